/*
 * Catalogues a fixed set of membership-style plans tied to a carrier. Each has a title, discount
 * label, image, monthly amount, total over the contract, contract length, base price, payment
 * text, notices and a colour. Plans are grouped by an int: group 0 holds the two LG entries and
 * group 1 the five KT ones, and groupLabel builds a heading from a group's first plan.
 * getDisplayName shortens a title to an explicit short name or its first word, while the remaining
 * getters, including many alias names, return stored fields.
 */
package app.plan4;

import app.carrier.Carrier;
import app.core.monkeysphone.R;

public enum PricePlan {

    /**
     * The only constant built with the 13-argument constructor, so the only one whose short name
     * is set.
     */
    SONO594(
            Carrier.LG,
            "소노U라이프 클럽 594",
            "요금할인",
            R.drawable.line_sonomobile,
            40000,
            960_000,
            24,
            594_0000,
            ("44,000원 X 135회 납부 (총 135회)"),
            "※ M월 납입완료 시 M+2월초 전산 반영",
            null,
            0xff8e80bb,
            "소노라이프"
    ),
    SONOLIFECARE(
            Carrier.LG,
            "소노 New 라이프케어",
            "요금할인",
            R.drawable.line_sonomobile,
            (44_000),
            1_056_000,
            24,
            5940000,
            ("59,400원 X 100회, 0원 X 40회 납부") + " (총 140회)",
            "※ M월 납입완료 시 M+2월초 전산 반영",
            null,
            0xff8e80bb
    ),

    KYOWON85V3(
            Carrier.KT,
            "교원라이프 85 V3",
            "요금할인",
            R.drawable.line_kyowon,
            35400,
            850000,
            24,
            4290000,
            ("42,900원 X 100회, 0원 X 80회 납부") + " (총 180회)",
            ("※ M월 15일 까지 납입완료 시 M+1월초 전산 반영")+" / "+("15일 이후 납입완료 시 M+2월초 전산 반영"),
            ("※ 24회차 35,800원 할인"),
            0xff8e80bb

    ),
    KYOWON120S(
            Carrier.KT,
            "교원라이프 120S",
            "요금할인",
            R.drawable.line_kyowon,
            50000,
            1200000,
            24,
            5990000,
            ("59,900원 X 100회, 0원 X 80회 납부") + " (총 180회)",
            ("※ M월 15일 까지 납입완료 시 M+1월초 전산 반영")+" / "+("15일 이후 납입완료 시 M+2월초 전산 반영"),
            "",
            0xff44ce59
    ),
    KYOWON120(
            Carrier.KT,
            "교원라이프 120",
            "요금할인",
            R.drawable.line_kyowon,
            33000,
            1200000,
            36,
            5990000,
            ("48,900원 X 120회, 2,050원 X 59회, 1,050원 X 1회 납부") + " (총 180회)",
            ("※ M월 15일 까지 납입완료 시 M+1월초 전산 반영")+" / "+("15일 이후 납입완료 시 M+2월초 전산 반영"),
            ("※ 1회차 45,000원 할인"),
            0xfffb9971
    ),


    BORAM85N(
            Carrier.KT,
            "보람 85 N",
            "요금할인",
            R.drawable.line_boram,
            35400,
            850000,
            24,
            4290000,
            ("42,900원 X 100회, 0원 X 80회 납부") + " (총 180회)",
            ("※ 납입완료 시 익월 청구서 할인"),
            ("※ 24회차 35,800원 요금할인"),
            0xff41a5de

    ),
    BORAM120(
            Carrier.KT,
            "보람 120",
            "요금할인",
            R.drawable.line_boram,
            33000,
            1200000,
            36,
            5990000,
            ("45,000원 X 120회, 10,000원 X 59회 납부") + " (총 179회)",
            ("※ 납입완료 시 익월 청구서 할인"),
            ("※ 36회차 45,000원 요금할인"),
            0xffe58ac2

    );

    Carrier carrier;
    final String title;
    final String discountLabel;
    int imageRes;
    final int totalPrice;
    final String note;
    final int monthlyFee;
    final int contractMonths;
    final String installmentText;
    final String footnote;
    public final int color;
    final String shortName;
    final int originalPrice;

    /**
     * Arguments map in order to monthlyFee, totalPrice, contractMonths and originalPrice. This
     * form leaves shortName null, so getDisplayName falls back to the title's first word.
     */
    PricePlan(Carrier carrier, String titleText, String discountText, int imageRes, int monthlyPrice, int totalPrice, int months, int basePrice, String installmentText, String noteNotice, String bonusText, int colorInt) {
        this.carrier = carrier;
        this.title = titleText;
        this.discountLabel = discountText;
        this.imageRes = imageRes;
        this.monthlyFee = monthlyPrice;
        this.totalPrice = totalPrice;
        this.contractMonths = months;
        this.originalPrice = basePrice;
        this.installmentText = installmentText;
        this.note = noteNotice;
        this.footnote = bonusText;
        this.color = colorInt;
        this.shortName = null;
    }

