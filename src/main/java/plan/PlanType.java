/*
 * Maps a bundle group name onto a family type by keyword matching, and supplies four exact
 * discount-bundle names with an equality test for each. fromName is the entry point: isBundleName
 * and isBusinessType build on its result through isBundle, while getBundleName picks one of the
 * fixed names from a PlanMode.
 */
package plan;

import app.carrier.Carrier;
import app.util2.AppUtils;

/**
 * 요금제 가족 이름을 정의
 */
public enum PlanType {
    TYPE_NONE(new String[]{""}),
    TYPE_NORMAL(new String[]{"일반"}),
    TYPE_SIMPLE(new String[]{"유무선결합"}),

    TYPE_DUAL(new String[]{"케이블 가족결합", "온가족 케이블 플랜", "케이블 총액결합", "참 쉬운 케이블 가족결합"}),
    TYPE_PRICESUM(new String[]{"요즘가족결합", "NEW 온가족플랜", "총액결합할인", "한방에Home2", "가족무한사랑(유무선)", "5G 프리미엄가족결합 청소년 할인 프로모션", "정액결합할인", "프리미엄 가족결합", "따로 살아도 가족결합"}),
    TYPE_GAMUSA_MOBILE(new String[]{"가족무한사랑(무무선)"}),
    TYPE_LGEASY(new String[]{"참 쉬운 가족결합"}),
    TYPE_UTOGETHER(new String[]{"U+ 투게더"}),
    TYPE_FRUGAL(new String[]{"알뜰한 결합"});

    String[] keywords;

    PlanType(String[] keywords) {
        this.keywords = keywords;
    }

    private String[] getKeywords() {
        return keywords;
    }

    /**
     * Types are tried in declaration order and the first keyword found in the name wins, with
     * spaces removed and case folded on both sides. For example, "NEW 온가족 플랜" becomes "NEW온가족플랜",
     * which contains TYPE_PRICESUM's keyword once its space is removed.
     */
    public static PlanType fromName(String groupName) {
        if (AppUtils.isEmpty(groupName)) {
            return TYPE_NONE;
        }

        PlanType[] values = values();
        if (!AppUtils.isEmpty(groupName)) {
            for (PlanType groupType : values) {
                if (groupType != TYPE_NONE) {
                    for (String groupKeyword : groupType.getKeywords()) {
                        if (groupName.replace(" ", "").toUpperCase().contains(groupKeyword.replace(" ", "").toUpperCase())) {
                            return groupType;
                        }
                    }
                }
            }
        }

        // A non-empty name that matches no keyword counts as TYPE_NORMAL, not TYPE_NONE.
        return TYPE_NORMAL;
    }

    public static String getFixedDiscountName() {
        return "정액결합할인";
    }

    public static boolean isFixedDiscount(String planName) {
        return planName.equals("정액결합할인");
    }

    public static String getTotalDiscountName() {
        return "총액결합할인";
    }

    public static boolean isTotalDiscount(String planName) {
        return planName.equals("총액결합할인");
    }

    public static String getSeparateFamilyName() {
        return "따로 살아도 가족결합";
    }

    public static boolean isSeparateFamily(String planName) {
        return planName.equals("따로 살아도 가족결합");
    }

    public static String getPremiumFamilyName() {
        return "프리미엄 가족결합";
    }

    public static boolean isPremiumFamily(String planName) {
        return planName.equals("프리미엄 가족결합");
    }

    /**
     * FLAT_RATE gives the fixed-discount name, the three premium modes give the premium-family
     * name, and any other mode, null included, gives the total-discount name.
     */
    public static String getBundleName(PlanMode mode) {
        if (mode == PlanMode.FLAT_RATE) {
            return getFixedDiscountName();
        }
        else if (PlanMode.isPremium(mode)) {
            return getPremiumFamilyName();
        }
        else {
            return getTotalDiscountName();
        }
    }

    /**
     * Null, TYPE_NONE, TYPE_NORMAL and TYPE_GAMUSA_MOBILE are non-bundles; the other six types are
     * bundles.
     */
    public static boolean isBundle(PlanType type) {
        return type != null && type != TYPE_NONE
                && type != TYPE_NORMAL && type != TYPE_GAMUSA_MOBILE;
    }

    /** A set whose name matches no family bundle: it has no bundle discount mode to label. */
    public static boolean isBusinessType(PlanType type) {
        return !isBundle(type);
    }

    public static boolean isBundleName(String groupName) {
        return isBundle(fromName(groupName));
    }

    /**
     * Unlike fromName, the name tests use exact equality, so extra spaces break a match, and a
     * null name throws only once the carrier check passes.
     */
    public static boolean isKtFamilyPlan(Carrier carrier, String groupName) {
        return carrier == Carrier.KT
            && (isTotalDiscount(groupName) || isFixedDiscount(groupName) || isPremiumFamily(groupName) || isSeparateFamily(groupName));
    }

    /** The TV family-bundle discount's name (CableDetailActivity's TV discount row, the IPTV part of 요즘가족결합). GUESS */
    public static String getFamilyName() {
        return "요즘가족결합";
    }
}
