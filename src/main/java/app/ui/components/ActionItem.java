/*
 * Draws a tappable outlined card with an icon image over a centered caption, plus an optional
 * small red "N" circle near the icon's top-end corner. actionItem checks its arguments against the
 * composer and builds a rounded clickable card whose fill follows the press state. It then hands
 * text, icon and badge flag to CardContent, which lays out the card body and calls newBadge when
 * the flag is set. Each composable ends by registering a restart lambda (actionItemUpdate,
 * newBadgeUpdate) that calls it again with the same arguments, so the composer can rerun just that
 * scope.
 */
package app.ui.components;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.ImageKt;

public abstract class ActionItem {
    /**
     * Bits 1, 2, 4, 8 and 16 of defaults mark iconRes, text, modifier, showBadge and onClick as
     * left at their defaults. changed holds bit 0 plus one three-bit slot per parameter, starting
     * at bit 1. It is widened into realParams by asking the composer which values differ from the
     * last pass.
     */
    public static final void actionItem(int iconRes, String text, Modifier modifier, boolean showBadge, Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int realParams = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-593368363);
        // For each parameter, a defaulted slot gets both bits (6 here) and a slot the caller
        // already filled is left as given. Otherwise changed(...) writes 4 for a new value or 2
        // for the same one. The masks 48, 384, 3072 and 24576 are the same slot shifted by three
        // bits each time.
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.changed(iconRes) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            realParams |= 48;
        } else if ((changed & 48) == 0) {
            realParams |= startRestartGroup.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            realParams |= 384;
        } else if ((changed & 384) == 0) {
            realParams |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            realParams |= 3072;
        } else if ((changed & 3072) == 0) {
            realParams |= startRestartGroup.changed(showBadge) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            realParams |= 24576;
        } else if ((changed & 24576) == 0) {
            // onClick is compared with changedInstance, by identity rather than equals, because it
            // is a function object.
            realParams |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier modifier2 = modifier;
        boolean showBadge2 = showBadge;
        Function0 supplier = onClick;
        // The mask 9363 keeps bit 0 and the low bit of every slot, and the body is skipped only
        // when the result is 9362. That happens when every slot reads 2 or 6 and bit 0 is clear.
        // Example: defaults = 0 and nothing new gives 2+16+128+1024+8192 = 9362, so a skipping
        // composer skips. A new text value puts 32 in its slot instead, clears bit 4, and the body
        // runs.
        if ((realParams & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            // Defaults are resolved only in the running branch. On a skip, the passed modifier,
            // showBadge and onClick go to the restart lambda unchanged.
            modifier2 = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            showBadge2 = (defaults & 8) == 0 ? showBadge : false;
            // A defaulted onClick becomes a no-op lambda stored in the slot table on the first
            // pass. Later passes reuse that same instance instead of allocating a new one.
            if ((defaults & 16) != 0) {
                startRestartGroup.startReplaceGroup(2113056659);
                Object rememberedOnClick = startRestartGroup.rememberedValue();
                if (rememberedOnClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedOnClick = (Function0) () -> doNothing();
                    startRestartGroup.updateRememberedValue(rememberedOnClick);
                }
                supplier = (Function0) rememberedOnClick;
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-593368363, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.ActionItem (ActionItem.kt:47)");
            }
            // One rounded shape, with its radius from a dimension resource, is used both to clip
            // the modifier and as the card outline, so the two match.
            androidx.compose.foundation.shape.RoundedCornerShape roundedCornerShape = ComposeCalls.RoundedCornerShape0680j_4(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165278, startRestartGroup, 6));
            // The interaction source is remembered so it survives recomposition. The same instance
            // is passed to clickable below and read by collectIsPressedAsState, which links a
            // press on the card to the color choice.
            startRestartGroup.startReplaceGroup(2113060216);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // The card background changes while it is pressed
            long containerColor;
            // Reading the pressed state here recomposes this scope when it changes, so the color
            // returns to onSurface as soon as the press ends.
            if ((Boolean) androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, startRestartGroup, 6).getValue()) {
                // The two branches open groups with different keys and share the single
                // endReplaceGroup after the if. This keeps the slot table aligned when the pressed
                // state flips.
                startRestartGroup.startReplaceGroup(2113065623);
                containerColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPressedBackground();
            } else {
                startRestartGroup.startReplaceGroup(2113066614);
                containerColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getOnSurface();
            }
            startRestartGroup.endReplaceGroup();
            // The border is a fixed 1 dp stroke in the theme border color; only the fill follows
            // the press state.
            androidx.compose.foundation.BorderStroke borderStroke2 = ComposeCalls.BorderStrokecXLIe8U(ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getBorder());
            androidx.compose.material3.CardColors cardColors2 = ComposeCalls.cardColorsro_MJ88Container(containerColor, startRestartGroup, 0);
            Modifier clip = androidx.compose.ui.draw.ClipKt.clip(modifier2, roundedCornerShape);
            // The card body is a remembered composable lambda wrapping a CardContent built from
            // the current text, iconRes and resolved showBadge2. A defaulted flag therefore shows
            // no badge.
            androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2006972641, true, new CardContent(text, iconRes, showBadge2), startRestartGroup, 54);
            // clickable wraps the clipped modifier with the shared interaction source and supplier
            // as its handler, so a tap anywhere on the card fires onClick. The same press also
            // drives the fill color above.
            androidx.compose.material3.CardKt.OutlinedCard(ComposeCalls.clickableO2vRcR0Default(clip, interactionSource, null, false, null, null, supplier, 28, null), roundedCornerShape, cardColors2, null, borderStroke2, (kotlin.jvm.functions.Function3) rememberComposableLambda, startRestartGroup, 196608, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer keeps what the previous pass emitted for this group.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // re-enters actionItem with the values resolved in this pass and the original changed and
        // defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            boolean finalShowBadge = showBadge2;
            Function0 finalOnClick = supplier;
            endRestartGroup.updateScope((given0, given1) -> actionItemUpdate(iconRes, text, finalModifier, finalShowBadge, finalOnClick, changed, defaults, (androidx.compose.runtime.Composer) given0, ((Integer) given1).intValue()));
        }
    }

    /**
     * Default click handler: does nothing and returns Unit.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: passes changed with bit 0 set through updateChangedFlags before calling
     * actionItem again. The scope's own flags argument is not used.
     */
    private static final Unit actionItemUpdate(int iconRes, String text, Modifier modifier, boolean showBadge, Function0 onClick, int changed, int defaults, androidx.compose.runtime.Composer composer, int flags) {
        actionItem(iconRes, text, modifier, showBadge, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the badge: a circle sized by a dimension resource, filled red, with a bold white "N"
     * at its center. Only bit 0 of defaults and the first slot of changed (mask 6) apply, both for
     * modifier. The body is skipped when realParams & 3 equals 2, that is the slot reads 2 or 6
     * and bit 0 is clear.
     */
    public static final void newBadge(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int realParams = changed;
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-2111246985);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        if ((realParams & 3) != 2 || !startRestartGroup.getSkipping()) {
            modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2111246985, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.NewBadge (ActionItem.kt:106)");
            }
            Color.Companion colors = Color.Companion;
            // The caller's modifier comes first, so an offset from CardContent positions the
            // badge. Size is applied before background, so the red circle fills exactly the sized
            // area.
            Modifier background = ComposeCalls.backgroundbw27NRU(ComposeCalls.size3ABfNKs(modifier2, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165278, startRestartGroup, 6)), ComposeCalls.colorRed(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            // A centered box measure policy with no propagation of minimum constraints places the
            // single Text in the middle of the circle.
            androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, background);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Fails fast when the composer's applier is not a Compose Applier, since the node
            // calls below need one.
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The first pass creates a new layout node and later passes reuse it. The updater then
            // sets measure policy, composition locals, key hash and modifier on that node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialize, companion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The text style is the default except for PlatformTextStyle(false), which turns off
            // font padding.
            androidx.compose.ui.text.TextStyle textStyle2 = ComposeCalls.TextStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new androidx.compose.ui.text.PlatformTextStyle(false), null, 0, 0, null, 16252927, null);
            // The letter size comes from a dimension resource converted to sp by DimensionKt.toSp.
            ComposeCalls.Text4IGK_g("N", null, ComposeCalls.colorWhite(), DimensionKt.toSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165390, startRestartGroup, 6), startRestartGroup, 0), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, 196998, 0, 64978);
            // Closes the box node opened above; each startReusableNode must be paired with one
            // endNode.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope((given0, given1) -> newBadgeUpdate(finalModifier, changed, defaults, (androidx.compose.runtime.Composer) given0, ((Integer) given1).intValue()));
        }
    }

    /**
     * Restart entry: reruns newBadge with bit 0 set in changed through updateChangedFlags. The
     * flags argument is unused.
     */
    private static final Unit newBadgeUpdate(Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int flags) {
        newBadge(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card body as a function object. It holds the text, icon and badge flag given at
     * construction, and the card invokes it with its column scope, the composer and a change flag.
     */
    public static final class CardContent implements kotlin.jvm.functions.Function3 {
        /**
         * These are captured values; actionItem builds a new CardContent on each pass that is not
         * skipped.
         */
        public final String text;
        public final boolean showBadge;
        public final int iconRes;

        public CardContent(String text, int iconRes, boolean showBadge) {
            this.text = text;
            this.iconRes = iconRes;
            this.showBadge = showBadge;
        }

        /**
         * Lays out a column that fills the card and is centered both ways. It holds a fixed-height
         * padded box with the icon and optional badge, then the caption, then a spacer. The body
         * runs unless (i & 17) equals 16 and the composer is skipping, meaning bit 4 reports an
         * unchanged scope and bit 0 is clear.
         */
        public final void content(androidx.compose.foundation.layout.ColumnScope OutlinedCard, androidx.compose.runtime.Composer composer, int i) {
            Intrinsics.checkNotNullParameter(OutlinedCard, "$this$OutlinedCard");
            if ((i & 17) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2006972641, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.ActionItem.<anonymous> (ActionItem.kt:65)");
                }
                Modifier.Companion modifier = Modifier.Companion;
                // Despite the variable name, fillMaxSizeDefault fills both width and height.
                Modifier fillMaxWidth = ComposeCalls.fillMaxSizeDefault(modifier, 0.0F, 1, null);
                Alignment.Companion companion = Alignment.Companion;
                Alignment.Horizontal horizontalAlignment = companion.getCenterHorizontally();
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
                int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                Function0 constructor = companion2.getConstructor();
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer updater = ComposeCalls.updaterConstructorimpl(composer);
                ComposeCalls.updaterSetimpl(updater, measurePolicy, companion2.getSetMeasurePolicy());
                ComposeCalls.updaterSetimpl(updater, currentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                ComposeCalls.updaterSetimpl(updater, materialize, companion2.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Box height and inner padding come from dimension resources. Padding is applied
                // after height, so it shrinks the room the image gets instead of adding to the
                // box's height.
                Modifier padding = ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(modifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166150, composer, 6)), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6));
                androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
                int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
                Function0 constructor2 = companion2.getConstructor();
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer updater2 = ComposeCalls.updaterConstructorimpl(composer);
                ComposeCalls.updaterSetimpl(updater2, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
                ComposeCalls.updaterSetimpl(updater2, currentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                ComposeCalls.updaterSetimpl(updater2, materialize2, companion2.getSetModifier());
                androidx.compose.foundation.layout.BoxScope boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The image fills the box and is scaled with FillBounds, so an icon whose aspect
                // ratio differs from the box is stretched, not cropped. text also serves as its
                // content description.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composer, 0), this.text, ComposeCalls.fillMaxSizeDefault(modifier, 0.0F, 1, null), null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F, null, composer, 24960, 104);
                // The replace group around the optional badge keeps later slots aligned when
                // showBadge differs from the last pass.
                composer.startReplaceGroup(1805697781);
                if (this.showBadge) {
                    // The badge is aligned to the box's top-end corner, then offset on x and y by
                    // the negated values of two dimension resources.
                    ActionItem.newBadge(ComposeCalls.offsetVpY3zN4(boxScopeInstance.align(modifier, companion.getTopEnd()), ComposeCalls.dpConstructorimpl(-androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165274, composer, 6)), ComposeCalls.dpConstructorimpl(-androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165275, composer, 6))), composer, 0, 0);
                }
                composer.endReplaceGroup();
                // Closes the icon box before the caption, so the text and spacer are placed in the
                // outer column below it.
                composer.endNode();
                // The caption is centered and sized from a dimension resource converted to sp.
                ComposeCalls.Text4IGK_g(this.text, null, 0L, DimensionKt.toSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165387, composer, 6), composer, 0), null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130550);
                // A spacer whose height comes from a dimension resource sits under the caption, as
                // the last child of the column.
                SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6)), composer, 0);
                // Closes the outer column node opened at the start of content.
                composer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Generic entry the card calls: casts the three arguments, unboxes the third from
            // Number and forwards them to content.
            content((androidx.compose.foundation.layout.ColumnScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }
}
