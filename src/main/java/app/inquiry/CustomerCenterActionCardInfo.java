/*
 * Immutable value object describing one action card: an icon resource, a title with a packed
 * color, two text lines and a click callback. Kotlin data-class style members give it
 * field-by-field equality and hashing over all six fields. toString prints the color through
 * ComposeCalls.colorBoximpl. Outside code constructs it through the public constructor with a
 * trailing marker argument, which forwards to the private one that rejects null strings or a null
 * callback.
 */
package app.inquiry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compose.ComposeCalls;

/**
 * 고객센터 액션 카드 정보
 */
final class CustomerCenterActionCardInfo {
    private final String bottomText;
    private final String descriptionPrimary;
    private final int iconRes;
    private final Function0 onClick;
    private final String title;
    /**
     * Color kept in its packed long form. equals and hashCode use this raw value.
     */
    private final long titleColor;

    /**
     * The marker argument is ignored. It only gives this constructor a signature distinct from the
     * private one.
     */
    public CustomerCenterActionCardInfo(int iconRes, String title, long titleColor, String descriptionPrimary, String bottomText, Function0 onClick, DefaultConstructorMarker marker) {
        this(iconRes, title, titleColor, descriptionPrimary, bottomText, onClick);
    }

    public final String getBottomText() {
        return this.bottomText;
    }

    public final String getDescriptionPrimary() {
        return this.descriptionPrimary;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTitleColor() {
        return this.titleColor;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with the 31 multiplier. These are the same
        // fields equals compares, so equal cards always hash alike. No field can be null here
        // because the constructor rejects nulls.
        return (((((((((this.iconRes * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.titleColor)) * 31) + this.descriptionPrimary.hashCode()) * 31) + this.bottomText.hashCode()) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerCenterActionCardInfo(iconRes=" + this.iconRes + ", title=" + this.title + ", titleColor=" + ComposeCalls.colorBoximpl(this.titleColor) + ", descriptionPrimary=" + this.descriptionPrimary + ", bottomText=" + this.bottomText + ", onClick=" + this.onClick + ")";
    }

    private CustomerCenterActionCardInfo(int iconRes, String title, long titleColor, String descriptionPrimary, String bottomText, Function0 onClick) {
        // A null argument fails here with a NullPointerException naming the parameter. This lets
        // hashCode, equals and toString dereference every field without checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(descriptionPrimary, "descriptionPrimary");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.iconRes = iconRes;
        this.title = title;
        this.titleColor = titleColor;
        this.descriptionPrimary = descriptionPrimary;
        this.bottomText = bottomText;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerCenterActionCardInfo)) {
            return false;
        }
        CustomerCenterActionCardInfo customerCenterActionCardInfo = (CustomerCenterActionCardInfo) other;
        // The int icon id is compared first, as the cheapest mismatch to detect.
        if (this.iconRes != customerCenterActionCardInfo.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, customerCenterActionCardInfo.title)) {
            return false;
        }
        long thisColor = this.titleColor;
        long otherColor = customerCenterActionCardInfo.titleColor;
        // Colors are compared by their packed value, and onClick takes part in equality,
        // so two cards with different click handlers are never equal.
        return thisColor == otherColor && Intrinsics.areEqual(this.descriptionPrimary, customerCenterActionCardInfo.descriptionPrimary) && Intrinsics.areEqual(this.bottomText, customerCenterActionCardInfo.bottomText) && Intrinsics.areEqual(this.onClick, customerCenterActionCardInfo.onClick);
    }
}
