package app.plan2;

import app.valdaro.SangdamOrCompareDataUiState;

/**
 * Receives the item whose detail button was pressed.
 */
public interface OnDetailClickListener {
  /**
   * 아이템의 상세 버튼 클릭을 전달한다.
   */
  public void onDetailClicked(SangdamOrCompareDataUiState item);
}
