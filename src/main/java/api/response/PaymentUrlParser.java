/*
 * Fetches a server-provided page address for one payment action and opens it in a browser-style
 * view intent with the user's stored credentials added as query parameters. The constructor picks
 * the request URL from the action. parse2 turns the JSON reply into a ResultData whose pages field
 * holds either the address or an error message. openCustomerCenter builds an anonymous subclass
 * whose onResult reads that ResultData, appends the parameters and starts the activity.
 */
package api.response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.monkeysphone.R;
import app.util2.AppUtils;
import app.util2.LabelProvider;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaymentUrlParser extends BaseApiClient {
	
	public PaymentUrlParser(Context context, PaymentAction action) {
		super(context);
		setUrl(LabelProvider.paymentLabel(context, action));
	}
	
	public enum PaymentAction {
		PAY, UPDATE, ETC
	}
	
	  public static void openCustomerCenter(final Activity activity, int carrierIdx, final boolean isMain) {
			new PaymentUrlParser(activity, PaymentAction.PAY){
				@Override
				public void onResult(final int resultCode, ResultData data) {
					// parse2 sets "Y" only when the server's result was "Y", and in that case
					// pages holds the SUB_URL value rather than a message.
					if(data.getResultCode().equals("Y")){
						String mainUrl = data.getPages();
						StringBuilder param = new StringBuilder();
						
						String searchFlag = activity.getResources().getString(R.string.clink_cp);
						// The stored password parameter is appended first, and only when the
						// server flags it with "<flag>=Y" inside the returned address.
						if(data.getPages().contains(searchFlag + "=Y")) {
							param.append("&" + activity.getResources().getString(R.string.clink_work_key) + "=" + PrefStore.getPref(activity, "mPass"));
						}

						// The separator depends on whether the address already has a query. For
						// example, "a/b" gets "?<id key>=<mail>", and "a/b?x=1" gets "&<id
						// key>=<mail>".
						if(!mainUrl.contains("?")){
							param.append("?");
						}
						else{
							param.append("&");
						}
						param.append(activity.getResources().getString(R.string.clink_user_id) + "=" + PrefStore.getPref(activity, "mMail"));
						
						try {
							Intent intent = AppUtils.createViewIntent(mainUrl + param.toString());
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// On the main screen the current activity is closed after launching,
							// so back navigation does not return to it.
							if(isMain){
								activity.startActivity(intent);
								activity.finish();
							}
							else{
								activity.startActivity(intent);
							}
						} catch (Exception e) {
							ToastUtil.showToast(activity, "고객센터 또는 카페로 문의해주세요.");
							e.printStackTrace();
						}
						
					}
					else{
						ToastUtil.showToast(activity, "고객센터 또는 카페로 문의해주세요");
					}
				}
			}.request(true, true);

	  }
	  

		@Override
		public ResultData parse2(String json) {
			ResultData result = new ResultData();

			String resultCode = "N";
			String msg = "";
			
			try {
				JSONObject mainObj = new JSONObject(json);
				String code = mainObj.getString("result");
				// The key read depends on the code: success carries the address in SUB_URL, and
				// any other code carries a message.
				msg = mainObj.getString(code.equals("Y") ? "SUB_URL" : "message");
				// The code is assigned only after both reads succeed, so a missing key leaves the
				// result as "N".
				resultCode = code;
				
	
			} catch (JSONException e) {
				e.printStackTrace();
				msg = "메세지 파싱 실패";
			} catch (NullPointerException e) {
				msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
			}
	
			result.setResultCode(resultCode);
			result.setPages(msg);

			return result;
		}

}
