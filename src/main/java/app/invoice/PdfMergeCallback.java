package app.invoice;

import androidx.annotation.Nullable;

import app.invoice.DocumentGenerator.DocType;
import app.util2.FileDownloadTask;

import java.io.File;

/**
 * Stores the merged PDF file and updates the matching completion counter.
 */
class PdfMergeCallback implements FileDownloadTask.DownloadCallback {
    final GuideFileHandler guideFileHandler;

    PdfMergeCallback(GuideFileHandler guideFileHandler) {
        this.guideFileHandler = guideFileHandler;
    }

    @Override
    public void onDownloaded(@Nullable File file) {
        if (guideFileHandler.docType == DocType.GUIDE) {
            DocumentGenerator.getGuideFiles(guideFileHandler.documentGenerator)
                    .put("" + Float.parseFloat(guideFileHandler.pageKey + ""), file);
            DocumentGenerator.setFormDone(guideFileHandler.documentGenerator, DocumentGenerator.getFormDone(guideFileHandler.documentGenerator) + 1);
        } else if (guideFileHandler.docType == DocType.CONSULTING) {
            DocumentGenerator.getConsultingFiles(guideFileHandler.documentGenerator)
                    .put("" + Float.parseFloat(guideFileHandler.pageKey + ""), file);
            DocumentGenerator.setConsultingDone(guideFileHandler.documentGenerator, DocumentGenerator.getConsultingDone(guideFileHandler.documentGenerator) + 1);
        } else if (guideFileHandler.docType == DocType.JAHRYOSHIL) {
            DocumentGenerator.getJaryoshilFiles(guideFileHandler.documentGenerator)
                    .put("" + Float.parseFloat(guideFileHandler.pageKey + ""), file);
            // Entries of type JAHRYOSHIL increase the guide counter, not a counter of their own.
            DocumentGenerator.setGuideDone(guideFileHandler.documentGenerator, DocumentGenerator.getGuideDone(guideFileHandler.documentGenerator) + 1);
        }
        // This runs on every branch, so a doc type that is not handled still triggers the
        // completion check.
        DocumentGenerator.checkCompletion(guideFileHandler.documentGenerator);
    }
}
