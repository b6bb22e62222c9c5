/*
 * Shows one tariff plan's device specification page: a header with counts, date text and maker
 * logo; a device image with its colour and a spec table; a title; and four rich-text detail
 * sections. newInstance stores the plan as a Parcelable argument under ARG_KEY, onCreate reads it
 * back, and initViews binds every part from it. The plan must therefore be present before binding,
 * or getDetail throws. The BaseFragment setters supply the counts, the date text and a callback,
 * and the callback runs when the device image listener reports.
 */
package app.devicespec;

import app.sheet.SimpleViewBindingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import app.ui.binding.DetailScrollBinding;
import app.ui.binding.GridFooterBinding;
import app.ui.binding.FooterBinding2;
import app.ui.binding.ExtendedInfoBinding;

import app.time.BaseFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import app.util2.ShapeDrawables;
import app.util2.SpanTextBuilder;
import app.util2.LabelProvider;
import app.util2.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.plan4.TariffPlan;
import app.plan4.ColorLabel;
import app.plan4.ProductDetail;

import app.util3.ImageLoader;
import app.util3.ViewExtensions;
import app.util3.StringKt;

import kotlin.text.StringsKt;

import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.Collection;

public final class DeviceSpecFragment extends SimpleViewBindingFragment implements BaseFragment {
    /**
     * Bundle key shared by newInstance and readArguments; the static block builds it once.
     */
    private static final String ARG_KEY;
    private static final String CLASS_NAME;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int ITEM_SPACING = 8;
    /**
     * Resolved on first use through requireContext, so it must first be read while the fragment is
     * attached; after that the colour is cached for the fragment's lifetime.
     */
    private final Lazy accentColor = LazyKt.lazy(() -> accentColor_delegate$lambda$6(this));
    /**
     * Set through setCaptureSignal. While it is null, the image-load listener invokes nothing.
     */
    private Function0 callback;
    private TariffPlan detail;
    /**
     * Null until setPrintDate runs; getHeaderText turns null into an empty string.
     */
    private String headerText;
    /**
     * ownerCount and deviceCount start at 0 and are read only by bindHeaderInfo. setTotalPageCount
     * and setPageNumber must therefore run before initViews for the header to show real counts.
     */
    private int ownerCount;
    private int deviceCount;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getArgKey() {
            return DeviceSpecFragment.ARG_KEY;
        }

