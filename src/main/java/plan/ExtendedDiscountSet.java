/*
 * Extends the slotted plan bundle with a second row of up to five slots of products, each with an
 * extra product and a count, plus bonus products, a carrier kind and a seller type. normalize
 * first compacts the products, moving extras and counts along with them, and then compacts the
 * plan slots. getTotalValue adds the counts to the base slot values. Parcel writing appends these
 * fields after the base ones, and the Parcel constructor reads them back in the same order.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.plan4.UserType2;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/** 통합 결합할인 모델 */
public abstract class ExtendedDiscountSet extends DiscountSet {
    private UserType2 sellerType = UserType2.NONE;
    Carrier carrierKind;
    protected Product[] options;
    protected Product[] extraOptions;
    protected int[] counts;

    /** 보너스 옵션 */
    Product[] bonusOptions;


    /** 최소 5개의 슬롯을 담을 수 있는 객체 */
    public ExtendedDiscountSet(
            Carrier carrier,
            Carrier secondaryCarrier,
            Carrier carrierKind,
            String name,
            PlanDetail[] items,
            Product[] options,
            Product[] extraOptions) {
        super(carrier, secondaryCarrier, name, items);
        this.carrierKind = carrierKind;

        // getOptions() here returns the five-slot array that initArrays made during the super
        // constructor, so each array gets length five. options and extraOptions must hold at most
        // five entries, or arraycopy throws.
        this.options = new Product[getOptions().length];
        this.extraOptions = new Product[getOptions().length];
        this.counts = new int[getOptions().length];
        if (options != null)
            System.arraycopy(options, 0, this.options, 0, options.length);
        if (extraOptions != null)
            System.arraycopy(extraOptions, 0, this.extraOptions, 0, extraOptions.length);
    }

    /**
     * Moves the products that have a plan name to the front and keeps each one's extra product and
     * count beside it. For example, products [A, null, B] with counts [1, 2, 3] become [A, B,
     * null] with counts [1, 3, 0]. The arrays keep their length because toArray fills the given
     * array when the list fits.
     */
    private void removeEmptyOptions() {
        List<Product> list = new ArrayList<>();
        List<Product> extraList = new ArrayList<>();
        List<Product> bonusList = new ArrayList<>();
        int[] countList = new int[counts.length];
        for(int i = 0; i < options.length; ++i) {
            Product option = options[i];
            if(option == null || AppUtils.isEmpty(option.getPlanName()))
                continue;

            list.add(this.options[i]);
            extraList.add(this.extraOptions[i]);
            if (i < counts.length)
                countList[list.size() - 1] = counts[i];
        }

        this.options = list.toArray(new Product[options.length]);
        this.extraOptions = extraList.toArray(new Product[extraOptions.length]);
        this.counts = countList;

        // 상품명이 없는 보너스 옵션을 삭제한다.
        if((carrierKind == Carrier.KT) && PlanType.isSeparateFamily(name)) {
            for (int i = 0; i < this.options.length; ++i) {
                Product option = bonusOptions[i];
                if (option == null || AppUtils.isEmpty(option.getPlanName()))
                    continue;

                bonusList.add(this.bonusOptions[i]);
            }

            this.bonusOptions = bonusList.toArray(new Product[bonusOptions.length]);
        }
    }

    @Override
    public void resetValues() {
        super.resetValues();
        // Counts are rebuilt as zeros with one entry per product slot.
        counts = new int[options.length];
    }

    /**
     * The super constructor calls this method, so these arrays exist before the constructors above
     * read their lengths. These fields therefore must not get field initializers, because those
     * run after the super constructor and would overwrite the arrays.
     */
    @Override
    protected void initArrays() {
        super.initArrays();

        options = new Product[5];
        extraOptions = new Product[5];
        bonusOptions = new Product[5];
        counts = new int[5];
    }

    @Override
    public void setItemAt(int slot, PlanDetail item) {
        super.setItemAt(slot, item);
    }


    @Override
    public void refreshItems() {
        super.refreshItems();
    }

    public Carrier getCarrierKind() {
        return carrierKind;
    }

    /**
     * 상품명이 있는 option 갯수를 반환
     */
    public int countOptions() {
        int count = 0;
        // Null entries and products whose plan name AppUtils.isEmpty reports empty are not
        // counted.
        for(Product option: options) {
            if(option == null || AppUtils.isEmpty(option.getPlanName()))
                continue;

            ++count;
        }

        return count;
    }

    public Product[] getOptions() {
        return options;
    }

    public int[] getCounts() {
        return counts;
    }

    /**
     * Called by the final reset() after resetValues, so counts are already zero when the products
     * are compacted.
     */
    @Override
    protected void normalize() {
        // 비어있는 항목을 삭제한다.
        removeEmptyOptions();

        // 빈 슬롯을 정리한다.
        refreshItems();
    }


    /** 번들이 유효하기 위해 필요한 최소 결합 요금의 수량 */
    public int requiredOptionCount() {
        return 1;
    }

    public UserType2 getSellerType() {
        return sellerType;
    }

    /**
     * count 합을 반환한다.
     */
    public int sumCounts() {
        int sum = 0;
        for(int count: counts)
            sum += count;

        return sum;
    }

    public Product[] getBonusOptions() {
        return bonusOptions;
    }

    public Product[] getExtraOptions() {
        return extraOptions;
    }

    public boolean isSoho() {
        return sellerType != null && sellerType.equals(UserType2.SOHO);
    }

