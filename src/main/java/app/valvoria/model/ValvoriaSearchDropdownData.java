/*
 * Describes one search suggestion with a model string, a display name and a keyword list, and can
 * be parcelled between Android components. convert matches a typed query against the entry and
 * returns the text to show, or null when nothing matches. writeToParcel and
 * Creator.createFromParcel use the same field order.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.TextConverter;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ValvoriaSearchDropdownData implements Parcelable, TextConverter {

    public final static int VERSION = 8;

    public static final Parcelable.Creator<ValvoriaSearchDropdownData> CREATOR
            = new Creator();

    private final String mdModel;
    private final String psName;
    private final List psKeyword;

    @Override
    public String convert(String str) {
        // Case folding uses the device's default locale, so matches on letters such as i can
        // differ between locales.
        String lowerCase = psName.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Intrinsics.checkNotNull(str);
        // First rule: a case-insensitive substring of the name. An empty query is a substring of
        // any name, so it always returns psName. Example: name "Alpha One" and query "ONE" give
        // "alpha one" containing "one".
        if (StringsKt.contains(lowerCase, str.toLowerCase(Locale.getDefault()), false)) {
            return psName;
        }
        Iterable iterable = psKeyword;
        boolean anyMatch = false;
        // Second rule: a keyword must equal the whole query ignoring case. With keywords
        // ["flagship"], "FLAGSHIP" matches but "flag" does not. The empty check only skips the
        // loop.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Each keyword is cast to String, so a non-string element in the raw list throws
                // here.
                if (StringsKt.equals((String) it.next(), str, true)) {
                    anyMatch = true;
                    break;
                }
            }
        }
        if (anyMatch) {
            return psName;
        }
        String lowerCase2 = mdModel.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Last rule returns the model itself, not the name: query "nx-" against model "NX-200"
        // returns "NX-200".
        if (StringsKt.contains(lowerCase2, str.toLowerCase(Locale.getDefault()),  false)) {
            return mdModel;
        }
        return null;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaSearchDropdownData)) {
            return false;
        }
        ValvoriaSearchDropdownData valvoriaSearchDropdownData = (ValvoriaSearchDropdownData) obj;
        if (!Intrinsics.areEqual(mdModel, valvoriaSearchDropdownData.mdModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(psName, valvoriaSearchDropdownData.psName)) {
            return false;
        }
        if (!Intrinsics.areEqual(psKeyword, valvoriaSearchDropdownData.psKeyword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (mdModel.hashCode() * 31 + psName.hashCode()) * 31 + psKeyword.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSearchDropdownData(mdModel=" + mdModel + ", psName=" + psName + ", psKeyword=" + psKeyword + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(mdModel);
        dest.writeString(psName);
        dest.writeStringList(psKeyword);
    }

    public ValvoriaSearchDropdownData(String mdModel, String psName, List psKeyword) {
        super();
        Intrinsics.checkNotNullParameter(mdModel, "mdModel");
        Intrinsics.checkNotNullParameter(psName, "psName");
        Intrinsics.checkNotNullParameter(psKeyword, "psKeyword");
        this.mdModel = mdModel;
        this.psName = psName;
        this.psKeyword = psKeyword;
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaSearchDropdownData> {
        @Override
        public final ValvoriaSearchDropdownData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList returns a new ArrayList whatever list type was written;
            // equality survives the round trip because List.equals compares elements in order.
            return new ValvoriaSearchDropdownData(parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList());
        }

        @Override
        public final ValvoriaSearchDropdownData[] newArray(int size) {
            return new ValvoriaSearchDropdownData[size];
        }
    }
}
