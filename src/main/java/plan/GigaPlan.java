/*
 * Computes internet-bundle discounts whose rules depend on the carrier and the plan name.
 * normalize first fills counts[0] with a fixed amount, for a cable-named Carrier.Hello plan with a
 * matching offer, or else a share of the internet option's price. It then fills the line values by
 * one of three schemes. SKT uses a table keyed on line count and internet price. KT uses a table
 * keyed on summed line prices and a giga-speed flag. Any other carrier uses a per-line price-tier
 * scheme. PlanMode.ALL spreads amounts across slots; other modes put them in selectedIndex.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.plan4.Product;

public class GigaPlan extends ExtendedDiscountSet {

    public static final Parcelable.Creator<GigaPlan> CREATOR = new Parcelable.Creator<GigaPlan>() {

        @Override
        public GigaPlan createFromParcel(Parcel source) {
            return new GigaPlan(source);
        }

        @Override
        public GigaPlan[] newArray(int size) {
            return new GigaPlan[size];
        }
    };

    public GigaPlan(Carrier carrier, Carrier secondaryCarrier, String name,
                    PlanDetail[] extras, Product extra, Product bonus) {
        super(carrier, null, secondaryCarrier, name, extras, new Product[]{extra}, new Product[]{bonus});
    }

    private enum GigaTier { GWANGRAN, GIGA_LITE, PLATINUM_GIGA, UNKNOWN }

    /** 기가 요금제 인터넷 상품 타입 판별 */
    private GigaTier resolveTier(Product product) {
        // The checks run in order, so "광랜라이트" is caught before the plain "광랜" test and yields
        // UNKNOWN instead of GWANGRAN.
        if (product == null || product.getDetail(true) == null) return GigaTier.UNKNOWN;
        String mainDetail = product.getDetail(true);
        if (mainDetail.contains("광랜라이트"))  return GigaTier.UNKNOWN;
        if (mainDetail.contains("플래티넘"))     return GigaTier.PLATINUM_GIGA;
        if (mainDetail.contains("기가라이트"))    return GigaTier.GIGA_LITE;
        if (mainDetail.contains("광랜"))         return GigaTier.GWANGRAN;
        return GigaTier.UNKNOWN;
    }

    /**
     * 고정 지원금이 있는 요금제 처리
     * @return 지원금(원) 또는 -1 (해당 없음)
     */
    private int computeFixedAmount(Product internet, Product typeOffer) {
        // -1 means there is no fixed amount; an UNKNOWN tier gives it too, and normalize then
        // falls back to the price rate.
        if (!matchesCableOffer(typeOffer)) return -1;

        GigaTier tier = resolveTier(internet);
        switch (tier) {
            case GWANGRAN:        return 5020;
            case PLATINUM_GIGA:   return 9000;
            case GIGA_LITE:       return 5727;
            default:              return -1;
        }
    }

    private int sumUsage() {
        int sum = 0;
        for (PlanDetail detail : items) {
            if (detail != null) {
                // Adds every non-null slot, eligible or not, using the isKtCarrier net-price flag.
                sum += detail.getNetBasePrice(isKtCarrier());
            }
        }
        return sum;
    }

    private boolean matchesCableOffer(Product product) {
        // Requires carrierKind Hello, a name containing "케이블", and an offer whose main detail
        // contains "프리미엄 기가 와이파이".
        if (carrierKind != Carrier.Hello || name == null || !name.contains("케이블")) {
            return false;
        }
        return product != null
                && product.getDetail(true) != null
                && product.getDetail(true).contains("프리미엄 기가 와이파이");
    }

    @Override
    public boolean isSatisfied() {
        boolean extra = getExclusive() || countOptions() > 0;
        return super.isSatisfied() && extra;
    }

    @Override
    protected void normalize() {
        super.normalize();

        final int itemCount = countValidItems();
        Product internet = options[0];
        Product typeOffer = extraOptions[0];

        // With too few valid lines or no internet option, counts and values stay as
        // super.normalize left them.
        if (itemCount < requiredCount() || internet == null) {
            return;
        }

        int fixed = computeFixedAmount(internet, typeOffer);
        if (fixed > -1) {
            counts[0] = fixed;
        } else {
            // The default rate is 20%. SKT with an internet price of at least 30000 gets 30%,
            // unless the name has "플랜" and the internet extra has "현대". A 33000 price gives 6600
            // or 9900.
            float rate = 0.2f;

            if (carrier == Carrier.SKT && internet.getPrice() >= 30000
                    && !(name.contains("플랜") && internet.getExtra().contains("현대"))) {
                rate = 0.3f;
            }

            counts[0] = (int) (internet.getPrice() * rate);
        }

        // Set when the internet text shows a giga-class speed; it only raises the KT totals below.
        boolean isThree10_20 = internet.getDetailText().contains("기가")
                || internet.getDetail(true).contains("GIGA")
                || internet.getDetail(true).contains("1G")
                || internet.getDetail(true).contains("500M");


        if (carrier == Carrier.SKT) {

            int amount = 0;
            // For "플랜" names requiredCount is 2, so itemCount is at least 2 here and no
            // single-line amount exists.
            if (name.contains("플랜")) {
                if (internet.getPrice() >= 30000) {
                    if (itemCount >= 4) {
                        amount = 20000;
                    } else if (itemCount == 3) {
                        amount = 15000;
                    } else if (itemCount == 2) {
                        amount = 5000;
                    }

                } else {
                    if (itemCount >= 3) {
                        amount = 15000;
                    } else if (hasEnoughItemsWithMin(1, 59000, 75000, 59000)) {
                        amount = 13000;
                    } else if (itemCount == 2) {
                        amount = 5000;
                    }
                }

            } else {
                if (internet.getPrice() >= 30000) {
                    if (itemCount >= 4) {
                        amount = 21819;
                    } else if (itemCount == 3) {
                        amount = 16364;
                    } else if (itemCount == 2) {
                        amount = 6364;
                    } else if (itemCount == 1) {
                        amount = 3182;
                    }

                } else {
                    if (itemCount >= 3) {
                        amount = 16364;
                    } else if (itemCount == 2) {
                        amount = 6364;
                    } else if (itemCount == 1) {
                        amount = 3182;
                    }
                }
            }

            if (discountType == PlanMode.ALL) {
                for (int i = 0; i < items.length; i++) {
                    if (items[i] == null) {
                        setValueAt(i, 0);
                    } else {
                        // Each non-null slot gets an equal truncated share of amount over the
                        // valid-line count, so 16364 over three lines gives 5454 each.
                        setValueAt(i, amount / countValidItems());
                    }
                }
            } else {
                setValueAt(selectedIndex, amount);
            }
        } else {
            if (carrier == Carrier.KT) {
                int usage = sumUsage();
                int total;

                // Tiers by summed net prices. A usage of 110000 gives 15100 with a giga-speed
                // internet and 13000 without; below 59000 gives 0.
                if (usage >= 159000) {
                    total = isThree10_20 ? 25100 : 21000;
                } else if (usage >= 129000) {
                    total = isThree10_20 ? 20100 : 17000;
                } else if (usage >= 99000) {
                    total = isThree10_20 ? 15100 : 13000;
                } else if (usage >= 59000) {
                    total = isThree10_20 ? 5000 : 3000;
                } else {
                    total = 0;
                }

                for (int i = 0; i < values.length; i++) {
                    if (discountType == PlanMode.ALL) {
                        // The share is the slot's percentage of usage times total, so 50.00
                        // percent of 15100 gives 7550.
                        int share = (int) (getSharePercent(i) * total * 0.01);
                        setValueAt(i, share);
                    } else {
                        setValueAt(i, i == selectedIndex ? total : 0);
                    }
                }
            } else {
                // 그 외 통신사: 회선별 요금 구간과 회선 수에 따른 지원금
                int[] dataSupList = new int[values.length];

                for (int i = 0; i < items.length; i++) {
                    // No eligibility check here: any non-null slot qualifies, unless exactly one
                    // line is valid, in which case every slot gets 0.
                    boolean isValid = items[i] != null && itemCount != 1;

                    if (isValid) {
                        int priceWithVAT = items[i].getPriceWithTax(true);
                        int canUseCount = Math.min(4, itemCount);

                        int temp;
                        if (priceWithVAT >= 88000) {
                            temp = 2000 * canUseCount;
                        } else if (priceWithVAT >= 69000) {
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

                if (discountType == PlanMode.ALL) {
                    // The computed array replaces values as a whole instead of being set slot by
                    // slot.
                    values = dataSupList;
                } else {
                    int totalCount = 0;
                    for (int i = 0; i < values.length; i++) {
                        totalCount += dataSupList[i];
                    }
                    setValueAt(selectedIndex, totalCount);
                }
            }
        }
    }

    @Override
    public int requiredOptionCount() {
        return 1;
    }

    @Override
    public DiscountSet copy() {
        return new GigaPlan(this);
    }

    @Override
    public int getMaxItemCount() {
        return carrier == Carrier.LG ? 10 : 5;
    }

    @Override
    public int requiredCount() {
        // SKT "플랜" plans need two valid lines before normalize grants anything.
        return carrier == Carrier.SKT && name.contains("플랜") ? 2 : 1;
    }

    public double getSharePercent(int index) {
        double ret = 0.0;

        if (!isSlotEmpty(index)) {
            PlanDetail detail = items[index];
            // A line whose network type the carrier does not allow counts as price 0 but is still
            // inside the usage total.
            double price = PlanDetail.isPlanAllowed(carrier, detail.getNetworkType()) ? detail.getNetBasePrice(isKtCarrier()) : 0.0;
            int use = sumUsage();
            // The percent is rounded to two decimals, so 33000 out of 99000 gives 33.33.
            ret = Math.round((price / use) * 100 * 100) / 100.0;
        }

        return ret;
    }

    @Override
    protected boolean isCountable(PlanDetail planDetail) {
        return planDetail.isEligible(carrier, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public GigaPlan(GigaPlan source) {
        super(source);
    }

    public GigaPlan(Parcel in) {
        super(in);
    }
}
