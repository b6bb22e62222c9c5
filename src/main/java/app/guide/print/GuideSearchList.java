/*
 * Draws the scrollable category column of the guide dialog as a Function2 composable. content
 * builds a LazyColumn that fills the available space and uses the list state remembered by the
 * categories slot, so the scroll position survives recomposition. The column's builder,
 * categoryItems, reads the categories section from the shared state. It adds one GuideSearchItem
 * per category, in list order, and all of them share the same action callback.
 */
package app.guide.print;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposerKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.guide.esim.GuideEsimCategory;
import app.guide.esim.GuideSection;

import java.util.List;

final class GuideSearchList implements Function2 {
    final LazyListState listState;
    final State stateHolder;
    final Function1 onAction;

    GuideSearchList(LazyListState lazyListState, State guideStateHolder, Function1 unaryFunction) {
        this.listState = lazyListState;
        this.stateHolder = guideStateHolder;
        this.onAction = unaryFunction;
    }

    /**
     * A null section or a null list adds no items, leaving an empty column instead of failing.
     */
    private static final Unit categoryItems(State guideStateHolder, Function1 unaryFunction, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        GuideSection categories = GuideEsimDialogKt.getState(guideStateHolder).getCategories();
        if (categories != null) {
            List<GuideEsimCategory> listC = categories.getCategories();
            if (listC != null) {
                for (GuideEsimCategory guideEsimCategory : listC) {
                    // Each category gets its own item, wrapping a GuideSearchItem built for that
                    // category and the shared callback.
                    ComposeCalls.lazyListScopeItemDefault(lazyListScope, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1601182233, true, new GuideSearchItem(guideEsimCategory, unaryFunction)), 3, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skip check: the body is skipped only when the flags report unchanged input and the
        // composer is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1829090959, i, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous> (GuideEsimDialog.kt:68)");
            }
            androidx.compose.ui.Modifier modifierF = ComposeCalls.fillMaxSizeDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
            LazyListState lazyListState = this.listState;
            composer.startReplaceGroup(-1677413027);
            // The builder lambda is rebuilt when the state holder or the action callback changes;
            // otherwise LazyColumn is given the same instance again.
            boolean zR = composer.changed(this.stateHolder) | composer.changed(this.onAction);
            State guideStateHolder = this.stateHolder;
            Function1 unaryFunction = this.onAction;
            Object objG = composer.rememberedValue();
            if (zR || objG == Composer.Companion.getEmpty()) {
                objG = (Function1) lazyListScope -> categoryItems(guideStateHolder, unaryFunction, (LazyListScope) lazyListScope);
                composer.updateRememberedValue(objG);
            }
            composer.endReplaceGroup();
            // The listState is the same one passed to Categories in the dialog, so both see one
            // scroll position.
            LazyDslKt.LazyColumn(modifierF, lazyListState, null, false, null, null, null, false, (Function1) objG, composer, 6, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
