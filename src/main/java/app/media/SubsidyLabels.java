/*
 * Chooses subsidy and support labels from the user's current carrier, with a default label when
 * the carrier is null. getSubsidyLabel returns unrecognised subsidy types unchanged and relabels
 * only two known types. buildSubsidyLabel either joins the common and additional labels with a
 * slash or picks a single label. In every method only currentCarrier affects the result: LG, UMobi
 * and Hello share one label, and all other carriers take the default branch.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;

/**
 * 지원금 유형 코드를 한글 라벨로 변환하는 유틸리티
 */
public abstract class SubsidyLabels {

    public static final String getSubsidyLabel(
            final String subsidyType, final Carrier currentCarrier, final Carrier targetCarrier) {

        Intrinsics.checkNotNullParameter(subsidyType, "subsidyType");

        // Any subsidy type other than the two recognised ones is returned as given.
        if (!Intrinsics.areEqual(subsidyType, "\uacf5\ud1b5\uc9c0\uc6d0") && !Intrinsics.areEqual(subsidyType, "\uc774\ud1b5\uc0ac\uc9c0\uc6d0")) {
            return subsidyType;
        }
        // A null carrier yields the generic label instead of either carrier-specific one.
        if (currentCarrier == null) {
            return "\uc9c0\uc6d0\uae08";
        }

        // For a recognised type, this returns exactly what getCarrierSupportLabel returns for the
        // same carrier, including the null case.
        return switch (currentCarrier) {
            case LG, UMobi -> "\uc774\ud1b5\uc0ac\uc9c0\uc6d0";
            case Hello -> "\uc774\ud1b5\uc0ac\uc9c0\uc6d0";
            default -> "\uacf5\ud1b5\uc9c0\uc6d0";
        };
    }

    public static final String buildSubsidyLabel(final Carrier currentCarrier, final Carrier targetCarrier, final boolean isShowBoth, final boolean isEitherCarrierUser) {
        // isShowBoth takes priority over isEitherCarrierUser. For example, a null carrier with
        // isShowBoth true gives the common and additional defaults joined by a slash.
        if (isShowBoth) {
            return getCommonSupportLabel(currentCarrier, targetCarrier) + "/" + getAdditionalSupportLabel(currentCarrier, targetCarrier);
        }
        return isEitherCarrierUser ? getCarrierSupportLabel(currentCarrier, targetCarrier) : getAdditionalSupportLabel(currentCarrier, targetCarrier);
    }

    public static final String getAdditionalSupportLabel(final Carrier currentCarrier, final Carrier targetCarrier) {
        // A null carrier returns the same default as carriers outside LG, UMobi and Hello, so the
        // two cases cannot be told apart from the result.
        if (currentCarrier == null) {
            return "\ucd94\uac00\uc9c0\uc6d0";
        }

        return switch (currentCarrier) {
            case LG, UMobi -> "\uc720\ud1b5\ub9dd\uc9c0\uc6d0";
            case Hello -> "\uc720\ud1b5\ub9dd\uc9c0\uc6d0";
            default -> "\ucd94\uac00\uc9c0\uc6d0";
        };
    }

    public static final String getCarrierSupportLabel(final Carrier currentCarrier, final Carrier targetCarrier) {
        if (currentCarrier == null) {
            return "\uc9c0\uc6d0\uae08";
        }
        return switch (currentCarrier) {
            case LG, UMobi -> "\uc774\ud1b5\uc0ac\uc9c0\uc6d0";
            case Hello -> "\uc774\ud1b5\uc0ac\uc9c0\uc6d0";
            default -> "\uacf5\ud1b5\uc9c0\uc6d0";
        };
    }

    public static final String getCommonSupportLabel(final Carrier currentCarrier, final Carrier targetCarrier) {
        if (currentCarrier == null) {
            return "\uacf5\ud1b5";
        }

        return switch (currentCarrier) {
            case LG, UMobi -> "\uc774\ud1b5\uc0ac";
            case Hello -> "\uc774\ud1b5\uc0ac";
            default -> "\uacf5\ud1b5";
        };
    }

    // ---- Names MobileDetailActivity reads the labels by ----

    /** The first half of "공통/선택 할인비교": the carrier's common-support word ("공통" / "이통사"). */
    public static final String getChoiceLabel(final Carrier currentCarrier, final Carrier targetCarrier) {
        return getCommonSupportLabel(currentCarrier, targetCarrier);
    }

    /** The support row's label ("공통지원" / "이통사지원"). GUESS: the contract product (plan) does not change it. */
    public static final String getSupportLabel(final Carrier currentCarrier, final app.plan4.ProductPlan plan) {
        // Passes null as the target carrier and never reads plan, so the result depends on
        // currentCarrier alone.
        return getCarrierSupportLabel(currentCarrier, null);
    }

    /** The support row's short label ("공통" / "이통사"). GUESS as getSupportLabel. */
    public static final String getShortSupportLabel(final Carrier currentCarrier, final app.plan4.ProductPlan plan) {
        return getCommonSupportLabel(currentCarrier, null);
    }
}
