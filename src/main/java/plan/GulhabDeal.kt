/*
 * Models a discount set for carrier SKB with one required option and no items. Its total is an
 * amount chosen from the first option's detail text plus an optional 1000 bonus. normalize sets
 * that amount after the superclass runs, while isEligible and the two flags decide the bonus. The
 * copy constructor copies all three extra fields, and the parcel carries bonusEligible and
 * frugalType after the superclass data.
 */
package plan

import android.os.Parcel
import android.os.Parcelable
import app.carrier.Carrier
import app.plan4.PlanDetail
import app.plan4.Product
import app.util2.AppUtils
import java.util.Arrays

class GulhabDeal : ExtendedDiscountSet {
    var bonusEligible = false
    var discountApplied = false
    var frugalType = MvnoBrand.SEVEN_MOBILE

    constructor(
        plans: Array<PlanDetail?>?,
        plan0: Product?,
        plan1: Product?
    ) : super(Carrier.SKB, null, Carrier.SKB, "알뜰한 결합", plans, arrayOf(plan0), arrayOf(plan1)) {
    }

    constructor(deal: GulhabDeal?) : super(deal) {
        this.bonusEligible = deal!!.bonusEligible
        this.discountApplied = deal.discountApplied
        this.frugalType = deal.frugalType
    }

    constructor(source: Parcel?) : super(source) {
        // Fields must be read in the order writeToParcel writes them, after the superclass fields,
        // and a 0 here means eligible. discountApplied is not parceled, so a restored deal starts
        // with it false.
        this.bonusEligible = source != null && source.readInt() == 0
        this.frugalType = source?.readSerializable() as MvnoBrand
    }

    public override fun isSatisfied(): Boolean {
        return true
    }

    protected override fun normalize() {
        super.normalize()
        // Only the first option is priced, and the checks run in order: 광랜 gives 4000, 기가 with 라이트
        // gives 10000, and 기가 without it gives 12000. Text containing both 광랜 and 기가 therefore
        // gets 4000, and any other text keeps the superclass value.
        if (this.isEligible(this.getOptions()[0])) {
            val detailTextA = this.getOptions()[0].detailText
            if (detailTextA.contains("광랜")) {
                this.getCounts()[0] = 4000
            } else if (this.getOptions()[0].detailText
                    .contains("기가") && this.getOptions()[0].detailText
                    .contains("라이트")
            ) {
                this.getCounts()[0] = 10000
            } else if (this.getOptions()[0].detailText
                    .contains("기가") && !this.getOptions()[0].detailText
                    .contains("라이트")
            ) {
                this.getCounts()[0] = 12000
            }
        }
    }

    public override fun getMaxItemCount(): Int {
        return 0
    }

    public override fun requiredCount(): Int {
        return 0
    }

    public override fun requiredOptionCount(): Int {
        return 1
    }

    public override fun getItems(): Array<PlanDetail?> {
        Arrays.fill(super.getItems(), null as PlanDetail?)
        return super.getItems()
    }

    public override fun copy(): DiscountSet {
        return GulhabDeal(this)
    }

    fun getBonusAmount(): Int {
        // With a count of 12000, bonusEligible true and discountApplied false, getTotalValue gives
        // 12000 + 1000 = 13000. If any condition fails, it gives 12000.
        return if (this.isEligible(this.getOptions()[0]) && this.bonusEligible && !this.discountApplied) 1000 else 0
    }

    fun isEligible(plan: Product?): Boolean {
        // The plan argument must be non-null and discountable under this set's name, and the first
        // option must have a non-empty plan name.
        return plan != null && !AppUtils.isEmpty(this.getOptions()[0].planName) && plan!!.isDiscountable(
            this.getName()
        )
    }

    override fun getTotalValue(): Int {
        return this.getCounts()[0] + this.getBonusAmount()
    }

    override fun isCountable(dalmelin: PlanDetail): Boolean {
        return dalmelin.isEligible(this.getCarrier(), this.getName())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writes 1 for false and 0 for true, which the Parcel constructor turns back into the
        // flag.
        dest.writeInt(if (!this.bonusEligible) 1 else 0)
        dest.writeSerializable(this.frugalType)
    }

    companion object CREATOR : Parcelable.Creator<GulhabDeal> {
        override fun createFromParcel(source: Parcel): GulhabDeal {
            return GulhabDeal(source)
        }

        override fun newArray(size: Int): Array<GulhabDeal?> {
            return arrayOfNulls<GulhabDeal?>((size))
        }
    }
}
