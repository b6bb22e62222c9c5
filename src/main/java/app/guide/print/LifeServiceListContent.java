/*
 * Builds the category-list slot: a full-width LazyColumn, driven by the LazyListState the dialog
 * created, holding one LifeServiceCategoryRow item per category in the shared guide state. The
 * list-building lambda is remembered, and it is rebuilt only when the guide state holder or
 * onAction changes. The lambda reads the state again each time the list is built.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.guide.model.AddressModelList;
import app.guide.model.GuideLifeServiceCategories;

final class LifeServiceListContent implements Function2 {
    /**
     * Scroll state created by the dialog's categories slot and passed straight to LazyColumn.
     */
    final LazyListState val$listState;
    final State val$guideState;
    final Function1 val$onAction;

    LifeServiceListContent(LazyListState listState, State guideState, Function1 onAction) {
        this.val$listState = listState;
        this.val$guideState = guideState;
        this.val$onAction = onAction;
    }

    // 카테고리마다 목록 항목 하나를 추가한다.
    private static final Unit categoryItems(State guideState, Function1 onAction, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // A null categories model or a null list adds no items, which leaves the column empty.
        AddressModelList categories = GuideLifeServiceDialogKt.getGuideState(guideState).getCategories();
        if (categories != null) {
            List list = categories.getList();
            if (list != null) {
                // Categories appear in list order. Each row gets its own category and the shared
                // onAction.
                for (GuideLifeServiceCategories category : (List<GuideLifeServiceCategories>) list) {
                    ComposeCalls.lazyListScopeItemDefault($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(2083965039, true, new LifeServiceCategoryRow(category, onAction)), 3, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // (changed & 3) == 2 means the force bit is clear and the slot bit reports no change; only
        // then is skipping allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1577253254, changed, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog.<anonymous>.<anonymous> (GuideLifeServiceDialog.kt:68)");
            }
            Modifier modifierFillMaxWidth$default = ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
            LazyListState listState = this.val$listState;
            composer.startReplaceGroup(1404805634);
            // Both captured values are compared, so the builder lambda keeps its identity unless
            // one of them changes.
            boolean zChanged = composer.changed(this.val$guideState) | composer.changed(this.val$onAction);
            final State guideStateHolder = this.val$guideState;
            final Function1 onAction = this.val$onAction;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1) scope -> categoryItems(guideStateHolder, onAction, (LazyListScope) scope);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 content = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            // Only the modifier, the list state and the content builder are supplied; the
            // remaining LazyColumn parameters take their defaults.
            LazyDslKt.LazyColumn(modifierFillMaxWidth$default, listState, null, false, null, null, null, false, content, composer, 6, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Untyped bridge: casts the composer, unboxes the flags from a Number, then delegates to the
     * typed invoke.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
