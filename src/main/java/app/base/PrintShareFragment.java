package app.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import androidx.print.PrintHelper;

import app.carrier.Carrier;
import app.util2.ScreenCapture;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Print / share menu for one prepared output: a cash receipt image, a plan card image with its
 * title, or a full PDF. "출력" prints it, "공유" hands the file to a share chooser.
 */
public class PrintShareFragment extends BaseDialogFragment {
    public Carrier telecom, subTelecom;
    public boolean mobileMode;

    /** Path of the file to print or share; the last setter called wins. */
    private String outputPath;
    /** Print job name. */
    private String outputTitle;

    public static final class Companion {
        private Companion() {
        }

        public static class FragmentFactory {
            Carrier telecom, subTelecom;
            boolean mobileMode;

            public FragmentFactory(boolean mobileMode) {
                this.mobileMode = mobileMode;
            }

            public PrintShareFragment build() {
                PrintShareFragment f = new PrintShareFragment();
                Bundle b = new Bundle();
                b.putSerializable("telecom", telecom);
                b.putSerializable("subTelecom", subTelecom);
                b.putBoolean("isMobileMode", mobileMode);
                f.setArguments(b);
                return f;
            }

            public void setTelecom(Carrier telecom) {
                this.telecom = telecom;
            }

            public void setSubTelecom(Carrier subTelecom) {
                this.subTelecom = subTelecom;
            }
        }
    }

    public void setCashReceiptText(String imagePath) {
        this.outputTitle = "현금영수증";
        this.outputPath = imagePath;
    }

    public void setTalreTro(String title, String imagePath) {
        this.outputTitle = title;
        this.outputPath = imagePath;
    }

    public void setFullTalreTro(String pdfPath) {
        this.outputTitle = null;
        this.outputPath = pdfPath;
    }

    /** A plan card popup (PlanInfoFragment) whose card is captured when "출력" or "공유" is chosen. */
    private CaptureFragment chargeDetail;

    /**
     * Prints or shares a plan card: the popup's card is captured as an image when an entry is chosen, and that
     * image is what is printed or shared.
     */
    public void setChargeDetail(CaptureFragment chargeDetail) {
        this.chargeDetail = chargeDetail;
        this.outputTitle = "요금제 정보";
        this.outputPath = null;
    }

    /**
     * A page that is not on screen yet (a card form, a spec sheet): when "출력" or "공유" is
     * chosen it is shown with capture on, captures itself as an image, and that image is printed
     * or shared. Set by setStorageCardForm / setPrintDialog.
     */
    private CaptureFragment page;
    /** Streamlined: the page hides its header and closes itself after its one capture. */
    private boolean streamlined;

    public void setStorageCardForm(CaptureFragment form, int cardIdx) {
        this.page = form;
        this.outputTitle = "카드";
        this.outputPath = null;
    }

    /** The storage card's payment screen (PaymentFragment), printed as its captured page. */
    public void setStorageCardForm(CaptureFragment form, String cardIdx) {
        setStorageCardForm(form, 0);
    }

    /** The card discount screen of a light-installment card (CardDiscountFragment), printed as its captured page. */
    public void setLightCardForm(CaptureFragment form, String cardIdx) {
        setStorageCardForm(form, 0);
    }

    /** The card discount screen of a billing-discount card (CardDiscountFragment), printed as its captured page. */
    public void setAfterCardForm(CaptureFragment form, String cardIdx) {
        setStorageCardForm(form, 0);
    }

    /** The add-on service cards' screens (CardDiscountFragment); the first one is printed as its captured page. */
    public void setAdditionalServices(java.util.List<? extends CaptureFragment> forms, java.util.List<String> cardIdxs) {
        if (forms != null && !forms.isEmpty()) {
            setStorageCardForm(forms.get(0), 0);
        }
    }

    public void setPrintDialog(CaptureFragment printPage) {
        this.page = printPage;
        this.outputTitle = null;
        this.outputPath = null;
    }

    public void setStreamlined(boolean streamlined) {
        this.streamlined = streamlined;
    }

    // ---- The handset consultation's pages. ----

