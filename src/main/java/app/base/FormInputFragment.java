/*
 * Builds an Android dialog for filling in a subscription form: the user picks a form group, an
 * auto-input mode, a service type, a first-payment flag and a previous carrier, and fills text
 * fields for contact, phone, seller address, agency and store. onCreate reads the builder's
 * arguments into formData, formGroup and the two modes; onViewCreated binds the views and then
 * calls setupViews, which builds each option row. Every option row works as a toggle group:
 * setOptionSelected pairs the selected state with a check icon, and selectExclusive or
 * setGroupSelection keeps at most one option selected. setFormEnabled either clears every input or
 * refills the empty ones from formData and preferences, depending on the chosen form group and
 * auto-input option. buildSelection packs the views into a PaymentInfo and stores preferences, and
 * applySelection writes settings into listFragment's arguments before handing off to the
 * superclass.
 */
package app.base;

import app.core.monkeysphone.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import app.plan4.AgeGroup;
import app.plan4.ApplyType;
import app.plan4.ContractType2;
import app.plan4.Customer;
import app.plan4.PaymentInfo;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.SearchCondition;
import app.plan4.UserType;
import app.plan4.WritingOptions;

import app.carrier.Carrier;
import branolix.BranoLixDialog;
import app.card4.CardData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Subclasses supply hasNotice and hasFirstPayment; FormFragmentBuilder.createDialog picks
 * MobileFormFragment or WiredFormFragment from the builder's isMobile flag.
 */
public abstract class FormInputFragment extends TelecomSelectDialog {
    private TextView noticeTextView;
    protected View firstPaymentNoView;
    protected View firstPaymentYesView;
    protected View autoInputNoView;
    protected View autoInputYesView;
    protected View carrierSktView;
    protected View carrierKtView;
    protected View carrierLgView;
    protected View carrierMvnoView;
    protected View keepInputGroupView;
    protected View keepInputToggleView;
    protected EditText sellerAddressEdit;
    protected EditText contactNameEdit;
    protected EditText phoneNumberEdit;
    protected EditText agencyNameEdit;
    protected EditText storeAddressEdit;
    private TextView storeNameLabel;
    private TextView storeNameHint;
    private View storeSearchView;
    /**
     * Filled by initCarrierOptions in SKT, KT, LG, MVNO order, and null before that call;
     * restoreInputState's index search and buildSelection read this array.
     */
    private View[] carrierViews;
    TextView paymentDetailView;
    private LinearLayout formGroupContainer;
    private LinearLayout serviceTypeContainer;
    private TextView paymentMethodView;
    /**
     * Comes from the "data" argument in onCreate; setFormData replaces it and also pushes it into
     * the list fragment's arguments.
     */
    Customer formData;
    WritingOptions settingData;
    /**
     * The initializer is overwritten in onCreate by getBoolean("isAutoInputMode"), which yields
     * false when the builder never wrote the key.
     */
    boolean autoInputMode = true;
    /**
     * Read only by setFormEnabled, where it gates the keep-input views' visibility; saveState does
     * not persist it.
     */
    boolean keepInputMode = false;
    /**
     * Starts as the "defaultFormGroup" argument and is overwritten by buildSelection on apply;
     * restoreInputState stops early while it is null.
     */
    private UserType formGroup;

    /**
     * A tap on the option that is already selected returns at once, so a tap can never leave this
     * pair empty; the third argument is therefore always true. The list is refreshed afterwards
     * because checkSktAllowed reads firstPaymentYesView, so its result can change with this
     * choice.
     */
    private void onTopOptionSelected(View[] views, View view) {
        if (view.isSelected()) return;
        selectExclusive(views, view, !view.isSelected());
        if (listFragment != null) {
            applySelection(false, checkSktAllowed());
        }
    }

    /**
     * Callback from the settings dialog; the stored value reaches the list fragment through
     * applySelection, which writes it as "_P_SETTING".
     */
    private void onSettingChanged(WritingOptions settingData) {
        this.settingData = settingData;
        applySelection(false, checkSktAllowed());
    }

    /**
     * The settings dialog is opened only for setting_select_button, and its save result comes back
     * through onSettingChanged.
     */
    private void openSubscriptionPicker(View view){
        if (view.getId() == R.id.setting_select_button) {
            FontSettingsFragment fragment = new FontSettingsFragment.FontSettingsFactory().create();
            fragment.setSaveListener(this::onSettingChanged);
            fragment.show(getChildFragmentManager(), FontSettingsFragment.class.getSimpleName());
        }
    }

    /**
     * Used as the click handler on the notice text when hasNotice is true; the toast asks the user
     * to pick a form type first.
     */
    private void showFormTypeRequiredToast(View view){
        ToastUtil.showToast(getContext(), "서식지 유형을 선택해주세요.");
    }

    /**
     * Selects view when b is true and clears every other child; with b false, or with a view that
     * is not a child (including null), every child ends up cleared. Example: children [A, B, C],
     * view B, b true gives only B selected; b false leaves none selected.
     */
    private void setGroupSelection(ViewGroup serviceTypeContainer, View view, boolean b) {
        for (int i = 0; i < serviceTypeContainer.getChildCount(); i++){
            setOptionSelected(serviceTypeContainer.getChildAt(i), serviceTypeContainer.getChildAt(i).equals(view) && b);
        }
    }

    private void setPaymentSectionVisible(boolean b){
        if(b) getView().findViewById(R.id.payment_layout).setVisibility(View.VISIBLE);
        else getView().findViewById(R.id.payment_layout).setVisibility(View.GONE);
    }

    /**
     * True shows the agency field, the search icon and the hint, and indents the store field by
     * default_18; false hides those three and removes the indent, so the store field starts at the
     * row edge.
     */
    private void setStoreLabelMode(boolean isAgencyNicknameApply) {
        storeNameLabel.setText(isAgencyNicknameApply ? "대리점명" : "매장명");
        agencyNameEdit.setVisibility(isAgencyNicknameApply ? View.VISIBLE : View.GONE);
        storeSearchView.setVisibility(isAgencyNicknameApply ? View.VISIBLE : View.GONE);
        storeNameHint.setVisibility(isAgencyNicknameApply ? View.VISIBLE : View.GONE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) storeAddressEdit.getLayoutParams();
        params.leftMargin = isAgencyNicknameApply ? getResources().getDimensionPixelSize(R.dimen.default_18) : 0;
        storeAddressEdit.setLayoutParams(params);
    }

