/*
 * Computes a Carrier.LG multi-line discount for up to four lines, plus an extra amount tied to a
 * threshold level. normalize refreshes the items and gives each qualifying line an amount from its
 * price band and the valid-line count. It then adds 10000 or 20000 for OVER15 or OVER30, either to
 * selectedIndex2 or, when that is -1, split across all slots. Turning the limit off resets the
 * threshold to NONE, which removes that extra. The three extra fields travel through copies and
 * parcels.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.PlanDetail;

public class ThresholdPlan extends DiscountSet {

    public static final Parcelable.Creator<ThresholdPlan> CREATOR = new Parcelable.Creator<ThresholdPlan>() {

        @Override
        public ThresholdPlan createFromParcel(Parcel source) {
            return new ThresholdPlan(source);
        }

        @Override
        public ThresholdPlan[] newArray(int size) {
            return new ThresholdPlan[size];
        }
    };

    public enum ThresholdLevel {
        NONE(0),
        OVER15(15),
        OVER30(30);

        int value;

        private ThresholdLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any value other than 15 or 30, including unknown ones, maps to NONE.
         */
        public static ThresholdLevel fromValue(int value) {
            if (value == OVER15.value) {
                return OVER15;
            }
            if (value == OVER30.value) {
                return OVER30;
            }

            return NONE;
        }
    }

    /**
     * -1 means no line is picked to receive the threshold amount.
     */
    int selectedIndex2 = -1;
    boolean limitEnabled = false;
    ThresholdLevel threshold = ThresholdLevel.NONE;

    public ThresholdPlan(String name, PlanDetail[] planDetails) {
        super(Carrier.LG, null, name, planDetails);
        selectedIndex2 = -1;
    }

    @Override
    public boolean isKtCarrier() {
        // Always true, so every getNetBasePrice call in this class uses the same flag.
        return true;
    }

    private boolean isExcludedPlan(String name) {
        // Receives the upper-cased subtitle, so "CAR" and "FI" match whatever their original case.
        boolean isCarFi = name.contains("CAR") && name.contains("FI");
        boolean isSpeedLimited = name.equals("LTE 데이터 10GB") || name.equals("LTE 데이터 5GB");
        return isCarFi || isSpeedLimited;
    }

    public int getSelectedIndex2() {
        return selectedIndex2;
    }

    public ThresholdLevel getThreshold() {
        return threshold;
    }

    public boolean isUnselected() {
        return selectedIndex2 == -1;
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    @Override
    protected void normalize() {
        refreshItems();
        // The tier choice uses the valid-line count, while the per-slot test below only needs a
        // non-null slot.
        final int itemCount = countValidItems();

        int optionSupportSize = values.length;
        int[] optionSupportList = new int[optionSupportSize];
        for (int i = 0; i < getItems().length; i++) {
            int temp = 0;
            if (items[i] != null) {
                String name = items[i].getSubtitle();
                boolean isMinLTE = name.contains("LTE 순 선택형")
                        && items[i].getCallUsageText().contains("100")
                        && items[i].getDataUsageText().contains("250");

                boolean isCheapPlanOrLTES3 = name.contains("LTE 청소년 19")
                        || name.contains("LTE 시니어 15")
                        || name.contains("LTE 시니어 16.5")
                        || name.contains("LTE 표준")
                        || isMinLTE
                        || name.contains("데이터플랜300MB")
                        || name.contains("데이터플랜750MB")
                        || name.contains("데이터플랜1.5GB");

                // A line qualifies at a net price of 22000 or more, or when its subtitle names one
                // of the listed cheap plans or the minimal LTE choice plan.
                if (items[i].getNetBasePrice(isKtCarrier()) >= 22000 || isCheapPlanOrLTES3) {
                    // Under 44000, and not "5G 슬림+", a line pays 1500, 2000 or 2500 for two, three
                    // or four-plus lines; otherwise 3000, 4000 or 5000. A single valid line gets
                    // 0.
                    if (items[i].getNetBasePrice(isKtCarrier()) < 44000 && !name.contains("5G 슬림+")) {
                        if (itemCount == 2) {
                            temp = 1500;

                        } else if (itemCount == 3) {
                            temp = 2000;

                        } else if (itemCount >= 4) {
                            temp = 2500;
                        }
                    } else {
                        if (itemCount == 2) {
                            temp = 3000;

                        } else if (itemCount == 3) {
                            temp = 4000;

                        } else if (itemCount >= 4) {
                            temp = 5000;
                        }
                    }
                }

            }

            optionSupportList[i] = temp;
        }

        if (getDiscountType() == PlanMode.ALL) {
            int totalCount = 0;

            for (int i = 0; i < optionSupportSize; i++) {
                int value = optionSupportList[i];
                if (value != 0) {
                    totalCount++;
                }
            }

            // Only positive amounts are written, so zero slots keep whatever value they already
            // had.
            if (totalCount > 0) {
                for (int i = 0; i < optionSupportSize; i++) {
                    int value = optionSupportList[i];
                    if (value > 0) {
                        setValueAt(i, value);
                    }
                }
            }

        } else {
            int totalCount = 0;
            for (int i = 0; i < optionSupportList.length; i++) {
                totalCount += optionSupportList[i];
            }

            // Three lines each at 44000 or more give 4000 × 3 = 12000 in the selected slot.
            setValueAt(selectedIndex, totalCount);
        }

        int midaNo = 0;
        if (ThresholdLevel.OVER15 == threshold) {
            midaNo = 10000;

        } else if (ThresholdLevel.OVER30 == threshold) {
            midaNo = 20000;
        }

        if (selectedIndex2 == -1) {
            // 선택된 항목이 없으면 지원금을 등록된 항목 수로 나눠 모든 항목에 더함
            int count = 0;
            for (PlanDetail planDetail : items) {
                if (planDetail != null) {
                    count++;
                }
            }

            if (count > 0) {
                // The integer share over non-null slots is added to every slot, empty ones
                // included, so 20000 over three lines adds 6666 each.
                int amount = midaNo / count;
                for (int i = 0; i < optionSupportSize; i++) {
                    int prev = valueAt(i);
                    setValueAt(i, prev + amount);
                }
            }
        } else {
            int prev = valueAt(selectedIndex2);
            // The whole threshold amount goes to the picked line, so selectedIndex2 must be a
            // valid slot here.
            setValueAt(selectedIndex2, prev + midaNo);
        }
    }

    @Override
    public DiscountSet copy() {
        return new ThresholdPlan(this);
    }

    public void clearSelection() {
        this.selectedIndex2 = -1;
    }

    public void setSelectedIndex2(int selectedIndex2) {
        this.selectedIndex2 = selectedIndex2;
    }

    public void setLimitEnabled(boolean enabled) {
        this.limitEnabled = enabled;
        // Disabling the limit clears the threshold, so normalize adds no extra. Enabling it leaves
        // the threshold as it was.
        if (!enabled) {
            this.setThreshold(ThresholdLevel.NONE);
        }
    }

    @Override
    public int getMaxItemCount() {
        return 4;
    }

    public void setThreshold(ThresholdLevel threshold) {
        this.threshold = threshold;
    }

    @Override
    protected boolean isCountable(PlanDetail planDetail) {
        // Null slots and slots with a non-positive count are never counted.
        if (planDetail == null || planDetail.getCount() <= 0) {
            return false;
        }

        String planName = planDetail.getSubtitle().toUpperCase();

        return !isExcludedPlan(planName);
    }

    public ThresholdPlan(String name, PlanDetail[] planDetails, boolean limitEnabled, ThresholdLevel threshold, int selectedIndex2) {
        super(Carrier.LG, null, name, planDetails);
        this.limitEnabled = limitEnabled;
        this.threshold = threshold;
        this.selectedIndex2 = selectedIndex2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(limitEnabled ? 1 : 0);
        dest.writeSerializable(threshold);
        dest.writeInt(selectedIndex2);
    }

    public ThresholdPlan(ThresholdPlan source) {
        super(source);

        selectedIndex2 = -1;
        limitEnabled = source.limitEnabled;
        threshold = source.threshold;
        selectedIndex2 = source.selectedIndex2;
    }

    public ThresholdPlan(Parcel in) {
        super(in);

        selectedIndex2 = -1;
        // Reads in the order writeToParcel writes: the limit flag as 1 or 0, then the threshold,
        // then selectedIndex2.
        limitEnabled = in.readInt() == 1;
        threshold = (ThresholdLevel) in.readSerializable();
        selectedIndex2 = in.readInt();
    }

    // Under the names the contract form reads (ContractFormPdf): a threshold is set, and the selection
    // reaches it (buildDiscountText's condition for the "N년 이상 추가할인" part, GUESS).
    public boolean hasThreshold() {
        return getThreshold() != ThresholdLevel.NONE;
    }

    /**
     * True when no line is picked, or when the picked line is also selectedIndex.
     */
    public boolean isAboveThreshold() {
        return isUnselected() || getSelectedIndex2() == getSelectedIndex();
    }
}
