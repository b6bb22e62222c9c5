/*
 * Builds scroll bar adapters that wrap a ScrollState. Inside a composition it also caches them as
 * remembered values. The create functions wrap the state directly in a PointInfoAction or an
 * InquiryAdapter. The remember functions reuse the composer's stored adapter and call the matching
 * create function only when nothing is stored or the scrollState argument counts as changed. Each
 * remember function opens an outer and an inner replaceable group and closes them in reverse
 * order.
 */
package scrollbar.compose;

import androidx.compose.foundation.ScrollState;

import P5.InquiryAdapter;
import P5.PointInfoAction;
import P5.ScrollbarAdapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import kotlin.jvm.internal.Intrinsics;

public abstract class ScrollbarAdapterKt {

    /**
     * Wraps a ScrollState in a PointInfoAction. Null is rejected with the parameter name
     * scrollState.
     */
    public static final ScrollbarAdapter createScrollbarAdapter(ScrollState scrollState) {

        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        return new PointInfoAction(scrollState);
    }

    /**
     * Applies the same null check as createScrollbarAdapter, but wraps the state in an
     * InquiryAdapter.
     */
    public static final ScrollbarAdapter createLazyScrollbarAdapter(ScrollState scrollState) {

        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        return new InquiryAdapter(scrollState);

    }

    public static final ScrollbarAdapter rememberScrollbarAdapter(ScrollState scrollState, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        composer.startReplaceableGroup(-973980108);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-973980108, $changed, -1, "io.github.oikvpqya.compose.fastscroller.rememberScrollbarAdapter (ScrollbarAdapter.android.kt:48)");
        }

        composer.startReplaceableGroup(200_812_400);
        // The two low bits of $changed decide the outcome: 0 asks composer.changed (0^6 is 6,
        // above 4), 2 skips that check and keeps the old adapter (2^6 is 4), and 4 forces a
        // rebuild because (4 & 6) equals 4.
        boolean invalid = ((($changed & 14) ^ 6) > 4 && composer.changed(scrollState)) || ($changed & 6) == 4;
        Object it = composer.rememberedValue();
        // getEmpty() is the marker meaning nothing is stored yet, so the first composition always
        // builds an adapter.
        if (invalid || it == Composer.Companion.getEmpty()) {
            it = createScrollbarAdapter(scrollState);
            composer.updateRememberedValue(it);
        }

        ScrollbarAdapter adapter = (ScrollbarAdapter) it;
        // Closes the inner group before tracing ends and the outer group closes, matching the
        // order the groups were opened in.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return adapter;
    }

    public static final ScrollbarAdapter rememberLazyScrollbarAdapter(ScrollState scrollState, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        composer.startReplaceableGroup(980434447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(980434447, $changed, -1, "io.github.oikvpqya.compose.fastscroller.rememberScrollbarAdapter (ScrollbarAdapter.android.kt:37)");

        }

        composer.startReplaceableGroup(200_803_120);
        // Uses the same change test as rememberScrollbarAdapter, so the lazy adapter is rebuilt
        // under identical conditions.
        boolean invalid = ((($changed & 14) ^ 6) > 4 && composer.changed(scrollState)) || ($changed & 6) == 4;
        Object it = composer.rememberedValue();
        if (invalid || it == Composer.Companion.getEmpty()) {
            it = createLazyScrollbarAdapter(scrollState);
            composer.updateRememberedValue(it);
        }

        ScrollbarAdapter adapter = (ScrollbarAdapter) it;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return adapter;
    }
}
