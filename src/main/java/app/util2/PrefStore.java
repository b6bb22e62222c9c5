/*
 * Keeps app settings in SharedPreferences files split by scope. Login and device keys (regId,
 * mIdx, mMail, mPass, mUUID, mDeviceId) live in the shared "Pref" file. getPref and putPref send
 * every other key to a per-member file named "Pref_" plus the stored member index. The member
 * index must therefore be set before member settings are used, and changing it switches which file
 * they resolve to. Banner dates, urgent notices and the DaltaTor setting use their own files,
 * while popup records go into "Pref".
 */
package app.util2;

import app.core.monkeysphone.R;
import android.content.Context;
import android.content.SharedPreferences;

import app.util3.LocalDateTimeKt;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.DefaultMaker;

public abstract class PrefStore {
    /**
     * Decides the file for getPref and putPref; any key not in this list is stored per member.
     */
    private static boolean isSharedKey(String key) {
        return key.equals("regId") || key.equals("mIdx") || key.equals("mMail") || key.equals("mPass") || key.equals("mUUID") || key.equals("mDeviceId");
    }

    public static String getPref(Context context, String key) {
        return getPref(context, key, "");
    }

    /**
     * A null context returns an empty string, not defaultValue. Example: with mIdx "42",
     * getPref(ctx, "mPush") reads the file "Pref_42", while getPref(ctx, "regId") reads "Pref".
     */
    public static String getPref(Context context, String key, String defaultValue) {
        if (context == null) {
            return "";
        }

        SharedPreferences pref = isSharedKey(key)
                ? context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                : context.getSharedPreferences("Pref_" + getMemberIdx(context), Context.MODE_PRIVATE)
                ;

        return pref.getString(key, defaultValue);
    }

    /**
     * apply updates the in-memory values at once and saves to disk in the background; a null
     * context makes this a no-op.
     */
    public static void putPref(Context context, String key, String value) {
        if (context == null) {
            return;
        }

            SharedPreferences.Editor editor = isSharedKey(key)
                    ? context.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit()
                    : context.getSharedPreferences("Pref_" + getMemberIdx(context), Context.MODE_PRIVATE).edit()
                    ;

            editor.remove(key);
            editor.putString(key, value);
            editor.apply();

    }

    /**
     * Stores the flag as a boolean in the current member's file, under the key given by the
     * login_flag string resource.
     */
    public static void setBooleanFlag(Context context, boolean flag) {
            SharedPreferences.Editor editor = context.getSharedPreferences("Pref_" + getMemberIdx(context), Context.MODE_PRIVATE).edit();
            String key = AppUtils.getStringResource(context, R.string.login_flag);
            editor.remove(key);
            editor.putBoolean(key, flag);
            editor.apply();

    }

    /**
     * The member index selects the file for every non-shared key, so setting it switches all
     * member settings at once.
     */
    public static void setMemberIdx(Context context, String val) {
        if (context == null) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("mIdx");
        editor.putString("mIdx", val);
        editor.apply();

    }

    public static void setRegId(Context context, String val) {
        if (context == null) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("regId");
        editor.putString("regId", val);
        editor.apply();

    }


    /**
     * Reads mIdx directly from "Pref"; getPref(context, "mIdx") yields the same value because mIdx
     * is a shared key.
     */
    public static String getMemberIdx(Context context) {
        if (context == null) {
            return "";
        }

        SharedPreferences pref = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        return pref.getString("mIdx", "");
    }


    public static String getRegId(Context context) {
        if (context == null) {
            return "";
        }

        SharedPreferences pref = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        return pref.getString("regId", "");
    }

    public static void clearLogin(Context context) {
        if (context == null) {
            return;
        }

        // Order matters here. The login flag is cleared in the member's file while the member index
        // is still set, and the index is cleared last. The credentials are shared keys, so they are
        // cleared in "Pref", where putPref stores them.
        setBooleanFlag(context, false);
        SharedPreferences.Editor editor = context.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit();
        editor.remove("mMail");
        editor.remove("mPass");
        editor.putString("mMail", "");
        editor.putString("mPass", "");
        editor.apply();
        PrefStore.setMemberIdx(context,"");
    }

    public static void setBannerDate(Context context, boolean mobile, String targetId, String desc) {
        // Banner dates are kept per connection type in "Pref_mobile_banner_" or
        // "Pref_cable_banner_", keyed by targetId; isBannerNotShownToday expects desc in
        // yyyy-MM-dd form.
        SharedPreferences.Editor editor = context.getSharedPreferences("Pref" + ((mobile) ? "_mobile" : "_cable") + "_banner_", Context.MODE_PRIVATE).edit();
        editor.remove(targetId);
        editor.putString(targetId, desc);
        editor.apply();

    }

