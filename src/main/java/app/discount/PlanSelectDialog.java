package app.discount;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.PlanDetail;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.valdaro.CompareFragment;

import plan.DiscountSet;
import plan.PlanMode;

/**
 * The bundle-discount dialog of the consultation screens: one row per line of the bundle (the representative line
 * first, at the plan's offset), a plan picked for each line, the discount mode tabs, and a join button that hands the
 * finished {@link DiscountSet} back through {@link SelectionListener}. Each bundle (age, family, youth, TV, ...) is
 * a subclass that builds its own plan data ({@link #createPlanData}) and adds its own views; a {@link Builder}
 * subclass carries the arguments.
 */
public abstract class PlanSelectDialog extends BaseDialogFragment {

    /** Result key and item key of the plan list ("요금제팝업") that answers a row's plan pick. */
    static final String PLAN_RESULT_KEY = "valdaro_dialog_result";

    static final String ARG_TELECOM = "_P_TELECOM";
    static final String ARG_SUB_TELECOM = "_P_SUB_TELECOM";
    static final String ARG_NAME = "_P_NAME";
    static final String ARG_ITEMS = "_P_ITEMS";
    static final String ARG_PLAN_DATA = "_P_PLAN_DATA";
    static final String ARG_OFFSET = "_P_OFFSET";
    static final String ARG_OFFSET_ITEM = "_P_OFFSET_ITEM";
    static final String ARG_MY_MODEL_NAME = "_P_MY_MODEL_NAME";
    static final String ARG_IS_MOBILE = "_P_IS_MOBILE";
    static final String ARG_IS_PREVIEW = "_P_IS_PREVIEW";
    static final String ARG_IS_SANGDAM = "_P_IS_SANGDAM";

    /** The bundle being edited; a copy, so the caller's set changes only when the join is confirmed. */
    protected DiscountSet planData;

    protected ViewGroup itemContainer;
    protected View headerView;
    protected TextView addonRow;
    /** The 균등/동일할인 tab (PlanMode.ALL; the premium bundles retag it). */
    protected View sameDiscountView;
    /** The 지정할인 tab (PlanMode.CHOICE), where the dialog's layout has one (the product bundles' layout). */
    protected View optionDialogHost;

    protected SelectionListener listener;

    private Carrier telecom;
    private Carrier subTelecom;
    protected String myModelName;
    protected boolean mobile;
    protected boolean preview;
    protected boolean sangdam;

    /**
     * A fee as shown: rounded to the nearest 10 won, except that a fee already divisible by 5 stays as it is
     * (the rounding the wired consultation screen applies to its fees, CableDetailActivity.roundToTen).
     */
    public static int roundFee(int fee) {
        return fee % 5 != 0 ? (int) (Math.round(fee / 10.0) * 10L) : fee;
    }

    /** Receives the bundle when the join is confirmed. */
    public interface SelectionListener {
        void onSelected(DiscountSet discountSet);
    }

    /** The same hand-back as the wired screen's bundle dialogs name it. */
    public interface OnPlanSelectedListener {
        void onPlanSelected(DiscountSet discountSet);
    }

    /** The bundle's own plan data, built when the dialog is opened without an existing set. */
    protected abstract DiscountSet createPlanData(Carrier carrier, Carrier carrier2, String name, PlanDetail[] items);

