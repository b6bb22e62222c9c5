/*
 * Declares one callback that receives a SettlementGuideChoiceFragment.
 */
package settlement;

public interface SettlementCallback {
   void onFragment(SettlementGuideChoiceFragment fragment);
}
