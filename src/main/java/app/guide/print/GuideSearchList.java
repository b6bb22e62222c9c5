package app.guide.print;

import B.D_2;

import R5.I_2;

import U.G1_2;
import U.m_2;

import androidx.compose.foundation.layout.SizeKt;

import functions.l_2;
import functions.p_2;

import e6.t_2;

import app.guide.esim.GuideEsimCategory;
import app.guide.esim.GuideSection;

import java.util.List;

/**
 * Body of the categories slot: a full-size LazyColumn with one GuideSearchItem per category in the
 * current state.
 */
final class GuideSearchList implements p_2 {
    final D_2 listState;
    final G1_2 stateHolder;
    final l_2 onAction;

    GuideSearchList(D_2 lazyListState, G1_2 guideStateHolder, l_2 unaryFunction) {
        this.listState = lazyListState;
        this.stateHolder = guideStateHolder;
        this.onAction = unaryFunction;
    }

    /**
     * An absent category section or a null list yields an empty column rather than an error. Items
     * are added in list order, without keys.
     */
    private static final I_2 categoryItems(G1_2 guideStateHolder, l_2 unaryFunction, B.A_2 lazyListScope) {
        t_2.e(lazyListScope, "$this$LazyColumn");
        GuideSection categories = GuideEsimDialogKt.getState(guideStateHolder).getCategories();
        if (categories != null) {
            List<GuideEsimCategory> listC = categories.getCategoryList();
            if (listC != null) {
                for (GuideEsimCategory guideEsimCategory : listC) {
                    B.z_2.a(lazyListScope, null, null, c0.c_2.c(1601182233, true, new GuideSearchItem(guideEsimCategory, unaryFunction)), 3, null);
                }
            }
        }
        return I_2.a;
    }

    public final void content(m_2 composer, int i) {
        if ((i & 3) != 2 || !composer.v()) {
            if (U.p_2.H()) {
                U.p_2.Q(-1829090959, i, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous> (GuideEsimDialog.kt:68)");
            }
            g0.j_2 modifierF = SizeKt.f(g0.j_2.n, 0.0f, 1, null);
            D_2 lazyListState = this.listState;
            composer.S(-1677413027);
            // The list builder reads the state holder and the action callback, so it must be
            // rebuilt when either one changes.
            boolean zR = composer.R(this.stateHolder) | composer.R(this.onAction);
            G1_2 guideStateHolder = this.stateHolder;
            l_2 unaryFunction = this.onAction;
            Object objG = composer.g();
            if (zR || objG == m_2.a.a()) {
                objG = (l_2) lazyListScope -> categoryItems(guideStateHolder, unaryFunction, (B.A_2) lazyListScope);
                composer.J(objG);
            }
            composer.I();
            // The LazyColumn uses the list state from the enclosing categories slot, so its scroll
            // position survives recomposition of this block.
            B.b_2.a(modifierF, lazyListState, null, false, null, null, null, false, (l_2) objG, composer, 6, 252);
            if (U.p_2.H()) {
                U.p_2.P();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }
}