        public final DeviceSpecFragment newInstance(TariffPlan tariffPlan) {
            DeviceSpecFragment deviceSpecFragment = new DeviceSpecFragment();
            // The plan goes into the arguments bundle under the same key that readArguments reads
            // in onCreate.
            deviceSpecFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(getArgKey(), tariffPlan)));
            return deviceSpecFragment;
        }
    }

    static {
        // getClass() on the Companion instance gives the nested class's binary name,
        // app.devicespec.DeviceSpecFragment$Companion. That name is appended to the fixed prefix
        // to form ARG_KEY.
        String name = Companion.getClass().getName();
        CLASS_NAME = name;
        ARG_KEY = "NEW_PRINT_DETAIL_MOBLE_DATA_KEY_" + name;
    }

    public DeviceSpecFragment() {
        // Passing the inflater singleton lets the base class create the DetailScrollBinding that
        // getBinding returns.
        super(DeviceSpecBindingInflater.INSTANCE);
    }

    /**
     * Gives all four detail content labels one size from R.dimen.font_15. Unit 0 is
     * TypedValue.COMPLEX_UNIT_PX, so the pixel value is not scaled a second time.
     */
    private final void adjustTextSizes() {
        GridFooterBinding gridFooterBinding = ((DetailScrollBinding) getBinding()).searchInclude;
        float textSize = (float) getResources().getDimensionPixelSize(R.dimen.font_15);
        gridFooterBinding.labelSix.setTextSize(0, textSize);
        gridFooterBinding.labelEight.setTextSize(0, textSize);
        gridFooterBinding.labelFour.setTextSize(0, textSize);
        gridFooterBinding.labelTwo.setTextSize(0, textSize);
    }

    /**
     * Each step styles a different view (statusInclude.layoutA, panelThree, panelOne, panelTwo),
     * so their order does not change the result.
     */
    private final void applyAllBackgrounds() {
        applyCounselCardStyle();
        applyHeaderBackground();
        applyFooterBackground();
        applyContentBackground();
    }

    /**
     * Fills panelTwo with a rounded shape in the accent colour, with the radius read as a whole
     * pixel size.
     */
    private final void applyContentBackground() {
        DetailScrollBinding detailScrollBinding = (DetailScrollBinding) getBinding();
        detailScrollBinding.panelTwo.setBackground(ShapeDrawables.createRoundedDrawable$default(requireContext().getResources().getDimensionPixelSize(R.dimen.radius_3), 0, getAccentColor(), null, 10, null));
    }

    private final void applyCounselCardStyle() {
        ExtendedInfoBinding extendedInfoBinding = ((DetailScrollBinding) getBinding()).statusInclude;
        extendedInfoBinding.layoutA.setBackground(ShapeDrawables.createRoundedDrawable$default(requireContext().getResources().getDimension(R.dimen.radius_1), 2, ContextCompat.getColor(requireContext(), R.color.lightblue), null, 8, null));
    }

    /**
     * panelOne and panelThree get identical border drawables in the accent colour.
     */
    private final void applyFooterBackground() {
        ((DetailScrollBinding) getBinding()).panelOne.setBackground(ShapeDrawables.createBorderDrawable$default(null, 0, getAccentColor(), null, 11, null));
    }

    private final void applyHeaderBackground() {
        ((DetailScrollBinding) getBinding()).panelThree.setBackground(ShapeDrawables.createBorderDrawable$default(null, 0, getAccentColor(), null, 11, null));
    }

    private final void bindDeviceSpec() {
        DetailScrollBinding detailScrollBinding = (DetailScrollBinding) getBinding();
        bindDeviceSpec$lambda$18$lambda$17(this, detailScrollBinding);
    }

    /**
     * The contract's colour index selects one colour item, and that same item supplies both the
     * image URL and the colour label. The index must lie within the items array, or the access
     * throws. The remaining rows copy plan fields as they are.
     */
    private static final void bindDeviceSpec$lambda$18$lambda$17(DeviceSpecFragment deviceSpecFragment, final DetailScrollBinding detailScrollBinding) {
        detailScrollBinding.textFour.setText(deviceSpecFragment.getDetail().getCouponName());
        ProductDetail productDetail = deviceSpecFragment.getDetail().getExtraInfo();
        ColorLabel colorLabel = productDetail.getItems()[deviceSpecFragment.getDetail().getContractDetail().getColorIndex()];
        ImageView imageView = detailScrollBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivDeviceSpecValvoria");
        String imgUrl = colorLabel.getImageUrl();
        Intrinsics.checkNotNullExpressionValue(imgUrl, "getImgUrl(...)");
        // DiskCacheStrategy.NONE stops Glide from keeping the image on disk, so each bind loads it
        // again. Completion goes to the callback lambda below.
        ImageLoader.loadUrlWithListener(imageView, imgUrl, DiskCacheStrategy.NONE, loaded -> bindDeviceSpec$lambda$18$lambda$17$lambda$13(deviceSpecFragment, (Boolean) loaded));
        detailScrollBinding.textThree.setText(colorLabel.getLabel());
        FooterBinding2 footerBinding = detailScrollBinding.footerInclude;
        footerBinding.tvSpecModelCode.setText(productDetail.getTitle());
        footerBinding.tvSpecMaker.setText(deviceSpecFragment.getDetail().getCouponSerial());
        footerBinding.tvSpecReleasePrice.setText(AppUtils.formatWon(deviceSpecFragment.getDetail().getContractDetail().getCount(), false));
        footerBinding.tvSpecReleaseDate.setText(productDetail.formatDate(true));
        footerBinding.tvSpecColors.setText(colorNames(productDetail));
        footerBinding.tvSpecSize.setText(productDetail.getSize());
        footerBinding.tvSpecWeight.setText(productDetail.getGuide());
        footerBinding.tvSpecDisplaySize.setText(productDetail.getSecond());
        footerBinding.tvSpecResolution.setText(productDetail.getFirst());
        footerBinding.tvSpecProcessor.setText(productDetail.getDetail());
        footerBinding.tvSpecMemory.setText(productDetail.getReference());
        footerBinding.tvSpecStorage.setText(productDetail.getRate());
        // The camera rows put a fixed word before the plan's value and pass the result to
        // StringKt.withForegroundColor with the light-blue colour.
        footerBinding.tvSpecFrontCamera.setText(StringKt.withForegroundColor$default("전면 " + productDetail.getBefore(), ContextCompat.getColor(deviceSpecFragment.requireContext(), R.color.lightblue), 0, 2, 0, 8, null));
        footerBinding.tvSpecRearCamera.setText(StringKt.withForegroundColor$default("후면 " + productDetail.getAfter(), ContextCompat.getColor(deviceSpecFragment.requireContext(), R.color.lightblue), 0, 2, 0, 8, null));
        footerBinding.tvSpecBattery.setText(productDetail.getExtraInfo());
        footerBinding.tvSpecExternalMemory.setText(productDetail.getFee());
        footerBinding.tvSpecOs.setText(productDetail.getLabel5());
        footerBinding.tvSpecNetwork.setText(productDetail.getHeader());
        footerBinding.tvSpecWaterproof.setText(productDetail.getCode3());
        footerBinding.tvSpecBiometrics.setText(productDetail.getBiometrics());
        footerBinding.tvSpecCharging.setText(productDetail.getCharging());
    }

    /**
     * The loaded flag is ignored, so the callback runs the same way whatever value the listener
     * passes; if no callback is set, nothing happens.
     */
    private static final Unit bindDeviceSpec$lambda$18$lambda$17$lambda$13(DeviceSpecFragment deviceSpecFragment, boolean loaded) {
        Function0 callback = deviceSpecFragment.getCallback();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    /** The device's colour names (the labels of its colour items), comma separated. */
    private static String colorNames(ProductDetail productDetail) {
        StringBuilder names = new StringBuilder();
        ColorLabel[] items = productDetail.getItems();
        // A null array produces an empty string.
        if (items != null) {
            for (ColorLabel item : items) {
                // Null items and items with empty labels are skipped before any separator is
                // added, so separators never double up: labels Black, null, White give "Black,
                // White".
                if (item != null && !AppUtils.isEmpty(item.getLabel())) {
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(item.getLabel());
                }
            }
        }
        return names.toString();
    }

    /**
     * Sets the fixed heading and the count text, formatted with deviceCount first and ownerCount
     * second. It then sets the date label and the logo, hides layoutC and layoutB, and shows
     * layoutA.
     */
    private final void bindHeaderInfo() {
        DetailScrollBinding detailScrollBinding = (DetailScrollBinding) getBinding();
        ExtendedInfoBinding extendedInfoBinding = detailScrollBinding.statusInclude;
        extendedInfoBinding.textK.setText("단말기 스펙안내서");
        extendedInfoBinding.textJ.setText(getString(R.string.find_owner_counts, new Object[]{Integer.valueOf(this.deviceCount), Integer.valueOf(this.ownerCount)}));
        extendedInfoBinding.labelA.setText(getHeaderText());
        bindHeaderLogo();
        ConstraintLayout constraintLayout = extendedInfoBinding.layoutC;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clNewPrintHeaderJoinType");
        ViewExtensions.invisible(constraintLayout, false, 1, null);
        ConstraintLayout constraintLayout2 = extendedInfoBinding.layoutB;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clNewPrintHeaderGongsiType");
        ViewExtensions.invisible(constraintLayout2, false, 1, null);
        ConstraintLayout constraintLayout3 = extendedInfoBinding.layoutA;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clNewPrintHeaderCounselDate");
        ViewExtensions.visible(constraintLayout3, false, 1, null);
    }

    /**
     * Uses the plan's second maker image name first and loads it from the image base URL. If that
     * name is null, it loads a bundled drawable chosen by getLogoResource from the coupon serial.
     */
    private final void bindHeaderLogo() {
        ExtendedInfoBinding extendedInfoBinding = ((DetailScrollBinding) getBinding()).statusInclude;
        String logoFileName = getDetail().getExtraInfo().getAttachment().getSecondMakerImageUrl();
        if (logoFileName != null) {
            ImageView imageView = extendedInfoBinding.imageA;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivNewPrintHeaderLogo");
            ImageLoader.loadUrl(imageView, buildLogoUrl(logoFileName), DiskCacheStrategy.NONE);
            return;
        }
        ImageView imageView2 = extendedInfoBinding.imageA;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivNewPrintHeaderLogo");
        String makerName = getDetail().getCouponSerial();
        Intrinsics.checkNotNullExpressionValue(makerName, "getValvoriaMakerName(...)");
        ImageLoader.loadResource(imageView2, getLogoResource(makerName), DiskCacheStrategy.NONE);
    }

    private final void bindSpecDetails() {
        GridFooterBinding gridFooterBinding = ((DetailScrollBinding) getBinding()).searchInclude;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // One builder is shared by all four sections, so every section gets the same styling.
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(context, 3, 8, true, R.color.darkblue);
        String designInfo = getDetail().getExtraInfo().getExtra();
        Intrinsics.checkNotNullExpressionValue(designInfo, "getDesignDetailInfo(...)");
        // Each of the four texts goes through the same steps: split on the literal "<br />",
        // remove "\r\n", then turn braces into angle brackets. For example, "A<br />B{x}\r\n"
        // becomes the lines "A" and "B<x>". A limit of 0 places no cap on the number of parts.
        String[] designDelimiters = {"<br />"};
        String openAngle = "<";
        String openBrace = "{";
        Iterable<String> designParts = StringsKt.split(designInfo, designDelimiters, false, 0);
        Collection designLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(designParts, 10));
        for (String part : designParts) {
            designLines.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(part, "\r\n", "", false), openBrace, openAngle, false), "}", ">", false));
        }
        String[] designArray = (String[]) designLines.toArray(new String[0]);
        String specialInfo = getDetail().getExtraInfo().getFooter();
        Intrinsics.checkNotNullExpressionValue(specialInfo, "getSpecialDetailInfo(...)");
        String[] specialDelimiters = {"<br />"};
        Iterable<String> specialParts = StringsKt.split(specialInfo, specialDelimiters, false, 0);
        Collection specialLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(specialParts, 10));
        for (String part : specialParts) {
            specialLines.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(part, "\r\n", "", false), openBrace, openAngle, false), "}", ">", false));
        }
        String[] specialArray = (String[]) specialLines.toArray(new String[0]);
        String cameraInfo = getDetail().getExtraInfo().getTitle2();
        Intrinsics.checkNotNullExpressionValue(cameraInfo, "getCameraDetailInfo(...)");
        String[] cameraDelimiters = {"<br />"};
        Iterable<String> cameraParts = StringsKt.split(cameraInfo, cameraDelimiters, false, 0);
        Collection cameraLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameraParts, 10));
        for (String part : cameraParts) {
            cameraLines.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(part, "\r\n", "", false), openBrace, openAngle, false), "}", ">", false));
        }
        String[] cameraArray = (String[]) cameraLines.toArray(new String[0]);
        String afterServiceInfo = getDetail().getExtraInfo().getTag();
        Intrinsics.checkNotNullExpressionValue(afterServiceInfo, "getAfterServiceDetailInfo(...)");
        String[] afterServiceDelimiters = {"<br />"};
        Iterable<String> afterServiceParts = StringsKt.split(afterServiceInfo, afterServiceDelimiters, false, 0);
        Collection afterServiceLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(afterServiceParts, 10));
        for (String part : afterServiceParts) {
            afterServiceLines.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(part, "\r\n", "", false), openBrace, openAngle, false), "}", ">", false));
        }
        String[] afterServiceArray = (String[]) afterServiceLines.toArray(new String[0]);
        // SpanTextBuilder turns each line array into one styled text; the length of that text
        // decides below whether the section is shown.
        CharSequence designText = spanTextBuilder.build(designArray);
        CharSequence specialText = spanTextBuilder.build(specialArray);
        CharSequence cameraText = spanTextBuilder.build(cameraArray);
        CharSequence afterServiceText = spanTextBuilder.build(afterServiceArray);
        // An empty section hides its heading, divider and content label together. Otherwise only
        // the content text is set, and visibility is left as it is.
        if (designText.length() == 0) {
            TextView textView = gridFooterBinding.labelFive;
            Intrinsics.checkNotNullExpressionValue(textView, "tvDeviceSpecGuideDetailDesign");
            ViewExtensions.gone(textView, false, 1, null);
            View view = gridFooterBinding.dividerThree;
            Intrinsics.checkNotNullExpressionValue(view, "viewDeviceSpecGuideDetailDesignDecoration");
            ViewExtensions.gone(view, false, 1, null);
            TextView textView2 = gridFooterBinding.labelSix;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvDeviceSpecGuideDetailDesignContent");
            ViewExtensions.gone(textView2, false, 1, null);
        } else {
            gridFooterBinding.labelSix.setText(designText);
        }
        if (specialText.length() == 0) {
            TextView textView3 = gridFooterBinding.labelSeven;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvDeviceSpecGuideDetailSpecial");
            ViewExtensions.gone(textView3, false, 1, null);
            View view2 = gridFooterBinding.dividerFour;
            Intrinsics.checkNotNullExpressionValue(view2, "viewDeviceSpecGuideDetailSpecialDecoration");
            ViewExtensions.gone(view2, false, 1, null);
            TextView textView4 = gridFooterBinding.labelEight;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvDeviceSpecGuideDetailSpecialContent");
            ViewExtensions.gone(textView4, false, 1, null);
        } else {
            gridFooterBinding.labelEight.setText(specialText);
        }
        if (cameraText.length() == 0) {
            TextView textView5 = gridFooterBinding.labelThree;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvDeviceSpecGuideDetailCamera");
            ViewExtensions.gone(textView5, false, 1, null);
            View view3 = gridFooterBinding.dividerTwo;
            Intrinsics.checkNotNullExpressionValue(view3, "viewDeviceSpecGuideDetailCameraDecoration");
            ViewExtensions.gone(view3, false, 1, null);
            TextView textView6 = gridFooterBinding.labelFour;
            Intrinsics.checkNotNullExpressionValue(textView6, "tvDeviceSpecGuideDetailCameraContent");
            ViewExtensions.gone(textView6, false, 1, null);
        } else {
            gridFooterBinding.labelFour.setText(cameraText);
        }
        // Same rule for the after-service section, whose labels are labelOne, dividerOne and
        // labelTwo.
        if (afterServiceText.length() == 0) {
            TextView textView7 = gridFooterBinding.labelOne;
            Intrinsics.checkNotNullExpressionValue(textView7, "tvDeviceSpecGuideDetailAfterService");
            ViewExtensions.gone(textView7, false, 1, null);
            View view4 = gridFooterBinding.dividerOne;
            Intrinsics.checkNotNullExpressionValue(view4, "viewDeviceSpecGuideDetailAfterServiceDecoration");
            ViewExtensions.gone(view4, false, 1, null);
            TextView textView8 = gridFooterBinding.labelTwo;
            Intrinsics.checkNotNullExpressionValue(textView8, "tvDeviceSpecGuideDetailAfterServiceContent");
            ViewExtensions.gone(textView8, false, 1, null);
            // This early return also skips adjustTextSizes, so the shared text size is applied
            // only when the after-service section has content.
            return;
        }
        gridFooterBinding.labelTwo.setText(afterServiceText);
        adjustTextSizes();
    }

    private final void bindTitle() {
        DetailScrollBinding detailScrollBinding = (DetailScrollBinding) getBinding();
        bindTitle$lambda$12$lambda$11(this, detailScrollBinding);
    }

    private static final void bindTitle$lambda$12$lambda$11(DeviceSpecFragment deviceSpecFragment, DetailScrollBinding detailScrollBinding) {
        detailScrollBinding.textTwo.setText(deviceSpecFragment.getDetail().getExtraInfo().getTitle());
    }

    /**
     * Joins the base URL from LabelProvider and the file name with exactly one slash: base B and
     * name f.png give B/f.png.
     */
    private final String buildLogoUrl(String fileName) {
        String baseUrl = LabelProvider.getImageBaseUrl(requireContext());
        return baseUrl + "/" + fileName;
    }

    /**
     * Clears searchInclude's root background. None of the later styling steps sets it again.
     */
    private final void clearHeaderBackground() {
        ((DetailScrollBinding) getBinding()).searchInclude.getRoot().setBackground((Drawable) null);
    }

    private final int getAccentColor() {
        return ((Number) this.accentColor.getValue()).intValue();
    }

    /**
     * Throws NullPointerException when no plan has been read, for example when the arguments were
     * absent or a bind runs before onCreate.
     */
    private final TariffPlan getDetail() {
        TariffPlan tariffPlan = this.detail;
        Intrinsics.checkNotNull(tariffPlan);
        return tariffPlan;
    }

    private final String getHeaderText() {
        String text = this.headerText;
        return text == null ? "" : text;
    }

    /**
     * Compares the maker name exactly, case included, against two string resources. It returns the
     * matching drawable id, or null when neither matches.
     */
    private final Integer getLogoResource(String makerName) {
        String string = getString(R.string.boarn_share_valvoria_eventa_genengole);
        if (Intrinsics.areEqual(makerName, string)) {
            return Integer.valueOf(R.drawable.ic_counsel1);
        }
        String string2 = getString(R.string.boarn_share_valvoria_name_genengole);
        if (Intrinsics.areEqual(makerName, string2)) {
            return Integer.valueOf(R.drawable.ic_kt);
        }
        return null;
    }

    /**
     * If the bundle exists but lacks the key, checkNotNull throws. If there is no bundle, detail
     * stays null until getDetail fails.
     */
    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String key = ARG_KEY;
            Parcelable parcelable;
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable(key, TariffPlan.class);
            } else {
                parcelable = arguments.getParcelable(key);
            }
            Intrinsics.checkNotNull(parcelable);
            this.detail = (TariffPlan) parcelable;
        }
    }

    private static final int accentColor_delegate$lambda$6(DeviceSpecFragment deviceSpecFragment) {
        return ContextCompat.getColor(deviceSpecFragment.requireContext(), R.color.spec_accent);
    }

    public void assignCallback(Function0 callback) {
        this.callback = callback;
    }

    public Function0 getCallback() {
        return this.callback;
    }

    @Override
    public void initViews() {
        DetailScrollBinding detailScrollBinding = (DetailScrollBinding) getBinding();
        bindHeaderInfo();
        bindDeviceSpec();
        bindTitle();
        bindSpecDetails();
        clearHeaderBackground();
        applyAllBackgrounds();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first, then the plan is read so that initViews can bind from it.
        readArguments();
    }

    @Override
    public void setCaptureSignal(Function0 callback) {
        assignCallback(callback);
    }

    @Override
    public void setPageNumber(int count) {
        this.deviceCount = count;
    }

    /**
     * Stores the text for bindHeaderInfo and updates the label right away if the view already
     * exists, so a date set after binding still appears.
     */
    @Override
    public void setPrintDate(String text) {
        this.headerText = text;
        View view = getView();
        if (view != null) {
            ((DetailScrollBinding) getBinding()).statusInclude.labelA.setText(getHeaderText());
        }
    }

    @Override
    public void setTotalPageCount(int count) {
        this.ownerCount = count;
    }

    // The Companion's factory for Kotlin callers (NewPrintFragment), which see the nested class under that name.
    public static DeviceSpecFragment newInstance(TariffPlan tariffPlan) {
        return Companion.newInstance(tariffPlan);
    }
}
