package app.preset;

import android.content.Context;

import java.util.ArrayList;

import api.response.PlanListParser;
import api.response.ResultData;
import app.plan4.CouponInfo;

/**
 * Loads the saved favourites (presets) of one kind: the phone presets (isMobile, the "BMC" list) or
 * the wired ones ("BMCC"), through the PRESET_LIST request that SavedDataFragment and
 * SortListFragment use. One shared instance; each call is its own request.
 */
public class AllPreset {

    public static final AllPreset inst = new AllPreset();

    /** Receives the loaded presets (empty when the request failed) and the server's message. */
    public interface PresetListCallback {
        void onLoaded(ArrayList<CouponInfo> list, String message);
    }

    public void loadPresetList(Context context, boolean isMobile, PresetListCallback callback) {
        new PlanListParser(context, isMobile, PlanListParser.RequestType.PRESET_LIST) {
            @Override
            public void onResult(int id, ResultData rd) {
                ArrayList<CouponInfo> list = new ArrayList<>();
                // A failed request (result code other than "Y") hands on an empty list, as
                // SavedDataFragment shows an empty list then.
                if ("Y".equals(rd.getResultCode()) && rd.getItems() != null) {
                    for (Object item : rd.getItems()) {
                        list.add((CouponInfo) item);
                    }
                }
                callback.onLoaded(list, rd.getPages());
            }
        }.request(true, true);
    }
}
