package app.plan4;

import api.response.DocumentFetchTask;
import app.carrier.Carrier;
import app.insurance4.OsType;
import app.rental2.RentalType;
import app.util2.AppUtils;

/**
 * Predicates over the current customer's tariff plan, keyed mostly on previousCarrier; every query
 * reads tariffPlan directly, so a null plan makes them throw.
 */
public class PlanRules extends Customer {

    private DocumentFetchTask.CompanyType kind = DocumentFetchTask.CompanyType.GONGSI;
    private TariffPlan tariffPlan;
    private ProductBundle listener;
    private String label;
    private String tag;

    /**
     * Copy constructor behind copy(); the tariff plan and listener references are shared with the
     * source, not duplicated.
     */
    private PlanRules(PlanRules other) {
        super(other);
        this.tariffPlan = other.tariffPlan;
        this.listener = other.listener;
        this.label = other.label;
        this.kind = other.kind;
        this.tag = other.tag;
        copyFormFields(other);
    }

    /**
     * The listener and tag are not set here; listener stays null until setListener is called, and
     * tag stays null.
     */
    public PlanRules(Carrier previousCarrier, Carrier nextCarrier, String phoneLabel,
                     String modelTag, String customerDescription, String customerType,
                     TariffPlan tariffPlan, String label, DocumentFetchTask.CompanyType kind) {
        super(previousCarrier, nextCarrier, phoneLabel, modelTag, customerDescription, customerType);
        this.tariffPlan = tariffPlan;
        this.label = label;
        this.kind = kind;
    }

    public String getName() {
        return tariffPlan.getFeeDescription();
    }

    public DocumentFetchTask.CompanyType getKind() {
        return this.kind;
    }

    @Override
    public Customer copy() {
        return new PlanRules(this);
    }

    public TariffPlan getTariffPlan() {
        return this.tariffPlan;
    }

    public String getLabel() {
        return label;
    }

    public void setListener(ProductBundle listener) {
        this.listener = listener;
    }

    /**
     * The flag flips the required OS: true demands ANDROID, false demands IOS, both only for
     * MMobile with a non-empty fee label.
     */
    public boolean isMMobileOs(boolean isContinuousRental) {
        if (isContinuousRental) {
            // getFeeInfo() is dereferenced without a null check, unlike hasTypeAndName, so a plan
            // without fee info throws here.
            return (previousCarrier == Carrier.MMobile && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeInfo().getPlatform() == OsType.ANDROID);
        }
        return (previousCarrier == Carrier.MMobile && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeInfo().getPlatform() == OsType.IOS);
    }

    public boolean isMultiCarrierSubscript() {
        // An empty subscription list gives false even for SKT, LG or KT.
        return (previousCarrier == Carrier.SKT || previousCarrier == Carrier.LG || previousCarrier == Carrier.KT) && !tariffPlan.getSubscriptionList().isEmpty();
    }

    public boolean isSecureChain() {
        return tariffPlan.getAddonLabel().equals("안심 체인지");
    }

    public boolean isSkt2Lock() {
        return previousCarrier == Carrier.SKT && (tariffPlan.getCouponTitle().contains("자급제") || tariffPlan.getCouponTitle().contains("중고"));
    }

    public boolean isPostponeSubscript() {
        // Both the hasSubscription field and the TYPE_POSTPONE_SUBSCRIPT category must hold;
        // isSubscriptType is the same test against TYPE_SUBSCRIPT.
        return tariffPlan.hasSubscription && tariffPlan.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT;
    }

    public String getDescription() {
        return tariffPlan.joinOptionNames();
    }

    public boolean hasTypeAndName() {
        return tariffPlan.getFeeInfo() != null && !AppUtils.isEmpty(tariffPlan.getFeeDescription());
    }

    public boolean isSktFlagged() {
        return previousCarrier == Carrier.SKT && tariffPlan.isSpecial();
    }

    public boolean isSubscriptType() {
        return tariffPlan.hasSubscription && tariffPlan.getRentalType() == RentalType.TYPE_SUBSCRIPT;
    }

