/*
 * Renders the item at a given index of a lazy list of preview items: the AppPreviewItem taken from
 * items, followed by a 1 dp horizontal divider in the theme's divider color. Clicks reach the
 * caller through onItemClick, which is handed to PreviewItem. Before drawing, content merges the
 * caller's change flags with its own checks of scope and index to decide whether the body can be
 * skipped.
 */
package ui.apppreview;

import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.DividerKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import app.preview2.AppPreviewItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class PreviewListItemContent extends Lambda implements Function4 {
    /**
     * Read by index on each run of the body. Each element must be an AppPreviewItem.
     */
    final List items;
    final Function1 onItemClick;

    public PreviewListItemContent(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onItemClick = function1;
    }

    public final void content(LazyItemScope scope, int index, Composer composer, int changed) {
        // Record which inputs changed since the last composition.
        int dirty = changed;
        // If the caller left the scope bits unset, 4 marks a changed scope and 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // The index is handled the same way: 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs dirty & 147 to equal 146: scope unchanged (2), index unchanged (16), bit
        // 128 set and bit 1 clear. With changed = 0 and nothing changed, dirty is 18 and 18 & 147
        // = 18, so the body still runs.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // An index outside the list throws IndexOutOfBoundsException, and an element of
            // another type throws ClassCastException.
            AppPreviewItem item = (AppPreviewItem) this.items.get(index);
            // The group start here must pair with composer.endReplaceGroup() below.
            composer.startReplaceGroup(-203898206);
            AppPreviewDialogKt.PreviewItem(item, this.onItemClick, composer, 0);
            // A divider is drawn after every item, including the last one.
            ComposeCalls.HorizontalDivider9IZ8Weo(null, ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider(), composer, 48, 1);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        content((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
