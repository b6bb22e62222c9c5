package app.designsystem.button;

import A.Arrangement;
import A.BoxScope;
import A.ColumnKt;
import A.ColumnScopeInstance;
import D0.MeasurePolicy;
import F0.ComposeUiNode;
import I0.PainterResources_androidKt;
import I0.PrimitiveResources_androidKt;
import R.TextKt;
import R0.FontWeight;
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
import Z0.Dp;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import functions.Function0;
import functions.Function2;
import e6.Intrinsics;
import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;
import s0.Painter;
import app.theme.MonkeyTheme;
import u.BorderKt;
import app.util3.DimensionKt;

public abstract class TopAppBarKt {
    /**
     * Restartable composable: the low bits of changed carry two bits per parameter, title in bits
     * 1-2 and onClose in bits 4-5.
     */
    public static final void TopAppBar(String title, Function0 onClose, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.e(title, "title");
        Intrinsics.e(onClose, "onClose");
        Composer restartComposer = composer.s(394698780);
        if ((changed & 6) == 0) {
            // Bit 4 means title differs from the previous composition, bit 2 that it is unchanged.
            dirty = (restartComposer.R(title) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (restartComposer.l(onClose) ? 32 : 16) : dirty;
        // Both parameters unchanged and the composer allows skipping, so the previous output is
        // reused without re-emitting nodes.
        if ((flags & 0x13) == 18 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(394698780, flags, -1, "sjw.core.monkeysphone.designsystem.component.TopAppBar (TopAppBar.kt:31)");
            }
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float borderWidth = Dp.k(1);
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            // Full-width bar with a one dp border, a fixed height from a dimension resource, then
            // the theme background drawn beneath the border.
            Modifier barModifier = BackgroundKt.b(SizeKt.i(BorderKt.g(fillWidth, borderWidth, theme.getColors(restartComposer, 6).getBorderColor(), null, 4, null),
                    PrimitiveResources_androidKt.a(2131165269, restartComposer, 6)), theme.getColors(restartComposer, 6).getBackgroundColor(), null, 2, null);
            Alignment.Companion alignments = Alignment.Companion;

            // Outer column node
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignments.k(), restartComposer, 6);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.F();
            Modifier columnModifier = ComposedModifierKt.e(restartComposer, barModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 columnFactory = nodes.a();
            // Emitting a layout node requires an Applier; otherwise this call fails before any
            // node is created.
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            // While inserting, the node is created through the factory; on recomposition the
            // existing node is reused instead.
            if (restartComposer.p()) {
                restartComposer.T(columnFactory);
            } else {
                restartComposer.H();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, nodes.c());
            Updater.c(columnUpdater, columnLocals, nodes.e());
            Function2 setColumnKeyHash = nodes.b();
            // The key hash is written only when inserting or when it changed, so an unchanged node
            // is not touched.
            if (columnUpdater.p() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.n(columnKeyHash, setColumnKeyHash);
            }
            Updater.c(columnUpdater, columnModifier, nodes.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Inner box node holding the title and the close icon
            Alignment center = alignments.e();
            Modifier boxModifier = PaddingKt.j(SizeKt.h(modifierCompanion, 0.0F, 1, null), PrimitiveResources_androidKt.a(2131165272, restartComposer, 6),
                    0.0F, 2, null);
            MeasurePolicy boxPolicy = BoxKt.h(center, false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.F();
            Modifier materializedBoxModifier = ComposedModifierKt.e(restartComposer, boxModifier);
            Function0 boxFactory = nodes.a();
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(boxFactory);
            } else {
                restartComposer.H();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, nodes.c());
            Updater.c(boxUpdater, boxLocals, nodes.e());
            Function2 setBoxKeyHash = nodes.b();
            if (boxUpdater.p() || !Intrinsics.a(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.J(boxKeyHash);
                boxUpdater.n(boxKeyHash, setBoxKeyHash);
            }
            Updater.c(boxUpdater, materializedBoxModifier, nodes.d());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier titleModifier = boxScope.b(modifierCompanion, alignments.e());
            FontWeight fontWeight = FontWeight.Companion.a();
            long fontSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131165387, restartComposer, 6), restartComposer, 0);
            long titleColor = theme.getColors(restartComposer, 6).getTextColor();
            TextAlign textAlign = TextAlign.h(TextAlign.Companion.a());
            // Passes title's changed bits through unchanged, so the text can skip when only
            // onClose changed.
            TextKt.a(title, titleModifier, titleColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer,
                    flags & 0xe | 0x30000, 0, 130512);
            Painter closeIcon = PainterResources_androidKt.c(2131231159, restartComposer, 6);
            // Close icon sits at the end of the box, sized by two resources and padded by a third;
            // the Korean text is its accessibility description.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(PaddingKt.h(SizeKt.i(SizeKt.r(boxScope.b(modifierCompanion, alignments.f()),
                    PrimitiveResources_androidKt.a(2131165286, restartComposer, 6)), PrimitiveResources_androidKt.a(2131165289, restartComposer, 6)),
                    PrimitiveResources_androidKt.a(2131165270, restartComposer, 6)), closeIcon, "닫기", null, null, 0.0F,
                    null, onClose, restartComposer, 0x1c00000 & flags << 18 | 0x180, 120);
            // Two ends close the box and then the column, in the reverse order they were started.
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Registers a restart lambda so this bar can recompose on its own with the same arguments.
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            scope.a((nextComposer, force) -> topAppBarWithChangedBits(title, onClose, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit topAppBarWithChangedBits(String title, Function0 onClose, int changed, Composer composer, int force) {
        // Setting bit 1 forces this restart to recompose instead of skipping.
        TopAppBar(title, onClose, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
