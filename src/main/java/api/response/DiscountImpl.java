/*
 * Turns a product or category API response into a ResultData, with the Mode choosing the layout.
 * In the LIST, VIEW and DUAL modes each LIST entry goes through parseDevice. That method picks a
 * Product subtype from the ServiceType given to the constructor, copies many CD_ fields and an
 * option price map, and for IoT services also reads sub-devices and document flags. In the
 * CATEGORY modes each titled entry becomes a ServiceInfo2, and CATEGORY also returns a default
 * category id in pages. The getFlag and getInt helpers turn missing or malformed values into
 * defaults instead of errors.
 */
package api.response;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.carrier.Carrier;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ExtendedDocument;
import app.plan4.FilterType;
import app.plan4.NumberedDocument;
import app.plan4.OwnershipType;
import app.plan4.Product;
import app.plan4.ProductOption;
import app.plan4.ServiceInfo2;
import app.plan4.ServiceType;
import app.util2.AppUtils;
import app.util2.LabelProvider;

public abstract class DiscountImpl extends BaseApiClient {

    public enum Mode {
        LIST, VIEW, CATEGORY, ENABLE_CATEGORY, DUAL
    }

    Mode mode;
    /**
     * The service the constructor receives; parse2 passes it to parseDevice, where it picks the
     * Product subtype and whether the IoT-only fields are read.
     */
    ServiceType serviceType;

    public DiscountImpl(Context context, Mode mode, ServiceType serviceType) {
        super(context, LabelProvider.categoryLabel(context, mode));
        this.mode = mode;
        this.serviceType = serviceType;
    }

