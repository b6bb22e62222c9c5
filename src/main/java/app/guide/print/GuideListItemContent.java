/*
 * Draws one category row inside a lazy list item. It passes the entry's category name, index and
 * selection flag to CategoryItem, then draws a 1 dp divider in the theme's divider color. A click
 * on the row wraps the clicked string in ScreenEvent.OnCategoryItem and hands it to onAction, so
 * whoever owns onAction decides what selection means.
 */
package app.guide.print;

import androidx.compose.runtime.ComposerKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.prideto.VelsaTiaCategories;

import app.ui.contract2.ScreenEvent;

import ui.guide.component.CategoryItemKt;

import app.theme.AppTheme;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class GuideListItemContent implements Function3 {
    /**
     * Category entry this row shows; its name, index and selected flag are read on every
     * composition that is not skipped.
     */
    final VelsaTiaCategories entry;
    /**
     * Shared action sink; the remembered click lambda is rebuilt whenever this instance changes.
     */
    final Function1 onAction;

    GuideListItemContent(VelsaTiaCategories entry, Function1 onAction) {
        this.entry = entry;
        this.onAction = onAction;
    }

    /**
     * Click adapter for the row: a null string throws in checkNotNullParameter before any event
     * reaches onAction.
     */
    private static final Unit selectCategory(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new ScreenEvent.OnCategoryItem(it));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Generic Function3 entry point: it unboxes the third argument into the int change flags
        // and delegates to the typed overload.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        LazyItemScope lazyItemScope = $this$item;
        Composer composer = $composer;
        int i = $changed;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With bit 1 of the flags clear and bit 16 set, and the composer able to skip, the whole
        // body is skipped and the previous output is kept.
        if (((i & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(917261639, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelsaTiaDialog.kt:80)");
            }
            String title = this.entry.getCategoryName();
            String subtitle = this.entry.getCategoryIdx();
            boolean isSelected = this.entry.isSelected();
            // The click lambda is cached in the composition and recreated only when onAction
            // changed or nothing is stored yet, so CategoryItem gets the same instance across
            // recompositions and can skip too.
            composer.startReplaceGroup(-1759901449);
            boolean invalid$iv = composer.changed(this.onAction);
            Function1 onAction = this.onAction;
            Object $this$cache$iv = composer.rememberedValue();
            if (invalid$iv || $this$cache$iv == Composer.Companion.getEmpty()) {
                $this$cache$iv = (Function1) value -> selectCategory(onAction, (String) value);
                composer.updateRememberedValue($this$cache$iv);
            }
            Function1 onSelect = (Function1) $this$cache$iv;
            composer.endReplaceGroup();
            // The two nulls take their defaults, because mask 24 (8 + 16) marks the fourth and
            // fifth parameters as not supplied.
            CategoryItemKt.CategoryItem(title, subtitle, isSelected, null, null, onSelect, composer, 0, 24);
            // The divider is 1 dp thick, and its color is read from AppTheme inside this
            // composition, so a theme change recolors it.
            ComposeCalls.HorizontalDivider9IZ8Weo(null, ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
