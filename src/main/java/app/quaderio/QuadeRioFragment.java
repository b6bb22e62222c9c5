/*
 * Fills one printed page that describes a subscribed plan: a required main TariffPlan, an optional
 * second plan, extra service rows and discount notices. newInstance packs these into the arguments
 * Bundle under class-specific keys, and initDialogDefaults reads them back into fields. initViews
 * then binds the header, both plan summaries and the inflated service and discount rows in a fixed
 * order. Page number, total page count, header text and a callback arrive through the BaseFragment
 * setters. After the view's first layout, GlobalLayoutListener removes itself and runs that
 * callback once.
 */
package app.quaderio;

import databinding.FragmentJoinDeviceBinding;
import databinding.ItemJoinDeviceEtcBinding;
import databinding.ItemJoinNoticeBinding;
import databinding.ItemJoinNoticeContentBinding;
import databinding.LayoutNewPrintHeaderBinding;

import app.purchase.model.QuadeRioDiscountInfoData;
import app.purchase.model.QuadeRioEtcData;

import app.plan4.ContractType;
import app.plan4.ProductPlan;
import app.plan4.TariffPlan;

import app.sheet.SimpleViewBindingFragment;

import app.time.BaseFragment;

import app.util2.AppUtils;
import app.util2.CustomSpan;
import app.util2.ShapeDrawables;

