package sjw.core.monkeysphone.ui.screen.comparesangdam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.valvoria.response.ValvoriaDetailDataResponse;
import app.valvoria.response.ValvoriaDetailDatasResponse;

import java.util.ArrayList;

/**
 * Trims the installment-month list from the server's model detail, then shows the picker.
 */
class ModeDetailCallback implements Callback {

    final ArrayList list;
    final int position;
    final ButtonClickHandler parent;

    ModeDetailCallback(ButtonClickHandler buttonClickHandler, ArrayList arrayList, int i) {
        this.parent = buttonClickHandler;
        this.list = arrayList;
        this.position = i;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // failures are ignored; no picker is shown
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An empty list shows no picker, the same as a failure.
        // An error status has no body and shows no picker either.
        if (response.body() == null) return;
        if (((ValvoriaDetailDatasResponse) response.body()).getList().size() > 0) {
            // Unless the model allows 48 months, the first entry is removed, so the month arrays
            // are expected to list the 48-month option first.
            if (!((ValvoriaDetailDataResponse) ((ValvoriaDetailDatasResponse) response.body()).getList().get(0)).getMdIsHalbuMonth48().equals("Y")) {
                list.remove(0);
            }
            ButtonClickHandler.showPickerFromCallback(parent, list, position);
        }
    }
}
