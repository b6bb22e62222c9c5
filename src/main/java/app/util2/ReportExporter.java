/*
 * Collects the fields of one record into a PlanListParser request as keys of the form
 * prefix_data_N and sends it as a save or a modify. exportRecord chooses the key prefix and the
 * request type and casts the record to CartItem2 or OrderData. It fills type-specific keys through
 * putDetailFields or putStationFields, adds shared keys through putCommonFields, and only then
 * calls request. Booleans are sent as "Y"/"N", arrays and lists are flattened into comma-joined
 * strings, and many missing objects still write their keys with empty or zero values. putNodeGroup
 * writes a block of consecutive key numbers for one subscriber group, starting at a given base
 * number.
 */
package app.util2;

import android.content.Context;

import api.response.PlanListParser;
import api.response.ResultCallback;
import api.response.ResultData;

import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.plan4.CartItem;
import app.plan4.CartItem2;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import app.plan4.CouponInfo;
import app.plan4.OrderData;
import app.plan4.ServiceType;
import app.plan4.Subscriber;
import app.plan4.UsageInfo;
import app.rental2.BillingManager;
import app.rental2.RentalType;

import plan.CardInfo;
import plan.DataPlan;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GulhabDeal;
import plan.PlanMode;
import plan.SharedPlan;
import plan.ThresholdPlan;

import java.util.Arrays;

/**
 * Has no fields and only static methods, so every call works only on the parser and record passed
 * in, and nothing is kept between exports.
 */
public abstract class ReportExporter {

