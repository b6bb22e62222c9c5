package app.invoice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.itextpdf.text.pdf.PdfContentByte;

import java.io.File;

import app.plan4.ProductInfo2;
import app.plan4.WritingOptions;

/**
 * STAND-IN for DocumentGenerator's wired-form writer. The wired
 * carriers' forms (internet / TV subscription forms, filled from a ProductInfo2) need a field
 * layout, as ContractFormPdf's coordinates are for the mobile forms; that layout is nowhere in the
 * tree. This plain stand-in hands back the form page unfilled: PdfPageEditor's own copy/edit path
 * with nothing drawn. It has only the members DocumentGenerator calls.
 */
public class WiredFormWriter extends PdfPageEditor {

    private final ProductInfo2 product;

    /** Which copy of the form this page is (DocumentGenerator writes one file per copy). */
    private int pageIndex;

    public WiredFormWriter(Context context, File sourceFile, ProductInfo2 product, @Nullable WritingOptions settings) {
        super(context, sourceFile, settings);
        this.product = product;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** Draws nothing: the wired forms' fields are not known (see the class comment). */
    @Override
    public void fillPage(@NonNull String data, @NonNull PdfContentByte cb, int pageNumber) {
    }
}
