/*
 * Shows the eSIM guide as a full-window Compose dialog fragment. The factory stores the title and
 * carrier in the arguments under keys taken from GuideEsimViewModel. onCreateContent remembers two
 * callbacks, one that dismisses the fragment and one that opens a photo popup for a chosen item,
 * and passes them to the GuideEsimDialog composable. The popup is shown through the child fragment
 * manager, so it belongs to this dialog.
 */
package guide.esim;

import app.base.PhotoPopupDialog;
import app.carrier.Carrier;
import app.guide.print.GuideEsimDialogKt;
import app.sheet.BaseComposeDialogFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GuideEsimDialogFragment extends BaseComposeDialogFragment {

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only the title is null-checked; the carrier is stored as given, null included.
         */
        public final GuideEsimDialogFragment newInstance(String title, Carrier carrier) {
            Intrinsics.checkNotNullParameter(title, "title");
            GuideEsimDialogFragment dialog = new GuideEsimDialogFragment();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(GuideEsimViewModel.Companion.getGUIDE_TITLE_KEY(), title), TuplesKt.to(GuideEsimViewModel.Companion.getTELECOM_KEY(), carrier)));
            return dialog;
        }
    }

    @Override
    public void onCreateContent(Composer composer, int i3) {
        composer.startReplaceGroup(-371882804);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-371882804, i3, -1, "sjw.core.monkeysphone.ui.screen.guide.esim.ui.GuideEsimDialogFragment.Content (GuideEsimDialogFragment.kt:15)");
        }
        composer.startReplaceGroup(-1091904093);
        // The dismiss lambda is rebuilt only when the composer reports this fragment as changed or
        // nothing is remembered yet; otherwise the remembered one is reused across recompositions.
        boolean defaultValue = ((i3 & 14) ^ 6) > 4 && composer.changedInstance(this) || (i3 & 6) == 4;
        Object cached = composer.rememberedValue();
        if (defaultValue || cached == Composer.Companion.getEmpty()) {
            final GuideEsimDialogFragment dialog = this;
            cached = (Function0) () -> dismissDialog(dialog);
            composer.updateRememberedValue(cached);
        }
        Function0 onDismiss = (Function0) cached;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1091901725);
        // Same reuse rule as the dismiss lambda, applied to the detail callback.
        boolean defaultDetailAction = ((i3 & 14) ^ 6) > 4 && composer.changedInstance(this) || (i3 & 6) == 4;
        Object detailAction = composer.rememberedValue();
        if (defaultDetailAction || detailAction == Composer.Companion.getEmpty()) {
            // Casts the two untyped arguments to String, so the composable must pass strings,
            // title first and image second.
            detailAction = (Function2) (title, img) -> handleDetailRequest(this, (String) title, (String) img);
            composer.updateRememberedValue(detailAction);
        }
        Function2 detail = (Function2) detailAction;
        composer.endReplaceGroup();
        GuideEsimDialogKt.GuideEsimDialog(false, onDismiss, detail, null, composer, 6, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    /**
     * Returns Unit so it can act as a Kotlin Function0.
     */
    private static final Unit dismissDialog(GuideEsimDialogFragment this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit handleDetailRequest(GuideEsimDialogFragment this$0, String contentTitle, String contentImg) {
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        // Both values are checked and throw if null before the popup is built.
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");
        this$0.showDetailDialog(contentTitle, contentImg);
        return Unit.INSTANCE;
    }

    private final void showDetailDialog(String title, String img) {
        // The popup is tagged with PhotoPopupDialog's simple class name in the child fragment
        // manager.
        new PhotoPopupDialog.Builder(title, img).build().show(getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
    }

    @Override
    protected int getDefaultWindowHeight() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the height.
        return -1;
    }

    @Override
    protected int getDefaultWindowWidth() {
        // -1 equals MATCH_PARENT, so the window fills the width as well.
        return -1;
    }
}
