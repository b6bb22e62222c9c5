/*
 * Turns a JSON response body into a ResultData whose item list depends on the mode fixed at
 * construction: UsageInfo rows for a plan list, a single PlanDetail built from the first array
 * element, or ServiceInfo2 rows for groups. The constructor stores the mode and the subsidy flag,
 * which also choose the label handed to the base class, and parse2 reads both on every call. Every
 * mode reads the "LIST" array. On a JSON failure, parse2 tries to read a server-supplied code and
 * message from the body instead. A NullPointerException is reported as a connection failure.
 */
package api.response;

import android.content.Context;

import app.api3.PlanTypeMapper;
import app.plan4.AgeGroup;
import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.ServiceInfo2;
import app.plan4.UsageInfo;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PlanResponseParser extends BaseApiClient{
	/**
	 * Selects which branch of parse2 runs and so which object type fills the item list.
	 */
	public enum ListMode{
		DALMELIN_LIST,
		DALMELIN_VIEW,
		GROUP_LIST
	}
	ListMode mode;
	/**
	 * When true, the detail view leaves all six subsidy fees and the extra info unset.
	 */
	boolean skipSubsidy;

	public PlanResponseParser(Context context,ListMode mode,boolean skipSubsidy){
		// The label is derived from the same mode and flag before they are stored, because the
		// super call must come first.
		super(context, LabelProvider.dalmelinLabel(context,mode,skipSubsidy));
		this.mode = mode;
		this.skipSubsidy = skipSubsidy;		
	}

	private String optStringOrEmpty(JSONObject object, String fieldName) {
		// Absent keys and JSON null both yield "", so a null value never reaches callers as text.
		return object.isNull(fieldName) ? "" : object.optString(fieldName, "");
	}

	/**
	 * Empty input gives 0; otherwise Integer.parseInt is tried first, and only on failure the
	 * AppUtils fallback, whose -1 is read as failure and mapped to 0, while a literal "-1" still
	 * parses to -1.
	 */
	private int parseIntOrZero(String value) {
		if (AppUtils.isEmpty(value)) {
			return 0;
		}

		try {
			return Integer.parseInt(value);
		} catch (Exception ignored) {
			int parsed = AppUtils.parseIntOrDefault(value);
			return parsed == -1 ? 0 : parsed;
		}
	}

    
	@Override
	public ResultData parse2(String responseBody){
		JSONObject json = null;
		JSONArray elements = null;
		ResultData resultData = new ResultData();
		JSONObject elementJson = null;
		// Stays "N" unless items are built, or unless the error path reads a code from the body.
		String resultCd = "N";
		String errorMsg = "";
		ArrayList<Object> result = null;
		
		try {
			json = new JSONObject(responseBody);
			
			// getString throws on a missing key, so one incomplete element aborts the whole parse
			// and not just that row.
			if(mode == ListMode.DALMELIN_LIST){
				result = new ArrayList<>();

				elements = json.getJSONArray("LIST");
				for(int i = 0 ; i < elements.length(); i++){
					elementJson = elements.getJSONObject(i);
					UsageInfo planItem = new UsageInfo();
					planItem.setTitle(elementJson.getString("P_idx"));
					planItem.setNote(elementJson.getString("pg_idx"));
					planItem.setWarning(elementJson.getString("PG_name"));
					planItem.setSubtitle(elementJson.getString("P_plan_name"));
					planItem.setCallUsage(elementJson.getString("P_tel"));
					planItem.setSmsUsage(elementJson.getString("P_sms"));
					planItem.setDataUsage(elementJson.getString("P_lte"));
					// Relies on the subtitle being set just above; the flag is true when the plan
					// name contains either Korean keyword.
					planItem.setUnlimited(planItem.getSubtitle().contains("맞춤형") || planItem.getSubtitle().contains("선택형"));
					try{
						// Any failure in mapping or lookup falls back to PHONE4G instead of
						// failing the row.
						planItem.setNetworkType(DeviceType.fromCode(PlanTypeMapper.map(
								elementJson.optString("P_type", ""),
								elementJson.optString("PT_type", ""))));
					}catch(Exception e){
						planItem.setNetworkType(DeviceType.PHONE4G);
					}
					try{
						// valueOf needs the exact enum constant name, so an unknown, differently
						// cased or missing value gives NONE.
						planItem.setPlanType(AgeGroup.valueOf(elementJson.getString("P_logAgeType")));
					}catch(Exception e){
						planItem.setPlanType(AgeGroup.NONE);
					}
					String price = elementJson.getString("P_plan_price");
					// An empty price gives 0; any other text goes straight to Integer.parseInt,
					// not to the lenient helper.
					planItem.setCount(AppUtils.isEmpty(price) ? 0 : Integer.parseInt(price));

					// a missing or non-numeric order falls back to 0
					int order = 0;
					try{
						order = Integer.parseInt(elementJson.getString("P_order"));
					}catch(Exception e){
					}
					planItem.setLimit(order);
					result.add(planItem);
				}
			}else if(mode == ListMode.DALMELIN_VIEW){
				result = new ArrayList<>();
				elements = json.getJSONArray("LIST");
				if (elements.length() > 0) {
					elementJson = elements.getJSONObject(0);
					PlanDetail resultData2 = new PlanDetail();

					if(!skipSubsidy){
						// This first fee has no isNull guard, so a missing key throws, while the
						// next five give 0 for absent or null values.
						resultData2.setFeeStandard(parseIntOrZero(elementJson.getString("TD_open_subsidy")));
						resultData2.setFeeMnpNew(elementJson.isNull("TD_open_subsidy_sec") ? 0 : parseIntOrZero(elementJson.getString("TD_open_subsidy_sec")));
						resultData2.setFeeNewSub(elementJson.isNull("TD_open_subsidy_new") ? 0 : parseIntOrZero(elementJson.getString("TD_open_subsidy_new")));

						resultData2.setFeeRetained(elementJson.isNull("TD_open_subsidy2") ? 0 : parseIntOrZero(elementJson.getString("TD_open_subsidy2")));
						resultData2.setFeeMnpRetained(elementJson.isNull("TD_open_subsidy_sec2") ? 0 : parseIntOrZero(elementJson.getString("TD_open_subsidy_sec2")));
						resultData2.setFeeNewRetained(elementJson.isNull("TD_open_subsidy_new2") ? 0 : parseIntOrZero(elementJson.getString("TD_open_subsidy_new2")));
						
						resultData2.setExtraInfo(elementJson.getString("MD_gongsi_date"));					
					}
					
					
					// A missing short notice is only logged, and the rest of the detail is still
					// filled in.
					try{
						resultData2.setNoticeText(elementJson.getString("P_info_simple"));
					}catch (Exception e) {
						e.printStackTrace();
					}

					resultData2.setTitle(elementJson.getString("P_idx"));
					// Unlike list mode, no default is applied when the type cannot be mapped.
					resultData2.setNetworkType(DeviceType.fromCode(PlanTypeMapper.map(
						elementJson.optString("P_type", ""),
						elementJson.optString("PT_type", ""))));
					try{
						resultData2.setPlanType(AgeGroup.valueOf(elementJson.getString("P_logAgeType")));
					}catch(Exception e){
						resultData2.setPlanType(AgeGroup.NONE);
					}
					resultData2.setNote(elementJson.getString("pg_idx"));
					resultData2.setWarning(elementJson.getString("PG_name"));
					
					try{
						// True only on an exact match with the Korean marker; a missing field
						// gives false.
						resultData2.setFlagged(elementJson.getString("P_pure_type").equals("순액"));
					}catch(Exception e){
						e.printStackTrace();
						resultData2.setFlagged(false);
					}
					
					resultData2.setSubtitle(elementJson.getString("P_plan_name"));
					resultData2.setCount(parseIntOrZero(elementJson.getString("P_plan_price")));
					resultData2.setDataUsage(elementJson.getString("P_lte"));
					resultData2.setFootnote(optStringOrEmpty(elementJson, "P_lte_sub"));
					resultData2.setSmsUsage(elementJson.getString("P_sms"));
					resultData2.setSubCaption(optStringOrEmpty(elementJson, "P_sms_sub"));
					resultData2.setCaption(optStringOrEmpty(elementJson, "P_tel_sub"));
					
					// strip the wireless labels from the call allowance text
					String temp=elementJson.getString("P_tel");
					
					// Example: "무선 200" loses the marker to become " 200", the first space is at
					// index 0, and substring(1) gives "200"; with no space, indexOf returns -1 and
					// substring(0) keeps the whole text.
					if(temp.contains("무선")) {
						temp=temp.replace("무선", "");
						temp=temp.substring(temp.indexOf(" ")+1);
					}
					if(temp.contains("유무선")) {
						temp=temp.replace("유무선","");
						if(temp.contains(" ")) {
							temp=temp.substring(temp.indexOf(" ")+1);
						}
					}

					resultData2.setCallUsage(temp);
					
					resultData2.setUnlimited(resultData2.getSubtitle().contains("맞춤형") || resultData2.getSubtitle().contains("선택형"));
					
					// Each period price goes through the lenient parser, but a missing key still
					// throws from getString.
					resultData2.setPrice12(parseIntOrZero(elementJson.getString("P_plan_price_12month")));
					resultData2.setPrice24(parseIntOrZero(elementJson.getString("P_plan_price_24month")));
					resultData2.setPrice30(parseIntOrZero(elementJson.getString("P_plan_price_30month")));
					resultData2.setPrice36(parseIntOrZero(elementJson.getString("P_plan_price_36month")));
					resultData2.setDiscountBase(
						parseIntOrZero(elementJson.getString("P_plan_price_choice25")));
						
					resultData2.setSubtitle2(elementJson.getString("P_info"));
					resultData2.setBasePrice(parseIntOrZero(elementJson.getString("P_plan_realPrice")));

					resultData2.setExtraText(elementJson.getString("P_regi_date"));
					// a missing or non-numeric order falls back to 0
					int order = 0;
					try{
						order = Integer.parseInt(elementJson.getString("P_order"));
					}catch(Exception e){
					}
					resultData2.setLimit(order);
					
					result.add(resultData2);
				}
			}else if(mode == ListMode.GROUP_LIST){
				result = new ArrayList<>();
				elements = json.getJSONArray("LIST");
				for(int i = 0 ; i < elements.length(); i++){
					elementJson = elements.getJSONObject(i);
					ServiceInfo2 info = new ServiceInfo2();
					info.setCode(elementJson.getString("PG_idx"));
					info.setDescription(elementJson.getString("PG_name"));
					if (!elementJson.isNull("PG_order")){
						info.setRank(Integer.parseInt(elementJson.getString("PG_order")));
					}

					result.add(info);
				}
			}

			// Success means at least one item was built; a mode matching no branch leaves the list
			// null and the code "N".
			if (result != null && !result.isEmpty()) {
				resultCd = "Y";
			}
		} catch (JSONException e) {
			e.printStackTrace();
			errorMsg = "메세지 파싱 실패";
			try {
				json = new JSONObject(responseBody);
				resultCd = json.getString("result");
				errorMsg = json.getString("message");
			} catch (JSONException e1) {
				resultCd = "N";
			}
		}catch (NullPointerException e) {
			resultCd = "N";
			errorMsg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
		}
		// After a failure partway through a loop, items still holds the rows parsed before it,
		// alongside a non-"Y" code.
		resultData.setResultCode(resultCd);
		resultData.setMessage(errorMsg);
		resultData.setItems(result);
		
		return resultData;
	}

}
