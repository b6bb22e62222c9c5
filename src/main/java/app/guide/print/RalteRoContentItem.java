/*
 * Draws one guide entry inside a LazyColumn item and turns user actions on it into ScreenEvent
 * values passed to onEvent. renderItem first looks up the single-image flag of the first entry in
 * the dialog state. With "Y" it shows only ContentImageAndText for this entry; otherwise it shows
 * a GuideItemRow, followed by ContentImageAndText when the entry is selected. Each callback handed
 * to those components comes from one of the static helpers and is remembered in its own replace
 * group, rebuilt when onEvent or the captured content changes. The runtime enters through the
 * Function3 invoke, which unboxes the change mask.
 */
package app.guide.print;

import androidx.compose.runtime.Composer.Companion;

import app.guide.model2.RalteRoContentList;
import app.guide.model2.RalteRoContents;

import app.ui.contract2.ScreenEvent;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import java.util.Collection;
import java.util.List;

final class RalteRoContentItem implements Function3 {
    /**
     * The entry this item draws; the open-image callbacks capture it, so a changed entry forces
     * them to be rebuilt.
     */
    final RalteRoContents content;
    final Function1 onEvent;
    /**
     * Dialog state, read only to find the first entry's flag, so every item in a list picks the
     * same layout.
     */
    final State stateHolder;

    RalteRoContentItem(RalteRoContents content, Function1 onEvent, State stateHolder) {
        this.content = content;
        this.onEvent = onEvent;
        this.stateHolder = stateHolder;
    }

    /**
     * Image-open callback for a selected entry. Both string arguments from the component must be
     * non-null but are otherwise ignored. The event is built from the captured entry and passes
     * title, image and index, in that order, to OnContentImage.
     */
    private static final Unit openItemAction(Function1 onEvent, RalteRoContents content, String s, String s1) {
        Intrinsics.checkNotNullParameter(s, "<unused var>");
        Intrinsics.checkNotNullParameter(s1, "<unused var>");
        String contentIdx = content.getContentIdx();
        String contentTitle = content.getContentTitle();
        String contentImg = content.getContentImg();
        onEvent.invoke(new ScreenEvent.OnContentImage(contentTitle, contentImg, contentIdx));
        return Unit.INSTANCE;
    }

