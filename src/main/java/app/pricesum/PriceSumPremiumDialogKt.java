package app.pricesum;

import A.Arrangement;
import A.BoxScope;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.designsystem.button.ButtonKt;
import app.theme.MonkeyTheme;
import app.util3.DimensionKt;

import functions.Function0;
import functions.Function2;

import E.RoundedCornerShapeKt;

import F0.ComposeUiNode;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import I0.PrimitiveResources_androidKt;

import k0.ClipKt;

import R.DividerKt;
import R.TextKt;

import R5.Unit;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.Updater;

import X0.TextAlign;

import D0.MeasurePolicy;

import e6.Intrinsics;

import u.BorderKt;

/**
 * Restart entry used by the recompose scope. It forces bit 0 of the original flags so the
 * re-invocation is treated as a forced recompose, not a skip.
 */
public abstract class PriceSumPremiumDialogKt {
    private static final Unit invokePriceSumPremiumDialog(Function0 onAll, Function0 onContribute, Function0 onFlatRate, int changed, Composer composer, int changed2) {
        PriceSumPremiumChoiceDialog(onAll, onContribute, onFlatRate, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Choice dialog with a title box, a divider, two explanation texts and a row of three
     * equal-width buttons. Each callback is bound to exactly one button and must not be null.
     */
    public static final void PriceSumPremiumChoiceDialog(Function0 onAll, Function0 onContribute, Function0 onFlatRate, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.e(onAll, "onAll");
        Intrinsics.e(onContribute, "onContribute");
        Intrinsics.e(onFlatRate, "onFlatRate");
        Composer restartComposer = composer.s(-2050759425);
        // Each parameter owns three bits of the flags: bits 1-3 for onAll, 4-6 for onContribute,
        // 7-9 for onFlatRate. When the caller has not decided, compare with the remembered value:
        // 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onAll) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onContribute) ? 32 : 16;
        }
        // The onFlatRate slot uses 256 for changed and 128 for same, the third three-bit group.
        int dirty1 = (changed & 0x180) == 0 ? dirty | (restartComposer.l(onFlatRate) ? 256 : 128) : dirty;
        // 0x93 masks the "changed" bit of each slot plus bit 0. A result of 146 (2|16|128) means
        // all three callbacks are unchanged and no recompose is forced, so the whole body can be
        // skipped.
        if ((dirty1 & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            // Trace markers are emitted only while composition tracing is on. The matching end
            // call is at the bottom of the else branch.
            if (ComposerKt.H()) {
                ComposerKt.Q(-2050759425, dirty1, -1,
                        "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.PriceSumPremiumChoiceDialog (PriceSumPremiumDialog.kt:33)");
            }
            Modifier.Companion companion = Modifier.n;
            // Fill the width, then clip to rounded corners. The background is applied after the
            // clip so its color stays inside the rounded shape.
            Modifier sizedModifier = ClipKt.a(SizeKt.h(companion, 0.0F, 1, null), RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165275, restartComposer, 6)));
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            // The mask 7 marks start, top and end as defaulted, so only bottom padding is set.
            Modifier paddedModifier = PaddingKt.l(BackgroundKt.b(sizedModifier, theme.getColors(restartComposer, 6).x(), null, 2, null), 0.0F,
                    0.0F, 0.0F, PrimitiveResources_androidKt.a(2131165378, restartComposer, 6), 7, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.m_2 verticalArrangement = arrangement.f();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocals = restartComposer.F();
            Modifier composedModifier = ComposedModifierKt.e(restartComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.g_4;
            Function0 constructorLambda = nodeCompanion.a();
            // Column node. The emit sequence is: check the applier, start the node, create it on
            // first composition or reuse it otherwise, then write the measure policy, locals, key
            // hash and modifier. It is closed by the second-to-last end call, so the begin and end
            // calls must stay paired.
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(constructorLambda);
            } else {
                restartComposer.H();
            }
            Composer innerComposer = Updater.a(restartComposer);
            Updater.c(innerComposer, measurePolicy, nodeCompanion.c());
            Updater.c(innerComposer, compositionLocals, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it differs from the stored value, so
            // an unchanged hash causes no node update.
            if (innerComposer.p() || !Intrinsics.a(innerComposer.g(), compositeKeyHash)) {
                innerComposer.J(compositeKeyHash);
                innerComposer.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(innerComposer, composedModifier, nodeCompanion.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Title box: full width with a fixed height and equal padding on all sides. The text
            // inside is aligned through the box scope.
            Modifier titleBoxModifier = PaddingKt.h(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.a(2131165289, restartComposer, 6)), PrimitiveResources_androidKt.a(2131165378, restartComposer, 6));
            MeasurePolicy titleBoxMeasurePolicy = BoxKt.h(alignmentCompanion.o(), false);
            int compositeKeyHash1 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocals1 = restartComposer.F();
            Modifier composedModifier1 = ComposedModifierKt.e(restartComposer, titleBoxModifier);
            Function0 constructorLambda1 = nodeCompanion.a();
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(constructorLambda1);
            } else {
                restartComposer.H();
            }
            Composer innerComposer1 = Updater.a(restartComposer);
            Updater.c(innerComposer1, titleBoxMeasurePolicy, nodeCompanion.c());
            Updater.c(innerComposer1, compositionLocals1, nodeCompanion.e());
            Function2 setCompositeKeyHash1 = nodeCompanion.b();
            if (innerComposer1.p() || !Intrinsics.a(innerComposer1.g(), compositeKeyHash1)) {
                innerComposer1.J(compositeKeyHash1);
                innerComposer1.n(compositeKeyHash1, setCompositeKeyHash1);
            }
            Updater.c(innerComposer1, composedModifier1, nodeCompanion.d());
            BoxScope boxScope = BoxScopeInstance.a;
            long titleFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165401, restartComposer, 6), restartComposer, 0);
            long titleColor = theme.getColors(restartComposer, 6).f();
            TextAlign.Companion textAlignCompanion = TextAlign.b;
            int textAlign = textAlignCompanion.f();
            TextKt.a("\uc54c\ub9bc", boxScope.b(companion, alignmentCompanion.h()), titleColor, titleFontSize, null, null, null, 0L, null, TextAlign.h(textAlign),
                    0L, 0, false, 0, 0, null, null, restartComposer, 6, 0, 130544);
            // Closes the title box. The divider and texts after this line are children of the
            // column again.
            restartComposer.P();
            float dividerThickness = PrimitiveResources_androidKt.a(2131166456, restartComposer, 6);
            long dividerColor = theme.getColors(restartComposer, 6).f();
            DividerKt.a(SizeKt.h(companion, 0.0F, 1, null), dividerThickness, dividerColor, restartComposer, 6, 0);
            long bodyFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131166498, restartComposer, 6), restartComposer, 0);
            int bodyAlign = textAlignCompanion.a();
            long bodyColor = theme.getColors(restartComposer, 6).a();
            // The mask 13 leaves only top padding explicit, on top of the horizontal padding from
            // the inner call.
            TextKt.a("베이스 회선과 모바일 월정액 77,000원 미만 회선일 경우\n적용할 할인방식을 선택해주세요.",
                    PaddingKt.l(PaddingKt.j(SizeKt.h(companion, 0.0F, 1,
                    null), PrimitiveResources_androidKt.a(2131165275, restartComposer, 6), 0.0F, 2, null), 0.0F, PrimitiveResources_androidKt.a(2131165278, restartComposer, 6), 0.0F, 0.0F, 13,
                    null), bodyColor, bodyFontSize, null, null, null, 0L, null, TextAlign.h(bodyAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 6,
                    0, 130544);
            long benefitFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131166495, restartComposer, 6), restartComposer, 0);
            int benefitAlign = textAlignCompanion.a();
            long benefitColor = theme.getColors(restartComposer, 6).a();
            // Same horizontal padding as the text above, plus its own top padding and a separate
            // bottom padding. The outer call's mask 7 keeps only the bottom value.
            TextKt.a("기여도 할인 : 구성원 모바일 월정액 비중별로 나누어 할인 적용\n동일금액 할인 : 구성원 수대로 나누어 할인 적용\n정액 할인 : 각 구성원 월정액에 따라 정액 할인 적용",
                    PaddingKt.l(PaddingKt.l(PaddingKt.j(SizeKt.h(companion,
                    0.0F, 1, null), PrimitiveResources_androidKt.a(2131165275, restartComposer, 6), 0.0F, 2, null), 0.0F, PrimitiveResources_androidKt.a(2131165378, restartComposer, 6), 0.0F,
                    0.0F, 13, null), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.a(2131165278, restartComposer, 6), 7, null), benefitColor, benefitFontSize, null, null, null,
                    0L, null, TextAlign.h(benefitAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 6, 0, 130544);
            Modifier rowModifier = PaddingKt.j(SizeKt.h(companion, 0.0F, 1, null), PrimitiveResources_androidKt.a(2131165275, restartComposer, 6),
                    0.0F, 2, null);
            // Row with a fixed spacing between children. Each button takes weight 1, so the three
            // share the width equally.
            MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.m(PrimitiveResources_androidKt.a(2131165382, restartComposer, 6)), alignmentCompanion.l(), restartComposer, 0);
            int compositeKeyHash2 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocals2 = restartComposer.F();
            Modifier composedModifier2 = ComposedModifierKt.e(restartComposer, rowModifier);
            Function0 constructorLambda2 = nodeCompanion.a();
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(constructorLambda2);
            } else {
                restartComposer.H();
            }
            Composer innerComposer2 = Updater.a(restartComposer);
            Updater.c(innerComposer2, rowMeasurePolicy, nodeCompanion.c());
            Updater.c(innerComposer2, compositionLocals2, nodeCompanion.e());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (innerComposer2.p() || !Intrinsics.a(innerComposer2.g(), compositeKeyHash2)) {
                innerComposer2.J(compositeKeyHash2);
                innerComposer2.n(compositeKeyHash2, setCompositeKeyHash2);
            }
            Updater.c(innerComposer2, composedModifier2, nodeCompanion.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            long containerColor = theme.getColors(restartComposer, 6).x();
            long contentColor = theme.getColors(restartComposer, 6).t();
            Modifier weightedModifier = ClipKt.a(SizeKt.i(RowScope.a(rowScope, companion, 1.0F, false, 2, null), PrimitiveResources_androidKt.a(2131165410, restartComposer, 6)),
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165286, restartComposer, 6)));
            // 0.5 dp border, drawn after the clip so it follows the same rounded corner shape.
            float half = (float) 0.5;
            Modifier roundedModifier = BorderKt.f(weightedModifier, Z0.Dp.k(half), theme.getColors(restartComposer, 6).m(),
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165286, restartComposer, 6)));
            PriceSumSingletons singletons = PriceSumSingletons.INSTANCE;
            // The onAll bits are already in slot 1, so masking with 0xe forwards them unchanged.
            // 0x30000 marks the button's content-lambda parameter as static, since it comes from a
            // shared singleton.
            ButtonKt.RoundedButton(onAll, roundedModifier, containerColor, contentColor, false, singletons.getSameAmountButtonLambda(), restartComposer, dirty1 & 0xe | 0x30000, 16);
            long containerColor1 = theme.getColors(restartComposer, 6).x();
            long contentColor1 = theme.getColors(restartComposer, 6).t();
            ButtonKt.RoundedButton(onContribute,
                    BorderKt.f(ClipKt.a(SizeKt.i(RowScope.a(rowScope, companion, 1.0F, false, 2, null), PrimitiveResources_androidKt.a(2131165410, restartComposer, 6)),
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165286, restartComposer, 6))), Z0.Dp.k(half), theme.getColors(restartComposer, 6).m(),
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165286, restartComposer, 6))), containerColor1, contentColor1, false, singletons.getHalfPriceButtonLambda(), restartComposer, dirty1 >> 3 & 0xe | 0x30000, 16);
            long containerColor2 = theme.getColors(restartComposer, 6).x();
            long contentColor2 = theme.getColors(restartComposer, 6).t();
            ButtonKt.RoundedButton(onFlatRate,
                    BorderKt.f(ClipKt.a(SizeKt.i(RowScope.a(rowScope, companion, 1.0F, false, 2, null), PrimitiveResources_androidKt.a(2131165410, restartComposer, 6)),
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165286, restartComposer, 6))), Z0.Dp.k(half), theme.getColors(restartComposer, 6).m(),
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165286, restartComposer, 6))), containerColor2, contentColor2, false, singletons.getFixedAmountButtonLambda(), restartComposer, dirty1 >> 6 & 0xe | 0x30000, 16);
            // Two ends close the row and then the column, in reverse order of opening.
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The scope is null when nothing read during this pass can trigger a recompose. Otherwise
        // it is given a lambda that calls this function again with the same callbacks.
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            scope.a((composer2, changed2) -> invokePriceSumPremiumDialog(onAll, onContribute, onFlatRate, changed, (Composer) composer2, (Integer) changed2));
        }
    }
}
