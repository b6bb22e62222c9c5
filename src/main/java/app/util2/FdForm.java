/*
 * Supplies the list-mode form's request parameters from a PlanRules and its TariffPlan; formInfo
 * must be a PlanRules or the cast fails. applyOptions first tests a coupon-title case for two
 * carriers, which sends only ONLY_OPTION and two fixed codes. Otherwise it sends the support type,
 * pay type and pre-form marker, then adds carrier-specific option codes. After that it adds codes
 * shared by all carriers, a code parsed from the fee info and the tariff's extra indices. Every
 * code gathers in one set that becomes OPTION_ARR.
 */
package app.util2;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import api.response.DocumentFetchTask;
import app.carrier.Carrier;
import app.plan4.Customer;
import app.plan4.PlanRules;
import app.plan4.TariffPlan;
import app.plan4.UserType;
import app.plan4.WritingOptions;

public class FdForm extends BaseForm
{
	public FdForm(Context context, Carrier pActivityToken, UserType mode, Customer formInfo, WritingOptions guideInfo)
	{
		super(context, pActivityToken, mode, formInfo, guideInfo);
	}

	@Override
	protected boolean isListMode()
	{
		return true;
	}

	@Override
	protected DocumentFetchTask applyOptions(DocumentFetchTask task)
	{
		PlanRules _info = (PlanRules) this.formInfo;
		TariffPlan _info4 = _info.getTariffPlan();

		// Filled by whichever branch runs and serialized once at the end, so both branches share
		// the same output path.
		Set<Integer> optionalFreeSet = new HashSet<>();

		// This branch needs all three conditions: the coupon title contains the given text, it is
		// not a pre-form, and pendingToken is Telink or UMobi. When it holds, fd_support_type,
		// fd_pay_type and fd_isPreForm are not sent at all.
		if(_info4.getCouponTitle().contains("선불") && !preForm && (pendingToken == Carrier.Telink || pendingToken == Carrier.UMobi))
		{
			task.addParam("ONLY_OPTION", "Y");

			if(pendingToken == Carrier.Telink)
			{
				optionalFreeSet.add(1);
				optionalFreeSet.add(2);
			}
			else if(pendingToken == Carrier.UMobi)
			{
				optionalFreeSet.add(1);
				optionalFreeSet.add(2);
			}
		}
		else
		{
			// The support kind is sent as its enum constant name.
			task.addParam("fd_support_type", _info.getKind().name());
			// CASH is sent only when an add-on is selected and the monthly fee is exactly 0; for
			// example, an add-on with a fee of 1000 still gives PLAN.
			task.addParam("fd_pay_type", _info.getTariffPlan().hasAddonSelected() && _info.getTariffPlan().getMonthlyFee() == 0 ? "CASH" : "PLAN");

			// A pre-form asks for options only here too, alongside the normal parameters.
			if(preForm)
			{
				task.addParam("ONLY_OPTION", "Y");
			}

			task.addParam("fd_isPreForm", !preForm ? "N" : "Y");

			// Only the block matching pendingToken runs, and a carrier without a block here adds
			// no carrier-specific codes. The shared checks after the chain still run.
			if(pendingToken == Carrier.SKT)
			{
				if(_info.isSktFamilyPlan())
				{
					optionalFreeSet.add(1);
				}

				if(_info.isSktFlagged())
				{
					optionalFreeSet.add(3);
				}

				if(_info.isSktIphone())
				{
					optionalFreeSet.add(6);
				}

				if(_info.isSktPhone5gCheck())
				{
					optionalFreeSet.add(7);
				}

				if(_info.isSecureChain())
				{
					optionalFreeSet.add(8);
				}

				if(_info.isSktMultiLine())
				{
					optionalFreeSet.add(9);
				}

				if(_info.isSktIphoneCase())
				{
					optionalFreeSet.add(11);
				}

				if(_info.isSktLossDamage())
				{
					optionalFreeSet.add(12);
				}

				if(_info.isSktUsedDamage())
				{
					optionalFreeSet.add(15);
				}

				if(_info.hasWoongjinSmartAll())
				{
					optionalFreeSet.add(17);
				}

				if(_info.hasUniversePass())
				{
					optionalFreeSet.add(18);
				}

				if(_info.hasSpecialColor())
				{
					optionalFreeSet.add(19);
				}

				// The test is negated, so code 23 is added when the plan is not a subscript type.
				if(!_info.isSubscriptType())
				{
					optionalFreeSet.add(23);
				}

				if(_info.hasCountAndMoney())
				{
					optionalFreeSet.add(24);
				}

				if(_info.hasTAllF7())
				{
					optionalFreeSet.add(26);
				}

				if(_info.isTAllS25())
				{
					optionalFreeSet.add(31);
				}

				if(_info.isMultiCarrierSubscript())
				{
					optionalFreeSet.add(50);
				}

				if(_info.isTAllWithoutExtras())
				{
					optionalFreeSet.add(51);
				}

				if(_info.hasColoring())
				{
					optionalFreeSet.add(53);
				}

				if(_info.hasOneStoryData())
				{
					optionalFreeSet.add(54);
				}

				if(_info.hasUniversePassAll())
				{
					optionalFreeSet.add(55);
				}

				if(_info.hasUniversePassStandard())
				{
					optionalFreeSet.add(57);
				}

				if(_info.hasExtendedPass())
				{
					optionalFreeSet.add(58);
				}
			}
			else if(pendingToken == Carrier.KT)
			{
				if(_info.isKtCount())
				{
					optionalFreeSet.add(2);
				}

				if(_info.isKtPhone5g())
				{
					optionalFreeSet.add(3);
				}

				if(_info.isKtPhone365Fold())
				{
					optionalFreeSet.add(4);
				}

				if(_info.isKtIphone17PhoneCare())
				{
					optionalFreeSet.add(5);
				}

				if(_info.isKtSimplePlan())
				{
					optionalFreeSet.add(6);
				}

				if(_info.isKtFoldVariant())
				{
					optionalFreeSet.add(7);
				}

				if(_info.isKtWearable())
				{
					optionalFreeSet.add(8);
				}

				if(_info.isKtSafeMid())
				{
					optionalFreeSet.add(9);
				}

				if(_info.hasKtExtraService())
				{
					optionalFreeSet.add(14);
				}

				if(_info.isKtAppleCare())
				{
					optionalFreeSet.add(17);
				}

				if(_info.isKtAirpodsSafe())
				{
					optionalFreeSet.add(19);
				}

				if(_info.isKtColoring())
				{
					optionalFreeSet.add(20);
				}

				if(_info.hasKtAccessory())
				{
					optionalFreeSet.add(21);
				}

				// The test is negated, so code 27 is added when isNotPurchased returns false.
				if(!_info.isNotPurchased())
				{
					optionalFreeSet.add(27);
				}

				// For KT pre-forms, code 23 is always added, while code 1 also needs
				// hasKtPreOption.
				if(preForm)
				{
					if(_info.hasKtPreOption())
					{
						optionalFreeSet.add(1);
					}

					optionalFreeSet.add(23);
				}

				if(_info.hasCountAndMoney())
				{
					optionalFreeSet.add(24);
				}

				if(_info.isDirectSubscript())
				{
					optionalFreeSet.add(36);
				}

				// Code 37 covers both direct and postponed subscriptions, so a direct one yields
				// both 36 and 37.
				if(_info.isDirectSubscript() || _info.isPostponeSubscript())
				{
					optionalFreeSet.add(37);
				}

				if(_info.hasKtFullDescription())
				{
					optionalFreeSet.add(38);
				}

				if(_info.isMultiCarrierSubscript())
				{
					optionalFreeSet.add(50);
				}

				if(_info.hasFlipPlus())
				{
					optionalFreeSet.add(51);
				}

				if(_info.hasKtCount())
				{
					optionalFreeSet.add(52);
				}

				if(_info.isKtSecureChain())
				{
					optionalFreeSet.add(54);
				}
			}
			else if(pendingToken == Carrier.LG)
			{
				if(_info.isLgOther())
				{
					optionalFreeSet.add(1);
				}

				if(_info.hasLgCount())
				{
					optionalFreeSet.add(2);
				}

				if(_info.isLgFamilyUnlimitedWired())
				{
					optionalFreeSet.add(3);
				}

				if(_info.isLgEasyFamily())
				{
					optionalFreeSet.add(4);
				}

				if(_info.isLgEasyFamilyCable())
				{
					optionalFreeSet.add(5);
				}

				if(_info.isLgSafePackage())
				{
					optionalFreeSet.add(6);
				}

				if(_info.isLgSafePackageSlim())
				{
					optionalFreeSet.add(7);
				}

				if(_info.isLgBravoLife())
				{
					optionalFreeSet.add(9);
				}

				if(_info.hasLgPlanName())
				{
					optionalFreeSet.add(10);
				}

				if(_info.isKakaoFriends3())
				{
					optionalFreeSet.add(11);
				}

				if(_info.isLgAppleWatch4())
				{
					optionalFreeSet.add(13);
				}

				if(_info.isLg5g())
				{
					optionalFreeSet.add(14);
				}

				if(_info.isLgPhoneReplacement())
				{
					optionalFreeSet.add(15);
				}

				if(_info.hasExclusive())
				{
					optionalFreeSet.add(16);
				}

				if(_info.isLgTogether())
				{
					optionalFreeSet.add(17);
				}

				if(_info.isLgSafeFoldable())
				{
					optionalFreeSet.add(18);
				}

				if(_info.isZPlan())
				{
					optionalFreeSet.add(20);
				}

				if(_info.hasCountAndMoney())
				{
					optionalFreeSet.add(22);
				}

				if(_info.isLgDisney())
				{
					optionalFreeSet.add(23);
				}

				if(_info.isLgSafeFold8())
				{
					optionalFreeSet.add(27);
				}

				if(_info.isLgPhoneReplacementSlim())
				{
					optionalFreeSet.add(30);
				}

				if(_info.isLgYoutube())
				{
					optionalFreeSet.add(31);
				}

				if(_info.isMultiCarrierSubscript())
				{
					optionalFreeSet.add(50);
				}

				if(_info.hasFlipPlus())
				{
					optionalFreeSet.add(51);
				}

				if(_info.hasYoutubePremiumOrCgv())
				{
					optionalFreeSet.add(52);
				}

				if(_info.hasLgBundle())
				{
					optionalFreeSet.add(54);
				}
			}
			else if(pendingToken == Carrier.UMobi)
			{
				if(_info.isUMobiWelfare())
				{
					optionalFreeSet.add(3);
				}

				if(_info.isUMobiWithName())
				{
					optionalFreeSet.add(4);
				}

				if(_info.isKakaoFriends3())
				{
					optionalFreeSet.add(20);
				}

				if(_info.hasCountAndMoney())
				{
					optionalFreeSet.add(24);
				}
			}
			else if(pendingToken == Carrier.MMobile)
			{
				// Each argument value is tested separately, giving code 1 for true and code 2 for
				// false.
				if(_info.isMMobileOs(true))
				{
					optionalFreeSet.add(1);
				}

				if(_info.isMMobileOs(false))
				{
					optionalFreeSet.add(2);
				}

				if(_info.isMMobileUsimOnly())
				{
					optionalFreeSet.add(3);
				}

				if(_info.isMMobileNotUsimOnly())
				{
					optionalFreeSet.add(4);
				}

				if(_info.hasCountAndMoney())
				{
					optionalFreeSet.add(24);
				}
			}
			else if(pendingToken == Carrier.Hello)
			{
				if(_info.isHelloUsimOnly())
				{
					optionalFreeSet.add(1);
				}

				if(_info.isHelloForCarrier(Carrier.KT))
				{
					optionalFreeSet.add(2);
				}

				if(_info.isHelloForCarrier(Carrier.LG))
				{
					optionalFreeSet.add(3);
				}

				if(_info.isHelloNotUsimOnly())
				{
					optionalFreeSet.add(4);
				}

				if(_info.isHelloDataPlan())
				{
					optionalFreeSet.add(5);
				}

				if(_info.hasCountAndMoney())
				{
					optionalFreeSet.add(24);
				}
			}

			// These checks run for every carrier in this branch, after the carrier blocks.
			if(_info.hasDisneyPlus())
			{
				optionalFreeSet.add(56);
			}

			if(_info.hasSpecialOffer())
			{
				optionalFreeSet.add(100);
			}

			// isEsim(false) maps to 115 and isEsim(true) maps to 116. Each is tested on its own,
			// so both codes are added if both calls return true.
			if(_info.isEsim(false))
			{
				optionalFreeSet.add(115);
			}

			if(_info.isEsim(true))
			{
				optionalFreeSet.add(116);
			}

			// Skipped for pre-forms. A non-empty base name is parsed as the code itself, so a base
			// name of "42" adds 42, and a non-numeric one throws NumberFormatException out of
			// applyOptions.
			if(!preForm && _info4.getFeeInfo() != null && !AppUtils.isEmpty(_info4.getFeeInfo().getBaseName()))
			{
				optionalFreeSet.add(Integer.parseInt(_info4.getFeeInfo().getBaseName()));
			}

			// Every index except -1 is added; for example, {5, -1, 9} adds 5 and 9, and a value
			// already in the set is not duplicated.
			if(_info4.getExtraInfo() != null && _info4.getExtraInfo().getIndices() != null)
			{
				int[] newMonthlyCaj = _info4.getExtraInfo().getIndices();

				// -1 marks an unused slot
				for(int value : newMonthlyCaj)
				{
					if(value != -1)
					{
						optionalFreeSet.add(value);
					}
				}
			}
		}

		// Sent only when some code was collected. Removing the spaces turns a set {1, 23} into
		// "1,23", ordered by HashSet iteration.
		if(!optionalFreeSet.isEmpty())
		{
			// strip the brackets and spaces of the set's text form
			String optionValue = optionalFreeSet.toString();
			task.addParam("OPTION_ARR", optionValue.length() > 0 ? optionValue.substring(1, optionValue.length() - 1).replace(" ", "") : optionValue);
		}
		return task;
	}
}
