/*
 * Lists the guide categories, each with a numeric code, a Korean display title and a drawable
 * icon. The codes run from 0 to 4 in declaration order, so each code equals its entry's ordinal.
 */
package app.guidebook2;

import app.core.monkeysphone.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * 가이드 타입
 */
public enum GuideType {
    TRANSMISSION(0, "데이터 전송 가이드", R.drawable.ic_joinguide_cat_duseoguide),
    BUGASERVICE(1, "부가서비스 가입 가이드", R.drawable.ic_joinguide_cat_buguide),
    ETC(2, "기타 가이드", R.drawable.ic_joinguide_cat_gitaguide),
    APPUSAGE(3, "앱 이용 가이드", R.drawable.ic_joinguide_cat_appguide),
    MCARE(4, "M케어 가이드", R.drawable.ic_joinguide_cat_mcareguide);

    private static final EnumEntries<GuideType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final int iconRes;
    private final String title;


    /**
     * Parameters come in the order code, title, icon, which differs from the field order; new
     * entries must pass them that way.
     */
    GuideType(int code, String title, int iconRes) {
        this.code = code;
        this.title = title;
        this.iconRes = iconRes;
    }
    public static EnumEntries<GuideType> getEntries() {
        return ENTRIES;
    }
    public final int getCode() {
        return this.code;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }
}
