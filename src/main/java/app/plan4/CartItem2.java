/*
 * Holds one saved cart or plan record on top of CouponInfo, as a long run of plain fields that
 * three constructors fill and that Android's Parcel machinery copies between components. The
 * ten-argument constructor sets a few defaults and four strings. The long constructor assigns most
 * fields from its arguments. The Parcel constructor reads back what writeToParcel writes, in the
 * same order. Most methods are getters; a later group returns the same fields under other names,
 * and a final group of fields is never written to the parcel, while isLegacyEligible alone
 * combines carriers, model code, contract type and a parsed date.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.card4.CardDiscountData;
import app.carrier.Carrier;
import plan.DiscountSet;
import app.rental2.BillingManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CartItem2 extends CouponInfo {
    /**
     * Android finds this static CREATOR by name to rebuild parceled items; createFromParcel leaves
     * all reading to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<CartItem2> CREATOR = new Parcelable.Creator<CartItem2>() {
        @Override
        public CartItem2 createFromParcel(Parcel parcel) {
            return new CartItem2(parcel);
        }

        @Override
        public CartItem2[] newArray(int size) {
            return new CartItem2[size];
        }
    };
    /**
     * Starts at 24, as do stepCount, fixedB and counter below; the ten-argument constructor never
     * touches these four, so items built through it keep 24, while the long and Parcel
     * constructors overwrite them.
     */
    private int limitCount = 24;
    private int stepCount = 24;
    private ChoiceType category3 = ChoiceType.NONE;
    private int fixedB = 24;
    private int counter = 24;
    /**
     * The three single cards start as empty objects, so an item from the ten-argument constructor
     * never returns null for them; the long constructor and the Parcel constructor can leave them
     * null.
     */
    private CardDiscountData frontImage = new CardDiscountData();
    private CardDiscountData backImage = new CardDiscountData();
    private CardDiscountData sideImage = new CardDiscountData();
    /**
     * Raw list handed out as ArrayList<CardDiscountData>; writeToParcel copies it into a
     * CardDiscountData array, so every element must be a CardDiscountData or that copy throws
     * ArrayStoreException.
     */
    private ArrayList imageList = new ArrayList<>();
    /**
     * Both sort fields become PRICE in the ten-argument and Parcel constructors, while the long
     * constructor takes them from its arguments.
     */
    private DiscountType sortType;
    private DiscountType currentSort;
    private int badge;
    /**
     * Each of these five arrays is meant to have five slots: the Parcel constructor reads into
     * freshly allocated five-element arrays, and Parcel.readStringArray and readIntArray throw
     * when the parceled length differs, so any array written here must also hold exactly five
     * elements.
     */
    private String[] extraLabels;
    private String[] extraValues;
    private String[] extraTexts;
    private int[] extraCodes;
    private boolean[] extraFlags;
    /**
     * Both start false; the long constructor sets freeShipping from its argument but always leaves
     * special false until setSpecial or a parcel read changes it.
     */
    private boolean special;
    private boolean freeShipping;
    private String code4;
    private String modelCode;
    private String nameKo;
    private String nameEn;
    private String infoA;
    private String infoB;
    private String infoC;
    private String note;
    private String memo;
    private String tag;
    private int memoValue;
    private int sequence;
    private String alias;
    private int typeCode;
    private String typeName;
    private String detail;
    private int stockA;
    private int stockB;
    private int stockC;
    private int stockD;
    private String memoText;
    private String desc;
    private int quantity;
    private boolean enabled;
    private String infoD;
    private boolean inStock;
    private int fixedA;
    private int sortIndex;
    private int fixedC;
    /**
     * coupon, option, category3, the two sort fields and subsidyType all travel through
     * writeSerializable, so their values must be Serializable and come back as new deserialized
     * objects.
     */
    private ApplyType coupon;
    private ProductPlan option;
    private String sortKey;
    private boolean active;
    private String priceLabel;
    private String priceNote;
    private boolean selected;
    private String detailMsg;
    private int seqNo;
    private boolean visible;
    private boolean checked;
    private boolean hidden;
    /**
     * Besides its getter, isLegacyEligible compares this against GONGSI.
     */
    private ContractType subsidyType;
    private boolean ready;
    /**
     * Neither the ten-argument nor the long constructor sets changed or locked, so both start
     * false until setChanged, setLocked or the Parcel constructor assigns them.
     */
    private boolean changed;
    private boolean locked;
    private boolean exclusive;
    private int pageNum;
    private int minCount;
    /**
     * Assigned only by setPrody and the Parcel constructor; it is written with writeParcelable, so
     * a null value is sent as null and read back as null.
     */
    private DiscountSet prody;
    /**
     * On a parcel read each element is rebuilt through CartItem's copy constructor into a new
     * array of the same length; a null array stays null.
     */
    private CartItem[] optionItems;
    private BillingManager rental;
    private String brandName;
    private String brand2;
    private int limitDays;
    private String labelA;
    private String labelB;
    private String labelC;
    private String labelD;
    private String labelE;
    private String labelF;
    private String labelG;
    private String labelH;
    /**
     * Set by the ten-argument and Parcel constructors only; the long constructor passes its
     * same-named arguments to CouponInfo's constructor instead, so these four stay null on items
     * built that way.
     */
    private String disc;
    private String bundleKey;
    private String saleDate;
    private String buyMin;
    private String textA;
    private String textB;
    private int countB;
    private boolean doneFlag;
    private String tail;
    /**
     * Only setRetired and the Parcel constructor set these two, and setRetired turns finished on
     * whenever it runs.
     */
    private boolean finished;
    private boolean retired;
    /**
     * Raw lists sent with writeStringList, so they may hold only strings; the Parcel constructor
     * always replaces them with new ArrayList instances before filling them, so a restored item
     * has non-null lists.
     */
    private ArrayList listA;
    private ArrayList listB;


    /**
     * Builds a light item: CouponInfo gets the first six arguments, the sort fields become PRICE,
     * the five-slot arrays are allocated empty, and only the four trailing strings are stored
     * here; every other field keeps its initializer or Java default.
     */
    public CartItem2(String s, String s_type2, String s_supporttype, String tName, Carrier ojCarrier, Carrier nuCarrier, String disc, String bundleKey, String saleDate, String buyMin) {
        super(s, s_type2, s_supporttype, tName, ojCarrier, nuCarrier);
        this.sortType = DiscountType.PRICE;
        this.currentSort = this.sortType;
        this.badge = 0;
        // Fresh arrays of five nulls, zeros or falses, which satisfies the five-element rule that
        // writeToParcel and the Parcel constructor depend on.
        this.extraLabels = new String[5];
        this.extraValues = new String[5];
        this.extraTexts = new String[5];
        this.extraCodes = new int[5];
        this.extraFlags = new boolean[5];
        this.special = false;
        this.freeShipping = false;
        this.disc = disc;
        this.bundleKey = bundleKey;
        this.saleDate = saleDate;
        this.buyMin = buyMin;
    }

    public String getAlias() {
        return alias;
    }

    public ContractType getSubsidyType() {
        return subsidyType;
    }

    public int getTypeCode() {
        return typeCode;
    }

    /**
     * Still 24 for items from the ten-argument constructor, which does not assign it.
     */
    public int getStepCount() {
        return stepCount;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The same rental object that getPromotion, getRateDetail and getPriceInfo return, so a change
     * made through one shows through all of them.
     */
    public BillingManager getBillingManager() {
        return rental;
    }

    /**
     * Returns the stored list itself without checking its element type; adding to or removing from
     * it changes this item and what writeToParcel sends.
     */
    public ArrayList<CardDiscountData> getCardDiscounts() {
        return imageList;
    }

    public CardDiscountData getBackImage() {
        return backImage;
    }

    /**
     * The array itself, not a copy: writing an element changes this item, and writeToParcel sends
     * whatever the five slots then hold.
     */
    public String[] getExtraTexts() {
        return extraTexts;
    }

    public CardDiscountData getFrontImage() {
        return frontImage;
    }

    public String[] getExtraValues() {
        return extraValues;
    }

    public String getBrand2() {
        return brand2;
    }

    public int[] getExtraCodes() {
        return extraCodes;
    }

    public String[] getExtraLabels() {
        return extraLabels;
    }

    public String getInfoD() {
        return infoD;
    }

    public String getCode4() {
        return code4;
    }

    public String getMemoText() {
        return memoText;
    }

    public CardDiscountData getSideImage() {
        return sideImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getLabelE() {
        return labelE;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabelF() {
        return labelF;
    }

    public int getStockA() {
        return stockA;
    }

    public String getLabelG() {
        return labelG;
    }

    public String getDetail() {
        return detail;
    }

    public String getLabelH() {
        return labelH;
    }

    public DiscountType getCurrentSort() {
        return currentSort;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Keeps the initial 24 for items built with the ten-argument constructor.
     */
    public int getCounter() {
        return counter;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public String getModelCode() {
        return modelCode;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getDisc() {
        return disc;
    }

    public String getTag() {
        return tag;
    }

    public ChoiceType getCategory3() {
        return category3;
    }

    public String getPriceLabel() {
        // Rewrites a stored "0" to the empty string and keeps that change: after one call both
        // this getter and writeToParcel see "". A null label stays null, and other text such as
        // "00" or " 0" is returned unchanged.
        if ("0".equals(priceLabel)) priceLabel = "";
        return priceLabel;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public int getLimitDays() {
        return limitDays;
    }

    public int getStockD() {
        return stockD;
    }

    public String getBuyMin() {
        return buyMin;
    }

    public String getInfoC() {
        return infoC;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getInfoA() {
        return infoA;
    }

    public ArrayList getListB() {
        return listB;
    }

    public String getInfoB() {
        return infoB;
    }

    public int getMinCount(){
        return minCount;
    }

    public int getFixedB() {
        return fixedB;
    }

    public int getFixedC() {
        return fixedC;
    }

    public ProductPlan getOption() {
        return option;
    }

    // without a memo there is no memo value
    public int getMemoValue() {
        // An empty memo still counts as present: memo "" with memoValue 5 returns 5, while memo
        // null with memoValue 5 returns 0; the stored memoValue itself is never altered.
        return memo == null ? 0 : memoValue;
    }

    public String getBundleKey() {
        return bundleKey;
    }

    public String getData161() {
        return note;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getMemo() {
        // The empty string stands in for null only on the way out; the field stays null, so
        // writeToParcel still sends null.
        return memo == null ? "" : memo;
    }

    public boolean isLocked() {
        return locked;
    }

    public DiscountType getSortType() {
        return sortType;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    @Override
    public int describeContents() {
        // Always 0: this item reports no special contents in its parcel.
        return 0;
    }

    /**
     * Still 24 for items from the ten-argument constructor.
     */
    public int getLimitCount() {
        return limitCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean[] getExtraFlags() {
        return extraFlags;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getNameKo() {
        return nameKo;
    }

    /**
     * The same checked flag that isPublicSupport reports.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getNameEn() {
        return nameEn;
    }

    public boolean isChanged() {
        return changed;
    }

    public ApplyType getCoupon() {
        return coupon;
    }

    public boolean isActive() {
        return active;
    }

    public CartItem[] getCartItems() {
        return optionItems;
    }

    /**
     * True only when every test passes: the inherited startPeriod is Hello and endPeriod is LG,
     * modelCode is "4443" or "4442", subsidyType is GONGSI, and the inherited date parses as
     * yyyy-MM-dd to a day before the cutoff built in cal3. A null modelCode simply fails its
     * equals test, and any failing test returns false without parsing the date.
     */
    public boolean isLegacyEligible() {
        boolean isHello = startPeriod == Carrier.Hello && endPeriod == Carrier.LG;
        boolean isMatchedModel = "4443".equals(modelCode) || "4442".equals(modelCode);

        if (isHello && isMatchedModel && subsidyType == ContractType.GONGSI) {

            // The pattern reads only year, month and day, so the parsed time is midnight in the
            // default time zone; SimpleDateFormat is lenient by default and parse stops after the
            // day, so trailing text such as a time does not cause a ParseException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date d2 = sdf.parse(date);

                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(d2);
                // The cutoff is also midnight in the default time zone, and the millisecond reset
                // makes it exact; Calendar.set leaves milliseconds from getInstance otherwise, so
                // a date on the cutoff day could then compare as before it.
                Calendar cal3 = Calendar.getInstance();
                // Calendar months count from zero, so 7 - 1 selects the seventh month of the year.
                cal3.set(2022, 7 - 1, 5, 0, 0, 0);
                cal3.set(Calendar.MILLISECOND, 0);

                // Strictly before: a parsed date equal to the cutoff midnight, meaning the cutoff
                // day itself, falls through and returns false.
                if (cal2.before(cal3)) {
                    return true;
                }
            } catch (ParseException e) {
                // an unparsable date is not eligible
            }
        }
        return false;
    }

    public String getTail() {
        return tail;
    }

    public boolean hasSpecial() {
        return special;
    }

    public String getTextA() {
        return textA;
    }

    public boolean isRetired() {
        return retired;
    }

    @Override
    public String getDate() {
        return date;
    }

    public int getCountB() {
        return countB;
    }

    public boolean isInStock() {
        return inStock;
    }

    public String getTextB(){
        return textB;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public String getLabelA() {
        return labelA;
    }

    public boolean isReady() {
        return ready;
    }

    public String getLabelB() {
        return labelB;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getLabelC() {
        return labelC;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabelD() {
        return labelD;
    }

    public boolean isDoneFlag() {
        return doneFlag;
    }

    public String getSortKey() {
        return sortKey;
    }

    /**
     * The same flag isSupportLocked reports.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getBadge() {
        return badge;
    }

    /**
     * changed is otherwise only set by a parcel read, since neither value constructor assigns it.
     */
    public void setChanged(boolean b) {
        changed = b;
    }

    public DiscountSet getPrody() {
        return prody;
    }

    public void setPrody(DiscountSet prody) {
        this.prody = prody;
    }

    public int getStockC() {
        return stockC;
    }

    /**
     * hasSpecial reports this flag.
     */
    public void setSpecial(boolean special) {
        this.special = special;
    }

    @Override
    public void setDate(String s) {
        date = s;
    }

    public int getStockB() {
        return stockB;
    }

    /**
     * Marks the item finished whatever b is: setRetired(false) leaves finished true and retired
     * false, and only the Parcel constructor can set finished back to false.
     */
    public void setRetired(boolean b) {
        finished = true;
        retired = b;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.code4);
        out.writeString(this.modelCode);
        out.writeInt(this.limitCount);
        out.writeInt(this.stepCount);
        out.writeSerializable(this.category3);
        out.writeInt(this.fixedB);
        out.writeInt(this.counter);
        out.writeString(this.nameKo);
        out.writeString(this.nameEn);
        out.writeString(this.infoA);
        out.writeString(this.infoB);
        out.writeString(this.infoC);
        out.writeParcelable(this.frontImage, flags);
        out.writeParcelable(this.backImage, flags);
        out.writeParcelable(this.sideImage, flags);
        // the whole list as one array, as the parcel constructor reads it
        out.writeParcelableArray(this.imageList == null ? null : (CardDiscountData[]) this.imageList.toArray(new CardDiscountData[0]), flags);
        out.writeString(this.note);
        out.writeString(this.memo);
        out.writeString(this.tag);
        out.writeSerializable(this.sortType);
        out.writeInt(this.memoValue);
        out.writeInt(this.sequence);
        out.writeString(this.alias);
        out.writeInt(this.typeCode);
        out.writeString(this.typeName);
        out.writeString(this.detail);
        out.writeSerializable(this.currentSort);
        out.writeInt(this.stockA);
        out.writeInt(this.stockB);
        out.writeInt(this.stockC);
        out.writeInt(this.stockD);
        out.writeString(this.memoText);
        out.writeString(this.desc);
        out.writeInt(this.quantity);
        // Booleans are stored inverted, 1 for false and 0 for true, and the reader turns 0 back
        // into true: enabled = true is written as 0 and read as 0 == 0, true. Every boolean below
        // keeps this encoding, and both sides must change together.
        out.writeInt(!this.enabled ? 1 : 0);
        out.writeString(this.infoD);
        out.writeInt(!this.inStock ? 1 : 0);
        out.writeInt(this.fixedA);
        out.writeInt(this.sortIndex);
        out.writeInt(this.fixedC);
        out.writeSerializable(this.coupon);
        out.writeSerializable(this.option);
        out.writeString(this.sortKey);
        out.writeInt(!this.active ? 1 : 0);
        out.writeString(this.priceLabel);
        out.writeString(this.priceNote);
        out.writeInt(!this.selected ? 1 : 0);
        out.writeString(this.detailMsg);
        out.writeInt(this.seqNo);
        out.writeInt(!this.visible ? 1 : 0);
        out.writeInt(this.badge);
        out.writeStringArray(this.extraLabels);
        out.writeStringArray(this.extraValues);
        out.writeIntArray(this.extraCodes);
        // extraFlags goes out as five ints with the same inverted encoding, so it must have at
        // least five elements here, and exactly five are expected by the reader.
        int[] vFlags = new int[5];
        for (int i = 0; i < 5; i++) {
            vFlags[i] = !extraFlags[i] ? 1 : 0;
        }
        out.writeIntArray(vFlags);
        out.writeInt(!this.checked ? 1 : 0);
        out.writeInt(!this.hidden ? 1 : 0);
        out.writeSerializable(this.subsidyType);
        out.writeInt(!this.ready ? 1 : 0);
        out.writeInt(!this.changed ? 1 : 0);
        out.writeInt(!this.locked ? 1 : 0);
        out.writeInt(!this.exclusive ? 1 : 0);
        // writeStringList encodes each string in turn; the reader fills new lists, so the
        // receiving item never shares these list objects with this one.
        out.writeStringList(this.listA);
        out.writeInt(pageNum);
        out.writeStringList(this.listB);
        out.writeInt(minCount);
        // prody, optionItems and rental go out as nested parcelables, each read back with its own
        // class loader in the Parcel constructor.
        out.writeParcelable(this.prody, flags);
        out.writeParcelableArray(this.optionItems, flags);
        out.writeParcelable(this.rental, flags);
        out.writeString(brandName);
        out.writeString(brand2);
        // extraTexts is written here, far from the other arrays, and the reader reads it at the
        // same point after brand2.
        out.writeStringArray(extraTexts);
        out.writeInt(limitDays);
        out.writeInt(!this.special ? 1 : 0);
        out.writeString(labelA);
        out.writeString(labelB);
        out.writeString(labelC);
        out.writeString(labelD);
        out.writeString(labelE);
        out.writeString(labelF);
        out.writeString(labelG);
        out.writeString(labelH);
        out.writeString(disc);
        out.writeString(bundleKey);
        out.writeString(saleDate);
        out.writeString(buyMin);
        out.writeInt(!this.freeShipping ? 1 : 0);
        out.writeString(textA);
        out.writeString(textB);
        out.writeInt(countB);
        out.writeInt(!this.doneFlag ? 1 : 0);
        out.writeString(tail);
        // finished and retired close the parcel; they must stay the last two reads in the Parcel
        // constructor.
        out.writeInt(!this.finished ? 1 : 0);
        out.writeInt(!this.retired ? 1 : 0);
    }

    public ArrayList getListA() {
        return listA;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getSequence() {
        return sequence;
    }

    public int getFixedA() {
        return fixedA;
    }

    /**
     * Assigns most fields straight from its arguments, storing the given arrays, lists and cards
     * themselves rather than copies. special is always false here, and changed, locked, finished,
     * retired and prody keep their Java defaults. Any extraFlags array passed in must have five
     * elements for writeToParcel to work.
     */
    public CartItem2(String s, String s_type2, String s_supporttype, String tName, Carrier ojCarrier, Carrier nuCarrier, String code4, String modelCode, int badge, int limitCount, int stepCount, ChoiceType category3, int fixedB, int counter, String nameKo, String nameEn, String infoA, String infoB, String infoC, CardDiscountData frontImage, CardDiscountData backImage, CardDiscountData sideImage, ArrayList imageList, String note, String memo, String tag, DiscountType sortType, int memoValue, int sequence, String alias, int typeCode, String typeName, String detail, DiscountType currentSort, int stockA, int stockB, int stockC, int stockD, String memoText, String desc, int quantity, boolean enabled, String infoD, boolean inStock, int fixedA, int sortIndex, int fixedC, ApplyType coupon, ProductPlan option, String sortKey, boolean active, String priceLabel, String priceNote, boolean selected, String detailMsg, int seqNo, boolean visible, String[] extraLabels, String[] extraValues, int[] extraCodes, boolean[] extraFlags, String disc, String bundleKey, String saleDate, String buyMin, boolean checked, boolean hidden, ContractType subsidyType, boolean ready, ArrayList listA, int pageNum, ArrayList listB, int minCount, CartItem[] optionItems, boolean exclusive, BillingManager rental, String brandName, String brand2, String[] extraTexts, int limitDays, String labelA, String labelB, String labelC, String labelD, String labelE, String labelF, String labelG, String labelH, boolean freeShipping, String textA, String textB, int countB, boolean doneFlag, String tail) {
        // disc, bundleKey, saleDate and buyMin reach only CouponInfo's ten-argument constructor,
        // so getDisc, getBundleKey, getSaleDate and getBuyMin return null on items built here.
        super(s, s_type2, s_supporttype, tName, ojCarrier, nuCarrier, disc, bundleKey, saleDate, buyMin);
        DiscountType noneSort = DiscountType.NONE;
        this.special = false;
        this.badge = badge;
        this.code4 = code4;
        this.modelCode = modelCode;
        this.limitCount = limitCount;
        this.stepCount = stepCount;
        this.category3 = category3;
        this.fixedB = fixedB;
        this.counter = counter;
        this.nameKo = nameKo;
        this.nameEn = nameEn;
        this.infoA = infoA;
        this.infoB = infoB;
        this.infoC = infoC;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.sideImage = sideImage;
        this.imageList = imageList;
        this.note = note;
        this.memo = memo;
        this.tag = tag;
        this.sortType = sortType;
        this.memoValue = memoValue;
        this.sequence = sequence;
        this.alias = alias;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.detail = detail;
        this.currentSort = currentSort;
        this.stockA = stockA;
        this.stockB = stockB;
        this.stockC = stockC;
        this.stockD = stockD;
        this.memoText = memoText;
        this.desc = desc;
        this.quantity = quantity;
        this.enabled = enabled;
        this.infoD = infoD;
        this.inStock = inStock;
        this.fixedA = fixedA;
        this.sortIndex = sortIndex;
        this.fixedC = fixedC;
        this.coupon = coupon;
        this.option = option;
        this.sortKey = sortKey;
        this.active = active;
        this.priceLabel = priceLabel;
        this.priceNote = priceNote;
        this.selected = selected;
        this.detailMsg = detailMsg;
        this.seqNo = seqNo;
        this.visible = visible;
        this.extraLabels = extraLabels;
        this.extraValues = extraValues;
        this.extraCodes = extraCodes;
        this.extraFlags = extraFlags;
        this.checked = checked;
        this.hidden = hidden;
        this.subsidyType = subsidyType;
        this.ready = ready;
        this.listA = listA;
        this.pageNum = pageNum;
        this.listB = listB;
        this.minCount = minCount;
        this.optionItems = optionItems;
        this.exclusive = exclusive;
        this.rental = rental;
        this.brandName = brandName;
        this.brand2 = brand2;
        this.extraTexts = extraTexts;
        this.limitDays = limitDays;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.freeShipping = freeShipping;
        this.textA = textA;
        this.textB = textB;
        this.countB = countB;
        this.doneFlag = doneFlag;
        this.tail = tail;
    }

    /**
     * Rebuilds an item from a parcel made by writeToParcel. It implicitly runs CouponInfo's
     * no-argument constructor, sets the same defaults as the ten-argument constructor, then
     * overwrites the fields in write order.
     */
    public CartItem2(Parcel parcel) {
        this.sortType = DiscountType.PRICE;
        this.currentSort = this.sortType;
        this.badge = 0;
        // These arrays must exist before the reads below, because readStringArray and readIntArray
        // fill the given array in place and throw when the parceled length is not five.
        this.extraLabels = new String[5];
        this.extraValues = new String[5];
        this.extraTexts = new String[5];
        this.extraCodes = new int[5];
        this.extraFlags = new boolean[5];
        this.special = false;
        this.freeShipping = false;
        this.code4 = parcel.readString();
        this.modelCode = parcel.readString();
        this.limitCount = parcel.readInt();
        this.stepCount = parcel.readInt();
        this.category3 = (ChoiceType) parcel.readSerializable();
        this.fixedB = parcel.readInt();
        this.counter = parcel.readInt();
        this.nameKo = parcel.readString();
        this.nameEn = parcel.readString();
        this.infoA = parcel.readString();
        this.infoB = parcel.readString();
        this.infoC = parcel.readString();
        // readParcelable returns null when null was written, so these cards can come back null;
        // getCardName and getCardCode guard against that.
        this.frontImage = (CardDiscountData) parcel.readParcelable(CardDiscountData.class.getClassLoader());
        this.backImage = (CardDiscountData) parcel.readParcelable(CardDiscountData.class.getClassLoader());
        this.sideImage = (CardDiscountData) parcel.readParcelable(CardDiscountData.class.getClassLoader());
        // The class loader lets the parcel create CardDiscountData elements; a null array here
        // stands for a null list.
        Parcelable[] parcelables = parcel.readParcelableArray(CardDiscountData.class.getClassLoader());
        if (parcelables == null) imageList = null;
        else {
            imageList = new ArrayList<>();
            for (int i = 0; i < parcelables.length; i++) {
                // Each element is passed through the CardDiscountData constructor before it is added to
                // the list.
                imageList.add(new CardDiscountData((CardDiscountData) parcelables[i]));
            }
        }
        this.note = parcel.readString();
        this.memo = parcel.readString();
        this.tag = parcel.readString();
        this.sortType = (DiscountType) parcel.readSerializable();
        this.memoValue = parcel.readInt();
        this.sequence = parcel.readInt();
        this.alias = parcel.readString();
        this.typeCode = parcel.readInt();
        this.typeName = parcel.readString();
        this.detail = parcel.readString();
        this.currentSort = (DiscountType) parcel.readSerializable();
        this.stockA = parcel.readInt();
        this.stockB = parcel.readInt();
        this.stockC = parcel.readInt();
        this.stockD = parcel.readInt();
        this.memoText = parcel.readString();
        this.desc = parcel.readString();
        this.quantity = parcel.readInt();
        this.enabled = parcel.readInt() == 0;
        this.infoD = parcel.readString();
        this.inStock = parcel.readInt() == 0;
        this.fixedA = parcel.readInt();
        this.sortIndex = parcel.readInt();
        this.fixedC = parcel.readInt();
        this.coupon = (ApplyType) parcel.readSerializable();
        this.option = (ProductPlan) parcel.readSerializable();
        this.sortKey = parcel.readString();
        this.active = parcel.readInt() == 0;
        this.priceLabel = parcel.readString();
        this.priceNote = parcel.readString();
        this.selected = parcel.readInt() == 0;
        this.detailMsg = parcel.readString();
        this.seqNo = parcel.readInt();
        this.visible = parcel.readInt() == 0;
        this.badge = parcel.readInt();
        parcel.readStringArray(this.extraLabels);
        parcel.readStringArray(this.extraValues);
        parcel.readIntArray(this.extraCodes);
        // The flags arrive as the inverted ints written above: written {0, 1, 1, 1, 0} becomes
        // {true, false, false, false, true}.
        int[] ints = new int[5];
        parcel.readIntArray(ints);
        for (int i = 0; i < 5; i++) {
            this.extraFlags[i] = ints[i] == 0;
        }
        this.checked = parcel.readInt() == 0;
        this.hidden = parcel.readInt() == 0;
        this.subsidyType = (ContractType) parcel.readSerializable();
        this.ready = parcel.readInt() == 0;
        this.changed = parcel.readInt() == 0;
        this.locked = parcel.readInt() == 0;
        this.exclusive = parcel.readInt() == 0;
        // New lists give readStringList a target, so listA and listB are never null after a parcel
        // read.
        this.listA = new ArrayList<>();
        parcel.readStringList(this.listA);
        this.pageNum = parcel.readInt();
        this.listB = new ArrayList<>();
        parcel.readStringList(this.listB);
        this.minCount = parcel.readInt();

        this.prody = (DiscountSet) parcel.readParcelable(DiscountSet.class.getClassLoader());

        // Each element is passed through CartItem's copy constructor into a new array of the same
        // length; a null array stays null.
        Parcelable[] parcelables2 = parcel.readParcelableArray(CartItem.class.getClassLoader());
        if (parcelables2 == null) {
            optionItems = null;
        } else {
            optionItems = new CartItem[parcelables2.length];
            for (int i = 0; i < parcelables2.length; i++) {
                optionItems[i] = new CartItem((CartItem) parcelables2[i]);
            }
        }
        this.rental = (BillingManager) parcel.readParcelable(BillingManager.class.getClassLoader());

        this.brandName = parcel.readString();
        this.brand2 = parcel.readString();
        parcel.readStringArray(this.extraTexts);
        this.limitDays = parcel.readInt();
        this.special = parcel.readInt() == 0;
        this.labelA = parcel.readString();
        this.labelB = parcel.readString();
        this.labelC = parcel.readString();
        this.labelD = parcel.readString();
        this.labelE = parcel.readString();
        this.labelF = parcel.readString();
        this.labelG = parcel.readString();
        this.labelH = parcel.readString();
        this.disc = parcel.readString();
        this.bundleKey = parcel.readString();
        this.saleDate = parcel.readString();
        this.buyMin = parcel.readString();
        this.freeShipping = parcel.readInt() == 0;
        this.textA = parcel.readString();
        this.textB = parcel.readString();
        this.countB = parcel.readInt();
        this.doneFlag = parcel.readInt() == 0;
        this.tail = parcel.readString();
        // The final two reads mirror the last two writes, inverted like every other boolean.
        this.finished = parcel.readInt() == 0;
        this.retired = parcel.readInt() == 0;
    }

    // Names MobileDetailActivity's restore of a saved consultation (applyDetailData) reads. Each is the slot that
    // MobileDetailActivity's save (the 94-argument constructor call) fills with the same value: e.g. slot 68 gets
    // sangdamMode, slot 93 the add-on code.

    /** The customer's carrier and the carrier they move from (slots 4 and 5, kept by CouponInfo). */
    public Carrier getTelecom() {
        return getStartPeriod();
    }

    /**
     * Returns CouponInfo's getEndPeriod, the counterpart of getTelecom's getStartPeriod.
     */
    public Carrier getSubTelecom() {
        return getEndPeriod();
    }

    /** Consult (상담) mode was on when saved (slot 68). */
    public boolean isSangdamMode() {
        return ready;
    }

    /** The public subsidy (공시지원) was the discount mode (slot 65). */
    public boolean isPublicSupport() {
        return checked;
    }

    /** A rental / device-upgrade program was subscribed (slot 74). */
    public boolean isRentalEnabled() {
        return exclusive;
    }

    /** The rental / device-upgrade program (slot 75). */
    public BillingManager getPromotion() {
        return rental;
    }

    /** The add-on insurance's code (slot 93). */
    public String getAddonCode() {
        return tail;
    }

    /** The point card's name: the light card's (slot 19), whose idx getCardCode reads. */
    public String getCardName() {
        // Returns null rather than throwing when frontImage is null, which the long and Parcel
        // constructors allow.
        return frontImage == null ? null : frontImage.getName();
    }

    /** The insurance's INS_idx (slot 38, the plan's fee label). */
    public String getInsurance() {
        return memoText;
    }

    /** The welfare kind (slot 32, the plan name TariffPlan keeps it in). GUESS */
    public String getWelfareType() {
        return detail;
    }

    /** The welfare discount's amount or percent (slot 34, the plan's fee percent) and its kind (slot 33, fee mode). */
    public int getWelfareLevel() {
        return stockA;
    }

    /**
     * Returns currentSort, which is PRICE for items from the ten-argument constructor.
     */
    public DiscountType getWelfareCode() {
        return currentSort;
    }

    /** The membership / life-product slots (slot 73). */
    public CartItem[] getLifeProducts() {
        return optionItems;
    }

    /** The service cards (slot 22: CardDiscountData rows). */
    public ArrayList getOptions() {
        return imageList;
    }

    /** The badge the save sets after building the record (MobileDetailActivity: planInfo.getBadge()). */
    public void setBadge(int badge) {
        this.badge = badge;
    }

    // The names the mobile detail screen's restore reads (DetailLoadTask, ChangeRefresher). Which
    // field holds what is set by MobileDetailActivity.buildOrderParams, which builds this item with the full
    // constructor: frontImage / backImage = the light and after cards, imageList = the service cards, the name,
    // birth and memo fields' texts = CouponInfo's carrier / plan / imageUrl (the full constructor hands slots 61-63
    // to CouponInfo's constructor, not to disc / bundleKey / saleDate), minCount = the cash amount.

    public CardDiscountData getLightCard() {
        // The same object as getFrontImage, so it may be null for items from the long or Parcel
        // constructor.
        return getFrontImage();
    }

    public CardDiscountData getAfterCard() {
        return getBackImage();
    }

    /**
     * The same list object as getCardDiscounts and getOptions; changes through any of them alter
     * this item.
     */
    public ArrayList getServiceCards() {
        return getCardDiscounts();
    }

    /**
     * Returns CouponInfo's getPlan.
     */
    public String getBirthText() {
        return getPlan();
    }

    /** The screen's memo field's text (slot 63, saved as _data_73). */
    public String getPhoneText() {
        return getImageUrl();
    }

    /** The saved cash amount (getCashAmountValue; copied back with its rate list). */
    public int getCheckCode() {
        // Returns minCount through getMinCount.
        return getMinCount();
    }

    // The rest of the names the saved-consultation restore reads (DetailLoadTask and its
    // callbacks, ChangeRefresher, MobileDetailActivity.applyDetailData). Each returns the slot that
    // MobileDetailActivity.buildOrderParams fills with the same value (slot numbers count the full constructor's
    // parameters from 0), or that PlanListParser / the list request sets. A key point restored through
    // DetailLoadTask.requestWithMessageFlag(flag, idx, value) is saved as its Promotion's title (the idx), discount
    // (the value) and "title empty, code set" flag, as the care product's is (ProductCallback reads doneFlag, textB,
    // countB; NoteCallback the description in tail). Values that no slot carries are plain fields below: the restore
    // reads their empty defaults.

    /** The device's model index (md_idx of the mode detail request): modelCode (slot 7; isLegacyEligible's 4443/4442). */
    public String getMdIdx() {
        // getMdIdx and getProductCode both return modelCode, the value isLegacyEligible checks
        // against "4443" and "4442".
        return modelCode;
    }

    /** The device's code the insurance check tests ("2461"): the model index, modelCode. GUESS */
    public String getProductCode() {
        return modelCode;
    }

    /** The restore's open date: the record's date (PlanListParser sets it from _regdate; isLegacyEligible reads it). */
    public String getOpenDate() {
        // Goes through getDate, which this class overrides to return the inherited date field
        // unchanged.
        return getDate();
    }

    /** The colour picked on the spec view (openPlanView's colour index): badge (slot 8, getSelectedColorIndex). */
    public int getSelectedIndex() {
        return badge;
    }

    /** The customer's carrier, for the support label: the carrier saved in slot 4 (getTelecom). */
    public Carrier getCarrierType() {
        // Goes through getTelecom and so ends at CouponInfo's getStartPeriod.
        return getTelecom();
    }

    /** The saved support is locked (PlanListParser sets it from _data_135): locked. */
    public boolean isSupportLocked() {
        // Reads the same locked flag that setLocked writes.
        return isLocked();
    }

    /** The instalment-support (rental) programme, whose RD_idx the restore asks for: rental (slot 75). */
    public BillingManager getRateDetail() {
        // The same rental object as getBillingManager, getPromotion and getPriceInfo.
        return rental;
    }

    /** The saved programme copied into the plan reload (new BillingManager(..)): rental (slot 75). */
    public BillingManager getPriceInfo() {
        return rental;
    }

    /** The main and sub promotions' option idx lists (comma lists): labelA (slot 80) and labelE (slot 84). */
    public String getMainOptionIdx() {
        return labelA;
    }

    public String getSubOptionIdx() {
        return labelE;
    }

    /** The main promotion's discount type: sortType (slot 26, getTypeOfDiscount). GUESS */
    public DiscountType getMainDiscountType() {
        return sortType;
    }

    /** The insurance's key point (feeInfo's link): title (slot 39), discount (slot 40), flag (slot 41). */
    public String getBohumKeyPointIdx() {
        // desc, quantity and enabled, read by these three getters, are written and read together
        // in the parcel, with enabled inverted like the other booleans.
        return desc;
    }

    public int getBohumKeyPointValue() {
        return quantity;
    }

    public boolean isBohumKeyPointRequired() {
        return enabled;
    }

    /**
     * The plans: the opening plan's P_idx (slot 54, the plan's title) and the changed plan's (slot 52, the tag model's
     * plan code).
     */
    public String getMainModeIdx() {
        return detailMsg;
    }

    public String getSubModeIdx() {
        return priceNote;
    }

    /**
     * The sub promotion's key point: discount (slot 55), flag (slot 56, promoPresent), and its promotion's idx (slot
     * 76, the description); its title has no slot (slot 54 holds the opening plan).
     */
    public String getSubKeyPointIdx() {
        return subKeyPointIdx;
    }

    public int getSubKeyPointValue() {
        return seqNo;
    }

    public boolean isSubKeyPointRequired() {
        return visible;
    }

    public String getSubPromotionIdx() {
        return brandName;
    }

    /**
     * The five service (부가서비스) slots: each option's idx (getBaseName, slot 57), its key point's title (slot 58),
     * discount (slot 59) and flag (slot 60), and its promotion's idx (the link's description, slot 78).
     */
    public String[] getServiceIdxs() {
        // These five getters hand out the stored arrays themselves, so writes through them change
        // what writeToParcel sends.
        return extraLabels;
    }

    public String[] getServiceKeyPointIdxs() {
        return extraValues;
    }

    public int[] getServiceKeyPointValues() {
        return extraCodes;
    }

    public boolean[] getServiceKeyPointRequired() {
        return extraFlags;
    }

    public String[] getServicePromotionIdxs() {
        return extraTexts;
    }

    /** The care product's (M케어) idx the store is asked for: textA (slot 89, getPromotionCode = addonSet's code). */
    public String getStoreIdx() {
        return textA;
    }

    /** The preview item's code; it stands in the insurance slot, whose INS_idx is memoText (slot 38). GUESS */
    public String getSerial() {
        // Returns the same memoText as getInsurance.
        return memoText;
    }

    /** The point card's idx (what TariffPlan.getCardCode reads): the light card's (slot 19). */
    public String getCardCode() {
        // Returns null when frontImage is null instead of throwing.
        return frontImage == null ? null : frontImage.getIdx();
    }

    // No slot carries these (buildOrderParams, PlanListParser and the list request leave them out).
    private String kpIdx;
    private String gpIdx;
    private String subKeyPointIdx;
    private String extraIdx;
    private String bohumOption;
    /**
     * Like the fields around it, mainPrice is not written by writeToParcel, so a copy made through
     * a Parcel holds its default 0 here as well.
     */
    private int mainPrice;
    private boolean priceCheckRequired;
    private boolean mainBeautyTarget;
    private boolean subBeautyTarget;
    private int beautyDiscount;
    private int subModeValue;
    private boolean modeDetailSkipped;
    private int count;
    private String contractDate;
    private boolean promotionChanged;
    private String sellerType;
    private String memberType;
    private String memberGrade;
    private int familyCount;
    private boolean familyDiscount;
    private String usimType;
    private String usimPayment;
    private String settopCode;
    private String settopName;
    private data.TvPlusPayment settopPayment;
    private int settopPrice;
    private int firstBundleIndex;
    private String firstBundleName;
    private int secondBundleIndex;
    private String secondBundleName;
    private int cardDiscount;
    private String discountMethod;
    private int discountAmount;
    private String extraServices;

    public String getKpIdx() {
        return kpIdx;
    }

    public String getGpIdx() {
        return gpIdx;
    }

    public String getExtraIdx() {
        return extraIdx;
    }

    public String getBohumOption() {
        return bohumOption;
    }

    public int getMainPrice() {
        return mainPrice;
    }

    public boolean isPriceCheckRequired() {
        return priceCheckRequired;
    }

    public boolean isMainBeautyTarget() {
        return mainBeautyTarget;
    }

    public boolean isSubBeautyTarget() {
        return subBeautyTarget;
    }

    public int getBeautyDiscount() {
        return beautyDiscount;
    }

    public int getSubModeValue() {
        return subModeValue;
    }

    public boolean isModeDetailSkipped() {
        return modeDetailSkipped;
    }

    public int getCount() {
        return count;
    }

    public String getContractDate() {
        return contractDate;
    }

    public boolean isPromotionChanged() {
        return promotionChanged;
    }

    public String getSellerType() {
        return sellerType;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public int getFamilyCount() {
        return familyCount;
    }

    public boolean isFamilyDiscount() {
        return familyDiscount;
    }

    public String getUsimType() {
        return usimType;
    }

    public String getUsimPayment() {
        return usimPayment;
    }

    public String getSettopCode() {
        return settopCode;
    }

    public String getSettopName() {
        return settopName;
    }

    public data.TvPlusPayment getSettopPayment() {
        return settopPayment;
    }

    public int getSettopPrice() {
        return settopPrice;
    }

    public int getFirstBundleIndex() {
        return firstBundleIndex;
    }

    public String getFirstBundleName() {
        return firstBundleName;
    }

    public int getSecondBundleIndex() {
        return secondBundleIndex;
    }

    public String getSecondBundleName() {
        return secondBundleName;
    }

    public int getCardDiscount() {
        return cardDiscount;
    }

    public String getDiscountMethod() {
        return discountMethod;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getExtraServices() {
        return extraServices;
    }
}
