/*
 * Draws one guide item in the content list, but picks the layout from the current screen state
 * rather than from the item itself. If the first item of the state's section has contentIsOneImg
 * equal to "Y", the item is drawn directly as image-and-text. Otherwise it is drawn as a
 * selectable row, and the image-and-text block appears beneath the row only while the item is
 * selected. Every child callback becomes a ScreenEvent sent through onAction: a row click becomes
 * OnContentItem with the clicked string, and image load start and end become OnContentImageLoading
 * and OnContentImageLoaded.
 */
package app.guide.print;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.prideto.GuideItem;
import app.prideto.GuideSection;

import app.ui.contract2.ScreenEvent;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

final class GuideSectionContent implements Function3 {
    /**
     * Item this list entry renders; its title, image, detail, index and selected flag feed the
     * children.
     */
    final GuideItem guideItem;
    /**
     * Passed unchanged to each ContentImageAndText call; this class never invokes it itself.
     */
    final Function2 onContentImage;
    final Function1 onAction;
    /**
     * Screen state holder, read through VelsaTiaDialog.getUiState on each composition, so a
     * section change switches the layout.
     */
    final State uiState;

    GuideSectionContent(GuideItem guideItem, Function2 onContentImage, Function1 onAction, State uiState) {
        this.guideItem = guideItem;
        this.onContentImage = onContentImage;
        this.onAction = onAction;
        this.uiState = uiState;
    }

