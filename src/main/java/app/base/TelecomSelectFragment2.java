/*
 * Builds a selection dialog whose whole setup travels in a Bundle: Builder.build writes each
 * setting under a private key, and onCreate reads the same keys back through the static key
 * getters. onViewCreated then fills two containers, telecom choices and numbered line rows, and
 * wires their click handlers, which write the chosen carrier, sohoType and line index into fields.
 * The ok button checks that a choice was tapped for LG or SK-group carriers, reports the fields
 * through OnSelectListener and closes. Cancel calls the optional confirmListener and closes. The
 * callback and confirm listener are plain fields and must be set before the buttons are pressed.
 */
package app.base;

import app.core.monkeysphone.R;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.plan4.PlanDetail;
import app.plan4.UserType2;

import app.carrier.Carrier;

/**
 * Dialog for choosing a telecom, or the normal/SOHO type for LG, and optionally a line (dalmelin)
 * index. It is configured through Builder arguments.
 */
public class TelecomSelectFragment2 extends BaseDialogFragment {
    /**
     * Both containers are looked up in onViewCreated; the add methods and the ok check depend on
     * them.
     */
    LinearLayout telecomContainer;
    LinearLayout dalmelinContainer;
    /**
     * Both flags are read from the arguments and decide whether the telecom and line sections are
     * built or hidden.
     */
    boolean isSelectTelecom;
    boolean isSelectDalmelin;
    /**
     * This five-slot array is replaced in onCreate by the array passed in the arguments.
     */
    PlanDetail[] dalmelinOptions = new PlanDetail[5];
    /**
     * Called by the cancel button, before it dismisses.
     */
    View.OnClickListener confirmListener;
    OnSelectListener callback;
    Carrier[] telecomTypes;
    /**
     * Starts as the Builder's first type, so ok can report a carrier before any tap; a tap on an
     * option replaces it.
     */
    Carrier selectedTelecom;
    /**
     * Passed to onSelect unchanged; no view in this dialog changes it.
     */
    Carrier selectedSubTelecom;
    /**
     * Index of the selected line row, read from the selected-position argument and updated by row
     * taps.
     */
    int selectedDalmelinIndex = 0;
    /**
     * Replaced in onCreate by the message argument.
     */
    String message = "결합정보가 확인됩니다. 연동하시겠습니까?";
    /**
     * Only the normal/SOHO row changes this.
     */
    UserType2 sohoType = UserType2.NORMAL;

