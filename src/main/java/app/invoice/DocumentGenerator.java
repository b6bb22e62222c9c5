/*
 * Builds the output for one consultation job: consulting pages, pre-application forms, filled
 * contract forms, guide images and library images each become PDF or image files on worker
 * threads, and are then merged, opened, printed, uploaded or shared. The constructor keeps only
 * items with a state above zero and, for each non-empty category, creates a file map and sets a
 * progress counter to 0; empty categories keep the counter at -1. run() starts one producer per
 * item, and each producer stores its file under an "index.sub" key, advances its category counter
 * and calls checkAndStartMerge. Once every used counter reaches its expected total, the maps are
 * ordered by key and handed to handleOutput on the main looper, which acts according to
 * OutputMode. Progress and follow-up dialogs are posted to the main thread through runOnMainThread
 * or showFragmentWhenResumed.
 */
package app.invoice;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import app.util2.AppUtils;
import app.util2.FileDownloadTask;
import app.util2.FragmentResultCallback;
import app.util2.MessageDialog;
import app.util2.PdfUploadDialog;
import app.util2.PrefStore;
import app.util2.ScreenCapture;
import app.util2.StorageUtils;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import app.base.CashReceiptDialog;
import app.base.CaptureFragment;
import app.base.InputDialogFragment;

import app.time.NewPrintFragment;

import app.plan4.Customer;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.SearchCondition;
import app.plan4.PaymentInfo;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.PricePlan;
import app.plan4.ProductBundle;
import app.plan4.ProductInfo2;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;

import app.api3.ApiService;

import app.carrier.Carrier;

import app.media.SubsidyLabels;

import app.print.FilePrintAdapter;

import app.card4.CardData;

import card.response.CardCheckDataListResponse;
import card.response.CardCheckDataResponse;

import api.response.BaseApiClient;
import api.response.DocumentFetchTask;
import api.response.ElectronicFormLauncher;
import api.response.ResultData;

import notify.ContentSelectLogger;

import receipt.PrintReceiptData;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs as a Thread whose run() starts every producer. The constructor is the only place in this
 * class that initialises the counters and file maps, and nothing here clears them afterwards, so
 * each output job needs its own instance.
 */
public class DocumentGenerator extends Thread {

    /**
     * handleOutput switches on ordinal(): 0 PREVIEW opens a PDF viewer, 1 FRAMEWORK sends the file
     * to the Android print framework, 2 PC goes through the title dialog and upload, and 3 SHARE
     * opens a share chooser. Reordering these constants changes which branch each mode takes.
     */
    public enum OutputMode {
        PREVIEW,
        FRAMEWORK,
        PC,
        SHARE
    }

    /**
     * API client used by run() to ask which card guide documents exist for a consulting item; when
     * it is null, that request is not made and no pages are fetched for such an item.
     */
    private final ApiService uploader;
    OutputMode outputMode;
    /**
     * Per-category progress counters. -1 means the category had no items and isAllFilesReady
     * ignores it; otherwise the counter counts finished units. They are advanced from download
     * callbacks, worker threads, the card response and the static setters used by the handler
     * classes.
     */
    private int consultingDone = -1;
    private int preAppDone = -1;
    private int formDone = -1;
    private int guideDone = -1;
    private int materialDone = -1;
    Customer customer;
    AppCompatActivity activity;
    WritingOptions writingOptions;
    String userName;
    PrintReceiptData receiptData;
    /**
     * Consulting items with a state above zero, in input order; each item's position here is the
     * leading part of its file keys.
     */
    ArrayList consultingList;
    /**
     * Created only when consultingList is non-empty; keys are strings such as "2.0" or "2.1",
     * whose part before the dot is the item index and whose part after it is the page.
     */
    private HashMap consultingFiles;
    ArrayList preAppList;
    ArrayList formList;
    ArrayList guideList;
    ArrayList materialList;
    private HashMap preAppFiles;
    private HashMap formFiles;
    private HashMap guideFiles;
    private HashMap materialFiles;
    PaymentInfo paymentInfo;
    String guideText;
    String materialText;
    /**
     * Decided once in the constructor; when true, captures are made as images and the collected
     * files go straight to the share chooser with no PDF merge.
     */
    private boolean imageMode;
    /**
     * Holds the kind of the last failure caught in mergePdfFiles: "AUTO_INPUT_OUTPUT_ERROR" for
     * I/O problems and "DOCUMENT_ERROR" for iText document problems.
     */
    private String errorCode = "";
    /**
     * Completion hook. handleOutput calls it for FRAMEWORK and SHARE, and printOrShare calls it
     * once the PC upload reports back; PREVIEW never calls it.
     */
    private Callback listener;
    /**
     * Created lazily on the main thread by updateProgressDialog and reused for every progress
     * refresh of this job.
     */
    MessageDialog progressDialog;

    public interface Callback
    {
        void onComplete();
    }

    /**
     * Selects file names, fill options and the counter that a finished download advances: FORM and
     * RECEIPT both advance formDone, PREAPP advances preAppDone, and CONSULTING advances
     * consultingDone. GUIDE and JAHRYOSHIL are only used for image downloads.
     */
    enum DocType
    {
        FORM,
        PREAPP,
        GUIDE,
        CONSULTING,
        RECEIPT,
        JAHRYOSHIL
    }

    /**
     * Each list parameter is a raw ArrayList that is cast to PlanItem while iterating, so it must
     * hold PlanItem elements; null lists are treated as empty. A null WritingOptions is replaced
     * with a default instance. State is used later as the number of pages to fill, which is why
     * items with a state of zero or below are dropped here.
     */
    public DocumentGenerator(AppCompatActivity paramActivity, OutputMode paramOutputMode, Customer paramProductInfo2, WritingOptions paramWritingOptions, String paramString1, PrintReceiptData paramPrintReceiptData, ArrayList paramArrayList1, PaymentInfo paramPaymentInfo, ArrayList paramArrayList2, ArrayList paramArrayList3, String paramString2, ArrayList paramArrayList4, String paramString3, ArrayList paramArrayList, ApiService paramApiService) {
        activity = paramActivity;
        outputMode = paramOutputMode;
        customer = paramProductInfo2;
        if (paramWritingOptions == null) {
            paramWritingOptions = new WritingOptions();
        }
        writingOptions = paramWritingOptions;
        userName = paramString1;
        receiptData = paramPrintReceiptData;
        // stays true while no consulting item is discounted
        boolean bool = true;
        consultingList = new ArrayList();
        if (paramArrayList1 != null) {
            for (PlanItem planItem : (ArrayList<PlanItem>) paramArrayList1) {
                if (planItem.getState() > 0) {
                    consultingList.add(planItem);
                    if (planItem.isDiscounted()) {
                        bool = false;
                    }
                }
            }
        }

        // The counter moves from -1 to 0 only for a non-empty category, which is what makes
        // isAllFilesReady wait for that category.
        if (!consultingList.isEmpty()) {
            consultingFiles = new HashMap();
            consultingDone = 0;
        }

        paymentInfo = paramPaymentInfo;
        preAppList = new ArrayList();
        if (paramArrayList2 != null) {
            for (PlanItem planItem : (ArrayList<PlanItem>) paramArrayList2) {
                if (planItem.getState() > 0) {
                    preAppList.add(planItem);
                }
            }
        }

        if (!preAppList.isEmpty()) {
            preAppFiles = new HashMap();
            preAppDone = 0;
        }

        formList = new ArrayList();
        if (paramArrayList3 != null) {
            for (PlanItem planItem : (ArrayList<PlanItem>) paramArrayList3) {
                if (planItem.getState() > 0) {
                    // A discounted form gets its page count recomputed before it is queued: titles
                    // containing "수납" are set to one page, and the rest take the value from
                    // countPagesFor with the customer's previous carrier. For a PlanRules customer
                    // countPagesFor returns the existing state, so only ProductInfo2 customers see
                    // a change.
                    if (planItem.isDiscounted()) {
                        if (planItem.getTitle().contains("수납")) {
                            planItem.setState(1);
                        } else {
                            planItem.setState(countPagesFor(customer.getPreviousCarrier(), planItem));
                        }
                    }
                    formList.add(planItem);
                }
            }
        }

        if (!formList.isEmpty()) {
            formFiles = new HashMap();
            formDone = 0;
        }

        guideText = paramString2;
        guideList = new ArrayList();
        if (paramArrayList4 != null) {
            for (PlanItem planItem : (ArrayList<PlanItem>) paramArrayList4) {
                if (planItem.getState() > 0) {
                    guideList.add(planItem);
                }
            }
        }

        if (!guideList.isEmpty()) {
            guideFiles = new HashMap();
            guideDone = 0;
        }

        materialText = paramString3;
        materialList = new ArrayList();
        if (paramArrayList != null) {
            for (PlanItem planItem : (ArrayList<PlanItem>) paramArrayList) {
                if (planItem.getState() > 0) {
                    materialList.add(planItem);
                }
            }
        }

        if (!materialList.isEmpty()) {
            materialFiles = new HashMap();
            materialDone = 0;
        }

        // For example, a SHARE job with two guide images and no pre-application or form items gets
        // imageMode true, while adding a single discounted consulting item makes it false.
        uploader = paramApiService;
        // images are shared directly only when sharing consulting pages and images without filled forms
        imageMode = outputMode == OutputMode.SHARE && preAppList.isEmpty() && formList.isEmpty()
                && (consultingList.isEmpty() || bool);
    }

    /**
     * Runs on the main thread, posted by checkAndStartMerge with the ordered file list. The
     * progress dialog is dismissed first. In imageMode the list goes to the share chooser
     * unchanged; otherwise every file is merged into one "monkey_<millis>.pdf" in the storage
     * directory and the mode's ordinal picks the action.
     */
    private void handleOutput(ArrayList paramArrayList) {
        refreshProgress(false);

        if (imageMode) {
            AppUtils.startShareChooser(activity, AppUtils.createShareIntent(activity, paramArrayList));
        } else {
            File file = mergePdfFiles(paramArrayList, "monkey_" + System.currentTimeMillis() + ".pdf");

            switch (outputMode.ordinal()) {
                default:
                    runOnMainThread(() -> showWrongOutputMode());
                    break;
                case 3:
                    AppUtils.startShareChooser(activity, AppUtils.shareSingleFile(activity, file));
                    break;
                case 2:
                    printOrShare(file);
                    break;
                case 1:
                    printPdf(file.getAbsolutePath());
                    break;
                case 0:
                    openPdf(file);
                    break;
            }
        }

        // PREVIEW skips completion and the follow-up dialogs, and PC runs them later from
        // printOrShare's upload callback, so only FRAMEWORK and SHARE get them here.
        if (outputMode != OutputMode.PC && outputMode != OutputMode.PREVIEW) {
            if (listener != null) {
                listener.onComplete();
            }

            showPaymentNotice();
            showElectronicRequestDialog();
        }
    }

