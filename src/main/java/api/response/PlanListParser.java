/*
 * Turns the server's JSON replies for saved consulting records and presets into model objects
 * wrapped in a ResultData. The request type and the alternate flag are fixed at construction. They
 * choose the endpoint, the member-index parameter name and the key prefix that every later field
 * lookup uses. parse2 branches on the request type: list types build one row object per LIST
 * entry, view types build one detailed CartItem2 or OrderData from top-level fields, and other
 * types only copy the server's result and message. The private helpers read fields named
 * prefix_data_N, split comma columns into rows and labels, and turn empty values into defaults.
 */
package api.response;

import android.content.Context;

import app.carrier.Carrier;
import app.card4.CardDiscountData;
import app.media.SubsidyLabels;
import app.plan4.DiscountType;
import app.plan4.CartItem;
import app.plan4.PlanDetail;
import app.plan4.UsageInfo;
import app.plan4.PricePlan;
import app.plan4.RegistrationPeriod;
import app.plan4.Product;
import app.plan4.UserType2;
import app.plan4.ApplyType;
import app.plan4.ProductPlan;
import app.plan4.DeviceType;
import app.plan4.ChoiceType;
import app.plan4.ObraZoData;
import plan.DiscountSet;
import plan.GigaPlan;
import plan.GulhabDeal;
import plan.ThresholdPlan;
import plan.DataPlan;
import plan.SharedPlan;
import plan.ContractPlan;
import plan.MvnoBrand;
import plan.PlanMode;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import model.ConsultingSummary;
import model.ModelConstants;
import app.plan4.ServiceType;
import plan.BasicDataPlan;
import plan.ExtendedDiscountSet;
import app.plan4.ContractType;
import plan.CardInfo;
import plan.ConnectionType;
import app.plan4.OrderData;
import app.plan4.CartItem2;
import app.plan4.Subscriber;
import plan.PlanType;
import app.util2.PrefStore;
import util.ServerConfig;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The alternate flag and the request type set here stay fixed for the instance, and parse2 reads
 * both. An instance should therefore parse only replies to the request it was built for. A reply
 * to another type would be read with the wrong branch and the wrong key prefix.
 */
public abstract class PlanListParser extends BaseApiClient {
    /**
     * The constant names matter beyond identity. The constructor tests whether a name contains
     * CONSULTING to pick the parameter prefix. parse2 has dedicated parsing only for
     * CONSULTING_LIST, CONSULTING_OVERWRITE, PRESET_LIST, CONSULTING_VIEW and PRESET_VIEW; every
     * other constant falls through to the plain result-and-message branch.
     */
    public enum RequestType {
        CONSULTING_LIST,
        CONSULTING_VIEW,
        CONSULTING_SAVE,
        CONSULTING_MODIFY,
        CONSULTING_DELETE,
        CONSULTING_DELETE_ALL,
        CONSULTING_OVERWRITE,

        PRESET_LIST,
        PRESET_VIEW,
        PRESET_SAVE,
        PRESET_MODIFY,
        PRESET_DELETE,
        PRESET_DELETE_ALL,
        PRESET_SORT,
    }