import app.util3.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util3.StringKt;
import app.util3.ViewExtensions;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuadeRioFragment extends SimpleViewBindingFragment<FragmentJoinDeviceBinding> implements BaseFragment {
    public static final Companion Companion;
    /**
     * Bundle keys shared by newInstance and initDialogDefaults; the static block builds them from
     * a prefix and CLASS_NAME.
     */
    private static final String DEVICE_DETAIL_KEY;
    private static final String SUB_DETAIL_KEY;
    private static final String ETC_LIST_KEY;
    private static final String DISCOUNT_LIST_KEY;
    private static final String CLASS_NAME;
    public static final int STABILITY = 8;
    /**
     * Invoked once by GlobalLayoutListener after the first layout; null means nothing runs.
     */
    private Function0 callback;
    /**
     * Header page values are only stored by the setters; bindHeader reads them, and both stay 0 if
     * never set.
     */
    private int totalPages;
    /**
     * Holds QuadeRioDiscountInfoData entries, and never null once initDialogDefaults has run with
     * arguments.
     */
    private List discountDataList;
    private String headerText;
    private int pageNumber;
    private List etcDataList;
    /**
     * Main plan; every bind step except bindQuadeRio reads it through getQuadeRioData.
     */
    private TariffPlan quadeRioData;
    /**
     * Optional second plan; null skips its block and its container.
     */
    private TariffPlan changeValdaroData;

    /**
     * Builds one notice card per discount entry, each with a title and one content row per
     * CharSequence. Entry 0 is skipped when the contract is CHOICE and a product plan is set;
     * otherwise entry 0 with a product plan is highlighted. Example: three entries, CHOICE, plan
     * set draws entries 1 and 2 unhighlighted; with another mode entry 0 is drawn highlighted. Any
     * exception ends the loop and is only printed, and cards already added stay.
     */
    private final void addDiscountItems() {
        FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
        List discountList = discountDataList;
        if (!discountList.isEmpty()) {
            try {
                int size = discountList.size();
                for (int index = 0; index < size; index++) {
                    QuadeRioDiscountInfoData discountInfo = (QuadeRioDiscountInfoData) discountList.get(index);
                    // With a chosen contract and a product plan the first entry is left out
                    if (index != 0 || getQuadeRioData().getDiscountMode() != ContractType.CHOICE
                            || getQuadeRioData().getPlanType() == ProductPlan.NONE) {
                        ItemJoinNoticeBinding noticeBinding = ItemJoinNoticeBinding.inflate(LayoutInflater.from(this.requireContext()), null, false);
                        boolean highlighted = getQuadeRioData().getPlanType() != ProductPlan.NONE && index == 0;
                        // Both arguments are color resource IDs; highlighted titles take the
                        // first.
                        ColorStateList titleColor = highlighted
                                ? ContextCompat.getColorStateList(this.requireContext(), 2131099683)
                                : ContextCompat.getColorStateList(this.requireContext(), 2131099681);
                        noticeBinding.tvItemJoinNoticeTitle.setText(discountInfo.getTitle());
                        noticeBinding.tvItemJoinNoticeTitle.setTextColor(titleColor);
                        for (CharSequence content : (List<CharSequence>) discountInfo.getContents()) {
                            ItemJoinNoticeContentBinding contentBinding = ItemJoinNoticeContentBinding.inflate(LayoutInflater.from(this.requireContext()), null, false);
                            contentBinding.tvItemJoinNoticeContent.setText(new SpannableStringBuilder(content));
                            // Plain rows are reshaped only when their text holds a newline;
                            // single-line rows keep the text as set.
                            if (!highlighted) {
                                if (content.toString().indexOf('\n') >= 0) {
                                    TextView contentView = contentBinding.tvItemJoinNoticeContent;
                                    SpannableStringBuilder builder = new SpannableStringBuilder(contentView.getText());
                                    // Wrapped lines are indented to the end of the " : " label
                                    if (builder.toString().contains(" : ")) {
                                        // Earlier leading-margin spans are dropped so the row
                                        // never carries two indents.
                                        for (LeadingMarginSpan.Standard span : builder.getSpans(0, builder.length(), LeadingMarginSpan.Standard.class)) {
                                            builder.removeSpan(span);
                                        }
                                        // The label runs through the separator itself. Example:
                                        // "Fee : 1000\nnext" has the separator at 3, so the label
                                        // is the first 6 chars, "Fee : ", measured in pixels with
                                        // the view's paint.
                                        String label = contentView.getText()
                                                .subSequence(0, contentView.getText().toString().indexOf(" : ") + 3)
                                                .toString();
                                        int labelWidth = (int) contentView.getPaint().measureText(label);
                                        // The margin starts at the first newline, so the first
                                        // line stays flush and the lines after it sit past the
                                        // label.
                                        builder.setSpan(new LeadingMarginSpan.Standard(labelWidth),
                                                contentView.getText().toString().indexOf("\n"), contentView.length(), 18);
                                    }
                                    contentView.setText(builder);
                                }
                            } else {
                                TextView contentView = contentBinding.tvItemJoinNoticeContent;
                                SpannableStringBuilder builder = new SpannableStringBuilder(contentView.getText());
                                // Highlighted rows take one of two layouts: text with a specific
                                // marker phrase is rendered from HTML and indented at its first
                                // unit marker; other text is indented around its dashes and its
                                // last bracketed unit note.
                                if (contentView.getText().toString().contains("\ucc28\uc561 \uc815\uc0b0\uae08 \ucd94\uac00 \uc9c0\uae09")) {
                                    contentView.setText(StringKt.toHtml(contentView.getText().toString()));
                                    builder = new SpannableStringBuilder(contentView.getText());
                                    // The index is taken from the rendered text, so HTML tags in
                                    // the source do not shift it; -1 adds no span.
                                    int unitIndex = contentView.getText().toString().indexOf("(\ub2e8");
                                    if (unitIndex >= 0) {
                                        Paint paint = contentView.getPaint();
                                        // The indent is the pixel width of one of two prefix
                                        // strings, chosen by whether one marker character appears.
                                        int indent = (int) paint.measureText(contentView.getText().toString().contains("\u203b")
                                                ? "\u203b " : "\u2461 ");
                                        // The builder is copied again after restyling, so the span
                                        // goes on the restyled copy and the index from the
                                        // restyled text is applied to it.
                                        builder.setSpan(new LeadingMarginSpan.Standard(indent), unitIndex, unitIndex + 1, 0);
                                    }
                                } else {
                                    // Example: a single dash at 4 with the closing unit marker at
                                    // 20 gives a span 4 to 20. Dashes at 4 and 12 give 4 to 13.
                                    // With no dash, firstDash is -1 and no span is set.
                                    int firstDash = contentView.getText().toString().indexOf("-");
                                    int lastDash = contentView.getText().toString().lastIndexOf("-");
                                    int unitStart = contentView.getText().toString().lastIndexOf("(\ub2e8");
                                    int unitEnd = contentView.getText().toString().lastIndexOf("\uacfc)");
                                    int indent = (int) contentView.getPaint().measureText("\u2460 ");
                                    LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(indent);
                                    int spanEnd;
                                    if (firstDash == lastDash && unitEnd >= 0) {
                                        spanEnd = unitEnd;
                                    } else {
                                        spanEnd = lastDash + 1;
                                    }
                                    if (firstDash >= 0) {
                                        builder.setSpan(standard, firstDash, spanEnd, 0);
                                    }
                                    // A unit note whose closing marker follows its opening one
                                    // gets its own indent, as wide as a dash and a space, covering
                                    // the closing marker too.
                                    if (unitStart >= 0 && unitEnd >= unitStart) {
                                        int dashIndent = (int) contentView.getPaint().measureText("- ");
                                        LeadingMarginSpan.Standard dashStandard = new LeadingMarginSpan.Standard(dashIndent);
                                        builder.setSpan(dashStandard, unitStart, unitEnd + 1, 0);
                                    }
                                }
                                contentView.setText(builder);
                                // Copying the text keeps the margin spans just set, and CustomSpan
                                // is then laid over the full length on top of them.
                                SpannableStringBuilder spannedText = new SpannableStringBuilder(contentView.getText());
                                spannedText.setSpan(new CustomSpan(null, 1, null), 0, spannedText.length(), 0);
                                contentView.setText(spannedText);
                            }
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height
                            // fitted to the text.
                            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -2);
                            contentBinding.getRoot().setLayoutParams(contentParams);
                            noticeBinding.layoutItemJoinNoticeContents.addView(contentBinding.getRoot());
                        }
                        LinearLayout.LayoutParams noticeParams = new LinearLayout.LayoutParams(-1, -2);
                        noticeBinding.getRoot().setLayoutParams(noticeParams);
                        fragmentQuadeRioBinding.layoutQuadeRioDiscountItems.addView(noticeBinding.getRoot());
                    }
                }
                // setVisible runs on the section unless exactly one entry exists and it is the one
                // skipped above; in that case no card was drawn and the section is left untouched.
                if (discountList.size() != 1 || getQuadeRioData().getDiscountMode() != ContractType.CHOICE
                        || getQuadeRioData().getPlanType() == ProductPlan.NONE) {
                    ViewExtensions.setVisible$default(fragmentQuadeRioBinding.clQuadeRioDiscount, false, 1, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call adds a new one-shot listener, so onViewCreated is the single place that registers
     * one.
     */
    private final void registerLayoutListener(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, this));
    }

    /**
     * Static readers of the private key constants, used by the Companion's getters.
     */
    public static final String access$getDeviceDetailKey$cp() {
        return DEVICE_DETAIL_KEY;
    }

    public static final String access$getDiscountListKey$cp() {
        return DISCOUNT_LIST_KEY;
    }

    public static final String access$getEtcListKey$cp() {
        return ETC_LIST_KEY;
    }

    public static final String access$getSubDetailKey$cp() {
        return SUB_DETAIL_KEY;
    }

    /**
     * QuadeRioInflater gives the base class the function that inflates FragmentJoinDeviceBinding.
     */
    public QuadeRioFragment() {
        super(QuadeRioInflater.INSTANCE);
    }

    /**
     * A null header text shows as an empty string.
     */
    private final String getHeaderText() {
        String headerText = this.headerText;
        return headerText == null ? "" : headerText;
    }

    /**
     * Throws NullPointerException when the main plan is missing, so the arguments must carry it
     * and initDialogDefaults must run before any bind step.
     */
    private final TariffPlan getQuadeRioData() {
        TariffPlan quadeRioData = this.quadeRioData;
        Objects.requireNonNull(quadeRioData);
        return quadeRioData;
    }

    /**
     * Adds one row per extra service with its name, price and info. Inflating against the
     * container without attaching gives the row that container's layout params before addView.
     * setVisible runs on the section only when at least one row was added.
     */
    private final void addEtcItems() {
        FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
        List etcList = etcDataList;
        if (!etcList.isEmpty()) {
            for (QuadeRioEtcData etcData : (List<QuadeRioEtcData>) etcList) {
                ItemJoinDeviceEtcBinding etcBinding = ItemJoinDeviceEtcBinding.inflate(LayoutInflater.from(this.requireContext()), fragmentQuadeRioBinding.layoutQuadeRioBugaServiceItems, false);
                etcBinding.tvItemQuadeRioEtcName.setText(etcData.getName());
                etcBinding.tvItemQuadeRioEtcPrice.setText(etcData.getPrice());
                etcBinding.tvItemQuadeRioEtcInfo.setText(etcData.getInfo());
                fragmentQuadeRioBinding.layoutQuadeRioBugaServiceItems.addView(etcBinding.getRoot());
            }
            ViewExtensions.setVisible$default(fragmentQuadeRioBinding.clQuadeRioBugaService, false, 1, null);
        }
    }

    /**
     * Fills the second plan's block; a null plan leaves these views untouched.
     */
    private final void bindQuadeRio(TariffPlan plan) {
        FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
        if (plan != null) {
            fragmentQuadeRioBinding.tvChangePlanName.setText(plan.getUsageTitle());
            // The plan's price with tax is formatted, then the won unit is appended.
            fragmentQuadeRioBinding.tvChangePlanPrice.setText(AppUtils.formatNumber(plan.getPriceOf(true)) + "원");
            fragmentQuadeRioBinding.tvChangePlanUsage.setText(plan.getUsageText());
            fragmentQuadeRioBinding.tvChangePlanCount.setText(plan.getCountText());
            fragmentQuadeRioBinding.tvChangePlanData.setText(plan.getDataText());
            // The notice text is rendered as HTML, not shown as raw markup.
            fragmentQuadeRioBinding.tvChangePlanNotice.setText(AppUtils.fromHtmlCompat(plan.getNoticeText()));
        }
    }

    private final void bindHeader() {
        LayoutNewPrintHeaderBinding headerBinding = getBinding().headerSection;
        headerBinding.tvNewPrintHeaderTitle.setText("가입상품 안내서");
        // Example: page 2 of 5 passes 2 and 5 as format arguments to the string resource.
        headerBinding.tvNewPrintHeaderPage.setText(this.getString(2131886178, Integer.valueOf(pageNumber), Integer.valueOf(totalPages)));
        headerBinding.tvNewPrintHeaderText.setText(this.getHeaderText());
        // With a carrier target, both the carrier logo and the target banner load and the sub logo
        // is shown; without one, only the carrier logo loads. DiskCacheStrategy.NONE keeps these
        // images out of Glide's disk cache.
        if (getQuadeRioData().getCarrierTarget() != null) {
            ImageLoader.loadResource(headerBinding.ivNewPrintHeaderLogo, getQuadeRioData().getCarrier().thumbnailRes(), DiskCacheStrategy.NONE);
            ImageLoader.loadResource(headerBinding.ivNewPrintHeaderSubLogo, getQuadeRioData().getCarrierTarget().bannerRes(), DiskCacheStrategy.NONE);
            ViewExtensions.setVisible$default(headerBinding.ivNewPrintHeaderSubLogo, false, 1, null);
        } else {
            ImageLoader.loadResource(headerBinding.ivNewPrintHeaderLogo, getQuadeRioData().getCarrier().thumbnailRes(), DiskCacheStrategy.NONE);
        }

        // Two header sections are hidden and the counsel-date section shown; applyBackground later
        // styles that section.
        ViewExtensions.setGone$default(headerBinding.clNewPrintHeaderJoinType, false, 1, null);
        ViewExtensions.setGone$default(headerBinding.clNewPrintHeaderGongsiType, false, 1, null);
        ViewExtensions.setVisible$default(headerBinding.clNewPrintHeaderCounselDate, false, 1, null);
    }

    private final void applyBackground() {
        LayoutNewPrintHeaderBinding headerBinding = getBinding().headerSection;
        // Corner size comes from a dimension resource and the fill from a color resource; the
        // other arguments pass through to ShapeDrawables as given.
        Drawable drawable = ShapeDrawables.createRoundedDrawable$default(this.requireContext().getResources().getDimension(2131165273), 2,
                ContextCompat.getColor(this.requireContext(), 2131099779), (Integer) null, 8, null);
        headerBinding.clNewPrintHeaderCounselDate.setBackground(drawable);
    }

    /**
     * Mirrors bindQuadeRio for the main plan and its own views, but goes through getQuadeRioData,
     * so a missing main plan throws here.
     */
    private final void bindSummary() {
        FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
        fragmentQuadeRioBinding.tvQuadeRioPlanName.setText(this.getQuadeRioData().getUsageTitle());
        fragmentQuadeRioBinding.tvQuadeRioPlanPrice.setText(AppUtils.formatNumber(this.getQuadeRioData().getPriceOf(true)) + "원");
        fragmentQuadeRioBinding.tvQuadeRioUsage.setText(this.getQuadeRioData().getUsageText());
        fragmentQuadeRioBinding.tvQuadeRioCount.setText(this.getQuadeRioData().getCountText());
        fragmentQuadeRioBinding.tvQuadeRioData.setText(this.getQuadeRioData().getDataText());
        fragmentQuadeRioBinding.tvQuadeRioPlanNotice.setText(AppUtils.fromHtmlCompat(this.getQuadeRioData().getNoticeText()));
    }

    /**
     * Only a present second plan makes its container visible. Text sizes are applied only when at
     * least one of the two item lists is non-empty. Example: second plan set with both lists empty
     * shows the container and leaves sizes unchanged.
     */
    private final void updateContainerVisibility() {
        FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
        if (changeValdaroData != null) {
            ViewExtensions.setVisible$default(fragmentQuadeRioBinding.flQuadeRioChangeValdaroContainer, false, 1, null);
            if (this.etcDataList.isEmpty() && this.discountDataList.isEmpty()) {
                return;
            }

            this.applyTextSizes();
        }
    }

    @Override
    public void initDialogDefaults() {
        // Without arguments no field is set here, and later steps reading the plan or the lists
        // fail.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String detailKey = DEVICE_DETAIL_KEY;
            int sdkInt = Build.VERSION.SDK_INT;
            // API 33 and later use the typed getParcelable; older versions use the untyped form
            // and cast.
            quadeRioData = (TariffPlan) (sdkInt >= 33 ? (Parcelable) bundle.getParcelable(detailKey, TariffPlan.class) : bundle.getParcelable(detailKey));
            String subDetailKey = SUB_DETAIL_KEY;
            changeValdaroData = (TariffPlan) (sdkInt >= 33 ? (Parcelable) bundle.getParcelable(subDetailKey, TariffPlan.class) : bundle.getParcelable(subDetailKey));
            String etcKey = ETC_LIST_KEY;
            ArrayList etcList;
            if (sdkInt >= 33) {
                etcList = bundle.getParcelableArrayList(etcKey, QuadeRioEtcData.class);
            } else {
                etcList = bundle.getParcelableArrayList(etcKey);
            }

            // Missing lists become empty lists, so addEtcItems and addDiscountItems can test
            // isEmpty directly.
            etcDataList = etcList == null ? new ArrayList<>() : etcList;
            String discountKey = DISCOUNT_LIST_KEY;
            ArrayList discountList;
            if (sdkInt >= 33) {
                discountList = bundle.getParcelableArrayList(discountKey, QuadeRioDiscountInfoData.class);
            } else {
                discountList = bundle.getParcelableArrayList(discountKey);
            }

            discountDataList = discountList == null ? new ArrayList<>() : discountList;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the one-shot listener that runs the callback after the first layout.
        this.registerLayoutListener(view);
    }

    @Override
    public void setPrintDate(String headerText) {
        // The text is stored for bindHeader and also pushed into the header at once when the view
        // already exists.
        this.headerText = headerText;
        if (this.getView() != null) {
            FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
            LayoutNewPrintHeaderBinding headerBinding = fragmentQuadeRioBinding.headerSection;
            headerBinding.tvNewPrintHeaderText.setText(this.getHeaderText());
        }
    }

    @Override
    public void setCaptureSignal(Function0 callback) {
        // A callback set after the first layout has already passed is never invoked, because the
        // listener has removed itself by then.
        this.setCallback(callback);
    }

    @Override
    public void setPageNumber(int page) {
        // Only stored; it shows on the page only if set before initViews runs bindHeader.
        pageNumber = page;
    }

    /**
     * Order matters. Header and summary need quadeRioData, and text sizing runs after the item
     * lists have been added.
     */
    @Override
    public void initViews() {
        this.bindHeader();
        this.bindSummary();
        this.bindQuadeRio(changeValdaroData);
        this.addEtcItems();
        this.addDiscountItems();
        this.updateContainerVisibility();
        // Runs after bindHeader, which made the counsel-date section visible.
        this.applyBackground();
    }

    @Override
    public void setTotalPageCount(int pages) {
        totalPages = pages;
    }

    public Function0 getCallback() {
        return callback;
    }

    public void setCallback(Function0 callback) {
        this.callback = callback;
    }

    /**
     * Reads five pixel dimensions, passes each through AppUtils.toDp and applies the results with
     * unit 1, the dip unit in TypedValue, to both plan blocks.
     */
    private final void applyTextSizes() {
        FragmentJoinDeviceBinding fragmentQuadeRioBinding = getBinding();
        int titleSizePx = this.getResources().getDimensionPixelSize(2131166400);
        int priceSizePx = this.getResources().getDimensionPixelSize(2131166402);
        int noticeMaxSizePx = this.getResources().getDimensionPixelSize(2131166398);
        int labelSizePx = this.getResources().getDimensionPixelSize(2131166395);
        int noticeMinSizePx = this.getResources().getDimensionPixelSize(2131165270);
        WindowManager windowManager = this.requireActivity().getWindowManager();
        float titleSize = AppUtils.toDp(this.requireContext(), windowManager, titleSizePx);
        float priceSize = AppUtils.toDp(this.requireContext(), windowManager, priceSizePx);
        float noticeMaxSize = AppUtils.toDp(this.requireContext(), windowManager, noticeMaxSizePx);
        float labelSize = AppUtils.toDp(this.requireContext(), windowManager, labelSizePx);
        float noticeMinSize = AppUtils.toDp(this.requireContext(), windowManager, noticeMinSizePx);
        fragmentQuadeRioBinding.tvQuadeRioPlanName.setTextSize(1, titleSize);
        fragmentQuadeRioBinding.tvQuadeRioPlanPrice.setTextSize(1, priceSize);
        AppCompatTextView noticeView = fragmentQuadeRioBinding.tvQuadeRioPlanNotice;
        // The auto-size bounds are truncated to whole units. Example: a value of 11.7 gives 11.
        int minSize = (int) noticeMinSize;
        int maxSize = (int) noticeMaxSize;
        // Autosizing shrinks the notice uniformly between the bounds in steps of 1 dip, so long
        // notices fit their box.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(noticeView, minSize, maxSize, 1, 1);
        fragmentQuadeRioBinding.tvChangePlanName.setTextSize(1, titleSize);
        fragmentQuadeRioBinding.tvChangePlanPrice.setTextSize(1, priceSize);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragmentQuadeRioBinding.tvChangePlanNotice, minSize, maxSize, 1, 1);
        fragmentQuadeRioBinding.tvQuadeRioUsage.setTextSize(1, labelSize);
        fragmentQuadeRioBinding.tvQuadeRioCount.setTextSize(1, labelSize);
        fragmentQuadeRioBinding.tvQuadeRioData.setTextSize(1, labelSize);
        fragmentQuadeRioBinding.tvChangePlanUsage.setTextSize(1, labelSize);
        fragmentQuadeRioBinding.tvChangePlanCount.setTextSize(1, labelSize);
        fragmentQuadeRioBinding.tvChangePlanData.setTextSize(1, labelSize);
    }

    static {
        // The Companion is created first because CLASS_NAME is read from its class.
        Companion = new Companion((DefaultConstructorMarker) null);
        CLASS_NAME = Companion.getClass().getName();
        // Each key joins a fixed prefix with the Companion's class name, so keys from other
        // fragments with the same prefix do not collide.
        DEVICE_DETAIL_KEY = "JOIN_DEVICE_DETAIL_MOBILE_DATA_KEY_" + CLASS_NAME;
        SUB_DETAIL_KEY = "JOIN_DEVICE_SUB_DETAIL_MOBILE_DATA_KEY_" + CLASS_NAME;
        ETC_LIST_KEY = "JOIN_DEVICE_ETC_LIST_DATA_KEY_" + CLASS_NAME;
        DISCOUNT_LIST_KEY = "JOIN_DEVICE_DISCOUNT_LIST_DATA_KEY_" + CLASS_NAME;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getDeviceDetailKey() {
            return QuadeRioFragment.access$getDeviceDetailKey$cp();
        }

        public final String getDiscountListKey() {
            return QuadeRioFragment.access$getDiscountListKey$cp();
        }

        public final String getEtcListKey() {
            return QuadeRioFragment.access$getEtcListKey$cp();
        }

        public final String getSubDetailKey() {
            return QuadeRioFragment.access$getSubDetailKey$cp();
        }

        /**
         * Stores the four values under the same keys initDialogDefaults reads; the second plan and
         * the lists may be null.
         */
        public final QuadeRioFragment newInstance(TariffPlan quadeRioData, TariffPlan changeValdaroData, List quadeRioEtcDataList, List quadeRioDiscountDataList) {
            QuadeRioFragment fragment = new QuadeRioFragment();
            Companion companion = QuadeRioFragment.Companion;
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(companion.getDeviceDetailKey(), quadeRioData),
                    TuplesKt.to(companion.getSubDetailKey(), changeValdaroData),
                    TuplesKt.to(companion.getEtcListKey(), quadeRioEtcDataList),
                    TuplesKt.to(companion.getDiscountListKey(), quadeRioDiscountDataList)));
            return fragment;
        }
    }

    // The Companion's factory for Kotlin callers (NewPrintFragment), which see the nested class under that name.
    public static QuadeRioFragment newInstance(TariffPlan quadeRioData, TariffPlan changeValdaroData, List quadeRioEtcDataList, List quadeRioDiscountDataList) {
        return Companion.newInstance(quadeRioData, changeValdaroData, quadeRioEtcDataList, quadeRioDiscountDataList);
    }
}
