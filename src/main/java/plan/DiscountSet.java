package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.UsageInfo;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/** 통합 결합할인 모델 */
public abstract class DiscountSet implements Parcelable {
    /** 보유 통신사 */
    protected Carrier carrier;
    /** 보유 부가통신사 */
    protected Carrier secondaryCarrier;
    /** 결합가능한 요금 목록 */
    protected PlanDetail[] items;
    /** 결합 유형 */
    protected PlanMode discountType = PlanMode.ALL; // 선택된 결합할인 설정

    protected int selectedIndex = 0;                        // 선택 슬롯 : -1 은 미선택
    protected int offset = 0;                               // 슬롯 옵셋값
    protected String discountLabel = "";                    // 할인제명
    
    /** 슬롯별 할인 금액 */
    protected int[] values;
    protected String name;                                  // 결합상품명
    boolean exclusive;                                      // 개별지정선택

    /** 최소 5개의 슬롯을 담을 수 있는 객체 */
    protected DiscountSet(Carrier carrier, Carrier secondaryCarrier, String name, PlanDetail[] items) {
        // Only KT sets start with a type other than ALL, chosen from the product name; every other
        // carrier keeps the ALL default.
        if(carrier == Carrier.KT) {
            if(PlanType.isFixedDiscount(name))
                this.discountType = PlanMode.FLAT_RATE;
            else if(PlanType.isPremiumFamily(name))
                this.discountType = PlanMode.PREMIUM_ALL;
        }

        this.name = name;
        this.carrier = carrier;
        this.secondaryCarrier = secondaryCarrier;
        
        // initArrays() is overridable and runs here before subclass fields are set, so an override
        // must not depend on its own instance state.
        initArrays();

        // Items are copied into the fixed-capacity array; extra input beyond capacity is dropped
        // and missing positions stay null. A null list leaves every slot empty.
        if(items != null) {
            for (int i = 0; i < this.items.length; i++) {
                if(i < items.length)
                    this.items[i] = new PlanDetail(items[i]);
                else
                    this.items[i] = null;
            }
        }
    }

    /**
     * A null source leaves every field at its default, so items and values stay null and most
     * methods would then throw.
     */
    protected DiscountSet(DiscountSet other) {
        if(other == null)
            return;
        
        carrier = other.carrier;
        secondaryCarrier = other.secondaryCarrier;

        // Each PlanDetail is cloned so edits to this copy do not show in the source; values is
        // copied element by element for the same reason.
        items = new PlanDetail[other.items.length];
        for(int i = 0; i < items.length; i++) {
            PlanDetail item = other.items[i];
            if (item == null)
                items[i] = null;
            else                items[i] = new PlanDetail(item);
        }

        discountType = other.discountType;
        selectedIndex = other.selectedIndex;
        offset = other.offset;
        discountLabel = other.discountLabel;

        values = new int[other.values.length];
        for (int i = 0; i < values.length; ++i)
            values[i] = other.values[i];

        name = other.name;
        exclusive = other.exclusive;
        applied = other.applied;
        addonLimit = other.addonLimit;
    }

    public DiscountSet(Parcel parcel) {
        carrier = (Carrier) parcel.readSerializable();
        secondaryCarrier = (Carrier) parcel.readSerializable();

        // Read order must match writeToParcel exactly: carrier, secondary carrier, items, type,
        // selection, offset, label, values, name, flag.
        Parcelable[] planDetailArray = parcel.readParcelableArray(PlanDetail.class.getClassLoader());
        items = new PlanDetail[planDetailArray.length];
        for(int i = 0; i < planDetailArray.length; i++)
            items[i] = (PlanDetail) planDetailArray[i];

        discountType = (PlanMode) parcel.readSerializable();
        selectedIndex = parcel.readInt();
        offset = parcel.readInt();
        discountLabel = parcel.readString();

        // values is presized to the items length, so readIntArray requires the written values
        // array to be the same length as items.
        values = new int[items.length];
        parcel.readIntArray(values);

        name = parcel.readString();
        // The flag is stored inverted: writeToParcel writes 0 for true, so 0 reads back as true.
        exclusive = parcel.readInt() == 0;
        // The applied flag and the addon limit follow, as writeToParcel writes them last.
        applied = parcel.readInt() != 0;
        addonLimit = parcel.readInt();
    }

