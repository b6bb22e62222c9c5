package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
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

import app.guide.model.AddressGroupModel;
import app.guide.model.GuideLifeServiceContents;

/**
 * Compose body of the life-service guide dialog (GuideLifeServiceDialog's Content slot): a full-width LazyColumn with
 * one GuideActionButtonsContent row per content of the selected category. Written from its one caller, in the
 * form of the other guide dialogs' bodies (PenaltyDialogContent, EsimGuideContent); the life-service contents
 * carry no one-image flag, so the list keeps the default background and stacks from the top.
 */
final class GuideActionButtons implements Function2 {
    final LazyListState listState;
    final State guideState;
    final Function1 onAction;
    final Function2 onContentImage;

    GuideActionButtons(LazyListState listState, State guideState, Function1 onAction, Function2 onContentImage) {
        this.listState = listState;
        this.guideState = guideState;
        this.onAction = onAction;
        this.onContentImage = onContentImage;
    }

    /** One item per content; no contents (none loaded yet) adds no items. */
    private static Unit buildContents(State guideState, Function1 onAction, Function2 onContentImage,
            LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        AddressGroupModel contents = GuideLifeServiceDialogKt.getGuideState(guideState).getContents();
        if (contents != null) {
            List<GuideLifeServiceContents> list = contents.getList();
            for (GuideLifeServiceContents content : list) {
                ComposeCalls.lazyListScopeItemDefault(lazyColumn, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-1203387335, true,
                                new GuideActionButtonsContent(content, onAction, onContentImage, guideState)), 3, null);
            }
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-203387335, changed, -1, "app.guide.print.GuideActionButtons.renderContent");
        }
        Modifier modifier = ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
        composer.startReplaceableGroup(-203387400);
        boolean changedState = composer.changed(guideState) | composer.changed(onAction) | composer.changed(onContentImage);
        State state = guideState;
        Function1 action = onAction;
        Function2 image = onContentImage;
        Object remembered = composer.rememberedValue();
        if (changedState || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) scope -> buildContents(state, action, image, (LazyListScope) scope);
            composer.updateRememberedValue(remembered);
        }
        Function1 content = (Function1) remembered;
        composer.endReplaceableGroup();
        LazyDslKt.LazyColumn(modifier, listState, null, false, Arrangement.INSTANCE.getTop(), null, null, false, content,
                composer, 0, 236);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
