package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.DetailBinding;
import app.card.CardInfoFragment;
import app.card.CardSelectDialog;
import app.card4.CardData;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.carrier.LgYoPlans;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.SelectionPredicate;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.dialog.PickerDialog;
import discount.BundleDialogFragment;
import app.discount.GulhabFrugalFragment;
import app.discount.GulhabListDialogFragment;
import app.discount.GulhabPercentListDialogFragment;
import discount.LgEasyFragment;
import app.discount.PlanDiscountFragment;
import app.discount.PlanSelectDialog;
import app.discount.ProductOptionFragment;
import app.discount.ServiceOptionFragment;
import discount.UTogetherFragment;
import model.CableInfo;
import model.CableSlotIndex;
import app.plan4.DeviceType;
import model.DiscountItem;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductOption;
import app.plan4.ServiceType;
import app.plan4.TextItem;
import plan.BasicDataPlan;
import plan.CardInfo;
import plan.ContractPlan;
import plan.DataPlan;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;
import plan.GulhabDeal;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;
import app.pricesum.TvPlanFragment;
import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Detail screen for a wired bundle: one shared click handler drives bundle, card and per-line
 * product selection, and every change ends by redrawing the price and line views.
 */
public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    String cableCode;
    DetailState cableSummary;
    ImageView firstImageView;
    private boolean alreadyShown;
    ImageView secondImageView;
    ImageView thirdImageView;
    ImageView fourthImageView;
    ImageView fifthImageView;
    AppCompatImageView compatImageView;
    RelativeLayout relativeLayout;
    PriceView firstPriceView;
    PriceView secondPriceView;
    PriceView thirdPriceView;
    DetailBinding binding;
    PriceView fourthPriceView;
    Carrier carrier;
    Carrier previousCarrier;
    PriceView fifthPriceView;
    View[] rowViews;
    PriceView sixthPriceView;
    CableSlotIndex[] cableSlots;
    View bottom_bar;
    PriceView seventhPriceView;
    View panelView;
    PriceView eighthPriceView;
    PriceView ninthPriceView;
    PriceView tenthPriceView;
    PriceView eleventhPriceView;
    View headerView;
    PriceView twelfthPriceView;
    View dividerView;
    View bottom_btn;
    View overlayView;
    View spacerView;
    View footerView;
    View[] itemViews;
    PriceView[] priceViews;
    TextView titleText;
    boolean hasInternetChoice;
    TextView subtitleText;
    TextView noticeText;
    boolean hasTvChoice;
    boolean hasFirstExtra;
    TextView totalText;
    boolean hasSecondExtra;
    LinearLayout optionLayout;
    CableInfo cableInfo;
    View selectedView;
    boolean hasFocusedOnce = false;
    int[] firstValues;
    int[] secondValues;
    int[] thirdValues;
    int[] fourthValues;
    int[] fifthValues;
    int[] sixthValues;
    int[] seventhValues;
    int[] eighthValues;
    int[] ninthValues;
    int[] tenthValues;
    int[] eleventhValues;
    int[] twelfthValues;
    int[] thirteenthValues;
    int[] fourteenthValues;
    int[] fifteenthValues;
    int[] sixteenthValues;
    int[] seventeenthValues;
    int[] eighteenthValues;
    int[] nineteenthValues;
    ArrayList firstList;
    ArrayList selectedItems;
    ArrayList thirdList;
    ArrayList fourthList;
    ArrayList fifthList;
    ArrayList sixthList;
    ArrayList seventhList;
    private boolean ignoreAllInOne;

    /**
     * Registers one handler on the bottom button, the bottom bar and the five product rows; it
     * branches on the clicked view's id, so any new row id needs its own branch here.
     */
    private void setupClickListeners() {
        View.OnClickListener handler = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Also the loop counter that builds the line picker entries; it starts at 0 so the
                // entry list follows line order.
                int position = 0;
                if (id == R.id.btn_sub_gulhab) {
                    GulhabListDialogFragment.Companion companion = GulhabListDialogFragment.Companion;
                    CableDetailActivity activity = CableDetailActivity.this;
                    GulhabListDialogFragment dialog = companion.newInstance(activity.carrier, activity.previousCarrier, false);
                    dialog.setOnGulhabClickListener(new GulhabListDialogFragment.OnGulhabClickListener() {
                        // Runs when the enabled confirm button is pressed: it advances the step,
                        // then redraws the whole screen.
                        private void onClickConfirm(View confirmView) {
                            CableDetailActivity.stepUpdate(CableDetailActivity.this);
                            CableDetailActivity.this.refreshAll();
                        }

                        // Takes the percent choice from the sub-dialog. It writes name, level and
                        // group id into the current card info before any refresh reads them.
                        private void onPlanPicked(CardInfo selectedPlan, int labelIndex, String code) {
                            CableDetailActivity.this.cableInfo.getCardInfo().setName(code);
                            CableDetailActivity.this.cableInfo.getCardInfo().setLevel(labelIndex);
                            CableDetailActivity.this.cableInfo.getCardInfo().setGroupId(selectedPlan.getGroupId());
                            // The discount info is shown only with two or more internet lines
                            // where neither of the first two is fixed.
                            if (CableDetailActivity.this.cableInfo.getNetCount() > 1 && !CableDetailActivity.this.cableInfo.isNetFixed(0)
                                    && !CableDetailActivity.this.cableInfo.isNetFixed(1)) {
                                CableDetailActivity.showDiscountInfo(CableDetailActivity.this);
                            }
                            // With a TV that is not the pop variant, the option state is refreshed
                            // and the user goes on choosing; otherwise the selection is finished
                            // at once.
                            if (CableDetailActivity.this.cableInfo.hasTv() && !CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)) {
                                CableDetailActivity.refreshOptionState(CableDetailActivity.this);
                            } else {
                                CableDetailActivity.finishBundleSelection(CableDetailActivity.this);
                            }
                        }

                        @Override
                        public void onGulhabSelected(CardInfo selectedPlan) {
                            // A null pick skips every check and just advances the step and
                            // redraws.
                            if (selectedPlan != null) {
                                String plantypename = selectedPlan.getName();
                                Product product = CableDetailActivity.this.cableInfo.getNet(0);
                                // For the Hello carrier, an internet product whose name or type
                                // name holds the given marker text cannot join this plan. The
                                // message is shown and nothing changes.
                                if (CableDetailActivity.this.carrier == Carrier.Hello && product != null && (product.getName() != null
                                        && product.getName().contains("\uc548\uc2ec")
                                        || product.getTypeName() != null && product.getTypeName().contains("\uc548\uc2ec"))) {
                                    String message = String.format("%s\uc740(\ub294) \ud604\uc7ac %s \uac00\uc785 \ubd88\uac00 \uc0c1\ud488\uc785\ub2c8\ub2e4.",
                                            product.getName(), plantypename);
                                    ToastUtil.showToast(CableDetailActivity.getDialog(), message);
                                    return;
                                }
                                // For the LG carrier, a 200M internet product is rejected for
                                // HOME, YO or the given family plan names. The same check runs
                                // again in the line predicate below for products changed inside
                                // the dialog.
                                if (product != null && !AppUtils.isEmpty(product.getName()) && CableDetailActivity.this.carrier == Carrier.LG
                                        && (plantypename.toUpperCase().contains("HOME") || plantypename.toUpperCase().contains("YO")
                                        || plantypename.contains("\uac00\uc871\ubb34\ud55c")) && product.getName().contains("200M")) {
                                    String message = String.format("%s\uc740(\ub294) \ud604\uc7ac%s \uac00\uc785 \ubd88\uac00 \uc0c1\ud488\uc785\ub2c8\ub2e4.",
                                            product.getName(), plantypename);
                                    ToastUtil.showToast(CableDetailActivity.getDialog(), message);
                                    return;
                                }
                                // newPlanType1 decides whether this is a bundle and which simple
                                // or dual builder is used. newPlanType, taken straight from the
                                // name, picks the pricesum, frugal and together builders, so the
                                // two can differ.
                                PlanType newPlanType1;
                                // A name with "Home" but no "2" is forced to TYPE_NORMAL, which
                                // keeps it out of the bundle dialog path.
                                if (plantypename.contains("Home") && !plantypename.contains("2")) {
                                    newPlanType1 = PlanType.TYPE_NORMAL;
                                } else {
                                    newPlanType1 = PlanType.fromName(plantypename);
                                }

                                // Number of lines that already carry a plan
                                int use = 0;
                                // Counts only slots that carry a non-empty plan code; null slots
                                // and slots with an empty code are not counted.
                                for (int i = 0; i < CableDetailActivity.this.cableSlots.length; i++) {
                                    PlanDetail detail = CableDetailActivity.this.cableSlots[i];
                                    if (detail != null && !AppUtils.isEmpty(detail.getPlanCode())) {
                                        use++;
                                    }
                                }

                                if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                    CableDetailActivity.updateSelectionText(CableDetailActivity.this, selectedPlan.getName());
                                    if (plantypename.contains("\ud55c") && plantypename.contains("\uac00\uc871")) {
                                        // The minimum fee check runs only when the first slot is
                                        // set. The numbers are passed as given to meetsMinimumFee.
                                        if (CableDetailActivity.this.cableSlots[0] != null
                                                && !CableDetailActivity.meetsMinimumFee(CableDetailActivity.this, 1, 46000, 62000, 44546)) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "\uc21c\uc561 \uc6d4\uc815\uc561 50,600\uc6d0 (5G 49,000\uc6d0) \uc774\uc0c1\ubd80\ud130 \uacb0\ud569 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            return;
                                        }
                                        if (CableDetailActivity.this.cableInfo.hasNet()
                                                && !CableDetailActivity.this.cableInfo.getNet(0).isBundleAllowed(plantypename)) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "\ud55c\uac00\uc871\ud560\uc778 \uacb0\ud569\uc740 100M \uc778\ud130\ub137 \uc0c1\ud488\ub9cc \uacb0\ud569 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            return;
                                        }
                                        // With more than one line in use, every slot but the first
                                        // is cleared before the bundle flow goes on, and the user
                                        // is told.
                                        if (use > 1) {
                                            for (int i2 = 1; i2 < CableDetailActivity.this.cableSlots.length; i2++) {
                                                CableDetailActivity.this.cableSlots[i2] = null;
                                            }
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "1\ud68c\uc120\uc744 \uc81c\uc678\ud55c \ud68c\uc120\uc758 \uc694\uae08\uc81c\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                                        }
                                    }
                                }
                                if (CableDetailActivity.this.carrier == Carrier.KT && plantypename.contains("\uc778\ud130\ub137")
                                        && plantypename.contains("\ubb49\uc62c")) {
                                    CableSlotIndex firstSlot = CableDetailActivity.this.cableSlots[0];
                                    // KT internet bundle: refused only when exactly one line is
                                    // used and the first slot's net fee is below 36000. Two or
                                    // more lines skip this floor.
                                    if (firstSlot != null && firstSlot.getNetFee() < 36000 && use == 1) {
                                        ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                "\uc6d4\uc815\uc561 39,600\uc6d0(\uc21c\uc561) \uc774\uc0c1\ubd80\ud130 \uacb0\ud569 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                        return;
                                    }
                                }
                                if (CableDetailActivity.this.carrier == Carrier.KT && plantypename.contains("\ud504\ub9ac\ubbf8\uc5c4")
                                        && plantypename.contains("\uc2f1\uae00\uacb0\ud569")) {
                                    // elsedis is the first slot's monthly fee minus its discount,
                                    // or 0 when the slot is empty. Example: 75000 - 10000 = 65000.
                                    int elsedis;
                                    if (CableDetailActivity.this.cableSlots[0] == null) {
                                        elsedis = 0;
                                    } else {
                                        elsedis = CableDetailActivity.this.cableSlots[0].getMonthlyFee()
                                                - CableDetailActivity.this.cableSlots[0].getDiscount();
                                    }
                                    CableSlotIndex firstSlot = CableDetailActivity.this.cableSlots[0];
                                    // kttv is 1 only for a PHONE4G first slot with elsedis in
                                    // [59900, 70000). So 65000 qualifies, while 70000 and 59899 do
                                    // not.
                                    int kttv = firstSlot != null && firstSlot.getDeviceType() == DeviceType.PHONE4G
                                            && elsedis >= 59900 && elsedis < 70000 ? 1 : 0;
                                    // kt100 is false only when an internet product exists and
                                    // refuses this plan. No internet product counts as allowed.
                                    boolean kt100 = !(CableDetailActivity.this.cableInfo.hasNet()
                                            && CableDetailActivity.this.cableInfo.getNet(0) != null
                                            && !CableDetailActivity.this.cableInfo.getNet(0).isBundleAllowed(plantypename));
                                    CableSlotIndex checkedSlot = CableDetailActivity.this.cableSlots[0];
                                    // kt35 is false only when the first slot exists and refuses
                                    // this plan for the current carrier.
                                    boolean kt35 = !(checkedSlot != null
                                            && !checkedSlot.isBundleAllowed(CableDetailActivity.this.carrier, plantypename));
                                    // A ready cable state blocks this plan outright, before the
                                    // button state is touched.
                                    if (CableDetailActivity.isCableReady(CableDetailActivity.this)) {
                                        ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                "\ud504\ub9ac\ubbf8\uc5c4 \uc2f1\uae00\uacb0\ud569\uc740 GiGA Wi \uc2f1\uae00 \uc778\ud130\ub137\uacfc \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.",
                                                17, 1);
                                        return;
                                    }
                                    // If either the internet or the first line refuses the plan,
                                    // both buttons are disabled and the flow stops here.
                                    if (!kt100 || !kt35) {
                                        CableDetailActivity.applyButtons(CableDetailActivity.this, false, false, null, null);
                                        return;
                                    }
                                    // Only a qualifying kttv enables the confirm button. Otherwise
                                    // the buttons are left as they were and the flow falls through
                                    // to the bundle dialog.
                                    if (kttv != 0) {
                                        CableDetailActivity.applyButtons(CableDetailActivity.this, true, true, null,
                                                confirmView -> onClickConfirm(confirmView));
                                    }
                                    // Same reset as the SK branch: all lines but the first are
                                    // cleared once more than one is in use.
                                    if (use > 1) {
                                        for (int k2 = 1; k2 < CableDetailActivity.this.cableSlots.length; k2++) {
                                            CableDetailActivity.this.cableSlots[k2] = null;
                                        }
                                        ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                "1\ud68c\uc120\uc744 \uc81c\uc678\ud55c \ud68c\uc120\uc758 \uc694\uae08\uc81c\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                                    }
                                }
                                PlanType newPlanType = PlanType.fromName(plantypename);
                                if (PlanType.isBundle(newPlanType1)) {
                                    // A new bundle is built unless the current one is the same plan of the same carrier
                                    int isNewBundle;
                                    if (CableDetailActivity.this.cableInfo.getDiscountSet() == null) {
                                        isNewBundle = 1;
                                    } else if (CableDetailActivity.this.carrier != ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getDiscountSet()).getCarrier()
                                            && (CableDetailActivity.this.carrier != Carrier.SKB
                                            || ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getDiscountSet()).getCarrier() != Carrier.SKT)) {
                                        isNewBundle = 1;
                                    } else if (CableDetailActivity.this.cableInfo.getDiscountSet().getName().equals(plantypename)) {
                                        isNewBundle = 0;
                                    } else {
                                        isNewBundle = 1;
                                    }
                                    BundleDialogFragment.Builder order;
                                    if (isNewBundle != 0) {
                                        // torder is the carrier the bundle is priced for, and
                                        // torder2 is the slot array handed to the builder. Both
                                        // start as the current carrier and the live slots.
                                        Carrier torder = CableDetailActivity.this.carrier;
                                        CableSlotIndex[] torder2 = CableDetailActivity.this.cableSlots;
                                        // Dual plans are mapped to their carrier by name markers.
                                        // A name that matches none keeps the screen carrier.
                                        if (newPlanType == PlanType.TYPE_DUAL) {
                                            if (plantypename.contains("\uc628\uac00\uc871") && plantypename.contains("\ud50c\ub79c")
                                                    || plantypename.equals("\ucf00\uc774\ube14 \uac00\uc871\uacb0\ud569")) {
                                                torder = Carrier.SKT;
                                            } else if (plantypename.contains("\ucd1d\uc561")) {
                                                torder = Carrier.KT;
                                            } else if (plantypename.contains("\uc26c\uc6b4") && plantypename.contains("\uac00\uc871")) {
                                                torder = Carrier.LG;
                                            }
                                        }
                                        // When the existing bundle belongs to another carrier, an
                                        // empty slot array of the same length is passed. Lines
                                        // priced for one carrier are then not reused in another
                                        // carrier's bundle.
                                        if (CableDetailActivity.this.cableInfo.getDiscountSet() != null
                                                && torder != ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getDiscountSet()).getBundleCarrier()) {
                                            torder2 = new CableSlotIndex[CableDetailActivity.this.cableSlots.length];
                                        }
                                        if (newPlanType == PlanType.TYPE_PRICESUM) {
                                            // KT reuses the slots stored in the existing discount
                                            // set when there are any; otherwise it uses torder2.
                                            CableSlotIndex[] sumSlots = CableDetailActivity.this.carrier == Carrier.KT
                                                    && CableDetailActivity.this.cableInfo.getDiscountSet() != null
                                                    && CableDetailActivity.this.cableInfo.getDiscountSet().getKtSlots() != null
                                                    ? CableDetailActivity.this.cableInfo.getDiscountSet().getKtSlots() : torder2;
                                            // The builder is created with SKT for an SKB screen,
                                            // then switched back to SKB. The constructor therefore
                                            // sees the SKT data and the result still carries SKB.
                                            TvPlanFragment.Builder edp = new TvPlanFragment.Builder(
                                                    CableDetailActivity.this.carrier == Carrier.SKB ? Carrier.SKT : CableDetailActivity.this.carrier,
                                                    plantypename, sumSlots, CableDetailActivity.this.cableInfo.getNet(0),
                                                    CableDetailActivity.this.cableInfo.getWifi(0), CableDetailActivity.this.cableInfo.getTv(0));
                                            if (CableDetailActivity.this.carrier == Carrier.SKB) {
                                                edp.setCarrier(Carrier.SKB);
                                            }
                                            boolean planfee;
                                            // For the SK group, TV is counted only when the first
                                            // TV's type name lacks the given marker. Other
                                            // carriers count any TV.
                                            if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                                planfee = CableDetailActivity.this.cableInfo.hasTv()
                                                        && !CableDetailActivity.this.cableInfo.getTv(0).getTypeName().contains("\ucf00\uc774\ube14");
                                            } else {
                                                planfee = CableDetailActivity.this.cableInfo.hasTv();
                                            }
                                            edp.setTvIncluded(planfee);
                                            if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && planfee) {
                                                // Default option when the TV option code is unset
                                                // (<= 0) or equals 1000. A fresh bundle always
                                                // starts at TV plan index 0.
                                                edp.setDefaultOption(CableDetailActivity.this.cableInfo.getTvOptionCode() <= 0
                                                        || CableDetailActivity.this.cableInfo.getTvOptionCode() == 1000);
                                                edp.setTvPlanIndex(0);
                                            }
                                            order = edp;
                                        } else if (newPlanType1 == PlanType.TYPE_SIMPLE) {
                                            PlanDiscountFragment.PlanDiscountDefinition explan = new PlanDiscountFragment.PlanDiscountDefinition(
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getNet(0),
                                                    CableDetailActivity.this.cableInfo.getWifi(0));
                                            // noti sums the amounts of items in the first group
                                            // that are selected and not excluded. An empty list
                                            // gives 0.
                                            int noti = 0;
                                            if (CableDetailActivity.this.selectedItems.size() > 0) {
                                                for (DiscountItem elem : (ArrayList<DiscountItem>) CableDetailActivity.this.selectedItems.get(0)) {
                                                    if (elem.isSelected() && !elem.isExcluded()) {
                                                        noti += elem.getAmount();
                                                    }
                                                }
                                            }
                                            explan.setExtraAmount(noti);
                                            order = explan;
                                        } else if (newPlanType1 == PlanType.TYPE_DUAL) {
                                            order = new ProductOptionFragment.Builder(torder, null, CableDetailActivity.this.carrier,
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getNet(0),
                                                    CableDetailActivity.this.cableInfo.getWifi(0));
                                        } else if (newPlanType == PlanType.TYPE_UTOGETHER) {
                                            UTogetherFragment.Builder navi2 = new UTogetherFragment.Builder(CableDetailActivity.this.carrier,
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getNet(0),
                                                    CableDetailActivity.this.cableInfo.getWifi(0));
                                            order = navi2;
                                            navi2.setTogetherOption(CableDetailActivity.getTogetherOption(CableDetailActivity.this));
                                            navi2.setOptionCode(selectedPlan.getOptionCode());
                                            order.setTvs(CableDetailActivity.this.cableInfo.getTvs());
                                        } else if (newPlanType == PlanType.TYPE_FRUGAL) {
                                            GulhabFrugalFragment.Builder navi = new GulhabFrugalFragment.Builder(CableDetailActivity.this.carrier,
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getNet(0),
                                                    CableDetailActivity.this.cableInfo.getWifi(0));
                                            order = navi;
                                            navi.setTvIncluded(CableDetailActivity.this.cableInfo.hasTv());
                                            Product tvProduct = CableDetailActivity.this.cableInfo.getTv(0);
                                            if (tvProduct != null && tvProduct.getName() != null) {
                                                navi.setBtvPop(tvProduct.getName().contains("B tv pop"));
                                            }
                                        } else {
                                            // Fallback builder for every other new bundle type.
                                            // Unlike the others it gets the live slots, not
                                            // torder2.
                                            order = new LgEasyFragment.Builder(plantypename, CableDetailActivity.this.cableSlots,
                                                    CableDetailActivity.this.cableInfo.getNets(), CableDetailActivity.this.cableInfo.getWifis());
                                        }
                                    } else if (newPlanType == PlanType.TYPE_PRICESUM) {
                                        // Editing the existing bundle: each builder is rebuilt
                                        // from the stored discount set, cast to the type that
                                        // matches the plan type.
                                        TvPlanFragment.Builder edp = new TvPlanFragment.Builder((DataPlan) CableDetailActivity.this.cableInfo.getDiscountSet());
                                        order = edp;
                                        boolean planfee;
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            // For the SK group, names with the given marker need
                                            // only a non-excluded TV. Other names also need a TV
                                            // option code above 0.
                                            if (plantypename.contains("\uc694\uc998")
                                                    ? CableDetailActivity.this.cableInfo.hasTv()
                                                    && !CableDetailActivity.this.cableInfo.getTv(0).getTypeName().contains("\ucf00\uc774\ube14")
                                                    : CableDetailActivity.this.cableInfo.getTvOptionCode() > 0
                                                    && CableDetailActivity.this.cableInfo.hasTv()
                                                    && !CableDetailActivity.this.cableInfo.getTv(0).getTypeName().contains("\ucf00\uc774\ube14")) {
                                                planfee = true;
                                            } else {
                                                planfee = false;
                                            }
                                        } else {
                                            planfee = CableDetailActivity.this.cableInfo.hasTv();
                                        }
                                        edp.setTvIncluded(planfee);
                                        // -1 marks "no TV plan". Otherwise the index stored in the
                                        // existing plan is kept.
                                        edp.setTvPlanIndex(planfee ? ((DataPlan) CableDetailActivity.this.cableInfo.getDiscountSet()).getTvPlanIndex() : -1);
                                    } else if (newPlanType == PlanType.TYPE_LGEASY) {
                                        order = new LgEasyFragment.Builder((BasicDataPlan) CableDetailActivity.this.cableInfo.getDiscountSet());
                                    } else if (newPlanType == PlanType.TYPE_SIMPLE) {
                                        order = new PlanDiscountFragment.PlanDiscountDefinition((ContractPlan) CableDetailActivity.this.cableInfo.getDiscountSet());
                                    } else if (newPlanType == PlanType.TYPE_DUAL) {
                                        order = new ProductOptionFragment.Builder((GigaPlan) CableDetailActivity.this.cableInfo.getDiscountSet());
                                    } else if (newPlanType == PlanType.TYPE_FRUGAL) {
                                        GulhabFrugalFragment.Builder edp = new GulhabFrugalFragment.Builder((GulhabDeal) CableDetailActivity.this.cableInfo.getDiscountSet());
                                        order = edp;
                                        edp.setTvIncluded(CableDetailActivity.this.cableInfo.hasTv());
                                        Product tvProduct = CableDetailActivity.this.cableInfo.getTv(0);
                                        if (tvProduct != null && tvProduct.getName() != null) {
                                            edp.setBtvPop(CableDetailActivity.this.cableInfo.getTv(0).getName().contains("B tv pop"));
                                        }
                                        edp.setFrugalOption(((GulhabDeal) CableDetailActivity.this.cableInfo.getDiscountSet()).getFrugalOption());
                                    } else if (newPlanType == PlanType.TYPE_UTOGETHER) {
                                        UTogetherFragment.Builder edp = new UTogetherFragment.Builder((SharedPlan) CableDetailActivity.this.cableInfo.getDiscountSet());
                                        order = edp;
                                        edp.setTogetherOption(CableDetailActivity.getTogetherOption(CableDetailActivity.this));
                                        edp.setOptionCode(CableDetailActivity.this.cableInfo.getCardInfo() == null ? ""
                                                : CableDetailActivity.this.cableInfo.getCardInfo().getOptionCode());
                                        order.setTvs(CableDetailActivity.this.cableInfo.getTvs());
                                    } else {
                                        order = null;
                                    }
                                    // The nets and wifis are always passed from the current cable
                                    // info, so the dialog shows the lines as they are now.
                                    order.setNets(CableDetailActivity.this.cableInfo.getNets());
                                    order.setWifis(CableDetailActivity.this.cableInfo.getWifis());
                                    if (newPlanType == PlanType.TYPE_PRICESUM) {
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            boolean planfee;
                                            // This block runs after the type branches and
                                            // overrides the TV flags they set for pricesum plans.
                                            if (CableDetailActivity.this.cableInfo.hasTv()
                                                    && !CableDetailActivity.this.cableInfo.getTv(0).getTypeName().contains("\ucf00\uc774\ube14")) {
                                                planfee = true;
                                            } else {
                                                planfee = false;
                                            }
                                            // For an existing bundle, SK TV inclusion also needs
                                            // the name marker or a positive TV option code, which
                                            // matches the check above.
                                            if (isNewBundle == 0) {
                                                if (planfee && (plantypename.contains("\uc694\uc998")
                                                        || CableDetailActivity.this.cableInfo.getTvOptionCode() > 0)) {
                                                    planfee = true;
                                                } else {
                                                    planfee = false;
                                                }
                                            }
                                            TvPlanFragment.Builder edp = (TvPlanFragment.Builder) order;
                                            edp.setTvIncluded(planfee);
                                            if (planfee) {
                                                if (isNewBundle != 0) {
                                                    edp.setDefaultOption(CableDetailActivity.this.cableInfo.getTvOptionCode() <= 0
                                                            || CableDetailActivity.this.cableInfo.getTvOptionCode() == 1000);
                                                    edp.setTvPlanIndex(0);
                                                } else {
                                                    edp.setTvPlanIndex(planfee && CableDetailActivity.this.cableInfo.getDiscountSet() != null
                                                            ? ((DataPlan) CableDetailActivity.this.cableInfo.getDiscountSet()).getTvPlanIndex() : -1);
                                                }
                                            }
                                        } else if (CableDetailActivity.this.carrier == Carrier.LG
                                                && plantypename.toUpperCase().contains("HOME") && plantypename.contains("2")) {
                                            boolean planfee;
                                            if (CableDetailActivity.this.cableInfo.hasTv()
                                                    && LgYoPlans.isYoPlan(CableDetailActivity.this.cableInfo.getLgPlan())) {
                                                planfee = true;
                                            } else {
                                                planfee = false;
                                            }
                                            // The pop TV always turns off TV inclusion for LG
                                            // HOME2, whatever the plan.
                                            if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)) {
                                                planfee = false;
                                            }
                                            TvPlanFragment.Builder edp = (TvPlanFragment.Builder) order;
                                            edp.setTvIncluded(planfee);
                                            // Index 0 when TV is included, -1 otherwise.
                                            edp.setTvPlanIndex(planfee ? 0 : -1);
                                        }
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            ((TvPlanFragment.Builder) order).setTv(CableDetailActivity.this.cableInfo.getTv(0));
                                        }
                                        Carrier current = CableDetailActivity.this.carrier;
                                        if (current == Carrier.KT || Carrier.isSkGroup(current)) {
                                            order.setTvs(CableDetailActivity.this.cableInfo.getTvs());
                                        }
                                    }
                                    // The LG option is passed for every bundle type and is copied
                                    // onto the chosen set again at line 557.
                                    if (CableDetailActivity.this.carrier == Carrier.LG) {
                                        order.setLgOption(CableDetailActivity.this.cableInfo.getLgOption());
                                    }
                                    PlanType finalType = newPlanType1;
                                    SelectionPredicate selection = new SelectionPredicate() {
                                        @Override
                                        public boolean matches(PlanSelectDialog planDialog, int click, Product prev, Product next) {
                                            String planName = selectedPlan.getName();
                                            CableInfo info = CableDetailActivity.this.cableInfo;
                                            int minus = 0;
                                            // Result unused; the call has no effect on the checks
                                            // below.
                                            info.getNet(0);
                                            boolean navi = CableDetailActivity.canSelectProduct(CableDetailActivity.this, click, prev, next,
                                                    planName);
                                            if (click == 0 && prev != null && CableDetailActivity.this.carrier == Carrier.LG
                                                    && !AppUtils.isEmpty(prev.getName()) && (planName.toUpperCase().contains("HOME")
                                                    || planName.toUpperCase().contains("YO")
                                                    || planName.contains("\uac00\uc871\ubb34\ud55c")
                                                    || planName.toUpperCase().contains("HOME2")) && prev.getName().contains("200M")) {
                                                String message = String.format("%s\uc740(\ub294) \ud604\uc7ac %s \uac00\uc785 \ubd88\uac00 \uc0c1\ud488\uc785\ub2c8\ub2e4.",
                                                        prev.getName(), planName);
                                                ToastUtil.showToast(CableDetailActivity.getDialog(), message);
                                                return false;
                                            }
                                            // prev is read without a null check here, unlike the
                                            // LG check above.
                                            if (CableDetailActivity.this.carrier == Carrier.KT && click == 0
                                                    && prev.getTypeName().equals("GiGA Wi \uc2f1\uae00")
                                                    && planName.contains("\ud504\ub9ac\ubbf8\uc5c4")
                                                    && planName.contains("\uc2f1\uae00")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\ud504\ub9ac\ubbf8\uc5c4 \uc2f1\uae00\uacb0\ud569\uc740 GiGA Wi \uc2f1\uae00 \uc778\ud130\ub137\uacfc \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.",
                                                        17, 1);
                                                // Rejects the change but keeps going, so the result
                                                // is still returned as false at the end.
                                                navi = false;
                                            }
                                            // Only for accepted simple plans: the dialog is told
                                            // how much the TV option lowers the base price.
                                            if (navi && finalType == PlanType.TYPE_SIMPLE) {
                                                if (prev != null) {
                                                    int price = prev.getPrice();
                                                    if (CableDetailActivity.this.cableInfo.hasTv()) {
                                                        boolean ik = false;
                                                        boolean as = false;
                                                        for (Product tvType : CableDetailActivity.this.cableInfo.getTvs()) {
                                                            // A display name with "HD" counts as UHD when it
                                                            // also contains "U", and as HD otherwise. UHD wins
                                                            // over HD.
                                                            if (tvType != null && tvType.getDisplayName(true).contains("HD")) {
                                                                if (tvType.getDisplayName(true).contains("U")) {
                                                                    ik = true;
                                                                } else {
                                                                    as = true;
                                                                }
                                                            }
                                                        }
                                                        price = ik ? prev.getPriceWith(ProductOption.OPTION_TV_UHD)
                                                                : as ? prev.getPriceWith(ProductOption.OPTION_TV_HD)
                                                                : prev.getPriceWith(ProductOption.OPTION_TV);
                                                    }
                                                    // Example: base 30000 and HD price 27000 give minus
                                                    // 3000. With no TV, price equals the base, so minus
                                                    // is 0.
                                                    minus = prev.getPrice() - price;
                                                }
                                                ((PlanDiscountFragment) planDialog).setMinusAmount(minus);
                                            }
                                            return navi;
                                        }
                                    };
                                    PlanSelectDialog.OnPlanSelectedListener planListener = new PlanSelectDialog.OnPlanSelectedListener() {
                                        @Override
                                        public void onPlanSelected(DiscountSet selectedItem) {
                                            // The filled lines are counted before the slots are
                                            // wiped, so the toast below still sees the old count.
                                            int oriuse = 0;
                                            for (CableSlotIndex detailPlan : CableDetailActivity.this.cableSlots) {
                                                if (detailPlan != null) {
                                                    oriuse++;
                                                }
                                            }
                                            // All slots are cleared on every result. A cancel
                                            // (null) leaves them empty, and a choice refills them
                                            // below.
                                            Arrays.fill(CableDetailActivity.this.cableSlots, null);
                                            if (selectedItem != null) {
                                                // For the SK group, plans with the given marker drop
                                                // the SK and TV discounts if any line had been
                                                // filled.
                                                if (Carrier.isSkGroup(CableDetailActivity.this.carrier)
                                                        && plantypename.contains("\uc54c\ub730\ud55c") && oriuse > 0) {
                                                    ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                            "\uc694\uae08\uc81c\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                                                    CableDetailActivity.this.cableInfo.resetSkDiscount();
                                                    CableDetailActivity.this.cableInfo.resetTvDiscount();
                                                }
                                                if (CableDetailActivity.this.carrier == Carrier.LG) {
                                                    ((ExtendedDiscountSet) selectedItem).setLgOption(CableDetailActivity.this.cableInfo.getLgOption());
                                                }
                                                CableDetailActivity.this.cableInfo.setCardInfo(selectedPlan);
                                                CableDetailActivity.this.cableInfo.setDiscountSet(selectedItem);
                                                CableDetailActivity.this.cableSummary.setSummary(selectedItem.getSummary());
                                                // Copies nets and wifis index by index without
                                                // refreshing the bundle, since the refresh happens
                                                // once at the end. The wifis array is indexed by the
                                                // nets length.
                                                for (int i = 0; i < ((ExtendedDiscountSet) selectedItem).getNets().length; i++) {
                                                    CableDetailActivity.this.cableInfo.setNet(i, ((ExtendedDiscountSet) selectedItem).getNets()[i], false);
                                                    CableDetailActivity.this.cableInfo.setWifi(i, ((ExtendedDiscountSet) selectedItem).getWifis()[i], false);
                                                }
                                                // The slot count is capped to the screen's slot
                                                // array. Example: 4 screen slots and a plan with 6
                                                // means getSlots(4), and 4 are copied.
                                                CableSlotIndex[] newSlots = selectedItem.getSlots(
                                                        Math.min(CableDetailActivity.this.cableSlots.length, selectedItem.getSlotCount()));
                                                for (int i = 0; i < Math.min(CableDetailActivity.this.cableSlots.length, newSlots.length); i++) {
                                                    CableDetailActivity.this.cableSlots[i] = newSlots[i];
                                                }
                                            } else {
                                                // A cancel resets the card info to an empty one,
                                                // clears both discounts and hides the option group.
                                                CableDetailActivity.this.cableInfo.setCardInfo(new CardInfo());
                                                CableDetailActivity.this.cableInfo.setDiscountSet(null);
                                                CableDetailActivity.this.cableInfo.resetSkDiscount();
                                                CableDetailActivity.this.cableInfo.resetTvDiscount();
                                                CableDetailActivity.this.findViewById(R.id.optiongroup).setVisibility(View.GONE);
                                            }
                                            CableDetailActivity.this.refreshAll();
                                        }
                                    };
                                    // The builder result is cast to BundleDialogFragment, so every
                                    // builder above must build one.
                                    BundleDialogFragment bundleDialog = (BundleDialogFragment) order.build();
                                    bundleDialog.setOnPlanSelectedListener(planListener);
                                    bundleDialog.setSelectionPredicate(selection);
                                    bundleDialog.o2(CableDetailActivity.this.n0(), bundleDialog.getClass().getSimpleName());
                                } else {
                                    // Not a bundle: any stored discount set is dropped, and the
                                    // new plan is set at once. The previous card info is kept for
                                    // the YO flow.
                                    CardInfo previousInfo = CableDetailActivity.this.cableInfo.getCardInfo();
                                    CableDetailActivity.this.cableInfo.setDiscountSet(null);
                                    CableDetailActivity.this.cableInfo.setCardInfo(selectedPlan);
                                    if (Carrier.isSkGroup(CableDetailActivity.this.carrier)
                                            && plantypename.contains("\uc628\uac00\uc871\ud560\uc778")) {
                                        // For this SK plan the level is picked in a percent
                                        // dialog, and onPlanPicked finishes the selection.
                                        GulhabPercentListDialogFragment dialog2 = GulhabPercentListDialogFragment.Companion.newInstance(plantypename, false);
                                        dialog2.setOnPercentSelectedListener((pos, code) -> onPlanPicked(selectedPlan, pos, code));
                                        dialog2.o2(CableDetailActivity.this.n0(), GulhabPercentListDialogFragment.class.getName());
                                    } else if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && CableDetailActivity.this.cableInfo.hasNet()
                                            && CableDetailActivity.this.cableInfo.hasTv() && !plantypename.contains("\uc694\uc998")
                                            && !plantypename.contains("\uc54c\ub730\ud55c")
                                            && !CableDetailActivity.this.cableInfo.getTv(0).getTypeName().contains("\ucf00\uc774\ube14")
                                            && CableDetailActivity.this.cableInfo.getTvOptionCode() == 0) {
                                        if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)
                                                && plantypename.contains("TV\ud50c\ub7ec\uc2a4")) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "B tv pop\uc740 TV\ud50c\ub7ec\uc2a4 \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud55c \uc0c1\ud488\uc785\ub2c8\ub2e4.");
                                            // A rejected pop and TV-plus pairing clears the card
                                            // info rather than keeping the old one.
                                            CableDetailActivity.this.cableInfo.setCardInfo(null);
                                            return;
                                        }
                                        if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)) {
                                            CableDetailActivity.finishBundleSelection(CableDetailActivity.this);
                                        } else {
                                            CableDetailActivity.refreshOptionState(CableDetailActivity.this);
                                        }
                                    } else if (CableDetailActivity.this.carrier == Carrier.LG && selectedPlan.getLabel(true).contains("YO")) {
                                        // The new card info is held back and the previous one
                                        // restored. The new one is stored only once the service
                                        // option dialog confirms.
                                        CardInfo idcardinfo = CableDetailActivity.this.cableInfo.getCardInfo();
                                        CableDetailActivity.this.cableInfo.setCardInfo(previousInfo);
                                        ServiceOptionFragment.Builder parent = new ServiceOptionFragment.Builder();
                                        if (CableDetailActivity.this.carrier == Carrier.LG && CableDetailActivity.this.cableInfo.hasTv()) {
                                            // Premium-only unless the first TV's name has the
                                            // given marker.
                                            parent.setPremiumOnly(!CableDetailActivity.this.cableInfo.getTv(0).getName().contains("\ubcf4\uae09"));
                                        }
                                        // An existing YO choice opens the dialog in edit mode with
                                        // its name preselected.
                                        if (previousInfo != null && previousInfo.getLabel(true).contains("YO")) {
                                            parent.setSelectedName(previousInfo.getName());
                                            parent.setEditMode(true);
                                        }
                                        ServiceOptionFragment dialog3 = parent.build();
                                        dialog3.setSelectionListener(new ServiceOptionFragment.SelectionListener() {
                                            @Override
                                            public void onSelected(String planname, int idx, boolean firstExtra, boolean secondExtra) {
                                                CableDetailActivity.this.hasInternetChoice = planname.contains("\uc778\ud130\ub137");
                                                CableDetailActivity.this.hasTvChoice = planname.contains("TV");
                                                CableDetailActivity.this.hasFirstExtra = firstExtra;
                                                CableDetailActivity.this.hasSecondExtra = secondExtra;
                                                idcardinfo.setName(planname);
                                                CableDetailActivity.this.cableInfo.setCardInfo(idcardinfo);
                                                CableDetailActivity.finishBundleSelection(CableDetailActivity.this);
                                            }
                                        });
                                        dialog3.o2(CableDetailActivity.this.n0(), ServiceOptionFragment.class.getSimpleName());
                                    } else if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                        // Any stored SK discount is dropped along with the TV
                                        // discount before the new SK plan applies.
                                        if (!AppUtils.isEmpty(CableDetailActivity.this.cableInfo.getSkDiscountCode())) {
                                            CableDetailActivity.this.cableInfo.resetSkDiscount();
                                            CableDetailActivity.this.cableInfo.resetTvDiscount();
                                        }
                                        if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)
                                                && plantypename.contains("TV\ud50c\ub7ec\uc2a4")) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "B tv pop\uc740 TV\ud50c\ub7ec\uc2a4 \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud55c \uc0c1\ud488\uc785\ub2c8\ub2e4.");
                                            CableDetailActivity.this.cableInfo.setCardInfo(null);
                                            return;
                                        }
                                        // Options are refreshed when a non-pop TV is present or
                                        // the plan is TV-plus; otherwise the selection is
                                        // finished.
                                        if (CableDetailActivity.this.cableInfo.hasTv()
                                                && !CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)
                                                || plantypename.contains("TV\ud50c\ub7ec\uc2a4")) {
                                            CableDetailActivity.refreshOptionState(CableDetailActivity.this);
                                        } else {
                                            CableDetailActivity.finishBundleSelection(CableDetailActivity.this);
                                        }
                                    } else {
                                        CableDetailActivity.finishBundleSelection(CableDetailActivity.this);
                                    }
                                }
                            } else {
                                CableDetailActivity.stepUpdate(CableDetailActivity.this);
                                CableDetailActivity.this.refreshAll();
                            }
                            // Dismisses the list only on paths that reach here. The early returns
                            // above leave it open so another plan can be picked.
                            dialog.Z1();
                        }
                    });
                    dialog.o2(CableDetailActivity.this.n0(), GulhabListDialogFragment.class.getName());
                } else if (view.getId() == R.id.btn_sub_card) {
                    CardSelectDialog.Companion.Builder setted = new CardSelectDialog.Companion.Builder();
                    setted.setSelectedCard(CableDetailActivity.this.cableInfo.getCard());
                    CableDetailActivity activity = CableDetailActivity.this;
                    CardSelectDialog cardDialog = setted.build(activity.carrier, activity.previousCarrier, CardData.CardType.AFTERCARD_MOB);
                    cardDialog.setCardResultListener(new CardInfoFragment.CardResultListener() {
                        @Override
                        public void onCardResult(CardDiscountData cardinfo) {
                            // A card applies only when at least one wired product of any kind is
                            // chosen.
                            if (!CableDetailActivity.this.cableInfo.hasNet() && !CableDetailActivity.this.cableInfo.hasWifi()
                                    && !CableDetailActivity.this.cableInfo.hasTv() && !CableDetailActivity.this.cableInfo.hasSettop()
                                    && !CableDetailActivity.this.cableInfo.hasPhone() && !CableDetailActivity.this.cableInfo.hasDevice()
                                    && !CableDetailActivity.this.cableInfo.hasTell() && !CableDetailActivity.this.cableInfo.hasTellOption()
                                    && !CableDetailActivity.this.cableInfo.hasCctv()) {
                                ToastUtil.showToast(CableDetailActivity.getDialog(),
                                        "\uc720\uc120\uc0c1\ud488\uc744 \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
                            } else {
                                // A null result removes the card.
                                if (cardinfo == null) {
                                    CableDetailActivity.this.cableInfo.setCard(null);
                                } else {
                                    CableDetailActivity.this.cableInfo.setCard(cardinfo);
                                }
                                CableDetailActivity.updateProductViews(CableDetailActivity.this);
                                CableDetailActivity.updateTotals(CableDetailActivity.this);
                            }
                        }
                    });
                    cardDialog.o2(CableDetailActivity.this.n0(), CardSelectDialog.class.getName());
                } else {
                    int lineCount;
                    int maxLines;
                    // lineCount is how many lines exist, and maxLines caps how many can be added.
                    // TV allows 5, phone 3, and tell and CCTV a single line.
                    if (view.getId() == R.id.view_item_nets) {
                        lineCount = CableDetailActivity.this.cableInfo.getNetCount();
                        CableDetailActivity activity = CableDetailActivity.this;
                        if (activity.carrier == Carrier.KT && activity.cableInfo.hasNet()) {
                            boolean bexit = false;
                            for (int i = 0; i < CableDetailActivity.this.cableInfo.getNets().length; i++) {
                                if (CableDetailActivity.this.cableInfo.getNet(i) != null
                                        && CableDetailActivity.this.cableInfo.getNet(i).getTypeName().equals("GiGA Wi \uc2f1\uae00")) {
                                    bexit = true;
                                }
                            }
                            // A KT "GiGA Wi" internet line pins the cap at the current count, so
                            // no add entry is offered.
                            maxLines = bexit ? lineCount : CableInfo.MAX_NET_LINES;
                        } else {
                            maxLines = CableInfo.MAX_NET_LINES;
                        }
                    } else if (view.getId() == R.id.view_item_tvs) {
                        lineCount = CableDetailActivity.this.cableInfo.getTvCount();
                        maxLines = 5;
                    } else if (view.getId() == R.id.view_item_tells || view.getId() == R.id.view_item_ccs) {
                        lineCount = 1;
                        maxLines = 1;
                    } else {
                        lineCount = CableDetailActivity.this.cableInfo.getPhoneCount();
                        maxLines = 3;
                    }
                    String confirmplan = "";
                    // The picker opens only when the row already has a product. An empty row goes
                    // straight to the selection screen for line 0.
                    if (view.getId() == R.id.view_item_nets && CableDetailActivity.this.cableInfo.hasNet()
                            || view.getId() == R.id.view_item_tvs && CableDetailActivity.this.cableInfo.hasTv()
                            || view.getId() == R.id.view_item_tells && CableDetailActivity.this.cableInfo.hasTell()
                            || view.getId() == R.id.view_item_ces && CableDetailActivity.this.cableInfo.hasPhone()
                            || view.getId() == R.id.view_item_ccs && CableDetailActivity.this.cableInfo.hasCctv()) {
                        ArrayList<String> mylist = new ArrayList<>();
                        // Builds lineCount + 1 rows. The change entries come first, then at the
                        // end an add entry (only below maxLines) and a remove entry. Example: 2
                        // lines, cap 3 gives change 1, change 2, add, remove.
                        for (; position < lineCount + 1; position++) {
                            String tempcode;
                            if (view.getId() == R.id.view_item_nets) {
                                tempcode = "\uc778\ud130\ub137";
                            } else if (view.getId() == R.id.view_item_tvs) {
                                tempcode = "TV";
                            } else if (view.getId() == R.id.view_item_tells) {
                                tempcode = CableDetailActivity.getTellLabel(CableDetailActivity.this.carrier);
                            } else if (view.getId() == R.id.view_item_ces) {
                                tempcode = "\uc804\ud654";
                            } else if (view.getId() == R.id.view_item_ccs) {
                                tempcode = "CCTV";
                            } else {
                                tempcode = "";
                            }
                            if (position == lineCount) {
                                if (position < maxLines) {
                                    mylist.add("\uc0c8 " + tempcode + " \ud68c\uc120 \ucd94\uac00");
                                }
                                mylist.add("\ubbf8\uc801\uc6a9");
                            } else if (lineCount == 1) {
                                mylist.add("\uc120\ud0dd\ud55c " + tempcode + " \uc0c1\ud488 \ubcc0\uacbd");
                            } else {
                                mylist.add(position + 1 + "\ud68c\uc120 " + tempcode + " \uc0c1\ud488 \ubcc0\uacbd");
                            }
                        }
                        PickerDialog porterDialog = new PickerDialog.Builder(TextItem.fromList(mylist)).build();
                        // An add entry maps to the next free line index, lineCount. Change entries
                        // use the picked index directly, since they come first in line order.
                        int newLineIndex = lineCount;
                        porterDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View itemView, int index, long rowId) {
                                // Removal is found by exact label match, so the remove label must
                                // stay identical to the one added above.
                                boolean isRemove = mylist.get(index).equals("\ubbf8\uc801\uc6a9");
                                String notice = "";
                                String emptyCode = null;
                                if (isRemove) {
                                    if (view.getId() == R.id.view_item_nets) {
                                        // Internet removal is refused while a setop that needs
                                        // internet is present. The checks run per carrier over
                                        // each setop index.
                                        for (int j = 0; j < CableDetailActivity.this.cableInfo.getSettops().length; j++) {
                                            if (Carrier.isSkGroup(CableDetailActivity.this.carrier)
                                                    && CableDetailActivity.this.cableInfo.getSettops()[j] != null
                                                    && CableDetailActivity.this.cableInfo.getSettops()[j].getName().toUpperCase()
                                                    .contains("AIR")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\"Btv Air\" \uc0c1\ud488\uc740 \uc778\ud130\ub137 \ub3d9\uc2dc\uccad\uc57d \ud544\uc218\uc785\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                            if (CableDetailActivity.this.carrier == Carrier.KT
                                                    && CableDetailActivity.this.cableInfo.getSettops()[j] != null
                                                    && CableDetailActivity.this.cableInfo.getSettops()[j].getName()
                                                    .contains("\uc9c0\ub2c8TV \ud0ed4")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\"\uc9c0\ub2c8TV \ud0ed4\" \uc14b\ud1b1\uc740 \uc778\ud130\ub137 1\ud68c\uc120 \ud544\uc218\uc785\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                            if (CableDetailActivity.this.carrier == Carrier.LG
                                                    && CableDetailActivity.this.cableInfo.getSettops()[j] != null
                                                    && (CableDetailActivity.this.cableInfo.getSettops()[j].getName().contains("\ud504\ub9ac")
                                                    || CableDetailActivity.this.cableInfo.getSettops()[j].getName()
                                                    .contains("\ud06c\ub86c\uce90\uc2a4\ud2b8"))) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\"\ud06c\ub86c\uce90\uc2a4\ud2b8, U+tv \ud504\ub9ac5 SE, U+tv \ud504\ub9ac4 SE/LE, \ud504\ub9ac3 LE, U+tv \ud504\ub9ac5 for iPad\" \uc14b\ud1b1\uc740 \uc778\ud130\ub137 1\ud68c\uc120 \ud544\uc218\uc785\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                            // Reads the TV array with the setop index, so both
                                            // arrays are assumed to be at least as long.
                                            if (CableDetailActivity.this.carrier == Carrier.Hello
                                                    && CableDetailActivity.this.cableInfo.getTvs()[j] != null
                                                    && CableDetailActivity.this.cableInfo.getTvs()[j].getName().contains("Pro")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "'Pro' \uc0c1\ud488\uc740 \uc778\ud130\ub137 1\ud68c\uc120 \uac00\uc785 \ud6c4 \uc120\ud0dd \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                        }
                                        // Hello with a WIFI_TV wifi: the removal is ignored
                                        // without a message.
                                        if (CableDetailActivity.this.carrier == Carrier.Hello && CableDetailActivity.this.cableInfo.hasWifi()
                                                && CableDetailActivity.this.cableInfo.getWifi(0) != null
                                                && CableDetailActivity.this.cableInfo.getWifi(0).getServiceType() == ServiceType.WIFI_TV) {
                                            return;
                                        }
                                        CableInfo info = CableDetailActivity.this.cableInfo;
                                        info.clearProducts(info.getNets());
                                        CableDetailActivity.this.cableInfo.setNetSelected(false);
                                        CableInfo info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearProducts(info2.getWifis());
                                        if (CableDetailActivity.this.cableInfo.getDiscountSet() != null) {
                                            // Clears the discount set's own net and wifi arrays in
                                            // place, index by index, so the bundle no longer holds
                                            // the removed lines.
                                            for (int i2 = 0; i2 < ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getDiscountSet()).getNets().length; i2++) {
                                                ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getDiscountSet()).getNets()[i2] = null;
                                                ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getDiscountSet()).getWifis()[i2] = null;
                                            }
                                        }
                                        if (CableDetailActivity.this.carrier == Carrier.KT && CableDetailActivity.this.cableInfo.hasTv()) {
                                            CableDetailActivity.refreshTvState(CableDetailActivity.this);
                                        }
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            CableDetailActivity.refreshSkBundle(CableDetailActivity.this);
                                        }
                                    } else if (view.getId() == R.id.view_item_tvs) {
                                        // Hello WIFI_TV wifi is tied to TV and is removed with it.
                                        if (CableDetailActivity.this.carrier == Carrier.Hello && CableDetailActivity.this.cableInfo.hasWifi()
                                                && CableDetailActivity.this.cableInfo.getWifi(0).getServiceType() == ServiceType.WIFI_TV) {
                                            CableInfo info = CableDetailActivity.this.cableInfo;
                                            info.clearProducts(info.getWifis());
                                        }
                                        CableInfo info = CableDetailActivity.this.cableInfo;
                                        info.clearProducts(info.getTvs());
                                        CableInfo info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearProducts(info2.getSettops());
                                        // Only a DataPlan tracks TV; the TV and SK discounts are
                                        // reset only when a TV discount code is set.
                                        if (CableDetailActivity.this.cableInfo.getDiscountSet() != null
                                                && CableDetailActivity.this.cableInfo.getDiscountSet() instanceof DataPlan) {
                                            ((DataPlan) CableDetailActivity.this.cableInfo.getDiscountSet()).setTvApplied(false);
                                            if (!AppUtils.isEmpty(CableDetailActivity.this.cableInfo.getTvDiscountCode())) {
                                                CableDetailActivity.this.cableInfo.resetTvDiscount();
                                                CableDetailActivity.this.cableInfo.resetSkDiscount();
                                            }
                                        }
                                        CableDetailActivity.this.cableInfo.setTvSelected(false);
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            CableDetailActivity.refreshSkBundle(CableDetailActivity.this);
                                        }
                                    } else if (view.getId() == R.id.view_item_tells) {
                                        CableInfo info = CableDetailActivity.this.cableInfo;
                                        info.clearProduct(info.getTell());
                                        CableInfo info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearProduct(info2.getTellDevice());
                                    } else if (view.getId() == R.id.view_item_ccs) {
                                        CableInfo info = CableDetailActivity.this.cableInfo;
                                        info.clearProducts(info.getCctvs());
                                        CableInfo info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearProduct(info2.getCctvOption());
                                        CableInfo info3 = CableDetailActivity.this.cableInfo;
                                        info3.clearProducts(info3.getCctvDevices());
                                    } else {
                                        CableInfo info = CableDetailActivity.this.cableInfo;
                                        info.clearProducts(info.getPhones());
                                        CableInfo info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearProducts(info2.getPhoneDevices());
                                        CableDetailActivity activity1 = CableDetailActivity.this;
                                        // Shows the bundle name while a bundle applies; otherwise
                                        // it shows an empty text.
                                        CableDetailActivity.updateSelectionText(activity1,
                                                activity1.cableInfo.isBundleApplied() ? CableDetailActivity.this.cableInfo.getCardInfo().getName() : notice);
                                    }
                                    // Product views, totals and line views are all redrawn after
                                    // any removal.
                                    CableDetailActivity.updateProductViews(CableDetailActivity.this);
                                    CableDetailActivity.updateTotals(CableDetailActivity.this);
                                    CableDetailActivity.updateLineViews(CableDetailActivity.this);
                                } else {
                                    boolean isAdd = mylist.get(index).contains("\ucd94\uac00");
                                    int j = isAdd ? newLineIndex : index;
                                    // An ALL_IN_ONE plan refuses any extra internet line; changing
                                    // the existing one is still allowed.
                                    if (view.getId() == R.id.view_item_nets && isAdd && CableDetailActivity.this.cableInfo.getDiscountSet() != null
                                            && CableDetailActivity.this.cableInfo.getDiscountSet().getMode() == PlanMode.ALL_IN_ONE) {
                                        ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                "\uc62c\uc778\uc6d0 \ud504\ub85c\ubaa8\uc158\uc740 \ubaa8\ubc14\uc77c1\ud68c\uc120+\uc778\ud130\ub1371\ud68c\uc120\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                        return;
                                    }
                                    if (view.getId() == R.id.view_item_nets) {
                                        String plandetailcode;
                                        String plantypename;
                                        // When the line holds a product, its code and group code
                                        // preselect it; otherwise null opens an empty selection.
                                        if (!CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getNet(j))) {
                                            plandetailcode = CableDetailActivity.this.cableInfo.getNet(j).getCode();
                                            plantypename = CableDetailActivity.this.cableInfo.getNet(j).getGroupCode();
                                        } else {
                                            plantypename = null;
                                            plandetailcode = null;
                                        }
                                        String categ = !CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getWifi(j))
                                                ? CableDetailActivity.this.cableInfo.getWifi(j).getCode() : emptyCode;
                                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, j, plantypename, plandetailcode,
                                                ServiceType.NET, categ, ServiceType.WIFI, null, null, null, null, null, null, null);
                                    } else if (view.getId() == R.id.view_item_tvs) {
                                        String plandetailcode;
                                        String plantypename;
                                        if (!CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getTv(j))) {
                                            plandetailcode = CableDetailActivity.this.cableInfo.getTv(j).getCode();
                                            plantypename = CableDetailActivity.this.cableInfo.getTv(j).getGroupCode();
                                        } else {
                                            plantypename = null;
                                            plandetailcode = null;
                                        }
                                        String categ = !CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getSettop(j))
                                                ? CableDetailActivity.this.cableInfo.getSettop(j).getCode() : emptyCode;
                                        Carrier current = CableDetailActivity.this.carrier;
                                        if (current != Carrier.Hello) {
                                            notice = "\u203b \uc14b\ud1b1\ubc15\uc2a4\ub294 \ub300\ub9ac\uc810\ubcc4\ub85c \uc7ac\uace0\uac00 \uc0c1\uc774\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc7ac\uace0 \ud655\uc778 \ud6c4 \uc0c1\ub2f4\ubc14\ub78d\ub2c8\ub2e4.";
                                        }
                                        // KT adds a TV-only note for lines after the first and
                                        // always adds its product note; LG adds its own note;
                                        // others use the setop note alone.
                                        String message = current == Carrier.KT
                                                ? (j > 0
                                                ? notice
                                                + "\n\u203b TV only (TV \ub2e8\ub3c5) \uac00\uc785 \uc2dc \ub2e4\ud68c\uc120\ud560\uc778\ub4f1 \uae30\ud0c0\ud560\uc778\uc774 \uc801\uc6a9\ub418\uc9c0\uc54a\uc73c\ub2c8 \uc8fc\uc758\ubc14\ub78d\ub2c8\ub2e4."
                                                : notice)
                                                + "\n\u203b \"\ud0a4\uc988\ub79c\ub4dc\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694."
                                                : current == Carrier.LG
                                                ? notice
                                                + "\n\u203b \"\uc544\uc774\ub4e4\ub098\ub77c\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.(UHD \uacc4\uc5f4\uc758 \uc14b\ud1b1\ub9cc \uac00\ub2a5)"
                                                : notice;
                                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, j, plantypename, plandetailcode,
                                                ServiceType.TV, categ, ServiceType.SETTOP, message, null, null, null, null, null, null);
                                    } else if (view.getId() == R.id.view_item_tells) {
                                        CableDetailActivity activity1 = CableDetailActivity.this;
                                        CableDetailActivity.updateSelectedLists(activity1, activity1.cableInfo.getTell(),
                                                CableDetailActivity.this.cableInfo.getTellDevice());
                                    } else if (view.getId() == R.id.view_item_ccs) {
                                        // The codes are read but unused; CCTV always reopens the
                                        // plan list.
                                        if (!CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getCctv(j))) {
                                            CableDetailActivity.this.cableInfo.getCctv(j).getCode();
                                        }
                                        if (!CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getCctvDevice(j))) {
                                            CableDetailActivity.this.cableInfo.getCctvDevice(j).getCode();
                                        }
                                        CableDetailActivity.refreshPlans(CableDetailActivity.this);
                                    } else {
                                        String plandetailcode;
                                        String plantypename;
                                        if (!CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getPhone(j))) {
                                            plandetailcode = CableDetailActivity.this.cableInfo.getPhone(j).getCode();
                                            plantypename = CableDetailActivity.this.cableInfo.getPhone(j).getGroupCode();
                                        } else {
                                            plandetailcode = null;
                                            plantypename = null;
                                        }
                                        String categ;
                                        if (!CableDetailActivity.isValidItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getPhoneDevice(j))) {
                                            // A CPG device code is made from the plan code plus
                                            // "-1". Example: "A10" gives "A10-1". A line without a
                                            // plan gives "null-1".
                                            categ = CableDetailActivity.this.cableInfo.getPhoneDevice(j).getServiceType() == ServiceType.CPG
                                                    ? plandetailcode + "-1"
                                                    : CableDetailActivity.this.cableInfo.getPhoneDevice(j).getCode();
                                        } else {
                                            categ = null;
                                        }
                                        // Net-tell mode passes one pair. Otherwise the TELL pair
                                        // is added as well, and only LG also passes the device
                                        // code and type for it.
                                        if (CableDetailActivity.this.cableInfo.isNetTellMode()) {
                                            CableDetailActivity.applyPlanSelection(CableDetailActivity.this, j, plantypename, plandetailcode,
                                                    ServiceType.NET_TELL, categ, ServiceType.TELL_WORKSTATION, null, null, null, null, null,
                                                    null, null);
                                        } else {
                                            CableDetailActivity cableDetailActivity = CableDetailActivity.this;
                                            ServiceType serviceType = ServiceType.NET_TELL;
                                            ServiceType serviceType2 = ServiceType.TELL_WORKSTATION;
                                            ServiceType serviceType3 = ServiceType.TELL;
                                            Carrier current = cableDetailActivity.carrier;
                                            CableDetailActivity.applyPlanSelection(cableDetailActivity, j, plantypename, plandetailcode,
                                                    serviceType, categ, serviceType2, null, plantypename, plandetailcode, serviceType3,
                                                    current == Carrier.LG ? categ : null, current == Carrier.LG ? serviceType2 : null, null);
                                        }
                                    }
                                }
                            }
                        });
                        porterDialog.o2(CableDetailActivity.this.n0(), PickerDialog.class.getSimpleName());
                    } else if (view.getId() == R.id.view_item_nets) {
                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.NET, null,
                                ServiceType.WIFI, null, null, null, null, null, null, null);
                    } else if (view.getId() == R.id.view_item_tvs) {
                        Carrier current = CableDetailActivity.this.carrier;
                        if (current != Carrier.Hello) {
                            confirmplan = "\u203b \uc14b\ud1b1\ubc15\uc2a4\ub294 \ub300\ub9ac\uc810\ubcc4\ub85c \uc7ac\uace0\uac00 \uc0c1\uc774\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc7ac\uace0 \ud655\uc778 \ud6c4 \uc0c1\ub2f4\ubc14\ub78d\ub2c8\ub2e4.";
                        }
                        if (current == Carrier.KT) {
                            confirmplan = confirmplan + "\n\u203b \"\ud0a4\uc988\ub79c\ub4dc\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.";
                        } else if (current == Carrier.LG) {
                            confirmplan = confirmplan + "\n\u203b \"\uc544\uc774\ub4e4\ub098\ub77c\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.(UHD \uacc4\uc5f4\uc758 \uc14b\ud1b1\ub9cc \uac00\ub2a5)";
                        }
                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.TV, null,
                                ServiceType.SETTOP, confirmplan, null, null, null, null, null, null);
                    } else if (view.getId() == R.id.view_item_tells) {
                        CableDetailActivity activity = CableDetailActivity.this;
                        Carrier current = activity.carrier;
                        // SKB and Hello tells cannot be chosen here; only a message is shown.
                        if (current == Carrier.SKB) {
                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                    "\uace0\uac1d\uc13c\ud130(106)\ub97c \ud1b5\ud574\uc11c\ub9cc \uac00\uc785\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                        } else if (current == Carrier.Hello) {
                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                    "\uace0\uac1d\uc13c\ud130(1855-1000)\ub97c \ud1b5\ud574\uc11c\ub9cc \uac00\uc785 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                        } else {
                            CableDetailActivity.updateSelectedLists(activity, null, null);
                        }
                    } else if (view.getId() == R.id.view_item_ces) {
                        if (CableDetailActivity.this.cableInfo.isNetTellMode()) {
                            CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.NET_TELL, null,
                                    ServiceType.TELL_WORKSTATION, null, null, null, null, null, null, null);
                        } else {
                            CableDetailActivity cableDetailActivity = CableDetailActivity.this;
                            ServiceType serviceType = ServiceType.NET_TELL;
                            ServiceType serviceType2 = ServiceType.TELL_WORKSTATION;
                            CableDetailActivity.applyPlanSelection(cableDetailActivity, 0, null, null, serviceType, null, serviceType2,
                                    null, null, null, ServiceType.TELL, null,
                                    cableDetailActivity.carrier == Carrier.LG ? serviceType2 : null, null);
                        }
                    } else if (view.getId() == R.id.view_item_ccs) {
                        CableDetailActivity.refreshPlans(CableDetailActivity.this);
                    }
                }
            }
        };
        // The same handler instance serves every registered view; the branches rely on view ids,
        // not on which listener fired.
        bottom_btn.setOnClickListener(handler);
        bottom_bar.setOnClickListener(handler);
        findViewById(R.id.view_item_nets).setOnClickListener(handler);
        findViewById(R.id.view_item_tvs).setOnClickListener(handler);
        findViewById(R.id.view_item_tells).setOnClickListener(handler);
        findViewById(R.id.view_item_ces).setOnClickListener(handler);
        findViewById(R.id.view_item_ccs).setOnClickListener(handler);
    }
}
