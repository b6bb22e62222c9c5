/*
 * Builds an amortised instalment schedule for a financed amount and splits it into up to two
 * repayment sections according to the attached rental programme. The longer constructors reduce
 * the reserve through adjustedAmount. The five-argument constructor then stores the inputs, floors
 * the principal with getDiscount and calls recalculate. recalculate fixes the monthly rate, builds
 * the month-by-month rows with buildSchedule, totals them and hands the rows to buildPaymentParts,
 * which fills firstPart/secondPart and the firstValue/secondValue monthly amounts. Several
 * branches build nested contract-free LoanSchedule instances only to read the total interest for a
 * given amount and term.
 */
package app.util2;

import java.util.ArrayList;

import app.carrier.Carrier;
import app.plan4.ContractType;
import app.plan4.Dimensions;
import app.plan4.PriceInfo;
import app.plan4.TariffPlan;
import app.rental2.BillingManager;
import app.rental2.RentalType;

public class LoanSchedule {
    /**
     * Rounded sum of every schedule row's payment (width), set by recalculate.
     */
    private int totalInterest;
    /**
     * Rounded sum of every row's interest (depth), set by recalculate; buildPaymentParts reads it
     * as the interest total, and its resell/postpone branch overwrites it.
     */
    private int totalPrincipal;
    private double monthlyRate; // 월 이자 (연 이자 / 12)
    /**
     * Sections produced by buildPaymentParts; secondPart stays null for programmes without a
     * second section, and getDiscount reads its height.
     */
    Dimensions firstPart;
    Dimensions secondPart;
    /**
     * Monthly amounts for each section, written by buildPaymentParts; secondValue stays 0 when no
     * branch sets it.
     */
    private int firstValue = 0;
    private int secondValue = 0;
    /**
     * Annual rate in percent; recalculate turns it into monthlyRate.
     */
    private final double defaultRate = 5.9;
    Carrier regionType;
    BillingManager contract;
    int termMonths; // 납부 기간
    /**
     * Gross amount before adjustedAmount reductions; getDiscount returns 0 whenever it is 0, and
     * the compensation and resell branches bill priceValue percent of it immediately.
     */
    private int reserve;
    /**
     * Never below getDiscount(true), because the constructor floors it.
     */
    private int principal; // 최초 예치금 (대출 금액)

    /**
     * Plan-based entry point; both flags are passed as true.
     */
    public LoanSchedule(Carrier regionType, ContractType contractType, TariffPlan plan) {
        this(regionType, contractType, plan, true, true);
    }

    /**
     * Returns termMonths + 1 PriceInfo rows. Row 0 carries only the starting balance. Each later
     * row holds the payment (width), interest (depth), principal repaid (height) and remaining
     * balance (amount), each rounded with Math.round.
     */
    private ArrayList buildSchedule() {
        ArrayList list = new ArrayList();

        for (int i = 0; i < termMonths + 1; i++) {
            double monthlyPayment = 0;
            double monthlyInterest = 0;
            double principalPay = 0;
            double remainingBalance = 0;
            if (i == 0) {
                // Row 0 seeds the balance that row 1's interest is charged on.
                remainingBalance = principal;
            } else {
                // With no interest the payment is an even split, e.g. 120,000 over 12 months gives
                // 10,000.
                if (monthlyRate == 0) {
                    monthlyPayment = (double) (principal) / (termMonths);
                } else {
                    // Annuity payment P·r·(1+r)^n/((1+r)^n−1), the same for every row; only the
                    // interest/principal split changes. E.g. 1,200,000 over 12 months at r =
                    // 0.004917 gives about 103,225.
                    monthlyPayment = (principal * monthlyRate *
                            Math.pow(1 + monthlyRate, termMonths)) /
                            (Math.pow(1 + monthlyRate, termMonths) - 1);
                }
                // Interest is charged on the previous row's rounded balance, so rounding carries
                // forward; e.g. a 1,200,000 opening balance at 0.004917 gives 5,900.4, stored as
                // 5,900.
                monthlyInterest = ((PriceInfo) list.get(i - 1)).getAmount() * monthlyRate;
                principalPay = monthlyPayment - monthlyInterest;
                // The final balance ends near zero but is not forced to exactly zero.
                remainingBalance = ((PriceInfo) list.get(i - 1)).getAmount() - principalPay;
            }

            PriceInfo data = new PriceInfo();
            data.setWidth((long) (Math.round(monthlyPayment)));
            data.setDepth((long) (Math.round(monthlyInterest)));
            data.setHeight((long) (Math.round(principalPay)));
            data.setAmount(Math.round(remainingBalance));

            list.add(data);
        }
        return list;
    }

