/*
 * Builds the scrollable body of a guide dialog as a Compose LazyColumn, which the runtime invokes
 * through the Function2 entry point with a Composer and a change mask. renderContent reads the
 * dialog state through RalteRoDialogKt.getUiState and styles the column from the first entry's
 * single-image flag. It then hands LazyColumn a remembered builder. That builder, buildItems, adds
 * one list item per content entry, and each item is drawn by RalteRoContentItem with the same
 * state holder and event callback.
 */
package app.guide.print;

import androidx.compose.runtime.Composer.Companion;
import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import app.guide.model2.RalteRoContentList;
import app.guide.model2.RalteRoContents;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.graphics.Color;

final class GuideItemList implements Function2 {
    /**
     * Scroll state owned by the caller and passed unchanged to LazyColumn.
     */
    final LazyListState listState;
    /**
     * Dialog state, read through getUiState both when composing and inside the item builder, so
     * each read sees the contents current at that moment rather than a captured list.
     */
    final State stateHolder;
    /**
     * Receives the ScreenEvent values that items emit; handed to every RalteRoContentItem.
     */
    final Function1 onEvent;

    GuideItemList(LazyListState listState, State stateHolder, Function1 onEvent) {
        this.listState = listState;
        this.stateHolder = stateHolder;
        this.onEvent = onEvent;
    }

    /**
     * Runs as the LazyColumn content builder and adds one item per entry in list order. A null
     * contents object, a null list or an empty list adds nothing. Because it reads the state each
     * time it runs, the builder itself only needs rebuilding when the state holder or callback
     * changes.
     */
    private static final Unit buildItems(State stateHolder, Function1 onEvent, LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        RalteRoContentList contents = RalteRoDialogKt.getUiState(stateHolder).getContents();
        if (contents != null) {
            List items = contents.getContents();
            if (items != null) {
                for (RalteRoContents content : (List<RalteRoContents>) items) {
                    // The group key matches the one in RalteRoContentItem's trace call, and the
                    // remaining arguments take the item defaults.
                    ComposeCalls.lazyListScopeItemDefault(scope, null, null, ComposableLambdaKt.composableLambdaInstance(2126609076, true, new RalteRoContentItem(content, onEvent, stateHolder)), 3, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the column. The low two bits of changed and composer.getSkipping decide whether the
     * previous output can be kept: only the value 2, with skipping allowed, jumps straight to the
     * group end.
     */
    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is reported only while a trace is active; the traceEventEnd at the bottom
            // keeps the start and end calls paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(111187407, changed, -1,
                        "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous>.<anonymous> (RalteRoDialog.kt:113)");
            }
            Modifier.Companion companion = Modifier.Companion;
            String s = null;
            // Base modifier that fills all available space; the background is layered on top of it
            // below.
            Modifier modifier = ComposeCalls.fillMaxSizeDefault(companion, 0.0F, 1, null);
            RalteRoContentList contents = RalteRoDialogKt.getUiState(stateHolder).getContents();
            String s1;
            if (contents != null) {
                List items = contents.getContents();
                if (items != null) {
                    // An empty list is turned into null so that CollectionsKt.first, which throws
                    // on an empty list, is never reached with one; an empty list therefore counts
                    // the same as a missing flag.
                    if (((Collection) items).isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        // Example: a first entry with flag "Y" gives a white background and
                        // centred items; "N", a null flag or an empty list gives a transparent
                        // background and top alignment.
                        RalteRoContents first = (RalteRoContents) CollectionsKt.first(items);
                        if (first != null) {
                            s1 = first.getContentIsOneImg();
                        } else {
                            s1 = null;
                        }
                    } else {
                        s1 = null;
                    }
                } else {
                    s1 = null;
                }
            } else {
                s1 = null;
            }
            // Background colour and arrangement depend on whether the first content is a single-image guide
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(modifier, Intrinsics.areEqual(s1, "Y") ? ComposeCalls.colorWhite() : ComposeCalls.colorTransparent(), null, 2, null);
            // Repeats the first-entry lookup into s for the arrangement; s stays null whenever any
            // level is missing or the list is empty.
            RalteRoContentList contents1 = RalteRoDialogKt.getUiState(stateHolder).getContents();
            if (contents1 != null) {
                List items = contents1.getContents();
                if (items != null) {
                    if (((Collection) items).isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        RalteRoContents first = (RalteRoContents) CollectionsKt.first(items);
                        if (first != null) {
                            s = first.getContentIsOneImg();
                        }
                    }
                }
            }
            // Centre vertically for a single-image guide; otherwise stack items from the top.
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Intrinsics.areEqual(s, "Y") ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter() : androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            LazyListState state = listState;
            // Remembers the builder lambda in its own replace group so it is rebuilt only when
            // stateHolder or onEvent changes, or when the slot is still empty on first
            // composition. The non-short-circuit | makes both changed calls run every time, which
            // keeps the composer's recorded inputs in step.
            composer.startReplaceGroup(-1041409492);
            boolean z = composer.changed(stateHolder) | composer.changed(onEvent);
            State stateHolder1 = stateHolder;
            Function1 onEvent1 = onEvent;
            Object o = composer.rememberedValue();
            if (z || o == Composer.Companion.getEmpty()) {
                o = (Function1) value -> buildItems(stateHolder1, onEvent1, (LazyListScope) value);
                composer.updateRememberedValue(o);
            }
            Function1 build = (Function1) o;
            composer.endReplaceGroup();
            // LazyColumn receives the styled modifier, the caller's scroll state, the chosen
            // arrangement and the remembered builder.
            LazyDslKt.LazyColumn(backgroundModifier, state, null, false, verticalArrangement, null, null, false, build, composer, 0, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
