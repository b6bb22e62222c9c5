/*
 * Runnable that ScreenCapture posts to the main thread to show a "file not found" toast through
 * the capture's context.
 */
package app.util2;

class MissingFileNotifier implements java.lang.Runnable {

    final PdfCreatedHandler handler;

    MissingFileNotifier(PdfCreatedHandler pdfCreatedHandler) {
        handler = pdfCreatedHandler;
    }

    @Override
    public void run() {
        final ScreenCapture self = handler.screenCapture;
        ToastUtil.showToast(self.context, "파일을 찾을 수 없습니다.");
    }
}
