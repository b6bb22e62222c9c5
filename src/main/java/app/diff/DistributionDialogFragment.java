/*
 * Dialog fragment that renders a Compose root with a remembered dismiss callback. Its Factory
 * packs the caller's list, strings, carriers, switches and month into the argument bundle, using
 * keys taken from DistributionViewModel's companion. The ViewModel is created on first use from
 * this fragment's store, default extras and default factory. The dialog can't be cancelled, its
 * height wraps the content, and its width is three quarters of the screen.
 */
package app.diff;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.os.BundleKt;

import app.util2.AppUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function0;

import ixtevex.DistributionDiffDialogRootKt;

import app.carrier.Carrier;

import java.util.List;

public final class DistributionDialogFragment extends BaseDialogFragment {

    /**
     * Shared entry point for building configured instances.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int MAX_SPAN = 8;

    /**
     * Created on first access; the owner lazy behind it uses LazyThreadSafetyMode.NONE, so it does
     * no locking.
     */
    private final Lazy viewModel;

    public DistributionDialogFragment() {
        final FragmentOwnerProvider provider = new FragmentOwnerProvider(this);

        // The store, extras and factory getters all share one owner lazy, so all three resolve
        // against this same fragment.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(provider));
        // A null extras provider makes CreationExtrasGetter fall back to the fragment's default
        // creation extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DistributionViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(null, lazy), new FactoryGetter(this, lazy));
    }

    /**
     * Target of the remembered callback; it returns Unit so it fits a Kotlin Function0.
     */
    private static final Unit dismissContent(DistributionDialogFragment distributionDialogFragment) {
        distributionDialogFragment.dismiss();

        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Back presses and outside touches no longer cancel the dialog.
        setCancelable(false);
    }

    @Override
    public void onCreateContent(Composer composer, int changed) {
        // Replace groups and the trace calls wrap the composable body so Compose can track this
        // call site; each start must stay paired with its end.
        composer.startReplaceGroup(-683564855);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-683564855, changed, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.DistributionDialogFragment.Content (DistributionDialogFragment.kt:40)");
        }
        composer.startReplaceGroup(1517998886);
        // Remember the dismiss callback until this fragment instance changes.
        boolean instanceChanged = composer.changedInstance(this);
        Object remembered = composer.rememberedValue();

        // A new lambda is stored only on the first composition or when the fragment instance
        // differs, so recompositions reuse the same callback.
        if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> dismissContent(this);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        DistributionDiffDialogRootKt.DistributionDiffDialogRoot((Function0) remembered, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override
    protected int getDefaultWindowHeight() {
        // -2 is the WRAP_CONTENT layout value, so the height follows the content.
        return -2;
    }

    // The dialog takes 75% of the screen width.
    @Override
    protected int getDefaultWindowWidth() {
        Window window;
        WindowManager windowManager = null;
        Dialog dialog = getDialog();
        // Before the dialog or its window exists, a null window manager is passed on to
        // getScreenWidth.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        }
        // The cast truncates: a 1080-pixel screen gives 810, and a 1081-pixel screen gives 810.75,
        // which becomes 810.
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.75f);
    }

    public static final class Factory {
        /**
         * Overload used by the static FACTORY field; it only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DistributionDialogFragment newInstance(List list, String gongsiItem, Carrier telecom, Carrier subTelecom, boolean isShowGongsiDiff, boolean isShowAllDiff, String yakjungTypeIdx, int selectedMonth) {
            // Only list, gongsiItem and yakjungTypeIdx are null-checked; the carriers may be null
            // and are stored as null in the bundle.
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(gongsiItem, "gongsiItem");
            Intrinsics.checkNotNullParameter(yakjungTypeIdx, "yakjungTypeIdx");

            DistributionDialogFragment distributionDialogFragment = new DistributionDialogFragment();
            DistributionViewModel.Companion companion = DistributionViewModel.Companion;
            // All eight values go into the arguments under keys from DistributionViewModel's
            // companion, so writer and reader share one set of key names.
            distributionDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(companion.getKeyDistributionDiffList(), list), TuplesKt.to(companion.getKeyGongsiDiffItem(), gongsiItem), TuplesKt.to(companion.getKeyDistributionTelecom(), telecom), TuplesKt.to(companion.getKeyDistributionSubTelecom(), subTelecom), TuplesKt.to(companion.getKeyShowGongsiDiff(), isShowGongsiDiff), TuplesKt.to(companion.getKeyShowAllDiff(), isShowAllDiff), TuplesKt.to(companion.getKeyYakungTypeIdx(), yakjungTypeIdx), TuplesKt.to(companion.getKeySelectedMonth(), selectedMonth)));

            return distributionDialogFragment;
        }

        /** Same as newInstance (MobileDetailActivity's name). */
        public final DistributionDialogFragment create(List list, String gongsiItem, Carrier telecom, Carrier subTelecom, boolean isShowGongsiDiff, boolean isShowAllDiff, String yakjungTypeIdx, int selectedMonth) {
            return newInstance(list, gongsiItem, telecom, subTelecom, isShowGongsiDiff, isShowAllDiff, yakjungTypeIdx, selectedMonth);
        }

        private Factory() {
        }
    }

}