    /**
     * The handset screen's consultation print (app.time.NewPrintFragment, set by setPrintDialog): it is the capture
     * host of the consultation's pages, one page type each; the screen names none, so every type is printed
     * (purchase confirmation, spec sheet, joined-products guide: PageType's order). The host goes to DocumentGenerator
     * as one consultation entry whose pages are that host (as the generator reads a NewPrintFragment: it captures all
     * its page types and counts as one entry), with the carrier forms chosen here; "출력" prints the merged PDF,
     * "공유" shares the pages.
     */
    private void printConsultationPages(app.time.NewPrintFragment pages, boolean print) {
        if (pages.getPageTypeCount() == 0) {
            pages.setPageTypes(java.util.Arrays.asList(app.time.PageType.values()));
        }
        java.util.ArrayList<app.plan4.PlanItem> entries = new java.util.ArrayList<>();
        entries.add(new app.plan4.PlanItem("", "상담내역", new PagesOf(pages)));
        new app.invoice.DocumentGenerator((androidx.appcompat.app.AppCompatActivity) requireActivity(),
                print ? app.invoice.DocumentGenerator.OutputMode.FRAMEWORK : app.invoice.DocumentGenerator.OutputMode.SHARE,
                dataSource, null, null, null, entries, printStatus,
                null, printFormList.isEmpty() ? null : new java.util.ArrayList<>(printFormList), null, null, null, null, null).start();
    }

    /** A consultation entry printed from its capture host's pages (no view, no documents, no form data). */
    private static final class PagesOf implements app.plan4.PlanProvider {
        private final CaptureFragment host;

        PagesOf(CaptureFragment host) {
            this.host = host;
        }

        @Override
        public int getPageCount() {
            // DocumentGenerator counts an entry's captures, not its pages: a NewPrintFragment captures all its page
            // types itself and reports them in one call (onMultiFileSaved counts it once), so the entry is one.
            return 1;
        }

        @Override
        public app.util2.ViewHost getCaptureView() {
            return null;
        }

        @Override
        public CaptureFragment[] getPages() {
            return new CaptureFragment[]{host};
        }

        @Override
        public String[] getDocumentIds() {
            return new String[]{"", "", ""};
        }

        @Override
        public Object getFormData() {
            return null;
        }

        @Override
        public String getName() {
            return "상담내역";
        }

        @Override
        public String[] getNames() {
            return new String[0];
        }
    }

    private void showPageForCapture(Context context, boolean print) {
        if (page instanceof app.time.NewPrintFragment) {
            printConsultationPages((app.time.NewPrintFragment) page, print);
            return;
        }
        ScreenCapture.CaptureCallback callback = files -> {
            outputPath = files != null && files.length > 0 && files[0] != null ? files[0].getAbsolutePath() : null;
            if (print) {
                print(context);
            } else {
                share(context);
            }
        };
        if (streamlined) {
            page.setCaptureWithLimit(ScreenCapture.CaptureMode.MODE_IMAGE, true, 1, callback);
        } else {
            page.setCapture(ScreenCapture.CaptureMode.MODE_IMAGE, callback);
        }
        page.show(getParentFragmentManager(), ScreenCapture.CaptureMode.MODE_IMAGE.name());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            telecom = (Carrier) AppUtils.getSerializableCompat(args, "telecom", Carrier.class);
            subTelecom = (Carrier) AppUtils.getSerializableCompat(args, "subTelecom", Carrier.class);
            mobileMode = args.getBoolean("isMobileMode");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle("출력&공유")
                .setItems(dataSource != null ? new String[]{"출력", "공유", "상담지", "서식지"} : new String[]{"출력", "공유"}, (dialog, which) -> {
                    Context context = getContext();
                    if (which == 2) {
                        openConsultingPicker();
                    } else if (which == 3) {
                        openPrintOptions();
                    } else if ((consultingForms != null && !consultingForms.isEmpty()) || !printFormList.isEmpty()) {
                        printConsulting(which == 0);
                    } else if (chargeDetail != null) {
                        // The card is captured first (the popup hides its buttons meanwhile); this menu is closed by then.
                        chargeDetail.capture(context, ScreenCapture.CaptureMode.MODE_IMAGE, "요금제정보", files -> {
                            outputPath = files != null && files.length > 0 && files[0] != null ? files[0].getAbsolutePath() : null;
                            if (which == 0) {
                                print(context);
                            } else {
                                share(context);
                            }
                        });
                    } else if (page != null) {
                        showPageForCapture(context, which == 0);
                    } else if (which == 0) {
                        print(context);
                    } else {
                        share(context);
                    }
                })
                .create();
    }

