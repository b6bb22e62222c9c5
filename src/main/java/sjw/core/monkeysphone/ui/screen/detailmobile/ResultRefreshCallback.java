/*
 * Listener that links the received Promotion to its PlanItem2 first, so the detail refresh that
 * follows already sees the new link.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.listener.StateListener;

import app.plan4.PlanItem2;
import app.plan4.Promotion;

// 전달받은 프로모션을 항목에 연결한 뒤 상세 화면을 갱신하는 콜백
class ResultRefreshCallback implements StateListener {

	MobileDetailActivity activity;
	PlanItem2 item;
	
	public ResultRefreshCallback(MobileDetailActivity activity, PlanItem2 item) {
		this.activity = activity;
		this.item = item;
	}
	
	@Override
	public void onChanged(Promotion promotion) {
		
		this.item.setLink(promotion);
		MobileDetailActivity.refreshDetails(activity);
	}
}
