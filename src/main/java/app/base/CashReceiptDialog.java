/*
 * Shows a dialog with formatted notice text, an action that opens an external app or its store
 * page, and an action that fetches images and opens them in PhotoPopupDialog. Two Carrier values
 * go from Builder.create into the fragment arguments. onViewCreated reads them back, preferring
 * saved state after recreation, and onSaveInstanceState saves them again; the photo popup receives
 * them. onViewCreated also turns textA's braced text into highlighted spans and, after layout,
 * breaks textD's text once where it first overflows. The dialog width is 70% of the screen width.
 */
package app.base;

import app.core.monkeysphone.R;
import app.ui.binding.ItemCardBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import api.response.ViewImageRequest;
import api.response.BaseApiClient;
import api.response.ResultData;
import app.carrier.Carrier;

public class CashReceiptDialog extends BaseDialogFragment {

    /**
     * Collects the two carriers before the fragment exists; create stores them as arguments so
     * they survive fragment recreation, where plain constructor fields would not.
     */
    public static class Builder {
        Carrier telecom;
        Carrier subTelecom;

        public CashReceiptDialog create() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("telecom", telecom);
            bundle.putSerializable("subTelecom", subTelecom);

            CashReceiptDialog fragment = new CashReceiptDialog();
            fragment.setArguments(bundle);
            return fragment;
        }

        public void setSubTelecom(Carrier subTelecom) {
            this.subTelecom = subTelecom;
        }

        public void setTelecom(Carrier telecom) {
            this.telecom = telecom;
        }
    }

    /**
     * Filled in onViewCreated from the saved state or the arguments, and read later by the image
     * result callback.
     */
    Carrier telecom;
    Carrier subTelecom;
    private ItemCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemCardBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over arguments because onSaveInstanceState writes the same keys, so
        // after recreation the values match what was last held.
        Bundle args = null;
        if (savedInstanceState != null){
            args = savedInstanceState;
        } else {
            args = getArguments();
        }
        telecom = (Carrier) AppUtils.getSerializableCompat(args, "telecom", Carrier.class);
        subTelecom = (Carrier) AppUtils.getSerializableCompat(args, "subTelecom", Carrier.class);
        {
            // Text between "{" and "}" is shown highlighted and the braces are removed
            SpannableStringBuilder builder = new SpannableStringBuilder(binding.textA.getText().toString());
            StringBuilder redBuilder = new StringBuilder(binding.textA.getText().toString());
            try {
                // Each pass takes the first '{' and the first '}', colours and enlarges the range
                // between them, then deletes both braces from the plain copy and from the
                // spannable in step so their indexes stay aligned. Example "ab{cd}e": j=2, k=5,
                // span 2–5; deleting index 2 gives "abcd}e" and the span shrinks to 2–4 ("cd");
                // deleting k-1=4 removes '}', leaving "abcde". Each '{' must come before its '}'.
                // The loop ends when either brace is gone.
                int i, j, k;
                for (i = 0; i <= redBuilder.length(); i++) {
                    if (redBuilder.indexOf("{") == -1 || redBuilder.indexOf("}") == -1) {
                        break;
                    }
                    j = redBuilder.indexOf("{");
                    k = redBuilder.indexOf("}");
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)), j, k, 0);
                    builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_large)), j, k, 0);
                    redBuilder.deleteCharAt(j);
                    // Once the '{' at j is removed, the '}' has moved one place left, hence k - 1.
                    redBuilder.deleteCharAt(k - 1);
                    builder.delete(j, j + 1);
                    builder.delete(k - 1, k);
                }
                binding.textA.setText(builder);
            } catch (Exception e1) {
            }
        }
        // Posted so it runs after layout, when getWidth returns the real width rather than zero.
        binding.textD.post(new Runnable() {
            @Override
            public void run() {
                int i;
                AppCompatTextView view = binding.textD;
                // Finds the first character index whose prefix, measured with the view's paint, is
                // wider than the view width minus twice three_padding. It inserts a line break
                // before that character, drops one leading space, and stops after this first
                // break.
                for (i = 0; i < binding.textD.getText().length(); i++) {
                    Paint paint = view.getPaint();
                    String str = view.getText().toString().substring(0, i + 1);
                    if (paint.measureText(str) > ((float) (view.getWidth() - (getResources().getDimensionPixelSize(R.dimen.three_padding) * 2)))) {
                        str = view.getText().toString().substring(i);
                        if (str.indexOf(" ") == 0) {
                            str = str.substring(1);
                        }
                        view.setText(view.getText().toString().substring(0, i) + "\n" + str);
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(view.getText().toString());
                        // Applies a leading margin the width of "· " from the last occurrence of
                        // the marker word to the end of the text.
                        builder2.setSpan(new LeadingMarginSpan.Standard((int) view.getPaint().measureText("· ")), view.getText().toString().lastIndexOf("소비자가"), view.getText().length(), 0);
                        binding.textD.setText(builder2);
                        return;
                    }
                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For textB, requests the cash-receipt images. On result code "Y" it shows them in
                // a print-mode PhotoPopupDialog that carries both carriers; otherwise it shows a
                // toast.
                if (view == binding.textB) {
                    BaseApiClient viewImage = new ViewImageRequest(getContext(), ViewImageRequest.ImageMode.CASH_RECEIPT) {
                        @Override
                        public void onResult(int resultIndex, ResultData resultData) {
                            if (resultData.getResultCode().equals("Y")) {
                                PhotoPopupDialog.Builder something = new PhotoPopupDialog.Builder("현금영수증 발급방법", resultData.getPages());
                                something.setPrintMode(true);
                                something.setPrintModeType(0);
                                something.setTelecom(telecom);
                                something.setSubTelecom(subTelecom);
                                something.build().show(getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                            } else {
                                ToastUtil.showToast(CashReceiptDialog.this.context, "등록된 이미지가 없습니다.");
                            }
                        }
                    };
                    viewImage.addParam("VI_type", "CASH_RECEIPT");
                    viewImage.request(true, false);
                } else if (view == binding.textA) {
                    // If the package is not installed, getLaunchIntentForPackage returns null and
                    // addFlags throws. The catch then opens the store page, and if no app handles
                    // that URI either, a toast is shown.
                    try {
                        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("kr.go.nts.android");
                        launchIntent.addFlags(268435456);
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=kr.go.nts.android")));
                        } catch (ActivityNotFoundException notFound) {
                            ToastUtil.showToast(getContext(), "페이지를 찾을 수 없습니다.");
                        }
                    }
                } else {
                    // Any other clicked view, here iconView, just closes the dialog.
                    dismiss();
                }
            }
        };
        binding.textB.setOnClickListener(listener);
        binding.textA.setOnClickListener(listener);
        binding.iconView.setOnClickListener(listener);
    }

    /**
     * Writes the carriers under the same keys as the arguments so onViewCreated can read either
     * bundle the same way.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("telecom", telecom);
        outState.putSerializable("subTelecom", subTelecom);
    }

    /**
     * Example: a 1080-pixel-wide screen gives (int)(1080 * 0.7f) = 756.
     */
    @Override
    protected int computeWidth() {
        Window window = getDialog().getWindow();
        WindowManager windowManager = window.getWindowManager();
        int screenWidth = AppUtils.getScreenWidth(windowManager);
        return (int) (((float) screenWidth) * 0.7f);
    }
}
