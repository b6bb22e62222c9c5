/*
 * Renders a full-size scrolling column of eSIM guide items for a Compose UI, wrapped as a
 * two-argument function object that Compose calls with a Composer and a change mask. invoke
 * unboxes its arguments and hands them to renderContent. renderContent reads the first content's
 * contentIsOneImg flag to pick the background colour and vertical arrangement. It then builds a
 * remembered item-builder lambda that adds one GuideAgreementContent item per GuideEsimContent in
 * the current GuideState.
 */
package app.guide.print;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import app.guide.esim.GuideEsimContent;
import app.guide.esim.GuideState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.graphics.Color;

// 실제 내용이 나오는 스크롤 영역 정의
final class EsimGuideContent implements Function2 {
    /**
     * Scroll state handed to LazyColumn as its list state, so scroll position comes from the
     * caller.
     */
    final LazyListState themeColors;
    /**
     * Read through GuideEsimDialogKt.getState(...).getContents() on every composition, so the
     * column reflects the latest GuideState.
     */
    final State stateHolder;
    /**
     * Passed unchanged, together with unaryFunction, into every GuideAgreementContent item.
     */
    final Function2 binaryFunction;
    final Function1 unaryFunction;

    EsimGuideContent(LazyListState themeColors, State stateHolder, Function2 binaryFunction, Function1 unaryFunction) {
        this.themeColors = themeColors;
        this.stateHolder = stateHolder;
        this.binaryFunction = binaryFunction;
        this.unaryFunction = unaryFunction;
    }


    // 내부 컨텐츠 생성 함수
    private static final Unit addGuideItems(State stateHolder
        , Function2 binaryFunction
        , Function1 unaryFunction
        , LazyListScope scope) {
        // LazyColumn calls this builder with its list scope as the receiver, so a null scope fails
        // here before any items are added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

        // GuideState 가져오기
        GuideState guideState = GuideEsimDialogKt.getState(stateHolder).getContents();
        // If the state or its content list is null, the loop never runs and the column has no
        // items.
        if (guideState != null) {
            List contents = guideState.getContents();
            if (contents != null) {
                // Adds items in list order, one per GuideEsimContent, each composed by its own
                // GuideAgreementContent with the same callbacks and state holder.
                for (GuideEsimContent content : (List<GuideEsimContent>) contents) {
                    // 컨텐츠마다 GuideAgreementContent 항목 추가
                    ComposeCalls.lazyListScopeItemDefault(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1467937772, true, new GuideAgreementContent(content, binaryFunction, unaryFunction, stateHolder)), 3, null);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Composes the column; changed carries Compose's parameter-change bits for this call.
     */
    public final void renderContent(Composer composer, int changed) {

        // When the low two bits equal 2 and the composer allows skipping, the whole body is
        // skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress and is closed by the matching
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(919767122, changed, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous> (GuideEsimDialog.kt:95)");
            }

            // 채우기 Modifier 생성
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = ComposeCalls.fillMaxSizeDefault(modifier, 0.0F, 1, null);

            // *** 배경색 결정 로직 ***
            String secondTag;

            // Resolves the first content's contentIsOneImg, or null if the state or list is null,
            // the list is empty or the first element is null.
            GuideState guideState = GuideEsimDialogKt.getState(stateHolder).getContents();
            if (guideState != null) {
                List contents = guideState.getContents();
                if (contents != null) {
                    // An empty list is turned into null here so that CollectionsKt.first, which
                    // throws on an empty list, is never reached.
                    if (((Collection) contents).isEmpty()) contents = null;
                    if (contents != null) {
                        GuideEsimContent content = (GuideEsimContent) CollectionsKt.first(contents);
                        if (content != null) {
                            secondTag = content.getContentIsOneImg();
                        } else {
                            secondTag = null;
                        }
                    } else {
                        secondTag = null;
                    }
                } else {
                    secondTag = null;
                }
            } else {
                secondTag = null;
            }


            String firstIsOneImg;


            // 2. 첫 컨텐츠가 "Y"인지에 따라 배경색 결정
            long backgroundColor = Intrinsics.areEqual(secondTag,
                "Y") ? ComposeCalls.colorWhite() : ComposeCalls.colorTransparent();

            // 3. 배경색 적용
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(fillWidth, backgroundColor, null, 2, (Object) null);

            // *** 세로 배치 결정 로직 ***

            // GuideEsimDialog의 getState 함수를 사용하여 첫 번째 컨텐츠 데이터를 가져옵니다.
            GuideState state = GuideEsimDialogKt.getState(stateHolder).getContents();
            // Repeats the same lookup for the arrangement: "Y" centres the items vertically,
            // anything else stacks them from the top.
            if (state != null) {
                List contents = state.getContents();
                if (contents != null) {
                    if (((Collection) contents).isEmpty()) contents = null;
                    if (contents != null) {
                        GuideEsimContent content = (GuideEsimContent) CollectionsKt.first(contents);
                        if (content != null) {
                            firstIsOneImg = content.getContentIsOneImg();
                        } else {
                            firstIsOneImg = null;
                        }
                    } else {
                        firstIsOneImg = null;
                    }
                } else {
                    firstIsOneImg = null;
                }
            } else {
                firstIsOneImg = null;
            }

            // "Y"인지에 따라 세로 배치 결정
            Arrangement.Vertical onStartKeyword = Intrinsics.areEqual(firstIsOneImg,
                "Y") ? Arrangement.INSTANCE.getCenter() : Arrangement.INSTANCE.getTop();

            LazyListState themeColors = this.themeColors;
            // Opens the group that holds the remembered builder lambda; it must be closed by
            // endReplaceGroup before LazyColumn is called.
            composer.startReplaceGroup(-1677360897);
            // Uses the non-short-circuit | so all three changed() checks run on every composition
            // and each value is compared against its stored copy.
            boolean changedState = composer.changed(this.stateHolder)
                | composer.changed(this.binaryFunction)
                | composer.changed(this.unaryFunction);
            State outerStateHolder = this.stateHolder;
            Function2 outerBinaryFunction = this.binaryFunction;
            Function1 outerUnaryFunction = this.unaryFunction;

            Object rememberedValue = composer.rememberedValue();
            // The builder is created again only on first composition, when the slot is empty, or
            // when any of the three captured values changed. Otherwise the stored lambda is
            // reused.
            if (changedState || rememberedValue == Composer.Companion.getEmpty()) {
                // Captures the current local copies, so a rebuilt lambda always works with the
                // latest state holder and callbacks.
                rememberedValue = (Function1) (scope) -> {
                    return addGuideItems(outerStateHolder, outerBinaryFunction, outerUnaryFunction, (LazyListScope) scope);
                };
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 content = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // Scrollable column with the background modifier, caller-owned scroll state, the
            // chosen vertical arrangement and the remembered item builder.
            LazyDslKt.LazyColumn(backgroundModifier
                , themeColors
                , null
                , false
                , onStartKeyword
                , null
                , null
                , false
                , content
                , composer
                , 0
                , 236);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the generic Function2 call by casting the composer and unboxing the change mask
        // to an int.
        this.renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
