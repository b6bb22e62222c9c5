/*
 * Join step for shop details: a name, a landline built from an area-code picker plus typed digits,
 * a mobile number built from a prefix picker plus typed digits, an address from AddressDialog, one
 * or more of six shop-type toggles, and up to ten seller entries. onCreateView wires the pickers,
 * toggles, address dialog and a live summary label, and collects the seller fields into
 * phoneFields. validateInput checks the required inputs in order and, on success, copies every
 * value into JoinActivity and saves the address and its region parts in PrefStore.
 */
package joinform;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import dialog.AddressDialog;

import app.plan4.ServiceInfo;
import app.plan4.TextItem;

import app.dialog.PickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.join.JoinActivity;

public class StoreInfoFragment extends JoinBaseFragment {
    /**
     * Seller entry fields in layout order, filled by collectPhoneFields; onCreateView touches
     * every slot, so the layout must supply exactly ten fields.
     */
    EditText[] phoneFields = new EditText[10];

    EditText shopNameInput;
    EditText phoneInput1;
    EditText phoneInput2;
    TextView areaCodePicker;
    TextView phonePrefixPicker;
    TextView fullPhoneLabel;

    View typeButton1;
    View typeButton2;
    View typeButton3;
    View typeButton4;
    View typeButton5;
    View typeButton6;

    TextView addressView;

    /**
     * Region parts from the last AddressDialog pick; they stay null until an address is chosen and
     * are passed to the activity and PrefStore as they are.
     */
    String region;
    String subregion;
    String locality;

    JoinActivity activity;

    /**
     * Shop-type buttons keep their on/off state in the view's selected flag, which validateInput
     * reads.
     */
    private static void toggleSelected(View v)
    {
        boolean selected = v.isSelected();

        v.setSelected(!selected);
    }