    /**
     * Sends OnContentImageLoading; passed as the fifth argument of ContentImageAndText when a
     * selected entry shows its card.
     */
    private static final Unit dismissAction2(Function1 onEvent) {
        onEvent.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends OnContentImageLoaded; passed as the sixth argument of ContentImageAndText when a
     * selected entry shows its card.
     */
    private static final Unit confirmAction2(Function1 onEvent) {
        onEvent.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends the same event as openItemAction, built from the captured entry, with the two string
     * arguments checked for null and then dropped; this one serves the single-image layout.
     */
    private static final Unit openItemLinkAction(Function1 onEvent, RalteRoContents content, String s, String s1) {
        Intrinsics.checkNotNullParameter(s, "<unused var>");
        Intrinsics.checkNotNullParameter(s1, "<unused var>");
        String contentIdx = content.getContentIdx();
        String contentTitle = content.getContentTitle();
        String contentImg = content.getContentImg();
        onEvent.invoke(new ScreenEvent.OnContentImage(contentTitle, contentImg, contentIdx));
        return Unit.INSTANCE;
    }

    /**
     * Loading event for the single-image layout, the counterpart of dismissAction2.
     */
    private static final Unit dismissAction(Function1 onEvent) {
        onEvent.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Loaded event for the single-image layout, the counterpart of confirmAction2.
     */
    private static final Unit confirmAction(Function1 onEvent) {
        onEvent.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Row link callback: wraps the string supplied by GuideItemRow in OnContentItem; a null string
     * throws before any event is sent.
     */
    private static final Unit openLinkAction(Function1 onEvent, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onEvent.invoke(new ScreenEvent.OnContentItem(it));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Runtime entry for the item lambda. The arguments are the item scope, the composer and
        // the boxed change mask.
        renderItem((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

/**
 * Chooses between the two layouts and composes one of them. The check on changed uses mask 0x11:
 * the previous output is kept only when bit 4 is set, bit 0 is clear and the composer allows
 * skipping.
 */
public final void renderItem(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2126609076, changed, -1,
                        "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RalteRoDialog.kt:124)");
            }
            RalteRoContentList contents = RalteRoDialogKt.getUiState(stateHolder).getContents();
            String s = null;
            if (contents != null) {
                List items = contents.getContents();
                if (items != null) {
                    // An empty list becomes null so CollectionsKt.first, which throws on an empty
                    // list, is only called on a non-empty one; a missing flag then selects the row
                    // layout.
                    if (((Collection) items).isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        RalteRoContents first = (RalteRoContents) CollectionsKt.first(items);
                        if (first != null) {
                            s = first.getContentIsOneImg();
                        }
                    }
                }
            }
            // Single-image guides show only the image card; others show a row, plus the card when selected
            if (Intrinsics.areEqual(s, "Y")) {
                // Each branch has its own replace-group key, which keeps their remembered slots
                // apart, so switching layout discards the other branch's callbacks instead of
                // reusing them.
                composer.startReplaceGroup(-553547672);
                String contentTitle = content.getContentTitle();
                String contentImg = content.getContentImg();
                String contentText = content.getContentDetail();
                composer.startReplaceGroup(-1541866604);
                // The open callback captures both onEvent and content, so it is keyed on both; the
                // | operator makes both changed calls run every time, which keeps the composer's
                // recorded inputs aligned.
                boolean z = composer.changed(onEvent) | composer.changed(content);
                Function1 onEvent1 = onEvent;
                RalteRoContents content1 = content;
                Object o = composer.rememberedValue();
                if (z || o == Composer.Companion.getEmpty()) {
                    o = (Function2) (first, second) -> openItemLinkAction(onEvent1, content1, (String) first, (String) second);
                    composer.updateRememberedValue(o);
                }
                Function2 openLink = (Function2) o;
                composer.endReplaceGroup();
                // The loading and loaded callbacks capture only onEvent, so each is keyed on
                // onEvent alone.
                composer.startReplaceGroup(-1541847828);
                boolean z1 = composer.changed(onEvent);
                Function1 onEvent2 = onEvent;
                Object o1 = composer.rememberedValue();
                if (z1 || o1 == Composer.Companion.getEmpty()) {
                    o1 = (Function0) () -> dismissAction(onEvent2);
                    composer.updateRememberedValue(o1);
                }
                Function0 dismiss = (Function0) o1;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1541844181);
                boolean z2 = composer.changed(onEvent);
                Function1 onEvent3 = onEvent;
                Object o2 = composer.rememberedValue();
                if (z2 || o2 == Composer.Companion.getEmpty()) {
                    o2 = (Function0) () -> confirmAction(onEvent3);
                    composer.updateRememberedValue(o2);
                }
                Function0 confirm = (Function0) o2;
                composer.endReplaceGroup();
                // Title, image and detail text come straight from this entry, and the three
                // callbacks are the ones remembered just above.
                ContentImageAndTextKt.ContentImageAndText(contentTitle, contentImg, contentText, openLink, dismiss, confirm, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-552353335);
                String contentIdx = content.getContentIdx();
                String contentTitle = content.getContentTitle();
                // The selection flag is passed as GuideItemRow's third argument and read again
                // below to decide whether the image card follows the row.
                boolean isNew = content.getIsSelected();
                String contentDetail = content.getContentDetail();
                composer.startReplaceGroup(-1541827531);
                boolean z = composer.changed(onEvent);
                Function1 onEvent1 = onEvent;
                Object o = composer.rememberedValue();
                if (z || o == Composer.Companion.getEmpty()) {
                    o = (Function1) value -> openLinkAction(onEvent1, (String) value);
                    composer.updateRememberedValue(o);
                }
                Function1 link = (Function1) o;
                composer.endReplaceGroup();
                // Example: an entry whose getIsSelected is true yields a row followed by an image
                // card for the same entry; false yields the row alone.
                GuideItemRowKt.GuideItemRow(contentIdx, contentTitle, isNew, contentDetail, link, composer, 0, 0);
                // The card's remember groups sit inside this if, so they exist only while the
                // entry is selected.
                if (content.getIsSelected()) {
                    String contentTitle2 = content.getContentTitle();
                    String contentImg2 = content.getContentImg();
                    String contentText = content.getContentDetail();
                    composer.startReplaceGroup(-1541812236);
                    boolean z1 = composer.changed(onEvent) | composer.changed(content);
                    Function1 onEvent2 = onEvent;
                    RalteRoContents content2 = content;
                    Object o1 = composer.rememberedValue();
                    if (z1 || o1 == Composer.Companion.getEmpty()) {
                        o1 = (Function2) (first, second) -> openItemAction(onEvent2, content2, (String) first, (String) second);
                        composer.updateRememberedValue(o1);
                    }
                    Function2 openLink = (Function2) o1;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1541793460);
                    boolean z2 = composer.changed(onEvent);
                    Function1 onEvent3 = onEvent;
                    Object o2 = composer.rememberedValue();
                    if (z2 || o2 == Composer.Companion.getEmpty()) {
                        o2 = (Function0) () -> dismissAction2(onEvent3);
                        composer.updateRememberedValue(o2);
                    }
                    Function0 dismiss = (Function0) o2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1541789813);
                    boolean z3 = composer.changed(onEvent);
                    Function1 onEvent4 = onEvent;
                    Object o3 = composer.rememberedValue();
                    if (z3 || o3 == Composer.Companion.getEmpty()) {
                        o3 = (Function0) () -> confirmAction2(onEvent4);
                        composer.updateRememberedValue(o3);
                    }
                    Function0 confirm = (Function0) o3;
                    composer.endReplaceGroup();
                    ContentImageAndTextKt.ContentImageAndText(contentTitle2, contentImg2, contentText, openLink, dismiss, confirm, composer, 0);
                }
                // Closes the row branch's group on both paths, whether or not the card was added.
                composer.endReplaceGroup();
            }
            // Ends the trace started above when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
