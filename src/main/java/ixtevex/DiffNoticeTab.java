package ixtevex;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import layout.ColumnKt;
import layout.ColumnScopeInstance;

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
 * Notice card with a bold main title and a smaller secondary subtitle below it. Both sit in a
 * padded, full-width column inside an outer box.
 */
public abstract class DiffNoticeTab {
    public static final void drawNotice(String mainTitle, String subTitle, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.e(mainTitle, "mainTitle");
        Intrinsics.e(subTitle, "subTitle");
        Composer restartComposer = composer.s(-545810927);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(mainTitle) ? 4 : 2) | changed;
        }
        // Inline form of the same slot check. The subtitle slot (bits 4-6) is probed only when the
        // caller did not decide it.
        int flags = (changed & 0x30) == 0 ? dirty | (restartComposer.R(subTitle) ? 32 : 16) : dirty;
        // 18 with mask 0x13 means both strings are unchanged and there is no forced recompose, so
        // skipping is allowed.
        if ((flags & 0x13) == 18 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-545810927, flags, -1,
                        "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DiffNoticeTab (DiffNoticeTab.kt:25)");
            }
            Modifier.Companion companion = Modifier.n;
            // Padding is applied before the width fill, so the outer margin sits outside the
            // filled area.
            Modifier outerModifier = SizeKt.h(PaddingKt.h(companion, PrimitiveResources_androidKt.a(2131165378, restartComposer, 6)), 0.0F, 1, null);
            Alignment.Companion alignments = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.h(alignments.o(), false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.F();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, outerModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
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
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier fillModifier = SizeKt.h(companion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier contentModifier = PaddingKt.h(BackgroundKt.b(fillModifier, theme.getColors(restartComposer, 6).getBackground(),
                    null, 2, null), PrimitiveResources_androidKt.a(2131165381, restartComposer, 6));
            Alignment.Horizontal horizontalAlignment = alignments.k();
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.F();
            Modifier columnModifier = ComposedModifierKt.e(restartComposer, contentModifier);
            Function0 columnFactory = uiNode.a();
            if (!(restartComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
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
            long mainSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, restartComposer, 6), restartComposer, 0);
            FontWeight mainWeight = FontWeight.b.a();
            long mainColor = theme.getColors(restartComposer, 6).getPrimaryText();
            TextAlign.Companion textAligns = TextAlign.b;
            TextAlign mainAlign = TextAlign.h(textAligns.f());
            TextKt.a(mainTitle, null, mainColor, mainSize, null, mainWeight, null, 0L, null, mainAlign, 0L, 0, false, 0, 0, null, null, restartComposer,
                    flags & 0xe | 0x30000, 0, 130514);
            long subSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165389, restartComposer, 6), restartComposer, 0);
            long subColor = theme.getColors(restartComposer, 6).getSecondaryText();
            int subAlign = textAligns.f();
            // The top padding only separates the subtitle from the title. The mask 13 marks the
            // start, end and bottom paddings as defaulted.
            TextKt.a(subTitle,
                    PaddingKt.l(companion, 0.0F, PrimitiveResources_androidKt.a(2131165379, restartComposer, 6), 0.0F, 0.0F, 13, null),
                    subColor, subSize, null, null, null, 0L, null, TextAlign.h(subAlign), 0L, 0, false, 0, 0, null, null, restartComposer, flags >> 3 & 0xe,
                    0, 130544);
            // The two P calls close the column first and then the box, in reverse order of their u
            // starts.
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            scope.a((nextComposer, force) -> recompose(mainTitle, subTitle, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recompose(String mainTitle, String subTitle, int changed, Composer composer, int force) {
        drawNotice(mainTitle, subTitle, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
