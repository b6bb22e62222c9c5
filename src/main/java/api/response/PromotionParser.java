/*
 * Parses promotion replies into PromotionData items inside a ResultData. In list mode every LIST
 * element goes through parsePromotion; otherwise one object's index, title and price fill a single
 * PromotionData. Parsing runs inside a try that records either Unit or a kotlin Result failure,
 * and the code after it turns that into the result: success gives Y when at least one item was
 * built and N otherwise, while any thrown error gives N with a fixed message.
 */
package api.response;

import android.content.Context;

import app.promotion.model.BasicType;
import app.promotion.model.PromotionData;
import app.promotion.model.LordeLorConditionType;
import app.util2.LabelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PromotionParser extends BaseApiClient {

    /**
     * Set once in the constructor; picks list or single-view parsing and is passed to
     * LabelProvider.promotionLabel.
     */
    private final PromotionMode mode;

    public PromotionParser(Context context, PromotionMode mode) {
        super(context, LabelProvider.promotionLabel(context, mode));
        this.mode = mode;
    }

    @Override
    public ResultData parse2(String response) {
        String resultCode = "N";
        String successCode = "Y";
        String message = "";
        ResultData resultData = new ResultData();
        // Created before the try, so items added before a failure are still returned next to code
        // N.
        ArrayList items = new ArrayList();
        String listCode = "";
        Object result;
        try {
            JSONObject json = new JSONObject(response);
            if (this.mode == PromotionMode.MOB_PROMOTION_LIST) {
                JSONArray promotionArray = json.getJSONArray("LIST");
                int length = promotionArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject promotionJson = promotionArray.getJSONObject(i);
                    PromotionData promotion = parsePromotion(promotionJson);
                    if (promotion != null) {
                        items.add(promotion);
                    }
                }
            } else {
                // The price is added to the list returned by getDiscountList, so that list must
                // already exist after this constructor call.
                PromotionData promotionData = new PromotionData(null, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, 32767, null);
                promotionData.setIdx(json.getString("PC_idx"));
                promotionData.setName(json.getString("PC_title"));
                promotionData.getDiscountList().add(json.getString("PC_price"));
                items.add(promotionData);
            }
            // An empty LIST parses without error but still yields N.
            listCode = items.size() > 0 ? "Y" : "N";
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // Catching Throwable wraps every error, runtime ones included, into a Result failure
            // instead of letting it leave parse2.
            result = kotlin.ResultKt.createFailure(th);
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            successCode = listCode;
        }
        // With an exception present, resultCode stays N; without one, it takes listCode.
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;

        if (error != null) {
            error.printStackTrace();
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        } else {
            resultCode = successCode;
        }
        resultData.setResultCode(resultCode);
        resultData.setPages(message);
        resultData.setItems(items);
        return resultData;
    }

    /**
     * A missing required key throws JSONException, which in parse2 aborts the whole list. Enum
     * fields fall back instead: an unknown or missing select flag gives BasicType.NONE, the
     * discount condition gives ALWAYS and the type gives ALL.
     */
    protected PromotionData parsePromotion(JSONObject jObj) throws JSONException {
        String idx = jObj.getString("PP_idx");
        String title = jObj.getString("PP_title");
        String content = jObj.getString("PP_promo_content");
        String notice = jObj.getString("PP_promo_notice");
        String comment = jObj.getString("PP_promo_comment");
        BasicType basicType;
        try {
            String selectText = jObj.getString("PP_promo_isSelect");
            basicType = BasicType.valueOf(selectText);
        } catch (Exception unused) {
            basicType = BasicType.NONE;
        }
        LordeLorConditionType conditionType;
        try {
            String conditionText = jObj.getString("PP_promo_discount_condition");
            conditionType = LordeLorConditionType.valueOf(conditionText);
        } catch (Exception unused) {
            conditionType = LordeLorConditionType.ALWAYS;
        }
        // Penalty is true only for exactly Y.
        boolean penalty = kotlin.jvm.internal.Intrinsics.areEqual(jObj.getString("PP_penalty"), "Y");
        String priceText = jObj.getString("PP_price");
        // Prices split on commas, e.g. "1000,2000" becomes ["1000", "2000"]; an empty string gives
        // one empty entry, not an empty list.
        String[] prices = (String[]) ((Collection) kotlin.text.StringsKt.split(priceText, new String[]{","}, false, 0)).toArray(new String[0]);
        ArrayList<String> priceList = new ArrayList<>((Collection) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(prices, prices.length)));
        String promoConditionText = jObj.getString("PP_promo_condition");
        // Conditions split on underscores rather than commas, so "A_B" gives ["A", "B"].
        String[] promoConditions = (String[]) ((Collection) kotlin.text.StringsKt.split(promoConditionText, new String[]{"_"}, false, 0)).toArray(new String[0]);
        ArrayList<String> promoConditionList = new ArrayList<>((Collection) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(promoConditions, promoConditions.length)));
        String priceIdxText = jObj.getString("PP_promo_price_idx");
        String[] priceIndices = (String[]) ((Collection) kotlin.text.StringsKt.split(priceIdxText, new String[]{","}, false, 0)).toArray(new String[0]);
        ArrayList<String> priceIdxList = new ArrayList<>((Collection) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(priceIndices, priceIndices.length)));
        String discountTypeText = jObj.getString("PP_promo_discount_type");
        String[] discountTypes = (String[]) ((Collection) kotlin.text.StringsKt.split(discountTypeText, new String[]{","}, false, 0)).toArray(new String[0]);
        ArrayList<String> discountTypeList = new ArrayList<>((Collection) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(discountTypes, discountTypes.length)));
        // This is app.promotion.model.PromotionMode, a different type from the nested
        // PromotionMode enum that selects the parsing mode.
        app.promotion.model.PromotionMode promotionType;
        try {
            String typeText = jObj.getString("PP_promo_type");
            promotionType = app.promotion.model.PromotionMode.valueOf(typeText);
        } catch (Exception unused) {
            promotionType = app.promotion.model.PromotionMode.ALL;
        }
        return new PromotionData(idx, title, content, notice, comment, 0, "", basicType, penalty, priceList, promoConditionList, priceIdxList, discountTypeList, promotionType, conditionType);
    }

    /**
     * MOB_PROMOTION_LIST reads a LIST array; any other value takes the single-object path.
     */
    public enum PromotionMode {
        MOB_PROMOTION_LIST,
        CAB_PROMOTION_VIEW
    }
}
