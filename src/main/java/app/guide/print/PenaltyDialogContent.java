/*
 * Renders a full-width lazy column of penalty guide contents as a composable two-argument
 * function. renderContent reads the guide state through stateHolder and picks the background and
 * vertical arrangement from the first content's one-image flag. It then hands LazyColumn a
 * remembered builder lambda. That lambda calls buildPenaltyList, which adds one item per content,
 * each drawn by PenaltyActionContent with the same state and handlers. The builder is rebuilt only
 * when the state holder or either handler changes.
 */
package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.penalty.guide.GuidePenaltyContentList;
import app.penalty.guide.GuidePenaltyContents;

/**
 * Holds the scroll state, the state holder and the two handlers given at construction; none of
 * them is reassigned afterwards.
 */
final class PenaltyDialogContent implements Function2 {
    final LazyListState listState;
    final State stateHolder;
    final Function2 actionHandler;
    final Function1 clickHandler;

    PenaltyDialogContent(LazyListState listState, State stateHolder,
                        Function2 actionHandler,
                        Function1 clickHandler) {
        this.listState = listState;
        this.stateHolder = stateHolder;
        this.actionHandler = actionHandler;
        this.clickHandler = clickHandler;
    }

    /**
     * Runs inside the LazyColumn builder; a null content list, a null inner list or an empty list
     * adds no items. For three contents, three items are added in list order, each wrapping a
     * PenaltyActionContent for that content.
     */
    private static final Unit buildPenaltyList(State guideState, Function2 onAction, Function1 onClick, LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        GuidePenaltyContentList contentList = GuidePenaltyDialogKt.getState(guideState).getContents();

        if (contentList != null) {
            List<GuidePenaltyContents> contents = contentList.getContents();
            if (contents != null) {
                for (GuidePenaltyContents content : contents) {
                    ComposeCalls.lazyListScopeItemDefault(lazyColumn, null, null,
                            ComposableLambdaKt.composableLambdaInstance(404528802, true,
                                    new PenaltyActionContent(content, onAction, onClick, guideState)), 3, null);
                }
            }
        }

        // Returning Unit lets this method serve as the body of the Function1 builder created in
        // renderContent.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument must be the Composer and the second a Number holding the changed
        // bitmask; any other argument types make the casts throw ClassCastException.
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the body is
        // skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1699191607, changed, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous>.<anonymous> (GuidePenaltyDialog.kt:101)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposeCalls.fillMaxWidthDefault(companion, 0.0f, 1, null);
            // Any null along the chain (content list, inner list, empty list or missing first
            // element) leaves value2 null, which the next check treats as not "Y".
            GuidePenaltyContentList contentList = GuidePenaltyDialogKt.getState(stateHolder).getContents();
            String value2 = null;
            if (contentList != null) {
                List<GuidePenaltyContents> contents = contentList.getContents();
                if (contents != null) {
                    List<GuidePenaltyContents> collection = contents.isEmpty() ? null : contents;
                    if (collection != null) {
                        GuidePenaltyContents contents2 = (GuidePenaltyContents) CollectionsKt.firstOrNull(collection);
                        if (contents2 != null) {
                            value2 = contents2.getContentIsOneImg();
                        }
                    }
                }
            }

            // Only an exact "Y" on the first content selects white (as the eSIM guide does); null, empty or
            // any other value falls back to transparent.
            Modifier modifier2 = ComposeCalls.backgroundbw27NRUDefault(modifier, Intrinsics.areEqual(value2, "Y") ? ComposeCalls.colorWhite() : ComposeCalls.colorTransparent(), null, 2, null);
            // Reads the state again through the same chain, so value3 carries the same flag and is
            // used for the arrangement instead of the background.
            GuidePenaltyContentList contentList2 = GuidePenaltyDialogKt.getState(stateHolder).getContents();
            String value3 = null;
            if (contentList2 != null) {
                List<GuidePenaltyContents> contents3 = contentList2.getContents();
                if (contents3 != null) {
                    List<GuidePenaltyContents> collection2 = contents3.isEmpty() ? null : contents3;
                    if (collection2 != null) {
                        GuidePenaltyContents firstContent = (GuidePenaltyContents) CollectionsKt.firstOrNull(collection2);
                        if (firstContent != null) {
                            value3 = firstContent.getContentIsOneImg();
                        }
                    }
                }
            }

            // With "Y" the items stack from the top; with anything else, including null, they are
            // anchored at the bottom, so a short list sits at the lower edge.
            Arrangement.Vertical arrangement = Intrinsics.areEqual(value3, "Y") ? Arrangement.INSTANCE.getTop() : Arrangement.INSTANCE.getBottom();
            LazyListState state = this.listState;
            // The replaceable group scopes the remembered slot, so rememberedValue reads the
            // lambda stored by the previous composition.
            composer.startReplaceableGroup(454385910);
            // The bitwise OR evaluates all three changed calls, so each input is compared and
            // recorded on every composition.
            boolean changedState =
                    composer.changed(stateHolder) |
                            composer.changed(actionHandler) |
                            composer.changed(clickHandler);
            State guideState = stateHolder;
            Function2 onAction = actionHandler;
            Function1 onClick = clickHandler;

            Object remembered = composer.rememberedValue();
            // A new builder is created on first composition, when the slot is empty, or when any
            // of the three inputs changed. Otherwise LazyColumn receives the same function
            // instance as before.
            if (changedState || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) (lazyListScope) -> buildPenaltyList(guideState, onAction, onClick, (LazyListScope) lazyListScope);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceableGroup();

            // LazyColumn receives the background modifier, the shared scroll state, the chosen
            // arrangement and the builder. The remaining parameters are left at their defaults, as
            // selected by the trailing bitmask.
            LazyDslKt.LazyColumn(modifier2,
                    state, null,
                    false, arrangement,
                    null, null,
                    false, content, composer,
                    0, 236);
            // Ends the trace event started at the top, and only when tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
