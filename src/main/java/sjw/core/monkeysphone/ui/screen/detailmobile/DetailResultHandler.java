/*
 * Receives a plan detail reply and drives the rest of the detail screen update. onResult aligns
 * stored plan data and the 5G discount state for one carrier, notifies the activity, and then
 * calls applyDetailResult. applyDetailResult updates the combined plan and the deferred-payment
 * product. It ends in applyPriceRules, either directly or from AssignmentRequest's reply. When
 * withPromotion is set, a PromotionListRequest follows with the promotion list captured before the
 * update. The nested requests hold this handler as outer and read its activity, callback and
 * forceReload fields.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import plan.DataPlan;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;

import android.content.Context;
import android.widget.Toast;

import app.util2.ToastUtil;

import app.plan4.DeviceType;
import app.plan4.PlanDetail;

import java.util.ArrayList;

import app.listener.EventListener;

import api.response.BaseApiClient;
import api.response.PlanResponseParser;
import api.response.ProductListParser;
import api.response.PromotionParser;
import api.response.ResultData;

import app.carrier.Carrier;

import app.rental2.RentalType;

// 요금제 상세 조회 결과를 반영하고 필요하면 프로모션 목록을 이어서 조회
class DetailResultHandler extends PlanResponseParser {

	MobileDetailActivity activity;
	/**
	 * Copied onto each received detail through setUnlimited.
	 */
	boolean unlimited;
	/**
	 * True routes the result through notifyPlanSelected and the stored plan data; false routes it
	 * through notifyDevicePlanSelected and the received detail.
	 */
	boolean isDalmelin;
	/**
	 * Also read by PromotionListRequest, which then re-requests promotions for the stored plan
	 * data.
	 */
	boolean forceReload;
	boolean withPromotion;
	/**
	 * Passed to applyPriceRules on every path, including a failed result.
	 */
	EventListener callback;

	public DetailResultHandler(MobileDetailActivity activity, Context context, PlanResponseParser.ListMode mode, boolean withDalmelin, boolean unlimited, boolean isDalmelin,  boolean reload, boolean promotion, EventListener callback) {
		super(context, mode, withDalmelin);
		this.activity = activity;
		this.unlimited = unlimited;
		this.isDalmelin = isDalmelin;
		this.forceReload = reload;
		this.withPromotion = promotion;
		this.callback = callback;
	}

	/**
	 * Static bridge that lets PromotionListRequest reach the private requestPromotionList of its
	 * outer handler.
	 */
	static void accessRequestPromotionList(DetailResultHandler handler, PlanDetail detail, boolean require, ArrayList prevList) {
		handler.requestPromotionList(detail, require, prevList);
	}

	/**
	 * Ends each call in exactly one price-rule step: a direct applyPriceRules call, or an
	 * AssignmentRequest whose reply makes that call.
	 */
	private void applyDetailResult(PlanDetail data) {
		// KT 유무선결합 요금제는 프로모션 할인과 중복 적용이 불가하다는 안내
		if(MobileDetailActivity.getCarrier(activity) == Carrier.Hello && MobileDetailActivity.getCarrierType(activity) == Carrier.KT &&
				MobileDetailActivity.getDetailModel2(activity).getPlanName() != null && MobileDetailActivity.getDetailModel2(activity).getPlanName().contains("\uc720\ubb34\uc120") &&
				MobileDetailActivity.getDetailModel2(activity).countActiveLines(false) > 0 && data.getDeviceType() != DeviceType.PHONE3G) {
			// Only a warning; the detail is still applied below.
			ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "\uc720\ubb34\uc120\uacb0\ud569\uc740 \ud504\ub85c\ubaa8\uc158 \ud560\uc778\uacfc \uc911\ubcf5 \ud560\uc778\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.");
		}
		
		// 요금제 갱신
		if(isDalmelin && MobileDetailActivity.getDetailModel2(activity).getPlan() != null) {
			// 가족결합
			if(MobileDetailActivity.getDetailModel2(activity).getPlan() instanceof DataPlan &&
					((DataPlan) MobileDetailActivity.getDetailModel2(activity).getPlan()).isLocked()) {
				// A new DataPlan built from the current plan receives the incoming detail at its
				// offset, so allLinesQualify is judged with the new detail in place.
				DataPlan temp = new DataPlan((DataPlan) MobileDetailActivity.getDetailModel2(activity).getPlan());
				temp.setItemAt(temp.getOffset(), data);
				if(temp.allLinesQualify()) {
					// Switches only when the plan is not already premium, so a repeated qualifying
					// result neither changes the mode again nor repeats the message.
					if(!((DataPlan)MobileDetailActivity.getDetailModel2(activity).getPlan()).isPremiumMode(true)) {
						ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "\uc694\uae08\uc81c\uac00 \uc870\uac74\uc774 \ucda9\uc871\ub418\uc5b4 \ud504\ub9ac\ubbf8\uc5c4 \uac00\uc871\uacb0\ud569\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.", Toast.LENGTH_LONG);
						// Maps the plain mode to its premium counterpart, for example CONTRIBUTE
						// becomes PREMIUM_CONTRIBUTE; any other mode is kept as returned.
						PlanMode type = temp.getEffectiveType(true);
						if (type == PlanMode.ALL) {
							type = PlanMode.PREMIUM_ALL;
						} else if (type == PlanMode.CONTRIBUTE) {
							type = PlanMode.PREMIUM_CONTRIBUTE;
						} else if (type == PlanMode.FLAT_RATE) {
							type = PlanMode.PREMIUM_FLAT_RATE;
						}
						// The model's plan is renamed and retyped, not temp.
						MobileDetailActivity.getDetailModel2(activity).getPlan().setName("\ud504\ub9ac\ubbf8\uc5c4 \uac00\uc871\uacb0\ud569");
						MobileDetailActivity.getDetailModel2(activity).getPlan().setDiscountType(type);
					}
				} else {
					// The defaults keep the current name and mode; they are written back only when
					// the plan is premium.
					String label = MobileDetailActivity.getDetailModel2(activity).getPlan().getName2();
					PlanMode status = ((DataPlan)MobileDetailActivity.getDetailModel2(activity).getPlan()).getEffectiveType(true);
					// 프리미엄 가족결합 조건을 벗어나면 일반 결합할인으로 되돌린다
					if(((DataPlan)MobileDetailActivity.getDetailModel2(activity).getPlan()).isPremiumMode(true)) {
						// Each of the three premium modes maps back to its plain mode with a
						// matching name. Any other premium mode keeps the defaults but is still
						// written back.
						if (((DataPlan) MobileDetailActivity.getDetailModel2(activity).getPlan()).getEffectiveType(true) == PlanMode.PREMIUM_CONTRIBUTE) {
							ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "\uc694\uae08\uc81c\uac00 \ud504\ub9ac\ubbf8\uc5c4 \uac00\uc871\uacb0\ud569 \uc870\uac74\uc5d0 \ucda9\uc871\ub418\uc9c0 \uc54a\uc544 \ucd1d\uc561\uacb0\ud569\ud560\uc778\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.", Toast.LENGTH_LONG);
							label = PlanType.getTotalDiscountName();
							status = PlanMode.CONTRIBUTE;
						} else if (((DataPlan) MobileDetailActivity.getDetailModel2(activity).getPlan()).getEffectiveType(true) == PlanMode.PREMIUM_ALL) {
							ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "\uc694\uae08\uc81c\uac00 \ud504\ub9ac\ubbf8\uc5c4 \uac00\uc871\uacb0\ud569 \uc870\uac74\uc5d0 \ucda9\uc871\ub418\uc9c0 \uc54a\uc544 \ucd1d\uc561\uacb0\ud569\ud560\uc778\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.", Toast.LENGTH_LONG);
							label = PlanType.getTotalDiscountName();
							status = PlanMode.ALL;
						} else if (((DataPlan) MobileDetailActivity.getDetailModel2(activity).getPlan()).getEffectiveType(true) == PlanMode.PREMIUM_FLAT_RATE) {
							ToastUtil.showToastWithDuration(MobileDetailActivity.getActivityContext(), "\uc694\uae08\uc81c\uac00 \ud504\ub9ac\ubbf8\uc5c4 \uac00\uc871\uacb0\ud569 \uc870\uac74\uc5d0 \ucda9\uc871\ub418\uc9c0 \uc54a\uc544 \uc815\uc561\uacb0\ud569\ud560\uc778\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.", Toast.LENGTH_LONG);
							label = PlanType.getFixedDiscountName();
							status = PlanMode.FLAT_RATE;
						}
						MobileDetailActivity.getDetailModel2(activity).setPlanName(label);
						MobileDetailActivity.getDetailModel2(activity).getPlan().setName(label);
						MobileDetailActivity.getDetailModel2(activity).getPlan().setDiscountType(status);
					}
				}
			}

			// 가족결합
			if (MobileDetailActivity.getDetailModel2(activity).getPlan() != null) {
				// Runs for any non-null plan on the isDalmelin path, whether or not the premium
				// switch above ran.
				MobileDetailActivity.getDetailModel2(activity).getPlan().setItemAt(MobileDetailActivity.getDetailModel2(activity).getPlan().getOffset(), data);
				if (MobileDetailActivity.getDetailModel2(activity).getPlan() instanceof SharedPlan) {
					MobileDetailActivity.updateLoading(activity, true);
				} else {
					MobileDetailActivity.getDetailModel2(activity).getPlan().reset();
					MobileDetailActivity.getDetailModel2(activity).setPlanName(MobileDetailActivity.getDetailModel2(activity).getPlan().getName2());
				}
			}
		}

		// 할부유예 상품이 바뀐 요금과 맞지 않으면 상품 목록을 다시 조회한다
		if(MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion() != null) {
			// Fetching a new product is limited to the isDalmelin path with the feature enabled,
			// the postpone rental type, and a current product whose price no longer matches. In
			// that case applyPriceRules runs from AssignmentRequest instead of here.
			if (isDalmelin && data != null && MobileDetailActivity.getDetailModel2(activity).isDalmelinEnabled() &&
					MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion() != null && MobileDetailActivity.getDetailModel2(activity).getRentalType() == RentalType.TYPE_POSTPONE
					&& !MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion().matchesPrice(data.getPriceWithTax(true))) {
				BaseApiClient product = new AssignmentRequest(this, MobileDetailActivity.getActivityContext(), ProductListParser.ProductQueryMode.LIST, MobileDetailActivity.getCarrier(activity), MobileDetailActivity.getCarrierType(activity), data);
				product.addParam("tk_idx", Carrier.pairCode(MobileDetailActivity.getCarrier(activity), MobileDetailActivity.getCarrierType(activity)));
				product.addParam("RD_category", MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion().getCategory().getLabel());
				product.addParam("ps_idx", MobileDetailActivity.getDetailModel2(activity).getPsIdx());
				product.request(true, true);
			} else {
				if (MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion() != null && data != null) {
					// On the simple path, with no selected index (-1) and coupon mode on, the
					// selection is cleared rather than repriced.
					if (!isDalmelin && MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion().getSelectedIndex() == -1 && MobileDetailActivity.isCouponEnabled(activity)) {
						MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion().clearSelection();
					} else {
						MobileDetailActivity.getDetailModel2(activity).getCurrentPromotion().applyPrice(isDalmelin, data.getPriceWithTax(true));
					}
				}
				
				activity.applyPriceRules(data, callback, isDalmelin);
			}
		} else {
			activity.applyPriceRules(data, callback, isDalmelin);
		}
	}

	// 프로모션 리스트 조회
	private void requestPromotionList(PlanDetail detail, boolean require, ArrayList prevList) {
		// The detail and the earlier list travel with the request so PromotionListRequest can
		// carry discount values over by idx; require chooses its merge mode.
		BaseApiClient client = new PromotionListRequest(this, MobileDetailActivity.getActivityContext(), PromotionParser.PromotionMode.MOB_PROMOTION_LIST, require, prevList, detail);
		client.addParam("tk_idx", Carrier.pairCode(MobileDetailActivity.getCarrier(activity), MobileDetailActivity.getCarrierType(activity)));
		client.addParam("p_idx", detail.getIndex());
		client.request(true,false);
	}

	@Override
	public void onResult(int requestId, ResultData data) {
		// Only result code "Y" counts as success. Any other code goes to the failure branch, which
		// runs price rules with a null detail.
		if(data.getResultCode().equals("Y")) {
			PlanDetail detail = (PlanDetail)data.getItems().get(0);

			detail.setUnlimited(unlimited);

			// KT는 선택된 요금제와 단말 요금 데이터를 맞추고 5G 할인 여부를 판별한다
			if(MobileDetailActivity.getCarrier(activity) == Carrier.KT &&
					MobileDetailActivity.getDetailModel2(activity).getCurrentDeviceType() != null) {
				// 할인여부 판별
				activity.hasDiscount = false;

				// On the simple path with forceReload, the current detail is aligned with the new
				// one. On the isDalmelin path, the new detail is aligned with the stored plan
				// data, if there is any.
				if(!isDalmelin && forceReload) {
					MobileDetailActivity.applySelectedPlans(activity, MobileDetailActivity.getDetailModel2(activity).getCurrentDetail(), detail, false);
				} else if(isDalmelin && MobileDetailActivity.getPlanData(activity) != null) {
					MobileDetailActivity.applySelectedPlans(activity, detail, MobileDetailActivity.getPlanData(activity), true);
				}

				// On the isDalmelin path outside coupon mode, a 5G detail whose default-option
				// period price is positive zeroes the stored plan data. For example, a period
				// price of 5000 sets all five prices to 0 and hasDiscount to true.
				if(isDalmelin && detail.getDeviceType().equals(DeviceType.PHONE5G) && !MobileDetailActivity.isCouponEnabled(activity)
						&& MobileDetailActivity.getPlanData(activity) != null
						&& MobileDetailActivity.getPlanData(activity).getPeriodPrice(true, MobileDetailActivity.getDetailModel2(activity).getDefaultOption()) > 0) {
					MobileDetailActivity.getPlanData(activity).setPrice0(0);
					MobileDetailActivity.getPlanData(activity).setPrice12(0);
					MobileDetailActivity.getPlanData(activity).setPrice24(0);
					MobileDetailActivity.getPlanData(activity).setPrice30(0);
					MobileDetailActivity.getPlanData(activity).setPrice36(0);
					activity.hasDiscount = true;
				}
				else if(!isDalmelin && MobileDetailActivity.getDetailModel2(activity).getCurrentDeviceType().equals(DeviceType.PHONE5G)
						&& detail.getPeriodPrice(true, MobileDetailActivity.getDetailModel2(activity).getDefaultOption()) > 0) {
					detail.setPrice0(0);
					detail.setPrice12(0);
					detail.setPrice24(0);
					detail.setPrice30(0);
					detail.setPrice36(0);
					activity.hasDiscount = true;
				}
				// 쿠폰 모드가 아니면 단말 요금 데이터 기준으로 요금 정보를 다시 조회
				else if(isDalmelin && !MobileDetailActivity.isCouponEnabled(activity)){
					// Without stored plan data there is no plan index to re-fetch by.
					if (MobileDetailActivity.getPlanData(activity) != null) {
						BaseApiClient client = new DalmelinViewRequest(this, MobileDetailActivity.getActivityContext(), PlanResponseParser.ListMode.DALMELIN_VIEW, true, detail);
						client.addParam("p_idx", MobileDetailActivity.getPlanData(activity).getIndex());
						client.request(true,true);
					}
				}
			}

			if(isDalmelin) {
				// 요금감면
				MobileDetailActivity.notifyPlanSelected(activity, detail);
			} else {
				// 단순가입
				MobileDetailActivity.notifyDevicePlanSelected(activity, detail);
			}
			// 요금제 반영 전의 프로모션 목록을 보관
			ArrayList promotions = MobileDetailActivity.getDetailModel2(activity).getPromotionList();
			applyDetailResult(detail);

			// 요금제 반영이 끝나면 프로모션 리스트를 조회하여 상태를 갱신
			if(withPromotion) {
				// require is true only on the isDalmelin path. It selects PromotionListRequest's
				// branch that replaces the option list and may trigger one follow-up request.
				if(isDalmelin) {
					requestPromotionList(detail,true,promotions);
				} else {
					requestPromotionList(detail,false, promotions);
				}
			}

		} else {
			// 서버 연결 실패 메시지인 경우에만 안내
			if(data.getPages().equals("\uc11c\ubc84\uc640\uc758 \uc5f0\uacb0\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\ub124\ud2b8\uc6cc\ud06c \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud574\uc8fc\uc138\uc694."))
				ToastUtil.showToast(MobileDetailActivity.getActivityContext(), data.getPages());

			// 요청에 실패한 경우에도 가격 규칙 적용은 진행
			activity.applyPriceRules(null, callback, isDalmelin);
		}
	}
}
