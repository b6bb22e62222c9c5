/*
 * Parses plan search replies into display items, with the mode fixed at construction deciding the
 * input shape. SEARCH expects an object whose LIST holds carrier groups. Each group's nested
 * arrays of quotes are flattened into one PlanGroup per carrier pair. SEARCH_SETTING_DALMELIN
 * expects a top-level array of plans and yields one PlanInfo each. Numeric fields default to 0
 * through getIntOrZero, and failures fall back to the server's message.
 */
package api.response;

import android.content.Context;

import app.api3.PlanTypeMapper;
import app.carrier.Carrier;
import app.plan4.DeviceType;
import app.plan4.PlanGroup;
import app.plan4.PlanInfo;
import app.plan4.Quote;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SearchResultParser extends BaseApiClient {
	
	public enum SearchMode {
		SEARCH, SEARCH_SETTING_DALMELIN
	}

	public enum PlanPriceMode {
		HIGH, LOW, MANUAL
	}

	public SearchResultParser(Context context, SearchMode mode) {
		super(context, LabelProvider.listSaveLabel(context, mode));
		this.mode = mode;
	}
	
	SearchMode mode;
	
	/**
	 * Missing, null or non-numeric values give 0, and org.json also accepts a numeric string here.
	 */
	private int getIntOrZero(JSONObject obj, String key){		
		try {
			return obj.getInt(key);
		} catch (Exception e) {
			return 0;
		}
	}
	
	private Quote parsePlan(JSONObject obj) throws JSONException {
		String mkIdx = obj.getString("MK_idx");
		String mdIdx = obj.getString("MD_idx");
		String mpIdx = obj.getString("PS_idx");
		String makerName = obj.getString("PS_name");
		// A null model becomes "", while a missing key still throws.
		String modelName = obj.isNull("MD_model")? "" : obj.getString("MD_model");
		// optString supplies "" for absent type keys, so mapping always receives two strings.
		DeviceType mdType = DeviceType.fromCode(PlanTypeMapper.map(obj.optString("MD_type", ""), obj.optString("PT_type", "")));
		int mdPrice = getIntOrZero(obj, "MD_release_price");
		int tdPrice = getIntOrZero(obj, "TD_open_subsidy");
		int tdSecPrice = getIntOrZero(obj, "TD_open_subsidy_sec");
		int tdNewPrice = getIntOrZero(obj, "TD_open_subsidy_new");
		int jehuPrice = getIntOrZero(obj, "P_plan_price_choice25");
		int price24month = getIntOrZero(obj, "P_plan_price_24month");
		
		String pIdx = obj.getString("P_idx");
		String pName = obj.getString("P_plan_name");
		int pPrice = getIntOrZero(obj, "P_plan_price");
		int promoGongsiPrice = getIntOrZero(obj, "promoGongsiPrice");
		int promoChoicePrice = getIntOrZero(obj, "promoChoicePrice");
		return new Quote(
				mkIdx,
				mdIdx, 
				mpIdx,
				makerName,
				modelName,
				mdType,
				mdPrice, 
				tdPrice, 
				tdSecPrice,
				tdNewPrice,
				jehuPrice, 
				price24month,
				pIdx, 
				pName,
				pPrice,
				promoGongsiPrice,
				promoChoicePrice);
	}
	
	private PlanGroup parseSearchGroup(JSONObject obj) throws JSONException {
		// Index 0 is the carrier and index 1 the plan carrier, so the returned array needs at
		// least two elements.
		Carrier[] carrierList = Carrier.carriersForCode(obj.getString("tk_idx"));
		Carrier carrier = carrierList[0];
		Carrier planCarrier = carrierList[1];
		PlanInfo carrierInfo = new PlanInfo(carrier ,planCarrier);
		ArrayList<Quote> planList = new ArrayList<Quote>();
		JSONArray listArray = obj.getJSONArray("LIST");
		for(int i=0; i<listArray.length(); i++){
			// LIST is an array of arrays. The inner grouping is discarded and all quotes are
			// appended in order to one flat list.
			JSONArray groupArray = listArray.getJSONArray(i);
			for(int j=0; j<groupArray.length(); j++){
				Quote p = parsePlan(groupArray.getJSONObject(j));
				planList.add(p);
			}
		}
		return new PlanGroup(carrierInfo, planList);
	}
	

	@Override
	public ResultData parse2(String json){

		ResultData result = new ResultData();

		String resultCode = "N";
		String msg = "";
		// Items hold PlanGroup objects in SEARCH mode and PlanInfo objects in the other mode, so
		// callers must cast by mode.
		ArrayList<Object> items = null;
		PlanInfo planInfo;
		try {
			if(this.mode==SearchMode.SEARCH){
				JSONObject mainObj = new JSONObject(json);
				JSONArray groupJsonList = mainObj.getJSONArray("LIST");
				
				items = new ArrayList<Object>();
				PlanGroup planGroup;
				for (int i = 0; i < groupJsonList.length(); i++) {
					planGroup = parseSearchGroup(groupJsonList.getJSONObject(i));
					items.add(planGroup);
				}
			}
			else if(this.mode==SearchMode.SEARCH_SETTING_DALMELIN){

				JSONArray array = new JSONArray(json);
				items = new ArrayList<Object>();

				JSONObject planObj;
				Carrier[] carrierList;
				Carrier carrier, planCarrier;
				for (int i = 0; i < array.length(); i++) {
					planObj = array.getJSONObject(i);
					carrierList = Carrier.carriersForCode(planObj.getString("tk_idx"));
					carrier = carrierList[0];
					planCarrier = carrierList[1];

					planInfo = new PlanInfo(carrier, planCarrier);
					int jigwonPrice = getIntOrZero(planObj, "P_plan_price");
					planInfo.set(
							planObj.getString("P_idx"),
							planObj.getString("P_plan_name"),
							planObj.getString("P_tel"), 
							planObj.getString("P_sms"), 
							planObj.getString("P_lte"),
							DeviceType.fromCode(PlanTypeMapper.map(planObj.optString("P_type", ""), planObj.optString("PT_type", ""))),
							jigwonPrice,
							false);
					items.add(planInfo);
				}
			}

			// Reached only when every entry parsed, in either mode.
			resultCode = "Y";
		} catch (JSONException e) {
			e.printStackTrace();
			// The fixed text is kept only if the reply has no readable message. The code stays
			// "N", and any items parsed before the failure are still returned.
			msg = "메세지 파싱 실패";
			try{
				msg = new JSONObject(json).getString("message");
			}catch (JSONException err){}catch(NullPointerException err){}

		}
		catch (NullPointerException e) {
			// A null reply ends here, giving the connection-failure text.
			msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
		}

		result.setResultCode(resultCode);
		result.setPages(msg);
		result.setItems(items);

		return result;
	}

}
