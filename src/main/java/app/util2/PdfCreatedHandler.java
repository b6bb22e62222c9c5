/*
 * Receives the finished PDF path from ScreenCapture.createPdf and posts the next step to the main
 * thread.
 */
package app.util2;

import java.io.File;

class PdfCreatedHandler implements ScreenCapture.PdfCallback {
    private void sendCallback(String filepath){
        final ScreenCapture self = screenCapture;
        self.callback.onCaptured(new File(filepath));
    }


    @Override
    public void onPdfCreated(String filepath) {
        final ScreenCapture self = screenCapture;
        final PdfCreatedHandler handler = this;
        // An empty path or a missing file shows the missing-file toast. An existing file with no
        // CaptureCallback set posts nothing.
        if(!AppUtils.isEmpty(filepath) && new File(filepath).exists())
        {
            if (self.callback != null) {
                final String filepathFinal = filepath;
                // The path is copied into a final local so the lambda can capture it; the callback
                // then receives a single File.
                self.postToUIThread(() -> handler.sendCallback(filepathFinal)  );
            }
        } else {
            self.postToUIThread(new MissingFileNotifier(handler));
        }


    }

    final ScreenCapture screenCapture;

    PdfCreatedHandler(ScreenCapture capture) {
        this.screenCapture = capture;
    }
}
