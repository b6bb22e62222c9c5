/*
 * Merges a freshly fetched promotion list into the detail screen's two models, getDetailModel2 and
 * getDetailModel. With requireSelected, each item inherits or resets its discount against prevList
 * and the list replaces getDetailModel2's list. Unlimited SharedPlan discount types are then
 * recomputed and the first matching popup item is selected. Without it, items are sorted into
 * syncTargets for re-adding to the view and the list replaces getDetailModel's list. A message
 * appears when earlier discounts have no counterpart. With forceReload, a requiring pass is
 * followed by a single non-requiring request for the stored plan data.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import plan.SharedPlan;
import plan.PlanMode;

import android.content.Context;

import app.util2.ToastUtil;

import app.plan4.PlanDetail;

import java.util.ArrayList;

import api.response.PromotionParser;
import api.response.ResultData;

import app.promotion.model.BasicType;
import app.promotion.model.PromotionData;

// 현재 요금제에 해당하는 프로모션 목록을 받아 기존 선택값과 맞춘다
class PromotionListRequest extends PromotionParser {

	DetailResultHandler outer;
	boolean requireSelected;
	/**
	 * May be null. containsItemId then returns false, so the copy loop over prevList is never
	 * reached with a null list.
	 */
	ArrayList prevList;
	/**
	 * Passed to refreshPlanState in the non-requiring branch.
	 */
	PlanDetail detail;

	public PromotionListRequest(DetailResultHandler outer, Context context, PromotionParser.PromotionMode mode, boolean requireSelected, ArrayList prevList, PlanDetail detail) {
		super(context, mode);
		this.outer = outer;
		this.requireSelected = requireSelected;
		this.prevList = prevList;
		this.detail = detail;
	}

	@Override
	public void onResult(int requestId,ResultData data) {
		ArrayList<PromotionData> updated = data.getItems();
		ArrayList<PromotionData> options = new ArrayList<>();
		ArrayList<PromotionData> syncTargets = new ArrayList<>();
		// Index of the first filter-matching popup item, or -1 if there is none; later matches
		// never overwrite it.
		int discountCount = -1;
		// Set when getDetailModel2 held any non-customized item with a positive discount.
		// selectionExists records whether any such item shares an idx with the new list; both
		// flags build up across all items.
		boolean premiumSyncRequired = false;
		boolean selectionExists = false;
		// Equals the item's index in options, because every item is appended at the end of the
		// loop.
		int position = 0;
		for(PromotionData item : updated) {
			// The branches are exclusive: the first matching popup item only records its position,
			// and every other item takes the first discount branch that applies.
			if(requireSelected) {
				// 필터에 맞는 첫 팝업 항목의 위치를 기억
				if(item.matchesType(MobileDetailActivity.getDetailModel2(outer.activity).getFilterText().toString())
						&& item.getBasicType() == BasicType.POPUP && discountCount == -1) {
					discountCount = position;
				} else if(!containsItemId(item.getIdx())) {
					// 이전 목록에 없는 할인 항목은 첫 번째 할인값과 유형을 적용
					if(item.getBasicType() == BasicType.DISCOUNT) {
						// The first entries of the discount lists are used. A non-numeric value
						// throws NumberFormatException, and nothing here catches it.
						item.setDiscountValue(Integer.parseInt((String) item.getDiscountList().get(0)));
						item.setDiscountType((String) item.getDiscountTypeList().get(0));
					}
				} else if(!item.isCustomized()) {
					// 이전 목록의 할인값과 유형을 이어받음
					for (PromotionData origin : (ArrayList<PromotionData>) prevList) {
						// If prevList holds the same idx more than once, the last match wins.
						if (item.getIdx().equals(origin.getIdx())) {
							item.setDiscountValue(origin.getDiscountValue());
							item.setDiscountType(origin.getDiscountType());
						}
					}
				} else if(!MobileDetailActivity.isCouponEnabled(outer.activity)
						&& MobileDetailActivity.getDetailModel(outer.activity).getPromotionList() != null) {
					// 쿠폰 모드가 아니면 같은 항목의 할인값을 초기화
					for (PromotionData details : (ArrayList<PromotionData>) MobileDetailActivity.getDetailModel(outer.activity).getPromotionList()) {
						// This zeroes the entry in getDetailModel's list, not the incoming item.
						if (item.getIdx().equals(details.getIdx())) {
							details.setDiscountValue(0);
						}
					}
				}
			} else {
				// 기존에 할인값이 있던 항목이 새 목록에도 있는지 확인
				if (MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList() != null) {
					for (PromotionData monthly : (ArrayList<PromotionData>) MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList()) {
						if (!monthly.isCustomized() && monthly.getDiscountValue() > 0) {
							premiumSyncRequired = true;
							if (monthly.getIdx().equals(item.getIdx())) {
								selectionExists = true;
								break;
							}
						}
					}
				}

				if (item.matchesType(MobileDetailActivity.getDetailModel2(outer.activity).getFilterText().toString())) {
					switch (item.getLordeLorConditionType()) {
					// 기존 목록에서 할인값이 있는 같은 항목을 반영 대상으로 추가
					case CONDITIONAL:
						if (MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList() != null) {
							for (PromotionData details : (ArrayList<PromotionData>) MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList()) {
								if (item.getIdx().equals(details.getIdx()) && details.getDiscountValue() > 0) {
									// The stored entry is added, not the incoming item, so its
									// existing positive discount value travels with it.
									syncTargets.add(details);
									break;
								}
							}
						}
						break;
					case ALWAYS:
						// ALWAYS items are re-added whatever their earlier state.
						syncTargets.add(item);
						break;
					default:
						// 기존에 할인값이 있었다면 안내만 하고 할인값은 0으로 둔다
						if(MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList() != null) {
							for (PromotionData details : (ArrayList<PromotionData>) MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList()) {
								if (item.getIdx().equals(details.getIdx()) && details.getDiscountValue() > 0) {
									ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "\ubcc0\uacbd \uc2dc \uc694\uae08\uc81c\uc5d0\ub294 \ud504\ub85c\ubaa8\uc158 \ud560\uc778\uc774 \uc801\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
									break;
								}
							}
						}
						// Zeroed even when no earlier discount existed; the message above appears
						// at most once per item.
						item.setDiscountValue(0);
						break;
					}
				} else {
					// 커스터마이징 항목은 기존 할인값이 있을 때만 반영 대상으로 추가
					if (item.isCustomized() && MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList() != null) {
						for (PromotionData details : (ArrayList<PromotionData>) MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList()) {
							if (item.getIdx().equals(details.getIdx())) {
								if(details.getDiscountValue() > 0) {
									// No break here: if the old list holds the idx twice with
									// positive values, the item is added twice.
									syncTargets.add(item);
								}
							}
						}
					}
				}
			}
			options.add(item);
			position++;
		}
		
		if(requireSelected) {
			// Stored before refreshOptions and before selectPromotion reads the list back by
			// index.
			MobileDetailActivity.getDetailModel2(outer.activity).setPromotionList(options);
			MobileDetailActivity.refreshOptions(outer.activity);
			
			// 무제한 요금제는 프리미어 항목 선택 여부에 따라 할인 유형을 다시 정한다
			if(MobileDetailActivity.getDetailModel2(outer.activity).getPlan() instanceof SharedPlan) {
				SharedPlan target = (SharedPlan)MobileDetailActivity.getDetailModel2(outer.activity).getPlan();
				if(target.isUnlimited()) {
					PlanMode previous = target.getDiscountType();
					PlanMode active = previous;
					boolean promotion = false;
					// Counts items matching a fixed keyword in either model; a single match in
					// either one is enough.
					if((
							(MobileDetailActivity.getDetailModel2(outer.activity) != null && MobileDetailActivity.getDetailModel2(outer.activity).countByKeyword(false, "\ud504\ub9ac\ubbf8\uc5b4") > 0) ||
							(MobileDetailActivity.getDetailModel(outer.activity) != null && MobileDetailActivity.getDetailModel(outer.activity).countByKeyword(false, "\ud504\ub9ac\ubbf8\uc5b4") > 0)
					)) {
						promotion = true;
					}

					// ALL_IN_ONE is chosen only for a single-line special unlimited plan without
					// such an item. Otherwise an earlier ALL_IN_ONE falls back to ALL and any
					// other mode is kept.
					if(target.isUnlimited() && target.isSingleLineSpecial() && !promotion) {
						active = PlanMode.ALL_IN_ONE;
					} else {
						if (previous == PlanMode.ALL_IN_ONE) {
							active = PlanMode.ALL;
						}
					}
					// onDiscountTypeChanged receives both modes even when they are equal. Then the
					// plan is reset and its display name reloaded.
					target.setDiscountType(active);
					MobileDetailActivity.onDiscountTypeChanged(outer.activity, previous, active);
					target.reset();
					MobileDetailActivity.getDetailModel2(outer.activity).setPlanName(target.getName2());
				}
			}
			if(discountCount >= 0) {
				// discountCount is a valid index, because options keeps every item in arrival
				// order and has just been stored.
				MobileDetailActivity.selectPromotion(outer.activity, discountCount, (PromotionData) MobileDetailActivity.getDetailModel2(outer.activity).getPromotionList().get(discountCount), true);
			}
		} else {
			// Without getDetailModel, nothing is stored or re-added, but the message check below
			// still runs.
			if (MobileDetailActivity.getDetailModel(outer.activity) != null) {
				MobileDetailActivity.getDetailModel(outer.activity).setPromotionList(options);
				MobileDetailActivity.refreshPlanState(outer.activity, detail);
				MobileDetailActivity.refreshPromotions(outer.activity);
				if (syncTargets.size() > 0) {
					// The first target's customized flag alone picks the row kind for the whole
					// batch.
					if (syncTargets.get(0).isCustomized()) {
						MobileDetailActivity.addOptionRows(outer.activity, 0, syncTargets, true);
					} else {
						MobileDetailActivity.appendItems(outer.activity, 0, syncTargets);
					}
				}
			}
			if(premiumSyncRequired && !selectionExists) {
				ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "\ubcc0\uacbd \uc2dc \uc694\uae08\uc81c\uc5d0\ub294 \ud504\ub85c\ubaa8\uc158 \ud560\uc778\uc774 \uc801\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
			}
		}
		
		// 다시 불러와야 하는 경우 단말 요금 데이터 기준으로 프로모션 목록을 재조회
		if(requireSelected && MobileDetailActivity.getDetailModel(outer.activity) != null && MobileDetailActivity.getPlanData(outer.activity) != null) {
			if(outer.forceReload) {
				DetailResultHandler.accessRequestPromotionList(outer, MobileDetailActivity.getPlanData(outer.activity), false, prevList);
			}
		}
	}

	/**
	 * Linear scan by idx; a null prevList contains nothing. idx must be non-null, because equals
	 * is called on it.
	 */
	public boolean containsItemId(String idx) {
		if(prevList != null) {
			for(PromotionData item : (ArrayList<PromotionData>)prevList) {
				if(idx.equals(item.getIdx())) {
					return true;
				}
			}
		}
		return false;
	}
}
