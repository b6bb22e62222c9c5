package bundle;

/**
 * Bundle (결합) name tests the KT contract form (app.invoice.ContractFormPdf) ticks its boxes by.
 * The names are
 * the ones plan.PlanType lists. GUESS: which names count as wired and as unlimited.
 */
public final class BundleTypes {
    private BundleTypes() {}

    /** A wired-and-wireless bundle: 유무선 in the name, or KT's 정액결합할인 / 프리미엄 가족결합. */
    public static boolean isWiredBundle(String name) {
        return name != null && (name.contains("유무선") || name.equals("정액결합할인") || name.equals("프리미엄 가족결합"));
    }

    /** An unlimited family bundle (가족무한사랑 ...). */
    public static boolean isUnlimitedBundle(String name) {
        return name != null && name.contains("무한");
    }

    /** A bundle code or name of the unlimited kind. */
    public static boolean isUnlimitedCode(String code) {
        return isUnlimitedBundle(code);
    }
}
