/*
 * Enumerates carriers, each with a short code, a name, a display label and two drawable ids, and
 * collects static mappings between these constants, a numeric string code used in requests, the
 * plan-code strings, and UI resources. A carrier can come as a pair: Hello is combined with a
 * secondary carrier (SKT, KT or LG), and several methods take that secondary as a second argument,
 * with null meaning none. carrierCode and carriersForCode convert between pairs and numeric codes.
 * showChoiceDialog reads badge counts from a BadgeStore obtained through Hilt, shows one button
 * per sub-carrier, and reports the chosen pair to a listener.
 */
package app.carrier;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.R;
import app.base.ButtonGridDialog;
import app.source.DataSourceProvider;
import app.telecom.choice.TelecomChoiceFragment;
import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import dagger.hilt.android.EntryPointAccessors;

import java.util.Map;

public enum Carrier {
    /**
     * Arguments are the short code that fromCode and joinedName use, the name, the label, the list
     * icon and the menu drawable; ETC has no drawables, so both are 0.
     */
    SKT  ("SK",     "SK Telecom",    "SK Telecom", R.drawable.plugin_sk_logo,     R.drawable.feat_menu_sk),
    SKB  ("SKB",    "SK브로드밴드",      "SK브로드밴드",  R.drawable.plugin_skb_logo,    R.drawable.feat_menu_skb),
    KT   ("KT",     "KT",           "KT",           R.drawable.plugin_kt_logo,     R.drawable.feat_menu_kt),
    LG   ("LG",     "LG U+",        "LG U+",        R.drawable.plugin_lgu_logo,    R.drawable.feat_menu_lg),
    Telink("7M",    "7Mobile",      "7Mobile",      R.drawable.plugin_7m_logoset,  R.drawable.feat_menu_7m),
    MMobile("MM",   "MMobile",      "MMobile",      R.drawable.plugin_mm_logoset,  R.drawable.feat_menu_mm),
    UMobi("UM",    "UMobile",      "UMobile",      R.drawable.plugin_um_logo,    R.drawable.feat_menu_um),
    Hello ("HEL",   "HelloMobile",  "Hello비전",     R.drawable.plugin_hello_logoset,     R.drawable.feat_menu_hello),
    Skylife("SKYLIFE", "SKYLife", "SKYLife", R.drawable.plugin_skylife_logoset, R.drawable.feat_menu_skylife),
    ETC  ("ETC",    "기타",          "기타",        0, 0);

    String code;
    String name;
    String label;
    int iconRes;
    int menuRes;

    Carrier(String code, String name, String label, int iconRes, int menuRes) {
        this.code = code;
        this.name = name;
        this.label = label;
        this.iconRes = iconRes;
        this.menuRes = menuRes;
    }

    /**
     * Same as iconForCodeFlag with the light KT and LG icons.
     */
    public static int iconForCode(String code){
        return iconForCodeFlag(code, false);
    }

    /**
     * Maps a numeric carrier code to a drawable id; useDark only changes KT ("2") and LG ("3").
     * Codes 7, 8 and 12 all give the Hello icon, and unlisted codes such as 11, 13 and 14 return
     * 0. Both arguments must be non-null, since switching on a null String and unboxing a null
     * Boolean each throw NullPointerException.
     */
    public static int iconForCodeFlag(String code, Boolean useDark){
        boolean dark = useDark.booleanValue();
        int ktIcon = dark
                ? R.drawable.plugin_kt_black_oval_logo
                : R.drawable.plugin_kt_logo;
        int lgIcon = dark
                ? R.drawable.plugin_lgu_black_oval_logo
                : R.drawable.plugin_lgu_logo;
        int icon = 0;
        switch(code) {
            case "1":
                icon = R.drawable.plugin_sk_oval_logo;
                break;
            case "2":
                icon = ktIcon;
                break;
            case "3":
                icon = lgIcon;
                break;
            case "4":
                icon = R.drawable.plugin_7m_logoset;
                break;
            case "5":
                icon = R.drawable.plugin_mm_logoset;
                break;
            case "6":
                icon = R.drawable.plugin_um_logo;
                break;
            case "7":
            case "8":
            case "12":
                icon = R.drawable.plugin_hello_logoset;
                break;
            case "15":
                icon = R.drawable.plugin_skylife_logoset;
                break;
            case "999":
                icon =  R.drawable.icon_private;
        }
        return icon;
    }