    /**
     * Fills the keys for an OrderData record. It first checks the optional card, card discount and
     * payment extra for null. It then writes the nine subscriber groups by chaining putNodeGroup
     * with fixed base numbers, and finally adds the scalar fields, flags and first-entry extras.
     * The prefix is the one chosen in exportRecord.
     */
    private static void putStationFields(PlanListParser pl, OrderData item, String prefix) {
        CardInfo cardInfo = item.getPayment();
        Subscriber[] internet = item.getDepartFlights();
        Subscriber[] internet2 = item.getReturnFlights();
        Subscriber[] tv = item.getDepartExtras();
        Subscriber[] tv2 = item.getReturnExtras();
        Subscriber[] cellPhone = item.getDepartSeats();
        Subscriber[] cellPhone2 = item.getReturnSeats();
        Subscriber[] homeAlarm = item.getExtraA();
        Subscriber[] cctv = item.getExtraB();
        Subscriber[] careService = item.getExtraC();
        CardDiscountData cardDiscountInfo = item.getInfo();
        UsageInfo[] usageOptions = item.getOptions();

        // When a payment extra exists, its items replace the record's own options, so _data_197
        // below lists the discount set's items instead of getOptions(). Without a payment extra,
        // getOptions() must not be null, because its length is read unguarded.
        if (item.getPaymentExtra() != null) {
            usageOptions = item.getPaymentExtra().getItems();
        }

        // Without a card, empty placeholders are sent for _data_6 to _data_9 and "0" for _data_10,
        // so those keys are still present. With a card, only the code and the title are written.
        if (cardInfo == null) {
            pl.addParam(prefix + "_data_6", "");
            pl.addParam(prefix + "_data_7", "");
            pl.addParam(prefix + "_data_8", "");
            pl.addParam(prefix + "_data_9", "");
            pl.addParam(prefix + "_data_10", "0");

        } else {
            pl.addParam(prefix + "_data_6", cardInfo.getCode(false));
            pl.addParam(prefix + "_data_7", cardInfo.getTitle());
        }

        // The card discount follows the same placeholder pattern: an empty index and name and a
        // "0" monthly price. The option name, installment and promotion keys (156 and 223 to 226)
        // are written only when a discount exists.
        if (cardDiscountInfo == null) {
            pl.addParam(prefix + "_data_83", "");
            pl.addParam(prefix + "_data_84", "");
            pl.addParam(prefix + "_data_85", "0");
        } else {
            pl.addParam(prefix + "_data_83", cardDiscountInfo.getIdx());
            pl.addParam(prefix + "_data_84", cardDiscountInfo.getName());
            pl.addParam(prefix + "_data_85", cardDiscountInfo.getMonthPrice() + "");
            pl.addParam(prefix + "_data_156", cardDiscountInfo.getOptionName());
            pl.addParam(prefix + "_data_223", cardDiscountInfo.getHalbuMonth() + "");
            pl.addParam(prefix + "_data_224", cardDiscountInfo.getPromotionDiscount() + "");
            pl.addParam(prefix + "_data_225", cardDiscountInfo.getPromotionTerm() + "");

            // _data_226 is left out for the "ds" and "BMC" prefixes. The same prefix test guards
            // _data_227 near the end of this method.
            if (!prefix.equals("ds") && !prefix.equals("BMC")) {
                pl.addParam(prefix + "_data_226", cardDiscountInfo.getPromotionName());
            }
        }

        StringBuilder sb = new StringBuilder();

        // The comma is added whenever the index is above zero, not when something was already
        // appended. Null or untitled options are skipped, so options {A, null, B} give "A,B".
        for (int i = 0; i < usageOptions.length; i++) {
            if (usageOptions[i] != null && !AppUtils.isEmpty(usageOptions[i].getTitle())) {
                if (i > 0) sb.append(",");
                sb.append(usageOptions[i].getTitle());
            }
        }

        pl.addParam(prefix + "_data_197", sb.toString());

        pl.addParam(prefix + "_data_103", item.getImageUrl());

        if (item.getPaymentExtra() != null) {
            // The payment extra is treated as an ExtendedDiscountSet. In the instanceof chain,
            // only DataPlan, SharedPlan and GulhabDeal add plan-specific keys. Every kind gets the
            // common keys 107, 108 and 198 after the chain.
            DiscountSet mDiscountSet = (ExtendedDiscountSet) item.getPaymentExtra();

            if (mDiscountSet instanceof DataPlan) {
                // For a DataPlan, the meaning of _data_106 and _data_110 depends on the record's
                // start period. When it equals Carrier.KT, they carry the bundled flag and the
                // opted indices, and 233 and 187 are added. Otherwise they carry the promo flag
                // and the promo index. Index lists are sent as their toString text with the
                // brackets removed.
                if (item.getStartPeriod() == Carrier.KT) {
                    pl.addParam(prefix + "_data_106", (((DataPlan) mDiscountSet).isBundled()) ? "Y" : "N");
                    pl.addParam(prefix + "_data_110", ((DataPlan) mDiscountSet).getOptedIndices().toString().replace("[", "").replace("]", ""));
                    pl.addParam(prefix + "_data_233", ((DataPlan) mDiscountSet).getExcludedIndices().toString().replace("[", "").replace("]", ""));
                    pl.addParam(prefix + "_data_187", ((DataPlan) mDiscountSet).isLocked() ? "Y" : "N");
                } else {
                    pl.addParam(prefix + "_data_106", ((DataPlan) mDiscountSet).hasPromoEnabled() ? "Y" : "N");
                    pl.addParam(prefix + "_data_110", "" + ((DataPlan) mDiscountSet).getPromoIndex());
                }
                pl.addParam(prefix + "_data_155", ((DataPlan) mDiscountSet).isPromoEligible() ? "Y" : "N");
            } else if (mDiscountSet instanceof SharedPlan) {
                // _data_106 is "Y" when at least one shared line exists. _data_229 flattens the
                // line quota array: {10, 20} becomes "10, 20", because Arrays.toString separates
                // entries with a comma and a space.
                pl.addParam(prefix + "_data_106", (((SharedPlan) mDiscountSet).getSharedLines().size() > 0) ? "Y" : "N");
                pl.addParam(prefix + "_data_110", ((SharedPlan) mDiscountSet).getSharedLines().toString().replace("[", "").replace("]", ""));
                pl.addParam(prefix + "_data_229", Arrays.toString(((SharedPlan) mDiscountSet).getLineQuotas()).replace("[", "").replace("]", ""));
            } else if (mDiscountSet instanceof GulhabDeal) {
                pl.addParam(prefix + "_data_257", ((GulhabDeal) mDiscountSet).getFrugalType().toString());
            }

            pl.addParam(prefix + "_data_107", mDiscountSet.getDiscountType().toString());
            // The selected index is sent only for PlanMode.CHOICE, for example "2" when index 2 is
            // chosen. Every other discount type sends "-1" in its place.
            pl.addParam(prefix + "_data_108", (mDiscountSet.getDiscountType() == PlanMode.CHOICE) ? "" + mDiscountSet.getSelectedIndex() : "-1");
            pl.addParam(prefix + "_data_198", Carrier.codeOf(mDiscountSet.getCarrier()));
        }

        // Each group writes names, models, numbers, regions and counts at base through base+4,
        // plus services at base+5 when a class array is passed. So the first group fills _data_199
        // to _data_203, and the group at 244 fills 244 to 249. putNodeGroup returns the same
        // parser it receives, so pls is always the same instance as pl.
        PlanListParser pls = putNodeGroup("인터넷", pl, internet, null, 199, prefix);
        pls = putNodeGroup("와이파이", pls, internet2, null, 204, prefix);
        pls = putNodeGroup("TV", pls, cellPhone, null, 234, prefix);
        pls = putNodeGroup("셋톱", pls, cellPhone2, null, 239, prefix);
        pls = putNodeGroup("전화", pls, tv, item.getDepartClasses(), 244, prefix);
        pls = putNodeGroup("단말", pls, tv2, item.getReturnClasses(), 250, prefix);
        // The group at 209 also gets its level list at _data_214. The group at 216 gets its list
        // at _data_230, except for the "ds" and "BMC" prefixes. The group at 231 sends only 231
        // and 232. These extra numbers are fixed by title inside putNodeGroup.
        pls = putNodeGroup("CCTV", pls, homeAlarm, null, 209, prefix);
        pls = putNodeGroup("CCTV 단말기", pls, cctv, null, 216, prefix);
        pls = putNodeGroup("CCTV 제휴서비스", pls, careService, null, 231, prefix);

        pls.addParam(prefix + "_data_157", item.getSeatCount() + "");
        pls.addParam(prefix + "_data_158", item.getRemark());
        pls.addParam(prefix + "_data_159", item.getRevision() + "");
        pls.addParam(prefix + "_data_160", item.getReference());
        pls.addParam(prefix + "_data_161", item.isTicketless() ? "Y" : "N");
        pls.addParam(prefix + "_data_162", item.isChangeable() ? "Y" : "N");
        pls.addParam(prefix + "_data_163", item.isRefundable() ? "Y" : "N");
        pls.addParam(prefix + "_data_164", item.isExclusive() ? "Y" : "N");
        pls.addParam(prefix + "_data_165", item.getDepartSegmentCodes());
        pls.addParam(prefix + "_data_166", item.getDepartSegmentNames());
        pls.addParam(prefix + "_data_167", item.getDepartSegmentTitles());
        pls.addParam(prefix + "_data_193", item.getDepartSegTypeText());
        pls.addParam(prefix + "_data_191", item.getDepartSegFlagText());
        pls.addParam(prefix + "_data_168", item.getDepartSegmentKeys());
        pls.addParam(prefix + "_data_169", item.getDepartSegmentValues());
        pls.addParam(prefix + "_data_170", item.getDepartSegmentAmounts());
        pls.addParam(prefix + "_data_171", item.getReturnSegmentCodes());
        pls.addParam(prefix + "_data_172", item.getReturnSegmentNames());
        pls.addParam(prefix + "_data_173", item.getReturnSegmentTitles());
        pls.addParam(prefix + "_data_194", item.getReturnSegTypeText());
        pls.addParam(prefix + "_data_192", item.getReturnSegFlagText());
        pls.addParam(prefix + "_data_174", item.getReturnSegmentKeys());
        pls.addParam(prefix + "_data_175", item.getReturnSegmentValues());
        pls.addParam(prefix + "_data_176", item.getReturnSegmentAmounts());
        pls.addParam(prefix + "_data_222", item.getMode().toString());

        // Only the first subscriber of each group contributes its extra value. The key is left out
        // when that group is empty or its first entry is null. The arrays themselves must be
        // non-null, since their length is read directly. careService has no such key.
        if (item.getDepartFlights().length > 0 && item.getDepartFlights()[0] != null)
            pls.addParam(prefix + "_data_177", "" + item.getDepartFlights()[0].getExtra());

        if (item.getReturnFlights().length > 0 && item.getReturnFlights()[0] != null)
            pls.addParam(prefix + "_data_178", "" + item.getReturnFlights()[0].getExtra());

        if (item.getDepartSeats().length > 0 && item.getDepartSeats()[0] != null)
            pls.addParam(prefix + "_data_179", "" + item.getDepartSeats()[0].getExtra());

        if (item.getReturnSeats().length > 0 && item.getReturnSeats()[0] != null)
            pls.addParam(prefix + "_data_180", "" + item.getReturnSeats()[0].getExtra());

        if (item.getDepartExtras().length > 0 && item.getDepartExtras()[0] != null)
            pls.addParam(prefix + "_data_181", "" + item.getDepartExtras()[0].getExtra());

        if (item.getReturnExtras().length > 0 && item.getReturnExtras()[0] != null)
            pls.addParam(prefix + "_data_182", "" + item.getReturnExtras()[0].getExtra());

        if (item.getExtraA().length > 0 && item.getExtraA()[0] != null)
            pls.addParam(prefix + "_data_215", "" + item.getExtraA()[0].getExtra());

        if (item.getExtraB().length > 0 && item.getExtraB()[0] != null)
            pls.addParam(prefix + "_data_221", "" + item.getExtraB()[0].getExtra());

        pls.addParam(prefix + "_data_183", item.getCount1() + "");
        pls.addParam(prefix + "_data_184", item.getCount2() + "");
        pls.addParam(prefix + "_data_185", item.getCount3() + "");
        pls.addParam(prefix + "_data_186", item.getCount4() + "");
        pls.addParam(prefix + "_data_188", item.getTicketIds());
        pls.addParam(prefix + "_data_189", item.getTicketKinds());
        pls.addParam(prefix + "_data_190", item.getTicketCodes());
        pls.addParam(prefix + "_data_196", item.getTicketNames());

        if (!prefix.equals("ds") && !prefix.equals("BMC")) {
            pls.addParam(prefix + "_data_227", item.isConfirmed() ? "Y" : "N");
        }

        // getStatus() here and getMode() above are converted with toString, so both must be
        // non-null.
        pls.addParam(prefix + "_data_228", item.getStatus().toString());
        pls.addParam(prefix + "_data_258", item.isPending() ? "Y" : "N");
    }

