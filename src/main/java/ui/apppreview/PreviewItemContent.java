/*
 * Renders one lazy-list item that holds a single preview category, by calling PreviewCategory with
 * the category captured at construction. invoke unpacks the lazy item scope, composer and change
 * flags and passes them to content.
 */
package ui.apppreview;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.preview2.AppPreviewCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

final class PreviewItemContent implements Function3 {
    /**
     * Captured once at construction, so every call renders this same category.
     */
    final AppPreviewCategory category;

    PreviewItemContent(AppPreviewCategory appPreviewCategory) {
        this.category = appPreviewCategory;
    }

    public final void content(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1097623892, changed, -1, "sjw.core.monkeysphone.ui.screen.apppreview.PreviewCategories.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppPreviewDialog.kt:203)");
            }
            AppPreviewDialogKt.PreviewCategory(this.category, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments of other types throw ClassCastException.
        content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
