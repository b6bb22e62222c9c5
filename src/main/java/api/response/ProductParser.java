/*
 * Parses product, insurance, category and extra replies into ResultData items, with the PageType
 * fixed at construction choosing both the request URL group and the parse2 branch. List and view
 * pages go through parseProduct, which builds a PlanItem2 for BUGA pages or an InsertItem for
 * BOHUM pages; category pages produce ServiceInfo2 entries, and extra pages use parseExtra. The
 * carrier prefix set by setKey is shared state read while building sub-items, so it must be set
 * before parse2 runs. Success gives code Y; a JSON failure falls back to the reply's own result
 * and message fields.
 */
package api.response;

import android.content.Context;

import app.carrier.Carrier;
import app.media.PromotionCalcKt;
import app.plan4.ExtendedPlan;
import app.plan4.PlanItem;
import app.plan4.PlanItem2;
import app.plan4.ProductInfo;
import app.plan4.Promotion;
import app.plan4.ServiceInfo2;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import promo.CriteriaType;
import promo.PeriodType;
import promo.PromoParser;
import promo.PromoRule;

import java.util.Objects;

import app.insurance4.ChangeAction;
import app.insurance4.DiscountPolicy;
import app.insurance4.InsertItem;
import app.insurance4.InsertPromo;
import app.insurance4.OsType;
import app.insurance4.PlanUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductParser extends BaseApiClient {

    public enum PageType {
        BUGA_LIST,
        BUGA_VIEW,
        BUGA_CATEGORY,
        BOHUM_LIST,
        BOHUM_VIEW,
        BOHUM_CATEGORY,
        EXTRA_VIEW
    }

    public enum PrepayType {
        NONE, PRE_DAY, PRE_MONTH, DEFERRED
    }

    private final PageType type;
    /**
     * Defaults to the SKT carrier code until setKey replaces it; copied into each sub-item's note.
     */
    private String keyPrefix = Carrier.SKT.getCode();

    public ProductParser(Context context, PageType type) {
        super(context);
        this.type = type;
        // The two branches cover all seven PageType values, so every instance gets a URL from one
        // of the two label groups.
        if (type == PageType.BUGA_LIST || type == PageType.BUGA_VIEW || type == PageType.BUGA_CATEGORY) {
            setUrl(LabelProvider.bugaLabel(context, type));
        } else if (type == PageType.BOHUM_LIST || type == PageType.BOHUM_VIEW || type == PageType.BOHUM_CATEGORY || type == PageType.EXTRA_VIEW) {
            setUrl(LabelProvider.bohumLabel(context, type));
        }
    }

    private ServiceInfo2 parseCategory(JSONArray array, int i)
            throws JSONException {
        JSONObject jdata = array.getJSONObject(i);
        ProductInfo extra = parseExtra(jdata);

        // The id is the array index as a string, e.g. position 2 gives "2".
        return new ExtendedPlan(i + "", jdata.getString("category"), extra);
    }

    private ServiceInfo2 parseBasicCategory(JSONArray array, int i)
            throws JSONException {
        String basicCategory = array.getString(i);
        // Empty strings return null, which parse2 skips, so ids can have gaps: ["a","","b"] yields
        // ids 0 and 2.
        return (AppUtils.isEmpty(basicCategory) ? null : new ServiceInfo2(
                i + "", basicCategory));
    }

    /**
     * Sets the current carrier key used for {@link PlanItem#setNote(String)}
     * namespacing during parsing.
     */
    public void setKey(Carrier key, Carrier subKey) {
        // With a sub-carrier the prefix joins both codes with an underscore, e.g. codes A and B
        // give A_B; otherwise it is the main code alone.
        keyPrefix = subKey != null
                ? key.getCode() + "_" + subKey.getCode()
                : key.getCode();
    }

    @Override
    public ResultData parse2(String data) {
        ResultData result = new ResultData();
        // Stays null if the reply cannot be parsed at all; once a branch assigns it, entries added
        // before a failure are still returned.
        ArrayList<Object> items = null;
        String msg = "";
        String resultCode = "N";

        try {
            JSONObject jsonObject = new JSONObject(data);
            if (this.type == PageType.BUGA_LIST
                    || this.type == PageType.BOHUM_LIST) {
                items = new ArrayList<>();
                JSONArray jArray = jsonObject.getJSONArray("LIST");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jdata = jArray.getJSONObject(i);
                    // BUGA_LIST parses the spec-style product, BOHUM_LIST the insurance item.
                    items.add(parseProduct(jdata, this.type == PageType.BUGA_LIST));
                }
            } else if (this.type == PageType.BUGA_CATEGORY
                    || this.type == PageType.BOHUM_CATEGORY) {
                items = new ArrayList<>();
                if (this.type == PageType.BUGA_CATEGORY) {
                    JSONArray jArray = jsonObject.getJSONArray("LIST");
                    for (int i = 0; i < jArray.length(); i++) {
                        ServiceInfo2 item = parseBasicCategory(jArray, i);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                } else {
                    JSONArray jArray = jsonObject.getJSONArray("LIST_NEW");
                    for (int i = 0; i < jArray.length(); i++) {
                        ServiceInfo2 item = parseCategory(jArray, i);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                }
            } else if (this.type == PageType.BUGA_VIEW
                    || this.type == PageType.BOHUM_VIEW) {
                items = new ArrayList<Object>();
                items.add(parseProduct(jsonObject, this.type == PageType.BUGA_VIEW));
            } else if (this.type == PageType.EXTRA_VIEW) {
                items = new ArrayList<Object>();
                items.add(parseExtra(jsonObject));
            }

            // Only BOHUM_CATEGORY carries a message, taken from basic_category; a missing key
            // there sends the whole reply down the JSONException path.
            msg = (this.type == PageType.BOHUM_CATEGORY ? jsonObject
                    .getString("basic_category") : "");
            resultCode = "Y";
        } catch (JSONException ex) {
            ex.printStackTrace();
            try {
                // Re-parses the raw reply to read an error-style result and message; if either is
                // missing the code stays N with a fixed parse-failure message.
                JSONObject jsonObject = new JSONObject(data);
                String code = jsonObject.getString("result");
                msg = jsonObject.getString("message");
                resultCode = code;
            } catch (JSONException e) {
                e.printStackTrace();
                msg = "메세지 파싱 실패";
            }
        } catch (NullPointerException ex) {
            // A null data string ends here, leaving code N.
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(resultCode);
        result.setPages(msg);
        result.setItems(items);

        return result;
    }

    protected PlanItem2 parseProduct(JSONObject jdata, boolean bHasSpec)
            throws JSONException {
        PlanItem2 product;
        // bHasSpec selects the ES_* product layout; otherwise the INS_* insurance layout is read
        // and an InsertItem is returned as the PlanItem2 result.
        if (bHasSpec) {
            product = new PlanItem2();
            product.setCode(jdata.getString("ES_idx"));
            product.setTitle(jdata.getString("ES_title"));
            product.setDescription(jdata.getString("ES_content"));
            if (!jdata.isNull("EC_name"))
                product.setCategory(jdata.getString("EC_name"));
            String ES_price = jdata.getString("ES_price");
            // An empty price becomes 0; non-numeric text throws NumberFormatException out of this
            // method.
            product.setPrice(
                    AppUtils.isEmpty(ES_price) ? 0 : Integer.parseInt(ES_price));

            if (!jdata.isNull("ES_order"))
                product.setRank(Integer.parseInt(jdata.getString("ES_order")));

            // The three comma lists are read in parallel by index, so lItem and lImgPath need at
            // least as many entries as lIdx.
            String[] lIdx = jdata.getString("PSJG_idx").split(",");
            String[] lItem = jdata.getString("PSJG_item").split(",");
            String[] lImgPath = jdata.getString("PSJG_guide_img_path").split(
                    ",");
            // String resource holding the image base URL
            String commonImageUrl = AppUtils.getStringResource(getContext(), 2131886158) + "/";
            // The literal text null in PSJG_idx means no sub-items, and setSubItems is then
            // skipped.
            if (!lIdx[0].equals("null")) {
                PlanItem[] rss = new PlanItem[lIdx.length];
                for (int i = 0; i < lIdx.length; i++) {
                    // Each image path is trimmed and prefixed with the base URL plus a slash.
                    rss[i] = new PlanItem(lIdx[i], lItem[i], commonImageUrl + lImgPath[i].trim(), true);
                    rss[i].setState(1);
                    rss[i].setNote(this.keyPrefix);
                }

                product.setSubItems(rss);
            }

            try {
                // An exact enum name is used as is; otherwise the text is uppercased and checked
                // for DAY before MONTH, so pre_day becomes PRE_DAY, a value containing both
                // becomes PRE_DAY and anything else NONE; DEFERRED is reached only by exact name.
                product.setType(PrepayType.valueOf(jdata.getString("ES_fixed_amount")));
            } catch (Exception e) {
                e.printStackTrace();
                if (jdata.getString("ES_fixed_amount").toUpperCase()
                        .contains("DAY")) {
                    product.setType(PrepayType.PRE_DAY);
                } else if (jdata.getString("ES_fixed_amount").toUpperCase()
                        .contains("MONTH")) {
                    product.setType(PrepayType.PRE_MONTH);
                } else {
                    product.setType(PrepayType.NONE);
                }
            }

            product.setSummary(jdata.getString("ES_service_card"));
            product.setName(jdata.getString("ES_simple_content"));

            try {
                // A missing or non-numeric count, or any failure inside the loop, drops to the
                // empty catch and the product is returned without options.
                int count = Integer.parseInt(jdata.getString("ES_promo_cnt"));
                ArrayList<PromoRule> promotions = new ArrayList<>();
                ArrayList<PromoRule> keeps = new ArrayList<>();
                // Reads numbered promo entries until the expected count is reached;
                // a missing key ends the loop through the exception below.
                for (int i = 1; ; i++) {
                    String ES_plan = jdata.getString("ES_plan_idx" + i);
                    // Empty plan entries are skipped and do not count toward the total.
                    if (AppUtils.isEmpty(ES_plan))
                        continue;

                    List<String> lPlan2;
                    // ALLPLAN maps to an empty plan list; otherwise the comma-separated plan ids
                    // are kept.
                    if (ES_plan.contains("ALLPLAN"))
                        lPlan2 = new ArrayList<String>();
                    else
                        lPlan2 = new ArrayList<String>(Arrays.asList(ES_plan
                                .split(",")));

                    CriteriaType criteria = PromoParser.parseCriteriaType(jdata.getString("ES_criteria" + i));
                    // An empty criteria count becomes -1, e.g. "" gives -1 and "3" gives 3; the
                    // same rule applies to the promo price below.
                    int criteriaCount = Objects.equals(jdata.getString("ES_criteria_cnt" + i), "") ? -1 : Integer.parseInt(jdata.getString("ES_criteria_cnt" + i));

                    PeriodType type = PromoParser.parsePeriodType(jdata.getString("ES_month_day_cnt" + i));
                    int countValue = Objects.equals(jdata.getString("ES_promo_price" + i), "") ? -1 : Integer.parseInt(jdata.getString("ES_promo_price" + i));
                    PromoRule promo = new PromoRule(lPlan2, criteria, type,
                            criteriaCount, countValue);

                    // KEEP rules are held apart so mergeSortedPromotions can combine the two
                    // lists.
                    if (promo.getPeriodType() == PeriodType.KEEP) {
                        keeps.add(promo);
                    } else {
                        promotions.add(promo);
                    }

                    // With count 2, two non-empty entries end the loop here; if a numbered key
                    // runs out first, getString throws and options are never set.
                    if (promotions.size() + keeps.size() >= count) {
                        product.setOptions(PromotionCalcKt.mergeSortedPromotions(promotions, keeps));
                        return product;
                    }
                }
            } catch (Exception e) {
            }
        } else {
            ArrayList<InsertPromo> promotions = new ArrayList<>();
            ArrayList<InsertPromo> keeps = new ArrayList<>();
            InsertItem insert = new InsertItem();
            insert.setCode(jdata.getString("INS_idx"));
            insert.setTitle(jdata.getString("INS_title"));
            insert.setCode3(jdata.getString("INS_category"));
            insert.setPrice(AppUtils.parseIntOrDefault(jdata.getString("INS_price")));
            insert.setDescription(jdata.getString("INS_content"));
            insert.setName(jdata.getString("INS_simple_content"));

            insert.setReleaseType(insert.parseReleaseType(jdata.getString("INS_product_standard")));
            insert.setPeriod(jdata.getInt("INS_more"));
            insert.setPrimaryLevel(insert.parseUsageLevel(jdata.getString("INS_more_val")));
            insert.setPrice2(jdata.getInt("INS_less"));
            insert.setSecondaryLevel(insert.parseUsageLevel(jdata.getString("INS_less_val")));
            insert.setCodes(jdata.getString("INS_pIdx").split(","));

            // The KP_* promotion link is read only on the insurance detail page.
            if (type == PageType.BOHUM_VIEW)
                insert.setLink(parsePromotion(jdata));

            try {
                JSONArray promo = jdata.getJSONArray("promotion");
                // An unknown INS_type throws before any promotion is read, so details stay unset.
                insert.setPlatform(OsType.valueOf(jdata.getString("INS_type")));

                if (promo.length() > 0) {
                    List<String> lPlan2;
                    for (int i = 0; i < promo.length(); i++) {
                        JSONObject p = promo.getJSONObject(i);
                        String idx = p.getString("INSP_p_idx");

                        if (idx.contains("ALLPLAN"))
                            lPlan2 = new ArrayList<String>();
                        else
                            lPlan2 = new ArrayList<String>(Arrays.asList(idx
                                    .split(",")));

                        // An empty month or price becomes -1; eitherIsZero over both values
                        // decides the ChangeAction through DiscountPolicy.
                        int monthCount = Objects.equals(p.getString("INSP_promo_month"), "") ? -1 : Integer.parseInt(p.getString("INSP_promo_month"));
                        int countValue = Objects.equals(p.getString("INSP_promo_price"), "") ? -1 : Integer.parseInt(p.getString("INSP_promo_price"));
                        ChangeAction change = DiscountPolicy.toPeriodType(PlanUtils.eitherIsZero(monthCount, countValue));
                        InsertPromo prom = new InsertPromo(lPlan2, change, monthCount,
                                countValue);

                        if (prom.getPeriodType() == ChangeAction.KEEP) {
                            keeps.add(prom);
                        } else {
                            promotions.add(prom);
                        }
                    }
                    // Details are set only when the promotion array is non-empty.
                    insert.setDetails(PlanUtils.mergePromotionLists(promotions, keeps));
                }
            } catch (Exception ex) {
            }

            return insert;
        }

        return product;
    }

    protected Promotion parsePromotion(JSONObject jdata) throws JSONException {
        // No KP_idx, whether missing or JSON null, means no promotion link.
        if (jdata.isNull("KP_idx"))
            return null;

        Promotion promotion = new Promotion();
        promotion.setTitle(jdata.getString("KP_idx"));
        promotion.setCode(jdata.getString("KP_title"));

        // A non-numeric KP_month becomes -1; KP_day follows the same rule below.
        try {
            promotion.setQuantity(Integer.parseInt(jdata.getString("KP_month")));
        } catch (NumberFormatException e) {
            promotion.setQuantity(-1);
        }

        try {
            promotion.setDiscount(Integer.parseInt(jdata.getString("KP_day")));
        } catch (NumberFormatException e) {
            promotion.setDiscount(-1);
        }

        return promotion;
    }

    protected ProductInfo parseExtra(JSONObject jdata) throws JSONException {
        ProductInfo product = new ProductInfo();
        product.setTitle(jdata.getString("extra_idx"));
        product.setCode(jdata.getString("extra_name"));
        product.setNote(jdata.getString("extra_info"));
        try {
            // An empty OS type leaves the payload null; an unknown name is logged and the payload
            // left unset.
            product.setPayload(AppUtils.isEmpty(jdata.getString("extra_OS_type")) ? null : OsType.valueOf(jdata.getString("extra_OS_type")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String extra_price = jdata.getString("extra_price");
        // A non-numeric extra_price leaves the count unset; a missing key still throws
        // JSONException to the caller.
        try {
            product.setCount(Integer.parseInt(extra_price));
        } catch (Exception ex) {
        }
        return product;
    }


}