    private void showFileCreateError() {
        ToastUtil.showToast(activity, "파일 생성 중 문제가 발생하였습니다.");
    }

    private void showPdfCreateError() {
        ToastUtil.showToast(activity, "PDF 파일 생성 중 문제가 발생하였습니다.");

    }

    private void showContractNotFound() {
        ToastUtil.showToast(activity, "계약서 파일을 찾을 수 없습니다.");
    }

    /**
     * Callback for a single view capture: only the first captured file is kept, under "index.0",
     * and the item advances consultingDone by exactly one.
     */
    private void onSingleFileSaved(int paramInt, File[] paramArrayOfFile) {
        consultingFiles.put(paramInt + ".0", paramArrayOfFile[0]);
        consultingDone = consultingDone + 1;
        checkAndStartMerge();
    }

    /**
     * Runs on its own worker thread started by run(). Titles containing "수납" are queued as
     * RECEIPT, which changes the fill options and file name in createFormPdf, but both types
     * advance formDone.
     */
    private void loadFormPages() {
        for (int i = 0; i < formList.size(); i++)
            createFormPdf(i, (((PlanItem) formList.get(i)).getTitle().contains("수납")) ? DocType.RECEIPT : DocType.FORM, (PlanItem) formList.get(i));
    }

    /**
     * Each guide is passed with a whole-number float index, which downloadImage puts into the file
     * name, so index 2 gives "guide_2.0.jpg".
     */
    private void loadGuidePages() {
        for (int i = 0; i < guideList.size(); i++)
            downloadImage((float) i, DocType.GUIDE, (PlanItem) guideList.get(i));
    }

    /**
     * Same as loadGuidePages but with the "jahryoshil" prefix, which has no underscore, so index 2
     * gives "jahryoshil2.0.jpg".
     */
    private void loadMaterialPages() {
        for (int i = 0; i < materialList.size(); i++)
            downloadImage((float) i, DocType.JAHRYOSHIL, (PlanItem) materialList.get(i));
    }

    /**
     * Stores every file of a multi-page capture under "index.0", "index.1" and so on, so they sort
     * together and in page order, yet the whole batch advances consultingDone by one.
     */
    private void onMultiFileSaved(int paramInt, File[] paramArrayOfFile) {
        for (int i = 0; i < paramArrayOfFile.length; i++)
            consultingFiles.put(paramInt + "." + i, paramArrayOfFile[i]);
        consultingDone++;
        checkAndStartMerge();
    }

    /**
     * Runs on a worker thread started by run() for a NewPrintFragment; count is that fragment's
     * page type count and limits how many pages the capture produces.
     */
    private void fetchPageFile(CaptureFragment page, int count, int paramInt) {
        fetchPage(page, count, files -> onMultiFileSaved(paramInt, files));
    }

    /**
     * Key is "item.page", so page 2 of consulting item 4 is stored under "4.2"; each page advances
     * consultingDone by one.
     */
    private void onFormFileSaved(int paramInt1, int paramInt2, File[] paramArrayOfFile) {
        consultingFiles.put(paramInt1 + "." + paramInt2, paramArrayOfFile[0]);
        consultingDone++;
        checkAndStartMerge();
    }

    /**
     * The second argument is the page position in the list and the third is the consulting item
     * index, which is why they are passed to onFormFileSaved in reversed order.
     */
    private void fetchFormFile(ArrayList paramArrayList, int arrArrayList, int paramInt2) {
        fetchSinglePage((CaptureFragment) paramArrayList.get(arrArrayList), files -> onFormFileSaved(paramInt2, arrArrayList, files));
    }

    /**
     * Used for provider items that carry form data: the item's PDF is downloaded and filled as a
     * CONSULTING document by createFormPdf.
     */
    private void loadConsultingPage(int paramInt) {
        createFormPdf(paramInt, DocType.CONSULTING, (PlanItem) consultingList.get(paramInt));
    }

    /**
     * Used for provider items with no capture view, page fragments, document ids or form data; the
     * item's subtitle is the download address.
     */
    private void loadConsultingImage(int paramInt) {
        downloadImage((float) paramInt, DocType.CONSULTING, (PlanItem) consultingList.get(paramInt));
    }

    /**
     * Used for consulting items without a provider whose subtitle is non-empty; it goes through
     * the same downloadImage call with DocType.CONSULTING.
     */
    private void loadAttachmentImage(int paramInt) {
        downloadImage((float) paramInt, DocType.CONSULTING, (PlanItem) consultingList.get(paramInt));
    }

    /**
     * Started by run() only when paymentInfo is non-null; each pre-application form is filled from
     * a copy of the customer that carries that payment info.
     */
    private void loadPreAppPages() {
        for (int i = 0; i < preAppList.size(); i++)
            createFormPdf(i, DocType.PREAPP, (PlanItem) preAppList.get(i));
    }

