/*
 * Renders the header slot of the guide dialog's category panel. On each pass it reads the shared
 * state holder, and only while the title equals one fixed string does it show GuideItems with the
 * state's telecom, sub-telecom and page type plus the two host callbacks; for any other title it
 * draws nothing.
 */
package app.guide.print;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.guide.component.GuideItems;

final class GuideBodyContent implements Function2 {
    final Function0 $onNetworkMode;
    final Function0 $onTelecom;
    final State $uiState$delegate;

    GuideBodyContent(Function0 $onNetworkMode, Function0 $onTelecom, State $uiState$delegate) {
        this.$onNetworkMode = $onNetworkMode;
        this.$onTelecom = $onTelecom;
        this.$uiState$delegate = $uiState$delegate;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of the changed mask equal 2 only when nothing forces a rerun; if the
        // composer also allows skipping, the whole group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-290701651, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous>.<anonymous> (RalteRoDialog.kt:95)");
            }
            // Each getUiState call reads the holder afresh, so the title check and the values
            // passed below come from the same current state.
            if (Intrinsics.areEqual(RalteRoDialogKt.getUiState($uiState$delegate).getTitle(), "자료실")) {
                GuideItems.showItems(RalteRoDialogKt.getUiState($uiState$delegate).getTelecom(), RalteRoDialogKt.getUiState($uiState$delegate).getSubTelecom(), RalteRoDialogKt.getUiState($uiState$delegate).getPageType(), $onNetworkMode, $onTelecom, composer, 0, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