    /**
     * Inverse of carrierCode: slot 0 holds the primary carrier and slot 1 the secondary or null.
     * Example: "8" gives {Hello, KT}, which carrierCode maps back to "8". An unknown code leaves
     * both slots null, and a null code throws on equals.
     */
    public static Carrier[] carriersForCode(String code) {
        Carrier[] result = new Carrier[2];
        if (code.equals("1")) {
            result[0] = Carrier.SKT;
        } else if (code.equals("2")) {
            result[0] = Carrier.KT;
        } else if (code.equals("3")) {
            result[0] = Carrier.LG;
        } else if (code.equals("4")) {
            result[0] = Carrier.Telink;
        } else if (code.equals("5")) {
            result[0] = Carrier.MMobile;
        } else if (code.equals("6")) {
            result[0] = Carrier.UMobi;
        } else if (code.equals("7")) {
            result[0] = Carrier.Hello;
            result[1] = Carrier.SKT;
        } else if (code.equals("8")) {
            result[0] = Carrier.Hello;
            result[1] = Carrier.KT;
        } else if (code.equals("11")) {
            result[0] = Carrier.SKB;
        } else if (code.equals("12")) {
            result[0] = Carrier.Hello;
            result[1] = Carrier.LG;
        } else if (code.equals("13")) {
            result[0] = Carrier.Hello;
            result[1] = null;
        } else if (code.equals("15")) {
            result[0] = Carrier.Skylife;
            result[1] = null;
        } else if (code.equals("14")) {
            result[0] = Carrier.ETC;
            result[1] = null;
        }
        return result;
    }

    /**
     * Maps a pair to the plan-code strings that isValidPlanCode accepts under PHONE, e.g. (Hello,
     * LG) gives "HEL_LG"; SKB and ETC reach the default and give "-1".
     */
    public static String legacyCode(Carrier primary, Carrier secondary) {
        switch (primary) {
            case SKT:
                return "SK";
            case KT:
                return "KT";
            case LG:
                return "LG";
            case Telink:
                return "7M";
            case MMobile:
                return "MM";
            case UMobi:
                return "UM";
            case Hello:
                if (secondary == null) {
                    return "13";
                }
                if (secondary == Carrier.KT) {
                    return "HEL_KT";
                }
                if (secondary == Carrier.LG) {
                    return "HEL_LG";
                }
            case Skylife:
                return "SKYLIFE";
            default:
                return "-1";
        }
    }

    /**
     * Numeric code of a carrier with no secondary; for Hello alone that is "13".
     */
    public static String codeOf(Carrier primary) {
        return carrierCode(primary, null);
    }

    /** The tk_idx of a carrier pair, as the mobile detail screen's requests send it: carrierCode. */
    public static String toTkIdx(Carrier primary, Carrier secondary) {
        return carrierCode(primary, secondary);
    }

    /** The tk_idx of a carrier pair (DetailResultHandler's name): carrierCode. */
    public static String pairCode(Carrier primary, Carrier secondary) {
        return carrierCode(primary, secondary);
    }

    /**
     * The secondary only matters for Hello: (Hello, SKT) gives "7", (Hello, KT) "8", (Hello, LG)
     * "12", and (Hello, null) "13". A null primary throws NullPointerException in the switch.
     */
    public static String carrierCode(Carrier primary, Carrier secondary) {
        switch (primary) {
            case SKT:
                return "1";
            case KT:
                return "2";
            case LG:
                return "3";
            case Telink:
                return "4";
            case MMobile:
                return "5";
            case UMobi:
                return "6";
            case Hello:
                if (secondary == null) {
                    return "13";
                }
                if (secondary == Carrier.SKT) {
                    return "7";
                }
                if (secondary == Carrier.KT) {
                    return "8";
                }
                if (secondary == Carrier.LG) {
                    return "12";
                }
                return "11";
            case Skylife:
                return "15";
            case ETC:
                return "14";
            case SKB:
                    return "11";
            default:
                return "-1";
        }
    }

    /**
     * Joins the short codes with an underscore, so (Hello, KT) gives "HEL_KT", matching legacyCode
     * and isValidPlanCode. A null side is left out, and two nulls give an empty string.
     */
    public static String joinedName(Carrier primary, Carrier secondary) {
        StringBuilder joined = new StringBuilder();
        if (primary != null) {
            joined.append(primary.code);
        }
        if (secondary != null) {
            joined.append("_").append(secondary.code);
        }
        return joined.toString();
    }

    public static boolean isHello(Carrier c){
        return c == Carrier.Hello;
    }

    /**
     * v is the secondary carrier; Hello counts only when it stands alone, so (Hello, KT) gives
     * false.
     */
    public static boolean isPhoneCarrier(Carrier c, Carrier v){
        return c == Carrier.SKB || c == Carrier.SKT || c == Carrier.KT || c == Carrier.LG || (c == Carrier.Hello && v == null);
    }

    public static boolean isHelloLg(Carrier c, Carrier v){
        return c == Carrier.Hello && v == Carrier.LG;
    }

    public static boolean isSkOrKtOrLg(Carrier c){
        return isSkGroup(c) || c == KT || c == LG;
    }

