/*
 * Final join step that greets the user by shop name and lets them finish joining from a start
 * button. The name comes from JoinActivity.getName, which StoreInfoFragment fills through setName
 * when its step validates.
 */
package joinform;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.join.JoinActivity;

public class CompleteFragment extends JoinBaseFragment {
    JoinActivity activity;
    TextView welcomeText;
    View startButton;

    private void onStartClicked(View v) {
        activity.finishJoin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493072, container, false);

        activity = (JoinActivity) getActivity();

        welcomeText = view.findViewById(R.id.txt_join_completed);
        startButton = view.findViewById(R.id.btn_join_start);

        // 매장명 강조 색상
        SpannableString shopName = new SpannableString(activity.getName());
        // Span flag 0 over the range 0 to length colours the whole shop name, leaving the
        // concatenated welcome text in its default colour.
        shopName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131099714)), 0, shopName.length(), 0);
        welcomeText.setText(TextUtils.concat(shopName, "님, 샘플서비스에 오신 것을 환영합니다!\n아래 버튼을 눌러 지금 바로 시작해 보세요!"));

        startButton.setOnClickListener(v -> onStartClicked(v));

        return view;
    }

    /**
     * There is nothing to enter on this step, so it always passes.
     */
    @Override
    public boolean validateInput() { return true; }
}
