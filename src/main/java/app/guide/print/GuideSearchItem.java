/*
 * Draws one entry of the category list: a CategoryItem with the category's name, index and
 * selection flag, followed by a 1 dp divider in the theme's divider colour. A tap arrives from
 * CategoryItem as a String and is wrapped into ScreenEvent.OnCategoryItem before it goes to the
 * shared callback. GuideSearchList makes one instance per category and uses it as lazy item
 * content.
 */
package app.guide.print;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.compose.ComposeCalls;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.guide.component.CategoryItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract2.ScreenEvent;

import app.guide.esim.GuideEsimCategory;

import app.theme.AppTheme;

final class GuideSearchItem implements Function3 {
    final GuideEsimCategory category;
    final Function1 onItemClick;

    GuideSearchItem(GuideEsimCategory guideEsimCategory, Function1 unaryFunction) {
        this.category = guideEsimCategory;
        this.onItemClick = unaryFunction;
    }

    /**
     * Throws on a null string before sending anything; the Unit return fits the Function1 lambda
     * it backs.
     */
    private static final Unit selectCategory(Function1 unaryFunction, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        unaryFunction.invoke(new ScreenEvent.OnCategoryItem(str));
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope itemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skip check: the body is skipped only when the flags report unchanged input and the
        // composer is skipping.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1601182233, i, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideEsimDialog.kt:74)");
            }
            String categoryName = this.category.getCategoryName();
            String categoryIdx = this.category.getCategoryIdx();
            boolean zIsSelected = this.category.isSelected();
            // The click lambda is remembered and rebuilt only when onItemClick changes, so
            // recomposition does not hand CategoryItem a new callback each time.
            composer.startReplaceGroup(-950458366);
            Function1 unaryFunction = this.onItemClick;
            boolean zR = composer.changed(unaryFunction);
            Object objG = composer.rememberedValue();
            if (zR || objG == Composer.Companion.getEmpty()) {
                objG = (Function1) it -> selectCategory(unaryFunction, (String) it);
                composer.updateRememberedValue(objG);
            }
            composer.endReplaceGroup();
            CategoryItemKt.CategoryItem(categoryName, categoryIdx, zIsSelected, null, null, (Function1) objG, composer, 0, 24);
            // The divider is drawn after every item, including the last one, so the list ends with
            // a divider.
            ComposeCalls.HorizontalDivider9IZ8Weo(null, ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