    /**
     * Hello needs a secondary to be selectable, and SKB and ETC never are; every other carrier
     * returns true whatever v is.
     */
    public static boolean isSelectable(Carrier c, Carrier v){
        if(isHello(c) && v == null) return false;
        return c != Carrier.SKB && c != Carrier.ETC;
    }

    public static boolean isWirelessCarrier(Carrier c){
        return isSkGroup(c) || c == KT || c == LG || c == Telink;
    }

    public static boolean isSkGroup(Carrier c){
        return c == SKT || c == SKB;
    }

    /**
     * Matches the short code field (such as "HEL"), not the numeric code. No match, including a
     * null code, returns null.
     */
    public static Carrier fromCode(String code){
        for(Carrier c : Carrier.values()){
            if(c.getCode().equals(code)){
                return c;
            }
        }
        return null;
    }

    /**
     * Only the PHONE and CABLE categories accept codes, and their lists differ: "SKB" and "HEL"
     * pass only under CABLE, while "HEL_KT" and "HEL_LG" pass only under PHONE.
     */
    public static boolean isValidPlanCode(String categoryCode, String planCode){
        if("PHONE".equals(categoryCode)){
            if("SK".equals(planCode) || "KT".equals(planCode) || "LG".equals(planCode) || "7M".equals(planCode)
                    || "MM".equals(planCode) || "UM".equals(planCode) || "HEL_KT".equals(planCode) || "HEL_LG".equals(planCode)
                    || "SKYLIFE".equals(planCode)) {
                return true;
            }
        }
        else if("CABLE".equals(categoryCode)){
            if("SK".equals(planCode) || "KT".equals(planCode) || "LG".equals(planCode) || "SKB".equals(planCode) || "HEL".equals(planCode)){
                return true;
            }
        }
        return false;
    }

    /**
     * A null carrier, and any carrier besides LG, UMobi and Telink, gets 100.
     */
    public static int rateFor(Carrier car){
        if(car == Carrier.LG || car == Carrier.UMobi)
            return 10;
        else if(car == Carrier.Telink)
            return 1000;
        else
            return 100;
    }

