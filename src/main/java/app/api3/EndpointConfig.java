package app.api3;

import app.plan4.DeviceType;

/**
 * Which version of the model and plan endpoints to use, from the remote-config flag
 * "isNewModelType": LATEST takes the _app_v2 paths and the newer type field, LEGACY the _app paths
 * and the older type field.
 */
public enum EndpointConfig {
    LEGACY,
    LATEST;

    public static EndpointConfig from(boolean isNewModelType) {
        return isNewModelType ? LATEST : LEGACY;
    }

    public boolean isLatestVersion() {
        return this == LATEST;
    }

    /** Same as isLatestVersion. */
    public boolean isSuccessful() {
        return isLatestVersion();
    }

    public String choosePath(String legacyPath, String latestPath) {
        return isLatestVersion() ? latestPath : legacyPath;
    }

    public String selectPath(String legacyPath, String latestPath) {
        return choosePath(legacyPath, latestPath);
    }

    public String chooseUrl(String legacyUrl, String latestUrl) {
        return choosePath(legacyUrl, latestUrl);
    }

    /**
     * The device-type filter of the handset list request (PlanFilterViewModel's ItemQueryCoroutine): none when no
     * type is chosen, else PS_type_analytics (the only name the code gives this field, in DataWriter's request;
     * GUESS: the same for both versions).
     */
    public java.util.Map<String, String> params(String analyticsType) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        if (analyticsType != null && !analyticsType.isEmpty()) {
            params.put("PS_type_analytics", analyticsType);
        }
        return params;
    }

    /** The type read from the field this version uses; null when that field names no type. */
    public DeviceType resolveContractType(String rateType, String subscriptionType) {
        DeviceType type = DeviceType.fromCode(isLatestVersion() ? subscriptionType : rateType);
        return type == DeviceType.NULL ? null : type;
    }

    /** The compare screens' name of the remote-config flag (isLatestVersion): the newer plan dialog is used. */
    public boolean isAvailable() {
        return isLatestVersion();
    }

    /** Same as isAvailable (ActCompareDalmelin). */
    public boolean isSubsidy() {
        return isLatestVersion();
    }

    /** Custom search's plan picker (searchfilter.PlanClickListener): the newer compare dialog, else the plan list sheet;
     *  the same flag as isAvailable. */
    public boolean isCompareMode() {
        return isLatestVersion();
    }
}