    private File outputFile() {
        if (AppUtils.isEmpty(outputPath)) {
            return null;
        }
        File file = new File(outputPath);
        return file.exists() ? file : null;
    }

    private void share(Context context) {
        File file = outputFile();
        if (file == null) {
            ToastUtil.showToast(context, "파일을 찾을 수 없습니다.");
            return;
        }
        AppUtils.startShareChooser(context, AppUtils.shareSingleFile(context, file));
    }

    private void print(Context context) {
        File file = outputFile();
        if (file == null) {
            ToastUtil.showToast(context, "파일을 찾을 수 없습니다.");
            return;
        }
        String jobName = !AppUtils.isEmpty(outputTitle) ? outputTitle : file.getName();
        if (file.getName().toLowerCase().endsWith(".pdf")) {
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            printManager.print(jobName, new PdfFileAdapter(file, jobName), null);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                ToastUtil.showToast(context, "파일을 찾을 수 없습니다.");
                return;
            }
            PrintHelper printHelper = new PrintHelper(context);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap(jobName, bitmap);
        }
    }

    /** Hands an existing PDF file to the print framework as it is. */
    private static class PdfFileAdapter extends PrintDocumentAdapter {
        private final File file;
        private final String name;

        PdfFileAdapter(File file, String name) {
            this.file = file;
            this.name = name;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(name)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (Exception e) {
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
    // ---- The wired consultation's print/share (CableDetailActivity). ----

    /** The screen the print page captures (ViewHost: its view, switched active while captured); null: none. */
    private app.util2.ViewHost purchaseConfirm;
    /** The TV products' names the wired form prints (null: no TV chosen). */
    private String[] tvEditionNames;
    /** The customer (form data) the printed pages are filled from. */
    private app.plan4.Customer dataSource;
    /** The payment details typed in this hub (the form input's, once confirmed); the caller hands them to its customer before showing it. */
    private app.plan4.PaymentInfo printStatus = new app.plan4.PaymentInfo();

    public app.plan4.PaymentInfo getPrintStatus() {
        return printStatus;
    }

    public void setPurchaseConfirm(app.util2.ViewHost host) {
        this.purchaseConfirm = host;
    }

    public app.util2.ViewHost getPurchaseConfirm() {
        return purchaseConfirm;
    }

    public void setTvEditionNames(String[] names) {
        this.tvEditionNames = names;
    }

    public String[] getTvEditionNames() {
        return tvEditionNames;
    }

    public void setDataSource(app.plan4.Customer customer) {
        this.dataSource = customer;
    }

    public app.plan4.Customer getDataSource() {
        return dataSource;
    }

    // ---- The registered-forms lookup's side of the hub (FormResultCallback). ----

    /** The carrier forms chosen to print with this hub's output. */
    public final java.util.ArrayList<app.plan4.PlanItem> printFormList = new java.util.ArrayList<>();
    /** Whether forms are chosen (the forms entry shows as selected). */
    private boolean hasSelectedForms;
    /** The views the forms lookup marks: this menu has no card layout, so the forms entry is a state-only view. */
    private HubViews binding;

    /** The hub's forms entry ("optionBlock"), whose selected state says whether forms are chosen. */
    public static final class HubViews {
        public final Block optionBlock;

        HubViews(android.view.View formsEntry) {
            this.optionBlock = new Block(formsEntry);
        }
    }

    public static final class Block {
        private final android.view.View root;

        Block(android.view.View root) {
            this.root = root;
        }

        public android.view.View getRoot() {
            return root;
        }
    }

    public HubViews getBinding() {
        if (binding == null) {
            binding = new HubViews(new android.view.View(requireContext()));
        }
        return binding;
    }

    /** Marks an entry as chosen or not. */
    public void updateSelection(android.view.View entry, boolean selected) {
        entry.setSelected(selected);
    }

    public void setHasSelectedForms(boolean hasSelectedForms) {
        this.hasSelectedForms = hasSelectedForms;
    }

    public boolean hasSelectedForms() {
        return hasSelectedForms;
    }

    /** The forms entry's label ("무선\n서식지" / "유선\n서식지"), as the lookup's "none registered" toast names it. */
    public String getCarrierName(boolean mobile) {
        return mobile ? "무선\n서식지" : "유선\n서식지";
    }

    /**
     * "서식지" (the carrier has forms): opens the form input (FormInputFragment) for this hub's carrier pair (mobile or
     * wired), filled from the consultation's customer in auto-input mode, the forms chosen so far preselected; the
     * forms it returns become the forms to print and its customer details the hub's payment details.
     */
    public void openPrintOptions() {
        FormInputFragment.FormFragmentBuilder builder = new FormInputFragment.FormFragmentBuilder(telecom, subTelecom, mobileMode);
        builder.setFormData(dataSource);
        builder.setAutoInputMode(true);
        builder.setSelectedList(new java.util.ArrayList<>(printFormList));
        TelecomSelectDialog picker = builder.build();
        HubViews views = getBinding();
        picker.setListener((userType, items, paymentInfo, first, second, third) -> {
            printFormList.clear();
            if (items != null) {
                printFormList.addAll(items);
            }
            if (paymentInfo != null) {
                printStatus = paymentInfo;
            }
            updateSelection(views.optionBlock.getRoot(), !printFormList.isEmpty());
            setHasSelectedForms(!printFormList.isEmpty());
        });
        picker.show(getParentFragmentManager(), FormInputFragment.class.getSimpleName());
    }

    // ---- The consultation print's page picker (PrintConsultingDialog). ----

    /** The consultation pages last picked in PrintConsultingDialog (null: none); "출력"/"공유" then print them. */
    private java.util.ArrayList consultingForms;
    /** Whether the pick came from the integrated list (true) or the split one. */
    private boolean consultingIntegrated = true;
    /** The consultation's option numbers, asked for as guide pages (PCG_option_num); null: only the common ones. */
    private int[] consultingOptions;

    public void setConsultingOptions(int[] options) {
        this.consultingOptions = options;
    }

    public java.util.ArrayList getConsultingForms() {
        return consultingForms;
    }

    public boolean isConsultingIntegrated() {
        return consultingIntegrated;
    }

    /**
     * "상담지": opens the page picker for this consultation (its carrier pair, mobile or wired, the earlier pick
     * preselected, on the tab last used), and keeps what it returns; a cancel clears the pick.
     */
    public PrintConsultingDialog openConsultingPicker() {
        boolean integrated = !"N".equals(app.util2.PrefStore.getPref(requireContext(), "_SETTING_CONSULTING", "Y"));
        java.util.ArrayList selected = consultingForms != null ? consultingForms : new java.util.ArrayList();
        PrintConsultingDialog picker = PrintConsultingDialog.factory.newInstance(telecom, subTelecom, selected,
                new java.util.ArrayList(), consultingOptions, mobileMode, integrated,
                new java.util.ArrayList(), new java.util.ArrayList());
        picker.setEventListener(dataSource);
        picker.setOnAfterPickListener((forms, isIntegrated) -> {
            consultingForms = forms;
            consultingIntegrated = isIntegrated;
        });
        picker.show(getParentFragmentManager(), PrintConsultingDialog.class.getSimpleName());
        return picker;
    }

    /** Prints (or shares) the picked consultation pages and the chosen carrier forms, filled from this consultation, as one PDF. */
    private void printConsulting(boolean print) {
        new app.invoice.DocumentGenerator((androidx.appcompat.app.AppCompatActivity) requireActivity(),
                print ? app.invoice.DocumentGenerator.OutputMode.FRAMEWORK : app.invoice.DocumentGenerator.OutputMode.SHARE,
                dataSource, null, null, null, consultingForms, printStatus,
                null, printFormList.isEmpty() ? null : new java.util.ArrayList<>(printFormList), null, null, null, null, null).start();
    }
}
