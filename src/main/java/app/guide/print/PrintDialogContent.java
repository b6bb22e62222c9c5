/*
 * Renders a full-size lazy column listing every item of the guide section held in a Compose state.
 * The runtime calls it as a two-argument function with a composer and change flags. When the
 * section's first item has its one-image flag set to "Y", the list gets a white background and
 * centred arrangement; otherwise it is transparent and top-aligned. The item-building lambda is
 * remembered and rebuilt only when the state or either callback changes, and each item's body
 * receives the item, both callbacks and the state.
 */
package app.guide.print;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.ComposerKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.prideto.GuideItem;
import app.prideto.GuideSection;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.graphics.Color;

final class PrintDialogContent implements Function2 {
    final LazyListState listState;
    final State guideState;
    /**
     * Neither callback is called here; both are handed unchanged to every item's content.
     */
    final Function2 binaryFunction;
    final Function1 unaryFunction;

    PrintDialogContent(LazyListState listState, State guideState, Function2 binaryFunction, Function1 unaryFunction) {
        this.listState = listState;
        this.guideState = guideState;
        this.binaryFunction = binaryFunction;
        this.unaryFunction = unaryFunction;
    }

    /**
     * Runs inside the LazyColumn scope and reads the section when the list content is built. A
     * null section or a null item list adds no items. Every item shares the same composable lambda
     * key, and its content is built per item.
     */
    private static final Unit buildItems(final State guideState, final Function2 binaryFunction, final Function1 unaryFunction, LazyListScope scope) {
        List itemList;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        GuideSection section = VelsaTiaDialog.getUiState(guideState).getSection();
        if (section != null && (itemList = section.getItems()) != null) {
            for (final GuideItem guideItem : (List<GuideItem>) itemList) {
                // Mask 3 marks the null key and content type as defaulted, so items are identified
                // by position only.
                ComposeCalls.lazyListScopeItemDefault(scope, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1230867042, true, new GuideSectionContent(guideItem, binaryFunction, unaryFunction, guideState)), 3, null);
            }
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int flags) {
        // Work is skipped only when the low two bits of flags equal 2 and the composer allows
        // skipping. Any other value, such as 0 or 3, recomposes.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1949524773, flags, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous> (VelsaTiaDialog.kt:101)");
            }
            Modifier sized = ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null);
            GuideSection section = VelsaTiaDialog.getUiState(this.guideState).getSection();
            String str = null;
            List itemList = section != null ? section.getItems() : null;
            // An empty list becomes null so that first() is never called on it, since that would
            // throw on an empty list.
            if (itemList != null && ((Collection) itemList).isEmpty()) {
                itemList = null;
            }
            GuideItem sectionItem = itemList != null ? (GuideItem) CollectionsKt.first(itemList) : null;
            // For example, a first item flagged "Y" gives a white background, while "N", a null
            // flag, or no items gives a transparent one.
            Modifier background = ComposeCalls.backgroundbw27NRUDefault(sized, Intrinsics.areEqual(sectionItem != null ? sectionItem.getContentIsOneImg() : null, "Y") ? ComposeCalls.colorWhite() : ComposeCalls.colorTransparent(), null, 2, null);
            GuideSection section2 = VelsaTiaDialog.getUiState(this.guideState).getSection();
            List itemList2 = section2 != null ? section2.getItems() : null;
            if (itemList2 != null && ((Collection) itemList2).isEmpty()) {
                itemList2 = null;
            }
            GuideItem sectionItem2 = itemList2 != null ? (GuideItem) CollectionsKt.first(itemList2) : null;
            if (sectionItem2 != null) {
                str = sectionItem2.getContentIsOneImg();
            }
            // The same first-item check chooses the layout: "Y" centres the items vertically, and
            // anything else stacks them from the top.
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Intrinsics.areEqual(str, "Y") ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter() : androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            composer.startReplaceGroup(1483751510);
            final State guideStateHolder = this.guideState;
            final Function2 binaryFunction = this.binaryFunction;
            final Function1 unaryFunction = this.unaryFunction;
            // Bitwise OR rather than || makes all three changed() calls run, so each argument's
            // slot is recorded on every composition.
            boolean changed = composer.changed(guideStateHolder) | composer.changed(binaryFunction) | composer.changed(unaryFunction);
            Object rememberedValue = composer.rememberedValue();
            // Empty means no value has been stored yet, as on the first composition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    public final Object invoke(Object obj) {
                        return PrintDialogContent.buildItems(guideStateHolder, binaryFunction, unaryFunction, (LazyListScope) obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(background, this.listState, null, false, arrangement, null, null, false, (Function1) rememberedValue, composer, 0, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previously emitted list unchanged.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments are cast directly, so a non-Composer or non-Number argument throws
        // ClassCastException.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