    /**
     * Switches a seller field between active (hint, editable) and placeholder (add hint, not
     * focusable); the focusable flag is what the click handler uses to tell the two apart.
     */
    private void applyHintStyle(EditText editText, boolean on)
    {
        if (on) {
            editText.setHint("상담사");
            editText.setBackgroundResource(2131231000);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        } else {
            editText.setHint("+추가");
            editText.setBackgroundResource(2131231004);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    private void collectPhoneFields(LinearLayout container)
    {
        // index runs across rows, so fields are numbered row by row: with rows of three, the
        // second row's first field is phoneFields[3].
        int index = 0;
        {
            ViewGroup rowView;
            for(int i = 0; i < container.getChildCount(); i ++)
            {
                // Each direct child must be a ViewGroup and each of its children an EditText, or
                // these casts throw.
                rowView = (ViewGroup) container.getChildAt(i);
                for (int m = 0; m < rowView.getChildCount(); m ++)
                {
                    phoneFields[index] = (EditText) rowView.getChildAt(m);
                    index ++;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493070, container, false);

        Activity act = getActivity();
        activity = (JoinActivity) act;

        shopNameInput = view.findViewById(R.id.edit_frg_shop_name);
        phoneInput1 = view.findViewById(R.id.edit_frg_shop_phone1);
        phoneInput2 = view.findViewById(R.id.edit_frg_shop_phone2);
        areaCodePicker = view.findViewById(R.id.picker_frg_area_code);
        phonePrefixPicker = view.findViewById(R.id.picker_frg_phone_prefix);
        fullPhoneLabel = view.findViewById(R.id.txt_frag_store_name);

        typeButton1 = view.findViewById(R.id.btn_frg_type1);
        typeButton2 = view.findViewById(R.id.btn_frg_type2);
        typeButton3 = view.findViewById(R.id.btn_frg_type3);
        typeButton4 = view.findViewById(R.id.frg_type_4);
        typeButton5 = view.findViewById(R.id.btn_frg_type5);
        typeButton6 = view.findViewById(R.id.btn_frg_type6);

        addressView = view.findViewById(R.id.address_frg_store);

        // 매장명과 휴대폰 번호 표시 갱신
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The prefix text plus the typed digits gives the mobile number, formatted with
                // the Korean country code; when formatting yields null the brackets are left
                // empty, e.g. Shop().
                String phoneNumber = phonePrefixPicker.getText().toString() + phoneInput2.getText().toString();
                String phoneText;

                if (PhoneNumberUtils.formatNumber(phoneNumber, Locale.KOREA.getCountry()) == null) phoneText = "";
                else phoneText = PhoneNumberUtils.formatNumber(phonePrefixPicker.getText().toString() + phoneInput2.getText().toString(), Locale.KOREA.getCountry());

                fullPhoneLabel.setText(shopNameInput.getText().toString() + "(" + phoneText + ")");
            }
        };

        // Only the name and the mobile digits are watched; a prefix change refreshes the label
        // from the picker's own item handler.
        shopNameInput.addTextChangedListener(watcher);
        phoneInput2.addTextChangedListener(watcher);

        // 상담사 입력 초기화
        collectPhoneFields(view.findViewById(R.id.phone_frag_shop));
        // Only the first seller field is activated here; the others keep whatever state the layout
        // gives them.
        applyHintStyle(phoneFields[0], true);

        for (int i = 0; i < phoneFields.length; i ++ )
        {
            final int pos = i;
            EditText field = phoneFields[i];

            field.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-focusable field is a placeholder: the first click activates it and
                    // reveals the next field and its row, so seller slots open one at a time, and
                    // the last slot reveals nothing.
                    if (!field.isFocusable()) {
                        applyHintStyle(field, true);
                        field.requestFocus();

                        if (pos < phoneFields.length - 1)
                        {
                            phoneFields[pos + 1].setVisibility(View.VISIBLE);
                            ((View) phoneFields[pos + 1].getParent()).setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        // 지역번호 / 휴대폰 앞자리 피커 초기화
        View.OnClickListener pickerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both pickers; the view id selects the string-array resource
                // and, later, which label receives the chosen item.
                if (v.getId() == R.id.picker_frg_area_code || v.getId() == R.id.picker_frg_phone_prefix)
                {
                    int resId = 0;
                    if (v.getId() == R.id.picker_frg_area_code) resId = 2130903077;
                    else if (v.getId() == R.id.picker_frg_phone_prefix) resId = 2130903078;

                    String[] stringArray = getResources().getStringArray(resId);

                    // The clicked position is used as an index into this copy of the same array
                    // that fills the dialog.
                    final List<String> list = new ArrayList<>(Arrays.asList(stringArray));
                    for (int i = 0; i < list.size(); i ++)
                    {
                        list.set(i, list.get(i));
                    }

                    PickerDialog dialog = new PickerDialog.Builder(TextItem.fromArray(stringArray)).build();
                    dialog.setItemListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            if (v.getId() == R.id.picker_frg_area_code) {
                                areaCodePicker.setText(list.get(position));
                            } else if (v.getId() == R.id.picker_frg_phone_prefix) {
                                // Setting the prefix does not trigger the text watcher, so the
                                // summary label is rebuilt here by hand.
                                phonePrefixPicker.setText(list.get(position));
                                String phoneNumber = phonePrefixPicker.getText().toString() + phoneInput2.getText().toString();
                                String phoneText;

                                if (PhoneNumberUtils.formatNumber(phoneNumber, Locale.KOREA.getCountry()) == null) phoneText = "";
                                else phoneText = PhoneNumberUtils.formatNumber(phonePrefixPicker.getText().toString() + phoneInput2.getText().toString(), Locale.KOREA.getCountry());

                                fullPhoneLabel.setText(shopNameInput.getText().toString() + " (" + phoneText + ")");
                            }
                        }
                    });
                    dialog.show(getParentFragmentManager(), PickerDialog.class.getSimpleName());
                }
            }
        };

        phonePrefixPicker.setOnClickListener(pickerListener);
        areaCodePicker.setOnClickListener(pickerListener);

        View[] viewArray = { typeButton1, typeButton2, typeButton3, typeButton4, typeButton5, typeButton6 };
        for (View v: viewArray)
        {
            // Each type button just flips its selected state, and several may be on at once.
            v.setOnClickListener(v1 -> toggleSelected(v1));
        }

        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressDialog baseDetailController = new AddressDialog();
                baseDetailController.setListener(new AddressDialog.OnSelectListener() {
                    @Override
                    public void onSelect(ServiceInfo address, String addrDetail) {
                        // The detail is appended after a comma only when non-empty: title A with
                        // detail 3F shows A, 3F, and with an empty detail just A.
                        StoreInfoFragment.this.addressView.setText(address.getTitle() + (addrDetail.length() > 0? ", ":"") +  addrDetail);

                        region = address.getBadge();
                        subregion = address.getCategory();
                        locality = address.getSubtitle();
                    }
                });

                baseDetailController.show(getParentFragmentManager(), "dlg_address");
            }
        });

        return view;
    }

    @Override
    public boolean validateInput() {
        String shopName = shopNameInput.getText().toString();
        // Each number is picker text plus typed digits, but only the typed parts are checked for
        // emptiness below.
        String phone1 = areaCodePicker.getText().toString() + phoneInput1.getText().toString();
        String phone2 = phonePrefixPicker.getText().toString() + phoneInput2.getText().toString();
        String address = addressView.getText().toString();

        boolean phone1Empty = phoneInput1.length() == 0;
        boolean phone2Empty = phoneInput2.length() == 0;

        boolean type1 = typeButton1.isSelected();
        boolean type2 = typeButton2.isSelected();
        boolean type3 = typeButton3.isSelected();
        boolean type4 = typeButton4.isSelected();
        boolean type5 = typeButton5.isSelected();
        boolean type6 = typeButton6.isSelected();

        // Checks run in a fixed order and stop at the first failure, showing one toast for it:
        // name, landline, mobile, address, then at least one shop type.
        if (AppUtils.isEmpty(shopName))
        {
            ToastUtil.showToast(activity, "매장명을 입력해주세요.");
            return false;
        }

        if (phone1Empty)
        {
            ToastUtil.showToast(activity, "매장 연락처를 입력해주세요");
            return false;
        }

        if (phone2Empty)
        {
            ToastUtil.showToast(activity, "휴대폰 번호를 입력해주세요");
            return false;
        }

        if (AppUtils.isEmpty(address))
        {
            ToastUtil.showToast(activity, "주소를 입력해주세요");
            return false;
        }

        if (!(type1 || type2 || type3 || type4 || type5 || type6))
        {
            ToastUtil.showToast(activity, "매장 형태를 선택해주세요");
            return false;
        }

        // This is reached only when all checks pass; every value, including the six type flags, is
        // pushed to the activity.
        activity.setName(shopName);
        activity.setPhone(phone1);
        activity.setPhone2(phone2);
        activity.setCity(this.region);
        activity.setCity2(this.subregion);
        activity.setCity3(this.locality);
        activity.setAddress(address);
        activity.setTypeStore(typeButton1.isSelected());
        activity.setTypeAgency(typeButton2.isSelected());
        activity.setTypeOnline(typeButton3.isSelected());
        activity.setTypeRetail(typeButton4.isSelected());
        activity.setTypeVisitStore(typeButton5.isSelected());
        activity.setTypeEtc(typeButton6.isSelected());

        // The address and its three region parts are also saved under the mAddress, mCity, mCity2
        // and mCity3 keys.
        PrefStore.putPref(activity, "mAddress", address);
        PrefStore.putPref(activity, "mCity", region);
        PrefStore.putPref(activity, "mCity2", subregion);
        PrefStore.putPref(activity, "mCity3", locality);

        // 상담사 추출
        List<String> sellers = new ArrayList<>();
        {
            // All ten fields are read, including ones never revealed; blanks are skipped, so
            // entries a, empty, b become sellers a and b.
            for (int i = 0; i < phoneFields.length; i ++)
            {
                String value = phoneFields[i].getText().toString();

                if (!AppUtils.isEmpty(value))
                {
                    sellers.add(value);
                }
            }
        }
        activity.setSellers(sellers.toArray(new String[sellers.size()]));

        return true;
    }
}
