/*
 * Re-fetches a plan by the stored plan data's index and refreshes the activity's shared plan state
 * from the reply. For device types other than 5G, the five period prices are copied into the plan
 * data. For 5G, only hasDiscount is set before the refresh and the prices are left untouched.
 * Nothing happens when the result code is not "Y".
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import app.plan4.DeviceType;
import app.plan4.PlanDetail;

import api.response.PlanResponseParser;
import api.response.ResultData;

// 요금 정보를 다시 조회해 단말 요금 데이터의 기간별 금액을 갱신
class DalmelinViewRequest extends PlanResponseParser {

	DetailResultHandler outer;
	PlanDetail original;

	public DalmelinViewRequest(DetailResultHandler outer, Context context, PlanResponseParser.ListMode mode, boolean withDalmelin, final PlanDetail original) {
		super(context, mode, withDalmelin);
		this.outer = outer;
		this.original = original;
	}

	@Override
	public void onResult(int requestId, ResultData data) {
		if(data.getResultCode().equals("Y")) {
			PlanDetail updated = (PlanDetail)data.getItems().get(0);
			// The test looks only at the 12, 0, 30 and 36 prices, so a reply whose only non-zero
			// price is price24 changes nothing.
			if(updated.getPrice12() > 0 || updated.getPrice0() > 0 ||
					updated.getPrice30() > 0 || updated.getPrice36() > 0) {
				// 5G가 아니면 단말 요금 데이터의 금액을 갱신하고, 5G면 할인 상태로만 표시
				if(!original.getDeviceType().equals(DeviceType.PHONE5G)) {
					// Reset so that a discount state left by an earlier 5G result does not carry
					// over once real prices are copied in.
					outer.activity.hasDiscount = false;
					MobileDetailActivity.getPlanData(outer.activity).setPrice12(updated.getPrice12());
					MobileDetailActivity.getPlanData(outer.activity).setPrice0(updated.getPrice0());
					MobileDetailActivity.getPlanData(outer.activity).setPrice24(updated.getPrice24());
					MobileDetailActivity.getPlanData(outer.activity).setPrice30(updated.getPrice30());
					MobileDetailActivity.getPlanData(outer.activity).setPrice36(updated.getPrice36());
					MobileDetailActivity.refreshPlanState(outer.activity, MobileDetailActivity.getPlanData(outer.activity));
				} else {
					outer.activity.hasDiscount = true;
					MobileDetailActivity.refreshPlanState(outer.activity, MobileDetailActivity.getPlanData(outer.activity));
				}
			}
		}
	}
}
