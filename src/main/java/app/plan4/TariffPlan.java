package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.carrier.LgYoPlans;
import app.carrier.MobilePlanRates;
import carrier.SkComboRates;
import app.insurance4.InsertItem;
import app.media.SubsidyLabels;
import app.valvoria.model.ValvoriaEvent;
import plan.ContractPlan;
import plan.DataPlan;
import plan.DiscountSet;
import plan.PlanMode;
import plan.PlanType;
import plan.ThresholdPlan;
import plan.SharedPlan;
import app.promotion.model.PromotionData;
import app.rental2.BillingManager;
import app.rental2.RentalType;
import app.util2.AppUtils;
import app.util2.LoanSchedule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TariffPlan implements Parcelable {
    public static final Creator<TariffPlan> CREATOR = new Creator<TariffPlan>() {
        @Override
        public TariffPlan createFromParcel(Parcel in) {
            return new TariffPlan(in);
        }

        @Override
        public TariffPlan[] newArray(int size) {
            return new TariffPlan[size];
        }
    };
    public int initialLimit = 24;
    public int defaultLimit = 24;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean includeBasic;
    ContractType discountMode;
    int basicAmount;
    ApplyType changeType;
    ProductPlan planType;
    int limitValue;
    ChoiceType addonType;
    int pointAmount;
    int otherAmount;
    int cashbackAmount;
    int otherCount;
    ArrayList otherList;
    int cashAmount;
    ArrayList rateList;
    int storageAmount;
    protected int maxLimit;
    protected int fullLimit;
    private boolean includeTax;
    String optionText;
    String nameText;
    String extraText;
    String groupText;
    DiscountType priceMode;
    int extraAmount;
    String planName;
    DiscountType feeMode;
    int feePercent;
    private CardDiscountData pointInfo;
    private CardDiscountData pointBalance;
    private CardDiscountData otherInfo;
    private ArrayList cashbackList;
    String pointNote;
    String otherNote;
    int storageCardAmount;
    int limitExtra;
    CartItem[] cartItems;
    private String pendingText;
    private String pendingTvText;
    private String pendingDataText;
    private String pendingCallText;
    private String subscriptionText;
    private InsertItem feeInfo;
    private InsertItem addonSet;
    ArrayList selectedOptions;
    private int choiceDiscount;
    private int pendingDiscount;
    private String tvText;
    private String tvPendingText;
    private String yesNoFlag;
    private int storedAmount;
    Carrier carrier;
    Carrier carrierTarget;
    boolean hasSubscription;
    boolean hasSpecial;
    PlanDetail rateInfo;
    CouponDetail contractInfo;
    ProductDetail extraInfo;
    BillingManager subscriptionInfo;
    int contractAmount;
    int rateAmount;
    DiscountSet addonRef;
    int storageLimit;
    private List parcelItems;
    private Promotion itemRef;
    private String extraNote;
    // Set while calcPayableFee works out its amount, so the option discounts it pulls in count the fee as 0.
    private boolean payableBusy;
    // The dual-number service's monthly fee (마이투넘버/듀얼번호/듀얼넘버 플러스/eSIM, ObraZoDialog's price).
    private int obraZoFee;
    // The USIM choice as its label ("나노유심(후납 ...)", "eSIM", "기존 유심", ...), the eSIM lines and the
    // subscription services picked for the plan; the detail screen sets them.
    private String usimType = "";
    private int esimCount;
    private ArrayList<String> subscriptionList = new ArrayList<>();
    // LG choice contract without a sub-carrier: 12 months reserved ahead (the screen sets it with setLimitValue(12))
    private boolean preReserved = false;
    // a 12-month (short) choice contract
    private boolean shortContract = false;
    // the "12+12개월" split choice contract
    private boolean splitContract = false;
    // the months the choice support runs (0 = 무약정)
    private int supportMonths = 0;
    // family lines in the bundle
    private int familyCount = 0;
    // a family bundle discount applies
    private boolean familyDiscount = false;
    // the TV set-top box chosen for a TV bundle
    private String settopCode = "";
    private String settopName = "";
    private int settopPrice = 0;
    // the TV-plus bundles picked on the first and second line
    private int firstBundleIndex = -1;
    private String firstBundleName = "";
    private int secondBundleIndex = -1;
    private String secondBundleName = "";
    // the user changed the plan since it was loaded
    private boolean modified = false;
    // set while a save runs for a subscribed plan
    private boolean skipFlag = false;
    // the basic fee is waived (12-month contract offers)
    private boolean waiveBasicFee = false;
    // the status line shown under the bundle (the plan's subtitle)
    private String statusText = "";
    // the USIM fee
    private int simFee = 0;
    // the SIM picked in the SIM dialog
    private String selectedSimName = "";
    private String selectedSimDetail = "";
    private String selectedSimCode = "";
    // service cards (PlanItem2) picked in the multi-select dialog
    private ArrayList serviceCards = null;
    // discount cards (CardDiscountData) tied to add-on services
    private ArrayList addonCards = null;
    // the device's add-on items as the detail response lists them
    private ArrayList addonList = null;
    // extra (부가) services picked for the plan
    private ArrayList addServices = null;
    // the device's detail options (capacity etc.)
    private ArrayList detailOptions = null;
    // the carrier key the number info was loaded for
    private String numberCode = "";
    // consultation-mode selection
    private String sangdam = "";
    private int optionCode = 0;
    // the plan the comparison moves to next, and its fee
    private String nextPlanIndex = "";
    private int nextPlanFee = 0;
    // the family member line the plan is for
    private int memberIndex = 0;
    // discounts switched on for this plan
    private boolean discountEnabled = true;
    // the device is bought in instalments
    private boolean installment = true;
    // the screen shows the plan in its default mode
    private boolean defaultMode = false;
    // the consultation memo
    private String memo = "";
    // the plan-category (valdaro) code and name promotions are filtered by
    private String valdaroCode = "";
    private String valdaroName = "";
    // the carrier the customer ports in from
    private Carrier previousTelecom = null;
    // Values of the detail response that the screen reads (setters for the loader that fills them; none does yet).
    private int addonDiscount = 0;
    private String rentalPeriod = "";
    private String originalPlanId = "";
    private String currentPlanId = "";
    private int originalMonthlyFee = 0;
    private boolean subsidyApplied = false;
    private boolean monthly = false;
    private boolean prepaid = false;
    private String altCode = "";
    private boolean extraSelected = false;
    private int selectionIndex = 0;
    private int principalDiscount = 0;
    private String entryFeeName = "";
    private String storeOptionName = "";
    private String promoText = "";
    private String subscriberName = "";
    private boolean planChangeAvailable = false;
    private boolean planChangeLocked = false;
    private boolean planChangeRequired = false;
    private String planIndex = "";
    private String basePlanCode = "";
    private String planId = "";
    private boolean priceLocked = false;
    private boolean additionalSupport = false;
    private boolean manualPromotion = false;
    private boolean supportContract = false;
    private String chargeCode = "";
    private int badge = 0;
    private boolean giftItem = false;
    private boolean priceInName = false;
    private boolean simRow = false;
    private String optionName = "";
    private boolean subsidyDateHidden = false;
    private boolean baseDateHidden = false;
    private boolean twoYearTerm = false;
    private String detailCode = "";
    private String joinTypeCode = "";
    private String joinTypeName = "";
    private int esimFee = 0;
    private boolean esimExcluded = false;
    private boolean deferredPayment = false;
    private String paymentTypeName = "";
    private int dataPrice = 0;
    private int approvalCount = 0;
    private int additionalDiscountCount = 0;
    private String discountName = "";
    private int countValue = 0;
    private boolean countEnabled = false;
    private String selectedNotice = "";
    private boolean promoted = false;
    private boolean directPay = false;
    private boolean extraSubsidy = false;
    private int entryFee = 0;
    private int storeOptionFee = 0;


    public TariffPlan() {
        flagC = false;
        flagD = false;
        flagE = false;
        flagF = false;
        includeBasic = true;
        discountMode = ContractType.GONGSI;
        basicAmount = 0;
        changeType = ApplyType.CHANGE;
        planType = ProductPlan.LG_SIX_PLAN;
        limitValue = 24;
        addonType = ChoiceType.NONE;
        pointAmount = 0;
        otherAmount = 0;
        cashbackAmount = 0;
        otherCount = 0;
        otherList = null;
        cashAmount = 0;
        rateList = null;
        storageAmount = 0;
        maxLimit = 24;
        fullLimit = 24;
        includeTax = false;
        optionText = "";
        nameText = "";
        extraText = "";
        groupText = "";
        priceMode = DiscountType.PRICE;
        extraAmount = 0;
        planName = "";
        feeMode = DiscountType.PRICE;
        feePercent = 0;
        pointInfo = new CardDiscountData();
        pointBalance = new CardDiscountData();
        otherInfo = new CardDiscountData();
        cashbackList = new ArrayList();
        pointNote = "";
        otherNote = "";
        storageCardAmount = 0;
        limitExtra = 0;
        cartItems = null;
        pendingText = "";
        pendingTvText = "";
        pendingDataText = "";
        pendingCallText = "";
        subscriptionText = "";
        feeInfo = new InsertItem();
        addonSet = new InsertItem();
        selectedOptions = new ArrayList();
        choiceDiscount = 0;
        pendingDiscount = 0;
        tvText = "";
        tvPendingText = "";
        yesNoFlag = "";
        storedAmount = 0;
    }

    public TariffPlan(TariffPlan other) {
        flagC = false;
        flagD = false;
        flagE = false;
        flagF = false;
        includeBasic = true;
        discountMode = ContractType.GONGSI;
        basicAmount = 0;
        changeType = ApplyType.CHANGE;
        planType = ProductPlan.LG_SIX_PLAN;
        limitValue = 24;
        addonType = ChoiceType.NONE;
        pointAmount = 0;
        otherAmount = 0;
        cashbackAmount = 0;
        otherCount = 0;
        otherList = null;
        cashAmount = 0;
        rateList = null;
        storageAmount = 0;
        maxLimit = 24;
        fullLimit = 24;
        includeTax = false;
        optionText = "";
        nameText = "";
        extraText = "";
        groupText = "";
        priceMode = DiscountType.PRICE;
        extraAmount = 0;
        planName = "";
        feeMode = DiscountType.PRICE;
        feePercent = 0;
        pointInfo = new CardDiscountData();
        pointBalance = new CardDiscountData();
        otherInfo = new CardDiscountData();
        cashbackList = new ArrayList();
        pointNote = "";
        otherNote = "";
        storageCardAmount = 0;
        limitExtra = 0;
        cartItems = null;
        pendingText = "";
        pendingTvText = "";
        pendingDataText = "";
        pendingCallText = "";
        subscriptionText = "";
        feeInfo = new InsertItem();
        addonSet = new InsertItem();
        selectedOptions = new ArrayList();
        choiceDiscount = 0;
        pendingDiscount = 0;
        tvText = "";
        tvPendingText = "";
        yesNoFlag = "";
        storedAmount = 0;
        // With a null source the copy keeps the defaults set above and leaves carrier, rateInfo
        // and the other reference fields null.
        if (other == null) return;
        carrier = other.carrier;
        carrierTarget = other.carrierTarget;
        // The mode is rebuilt from its name, which gives the same enum constant as the source.
        discountMode = ContractType.valueOf(other.discountMode.name());
        hasSubscription = other.hasSubscription;
        hasSpecial = other.hasSpecial;
        // rateInfo is copied through the PlanDetail copy constructor, so edits to it do not reach
        // the source. The lists, card data and InsertItem fields below are assigned by reference
        // and stay shared with the source.
        rateInfo = new PlanDetail(other.rateInfo);
        contractInfo = other.contractInfo;
        extraInfo = other.extraInfo;
        subscriptionInfo = (other.subscriptionInfo != null) ? new BillingManager(other.subscriptionInfo) : null;
        contractAmount = other.contractAmount;
        rateAmount = other.rateAmount;
        basicAmount = other.basicAmount;
        includeBasic = other.includeBasic;
        planType = other.planType;
        changeType = other.changeType;
        limitValue = other.limitValue;
        addonType = other.addonType;
        pointAmount = other.pointAmount;
        otherAmount = other.otherAmount;
        cashbackAmount = other.cashbackAmount;
        otherCount = other.otherCount;
        otherList = other.otherList;
        cashAmount = other.cashAmount;
        rateList = other.rateList;
        storageAmount = other.storageAmount;
        maxLimit = other.maxLimit;
        fullLimit = other.fullLimit;
        includeTax = other.includeTax;
        optionText = other.optionText;
        nameText = other.nameText;
        groupText = other.groupText;
        extraText = other.extraText;
        priceMode = other.priceMode;
        extraAmount = other.extraAmount;
        if (other.addonRef != null)
            addonRef = other.addonRef.copy();
        planName = other.planName;
        feeMode = other.feeMode;
        feePercent = other.feePercent;
        pointInfo = other.pointInfo;
        pointBalance = other.pointBalance;
        otherInfo = other.otherInfo;
        cashbackList = other.cashbackList;
        pointNote = other.pointNote;
        otherNote = other.otherNote;
        storageCardAmount = other.storageCardAmount;
        limitExtra = other.limitExtra;
        // Cart items are copied one by one, so quantity changes on the copy leave the source's
        // items unchanged.
        if (other.cartItems != null) {
            cartItems = new CartItem[other.cartItems.length];
            for (int n = 0; n < cartItems.length; n++)
                cartItems[n] = new CartItem(other.cartItems[n]);
        }
        pendingText = other.pendingText;
        pendingTvText = other.pendingTvText;
        pendingDataText = other.pendingDataText;
        pendingCallText = other.pendingCallText;
        subscriptionText = other.subscriptionText;
        feeInfo = other.feeInfo;
        addonSet = other.addonSet;
        selectedOptions = other.selectedOptions;
        choiceDiscount = other.choiceDiscount;
        pendingDiscount = other.pendingDiscount;
        tvText = other.tvText;
        tvPendingText = other.tvPendingText;
        storageLimit = other.storageLimit;
        storedAmount = other.storedAmount;
        parcelItems = other.parcelItems;
        itemRef = other.itemRef;
        extraNote = other.extraNote;
        yesNoFlag = other.yesNoFlag;
        obraZoFee = other.obraZoFee;
        usimType = other.usimType;
        esimCount = other.esimCount;
        subscriptionList = new ArrayList<>(other.subscriptionList);
        preReserved = other.preReserved;
        shortContract = other.shortContract;
        splitContract = other.splitContract;
        supportMonths = other.supportMonths;
        familyCount = other.familyCount;
        familyDiscount = other.familyDiscount;
        settopCode = other.settopCode;
        settopName = other.settopName;
        settopPrice = other.settopPrice;
        firstBundleIndex = other.firstBundleIndex;
        firstBundleName = other.firstBundleName;
        secondBundleIndex = other.secondBundleIndex;
        secondBundleName = other.secondBundleName;
        modified = other.modified;
        skipFlag = other.skipFlag;
        waiveBasicFee = other.waiveBasicFee;
        statusText = other.statusText;
        simFee = other.simFee;
        selectedSimName = other.selectedSimName;
        selectedSimDetail = other.selectedSimDetail;
        selectedSimCode = other.selectedSimCode;
        serviceCards = other.serviceCards;
        addonCards = other.addonCards;
        addonList = other.addonList;
        addServices = other.addServices;
        detailOptions = other.detailOptions;
        numberCode = other.numberCode;
        sangdam = other.sangdam;
        optionCode = other.optionCode;
        nextPlanIndex = other.nextPlanIndex;
        nextPlanFee = other.nextPlanFee;
        memberIndex = other.memberIndex;
        discountEnabled = other.discountEnabled;
        installment = other.installment;
        defaultMode = other.defaultMode;
        memo = other.memo;
        valdaroCode = other.valdaroCode;
        valdaroName = other.valdaroName;
        previousTelecom = other.previousTelecom;
        addonDiscount = other.addonDiscount;
        rentalPeriod = other.rentalPeriod;
        originalPlanId = other.originalPlanId;
        currentPlanId = other.currentPlanId;
        originalMonthlyFee = other.originalMonthlyFee;
        subsidyApplied = other.subsidyApplied;
        monthly = other.monthly;
        prepaid = other.prepaid;
        altCode = other.altCode;
        extraSelected = other.extraSelected;
        selectionIndex = other.selectionIndex;
        principalDiscount = other.principalDiscount;
        entryFeeName = other.entryFeeName;
        storeOptionName = other.storeOptionName;
        promoText = other.promoText;
        subscriberName = other.subscriberName;
        planChangeAvailable = other.planChangeAvailable;
        planChangeLocked = other.planChangeLocked;
        planChangeRequired = other.planChangeRequired;
        planIndex = other.planIndex;
        basePlanCode = other.basePlanCode;
        planId = other.planId;
        priceLocked = other.priceLocked;
        additionalSupport = other.additionalSupport;
        manualPromotion = other.manualPromotion;
        supportContract = other.supportContract;
        chargeCode = other.chargeCode;
        badge = other.badge;
        giftItem = other.giftItem;
        priceInName = other.priceInName;
        simRow = other.simRow;
        optionName = other.optionName;
        subsidyDateHidden = other.subsidyDateHidden;
        baseDateHidden = other.baseDateHidden;
        twoYearTerm = other.twoYearTerm;
        detailCode = other.detailCode;
        joinTypeCode = other.joinTypeCode;
        joinTypeName = other.joinTypeName;
        esimFee = other.esimFee;
        esimExcluded = other.esimExcluded;
        deferredPayment = other.deferredPayment;
        paymentTypeName = other.paymentTypeName;
        dataPrice = other.dataPrice;
        approvalCount = other.approvalCount;
        additionalDiscountCount = other.additionalDiscountCount;
        discountName = other.discountName;
        countValue = other.countValue;
        countEnabled = other.countEnabled;
        selectedNotice = other.selectedNotice;
        promoted = other.promoted;
        directPay = other.directPay;
        extraSubsidy = other.extraSubsidy;
        entryFee = other.entryFee;
        storeOptionFee = other.storeOptionFee;
    }


    public TariffPlan(Parcel in) {
        flagC = false;
        flagD = false;
        flagE = false;
        flagF = false;
        includeBasic = true;
        discountMode = ContractType.GONGSI;
        basicAmount = 0;
        changeType = ApplyType.CHANGE;
        planType = ProductPlan.LG_SIX_PLAN;
        limitValue = 24;
        addonType = ChoiceType.NONE;
        pointAmount = 0;
        otherAmount = 0;
        cashbackAmount = 0;
        otherCount = 0;
        otherList = null;
        cashAmount = 0;
        rateList = null;
        storageAmount = 0;
        maxLimit = 24;
        fullLimit = 24;
        includeTax = false;
        optionText = "";
        nameText = "";
        extraText = "";
        groupText = "";
        priceMode = DiscountType.PRICE;
        extraAmount = 0;
        planName = "";
        feeMode = DiscountType.PRICE;
        feePercent = 0;
        pointInfo = new CardDiscountData();
        pointBalance = new CardDiscountData();
        otherInfo = new CardDiscountData();
        cashbackList = new ArrayList();
        pointNote = "";
        otherNote = "";
        storageCardAmount = 0;
        limitExtra = 0;
        cartItems = null;
        pendingText = "";
        pendingTvText = "";
        pendingDataText = "";
        pendingCallText = "";
        subscriptionText = "";
        feeInfo = new InsertItem();
        addonSet = new InsertItem();
        selectedOptions = new ArrayList();
        choiceDiscount = 0;
        pendingDiscount = 0;
        tvText = "";
        tvPendingText = "";
        yesNoFlag = "";
        storedAmount = 0;
        carrier = (Carrier) in.readSerializable();
        carrierTarget = (Carrier) in.readSerializable();
        // Values are read back in exactly the order writeToParcel writes them; any field added,
        // removed or reordered here must change there in the same position, or every later read
        // shifts.
        discountMode = (ContractType) in.readSerializable();
        // booleans are written inverted: 0 means true
        hasSubscription = in.readInt() == 0;
        hasSpecial = in.readInt() == 0;
        rateInfo = in.readParcelable(PlanDetail.class.getClassLoader());
        contractInfo = in.readParcelable(CouponDetail.class.getClassLoader());
        extraInfo = in.readParcelable(ProductDetail.class.getClassLoader());
        subscriptionInfo = in.readParcelable(BillingManager.class.getClassLoader());
        contractAmount = in.readInt();
        rateAmount = in.readInt();
        basicAmount = in.readInt();
        // The flag is stored inverted on the wire, so a written 0 restores true and any other
        // value restores false.
        includeBasic = in.readInt() == 0;
        planType = (ProductPlan) in.readSerializable();
        changeType = (ApplyType) in.readSerializable();
        limitValue = in.readInt();
        addonType = (ChoiceType) in.readSerializable();
        pointAmount = in.readInt();
        otherAmount = in.readInt();
        cashbackAmount = in.readInt();
        otherCount = in.readInt();
        cashAmount = in.readInt();
        // readStringList fills an existing list instead of creating one, so the target must be
        // non-null before the read.
        if (otherList == null) otherList = new ArrayList();
        in.readStringList(otherList);
        if (rateList == null) rateList = new ArrayList();
        in.readStringList(rateList);
        storageAmount = in.readInt();
        maxLimit = in.readInt();
        fullLimit = in.readInt();
        includeTax = in.readInt() == 0;
        optionText = in.readString();
        nameText = in.readString();
        groupText = in.readString();
        extraText = in.readString();
        priceMode = (DiscountType) in.readSerializable();
        extraAmount = in.readInt();
        addonRef = in.readParcelable(DiscountSet.class.getClassLoader());
        planName = in.readString();
        feeMode = (DiscountType) in.readSerializable();
        feePercent = in.readInt();
        pointInfo = in.readParcelable(CardDiscountData.class.getClassLoader());
        pointBalance = in.readParcelable(CardDiscountData.class.getClassLoader());
        otherInfo = in.readParcelable(CardDiscountData.class.getClassLoader());
        if (cashbackList == null) cashbackList = new ArrayList();
        in.readTypedList(cashbackList, CardDiscountData.CREATOR);
        pointNote = in.readString();
        otherNote = in.readString();
        storageCardAmount = in.readInt();
        limitExtra = in.readInt();
        // The array comes back as Parcelable[], so each entry is cast and then copied into a fresh
        // CartItem rather than kept as read.
        Parcelable[] items = in.readParcelableArray(CartItem.class.getClassLoader());
        if (items != null) {
            cartItems = new CartItem[items.length];
            for (int n = 0; n < cartItems.length; n++)
                cartItems[n] = new CartItem((CartItem) items[n]);
        } else {
            cartItems = null;
        }
        pendingText = in.readString();
        pendingTvText = in.readString();
        pendingDataText = in.readString();
        pendingCallText = in.readString();
        subscriptionText = in.readString();
        feeInfo = in.readParcelable(InsertItem.class.getClassLoader());
        addonSet = in.readParcelable(InsertItem.class.getClassLoader());
        if (selectedOptions == null) selectedOptions = new ArrayList();
        in.readTypedList(selectedOptions, PlanItem2.CREATOR);
        choiceDiscount = in.readInt();
        pendingDiscount = in.readInt();
        tvText = in.readString();
        tvPendingText = in.readString();
        storageLimit = in.readInt();
        storedAmount = in.readInt();
        yesNoFlag = in.readString();
        if (parcelItems == null) parcelItems = new ArrayList();
        in.readTypedList(parcelItems, ValvoriaEvent.CREATOR);
        itemRef = in.readParcelable(Promotion.class.getClassLoader());
        extraNote = in.readString();
        obraZoFee = in.readInt();
        usimType = in.readString();
        esimCount = in.readInt();
        in.readStringList(subscriptionList);
        preReserved = in.readInt() == 1;
        shortContract = in.readInt() == 1;
        splitContract = in.readInt() == 1;
        supportMonths = in.readInt();
        familyCount = in.readInt();
        familyDiscount = in.readInt() == 1;
        settopCode = in.readString();
        settopName = in.readString();
        settopPrice = in.readInt();
        firstBundleIndex = in.readInt();
        firstBundleName = in.readString();
        secondBundleIndex = in.readInt();
        secondBundleName = in.readString();
        modified = in.readInt() == 1;
        skipFlag = in.readInt() == 1;
        waiveBasicFee = in.readInt() == 1;
        statusText = in.readString();
        simFee = in.readInt();
        selectedSimName = in.readString();
        selectedSimDetail = in.readString();
        selectedSimCode = in.readString();
        numberCode = in.readString();
        sangdam = in.readString();
        optionCode = in.readInt();
        nextPlanIndex = in.readString();
        nextPlanFee = in.readInt();
        memberIndex = in.readInt();
        discountEnabled = in.readInt() == 1;
        installment = in.readInt() == 1;
        defaultMode = in.readInt() == 1;
        memo = in.readString();
        valdaroCode = in.readString();
        valdaroName = in.readString();
        previousTelecom = (Carrier) in.readSerializable();
        addonDiscount = in.readInt();
        rentalPeriod = in.readString();
        originalPlanId = in.readString();
        currentPlanId = in.readString();
        originalMonthlyFee = in.readInt();
        subsidyApplied = in.readInt() == 1;
        monthly = in.readInt() == 1;
        prepaid = in.readInt() == 1;
        altCode = in.readString();
        extraSelected = in.readInt() == 1;
        selectionIndex = in.readInt();
        principalDiscount = in.readInt();
        entryFeeName = in.readString();
        storeOptionName = in.readString();
        promoText = in.readString();
        subscriberName = in.readString();
        planChangeAvailable = in.readInt() == 1;
        planChangeLocked = in.readInt() == 1;
        planChangeRequired = in.readInt() == 1;
        planIndex = in.readString();
        basePlanCode = in.readString();
        planId = in.readString();
        priceLocked = in.readInt() == 1;
        additionalSupport = in.readInt() == 1;
        manualPromotion = in.readInt() == 1;
        supportContract = in.readInt() == 1;
        chargeCode = in.readString();
        badge = in.readInt();
        giftItem = in.readInt() == 1;
        priceInName = in.readInt() == 1;
        simRow = in.readInt() == 1;
        optionName = in.readString();
        subsidyDateHidden = in.readInt() == 1;
        baseDateHidden = in.readInt() == 1;
        twoYearTerm = in.readInt() == 1;
        detailCode = in.readString();
        joinTypeCode = in.readString();
        joinTypeName = in.readString();
        esimFee = in.readInt();
        esimExcluded = in.readInt() == 1;
        deferredPayment = in.readInt() == 1;
        paymentTypeName = in.readString();
        dataPrice = in.readInt();
        approvalCount = in.readInt();
        additionalDiscountCount = in.readInt();
        discountName = in.readString();
        countValue = in.readInt();
        countEnabled = in.readInt() == 1;
        selectedNotice = in.readString();
        promoted = in.readInt() == 1;
        directPay = in.readInt() == 1;
        extraSubsidy = in.readInt() == 1;
        entryFee = in.readInt();
        storeOptionFee = in.readInt();
        serviceCards = in.readArrayList(TariffPlan.class.getClassLoader());
        addonCards = in.readArrayList(TariffPlan.class.getClassLoader());
        addonList = in.readArrayList(TariffPlan.class.getClassLoader());
        addServices = in.readArrayList(TariffPlan.class.getClassLoader());
        detailOptions = in.readArrayList(TariffPlan.class.getClassLoader());
        defaultLimit = in.readInt();
    }

    /**
     * Tablets, 5G tablets and GEAR devices count for every carrier. The other device types count
     * only for the carrier they are listed under, and any other carrier gets false.
     */
    private boolean isAllowedDevice() {
        DeviceType device = getDeviceType();
        if (device == DeviceType.TABLET_5G || device == DeviceType.TABLET || device == DeviceType.GEAR) {
            return true;
        } else if (carrier == Carrier.SKT) {
            return device == DeviceType.KIDSJOON || device == DeviceType.TPOCKETPIE || device == DeviceType.KIDONLY;
        } else if (carrier == Carrier.KT) {
            return device == DeviceType.ROUTER || device == DeviceType.OLLEHDDOKDDOK || device == DeviceType.EGG || device == DeviceType.WIFIROUTER;
        } else if (carrier == Carrier.LG) {
            return device == DeviceType.ROUTER || device == DeviceType.KIDSPHONE || device == DeviceType.WIFIROUTER || device == DeviceType.KIDONLY;
        }
        return false;
    }

    /**
     * Matches on the voice, data and count texts of the rate. For example, a voice text containing
     * "100", a data text containing "500" and a count text containing "200" meet the first rule,
     * but only while isBaseMode() is true.
     */
    private boolean isSpecialCase() {
        String nameA = getUsageText();
        String nameB = getDataText();
        String nameC = getCountText();
        boolean c1 = nameA.contains("100") && nameB.contains("500") && (nameC.contains("100") || nameC.contains("200") || nameC.contains("500") || nameC.contains("700") || nameC.contains("1,000"));
        boolean c2 = nameA.contains("100") && nameB.contains("250") && (nameC.contains("500") || nameC.contains("700") || nameC.contains("1,000"));
        return (c1 || c2) && isBaseMode();
    }

    /**
     * Returns 0 when there is no rate or no plan name. The fee is worked out on the net plan
     * price: a PERCENT mode takes feePercent percent of it, and any other mode takes feePercent as
     * a fixed amount.
     */
    public int calcPayableFee(boolean taxIncl) {
        if (rateInfo == null || AppUtils.isEmpty(planName)) return 0;
        if (payableBusy) return 0;
        payableBusy = true;
        int discount = feePercent;
        int base = rateInfo.getBasePrice();
        DiscountType mode = feeMode;
        int item;
        if (carrier == Carrier.LG) {
            item = 0;
        } else {
            item = calcChoiceFee(false);
        }
        // For LG the choice fee is normally left out, but a plan name containing "연금" brings it
        // back in.
        if (carrier == Carrier.LG && planName.contains("연금")) item = calcChoiceFee(false);
        int account = rateInfo.getPeriodPrice(false, maxLimit);
        // These family-bundle names drop the period price from the base.
        if ((carrier == Carrier.SKT && nameText.contains("온가족할인")) ||
                (carrier == Carrier.KT && nameText.contains("구") && nameText.contains("가족") && nameText.contains("결합"))) {
            account = 0;
        }
        int amount;
        if (carrier == Carrier.SKT) {
            if (planName.contains("차상위") || planName.contains("기초생활")) {
                amount = base;
            } else if (!planName.contains("연금")) {
                amount = base - account - calcDiscountAmount(false);
            } else {
                amount = base - account - calcDiscountAmount(false) - item - calcAllOptionDiscount(false);
            }
        } else if (carrier == Carrier.KT) {
            if (planName.contains("차상위") || planName.contains("기초생활")) {
                amount = base;
            } else if (planName.contains("장애") || planName.contains("유공자")) {
                amount = base - calcDiscountAmount(false) - account - calcNamedOptionDiscount(false, false, "Y군인");
            } else {
                amount = base - item - calcDiscountAmount(false) - account - calcAllOptionDiscount(false);
            }
        } else if (planName.contains("차상위") || planName.contains("기초생활")) {
            amount = base;
        } else if (!planName.contains("연금")) {
            amount = base - rateInfo.getPeriodPrice(false, maxLimit) - calcDiscountAmount(false);
        } else {
            amount = base - rateInfo.getPeriodPrice(false, maxLimit) - calcDiscountAmount(false) - calcNamedOptionDiscount(false, false, "플러스플랜") - item;
        }
        // A negative net price is raised to 0 before the percent or fixed fee is applied.
        amount = Math.max(0, amount);
        payableBusy = false;
        int payable;
        if (mode == DiscountType.PERCENT) {
            payable = amount * discount / 100;
        } else {
            // Fixed mode adds 35% of what is left after the fixed part, capped at 10500. For
            // example, amount 40000 and discount 5000 give 5000 + min(10500, 12250) = 15500.
            payable = discount + ((planName.contains("차상위") || planName.contains("주거/교육")) ? (int) Math.min(10500.0, (amount - discount) * 0.35) : 0);
        }
        // The result never exceeds the base price, and names containing "연금" are also capped at
        // 11000.
        payable = Math.min(base, planName.contains("연금") && payable > 11000 ? 11000 : payable);
        // Adds 10% tax when asked, then rounds to the nearest 10. For example, 15500 with tax
        // becomes 17050.
        return (int) (Math.round((taxIncl ? payable + payable / 10 : payable) / 10.0) * 10.0);
    }

    /**
     * The subscription's months take priority. If an addon is selected the limit is 0, and
     * otherwise the stored limitValue is used.
     */
    public int getLimitValue() {
        if (hasSubscription && subscriptionInfo != null) {
            return subscriptionInfo.getRank();
        } else if (hasAddonSelected()) {
            return 0;
        } else {
            return limitValue;
        }
    }

    public int calcTotalFee(boolean taxIncl, boolean isSelfPay) {
        return calcNetFee(taxIncl, true, true, true, true, true, true, isSelfPay, true);
    }

    public boolean isTablet() {
        DeviceType device = getCouponDevice();
        return device == DeviceType.TABLET || device == DeviceType.TABLET_5G || device == DeviceType.GEAR;
    }

    public void setAddonSetName(String str) {
        addonSet.setName(str);
    }

    public String getPlanName() {
        return planName;
    }

    public int getMonthlyFee() {
        return getMonthlyFeeInfo().getFirstValue();
    }

    /**
     * Each flag includes or leaves out one deduction, so callers can get partial fees. The base
     * fee and the optional extra fee are subtracted from the rate price first, then the discounts.
     */
    public int calcNetFee(boolean tax, boolean includeExtra, boolean includePointBalance, boolean includeDiscount, boolean includePayable, boolean includeOptions, boolean includeItems, boolean isSelfPay, boolean includeStorage) {
        int discountedValue = calcBaseFee(tax);
        if (includeExtra)
            discountedValue += getExtraFee(tax);
        discountedValue = (rateInfo != null ? rateInfo.getPriceWithTax(tax) : 0) - discountedValue;
        // Applies a flat deduction of 6000 for tablets and 12000 otherwise, but only for the
        // special GONGSI contract.
        if (isSpecial() && contractInfo != null && isGongsi())
            discountedValue -= (isTablet() ? 6000 : 12000);
        int pointDiscount = includePointBalance ? getPointBalanceMonthly() : 0;
        int discount = includeDiscount ? calcDiscountAmount(tax) : 0;
        int payableFee = includePayable ? calcPayableFee(tax) : 0;
        int storage = includeStorage ? getStorageLimitValue() : 0;
        int options = includeOptions ? calcAllOptionDiscount(tax) : 0;
        int itemTotal = 0;
        if (includeItems && cartItems != null) {
            for (CartItem item : cartItems) {
                if (item.getPlan() != null && item.getCount() > 0)
                    itemTotal += item.getPlan().getMonthlyFee() * item.getCount();
            }
        }
        discountedValue = discountedValue - discount - payableFee - options;
        UsageInfo usageInfo = rateInfo;
        // If the list price differs from the base price, the result is kept at least at that gap
        // plus 10%.
        if (usageInfo != null && usageInfo.getCount() != rateInfo.getBasePrice()) {
            int diff = rateInfo.getCount() - rateInfo.getBasePrice();
            discountedValue = Math.max(discountedValue, diff + (diff / 10));
        }
        // Storage is added and the point balance is subtracted before rounding down to a multiple
        // of 10 and clamping at 0. Cart items are subtracted after the clamp, so the return value
        // can be negative.
        discountedValue = Math.max(0, (int) (Math.floor((discountedValue + storage - pointDiscount) / 10) * 10.0));
        return itemTotal > 0 ? discountedValue - itemTotal : discountedValue;
    }

    public boolean isBaseMode() {
        return rateInfo == null || rateInfo.isUnlimited();
    }

    public void setAddon(DiscountSet info) {
        addonRef = info;
    }

    public String joinOptionNames() {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        while (n < selectedOptions.size()) {
            PlanItem2 item = (PlanItem2) selectedOptions.get(n);
            if (n != 0) sb.append(", ");
            sb.append(item.getName());
            n++;
        }
        return sb.toString();
    }

    public String getPendingText() {
        return pendingText;
    }

    public int getCashbackAmount() {
        return cashbackAmount;
    }

    public void setFlagD(boolean b) {
        flagD = b;
    }

    public String getPendingTvText() {
        return pendingTvText;
    }

    public String getSubscriptionText() {
        return subscriptionText;
    }

    public boolean isFreeFamily(String name) {
        return ((carrier == Carrier.SKB || carrier == Carrier.SKT) && name.contains("한가족")) || name.contains("무료");
    }

    public void setFlagE(boolean b) {
        flagE = b;
    }

    public ArrayList getOptions() {
        return selectedOptions;
    }

    public ApplyType getChangeType() {
        return changeType;
    }

    public String getPendingDataText() {
        return pendingDataText;
    }

    public boolean hasYoungDiscount() {
        // True only when the addon is a youth plan and its own line index is among the youth
        // lines.
        return addonRef != null && addonRef instanceof SharedPlan && ((SharedPlan) addonRef).getSharedLines().contains(addonRef.getOffset());
    }

    public void setOtherAmount(int amount) {
        otherAmount = amount;
    }

    public int sumOptionMonths() {
        int n = 0;
        for (int i = 0; i < selectedOptions.size(); i++) {
            n += ((PlanItem2) selectedOptions.get(i)).getPrice();
        }
        return n;
    }

    public CartItem[] getItems() {
        return cartItems;
    }

    public String getPendingCallText() {
        return pendingCallText;
    }

    /**
     * getOptionList() returns null without a rate, so this loop throws when rateInfo is null.
     */
    public boolean hasUsimDiscount() {
        for (PromotionData item : (ArrayList<PromotionData>) getOptionList()) {
            if (item.getName().contains("USIM") && item.getName().contains("할인")) {
                return true;
            }
        }
        return false;
    }

    public void setPointAmount(int n) {
        pointAmount = n;
    }

    public int calcChoiceFee(boolean taxIncl) {
        // Returns 0 unless there is a rate, the mode is CHOICE and the rental base is positive,
        // and getRentalBase() is 0 under GONGSI. The last argument is true only for Hello
        // reselling LG.
        return rateInfo != null && isChoiceMode() && getRentalBase() > 0 ? rateInfo.computeDiscount(taxIncl, isChoiceMode(), fullLimit, (carrier == Carrier.Hello && carrierTarget == Carrier.LG)) : 0;
    }

    public InsertItem getAddonSet() {
        return addonSet;
    }

    public int calcBaseFee(boolean tax) {
        // For SKT and KT with percent-based combos, the period price is left out here, except for
        // premium single bundles.
        boolean b = ((carrier == Carrier.SKT || carrier == Carrier.KT) && getTypeOfDiscount() == DiscountType.PERCENT) && !(nameText.contains("프리미엄") && nameText.contains("싱글결합"));
        return (rateInfo != null && !b) ? rateInfo.getPeriodPrice(tax, maxLimit) : 0;
    }

    public void resetChoiceSelectionAll() {
        choiceDiscount = 0;
        tvText = "";
        // When the addon is a DataPlan, the TV discount lives on the addon and is cleared there as
        // well.
        if (addonRef != null && addonRef instanceof DataPlan) {
            ((DataPlan) addonRef).setPromoBonus(0);
        }
    }

    public void setOtherCountAndList(int n, ArrayList list) {
        otherCount = n;
        if (list == null) {
            otherList = new ArrayList();
        } else {
            otherList = list;
        }
    }

    public String getAddonSetName() {
        return addonSet.getName();
    }

    public int getPlanLimit() {
        return rateInfo == null ? 24 : maxLimit;
    }

    public void resetPromoState() {
        pendingDiscount = 0;
        tvPendingText = "";
        if (addonRef != null && addonRef instanceof DataPlan) {
            ((DataPlan) addonRef).setDataBonus(0);
            ((DataPlan) addonRef).setHasPromo(false);
        }
    }

    public void setStorageAmount(int amount) {
        storageAmount = amount;
    }

    /**
     * Returns 0 under GONGSI. Otherwise it is defaultLimit when there is no rate, or fullLimit
     * when there is one.
     */
    public int getRentalBase() {
        if (getDiscountMode() == ContractType.GONGSI) {
            return 0;
        } else if (rateInfo == null) {
            return defaultLimit;
        } else {
            return fullLimit;
        }
    }

    public String getAddonSubtitle() {
        return addonSet.getDescription();
    }

    public ProductPlan getPlanType() {
        return planType;
    }

    public void resetPointInfo() {
        pointBalance = new CardDiscountData();
    }

    public void setBasicAmount(int n) {
        basicAmount = n;
        refreshAmounts();
    }

    public int getDefaultLimit() {
        // As a side effect, a GONGSI plan with a fullLimit of 0 gets fullLimit set to
        // defaultLimit.
        return rateInfo == null ? defaultLimit : (isGongsi() && fullLimit == 0 ? (fullLimit = defaultLimit) : fullLimit);
    }

    public int getAddonAmount(boolean taxIncl) {
        return addonSet.calculateTotalPrice(taxIncl);
    }

    public PlanDetail getRateInfo() {
        return rateInfo;
    }

    public void resetPointInfoState() {
        pointInfo = new CardDiscountData();
    }

    public void setIncludeBasic(boolean b) {
        includeBasic = b;
        refreshAmounts();
    }

    public int getBaseLimit() {
        return rateInfo == null ? defaultLimit : fullLimit;
    }

    public DiscountSet getAddonRef() {
        return addonRef;
    }

    public int getCalculatedFee() {
        return calcFeeForPlan(false);
    }

    public void resetPlanState() {
        planName = "";
        feeMode = DiscountType.PRICE;
        feePercent = 0;
    }

    public void setDetailItems(ArrayList list) {
        if (rateInfo != null) rateInfo.items = list;
    }

    public int getDefaultLimitValue() {
        return defaultLimit;
    }

    public LoanSchedule buildLoanSchedule() {
        // This dereferences contractInfo without a null check, so a contract must be set before
        // calling it.
        return new LoanSchedule(carrier, subscriptionInfo, getDiscountMode(), getLimitValue(), contractInfo.getCount(), getSupportAmount(), 0, 0, 0, 0, 0, 0, 0, false, 0, false);
    }

    /**
     * Picks the support amount for the change type, NEW, MNP or anything else, from the six-plan
     * or the regular table. With subscription set and a rental type of NONE, the result is 0.
     */
    public int calcFeeForPlan(boolean subscription) {
        if (rateInfo == null) return 0;
        int amount;
        if (isLgSixPlan()) {
            if (getChangeType() == ApplyType.NEW) {
                amount = rateInfo.getFeeNewSub();
            } else if (getChangeType() == ApplyType.MNP) {
                amount = rateInfo.getFeeMnpNew();
            } else {
                amount = rateInfo.getFeeStandard();
            }
        } else {
            if (getChangeType() == ApplyType.NEW) {
                amount = rateInfo.getFeeNewRetained();
            } else if (getChangeType() == ApplyType.MNP) {
                amount = rateInfo.getFeeMnpRetained();
            } else {
                amount = rateInfo.getFeeRetained();
            }
        }
        if (subscription) {
            if (hasSubscription) {
                if (getRentalType() == RentalType.TYPE_RENTAL_NONE) {
                    amount = 0;
                }
            }
        }
        return amount;
    }

    public void resetAll() {
        optionText = "";
        nameText = "";
        groupText = "";
        extraText = "";
        priceMode = DiscountType.PRICE;
        extraAmount = 0;
        addonRef = null;
        tvText = "";
        choiceDiscount = 0;
        tvPendingText = "";
        pendingDiscount = 0;
    }

    public void setFeeInfoFlag(boolean flag) {
        feeInfo.setEnabled(flag);
    }

    public CouponDetail getContractDetail() {
        return contractInfo;
    }

    public int getOtherAmountValue() {
        // Rental, exemption or rental-subscript states zero this value. With an OTHER addon the
        // amount is computed from the loan schedule and leaves the OTHER amount out.
        if ((hasSubscription && (RentalType.isRental(getRentalType()) || getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION)) ||
                getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            return 0;
        } else if (hasAddonSelected() && addonType == ChoiceType.OTHER) {
            return calcRentalPrice(getPointAmountValue(), 0, getOtherCountValue(), getCashAmountValue(), calcPointAmount(), getStorageAmountValue(), 0);
        } else {
            return otherAmount;
        }
    }

    public String getUsageNote() {
        UsageInfo ui = rateInfo;
        return ui == null ? null : ui.getNote();
    }

    public void initCartItems() {
        if (carrier == Carrier.KT || carrier == Carrier.LG) {
            PricePlan[] plans = PricePlan.byGroup(carrier == Carrier.KT ? 1 : 0);
            cartItems = new CartItem[plans.length];
            for (int i = 0; i < cartItems.length; i++) {
                cartItems[i] = new CartItem(plans[i]);
            }
        } else {
            cartItems = null;
        }
    }

    public void setSubscriptionInfo(BillingManager info) {
        subscriptionInfo = info;
    }

    public int getCouponCount() {
        CouponDetail ci = contractInfo;
        return (ci == null) ? 0 : ci.getCount();
    }

    /**
     * This works the same way as getOtherAmountValue, but for the POINT addon.
     */
    public int getPointAmountValue() {
        if ((hasSubscription && (RentalType.isRental(getRentalType()) || getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION)) ||
                getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            return 0;
        } else if (hasAddonSelected() && addonType == ChoiceType.POINT) {
            return calcRentalPrice(0, getOtherAmountValue(), getOtherCountValue(), getCashAmountValue(), calcPointAmount(), getStorageAmountValue(), 0);
        } else {
            return pointAmount;
        }
    }

    // The plan's short description (PlanDetail.noticeText: the plan's P_info_simple / simple info).
    public String getNoticeText() {
        PlanDetail pd = rateInfo;
        return pd == null ? "" : pd.getNoticeText();
    }

    public String getUsageWarning() {
        UsageInfo ui = rateInfo;
        return ui == null ? null : ui.getWarning();
    }

    public void clearSubscription() {
        subscriptionInfo = null;
        hasSubscription = false;
    }

    public void setHasSubscription(boolean subscriptionFlag) {
        hasSubscription = subscriptionFlag;
    }

    public String getCouponSerial() {
        Coupon ci = contractInfo;
        return (ci == null) ? null : ci.getSerial();
    }

    public ArrayList getOtherList() {
        return otherList;
    }

    public String getUsageTitle() {
        UsageInfo ui = rateInfo;
        return ui == null ? null : ui.getTitle();
    }

    public void resetOtherInfo() {
        otherInfo = new CardDiscountData();
    }

    public void setCashbackList(ArrayList list) {
        cashbackList = list;
    }

    public String getCouponMemo() {
        CouponDetail ci = contractInfo;
        return (ci == null) ? null : ci.getMemo();
    }

    public int getOtherCountValue() {
        if ((hasSubscription && (RentalType.isRental(getRentalType()) || getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION)) ||
                getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            return 0;
        } else {
            return otherCount;
        }
    }

    public String getPlanSubtitle2() {
        return rateInfo == null ? "" : rateInfo.getSubtitle();
    }

    public void setIncludeTax(boolean b) {
        includeTax = b;
    }

    public void setExtraInfo(ProductDetail info) {
        extraInfo = info;
    }

    public String getCouponTitle() {
        Coupon ci = contractInfo;
        return (ci == null) ? null : ci.getTitle();
    }

    /**
     * This also works the same way, but for the CASH addon, and it leaves storage out of the
     * recomputation.
     */
    public int getStorageAmountValue() {
        if ((hasSubscription && (RentalType.isRental(getRentalType()) || getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION)) ||
                getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            return 0;
        } else if (hasAddonSelected() && addonType == ChoiceType.CASH) {
            return calcRentalPrice(pointAmount, otherAmount, getOtherCountValue(), getCashAmountValue(), calcPointAmount(), 0, 0);
        } else {
            return storageAmount;
        }
    }

    public DeviceType getContractDevice() {
        CouponDetail ci = contractInfo;
        return (ci == null) ? null : ci.getCarrierType();
    }

    /**
     * When the addon is a DataPlan, the discount is stored on the addon and the local field is
     * left unchanged.
     */
    public void setChoiceDiscount(int n) {
        if (addonRef != null && addonRef instanceof DataPlan) {
            ((DataPlan) addonRef).setPromoBonus(n);
        } else
            choiceDiscount = n;
    }

    public void setOtherInfo(CardDiscountData info) {
        otherInfo = info;
    }

    public String getCouponName() {
        Coupon ci = contractInfo;
        return (ci == null) ? null : ci.getName();
    }

    public int getBasicCount() {
        return basicAmount;
    }

    public String getRatePlanName() {
        return rateInfo == null ? "" : rateInfo.getSubtitle();
    }

    /**
     * Ignored while the addon is a DataPlan, because getTvText then returns a fixed label.
     */
    public void setTvText(String text) {
        if (addonRef == null || !(addonRef instanceof DataPlan)) {
            tvText = text;
        }
    }

    public void setCarrierTarget(Carrier carrier) {
        carrierTarget = carrier;
    }

    public DeviceType getCouponDevice() {
        Coupon ci = contractInfo;
        return (ci == null) ? null : ci.getCarrier();
    }

    public int getYesNoAmount() {
        if ("Y".equals(yesNoFlag)) {
            return getIncludedBasicAmount();
        } else {
            return 0;
        }
    }

    public String getTypeName(boolean subscription) {
        return rateInfo == null ? "" : rateInfo.getTypeName(subscription);
    }

    public void setPendingDiscount(int n) {
        // A value of exactly 1000 also marks the addon's pending discount as full.
        if (addonRef != null && addonRef instanceof DataPlan) {
            ((DataPlan) addonRef).setDataBonus(n);
            ((DataPlan) addonRef).setPromoEligible(n == 1000);
        } else
            pendingDiscount = n;
    }

    public void setItemRef(Promotion ref) {
        itemRef = ref;
    }

    public DeviceType getSecondaryDevice() {
        Coupon ci = contractInfo;
        return (ci == null) ? null : ci.getSecondaryCarrier();
    }

    public ArrayList<PromotionData> getOptionList() {
        return (rateInfo != null) ? rateInfo.items : null;
    }

    public int getPriceOf(boolean tax) {
        return rateInfo == null ? 0 : rateInfo.getPriceWithTax(tax);
    }

    public void setTvPendingText(String str) {
        if (addonRef == null || !(addonRef instanceof DataPlan)) {
            tvPendingText = str;
        }
    }

    public void setExtraNote(String note) {
        extraNote = note;
    }

    public int getFeePercent() {
        return feePercent;
    }

    /**
     * Percent options are worked out on the price left after the fee, the discount, the period
     * price and all earlier options. It returns -1 when a positive percent has nothing left to
     * apply to, and otherwise the percent of what remains. The percent rests on getAmount(false)
     * whatever the tax flag.
     */
    public int calcOptionDiscount(int index, boolean tax) {
        if (getOptionList() == null) return 0;
        PromotionData item = (PromotionData) getOptionList().get(index);
        if (item.getDiscountType().equals(DiscountType.PERCENT.toString())) {
            int remaining = getPriceOf(tax);
            int periodPrice = rateInfo.getPeriodPrice(tax, maxLimit);
            int payable = planName.contains("연금") ? 0 : calcPayableFee(tax);
            int previous = calcPartialOptionDiscount(tax, index);
            if (carrier == Carrier.SKT) {
                remaining = rateInfo.getPriceWithTax(tax) - (payable + calcDiscountAmount(tax) + periodPrice + previous);
            } else if (carrier == Carrier.KT) {
                if (item.getName().contains("Y군인")) {
                    remaining = rateInfo.getPriceWithTax(tax) - (payable + previous + calcDiscountAmount(tax) + periodPrice);
                } else {
                    int welfare = !planName.contains("수급자") && !planName.contains("차상위") ? 0 : calcPayableFee(tax);
                    remaining = rateInfo.getPriceWithTax(tax) - (welfare + calcChoiceFee(tax) + previous);
                }
            } else if (carrier == Carrier.LG) {
                remaining = rateInfo.getPriceWithTax(tax) - (payable + calcDiscountAmount(tax) + periodPrice + previous);
            }

            if (item.getAdjustedDiscountValue(false) > 0 && remaining == 0) {
                return -1;
            }
            return (int) (item.getAdjustedDiscountValue(false) * (remaining / 100.0F));
        }
        return item.getAdjustedDiscountValue(tax);
    }

    /**
     * Returns the price left over before the option at this index. Unlike calcOptionDiscount, it
     * dereferences rateInfo before the null check.
     */
    public int calcRemainingOption(int index, boolean tax) {
        int amount = rateInfo.getPriceWithTax(tax);
        if (getOptionList() == null) return amount;
        PromotionData item = (PromotionData) getOptionList().get(index);
        int periodPrice = rateInfo.getPeriodPrice(tax, maxLimit);
        int payable = planName.contains("연금") ? 0 : calcPayableFee(tax);
        int previous = calcPartialOptionDiscount(tax, index);
        if (carrier == Carrier.SKT) {
            amount = rateInfo.getPriceWithTax(tax) - (payable + calcDiscountAmount(tax) + periodPrice + previous);
        } else if (carrier == Carrier.KT) {
            if (!item.getName().contains("Y군인")) {
                int welfare = planName.contains("수급자") || planName.contains("차상위") ? calcPayableFee(tax) : 0;
                return rateInfo.getPriceWithTax(tax) - (welfare + calcChoiceFee(tax) + previous);
            }
            amount = rateInfo.getPriceWithTax(tax) - (payable + previous + calcDiscountAmount(tax) + periodPrice);
        } else if (carrier == Carrier.LG) {
            amount = rateInfo.getPriceWithTax(tax) - (payable + calcDiscountAmount(tax) + periodPrice + previous);
        }
        return amount;
    }

    public void setPointBalance(CardDiscountData info) {
        pointBalance = info;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    /**
     * For KT legacy family names, the count of people or devices n maps to (n-1)*10+10, or
     * (n-1)*5+10 for 5G. For example, 3 people on LTE gives 30 and 3 on 5G gives 20. If the name
     * holds no count, n stays 0 and the result is 0 on 5G and 0 otherwise.
     */
    public int getPeriodCount() {
        if (rateInfo == null) return 0;
        int n = 0;
        if (carrier == Carrier.KT && nameText.contains("구") && nameText.contains("가족")) {
            if (nameText.contains("1인") || nameText.contains("1대"))
                n = 1;
            else if (nameText.contains("2인") || nameText.contains("2대"))
                n = 2;
            else if (nameText.contains("3인") || nameText.contains("3대"))
                n = 3;
            else if (nameText.contains("4인") || nameText.contains("4대"))
                n = 4;
            else if (nameText.contains("5인") || nameText.contains("5대"))
                n = 5;
            return (n - 1) * (rateInfo.getNetworkType() != DeviceType.PHONE5G ? 10 : 5) + 10;
        } else {
            return extraAmount;
        }
    }

    public String getOptionNameAt(int index) {
        // Hello reselling KT with a wired/wireless bundle shows no option name, except on 3G.
        if (carrier == Carrier.Hello && carrierTarget == Carrier.KT && getDeviceType() != DeviceType.PHONE3G && nameText != null && nameText.contains("유무선"))
            return "";
        return rateInfo == null ? "" : ((PromotionData) getOptionList().get(index)).getName();
    }

    public DeviceType getDeviceType() {
        UsageInfo ui = rateInfo;
        return (ui == null) ? null : ui.getNetworkType();
    }

    public void setPointInfo(CardDiscountData info) {
        pointInfo = info;
    }

    public void setCashbackAmount(int n) {
        cashbackAmount = n;
    }

    /**
     * The first branch covers a new plan whose net price is above the given fee, and the second
     * covers one at or below it. Within each, the notice depends on carrier, discount mode, plan
     * type and device thresholds. The SKT special case with a full premium pass returns one fixed
     * line straight away.
     */
    public String buildNoticeText(int fee, int month, boolean showReminder, DeviceType device, DeviceType targetDevice) {
        if (isGongsi() && carrier == Carrier.SKT && isSpecial() && contractInfo != null && contractInfo.isPremiumPassFull()) {
            return "※ 프리미엄패스 충족(181일 유지) 시 지원금 차액 미부과";
        }

        StringBuilder msg = new StringBuilder();
        // The net price with tax minus the period price; it is compared against the per-device
        // thresholds below.
        int valueTax = getPriceOf(true) - calcBaseFee(true);

        if (getPriceOf(true) - calcBaseFee(true) > fee) {
            if (isGongsi()) {
                if ((getPlanType() == ProductPlan.SK_PREMIUM_PASS_NONE || getPlanType() == ProductPlan.KT_BASIC_COURSE || getPlanType() == ProductPlan.LG_BASIC_PLAN) ||
                        (carrier == Carrier.Telink || carrier == Carrier.Hello || carrier == Carrier.MMobile) ||
                        (carrier == Carrier.UMobi && fee < 44000)) {
                    msg.append("※ 요금제 상향 시 지원금 차액 추가 지급(요금에서 청구할인)");
                    if (showReminder) {
                        msg.append("\n").append("단, " + SubsidyLabels.getAdditionalSupportLabel(carrier, carrierTarget) + "은 미지급");
                    }
                } else if ((getPlanType() == ProductPlan.SK_PREMIUM_PASS || getPlanType() == ProductPlan.KT_SIMPLE_COURSE || getPlanType() == ProductPlan.LG_SIX_PLAN) ||
                        (carrier == Carrier.UMobi && fee >= 44000)) {
                    msg.append("※ 요금제 상향 시 지원금 차액 미지급");
                }

            } else {
                msg.append("※ 요금제 상향 시 ").append(SubsidyLabels.getAdditionalSupportLabel(carrier, carrierTarget)).append(" 차액 미지급");
            }
        } else {
            if ((this.carrier == Carrier.SKT)) {
                if (isGongsi()) { //공시
                    if (month <= 0 && isGongsi() && (this.carrier == Carrier.SKT && isSpecial()) && contractInfo != null && contractInfo.isPremiumPassMinimum()) {
                        return "※ 프리미엄패스 충족(181일 유지) 시 지원금 차액 미부과";
                    }
                    if (getPlanType() == ProductPlan.SK_PREMIUM_PASS) { //프리미엄 패스
                        if (isAllowedDevice()) {
                            msg.append("※ 요금제 변경 시 지원금 차액 부과");
                            if (showReminder) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                            }
                        } else {
                            msg.append("※ 프리미엄패스 충족(181일 유지) 시 지원금 차액 미부과");
                            if (device == DeviceType.PHONE5G && valueTax < 42000) {
                                msg.append("\n");
                                msg.append("- 42,000원 미만 요금제로 변경 시 지원금 차액 부과");
                                if (showReminder) {
                                    msg.append("\n");
                                    msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                                }
                            }
                            if ((device == DeviceType.PHONE4G || device == DeviceType.PHONE3G) && valueTax < 20000) {
                                msg.append("\n");
                                msg.append("- 20,000원 미만 요금제로 변경 시 지원금 차액 부과");
                                if (showReminder) {
                                    msg.append("\n");
                                    msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                                }
                            }
                        }
                    } else if (getPlanType() == ProductPlan.SK_PREMIUM_PASS_NONE) { //프리미엄 패스 미가입
                        msg.append("※ 프리미엄패스 미가입 시 공통지원 차액 부과");
                    }
                } else { //선약
                    if (isAllowedDevice()) {
                        msg.append("※ 요금제 변경 시 추가지원 차액 부과");
                        if (showReminder) {
                            msg.append("\n");
                            msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                        }
                    } else {
                        msg.append("※ 유지기간 충족(181일 유지) 시 추가지원 차액 미부과");
                        if (device == DeviceType.PHONE5G && valueTax < 42000) {
                            msg.append("\n");
                            msg.append("- 42,000원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (showReminder) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                            }
                        }
                        if ((device == DeviceType.PHONE4G || device == DeviceType.PHONE3G) && valueTax < 20000) {
                            msg.append("\n");
                            msg.append("- 20,000원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (showReminder) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                            }
                        }
                    }
                }
            } else if (this.carrier == Carrier.KT) {
                if (isGongsi()) { //공시
                    if (getPlanType() == ProductPlan.KT_SIMPLE_COURSE) {
                        if (isAllowedDevice()) {
                            msg.append("※ 요금제 변경 시 지원금 차액 부과");
                        } else {
                            msg.append("※ 심플코스 충족(181일 유지) 시 지원금 차액 미부과");
                            if (targetDevice == DeviceType.PHONE5G && valueTax < 47000) {
                                msg.append("\n");
                                msg.append("- 5G 단말 47,000원 미만 요금제로 변경 시 지원금 차액 부과");
                                if (getRatePlanName().contains("5G 시니어 A형") || getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")) {
                                    msg.append("\n");
                                    msg.append("(단, ");
                                    msg.append(getRatePlanName());
                                    msg.append("요금제로 변경 시 지원금 차액 미부과)");
                                } else {
                                    if (showReminder) {
                                        msg.append("\n");
                                        msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                                    }
                                }
                            }
                            if ((targetDevice == DeviceType.PHONE4G || targetDevice == DeviceType.PHONE3G) && valueTax < 20000) {
                                msg.append("\n");
                                msg.append("- LTE/3G 단말 20,000원 미만 요금제로 변경 시 지원금 차액 부과");
                                if (showReminder) {
                                    msg.append("\n");
                                    msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                                }
                            }
                        }
                    } else if (getPlanType() == ProductPlan.KT_BASIC_COURSE) {
                        msg.append("※ 베이직코스 가입 시 공통지원 차액 부과");
                    }

                } else { //선약
                    if (isAllowedDevice()) {
                        msg.append("※ 요금제 변경 시 추가지원 차액 부과");
                        if (showReminder) {
                            msg.append("\n");
                            msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                        }
                    } else {
                        msg.append("※ 유지기간 충족(181일 유지) 시 추가지원 차액 미부과");
                        if (targetDevice == DeviceType.PHONE5G && valueTax < 47000) {
                            msg.append("\n");
                            msg.append("- 5G 단말 47,000원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (getRatePlanName().contains("5G 시니어 A형") || getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")) {
                                msg.append("\n");
                                msg.append("(단, ");
                                msg.append(getRatePlanName());
                                msg.append("요금제로 변경 시 지원금 차액 미부과)");
                            } else {
                                if (showReminder) {
                                    msg.append("\n");
                                    msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                                }
                            }
                        }
                        if ((targetDevice == DeviceType.PHONE4G || targetDevice == DeviceType.PHONE3G) && valueTax < 20000) {
                            msg.append("\n");
                            msg.append("- LTE/3G 단말 20,000원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (showReminder) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                            }
                        }
                    }
                }
            } else if (this.carrier == Carrier.LG) {
                if (isGongsi()) {

                    if (getPlanType() == ProductPlan.LG_SIX_PLAN) {
                        if (isAllowedDevice()) {
                            msg.append("※ 요금제 변경 시 지원금 차액 부과");
                        } else {
                            msg.append("※ 식스플랜 충족(181일 유지) 시 지원금 차액 미부과");
                            if (targetDevice == DeviceType.PHONE5G && valueTax < 45000) {
                                msg.append("\n");
                                msg.append("- 5G 단말 45,000원 미만 요금제로 변경 시 지원금 차액 부과");
                                if (getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")
                                        || getRatePlanName().contains("LTE 데이터 시니어 33") || getRatePlanName().contains("5G 키즈 29")
                                        || getRatePlanName().contains("5G 키즈 39") || getRatePlanName().contains("LTE 키즈 22")
                                        || getRatePlanName().contains("LTE 키즈 29") || getRatePlanName().contains("LTE 키즈 39")
                                        || getRatePlanName().contains("데이터플랜300MB (키즈+0.7GB)") || getRatePlanName().contains("데이터플랜750MB (키즈+2.5GB)")
                                        || getRatePlanName().contains("데이터플랜1.5GB (키즈+3.5GB)") || getRatePlanName().contains("데이터플랜5GB (키즈+1GB)")
                                        || getRatePlanName().contains("데이터플랜1.5GB (시니어+1GB)") || getRatePlanName().contains("데이터플랜5GB (시니어+3GB)")) {

                                    msg.append("\n");
                                    msg.append("(단, ");
                                    msg.append(getRatePlanName());
                                    msg.append("요금제로 변경 시 지원금 차액 미부과)");
                                } else {
                                    if (showReminder) {
                                        msg.append("\n");
                                        msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                                    }
                                }
                            }

                            if ((targetDevice == DeviceType.PHONE4G) && (valueTax < 26400 || isSpecialCase())) {
                                msg.append("\n");
                                msg.append("- LTE 단말 26,400원 미만 요금제로 변경 시 지원금 차액 부과");
                                if (getRatePlanName().contains("LTE 키즈 22")) {
                                    msg.append("\n");
                                    msg.append("(단, ");
                                    msg.append(getRatePlanName());
                                    msg.append("요금제로 변경 시 지원금 차액 미부과)");

                                }
                                if (showReminder) {
                                    msg.append("\n");
                                    msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                                }
                            }
                        }
                    } else if (getPlanType() == ProductPlan.LG_BASIC_PLAN) {
                        msg.append("※ 베이직플랜 가입 시 이통사지원 차액 부과");
                    }
                } else { //선약

                    if (isAllowedDevice()) {
                        msg.append("※ 요금제 변경 시 유통망지원 차액 부과");
                        if (showReminder) {
                            msg.append("\n");
                            msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                        }
                    } else {
                        msg.append("※ 유지기간 충족(181일 유지) 시 유통망지원 차액 미부과");
                        if (targetDevice == DeviceType.PHONE5G && valueTax < 45000) {
                            msg.append("\n");
                            msg.append("- 5G 단말 45,000원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")
                                    || getRatePlanName().contains("LTE 데이터 시니어 33") || getRatePlanName().contains("5G 키즈 29")
                                    || getRatePlanName().contains("5G 키즈 39") || getRatePlanName().contains("LTE 키즈 22")
                                    || getRatePlanName().contains("LTE 키즈 29") || getRatePlanName().contains("LTE 키즈 39")
                                    || getRatePlanName().contains("데이터플랜300MB (키즈+0.7GB)") || getRatePlanName().contains("데이터플랜750MB (키즈+2.5GB)")
                                    || getRatePlanName().contains("데이터플랜1.5GB (키즈+3.5GB)") || getRatePlanName().contains("데이터플랜5GB (키즈+1GB)")
                                    || getRatePlanName().contains("데이터플랜1.5GB (시니어+1GB)") || getRatePlanName().contains("데이터플랜5GB (시니어+3GB)")) {

                                msg.append("\n");
                                msg.append("(단, ");
                                msg.append(getRatePlanName());
                                msg.append("요금제로 변경 시 지원금 차액 미부과)");
                            } else {
                                if (showReminder) {
                                    msg.append("\n");
                                    msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                                }
                            }
                        }
                        if ((targetDevice == DeviceType.PHONE4G) && (valueTax < 26400 || isSpecialCase())) {
                            msg.append("\n");
                            msg.append("- LTE 단말 26,400원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (getRatePlanName().contains("LTE 키즈 22")) {
                                msg.append("\n");
                                msg.append("(단, ");
                                msg.append(getRatePlanName());
                                msg.append("요금제로 변경 시 지원금 차액 미부과)");
                            }
                            if (showReminder) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                            }
                        }
                    }
                }
            } else if (this.carrier == Carrier.UMobi) {
                if (isGongsi()) {
                    if (fee >= 44000) {
                        msg.append("※ 식스플랜 충족(181일 유지) 시 지원금 차액 미부과");

                        if (valueTax >= 44000) {
                            // && binds tighter than ||, so month 18 adds the line whatever the
                            // support tier is.
                            if (month > 0 && rateInfo.supportTier == 0 || month == 18) {
                                msg.append("\n");
                                msg.append("- 지원금 제공 대상이 아닌 요금제로 변경 시 이통사지원금 차액 부과");
                            }
                        } else {
                            msg.append("\n");
                            msg.append("- 순액 44,000원 미만 요금제로 변경 시 지원금 차액 부과");
                            if (showReminder) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                            }
                        }
                    } else {
                        msg.append("※ 베이직플랜 가입 시 지원금 차액 부과");
                        if (showReminder) {
                            if (fee > valueTax) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                            }
                        }
                    }
                } else {
                    if (showReminder) {
                        if (fee >= 44000) {
                            msg.append("※ 유지기간 충족(181일 유지) 시 유통망지원 차액 미부과");
                            if (valueTax < 44000) {
                                msg.append("\n");
                                msg.append("- 순액 44,000원 미만 요금제로 변경 시 지원금 차액 부과");
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                            }
                        } else {
                            msg.append("※ 요금제 변경 시 유통망지원 차액 부과");
                            if (fee > valueTax) {
                                msg.append("\n");
                                msg.append("※ 요금제 변경일에 따라 유통망지원 차액이 상이합니다.");
                            }

                        }
                    }
                }
            } else {
                msg.append("※ 요금제 변경 시 지원금 차액 부과");
                if (showReminder) {
                    if (fee > valueTax) {
                        msg.append("\n");
                        msg.append("※ 요금제 변경일에 따라 추가지원 차액이 상이합니다.");
                    }
                }
            }
        }
        return msg.toString();
    }

    /**
     * Adds up only the options that apply to the current discount mode or are common. The quantity
     * is not checked here, unlike calcPartialOptionDiscount.
     */
    public int calcAllOptionDiscount(boolean tax) {
        int amount = 0;
        if (getOptionList() != null) {
            for (int i = 0; i < getOptionList().size(); i++) {
                if (((PromotionData) getOptionList().get(i)).matchesPromotionMode(getDiscountMode().toString()) || ((PromotionData) getOptionList().get(i)).isCustomize())
                    amount += calcOptionDiscount(i, tax);
            }
        }
        return amount;
    }

    public boolean isIncludeTax() {
        return includeTax;
    }

    public void setFeeInfo(InsertItem info) {
        feeInfo = info == null ? new InsertItem() : info;
    }

    public void setSubscriptionText(String s) {
        subscriptionText = s;
    }

    /**
     * Resale and immediate-compensation subscriptions return the price minus the discount.
     * Everything else returns the approved amount from the schedule.
     */
    public int calcRentalPrice(int point, int other, int otherCnt, int cash, int pointBalanceAmount, int storage, int storageCard) {
        LoanSchedule ls = new LoanSchedule(carrier, subscriptionInfo, getDiscountMode(), getLimitValue(), (contractInfo == null ? 0 : getContractAmount()), getSupportAmount(), getIncludedBasicAmount(), storage,
                point, other, getCashbackAmount(), otherCnt, cash, pointBalanceAmount, true, storageCard, true);
        if (hasSubscription && getRentalType() == RentalType.TYPE_RESELL) {
            return (int) (ls.getFirstPart().getHeightValue() - ls.getDiscount(true));
        } else if (hasSubscription && getRentalType() == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
            return (int) (ls.getFirstPart().getHeightValue() - ls.getDiscount(true));
        } else {
            return ls.getRoundedPrincipal();
        }
    }

    /**
     * Adds up the applicable options before the given index, with each one floored at 0 so that
     * the -1 marker does not lower the total.
     */
    public int calcPartialOptionDiscount(boolean tax, int index) {
        int amount = 0;
        if (getOptionList() != null) {
            for (int i = 0; i < index; i++) {
                PromotionData data = (PromotionData) getOptionList().get(i);
                if (data.getDiscountValue() > 0 && (data.matchesPromotionMode(getDiscountMode().toString()) || data.isCustomize())) {
                    amount += Math.max(calcOptionDiscount(i, tax), 0);
                }
            }
        }
        return amount;
    }

    /**
     * True when any one selected option's name contains every keyword. With no keywords, contains
     * stays false and nothing matches.
     */
    public boolean hasMatchingItem(String... keywords) {
        for (int n = 0; n < selectedOptions.size(); n++) {
            String name = ((PlanItem2) selectedOptions.get(n)).getName();
            boolean contains = false;
            for (String key : keywords) {
                contains = name.contains(key);
                if (!contains) break;
            }
            if (contains) return true;
        }
        return false;
    }

    public void setFeeInfoName(String text) {
        feeInfo.setName(text);
    }

    public void setPendingDataText(String pendingDataText) {
        this.pendingDataText = pendingDataText;
    }

    public ChoiceType getAddonType() {
        return addonType;
    }

    /**
     * With contains true, each keyword adds the first matching option once. With contains false,
     * it adds every applicable option whose name lacks the keyword, so several keywords can count
     * the same option more than once.
     */
    public int calcNamedOptionDiscount(boolean tax, boolean contains, String... keywords) {
        int amount = 0;
        if (getOptionList() != null) {
            for (String key : keywords) {
                for (int i = 0; i < getOptionList().size(); i++) {
                    PromotionData data = (PromotionData) getOptionList().get(i);
                    if (contains) {
                        if (data.getDiscountValue() > 0 && (data.getName().contains(key) && (data.matchesPromotionMode(getDiscountMode().toString()) || data.isCustomize()))) {
                            amount += calcOptionDiscount(i, tax);
                            break;
                        }
                    } else {
                        if (!data.getName().contains(key) && data.getDiscountValue() > 0 && (data.matchesPromotionMode(getDiscountMode().toString()) || data.isCustomize())) {
                            amount += calcOptionDiscount(i, tax);
                        }
                    }
                }
            }
        }
        return amount;
    }

    public boolean hasLinkedItem() {
        for (int index = 0; index < selectedOptions.size(); index++) {
            if (((PlanItem2) selectedOptions.get(index)).link != null && !AppUtils.isEmpty(((PlanItem2) selectedOptions.get(index)).link.getCode())) {
                return true;
            }
        }
        return false;
    }

    public void setFeeMode(DiscountType mode) {
        feeMode = mode;
    }

    public void setPendingCallText(String pendingCallText) {
        this.pendingCallText = pendingCallText;
    }

    public ContractType getDiscountMode() {
        // While subscribed, the subscription's mode overrides the local one.
        if (isSubscribed() && subscriptionInfo != null) return subscriptionInfo.getPriceMode();
        return discountMode;
    }

    public int getStoredAmount() {
        return storedAmount;
    }

    public boolean isChoiceMode() {
        return getDiscountMode() == ContractType.CHOICE;
    }

    public void setFeePercent(int n) {
        feePercent = n;
    }

    public void setMaxLimit(int limit) {
        maxLimit = limit;
    }

    /**
     * Recomputes the benefit amounts so that their sum fits within the approved loan amount. The
     * amounts are zeroed before the schedule is built, so the schedule sees none of them.
     */
    public void refreshAmounts() {
        boolean isResell = hasSubscription && getRentalType() == RentalType.TYPE_RESELL;//재판매
        boolean isPostpone = hasSubscription && getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT;
        boolean isSubscript = hasSubscription && getRentalType() == RentalType.TYPE_SUBSCRIPT;

        int pointVal = pointAmount;
        int otherVal = otherAmount;
        int cashbackVal = cashbackAmount;
        int otherCountVal = otherCount;
        int cashVal = cashAmount;
        int storageVal = storageAmount;
        int pointBalVal = pointInfo.getPayment();

        pointAmount = otherAmount = cashbackAmount = otherCount = cashAmount = storageAmount = 0;
        LoanSchedule ls = new LoanSchedule(carrier, getDiscountMode(), this);
        int approvedAmt = ls.getRoundedPrincipal();
        int sum = pointVal + otherVal + cashbackVal + otherCountVal + cashVal + storageVal;
        // For resale the point balance also counts against the approved amount.
        if (isResell) sum += pointBalVal;

        // The point balance is dropped when the capped point amount is below the card's threshold.
        if (calcPointAmount() < pointInfo.getMinPrice()) pointBalVal = 0;

        if (isPostpone || isSubscript) {
            pointVal = 0;
            otherVal = 0;
            cashbackVal = 0;
            otherCountVal = 0;
            cashVal = 0;
            pointBalVal = 0;
        } else {

            // Drop amounts one group at a time until the approved amount covers the rest
            if (approvedAmt < sum && !hasAddonSelected()) {
                int otherSum = sum - otherVal - storageVal;
                if (approvedAmt < otherSum) {
                    otherSum -= cashbackVal;
                    cashbackVal = 0;
                }

                if (approvedAmt < otherSum) {
                    otherSum -= pointVal;
                    pointVal = 0;
                }

                if (otherSum > approvedAmt) {
                    otherSum -= pointBalVal;
                    pointBalVal = 0;
                }

                otherVal = 0;

                if (approvedAmt < otherSum) {
                    otherCountVal = 0;
                    cashVal = 0;
                }

                storageVal = 0;
            }
        }

        pointAmount = pointVal;
        otherAmount = otherVal;
        cashbackAmount = cashbackVal;
        // Zero counts reset the list to empty instead of keeping stale entries.
        setOtherCountAndList(otherCountVal, otherCountVal == 0 ? null : otherList);
        setCashAmountAndRates(cashVal, cashVal != 0 ? rateList : null);
        storageAmount = storageVal;
        pointInfo.setPayment(pointBalVal);
    }

    public int getStorageLimitValue() {
        return storageLimit;
    }

    public int getChoiceDiscount() {
        return choiceDiscount;
    }

    public boolean isAddonCountChanged() {
        return getContractAmount() != getCouponCount();
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanType(ProductPlan planT) {
        this.planType = planT;
    }

    public int getTvDiscount() {
        // A DataPlan's TV discount counts only on the line that carries the TV.
        if (addonRef != null && addonRef instanceof DataPlan) {
            if (((DataPlan) addonRef).getPromoIndex() == addonRef.getOffset())
                return ((DataPlan) addonRef).getActivePromoBonus();
            else
                return 0;
        } else if (carrier == Carrier.KT) {
            if (AppUtils.isEmpty(getGroupText())) {
                return 0;
            } else {
                // For KT, the choice discount applies only when a group is set and the net price
                // with tax is at least 110000.
                if (getPriceOf(true) - calcBaseFee(true) >= 110000)
                    return choiceDiscount;
                else return 0;
            }
        } else {
            return choiceDiscount;
        }
    }

    public int getExtraFee(boolean tax) {
        int fee = calcChoiceFee(tax);
        if (isSpecial() && isChoiceMode() && getRentalBase() > 0) {
            PlanDetail detail = rateInfo;
            if (detail != null) {
                // For the special CHOICE case, this is 70% of the price rounded to 10 and capped
                // at 14600 for tablets or 29200 otherwise. For example, a price of 69000 gives
                // 48300, which is capped to 29200.
                return Math.min(Math.round(detail.getPriceWithTax(tax) * 0.7F / 10.0F) * 10, isTablet() ? 14600 : 29200);
            }
        }
        return fee;
    }

    public int getStoredLimitValue() {
        return limitValue;
    }

    public boolean isFeeChanged() {
        return getCalculatedFee() != getSupportAmount();
    }

    /**
     * With null the current list is emptied in place, and otherwise the caller's list is adopted
     * as-is.
     */
    public void setOptions(ArrayList list) {
        if (list == null) {
            selectedOptions.clear();
        } else {
            selectedOptions = list;
        }
    }

    public void setRateInfo(PlanDetail info) {
        rateInfo = info;
        // rateAmount is recomputed on every rate change, so set changeType and planType first.
        rateAmount = info == null ? 0 : info.getFeeByType(true, isLgSixPlan(), getChangeType());
        if (addonRef != null && info != null && !AppUtils.isEmpty(info.getTitle())) {
            DiscountSet set = addonRef;
            set.setItemAt(set.getOffset(), info);
            addonRef.refreshItems();
        }
    }

    public String getTvText() {
        if (addonRef != null && addonRef instanceof DataPlan) {
            return carrier == Carrier.SKT ? "TV플러스" : "TV결합";
        }
        return tvText;
    }

    public int getMinimumPrice(int amount) {//최소 지원금 체크
        // A value of 18 is passed through unchanged. Otherwise the SKT minimum premium pass lifts
        // it to at least 190000 for tablets or 380000 for other devices.
        if (amount != 18 && carrier == Carrier.SKT && isSpecial()) {
            if (contractInfo != null && contractInfo.isPremiumPassMinimum()) {
                amount = Math.max(isTablet() ? 190000 : 380000, amount);
            }
        }
        return amount;
    }

    public BillingManager getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public boolean hasOptionFee() {
        if (getOptionList() != null) {
            ArrayList<PromotionData> list = getOptionList();
            for (PromotionData item : list) {
                if (item.isCustomize() && item.getDiscountValue() > 0) return true;
            }
        }
        return false;
    }

    public void setFullLimit(int fullLimit) {
        this.fullLimit = fullLimit;
    }

    public void setUsageNote(String note) {
        UsageInfo ui = rateInfo;
        if (ui != null) ui.setNote(note);
    }

    public int getPendingDiscount() {
        return (addonRef != null && addonRef instanceof DataPlan) ? ((DataPlan) addonRef).getDataBonus() : pendingDiscount;
    }

    public int getIncludedBasicAmount() {
        return includeBasic ? basicAmount : 0;
    }

    public int getSubscriptionMonthly() {
        if (subscriptionInfo == null) return 0;
        return subscriptionInfo.getSalePrice();
    }

    public boolean isPromoRate() {
        return rateInfo != null && rateInfo.isFlagged();
    }

    public void setFlagC(boolean b) {
        flagC = b;
    }

    /**
     * Returns false without recomputing when nothing changed. Any value of yn other than "Y" is
     * stored as "N".
     */
    public boolean updateBasicAmount(int amount, String yn, boolean includeBasic) {
        String flag = "Y";
        if (!"Y".equals(yn)) flag = "N";
        if (basicAmount == amount && flag.equals(yesNoFlag) && this.includeBasic == includeBasic) {
            return false;
        }
        basicAmount = amount;
        yesNoFlag = flag;
        this.includeBasic = includeBasic;
        refreshAmounts();
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTvPendingLabel() {
        if (addonRef != null && addonRef instanceof DataPlan) {
            if (carrier == Carrier.SKT)
                return "TV플러스";
            else return "TV결합";
        } else return tvPendingText;
    }


    public List getParcelItems() {
        return parcelItems;
    }

    public String getBillingName() {
        if (subscriptionInfo == null) return "";
        return subscriptionInfo.getTitle();
    }

    public boolean isFlagC() {
        return flagC;
    }

    public void setBaseLimit(int value) {
        defaultLimit = value;
    }

    public String getPointBalanceTitle() {
        return pointBalance.getName();
    }

    public int getContractAmount() {
        return contractAmount;
    }

    public String getCashBillingText() {
        if (subscriptionInfo == null) return "";
        return subscriptionInfo.getLabel();
    }

    public boolean isCouponTitleEmpty() {
        return AppUtils.isEmpty(getCouponTitle());
    }

    public void setContractInfo(CouponDetail info) {
        contractInfo = info;
        contractAmount = (info == null) ? 0 : info.getCount();
    }

    public int getPointBalanceMonthly() {
        return pointBalance.getMonthPrice();
    }

    public String getCashbackText() {
        CouponDetail ci = contractInfo;
        return (ci == null) ? "" : ci.getImageUrl();
    }

    public RentalType getRentalType() {
        return (subscriptionInfo == null) ? null : subscriptionInfo.getRentalType();
    }

    /**
     * Most paths return false when the device or plan falls under a clawback rule, and true when
     * it does not. Special SKT premium passes return first.
     */
    public boolean checkEligibility(int minPrice, int minCondition, boolean requireClawback, Calendar startDate, Promotion promoInfo,
                                    DeviceType device, DeviceType targetDevice) {
        int valueTax = getPriceOf(true) - calcBaseFee(true);

        if ((isGongsi() && (this.carrier == Carrier.SKT && isSpecial()) && contractInfo != null && contractInfo.isPremiumPassMinimum())) {
            return minCondition <= 0;
        }
        if ((isGongsi() && (this.carrier == Carrier.SKT && isSpecial()) && contractInfo != null && contractInfo.isPremiumPassFull())) {
            return true;
        }

        // This changes the caller's startDate in place. It moves by the promo months plus one and
        // one second, snaps to the 1st of the month when months is not -1, then adds the promo
        // days. A result later than two years after the original date counts as eligible.
        if (promoInfo != null) {
            Calendar deadline = Calendar.getInstance();
            deadline.setTime(startDate.getTime());
            deadline.add(Calendar.YEAR, 2);
            startDate.add(Calendar.MONTH, promoInfo.getQuantity() + 1);
            startDate.add(Calendar.SECOND, 1);
            if (promoInfo.getQuantity() != -1) startDate.set(Calendar.DATE, 1);
            if (promoInfo.getDiscount() != -1) startDate.add(Calendar.DAY_OF_YEAR, promoInfo.getDiscount());
            if (startDate.after(deadline)) return true;
        }
        if (carrier == Carrier.SKT) {
            if (isGongsi()) {
                if (getPlanType() == ProductPlan.SK_PREMIUM_PASS) { //프리미엄 패스
                    if (isAllowedDevice()) {
                        return false;
                    } else {
                        return !((device == DeviceType.PHONE5G && valueTax < 42000) || ((device == DeviceType.PHONE4G || device == DeviceType.PHONE3G) && valueTax < 20000));
                    }
                } else if (getPlanType() == ProductPlan.SK_PREMIUM_PASS_NONE) {
                    if (requireClawback) {
                        return !((device == DeviceType.PHONE5G && valueTax < 42000) || ((device == DeviceType.PHONE4G || device == DeviceType.PHONE3G) && valueTax < 20000));
                    } else {
                        return false;
                    }
                }
            } else {
                if (isAllowedDevice()) {
                    return false;
                } else {
                    return !((device == DeviceType.PHONE5G && valueTax < 42000) || ((device == DeviceType.PHONE4G || device == DeviceType.PHONE3G) && valueTax < 20000));
                }
            }

        } else if (carrier == Carrier.KT) {
            if (isGongsi()) {
                if (getPlanType() == ProductPlan.KT_SIMPLE_COURSE) {
                    if (isAllowedDevice()) {
                        return false;
                    } else {
                        return !(
                                (targetDevice == DeviceType.PHONE5G && valueTax < 47000 && !(getRatePlanName().contains("5G 시니어 A형") || getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형"))) ||
                                        ((targetDevice == DeviceType.PHONE4G || targetDevice == DeviceType.PHONE3G) && valueTax < 20000)
                        );
                    }
                } else if (getPlanType() == ProductPlan.KT_BASIC_COURSE) {
                    if (requireClawback) {
                        return !(
                                (targetDevice == DeviceType.PHONE5G && valueTax < 47000 && !(getRatePlanName().contains("5G 시니어 A형") || getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형"))) ||
                                        ((targetDevice == DeviceType.PHONE4G || targetDevice == DeviceType.PHONE3G) && valueTax < 20000)
                        );
                    } else {
                        return false;
                    }
                }
            } else {
                if (isAllowedDevice()) {
                    return false;
                } else {
                    return !(
                            (targetDevice == DeviceType.PHONE5G && valueTax < 47000 && !(getRatePlanName().contains("5G 시니어 A형") || getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형"))) ||
                                    ((targetDevice == DeviceType.PHONE4G || targetDevice == DeviceType.PHONE3G) && valueTax < 20000)
                    );
                }
            }
        } else if (carrier == Carrier.LG) {
            if (isGongsi()) {
                if (getPlanType() == ProductPlan.LG_SIX_PLAN) {
                    if (isAllowedDevice()) {
                        return false;
                    } else {
                        return !((targetDevice == DeviceType.PHONE5G && (valueTax < 45000 || minCondition == 18) && !(getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")
                                || getRatePlanName().contains("LTE 데이터 시니어 33") || getRatePlanName().contains("5G 키즈 29") || getRatePlanName().contains("5G 키즈 39")
                                || getRatePlanName().contains("LTE 키즈 22") || getRatePlanName().contains("LTE 키즈 29") || getRatePlanName().contains("LTE 키즈 39")
                                || getRatePlanName().contains("데이터플랜300MB (키즈+0.7GB)") || getRatePlanName().contains("데이터플랜750MB (키즈+2.5GB)") || getRatePlanName().contains("데이터플랜1.5GB (키즈+3.5GB)")
                                || getRatePlanName().contains("데이터플랜5GB (키즈+1GB)") || getRatePlanName().contains("데이터플랜1.5GB (시니어+1GB)") || getRatePlanName().contains("데이터플랜5GB (시니어+3GB)")))
                                || ((targetDevice == DeviceType.PHONE4G && (valueTax < 26400 || isSpecialCase() || minCondition == 18) && !(getRatePlanName().contains("LTE 키즈 22")))));
                    }
                } else if (getPlanType() == ProductPlan.LG_BASIC_PLAN) {
                    if (requireClawback) {
                        return !(
                                (targetDevice == DeviceType.PHONE5G && (valueTax < 45000 && !(getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")
                                        || getRatePlanName().contains("LTE 데이터 시니어 33") || getRatePlanName().contains("5G 키즈 29") || getRatePlanName().contains("5G 키즈 39")
                                        || getRatePlanName().contains("LTE 키즈 22") || getRatePlanName().contains("LTE 키즈 29") || getRatePlanName().contains("LTE 키즈 39")
                                        || getRatePlanName().contains("데이터플랜300MB (키즈+0.7GB)") || getRatePlanName().contains("데이터플랜750MB (키즈+2.5GB)") || getRatePlanName().contains("데이터플랜1.5GB (키즈+3.5GB)")
                                        || getRatePlanName().contains("데이터플랜5GB (키즈+1GB)") || getRatePlanName().contains("데이터플랜1.5GB (시니어+1GB)") || getRatePlanName().contains("데이터플랜5GB (시니어+3GB)"))))
                                        || (targetDevice == DeviceType.PHONE4G && valueTax < 26400)
                                        || (isSpecialCase() && !(getRatePlanName().contains("LTE 키즈 22"))));
                    } else {
                        return false;
                    }
                }
            } else {
                if (isAllowedDevice()) {
                    return false;
                } else {
                    return !((targetDevice == DeviceType.PHONE5G && valueTax < 45000 && !(getRatePlanName().contains("5G 시니어 B형") || getRatePlanName().contains("5G 시니어 C형")
                            || getRatePlanName().contains("LTE 데이터 시니어 33") || getRatePlanName().contains("5G 키즈 29") || getRatePlanName().contains("5G 키즈 39")
                            || getRatePlanName().contains("LTE 키즈 22") || getRatePlanName().contains("LTE 키즈 29") || getRatePlanName().contains("LTE 키즈 39")
                            || getRatePlanName().contains("데이터플랜300MB (키즈+0.7GB)") || getRatePlanName().contains("데이터플랜750MB (키즈+2.5GB)") || getRatePlanName().contains("데이터플랜1.5GB (키즈+3.5GB)")
                            || getRatePlanName().contains("데이터플랜5GB (키즈+1GB)") || getRatePlanName().contains("데이터플랜1.5GB (시니어+1GB)") || getRatePlanName().contains("데이터플랜5GB (시니어+3GB)")))
                            || ((targetDevice == DeviceType.PHONE4G && (valueTax < 26400 || isSpecialCase())) && !(getRatePlanName().contains("LTE 키즈 22"))));
                }
            }
        } else if (carrier == Carrier.UMobi) {
            if (minPrice <= valueTax) return true;

            if (isGongsi()) {
                if (minPrice >= 44000) {
                    return valueTax >= 44000;
                } else {//베이직플랜 가입 시
                    return false;
                }
            } else {
                return valueTax >= 44000;
            }
        } else {
            // Carriers not listed above are eligible only when the net price with tax exceeds
            // minPrice strictly.
            return minPrice < valueTax;
        }
        return true;
    }

    public void setFlagF(boolean flagF) {
        this.flagF = flagF;
    }

    public CardDiscountData getPointBalance() {
        return pointBalance;
    }

    public ArrayList getRateList() {
        return rateList;
    }

    public ArrayList<CardDiscountData> getCashbackList() {
        return cashbackList;
    }

    public boolean hasAddonSelected() {
        return addonType != ChoiceType.NONE;
    }

    public void setAddonType(ChoiceType addType) {
        // Switching addon type clears only the amount that belonged to the old type.
        if (addType != addonType) {
            if (addonType == ChoiceType.POINT) {
                pointAmount = 0;
            } else if (addonType == ChoiceType.OTHER) {
                otherAmount = 0;
            } else if (addonType == ChoiceType.CASH) {
                storageAmount = 0;
            } else if (addonType == ChoiceType.STORAGE_CARD) {
                storageCardAmount = 0;
            }
        }
        addonType = addType;
    }

    public String getPointBalanceLabel() {
        return pointBalance.getOptionName();
    }

    public int getCashAmountValue() {
        if ((hasSubscription && (RentalType.isRental(getRentalType()) || getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION)) ||
                getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            return 0;
        } else {
            return cashAmount;
        }
    }

    public ProductDetail getExtraInfo() {
        return extraInfo;
    }

    public boolean hasContract() {
        return contractInfo != null && contractInfo.isActive();
    }

    public void setDiscountMode(ContractType discountMode) {
        // A null mode is logged and replaced with GONGSI instead of being propagated.
        if (discountMode == null) {
            // 부적절한 인수
            try {
                throw new NullPointerException("DiscountModeType should not be null");
            } catch (NullPointerException e) {
                e.printStackTrace();
                discountMode = ContractType.GONGSI;
            }
        }
        // While subscribed, the mode is written to the subscription, and getDiscountMode reads it
        // back from there.
        if (hasSubscription && subscriptionInfo != null) {
            subscriptionInfo.setPriceMode(discountMode);
        } else {
            this.discountMode = discountMode;
        }
        if (addonRef != null && addonRef instanceof ContractPlan) {
            ((ContractPlan) addonRef).setContractType(discountMode);
            addonRef.refreshItems();
        }
    }

    public String getPointBalanceName() {
        return pointBalance.getName();
    }

    public LoanSchedule copyWithOptions(boolean isSubscribed, boolean subtractSales) {
        // This works on a copy, so setBasicAmount and its refreshAmounts do not change this plan.
        TariffPlan tmp = new TariffPlan(this);
        tmp.setPointInfo(new CardDiscountData(pointInfo));
        tmp.setBasicAmount(getYesNoAmount());
        return new LoanSchedule(carrier, getDiscountMode(), tmp, isSubscribed, subtractSales);
    }

    public String getCarrierName() {
        Coupon ci = contractInfo;
        return (ci == null) ? null : ci.getCodeText();
    }

    public boolean isGongsi() {
        return getDiscountMode() == ContractType.GONGSI;
    }

    public void setStorageLimit(int storageLimit) {
        this.storageLimit = storageLimit;
    }

    public AgeGroup getAgeGroup() {
        UsageInfo ui = rateInfo;
        return ui == null ? AgeGroup.NONE : ui.getPlanType();
    }

    public String getDataText() {
        UsageInfo ui = rateInfo;
        return ui == null ? "0 MB" : ui.getDataUsageText();
    }

    public int sumOptionAmounts(boolean tax, String... keywords) {
        if (getOptionList() == null) return 0;
        int amount = 0;
        for (String key : keywords) {
            for (int i = 0; i < getOptionList().size(); i++) {
                PromotionData data = (PromotionData) getOptionList().get(i);
                // This overwrites instead of summing, so the last matching option across all
                // keywords wins.
                if (data.getName().contains(key)) amount = data.getAdjustedDiscountValue(tax);
            }
        }
        return amount;
    }

    public boolean isEighteenMonths() {
        return calcSupportAmount(isGongsi(), false) == 18;
    }

    public void setParcelItems(List parcelItems) {
        this.parcelItems = parcelItems;
    }

    public String getPointTitle() {
        return pointInfo.getName();
    }

    public String getDataUsage(Calendar date) {
        UsageInfo ui = rateInfo;
        return ui == null ? "0 MB" : ui.formatDataUsage(date);
    }

    public int getOtherInfoAmount() {
        return otherInfo.getPayment();
    }

    public boolean hasPromotion() {
        return isPromotionMatch(nameText);
    }

    public void setContractAmount(int amount) {
        contractAmount = amount;
        refreshAmounts();
    }

    public int calcPointAmount() {
        if ((hasSubscription && (RentalType.isRental(getRentalType()) || getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION)) ||
                getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
            return 0;
        } else {
            if (contractInfo != null) {
                LoanSchedule ls = new LoanSchedule(carrier, subscriptionInfo, getDiscountMode(), getLimitValue(), getContractAmount(), getSupportAmount(), getIncludedBasicAmount(), storageAmount, pointAmount, otherAmount, getCashbackAmount(), otherCount, cashAmount, 0, true, storageCardAmount, true);
                // The point amount is capped at the approved amount, except for resale.
                if (pointInfo.getPayment() > ls.getRoundedPrincipal() && getRentalType() != RentalType.TYPE_RESELL) return ls.getRoundedPrincipal();
            }
        }
        return pointInfo.getPayment();
    }

    public String getCountText() {
        UsageInfo ui = rateInfo;
        return ui == null ? "0 건" : ui.getSmsUsageText();
    }

    public CardDiscountData getOtherInfo() {
        return otherInfo;
    }

    public boolean isPromotionMatch(String value) {
        return rateInfo != null && rateInfo.isEligible(carrier, value);
    }

    public void setCashAmountAndRates(int cashAmount, ArrayList rateList) {
        this.cashAmount = cashAmount;
        if (rateList == null) {
            this.rateList = new ArrayList();
        } else {
            this.rateList = rateList;
        }
    }

    public CardDiscountData getPointInfo() {
        return pointInfo;
    }

    public String getCountUsage(Calendar date) {
        UsageInfo ui = rateInfo;
        return ui == null ? "0 건" : ui.formatSmsUsage(date);
    }

    public String getOtherInfoLabel() {
        return otherInfo.getOptionName();
    }

    public boolean isLgSixPlan() {
        // This is true for every carrier except LG, where it is true only for the six-plan.
        return carrier == Carrier.LG ? (planType == ProductPlan.LG_SIX_PLAN) : true;
    }

    public void setRateAmount(int rateCount) {
        rateAmount = rateCount;
        refreshAmounts();
    }

    public int getPointMonthly() {
        return pointInfo.getMonthPrice();
    }

    public String getUsageText() {
        UsageInfo ui = rateInfo;
        return ui == null ? "0 분" : ui.getCallUsageText();
    }

    public String getOtherInfoName() {
        return otherInfo.getName();
    }

    public boolean hasYoOption() {
        return !AppUtils.isEmpty(nameText) && nameText.toUpperCase().contains("YO") && (nameText.contains("3") || nameText.contains("4") || nameText.contains("7"));
    }

    public void setPriceMode(DiscountType priceMode) {
        this.priceMode = priceMode;
    }

    public int getStorageMonths() { return storageCardAmount; }

    public int getPointMonths() {
        return pointInfo.getHalbuMonth();
    }

    public String getUsageDetail(Calendar date) {
        UsageInfo ui = rateInfo;
        return ui == null ? "0 분" : ui.formatCallUsage(date);
    }

    public Carrier getCarrierTarget() {
        return carrierTarget;
    }

    public boolean hasItemSelected() {
        if (cartItems != null) {
            for (CartItem item : cartItems) {
                if (item.getCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setExtraAmount(int amount) {
        extraAmount = amount;
    }

    public String getPointLabel() {
        return pointInfo.getOptionName();
    }

    public int getSupportAmount() {
        return calcSupportAmount(isGongsi(), true);
    }

    public Promotion getItemRef() {
        return itemRef;
    }

    public boolean hasEventDiscount() {
        for (PromotionData item : (ArrayList<PromotionData>) getOptionList()) {
            if (item.getName().contains("평생할인") && item.getName().contains("프로모션")) {
                return true;
            }
        }
        return false;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public String getPointName() {
        return pointInfo.getName();
    }

    /**
     * Returns 0 unless apply is set and both the rate and the contract exist. A dropEighteen value
     * of true turns an amount of 18 into 0.
     */
    public int calcSupportAmount(boolean apply, boolean dropEighteen) {
        int amount = rateAmount;
        if (rateInfo != null && contractInfo != null && apply) {
            if (hasSubscription && getRentalType() == RentalType.TYPE_RENTAL_NONE) return 0;
            if (carrier == Carrier.SKT && isSpecial() && contractInfo.isPremiumPassFull())
                return getContractAmount();
            if (carrier == Carrier.SKT && isSpecial() && contractInfo.isPremiumPassMinimum()) {
                // The floor is 190000 for tablets or 380000 otherwise, raised to the rate amount
                // or plan support if either is higher, and capped at a positive contract amount.
                int max = Math.max(isTablet() ? 190000 : 380000, Math.max(amount, calcFeeForPlan(false)));
                int contract = getContractAmount();
                return contract > 0 ? Math.min(max, contract) : max;
            }
            if (dropEighteen && amount == 18)
                return 0;
            return amount;
        }
        return 0;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public boolean isSpecial() {
        return hasSpecial;
    }

    public void setFullDescription(String note) {
        nameText = note;
    }

    // The bundle (결합) name the plan is priced under; calcPayableFee and calcBaseFee test it.
    public String getFullDescription() {
        return nameText;
    }

    // The chosen insurance product's INS_idx (callers test it for "" and for "260").
    public String getFeeLabel() {
        return feeInfo == null ? "" : feeInfo.getBaseName();
    }

    public String getRateDescription() {
        return rateInfo == null ? "" : rateInfo.getSubtitle2();
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText;
    }

    public InsertItem getFeeInfo() {
        return feeInfo;
    }

    public DiscountType getTypeOfDiscount() {
        if (addonRef != null) {
            return DiscountType.PRICE;
        }
        return priceMode;
    }

    public int sumItemCounts() {
        if (cartItems == null) return 0;
        int amount = 0;
        for (CartItem item : cartItems) {
            amount += item.getCount();
        }
        return amount;
    }

    public boolean hasUnpurchasedOption() {
        return !AppUtils.isEmpty(getCouponSerial()) && getCouponSerial().contains("미구매");
    }

    public void setLimitValue(int months) {
        if (hasSubscription && subscriptionInfo != null) {
            subscriptionInfo.setRank(months);
        } else {
            limitValue = months;
        }
    }

    public String getFeeInfoCode() {
        return (feeInfo != null && feeInfo.getPromotion() != null) ? feeInfo.getPromotion().getCode() : null;
    }

    /**
     * The result is always rounded to a multiple of 10, with 10% tax added first when tax is set.
     * With an addon, the addon's per-line discount takes the place of the whole rate calculation.
     */
    public int calcDiscountAmount(boolean tax) {
        if (rateInfo == null || nameText == null) return 0;

        long result;
        if (addonRef != null) {
            int discount = addonRef.valueAt(addonRef.getOffset());
            result = Math.round((tax ? discount + discount / 10 : discount) / 10.0);
        } else {
            int n = rateInfo.getBasePrice();
            int amount;
            if (priceMode == DiscountType.PERCENT) {
                int cost = calcChoiceFee(false);
                if (carrier == Carrier.SKT) {
                    if (planName.contains("차상위") || planName.contains("기초생활")) {
                        cost = calcPayableFee(false);
                        n = n - cost;
                    }
                } else if (carrier == Carrier.KT) {
                    if (nameText.contains("프리미엄") && nameText.contains("싱글결합")) {
                        int quarterFee = 0;
                        if (rateInfo.isEligible(carrier, nameText) && getPeriodCount() > 0) {
                            int re = rateInfo.isFlagged() ? rateInfo.getBasePrice() : rateInfo.getCount();
                            // Prices ending in 900 are rounded up to the next thousand. For
                            // example, 69900 becomes 70000 before the quarter is taken.
                            if (re % 1000 == 900) re = re + 100;

                            int deduction = rateInfo.getDiscountBase();
                            int oneFourth = (int) ((deduction > 0 ? re - deduction : re) * 0.25F);
                            // This returns early, so the TV and choice extras below do not apply
                            // to premium single bundles.
                            quarterFee = (int) (Math.round((tax ? oneFourth + oneFourth / 10 : oneFourth) / 10.0F) * 10.0F);
                        }
                        return quarterFee;
                    }
                    int costY;
                    if (!planName.contains("차상위") && !planName.contains("기초생활")) {
                        costY = calcNamedOptionDiscount(false, false, "Y군인");
                    } else {
                        n = n - calcNamedOptionDiscount(false, false, "Y군인");
                        costY = calcPayableFee(false);
                    }
                    n = n - costY;
                    n = n - cost;
                } else if (carrier == Carrier.LG && (planName.contains("차상위") || planName.contains("기초생활"))) {
                    cost = calcPayableFee(false);
                    n = n - cost;
                }
                int divide = getPeriodCount();
                divide = (carrier == Carrier.SKT) ? SkComboRates.rateFor(nameText, rateInfo.getNetworkType(), rateInfo.isUnlimited(), divide) : divide;
                // This is n minus deductions, taken as a percent. For example, n 50000 and 20 give
                // 10000.
                amount = Math.max(0, n) * divide / 100;
            } else {
                int base;
                if (carrier == Carrier.SKT && !rateInfo.isEligible(carrier, nameText))
                    base = 0;
                else
                    base = getPeriodCount();
                int divide = 0;
                if (carrier == Carrier.KT) {
                    if (nameText.contains("뭉치면") && nameText.contains("올레") && nameText.contains("2")) {
                        if (rateInfo.isEligible(carrier, nameText)) {
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            try {
                                calendar.setTime(format.parse(rateInfo.getStartDate()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Calendar normalChange = Calendar.getInstance();
                            // Months are zero-based, so 7 is August. Plans that start after this
                            // day use the changed table. If parsing fails the calendar stays at
                            // now.
                            normalChange.set(2024, 7, 19);
                            boolean isNormalChanged = calendar.after(normalChange);
                            divide = MobilePlanRates.priceFor(MobilePlanRates.olleh2Plan, n, rateInfo.getNetworkType(), rateInfo.isUnlimited(), isNormalChanged);
                        }
                    } else if ((nameText.contains("가족") || nameText.contains("친구") || nameText.contains("Y끼리")) && nameText.contains("무선")) {
                        divide = MobilePlanRates.priceFor(MobilePlanRates.moosunPlan, n, rateInfo.getNetworkType(), rateInfo.isUnlimited(), false);
                    } else {
                        divide = base;
                    }
                } else if (carrier == Carrier.LG) {
                    if (rateInfo.isEligible(carrier, nameText) && !AppUtils.isEmpty(nameText)) {
                        if (nameText.contains("한방") && nameText.toUpperCase().contains("YO") && (nameText.contains("인터넷") || nameText.contains("TV"))) {
                            if (nameText.contains("인터넷") && nameText.contains("TV")) {
                                String plan = LgYoPlans.allPlan;
                                boolean single = rateInfo.isUnlimited() || rateInfo.isFlagged();
                                divide = LgYoPlans.lgYoAmount(plan, single, n);
                            } else if (nameText.contains("인터넷")) {
                                String plan = LgYoPlans.internetPlan;
                                boolean single = rateInfo.isUnlimited() || rateInfo.isFlagged();
                                divide = LgYoPlans.lgYoAmount(plan, single, n);
                            } else {
                                String plan = LgYoPlans.tvPlan;
                                boolean single = rateInfo.isUnlimited() || rateInfo.isFlagged();
                                divide = LgYoPlans.lgYoAmount(plan, single, n);
                            }
                        } else {
                            divide = base;
                        }
                        if (rateInfo.isEligible(carrier, nameText)) {
                            if (nameText.contains("3천원")) {
                                divide = divide + 3000;
                            } else if (nameText.contains("4천원")) {
                                divide = divide + 4000;
                            } else if (nameText.contains("7천원")) {
                                divide = divide + 7000;
                            }
                        }
                    }
                } else {
                    divide = base;
                }
                // The flat discount never exceeds the base price.
                amount = Math.min(divide, n);
            }

            if (carrier == Carrier.SKT && choiceDiscount > 0) {
                amount += choiceDiscount;
            } else if (carrier == Carrier.KT && getTvDiscount() > 0) {
                amount += getTvDiscount();
            }
            result = Math.round((tax ? amount + amount / 10 : amount) / 10.0);
        }
        return (int) (result * 10.0);
    }

    public int calcItemTotal(boolean basic) {
        if (cartItems == null) return 0;
        int amount = 0;
        for (CartItem item : cartItems) {
            if (item.getPlan() != null && item.getCount() > 0) {
                amount += (basic ? item.getPlan().getMonthlyFee() : item.getPlan().getNetPrice()) * item.getCount();
            }
        }
        return amount;
    }

    public boolean isIncludeBasic() {
        return includeBasic;
    }

    public void setPendingText(String pendingText) {
        this.pendingText = pendingText;
    }

    public String getFeeInfoTitle() {
        return (feeInfo != null && feeInfo.getPromotion() != null) ? feeInfo.getPromotion().getTitle() : null;
    }

    public String getOptionText() {
        return optionText;
    }

    public String getSelectedPlanText() {
        if (carrier == Carrier.KT) {
            StringBuilder sb = new StringBuilder();
            if (cartItems != null) {
                for (CartItem item : cartItems) {
                    if (item.getCount() == 0) continue;
                    String tmp = null;
                    if (item.getPlan() != null) tmp = item.getPlan().getFullName();
                    String tmp2 = null;
                    if (item.getPlan() != null) tmp2 = item.getPlan().getDisplayName(true);
                    if (tmp != null && tmp2 != null &&
                            !tmp.contains(PricePlan.BORAM120.getDisplayName(true)) && !tmp.contains(PricePlan.BORAM85N.getDisplayName(true)))
                        tmp = tmp.substring(tmp2.length() + 1);
                    if (!sb.toString().equals(tmp)) {
                        if (sb.length() > 0) sb.append("/");
                        sb.append(tmp);
                    }
                }
            }
            if (!sb.toString().equals(PricePlan.BORAM120.getFullName()) && !sb.toString().equals(PricePlan.BORAM85N.getFullName())) {
                if (sb.length() > 0) {
                    return PricePlan.KYOWON85V3.getDisplayName(true) + " " + sb;
                } else {
                    return PricePlan.KYOWON85V3.getDisplayName(true) + "/" + PricePlan.BORAM120.getDisplayName(true);
                }
            } else {
                return sb.toString();
            }
        } else if (carrier == Carrier.LG) {
            StringBuilder sb = new StringBuilder();
            if (cartItems != null) {
                for (CartItem item : cartItems) {
                    if (item.getCount() != 0) {
                        if (sb.length() > 0) sb.append("/");
                        sb.append(item.getPlan().getFullName());
                    }
                }
            }
            return (sb.length() > 0) ? sb.toString() : PricePlan.SONO594.getDisplayName(true);
        }
        return "";
    }

    public boolean hasBasicAmount() {
        return basicAmount > 0;
    }

    public void setPendingTvText(String pendingTvText) {
        this.pendingTvText = pendingTvText;
    }

    // The chosen insurance product's title (INS_title: "T ALL 케어", "365 폰케어", "안심 체인지").
    public String getAddonLabel() {
        return feeInfo.getTitle();
    }

    public String getDiscountText() {
        return buildDiscountText(true);
    }

    public int calcFinalFee(boolean includeSubscription, boolean taxIncl, boolean isSelfPay) {
        int amount = getMonthlyFee() + calcTotalFee(taxIncl, isSelfPay);
        if (includeSubscription && isSubscribed() && subscriptionInfo != null)
            amount += subscriptionInfo.getBasePrice();
        if (amount < 0) amount = 0;
        // Rounds down to a multiple of 10 and clamps negatives to 0.
        return amount != 0 ? (int) (Math.floor(amount / 10) * 10.0) : 0;
    }

    public boolean hasMatchingOption(String keyword) {
        if (getOptionList() != null) {
            ArrayList<PromotionData> options = getOptionList();
            for (PromotionData item : options) {
                // This checks getDiscountMode(), so a subscription's mode is taken into account.
                if (item.getName().contains(keyword) && item.getDiscountValue() > 0 && item.matchesPromotionMode(getDiscountMode().toString()))
                    return true;
            }
        }
        return false;
    }

    public void setChangeType(ApplyType changeType) {
        this.changeType = changeType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in TariffPlan(Parcel) one for one.
        parcel.writeSerializable(carrier);
        parcel.writeSerializable(carrierTarget);
        parcel.writeSerializable(discountMode);
        // booleans are written inverted: 0 means true
        parcel.writeInt(!hasSubscription ? 1 : 0);
        parcel.writeInt(!hasSpecial ? 1 : 0);
        parcel.writeParcelable(rateInfo, flags);
        parcel.writeParcelable(contractInfo, flags);
        parcel.writeParcelable(extraInfo, flags);
        parcel.writeParcelable(subscriptionInfo, flags);
        parcel.writeInt(contractAmount);
        parcel.writeInt(rateAmount);
        parcel.writeInt(basicAmount);
        parcel.writeInt(!includeBasic ? 1 : 0);
        parcel.writeSerializable(planType);
        parcel.writeSerializable(changeType);
        parcel.writeInt(limitValue);
        parcel.writeSerializable(addonType);
        parcel.writeInt(pointAmount);
        parcel.writeInt(otherAmount);
        parcel.writeInt(cashbackAmount);
        parcel.writeInt(otherCount);
        parcel.writeInt(cashAmount);
        parcel.writeStringList(otherList);
        parcel.writeStringList(rateList);
        parcel.writeInt(storageAmount);
        parcel.writeInt(maxLimit);
        parcel.writeInt(fullLimit);
        parcel.writeInt(!includeTax ? 1 : 0);
        parcel.writeString(optionText);
        parcel.writeString(nameText);
        parcel.writeString(groupText);
        parcel.writeString(extraText);
        parcel.writeSerializable(priceMode);
        parcel.writeInt(extraAmount);
        parcel.writeParcelable(addonRef, flags);
        parcel.writeString(planName);
        parcel.writeSerializable(feeMode);
        parcel.writeInt(feePercent);
        parcel.writeParcelable(pointInfo, flags);
        parcel.writeParcelable(pointBalance, flags);
        parcel.writeParcelable(otherInfo, flags);
        parcel.writeTypedList(cashbackList);
        parcel.writeString(pointNote);
        parcel.writeString(otherNote);
        parcel.writeInt(storageCardAmount);
        parcel.writeInt(limitExtra);
        parcel.writeParcelableArray(cartItems, flags);
        parcel.writeString(pendingText);
        parcel.writeString(pendingTvText);
        parcel.writeString(pendingDataText);
        parcel.writeString(pendingCallText);
        parcel.writeString(subscriptionText);
        parcel.writeParcelable(feeInfo, flags);
        parcel.writeParcelable(addonSet, flags);
        parcel.writeTypedList(selectedOptions);
        parcel.writeInt(choiceDiscount);
        parcel.writeInt(pendingDiscount);
        parcel.writeString(tvText);
        parcel.writeString(tvPendingText);
        parcel.writeInt(storageLimit);
        parcel.writeInt(storedAmount);
        parcel.writeString(yesNoFlag);
        parcel.writeTypedList(parcelItems);
        parcel.writeParcelable(itemRef, flags);
        parcel.writeString(extraNote);
        parcel.writeInt(obraZoFee);
        parcel.writeString(usimType);
        parcel.writeInt(esimCount);
        parcel.writeStringList(subscriptionList);
        parcel.writeInt(preReserved ? 1 : 0);
        parcel.writeInt(shortContract ? 1 : 0);
        parcel.writeInt(splitContract ? 1 : 0);
        parcel.writeInt(supportMonths);
        parcel.writeInt(familyCount);
        parcel.writeInt(familyDiscount ? 1 : 0);
        parcel.writeString(settopCode);
        parcel.writeString(settopName);
        parcel.writeInt(settopPrice);
        parcel.writeInt(firstBundleIndex);
        parcel.writeString(firstBundleName);
        parcel.writeInt(secondBundleIndex);
        parcel.writeString(secondBundleName);
        parcel.writeInt(modified ? 1 : 0);
        parcel.writeInt(skipFlag ? 1 : 0);
        parcel.writeInt(waiveBasicFee ? 1 : 0);
        parcel.writeString(statusText);
        parcel.writeInt(simFee);
        parcel.writeString(selectedSimName);
        parcel.writeString(selectedSimDetail);
        parcel.writeString(selectedSimCode);
        parcel.writeString(numberCode);
        parcel.writeString(sangdam);
        parcel.writeInt(optionCode);
        parcel.writeString(nextPlanIndex);
        parcel.writeInt(nextPlanFee);
        parcel.writeInt(memberIndex);
        parcel.writeInt(discountEnabled ? 1 : 0);
        parcel.writeInt(installment ? 1 : 0);
        parcel.writeInt(defaultMode ? 1 : 0);
        parcel.writeString(memo);
        parcel.writeString(valdaroCode);
        parcel.writeString(valdaroName);
        parcel.writeSerializable(previousTelecom);
        parcel.writeInt(addonDiscount);
        parcel.writeString(rentalPeriod);
        parcel.writeString(originalPlanId);
        parcel.writeString(currentPlanId);
        parcel.writeInt(originalMonthlyFee);
        parcel.writeInt(subsidyApplied ? 1 : 0);
        parcel.writeInt(monthly ? 1 : 0);
        parcel.writeInt(prepaid ? 1 : 0);
        parcel.writeString(altCode);
        parcel.writeInt(extraSelected ? 1 : 0);
        parcel.writeInt(selectionIndex);
        parcel.writeInt(principalDiscount);
        parcel.writeString(entryFeeName);
        parcel.writeString(storeOptionName);
        parcel.writeString(promoText);
        parcel.writeString(subscriberName);
        parcel.writeInt(planChangeAvailable ? 1 : 0);
        parcel.writeInt(planChangeLocked ? 1 : 0);
        parcel.writeInt(planChangeRequired ? 1 : 0);
        parcel.writeString(planIndex);
        parcel.writeString(basePlanCode);
        parcel.writeString(planId);
        parcel.writeInt(priceLocked ? 1 : 0);
        parcel.writeInt(additionalSupport ? 1 : 0);
        parcel.writeInt(manualPromotion ? 1 : 0);
        parcel.writeInt(supportContract ? 1 : 0);
        parcel.writeString(chargeCode);
        parcel.writeInt(badge);
        parcel.writeInt(giftItem ? 1 : 0);
        parcel.writeInt(priceInName ? 1 : 0);
        parcel.writeInt(simRow ? 1 : 0);
        parcel.writeString(optionName);
        parcel.writeInt(subsidyDateHidden ? 1 : 0);
        parcel.writeInt(baseDateHidden ? 1 : 0);
        parcel.writeInt(twoYearTerm ? 1 : 0);
        parcel.writeString(detailCode);
        parcel.writeString(joinTypeCode);
        parcel.writeString(joinTypeName);
        parcel.writeInt(esimFee);
        parcel.writeInt(esimExcluded ? 1 : 0);
        parcel.writeInt(deferredPayment ? 1 : 0);
        parcel.writeString(paymentTypeName);
        parcel.writeInt(dataPrice);
        parcel.writeInt(approvalCount);
        parcel.writeInt(additionalDiscountCount);
        parcel.writeString(discountName);
        parcel.writeInt(countValue);
        parcel.writeInt(countEnabled ? 1 : 0);
        parcel.writeString(selectedNotice);
        parcel.writeInt(promoted ? 1 : 0);
        parcel.writeInt(directPay ? 1 : 0);
        parcel.writeInt(extraSubsidy ? 1 : 0);
        parcel.writeInt(entryFee);
        parcel.writeInt(storeOptionFee);
        parcel.writeList(serviceCards);
        parcel.writeList(addonCards);
        parcel.writeList(addonList);
        parcel.writeList(addServices);
        parcel.writeList(detailOptions);
        parcel.writeInt(defaultLimit);
    }

    public String getUsimType() {
        return usimType == null ? "" : usimType;
    }

    public void setUsimType(String type) {
        usimType = type;
    }

    public int getEsimCount() {
        return esimCount;
    }

    public void setEsimCount(int count) {
        esimCount = count;
    }

    public ArrayList<String> getSubscriptionList() {
        return subscriptionList;
    }

    public void setSubscriptionList(List<String> list) {
        subscriptionList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public int getObraZoFee() {
        return obraZoFee;
    }

    public void setObraZoFee(int fee) {
        obraZoFee = fee;
    }

    public String getFeeDescription() {
        return feeInfo.getDescription();
    }

    /**
     * Appends the addon mode and line, or for family names a percent label, then TV and youth
     * tags.
     */
    public String buildDiscountText(boolean detailed) {
        StringBuilder sb = new StringBuilder(nameText);
        if (detailed) {
            boolean flag = false;
            if (!nameText.contains("온가족할인") && !nameText.contains("구 가족")) {
                if (addonRef != null) {
                    PlanType type = PlanType.fromName(nameText);
                    if (type == PlanType.TYPE_GAMUSA_MOBILE) {
                        sb.append("-");
                        if (addonRef.getDiscountType() == PlanMode.CHOICE) {
                            sb.append("지정할인(");
                            sb.append((addonRef.getOffset() == 0) ? "대표" : "가족" + addonRef.getOffset());
                            sb.append(")");
                        } else {
                            sb.append("균등할인");
                        }
                        if (addonRef instanceof ThresholdPlan && ((ThresholdPlan) addonRef).getThreshold() != ThresholdPlan.ThresholdLevel.NONE
                                && (((ThresholdPlan) addonRef).isUnselected() || ((ThresholdPlan) addonRef).getSelectedIndex2() == addonRef.getOffset())) {
                            sb.append("/");
                            sb.append(((ThresholdPlan) addonRef).getThreshold().getValue() + "년 이상 추가할인-");
                            if (((ThresholdPlan) addonRef).getSelectedIndex2() == addonRef.getOffset()) {
                                sb.append("지정할인(");
                                sb.append((addonRef.getOffset() != 0) ? "가족" + addonRef.getOffset() : "대표");
                                sb.append(")");
                            } else {
                                sb.append("균등할인");
                            }
                        }
                    } else if (type != PlanType.TYPE_SIMPLE) {
                        sb.append("(");
                        if (addonRef instanceof DataPlan && addonRef.isPremium() && ((DataPlan) addonRef).isPremiumMode(true)) {
                            flag = true;
                        }
                        if (addonRef.getDiscountType() == PlanMode.CHOICE) {
                            sb.append("지정할인");
                        } else if (flag) {
                            sb.append("프리미엄");
                        } else if (addonRef.getDiscountType() == PlanMode.SHARE) {
                            sb.append("나눔할인");
                        } else if (addonRef.isContribute()) {
                            sb.append("기여도할인");
                        } else if (addonRef.getDiscountType() == PlanMode.FLAT_RATE && !PlanType.isBusinessType(addonRef.getType())) {
                            sb.append("정액할인");
                        } else if (addonRef.getDiscountType() == PlanMode.ALL_IN_ONE) {
                            sb.append("올인원");
                        } else if (!PlanType.isBusinessType(addonRef.getType())) {
                            sb.append(carrier == Carrier.KT ? "동일할인" : "균등할인");
                        }

                        if (sb.length() > 0 && !PlanType.isBusinessType(addonRef.getType()))
                            sb.append("-");

                        if (addonRef.getOffset() == 0) {
                            sb.append(flag ? "베이스" : "대표");
                        } else {
                            sb.append("가족");
                            sb.append(addonRef.getOffset());
                        }
                        sb.append(")");
                    }
                }
            } else {
                String half = "50%";
                String fifth = "20%";
                String percent = "10%";
                if (nameText.contains("온가족할인")) {
                    if (getRateInfo() != null && getRateInfo().isUnlimited()) flag = true;
                    if (nameText.contains("10년")) {
                        if (flag) percent = "0%";
                    } else if (!nameText.contains("20년")) {
                        if (nameText.contains("30년")) {
                            if (nameText.contains("미만")) {
                                if (!flag) percent = "30%";
                            } else {
                                if (flag) half = "30%";
                                percent = half;
                            }
                        } else {
                            percent = "";
                        }
                    } else {
                        if (flag) fifth = "0%";
                        percent = fifth;
                    }
                } else if (carrier != Carrier.KT || !nameText.contains("구") || !nameText.contains("가족")) {
                    percent = "";
                } else {
                    if (getRateInfo() != null && getRateInfo().getNetworkType() == DeviceType.PHONE5G) flag = true;
                    if (!nameText.contains("1인")) {
                        if (nameText.contains("2인")) {
                            if (flag) fifth = "15%";
                            percent = fifth;
                        } else if (!nameText.contains("3인")) {
                            if (nameText.contains("4인")) {
                                percent = flag ? "25%" : "40%";
                            } else if (nameText.contains("5인")) {
                                if (flag) half = "30%";
                                percent = half;
                            } else {
                                percent = "";
                            }
                        } else {
                            if (!flag) fifth = "30%";
                            percent = fifth;
                        }
                    }
                }
                sb.append(" ");
                sb.append(percent);
            }
            if (getTvDiscount() > 0 && !AppUtils.isEmpty(getTvText()) && !nameText.contains(getTvText())) {
                sb.append(carrier == Carrier.SKT ? "+" : "/");
                sb.append(getTvText());
            }

            if (hasYoungDiscount()) {
                sb.append("+청소년할인");
            }
        }
        return sb.toString();
    }

    public int calcFeeWithDate(boolean subscription, boolean tax, Calendar calendar) {
        int baseFee = getMonthlyFee();
        int netFee = (carrier == Carrier.SKT || (carrier == Carrier.Hello && carrierTarget == Carrier.KT))
                ? (int) AppUtils.calcProratedAmount(baseFee, false, calendar) : baseFee;

        boolean hasEarly = false;
        if (cartItems != null) {
            for (CartItem item : cartItems) {
                if (item.getCount() > 0 && item.getPeriod() == RegistrationPeriod.EARLY) {
                    hasEarly = true;
                    break;
                }
            }
        }

        // Cart items are left out here, and early-period ones are subtracted below, so
        // later-period items are not counted.
        int tmp = (int) AppUtils.calcProratedAmount(calcNetFee(tax, true, true, true, true, true, false, true, true), false, calendar);
        // Early-period item installments are not part of this fee
        if (hasEarly) {
            for (CartItem item : cartItems) {
                if (item.getPlan() != null && item.getCount() > 0 && item.getPeriod() == RegistrationPeriod.EARLY)
                    tmp -= item.getPlan().getMonthlyFee() * item.getCount();
            }
        }

        // The net part is stored rounded down to 10 before the monthly fee and extras are added.
        storedAmount = (int) (Math.floor(tmp / 10.0) * 10.0);

        int extra;
        if (subscription && isSubscribed() && subscriptionInfo != null) {
            extra = (int) AppUtils.calcProratedAmount(subscriptionInfo.getBasePrice(), false, calendar);
        } else {
            extra = 0;
        }

        int total = netFee + tmp + extra;
        if (total < 0) total = 0;
        return total != 0 ? (int) (Math.floor(total / 10.0) * 10.0) : 0;
    }

    public boolean hasSharedCarrierFlag() {
        return feeInfo != null && feeInfo.isShared();
    }

    /**
     * A null array throws here, and the items are copied so the caller keeps its own copies.
     */
    public void setCartItems(CartItem[] items) {
        cartItems = new CartItem[items.length];
        for (int i = 0; i < cartItems.length; i++) {
            cartItems[i] = new CartItem(items[i]);
        }
    }

    public int getFeeAmount(boolean taxIncl) {
        return feeInfo.calculateTotalPrice(taxIncl);
    }

    public String getGroupText() {
        return groupText;
    }

    public int calcMonthlyCharge() {
        return getSubscriptionMonthly() * getLimitValue();
    }

    public boolean isSubscribed() {
        return hasSubscription;
    }

    public void setHasSpecial(boolean hasSpecial) {
        this.hasSpecial = hasSpecial;
    }

    public DiscountType getFeeMode() {
        return feeMode;
    }

    public LoanSchedule getMonthlyFeeInfo() {
        return new LoanSchedule(carrier, getDiscountMode(), this, true, true);
    }

    public int calcFullFee(boolean taxIncl) {
        return calcNetFee(taxIncl, true, true, true, true, true, true, true, true);
    }

    public boolean isBasicCourse() {
        if (isChoiceMode()) return false;
        if (carrier == Carrier.SKT)
            return getPlanType() == ProductPlan.SK_PREMIUM_PASS_NONE;
        else if (carrier == Carrier.KT)
            return getPlanType() == ProductPlan.KT_BASIC_COURSE;
        else if (carrier == Carrier.LG)
            return getPlanType() == ProductPlan.LG_BASIC_PLAN;
        return false;
    }

    public void setAddonSet(InsertItem info) {
        addonSet = info == null ? new InsertItem() : info;
    }

    // ---- Members the detail screen (MobileDetailActivity) reads and sets ----

    // The contract period in months (fullLimit: calcChoiceFee passes it to PlanDetail.computeDiscount
    // as the contract period). setFullLimit sets it.
    public int getContractMonths() {
        return fullLimit;
    }

    // A plain price discount (cashAmount) set on its own; setCashAmountAndRates also sets its list.
    public void setCashAmount(int amount) {
        cashAmount = amount;
    }

    // The other-support amount copied together with its list (a snapshot of this plan).
    public void setOtherAmounts(int amount, ArrayList list) {
        otherAmount = amount;
        otherList = list == null ? new ArrayList() : list;
    }

    // Clears every benefit amount and the chosen addon type (the screen's "reset discounts").
    public void resetDiscounts() {
        addonType = ChoiceType.NONE;
        pointAmount = 0;
        otherAmount = 0;
        cashbackAmount = 0;
        otherCount = 0;
        cashAmount = 0;
        storageAmount = 0;
        storageCardAmount = 0;
        pointInfo = new CardDiscountData();
    }

    // The remaining instalment principal after every benefit, as the loan schedule works it out;
    // 0 without a device.
    public int getRemainingCount() {
        if (contractInfo == null) return 0;
        return calcRentalPrice(pointAmount, otherAmount, otherCount, cashAmount, calcPointAmount(), storageAmount, storageCardAmount);
    }

    // The sum of the benefits taken off the device price, as a negative amount (the screen adds it to
    // the release price). The point card payment and the billing card's monthly amount count only
    // when asked for.
    public int getDiscountSum(boolean includePoint, boolean includeCard) {
        int sum = getSupportAmount() + getPointAmountValue() + getOtherAmountValue() + getCashbackAmount()
                + getCashAmountValue() + getStorageAmountValue();
        if (includePoint) sum += calcPointAmount();
        if (includeCard) sum += getPointBalanceMonthly();
        return -sum;
    }

    // The cards' codes (CardDiscountData.idx) and promotion names for the card sheets.
    public String getLightCardCode() {
        return pointInfo == null ? null : pointInfo.getIdx();
    }

    public String getAfterCardCode() {
        return pointBalance == null ? null : pointBalance.getIdx();
    }

    public String getPointCardCode() {
        return otherInfo == null ? null : otherInfo.getIdx();
    }

    public String getCardPromotion() {
        return pointInfo == null ? "" : pointInfo.getPromotionName();
    }

    public String getSecondCardPromotion() {
        return pointBalance == null ? "" : pointBalance.getPromotionName();
    }

    public boolean hasCardDiscount() {
        return pointInfo != null && !AppUtils.isEmpty(pointInfo.getName());
    }

    // The rental programme's code (BillingManager.code).
    public String getSubPlanCode() {
        return subscriptionInfo == null ? null : subscriptionInfo.getCode();
    }

    // A bundle (결합) is applied when the plan carries a bundle name.
    public boolean isCombined() {
        return !AppUtils.isEmpty(nameText);
    }

    // The second insurance/add-on product (addonSet): its code and its enabled flag.
    public String getPromotionCode() {
        return addonSet == null ? "" : addonSet.getBaseName();
    }

    public boolean hasAddonFlag() {
        return addonSet != null && addonSet.isEnabled();
    }

    // Sets every life-service cart item back to no count.
    public void clearLifeProducts() {
        if (cartItems != null) {
            for (CartItem item : cartItems) item.setCount(0);
        }
    }

    // The device (CouponDetail) side: its number as the device id.
    public String getDeviceId() {
        Coupon ci = contractInfo;
        return ci == null ? null : ci.getNumber();
    }

    public void clearFirstBundle() {
        firstBundleIndex = -1;
        firstBundleName = "";
    }

    public void clearSecondBundle() {
        secondBundleIndex = -1;
        secondBundleName = "";
    }

    // The join flags the screen sets from one join type: a true flag sets that type.
    public void setNewJoin(boolean value) {
        if (value) changeType = ApplyType.NEW;
    }

    public void setPortIn(boolean value) {
        if (value) changeType = ApplyType.MNP;
    }

    public void setDeviceChange(boolean value) {
        if (value) changeType = ApplyType.CHANGE;
    }

    public String getExtraText() {
        return extraText;
    }

    // The choice contract (선택약정) is available when the plan has a choice-discount base.
    public boolean isChoiceAvailable() {
        return rateInfo != null && rateInfo.getDiscountBase() > 0;
    }

    public boolean isSimSelected() {
        return !AppUtils.isEmpty(selectedSimName);
    }

    // The device's type codes as the phone-spec response gives them: the model/plan type (MD_type,
    // PT_type when set) and the type after a change (MD_type_change). EndpointConfig.
    // resolveContractType picks one by the server version.
    public String getRateType() {
        DeviceType type = getCouponDevice();
        return type == null ? null : type.getCode();
    }

    public String getSubscriptionType() {
        DeviceType type = getSecondaryDevice();
        return type == null ? null : type.getCode();
    }

    public boolean isPreReserved() {
        return preReserved;
    }

    public void setPreReserved(boolean value) {
        preReserved = value;
    }

    public boolean isShortContract() {
        return shortContract;
    }

    public void setShortContract(boolean value) {
        shortContract = value;
    }

    public boolean isTwelvePlusTwelve() {
        return splitContract;
    }

    public boolean isSplitContract() {
        return splitContract;
    }

    public void setSplitContract(boolean value) {
        splitContract = value;
    }

    public void setTwelvePlusTwelve(boolean value) {
        splitContract = value;
    }

    public void setSplitApplied(boolean value) {
        splitContract = value;
    }

    public int getSupportMonths() {
        return supportMonths;
    }

    public void setSupportMonths(int value) {
        supportMonths = value;
    }

    public int getFamilyCount() {
        return familyCount;
    }

    public void setFamilyCount(int value) {
        familyCount = value;
    }

    public boolean hasFamilyDiscount() {
        return familyDiscount;
    }

    public void setFamilyDiscount(boolean value) {
        familyDiscount = value;
    }

    public String getSettopCode() {
        return settopCode;
    }

    public void setSettopCode(String value) {
        settopCode = value;
    }

    public String getSettopName() {
        return settopName;
    }

    public void setSettopName(String value) {
        settopName = value;
    }

    public int getSettopPrice() {
        return settopPrice;
    }

    public void setSettopPrice(int value) {
        settopPrice = value;
    }

    public int getFirstBundleIndex() {
        return firstBundleIndex;
    }

    public void setFirstBundleIndex(int value) {
        firstBundleIndex = value;
    }

    public String getFirstBundleName() {
        return firstBundleName;
    }

    public void setFirstBundleName(String value) {
        firstBundleName = value;
    }

    public int getSecondBundleIndex() {
        return secondBundleIndex;
    }

    public void setSecondBundleIndex(int value) {
        secondBundleIndex = value;
    }

    public String getSecondBundleName() {
        return secondBundleName;
    }

    public void setSecondBundleName(String value) {
        secondBundleName = value;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean value) {
        modified = value;
    }

    public boolean isSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(boolean value) {
        skipFlag = value;
    }

    public boolean isWaiveBasicFee() {
        return waiveBasicFee;
    }

    public void setWaiveBasicFee(boolean value) {
        waiveBasicFee = value;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String value) {
        statusText = value;
    }

    public int getSimFee() {
        return simFee;
    }

    public void setSimFee(int value) {
        simFee = value;
    }

    public String getSelectedSimName() {
        return selectedSimName;
    }

    public void setSelectedSimName(String value) {
        selectedSimName = value;
    }

    public String getSelectedSimDetail() {
        return selectedSimDetail;
    }

    public void setSelectedSimDetail(String value) {
        selectedSimDetail = value;
    }

    public String getSelectedSimCode() {
        return selectedSimCode;
    }

    public void setSelectedSimCode(String value) {
        selectedSimCode = value;
    }

    public ArrayList getServiceCards() {
        return serviceCards;
    }

    public void setServiceCards(ArrayList value) {
        serviceCards = value;
    }

    public ArrayList getAddonCards() {
        return addonCards;
    }

    public void setAddonCards(ArrayList value) {
        addonCards = value;
    }

    public ArrayList getAddonList() {
        return addonList;
    }

    public void setAddonList(ArrayList value) {
        addonList = value;
    }

    public ArrayList getAddServices() {
        return addServices;
    }

    public void setAddServices(ArrayList value) {
        addServices = value;
    }

    public ArrayList getDetailOptions() {
        // The screen lists the plan's promotions as its option rows (PromotionData's getCodes ...) and a row's tap
        // reads getOptionList() at the row's index: without a list of its own, the detail options are those.
        if (detailOptions == null) return getOptionList();
        return detailOptions;
    }

    public void setDetailOptions(ArrayList value) {
        detailOptions = value;
    }

    public String getNumberCode() {
        return numberCode;
    }

    public void setNumberCode(String value) {
        numberCode = value;
    }

    public String getSangdam() {
        return sangdam;
    }

    public void setSangdam(String value) {
        sangdam = value;
    }

    public int getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(int value) {
        optionCode = value;
    }

    public String getNextPlanIndex() {
        return nextPlanIndex;
    }

    public void setNextPlanIndex(String value) {
        nextPlanIndex = value;
    }

    public int getNextPlanFee() {
        return nextPlanFee;
    }

    public void setNextPlanFee(int value) {
        nextPlanFee = value;
    }

    public int getMemberIndex() {
        return memberIndex;
    }

    public void setMemberIndex(int value) {
        memberIndex = value;
    }

    public boolean isDiscountEnabled() {
        return discountEnabled;
    }

    public void setDiscountEnabled(boolean value) {
        discountEnabled = value;
    }

    public boolean isInstallment() {
        return installment;
    }

    public void setInstallment(boolean value) {
        installment = value;
    }

    public boolean isDefaultMode() {
        return defaultMode;
    }

    public void setDefaultMode(boolean value) {
        defaultMode = value;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String value) {
        memo = value;
    }

    /** The plan's index (P_idx) the plan list picked, which the bundle picker and the promotion filters read. */
    public String getValdaroCode() {
        return AppUtils.isEmpty(getUsageTitle()) ? valdaroCode : getUsageTitle();
    }

    public void setValdaroCode(String value) {
        valdaroCode = value;
    }

    public String getValdaroName() {
        return valdaroName;
    }

    public void setValdaroName(String value) {
        valdaroName = value;
    }

    public Carrier getPreviousTelecom() {
        return previousTelecom;
    }

    public void setPreviousTelecom(Carrier value) {
        previousTelecom = value;
    }

    public int getAddonDiscount() {
        return addonDiscount;
    }

    public void setAddonDiscount(int value) {
        addonDiscount = value;
    }

    public String getRentalPeriod() {
        return rentalPeriod;
    }

    public void setRentalPeriod(String value) {
        rentalPeriod = value;
    }

    public String getOriginalPlanId() {
        return originalPlanId;
    }

    public void setOriginalPlanId(String value) {
        originalPlanId = value;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }

    public void setCurrentPlanId(String value) {
        currentPlanId = value;
    }

    public int getOriginalMonthlyFee() {
        return originalMonthlyFee;
    }

    public void setOriginalMonthlyFee(int value) {
        originalMonthlyFee = value;
    }

    public boolean isSubsidyApplied() {
        return subsidyApplied;
    }

    public void setSubsidyApplied(boolean value) {
        subsidyApplied = value;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setMonthly(boolean value) {
        monthly = value;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public void setPrepaid(boolean value) {
        prepaid = value;
    }

    public String getAltCode() {
        return altCode;
    }

    public void setAltCode(String value) {
        altCode = value;
    }

    public boolean isExtraSelected() {
        return extraSelected;
    }

    public void setExtraSelected(boolean value) {
        extraSelected = value;
    }

    public int getSelectionIndex() {
        return selectionIndex;
    }

    public void setSelectionIndex(int value) {
        selectionIndex = value;
    }

    public int getPrincipalDiscount() {
        return principalDiscount;
    }

    public void setPrincipalDiscount(int value) {
        principalDiscount = value;
    }

    public String getEntryFeeName() {
        return entryFeeName;
    }

    public void setEntryFeeName(String value) {
        entryFeeName = value;
    }

    public String getStoreOptionName() {
        return storeOptionName;
    }

    public void setStoreOptionName(String value) {
        storeOptionName = value;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String value) {
        promoText = value;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public void setSubscriberName(String value) {
        subscriberName = value;
    }

    public boolean isPlanChangeAvailable() {
        return planChangeAvailable;
    }

    public void setPlanChangeAvailable(boolean value) {
        planChangeAvailable = value;
    }

    public boolean isPlanChangeLocked() {
        return planChangeLocked;
    }

    public void setPlanChangeLocked(boolean value) {
        planChangeLocked = value;
    }

    public boolean isPlanChangeRequired() {
        return planChangeRequired;
    }

    public void setPlanChangeRequired(boolean value) {
        planChangeRequired = value;
    }

    public String getPlanIndex() {
        return planIndex;
    }

    public void setPlanIndex(String value) {
        planIndex = value;
    }

    public String getBasePlanCode() {
        return basePlanCode;
    }

    public void setBasePlanCode(String value) {
        basePlanCode = value;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String value) {
        planId = value;
    }

    public boolean isPriceLocked() {
        return priceLocked;
    }

    public void setPriceLocked(boolean value) {
        priceLocked = value;
    }

    public boolean hasAdditionalSupport() {
        return additionalSupport;
    }

    public void setAdditionalSupport(boolean value) {
        additionalSupport = value;
    }

    public boolean hasManualPromotion() {
        return manualPromotion;
    }

    public void setManualPromotion(boolean value) {
        manualPromotion = value;
    }

    public boolean isSupportContract() {
        return supportContract;
    }

    public void setSupportContract(boolean value) {
        supportContract = value;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public void setChargeCode(String value) {
        chargeCode = value;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int value) {
        badge = value;
    }

    public boolean hasGiftItem() {
        return giftItem;
    }

    public void setGiftItem(boolean value) {
        giftItem = value;
    }

    public boolean showsPriceInName() {
        return priceInName;
    }

    public void setPriceInName(boolean value) {
        priceInName = value;
    }

    public boolean showsSimRow() {
        return simRow;
    }

    public void setSimRow(boolean value) {
        simRow = value;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String value) {
        optionName = value;
    }

    public boolean isSubsidyDateHidden() {
        return subsidyDateHidden;
    }

    public void setSubsidyDateHidden(boolean value) {
        subsidyDateHidden = value;
    }

    public boolean isBaseDateHidden() {
        return baseDateHidden;
    }

    public void setBaseDateHidden(boolean value) {
        baseDateHidden = value;
    }

    public boolean isTwoYearTerm() {
        return twoYearTerm;
    }

    public void setTwoYearTerm(boolean value) {
        twoYearTerm = value;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String value) {
        detailCode = value;
    }

    public String getJoinTypeCode() {
        return joinTypeCode;
    }

    public void setJoinTypeCode(String value) {
        joinTypeCode = value;
    }

    public String getJoinTypeName() {
        return joinTypeName;
    }

    public void setJoinTypeName(String value) {
        joinTypeName = value;
    }

    public int getEsimFee() {
        return esimFee;
    }

    public void setEsimFee(int value) {
        esimFee = value;
    }

    public boolean isEsimExcluded() {
        return esimExcluded;
    }

    public void setEsimExcluded(boolean value) {
        esimExcluded = value;
    }

    public boolean isDeferredPayment() {
        return deferredPayment;
    }

    public void setDeferredPayment(boolean value) {
        deferredPayment = value;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String value) {
        paymentTypeName = value;
    }

    public int getDataPrice() {
        return dataPrice;
    }

    public void setDataPrice(int value) {
        dataPrice = value;
    }

    public int getApprovalCount() {
        return approvalCount;
    }

    public void setApprovalCount(int value) {
        approvalCount = value;
    }

    public int getAdditionalDiscountCount() {
        return additionalDiscountCount;
    }

    public void setAdditionalDiscountCount(int value) {
        additionalDiscountCount = value;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String value) {
        discountName = value;
    }

    public int getCountValue() {
        return countValue;
    }

    public void setCountValue(int value) {
        countValue = value;
    }

    public boolean isCountEnabled() {
        return countEnabled;
    }

    public void setCountEnabled(boolean value) {
        countEnabled = value;
    }

    public String getSelectedNotice() {
        return selectedNotice;
    }

    public void setSelectedNotice(String value) {
        selectedNotice = value;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setPromoted(boolean value) {
        promoted = value;
    }

    public boolean hasDirectPay() {
        return directPay;
    }

    public void setDirectPay(boolean value) {
        directPay = value;
    }

    public boolean hasExtraSubsidy() {
        return extraSubsidy;
    }

    public void setExtraSubsidy(boolean value) {
        extraSubsidy = value;
    }

    public void setEntryFee(int value) {
        entryFee = value;
    }

    public void setStoreOptionFee(int value) {
        storeOptionFee = value;
    }

    // The entry (가입비) and store-option fees, with 10% VAT when asked.
    public int getEntryFee(boolean tax) {
        return tax ? entryFee + entryFee / 10 : entryFee;
    }

    public int getStoreOptionFee(boolean tax) {
        return tax ? storeOptionFee + storeOptionFee / 10 : storeOptionFee;
    }

    // Card discounts exist for this plan.
    public boolean hasCashbackOption() {
        return cashbackList != null && !cashbackList.isEmpty();
    }

    // Members under the names the purchase confirmation page (app.purchaseconfirm.PurchaseConfirmFragment) reads;
    // each is one of the members above (GUESS where said).

    public Carrier getTelecom() {
        return getCarrier();
    }

    public Carrier getVendor() {
        return getCarrierTarget();
    }

    // The device's CouponDetail (its isPaid flag is the SKT customer-mode rate kind).
    public CouponDetail getRate() {
        return getContractDetail();
    }

    public boolean isCustomerMode() {
        return isSpecial();
    }

    // The device-upgrade subscription (BillingManager): its label, kind, price and options.
    public BillingManager getAddon() {
        return getSubscriptionInfo();
    }

    public RentalType getPlanCategory() {
        return getRentalType();
    }

    public ContractType getContractType() {
        return getDiscountMode();
    }

    public int installmentMonths() {
        return getLimitValue();
    }

    // The stored instalment months (DocumentGenerator reads the same as getContractLimit). GUESS
    public int contractLength() {
        return getStoredLimitValue();
    }

    public int calcLimitValue(boolean apply, boolean dropEighteen) {
        return calcSupportAmount(apply, dropEighteen);
    }

    // "추가지원": the POINT addon amount.
    public int calcPointOption() {
        return getPointAmountValue();
    }

    // "중고폰할인": the CASH addon amount.
    public int calcCashOption() {
        return getStorageAmountValue();
    }

    // "기타지원". GUESS
    public int calcPointDiscount() {
        return getCashbackAmount();
    }

    // The instalment schedule without discounts; its principal is the original instalment price. GUESS
    public LoanSchedule buildRentalPrice() {
        // A column with its carrier picked and no handset yet has no handset price (0).
        return contractInfo != null ? buildLoanSchedule() : new LoanSchedule(carrier, subscriptionInfo, getDiscountMode(),
                getLimitValue(), 0, getSupportAmount(), 0, 0, 0, 0, 0, 0, 0, false, 0, false);
    }

    // The device's monthly instalment: the first value of the plan's own instalment schedule (getMonthlyFee). GUESS
    public double monthlyInstallment() {
        return getMonthlyFee();
    }

    public List<PromotionData> getPromotionDataList() {
        return (List<PromotionData>) getOptionList();
    }

    // "복지할인": the welfare discount.
    public int welfareDiscount(boolean tax) {
        return calcPayableFee(tax);
    }

    // "선택약정" of the monthly fee breakdown. GUESS
    public int calcChoiceAmount(boolean tax) {
        return calcChoiceFee(tax);
    }

    // The choice discount with the special case's cap.
    public int extraAmount(boolean tax) {
        return getExtraFee(tax);
    }

    // The two-number service's fee, printed after ObraZoData's carrier label.
    public int addAmount() {
        return getObraZoFee();
    }

    // "월정액": the plan's monthly price. GUESS
    public int calcMonthlyBase(boolean tax) {
        return getPriceOf(tax);
    }

    // "월 요금" of the price summary line: the plan's monthly fee after every discount, as the page's other summary
    // line reads it for the changed plan (calcFullFee(true)). GUESS
    public int basicFee() {
        return calcFullFee(true);
    }

    public String getValvoriaMakerName() {
        return getCouponSerial();
    }

    public String displayName() {
        return getCouponName();
    }

    // The device's release price (출고가).
    public int planAmount() {
        return getCouponCount();
    }

    // The date the release price holds from ("yyyy-MM-dd"). GUESS: the device's date
    public String getFactoryRegDate() {
        return contractInfo == null ? "0000-00-00" : contractInfo.formatDate(false);
    }

    // The subscription's price value: a percent of the release price or an amount, as its kind says. GUESS
    public int addMonths() {
        return subscriptionInfo == null ? 0 : subscriptionInfo.getPriceValue();
    }

    // The plan's name, as the sibling print page QuadeRioFragment reads it (getUsageTitle). GUESS: PlanResponseParser
    // stores P_idx as the title and P_plan_name as the subtitle, DalmelinModel.toRecord the other way round.
    public String productName() {
        return getUsageTitle();
    }

    public PlanDetail planInfo() {
        return getRateInfo();
    }

    // 사전예약: the device has a reservation (MobileDetailActivity shows its reservation button then).
    public boolean isPreorder() {
        return contractInfo != null && contractInfo.getReservationType() != ElementType.NONE;
    }

    // The preorder discount (the storage limit ContractFormPdf prints as " -amount"). GUESS
    public int addDiscountAmount() {
        return getStorageLimitValue();
    }

    public boolean isPreorderDiscountApplied() {
        return getStorageLimitValue() > 0;
    }

    // The instalment card's payment and name (라이트/슈퍼/장기할부카드). GUESS
    public int halbuCardDiscount() {
        return calcPointAmount();
    }

    public String halbuCardName() {
        return getPointName();
    }

    // The billing card's name. GUESS
    public String getCashLabel() {
        return getPointBalanceName();
    }

    // The bundle (결합) name the plan is priced under.
    public String getCartItemsText() {
        return getFullDescription();
    }

    // The life-service (교원라이프/보람/소노라이프) cart items.
    public List<CartItem> getLifeServiceList() {
        return cartItems == null ? new ArrayList<>() : java.util.Arrays.asList(cartItems);
    }

    // The billing cards' discount list. GUESS
    public ArrayList getServiceCardDiscountDataList() {
        return getCashbackList();
    }

    // "수납금" (the receipt amount), the cash point amount and the subscription flag, as properties.
    public int getOtherCount() {
        return getOtherCountValue();
    }

    public int getCashAmount() {
        return getCashAmountValue();
    }

    public boolean getHasSubscription() {
        return isSubscribed();
    }

    // Forms MobileDetailActivity calls for members above (other argument lists, or another name for
    // an existing member; GUESS where said). Each one returns or does what the member it names does.

    /** The plan's monthly charge, with VAT when taxIncl. GUESS */
    public int getMonthlyFee(boolean taxIncl) {
        return calcFullFee(taxIncl);
    }

    public int getMonthlyFee(boolean taxIncl, boolean isSelfPay) {
        return calcTotalFee(taxIncl, isSelfPay);
    }

    /** calcTotalFee with isSelfPay = true. */
    public int calcTotalFee(boolean taxIncl) {
        return calcFullFee(taxIncl);
    }

    /** The monthly choice (선택약정) discount, with VAT when taxIncl. */
    public int getChoiceDiscount(boolean taxIncl) {
        return calcChoiceFee(taxIncl);
    }

    /** The plan fee with VAT. */
    public int getPriceOf() {
        return getPriceOf(true);
    }

    /** The add-on amount without VAT (callers only test it for > 0). */
    public int getAddonAmount() {
        return getAddonAmount(false);
    }

    /** Empties the selected options. */
    public void setOptions() {
        setOptions(null);
    }

    /** Resets the insurance to an empty InsertItem. */
    public void setFeeInfo() {
        setFeeInfo(null);
    }

    /** The discount of the index-th option (VAT when tax). */
    public int getOptions(int index, boolean tax) {
        return calcOptionDiscount(index, tax);
    }

    /** The instalment months. */
    public void setLimitCount(int months) {
        setLimitValue(months);
    }

    /** The instalment months. */
    public void setPaymentMonths(int months) {
        setLimitValue(months);
    }

    /** The plan (rate) of this detail. */
    public void setPlan(PlanDetail plan) {
        setRateInfo(plan);
    }

    // The restore of a saved consultation names the three cards by the saved record's slots 19-21 ("front/back/side
    // image"): MobileDetailActivity's save fills those slots with getPointInfo / getPointBalance / getOtherInfo.
    public void setFrontImage(CardDiscountData card) {
        setPointInfo(card);
    }

    public void setBackImage(CardDiscountData card) {
        setPointBalance(card);
    }

    public void setSideImage(CardDiscountData card) {
        setOtherInfo(card);
    }

    /** The used-phone purchase (중고폰 매입) amount: the CASH add-on amount ("중고폰할인"). GUESS */
    public int getPurchaseAmount() {
        return getStorageAmountValue();
    }

    /** The bundle's combination = the plan's bundle DiscountSet (addonRef). GUESS */
    public void setCombination(DiscountSet combination) {
        setAddon(combination);
    }

    public DiscountSet getCombination() {
        return getAddonRef();
    }

    /** The instalment months (= limitValue). */
    public void setInstallmentMonths(int months) {
        setLimitValue(months);
    }

    /** The welfare kind (차상위/기초생활/...), which TariffPlan keeps as the plan name. */
    public void setWelfareType(String welfareType) {
        setPlanName(welfareType);
    }

    /** The support kind (공시지원 / 선택약정) = the discount mode. */
    public void setSupportType(ContractType type) {
        setDiscountMode(type);
    }

    /**
     * The program-limit check of a plan change (MobileDetailActivity runs it on a copy carrying the new plan code):
     * the limit is the device-upgrade program's price ceiling (RD_pssb_maxPrice; no program = no ceiling), the total
     * the plan price. GUESS.
     */
    public common.PriceSummary getPriceSummary() {
        BillingManager program = getSubscriptionInfo();
        return new common.PriceSummary(program == null ? Integer.MAX_VALUE : program.getMaxCount(), getPriceOf(false), getPriceOf(true));
    }

    // Members under the names the contract form (app.invoice.ContractFormPdf) reads; each is one of the members above
    // (GUESS where said).

    // = getCouponTitle GUESS.
    public java.lang.String getSubscriptionCode() {
        return getCouponTitle();
    }

    // = getPlanName.
    public java.lang.String getWelfareType() {
        return getPlanName();
    }

    // = isTwelvePlusTwelve.
    public boolean isExtended() {
        return isTwelvePlusTwelve();
    }

    // = getExtraFee GUESS.
    public int calcMonthlyDiscount(boolean a) {
        return getExtraFee(a);
    }

    // = getContractDetail GUESS.
    public app.plan4.CouponDetail getDevice() {
        return getContractDetail();
    }

    // = isChoiceMode GUESS.
    public boolean isContractDiscount() {
        return isChoiceMode();
    }

    // = calcPayableFee.
    public int getWelfareDiscount(boolean a) {
        return calcPayableFee(a);
    }

    // = getSimFee.
    public int getUsimFee() {
        return getSimFee();
    }

    // = getPointName.
    public java.lang.String getCardName() {
        return getPointName();
    }

    // = getPointMonths.
    public int getCardMonths() {
        return getPointMonths();
    }

    // = getOptions.
    public java.util.ArrayList getServices() {
        return getOptions();
    }

    // = getCouponCount.
    public int getDevicePrice() {
        return getCouponCount();
    }

    // = getUsimType.
    public java.lang.String getNanoInfo() {
        return getUsimType();
    }

    // = getPointMonths GUESS.
    public int getCardPeriod() {
        return getPointMonths();
    }

    // = getFeeAmount.
    public int getInsuranceFee(boolean a) {
        return getFeeAmount(a);
    }

    // = getCashAmountValue GUESS.
    public int getCashBase() {
        return getCashAmountValue();
    }

    // = setStorageAmount.
    public void setCashOption(int a) {
        setStorageAmount(a);
    }

    // = setCashbackAmount.
    public void setPointDiscount(int a) {
        setCashbackAmount(a);
    }

    // = getPlanName.
    public java.lang.String getWelfareName() {
        return getPlanName();
    }

    // = getCouponSerial.
    public java.lang.String getPurchaseType() {
        return getCouponSerial();
    }

    // = getCouponName GUESS.
    public java.lang.String getPurchaseLabel() {
        return getCouponName();
    }

    // = hasMatchingOption.
    public boolean hasDiscount(String a) {
        return hasMatchingOption(a);
    }

    // = getPriceOf.
    public int getTotalPrice(boolean a) {
        return getPriceOf(a);
    }

    // = getPlanType.
    public app.plan4.ProductPlan getSubsidyCourse() {
        return getPlanType();
    }

    // = getPointAmountValue GUESS.
    public int getPointBase() {
        return getPointAmountValue();
    }

    // = getOtherInfoName GUESS.
    public java.lang.String getPartnerName() {
        return getOtherInfoName();
    }

    // = setPointAmount.
    public void setPointOption(int a) {
        setPointAmount(a);
    }

    // = setRateAmount.
    public void setSupportAmount(int a) {
        setRateAmount(a);
    }

    // = setContractAmount GUESS.
    public void setDeviceValue(int a) {
        setContractAmount(a);
    }

    // = setBaseLimit GUESS.
    public void setRentalBase(int a) {
        setBaseLimit(a);
    }

    // = getPriceOf.
    public int calcPlanFee(boolean a) {
        return getPriceOf(a);
    }

    // = getLimitValue.
    public int getInstallmentCount() {
        return getLimitValue();
    }

    // = calcChoiceFee.
    public int calcChoiceDiscount(boolean a) {
        return calcChoiceFee(a);
    }

    // = getAddonRef GUESS.
    public plan.DiscountSet getPlanDetailSet() {
        return getAddonRef();
    }

    // = hasMatchingItem.
    public boolean hasService(String a) {
        return hasMatchingItem(a);
    }

    // = getItemRef GUESS.
    public app.plan4.Promotion getPlanInfo() {
        return getItemRef();
    }

    // = getRatePlanName.
    public java.lang.String getTariffName() {
        return getRatePlanName();
    }

    // = getPointBalanceMonthly GUESS (the billing card's discount has no VAT form).
    public int getCardDiscount(boolean tax) {
        return getPointBalanceMonthly();
    }

    // = getOtherInfoAmount GUESS (the partner card's payment has no VAT form).
    public int getPartnerDiscount(boolean tax) {
        return getOtherInfoAmount();
    }

    // Members under the names DocumentGenerator reads (each one of the members above).

    // The plan's months (maxLimit), against the contract months (getContractMonths). GUESS
    public int getPlanMonths() {
        return getPlanLimit();
    }

    // The stored instalment months, against the effective getLimitValue(). GUESS
    public int getContractLimit() {
        return getStoredLimitValue();
    }

    // The device's model (MD_model), for the document title.
    public String getModelName() {
        return getCouponTitle();
    }

    // The point card's idx (the pre-application's card line). GUESS
    public String getCardCode() {
        return getLightCardCode();
    }

    // app.base.FormInputFragment (the consultation form input, SKT): a discount on the plan and nothing paid in
    // beforehand lead the form list to drop the lump-sum device sale form. GUESS: the discount is the plan's own
    // monthly discount (calcDiscountAmount without tax) and the prepaid part the cash paid in (getCashAmountValue,
    // the "수납금").
    public int getDiscountAmount() {
        return calcDiscountAmount(false);
    }

    public int getPrepaidAmount() {
        return getCashAmountValue();
    }

    // ---- MobileDetailActivity. GUESS where said. ----

    /** The saved consultation's rental flag: whether a rental programme is subscribed (setHasSubscription). */
    public void setRentalEnabled(boolean enabled) {
        setHasSubscription(enabled);
    }

    /** The card's name as the saved consultation keeps it (getCardName reads the point card's name). */
    public void setCardName(String name) {
        pointInfo.setName(name);
    }

    /** The bundle's name (the full description, nameText). */
    public void setCombineName(String name) {
        setFullDescription(name);
    }

    /** The bundle's discount value (setExtraAmount). */
    public void setCombineDiscountValue(int value) {
        setExtraAmount(value);
    }

    /** The plan code the consultation carries (planIndex; getBasePlanCode is the one to go back to). GUESS */
    public void setPlanCode(String code) {
        setPlanIndex(code);
    }

    /** The plan fee (getPriceOf, with VAT when tax). */
    public int getPlanFee(boolean tax) {
        return getPriceOf(tax);
    }

    /**
     * The total fee with the self-pay flag first (MobileDetailActivity's calculateTotal passes isMonthly, then the
     * tax flag): calcTotalFee(tax, selfPay). A prepaid monthly plan's calcFullFee(false) is the same value.
     */
    public int getTotal(boolean selfPay, boolean tax) {
        return calcTotalFee(tax, selfPay);
    }

    /** The period price taken off the plan price (calcBaseFee), shown as the rental price row. GUESS */
    public int getRemainingAmount(boolean tax) {
        return calcBaseFee(tax);
    }

    /** The rental product's insurance item (feeInfo: INS_idx via getInsuranceIndex). */
    public InsertItem getProductInfo() {
        return getFeeInfo();
    }

    /** Whether a rental product's insurance item is chosen (its INS_idx is set). GUESS */
    public boolean hasProductInfo() {
        InsertItem info = getFeeInfo();
        return info != null && info.getInsuranceIndex() != null && !info.getInsuranceIndex().isEmpty();
    }

    /** Sets or (null) clears the rental product's insurance item (setFeeInfo). */
    public void setProductInfo(InsertItem info) {
        setFeeInfo(info);
    }

    // ---- Names the handset screen's helpers (detailmobile: DetailLoadTask, ChangeRefresher, ...) call, each
    //      one of the members above. ----

    /**
     * The bundle (the DiscountSet: its 44 callers in the detailmobile helpers set its items, test its type
     * (DataPlan / ExtendedDiscountSet / SharedPlan) and mode): getAddonRef.
     */
    public DiscountSet getPlan() {
        return getAddonRef();
    }

    /** The light (instalment) card (= getPointInfo). */
    public CardDiscountData getLightCard() {
        return getPointInfo();
    }

    /** The after (billing-discount) card (= getPointBalance, GUESS). */
    public CardDiscountData getAfterCard() {
        return getPointBalance();
    }

    /** The service cards (= getCashbackList, GUESS). */
    public ArrayList getCardList() {
        return getCashbackList();
    }

    /**
     * The chosen plan's code (getUsageTitle); empty = no plan chosen ("요금제를 선택해주세요!" in ProductSelectHandler, its
     * only caller). Not calcPointAmount (an int), which the caller's String checks can't take.
     */
    public String getSelectedDiscount() {
        return getUsageTitle();
    }

    /** The fee mode (= setFeeMode). */
    public void setDiscountType(DiscountType mode) {
        setFeeMode(mode);
    }

    /** The contract type (= setDiscountMode). */
    public void setContractType(ContractType type) {
        setDiscountMode(type);
    }

    /** The instalment months (= getLimitValue). */
    public int getInstallmentMonths() {
        return getLimitValue();
    }

    /** The rate plan (= getRateInfo). */
    public PlanDetail getPlanDetail() {
        return getRateInfo();
    }

    /** The maker text (= getCouponSerial). */
    public String getCarrierCode() {
        return getCouponSerial();
    }

    /** The KT 잘라라 point dialog's first choice: the count and its list (setOtherCountAndList). */
    public void setOptionSelection(int count, ArrayList list) {
        setOtherCountAndList(count, list);
    }

    /** The KT 잘라라 point dialog's second choice: the amount and its rates (setCashAmountAndRates). */
    public void setOtherOptionSelection(int amount, ArrayList rates) {
        setCashAmountAndRates(amount, rates);
    }

    /** The plan's promotions (= getOptionList). GUESS */
    public ArrayList<PromotionData> getPromotionList() {
        return getOptionList();
    }

    /** The rental programme (= getSubscriptionInfo). GUESS */
    public BillingManager getBillingManager() {
        return getSubscriptionInfo();
    }

    /** A bundle plan named as a TV플러스 one (spaces and case aside): the screen then keeps the bundle as "TV플러스". */
    public boolean isTvPlus(String planName) {
        return planName != null && planName.replace(" ", "").toUpperCase(java.util.Locale.ROOT).contains("TV플러스");
    }

    /** The bundle's name after a new bundle set (as setCombineName: the full description, nameText). GUESS */
    public void setAddonItems(String bundleName) {
        setFullDescription(bundleName);
    }

    // ---- Names the compare screens call (comparesangdam: ActCompareTotal/Spec/Dalmelin and their callbacks).
    // Each one is the member it names below; "GUESS" where the callers alone decide the mapping. ----

    /** The instalment months picked in the slot ("N개월"): setLimitValue. */
    public void setMonths(int months) {
        setLimitValue(months);
    }

    /** The direct-pay choice (point/cash/none): setAddonType. */
    public void setChoiceType(ChoiceType type) {
        setAddonType(type);
    }

    /** The phone (model code, name, spec index): setContractInfo. */
    public void setCouponDetail(CouponDetail detail) {
        setContractInfo(detail);
    }

    /** The phone's spec sheet carried between the compare screens (extraInfo; the pair of getContractInfo). */
    public void setDetailText(ProductDetail spec) {
        setExtraInfo(spec);
    }

    /** The phone's spec sheet (extraInfo): ActCompareTotal hands it to the spec screen. */
    public ProductDetail getContractInfo() {
        return getExtraInfo();
    }

    /** The chosen rate plan (rateInfo): ActCompareTotal hands it to the plan screen. */
    public PlanDetail getDetailText() {
        return getRateInfo();
    }

    /** The public subsidy shown in the slot (calcSupportAmount of the plan's mode). */
    public int getDisplayAmount() {
        return getSupportAmount();
    }

    /** The public subsidy amount (setRateAmount; 0 clears it). */
    public void setDisplayAmount(int amount) {
        setRateAmount(amount);
    }

    /** The plan takes the public subsidy (공시지원), not the 25% fee discount. */
    public boolean isSubsidized() {
        return isGongsi();
    }

    /** The additional support total of the slot (calcSupportAmount). GUESS */
    public int calcSubsidyAmount(boolean apply) {
        return calcSupportAmount(apply, true);
    }

    /** The monthly 선택약정 discount (calcDiscountAmount). */
    public int calcDiscount(boolean tax) {
        return calcDiscountAmount(tax);
    }

    /** The device amount the slot's discount count starts from (getContractAmount). GUESS */
    public int getTotalCount() {
        return getContractAmount();
    }

    /** The plan is a 맞춤형/선택형 one (the screens flag those as unlimited). */
    public boolean isChecked() {
        return rateInfo != null && rateInfo.isUnlimited();
    }

    /** Same as isChecked (the detail screen's "customize dalmelin" flag). */
    public boolean isCustomizeDalmelin() {
        return isChecked();
    }

    /** Same as isChecked (the spec result re-selects a customised plan). */
    public boolean isAutoSelect() {
        return isChecked();
    }

    /** Same as isChecked, as a compare bundle's "iscustomize" value (ActCompareTotal.buildArgs). */
    public boolean getIconUrl() {
        return isChecked();
    }

    /** The chosen plan's P_idx; "" with no plan. */
    public String getDalmelinKey() {
        return rateInfo == null ? "" : rateInfo.getPlanIdx();
    }

    /** Same as getDalmelinKey. */
    public String getDalmelinIdx() {
        return getDalmelinKey();
    }

    /** Same as getDalmelinKey. */
    public String getPlanIdx() {
        return getDalmelinKey();
    }

    /** Same as getDalmelinKey. */
    public String getPlanCode() {
        return getDalmelinKey();
    }

    /** Same as getDalmelinKey (the p_idx of the model-by-spec request). */
    public String getProductCode() {
        return getDalmelinKey();
    }

    /** The plan-list filter the plan dialog starts from: the plan's name. GUESS */
    public String getSubsidyKey() {
        return getPlanName();
    }

    /** The phone's name shown in the plan dialog (getCouponName). */
    public String getValvoriaCode() {
        return getCouponName();
    }

    /** The phone model's idx (md_idx / phone model idx; the device detail keeps MD_idx as its memo): getCouponMemo. */
    public String getRateName() {
        return getCouponMemo();
    }

    /** The phone's model code (MD_model): getCouponTitle. */
    public String getDeviceModel() {
        return getCouponTitle();
    }

    /** The plan's network generation (getDeviceType). */
    public DeviceType getPhoneGeneration() {
        return getDeviceType();
    }

    /** The join type (new / number move / device change): getChangeType. */
    public ApplyType getApplyType() {
        return getChangeType();
    }

    /** setChangeType. */
    public void setApplyType(ApplyType type) {
        setChangeType(type);
    }

    /** setCarrier. */
    public void setCarrierType(Carrier carrier) {
        setCarrier(carrier);
    }

    /** setCarrier. */
    public void setCarrierFrom(Carrier carrier) {
        setCarrier(carrier);
    }

    /** The sub-carrier (MVNO host): setCarrierTarget. */
    public void setVendor(Carrier carrier) {
        setCarrierTarget(carrier);
    }

    /** setCarrierTarget. */
    public void setCarrierTo(Carrier carrier) {
        setCarrierTarget(carrier);
    }

    /** setCarrierTarget. */
    public void setSubCarrier(Carrier carrier) {
        setCarrierTarget(carrier);
    }

    /** The instalment months kept across a phone change: getLimitValue. */
    public int getLimitBase() {
        return getLimitValue();
    }

    /** setLimitValue. */
    public void setLimitBase(int months) {
        setLimitValue(months);
    }

    /** The contract (약정) months, 0 = 무약정 (getPlanLimit reads it): setMaxLimit. */
    public void setContractMonths(int months) {
        setMaxLimit(months);
    }

    /** The default limit: setBaseLimit. */
    public void setDefaultLimit(int limit) {
        setBaseLimit(limit);
    }

    /** The rate plan: setRateInfo. */
    public void setPlanDetail(PlanDetail plan) {
        setRateInfo(plan);
    }

    /** The rate plan a plan request returned: setRateInfo. */
    public void applyPlanDetail(PlanDetail plan) {
        setRateInfo(plan);
    }

    /** The spec sheet: setExtraInfo. */
    public void setProductDetail(ProductDetail spec) {
        setExtraInfo(spec);
    }

    /** The spec sheet: setExtraInfo. */
    public void setSpec(ProductDetail spec) {
        setExtraInfo(spec);
    }

    /** The sale-price (pre-reservation) discount of the model (bindTitle adds "(사전예약)" when above 0): setBasicAmount. */
    public void setSubsidyAmount(int amount) {
        setBasicAmount(amount);
    }

    // Members the mobile detail screen and its restore helpers (DetailLoadTask, ChangeRefresher,
    // DetailResultHandler, PromotionListRequest, ProductCallback, PreviewCallback, MonthChangeListener,
    // MobileDetailOptionLoader, LinkedModelLoadCallback) call under these names, onto the fields above.

    /** The restore's light card (saved CardDiscountData): pointInfo, as getLightCard. */
    public CardDiscountData getLightCardValue() {
        return getLightCard();
    }

    /** The restore's after (청구할인) card: pointBalance, as getAfterCard. */
    public CardDiscountData getAfterCardValue() {
        return getAfterCard();
    }

    /** The storage (수납) card: otherInfo, the third card slot (getPointCardCode is its index). */
    public CardDiscountData getStorageCard() {
        return getOtherInfo();
    }

    public String getStorageCardCode() {
        return getPointCardCode();
    }

    /** The light card is dropped (restore: the card changed): an empty pointInfo. */
    public void clearLightCard() {
        resetPointInfoState();
    }

    public void clearLightCardSelection() {
        resetPointInfoState();
    }

    /** The after card is dropped: an empty pointBalance. */
    public void clearAfterCard() {
        resetPointInfo();
    }

    public void clearAfterCardSelection() {
        resetPointInfo();
    }

    /** The storage card is dropped: an empty otherInfo. */
    public void clearStorageCard() {
        resetOtherInfo();
    }

    public void clearStorageCardSelection() {
        resetOtherInfo();
    }

    /**
     * The phone insurance (보험, BOHUM_VIEW): feeInfo, the slot the screen's insurance pick fills (applyChargeSelection).
     * The extra-view preview (PreviewCallback) lands there too, so the insurance loaded after it keeps its product info.
     */
    public InsertItem getBohumItem() {
        return getFeeInfo();
    }

    public void setBohumItem(InsertItem item) {
        setFeeInfo(item);
    }

    public void setInsertItem(InsertItem item) {
        setFeeInfo(item);
    }

    public void setPreviewItem(InsertItem item) {
        setFeeInfo(item);
    }

    /** The insurance's index (ins_idx) the restore loads: the saved one (setInsurance), else the item's code. GUESS */
    public String getBohumIdx() {
        return bohumIdx != null && !bohumIdx.isEmpty() ? bohumIdx : getFeeInfoCode();
    }

    /** The saved consultation's insurance index (ins_idx), loaded by the restore (DetailLoadTask.loadBohumCard). */
    private String bohumIdx;

    public void setInsurance(String insIdx) {
        bohumIdx = insIdx;
    }

    /**
     * The store's care product (M케어, answered by the store request with the care list): addonSet, the slot the
     * screen's M케어 pick fills (onMcareSelected). None (an empty list or a failure) leaves an empty item.
     */
    public void setInsuranceItem(InsertItem item) {
        setAddonSet(item == null ? new InsertItem() : item);
    }

    /**
     * The store care product's index (the restore asks the store for it only when one is set): the saved one
     * (setAddonCode), else the care item's code. GUESS
     */
    public String getStoreIdx() {
        if (storeIdx != null && !storeIdx.isEmpty()) {
            return storeIdx;
        }
        return getAddonSet() == null || getAddonSet().getCode() == 0 ? null : String.valueOf(getAddonSet().getCode());
    }

    /** The saved consultation's care-product (M케어) index (accessApplySavedConsultation's addon code). GUESS */
    private String storeIdx;

    public void setAddonCode(String code) {
        storeIdx = code;
    }

    /** The plan picked (PlanDetail): rateInfo. */
    public PlanDetail getSelectedPlan() {
        return getRateInfo();
    }

    public PlanDetail getCurrentDetail() {
        return getRateInfo();
    }

    public void setMainDetail(PlanDetail detail) {
        setRateInfo(detail);
    }

    /** The device's network type (5G/LTE/...): getDeviceType. */
    public DeviceType getCurrentDeviceType() {
        return getDeviceType();
    }

    /** The rental / instalment-support programme (BillingManager): subscriptionInfo. */
    public void setBilling(BillingManager billing) {
        setSubscriptionInfo(billing);
    }

    public BillingManager getCurrentPromotion() {
        return getSubscriptionInfo();
    }

    /** The instalment months (halbuMonth of a linked start): limitValue. */
    public void setHalbuMonth(int months) {
        setLimitValue(months);
    }

    /** The bundle (가족결합 etc.) set: addonRef. */
    public DiscountSet getPlanSet() {
        return getAddonRef();
    }

    /** The contract kind a new ContractPlan is made for (공시지원/선택약정): getContractType. */
    public ContractType getContractName() {
        return getContractType();
    }

    /** The join type (신규/번호이동/기기변경): changeType. */
    public ApplyType getJoinType() {
        return getChangeType();
    }

    /** The contract months the saved support price was worked out for. */
    public int getDiscountMonths() {
        return getContractMonths();
    }

    /** The SIM kind as its label ("eSIM", "나노유심...") and whether eSIM lines are picked. */
    public String getSimType() {
        return getUsimType() == null ? "" : getUsimType();
    }

    public boolean isEsim() {
        return getEsimCount() > 0;
    }

    /** The price-display mode (PRICE/...): priceMode. */
    public void setPriceType(DiscountType type) {
        setPriceMode(type);
    }

    /** The total fee with or without tax: calcTotalFee. */
    public int getTotalFee(boolean taxIncl) {
        return calcTotalFee(taxIncl);
    }

    /** The plan's add-on services (부가서비스, PlanItem2): addServices. */
    public ArrayList getServiceItems() {
        return getAddServices();
    }

    public void setServiceItems(ArrayList items) {
        setAddServices(items);
    }

    /** The device spec data (ProductDetail): extraInfo. */
    public void setSpecData(ProductDetail data) {
        setExtraInfo(data);
    }

    /**
     * The plan's promotions (the list getOptionList reads: the plan detail's items), replaced by a reloaded list
     * (PromotionListRequest) when a plan is set.
     */
    public void setPromotionList(ArrayList<PromotionData> list) {
        if (rateInfo != null) {
            rateInfo.items = list;
        }
    }

    /**
     * The price a promotion's dialog starts from (MobilePromotionDialog's price: the base that percent discounts
     * are taken from): what is left of the plan price before the option at this row (calcRemainingOption).
     */
    public int buildDialogArgs(int row, boolean tax) {
        return calcRemainingOption(row, tax);
    }

    public int getItemView(int row, boolean tax) {
        return calcRemainingOption(row, tax);
    }

    public int getCardAt(int row, boolean tax) {
        return calcRemainingOption(row, tax);
    }

    /**
     * The plan's promotion amount whose names carry the keyword (e.g. 프리미어; > 0 = such a discount applies), as the
     * screen's own premier check reads it (sumOptionAmounts).
     */
    public int countByKeyword(boolean tax, String keyword) {
        return sumOptionAmounts(tax, keyword);
    }

    // ---- Names app.invoice.ContractFormPdf / DocumentGenerator read. Each
    // returns the member of this class that holds the value; GUESS where said. ----

    /** The plan's name; the flag (with the fee) is not kept apart here. GUESS */
    public String getPlanName(boolean withFee) {
        return getPlanName();
    }

    /** The billing card's discount (getCardDiscount with VAT). */
    public int getCardDiscount() {
        return getCardDiscount(true);
    }

    /** The monthly amount the form prints as the data/discount line (calcMonthlyDiscount). GUESS */
    public int calcMonthlyAmount(boolean tax) {
        return calcMonthlyDiscount(tax);
    }

    /** The extra benefit text (the extra note). GUESS */
    public String getExtraBenefit() {
        return getExtraNote();
    }

    /** How the device is paid for (판매가 / 후납 / 선납): the payment type's name. GUESS */
    public String getPaymentMethod() {
        return getPaymentTypeName() == null ? "" : getPaymentTypeName();
    }

    /** The purchase note (tested for "개통"): the purchase label. GUESS */
    public String getPurchaseNote() {
        return getPurchaseLabel() == null ? "" : getPurchaseLabel();
    }

    /** 공시지원금: the support amount. GUESS */
    public int getContractDiscount() {
        return getSupportAmount();
    }

    /** 추가지원금: the pre-order / storage discount (addDiscountAmount). GUESS */
    public int getMeritDiscount() {
        return addDiscountAmount();
    }

    /** The instalment card's payment (halbuCardDiscount). GUESS */
    public int getCardPayDiscount() {
        return halbuCardDiscount();
    }

    /** The device's principal discount. GUESS */
    public int getDeviceDiscount() {
        return getPrincipalDiscount();
    }

    /** Gift purchases (사은품 구매): no gift data is kept on a plan in this tree, so none (the form prints "0"). */
    public model.GiftOrder[] getGiftOrders() {
        return null;
    }

    /** 추가할인: the partner card's payment (with or without VAT) and its name. GUESS */
    public int getExtraDiscount(boolean tax) {
        return getPartnerDiscount(tax);
    }

    public String getExtraDiscountName() {
        return getOtherInfoName() == null ? "" : getOtherInfoName();
    }

    /** 전환지원금 and its name: the addon discount and the discount's name. GUESS */
    public int getTransferDiscount() {
        return getAddonDiscount();
    }

    public String getTransferDiscountName() {
        return getDiscountName() == null ? "" : getDiscountName();
    }

    /** The billing card's name, "" when none. */
    public String getCard() {
        return getCardName() == null ? "" : getCardName();
    }

    /** 약정금액 of the card: the billing card's monthly discount. GUESS */
    public int getCardAmount() {
        return getPointBalanceMonthly();
    }

    /** The card discount's months (18/24/36). */
    public int getPointValue() {
        return getCardMonths();
    }

    /** The plan category's label, "" for none. GUESS */
    public String getPlanCategory2() {
        return getPlanCategory() == null ? "" : getPlanCategory().toString();
    }

    /** The plus (partner) discount. GUESS */
    public int getPlusDiscount(boolean tax) {
        return getPartnerDiscount(tax);
    }

    /** The cash part's instalment schedule (copyWithOptions). GUESS */
    public app.util2.LoanSchedule getCashAmountOf(boolean isSubscribed, boolean subtractSales) {
        return copyWithOptions(isSubscribed, subtractSales);
    }

    /** A cash option is chosen. */
    public boolean hasCashOption() {
        return calcCashOption() > 0;
    }

    /** 선구매 할인: the prepaid amount. GUESS */
    public int getPrepurchaseDiscount() {
        return getPrepaidAmount();
    }

    /** The instalment card's name. */
    public String getInstallmentName() {
        return halbuCardName();
    }

    /** The instalment principal (the cash base). GUESS */
    public int getLoanAmount() {
        return getCashBase();
    }

    /** The partner (대리점) discount and its name. GUESS */
    public int getAgentAmount() {
        return getPartnerDiscount(true);
    }

    public String getAgentName() {
        return getPartnerName() == null ? "" : getPartnerName();
    }

    /** The benefit note (the cashback text). GUESS */
    public String getBenefitNote() {
        return getCashbackText();
    }

    /** The plan's price tier, by the monthly fee. GUESS: the thresholds are not in the tree. */
    public PlanTier getPlanGroup() {
        return PlanTier.of(getMonthlyFee());
    }

    /** A plan of 89,000원 a month or more. GUESS */
    public boolean isHighTier() {
        return getMonthlyFee() >= 89000;
    }

    /** 전환지원금 applies: a switch-support (addon) discount is set. GUESS */
    public boolean isSwitchSupportApplied() {
        return getAddonDiscount() > 0;
    }

    /** The monthly charges a 요금 수납 요청서 totals: the plan's fee, the add-on services and the device instalment. GUESS */
    public int getPlanCharge() {
        return calcPlanFee(true);
    }

    public int getServiceCharge() {
        return getAddonAmount(true);
    }

    public int getDeviceCharge() {
        return (int) Math.round(monthlyInstallment());
    }

    // A saved consultation's values copied back onto the plan (ChangeRefresher.applyPlanToScreen /
    // applyPlanData). MobileDetailActivity.buildOrderParams saves them into the CartItem2 fields these are called
    // with: stockB = getPointAmountValue, stockC = getCashbackAmount, stockD = getOtherCountValue, pageNum + listA =
    // getOtherAmountValue + getOtherList, minCount + listB = getCashAmountValue + getRateList, fixedA =
    // getStorageAmountValue.

    public void setCardDetail(int amount) {
        setPointAmount(amount);
    }

    public void setCardMemo(int amount) {
        setCashbackAmount(amount);
    }

    public void setCardStock(int count) {
        otherCount = count;
    }

    public void setCardRange(int amount, ArrayList list) {
        setOtherAmounts(amount, list);
    }

    public void setCardPrice(int amount, ArrayList rates) {
        setCashAmountAndRates(amount, rates);
    }

    public void setCardLimit(int amount) {
        setStorageAmount(amount);
    }

    /** The saved support amount (rateAmount, what calcSupportAmount answers when no rule applies). */
    public void setCardMonths(int amount) {
        setRateAmount(amount);
    }

    /** The support worked out again under the current rules (calcSupportAmount), for a locked saved support. GUESS */
    public int calcTotal(boolean dropEighteen) {
        return calcSupportAmount(true, dropEighteen);
    }

    /**
     * The instalment-support programme of a restore (ChangeRefresher: the pending request becomes the plan's
     * BillingManager, the flag says whether one is applied): subscriptionInfo and hasSubscription.
     */
    public void setCardPending(boolean applied) {
        setHasSubscription(applied);
    }

    public void setPendingCard(BillingManager billing) {
        setSubscriptionInfo(billing);
    }

    public boolean isCardSelected() {
        return isSubscribed();
    }

    public boolean hasSelectedCard() {
        return getSubscriptionInfo() != null;
    }

    // The dual-number (듀얼번호 / eSIM) deferred charges: the number pad's count of deferred lines and its three
    // texts (MonthChangeListener), and the option / deferred charge picked in MobileDetailOptionLoader's picker.
    private int defferCount;
    private String defferFirst = "";
    private String defferSecond = "";
    private String defferThird = "";
    private String defferUnit = "";
    private String defferAmount = "";
    private String defferNote = "";
    private String optionUnit = "";
    private String optionAmount = "";

    public int getDefferCount() {
        return defferCount;
    }

    public void setDefferCount(int count) {
        defferCount = count;
    }

    public String getDefferFirst() {
        return defferFirst;
    }

    public void setDefferFirst(String text) {
        defferFirst = text;
    }

    public String getDefferSecond() {
        return defferSecond;
    }

    public void setDefferSecond(String text) {
        defferSecond = text;
    }

    public String getDefferThird() {
        return defferThird;
    }

    public void setDefferThird(String text) {
        defferThird = text;
    }

    /** Whether deferred lines are set up: their first text (cleared when the count goes back to 0). GUESS */
    public String getDeferCode() {
        return defferFirst;
    }

    public String getDefferUnit() {
        return defferUnit;
    }

    public void setDefferUnit(String unit) {
        defferUnit = unit;
    }

    public String getDefferAmount() {
        return defferAmount;
    }

    public void setDefferAmount(String amount) {
        defferAmount = amount;
    }

    public String getDefferNote() {
        return defferNote;
    }

    public void setDefferNote(String note) {
        defferNote = note;
    }

    public String getOptionUnit() {
        return optionUnit;
    }

    public void setOptionUnit(String unit) {
        optionUnit = unit;
    }

    public String getOptionAmount() {
        return optionAmount;
    }

    public void setOptionAmount(String amount) {
        optionAmount = amount;
    }

    /** The device's ps_idx (its maker-series index, sent with the price check): the device's psIdx. */
    public String getPsIdx() {
        return contractInfo == null ? null : contractInfo.getPsIdx();
    }

    /** The instalment-support programme's name (the "... 상품의 가입 조건이 충족되지 않습니다" notice): getBillingName. */
    public String getProductName() {
        return getBillingName();
    }

    /** The add-on choice (NONE when no instalment months are left): addonType. */
    public void setChoice(ChoiceType type) {
        setAddonType(type);
    }

    /**
     * The contract mode a programme or promotion list is filtered by (GONGSI / CHOICE, the names PromotionMode
     * matches): the discount mode.
     */
    public ContractType getFilterText() {
        return getDiscountMode();
    }

    /** Public support (공시지원) is the discount mode: isGongsi. */
    public boolean isPublicSupport() {
        return isGongsi();
    }

    /**
     * The attached instalment-support product (a BillingManager that takes a fee range): kept only while it still
     * takes the plan's monthly fee after a plan change (the dalmelin step). GUESS: the subscription programme.
     */
    public boolean hasProduct() {
        return isSubscribed() && getSubscriptionInfo() != null;
    }

    public BillingManager getProduct() {
        return getSubscriptionInfo();
    }

    public void clearProduct() {
        clearSubscription();
    }

    /** The restore's group (gp_idx) and key point (kp_idx) indexes, loaded after the mode detail. */
    private String gpIdx;
    private String kpIdx;

    public String getGpIdx() {
        return gpIdx;
    }

    public void setGpIdx(String idx) {
        gpIdx = idx;
    }

    public String getKpIdx() {
        return kpIdx;
    }

    public void setKpIdx(String idx) {
        kpIdx = idx;
    }

    /** A linked start begins from a clean plan (LinkedModelLoadCallback): resetAll. */
    public void reset() {
        resetAll();
    }

    /** The plan's monthly fee, which a light (라이트할부) card's minimum spend is checked against: getMonthlyFee. GUESS */
    public int getMonthlyPrice() {
        return getMonthlyFee();
    }

    /** The plan price the instalment programme's discount tier is picked by (getPriceOf). GUESS */
    public int getPriceForCard(boolean tax) {
        return getPriceOf(tax);
    }

    /** The contract term the plan's period price is read for (maxLimit, as calcOptionDiscount reads it). */
    public int getSelectedMonthCount() {
        return maxLimit;
    }

    public int getDefaultOption() {
        return maxLimit;
    }

    /** The special (premium) plan flag: hasSpecial (isSpecial). */
    public boolean isSpecialPlan() {
        return isSpecial();
    }

    /** A fixed-price contract bundle's value (DialogRunnable: slot 0's value): the bundle discount (setCombineDiscountValue). */
    public void setDiscountValue(int value) {
        setCombineDiscountValue(value);
    }

    /**
     * The rental programme's insurance product (ProductInfoHandler, BOHUM_VIEW by the programme's ins_idx): the plan's
     * product info (setProductInfo / getProductInfo, the insurance slot), its flag the item's enabled state.
     */
    public InsertItem getSelectedItem() {
        return getProductInfo();
    }

    public void setSelectedInsert(InsertItem item) {
        setProductInfo(item);
    }

    public void setFlag(boolean enabled) {
        if (getFeeInfo() != null) {
            setFeeInfoFlag(enabled);
        }
    }

    // The bundle (결합) pick of ProductSelectHandler: the picked entry's index (selectionIndex, which the save keeps),
    // the option count the promo dialog chose (limitExtra) and the bundle's extra text (extraText, read back by
    // getExtraText).

    public void setSelectedIndex(int index) {
        setSelectionIndex(index);
    }

    public void setOptionCount(int count) {
        limitExtra = count;
    }

    public void setNote(String note) {
        extraText = note == null ? "" : note;
    }

    /** No bundle picked ("none" / the dismiss button): the pick's index, option count and extra text go back. */
    public void clearSelection() {
        setSelectionIndex(0);
        limitExtra = 0;
        extraText = "";
    }

    /**
     * The items a restored key-point promotion is attached to (MemoCallback / NoteCallback set it as the item's link):
     * the insurance (feeInfo: its link text is saved as brand2) and the care product (addonSet: its link text is
     * saved as tail), as MobileDetailActivity.buildOrderParams saves them.
     */
    public InsertItem getMemoHolder() {
        return getFeeInfo();
    }

    public InsertItem getNoteHolder() {
        return getAddonSet();
    }

    /** The plan's second promotion (the restored sub promotion key point): itemRef. GUESS */
    public void setSubPromotion(Promotion promotion) {
        setItemRef(promotion);
    }

    /** The restore's saved plan limit (CartItem2 fixedB = getPlanLimit, the plan's maxLimit): setMaxLimit. */
    public void setPlanCode(int planLimit) {
        setMaxLimit(planLimit);
    }

    // The linked bundle's details the mobile detail screen copies onto the consultation when a fee-reduction
    // (dalmelin) pick is linked with a wired bundle (MobileDetailActivity). Kept for the
    // consultation; nothing reads them back yet.

    private PlanDetail combineDetail;
    private String combinePlanCode, linkCode, linkName, periodStart, periodEnd;
    private data.TvPlusPayment settopPayment;

    /** The bundle's plan in the chosen slot (DiscountSet.getDetail). */
    public void setCombineDetail(PlanDetail detail) {
        this.combineDetail = detail;
    }

    public PlanDetail getCombineDetail() {
        return combineDetail;
    }

    /** The bundle plan's code. */
    public void setCombinePlanCode(String code) {
        this.combinePlanCode = code;
    }

    public String getCombinePlanCode() {
        return combinePlanCode;
    }

    /** The unit of the bundle's discount (as the LG "Yo" branch sets it: setPriceMode). */
    public void setCombineDiscountType(DiscountType type) {
        setPriceMode(type);
    }

    /** The linked wired bundle's plan code and name (ProductBundle.getLinkCode / getLinkName). */
    public void setLinkCode(String code) {
        this.linkCode = code;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public void setLinkName(String name) {
        this.linkName = name;
    }

    public String getLinkName() {
        return linkName;
    }

    /** The linked bundle's discount period (ProductBundle.getPeriodStart / getPeriodEnd). */
    public void setPeriodStart(String start) {
        this.periodStart = start;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodEnd(String end) {
        this.periodEnd = end;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    /** The TV plus set-top's payment picked with its price (setSettopPrice) on the bundle choice. */
    public void setSettopPayment(data.TvPlusPayment payment) {
        this.settopPayment = payment;
    }

    public data.TvPlusPayment getSettopPayment() {
        return settopPayment;
    }

    // ---- Names the penalty comparison (app.penalty.PenaltyCompareFragment, penalty.compare) calls;
    // each returns the member PlanSummary reads for the same figure. ----

    /** The plan's carrier (SubsidyLabels' first argument, the penalty tables' carrier): getCarrier. */
    public Carrier getCarrierType() {
        return getCarrier();
    }

    /** The choice-contract amount the choice penalty is taken over (PlanSummary's extraAmount): getExtraFee. */
    public int getExtraAmount(boolean tax) {
        return getExtraFee(tax);
    }

    /** The public subsidy the subsidy penalty is taken over (PlanSummary's limit): getSupportAmount. */
    public int getLimitMonths() {
        return getSupportAmount();
    }

    // ---- Names the handset screen (MobileDetailActivity and its detailmobile helpers) calls.
    // Each is worked out from its callers; GUESS marks a reading the callers leave open. ----

    /**
     * A plan that no longer qualifies for its bundle (the premium single-bundle check on a plan change) drops the
     * bundle's choice discount and TV bonus: resetChoiceSelectionAll. GUESS
     */
    public void applyDefaults() {
        resetChoiceSelectionAll();
    }

    /**
     * The instalment-support programme no longer takes the new plan's fee (the fee-reduction pick): the plan goes
     * back to a general purchase without the programme (clearSubscription). GUESS
     */
    public void applyOptionsDefault() {
        clearSubscription();
    }

    /** The point (추가지원) amount is still 0 after the add-on kind changed: it takes the card's payment (calcPointAmount). */
    public void applySelectedDiscount() {
        setPointAmount(calcPointAmount());
    }

    /**
     * The contract discount a plan change settles against the subsidy: the compared plan's monthly period price
     * (P_plan_price_NNmonth, calcBaseFee) over the term it is read for (maxLimit); 18 (the "확인불가" mark
     * calcSupportAmount uses) passes through. GUESS
     */
    public int calcAdjustment(int monthlyAmount) {
        return monthlyAmount == 18 ? 18 : monthlyAmount * getSelectedMonthCount();
    }

    /** The choice contract may be dropped for the public subsidy unless the programme taken allows only the choice. */
    public boolean canReleaseChoice() {
        return !isSubscribed() || subscriptionInfo == null || subscriptionInfo.supportsGongsi();
    }

    /** The bundle (결합 할인) the saved consultation had is no longer offered: the bundle and its name go. */
    public void clearCouponSelection() {
        resetAll();
        resetPlanState();
    }

    /** The plan's promotions (its option list, in the current contract mode) that give a discount. */
    public int countActiveLines(boolean tax) {
        int count = 0;
        if (getOptionList() != null) {
            for (int i = 0; i < getOptionList().size(); i++) {
                if (getOptionList().get(i).matchesPromotionMode(getDiscountMode().toString()) && calcOptionDiscount(i, tax) != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The months the instalment-support programme guarantees (its count; 0 without one). GUESS */
    public int getAddonMonths() {
        return subscriptionInfo == null ? 0 : subscriptionInfo.getCount2();
    }

    /** The line count the LG Yo bundle options are priced by (getPeriodCount). GUESS */
    public int getDataCount() {
        return getPeriodCount();
    }

    /** The trade-in / instalment-support programme taken with the purchase (null when none). */
    public BillingManager getPurchase() {
        return isSubscribed() ? subscriptionInfo : null;
    }

    /** The device option picked in the option picker (MobileDetailOptionLoader): its unit and amount, "" for none. */
    public boolean hasDeviceOption() {
        return !AppUtils.isEmpty(getOptionUnit());
    }

    public String getDeviceOption() {
        return hasDeviceOption() ? (getOptionUnit() + " " + (getOptionAmount() == null ? "" : getOptionAmount())).trim() : "";
    }

    /** The picked device option (null when none): its unit. */
    public String getSelectedOption() {
        return hasDeviceOption() ? getOptionUnit() : null;
    }

    /** The fee-reduction notice's reduction (the plan's promotion, whose code suffix the total text carries). */
    public Promotion getReductionInfo() {
        return getItemRef();
    }

    /** The reduction option (the plan's fee) the care product's band is checked against: the rate's. */
    public int getReductionOption(boolean taxIncl) {
        return rateInfo == null ? 0 : rateInfo.getReductionOption(taxIncl);
    }

    /** The instalment-support programme a plan name's "(...)" suffix names (null when none). GUESS */
    public BillingManager getSelectedAddon() {
        return isSubscribed() ? subscriptionInfo : null;
    }

    /** The instalment months the programme's month row gets (limitValue); setMaxCount sets them. */
    public int getSelectedCount() {
        return getLimitValue();
    }

    public void setMaxCount(int months) {
        setLimitValue(months);
    }

    /** The programme's month row (which months it takes, the chosen one): the programme. */
    public BillingManager getPriceRow() {
        return subscriptionInfo;
    }

    /** The programme's code (a dropped programme's code goes with it). */
    public void setCardNumber(String code) {
        if (subscriptionInfo != null) {
            subscriptionInfo.setCode(code);
        }
    }

    /** The programme applies to a fee-reduction (dalmelin) pick: it is taken. GUESS */
    public boolean isDalmelinEnabled() {
        return isSubscribed();
    }

    /** The device's capacity for the estimate (용량): the option name the detail response sets. GUESS: no capacity field found. */
    public String getStorage() {
        return getOptionName();
    }

    /**
     * The restored main / sub discount options go on the plan's instalment-support programme, the one the restore
     * copied from the record (getRateDetail) and whose options it takes (not on the rate, whose subsidy they zeroed).
     */
    public BillingManager getOptionSelection() {
        return subscriptionInfo;
    }

    /** The plan's monthly fee (an LG resell rental puts the original one back): the rate's price. GUESS */
    public void setMonthlyFee(int fee) {
        if (rateInfo != null) {
            rateInfo.setCount(fee);
        }
    }

    /** The shared plan's items after its mode changed: the bundle takes them and the amounts are worked out again. */
    public void setPromotionItems(PlanDetail[] items) {
        if (addonRef != null && items != null) {
            addonRef.setItems(items);
        }
        refreshAmounts();
    }

    /** This plan's monthly charge were it on the given rate (the sheet's "after" fee): a copy with that rate. GUESS */
    public int calculateTotal(PlanDetail rate, boolean taxIncl) {
        TariffPlan copy = new TariffPlan(this);
        copy.setRateInfo(rate);
        return copy.calcFullFee(taxIncl);
    }

    /** The promotion items a promotion-list response carries: the plan's promotion list. */
    public void setPromotionItems(ArrayList items) {
        setPromotionList(items);
    }

    // The monthly amount a saved bundle carries over (not in the parcel, as feePercent is set again next to it).
    private int monthlyAmount;

    public int getMonthlyAmount(boolean tax) {
        return monthlyAmount;
    }

    public void setMonthlyAmount(int amount) {
        monthlyAmount = amount;
    }

    // The plan's price rows are shown (a freshly loaded device starts with them hidden).
    private boolean rateVisible = true;

    public void setRateVisible(boolean visible) {
        rateVisible = visible;
    }

    public boolean isRateVisible() {
        return rateVisible;
    }

    // The selection the plan came from (a selection.LinkedSelection when a link chose it); nothing sets one yet.
    private Object selection;

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object selection) {
        this.selection = selection;
    }

    // A request the plan's reload has in flight (cancelled when a saved consultation is applied); not in the parcel.
    private transient retrofit2.Call<?> pendingRequest;

    public retrofit2.Call<?> getPendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(retrofit2.Call<?> request) {
        pendingRequest = request;
    }

    // ---- The saved consultation's values the restore (MobileDetailActivity.applySavedConsultation, DetailLoadTask,
    // PriceFlagResponseHandler) puts back on the plan, as CartItem2 carries them. The
    // ones with a home above go there; the rest are kept here for the next save. ----

    /** The light (point) card's idx (getCardCode / getLightCardCode read it). */
    public void setCardCode(String code) {
        if (pointInfo == null) pointInfo = new CardDiscountData();
        pointInfo.setIdx(code);
    }

    /** The main promotion's discount type: the bundle's price mode (as setCombineDiscountType). GUESS */
    public void setMainDiscountType(DiscountType type) {
        if (type != null) setPriceMode(type);
    }

    private String sellerType, memberType, memberGrade, usimPayment, discountMethod,
            extraServices, bohumOption, contractDate;
    private int cardDiscount, savedDiscountAmount, subModeValue;

    public void setSellerType(String value) { sellerType = value; }
    public String getSellerType() { return sellerType; }
    public void setMemberType(String value) { memberType = value; }
    public String getMemberType() { return memberType; }
    public void setMemberGrade(String value) { memberGrade = value; }
    public String getMemberGrade() { return memberGrade; }
    public void setUsimPayment(String value) { usimPayment = value; }
    public String getUsimPayment() { return usimPayment; }
    /** The saved welfare discount's amount or percent and its kind: the fee percent and fee mode it was picked with. */
    public void setWelfareLevel(int value) { setFeePercent(value); }
    public void setWelfareCode(DiscountType value) { setFeeMode(value); }
    public void setCardDiscount(int value) { cardDiscount = value; }
    public int getSavedCardDiscount() { return cardDiscount; }
    public void setDiscountMethod(String value) { discountMethod = value; }
    public String getDiscountMethod() { return discountMethod; }
    /** The saved discount amount (getDiscountAmount works the plan's own out; this keeps the saved figure). */
    public void setDiscountAmount(int value) { savedDiscountAmount = value; }
    public int getSavedDiscountAmount() { return savedDiscountAmount; }
    public void setExtraServices(String value) { extraServices = value; }
    public String getExtraServices() { return extraServices; }
    /** The insurance's option (보험 옵션) saved with it. */
    public void setBohumOption(String value) { bohumOption = value; }
    public String getBohumOption() { return bohumOption; }
    /** The SK bundle's contract date (the pinned "26" bundle code of PriceFlagResponseHandler). */
    public void setContractDate(String value) { contractDate = value; }
    public String getContractDate() { return contractDate; }
    /** The sub plan's mode value. */
    public void setSubModeValue(int value) { subModeValue = value; }
    public int getSubModeValue() { return subModeValue; }

    // First-commit names of the handset screen (MobileDetailActivity) for the handset's members.
    // The handset (contractInfo, a CouponDetail) holds number = MK_idx, serial = MK_name, code = PS_idx,
    // title = MD_model, memo = MD_idx (ValvoriaDetailDataResponse's fields in DetailLoadCallback).

    /**
     * The handset's model code, MD_model ("SM-S931N"): getCouponTitle. Every first-commit call of this name means the
     * model: the spec view's "[model]의 스펙 정보가 등록되지 않았습니다", the insurance pick's model, the eSIM badge's
     * "ESIM" test, the options' and discounts' model lists, and the spec check of prepareSpecDetail (the loaded spec's
     * PS_model, ProductDetail.getTitle). Not the spec index (PS_idx: getCarrierName).
     */
    public String getModelCode() {
        return getCouponTitle();
    }

    /** The handset model's index, MD_idx (the key the handset's detail is loaded by, loadMdDetail): getCouponMemo. */
    public String getModelId() {
        return getCouponMemo();
    }

    /** The handset's maker name, MK_name ("삼성"): getCouponSerial. */
    public String getMakerName() {
        return getCouponSerial();
    }

    /**
     * The SIM kinds the handset takes: its spec's PS_spec_usim ("나노 유심 + eSIM", PhoneSpecParser
     * puts it in ProductDetail's memo; the spec is extraInfo), "" before a spec is in. The handset screen's SIM block
     * fills in the eSIM deferred choice when this lists eSIM, and clears a chosen eSIM when it does not. Not the SIM
     * chosen on the consultation (getUsimType) nor the chosen deferred SIM (getSelectedSimName).
     */
    public String getSupportedSimTypes() {
        return extraInfo == null || extraInfo.getMemo() == null ? "" : extraInfo.getMemo();
    }
}