    /**
     * The emptiness check does not guard the contains call: getUsageTitle() is still called on the
     * next line, so a null tag value throws before the empty test can matter.
     */
    public boolean hasNetflix() {
        boolean empty = AppUtils.isEmpty(tariffPlan.getUsageTitle());
        boolean hasNetflix = tariffPlan.getUsageTitle().contains("넷플릭스");
        return !empty && hasNetflix;
    }

    public boolean isMMobileUsimOnly() {
        return previousCarrier == Carrier.MMobile && tariffPlan.getCouponName().equals("유심단독");
    }

    public boolean isMMobileNotUsimOnly() {
        return previousCarrier == Carrier.MMobile && !tariffPlan.getCouponName().equals("유심단독");
    }

    public boolean hasDisneyPlus() {
        return tariffPlan.getUsageTitle().contains("디즈니+");
    }

    /**
     * A plan type containing "ESIM" in any case wins outright, with no carrier condition.
     */
    public boolean isEsim(boolean isMMobile) {
        if (tariffPlan.getCouponName().toUpperCase().contains("ESIM")) {
            return true;
        }
        // Otherwise an eSIM SIM type or a positive eSIM count is needed, and the caller's flag
        // must equal whether the carrier code is "애플": true accepts only that code, false rejects
        // it.
        return ((tariffPlan.getUsimType().toUpperCase().contains("ESIM") || tariffPlan.getEsimCount() > 0) && isMMobile == tariffPlan.getCouponSerial().equals("애플"));
    }

    public boolean isSktLossDamage() {
        return previousCarrier == Carrier.SKT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("분실파손");
    }

    public boolean isHelloForCarrier(Carrier target) {
        return previousCarrier == Carrier.Hello && nextCarrier == target && !AppUtils.isEmpty(tariffPlan.getFeeLabel());
    }

    /**
     * The T ALL family (this, isTAllWithoutExtras, isTAllWithWatch, isTAllS25) runs
     * matches5gState(false), so only SKT labels without "5G" and without "아이폰 케어" qualify.
     */
    public boolean hasTAllF7() {
        return matches5gState(false) && tariffPlan.getAddonLabel().contains("T ALL") && tariffPlan.getAddonLabel().contains("F7");
    }

