/*
 * Decides, when the cable-detail screen refreshes, whether linked bundle data has changed or was
 * newly found, and if so asks the user through a TelecomSelectFragment2 dialog which carrier to
 * continue with. refresh() first calls hasDataChanged(), which compares the TariffPlan under
 * "dpMainData" in the intent's "bPhoneData" bundle with the one in the inherited phoneData field.
 * It then works out the candidate carriers and a "found" flag from the stored "telecom" and
 * "dcMainData" values. Every path ends in either startDetail(...) with the chosen carrier or
 * returnToDefault(). The inherited connected flag records which of these two paths was taken.
 */
package app.util2;

import plan.ExtendedDiscountSet;
import plan.DataPlan;
import plan.DiscountSet;
import plan.GigaPlan;
import plan.PlanMode;
import plan.PlanType;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.TelecomSelectFragment2;

import app.plan4.PlanDetail;
import app.plan4.ProductBundle;
import app.plan4.TariffPlan;
import app.plan4.UserType2;

import app.carrier.Carrier;

import java.util.ArrayList;
import java.util.Arrays;

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;

public class CableDetailController extends DetailState {
    /**
     * When set through setForceRefresh, the next refresh() treats the data as found, so the first
     * dialog message and the SKT/SKB or LG carrier choices apply.
     */
    boolean forceRefresh = false;

    @Override
    public Bundle getCableData() {
        return activity.getIntent().getBundleExtra("bPhoneData");
    }

    @Override
    public Bundle getPhoneData() {
        return activity.getIntent().getBundleExtra("bCableData");
    }

