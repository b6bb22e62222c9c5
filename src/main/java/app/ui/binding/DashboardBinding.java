/*
 * Holds typed references to the views of one screen whose top view is a ConstraintLayout, and
 * builds them all in one pass. The static bind method looks up each required child id under a
 * given root in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find. It wraps each of the thirteen item views in a QuadLabelBinding, then passes everything to
 * the private constructor. The constructor stores every view under a generic field, then points a
 * second, longer-named field at the same object for many of them, so both names reach one view.
 * Callers obtain an instance only through bind, then read the final fields or call getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Implementing ViewBinding lets any code that accepts a ViewBinding take this object and reach the
 * top view through getRoot. Everything below the top view is reached through the public final
 * fields, which are assigned once in the constructor and never change afterwards.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot. It is the same object bind received as rootView,
     * cast to ConstraintLayout. It is never looked up by id, so unlike every other field it has no
     * null check of its own; a null or non-ConstraintLayout root fails elsewhere in bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The first of seventeen section containers. Each section field comes from the lookup of the
     * matching section id in bind. It can never be null after construction, because bind throws
     * before it reaches the constructor if any lookup returns null.
     */
    @NonNull
    public final ConstraintLayout sectionOne;

    /**
     * sectionTwo through sectionSeven are each stored a second time under a cl-prefixed name in
     * the constructor, so code that holds either name changes the same view.
     */
    @NonNull
    public final ConstraintLayout sectionTwo;

    @NonNull
    public final ConstraintLayout sectionThree;

    @NonNull
    public final ConstraintLayout sectionFour;

    @NonNull
    public final ConstraintLayout sectionFive;

    @NonNull
    public final ConstraintLayout sectionSix;

    @NonNull
    public final ConstraintLayout sectionSeven;

    @NonNull
    public final ConstraintLayout sectionEight;

    /**
     * Unlike its neighbours, this section is declared as a LinearLayout, and bind assigns its
     * lookup to a LinearLayout variable. If the layout puts section_nine on a ConstraintLayout
     * instead, that assignment fails with ClassCastException, not with the NullPointerException
     * used for absent ids.
     */
    @NonNull
    public final LinearLayout sectionNine;

    @NonNull
    public final ConstraintLayout sectionTen;

    @NonNull
    public final ConstraintLayout sectionEleven;

    @NonNull
    public final ConstraintLayout sectionTwelve;

    /**
     * The second of the two LinearLayout sections. Only sections one to seven get second names, so
     * this section and every other section from eight up are reachable only under their own names.
     */
    @NonNull
    public final LinearLayout sectionThirteen;

    @NonNull
    public final ConstraintLayout sectionFourteen;

    @NonNull
    public final ConstraintLayout sectionFifteen;

    @NonNull
    public final ConstraintLayout sectionSixteen;

    /**
     * sectionSeventeen is the last section looked up in bind. It is followed directly by the four
     * groups, in both declaration order and lookup order.
     */
    @NonNull
    public final ConstraintLayout sectionSeventeen;

    /**
     * Each group is a ConstraintLayout Group, a View subclass whose visibility setting applies to
     * every view it references. groupOne to groupThree get second names in the constructor;
     * groupFour does not.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final Group groupThree;

    @NonNull
    public final Group groupFour;

    /**
     * Each item field holds a nested QuadLabelBinding rather than a plain view. bind builds it
     * from the view found under the item id, so what a caller can reach inside that item is
     * defined by QuadLabelBinding, not by this class.
     */
    @NonNull
    public final QuadLabelBinding itemOne;

    @NonNull
    public final QuadLabelBinding itemTwo;

    @NonNull
    public final QuadLabelBinding itemThree;

    @NonNull
    public final QuadLabelBinding itemFour;

    @NonNull
    public final QuadLabelBinding itemFive;

    @NonNull
    public final QuadLabelBinding itemSix;

    /**
     * Like every item, itemSeven is built exactly once in bind. Its second name,
     * itemGongsiDiscount, refers to the same QuadLabelBinding object, not to a second binding of
     * the same view.
     */
    @NonNull
    public final QuadLabelBinding itemSeven;

    @NonNull
    public final QuadLabelBinding itemEight;

    @NonNull
    public final QuadLabelBinding itemNine;

    @NonNull
    public final QuadLabelBinding itemTen;

    @NonNull
    public final QuadLabelBinding itemEleven;

    @NonNull
    public final QuadLabelBinding itemTwelve;

    /**
     * The last of the thirteen items. Every item gets a second name, in the same order: itemOne
     * becomes itemAdditionalSupport, and itemThirteen becomes itemWelfareDiscount.
     */
    @NonNull
    public final QuadLabelBinding itemThirteen;

    /**
     * None of the four ImageView fields gets a second name. Because of that, the constructor's run
     * of second names steps over iconFour, even though iconFour sits between titleOne and titleTwo
     * in declaration, parameter and lookup order.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    /**
     * The two banners are LinearLayouts. In the constructor they become
     * llPurchaseConfirmDiscountPromotion and llPurchaseConfirmLifeService, in that order.
     */
    @NonNull
    public final LinearLayout bannerOne;

    @NonNull
    public final LinearLayout bannerTwo;

    /**
     * The twelve labels map one for one onto the first twelve tv fields below. labelOne becomes
     * tvItemPurchaseConfirmDiscountInfo, and labelTwelve becomes tvPurchaseConfirmHalbuCommission.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    /**
     * Declared as AppCompatTextView, as is its second name tvPurchaseConfirmDeviceName. The two
     * declared types must stay compatible, because the constructor assigns one field from the
     * other with no cast; narrowing only the second name would not compile.
     */
    @NonNull
    public final AppCompatTextView labelEight;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelTen;

    @NonNull
    public final TextView labelEleven;

    @NonNull
    public final TextView labelTwelve;

    /**
     * The titles are AppCompatTextViews. titleOne through titleFour double as tv fields. titleFive
     * to titleNine, which bind fetches among the stat and footer ids, have no second name.
     */
    @NonNull
    public final AppCompatTextView titleOne;

    /**
     * The only icon fetched out of the icon block. bind looks it up right after title_one and
     * before title_two, keeping lookup order equal to constructor parameter order.
     */
    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final AppCompatTextView titleTwo;

    /**
     * valueOne to valueFour become the tv fields ending in CommissionNotice2, CommissionPercent,
     * CommissionPercent2 and Month. valueOne is a plain TextView, although the second name just
     * before it in that run is an AppCompatTextView, so the declared types change along the
     * sequence.
     */
    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final AppCompatTextView titleThree;

    /**
     * The eighteen text fields form the longest unbroken run of second names. textOne becomes
     * tvPurchaseConfirmHalbuMonthNotice, and the run ends with textEighteen as
     * tvPurchaseConfirmKeepPriceProcess.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * textTen is the tenth text lookup in bind. It is paired with
     * tvPurchaseConfirmHalbuPriceNotice, showing that the pairing follows position, not any
     * similarity in names.
     */
    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView textEighteen;

    /**
     * titleFour is the last AppCompatTextView that gets a second name. Its partner
     * tvPurchaseConfirmKeepPriceResult is declared as the same type, so the constructor's direct
     * assignment compiles.
     */
    @NonNull
    public final AppCompatTextView titleFour;

    /**
     * detailOne to detailSeven supply the remaining tv fields, from
     * tvPurchaseConfirmKeepPriceSummary for detailOne to tvPurchaseConfirmValdaroNotice for
     * detailSeven.
     */
    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final TextView detailThree;

    @NonNull
    public final TextView detailFour;

    @NonNull
    public final TextView detailFive;

    @NonNull
    public final TextView detailSix;

    @NonNull
    public final TextView detailSeven;

    /**
     * From detailEight through detailTwelve, the details have no second name. They are still
     * fetched and null-checked in bind exactly like the others, so a layout missing detail_twelve
     * fails to bind even though no second name depends on it.
     */
    @NonNull
    public final TextView detailEight;

    @NonNull
    public final TextView detailNine;

    @NonNull
    public final TextView detailTen;

    @NonNull
    public final TextView detailEleven;

    @NonNull
    public final TextView detailTwelve;

    /**
     * titleFive separates the details from the stats in every ordered list in this class: the
     * fields, the constructor parameters and the lookups in bind.
     */
    @NonNull
    public final AppCompatTextView titleFive;

    /**
     * The eleven stat text views have no second names. bind fetches them from stat_one to
     * stat_eleven in order.
     */
    @NonNull
    public final TextView statOne;

    @NonNull
    public final TextView statTwo;

    @NonNull
    public final TextView statThree;

    @NonNull
    public final TextView statFour;

    @NonNull
    public final TextView statFive;

    @NonNull
    public final TextView statSix;

    @NonNull
    public final TextView statSeven;

    @NonNull
    public final TextView statEight;

    @NonNull
    public final TextView statNine;

    @NonNull
    public final TextView statTen;

    @NonNull
    public final TextView statEleven;

    /**
     * titleSix opens an alternating run in declaration and lookup order: titleSix, footerOne,
     * titleSeven, footerTwo, titleEight, footerThree, titleNine, footerFour.
     */
    @NonNull
    public final AppCompatTextView titleSix;

    /**
     * The footers are plain TextViews placed between AppCompatTextView titles. That alternation is
     * why the matching constructor parameters alternate in type too.
     */
    @NonNull
    public final TextView footerOne;

    @NonNull
    public final AppCompatTextView titleSeven;

    @NonNull
    public final TextView footerTwo;

    @NonNull
    public final AppCompatTextView titleEight;

    @NonNull
    public final TextView footerThree;

    @NonNull
    public final AppCompatTextView titleNine;

    @NonNull
    public final TextView footerFour;

    /**
     * The dividers are held as plain View, and bind assigns their lookups to View variables. Any
     * view type under a divider id is therefore accepted without a ClassCastException.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerFive;

    /**
     * dividerSix and dividerSeven are the only dividers without a second name. The constructor's
     * divider run stops at dividerFive.
     */
    @NonNull
    public final View dividerSix;

    @NonNull
    public final View dividerSeven;
    // The purchase confirmation page's names for these views (PurchaseConfirmFragment), in the order of their ids (GUESS past the item rows).
    @NonNull
    public final ConstraintLayout clPurchaseConfirmChangePriceContent;
    /**
     * The same ConstraintLayout object as sectionTwo, assigned from the same constructor
     * parameter. A visibility or padding change made through either field shows on that one view.
     */
    @NonNull
    public final ConstraintLayout clPurchaseConfirmDiscountSection;
    /**
     * The same object as sectionThree, so comparing the two fields with == is always true once the
     * constructor finishes.
     */
    @NonNull
    public final ConstraintLayout clPurchaseConfirmKeepPrice;
    /**
     * Shares its view with sectionFour. It has no lookup of its own, so it can never disagree with
     * sectionFour about which view it holds.
     */
    @NonNull
    public final ConstraintLayout clPurchaseConfirmPenaltyNotice;
    /**
     * Shares its view with sectionFive. The constructor fills it from the sectionFive parameter.
     */
    @NonNull
    public final ConstraintLayout clPurchaseConfirmSectionValdaroDiscountContent;
    /**
     * Shares its view with sectionSix.
     */
    @NonNull
    public final ConstraintLayout clPurchaseConfirmValdaroNotice;
    /**
     * Shares its view with sectionSeven. It is the last section given a second name; sectionEight
     * onward are reachable only under their section names.
     */
    @NonNull
    public final ConstraintLayout clPurchaseConfirmValdaroSection;
    /**
     * The same Group as groupOne. Hiding it through either name hides the views that Group
     * references.
     */
    @NonNull
    public final Group groupPurchaseConfirmChangePriceResult;
    /**
     * The same Group as groupTwo.
     */
    @NonNull
    public final Group groupPurchaseConfirmDeviceContent;
    /**
     * The same Group as groupThree. groupFour has no second name.
     */
    @NonNull
    public final Group groupPurchaseConfirmKeepPriceResult;
    /**
     * Holds the very QuadLabelBinding made for itemOne. QuadLabelBinding.bind therefore runs once
     * per item view, not once per field name.
     */
    @NonNull
    public final QuadLabelBinding itemAdditionalSupport;
    @NonNull
    public final QuadLabelBinding itemBillingCardDiscount;
    @NonNull
    public final QuadLabelBinding itemBundleDiscount;
    @NonNull
    public final QuadLabelBinding itemChoiceContractDiscount;
    @NonNull
    public final QuadLabelBinding itemEtcSupport;
    @NonNull
    public final QuadLabelBinding itemFeeContractDiscount;
    /**
     * Holds itemSeven's binding, the seventh item in both sequences.
     */
    @NonNull
    public final QuadLabelBinding itemGongsiDiscount;
    @NonNull
    public final QuadLabelBinding itemHalbuCardDiscount;
    @NonNull
    public final QuadLabelBinding itemPointDiscount;
    @NonNull
    public final QuadLabelBinding itemPreorderDiscount;
    @NonNull
    public final QuadLabelBinding itemReceiptDiscount;
    @NonNull
    public final QuadLabelBinding itemUsedPhoneDiscount;
    /**
     * Holds itemThirteen's binding. It closes the item run, which leaves no item without a second
     * name.
     */
    @NonNull
    public final QuadLabelBinding itemWelfareDiscount;
    /**
     * The same LinearLayout as bannerOne.
     */
    @NonNull
    public final LinearLayout llPurchaseConfirmDiscountPromotion;
    /**
     * The same LinearLayout as bannerTwo.
     */
    @NonNull
    public final LinearLayout llPurchaseConfirmLifeService;
    /**
     * The same TextView as labelOne, the first of the label-based second names.
     */
    @NonNull
    public final TextView tvItemPurchaseConfirmDiscountInfo;
    @NonNull
    public final TextView tvPurchaseConfirmChangePrice;
    @NonNull
    public final TextView tvPurchaseConfirmChangePriceProcess;
    @NonNull
    public final TextView tvPurchaseConfirmChangePriceResult;
    @NonNull
    public final TextView tvPurchaseConfirmChangePriceResult2;
    @NonNull
    public final TextView tvPurchaseConfirmChangeValdaroInfo;
    @NonNull
    public final TextView tvPurchaseConfirmChangeValdaroName;
    /**
     * Declared AppCompatTextView because it is assigned from labelEight, which bind looks up as an
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvPurchaseConfirmDeviceName;
    @NonNull
    public final TextView tvPurchaseConfirmDeviceOption;
    /**
     * The same view as labelTen. Setting text through either name replaces what the other shows.
     */
    @NonNull
    public final TextView tvPurchaseConfirmFactoryPrice;
    @NonNull
    public final TextView tvPurchaseConfirmFactoryRegDate;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuCommission;
    /**
     * Filled from titleOne, so it must be an AppCompatTextView. The second-name run moves straight
     * from labelTwelve to titleOne.
     */
    @NonNull
    public final AppCompatTextView tvPurchaseConfirmHalbuCommission2;
    /**
     * Filled from titleTwo. iconFour, which sits between titleOne and titleTwo, never enters the
     * second-name run.
     */
    @NonNull
    public final AppCompatTextView tvPurchaseConfirmHalbuCommissionNotice;
    /**
     * Filled from valueOne, the first value view.
     */
    @NonNull
    public final TextView tvPurchaseConfirmHalbuCommissionNotice2;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuCommissionPercent;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuCommissionPercent2;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuMonth;
    /**
     * Filled from titleThree, hence AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvPurchaseConfirmHalbuMonth2;
    /**
     * Filled from textOne, the start of the eighteen-view text run.
     */
    @NonNull
    public final TextView tvPurchaseConfirmHalbuMonthNotice;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuMonthNotice2;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuMonthPrice;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuOriginalPrice;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuOriginalPrice2;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuOriginalPriceNotice;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuOriginalPriceNotice2;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuOriginalPriceSection1;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuOriginalPriceSection2;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuPriceNotice;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuPriceNoticeSection1;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuRespite;
    @NonNull
    public final TextView tvPurchaseConfirmHalbuRespiteNotice;
    @NonNull
    public final TextView tvPurchaseConfirmKeepAddAmount;
    @NonNull
    public final TextView tvPurchaseConfirmKeepMonthlyBase;
    @NonNull
    public final TextView tvPurchaseConfirmKeepPrice;
    @NonNull
    public final TextView tvPurchaseConfirmKeepPriceCurrent;
    @NonNull
    public final TextView tvPurchaseConfirmKeepPriceProcess;
    /**
     * Filled from titleFour, and declared AppCompatTextView to match.
     */
    @NonNull
    public final AppCompatTextView tvPurchaseConfirmKeepPriceResult;
    /**
     * Filled from detailOne.
     */
    @NonNull
    public final TextView tvPurchaseConfirmKeepPriceSummary;
    @NonNull
    public final TextView tvPurchaseConfirmKeepPriceTitle;
    @NonNull
    public final TextView tvPurchaseConfirmKeepValdaroInfo;
    @NonNull
    public final TextView tvPurchaseConfirmKeepValdaroName;
    @NonNull
    public final TextView tvPurchaseConfirmPenaltyNotice;
    @NonNull
    public final TextView tvPurchaseConfirmTotalFee;
    /**
     * Filled from detailSeven, the last detail that gets a second name.
     */
    @NonNull
    public final TextView tvPurchaseConfirmValdaroNotice;
    /**
     * The same View as dividerOne.
     */
    @NonNull
    public final View viewPurchaseConfirmChangePinkBorderLine;
    @NonNull
    public final View viewPurchaseConfirmChangePriceDivider;
    @NonNull
    public final View viewPurchaseConfirmDeviceBorder;
    @NonNull
    public final View viewPurchaseConfirmDiscountAnchor;
    /**
     * The same View as dividerFive. This is the last second name set by the constructor.
     */
    @NonNull
    public final View viewPurchaseConfirmKeepPinkBorderLine;


    /**
     * Private, so instances can only come from bind. The constructor takes the root plus one
     * argument per generic field, in declaration order, and performs no checks, relying on bind to
     * have rejected null lookups already. Many neighbouring parameters share a type, so two
     * swapped TextView arguments would still compile and silently cross the fields.
     */
    private DashboardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout sectionOne,
                            @NonNull ConstraintLayout sectionTwo, @NonNull ConstraintLayout sectionThree,
                            @NonNull ConstraintLayout sectionFour, @NonNull ConstraintLayout sectionFive,
                            @NonNull ConstraintLayout sectionSix, @NonNull ConstraintLayout sectionSeven,
                            @NonNull ConstraintLayout sectionEight, @NonNull LinearLayout sectionNine,
                            @NonNull ConstraintLayout sectionTen, @NonNull ConstraintLayout sectionEleven,
                            @NonNull ConstraintLayout sectionTwelve, @NonNull LinearLayout sectionThirteen,
                            @NonNull ConstraintLayout sectionFourteen,
                            @NonNull ConstraintLayout sectionFifteen,
                            @NonNull ConstraintLayout sectionSixteen,
                            @NonNull ConstraintLayout sectionSeventeen,
                            @NonNull Group groupOne, @NonNull Group groupTwo, @NonNull Group groupThree, @NonNull Group groupFour,
                            @NonNull QuadLabelBinding itemOne, @NonNull QuadLabelBinding itemTwo,
                            @NonNull QuadLabelBinding itemThree, @NonNull QuadLabelBinding itemFour,
                            @NonNull QuadLabelBinding itemFive, @NonNull QuadLabelBinding itemSix,
                            @NonNull QuadLabelBinding itemSeven, @NonNull QuadLabelBinding itemEight,
                            @NonNull QuadLabelBinding itemNine, @NonNull QuadLabelBinding itemTen,
                            @NonNull QuadLabelBinding itemEleven, @NonNull QuadLabelBinding itemTwelve,
                            @NonNull QuadLabelBinding itemThirteen,
                            @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
                            @NonNull LinearLayout bannerOne, @NonNull LinearLayout bannerTwo,
                            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
                            @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
                            @NonNull TextView labelSeven, @NonNull AppCompatTextView labelEight,
                            @NonNull TextView labelNine, @NonNull TextView labelTen, @NonNull TextView labelEleven,
                            @NonNull TextView labelTwelve, @NonNull AppCompatTextView titleOne,
                            @NonNull ImageView iconFour,
                            @NonNull AppCompatTextView titleTwo,
                            @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
                            @NonNull TextView valueFour, @NonNull AppCompatTextView titleThree,
                            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
                            @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
                            @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
                            @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve,
                            @NonNull TextView textThirteen, @NonNull TextView textFourteen,
                            @NonNull TextView textFifteen, @NonNull TextView textSixteen,
                            @NonNull TextView textSeventeen, @NonNull TextView textEighteen,
                            @NonNull AppCompatTextView titleFour, @NonNull TextView detailOne,
                            @NonNull TextView detailTwo, @NonNull TextView detailThree,
                            @NonNull TextView detailFour, @NonNull TextView detailFive,
                            @NonNull TextView detailSix, @NonNull TextView detailSeven,
                            @NonNull TextView detailEight, @NonNull TextView detailNine,
                            @NonNull TextView detailTen, @NonNull TextView detailEleven,
                            @NonNull TextView detailTwelve, @NonNull AppCompatTextView titleFive,
                            @NonNull TextView statOne, @NonNull TextView statTwo, @NonNull TextView statThree,
                            @NonNull TextView statFour, @NonNull TextView statFive, @NonNull TextView statSix,
                            @NonNull TextView statSeven, @NonNull TextView statEight, @NonNull TextView statNine,
                            @NonNull TextView statTen, @NonNull TextView statEleven,
                            @NonNull AppCompatTextView titleSix, @NonNull TextView footerOne,
                            @NonNull AppCompatTextView titleSeven, @NonNull TextView footerTwo,
                            @NonNull AppCompatTextView titleEight, @NonNull TextView footerThree,
                            @NonNull AppCompatTextView titleNine, @NonNull TextView footerFour,
                            @NonNull View dividerOne, @NonNull View dividerTwo,
                            @NonNull View dividerThree, @NonNull View dividerFour,
                            @NonNull View dividerFive, @NonNull View dividerSix,
                            @NonNull View dividerSeven) {
        // Stored only in the private field that getRoot returns.
        this.rootLayout = rootLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.sectionEleven = sectionEleven;
        this.sectionTwelve = sectionTwelve;
        this.sectionThirteen = sectionThirteen;
        this.sectionFourteen = sectionFourteen;
        this.sectionFifteen = sectionFifteen;
        this.sectionSixteen = sectionSixteen;
        this.sectionSeventeen = sectionSeventeen;
        // The groups follow the sections directly, in the same order as their lookups in bind.
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        // Each item argument is already a QuadLabelBinding, because bind wraps the raw views
        // before calling this constructor.
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.itemTen = itemTen;
        this.itemEleven = itemEleven;
        this.itemTwelve = itemTwelve;
        this.itemThirteen = itemThirteen;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.bannerOne = bannerOne;
        this.bannerTwo = bannerTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.titleOne = titleOne;
        // iconFour is assigned between titleOne and titleTwo, mirroring its position in the
        // parameter list.
        this.iconFour = iconFour;
        this.titleTwo = titleTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.titleThree = titleThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.titleFour = titleFour;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.detailEleven = detailEleven;
        this.detailTwelve = detailTwelve;
        this.titleFive = titleFive;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.statFour = statFour;
        this.statFive = statFive;
        this.statSix = statSix;
        this.statSeven = statSeven;
        this.statEight = statEight;
        this.statNine = statNine;
        this.statTen = statTen;
        this.statEleven = statEleven;
        this.titleSix = titleSix;
        this.footerOne = footerOne;
        this.titleSeven = titleSeven;
        this.footerTwo = footerTwo;
        this.titleEight = titleEight;
        this.footerThree = footerThree;
        this.titleNine = titleNine;
        this.footerFour = footerFour;
        // The divider assignments end the generic fields. Every one of the 117 generic fields is
        // now set from its own parameter.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        // From here, second names are set from the same parameters, so no view is looked up twice
        // and each pair of fields refers to one object. Each of these fields is final, so dropping
        // one of these lines leaves that field unassigned, which Java rejects at compile time.
        this.clPurchaseConfirmChangePriceContent = sectionOne;
        this.clPurchaseConfirmDiscountSection = sectionTwo;
        this.clPurchaseConfirmKeepPrice = sectionThree;
        this.clPurchaseConfirmPenaltyNotice = sectionFour;
        this.clPurchaseConfirmSectionValdaroDiscountContent = sectionFive;
        this.clPurchaseConfirmValdaroNotice = sectionSix;
        this.clPurchaseConfirmValdaroSection = sectionSeven;
        // Only groups one to three are paired. groupFour is left with its own name alone.
        this.groupPurchaseConfirmChangePriceResult = groupOne;
        this.groupPurchaseConfirmDeviceContent = groupTwo;
        this.groupPurchaseConfirmKeepPriceResult = groupThree;
        // The thirteen items are paired in order, itemOne to itemThirteen, with no gaps.
        this.itemAdditionalSupport = itemOne;
        this.itemBillingCardDiscount = itemTwo;
        this.itemBundleDiscount = itemThree;
        this.itemChoiceContractDiscount = itemFour;
        this.itemEtcSupport = itemFive;
        this.itemFeeContractDiscount = itemSix;
        this.itemGongsiDiscount = itemSeven;
        this.itemHalbuCardDiscount = itemEight;
        this.itemPointDiscount = itemNine;
        this.itemPreorderDiscount = itemTen;
        this.itemReceiptDiscount = itemEleven;
        this.itemUsedPhoneDiscount = itemTwelve;
        this.itemWelfareDiscount = itemThirteen;
        // Both banners are paired in order.
        this.llPurchaseConfirmDiscountPromotion = bannerOne;
        this.llPurchaseConfirmLifeService = bannerTwo;
        // Labels one to twelve go in order to the first twelve tv fields.
        this.tvItemPurchaseConfirmDiscountInfo = labelOne;
        this.tvPurchaseConfirmChangePrice = labelTwo;
        this.tvPurchaseConfirmChangePriceProcess = labelThree;
        this.tvPurchaseConfirmChangePriceResult = labelFour;
        this.tvPurchaseConfirmChangePriceResult2 = labelFive;
        this.tvPurchaseConfirmChangeValdaroInfo = labelSix;
        this.tvPurchaseConfirmChangeValdaroName = labelSeven;
        // labelEight feeds the only AppCompatTextView among the label-based second names.
        this.tvPurchaseConfirmDeviceName = labelEight;
        this.tvPurchaseConfirmDeviceOption = labelNine;
        this.tvPurchaseConfirmFactoryPrice = labelTen;
        this.tvPurchaseConfirmFactoryRegDate = labelEleven;
        this.tvPurchaseConfirmHalbuCommission = labelTwelve;
        // The run continues with titleOne, skipping iconFour. An ImageView could not be assigned
        // to a TextView field in any case.
        this.tvPurchaseConfirmHalbuCommission2 = titleOne;
        this.tvPurchaseConfirmHalbuCommissionNotice = titleTwo;
        // The values come next, valueOne through valueFour, in order.
        this.tvPurchaseConfirmHalbuCommissionNotice2 = valueOne;
        this.tvPurchaseConfirmHalbuCommissionPercent = valueTwo;
        this.tvPurchaseConfirmHalbuCommissionPercent2 = valueThree;
        this.tvPurchaseConfirmHalbuMonth = valueFour;
        // titleThree slots in between valueFour and textOne.
        this.tvPurchaseConfirmHalbuMonth2 = titleThree;
        this.tvPurchaseConfirmHalbuMonthNotice = textOne;
        this.tvPurchaseConfirmHalbuMonthNotice2 = textTwo;
        this.tvPurchaseConfirmHalbuMonthPrice = textThree;
        this.tvPurchaseConfirmHalbuOriginalPrice = textFour;
        this.tvPurchaseConfirmHalbuOriginalPrice2 = textFive;
        this.tvPurchaseConfirmHalbuOriginalPriceNotice = textSix;
        this.tvPurchaseConfirmHalbuOriginalPriceNotice2 = textSeven;
        this.tvPurchaseConfirmHalbuOriginalPriceSection1 = textEight;
        this.tvPurchaseConfirmHalbuOriginalPriceSection2 = textNine;
        this.tvPurchaseConfirmHalbuPriceNotice = textTen;
        this.tvPurchaseConfirmHalbuPriceNoticeSection1 = textEleven;
        this.tvPurchaseConfirmHalbuRespite = textTwelve;
        this.tvPurchaseConfirmHalbuRespiteNotice = textThirteen;
        this.tvPurchaseConfirmKeepAddAmount = textFourteen;
        this.tvPurchaseConfirmKeepMonthlyBase = textFifteen;
        this.tvPurchaseConfirmKeepPrice = textSixteen;
        this.tvPurchaseConfirmKeepPriceCurrent = textSeventeen;
        this.tvPurchaseConfirmKeepPriceProcess = textEighteen;
        // titleFour sits between textEighteen and detailOne in the run.
        this.tvPurchaseConfirmKeepPriceResult = titleFour;
        // The details continue the run, from detailOne up to detailSeven.
        this.tvPurchaseConfirmKeepPriceSummary = detailOne;
        this.tvPurchaseConfirmKeepPriceTitle = detailTwo;
        this.tvPurchaseConfirmKeepValdaroInfo = detailThree;
        this.tvPurchaseConfirmKeepValdaroName = detailFour;
        this.tvPurchaseConfirmPenaltyNotice = detailFive;
        this.tvPurchaseConfirmTotalFee = detailSix;
        // detailSeven is the last detail paired. detailEight to detailTwelve keep only their
        // generic names.
        this.tvPurchaseConfirmValdaroNotice = detailSeven;
        // Dividers one to five are paired in order, ending the constructor.
        this.viewPurchaseConfirmChangePinkBorderLine = dividerOne;
        this.viewPurchaseConfirmChangePriceDivider = dividerTwo;
        this.viewPurchaseConfirmDeviceBorder = dividerThree;
        this.viewPurchaseConfirmDiscountAnchor = dividerFour;
        this.viewPurchaseConfirmKeepPinkBorderLine = dividerFive;
    }

    /**
     * Looks up each required id under rootView in a fixed order, converting the first null result
     * into a NullPointerException. It wraps each item view with QuadLabelBinding.bind, then casts
     * rootView and constructs the binding. Because the constructor runs last, a failure at any
     * step leaves no partly built instance behind.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // id holds the id currently being checked and is reassigned before each lookup. The
        // failure message below therefore always names the lookup that just failed.
        int id = R.id.section_one;
        // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise
        // it searches each direct child's subtree in child order and returns the first match. If
        // two views share an id, the one under the earlier child wins. The result takes the type
        // of the variable, so this line needs section_one to be a ConstraintLayout.
        ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
        // With section_one present but section_two absent, this passes, and the next check throws
        // "Missing required view with ID: " followed by section_two's name in
        // package:id/section_two form. No lookups after that run.
        if (sectionOne == null) {
            // getResourceName turns the int id back into its full resource name, so the message
            // shows a readable name instead of a bare number.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Reuses id so the shared message text keeps working.
        id = R.id.section_two;
        ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
        if (sectionTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_three;
        ConstraintLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
        if (sectionThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_four;
        ConstraintLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
        if (sectionFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_five;
        ConstraintLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
        if (sectionFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_six;
        ConstraintLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
        if (sectionSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_seven;
        ConstraintLayout sectionSeven = ViewBindings.findChildViewById(rootView, id);
        if (sectionSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_eight;
        ConstraintLayout sectionEight = ViewBindings.findChildViewById(rootView, id);
        if (sectionEight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Assigned to LinearLayout, matching the sectionNine field. A view of another type under
        // this id fails here with ClassCastException, before the null check.
        id = R.id.section_nine;
        LinearLayout sectionNine = ViewBindings.findChildViewById(rootView, id);
        if (sectionNine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_ten;
        ConstraintLayout sectionTen = ViewBindings.findChildViewById(rootView, id);
        if (sectionTen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_eleven;
        ConstraintLayout sectionEleven = ViewBindings.findChildViewById(rootView, id);
        if (sectionEleven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_twelve;
        ConstraintLayout sectionTwelve = ViewBindings.findChildViewById(rootView, id);
        if (sectionTwelve == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The second LinearLayout lookup. It has the same type rule as section_nine.
        id = R.id.section_thirteen;
        LinearLayout sectionThirteen = ViewBindings.findChildViewById(rootView, id);
        if (sectionThirteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_fourteen;
        ConstraintLayout sectionFourteen = ViewBindings.findChildViewById(rootView, id);
        if (sectionFourteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_fifteen;
        ConstraintLayout sectionFifteen = ViewBindings.findChildViewById(rootView, id);
        if (sectionFifteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_sixteen;
        ConstraintLayout sectionSixteen = ViewBindings.findChildViewById(rootView, id);
        if (sectionSixteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.section_seventeen;
        ConstraintLayout sectionSeventeen = ViewBindings.findChildViewById(rootView, id);
        if (sectionSeventeen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A Group is found like any other view, because it is a View subclass placed in the
        // layout.
        id = R.id.group_one;
        Group groupOne = ViewBindings.findChildViewById(rootView, id);
        if (groupOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.group_two;
        Group groupTwo = ViewBindings.findChildViewById(rootView, id);
        if (groupTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.group_three;
        Group groupThree = ViewBindings.findChildViewById(rootView, id);
        if (groupThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.group_four;
        Group groupFour = ViewBindings.findChildViewById(rootView, id);
        if (groupFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The item view is kept as a plain View, because QuadLabelBinding, not this class, decides
        // what type that view must have.
        id = R.id.item_one;
        View itemOneView = ViewBindings.findChildViewById(rootView, id);
        if (itemOneView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Called only after the null check, so QuadLabelBinding.bind never receives null from
        // here. Any exception it throws ends bind at this item.
        QuadLabelBinding itemOne = QuadLabelBinding.bind(itemOneView);

        id = R.id.item_two;
        View itemTwoView = ViewBindings.findChildViewById(rootView, id);
        if (itemTwoView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemTwo = QuadLabelBinding.bind(itemTwoView);

        id = R.id.item_three;
        View itemThreeView = ViewBindings.findChildViewById(rootView, id);
        if (itemThreeView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemThree = QuadLabelBinding.bind(itemThreeView);

        id = R.id.item_four;
        View itemFourView = ViewBindings.findChildViewById(rootView, id);
        if (itemFourView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemFour = QuadLabelBinding.bind(itemFourView);

        id = R.id.item_five;
        View itemFiveView = ViewBindings.findChildViewById(rootView, id);
        if (itemFiveView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemFive = QuadLabelBinding.bind(itemFiveView);

        id = R.id.item_six;
        View itemSixView = ViewBindings.findChildViewById(rootView, id);
        if (itemSixView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemSix = QuadLabelBinding.bind(itemSixView);

        id = R.id.item_seven;
        View itemSevenView = ViewBindings.findChildViewById(rootView, id);
        if (itemSevenView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemSeven = QuadLabelBinding.bind(itemSevenView);

        id = R.id.item_eight;
        View itemEightView = ViewBindings.findChildViewById(rootView, id);
        if (itemEightView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemEight = QuadLabelBinding.bind(itemEightView);

        id = R.id.item_nine;
        View itemNineView = ViewBindings.findChildViewById(rootView, id);
        if (itemNineView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemNine = QuadLabelBinding.bind(itemNineView);

        id = R.id.item_ten;
        View itemTenView = ViewBindings.findChildViewById(rootView, id);
        if (itemTenView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemTen = QuadLabelBinding.bind(itemTenView);

        id = R.id.item_eleven;
        View itemElevenView = ViewBindings.findChildViewById(rootView, id);
        if (itemElevenView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemEleven = QuadLabelBinding.bind(itemElevenView);

        id = R.id.item_twelve;
        View itemTwelveView = ViewBindings.findChildViewById(rootView, id);
        if (itemTwelveView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        QuadLabelBinding itemTwelve = QuadLabelBinding.bind(itemTwelveView);

        id = R.id.item_thirteen;
        View itemThirteenView = ViewBindings.findChildViewById(rootView, id);
        if (itemThirteenView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Wraps the thirteenth and last item. From here on, every lookup assigns straight to its
        // field type again.
        QuadLabelBinding itemThirteen = QuadLabelBinding.bind(itemThirteenView);

        // The first of the icon lookups. Icons one to three are fetched together; icon_four is
        // fetched later, among the titles.
        id = R.id.icon_one;
        ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
        if (iconOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_two;
        ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
        if (iconTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_three;
        ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
        if (iconThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Banners are LinearLayouts, so a banner id on any other view type fails the assignment.
        id = R.id.banner_one;
        LinearLayout bannerOne = ViewBindings.findChildViewById(rootView, id);
        if (bannerOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.banner_two;
        LinearLayout bannerTwo = ViewBindings.findChildViewById(rootView, id);
        if (bannerTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The twelve labels are fetched in order. All except label_eight are plain TextViews.
        id = R.id.label_one;
        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
        if (labelOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_two;
        TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
        if (labelTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_three;
        TextView labelThree = ViewBindings.findChildViewById(rootView, id);
        if (labelThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_four;
        TextView labelFour = ViewBindings.findChildViewById(rootView, id);
        if (labelFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_five;
        TextView labelFive = ViewBindings.findChildViewById(rootView, id);
        if (labelFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_six;
        TextView labelSix = ViewBindings.findChildViewById(rootView, id);
        if (labelSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_seven;
        TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
        if (labelSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Assigned to AppCompatTextView, which is stricter than TextView. A plain TextView under
        // label_eight would fail here with ClassCastException.
        id = R.id.label_eight;
        AppCompatTextView labelEight = ViewBindings.findChildViewById(rootView, id);
        if (labelEight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_nine;
        TextView labelNine = ViewBindings.findChildViewById(rootView, id);
        if (labelNine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_ten;
        TextView labelTen = ViewBindings.findChildViewById(rootView, id);
        if (labelTen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_eleven;
        TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
        if (labelEleven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_twelve;
        TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
        if (labelTwelve == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Titles are AppCompatTextView lookups, with the same stricter type rule as label_eight.
        id = R.id.title_one;
        AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
        if (titleOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // icon_four is looked up between title_one and title_two, so lookup order matches
        // parameter order.
        id = R.id.icon_four;
        ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
        if (iconFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_two;
        AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
        if (titleTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The four value lookups follow title_two.
        id = R.id.value_one;
        TextView valueOne = ViewBindings.findChildViewById(rootView, id);
        if (valueOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.value_two;
        TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
        if (valueTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.value_three;
        TextView valueThree = ViewBindings.findChildViewById(rootView, id);
        if (valueThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.value_four;
        TextView valueFour = ViewBindings.findChildViewById(rootView, id);
        if (valueFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_three;
        AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
        if (titleThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The eighteen text lookups begin here and run through text_eighteen without interruption.
        id = R.id.text_one;
        TextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_two;
        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_three;
        TextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_four;
        TextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_five;
        TextView textFive = ViewBindings.findChildViewById(rootView, id);
        if (textFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_six;
        TextView textSix = ViewBindings.findChildViewById(rootView, id);
        if (textSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_seven;
        TextView textSeven = ViewBindings.findChildViewById(rootView, id);
        if (textSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_eight;
        TextView textEight = ViewBindings.findChildViewById(rootView, id);
        if (textEight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_nine;
        TextView textNine = ViewBindings.findChildViewById(rootView, id);
        if (textNine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_ten;
        TextView textTen = ViewBindings.findChildViewById(rootView, id);
        if (textTen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_eleven;
        TextView textEleven = ViewBindings.findChildViewById(rootView, id);
        if (textEleven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_twelve;
        TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
        if (textTwelve == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_thirteen;
        TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
        if (textThirteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_fourteen;
        TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
        if (textFourteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_fifteen;
        TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
        if (textFifteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_sixteen;
        TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
        if (textSixteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_seventeen;
        TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
        if (textSeventeen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // text_eighteen ends the text run. title_four is fetched next.
        id = R.id.text_eighteen;
        TextView textEighteen = ViewBindings.findChildViewById(rootView, id);
        if (textEighteen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_four;
        AppCompatTextView titleFour = ViewBindings.findChildViewById(rootView, id);
        if (titleFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The twelve detail lookups begin here.
        id = R.id.detail_one;
        TextView detailOne = ViewBindings.findChildViewById(rootView, id);
        if (detailOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_two;
        TextView detailTwo = ViewBindings.findChildViewById(rootView, id);
        if (detailTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_three;
        TextView detailThree = ViewBindings.findChildViewById(rootView, id);
        if (detailThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_four;
        TextView detailFour = ViewBindings.findChildViewById(rootView, id);
        if (detailFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_five;
        TextView detailFive = ViewBindings.findChildViewById(rootView, id);
        if (detailFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_six;
        TextView detailSix = ViewBindings.findChildViewById(rootView, id);
        if (detailSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_seven;
        TextView detailSeven = ViewBindings.findChildViewById(rootView, id);
        if (detailSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // From detail_eight on, the views have no second names, but a missing one still stops
        // bind.
        id = R.id.detail_eight;
        TextView detailEight = ViewBindings.findChildViewById(rootView, id);
        if (detailEight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_nine;
        TextView detailNine = ViewBindings.findChildViewById(rootView, id);
        if (detailNine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_ten;
        TextView detailTen = ViewBindings.findChildViewById(rootView, id);
        if (detailTen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_eleven;
        TextView detailEleven = ViewBindings.findChildViewById(rootView, id);
        if (detailEleven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.detail_twelve;
        TextView detailTwelve = ViewBindings.findChildViewById(rootView, id);
        if (detailTwelve == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // title_five comes between the last detail and the first stat.
        id = R.id.title_five;
        AppCompatTextView titleFive = ViewBindings.findChildViewById(rootView, id);
        if (titleFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The eleven stat lookups follow, all plain TextViews.
        id = R.id.stat_one;
        TextView statOne = ViewBindings.findChildViewById(rootView, id);
        if (statOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_two;
        TextView statTwo = ViewBindings.findChildViewById(rootView, id);
        if (statTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_three;
        TextView statThree = ViewBindings.findChildViewById(rootView, id);
        if (statThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_four;
        TextView statFour = ViewBindings.findChildViewById(rootView, id);
        if (statFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_five;
        TextView statFive = ViewBindings.findChildViewById(rootView, id);
        if (statFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_six;
        TextView statSix = ViewBindings.findChildViewById(rootView, id);
        if (statSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_seven;
        TextView statSeven = ViewBindings.findChildViewById(rootView, id);
        if (statSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_eight;
        TextView statEight = ViewBindings.findChildViewById(rootView, id);
        if (statEight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_nine;
        TextView statNine = ViewBindings.findChildViewById(rootView, id);
        if (statNine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_ten;
        TextView statTen = ViewBindings.findChildViewById(rootView, id);
        if (statTen == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.stat_eleven;
        TextView statEleven = ViewBindings.findChildViewById(rootView, id);
        if (statEleven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // From title_six on, titles and footers alternate through footer_four.
        id = R.id.title_six;
        AppCompatTextView titleSix = ViewBindings.findChildViewById(rootView, id);
        if (titleSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.footer_one;
        TextView footerOne = ViewBindings.findChildViewById(rootView, id);
        if (footerOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_seven;
        AppCompatTextView titleSeven = ViewBindings.findChildViewById(rootView, id);
        if (titleSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.footer_two;
        TextView footerTwo = ViewBindings.findChildViewById(rootView, id);
        if (footerTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_eight;
        AppCompatTextView titleEight = ViewBindings.findChildViewById(rootView, id);
        if (titleEight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.footer_three;
        TextView footerThree = ViewBindings.findChildViewById(rootView, id);
        if (footerThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_nine;
        AppCompatTextView titleNine = ViewBindings.findChildViewById(rootView, id);
        if (titleNine == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.footer_four;
        TextView footerFour = ViewBindings.findChildViewById(rootView, id);
        if (footerFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Divider lookups go into View variables, so any view type is accepted and only an absent
        // id fails.
        id = R.id.divider_one;
        View dividerOne = ViewBindings.findChildViewById(rootView, id);
        if (dividerOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider_two;
        View dividerTwo = ViewBindings.findChildViewById(rootView, id);
        if (dividerTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider_three;
        View dividerThree = ViewBindings.findChildViewById(rootView, id);
        if (dividerThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider_four;
        View dividerFour = ViewBindings.findChildViewById(rootView, id);
        if (dividerFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider_five;
        View dividerFive = ViewBindings.findChildViewById(rootView, id);
        if (dividerFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider_six;
        View dividerSix = ViewBindings.findChildViewById(rootView, id);
        if (dividerSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The last lookup. When it passes, every required child has been found.
        id = R.id.divider_seven;
        View dividerSeven = ViewBindings.findChildViewById(rootView, id);
        if (dividerSeven == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast only after all 117 lookups succeed, so a missing child is reported
        // before a wrong root type. A root that is not a ConstraintLayout ends in
        // ClassCastException here. The argument order must match the constructor exactly;
        // neighbouring TextView arguments share a type, so a swap would compile and silently
        // misassign fields.
        return new DashboardBinding((ConstraintLayout) rootView, sectionOne, sectionTwo, sectionThree,
                sectionFour, sectionFive, sectionSix, sectionSeven, sectionEight, sectionNine,
                sectionTen, sectionEleven, sectionTwelve, sectionThirteen, sectionFourteen,
                sectionFifteen, sectionSixteen, sectionSeventeen, groupOne, groupTwo, groupThree,
                groupFour, itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix, itemSeven,
                itemEight, itemNine, itemTen, itemEleven, itemTwelve, itemThirteen, iconOne,
                iconTwo, iconThree, bannerOne, bannerTwo, labelOne, labelTwo, labelThree, labelFour,
                labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven,
                labelTwelve, titleOne, iconFour, titleTwo, valueOne, valueTwo, valueThree, valueFour,
                titleThree, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven,
                textEight, textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen,
                textFifteen, textSixteen, textSeventeen, textEighteen, titleFour, detailOne,
                detailTwo, detailThree, detailFour, detailFive, detailSix, detailSeven, detailEight,
                detailNine, detailTen, detailEleven, detailTwelve, titleFive, statOne, statTwo,
                statThree, statFour, statFive, statSix, statSeven, statEight, statNine, statTen,
                statEleven, titleSix, footerOne, titleSeven, footerTwo, titleEight, footerThree,
                titleNine, footerFour, dividerOne, dividerTwo, dividerThree, dividerFour,
                dividerFive, dividerSix, dividerSeven);
    }

    /**
     * Satisfies ViewBinding by returning the stored root rather than looking anything up again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind as rootView.
        return rootLayout;
    }
}
