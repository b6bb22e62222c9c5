/*
 * Shows a dialog that lists penalty rows for two tariff plans, one held as gongsi data and one as
 * choice data. newInstance stores both plans and a window height in the arguments, and onCreate
 * reads the plans back. onViewCreated builds interleaved rows through the view model and hands
 * them to the adapter, along with limits and carriers taken from the gongsi plan. The view model
 * comes lazily from the dialog's own store, and one adapter is created lazily per dialog. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package penalty.compare;

import app.base.BaseDialogFragment;
import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.media.SubsidyLabels;
import app.penalty.model.PenaltyMobileMonthly;
import app.plan4.TariffPlan;
import app.ui.binding.RecyclerCardBinding;
import app.util2.AppUtils;
import app.util3.ViewExtensions;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class PenaltyDetailDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The argument keys are all prefixed with the companion's class name.
     */
    private static final String TAG_PREFIX = Companion.getClass().getName();
    private static final String ARG_GONGSI_DATA = TAG_PREFIX + "_MONTHLY_GONGSI_DATA";
    private static final String ARG_CHOICE_DATA = TAG_PREFIX + "_MONTHLY_CHOICE_DATA";
    private static final String ARG_WINDOW_HEIGHT = TAG_PREFIX + "_WINDOW_HEIGHT";
    public static final int $stable = 8;
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding returns null outside that span.
     */
    private RecyclerCardBinding binding;
    private final Lazy adapter$delegate;
    /**
     * Either plan stays null when the arguments lack it, and then buildCompareRows returns an
     * empty list.
     */
    private TariffPlan choiceData;
    private TariffPlan gongsiData;
    private final Lazy viewModel$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores both plans and the window height in the arguments, so they are restored along
         * with the fragment; either plan may be null.
         */
        public final PenaltyDetailDialog newInstance(TariffPlan gongsiData, TariffPlan choiceData, int windowHeight) {
            PenaltyDetailDialog penaltyDetailDialog = new PenaltyDetailDialog();
            penaltyDetailDialog.setArguments(BundleKt.bundleOf(TuplesKt.to(PenaltyDetailDialog.getKeyGongsiData(), gongsiData), TuplesKt.to(PenaltyDetailDialog.getKeyChoiceData(), choiceData), TuplesKt.to(PenaltyDetailDialog.getKeyWindowHeight(), Integer.valueOf(windowHeight))));
            return penaltyDetailDialog;
        }
    }

    public PenaltyDetailDialog() {
        // The owner supplier returns this dialog itself, so the view model lives in the dialog's
        // own store.
        ParentFragmentProvider fragmentProvider = new ParentFragmentProvider(this);
        // NONE mode adds no locking, so the owner must first be read on a single thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazy);
        final ViewModelExtrasProvider viewModelExtrasProvider = new ViewModelExtrasProvider(null, lazy);
        // Store, extras and factory all come from the same lazily resolved owner. The extras
        // supplier is null here, so the owner's default extras are used.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PenaltyCompareViewModel.class), viewModelStoreProvider, viewModelExtrasProvider, new ViewModelFactoryProvider(this, lazy));
        this.adapter$delegate = LazyKt.lazy(() -> createAdapter_delegate$lambda$0());
    }

    private final PenaltyCompareAdapter getAdapter() {
        return (PenaltyCompareAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Returns null after onDestroyView. Both callers run from onViewCreated, while the binding is
     * set.
     */
    private final RecyclerCardBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns an empty list unless both plans are present. Otherwise it pairs gongsi rows with
     * choice rows position by position and stops at the shorter list, e.g. gongsi g1, g2, g3 and
     * choice c1, c2 give g1, c1, g2, c2.
     */
    private final List<PenaltyMobileMonthly> buildCompareRows() {
        TariffPlan choice;
        TariffPlan gongsi = this.gongsiData;
        if (gongsi == null || (choice = this.choiceData) == null) {
            return CollectionsKt.emptyList();
        }
        // Gongsi rows use the SKT builder with start month 1 and a forced limit of 24.
        List<PenaltyMobileMonthly> gongsiList = PenaltyCompareViewModel.buildSktPenaltyListWithDefaults(getViewModel(), gongsi, 0, 0, 6, null);
        // A choice plan that includes tax gets the 24-row compare list. Otherwise mask 2 sets only
        // the start month, so the forced limit is the plan's own default limit.
        List<PenaltyMobileMonthly> choiceList = choice.isIncludeTax() ? getViewModel().buildCompareRows(choice) : PenaltyCompareViewModel.buildPenaltyListWithDefaults(getViewModel(), choice, 0, choice.getDefaultLimit(), 2, null);
        Iterable<PenaltyMobileMonthly> gongsiIterable = gongsiList;
        Iterator<PenaltyMobileMonthly> gongsiIterator = gongsiIterable.iterator();
        Iterable<PenaltyMobileMonthly> choiceIterable = choiceList;
        Iterator<PenaltyMobileMonthly> choiceIterator = choiceIterable.iterator();
        // Capacity is the smaller of the two sizes, which is the number of pairs the loop can
        // make.
        ArrayList<List<PenaltyMobileMonthly>> pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(gongsiIterable, 10), CollectionsKt.collectionSizeOrDefault(choiceIterable, 10)));
        while (gongsiIterator.hasNext() && choiceIterator.hasNext()) {
            pairs.add(CollectionsKt.listOf(new PenaltyMobileMonthly[]{gongsiIterator.next(), choiceIterator.next()}));
        }
        // gongsi and choice rows alternate in the resulting list
        return CollectionsKt.flatten(pairs);
    }

    private static final PenaltyCompareAdapter createAdapter_delegate$lambda$0() {
        return new PenaltyCompareAdapter();
    }

    private final PenaltyCompareViewModel getViewModel() {
        return (PenaltyCompareViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Runs from onCreate so both plans are set before the view is built. On API 33 and above the
     * typed getParcelable is used. A missing plan leaves its field unchanged.
     */
    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            TariffPlan gongsi = (TariffPlan) (Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable(ARG_GONGSI_DATA, TariffPlan.class) : arguments.getParcelable(ARG_GONGSI_DATA));
            if (gongsi != null) {
                this.gongsiData = gongsi;
            }
            TariffPlan choice = (TariffPlan) (Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable(ARG_CHOICE_DATA, TariffPlan.class) : arguments.getParcelable(ARG_CHOICE_DATA));
            if (choice != null) {
                this.choiceData = choice;
            }
        }
    }

    private final void setupCloseButton() {
        ImageView imageView = getBinding().imageView;
        ViewExtensions.setOnSingleClickListener$default(imageView, 0, view -> setupCloseButton$lambda$3(this, (View) view), 1, null);
    }

    /**
     * Returns Unit because the click helper takes a Kotlin function.
     */
    private static final Unit setupCloseButton$lambda$3(PenaltyDetailDialog penaltyDetailDialog, View view) {
        penaltyDetailDialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Every label, limit and carrier comes from the gongsi plan; when that plan is null, labels
     * get null carriers and the limits fall back to 0. The carriers are set before submitItems, so
     * holders created for the new rows see them.
     */
    private final void setupViews() {
        RecyclerCardBinding binding = getBinding();
        TextView titleView = binding.textView5;
        TariffPlan titlePlan = this.gongsiData;
        Carrier titleCarrier = titlePlan != null ? titlePlan.getCarrierType() : null;
        TariffPlan titleVendorPlan = this.gongsiData;
        // The title is the carrier support label followed by a fixed suffix.
        titleView.setText(SubsidyLabels.getCarrierSupportLabel(titleCarrier, titleVendorPlan != null ? titleVendorPlan.getVendor() : null) + "/선택약정 해지시 약정위약금");
        TextView subtitleView = binding.textView2;
        TariffPlan subtitlePlan = this.gongsiData;
        Carrier subtitleCarrier = subtitlePlan != null ? subtitlePlan.getCarrierType() : null;
        TariffPlan subtitleVendorPlan = this.gongsiData;
        subtitleView.setText(SubsidyLabels.getCarrierSupportLabel(subtitleCarrier, subtitleVendorPlan != null ? subtitleVendorPlan.getVendor() : null));
        binding.recyclerView.setAdapter(getAdapter());
        RecyclerView recyclerView = binding.recyclerView;
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(new PenaltyDividerDecoration(requireContext));
        PenaltyCompareAdapter adapter = getAdapter();
        TariffPlan firstLimitPlan = this.gongsiData;
        // The first limit is the plan's point option and the second is its base fee. A value of
        // zero or below hides the matching pair in each item.
        adapter.setFirstLimit(firstLimitPlan != null ? Integer.valueOf(firstLimitPlan.calcPointOption()) : null);
        TariffPlan secondLimitPlan = this.gongsiData;
        adapter.setSecondLimit(secondLimitPlan != null ? Integer.valueOf(secondLimitPlan.calcBaseFee(true)) : null);
        TariffPlan firstTelecomPlan = this.gongsiData;
        adapter.setFirstTelecom(firstTelecomPlan != null ? firstTelecomPlan.getCarrierType() : null);
        TariffPlan secondTelecomPlan = this.gongsiData;
        // The vendor is passed as the second carrier, the same way the labels above use it.
        adapter.setSecondTelecom(secondTelecomPlan != null ? secondTelecomPlan.getVendor() : null);
        adapter.submitItems(buildCompareRows());
    }

    @Override
    protected int computeHeight() {
        Bundle arguments = getArguments();
        int height;
        if (arguments != null) {
            height = arguments.getInt(ARG_WINDOW_HEIGHT);
        } else {
            Dialog dialog = getDialog();
            Window window;
            WindowManager windowManager;
            if (dialog != null && (window = dialog.getWindow()) != null) {
                windowManager = window.getWindowManager();
            } else {
                windowManager = null;
            }
            height = (int) (AppUtils.getScreenHeight(windowManager) * 0.9f);
        }
        return height;
    }

    @Override
    protected int computeWidth() {
        Dialog dialog = getDialog();
        Window window;
        WindowManager windowManager;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }
        return (int) (AppUtils.getScreenWidth(windowManager) - requireContext().getResources().getDimension(R.dimen.fsa_tariffcompare_list_hr_margin));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads the plans.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        this.binding = RecyclerCardBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy while the fragment itself may live on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews needs the binding made in onCreateView and the plans read in onCreate.
        setupViews();
        setupCloseButton();
    }

    /**
     * Returns the fragment it was given; the constructor passes the dialog itself.
     */
    private final class ParentFragmentProvider implements Function0<Fragment> {
        private final Fragment fragment;

        public ParentFragmentProvider(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    private final class ViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        /**
         * Prefers the owner's default factory and falls back to this fragment's own.
         */
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                return defaultViewModelProviderFactory;
            }
            return this.fragment.getDefaultViewModelProviderFactory();
        }
    }

    private final class ViewModelOwnerProvider implements Function0<ViewModelStoreOwner> {
        private final Function0 supplier;

        public ViewModelOwnerProvider(Function0 supplier) {
            this.supplier = supplier;
        }

        /**
         * Calls the supplier each time it is invoked; the lazy that wraps it calls it once.
         */
        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.supplier.invoke();
        }
    }

    private final class ViewModelStoreProvider implements Function0<ViewModelStore> {
        private final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // Reading the store resolves the owner, so that first happens on the first view model
            // access.
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    private final class ViewModelExtrasProvider implements Function0<CreationExtras> {
        private final Lazy ownerLazy;
        private final Function0 supplier;

        public ViewModelExtrasProvider(Function0 supplier, Lazy ownerLazy) {
            this.supplier = supplier;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            Function0 extrasSupplier = this.supplier;
            if (extrasSupplier != null) {
                creationExtras = (CreationExtras) extrasSupplier.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Key accessors used by newInstance when it builds the arguments.
     */
    public static final String getKeyChoiceData() {
        return ARG_CHOICE_DATA;
    }

    public static final String getKeyGongsiData() {
        return ARG_GONGSI_DATA;
    }

    public static final String getKeyWindowHeight() {
        return ARG_WINDOW_HEIGHT;
    }
}
