package app.invoice;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The phone's PDF renderer (android.graphics.pdf.PdfRenderer), which Robolectric can't run: on SDK 35 it renders through
 * the PDF module's native PDFium client, which neither android-all nor Robolectric's native runtime holds, and
 * Robolectric has no shadow of it. This one opens the document with Apache PDFBox and draws a page into the bitmap
 * (scaled to fill it, as the real one does without a transform). Registered in robolectric.properties, so the
 * sign-up's submission (app/signup2 PdfSaveCoroutine -> PdfToJpegConverter) runs in the tests and README's runner.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer real;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            document = PDDocument.load(in.readAllBytes());
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= getPageCount()) throw new IllegalArgumentException("Invalid page index");
        PdfRenderer.Page page = Shadow.newInstance(PdfRenderer.Page.class,
                new Class<?>[]{PdfRenderer.class, int.class}, new Object[]{real, index});
        ShadowPage shadow = Shadow.extract(page);
        shadow.renderer = this;
        shadow.index = index;
        return page;
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    @Implementation
    protected void finalize() {
    }

    @Implements(className = "android.graphics.pdf.PdfRenderer$Page")
    public static class ShadowPage {
        ShadowPdfRenderer renderer;
        int index;

        @Implementation
        protected void __constructor__(PdfRenderer outer, int index) {
        }

        private PDRectangle box() {
            return renderer.document.getPage(index).getMediaBox();
        }

        @Implementation
        protected int getWidth() {
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            BufferedImage image = new PDFRenderer(renderer.document)
                    .renderImage(index, destination.getWidth() / box().getWidth());
            int w = Math.min(image.getWidth(), destination.getWidth());
            int h = Math.min(image.getHeight(), destination.getHeight());
            destination.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
