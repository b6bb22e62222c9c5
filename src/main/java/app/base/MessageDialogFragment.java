/*
 * Dialog fragment showing a main message, optional extra lines and an optional guide box, with a
 * confirm button and an optional cancel button. MessageDialogBuilder collects texts and actions.
 * build() puts the texts into the argument Bundle and passes the button labels and Runnables
 * straight to the fragment. onCreate reads the texts back, and onViewCreated fills the inflated
 * layout and wires the buttons. Tapping the guide box opens a PhotoPopupDialog when a link was
 * given. The custom Dialog caps the scroll area at half the screen height on first focus if the
 * content is taller than the screen.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.core.monkeysphone.R;

public class MessageDialogFragment extends BaseDialogFragment {

    private String message;
    private String[] messageList;
    private String guideMessage;

    private String confirmText;
    /**
     * Each action runs before the dialog dismisses itself; a null action just dismisses.
     */
    private Runnable confirmAction;

    private String cancelText;
    private Runnable cancelAction;


    /**
     * Makes the height check in onWindowFocusChanged run only on the first focus gain.
     */
    private boolean layoutDone = false;

    /**
     * Builds one gray, centered line for messageList. The dimension in pixels is passed through
     * AppUtils.toDp because setTextSize is called with COMPLEX_UNIT_DIP. It needs getDialog() to
     * be non-null, so it is only called from onViewCreated.
     */
    private View createMessageItem(String message) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF999999);

        int size = getContext().getResources().getDimensionPixelSize(R.dimen.guide_msg_size);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils.toDp(requireContext(), getDialog().getWindow().getWindowManager(), size));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.charge_default_padding);
        tv.setLayoutParams(params);

        tv.setText(message);

        return tv;
    }

    /**
     * Same sizing and margin as createMessageItem, but in a different color, with a boxed
     * background and a click handler that opens the guide image.
     */
    private View createGuideView(String guideText) {
        TextView msgView = new TextView(getContext());
        msgView.setGravity(Gravity.CENTER);
        msgView.setTextColor(0xFF3D5EC9);

        int size = getContext().getResources().getDimensionPixelSize(R.dimen.guide_msg_size);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils.toDp(requireContext(), getDialog().getWindow().getWindowManager(), size));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.charge_default_padding);
        msgView.setLayoutParams(params);

        msgView.setText(guideText);
        msgView.setBackgroundResource(R.drawable.background_guide_box);

        msgView.setOnClickListener(view -> {
            onGuideClicked(view);
        });

        return msgView;
    }

    private void onGuideClicked(View view) {
        // The link is read from the arguments at click time. The current time is appended as a
        // query, so each open requests a distinct URL. A missing or empty link shows a toast
        // instead.
        if(!AppUtils.isEmpty(getArguments().getString("_P_GUIDE_LINK"))) {
            PhotoPopupDialog dialog = new PhotoPopupDialog.Builder("하늘솔루션 업데이트 시 안내사항", getArguments().getString("_P_GUIDE_LINK")+"?"+System.currentTimeMillis()).build();
            dialog.show(getChildFragmentManager(), "DlgWarning");
        }else {
            ToastUtil.showToast(context, "등록된 이미지가 없습니다.");
        }
    }

    public static class MessageDialogBuilder {
        String message;
        String[] messageList;
        String guideMessage;
        String guideLink;

        /**
         * Confirm has a default label, while cancel defaults to null, which hides the cancel
         * button.
         */
        String confirmText = "확인";
        Runnable confirmAction;

        String cancelText = null;
        Runnable cancelAction;


        public MessageDialogBuilder() {}

        public MessageDialogFragment build() {
            Bundle args = new Bundle();
            args.putString("_P_MESSAGE", this.message);
            args.putString("_P_GUIDE_MESSAGE", this.guideMessage);
            args.putString("_P_GUIDE_LINK", this.guideLink);
            // A null messageList is stored as null and skipped in onViewCreated.
            args.putStringArray("_P_MESSAGE_LIST", this.messageList);

            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setArguments(args);
            // The button labels and actions live only in fragment fields, not in the Bundle.
            dialog.setConfirmOption(confirmText, confirmAction);
            dialog.setCancelOption(cancelText, cancelAction);

            return dialog;
        }

        public void setCancel(String text, Runnable runnable) {
            this.cancelText = text;
            this.cancelAction = runnable;
        }

        public void setGuide(String message, String link) {
            this.guideMessage = message;
            this.guideLink = link;
        }


        public void setMessage(String message) {
            this.message = message;
        }

        public void setConfirm(String text, Runnable runnable) {
            this.confirmText = text;
            this.confirmAction = runnable;
        }


        public void setMessageList(String... messageList) {
            this.messageList = messageList;
        }
    }

    private void setCancelOption(String text, Runnable action) {
        this.cancelText = text;
        this.cancelAction = action;
    }

    private void setConfirmOption(String text, Runnable action) {
        this.confirmText = text;
        this.confirmAction = action;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        message = getArguments().getString("_P_MESSAGE");
        guideMessage = getArguments().getString("_P_GUIDE_MESSAGE");
        messageList = getArguments().getStringArray("_P_MESSAGE_LIST");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_message, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;

        TextView confirm = getView().findViewById(R.id.btNext);
        TextView cancel = getView().findViewById(R.id.btBack);
        TextView tv_message = getView().findViewById(R.id.message);
        LinearLayout buttons = getView().findViewById(R.id.buttonLayout);

        // An empty or null message leaves the layout's own text in the message view.
        if(!AppUtils.isEmpty(message)) {
            tv_message.setText(message);
        }
        // Extra lines and then the guide box are appended, in that order, to the buttonLayout
        // container.
        if(messageList != null) {
            for (int i = 0; i < messageList.length; i++) {
                buttons.addView(createMessageItem(messageList[i]));
            }
        }
        if(!AppUtils.isEmpty(guideMessage)) {
            buttons.addView(createGuideView(guideMessage));
        }

        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(confirmAction != null) {
                    confirmAction.run();
                }
                MessageDialogFragment.this.dismiss();
            }
        });

        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cancelAction != null) {
                    cancelAction.run();
                }
                MessageDialogFragment.this.dismiss();
            }
        });

        // Only a null cancelText hides the button; an empty string still shows an empty button.
        if(cancelText == null) {
            cancel.setVisibility(View.GONE);
        }else {
            cancel.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), this.getTheme()) {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                // For example, a decor height of 2000 px on a 1800 px screen sets the ScrollView
                // to 900 px. layoutDone then stops later focus changes from resizing it again.
                if (hasFocus == true && layoutDone == false) {
                    if (getWindow().getDecorView().getHeight() > AppUtils.getScreenHeight(getWindow().getWindowManager())) {
                        ScrollView scrollView = findViewById(R.id.scrollView);
                        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getWindow().getWindowManager()) * .5f)));
                    }
                    layoutDone = true;
                }
            }
        };
    }

    @Override
    protected int computeWidth() {
        // The dialog is 60% of the screen width, for example 648 px on a 1080 px screen.
        return (int) (AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.60f);
    }
}
