package app.guide.print;

import androidx.compose.runtime.ComposerKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.prideto.GuideContent;
import app.prideto.VelsaTiaCategories;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Body of the categories pane: a full-size lazy list with one row per entry in the state's content
 * items.
 */
final class VelsaTiaListContent implements Function2 {
    final LazyListState listState;
    final State $uiState$delegate;
    final Function1 onAction;

    VelsaTiaListContent(LazyListState listState, State composeState, Function1 onAction) {
        this.listState = listState;
        this.$uiState$delegate = composeState;
        this.onAction = onAction;
    }

    /**
     * Emits nothing when the content or its item list is null, so the list stays empty until data
     * arrives.
     */
    private static final Unit buildItems(State composeState, Function1 onAction, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        GuideContent it = VelsaTiaDialog.getUiState(composeState).getContent();
        if (it != null) {
            List<VelsaTiaCategories> $this$fastForEach$iv = it.getCategories();
            if ($this$fastForEach$iv != null) {
                for (VelsaTiaCategories item$iv : $this$fastForEach$iv) {
                    // Each entry becomes its own lazy item. No key is given, so items are
                    // identified by position.
                    ComposeCalls.lazyListScopeItemDefault($this$LazyColumn, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(917261639, true, new GuideListItemContent(item$iv, onAction)), 3, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        int i = $changed;
        // With no parameters of its own, this pane is skipped only when the caller reports no
        // change and skipping is allowed.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1435100762, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous> (VelsaTiaDialog.kt:74)");
            }
            Modifier modifier = ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null);
            LazyListState state = this.listState;
            $composer.startReplaceGroup(1483699252);
            // The item builder is rebuilt only when the state holder or the action handler
            // instance changes.
            boolean invalid$iv = $composer.changed(this.$uiState$delegate) | $composer.changed(this.onAction);
            final State composeState = this.$uiState$delegate;
            final Function1 action = this.onAction;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1) scope -> buildItems(composeState, action, (LazyListScope) scope);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 content = (Function1) it$iv;
            $composer.endReplaceGroup();
            LazyDslKt.LazyColumn(modifier, state, null, false, null, null, null, false, content, $composer, 6, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
