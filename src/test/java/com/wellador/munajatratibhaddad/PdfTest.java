/*
 * MainActivity copies the PDF asset into the cache directory while a progress dialog shows. When
 * the copy succeeds it puts a PDFViewPager over that file as its content. On failure it closes the
 * dialog and shows no pager, and destroying it closes the pager's renderer.
 */
package com.wellador.munajatratibhaddad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.wellador.munajatratibhaddad.ui.MainActivity;
import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * Kept as a field so each test can both set up and destroy the same activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Test
    public void copiesThePdfThenShowsItsPagesAndClosesTheDialog() {
        MainActivity main = controller.setup().get();
        // The copy runs on a background thread and posts its result back, and the dialog closing
        // marks that result.
        Start.idleUntil(() -> !main.getProgress().isShowing());

        View content = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof PDFViewPager);
        PDFPagerAdapter pages = (PDFPagerAdapter) ((PDFViewPager) content).getAdapter();
        // Three pages, as ShadowPdfProcessor counts them from the PDF's page objects.
        assertEquals(3, pages.getCount());
        assertTrue(((PDFViewPager) content).getChildCount() > 0);

        controller.destroy();
        // PdfRenderer.close throws IllegalStateException once already closed, which shows destroy
        // closed the adapter.
        assertThrows(IllegalStateException.class, pages::close);
    }

    @Test
    public void failedCopyClosesTheDialogAndShowsNoPdf() {
        // A folder where the copy should go makes it fail.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Ratib.pdf").mkdirs());
        // With a directory at the target path, opening the output stream throws an IOException, so
        // listener.failure runs.
        MainActivity main = controller.setup().get();
        Start.idleUntil(() -> !main.getProgress().isShowing());
        assertFalse(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0) instanceof PDFViewPager);
        // Leaving the screen after a failed copy, when no pager was made, must not crash.
        controller.destroy();
    }
}
