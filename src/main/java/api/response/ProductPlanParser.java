/*
 * Lists, saves or loads carrier plan pairings, each holding up to two carriers and a 4G and 5G
 * plan id, using the mode fixed at construction to choose both the URL and how the reply is read.
 * LIST builds one CarrierPlan per server entry. SAVE just echoes result and message. LOAD builds
 * exactly one CarrierPlan from the first entry. A reply that does not fit the mode is re-read as
 * an error, and an unreadable one escapes as an unchecked JSONException.
 */
package api.response;

import android.content.Context;

import app.carrier.Carrier;
import plan.CarrierPlan;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductPlanParser extends BaseApiClient {

	private final PlanMode mode;

	public enum PlanMode { LIST, SAVE, LOAD }

	public ProductPlanParser(Context ctx, PlanMode mode) {
		super(ctx);
		this.mode = mode;
		setUrl(LabelProvider.priceLabel(ctx, mode));
	}

	@Override
	public ResultData parse2(String json) {
		ResultData result = new ResultData();

		String resultCode = "N";
		String msg = "";
		ArrayList<CarrierPlan> list = null;

		try {			
			JSONObject mainObj = new JSONObject(json);
			
			Carrier[] carrierList;
			String planIdx4G, planIdx5G;
			String plan4GTitle, plan5GTitle;
			JSONArray listArray;
			CarrierPlan carrierPlan;

			switch (this.mode) {

				case LIST:

					JSONArray planArray = mainObj.getJSONArray("LIST");
					list = new ArrayList<CarrierPlan>();
					for(int i=0; i<planArray.length(); i++){
						JSONObject obj = planArray.getJSONObject(i);
						// carriersForCode is indexed at 0 and 1, so it must return at least two
						// elements, and the second may be passed as null.
						carrierList = Carrier.carriersForCode(obj.getString("MCDP_tk_idx"));
						planIdx4G = obj.getString("MCDP_p_idx_4G");
						planIdx5G = obj.getString("MCDP_p_idx_5G");
						plan4GTitle = obj.getString("MCDP_p_plan_name_4G");
						plan5GTitle = obj.getString("MCDP_p_plan_name_5G");
						// A plan id of "0" means no plan for that network and is stored as "".
						carrierPlan = new CarrierPlan(
								carrierList[0],
								carrierList[1],
								planIdx4G.equals("0") ? "" : planIdx4G,
								plan4GTitle,
								planIdx5G.equals("0") ? "" : planIdx5G,
								plan5GTitle);
						list.add(carrierPlan);
					}

					msg = "";
					resultCode = "Y";
					break;

				case SAVE:

					resultCode = mainObj.getString("result");
					msg = mainObj.getString("message");

					break;

				case LOAD:

					list = new ArrayList<CarrierPlan>();
					listArray = mainObj.getJSONArray("LIST");

					CarrierPlan mainPlan;
					// Only the first entry is used. An empty list yields a blank plan, so LOAD
					// always returns exactly one item.
					if(listArray.length()>0){
						JSONObject itemObj = listArray.getJSONObject(0);
						planIdx4G = itemObj.getString("MCDP_p_idx_4G");
						planIdx5G = itemObj.getString("MCDP_p_idx_5G");
						mainPlan = new CarrierPlan(Carrier.ETC, null,
								planIdx4G.equals("0") ? "" : planIdx4G,
								"",
								planIdx5G.equals("0") ? "" : planIdx5G,
								"");
					}else{
						mainPlan = new CarrierPlan(Carrier.ETC, null, "", "", "", "");
					}
					list.add(mainPlan);
					// LOAD leaves the result code at "N" even on success, so callers must read the
					// item rather than the code.
					msg = "N";
					break;
			}


		} catch (JSONException e) {
			e.printStackTrace();
			try {
				// The reply is re-read as an error object. If even that fails, the JSONException
				// is rethrown undeclared and parse2 does not return.
				JSONObject mainObj = new JSONObject(json);
				resultCode = mainObj.getString("result");
				msg = mainObj.getString("message");
			} catch (JSONException e1) {
				// sneakyThrow never returns, and the throw here only satisfies the compiler's need
				// for a thrown expression.
				throw sneakyThrow(e1);
			}
		}
		catch (NullPointerException e) {
			e.printStackTrace();
			msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
		}

		result.setResultCode(resultCode);
		result.setPages(msg);
		result.setItems(list);



		return result;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast checks nothing and the original checked exception propagates as
		// is.
		throw (T) thrown;
	}
}
