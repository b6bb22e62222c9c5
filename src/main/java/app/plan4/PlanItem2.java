/*
 * Holds one plan item (texts, rank, price, prepay type, promotion link, sub-items, a list of
 * PromoRule options and a list of InsertPromo details) and moves it between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The copy constructor shares the
 * source's lists, array and link instead of duplicating them. Several accessors near the end
 * forward to other members under the names their callers use.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ProductParser;
import app.insurance4.InsertPromo;
import promo.PromoRule;

import java.util.ArrayList;
import java.util.List;

/**
 * An item is a Choice whose label is its name, and a TextConverter that matches text against its
 * title.
 */
public class PlanItem2 implements Parcelable, Cloneable, Choice, TextConverter {
    private String name = "";
    private String title = "";
    private String code = "";
    private String description = "";
    private int rank = 0;
    Promotion link;
    private String category = "";
    /**
     * Stays null until set or read from a parcel, and a null array survives the round trip as
     * null.
     */
    private PlanItem[] subItems;
    private String summary = "";
    private int price = 0;
    private ProductParser.PrepayType type = ProductParser.PrepayType.NONE;
    /**
     * Raw list, filled with PromoRule elements when read from a parcel; it starts empty so that
     * hasOptions works on a new item.
     */
    private List options = new ArrayList();
    private boolean flag = false;
    private List details = new ArrayList();
    private boolean selected = false;

    public PlanItem2() {
        super();
    }

    public PlanItem2(String title, int price, ProductParser.PrepayType type) {
        super();
        this.title = title;
        this.price = price;
        this.type = type;
    }

    /**
     * Must read in exactly the order writeToParcel writes (category, name, title, code,
     * description, rank, price, link, subItems, type, summary, options, flag, details, selected);
     * a single swap shifts every later value into the wrong field.
     */
    public PlanItem2(Parcel in) {
        super();
        this.category = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.rank = in.readInt();
        this.price = in.readInt();
        this.link = (Promotion) in.readParcelable(Promotion.class.getClassLoader());
        // readParcelableArray yields a Parcelable[], which cannot be cast to PlanItem[] as a
        // whole, so each element is cast into a new array of the same length.
        Parcelable[] tempArr = in.readParcelableArray(PlanItem.class.getClassLoader());
        if (tempArr == null) {
            this.subItems = null;
        } else {
            this.subItems = new PlanItem[tempArr.length];
            for (int i = 0; i < tempArr.length; i++) {
                this.subItems[i] = (PlanItem) tempArr[i];
            }
        }
        // The enum goes through Serializable, matching writeSerializable on the write side.
        this.type = (ProductParser.PrepayType) in.readSerializable();
        this.summary = in.readString();
        // readList appends into the list already held, which is the fresh ArrayList from the field
        // initializer, so it ends up holding only the parcel's elements.
        in.readList(this.options, PromoRule.class.getClassLoader());
        // Booleans travel as ints: 1 means true, and any other value means false.
        this.flag = in.readInt() == 1;
        in.readList(this.details, InsertPromo.class.getClassLoader());
        this.selected = in.readInt() == 1;
    }

    /**
     * With a null source, the fields keep their initial values: empty strings, rank 0, and a null
     * link and sub-items array.
     */
    public PlanItem2(PlanItem2 other) {
        super();
        if (other == null) {
            this.price = 0;
            this.type = ProductParser.PrepayType.NONE;
            this.options = new ArrayList();
            this.flag = false;
            this.details = new ArrayList();
            this.selected = false;
            return;
        }
        this.category = other.category;
        this.name = other.name;
        this.title = other.title;
        this.code = other.code;
        this.description = other.description;
        this.rank = other.rank;
        this.price = other.price;
        this.link = other.link;
        // The sub-items array and both lists are shared with the source, so adding an option to
        // one item also shows in the other.
        this.subItems = other.subItems;
        this.type = other.type;
        this.summary = other.summary;
        this.options = other.options;
        this.flag = other.flag;
        this.details = other.details;
        this.selected = other.selected;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * The base name is the item's code (setCode), not its name.
     */
    public String getBaseName() {
        return code;
    }

    @Override
    public String getLabel() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public PlanItem[] getSubItems() {
        return this.subItems;
    }

    // The price calculations (PlanUtils, PromotionCalcKt, InsertItem.calculateTotalPrice) read the item's
    // price under this name; the parsers store that price with setPrice and the display order with setRank.
    public int getRank() {
        return price;
    }

    public Promotion getLink() {
        return link;
    }

    public ProductParser.PrepayType getType() {
        return this.type;
    }

    public int getPrice() {
        return this.price;
    }

    /** Choice's number for this item is its price (getPrice). */
    @Override
    public int getCode() {
        return this.price;
    }

    public List getOptions() {
        return this.options;
    }

    public String getSummary() {
        return this.summary;
    }

    public List getDetails() {
        return this.details;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setLink(Promotion link) {
        this.link = link;
    }

    public void setSubItems(PlanItem[] subItems) {
        this.subItems = subItems;
    }

    public void setType(ProductParser.PrepayType prepayType) {
        this.type = prepayType;
    }

    public void setPrice(int value) {
        this.price = value;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(List details) {
        this.details = details;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * options must not be null here, so setOptions(null) makes this call throw a
     * NullPointerException.
     */
    public boolean hasOptions() {
        return this.options.size() > 0;
    }

    public boolean hasDetails() {
        return !this.details.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeInt(this.rank);
        dest.writeInt(this.price);
        dest.writeParcelable(this.link, flags);
        dest.writeParcelableArray(this.subItems, flags);
        dest.writeSerializable(this.type);
        dest.writeString(this.summary);
        // writeList writes each element with its own type, so options must hold values a Parcel
        // can write, such as the PromoRule objects read back on the other side.
        dest.writeList(this.options);
        dest.writeInt(this.flag ? 1 : 0);
        dest.writeList(this.details);
        dest.writeInt(this.selected ? 1 : 0);
    }

    @Override
    public String convert(String name) {
        if (this.title.toLowerCase().contains(name.toLowerCase())) {
            return this.title;
        }
        return null;
    }

    /**
     * Android finds this static field by name to rebuild items; newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<PlanItem2> CREATOR = new Parcelable.Creator<PlanItem2>() {
        @Override
        public PlanItem2 createFromParcel(Parcel p) {
            return new PlanItem2(p);
        }

        @Override
        public PlanItem2[] newArray(int size) {
            return new PlanItem2[size];
        }
    };

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    public ProductParser.PrepayType getPrepayType() {
        return getType();
    }

    /** The item carries PromoRule options (the promotion branch reads them). */
    public boolean isPromotion() {
        return hasOptions();
    }

    /** The item carries InsertPromo details (the insurance branch reads them). */
    public boolean isInsert() {
        return hasDetails();
    }

    /** The item's code (ES_idx / INS_idx), which the promotion lookup takes. GUESS */
    public String getPromotionCode() {
        return getBaseName();
    }

    /** The item's code (ES_idx / INS_idx), which the insurance-promotion lookup takes. GUESS */
    public String getInsertCode() {
        return getBaseName();
    }

    /** A restored key-point promotion attached to the item (DetailLoadTask, MemoCallback, NoteCallback): link. */
    public void setPromotion(Promotion promotion) {
        setLink(promotion);
    }

    /** The add-on's code (ES_idx), as a service card names the add-on it is for (DetailLoadTask's card restore). */
    public String getItemIdx() {
        return getBaseName();
    }
}
