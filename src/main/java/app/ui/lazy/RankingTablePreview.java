/*
 * Composes RankingTableScreen with fixed sample data. The data is seven header columns and three
 * rows that all reference one RankingItem. The view model is built from PlaceholderSource,
 * StubDataRepository and FakeRemoteDataSource, and the event callback ignores every event.
 * RankingTableSingletons passes INSTANCE to c_2.c with key -772061992, and invoke unboxes the flag
 * before drawing.
 */
package app.ui.lazy;

import androidx.compose.runtime.ComposerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;

import app.analysis.RankingItem;
import app.analysis.RankingPage;
import app.plan4.ApplyType;
import app.plan4.DeviceType;
import app.fake.FakeRemoteDataSource;
import app.repository6.StubDataRepository;
import app.data2.PlaceholderSource;
import app.ranking.RankingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class RankingTablePreview implements Function2 {
    public static final RankingTablePreview INSTANCE = new RankingTablePreview();

    RankingTablePreview() {
    }

    /**
     * Body of the ignoring callback; apart from rejecting a null event, it does nothing.
     */
    private static final R5.I_2 ignoreEvent(RankingEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return R5.I_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawRankingTable((Composer) obj, ((Number) obj2).intValue());
        return R5.I_2.a;
    }

    public final void drawRankingTable(Composer composer, int changed) {
        // With no arguments, skipping depends only on the caller's flags: bit 1 set, bit 0 clear
        // and a skipping composer.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-772061992, changed, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-3.<anonymous> (RankingMobileTableRoot.kt:727)");
        }
        // Each column gets a label, a float weight and a boolean; the weights total 10.6 (0.6 + 4
        // + 1 + 2 + 1 + 1 + 1).
        List headerList = CollectionsKt.o(new TableItemState("순위", 0.6f, true), new TableItemState("기기명(모델)", 4.0f, true), new TableItemState("출고가", 1.0f, false), new TableItemState("지원금", 2.0f, false), new TableItemState("할부원금", 1.0f, false), new TableItemState("월요금", 1.0f, false), new TableItemState("무선상담", 1.0f, true));
        // One item instance is added to every row, so all three rows are identical and share the
        // same object.
        RankingItem data = new RankingItem(null, null, "", "", 0, 0, 0, 0, 0, 0, ApplyType.CHANGE, "", "갤럭시 와이드3333333333333333333", "s24", DeviceType.PHONE5G, "", 0, 65536, null);
        List itemList = new ArrayList(3);
        int index = 0;
        while (index < 3) {
            itemList.add(data);
            index++;
        }
        // The 3 passed here matches the three items added by the loop above.
        RankingPage rankingData = new RankingPage(null, null, itemList, 3, null);
        RankingViewModel viewModel = new RankingViewModel(new PlaceholderSource(), new StubDataRepository(), new FakeRemoteDataSource());
        // A second page is built over the first page's item list, and only this second page
        // reaches the screen.
        RankingPage rankingData2 = new RankingPage(null, null, rankingData.getItems(), 3, null);
        composer.startReplaceGroup(-670906171);
        Object it = composer.rememberedValue();
        // Remembered without a key, so the same ignoring callback is kept across recompositions
        // rather than recreated.
        if (it == Composer.Companion.getEmpty()) {
            it = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return RankingTablePreview.ignoreEvent((RankingEvent) obj);
                }
            };
            composer.updateRememberedValue(it);
        }
        Function1 onEvent = (Function1) it;
        composer.endReplaceGroup();
        // The flags combine the stability values of RankingViewModel and RankingPage with a
        // constant. The view model is not remembered, so each run of this body builds a new one.
        RankingTableScreenKt.RankingTableScreen(viewModel, false, headerList, rankingData2, false, onEvent, ApplyType.CHANGE, composer, RankingViewModel.$stable | 1794096 | (RankingPage.$stable << 9), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
