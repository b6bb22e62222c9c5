/*
 * Computes the discount for a single-option wired-and-wireless bundle of up to five lines. After
 * the inherited normalize, the contract option's price less amount becomes counts[0], at a rate
 * set by the first line's network type. Each line's value is then a fixed 3G amount or a tenth of
 * computeExcess. contractType feeds computeExcess, and both fields are carried through copies and
 * parcels after the inherited state.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.ContractType;
import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.util2.AppUtils;

public class ContractPlan extends ExtendedDiscountSet {

    public static final Parcelable.Creator<ContractPlan> CREATOR = new Parcelable.Creator<ContractPlan>() {

        @Override
        public ContractPlan createFromParcel(Parcel source) {
            return new ContractPlan(source);
        }

        @Override
        public ContractPlan[] newArray(int size) {
            return new ContractPlan[size];
        }
    };

    int amount = 0;
    ContractType contractType = ContractType.GONGSI;

    public ContractPlan(ContractType contractType, PlanDetail[] extras, Product extra, Product bonus) {
        super(Carrier.Hello, Carrier.KT, Carrier.Hello, "유무선결합", extras, new Product[]{extra}, new Product[]{bonus});
        this.contractType = contractType;
    }

    /**
     * Returns count less the 24-month price less the 24-month discount, and uses the CHOICE
     * variant when contractType is CHOICE. A null slot yields 0.
     */
    private int computeExcess(PlanDetail planDetail) {
        if (planDetail == null) {
            return 0;
        } else {
            return planDetail.getCount()
                    - planDetail.getPrice24()
                    - planDetail.computeDiscount(false, contractType == ContractType.CHOICE,
                    24, carrier == Carrier.Hello && secondaryCarrier == Carrier.LG);
        }
    }

    @Override
    public boolean isSatisfied() {
        // On top of the inherited check, either the exclusive flag or at least one option is
        // required.
        return super.isSatisfied() && (getExclusive() || countOptions() > 0);
    }

    @Override
    protected void normalize() {
        super.normalize();

        int itemCount = countValidItems();
        Product contractOption = options[0];

        // With no valid line or no contract option, counts stay as super.normalize left them.
        if (itemCount >= requiredCount() && contractOption != null) {
            // The rate is 0.3 for a 3G first line and 0.5 otherwise. An option price of 33000 with
            // amount 3000 gives 30000 × 0.5 = 15000.
            float converRate = items[0].getNetworkType() == DeviceType.PHONE3G ? 0.3f : 0.5f;
            setCounts(new int[] { (int) ((contractOption.getPrice() - amount) * converRate) });
        }

        for (int i = 0; i < items.length; i++) {
            // Line values are granted only when the exclusive flag is set or the contract option
            // has a non-empty plan name; otherwise every slot is zeroed.
            if (getExclusive() || (contractOption != null && !AppUtils.isEmpty(contractOption.getPlanName()))) {
                if (items[i] == null || AppUtils.isEmpty(items[i].getTitle())) {
                    setValueAt(i, 0);
                } else {
                    if (items[i].getNetworkType() == DeviceType.PHONE3G) {
                        setValueAt(i, 1000);
                    } else {
                        // A tenth of the excess, truncated, so an excess of 45005 yields 4500.
                        int excess = (int) (0.1f * computeExcess(items[i]));
                        setValueAt(i, excess);
                    }
                }

            } else {
                setValueAt(i, 0);
            }
        }
    }

    @Override
    public int requiredOptionCount() {
        return 1;
    }

    @Override
    public DiscountSet copy() {
        return new ContractPlan(this);
    }

    @Override
    public int getMaxItemCount() {
        return 5;
    }

    @Override
    public int requiredCount() {
        return 1;
    }

    public void setContractType(ContractType contractType) {
        this.contractType = contractType;
    }

    /**
     * Subtracted from the contract option's price on the next normalize.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    protected boolean isCountable(PlanDetail planDetail) {
        return planDetail.isEligible(carrier, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(amount);
        dest.writeSerializable(contractType);
    }

    public ContractPlan(ContractPlan source) {
        super(source);
        amount = source.amount;
        contractType = source.contractType;
    }

    public ContractPlan(Parcel in) {
        // Reads amount and then contractType, the same order writeToParcel writes them after the
        // inherited state.
        super(in);
        amount = in.readInt();
        contractType = (ContractType) in.readSerializable();
    }
}
