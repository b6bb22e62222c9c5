/*
 * Draws one row of the category list: a CategoryItem built from the category's name, index,
 * selection flag and new marker, followed by a thin divider. Clicks from the item arrive as a
 * string, which the row wraps in a ScreenEvent.OnCategoryItem and hands to the list's action
 * callback, so selection flows back to the screen's event handler.
 */
package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.guide.model2.RalteRoCategory;
import app.ui.contract2.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.guide.component.CategoryItemKt;
import app.theme.AppTheme;

final class RalteRoCategoryRow implements Function3 {
    final RalteRoCategory $item;
    final Function1 $onItemClick;

    RalteRoCategoryRow(RalteRoCategory $item, Function1 $onItemClick) {
        this.$item = $item;
        this.$onItemClick = $onItemClick;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags read 16, nothing changed and no rerun is forced; with skipping
        // allowed, the row keeps its last output.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(497584299, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RalteRoDialog.kt:79)");
            }
            String categoryName = $item.getCategoryName();
            String categoryIdx = $item.getCategoryIdx();
            boolean isSelected = $item.getIsSelected();
            String isNew = $item.getIsNew();
            composer.startReplaceGroup(-1541944137);
            boolean changedInstance = composer.changed($onItemClick);
            Function1 $captured = $onItemClick;
            Object rememberedValue = composer.rememberedValue();
            // The click adapter is rebuilt only when onItemClick differs from the stored one or
            // nothing is stored yet, so CategoryItem receives the same instance across
            // recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) (it) -> invoke$lambda$0($captured, (String) it);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The final 16 is 1 << 4, marking the fifth argument, passed as null, as defaulted.
            CategoryItemKt.CategoryItem(categoryName, categoryIdx, isSelected, isNew, null, onClick, composer, 0, 16);
            // The divider is 1 dp thick, and its color is read from the theme on every pass.
            ComposeCalls.HorizontalDivider9IZ8Weo(null, ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer, 6).getDividerColor(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null string, then sends a new OnCategoryItem event carrying it for every click.
     */
    private static final Unit invoke$lambda$0(Function1 $onItemClick, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        $onItemClick.invoke(new ScreenEvent.OnCategoryItem(it));
        return Unit.INSTANCE;
    }
}
