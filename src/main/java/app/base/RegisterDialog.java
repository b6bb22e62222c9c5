/*
 * Shows a non-cancelable form for registering an output account ID and password. The register
 * label checks that both fields are non-blank, then sends the member index, ID and password
 * through RegisterRequestHandler. On success the handler notifies the listener and dismisses this
 * dialog. The cancel label asks for confirmation in a MessageDialog before dismissing and firing
 * the cancel callback. The guide label requests guide images, which GuideImageHandler displays.
 * The dialog wraps its content size.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.FormBinding2;
import app.util2.MessageDialog;
import app.util2.OnCancelCallback;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import api.response.BaseApiClient;
import api.response.DeviceRegistrationHandler;
import api.response.ViewImageRequest;

public class RegisterDialog extends BaseDialogFragment {
    /**
     * Package-visible because RegisterRequestHandler calls it after a successful registration.
     */
    RegisterResultListener listener;
    /**
     * When null, the confirmation uses the default cancel prompt.
     */
    String cancelMessage = null;

    FormBinding2 binding;

    public interface RegisterResultListener {
        void onRegistered(String id);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.inputOne, 0);
    }

    private void onRegisterClick(View v) {
        String id = binding.inputOne.getText().toString();
        String password = binding.inputTwo.getText().toString();

        // Whitespace-only input is rejected, but the untrimmed values are what get sent.
        if (id.trim().length() == 0) {
            ToastUtil.showToast(getContext(), "출력 ID를 입력해주세요.");
            return;
        }

        if (password.trim().length() == 0) {
            ToastUtil.showToast(getContext(), "비밀번호를 입력해주세요.");
            return;
        }

        BaseApiClient request = new RegisterRequestHandler(this, getContext(),
                DeviceRegistrationHandler.RegistrationType.REGISTER, id);
        request.addParam("mIdx", PrefStore.getMemberIdx(getContext()));
        request.addParam("mngID", id);
        request.addParam("mngPW", password);
        request.request(true, true);
    }

    /**
     * Dismisses first, then passes the dialog to the cancel callback that setCancelMessage stored
     * in the base class, if one was set.
     */
    private void onCancelClick(View v) {
        dismiss();
        if (cancelListener != null) cancelListener.onCancel(getDialog());
    }

    private void onCancelConfirm(View v) {
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setTitleText(cancelMessage != null ? cancelMessage : "출력 계정 등록을 취소하시겠습니까?");
        dialog.setOkListener(this::onCancelClick);
        dialog.setCancelListener(null);
        dialog.show();
    }

    private void onGuideClick(View v) {
        BaseApiClient client = new GuideImageHandler(this, getContext(), ViewImageRequest.ImageMode.GUIDE_VALVORIA_ONLY);
        client.addParam("VI_type", "EXPLANATION");
        client.request(true, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FormBinding2.inflate(inflater);
        return binding.getRoot();
    }

    public void setListener(RegisterResultListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the callback in the base class, which onCancelClick reads after the user confirms.
     * The message replaces the default prompt.
     */
    public void setCancelMessage(String cancelMessage, OnCancelCallback cancelListener) {
        super.setCancelListener(cancelListener);
        this.cancelMessage = cancelMessage;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);

        binding.inputOne.requestFocus();
        // The keyboard is requested 300 ms after the ID field takes focus.
        binding.inputOne.postDelayed(RegisterDialog.this::showKeyboard, 300);

        // NEXT moves focus to the password field, and DONE runs labelTwo's click, which is
        // registration. Every action is consumed because the handler always returns true.
        TextView.OnEditorActionListener actionListener =
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        binding.inputTwo.requestFocus();
                    } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.labelTwo.performClick();
                    }

                    return true;
                };
        binding.inputOne.setOnEditorActionListener(actionListener);
        binding.inputTwo.setOnEditorActionListener(actionListener);
        binding.labelTwo.setOnClickListener(this::onRegisterClick);
        binding.labelOne.setVisibility(View.VISIBLE);
        binding.labelOne.setOnClickListener(this::onCancelConfirm);
        binding.labelThree.setOnClickListener(this::onGuideClick);
    }

    @Override
    protected int computeWidth() {
        // Wraps its content in both directions, unlike the screen-sized dialogs.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
