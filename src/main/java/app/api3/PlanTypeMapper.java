package app.api3;

/**
 * The server sends a type in two fields: the older one (MD_type, P_type, ...) and the newer one
 * (PT_type, ...) that replaces it where set. Each method gives the code to use: the newer field
 * when it holds a value, otherwise the older one ("" when neither does).
 */
public final class PlanTypeMapper {

    private PlanTypeMapper() {
    }

    public static String map(String oldType, String newType) {
        if (newType != null && !newType.trim().isEmpty()) {
            return newType.trim();
        }
        return oldType == null ? "" : oldType.trim();
    }

    /** Plan (dalmelin) type. */
    public static String resolve(String oldType, String newType) {
        return map(oldType, newType);
    }

    /** Handset model type. */
    public static String mapModelType(String oldType, String newType) {
        return map(oldType, newType);
    }
}
