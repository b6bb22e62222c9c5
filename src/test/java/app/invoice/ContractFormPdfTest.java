package app.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import api.response.DocumentFetchTask;
import app.carrier.Carrier;
import app.plan4.CouponDetail;
import app.plan4.PaymentInfo;
import app.plan4.PlanRules;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import receipt.ChargeType;
import receipt.PaymentType;
import receipt.PrintReceiptData;

/**
 * Printing a carrier form: DocumentGenerator hands each downloaded form page to ContractFormPdf, which writes
 * the customer's values over it (the 수납 요청서 from the receipt data, every other form from the subscriber's
 * PlanRules, routed by title and carrier).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractFormPdfTest {

    private static File blankForm(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph(" "));
        document.close();
        return file;
    }

    private static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        try {
            return PdfTextExtractor.getTextFromPage(reader, 1);
        } finally {
            reader.close();
        }
    }

    private static PlanRules subscriber(Carrier carrier, PaymentInfo info) {
        // The plan as the handset screen leaves it: a handset chosen (its maker and model).
        TariffPlan plan = new TariffPlan();
        CouponDetail phone = new CouponDetail("PS1");
        phone.setSerial("Samsung");
        phone.setName("Galaxy S25");
        phone.setTitle("SM-S931N");
        plan.setContractInfo(phone);
        plan.setCarrier(carrier);
        plan.setCarrierTarget(carrier);
        PlanRules rules = new PlanRules(carrier, carrier, "Kim Seller", "900101", "0212345678", "2026-12-14",
                plan, "Black", DocumentFetchTask.CompanyType.GONGSI);
        rules.setInfo(info);
        return rules;
    }

    @Test
    public void receiptRequestIsWrittenFromTheReceiptData() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File form = blankForm(context, "receipt_0.pdf");
        PrintReceiptData data = new PrintReceiptData(Carrier.KT, null, "Hong Gildong", "900101", "010-1234-5678",
                new ArrayList<>(Arrays.asList(ChargeType.CURRENT_MONTH, ChargeType.HALBU)), 30000, 0, 12000, 0, 0,
                PaymentType.CASH, "", "", "", "", "", "", "", 0, "", "", "ST001", "");

        ContractFormPdf writer = new ContractFormPdf(context, form, null, new WritingOptions());
        writer.setDrawContext(data);
        File edited = writer.createEditedPdf("수납 요청서", false);

        assertEquals("receipt_0_edit.pdf", edited.getName());
        String page = text(edited);
        assertTrue(page, page.contains("Hong Gildong"));
        assertTrue(page, page.contains("010-1234-5678"));
        assertTrue(page, page.contains("ST001"));
        // The charge lines: this month's bill and the instalment, each with its amount.
        assertTrue(page, page.contains("30,000"));
        assertTrue(page, page.contains("12,000"));
    }

    @Test
    public void usedPhoneReturnConsentTakesTheSubscribersDateAndName() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File form = blankForm(context, "return_0.pdf");

        File edited = new ContractFormPdf(context, form, subscriber(Carrier.SKT, new PaymentInfo()), new WritingOptions())
                .createEditedPdf("중고폰 반납 동의서", false);

        String page = text(edited);
        assertTrue(page, page.contains("2026 . 12 . 14"));
        assertTrue(page, page.contains("Kim Seller"));
    }
    @Test
    public void ktApplicationPrintsTheDeviceSerialFromTheSerialPaymentKind() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File form = blankForm(context, "kt_0.pdf");
        // With the 단말기 일련번호 kind the payment info's number is the handset's serial number.
        PaymentInfo info = new PaymentInfo();
        info.setType(PaymentInfo.PaymentType.DANMALNUM);
        info.setNumber("R3CX12345");
        PlanRules rules = subscriber(Carrier.KT, info);
        rules.setStoreName("Shop A");
        rules.setContact("Park");

        String page = text(new ContractFormPdf(context, form, rules, new WritingOptions())
                .createEditedPdf("성인 무선 가입 신청서", false));

        // The serial number is written after the model; the shop and the contact head the form.
        assertTrue(page, page.contains("SM-S931N R3CX12345"));
        assertTrue(page, page.contains("Shop A"));
        assertTrue(page, page.contains("Park"));
    }

    @Test
    public void aTypedSerialNumberWinsOverThePaymentNumber() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File form = blankForm(context, "kt_1.pdf");
        PaymentInfo info = new PaymentInfo();
        info.setType(PaymentInfo.PaymentType.DANMALNUM);
        info.setNumber("R3CX12345");
        PlanRules rules = subscriber(Carrier.KT, info);
        rules.setSerialNumber("SN-777");

        String page = text(new ContractFormPdf(context, form, (PlanRules) rules.copy(), new WritingOptions())
                .createEditedPdf("성인 무선 가입 신청서", false));

        // copy() carries what was typed on the form; the payment number stays in the account block only.
        assertTrue(page, page.contains("SM-S931N SN-777"));
        assertTrue(page, !page.contains("SM-S931N R3CX12345"));
    }
}
