/*
 * Holds one month of mobile pricing as an immutable value: a month number, four prices
 * (gongsiPrice, distributionPrice, choicePrice, dalmelinYakjungPrice) and the isGongsiMode flag.
 * Changes are made by copying: copy builds a new instance from six explicit values, and
 * copy$default lets a caller replace only some fields. equals, hashCode and toString cover all six
 * fields.
 */
package app.penalty.model;

public final class PenaltyMobileMonthly {

    private final int month;
    private final int gongsiPrice;
    private final int distributionPrice;
    private final int choicePrice;
    private final int dalmelinYakjungPrice;
    /**
     * Stored only; nothing in this class branches on it.
     */
    private final boolean isGongsiMode;

    /**
     * Stores the values as given with no range checks, so negative months or prices are accepted.
     */
    public PenaltyMobileMonthly(int month, int gongsiPrice, int distributionPrice, int choicePrice, int dalmelinYakjungPrice, boolean isGongsiMode) {
        this.month = month;
        this.gongsiPrice = gongsiPrice;
        this.distributionPrice = distributionPrice;
        this.choicePrice = choicePrice;
        this.dalmelinYakjungPrice = dalmelinYakjungPrice;
        this.isGongsiMode = isGongsiMode;
    }

    // Fields whose bit is set in the mask keep the source's value.
    public static PenaltyMobileMonthly copy$default(PenaltyMobileMonthly source, int month, int gongsiPrice, int distributionPrice, int choicePrice, int dalmelinYakjungPrice, boolean isGongsiMode, int mask, Object marker) {
        // E.g. mask 5 keeps the source's month and distributionPrice and takes the other four
        // values from the arguments, while mask 63 returns a field-for-field duplicate of source.
        return source.copy(
                (mask & 1) != 0 ? source.month : month,
                (mask & 2) != 0 ? source.gongsiPrice : gongsiPrice,
                (mask & 4) != 0 ? source.distributionPrice : distributionPrice,
                (mask & 8) != 0 ? source.choicePrice : choicePrice,
                (mask & 16) != 0 ? source.dalmelinYakjungPrice : dalmelinYakjungPrice,
                (mask & 32) != 0 ? source.isGongsiMode : isGongsiMode);
    }

    /**
     * Always returns a new object, leaving this one unchanged.
     */
    public final PenaltyMobileMonthly copy(int month, int gongsiPrice, int distributionPrice, int choicePrice, int dalmelinYakjungPrice, boolean isGongsiMode) {
        return new PenaltyMobileMonthly(month, gongsiPrice, distributionPrice, choicePrice, dalmelinYakjungPrice, isGongsiMode);
    }

    public final int getChoicePrice() {
        return choicePrice;
    }

    public final int getDistributionPrice() {
        return distributionPrice;
    }

    public final int getGongsiPrice() {
        return gongsiPrice;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PenaltyMobileMonthly)) {
            return false;
        } else {
            PenaltyMobileMonthly other = (PenaltyMobileMonthly)object;
            if (this.month != other.month) {
                return false;
            } else if (this.gongsiPrice != other.gongsiPrice) {
                return false;
            } else if (this.distributionPrice != other.distributionPrice) {
                return false;
            } else if (this.choicePrice != other.choicePrice) {
                return false;
            } else if (this.dalmelinYakjungPrice != other.dalmelinYakjungPrice) {
                return false;
            } else {
                // The flag counts toward equality, so two months with identical prices but
                // different modes are not equal.
                return this.isGongsiMode == other.isGongsiMode;
            }
        }
    }

    public final int getMonth() {
        return month;
    }

    public final int getDalmelinYakjungPrice() {
        return dalmelinYakjungPrice;
    }

    public final boolean isGongsiMode() {
        return isGongsiMode;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31 in constructor order. Boolean.hashCode maps the flag
        // to 1231 for true and 1237 for false, keeping hashCode consistent with equals.
        return (((((((this.month * 31 + this.gongsiPrice) * 31 + this.distributionPrice) * 31 + this.choicePrice) * 31 + this.dalmelinYakjungPrice) * 31 + Boolean.hashCode(this.isGongsiMode))));
    }

    @Override
    public String toString() {
        return "PenaltyMobileMonthly(month=" + this.month + ", gongsiPrice=" + this.gongsiPrice + ", distributionPrice=" + this.distributionPrice + ", choicePrice=" + this.choicePrice + ", dalmelinYakjungPrice=" + this.dalmelinYakjungPrice + ", isGongsiMode=" + this.isGongsiMode + ')';
    }
}
