/*
 * Abstract dialog that hosts a subclass-supplied SelectionFragment, lets the user switch carriers
 * and hands the chosen items to an OnSelectionConfirmedListener. A subclass Builder creates the
 * dialog and packs the two carriers, the mobile flag and a selected list into its arguments.
 * onViewCreated reads the carriers back, gives them and a copy of the list to the child fragment
 * and wires the buttons. Confirm, cancel, reset and history act on the child fragment, while the
 * carrier picker opens a TelecomChoiceFragment whose choice replaces the carriers and calls the
 * subclass hook onSelectionChanged.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.plan4.PaymentInfo;
import app.plan4.PlanItem;
import app.plan4.UserType;

import app.selection.SelectionFragment;

import app.carrier.Carrier;

import app.telecom.choice.TelecomChoiceFragment;

import app.core.monkeysphone.R;

import java.util.ArrayList;

public abstract class TelecomSelectDialog extends BaseDialogFragment {
    /**
     * The carriers are set from the arguments and replaced by the carrier picker; they are passed
     * on to the child list and to the listener.
     */
    OnSelectionConfirmedListener listener;
    SelectionFragment listFragment;
    Carrier telecom;
    Carrier subTelecom;

    /**
     * Subclasses supply createDialog, and build attaches the bundle from toBundle, so
     * setSelectedList must be called before build for the list to be included.
     */
    public abstract static class Builder {
        boolean isMobile;

        Carrier telecom;
        Carrier subTelecom;
        ArrayList selectedList;

        public Builder(Carrier telecom, Carrier subTelecom, boolean isMobile) {
            this.telecom = telecom;
            this.subTelecom = subTelecom;
            this.isMobile = isMobile;
        }

        public abstract TelecomSelectDialog createDialog();

        /**
         * The keys must match the ones read in onViewCreated and saveState; an unset list is
         * stored as null.
         */
        public Bundle toBundle()
        {
            Bundle argument = new Bundle();
            
            argument.putSerializable("telecom", telecom);
            argument.putSerializable("subTelecom", subTelecom);
            argument.putBoolean("_P_IS_MOBILE", isMobile);
            argument.putParcelableArrayList("_P_SELECTED_LIST", selectedList);
            
            return argument;
        }
        
        public TelecomSelectDialog build()
        {
            TelecomSelectDialog dialog = createDialog();
            
            dialog.setArguments(toBundle());

            return dialog;
        }

        public void setSelectedList(ArrayList selectedList)
        {
            this.selectedList = selectedList;
        }
    }

    public interface OnSelectionConfirmedListener {
        /**
         * On confirm, selTelecom gets the same carrier as telecom; a cancel through btn_cancel
         * passes null for every argument.
         */
        void onConfirmed(UserType newVal, ArrayList arrayList, PaymentInfo paymentInfo, Carrier telecom, Carrier subTelecom, Carrier selTelecom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_telecom_select, container, false);
    }

    public TelecomSelectDialog() {
    }

    /**
     * Runs after onViewCreated, so the child list already exists when onSelectionChanged is
     * called; the hook runs again on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 키보드를 숨기고, 올라오면 화면을 밀어 올리도록 설정
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        onSelectionChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // The carriers must be read before saveState, which copies them into the child
                // fragment's arguments.
                telecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "telecom", Carrier.class);
                subTelecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "subTelecom", Carrier.class);
                listFragment = createPresenter();
                // saveState reuses any arguments createPresenter already set on the child and adds
                // the carriers and the list to them.
                listFragment.setArguments(saveState());
        
                getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, listFragment)
                .commit();
                requireDialog().setCanceledOnTouchOutside(false);

                ((TextView) getView().findViewById(R.id.txt_title)).setText(getTitle());
                // Icons are drawn here from the arguments; later changes come through the carrier
                // picker.
                setupTelecomPicker();
                updateCarrierIcons(telecom, subTelecom);
                // 확인 버튼 클릭 리스너
                getView().findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick(v));
                // 취소 버튼 클릭 리스너
                View.OnClickListener onClickListener = (v) -> onCancelClick(v);
                getView().findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
                getView().findViewById(R.id.btn_cancel_top).setOnClickListener(onClickListener);

                getView().findViewById(R.id.btn_reset).setOnClickListener(v -> onResetClick(v));
                // 이력 버튼 클릭 이벤트 등록
                getView().findViewById(R.id.btn_history).setOnClickListener(v -> onHistoryClick(v));
    }

    protected abstract SelectionFragment createPresenter();
    
    /**
     * An empty selection only shows a toast and keeps the dialog open; otherwise the dialog closes
     * even when no listener is set.
     */
    private void onConfirmClick(View it)
    {
        if (listFragment.getSelectedItems().size() == 0) {
            ToastUtil.showToast(getContext(), "서식지를 선택해주세요.");
        } 
        else {
            if (listener != null) {
                UserType userType = getSelection();

                ArrayList list = listFragment.getSelectedList();
                PaymentInfo paymentInfo = buildSelection(true);

                listener.onConfirmed(userType, list, paymentInfo, telecom, subTelecom, telecom);
            }

            dismiss();
        }
    }
    
    /**
     * btn_cancel first sends an all-null result, while btn_cancel_top closes without any callback.
     */
    private void onCancelClick(View it) {
        // 취소 버튼일 때만 빈 결과를 전달
        if (it.getId() == R.id.btn_cancel) {
            if (listener != null) {
                listener.onConfirmed(null, null, null, null, null, null);
            }
        }

       dismiss();
    }

    private void onResetClick(View it) {
        resetSelection();
        ToastUtil.showToast(getContext(), "선택하신 항목이 초기화되었습니다.");
    }

    protected abstract UserType getSelection();
    protected abstract String getTitle();
    protected abstract boolean isMobile();
    protected abstract PaymentInfo buildSelection(boolean isMobile);
    protected abstract void onSelectionChanged();


    /**
     * Reloads the child list for the current carriers, with both flags passed through as given.
     */
    protected void applySelection(boolean b, boolean b2)
    {
        listFragment.loadItems(b, telecom, subTelecom, b2);
    }
    protected void resetSelection()
    {
        listFragment.clearSelection();
    }
    protected void loadHistory()
    {
        listFragment.reload();
    }

    /**
     * Screen height minus the larger of medium19 and twice the status bar height, e.g. 2400 − 160
     * = 2240 when the status bar is 80 px and medium19 is smaller.
     */
    @Override
    protected int computeHeight() {
        int v = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.medium19),
            2 * AppUtils.getStatusBarHeight(getContext()));
        int h = AppUtils.getScreenHeight(requireDialog().getWindow().getWindowManager()) - v;
        return h;
    }
    
    /**
     * saveState's return value is dropped, but the call rewrites the child's own argument bundle
     * in place with the current carriers and a fresh copy of the list before reload runs; if the
     * child has no arguments, the new bundle is discarded.
     */
    private void onHistoryClick(View it) {
        if (listFragment.isSavedSelectionEmpty()) {
            ToastUtil.showToast(getContext(), "저장된 이력이 없습니다.");
        } 
        else {
            ToastUtil.showToast(getContext(), "저장된 이력을 불러옵니다.");
            saveState();
            it.setSelected(true);
            
            loadHistory();
        }
    }

    protected Bundle saveState()
    {
        Bundle bundle = listFragment.getArguments();

        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putSerializable("telecom", telecom);
        bundle.putSerializable("subTelecom", subTelecom);

        // Save the current list to the bundle
        ArrayList<PlanItem> deepCopyList = new ArrayList<>();

        // An absent list still ends up as an empty list in the bundle, never null.
        ArrayList<PlanItem> list = AppUtils.getParcelableArrayListCompat(getArguments(), "_P_SELECTED_LIST", PlanItem.class);
        if (list != null) {
            // 1. 리스트의 각 아이템을 깊은 복사
            for (int i = 0; i < list.size(); i++) {
                // Each item goes through PlanItem's copy constructor into a new list, so the child
                // does not share the list object held in this dialog's arguments.
                deepCopyList.add(new PlanItem(list.get(i)));
            }
        }

        // 2. 복사된 리스트를 Bundle에 저장
        bundle.putParcelableArrayList("_P_SELECTED_LIST", deepCopyList);

        return bundle;
    }

    public OnSelectionConfirmedListener getListener() { return listener;}

    public void setListener(TelecomSelectDialog.OnSelectionConfirmedListener newVal) { listener = newVal;}

    /**
     * FormInputFragment subclasses get no carrier picker, and their icon and label get no click
     * handler.
     */
    private void setupTelecomPicker()
    {
        if (!(this instanceof FormInputFragment)) {
            View iconView = (ImageView) getView().findViewById(R.id.current_carrier_icon);
            View labelView = (TextView) getView().findViewById(R.id.carrier_name);
            
            // ImageView 클릭 리스너
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    if (it.getId() == R.id.current_carrier_icon || it.getId() == R.id.carrier_name) {
                        TelecomChoiceFragment.Companion.Builder builder = new TelecomChoiceFragment.Companion.Builder();
                        builder.setMobileMode(isMobile());

                        TelecomChoiceFragment choiceFragment = builder.build();
                        choiceFragment.setOnChoiceListener(new TelecomChoiceFragment.OnChoiceListener() {
                            @Override
                            public void onChoice(DialogFragment dialog, Carrier telecomSel, Carrier subTelecomSel) {
                                TelecomSelectDialog dialog1 = TelecomSelectDialog.this;

                                // The choice updates the icons and this dialog's carriers and then
                                // runs the subclass hook; only the chooser is dismissed, and this
                                // dialog stays open.
                                updateCarrierIcons(telecomSel, subTelecomSel);
                                dialog1.telecom = telecomSel;
                                dialog1.subTelecom = subTelecomSel;

                                dialog1.onSelectionChanged();
                                dialog.dismiss();  
                            }
                        });
                        // Shown through the child fragment manager, so the chooser belongs to this
                        // dialog.
                        choiceFragment.show(getChildFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
                    }
                }
            };

            iconView.setOnClickListener(clickListener);
            labelView.setOnClickListener(clickListener);
        }
    }

    private void updateCarrierIcons(Carrier telecom, Carrier subTelecom)
    {
        View labelView = (TextView) getView().findViewById(R.id.carrier_name);
        ImageView mainIcon = (ImageView) getView().findViewById(R.id.current_carrier_icon);
        ImageView subIcon = (ImageView) getView().findViewById(R.id.current_sub_carrier_icon);

        // With no main carrier, the text label stands in and both icons are hidden.
        if (telecom == null) {
            labelView.setVisibility(View.VISIBLE);
            mainIcon.setVisibility(View.GONE);
            subIcon.setVisibility(View.GONE);
        } else {
            int res = 0;

            // SKT, KT and LG use fixed drawables; any other carrier supplies its own through
            // getIconRes.
            if (telecom == Carrier.SKT) res = R.drawable.ic_com_orange;
            else if (telecom == Carrier.KT) res = R.drawable.ic_com_blue;
            else if (telecom == Carrier.LG) res = R.drawable.ic_com_red;
            else res = telecom.getIconRes();

            labelView.setVisibility(View.GONE);
            mainIcon.setImageResource(res);
            mainIcon.setVisibility(View.VISIBLE);
        }

        if (subTelecom == null) subIcon.setVisibility(View.GONE);
        else {
            int res = 0;
            int res_orange = R.drawable.ic_comsub_orange_pc;
            int res_blue = R.drawable.ic_comsub_blue_pc;
            int res_red = R.drawable.ic_comsub_red_pc;

            // Any sub carrier other than SKT and KT, LG included, gets the red drawable.
            if (subTelecom == Carrier.SKT) res = res_orange;
            else if (subTelecom == Carrier.KT) res = res_blue;
            else res = res_red;

            subIcon.setImageResource(res);
            subIcon.setVisibility(View.VISIBLE);
        }
    }
}
