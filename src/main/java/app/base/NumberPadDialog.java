/*
 * Lets the user type a non-negative integer on an on-screen keypad and checks it against a range
 * before reporting it. Builder writes the limits, texts and flags into the arguments Bundle under
 * the static keys, and onCreate reads them back. onViewCreated binds every key to onClick, which
 * routes each press through inputDigit; inputDigit edits the currentInput string, which is then
 * shown formatted in valueText. On confirm, the shown digits are parsed and tested against
 * minValue, maxValue and enableValue, and a valid number reaches the ValueListener through
 * confirmValue. The window size is derived from the screen height, and onCreateDialog adjusts the
 * display area whenever the window gains focus.
 */
package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.monkeysphone.R;

import app.util2.AppUtils;
import app.util2.ToastUtil;

public class NumberPadDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * These Bundle keys are shared by Builder.build and onCreate through the package-level getters
     * below. Changing a key affects both sides.
     */
    private static String maxValueKey = "_P_MAX_VALUE";
    private static String minValueKey = "_P_MIN_VALUE";

    /**
     * 숫자패드 값의 중간의 범위에서 값이 넘어갈 때 가능한 값
     */
    private static String enableValueKey = "_P_ENABLE_VALUE";
    private static String infoMessageKey = "_P_INFO_MESSAGE";
    private static String unitKey = "_P_UNIT";
    private static String overMessageKey = "_P_OVER_MESSAGE";
    private static String underMessageKey = "_P_UNDER_MESSAGE";

    private static String cancelKey = "_P_IS_CANCEL";

    private static String okButtonTextKey = "_P_OK_BUTTON_TEXT";
    private static String dismissKey = "_P_IS_DISMISS";
    private int maxValue;
    private int minValue;
    /**
     * The one value accepted even though it is above maxValue. It still has to pass the minValue
     * check.
     */
    private int enableValue;

    private String infoMessage;
    private String unit;
    private String overMessage;
    private String underMessage;

    /**
     * Holds the raw typed digits. It starts as "0", is reset to "0" on an invalid confirm, and
     * keeps its leading zero once other digits are typed after it.
     */
    private String currentInput = "0";
    private boolean isCancel;
    private String okButtonText;
    /**
     * The true initializer is replaced in onCreate by the Bundle value, which getBoolean reports
     * as false if the key is absent.
     */
    private boolean isDismiss = true;

    private final String zeroKey = "0";
    private final String doubleZeroKey = "00";
    private final String backKey = "back";
    /**
     * Optional. When it is null, a confirmed value is dropped and only the dismiss rule applies.
     */
    ValueListener valueListener;
    private TextView titleText;
    private TextView valueText;
    private TextView messageText;
    private ImageView backspaceButton;
    private TextView key1Button;
    private TextView key2Button;
    private TextView key3Button;
    private TextView key4Button;
    private TextView key5Button;
    private TextView key6Button;
    private TextView key7Button;
    private TextView key8Button;
    private TextView key9Button;
    private TextView key0Button;
    private ImageView closeButton;
    private TextView confirmButton;
    private TextView cancelButton;

    static String getMaxValueKey() {
        return maxValueKey;
    }

    static String getMinValueKey() {
        return minValueKey;
    }

    static String getEnableValueKey() {
        return enableValueKey;
    }

    static String getInfoMessageKey() {
        return infoMessageKey;
    }

    static String getUnitKey() {
        return unitKey;
    }

    static String getOverMessageKey() {
        return overMessageKey;
    }

    static String getUnderMessageKey() {
        return underMessageKey;
    }

    static String getCancelKey() { return cancelKey; }

    static String getOkButtonTextKey() { return okButtonTextKey; }

    static String getDismissKey() { return dismissKey; }

    /**
     * Applies one key to currentInput and returns the new string. Backspace drops the last
     * character and falls back to "0" when nothing is left. "0" and "00" are ignored while the
     * input is exactly "0", and any other key is appended. Trace: from "0", pressing 5 gives "05",
     * then 0 gives "050", backspace gives "05", backspace gives "0", and backspace on "0" changes
     * nothing.
     */
    private String inputDigit(String str) {
        if (str.equals(backKey)) {
            if (!currentInput.equals(zeroKey)) {
                currentInput = currentInput.substring(0, currentInput.length() - 1);
                if (currentInput.isEmpty()) {
                    currentInput = zeroKey;
                }
            }
        } else if (str.equals(zeroKey) || str.equals(doubleZeroKey)) {
            if (!currentInput.equals(zeroKey)) {
                currentInput += str;
            }
        } else {
            currentInput += str;
        }
        return currentInput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing keys read as 0, false or null, so every value the dialog uses must come from the
        // Bundle written by Builder.build.
        maxValue = bundle.getInt(maxValueKey);
        minValue = bundle.getInt(minValueKey);
        enableValue = bundle.getInt(enableValueKey);
        infoMessage = bundle.getString(infoMessageKey);
        unit = bundle.getString(unitKey);
        overMessage = bundle.getString(overMessageKey);
        underMessage = bundle.getString(underMessageKey);
        isCancel = bundle.getBoolean(cancelKey);
        isDismiss = bundle.getBoolean(dismissKey);
        okButtonText = bundle.getString(okButtonTextKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_number_pad, container, false);
    }

    /**
     * Public, so a value can be confirmed without the keypad. It reports the value first and then
     * dismisses only when isDismiss is set.
     */
    public void confirmValue(int input) {
        if (valueListener != null) {
            valueListener.onValueSelected(input);
        }
        if (isDismiss) {
            dismiss();
        }
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleText = getView().findViewById(R.id.title_text);
        valueText = getView().findViewById(R.id.value_text);
        backspaceButton = getView().findViewById(R.id.backspace_button);
        key1Button = getView().findViewById(R.id.key1_button);
        cancelButton = getView().findViewById(R.id.cancel_button);
        key2Button = getView().findViewById(R.id.key2_button);
        key3Button = getView().findViewById(R.id.key3_button);
        key4Button = getView().findViewById(R.id.key4_button);
        key5Button = getView().findViewById(R.id.key5_button);
        key6Button = getView().findViewById(R.id.key6_button);
        key7Button = getView().findViewById(R.id.key7_button);
        key8Button = getView().findViewById(R.id.key8_button);
        key9Button = getView().findViewById(R.id.key9_button);
        key0Button = getView().findViewById(R.id.key0_button);
        confirmButton = getView().findViewById(R.id.confirm_button);
        messageText = getView().findViewById(R.id.info_text);
        closeButton = getView().findViewById(R.id.close_button);

        titleText.setText(unit);
        messageText.setText(infoMessage);

        // With isCancel set, the button shows the cancel label that onClick looks for. Otherwise
        // its layout text is treated as a key and goes into inputDigit.
        if (isCancel) {
            cancelButton.setText("취소");
            cancelButton.setBackgroundColor(Color.WHITE);
        }
        if (okButtonText != null) {
            confirmButton.setText(okButtonText);
        }
        backspaceButton.setOnClickListener(this);
        key1Button.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        key2Button.setOnClickListener(this);
        key3Button.setOnClickListener(this);
        key4Button.setOnClickListener(this);
        key5Button.setOnClickListener(this);
        key6Button.setOnClickListener(this);
        key7Button.setOnClickListener(this);
        key8Button.setOnClickListener(this);
        key9Button.setOnClickListener(this);
        key0Button.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous Dialog resizes the display area each time its window gains focus, using
        // the content view's current height.
        return new Dialog(getContext(), getTheme()) {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);

                if(hasFocus) {
                    View backgroundView = findViewById(R.id.contentView);
                    TextView valueText = ((TextView)findViewById(R.id.value_text));
                    TextView titleText = ((TextView)findViewById(R.id.title_text));
                    int parentHeight = getWindow().getAttributes().height;
                    int contentViewHeight = backgroundView.getHeight();

                    int resultGravity = 0;
                    int resultHeight = 0;

                    // If the content is shorter than a third of the window height, it is stretched
                    // to that third and the texts sit at the bottom right; for example, a 1800 px
                    // window and 450 px of content give a height of 600. Otherwise the height is
                    // kept, the texts are centred vertically and the value text gets an offset_3
                    // top margin.
                    if(parentHeight/3 > contentViewHeight) {
                        ((ConstraintLayout.LayoutParams) valueText.getLayoutParams()).topMargin = 0;
                        resultGravity = Gravity.RIGHT | Gravity.BOTTOM;
                        resultHeight = parentHeight/3;
                    } else {
                        ((ConstraintLayout.LayoutParams) valueText.getLayoutParams()).topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.offset_3);
                        resultGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                        resultHeight = contentViewHeight;
                    }

                    valueText.setGravity(resultGravity);
                    titleText.setGravity(resultGravity);
                    backgroundView.getLayoutParams().height = resultHeight;
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Backspace and close are ImageViews, so they are matched by id before the final branch,
        // which casts the view to TextView.
        if (v.getId() == R.id.backspace_button) {
            valueText.setText(AppUtils.formatNumberString(inputDigit(backKey)));
        } else if (v.getId() == R.id.confirm_button) {
            int num = -1;
            try {
                // Parses the formatted text on screen rather than currentInput, after removing
                // every non-digit. An empty result, or more digits than an int can hold, throws
                // and leaves num at -1.
                num = Integer.parseInt(valueText.getText().toString().replaceAll("[^0-9]", ""));
            } catch (NumberFormatException e) {
            }
            // An invalid entry clears both the shown text and currentInput, so the two stay in
            // step.
            if (num == -1) {
                ToastUtil.showToast(getContext(), "잘못된 값입니다. 다시입력해주세요.");
                valueText.setText("0");
                currentInput = zeroKey;
            } else if (num > maxValue && num != enableValue) {
                ToastUtil.showToast(getContext(), overMessage);
            } else if (num < minValue) {
                ToastUtil.showToast(getContext(), underMessage);
            } else {
                confirmValue(num);
            }
        } else if(v.getId() == R.id.close_button){
            dismiss();
        } else{
            // Digit keys and the cancel button land here, and the key's own text is the input
            // passed to inputDigit.
            String key = ((TextView) v).getText().toString();
            if( key.contains("취소")){
                dismiss();
            } else {
                valueText.setText(AppUtils.formatNumberString(inputDigit(key)));
            }
        }
    }

    @Override
    protected int computeHeight() {
        // The same margin as in computeWidth: the larger of dialog_top_margin and twice the status
        // bar height.
        int halfDp = Math.max(getResources().getDimensionPixelSize(R.dimen.dialog_top_margin),
                AppUtils.getStatusBarHeight(getContext()) * 2);
        WindowManager wm = getDialog().getWindow().getWindowManager();
        int screenHeight = AppUtils.getScreenHeight(wm);
        // Screen height minus that margin twice, plus the bottom margin and two corner margins. A
        // 2000 px screen with margin 120, bottom margin 20 and corner margin 10 gives 2000 - 120 +
        // 20 + 20 - 120 = 1800.
        return (screenHeight - halfDp)
                + getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin)
                + getResources().getDimensionPixelSize(R.dimen.dialog_corner_margin) * 2
                - halfDp;
    }

    @Override
    protected int computeWidth() {
        int halfDp = Math.max(getResources().getDimensionPixelSize(R.dimen.dialog_top_margin),
                AppUtils.getStatusBarHeight(getContext()) * 2);
        WindowManager wm = getDialog().getWindow().getWindowManager();
        int screenHeight = AppUtils.getScreenHeight(wm);
        // The width comes from the screen height: the same example gives (2000 - 120) * 0.75 =
        // 1410 px.
        return (int) ((screenHeight - halfDp) * .75f);
    }

    /**
     * Receives the value that confirmValue passes on, before any dismissal.
     */
    public interface ValueListener {
        void onValueSelected(int value);
    }

    /**
     * Writes every option into the Bundle, including a null okButtonText, which leaves the
     * layout's confirm label in place.
     */
    public static class Builder {
        private int enableValue = 0;
        private int maxValue = Integer.MAX_VALUE;
        private int minValue = -1;
        private String unit = "";
        private String infoMessage = "";
        private String overMessage = "";
        private String underMessage = "";
        private boolean cancelable;
        private boolean dismissOnConfirm = true;
        private String okButtonText;

        public NumberPadDialog build() {
            Bundle bundle = new Bundle();
            bundle.putInt(getMaxValueKey(), maxValue);
            bundle.putInt(getMinValueKey(), minValue);
            bundle.putInt(getEnableValueKey(), enableValue);
            bundle.putString(getInfoMessageKey(), infoMessage);
            bundle.putString(getUnitKey(), unit);
            bundle.putString(getOverMessageKey(), overMessage);
            bundle.putString(getUnderMessageKey(), underMessage);
            bundle.putBoolean(getCancelKey(), cancelable);
            bundle.putBoolean(getDismissKey(), dismissOnConfirm);
            bundle.putString(getOkButtonTextKey(), okButtonText);
            NumberPadDialog dialog = new NumberPadDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        public Builder setCancel(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained and must be called in
         * its own statement.
         */
        public void setDismiss(boolean dismiss) {
            dismissOnConfirm = dismiss;
        }

        public Builder setEnableValue(int enableValue) {
            this.enableValue = enableValue;
            return this;
        }

        public Builder setInfoMessage(String infoMessage) {
            this.infoMessage = infoMessage;
            return this;
        }

        public Builder setMaxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder setMinValue(int minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder setOverMessage(String overMessage) {
            this.overMessage = overMessage;
            return this;
        }

        public Builder setUnderMessage(String underMessage) {
            this.underMessage = underMessage;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }
    }
}
