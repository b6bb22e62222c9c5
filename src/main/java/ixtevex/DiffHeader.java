/*
 * Builds a header bar: a Column with a theme background and a height from a dimension resource,
 * whose only child is a full-width Box holding a centred bold title and a close icon pinned to the
 * end edge. drawHeader tracks title by equality and onClose by instance identity in its dirty
 * mask, and skips the body when both are unchanged. Otherwise it emits the Column node, then the
 * nested Box node, and closes them in reverse order. onClose is handed to the image call together
 * with the close icon. recompose is the restart target that re-enters drawHeader with the force
 * bit set.
 */
package ixtevex;


import app.compose.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.designsystem.button.MonkeyNoneRippleImageKt;

import app.theme.AppTheme;

import app.util3.DimensionKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class DiffHeader {
    /**
     * changed packs three bits per parameter from bit 1: title at 0x6 and onClose at 0x30, with
     * bit 0 as the force flag. No defaults mask is taken, so both arguments are always supplied by
     * the caller.
     */
    public static final void drawHeader(String title, Function0 onClose, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer restartComposer = composer.startRestartGroup(2079929404);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // changedInstance checks identity rather than equals. A caller that allocates a new
        // onClose on each pass therefore marks the slot changed (32) every time and prevents
        // skipping.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClose) ? 32 : 16;
        }
        // 0x13 selects the force bit and the low bit of each slot, and 18 (0x12) requires no force
        // with both title and onClose reading same or static. Example: title same (2) plus onClose
        // same (16) equals 18, so the body is skipped when the composer allows it.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2079929404, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DiffHeader (DiffHeader.kt:29)");
            }
            // The Column centres its content vertically within the resource height; its Start
            // horizontal alignment has little effect because the Box child fills the width.
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            Modifier heightModifier = ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165269, restartComposer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(heightModifier, theme.getColors(restartComposer, 6).getBackground(), null, 2, null);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), restartComposer, 6);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment center = alignments.getCenter();
            // The Box fills the width and gets horizontal padding from a dimension resource. The
            // 0.0F with mask 2 follows Kotlin's default-argument convention, leaving the vertical
            // padding at its default.
            Modifier boxPadding = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165272, restartComposer, 6), 0.0F,
                    2, null);
            // Centre is only the Box's fallback content alignment; both children set their own
            // position with align.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, boxPadding);
            Function0 boxFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxModifier, uiNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The title is centred in the whole Box, not in the space left beside the icon. A long
            // title can therefore reach the close icon, which is drawn after it.
            Modifier titleModifier = boxScope.align(companion, alignments.getCenter());
            // The title gains a fixed Korean suffix, so "A" renders as "A 차액금 안내사항".
            String titleText = title + " 차액금 안내사항";
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartComposer, 6), restartComposer, 0);
            ComposeCalls.Text4IGK_g(titleText, titleModifier, theme.getColors(restartComposer, 6).getTitleText(), titleSize, null, titleWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0,
                    null, null, restartComposer, 196608, 0, 130512);
            // The close icon's painter comes from a drawable resource and is passed along with the
            // fixed string 닫기.
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231159, restartComposer, 6);
            // The icon modifier aligns to centre-end, then applies width, height and padding from
            // three dimension resources. In the flags, dirty << 18 moves onClose's slot (bits 4-6)
            // to bits 22-24, the slot of the eighth argument where onClose sits. 0x180 marks the
            // third argument, the string literal, as static. Example: a changed onClose (32)
            // becomes 0x800000 and survives the 0x1c00000 mask. The mask 120 sets bits 3 to 6,
            // marking the four null and 0.0F placeholders as defaults.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(boxScope.align(companion, alignments.getCenterEnd()), PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, restartComposer, 6)), PrimitiveResources_androidKt.dimensionResource(2131165270, restartComposer, 6)), closeIcon, "닫기", null, null, 0.0F, null,
                    onClose, restartComposer, 0x1c00000 & dirty << 18 | 0x180, 120);
            // Two endNode calls close the Box first and then the Column, mirroring the two
            // startReusableNode calls in reverse order.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures title and onClose as given and the original changed
            // value, so recompose alone adds the force bit.
            scope.updateScope((nextComposer, force) -> recompose(title, onClose, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * OR-ing 1 sets the force bit before updateChangedFlags rewrites the flags, so the re-entered
     * drawHeader runs its body.
     */
    private static final Unit recompose(String title, Function0 onClose, int changed, Composer composer, int force) {
        drawHeader(title, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