    /**
     * Turns the gross amount into the financed amount. With rental type NONE the amount is kept.
     * Otherwise contractPrice is deducted, plus contractGsPrice for GONGSI. The listed discounts
     * and costs are also deducted unless the rental type is GONGSI. Subscription types
     * additionally lose a fixed sum or a percentage of the original amount. The result can go
     * below zero; the constructor later floors it with getDiscount.
     */
    private static int adjustedAmount(BillingManager contract, ContractType contractType, int amount,
                                      int contractGsPrice, int contractPrice, int contractDvChrgCost,
                                      int contractGoodsBasePrice, int contractGoodsDcCost, int mileageHill, int deviceDcCost,
                                      int deposit, int value, boolean additionalValue, int juiceCoupon, boolean discountDisable) {
        int adjustedAmount; // 실제 대출금
        // A null contract skips this test and takes the deducting path.
        if (contract != null && contract.getRentalType() == RentalType.TYPE_RENTAL_NONE) {
            adjustedAmount = amount;
        } else {
            adjustedAmount = amount - contractPrice;
            if (contractType == ContractType.GONGSI) {
                // 선택약정 할인금액
                adjustedAmount -= contractGsPrice;
            }

            // With a null contract the sum is always deducted; value and juiceCoupon count only
            // when their flags are set.
            if (contract == null || contract.getRentalType() != RentalType.TYPE_RENTAL_GONGSI) {
                adjustedAmount -= mileageHill + contractGoodsDcCost + contractGoodsBasePrice + deposit + deviceDcCost
                        + contractDvChrgCost + (additionalValue ? value : 0) + (discountDisable ? juiceCoupon : 0);
            }

            if (contract != null && (contract.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT
                    || contract.getRentalType() == RentalType.TYPE_SUBSCRIPT)) {
                // PERCENT takes a share of the original amount, not the reduced one: amount
                // 1,000,000 with priceValue 10 deducts 100,000; other kinds deduct priceValue as
                // is.
                adjustedAmount = adjustedAmount - (contract.getPriceKind() == BillingManager.PriceKind.PERCENT ? (int) (amount * (contract.getPriceValue() / 100f)) : contract.getPriceValue());
            }
        }
        return adjustedAmount;
    }

    private void recalculate() {
        // 5.9 × 10000 / 12 = 4916.67, ceiled to 4917 and divided by 1,000,000, gives a monthly
        // rate of 0.004917.
        monthlyRate = (Math.ceil((double) ((defaultRate * 10000) / 12)) / 1000000);
        ArrayList scheudle = buildSchedule(); // 상환 일정 테이블(원금, 월납입액 등 확인..)
        double totalPrincipal = 0;
        double totalInterest = 0;
        // totalPrincipal sums interest (depth) and totalInterest sums payments (width); nested
        // contract-free schedules rely on getTotalPrincipal returning this interest total.
        for (int i = 0; i < scheudle.size(); i++) {
            totalPrincipal += ((PriceInfo) scheudle.get(i)).getDepth();
            totalInterest += ((PriceInfo) scheudle.get(i)).getWidth();
        }
        // Totals round to the nearest ten, e.g. 38,635 becomes 38,640. They are stored before
        // buildPaymentParts runs because it reads totalPrincipal.
        this.totalPrincipal = (int) (Math.round(totalPrincipal / 10.0D) * 10L);
        this.totalInterest = (int) (Math.round(totalInterest / 10.0D) * 10L);
        // With no term only row 0 exists, so buildPaymentParts, which reads row 1, is skipped; the
        // whole principal becomes one section with no interest and secondPart stays unset.
        if (termMonths > 0) {
            Dimensions[] dimensions = buildPaymentParts(scheudle);
            firstPart = dimensions[0];
            secondPart = dimensions[1];
        } else {
            firstPart = new Dimensions();
            firstPart.setHeight(principal);
            firstPart.setDepth(0);
            firstPart.setWidth(principal);
        }
    }

