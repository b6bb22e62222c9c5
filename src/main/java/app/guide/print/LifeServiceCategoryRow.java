/*
 * Draws one row of the category list: a CategoryItem built from the category's name, index and
 * selected flag, followed by a divider colored from AppTheme. Clicking the item sends
 * ScreenEvent.OnCategoryItem through onAction. The click lambda is remembered and kept until
 * onAction changes.
 */
package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.guide.component.CategoryItemKt;

import app.ui.contract2.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.guide.model.GuideLifeServiceCategories;

import app.theme.AppTheme;

final class LifeServiceCategoryRow implements Function3 {
    final GuideLifeServiceCategories val$category;
    final Function1 val$onAction;

    LifeServiceCategoryRow(GuideLifeServiceCategories guideLifeServiceCategories, Function1 onAction) {
        this.val$category = guideLifeServiceCategories;
        this.val$onAction = onAction;
    }

    /**
     * Wraps the string CategoryItem reports on click in OnCategoryItem. A null string fails the
     * not-null check before any event is sent.
     */
    private static final Unit onCategoryClick(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new ScreenEvent.OnCategoryItem(it));
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the body when nothing relevant changed and the composer may skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2083965039, changed, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideLifeServiceDialog.kt:74)");
            }
            String categoryName = this.val$category.getCategoryName();
            String categoryIdx = this.val$category.getCategoryIdx();
            boolean isSelected = this.val$category.isSelected();
            composer.startReplaceGroup(-30952765);
            // The click lambda is rebuilt only when onAction changed or no value was stored yet,
            // so CategoryItem sees a stable callback otherwise.
            boolean zChanged = composer.changed(this.val$onAction);
            final Function1 onAction = this.val$onAction;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1) it -> onCategoryClick(onAction, (String) it);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 onItemClick = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            CategoryItemKt.CategoryItem(categoryName, categoryIdx, isSelected, null, null, onItemClick, composer, 0, 24);
            // A divider follows every item, including the last, and its color is read from the
            // theme on each composition.
            ComposeCalls.HorizontalDivider9IZ8Weo(null, ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Untyped bridge: casts the scope and composer, unboxes the flags, then calls the typed
     * invoke.
     */
    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
