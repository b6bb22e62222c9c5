package app.inquiry;

import functions.a_2;

import e6.k_2;
import e6.t_2;

import n0.w0_2;

/**
 * 고객센터 액션 카드 정보
 */
final class CustomerCenterActionCardInfo {
    /**
     * Immutable value holder for one action card; every field except iconRes and titleColor is
     * checked non-null on construction.
     */
    private final String bottomText;
    private final String descriptionPrimary;
    private final int iconRes;
    private final a_2 onClick;
    private final String title;
    private final long titleColor;

    /**
     * The trailing marker argument is ignored and only selects this public overload.
     */
    public CustomerCenterActionCardInfo(int iconRes, String title, long titleColor, String descriptionPrimary, String bottomText, a_2 onClick, k_2 marker) {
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

    public final a_2 getOnClick() {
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
        // Combines fields in declaration order with multiplier 31, matching the fields that equals
        // compares.
        return (((((((((this.iconRes * 31) + this.title.hashCode()) * 31) + w0_2.s(this.titleColor)) * 31) + this.descriptionPrimary.hashCode()) * 31) + this.bottomText.hashCode()) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerCenterActionCardInfo(iconRes=" + this.iconRes + ", title=" + this.title + ", titleColor=" + w0_2.t(this.titleColor) + ", descriptionPrimary=" + this.descriptionPrimary + ", bottomText=" + this.bottomText + ", onClick=" + this.onClick + ")";
    }

    /**
     * Checks the reference fields before assigning, so no instance ever holds a null title, text
     * or onClick.
     */
    private CustomerCenterActionCardInfo(int iconRes, String title, long titleColor, String descriptionPrimary, String bottomText, a_2 onClick) {
        t_2.e(title, "title");
        t_2.e(descriptionPrimary, "descriptionPrimary");
        t_2.e(bottomText, "bottomText");
        t_2.e(onClick, "onClick");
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
        if (this.iconRes != customerCenterActionCardInfo.iconRes) {
            return false;
        }
        if (!t_2.a(this.title, customerCenterActionCardInfo.title)) {
            return false;
        }
        long thisColor = this.titleColor;
        long otherColor = customerCenterActionCardInfo.titleColor;
        // Colors are compared through w0_2.m rather than ==, and onClick takes part in equality,
        // so two cards with different click handlers are never equal.
        return w0_2.m(thisColor, otherColor) && t_2.a(this.descriptionPrimary, customerCenterActionCardInfo.descriptionPrimary) && t_2.a(this.bottomText, customerCenterActionCardInfo.bottomText) && t_2.a(this.onClick, customerCenterActionCardInfo.onClick);
    }
}