    /**
     * Chooses between two key families: for consulting requests "ds" when true and "cb" when
     * false, for presets "BMC" when true and "BMCC" when false. It also decides the model type.
     * PRESET_LIST rows become CartItem2 or OrderData summaries, and a view becomes a CartItem2 or
     * an OrderData.
     */
    boolean alternate;
    /**
     * Read by parse2 to pick its branch; it also chose the URL passed to the superclass.
     */
    RequestType requestType;
    public PlanListParser(Context context, boolean alternate, RequestType requestType) {
        // The base URL is looked up from both the flag and the request type, so one instance
        // serves only one kind of request.
        super(context, ServerConfig.getApiUrl(context, alternate, requestType));
        this.alternate = alternate;
        this.requestType = requestType;
        // Every request carries the logged-in member index under a prefixed key. For example, a
        // PRESET_SAVE instance with alternate false sends BMCC_m_idx, while CONSULTING_LIST with
        // alternate true sends ds_m_idx. The value comes from PrefStore, not from the caller.
        addParam((requestType.name().contains("CONSULTING")?alternate?"ds":"cb":alternate?"BMC":"BMCC")+"_m_idx", PrefStore.getMemberIdx(context));
    }
    @Override
    public ResultData parse2(String html) {
        // Raw list whose element type depends on the branch: ConsultingSummary for consulting
        // lists, and CartItem2 or OrderData for presets and views. It stays null for request types
        // without a dedicated branch. If a JSONException stops a list branch midway, the rows
        // added so far are still returned.
        ArrayList items = null;
        String result = "N";
        String message = "";
        // Only CONSULTING_LIST reads a COUNT field, so for every other type the value passed to
        // setMessage at the end is null.
        String count = null;
        ResultData result2 = new ResultData();
        try {
            // Default prefix for consulting keys; the preset and view branches reassign it before
            // reading fields.
            String tag = alternate?"ds":"cb";
            JSONObject jsonObject = new JSONObject(html);
            message = "";
            // getString and getJSONArray throw JSONException when COUNT or LIST is absent, for
            // instance when the server answers with an error object. The catch below then reports
            // that object's result and message instead.
            if(this.requestType == RequestType.CONSULTING_LIST){

                count = jsonObject.getString("COUNT");
                JSONArray jsonArray = jsonObject.getJSONArray("LIST");
                items = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    ConsultingSummary summary = new ConsultingSummary();
                    // Each field is read with getString, so a missing key throws JSONException and
                    // ends the list, while a JSON null is stored as the text "null".
                    summary.setIdx(jsonObject1.getString(tag+"_idx"));
                    summary.setName(jsonObject1.getString(tag+"_data_1"));
                    summary.setModelName(jsonObject1.getString(tag+"_data_2"));
                    summary.setManagerName(jsonObject1.getString(tag+"_data_3"));
                    // The code is split into a pair of carriers. Element 0 is stored as the
                    // carrier and element 1 as the move carrier.
                    Carrier[] carriers = Carrier.carriersForCode(jsonObject1.getString(tag+"_data_4"));
                    summary.setCarrier(carriers[0]);
                    summary.setMoveCarrier(carriers[1]);
                    // A path that starts with a slash gets the server base URL in front before
                    // resolution. When the resolved value is empty the raw _data_img_path value is
                    // used instead, and if that is also empty the empty value is kept.
                    String imgurl = resolveImageUrl(getContext(), jsonObject1.getString(tag+"_data_img"));
                    if (AppUtils.isEmpty(imgurl)) {
                        String imgurl2 = jsonObject1.getString(tag+"_data_img_path");
                        if (!AppUtils.isEmpty(imgurl2)) {
                            imgurl = imgurl2;
                        }
                    }
                    summary.setImagePath(imgurl);
                    // The registration date is stored as the raw server text, without parsing.
                    summary.setRegDate(jsonObject1.getString(tag+"_regdate"));

                    items.add(summary);
                }
                // Set only after every row was read, so a failure on any row skips this and the
                // outcome comes from the catch blocks.
                result = "Y";
                message = "";
            }else if(this.requestType == RequestType.CONSULTING_OVERWRITE){
                JSONArray jsonArray = jsonObject.getJSONArray("LIST");
                items = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    ConsultingSummary summary = new ConsultingSummary();
                    summary.setIdx(jsonObject1.getString(tag+"_idx"));
                    summary.setName(jsonObject1.getString(tag+"_data_1"));
                    summary.setModelName(jsonObject1.getString(tag+"_data_2"));
                    summary.setManagerName(jsonObject1.getString(tag+"_data_3"));
                    Carrier[] carriers = Carrier.carriersForCode(jsonObject1.getString(tag+"_data_4"));
                    summary.setCarrier(carriers[0]);
                    summary.setMoveCarrier(carriers[1]);
                    String imgurl = resolveImageUrl(getContext(), jsonObject1.getString(tag+"_data_img"));
                    if (AppUtils.isEmpty(imgurl)) {
                        String imgurl2 = jsonObject1.getString(tag+"_data_img_path");
                        if (!AppUtils.isEmpty(imgurl2)) {
                            imgurl = imgurl2;
                        }
                    }
                    summary.setImagePath(imgurl);
                    summary.setRegDate(jsonObject1.getString(tag+"_regdate"));

                    items.add(summary);
                }
                result = "Y";
                message = "";

            }else if(this.requestType == RequestType.PRESET_LIST){
                // Preset keys use their own prefix, replacing the consulting prefix set above.
                tag = alternate?"BMC":"BMCC";
                items = new ArrayList();
                JSONArray jsonArray = jsonObject.getJSONArray("LIST");

                // With the flag set, each row becomes a CartItem2 carrying display texts for
                // benefits, plan and subsidy. Without it, each row becomes an OrderData summary
                // built from comma columns.
                if(alternate) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        Carrier[] carriers = new Carrier[2];
                        if (Carrier.fromCode(jsonObject1.getString(tag+"_data_4")) == null) {
                            carriers = Carrier.carriersForCode(jsonObject1.getString(tag+"_data_4"));
                        }
                        // Labels are appended in a fixed order with ", " between them: additional
                        // support when _data_24 is positive, then fixed labels for a non-empty
                        // _data_14, _data_177 and _data_16, then for a positive _data_125 and
                        // _data_240, then event names, then add-on service names. For example, a
                        // row with only _data_24 at 5000 and a non-empty _data_16 yields the
                        // support label, ", " and the _data_16 label.
                        StringBuilder benefits = new StringBuilder();
                        // getInt throws JSONException when the field is not numeric, which
                        // abandons the whole list.
                        if (jsonObject1.getInt(tag+"_data_24") > 0) {
                            benefits.append(SubsidyLabels.getAdditionalSupportLabel(carriers[0], carriers[1]));
                        }
                        if (!AppUtils.isEmpty(jsonObject1.getString(tag+"_data_14"))) {
                            if (benefits.length() > 0) {
                                benefits.append(", ");
                            }
                            benefits.append("\uc120\ud560\uc778\uce74\ub4dc");
                        }
                        // The isNull guard matters because getString on a JSON null returns the
                        // text "null". That text would pass the emptiness test and add the label.
                        if (!jsonObject1.isNull(tag+"_data_177") && !AppUtils.isEmpty(jsonObject1.getString(tag+"_data_177"))) {
                            if (benefits.length() > 0) {
                                benefits.append(", ");
                            }
                            benefits.append("\uc218\ub0a9\uce74\ub4dc");
                        }
                        if (!AppUtils.isEmpty(jsonObject1.getString(tag+"_data_16"))) {
                            if (benefits.length() > 0) {
                                benefits.append(", ");
                            }
                            benefits.append("\uccad\uad6c\ud560\uc778\uce74\ub4dc");
                        }
                        if (jsonObject1.getInt(tag+"_data_125") > 0) {
                            if (benefits.length() > 0) {
                                benefits.append(", ");
                            }
                            benefits.append("\uc218\ub0a9\uae08");
                        }
                        if (jsonObject1.getInt(tag+"_data_240") > 0) {
                            if (benefits.length() > 0) {
                                benefits.append(", ");
                            }
                            benefits.append("\uae30\ud0c0\uc9c0\uc6d0");
                        }
                        // Event names and amounts are paired by position. A name is added only
                        // when its amount piece is non-empty and parses to more than zero; for
                        // example, names "A,B" with amounts "0,3000" add only B.
                        String[] eventNames = jsonObject1.getString(tag+"_data_206").split(",");
                        String[] eventAmounts = jsonObject1.getString(tag+"_data_207").split(",");
                        for (int j = 0; j < eventNames.length; j++) {
                            if (eventAmounts[j].length() > 0 && Integer.parseInt(eventAmounts[j]) > 0) {
                                if (benefits.length() > 0) {
                                    benefits.append(", ");
                                }
                                benefits.append(eventNames[j]);
                            }
                        }

                        // Add-on services are read only for Carrier.KT and Carrier.LG rows. For
                        // other carriers addons stays null and no add-on text is appended.
                        CartItem[] addons = null;
                        if (carriers[0] == Carrier.KT || carriers[0] == Carrier.LG) {
                            // Counts in _data_138 and type names in _data_171 are parallel
                            // columns: service j takes type j and count j.
                            String countText = jsonObject1.getString(tag+"_data_138");
                            String typeText = jsonObject1.getString(tag+"_data_171");
                            int[] addonCounts;
                            // A comma list is parsed strictly, so a non-numeric piece throws
                            // NumberFormatException. A single value that fails to parse falls back
                            // to a count of one, and the failure is only printed.
                            if (countText.contains(",")) {
                                String[] parts = countText.split(",");
                                addonCounts = new int[parts.length];
                                for (int j = 0; j < parts.length; j++) {
                                    addonCounts[j] = Integer.parseInt(parts[j]);
                                }
                            } else {
                                try {
                                    addonCounts = new int[]{Integer.parseInt(countText)};
                                } catch (Exception e) {
                                    addonCounts = new int[]{1};
                                    e.printStackTrace();
                                }
                            }
                            PricePlan[] addonTypes;
                            // In a comma list an unknown type name leaves a null slot, while a
                            // single unknown name makes the whole array null. Both cases end with
                            // no add-ons after the check below.
                            if (typeText.contains(",")) {
                                String[] parts = typeText.split(",");
                                addonTypes = new PricePlan[parts.length];
                                for (int j = 0; j < parts.length; j++) {
                                    try {
                                        addonTypes[j] = PricePlan.valueOf(parts[j]);
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                try {
                                    addonTypes = new PricePlan[]{PricePlan.valueOf(typeText)};
                                } catch (Exception e) {
                                    addonTypes = null;
                                }
                            }
                            // one unknown type discards the whole list
                            if (addonTypes != null) {
                                for (int j = 0; j < addonTypes.length; j++) {
                                    if (addonTypes[j] == null) {
                                        addonTypes = null;
                                        break;
                                    }
                                }
                            }
                            if (addonTypes != null) {
                                ArrayList<CartItem> services = new ArrayList<>();
                                for (int j = 0; j < addonTypes.length; j++) {
                                    CartItem service = new CartItem(addonTypes[j]);
                                    // When there are fewer counts than types, the remaining
                                    // services keep the default count of CartItem.
                                    if (j < addonCounts.length) {
                                        service.setCount(addonCounts[j]);
                                    }
                                    services.add(service);
                                }
                                // One CartItem per type, in order, so addons has exactly as many
                                // entries as addonTypes.
                                addons = services.toArray(new CartItem[0]);
                            }
                        }

                        if (addons != null) {
                            // The add-on label is appended only when the counts add up to more
                            // than zero. Counts "0,0" therefore add nothing even though the
                            // services exist.
                            int addonTotal = 0;
                            for (CartItem service : addons) {
                                if (service != null) {
                                    addonTotal += service.getCount();
                                }
                            }
                            if (addonTotal > 0) {
                                // Carrier.KT rows build a slash-joined list of short names. Other
                                // rows, which can only be Carrier.LG here, use full names and
                                // collapse known combinations into fixed labels.
                                if (carriers[0] == Carrier.KT) {
                                    if (benefits.length() > 0) {
                                        benefits.append(", ");
                                    }
                                    StringBuilder addonNames = new StringBuilder();
                                    for (CartItem service : addons) {
                                        // Entries with a null plan or a zero count are left out of
                                        // the short-name list.
                                        if (service != null && service.getPlan() != null && service.getCount() != 0) {
                                            String name = service.getPlan().getFullName();
                                            String company = service.getPlan().getDisplayName(true);
                                            // Unless the name contains the display name of
                                            // BORAM120, the leading display name and one following
                                            // character are cut off. For a full name "Co Plan"
                                            // with display name "Co", the result is "Plan".
                                            if (!name.contains(PricePlan.BORAM120.getDisplayName(true))) {
                                                name = name.substring(company.length() + 1);
                                            }
                                            // The name is skipped only when the whole text built
                                            // so far equals it, which drops a repeat of a lone
                                            // first name. For names X, X the result is "X", but
                                            // for X, Y, X it is "X/Y/X".
                                            if (!addonNames.toString().equals(name)) {
                                                if (addonNames.length() > 0) {
                                                    addonNames.append("/");
                                                }
                                                addonNames.append(name);
                                            }
                                        }
                                    }
                                    // An exact match with the full name of BORAM120 is appended
                                    // alone. Any other non-empty list is prefixed with the display
                                    // name of KYOWON85V3 and a space. An empty list, reached when
                                    // every counted service had a null plan, gets both display
                                    // names joined by a slash.
                                    if (addonNames.toString().equals(PricePlan.BORAM120.getFullName())) {
                                        benefits.append(addonNames);
                                    } else if (addonNames.length() > 0) {
                                        benefits.append(PricePlan.KYOWON85V3.getDisplayName(true));
                                        benefits.append(" ");
                                        benefits.append(addonNames);
                                    } else {
                                        benefits.append(PricePlan.KYOWON85V3.getDisplayName(true));
                                        benefits.append("/");
                                        benefits.append(PricePlan.BORAM120.getDisplayName(true));
                                    }
                                } else {
                                    if (benefits.length() > 0) {
                                        benefits.append(", ");
                                    }
                                    StringBuilder addonNames = new StringBuilder();
                                    // Entries with a null plan or a zero count are left out of the
                                    // joined full names.
                                    for (CartItem service : addons) {
                                        if (service != null && service.getPlan() != null && service.getCount() != 0) {
                                            if (addonNames.length() > 0) {
                                                addonNames.append("/");
                                            }
                                            addonNames.append(service.getPlan().getFullName());
                                        }
                                    }
                                    String addonText;
                                    // When nothing was joined, the SONO594 display name is used. A
                                    // list holding the full names of both SONO594 and SONOLIFECARE
                                    // becomes one combined fixed label. A list holding only one of
                                    // them becomes that plan's short fixed label, and any other
                                    // list is appended as joined.
                                    if (addonNames.length() == 0) {
                                        addonText = PricePlan.SONO594.getDisplayName(true);
                                    } else {
                                        String joined = addonNames.toString();
                                        addonText = joined.contains(PricePlan.SONO594.getFullName()) && joined.contains(PricePlan.SONOLIFECARE.getFullName())
                                                ? "\uc18c\ub178U/New \ub77c\uc774\ud504"
                                                : joined.contains(PricePlan.SONO594.getFullName())
                                                ? "\uc18c\ub178U"
                                                : joined.contains(PricePlan.SONOLIFECARE.getFullName())
                                                ? "New \ub77c\uc774\ud504" : joined;
                                    }
                                    benefits.append(addonText);
                                }
                            }
                        }

                        // A JSON null arrives from getString as the text "null", which is replaced
                        // by the shared placeholder label. The same rule applies to the plan name
                        // below.
                        String brandName = jsonObject1.getString("PS_name").equals("null") ? "\ubbf8\uc801\uc6a9" : jsonObject1.getString("PS_name");
                        String planName;
                        if (jsonObject1.getString("P_plan_name").equals("null")) {
                            planName = "\ubbf8\uc801\uc6a9";
                        } else {
                            planName = jsonObject1.getString("P_plan_name");
                        }
                        // The flag is read by its exact literal key rather than a tag-built one.
                        // isNull is true for a missing key as well, so rows without it keep the
                        // plain plan name.
                        if (!jsonObject1.isNull("BMC_dual_number ") && getIntOrZero(jsonObject1, "BMC_dual_number ") > 0) {
                            planName = planName + " + " + ObraZoData.Label.getCarrierLabel(carriers[0]);
                        }
                        StringBuilder subsidyText = new StringBuilder();
                        // Only an exact "Y" in _data_68 selects the carrier support label with a
                        // fixed suffix. Any other value, including an empty one, selects the fixed
                        // alternative text.
                        if (jsonObject1.getString(tag+"_data_68").equals("Y")) {
                            subsidyText.append(SubsidyLabels.getCarrierSupportLabel(carriers[0], carriers[1]));
                            subsidyText.append(" \uc801\uc6a9");
                        } else {
                            subsidyText.append("\uc120\ud0dd\uc57d\uc815 \uc801\uc6a9");
                        }
                        // The member index comes from stored preferences rather than from the row.
                        // An empty benefit text is replaced by the same placeholder label used for
                        // missing brand and plan names.
                        items.add(new CartItem2(
                                jsonObject1.getString(tag+"_idx")
                                , PrefStore.getMemberIdx(getContext())
                                , jsonObject1.getString(tag+"_order")
                                , jsonObject1.getString(tag+"_data_1")
                                , carriers[0], carriers[1]
                                , brandName
                                , planName
                                , subsidyText.toString()
                                , benefits.toString().length() > 0 ? benefits.toString() : "\ubbf8\uc801\uc6a9"
                        ));
                    }
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        Carrier[] carriers = new Carrier[2];
                        if (Carrier.fromCode(jsonObject1.getString(tag+"_data_4")) == null) {
                            carriers = Carrier.carriersForCode(jsonObject1.getString(tag+"_data_4"));
                        }
                        // These comma columns are paired by position for display: _data_200 with
                        // _data_205, _data_235 with _data_240, and _data_245 with _data_251. The
                        // _data_166 and _data_172 lists feed the Carrier.SKT card text.
                        String[] s4CarriArr = jsonObject1.getString(tag+"_data_200").split(",");
                        String[] distPricesArr = jsonObject1.getString(tag+"_data_205").split(",");
                        String[] cpaName = jsonObject1.getString(tag+"_data_235").split(",");
                        String[] cpa = jsonObject1.getString(tag+"_data_240").split(",");
                        String[] monthAcharge = jsonObject1.getString(tag+"_data_166").split(",");
                        String[] addAmounts = jsonObject1.getString(tag+"_data_172").split(",");
                        String[] addRentPay = jsonObject1.getString(tag+"_data_245").split(",");
                        String[] addAcharge = jsonObject1.getString(tag+"_data_251").split(",");
                        // These single values are used only for the SOHO discount text below.
                        String st_payment = jsonObject1.getString(tag+"_data_210");
                        String supportMoneyCardName = jsonObject1.getString(tag+"_data_217");
                        String jsp_ebillReductionPrice2 = jsonObject1.getString(tag+"_data_232");
                        String jsp_ebillReductionPrice = jsonObject1.getString(tag+"_data_230");
                        String cardReduct = "";
                        // Card text depends on the carrier. Carrier.LG formats the raw _data_166,
                        // _data_196 and _data_172 strings, and Carrier.SKT builds it from the
                        // split lists. Any other carrier leaves it empty, so the placeholder label
                        // is shown.
                        if (carriers[0] == Carrier.LG) {
                            cardReduct = formatCardText(
                                    jsonObject1.getString(tag+"_data_166"),
                                    jsonObject1.getString(tag+"_data_196"),
                                    jsonObject1.getString(tag+"_data_172"));
                        } else if (carriers[0] == Carrier.SKT) {
                            cardReduct = buildSktText(monthAcharge, addAmounts);
                        }
                        String jsp_ebillReductionName = "";
                        // Discount text is built only when _data_222 names UserType2.SOHO. An
                        // empty or null field skips it and leaves an empty string, not the
                        // placeholder. UserType2.valueOf rejects a name that is not a constant
                        // with IllegalArgumentException, which parse2 does not catch.
                        if (!jsonObject1.isNull(tag+"_data_222") && !AppUtils.isEmpty(jsonObject1.getString(tag+"_data_222")) && UserType2.valueOf(jsonObject1.getString(tag+"_data_222")).equals(UserType2.SOHO)) {
                            // Argument order matters here: _data_210 is the leading label,
                            // _data_217 the code list, _data_230 the count list paired with it,
                            // and _data_232 the trailing text.
                            jsp_ebillReductionName = buildDiscountText(st_payment, supportMoneyCardName, jsp_ebillReductionPrice, jsp_ebillReductionPrice2);
                            if (AppUtils.isEmpty(jsp_ebillReductionName)) {
                                jsp_ebillReductionName = "\ubbf8\uc801\uc6a9";
                            }
                        }
                        // Each joined column falls back to the placeholder label when it comes out
                        // empty. joinWithSuffix runs twice per column, once for the test and once
                        // for the value, with the same result.
                        OrderData preset = new OrderData(
                                jsonObject1.getString(tag+"_idx")
                                , PrefStore.getMemberIdx(getContext())
                                , jsonObject1.getString(tag+"_order")
                                , jsonObject1.getString(tag+"_data_1")
                                , carriers[0], carriers[1]
                                , joinWithSuffix(s4CarriArr, distPricesArr).length() > 0 ? joinWithSuffix(s4CarriArr, distPricesArr) : "\ubbf8\uc801\uc6a9"
                                , joinWithSuffix(cpaName, cpa).length() > 0 ? joinWithSuffix(cpaName, cpa) : "\ubbf8\uc801\uc6a9"
                                , cardReduct.length() > 0 ? cardReduct : "\ubbf8\uc801\uc6a9"
                                , joinWithSuffix(addRentPay, addAcharge).length() > 0 ? joinWithSuffix(addRentPay, addAcharge) : "\ubbf8\uc801\uc6a9"
                                , jsp_ebillReductionName
                        );
                        items.add(preset);
                    }
                }
                result = "Y";
                message = "";
            }else if(this.requestType == RequestType.CONSULTING_VIEW|| this.requestType == RequestType.PRESET_VIEW) {
                if (this.requestType == RequestType.CONSULTING_VIEW) {
                    tag = alternate ? "ds" : "cb";
                } else {
                    tag = alternate ? "BMC" : "BMCC";
                }
                String imgurl = "";
                // Only consulting records carry an image; preset views keep an empty image URL.
                if (this.requestType == RequestType.CONSULTING_VIEW){
                    imgurl = resolveImageUrl(getContext(), jsonObject.getString(tag + "_data_img"));
                    if (AppUtils.isEmpty(imgurl)) {
                        String imgurl2 = jsonObject.getString(tag + "_data_img_path");
                        if (!AppUtils.isEmpty(imgurl2)) {
                            imgurl = imgurl2;
                        }
                    }
                }


                // With the flag set, the record becomes one CartItem2 with its add-ons, card
                // discounts and optional bundle plan. Without it, the record becomes one OrderData
                // with discount rows and an optional payment plan.
                if (alternate){
                    items = new ArrayList();
                    // Five slots are allocated per plan column. The newer layout below may replace
                    // the name and bill arrays with shorter ones.
                    String[] e3PlanName = new String[5];
                    String[] e3PlanPeopleBill = new String[5];

                    int[] arrEbillExtraPrice2 = new int[5];
                    boolean[] e3PlanData5G = new boolean[5];
                    // When _data_216 is null, the old numbered layout is read. Names come from
                    // _data_45 to _data_49, and slot i has a bill field at 50 + 3i, an extra price
                    // at 51 + 3i and a Y/N flag at 52 + 3i. Slot 2, for example, reads _data_56,
                    // _data_57 and _data_58.
                    if (jsonObject.isNull(tag+"_data_216")) {
                        for (int i = 0; i < 5; i++) {
                            e3PlanName[i] = jsonObject.getString(tag + "_data_" + (45 + i));
                        }
                        for (int i = 0; i < 5; i++) {
                            e3PlanPeopleBill[i] = jsonObject.getString(tag + "_data_" + (50 + i * 3));
                            arrEbillExtraPrice2[i] = getIntOrZero(jsonObject, tag + "_data_" + (51 + i * 3));
                            e3PlanData5G[i] = getYesNo(jsonObject, tag + "_data_" + (52 + i * 3));
                        }
                    } else {
                        // The newer layout stores each column as one ", " separated text, limited
                        // to five pieces. Names and bills take the split arrays as they are, so
                        // "a, b" gives a two-element name array. Prices and flags are copied into
                        // the five-slot arrays, unfilled slots stay 0 and false, and an empty
                        // price piece becomes 0.
                        String[] names = jsonObject.getString(tag + "_data_216").split(", ", 5);
                        String[] alphas = jsonObject.getString(tag + "_data_217").split(", ", 5);
                        String[] numbers = jsonObject.getString(tag + "_data_218").split(", ", 5);
                        for (int i = 0; i < numbers.length; i++) {
                            arrEbillExtraPrice2[i] = AppUtils.isEmpty(numbers[i])?0:Integer.parseInt(numbers[i]);
                        }
                        String[] logicals = jsonObject.getString(tag + "_data_219").split(", ", 5);
                        for (int i = 0; i < logicals.length; i++) {
                            e3PlanData5G[i] = logicals[i].equals("Y");
                        }
                        e3PlanName = names;
                        e3PlanPeopleBill = alphas;
                    }
                    ArrayList list = new ArrayList();

                    // bracketed, comma separated values; an unreadable value falls back to an empty list
                    ArrayList selectedList;
                    try {
                        String raw = jsonObject.getString(tag + "_data_136");
                        // The first and last characters are dropped as brackets and spaces are
                        // removed, so "[1, 3]" becomes the list "1", "3". An empty "[]" gives a
                        // list with one empty string. A value shorter than two characters makes
                        // substring throw and selects the empty fallback.
                        String inner = raw.substring(1, raw.length() - 1);
                        inner = inner.replace(" ", "");
                        selectedList = new ArrayList<>(Arrays.asList(inner.split(",")));
                    } catch (Exception e) {
                        selectedList = list;
                    }
                    ArrayList list2 = new ArrayList();
                    ArrayList selectedList2;
                    try {
                        // _data_238 uses the same bracket format and the same empty-list fallback
                        // as _data_136.
                        String raw = jsonObject.getString(tag + "_data_238");
                        String inner = raw.substring(1, raw.length() - 1);
                        inner = inner.replace(" ", "");
                        selectedList2 = new ArrayList<>(Arrays.asList(inner.split(",")));
                    } catch (Exception e) {
                        selectedList2 = list2;
                    }

                    // Subsidy details come from _data_146 to _data_157. An unknown or empty type
                    // falls back to TYPE_NULL, and an unknown price kind falls back to PRICE.
                    BillingManager subsidyInfo = new BillingManager();
                    subsidyInfo.setTitle(jsonObject.getString(tag + "_data_146"));
                    subsidyInfo.setCode(jsonObject.getString(tag + "_data_147"));
                    RentalType subsidyKind = RentalType.TYPE_NULL;
                    try {
                        subsidyKind = RentalType.valueOf(jsonObject.getString(tag + "_data_148"));
                    } catch (Exception e) {
                    }
                    subsidyInfo.setType(subsidyKind);
                    subsidyInfo.setPrice(getIntOrZero(jsonObject, tag + "_data_149"));
                    BillingManager.PriceKind subsidyBasis = BillingManager.PriceKind.PRICE;
                    try {
                        subsidyBasis = BillingManager.PriceKind.valueOf(jsonObject.getString(tag + "_data_150"));
                    } catch (Exception e) {
                    }
                    subsidyInfo.setPriceType(subsidyBasis);
                    String subsidyMonths = jsonObject.getString(tag + "_data_151");
                    if (!AppUtils.isEmpty(subsidyMonths)) {
                        // Every piece must be numeric once spaces are removed, otherwise
                        // Integer.parseInt throws NumberFormatException. An empty field skips
                        // setIds entirely.
                        String[] parts = subsidyMonths.replaceAll(" ", "").replace(" ", "").split(",");
                        int[] monthValues = new int[parts.length];
                        for (int i = 0; i < parts.length; i++) {
                            monthValues[i] = Integer.parseInt(parts[i]);
                        }
                        subsidyInfo.setIds(monthValues);
                    }
                    // Order, count and rank read empty text as 0, and the enabled and selected
                    // flags are true only for "Y".
                    subsidyInfo.setOrder(getIntOrZero(jsonObject, tag + "_data_152"));
                    subsidyInfo.setEnabled(getYesNo(jsonObject, tag + "_data_153"));
                    subsidyInfo.setSelected(getYesNo(jsonObject, tag + "_data_154"));
                    subsidyInfo.setCount(getIntOrZero(jsonObject, tag + "_data_155"));
                    subsidyInfo.setRank(getIntOrZero(jsonObject, tag + "_data_157"));
                    // The public-subsidy flag is used twice: it is passed to CartItem2 and it is
                    // the fallback for the contract type below.
                    boolean publicSubsidy = getYesNo(jsonObject, tag + "_data_68");
                    String subsidyTypeText = jsonObject.getString(tag + "_data_142");
                    ContractType subsidyType;
                    try {
                        // When _data_142 is not a ContractType name, the type is derived from the
                        // flag: GONGSI when _data_68 is "Y", otherwise CHOICE.
                        subsidyType = ContractType.valueOf(subsidyTypeText);
                    } catch (Exception e) {
                        if (publicSubsidy) {
                            subsidyType = ContractType.GONGSI;
                        } else {
                            subsidyType = ContractType.CHOICE;
                        }
                    }
                    // Stays NONE when _data_156 is empty or not a ChoiceType name.
                    ChoiceType paymentOption = ChoiceType.NONE;
                    try {
                        paymentOption = ChoiceType.valueOf(jsonObject.getString(tag + "_data_156"));
                    } catch (Exception e) {
                    }

                    Carrier[] carriers = Carrier.carriersForCode(jsonObject.getString(tag + "_data_4"));
                    CartItem[] addons = null;
                    if (carriers[0] == Carrier.KT || carriers[0] == Carrier.LG) {
                        // Counts, timings and types are three parallel columns read only for
                        // Carrier.KT and Carrier.LG. Service i takes type i, count i and timing i.
                        String countText = jsonObject.getString(tag + "_data_138");
                        String timingText = jsonObject.getString(tag + "_data_139");
                        String typeText = jsonObject.getString(tag + "_data_171");
                        int[] addonCounts;
                        if (countText.contains(",")) {
                            String[] parts = countText.split(",");
                            addonCounts = new int[parts.length];
                            for (int i = 0; i < parts.length; i++) {
                                addonCounts[i] = Integer.parseInt(parts[i]);
                            }
                        } else {
                            try {
                                addonCounts = new int[]{Integer.parseInt(countText)};
                            } catch (Exception e) {
                                addonCounts = new int[]{1};
                                e.printStackTrace();
                            }
                        }
                        RegistrationPeriod[] addonTimings;
                        // A comma list must hold exact RegistrationPeriod names. A single value is
                        // matched either by a text fragment or by the enum name, and anything else
                        // becomes NONE.
                        if (timingText.contains(",")) {
                            String[] parts = timingText.split(",");
                            addonTimings = new RegistrationPeriod[parts.length];
                            for (int i = 0; i < parts.length; i++) {
                                addonTimings[i] = RegistrationPeriod.valueOf(parts[i]);
                            }
                        } else if (!timingText.contains("\uc774\uc804") && !timingText.equals(RegistrationPeriod.EARLY.name())) {
                            if (!timingText.contains("\uc774\ud6c4") && !timingText.equals(RegistrationPeriod.LATE.name())) {
                                addonTimings = new RegistrationPeriod[]{RegistrationPeriod.NONE};
                            } else {
                                addonTimings = new RegistrationPeriod[]{RegistrationPeriod.LATE};
                            }
                        } else {
                            addonTimings = new RegistrationPeriod[]{RegistrationPeriod.EARLY};
                        }
                        PricePlan[] addonTypes;
                        if (typeText.contains(",")) {
                            String[] parts = typeText.split(",");
                            addonTypes = new PricePlan[parts.length];
                            for (int i = 0; i < parts.length; i++) {
                                try {
                                    addonTypes[i] = PricePlan.valueOf(parts[i]);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            try {
                                addonTypes = new PricePlan[]{PricePlan.valueOf(typeText)};
                            } catch (Exception e) {
                                addonTypes = null;
                            }
                        }
                        // one unknown type discards the whole list
                        if (addonTypes != null) {
                            for (int i = 0; i < addonTypes.length; i++) {
                                if (addonTypes[i] == null) {
                                    addonTypes = null;
                                    break;
                                }
                            }
                        }
                        // The list is built only when every type name was known; otherwise addons
                        // stays null.
                        ArrayList<CartItem> services = new ArrayList<>();
                        if (addonTypes != null) {
                            for (int i = 0; i < addonTypes.length; i++) {
                                CartItem service = new CartItem(addonTypes[i]);
                                // A service beyond the count or timing list keeps the default
                                // count or period of CartItem. For example, types "A,B" with
                                // counts "2" give A a count of 2 and leave B at the default.
                                if (i < addonCounts.length) {
                                    service.setCount(addonCounts[i]);
                                }
                                if (i < addonTimings.length) {
                                    service.setPeriod(addonTimings[i]);
                                }
                                services.add(service);
                            }
                            addons = services.toArray(new CartItem[services.size()]);
                        }
                    }

                    // Three fixed card discounts are built from fixed field groups, and slots a
                    // group lacks are passed as 0 or an empty string. The third group, from
                    // _data_176 to _data_179, has no type text and no limit values.
                    CardDiscountData firstDiscount = new CardDiscountData(
                            jsonObject.getString(tag + "_data_75")
                            , jsonObject.getString(tag + "_data_14")
                            , jsonObject.getString(tag + "_data_110")
                            , getIntOrZero(jsonObject, tag + "_data_112")
                            , getIntOrZero(jsonObject, tag + "_data_112")
                            , getIntOrZero(jsonObject, tag + "_data_111")
                            , getIntOrZero(jsonObject, tag + "_data_15")
                            , 0
                            , getIntOrZero(jsonObject, tag + "_data_184")
                            , getIntOrZero(jsonObject, tag + "_data_183")
                            , jsonObject.getString(tag + "_data_185")
                    );
                    CardDiscountData secondDiscount = new CardDiscountData(
                            jsonObject.getString(tag + "_data_76")
                            , jsonObject.getString(tag + "_data_16")
                            , jsonObject.getString(tag + "_data_113")
                            , getIntOrZero(jsonObject, tag + "_data_17")
                            , getIntOrZero(jsonObject, tag + "_data_17")
                            , getIntOrZero(jsonObject, tag + "_data_186")
                            , 0
                            , 0
                            , getIntOrZero(jsonObject, tag + "_data_188")
                            , getIntOrZero(jsonObject, tag + "_data_187")
                            , jsonObject.getString(tag + "_data_189")
                    );
                    CardDiscountData thirdDiscount = new CardDiscountData(
                            jsonObject.getString(tag + "_data_176")
                            , jsonObject.getString(tag + "_data_177")
                            , ""
                            , 0
                            , 0
                            , getIntOrZero(jsonObject, tag + "_data_179")
                            , getIntOrZero(jsonObject, tag + "_data_178")
                            , 0
                            , 0
                            , 0
                            , ""
                    );
                    // The number of ", " pieces in the names column caps every parallel column, so
                    // a column with more separators keeps the surplus inside its last piece. Names
                    // "A, B" with codes "c1, c2, c3" give the codes "c1" and "c2, c3".
                    int extraLimit = jsonObject.getString(tag + "_data_196").split(", ").length;
                    String[] extraNames = jsonObject.getString(tag + "_data_196").split(", ", extraLimit);
                    String[] extraCodes = jsonObject.getString(tag + "_data_197").split(", ", extraLimit);
                    String[] extraTypes = jsonObject.getString(tag + "_data_198").split(", ", extraLimit);
                    String[] extraPrices = jsonObject.getString(tag + "_data_199").split(", ", extraLimit);
                    String[] extraPrices2 = jsonObject.getString(tag + "_data_200").split(", ", extraLimit);
                    String[] extraPrices3 = jsonObject.getString(tag + "_data_201").split(", ", extraLimit);
                    String[] extraPrices4 = jsonObject.getString(tag + "_data_202").split(", ", extraLimit);
                    String[] extraNotes = jsonObject.getString(tag + "_data_203").split(", ", extraLimit);
                    ArrayList extraDiscounts = new ArrayList();
                    // A row is kept only when its name is non-empty. Empty numeric pieces become
                    // 0, and any other non-numeric piece throws NumberFormatException.
                    for (int i = 0; i < extraNames.length; i++) {
                        if (!AppUtils.isEmpty(extraNames[i])) {
                            extraDiscounts.add(new CardDiscountData(
                                    extraNames[i]
                                    , extraCodes[i]
                                    , extraTypes[i]
                                    , AppUtils.isEmpty(extraPrices[i]) ? 0 : Integer.parseInt(extraPrices[i])
                                    , AppUtils.isEmpty(extraPrices[i]) ? 0 : Integer.parseInt(extraPrices[i])
                                    , AppUtils.isEmpty(extraPrices2[i]) ? 0 : Integer.parseInt(extraPrices2[i])
                                    , 0
                                    , 0
                                    , AppUtils.isEmpty(extraPrices3[i]) ? 0 : Integer.parseInt(extraPrices3[i])
                                    , AppUtils.isEmpty(extraPrices4[i]) ? 0 : Integer.parseInt(extraPrices4[i])
                                    , extraNotes[i]
                            ));
                        }
                    }

                    // An unknown or empty _data_228 falls back to a per-carrier default:
                    // SK_PREMIUM_PASS for Carrier.SKT, KT_SIMPLE_COURSE for Carrier.KT,
                    // LG_SIX_PLAN for Carrier.LG, and NONE for any other carrier.
                    ProductPlan premiumPlan;
                    try {
                        premiumPlan = ProductPlan.valueOf(jsonObject.getString(tag + "_data_228"));
                    } catch (Exception e) {
                        premiumPlan = carriers[0] == Carrier.SKT ? ProductPlan.SK_PREMIUM_PASS
                                : carriers[0] == Carrier.KT ? ProductPlan.KT_SIMPLE_COURSE
                                : carriers[0] == Carrier.LG ? ProductPlan.LG_SIX_PLAN : ProductPlan.NONE;
                    }
                    // An unknown or empty _data_237 falls back to CHANGE.
                    ApplyType joinType;
                    try {
                        joinType = ApplyType.valueOf(jsonObject.getString(tag + "_data_237"));
                    } catch (Exception e) {
                        joinType = ApplyType.CHANGE;
                    }

                    // a value like "3+" is stored as 3 with the plus flag set
                    int supportCount;
                    boolean supportCountPlus;
                    // getIntOrZero throws NumberFormatException for text such as "3+", which lands
                    // in the catch. There, any other non-numeric text gives 0 without the plus
                    // flag. An empty field gives 0 through getIntOrZero itself.
                    try {
                        supportCount = getIntOrZero(jsonObject, tag + "_data_124");
                        supportCountPlus = false;
                    } catch (NumberFormatException e) {
                        String supportText = jsonObject.getString(tag + "_data_124");
                        if (supportText.contains("+")) {
                            supportCount = Integer.parseInt(supportText.substring(0, supportText.indexOf("+")));
                            supportCountPlus = true;
                        } else {
                            supportCount = 0;
                            supportCountPlus = false;
                        }
                    }

                    // Arguments are positional, so their order must match the CartItem2
                    // constructor exactly. _data_67 and _data_74 are read only for consulting
                    // views and are empty for presets. A JSON null in _data_170 is passed as null.
                    // The optString reads for _data_241, _data_242 and _data_245 tolerate missing
                    // keys where getString would throw.
                    CartItem2 data = new CartItem2(
                            jsonObject.getString(tag + "_m_idx")
                            , jsonObject.getString(tag + "_data_1")
                            , jsonObject.getString(tag + "_data_2")
                            , jsonObject.getString(tag + "_data_3")
                            , carriers[0]
                            , carriers[1]
                            , jsonObject.getString(tag + "_data_7")
                            , jsonObject.getString(tag + "_data_8")
                            , getIntOrZero(jsonObject, tag + "_data_77")
                            , getIntOrZero(jsonObject, tag + "_data_10")
                            , getIntOrZero(jsonObject, tag + "_data_141")
                            , paymentOption
                            , getIntOrZero(jsonObject, tag + "_data_11")
                            , supportCount
                            , jsonObject.getString(tag + "_data_114")
                            , jsonObject.getString(tag + "_data_12")
                            , jsonObject.getString(tag + "_data_115")
                            , jsonObject.getString(tag + "_data_13")
                            , jsonObject.getString(tag + "_data_213")
                            , firstDiscount
                            , secondDiscount
                            , thirdDiscount
                            , extraDiscounts
                            , jsonObject.getString(tag + "_data_161")
                            , jsonObject.getString(tag + "_data_18")
                            , jsonObject.getString(tag + "_data_169")
                            , DiscountType.parse(jsonObject.getString(tag + "_data_19"))
                            , getIntOrZero(jsonObject, tag + "_data_20")
                            , getIntOrZero(jsonObject, tag + "_data_162")
                            , jsonObject.getString(tag + "_data_163")
                            , getIntOrZero(jsonObject, tag + "_data_164")
                            , jsonObject.getString(tag + "_data_165")
                            , jsonObject.getString(tag + "_data_21")
                            , DiscountType.parse(jsonObject.getString(tag + "_data_22"))
                            , getIntOrZero(jsonObject, tag + "_data_23")
                            , getIntOrZero(jsonObject, tag + "_data_24")
                            , getIntOrZero(jsonObject, tag + "_data_240")
                            , getIntOrZero(jsonObject, tag + "_data_231")
                            , jsonObject.getString(tag + "_data_25")
                            , jsonObject.getString(tag + "_data_26")
                            , getIntOrZero(jsonObject, tag + "_data_27")
                            , getYesNo(jsonObject, tag + "_data_28")
                            , jsonObject.isNull(tag + "_data_170") ? null : jsonObject.getString(tag + "_data_170")
                            , getYesNo(jsonObject, tag + "_data_175")
                            , getIntOrZero(jsonObject, tag + "_data_125")
                            , getIntOrZero(jsonObject, tag + "_data_30")
                            , getIntOrZero(jsonObject, tag + "_data_31")
                            , joinType
                            , premiumPlan
                            , jsonObject.getString(tag + "_data_33")
                            , getYesNo(jsonObject, tag + "_data_35")
                            , jsonObject.getString(tag + "_data_38")
                            , jsonObject.getString(tag + "_data_39")
                            , getYesNo(jsonObject, tag + "_data_40")
                            , jsonObject.getString(tag + "_data_41")
                            , getIntOrZero(jsonObject, tag + "_data_42")
                            , getYesNo(jsonObject, tag + "_data_43")
                            , e3PlanName
                            , e3PlanPeopleBill
                            , arrEbillExtraPrice2
                            , e3PlanData5G
                            , this.requestType == RequestType.CONSULTING_VIEW ? jsonObject.getString(tag + "_data_67") : ""
                            , this.requestType == RequestType.CONSULTING_VIEW ? jsonObject.getString(tag + "_data_74") : ""
                            , jsonObject.getString(tag + "_data_73")
                            , imgurl
                            , publicSubsidy
                            , getYesNo(jsonObject, tag + "_data_71")
                            , subsidyType
                            , getYesNo(jsonObject, tag + "_data_72")
                            , selectedList
                            , getIntOrZero(jsonObject, tag + "_data_137")
                            , selectedList2
                            , getIntOrZero(jsonObject, tag + "_data_239")
                            , addons
                            , getYesNo(jsonObject, tag + "_data_145")
                            , subsidyInfo
                            , jsonObject.getString(tag + "_data_193")
                            , jsonObject.getString(tag + "_data_194")
                            , jsonObject.getString(tag + "_data_195").split(", ", 5)
                            , getIntOrZero(jsonObject, tag + "_data_214")
                            , jsonObject.getString(tag + "_data_205")
                            , jsonObject.getString(tag + "_data_206")
                            , jsonObject.getString(tag + "_data_207")
                            , jsonObject.getString(tag + "_data_208")
                            , jsonObject.getString(tag + "_data_209")
                            , jsonObject.getString(tag + "_data_210")
                            , jsonObject.getString(tag + "_data_211")
                            , jsonObject.getString(tag + "_data_212")
                            , supportCountPlus
                            , jsonObject.optString(tag + "_data_241", "")
                            , jsonObject.optString(tag + "_data_242", "")
                            , getIntOrZero(jsonObject, tag + "_data_243")
                            , getYesNo(jsonObject, tag + "_data_244")
                            , jsonObject.optString(tag + "_data_245", "")
                    );
                    // Any letter case of "Y" sets the special flag; a missing key reads as empty
                    // and gives false.
                    data.setSpecial("Y".equalsIgnoreCase(jsonObject.optString(tag + "_data_248", "")));
                    String confirmText = jsonObject.optString(tag + "_data_247", "");
                    // Confirmed is set only for an exact "Y" or "N". Any other value leaves the
                    // default of CartItem2 in place.
                    if ("Y".equals(confirmText) || "N".equals(confirmText)) {
                        data.setRetired("Y".equals(confirmText));
                    }
                    // _data_135 becomes the locked flag, and the record index and registration
                    // date are stored on the item afterwards.
                    data.setLocked(getYesNo(jsonObject, tag + "_data_135"));
                    data.setNote(jsonObject.getString(tag + "_idx"));
                    data.setDate(jsonObject.getString(tag + "_regdate"));

                    // Plan details are built when _data_18 names a bundle type or when the item's
                    // own plan resolves to TYPE_GAMUSA_MOBILE; otherwise no plan is attached.
                    String planTypeName = jsonObject.getString(tag + "_data_18");
                    PlanType mobile_plan_type = PlanType.fromName(planTypeName);
                    if (PlanType.isBundle(mobile_plan_type) || PlanType.TYPE_GAMUSA_MOBILE == PlanType.fromName(data.getPlan())) {
                        // Index of the main line among the five slots; an empty field gives 0.
                        int mainIndex = getIntOrZero(jsonObject, tag + "_data_100");
                        int[] months = new int[5];
                        ArrayList planItems = new ArrayList();
                        // Old layout when _data_166 is null: four items. Item i takes its name
                        // from 131 + i, its code, price, category and selected flag from 78 + 4i
                        // to 81 + 4i, and its months from 116 + 2i. For i = 2 that is _data_133,
                        // _data_86 to _data_89, and _data_120. The unlimited flag comes from
                        // _data_119 for every item.
                        if (jsonObject.isNull(tag + "_data_166")) {
                            for (int i = 0; i < 4; i++) {
                                String itemName = jsonObject.getString(tag + "_data_" + (i + 131));
                                int offset = i * 4;
                                String itemCode = jsonObject.getString(tag + "_data_" + (offset + 78));
                                int itemPrice = getIntOrZero(jsonObject, tag + "_data_" + (offset + 79));
                                String categoryCode = jsonObject.getString(tag + "_data_" + (offset + 80));
                                boolean itemSelected = getYesNo(jsonObject, tag + "_data_" + (offset + 81));
                                int itemMonths = getIntOrZero(jsonObject, tag + "_data_" + (i * 2 + 116));
                                boolean itemChecked = getYesNo(jsonObject, tag + "_data_119");
                                DeviceType category = DeviceType.NULL;
                                // An empty category code stays DeviceType.NULL instead of being
                                // looked up.
                                if (!AppUtils.isEmpty(categoryCode)) {
                                    category = DeviceType.fromCode(categoryCode);
                                }
                                PlanDetail cartItem = new PlanDetail();
                                cartItem.setTitle(itemName);
                                cartItem.setSubtitle(itemCode);
                                cartItem.setCount(itemPrice);
                                cartItem.setNetworkType(category);
                                cartItem.setFlagged(itemSelected);
                                cartItem.setLimit(itemMonths);
                                cartItem.setUnlimited(itemChecked);
                                planItems.add(cartItem);
                            }
                            // An empty PlanDetail is inserted at the main index, so the old layout
                            // gives five entries with the main slot blank. A value of -1 skips the
                            // insertion. ArrayList.add accepts only 0 to 4 here and otherwise
                            // throws IndexOutOfBoundsException.
                            if (mainIndex != -1) {
                                planItems.add(mainIndex, new PlanDetail());
                            }
                        } else {
                            // Newer layout: only the comma-separated names are read, empty pieces
                            // are dropped, and no blank main slot is inserted.
                            String[] itemNames = jsonObject.getString(tag + "_data_166").split(",");
                            for (int i = 0; i < itemNames.length; i++) {
                                if (!AppUtils.isEmpty(itemNames[i])) {
                                    UsageInfo cartItem = new PlanDetail();
                                    cartItem.setTitle(itemNames[i]);
                                    planItems.add(cartItem);
                                }
                            }
                        }
                        for (int i = 0; i < 5; i++) {
                            if (i == mainIndex) {
                                months[i] = data.getCounter();
                            } else {
                                months[i] = 24;
                            }
                        }
                        // Every element added above is a PlanDetail, which this array cast relies
                        // on.
                        PlanDetail[] cartItems = (PlanDetail[]) planItems.toArray(new PlanDetail[planItems.size()]);
                        DiscountSet planData;
                        // Bundle types other than TYPE_SIMPLE get a carrier-aware plan built from
                        // product names. TYPE_GAMUSA_MOBILE plans get a ThresholdPlan, and
                        // anything else leaves planData null.
                        if (PlanType.isBundleName(planTypeName) && PlanType.fromName(planTypeName) != PlanType.TYPE_SIMPLE) {
                            String subCarrierText = jsonObject.getString(tag + "_data_130");
                            // The second carrier code is tried first as a pair code. It is then
                            // read as a single carrier code when the pair gives no first carrier.
                            Carrier subCarrier = Carrier.carriersForCode(subCarrierText)[0];
                            if (subCarrier == null) {
                                subCarrier = Carrier.fromCode(subCarrierText);
                            }
                            String[] mainNames;
                            String[] subNames;
                            // Product names come either as one main and one sub name from
                            // _data_128 and _data_129 or, when _data_167 is present, as comma
                            // lists from _data_167 and _data_168. Each product is tagged with the
                            // second carrier.
                            if (jsonObject.isNull(tag + "_data_167")) {
                                mainNames = new String[]{jsonObject.getString(tag + "_data_128")};
                                subNames = new String[]{jsonObject.getString(tag + "_data_129")};
                            } else {
                                mainNames = jsonObject.getString(tag + "_data_167").split(",");
                                subNames = jsonObject.getString(tag + "_data_168").split(",");
                            }
                            Product[] mainProducts = new Product[mainNames.length];
                            Product[] subProducts = new Product[subNames.length];
                            for (int i = 0; i < mainNames.length; i++) {
                                Product product = new Product();
                                product.setCarrier(subCarrier);
                                product.setPlanName(mainNames[i]);
                                mainProducts[i] = product;
                            }
                            for (int i = 0; i < subNames.length; i++) {
                                Product product = new Product();
                                product.setCarrier(subCarrier);
                                product.setPlanName(subNames[i]);
                                subProducts[i] = product;
                            }
                            ExtendedDiscountSet dataPlan;
                            if (mobile_plan_type == PlanType.TYPE_PRICESUM) {
                                // Price-sum plans take only the first main and sub product. The
                                // carrier value returned by getStartPeriod decides the Carrier.KT
                                // branch.
                                DataPlan priceSumPlan = new DataPlan(data.getStartPeriod(), planTypeName, cartItems, mainProducts[0], subProducts[0], null);
                                if (data.getStartPeriod() == Carrier.KT) {
                                    priceSumPlan.setBundled(getYesNo(jsonObject, tag + "_data_96"));
                                    // Index sets are parsed after spaces are removed and with
                                    // empty pieces skipped. So "1, ,3" becomes the set 1 and 3,
                                    // and an empty field gives an empty set.
                                    ArrayList<String> stringArray = new ArrayList<>(Arrays.asList(jsonObject.getString(tag + "_data_101").replace(" ", "").split(",")));
                                    HashSet<Integer> termIds = new HashSet<>();
                                    for (int j = 0; j < stringArray.size(); j++) {
                                        if (!AppUtils.isEmpty(stringArray.get(j))) {
                                            termIds.add(Integer.parseInt(stringArray.get(j)));
                                        }
                                    }
                                    priceSumPlan.setOptedIndices(termIds);
                                    ArrayList<String> stringArray2 = new ArrayList<>(Arrays.asList(jsonObject.getString(tag + "_data_215").replace(" ", "").split(",")));
                                    HashSet<Integer> dcryAmounts = new HashSet<>();
                                    for (int j = 0; j < stringArray2.size(); j++) {
                                        if (!AppUtils.isEmpty(stringArray2.get(j))) {
                                            dcryAmounts.add(Integer.parseInt(stringArray2.get(j)));
                                        }
                                    }
                                    priceSumPlan.setExcludedIndices(dcryAmounts);
                                } else {
                                    priceSumPlan.setHasPromo(getYesNo(jsonObject, tag + "_data_96"));
                                    // Outside Carrier.KT, the same fields hold a promo flag and
                                    // one promo index, with -1 for an empty index.
                                    priceSumPlan.setPromoIndex(getIntOrDefault(jsonObject, tag + "_data_101", -1));
                                }
                                priceSumPlan.setPromoEligible(getYesNo(jsonObject, tag + "_data_102"));
                                dataPlan = priceSumPlan;
                            } else if (mobile_plan_type == PlanType.TYPE_LGEASY) {
                                // LGEASY plans keep every product. Dual plans keep only the first
                                // main and sub product and pair the record carrier with the second
                                // carrier.
                                dataPlan = new BasicDataPlan(planTypeName, cartItems, mainProducts, subProducts);
                            } else if (mobile_plan_type == PlanType.TYPE_DUAL) {
                                dataPlan = new GigaPlan(carriers[0], subCarrier, planTypeName, cartItems, mainProducts[0], subProducts[0]);
                            } else if (mobile_plan_type == PlanType.TYPE_UTOGETHER) {
                                SharedPlan togetherPlan = new SharedPlan(carriers[0], planTypeName, cartItems, mainProducts, subProducts);
                                if (getYesNo(jsonObject, tag + "_data_96")) {
                                    ArrayList<String> stringArray = new ArrayList<>(Arrays.asList(jsonObject.getString(tag + "_data_101").replace(" ", "").split(",")));
                                    HashSet<Integer> termIds = new HashSet<>();
                                    for (int j = 0; j < stringArray.size(); j++) {
                                        termIds.add(Integer.parseInt(stringArray.get(j)));
                                    }
                                    togetherPlan.setSharedLines(termIds);
                                }
                                // Quotas fill a five-slot array by position, with empty pieces
                                // counting as 0, so "1000,,2000" gives 1000, 0, 2000, 0, 0.
                                String[] phoneFees = jsonObject.getString(tag + "_data_204").replace(" ", "").split(",");
                                int[] phoneFee = new int[5];
                                for (int j = 0; j < phoneFees.length; j++) {
                                    phoneFee[j] = Integer.parseInt(!AppUtils.isEmpty(phoneFees[j]) ? phoneFees[j] : "0");
                                }
                                togetherPlan.setLineQuotas(phoneFee);
                                dataPlan = togetherPlan;
                            } else {
                                dataPlan = null;
                            }
                            planData = dataPlan;
                            // Only a plan built above gets the second carrier, the seller type and
                            // the exclusive flag. The seller type comes from _data_180, or is NONE
                            // when that field is null or empty. The exclusive flag is true,
                            // because this code runs only with alternate set.
                            if (planData != null) {
                                dataPlan.setCarrierKind(subCarrier);
                                dataPlan.setSellerType(!jsonObject.isNull(tag + "_data_180") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_180"))
                                        ? UserType2.valueOf(jsonObject.getString(tag + "_data_180"))
                                        : UserType2.NONE);
                                planData.setExclusive(alternate);
                            }
                        } else if (PlanType.TYPE_GAMUSA_MOBILE == PlanType.fromName(data.getPlan())) {
                            ThresholdPlan gamusaPlan = new ThresholdPlan(planTypeName, cartItems, true, ThresholdPlan.ThresholdLevel.NONE, -1);
                            planData = gamusaPlan;
                            gamusaPlan.setLimitEnabled(getYesNo(jsonObject, tag + "_data_103"));
                            gamusaPlan.setThreshold(ThresholdPlan.ThresholdLevel.fromValue(getIntOrZero(jsonObject, tag + "_data_104")));
                            // An exactly empty _data_192 clears the selection; any other value is
                            // read as the selected index.
                            if ("".equals(jsonObject.getString(tag + "_data_192"))) {
                                gamusaPlan.clearSelection();
                            } else {
                                gamusaPlan.setSelectedIndex2(getIntOrZero(jsonObject, tag + "_data_192"));
                            }
                        } else {
                            planData = null;
                        }
                        if (planData != null) {
                            // An empty _data_98 gives -1, which also steers the fallback below.
                            int payMonth = getIntOrDefault(jsonObject, tag + "_data_98", -1);
                            try {
                                // When _data_97 is not a PlanMode name, the mode is derived from
                                // flags. "Y" in _data_127 gives PREMIUM_CONTRIBUTE; otherwise "Y"
                                // in _data_97 gives CONTRIBUTE for Carrier.KT and ALL for other
                                // carriers. Otherwise the mode is SHARE when the pay month is -1
                                // and CHOICE when it is set, so _data_97 "N" with _data_98 "12"
                                // gives CHOICE.
                                planData.setDiscountType(PlanMode.valueOf(jsonObject.getString(tag + "_data_97")));
                            } catch (Exception e) {
                                if (getYesNo(jsonObject, tag + "_data_127")) {
                                    planData.setDiscountType(PlanMode.PREMIUM_CONTRIBUTE);
                                } else if (getYesNo(jsonObject, tag + "_data_97")) {
                                    if (carriers[0] == Carrier.KT)
                                        planData.setDiscountType(PlanMode.CONTRIBUTE);
                                    else
                                        planData.setDiscountType(PlanMode.ALL);
                                } else {
                                    if (payMonth == -1)
                                        planData.setDiscountType(PlanMode.SHARE);
                                    else
                                        planData.setDiscountType(PlanMode.CHOICE);
                                }
                            }
                            // The pay month is stored as the selected index even when it is -1,
                            // and the main index becomes the offset.
                            planData.setSelectedIndex(payMonth);
                            planData.setOffset(mainIndex);
                        }
                        // Receives null when neither plan branch applied.
                        data.setPrody(planData);
                    }
                    // The checked flag and the add to items happen whether or not plan details
                    // were built.
                    data.setChecked(getYesNo(jsonObject, tag + "_data_140"));
                    items.add(data);

                } else {
                    items = new ArrayList();
                    CardInfo planInfo = new CardInfo();
                    planInfo.setCode(jsonObject.getString(tag + "_data_6"));
                    planInfo.setTitle(jsonObject.getString(tag + "_data_7"));

                    // Row arrays have fixed sizes: ModelConstants.RANGE_COUNT for the two halt
                    // ranges, five for the device and plan change rows, three for the stop-plan
                    // and half-bill rows, and one each for the only and SOHO rows. Normal
                    // discounts get one slot per comma piece of _data_216.
                    Subscriber[] ebillHaltRange = new Subscriber[ModelConstants.RANGE_COUNT];
                    Subscriber[] ebillHaltRange2 = new Subscriber[ModelConstants.RANGE_COUNT];
                    Subscriber[] ebillStopByDevChange = new Subscriber[5];
                    Subscriber[] ebillStopByPlanChange = new Subscriber[5];
                    Subscriber[] onlyDiscounts = new Subscriber[1];
                    String[] sooNumbers = jsonObject.getString(tag + "_data_216").split(",");
                    Subscriber[] normalDiscounts = new Subscriber[sooNumbers.length];
                    Subscriber[] sohoDiscounts = new Subscriber[1];
                    Subscriber[] ebillStopByStopPlan = new Subscriber[3];
                    Subscriber[] mobileStopHalfBill = new Subscriber[3];
                    ServiceType[] ebillByCatePriceNumByTell = new ServiceType[3];
                    ServiceType[] halfBillServiceTypebyTell = new ServiceType[3];


                    // Each row group exists in a newer comma layout, five comma columns starting
                    // at the given field, and an older numbered layout. The comma layout is used
                    // whenever its first column is non-null and non-empty.
                    if (!jsonObject.isNull(tag + "_data_199") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_199"))) {
                        readRowsByComma(jsonObject, ebillHaltRange, 199, tag);
                    } else {
                        // Old layout: slot 0 reads _data_11 to _data_15, and later slots read
                        // groups of five starting at _data_111, slot i at 111 + 5(i - 1).
                        readDataRange(jsonObject, ebillHaltRange, 11, 0, 1, tag);
                        readDataRange(jsonObject, ebillHaltRange, 111, 1, ModelConstants.RANGE_COUNT, tag);
                    }


                    if (!jsonObject.isNull(tag + "_data_204") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_204"))) {
                        readRowsByComma(jsonObject, ebillHaltRange2, 204, tag);
                    } else {
                        // The second range splits the same way: slot 0 from _data_16 to _data_20,
                        // and later slots from _data_121 onward.
                        readDataRange(jsonObject, ebillHaltRange2, 16, 0, 1, tag);
                        readDataRange(jsonObject, ebillHaltRange2, 121, 1, ModelConstants.RANGE_COUNT, tag);
                    }


                    if (!jsonObject.isNull(tag + "_data_234") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_234"))) {
                        readRowsByComma(jsonObject, ebillStopByDevChange, 234, tag);
                    } else {
                        // The old layout fills all five rows from _data_33 to _data_57.
                        readDataRange(jsonObject, ebillStopByDevChange, 33, 0, 5, tag);
                    }
                    if (!jsonObject.isNull(tag + "_data_239") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_239"))) {
                        readRowsByComma(jsonObject, ebillStopByPlanChange, 239, tag);
                    } else {
                        readDataRange(jsonObject, ebillStopByPlanChange, 58, 0, 5, tag);
                    }


                    ServiceType[] stopPlanTypes;
                    // In the comma layout, the row types come from the comma list in _data_249. In
                    // the old layout, rows come from three separate groups and each type from its
                    // own field, with an unknown or empty type falling back to TELL.
                    if (!jsonObject.isNull(tag + "_data_244") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_244"))) {
                        readRowsByComma(jsonObject, ebillStopByStopPlan, 244, tag);
                        readEnumArray(jsonObject, ebillByCatePriceNumByTell, 249, tag);
                        stopPlanTypes = ebillByCatePriceNumByTell;
                    } else {
                        readDataRange(jsonObject, ebillStopByStopPlan, 21, 0, 1, tag);
                        readDataRange(jsonObject, ebillStopByStopPlan, 131, 1, 2, tag);
                        readDataRange(jsonObject, ebillStopByStopPlan, 137, 2, 3, tag);

                        ServiceType[] ebillByCatePriceNum = new ServiceType[3];
                        try {
                            ebillByCatePriceNum[0] = ServiceType.valueOf(jsonObject.getString(tag + "_data_26"));
                        } catch (Exception e) {
                            ebillByCatePriceNum[0] = ServiceType.TELL;
                        }
                        try {
                            ebillByCatePriceNum[1] = ServiceType.valueOf(jsonObject.getString(tag + "_data_136"));
                        } catch (Exception e) {
                            ebillByCatePriceNum[1] = ServiceType.TELL;
                        }
                        try {
                            ebillByCatePriceNum[2] = ServiceType.valueOf(jsonObject.getString(tag + "_data_142"));
                        } catch (Exception e) {
                            ebillByCatePriceNum[2] = ServiceType.TELL;
                        }
                        stopPlanTypes = ebillByCatePriceNum;
                    }


                    ServiceType[] halfBillTypes;
                    // Same pattern as the stop-plan rows. Types come from _data_255 in the comma
                    // layout, and TELL_WORKSTATION is the fallback in the old layout.
                    if (!jsonObject.isNull(tag + "_data_250") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_250"))) {
                        readRowsByComma(jsonObject, mobileStopHalfBill, 250, tag);
                        readEnumArray(jsonObject, halfBillServiceTypebyTell, 255, tag);
                        halfBillTypes = halfBillServiceTypebyTell;
                    } else {
                        readDataRange(jsonObject, mobileStopHalfBill, 27, 0, 1, tag);
                        readDataRange(jsonObject, mobileStopHalfBill, 143, 1, 2, tag);
                        readDataRange(jsonObject, mobileStopHalfBill, 149, 2, 3, tag);
                        ServiceType[] halfBillNumByTell = new ServiceType[3];


                        try {
                            halfBillNumByTell[0] = ServiceType.valueOf(jsonObject.getString(tag + "_data_32"));
                        } catch (Exception e) {
                            halfBillNumByTell[0] = ServiceType.TELL_WORKSTATION;
                        }
                        try {
                            halfBillNumByTell[1] = ServiceType.valueOf(jsonObject.getString(tag + "_data_148"));
                        } catch (Exception e) {
                            halfBillNumByTell[1] = ServiceType.TELL_WORKSTATION;
                        }
                        try {
                            halfBillNumByTell[2] = ServiceType.valueOf(jsonObject.getString(tag + "_data_154"));
                        } catch (Exception e) {
                            halfBillNumByTell[2] = ServiceType.TELL_WORKSTATION;
                        }
                        halfBillTypes = halfBillNumByTell;
                    }
                    // Normal discount rows use only the comma layout at _data_216, whose piece
                    // count also sized the array.
                    readRowsByComma(jsonObject, normalDiscounts, 216, tag);
                    int normalDiscountPointSums = 0;
                    // Levels from _data_230 are matched to rows by position, and a row beyond the
                    // list gets 0. Their sum becomes the level of the single only-discount row:
                    // for three rows with "100,200", the levels are 100, 200 and 0 and the sum is
                    // 300. When _data_230 is null or empty, no level is set and the sum stays 0.
                    for (int i = 0; i < sooNumbers.length; i++) {
                        if (!jsonObject.isNull(tag + "_data_230") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_230"))) {
                            int value = 0;
                            if (jsonObject.getString(tag + "_data_230").split(",").length > i) {
                                value = Integer.parseInt(jsonObject.getString(tag + "_data_230").split(",")[i]);
                            }
                            normalDiscounts[i].setLevel(value);
                            normalDiscountPointSums += value;
                        }
                    }
                    // The only-discount group has one slot, so rows after the first in its comma
                    // columns are dropped.
                    readRowsByComma(jsonObject, onlyDiscounts, 209, tag);
                    onlyDiscounts[0].setLevel(normalDiscountPointSums);
                    // A null _data_231 leaves the SOHO slot null. Otherwise one row is built from
                    // _data_231 and _data_232, with fixed values for the rest.
                    if (!jsonObject.isNull(tag + "_data_231")) {

                        sohoDiscounts[0] = new Subscriber(
                                jsonObject.getString(tag + "_data_231"),
                                jsonObject.getString(tag + "_data_232"),
                                1,
                                "",
                                "",
                                0,
                                0
                        );

                    }
                    // The first row of each group, when it exists, gets an extra value from its
                    // own field. The six range and stop groups use _data_177 to _data_182, the
                    // only row uses _data_215, and the normal rows use _data_221.
                    if (ebillHaltRange[0] != null) {
                        ebillHaltRange[0].setExtra(getIntOrZero(jsonObject, tag + "_data_177"));
                    }
                    if (ebillHaltRange2[0] != null) {
                        ebillHaltRange2[0].setExtra(getIntOrZero(jsonObject, tag + "_data_178"));
                    }
                    if (ebillStopByDevChange[0] != null) {
                        ebillStopByDevChange[0].setExtra(getIntOrZero(jsonObject, tag + "_data_179"));
                    }
                    if (ebillStopByPlanChange[0] != null) {
                        ebillStopByPlanChange[0].setExtra(getIntOrZero(jsonObject, tag + "_data_180"));
                    }
                    if (ebillStopByStopPlan[0] != null) {
                        ebillStopByStopPlan[0].setExtra(getIntOrZero(jsonObject, tag + "_data_181"));
                    }
                    if (mobileStopHalfBill[0] != null) {
                        mobileStopHalfBill[0].setExtra(getIntOrZero(jsonObject, tag + "_data_182"));
                    }
                    if (onlyDiscounts[0] != null) {
                        onlyDiscounts[0].setExtra(getIntOrZero(jsonObject, tag + "_data_215"));
                    }
                    if (normalDiscounts[0] != null) {
                        normalDiscounts[0].setExtra(getIntOrZero(jsonObject, tag + "_data_221"));
                    }

                    // Card discount for the record, built from a fixed group of fields with zeros
                    // for the slots this group lacks.
                    CardDiscountData ebillKt = new CardDiscountData(
                            jsonObject.getString(tag + "_data_83")
                            , jsonObject.getString(tag + "_data_84")
                            , jsonObject.getString(tag + "_data_156")
                            , getIntOrZero(jsonObject, tag + "_data_85")
                            , getIntOrZero(jsonObject, tag + "_data_85")
                            , getIntOrZero(jsonObject, tag + "_data_223")
                            , 0
                            , 0
                            , getIntOrZero(jsonObject, tag + "_data_225")
                            , getIntOrZero(jsonObject, tag + "_data_224")
                            , jsonObject.getString(tag + "_data_226")
                    );

                    PlanDetail[] ebillByCateLg;
                    // When _data_197 is present, only category names are read, into an array of at
                    // least five slots, so "A,B" gives A, B and three null slots. Otherwise five
                    // categories are read as name, code and count triples starting at _data_86,
                    // category i at 86 + 3i to 88 + 3i.
                    if (!jsonObject.isNull(tag + "_data_197")) {
                        String[] item5Cates = jsonObject.getString(tag + "_data_197").split(",");
                        int planCateArrCount = Math.max(5, item5Cates.length);
                        ebillByCateLg = new PlanDetail[planCateArrCount];
                        for (int i = 0; i < planCateArrCount; i++) {
                            if (i < item5Cates.length) {
                                PlanDetail cate = new PlanDetail();
                                cate.setTitle(item5Cates[i]);
                                ebillByCateLg[i] = cate;
                            }
                        }
                    } else {
                        ebillByCateLg = new PlanDetail[5];
                        for (int i = 0; i < 5; i++) {
                            PlanDetail cate = new PlanDetail();
                            String nameKey = tag + "_data_" + (86 + i * 3);
                            String codeKey = tag + "_data_" + (86 + i * 3 + 1);
                            String priceKey = tag + "_data_" + (86 + i * 3 + 2);
                            // Any failure on a category, including a non-numeric count, is
                            // ignored, and the partly filled PlanDetail is kept.
                            try {
                                cate.setTitle(jsonObject.getString(nameKey));
                                cate.setSubtitle(jsonObject.getString(codeKey));
                                cate.setCount(getIntOrZero(jsonObject, priceKey));
                            } catch (Exception e) {
                            }
                            ebillByCateLg[i] = cate;
                        }
                    }

                    Carrier[] carriers = Carrier.carriersForCode(jsonObject.getString(tag + "_data_4"));
                    // Arguments are positional and must match the OrderData constructor. _data_105
                    // and _data_104 are read only for consulting views. The user type falls back
                    // to NORMAL when _data_222 is null or empty, while a non-empty unknown name
                    // throws.
                    OrderData data = new OrderData(
                            jsonObject.getString(tag + "_m_idx")
                            , jsonObject.getString(tag + "_data_1")
                            , jsonObject.getString(tag + "_data_2")
                            , jsonObject.getString(tag + "_data_3")
                            , carriers[0]
                            , carriers[1]
                            , this.requestType == RequestType.CONSULTING_VIEW ? jsonObject.getString(tag + "_data_105") : ""
                            , this.requestType == RequestType.CONSULTING_VIEW ? jsonObject.getString(tag + "_data_104") : ""
                            , jsonObject.getString(tag + "_data_103")
                            , imgurl
                            , planInfo
                            , ebillHaltRange
                            , ebillHaltRange2
                            , ebillStopByStopPlan
                            , stopPlanTypes
                            , mobileStopHalfBill
                            , halfBillTypes
                            , ebillStopByDevChange
                            , ebillStopByPlanChange
                            , onlyDiscounts
                            , normalDiscounts
                            , sohoDiscounts
                            , !jsonObject.isNull(tag + "_data_222") && !AppUtils.isEmpty(jsonObject.getString(tag + "_data_222"))
                                    ? UserType2.valueOf(jsonObject.getString(tag + "_data_222"))
                                    : UserType2.NORMAL
                            , ebillKt
                            , ebillByCateLg
                            , getIntOrZero(jsonObject, tag + "_data_157")
                            , jsonObject.getString(tag + "_data_158")
                            , getIntOrZero(jsonObject, tag + "_data_159")
                            , jsonObject.getString(tag + "_data_160")
                            , getYesNo(jsonObject, tag + "_data_161")
                            , getYesNo(jsonObject, tag + "_data_162")
                            , getYesNo(jsonObject, tag + "_data_163")
                            , getYesNo(jsonObject, tag + "_data_164")
                            , getYesNo(jsonObject, tag + "_data_227")
                            , ConnectionType.parseOrNone(jsonObject.getString(tag + "_data_228"))
                            , getYesNo(jsonObject, tag + "_data_258")
                    );
                    // The record index is stored as the note, as on the CartItem2 path.
                    data.setNote(jsonObject.getString(tag + "_idx"));

                    // A payment plan is attached only when the plan title from _data_7 is
                    // non-empty, and its type is resolved from that title.
                    if (!AppUtils.isEmpty(planInfo.getTitle())) {
                        ExtendedDiscountSet item;
                        PlanType mobile_plan_type = PlanType.fromName(planInfo.getTitle());
                        if (mobile_plan_type == PlanType.TYPE_PRICESUM) {
                            // The item array of the plan is the same array that was passed to
                            // OrderData.
                            DataPlan priceSumPlan = new DataPlan(carriers[0], planInfo.getTitle(), ebillByCateLg, null, null, null);
                            item = priceSumPlan;
                            // Follows the same rules as the CartItem2 price-sum path, but reads
                            // _data_106, _data_110 and _data_233. Outside Carrier.KT, an empty
                            // promo index gives 0 here.
                            if (carriers[0] == Carrier.KT) {
                                priceSumPlan.setBundled(getYesNo(jsonObject, tag + "_data_106"));
                                ArrayList<String> stringArray = new ArrayList<>(Arrays.asList(jsonObject.getString(tag + "_data_110").replace(" ", "").split(",")));
                                HashSet<Integer> termIds = new HashSet<>();
                                for (int j = 0; j < stringArray.size(); j++) {
                                    if (!AppUtils.isEmpty(stringArray.get(j))) {
                                        termIds.add(Integer.parseInt(stringArray.get(j)));
                                    }
                                }
                                priceSumPlan.setOptedIndices(termIds);

                                ArrayList<String> stringArray2 = new ArrayList<>(Arrays.asList(jsonObject.getString(tag + "_data_233").replace(" ", "").split(",")));
                                HashSet<Integer> dcryAmounts = new HashSet<>();
                                for (int j = 0; j < stringArray2.size(); j++) {
                                    if (!AppUtils.isEmpty(stringArray2.get(j))) {
                                        dcryAmounts.add(Integer.parseInt(stringArray2.get(j)));
                                    }
                                }
                                priceSumPlan.setExcludedIndices(dcryAmounts);
                            } else {
                                priceSumPlan.setHasPromo(getYesNo(jsonObject, tag + "_data_106"));
                                priceSumPlan.setPromoIndex(getIntOrZero(jsonObject, tag + "_data_110"));
                            }
                            priceSumPlan.setPromoEligible(getYesNo(jsonObject, tag + "_data_155"));

                        } else if (mobile_plan_type == PlanType.TYPE_LGEASY) {
                            item = new BasicDataPlan(planInfo.getTitle(), ebillByCateLg, null, null);
                        } else if (mobile_plan_type == PlanType.TYPE_SIMPLE) {
                            // Simple plans become a ContractPlan fixed to GONGSI. Frugal plans
                            // read their brand from _data_257, falling back to NONE.
                            item = new ContractPlan(ContractType.GONGSI, ebillByCateLg, null, null);
                        } else if (mobile_plan_type == PlanType.TYPE_FRUGAL) {
                            GulhabDeal frugalPlan = new GulhabDeal(ebillByCateLg, null, null);
                            item = frugalPlan;
                            try {
                                frugalPlan.setFrugalType(MvnoBrand.valueOf(jsonObject.getString(tag + "_data_257")));
                            } catch (Exception e) {
                                frugalPlan.setFrugalType(MvnoBrand.NONE);
                            }

                        } else if (mobile_plan_type == PlanType.TYPE_UTOGETHER) {
                            SharedPlan togetherPlan = new SharedPlan(carriers[0], planInfo.getTitle(), ebillByCateLg, null, null);
                            item = togetherPlan;
                            if (getYesNo(jsonObject, tag + "_data_106")) {
                                ArrayList<String> stringArray = new ArrayList<>(Arrays.asList(jsonObject.getString(tag + "_data_110").replace(" ", "").split(",")));
                                HashSet<Integer> termIds = new HashSet<>();
                                for (int j = 0; j < stringArray.size(); j++) {
                                    termIds.add(Integer.parseInt(stringArray.get(j)));
                                }
                                togetherPlan.setSharedLines(termIds);
                            }
                            // Quotas come from _data_229 and fill five slots by position, with
                            // empty pieces counting as 0.
                            String[] phoneFees = jsonObject.getString(tag + "_data_229").replace(" ", "").split(",");
                            int[] phoneFee = new int[5];
                            for (int j = 0; j < phoneFees.length; j++) {
                                phoneFee[j] = Integer.parseInt(!AppUtils.isEmpty(phoneFees[j]) ? phoneFees[j] : "0");
                            }
                            togetherPlan.setLineQuotas(phoneFee);

                        } else if (mobile_plan_type == PlanType.TYPE_DUAL) {
                            Carrier dualCarrier;
                            // A present _data_198 gives the dual carrier directly. Otherwise
                            // Carrier.SKB maps to Carrier.SKT, and so does a title containing the
                            // first fixed fragment or equal to the fixed literal. Any other title
                            // maps to Carrier.KT when it contains the third fragment, to
                            // Carrier.LG when it contains the fourth, and to the record carrier
                            // when it contains neither.
                            if (!jsonObject.isNull(tag + "_data_198")) {
                                dualCarrier = Carrier.carriersForCode(jsonObject.getString(tag + "_data_198"))[0];
                            } else {
                                dualCarrier = carriers[0] == Carrier.SKB ? Carrier.SKT :
                                        !planInfo.getTitle().contains("\ud50c\ub79c") && !planInfo.getTitle().equals("\ucf00\uc774\ube14 \uac00\uc871\uacb0\ud569")
                                                ? planInfo.getTitle().contains("\ucd1d\uc561") ? Carrier.KT :
                                                planInfo.getTitle().contains("\ucc38 \uc26c\uc6b4") ? Carrier.LG :
                                                        carriers[0]
                                                : Carrier.SKT;
                            }
                            item = new GigaPlan(dualCarrier, carriers[0], planInfo.getTitle(), ebillByCateLg, null, null);
                        } else {
                            item = null;
                        }

                        if (item != null) {
                            // Uses the same ladder as the CartItem2 path, with _data_107 for the
                            // mode and _data_108 for the pay month. _data_187 serves as the
                            // premium flag in the fallback. The locked flag of a DataPlan is set
                            // only when _data_107 held a valid mode name.
                            int payMonth = getIntOrDefault(jsonObject, tag + "_data_108", -1);
                            try {
                                item.setDiscountType(PlanMode.valueOf(jsonObject.getString(tag + "_data_107")));
                                if (item instanceof DataPlan)
                                    ((DataPlan) item).setLocked(getYesNo(jsonObject, tag + "_data_187"));
                            } catch (Exception e) {
                                if (getYesNo(jsonObject, tag + "_data_187")) {
                                    item.setDiscountType(PlanMode.PREMIUM_CONTRIBUTE);
                                } else if (getYesNo(jsonObject, tag + "_data_107")) {
                                    if (carriers[0] == Carrier.KT)
                                        item.setDiscountType(PlanMode.CONTRIBUTE);
                                    else
                                        item.setDiscountType(PlanMode.ALL);
                                } else {
                                    if (payMonth == -1)
                                        item.setDiscountType(PlanMode.SHARE);
                                    else
                                        item.setDiscountType(PlanMode.CHOICE);
                                }
                            }
                            item.setSelectedIndex(payMonth);
                            // The record carrier, not a second carrier, is stored on the plan.
                            item.setCarrierKind(carriers[0]);
                        }
                        // Receives null when the title named a type without a branch here.
                        data.setPaymentExtra(item);
                    }

                    // Departure and return segments come from parallel field groups. The first
                    // uses _data_165 to _data_170 plus 183 and 184, and the second uses _data_171
                    // to _data_176 plus 185 and 186. _data_191 to _data_194 are interleaved
                    // between the two.
                    data.setDepartSegments(
                            jsonObject.getString(tag + "_data_165")
                            , jsonObject.getString(tag + "_data_166")
                            , jsonObject.getString(tag + "_data_167")
                            , jsonObject.getString(tag + "_data_193")
                            , jsonObject.getString(tag + "_data_191")
                            , jsonObject.getString(tag + "_data_168")
                            , jsonObject.getString(tag + "_data_169")
                            , jsonObject.getString(tag + "_data_170")
                            , getIntOrZero(jsonObject, tag + "_data_183")
                            , getIntOrZero(jsonObject, tag + "_data_184")
                    );
                    data.setReturnSegments(
                            jsonObject.getString(tag + "_data_171")
                            , jsonObject.getString(tag + "_data_172")
                            , jsonObject.getString(tag + "_data_173")
                            , jsonObject.getString(tag + "_data_194")
                            , jsonObject.getString(tag + "_data_192")
                            , jsonObject.getString(tag + "_data_174")
                            , jsonObject.getString(tag + "_data_175")
                            , jsonObject.getString(tag + "_data_176")
                            , getIntOrZero(jsonObject, tag + "_data_185")
                            , getIntOrZero(jsonObject, tag + "_data_186")
                    );
                    // Ticket texts come from _data_188 to _data_190.
                    data.setTicketsFromText(
                            jsonObject.getString(tag + "_data_188")
                            , jsonObject.getString(tag + "_data_189")
                            , jsonObject.getString(tag + "_data_190")
                    );

                    // The registration date is set last, just before the record is added as the
                    // only item.
                    data.setDate(jsonObject.getString(tag + "_regdate"));
                    items.add(data);
                }

                result = "Y";
                message = "";
            } else {
                // Request types without a dedicated branch carry no items; the server's result and
                // message fields are passed through unchanged.
                String resultCode = jsonObject.getString("result");
                message = jsonObject.getString("message");
                result = resultCode;
            }
        } catch (JSONException e) {
            // The reply is parsed again, so a reply that lacked a list or view field but still
            // carries result and message reports those. When that also fails, the outcome is "N"
            // with a fixed parse-failure message.
            e.printStackTrace();
            try {
                JSONObject jsonObject = new JSONObject(html);
                String resultCode = jsonObject.getString("result");
                message = jsonObject.getString("message");
                result = resultCode;
            } catch (JSONException e1) {
                e1.printStackTrace();
                result = "N";
                message = "메세지 파싱 실패";
            }
        }catch (NullPointerException e) {
            // A NullPointerException anywhere in the parsing is reported as "N" with a fixed
            // connection-failure message.
            e.printStackTrace();
            result = "N";
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        // The server message is stored through setPages and the COUNT value through setMessage;
        // items may be null.
        result2.setResultCode(result);
        result2.setPages(message);
        result2.setItems(items);
        result2.setMessage(count);

        return result2;
    }

    /**
     * Returns the default only for an empty value. Any other non-numeric text throws
     * NumberFormatException, and a missing key throws JSONException. It is used where -1 marks an
     * unset index.
     */
    private int getIntOrDefault(JSONObject jsonObject, String key, int _default) throws JSONException {
        String value = jsonObject.getString(key);
        if (AppUtils.isEmpty(value))
            return _default;
        return Integer.parseInt(value);
    }
    // reads rows of five consecutive numbered fields into mobileStopHalfBill[p..numbers)
    private void readDataRange(JSONObject jsonObject,Subscriber[] mobileStopHalfBill,int index, int p,int numbers, String tag) throws JSONException{
        // Slot i reads the five fields starting at index + 5(i - p), so with index 111 and p 1,
        // slot 3 reads _data_121 to _data_125. The fifth field is passed twice as the two numeric
        // arguments, and an empty one gives 0.
        for(var i = p; i < numbers; i++){
            int offset = (i - p) * 5;
            String key_1 = tag + "_data_" + (index+offset);
            String key_2 = tag + "_data_" + (index+offset+1);
            String key_3 = tag + "_data_" + (index+offset+2);
            String key_4 = tag + "_data_" + (index+offset+3);
            String key_5 = tag + "_data_" + (index+offset+4);
            mobileStopHalfBill[i] = new Subscriber(jsonObject.getString(key_1), jsonObject.getString(key_2), jsonObject.getString(key_3), jsonObject.getString(key_4), getIntOrZero(jsonObject, key_5), getIntOrZero(jsonObject, key_5));
        }
    }

    /**
     * Reads five parallel comma columns starting at the given field and builds one row per piece
     * of the first column, matched by position. The third value becomes empty when it is missing,
     * empty or "0", and the fifth defaults to "0" and is passed twice. For example, a first column
     * "A,B", a third "x,0" and a fifth "5" give row A with x and 5, and row B with an empty third
     * value and 0.
     */
    private void readRowsByComma(JSONObject jsonObject, Subscriber[] ebillHaltRange, int index, String tag) throws JSONException {
        String key_1 = tag + "_data_" + (index);
        String key_2 = tag + "_data_" + (index+1);
        String key_3 = tag + "_data_" + (index+2);
        String key_4 = tag + "_data_" + (index+3);
        String key_5 = tag + "_data_" + (index+4);
        String[] value_1Arr = jsonObject.getString(key_1).split(",");
        String[] value_2Arr = jsonObject.getString(key_2).split(",");
        String[] value_3Arr = jsonObject.getString(key_3).split(",");
        // The fourth and fifth columns are split into at most as many pieces as the third, so
        // surplus commas stay inside their last piece.
        String[] value_4Arr = jsonObject.getString(key_4).split(",",value_3Arr.length);
        String[] value_5Arr = jsonObject.getString(key_5).split(",",value_3Arr.length);
        for(int i=0;i<value_1Arr.length;i++)
        {
            String value_3 = "";
            if (i < value_3Arr.length && !AppUtils.isEmpty(value_3Arr[i]) && !value_3Arr[i].equals("0")) {
                value_3 = value_3Arr[i];
            }
            String value_4 = "";
            if (i < value_4Arr.length) {
                value_4 = value_4Arr[i];
            }
            String value_5 = "0";
            if (i < value_5Arr.length && !AppUtils.isEmpty(value_5Arr[i])){
                value_5 = value_5Arr[i];
            }
            // The third constructor argument is fixed at 0 for comma-layout rows.
            Subscriber entry = new Subscriber(value_1Arr[i], value_2Arr[i], 0, value_3, value_4, Integer.parseInt(value_5), Integer.parseInt(value_5));
            // rows that do not fit into the target array are skipped
            try {
                ebillHaltRange[i] = entry;
            } catch (Exception e){
            }
        }
    }

    /**
     * Fills slots from a comma list in the given field. An empty piece leaves null, and a name
     * that is not a ServiceType constant throws IllegalArgumentException. The list must have no
     * more pieces than the array has slots.
     */
    private void readEnumArray(JSONObject jsonObject, ServiceType[] halfBillNumByTell,int index, String tag) throws JSONException {
        String key_1 = tag + "_data_" + index;
        String[] value_1Arr = jsonObject.getString(key_1).split(",");
        for(var i=0;i<value_1Arr.length;i++)
        {
            halfBillNumByTell[i] = AppUtils.isEmpty(value_1Arr[i])?null:ServiceType.valueOf(value_1Arr[i]);
        }
    }

    /**
     * Codes and counts are paired by position, and a pair is written only when the code is
     * non-empty and the count parses above zero. For label L, codes "A,B", counts "2,1" and
     * trailing text "500", the result is L, then " (", then A 2 and the unit suffix, ", ", B 1 and
     * the unit suffix, ")", and finally ", 500". With no written pair, the parentheses are left
     * out.
     */
    private String buildDiscountText(String categoryLabel, String paymentEventCode,
                                     String discountCounts, String discountPrices) {
        StringBuilder sb = new StringBuilder();
        String[] ee = paymentEventCode.split(",");
        String[] sktDiscPrices = discountCounts.split(",");
        for (int i = 0; i < ee.length; i++) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            if (!AppUtils.isEmpty(ee[i]) && Integer.parseInt(sktDiscPrices[i]) > 0) {
                sb.append(ee[i]);
                sb.append(" ");
                sb.append(sktDiscPrices[i]);
                sb.append("대");
            }
        }
        return categoryLabel + (sb.toString().length() > 0 ? " (" + sb.toString() + ")" : "") + (!AppUtils.isEmpty(discountPrices) ? ", " + discountPrices : "");
    }

    /**
     * Joins non-empty words with ", ", each followed by its suffix in parentheses when that suffix
     * exists and is non-empty. An empty word contributes only its bare suffix, with no separator
     * before it. For example, words "A","B" with suffixes "1","" give "A (1), B", and words "","B"
     * with suffixes "5","2" give "5, B (2)".
     */
    private String joinWithSuffix(String[] words, String[] suffixes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (AppUtils.isEmpty(words[i])) {
                if (suffixes.length > i && !AppUtils.isEmpty(suffixes[i])) {
                    sb.append(suffixes[i]);
                }
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(words[i]);
            if (suffixes.length > i && !AppUtils.isEmpty(suffixes[i])) {
                sb.append(" (");
                sb.append(suffixes[i]);
                sb.append(")");
            }
        }
        return sb.toString();
    }

    /**
     * Empty text gives 0, a missing key throws JSONException, and other non-numeric text throws
     * NumberFormatException. The support-count parsing in parse2 relies on that exception to
     * recognise values such as "3+".
     */
    private int getIntOrZero(JSONObject jsonObject, String key) throws JSONException {
        String value = jsonObject.getString(key);
        if (AppUtils.isEmpty(value)) {
            return 0;
        }
        return Integer.parseInt(value);
    }

    /**
     * Only an exact "Y" is true; "y", "N", an empty value and the text "null" are all false. A
     * missing key throws JSONException.
     */
    private boolean getYesNo(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.getString(key).equals("Y");
    }

    /**
     * A value starting with a slash gets the server base URL in front, so "/img/a.png" becomes the
     * base URL followed by /img/a.png. Other values go to AppUtils.resolveUrl unchanged. The base
     * URL is looked up from getContext, while resolution uses the passed context.
     */
    private String resolveImageUrl(Context context, String rawUrl) {
        String value = rawUrl;
        if (!AppUtils.isEmpty(rawUrl) && rawUrl.startsWith("/")) {
            value = ServerConfig.getBaseUrl(getContext()) + rawUrl;
        }
        return AppUtils.resolveUrl(context, value);
    }

    /**
     * Empty benefit text gives an empty result. Otherwise the result is "benefit (code)" or, when
     * the extra text is non-empty, "benefit (code,extra)", so "A", "C" and "X" give "A (C,X)".
     */
    private String formatCardText(String benefitInfo, String cardCode, String additionalInfo) {
        if (AppUtils.isEmpty(benefitInfo)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(benefitInfo);
        sb.append(" (");
        sb.append(cardCode);
        if (additionalInfo.length() != 0) {
            sb.append(",");
            sb.append(additionalInfo);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a ", " joined list of the form entries, each followed by a detail in parentheses. An
     * input holding a single empty piece gives an empty string.
     */
    private String buildSktText(String[] sktCardFo, String[] sktCardCo) {
        if (sktCardFo.length == 1 && AppUtils.isEmpty(sktCardFo[0])) {
            return "";
        }
        StringBuilder res = new StringBuilder();
        StringBuilder plantracker = new StringBuilder();

        // Entries containing the tracker text are concatenated without separators, for use after
        // LTE-M entries.
        for (String str : sktCardCo) {
            if (str.contains("삼성 Smart Things 트래커")) {
                plantracker.append(str);
            }
        }

        List<String> list = new ArrayList<>();
        Collections.addAll(list, sktCardCo);
        // Removes only the first entry exactly equal to the tracker text, so it does not repeat
        // after other entries; entries that merely contain it stay.
        list.remove("삼성 Smart Things 트래커");

        StringBuilder sb = new StringBuilder();

        for (String s : sktCardFo) {
            // Pieces containing the text "null", as produced from JSON nulls, are skipped.
            if (s.contains("null")) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(s);
            // An LTE-M entry gets the tracker text, and every other entry gets all remaining
            // detail entries joined by commas. For entries "X" and "LTE-M Y" with details "c1" and
            // the tracker text, the result is "X (c1), LTE-M Y (", then the tracker text, then
            // ")".
            if (s.contains("LTE-M")) {
                sb.append(" (");
                sb.append(plantracker);
                sb.append(")");
            } else {
                sb.append(" (");
                for (int i = 0; i < list.size(); i++) {
                    if (!AppUtils.isEmpty(list.get(i))) {
                        sb.append(list.get(i));
                    }
                    // Commas are placed by position even around empty entries, so "a", "" and "b"
                    // give "a,,b".
                    if (i < list.size() - 1) {
                        sb.append(",");
                    }
                }
                sb.append(")");
            }
        }

        res.append(sb.toString());
        return res.toString();
    }


}
