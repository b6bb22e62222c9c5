/*
 * Dialog fragment that shows the composable GuideLifeServiceDialog and, from it, a photo popup.
 * newInstance stores a PricePlan in the arguments under LifeServiceViewModel's tag, and
 * onCreateContent reads it back under that same tag into lifeServiceType each time it composes. It
 * then hands the composable two remembered callbacks: one dismisses this fragment and one opens a
 * PhotoPopupDialog for a title and an image. Injection and the wrapped context come from
 * HiltDialogFragmentBase.
 */
package app.guide.lifeservice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.os.BundleKt;

import app.base.PhotoPopupDialog;
import app.guide.print.GuideLifeServiceDialogKt;
import app.plan4.PricePlan;
import app.util2.AppUtils;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GuideLifeServiceDialogFragment extends HiltDialogFragmentBase {
    public static final GuideLifeServiceDialogFragmentCompanion Companion = new GuideLifeServiceDialogFragmentCompanion(null);
    public static final int DEFAULT_SIZE = 8;
    /**
     * Refreshed from the arguments on every call to onCreateContent, not at creation.
     */
    private PricePlan lifeServiceType;

    @Override
    protected int getDefaultWindowHeight() {
        return -1;
    }

    @Override
    protected int getDefaultWindowWidth() {
        return -1;
    }

    /**
     * Dismiss callback handed to the composable; it returns Unit to fit Function0.
     */
    private static final Unit Content$lambda$0(GuideLifeServiceDialogFragment guideLifeServiceDialogFragment) {
        guideLifeServiceDialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Popup callback; both strings must be non-null, or the checks throw before any dialog is
     * shown.
     */
    private static final Unit Content$lambda$1(GuideLifeServiceDialogFragment guideLifeServiceDialogFragment, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "contentTitle");
        Intrinsics.checkNotNullParameter(str2, "contentImg");
        guideLifeServiceDialogFragment.showLifeServiceDialog(str, str2);
        return Unit.INSTANCE;
    }

    private final void showLifeServiceDialog(String str, String str2) {
        // Uses the child fragment manager and tags the popup with its class name.
        new PhotoPopupDialog.Builder(str, str2).build().show(getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
    }

    public static final class GuideLifeServiceDialogFragmentCompanion {
        private GuideLifeServiceDialogFragmentCompanion() {
        }

        public /* synthetic */ GuideLifeServiceDialogFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The plan must be non-null; it is bundled under the same tag key that onCreateContent
         * reads, so the two keys must stay in step.
         */
        public final GuideLifeServiceDialogFragment newInstance(PricePlan pricePlan) {
            Intrinsics.checkNotNullParameter(pricePlan, "lifeServiceType");
            GuideLifeServiceDialogFragment guideLifeServiceDialogFragment = new GuideLifeServiceDialogFragment();
            guideLifeServiceDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(LifeServiceViewModel.Companion.getTag(), pricePlan)));
            return guideLifeServiceDialogFragment;
        }
    }

    @Override
    public void onCreateContent(Composer composer, int i) {
        composer.startReplaceGroup(659798871);
        // Trace start and trace end are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(659798871, i, -1, "sjw.core.monkeysphone.ui.screen.guide.lifeservice.ui.GuideLifeServiceDialogFragment.Content (GuideLifeServiceDialogFragment.kt:19)");
        }
        this.lifeServiceType = (PricePlan) AppUtils.getSerializableCompat(getArguments(), LifeServiceViewModel.Companion.getTag(), PricePlan.class);
        composer.startReplaceGroup(889337269);
        // The dismiss lambda is rebuilt only when this fragment instance changes or nothing is
        // remembered yet; otherwise the remembered one is reused, keeping its identity stable
        // across recompositions.
        boolean changed = composer.changed(this);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0) () -> Content$lambda$0(this);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 supplier = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(889339664);
        // The popup callback follows the same caching rule, in its own replace group.
        boolean changed2 = composer.changed(this);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function2) (str, str2) -> Content$lambda$1(this, (String) str, (String) str2);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 function2 = (Function2) rememberedValue2;
        composer.endReplaceGroup();
        // Passes false, the two callbacks, null, the composer and two integer arguments to the
        // dialog composable.
        GuideLifeServiceDialogKt.GuideLifeServiceDialog(false, supplier, function2, null, composer, 6, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the start; groups must be ended in reverse order of
        // opening.
        composer.endReplaceGroup();
    }
}
