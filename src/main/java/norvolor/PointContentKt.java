/*
 * Draws a points-and-coupons panel with Jetpack Compose: a clickable header strip, a row of two
 * equal clickable cards, and a bar that shows a point amount with a reset icon and a unit label.
 * PointContent is the entry point. It builds a full-height Column, calls PointContentHeader,
 * places two PointCard calls whose bodies are remembered composable lambdas, and ends with
 * ResultPointPrice. Each composable first folds its arguments into change bits and skips when none
 * changed; otherwise it emits layout nodes in strictly nested start/end order. When a restart
 * scope is returned, it gets a callback that re-enters the same composable through the callRestart
 * and restart helpers.
 */
package norvolor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.RippleKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.designsystem.button.MonkeyNoneRippleImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util3.DimensionKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.AppTheme;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import app.util2.AppUtils;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Holds only static members. The public callRestart methods exist so the restart callbacks can
 * reach the private restart helpers. Each helper sets the force bit and calls its composable
 * again.
 */
public abstract class PointContentKt {
    /**
     * Forwards every argument unchanged to restartResultPointPrice. The ResultPointPrice restart
     * callback calls it with the composer and force flag supplied at recomposition.
     */
    public static Unit callRestartResultPointPrice(String title, int point, Function0 onClickReset, Function0 onClickPointField,
            Modifier modifier, int $changed, int $default, Composer composer, int force) {
        return restartResultPointPrice(title, point, onClickReset, onClickPointField, modifier, $changed, $default, composer, force);
    }

    /**
     * Forwards every argument, including both change words and the default mask, unchanged to
     * restartPointContent.
     */
    public static Unit callRestartPointContent(String headerTitle, int headerIcon, List couponList, String resultPointPriceTitle,
            int resultPoint, Function0 clickPointHeader, Function0 clickCheckOrGenerateCouponBtn, Function0 clickInputCoupon,
            Function0 clickPointField, Function0 clickResetField, Modifier headerModifier, Modifier modifier, int $changed,
            int $changed1, int $default, Composer composer, int force) {
        return restartPointContent(headerTitle, headerIcon, couponList, resultPointPriceTitle, resultPoint, clickPointHeader,
                clickCheckOrGenerateCouponBtn, clickInputCoupon, clickPointField, clickResetField, headerModifier, modifier,
                $changed, $changed1, $default, composer, force);
    }

    /**
     * Forwards unchanged to restartPointContentHeader. PointContentHeader's restart lambda calls
     * it with the composer handed over at recomposition.
     */
    public static Unit callRestartPointContentHeader(String title, Function0 clickPointHeader, Modifier modifier, int $changed,
            int $default, Composer composer, int force) {
        return restartPointContentHeader(title, clickPointHeader, modifier, $changed, $default, composer, force);
    }

    /**
     * Forwards unchanged to restartPointCard. PointCard's restart lambda calls it with the
     * recomposing composer.
     */
    public static Unit callRestartPointCard(Modifier modifier, Function0 click, Function2 content, int $changed, int $default,
            Composer composer, int force) {
        return restartPointCard(modifier, click, content, $changed, $default, composer, force);
    }

