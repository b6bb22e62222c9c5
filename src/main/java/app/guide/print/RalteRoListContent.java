/*
 * Fills the category panel's list slot with a full-size LazyColumn bound to the given scroll
 * state. Its content block reads the current state's category list and adds one RalteRoCategoryRow
 * item per category, passing each row the action callback so row clicks reach the screen's event
 * handler. The block is cached per state holder and callback pair. If either the category list or
 * its items are null, the column stays empty.
 */
package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.guide.model2.RalteRoCategory;
import app.guide.model2.RalteRoCategoryList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class RalteRoListContent implements Function2 {
    final LazyListState $listState;
    final State $uiState$delegate;
    final Function1 $onAction;

    RalteRoListContent(LazyListState $listState, State $uiState$delegate, Function1 $onAction) {
        this.$listState = $listState;
        this.$uiState$delegate = $uiState$delegate;
        this.$onAction = $onAction;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other slot content: a masked value of 2 with skipping allowed
        // means there is nothing to redraw.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2096204946, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous>.<anonymous> (RalteRoDialog.kt:73)");
            }
            Modifier modifier = ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null);
            LazyListState listState = $listState;
            State $captured = $uiState$delegate;
            Function1 $captured0 = $onAction;
            composer.startReplaceGroup(-1041483759);
            // The cache is keyed on the holder and callback objects, not on the state's value. The
            // block reads the value each time the lazy list runs it, so a state change does not
            // need a new block.
            boolean changedInstance = composer.changed($captured) | composer.changed($captured0);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 content = (Function1) $this$LazyColumn -> invoke$lambda$2$0($captured, $captured0, (LazyListScope) $this$LazyColumn);
                composer.updateRememberedValue(content);
                rememberedValue = content;
            }
            composer.endReplaceGroup();
            // 6 reports the modifier as static. 252 sets bits 2 to 7, marking the six arguments
            // between the list state and the content block as defaulted, so only the modifier,
            // state and content are supplied.
            LazyDslKt.LazyColumn(modifier, listState, null, false, null, null, null, false, (Function1) rememberedValue, composer, 6, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2$0(State $uiState$delegate, Function1 $onAction, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        RalteRoCategoryList categories = RalteRoDialogKt.getUiState($uiState$delegate).getCategories();
        // A null category list or a null item list both give an empty column rather than an error.
        if (categories != null) {
            List $this$forEach$iv = categories.getItems();
            if ($this$forEach$iv != null) {
                for (Object element$iv : $this$forEach$iv) {
                    RalteRoCategory category = (RalteRoCategory) element$iv;
                    // Each category becomes its own item with no key or content type given, and a
                    // fresh row object captures that category and the shared callback.
                    ComposeCalls.lazyListScopeItemDefault($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(497584299, true, new RalteRoCategoryRow(category, $onAction)), 3, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