    /**
     * Opens the store search dialog with the previous carrier's code under "MS_tk_idx", or an
     * empty string when the record or its carrier is null; the chosen name comes back through
     * setStoreName into agencyNameEdit.
     */
    private void onCancelClick(View view){
        BranoLixDialog branoLixDialog = new BranoLixDialog();
        String carrierCrud = "";
        if(formData != null && formData.getPreviousCarrier() != null) {
            carrierCrud = Carrier.codeOf(formData.getPreviousCarrier());
        }
        Bundle bundle = new Bundle();
        bundle.putString("MS_tk_idx", carrierCrud);
        branoLixDialog.setArguments(bundle);
        branoLixDialog.setListener(this::setStoreName);
        branoLixDialog.show(getChildFragmentManager(), BranoLixDialog.class.getSimpleName());
    }

    /**
     * Only a stored "N" selects the "not filled in" option; any other stored value selects the
     * "filled in" option. Only one of the two is marked here, and the other keeps whatever state
     * it had.
     */
    private void initAutoInputOptions() {
        final View[] items = {autoInputNoView, autoInputYesView};
        String pref = PrefStore.getPref(getContext(), "mAutoInputApply");
        View current = pref.equals("N") ? autoInputNoView : autoInputYesView;
        setOptionSelected(current, true);
        autoInputYesView.setBackgroundResource(R.drawable.border_base_line_left);
        autoInputNoView.setBackgroundResource(R.drawable.border_base_line_right);
        setOptionLabel(autoInputNoView, "미기입");
        setOptionLabel(autoInputYesView, "기입");
        final View.OnClickListener listener = v -> onAutoInputSelected(items, v);
        for (View item : items) {
            item.setOnClickListener(listener);
        }
    }

    /**
     * On mobile each option is tagged with its Carrier and labelled with that carrier's code; the
     * last option has a null tag and a fixed "direct input" label. Off mobile the carrier row's
     * layout is hidden and no listeners are attached.
     */
    private void initCarrierOptions(boolean isMobile) {
        final View[] carrierItems = {carrierSktView, carrierKtView, carrierLgView,
                carrierMvnoView};
        carrierViews = carrierItems;
        if (isMobile) {
            final Carrier[] newCarriers = {Carrier.SKT, Carrier.KT, Carrier.LG, null};
            for (int i = 0; i < carrierViews.length; i++) {
                // Picks the segmented background by position: with four options this gives left,
                // center, center, right.
                int resId = (i == 0) ? R.drawable.border_base_line_left :
                        ((i == carrierViews.length - 1) ? R.drawable.border_base_line_right :
                                R.drawable.border_base_line_center);
                carrierViews[i].setBackgroundResource(resId);
                carrierViews[i].setTag(newCarriers[i]);
                setOptionLabel(carrierViews[i], newCarriers[i] == null
                        ? "MVNO(직접입력)" : newCarriers[i].getCode());
            }
            final View.OnClickListener listener = v -> onCarrierSelected(v);
            for (View carrier : carrierViews) {
                carrier.setOnClickListener(listener);
            }
        } else {
            getView().findViewById(R.id.first_payment_e2_layout).setVisibility(View.GONE);
        }
    }

    /**
     * On mobile the "not filled in" option starts selected and both options route taps to
     * onTopOptionSelected; off mobile the whole first-payment block is hidden.
     */
    private void initFirstPaymentOptions(boolean isMobile) {
        if (isMobile) {
            final View[] payments = {firstPaymentNoView, firstPaymentYesView};
            firstPaymentYesView.setBackgroundResource(R.drawable.border_base_line_left);
            firstPaymentNoView.setBackgroundResource(R.drawable.border_base_line_right);
            setOptionLabel(firstPaymentNoView, "미기입");
            selectExclusive(payments, firstPaymentNoView, true);
            setOptionLabel(firstPaymentYesView, "기입");
            for (View payment : payments) {
                payment.setOnClickListener(v -> onTopOptionSelected(payments, v));
            }
        } else {
            getView().findViewById(R.id.c_auth_layout).setVisibility(View.GONE);
        }
    }