    /** A bundle with internet products carries a seller type (일반 / 소호), so its first product offers the choice (GUESS). */
    @Override
    public boolean isSohoSelectable() {
        // Every bundle of this type offers the choice.
        return true;
    }

    /*****************************************************************************************
     * setters
     **************************************************************************************/
    public void setCarrierKind(Carrier carrierKind) {
        this.carrierKind = carrierKind;
    }

    public void setOptions(Product[] options) {
        this.options = options;
    }

    public void setOptionAt(int slot, Product option) {
        options[slot] = option;
    }

    public void setCounts(int[] counts) {
        this.counts = counts;
    }

    public void setSellerType(UserType2 sellerType) {
        this.sellerType = sellerType;
    }

    public void setBonusOptions(Product[] bonusOptions) {
        this.bonusOptions = bonusOptions;
    }

    public void setExtraOptions(Product[] extraOptions) {
        this.extraOptions = extraOptions;
    }

    public void setExtraOptionAt(int slot, Product option) {
        this.extraOptions[slot] = option;
    }

    @Override
    public int getTotalValue() {
        // Adds all counts to the slot values, for example values [10000, 5000] and counts [1, 2]
        // give 15003.
        return sumValues() + sumCounts();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base fields come first; the Parcel constructor calls super(parcel) and then reads
        // this block in the same order.
        super.writeToParcel(parcel, flags);

        parcel.writeSerializable(carrierKind);

        parcel.writeParcelableArray(options, flags);
        parcel.writeParcelableArray(extraOptions, flags);
        parcel.writeParcelableArray(bonusOptions, flags);

        parcel.writeIntArray(counts);

        parcel.writeSerializable(sellerType);
    }

    /**
     * @param name 결합상품명
     * @param items 결합가능한 요금목록
     * @param options 결합가능한 상품목록
     */
    public ExtendedDiscountSet(
            Carrier carrier,
            Carrier secondaryCarrier,
            Carrier carrierKind,
            String name,
            PlanDetail[] items,
            Product[] options,
            Product[] extraOptions, Product[] bonusOptions
    ) {
        super(carrier, secondaryCarrier, name, items);

        this.carrierKind = carrierKind;

        this.options = new Product[getOptions().length];
        this.extraOptions = new Product[getOptions().length];
        // Sized like the others, five entries from initArrays, so bonusOptions must hold at most
        // five entries.
        this.bonusOptions = new Product[getBonusOptions().length];
        this.counts = new int[getOptions().length];
        if (options != null)
            System.arraycopy(options, 0, this.options, 0, options.length);
        if (extraOptions != null)
            System.arraycopy(extraOptions, 0, this.extraOptions, 0, extraOptions.length);
        if (bonusOptions != null)
            System.arraycopy(bonusOptions, 0, this.bonusOptions, 0, bonusOptions.length);
    }

    public ExtendedDiscountSet(ExtendedDiscountSet other) {
        // other must not be null here, since its fields are read directly after the base copy. The
        // arrays are new, but the Product objects in them are shared with the source.
        super(other);

        carrierKind = other.carrierKind;

        options = new Product[other.options.length];
        extraOptions = new Product[other.extraOptions.length];
        for (int i = 0; i < options.length; ++i) {
            options[i] = other.options[i];
            extraOptions[i] = other.extraOptions[i];
        }

        // Counts take the product array's length and are filled from other.counts, so the source's
        // counts must not be longer than its products.
        counts = new int[other.options.length];
        System.arraycopy(other.counts, 0, counts, 0, other.counts.length);

        bonusOptions = new Product[other.bonusOptions.length];
        System.arraycopy(other.bonusOptions, 0, bonusOptions, 0, bonusOptions.length);

        sellerType = other.sellerType;
    }

    public ExtendedDiscountSet(Parcel parcel) {
        super(parcel);

        carrierKind = (Carrier) parcel.readSerializable();

        Parcelable[] options = parcel.readParcelableArray(Product.class.getClassLoader());
        Parcelable[] extraOptions = parcel.readParcelableArray(Product.class.getClassLoader());
        Parcelable[] bonusOptions = parcel.readParcelableArray(Product.class.getClassLoader());

        this.options = new Product[options.length];
        this.extraOptions = new Product[extraOptions.length];
        this.bonusOptions = new Product[bonusOptions.length];

        counts = new int[options.length];

        // The extra products array is read with the same length as the products array, since this
        // loop indexes both by the same slot.
        for(int i = 0; i < this.options.length; i++) {
            this.options[i] = (Product) options[i];
            this.extraOptions[i] = (Product) extraOptions[i];
        }
        for(int i = 0; i < this.bonusOptions.length; i++)
            this.bonusOptions[i] = (Product) bonusOptions[i];

        // This replaces the array made above, so the length of counts is whatever was written to
        // the parcel.
        counts = parcel.createIntArray();
        sellerType = (UserType2) parcel.readSerializable();
    }

    // Names the mobile detail screen's restore uses (SaveTaskRunner: the reloaded internet product of slot i, and the
    // Wi-Fi product looked up for the extra option of the same slot).

    public void setNetProduct(int slot, Product product) {
        // Puts the product into the given slot of the products array.
        setOptionAt(slot, product);
    }

    /**
     * Puts the product into the extra-product slot with the same index.
     */
    public void setWifiProduct(int slot, Product product) {
        setExtraOptionAt(slot, product);
    }
}