    /**
     * Integer division drops the units digit before Math.round, so 12,345 gives 12,340.
     */
    public int getRoundedPrincipal() {
        return Math.round(principal / 10) * 10;
    }

    /**
     * Splits the schedule into a first section paid over the programme's paid months and a second
     * immediate or remaining section, chosen by rental type. Besides returning the pair, it writes
     * firstValue and secondValue, and the resell/postpone branch also overwrites totalPrincipal.
     */
    public Dimensions[] buildPaymentParts(ArrayList scheudle) {
        // These locals shadow the fields; the fields change only when recalculate assigns the
        // returned array.
        Dimensions firstPart;
        Dimensions secondPart;
        // Without a contract, or with TYPE_NULL, the whole term counts as paid and remainMonths is
        // 0.
        int paidMonth = contract != null && contract.getRentalType() != RentalType.TYPE_NULL ?
                contract.getPaidMonths() : termMonths;
        int remainMonths = termMonths - paidMonth;

        // Covers no programme, rental, subscription and compensation types; every other type
        // branches on its exact value below.
        if (contract == null || contract.getRentalType() == RentalType.TYPE_NULL ||
                RentalType.isRental(contract.getRentalType()) || contract.getRentalType() == RentalType.TYPE_SUBSCRIPT ||
                RentalType.isCompensation(contract.getRentalType())) {
            double remainedPrincipal = principal;
            // Starts as the schedule's total interest (totalPrincipal).
            double remainInterest = totalPrincipal;

            if (contract != null && RentalType.isRental(contract.getRentalType())) {
                if (contract.getPriceKind() == BillingManager.PriceKind.PRICE) {
                    // A fixed monthly rental price comes off the principal for the whole term,
                    // e.g. 5,000 × 24 months removes 120,000.
                    remainedPrincipal -= contract.getPriceValue() * termMonths;
                    remainInterest = totalPrincipal;
                }
                secondPart = null;
            } else if (contract != null && RentalType.isCompensation(contract.getRentalType())) {
                double immediatePrincipal;
                double immediateInterest;
                double immediatePrice;
                if(RentalType.isCompensation(contract.getRentalType())) {
                    // A compensation month count of 0 spreads the immediate section over the whole
                    // term and, below, drops its interest.
                    if (contract.getCompensationMonths() == 0) {
                        remainMonths = termMonths;
                    } else {
                        remainMonths = contract.getCompensationMonths();
                    }
                }

                // reserve × priceValue × 0.001, rounded and multiplied by ten, is priceValue
                // percent of the reserve to the nearest ten: 1,000,000 at 30 gives 300,000. The
                // result is capped at the remaining principal.
                immediatePrincipal = Math.min(
                        (int) remainedPrincipal,
                        (int) (Math.round(reserve * contract.getPriceValue() * 0.001) * 10)
                );
                // A contract-free schedule over remainMonths is built only to read its total
                // interest for this principal.
                immediateInterest = (int) new LoanSchedule(regionType, null, remainMonths, (int) immediatePrincipal, (int) immediatePrincipal).getTotalPrincipal();
                if(RentalType.isCompensation(contract.getRentalType())) {
                    if (contract.getCompensationMonths() == 0) {
                        immediateInterest = 0;
                    }
                }

                // Monthly amount of the immediate section; secondValue floors it to tens, e.g.
                // 12,345.6 becomes 12,340.
                immediatePrice = (immediatePrincipal + (immediateInterest)) / (double) remainMonths; // 결합구성표 즉시청구액
                secondPart = new Dimensions();
                secondPart.setHeight(Math.max(0, immediatePrincipal));
                secondPart.setDepth(Math.max(0, immediateInterest));
                secondPart.setWidth(Math.max(0, remainMonths * immediatePrice));
                secondValue = (int) (Math.floor(immediatePrice / 10.0) * 10);
                remainedPrincipal -= (int) immediatePrincipal;
                // The remaining principal cannot drop below the getDiscount(true) floor after the
                // immediate share is removed.
                remainedPrincipal = Math.max(getDiscount(true), remainedPrincipal);

                // Interest on what remains, spread over the paid months.
                remainInterest = (int) new LoanSchedule(regionType, null, paidMonth, (int) remainedPrincipal, (int) remainedPrincipal).getTotalPrincipal();
            } else {
                secondPart = null;
            }

            // Applied again here for the rental and plain paths, which skip the floor above.
            remainedPrincipal = Math.max(getDiscount(true), remainedPrincipal);

            firstPart = new Dimensions();
            firstPart.setHeight(remainedPrincipal);
            firstPart.setDepth(Math.max(0, remainInterest));
            firstPart.setWidth(Math.max(0, remainedPrincipal + remainInterest));
            // Whole-section amount divided by the paid months, truncated to an integer without
            // rounding to tens.
            firstValue = (int) (firstPart.getWidth() / paidMonth);
        } else {
            // These four types split the schedule's own rows instead of building nested schedules.
            if (contract.getRentalType() == RentalType.TYPE_CLUB
                    || contract.getRentalType() == RentalType.TYPE_CHANGE
                    || contract.getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION
                    || contract.getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT
            ) {

                int tmpImmediatePrincipal = 0;
                int tmpImmediateInterest = 0;
                // Sums principal repaid (height) and interest (depth) over every row; row 0 adds
                // nothing because both are 0 there.
                for (Dimensions inf : (ArrayList<Dimensions>) scheudle) {
                    tmpImmediatePrincipal += inf.getHeightValue();
                    tmpImmediateInterest += inf.getDepth();
                    inf.getWidth();
                }

                double deposit = 0;
                // deposit is the fraction assigned to the second section. MONTH with 24 total
                // months and priceValue 6 gives 18/24 = 0.75, PERCENT 50 gives 0.5, and any other
                // kind gives 0.
                if (contract.getPriceKind() == BillingManager.PriceKind.MONTH) {
                    deposit = (double) (contract.getTotalMonths() - contract.getPriceValue()) / contract.getTotalMonths();
                } else if (contract.getPriceKind() == BillingManager.PriceKind.PERCENT) {
                    deposit = 0.01 * contract.getPriceValue();
                }
                double remainedPrincipal;
                double remainInterest;
                double immediatePrincipal;
                double immediateInterest;
                double immediatePrice;
                if (contract.getRentalType() == RentalType.TYPE_RENTAL_SUBSCRIPT) {
                    // The paid share is capped at 1, so paid months beyond the term count as the
                    // full term; 18 of 24 months keeps 75%.
                    remainedPrincipal = principal * Math.min(1f, (float) paidMonth / (float) termMonths);
                    remainInterest = tmpImmediateInterest * Math.min(1f, (float) paidMonth / (float) termMonths);
                    // recalculate reaches this only with termMonths > 0, so row 1 exists; its
                    // width is the fixed monthly payment.
                    double interestPrice = ((PriceInfo) scheudle.get(1)).getWidth();
                    immediatePrincipal = remainedPrincipal;
                    immediateInterest = remainInterest;
                    // The deposit share of the payment, floored to tens, is removed: payment
                    // 103,225 with deposit 0.5 removes 51,610, leaving 51,615.
                    immediatePrice = interestPrice - (Math.floor(interestPrice * deposit / 10.0D) * 10L);
                } else {
                    if (contract.isRatioSplit()) {
                        // Ratio split: deposit sets the second section's share, with principal
                        // rounded to tens and interest truncated; the first section takes the
                        // rest.
                        remainedPrincipal = (int) (Math.round(tmpImmediatePrincipal * deposit / 10.0D) * 10L);
                        remainInterest = (int) (deposit * tmpImmediateInterest);
                        immediatePrincipal = principal - remainedPrincipal;
                        immediateInterest = tmpImmediateInterest - remainInterest;
                    } else {
                        // Otherwise the first section takes the paid-month share and the second
                        // section the remainder.
                        immediatePrincipal = principal * Math.min(1f, (float) paidMonth / (float) termMonths);
                        immediateInterest = tmpImmediateInterest * Math.min(1f, (float) paidMonth / (float) termMonths);
                        remainedPrincipal = principal - immediatePrincipal;
                        remainInterest = tmpImmediateInterest - immediateInterest;
                    }
                    // Both sections are priced at the full monthly payment.
                    immediatePrice = ((PriceInfo) scheudle.get(1)).getWidth();
                }

                firstPart = new Dimensions();
                firstPart.setHeight(Math.max(0D, immediatePrincipal));
                firstPart.setDepth(Math.max(0D, immediateInterest));
                // Paid months are capped at the term for the first section's total.
                firstPart.setWidth(Math.max(0D, Math.min(termMonths, paidMonth) * immediatePrice));
                // firstValue and secondValue both use this price floored to tens; secondValue is 0
                // when no months remain.
                double remain = immediatePrice / 10.0D;
                firstValue = (int) Math.floor(remain) * 10;
                secondPart = new Dimensions();
                secondPart.setHeight(Math.max(0, remainedPrincipal));
                secondPart.setDepth(Math.max(0, remainInterest));
                secondPart.setWidth(Math.max(0, remainMonths * immediatePrice));
                this.secondValue = remainMonths == 0 ? 0 : (int) Math.floor(remain) * 10;
            } else if (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_POSTPONE) {
                double immediatePrincipal;
                double cancelPrincipal;
                // Resell bills priceValue percent of the reserve immediately, rounded to tens, and
                // the rest, floored at getDiscount(true), becomes the cancel principal. Postpone
                // moves the whole principal to the immediate side.
                if (contract.getRentalType() == RentalType.TYPE_RESELL) {
                    immediatePrincipal = (int) (Math.round(reserve * (contract.getPriceValue()) * 0.001) * 10);
                    cancelPrincipal = Math.max(getDiscount(true), principal - immediatePrincipal);
                } else {
                    immediatePrincipal = principal;
                    cancelPrincipal = 0;
                }
                // Each side's interest comes from a contract-free schedule over its own month
                // count.
                double immediateInterest = new LoanSchedule(regionType, null, remainMonths, (int) immediatePrincipal, (int) immediatePrincipal).getTotalPrincipal();
                double immediatePrice = (immediatePrincipal + immediateInterest) / remainMonths;
                double remainInterest = new LoanSchedule(regionType, null, paidMonth, (int) cancelPrincipal, (int) cancelPrincipal).getTotalPrincipal();
                // Adds 5.9% a year on the immediate principal for the paid months: 300,000 over 12
                // months adds 300,000 × 0.059 / 12 × 12 = 17,700.
                double cancelInterest = remainInterest + 0.059 * immediatePrincipal / 12 * paidMonth;
                double cancelPrice = (cancelPrincipal + cancelInterest) / paidMonth;
                firstPart = new Dimensions();
                firstPart.setHeight(cancelPrincipal);
                firstPart.setDepth(Math.max(0D, cancelInterest));
                firstPart.setWidth(Math.max(0D, paidMonth * cancelPrice));
                firstValue = (int) (Math.floor(cancelPrice / 10.0) * 10);
                secondPart = new Dimensions();
                secondPart.setHeight(Math.max(0D, immediatePrincipal));
                secondPart.setDepth(Math.max(0D, immediateInterest));
                secondPart.setWidth(Math.max(0D, immediatePrice * remainMonths));
                // Overwrites the field with both sections' interest, truncated, so
                // getTotalPrincipal reports this split afterwards.
                totalPrincipal = (int) (cancelInterest + immediateInterest);
                secondValue = (int) (Math.floor(immediatePrice / 10.0) * 10);
            } else if (contract.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT) {
                // Both sections exist but carry only Dimensions defaults.
                firstPart = new Dimensions();
                secondPart = new Dimensions();
            } else {
                // Any other rental type yields no sections.
                secondPart = null;
                firstPart = null;
            }
        }
        return new Dimensions[]{firstPart, secondPart};
    }

