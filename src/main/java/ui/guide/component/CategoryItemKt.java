/*
 * Draws one selectable category row: a full-width, fixed-height, clickable Row that paints a
 * drawable and an animated color behind an auto-sized category name, plus a red "N" circle when
 * the category code is "Y". CategoryItem first works out which arguments were omitted and, from
 * the packed change flags, whether it may skip. It then animates the background and text colors
 * from the selected flag over 350 ms and builds the modifier chain before emitting the Row node.
 * NewBadge, drawBackground and onCategoryClick are its pieces, and restartCategoryItem re-enters
 * it from the recompose scope registered at the end.
 */
package ui.guide.component;

import androidx.compose.runtime.Composer.Companion;


import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.animation.SingleValueAnimationKt;

import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Abstract holder of static composables and helpers; nothing here keeps instance state.
 */
public abstract class CategoryItemKt {

    /**
     * changed packs one slot per argument saying what the caller knows about changes. defaults has
     * one bit per omitted argument: 0x1 categoryName, 0x2 categoryIdx, 0x4 selected, 0x8
     * categoryCode, 0x20 onCategoryItem. checkNotNullParameter throws on a null categoryName,
     * categoryIdx or onCategoryItem before any group is opened.
     */
    public static final void CategoryItem(String categoryName, String categoryIdx, boolean selected, String categoryCode,
            Modifier modifier, Function1 onCategoryItem, Composer parentComposer, int changed, int defaults) {
        // dirty starts as the caller's flags. Each block below fills an argument's slot only when
        // the caller left it zero: the higher bit means changed (4, 32, 256, 2048, 16384, 131072)
        // and the lower bit means same (2, 16, 128, 1024, 8192, 65536). An omitted argument gets
        // both bits.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");
        Intrinsics.checkNotNullParameter(onCategoryItem, "onCategoryItem");
        // Opens the restart group under the same key as the trace section. Both the skipping and
        // the composing branch fall through to endRestartGroup, which keeps the group balanced.
        Composer composer = parentComposer.startRestartGroup(-2075417963);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(categoryName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(categoryIdx) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        // The default bits for categoryCode and modifier are kept in locals because the substitute
        // values are only applied after the skip check, in the composing branch.
        int codeDefault = defaults & 8;
        String code;
        if (codeDefault != 0) {
            dirty |= 0xc00;
            code = categoryCode;
        } else if ((changed & 0xc00) == 0) {
            code = categoryCode;
            dirty |= composer.changed(categoryCode) ? 2048 : 1024;
        } else {
            code = categoryCode;
        }
        // Bit 0x10 of defaults means modifier was omitted; it becomes Modifier.Companion below.
        int modifierDefault = defaults & 0x10;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            itemModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            itemModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            itemModifier = modifier;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            // changedInstance compares the callback by reference, so a new lambda object counts as
            // a change even if it behaves the same.
            dirty |= composer.changedInstance(onCategoryItem) ? 131072 : 65536;
        }
        // 0x12493 covers the force bit plus the lower bit of all six slots, and 74898 (0x12492) is
        // all six "same" bits with force clear. For example, a changed categoryName puts 4 in its
        // slot instead of 2, the masked value becomes 74896, and the body runs.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted categoryCode becomes null here, which later makes isNew false.
            if (codeDefault != 0) {
                code = null;
            }
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2075417963, dirty, -1,
                        "com.example.shopapp.ui.screen.guide.component.CategoryItem (CategoryItem.kt:50)");
            }
            // Dimension in dp taken from a resource, converted to sp below for the name's text
            // sizes.
            float fontSizeDp = PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 6);
            // A category code of "Y" shows the new badge
            boolean isNew = Intrinsics.areEqual(code, "Y");
            // The drawable is fetched from the local Context on each composing pass. getDrawable
            // may return null, and drawBackground checks for that.
            Drawable background = ContextCompat.getDrawable(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), 2131230921);
            long targetBackgroundColor;
            // Selected rows get primary as background and onPrimary as text color, and unselected
            // rows swap the two. Each branch uses its own replace-group key so the composer can
            // tell the branches apart.
            if (selected) {
                composer.startReplaceGroup(294051553);
                targetBackgroundColor = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            } else {
                composer.startReplaceGroup(294052544);
                targetBackgroundColor = AppTheme.INSTANCE.getColors(composer, 6).getOnPrimary();
            }
            composer.endReplaceGroup();
            // The color is animated toward the target with a 350 ms tween rather than switched at
            // once; the string argument is the animation's label.
            State backgroundColor = ComposeCalls.animateColorAsStateeuL9pac(targetBackgroundColor,
                    ComposeCalls.tweenDefault(350, 0, null, 6, null), "\ubc31\uadf8\ub77c\uc6b4\ub4dc \uceec\ub7ec", null,
                    composer, 432, 8);
            long targetTextColor;
            if (selected) {
                composer.startReplaceGroup(294058176);
                targetTextColor = AppTheme.INSTANCE.getColors(composer, 6).getOnPrimary();
            } else {
                composer.startReplaceGroup(294059137);
                targetTextColor = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            }
            composer.endReplaceGroup();
            State textColor = ComposeCalls.animateColorAsStateeuL9pac(targetTextColor, ComposeCalls.tweenDefault(350, 0, null, 6, null),
                    "\ud14d\uc2a4\ud2b8 \uceec\ub7ec", null, composer, 432, 8);
            // Width fills the parent and height comes from a dimension resource, so the row height
            // does not depend on the text.
            Modifier sizedModifier = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(itemModifier, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, composer, 6));
            // The draw block is remembered and rebuilt only when the Drawable instance differs
            // from the one seen last time or when nothing is stored yet.
            composer.startReplaceGroup(294093256);
            Drawable drawableForDraw = background;
            boolean drawableChanged = composer.changedInstance(drawableForDraw);
            Object drawBlock = composer.rememberedValue();
            if (drawableChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = (Function1) drawScope -> drawBackground(drawableForDraw, (DrawScope) drawScope);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceGroup();
            // drawBehind sits earlier in the chain than background, so the drawable is drawn first
            // and the animated color is drawn after it. Reading backgroundColor here subscribes
            // this scope to each animation frame.
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(DrawModifierKt.drawBehind(sizedModifier, onDraw),
                    CategoryItem$lambda$1(backgroundColor), null, 2, null);
            // The interaction source is remembered once with no key, so the same instance lives
            // across recompositions of this item.
            composer.startReplaceGroup(294101922);
            Object interaction = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interaction == composerCompanion.getEmpty()) {
                interaction = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interaction);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(294104730);
            // clickChanged is 1 when dirty marks onCategoryItem (131072 in slot 0x70000) or
            // categoryIdx (32 in slot 0x70) as changed. For example, a new categoryIdx gives dirty
            // & 0x70 == 32, so the click lambda is rebuilt and no longer passes the old index.
            int clickChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == composerCompanion.getEmpty()) {
                click = (Function0) () -> onCategoryClick(onCategoryItem, categoryIdx);
                composer.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            composer.endReplaceGroup();
            // The clickable gets the remembered interaction source and a null indication. The 15
            // dp horizontal padding comes after it in the chain, so it lies inside the clickable
            // area.
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.clickableO2vRcR0Default(backgroundModifier, interactionSource, null, false,
                    null, null, onClick, 28, null), ComposeCalls.dpConstructorimpl(15), 0.0F, 2, null);
            // Children are laid out from the start edge and centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            // Manual node emission: the key hash, the current composition locals and the
            // materialized modifier are gathered before the node is created on first insertion or
            // reused afterwards, then written through the updater.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with endNode further down; the text and the optional badge
            // are composed between the two calls, which makes them the Row's children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Weight 1 with fill set to false lets the name take at most the space that is left,
            // so it can sit next to the badge.
            Modifier textModifier = rowScope.weight(emptyModifier, 1.0F, false);
            // Half of the converted size; for example, a value of 16 sp gives 8 sp, and both the
            // half and the full size are passed to AutoSizeText.
            long halfFontSize = TextUnitKt.getSp(ComposeCalls.textUnitValueimpl(DimensionKt.toSp(fontSizeDp, composer, 0)) / 2);
            long fontSize = DimensionKt.toSp(fontSizeDp, composer, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            // The flags pass on categoryName's slot bits from dirty and set fixed bits (0xc00,
            // 0x6000) for the fourth and fifth slots, which hold the literal false and 1.
            AutoSizeTextKt.AutoSizeText(categoryName, textModifier, getTextColor(textColor), false, 1, halfFontSize,
                    fontSize, style, composer, dirty & 0xe | 0x6c00, 0);
            // The badge and its 4 dp spacer sit in their own replace group, so they can appear or
            // vanish with isNew without shifting the surrounding slots.
            composer.startReplaceGroup(2089600798);
            if (isNew) {
                SpacerKt.Spacer(ComposeCalls.width3ABfNKs(emptyModifier, ComposeCalls.dpConstructorimpl(4)), composer, 6);
                NewBadge(composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a recompose scope is returned, it gets a lambda that calls CategoryItem again with
        // the captured arguments and the original flags.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // code and itemModifier are reassigned above, so they are copied into effectively
            // final locals before the lambda captures them.
            String finalCode = code;
            Modifier finalModifier = itemModifier;
            endScope.updateScope((nextComposer, force) -> restartCategoryItem(categoryName, categoryIdx, selected, finalCode,
                    finalModifier, onCategoryItem, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Emits a red circle of resource-defined size with a white bold "N" centered in a Box, inside
     * its own replace group. It takes no inputs besides the composer, so it draws the same every
     * time.
     */
    private static final void NewBadge(Composer composer, int changed) {
        composer.startReplaceGroup(1921503694);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1921503694, changed, -1,
                    "com.example.shopapp.ui.screen.guide.component.CategoryItem.NewBadge (CategoryItem.kt:74)");
        }
        float badgeSize = PrimitiveResources_androidKt.dimensionResource(2131165278, composer, 6);
        Modifier.Companion emptyModifier = Modifier.Companion;
        Modifier sizedModifier = ComposeCalls.size3ABfNKs(emptyModifier, badgeSize);
        Color.Companion colorCompanion = Color.Companion;
        Modifier badgeModifier = ComposeCalls.backgroundbw27NRU(sizedModifier, ComposeCalls.colorRed(), RoundedCornerShapeKt.getCircleShape());
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeCalls.updaterConstructorimpl(composer);
        ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.updaterSetimpl(updater, materialized, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A negative x offset moves the letter 0.5 dp to the left. The letter size comes from a
        // dimension resource converted to sp, and PlatformTextStyle(false) turns off the
        // include-font-padding option.
        ComposeCalls.Text4IGK_g("N", ComposeCalls.offsetVpY3zN4Default(emptyModifier, ComposeCalls.dpConstructorimpl((float) -0.5), 0.0F, 2, null), ComposeCalls.colorWhite(),
                DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165391, composer, 6), composer, 0),
                null, FontWeight.Companion.getBold(), null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null,
                ComposeCalls.TextStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, new PlatformTextStyle(false), null, 0, 0, null, 16252927, null), composer, 196998, 0, 64976);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    /**
     * Reads the animated background color. Reading State during composition subscribes the calling
     * scope, and the Color is unboxed to its packed long form.
     */
    private static final long CategoryItem$lambda$1(State state) {
        return ComposeCalls.colorUnboximpl((Color) state.getValue());
    }

    /**
     * Unboxes the text color State in the same way, which also subscribes the caller to its
     * animation.
     */
    private static final long getTextColor(State state) {
        return ComposeCalls.colorUnboximpl((Color) state.getValue());
    }

    /**
     * Sizes the drawable to the draw area, truncated to whole pixels, and draws it onto the native
     * canvas. For example, a 320.7 by 48.0 area gives bounds 0, 0, 320, 48. A null drawable draws
     * nothing.
     */
    private static final Unit drawBackground(Drawable drawable, DrawScope $this$drawBehind) {
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        if (drawable != null) {
            DrawableKt.updateBounds(drawable, 0, 0, (int) ComposeCalls.sizeWidthimpl(ComposeCalls.drawScopeSizeNHjbRc($this$drawBehind)),
                    (int) ComposeCalls.sizeHeightimpl(ComposeCalls.drawScopeSizeNHjbRc($this$drawBehind)));
        }
        if (drawable != null) {
            drawable.draw(AndroidCanvas_androidKt.getNativeCanvas($this$drawBehind.getDrawContext().getCanvas()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on click, not during composition, and passes the item's categoryIdx to the caller's
     * callback.
     */
    private static final Unit onCategoryClick(Function1 onCategoryItem, String categoryIdx) {
        onCategoryItem.invoke(categoryIdx);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs CategoryItem from its recompose scope. changed | 1 sets the force bit before
     * updateChangedFlags adjusts the slots, and defaults is passed again so omitted arguments get
     * their substitutes once more; force itself is not used.
     */
    private static final Unit restartCategoryItem(String categoryName, String categoryIdx, boolean selected,
            String categoryCode, Modifier modifier, Function1 onCategoryItem, int changed, int defaults,
            Composer composer, int force) {
        CategoryItem(categoryName, categoryIdx, selected, categoryCode, modifier, onCategoryItem, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
