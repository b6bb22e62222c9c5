/*
 * ViewModel for the penalty comparison dialog. It reads the carrier, cable bundle and plan cost
 * from the SavedStateHandle at construction and turns them into a list of PenaltyCableMonthly
 * through CableDetailCalculator. The nested factory builds it with the handle that the saved-state
 * machinery fills from the fragment arguments.
 */
package ui.penalty;

import app.cable2.CableDetailCalculator;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.plan4.ProductBundle;

import app.penalty.model.PenaltyCableMonthly;

import java.util.ArrayList;
import java.util.List;

import app.carrier.PlanCost;
import app.carrier.Carrier;

public final class PenaltyCompareViewModel extends ViewModel {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private Carrier telecom;
    private ProductBundle cableDetail;
    private PlanCost penalty;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * Any missing key leaves its field null, and only a null cableDetail changes what
     * loadPenaltyList returns.
     */
    public PenaltyCompareViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.telecom = (Carrier) savedStateHandle.get(PenaltyCompareDialogFragment.Companion.getTelecomKey());
        this.cableDetail = (ProductBundle) savedStateHandle.get(PenaltyCompareDialogFragment.Companion.getDetailCableKey());
        this.penalty = (PlanCost) savedStateHandle.get(PenaltyCompareDialogFragment.Companion.getPenaltyKey());
    }

    /**
     * Kotlin default-argument bridge: bit 1 of the mask sets i to 1 and bit 2 sets i2 to 36. So
     * mask 3 with zeros passed becomes loadPenaltyList(1, 36).
     */
    public static List loadPenaltyList$default(PenaltyCompareViewModel penaltyCompareViewModel, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = 1;
        }
        if ((i3 & 2) != 0) {
            i2 = 36;
        }
        return penaltyCompareViewModel.loadPenaltyList(i, i2);
    }

    /**
     * With a cable bundle, the calculator builds the list from the two bounds, the penalty and the
     * telecom, with a new empty list passed in. Without one, the result is a single entry built
     * from the model's defaults (mask 31), so the adapter always gets at least one row.
     */
    public final List loadPenaltyList(int i, int i2) {
        ProductBundle productBundle = this.cableDetail;
        if (productBundle != null) {
            return CableDetailCalculator.collectDetails$default(productBundle, this.penalty, i, i2, this.telecom, 0, 0, 0, 0, new ArrayList(), 480, null);
        }
        return CollectionsKt.listOf(new PenaltyCableMonthly[]{new PenaltyCableMonthly(0, 0, 0, 0, 0, 31, null)});
    }

    /**
     * The bundle becomes the default contents of the handle that create receives, and the owner
     * supplies the saved-state registry.
     */
    public static final class ViewModelFactory extends AbstractSavedStateViewModelFactory {
        public ViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle) {
            super(owner, bundle);
            Intrinsics.checkNotNullParameter(owner, "owner");
        }

        @Override
        protected ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            Intrinsics.checkNotNullParameter(handle, "handle");
            return new PenaltyCompareViewModel(handle);
        }
    }
}