    /**
     * The first selectable type is always dropped before the buttons are built. Example: if
     * selectableTypes returns [A, B, C, D], the row shows B, C, D; if it returns only [A], the row
     * stays empty but still visible. The layout is hidden only when no types are returned at all.
     */
    private void initServiceTypes(boolean isMobile) {
        if (isMobile) {
            ArrayList<ContractType2> types = new ArrayList<>(Arrays.asList(ContractType2.selectableTypes(telecom)));
            if (types.size() == 0) {
                getView().findViewById(R.id.b_layout).setVisibility(View.GONE);
            } else {
                types.remove(0);
                for (int i = 0; i < types.size(); i++) {
                    // The same segmented-background rule as the carrier row: first left, last
                    // right, everything between center.
                    int resId = (i == 0) ? R.drawable.border_base_line_left :
                            (i == types.size() - 1 ? R.drawable.border_base_line_right :
                                    R.drawable.border_base_line_center);
                    View view = createServiceOption(types.get(i).getLabel());
                    view.setBackgroundResource(resId);
                    view.setTag(types.get(i));
                    // A width of 0 with weight 1 splits the row evenly among the buttons.
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1.f);
                    view.setLayoutParams(params);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping an unselected button selects it and clears the others;
                            // tapping the selected button clears the whole row.
                            setGroupSelection(serviceTypeContainer, v, !v.isSelected());
                        }
                    });
                    serviceTypeContainer.addView(view);
                }

                // Preselects from the record's tariff change type only for a purchased PlanRules
                // record. NEW maps to the first button, MNP to the second and CHANGE to the third,
                // so this relies on the row's order after the first type is removed. Any other
                // change type yields null, which clears the row.
                if (formData instanceof PlanRules && isMobile() && !((PlanRules) formData).isNotPurchased()) {
                    View view = ((PlanRules) formData).getTariffPlan().getChangeType() == ApplyType.NEW ? serviceTypeContainer.getChildAt(0) :
                            (((PlanRules) formData).getTariffPlan().getChangeType() == ApplyType.MNP ? serviceTypeContainer.getChildAt(1) :
                                    (((PlanRules) formData).getTariffPlan().getChangeType() == ApplyType.CHANGE ? serviceTypeContainer.getChildAt(2) : null));
                    setGroupSelection(serviceTypeContainer, view, true);
                }
            }
        } else {
            getView().findViewById(R.id.b_layout).setVisibility(View.GONE);
        }
    }

    // Accessors used by the nested helper classes
    static UserType getFormGroupField(FormInputFragment fragment) {
        return fragment.formGroup;
    }

    static LinearLayout getFormGroupContainer(FormInputFragment fragment) {
        return fragment.formGroupContainer;
    }

    static LinearLayout accessServiceTypeContainer(FormInputFragment fragment) {
        return fragment.serviceTypeContainer;
    }

    static View[] getCarrierViews(FormInputFragment fragment) {
        return fragment.carrierViews;
    }

    static View createOptionViewFor(FormInputFragment fragment, String name) {
        return fragment.createServiceOption(name);
    }

    static TextView findLabelOf(FormInputFragment fragment, View view) {
        return fragment.findLabel(view);
    }

    static boolean isSktAllowed(FormInputFragment fragment) {
        return fragment.checkSktAllowed();
    }

    static void applyGroupSelection(FormInputFragment fragment, ViewGroup group, View view, boolean selected) {
        fragment.setGroupSelection(group, view, selected);
    }

    /**
     * Passing false here blanks every text input and the payment type, because setFormEnabled
     * clears them when disabling.
     */
    static void refreshSectionState(FormInputFragment fragment, boolean isEnabled) {
        fragment.setFormEnabled(isEnabled);
    }

    /**
     * The layout is inflated without a parent, so the caller must set layout params, as
     * initServiceTypes does.
     */
    private View createServiceOption(String name) {
        View view = View.inflate(getContext(), R.layout.item_auth_service_type, null);
        TextView nameView = findLabel(view);
        nameView.setText(name);
        return view;
    }

    /**
     * Returns the first selected child, or null; getSelection and buildSelection both treat the
     * result as the current choice.
     */
    private View findSelectedChild(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i).isSelected()) return viewGroup.getChildAt(i);
        }
        return null;
    }

    private View findSelectedView(View[] views) {
        for (View view : views) {
            if (view.isSelected()) return view;
        }
        return null;
    }

    /**
     * Reads "sellerAddr" from the private "app" preferences file, written by saveSellerAddress,
     * and returns an empty string when it was never saved.
     */
    private String getSellerAddress(Context context) {
        SharedPreferences pref = context.getSharedPreferences("app", 0);
        return pref.getString("sellerAddr", "");
    }

    private TextView findLabel(View view) {
        return view.findViewById(R.id.name);
    }

    /**
     * This casts formData to PlanRules, so it applies only when the carrier (telecom) is SKT on mobile
     * and the record is a PlanRules. The
     * value is true only when there is a discount, nothing is prepaid, and first payment is not
     * marked "filled in".
     */
    private boolean checkSktAllowed() {
        // Recomputed on each refresh and passed as the second argument of applySelection, so it
        // follows the first-payment choice as it changes.
        return telecom == Carrier.SKT && isMobile() && formData instanceof PlanRules
                && ((PlanRules) formData).getInfo4().getDiscountAmount() > 0
                && ((PlanRules) formData).getInfo4().getPrepaidAmount() == 0
                && !firstPaymentYesView.isSelected();
    }

    private void scrollToTop() {
        getView().findViewById(R.id.root_content_layout).scrollTo(0, 0);
    }

    private void setStoreName(String name) {
        agencyNameEdit.setText(name);
    }

    /**
     * Ignores taps on the already selected option. Choosing "filled in" marks every PlanItem in
     * the list as discounted and choosing "not filled in" unmarks them. The form is enabled only
     * when a form group is also selected; otherwise setFormEnabled(false) clears the inputs.
     */
    private void onAutoInputSelected(View[] selections, View selected) {
        if (selected.isSelected()) return;

        boolean isYes = selected.equals(autoInputYesView);
        selectExclusive(selections, selected, true);
        for (PlanItem planItem : (ArrayList<PlanItem>) listFragment.getItems()) {
            planItem.setDiscounted(isYes);
        }
        setFormEnabled(getSelection() != null && isYes);
    }

    /**
     * Tapping a selected carrier just deselects it. The MVNO option is not selected here: it opens
     * a text dialog whose FormGroupCallback receives this fragment and the view. The other
     * carriers are selected exclusively.
     */
    private void onCarrierSelected(View view) {
        if (view.isSelected()) setOptionSelected(view, false);
        else {
            if (view.getId() == R.id.c_carrier_mvno) {
                SearchCondition condition = new SearchCondition(1, true);
                condition.setRegion("번호이동 전 통신사를 입력해주세요.");
                InputDialogFragment.Builder builder = new InputDialogFragment.Builder("번호 이동 전 통신사 입력", condition);
                builder.setHint("번호이동 전 통신사를 입력해주세요.");
                InputDialogFragment dialog = builder.build();
                dialog.setSubmitListener(new FormGroupCallback(this, view));
                dialog.show(getChildFragmentManager(), InputDialogFragment.class.getSimpleName());

            } else selectExclusive(carrierViews, view, true);
        }
        // Whenever MVNO is not selected, including right after its dialog opens, its label returns
        // to the default so an earlier typed name does not linger.
        if (!carrierMvnoView.isSelected()) {
            findLabel(carrierMvnoView).setText("MVNO(직접입력)");
        }
    }

    /**
     * Expects arguments built by FormFragmentBuilder.toBundle; the keys read here match the ones
     * it writes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formData = (Customer) AppUtils.getParcelableCompat(getArguments(), "data", Customer.class);
        formGroup = (UserType) AppUtils.getSerializableCompat(getArguments(), "defaultFormGroup", UserType.class);
        autoInputMode = getArguments().getBoolean("isAutoInputMode");
        keepInputMode = getArguments().getBoolean("isKeepInputMode");
    }

    /**
     * Adds the record, form group and auto-input flag to the superclass bundle under "_P_" keys;
     * keepInputMode is not included.
     */
    @Override
    protected Bundle saveState() {
        final Bundle data = super.saveState();
        data.putParcelable("_P_PRINT_DATA", formData);
        data.putSerializable("_P_FORM_GROUP", formGroup);
        data.putBoolean("_P_INPUT_DATA_MODE", autoInputMode);
        return data;
    }

    /**
     * Rebuilds the dialog from preferences and formData: first the agency name, then the two
     * toggle pairs and the enabled state, and only if formGroup is set the group, service type,
     * first payment, text fields, carrier and payment type. A view is scrolled to the top at the
     * end.
     */
    protected void restoreInputState() {
        String pref = PrefStore.getPref(getContext(), "mAutoInputApply");
        boolean isAutoInput = !pref.equals("N");
        String pref2 = PrefStore.getPref(getContext(), "mKeepInputApply");
        boolean isKeepInput = !pref2.equals("N");

        // Fill priority for an empty agency field: the record's label first; otherwise, with auto
        // input on and "store_choice_keep" equal to "Y", the name saved under the previous
        // carrier's key. Text already in the field is left alone.
        String isBranoLixKeep = PrefStore.getPref(getContext(), "store_choice_keep", "N");
        String keepKey = PrefStore.getBranoLixKey(formData != null && formData.getPreviousCarrier() != null
                ? Carrier.codeOf(formData.getPreviousCarrier()) : "");
        String prefAgency = PrefStore.getPref(getContext(), keepKey, "");
        String storeName = agencyNameEdit.getText() == null ? "" : agencyNameEdit.getText().toString();
        String agencyName = formData == null ? "" : formData.getLabel();

        if (AppUtils.isEmpty(storeName)) {
            if (!AppUtils.isEmpty(agencyName)) agencyNameEdit.setText(agencyName);
            else if (isAutoInput && "Y".equals(isBranoLixKeep) && !AppUtils.isEmpty(prefAgency)) agencyNameEdit.setText(prefAgency);
        }

        setOptionSelected(autoInputYesView, isAutoInput);
        setOptionSelected(keepInputToggleView, isKeepInput);
        // The "no" options are marked only when their "yes" partner is unselected and a form group
        // exists, so with no group both options of a pair can be unselected.
        setOptionSelected(autoInputNoView, !autoInputYesView.isSelected() && getSelection() != null);
        setOptionSelected(keepInputGroupView, !keepInputToggleView.isSelected() && getSelection() != null);
        // Enabling before the early return below means the form can be enabled even when formGroup
        // is null.
        setFormEnabled(autoInputYesView.isSelected() && getSelection() != null);

        if (formGroup == null) return;

        if (formData != null) {
            // Marks the group option whose tag is the same object as formGroup and clears the
            // rest.
            for (int i = 0; i < formGroupContainer.getChildCount(); i++) {
                View child = formGroupContainer.getChildAt(i);
                setOptionSelected(child, child.getTag() == formGroup);
            }
        }

        if (formData != null) {
            // Each service-type button's tag is compared with the record's join type, so at most
            // one button matches.
            for (int i = 0; i < serviceTypeContainer.getChildCount(); i++) {
                ContractType2 type = (ContractType2) serviceTypeContainer.getChildAt(i).getTag();
                setOptionSelected(serviceTypeContainer.getChildAt(i), type == formData.getJoinType());
            }
        }

        // An active record selects "filled in" for first payment; a null or inactive record
        // selects "not filled in".
        if (formData != null && formData.isActive()) {
            setOptionSelected(firstPaymentYesView, true);
            setOptionSelected(firstPaymentNoView, false);
        } else {
            setOptionSelected(firstPaymentNoView, true);
            setOptionSelected(firstPaymentYesView, false);
        }

        contactNameEdit.setText(formData.getServiceCode());
        phoneNumberEdit.setText(formData.getStatusText());
        sellerAddressEdit.setText(getSellerAddress(getContext()));
        storeAddressEdit.setText(formData != null ? formData.getDisplayName() : "");

        // Looks for a carrier option whose code equals the record's sub-label, skipping the MVNO
        // option's null tag. Example: a sub-label equal to KT's code selects the KT option; a
        // sub-label that matches no code selects MVNO and shows the sub-label as its text.
        if (formData != null && !AppUtils.isEmpty(formData.getSubLabel())) {
            int index = -1;
            for (int i = 0; i < carrierViews.length; i++) {
                if (carrierViews[i].getTag() != null && ((Carrier) carrierViews[i].getTag()).getCode().equals(formData.getSubLabel())) {
                    index = i;
                }
            }
            if (index == -1) {
                selectExclusive(this.carrierViews, carrierMvnoView, true);
                findLabel(carrierMvnoView).setText(formData.getSubLabel());
            } else {
                selectExclusive(this.carrierViews, carrierViews[index], true);
            }
        }

        if(formData != null && formData.getServiceKind() != null) {
            showPaymentType();
        }

        // Scrolls after a 300 ms delay so the fields filled above have been laid out first, and
        // skips the scroll if the view is gone by then.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> { if (getView() != null) scrollToTop(); }, 300);
    }

    /** Shows the record's payment type on its button and its detail in the field below. */
    private void showPaymentType() {
        // NONE and GIRO keep their plain label; every other type gets a suffix asking for the last
        // four digits. The type is kept in the view's tag, which buildSelection reads, and the
        // detail field is shown with the record's suffix for every type except NONE.
        PaymentInfo.PaymentType type = formData.getServiceKind();
        String label = type.getLabel();
        if (type != PaymentInfo.PaymentType.NONE && type != PaymentInfo.PaymentType.GIRO) label += "뒤 4자리 입력";
        paymentMethodView.setText(label);
        paymentMethodView.setTag(type);
        if (type != PaymentInfo.PaymentType.NONE) {
            paymentDetailView.setVisibility(View.VISIBLE);
            paymentDetailView.setText(formData.getSuffix());
        }
    }

    /**
     * Returns null while no form group is selected, which is what keeps the form disabled in the
     * callers.
     */
    @Override
    protected UserType getSelection() {
        return findSelectedChild(formGroupContainer) == null ? null :
                (UserType) findSelectedChild(formGroupContainer).getTag();
    }

    /**
     * commit writes synchronously, so getSellerAddress sees the value as soon as this returns.
     */
    void saveSellerAddress(Context context, String address) {
        SharedPreferences pref = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("sellerAddr", address);
        editor.commit();
    }

    /**
     * The check icon is redrawn only while the view is enabled; a disabled view keeps its old icon
     * until setFormEnabled redraws all the icons.
     */
    protected void setOptionSelected(View view, boolean selected) {
        view.setSelected(selected);
        if (view.isEnabled()) findLabel(view).setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.ic_check_24dp : 0, 0, 0, 0);
    }

    /**
     * With isApply false this returns the record's existing info unchanged. With true it expects a
     * selected form group, since that child's tag is read directly. It stores the group, saves
     * both toggle preferences and builds a fresh PaymentInfo from the views.
     */
    @Override
    protected PaymentInfo buildSelection(boolean isApply) {
        if (isApply) {
            formGroup = (UserType) findSelectedChild(formGroupContainer).getTag();
            PrefStore.putPref(getContext(), "mAutoInputApply", autoInputYesView.isSelected() ? "Y" : "N");
            PrefStore.putPref(getContext(), "mKeepInputApply", keepInputToggleView.isSelected() ? "Y" : "N");

            PaymentInfo info = new PaymentInfo();
            View selected = findSelectedChild(serviceTypeContainer);
            if (selected != null)
                info.setKind((ContractType2) selected.getTag());
            else info.setKind(ContractType2.NONE);

            // Each input lands in a PaymentInfo slot whose name differs from the input (keep
            // toggle to verified, first payment to agreed, contact to number, phone to issuer,
            // agency to birth date, store to expiry), and readers of the info must use the same
            // pairing.
            info.setVerified(keepInputToggleView.isSelected());
            info.setAgreed(firstPaymentYesView.isSelected());
            info.setNumber(contactNameEdit.getText().toString());
            info.setIssuer(phoneNumberEdit.getText().toString());
            // The seller address is written into the info, and saved for next time, only when
            // "filled in" is chosen.
            if (findSelectedView(new View[]{autoInputYesView, autoInputNoView}).equals(autoInputYesView)) {
                String sellerAddr = sellerAddressEdit.getText().toString();
                info.setCompany(sellerAddr);
                saveSellerAddress(getContext(), sellerAddr);
            }
            // Stores the selected carrier's label text, so an MVNO choice yields the name typed in
            // the dialog; with no carrier selected it stores an empty string.
            if (findSelectedView(carrierViews) != null)
                info.setHolderName(findLabel(findSelectedView(carrierViews)).getText().toString());
            else info.setHolderName("");
            info.setBirthDate(agencyNameEdit.getText().toString());
            info.setExpiry(storeAddressEdit.getText().toString());
            // The tag is null after setFormEnabled(false) has cleared it, so the info's type can
            // be null.
            info.setType((PaymentInfo.PaymentType) paymentMethodView.getTag());
            info.setMemo(paymentDetailView.getText().toString());
            return info;
        } else return formData.getInfo();
    }

    @Override
    protected String getTitle() {
        return "가입 서식지";
    }

    /**
     * Gives selected the state selectNow and clears every other view; with selectNow false, all
     * the views end up cleared.
     */
    protected void selectExclusive(View[] views, View selected, boolean selectNow) {
        for (View view : views) setOptionSelected(view, view.equals(selected) ? selectNow : false);
    }

    /**
     * Both values are written before delegating, so the list fragment's arguments already carry
     * the current setting and auto-input choice when the superclass applies the selection.
     */
    @Override
    protected void applySelection(boolean isApply, boolean hasVatOption) {
        listFragment.getArguments().putParcelable("_P_SETTING", settingData);
        listFragment.getArguments().putBoolean("_P_INPUT_DATA_MODE", autoInputYesView.isSelected());

        super.applySelection(isApply, hasVatOption);
    }

    protected void setOptionLabel(View view, String label) {
        findLabel(view).setText(label);
    }

    protected abstract boolean hasNotice();
    protected abstract boolean hasFirstPayment();

    /**
     * Each selection change starts a new DataLoadThread that holds this fragment.
     */
    @Override
    protected void onSelectionChanged() {
        new DataLoadThread(this).start();
    }

    /**
     * Picks the index of the form group to select: 0 off mobile. On mobile, a record that is not a
     * PlanRules ends the method at the first child, without selecting anything. For a PlanRules
     * record the loop stops at the first child that matches the youth or change-type rules; if
     * none matches, the index stays 0.
     */
    public void selectCurrentFormGroup(){
        int groupIdx = 0;
        if(isMobile()){

            for( int i = 0; i < formGroupContainer.getChildCount(); i++){

                if(formData instanceof PlanRules){
                    ApplyType applyType = ((PlanRules) formData).getTariffPlan().getChangeType();
                    AgeGroup ageGroup =  ((PlanRules) formData).getTariffPlan().getAgeGroup();

                    // Youth records choose a youth option. Example: YOUTH with CHANGE picks
                    // YOUTH_CHANGE when there are 4 group options and YOUTH when there are 2;
                    // YOUTH with NEW, MNP or NONE always picks YOUTH.
                    if(formGroupContainer.getChildAt(i).getTag().equals(UserType.YOUTH)
                                && ageGroup == AgeGroup.YOUTH && applyType == ApplyType.NEW
                            || (formGroupContainer.getChildAt(i).getTag().equals(UserType.YOUTH_CHANGE)
                                && ageGroup == AgeGroup.YOUTH && applyType == ApplyType.CHANGE && formGroupContainer.getChildCount() == 4
                            || (formGroupContainer.getChildAt(i).getTag().equals(UserType.YOUTH)
                                && ageGroup == AgeGroup.YOUTH && applyType == ApplyType.CHANGE && formGroupContainer.getChildCount() == 2))
                            || ageGroup == AgeGroup.YOUTH && applyType == ApplyType.MNP && formGroupContainer.getChildAt(i).getTag().equals(UserType.YOUTH)
                            || ageGroup == AgeGroup.YOUTH && applyType == ApplyType.NONE  && formGroupContainer.getChildAt(i).getTag().equals(UserType.YOUTH)){
                        groupIdx = i;
                        break;
                    }else if(ageGroup != AgeGroup.YOUTH && applyType.toString().equals(formGroupContainer.getChildAt(i).getTag().toString())){
                        groupIdx = i;
                        break;
                    }
                } else {
                    return;
                }
            }
        }
        // After selecting the group, the form is enabled only if auto input is "filled in"; the
        // group is then recorded in the list arguments, the list is refreshed, and the onFormReady
        // hook is called last.
        setGroupSelection(formGroupContainer, formGroupContainer.getChildAt(groupIdx), true);
        setFormEnabled(autoInputYesView.isSelected());
        listFragment.getArguments().putSerializable("_P_FORM_GROUP", (UserType) formGroupContainer.getChildAt(groupIdx).getTag());
        applySelection(false, checkSktAllowed());
        onFormReady();
    }

    /**
     * Returns every option to its default: auto input "filled in", first payment "not filled in",
     * no carrier, no service type and a disabled form. Reselecting a form group at the end
     * re-enables the form when auto input is "filled in".
     */
    @Override
    protected void resetSelection() {
        super.resetSelection();
        selectExclusive(new View[]{autoInputYesView, autoInputNoView}, autoInputYesView, true);
        selectExclusive(new View[]{firstPaymentNoView, firstPaymentYesView}, firstPaymentYesView, false);
        selectExclusive(new View[]{firstPaymentNoView, firstPaymentYesView}, firstPaymentNoView, true);
        selectExclusive(new View[]{carrierSktView, carrierKtView, carrierLgView, carrierMvnoView} , carrierSktView, false);
        setGroupSelection(serviceTypeContainer, serviceTypeContainer.getChildAt(0), false);
        setFormEnabled(false);

        if(formGroupContainer.getChildCount() > 0) selectCurrentFormGroup();
    }

    @Override
    protected void loadHistory() {
        // The stored group is marked before restoreInputState runs, so that method's getSelection
        // checks already see it.
        for (int i = 0; i < formGroupContainer.getChildCount(); i++) {
            View child = formGroupContainer.getChildAt(i);
            setOptionSelected(child, child.getTag() == formGroup);
        }
        restoreInputState();
        super.loadHistory();
    }

    /**
     * Hook for subclasses, called at the end of selectCurrentFormGroup; it does nothing here.
     */
    protected void onFormReady() {}

    /**
     * Runs from onViewCreated after every field is bound, since each helper below uses those views
     * or getView(). The payment section shows on mobile, or off mobile when the previous carrier
     * is in the SK group. The agency label mode applies for an SKT previous carrier on mobile, or
     * a KT previous carrier on any device. The form starts disabled.
     */
    protected void setupViews() {
        initAutoInputOptions();
        setFooterVisible(hasNotice());
        updateNoticeLayout();
        initServiceTypes(isMobile());
        initFirstPaymentOptions(isMobile() && hasFirstPayment());
        setFormSectionVisible(isMobile());
        setPaymentSectionVisible(isMobile() ||
                (!isMobile() && Carrier.isSkGroup(formData.getPreviousCarrier())));
        setStoreLabelMode(formData != null && ((isMobile() && formData.getPreviousCarrier() == Carrier.SKT)
            || formData.getPreviousCarrier() == Carrier.KT));
        initCarrierOptions(isMobile());
        setFormEnabled(false);
        getView().findViewById(R.id.setting_select_button).setOnClickListener(view -> openSubscriptionPicker(view));
    }

    /**
     * Also updates the list fragment's "_P_PRINT_DATA" argument when the list exists, so both hold
     * the same record.
     */
    public void setFormData(Customer data) {
        this.formData = data;
        if (listFragment != null)
            listFragment.getArguments().putParcelable("_P_PRINT_DATA", formData);
    }

    /**
     * The constraint set is cloned before the params change and applied after, so the existing
     * constraints are kept. With a notice, the text view collapses to zero size and a tap shows
     * the form-type toast; without one, it wraps a fixed message saying there are no entries.
     */
    private void updateNoticeLayout() {
        final ConstraintSet set = new ConstraintSet();
        final ConstraintLayout constraintLayout =
                (ConstraintLayout) getView().findViewById(R.id.cParent);
        set.clone(constraintLayout);
        if (hasNotice()) {
            noticeTextView.setLayoutParams(new ConstraintLayout.LayoutParams(0,
                    0));
            noticeTextView.setText("");
            noticeTextView.setOnClickListener(v -> showFormTypeRequiredToast(v));
        }
        else {
            noticeTextView.setLayoutParams(new ConstraintLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            noticeTextView.setText("기재사항이 없습니다.");
        }
        set.applyTo(constraintLayout);
    }

    /**
     * Shows or hides the save-data row and the button bar together.
     */
    private void setFooterVisible(boolean b) {
        final View[] views = {getView().findViewById(R.id.c_save_data_layout),
                getView().findViewById(R.id.buttons_layout)};
        for (View view : views) {
            view.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the notice and applies the enabled flag to each option button, text field, the payment
     * views and the store search icon. Disabling also clears all text and the payment tag.
     * Enabling refills only the fields that are empty, from the record, the saved seller address
     * and preferences, so text the user typed survives.
     */
    protected void setFormEnabled(boolean isEnabled) {
        getView().findViewById(R.id.add_vat_layout).setFocusable(true);
        getView().findViewById(R.id.add_vat_layout).setFocusableInTouchMode(true);

        noticeTextView.setVisibility(View.GONE);
        ArrayList<View> bundleTypes = new ArrayList<>();
        for (int i = 0; i < serviceTypeContainer.getChildCount(); i++){
            bundleTypes.add(serviceTypeContainer.getChildAt(i));
        }

        bundleTypes.addAll(Arrays.asList(
                firstPaymentYesView,
                firstPaymentNoView,
                carrierSktView,
                carrierKtView,
                carrierLgView,
                carrierMvnoView
        ));

        // The keep-input pair is visible only on mobile with keep-input mode, an enabled form and
        // a carrier other than Skylife.
        keepInputToggleView.setVisibility(isMobile() && keepInputMode && isEnabled && telecom != Carrier.Skylife ? View.VISIBLE : View.GONE);
        keepInputGroupView.setVisibility(isMobile() && keepInputMode && isEnabled && telecom != Carrier.Skylife ? View.VISIBLE : View.GONE);

        for (View view : bundleTypes) {
            view.setEnabled(isEnabled);
            // The check icon needs both selected and enabled, so disabling hides every check but
            // keeps the selections, and re-enabling shows them again.
            findLabel(view).setCompoundDrawablesWithIntrinsicBounds(view.isSelected() & isEnabled ? R.drawable.ic_check_24dp : 0, 0, 0, 0);
            findLabel(view).setEnabled(isEnabled);
        }
        paymentMethodView.setEnabled(isEnabled);
        // Text turns the darker color when enabled and the lighter gray when disabled; the same
        // pair is used for the edit fields below.
        paymentMethodView.setTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        paymentMethodView.setHintTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        contactNameEdit.setEnabled(isEnabled);
        phoneNumberEdit.setEnabled(isEnabled);
        sellerAddressEdit.setEnabled(isEnabled);
        agencyNameEdit.setEnabled(isEnabled);
        storeAddressEdit.setEnabled(isEnabled);
        storeSearchView.setEnabled(isEnabled);
        storeSearchView.setAlpha(isEnabled ? 1.0f : 0.4f);

        agencyNameEdit.setTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        storeAddressEdit.setTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        phoneNumberEdit.setTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        sellerAddressEdit.setTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        paymentMethodView.setTextColor(isEnabled ? 0xFF333333 : 0xFFAAAAAA);
        paymentDetailView.setEnabled(isEnabled);
        if (!isEnabled ) {
            paymentMethodView.setTag(null);
            paymentMethodView.setText("");
            sellerAddressEdit.setText("");
            contactNameEdit.setText("");
            phoneNumberEdit.setText("");
            agencyNameEdit.setText("");
            storeAddressEdit.setText("");
            paymentDetailView.setText("");
            paymentDetailView.setVisibility(View.GONE);
        }
        else {
            if (AppUtils.isEmpty(contactNameEdit.getText() == null ? "" : contactNameEdit.getText().toString())) {
                contactNameEdit.setText(formData == null ? "" : formData.getServiceCode());
            }
            if (paymentMethodView.getTag() == null && formData != null && formData.getServiceKind() != null) {
                showPaymentType();
            }
            if (AppUtils.isEmpty(phoneNumberEdit.getText() == null ? "" : phoneNumberEdit.getText().toString())) {
                phoneNumberEdit.setText(formData.getStatusText());
            }
            if (AppUtils.isEmpty(sellerAddressEdit.getText() == null ? "" : sellerAddressEdit.getText().toString())) {
                sellerAddressEdit.setText(getSellerAddress(getContext()));
            }
            if (AppUtils.isEmpty(storeAddressEdit.getText() == null ? "" : storeAddressEdit.getText().toString())) {
                storeAddressEdit.setText(formData == null ? "" : formData.getDisplayName());
            }
            // Unlike restoreInputState, the saved agency for the previous carrier wins over the
            // record's label here, and auto input is not checked; the label is only a fallback.
            if (AppUtils.isEmpty(agencyNameEdit.getText() == null ? "" : agencyNameEdit.getText().toString())) {
                String isBranoLixKeep = PrefStore.getPref(getContext(), "store_choice_keep", "N");
                String keepKey = PrefStore.getBranoLixKey(formData != null && formData.getPreviousCarrier() != null
                        ? Carrier.codeOf(formData.getPreviousCarrier()) : "");
                String prefAgency = PrefStore.getPref(getContext(), keepKey, "");
                if ("Y".equals(isBranoLixKeep) && !AppUtils.isEmpty(prefAgency)) {
                    agencyNameEdit.setText(prefAgency);
                } else {
                    agencyNameEdit.setText(formData == null ? "" : formData.getLabel());
                }
            }
        }

        getView().findViewById(R.id.root_content_layout).scrollTo(0, 0);
    }

    private void setFormSectionVisible(boolean b){
        if(b) getView().findViewById(R.id.mb_layout).setVisibility(View.VISIBLE);
        else getView().findViewById(R.id.mb_layout).setVisibility(View.GONE);
    }

    /**
     * Replaces the info on the current record; formData must already be set.
     */
    protected void saveFormData(PaymentInfo info) {
        formData.setInfo(info);
    }

    @Override
    public void onStart(){
        super.onStart();
        // ADJUST_PAN makes the keyboard pan the dialog window instead of resizing it, which keeps
        // the focus-scroll below consistent.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Binds every view field before setupViews, which depends on them. The card title reads
     * formData's previous carrier, so the "data" argument must be present by now.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noticeTextView = getView().findViewById(R.id.notices_description);
        formGroupContainer = (LinearLayout) getView().findViewById(R.id.mb_type);
        serviceTypeContainer = (LinearLayout) getView().findViewById(R.id.b_type);
        autoInputNoView = getView().findViewById(R.id.c_auto_insert_N);
        autoInputYesView = getView().findViewById(R.id.c_auto_insert_Y);
        keepInputGroupView = getView().findViewById(R.id.keep_input_no_layout);
        keepInputToggleView = getView().findViewById(R.id.keep_input_yes_layout);
        
        TextView pauseTitle = getView().findViewById(R.id.pause_desc);
        pauseTitle.setText(CardData.Companion.labelFor(formData.getPreviousCarrier()) + "카드");
        
        firstPaymentNoView = getView().findViewById(R.id.first_payment_N);
        firstPaymentYesView = getView().findViewById(R.id.first_payment_Y);
        sellerAddressEdit = getView().findViewById(R.id.c_agency_name);
        carrierSktView = getView().findViewById(R.id.c_carrier_skt);
        carrierKtView = getView().findViewById(R.id.c_carrier_kt);
        carrierLgView = getView().findViewById(R.id.c_carrier_lg);
        carrierMvnoView = getView().findViewById(R.id.c_carrier_mvno);
        paymentMethodView = getView().findViewById(R.id.payment_method_edit);
        paymentDetailView = getView().findViewById(R.id.payment_detail_edit);
        contactNameEdit = getView().findViewById(R.id.mb_name);
        phoneNumberEdit = getView().findViewById(R.id.mb_phone);
        storeNameLabel = getView().findViewById(R.id.agency_name_text);
        agencyNameEdit = getView().findViewById(R.id.agency_name_edit);
        storeNameHint = getView().findViewById(R.id.agency_name_text_hint);
        storeAddressEdit = getView().findViewById(R.id.mb_store_name);
        storeSearchView = getView().findViewById(R.id.searchIv);

        highlightParenthesis((TextView) getView().findViewById(R.id.add_vat_layout));
        highlightParenthesis((TextView) getView().findViewById(R.id.c_save_data_layout));

        setupViews();

        // When a listed field gains focus, the scroll view scrolls to that field's top so it is
        // not hidden.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    ScrollView scroll = (ScrollView) getView().findViewById(R.id.root_content_layout);
                    int top = v.getTop();
                    scroll.smoothScrollTo(0, top);
                }
            }
        };

        sellerAddressEdit.setOnFocusChangeListener(listener);
        contactNameEdit.setOnFocusChangeListener(listener);
        phoneNumberEdit.setOnFocusChangeListener(listener);

        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
            // The "next" action moves through the fields in order: contact, phone, seller address,
            // then agency if it is visible or store otherwise; the agency field moves to store,
            // and store has no next field.
            private void moveFocus(TextView view) {
                if (view.equals(contactNameEdit)) {
                    phoneNumberEdit.requestFocus();
                } else if (view.equals(phoneNumberEdit)) {
                    sellerAddressEdit.requestFocus();
                } else if (view.equals(sellerAddressEdit)) {
                    if(agencyNameEdit.getVisibility() == View.VISIBLE) agencyNameEdit.requestFocus();
                    else storeAddressEdit.requestFocus();
                } else if (view.equals(agencyNameEdit)) {
                    storeAddressEdit.requestFocus();
                }
            }

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The focus move is posted, and false is returned, so the default editor
                    // handling runs first and the posted request decides where focus lands.
                    textView.post(() -> moveFocus(textView));
                }
                return false;
            }
        };

        contactNameEdit.setOnEditorActionListener(editorActionListener);
        phoneNumberEdit.setOnEditorActionListener(editorActionListener);
        sellerAddressEdit.setOnEditorActionListener(editorActionListener);
        agencyNameEdit.setOnEditorActionListener(editorActionListener);
        storeAddressEdit.setOnEditorActionListener(editorActionListener);
        storeSearchView.setOnClickListener(v -> onCancelClick(v));
        
    }

    /**
     * Returns the label text of the first carrier whose label is selected, which for MVNO is the
     * typed name, or null when none is selected.
     */
    public String getSelectedCarrier(){
        for(View v : carrierViews){
            TextView opCarrier = findLabel(v);
            if(opCarrier.isSelected()){
                return opCarrier.getText().toString();
            }
        }
        return null;
    }

    @Override
    protected int computeWidth() {
        // The dialog width is the screen width minus default_50 on each side.
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager())
                - getContext().getResources().getDimensionPixelSize(R.dimen.default_50) * 2;
    }

    /**
     * Collects the arguments for the dialog; toBundle writes them under the keys onCreate reads.
     * keepInputMode defaults to true here, so it stays on unless setKeepInputMode(false) is
     * called.
     */
    public static class FormFragmentBuilder extends TelecomSelectDialog.Builder {
        Customer formData;
        private UserType formGroup;
        boolean autoInputMode = true;
        boolean keepInputMode = true;

        public FormFragmentBuilder(Carrier localCommPanel,
                                   Carrier rightPanel, boolean isMobile) {
            super(localCommPanel, rightPanel, isMobile);
        }

        @Override
        public Bundle toBundle() {
            final Bundle bundle = super.toBundle();
            bundle.putParcelable("data", formData);
            bundle.putSerializable("defaultFormGroup", formGroup);
            bundle.putBoolean("isAutoInputMode", autoInputMode);
            bundle.putBoolean("isKeepInputMode", keepInputMode);
            return bundle;
        }

        @Override
        public TelecomSelectDialog createDialog() {
            // The mobile flag from the base builder chooses the concrete subclass.
            return isMobile ? new MobileFormFragment() : new WiredFormFragment();
        }

        public void setAutoInputMode(boolean autoInputMode) {
            this.autoInputMode = autoInputMode;
        }

        public void setFormGroup(UserType formGroup) {
            this.formGroup = formGroup;
        }

        public void setKeepInputMode(boolean keepInputMode) {
            this.keepInputMode = keepInputMode;
        }

        public void setFormData(Customer data) {
            this.formData = data;
        }
    }

    /**
     * Colors the text from its first "(" to the end in light gray; the view's text is expected to
     * contain a "(".
     */
    private void highlightParenthesis(TextView planNameView) {
        SpannableStringBuilder sb = new SpannableStringBuilder(planNameView.getText().toString());
        String text = sb.toString();
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_base_light_gray)),
                text.indexOf("("), text.length(), 0);
        planNameView.setText(sb);
    }


}
