/*
 * Capture-enabled popup that shows a plan card (name, voice, SMS, data, parenthesized sub-notes
 * and an HTML info text) built from a PlanDetail and two Carrier values. newInstance copies the
 * plan fields into the argument Bundle. onCreateView reads them back, fills the card and wires
 * taps: the card container opens a PrintShareFragment for the same carriers, and the overlay
 * closes the popup. setActive switches between the two states. While capturing, it hides the
 * overlay and container, strips links from the info text and gives the card a fixed aspect ratio.
 * Otherwise it restores clickable links and the full popup size.
 */
package app.base;

import app.core.monkeysphone.R;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.util3.TextSpansKt;

public class PlanInfoFragment extends CaptureFragment {

    /**
     * Bundle keys shared by newInstance and onCreateView; both sides must use the same key for
     * each field.
     */
    private static String nameKey = "yName";
    private static String voiceKey = "yVoice";
    private static String smsKey = "ySms";
    private static String dataKey = "yData";
    private static String voiceSubKey = "yVoiceSub";
    private static String smsSubKey = "ySmsSub";
    private static String dataSubKey = "yDataSub";
    private static String infoKey = "yInfo";
    private static String telecomKey = "yTelecom";
    private static String subTelecomKey = "ySubTelecom";
    ConstraintLayout cardLayout;
    String nameText;
    String voiceText;
    String smsText;
    String dataText;
    String voiceSubText;
    String smsSubText;
    String dataSubText;
    String infoText;
    TextView infoView;
    Carrier telecom;
    Carrier subTelecom;
    FrameLayout container;
    /**
     * Created on the first detail tap and reused afterwards, so its carriers are those present at
     * first creation.
     */
    private PrintShareFragment detailDialog;

    public static PlanInfoFragment newInstance(PlanDetail plan, Carrier telecom, Carrier subTelecom) {
        PlanInfoFragment fragment = new PlanInfoFragment();

        Bundle args = new Bundle();
        args.putString(nameKey, plan.getSubtitle());
        args.putString(voiceKey, plan.getVoice());
        args.putString(smsKey, plan.getSms());
        args.putString(dataKey, plan.getData());
        args.putString(voiceSubKey, plan.getCaption());
        args.putString(smsSubKey, plan.getSubCaption());
        args.putString(dataSubKey, plan.getFootnote());
        // Mapping to remember: the card name comes from getSubtitle, the info text from
        // getSubtitle2, and the three sub-notes from caption, subCaption and footnote.
        args.putString(infoKey, plan.getSubtitle2());
        args.putSerializable(telecomKey, telecom);
        args.putSerializable(subTelecomKey, subTelecom);
        fragment.setArguments(args);

        return fragment;
    }

