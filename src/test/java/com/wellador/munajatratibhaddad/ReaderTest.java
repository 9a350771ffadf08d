/*
 * SwipeActivity fills a ViewPager with 74 ImageFragments and opens at the index given by the
 * "position" extra, or at 0 without it. It scales the off-centre pages down and keeps the screen
 * on.
 */
package com.wellador.munajatratibhaddad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;
import com.wellador.munajatratibhaddad.ui.SwipeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private final Intent reader = new Intent(RuntimeEnvironment.getApplication(), SwipeActivity.class);

    @Test
    public void opensTheSeventyFourPagesAtThePositionExtraAsPagerIndex() {
        Activity swipe = Start.start(reader.putExtra("position", 42));
        ViewPager pager = swipe.findViewById(R.id.vpRotib);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        assertEquals(74, pages.getCount());
        assertEquals(42, pager.getCurrentItem());

        Fragment shown = pages.getItem(42);
        // The asset number is not the index: index 42 shows "33", and index 0 shows "75".
        assertEquals("33", shown.getArguments().getString("gambar"));
        ImageView page = shown.getView().findViewById(R.id.imgGambar);
        // The page image arrives through Glide, so the looper runs until it is drawn.
        Start.idleUntil(() -> page.getDrawable() != null);
        assertEquals(1f, shown.getView().getScaleX(), 0f);
        // The neighbouring page, already built by the pager, is scaled to 0.5 while the current
        // one stays at 1.
        assertEquals(0.5f, pages.getItem(43).getView().getScaleX(), 0f);
        // FLAG_KEEP_SCREEN_ON is set on the window, so the screen stays lit while reading.
        assertNotEquals(0, swipe.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void withoutPositionOpensAtPage75() {
        ViewPager pager = Start.start(reader).findViewById(R.id.vpRotib);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("75", ((ViewPagerAdapter) pager.getAdapter()).getItem(0).getArguments().getString("gambar"));
    }
}
