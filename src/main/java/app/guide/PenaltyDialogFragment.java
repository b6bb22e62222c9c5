/*
 * Shows the guide penalty dialog as Compose content. onCreateContent remembers two callbacks,
 * close and show, and hands them to showPenaltyDialog; close dismisses this fragment, and show
 * opens a PhotoPopupDialog on the child fragment manager. FACTORY.newInstance supplies the title
 * and mobile flag as arguments.
 */
package app.guide;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.guide.print.GuidePenaltyDialogKt;

import app.base.PhotoPopupDialog;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PenaltyDialogFragment extends InjectableDialogFragment {

    public static final Companion FACTORY = new Companion(null);

    @Override
    public void onCreateContent(Composer composer, int changed) {
        composer.startReplaceGroup(-505628121);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-505628121, changed, -1, "sjw.core.monkeysphone.ui.screen.guide.penalty.ui.GuidePenaltyDialogFragment.Content (GuidePenaltyDialogFragment.kt:16)");
        }
        composer.startReplaceGroup(1998209365);
        // The remembered callbacks are recreated only when this fragment instance changed.
        int updatedPreferredBase = changed & 0xe ^ 6;
        int unchanged = 0;
        // The & binds before ^. Example: changed = 0 gives 0 ^ 6 = 6 > 4, so
        // composer.changed(this) decides; changed = 4 gives 4 ^ 6 = 2, but (4 & 6) == 4, so the
        // callback is rebuilt; changed = 2 or 6 meets neither test, so the stored callback is
        // reused.
        int closeChanged = updatedPreferredBase > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        // Empty marks the first composition, when the slot holds nothing yet, so the callback is
        // always created then.
        if (closeChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            Function0<Unit> onClose = () -> closeDialog(this);
            composer.updateRememberedValue(onClose);
            remembered = onClose;
        }

        Function0 onClose = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1998211733);
        // Same test as for onClose, reusing updatedPreferredBase; unchanged is 0, so the result is
        // again 1 or 0.
        int updatedTopMargin = updatedPreferredBase > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : unchanged;
        remembered = composer.rememberedValue();
        if (updatedTopMargin != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function2) (contentTitle, contentImg) -> showContent(this, (String) contentTitle, (String) contentImg);
            composer.updateRememberedValue(remembered);
        }

        Function2 onShow = (Function2) remembered;
        composer.endReplaceGroup();
        GuidePenaltyDialogKt.showPenaltyDialog(false, onClose, onShow, null, composer, 6, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
    }

    /**
     * Returns Unit so the method fits the Function2 callback type that showPenaltyDialog takes.
     */
    private static final Unit showContent(PenaltyDialogFragment fragment, String contentTitle, String contentImg) {
        fragment.showDialog(contentTitle, contentImg);
        return Unit.INSTANCE;
    }

    private static final Unit closeDialog(PenaltyDialogFragment fragment) {
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    private final void showDialog(String title, String logo) {
        PhotoPopupDialog photoPopupDialog = new PhotoPopupDialog.Builder(title, logo).build();
        var fragmentManager = this.getChildFragmentManager();
        // The tag is the simple class name, and using the child manager ties the popup to this
        // fragment's lifecycle.
        photoPopupDialog.show(fragmentManager, PhotoPopupDialog.class.getSimpleName());
    }

    @Override
    protected int getDefaultWindowWidth() {
        // Width and height both return -1, so the base class gets the same setting for each
        // dimension.
        return -1;
    }

    @Override
    protected int getDefaultWindowHeight() {
        return -1;
    }

    public static final class Companion {

        /**
         * Lets FACTORY be built with a null marker while the no-argument constructor stays
         * private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final PenaltyDialogFragment newInstance(String title, boolean isMobile) {
            PenaltyDialogFragment fragment = new PenaltyDialogFragment();
            GuidePenaltyViewModel.Companion companion = GuidePenaltyViewModel.Companion;
            // Keys come from GuidePenaltyViewModel.Companion, so whatever reads these arguments
            // must use the same keys; fragment arguments are kept when the fragment is recreated.
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to(companion.getGuideTitleKey(), title),
                    TuplesKt.to(companion.isMobileKey(), isMobile));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