    public Dimensions getSecondPart() {
        return secondPart;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public Dimensions getFirstPart() {
        return firstPart;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getPayableAmount() {
        // Resell and immediate compensation start from the first section's principal, and every
        // other case from the rounded principal. getDiscount(false) is then subtracted and the
        // result floored at 0.
        return Math.max(0, (contract != null && (contract.getRentalType() == RentalType.TYPE_RESELL || contract.getRentalType() == RentalType.TYPE_IMMEDIATE_COMPENSATION) ? (int) getFirstPart().getHeightValue() : getRoundedPrincipal()) - getDiscount(false));
    }

    /**
     * Minimum principal, used both as a floor and as a deduction. It is 0 when reserve is 0,
     * contract is null or regionType is the first carrier tested. For the second carrier tested,
     * change and immediate compensation give 0 and everything else 1000. Other carriers get 1000
     * unless the type is resell. Resell gives 35/65 of the second section's principal (650,000
     * gives 350,000), or 0 with no second section or for a service calculation.
     */
    public int getDiscount(boolean isServiceCalculation) {
        if (this.reserve == 0) {
            return 0;
        } else {
            if (this.contract != null && this.regionType != Carrier.KT) {
                if (this.regionType == Carrier.SKT) {
                    if (this.contract.getRentalType() == RentalType.TYPE_CHANGE) {
                        return 0;
                    } else if (this.contract.getRentalType() == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
                        return 0;
                    } else {
                        return 1000;
                    }
                } else if (this.contract.getRentalType() != RentalType.TYPE_RESELL) {
                    return 1000;
                } else {
                    return (this.secondPart == null || isServiceCalculation) ? 0 : (int) Math.round((this.secondPart.getHeightValue() / 65.0D) * 35.0D);
                }
            } else {
                return 0;
            }
        }
    }

    public int getTotalPrincipal() {
        return totalPrincipal;
    }

    /**
     * Plan values reach the seventeen-parameter constructor by position: getLimitValue becomes the
     * term months and getContractAmount the reserve.
     */
    public LoanSchedule(Carrier regionType, ContractType contractType, TariffPlan plan, boolean value, boolean additionalValue) {
        this(regionType,
                plan.getSubscriptionInfo(),
                contractType,
                plan.getLimitValue(),
                plan.getContractAmount(),
                plan.getSupportAmount(),
                plan.getIncludedBasicAmount(),
                plan.getStorageAmountValue(),
                plan.getPointAmountValue(),
                plan.getOtherAmountValue(),
                plan.getCashbackAmount(),
                plan.getOtherCountValue(),
                plan.getCashAmountValue(),
                plan.calcPointAmount(),
                value,
                plan.getStorageMonths(),
                additionalValue
        );
    }


    public LoanSchedule(
            Carrier regionType,
            BillingManager contract,
            ContractType contractType,
            int calcTermMonths,
            int reserve,
            int deposit,
            int value,
            int contractGoodsBasePrice,
            int contractGoodsDcCost,
            int mileageHill,
            int contractPrice,
            int contractDvChrgCost,
            int contractGsPrice,
            int deviceDcCost,
            boolean additionalValue,
            int juiceCoupon,
            boolean juiceCoupon2
    ) {
        // reserve is stored and also passed as the gross amount that adjustedAmount reduces; the
        // reduced value becomes disCount, the principal before flooring.
        this(regionType,
                contract,
                calcTermMonths,
                reserve,
                adjustedAmount(
                        contract,
                        contractType,
                        reserve,
                        deposit,
                        value,
                        contractGoodsDcCost,
                        mileageHill,
                        contractPrice,
                        contractDvChrgCost,
                        contractGsPrice,
                        contractGoodsBasePrice,
                        deviceDcCost,
                        additionalValue,
                        juiceCoupon,
                        juiceCoupon2
                )
        );
    }

    public LoanSchedule(
            Carrier regionType,
            BillingManager contract,
            ContractType contractType,
            int calcTermMonths,
            int reserve,
            int deposit,
            int value,
            int contractGoodsBasePrice,
            int contractGoodsDcCost,
            int mileageHill,
            int contractPrice,
            int contractDvChrgCost,
            int contractGsPrice,
            boolean discountDisable,
            int juiceCoupon2,
            boolean juiceCoupon3
    ) {
        // Same route as the constructor above: reserve is stored and also reduced by
        // adjustedAmount into disCount.
        this(
                regionType,
                contract,
                calcTermMonths,
                reserve,
                adjustedAmount(
                        contract,
                        contractType,
                        reserve,
                        deposit,
                        0,
                        contractGoodsBasePrice,
                        contractGoodsDcCost,
                        mileageHill,
                        contractPrice,
                        contractDvChrgCost,
                        value,
                        contractGsPrice,
                        discountDisable,
                        juiceCoupon2,
                        juiceCoupon3
                )
        );
    }

    public LoanSchedule(Carrier regionType, BillingManager contract, int calcTermMonths, int reserve, int disCount) {
        // Inputs are stored first because getDiscount and recalculate read contract, regionType,
        // termMonths and reserve.
        this.regionType = regionType;
        this.contract = contract;
        this.termMonths = calcTermMonths;
        this.reserve = reserve;
        // secondPart is still null here, and getDiscount(true) never reads it, so the floor is 0
        // or 1000; e.g. 500 becomes 1000 when the floor is 1000.
        this.principal = Math.max(getDiscount(true), disCount);
        // Runs last, after principal is set, so every derived field comes from the floored value.
        recalculate();
    }

    // ---- Names MobileDetailActivity reads the schedule by ----

    /** The loan term as MobileDetailActivity reads it: getTerm().getMonths() = the instalment months. */
    public static final class Term {
        private final int months;

        Term(int months) {
            this.months = months;
        }

        public int getMonths() {
            return months;
        }
    }

    /** The term the schedule was built for (the instalment months). */
    public Term getTerm() {
        // A new Term each call, holding the current termMonths.
        return new Term(termMonths);
    }

    /**
     * The months paid under the rental programme (its paid-month count; without a programme the whole
     * term), as buildPaymentParts counts them. GUESS: the flag (whether the current month counts) changes
     * nothing here.
     */
    public int getPaidMonths(boolean includeCurrent) {
        // Same paid-month rule as buildPaymentParts.
        return contract != null && contract.getRentalType() != RentalType.TYPE_NULL ? contract.getPaidMonths() : termMonths;
    }

    /** The first section of the repayment (getFirstPart). */
    public Dimensions getFirstSection() {
        return getFirstPart();
    }

    /** The second (advance / immediate) section, or null when the programme has none (getSecondPart). */
    public Dimensions getAdvanceSection() {
        return getSecondPart();
    }

    /**
     * The principal the first section keeps at least: the financed principal never drops below it (the
     * constructor and buildPaymentParts floor it with getDiscount). For a resell programme it is 35/65 of the
     * second section's principal ("1구간 할부원금이 X원 이상이거나 0원일 시에만").
     */
    public int getFirstSectionPrincipal(boolean isServiceCalculation) {
        return getDiscount(isServiceCalculation);
    }

    /** The instalment principal (할부원금), rounded down to tens. */
    public int getInstallmentPrincipal() {
        return getRoundedPrincipal();
    }

    /** Same value as getInstallmentPrincipal: the principal a monthly card discount is compared with. */
    public int getPrincipal() {
        return getRoundedPrincipal();
    }

    /** Same value as getInstallmentPrincipal (the rental price without the card discount, as callers compute it). */
    public int getAmount() {
        return getRoundedPrincipal();
    }

    /**
     * The most support that can still be taken off the instalment: what is left to pay (getPayableAmount). The
     * amount dialogs read Integer.MAX_VALUE as "no ceiling"; a schedule always has one. GUESS.
     */
    public int getMaxSupport() {
        return getPayableAmount();
    }

    /** The amount (getAmount) under the name the compare screen's discount dialog reads. */
    public int getValue() {
        return getAmount();
    }
}
