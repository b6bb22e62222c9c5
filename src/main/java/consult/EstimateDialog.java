package consult;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.plan4.ApplyType;
import app.util2.AppUtils;

/**
 * The estimate (견적) the discount sheet's estimate button opens: the device, its storage and colour, the purchase,
 * the carrier and join type, and the sheet's discount summary, as one text.
 */
public class EstimateDialog extends DialogFragment {

    public static EstimateDialog newInstance(String deviceId, String modelCode, String storage, int colorIndex,
            int purchasePrice, String purchaseName, String maker, Carrier carrier, ApplyType changeType, String summary) {
        EstimateDialog dialog = new EstimateDialog();
        Bundle args = new Bundle();
        StringBuilder text = new StringBuilder();
        append(text, "단말기", join(maker, modelCode));
        append(text, "용량", storage);
        append(text, "색상", colorIndex < 0 ? "" : String.valueOf(colorIndex + 1));
        append(text, "구매", AppUtils.isEmpty(purchaseName) ? "" : purchaseName + " " + AppUtils.formatNumber(purchasePrice) + "원");
        append(text, "통신사", carrier == null ? "" : carrier.name());
        append(text, "가입유형", changeType == null ? "" : changeType.toString());
        if (!AppUtils.isEmpty(summary)) {
            text.append('\n').append(summary);
        }
        args.putString("deviceId", deviceId);
        args.putString("text", text.toString().trim());
        dialog.setArguments(args);
        return dialog;
    }

    private static String join(String a, String b) {
        return ((a == null ? "" : a) + " " + (b == null ? "" : b)).trim();
    }

    private static void append(StringBuilder text, String label, String value) {
        if (!AppUtils.isEmpty(value)) {
            text.append(label).append(" : ").append(value).append('\n');
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("견적서")
                .setMessage(requireArguments().getString("text", ""))
                .setPositiveButton("확인", null)
                .create();
    }
}
