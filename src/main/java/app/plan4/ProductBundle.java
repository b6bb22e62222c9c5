/*
 * Holds a bundle of services (internet, TV, phone, IoT and CCTV categories) for the app's screens.
 * It keeps fixed-size Product slot arrays (main and sub items, two index-aligned TV rows, bottom
 * and paired items, extras, options), lists of add-ons and of NumberedDocument and
 * ExtendedDocument lines, and a plan, a card and discount fields. Setters fill slots and can
 * reorder them with the comparators so that filled slots sit first. The discount getters and label
 * getters let a DataPlan or GulhabDeal plan override the stored values. The measure methods add up
 * slots per Carrier, using each product's smallest applicable value from minSizeOf. The state
 * crosses screens as a Parcelable, so writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.penalty.model.PenaltyCableDiscounts;
import app.util2.AppUtils;
import plan.CardInfo;
import plan.ConnectionType;
import plan.DataPlan;
import plan.DiscountSet;
import plan.GulhabDeal;
import plan.PlanType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ProductBundle implements Parcelable {


    /**
     * Length that every later constructor call gives mainItems and subItems; setDefaultSize
     * changes it for all instances built afterwards, not only for the caller.
     */
    public static int defaultSize = 3;
    /**
     * Rebuilds bundles through the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ProductBundle> CREATOR = new Parcelable.Creator<ProductBundle>() {
        @Override
        public ProductBundle createFromParcel(Parcel parcel) {
            return new ProductBundle(parcel);
        }

        @Override
        public ProductBundle[] newArray(int size) {
            return new ProductBundle[size];
        }
    };
    ConnectionType state;
    Product[] mainItems;
    Product[] subItems;
    /**
     * firstRow and secondRow are paired by index: setPairAtSorted and sortFirstRow move an entry
     * in both at once, so secondRow[i] belongs with firstRow[i].
     */
    Product[] firstRow;
    Product[] secondRow;
    /**
     * bottomItems and pairedItems are also read side by side: measureTotal adds pairedItems[i] to
     * bottomItems[i], and applyItems fills both from the same positions.
     */
    Product[] bottomItems;
    Product[] pairedItems;
    /**
     * When this is a DataPlan or GulhabDeal, several discount getters and setters read or write
     * the plan instead of baseDiscount, extraDiscount and the stored labels.
     */
    DiscountSet plan;
    Product[] extras;
    Product[] options;
    /**
     * Raw list of Product add-ons; getAddon and totalAddonValue treat each element as a Product.
     */
    ArrayList addons;
    CardDiscountData discount;
    int baseDiscount;
    /**
     * The same flag that isRemoved returns and that refreshState sets from allTvReady.
     */
    boolean ready;
    boolean selected;
    int extraDiscount;
    CardInfo detail = null;
    boolean hidden;
    /**
     * Neither written to the parcel nor copied by the copy constructor, so both give false from
     * this(); resetItems leaves it unchanged.
     */
    boolean autoApply;
    boolean readOnly;
    String priceLabel = "";
    int pointValue = 0;
    int pointBonus = 0;
    int fixedDiscount = 0;
    String discountLabel = "";
    int lineCount = 0;
    /**
     * tvBundles holds NumberedDocument entries and netBundles holds ExtendedDocument entries; the
     * getters and loops cast each element, so an entry of another type throws ClassCastException
     * when read.
     */
    ArrayList tvBundles;
    ArrayList netBundles;
    /**
     * Kept only in memory: the parcel and the copy constructor do not carry it.
     */
    private PenaltyCableDiscounts layout;
    UserType2 bundleType = UserType2.NORMAL;

    // Items with a plan name come before empty slots.
    Comparator<Product> availabilityOrder = new Comparator<Product>() {
        @Override
        public int compare(Product left, Product right) {
            // Null and a blank plan name both count as empty. Arrays.sort on objects is stable, so
            // filled items keep their relative order: [A, null, B] becomes [A, B, null].
            boolean leftEmpty = left == null || AppUtils.isEmpty(left.getPlanName());
            boolean rightEmpty = right == null || AppUtils.isEmpty(right.getPlanName());
            if (leftEmpty != rightEmpty) {
                return !leftEmpty ? -1 : 1;
            }
            return 0;
        }
    };

    // Filled entries first, then the higher price first.
    Comparator<SortEntry> priceOrder = new Comparator<SortEntry>() {
        @Override
        public int compare(SortEntry left, SortEntry right) {
            boolean leftEmpty = left.item == null || AppUtils.isEmpty(left.item.getPlanName());
            boolean rightEmpty = right.item == null || AppUtils.isEmpty(right.item.getPlanName());
            if (leftEmpty != rightEmpty) {
                return !leftEmpty ? -1 : 1;
            }
            // Price only breaks ties between two filled entries, and two empty entries stay in
            // place. Example: prices 30000 and 45000 sort as 45000, then 30000.
            if (left.item != null && right.item != null && left.item.getPrice() != right.item.getPrice()) {
                return left.item.getPrice() > right.item.getPrice() ? -1 : 1;
            }
            return 0;
        }
    };

    // Filled entries first, then entries that are not cable products.
    Comparator<SortEntry> cableOrder = new Comparator<SortEntry>() {
        @Override
        public int compare(SortEntry left, SortEntry right) {
            boolean leftEmpty = left.item == null || AppUtils.isEmpty(left.item.getPlanName());
            boolean rightEmpty = right.item == null || AppUtils.isEmpty(right.item.getPlanName());
            if (leftEmpty != rightEmpty) {
                return !leftEmpty ? -1 : 1;
            }
            // Among filled entries, one whose extra text holds the quoted keyword goes after one
            // that does not; getExtra() must be non-null on both.
            if (left.item != null && right.item != null) {
                boolean leftCable = left.item.getExtra().contains("케이블");
                if (right.item.getExtra().contains("케이블") != leftCable) {
                    return !left.item.getExtra().contains("케이블") ? -1 : 1;
                }
            }
            return 0;
        }
    };

    /**
     * mainItems and subItems take defaultSize, both TV rows take 5 (the count sortFirstRow walks),
     * bottom and paired take 3, and extras and options take 1.
     */
    public ProductBundle() {

        this.mainItems = new Product[defaultSize];
        this.subItems = new Product[defaultSize];
        this.firstRow = new Product[5];
        this.secondRow = new Product[5];
        this.bottomItems = new Product[3];
        this.pairedItems = new Product[3];
        this.tvBundles = new ArrayList(1);
        this.netBundles = new ArrayList(1);
        this.extras = new Product[1];
        this.options = new Product[1];
        this.addons = new ArrayList();
        this.discount = null;
        this.baseDiscount = 0;
        this.extraDiscount = 0;
        this.discountLabel = "";
        this.priceLabel = "";
        this.pointValue = 0;
        this.pointBonus = 0;
        this.fixedDiscount = 0;
        this.lineCount = 0;
        this.bundleType = UserType2.NORMAL;
        this.ready = false;
        this.selected = false;
        this.hidden = false;
        this.autoApply = false;
        this.state = ConnectionType.NONE;
        this.readOnly = false;
    }

    /**
     * Makes a new Product for each non-null slot and list entry and copies the plan through
     * copy(), but shares the same detail and discount objects with other. Each array loop walks
     * other's length while writing into the arrays this() sized, so those arrays must be at least
     * as long as other's. autoApply, layout and the period strings are not carried over.
     */
    public ProductBundle(ProductBundle other) {
        this();
        this.detail = other.detail;
        this.plan = other.getPlan() == null ? null : other.plan.copy();
        for (int i = 0; i < other.mainItems.length; ++i) {
            this.mainItems[i] = other.mainItems[i] == null ? null : new Product(other.mainItems[i]);
        }
        for (int i = 0; i < other.subItems.length; ++i) {
            this.subItems[i] = other.subItems[i] == null ? null : new Product(other.subItems[i]);
        }
        for (int i = 0; i < other.firstRow.length; ++i) {
            this.firstRow[i] = other.firstRow[i] == null ? null : new Product(other.firstRow[i]);
        }
        for (int i = 0; i < other.secondRow.length; ++i) {
            this.secondRow[i] = other.secondRow[i] == null ? null : new Product(other.secondRow[i]);
        }
        for (int i = 0; i < other.bottomItems.length; ++i) {
            this.bottomItems[i] = other.bottomItems[i] == null ? null : new Product(other.bottomItems[i]);
        }
        for (int i = 0; i < other.pairedItems.length; ++i) {
            this.pairedItems[i] = other.pairedItems[i] == null ? null : new Product(other.pairedItems[i]);
        }
        for (int i = 0; i < other.tvBundles.size(); ++i) {
            if (other.tvBundles.get(i) != null) {
                // Null list entries are skipped instead of copied, so a later entry can end up at
                // a lower index than in other.
                this.tvBundles.add(new NumberedDocument((NumberedDocument) other.tvBundles.get(i)));
            }
        }
        for (int i = 0; i < other.netBundles.size(); ++i) {
            if (other.netBundles.get(i) != null) {
                this.netBundles.add(new ExtendedDocument((ExtendedDocument) other.netBundles.get(i)));
            }
        }
        for (int i = 0; i < other.extras.length; ++i) {
            this.extras[i] = other.extras[i] == null ? null : new Product(other.extras[i]);
        }
        for (int i = 0; i < other.options.length; ++i) {
            this.options[i] = other.options[i] == null ? null : new Product(other.options[i]);
        }
        for (int i = 0; i < other.addons.size(); ++i) {
            if (other.addons.get(i) != null) {
                this.addons.add(new Product((Product) other.addons.get(i)));
            }
        }
        // Leaves the null from this() when other has no discount; otherwise it refers to the same
        // object as other.
        if (other.getDiscount() != null) {
            this.discount = other.getDiscount();
        }
        this.baseDiscount = other.baseDiscount;
        this.extraDiscount = other.extraDiscount;
        this.discountLabel = other.discountLabel;
        this.priceLabel = other.priceLabel;
        this.pointValue = other.pointValue;
        this.pointBonus = other.pointBonus;
        this.fixedDiscount = other.fixedDiscount;
        this.lineCount = other.lineCount;
        this.bundleType = other.bundleType;
        this.ready = other.ready;
        this.selected = other.selected;
        this.hidden = other.hidden;
        this.state = other.state;
        this.readOnly = other.readOnly;
    }

    /**
     * Reads in exactly writeToParcel's order: card, plan, the eight Product arrays, the add-on, TV
     * and net lists, discount, ints and strings, bundleType, then the flags with state between
     * them. Array lengths come from the parcel and replace the sizes this() chose.
     */
    public ProductBundle(Parcel parcel) {
        this();
        this.detail = (CardInfo) parcel.readParcelable(CardInfo.class.getClassLoader());
        this.plan = (DiscountSet) parcel.readParcelable(DiscountSet.class.getClassLoader());
        this.mainItems = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.subItems = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.firstRow = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.secondRow = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.bottomItems = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.pairedItems = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.extras = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        this.options = this.toItemArray(parcel.readParcelableArray(Product.class.getClassLoader()));
        // Each list is built fresh before readTypedList fills it, so nothing from this() remains
        // in it.
        parcel.readTypedList(this.addons = new ArrayList(), Product.CREATOR);
        this.tvBundles = new ArrayList();
        this.netBundles = new ArrayList();
        parcel.readTypedList(this.tvBundles, NumberedDocument.CREATOR);
        parcel.readTypedList(this.netBundles, ExtendedDocument.CREATOR);
        this.discount = (CardDiscountData) parcel.readParcelable(CardDiscountData.class.getClassLoader());
        this.baseDiscount = parcel.readInt();
        this.extraDiscount = parcel.readInt();
        this.discountLabel = parcel.readString();
        this.priceLabel = parcel.readString();
        this.pointValue = parcel.readInt();
        this.pointBonus = parcel.readInt();
        this.fixedDiscount = parcel.readInt();
        this.lineCount = parcel.readInt();
        this.bundleType = (UserType2) parcel.readSerializable();
        // Flags are written inverted: 0 means true.
        this.ready = parcel.readInt() == 0;
        this.selected = parcel.readInt() == 0;
        this.hidden = parcel.readInt() == 0;
        this.state = (ConnectionType) parcel.readSerializable();
        this.readOnly = parcel.readInt() == 0;
    }

    /**
     * Builds a Product from the Telecom and scales base price, data, price and apply price by the
     * quantity. Example: quantity 2 and base price 5000 give 10000. Any exception yields null, so
     * callers must check the result.
     */
    public static Product createItem(Telecom telecom, int position, boolean withName) {
        try {
            Product item = new Product(telecom);
            if (withName) {
                // The quantity suffix is added only when the quantity exceeds 1; with quantity 1
                // the detail is the bare name.
                item.setDetail(telecom.getName() + (telecom.getQuantity() > 1 ? " " + telecom.getQuantity() + "개" : ""));
            }
            item.setBasePrice(telecom.getBasePrice() * telecom.getQuantity());
            item.setDataAmount(telecom.getDataAmount() * telecom.getQuantity());
            item.setPriceAmount(telecom.getPriceAmount() * telecom.getQuantity());
            item.setApplyPrice(telecom.getApplyPrice() * telecom.getQuantity());
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A package (NumberedDocument) or equipment (ExtendedDocument) line of the bundle as a Product row: a copy of it
     * (CableDetailActivity's summary lists). Any failure returns null, as createItem(Telecom) does.
     */
    public static Product createItem(DocumentItem document, int position, boolean withName) {
        try {
            return new Product(document);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts slots holding a product with a non-empty plan name, so [A, null, blank B] counts 1.
     * The array itself must not be null. Every countX and hasX slot check builds on this.
     */
    public static int countAvailable(Product[] items) {
        int count = 0;

        for (Product item : items) {
            if (item != null && !AppUtils.isEmpty(item.getPlanName())) {
                ++count;
            }
        }

        return count;
    }

    public CardInfo getDetail() {
        return this.detail;
    }

    /**
     * True when there are no TV documents; otherwise false as soon as one non-null entry is not
     * complete. Null entries are ignored, so a list holding only nulls gives true.
     */
    public boolean allTvReady() {
        if (this.tvBundles == null || this.tvBundles.isEmpty()) {
            return true;
        } else {
            boolean result = false;

            for (int i = 0; i < this.tvBundles.size(); ++i) {
                if (this.tvBundles.get(i) != null && !((NumberedDocument) this.tvBundles.get(i)).isComplete()) {
                    return result;
                }
            }

            return true;
        }
    }

    public void setDetail(CardInfo detail) {
        this.detail = detail;
    }

    /**
     * Any failure, such as an index out of range or a null list, returns null instead of throwing.
     */
    public ExtendedDocument getNetBundle(int index) {
        try {
            return (ExtendedDocument) this.netBundles.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean hasOptions() {
        return this.countOptions() > 0;
    }

    public void setNetBundles(ArrayList netBundles) {
        this.netBundles = netBundles;
    }


    /**
     * Sums getSortOrder() over the non-null net documents; hasNetQuantity and isEmpty test this
     * total. Example: entries with 2 and 1 give 3.
     */
    public int totalNetQuantity() {
        if (this.netBundles == null) {
            return 0;
        } else {
            int total = 0;

            for (int i = 0; i < this.netBundles.size(); ++i) {
                if (this.netBundles.get(i) != null) {
                    total += ((ExtendedDocument) this.netBundles.get(i)).getSortOrder();
                }
            }

            return total;
        }
    }

    public boolean hasAddons() {
        return this.countAddons() > 0;
    }

    public void setTvBundles(ArrayList tvBundles) {
        this.tvBundles = tvBundles;
    }

    /**
     * Looks only at extras[0] and its getSortOrder(); the other extras slots do not count here.
     */
    public boolean hasExtraItems() {
        return this.getFirstExtraQuantity() > 0;
    }

    /**
     * Replaces one slot and, when sort is set, moves filled slots to the front, so afterwards the
     * index may no longer hold item.
     */
    public void setMainItemAt(int index, Product item, boolean sort) {
        this.mainItems = this.putAndSort(this.mainItems, index, item, sort);
    }

    public ArrayList getNetBundles() {
        return this.netBundles;
    }

    /**
     * A discount object whose idx is empty counts as no discount.
     */
    public boolean hasDiscount() {
        return this.discount != null && !AppUtils.isEmpty(this.discount.getIdx());
    }

    public void setMainItems(Product[] items, boolean sort) {
        this.mainItems = this.sortIfNeeded(items, sort);
    }

    // Smallest applicable value for the item, ignoring -1 (not applicable).
    private int minSizeOf(Product item, boolean alternate) {
        // Each candidate comes from its own getter and counts only when the bundle has the
        // matching kind of slot and the item's category allows it; otherwise it is -1. Example:
        // base 10000, main 8000, bottom 5000 and the rest -1 give 5000. The base value starts the
        // search, so a base of -1 stays the result.
        int baseValue = alternate ? item.getMmsCount() : item.getTetherData();
        int mainValue = this.hasMainItems() && item.getCategory() != ServiceType.NET ? (alternate ? item.getRewardPoints() : item.getDiscountRate()) : -1;
        int firstRowValue = this.hasFirstRow() && item.getCategory() != ServiceType.TV ? (alternate ? item.getSpeedLimit() : item.getBonusData()) : -1;
        boolean isTell = item.getCategory() == ServiceType.TELL || item.getCategory() == ServiceType.NET_TELL || item.getCategory() == ServiceType.CPG;
        int bottomValue = this.hasBottomItems() && !isTell ? (alternate ? item.getFixedFee() : item.getAddonFee()) : -1;
        int extraValue = this.hasExtraItems() && item.getCategory() != ServiceType.CCTV ? (alternate ? item.getMmsCount() : item.getTetherData()) : -1;
        int comboValue;
        // When bottom and TV-row slots are both filled, a combined value other than -1 replaces
        // the separate first-row and bottom candidates, so neither of those can win.
        if (this.hasBottomItems() && this.hasFirstRow() && !isTell && item.getCategory() != ServiceType.TV) {
            comboValue = alternate ? item.getPartnerDiscount() : item.getInsurance();
            if (comboValue != -1) {
                firstRowValue = -1;
                bottomValue = -1;
            }
        } else {
            comboValue = -1;
        }

        // IoT package, fee, hub and terminal categories get no TV-document candidate.
        int tvValue = this.hasTvBundles() && !ServiceType.isIotPackageOrFee(item.getCategory()) && !ServiceType.isIotHubOrTerminal(item.getCategory()) ? (alternate ? item.getCashback() : item.getDeposit()) : -1;
        int[] values = new int[]{baseValue, mainValue, firstRowValue, bottomValue, tvValue, comboValue, extraValue};
        int min = values[0];

        // A value replaces the minimum only when it is lower and not -1; the loop covers the six
        // candidates after the base.
        for (int i = 1; i < 7; ++i) {
            if (min > values[i] && values[i] != -1) {
                min = values[i];
            }
        }

        return min;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public boolean hasPromoAt(int index) {
        // The index must lie inside mainItems, and a filled slot needs non-null getExtra() text.
        return this.mainItems[index] != null && this.mainItems[index].getExtra().contains("패밀리");
    }

    public void setPlan(DiscountSet plan) {
        this.plan = plan;
    }

    /**
     * For each net document with a category, adds its minSizeOf value plus perUnit for each unit
     * after the first. Example: minimum 3000, getSortOrder() 3 and perUnit 1000 give 3000 + 2 ×
     * 1000 = 5000.
     */
    public int measureNet(Carrier carrier, boolean alternate) {
        if (this.netBundles == null) {
            return 0;
        } else {
            int total = 0;

            for (int i = 0; i < this.netBundles.size(); ++i) {
                ExtendedDocument bundle = (ExtendedDocument) this.netBundles.get(i);
                if (bundle != null && bundle.getCategory() != null) {
                    int perUnit = alternate ? bundle.getContractMonths() : bundle.getMaxSpeed();
                    // Math.max floors each document at 0, so a count of 0, which subtracts one
                    // perUnit, cannot lower the total.
                    total += Math.max(0, this.minSizeOf(bundle, alternate) + (bundle.getSortOrder() - 1) * perUnit);
                }
            }

            return total;
        }
    }

    public boolean hasPairedItems() {
        return this.countPaired() > 0;
    }

    /**
     * Replaces mainItems and subItems with empty arrays of the new size, dropping their contents,
     * and changes defaultSize for every bundle built afterwards.
     */
    public void setDefaultSize(int size) {
        defaultSize = size;
        this.mainItems = new Product[size];
        this.subItems = new Product[size];
    }

    /**
     * A card with an empty default code counts as no card.
     */
    public boolean hasDetail() {
        return this.detail != null && !AppUtils.isEmpty(this.detail.getDefaultCode());
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public NumberedDocument getTvBundle(int index) {
        try {
            return (NumberedDocument) this.tvBundles.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    public int totalTvQuantity() {
        if (this.tvBundles == null) {
            return 0;
        } else {
            int total = 0;

            for (int i = 0; i < this.tvBundles.size(); ++i) {
                if (this.tvBundles.get(i) != null) {
                    total += ((NumberedDocument) this.tvBundles.get(i)).getSortOrder();
                }
            }

            return total;
        }
    }

    public boolean hasTvBundles() {
        return this.totalTvQuantity() > 0;
    }

    public void setBottomItems(Product[] items, boolean sort) {
        this.bottomItems = this.sortIfNeeded(items, sort);
    }

    /**
     * Uses the same per-document rule as measureNet, applied to the TV documents.
     */
    public int measureTv(Carrier carrier, boolean alternate) {
        if (this.tvBundles == null) {
            return 0;
        } else {
            int total = 0;

            for (int i = 0; i < this.tvBundles.size(); ++i) {
                NumberedDocument bundle = (NumberedDocument) this.tvBundles.get(i);
                if (bundle != null && bundle.getCategory() != null) {
                    int perUnit = alternate ? bundle.getContractMonths() : bundle.getMaxSpeed();
                    total += Math.max(0, this.minSizeOf(bundle, alternate) + (bundle.getSortOrder() - 1) * perUnit);
                }
            }

            return total;
        }
    }

    /**
     * Adds one amount per slot that has a category. Slot 0, or every slot when fullForAll is set,
     * uses minSizeOf. Later slots use contract months or max speed, except TV slots under
     * Carrier.LG when main items exist, which use reward points or discount rate. Slots matched by
     * the promotion checks below add nothing.
     */
    public int measureItems(Carrier carrier, Product[] items, boolean alternate, boolean fullForAll) {
        int total = 0;

        for (int i = 0; i < items.length; ++i) {
            Product item = items[i];
            if (item != null && item.getCategory() != null) {
                boolean netPromo = false;

                // Checks the main item at the same index; the catch turns any failure, such as an
                // index past mainItems, into no promotion.
                try {
                    if (items[i].getCategory().equals(ServiceType.NET) && this.mainItems[i] != null && this.mainItems[i].getProductName() != null && this.mainItems[i].getProductName().contains("신규 출동비 면제 프로모션")) {
                        netPromo = true;
                    }
                } catch (Exception e) {
                    netPromo = false;
                }

                boolean tvPromo;
                try {
                    // A TV slot is skipped when the TV-row item at its index has the promotion
                    // text in its product name, or when the secondRow item at that index has it in
                    // its product name or has the other quoted text in its detail.
                    tvPromo = items[i].getCategory().equals(ServiceType.TV) && this.firstRow[i] != null && this.firstRow[i].getProductName() != null && this.firstRow[i].getProductName().contains("신규 출동비 면제 프로모션") || items[i].getCategory().equals(ServiceType.TV) && this.secondRow[i] != null && this.secondRow[i].getProductName() != null && this.secondRow[i].getProductName().contains("신규 출동비 면제 프로모션") || items[i].getCategory().equals(ServiceType.TV) && this.secondRow[i] != null && this.secondRow[i].getDetailText() != null && this.secondRow[i].getDetailText().contains("지니TV 탭4");
                } catch (Exception e) {
                    tvPromo = false;
                }

                if (netPromo || tvPromo) {
                    continue;
                }

                // Example without fullForAll and with alternate false: slot 0 with minimum 20000
                // and slot 1 with max speed 15000 add up to 35000.
                if (!fullForAll && i != 0) {
                    if (carrier == Carrier.LG && items[i].getCategory() == ServiceType.TV && this.hasMainItems()) {
                        total += alternate ? item.getRewardPoints() : item.getDiscountRate();
                    } else {
                        total += alternate ? item.getContractMonths() : item.getMaxSpeed();
                    }
                } else {
                    total += this.minSizeOf(item, alternate);
                }
            }
        }

        return total;
    }

    public boolean hasMainItems() {
        return this.countMainItems() > 0;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public Product getMainItem(int index) {
        // An index past the end gives a new empty Product instead of null, while an empty in-range
        // slot gives null and a negative index throws. The other single-slot getters follow the
        // same rule.
        return index >= this.mainItems.length ? new Product() : this.mainItems[index];
    }

    public boolean hasSingleMainItem() {
        return this.countMainItems() == 1;
    }

    public void setBundleType(UserType2 bundleType) {
        this.bundleType = bundleType;
    }

    public int countMainItems() {
        return countAvailable(this.mainItems);
    }

    public boolean mainItemsContain(String... keywords) {
        return this.anyContains(this.mainItems, keywords);
    }

    public void setRightItemAt(int index, Product item) {
        this.secondRow = this.putAndSort(this.secondRow, index, item, false);
    }

    public Product[] getMainItems() {
        return this.mainItems;
    }

    /**
     * Items with empty detail text are skipped and the others are matched through getDetail(true);
     * the first hit ends the search, and no keywords gives false.
     */
    public boolean anyContains(Product[] items, String... keywords) {
        for (Product item : items) {
            if (item != null && !AppUtils.isEmpty(item.getDetailText())) {
                for (String keyword : keywords) {
                    if (item.getDetail(true).contains(keyword)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Writes into and sorts the given array in place and returns it, so the field keeps the same
     * array object. An index outside the array throws.
     */
    private Product[] putAndSort(Product[] items, int index, Product item, boolean sort) {
        items[index] = item;
        if (sort) {
            Arrays.sort(items, this.availabilityOrder);
        }

        return items;
    }

    private Product[] sortIfNeeded(Product[] items, boolean sort) {
        if (sort) {
            Arrays.sort(items, this.availabilityOrder);
        }

        return items;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * A null slot gives an empty string; an index past the end reaches the empty Product from
     * getMainItem.
     */
    public String getDisplayName(int index, boolean full) {
        Product item;
        if ((item = this.getMainItem(index)) != null) {
            if (AppUtils.isEmpty(this.getMainItem(index).getDetailText())) {
                return this.getMainItem(index).getDetailText();
            } else {
                return this.getMainItem(index).getDetail(true);
            }
        } else {
            return "";
        }
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    public void setFirstRowAt(int index, Product item) {
        this.firstRow = this.putAndSort(this.firstRow, index, item, false);
    }

    /**
     * Under Carrier.KT, every main slot uses its minimum when the main and TV-row counts are equal
     * (for example two and two); otherwise only slot 0 does. The other carriers pass false.
     */
    public int measureMainItems(Carrier carrier, boolean alternate) {
        if (carrier == Carrier.KT) {
            int mainCount = countAvailable(this.mainItems);
            int firstRowCount = countAvailable(this.firstRow);
            return this.measureItems(carrier, this.mainItems, alternate, mainCount == firstRowCount);
        }
        return this.measureItems(carrier, this.mainItems, alternate, false);
    }

    public boolean hasBottomType(ServiceType type) {
        for (Product item : this.bottomItems) {
            if (item != null && item.getCategory() != null && item.getCategory().equals(type)) {
                return true;
            }
        }

        return false;
    }

    public void setPairAt(int index, Product first, Product second) {
        this.setPairAtSorted(index, first, second, true);
    }

    public boolean hasBottomItems() {
        return this.countBottomItems() > 0;
    }

    /**
     * Both rows are written unsorted at the same index so the pair stays aligned; sortFirstRow
     * then moves the pairs together.
     */
    public void setPairAtSorted(int index, Product first, Product second, boolean sort) {
        this.firstRow = this.putAndSort(this.firstRow, index, first, false);
        this.secondRow = this.putAndSort(this.secondRow, index, second, false);
        if (sort) {
            this.sortFirstRow();
        }

    }

    public void setItems(Product[] items, Product[] companions, ServiceType type) {
        this.applyItems(items, companions, type, true);
    }

    public boolean isRemoved() {
        return this.ready;
    }

    /**
     * Takes the two arrays themselves rather than copies; with sort, sortFirstRow reorders both,
     * which needs each to have at least five slots.
     */
    public void setTvRows(Product[] first, Product[] second, boolean sort) {
        this.firstRow = this.sortIfNeeded(first, false);
        this.secondRow = this.sortIfNeeded(second, false);
        if (sort) {
            this.sortFirstRow();
        }

    }

    /**
     * Keeps the filled items (non-null with a plan name) in order, each with the companion from
     * its old index, then pads both back to the original length with nulls. Example: items [A,
     * null, B] with companions [a, x, b] become [A, B, null] and [a, b, null]. The type picks the
     * target arrays; any other type changes nothing.
     */
    public void applyItems(Product[] items, Product[] companions, ServiceType type, boolean sort) {
        ArrayList filled = new ArrayList(items.length);
        ArrayList filledCompanions = new ArrayList(items.length);

        for (int i = 0; i < items.length; ++i) {
            Product item;
            if ((item = items[i]) != null && !AppUtils.isEmpty(item.getPlanName())) {
                filled.add(items[i]);

                try {
                    // When companions is shorter than items, the lookup throws, the trace is
                    // printed, and that companion is left out.
                    filledCompanions.add(companions[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // toArray into an array at least as long as the list fills the rest with null, so both
        // arrays keep the original length.
        items = (Product[]) filled.toArray(new Product[items.length]);
        companions = (Product[]) filledCompanions.toArray(new Product[items.length]);
        switch (type) {
            case NET:
                this.setMainItems(items, false);
                this.setSubItems(companions, false);
                break;
            case TV:
                // Only TV passes sort on; the NET and phone cases store the compacted arrays
                // without sorting.
                this.setTvRows(items, companions, sort);
                break;
            case TELL:
            case NET_TELL:
                this.setBottomItems(items, false);
                this.setPaired(companions, false);
                break;
            default:
                break;
        }

    }

    public void setSubItemAt(int index, Product item, boolean sort) {
        this.subItems = this.putAndSort(this.subItems, index, item, sort);
    }

    public boolean isSohoType() {
        return this.bundleType != null ? this.bundleType.equals(UserType2.SOHO) : false;
    }

    public boolean hasRightItems() {
        return this.countRightItems() > 0;
    }

    public void setSubItems(Product[] items, boolean sort) {
        this.subItems = this.sortIfNeeded(items, sort);
    }

    public int maxPrimaryValue() {
        return this.maxPriceOf(this.firstRow);
    }

    /**
     * Empty slots count as price 0, so an all-empty row gives 0; the array needs at least one
     * slot.
     */
    private int maxPriceOf(Product[] items) {
        int[] prices = new int[items.length];

        for (int i = 0; i < items.length; ++i) {
            Product item;
            if ((item = items[i]) != null) {
                prices[i] = item.getPrice();
            } else {
                prices[i] = 0;
            }
        }

        int max = prices[0];

        for (int i = 1; i < items.length; ++i) {
            max = Math.max(max, prices[i]);
        }

        return max;
    }

    public boolean rightItemsContain(String... keywords) {
        return this.anyContains(this.secondRow, keywords);
    }

    /**
     * Pairs each TV-row slot with its secondRow partner, sorts the pairs, and writes both rows
     * back, so partners stay at matching indexes. The carrier of the first non-null TV item picks
     * the order: when Carrier.isSkGroup is true it is cableOrder, otherwise priceOrder.
     */
    private void sortFirstRow() {
        SortEntry[] entries = new SortEntry[this.firstRow.length];
        Carrier carrier = null;

        int i;
        SortEntry entry;
        // The loop is fixed at five, the TV-row size from this(); both rows must have at least
        // five slots.
        for (i = 0; i < 5; ++i) {
            entry = new SortEntry();
            Product item = this.firstRow[i];
            entry.item = item;
            entry.companion = this.secondRow[i];
            entries[i] = entry;
            if (carrier == null && item != null) {
                carrier = item.getCarrier();
            }
        }

        Arrays.sort(entries, Carrier.isSkGroup(carrier) ? this.cableOrder : this.priceOrder);

        for (i = 0; i < 5; ++i) {
            if ((entry = entries[i]) == null) {
                this.firstRow[i] = null;
                this.secondRow[i] = null;
            } else {
                this.firstRow[i] = entries[i].item;
                this.secondRow[i] = entries[i].companion;
            }
        }

    }

    public boolean isHiddenFlag() {
        return this.hidden;
    }

    public boolean hasFirstRow() {
        return this.countFirstRow() > 0;
    }

    public DiscountSet getPlan() {
        return this.plan;
    }

    public boolean firstRowContains(String... keywords) {
        return this.anyContains(this.firstRow, keywords);
    }

    /**
     * Returns 0 when the first TV item's detail text holds the quoted text. Otherwise a DataPlan
     * gives its active promo bonus, and no plan or any other plan type gives the stored
     * baseDiscount. Reading firstRow[0] relies on filled TV slots being at the front, as
     * sortFirstRow leaves them.
     */
    public int getBaseDiscount() {
        if (this.hasFirstRow() && this.firstRow[0].getDetailText().contains("B tv pop")) {
            return 0;
        } else if (this.plan == null) {
            return this.baseDiscount;
        } else {
            return !(this.plan instanceof DataPlan) ? this.baseDiscount : ((DataPlan) this.plan).getActivePromoBonus();
        }
    }

    public PenaltyCableDiscounts getLayout() {
        return this.layout;
    }

    public boolean hasSubItems() {
        return this.countSubItems() > 0;
    }

    /**
     * For a DataPlan the label is empty when both bonuses are 0; otherwise it depends on whether
     * the plan's carrier is in the SK group. Without a plan, or with another plan type, the stored
     * discountLabel is returned.
     */
    public String getDiscountLabel() {
        if (this.plan == null) {
            return this.discountLabel;
        } else if (this.plan instanceof DataPlan) {
            if (((DataPlan) this.plan).getActivePromoBonus() == 0 && ((DataPlan) this.plan).getDataBonus() == 0) {
                return "";
            } else {
                return Carrier.isSkGroup(this.plan.getCarrier()) ? "TV플러스" : "결합추가할인";
            }
        } else {
            return this.discountLabel;
        }
    }

    public Product getBottomItem(int index) {
        return index >= this.bottomItems.length ? new Product() : this.bottomItems[index];
    }

    /**
     * Applies the same first-TV check as getBaseDiscount. A DataPlan gives its data bonus. A
     * GulhabDeal gives 1000 when it is eligible for its first option and a TV slot is filled, else
     * 0; that branch needs getOptions() to hold at least one entry.
     */
    public int getExtraDiscount() {
        if (this.hasFirstRow() && this.firstRow[0].getDetailText().contains("B tv pop")) {
            return 0;
        } else {
            if (this.plan == null) {
                return this.extraDiscount;
            }

            if (this.plan instanceof DataPlan) {
                return ((DataPlan) this.plan).getDataBonus();
            }

            if (this.plan instanceof GulhabDeal) {
                return !((GulhabDeal) this.plan).isEligible(((GulhabDeal) this.plan).getOptions()[0]) ? 0 : (this.hasFirstRow() ? 1000 : 0);
            }
        }

        return this.extraDiscount;
    }

    public int countBottomItems() {
        return countAvailable(this.bottomItems);
    }

    /**
     * Empties slots and lists in place, keeping array lengths and list objects, and zeroes the
     * discount values. bundleType, autoApply, layout and the period strings are left as they are.
     */
    public void resetItems() {
        this.discount = null;
        this.detail = null;
        this.plan = null;
        this.baseDiscount = 0;
        this.discountLabel = "";
        this.extraDiscount = 0;
        this.priceLabel = "";
        this.pointValue = 0;
        this.fixedDiscount = 0;
        this.pointBonus = 0;
        this.lineCount = 0;
        this.clearItems(this.mainItems);
        this.clearItems(this.subItems);
        this.clearItems(this.firstRow);
        this.clearItems(this.secondRow);
        this.clearItems(this.bottomItems);
        this.clearItems(this.pairedItems);
        this.clearList(this.tvBundles);
        this.clearList(this.netBundles);
        this.clearItems(this.extras);
        this.clearItems(this.options);
        this.clearList(this.addons);
        this.ready = false;
        this.selected = false;
        this.hidden = false;
        this.state = ConnectionType.NONE;
        this.readOnly = false;
    }

    /**
     * For a DataPlan with a bonus, the SK group gets the plan name when it holds the quoted text,
     * or else a fixed label; other carriers get the other fixed label. Under Carrier.KT a
     * separate-family card code replaces the label, which needs detail to be set. A GulhabDeal
     * gives a label only when getExtraDiscount is non-zero.
     */
    public String getPriceLabel() {
        if (this.plan == null) {
            return this.priceLabel;
        } else if (this.plan instanceof DataPlan) {
            if (((DataPlan) this.plan).getActivePromoBonus() == 0 && ((DataPlan) this.plan).getDataBonus() == 0) {
                return "";
            } else {
                Carrier carrier = this.plan.getCarrier();
                String label = Carrier.isSkGroup(carrier) ? (this.plan.getName().contains("요즘") ? this.plan.getName() : "TV플러스") : "결합추가할인";
                return carrier == Carrier.KT && PlanType.isSeparateFamily(this.detail.getDefaultCode()) ? PlanType.getSeparateFamilyName() : label;
            }
        } else {
            return this.plan instanceof GulhabDeal ? (this.getExtraDiscount() == 0 ? "" : "알뜰한 결합") : this.priceLabel;
        }
    }

    public Product[] getBottomItems() {
        return this.bottomItems;
    }

    /**
     * Also zeroes a DataPlan's promo bonus, because getBaseDiscount reads the plan instead of the
     * field.
     */
    public void resetBaseDiscount() {
        this.baseDiscount = 0;
        this.discountLabel = "";
        if (this.plan != null && this.plan instanceof DataPlan) {
            ((DataPlan) this.plan).setPromoBonus(0);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLineCount() {
        return this.lineCount;
    }

    public ServiceType getBottomType(int index) {
        return this.typeAt(this.bottomItems, index);
    }

    /**
     * Also clears the DataPlan's data bonus and promo flag, which getExtraDiscount and the label
     * getters read.
     */
    public void resetExtraDiscount() {
        this.extraDiscount = 0;
        this.priceLabel = "";
        if (this.plan != null && this.plan instanceof DataPlan) {
            ((DataPlan) this.plan).setDataBonus(0);
            ((DataPlan) this.plan).setHasPromo(false);
        }

    }

    public int getPointBonus() {
        return this.pointBonus;
    }

    public ServiceType[] getBottomTypes() {
        return this.typesOf(this.bottomItems);
    }

    public void clearList(ArrayList list) {
        if (list != null) {
            list.clear();
        }

    }

    public int getFixedDiscount() {
        return this.fixedDiscount;
    }

    /**
     * Sums bottom and paired amounts by carrier. Carrier.SKT with both main and TV-row items gives
     * 0. Carrier.SKB in that case gives 0 for a single bottom item and otherwise sums from slot 1
     * on. Every other case goes through the general loop.
     */
    public int measureTotal(Carrier carrier, boolean alternate) {
        if (carrier == Carrier.SKT && this.hasMainItems() && this.hasFirstRow()) {
            return 0;
        } else if (carrier == Carrier.SKB && this.hasMainItems() && this.hasFirstRow()) {
            if (this.countBottomItems() == 1) {
                return 0;
            }

            int total = 0;

            // Slot 0 is skipped; each later filled slot adds reward points or discount rate, plus
            // the minimum of its paired item. Example: rate 5500 and paired minimum 2200 give
            // 7700.
            for (int i = 1; i < this.bottomItems.length; ++i) {
                if (this.bottomItems[i] != null && !AppUtils.isEmpty(this.bottomItems[i].planName)) {
                    total += alternate ? this.bottomItems[i].getRewardPoints() : this.bottomItems[i].getDiscountRate();
                    if (this.pairedItems[i] != null) {
                        total += this.minSizeOf(this.pairedItems[i], alternate);
                    }
                }
            }

            return total;
        } else {
            int total = 0;
            // Only the first CPG companion is counted.
            boolean cpgCounted = false;

            // Slot 0, and any slot whose tether data equals its fee, uses minSizeOf; other slots
            // use the fee. Under Carrier.LG a companion is added only when the item's value is 0,
            // elsewhere whenever one is present. Example: slot 1 with fee 3300, tether data 4400
            // and a companion max speed of 1100 gives 4400.
            for (int i = 0; i < this.bottomItems.length; ++i) {
                Product item = this.bottomItems[i];
                // Treats a missing paired slot as no companion when pairedItems is shorter than
                // bottomItems.
                Product companion = i < this.pairedItems.length ? this.pairedItems[i] : null;
                int value;
                if (item != null) {
                    int fee = alternate ? item.getContractMonths() : item.getMaxSpeed();
                    if (i != 0 && item.getTetherData() != fee) {
                        value = fee;
                    } else {
                        value = this.minSizeOf(item, alternate);
                    }

                    if ((carrier != Carrier.LG || value == 0) && companion != null) {
                        // After the first CPG companion is counted, later CPG companions add
                        // nothing.
                        if (companion.getCategory() != ServiceType.CPG || !cpgCounted) {
                            if (i != 0 && item.getTetherData() != fee) {
                                value += alternate ? companion.getContractMonths() : companion.getMaxSpeed();
                            } else {
                                value += this.minSizeOf(companion, alternate);
                            }

                            if (companion.getCategory() == ServiceType.CPG) {
                                cpgCounted = true;
                            }
                        }
                    }
                } else {
                    value = 0;
                }

                total += value;
            }

            return total;
        }
    }

    /**
     * Nulls each slot in place and keeps the array length; the array must not be null.
     */
    public void clearItems(Product[] items) {
        for (int i = 0; i < items.length; ++i) {
            items[i] = null;
        }

    }

    public int getPointValue() {
        return this.pointValue;
    }

    public String[] getBottomNames() {
        return this.namesOf(this.bottomItems);
    }

    /**
     * A DataPlan takes the value as its promo bonus and leaves the field alone; with no plan or
     * any other plan type, the value goes into baseDiscount.
     */
    public void setBaseDiscount(int value) {
        if (this.plan == null) {
            this.baseDiscount = value;
        } else if (this.plan instanceof DataPlan) {
            ((DataPlan) this.plan).setPromoBonus(value);
        } else {
            this.baseDiscount = value;
        }

    }

    /**
     * A null slot gives an empty string through the caught exception; a filled slot gives its
     * detail text, which may itself be null.
     */
    private String[] namesOf(Product[] items) {
        String[] names = new String[items.length];

        for (int i = 0; i < items.length; ++i) {
            try {
                names[i] = items[i].getDetailText();
            } catch (Exception e) {
                names[i] = "";
            }
        }

        return names;
    }

    /**
     * This order is the contract with the Parcel constructor, so a new field must be written and
     * read at the same point in both. autoApply, layout and the period strings are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.detail, flags);
        parcel.writeParcelable(this.plan, flags);
        Product[] main = this.mainItems;
        Product[] sub = this.subItems;
        Product[] first = this.firstRow;
        Product[] second = this.secondRow;
        Product[] bottom = this.bottomItems;
        Product[] paired = this.pairedItems;
        Product[] extraArray = this.extras;
        Product[] optionArray = this.options;

        int i;
        // Writes the eight arrays in the order the constructor reads them: main, sub, first row,
        // second row, bottom, paired, extras, options.
        for (i = 0; i < 8; ++i) {
            parcel.writeParcelableArray(new Product[][]{main, sub, first, second, bottom, paired, extraArray, optionArray}[i], flags);
        }

        parcel.writeTypedList(this.addons);
        parcel.writeTypedList(this.tvBundles);
        parcel.writeTypedList(this.netBundles);
        parcel.writeParcelable(this.discount, flags);
        parcel.writeInt(this.baseDiscount);
        parcel.writeInt(this.extraDiscount);
        parcel.writeString(this.discountLabel);
        parcel.writeString(this.priceLabel);
        parcel.writeInt(this.pointValue);
        parcel.writeInt(this.pointBonus);
        parcel.writeInt(this.fixedDiscount);
        parcel.writeInt(this.lineCount);
        parcel.writeSerializable(this.bundleType);
        // Writes 1 for false and 0 for true to match the inverted read, so a ready bundle writes
        // 0.
        parcel.writeInt(!this.ready ? 1 : 0);
        parcel.writeInt(!this.selected ? 1 : 0);
        parcel.writeInt(!this.hidden ? 1 : 0);
        parcel.writeSerializable(this.state);
        parcel.writeInt(!this.readOnly ? 1 : 0);
    }

    /**
     * Casts each element, so an entry that is not a Product throws ClassCastException; the result
     * keeps the parcel's length.
     */
    private Product[] toItemArray(Parcelable[] parcelables) {
        Product[] items = new Product[parcelables.length];

        for (int i = 0; i < parcelables.length; ++i) {
            items[i] = (Product) parcelables[i];
        }

        return items;
    }

    /**
     * True only when no checked slot group, document list, card or discount holds anything;
     * options and add-ons are not checked.
     */
    public boolean isEmpty() {
        return !this.hasMainItems() && !this.hasSubItems() && !this.hasFirstRow() && !this.hasRightItems() && !this.hasBottomItems() && !this.hasPairedItems() && !this.hasTvBundles() && !this.hasNetQuantity() && !this.hasDetail() && !this.hasDiscount() && !this.hasExtraItems() && !this.hasSubItems();
    }

    /**
     * Null for an empty slot; the index must be in range.
     */
    private ServiceType typeAt(Product[] items, int index) {
        return items[index] != null ? items[index].getCategory() : null;
    }

    private ServiceType[] typesOf(Product[] items) {
        ServiceType[] types = new ServiceType[items.length];

        for (int i = 0; i < items.length; ++i) {
            ServiceType type;
            if ((type = this.typeAt(items, i)) == null) {
                types[i] = null;
            } else {
                types[i] = type;
            }
        }

        return types;
    }

    public ConnectionType getState() {
        return this.state;
    }

    public void setState(ConnectionType state) {
        this.state = state;
    }

    public void setPriceLabel(String label) {
        this.priceLabel = label;
    }

    public Product getOptionAt(int index) {
        return index >= this.options.length ? new Product() : this.options[index];
    }

    public void setPointValue(int value) {
        this.pointValue = value;
    }

    public UserType2 getBundleType() {
        return this.bundleType;
    }

    public void setDiscountLabel(String label) {
        this.discountLabel = label;
    }

    public int countOptions() {
        return countAvailable(this.options);
    }

    public void setLayout(PenaltyCableDiscounts layout) {
        this.layout = layout;
    }

    public Product getRightItem(int index) {
        return index >= this.secondRow.length ? new Product() : this.secondRow[index];
    }

    public void setExtraDiscount(int value) {
        if (this.plan instanceof DataPlan) {
            ((DataPlan) this.plan).setDataBonus(value);
        } else {
            this.extraDiscount = value;
        }

    }

    public Product[] getOptions() {
        return this.options;
    }

    public void setBottomAt(int index, Product item, boolean sort) {
        this.bottomItems = this.putAndSort(this.bottomItems, index, item, sort);
    }

    public boolean hasNetQuantity() {
        return this.totalNetQuantity() > 0;
    }

    public int countRightItems() {
        return countAvailable(this.secondRow);
    }

    public ArrayList getTvBundles() {
        return this.tvBundles;
    }

    /**
     * True when any non-null TV document has the IOT_PACKAGE category; a null list gives false.
     */
    public boolean hasIotPackage() {
        if (this.tvBundles == null) {
            return false;
        } else {
            for (int i = 0; i < this.tvBundles.size(); ++i) {
                if (this.tvBundles.get(i) != null && ((NumberedDocument) this.tvBundles.get(i)).getCategory() == ServiceType.IOT_PACKAGE) {
                    return true;
                }
            }

            return false;
        }
    }

    public Product getAddon(int index) {
        return index >= this.addons.size() ? new Product() : (Product) this.addons.get(index);
    }

    public Product[] getRightItems() {
        return this.secondRow;
    }

    public void setFixedDiscount(int value) {
        this.fixedDiscount = value;
    }

    /**
     * Sums the sortOrder field of every add-on; a null entry would throw.
     */
    public int totalAddonValue() {
        if (this.addons == null) {
            return 0;
        } else {
            int total = 0;

            for (Product addon : (ArrayList<Product>) this.addons) {
                total += addon.sortOrder;
            }

            return total;
        }
    }

    public String[] getRightNames() {
        return this.namesOf(this.secondRow);
    }

    public void setPointBonus(int value) {
        this.pointBonus = value;
    }

    public int countAddons() {
        return this.addons != null ? this.addons.size() : 0;
    }

    public Product getFirstRowItem(int index) {
        return index >= this.firstRow.length ? new Product() : this.firstRow[index];
    }

    public void setLineCount(int value) {
        this.lineCount = value;
    }

    public ArrayList getAddons() {
        return this.addons;
    }

    public int countFirstRow() {
        return countAvailable(this.firstRow);
    }

    public void setOptionAt(int index, Product item, boolean sort) {
        this.options = this.putAndSort(this.options, index, item, sort);
    }

    public Product getExtraAt(int index) {
        return index >= this.extras.length ? new Product() : this.extras[index];
    }

    public Product[] getFirstRow() {
        return this.firstRow;
    }

    /**
     * Reads only extras[0], so an empty extras array would throw.
     */
    public int getFirstExtraQuantity() {
        Product first;
        return (first = this.extras[0]) != null ? first.getSortOrder() : 0;
    }

    public int measureFirstRow(Carrier carrier, boolean alternate) {
        return this.measureItems(carrier, this.firstRow, alternate, false);
    }

    /**
     * Inserts item at index and shifts the later add-ons, then writes the same item there again
     * and sorts when asked. The result goes into a new list, so a list taken earlier through
     * getAddons no longer matches the field.
     */
    public void addAddonAt(int index, Product item, boolean sort) {
        this.addons.add(index, item);
        this.addons = new ArrayList(Arrays.asList(this.putAndSort((Product[]) this.addons.toArray(new Product[this.addons.size()]), index, item, sort)));
    }

    public Product[] getExtras() {
        return this.extras;
    }

    public String[] getFirstRowNames() {
        return this.namesOf(this.firstRow);
    }

    public void setAddons(ArrayList addons) {
        this.addons = addons;
    }

    /**
     * Applies the measureNet formula to each non-null extras slot, floored at 0 per slot.
     */
    public int measureExtras(boolean alternate) {
        if (this.extras == null) {
            return 0;
        } else {
            int total = 0;

            for (int i = 0; i < this.extras.length; ++i) {
                if (this.extras[i] != null) {
                    int perUnit = alternate ? this.extras[i].getContractMonths() : this.extras[i].getMaxSpeed();
                    total += Math.max(0, this.minSizeOf(this.extras[i], alternate) + (this.extras[i].getSortOrder() - 1) * perUnit);
                }
            }

            return total;
        }
    }

    /**
     * Adds display price times getSortOrder() for each net document, skipping hidden ones unless
     * includeExcluded is set, then adds lineCount when withLines is set. Example: 22000 × 2 plus
     * 11000 × 1 gives 55000. Unlike totalNetQuantity, it needs a non-null list with no null
     * entries.
     */
    public int sumNetAmount(boolean withLines, boolean includeExcluded) {
        int total = 0;

        for (ExtendedDocument bundle : (ArrayList<ExtendedDocument>) this.netBundles) {
            if (!includeExcluded && bundle.hidden) {
                continue;
            }
            total += bundle.getDisplayPrice() * bundle.getSortOrder();
        }

        if (withLines) {
            total += this.lineCount;
        }

        return total;
    }

    public void setExtraAt(int index, Product item, boolean sort) {
        this.extras = this.putAndSort(this.extras, index, item, sort);
    }

    public CardDiscountData getDiscount() {
        return this.discount;
    }

    /**
     * Works like sumNetAmount over the TV documents, adding pointBonus instead of lineCount.
     */
    public int sumTvAmount(boolean withBonus, boolean includeExcluded) {
        int total = 0;

        for (NumberedDocument bundle : (ArrayList<NumberedDocument>) this.tvBundles) {
            if (!includeExcluded && bundle.hidden) {
                continue;
            }
            total += bundle.getDisplayPrice() * bundle.getSortOrder();
        }

        if (withBonus) {
            total += this.pointBonus;
        }

        return total;
    }

    public void setExtrasArray(Product[] extras) {
        this.extras = extras;
    }

    public Product getPairedItem(int index) {
        return index >= this.pairedItems.length ? new Product() : this.pairedItems[index];
    }

    public void setDiscount(CardDiscountData discount) {
        this.discount = discount;
    }

    public int countPaired() {
        return countAvailable(this.pairedItems);
    }

    public void setPairedAt(int index, Product item, boolean sort) {
        this.pairedItems = this.putAndSort(this.pairedItems, index, item, sort);
    }

    public Product[] getPaired() {
        return this.pairedItems;
    }

    public Product getSubItem(int index) {
        return index >= this.subItems.length ? new Product() : this.subItems[index];
    }

    public void setPaired(Product[] items, boolean sort) {
        this.pairedItems = this.sortIfNeeded(items, sort);
    }

    public ServiceType[] getPairedTypes() {
        return this.typesOf(this.pairedItems);
    }

    public int countSubItems() {
        return countAvailable(this.subItems);
    }

    public String[] getPairedNames() {
        return this.namesOf(this.pairedItems);
    }

    public Product[] getSubItems() {
        return this.subItems;
    }

    /**
     * Uses the same rule as allTvReady, applied to the net documents.
     */
    public boolean allNetReady() {
        if (this.netBundles != null && !this.netBundles.isEmpty()) {
            boolean result = false;

            for (int i = 0; i < this.netBundles.size(); ++i) {
                if (this.netBundles.get(i) != null && !((ExtendedDocument) this.netBundles.get(i)).isComplete()) {
                    return result;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Carries a TV-row item together with its secondRow partner, so sortFirstRow moves them as
     * one.
     */
    private class SortEntry {
        Product item;
        Product companion;
    }

    // Names MobileDetailActivity calls for members this class has under other names (GUESS where marked).

    /** The bundle's combination (its DiscountSet). */
    public DiscountSet getCombination() {
        return getPlan();
    }

    /** The combined plan's card (CardInfo). GUESS */
    public CardInfo getCombinedPlan() {
        return getDetail();
    }

    // The wired form's LG pages 26/27 and 30/31 (app.util2.FcdForm) ask whether the bundle is eligible, beside the
    // SOHO bonus check: GUESS, a bundle discount is chosen (hasDiscount).
    public boolean isEligible() {
        return hasDiscount();
    }

    // ---- Names CableDetailActivity and its helper classes call. ----

    /** The most internet lines a bundle offers (the main items' default size). GUESS */
    public static final int MAX_NET_LINES = 3;

    /**
     * The CCTV terminal (the addons, ServiceType.CCTV_TER) at index replaced; with sort the filled ones move first.
     * An index past the list leaves it as it is.
     */
    public void setCctvTerminal(int index, Product item, boolean sort) {
        if (index < this.addons.size()) {
            this.addons = new ArrayList(Arrays.asList(this.putAndSort((Product[]) this.addons.toArray(new Product[this.addons.size()]), index, item, sort)));
        }
    }

    /** A CCTV product (the extras) is chosen. GUESS */
    public boolean hasExtraCctv() {
        return this.extras != null && countAvailable(this.extras) > 0;
    }
    // ---- More names CableDetailActivity and its helper classes call. ----

    /** refreshCableSlots clears the bundle's selected mark before the slots are checked again; null counts as false. */
    public void setSelected(Boolean selected) {
        this.selected = selected != null && selected;
    }

    /**
     * LG: the lgYo plan the bundle's products form (LgYoPlans names): internet and TV -> allPlan, TV only -> tvPlan,
     * internet only -> internetPlan, neither -> "". GUESS
     */
    public String getLgPlan() {
        if (hasFirstRow()) {
            return hasMainItems() ? app.carrier.LgYoPlans.allPlan : app.carrier.LgYoPlans.tvPlan;
        }
        return hasMainItems() ? app.carrier.LgYoPlans.internetPlan : "";
    }

    /** LG: the option copied onto the chosen bundle set: the bundle's type (normal or SOHO). GUESS */
    public UserType2 getLgOption() {
        return this.bundleType;
    }

    /** The monthly price of the first TV product (LgYoPlans.reachesTier compares it with LG's tier); 0 without TV. GUESS */
    public int getRegionCode() {
        Product tv = getFirstRowItem(0);
        return tv == null ? 0 : tv.getPrice();
    }

    /** Before the discounts are worked out: the bundle counts as ready once every IoT package is complete. GUESS */
    public void refreshState() {
        // Overwrites ready, which isRemoved returns and the parcel writes.
        this.ready = allTvReady();
    }

    /** KT set-top prices: the agency ("대리점") variants apply when the chosen bundle names an agency. GUESS */
    public boolean isAgency() {
        return hasDetail() && getDetail().getDefaultCode() != null && getDetail().getDefaultCode().contains("대리점");
    }

    /** The mobile lines of the bundle's plan (DiscountSet items), first to fourth; null where there is none. */
    public PlanDetail getPrimary() {
        return planItemAt(0);
    }

    public PlanDetail getSecondary() {
        return planItemAt(1);
    }

    public PlanDetail getTertiary() {
        return planItemAt(2);
    }

    public PlanDetail getQuaternary() {
        return planItemAt(3);
    }

    /**
     * Null when there is no plan, the plan has no items, or the index is past the end; a negative
     * index would throw.
     */
    private PlanDetail planItemAt(int index) {
        PlanDetail[] items = this.plan == null ? null : this.plan.getItems();
        return items == null || index >= items.length ? null : items[index];
    }

    /** KT: TV without internet can still be upgraded to a bundle (the standalone IPTV notice asks). GUESS */
    public boolean isUpgradeable() {
        return hasFirstRow() && !hasMainItems();
    }

    /** A read-only (saved, not editable) bundle asks nothing. GUESS */
    public boolean isBlocked() {
        return isReadOnly();
    }

    // Names the mobile detail screen reads off the wired bundle it is linked with.

    private String periodStart = "", periodEnd = "";

    /** The linked (combined) plan's code, empty when the bundle has none. GUESS: the combined plan's card. */
    public String getLinkCode() {
        CardInfo combined = getCombinedPlan();
        return combined == null || combined.getPlanCode() == null ? "" : combined.getPlanCode();
    }

    /** The linked (combined) plan's name, empty when the bundle has none. GUESS */
    public String getLinkName() {
        CardInfo combined = getCombinedPlan();
        return combined == null || combined.getPlanName() == null ? "" : combined.getPlanName();
    }

    /** The bundle's discount period (start and end dates, as text). Not carried by the parcel. */
    public void setPeriod(String start, String end) {
        this.periodStart = start == null ? "" : start;
        this.periodEnd = end == null ? "" : end;
    }

    public boolean hasPeriod() {
        // Both dates must be non-empty; setPeriod turns null into empty, so null also means no
        // period.
        return !periodStart.isEmpty() && !periodEnd.isEmpty();
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    /** The TV product of one TV row (the first row of setTvRows); null past the end. */
    public Product getTeleviData(int index) {
        // Unlike getFirstRowItem, it gives null instead of an empty Product past the end and also
        // guards negative indexes.
        return firstRow == null || index < 0 || index >= firstRow.length ? null : firstRow[index];
    }

    // ---- Names the wired penalty (app.cost.CarrierCostViewModel) calls. ----

    /** The IoT fee and package documents (tvBundles; the parser makes them NumberedDocuments). */
    public List<NumberedDocument> getIOTDalmelinDataList() {
        // Returns the same list object through an unchecked cast, so changes made through it
        // change tvBundles, and a wrong element type fails only when it is read.
        return (List<NumberedDocument>) tvBundles;
    }

    /** The IoT hub and terminal documents (netBundles; the parser makes them ExtendedDocuments). */
    public List<ExtendedDocument> getIOTValvoriaDataList() {
        return (List<ExtendedDocument>) netBundles;
    }
}
