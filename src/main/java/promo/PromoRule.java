package promo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One promotion of an add-on service: the plan codes it applies to (empty: every plan), where its period
 * starts and how it runs, the length of the period (count) and the promotion price (value). -1 marks an
 * empty count or price.
 */
public final class PromoRule implements Parcelable {
    public static final Parcelable.Creator<PromoRule> CREATOR = new Parcelable.Creator<PromoRule>() {
        @Override
        public PromoRule createFromParcel(Parcel in) {
            return new PromoRule(in.createStringArrayList(), CriteriaType.valueOf(in.readString()),
                    PeriodType.valueOf(in.readString()), in.readInt(), in.readInt());
        }

        @Override
        public PromoRule[] newArray(int size) {
            return new PromoRule[size];
        }
    };

    private final List<String> codes;
    private final CriteriaType criteriaType;
    private final PeriodType periodType;
    private final int count;
    private final int value;

    public PromoRule(List<String> codes, CriteriaType criteriaType, PeriodType periodType, int count, int value) {
        this.codes = codes == null ? new ArrayList<>() : codes;
        this.criteriaType = criteriaType;
        this.periodType = periodType;
        this.count = count;
        this.value = value;
    }

    public List<String> getCodes() {
        return codes;
    }

    public CriteriaType getCriteriaType() {
        return criteriaType;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }

    public int getCount() {
        return count;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(codes);
        out.writeString(criteriaType.name());
        out.writeString(periodType.name());
        out.writeInt(count);
        out.writeInt(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromoRule)) return false;
        PromoRule other = (PromoRule) o;
        return count == other.count && value == other.value && codes.equals(other.codes)
                && criteriaType == other.criteriaType && periodType == other.periodType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codes, criteriaType, periodType, count, value);
    }

    @Override
    public String toString() {
        return "PromoRule(codes=" + codes + ", criteriaType=" + criteriaType + ", periodType=" + periodType
                + ", count=" + count + ", value=" + value + ")";
    }

    // Names MobileDetailActivity reads this by.

    /** The rule's amount (getValue). */
    public int getAmount() {
        return getValue();
    }
}
