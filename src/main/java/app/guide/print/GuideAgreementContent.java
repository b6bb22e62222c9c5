/*
 * Draws one guide-content entry inside a lazy list, as a Function3 that takes the item scope, the
 * Composer and the changed flags. invoke unboxes the flags and calls content. content reads the
 * whole dialog state through GuideEsimDialogKt.getState to choose a layout. If the first content
 * in the state is marked "Y", each entry shows its image and text directly; otherwise each entry
 * is a selectable row that expands into its image and text only while selected. Every user action
 * leaves through the shared onAction callback as a ScreenEvent, so selection and loading state are
 * changed by the receiver of those events, not by this class.
 */
package app.guide.print;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract2.ScreenEvent;

import app.guide.esim.GuideEsimContent;
import app.guide.esim.GuideState;

import java.util.List;

final class GuideAgreementContent implements Function3 {
    /**
     * The entry drawn by this instance; its title, image, detail, index and selection flag are
     * read on each pass and never changed here.
     */
    final GuideEsimContent guideContent;
    /**
     * Passed unchanged to ContentImageAndText in both layouts.
     */
    final Function2 onContentImage;
    /**
     * Receives every ScreenEvent this entry produces; the remembered click lambdas are rebuilt
     * whenever composer.changed reports it different.
     */
    final Function1 onAction;
    /**
     * Holds the dialog's GuideEsimState; it is only read here.
     */
    final State stateHolder;

    GuideAgreementContent(GuideEsimContent guideEsimContent, Function2 binaryFunction, Function1 unaryFunction, State guideStateHolder) {
        this.guideContent = guideEsimContent;
        this.onContentImage = binaryFunction;
        this.onAction = unaryFunction;
        this.stateHolder = guideStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the flags argument; returning Unit satisfies the Function3 contract.
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope itemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Compose skip check: the body runs unless the flags report unchanged input and the
        // composer is skipping, in which case skipToGroupEnd at the bottom reuses the earlier
        // output.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1467937772, i, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideEsimDialog.kt:104)");
            }
            // The layout choice comes from the state's first content, not from this entry, so all
            // entries drawn from one state share the same layout.
            GuideState contents = GuideEsimDialogKt.getState(this.stateHolder).getContents();
            // Stays null when the contents, their list or the first element is missing, or when
            // the list is empty; null fails the "Y" check below, so all those cases use the row
            // layout.
            String contentIsOneImg = null;
            if (contents != null) {
                List<GuideEsimContent> listC = contents.getContents();
                if (listC != null) {
                    if (!listC.isEmpty()) {
                        GuideEsimContent guideEsimContent = (GuideEsimContent) kotlin.collections.CollectionsKt.first(listC);
                        if (guideEsimContent != null) {
                            contentIsOneImg = guideEsimContent.getContentIsOneImg();
                        }
                    }
                }
            }
            // Example: a first content with contentIsOneImg "Y" gives the flat image-and-text
            // layout; "N", null or an empty list gives the row layout. areEqual accepts null on
            // either side.
            if (Intrinsics.areEqual(contentIsOneImg, "Y")) {
                // Each branch runs in its own replace group with a distinct key, so the remembered
                // slots of one layout are never reused by the other when the flag flips.
                composer.startReplaceGroup(601970120);
                String contentTitle = this.guideContent.getContentTitle();
                String contentImg = this.guideContent.getContentImg();
                String contentDetail = this.guideContent.getContentDetail();
                Function2 binaryFunction = this.onContentImage;
                composer.startReplaceGroup(-950399945);
                Function1 unaryFunction = this.onAction;
                // The cached lambda is reused unless onAction changed or nothing is cached yet,
                // which is when rememberedValue returns the Empty sentinel on first composition.
                boolean zR = composer.changed(unaryFunction);
                Object objG = composer.rememberedValue();
                if (zR || objG == Composer.Companion.getEmpty()) {
                    objG = (Function0) () -> onSecondaryClick(unaryFunction);
                    composer.updateRememberedValue(objG);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-950396298);
                Function1 unaryFunction2 = this.onAction;
                boolean zR2 = composer.changed(unaryFunction2);
                Object objG2 = composer.rememberedValue();
                if (zR2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = (Function0) () -> onPrimaryClick(unaryFunction2);
                    composer.updateRememberedValue(objG2);
                }
                composer.endReplaceGroup();
                // The fifth argument sends OnContentImageLoading and the sixth sends
                // OnContentImageLoaded through onAction.
                ContentImageAndTextKt.ContentImageAndText(contentTitle, contentImg, contentDetail, binaryFunction, (Function0) objG, (Function0) objG2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(602643719);
                String contentIdx = this.guideContent.getContentIdx();
                String contentTitle = this.guideContent.getContentTitle();
                boolean zIsSelected = this.guideContent.isSelected();
                composer.startReplaceGroup(-950381664);
                Function1 unaryFunction = this.onAction;
                boolean zR = composer.changed(unaryFunction);
                Object objG = composer.rememberedValue();
                if (zR || objG == Composer.Companion.getEmpty()) {
                    // The row reports a String, which is wrapped into an OnContentItem event;
                    // selectContent throws on a null one before anything is sent.
                    objG = (Function1) it -> selectContent(unaryFunction, (String) it);
                    composer.updateRememberedValue(objG);
                }
                composer.endReplaceGroup();
                GuideItemRowKt.GuideItemRow(contentIdx, contentTitle, zIsSelected, null, (Function1) objG, composer, 0, 8);
                // Only an entry whose isSelected is true expands, drawing its image and detail
                // directly under its own row.
                if (this.guideContent.isSelected()) {
                    String contentTitle2 = this.guideContent.getContentTitle();
                    String contentImg = this.guideContent.getContentImg();
                    String contentDetail = this.guideContent.getContentDetail();
                    Function2 binaryFunction = this.onContentImage;
                    composer.startReplaceGroup(-950364297);
                    Function1 unaryFunction2 = this.onAction;
                    boolean zR2 = composer.changed(unaryFunction2);
                    Object objG2 = composer.rememberedValue();
                    if (zR2 || objG2 == Composer.Companion.getEmpty()) {
                        objG2 = (Function0) () -> onSecondaryClick(unaryFunction2);
                        composer.updateRememberedValue(objG2);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-950360650);
                    Function1 unaryFunction3 = this.onAction;
                    boolean zR3 = composer.changed(unaryFunction3);
                    Object objG3 = composer.rememberedValue();
                    if (zR3 || objG3 == Composer.Companion.getEmpty()) {
                        objG3 = (Function0) () -> onPrimaryClick(unaryFunction3);
                        composer.updateRememberedValue(objG3);
                    }
                    composer.endReplaceGroup();
                    ContentImageAndTextKt.ContentImageAndText(contentTitle2, contentImg, contentDetail, binaryFunction, (Function0) objG2, (Function0) objG3, composer, 0);
                }
                composer.endReplaceGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Uses the onAction captured when the lambda was remembered, not the field, so a stale lambda
     * is never paired with a newer callback.
     */
    private static final Unit onSecondaryClick(Function1 unaryFunction) {
        unaryFunction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as onSecondaryClick, but sends OnContentImageLoaded.
     */
    private static final Unit onPrimaryClick(Function1 unaryFunction) {
        unaryFunction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The null check throws before the event is built, so a null string never reaches onAction.
     */
    private static final Unit selectContent(Function1 unaryFunction, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        unaryFunction.invoke(new ScreenEvent.OnContentItem(str));
        return Unit.INSTANCE;
    }
}