    /**
     * The loading and loaded helpers come in pairs with the same bodies: one pair serves the
     * single-image branch and the other the selected-row branch, each with its own cached lambda.
     */
    private static final Unit onCheckedImageLoading(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onSingleImageLoaded(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onSingleImageLoading(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Row click adapter: a null string throws before OnContentItem is built.
     */
    private static final Unit onContentItem(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new ScreenEvent.OnContentItem(it));
        return Unit.INSTANCE;
    }

    private static final Unit onCheckedImageLoaded(Function1 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Generic Function3 entry point: it unboxes the change flags and delegates to the typed
        // overload.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        LazyItemScope lazyItemScope = $this$item;
        Composer composer = $composer;
        int i = $changed;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips the body only when the flags report no forced recomposition (bit 1 clear, bit 16
        // set) and the composer is skipping.
        if (((i & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1230867042, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelsaTiaDialog.kt:110)");
            }
            // The section may be null; each null or empty step below leaves the type null.
            GuideSection it = VelsaTiaDialog.getUiState(this.uiState).getSection();
            // the layout depends on the type of the section's first item
            String type = null;
            // Example: a section with items [A with "Y", B with "N"] gives type "Y", so B is also
            // drawn as image-and-text. A null section, null items or an empty list all fall
            // through to the row layout.
            if (it != null) {
                List<GuideItem> items = it.getItems();
                if (items != null) {
                    // An empty list is turned into null so CollectionsKt.first, which throws on an
                    // empty list, is never reached.
                    if (items.isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        GuideItem first = (GuideItem) CollectionsKt.first(items);
                        if (first != null) {
                            type = first.getContentIsOneImg();
                        }
                    }
                }
            }
            // areEqual accepts a null type and returns false, which selects the row branch.
            if (Intrinsics.areEqual(type, "Y")) {
                // Each branch opens its own replace group with a distinct key, so switching
                // layouts drops the other branch's remembered lambdas instead of reusing
                // mismatched slots.
                composer.startReplaceGroup(1279043283);
                String title = this.guideItem.getContentTitle();
                String image = this.guideItem.getContentImg();
                String description = this.guideItem.getContentDetail();
                Function2 binaryFunction = this.onContentImage;
                composer.startReplaceGroup(-1759842868);
                // Every remembered callback in this method uses onAction as its only cache key, so
                // a new action sink rebuilds all of them.
                boolean invalid$iv = composer.changed(this.onAction);
                Function1 onAction = this.onAction;
                Object $this$cache$iv = composer.rememberedValue();
                if (invalid$iv || $this$cache$iv == Composer.Companion.getEmpty()) {
                    $this$cache$iv = (Function0) () -> onSingleImageLoaded(onAction);
                    composer.updateRememberedValue($this$cache$iv);
                }
                Function0 onSecondaryClick = (Function0) $this$cache$iv;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1759839221);
                boolean invalid$iv2 = composer.changed(this.onAction);
                Function1 onAction2 = this.onAction;
                Object $this$cache$iv2 = composer.rememberedValue();
                if (invalid$iv2 || $this$cache$iv2 == Composer.Companion.getEmpty()) {
                    $this$cache$iv2 = (Function0) () -> onSingleImageLoading(onAction2);
                    composer.updateRememberedValue($this$cache$iv2);
                }
                composer.endReplaceGroup();
                // By position, the fifth argument sends OnContentImageLoaded and the sixth sends
                // OnContentImageLoading.
                ContentImageAndTextKt.ContentImageAndText(title, image, description, binaryFunction, onSecondaryClick, (Function0) $this$cache$iv2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1279716882);
                String label = this.guideItem.getContentIdx();
                String title2 = this.guideItem.getContentTitle();
                // The item's selected flag is passed as the row's checked state.
                boolean isCheckable = this.guideItem.isSelected();
                composer.startReplaceGroup(-1759824587);
                boolean invalid$iv3 = composer.changed(this.onAction);
                Function1 onAction3 = this.onAction;
                Object $this$cache$iv3 = composer.rememberedValue();
                if (invalid$iv3 || $this$cache$iv3 == Composer.Companion.getEmpty()) {
                    $this$cache$iv3 = (Function1) value -> onContentItem(onAction3, (String) value);
                    composer.updateRememberedValue($this$cache$iv3);
                }
                Function1 onItemClick = (Function1) $this$cache$iv3;
                composer.endReplaceGroup();
                // Mask 8 marks the fourth parameter, given here as null, as defaulted.
                GuideItemRowKt.GuideItemRow(label, title2, isCheckable, null, onItemClick, composer, 0, 8);
                // The details block is shown only for a selected item; it reads the same flag that
                // was just passed to the row.
                if (this.guideItem.isSelected()) {
                    String title3 = this.guideItem.getContentTitle();
                    String image2 = this.guideItem.getContentImg();
                    String description2 = this.guideItem.getContentDetail();
                    Function2 binaryFunction2 = this.onContentImage;
                    // These callbacks are remembered inside the conditional part, so deselecting
                    // the item removes them from the composition, and selecting it again builds
                    // them afresh.
                    composer.startReplaceGroup(-1759807220);
                    boolean invalid$iv4 = composer.changed(this.onAction);
                    Function1 onAction4 = this.onAction;
                    Object $this$cache$iv4 = composer.rememberedValue();
                    if (invalid$iv4 || $this$cache$iv4 == Composer.Companion.getEmpty()) {
                        $this$cache$iv4 = (Function0) () -> onCheckedImageLoaded(onAction4);
                        composer.updateRememberedValue($this$cache$iv4);
                    }
                    Function0 onTap = (Function0) $this$cache$iv4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1759803573);
                    boolean invalid$iv5 = composer.changed(this.onAction);
                    Function1 onAction5 = this.onAction;
                    Object $this$cache$iv5 = composer.rememberedValue();
                    if (invalid$iv5 || $this$cache$iv5 == Composer.Companion.getEmpty()) {
                        $this$cache$iv5 = (Function0) () -> onCheckedImageLoading(onAction5);
                        composer.updateRememberedValue($this$cache$iv5);
                    }
                    composer.endReplaceGroup();
                    // Same argument order as the single-image branch: the fifth argument reports
                    // loaded, the sixth reports loading.
                    ContentImageAndTextKt.ContentImageAndText(title3, image2, description2, binaryFunction2, onTap, (Function0) $this$cache$iv5, composer, 0);
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