    /**
     * Must run on the main thread, which refreshProgress ensures by posting this call. true shows
     * the dialog with the given text as its title; false dismisses it, which handleOutput does
     * before presenting results.
     */
    private void updateProgressDialog(boolean paramBoolean, StringBuilder paramStringBuilder) {
        if (progressDialog == null) {
            progressDialog = new MessageDialog(activity);
            progressDialog.setCancelable(false);
        }

        if (paramBoolean) {
            progressDialog.setTitleText(paramStringBuilder.toString());
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Pre-fills the cash receipt dialog with the customer's previous and next carriers and shows
     * it through the support fragment manager directly, without the resume check used by
     * showFragmentWhenResumed.
     */
    private void showReceiptRequest(View paramView) {
        CashReceiptDialog.Builder cashReceiptDialog = new CashReceiptDialog.Builder();
        cashReceiptDialog.setTelecom(customer.getPreviousCarrier());
        cashReceiptDialog.setSubTelecom(customer.getNextCarrier());
        cashReceiptDialog.create().show(activity.getSupportFragmentManager(), CashReceiptDialog.class.getSimpleName());
    }

    /**
     * Entry point that showFragmentWhenResumed posts to itself when it is called off the main
     * thread.
     */
    private void showDialogFragment(DialogFragment paramc_2, String paramString) {
        showFragmentWhenResumed(paramc_2, paramString);
    }

    /**
     * paramString is the carrier code computed in showElectronicRequestDialog; the open dialog is
     * handed to ConsultDialogListener together with this generator.
     */
    private void runElectronicRequest(String paramString, MessageDialog paramMessageDialog, View paramView) {
        ContentSelectLogger.logSelectContent(activity, "출력 후 전자청약 앱 실행");
        ElectronicFormLauncher.onLink(activity, paramString, new ConsultDialogListener(this, paramMessageDialog));
    }

    /**
     * Bound to the cancel button of the electronic request dialog; it only closes the dialog.
     */
    private static void dismissDialog(MessageDialog paramMessageDialog, View paramView) {
        paramMessageDialog.dismiss();
    }

    private void showPdfOpenError() {
        ToastUtil.showToast(activity, "PDF파일을 열 수 없습니다. 뷰어를 설치해 주세요.");
    }

    /**
     * Turns the host's active state off before forwarding the files, pairing with the
     * setActive(true) call in captureScreenshotDelayed.
     */
    private static void deliverScreenshot(ViewHost paramPlasmaView, ScreenCapture.CaptureCallback paramCaptureCallback, File[] paramArrayOfFile) {
        paramPlasmaView.setActive(false);
        if (paramCaptureCallback != null) {
            paramCaptureCallback.onCaptured(paramArrayOfFile);
        }
    }

    /**
     * paramBoolean1 false hides the header; paramBoolean2 is passed as the third argument of
     * capture. Coming from run(), these hold fullPage and showHeader respectively, because
     * captureLater and captureScreenshotDelayed each reorder their two flags. In imageMode the
     * capture produces images, otherwise PDF.
     */
    private void captureScreenshot(boolean paramBoolean1, ViewHost paramPlasmaView, ScreenCapture.CaptureCallback paramCaptureCallback, boolean paramBoolean2) {
        ScreenCapture screen = new ScreenCapture(activity, "screenShot");
        if (imageMode) {
            screen.withMode(ScreenCapture.CaptureMode.MODE_IMAGE);
        } else {
            screen.withMode(ScreenCapture.CaptureMode.MODE_PDF);
        }

        screen.setHideHeader(!paramBoolean1);

        if (customer != null && customer instanceof PlanRules) {

            TariffPlan tariff = ((PlanRules) customer).getTariffPlan();
            // True for a special SKT plan whose contract detail is special or premium; in that
            // case a support mismatch is never flagged.
            boolean bool = tariff.isSpecial() && (tariff.getCarrier() == Carrier.SKT) && tariff.getContractDetail() != null && (tariff.getContractDetail().isSpecial() || tariff.getContractDetail().isPremium());
            boolean installmentMismatch = (tariff.getContractMonths() != tariff.getPlanMonths());
            boolean supportMismatch = !bool && tariff.isGongsi()
                    && tariff.getContractLimit() != tariff.getLimitValue();
            // When both the contract limit and the recalculated gongsi limit are 18, a support
            // mismatch alone does not add the note, although an installment mismatch still does.
            boolean limitEquals18 = tariff.getContractLimit() == 18 && tariff.calcLimitValue(tariff.isGongsi(), false) == 18;

            // mark manually entered values on the captured page
            if (installmentMismatch || (supportMismatch && !limitEquals18)) {

                // With installmentMismatch and supportMismatch both true the loop yields "출고가,
                // <carrier support label>" and " 수기 입력" is then appended; the third flag is fixed
                // at false, so "프로모션" is not included.
                boolean[] paramBooleanArray = new boolean[]{installmentMismatch, supportMismatch, false};
                String[] stringArray = new String[]{"출고가", SubsidyLabels.getCarrierSupportLabel(customer.getPreviousCarrier(), customer.getNextCarrier()), "프로모션"};
                StringBuilder stringBuilder = new StringBuilder();

                for (int index = 0; index < 3; index++) {
                    if (paramBooleanArray[index]) {

                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(", ");
                        }

                        stringBuilder.append(stringArray[index]);
                    }
                }
                screen.withPdfText(stringBuilder.append(" 수기 입력").toString());
            }
        }

        screen.setCallback(views -> deliverScreenshot(paramPlasmaView, paramCaptureCallback, views));
        // getContractTitle may return null here when the customer has no document title.
        screen.setDateText(getContractTitle());
        screen.capture(paramPlasmaView.getView(), true, paramBoolean2, null);
    }

    /**
     * Activates the host first and runs the capture 750 ms later on the main looper;
     * deliverScreenshot deactivates the host once the files arrive.
     */
    private void captureScreenshotDelayed(ViewHost paramPlasmaView, boolean paramBoolean1, ScreenCapture.CaptureCallback paramCaptureCallback, boolean paramBoolean2) {
        paramPlasmaView.setActive(true);
        (new android.os.Handler(android.os.Looper.getMainLooper())).postDelayed(() -> captureScreenshot(paramBoolean1, paramPlasmaView, paramCaptureCallback, paramBoolean2), 750L);
    }

    /**
     * PC mode. A non-cancelable dialog asks for the title shown on the PC output page, prefilled
     * with the generated title; on submit the merged file is uploaded with the generated detail
     * text. Completion and the follow-up dialogs run only from onUploaded, after the upload dialog
     * calls back.
     */
    private void printOrShare(File file) {
        String[] texts = buildShareTexts();
        SearchCondition option = new SearchCondition(1, true);
        option.setKeyword(texts[0]);
        option.setFree(true);
        InputDialogFragment.Builder builder = new InputDialogFragment.Builder("선택사항", option);
        builder.setMainWarning("PC출력 페이지에 표시될 제목을 입력해주세요.");
        builder.setHint("미입력 시 기본 문구로 표시됩니다.");
        builder.setCancelable(false);
        InputDialogFragment dialog = builder.build();
        dialog.setSubmitListener(new FragmentResultCallback() {
            private void onUploaded() {
                if (listener != null) {
                    listener.onComplete();
                }
                showPaymentNotice();
                showElectronicRequestDialog();
            }

            @Override
            public void onResult(DialogFragment fragment, String[] values) {
                fragment.dismiss();
                // an empty title falls back to the generated one
                String title = AppUtils.isEmpty(values[0]) ? texts[0] : values[0];
                // onUploaded runs when PdfUploadDialog invokes the Runnable passed here; the
                // dialog itself is only told to request a management id.
                new PdfUploadDialog(activity, title, texts[1], file, () -> onUploaded()).requestManagementId();
            }
        });
        showFragmentWhenResumed(dialog, InputDialogFragment.class.getSimpleName());
    }

    /**
     * Posts even when already on the main thread, so the runnable runs after the current message
     * has finished rather than inline.
     */
    private void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Showing a DialogFragment commits a fragment transaction, which the FragmentManager rejects
     * after state has been saved; requiring RESUMED and !isStateSaved keeps show() out of that
     * window.
     */
    private boolean canShowDialog(FragmentManager manager) {
        return !activity.isFinishing() && !activity.isDestroyed() && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !manager.isStateSaved();
    }

    /**
     * Builds one line per non-empty category, showing "완료" when done equals the total and
     * otherwise done+1 out of the total, so formDone 1 with three forms reads "서식지 : 진행중(2/3)".
     * Consulting uses countConsultingPages as its total rather than the item count. The text is
     * built on the calling thread and the dialog update is posted.
     */
    private void refreshProgress(boolean paramBoolean) {
        StringBuilder builder = new StringBuilder();
        if (!consultingList.isEmpty()) {
            builder.append("상담내역서 : " + (consultingDone == countConsultingPages() ? "완료" : "진행중(" + (consultingDone + 1) + "/" + countConsultingPages() + ")"));
        }
        if (!preAppList.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(getElectronicFormName() + " : " + (preAppDone == preAppList.size() ? "완료" : "진행중(" + (preAppDone + 1) + "/" + preAppList.size() + ")"));
        }
        if (!formList.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("서식지 : " + (formDone == formList.size() ? "완료" : "진행중(" + (formDone + 1) + "/" + formList.size() + ")"));
        }
        if (!guideList.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("가이드 : " + (guideDone == guideList.size() ? "완료" : "진행중(" + (guideDone + 1) + "/" + guideList.size() + ")"));
        }
        if (!materialList.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("자료실 : " + (materialDone != materialList.size() ? "진행중(" + (materialDone + 1) + "/" + materialList.size() + ")" : "완료"));
        }
        runOnMainThread(() -> updateProgressDialog(paramBoolean, builder));
    }

    /**
     * Sets the file name, configures a capture limited to count pages in image or PDF form, and
     * shows the fragment on the main thread; the callback is handed to the fragment.
     */
    private void fetchPage(CaptureFragment page, int count, ScreenCapture.CaptureCallback callback) {
        page.setFileName(getContractTitle());
        page.setCaptureWithLimit(imageMode ? ScreenCapture.CaptureMode.MODE_IMAGE : ScreenCapture.CaptureMode.MODE_PDF, true, count, callback);
        runOnMainThread(() -> showMultiPageFragment(page));
    }

    /**
     * && binds tighter than ||, so the notice is considered when the first form is discounted and
     * at least one form has finished, or when any pre-application form has finished. It then needs
     * a PlanRules customer whose tariff cash amount is at least 100000: exactly 100000 qualifies,
     * 99999 does not.
     */
    private void showPaymentNotice() {
        if (formDone > 0 && ((PlanItem) formList.get(0)).isDiscounted() || preAppDone > 0) {
            if (customer instanceof PlanRules && ((PlanRules) customer).getTariffPlan() != null && ((PlanRules) customer).getTariffPlan().getCashAmountValue() >= 100000) {
                MessageDialog dialog = new MessageDialog(activity);
                dialog.setTitleText("현금영수증 발급이 필요한 상담내역이 존재합니다.\n현금영수증을 발급하시겠습니까?");
                dialog.setCancelButton("발급하지 않음", null);
                dialog.setOkButton("발급", view -> showReceiptRequest(view));
                dialog.show();
            }
        }
    }

    /**
     * Single-page version of fetchPage: no page limit, same file name, capture mode and
     * main-thread show.
     */
    private void fetchSinglePage(CaptureFragment page, ScreenCapture.CaptureCallback callback) {
        page.setFileName(getContractTitle());
        page.setCapture(imageMode ? ScreenCapture.CaptureMode.MODE_IMAGE : ScreenCapture.CaptureMode.MODE_PDF, callback);
        runOnMainThread(() -> showSinglePageFragment(page));
    }

    /**
     * Three outcomes: off the main thread it reposts itself; when canShowDialog allows, it shows
     * the dialog now; otherwise, unless the activity is finishing or destroyed, it registers an
     * observer that retries on each onResume. If the activity is already finishing or destroyed
     * the dialog is dropped.
     */
    private void showFragmentWhenResumed(DialogFragment dialog, String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnMainThread(() -> showDialogFragment(dialog, tag));
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (canShowDialog(manager)) {
            dialog.show(manager, tag);
            return;
        }
        // wait until the activity is resumed again before showing the dialog
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                // The observer stays registered while the fragment is not added and the activity
                // cannot host it yet, so a later resume retries. It removes itself once it shows
                // the dialog, or when the fragment is already added or the activity is finishing
                // or destroyed.
                private void showIfPossible(DialogFragment fragment, LifecycleOwner owner, String fragmentTag) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (!fragment.isAdded() && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (canShowDialog(fragmentManager)) {
                            owner.getLifecycle().removeObserver(this);
                            fragment.show(fragmentManager, fragmentTag);
                        }
                        return;
                    }
                    owner.getLifecycle().removeObserver(this);
                }

                @Override
                public void onResume(LifecycleOwner owner) {
                    // The retry is posted rather than run inside the lifecycle callback, so it
                    // happens after onResume has returned.
                    runOnMainThread(() -> showIfPossible(dialog, owner, tag));
                }

                @Override
                public void onCreate(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onPause(owner);
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Unregisters on destruction so the observer does not remain attached to a
                    // destroyed lifecycle.
                    owner.getLifecycle().removeObserver(this);
                }

                @Override
                public void onStart(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStart(owner);
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }
            });
        }
    }

    /**
     * Called after each finished unit, from whichever thread finished it. It refreshes the
     * progress text and, once isAllFilesReady holds, assembles files in a fixed order: consulting,
     * pre-application, form, guide, material. collectFiles merges pre-application and form files
     * into one PDF per category and keeps the rest as separate files; a null map means the
     * category was unused.
     */
    private void checkAndStartMerge() {
        refreshProgress(true);
        if (isAllFilesReady()) {
            ArrayList list = new ArrayList();
            if (consultingFiles != null) {
                list.addAll(collectFiles(consultingFiles, true));
            }
            if (preAppFiles != null) {
                list.addAll(collectFiles(preAppFiles, false));
            }
            if (formFiles != null) {
                list.addAll(collectFiles(formFiles, false));
            }
            if (guideFiles != null) {
                list.addAll(collectFiles(guideFiles, true));
            }
            if (materialFiles != null) {
                list.addAll(collectFiles(materialFiles, true));
            }
            runOnMainThread(() -> handleOutput(list));
        }
    }

    /**
     * Runs only when at least one pre-application file exists and Carrier.isSkOrKtOrLg accepts the
     * previous carrier. The preference key joins the carrier code with "M" for a PlanRules
     * customer or "C" otherwise; a stored "N" suppresses the dialog, and the dialog's checkbox is
     * bound to the same key.
     */
    private void showElectronicRequestDialog() {
        if (preAppFiles != null && preAppFiles.size() != 0) {
            if (customer != null && Carrier.isSkOrKtOrLg(customer.getPreviousCarrier())) {
                Carrier carrier = customer.getPreviousCarrier();
                String code = Carrier.codeOf(carrier);
                String prefKey = "electrdcmnt_" + code + "_" + (customer instanceof PlanRules ? "M" : "C");
                if ("N".equals(PrefStore.getPref(activity, prefKey))) {
                    return;
                }
                MessageDialog dialog = new MessageDialog(activity);
                // Picks the app name by carrier; the final fallback applies to any other carrier
                // that passed the check above.
                dialog.setTitleText((carrier == Carrier.SKT ? "T Form을"
                        : carrier == Carrier.KT ? "스마트 신청서를"
                        : carrier == Carrier.LG ? "U+전자신청서를"
                        : "전자청약 앱을")
                        + " 실행하시겠습니까?");
                dialog.setOkButton("실행", view -> runElectronicRequest(code, dialog, view));
                dialog.setCancelButton("닫기", view -> dismissDialog(dialog, view));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCheckbox(true, prefKey);
                dialog.show();
            }
        }
    }

    /**
     * Expected consulting units: an item with a provider counts its provider's page count, any
     * other item counts 1. For one item whose provider has 3 pages plus one plain item the total
     * is 4, and consultingDone must reach exactly 4.
     */
    private int countConsultingPages() {
        int count = 0;
        for (PlanItem item : (ArrayList<PlanItem>) consultingList) {
            if (item.getProvider() != null) {
                count += item.getProvider().getPageCount();
                continue;
            }
            count++;
        }
        return count;
    }

    /**
     * Hands the file to an external viewer through the URI from AppUtils.getFileUri with the PDF
     * MIME type; any exception while starting it, including when no viewer app handles the intent,
     * is caught and reported with a toast on the main thread.
     */
    private void openPdf(File file) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(AppUtils.getFileUri(activity, file), "application/pdf");
            intent.setFlags(1073741824);
            intent.setFlags(1);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            runOnMainThread(() -> showPdfOpenError());
        }
    }

    /**
     * Copies the content at a URI into a new cache file named with the current millis. Returns
     * null for an empty string, a null stream or any exception, and run() reports null as a
     * missing contract. Both streams are closed in finally, each close guarded on its own.
     */
    private File copyContractFromUri(String uriString) {
        if (AppUtils.isEmpty(uriString)) {
            return null;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(Uri.parse(uriString));
            if (inputStream == null) {
                return null;
            }
            File file = new File(activity.getCacheDir(), "mcare_contract_" + System.currentTimeMillis() + ".pdf");
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Posts to the main thread because the delayed capture activates and draws views.
     */
    private void captureLater(ViewHost view, boolean paramBoolean1, boolean paramBoolean2, ScreenCapture.CaptureCallback callback) {
        runOnMainThread(() -> captureScreenshotDelayed(view, paramBoolean2, callback, paramBoolean1));
    }

    /**
     * Downloads the source PDF for one item on the thread pool; the callback copies it once per
     * page (the item's state), fills each copy when the item is discounted, merges multi-page
     * results and stores the file under "index.0" in the map for its type. A failed download still
     * advances the type's counter so the job can complete without that file.
     */
    private void createFormPdf(int index, DocType type, PlanItem item) {
        FileDownloadTask task = new FileDownloadTask(activity);
        task.setFileName2((type == DocType.PREAPP ? "preApp" : type == DocType.RECEIPT ? "receipt" : type == DocType.CONSULTING ? "consulting" : "form")
                + "_" + index + ".pdf");
        // An empty subtitle is sent as the literal address "NULL" instead of an empty string.
        task.setDownloadUrl(AppUtils.isEmpty(item.getSubtitle()) ? "NULL" : item.getSubtitle());
        task.setShowToast(false);
        task.setCallback(new FileDownloadTask.DownloadCallback() {
            private void showSourceMissing(PlanItem planItem) {
                ToastUtil.showToast(activity, planItem.getTitle() + " 서식지의 원본 파일을 찾을 수 없습니다.");
            }

            @Override
            public void onDownloaded(File file) {
                // A null file means the source was not fetched or a page could not be filled; the
                // counter is advanced and the item simply has no entry in its file map.
                if (file == null) {
                    runOnMainThread(() -> showSourceMissing(item));
                    if (type != DocType.FORM && type != DocType.RECEIPT) {
                        if (type == DocType.PREAPP) {
                            preAppDone = preAppDone + 1;
                        } else if (type == DocType.CONSULTING) {
                            consultingDone = consultingDone + 1;
                        }
                    } else {
                        formDone = formDone + 1;
                    }
                    checkAndStartMerge();
                    return;
                }
                Customer target;
                WritingOptions options;
                // PREAPP fills a copy of the customer carrying paymentInfo, so the shared customer
                // is not changed, using small gothic text; RECEIPT uses large gothic text; other
                // types use the job's writingOptions.
                if (type == DocType.PREAPP) {
                    target = customer.copy();
                    target.setInfo(paymentInfo);
                    options = new WritingOptions();
                    options.setFont(WritingOptions.Font.GOTHIC);
                    options.setSize(WritingOptions.Size2.SMALL);
                } else if (type == DocType.RECEIPT) {
                    target = customer;
                    options = new WritingOptions();
                    options.setFont(WritingOptions.Font.GOTHIC);
                    options.setSize(WritingOptions.Size2.BIG);
                } else {
                    target = customer;
                    options = writingOptions;
                }
                ArrayList pages = new ArrayList();
                // For a download named "form_2.pdf" with state 3 the loop writes "form_2_p0.pdf"
                // through "form_2_p2.pdf" in the storage directory; the base name is cut at the
                // first dot.
                for (int page = 0; page < item.getState(); page++) {
                    File pageFile = copyFile(file,
                            file.getName().substring(0, file.getName().indexOf(".")) + "_p" + page + ".pdf");
                    boolean discounted = item.isDiscounted();
                    PdfPageEditor writer = null;
                    // Discounted items are filled unless the title contains "이벤트" or equals "수납
                    // 요청서". A PlanRules customer is written with ContractFormPdf and a
                    // ProductInfo2 customer with WiredFormWriter, which is told which page it is
                    // writing.
                    if (discounted && !item.getTitle().contains("이벤트") && !item.getTitle().equals("수납 요청서")) {
                        if (target instanceof PlanRules) {
                            writer = new ContractFormPdf(activity, pageFile, (PlanRules) target, options);
                        } else if (target instanceof ProductInfo2) {
                            WiredFormWriter wiredWriter = new WiredFormWriter(activity, pageFile, (ProductInfo2) target, options);
                            writer = wiredWriter;
                            wiredWriter.setPageIndex(page);
                        }
                        pageFile = writer.createEditedPdf(item.getTitle(), false);
                    } else if (item.isDiscounted() && item.getTitle().contains("수납 요청서")) {
                        ContractFormPdf receiptWriter = new ContractFormPdf(activity, pageFile, null, options);
                        receiptWriter.setDrawContext(receiptData);
                        pageFile = receiptWriter.createEditedPdf(item.getTitle(), false);
                    }
                    // A form that could not be filled is reported as the missing source is.
                    if (pageFile == null) {
                        onDownloaded(null);
                        return;
                    }
                    pages.add(pageFile);
                }
                // A single page is used as-is; otherwise the pages are merged into
                // "m_<millis>_<source name>", keeping page order.
                File resultFile = pages.size() == 1 ? (File) pages.get(0)
                        : mergePdfFiles(pages, "m_" + System.currentTimeMillis() + "_" + file.getName());
                if (type != DocType.FORM && type != DocType.RECEIPT) {
                    if (type == DocType.CONSULTING) {
                        consultingFiles.put(index + ".0", resultFile);
                    } else {
                        preAppFiles.put(index + ".0", resultFile);
                    }
                } else {
                    formFiles.put(index + ".0", resultFile);
                }
                // Advanced only after the file is in its map, so checkAndStartMerge never finds a
                // finished counter without the file.
                if (type != DocType.FORM && type != DocType.RECEIPT) {
                    if (type == DocType.CONSULTING) {
                        consultingDone = consultingDone + 1;
                    } else {
                        preAppDone = preAppDone + 1;
                    }
                } else {
                    formDone = formDone + 1;
                }
                checkAndStartMerge();
            }
        });
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * The current millis is appended as a query so every call requests a different URL. The
     * downloaded file goes to GuideFileHandler along with this item, type and index.
     */
    private void downloadImage(float index, DocType type, PlanItem item) {
        FileDownloadTask task = new FileDownloadTask(activity);
        task.setFileName2((type == DocType.GUIDE ? "guide_"
                : type == DocType.CONSULTING ? "consulting_" : type == DocType.JAHRYOSHIL ? "jahryoshil" : "image_") + index + ".jpg");
        task.setDownloadUrl(item.getSubtitle() + "?" + System.currentTimeMillis());
        task.setShowToast(false);
        task.setCallback(new GuideFileHandler(this, item, type, index));
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Returns null when the source is null, missing, or the copy throws; an existing target with
     * the same name is overwritten, because FileOutputStream truncates by default.
     */
    private File copyFile(File source, String fileName) {
        File target = new File(StorageUtils.getStorageDir(activity), fileName);
        if (source != null && source.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(source);
                FileOutputStream outputStream = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                inputStream.close();
                return target;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Without withStamp this is a plain copyFile. With it, the image is decoded into a mutable
     * copy, the stamp is drawn on it and the result is saved as JPEG at quality 80; an
     * OutOfMemoryError falls back to the plain copy.
     */
    private File copyImageWithStamp(File file, String fileName, boolean withStamp) {
        if (withStamp) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath()).copy(Bitmap.Config.ARGB_8888, true);
                Bitmap stamp = loadStampBitmap();
                int stampHeight;
                int stampWidth;
                float left;
                int height;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    // Landscape: the stamp height is a fifth of twice the image height and its
                    // width keeps the stamp's aspect. For a 2000x1000 image and a 200x100 stamp:
                    // 400 high, 800 wide, left 2000-800-70 = 1130, top 1000/1.8 ≈ 555.6.
                    stampHeight = (int) (bitmap.getHeight() / 2.5F);
                    stampWidth = stamp.getWidth() * stampHeight / stamp.getHeight();
                    left = bitmap.getWidth() - stampWidth - 70;
                    height = bitmap.getHeight();
                } else {
                    // Portrait: both stamp sides are taken from the image, so the stamp's own
                    // aspect is not kept. For a 1000x2000 image: stamp 400x800, left 1000/1.8 ≈
                    // 555.6, top 2000/1.8 ≈ 1111.1.
                    stampWidth = (int) (bitmap.getWidth() / 2.5F);
                    stampHeight = (int) (bitmap.getHeight() / 2.5F);
                    left = bitmap.getWidth() / 1.8F;
                    height = bitmap.getHeight();
                }
                float top = height / 1.8F;
                Bitmap scaledStamp = Bitmap.createScaledBitmap(stamp, stampWidth, stampHeight, true);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, new Paint());
                canvas.drawBitmap(scaledStamp, left, top, new Paint());
                File target = new File(StorageUtils.getStorageDir(activity), fileName);
                OutputStream stream;
                try {
                    target.createNewFile();
                    stream = new FileOutputStream(target);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    stream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    stream = null;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return target;
            } catch (OutOfMemoryError e) {
                return copyFile(file, fileName);
            }
        }
        return copyFile(file, fileName);
    }

    /**
     * Label used in the progress text and the detail text; falls back to "전자청약" when there is no
     * customer or the carrier is not SKT, KT or LG.
     */
    private String getElectronicFormName() {
        if (customer != null) {
            if (customer.getPreviousCarrier() == Carrier.SKT) {
                return "T폼";
            }
            if (customer.getPreviousCarrier() == Carrier.KT) {
                return "스마트 신청서";
            }
            if (customer.getPreviousCarrier() == Carrier.LG) {
                return "U+ 전자신청서";
            }
        }
        return "전자청약";
    }

    /**
     * Print job name: the current date as eight digits in year-month-day order, then "_" and an
     * app string resource.
     */
    private String createPrintJobName() {
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        String suffix = "_" + activity.getString(2131886108);
        return date + suffix;
    }

    /**
     * Returns null when there is no customer or its document title is empty; callers pass that
     * null straight to setFileName and setDateText.
     */
    private String getContractTitle() {
        if (customer != null && !AppUtils.isEmpty(customer.getDocumentTitle())) {
            return customer.getDocumentTitle();
        }
        return null;
    }

    // keys are "index.subIndex"; files are ordered by their numeric key
    private ArrayList collectFiles(HashMap map, boolean keepSeparate) {
        // Keys are parsed as floats, sorted, then looked up again through Float's string form:
        // keys "1.0", "0.1" and "0.0" sort to 0.0, 0.1, 1.0 and map back to the same strings.
        ArrayList files = new ArrayList();
        ArrayList keys = new ArrayList();
        for (String key : (Set<String>) map.keySet()) {
            keys.add(Float.valueOf(Float.parseFloat(key)));
        }
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); i++) {
            files.add((File) map.get(String.valueOf("" + keys.get(i))));
        }
        // When not kept separate, the category becomes one merged PDF named
        // "form_merge_<millis>.pdf"; checkAndStartMerge uses this for both pre-application and
        // form files.
        if (keepSeparate) {
            return files;
        }
        ArrayList merged = new ArrayList();
        merged.add(mergePdfFiles(files, "form_merge_" + System.currentTimeMillis() + ".pdf"));
        return merged;
    }

    /**
     * Decodes the stamp drawable afresh on each call; copyImageWithStamp scales it to each image.
     */
    private Bitmap loadStampBitmap() {
        return BitmapFactory.decodeResource(activity.getResources(), 2131231744);
    }

    // returns the default title and the detail text for the PC output page
    private String[] buildShareTexts() {
        StringBuilder titleBuilder = new StringBuilder();
        StringBuilder detailBuilder = new StringBuilder();
        ArrayList filledForms = new ArrayList();
        ArrayList plainForms = new ArrayList();
        // Discounted forms other than the receipt request count as filled and go into the "가입 서식지"
        // detail line; the receipt request and undiscounted forms count as plain and add "서식지" to
        // the title.
        if (formList != null && formList.size() > 0) {
            for (PlanItem item : (ArrayList<PlanItem>) formList) {
                if (item.isDiscounted()) {
                    if (item.getTitle().contains("수납 요청서")) {
                        plainForms.add(item);
                        continue;
                    }
                    filledForms.add(item);
                    continue;
                }
                plainForms.add(item);
            }
        }
        boolean noConsulting = consultingList == null || consultingList.size() == 0;
        boolean noPreApp = preAppList == null || preAppList.size() == 0;
        ArrayList titleParts = new ArrayList();
        // The product summary is added only when there is consulting, pre-application or a filled
        // form, since those are the documents written with customer data.
        if (customer != null && (!noConsulting || !noPreApp || filledForms.size() > 0)) {
            if (customer instanceof PlanRules) {
                TariffPlan tariff = ((PlanRules) customer).getTariffPlan();
                if (tariff != null) {
                    // Wireless title part, for example "무선 / <carrier> / <model> / <plan>"; it is
                    // skipped when the tariff plan is null.
                    titleParts.add("무선 / " + customer.getPreviousCarrier().getName() + " / " + tariff.getModelName() + " / " + tariff.getPlanName(true));
                }
            } else {
                // Any customer that is not PlanRules is cast to ProductInfo2 here.
                ProductBundle bundle = ((ProductInfo2) customer).getInfo3();
                titleParts.add("유선 / " + customer.getPreviousCarrier().getName());
                StringBuilder productBuilder = new StringBuilder();
                Product[][] productGroups = {bundle.getMainItems(), bundle.getSubItems(), bundle.getFirstRow(), bundle.getRightItems(),
                        (Product[]) bundle.getTvBundles().toArray(new NumberedDocument[bundle.getTvBundles().size()]),
                        (Product[]) bundle.getNetBundles().toArray(new ExtendedDocument[bundle.getNetBundles().size()]),
                        bundle.getBottomItems(), bundle.getPaired()};
                // groups come in pairs of main products and their extras
                for (int group = 0; group < 8; group += 2) {
                    Product[] mainProducts = productGroups[group];
                    Product[] extraProducts = productGroups[group + 1];
                    // Per pair: mainName is the detail text of the first main product when it has
                    // a plan name, and every later named main product adds one to mainOthers;
                    // extras work the same way.
                    String mainName = null;
                    String extraName = null;
                    int mainOthers = 0;
                    int extraOthers = 0;
                    if (mainProducts != null) {
                        for (int p = 0; p < mainProducts.length; p++) {
                            Product product = mainProducts[p];
                            if (product != null && !AppUtils.isEmpty(product.getPlanName())) {
                                if (p == 0) {
                                    mainName = mainProducts[0].getDetailText();
                                    // For an IoT package the extra name is the hub service found
                                    // among the package's items and extraOthers is the item count
                                    // minus one, so three items with one hub give "<hub> 외 2개".
                                    if (mainProducts[0].getCategory() == ServiceType.IOT_PACKAGE && ((DocumentItem) mainProducts[0]).getItems() != null) {
                                        extraName = "";
                                        for (Device service : (HashSet<Device>) ((DocumentItem) mainProducts[0]).getItems()) {
                                            if (service.getCategory() == ServiceType.IOT_HUB_PACKAGE) {
                                                extraName = service.getName();
                                            }
                                        }
                                        extraOthers = ((DocumentItem) mainProducts[0]).getItems().size() - 1;
                                    }
                                } else {
                                    mainOthers++;
                                }
                            }
                        }
                    }
                    if (extraProducts != null) {
                        for (int p = 0; p < extraProducts.length; p++) {
                            Product product = extraProducts[p];
                            if (product != null && !AppUtils.isEmpty(product.getPlanName())) {
                                Product firstMain;
                                // The first extra product names the extras only when the first
                                // main product is not an IoT package; otherwise the IoT hub name
                                // set above is kept and the extra counts as one more.
                                if (p == 0 && (mainProducts == null || (firstMain = mainProducts[0]) == null || firstMain.getCategory() != ServiceType.IOT_PACKAGE)) {
                                    ServiceType serviceType = extraProducts[0].getCategory();
                                    extraName = serviceType == ServiceType.CPG ? ServiceType.CPG.getLabel() : extraProducts[0].getDetailText();
                                    continue;
                                }
                                extraOthers++;
                            }
                        }
                    }
                    // A pair with a main product plus two more and one extra prints "<main> 외
                    // 2개(<extra>)"; a pair with only extras prints the extra after " / ". The
                    // separator is added only when the text so far does not end in a space.
                    if (mainName != null) {
                        if (productBuilder.length() > 0 && productBuilder.charAt(productBuilder.length() - 1) != ' ') {
                            productBuilder.append(" / ");
                        }
                        productBuilder.append(mainName);
                        if (mainOthers > 0) {
                            productBuilder.append(" 외 ");
                            productBuilder.append(mainOthers);
                            productBuilder.append("개");
                        }
                    }
                    if (extraName != null) {
                        if (mainName == null) {
                            if (productBuilder.length() > 0 && productBuilder.charAt(productBuilder.length() - 1) != ' ') {
                                productBuilder.append(" / ");
                            }
                        } else {
                            productBuilder.append("(");
                        }
                        productBuilder.append(extraName);
                        if (extraOthers > 0) {
                            productBuilder.append(" 외 ");
                            productBuilder.append(extraOthers);
                            productBuilder.append("개");
                        }
                        if (mainName != null) {
                            productBuilder.append(")");
                        }
                    }
                }
                if (productBuilder.length() > 0) {
                    titleParts.add(productBuilder.toString());
                }
            }
        }
        // consultingFiles is non-null exactly when consultingList was non-empty at construction; a
        // first consulting title containing "MCare+" labels the output "계약서" instead of "상담 내역서".
        if (consultingFiles != null) {
            titleParts.add(consultingList != null && !consultingList.isEmpty() && ((PlanItem) consultingList.get(0)).getTitle().contains("MCare+") ? "계약서"
                    : "상담 내역서");
        }
        if (formList != null && plainForms.size() > 0) {
            titleParts.add("서식지");
        }
        if (guideFiles != null && guideFiles.size() > 0) {
            titleParts.add("가이드북");
        }
        if (materialList != null && materialList.size() > 0) {
            titleParts.add("자료실");
        }
        // The title parts are joined with " / ", for example "무선 / <carrier> / <model> / <plan> /
        // 상담 내역서 / 서식지".
        for (String part : (ArrayList<String>) titleParts) {
            if (titleBuilder.length() > 0) {
                titleBuilder.append(" / ");
            }
            titleBuilder.append(part);
        }
        StringBuilder consultingBuilder = new StringBuilder();
        StringBuilder preAppBuilder = new StringBuilder();
        StringBuilder filledFormBuilder = new StringBuilder();
        StringBuilder plainFormBuilder = new StringBuilder();
        ArrayList consultingNames = new ArrayList();
        // Consulting items whose title contains "랭킹" are listed under the user name instead of
        // their title.
        for (PlanItem item : (ArrayList<PlanItem>) consultingList) {
            if (item.getTitle().contains("랭킹")) {
                consultingNames.add(userName);
                continue;
            }
            consultingNames.add(item.getTitle());
        }
        for (String name : (ArrayList<String>) consultingNames) {
            if (consultingBuilder.length() > 0) {
                consultingBuilder.append(", ");
            }
            consultingBuilder.append(name);
        }
        if (!noPreApp) {
            preAppBuilder.append(((PlanItem) preAppList.get(0)).getTitle());
            // For a PlanRules customer with a card code and a card discount above zero, the first
            // pre-application title gets a note such as "(<card label> 기입)", or " 미기입" when
            // paymentInfo is not filled.
            if (customer instanceof PlanRules && !AppUtils.isEmpty(((PlanRules) customer).getTariffPlan().getCardCode()) && ((PlanRules) customer).getTariffPlan().getCardDiscount() > 0) {
                preAppBuilder.append("(");
                preAppBuilder.append(CardData.Companion.labelFor(customer.getPreviousCarrier()));
                preAppBuilder.append(paymentInfo.isFilled() ? " 기입" : " 미기입");
                preAppBuilder.append(")");
            }
            if (preAppList.size() > 1) {
                for (int i = 1; i < preAppList.size(); i++) {
                    preAppBuilder.append(", ");
                    preAppBuilder.append(((PlanItem) preAppList.get(i)).getTitle());
                }
            }
        }
        for (PlanItem item : (ArrayList<PlanItem>) filledForms) {
            if (filledFormBuilder.length() > 0) {
                filledFormBuilder.append(", ");
            }
            filledFormBuilder.append(item.getTitle());
        }
        for (PlanItem item : (ArrayList<PlanItem>) plainForms) {
            if (plainFormBuilder.length() > 0) {
                plainFormBuilder.append(", ");
            }
            plainFormBuilder.append(item.getTitle());
        }
        // Each non-empty group becomes a "label | names" line; pre-application, filled forms and
        // plain forms each start with a newline, while guide and library lines add one only when
        // text already exists.
        if (consultingBuilder.length() > 0) {
            detailBuilder.append((consultingList != null && !consultingList.isEmpty() && ((PlanItem) consultingList.get(0)).getTitle().contains("MCare+")
                    ? "계약서" : "상담 내역서") + " | ");
            detailBuilder.append(consultingBuilder);
        }
        if (preAppBuilder.length() > 0) {
            detailBuilder.append("\n");
            detailBuilder.append(getElectronicFormName() + " | ");
            detailBuilder.append(preAppBuilder);
        }
        if (filledFormBuilder.length() > 0) {
            detailBuilder.append("\n");
            detailBuilder.append("가입 서식지 | ");
            detailBuilder.append(filledFormBuilder);
        }
        if (plainFormBuilder.length() > 0) {
            detailBuilder.append("\n");
            detailBuilder.append("서식지 | ");
            detailBuilder.append(plainFormBuilder);
        }
        if (guideText != null && guideText.length() > 0) {
            if (detailBuilder.length() > 0) {
                detailBuilder.append("\n");
            }
            detailBuilder.append("가이드북 | ");
            detailBuilder.append(guideText);
        }
        if (materialText != null && materialText.length() > 0) {
            if (detailBuilder.length() > 0) {
                detailBuilder.append("\n");
            }
            detailBuilder.append("자료실 | ");
            detailBuilder.append(materialText);
        }
        // Index 0 is the default title used by printOrShare and index 1 the detail text sent with
        // the upload.
        return new String[]{titleBuilder.toString(), detailBuilder.toString()};
    }

    /**
     * Writes one image per page into a new PDF at path, scaled to fit 92% of the page box and
     * centred; the callback gets the new file only if every image was added, and any exception is
     * printed and skips the callback.
     */
    private void createImagePdf(Context context, ArrayList files, String path, FileDownloadTask.DownloadCallback callback) {
        try {
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(path));
            document.open();
            for (int i = 0; i < files.size(); i++) {
                Image image = Image.getInstance(((File) files.get(i)).getAbsolutePath());
                boolean landscape = image.getWidth() > image.getHeight();
                float maxWidth = document.getPageSize().getWidth() * 0.92F;
                float maxHeight = document.getPageSize().getHeight() * 0.92F;
                // landscape images are rotated to fit the portrait page
                if (landscape) {
                    image.setRotationDegrees(90.0F);
                    // After rotating by 90 degrees the limits are swapped, so a landscape image is
                    // fitted with its long side along the page height.
                    image.scaleToFit(maxHeight, maxWidth);
                } else {
                    image.scaleToFit(maxWidth, maxHeight);
                }
                // Centres the image using its scaled size: a 400-wide image on a 595-wide page
                // lands at x = 97.5.
                image.setAbsolutePosition((document.getPageSize().getWidth() - image.getScaledWidth()) / 2.0F, (document.getPageSize().getHeight() - image.getScaledHeight()) / 2.0F);
                document.add(image);
                document.newPage();
            }
            document.close();
            if (callback != null) {
                callback.onDownloaded(new File(path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when every category is either unused (-1) or exactly at its total; a counter that
     * overshoots its total keeps this false. run() also relies on it returning true when every
     * category is unused.
     */
    private boolean isAllFilesReady() {
        if (consultingDone == -1 || consultingDone == countConsultingPages()) {
            if (preAppDone == -1 || preAppDone == preAppList.size()) {
                if (formDone == -1 || formDone == formList.size()) {
                    if (guideDone == -1 || guideDone == guideList.size()) {
                        if (materialDone == -1 || materialDone == materialList.size()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void showMultiPageFragment(CaptureFragment page) {
        // The fragment tag is the capture mode name, so it is the same for every page in a job.
        page.show(activity.getSupportFragmentManager(), (imageMode ? ScreenCapture.CaptureMode.MODE_IMAGE : ScreenCapture.CaptureMode.MODE_PDF).name());
    }

    private void showSinglePageFragment(CaptureFragment page) {
        page.show(activity.getSupportFragmentManager(), (imageMode ? ScreenCapture.CaptureMode.MODE_IMAGE : ScreenCapture.CaptureMode.MODE_PDF).name());
    }

    private void showWrongOutputMode() {
        ToastUtil.showToast(activity, "출력 모드가 올바르지 않습니다 > " + outputMode);
    }

    /**
     * Prints on A4 in colour through the print framework; FilePrintAdapter reads the PDF at the
     * given path and the job name comes from createPrintJobName.
     */
    void printPdf(String paramString) {
        String str = createPrintJobName();
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        printManager.print(str, new FilePrintAdapter(activity, paramString, str), builder.build());
    }

    /**
     * Should be set before output completes, since it is read only when handleOutput or the upload
     * callback runs.
     */
    public void setListener(Callback paramCallback) {
        listener = paramCallback;
    }

    // accessors for the handler classes kept in separate files
    static Callback accessListener(DocumentGenerator generator) {
        return generator.listener;
    }

    static HashMap accessConsultingFiles(DocumentGenerator generator) {
        return generator.consultingFiles;
    }

    static int accessConsultingDone(DocumentGenerator generator) {
        return generator.consultingDone;
    }

    static int accessFormDone(DocumentGenerator generator) {
        return generator.formDone;
    }

    static int accessGuideDone(DocumentGenerator generator) {
        return generator.guideDone;
    }

    static int accessMaterialDone(DocumentGenerator generator) {
        return generator.materialDone;
    }

    static int accessPreAppDone(DocumentGenerator generator) {
        return generator.preAppDone;
    }

    static HashMap accessFormFiles(DocumentGenerator generator) {
        return generator.formFiles;
    }

    static boolean accessImageMode(DocumentGenerator generator) {
        return generator.imageMode;
    }

    static HashMap accessGuideFiles(DocumentGenerator generator) {
        return generator.guideFiles;
    }

    static HashMap accessMaterialFiles(DocumentGenerator generator) {
        return generator.materialFiles;
    }

    static HashMap accessPreAppFiles(DocumentGenerator generator) {
        return generator.preAppFiles;
    }

    /**
     * Counter setters let the handler classes advance progress; they write the same fields that
     * the callbacks in this class increment.
     */
    static void accessSetConsultingDone(DocumentGenerator generator, int value) {
        generator.consultingDone = value;
    }

    static void accessSetFormDone(DocumentGenerator generator, int value) {
        generator.formDone = value;
    }

    static void accessSetGuideDone(DocumentGenerator generator, int value) {
        generator.guideDone = value;
    }

    static void accessSetMaterialDone(DocumentGenerator generator, int value) {
        generator.materialDone = value;
    }

    static void accessSetPreAppDone(DocumentGenerator generator, int value) {
        generator.preAppDone = value;
    }

    static boolean accessCanShowDialog(DocumentGenerator generator, FragmentManager manager) {
        return generator.canShowDialog(manager);
    }

    static void accessFetchSinglePage(DocumentGenerator generator, CaptureFragment page, ScreenCapture.CaptureCallback callback) {
        generator.fetchSinglePage(page, callback);
    }

    /**
     * Handler classes call this after changing a counter or map so the completion check still runs
     * in one place.
     */
    static void accessCheckAndStartMerge(DocumentGenerator generator) {
        generator.checkAndStartMerge();
    }

    static void accessDownloadImage(DocumentGenerator generator, float index, DocType type, PlanItem item) {
        generator.downloadImage(index, type, item);
    }

    static File accessCopyFile(DocumentGenerator generator, File source, String fileName) {
        return generator.copyFile(source, fileName);
    }

    static File accessCopyImageWithStamp(DocumentGenerator generator, File file, String fileName, boolean withStamp) {
        return generator.copyImageWithStamp(file, fileName, withStamp);
    }

    static void accessCreateImagePdf(DocumentGenerator generator, Context context, ArrayList files, String path, FileDownloadTask.DownloadCallback callback) {
        generator.createImagePdf(context, files, path, callback);
    }

    static void accessRunOnMainThread(DocumentGenerator generator, Runnable runnable) {
        generator.runOnMainThread(runnable);
    }

    static void accessShowPaymentNotice(DocumentGenerator generator) {
        generator.showPaymentNotice();
    }

    static void accessShowElectronicRequestDialog(DocumentGenerator generator) {
        generator.showElectronicRequestDialog();
    }

    /**
     * Page count for a discounted form of a ProductInfo2 customer, picked by carrier and title
     * keywords; a PlanRules customer, or a title that matches no rule, keeps the item's current
     * state. Divisions round up, so 7 workstations at 3 per page give 3 pages.
     */
    protected int countPagesFor(Carrier paramCarrier, PlanItem planItem) {
        if (customer instanceof PlanRules) {
            return planItem.getState();
        }
        if (customer instanceof ProductInfo2) {

            ProductInfo2 prodInfo = (ProductInfo2) customer;
            String str = planItem.getTitle();

            int i = 1;

            if (Carrier.isSkGroup(paramCarrier)) {
                // SK pre-form: ceil(workstations/3), but at least the number of main items; 7
                // workstations with 2 main items gives 3.
                if (str.contains("사전") && str.contains("양식")) {
                    int j = prodInfo.getWorkstationCount();
                    int k = j % 3;
                    j /= 3;
                    i = j;
                    if (k != 0) {
                        i = j + 1;
                    }

                    return Math.max(prodInfo.countMainItems(), i);

                }

                if (str.contains("재") && str.contains("판매"))
                    return Math.max(prodInfo.countMainItems(), prodInfo.getTotal());

                // First-row products are split by whether getExtra contains "케이블", and n is the
                // larger group; two cable and three other products give n = 3.
                if ((str.contains("유선") && str.contains("가입")) || (str.contains("BTV") && str.contains("통합"))) {
                    int k = 0;
                    int m = 0;
                    int j = 0;

                    for (Product product2 : ((ProductInfo2) customer).getInfo3().getFirstRow()) {
                        if (product2 != null && !AppUtils.isEmpty(product2.getPlanName())) {
                            if ((product2.getExtra()).contains("케이블")) {
                                k++;
                            } else {
                                m++;
                            }
                        }
                    }


                    int n = Math.max(k, m);
                    // BTV: three per page, or two when any of the first five workstations has
                    // "POP" in its detail text; n = 5 with POP gives 3 pages, without POP 2.
                    if (str.contains("BTV") && str.contains("통합")) {
                        // three items per page, two when a POP product is included
                        int divisor = 3;
                        for (j = 0; j < 5; j++) {
                            Product product2 = ((ProductInfo2) customer).getWorkstationAt(j);
                            if (product2 != null && product2.getDetailText().toUpperCase().contains("POP")) {
                                divisor = 2;
                                break;
                            }
                        }

                        m = n % divisor;

                        j = n / divisor;
                        k = j;
                        if (m != 0)
                            k = j + 1;
                        return k;
                    }

                    // Wired signup: ceil(n/2), raised to the larger of main items and total, and
                    // never below 1; n = 3 with 1 main item and total 0 gives 2.
                    j = n / 2;
                    if (n % 2 == 0) {
                        k = j;
                    } else {
                        k = j + 1;
                    }

                    m = Math.max(prodInfo.countMainItems(), prodInfo.getTotal());
                    return Math.max(Math.max(m, k), 1);
                }
                return planItem.getState();
            }


            if (paramCarrier == Carrier.KT) {
                // KT pre-form: same as SK but two per page; 5 workstations give 3, or more if
                // there are more main items.
                if (str.contains("사전") && str.contains("양식")) {
                    int j = prodInfo.getWorkstationCount();

                    int k = j % 2;
                    j /= 2;
                    i = j;
                    if (k != 0) {
                        i = j + 1;

                    }

                    return Math.max(prodInfo.countMainItems(), i);

                }

                if (str.contains("유선") && str.contains("신청")) {
                    int j = prodInfo.countMainItems();
                    int k = prodInfo.getWorkstationCount();
                    int m = prodInfo.getTotal();
                    j = Math.max(Math.max(j, k), m);

                    // When main items, workstations and total are all 0, a restriction yields 1
                    // page (i still holds its initial 1); without one the result is 0.
                    if (j == 0 && prodInfo.hasRestriction()) {
                        return i;
                    }

                    return j;

                }

                if (str.contains("전화") && str.contains("신청"))
                    return prodInfo.getTotal();
                return planItem.getState();
            }


            if (paramCarrier == Carrier.LG) {


                // LG home service: the largest of main items, total and ceil(workstations/3),
                // never below 1; 4 workstations, 1 main and total 0 give 2.
                if (str.contains("홈") && str.contains("서비스")) {
                    int j = prodInfo.countMainItems();
                    int k = prodInfo.getTotal();

                    int m = prodInfo.getWorkstationCount();
                    int n = prodInfo.getWorkstationCount() / 3;
                    i = m % 3;

                    m = n;
                    if (i != 0) {
                        m = n + 1;

                    }
                    return
                            Math.max(Math.max(Math.max(j, k), m), 1);

                }

                if (str.contains("전화") && str.contains("이동"))
                    return prodInfo.getTotal();

                if (str.contains("우리가게")) {
                    return Math.max(1, prodInfo.countMainItems());
                }

            } else if (paramCarrier == Carrier.Hello) {


                // Hello wired signup: half of the largest of main items, workstations and total,
                // rounded up; a maximum of 5 gives 3.
                if (str.contains("유선") && str.contains("가입")) {
                    int j = prodInfo.countMainItems();
                    int k = prodInfo.getWorkstationCount();
                    int m = prodInfo.getTotal();

                    m = Math.max(Math.max(j, k), m);
                    if (m % 2 == 0) {
                        m /= 2;

                    } else {
                        m = m / 2 + 1;
                    }
                    return
                            m;
                }
            }


        }
        return planItem.getState();
    }

    /**
     * Opens every input as a stream and reads all of them with PdfReader before creating the
     * output, then copies each source page onto a fresh A4 page at the origin without scaling. The
     * output file is returned even after an IOException or DocumentException, once the error code
     * is set and a toast is posted, so callers cannot tell failure from the return value.
     */
    public File mergePdfFiles(ArrayList paramArrayList, String paramString) {
        File file = new File(StorageUtils.getStorageDir(activity), paramString);

        List inputStream = new ArrayList();
        try {

            for (int i = 0; i < paramArrayList.size(); i++) {
                inputStream.add(new FileInputStream((File) paramArrayList.get(i)));
            }

            FileOutputStream outputStream = new FileOutputStream(file);

            Document document = new Document(PageSize.A4);
            try {
                PdfReader reader = null;
                List readerList = new ArrayList<>();

                for (int i = 0; i <  inputStream.size(); i++) {

                    reader = new PdfReader((InputStream) inputStream.get(i));
                    readerList.add(reader);

                    reader.getNumberOfPages();
                }

                PdfWriter writer = null;

                writer = PdfWriter.getInstance(document, outputStream);

                document.open();
                PdfContentByte cb = writer.getDirectContent();
                for (int j1 = 0; j1 < readerList.size(); j1++) {
                    PdfReader readerJ = (PdfReader) readerList.get(j1);
                    // j is incremented inside getImportedPage's argument because iText page
                    // numbers start at 1, so a 3-page source imports pages 1, 2 and 3.
                    for (int j = 0; j < readerJ.getNumberOfPages(); ) {
                        // Add a blank page
                        document.newPage();
                        PdfImportedPage page = writer.getImportedPage(readerJ, ++j);
                        cb.addTemplate(page, 0, 0);
                    }
                    boolean filExist = ((File)paramArrayList.get(j1)).exists();


                }
                outputStream.flush();

            } catch (IOException e) {
                e.printStackTrace();
                errorCode = "AUTO_INPUT_OUTPUT_ERROR";
                runOnMainThread(() -> showFileCreateError());
            } catch (DocumentException e) {
                e.printStackTrace();
                errorCode = "DOCUMENT_ERROR";
                runOnMainThread(() -> showPdfCreateError());
            } finally {
                // 입출력이 끝났으면 모두 close 해 줍니다.
                try {
                    if (document.isOpen()) {
                        document.close();
                    }

                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void run() {
        // Every counter is -1 only when all lists were empty after filtering, so there is nothing
        // to produce.
        if (isAllFilesReady()) {
            ToastUtil.showToast(activity, "출력할 대상이 존재하지 않습니다.");
            return;
        }
        refreshProgress(true);
        if (!consultingList.isEmpty()) {
            for (int i = 0; i < consultingList.size(); i++) {
                PlanItem adapterItem = (PlanItem) consultingList.get(i);
                // Items named "999984" carry a content URI in their subtitle; the copied PDF is
                // stored under "i.0", and a failed copy shows a toast but still advances the
                // counter.
                if ("999984".equals(adapterItem.getName())) {
                    File file = copyContractFromUri(adapterItem.getSubtitle());
                    if (file != null) {
                        consultingFiles.put(i + ".0", file);
                    } else {
                        runOnMainThread(() -> showContractNotFound());
                    }
                    consultingDone++;
                    checkAndStartMerge();
                } else if (adapterItem.getProvider() != null) {
                    if (adapterItem.getProvider().getCaptureView() != null) {
                        // Every title except "구매 확인서" is captured with its header; names "999993"
                        // and "999992" set the other capture flag.
                        boolean fullPage = !adapterItem.getTitle().equals("구매 확인서");
                        ViewHost attached = adapterItem.getProvider().getCaptureView();
                        boolean showHeader = adapterItem.getName().equals("999993") || adapterItem.getName().equals("999992");
                        int index = i;
                        captureLater(attached, showHeader, fullPage, files -> onSingleFileSaved(index, files));
                    } else if (adapterItem.getProvider().getPages() != null) {
                        CaptureFragment captureFragment = adapterItem.getProvider().getPages()[0];
                        // A NewPrintFragment handles all of the item's pages itself, so only the
                        // first fragment is captured, on a new thread, and its output is stored
                        // through onMultiFileSaved.
                        if (captureFragment instanceof NewPrintFragment) {
                            int printCount = ((NewPrintFragment) captureFragment).getPageTypeCount();
                            int index = i;
                            new Thread(() -> fetchPageFile(captureFragment, printCount, index)).start();
                        } else {
                            ArrayList pages = new ArrayList();
                            for (int j = 0; j < adapterItem.getProvider().getPages().length; j++) {
                                CaptureFragment captureFragment2 = adapterItem.getProvider().getPages()[j];
                                // Null fragments and NewPrintFragment entries are left out of the
                                // page-by-page capture.
                                if (captureFragment2 != null && !(captureFragment2 instanceof NewPrintFragment)) {
                                    pages.add(captureFragment2);
                                }
                            }
                            if (customer == null) {
                                for (int j = 0; j < pages.size(); j++) {
                                    int index = i;
                                    int page = j;
                                    new Thread(() -> fetchFormFile(pages, page, index)).start();
                                }
                            } else if (!AppUtils.isEmpty(((PlanItem) consultingList.get(i)).getProvider().getDocumentIds()[0]) || !AppUtils.isEmpty(((PlanItem) consultingList.get(i)).getProvider().getDocumentIds()[1]) || !AppUtils.isEmpty(((PlanItem) consultingList.get(i)).getProvider().getDocumentIds()[2]) || (((PlanItem) consultingList.get(i)).getProvider().getDocumentIds().length > 3 && !AppUtils.isEmpty(((PlanItem) consultingList.get(i)).getProvider().getDocumentIds()[3]))) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (String att_n : ((PlanItem) consultingList.get(i)).getProvider().getDocumentIds()) {
                                    if (stringBuilder.length() > 0) stringBuilder.append(",");
                                    stringBuilder.append(att_n);
                                }
                                Map hashMap = new HashMap();
                                // The request sends the document ids joined with commas as
                                // "dcd_idx_arr" and the carrier pair code as "tk_idx".
                                hashMap.put("dcd_idx_arr", stringBuilder.toString());
                                hashMap.put("tk_idx", Carrier.carrierCode(customer.getPreviousCarrier(), customer.getNextCarrier()));
                                if (uploader != null) {
                                    int index = i;
                                    uploader.listSelectDiscountCards(hashMap).enqueue(new retrofit2.Callback() {

                                        @Override
                                        public void onResponse(Call call, Response response) {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            StringBuilder stringBuilder2 = new StringBuilder();
                                            // A "Y" result lists the card guides that exist; each
                                            // listed type is matched to a CardType label, and
                                            // unknown types count as AFTERCARD.
                                            if (((CardCheckDataListResponse) response.body()).getResult().equals("Y")) {
                                                ArrayList list = ((CardCheckDataListResponse) response.body()).getList();
                                                ArrayList arrayList = new ArrayList();
                                                for (int j = 0; j < list.size(); j++) {
                                                    CardCheckDataResponse cardCheckDataResponse = (CardCheckDataResponse) list.get(j);
                                                    CardData cardData = new CardData();
                                                    if (cardCheckDataResponse.getType().equals(CardData.CardType.LIGHTCARD.getLabel())) {
                                                        cardData.setCardType(CardData.CardType.LIGHTCARD);
                                                    } else if (cardCheckDataResponse.getType().equals(CardData.CardType.STORAGECARD.getLabel())) {
                                                        cardData.setCardType(CardData.CardType.STORAGECARD);
                                                    } else if (cardCheckDataResponse.getType().equals(CardData.CardType.SERVICECARD.getLabel())) {
                                                        cardData.setCardType(CardData.CardType.SERVICECARD);
                                                    } else {
                                                        cardData.setCardType(CardData.CardType.AFTERCARD);
                                                    }
                                                    arrayList.add(cardData);
                                                }
                                                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                                                    stringBuilder2.append(((CardData) arrayList.get(i2)).getCardType().getLabel());
                                                }
                                                // Document id slot 0 needs LIGHTCARD, 1 AFTERCARD, 2
                                                // STORAGECARD and 3 or more SERVICECARD. A non-empty
                                                // slot whose type is not in the response loses its
                                                // page, counts as finished in consultingDone, and is
                                                // named in the toast.
                                                for (int i3 = 0; i3 < adapterItem.getProvider().getDocumentIds().length; i3++) {
                                                    if (i3 == 0) {
                                                        if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[0]) && !stringBuilder2.toString().contains(CardData.CardType.LIGHTCARD.getLabel())) {
                                                            stringBuilder.append(CardData.Companion.labelFor(customer.getPreviousCarrier()));
                                                            stringBuilder.append("카드");
                                                            //지원금카드가 없을 시엔 pages에서 제거
                                                            pages.remove(adapterItem.getProvider().getPages()[0]);
                                                            consultingDone = consultingDone + 1;
                                                        }
                                                    } else if (i3 == 1) {
                                                        if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[1]) && !stringBuilder2.toString().contains(CardData.CardType.AFTERCARD.getLabel())) {
                                                            if (stringBuilder.toString().length() > 0) {
                                                                stringBuilder.append(", ");
                                                            }
                                                            pages.remove(adapterItem.getProvider().getPages()[1]);
                                                            stringBuilder.append("청구할인카드");
                                                            consultingDone = consultingDone + 1;
                                                        }
                                                    } else if (i3 == 2) {
                                                        if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[2]) && !stringBuilder2.toString().contains(CardData.CardType.STORAGECARD.getLabel())) {
                                                            if (stringBuilder.toString().length() > 0) {
                                                                stringBuilder.append(", ");
                                                            }
                                                            pages.remove(adapterItem.getProvider().getPages()[2]);
                                                            stringBuilder.append("수납카드");
                                                            consultingDone = consultingDone + 1;
                                                        }
                                                    } else if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[i3]) && !stringBuilder2.toString().contains(CardData.CardType.SERVICECARD.getLabel())) {
                                                        if (stringBuilder.toString().length() > 0) {
                                                            stringBuilder.append(", ");
                                                        }
                                                        pages.remove(adapterItem.getProvider().getPages()[i3]);
                                                        stringBuilder.append("부가서비스카드");
                                                        consultingDone = consultingDone + 1;
                                                    }
                                                }
                                            } else {
                                                // Without a "Y" result every non-empty slot is
                                                // treated as missing: its page is removed,
                                                // consultingDone is advanced and its label goes into
                                                // the toast.
                                                for (int i4 = 0; i4 < adapterItem.getProvider().getDocumentIds().length; i4++) {
                                                    if (i4 == 0) {
                                                        if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[0])) {
                                                            stringBuilder.append(CardData.Companion.labelFor(customer.getPreviousCarrier()));
                                                            stringBuilder.append("카드");
                                                            pages.remove(adapterItem.getProvider().getPages()[0]);
                                                            consultingDone = consultingDone + 1;
                                                        }
                                                    } else if (i4 == 1) {
                                                        if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[1])) {
                                                            if (stringBuilder.toString().length() > 0) {
                                                                stringBuilder.append(", ");
                                                            }
                                                            pages.remove(adapterItem.getProvider().getPages()[1]);
                                                            stringBuilder.append("청구할인카드");
                                                            consultingDone = consultingDone + 1;
                                                        }
                                                    } else if (i4 != 2) {
                                                        if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[i4])) {
                                                            if (stringBuilder.toString().length() > 0) {
                                                                stringBuilder.append(", ");
                                                            }
                                                            pages.remove(adapterItem.getProvider().getPages()[i4]);
                                                            stringBuilder.append("부가서비스카드");
                                                            consultingDone = consultingDone + 1;
                                                        }
                                                    } else if (!AppUtils.isEmpty(adapterItem.getProvider().getDocumentIds()[2])) {
                                                        if (stringBuilder.toString().length() > 0) {
                                                            stringBuilder.append(", ");
                                                        }
                                                        pages.remove(adapterItem.getProvider().getPages()[2]);
                                                        stringBuilder.append("수납카드");
                                                        consultingDone = consultingDone + 1;
                                                    }
                                                }
                                            }
                                            if (stringBuilder.toString().length() > 0) {
                                                ToastUtil.showToast(activity, "등록된 " + stringBuilder.toString() + " 안내서가 없습니다");
                                            }
                                            // Each remaining page is captured on its own thread
                                            // with the key "index.page".
                                            for (int i5 = 0; i5 < pages.size(); i5++) {
                                                int page = i5;
                                                new Thread(() -> fetchFormFile(pages, page, index)).start();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call call, Throwable th) {
                                            ToastUtil.showToast(activity, "카드 안내서를 불러오는데 실패했습니다.");
                                        }
                                    });
                                }
                            }
                        }
                    } else if (adapterItem.getProvider().getDocumentIds() != null) {
                        if (((PlanItem) consultingList.get(i)).getTitle().contains("TV")) {
                            // Items whose title contains "TV" are handled by TvPlanRunnable on a
                            // new thread.
                            new Thread(new TvPlanRunnable(this, adapterItem, i)).start();
                        } else if (adapterItem.getTitle().contains("교원") || adapterItem.getTitle().contains("보람") || adapterItem.getTitle().contains("소노")) {
                            int index = i;
                            BaseApiClient apiClient = new DocumentFetchTask(activity, true, DocumentFetchTask.DocumentType.LIFE_SERVICE) {

                                @Override
                                public void onResult(int i, ResultData resultData) {
                                    ArrayList items = resultData.getItems();
                                    if (items == null || items.size() <= 0) {
                                        ToastUtil.showToast(getContext(), "등록된 " + ((PlanItem) consultingList.get(index)).getTitle() + "가 없습니다.");
                                        consultingDone = consultingDone + 1;
                                        return;
                                    }
                                    for (int i2 = 0; i2 < items.size(); i2++) {
                                        // Each returned address becomes a one-page consulting
                                        // image; item 3 with result 1 uses the float index 3.1.
                                        PlanItem attPdf = new PlanItem("", adapterItem.getTitle(), (String) items.get(i2), true);
                                        attPdf.setState(1);
                                        downloadImage(Float.parseFloat(index + "." + i2), DocType.CONSULTING, attPdf);
                                    }
                                }
                            };
                            apiClient.addParam("tk_idx", Carrier.carrierCode(customer.getPreviousCarrier(), customer.getNextCarrier()));
                            String str = adapterItem.getProvider().getDocumentIds()[0];
                            // For LG, a document id containing both "SONO594" and "SONOLIFECARE"
                            // is replaced with the SONO594 plan name before it is sent as
                            // "dl_name".
                            if (customer.getPreviousCarrier() == Carrier.LG && str.contains("SONO594") && str.contains("SONOLIFECARE")) {
                                str = PricePlan.SONO594.name();
                            }
                            apiClient.addParam("dl_name", str);
                            apiClient.request(true, false);
                        }
                    } else if (adapterItem.getProvider().getFormData() != null) {
                        int index = i;
                        new Thread(() -> loadConsultingPage(index)).start();
                    } else {
                        int index = i;
                        new Thread(() -> loadConsultingImage(index)).start();
                    }
                } else if (!AppUtils.isEmpty(adapterItem.getSubtitle())) {
                    int index = i;
                    new Thread(() -> loadAttachmentImage(index)).start();
                }
            }
        }

        // Pre-application forms are filled only when payment info was supplied.
        if (paymentInfo != null && !preAppList.isEmpty()) {
            new Thread(() -> loadPreAppPages()).start();
        }

        // Forms, guides and library images each get one worker thread that loops over their items.
        if (!formList.isEmpty()) {
            new Thread(() -> loadFormPages()).start();
        }

        if (!guideList.isEmpty()) {
            new Thread(() -> loadGuidePages()).start();
        }

        if (!materialList.isEmpty()) {
            new Thread(() -> loadMaterialPages()).start();
        }
    }
}
