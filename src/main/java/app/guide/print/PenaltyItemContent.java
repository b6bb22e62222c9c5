/*
 * Draws one entry of the dialog's category list: a CategoryItem labelled with the category's wire
 * type, followed by a one-dp divider in the theme's divider color. Selecting the item sends a
 * ScreenEvent.OnCategoryItem with the category index to onEvent. The selected flag is only read
 * from the category, never changed here.
 */
package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.material3.DividerKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import app.penalty.guide.GuidePenaltyCategories;


import ui.guide.component.CategoryItemKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.contract2.ScreenEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * category supplies the label, index and selected flag; onEvent is the dialog's action callback.
 */
final class PenaltyItemContent implements Function3 {
    final GuidePenaltyCategories category;
    final Function1 onEvent;
    PenaltyItemContent(GuidePenaltyCategories category, Function1 onEvent) {
        this.category = category;
        this.onEvent = onEvent;
    }
    /**
     * Click handler: wraps the clicked category index in OnCategoryItem; the index must not be
     * null.
     */
    private static final Unit invoke$lambda$1$lambda$0$lambda$0(Function1 $onEvent, String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        $onEvent.invoke(new ScreenEvent.OnCategoryItem(it));
        return Unit.INSTANCE;
    }
    public final void drawItem(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 17) == 16 && $composer.getSkipping()) {

            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(24433295,
                        $changed,
                        -1,
                        "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuidePenaltyDialog.kt:80)"
                );
            }
            // The visible label is the wire type, while the category index is what the item passes
            // back when clicked.
            String content = this.category.getWireType();
            String contentId = this.category.getCategoryIdx();
            boolean isSelected = this.category.getSelected();
            $composer.startReplaceGroup(1940193555);
            // Keyed on onEvent, so a new callback gets a fresh click lambda and an unchanged one
            // reuses the remembered lambda.
            boolean changed$iv = $composer.changed(this.onEvent);
            Object it$iv = $composer.rememberedValue();
            if (changed$iv || it$iv == Composer.Companion.getEmpty()) {
                Function1 $this$CategoryItem_u24lambda_u243_u240_u240 = (Function1) new Function1() {
                    public final Object invoke(Object categoryIdx) {
                        return PenaltyItemContent.invoke$lambda$1$lambda$0$lambda$0(onEvent,
                                (String) categoryIdx
                        );
                    }
                };
                $composer.updateRememberedValue($this$CategoryItem_u24lambda_u243_u240_u240);
                it$iv = $this$CategoryItem_u24lambda_u243_u240_u240;
            }
            $composer.endReplaceGroup();

            // Mask 24 (8|16) leaves the fourth and fifth parameters, both passed as null, at their
            // defaults.
            CategoryItemKt.CategoryItem(content,
                    contentId,
                    isSelected,
                    null,
                    null,
                    (Function1) it$iv,
                    $composer,
                    0,
                    24
            );
            // A divider follows every item, the last included. Mask 1 leaves the first parameter,
            // passed as null, at its default, while the thickness is 1 dp and the color comes from
            // the theme.
            ComposeCalls.HorizontalDivider9IZ8Weo(null,
                    ComposeCalls.dpConstructorimpl(1),
                    AppTheme.INSTANCE.getColors($composer, 6).getDivider(),
                    $composer,
                    48,
                    1
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();

            }
        }
    }
    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        this.drawItem((LazyItemScope) item,
                (Composer) composer,
                ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
