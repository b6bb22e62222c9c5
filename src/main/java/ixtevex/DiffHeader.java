package ixtevex;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.designsystem.button.NoneRippleImageKt;

import app.theme.AppTheme;

import app.util3.DimensionKt;

import font.FontWeight;

import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;

import kotlin.Unit;

import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnScopeInstance;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import painter.Painter;

import resources.PainterResources_androidKt;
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
 * Header bar with a centred title plus suffix and a close icon on the end side. It sits inside a
 * fixed-height column with a background.
 */
public abstract class DiffHeader {
    /**
     * Unlike the row, both parameters are required, so there is no defaults mask. Bits 1-3 track
     * title and bits 4-6 track onClose.
     */
    public static final void drawHeader(String title, Function0 onClose, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.e(title, "title");
        Intrinsics.e(onClose, "onClose");
        Composer restartComposer = composer.s(2079929404);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // onClose is compared with l instead of R. A lambda is checked by instance, so a new
            // lambda each time marks the slot as changed.
            dirty |= restartComposer.l(onClose) ? 32 : 16;
        }
        // 0x13 covers both slots plus the force bit. 18 means both are unchanged and nothing is
        // forced, which allows a skip.
        if ((dirty & 0x13) == 18 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(2079929404, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DiffHeader (DiffHeader.kt:29)");
            }
            Arrangement.f_2 verticalArrangement = Arrangement.a.b();
            Modifier.Companion companion = Modifier.n;
            Modifier heightModifier = SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165269, restartComposer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.b(heightModifier, theme.getColors(restartComposer, 6).getBackground(), null, 2, null);
            Alignment.Companion alignments = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignments.k(), restartComposer, 6);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.F();
            Modifier columnModifier = ComposedModifierKt.e(restartComposer, backgroundModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
            Function0 columnFactory = uiNode.a();
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            // Start the column node. This start is matched by the second P at the end, after the
            // nested box closes.
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(columnFactory);
            } else {
                restartComposer.H();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, uiNode.c());
            Updater.c(columnUpdater, columnLocalMap, uiNode.e());
            Function2 setColumnKeyHash = uiNode.b();
            if (columnUpdater.p() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.n(columnKeyHash, setColumnKeyHash);
            }
            Updater.c(columnUpdater, columnModifier, uiNode.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Alignment center = alignments.e();
            // Horizontal padding only. The vertical argument is 0 and the mask 2 marks the
            // vertical padding as defaulted.
            Modifier boxPadding = PaddingKt.j(SizeKt.h(companion, 0.0F, 1, null), PrimitiveResources_androidKt.a(2131165272, restartComposer, 6), 0.0F,
                    2, null);
            // The box stacks its children and centres them by default. The icon overrides that
            // alignment on its own modifier.
            MeasurePolicy boxPolicy = BoxKt.h(center, false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.F();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, boxPadding);
            Function0 boxFactory = uiNode.a();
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
            Updater.c(boxUpdater, boxPolicy, uiNode.c());
            Updater.c(boxUpdater, boxLocalMap, uiNode.e());
            Function2 setBoxKeyHash = uiNode.b();
            if (boxUpdater.p() || !Intrinsics.a(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.J(boxKeyHash);
                boxUpdater.n(boxKeyHash, setBoxKeyHash);
            }
            Updater.c(boxUpdater, boxModifier, uiNode.d());
            BoxScope boxScope = BoxScopeInstance.a;
            Modifier titleModifier = boxScope.b(companion, alignments.e());
            String titleText = title + " 차액금 안내사항";
            FontWeight titleWeight = FontWeight.b.a();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, restartComposer, 6), restartComposer, 0);
            TextKt.a(titleText, titleModifier, theme.getColors(restartComposer, 6).getTitleText(), titleSize, null, titleWeight, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0,
                    null, null, restartComposer, 196608, 0, 130512);
            Painter closeIcon = PainterResources_androidKt.c(2131231159, restartComposer, 6);
            // The close icon is sized, aligned to the end edge of the box and padded. Its content
            // description is used for accessibility.
            NoneRippleImageKt.NoneRippleImage(PaddingKt.h(SizeKt.i(SizeKt.r(boxScope.b(companion, alignments.f()), PrimitiveResources_androidKt.a(2131165286, restartComposer, 6)),
                    PrimitiveResources_androidKt.a(2131165289, restartComposer, 6)), PrimitiveResources_androidKt.a(2131165270, restartComposer, 6)), closeIcon, "닫기", null, null, 0.0F, null,
                    onClose, restartComposer, 0x1c00000 & dirty << 18 | 0x180, 120);
            // The two P calls close the box first and then the column, in reverse order of their u
            // starts. Dropping one would leave the group stack unbalanced.
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            // Recomposition re-invokes with the same captured title and callback and the original
            // changed flags.
            scope.a((nextComposer, force) -> recompose(title, onClose, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recompose(String title, Function0 onClose, int changed, Composer composer, int force) {
        drawHeader(title, onClose, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
