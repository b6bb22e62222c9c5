/*
 * Terms step whose layout is chosen once in onCreateView from the required and optional flags, so
 * setRequired and setOptional must be called before the view is created to affect it;
 * validateInput reads required again at check time. The title and subtitle are filled from a
 * TermsParser result when its code is Y. Each option button toggles its own selected state, which
 * validation reads.
 */
package joinform;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ToastUtil;

import api.response.ResultData;
import api.response.TermsParser;

import app.core.monkeysphone.R;

/**
 * Terms step: two toggle options, with both selections required to pass validation.
 * A step that is not required hides both options and passes without them.
 */
public class TermsFragment extends JoinBaseFragment {
    TextView titleView;
    TextView subtitleView;
    TextView firstOptionView;
    TextView secondOptionView;

    View firstOptionContainer;
    View secondOptionContainer;

    /**
     * Both flags default to true, giving the full two-option layout unless changed before
     * onCreateView.
     */
    boolean required = true;
    boolean optional = true;

    Activity activity;

    private static void toggleSelected(View v)
    {
        boolean selected = v.isSelected();

        v.setSelected(!selected);
        // On Android 11 and later, the state description gives accessibility services a spoken
        // selected or deselected state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            v.setStateDescription(!selected? "선택됨" : "선택 해제");
    }

    private void applyRequiredStyle(TextView view)
    {
        String string = view.getText().toString();
        // Only text with the required marker is styled: the span runs from the first ( through the
        // last ), so AB(필수) colours indices 2 to 5.
        if (string.contains("(필수)")) {

            SpannableStringBuilder spannable = new SpannableStringBuilder(view.getText().toString());
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(2131100633)), string.indexOf("("), string.lastIndexOf(")") + 1, 0);

            view.setText(spannable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493067, container, false);
        Activity act = getActivity();
        activity = act;

        // 첫번째 약관
        firstOptionContainer = view.findViewById(R.id.frg_term_first_option_container);
        // 두번째 약관
        secondOptionContainer = view.findViewById(R.id.frg_term_second_option_container);

        titleView = view.findViewById(R.id.frg_term_title);
        subtitleView = view.findViewById(R.id.frg_term_subtitle);
        firstOptionView = view.findViewById(R.id.btn_frg_term1);
        secondOptionView = view.findViewById(R.id.btn_frg_term2);

        // 필수 약관이 아닌 경우
        if (!required) {
            // When the step is not required, optional chooses between showing only the first
            // container and hiding it while re-anchoring the second.
            if (optional) {
                // 선택 사항 1개인 경우
                firstOptionContainer.setVisibility(View.VISIBLE);
                secondOptionContainer.setVisibility(View.GONE);
            } else {
                // 선택 사항이 존재하지 않음
                firstOptionContainer.setVisibility(View.GONE);

                // Zero width and height mean match-constraints, so the second container stretches
                // from the first container's end to the parent's end, and from the parent's top
                // down to the second option view.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
                params.startToEnd = firstOptionContainer.getId();
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToTop = secondOptionView.getId();
                params.bottomMargin = getResources().getDimensionPixelSize(2131165278);
                secondOptionContainer.setLayoutParams(params);
                secondOptionContainer.setVisibility(View.VISIBLE);
            }
        }

        // The option buttons themselves show only in required mode, whatever the container layout
        // above.
        firstOptionView.setVisibility(required ? View.VISIBLE : View.GONE);
        secondOptionView.setVisibility(required ? View.VISIBLE : View.GONE);

        firstOptionView.setVisibility(required ? View.VISIBLE : View.GONE);
        secondOptionView.setVisibility(required ? View.VISIBLE : View.GONE);

        // 약관 선택 토글
        View.OnClickListener listener = TermsFragment::toggleSelected;
        firstOptionView.setOnClickListener(listener);
        secondOptionView.setOnClickListener(listener);

        applyRequiredStyle(firstOptionView);
        applyRequiredStyle(secondOptionView);

        new TermsParser(activity){
            @Override
            public void onResult(int code, ResultData data) {
                // Only a Y result code updates the texts, and then items 0 and 1 must exist for
                // the title and subtitle.
                if (data.getResultCode().equals("Y")){
                    titleView.setText(data.getItems().get(0).toString());
                    subtitleView.setText(data.getItems().get(1).toString());
                }
            }
        }.request(true, true);

        return view;
    }

    @Override
    public boolean validateInput() {
        // Both option buttons are hidden when the step is not required, so nothing can be selected.
        if (!required)
            return true;

        // The first option is checked before the second, so the age notice shows even when both
        // are unselected.
        if (!firstOptionView.isSelected())
        {
            ToastUtil.showToast(activity, "샘플서비스는 만 14세 이상만 이용 가능합니다");
            return false;
        } else if (!secondOptionView.isSelected())
        {
            ToastUtil.showToast(activity, "약관에 동의해주세요");

            return false;
        }

        return true;
    }

    public void setRequired(boolean mode) {
        required = mode;
    }

    public void setOptional(boolean mode) {
        optional = mode;
    }
}
