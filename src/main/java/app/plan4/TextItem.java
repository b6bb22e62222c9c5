/*
 * Wraps one line of text with an optional extra string so the lines can be passed through a
 * Parcel. fromList and fromArray turn strings into a TextItem array in the same order, leaving
 * extra null. writeToParcel writes text and then extra, and the Parcel constructor reads them back
 * in that order.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TextItem implements Parcelable {
    public String text;

    public TextItem(String text) {
        this.text=text;
    }

    public static TextItem[] fromList(ArrayList lines) {
        // toArray throws ArrayStoreException if the list holds anything other than Strings.
        String[] array=(String[]) lines.toArray(new String[lines.size()]);
        TextItem[] result = fromArray(array);
        return result;
    }

    public static TextItem[] fromArray(String ... lines) {
        TextItem[] result = new TextItem[lines.length];
        // Covers every index, so an empty input gives an empty array and null strings become items
        // with null text.
        for(int i=0;i!=lines.length;i++) {
            result[i]=new TextItem(lines[i]);
        }
        return result;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(extra);
    }

    public String extra;
    public static final Creator<TextItem> CREATOR = new Creator<TextItem>() {
        @Override
        public TextItem createFromParcel(Parcel in) {
            return new TextItem(in);
        }

        @Override
        public TextItem[] newArray(int size) {
            return new TextItem[size];
        }
    };

    public TextItem(String text, String extra) {
        this.text=text;
        this.extra=extra;
    }

    /**
     * Reads text and then extra, the order writeToParcel writes them.
     */
    public TextItem(Parcel in) {
        this.text = in.readString();
        this.extra = in.readString();
    }


}
