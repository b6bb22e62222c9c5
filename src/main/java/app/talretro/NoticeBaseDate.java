/*
 * Holds a year, month and day as three plain ints with value equality, so two instances built from
 * the same numbers are equal and hash alike; the constructor stores them as given, with no range
 * checking.
 */
package app.talretro;

public final class NoticeBaseDate {
    private final int year;
    private final int month;
    private final int day;

    public NoticeBaseDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeBaseDate)) {
            return false;
        }
        NoticeBaseDate cableCurrentMonth = (NoticeBaseDate) other;
        if (this.year != cableCurrentMonth.year) {
            return false;
        }
        if (this.month != cableCurrentMonth.month) {
            return false;
        }
        return this.day == cableCurrentMonth.day;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the three fields with multiplier 31; for year 1, month 2, day 3 this gives
        // (1*31+2)*31+3 = 1026, and int overflow simply wraps.
        return ((((this.year * 31) + this.month) * 31) + this.day);
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.year;
        int i2 = this.month;
        int i3 = this.day;
        return "NoticeBaseDateCable(year=" + i + ", month=" + i2 + ", day=" + i3 + ")";
    }
}
