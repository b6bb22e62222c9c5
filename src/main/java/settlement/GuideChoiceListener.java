/*
 * Single-method callback that is handed a SettlementGuideChoiceDialog instance.
 */
package settlement;

public interface GuideChoiceListener {
    void onChoice(SettlementGuideChoiceDialog settlementGuideChoiceDialog);
}