    /**
     * Inflates the normal/SOHO layout for the given carrier. A tap on an unselected button selects
     * it and clears the other, sets sohoType from whether the second button is now selected, and
     * makes type the chosen carrier; a tap on the button already selected does nothing.
     */
    private View createTypeRow(Carrier type) {
        View view = View.inflate(getContext(), R.layout.type_lg_select, null);
        View buttonNormal = view.findViewById(R.id.normal);
        View buttonSoho = view.findViewById(R.id.soho);
        View[] options = {buttonNormal, buttonSoho};

        int i = 0;
        while (i < options.length) {
            // A copy of the loop index that the click handler can capture.
            final int position = i;
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!v.isSelected()) {
                        for (int j = 0; j < options.length; j++)
                            options[j].setSelected(j == position);

                        sohoType = options[1].isSelected()? UserType2.SOHO : UserType2.NORMAL;
                        selectedTelecom = type;
                    }
                }
            });
            ++i;
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return view;
    }

    /**
     * Builds one equal-width tile: zero width with weight 1 so the tiles split the row evenly, the
     * fixed popup height, and the carrier icon centred. Every tile but the first gets a left
     * margin of base_padding; the params fetched back are the ones just set, so the margin takes
     * effect.
     */
    private View createTelecomOption(Carrier type, boolean addMargin) {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
        LinearLayout layout = new LinearLayout(getContext());

        layout.setLayoutParams(new LinearLayout.LayoutParams(0,
                getResources().getDimensionPixelSize(R.dimen.base_popup_height3),
                1f)
        );
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.radio_option_back);
        layout.setPadding(padding, padding, padding, padding);
        if (addMargin) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)layout.getLayoutParams();
            layoutParams.setMargins(padding, 0, 0, 0);
        }

        ImageView icon = new ImageView(getContext());
        icon.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        icon.setImageResource(type.getIconRes());
        layout.addView(icon);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the tapped tile and clears every sibling in the container, so one tile
                // stays selected, then stores its carrier; a repeat tap on the selected tile
                // changes nothing.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    ViewGroup parent = (ViewGroup) v.getParent();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        parent.getChildAt(i).setSelected(v.equals(parent.getChildAt(i)));
                    }
                    selectedTelecom = type;
                }
            }
        });
        return layout;
    }

    /**
     * When the first type is LG, only the normal/SOHO row for that carrier is added and later
     * types are not shown; otherwise one tile per type. telecomTypes must hold at least one entry,
     * which onViewCreated checks before calling.
     */
    private void addTelecomOptions() {
        View view;
        if (telecomTypes[0] != Carrier.LG) {
            for (int i = 0; i < telecomTypes.length; i++) {
                view = createTelecomOption(telecomTypes[i], i != 0);
                telecomContainer.addView(view);
            }
        } else {
            view = createTypeRow(telecomTypes[0]);
            telecomContainer.addView(view);
        }
    }

    /**
     * Adds one text row per slot, with its 1-based number as hint. A slot with a label gets the
     * select box background and shows number and label; a null slot or empty label gets a white
     * background and no text, only the hint.
     */
    private void addDalmelinOptions() {
        for (int i = 0; i < dalmelinOptions.length; i++) {
            TextView view = new TextView(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelSize(R.dimen.base_mg4)
            ));
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(R.dimen.text_mg4));
            view.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selectable_text_blue_006ed5));
            view.setHint((i + 1) + "회선");
            view.setHintTextColor(Color.argb(255, 170, 170, 170));

            PlanDetail dalmelinOption = dalmelinOptions[i];
            if (dalmelinOption == null || AppUtils.isEmpty(dalmelinOption.getLabel())) {
                view.setBackgroundColor(Color.WHITE);
            } else {
                view.setBackgroundResource(R.drawable.selectbox_01);
                view.setText((i + 1) + "회선" + " (" + dalmelinOptions[i].getLabel() + ")");
            }
            // The first selection follows selectedDalmelinIndex even when that row is empty.
            view.setSelected(i == selectedDalmelinIndex);

            int dalmelinIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without text cannot be selected. With slots [A, null, B] and index 0,
                    // tapping row 2 does nothing while tapping row 3 sets the index to 2.
                    if (!v.isSelected() && ((TextView)v).getText().length() > 0) {
                        v.setSelected(true);
                        ViewGroup parent = (ViewGroup)v.getParent();
                        for (int i = 0; i < parent.getChildCount(); i++) {
                            parent.getChildAt(i).setSelected(v.equals(parent.getChildAt(i)));
                        }
                        selectedDalmelinIndex = dalmelinIndex;
                    }
                }
            });
            dalmelinContainer.addView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        message = args.getString(getMessageKey());
        selectedDalmelinIndex = args.getInt(getSelectedPositionKey());
        isSelectTelecom = args.getBoolean(getIsSelectTelecomKey());
        isSelectDalmelin = args.getBoolean(getIsSelectDalmelinKey());
        selectedTelecom = (Carrier) AppUtils.getSerializableCompat(args, getSelectedTelecomKey(), Carrier.class);
        selectedSubTelecom = (Carrier) AppUtils.getSerializableCompat(args, getSelectedSubTelecomKey(), Carrier.class);
        // Sized from the stored count, then each entry is read from the list prefix plus its
        // index; types [SKT, KT] come back from the keys for 0 and 1.
        telecomTypes = new Carrier[args.getInt(getListSizeKey())];
        // Builder never writes this key, so sohoType keeps the NORMAL default unless the key is
        // present.
        if (args.containsKey("_P_SOHO_TYPE")) {
            sohoType = (UserType2) AppUtils.getSerializableCompat(args, "_P_SOHO_TYPE", UserType2.class);
        }

        for (int i = 0; i < telecomTypes.length; i++) {
            telecomTypes[i] = (Carrier) AppUtils.getSerializableCompat(args, getListPrefixKey() + i, Carrier.class);
        }

        // Builder always stores this array. The copy loop casts each element back to PlanDetail.
        // The array is null when no options were set; then the five-slot default stays.
        Parcelable[] options = (Parcelable[]) AppUtils.getParcelableArrayCompat(args, getDalmelinListKey(), PlanDetail.class);
        if (options != null) {
            dalmelinOptions = new PlanDetail[options.length];
            for (int i = 0; i < options.length; i++) {
                dalmelinOptions[i] = (PlanDetail)options[i];
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.type_telecom_select, container, false);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setCallback(OnSelectListener listener) {
        callback = listener;
    }

    @Override
    protected int computeWidth() {
        // 60 percent of the screen width, e.g. 648 px on a 1080 px wide screen.
        return (int)(AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.6f);
    }

    @Override
    protected int computeHeight() {
        // Returns the wrap-content constant instead of a pixel height.
        return RadioGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        telecomContainer = getView().findViewById(R.id.group_telecom);
        dalmelinContainer = getView().findViewById(R.id.group_dalmelin);
        TextView messageView = getView().findViewById(R.id.message);

        // The telecom section is built only when requested and at least one type exists; otherwise
        // it is hidden and stays empty, which the ok check relies on.
        if (isSelectTelecom && telecomTypes.length > 0) {
            addTelecomOptions();
        } else {
            telecomContainer.setVisibility(View.GONE);
        }

        if (isSelectDalmelin) {
            dalmelinContainer.setVisibility(View.VISIBLE);
            addDalmelinOptions();
        } else {
            dalmelinContainer.setVisibility(View.GONE);
        }

        messageView.setText(message);
        // Shared by close and ok; close reaches only the default branch.
        View.OnClickListener l_1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ok falls through to dismiss(), so the dialog closes after a successful onSelect, and
                // also when there is no callback. The early returns keep it open.
                switch (v.getId()) {
                    case R.id.ok:
                        if (callback != null) {
                            if (selectedTelecom == null) {
                                ToastUtil.showToast(getContext(), "통신사를 선택해주세요.");
                            } else {
                                // A first child exists only when telecom options were added; with
                                // the section hidden the selection check is skipped.
                                if (telecomContainer.getChildAt(0) != null) {
                                    boolean isSelected = false;
                                    // This local message, separate from the field, holds the toast
                                    // text; it stays empty for carriers other than LG and the SK
                                    // group, and then the check passes.
                                    String message = "";
                                    // For LG shown as a normal/SOHO row, the inflated row's own
                                    // children are scanned for a selected button; the cast needs
                                    // that layout's root to be a ConstraintLayout.
                                    if (selectedTelecom == Carrier.LG && telecomTypes[0] == Carrier.LG) {
                                        for (int i = 0; i < ((ConstraintLayout)telecomContainer.getChildAt(0)).getChildCount(); i++) {
                                            isSelected = ((ConstraintLayout)telecomContainer.getChildAt(0)).getChildAt(i).isSelected();
                                            if (isSelected) break;
                                        }
                                        message = "연동할 상담을 선택해주세요";
                                    } else if (Carrier.isSkGroup(selectedTelecom)) {
                                        // For the SK group any selected tile passes. Because
                                        // selectedTelecom starts as the Builder's first type, this
                                        // check keeps ok from confirming for these carriers before
                                        // the user has tapped an option.
                                        for (int i = 0; i < telecomContainer.getChildCount(); i++) {
                                            isSelected = telecomContainer.getChildAt(i).isSelected();
                                            if (isSelected) break;
                                        }
                                        message = "연동할 통신사를 선택해주세요";
                                    }
                                    if (!isSelected && !AppUtils.isEmpty(message)) {
                                        ToastUtil.showToast(context, message);
                                        return;
                                    }
                                }
                                callback.onSelect(
                                        selectedTelecom, selectedSubTelecom, selectedDalmelinIndex, sohoType);
                            }
                        }
                        // falls through: the dialog is dismissed afterwards
                    default:
                        dismiss();
                        break;
                }

            }
        };

        getView().findViewById(R.id.close).setOnClickListener(l_1);
        getView().findViewById(R.id.ok).setOnClickListener(l_1);
        // Runs confirmListener with the cancel view when one is set, then dismisses either way.
        getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * These getters give the Builder and onCreate the same key strings, so what build writes is
     * what onCreate reads.
     */
    static String getMessageKey() {
        return KEY_MESSAGE;
    }
    static String getSelectedPositionKey() {
        return KEY_SELECTED_POSITION;
    }
    static String getIsSelectTelecomKey() {
        return KEY_IS_SELECT_TELECOM;
    }
    static String getIsSelectDalmelinKey() {
        return KEY_IS_SELECT_DALMELIN;
    }
    static String getSelectedTelecomKey() {
        return KEY_SELECTED_TELECOM;
    }
    static String getSelectedSubTelecomKey() {
        return KEY_SELECTED_SUBTELECOM;
    }
    static String getListSizeKey() {
        return KEY_LIST_SIZE;
    }
    static String getListPrefixKey() {
        return KEY_LIST_PREFIX;
    }
    static String getDalmelinListKey() {
        return KEY_DALMELIN_LIST;
    }

    /**
     * Receives the chosen carrier, the passed-through sub carrier, the selected line index and the
     * normal/SOHO type.
     */
    public interface OnSelectListener {
        void onSelect(Carrier type, Carrier subtype, int dalmelinIndex, UserType2 soho);
    }

    /**
     * Collects the settings and writes them into the fragment's arguments; setTelecomTypes must be
     * called before build, which reads the array's length.
     */
    public static class Builder {
        String message;
        int selectedPosition = 0;
        boolean isSelectTelecom;
        boolean isSelectDalmelin;
        Carrier[] telecomTypes;
        Carrier selectedTelecom;
        Carrier selectedSubTelecom;
        PlanDetail[] dalmelinOptions;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public void setTelecomTypes(Carrier[] types) {
            // Reads the first element, so an empty array throws; that first type becomes the
            // initial selection.
            selectedTelecom = types[0];
            telecomTypes = types;
        }

        public void setSelectTelecom(boolean isSelectTelecom) {
            this.isSelectTelecom = isSelectTelecom;
        }

        public void setSelectDalmelin(boolean isSelectDalmelin) {
            this.isSelectDalmelin = isSelectDalmelin;
        }

        public void setDalmelinOptions(PlanDetail[] options) {
            dalmelinOptions = options;
        }

        public TelecomSelectFragment2 build() {
            Bundle args = new Bundle();
            args.putString(getMessageKey(), message);
            args.putInt(getSelectedPositionKey(), selectedPosition);
            args.putBoolean(getIsSelectTelecomKey(), isSelectTelecom);
            args.putBoolean(getIsSelectDalmelinKey(), isSelectDalmelin);
            args.putSerializable(getSelectedTelecomKey(), selectedTelecom);
            args.putSerializable(getSelectedSubTelecomKey(), selectedSubTelecom);
            // Types are stored one per key next to their count; three types write the count 3 and
            // the keys for 0, 1 and 2.
            args.putInt(getListSizeKey(), telecomTypes.length);

            for (int i = 0; i < telecomTypes.length; i++) {
                args.putSerializable(getListPrefixKey() + i, telecomTypes[i]);
            }
            args.putParcelableArray(getDalmelinListKey(), dalmelinOptions);
            TelecomSelectFragment2 fragment = new TelecomSelectFragment2();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Keys shared by build and onCreate; the list prefix is joined directly with the index number,
     * its trailing space included.
     */
    private static String KEY_MESSAGE = "_P_MESSAGE";
    private static String KEY_SELECTED_POSITION = "_P_SELECTED_POSITION";
    private static String KEY_IS_SELECT_TELECOM = "_P_IS_SELECT_TELECOM";
    private static String KEY_IS_SELECT_DALMELIN = "_P_IS_SELECT_DALMELIN";
    private static String KEY_SELECTED_TELECOM = "_P_SELECTED_TELECOM";
    private static String KEY_SELECTED_SUBTELECOM = "_P_SELECTED_SUBTELECOM";
    private static String KEY_LIST_SIZE = "_P_LIST_SIZE";
    private static String KEY_LIST_PREFIX = "_P_LIST_ ";
    private static String KEY_DALMELIN_LIST = "_P_DALMELIN_LIST";
}