    /**
     * Wraps caller content in a centered Box with a top inset, a rounded clip, a one-dp themed
     * border, a themed background and a primary-colored ripple, and calls click on tap. $changed
     * holds three change bits per argument (modifier, click, content, starting at bit 1) plus bit
     * 0 as the force flag. $default bit 0 means modifier was omitted, and it then becomes
     * Modifier.Companion. click and content are required and are null-checked before anything else
     * runs.
     */
    public static final void PointCard(Modifier modifier, Function0 click, Function2 content, Composer composer, int $changed,
            int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(click, "click");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group keyed by this function's constant. Both the skip path and the
        // full path must reach endRestartGroup below, or the composer's groups go out of balance.
        Composer startRestartGroup = composer.startRestartGroup(-313721581);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6, both low bits of slot 0), so it never
            // counts as changed.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // With no knowledge from the caller, the composer compares against its stored value: 4
            // marks changed and 2 marks unchanged.
            $dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            // Slot 1 spans bits 4 to 6: 0x30 is static, 32 is changed and 16 is unchanged.
            // changedInstance compares the lambda by instance.
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= startRestartGroup.changedInstance(click) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            // Slot 2 spans bits 7 to 9 and tracks content the same way: 0x180 static, 256 changed,
            // 128 unchanged.
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // Skip when no argument changed since the last composition
        if (($dirty & 0x93) == 146 && startRestartGroup.getSkipping()) {
            // Mask 0x93 keeps bit 0 and the low bit of each slot, and 146 requires all three low
            // bits set with the force bit clear. Example: all unchanged gives 2|16|128 = 146, so
            // the call skips. A new click instance gives 2|32|128 = 162, which masks to 130, so
            // the body runs.
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default is substituted only when the body runs. On skip, modifier2 keeps the
            // value passed in, and the restart lambda replays it with the same $default.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Tracing calls run only while a trace is active. traceEventStart here pairs with
            // traceEventEnd at the close of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-313721581, $dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.norvolor.component.PointCard (PointContent.kt:207)");
            }
            // Corner radius and top inset come from dimension resources. The same shape is used
            // for both the clip and the border, so the outline follows the clipped corners.
            RoundedCornerShape shape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6));
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // The caller's modifier comes first, then the top padding, then the clip. The inset
            // therefore stays outside the rounded, bordered, clickable area.
            Modifier clipped = ClipKt.clip(ComposeCalls.paddingqDBjuR0Default(modifier2, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165381, startRestartGroup, 6), 0.0F, 0.0F, 13, null), shape);
            float borderWidth = ComposeCalls.dpConstructorimpl(1);
            AppTheme theme = AppTheme.INSTANCE;
            // Border colour and background colour both come from AppTheme. The border is drawn on
            // the clipped area before the background fill.
            Modifier background = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.borderxT4_qwU(clipped, borderWidth, theme.getColors(startRestartGroup, 6).getBorder(), shape),
                    theme.getColors(startRestartGroup, 6).getBackground(), null, 2, null);
            // The replace group around the remembered value keeps one MutableInteractionSource per
            // call site. Composer.Empty appears only on the first pass, so the source is created
            // once and reused, and press state survives recomposition.
            startRestartGroup.startReplaceGroup(1313072525);
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            startRestartGroup.endReplaceGroup();
            // Clicks show a bounded ripple tinted with the theme's primary colour. click is passed
            // straight through, so a new lambda instance marks slot 1 changed on the next pass.
            Modifier clickable = ComposeCalls.clickableO2vRcR0Default(background, interactionSource,
                    ComposeCalls.rippleH2RKhpsDefault(true, 0.0F, theme.getColors(startRestartGroup, 6).getPrimary(), 2, null), false, null, null, click, 28,
                    null);
            // Content is centered. The false argument tells the Box not to pass its minimum
            // constraints down to the child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // The composite key hash and the current composition locals are read before the node
            // starts, so they describe this node's position in the tree.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickable);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 boxConstructor = nodeFactory.getConstructor();
            // Emits the Box layout node
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                // invalidApplier throws when the composer is not applying to a UI node tree. It
                // guards the node calls that follow.
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first insertion a node is built from the factory's constructor. On recomposition
            // the node already at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            // Updater.set writes the measure policy, the locals and the modifier into the node,
            // and re-applies each one only when it differs from the stored value.
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only on insertion or when the
            // remembered hash differs, which avoids a node write on every pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxModifier, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifting right by 6 moves content's slot 2 into slot 0, and 0xe drops the force bit,
            // so the lambda gets its own change state. Example: 128 becomes 2 (unchanged) and 256
            // becomes 4 (changed).
            content.invoke(startRestartGroup, $dirty >> 6 & 0xe);
            // Closes the Box node opened above. content must emit all of its nodes before this
            // call.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this group can be recomposed on its own. With null, no
        // restart callback is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved modifier together with the original $changed and
            // $default, so a restart repeats the same call.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((nextComposer, force) -> callRestartPointCard(modifier3, click, content, $changed, $default,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-runs PointCard from its restart callback. OR-ing in bit 0 sets the force flag, which
     * makes the skip test fail, and updateChangedFlags adjusts the remaining bits. The force
     * parameter itself is never read.
     */
    private static final Unit restartPointCard(Modifier modifier, Function0 click, Function2 content, int $changed, int $default,
            Composer composer, int force) {
        PointCard(modifier, click, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Builds the whole panel inside a full-height Column: PointContentHeader on top, a Row of two
     * cards that takes the leftover height through weight 1, and ResultPointPrice at the bottom.
     * The first ten arguments (headerTitle through clickResetField) occupy ten three-bit slots of
     * $changed, and the two modifiers use $changed1. Only $default bits 0x10, 0x400 and 0x800
     * substitute values: 0 for resultPoint, and Modifier.Companion for headerModifier and
     * modifier. The other default bits only mark their slot static.
     */
    public static final void PointContent(String headerTitle, int headerIcon, List couponList, String resultPointPriceTitle,
            int resultPoint, Function0 clickPointHeader, Function0 clickCheckOrGenerateCouponBtn, Function0 clickInputCoupon,
            Function0 clickPointField, Function0 clickResetField, Modifier headerModifier, Modifier modifier, Composer composer,
            int $changed, int $changed1, int $default) {
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(couponList, "couponList");
        Intrinsics.checkNotNullParameter(resultPointPriceTitle, "resultPointPriceTitle");
        Intrinsics.checkNotNullParameter(clickPointHeader, "clickPointHeader");
        Intrinsics.checkNotNullParameter(clickCheckOrGenerateCouponBtn, "clickCheckOrGenerateCouponBtn");
        Intrinsics.checkNotNullParameter(clickInputCoupon, "clickInputCoupon");
        Intrinsics.checkNotNullParameter(clickPointField, "clickPointField");
        Intrinsics.checkNotNullParameter(clickResetField, "clickResetField");
        // Opens the restart group for the whole panel. The matching endRestartGroup runs after
        // both the skip path and the full path.
        Composer startRestartGroup = composer.startRestartGroup(-187020334);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(headerTitle) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 16 is the unchanged code for slot 1. It is reused below for modifier, which sits in slot
        // 1 of $dirty1.
        int unchangedBits = 16;
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // headerIcon is an int, so changed compares by value. 32 marks a different id and 16
            // the same one.
            $dirty |= startRestartGroup.changed(headerIcon) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            // couponList is compared by instance. A list with new contents but the same object
            // counts as unchanged here.
            $dirty |= startRestartGroup.changedInstance(couponList) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= startRestartGroup.changed(resultPointPriceTitle) ? 2048 : 1024;
        }
        // The default bit is kept so that the body can substitute 0 for resultPoint after the skip
        // test.
        int resultPointDefault = $default & 0x10;
        if (resultPointDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            // Slot 4 spans bits 13 to 15: 0x6000 is static, 16384 is changed and 8192 is
            // unchanged.
            $dirty |= startRestartGroup.changed(resultPoint) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= startRestartGroup.changedInstance(clickPointHeader) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= startRestartGroup.changedInstance(clickCheckOrGenerateCouponBtn) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= startRestartGroup.changedInstance(clickInputCoupon) ? 8388608 : 4194304;
        }
        int clickPointFieldBits;
        if (($default & 0x100) != 0) {
            // Slot 8 spans bits 25 to 27: 100663296 (0x6000000) is static, 67108864 is changed and
            // 33554432 is unchanged.
            clickPointFieldBits = 100663296;
            $dirty |= clickPointFieldBits;
        } else if ((0x6000000 & $changed) == 0) {
            clickPointFieldBits = startRestartGroup.changedInstance(clickPointField) ? 67108864 : 33554432;
            $dirty |= clickPointFieldBits;
        }
        int clickResetFieldBits;
        if (($default & 0x200) != 0) {
            // Slot 9 spans bits 28 to 30: 805306368 is static, 536870912 is changed and 268435456
            // is unchanged. Ten slots plus the force bit fill 31 bits, so the two modifiers move
            // to $dirty1.
            clickResetFieldBits = 805306368;
            $dirty |= clickResetFieldBits;
        } else if ((0x30000000 & $changed) == 0) {
            clickResetFieldBits = startRestartGroup.changedInstance(clickResetField) ? 536870912 : 268435456;
            $dirty |= clickResetFieldBits;
        }
        int headerModifierDefault = $default & 0x400;
        int $dirty1;
        // $dirty1 restarts slot numbering at bit 1, with headerModifier in slot 0 and modifier in
        // slot 1.
        if (headerModifierDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (startRestartGroup.changed(headerModifier) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int modifierDefault = $default & 0x800;
        if (modifierDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= startRestartGroup.changed(modifier) ? 32 : unchangedBits;
        }
        Modifier headerModifier2;
        Modifier modifier2;
        // Skip when no argument changed since the last composition
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x13) == 18 && startRestartGroup.getSkipping()) {
            // Both words must show every slot unchanged or static. 306783378 is 0x12492492, which
            // is the low bit of all ten slots with the force bit clear. 18 does the same for the
            // two modifier slots of $dirty1.
            startRestartGroup.skipToGroupEnd();
            // On skip the passed modifiers are kept as they are. Here they are used only to build
            // the restart scope below.
            headerModifier2 = headerModifier;
            modifier2 = modifier;
        } else {
            // Defaults are applied only on this path, after the skip test, so an omitted
            // resultPoint is shown as 0.
            if (resultPointDefault != 0) {
                resultPoint = 0;
            }
            if (headerModifierDefault != 0) {
                headerModifier2 = Modifier.Companion;
            } else {
                headerModifier2 = headerModifier;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-187020334, $dirty, $dirty1,
                        "sjw.core.monkeysphone.ui.screen.norvolor.component.PointContent (PointContent.kt:58)");
            }
            // fillMaxHeight gives the Column a bounded height, so the Row's weight can share out
            // what the header and the result bar leave over.
            Modifier columnModifier = ComposeCalls.fillMaxHeightDefault(modifier2, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The Column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startRestartGroup, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            // Emits the outer Column layout node
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node protocol as in PointCard: start a reusable node, create it or reuse it,
            // write its properties, and close it with a matching endNode after its children.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Change bits are remapped into the header's own slots. headerTitle stays in bits 1 to
            // 3. clickPointHeader moves from slot 5 (bits 16 to 18) down 12 bits into slot 1.
            // headerModifier moves from slot 0 of $dirty1 up 6 bits into slot 2. Example: 2 |
            // 65536>>12 | 2<<6 = 2|16|128 = 146, so an unchanged header can skip.
            PointContentHeader(headerTitle, clickPointHeader, headerModifier2, startRestartGroup,
                    $dirty & 0xe | $dirty >> 12 & 0x70 | $dirty1 << 6 & 0x380, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 comes from the column scope, so the Row takes whatever height is left, and
            // fillMaxWidth spreads it across the Column.
            Modifier rowModifier = ComposeCalls.weightDefault(columnScope, ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), 1.0F, false, 2, null);
            // The cards are separated horizontally by a dimension resource and aligned to the top
            // of the Row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    ComposeCalls.spacedBy0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6)), alignment.getTop(),
                    startRestartGroup, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            // Emits the Row holding both cards
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each card gets weight 1 in the Row, so the two cards split the width equally, and
            // fillMaxHeight stretches each card to the Row's height.
            Modifier couponCardModifier = ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
            // The lambda is remembered under a fixed key, so PointCard sees one instance across
            // passes. That is why its content slot is marked static below. The body reads
            // headerIcon and headerTitle from this call.
            ComposableLambda couponCardContent = ComposableLambdaKt.rememberComposableLambda(868460863, true, new Function2() {
                public final void invoke(Composer cardComposer, int cardChanged) {
                    // PointCard passes 2 here when content is unchanged, meaning the force bit is
                    // clear and bit 1 is set. Only in that case, and only while the composer is
                    // skipping, is the body skipped.
                    if ((cardChanged & 3) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(868460863, cardChanged, -1,
                                    "sjw.core.monkeysphone.ui.screen.norvolor.component.PointContent.<anonymous>.<anonymous>.<anonymous> (PointContent.kt:81)");
                        }
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier.Companion cardCompanion = Modifier.Companion;
                        // Padding here is vertical only. The column centers its children
                        // horizontally through its measure policy.
                        Modifier cardColumnModifier = ComposeCalls.paddingVpY3zN4Default(cardCompanion, 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(2131165378, cardComposer, 6), 1, null);
                        // headerIcon is used as the painter resource id for the card image, and
                        // headerTitle as the image's content description.
                        int icon = headerIcon;
                        String title = headerTitle;
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                                cardComposer, 48);
                        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap cardLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(cardComposer, cardColumnModifier);
                        ComposeUiNode.Companion cardNodeFactory = ComposeUiNode.Companion;
                        Function0 cardConstructor = cardNodeFactory.getConstructor();
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the card's Column node under the PointCard Box. It is closed by
                        // the endNode at the end of this lambda.
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(cardConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer cardUpdater = ComposeCalls.updaterConstructorimpl(cardComposer);
                        ComposeCalls.updaterSetimpl(cardUpdater, cardPolicy, cardNodeFactory.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(cardUpdater, cardLocalMap, cardNodeFactory.getSetResolvedCompositionLocals());
                        Function2 setCardKeyHash = cardNodeFactory.getSetCompositeKeyHash();
                        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                            cardUpdater.updateRememberedValue(cardKeyHash);
                            cardUpdater.apply(cardKeyHash, setCardKeyHash);
                        }
                        ComposeCalls.updaterSetimpl(cardUpdater, cardMaterialized, cardNodeFactory.getSetModifier());
                        ColumnScopeInstance cardScope;
                        ColumnScopeInstance cardScope2 = cardScope = ColumnScopeInstance.INSTANCE;
                        // Spacers with equal 0.3 weights above and below split the leftover height
                        // after the image and text are measured, so those two sit in the vertical
                        // middle.
                        SpacerKt.Spacer(ComposeCalls.weightDefault(cardScope, cardCompanion, 0.3F, false, 2, null), cardComposer, 0);
                        // The image is sized to 60% of the offered width and 60% of the offered
                        // height, then padded inward by a dimension resource.
                        ImageKt.Image(PainterResources_androidKt.painterResource(icon, cardComposer, 0), title,
                                ComposeCalls.padding3ABfNKs(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(cardCompanion, 0.6F), 0.6F),
                                PrimitiveResources_androidKt.dimensionResource(2131165378, cardComposer, 6)), null, null, 0.0F, null,
                                cardComposer, 0, 120);
                        // textAlign is passed boxed through textAlignBoximpl. The label is
                        // centered within its own line.
                        int textAlign = ComposeCalls.textAlignCenter();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        // A fixed bold label whose font size comes from a dimension resource
                        // converted through DimensionKt.toSp.
                        ComposeCalls.Text4IGK_g("\ud560\uc778\uad8c \uc870\ud68c \ubc0f \ubc1c\uae09", null, 0L,
                                DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165392, cardComposer, 6), cardComposer, 0),
                                null, fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(textAlign), 0L, 0, false, 0, 0, null, null, cardComposer,
                                196614, 0, 130518);
                        SpacerKt.Spacer(ComposeCalls.weightDefault(cardScope2, cardCompanion, 0.3F, false, 2, null), cardComposer, 0);
                        // Closes the card's Column node. The node must close before the trace ends
                        // and the lambda returns to PointCard.
                        cardComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54);
            // Shifting $dirty right by 15 aligns slot 6 (clickCheckOrGenerateCouponBtn, bits 19 to
            // 21) with PointCard's slot 1 (bits 4 to 6). The same shifted word is reused later for
            // clickPointField.
            int shiftedDirty = $dirty >> 15;
            // 0x180 marks the content slot static because the remembered lambda keeps one
            // instance. The modifier slot is left at 0, so PointCard compares the modifier itself.
            PointCard(couponCardModifier, clickCheckOrGenerateCouponBtn, couponCardContent, startRestartGroup,
                    shiftedDirty & 0x70 | 0x180, 0);
            // Second card, with the same size modifiers as the first. clickInputCoupon sits in
            // slot 7 (bits 22 to 24), and the shift by 18 below brings it to bits 4 to 6.
            PointCard(ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null), clickInputCoupon,
                    ComposableLambdaKt.rememberComposableLambda(-77791562, true, new Function2() {
                public final void invoke(Composer cardComposer, int cardChanged) {
                    // The same skip test as in the first card's body.
                    if ((cardChanged & 3) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-77791562, cardChanged, -1,
                                    "sjw.core.monkeysphone.ui.screen.norvolor.component.PointContent.<anonymous>.<anonymous>.<anonymous> (PointContent.kt:111)");
                        }
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // couponList is taken from the enclosing call. It is read inside the
                        // lambda, so it is joined afresh each time this body runs.
                        List coupons = couponList;
                        Modifier.Companion cardCompanion = Modifier.Companion;
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                                cardComposer, 48);
                        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap cardLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        // This Column gets only the bare Modifier.Companion, so its height follows
                        // its texts rather than the card's.
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(cardComposer, cardCompanion);
                        ComposeUiNode.Companion cardNodeFactory = ComposeUiNode.Companion;
                        Function0 cardConstructor = cardNodeFactory.getConstructor();
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(cardConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer cardUpdater = ComposeCalls.updaterConstructorimpl(cardComposer);
                        ComposeCalls.updaterSetimpl(cardUpdater, cardPolicy, cardNodeFactory.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(cardUpdater, cardLocalMap, cardNodeFactory.getSetResolvedCompositionLocals());
                        Function2 setCardKeyHash = cardNodeFactory.getSetCompositeKeyHash();
                        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                            cardUpdater.updateRememberedValue(cardKeyHash);
                            cardUpdater.apply(cardKeyHash, setCardKeyHash);
                        }
                        // Writes the modifier last, after the measure policy, locals and key hash,
                        // as in every other node here.
                        ComposeCalls.updaterSetimpl(cardUpdater, cardMaterialized, cardNodeFactory.getSetModifier());
                        ColumnScopeInstance cardScope = ColumnScopeInstance.INSTANCE;
                        FontWeight.Companion fontWeights = FontWeight.Companion;
                        FontWeight optionWeight = fontWeights.getBold();
                        AppTheme theme = AppTheme.INSTANCE;
                        long optionColor = theme.getColors(cardComposer, 6).getTextPrimary();
                        // A fixed bold label in the theme's primary text colour, with a top inset
                        // from a dimension resource.
                        ComposeCalls.Text4IGK_g("\uc120\ud0dd\uc0ac\ud56d",
                                ComposeCalls.paddingqDBjuR0Default(cardCompanion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165381, cardComposer, 6),
                                0.0F, 0.0F, 13, null), optionColor, 0L, null, optionWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, cardComposer, 196614, 0, 131032);
                        FontWeight noteWeight = fontWeights.getBold();
                        long noteSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, cardComposer, 6),
                                cardComposer, 0);
                        long noteColor = theme.getColors(cardComposer, 6).getTextSecondary();
                        // A smaller fixed bold note in the secondary text colour, padded
                        // horizontally.
                        ComposeCalls.Text4IGK_g("* \uc785\ub825 \uc2dc \uc11c\uc2dd\uc9c0\uc5d0 \uc790\ub3d9\uae30\uc785 \ub429\ub2c8\ub2e4.",
                                ComposeCalls.paddingVpY3zN4Default(cardCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, cardComposer, 6),
                                0.0F, 2, null), noteColor, noteSize, null, noteWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, cardComposer, 196614, 0, 131024);
                        FontWeight inputWeight = fontWeights.getBold();
                        long inputSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165392, cardComposer, 6),
                                cardComposer, 0);
                        // A fixed bold label with vertical padding. The colour is left at the
                        // default (0L), so it comes from the surrounding text style.
                        ComposeCalls.Text4IGK_g("\ud560\uc778\uad8c \uc785\ub825",
                                ComposeCalls.paddingVpY3zN4Default(cardCompanion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, cardComposer, 6),
                                1, null), 0L, inputSize, null, inputWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                cardComposer, 196614, 0, 131028);
                        // Joins the items with ", " and no prefix or postfix. A limit of -1
                        // disables truncation, so the "..." marker is never added, and an empty
                        // list yields an empty string. Example: a list of "A" and "B" gives "A,
                        // B".
                        String couponText = CollectionsKt.joinToString((Iterable) coupons, ", ", "", "", -1, "...", null
                                );
                        long couponSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, cardComposer, 6),
                                cardComposer, 0);
                        long couponColor = theme.getColors(cardComposer, 6).getTextSecondary();
                        // The coupon text fills the card's width and is padded on all sides, so
                        // centered alignment refers to the full card width.
                        Modifier couponModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.fillMaxWidthDefault(cardCompanion, 0.0F, 1, null),
                                PrimitiveResources_androidKt.dimensionResource(2131165381, cardComposer, 6));
                        int textAlign = ComposeCalls.textAlignCenter();
                        int overflow = ComposeCalls.textOverflowEllipsis();
                        // Length is bounded by the Text itself: centered, at most three lines, and
                        // cut with an ellipsis when the joined list runs longer.
                        ComposeCalls.Text4IGK_g(couponText, couponModifier, couponColor, couponSize, null, null, null, 0L, null,
                                ComposeCalls.textAlignBoximpl(textAlign), 0L, overflow, false, 3, 0, null, null, cardComposer, 0, 3120, 120304);
                        // Closes this card's Column node before returning to PointCard.
                        cardComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, $dirty >> 18 & 0x70 | 0x180, 0);
            // This endNode closes the Row, so ResultPointPrice becomes the next child of the
            // Column, below the cards.
            startRestartGroup.endNode();
            // Flags are remapped for ResultPointPrice. Shifting by 9 moves resultPointPriceTitle
            // and resultPoint (slots 3 and 4) into slots 0 and 1. Shifting by 21 moves
            // clickResetField (slot 9) into slot 2. shiftedDirty & 0x1c00 carries clickPointField
            // (slot 8) into slot 3. The 16 in $default makes ResultPointPrice replace the null
            // modifier with Modifier.Companion.
            ResultPointPrice(resultPointPriceTitle, resultPoint, clickResetField, clickPointField, null, startRestartGroup,
                    $dirty >> 9 & 0x7e | $dirty >> 21 & 0x380 | shiftedDirty & 0x1c00, 16);
            // Closes the outer Column, matching the first node started in this body.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope is a PointTotalPriceBarContent built from every argument, the
            // resolved modifiers and the original change and default words.
            endRestartGroup.updateScope(new PointTotalPriceBarContent(headerTitle, headerIcon, couponList, resultPointPriceTitle,
                    resultPoint, clickPointHeader, clickCheckOrGenerateCouponBtn, clickInputCoupon, clickPointField, clickResetField,
                    headerModifier2, modifier2, $changed, $changed1, $default));
        }
    }

    /**
     * Only $changed gets the force bit. A set bit 0 in the first word already fails the joint skip
     * test, so $changed1 just passes through updateChangedFlags.
     */
    private static final Unit restartPointContent(String headerTitle, int headerIcon, List couponList, String resultPointPriceTitle,
            int resultPoint, Function0 clickPointHeader, Function0 clickCheckOrGenerateCouponBtn, Function0 clickInputCoupon,
            Function0 clickPointField, Function0 clickResetField, Modifier headerModifier, Modifier modifier, int $changed,
            int $changed1, int $default, Composer composer, int force) {
        PointContent(headerTitle, headerIcon, couponList, resultPointPriceTitle, resultPoint, clickPointHeader,
                clickCheckOrGenerateCouponBtn, clickInputCoupon, clickPointField, clickResetField, headerModifier, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width strip with a themed background and a one-dp border. The strip is
     * clickable with a primary ripple and holds a centered Row with the title and a smaller fixed
     * label aligned on their baselines. The caller's modifier is added last with then, so it
     * applies inside the padding rather than to the strip's own size. Slots are title 0,
     * clickPointHeader 1 and modifier 2, and only $default bit 4 substitutes a value.
     */
    public static final void PointContentHeader(String title, Function0 clickPointHeader, Modifier modifier, Composer composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(clickPointHeader, "clickPointHeader");
        // Opens this header's restart group. Both the skip path and the drawing path end at
        // endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-1983540291);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= startRestartGroup.changedInstance(clickPointHeader) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            // Slot 2 spans bits 7 to 9: 256 is changed and 128 is unchanged.
            $dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Skip when no argument changed since the last composition
        if (($dirty & 0x93) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Modifier.Companion replaces an omitted modifier only on this path.
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1983540291, $dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.norvolor.component.PointContentHeader (PointContent.kt:161)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Width starts from a fresh Modifier chain rather than from modifier2, which is
            // attached at the end.
            Modifier fillWidth = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            // The border has no shape argument, so it traces the plain rectangle around the
            // background.
            Modifier bordered = ComposeCalls.borderxT4_qwUDefault(ComposeCalls.backgroundbw27NRUDefault(fillWidth, theme.getColors(startRestartGroup, 6).getBackground(), null, 2, null),
                    ComposeCalls.dpConstructorimpl(1), theme.getColors(startRestartGroup, 6).getBorder(), null, 4, null);
            // Remembers one interaction source for this call site, as in PointCard.
            startRestartGroup.startReplaceGroup(-238729833);
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            startRestartGroup.endReplaceGroup();
            // The order is background, border, clickable with ripple, then vertical padding. The
            // ripple therefore covers the whole strip, padding included.
            Modifier headerModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.clickableO2vRcR0Default(bordered, interactionSource,
                    ComposeCalls.rippleH2RKhpsDefault(true, 0.0F, theme.getColors(startRestartGroup, 6).getPrimary(), 2, null), false, null, null,
                    clickPointHeader, 28, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165381, startRestartGroup, 6), 1,
                    null).then(modifier2);
            Alignment.Companion alignment = Alignment.Companion;
            // The Box centers its only child, the Row, in both directions.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, headerModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 boxConstructor = nodeFactory.getConstructor();
            // Emits the clickable header Box
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment.getTop(), startRestartGroup, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The inner Row gets only the bare Modifier.Companion, so it wraps its two texts and
            // the Box centers it.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getBold();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165392, startRestartGroup, 6),
                    startRestartGroup, 0);
            // alignByBaseline lines up the two texts on their first baseline even though their
            // font sizes differ. The title's change bits pass through as the Text's slot 0, and
            // 0x30000 marks the bold weight static.
            ComposeCalls.Text4IGK_g(title, rowScope.alignByBaseline(companion), 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, startRestartGroup, $dirty & 0xe | 0x30000, 0, 131028);
            FontWeight detailWeight = fontWeights.getBold();
            long detailSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, startRestartGroup, 6),
                    startRestartGroup, 0);
            // The second label uses the theme's secondary text colour and a smaller size resource.
            long detailColor = theme.getColors(startRestartGroup, 6).getTextSecondary();
            // A fixed label with a start gap from the title, also aligned on the baseline.
            ComposeCalls.Text4IGK_g("\uc0c1\uc138 \uc774\ubbf8\uc9c0 \ubcf4\uae30",
                    rowScope.alignByBaseline(ComposeCalls.paddingqDBjuR0Default(companion,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6), 0.0F, 0.0F, 0.0F, 14, null)),
                    detailColor, detailSize, null, detailWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    startRestartGroup, 196614, 0, 131024);
            // These two endNode calls close the Row and then the Box, matching the two nodes
            // opened above.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies the possibly resolved modifier into an effectively final local so the lambda
            // can capture it.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((nextComposer, force) -> callRestartPointContentHeader(title, clickPointHeader, modifier3,
                    $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-runs PointContentHeader with the force bit set in $changed. The force parameter is not
     * read.
     */
    private static final Unit restartPointContentHeader(String title, Function0 clickPointHeader, Modifier modifier, int $changed,
            int $default, Composer composer, int force) {
        PointContentHeader(title, clickPointHeader, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a fixed-height bordered bar with three parts. On the left is a title. In the middle is
     * a clickable rounded field that fills the remaining width and shows the formatted point value
     * with a reset icon. On the right is a fixed unit label. Tapping the field calls
     * onClickPointField with no ripple, and the icon calls onClickReset. Slots are title 0, point
     * 1, onClickReset 2, onClickPointField 3 and modifier 4. $default bits 2 and 0x10 turn point
     * into 0 and modifier into Modifier.Companion.
     */
    public static final void ResultPointPrice(String title, int point, Function0 onClickReset, Function0 onClickPointField,
            Modifier modifier, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickReset, "onClickReset");
        Intrinsics.checkNotNullParameter(onClickPointField, "onClickPointField");
        // Opens the restart group for the bar. The matching endRestartGroup closes it after either
        // path.
        Composer startRestartGroup = composer.startRestartGroup(-1818382066);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(title) ? 4 : 2) | $changed;
        }
        int pointDefault = $default & 2;
        if (pointDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // point is an int compared by value, so a new number sets 32 and the same number sets
            // 16.
            $dirty |= startRestartGroup.changed(point) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= startRestartGroup.changedInstance(onClickReset) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= startRestartGroup.changedInstance(onClickPointField) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if (($changed & 0x6000) == 0) {
            modifier2 = modifier;
            $dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // Skip when no argument changed since the last composition
        if (($dirty & 0x2493) == 9362 && startRestartGroup.getSkipping()) {
            // Mask 0x2493 keeps bit 0 and the low bit of five slots. All unchanged gives
            // 2|16|128|1024|8192 = 9362.
            startRestartGroup.skipToGroupEnd();
        } else {
            // An omitted point is shown as 0.
            if (pointDefault != 0) {
                point = 0;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1818382066, $dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.norvolor.component.ResultPointPrice (PointContent.kt:237)");
            }
            // Two shapes use different radius resources: outerShape for the whole bar and
            // fieldShape for the inner clickable field.
            RoundedCornerShape outerShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6));
            RoundedCornerShape fieldShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165282, startRestartGroup, 6));
            // spacing is used three times: as the Row's gap, as the title's horizontal padding and
            // as the unit label's end padding.
            float spacing = PrimitiveResources_androidKt.dimensionResource(2131165382, startRestartGroup, 6);
            // The chain is full width, then a top inset, then a fixed height from a resource.
            // Because padding comes first, the inset is added on top of that height.
            Modifier sized = ComposeCalls.height3ABfNKs(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxWidthDefault(modifier2, 0.0F, 1, null), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6), 0.0F, 0.0F, 13, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, startRestartGroup, 6));
            // one feeds both one-dp borders, for the bar and for the field.
            float one = 1;
            float borderWidth = ComposeCalls.dpConstructorimpl(one);
            AppTheme theme = AppTheme.INSTANCE;
            // Here the border is drawn before the clip, and the background is filled inside the
            // clip.
            Modifier rowModifier = ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.borderxT4_qwU(sized, borderWidth, theme.getColors(startRestartGroup, 6).getBorder(),
                    outerShape), outerShape), theme.getColors(startRestartGroup, 6).getBackground(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are separated by spacing and centered vertically within the fixed height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy0680j_4(spacing), rowAlignment, startRestartGroup, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            // The node factory is shared by all five nodes emitted in this body.
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            // Emits the outer Row of the result field
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer Row. Its endNode comes only after the unit label.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The title Box is padded only horizontally, by spacing.
            Modifier titleBoxModifier = ComposeCalls.paddingVpY3zN4Default(companion, spacing, 0.0F, 2, null);
            MeasurePolicy titleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int titleBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap titleBoxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier titleBoxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, titleBoxModifier);
            Function0 titleBoxConstructor = nodeFactory.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(titleBoxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer titleBoxUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(titleBoxUpdater, titleBoxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(titleBoxUpdater, titleBoxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setTitleBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (titleBoxUpdater.getInserting() || !Intrinsics.areEqual(titleBoxUpdater.rememberedValue(), titleBoxKeyHash)) {
                titleBoxUpdater.updateRememberedValue(titleBoxKeyHash);
                titleBoxUpdater.apply(titleBoxKeyHash, setTitleBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(titleBoxUpdater, titleBoxMaterialized, nodeFactory.getSetModifier());
            BoxScopeInstance titleBoxScope = BoxScopeInstance.INSTANCE;
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getBold();
            // The title uses the primary text colour and a size resource that the point and unit
            // texts share. Its change bits pass through as the Text's slot 0.
            ComposeCalls.Text4IGK_g(title, null, theme.getColors(startRestartGroup, 6).getTextPrimary(),
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, startRestartGroup, 6), startRestartGroup, 0),
                    null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, $dirty & 0xe | 0x30000, 0,
                    131026);
            // Closes the title Box so that the field Box becomes the Row's next child.
            startRestartGroup.endNode();
            // Weight 1 makes the field fill the width between the title and the unit. The vertical
            // padding comes before the clip, so the rounded field is inset from the bar's top and
            // bottom edges.
            Modifier fieldModifier = ComposeCalls.borderxT4_qwU(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.paddingVpY3zN4Default(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null),
                    0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6), 1, null), fieldShape),
                    theme.getColors(startRestartGroup, 6).getBackground(), null, 2, null), ComposeCalls.dpConstructorimpl(one),
                    theme.getColors(startRestartGroup, 6).getBorder(), fieldShape);
            // Remembers one interaction source for the field, keyed by its own replace group.
            startRestartGroup.startReplaceGroup(1979119414);
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            startRestartGroup.endReplaceGroup();
            // Indication is null, so the field reacts to taps without any ripple.
            Modifier clickableField = ComposeCalls.clickableO2vRcR0Default(fieldModifier, interactionSource, null, false, null, null, onClickPointField, 28,
                    null);
            // The field Box places its single Row at the top-start corner.
            MeasurePolicy fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int fieldBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap fieldBoxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier fieldBoxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, clickableField);
            Function0 fieldBoxConstructor = nodeFactory.getConstructor();
            // Emits the clickable point field Box
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(fieldBoxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer fieldBoxUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(fieldBoxUpdater, fieldBoxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(fieldBoxUpdater, fieldBoxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setFieldBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (fieldBoxUpdater.getInserting() || !Intrinsics.areEqual(fieldBoxUpdater.rememberedValue(), fieldBoxKeyHash)) {
                fieldBoxUpdater.updateRememberedValue(fieldBoxKeyHash);
                fieldBoxUpdater.apply(fieldBoxKeyHash, setFieldBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(fieldBoxUpdater, fieldBoxMaterialized, nodeFactory.getSetModifier());
            Alignment.Vertical fieldRowAlignment = alignment.getCenterVertically();
            // The inner Row lays out from the start and centers its children vertically.
            MeasurePolicy fieldRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), fieldRowAlignment, startRestartGroup, 48);
            int fieldRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap fieldRowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The inner Row gets only the bare Modifier.Companion.
            Modifier fieldRowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            Function0 fieldRowConstructor = nodeFactory.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(fieldRowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer fieldRowUpdater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(fieldRowUpdater, fieldRowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(fieldRowUpdater, fieldRowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setFieldRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (fieldRowUpdater.getInserting() || !Intrinsics.areEqual(fieldRowUpdater.rememberedValue(), fieldRowKeyHash)) {
                fieldRowUpdater.updateRememberedValue(fieldRowKeyHash);
                fieldRowUpdater.apply(fieldRowKeyHash, setFieldRowKeyHash);
            }
            ComposeCalls.updaterSetimpl(fieldRowUpdater, fieldRowMaterialized, nodeFactory.getSetModifier());
            // A weighted spacer takes the free width, pushing the number and the reset icon toward
            // the end of the row.
            SpacerKt.Spacer(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), startRestartGroup, 0);
            // `point` is turned into a string, formatted by `AppUtils.formatNumberString`, and that result is then
            // used as a format string with zero arguments.
            String formattedNumber = AppUtils.formatNumberString(String.valueOf(point));
            // Kotlin's null check on the returned value: a null result throws here, with
            // "formatNumber(...)" as the expression text.
            Intrinsics.checkNotNullExpressionValue(formattedNumber, "formatNumber(...)");
            String pointText;
            // With an empty argument array, the formatter only processes its own escape sequences
            // in the text, for example "%%" becomes "%".
            Intrinsics.checkNotNullExpressionValue(pointText = String.format(formattedNumber, Arrays.copyOf(new Object[0], 0)), "format(...)");
            // The point value and the unit label share the theme's primary colour and the same
            // size resource.
            long pointColor = theme.getColors(startRestartGroup, 6).getPrimary();
            FontWeight pointWeight = fontWeights.getBold();
            // The change flags 196608 mark only the bold weight static. The text slot stays
            // uncertain, because pointText is rebuilt on every pass.
            ComposeCalls.Text4IGK_g(pointText, null, pointColor,
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, startRestartGroup, 6), startRestartGroup, 0),
                    null, pointWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
            // The reset icon painter is loaded from a fixed drawable resource id.
            Painter resetIcon = PainterResources_androidKt.painterResource(2131231029, startRestartGroup, 6);
            // onClickReset's slot 2 (bits 7 to 9), shifted left by 15, lands in bits 22 to 24, the
            // slot of the image's eighth argument, which is the click callback. 0x180 marks the
            // fixed content description static.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165381, startRestartGroup, 6)),
                    resetIcon, "\ucd08\uae30\ud654", null, null, 0.0F, null, onClickReset, startRestartGroup,
                    $dirty << 15 & 0x1c00000 | 0x180, 120);
            // These two endNode calls close the inner Row and then the field Box, so the unit text
            // joins the outer Row.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // Only end padding, by spacing, keeps the unit label clear of the bar's rounded right
            // edge.
            Modifier unitModifier = ComposeCalls.paddingqDBjuR0Default(companion, 0.0F, 0.0F, spacing, 0.0F, 11, null);
            long unitColor = theme.getColors(startRestartGroup, 6).getPrimary();
            FontWeight unitWeight = fontWeights.getBold();
            ComposeCalls.Text4IGK_g("\uc6d0", unitModifier, unitColor,
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, startRestartGroup, 6), startRestartGroup, 0),
                    null, unitWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196614, 0, 131024);
            // Closes the outer Row, the first node started in this body.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // point2 and modifier3 are effectively final copies for the lambda. point2 holds 0
            // when the default was taken.
            int point2 = point;
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((nextComposer, force) -> callRestartResultPointPrice(title, point2, onClickReset,
                    onClickPointField, modifier3, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-runs ResultPointPrice with the force bit set in $changed. The force parameter is not
     * read.
     */
    private static final Unit restartResultPointPrice(String title, int point, Function0 onClickReset, Function0 onClickPointField,
            Modifier modifier, int $changed, int $default, Composer composer, int force) {
        ResultPointPrice(title, point, onClickReset, onClickPointField, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
