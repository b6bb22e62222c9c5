/*
 * Builds a list-mode consulting document request: createDialog gathers the option numbers, the
 * carrier pair and the optional connection kind into request parameters, and passes the task's
 * result on to the caller's callback. The connection kind is set separately through
 * setConnectionType and is read only when createDialog runs, so it must be set before that call to
 * be sent.
 */
package app.util2;

import android.content.Context;

import java.util.HashSet;

import api.response.DocumentFetchTask;
import api.response.ResultCallback;
import api.response.ResultData;
import app.carrier.Carrier;
import app.plan4.Customer;
import app.plan4.PlanRules;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConsultingRequest extends BaseFormLauncher {
    private Customer connectionType;
    private final Context context2;
    private final int[] optionNumbers;
    private final Carrier subTelecom;
    private final Carrier telecom;

    public ConsultingRequest(Context activity2, Carrier telecom2, Carrier subTelecom2, int[] optionNumbers2) {
        super(activity2, telecom2);
        Intrinsics.checkNotNullParameter(telecom2, "telecom");
        this.context2 = activity2;
        this.telecom = telecom2;
        this.subTelecom = subTelecom2;
        this.optionNumbers = optionNumbers2;
    }

    @Override
    public DocumentFetchTask createDialog(Context context, final ResultCallback callback) {
        boolean isListMode = isListMode();
        DocumentFetchTask.DocumentType documentType = DocumentFetchTask.DocumentType.CONSULTING;

        // Collects the option numbers without duplicates and skips -1 entries; 10 and 12 are
        // always added, so the set is never empty and the option parameter is always sent.
        HashSet hashSet = new HashSet();
        int[] iArr = this.optionNumbers;
        if (iArr != null) {
            int length = iArr.length;
            for (int i = 0; i < length; i++) {
                int i2 = iArr[i];
                if (i2 != -1) {
                    hashSet.add(Integer.valueOf(i2));
                }
            }
        }
        hashSet.add(Integer.valueOf(10));
        hashSet.add(Integer.valueOf(12));

        DocumentFetchTask documentFetchTask = new DocumentFetchTask(context, isListMode, documentType) {
            @Override
            public void onResult(int i, ResultData resultData) {
                Intrinsics.checkNotNullParameter(resultData, "resultData");
                // A null callback means the result is dropped.
                ResultCallback resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onResult(i, resultData);
                }
            }
        };
        if (!hashSet.isEmpty()) {
            // Turns the set into a comma list: {3, 10, 12} prints as "[3, 10, 12]" in the
            // HashSet's iteration order, the substring cuts off the brackets and the spaces are
            // removed, which gives "3,10,12".
            String obj = hashSet.toString();
            Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
            if (obj.length() > 0) {
                String substring = obj.substring(1, obj.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                obj = StringsKt.replace(substring, " ", "", false);
            }
            documentFetchTask.addParam("PCG_option_num", obj);
        }
        documentFetchTask.addParam("PCG_tk_idx", Carrier.carrierCode(telecom, subTelecom));
        Customer connectionType2 = connectionType;
        // With no connection kind set, the type parameter is omitted; a PlanRules instance sends
        // MOBILE and any other Customer sends CABLE.
        if (connectionType2 != null) {
            String str = connectionType2 instanceof PlanRules ? "MOBILE" : "CABLE";
            documentFetchTask.addParam("PCG_type", str);
        }
        return documentFetchTask;
    }

    @Override
    protected boolean isListMode() {
        return true;
    }

    public final void setConnectionType(Customer types) {
        this.connectionType = types;
    }
}
