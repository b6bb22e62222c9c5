/*
 * Builds the scrollable category column in the dialog's body slot. It is a full-width LazyColumn
 * driven by the LazyListState it shares with the surrounding Categories container, with one item
 * per category from the current guide state, each drawn by PenaltyItemContent. The builder lambda
 * is remembered per state object and onEvent, and it reads the categories each time it runs, so
 * new category data arrives through the state.
 */
package app.guide.print;

import app.compose.ComposeCalls;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;

import app.penalty.guide.GuidePenaltyCategories;
import app.penalty.guide.GuidePenaltyCategoryList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.foundation.lazy.LazyDslKt;

/**
 * listState is shared with the Categories container, guideState is the dialog's collected UI
 * state, and onEvent is the action callback handed to each item.
 */
final class PenaltyListContent implements Function2 {
    final LazyListState listState;
    final State guideState;
    final Function1 onEvent;
    PenaltyListContent(LazyListState listState, State guideState, Function1 onEvent) {
        this.listState = listState;
        this.guideState = guideState;
        this.onEvent = onEvent;

    }
    /**
     * Adds one item per category, in list order. A missing container or list adds no items, so the
     * column is empty rather than failing. For example, three categories give three items, each
     * followed by its divider.
     */
    private static final Unit invoke$lambda$1$lambda$0(State $state$delegate, Function1 $onEvent, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");

        GuidePenaltyCategoryList guidePenaltyCategoryList = GuidePenaltyDialogKt.getState($state$delegate).getCategories();
        List list = guidePenaltyCategoryList != null ? guidePenaltyCategoryList.getCategories() : null;
        Iterable<GuidePenaltyCategories> categories = list;

        if (categories != null) {
            for (Object element$iv : categories) {
                GuidePenaltyCategories category = (GuidePenaltyCategories) element$iv;

                // No key is passed, so items are identified by their position in the list.
                ComposeCalls.lazyListScopeItemDefault($this$LazyColumn,
                        null,
                        null,
                        ComposableLambdaKt.composableLambdaInstance(24433295,
                                true,
                                new PenaltyItemContent(category, $onEvent)
                        ),
                        3,
                        null
                );
            }


        }
        return Unit.INSTANCE;
    }
    /**
     * Skips when the low force bit is clear, bit 1 reports the call unchanged, and the composer
     * allows skipping.
     */
    public final void drawList(Composer $composer, final int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-308382070,
                    $changed,
                    -1,
                    "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous>.<anonymous> (GuidePenaltyDialog.kt:74)"
            );
        }
        Modifier modifier = ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
        LazyListState state = this.listState;

        $composer.startReplaceGroup(454333582);
        // The builder is rebuilt only for a different state object or callback. Category changes
        // inside the state need no rebuild, because the builder reads them when it runs.
        boolean changed$iv$iv = $composer.changed(this.guideState) | $composer.changed(this.onEvent);
        Object it$iv$iv = $composer.rememberedValue();
        if (changed$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            Function1 $this$LazyColumn_u24lambda_u241_u240 = (Function1) new Function1() {
                public final Object invoke(Object scope) {
                    return PenaltyListContent.invoke$lambda$1$lambda$0(guideState,
                            onEvent,
                            (LazyListScope) scope
                    );
                }
            };
            $composer.updateRememberedValue($this$LazyColumn_u24lambda_u241_u240);
            it$iv$iv = $this$LazyColumn_u24lambda_u241_u240;
        }
        $composer.endReplaceGroup();

        // Mask 252 defaults the third to eighth parameters, so only the modifier, the shared list
        // state and the builder are supplied.
        LazyDslKt.LazyColumn(modifier,
                state,
                null,
                false,
                null,
                null,
                null,
                false,
                (Function1) it$iv$iv,
                $composer,
                6,
                252
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        drawList((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