    /**
     * Writes the keys shared by both record kinds. The name and the carrier code built from the
     * start and end periods are always sent. Number, type, image path, and category, carrier and
     * plan are sent only when isConsult is false. In both branches, _idx is written only when chk
     * is false, that is, when mIdx is non-empty and the request is a modify.
     */
    private static void putCommonFields(PlanListParser pl, CouponInfo item, boolean chk, boolean isConsult, String mIdx, String mImagePath, String prefix) {
        pl.addParam(prefix + "_data_1", item.getName());
        pl.addParam(prefix + "_data_4", Carrier.carrierCode(item.getStartPeriod(), item.getEndPeriod()));

        if (!isConsult) {
            pl.addParam(prefix + "_data_2", item.getNumber());
            pl.addParam(prefix + "_data_3", item.getType());

            if (!chk) {
                pl.addParam(prefix + "_idx", mIdx);
            }

            // A null image path leaves the key out instead of sending an empty value.
            if (mImagePath != null) {
                pl.addParam(prefix + "_data_img_path", mImagePath);
            }

            // The "ds" prefix stores category, sub-category, carrier and plan at 65, 66, 67 and
            // 74. Every other prefix uses 101 and 102 for the categories, 104 for the plan and 105
            // for the carrier.
            if (prefix.equals("ds")) {
                pl.addParam(prefix + "_data_65", item.getCategory());
                pl.addParam(prefix + "_data_66", item.getSubCategory());
                pl.addParam(prefix + "_data_67", item.getCarrier());
                pl.addParam(prefix + "_data_74", item.getPlan());
            } else {
                pl.addParam(prefix + "_data_101", item.getCategory());
                pl.addParam(prefix + "_data_102", item.getSubCategory());
                pl.addParam(prefix + "_data_104", item.getPlan());
                pl.addParam(prefix + "_data_105", item.getCarrier());
            }

        } else {
            if (!chk) {
                pl.addParam(prefix + "_idx", mIdx);
            }
        }
    }

