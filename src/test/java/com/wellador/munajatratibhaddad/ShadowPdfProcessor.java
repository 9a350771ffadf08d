/*
 * Robolectric routes PdfProcessor's calls here. create reads the whole file once and stores the
 * page count and one page size in fields, which the getters then return for any page number.
 * Retaining, releasing, rendering and destroying do nothing, so a rendered bitmap keeps whatever
 * the caller drew before, such as PDFPagerAdapter's white fill.
 */
package com.wellador.munajatratibhaddad;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host-only stand-in for the platform's native PDF engine behind PdfRenderer, which does not run
 * under Robolectric. It reads the given file, takes the page count and page size from the PDF
 * itself, and renders every page blank. Named in robolectric.properties.
 */
@Implements(PdfProcessor.class)
public class ShadowPdfProcessor {
    /**
     * The negative lookahead keeps "/Type /Pages" tree nodes out of the count; "/Type/Page " or
     * "/Type /Page>>" both count.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    /**
     * Only integer boxes starting at 0 0 match. The first match sets the size of every page, e.g.
     * [0 0 612 792] gives 612 by 792. With no match, width and height stay 0.
     */
    private static final Pattern MEDIA_BOX =
            Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*\\]");

    private int pages;
    private int width;
    private int height;

    /**
     * Empty, so no native engine is set up when a PdfProcessor is made.
     */
    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String pdf;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            // ISO-8859-1 maps each byte to exactly one char, so binary content cannot fail to
            // decode before the regexes scan it.
            pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            pages++;
        }
        Matcher box = MEDIA_BOX.matcher(pdf);
        if (box.find()) {
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages;
    }

    @Implementation
    protected int getPageWidth(int pageNum) {
        // pageNum is ignored; every page reports the same size.
        return width;
    }

    @Implementation
    protected int getPageHeight(int pageNum) {
        return height;
    }

    @Implementation
    protected void retainPage(int pageNum) {}

    @Implementation
    protected void releasePage(int pageNum) {}

    /**
     * Leaves the bitmap as passed in, so no page content is drawn.
     */
    @Implementation
    protected void renderPage(int pageNum, Bitmap bitmap, Rect destClip, Matrix transform,
            RenderParams params, boolean renderFormFields) {}

    @Implementation
    protected void ensurePdfDestroyed() {}
}
