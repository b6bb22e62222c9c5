package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;

/**
 * The carrier guide of the detail screen (showCarrierGuide): built for the customer's carrier and the carrier they
 * join from, it names both.
 */
public class CarrierGuideDialog extends DialogFragment {
    private static final String KEY_CARRIER = "carrier";
    private static final String KEY_JOIN_CARRIER = "joinCarrier";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Carrier carrier = (Carrier) args.getSerializable(KEY_CARRIER);
        Carrier joinCarrier = (Carrier) args.getSerializable(KEY_JOIN_CARRIER);
        String message = carrier == null ? "" : carrier.name();
        if (joinCarrier != null && joinCarrier != carrier) {
            message = message + " / " + joinCarrier.name();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("통신사 안내")
                .setMessage(message)
                .setPositiveButton("확인", null)
                .create();
    }

    public static class Builder {
        private Carrier carrier;
        private Carrier joinCarrier;

        public void setCarrier(Carrier carrier) {
            this.carrier = carrier;
        }

        public void setJoinCarrier(Carrier joinCarrier) {
            this.joinCarrier = joinCarrier;
        }

        public CarrierGuideDialog build() {
            CarrierGuideDialog dialog = new CarrierGuideDialog();
            Bundle args = new Bundle();
            args.putSerializable(KEY_CARRIER, carrier);
            args.putSerializable(KEY_JOIN_CARRIER, joinCarrier);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
