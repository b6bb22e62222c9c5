/*
 * Renders one content entry of the guide's content list inside a lazy list item, and picks its
 * layout from how many contents the shared guide state holds. With more than one content it shows
 * a selectable GuideItemRow and, for the selected entry only, ContentImageAndText beneath it.
 * Otherwise it shows ContentImageAndText alone. Every interaction becomes a ScreenEvent sent
 * through onAction. The image loading and loaded callbacks are remembered in their own composer
 * groups, so they keep their identity until onAction changes.
 */
package app.guide.print;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import app.ui.contract2.ScreenEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.guide.model.AddressGroupModel;
import app.guide.model.GuideLifeServiceContents;

/**
 * Item content for one GuideLifeServiceContents entry. The four captured fields are set once at
 * construction and read on each composition.
 */
final class GuideActionButtonsContent implements Function3 {
    /**
     * The entry this item draws; its idx, title, image and selected flag are read fresh every time
     * the body runs.
     */
    final GuideLifeServiceContents val$content;
    final Function1 val$onAction;
    /**
     * Passed through unchanged to ContentImageAndText in both layouts; this class never invokes it
     * itself.
     */
    final Function2 val$onContentImage;
    /**
     * Collected guide state shared with the dialog; reading its contents list here decides between
     * the list layout and the single-content layout.
     */
    final State val$guideState;

    GuideActionButtonsContent(GuideLifeServiceContents guideLifeServiceContents, Function1 onAction, Function2 onContentImage, State guideState) {
        this.val$content = guideLifeServiceContents;
        this.val$onAction = onAction;
        this.val$onContentImage = onContentImage;
        this.val$guideState = guideState;
    }

    /**
     * Row click handler: wraps the string GuideItemRow reports in ScreenEvent.OnContentItem and
     * forwards it to onAction. A null string fails the not-null check before any event is sent.
     */
    private static final Unit onContentItemClick(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new ScreenEvent.OnContentItem(it));
        return Unit.INSTANCE;
    }

    /**
     * Used by the multi-content layout; it sends the same OnContentImageLoading event as
     * onImageLoading, which the single-content layout uses.
     */
    private static final Unit onSelectedImageLoading(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onSelectedImageLoaded(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Single-content counterpart of onSelectedImageLoading. Each layout remembers its own lambda
     * inside its own replace group.
     */
    private static final Unit onImageLoading(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onImageLoaded(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for untyped Function3 calls: casts the scope and composer, unboxes the changed flags
     * from a Number, then delegates to the typed invoke.
     */
    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    // 콘텐츠가 여러 개면 선택 가능한 행으로, 하나뿐이면 이미지와 텍스트로 바로 보여준다.
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the whole body when Compose reports nothing relevant changed and the composer may
        // skip, so the previously emitted UI stays in place.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(200269602, changed, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideLifeServiceDialog.kt:104)");
            }
            // A null contents model, or a null list inside it, is treated as an empty list, so it
            // falls into the single-content branch below.
            AddressGroupModel contents = GuideLifeServiceDialogKt.getGuideState(this.val$guideState).getContents();
            List list;
            if (contents != null) {
                list = contents.getList();
            } else {
                list = null;
            }
            // Example: 3 contents give size 3 > 1, so the selectable row is used. 1 content, no
            // contents or a null list give the direct image-and-text layout.
            if ((list == null ? CollectionsKt.emptyList() : list).size() > 1) {
                // Each branch opens its own replace group, so the two layouts keep separate
                // slot-table entries when the content count crosses 1.
                composer.startReplaceGroup(-958136931);
                String contentIdx = this.val$content.getContentIdx();
                String contentTitle = this.val$content.getContentTitle();
                boolean isSelected = this.val$content.isSelected();
                composer.startReplaceGroup(-30897503);
                // The click lambda is rebuilt only when onAction changed or nothing was stored
                // yet. Otherwise the remembered instance is reused and GuideItemRow receives a
                // stable callback.
                boolean zChanged = composer.changed(this.val$onAction);
                final Function1 onAction = this.val$onAction;
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function1) it -> onContentItemClick(onAction, (String) it);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 onItemClick = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                GuideItemRowKt.GuideItemRow(contentIdx, contentTitle, isSelected, null, onItemClick, composer, 0, 8);
                // Only the selected entry adds its title and image under the row; unselected
                // entries show just the row.
                if (this.val$content.isSelected()) {
                    String selectedTitle = this.val$content.getContentTitle();
                    String selectedImg = this.val$content.getContentImg();
                    Function2 onContentImage = this.val$onContentImage;
                    composer.startReplaceGroup(-30879848);
                    // Same keying as the click lambda: the loading and loaded callbacks are
                    // recreated only when onAction changes.
                    boolean zChanged2 = composer.changed(this.val$onAction);
                    final Function1 onAction2 = this.val$onAction;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = (Function0) () -> onSelectedImageLoading(onAction2);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 loadingCallback = (Function0) objRememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-30876073);
                    boolean zChanged3 = composer.changed(this.val$onAction);
                    final Function1 onAction3 = this.val$onAction;
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = (Function0) () -> onSelectedImageLoaded(onAction3);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 loadedCallback = (Function0) objRememberedValue3;
                    composer.endReplaceGroup();
                    ContentImageAndTextKt.ContentImageAndText(selectedTitle, selectedImg, "", onContentImage, loadingCallback, loadedCallback, composer, 384);
                }
                composer.endReplaceGroup();
            } else {
                // Single-content or empty case: the entry is shown directly with its title and
                // image. No selectable row is drawn and the selected flag is not consulted.
                composer.startReplaceGroup(-30871264);
                String contentTitle = this.val$content.getContentTitle();
                String contentImg = this.val$content.getContentImg();
                Function2 onContentImage = this.val$onContentImage;
                composer.startReplaceGroup(-30860008);
                boolean zChanged = composer.changed(this.val$onAction);
                final Function1 onAction = this.val$onAction;
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> onImageLoading(onAction);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 loadingCallback = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-30856361);
                boolean zChanged2 = composer.changed(this.val$onAction);
                final Function1 onAction2 = this.val$onAction;
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = (Function0) () -> onImageLoaded(onAction2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 loadedCallback = (Function0) objRememberedValue2;
                composer.endReplaceGroup();
                ContentImageAndTextKt.ContentImageAndText(contentTitle, contentImg, "", onContentImage, loadingCallback, loadedCallback, composer, 384);
                composer.endReplaceGroup();
            }
            // Closes the trace section only when tracing is active, matching the conditional start
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
