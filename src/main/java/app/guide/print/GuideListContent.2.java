package app.guide.print;

import B.A_2;
import B.D_2;
import B.b_2;
import B.z_2;

import R5.I_2;

import U.G1_2;
import U.m_2;

import state.GuideContent;
import state.GuideListEntry;

import androidx.compose.foundation.layout.SizeKt;

import e6.t_2;

import functions.l_2;
import functions.p_2;

import g0.j_2;

import java.util.List;

/**
 * Body of the categories pane: a full-size lazy list with one row per entry in the state's content
 * items.
 */
final class GuideListContent implements p_2 {
    final D_2 listState;
    final G1_2 $uiState$delegate;
    final l_2 onAction;

    GuideListContent(D_2 listState, G1_2 composeState, l_2 onAction) {
        this.listState = listState;
        this.$uiState$delegate = composeState;
        this.onAction = onAction;
    }

    /**
     * Emits nothing when the content or its item list is null, so the list stays empty until data
     * arrives.
     */
    private static final I_2 buildItems(G1_2 composeState, l_2 onAction, A_2 $this$LazyColumn) {
        t_2.e($this$LazyColumn, "$this$LazyColumn");
        GuideContent it = VelsaTiaDialog.getUiState(composeState).getContent();
        if (it != null) {
            List<GuideListEntry> $this$fastForEach$iv = it.getItems();
            if ($this$fastForEach$iv != null) {
                for (GuideListEntry item$iv : $this$fastForEach$iv) {
                    // Each entry becomes its own lazy item. No key is given, so items are
                    // identified by position.
                    z_2.a($this$LazyColumn, null, null, c0.c_2.c(917261639, true, new GuideListItemContent(item$iv, onAction)), 3, null);
                }
            }
        }
        return I_2.a;
    }

    public final void invoke(m_2 $composer, int $changed) {
        int i = $changed;
        // With no parameters of its own, this pane is skipped only when the caller reports no
        // change and skipping is allowed.
        if ((i & 3) == 2 && $composer.v()) {
            $composer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(-1435100762, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous> (VelsaTiaDialog.kt:74)");
            }
            j_2 modifier = SizeKt.f(j_2.n, 0.0F, 1, null);
            D_2 state = this.listState;
            $composer.S(1483699252);
            // The item builder is rebuilt only when the state holder or the action handler
            // instance changes.
            boolean invalid$iv = $composer.R(this.$uiState$delegate) | $composer.R(this.onAction);
            final G1_2 composeState = this.$uiState$delegate;
            final l_2 action = this.onAction;
            Object it$iv = $composer.g();
            if (invalid$iv || it$iv == m_2.a.a()) {
                it$iv = (l_2) scope -> buildItems(composeState, action, (A_2) scope);
                $composer.J(it$iv);
            }
            l_2 content = (l_2) it$iv;
            $composer.I();
            b_2.a(modifier, state, null, false, null, null, null, false, content, $composer, 6, 252);
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return I_2.a;
    }
}
