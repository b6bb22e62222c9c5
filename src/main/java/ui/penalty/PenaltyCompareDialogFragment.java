/*
 * Dialog that shows a month-by-month penalty comparison. newInstance stores a carrier, a cable
 * bundle and a plan cost in the arguments under class-derived keys. The ViewModel factory turns
 * those arguments into a SavedStateHandle, and PenaltyCompareViewModel reads it with the same
 * keys. When the view is created, the dialog binds the layout, fills the recycler with the
 * ViewModel's list and makes the close image dismiss the dialog. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package ui.penalty;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

import app.ui.binding.RecyclerPanelBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;

import app.util2.AppUtils;

import app.base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.plan4.ProductBundle;

import app.carrier.Carrier;
import app.carrier.PlanCost;

public final class PenaltyCompareDialogFragment extends BaseDialogFragment {
    private static final String CLASS_NAME;
    private static final String DETAIL_CABLE_KEY;
    private static final String PENALTY_KEY;
    private static final String TELECOM_KEY;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private RecyclerPanelBinding binding;
    private final Lazy adapter;
    private final Lazy viewModel;

    static {
        // getClass on the Companion gives the nested class name, so the keys look like
        // "ui.penalty.PenaltyCompareDialogFragment$Companion_PENALTY_CABLE_MONTHLY_TELECOM". The
        // ViewModel reads arguments with these same keys, so changing them must keep both sides in
        // step.
        String name = Companion.getClass().getName();
        CLASS_NAME = name;
        TELECOM_KEY = name + "_PENALTY_CABLE_MONTHLY_TELECOM";
        DETAIL_CABLE_KEY = name + "_PENALTY_CABLE_MONTHLY_DETAIL_CABLE";
        PENALTY_KEY = name + "_PENALTY_CABLE_MONTHLY_PENALTY";
    }

    /**
     * Sets up both lazies without building anything yet. The ViewModel is created on first
     * getViewModel, with this fragment as its owner and the factory below.
     */
    public PenaltyCompareDialogFragment() {
        final PenaltyCompareDialogFragment fragment = this;
        Function0 factoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return createViewModelFactory(fragment);
            }
        };
        final FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The owner lazy is shared by the store and extras providers, so both resolve to the same
        // fragment. Mode NONE does no locking, so first access must stay on one thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentOwnerProvider));
        // The extras provider gets null as its explicit source, so the fragment's default creation
        // extras are used.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PenaltyCompareViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultCreationExtrasProvider(null, ownerLazy), factoryProducer);
        this.adapter = LazyKt.lazy(new Function0() {
            @Override
            public final PenaltyAdapter invoke() {
                return createAdapter();
            }
        });
    }

    public static final String access$getDETAIL_CABLE_KEY$cp() {
        return DETAIL_CABLE_KEY;
    }

    public static final String access$getPENALTY_KEY$cp() {
        return PENALTY_KEY;
    }

    public static final String access$getTELECOM_KEY$cp() {
        return TELECOM_KEY;
    }

    private final PenaltyAdapter getAdapter() {
        return (PenaltyAdapter) this.adapter.getValue();
    }

    /**
     * checkNotNull throws if this is called before onCreateView or after onDestroyView, when the
     * binding is null.
     */
    private final RecyclerPanelBinding getBinding() {
        RecyclerPanelBinding recyclerPanelBinding = this.binding;
        Intrinsics.checkNotNull(recyclerPanelBinding);
        return recyclerPanelBinding;
    }

    private final PenaltyCompareViewModel getViewModel() {
        return (PenaltyCompareViewModel) this.viewModel.getValue();
    }

    private final void setupListeners() {
        final PenaltyCompareDialogFragment fragment = this;
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCloseClicked(fragment, view);
            }
        });
    }

    private static final void onCloseClicked(PenaltyCompareDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    private final void setupRecycler() {
        getBinding().recyclerView.setAdapter(getAdapter());
        // The mask 3 selects both defaults, so the list comes from loadPenaltyList(1, 36). The
        // adapter must be attached before the list is submitted.
        getAdapter().submitList(PenaltyCompareViewModel.loadPenaltyList$default(getViewModel(), 0, 0, 3, null));
    }

    private static final PenaltyAdapter createAdapter() {
        return new PenaltyAdapter();
    }

    /**
     * Passing getArguments as the default arguments is what places the newInstance values in the
     * ViewModel's SavedStateHandle.
     */
    private static final ViewModelProvider.Factory createViewModelFactory(PenaltyCompareDialogFragment fragment) {
        return new PenaltyCompareViewModel.ViewModelFactory(fragment, fragment.getArguments());
    }

    /**
     * The dialog is 80% of the screen width; a 1080-pixel screen gives (int)(1080 * 0.8) = 864.
     * The window manager is null when there is no dialog or window yet.
     */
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
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.8f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = RecyclerPanelBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped here so the destroyed view tree is not kept alive while the fragment instance
        // lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reading the lazy creates the ViewModel before the recycler asks it for data.
        getViewModel();
        setupRecycler();
        setupListeners();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final String getDetailCableKey() {
            return PenaltyCompareDialogFragment.access$getDETAIL_CABLE_KEY$cp();
        }

        public final String getPenaltyKey() {
            return PenaltyCompareDialogFragment.access$getPENALTY_KEY$cp();
        }

        public final String getTelecomKey() {
            return PenaltyCompareDialogFragment.access$getTELECOM_KEY$cp();
        }

        /**
         * bundleOf stores the three values under the class-derived keys, and each must be a type
         * bundleOf accepts. A null value is stored as null, and the ViewModel then reads null.
         */
        public final PenaltyCompareDialogFragment newInstance(Carrier carrier, ProductBundle cableDetail, PlanCost penalty) {
            PenaltyCompareDialogFragment penaltyCompareDialogFragment = new PenaltyCompareDialogFragment();
            penaltyCompareDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(getTelecomKey(), carrier), TuplesKt.to(getDetailCableKey(), cableDetail), TuplesKt.to(getPenaltyKey(), penalty)));
            return penaltyCompareDialogFragment;
        }

    }
}
