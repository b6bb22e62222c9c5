/*
 * Turns Korean filter labels from the UI into query codes for sort order, device grade, subsidy
 * type and comma-separated device types. Every function is static and keeps no state. Each one
 * falls back when no rule matches: PS_order for sorting, an empty string for grade, ALL for
 * subsidy when 지원 is absent, and the trimmed label itself for device types.
 */
package app.filter;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.text.StringsKt;

public abstract class ProductFilterKt {
    /**
     * The tests run top to bottom, so the first match wins. Any label containing 출고가 is matched by
     * a substring test before the exact 최신순 check. usePsReleaseDate changes only the 최신순 result.
     */
    public static final String toSortCode(String compareType, boolean usePsReleaseDate) {
        String sortCode;
        Intrinsics.checkNotNullParameter(compareType, "compareType");
        if (Intrinsics.areEqual(compareType, (Object) "기본정렬순") || Intrinsics.areEqual(compareType, (Object) "즐겨찾기순")) {
            sortCode = "PS_order";
        } else if (StringsKt.contains(compareType, "출고가", false)) {
            sortCode = "MD_release_price";
        } else if (Intrinsics.areEqual(compareType, (Object) "최신순")) {
            sortCode = usePsReleaseDate ? "PS_release_date" : "MD_release_date";
        } else if (StringsKt.equals(StringsKt.replace(compareType, " ", "", false), "지원높은순", false)) {
            sortCode = "order_funding";
        } else {
            // Any label that no test matches sorts like the default order.
            sortCode = "PS_order";
        }
        return sortCode;
    }

    /**
     * This is the Kotlin default-argument bridge. Bit 2 of mask marks usePsReleaseDate as omitted,
     * so it becomes false. For example, mask 2 with "최신순" returns MD_release_date.
     */
    public static String toSortCode$default(String compareType, boolean usePsReleaseDate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            usePsReleaseDate = false;
        }
        return toSortCode(compareType, usePsReleaseDate);
    }

    /**
     * Only exact labels match, so text with extra spaces or other wording falls to the
     * empty-string default.
     */
    public static final String toGradeCode(String gradeType) {
        Intrinsics.checkNotNullParameter(gradeType, "gradeType");
        switch (gradeType) {
            case "기타":
                return "ETC";
            case "고급형":
                return "HIGH";
            case "보급형":
                return "NORMAL";
            case "실속형":
                return "WORTH";
            case "프리미엄":
                return "PREMIUM";
            default:
                return "";
        }
    }

    /**
     * The rules are ordered, and the first match decides. After the two exact matches, label
     * combinations are tested before the exact 선택약정 case and the substring fallbacks.
     */
    public static final String toSubsidyCode(String subsidy) {
        Intrinsics.checkNotNullParameter(subsidy, "subsidy");
        // Most checks use this space-free copy, but the 선택 and 번호 tests below read the original
        // text.
        String compact = StringsKt.replace(subsidy, " ", "", false);
        if (Intrinsics.areEqual(compact, (Object) "전체")) {
            return "ALL";
        }
        // This exact label is caught here, before the combined test, so it returns GONGSI even
        // though it contains 지원.
        if (Intrinsics.areEqual(compact, (Object) "이통사지원")) {
            return "GONGSI";
        }
        // A label with both 지원 and 선택 takes this branch. "이통사지원 + 선택약정", compacted to
        // "이통사지원+선택약정", gives GONGSI_CHOICE. A plain "선택약정" has no 지원 and goes on to CHOICE.
        if (StringsKt.contains(compact, "지원", false) && StringsKt.contains(subsidy, "선택", false)) {
            return "GONGSI_CHOICE";
        }
        if (Intrinsics.areEqual(compact, (Object) "선택약정")) {
            return "CHOICE";
        }
        // This is the fallback. 지원 with 번호 gives GONGSI_ALL, 지원 alone gives GONGSI, and text
        // without 지원 gives ALL.
        return (!StringsKt.contains(compact, "지원", false) || !StringsKt.contains(subsidy, "번호", false)) ? StringsKt.contains(compact, "지원", false) ? "GONGSI" : "ALL" : "GONGSI_ALL";
    }

    public static final String toDeviceTypeCodes(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The map is built anew on every call. 전체 maps to an empty string, so "전체,5G" becomes
        // ",5G".
        final Map typeCodes = MapsKt.mapOf(TuplesKt.to("5G", "5G"), TuplesKt.to("4G", "4G"), TuplesKt.to("3G", "3G"), TuplesKt.to("태블릿 5G", "TABLET_5G"), TuplesKt.to("태블릿", "TABLET"), TuplesKt.to("기어", "GEAR"), TuplesKt.to("전체", ""));
        // The input is split on commas only, each piece goes through the lambda below, and the
        // results are rejoined with commas. The limit of -1 means nothing is truncated, so "..."
        // never appears. For example, "태블릿 5G, 기어" gives "TABLET_5G,GEAR".
        return CollectionsKt.joinToString((Iterable) StringsKt.split(type, new String[]{","}, false, 0), ",", "", "", -1, "...", obj -> deviceTypeCodes$lambda$4(typeCodes, (String) obj));
    }

    // Maps one comma-separated label to its code; unknown labels are kept trimmed as they are.
    private static final CharSequence deviceTypeCodes$lambda$4(Map map, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String code = (String) map.get(StringsKt.trim((CharSequence) it).toString());
        if (code == null) {
            code = StringsKt.trim((CharSequence) it).toString();
        }
        return code;
    }
}
