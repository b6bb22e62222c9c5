/*
 * Renders one content entry inside a lazy list item and picks its layout from the shared guide
 * state. When the first entry of the state's content list has contentIsOneImg equal to "Y", every
 * entry is drawn directly as image and text. Otherwise the entry becomes a selectable row, and the
 * image and text appear beneath it only while it is selected. Row taps and image loading callbacks
 * become ScreenEvent values sent to onEvent, while zoom requests go straight to onContentImage.
 */
package app.guide.print;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.penalty.guide.GuidePenaltyContentList;
import app.penalty.guide.GuidePenaltyContents;

import app.ui.contract2.ScreenEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.List;

/**
 * content is the entry drawn, guideState is the dialog's collected UI state, and onEvent is the
 * dialog's action callback.
 */
final class PenaltyActionContent implements Function3 {
    final GuidePenaltyContents content;
    final Function2 onContentImage;
    final Function1 onEvent;
    final State guideState;
    PenaltyActionContent(GuidePenaltyContents content, Function2 onContentImage, Function1 onEvent, State guideState) {
        this.content = content;
        this.onContentImage = onContentImage;
        this.onEvent = onEvent;
        this.guideState = guideState;
    }
    /**
     * Row click handler: sends OnContentItem carrying the clicked content index, which must not be
     * null.
     */
    private static final Unit invoke$lambda$1$lambda$0$lambda$0(Function1 $onEvent, String it) {

        Intrinsics.checkNotNullParameter(it, "it");

        $onEvent.invoke(new ScreenEvent.OnContentItem(it));
        return Unit.INSTANCE;
    }
    /**
     * Skips only when the caller reports no forced recomposition and the composer allows skipping;
     * otherwise it redraws from the current content and state.
     */
    public final void drawActions(LazyItemScope $this$item, Composer $composer, int $changed) {

        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;

        }
        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(404528802,
                    $changed,
                    -1,
                    "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuidePenaltyDialog.kt:110)"
            );
        }
        // contentIsOneImg stays null when the content container, its list or its first entry is
        // missing, or when the list is empty. The mode is always read from the first entry of the
        // whole list, never from this entry.
        GuidePenaltyContentList guidePenaltyContentList = GuidePenaltyDialogKt.getState(guideState).getContents();
        String contentIsOneImg = null;
        if (guidePenaltyContentList != null) {
            List items = guidePenaltyContentList.getContents();
            if (items != null) {
                // An empty list is treated like a missing one. For example, [] becomes null,
                // contentIsOneImg stays null, areEqual(null, "Y") is false, and the row layout is
                // used.
                if (((Collection) items).isEmpty()) {
                    items = null;
                }
                if (items != null) {
                    GuidePenaltyContents guidePenaltyContents = (GuidePenaltyContents) CollectionsKt.firstOrNull(items);
                    if (guidePenaltyContents != null) {
                        contentIsOneImg = guidePenaltyContents.getContentIsOneImg();
                    }
                }
            }
        }
        // Only the exact string "Y" selects the image-only layout; any other value, including
        // null, gives the selectable row.
        if (Intrinsics.areEqual(contentIsOneImg, "Y")) {
            // The two layouts use different group keys, so switching modes replaces the subtree
            // and its remembered lambdas instead of reusing them.
            $composer.startReplaceGroup(17879351);

            String contentTitle = this.content.getContentTitle();
            String contentLogo = this.content.getContentImg();
            String contentCaption = this.content.getContentDetail();

            Function2 binaryFunction = this.onContentImage;

            // Both image callbacks are remembered against onEvent. The first sends
            // OnContentImageLoading and the second sends OnContentImageLoaded, whatever their
            // local names suggest.
            $composer.startReplaceGroup(1940252392);

            boolean changed$iv = $composer.changed(this.onEvent);
            Object it$iv$iv = $composer.rememberedValue();
            if (changed$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                Function0 $this$ContentImageAndText_u24lambda_u244_u241_u240_u240 = (Function0) new Function0() {
                    public final Object invoke() {
                        return PenaltyActionContent.invoke$lambda$1$lambda$0$lambda$1(onEvent);

                    }
                };
                $composer.updateRememberedValue($this$ContentImageAndText_u24lambda_u244_u241_u240_u240);
                it$iv$iv = $this$ContentImageAndText_u24lambda_u244_u241_u240_u240;
            }

            Function0 onContentClose = (Function0) it$iv$iv;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(1940256039);
            boolean changed$iv2 = $composer.changed(this.onEvent);

            Object it$iv$iv2 = $composer.rememberedValue();
            if (changed$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {

                Function0 $this$ContentImageAndText_u24lambda_u244_u241_u240_u241 = (Function0) new Function0() {

                    public final Object invoke() {
                        return PenaltyActionContent.invoke$lambda$1$lambda$0$lambda$3(onEvent);
                    }
                };
                $composer.updateRememberedValue($this$ContentImageAndText_u24lambda_u244_u241_u240_u241);
                it$iv$iv2 = $this$ContentImageAndText_u24lambda_u244_u241_u240_u241;
            }
            Function0 onContentImageClose = (Function0) it$iv$iv2;
            $composer.endReplaceGroup();

            // Zoom requests go straight to the held onContentImage callback and do not pass
            // through onEvent.
            ContentImageAndTextKt.ContentImageAndText(contentTitle,
                    contentLogo,
                    contentCaption,
                    binaryFunction,
                    onContentClose,
                    onContentImageClose,
                    $composer,
                    0
            );
            $composer.endReplaceGroup();

        } else {
            $composer.startReplaceGroup(18552950);
            String contentId = this.content.getContentIdx();
            String contentTitle2 = this.content.getContentTitle();
            boolean isSelected = this.content.getSelected();
            $composer.startReplaceGroup(1940270673);

            // The click lambda is rebuilt only when onEvent changes, so recompositions with the
            // same callback reuse it.
            boolean changed$iv2 = $composer.changed(this.onEvent);
            Object it$iv$iv3 = $composer.rememberedValue();
            if (changed$iv2 || it$iv$iv3 == Composer.Companion.getEmpty()) {
                Function1 $this$GuideItemRow_u24lambda_u244_u243_u240_u240 = (Function1) new Function1() {

                    public final Object invoke(Object contentIdx) {

                        return PenaltyActionContent.invoke$lambda$1$lambda$0$lambda$0(onEvent,
                                (String) contentIdx
                        );
                    }
                };
                $composer.updateRememberedValue($this$GuideItemRow_u24lambda_u244_u243_u240_u240);
                it$iv$iv3 = $this$GuideItemRow_u24lambda_u244_u243_u240_u240;

            }
            $composer.endReplaceGroup();

            // Mask 8 leaves the fourth parameter, passed as null, at its default.
            GuideItemRowKt.GuideItemRow(contentId,
                    contentTitle2,
                    isSelected,
                    null,
                    (Function1) it$iv$iv3,
                    $composer,
                    0,
                    8
            );
            // Only a selected entry expands to show its image and text below the row; unselected
            // entries show the row alone.
            boolean selected = this.content.getSelected();
            if (selected) {
                String contentTitle3 = this.content.getContentTitle();
                String contentLogo2 = this.content.getContentImg();
                String contentCaption2 = this.content.getContentDetail();

                Function2 binaryFunction2 = this.onContentImage;
                // Same Loading and Loaded pair as the image-only layout, remembered under this
                // branch's own group keys.
                $composer.startReplaceGroup(1940288040);
                boolean changed$iv3 = $composer.changed(this.onEvent);

                Object it$iv$iv4 = $composer.rememberedValue();
                if (changed$iv3 || it$iv$iv4 == Composer.Companion.getEmpty()) {

                    Function0 $this$ContentImageAndText_u24lambda_u244_u244_u240_u240 = (Function0) new Function0() {

                        public final Object invoke() {
                            return PenaltyActionContent.invoke$lambda$1$lambda$0$lambda$5(onEvent);
                        }
                    };
                    $composer.updateRememberedValue($this$ContentImageAndText_u24lambda_u244_u244_u240_u240);
                    it$iv$iv4 = $this$ContentImageAndText_u24lambda_u244_u244_u240_u240;
                }
                Function0 onContentClose2 = (Function0) it$iv$iv4;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(1940291687);
                boolean changed$iv4 = $composer.changed(this.onEvent);
                Object it$iv$iv5 = $composer.rememberedValue();

                if (changed$iv4 || it$iv$iv5 == Composer.Companion.getEmpty()) {
                    Function0 $this$ContentImageAndText_u24lambda_u244_u244_u240_u241 = (Function0) new Function0() {
                        public final Object invoke() {

                            return PenaltyActionContent.invoke$lambda$1$lambda$0$lambda$7(onEvent);
                        }
                    };
                    $composer.updateRememberedValue($this$ContentImageAndText_u24lambda_u244_u244_u240_u241);
                    it$iv$iv5 = $this$ContentImageAndText_u24lambda_u244_u244_u240_u241;
                }
                Function0 onContentImageClose2 = (Function0) it$iv$iv5;
                $composer.endReplaceGroup();
                ContentImageAndTextKt.ContentImageAndText(contentTitle3,
                        contentLogo2,
                        contentCaption2,
                        binaryFunction2,
                        onContentClose2,
                        onContentImageClose2,
                        $composer,
                        0
                );

            }
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        this.drawActions((LazyItemScope) item,
                (Composer) composer,
                ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
    /**
     * Helpers come in pairs, one pair per layout. This one and lambda$5 send
     * OnContentImageLoading, while lambda$3 and lambda$7 send OnContentImageLoaded.
     */
    private static final Unit invoke$lambda$1$lambda$0$lambda$1(Function1 $onEvent) {
        $onEvent.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1$lambda$0$lambda$3(Function1 $onEvent) {
        $onEvent.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1$lambda$0$lambda$5(Function1 $onEvent) {
        $onEvent.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }
    private static final Unit invoke$lambda$1$lambda$0$lambda$7(Function1 $onEvent) {
        $onEvent.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }
}
