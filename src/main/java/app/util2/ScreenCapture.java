/*
 * Draws a View into a JPEG in the app storage directory, optionally stamps a watermark bitmap, and
 * then either hands the file to a CaptureCallback, opens a share chooser, or turns the JPEG into a
 * one-page PDF with a text footer. Callers configure the instance with withMode, withPdfText,
 * setDateText, setHideHeader and setCallback, and then call capture or captureNamed, which posts
 * the work to the main looper. The progress dialog is switched through posted runnables. PDF
 * results pass through PdfCreatedHandler, which reads the package-private callback and context
 * fields.
 */
package app.util2;

import app.core.monkeysphone.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.invoice.PdfPageEditor;
import app.plan4.WritingOptions;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ScreenCapture {

    /**
     * Selects what captureView does once the JPEG is saved; if no mode is set, the file is written
     * but nothing is delivered or shared.
     */
    public enum CaptureMode {
        MODE_IMAGE,
        MODE_PDF
    }

    public interface CaptureCallback {
        /**
         * Varargs parameter; reportFailure passes a single null element to signal that the capture
         * failed.
         */
        void onCaptured(File... file);
    }

    /**
     * Both with methods return this so settings can be chained before capture.
     */
    public ScreenCapture withPdfText(String pdfText){
        this.pdfText = pdfText;
        return this;
    }
    public ScreenCapture withMode(CaptureMode mode){
        this.mode = mode;
        return this;
    }

    private CaptureMode mode;

    /**
     * Package-private so that PdfCreatedHandler and MissingFileNotifier can read it and the
     * context.
     */
    CaptureCallback callback;

    Context context;

    /**
     * Overwritten by every captureView call with its label; capture reuses whatever value it
     * holds.
     */
    private String tag = "";
    private String pdfText = "";
    private String dateText = "";
    private String fileName;
    private File directory;
    private boolean hideHeader = false;



    public void setCallback(CaptureCallback callback){
        this.callback = callback;
    }

    /**
     * The name is fixed here as title, then "_" plus tag only if tag is non-empty (it is still
     * empty here), then the current milliseconds and ".jpg", for example "report_<millis>.jpg".
     */
    public ScreenCapture(Context context, String title){
        this.context = context;
        directory = StorageUtils.getStorageDir(context);
        fileName = title + (!AppUtils.isEmpty(tag)?"_"+tag:"") + "_" +System.currentTimeMillis()+".jpg";
    }













    /**
     * When non-empty, this text replaces the formatted current time in the PDF footer.
     */
    public void setDateText(String dateText) {
        this.dateText = dateText;
    }


    private void drawFooter(PdfContentByte pdfContentByte, String footerText, boolean needRotate, boolean bPrintFooter){
        try{
            // The font is built on every call. Any exception here or below is swallowed by the
            // catch at the end, so the PDF is kept without a footer.
            BaseFont baseFont = BaseFont.createFont(PdfPageEditor.extractFont(context, WritingOptions.Font.GOTHIC), BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            String printDateFormat = context.getString(R.string.date_format_full_date);

            String printDate = new SimpleDateFormat(printDateFormat, Locale.getDefault()).format(new Date(System.currentTimeMillis()));
            if(dateText != null && !dateText.isEmpty()){
                printDate = dateText;
            }

            pdfContentByte.saveState();
            pdfContentByte.beginText();
            pdfContentByte.setFontAndSize(baseFont, 7);


            // With bPrintFooter false, the footer is just footerText or empty. With true, it
            // begins with the print-time label and adds " / " and footerText when that is
            // non-empty.
            if(!bPrintFooter){
                footerText = footerText!= null && footerText.length() > 0? footerText : "";
            } else {
                footerText = "출력시간 : " + printDate + (footerText!= null && footerText.length() > 0? " / "+footerText : "");
            }



            float xpos = 20;
            float ypos = 20;


            // Landscape captures get the text turned 90 degrees at (580, 40) so it runs beside the
            // rotated image. Other captures write it flat at (20, 20).
            if(needRotate){
                xpos = 580;
                ypos = 40;
                pdfContentByte.showTextAligned(PdfContentByte.ALIGN_LEFT, footerText, xpos, ypos, 90);
            } else {
                pdfContentByte.showTextAligned(PdfContentByte.ALIGN_LEFT, footerText, xpos, ypos, 0);
            }

            pdfContentByte.endText();
            pdfContentByte.restoreState();
        } catch (Exception ignored){}
    }

    private Bitmap loadWatermark() {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_background);
    }

    /**
     * The PDF path is the image path with ".jpg" removed and "_pdf.pdf" appended, for example
     * "x(1).jpg" becomes "x(1)_pdf.pdf".
     */
    private void createPdf(String src, int width, int height, boolean needPrintFooter, PdfCallback pdfCallback) {
        try {
            setProgressVisible(true);
            String dest = src.replace(".jpg", "")+"_pdf.pdf";

            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(dest));
            document.open();
            Image image = Image.getInstance(src);
            boolean isLandscape = false;

            // A wider-than-tall capture is rotated 90 degrees and fitted with width and height
            // swapped, so it fills the portrait page.
            if (width > height) {
                isLandscape = true;
                image.setRotationDegrees(90f);
            }

            // The image is fitted into 94% of the page in each direction and then centred below,
            // which leaves a margin.
            float pageWidth = document.getPageSize().getWidth() * 0.94f;
            float pageHeight = document.getPageSize().getHeight() * 0.94f;

            if (isLandscape) {
                image.scaleToFit(pageHeight, pageWidth);
            } else {
                image.scaleToFit(pageWidth, pageHeight);
            }
             /* First we get the PageSize and find center of page. For e.g. 298 mm X 210 mm. center of X-axis = 149 mm (298 /2) center of Y-axis = 105 mm (210 /2)
                    Then we find out the center of image. For e.g. original image height = 100mm wide = 80mm center of X-axis = 40mm (80 /2) center of Y-axis = 50mm (100/2)
                   And final co-ordinates of image is 149(center of page) - 40 (center of image) = 109 (target-X)  105 (center of page) - 50 (center of image) = 55 (target-Y)
             */
            image.setAbsolutePosition((document.getPageSize().getWidth() - image.getScaledWidth()) / 2, (document.getPageSize().getHeight() - image.getScaledHeight()) / 2);
            document.add(image);
                // The footer is drawn on the writer's direct content after the image is added. It
                // includes the print time unless hideHeader is set.
                drawFooter(writer.getDirectContent(), pdfText, isLandscape, !hideHeader);


            // The callback runs only after close, when the file is complete. An exception skips
            // the callback entirely.
            document.newPage();
            document.close();
            setProgressVisible(false);

            if(pdfCallback!= null){
                pdfCallback.onPdfCreated(dest);
            }

        } catch (Exception e) {
            e.printStackTrace();
            setProgressVisible(false);
        }
    }


    private void reportFailure() {
        ToastUtil.showToast(context, "스크린샷 촬영 중 문제가 발생하였습니다.");
        if(callback!= null){
            callback.onCaptured((File)null);
        }
    }

    /**
     * Created on the first toggle and reused for later shows and dismisses.
     */
    private ProgressDialog loadingDialog;


    private static void runNow(Runnable r) {
        r.run();
    }

    private void toggleProgress(boolean show){
        if(loadingDialog == null){
            loadingDialog = new ProgressDialog(context);
        }
        if(show){
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }

    }

    /**
     * A new main-looper Handler posts the runnable even when the caller is already on the main
     * thread. The runnable therefore runs after the current task, in the order posted.
     */
    void postToUIThread(Runnable runnable){
        new Handler(Looper.getMainLooper()).post(()-> runNow(runnable));
    }

    /**
     * Because this posts, the show and dismiss requests made inside captureView take effect only
     * after captureView returns.
     */
    private void setProgressVisible(boolean show){
        this.postToUIThread(()-> toggleProgress(show));
    }

    /**
     * Runs on the main thread because captureNamed posts it, so drawing, JPEG compression and PDF
     * writing all happen there.
     */
    private void captureView(String label, View view, boolean needPrintFooter, boolean needPdf, Runnable callbackRunnable){
        tag = label;
        setProgressVisible(true);

        int w = view.getWidth();
        int h = view.getHeight();

        view.setDrawingCacheEnabled(true);
        view.getDrawingCache(true);

        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b = b.copy(Bitmap.Config.ARGB_8888, true);
        Canvas c = new Canvas(b);
        // The background, or plain white when there is none, is painted first, so transparent
        // areas of the view get a filled base in the JPEG.
        final Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }

        view.draw(c);

        Paint wPaint = new Paint();
        if(needPrintFooter)
        {
            Bitmap waterMark = this.loadWatermark();

            // In portrait the watermark is a fixed fraction of the capture: 1080×1920 gives
            // 432×768 drawn at (600, 1066.7).
            int ww = (int)(w/2.5f) , wh = (int)(h/2.5f);
            float wx = (float)w/1.8f, wy = (float)h/1.8f;

            // In landscape the height stays h/2.5 and the width keeps the watermark's aspect
            // ratio, placed 70 px from the right edge. For 1920×1080 with a square watermark this
            // gives 432×432 at x 1418.
            if(w > h){  // landscape
                wh = (int)(h/2.5f);
                ww = waterMark.getWidth()*wh/waterMark.getHeight();
                wx = w - ww - 70;
            }

            waterMark = Bitmap.createScaledBitmap(waterMark, ww, wh, true);
            c.drawBitmap(waterMark, wx, wy, wPaint);

        }


        // Stays false when writing the JPEG fails; reportFailure then tells the callback instead.
        boolean saved = false;
        try {
            OutputStream fOutputStream = null;
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // A suffix that an earlier capture of this instance left is dropped first.
            fileName = fileName.replaceAll("\\(\\d+\\)\\.jpg$", ".jpg");
            File file = new File(directory, fileName);

            // If the name is taken, "(n)" goes before the extension and the earlier "(n-1)" is removed so
            // suffixes don't stack: "x.jpg", "x(1).jpg", "x(2).jpg". After 99 tries the last name
            // is used as it stands.
            int cnt = 1;
            final int limit = 100;

            while(cnt < limit && file.exists()){
                if(fileName.contains("("+(cnt-1)+")")){
                    fileName = fileName.replace("("+(cnt-1)+")", "");
                }
                fileName = fileName.replace(".jpg", "("+cnt+").jpg");
                file = new File(directory, fileName);
                ++cnt;
            }


                file.createNewFile();
                fOutputStream = new FileOutputStream(file);
                // JPEG at quality 80; saved is set only after the stream closes without an
                // exception.
                b.compress(Bitmap.CompressFormat.JPEG, 80, fOutputStream);
                fOutputStream.close();
                saved = true;

        } catch (IOException e) {
            e.printStackTrace();
            postToUIThread(this::reportFailure);
        }

        // Rebuilt with the final fileName from the loop above, so it names the file that was just
        // written.
        File imageFile = new File(StorageUtils.getStorageDir(context), fileName);

        if (saved) {
            if(mode == CaptureMode.MODE_PDF){
                createPdf(imageFile.getAbsolutePath(), b.getWidth(), b.getHeight(), needPdf, new PdfCreatedHandler(this) );
            } else if(mode == CaptureMode.MODE_IMAGE){
                if(callback != null){
                    callback.onCaptured(imageFile);
                } else { // 콜백이 없으면 공유기능 수행
                    ArrayList<File> files = new ArrayList<>();
                    files.add(imageFile);
                    AppUtils.startShareChooser(context, AppUtils.createShareIntent(context, files));
                }
            }
        }


        // callbackRunnable is posted, so it runs after this method returns and before the posted
        // dismiss below.
        view.setDrawingCacheEnabled(false);
        if(callbackRunnable!= null){
            postToUIThread(callbackRunnable);
        }

        setProgressVisible(false);
    }








    /**
     * Uses the current tag as the label: empty until an earlier capture set it.
     */
    public void capture(View view, boolean needPdf, boolean needPrintFooter, Runnable callbackRunnable){
        captureNamed(tag, view, needPdf, needPrintFooter, callbackRunnable);
    }

    public void captureNamed(String name, View view, boolean needPdf, boolean needPrintFooter, Runnable callbackRunnable){
        // captureView takes needPrintFooter before needPdf; the order here passes each flag to the
        // parameter of the same name.
        postToUIThread(()-> captureView(name, view, needPrintFooter, needPdf, callbackRunnable ));
    }


    interface PdfCallback {
        void onPdfCreated(String filepath);
    }
    /**
     * When true, the PDF footer drops the print-time prefix and shows only the pdfText.
     */
    public void setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
    }
}
