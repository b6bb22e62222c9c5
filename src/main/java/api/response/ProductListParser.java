/*
 * Converts server JSON about rental/billing products into BillingManager items, in a shape chosen
 * by the mode given at construction. LIST reads an array of products plus a BASE_SELECT message.
 * DETAIL_DATA reads one product object. The remaining mode reads only a result/message pair.
 * parseProduct maps each product object field by field, including nested explanation, notice,
 * monthly-discount and guide lists, and stamps every guide entry with the carrier key built in the
 * constructor. If the structured read fails, parse2 falls back to reading the reply as a
 * result/message error.
 */
package api.response;

import android.content.Context;

import app.carrier.Carrier;
import app.plan4.DiscountType;
import app.plan4.MediaItem;
import app.plan4.PlanItem;
import app.rental2.BillingManager;
import app.rental2.RentalInfo;
import app.rental2.RentalType;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductListParser extends BaseApiClient {

	ProductQueryMode mode;
	/**
	 * This initial value never survives construction, because the constructor always overwrites
	 * it, possibly with "".
	 */
	private String carrierKey = Carrier.SKT.getCode();
	
	public enum ProductQueryMode {
		LIST, DETAIL_DATA, CHECK_VALVORIA;
	}
	
	public ProductListParser(Context ctx, ProductQueryMode mode, Carrier idx1, Carrier idx2) {
		super(ctx, LabelProvider.valvoriaLabel(ctx, mode));
		this.mode = mode;
		
		// With both carriers the key joins the two codes with an underscore, for example "A" and
		// "B" give "A_B". A null first carrier gives "" even if the second is set.
		String carrierKey = "";
	    if(idx1 != null){
		    if(idx2 != null) carrierKey = idx1.getCode() + "_" + idx2.getCode();
		    else carrierKey = idx1.getCode();
	    }
	    this.carrierKey = carrierKey;
	}

	@Override
	public ResultData parse2(String json) {
		ResultData result = new ResultData();

		String resultCode = "N";
		String msg = "";
		ArrayList<BillingManager> list = null;

		try {			
			JSONObject mainObj = new JSONObject(json);
			// The list is created only after the text parses as JSON, so unparseable input leaves
			// items null.
			list = new ArrayList<BillingManager>();
			
			JSONArray listArray;
			if(this.mode==ProductQueryMode.LIST){
				listArray = mainObj.getJSONArray("LIST");
				for(int i=0; i<listArray.length(); i++){
					list.add(parseProduct(listArray.getJSONObject(i)));
				}
				msg = mainObj.getString("BASE_SELECT");
				// "Y" is set only after every product and BASE_SELECT were read. A missing field
				// in any product skips this and goes to the fallback below.
				resultCode = "Y";
			}
			else if(this.mode==ProductQueryMode.DETAIL_DATA){
				list.add(parseProduct(mainObj.getJSONObject("LIST")));
				resultCode = "Y";
			}
			else {
				String code = mainObj.getString("result");
				msg = mainObj.getString("message");
				resultCode = code;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			try {
				JSONObject mainObj = new JSONObject(json);
				String code = mainObj.getString("result");
				msg = mainObj.getString("message");
				resultCode = code;
			}catch (JSONException e1){
				e1.printStackTrace();
				msg = "메세지 파싱 실패";
			}
		} catch (NullPointerException e) {
			msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
		}

		result.setResultCode(resultCode);
		result.setPages(msg);
		result.setItems(list);

		return result;
	}
	
	/**
	 * Returns 0 for null, empty, non-numeric or out-of-int-range text, for example "1,000" gives
	 * 0.
	 */
	protected int parseIntOrZero(String value){
		try{
			return Integer.parseInt(value);
		}catch (Exception e){
			return 0;
		}
	}

		
	protected BillingManager parseProduct(JSONObject itemObj) throws JSONException{
		BillingManager item = new BillingManager();
		String key;
		
		item.setCode(itemObj.getString("RD_idx"));
		item.setTitle(itemObj.getString("RD_title"));

		// isNull is true both for a missing key and for JSON null, so the subtitle is left unset
		// in either case.
		if(!itemObj.isNull("RD_simpleTitle")) {
			item.setSubtitle(itemObj.getString("RD_simpleTitle"));
		}
		RentalType type = RentalType.TYPE_NULL;
		// Only a missing category key keeps TYPE_NULL, and what fromLabel does with an unknown
		// label depends on RentalType.
		try{
            type = RentalType.fromLabel(itemObj.getString("RD_category"));
		}catch(JSONException e){}
		item.setType(type);

        item.setPrice(parseIntOrZero(itemObj.getString("RD_discount")));
		BillingManager.PriceKind priceKind = BillingManager.PriceKind.PRICE;
		// A missing key leaves PRICE. Otherwise the text is looked up by exact PriceKind constant
		// name.
		try {
            priceKind = BillingManager.PriceKind.valueOf(itemObj.getString("RD_kind_discount"));
        }catch (JSONException e){}
		item.setPriceType(priceKind);
		
		item.setOrder(parseIntOrZero(itemObj.getString("RD_keepMonth")));


		key = itemObj.getString("ins_idx");
		// An id of "0" means no linked entry and is stored as a null hint.
		if(key.equals("0")) key = null;

		item.setHint(key);
		item.setTag(itemObj.getString("fd_option_num"));
		
		key = itemObj.getString("RD_isOpenSubsidy");
		item.setEnabled(key.equals("Y"));
		
		key = itemObj.getString("RD_isPriceChoice");
		item.setSelected(key.equals("Y"));
				
		item.setIconUrl(AppUtils.resolveUrl(getContext(), itemObj.getString("RD_subImg_path")));
		

		
		// monthList is required, and a missing key aborts the whole product with a JSONException.
		JSONArray basicArray = itemObj.getJSONArray("monthList");
		int[] months = new int[basicArray.length()];
		for(int i=0; i<months.length; i++){
			months[i] = parseIntOrZero(basicArray.getString(i));
		}

		item.setIds(months);
		int baseSelectMonth = parseIntOrZero(itemObj.getString("RD_baseSelectMonth"));
		// A base month of 0 or unparsable text falls back to the first listed month. For example,
		// "" with ["12","24"] gives 12.
		baseSelectMonth = baseSelectMonth!=0 ? baseSelectMonth : months[0];
		item.setIndex(baseSelectMonth);
				

		item.setCount(parseIntOrZero(itemObj.getString("RD_compensation")));

		// Rank and index both hold the same resolved base month.
		item.setRank(baseSelectMonth);

		item.setImageUrl(AppUtils.resolveUrl(getContext(), itemObj.getString("RD_formImg_path")));
		
		if(!itemObj.isNull("explainList")) {
			JSONArray explainArray = itemObj.getJSONArray("explainList");
			RentalInfo[] explains = new RentalInfo[explainArray.length()];
			for (int i = 0; i < explains.length; i++) {
				RentalInfo explain = new RentalInfo();
				// Entries may be objects or plain strings. If getJSONObject fails on a string, the
				// outer catch stores the raw string as the note with mode ALWAYS.
				try {
					explain.setNote(explainArray.getJSONObject(i).getString("RE_explain"));
					// A missing or unrecognised condition inside an object entry defaults to
					// ALWAYS.
					try {
						RentalInfo.PayMode condition = RentalInfo.PayMode.valueOf(explainArray.getJSONObject(i).getString("RE_condition"));
						explain.setMode(condition);
					} catch (Exception e) {
						explain.setMode(RentalInfo.PayMode.ALWAYS);
					}
				} catch (Exception e) {
					explain.setNote(explainArray.getString(i));
					explain.setMode(RentalInfo.PayMode.ALWAYS);
				}

				explains[i] = explain;
			}
			item.setOptions(explains);
		}

		item.setTagLabel(itemObj.getString("RD_joinMonth"));
		

		item.setMinCount(parseIntOrZero(itemObj.getString("RD_pssb_minPrice")));
		item.setMaxCount(parseIntOrZero(itemObj.getString("RD_pssb_maxPrice")));
		
		item.setOriginalPrice(parseIntOrZero(itemObj.getString("RD_basic_price")));
		item.setBadge(itemObj.getString("RD_rate_discount"));
		
		item.setDetail(itemObj.getString("RD_period_text"));
		item.setSummary(itemObj.getString("RD_period_after_text"));

		item.setText(itemObj.getString("RD_simple_product_content"));
		item.setNote(itemObj.getString("RD_program_benefits"));
		item.setLabel(itemObj.getString("RD_benefits_summary"));
		item.setVisible(!itemObj.getString("RD_type").equals("N"));

		// Unlike explanations, notice entries must be objects, because a string entry throws out
		// of parseProduct.
		if(!itemObj.isNull("noticeList")) {
			JSONArray noticeArray = itemObj.getJSONArray("noticeList");
			RentalInfo[] noticeList = new RentalInfo[noticeArray.length()];
			RentalInfo pssb;
			for(int i=0; i<noticeList.length; i++){
				pssb = new RentalInfo();
				pssb.setNote(noticeArray.getJSONObject(i).getString("RN_notice"));
				try {
					pssb.setMode(RentalInfo.PayMode.valueOf(noticeArray.getJSONObject(i).getString("RN_condition")));
				} catch (Exception e) {
					pssb.setMode(RentalInfo.PayMode.ALWAYS);
				}

				noticeList[i] = pssb;
			}
			item.setExtraOptions(noticeList);
		}
		
		//월별 할인금액, 금액기준 조건
		try{
			if(!itemObj.isNull("monthPriceList")){
				JSONArray monthPriceListArray = itemObj.getJSONArray("monthPriceList");
				// The array is one slot longer than the server list, and the extra last slot holds
				// a base-fee summary entry.
				MediaItem[] monthPriceList = new MediaItem[monthPriceListArray.length() + 1];
				MediaItem monthPrice;
				
				// The loop runs one extra pass (i == length) to build that summary after all real
				// entries are filled.
				for(int i=0; i<=monthPriceListArray.length(); i++){
					if(i==monthPriceListArray.length()){
						monthPrice = new MediaItem();
						monthPrice.setTitle("기본 이용료");
						for(int j=0; j<monthPriceListArray.length(); j++)	{
							// The summary's width becomes -1 if any entry's condition price is -1.
							// For example, widths [30000, -1] give a summary width of -1.
							if(monthPriceList[j].getWidth()==-1){
								monthPrice.setWidth(-1);
								break;
							}
						}
						monthPriceList[monthPriceListArray.length()] = monthPrice;
						item.setDiscounts(monthPriceList);
						// This is the last index, so continue simply ends the loop.
						continue;
					}

					monthPrice = new MediaItem();
					JSONObject monthPriceObj = monthPriceListArray.getJSONObject(i);
					monthPrice.setTitle(monthPriceObj.getString("RMP_condition"));
					monthPrice.setHeight(parseIntOrZero(monthPriceObj.getString("RMP_monthPrice")));
					monthPrice.setPayload(DiscountType.parse(monthPriceObj.getString("RMP_kind_monthPrice")));
					monthPrice.setWidth(parseIntOrZero(monthPriceObj.getString("RMP_conditionPrice")));
					monthPriceList[i] = monthPrice;

				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		
		//대리점상담 결과안내서
		JSONArray guideBookListArray = itemObj.getJSONArray("guideBookList");
    	PlanItem[] guideBookList = new PlanItem[guideBookListArray.length()];
    	JSONObject guideObj;
    	for(int i=0; i<guideBookListArray.length(); i++){
    		guideObj = guideBookListArray.getJSONObject(i);
    		
    		PlanItem guide = new PlanItem(guideObj.getString("PSJG_idx"), guideObj.getString("PSJG_item"), guideObj.getString("PSJG_guide_img_path"), true);
    		guide.setState(1);

			// Every guide entry carries the constructor's carrier key in its note.
			guide.setNote(this.carrierKey);
			guideBookList[i] = guide;
    	}
    	item.setExtras(guideBookList);
		
		
		return item;
	}
	

}
