/*
 * Parses phone catalogue replies whose shape depends on the RequestMode fixed at construction and,
 * for model and spec requests, on the specMode flag. parse2 takes one branch per mode. Maker lists
 * become ServiceInfo2 entries, model lists become Coupon or CouponDetail entries, a single spec
 * view becomes one ProductDetail with colour images and option indices, and SECOND_MAKER yields
 * one SecondMaker. Both fields also feed the label passed to the base class, and every outcome is
 * packed into a ResultData with a code, a message and the items.
 */
package api.response;

import android.content.Context;

import app.api3.PlanTypeMapper;
import app.plan4.ColorLabel;
import app.plan4.Coupon;
import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import app.plan4.ElementType;
import app.plan4.MembershipGrade;
import app.plan4.ProductDetail;
import app.plan4.ServiceInfo2;
import app.util2.AppUtils;
import app.util2.LabelProvider;
import maker.SecondMaker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PhoneSpecParser extends BaseApiClient {

    /**
     * Picks which branch of parse2 runs; also passed to LabelProvider.makerLabel in the
     * constructor.
     */
    private final RequestMode requestMode;

    /**
     * In model-list branches, true builds plain Coupon entries and false builds CouponDetail; with
     * VALVORIA_VIEW it also chooses between a model list (false) and one full spec (true).
     */
    private final boolean specMode;

    public PhoneSpecParser(Context context, RequestMode requestMode, boolean specMode) {
        super(context, LabelProvider.makerLabel(context, requestMode, specMode));
        this.requestMode = requestMode;
        this.specMode = specMode;
    }

    /**
     * True only when the value is exactly Y, so N, lowercase y or any other text read as false; a
     * missing key throws JSONException, which ends parse2's main try.
     */
    private boolean getBoolean(JSONObject json, String key) throws JSONException {
        return json.getString(key).equals("Y");
    }

    @Override
    public ResultData parse2(String response) {
        ResultData resultData = new ResultData();
        String resultCode = "N";
        String message = "";
        ArrayList items = null;
        try {
            JSONObject json = new JSONObject(response);
            if (this.requestMode == RequestMode.MAKE_LIST) {
                items = new ArrayList();
                JSONArray makerArray = json.getJSONArray("LIST");
                for (int i = 0; i < makerArray.length(); i++) {
                    JSONObject makerJson = makerArray.getJSONObject(i);
                    ServiceInfo2 makerInfo = new ServiceInfo2();
                    makerInfo.setCode(makerJson.getString("MK_idx"));
                    makerInfo.setDescription(makerJson.getString("MK_name"));
                    // Rank counts down from the list length, so earlier entries rank higher: with
                    // three makers, indices 0, 1 and 2 get ranks 3, 2 and 1.
                    makerInfo.setRank(makerArray.length() - i);
                    items.add(makerInfo);
                }
            }
            // These ifs are not one chain: MAKE_LIST and SECOND_MAKER are tested on their own,
            // while this branch and the next are exclusive. This one takes VALVORIA_VIEW without
            // specMode, or GET_MODEL_BY_SPEC_IDX with either flag.
            if ((this.requestMode == RequestMode.VALVORIA_VIEW && !this.specMode) || this.requestMode == RequestMode.GET_MODEL_BY_SPEC_IDX) {
                items = this.specMode ? new ArrayList() : new ArrayList();
                JSONArray modelArray = json.getJSONArray("LIST");
                for (int i = 0; i < modelArray.length(); i++) {
                    JSONObject modelJson = modelArray.getJSONObject(i);
                    Coupon coupon = this.specMode ? new Coupon() : new CouponDetail();
                    if (this.specMode) {
                        Coupon specItem = (Coupon) coupon;
                        specItem.setCode(modelJson.getString("PS_idx"));
                        specItem.setTitle(modelJson.getString("PS_model"));
                        specItem.setName(modelJson.getString("PS_name"));
                    } else {
                        CouponDetail couponDetail = (CouponDetail) coupon;
                        couponDetail.setMemo(modelJson.getString("MD_idx"));
                        couponDetail.setTitle(modelJson.getString("MD_model"));
                        // A null or absent release price becomes 0; any other value goes through
                        // Integer.parseInt.
                        if (modelJson.isNull("MD_release_price")) {
                            couponDetail.setCount(0);
                        } else {
                            couponDetail.setCount(Integer.parseInt(modelJson.getString("MD_release_price")));
                        }
                        if (modelJson.isNull("CH_chulgo_date")) {
                            couponDetail.setExpiryDate("");
                        } else {
                            couponDetail.setExpiryDate(modelJson.getString("CH_chulgo_date"));
                        }
                        // MD_type and PT_type default to empty text when absent, and
                        // PlanTypeMapper.map combines them into the code that DeviceType.fromCode
                        // resolves.
                        couponDetail.setCarrier(DeviceType.fromCode(PlanTypeMapper.map(
                                modelJson.optString("MD_type", ""), modelJson.optString("PT_type", ""))));
                        couponDetail.setSecondaryCarrier(DeviceType.fromCode(modelJson.optString("MD_type_change", "")));
                        couponDetail.setCode(modelJson.getString("PS_idx"));
                        couponDetail.setName(modelJson.getString("PS_name"));
                        couponDetail.setNumber(modelJson.getString("MK_idx"));
                        couponDetail.setSerial(modelJson.getString("MK_name"));
                        couponDetail.setUsed(getBoolean(modelJson, "MD_isHalbuMonth48"));
                        couponDetail.setLinkUrl(modelJson.getString("p_defaultPlan_idx"));
                        couponDetail.setCarrierType(DeviceType.fromCode(modelJson.getString("MD_price_type")));
                        // Enum valueOf needs the exact constant name, so a null, absent or
                        // unrecognized MD_reservat falls back to ElementType.NONE instead of
                        // failing the whole list.
                        if (modelJson.isNull("MD_reservat")) {
                            couponDetail.setStatus(ElementType.NONE);
                        } else {
                            try {
                                couponDetail.setStatus(ElementType.valueOf(modelJson.getString("MD_reservat")));
                            } catch (Exception unused) {
                                couponDetail.setStatus(ElementType.NONE);
                            }
                        }
                        couponDetail.setGuide(modelJson.getString("IC_name"));
                        // Notify is set only when PS_dual_number holds a value; otherwise it keeps
                        // whatever CouponDetail starts with.
                        if (!modelJson.isNull("PS_dual_number")) {
                            couponDetail.setNotify(getBoolean(modelJson, "PS_dual_number"));
                        }
                    }
                    items.add(coupon);
                }
            } else if (this.requestMode == RequestMode.VALVORIA_VIEW) {
                items = new ArrayList();
                ProductDetail productDetail = new ProductDetail();
                JSONObject specJson = json.getJSONObject("PHONE_SPEC");
                productDetail.setCode(specJson.getString("PS_idx"));
                productDetail.setNumber(specJson.getString("mk_idx"));
                // Only the sub-maker index is known here, so SecondMaker gets null for its other
                // two arguments.
                productDetail.setAttachment(new SecondMaker(specJson.getString("mks_idx"), null, null));
                productDetail.setName(specJson.getString("PS_name"));
                productDetail.setTitle(specJson.getString("PS_model"));
                productDetail.setLabel(specJson.getString("PS_os"));
                productDetail.setDetail(specJson.getString("PS_cpu"));
                productDetail.setFirst(specJson.getString("PS_display"));
                productDetail.setSecond(specJson.getString("PS_display_size"));
                productDetail.setBefore(specJson.getString("PS_camera_front"));
                productDetail.setAfter(specJson.getString("PS_camera_back"));
                productDetail.setGuide(specJson.getString("PS_weight"));
                productDetail.setRate(specJson.getString("PS_inMemory"));
                productDetail.setFee(specJson.getString("PS_exMemory"));
                productDetail.setReference(specJson.getString("PS_ram"));
                productDetail.setExtraInfo(specJson.getString("PS_battery"));
                productDetail.setMainPrice(specJson.getString("PS_info1"));
                productDetail.setSubPrice(specJson.getString("PS_info2"));
                productDetail.setExpiryDate(specJson.getString("PS_release_date"));
                // Same fallback as the reservation status: a null or unknown grade name yields
                // MembershipGrade.NONE.
                if (specJson.isNull("PS_mobileGrade")) {
                    productDetail.setKind(MembershipGrade.NONE);
                } else {
                    try {
                        productDetail.setKind(MembershipGrade.valueOf(specJson.getString("PS_mobileGrade")));
                    } catch (Exception unused) {
                        productDetail.setKind(MembershipGrade.NONE);
                    }
                }
                // The first missing key stops this block, so keys listed after it stay unset even
                // when the reply has them.
                try {
                    productDetail.setSubtitle(specJson.getString("PS_spec_nfc"));
                    productDetail.setHeader(specJson.getString("PS_spec_type"));
                    productDetail.setSummary(specJson.getString("PS_spec_film"));
                    productDetail.setMemo(specJson.getString("PS_spec_usim"));
                    productDetail.setNote(specJson.getString("PS_spec_aod"));
                    productDetail.setHint(specJson.getString("PS_spec_pay"));
                    productDetail.setCode2(specJson.getString("PS_spec_ip"));
                    productDetail.setBody(specJson.getString("PS_spec_component"));
                    productDetail.setExtra(specJson.getString("PS_spec_design"));
                    productDetail.setFooter(specJson.getString("PS_spec_special"));
                    productDetail.setTitle2(specJson.getString("PS_spec_camera"));
                    productDetail.setTag(specJson.getString("PS_spec_asinfo"));
                } catch (Exception unused) {
                    // the extended spec fields are optional; keep what was read so far
                }
                JSONArray imageArray = json.getJSONArray("PHONE_IMG");
                // The array is sized to PHONE_IMG and filled by index, so image order matches the
                // reply; an empty PHONE_IMG gives an empty array.
                ColorLabel[] colorLabels = new ColorLabel[imageArray.length()];
                for (int i = 0; i < imageArray.length(); i++) {
                    JSONObject imageJson = imageArray.getJSONObject(i);
                    String colorHex = imageJson.getString("PI_color_hax");
                    String colorName = imageJson.getString("PI_color_name");
                    String path = imageJson.getString("PI_path");
                    // When AppUtils.isEmpty reports the path empty, a fixed placeholder key is
                    // stored in its place.
                    if (AppUtils.isEmpty(path)) {
                        path = "_spec_img_not_registered";
                    }
                    colorLabels[i] = new ColorLabel(colorHex, path, colorName);
                }
                productDetail.setItems(colorLabels);
                // isNull is true for both a missing key and a JSON null, so indices are left unset
                // in either case.
                if (!json.isNull("PHONE_OPTION_NUM")) {
                    JSONArray optionArray = json.getJSONArray("PHONE_OPTION_NUM");
                    int[] options = new int[optionArray.length()];
                    for (int i = 0; i < optionArray.length(); i++) {
                        try {
                            options[i] = Integer.parseInt(optionArray.getString(i));
                        } catch (NumberFormatException unused) {
                            // Entries that are not integers become -1 instead of aborting the
                            // parse, e.g. ["4", "x"] gives [4, -1].
                            options[i] = -1;
                        }
                    }
                    productDetail.setIndices(options);
                }
                // The whole-image path and its Y/N flag are read together, and only when the path
                // is present.
                if (!specJson.isNull("PS_allImg_path")) {
                    productDetail.setOption(specJson.getString("PS_allImg_path"));
                    productDetail.setEnabled(getBoolean(specJson, "PS_isAllImg"));
                }
                items.add(productDetail);
            }
            if (this.requestMode == RequestMode.SECOND_MAKER) {
                // In this mode LIST is a single object, not an array as in the other modes.
                JSONObject secondMakerJson = json.getJSONObject("LIST");
                items = new ArrayList();
                items.add(new SecondMaker(secondMakerJson.getString("MKS_idx"), secondMakerJson.getString("MKS_name"), secondMakerJson.getString("MKS_img_path")));
            }
            // Reached only when every read in the chosen branch succeeded.
            resultCode = "Y";
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed read may mean the server sent its error shape instead of data, so the reply
            // is parsed again for result and message; items built before the failure are still
            // returned.
            try {
                JSONObject errorJson = new JSONObject(response);
                resultCode = errorJson.getString("result");
                message = errorJson.getString("message");
            } catch (JSONException e2) {
                e2.printStackTrace();
                message = "메세지 파싱 실패";
                resultCode = "N";
            }
        } catch (NullPointerException e) {
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }
        resultData.setResultCode(resultCode);
        resultData.setPages(message);
        resultData.setItems(items);
        return resultData;
    }

    /**
     * Each constant selects one branch of parse2.
     */
    public enum RequestMode {
        MAKE_LIST,
        VALVORIA_VIEW,
        GET_MODEL_BY_SPEC_IDX,
        SECOND_MAKER
    }
}
