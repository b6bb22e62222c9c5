package ixtevex;

import A.J_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppTheme;

import app.util3.DimensionKt;

import font.FontWeight;

import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;

import kotlin.Unit;

import layout.Arrangement;
import layout.RowKt;
import layout.RowScopeInstance;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import resources.PrimitiveResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import style.TextAlign;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

/**
 * Renders one row: the title with a fixed suffix on the left and the price with a currency suffix
 * on the right, each taking an equal share of the width.
 */
public abstract class DiffCompanyRow {
    public static final void drawRow(String title, String price, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.e(title, "title");
        Intrinsics.e(price, "price");
        Composer restartComposer = composer.s(711121666);
        // Each parameter owns a 3-bit slot in dirty: bits 1-3 for title, 4-6 for price, 7-9 for
        // modifier. Within a slot, 2 means unchanged and 4 means changed since the last
        // composition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The title slot is only probed when the caller left it undecided (changed & 6 == 0).
            // R compares against the remembered value, so the result is 4 for a new value and 2
            // for an equal one.
            dirty = (restartComposer.R(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(price) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted modifier. It is kept in a variable because
        // the same test later picks Modifier.n as the value.
        int modifierDefault = defaults & 4;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            rowModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        } else {
            rowModifier = modifier;
        }
        // 0x93 masks the low "unchanged" bit of each slot plus bit 0. 146 (0x92) means all three
        // parameters are unchanged and no forced recompose is pending, so the body can be skipped
        // when the composer allows it.
        if ((dirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                rowModifier = Modifier.n;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(711121666, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DiffGongsiRowTab (DiffGongsiRowTab.kt:24)");
            }
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            // Fill the width first so the background and padding span the whole row.
            Modifier fillModifier = SizeKt.f(rowModifier, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier paddedModifier = PaddingKt.h(BackgroundKt.b(fillModifier, theme.getColors(restartComposer, 6).getBackground(),
                    null, 2, null), PrimitiveResources_androidKt.a(2131165378, restartComposer, 6));
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.e(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.F();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, paddedModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
            Function0 nodeFactory = uiNode.a();
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(nodeFactory);
            } else {
                restartComposer.H();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, uiNode.c());
            Updater.c(updater, localMap, uiNode.e());
            Function2 setCompositeKeyHash = uiNode.b();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids an update on every recomposition.
            if (updater.p() || !Intrinsics.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, uiNode.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            String label = title + " 차액금";
            FontWeight.Companion fontWeights = FontWeight.b;
            FontWeight labelWeight = fontWeights.a();
            long labelSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, restartComposer, 6), restartComposer, 0);
            Modifier.Companion companion = Modifier.n;
            // The weight 1.0 on both texts splits the row evenly between label and price.
            TextKt.a(label, J_2.a(rowScope, companion, 1.0F, false, 2, null), 0L, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 196608, 0, 131028);
            String priceText = price + "원";
            long priceSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, restartComposer, 6), restartComposer, 0);
            long priceColor = theme.getColors(restartComposer, 6).getPrimaryText();
            int priceAlign = TextAlign.b.b();
            FontWeight priceWeight = fontWeights.a();
            TextKt.a(priceText, J_2.a(rowScope, companion, 1.0F, false, 2, null), priceColor, priceSize, null, priceWeight, null, 0L, null, TextAlign.h(priceAlign), 0L, 0, false, 0,
                    0, null, null, restartComposer, 196608, 0, 130512);
            restartComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda captures the resolved modifier, not the raw argument. A
        // default-filled call therefore recomposes with Modifier.n.
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            Modifier finalModifier = rowModifier;
            scope.a((nextComposer, force) -> recompose(title, price, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recompose(String title, String price, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // The low bit forces this scope to recompose. Defaults pass through unchanged, so omitted
        // parameters are resolved the same way each time.
        drawRow(title, price, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
