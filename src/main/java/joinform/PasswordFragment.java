/*
 * Join step that takes a password and its confirmation, checking in order that the password is
 * present, at least four characters long and matched by the confirmation before storing it with
 * setPassword.
 */
package joinform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.join.JoinActivity;

public class PasswordFragment extends JoinBaseFragment {
    EditText passwordInput;
    EditText passwordConfirmInput;

    JoinActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinActivity act = (JoinActivity) getActivity();
        activity = act;

        View view = inflater.inflate(2131493069, container, false);

        passwordInput = view.findViewById(R.id.edit_frg_password);
        passwordConfirmInput = view.findViewById(R.id.edit_frg_password_confirm);

        return view;
    }

    @Override
    public boolean validateInput() {
        String password = passwordInput.getText().toString();

        if (AppUtils.isEmpty(password))
        {
            String pwHintText = getResources().getString(2131886108);
            ToastUtil.showToast(activity, pwHintText + "에서 사용하실 비밀번호를 입력해주세요");
            passwordInput.requestFocus();
            return false;
        }


        // Length counts characters, so abc is rejected and abcd accepted; focus returns to the
        // password field for correction.
        if (password.length() < 4)
        {
            ToastUtil.showToast(activity, "비밀번호는 최소 4자리입니다.");
            passwordInput.requestFocus();
            return false;
        }

        String passwordConfirm = passwordConfirmInput.getText().toString();

        // Checked last, so a short or empty password is reported before any mismatch; on a
        // mismatch only the confirmation field is cleared and focused.
        if (!password.equals(passwordConfirm))
        {
            ToastUtil.showToast(activity, "입력하신 비밀번호와 비밀번호 확인이 일치하지 않습니다.");
            passwordConfirmInput.setText("");
            passwordConfirmInput.requestFocus();
            return false;
        }

        // Only a value that passed all three checks reaches the activity.
        activity.setPassword(password);

        return true;
    }
}