    private void onDetailClicked(View view) {

        if (detailDialog == null) {
            PrintShareFragment.Companion.FragmentFactory factory = new PrintShareFragment.Companion.FragmentFactory(true);
            factory.setTelecom(telecom);
            factory.setSubTelecom(subTelecom);
            this.detailDialog = (PrintShareFragment) factory.build();
        }
        // Re-attached to this fragment on every tap, including when the dialog is reused.
        this.detailDialog.setChargeDetail(this);

        this.detailDialog.show(getChildFragmentManager(), PrintShareFragment.class.getSimpleName());
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * A null or empty target hides the view. Otherwise the text is wrapped in parentheses, for
     * example x becomes (x).
     */
    private void setOptionalText(View view, int tvId, String target) {
        TextView text = view.findViewById(tvId);
        boolean empty = AppUtils.isEmpty(target);
        text.setVisibility(empty ? View.GONE : View.VISIBLE);
        text.setText(empty ? "" : "(" + target + ")");
    }


    @Override
    protected int computeWidth() {
        // The inset is the larger of popup_padding and twice the status bar height. With padding
        // 48 and a status bar of 60, the inset is 120, so a 1080 px screen gives 960.
        int px = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.popup_padding), AppUtils.getStatusBarHeight(getContext()) * 2);
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - px;
    }

    @Override
    protected int computeHeight() {
        int px = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.popup_padding), AppUtils.getStatusBarHeight(getContext()) * 2);
        return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - px;
    }


    View overlay;

    @Override
    public void setActive(boolean active) {
        // Relies on overlay, container, infoView and cardLayout having been set by onCreateView.
        // CaptureFragment calls this around each capture.
        overlay.setVisibility(active ? View.INVISIBLE : View.VISIBLE);
        container.setVisibility(active ? View.GONE : View.VISIBLE);

        if(active) {
            // While capturing, URL spans are removed from the info view. The inactive branch
            // rebuilds the text from infoText, because the spans are gone from the view.
            if(TextSpansKt.hasUrlSpans(this.infoView)) {
                TextSpansKt.removeUrlSpans(this.infoView);
            }
        } else {
            infoView.setText(AppUtils.fromHtmlCompat(infoText));
            infoView.setMovementMethod(LinkMovementMethod.getInstance());
            infoView.setLinksClickable(true);
        }

        if(active) {
            // The capture height is the width times 1.418, so a 960 px width gives 1361 px.
            // Otherwise the height is computeHeight.
            cardLayout.setLayoutParams(new FrameLayout.LayoutParams(computeWidth(), (int) (computeWidth() * 1.418)));
        }else {
            cardLayout.setLayoutParams(new FrameLayout.LayoutParams(computeWidth(), computeHeight()));
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.row_plan_info_fragment, container);

        // Without arguments or a plan name, the popup shows a toast and dismisses, returning the
        // view unfilled. Its view fields then stay null.
        if (getArguments() == null || getArguments().getString(nameKey) == null) {

            ToastUtil.showToast(getContext(), "요금제 정보를 찾을 수 없습니다");
            this.dismiss();
            return view;
        }
        nameText = getArguments().getString(nameKey);
        // When either marker word is present, the name is cut just after the first 형, dropping any
        // text that follows. For example, 맞춤형 X becomes 맞춤형.
        if (nameText.contains("맞춤형") || nameText.contains("선택형")) {
            nameText = nameText.substring(0, nameText.indexOf("형") + 1);
        }

        voiceText = getArguments().getString(voiceKey);
        smsText = getArguments().getString(smsKey);
        dataText = getArguments().getString(dataKey);
        voiceSubText = getArguments().getString(voiceSubKey);
        smsSubText = getArguments().getString(smsSubKey);
        dataSubText = getArguments().getString(dataSubKey);
        infoText = getArguments().getString(infoKey);
        telecom = (Carrier) AppUtils.getSerializableCompat(getArguments(),telecomKey, Carrier.class);
        subTelecom = (Carrier) AppUtils.getSerializableCompat(getArguments(),subTelecomKey, Carrier.class);

        this.container = view.findViewById(R.id.container);
        this.overlay = view.findViewById(R.id.overlay);
        this.cardLayout = view.findViewById(R.id.layoutCard);
        this.container.setOnClickListener(view1 -> onDetailClicked(view1));
        overlay.setOnClickListener(view1 -> onCloseClicked(view1));

        ((TextView)view.findViewById(R.id.name)).setText(nameText);
        ((TextView)view.findViewById(R.id.voice)).setText(voiceText);
        ((TextView)view.findViewById(R.id.sms)).setText(smsText);
        ((TextView)view.findViewById(R.id.data)).setText(dataText);
        this.setOptionalText(view, R.id.voice_other_sub, voiceSubText);
        this.setOptionalText(view, R.id.sms_other_sub, smsSubText);
        this.setOptionalText(view, R.id.data_other_sub, dataSubText);
        this.infoView = view.findViewById(R.id.info);

        // The initial rendering matches what setActive(false) restores after a capture.
        infoView.setText(AppUtils.fromHtmlCompat(infoText));
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        infoView.setLinksClickable(true);

        return view;
    }

    @Override
    public View getCaptureView() {
        return this.cardLayout;
    }

}
