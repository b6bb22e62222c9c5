package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The PC upload's size rule: a PDF of 30 MiB or more is refused on the phone, before anything is sent to the PC page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PdfUploadDialogTest {
    private static final long MIB = 1024L * 1024L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<AppCompatActivity> controller;

    private AppCompatActivity activity() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    /** The upload goes on in the background after a test; a destroyed activity keeps its results off the next test's views. */
    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
    }

    private File pdfOf(long length) throws Exception {
        File pdf = tmp.newFile("form.pdf");
        try (RandomAccessFile file = new RandomAccessFile(pdf, "rw")) {
            file.setLength(length);
        }
        return pdf;
    }

    @Test
    public void aFileOf30MiBIsRefusedWithoutUploading() throws Exception {
        PdfUploadDialog upload = new PdfUploadDialog(activity(), "plan", "detail", pdfOf(30 * MIB), null);
        MessageDialog progress = PdfUploadDialog.getDialogOf(upload);
        assertTrue(progress.isShowing());

        PdfUploadDialog.onManagementId(upload, "ID-1");

        assertFalse(progress.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame(progress, shown);
        assertTrue(((MessageDialog) shown).titleText.toString().startsWith("파일을 전송할 수 없습니다"));
    }

    @Test
    public void aFileJustUnder30MiBGoesOnToTheUpload() throws Exception {
        PdfUploadDialog upload = new PdfUploadDialog(activity(), "plan", "detail", pdfOf(30 * MIB - 1), null);
        MessageDialog progress = PdfUploadDialog.getDialogOf(upload);

        PdfUploadDialog.onManagementId(upload, "ID-1");

        assertTrue(progress.isShowing());
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertEquals("PC출력 페이지로 전송중입니다", progress.titleText.toString());
    }
}
