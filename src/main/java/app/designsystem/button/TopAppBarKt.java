/*
 * Lays out a full-width top bar with a themed border, background and a fixed height from a
 * dimension resource. Inside sits a padded box that centres a bold title and places a close image
 * at its end, which calls onClose. TopAppBar emits the column node first and the box node inside
 * it, sets each node's measure policy, locals, key hash and modifier, then closes both nodes. The
 * restart scope re-enters through topAppBarWithChangedBits.
 */
package app.designsystem.button;

import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.theme.MonkeyTheme;
import androidx.compose.foundation.BorderKt;
import app.util3.DimensionKt;

public abstract class TopAppBarKt {
    public static final void TopAppBar(String title, Function0 onClose, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer restartComposer = composer.startRestartGroup(394698780);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // title uses bits 0xe of the mask and onClose uses 0x70; onClose is compared by instance,
        // so only a new lambda object counts as changed.
        int flags = (changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(onClose) ? 32 : 16) : dirty;
        // Skips only when bit 0 is clear and both fields read same. For example, unchanged title
        // (2) plus unchanged onClose (16) gives 18.
        if ((flags & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(394698780, flags, -1, "sjw.core.monkeysphone.designsystem.component.TopAppBar (TopAppBar.kt:31)");
            }
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            float borderWidth = ComposeCalls.dpConstructorimpl(1);
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            // The modifiers apply in order: full width, then a 1dp border in the theme's border
            // colour, then the resource height, then the theme background.
            Modifier barModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.borderxT4_qwUDefault(fillWidth, borderWidth, theme.getColors(restartComposer, 6).getBorderColor(), null, 4, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165269, restartComposer, 6)), theme.getColors(restartComposer, 6).getBackgroundColor(), null, 2, null);
            Alignment.Companion alignments = Alignment.Companion;

            // Outer column node
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), restartComposer, 6);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, barModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 columnFactory = nodes.getConstructor();
            // Nodes can only be created through an Applier; any other applier aborts here before a
            // node is started.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The node is created on the first composition and reused afterwards, so its setters
            // below apply updates to the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodes.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, nodes.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Inner box node holding the title and the close icon
            Alignment center = alignments.getCenter();
            Modifier boxModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165272, restartComposer, 6),
                    0.0F, 2, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0 boxFactory = nodes.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This node starts before the column's endNode, so the box becomes the column's child.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, nodes.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodes.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, materializedBoxModifier, nodes.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier titleModifier = boxScope.align(modifierCompanion, alignments.getCenter());
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The font size is a dimension resource converted to sp through DimensionKt.toSp.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartComposer, 6), restartComposer, 0);
            long titleColor = theme.getColors(restartComposer, 6).getTextColor();
            TextAlign textAlign = ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter());
            // flags & 0xe forwards the title's change bits unchanged. 0x30000 gives the fixed
            // fontWeight argument the same marking that defaulted arguments get.
            ComposeCalls.Text4IGK_g(title, titleModifier, titleColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer,
                    flags & 0xe | 0x30000, 0, 130512);
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231159, restartComposer, 6);
            // The defaults mask 120 sets bits 8, 16, 32 and 64, so alignment, scale, alpha and
            // filter are defaulted, and the 0.0F alpha passed here becomes 1.0. onClose's field
            // moves by 18 bits into onClick's 0x1c00000 field, and 0x180 marks the constant
            // description.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(boxScope.align(modifierCompanion, alignments.getCenterEnd()),
                    PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6)), PrimitiveResources_androidKt.dimensionResource(2131165289, restartComposer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165270, restartComposer, 6)), closeIcon, "닫기", null, null, 0.0F,
                    null, onClose, restartComposer, 0x1c00000 & flags << 18 | 0x180, 120);
            // The first endNode closes the box and the second closes the column; swapping them or
            // dropping one would unbalance the node tree.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> topAppBarWithChangedBits(title, onClose, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry. changed | 1 sets bit 0, so the skip test fails and the bar is emitted again.
     */
    private static final Unit topAppBarWithChangedBits(String title, Function0 onClose, int changed, Composer composer, int force) {
        TopAppBar(title, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