    /**
     * Flagged plans must reach the contribute price and others the comodity price, both measured
     * on the carrier-specific net base price.
     */
    private boolean isEligible(PlanDetail item, int contribute, int comodity) {
        if(item.isFlagged() && item.getNetBasePrice(isKtCarrier()) >= contribute)
            return true;
        if(!item.isFlagged() && item.getNetBasePrice(isKtCarrier()) >= comodity)
            return true;
        return false;
    }

    /**
     * Counts slots that pass the item's own eligibility check and the price threshold. When
     * minContribute is positive, PHONE5G devices use it instead of contribute. Returns true once
     * at least count slots qualify; a count of zero or less is always met.
     */
    protected boolean hasEligibleItems(PlanDetail[] items, int count, int contribute, int comodity, int minContribute) {
        int got = 0;
        for(PlanDetail item: items) {
            if(item == null) continue;
            if(item.isEligible(carrier, name)) {
                int price = contribute;
                if(minContribute > 0 && item.getNetworkType() == DeviceType.PHONE5G)
                    price = minContribute;

                if(isEligible(item, price, comodity))
                    ++got;
            }
        }

        return got >= count;
    }

    @SuppressWarnings("unused")
    public boolean getExclusive() {
        return exclusive;
    }

    /**
     * A slot outside the array counts as empty, as does a null item or one with an empty title.
     */
    public boolean isSlotEmpty(int slot) {
        if(items.length > slot) {
            UsageInfo item = items[slot];
            return item == null || AppUtils.isEmpty(item.getTitle());
        }

        return true;
    }

    public boolean isPremium() {
        return discountType == PlanMode.PREMIUM_ALL || discountType == PlanMode.PREMIUM_CONTRIBUTE || discountType == PlanMode.PREMIUM_FLAT_RATE;
    }

    public boolean isSatisfied() {
        return countValidItems() >= requiredCount();
    }

    /**
     * Whether the bundle's first internet product may be taken as 일반 or 소호 인터넷 (ProductSelectFragment offers the
     * picker then). Only a bundle with products and a seller type (ExtendedDiscountSet) has the choice.
     */
    public boolean isSohoSelectable() {
        return false;
    }

    public boolean isKtCarrier() {
        return carrier == Carrier.KT;
    }

    public void resetValues() {
        values = new int[items.length];
    }

