/*
 * Callback through which SituationAdapter reports a tapped row's item.
 */
package app.plan2;

import app.valdaro.SangdamOrCompareDataUiState;

public interface OnItemClickListener {
  /**
   * 아이템 클릭을 전달한다.
   */
  void onItemClicked(SangdamOrCompareDataUiState item);
}
