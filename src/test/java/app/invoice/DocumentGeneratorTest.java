package app.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import app.carrier.Carrier;
import app.plan4.Customer;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import app.core.monkeysphone.R;

import api.response.DocumentFetchTask;
import app.plan4.CouponDetail;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.TariffPlan;
import app.util2.StorageUtils;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import receipt.ChargeType;
import receipt.PaymentType;
import receipt.PrintReceiptData;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * Printing: when a form is filled in several copies (one per line of a family plan), DocumentGenerator merges
 * the filled copies into one PDF, page after page, before it prints or shares it.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentGeneratorTest {

    @Before
    public void forgetSharedRoots() {
        StartTestSupport.forgetFileProviderRoots();
    }

    private static File onePage(File dir, String name, String text) throws Exception {
        File file = new File(dir, name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph(text));
        document.close();
        return file;
    }

    @Test
    public void filledCopiesAreMergedInOrder() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Customer customer = new Customer(Carrier.KT, Carrier.KT, "Kim", "", "0212345678", "2026-12-14");
        DocumentGenerator generator = new DocumentGenerator(activity, DocumentGenerator.OutputMode.PREVIEW, customer,
                null, "Kim", null, null, null, null, null, null, null, null, null, null);

        File first = onePage(activity.getCacheDir(), "copy_1.pdf", "first copy");
        File second = onePage(activity.getCacheDir(), "copy_2.pdf", "second copy");
        File merged = generator.mergePdfFiles(new ArrayList<>(Arrays.asList(first, second)), "m_form.pdf");

        assertEquals("m_form.pdf", merged.getName());
        PdfReader reader = new PdfReader(merged.getAbsolutePath());
        try {
            assertEquals(2, reader.getNumberOfPages());
            assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("first copy"));
            assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("second copy"));
        } finally {
            reader.close();
        }
    }
    /**
     * Starts the receipt form's print as ReceiptFormFragment does, with the carrier's 수납 요청서 served as {@code form}:
     * the generator downloads it, fills it from the receipt data and merges it into the output file. The caller stops
     * the returned server.
     */
    private static HttpServer printReceipt(AppCompatActivity activity, byte[] form) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/forms/receipt.pdf", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, form.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(form);
            }
        });
        server.start();
        PlanItem item = new PlanItem("1", "수납 요청서",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/forms/receipt.pdf", true);
        item.setDiscounted(true);
        item.setState(1);
        TariffPlan plan = new TariffPlan();
        plan.setContractInfo(new CouponDetail("PS1"));
        plan.setCarrier(Carrier.KT);
        plan.setCarrierTarget(Carrier.KT);
        PlanRules customer = new PlanRules(Carrier.KT, Carrier.KT, "Kim", "900101", "0212345678", "2026-12-14",
                plan, "Black", DocumentFetchTask.CompanyType.GONGSI);
        PrintReceiptData receipt = new PrintReceiptData(Carrier.KT, null, "Hong Gildong", "900101", "010-1234-5678",
                new ArrayList<>(Arrays.asList(ChargeType.CURRENT_MONTH)), 30000, 0, 0, 0, 0,
                PaymentType.CASH, "", "", "", "", "", "", "", 0, "", "", "ST001", "");

        new DocumentGenerator(activity, DocumentGenerator.OutputMode.PREVIEW, customer, null, "Kim", receipt,
                null, null, null, new ArrayList<>(Arrays.asList(item)), null, null, null, null, null).start();
        return server;
    }

    /** The receipt form's print: the carrier's 수납 요청서 is downloaded, filled, merged and opened as a PDF. */
    @Test
    public void receiptRequestIsDownloadedFilledAndOpened() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        byte[] blank = Files.readAllBytes(onePage(activity.getCacheDir(), "blank.pdf", " ").toPath());
        HttpServer server = printReceipt(activity, blank);
        try {
            Intent opened = StartTestSupport.nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("application/pdf", opened.getType());
            File output = new File(StorageUtils.getStorageDir(activity), opened.getData().getLastPathSegment());
            PdfReader reader = new PdfReader(output.getAbsolutePath());
            try {
                assertEquals(1, reader.getNumberOfPages());
                String page = PdfTextExtractor.getTextFromPage(reader, 1);
                assertTrue(page, page.contains("Hong Gildong"));
                assertTrue(page, page.contains("30,000"));
            } finally {
                reader.close();
            }
        } finally {
            server.stop(0);
        }
    }

    /** A 수납 요청서 that downloads as an error page instead of a PDF is reported as a missing form, not filled. */
    @Test
    public void aFormThatCannotBeFilledIsReportedAsMissing() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HttpServer server = printReceipt(activity, "<html>404 Not Found</html>".getBytes("UTF-8"));
        try {
            String missing = "수납 요청서 서식지의 원본 파일을 찾을 수 없습니다.";
            assertEquals(missing, StartTestSupport.until(() -> {
                for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_message);
                    if (message != null && message.getText().toString().contains(missing)) return missing;
                }
                return null;
            }));
        } finally {
            server.stop(0);
        }
    }
}
