package app.discount;

/**
 * The plan chooser's shared rules. Only its fee rounding is in the build so far: the plans and discount screens
 * show every monthly fee through it.
 */
public class PlanSelectDialog {

    /**
     * A fee as shown: rounded to the nearest 10 won, except that a fee already divisible by 5 stays as it is
     * (the rounding the wired consultation screen applies to its fees, CableDetailActivity.roundToTen).
     */
    public static int roundFee(int fee) {
        return fee % 5 != 0 ? (int) (Math.round(fee / 10.0) * 10L) : fee;
    }
}
