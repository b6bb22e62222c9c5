/*
 * Shows a message, a note and a row of caller-defined buttons in a dialog fragment. Builder
 * collects the message, the note and ButtonItem entries. build puts the two texts into the
 * arguments Bundle and hands the button list over by reference through setButtons. onCreate reads
 * the texts back, and onViewCreated creates one equally wide TextView per button; each button
 * click runs its listener and then dismisses. The width is three quarters of the screen width, the
 * height wraps its content, and the button list is emptied when the view is destroyed.
 */
package app.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.monkeysphone.R;

import app.util2.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ChoiceDialog extends BaseDialogFragment implements Serializable {
    private String messageText;
    private String warningText;

    /**
     * Pairs a button label with its click callback. The callback may be null, in which case the
     * button only dismisses the dialog.
     */
    private static class ButtonItem {
        String text;
        View.OnClickListener listener;

        public ButtonItem(String t, View.OnClickListener o) {
            text = t;
            listener = o;
        }
    }

    public static class Builder {
        /**
         * build hands this list to the dialog as is, not copied, so an addButton call on this
         * Builder after build still reaches the dialog's list.
         */
        ArrayList buttons = new ArrayList();
        String message;
        String warning;

        public void addButton(String text, View.OnClickListener listener) {
            buttons.add(new ButtonItem(text, listener));
        }

        public ChoiceDialog build() {
            Bundle bundle = new Bundle();
            bundle.putString("_P_MESSAGE", message);
            bundle.putString("_P_WARNING", warning);
            ChoiceDialog dialog = new ChoiceDialog();
            dialog.setArguments(bundle);
            // Buttons are not stored in the Bundle, so a dialog recreated from its arguments alone
            // starts with an empty list and shows no buttons.
            dialog.setButtons(buttons);
            return dialog;
        }

        public void setMessage(String m) {
            this.message = m;
        }

        public void setNote(String w) {
            this.warning = w;
        }
    }

    ArrayList buttons = new ArrayList();

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The item's listener runs first, and the dismissal follows whether or not a listener was set.
     */
    private void onButtonClick(ButtonItem item, View v) {
        if (item.listener != null) {
            item.listener.onClick(v);
        }
        dismiss();
    }

    public void addButton(String text, View.OnClickListener listener) {
        buttons.add(new ButtonItem(text, listener));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        messageText = bundle.getString("_P_MESSAGE");
        warningText = bundle.getString("_P_WARNING");
    }

    public void setButtons(ArrayList list) {
        buttons = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choice, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the shared list, which is the Builder's own instance when the dialog came from
        // build. A view built after this shows no buttons.
        buttons.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getView().findViewById(R.id.close_button).setOnClickListener(v -> onCloseClick(v));

        ((TextView) getView().findViewById(R.id.message_text)).setText(messageText);
        ((TextView) getView().findViewById(R.id.warning_text)).setText(warningText);
        LinearLayout buttonsLayout = getView().findViewById(R.id.buttons_layout);
        // With width 0 and weight 1, every button takes an equal share of the row. Three buttons
        // get left margins of 0, offset_3 and offset_3 pixels, so gaps appear only between
        // buttons.
        for(int i = 0; i < buttons.size(); i++) {
            boolean isFirst = i <= 0;
            int dp5 = getContext().getResources().getDimensionPixelSize(R.dimen.offset_2);
            int dp3 = getContext().getResources().getDimensionPixelSize(R.dimen.offset_3);

            ButtonItem item = (ButtonItem) buttons.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.bg_dialog_button);
            button.setPadding(dp5, dp5, dp5, dp5);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_6));
            button.setTextColor(0xFF333333);
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setText(item.text);
            button.setOnClickListener(v -> onButtonClick(item, v));
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            buttonParams.setMargins(isFirst?0:dp3, 0, 0, 0);
            button.setLayoutParams(buttonParams);
            buttonsLayout.addView(button);
        }
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int computeWidth() {
        WindowManager wm = getDialog().getWindow().getWindowManager();
        int screenWidth = AppUtils.getScreenWidth(wm);
        // Three quarters of the screen width, truncated: a 1080 px screen gives 810 px.
        return (int) (screenWidth * .75f);
    }
}
