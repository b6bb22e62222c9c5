package app.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A carrier form is a downloaded PDF; the form writer imports each page and lets its subclass draw the customer's
 * values over it (ContractFormPdf by carrier and page). The page index given to fillPage starts at 0 although
 * iText's reader counts pages from 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfPageEditorTest {

    /** Records the pages it is asked to fill and ticks a box on each. */
    static final class TickingForm extends PdfPageEditor {
        final List<String> calls = new ArrayList<>();

        TickingForm(Context context, File source) {
            super(context, source, null);
        }

        @Override
        public void fillPage(String title, PdfContentByte cb, int page) {
            calls.add(title + "#" + page);
            drawCheckMark(cb, 100, 700);
        }
    }

    /** Writes the customer's name on each page, as the carrier forms do. */
    static final class NamingForm extends PdfPageEditor {
        NamingForm(Context context, File source) {
            super(context, source, null);
        }

        @Override
        public void fillPage(String title, PdfContentByte cb, int page) throws DocumentException, IOException {
            drawText(cb, "Hong Gildong", 100, 300, 700, 680, 10, Element.ALIGN_LEFT);
        }
    }

    private static File twoPageForm(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "form_0.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph("page one"));
        document.newPage();
        document.add(new Paragraph("page two"));
        document.close();
        return file;
    }

    @Test
    public void everyPageIsFilledOnceFromIndexZero() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File source = twoPageForm(context);
        TickingForm form = new TickingForm(context, source);

        File edited = form.createEditedPdf("수납 요청서", true);

        assertEquals(java.util.Arrays.asList("수납 요청서#0", "수납 요청서#1"), form.calls);
        assertEquals("form_0_edit.pdf", edited.getName());
        PdfReader reader = new PdfReader(edited.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        reader.close();
        // removeSource deletes the downloaded original once the copy is written.
        assertFalse(source.exists());
        assertTrue(edited.length() > 0);
    }

    @Test
    public void aFormWithoutWritingSettingsGetsItsText() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File edited = new NamingForm(context, twoPageForm(context)).createEditedPdf("가입신청서", false);

        PdfReader reader = new PdfReader(edited.getAbsolutePath());
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("Hong Gildong"));
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("Hong Gildong"));
        reader.close();
    }

    @Test
    public void aFormThatFailsToEditIsKept() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // A download that came back as an error page instead of the form.
        File source = new File(context.getCacheDir(), "form_1.pdf");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write("<html>404 Not Found</html>".getBytes("UTF-8"));
        }
        TickingForm form = new TickingForm(context, source);

        form.createEditedPdf("수납 요청서", true);

        assertTrue(form.calls.isEmpty());
        assertTrue(source.exists());
    }
}
