/*
 * Requests a product list or a single product for a carrier, filtered to mobile or cable. The
 * constructor sends tk_idx_mobile or tk_idx_cable, with the value taken from Carrier.carrierCode.
 * parse2 hands each product object to parseProduct, which returns null for products not offered
 * for the requested kind. The result is "Y" only when at least one product survives.
 */
package api.response;

import android.content.Context;

import app.carrier.Carrier;
import app.plan4.DiscountType;
import app.util2.LabelProvider;

import plan.CardInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductListRequest extends BaseApiClient {

    Carrier primaryKey;
    Carrier secondaryKey;
    ProductMode requestMode;
    /**
     * Selects both the parameter name sent and the flag a product must carry to be kept.
     */
    boolean isMobile;

    public ProductListRequest(Context context, Carrier tkIdxMobile, boolean isMobile, ProductMode requestMode) {
        this(context, tkIdxMobile, null, isMobile, requestMode);
    }

    /**
     * True only when the value is exactly "Y"; a missing key or any read error counts as false.
     */
    private boolean readFlag(JSONObject jo, String key) {
        boolean result = false;
        try {
            result = jo.getString(key).equals("Y");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public ResultData parse2(String response) {
        String result = "N";
        String pages = "";
        // Created up front, so even failed parses return a non-null list.
        ArrayList items = new ArrayList();
        ResultData rp = new ResultData();

        try {
            JSONObject root = new JSONObject(response);
            if (requestMode == ProductMode.LIST) {
                JSONArray jsonArray = root.getJSONArray("LIST");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    CardInfo cardInfo = parseProduct(item);
                    if (cardInfo != null) {
                        items.add(cardInfo);
                    }
                }
            } else {
                // In VIEW mode the root object itself is the product.
                JSONObject item = root;
                CardInfo info = parseProduct(item);
                if (info != null) {
                    items.add(info);
                }
            }

            // A well-formed reply still yields "N" when every product is filtered out, e.g. a
            // cable request where each row has GP_isCable "N".
            result = items.size() > 0 ? "Y" : "N";
            pages = "";
        } catch (JSONException e) {
            e.printStackTrace();
            // An error body without "LIST" can still pass its own result and message through.
            try {
                JSONObject object = new JSONObject(response);
                result = object.getString("result");
                pages = object.getString("message");
            } catch (JSONException e1) {
                e1.printStackTrace();
                result = "N";
                pages = "메세지 파싱 실패";
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            pages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        rp.setResultCode(result);
        rp.setPages(pages);
        rp.setItems(items);
        return rp;
    }

    protected CardInfo parseProduct(JSONObject item) throws JSONException {
        boolean isMobile = readFlag(item, "GP_isMobile");
        boolean isCable = readFlag(item, "GP_isCable");
        // && binds tighter than ||, so a product is dropped when a mobile request meets a
        // non-mobile product or a cable request meets a non-cable one.
        if (this.isMobile && !isMobile || !this.isMobile && !isCable) {
            return null;
        }
        CardInfo info = new CardInfo();
        // These keys are required; a missing one throws out of the whole list parse, not just this
        // product.
        info.setTitle(item.getString("GP_idx"));
        info.setCode(item.getString("GP_productName"));
        info.setSummary(item.getString("GP_listName"));
        info.setNote(item.getString("GP_explain"));
        if (!item.isNull("GP_promo_text")) {
            info.setExtra(item.getString("GP_promo_text"));
        }
        if (!item.isNull("GP_content")) {
            info.setSubtitle(item.getString("GP_content"));
        }
        info.setTier(item.getString("GP_gyeolhabIcon"));
        info.setDiscountType(DiscountType.parse(item.getString("GP_discountType")));
        info.setAmount(item.getInt("GP_discountValue"));
        // Stores the two availability flags read above.
        info.setSelected(isMobile);
        info.setEnabled(isCable);
        if (!item.isNull("GP_isImpossibleNewGyeolhab")) {
            info.setImageUrl(item.getString("GP_isImpossibleNewGyeolhab"));
        }
        return info;
    }

    public ProductListRequest(Context context, Carrier tkIdxMobile, Carrier tkIdxCable, boolean isMobile, ProductMode requestMode) {
        super(context, LabelProvider.listViewLabel(context, requestMode));
        this.primaryKey = tkIdxMobile;
        this.secondaryKey = tkIdxCable;
        this.requestMode = requestMode;
        this.isMobile = isMobile;

        if (isMobile) {
            // Only the parameter name depends on isMobile; the value is derived from both
            // carriers, and tkIdxCable is null when the shorter constructor is used.
            addParam("tk_idx_mobile", Carrier.carrierCode(tkIdxMobile, tkIdxCable));
        } else {
            addParam("tk_idx_cable", Carrier.carrierCode(tkIdxMobile, tkIdxCable));
        }
    }

    public enum ProductMode {
        LIST, VIEW
    }
}
