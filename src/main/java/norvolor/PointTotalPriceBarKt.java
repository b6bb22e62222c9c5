package norvolor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import font.FontWeight;

import functions.BinaryFunction;
import functions.Supplier;

import jvm.Intrinsics;

import layout.Arrangement;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.ScopeWeightKt;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import resources.DimensionResources;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.ComposeUtilsKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;

import shape.CornerShapes;

import stdlib.Unit;

import style.TextAlign;

import theme.AppTheme;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import app.util3.DimensionKt;

import app.util2.AppUtils;

public abstract class PointTotalPriceBarKt {
    /**
     * changed carries the caller's per-parameter change bits; bit 1 of defaults means totalPrice
     * was not supplied, and bit 2 means modifier was not supplied.
     */
    public static final void PointTotalPriceBar(final String totalPrice, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier appliedModifier;
        Intrinsics.e(totalPrice, "totalPrice");
        Composer restarted = composer.s(1212734524);
        // Two bits per parameter: 4 means totalPrice differs from the last composition, 2 means it
        // is the same, and 6 means the value is treated as static and is never compared.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? (restarted.R(totalPrice) ? 4 : 2) | changed : changed;
        // modifier takes the next two bits (16, 32 and 48) in the same way as totalPrice.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            appliedModifier = modifier;
        } else {
            appliedModifier = modifier;
            if ((changed & 48) == 0) {
                dirty |= restarted.R(appliedModifier) ? 32 : 16;
            }
        }
        // The body is skipped only when neither parameter changed and the composer allows
        // skipping; otherwise it recomposes.
        if ((dirty & 19) != 18 || !restarted.v()) {
            // The default modifier is substituted here, after the skip check, so a skipped pass
            // never replaces the caller's value.
            if ((defaults & 2) != 0) {
                appliedModifier = Modifier.n;
            }
            // Trace start and end must stay paired; the end call is under the same check.
            if (ComposerKt.H()) {
                ComposerKt.Q(1212734524, dirty, -1, "com.example.app.ui.screen.norvolor.component.PointTotalPriceBar (PointTotalPriceBar.kt:25)");
            }
            // Row holding the label box and the weighted price box
            Modifier rowModifier = PaddingKt.h(SizeKt.i(appliedModifier, DimensionResources.a(2131165289, restarted, 6)), DimensionResources.a(2131165378, restarted, 6));
            Alignment.Companion alignments = Alignment.a;
            Alignment.Vertical verticalAlignment = alignments.i();
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.e(), verticalAlignment, restarted, 48);
            int rowKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap rowLocals = restarted.F();
            Modifier rowMaterialized = ComposedModifierKt.e(restarted, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
            Supplier rowFactory = uiNode.a();
            // Each node is opened with the same steps: check the applier, create the node or reuse
            // it, then set the measure policy, locals, key hash and modifier, in that order.
            if (!(restarted.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.u();
            if (restarted.p()) {
                restarted.T(rowFactory);
            } else {
                restarted.H();
            }
            Composer rowUpdater = ComposerUtils.a(restarted);
            ComposerUtils.c(rowUpdater, rowPolicy, uiNode.c());
            ComposerUtils.c(rowUpdater, rowLocals, uiNode.e());
            BinaryFunction rowKeySetter = uiNode.b();
            // The key hash is written only for a new node or when it differs, so unchanged
            // recompositions skip the setter.
            if (rowUpdater.p() || !Intrinsics.a(rowUpdater.g(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.J(Integer.valueOf(rowKeyHash));
                rowUpdater.n(Integer.valueOf(rowKeyHash), rowKeySetter);
            }
            ComposerUtils.c(rowUpdater, rowMaterialized, uiNode.d());
            // The label box has fixed padding, while the price box below is weighted at 1.0 and
            // takes the rest of the row width.
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier.Companion modifierCompanion = Modifier.n;
            Modifier labelPadded = PaddingKt.j(SizeKt.d(modifierCompanion, 0.0f, 1, null), DimensionResources.a(2131165381, restarted, 6), 0.0f, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier labelModifier = BackgroundKt.b(labelPadded, theme.getColors(restarted, 6).getBarBackground(), null, 2, null);
            MeasurePolicy labelPolicy = BoxKt.h(alignments.e(), false);
            int labelKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap labelLocals = restarted.F();
            Modifier labelMaterialized = ComposedModifierKt.e(restarted, labelModifier);
            Supplier labelFactory = uiNode.a();
            if (!(restarted.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.u();
            if (restarted.p()) {
                restarted.T(labelFactory);
            } else {
                restarted.H();
            }
            Composer labelUpdater = ComposerUtils.a(restarted);
            ComposerUtils.c(labelUpdater, labelPolicy, uiNode.c());
            ComposerUtils.c(labelUpdater, labelLocals, uiNode.e());
            BinaryFunction labelKeySetter = uiNode.b();
            if (labelUpdater.p() || !Intrinsics.a(labelUpdater.g(), Integer.valueOf(labelKeyHash))) {
                labelUpdater.J(Integer.valueOf(labelKeyHash));
                labelUpdater.n(Integer.valueOf(labelKeyHash), labelKeySetter);
            }
            ComposerUtils.c(labelUpdater, labelMaterialized, uiNode.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            long labelFontSize = DimensionKt.toSp(DimensionResources.a(2131165387, restarted, 6), restarted, 0);
            FontWeight.Companion fontWeights = FontWeight.b;
            FontWeight labelWeight = fontWeights.a();
            TextAlign.Companion textAligns = TextAlign.b;
            int labelAlign = textAligns.a();
            TextKt.a("\ucd1d \ud560\uc778\uc561", null, theme.getColors(restarted, 6).getTextColor(), labelFontSize, null, labelWeight, null, 0L, null, TextAlign.h(labelAlign), 0L, 0, false, 0, 0, null, null, restarted, 196614, 0, 130514);
            // Closes the label box. Each box needs its own end call, and the final two end calls
            // close the price box and the row.
            restarted.P();
            Alignment priceAlignment = alignments.f();
            Modifier priceModifier = BackgroundKt.a(PaddingKt.l(SizeKt.d(ScopeWeightKt.a(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null), DimensionResources.a(2131165378, restarted, 6), 0.0f, 0.0f, 0.0f, 14, null), theme.getColors(restarted, 6).getPriceBackground(), CornerShapes.c(DimensionResources.a(2131165282, restarted, 6)));
            MeasurePolicy pricePolicy = BoxKt.h(priceAlignment, false);
            int priceKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap priceLocals = restarted.F();
            Modifier priceMaterialized = ComposedModifierKt.e(restarted, priceModifier);
            Supplier priceFactory = uiNode.a();
            if (!(restarted.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.u();
            if (restarted.p()) {
                restarted.T(priceFactory);
            } else {
                restarted.H();
            }
            Composer priceUpdater = ComposerUtils.a(restarted);
            ComposerUtils.c(priceUpdater, pricePolicy, uiNode.c());
            ComposerUtils.c(priceUpdater, priceLocals, uiNode.e());
            BinaryFunction priceKeySetter = uiNode.b();
            if (priceUpdater.p() || !Intrinsics.a(priceUpdater.g(), Integer.valueOf(priceKeyHash))) {
                priceUpdater.J(Integer.valueOf(priceKeyHash));
                priceUpdater.n(Integer.valueOf(priceKeyHash), priceKeySetter);
            }
            ComposerUtils.c(priceUpdater, priceMaterialized, uiNode.d());
            Modifier priceTextModifier = PaddingKt.l(modifierCompanion, 0.0f, 0.0f, DimensionResources.a(2131165378, restarted, 6), 0.0f, 11, null);
            // The formatted amount always gets the currency suffix, so an empty formatted value
            // still shows the suffix.
            String priceText = AppUtils.formatPrice(totalPrice) + "원";
            long priceFontSize = DimensionKt.toSp(DimensionResources.a(2131165387, restarted, 6), restarted, 0);
            FontWeight priceWeight = fontWeights.a();
            int priceAlign = textAligns.a();
            TextKt.a(priceText, priceTextModifier, theme.getColors(restarted, 6).getTextColor(), priceFontSize, null, priceWeight, null, 0L, null, TextAlign.h(priceAlign), 0L, 0, false, 0, 0, null, null, restarted, 196608, 0, 130512);
            restarted.P();
            restarted.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.B();
        }
        // The restart scope reruns this function with the same arguments; changed | 1 forces the
        // rerun past the skip check.
        ScopeUpdateScope updateScope = restarted.A();
        if (updateScope != null) {
            final Modifier scopeModifier = appliedModifier;
            updateScope.a((obj, obj2) -> PointTotalPriceBar$lambda$0(totalPrice, scopeModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    private static final Unit PointTotalPriceBar$lambda$0(String str, Modifier modifier, int changed, int defaults, Composer composer, int i3) {
        PointTotalPriceBar(str, modifier, composer, ComposeUtilsKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
