/*
 * Holds a plan's call, SMS and data allowances as text with units, plus title, subtitle, network
 * and age-group values, notes, a flag and a limit, and passes them as a Parcelable. The
 * get...UsageText methods add thousands separators and the unit to large allowances. The
 * format...Usage methods prorate an allowance for a calendar day through
 * AppUtils.calcProratedAmount and keep the text around the number. As a Choice it reports limit as
 * its code and title as its label, and convert searches only the subtitle.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.Calendar;

import app.util2.AppUtils;

public class UsageInfo implements Parcelable, Choice, TextConverter {
    protected String title = "";
    protected String subtitle = "";

    private int count = 0;

    /**
     * Each allowance is kept as text with its unit. formatUsage pulls the number out and puts the
     * surrounding text back, so text with no digits passes through it unchanged.
     */
    protected String callUsage = "0 분";
    protected String smsUsage = "0 건";
    protected String dataUsage = "0 MB";

    protected DeviceType  networkType = DeviceType.PHONE4G;
    protected AgeGroup ageType   = AgeGroup.NONE;

    protected String note ="";
    protected String warning ="";
    protected boolean unlimited = false;

    protected int limit =0;

    /**
     * Copies every field. All are strings, primitives or enum values, so the copy shares no
     * mutable object with the source.
     */
    public UsageInfo(UsageInfo usageInfo){
        this.title = usageInfo.title;
        this.subtitle = usageInfo.subtitle;

        this.count = usageInfo.count;
        this.callUsage = usageInfo.callUsage;
        this.smsUsage = usageInfo.smsUsage;
        this.dataUsage = usageInfo.dataUsage;
        this.networkType = usageInfo.networkType;
        this.ageType = usageInfo.ageType;
        this.note = usageInfo.note;
        this.warning = usageInfo.warning;
        this.unlimited = usageInfo.unlimited;
        this.limit = usageInfo.limit;
    }

    // 1000 이상이면 천 단위 구분 기호와 단위를 붙임
    private String formatCount(String value, String label) {
        // An empty result or -1 from AppUtils.parseIntOrDefault makes the method return the
        // original text.
        String newValue =  "" + AppUtils.parseIntOrDefault(value);
        newValue.replace(",", "");

        if (AppUtils.isEmpty(newValue) || newValue.equals("-1")) {
            newValue = value;
        } else {
            if (newValue.contains(".") == true) {
                newValue = "" + Double.parseDouble(newValue);

                if (Double.parseDouble(newValue) >= 1000) newValue = AppUtils.formatNumberString(newValue) + " " + label;
                else  newValue = value;
            } else {
                newValue = "" + Integer.parseInt(newValue);

                // From 1000 up, the number gets separators and the label, so 1500 with label "MB"
                // becomes formatNumberString("1500") plus " MB". Below 1000, the stored text comes
                // back unchanged.
                if (Integer.parseInt(newValue) >= 1000) newValue = AppUtils.formatNumberString(newValue) + " " + label;
                else  newValue = value;
            }
        }

        return newValue;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public void setDataUsage(String dataUsage) {
        this.dataUsage = dataUsage;
    }

    public void setSmsUsage(String smsUsage) {
        this.smsUsage = smsUsage;
    }


    public void setCallUsage(String callUsage) {
        this.callUsage = callUsage;
    }

    /** The plan's voice allowance as the server gives it (P_tel), e.g. "무제한"; the plan card (PlanInfoFragment) shows it. */
    public String getVoice() {
        return callUsage;
    }

    /** The SMS allowance as the server gives it (P_sms). */
    public String getSms() {
        return smsUsage;
    }

    /** The data allowance as the server gives it (P_lte). */
    public String getData() {
        return dataUsage;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNetworkType(DeviceType networkType) {
        this.networkType = networkType;
    }

    public UsageInfo() {
    }

    @Override
    public String convert(String keyword) {
        // The match is case-insensitive, and subtitle and keyword must be non-null.
        if (subtitle.toLowerCase().contains(keyword.toLowerCase())) return subtitle;
        else return null;
    }

    @Override
    public int getCode() {
        // The Choice code is limit, set by setLimit, not count.
        return limit;
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AgeGroup getPlanType() {
        return ageType;
    }

    public String getDataUsageText() {
        // The label keeps only Latin and Hangul letters, so "1500 MB" gives "MB".
        return formatCount(this.dataUsage, this.dataUsage.replaceAll("[^a-zA-Z가-힣]", ""));
    }

    public String formatDataUsage(Calendar calendar) {
        // Data is prorated with fractions kept, while SMS and calls pass onlyInteger true and show
        // whole numbers.
        return formatUsage(this.dataUsage, false, calendar);
    }

    public String getSmsUsageText() {
        return formatCount(this.smsUsage, this.smsUsage.replaceAll("[^a-zA-Z가-힣]", ""));
    }

    public String formatSmsUsage(Calendar calendar) {
        return formatUsage(this.smsUsage, true, calendar);
    }

    public String getCallUsageText() {
        return formatCount(this.callUsage, this.callUsage.replaceAll("[^a-zA-Z가-힣]", ""));
    }

    public String formatCallUsage(Calendar calendar) {
        return formatUsage(this.callUsage, true, calendar);
    }

    /**
     * suffix holds the whole allowance text, number and unit together, not only the unit.
     */
    public String formatUsage(String suffix, boolean onlyInteger, Calendar calendar) {
        // 매월 1일에는 값을 그대로 반환
        if (calendar.get(Calendar.DAY_OF_MONTH) == 1) return suffix.trim();

        String temp = "";
        suffix.trim();
        suffix.replaceAll("[^a-zA-Z가-힣 ]", "");

        // An exact "무제한" has no number to prorate and is returned as is.
        if (suffix.equals("무제한")) return suffix;

        try {
            // Keeps only digits and dots, so "1,000 분" gives "1000". With no digits the string is
            // empty, parseDouble throws, and the catch below leads to returning the input.
            String temp2 = suffix.replaceAll("[^0-9.]", "");

            double originValue = Double.parseDouble(temp2);
            double value = AppUtils.calcProratedAmount(originValue, onlyInteger, calendar);

            // head is the text before the first occurrence of the number's first character, and
            // tail is the text after the last occurrence of its last character. For "1,000 분" head
            // is "" and tail is " 분", so the old commas drop out with the number.
            int floatIndexStart = suffix.indexOf(temp2.substring(0, 1));
            int floatIndexEnd = suffix.lastIndexOf(temp2.substring(temp2.length() - 1));

            temp = "" + value;

            String head = suffix.substring(0, floatIndexStart);
            String tail = suffix.substring(floatIndexEnd + 1, suffix.length());
            String pattern = "###,###,###";

            // Data keeps up to two decimals, so a prorated 1234.5 shows as "1,234.5", while SMS
            // and call counts are formatted as integers.
            if (!onlyInteger) pattern = "###,###,###" + ".##";

            DecimalFormat df = new DecimalFormat(pattern);
            String realResult = head + df.format(Double.parseDouble(temp)) + tail;

            return realResult;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return suffix;
    }

    public String getNote() {
        return note;
    }

    public String getWarning() {
        return warning;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }

    public DeviceType getNetworkType() {
        return networkType;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setPlanType(AgeGroup planType) {
        this.ageType = planType;
    }

    /*
     * Parcelable implementation
     * */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);

        dest.writeInt(count);

        dest.writeString(callUsage);
        dest.writeString(smsUsage);
        dest.writeString(dataUsage);

        // networkType and ageType must be non-null here, since their names are written directly.
        dest.writeString(networkType.name());
        dest.writeString(ageType.name());

        dest.writeString(note);
        dest.writeString(warning);

        // The flag is stored as 1 for true and 0 for false, and the constructor reads it the same
        // way.
        dest.writeInt(isUnlimited() ? 1 : 0);
        dest.writeInt(limit);
    }

    /**
     * Reads values in writeToParcel's order, so the two must change together.
     */
    public UsageInfo(Parcel source) {
        title = source.readString();
        subtitle = source.readString();
        count =  source.readInt();

        callUsage   =  source.readString();
        smsUsage   =  source.readString();
        dataUsage =  source.readString();

        networkType = DeviceType.fromCode(source.readString());
        // An unknown or null age-group name falls back to AgeGroup.NONE instead of failing the
        // whole read.
        try {
            ageType = AgeGroup.valueOf(source.readString());
        } catch (Exception e ) {
            ageType = AgeGroup.NONE;
        }

        note = source.readString();
        warning = source.readString();
        unlimited = source.readInt() == 1;
        limit =  source.readInt();
    }

    public static final Parcelable.Creator<UsageInfo> CREATOR = new Creator<UsageInfo>() {
        @Override
        public UsageInfo createFromParcel(Parcel in) {
            return new UsageInfo(in);
        }

        @Override
        public UsageInfo[] newArray(int size) {
            return new UsageInfo[size];
        }
    };

    // Names MobileDetailActivity reads this by.

    /** The plan's P_idx (getTitle, as PlanResponseParser stores it). */
    public String getPlanCode() {
        return getTitle();
    }

    /** The plan's name P_plan_name (getSubtitle). */
    public String getPlanName() {
        return getSubtitle();
    }

    /** The plan index a plan detail is loaded by (getPlanCode). */
    public String getItemId() {
        return getPlanCode();
    }

    // Names the compare screens call.

    /** The plan's P_idx (the title). */
    public String getPlanIdx() {
        return getTitle();
    }

    /** A 맞춤형/선택형 plan (the screens flag those unlimited). */
    public boolean isCustomize() {
        return isUnlimited();
    }
}
