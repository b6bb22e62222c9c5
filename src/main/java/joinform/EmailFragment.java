/*
 * Join step that collects an email address and, once it is non-empty and well formed, stores it in
 * JoinActivity via setEmail.
 */
package joinform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.util.regex.Pattern;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.join.JoinActivity;

public class EmailFragment extends JoinBaseFragment {
    EditText emailInput;
    JoinActivity activity;

    private boolean isMalformedEmail(String email)
    {
        return !Pattern.matches("^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$", email);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493068, container, false);
        JoinActivity act = (JoinActivity) getActivity();
        activity = act;

        emailInput = view.findViewById(R.id.edit_frag_email);

        return view;
    }

    @Override
    public boolean validateInput() {
        String email = emailInput.getText().toString();

        if (AppUtils.isEmpty(email))
        {
            String emailHintText = getResources().getString(2131886108);
            ToastUtil.showToast(activity, emailHintText + "에서 사용하실 이메일을 입력해주세요");

            return false;
        }

        if (isMalformedEmail(email))
        {
            ToastUtil.showToast(activity, "올바른 형식의 이메일이 아닙니다.");
            return false;
        }

        // This is reached only after both checks, so the activity never receives an empty or
        // malformed address.
        activity.setEmail(email);

        return true;
    }
}