    protected void initArrays() {
        // Capacity is at least 5 even if a subclass allows fewer items, so items and values always
        // have the same length when created here.
        int capacity = Math.max(5, getMaxItemCount());
        items = new PlanDetail[capacity];
        values = new int[capacity];
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
    
    /**
     * Out-of-range slots are ignored. Empty or ineligible slots are forced to 0 so they never add
     * to the sum.
     */
    public void setValueAt(int slot, int value) {
        if(slot <= -1 || slot >= values.length)
            return;

        if(isSlotEmpty(slot) || !items[slot].isEligible(carrier, name))
            values[slot] = 0;
        else
            values[slot] = value;
    }
    
    @SuppressWarnings("unused")
    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    /**
     * The item is cloned. A CHOICE set whose selected slot was just cleared falls back to slot 0,
     * then the slots are compacted.
     */
    public void setItemAt(int slot, PlanDetail item) {
        if(item == null)
            items[slot] = null;
        else
            items[slot] = new PlanDetail(item);

        if(item == null && discountType == PlanMode.CHOICE && slot == selectedIndex && isSlotEmpty(slot))
            selectedIndex = 0;

        refreshItems();
    }

    /**
     * The array is stored without copying and is compacted in place, so the caller sees the
     * reordering.
     */
    public void setItems(PlanDetail[] items) {
        this.items = items;
        refreshItems();

        if (discountType == PlanMode.CHOICE && isSlotEmpty(selectedIndex))
            selectedIndex = 0;
    }

    public void setDiscountType(PlanMode discountType) {
        this.discountType = discountType;
    }
    
    public void setDiscountLabel(String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public abstract int getMaxItemCount();
    protected abstract boolean isCountable(PlanDetail item);
    protected abstract void normalize();

    /**
     * 빈 슬롯 자동 치환
     */
    public void refreshItems() {
        // The local copy is adjusted while scanning. reset is tested against the field, which
        // still holds the same value at this point.
        int offset = getOffset();

        // 빈 슬롯이 생기면 순서대로 밀어준다.
        boolean reset = offset == -1 || isSlotEmpty(this.offset);

        // The selected item is captured before compacting so its new position can be found
        // afterward. selectedIndex must be -1 or a valid slot index here.
        PlanDetail selectedItem = selectedIndex == -1 ? null : items[selectedIndex];

        final List<PlanDetail> list = new ArrayList<>();
        for(int i = 0; i < items.length; ++i) {
            if(items[i] != null)
                list.add(items[i]);
            else if(reset == false && i < offset) {
                // offset 앞쪽에 빈 슬롯이 있으면 offset 줄이기 : ex) offset 3, element, empty, empty, empty, element, element
                // -> offset 2가 됨
                --offset;
            }
        }

        if(reset) // offset 초기화
            offset = 0;
        else           // 음수 방지
            offset = Math.max(0, offset);

        // Non-null items are packed to the front in their original order. Slots past the list size
        // stay null because list.get throws there.
        for(int i = 0; i < items.length; ++i) {
            items[i] = null;
            try {
                items[i] = list.get(i);
            } catch (Exception ignore) {
                // 목록보다 뒤쪽 슬롯은 비워 둔다.
            }
        }

        // 선택한 슬롯을 보정한다.
        if(selectedItem != null)
            selectedIndex = list.indexOf(selectedItem);
        else {
            // 선택 슬롯이 비어 있으면 첫슬롯을 기본값으로 한다.
            if(selectedIndex > 0 && items[selectedIndex] == null)
                selectedIndex = 0;
        }

        this.offset = offset;
    }

    /**
     * Values are cleared before normalize(), so the subclass recomputes them against compacted
     * slots.
     */
    public final void reset() {
        resetValues();
        normalize();
    }

    public String getName() {
        return name;
    }

    /** 유효한 항목수 */
    public final int countValidItems() {
        int count = 0;
        // The count is capped at getMaxItemCount(), so extra valid slots beyond the limit are not
        // counted.
        for(int i = 0; i < items.length; ++i)
            if(!isSlotEmpty(i) && isCountable(items[i]) && count < getMaxItemCount()) // 최대 노출가능한 갯수를 넘어가지 않는 선에서 유효항목 갯수를 리턴
                ++count;

        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /** 번들이 유효하기 위해 필요한 최소 결합 요금의 수량 */
    public int requiredCount() {
        // SK 계열의 플랜 결합, LG의 무무선 결합은 2개가 필요하다.
        if((Carrier.isSkGroup(carrier) && name.contains("플랜")) ||
                (carrier == Carrier.LG && name.contains("무무선"))) {
            return 2;
        }

        return 1;
    }

    public int[] getValues() {
        return values;
    }

    /**
     * A count at or above the length returns the live array itself, not a copy; smaller counts
     * return a truncated copy.
     */
    public int[] copyValues(int count) {
        if(count >= values.length)
            return values;

        int[] values = new int[count];
        for(int i = 0; i < count; ++i)
            values[i] = this.values[i];

        return values;
    }

    public int valueAt(int slot) {
        return values[slot];
    }

    public PlanDetail itemAt(int slot) {
        return items[slot];
    }

    public PlanDetail[] getItems() {
        return items;
    }

    /**
     * Returns a new array holding the same PlanDetail references; slots past this.items.length
     * stay null.
     */
    public PlanDetail[] copyItems(int capacity) {
        PlanDetail[] items = new PlanDetail[capacity];
        for(int i = 0; i < capacity; ++i)
            if(i < this.items.length)
                items[i] = this.items[i];

        return items;
    }
    
    /**
     * 할인 상품명을 문자열로 반환한다.
     */
    public String discountTypeLabel() {
        // ALL is labelled differently for KT than for other carriers; every type not listed here,
        // including the premium ones, gets the premium label.
        if(discountType == PlanMode.ALL)
            return carrier == Carrier.KT? "동일할인": "균등할인";
        else if(discountType == PlanMode.SHARE)
            return "나눔할인";
        else if(discountType == PlanMode.CONTRIBUTE)
            return "기여도할인";
        else if(discountType == PlanMode.CHOICE)
            return "지정할인";
        else if(discountType == PlanMode.ALL_IN_ONE)
            return "올인원";
        else
            return "프리미엄";
    }

    public PlanType getType() {
        return PlanType.fromName(name);
    }

    public PlanMode getDiscountType() {
        return discountType;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public int getOffset() {
        return offset;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Carrier getSecondaryCarrier() {
        return secondaryCarrier;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public int getTotalValue() {
        return sumValues();
    }

    public int sumValues() {
        int sum = 0;
        for(int value: values)
            sum += value;

        return sum;
    }

    public boolean isContribute() {
        return getDiscountType() == PlanMode.CONTRIBUTE || getDiscountType() == PlanMode.PREMIUM_CONTRIBUTE;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(carrier);
        parcel.writeSerializable(secondaryCarrier);
        parcel.writeParcelableArray(items, flags);
        parcel.writeSerializable(discountType);
        parcel.writeInt(selectedIndex);
        parcel.writeInt(offset);
        parcel.writeString(discountLabel);
        parcel.writeIntArray(values);
        parcel.writeString(name);
        // Written inverted, 0 for true; the Parcel constructor depends on this.
        parcel.writeInt(exclusive? 0 : 1);
        parcel.writeInt(applied ? 1 : 0);
        parcel.writeInt(addonLimit);
    }

    public abstract DiscountSet copy();

    /**
     * @param count 최소수량
     * @param contribute 기여가능요금
     * @param comodity 기요가능요금
     * @return 할인보너스 최소 결합대상 유효여부
     */
    protected boolean hasEnoughItems(int count, int contribute, int comodity) {
        return hasEligibleItems(items, count, contribute, comodity, 0);
    }

    /**
     * 5G 단말에 minContribute를 적용한 결합대상 체크 함수
     * @param count 최소수량
     * @param contribute 기여가능요금
     * @param comodity 기요가능요금
     * @param minContribute 최소기여가능요금
     * @return 할인보너스 최소 결합대상 유효여부
     */
    protected boolean hasEnoughItemsWithMin(int count, int contribute, int comodity, int minContribute) {
        return hasEligibleItems(items, count, contribute, comodity, minContribute);
    }

    // Names MobileDetailActivity calls for members this class has under other names
    // (GUESS where said). Each one returns the member it names.

    public int count() {
        return countValidItems();
    }

    public PlanMode getMode() {
        return getDiscountType();
    }

    public boolean hasItems() {
        return countValidItems() > 0;
    }

    public void refresh() {
        refreshItems();
    }

    // The bundle's plans, under the name the contract form reads (ContractFormPdf).
    public app.plan4.PlanDetail[] getDetails() {
        return getItems();
    }

    // More names MobileDetailActivity calls.

    /** The bundle's name (getName; the decompiled callers read it as getName2, as ProductSelectFragment did). */
    public String getName2() {
        return getName();
    }

    /** The chosen entry (getSelectedIndex). */
    public int getSelection() {
        return getSelectedIndex();
    }

    /** The bundle's discount mode (getDiscountType; ALL_IN_ONE etc.). */
    public PlanMode getPlanMode() {
        return getDiscountType();
    }

    /** The chosen slot under the name the mobile detail screen re-applies it by (getSelection's pair). */
    public void setSelection(int index) {
        setSelectedIndex(index);
    }

    // More names the mobile detail screen calls.

    private boolean applied;
    private int addonLimit = -1;

    /** Marks the combination as applied to the consultation (the detail screen sets it when a linked plan takes it). */
    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isApplied() {
        return applied;
    }

    /** The plan in the chosen slot; null when no slot (or an empty one) is chosen. */
    public PlanDetail getDetail() {
        int slot = getSelectedIndex();
        return items == null || slot < 0 || slot >= items.length ? null : items[slot];
    }

    /** Whether one of the combination's plans has that monthly price. GUESS */
    public boolean containsItem(int price) {
        if (items != null) {
            for (PlanDetail item : items) {
                if (item != null && item.getCount() == price) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The number of lines the combination takes at most (getMaxItemCount). */
    public int getBaseLimit() {
        return getMaxItemCount();
    }

    /** The number of lines allowed now; -1 = the base limit. */
    public void setAddonLimit(int limit) {
        this.addonLimit = limit;
    }

    public int getAddonLimit() {
        return addonLimit < 0 ? getBaseLimit() : addonLimit;
    }
}