    /** The bundle being edited, as the Kotlin dialogs (GulhabFrugalFragment) read it. */
    public DiscountSet getDiscountSet() {
        return planData;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /** The wired screen's form of {@link #setListener} (CableDetailActivity's bundle dialogs). */
    public void setOnPlanSelectedListener(OnPlanSelectedListener listener) {
        this.listener = listener == null ? null : listener::onPlanSelected;
    }

    /** The mobile carrier of the bundle (the first carrier the builder was given). */
    public Carrier getCarrier() {
        return telecom;
    }

    /** The network the mobile carrier runs on, when it differs (e.g. Hello mobile on KT). */
    public Carrier getSubTelecom() {
        return subTelecom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        telecom = (Carrier) AppUtils.getSerializableCompat(args, ARG_TELECOM, Carrier.class);
        subTelecom = (Carrier) AppUtils.getSerializableCompat(args, ARG_SUB_TELECOM, Carrier.class);
        myModelName = args.getString(ARG_MY_MODEL_NAME);
        mobile = args.getBoolean(ARG_IS_MOBILE, false);
        preview = args.getBoolean(ARG_IS_PREVIEW, false);
        sangdam = args.getBoolean(ARG_IS_SANGDAM, false);

        DiscountSet saved = (DiscountSet) AppUtils.getParcelableCompat(args, ARG_PLAN_DATA, DiscountSet.class);
        if (saved != null) {
            planData = saved.copy();
        } else {
            Parcelable[] parcels = (Parcelable[]) AppUtils.getParcelableArrayCompat(args, ARG_ITEMS, PlanDetail.class);
            PlanDetail[] items = null;
            if (parcels != null) {
                items = new PlanDetail[parcels.length];
                for (int i = 0; i < parcels.length; i++) {
                    items[i] = (PlanDetail) parcels[i];
                }
            }
            planData = createPlanData(telecom, subTelecom, args.getString(ARG_NAME, ""), items);
            // Opened for one line of the consultation: that line's plan sits at its slot and is the
            // representative one.
            int offset = args.getInt(ARG_OFFSET, -1);
            PlanDetail offsetItem = (PlanDetail) AppUtils.getParcelableCompat(args, ARG_OFFSET_ITEM, PlanDetail.class);
            if (offset >= 0 && offsetItem != null) {
                planData.setItemAt(offset, offsetItem);
                planData.setOffset(offset);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemContainer = view.findViewById(R.id.itemContainer);
        headerView = view.findViewById(R.id.header_item);
        addonRow = view.findViewById(R.id.addonRow);
        sameDiscountView = view.findViewById(R.id.allTab);
        sameDiscountView.setTag(PlanMode.ALL);
        optionDialogHost = view.findViewById(R.id.choiceTab);
        if (optionDialogHost != null) {
            optionDialogHost.setTag(PlanMode.CHOICE);
        }
        ((TextView) view.findViewById(R.id.title)).setText(planData.getName());
        setupViews();
        bindHeaderViews(headerView);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (int i = 0; i < getItemCount(); i++) {
            View row = inflater.inflate(R.layout.item_plan_select_line, itemContainer, false);
            itemContainer.addView(row);
            bindItemView(row, i);
            final int index = i;
            row.findViewById(R.id.tvPlanName).setOnClickListener(v -> openSelectDialog(index));
            row.findViewById(R.id.imgActivated).setOnClickListener(v -> {
                // Only a filled line can become the representative one.
                if (!planData.isSlotEmpty(index) && index != planData.getOffset()) {
                    swapWithSelected(index);
                }
            });
        }
        bindClickListeners();
        refreshUi();
    }

    /** The layout of the whole dialog; a bundle with extra controls has its own. */
    protected int getLayoutResId() {
        return R.layout.plan_select_dialog;
    }

    /** How many line rows the dialog shows. */
    protected int getItemCount() {
        return planData.getMaxItemCount();
    }

    /** Looks up the bundle's own views, before the rows are built. */
    protected void setupViews() {
    }

    /** The column header above the line rows. */
    protected void bindHeaderViews(View view) {
    }

    /** One line row, as it is built. */
    protected void bindItemView(View view, int index) {
    }

    protected void bindClickListeners() {
        sameDiscountView.setOnClickListener(createItemClickListener());
        if (optionDialogHost != null) {
            optionDialogHost.setOnClickListener(createItemClickListener());
        }
        requireView().findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
        requireView().findViewById(R.id.btnJoin).setOnClickListener(v -> {
            if (checkJoinCondition()) {
                if (listener != null) {
                    listener.onSelected(planData);
                }
                dismiss();
            }
        });
    }

    /** A mode tab: the tab's tag is the discount mode it selects. */
    protected View.OnClickListener createItemClickListener() {
        return v -> {
            planData.setDiscountType((PlanMode) v.getTag());
            refreshUi();
        };
    }

    /** Opens the plan list for one line; the picked plan comes back through {@link ResultListener}. */
    protected void openSelectDialog(int which) {
        if (!canSelectItem(which)) {
            return;
        }
        getChildFragmentManager().setFragmentResultListener(PLAN_RESULT_KEY, this, new ResultListener(this, which));
        CompareFragment.companion.newInstance(getCarrier(), getSubTelecom(), "", false, sangdam, "", "", null, null)
                .show(getChildFragmentManager(), CompareFragment.class.getSimpleName());
    }

    protected boolean canSelectItem(int index) {
        return true;
    }

    /** Stores a line's plan (null clears the line) and reprices the bundle for the lines it now holds. */
    protected void setItem(int index, PlanDetail item) {
        planData.setItemAt(index, item);
        refreshUi();
    }

    /** Makes the tapped line the representative one, exchanging the two lines' plans. */
    protected void swapWithSelected(int position) {
        int selected = planData.getOffset();
        PlanDetail prev = planData.itemAt(position);
        planData.setItemAt(position, planData.itemAt(selected));
        planData.setItemAt(selected, prev);
        planData.setOffset(position);
        refreshUi();
    }

    /** Writes each line's plan, fee and discount into its row. */
    protected void refreshItems() {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View row = itemContainer.getChildAt(i);
            boolean empty = planData.isSlotEmpty(i);
            PlanDetail item = empty ? null : planData.itemAt(i);
            ((TextView) row.findViewById(R.id.tvPlanName)).setText(empty ? "" : item.getSubtitle());
            ((TextView) row.findViewById(R.id.tvPlanPrice)).setText(empty ? ""
                    : AppUtils.formatNumber(roundFee(item.getNetBasePrice(planData.isKtCarrier()))) + "원");
            ((TextView) row.findViewById(R.id.tvDiscount)).setText(empty ? ""
                    : AppUtils.formatNumber(roundFee(planData.valueAt(i))) + "원");
            row.findViewById(R.id.imgActivated).setSelected(i == planData.getOffset());
        }
    }

    /** Recomputes the discounts for the current lines and mode and shows them. */
    protected void refreshUi() {
        planData.reset();
        sameDiscountView.setSelected(planData.getDiscountType() == PlanMode.ALL);
        if (optionDialogHost != null) {
            optionDialogHost.setSelected(planData.getDiscountType() == PlanMode.CHOICE);
        }
        refreshItems();
        ((TextView) requireView().findViewById(R.id.tvTotalDiscount))
                .setText(AppUtils.formatNumber(roundFee(planData.getTotalValue())) + "원");
    }

    /** Shows the bundle's whole saving in the total row (a bundle that adds its own amounts to the discount). */
    protected void updateSavingText(int amount) {
        ((TextView) requireView().findViewById(R.id.tvTotalDiscount))
                .setText(AppUtils.formatNumber(roundFee(amount)) + "원");
    }

    /** The join needs the bundle's minimum number of lines. */
    protected boolean checkJoinCondition() {
        if (!planData.isSatisfied()) {
            ToastUtil.showToast(requireContext(), planData.getName() + "은 " + planData.requiredCount() + "인 이상부터 결합이 가능합니다.");
            return false;
        }
        return true;
    }

    /** Brings rows that just appeared at the bottom into view. */
    protected void scheduleScroll() {
        View scroll = requireView().findViewById(R.id.scrollView);
        if (scroll instanceof ScrollView) {
            scroll.post(() -> ((ScrollView) scroll).fullScroll(View.FOCUS_DOWN));
        }
    }

    /**
     * The arguments of one bundle dialog: built from an existing set (editing it again), from the carrier, name and
     * plans, or for the one consultation line whose plan is known.
     */
    public abstract static class Builder {
        Carrier carrier;
        Carrier subCarrier;
        String name;
        PlanDetail[] items;
        DiscountSet planData;
        int offset = -1;
        PlanDetail offsetItem;
        String myModelName;
        boolean mobile;
        boolean preview;
        boolean sangdam;

        public Builder(DiscountSet planData) {
            this.planData = planData;
            this.carrier = planData.getCarrier();
            this.subCarrier = planData.getSecondaryCarrier();
            this.name = planData.getName();
            this.items = planData.getItems();
        }

        public Builder(Carrier carrier, Carrier subCarrier, String name, PlanDetail[] items) {
            this.carrier = carrier;
            this.subCarrier = subCarrier;
            this.name = name;
            this.items = items;
        }

        public Builder(Carrier carrier, Carrier subCarrier, String name, int offset, PlanDetail offsetItem) {
            this.carrier = carrier;
            this.subCarrier = subCarrier;
            this.name = name;
            this.offset = offset;
            this.offsetItem = offsetItem;
        }

        /** The bundle's dialog. */
        public abstract PlanSelectDialog createFragment();

        protected Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_TELECOM, carrier);
            bundle.putSerializable(ARG_SUB_TELECOM, subCarrier);
            bundle.putString(ARG_NAME, name);
            bundle.putParcelableArray(ARG_ITEMS, items);
            bundle.putParcelable(ARG_PLAN_DATA, planData);
            bundle.putInt(ARG_OFFSET, offset);
            bundle.putParcelable(ARG_OFFSET_ITEM, offsetItem);
            bundle.putString(ARG_MY_MODEL_NAME, myModelName);
            bundle.putBoolean(ARG_IS_MOBILE, mobile);
            bundle.putBoolean(ARG_IS_PREVIEW, preview);
            bundle.putBoolean(ARG_IS_SANGDAM, sangdam);
            return bundle;
        }

        public PlanSelectDialog build() {
            PlanSelectDialog dialog = createFragment();
            dialog.setArguments(toBundle());
            return dialog;
        }

        public void setMyModelName(String myModelName) {
            this.myModelName = myModelName;
        }

        public void setMobile(boolean mobile) {
            this.mobile = mobile;
        }

        public void setPreview(boolean preview) {
            this.preview = preview;
        }

        public void setSangdam(boolean sangdam) {
            this.sangdam = sangdam;
        }

        /**
         * The cable screen's current TV, internet and Wi-Fi products: only the
         * product-selection builders (ProductSelectFragment.SelectionArgs) carry them; other bundles ignore them.
         */
        public void setTvs(app.plan4.Product[] tvs) {
            if (this instanceof ProductSelectFragment.SelectionArgs) {
                ((ProductSelectFragment.SelectionArgs) this).setTvProducts(tvs);
            }
        }

        public void setNets(app.plan4.Product[] nets) {
            if (this instanceof ProductSelectFragment.SelectionArgs) {
                ((ProductSelectFragment.SelectionArgs) this).setInternetProducts(nets);
            }
        }

        public void setWifis(app.plan4.Product[] wifis) {
            if (this instanceof ProductSelectFragment.SelectionArgs) {
                ((ProductSelectFragment.SelectionArgs) this).setWifiProducts(wifis);
            }
        }

        /** LG: the bundle's type (normal or SOHO) the product-selection dialogs open with (SelectionArgs.setSohoType). */
        public void setLgOption(app.plan4.UserType2 type) {
            if (this instanceof ProductSelectFragment.SelectionArgs) {
                ((ProductSelectFragment.SelectionArgs) this).setSohoType(type);
            }
        }
    }
    // ---- Called by CableDetailActivity's bundle dialogs. ----

    /** Which product pairs a line may take in this dialog (null: every pair). */
    protected app.util2.SelectionPredicate selectionPredicate;

    public void setSelectionPredicate(app.util2.SelectionPredicate predicate) {
        this.selectionPredicate = predicate;
    }

    /** Whether line i may take the pair (first, second): the predicate's answer, true without one. */
    public boolean isSelectable(int i, app.plan4.Product first, app.plan4.Product second) {
        return selectionPredicate == null || selectionPredicate.matches(this, i, first, second);
    }
}
