package ui.guide.component;

import A.Arrangement;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;
import A.SpacerKt;

import D0.MeasurePolicy;

import E.RoundedCornerShapeKt;

import F0.ComposeUiNode;

import I0.PrimitiveResources_androidKt;

import M0.PlatformTextStyle;
import M0.TextStyle;

import R.MaterialTheme;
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
import U.State;
import U.Updater;

import X0.TextAlign;

import Z0.Dp;
import Z0.TextUnit;
import Z0.TextUnitKt;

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
import app.unit.DpToSpKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import m0.Size;

import n0.AndroidCanvas_androidKt;
import n0.Color;

import p0.DrawScope;

import s.SingleValueAnimationKt;

import t.AnimationSpecKt;

import z.InteractionSourceKt;
import z.MutableInteractionSource;

public abstract class CategoryItemKt {

    public static final void CategoryItem(String categoryName, String categoryIdx, boolean selected, String categoryCode,
            Modifier modifier, Function1 onCategoryItem, Composer parentComposer, int changed, int defaults) {
        // Each parameter owns a bit group in dirty: categoryName 0xe, categoryIdx 0x70, selected
        // 0x380, categoryCode 0x1c00, modifier 0xe000, onCategoryItem 0x70000; a 4 in a group's
        // low bits means changed, a 2 means unchanged.
        int dirty = changed;
        Intrinsics.e(categoryName, "categoryName");
        Intrinsics.e(categoryIdx, "categoryIdx");
        Intrinsics.e(onCategoryItem, "onCategoryItem");
        Composer composer = parentComposer.s(-2075417963);
        // A defaulted parameter is marked as static so its value is never compared against the
        // slot table.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.R(categoryName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.R(categoryIdx) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(selected) ? 256 : 128;
        }
        // Bit 8 of defaults means categoryCode was omitted; it becomes null below, which hides the
        // badge.
        int codeDefault = defaults & 8;
        String code;
        if (codeDefault != 0) {
            dirty |= 0xc00;
            code = categoryCode;
        } else if ((changed & 0xc00) == 0) {
            code = categoryCode;
            dirty |= composer.R(categoryCode) ? 2048 : 1024;
        } else {
            code = categoryCode;
        }
        // Bit 0x10 of defaults means modifier was omitted; it becomes Modifier.n below.
        int modifierDefault = defaults & 0x10;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            itemModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            itemModifier = modifier;
            dirty |= composer.R(modifier) ? 16384 : 8192;
        } else {
            itemModifier = modifier;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.l(onCategoryItem) ? 131072 : 65536;
        }
        // 0x12493 keeps the low "unchanged" bit of each of the six groups; equality with 74898
        // means every parameter reported unchanged, so the body is skipped when the composer
        // allows it.
        if ((0x12493 & dirty) == 74898 && composer.v()) {
            composer.B();
        } else {
            // Defaults are filled in only on the executing path, so a skipped pass keeps the
            // caller's values.
            if (codeDefault != 0) {
                code = null;
            }
            if (modifierDefault != 0) {
                itemModifier = Modifier.n;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-2075417963, dirty, -1,
                        "com.example.shopapp.ui.screen.guide.component.CategoryItem (CategoryItem.kt:50)");
            }
            float fontSizeDp = PrimitiveResources_androidKt.a(2131165389, composer, 6);
            // A category code of "Y" shows the new badge
            boolean isNew = Intrinsics.a(code, "Y");
            Drawable background = ContextCompat.getDrawable(
                    (Context) composer.x(AndroidCompositionLocals_androidKt.g()), 2131230921);
            long targetBackgroundColor;
            // Selected and unselected swap primary and onPrimary between background and text,
            // giving an inverted pill.
            if (selected) {
                composer.S(294051553);
                targetBackgroundColor = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            } else {
                composer.S(294052544);
                targetBackgroundColor = AppTheme.INSTANCE.getColors(composer, 6).getOnPrimary();
            }
            composer.I();
            // Both colours tween over 350 ms; after a change of selected the animation starts from
            // the current colour, not from the opposite one.
            State backgroundColor = SingleValueAnimationKt.a(targetBackgroundColor,
                    AnimationSpecKt.l(350, 0, null, 6, null), "\ubc31\uadf8\ub77c\uc6b4\ub4dc \uceec\ub7ec", null,
                    composer, 432, 8);
            long targetTextColor;
            if (selected) {
                composer.S(294058176);
                targetTextColor = AppTheme.INSTANCE.getColors(composer, 6).getOnPrimary();
            } else {
                composer.S(294059137);
                targetTextColor = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            }
            composer.I();
            State textColor = SingleValueAnimationKt.a(targetTextColor, AnimationSpecKt.l(350, 0, null, 6, null),
                    "\ud14d\uc2a4\ud2b8 \uceec\ub7ec", null, composer, 432, 8);
            Modifier sizedModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                    PrimitiveResources_androidKt.a(2131165289, composer, 6));
            // The draw block is cached and rebuilt only when the drawable instance changes,
            // avoiding a new lambda on each recomposition.
            composer.S(294093256);
            Drawable drawableForDraw = background;
            boolean drawableChanged = composer.l(drawableForDraw);
            Object drawBlock = composer.g();
            if (drawableChanged || drawBlock == Composer.a.a()) {
                drawBlock = (Function1) drawScope -> drawBackground(drawableForDraw, (DrawScope) drawScope);
                composer.J(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.I();
            Modifier backgroundModifier = BackgroundKt.b(DrawModifierKt.b(sizedModifier, onDraw),
                    CategoryItem$lambda$1(backgroundColor), null, 2, null);
            // The interaction source is created once and then reused, so press state survives
            // recomposition.
            composer.S(294101922);
            Object interaction = composer.g();
            Composer.Companion composerCompanion = Composer.a;
            if (interaction == composerCompanion.a()) {
                interaction = InteractionSourceKt.a();
                composer.J(interaction);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
            composer.I();
            composer.S(294104730);
            // The click lambda is rebuilt only when onCategoryItem (group 0x70000) or categoryIdx
            // (group 0x70) reported changed, so it never captures a stale index.
            int clickChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object click = composer.g();
            if (clickChanged != 0 || click == composerCompanion.a()) {
                click = (Function0) () -> onCategoryClick(onCategoryItem, categoryIdx);
                composer.J(click);
            }
            Function0 onClick = (Function0) click;
            composer.I();
            Modifier rowModifier = PaddingKt.j(ClickableKt.b(backgroundModifier, interactionSource, null, false,
                    null, null, onClick, 28, null), Dp.k(15), 0.0F, 2, null);
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.e(), Alignment.a.i(), composer, 54);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.g_4;
            Function0 factory = nodeCompanion.a();
            // The Row node may only be emitted under an Applier; otherwise ComposablesKt.c reports
            // the misuse.
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused.
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.c());
            Updater.c(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on insertion or when it differs from the
            // stored one.
            if (updater.p() || !Intrinsics.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.d());
            RowScope rowScope = RowScopeInstance.a;
            Modifier.Companion emptyModifier = Modifier.n;
            // Weight 1 with fill false lets the name take the remaining width while leaving room
            // for the badge.
            Modifier textModifier = rowScope.a(emptyModifier, 1.0F, false);
            // The text may shrink to half the base size: with a 14 sp base the minimum is 7 sp.
            long halfFontSize = TextUnitKt.e(TextUnit.h(DpToSpKt.toSp(fontSizeDp, composer, 0)) / 2);
            long fontSize = DpToSpKt.toSp(fontSizeDp, composer, 0);
            TextStyle style = MaterialTheme.a.c(composer, MaterialTheme.b).a();
            // dirty & 0xe forwards the change state of categoryName; 0x6c00 marks the remaining
            // fixed arguments as static.
            AutoSizeTextKt.AutoSizeText(categoryName, textModifier, getTextColor(textColor), false, 1, halfFontSize,
                    fontSize, style, composer, dirty & 0xe | 0x6c00, 0);
            composer.S(2089600798);
            // The spacer and badge exist only for a "Y" code, inside their own group so the slot
            // table stays consistent.
            if (isNew) {
                SpacerKt.a(SizeKt.r(emptyModifier, Dp.k(4)), composer, 6);
                NewBadge(composer, 0);
            }
            composer.I();
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda reuses the original changed and defaults, so defaults are filled in
        // again on the next pass.
        ScopeUpdateScope endScope = composer.A();
        if (endScope != null) {
            String finalCode = code;
            Modifier finalModifier = itemModifier;
            endScope.a((nextComposer, force) -> restartCategoryItem(categoryName, categoryIdx, selected, finalCode,
                    finalModifier, onCategoryItem, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * NewBadge is a fixed-size circle with a centred white "N" and takes no parameters, so it is
     * never skipped.
     */
    private static final void NewBadge(Composer composer, int changed) {
        composer.S(1921503694);
        if (ComposerKt.H()) {
            ComposerKt.Q(1921503694, changed, -1,
                    "com.example.shopapp.ui.screen.guide.component.CategoryItem.NewBadge (CategoryItem.kt:74)");
        }
        float badgeSize = PrimitiveResources_androidKt.a(2131165278, composer, 6);
        Modifier.Companion emptyModifier = Modifier.n;
        Modifier sizedModifier = SizeKt.n(emptyModifier, badgeSize);
        Color.Companion colorCompanion = Color.b;
        Modifier badgeModifier = BackgroundKt.a(sizedModifier, colorCompanion.c(), RoundedCornerShapeKt.e());
        MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.e(), false);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        Modifier materialized = ComposedModifierKt.e(composer, badgeModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.g_4;
        Function0 factory = nodeCompanion.a();
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.u();
        if (composer.p()) {
            composer.T(factory);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.c());
        Updater.c(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.p() || !Intrinsics.a(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.n(compositeKeyHash, setCompositeKeyHash);
        }
        Updater.c(updater, materialized, nodeCompanion.d());
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The -0.5 dp horizontal offset shifts the glyph so it appears centred inside the circle.
        TextKt.a("N", OffsetKt.c(emptyModifier, Dp.k((float) -0.5), 0.0F, 2, null), colorCompanion.f(),
                DpToSpKt.toSp(PrimitiveResources_androidKt.a(2131165391, composer, 6), composer, 0),
                null, FontWeight.b.a(), null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null,
                new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, new PlatformTextStyle(false), null, 0, 0, null, 16252927, null), composer, 196998, 0, 64976);
        composer.P();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
    }

    private static final long CategoryItem$lambda$1(State state) {
        return ((Color) state.getValue_2()).u();
    }

    private static final long getTextColor(State state) {
        return ((Color) state.getValue_2()).u();
    }

    /**
     * The drawable is sized to the full draw area before every draw; a null drawable draws
     * nothing.
     */
    private static final Unit drawBackground(Drawable drawable, DrawScope $this$drawBehind) {
        Intrinsics.e($this$drawBehind, "$this$drawBehind");
        if (drawable != null) {
            DrawableKt.c(drawable, 0, 0, (int) Size.i($this$drawBehind.b()),
                    (int) Size.g($this$drawBehind.b()));
        }
        if (drawable != null) {
            drawable.draw(AndroidCanvas_androidKt.d($this$drawBehind.Q0().h()));
        }
        return Unit.a;
    }

    private static final Unit onCategoryClick(Function1 onCategoryItem, String categoryIdx) {
        onCategoryItem.invoke(categoryIdx);
        return Unit.a;
    }

    private static final Unit restartCategoryItem(String categoryName, String categoryIdx, boolean selected,
            String categoryCode, Modifier modifier, Function1 onCategoryItem, int changed, int defaults,
            Composer composer, int force) {
        // Setting bit 1 of changed forces recomposition of this scope instead of skipping it.
        CategoryItem(categoryName, categoryIdx, selected, categoryCode, modifier, onCategoryItem, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
