/*
 * Fetches the app's two legal texts and returns them as a two-item list in fixed order, with the
 * terms first and the privacy policy second. The result is "Y" only if both keys were read.
 */
package api.response;

import android.content.Context;

import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TermsParser extends BaseApiClient {
	
	public TermsParser(Context ctx) {
		super(ctx, LabelProvider.getUpdateTitle(ctx));
	}
	
	@Override
	public ResultData parse2(String json){

		ResultData result = new ResultData();

		String resultCode = "N";
		String msg = "";
		ArrayList<String> list = null;
		String str = "";
		
		try {
			JSONObject mainObj = new JSONObject(json);
			
			list = new ArrayList<String>();
			
			// 이용약관
			str = mainObj.getString("AI_terms");
			list.add(str);
			
			// 개인 정보취급방침
			str = mainObj.getString("AI_personal");
			list.add(str);
			
			resultCode = "Y";
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
		}
		
		result.setResultCode(resultCode);
		result.setPages(msg);
		result.setItems(list);
		
		return result;
	}

}