    /**
     * Same mapping as the 12-argument form, plus an explicit short name.
     */
    PricePlan(Carrier carrier, String titleText, String discountText, int imageRes, int monthlyPrice, int totalPrice, int months, int basePrice, String installmentText, String noteNotice, String bonusText, int colorInt, String shortLabel) {
        this.carrier = carrier;
        this.title = titleText;
        this.discountLabel = discountText;
        this.imageRes = imageRes;
        this.monthlyFee = monthlyPrice;
        this.totalPrice = totalPrice;
        this.contractMonths = months;
        this.originalPrice = basePrice;
        this.installmentText = installmentText;
        this.note = noteNotice;
        this.footnote = bonusText;
        this.color = colorInt;

        this.shortName = shortLabel;

    }

    /**
     * Returns a new array on each call; any group other than 0 or 1 returns null.
     */
    public static PricePlan[] byGroup(int group) {
        switch (group) {
            case 0: {
                return new PricePlan[]{PricePlan.SONO594, PricePlan.SONOLIFECARE};
            }
            case 1:
                return new PricePlan[]{PricePlan.KYOWON85V3, PricePlan.KYOWON120S, PricePlan.KYOWON120, PricePlan.BORAM85N, PricePlan.BORAM120};

        }
        return null;
    }

    /**
     * Group 0 reads SONO594 directly, giving its short name plus the suffix. Other groups take the
     * first entry of byGroup; e.g. group 1 uses KYOWON85V3, whose title shortens to its first
     * word. Outside 0 and 1, byGroup returns null and indexing it throws NullPointerException, so
     * callers must pass 0 or 1.
     */
    public static String groupLabel(int group) {
        switch (group) {
            case 0:
                return PricePlan.SONO594.getDisplayName(true) + "란?";
            default:
                return byGroup(group)[0].getDisplayName(true) + "란?";
        }
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public String getNote() {
        return note;
    }

    public String getDiscountLabel() {
        return this.discountLabel;
    }

    public String getInstallmentText() {
        return this.installmentText;
    }

    public String getFootnote() {
        return this.footnote;
    }

    public int getImageRes() {
        return this.imageRes;
    }

    public int getMonthlyFee() {
        return this.monthlyFee;
    }

    /**
     * Integer division of the contract total by its months, or 0 when months is 0. For example,
     * SONO594 gives 960000 / 24 = 40000, and KYOWON120 gives 1200000 / 36 = 33333 with the
     * remainder dropped.
     */
    public int getNetPrice() {
        return contractMonths == 0 ? 0 : totalPrice / contractMonths;
    }

    public int getContractMonths() {
        return this.contractMonths;
    }

    public int getTotalPrice() {
        return this.totalPrice;
    }

    public int getOriginalPrice() {
        return this.originalPrice;
    }

    /**
     * With shorten true, an explicit short name wins; otherwise the text before the first space is
     * used, e.g. "보람 85 N" becomes "보람". A title without a space, or shorten false, returns the
     * full title.
     */
    public String getDisplayName(boolean shorten) {
        if (shorten && shortName != null) {
            return shortName;
        } else if (shorten && title.contains(" ")) {
            return title.substring(0, title.indexOf(" "));
        }
        return title;
    }

    public String getFullName() {
        return getDisplayName(false);
    }

    // Members under the names the purchase confirmation page's life-service rows read (PurchaseConfirmFragment). GUESS

    public String getTvLabel() {
        return getFullName();
    }

    /**
     * Returns the stored monthly amount unchanged; nothing is calculated here.
     */
    public int calcAddonDiscount() {
        return getMonthlyFee();
    }

    public int getMonthCount() {
        return getContractMonths();
    }

    public String getPendingStorage() {
        return getInstallmentText();
    }

    // Names MobileDetailActivity calls for members this class has under other names (GUESS where marked).

    /** The short name when shorten (the short name, or the title's first word), else the full title. */
    public String getTitle(boolean shorten) {
        return getDisplayName(shorten);
    }

    public int getMonths() {
        return getContractMonths();
    }

    /** The discount label ("요금할인"), shown after the months. */
    public String getDescription() {
        return getDiscountLabel();
    }

    // Names MobileDetailActivity's membership rows read.

    /** The monthly discount of one account (요금할인, e.g. 40,000). */
    public int getMonthlyDiscount() {
        return getMonthlyFee();
    }

    /** The discount of one account over the whole contract (monthly x months, e.g. 960,000). */
    public int getTotalDiscount() {
        return getTotalPrice();
    }
}
