/*
 * Gives LG bundle amounts keyed by three plan-name strings, choosing the lower or higher amount by
 * whether a mobile fee reaches a threshold, and also tests a plan-fee tier and plan-name
 * membership.
 */
package app.carrier;

public abstract class LgYoPlans {
    public static String internetPlan = "lgYoInternet";
    public static String tvPlan = "lgYoTV";
    public static String allPlan = "lgYoAll";

    private static int pick(int amount, int threshold, int below, int atOrAbove){
        if(amount < threshold) return below;
        return atOrAbove;
    }

    /**
     * The threshold is 44000 with choiceCurrent and 62000 otherwise. Any s other than the internet
     * and TV names gets the all-plan amounts, and s must be non-null. Example: tvPlan,
     * choiceCurrent false, fee 50000 is below 62000, so the result is 0.
     */
    public static int lgYoAmount(String s, boolean choiceCurrent, int mobileFee){
        int threshold = choiceCurrent ? 44000 : 62000;
        return s.equals(internetPlan) ? pick(mobileFee, threshold, 5000, 8000)
                : s.equals(tvPlan) ? pick(mobileFee, threshold, 0, 2000)
                : pick(mobileFee, threshold, 5000, 10000);
    }

    public static boolean reachesTier(int planFee){
        return planFee >= 11900;
    }

    // ---- Called by CableDetailActivity's LG HOME2 bundle. ----

    /** One of the three lgYo plan names (ProductBundle.getLgPlan names the one a bundle forms). */
    public static boolean isYoPlan(String s){
        return s != null && (s.equals(internetPlan) || s.equals(tvPlan) || s.equals(allPlan));
    }
}
