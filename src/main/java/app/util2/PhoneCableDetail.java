/*
 * Decides, when the cable data changes, whether to ask the user to link a bundled plan before
 * opening the mobile detail screen. refresh uses hasDataChanged to compare the cable bundle stored
 * in the activity's intent with the current cableData field, and uses isSpecialPlan to judge
 * whether the plan qualifies. It then either shows a selection fragment or goes straight to
 * launchDetail. Picking a line in that fragment runs onConsultingDone, which stores the chosen
 * index as the position and launches the detail as connected; confirming without picking launches
 * it unconnected.
 */
package app.util2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.TelecomSelectFragment2;
import app.carrier.Carrier;
import plan.CardInfo;
import plan.DataPlan;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;
import plan.PlanMode;
import plan.PlanType;
import app.plan4.PlanDetail;
import app.plan4.ProductBundle;
import app.plan4.UserType2;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

public class PhoneCableDetail extends DetailState {

    public PhoneCableDetail(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Returns true when the cable bundle in the intent differs from cableData in any field that
     * matters for the plan kind. It returns false when there are no linkable lines or neither side
     * has a plan code.
     */
    private boolean hasDataChanged() {

        Bundle intentData = this.activity.getIntent().getBundleExtra("bCableData");
        Bundle newData = this.cableData;

        boolean dalmelinEmpty = true;
        Parcelable[] newdefaultyolist = (Parcelable[]) AppUtils.getParcelableArrayCompat(newData, "dcDalmelinList", PlanDetail.class);

        // If no entry of the new list has a non-empty plan code, nothing can be linked, so the
        // answer is false whatever else changed.
        for(Parcelable dalmelin : newdefaultyolist) {
            if (dalmelin != null && ! AppUtils.isEmpty(((PlanDetail) dalmelin).getPlanCode())) {
                dalmelinEmpty = false;
            }
        }

        if (dalmelinEmpty) {
            return false;
        }

        String defaultCode;
        String code;
        ProductBundle mainData;
        ProductBundle mainData2;
        // A missing bundle, plan or detail sets the code to "" and the bundle to null instead of
        // failing here.
        try {
            mainData = (ProductBundle)AppUtils.getParcelableCompat(intentData, "dcMainData", ProductBundle.class);
            defaultCode = mainData.getDetail().getDefaultCode();
        } catch (Exception e) {
            e.printStackTrace();
            defaultCode = "";
            mainData = null;
        }
        try {
            mainData2 = (ProductBundle)AppUtils.getParcelableCompat(newData, "dcMainData", ProductBundle.class);
            code = mainData2.getDetail().getDefaultCode();
        } catch (Exception e) {
            e.printStackTrace();
            code = "";
            mainData2 = null;
        }

        if (AppUtils.isEmpty(defaultCode) && AppUtils.isEmpty(code)) {
            return false;
        }

        // Different default codes count as a change by themselves: old "A" and new "B" returns
        // true at once. Past this point both codes are equal.
        if (! code.equals(defaultCode)) {
            return true;
        }

        // Bundle plan types compare their discount settings in this order: discount type, the
        // chosen index when the mode is CHOICE, promotion index and eligibility for the price-sum
        // type, the first main and extra option codes, and finally each main and sub item.
        if (PlanType.fromName(code) == PlanType.TYPE_PRICESUM || (PlanType.fromName(code) == PlanType.TYPE_LGEASY || PlanType.fromName(code) == PlanType.TYPE_UTOGETHER)) {

            ExtendedDiscountSet plan1;
            ExtendedDiscountSet plan2;
            try {
                plan1 = (ExtendedDiscountSet) mainData.getPlan();
                plan2 = (ExtendedDiscountSet) mainData2.getPlan();
            } catch (Exception e) {
                e.printStackTrace();
                plan1 = null;
                plan2 = null;
            }

            if (plan1.getDiscountType() != plan2.getDiscountType()) {
                return true;
            }

            if (plan1.getDiscountType() == PlanMode.CHOICE) {
                if (plan1.getSelectedIndex() != plan2.getSelectedIndex()) {
                    return true;
                }
            }

            if (PlanType.fromName(code) == PlanType.TYPE_PRICESUM) {
                if (((DataPlan) plan1).getPromoIndex() != ((DataPlan) plan2).getPromoIndex() ||
                        ((DataPlan) plan1).isPromoEligible() != ((DataPlan) plan2).isPromoEligible()) {
                    return true;
                }
            }

            String mainlist = "";
            String mainlist2 = "";
            String sublist = "";
            String sublist2 = "";

            try {
                mainlist = plan1.getOptions()[0].getProductCode();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mainlist2 = plan2.getOptions()[0].getProductCode();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                sublist = plan1.getExtraOptions()[0].getProductCode();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                sublist2 = plan2.getExtraOptions()[0].getProductCode();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Failed lookups leave "" and nulls become "", so an option missing on both sides
            // counts as equal.
            if (mainlist == null) mainlist = "";
            if (mainlist2 == null) mainlist2 = "";
            if (sublist == null) sublist = "";
            if (sublist2 == null) sublist2 = "";

            if ((! mainlist.equals(mainlist2)) || (! sublist.equals(sublist2))) {
                mainlist.equals(mainlist2);
                sublist.equals(sublist2);

                return true;
            }

            // Items are compared only after the counts match; the loop then walks the old bundle's
            // main item array by index.
            if (mainData.countMainItems() != mainData2.countMainItems()) {
                return true;
            }

            for(int i = 0; i < mainData.getMainItems().length;i++) {

                String main1 = (mainData.getMainItems()[i] == null) ? "" : mainData.getMainItems()[i].getProductCode();
                String main2 = (mainData2.getMainItems()[i] == null) ? "" : mainData2.getMainItems()[i].getProductCode();
                String sub1 = (mainData.getSubItems()[i] == null) ? "" : mainData.getSubItems()[i].getProductCode();
                String sub2 = (mainData2.getSubItems()[i] == null) ? "" : mainData2.getSubItems()[i].getProductCode();

                if (! main1.equals(main2)) {
                    return true;
                }

                // An empty sub item code on the old side is not compared, so adding a sub item
                // where none was stored does not count as a change.
                if (! AppUtils.isEmpty(sub1)) {
                    if (! sub1.equals(sub2)) {
                        return true;
                    }
                }
            }
        } else if (AppUtils.getSerializableCompat(newData, "telecom", Carrier.class) == Carrier.LG && code.toUpperCase().contains("YO")) {

            // For codes containing "YO" in any case under this carrier, the four stored flags are
            // compared; Bundle.getBoolean returns false for a missing key, so an absent flag
            // equals false.
            boolean internet1 = false;
            boolean tv1 = false;
            boolean daepyo1 = false;
            boolean giga1 = false;
            try {
                internet1 = intentData.getBoolean("dcLGYoInternet");
                tv1 =  intentData.getBoolean("dcLGYoTV");
                daepyo1 = intentData.getBoolean("dcLGYoDaepyo");
                giga1 = intentData.getBoolean("dcLGYoGiga");
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean internet2 = false;
            boolean tv2 = false;
            boolean daepyo2 = false;
            boolean giga2 = false;
            try {
                internet2 = newData.getBoolean("dcLGYoInternet");
                tv2 = newData.getBoolean("dcLGYoTV");
                daepyo2 = newData.getBoolean("dcLGYoDaepyo");
                giga2 = newData.getBoolean("dcLGYoGiga");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (internet1 != internet2 || tv1 != tv2 || daepyo1 != daepyo2 || giga1 != giga2) {
                return true;
            }

        } else if (AppUtils.getSerializableCompat(newData, "telecom", Carrier.class) == Carrier.SKB || AppUtils.getSerializableCompat(newData, "telecom", Carrier.class) == Carrier.SKT) {

            // For the two carriers in this branch, only the base discount is compared.
            if (mainData.getBaseDiscount() != mainData2.getBaseDiscount()) {
                return true;
            }
        }


        // When a plan code is present, the linkable line lists are compared slot by slot over the
        // old list's length. A slot filled on one side and empty on the other, or a differing plan
        // code, name or amount, counts as a change.
        if (!AppUtils.isEmpty(code)) {
            PlanDetail[] yolist1 = new PlanDetail[1];
            PlanDetail[] yolist2 = new PlanDetail[1];
            try {
                Parcelable[] yolist11 = (Parcelable[]) AppUtils.getParcelableArrayCompat(intentData, "dcDalmelinList", PlanDetail.class);
                yolist1 = new PlanDetail[yolist11.length];
                for (int i = 0; i < yolist11.length; i++) {
                    yolist1[i] = (PlanDetail) yolist11[i];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Parcelable[] newyolist = (Parcelable[]) AppUtils.getParcelableArrayCompat(newData, "dcDalmelinList", PlanDetail.class);
                yolist2 = new PlanDetail[newyolist.length];
                for (int i = 0; i < newyolist.length; i++) {
                    yolist2[i] = (PlanDetail) newyolist[i];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0; i < yolist1.length; i++) {
                boolean isnull1 = yolist1[i] == null;
                boolean isnull2 = yolist2[i] == null;
                if (isnull1 != isnull2) {
                    return true;
                }

                if (yolist1[i] != null && yolist2[i] != null) {
                    if (!yolist1[i].getPlanCode().equals(yolist2[i].getPlanCode())
                            || !yolist1[i].getName().equals(yolist2[i].getName())
                            || yolist1[i].getAmount() != yolist2[i].getAmount()) {
                        return true;
                    }
                }
            }

        }
        // Reaching here means no compared field differed.
        return false;
    }


    /**
     * Decides whether a plan name makes the line eligible for linking: null is never special, a
     * bundle name always is, and otherwise the rule depends on the carrier. For carriers in
     * Carrier.isSkGroup, the first two substring tests must both hold because && binds tighter
     * than ||, while each later test, including a positive baseDiscount, is enough on its own. For
     * the other carrier branch the name must contain "YO" ignoring case, and any other carrier
     * gives false.
     */
    private boolean isSpecialPlan(Carrier mainTelecom, String name, int baseDiscount) {
        if (name == null) return false;
        if (PlanType.isBundleName(name)) {
            return true;
        }

        if (Carrier.isSkGroup(mainTelecom)) {
            return name.contains("온") && name.contains("할인") || name.contains("프리") || name.contains("플랜") || baseDiscount > 0 || name.contains("TV플러스");
        } else if (mainTelecom == Carrier.LG) {
            return name.toUpperCase().contains("YO");
        }
        return false;
    }


    /**
     * Both getters read the bundles the intent was started with, not the cableData and phoneData
     * fields.
     */
    @Override
    public Bundle getCableData() {
        return activity.getIntent().getBundleExtra("bCableData");
    }

    @Override
    public Bundle getPhoneData() {
        return activity.getIntent().getBundleExtra("bPhoneData");
    }

    @Override
    public Activity getHostActivity() {
        return MobileDetailActivity.getCurrentActivity();
    }

    @Override
    public Class<?> getDetailClass() {
        return MobileDetailActivity.class;
    }

    @Override
    public void refresh() {

        boolean diffPlan = false;

        // cableData is the new bundle; a GigaPlan replaces its telecom with the plan's own
        // carrier.
        ProductBundle cableMainData = (cableData == null) ? null : (ProductBundle)AppUtils.getParcelableCompat(cableData, "dcMainData", ProductBundle.class);
        Carrier cableTelecom = (Carrier) AppUtils.getSerializableCompat(cableData, "telecom", Carrier.class);

        if (cableMainData != null && cableMainData.getPlan() != null && cableMainData.getPlan() instanceof GigaPlan) {
            cableTelecom = cableMainData.getPlan().getCarrier();
        }

        // Carriers from the intent describe the data this screen was opened with.
        Carrier oldCableTelecom = (getCableData() == null) ? null : (Carrier) AppUtils.getSerializableCompat(getCableData(), "telecom", Carrier.class);
        Carrier phoneTelecom = (getPhoneData() == null) ? null : (Carrier) AppUtils.getSerializableCompat(getPhoneData(), "telecom", Carrier.class);
        String cableCode = "";

        boolean trisKG = Carrier.isSkGroup(cableTelecom);
        boolean isdiff = hasDataChanged();

        try {
            // diffPlan ends true when either intent bundle is missing or the carriers do not line
            // up. When they do line up, it is true only if the old plan code was not special and
            // the new one is. Any exception in this block leaves it false.
            if (getCableData() != null && getPhoneData() != null)  {
                if (
                        (((cableTelecom == Carrier.SKB || cableTelecom == Carrier.SKT))
                                && phoneTelecom == Carrier.SKT
                                || oldCableTelecom == phoneTelecom
                                || cableMainData != null && cableMainData.getPlan() != null && cableMainData.getPlan().getCarrier() == phoneTelecom)
                                &&
                                ((cableTelecom == Carrier.SKB && phoneTelecom == Carrier.SKT) || (cableTelecom == phoneTelecom)
                                        || cableMainData != null && cableMainData.getPlan() != null && cableMainData.getPlan().getCarrier() == phoneTelecom)) {

                    ProductBundle oldCableData = (getCableData() == null) ? null : (ProductBundle)AppUtils.getParcelableCompat(getCableData(), "dcMainData", ProductBundle.class);
                    if (oldCableData == null) {
                        diffPlan = false;
                    } else {

                        CardInfo detailCableInfo = oldCableData.getDetail();
                        String oldCableCode = detailCableInfo == null ? "" : detailCableInfo.getDefaultCode();

                        if (isSpecialPlan((Carrier) AppUtils.getSerializableCompat(getCableData(), "telecom", Carrier.class), oldCableCode, cableMainData.getBaseDiscount())
                                || !isSpecialPlan(cableTelecom, cableMainData.hasDetail() ? cableMainData.getDetail().getDefaultCode() : "", cableMainData.getBaseDiscount())) {
                            diffPlan = false;
                        } else {
                            diffPlan = true;
                        }
                    }
                }
                else {
                    diffPlan = true;
                }

            } else {
                diffPlan = true;
            }

        } catch(Exception e) {

            diffPlan = false;
        }


        int position = getPosition();

        // A position of -1, meaning none was stored, always takes the fresh-link path.
        if (position == -1) {
            diffPlan = true;
        }


        // Only a change reported by hasDataChanged can open the selection dialog; without one, or
        // when the new plan does not qualify, the detail opens directly.
        if (isdiff) {
            if (cableMainData.hasDetail()) {
                cableCode = cableMainData.getDetail().getDefaultCode();
            }

            boolean isskt = isSpecialPlan(Carrier.SKT, cableCode, cableMainData.getBaseDiscount());
            boolean isskb = isSpecialPlan(Carrier.SKB, cableCode, cableMainData.getBaseDiscount());
            boolean isTVP = PlanType.isBundleName(cableCode);
            boolean isLG = isSpecialPlan(Carrier.LG, cableCode, cableMainData.getBaseDiscount());

            // The dialog is offered unless the code is a separate-family one, and then only for a
            // bundle name not ending in "E" or for a name that is special for any of the three
            // carriers checked above.
            if (!PlanType.isSeparateFamily(cableCode) && ((isTVP && !cableCode.toUpperCase().endsWith("E")) || isskt || isskb || isLG)) {
                Parcelable[] defaultYolist = (Parcelable[]) AppUtils.getParcelableArrayCompat(cableData, "dcDalmelinList", PlanDetail.class);
                PlanDetail[] yolist = new PlanDetail[defaultYolist.length];
                for (int i = 0; i < defaultYolist.length; i++) {
                    yolist[i] = (PlanDetail) defaultYolist[i];
                }

                TelecomSelectFragment2.Builder builder = new TelecomSelectFragment2.Builder();

                // A fresh link starts at slot 0. For SK-group cable whose code holds one of the
                // listed substrings, no line choice is asked; otherwise the user must pick a line.
                if (diffPlan) {
                    if (trisKG && (cableCode.contains("프리") || cableCode.contains("무료") || cableCode.contains("한가족"))) {
                        builder.setMessage("결합 정보가 확인됩니다.\n연동하여 상담하시겠습니까?");
                        builder.setSelectDalmelin(false);
                    } else {
                        builder.setMessage("결합 정보가 확인됩니다.\n연동하여 상담하시려면 연동할 회선의 요금제를 선택해주세요.");
                        builder.setSelectDalmelin(true);
                    }
                    builder.setSelectedPosition(0);
                }
                else {
                    // Updating an existing link preselects the stored slot, and an empty slot at
                    // that index forces a new line choice.
                    boolean isMatchYo = yolist[position] == null;

                    builder.setMessage("연동한 결합 정보가 변경되었습니다.\n변경된 내용을 반영하시겠습니까?");
                    Carrier intentTelecom = (Carrier) AppUtils.getSerializableExtraCompat(activity.getIntent(), "telecom", Carrier.class);
                    builder.setSelectDalmelin(isMatchYo || (Carrier.isSkGroup(cableTelecom) && Carrier.isSkGroup(intentTelecom) && cableTelecom != intentTelecom));    // 요금제가 일치하지 않거나 & 결합 정보가 다르면 선택창이 뜸
                    builder.setSelectedPosition(Math.max(0, position));
                }
                // Only the cable carrier is listed and carrier choice is off, so the user picks
                // just the line.
                builder.setTelecomTypes(new Carrier[]{cableTelecom});
                builder.setSelectTelecom(false);
                builder.setDalmelinOptions(yolist);

                final TelecomSelectFragment2 fragment = builder.build();
                // Picking a line links it through onConsultingDone; confirming instead launches
                // without linking.
                fragment.setCallback(new TelecomSelectFragment2.OnSelectListener() {

                    @Override
                    public void onSelect(Carrier telecom, Carrier subTelecom, int dalmelinIndex, UserType2 userType) {
                        onConsultingDone(telecom, subTelecom, dalmelinIndex);
                    }
                });
                fragment.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchDetail();
                    }
                });
                fragment.show(activity.getSupportFragmentManager(), TelecomSelectFragment2.class.getSimpleName());
            }
            else {
                launchDetail();
            }

        } else {
            launchDetail();
        }
    }

    /**
     * Opens the detail unlinked: with no phone data the carrier is asked for first, otherwise the
     * phone bundle's carriers are used.
     */
    protected void launchDetail() {
        connected = false;
        if (phoneData == null) {
            showConsultDialog();
        }
        else {
            startDetail((Carrier) phoneData.get("telecom"), (Carrier) phoneData.get("subTelecom"), UserType2.NORMAL);
        }
    }

    /**
     * Stores the chosen slot as the position and marks the launch as connected. The carriers from
     * the dialog are used only when the cable bundle has no plan; otherwise the plan's primary and
     * secondary carriers replace them.
     */
    protected void onConsultingDone(Carrier telecom, Carrier subTelecom, int dalmelinIndex) {
        setPosition(dalmelinIndex);
        connected = true;

        if (telecom == Carrier.SKB) telecom = Carrier.SKT;

        ProductBundle cableMainData = (ProductBundle)AppUtils.getParcelableCompat(cableData, "dcMainData", ProductBundle.class);
        if (cableData != null && cableMainData != null && cableMainData.getPlan() != null) {

            telecom = cableMainData.getPlan().getCarrier();
            subTelecom = cableMainData.getPlan().getSecondaryCarrier();
        }

        startDetail(telecom, subTelecom, UserType2.NORMAL);
    }
}
