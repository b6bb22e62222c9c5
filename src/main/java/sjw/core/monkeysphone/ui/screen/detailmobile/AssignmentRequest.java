/*
 * Handles the product list reply that DetailResultHandler requests when the current
 * deferred-payment product no longer fits the new price. It applies the first returned
 * BillingManager whose price matches the original detail's taxed price. It then always hands
 * control back to the activity's price rules with the outer handler's callback.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import app.util2.ToastUtil;

import app.plan4.PlanDetail;

import java.util.ArrayList;

import api.response.ProductListParser;
import api.response.ResultData;

import app.carrier.Carrier;

import app.rental2.BillingManager;

// 할부유예 상품 목록에서 현재 요금에 맞는 상품을 찾아 적용
class AssignmentRequest extends ProductListParser {

	DetailResultHandler outer;
	PlanDetail original;

	public AssignmentRequest(DetailResultHandler outer, Context context, ProductListParser.ProductQueryMode mode, Carrier carrier, Carrier type, final PlanDetail original) {
		super(context, mode, carrier, type);
		this.outer = outer;
		this.original = original;
	}

	@Override
	public void onResult(int requestId, ResultData data) {
		try {
			// A failed cast or any other exception in the scan is caught below, so applyPriceRules
			// still runs.
			for(BillingManager item : (ArrayList<BillingManager>) data.getItems()) {
				item.setFilter(MobileDetailActivity.getDetailModel2(outer.activity).getFilterText());
				if(item.matchesPrice(original.getPriceWithTax(true))) {
					item.applyPrice(true, original.getPriceWithTax(true));
					MobileDetailActivity.getDetailModel2(outer.activity).setBilling(item);
					ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "\ud560\ubd80\uc720\uc608 \uc0c1\ud488\uc774 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
					// Only the first matching product is applied.
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 일치하는 상품 여부와 관계없이 가격 규칙을 적용
		outer.activity.applyPriceRules(original, outer.callback, true);
	}
}
