/*
 * Non-cancelable dialog that explains a bundled discount for the given carrier and reports the
 * user's choice through PlanChangeListener. PlanFragmentBuilder stores the carrier, the
 * basic-index flag and the PlanMode in the argument Bundle. onViewCreated reads them and fills
 * DetailListBinding with either the TV plan text (when Carrier.isSkGroup is true) or the KT family
 * plan text, coloring fixed character ranges. Taps on label1, row1 or row2 go to a
 * carrier-specific handler that sends a value pair to onPlanSelected and then dismisses. Other
 * carriers leave the layout unfilled.
 */
package app.base;

import app.core.monkeysphone.R;
import plan.PlanMode;

import app.ui.binding.DetailListBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.carrier.Carrier;
import app.util2.AppUtils;

public class TelecomPlanFragment extends BaseDialogFragment{

    public interface PlanChangeListener {

        /**
         * The TV handler sends (1000, 1000), (2000, 0) or (-1, -1); the KT handler sends (-1, -1)
         * or (1, 1).
         */
        void onPlanSelected(int tv, int hd);
    }

    private Carrier telecom;
    private boolean basicIndex;
    private PlanMode modeType;

    private DetailListBinding binding;
    /**
     * Must be set before any tap, since both handlers call it without a null check.
     */
    PlanChangeListener listener;


    public void setListener(PlanChangeListener listener) {
        this.listener = listener;
    }

    // ranges holds start/end offset pairs to color
    private void colorSpans(TextView view, int... ranges) {
        // Wraps the view's current text, so call it after setText. An odd trailing offset is
        // ignored through length / 2. For example, 4, 11, 18, 25 colors [4, 11) and [18, 25).
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText());
        for (int i = 0; i < ranges.length / 2; i++) {
            int start = ranges[i * 2];
            int end = ranges[i * 2 + 1];
            builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), 2131100633, null)), start, end, 0);
        }
        view.setText(builder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DetailListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The binding is only valid between onCreateView and onPause.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps cannot close the dialog; only the row handlers dismiss it.
        this.setCancelable(false);

        this.telecom = (Carrier) AppUtils.getSerializableCompat(getArguments(),"telecom", Carrier.class);
        // These key strings must match the builder exactly, including their spelling.
        this.basicIndex = getArguments().getBoolean("_IS_BAISC_INDEX");
        this.modeType = (PlanMode) AppUtils.getSerializableCompat(getArguments(),"_KEY_TV_PLUS_NEW_GULHAB_MODE_TYPE", PlanMode.class);

        if(Carrier.isSkGroup(telecom)) {
            bindTvPlan();
        }else if(telecom == Carrier.KT) {
            bindKtPlan();
        }
    }

    @Override
    protected int computeWidth() {
        int width = AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager());
        // Divides before multiplying, so 1080 gives 720 and 1000 gives 666.
        return (width / 3) * 2;
    }

    private void bindTvPlan() {
        binding.value2.setText("TV플러스");
        binding.value1.setText("※ 이동전화와 IPTV를 결합하여 총 2,200원을 결합 할인해주는 상품입니다.\n※ 온가족 할인 결합 시 TV플러스에 결합한 TV 및 모바일은 가입년수 미산정됩니다.");
        binding.value5.setText("2016.08.05 기준");
        binding.value7.setText("이동전화 2,200원 할인");
        binding.value6.setText("이동전화 1,100원 할인\nTV 1,100원 할인");
        binding.label1.setVisibility(View.VISIBLE);

        // The offsets are tied to the literal texts above. Changing a text means recomputing its
        // ranges, or the color lands on the wrong characters.
        colorSpans(binding.value7, 4, 11);
        colorSpans(binding.value6, 4, 11, 18, 25);

        View.OnClickListener listener = view -> onTvPlanClicked(view);

        binding.label1.setOnClickListener(listener);
        binding.row1.setOnClickListener(listener);
        binding.row2.setOnClickListener(listener);
    }

    private void bindKtPlan() {
        binding.value2.setText("프리미엄 가족결합");
        // A null or unlisted modeType keeps the default word, the same one used for
        // PREMIUM_CONTRIBUTE.
        String mode = "기여도";
        if(modeType == PlanMode.PREMIUM_CONTRIBUTE) {
            mode = "기여도";
        }else if(modeType == PlanMode.PREMIUM_ALL) {
            mode = "동일";
        }else if(modeType == PlanMode.PREMIUM_FLAT_RATE) {
            mode = "정액";
        }
        binding.value1.setText("※ 2022.12.01. 이전 프리미엄 가족결합을 결합한 LTE 65.8 이상 회선의 경우 25% 할인이 유지됩니다.\n※ 베이스 회선은 기존 결합자만 회선 유지 가능하며, " + mode + " 할인으로 제공됩니다.");
        binding.value5.setText("2022.12.01 기준");
        if(this.basicIndex) {
            binding.value7.setText("베이스 회선 결합유지");
            binding.value6.setText("베이스 회선 결합불가");
            colorSpans(binding.value7, 6, 11);
            colorSpans(binding.value6, 6, 11);
        }else {
            binding.value7.setText("이동전화 25% 할인");
            binding.value6.setText("이동전화 "+mode+" 할인");

            colorSpans(binding.value7, 4, 9);
            // The mode word starts at offset 5. The end offset is one smaller for the other modes
            // because their words are one character shorter.
            if(modeType == PlanMode.PREMIUM_CONTRIBUTE) {
                colorSpans(binding.value6, 4, 9);
            }else {
                colorSpans(binding.value6, 4, 8);
            }
        }
        binding.value6.setGravity(Gravity.CENTER);
        // label1 is hidden for KT but still gets the listener below.
        binding.label1.setVisibility(View.GONE);

        View.OnClickListener listener = view -> onKtPlanClicked(view);

        binding.label1.setOnClickListener(listener);
        binding.row1.setOnClickListener(listener);
        binding.row2.setOnClickListener(listener);
    }


    @SuppressLint("NonConstantResourceId")
    private void onKtPlanClicked(View view) {
        // An id matching neither case sends nothing but still dismisses the dialog. The TV handler
        // instead sends (-1, -1) for any other id.
        switch (view.getId()) {
            case R.id.confirm:
                listener.onPlanSelected(-1, -1);
                break;
            case R.id.confirm2:
                listener.onPlanSelected(1, 1);
                break;
        }

        this.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    private void onTvPlanClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                listener.onPlanSelected(1000, 1000);
                break;
            case R.id.confirm2:
                listener.onPlanSelected(2000, 0);
                break;
            default:
                listener.onPlanSelected(-1, -1);
        }
        this.dismiss();
    }


    public static class PlanFragmentBuilder {

        /**
         * telecom is fixed at construction; modeType may stay null and is then stored as null.
         */
        private final Carrier telecom;
        private boolean basicIndex;
        private PlanMode modeType;

        public PlanFragmentBuilder(Carrier telecom) {
            this.telecom = telecom;
        }

        public void setModeType(PlanMode modeType) {
            this.modeType = modeType;
        }

        public void setBasicIndex(boolean basicIndex) {
            this.basicIndex = basicIndex;
        }

        public TelecomPlanFragment build() {
            TelecomPlanFragment fragment = new TelecomPlanFragment();

            Bundle args = new Bundle();
            args.putSerializable("telecom", this.telecom);
            args.putBoolean("_IS_BAISC_INDEX", this.basicIndex);
            args.putSerializable("_KEY_TV_PLUS_NEW_GULHAB_MODE_TYPE", this.modeType);
            fragment.setArguments(args);

            return fragment;
        }
    }


}