    /**
     * Returns true at the first difference it finds between the intent's stored plan (dp) and the
     * current phoneData plan (dp2). Extraction failures leave empty strings, zeros and empty
     * lists, so a missing side compares as blank rather than throwing.
     */
    private boolean hasDataChanged() {
        PlanDetail pd = null;

        Bundle b1 = activity.getIntent().getBundleExtra("bPhoneData");
        Bundle b2 = phoneData;

        String dalmelin = "";
        Bundle b3 = activity.getIntent().getBundleExtra("bCableData");

        try {
            // Takes the PlanDetail at getPosition() from the cable bundle's "dcDalmelinList"; a
            // missing list or an out-of-range index is caught and leaves dalmelin as "".
            pd = (PlanDetail) ((Parcelable[]) AppUtils.getParcelableArrayCompat(b3, "dcDalmelinList", PlanDetail.class))[getPosition()];
            dalmelin = pd.getPlanCode();
        } catch (Exception e) {
            e.printStackTrace();
        }


        String msg = "";
        String msg2 = "";
        TariffPlan dp = null;
        TariffPlan dp2 = null;

        int fee = 0;
        int f2 = 0;

        int monthFee = 0;
        int mf2 = 0;

        String promo = "";
        String promo2 = "";

        String label = "";
        String label2 = "";

        try {
            dp = (TariffPlan) AppUtils.getParcelableCompat( b1, "dpMainData", TariffPlan.class);
            msg = dp.getFullDescription();
            fee = dp.calcDiscountAmount( false);
            monthFee = dp.getPriceOf( false);
            promo = dp.getUsageTitle();
            label = dp.getOptionText();
        } catch (Exception e) {
        }

        try {
            dp2 = (TariffPlan) AppUtils.getParcelableCompat( b2, "dpMainData", TariffPlan.class);
            msg2 = dp2.getFullDescription();
            f2 = dp2.calcDiscountAmount( false);
            mf2 = dp2.getPriceOf( false);
            promo2 = dp2.getUsageTitle();
            label2 = dp2.getOptionText();
        } catch (Exception e) {
        }

        // Since && binds tighter than ||, there are three independent triggers. The monthly price
        // counts only when the first price is non-zero (0 vs 30000 does not trigger, 30000 vs 0
        // does). The usage title counts only when the first one is non-empty. The third trigger is
        // a non-empty cable plan code that differs from the first usage title.
        if(monthFee != 0 && monthFee != mf2 || !AppUtils.isEmpty(promo) && !promo.equals(promo2) || (!AppUtils.isEmpty(dalmelin) && !dalmelin.equals(promo))) {

            return true;
        }
        // When both full descriptions are empty, the method returns false and skips every later
        // check.
        if(!AppUtils.isEmpty(msg) || !AppUtils.isEmpty(msg2)) {
            if (!msg.equals(msg2) || fee != f2) {

                return true;
            }

            if (!label.equals(label2)) {

                return true;
            }

            // The detailed option and item comparison runs only when the current description names
            // a bundle, LGEASY or UTOGETHER plan. Its getPlan() results are cast to
            // ExtendedDiscountSet.
            if (PlanType.isBundleName(msg2) || PlanType.fromName(msg2) == PlanType.TYPE_LGEASY || PlanType.fromName(msg2) == PlanType.TYPE_UTOGETHER) {
                ExtendedDiscountSet edsa = null;
                if (dp == null) edsa = null;
                else {
                    edsa = (ExtendedDiscountSet) dp.getPlan();
                }
                ExtendedDiscountSet edsb = null;
                if (dp2 == null) edsb = null;
                else
                    edsb = (ExtendedDiscountSet) dp2.getPlan();

                String firstNameA = "";
                String firstNameB = "";
                String secondNameA = "";
                String secondNameB = "";

                ArrayList<PlanDetail> al1 = new ArrayList<>();
                ArrayList<PlanDetail> al2 = new ArrayList<>();

                // A null set or an empty options or extra-options array lands in the catch. This
                // keeps the names as "" and the item list empty.
                try {
                    al1 = new ArrayList<>(Arrays.asList(edsa.getItems()));
                    firstNameA = edsa.getOptions()[0].getPlanName();
                    secondNameA = edsa.getExtraOptions()[0].getPlanName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    al2 = new ArrayList<>(Arrays.asList(edsb.getItems()));
                    firstNameB = edsb.getOptions()[0].getPlanName();
                    secondNameB = edsb.getExtraOptions()[0].getPlanName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (secondNameA == null)
                    secondNameA = "";
                if (secondNameB == null)
                    secondNameB = "";
                if (firstNameA == null) firstNameA = "";
                if (firstNameB == null) firstNameB = "";

                if (!firstNameA.equals(firstNameB)) {

                    return true;
                }

                if (!secondNameA.equals(secondNameB)) {

                    return true;
                }

                // Options and extra options are compared slot by slot, using edsa's option count
                // as the bound. A null slot or a null extra-option name compares as "".
                for (int j = 0; j < edsa.getOptions().length; j++) {

                    String opA = edsa.getOptions()[j] == null ? "" : edsa.getOptions()[j].getPlanName();
                    String opB = edsb.getOptions()[j] == null ? "" : edsb.getOptions()[j].getPlanName();
                    String soA = edsa.getExtraOptions()[j] == null || edsa.getExtraOptions()[j].getPlanName() == null ? "" : edsa.getExtraOptions()[j].getPlanName();
                    String soB = edsb.getExtraOptions()[j] == null || edsb.getExtraOptions()[j].getPlanName() == null ? "" : edsb.getExtraOptions()[j].getPlanName();

                    if (!opA.equals(opB)) {

                        return true;
                    }

                    if (!soA.equals(soB)) {

                        return true;
                    }
                }

                // The discount mode must match. For CHOICE mode, the selected index must match
                // too.
                if (edsb != null) {
                    if (edsa.getDiscountType() != edsb.getDiscountType())
                        return true;

                    if (edsa.getDiscountType() == PlanMode.CHOICE && edsb.getDiscountType() == PlanMode.CHOICE) {
                        if (edsa.getSelectedIndex() != edsb.getSelectedIndex())
                            return true;
                    }
                }

                // For DataPlan sets, the promo index and the promo eligibility are compared as
                // well.
                if(edsa instanceof DataPlan) {
                    if(((DataPlan) edsa).getPromoIndex() != ((DataPlan) edsb).getPromoIndex() || ((DataPlan) edsa).isPromoEligible() != ((DataPlan) edsb).isPromoEligible())
                        return true;
                }

                // Both lists are copied into arrays sized to the longer list, so the shorter one
                // is padded with nulls. For example, with 3 items against 2, arr2[2] is null, and
                // the XOR branch below returns true.
                PlanDetail[] arr1 = al1.toArray(new PlanDetail[Math.max(al1.size(), al2.size())]);
                PlanDetail[] arr2 = al2.toArray(new PlanDetail[Math.max(al1.size(), al2.size())]);

                for (int i = 0; i < arr1.length; i++) {
                    PlanDetail one = arr1[i];
                    PlanDetail two = arr2[i];

                    // Items present on both sides must agree on plan code, name and price. An item
                    // present on only one side counts as a change.
                    if (one != null && two != null) {
                        if (!one.getPlanCode().equals(two.getPlanCode()) ||
                                !one.getName().equals(two.getName()) ||
                                one.getPrice() != two.getPrice()) {

                            return true;
                        }
                    } else if (one == null ^ two == null) {

                        return true;
                    }
                }
            }
        }else {
            return false;
        }
        return false;
    }

    @Override
    public Activity getHostActivity() {
        return CableDetailActivity.getCurrentActivity();
    }

    @Override
    public Class getDetailClass() {
        return CableDetailActivity.class;
    }

	/**
	 * Builds the decision from dp (a blank TariffPlan when phoneData is null), the change flag,
	 * and the carriers. It shows the selection dialog only for changed bundle-like plans whose
	 * carrier kind is not ETC.
	 */
	@Override
    public void refresh() {
		TariffPlan dp;
		if(phoneData == null) {
			dp = new TariffPlan();
		}else
			dp = (TariffPlan) AppUtils.getParcelableCompat( phoneData, "dpMainData", TariffPlan.class);

        boolean changed = hasDataChanged();

        // A refresh is also forced when getPhoneData() returns null or throws.
        boolean forceExt = forceRefresh;
        if(!forceExt) {
            try {
                forceExt = getPhoneData() == null;
            } catch (Exception e) {
            }
        }

        Carrier subTelecom = null;
        if(dp != null) {
            subTelecom = dp.getCarrier();
        }

        Carrier telecom = null;
        Carrier foundTelecom = null;

        // telecom starts as the stored "telecom" value. When both the stored bundle plan and dp's
        // plan exist, it is replaced by the bundle plan's carrier, and foundTelecom keeps the
        // stored value. The exception is the SKB-with-SKT-sub pair, which keeps the stored value
        // and leaves foundTelecom null.
        if(getPhoneData() != null) {
            telecom = (Carrier) AppUtils.getSerializableCompat( getPhoneData(), "telecom", Carrier.class);

            try {
                ProductBundle b = (ProductBundle) AppUtils.getParcelableCompat( getPhoneData(), "dcMainData", ProductBundle.class);
                if(telecom == Carrier.SKB && subTelecom == Carrier.SKT) {

                }else if(!(b == null || b.getPlan() == null || dp == null || dp.getPlan() == null)){
                    telecom = b.getPlan().getCarrier();
                    foundTelecom = (Carrier) AppUtils.getSerializableCompat( getPhoneData(), "telecom", Carrier.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        boolean found;

        if(forceExt) {
            found = true;
        }else {
			// Without forcing, data counts as found only when the two carriers differ and neither
			// is SKT or SKB.
			found = !forceRefresh && telecom != subTelecom && telecom != Carrier.SKT && telecom != Carrier.SKB && subTelecom != Carrier.SKT && subTelecom != Carrier.SKB;
        }

if(dp != null && dp.getPlan() != null) {
    if(dp.getPlan() instanceof ExtendedDiscountSet) {
        if(dp.getPlan() instanceof GigaPlan) {
            // The ternary condition is (!found && ...). So found stays false only if it was false
            // and either forceRefresh is set or foundTelecom equals the Giga plan's carrier kind.
            // Every other case sets it true.
            found = !found && (forceRefresh || foundTelecom == ((ExtendedDiscountSet) dp.getPlan()).getCarrierKind()) ? false : true;
        }else {
            // A non-Giga extended plan stays not-found when forcing, when both carriers are in the
            // SK group, or when telecom equals the plan's carrier kind. Otherwise it is marked
            // found.
            found = !found && (forceRefresh || Carrier.isSkGroup(telecom) && Carrier.isSkGroup(((ExtendedDiscountSet) dp.getPlan()).getCarrierKind()) || telecom ==((ExtendedDiscountSet) dp.getPlan()).getCarrierKind()) ? false : true;
        }
    }
}

            // An LG plan on both sides with no foundTelecom is always treated as found.
            if(dp.getPlan() instanceof ExtendedDiscountSet) {
            	if(foundTelecom == null && telecom == Carrier.LG && subTelecom == Carrier.LG) {
            		found = true;
				}
			}

			// Hello with an SKT sub-carrier is treated as found, except for Giga plans.
			if(!(dp.getPlan() instanceof GigaPlan)) {
                if ((foundTelecom == Carrier.Hello || telecom == Carrier.Hello) && subTelecom == Carrier.SKT) {
                    found = true;
                }
            }

		//처음 시작 tab offset
		int tab_offset = getPosition();
			// The starting tab is the plan's offset clamped at 0. Without a plan, it falls back to
			// getPosition() clamped at 0.
			DiscountSet ds = dp.getPlan();
			if(ds != null) {
				tab_offset = Math.max(0, ds.getOffset());
			}else {
				tab_offset = Math.max(0, tab_offset);
			}

		if(changed) {
			String msg1 = dp.getFullDescription();

			// These keyword checks on the description let some plans that PlanType does not
			// classify as bundles still reach the dialog.
			boolean yo = msg1.contains("온") && msg1.contains("할인") || msg1.contains("프리") || msg1.contains("TV플러스");
			boolean family_plan = msg1.contains("프리미엄") && msg1.contains("싱글");
			boolean inet_basic = msg1.toUpperCase().contains("HOME2") || msg1.toUpperCase().contains("YO");

			boolean isEtcTelecom = dp.getPlan() != null && dp.getPlan() instanceof ExtendedDiscountSet && ((ExtendedDiscountSet) dp.getPlan()).getCarrierKind() == Carrier.ETC;

			if((PlanType.isBundle(PlanType.fromName(msg1)) || yo || family_plan || inet_basic) && !isEtcTelecom) {

				// There are 5 slots unless the description names a bundle type with a plan, in
				// which case the plan's max item count is used. Only the tab_offset slot is
				// filled, so the offset must be below that size.
				PlanDetail[] mainBundle = new PlanDetail[dp.getPlan() == null || !PlanType.isBundle(PlanType.fromName(msg1)) ? 5 : dp.getPlan().getMaxItemCount()];
				mainBundle[tab_offset] = dp.getRateInfo();

				TelecomSelectFragment2.Builder builder = new TelecomSelectFragment2.Builder();
				
				// The candidate carriers are narrowed in order, and later rules override earlier
				// ones. The default is subTelecom. SKB with an SKT sub becomes SKB alone. A Hello
				// plan becomes Hello. When found, an SK-group carrier widens to SKT and SKB, and
				// LG with no plan or no first option becomes a two-entry LG list.
				Carrier[] possibleTypes = new Carrier[]{subTelecom};
				
				if(telecom == Carrier.SKB && subTelecom == Carrier.SKT) {
					possibleTypes = new Carrier[]{Carrier.SKB};
				}
				
            	if(dp.getPlan() != null && dp.getPlan() instanceof ExtendedDiscountSet && ((ExtendedDiscountSet) dp.getPlan()).getCarrierKind() == Carrier.Hello) {
					possibleTypes = new Carrier[]{((ExtendedDiscountSet) dp.getPlan()).getCarrierKind()};
            	}

            	if(found && Carrier.isSkGroup(possibleTypes[0])) {
                    possibleTypes = new Carrier[]{Carrier.SKT, Carrier.SKB};
                }

				if(found && possibleTypes[0] == Carrier.LG && ((dp.getPlan() == null || ((ExtendedDiscountSet) dp.getPlan()).getOptions()[0] == null) || dp.getPlan() == null)){
					possibleTypes = new Carrier[]{Carrier.LG, Carrier.LG};
				}
				// Found data gets the prompt offering to link the detected bundle. Otherwise the
				// user is told that the linked bundle changed and is asked to apply it.
				if(found) {
					builder.setMessage("결합 정보가 확인됩니다.\n연동하여 상담하시겠습니까?");
				}else {
					builder.setMessage("연동한 결합 정보가 변경되었습니다.\n변경된 내용을 반영하시겠습니까?");
				}
				builder.setTelecomTypes(possibleTypes);
				
				// The carrier picker is enabled only when more than one candidate exists, as in
				// the SKT/SKB and LG/LG cases.
				builder.setSelectTelecom(possibleTypes.length > 1);
				
				builder.setDalmelinOptions(mainBundle);
				TelecomSelectFragment2 tsf = builder.build();
				// The dialog is not cancelable, so it closes only through a selection or the
				// confirm button.
				tsf.setCancelable(false);
				tsf.setCallback(new TelecomSelectFragment2.OnSelectListener() {
					
					@Override
					public void onSelect(Carrier type, Carrier subType, int position, UserType2 userType) {
						// A screen opened without "bPosition" restarts at tab 0. The detail is
						// then reopened with the chosen carrier, no sub-carrier, and the selected
						// user type.
						if(activity.getIntent().getIntExtra("bPosition", -1) == -1) {
							setPosition( 0);
						}
						connected = true;
						startDetail(type, null, userType);
					}
				});

				tsf.setConfirmListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						returnToDefault();
					}
				});
				
				tsf.show(activity.getSupportFragmentManager(), TelecomSelectFragment2.class.getSimpleName());
				
			}else {
				returnToDefault();
			}
			
		}else {
			returnToDefault();
		}
	}
	
	/**
	 * Clears connected. With no cableData it shows the consult dialog. Otherwise it reopens the
	 * detail with the cable bundle's "telecom" and "subTelecom" and the NORMAL user type.
	 */
	protected void returnToDefault(){
		connected = false;
		if(cableData == null) {
	   		showConsultDialog();
		}else {
			startDetail( (Carrier) AppUtils.getSerializableCompat( cableData, "telecom", Carrier.class), (Carrier) AppUtils.getSerializableCompat( cableData, "subTelecom", Carrier.class), UserType2.NORMAL);
		}
	}

	/**
	 * The color index is kept only when phoneData exists. Otherwise the call does nothing.
	 */
	public void setPhoneColorIndex(int phoneColorIndex) {
		if(phoneData != null)
			phoneData.putInt("phoneColorIndex", phoneColorIndex);
	}

    public void setForceRefresh(boolean forceRefresh) {
		this.forceRefresh = forceRefresh;
    }

	public CableDetailController(AppCompatActivity activity) {
		super(activity);
	}
}
