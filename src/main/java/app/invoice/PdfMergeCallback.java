/*
 * Finishes GuideFileHandler's non-image-mode path. The PDF built from the stamped images is stored
 * in the generator's file map for the handler's doc type, keyed by pageKey alone. The doc type's
 * done counter is then raised by one, and the generator is asked to check whether merging can
 * start.
 */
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
            // The key reparses pageKey's text, so 3.0f is stored as "3.0". Unlike image mode, no
            // copy index is appended, so one entry stands for the whole item.
            DocumentGenerator.accessGuideFiles(guideFileHandler.documentGenerator)
                    .put("" + Float.parseFloat(guideFileHandler.pageKey + ""), file);
            DocumentGenerator.accessSetGuideDone(guideFileHandler.documentGenerator, DocumentGenerator.accessGuideDone(guideFileHandler.documentGenerator) + 1);
        } else if (guideFileHandler.docType == DocType.CONSULTING) {
            DocumentGenerator.accessConsultingFiles(guideFileHandler.documentGenerator)
                    .put("" + Float.parseFloat(guideFileHandler.pageKey + ""), file);
            DocumentGenerator.accessSetConsultingDone(guideFileHandler.documentGenerator, DocumentGenerator.accessConsultingDone(guideFileHandler.documentGenerator) + 1);
        } else if (guideFileHandler.docType == DocType.JAHRYOSHIL) {
            DocumentGenerator.accessMaterialFiles(guideFileHandler.documentGenerator)
                    .put("" + Float.parseFloat(guideFileHandler.pageKey + ""), file);
            DocumentGenerator.accessSetMaterialDone(guideFileHandler.documentGenerator, DocumentGenerator.accessMaterialDone(guideFileHandler.documentGenerator) + 1);
        }
        // The merge check runs for every doc type, even one that matches none of the branches
        // above.
        DocumentGenerator.accessCheckAndStartMerge(guideFileHandler.documentGenerator);
    }
}
