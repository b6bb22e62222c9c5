package app.guide.ui;

import app.plan4.ContractType;
import app.sync.ValvoriaDataUiState;

/** class ServiceListAdapter - 요금제 클릭 리스너 @property onClick 요금제 클릭 시 실행 함수 */
public interface OnListItemClickListener {
    /**
     * The contract type is the one decided from the item's subsidyType at click time.
     */
    void onClick(ValvoriaDataUiState item, boolean isDiscountMode, ContractType type);
}
