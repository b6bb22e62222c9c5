/*
 * Supplies the non-list form's request parameters from a ProductInfo2, which formInfo must be or
 * the cast fails. applyOptions turns product flags into per-service apply flags and decides
 * ONLY_OPTION and the pre-form marker. It then collects numeric option codes from the branch
 * matching pendingToken and sends them as one comma-separated OPTION_ARR value.
 */
package app.util2;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import api.response.DocumentFetchTask;
import app.carrier.Carrier;
import app.plan4.Customer;
import app.plan4.ProductInfo2;
import app.plan4.UserType;
import app.plan4.WritingOptions;

public class FcdForm extends BaseForm
{
	public FcdForm(Context context, Carrier pActivityToken, UserType mode, Customer formInfo, WritingOptions guideInfo)
	{
		super(context, pActivityToken, mode, formInfo, guideInfo);
	}

	@Override
	protected boolean isListMode()
	{
		return false;
	}

	@Override
	protected DocumentFetchTask applyOptions(DocumentFetchTask task)
	{
		ProductInfo2 _info = (ProductInfo2) this.formInfo;
		// Each service flag is sent as "1" when it holds. An unlimited plan suppresses the
		// internet, TV, home phone and IoT flags and sets only the CCTV flag.
		task.addParam("fcd_apply_internet", toFlagString(!_info.isUnlimitedPlan() && _info.hasMainItems()));
		task.addParam("fcd_apply_tv", toFlagString(!_info.isUnlimitedPlan() && _info.hasNewItem()));
		task.addParam("fcd_apply_homeTel", toFlagString(!_info.isUnlimitedPlan() && _info.getTotal() > 0));
		task.addParam("fcd_apply_cctv", toFlagString(_info.isUnlimitedPlan()));

		// True only when the single entry is a tracker; for example, two entries that include a
		// tracker give false, so IoT can still apply.
		boolean trackerOnly = _info.getEntries().size() == 1 && _info.hasTracker();
		task.addParam("fcd_apply_iot", toFlagString(_info.hasRestriction() && !trackerOnly && !_info.isUnlimitedPlan()));

		// && binds tighter than ||, so preForm alone forces ONLY_OPTION. Otherwise the request
		// needs no main or new items, a zero total and a tracker-only entry list.
		if(preForm || !_info.hasMainItems() && !_info.hasNewItem() && _info.getTotal() == 0 && trackerOnly)
		{
			task.addParam("ONLY_OPTION", "Y");
		}

		task.addParam("fcd_isPreForm", !preForm ? "N" : "Y");

		// Because this is a set, a code added by two conditions is sent only once.
		Set<Integer> optionalFreeSet = new HashSet<>();

		if(Carrier.isSkGroup(pendingToken))
		{
			if(pendingToken == Carrier.SKT)
			{
				if(_info.isNotHanPlan())
				{
					optionalFreeSet.add(1);
				}

				if(_info.hasTracker())
				{
					optionalFreeSet.add(2);
				}

				if(_info.hasTracker())
				{
					optionalFreeSet.add(3);
				}
			}
			else if(pendingToken == Carrier.SKB)
			{
				if(_info.isNotHanPlan())
				{
					optionalFreeSet.add(1);
				}
			}

			if(_info.hasAppTv())
			{
				optionalFreeSet.add(50);
			}
		}
		else if(pendingToken == Carrier.KT)
		{
			if(_info.isKtPlan())
			{
				if(preForm)
				{
					optionalFreeSet.add(1);
				}
			}
		}
		else if(pendingToken == Carrier.LG)
		{
			if(_info.isSharedFamily())
			{
				optionalFreeSet.add(1);
			}

			if(_info.isFamilyPlan())
			{
				optionalFreeSet.add(2);
			}

			if(_info.isExtendedPlan())
			{
				optionalFreeSet.add(3);
			}

			if(_info.isHomeService())
			{
				optionalFreeSet.add(4);
			}

			if(_info.isTabletPlan())
			{
				optionalFreeSet.add(5);
			}

			if(_info.hasInternetFamily())
			{
				optionalFreeSet.add(6);
			}

			if(_info.hasDendiService())
			{
				optionalFreeSet.add(7);
			}

			if(_info.hasCarrierBonus())
			{
				optionalFreeSet.add(25);
			}

			if(_info.hasCarrierBonus() && _info.getInfo3().isEligible())
			{
				optionalFreeSet.add(26);
			}

			if(_info.hasCarrierBonus() && _info.getInfo3().isEligible())
			{
				optionalFreeSet.add(27);
			}

			if(_info.isUnlimitedOwner())
			{
				optionalFreeSet.add(29);
			}

			if(!_info.hasCarrierBonus() && _info.getInfo3().isEligible())
			{
				optionalFreeSet.add(30);
			}

			if(!_info.hasCarrierBonus() && _info.getInfo3().isEligible())
			{
				optionalFreeSet.add(31);
			}
		}
		else if(pendingToken == Carrier.Hello)
		{
			if(_info.isHelloOptional())
			{
				optionalFreeSet.add(1);
			}

			if(_info.isSktCable())
			{
				optionalFreeSet.add(2);
			}

			if(_info.isKtCable())
			{
				optionalFreeSet.add(3);
			}

			if(_info.isLgCable())
			{
				optionalFreeSet.add(4);
			}
		}

		if(!optionalFreeSet.isEmpty())
		{
			// strip the brackets of the set's text form
			String optionValue = optionalFreeSet.toString();
			// Unlike FdForm, the spaces are kept, so codes {1, 2} are sent as "1, 2". The order
			// follows HashSet iteration, not the order of the checks.
			task.addParam("OPTION_ARR", optionValue.length() > 0 ? optionValue.substring(1, optionValue.length() - 1) : optionValue);
		}

		return task;
	}

	private String toFlagString(boolean flag)
	{
		return flag ? "1" : "";
	}
}
