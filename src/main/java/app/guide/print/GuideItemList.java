package app.guide.print;

import B.LazyDslKt;
import B.LazyListScope;
import B.LazyListState;
import B.z_2;

import app.guide.model2.RalteRoContentList;
import app.guide.model2.RalteRoContents;

import R5.Unit;

import S5.CollectionsKt;

import U.Composer;
import U.ComposerKt;
import U.G1_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import app.util.ComposableLambdaKt;

import functions.Function1;
import functions.Function2;

import e6.Intrinsics;

import g0.Modifier;

import java.util.Collection;
import java.util.List;

import n0.Color;

/**
 * Content of the guide dialog; it draws a full-width LazyColumn of guide items whose colour and
 * spacing follow the first item's single-image flag.
 */
final class GuideItemList implements Function2 {
    final LazyListState listState;
    final G1_2 stateHolder;
    final Function1 onEvent;

    GuideItemList(LazyListState listState, G1_2 stateHolder, Function1 onEvent) {
        this.listState = listState;
        this.stateHolder = stateHolder;
        this.onEvent = onEvent;
    }

    /**
     * Adds one item per content in list order; a null list or null contents adds nothing and
     * leaves the column empty.
     */
    private static final Unit buildItems(G1_2 stateHolder, Function1 onEvent, LazyListScope scope) {
        Intrinsics.e(scope, "$this$LazyColumn");
        RalteRoContentList contents = RalteRoDialogKt.getUiState(stateHolder).getContentList();
        if (contents != null) {
            List items = contents.getContents();
            if (items != null) {
                for (RalteRoContents content : (List<RalteRoContents>) items) {
                    // The group key matches the one in GuideItemContent's trace call, and the
                    // remaining arguments take the item defaults.
                    z_2.a(scope, null, null, ComposableLambdaKt.composableLambdaInstance(2126609076, true, new GuideItemContent(content, onEvent, stateHolder)), 3, null);
                }
            }
        }
        return Unit.a;
    }

    public final void renderContent(Composer composer, int changed) {
        // With flags of 2, nothing changed and the body may be skipped when the composer allows
        // it.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(111187407, changed, -1,
                        "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous>.<anonymous> (RalteRoDialog.kt:113)");
            }
            Modifier.Companion companion = Modifier.n;
            String s = null;
            Modifier modifier = SizeKt.f(companion, 0.0F, 1, null);
            RalteRoContentList contents = RalteRoDialogKt.getUiState(stateHolder).getContentList();
            String s1;
            if (contents != null) {
                List items = contents.getContents();
                if (items != null) {
                    // An empty list counts as absent, so the flag stays null and the
                    // non-single-image colour is used.
                    if (((Collection) items).isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        RalteRoContents first = (RalteRoContents) CollectionsKt.a0(items);
                        if (first != null) {
                            s1 = first.getContentIsOneImg();
                        } else {
                            s1 = null;
                        }
                    } else {
                        s1 = null;
                    }
                } else {
                    s1 = null;
                }
            } else {
                s1 = null;
            }
            // Background colour and arrangement depend on whether the first content is a single-image guide
            Modifier backgroundModifier = BackgroundKt.b(modifier, Intrinsics.a(s1, "Y") ? Color.b.f() : Color.b.d(), null, 2, null);
            // The flag is read a second time for the arrangement; both reads use the same state,
            // so colour and arrangement normally agree.
            RalteRoContentList contents1 = RalteRoDialogKt.getUiState(stateHolder).getContentList();
            if (contents1 != null) {
                List items = contents1.getContents();
                if (items != null) {
                    if (((Collection) items).isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        RalteRoContents first = (RalteRoContents) CollectionsKt.a0(items);
                        if (first != null) {
                            s = first.getContentIsOneImg();
                        }
                    }
                }
            }
            A.b_2.m_2 verticalArrangement = Intrinsics.a(s, "Y") ? A.b_2.a.b() : A.b_2.a.f();
            LazyListState state = listState;
            composer.S(-1041409492);
            // Both R calls always run because the OR does not short-circuit, so either input
            // changing rebuilds the item builder.
            boolean z = composer.R(stateHolder) | composer.R(onEvent);
            G1_2 stateHolder1 = stateHolder;
            Function1 onEvent1 = onEvent;
            Object o = composer.g();
            // Reusing the cached builder keeps the LazyColumn content lambda stable across
            // recompositions where state and onEvent are unchanged.
            if (z || o == Composer.a.a()) {
                o = (Function1) value -> buildItems(stateHolder1, onEvent1, (LazyListScope) value);
                composer.J(o);
            }
            Function1 build = (Function1) o;
            composer.I();
            // The last argument is a bitmask of parameters left at their defaults, matching the
            // null and false values passed here.
            LazyDslKt.LazyColumn(backgroundModifier, state, null, false, verticalArrangement, null, null, false, build, composer, 0, 236);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }
}
