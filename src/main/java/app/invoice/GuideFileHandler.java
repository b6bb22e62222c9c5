/*
 * Handles the result of downloading one guide, consulting or jahryoshil file for a plan item on a
 * DocumentGenerator. A missing file posts a toast on the main thread, counts the item as done for
 * its doc type and asks the generator to check whether merging can start. A downloaded file is
 * copied into item.getState() stamped JPEG images. In image mode each image goes into the doc
 * type's file map under a key built from pageKey and the copy index, and the item is counted done
 * at once. Otherwise the images are bundled into one PDF beside the download, and PdfMergeCallback
 * does the storing and counting.
 */
package app.invoice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.invoice.DocumentGenerator.DocType;
import app.plan4.PlanItem;

import app.util2.FileDownloadTask;
import app.util2.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles downloaded guide/consulting/jahryoshil files.
 */
class GuideFileHandler implements FileDownloadTask.DownloadCallback {

    final DocumentGenerator documentGenerator;
    final PlanItem item;
    final DocType docType;
    /**
     * Base of the map keys under which this item's files are stored; PdfMergeCallback reuses it as
     * the key of the merged PDF.
     */
    final float pageKey;

    GuideFileHandler(DocumentGenerator documentGenerator, PlanItem item, DocType docType, float pageKey) {
        this.documentGenerator = documentGenerator;
        this.item = item;
        this.docType = docType;
        this.pageKey = pageKey;
    }

    private void showMissingFileError(@NonNull PlanItem item, DocType docType) {
        String title = item.getTitle();
        // The toast appears only when the provider and its name are non-null; otherwise nothing is
        // shown, though the caller still counts the item as done.
        if (item.getProvider() != null && item.getProvider().getName() != null) {
            // CONSULTING adds no label, so its message is the title followed directly by the
            // not-found text.
            if (docType == DocType.GUIDE) {
                title = title + " 가이드";
            } else if (docType == DocType.JAHRYOSHIL) {
                title = title + " 자료실";
            }
            title = title + " 파일을 찾을 수 없습니다.";
            ToastUtil.showToast(documentGenerator.activity, title);
        }
    }

    @Override
    public void onDownloaded(@Nullable File pdfFile) {
        if (pdfFile == null) {
            DocumentGenerator.accessRunOnMainThread(documentGenerator, () -> showMissingFileError(item, docType));
            if (docType == DocType.GUIDE) {
                DocumentGenerator.accessSetGuideDone(documentGenerator, DocumentGenerator.accessGuideDone(documentGenerator) + 1);
            } else if (docType == DocType.CONSULTING) {
                DocumentGenerator.accessSetConsultingDone(documentGenerator, DocumentGenerator.accessConsultingDone(documentGenerator) + 1);
            } else if (docType == DocType.JAHRYOSHIL) {
                DocumentGenerator.accessSetMaterialDone(documentGenerator, DocumentGenerator.accessMaterialDone(documentGenerator) + 1);
            }
            // A missing file still raises the doc type's done counter before the merge check, so
            // it counts toward completion like a stored one.
            DocumentGenerator.accessCheckAndStartMerge(documentGenerator);
            return;
        }

        ArrayList<File> additionFiles = new ArrayList<>();
        // One stamped copy is made per unit of item.getState(); a state of 0 or less makes none.
        // For example, state 2 on guide.pdf yields guide_p0.jpg and guide_p1.jpg.
        for (int i = 0; i < item.getState(); i++) {
            File targetFile = DocumentGenerator.accessCopyImageWithStamp(documentGenerator, pdfFile,
                    pdfFile.getName().substring(0, pdfFile.getName().lastIndexOf(".")) + "_p" + i + ".jpg",
                    docType == DocType.GUIDE || docType == DocType.JAHRYOSHIL || docType == DocType.CONSULTING);
            if (DocumentGenerator.accessImageMode(documentGenerator)) {
                // Keys append the copy index to pageKey's text and reparse it. For example,
                // pageKey 3.0 and copy 1 give "3.0" + "1" = "3.01", stored as "3.01".
                if (docType == DocType.GUIDE) {
                    DocumentGenerator.accessGuideFiles(documentGenerator)
                            .put("" + Float.parseFloat(pageKey + "" + i), targetFile);
                } else if (docType == DocType.CONSULTING) {
                    DocumentGenerator.accessConsultingFiles(documentGenerator)
                            .put("" + Float.parseFloat(pageKey + "" + i), targetFile);
                } else if (docType == DocType.JAHRYOSHIL) {
                    DocumentGenerator.accessMaterialFiles(documentGenerator)
                            .put("" + Float.parseFloat(pageKey + "" + i), targetFile);
                }
            } else {
                additionFiles.add(targetFile);
            }
        }

        if (DocumentGenerator.accessImageMode(documentGenerator)) {
            if (docType == DocType.GUIDE) {
                DocumentGenerator.accessSetGuideDone(documentGenerator, DocumentGenerator.accessGuideDone(documentGenerator) + 1);
            } else if (docType == DocType.CONSULTING) {
                DocumentGenerator.accessSetConsultingDone(documentGenerator, DocumentGenerator.accessConsultingDone(documentGenerator) + 1);
            } else if (docType == DocType.JAHRYOSHIL) {
                DocumentGenerator.accessSetMaterialDone(documentGenerator, DocumentGenerator.accessMaterialDone(documentGenerator) + 1);
            }
            DocumentGenerator.accessCheckAndStartMerge(documentGenerator);
        } else {
            // The output keeps the download's folder and base name, with the extension replaced by
            // .pdf.
            String outPath = pdfFile.getParentFile().getAbsolutePath() + "/" +
                    pdfFile.getName().substring(0, pdfFile.getName().lastIndexOf(".")) + ".pdf";
            // Counting and the merge check are left to PdfMergeCallback, which receives the
            // created PDF.
            DocumentGenerator.accessCreateImagePdf(documentGenerator, documentGenerator.activity, additionFiles, outPath, new PdfMergeCallback(this));
        }
    }
}