    /**
     * Hello shows KT and LG buttons, and any other main carrier shows a single SKT button. bkeys,
     * subcars and res are parallel arrays indexed together, so the order from subCarriers must
     * match the order of keys and icons. The dialog is shown through the activity's support
     * fragment manager, tagged with ButtonGridDialog's simple class name.
     */
    public static void showChoiceDialog(final FragmentActivity fa,
                                        final Carrier mainCarrier, final TelecomChoiceFragment.OnChoiceListener listener, boolean observe){
        String[] bkeys;
        Carrier[] subcars;
        int[] res;
        if(mainCarrier == Carrier.Hello){
            bkeys = new String[]{"PHONE_HEL_KT", "PHONE_HEL_LG"};
            subcars = mainCarrier.subCarriers();
            res = new int[]{R.drawable.plugin_hello_kt_logo, R.drawable.plugin_hello_lg_logo};
        } else {
            bkeys = new String[]{"PHONE_SK"};
            subcars = mainCarrier.subCarriers();
            res = new int[]{R.drawable.plugin_sk_logo};
        }
        // Badge counts come from the BadgeStore supplied by the Hilt entry point, and the LIBRARY
        // category maps badge keys to counts.
        final BadgeStore d = EntryPointAccessors.fromApplication(fa.getApplicationContext(), DataSourceProvider.class)
                .getSource();
        final Map<String, Integer> m = d.getCategoryMappings(BadgeCategory.LIBRARY);
        boolean[] flags = new boolean[subcars.length];
        View.OnClickListener[] ls = new View.OnClickListener[subcars.length];
        for(int i = 0; i < subcars.length; i++){
            final Carrier carrier = subcars[i];
            // A button is enabled only when its key maps to a count above 0; a missing key
            // disables it.
            flags[i] = m.get(bkeys[i]) != null && m.get(bkeys[i]) > 0;
            // Each listener captures its own carrier and reports (null, mainCarrier, carrier);
            // with a null listener, clicks do nothing.
            ls[i] = new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onChoice(null, mainCarrier, carrier);
                    }
                }
            };
        }
        ButtonGridDialog.Builder builder =
                new ButtonGridDialog.Builder(res, ls);
        builder.setEnabledFlags(flags);
        builder.setBadgeKeys(bkeys);
        builder.setGuideDialog(false);
        builder.setObserveBadges(observe);
        ButtonGridDialog bgd = builder.build();
        bgd.show(fa.getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
    }

    /**
     * Starts from iconRes, so SKB and Skylife keep their list icon and ETC gets 0; the listed
     * carriers swap in a logo-set drawable. A null car throws when iconRes is read.
     */
    public static int drawableFor(Carrier car){
        int res = car.iconRes;
        switch(car){
            case SKT:
                res = R.drawable.plugin_sk_logo_set;
                break;
            case Hello:
                res = R.drawable.plugin_hello_logo_set;
                break;
            case KT:
                res = R.drawable.plugin_kt_logo_set;
                break;
            case LG:
                res = R.drawable.plugin_lg_logo_set;
                break;
            case Telink:
                res = R.drawable.plugin_7m_logo_set;
                break;
            case MMobile:
                res = R.drawable.plugin_mm_logo_set;
                break;
            case UMobi:
                res = R.drawable.plugin_um_logo_set;
                break;
        }
        return res;
    }

    /**
     * The seven main choices, leaving out SKB, Skylife and ETC; each call builds a new array.
     */
    public static Carrier[] mainCarriers(){
        return new Carrier[]{SKT, KT, LG, Telink, MMobile, UMobi, Hello};
    }

    /**
     * Order matters: showChoiceDialog pairs index 0 with PHONE_HEL_KT and index 1 with
     * PHONE_HEL_LG.
     */
    public Carrier[] subCarriers(){
        if(this == Carrier.Hello)
            return new Carrier[]{KT, LG};
        else
            return new Carrier[]{SKT};
    }

    /**
     * SKB and ETC have no case and return 0.
     */
    public int logoRes(){
        int res = 0;
        switch(this){
            case SKT:
                res = R.drawable.plugin_sk_logo;
                break;
            case KT:
                res = R.drawable.plugin_kt_logo;
                break;
            case LG:
                res = R.drawable.plugin_lgu_logo;
                break;
            case Telink:
                res = R.drawable.plugin_7m_logoset;
                break;
            case MMobile:
                res = R.drawable.plugin_mm_logoset;
                break;
            case UMobi:
                res = R.drawable.plugin_um_logo;
                break;
            case Hello:
                res = R.drawable.plugin_hello_logoset;
                break;
            case Skylife:
                res = R.drawable.plugin_skylife_logoset;
                break;
        }
        return res;
    }

    /**
     * Same as logoRes except for SKT, which uses the oval logo.
     */
    public int thumbnailRes(){
        int res = 0;
        switch(this){
            case SKT:
                res = R.drawable.plugin_sk_oval_logo;
                break;
            case KT:
                res = R.drawable.plugin_kt_logo;
                break;
            case LG:
                res = R.drawable.plugin_lgu_logo;
                break;
            case Telink:
                res = R.drawable.plugin_7m_logoset;
                break;
            case MMobile:
                res = R.drawable.plugin_mm_logoset;
                break;
            case UMobi:
                res = R.drawable.plugin_um_logo;
                break;
            case Hello:
                res = R.drawable.plugin_hello_logoset;
                break;
            case Skylife:
                res = R.drawable.plugin_skylife_logoset;
        }
        return res;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return nameFor(true);
    }

    /**
     * true gives name and false gives label; the two differ only for Hello.
     */
    public String nameFor(boolean realName){
        return realName ? name : label;
    }

    public String getCode() {
        return code;
    }

    public int getMenuRes(){
        return menuRes;
    }

    /**
     * Only SKT, KT and LG have a banner; every other carrier gets 0.
     */
    public int bannerRes(){
        int res;
        switch(this){
            case SKT:
                res = R.drawable.telecom_bottom_banner_sk;
                break;
            case KT:
                res = R.drawable.telecom_bottom_banner_kt;
                break;
            case LG:
                res = R.drawable.telecom_bottom_banner_lg;
                break;
            default:
                res = 0;
        }
        return res;
    }

    // ---- Names MobileDetailActivity calls ----

    /** The carrier's type key the detail screen's view model keeps (its code, as codeOf gives it). GUESS. */
    public static String toTypeKey(Carrier c) {
        // A null carrier gives null instead of reaching codeOf, whose switch would throw.
        return c == null ? null : codeOf(c);
    }

    /**
     * Whether the carrier sells the contract products of app.plan4.ProductPlan (SKT 프리미엄패스, KT 약정코스, LG and
     * U+ 알뜰 약정플랜). GUESS: the carriers those products name.
     */
    public static boolean hasSafePack(Carrier c) {
        // True for SKT, SKB, KT, LG and UMobi, since isSkOrKtOrLg includes SKB through isSkGroup.
        return isSkOrKtOrLg(c) || c == UMobi;
    }

    /** Whether a device model is a Galaxy Buds (earphones): its title names 버즈 / Buds. GUESS. */
    public static boolean isBuds(String model) {
        // Lowercasing with Locale.ROOT keeps the "buds" match independent of the device locale, so
        // "Galaxy BUDS" matches.
        return model != null && (model.contains("버즈") || model.toLowerCase(java.util.Locale.ROOT).contains("buds"));
    }
}
