package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel order is title, url, width, height, index, payload; both sides must agree.
 */
public class MediaItem implements Parcelable {
    String title;
    String url;
    int width;
    int height;
    int index;
    DiscountType payload;

    public MediaItem() {
    }

    public DiscountType getPayload() {
        return payload;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getWidth() {
        return width;
    }

    public void setPayload(DiscountType payload) {
        this.payload = payload;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(index);
        // payload goes through Java serialization, so DiscountType must be Serializable; a null
        // payload reads back as null.
        dest.writeSerializable(payload);
    }

    public MediaItem(Parcel in) {
        title = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        index = in.readInt();
        // The cast fails if the parcel held another serializable type at this position.
        payload = (DiscountType) in.readSerializable();
    }

    public static final Parcelable.Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new MediaItem(source);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    // The names the discount-tier and card-option readers use (BillingManager's discount tiers in
    // PlanSelectionResponseHandler, a card's options in DetailLoadTask's card restore).

    /** PERCENT or an amount (as BillingManager.applyDiscount reads the payload). */
    public DiscountType getType() {
        return getPayload();
    }

    /** The tier's percent or amount (as applyDiscount reads the height). */
    public int getValue() {
        return getHeight();
    }

    /** A card option's company (the url slot, as the cable card check reads it). GUESS */
    public String getCompany() {
        return getUrl();
    }

    /** A card option's name (its title). GUESS */
    public String getName() {
        return getTitle();
    }
}
