package rankingdi;

import sjw.core.monkeysphone.ui.screen.ranking.RankingActivity;

/**
 * Injector of the sales-ranking screen, joined to the activity component; RankingBaseActivity casts the
 * component to this type and calls injectRankingActivity once a context is available.
 */
public interface RankingActivity_GeneratedInjector {
    void injectRankingActivity(RankingActivity activity);
}
