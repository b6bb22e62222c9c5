/*
 * Shows a dialog with two rows of wired-product penalty prices read from a CarrierCostViewModel,
 * each price counting up from zero. The companion's newInstance packs the carrier, the product
 * bundle, six price arrays and the discounts into the arguments. The constructor wires a lazy view
 * model whose factory reads those arguments on first access. onCreateView inflates the binding,
 * onViewCreated fills both rows and attaches the click handlers, and onDestroyView drops the
 * binding. The compare action opens a nested compare dialog fed from the same view model.
 */
package app.cost;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.base.BaseDialogFragment;
import app.carrier.Carrier;
import app.penalty.model.PenaltyCableDiscounts;
import app.penalty.model.PenaltyCableMonthly;
import app.plan4.ProductBundle;
import app.ui.binding.DetailSheetBinding2;
import app.ui.binding.ProfileBinding2;
import app.util2.AppUtils;
import app.util3.ContextKt;
import app.util3.ViewExtensions;
import ui.penalty.PenaltyCompareDialogFragment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PenaltyCableFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Companion is the nested class instance, so this is that nested class's binary name, and
     * every argument key below carries it as a prefix, which keeps them apart from the plain
     * "telecom" and "data" keys used in newInstance.
     */
    private static final String CLASS_NAME = Companion.getClass().getName();

    private static final String KEY_INTERNET_PRICE = CLASS_NAME + "_PENALTY_CABLE_PRICE_NET";

    private static final String KEY_WIFI_PRICE = CLASS_NAME + "_PENALTY_CABLE_PRICE_WIFI";

    private static final String KEY_TELEVI_PRICE = CLASS_NAME + "_PENALTY_CABLE_PRICE_TELEVI";

    private static final String KEY_SETTOP_PRICE = CLASS_NAME + "_PENALTY_CABLE_PRICE_SETTOP";

    private static final String KEY_PHONE_PRICE = CLASS_NAME + "_PENALTY_CABLE_PRICE_PHONE";

    private static final String KEY_VALVORIA_PRICE = CLASS_NAME + "_PENALTY_CABLE_PRICE_VALVORIA";

    private static final String KEY_DISCOUNTS = CLASS_NAME + "_PENALTY_CABLE_DISCOUNTS";

    private ProfileBinding2 binding;

    /**
     * Nothing is created until getViewModel is first called, which here happens from onViewCreated
     * onward; later calls return the cached instance.
     */
    private final Lazy viewModel;

    public static final int GRID_SPAN = 8;

    public PenaltyCableFragment() {
        final PenaltyCableFragment fragment = this;
        final Function0 ownerSupplier = new FragmentSupplier(fragment);
        // The chain runs from the fragment supplier through a cast to ViewModelStoreOwner into an
        // unsynchronized lazy. The fragment itself therefore serves as both the store owner and
        // the source of default creation extras.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        // With no explicit extras supplier, CreationExtrasSupplier always falls back to the
        // fragment's default extras.
        final Function0 supplier = null;

        // Deferred so the factory, and the getArguments call inside it, runs at first view-model
        // access rather than during construction, before newInstance has set the arguments.
        Function0 viewModelFactory = () -> {
            return createViewModelFactory(PenaltyCableFragment.this);
        };
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CarrierCostViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(supplier, ownerLazy), viewModelFactory);
    }

    @Override
    protected int computeWidth() {
        Dialog dialog = getDialog();
        // Stays null when the dialog or its window does not exist yet, and is passed on to
        // AppUtils.getScreenWidth as is.
        WindowManager windowManager = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            windowManager = window.getWindowManager();
        }
        // Width is 80% of the screen width, truncated to int; a 1080-pixel screen gives 864.
        return (int) ((float)AppUtils.getScreenWidth(windowManager) * 0.8f);
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the binding is null and the
     * check fails.
     */
    private final ProfileBinding2 getBinding() {
        ProfileBinding2 profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        return profileBinding;
    }

    /**
     * The first call builds the view model through the constructor's supplier chain and factory;
     * later calls reuse it.
     */
    private final CarrierCostViewModel getViewModel() {
        return (CarrierCostViewModel) this.viewModel.getValue();
    }

    private final void setupClickListeners() {
        ProfileBinding2 profileBinding = getBinding();
        LinearLayout linearLayout = profileBinding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lvPenaltyCableMonthlyCheck");

        // Mask 1 leaves the first optional argument at its default value.
        ViewExtensions.setOnSafeClick(linearLayout, 0, (it) -> {
            // Each tap reads carrier, data and summary from the view model at that moment. The
            // compare dialog is added to this fragment's child fragment manager, tagged with its
            // class name.
            PenaltyCompareDialogFragment.Companion.newInstance(
                getViewModel().getCarrier(),
                getViewModel().getData(),
                getViewModel().getSummary()
            ).show(getChildFragmentManager(), PenaltyCompareDialogFragment.class.getName());
            // Returning Unit satisfies the Kotlin function type that setOnSafeClick takes.
            return Unit.INSTANCE;
        }, 1, null);

        profileBinding.badgeImage.setOnClickListener((view) -> {
            PenaltyCableFragment.this.dismiss();
        });
    }

    /**
     * Fills two rows that share one layout: row one from getDetail(12), row two from
     * getDetail(18). Each row sets its labels from string resources and animates the total,
     * internet, IPTV, smart-home and phone prices up from zero through animatePrice. It needs the
     * binding, so it may run only between onCreateView and onDestroyView.
     */
    private final void bindPriceDetails() {
        ProfileBinding2 profileBinding = getBinding();

        profileBinding.timeText.setText("유선상품 해지시 약정위약금");
        DetailSheetBinding2 rowOne = profileBinding.rowOne;
        PenaltyCableMonthly detailFiveData = getViewModel().getDetail(12);
        ImageView imageView = rowOne.imageA;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPenaltyCompareCoin");
        // Mask 1 leaves the visibility flag at its default value.
        ViewExtensions.setVisible(imageView, false, 1, null);
        // requireContext already throws when the fragment is detached, so the null check after it
        // only restates that.
        Context context = requireContext();
        Intrinsics.checkNotNull(context);
        rowOne.textK.setText(ContextKt.getString2(context, 2131886487));
        AppCompatTextView tvPenaltyCompareMonthPrice = rowOne.labelA;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareMonthPrice, "tvPenaltyCompareMonthPrice");
        animatePrice(0, detailFiveData.getTotalPrice(), tvPenaltyCompareMonthPrice);
        // The animator's first frame replaces this text, and its last frame writes the same
        // formatted total, so the label ends on the full amount.
        rowOne.labelA.setText(ContextKt.formatted(context,
            2131886180, detailFiveData.getTotalPrice()));

        rowOne.textF.setText(ContextKt.getString2(context, 2131886443));
        TextView tvPenaltyCompareDetailPrice1 = rowOne.textA;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice1, "tvPenaltyCompareDetailPrice1");
        animatePrice(0, detailFiveData.getInternetPrice(), tvPenaltyCompareDetailPrice1);
        rowOne.textG.setText(ContextKt.getString2(context, 2131886444));
        TextView tvPenaltyCompareDetailPrice2 = rowOne.textB;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice2, "tvPenaltyCompareDetailPrice2");
        animatePrice(0, detailFiveData.getIptvPrice(), tvPenaltyCompareDetailPrice2);
        rowOne.textH.setText(ContextKt.getString2(context, 2131886481));
        TextView tvPenaltyCompareDetailTitle3 = rowOne.textH;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailTitle3, "tvPenaltyCompareDetailTitle3");
        // The mask means the flag applied is setTextVisible's default, not the false written here;
        // the same holds for each setTextVisible call below.
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailTitle3, false, 1, null);

        // The animation starts before the visibility call, and its listener keeps writing text
        // whatever the visibility ends up being.
        TextView textView = rowOne.textC;
        animatePrice(0, detailFiveData.getSmarthomePrice(), textView);
        TextView tvPenaltyCompareDetailPrice3 = rowOne.textC;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice3, "tvPenaltyCompareDetailPrice3");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailPrice3, false, 1, null);

        rowOne.textI.setText(ContextKt.getString2(context, 2131886412));
        TextView tvPenaltyCompareDetailTitle4 = rowOne.textI;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailTitle4, "tvPenaltyCompareDetailTitle4");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailTitle4, false, 1, null);

        TextView textView2 = rowOne.textD;
        animatePrice(0, detailFiveData.getPhonePrice(), textView2);
        TextView tvPenaltyCompareDetailPrice4 = rowOne.textD;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice4, "tvPenaltyCompareDetailPrice4");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailPrice4, false, 1, null);

        DetailSheetBinding2 rowTwo = profileBinding.rowTwo;
        // Row two repeats row one's steps with the detail for 18. The one difference is that its
        // total label gets no immediate formatted text and shows only what the animator writes.
        PenaltyCableMonthly detailData = getViewModel().getDetail(18);
        ImageView imageView2 = rowTwo.imageA;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivPenaltyCompareCoin");
        ViewExtensions.setVisible(imageView2, false, 1, null);
        Context context2 = requireContext();
        Intrinsics.checkNotNull(context2);
        rowTwo.textK.setText(ContextKt.getString2(context2, 2131886487));
        AppCompatTextView tvPenaltyCompareMonthPrice2 = rowTwo.labelA;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareMonthPrice2, "tvPenaltyCompareMonthPrice");
        animatePrice(0, detailData.getTotalPrice(), tvPenaltyCompareMonthPrice2);

        rowTwo.textF.setText(ContextKt.getString2(context2, 2131886443));
        TextView tvPenaltyCompareDetailPrice12 = rowTwo.textA;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice12, "tvPenaltyCompareDetailPrice1");
        animatePrice(0, detailData.getInternetPrice(), tvPenaltyCompareDetailPrice12);

        rowTwo.textG.setText(ContextKt.getString2(context2, 2131886444));
        TextView tvPenaltyCompareDetailPrice22 = rowTwo.textB;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice22, "tvPenaltyCompareDetailPrice2");
        animatePrice(0, detailData.getIptvPrice(), tvPenaltyCompareDetailPrice22);

        rowTwo.textH.setText(ContextKt.getString2(context2, 2131886481));
        TextView tvPenaltyCompareDetailTitle32 = rowTwo.textH;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailTitle32, "tvPenaltyCompareDetailTitle3");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailTitle32, false, 1, null);

        TextView textView3 = rowTwo.textC;
        animatePrice(0, detailData.getSmarthomePrice(), textView3);

        TextView tvPenaltyCompareDetailPrice32 = rowTwo.textC;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice32, "tvPenaltyCompareDetailPrice3");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailPrice32, false, 1, null);

        rowTwo.textI.setText(ContextKt.getString2(context2, 2131886412));
        TextView tvPenaltyCompareDetailTitle42 = rowTwo.textI;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailTitle42, "tvPenaltyCompareDetailTitle4");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailTitle42, false, 1, null);

        TextView textView4 = rowTwo.textD;
        animatePrice(0, detailData.getPhonePrice(), textView4);

        TextView tvPenaltyCompareDetailPrice42 = rowTwo.textD;
        Intrinsics.checkNotNullExpressionValue(tvPenaltyCompareDetailPrice42, "tvPenaltyCompareDetailPrice4");
        ViewExtensions.setTextVisible(tvPenaltyCompareDetailPrice42, false, 1, null);
    }

    /**
     * Static, so it takes the fragment explicitly. It passes the fragment and whatever arguments
     * are set when the view model is first requested.
     */
    private static final ViewModelProvider.Factory createViewModelFactory(PenaltyCableFragment fragment) {
        return new CarrierCostViewModel.Factory(fragment, fragment.getArguments());
    }

    /**
     * Counts a label from start to end over one second with ValueAnimator's default
     * accelerate-decelerate easing; for 0 to 30000 the label reads about 15000 at 500 ms. Each
     * call starts its own animator, and when start equals end every frame rewrites the same value.
     */
    private final void animatePrice(int start, int end, TextView textView) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000L);

        animator.addUpdateListener((listener) -> {
            Intrinsics.checkNotNullParameter(listener, "it");
            // The label's own context, so a frame after the dialog closed still has one.
            Context requireContext = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The animated value is boxed, turned to text and parsed back to int, then formatted
            // with the same resource as the immediate total text in bindPriceDetails.
            textView.setText(ContextKt.formatted(requireContext, 2131886180, Integer.parseInt(listener.getAnimatedValue().toString())));
        });

        animator.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileBinding2.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releasing the binding lets the destroyed view hierarchy be collected while this fragment
        // instance may still be kept.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Runs after super. bindPriceDetails makes the first getViewModel call, so the view model
        // and its factory are created here; the click handlers read the view model only when
        // tapped.
        bindPriceDetails();
        setupClickListeners();
    }

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the static Companion field is built through
         * it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getKeyDiscounts() {
            return PenaltyCableFragment.KEY_DISCOUNTS;
        }

        public final String getKeyValvoriaPrice() {
            return PenaltyCableFragment.KEY_VALVORIA_PRICE;
        }

        public final String getKeyInternetPrice() {
            return PenaltyCableFragment.KEY_INTERNET_PRICE;
        }

        public final String getKeyPhonePrice() {
            return PenaltyCableFragment.KEY_PHONE_PRICE;
        }

        public final String getKeySettopPrice() {
            return PenaltyCableFragment.KEY_SETTOP_PRICE;
        }

        public final String getKeyTeleviPrice() {
            return PenaltyCableFragment.KEY_TELEVI_PRICE;
        }

        public final String getKeyWifiPrice() {
            return PenaltyCableFragment.KEY_WIFI_PRICE;
        }

        /**
         * Every parameter is null-checked first, so a null argument throws before any fragment is
         * built.
         */
        public final PenaltyCableFragment newInstance(Carrier telecom, ProductBundle detailCableData, int[] internetPriceArr, int[] wifiPriceArr, int[] televiPriceArr, int[] settopPriceArr, int[] phonePriceArr, int[] valvoriaPriceArr, PenaltyCableDiscounts penaltyCableDiscounts) {
            Intrinsics.checkNotNullParameter(telecom, "telecom");
            Intrinsics.checkNotNullParameter(detailCableData, "detailCableData");
            Intrinsics.checkNotNullParameter(internetPriceArr, "internetPriceArr");
            Intrinsics.checkNotNullParameter(wifiPriceArr, "wifiPriceArr");
            Intrinsics.checkNotNullParameter(televiPriceArr, "televiPriceArr");
            Intrinsics.checkNotNullParameter(settopPriceArr, "settopPriceArr");
            Intrinsics.checkNotNullParameter(phonePriceArr, "phonePriceArr");
            Intrinsics.checkNotNullParameter(valvoriaPriceArr, "valvoriaPriceArr");
            Intrinsics.checkNotNullParameter(penaltyCableDiscounts, "penaltyCableDiscounts");

            PenaltyCableFragment fragment = new PenaltyCableFragment();
            // bundleOf accepts only values a Bundle can hold. The int arrays go in directly, while
            // the carrier, bundle and discounts must be parcelable or serializable, or bundleOf
            // throws IllegalArgumentException.
            fragment.setArguments(BundleKt.bundleOf(
                TuplesKt.to("telecom", telecom),
                TuplesKt.to("data", detailCableData),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeyInternetPrice(), internetPriceArr),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeyWifiPrice(), wifiPriceArr),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeyTeleviPrice(), televiPriceArr),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeySettopPrice(), settopPriceArr),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeyPhonePrice(), phonePriceArr),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeyValvoriaPrice(), valvoriaPriceArr),
                TuplesKt.to(PenaltyCableFragment.Companion.getKeyDiscounts(), penaltyCableDiscounts)
            ));
            return fragment;
        }
    }
}