    /**
     * Fills the keys for a CartItem2 record. It writes the plain scalar fields first, then the
     * three discount objects from getFrontImage, getBackImage and getSideImage. After those come
     * the flattened arrays, the card discount list, the discount set, the index lists, the cart
     * items and the billing manager. Enum fields are sent with name(), so they must be non-null,
     * except where a default is substituted: category3, rental type, price kind and subsidy type.
     */
    private static void putDetailFields(PlanListParser pl, CartItem2 item, String prefix) {
        pl.addParam(prefix + "_data_7", item.getCode4());
        pl.addParam(prefix + "_data_8", item.getModelCode());
        pl.addParam(prefix + "_data_10", item.getLimitCount() + "");
        pl.addParam(prefix + "_data_11", item.getFixedB() + "");
        pl.addParam(prefix + "_data_12", item.getNameEn());
        pl.addParam(prefix + "_data_13", item.getInfoB());
        pl.addParam(prefix + "_data_18", item.getMemo());
        pl.addParam(prefix + "_data_19", item.getSortType().name());
        pl.addParam(prefix + "_data_20", item.getMemoValue() + "");
        pl.addParam(prefix + "_data_21", item.getDetail());
        pl.addParam(prefix + "_data_22", item.getCurrentSort().name());
        pl.addParam(prefix + "_data_23", item.getStockA() + "");
        pl.addParam(prefix + "_data_24", item.getStockB() + "");
        pl.addParam(prefix + "_data_240", item.getStockC() + "");
        pl.addParam(prefix + "_data_231", item.getStockD() + "");
        pl.addParam(prefix + "_data_30", item.getSortIndex() + "");
        pl.addParam(prefix + "_data_31", item.getFixedC() + "");

        pl.addParam(prefix + "_data_237", item.getCoupon().name());

        pl.addParam(prefix + "_data_228", item.getOption().name());

        pl.addParam(prefix + "_data_33", item.getSortKey());
        pl.addParam(prefix + "_data_35", toYesNo(item.isActive()));
        pl.addParam(prefix + "_data_38", item.getPriceLabel());
        pl.addParam(prefix + "_data_39", item.getPriceNote());
        pl.addParam(prefix + "_data_40", toYesNo(item.isSelected()));
        pl.addParam(prefix + "_data_41", item.getDetailMsg());
        pl.addParam(prefix + "_data_42", item.getSeqNo() + "");
        pl.addParam(prefix + "_data_43", toYesNo(item.isVisible()));
        pl.addParam(prefix + "_data_68", toYesNo(item.isChecked()));
        pl.addParam(prefix + "_data_71", toYesNo(item.isHidden()));
        pl.addParam(prefix + "_data_72", toYesNo(item.isReady()));
        pl.addParam(prefix + "_data_248", toYesNo(item.hasSpecial()));

        // _data_247 carries the retired flag only for a finished item; otherwise an empty string
        // is sent.
        pl.addParam(prefix + "_data_247", item.isFinished() ? toYesNo(item.isRetired()) : "");

        pl.addParam(prefix + "_data_73", item.getImageUrl());
        pl.addParam(prefix + "_data_77", item.getBadge() + "");
        pl.addParam(prefix + "_data_114", item.getNameKo());
        pl.addParam(prefix + "_data_115", item.getInfoA());
        // Free shipping appends the literal "+12" to the counter. A counter of 3 becomes "3+12",
        // and without free shipping it stays "3".
        pl.addParam(prefix + "_data_124", item.getCounter() + (item.isFreeShipping() ? "+12" : ""));
        pl.addParam(prefix + "_data_125", item.getFixedA() + "");
        // A null category3 is sent as ChoiceType.NONE instead of failing on name().
        pl.addParam(prefix + "_data_156", (item.getCategory3() == null ? ChoiceType.NONE : item.getCategory3()).name());
        pl.addParam(prefix + "_data_161", item.getData161());

        pl.addParam(prefix + "_data_169", item.getTag());

        pl.addParam(prefix + "_data_162", item.getSequence() + "");
        pl.addParam(prefix + "_data_163", item.getAlias());
        pl.addParam(prefix + "_data_164", item.getTypeCode() + "");
        pl.addParam(prefix + "_data_165", item.getTypeName());
        pl.addParam(prefix + "_data_193", item.getBrandName());
        pl.addParam(prefix + "_data_213", item.getInfoC());
        pl.addParam(prefix + "_data_214", item.getLimitDays() + "");
        pl.addParam(prefix + "_data_25", item.getMemoText() + "");
        pl.addParam(prefix + "_data_26", item.getDesc());
        pl.addParam(prefix + "_data_27", item.getQuantity() + "");
        pl.addParam(prefix + "_data_28", toYesNo(item.isEnabled()));
        pl.addParam(prefix + "_data_170", item.getInfoD());

        pl.addParam(prefix + "_data_175", toYesNo(item.isInStock()));
        pl.addParam(prefix + "_data_194", item.getBrand2());

        pl.addParam(prefix + "_data_241", item.getTextA());
        pl.addParam(prefix + "_data_242", item.getTextB());
        pl.addParam(prefix + "_data_243", item.getCountB() + "");
        pl.addParam(prefix + "_data_244", toYesNo(item.isDoneFlag()));
        pl.addParam(prefix + "_data_245", item.getTail());

        // Arrays.toString joins entries with ", ", so stripping the brackets leaves a comma-space
        // list: {"a", "b"} becomes "a, b". A null array comes out as "null".
        pl.addParam(prefix + "_data_195", Arrays.toString(item.getExtraTexts()).replace("[", "").replace("]", ""));
        pl.addParam(prefix + "_data_216", Arrays.toString(item.getExtraLabels()).replace("[", "").replace("]", ""));
        pl.addParam(prefix + "_data_217", Arrays.toString(item.getExtraValues()).replace("[", "").replace("]", ""));
        pl.addParam(prefix + "_data_218", Arrays.toString(item.getExtraCodes()).replace("[", "").replace("]", ""));
        // The flags are turned into text first and then "true" and "false" are replaced, so {true,
        // false} becomes "Y, N".
        pl.addParam(prefix + "_data_219", Arrays.toString(item.getExtraFlags()).replace("[", "").replace("]", "").replace("true", "Y").replace("false", "N"));

        pl.addParam(prefix + "_data_205", item.getLabelA());
        pl.addParam(prefix + "_data_206", item.getLabelB());
        pl.addParam(prefix + "_data_207", item.getLabelC());
        pl.addParam(prefix + "_data_208", item.getLabelD());
        pl.addParam(prefix + "_data_209", item.getLabelE());
        pl.addParam(prefix + "_data_210", item.getLabelF());
        pl.addParam(prefix + "_data_211", item.getLabelG());
        pl.addParam(prefix + "_data_212", item.getLabelH());

        // The front, back and side objects must be non-null, because their getters are called
        // directly. Front sends both payment and month price. Back sends month price at _data_17
        // and has no payment key. Side sends only index, name, payment and installment months.
        pl.addParam(prefix + "_data_75", item.getFrontImage().getIdx());
        pl.addParam(prefix + "_data_14", item.getFrontImage().getName());
        pl.addParam(prefix + "_data_15", item.getFrontImage().getPayment() + "");
        pl.addParam(prefix + "_data_110", item.getFrontImage().getOptionName());
        pl.addParam(prefix + "_data_111", item.getFrontImage().getHalbuMonth() + "");
        pl.addParam(prefix + "_data_112", item.getFrontImage().getMonthPrice() + "");
        pl.addParam(prefix + "_data_183", item.getFrontImage().getPromotionDiscount() + "");
        pl.addParam(prefix + "_data_184", item.getFrontImage().getPromotionTerm() + "");
        pl.addParam(prefix + "_data_185", item.getFrontImage().getPromotionName());

        pl.addParam(prefix + "_data_76", item.getBackImage().getIdx());
        pl.addParam(prefix + "_data_16", item.getBackImage().getName());
        pl.addParam(prefix + "_data_17", item.getBackImage().getMonthPrice() + "");
        pl.addParam(prefix + "_data_113", item.getBackImage().getOptionName());
        pl.addParam(prefix + "_data_186", item.getBackImage().getHalbuMonth() + "");
        pl.addParam(prefix + "_data_187", item.getBackImage().getPromotionDiscount() + "");
        pl.addParam(prefix + "_data_188", item.getBackImage().getPromotionTerm() + "");
        pl.addParam(prefix + "_data_189", item.getBackImage().getPromotionName());

        pl.addParam(prefix + "_data_176", item.getSideImage().getIdx());
        pl.addParam(prefix + "_data_177", item.getSideImage().getName());
        pl.addParam(prefix + "_data_178", item.getSideImage().getPayment() + "");
        pl.addParam(prefix + "_data_179", item.getSideImage().getHalbuMonth() + "");

        // The card discount list is split into eight parallel arrays, one per attribute, in list
        // order, so entry k of every key describes the k-th discount. A null list sends none of
        // keys 196 to 203. An empty list sends each of them as an empty string, since "[]" loses
        // both brackets.
        if (item.getCardDiscounts() != null) {
            String[] mCardIndices = new String[item.getCardDiscounts().size()];
            String[] mCardInfoNames = new String[item.getCardDiscounts().size()];
            String[] mCardSalesNames = new String[item.getCardDiscounts().size()];
            int[] mCardHalbuMonth = new int[item.getCardDiscounts().size()];
            int[] mCardStoreDiscounts = new int[item.getCardDiscounts().size()];
            int[] mCardPromotionTerms = new int[item.getCardDiscounts().size()];
            int[] mCardPromotionDiscounts = new int[item.getCardDiscounts().size()];
            String[] mCardPromotionNames = new String[item.getCardDiscounts().size()];

            for (int i = 0; i < item.getCardDiscounts().size(); i++) {
                mCardIndices[i] = item.getCardDiscounts().get(i).getIdx();
                mCardInfoNames[i] = item.getCardDiscounts().get(i).getName();
                mCardSalesNames[i] = item.getCardDiscounts().get(i).getOptionName();
                mCardHalbuMonth[i] = item.getCardDiscounts().get(i).getMonthPrice();
                mCardStoreDiscounts[i] = item.getCardDiscounts().get(i).getHalbuMonth();
                mCardPromotionTerms[i] = item.getCardDiscounts().get(i).getPromotionTerm();
                mCardPromotionDiscounts[i] = item.getCardDiscounts().get(i).getPromotionDiscount();
                mCardPromotionNames[i] = item.getCardDiscounts().get(i).getPromotionName();
            }

            pl.addParam(prefix + "_data_196", Arrays.toString(mCardIndices).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_197", Arrays.toString(mCardInfoNames).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_198", Arrays.toString(mCardSalesNames).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_199", Arrays.toString(mCardHalbuMonth).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_200", Arrays.toString(mCardStoreDiscounts).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_201", Arrays.toString(mCardPromotionTerms).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_202", Arrays.toString(mCardPromotionDiscounts).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_203", Arrays.toString(mCardPromotionNames).replace("[", "").replace("]", ""));
        }

        DiscountSet mDiscountSet = item.getPrody();

        if (mDiscountSet != null) {
            String extraHeadIds1 = "";
            String extraHeadNames1 = "";
            String extraHeadNames2 = "";

            StringBuilder sb = new StringBuilder();

            // Item titles are joined into _data_166 with the same index-based comma rule used for
            // the usage options, skipping null or untitled items.
            for (int i = 0; i < mDiscountSet.getItems().length; i++) {
                if (mDiscountSet.getItems()[i] != null && !AppUtils.isEmpty(mDiscountSet.getItems()[i].getTitle())) {
                    if (i > 0) sb.append(",");
                    sb.append(mDiscountSet.getItems()[i].getTitle());
                }
            }

            extraHeadIds1 = sb.toString();
            pl.addParam(prefix + "_data_166", extraHeadIds1);

            if (mDiscountSet instanceof ExtendedDiscountSet) {
                StringBuilder sbDivis = new StringBuilder();
                StringBuilder sbSales = new StringBuilder();

                // Option labels go to _data_167, and the extra option label at the same index goes
                // to _data_168. An empty extra label is kept as an empty slot, so both strings end
                // up with the same number of entries.
                for (int i = 0; i < ((ExtendedDiscountSet) mDiscountSet).getOptions().length; i++) {
                    if (((ExtendedDiscountSet) mDiscountSet).getOptions()[i] != null && !AppUtils.isEmpty(((ExtendedDiscountSet) mDiscountSet).getOptions()[i].getLabel())) {
                        if (i > 0) sbDivis.append(",");
                        sbDivis.append(((ExtendedDiscountSet) mDiscountSet).getOptions()[i].getLabel());

                        // This inner null check is always true because the outer condition already
                        // requires a non-null division. The sales label is read at the same index
                        // i, so getExtraOptions() must be at least as long as getOptions().
                        if (((ExtendedDiscountSet) mDiscountSet).getOptions()[i] != null) {
                            if (i > 0) sbSales.append(",");
                            extraHeadIds1 = ((ExtendedDiscountSet) mDiscountSet).getExtraOptions()[i].getLabel();
                            if (AppUtils.isEmpty(extraHeadIds1)) extraHeadIds1 = "";

                            sbSales.append(extraHeadIds1);
                        }
                    }
                }

                extraHeadNames1 = sbDivis.toString();
                extraHeadNames2 = sbSales.toString();

                pl.addParam(prefix + "_data_167", extraHeadNames1);
                pl.addParam(prefix + "_data_168", extraHeadNames2);

                // The carrier kind, the KT-dependent plan keys and the seller type are written
                // only for ExtendedDiscountSet instances.
                pl.addParam(prefix + "_data_130", Carrier.codeOf(((ExtendedDiscountSet) mDiscountSet).getCarrierKind()));

                if (mDiscountSet instanceof DataPlan) {
                    // This is the same KT split as for OrderData, but here the keys are 96, 101
                    // and 215, with the eligibility flag at 102.
                    if (item.getStartPeriod() == Carrier.KT) {
                        pl.addParam(prefix + "_data_96", (((DataPlan) mDiscountSet).isBundled()) ? "Y" : "N");
                        pl.addParam(prefix + "_data_101", ((DataPlan) mDiscountSet).getOptedIndices().toString().replace("[", "").replace("]", ""));
                        pl.addParam(prefix + "_data_215", ((DataPlan) mDiscountSet).getExcludedIndices().toString().replace("[", "").replace("]", ""));
                    } else {
                        pl.addParam(prefix + "_data_96", ((DataPlan) mDiscountSet).hasPromoEnabled() ? "Y" : "N");
                        pl.addParam(prefix + "_data_101", "" + ((DataPlan) mDiscountSet).getPromoIndex());
                    }

                    pl.addParam(prefix + "_data_102", ((DataPlan) mDiscountSet).isPromoEligible() ? "Y" : "N");
                } else if (mDiscountSet instanceof SharedPlan) {
                    pl.addParam(prefix + "_data_96", (((SharedPlan) mDiscountSet).getSharedLines().size() > 0) ? "Y" : "N");
                    pl.addParam(prefix + "_data_101", ((SharedPlan) mDiscountSet).getSharedLines().toString().replace("[", "").replace("]", ""));
                    pl.addParam(prefix + "_data_204", Arrays.toString(((SharedPlan) mDiscountSet).getLineQuotas()).replace("[", "").replace("]", ""));
                }

                pl.addParam(prefix + "_data_180", ((ExtendedDiscountSet) mDiscountSet).getSellerType().toString());

            } else if (mDiscountSet instanceof ThresholdPlan) {
                pl.addParam(prefix + "_data_103", ((ThresholdPlan) mDiscountSet).isLimitEnabled() ? "Y" : "N");
                pl.addParam(prefix + "_data_104", ((ThresholdPlan) mDiscountSet).getThreshold().getValue() + "");
                pl.addParam(prefix + "_data_192", ((ThresholdPlan) mDiscountSet).getSelectedIndex2() + "");
            }

            // These three keys are sent for any discount set: the type, the selected index ("-1"
            // unless the type is CHOICE) and the offset.
            pl.addParam(prefix + "_data_97", mDiscountSet.getDiscountType().toString());
            pl.addParam(prefix + "_data_98", (mDiscountSet.getDiscountType() == PlanMode.CHOICE) ? "" + mDiscountSet.getSelectedIndex() : "-1");
            pl.addParam(prefix + "_data_100", mDiscountSet.getOffset() + "");
        }

        // A null or empty list sends an empty string. A non-empty list is sent as its own toString
        // text, without the bracket stripping used for the arrays above.
        boolean mUseUtilizeIndices = item.getListA() != null && !item.getListA().isEmpty();
        boolean mUseExcludeIndices = item.getListB() != null && !item.getListB().isEmpty();

        pl.addParam(prefix + "_data_136", mUseUtilizeIndices ? item.getListA().toString() : "");
        pl.addParam(prefix + "_data_137", item.getPageNum() + "");
        pl.addParam(prefix + "_data_238", mUseExcludeIndices ? item.getListB().toString() : "");
        pl.addParam(prefix + "_data_239", item.getMinCount() + "");

        StringBuilder sb4Ctn1 = new StringBuilder("");
        StringBuilder sb4Ctn2 = new StringBuilder("");
        StringBuilder sb4Ctn3 = new StringBuilder("");

        // Builds three comma-joined lists (count, period name and plan name), with one entry per
        // cart item in order. The separator depends on the builder already holding text, so an
        // entry never starts with a comma. For example, two items with counts 1 and 2 give "1,2".
        // Each cart item and its period and plan must be non-null.
        if (item.getCartItems() != null) {
            for (int i = 0; i < item.getCartItems().length; i++) {
                CartItem objCartItem = item.getCartItems()[i];

                if (sb4Ctn1.length() > 0) sb4Ctn1.append(",");
                sb4Ctn1.append(objCartItem.getCount());

                if (sb4Ctn2.length() > 0) sb4Ctn2.append(",");
                sb4Ctn2.append(objCartItem.getPeriod().name());

                if (sb4Ctn3.length() > 0) sb4Ctn3.append(",");
                sb4Ctn3.append(objCartItem.getPlan().name());
            }
        }

        pl.addParam(prefix + "_data_138", sb4Ctn1.toString());
        pl.addParam(prefix + "_data_139", sb4Ctn2.toString());
        pl.addParam(prefix + "_data_171", sb4Ctn3.toString());
        pl.addParam(prefix + "_data_141", "" + item.getStepCount());
        // When the subsidy type is null, it falls back to GONGSI if the item is checked, otherwise
        // to CHOICE if hidden, otherwise to NONE. A subsidy type that is set is sent by its own
        // name.
        pl.addParam(prefix + "_data_142", (item.getSubsidyType() == null) ? (item.isChecked() ? ContractType.GONGSI : item.isHidden() ? ContractType.CHOICE : ContractType.NONE).name() : item.getSubsidyType().name());
        pl.addParam(prefix + "_data_145", item.isExclusive() ? "Y" : "N");

        // A null rental type is sent as TYPE_NULL and a null price kind as PRICE. The month
        // options are flattened like the other arrays.
        if (item.getBillingManager() != null) {
            BillingManager mBillingManager = item.getBillingManager();
            pl.addParam(prefix + "_data_146", mBillingManager.getTitle());
            pl.addParam(prefix + "_data_147", mBillingManager.getCode());
            pl.addParam(prefix + "_data_148", (mBillingManager.getRentalType() == null ? RentalType.TYPE_NULL : mBillingManager.getRentalType()).name());
            pl.addParam(prefix + "_data_149", "" + mBillingManager.getPrice());
            pl.addParam(prefix + "_data_150", (mBillingManager.getPriceKind() == null ? BillingManager.PriceKind.PRICE : mBillingManager.getPriceKind()).name());
            pl.addParam(prefix + "_data_151", Arrays.toString(mBillingManager.getMonthOptions()).replace("[", "").replace("]", ""));
            pl.addParam(prefix + "_data_152", "" + mBillingManager.getOrder());
            pl.addParam(prefix + "_data_153", mBillingManager.isEnabled() ? "Y" : "N");
            pl.addParam(prefix + "_data_154", mBillingManager.selected() ? "Y" : "N");
            pl.addParam(prefix + "_data_155", "" + mBillingManager.getCount2());
            pl.addParam(prefix + "_data_157", "" + mBillingManager.getPaidMonths());

        }

        // With no billing manager, the same eleven keys are sent as empty strings, so they are
        // present in either case.
        if (item.getBillingManager() == null) {
            pl.addParam(prefix + "_data_146", "");
            pl.addParam(prefix + "_data_147", "");
            pl.addParam(prefix + "_data_148", "");
            pl.addParam(prefix + "_data_149", "");
            pl.addParam(prefix + "_data_150", "");
            pl.addParam(prefix + "_data_151", "");
            pl.addParam(prefix + "_data_152", "");
            pl.addParam(prefix + "_data_153", "");
            pl.addParam(prefix + "_data_154", "");
            pl.addParam(prefix + "_data_155", "");
            pl.addParam(prefix + "_data_157", "");
        }
    }

    /**
     * Builds and sends one save-or-modify request for mItem. mItem must be a CartItem2 when
     * isStation is true and an OrderData otherwise, or the cast below throws ClassCastException.
     * The callback is reached only for a "Y" result code.
     */
    public static void exportRecord(Context context, boolean isStation, boolean isConsult, CouponInfo mItem, String mIdx, String mImagePath, final ResultCallback callback) {
        String prefix;

        // 스테이션/쿠폰북 구분과 상담 여부에 따른 파라미터 접두어
        if (isStation) {
            // This gives four prefixes: station with consult is "BMC", station alone is "ds",
            // consult alone is "BMCC", and neither is "cb".
            prefix = isConsult ? "BMC" : "ds";
        } else {
            prefix = isConsult ? "BMCC" : "cb";
        }

        PlanListParser pl;

        // An empty mIdx marks a new record: it selects a SAVE request type and keeps _idx out of
        // the parameters. A non-empty mIdx selects a MODIFY type and is sent as _idx.
        final boolean chk = AppUtils.isEmpty(mIdx);

        PlanListParser.RequestType paramType;
        if (isConsult) {
            // Consult requests use the PRESET request types; all others use the CONSULTING types.
            paramType = (chk) ? PlanListParser.RequestType.PRESET_SAVE : PlanListParser.RequestType.PRESET_MODIFY;
        } else {
            paramType = (chk) ? PlanListParser.RequestType.CONSULTING_SAVE : PlanListParser.RequestType.CONSULTING_MODIFY;
        }

        // Only a result code of "Y" is passed to the callback. Any other code shows
        // result.getPages() as a toast and the callback is not called, so callers get no notice of
        // a failure.
        pl = new PlanListParser(context, isStation, paramType) {
            @Override
            public void onResult(int reqCd, ResultData result) {
                if (result.getResultCode().equals("Y")) {
                    callback.onResult(reqCd, result);
                } else {
                    ToastUtil.showToast(getContext(), result.getPages());
                }
            }
        };

        // Type-specific keys are added before the common ones, and every key has to be in place
        // before request is called below.
        if (isStation) {
            putDetailFields(pl, (CartItem2) mItem, prefix);
        } else {
            putStationFields(pl, (OrderData) mItem, prefix);
        }

        putCommonFields(pl, mItem, chk, isConsult, mIdx, mImagePath, prefix);

        pl.request(true, true);
    }

    private static String toYesNo(boolean yes) {
        return yes ? "Y" : "N";
    }

    /**
     * Writes one subscriber group starting at dataHead and returns the same parser it was given.
     * Null subscribers are skipped, and the comma before an entry depends on its index, so {A,
     * null, C} gives "A,C" in each of the five lists.
     */
    private static PlanListParser putNodeGroup(String title, PlanListParser pl, Subscriber[] sbr, ServiceType[] services, int dataHead, String prefix) {
        PlanListParser pls = pl;

        StringBuilder mNames = new StringBuilder();
        StringBuilder mGroups = new StringBuilder();
        StringBuilder mNumbers = new StringBuilder();
        StringBuilder mAreas = new StringBuilder();
        StringBuilder mContracts = new StringBuilder();
        StringBuilder mGenerations = new StringBuilder();

        for (int i = 0; i < sbr.length; i++) {
            if (sbr[i] != null) {
                if (i > 0) mNames.append(",");
                mNames.append(sbr[i].getBrand());

                if (i > 0) mGroups.append(",");
                mGroups.append(sbr[i].getModel());

                if (i > 0) mNumbers.append(",");
                mNumbers.append(sbr[i].getNumber());

                if (i > 0) mAreas.append(",");
                mAreas.append(sbr[i].getRegion());

                if (i > 0) mContracts.append(",");
                mContracts.append(sbr[i].getCount());

                // Only positive levels are collected: levels {2, 0, 3} give "2,3". This list is
                // written only for the two CCTV titles below.
                if (sbr[i].getLevel() > 0) {
                    if (i > 0) mGenerations.append(",");
                    mGenerations.append(sbr[i].getLevel());
                }
            }
        }

        pl.addParam(prefix + "_data_" + dataHead, mNames.toString());
        pl.addParam(prefix + "_data_" + (dataHead + 1), mGroups.toString());

        // For such titles only names and models are sent, and base+2 to base+4 are left out.
        if (!title.contains("제휴서비스")) { // Data 미전송 처리
            pl.addParam(prefix + "_data_" + (dataHead + 2), mNumbers.toString());
            pl.addParam(prefix + "_data_" + (dataHead + 3), mAreas.toString());
            pl.addParam(prefix + "_data_" + (dataHead + 4), mContracts.toString());
        }

        StringBuilder sb;

        // A null services array writes no base+5 key. A null entry is kept as an empty slot so
        // positions still match the array, e.g. {S1, null} gives "S1,".
        if (services != null) {
            sb = new StringBuilder();

            for (int i = 0; i < services.length; i++) {
                if (i > 0) sb.append(",");
                ServiceType service = services[i];
                sb.append(service == null ? "" : service.name());
            }

            pl.addParam(prefix + "_data_" + (dataHead + 5), sb.toString());
        }

        // Level lists are written only when the first subscriber exists. Their keys are fixed
        // numbers, not offsets from dataHead.
        if (sbr.length > 0 && sbr[0] != null) {
            if (title.equals("CCTV")) {
                pl.addParam(prefix + "_data_214", mGenerations.toString());
            } else if (title.equals("CCTV 단말기")) {
                if (!prefix.equals("BMC") && !prefix.equals("ds"))
                    pl.addParam(prefix + "_data_230", mGenerations.toString());
            }
        }

        return pls;
    }
}
