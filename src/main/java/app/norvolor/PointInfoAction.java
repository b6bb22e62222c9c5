/*
 * Defines the user actions of the point-info dialog as small immutable value classes that
 * implement PointInfoAction, such as the ones the fragment hands to JalraRaViewModel.handleAction.
 * Actions with data carry a pointType, a price, a coupon list and/or an isNorvoLor flag. Stateless
 * actions are singletons reached through INSTANCE. Every class defines equals, hashCode and
 * toString from its fields, so two actions built from the same values compare equal and print
 * alike.
 */
package app.norvolor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface PointInfoAction {
    /**
     * Action keyed only by pointType; equals compares pointType with ==, so two actions match only
     * when they hold the identical PointType object.
     */
    final class ClickPointInfoHeader implements PointInfoAction {
        private final PointType pointType;

        public ClickPointInfoHeader(PointType pointType) {
            this.pointType = pointType;
        }

        public final PointType getPointType() {
            return pointType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickPointInfoHeader)) {
                return false;
            }
            ClickPointInfoHeader other = (ClickPointInfoHeader) o;
            return pointType == other.pointType;
        }

        @Override
        public int hashCode() {
            // Calls pointType.hashCode directly, so pointType must be non-null for this action to
            // be hashed.
            return pointType.hashCode();
        }

        @Override
        public String toString() {
            return "ClickPointInfoHeader(pointType=" + pointType + ")";
        }
    }

    /**
     * Action holding only the isNorvoLor flag, so there are just two distinct values of it, one
     * per flag value.
     */
    final class ClickResetPointBtn implements PointInfoAction {
        private final boolean isNorvoLor;

        public ClickResetPointBtn(boolean isNorvoLor) {
            this.isNorvoLor = isNorvoLor;
        }

        public final boolean isNorvoLor() {
            return isNorvoLor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickResetPointBtn)) {
                return false;
            }
            ClickResetPointBtn other = (ClickResetPointBtn) o;
            return isNorvoLor == other.isNorvoLor;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash depends on the
            // flag alone.
            return Boolean.hashCode(isNorvoLor);
        }

        @Override
        public String toString() {
            return "ClickResetPointBtn(isNorvoLor=" + isNorvoLor + ")";
        }
    }

    /**
     * Stateless action exposed as the single INSTANCE; the private constructor keeps callers from
     * creating more.
     */
    final class CancelClicked implements PointInfoAction {
        public static final CancelClicked INSTANCE = new CancelClicked();

        private CancelClicked() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every CancelClicked equals every other, so one fixed hash keeps equals and hashCode
            // consistent.
            return -512410710;
        }

        @Override
        public String toString() {
            return "CancelClicked";
        }
    }

    /**
     * Stateless singleton like CancelClicked, reached through INSTANCE.
     */
    final class ApplyClicked implements PointInfoAction {
        public static final ApplyClicked INSTANCE = new ApplyClicked();

        private ApplyClicked() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApplyClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equals because all ApplyClicked values are equal.
            return 1886588380;
        }

        @Override
        public String toString() {
            return "ApplyClicked";
        }
    }

    /**
     * Stateless singleton action reached through INSTANCE, with a fixed hash for the same reason
     * as the other singletons.
     */
    final class OnClose implements PointInfoAction {
        public static final OnClose INSTANCE = new OnClose();

        private OnClose() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnClose)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1358537610;
        }

        @Override
        public String toString() {
            return "OnClose";
        }
    }

    /**
     * Carries an entered price together with the isNorvoLor flag; the fragment builds it from the
     * value the number pad reports.
     */
    final class InputPointPrice implements PointInfoAction {
        private final int price;
        private final boolean isNorvoLor;

        public InputPointPrice(int price, boolean isNorvoLor) {
            this.price = price;
            this.isNorvoLor = isNorvoLor;
        }

        public final int getPrice() {
            return price;
        }

        public final boolean isNorvoLor() {
            return isNorvoLor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InputPointPrice)) {
                return false;
            }
            InputPointPrice other = (InputPointPrice) o;
            if (price != other.price) {
                return false;
            }
            return isNorvoLor == other.isNorvoLor;
        }

        @Override
        public int hashCode() {
            // Combines both fields by multiplying by 31: price 1000 with isNorvoLor true gives
            // 1000 * 31 + 1231 = 32231. A very large price overflows int, which only wraps the
            // hash value.
            return price * 31 + Boolean.hashCode(isNorvoLor);
        }

        @Override
        public String toString() {
            return "InputPointPrice(price=" + price + ", isNorvoLor=" + isNorvoLor + ")";
        }
    }

    /**
     * Carries a coupon list and the flag; equals compares the lists with Intrinsics.areEqual,
     * which also accepts two null lists.
     */
    final class ClickInputPointCouponBtn implements PointInfoAction {
        private final List couponList;
        private final boolean isNorvoLor;

        public ClickInputPointCouponBtn(List couponList, boolean isNorvoLor) {
            this.couponList = couponList;
            this.isNorvoLor = isNorvoLor;
        }

        public final List getCouponList() {
            return couponList;
        }

        public final boolean isNorvoLor() {
            return isNorvoLor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickInputPointCouponBtn)) {
                return false;
            }
            ClickInputPointCouponBtn other = (ClickInputPointCouponBtn) o;
            if (!Intrinsics.areEqual(couponList, other.couponList)) {
                return false;
            }
            return isNorvoLor == other.isNorvoLor;
        }

        @Override
        public int hashCode() {
            // Calls couponList.hashCode directly, so couponList must be non-null whenever this
            // action is hashed.
            return couponList.hashCode() * 31 + Boolean.hashCode(isNorvoLor);
        }

        @Override
        public String toString() {
            return "ClickInputPointCouponBtn(couponList=" + couponList + ", isNorvoLor=" + isNorvoLor + ")";
        }
    }

    /**
     * Flag-only action with the same equality and hashing as ClickResetPointBtn, but a distinct
     * type, so the two never compare equal.
     */
    final class ClickPointFieldBtn implements PointInfoAction {
        private final boolean isNorvoLor;

        public ClickPointFieldBtn(boolean isNorvoLor) {
            this.isNorvoLor = isNorvoLor;
        }

        public final boolean isNorvoLor() {
            return isNorvoLor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickPointFieldBtn)) {
                return false;
            }
            ClickPointFieldBtn other = (ClickPointFieldBtn) o;
            return isNorvoLor == other.isNorvoLor;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isNorvoLor);
        }

        @Override
        public String toString() {
            return "ClickPointFieldBtn(isNorvoLor=" + isNorvoLor + ")";
        }
    }

    /**
     * Keyed only by pointType and compared with ==, as in ClickPointInfoHeader, yet a different
     * type, so the two never equal each other.
     */
    final class ClickCheckOrGenerateCouponBtn implements PointInfoAction {
        private final PointType pointType;

        public ClickCheckOrGenerateCouponBtn(PointType pointType) {
            this.pointType = pointType;
        }

        public final PointType getPointType() {
            return pointType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickCheckOrGenerateCouponBtn)) {
                return false;
            }
            ClickCheckOrGenerateCouponBtn other = (ClickCheckOrGenerateCouponBtn) o;
            return pointType == other.pointType;
        }

        @Override
        public int hashCode() {
            return pointType.hashCode();
        }

        @Override
        public String toString() {
            return "ClickCheckOrGenerateCouponBtn(pointType=" + pointType + ")";
        }
    }

    /**
     * Result of the coupon input dialog; coupons is null when that dialog returned no array, and
     * otherwise holds its non-null entries.
     */
    final class CouponInputResult implements PointInfoAction {
        private final boolean isNorvoLor;
        private final List coupons;

        public CouponInputResult(boolean isNorvoLor, List coupons) {
            this.isNorvoLor = isNorvoLor;
            this.coupons = coupons;
        }

        public final List getCoupons() {
            return coupons;
        }

        public final boolean isNorvoLor() {
            return isNorvoLor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CouponInputResult)) {
                return false;
            }
            CouponInputResult other = (CouponInputResult) o;
            // Compares the cheap flag first and only compares the lists when the flags match.
            if (isNorvoLor != other.isNorvoLor) {
                return false;
            }
            if (!Intrinsics.areEqual(coupons, other.coupons)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null coupons list hashes as 0. For example, isNorvoLor false with null coupons
            // gives 1237 * 31 + 0 = 38347.
            int result = Boolean.hashCode(isNorvoLor) * 31;
            List list = coupons;
            return result + (list == null ? 0 : list.hashCode());
        }

        @Override
        public String toString() {
            return "CouponInputResult(isNorvoLor=" + isNorvoLor + ", coupons=" + coupons + ")";
        }
    }
}