    /**
     * Resets this member's switches to mAlwaysOn "Y" and mLogin "N", then turns three options on;
     * putPref routes those non-shared keys to the same member file.
     */
    public static void resetAutoLoginSettings(Context context) {
        if (context == null) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("Pref_" + getMemberIdx(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("mAlwaysOn");
        editor.remove("mLogin");
        editor.putString("mAlwaysOn", "Y");
        editor.putString("mLogin", "N");
        editor.apply();

        putPref(context, "mPush", "Y");
        putPref(context, "_SETTING_CONSULTING", "Y");
        putPref(context, "_PURCHASE_CONFIRMATION_AUTO_CHECK", "Y");
    }

    public static String getBranoLixKey(String mStoreId) {
        // Example: store id "7" gives the key "store_choice_name_7".
        return "store_choice_name_" + mStoreId;
    }

    public static String getCyvoVik(Context context) {
        // The file name joins a fixed prefix with the member index, read through the shared "Pref"
        // file, so each member keeps their own text.
        SharedPreferences pref = context.getSharedPreferences("Pref_urgent_notice_" + PrefStore.getPref(context, "mIdx"), Context.MODE_PRIVATE);
        return pref.getString("mCyvoVik", "");
    }

    public static void setCyvoVik(Context context, String text) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Pref_urgent_notice_" + PrefStore.getPref(context, "mIdx"), Context.MODE_PRIVATE).edit();
        editor.remove("mCyvoVik");
        editor.putString("mCyvoVik", text);
        editor.apply();
    }


    public static boolean isBannerNotShownToday(Context context, boolean mobile, String targetId) {
        SharedPreferences pref = context.getSharedPreferences("Pref" + ((mobile) ? "_mobile" : "_cable") + "_banner_", Context.MODE_PRIVATE);

        // Today's date is taken in Asia/Seoul and formatted as yyyy-MM-dd. The banner counts as
        // already shown only when the stored string equals it exactly, so a missing entry counts
        // as not shown.
        String todau = LocalDateTimeKt.truncateToDay(LocalDateTime.now(ZoneId.of("Asia/Seoul")))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.KOREA));

        return !todau.equals(pref.getString(targetId, ""));
    }

    /**
     * Records which member opened a popup today, under a key such as mOpenPopup_<id>_<yyyyMMdd>,
     * or mOpenPopup_<yyyyMMdd> when AppUtils.isEmpty(id) holds. The date uses the device's default
     * time zone.
     */
    public static void saveOpenPopup(Context context, String id, String mIdx) {
        StringBuilder sb = new StringBuilder();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date from = new Date(System.currentTimeMillis());

        String time = simpleDateFormat.format(from);

        if (context != null) {

            SharedPreferences.Editor editor = context.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit();

            sb.append("mOpenPopup");
            if (!AppUtils.isEmpty(id)) {
                sb.append("_").append(id);
            }
            sb.append("_").append(time);

            editor.remove(sb.toString());
            editor.putString(sb.toString(), mIdx);
            editor.apply();
        }
    }

    /**
     * Rebuilds the same key as saveOpenPopup for today's date, so a record from an earlier day is
     * not found and an empty string is returned.
     */
    public static String getOpenPopup(Context context, String id) {
        StringBuilder sb = new StringBuilder();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date from = new Date(System.currentTimeMillis());

        String time = simpleDateFormat.format(from);

        if (context == null) {
            return "";
        }

        SharedPreferences pref = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        sb.append("mOpenPopup");
        if (!AppUtils.isEmpty(id)) {
            sb.append("_").append(id);
        }
        sb.append("_").append(time);

        return pref.getString(sb.toString(), "");
    }

    public static String getCyvoVikFor(Context context, String typeKey, String idKey) {
        SharedPreferences pref = context.getSharedPreferences("Pref_urgent_notice_" + PrefStore.getPref(context, "mIdx"), Context.MODE_PRIVATE);
        // Keys join both parts: typeKey "a" and idKey "3" give "mCyvoVik_a_3", so each pair keeps
        // its own text beside the plain mCyvoVik entry.
        return pref.getString("mCyvoVik_" + typeKey + "_" + idKey, "");
    }

    public static void setCyvoVikFor(Context context, String typeKey, String idKey, String text) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Pref_urgent_notice_" + PrefStore.getPref(context, "mIdx"), Context.MODE_PRIVATE).edit();
        editor.remove("mCyvoVik_" + typeKey + "_" + idKey);
        editor.putString("mCyvoVik_" + typeKey + "_" + idKey, text);
        editor.apply();
    }

    /**
     * With nothing stored, the name falls back to a fixed default and the disable flag falls back
     * to false.
     */
    public static DefaultMaker getDaltaTor(Context context) {
            SharedPreferences pref = context.getSharedPreferences("Pref_daltator", Context.MODE_PRIVATE);
        String daltaTorName = pref.getString("daltator_default_name", "삼성");
        boolean defaultMardIsDisable = pref.getBoolean("daltator_is_disable", false);
        return new DefaultMaker(daltaTorName, defaultMardIsDisable);
    }

    /**
     * Both values are written through one editor, so a single apply saves them together.
     */
    public static void setDaltaTor(Context context, final String makerName, final boolean defaultmardisable) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Pref_daltator", Context.MODE_PRIVATE).edit();
        editor.remove("daltator_default_name");
        editor.putString("daltator_default_name", makerName);
        editor.remove("daltator_is_disable");
        editor.putBoolean("daltator_is_disable", defaultmardisable);
        editor.apply();
    }

}