    public boolean isHelloKtWithCount() {
        return previousCarrier == Carrier.Hello && nextCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFullDescription()) && tariffPlan.calcDiscountAmount(false) > 0;
    }

    public boolean isSktIphoneCase() {
        return previousCarrier == Carrier.SKT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("아이폰 케어");
    }

    public boolean isHelloNotUsimOnly() {
        return previousCarrier == Carrier.Hello && !tariffPlan.getCouponName().equals("유심단독");
    }

    /**
     * Excludes the switch, S25 and F7 variants so it does not overlap the other T ALL checks.
     */
    public boolean isTAllWithoutExtras() {
        return matches5gState(false) && tariffPlan.getAddonLabel().contains("T ALL") && !tariffPlan.getAddonLabel().contains("스위치") && !tariffPlan.getAddonLabel().contains("S25") && !tariffPlan.getAddonLabel().contains("F7");
    }

    public boolean isHelloUsimOnly() {
        return previousCarrier == Carrier.Hello && tariffPlan.getCouponName().equals("유심단독");
    }

    public boolean isTAllWithWatch() {
        return matches5gState(false) && tariffPlan.getAddonLabel().contains("T ALL") && tariffPlan.getAddonLabel().contains("스위치");
    }

    public boolean isKtPhone5g() {
        return previousCarrier == Carrier.KT && tariffPlan.getDeviceType() == DeviceType.PHONE5G;
    }

    public boolean isTAllS25() {
        return matches5gState(false) && tariffPlan.getAddonLabel().contains("T ALL") && tariffPlan.getAddonLabel().contains("S25");
    }

    public boolean isKtAirpodsSafe() {
        return previousCarrier == Carrier.KT && tariffPlan.getFeeDescription().contains("에어팟") && tariffPlan.getFeeDescription().contains("안심2");
    }

    /**
     * The option scan (also used by the other SKT option checks) casts each element to PlanItem2;
     * any other element type throws ClassCastException. Null elements are skipped and the first
     * match returns true.
     */
    public boolean hasOneStoryData() {
        if (previousCarrier == Carrier.SKT && tariffPlan.getOptions() != null) {
            for (int j = 0; j < tariffPlan.getOptions().size(); j++) {
                PlanItem2 item = (PlanItem2) tariffPlan.getOptions().get(j);
                if (item != null && item.getTitle().toUpperCase().contains("원스토리") && item.getTitle().toUpperCase().contains("데이터")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isKt365PhoneCare() {
        // The exclusions keep this apart from isKtSimplePlan, isKtWearable, isKtIphone17PhoneCare
        // and isKtFoldVariant, which share the "365" and "폰케어" prefix.
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("365") && tariffPlan.getAddonLabel().contains("폰케어") && !tariffPlan.getAddonLabel().contains("심플") && !tariffPlan.getAddonLabel().contains("웨어러블") && !tariffPlan.getAddonLabel().contains("아이폰17") && !tariffPlan.getFeeDescription().contains("폴드8") && !tariffPlan.getFeeDescription().contains("플립8");
    }

    public boolean hasGamePass() {
        if (previousCarrier == Carrier.SKT && tariffPlan.getOptions() != null) {
            for (int j = 0; j < tariffPlan.getOptions().size(); j++) {
                PlanItem2 item = (PlanItem2) tariffPlan.getOptions().get(j);
                if (item != null && (item.getTitle().toUpperCase().contains("게임패스") || item.getTitle().toUpperCase().contains("얼티밋"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isKtPhone365Fold() {
        // Builds on isKt365PhoneCare and then requires a 7-series fold or flip in the rate detail
        // while rejecting "FE" in any case.
        return isKt365PhoneCare() && (tariffPlan.getCouponName().contains("폴드7") || tariffPlan.getCouponName().contains("플립7")) && !tariffPlan.getCouponName().toUpperCase().contains("FE");
    }

    public boolean isSktFamilyPlan() {
        // && binds tighter than ||, so "온" and "할인" must both appear, while each other keyword
        // alone is enough; the whole group is guarded by the null check.
        return previousCarrier == Carrier.SKT && tariffPlan.getFullDescription() != null && (tariffPlan.getFullDescription().contains("가족결합") || tariffPlan.getFullDescription().contains("플랜") || tariffPlan.getFullDescription().contains("온") && tariffPlan.getFullDescription().contains("할인") || tariffPlan.getFullDescription().contains("프리") || tariffPlan.getFullDescription().contains("요즘"));
    }

    public boolean isKtFoldVariant() {
        // Counterpart of isKt365PhoneCare: this one requires the 8-series fold or flip that
        // isKt365PhoneCare rejects.
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("365") && tariffPlan.getAddonLabel().contains("폰케어") && !tariffPlan.getAddonLabel().contains("심플") && (tariffPlan.getFeeDescription().contains("폴드8") || tariffPlan.getFeeDescription().contains("플립8"));
    }

    public boolean isSktIphone() {
        return previousCarrier == Carrier.SKT && tariffPlan.getCouponName().contains("아이폰");
    }

    public boolean isKtIphone17PhoneCare() {
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("365") && tariffPlan.getAddonLabel().contains("폰케어") && tariffPlan.getAddonLabel().contains("아이폰17");
    }

    public boolean hasUniverseHotPick() {
        return tariffPlan.hasMatchingItem("우주", "핫픽");
    }

    public boolean hasWoongjinSmartAll() {
        if (previousCarrier == Carrier.SKT && tariffPlan.getOptions() != null) {
            for (int j = 0; j < tariffPlan.getOptions().size(); j++) {
                PlanItem2 item = (PlanItem2) tariffPlan.getOptions().get(j);
                if (item != null && (item.getTitle().toUpperCase().contains("웅진") || item.getTitle().toUpperCase().contains("스마트올"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isKtSimplePlan() {
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("365") && tariffPlan.getAddonLabel().contains("폰케어") && tariffPlan.getAddonLabel().contains("심플");
    }

    public boolean hasUniversePass() {
        if (previousCarrier == Carrier.SKT && tariffPlan.getOptions() != null) {
            for (int j = 0; j < tariffPlan.getOptions().size(); j++) {
                PlanItem2 item = (PlanItem2) tariffPlan.getOptions().get(j);
                if (item != null) {
                    // Matches when category or title holds both keywords, checked as written with
                    // no case folding.
                    if (item.getCategory().contains("우주") && item.getCategory().contains("패스")) {
                        return true;
                    }
                    if (item.getTitle().contains("우주") && item.getTitle().contains("패스")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean hasSamsung() {
        return tariffPlan.getUsageTitle().contains("삼성");
    }

    public boolean isKtWearable() {
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("365") && tariffPlan.getAddonLabel().contains("폰케어") && tariffPlan.getAddonLabel().contains("웨어러블");
    }

    public boolean hasUniversePassAll() {
        if (previousCarrier == Carrier.SKT && tariffPlan.getOptions() != null) {
            for (int j = 0; j < tariffPlan.getOptions().size(); j++) {
                PlanItem2 item = (PlanItem2) tariffPlan.getOptions().get(j);
                // After upper-casing, the title must contain the literal "우주.패스", dot included, as
                // well as "ALL".
                if (item != null && item.getTitle().toUpperCase().contains("우주.패스") && item.getTitle().toUpperCase().contains("ALL")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isKtAppleCare() {
        boolean isKtWithFee = previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel());
        boolean hasAppleCare = tariffPlan.getAddonLabel().contains("애플") && tariffPlan.getAddonLabel().contains("케어");
        return isKtWithFee && hasAppleCare;
    }

    public boolean hasUniversePassStandard() {
        return tariffPlan.hasMatchingItem("우주.패스", "스탠다드");
    }

    public boolean isKtUsedPhoneCare() {
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("안심") && tariffPlan.getAddonLabel().contains("폰케어") && tariffPlan.getAddonLabel().contains("중고");
    }

    public boolean isSktSupportedDevice() {
        return previousCarrier == Carrier.SKT && DeviceType.isPhone(tariffPlan.getDeviceType());
    }

    public boolean hasKtPointAmount() {
        return previousCarrier == Carrier.KT && tariffPlan.calcPointAmount() > 0;
    }

    public boolean isSktUsedDamage() {
        return previousCarrier == Carrier.SKT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getAddonLabel().contains("중고파손");
    }

    public boolean hasDevice() {
        return tariffPlan.getUsageTitle().contains("디바이스");
    }

    public boolean hasColoring() {
        if (previousCarrier == Carrier.SKT && tariffPlan.getOptions() != null) {
            for (int j = 0; j < tariffPlan.getOptions().size(); j++) {
                PlanItem2 item = (PlanItem2) tariffPlan.getOptions().get(j);
                if (item != null && item.getTitle().toUpperCase().contains("V") && item.getTitle().toUpperCase().contains("컬러링")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasKtFullDescription() {
        return previousCarrier == Carrier.KT && !AppUtils.isEmpty(tariffPlan.getFullDescription());
    }

    public boolean isNotPurchased() {
        return tariffPlan.getCouponSerial().contains("미구매");
    }

    public boolean isKtColoring() {
        return previousCarrier == Carrier.KT && tariffPlan.hasMatchingItem("V", "컬러링");
    }

    public boolean isLg5g() {
        return previousCarrier == Carrier.LG && ("5G 성인".equals(tariffPlan.getRateInfo() == null ? null : tariffPlan.getRateInfo().getCaption()) || tariffPlan.getUsageTitle().contains("5G 시그니처"));
    }

    public boolean hasCountAndMoney() {
        // Any one benefit is enough: a point discount, another count, or a cash option above zero.
        boolean hasBenefit = tariffPlan.getCashbackAmount() > 0 || tariffPlan.getOtherCountValue() > 0 || tariffPlan.getStorageAmountValue() > 0;
        // The rental price must also be positive, so a zero-price plan never qualifies whatever
        // its benefits.
        return tariffPlan.buildLoanSchedule().getRoundedPrincipal() > 0 && hasBenefit;
    }

    public boolean isUMobiWithName() {
        return previousCarrier == Carrier.UMobi && !AppUtils.isEmpty(tariffPlan.getFeeLabel());
    }

    public boolean isLgAppleWatch4() {
        return previousCarrier == Carrier.LG && tariffPlan.getCouponName().contains("애플") && tariffPlan.getCouponName().contains("워치") && tariffPlan.getCouponName().contains("4");
    }

    public boolean isUMobiWelfare() {
        return previousCarrier == Carrier.UMobi && tariffPlan.getUsageTitle().contains("복지");
    }

    public boolean isLgSafePackage() {
        // Excludes the slim and foldable-8 text so this does not overlap isLgSafePackageSlim and
        // isLgSafeFoldable.
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeInfo().getTitle().contains("폰") && tariffPlan.getFeeInfo().getTitle().contains("안심패스") && !tariffPlan.getFeeInfo().getTitle().contains("슬림") && !tariffPlan.getFeeInfo().getTitle().contains("폴더블8");
    }

    public boolean isUsedOrUnlockedOrUsim() {
        return tariffPlan.getCouponName().equals("중고폰") || tariffPlan.getCouponName().equals("자급제") || tariffPlan.getCouponName().equals("유심단독");
    }

    public boolean isLgSafePackageSlim() {
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeInfo().getTitle().contains("폰") && tariffPlan.getFeeInfo().getTitle().contains("안심패스") && tariffPlan.getFeeInfo().getTitle().contains("슬림");
    }

    public boolean hasPromotion() {
        return tariffPlan.hasPromotion();
    }

    public boolean hasLgPlanName() {
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getPlanName());
    }

    public boolean isZPlan() {
        return tariffPlan.getCouponName().contains("Z플랜");
    }

    public boolean isLgBravoLife() {
        return previousCarrier == Carrier.LG && tariffPlan.getCouponName().contains("브라보라이프");
    }

    public boolean hasLgCount() {
        return previousCarrier == Carrier.LG && tariffPlan.calcPointAmount() > 0;
    }

    public boolean isLgDisney() {
        return previousCarrier == Carrier.LG && (tariffPlan.getUsageTitle().contains("디즈니") || tariffPlan.hasMatchingItem("디즈니+"));
    }

    public boolean isLgEasyFamilyCable() {
        return previousCarrier == Carrier.LG && tariffPlan.getFullDescription() != null && tariffPlan.getFullDescription().contains("쉬운") && tariffPlan.getFullDescription().contains("가족") && tariffPlan.getFullDescription().contains("케이블");
    }

    public boolean isLgEasyFamily() {
        // Differs from isLgEasyFamilyCable only by excluding "케이블", so at most one of the two
        // holds.
        return previousCarrier == Carrier.LG && tariffPlan.getFullDescription() != null && tariffPlan.getFullDescription().contains("쉬운") && tariffPlan.getFullDescription().contains("가족") && !tariffPlan.getFullDescription().contains("케이블");
    }

    public boolean isLgFamilyUnlimitedWired() {
        return previousCarrier == Carrier.LG && tariffPlan.getFullDescription() != null && tariffPlan.getFullDescription().contains("가족무한사랑(유무선)");
    }

    public boolean isLgFamilyUnlimitedWireless() {
        return previousCarrier == Carrier.LG && tariffPlan.getFullDescription() != null && tariffPlan.getFullDescription().contains("가족무한사랑(무무선)");
    }

    public boolean isLgSafeFoldable() {
        // The compensation text is used without an empty check here, unlike isLgSafeFold8.
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getAddonLabel()) && !AppUtils.isEmpty(tariffPlan.getFeeDescription()) && tariffPlan.getAddonLabel().contains("폰 안심패스(폴더블8)") && !tariffPlan.getBillingName().contains("30% 보상패스");
    }

    public boolean isLgSafeFold8() {
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getAddonLabel()) && tariffPlan.getAddonLabel().contains("폰 안심패스") && tariffPlan.getAddonLabel().contains("(폴드8/플립8)") && !tariffPlan.getAddonLabel().contains("슬림") && !AppUtils.isEmpty(tariffPlan.getBillingName()) && tariffPlan.getBillingName().contains("30% 보상패스");
    }

    public boolean isLgTogether() {
        return previousCarrier == Carrier.LG && tariffPlan.getFullDescription() != null && tariffPlan.getFullDescription().contains("투게더");
    }

    public boolean isLgOther() {
        // Catch-all for LG plans whose description matches none of the named family and together
        // bundles; keep this list in step when a new bundle check is added.
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getFullDescription()) && !isLgFamilyUnlimitedWired() && !isLgFamilyUnlimitedWireless() && !isLgEasyFamily() && !isLgEasyFamilyCable() && !isLgTogether();
    }

    public boolean hasExclusive() {
        return tariffPlan.hasMatchingItem("유독");
    }

    public boolean isKakaoFriends3() {
        return (previousCarrier == Carrier.LG || previousCarrier == Carrier.UMobi) && tariffPlan.getCouponName().contains("카카오") && tariffPlan.getCouponName().contains("프렌즈") && tariffPlan.getCouponName().contains("3");
    }

    public boolean hasYoutubePremiumOrCgv() {
        return tariffPlan.hasMatchingItem("유튜브 프리미엄", "CGV 구독팩");
    }

    public boolean isLgYoutube() {
        boolean isLgWithTags = previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getUsageTitle());
        boolean hasYoutube = tariffPlan.getUsageTitle().contains("유튜브");
        return isLgWithTags && hasYoutube;
    }

    public boolean isLgPhoneReplacementSlim() {
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeDescription().contains("폰교체") && tariffPlan.getFeeDescription().contains("슬림");
    }

    public boolean isLgPhoneReplacement() {
        // With a subscription, one specific compensation text forces false before the same test
        // used for plans without a subscription.
        if (tariffPlan.hasSubscription) {
            if (tariffPlan.getBillingName().contains("New 갤럭시 AI 클럽_폰교체 패스 폴드/플립")) return false;
            return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeDescription().contains("폰교체") && tariffPlan.getFeeDescription().contains("패스");
        }
        return previousCarrier == Carrier.LG && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && tariffPlan.getFeeDescription().contains("폰교체") && tariffPlan.getFeeDescription().contains("패스");
    }

    /**
     * The expected argument is matched against whether the addon label contains "5G"; callers here
     * pass only false, selecting non-5G SKT labels.
     */
    private boolean matches5gState(boolean expected) {
        boolean has5GLabel = previousCarrier == Carrier.SKT && !AppUtils.isEmpty(tariffPlan.getFeeLabel()) && !tariffPlan.getAddonLabel().contains("아이폰 케어");
        boolean hasDetectedLabel = tariffPlan.getAddonLabel().contains("5G");
        return has5GLabel && expected == hasDetectedLabel;
    }

    // The subscriber's data under the names the contract form (app.invoice.ContractFormPdf) reads: the customer's and
    // payment data above (GUESS where said).

    public TariffPlan getInfo4() {
        return getTariffPlan();
    }

    public PaymentInfo.PaymentType getPaymentKind() {
        return getServiceKind();
    }

    public String getDigitAt(int index) {
        return getCharAt(index);
    }

    public String getBirthDate() {
        return super.getLabel();
    }

    public String getAccountHolder() {
        return orEmpty(getSubLabel());
    }

    public String getPhoneNumber() {
        return getFormattedPhone();
    }

    // GUESS: the payment info's company is the bank.
    public String getBankName() {
        return getDetailValue();
    }

    // GUESS: the payment info's number is the account.
    public String getPaymentAccount() {
        return orEmpty(getServiceCode());
    }

    // GUESS: the payment info's memo.
    public String getNoteText() {
        return getSuffix();
    }

    public String getCustomerNote() {
        return getSuffix();
    }

    // GUESS
    public String getCustomerName() {
        return getDisplayName();
    }

    // GUESS: the three cells of the date line.
    public String getPartOne() {
        return getYear();
    }

    public String getPartTwo() {
        return getMonth();
    }

    public String getPartThree() {
        return getDay();
    }

    // GUESS: the carrier the customer leaves, by code (compared with Carrier.X.getCode()).
    public String getCarrierName() {
        return getPreviousCarrier() == null ? "" : getPreviousCarrier().getCode();
    }

    // GUESS
    public Carrier getSubCarrier() {
        return getNextCarrier();
    }

    // GUESS: the payment info's issuer.
    public String getIdType() {
        return orEmpty(getStatusText());
    }

    // The FD form's option checks (app.util2.FdForm) under the names that form calls them by.
    // FdForm calls 79 distinct checks and this class holds 79; these 16 names had no declaration, and 16 checks
    // here had no caller. Each name is placed on the unused check of the same carrier whose test fits the form
    // page it fills (the pages are numbered in FdForm). GUESS where said: the names do not tell the test.

    // SKT page 7: the device is a phone (DeviceType), as isKtPhone5g is KT's page 3.
    public boolean isSktPhone5gCheck() {
        return isSktSupportedDevice();
    }

    // SKT page 9, among the insurance add-on pages 8/11/12/15: the T ALL care's switch variant. GUESS
    public boolean isSktMultiLine() {
        return isTAllWithWatch();
    }

    // SKT page 19, beside the option-list pages 17 (웅진 스마트올) and 18 (우주패스): the game pass option. GUESS
    public boolean hasSpecialColor() {
        return hasGamePass();
    }

    // SKT page 58, after the 우주패스 ALL (55) and 스탠다드 (57) pages: the 우주 핫픽 option. GUESS
    public boolean hasExtendedPass() {
        return hasUniverseHotPick();
    }

    // KT page 2, first of the phone care pages (4 fold7, 5 iPhone17, 6 simple, 7 fold8, 8 wearable): 365 폰케어.
    public boolean isKtCount() {
        return isKt365PhoneCare();
    }

    // KT page 9, after the phone care pages: the used-phone (중고) 안심 폰케어.
    public boolean isKtSafeMid() {
        return isKtUsedPhoneCare();
    }

    // KT page 52: points to spend, the same test as LG's hasLgCount.
    public boolean hasKtCount() {
        return hasKtPointAmount();
    }

    // KT page 36: a subscription of the direct (D-2, TYPE_SUBSCRIPT) kind; page 37 takes it or the postponed one.
    public boolean isDirectSubscript() {
        return isSubscriptType();
    }

    // KT page 54: the 안심 체인지 add-on that SKT's page 8 reads (isSecureChain), for KT.
    public boolean isKtSecureChain() {
        return previousCarrier == Carrier.KT && isSecureChain();
    }

    // KT page 14: a plan tag for an extra service (넷플릭스). GUESS
    public boolean hasKtExtraService() {
        return hasNetflix();
    }

    // KT page 21: a device tag on the plan (디바이스). GUESS
    public boolean hasKtAccessory() {
        return hasDevice();
    }

    // KT page 1, pre-form only: an insurance is chosen and described. GUESS
    public boolean hasKtPreOption() {
        return hasTypeAndName();
    }

    // KT and LG page 51: a Samsung plan tag. GUESS
    public boolean hasFlipPlus() {
        return hasSamsung();
    }

    // LG page 54: the family bundle (가족무한사랑 무무선) that isLgOther also sets apart.
    public boolean hasLgBundle() {
        return isLgFamilyUnlimitedWireless();
    }

    // Hello page 5: to KT with a discount and a bundle description.
    public boolean isHelloDataPlan() {
        return isHelloKtWithCount();
    }

    // Page 100 for every carrier: the plan has a promotion.
    public boolean hasSpecialOffer() {
        return hasPromotion();
    }

    // ---- The rest of what the contract form (app.invoice.ContractFormPdf) and the receipt-form list
    // (app.base.ReceiptFormFragment) read of the subscriber. What the plan or
    // the customer above holds is read from there; what the seller types on the form only (serial number, USIM
    // number, signer, ...) is kept here, "" until set, and carried by copy(). GUESS where said. ----

    private String storeName = "", signerName = "", contact = "", serialNumber = "", usimNumber = "",
            modelOption = "", detailText = "", detailLine = "", infoText = "", cardAmountCode = "",
            benefitText = "", partFour = "", partFive = "", partSix = "", dateTime;
    private boolean selfSupplied;

    private void copyFormFields(PlanRules o) {
        storeName = o.storeName; signerName = o.signerName; contact = o.contact; serialNumber = o.serialNumber;
        usimNumber = o.usimNumber; modelOption = o.modelOption; detailText = o.detailText; detailLine = o.detailLine;
        infoText = o.infoText; cardAmountCode = o.cardAmountCode; benefitText = o.benefitText;
        partFour = o.partFour; partFive = o.partFive; partSix = o.partSix; dateTime = o.dateTime;
        selfSupplied = o.selfSupplied;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The seller (the app's member name, mName, which the screens pass in as the alias). */
    public String getAgentName() {
        return orEmpty(alias);
    }

    /** The shop's telephone (mTelephone or the screen's label), formatted. */
    public String getAgentPhone() {
        return getFormattedPhone();
    }

    /** The handset's colour (the screens pass the spec colour text in as the label). */
    public String getColor() {
        return orEmpty(getLabel());
    }

    /** The USIM kind (나노유심, eSIM, ...). */
    public String getUsimModel() {
        return orEmpty(tariffPlan.getUsimType());
    }

    /** The add-on services' names. */
    public String getAddonNames() {
        return orEmpty(tariffPlan.joinOptionNames());
    }

    /** The plan's discounts as text. */
    public String getDiscountText() {
        return orEmpty(tariffPlan.getDiscountText());
    }

    /** The contract the charges are read from: the plan. */
    public TariffPlan getContract() {
        return tariffPlan;
    }

    /** The handset (the plan's device detail); ReceiptFormFragment reads its maker name. */
    public CouponDetail getPhone() {
        return tariffPlan.getDevice();
    }

    /** A billing-card discount is set on the plan. */
    public boolean useCardDiscount() {
        return tariffPlan.hasCardDiscount();
    }

    /** The loan schedules' flag, as initFields passes isSelfSupplied to copyWithOptions. GUESS */
    public boolean getLoanOption() {
        return isSelfSupplied();
    }

    public boolean getRateOption() {
        return isSelfSupplied();
    }

    /** The account (the payment info's number). */
    public String getAccountInfo() {
        return orEmpty(getPaymentAccount());
    }

    /** 주민번호 line: the payment info's birth date. GUESS */
    public String getIdNumber() {
        return orEmpty(getBirthDate());
    }

    /** The plan-change notes are printed when the plan has a fee info and a plan or insurance promotion. */
    public boolean isEnabled() {
        return tariffPlan.getFeeInfo() != null
                && (tariffPlan.getPlanInfo() != null || tariffPlan.getFeeInfo().getLink() != null);
    }

    /** The device serial number; with the "단말기 일련번호" payment kind the payment info's number is it. */
    public String getSerialNumber() {
        if (AppUtils.isEmpty(serialNumber) && getPaymentKind() == PaymentInfo.PaymentType.DANMALNUM) {
            return orEmpty(getPaymentAccount());
        }
        return serialNumber;
    }

    public void setSerialNumber(String value) { serialNumber = orEmpty(value); }

    public String getStoreName() { return storeName; }

    public void setStoreName(String value) { storeName = orEmpty(value); }

    public String getSignerName() { return signerName; }

    public void setSignerName(String value) { signerName = orEmpty(value); }

    public String getContact() { return contact; }

    public void setContact(String value) { contact = orEmpty(value); }

    public String getUsimNumber() { return usimNumber; }

    public void setUsimNumber(String value) { usimNumber = orEmpty(value); }

    /** The handset's option (capacity) written after its name. */
    public String getModelOption() { return modelOption; }

    public void setModelOption(String value) { modelOption = orEmpty(value); }

    public String getDetailText() { return detailText; }

    public void setDetailText(String value) { detailText = orEmpty(value); }

    public String getDetailLine() { return detailLine; }

    public void setDetailLine(String value) { detailLine = orEmpty(value); }

    public String getInfoText() { return infoText; }

    public void setInfoText(String value) { infoText = orEmpty(value); }

    public String getCardAmountCode() { return cardAmountCode; }

    public void setCardAmountCode(String value) { cardAmountCode = orEmpty(value); }

    /** The benefits (혜택) line; getBenefitNames is the same text. */
    public String getBenefitText() { return benefitText; }

    public String getBenefitNames() { return benefitText; }

    public void setBenefitText(String value) { benefitText = orEmpty(value); }

    /** The second line of three cells under the date line (getPartOne..Three). */
    public String getPartFour() { return partFour; }

    public String getPartFive() { return partFive; }

    public String getPartSix() { return partSix; }

    public void setPartsFourToSix(String four, String five, String six) {
        partFour = orEmpty(four); partFive = orEmpty(five); partSix = orEmpty(six);
    }

    /** The stored time of the form, "yyyy-MM-dd HH:mm:ss" like the form's own; null lets the form take the current time. */
    public String getDateTime() { return dateTime; }

    public void setDateTime(String value) { dateTime = value; }

    /** The customer brings a self-supplied (자급제) handset. */
    public boolean isSelfSupplied() { return selfSupplied; }

    public void setSelfSupplied(boolean value) { selfSupplied = value; }
}
