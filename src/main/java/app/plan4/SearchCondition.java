/*
 * Carries a search request's settings (keyword, region, count, a result limit and three flags) and
 * passes them between components as a Parcelable. The int-and-boolean constructor sets the
 * defaults. The Parcel constructor restores every field in the order writeToParcel emits them,
 * with each boolean stored inverted. isExcluded and setExcluded read and write the exceptE2 flag.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCondition implements Parcelable {
    boolean hidden;
    int limit;
    String keyword;
    boolean free;
    int count;
    boolean exceptE2;
    String region;

    public String getKeyword() {
        return this.keyword;
    }

    public String getRegion() {
        return this.region;
    }

    public int getCount() {
        return this.count;
    }

    public int getLimit() {
        return this.limit;
    }

    public int describeContents() {
        return 0;
    }

    public boolean isExcluded() {
        return this.exceptE2;
    }

    public boolean isFree() {
        return this.free;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Starts with no keyword or region text, limit at Integer.MAX_VALUE and both the free and
     * excluded flags off; the second argument sets the hidden flag.
     */
    public SearchCondition(int cnt, boolean usim) {
        this.keyword = "";
        this.region = "";
        this.limit = Integer.MAX_VALUE;
        this.free = false;
        this.exceptE2 = false;
        this.count = cnt;
        this.hidden = usim;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setExcluded(boolean excluded) {
        this.exceptE2 = excluded;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLimit(int value) {
        this.limit = value;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.region);
        dest.writeInt(this.count);
        dest.writeInt(!this.hidden ? 1 : 0);
        dest.writeInt(this.limit);
        dest.writeInt(!this.free ? 1 : 0);
        dest.writeInt(!this.exceptE2 ? 1 : 0);
    }

    public static final Parcelable.Creator<SearchCondition> CREATOR = new Parcelable.Creator<SearchCondition>() {

        public SearchCondition createFromParcel(Parcel source) {
            return new SearchCondition(source);
        }

        public SearchCondition[] newArray(int size) {
            return new SearchCondition[size];
        }
    };

    /**
     * The defaults set first are all replaced by the reads below. Those reads must follow
     * writeToParcel's order: keyword, region, count, hidden, limit, free, excluded.
     */
    public SearchCondition(Parcel src) {
        this.keyword = "";
        this.region = "";
        this.count = 1;
        this.limit = Integer.MAX_VALUE;
        this.free = false;
        this.exceptE2 = false;
        this.keyword = src.readString();
        this.region = src.readString();
        this.count = src.readInt();
        // 0 reads as true, because writeToParcel writes 0 for a true flag.
        this.hidden = src.readInt() == 0;
        this.limit = src.readInt();
        this.free = src.readInt() == 0;
        this.exceptE2 = src.readInt() == 0;
    }
}
