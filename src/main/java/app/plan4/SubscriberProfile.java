/*
 * Mutable record of a subscriber: a name, counters, a DeviceType, several text fields and two
 * Carrier plans. Only the name can be read back through this class. The other fields are set
 * through plain setters that store values unchanged, with no validation.
 */
package app.plan4;

import app.carrier.Carrier;

public class SubscriberProfile {
    private String name;
    private int count;
    private int rank;
    private int position;
    private int level;
    /**
     * Stays null until setDeviceType is called, rather than defaulting to DeviceType.NULL.
     */
    private DeviceType deviceType;
    private String token;
    private String alias;
    private String nickname;
    private String memo;
    private String birthday;
    /**
     * plan and backupPlan hold the Carrier references that were passed in, not copies.
     */
    private Carrier plan;
    private Carrier backupPlan;

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setBackupPlan(Carrier backupPlan) {
        this.backupPlan = backupPlan;
    }

    public void setPlan(Carrier plan) {
        this.plan = plan;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
