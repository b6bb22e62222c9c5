/*
 * Shows either the terms of use or the privacy policy. The boolean extra _TERM_MODE picks the
 * title text and is passed as the optional flag to a TermsFragment placed in terms_container.
 */
package sjw.core.monkeysphone.ui.screen.terms;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import joinform.TermsFragment;
import app.core.monkeysphone.R;
import app.util2.ToastUtil;

public class TermsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        TextView textView = findViewById(R.id.tv_title);
        try {
            Bundle bundle = getIntent().getExtras();
            // With no extras, getExtras() returns null and this line throws, so the catch shows a
            // connection-failure toast and no fragment is added; a missing key alone just reads as
            // false.
            boolean isTermMode = bundle.getBoolean("_TERM_MODE");
            TermsFragment frag = new TermsFragment();
            frag.setRequired(false);
            frag.setOptional(isTermMode);
            textView.setText(isTermMode ? "이용약관" :  "개인정보 처리방침");

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.terms_container, frag);
            ft.commit();

        } catch (Exception e) {
            ToastUtil.showToast(this,"서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.");

        }

    }
}
