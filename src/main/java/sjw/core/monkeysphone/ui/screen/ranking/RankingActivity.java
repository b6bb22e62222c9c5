package sjw.core.monkeysphone.ui.screen.ranking;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data2.RankingAnalysisRepository;
import app.fake.RemoteDataSource;
import app.analysis.RankingItem;
import app.ranking.RankingViewModel;
import app.theme.MonkeyComposeThemeKt;
import app.repository6.DataRepository;
import app.ui.lazy.RankingEvent;
import app.ui.lazy.RankingListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Sales ranking of handsets (home menu "랭킹"): the Compose ranking table of RankingViewModel, per carrier and
 * period. A row's detail or consult button opens the handset's detail screen priced the way the row is.
 */
public final class RankingActivity extends RankingBaseActivity {
    /** Set by the activity component through RankingActivity_GeneratedInjector. */
    public RankingAnalysisRepository rankingRepository;
    public DataRepository valvoriaRepository;
    public RemoteDataSource dalmelinRepository;

    /** The instalment terms the user can pick for the monthly figures, in RankingViewModel's "<n>개월" form. */
    private static final String[] HALBU_MONTHS = {"12개월", "24개월", "30개월", "36개월"};

    private RankingViewModel viewModel;

    public RankingActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new RankingViewModel(rankingRepository, valvoriaRepository, dalmelinRepository);
            }
        }).get(RankingViewModel.class);

        ComposeView content = new ComposeView(this);
        content.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1385529561, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // In the app's theme, as the other Compose screens are (the tabs draw in its colours).
                    MonkeyComposeThemeKt.MonkeyComposeTheme(ComposableLambdaKt.rememberComposableLambda(1880354547, true,
                            (Function2<Composer, Integer, Unit>) (themed, themedChanged) -> {
                                RankingListScreenKt.RankingListScreenRoot(viewModel, false, event -> {
                                    onAction((RankingEvent) event);
                                    return Unit.INSTANCE;
                                }, themed, 0, 2);
                                return Unit.INSTANCE;
                            }, composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }));
        setContentView(content);
    }

    /** What the ranking screen hands up: the row buttons, the instalment picker and the join-type switch
     * (the print button waits for the print-share screen and does nothing here yet). */
    private void onAction(RankingEvent event) {
        if (event instanceof RankingEvent.OnClickDetailBtn) {
            openDetail(((RankingEvent.OnClickDetailBtn) event).getData());
        } else if (event instanceof RankingEvent.OnClickSangdamBtn) {
            openDetail(((RankingEvent.OnClickSangdamBtn) event).getData());
        } else if (event instanceof RankingEvent.OnSelectHalbuBtn) {
            new AlertDialog.Builder(this)
                    .setItems(HALBU_MONTHS, (dialog, which) -> {
                        viewModel.updateHalbu(HALBU_MONTHS[which]);
                        viewModel.refresh(viewModel.getRankingUiState().getValue().isAllTelecomMode());
                    })
                    .show();
        } else if (event instanceof RankingEvent.OnSubsidyBtn) {
            viewModel.updateJoinType(((RankingEvent.OnSubsidyBtn) event).getJoinType());
        }
    }

    /** The detail screen of the row's handset, with the carrier, join type, instalment and plan type the row was priced with. */
    private void openDetail(RankingItem item) {
        MobileDetailActivity.IntentBuilder builder = new MobileDetailActivity.IntentBuilder(item.getTelecom(), item.getSubTelecom());
        builder.setPhoneModelIdx(item.getMobileIdx());
        builder.setDalmelinIdx(item.getDalmelinIdx());
        builder.setJoinType(viewModel.getJoinTypeStateFlow().getValue());
        builder.setHalbuMonth(Integer.parseInt(viewModel.getHalbuValue().replace("개월", "")));
        builder.setDiscountModeType(viewModel.resolvePlanType(item));
        builder.setActivity(RankingActivity.class.getName());
        startActivity(builder.buildIntent(this));
    }
}