    /**
     * Returns true only for the exact string Y; a missing key or any other value gives false, so
     * an absent flag reads as off.
     */
    private boolean getFlag(JSONObject object, String key) {
        boolean flag = false;
        try {
            String flagStr = object.getString(key);
            flag = flagStr.equals("Y");
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    private int getInt(JSONObject object, String key) {
        return getInt(object, key, 0);
    }

    /**
     * Reads the value as a string and parses it as a decimal int. A missing key or a non-integer
     * such as 12.5 or an empty string yields defaultValue, so "3000" gives 3000 and "" gives 0
     * through the two-argument overload.
     */
    private int getInt(JSONObject object, String key, int defaultValue) {
        int intValue = defaultValue;
        try {
            String str = object.getString(key);
            intValue = Integer.parseInt(str);
        } catch (Exception e) {
            intValue = defaultValue;
        }
        return intValue;
    }

    @Override
    public ResultData parse2(String result) {
        String resultCode = "N";
        String pages = "";
        ArrayList<Object> items = new ArrayList<>();
        ResultData resultData = new ResultData();

        try {
            JSONObject object = new JSONObject(result);

            // One entry becomes one Product. A JSONException from a required key in any entry
            // aborts the whole list and goes to the fallback.
            if (mode == Mode.LIST || mode == Mode.VIEW || mode == Mode.DUAL) {
                JSONArray array = object.getJSONArray("LIST");
                for (int i = 0; i < array.length() ; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    items.add(parseDevice(serviceType, obj));
                }
            } else if (mode == Mode.ENABLE_CATEGORY || mode == Mode.CATEGORY) {
                JSONArray array = object.getJSONArray("LIST");
                for (int i = 0; i < array.length(); i++) {
                    String id = array.getJSONObject(i).getString("CC_idx");
                    String title = array.getJSONObject(i).getString("CC_title");
                    // Only CATEGORY reads CC_subText, so ENABLE_CATEGORY items always get an empty
                    // name.
                    String description = mode == Mode.CATEGORY ? array.getJSONObject(i).getString("CC_subText") : "";
                    // Entries whose title AppUtils.isEmpty reports as empty are dropped, so the
                    // item count can be smaller than the array length.
                    if (!AppUtils.isEmpty(title)) {
                        ServiceInfo2 category = new ServiceInfo2();
                        category.setCode(id);
                        category.setDescription(title);
                        category.setName(description);

                        items.add(category);
                    }
                }
            }

            // CATEGORY requires this key even after items are filled. Without it a JSONException
            // skips the Y code, and the result comes from the fallback.
            if (mode == Mode.CATEGORY)
                pages = object.getString("basic_category_idx");
            resultCode = "Y";
        } catch (JSONException e) {
            e.printStackTrace();
            // Fallback for error payloads: re-reads the text and takes its top-level result and
            // message. If that also fails the code stays N with a fixed parse-failure message,
            // while items keeps any entries already added.
            try {
                JSONObject object = new JSONObject(result);
                String code = object.getString("result");
                pages = object.getString("message");
                resultCode = code;
            } catch (JSONException je) {
                je.printStackTrace();
                pages = "메세지 파싱 실패";
            }
        } catch (NullPointerException e) {
            /**
             * 서버 응답전 or 타임아웃 등으로 데이터가 오지 않았을 경우 처리
             * */
            pages = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(resultCode);
        resultData.setPages(pages);
        resultData.setItems(items);

        return resultData;
    }

    /**
     * Builds one Product from a list entry. Keys read with getString are required, and a missing
     * one throws to the caller. Optional keys are guarded by isNull checks, getInt defaults or
     * local catches.
     */
    protected Product parseDevice(ServiceType service, JSONObject object) throws JSONException {

        Product device = null;


        // The subtype is chosen here, and the IoT block below casts to these same subtypes using
        // the same service checks, so the two places must change together.
        if (ServiceType.isIotPackageOrFee(service)) {
            NumberedDocument item = new NumberedDocument();
            device = item;

        } else if (ServiceType.isIotHubOrTerminal(service)) {
            ExtendedDocument item = new ExtendedDocument();
            device = item;

        } else {
            device = new Product();
        }



        device.setPlanName(object.getString("CD_idx"));
        device.setBrand(object.getString("CD_high_idx"));
        device.setFee(getInt(object,"CD_order"));
        // isNull is true for a missing key as well as a JSON null, so these setters are skipped
        // when the key is missing or null.
        if (!object.isNull("cc_idx")) {
            device.setSubtitle(object.getString("cc_idx"));
        }
        if (!object.isNull("CC_title")) {
            device.setExtra(object.getString("CC_title"));
        }
        if (!object.isNull("CD_unapplied")) {
            // A product is enabled only when CD_unapplied is N; when the key is missing or null
            // setEnabled is not called.
            device.setEnabled(object.getString("CD_unapplied").equals("N"));
        }
        device.setDetail(object.getString("CD_name"));
        device.setNote(object.getString("CD_listName"));
        device.setPeriod(object.getString("CD_model"));
        device.setTag(object.getString("CD_info"));
        // Uses only the first Carrier for the code. Any failure, such as an empty array or a
        // missing key, leaves the carrier unset.
        try {
            String carrierStr = object.getString("tk_idx");
            Carrier[] carriers = Carrier.carriersForCode(carrierStr);
            device.setCarrier(carriers[0]);
        } catch (Exception ce) {
        }

        // The category comes from CD_model_type in the response, not from the service argument. An
        // unknown name leaves it unset, which later makes the product not visible unless its
        // CD_idx matches.
        try {
            String categoryStr = object.getString("CD_model_type");
            ServiceType serviceType = ServiceType.valueOf(categoryStr);
            device.setCategory(serviceType);
        } catch (Exception ce) {
        }

        device.setBasePrice(getInt(object, "CD_price_basic"));
        device.setVoiceMinutes(getInt(object, "CD_price_mu"));

        // optInt returns 0 when the key is missing or its value is not numeric.
        device.setSmsCount(object.optInt("CD_price_1year", 0));
        device.setSharedData(object.optInt("CD_price_2year", 0));
        device.setTetherData(getInt(object, "CD_install_price"));
        // These install prices default to -1 rather than 0 when missing or non-numeric, so callers
        // can tell an absent price from a zero one.
        device.setMaxSpeed(getInt(object, "CD_multi_app_install_price", -1));
        device.setDiscountRate(getInt(object, "CD_multi_app_install_internet", -1));
        device.setBonusData(getInt(object, "CD_multi_app_install_tv", -1));
        device.setAddonFee(getInt(object, "CD_multi_app_install_tel", -1));
        device.setDeposit(getInt(object, "CD_multi_app_install_iot", -1));
        device.setInsurance(getInt(object, "CD_multi_app_install_telTv",-1));
        device.setInstallment(getInt(object, "CD_multi_app_install_cctv", -1));
        device.setMmsCount(getInt(object, "CD_holiday_night_install_price"));
        device.setContractMonths(getInt(object, "CD_holiday_night_install_multi"));
        device.setRewardPoints(getInt(object, "CD_holiday_night_install_internet"));
        device.setSpeedLimit(getInt(object, "CD_holiday_night_install_tv"));
        device.setFixedFee(getInt(object, "CD_holiday_night_install_tel"));
        device.setCashback(getInt(object, "CD_holiday_night_install_iot"));
        device.setPartnerDiscount(getInt(object,"CD_holiday_night_install_telTv"));
        device.setVatAmount(getInt(object,"CD_originPrice"));
        device.setDataAmount(getInt(object,"CD_originPrice_discount"));
        device.setProductCode(object.getString("promoIdx"));
        device.setProductName(object.getString("promoTitle"));
        // The same promo price fills both the price amount and the applied price.
        int price = getInt(object,"promoPrice");
        device.setPriceAmount(price);
        device.setApplyPrice(price);
        device.setMemo(object.getString("CD_regi_date"));
        device.setDescription(object.getString("CD_detailImg_path"));
        // 0PTION PART

        HashMap<ProductOption, Integer> options = new HashMap<ProductOption, Integer>();
        // Options are keyed by ProductOption.fromDescription of the name, so two entries mapping
        // to the same option keep only the later price. An error stops reading but keeps the
        // options already put, and a missing array gives an empty map.
        try {
            JSONArray optionList = object.getJSONArray("option");
            for (int i = 0; i < optionList.length(); i++) {
                JSONObject option = optionList.getJSONObject(i);
                String optionName = option.getString("CO_name");
                int optionPrice = getInt(option, "CO_price");
                options.put(ProductOption.fromDescription(optionName),optionPrice);
            }
        } catch (Exception e) {
        }
        device.setOptions(options);

        // Only for the two IoT service groups, where device is a NumberedDocument or an
        // ExtendedDocument and can be cast to DocumentItem.
        if (ServiceType.isIotPackageOrFee(service) || ServiceType.isIotHubOrTerminal(service)) {
            HashSet<Device> deviceSet = new HashSet<Device>();
            // ARRAY_SUB_ITEM
            try {
                JSONArray subItemList = object.getJSONArray("package_goods");
                for (int i = 0; i < subItemList.length(); i++) {
                    JSONObject subItem = subItemList.getJSONObject(i);

                    // A sub-item whose CD_model_type is missing or unknown defaults to IOT_TER.
                    ServiceType subItemCategory = ServiceType.IOT_TER;
                    try {
                        String categoryStr = subItem.getString("CD_model_type");
                        subItemCategory = ServiceType.valueOf(categoryStr);
                    } catch (Exception ce) {
                        ce.printStackTrace();
                    }

                    Device deviceItem = new Device(
                        subItem.getString("cd_idx")
                        ,subItem.getString("CD_name")
                        ,subItemCategory
                        ,subItem.getString("CD_info")
                        ,getFlag(subItem, "CD_hub_check")
                        ,getInt(subItem, "CSI_count")
                        ,getInt(subItem, "CD_price_basic")
                        ,getInt(subItem,"CD_order")
                    );

                    // Stored in a HashSet, so a sub-item equal to one already added is not kept
                    // twice. A failing sub-item stops the loop but keeps the earlier ones.
                    deviceSet.add(deviceItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((DocumentItem) device).setItems(deviceSet);

            ((DocumentItem) device).setDescription(object.getString("CD_detailImg_path"));

            // CD_typeOfPayment must be present or the whole entry fails; an unknown value falls
            // back to ALL.
            FilterType state = FilterType.ALL;
            String stateStr = object.getString("CD_typeOfPayment");
            try {
                state = FilterType.valueOf(stateStr);
            } catch (Exception e) {
                state = FilterType.ALL;
            }
            ((DocumentItem) device).setStatus(state);

            ((DocumentItem) device).setHidden(getFlag(object, "CD_hub_check"));

            // The locked and archived flags are set only when CD_isCaregiverFamily is present and
            // non-null, and the starred and deleted flags below follow the same rule for the pet
            // key.
            if (!object.isNull("CD_isCaregiverFamily")) {
                ((DocumentItem) device).setLocked(getFlag(object, "CD_isCaregiverFamily"));
                ((DocumentItem) device).setArchived(getFlag(object, "CD_isCaregiverFamily_fix"));
            }

            if (!object.isNull("CD_isCaregiverPet")) {
                ((DocumentItem) device).setStarred(getFlag(object, "CD_isCaregiverPet"));
                ((DocumentItem) device).setDeleted(getFlag(object, "CD_isCaregiverPet_fix"));
            }

            // Package and fee items take a copy count, while hub and terminal items take an
            // OwnershipType from CD_moduleType. That key is required, but an unknown value is
            // ignored.
            if (ServiceType.isIotPackageOrFee(service)) {
                ((NumberedDocument)device).setCopies(getInt(object, "CD_price_more"));
            } else {
                String ownershipTypeStr = object.getString("CD_moduleType");
                try {
                    ((ExtendedDocument)device).setCategory(OwnershipType.valueOf(ownershipTypeStr));
                } catch (Exception e) {
                }
            }
        }

        // Visible only for these response categories; a product whose category stayed unset is not
        // visible.
        boolean visible = device.getCategory() == ServiceType.NET
            || device.getCategory() == ServiceType.TV
            || device.getCategory() == ServiceType.IOT_FEE
            || device.getCategory() == ServiceType.IOT_PACKAGE
            || device.getCategory() == ServiceType.TELL
            || device.getCategory() == ServiceType.NET_TELL;

        // These three CD_idx values are made visible whatever their category.
        if (device.getPlanName().equals("524") || device.getPlanName().equals("525") || device.getPlanName().equals("605")) {
            visible = true;
        }
        device.setVisible(visible);

        return device;
    }
}
