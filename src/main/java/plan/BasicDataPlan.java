/*
 * Computes line and add-on discount amounts for a fixed Carrier.LG set of up to ten lines. After
 * the inherited normalize, each eligible line gets an amount from its VAT-inclusive price tier and
 * the valid-line count. In PlanMode.ALL these amounts are stored per slot; otherwise they are
 * summed into the selected slot. The first three options are then priced into counts by keywords
 * in their upper-cased detail text. The copy and parcel constructors add no state of their own.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.plan4.Product;

public class BasicDataPlan extends ExtendedDiscountSet {

    public static final Parcelable.Creator<BasicDataPlan> CREATOR = new Parcelable.Creator<BasicDataPlan>() {

        @Override
        public BasicDataPlan createFromParcel(Parcel source) {
            return new BasicDataPlan(source);
        }

        @Override
        public BasicDataPlan[] newArray(int size) {
            return new BasicDataPlan[size];
        }
    };

    public BasicDataPlan(String name, PlanDetail[] planDetails, Product[] extraOptions, Product[] bonusOptions) {
        super(Carrier.LG, null, Carrier.LG, name, planDetails, extraOptions, bonusOptions);
    }

    @Override
    public boolean isSatisfied() {
        int validCount = countValidItems();
        int optCount = countOptions();

        // Needs at least one valid line and at least two lines and options together, so one line
        // with one option passes but two options with no line fail.
        return optCount + validCount >= 2 && validCount >= 1;
    }


    @Override
    protected void normalize() {
        super.normalize();

        int itemCount = countValidItems();
        // With no valid lines, values and counts stay as super.normalize left them.
        if (itemCount <= 0) {
            return;
        }

        int dataSize = values.length;
        int[] dataSupList = new int[dataSize];

        for (int i = 0; i < items.length; i++) {
            boolean isValid = !isSlotEmpty(i) && items[i].isEligible(Carrier.LG, getName());

            if (isValid) {
                // The net base price is scaled by 1.1 and truncated, so a net 80000 becomes 88000
                // and falls in the top tier.
                int basePriceWithVAT = (int) (items[i].getNetBasePrice(!items[i].isFlagged()) * 1.1f);

                // The multiplier is the valid-line count capped at four. Six lines at 88000 give
                // 2000 × 4 = 8000 each, and three lines in the 69000 tier give 1500 × 3 + 500 =
                // 5000 each.
                int canUseCount = Math.min(4, itemCount);

                int temp = 0;
                if (itemCount == 1) {
                    temp = 0;
                } else if (basePriceWithVAT >= 88000) {
                    temp = 2000 * canUseCount;
                } else if (basePriceWithVAT >= 69000) {
                    temp = 1500 * canUseCount;
                    if (itemCount == 3) {
                        temp += 500;
                    }
                } else {
                    temp = 1000 * canUseCount;
                }

                dataSupList[i] = temp;
            } else {
                dataSupList[i] = 0;
            }
        }

        // In any other mode the per-slot amounts are added up and the whole total goes to
        // selectedIndex.
        if (discountType == PlanMode.ALL) {
            setValues(dataSupList);
        } else {
            int totalCount = 0;
            for (int i = 0; i < dataSize; i++) {
                totalCount += dataSupList[i];
            }
            setValueAt(selectedIndex, totalCount);
        }

        for (int i = 0; i < requiredOptionCount(); i++) {
            Product add = options[i];
            if (add == null) {
                counts[i] = 0;
                continue;
            }

            String addDetail = add.getDetailText().toUpperCase();
            int temp = 0;
            // The 12000 test runs first and excludes slim text and text holding both 스마트기가 and
            // 500M, so "스마트기가 500M" falls to 9000. Text matching no keyword gives 0.
            if (addDetail.contains("1G")
                    || (addDetail.contains("기가") && !addDetail.contains("SLIM") && !addDetail.contains("슬림")
                    && !(addDetail.contains("스마트기가") && addDetail.contains("500M")))) {
                temp = 12000;
            } else if (addDetail.contains("500M")
                    || addDetail.contains("기가") || addDetail.contains("SLIM")
                    || addDetail.contains("슬림")
                    || (addDetail.contains("스마트기가") && addDetail.contains("500M"))) {
                temp = 9000;
            } else if (addDetail.contains("100M")
                    || addDetail.contains("광랜")
                    || addDetail.contains("200M")
                    || addDetail.contains("프리미엄")
                    || addDetail.contains("와이파이기본 안심")) {
                temp = 5000;
            }

            counts[i] = temp;
        }
    }

    @Override
    public int requiredOptionCount() {
        // 부가서비스
        return 3;
    }

    @Override
    public DiscountSet copy() {
        return new BasicDataPlan(this);
    }

    @Override
    public int getMaxItemCount() {
        return 10;
    }

    @Override
    protected boolean isCountable(PlanDetail planDetail) {
        return planDetail.isEligible(carrier, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public BasicDataPlan(BasicDataPlan source) {
        super(source);
    }

    public BasicDataPlan(Parcel in) {
        super(in);
    }
}
