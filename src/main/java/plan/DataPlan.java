/*
 * Works out the discount for each line of a mobile plan bundle, and for the whole bundle, on top
 * of ExtendedDiscountSet's per-line values and counts arrays, with separate rules for Carrier.KT,
 * the SK group and all other carriers. normalize does the main work. After the superclass pass it
 * reads the first option's detail text and chooses a discount from the line count or the price
 * sum. It then writes per-line amounts through setValueAt, stores an option amount in counts[0]
 * and sets the promo and data bonuses. The readers valueAt, getValues, sumValues and getTotalValue
 * add promoBonus when they are read and never store it. For Carrier.KT, the thresholds from
 * getThreshold, the opted and excluded index sets and allLinesQualify decide which lines take a
 * price-based value instead of a share of the tier discount.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;

import app.discount.PlanSelectDialog;

import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.Product;

import app.util2.AppUtils;

import java.util.Arrays;
import java.util.HashSet;

public class DataPlan
extends ExtendedDiscountSet
{
	/**
	 * Only normalize's Carrier.KT branch assigns these two fields: basicFee holds the shared tier
	 * discount plus per-line add-ons, and extraFee holds the sum of the 25% values for lines that
	 * meet their threshold. getTotalFee adds them for KT totals.
	 */
	int basicFee = 0;
	int extraFee = 0;
	
	/**
	 * Exposed through getDataBonus and set by normalize's carrier rules; resetValues clears it to
	 * 0.
	 */
	int dataBonus = 0;
	
	/**
	 * Added to the line at promoIndex, and to the bundle total, only while hasPromoEnabled() is
	 * true; the values array never holds it.
	 */
	int
	promoBonus = 0;
	boolean
	hasPromo = false,
	promoEligible = false;
	
	/**
	 * -1 means no promo line, so getFeesWithPromo adds nothing; setItemAt moves it to 0 when its
	 * slot is cleared or it points past the last valid item.
	 */
	int promoIndex = -1;
	
	boolean bundled = false;
	/**
	 * Line indices used by the KT distribution: an opted line that passes the premium test gains
	 * 5000, and an excluded line gets the lower thresholds in getThreshold. When a slot is
	 * emptied, setItemAt renumbers both sets.
	 */
	HashSet<Integer> optedIndices = new HashSet<Integer>(),
			excludedIndices = new HashSet<Integer>();
	
	/**
	 * Only the KT separate-family path in normalize sets this, to 2000, 3000 or 0.
	 */
	private int extraSurcharge = 0;
	private boolean locked = false;
	
	public PlanMode getEffectiveType(boolean basic)
	{
		
		// The downgrade logic below applies only to a basic query on a premium Carrier.KT bundle;
		// every other case returns the stored type unchanged.
		if(!basic || this.carrier!=Carrier.KT || !this.isPremium()) return super.getDiscountType();
		
		// If every line qualifies, the premium type stands. Otherwise the premium flavour drops to
		// its plain form, and any other type falls back to ALL.
		if(this.allLinesQualify()) return this.getDiscountType();
		else
		{
			if(this.getDiscountType()==PlanMode.PREMIUM_CONTRIBUTE) return PlanMode.CONTRIBUTE;
			else if(this.getDiscountType()==PlanMode.PREMIUM_FLAT_RATE) return PlanMode.FLAT_RATE;
			else return PlanMode.ALL;
		}
	}
	
	public int getExtraSurcharge() {
		return this.extraSurcharge;
	}
	
	public boolean isPremiumMode(boolean basic) {
		return 
			this.getEffectiveType(basic)==PlanMode.PREMIUM_CONTRIBUTE
				|| this.getEffectiveType(basic)==PlanMode.PREMIUM_ALL
				|| this.getEffectiveType(basic)==PlanMode.PREMIUM_FLAT_RATE;
	}
	
	private int getTotalFee() {
		return basicFee + extraFee;
	}
	
	public int[] getFeesWithPromo(boolean promo)
	{
		// The promo amount goes into a copy, so the stored values stay free of promo and repeated
		// reads never add it twice.
		int[] feeBuffer = Arrays.copyOf(values, values.length);
		
		if(promo && this.hasPromoEnabled() && this.promoIndex!=-1)
			feeBuffer[this.promoIndex] += this.promoBonus;
		
		return feeBuffer;
	}
	
	public int getLineFeeWithPromo(int lineIndex, boolean promo)
	{
		int fee = super.valueAt(lineIndex);
		// Same rule as getFeesWithPromo, for one line: only the line at promoIndex gets the bonus.
		if(promo && this.hasPromoEnabled() && lineIndex == this.promoIndex) fee += this.promoBonus;
		return fee;
	}
	
	private int getTierFee(int count) {
		// Fee from the line count, used by the SK group plans whose name holds "요즘" when the
		// detail text is empty; for example, 3 lines give 13635, 7 lines give 21815, and 0 or 1
		// line gives 0.
		if(count==2) return 5454;
			if(count==3) return 13635;
			if(count==4) return 18180;
			if(count>=5) return 21815; //5명 이상
	
			return 0;
	}
	
	public int getTotalWithOptions(boolean promo)
	{
		// The bundle amount plus the option amounts in counts (sumCounts), with the promo counted
		// only when it is both asked for and enabled.
		return this.getAmountWithPromo(promo && this.hasPromoEnabled()) + this.sumCounts();
		
	}
	
	public int getAmountWithPromo(boolean promo)
	{
		// For Carrier.KT the total comes from basicFee + extraFee as set in normalize, not from
		// the per-line values; other carriers sum the per-line values.
		int amount = (this.carrier == Carrier.KT) ? this.getTotalFee() : super.sumValues();
		
		if(promo && this.hasPromoEnabled()) amount += this.promoBonus;
		return amount;
	
	}
	
	@Override public int getMaxItemCount(){
		// A name holding "HOME" (in any case) together with "2" caps the bundle at 3 lines; a KT
		// family plan allows 10, and any other plan allows 5.
		if (this.name.toUpperCase().contains("HOME") && this.name.contains("2")) return 3;
		else if (PlanType.isKtFamilyPlan(this.carrier, this.name)) return 10;
		else return 5;
	}
	
	@Override public boolean isSatisfied() {
		// For the family bundle the number of options acts as the tier: with one or more options
		// one valid line is enough, and without options two are needed.
		if (this.isFamilyBundle()){
			int count = this.countValidItems();
			int tier = this.countOptions();

			return DataPlan.isEligibleCount(count, tier);
		}else{
			return super.isSatisfied() && this.countOptions() > 0;
		}
	}
	
	@Override public boolean isKtCarrier() {
		return (this.carrier != Carrier.KT) ? false : true;
	}
	
	public int sumPrices(boolean discount)
	{

		int sum = 0;
		
		for(int i=0; i < this.getItems().length; i++)
		{
			PlanDetail item = this.getItems()[i];
			
			try {

				// A null slot throws here, and the catch below skips that line.
				int val = item.getNetBasePrice(this.isKtCarrier());
				
				if(i!=0 && discount && this.allLinesQualify() && this.isPremium() && val >= getThreshold(item.getNetworkType(),i)) {
					continue;
				}
				
				// Lines whose network type is not allowed for the carrier count as 0 in the sum.
				if(!PlanDetail.isPlanAllowed(this.carrier, item.getNetworkType())) continue;

				sum += val;
			}
			catch(Exception e) {
				continue;
			}
		}
		
		return sum;
		
	}
	
	public double getSharePercent(int idx)
	{
		
		if(this.isSlotEmpty(idx))
			return 0;
		
		PlanDetail item = this.items[idx];
		
		// Disallowed network types get price 0, so their share is 0%.
		double price = PlanDetail.isPlanAllowed(this.carrier, item.getNetworkType()) ? item.getNetBasePrice(isKtCarrier()) : 0;
		
		// The lines left out of sumPrices(true) get no share, which keeps all the shares together
		// near 100%.
		if(this.allLinesQualify() && this.isPremium() && price >= this.getThreshold(item.getNetworkType(), idx) && idx!=0)
			return 0.0;
		else
		{
		
			// Percentage rounded to two decimals; for example, price 50000 out of a sum of 200000
			// gives round(0.25 * 10000) / 100 = 25.0.
			double share = Math.round((price / this.sumPrices(true)) * 100 * 100) / 100D;
			
			return share;
		}
	}
	
	@Override public void resetValues()
	{
		super.resetValues();
		// dataBonus lives outside the superclass values, so it has to be cleared here as well.
		this.dataBonus = 0;
	}
	
	@Override public void setValueAt(int idx, int val)
	{
		// Plans matched by isLgSpecialPlan ignore writes, so normalize's distribution leaves their
		// value as it was.
		if(this.isLgSpecialPlan(idx)) return;
		
		super.setValueAt(idx, val);
	}
	
	@Override protected boolean isCountable(PlanDetail item)
	{
		// A null item never counts. In the SK group, an item whose subtitle holds "함께쓰기" is also
		// left out, even when it is otherwise eligible.
		return item == null ? false : (item.isEligible(this.carrier, this.name) && !(Carrier.isSkGroup(this.carrier) && item.getSubtitle().contains("함께쓰기")));
	}
	
	@Override protected void normalize()
	{
		// The superclass pass runs first, so the counts and values below start from its state.
		super.normalize();
		
		String detail = "";
		String extra = "";
		
		int count = this.countValidItems();
		
		int sum = this.sumPrices(true);
		
		// detail and extra stay "" when options[0] is missing or throws, and an empty detail then
		// usually blocks the discount in shouldApplyDiscount.
		try {
			detail = options[0].getDetail(true);
			extra = options[0].getExtra();
		} catch (Exception e ) {
		
		}

		// Nothing below is written when the count and detail rules fail, so values stay as the
		// superclass left them.
		if(this.shouldApplyDiscount(count, detail)){
		
			int discount = 0;
			
			if(Carrier.isSkGroup(this.carrier))
			{

				if(this.name.contains("요즘")){
					
					// With an empty detail the fee comes from getTierFee; otherwise 1 line gives
					// 3182, 2 lines give 6364 and 3 or more give 16364. The detail markers below
					// may then raise the figure at 4 or more lines.
					discount = AppUtils.isEmpty(detail) ? this.getTierFee(count) :
						(count == 1 ? 3182 : 
							(count == 2 ? 6364 : ((count >= 3) ? 16364 : 0)));
							
						if(detail.contains("광랜")) {
							
							// counts[0] holds the option amount; getTotalWithOptions adds it
							// through sumCounts.
							this.counts[0] = 4000;
							
							if(count >= 4) {
								discount = 16364;
							}
						} else if(detail.contains("기가") || detail.contains("GIGA")) {
							
							if(detail.contains("라이트") || detail.contains("LIGHT"))
								this.counts[0] = 10000;
							else this.counts[0] = 12000;
							
							if(count >= 4){
								discount = 21819;
							}
						}
						// dataBonus comes from the promo rule here, because the general SK promo
						// block further down skips "요즘" names.
						if(this.hasPromoEnabled() && count > 0)
							this.dataBonus = 1000;
						
				} else if(!detail.contains("패밀리")) {
					
					if(detail.contains("광랜")) {
						
						this.counts[0] = 5100;
						
						// With 2 lines, the amount is 13000 if hasEnoughItemsWithMin passes, and
						// 5000 if it fails; 0 or 1 line gives 0, and 3 or more give 15000.
						if(count < 3) discount = count == 2 ? 
								this.hasEnoughItemsWithMin(1,59000,75000,62728) ? 13000 : 5000 : 0;
						else discount = 15000;

						
					}else if(detail.contains("기가") || detail.contains("GIGA"))
					{
						
						
						if(detail.contains("라이트") || detail.contains("LIGHT")) {
							
							this.counts[0] = 10100;
							if(count >= 4) {
								
								discount = 20000;
								
							}
							else discount = count == 3 ? 15000 : (count == 2 ? 5000 : 0);
							
						}else {
							
							this.counts[0]= 12100;
							
							// Steps by line count: 5 lines give 23000, 4 give 20000, 3 give 15000
							// and 2 give 5000; any other count gives 0.
							discount =
								count == 5 ? 23000 :
								(count == 4 ? 20000 :
									(count == 3 ? 15000 : 
										(count == 2 ? 5000 : 0)));
						}
						
						
					}
					
					
				}
				
				// This overrides every counts[0] set above: no option, an empty plan name, or an
				// option that is not discountable for this plan name means no option amount.
				if((this.options[0] == null || AppUtils.isEmpty(options[0].getPlanName())) ||
						!this.options[0].isDiscountable(this.name)) {
					
					this.counts[0] = 0;
				}
				
			}
			else if(this.carrier == Carrier.KT)
			{
				
				// extraBonus ends up in counts[0]; it starts at 3000 and is adjusted below.
				int extraBonus = 3000;
				
				// With the higher table, a price sum of 129000 gives 25100 and one of 19000 gives
				// 2000. It applies only to bundles that are not flat-rate and whose detail names
				// one of the listed internet products.
				if(this.discountType != PlanMode.FLAT_RATE && this.discountType != PlanMode.PREMIUM_FLAT_RATE
						&& (detail.toUpperCase().contains("1G") || detail.toUpperCase().contains("500M") || detail.contains("기가") || detail.contains("베이직")
						|| detail.contains("엔센스") || detail.contains("프리미엄")))
				{
					if(sum >= 159000) discount = 30100;
					else if(sum >= 129000) discount = 25100;
					else if(sum >= 99000) discount = 20100;
					else if(sum >= 59000) discount = 10000;
					else if(sum >= 20000) discount = 5000;
					else discount = 2000;
				}
				else if(!PlanMode.isFlatRate(this.discountType))
				{

					// The lower table applies to other bundles that are not flat-rate; flat-rate
					// bundles get a fixed 5000.
					if(sum >= 159000) discount = 26000;
					else if(sum >= 129000) discount = 22000;
					else if(sum >= 99000) discount = 18000;
					else if(sum >= 59000) discount = 8000;
					else if(sum >= 20000) discount = 3000;
					else discount = 1500;
				}
				else discount = 5000;
				
				// the option also takes up to 5000 of the tier discount unless the line is single or bundled
				boolean addTierShare = !extra.contains("패밀리") && !extra.equals("GiGA Wi 싱글")
						&& !(this.isBundled() && this.isPremium() && this.items[0]!=null && this.items[0].getPriceWithTax(false) >= this.getThreshold(this.items[0].getNetworkType(), 0));
				
				// Only separate-family plans keep the surcharge and the starting bonus; every
				// other plan starts extraBonus at 0.
				if(PlanType.isSeparateFamily(this.name)){
					
					if(this.options[0] != null && !this.options[0].getDetailText().contains("슬림")
							&& !this.options[0].getDetailText().contains("패밀리")
							&& !this.options[0].getDetailText().equals("싱글 인터넷 베이직")) {
						
						// With a "베이직" option both the surcharge and the bonus are 2000; any other
						// qualifying option gives a surcharge of 3000 and keeps the bonus at 3000.
						if(this.options[0].getDetailText().contains("베이직")) {
							this.extraSurcharge = 2000;
							extraBonus = 2000;
						} else {
							this.extraSurcharge = 3000;
						}
						
					} else {
						this.extraSurcharge = 0;
						extraBonus = 0;
					}
					
					} else {
						
						extraBonus = 0;
						
					}
				
				// For example, with discount 25100 and addTierShare true, 5000 moves into
				// extraBonus and the line below leaves 20100 for the lines.
				if(addTierShare) extraBonus += Math.min(discount, 5000);
				
				// The 5000 comes off the line discount even when addTierShare is false, so that
				// part then goes nowhere.
				discount -= Math.min(discount, 5000);
				
				this.counts[0] = extraBonus;
			}
			else {
				
				// The "500M" marker counts as giga here, unlike the SK branch.
				boolean giga = detail.contains("기가") || detail.contains("GIGA") || detail.contains("500M");
				
				// The same HOME-and-2 name test as getMaxItemCount; these plans use their own
				// tables, chosen by line count and by hasEnoughItems.
				if(this.name.toUpperCase().contains("HOME") && this.name.contains("2")) {
						
						if(giga) {
							
							// With 3 or more lines the default case applies: 13050 or 9050,
							// depending on hasEnoughItems.
							switch(count) {
								case 0: discount = 0; break;
								case 1: 
									if(this.hasEnoughItems(1,44000,62000)) {
										discount = 3000;
										this.counts[0] = 5000;
									} else {
										discount = 0;
									}
									break;
								case 2:
									if(this.hasEnoughItems(1,59900,80000)) {
										discount = 12950;
										this.counts[0] = 10000;
									} else {
										discount = 5000;
										this.counts[0] = 5000;
									}
									break;
								default: 
									discount = this.hasEnoughItems(1,59900,80000) ? 13050 : 9050;
									this.counts[0] = 10000;
							}
							
							
						} else {
							
							this.counts[0] = 5000;
							
							switch(count) {
							case 0: discount = 0; break;
							case 1: 
								if(this.hasEnoughItems(1,44000,62000)) {
									discount = 3000;
								} else {
									discount = 0;
								}
								break;
							case 2:
								if(this.hasEnoughItems(1,59900,80000)) {
									discount = 14050;
								} else {
									discount = 5000;
								}
								break;
							default: 
								discount = 14050;
							}
						}
					
				} else if(this.hasEnoughItems(1, 59900, 80000)) {
					
					// Giga with more than one line gets an option amount of 10000; every other
					// case gets 5000.
					if(giga) this.counts[0] = count > 1 ? 10000 : 5000;
					else this.counts[0] = 5000;
					
					// Steps by line count from 1 to 5, for example 3 lines give 20100; more than 5
					// lines give 0.
					discount = 
							count == 1 ? 5000 :
								(count == 2 ? 15100 : 
									(count == 3 ? 20100 :
										(count == 4 ? 25100 :
											(count == 5 ? 30100 : 0))));
					
				}
				else {
					
					// If hasEnoughItems fails, a single line gets nothing and the table below
					// starts at 2 lines.
					this.counts[0] = 5000;
					
					discount = 
							count == 2 ? 5000 :
							(count == 3 ? 15100 : 
								(count == 4 ? 20100 :
									(count == 5 ? 25100 : 0)));
					
				}

			}
			
			if(Carrier.isSkGroup(this.carrier)) {
					
				if(!detail.contains("패밀리")) {

					// CHOICE puts the whole discount on the selected line. Otherwise the first
					// count lines share it in equal integer parts, so 15000 over 4 lines gives
					// 3750 each.
					if(this.discountType == PlanMode.CHOICE)
						setValueAt(selectedIndex, discount);
					else
						for(int i=0; i < count; i++)
							setValueAt(i, discount / count);

				}
				
			} else if(this.carrier == Carrier.KT) {

				boolean[] eligibleIndices = new boolean[getItems().length];
				
				for(int i=0; i < getItems().length; i++) {

					try {
						if(this.allLinesQualify() && this.isPremium() && getItems()[i].getNetBasePrice(isKtCarrier()) >= getThreshold(getItems()[i].getNetworkType(),i) && i > 0) {
							eligibleIndices[i] = true; // line is eligible for discount
					
						}
					}
					catch(NullPointerException npe) {
						continue;
					}
					
				}
				
				// Reset before the loop adds to them, so that normalize can run again without the
				// totals growing.
				this.extraFee = 0;
				this.basicFee = discount;
				
				// The count of marked lines sets the PREMIUM_ALL divisor below, so only unmarked
				// lines share the discount.
				int numEligible = 0;
				
				for(int i=0; i < getItems().length; i++) {
					
					if(getItems()[i] != null && eligibleIndices[i])
						++numEligible;
				}
				
				int value = 0;
				
				for(int i=0; i < getItems().length; i++) {

					boolean premiumEligible = true;
					
					if(this.isPremiumMode(true) && items[i] != null && items[i].getPriceWithTax(false) >= getThreshold(items[i].getNetworkType(),i)) {
						premiumEligible = true;
					} else{
						premiumEligible = false;
					}
					
					value = 0;
					
					if(eligibleIndices[i]) {
						int price = items[i].getNetBasePrice(isKtCarrier());
						
						// Prices ending in 900 are rounded up; for example, 69900 becomes 70000,
						// giving a value of 17500.
						if(price % 1000 == 900)
							price += 100;
						
						// The 25% value goes into extraFee, not basicFee, so getTotalFee still
						// covers it.
						value = (int)((price) * 0.25f);
						
						if(isOptedIn(i) && premiumEligible) value += 5000;
						if(i == 0 && premiumEligible) value += 5000;
						
						extraFee += value;
						
						this.setValueAt(i, value);
					
					} else {
						
						
						// The mode picks the split: CHOICE gives the whole discount to one line,
						// ALL divides it by the line count, PREMIUM_ALL divides it among the
						// unmarked lines, and the other modes split it by getSharePercent, so 25%
						// of 20000 gives 5000.
						if(this.discountType == PlanMode.CHOICE)
							value = selectedIndex == i ? discount : 0;
						else if(this.discountType == PlanMode.ALL)
							value = discount / count;
						else if(this.discountType == PlanMode.PREMIUM_ALL) {
							value = discount / (count - numEligible);
						} else
							value = (int)Math.round(getSharePercent(i) * discount * 0.01);
						
						// Each add-on is added to both basicFee and the line value, so the bundle
						// total matches the sum of the lines.
						if(isOptedIn(i) && premiumEligible) {
						
							this.basicFee += 5000;
							value += 5000;
							
						}
						
						if(i == 0 && isBundled() && premiumEligible) {
							
							if(!extra.contains("패밀리") && !extra.equals("GiGA Wi 싱글")) {
							
								this.basicFee += 5000;
								value += 5000;
							
							}
						}

						// For flat-rate types, the rounded price picks an add-on: below 37000
						// nothing is added, below 61000 2727, below 77000 4545, and anything
						// higher gets 6364.
						if(PlanMode.isFlatRate(this.discountType) && items[i] != null) {
							
							int price = PlanSelectDialog.roundFee(items[i].getNetBasePrice(isKtCarrier()));
							
							if(price < 37000) ;
							else if(price < 61000) {
								this.basicFee += 2727;
								value += 2727;
							} else if(price < 77000) {
								this.basicFee += 4545;
								value += 4545;
							} else {
								this.basicFee += 6364;
								value += 6364;
							}
						}
						
						this.setValueAt(i, value);
					}

				}

			} else if(this.discountType == PlanMode.ALL) {
					
					int total; 
					
					// For HOME-and-2 plans at most 3 lines share the discount; lines that are not
					// countable get 0, while their part still counts in the divisor.
					if (this.name.toUpperCase().contains("HOME") && this.name.contains("2")) {

						total = Math.min(this.countValidItems(), 3);
						
					} else total = count;
					
					for(int i=0; i < total; i++) {
						
						int fee = items[i] == null || getItems()[i] == null ? 0 : isCountable(getItems()[i]) ? discount / total : 0;
						
						if(i < items.length) setValueAt(i, fee);
						
					}
				
			} else setValueAt(this.selectedIndex, discount);
			
		}
		
		// Promo and data bonuses are set after the discount, so they hold even when
		// shouldApplyDiscount failed.
		if(Carrier.isSkGroup(this.carrier))
		{
			if(this.hasPromoEnabled() && count > 0 && this.promoIndex != -1 && !this.name.contains("요즘")) {
				
				Product option = getBonusOptions()[0];
				
				// An eligible promo gives 1000 as promo and 1000 as data; otherwise the promo
				// gives 2000 and the data bonus is 0.
				if(this.promoEligible) {
					this.promoBonus = 1000;
					this.dataBonus = 1000;
				} else {
					this.promoBonus = 2000;
					this.dataBonus = 0;
				}
			}
		} else if(this.carrier == Carrier.KT) {
			
			if(PlanType.isSeparateFamily(this.name)) {
				
				// This branch assigns dataBonus 2000 outright, while the else branch adds 2000 to
				// what is already there, depending on the bonus option's detail text.
				if(this.options[0]!=null && !this.options[0].getDetailText().contains("패밀리")
						&& !this.options[0].getDetailText().contains("슬림")
						&& !this.options[0].getDetailText().equals("싱글 인터넷 베이직"))
					this.dataBonus = 2000;
				else {
					
					Product option = this.getBonusOptions()[0];
					
					if(option!=null && !option.getDetailText().contains("스카이라이프")) 
						this.dataBonus += 2000;
				}
			}
		} else if(this.carrier == Carrier.LG) {
			// Only a HOME-and-2 plan with a single line, enough items and a first option earns
			// 2000; any other case zeroes the promo.
			if(this.hasPromoEnabled() && this.name.toUpperCase().contains("HOME") && this.name.contains("2")) {
				if(count == 1 && this.hasEnoughItems(1,44000,62000) && this.getFirstLine() != null) {
					this.promoBonus = 2000;
				} else {
					this.promoBonus = 0;
				}
			}
		}
	}
	
	private boolean shouldApplyDiscount(int count, String detail) {
		// Non-family bundles need at least requiredCount() lines and a non-empty detail text; the
		// family bundle treats a non-empty detail as tier 1.
		return this.isFamilyBundle() ? isEligibleCount(count, !AppUtils.isEmpty(detail) ? 1 : 0) :
			(count < super.requiredCount() || (count >= super.requiredCount() && AppUtils.isEmpty(detail)) ? false : true);
	}
	
	private static boolean isEligibleCount(int count, int tier) {
		// Examples: tier 0 with 2 lines is true, tier 1 with 1 line is true, and tier 0 with 1
		// line is false.
		return (tier > 0 && count >= 1) || (tier == 0 && count >= 2);
	}

	
	public boolean hasFiveG() {
		for(PlanDetail item : this.items)
			if(this.isFiveGLine(item)) return true;
		
		return false;
	}
	
	public boolean hasMultipleFiveG() {
		
		int numFiveG = 0;
		
		for(PlanDetail item : this.items)
			if(this.isFiveGLine(item)) numFiveG++;
		
		return numFiveG > 1 ? true : false;
	}
	
	public boolean isFamilyBundle() {
		// The SK group plans whose name holds "요즘가족결합" use the tier rules in isSatisfied and
		// shouldApplyDiscount.
		return (Carrier.isSkGroup(this.carrier) && this.name != null && this.name.contains("요즘가족결합")) ? true : false;
	}
	
	private boolean isLgSpecialPlan(int idx) {
		// Only Carrier.LG plans named with "한방에Home2" are checked, and only their filled slots;
		// the listed type names mark a line whose value must stay fixed.
		if(this.getCarrier() == Carrier.LG && this.getName() != null &&
						this.getName().contains("한방에Home2"))
						if(!this.isSlotEmpty(idx)) {
							
							PlanDetail item = this.itemAt(idx);

							String planName = item.getTypeName(true);
							String data = item.getCallUsageText().replace(" ", "");
							String data2 = item.getDataUsageText().replace(" ", "");
							
							if(planName.contains("LTE 청소년 19") ||
								planName.contains("LTE 시니어 15") ||
								planName.contains("LTE 시니어 16.5") ||
								planName.contains("LTE 표준") ||
								planName.contains("LTE 순 선택형") && data.contains("100분")
								&& data2.contains("250MB")) {
								return true;
							} else {
								return false;
							}
						} else {
							return false;
						}
						
					else return false;
	}
	
	public boolean hasPromoEnabled() {
		// The promo must be switched on, and if a first bonus option exists its detail text must
		// not hold the listed marker.
		return this.hasPromo && (this.getBonusOptions()[0] != null ? !this.getBonusOptions()[0].getDetailText().contains("B tv pop") : this.hasPromo);
	}
	
	public boolean isFiveGLine(PlanDetail item) {
		// A line counts as 5G here only on a PHONE5G type with a net base price of at least 72728.
		return item != null && item.getNetBasePrice(isKtCarrier()) >= 72728 && item.getNetworkType() == DeviceType.PHONE5G;
	}
	
	public boolean isPhone4gInRange(PlanDetail item) {
		// The 4G range runs from 59900 inclusive to 70000 exclusive, and only premium bundles
		// count.
		return this.isPremium() && item != null && item.getNetworkType() == DeviceType.PHONE4G && item.getNetBasePrice(this.isKtCarrier()) >= 59900 && item.getNetBasePrice(this.isKtCarrier()) < 70000;
		}
	
	public boolean hasPhone4gLine() {
		for(PlanDetail item : this.items)
			if(this.isPhone4gInRange(item)) return true;
		
		return false;
	}
	
	public Product getFirstLine(){
		return options[0];
	}
	
	@Override public void setItemAt(int idx, PlanDetail item)
	{
		super.setItemAt(idx, item);
		
		// This runs after the superclass has stored the item, so countValidItems already reflects
		// the change.
		if((this.promoIndex == idx && item == null) || this.promoIndex > this.countValidItems() - 1)
			this.promoIndex = 0;
		
		for(int i=0; i < this.items.length; i++)
		{
			PlanDetail item0 = this.items[i];
			
			if(item0!=null)
				AppUtils.isEmpty(String.valueOf(item0.getCode()));
		}

		// Only removals renumber the index sets; a non-null item leaves them as they are.
		if(item != null) return;
		
		this.optedIndices.remove(idx);
		
		int[] temp = new int[this.optedIndices.size()];
		int index = 0;
		
		for(Integer i : this.optedIndices)
			temp[index++] = i;
		
		// Indices above the removed slot move down by one; for example, with opted {1, 3},
		// removing slot 1 gives {2}.
		for(int i=0; i < temp.length; i++)
			if(idx < temp[i]) temp[i] -= 1;
		
		this.optedIndices.clear();
		
		for(int i=0; i < temp.length; i++)
			this.optedIndices.add(temp[i]);
		
		this.excludedIndices.remove(idx);
		
		temp = new int[this.excludedIndices.size()];
		index = 0;
		
		for(Integer i : this.excludedIndices)
			temp[index++] = i;
		
		for(int i=0; i < temp.length; i++)
			if(idx < temp[i]) temp[i] -= 1;
		
		this.excludedIndices.clear();
		
		for(int i=0; i < temp.length; i++)
			this.excludedIndices.add(temp[i]);
	}
	
	@Override public int requiredCount()
	{
		// Premium KT bundles need at least 2 lines before a discount applies.
		return (this.carrier == Carrier.KT && this.isPremium()) ? 2 : super.requiredCount();
	}
	
	public int getThreshold(DeviceType planType, int index) {
		
		if(this.carrier == Carrier.KT) {
			
			// Lines that are not phones get a threshold no realistic price meets, so they never
			// qualify.
			if(planType != DeviceType.PHONE5G && planType != DeviceType.PHONE4G) return 999999;
			
				// check for exception
			if(this.isExcluded(index)) {
			
				// Excluded lines use the lower bar for their network type.
				if(planType == DeviceType.PHONE5G) return 72728;
				else return 59900;
				
			}

			// Every other KT phone line needs a net base price of 70000; for other carriers the
			// threshold is 0, so any price passes.
			return 70000;
			
		} else return 0;
	}
	
	public boolean allLinesQualify() {
		
		if(this.carrier != Carrier.KT) return false;
		
		int qualify = 0;
		
		for(int i=1; i <this.getItems().length; i++) {
			
			PlanDetail item = items[i];
			
			if(item == null) continue;
			
			if(item.getNetBasePrice(this.isKtCarrier()) < this.getThreshold(items[i].getNetworkType(),i)) continue; 
		
			qualify++;
		}
		
		// at least one other line and the master line must qualify
		return qualify > 0 && items[0].getNetBasePrice(isKtCarrier()) >= getThreshold(items[0].getNetworkType(),0) ? true : false;
	}
	
	public boolean isBundled() {
		// The bundled flag has effect only while every line still qualifies.
		return this.bundled && this.allLinesQualify();
	}
	
	public void setBundled(boolean val) {
		this.bundled = val;
	}
	
	public void addOpted(int lineIdx) {
		if(this.optedIndices != null) this.optedIndices.add(lineIdx);
	}
	
	public void removeOpted(int lineIdx) {
		if(this.optedIndices != null) this.optedIndices.remove(lineIdx);
	}
	
	public boolean isOptedIn(int lineIdx) {
		// An opt-in counts only while every line qualifies, so a price change can switch it off
		// without the set changing.
		return (this.optedIndices != null && this.optedIndices.contains(lineIdx)) && this.allLinesQualify();
	}
	
	public HashSet<Integer> getOptedIndices() {
		return this.optedIndices;
	}
	
	public void setOptedIndices(HashSet<Integer> optedIndices) {
		this.optedIndices = optedIndices;
	}
	
	public boolean isExcluded(int idx) {
		return this.excludedIndices != null && this.excludedIndices.contains(idx);
	}
	
	public void addExcluded(int lineIdx) {
		if(this.excludedIndices != null) this.excludedIndices.add(lineIdx);
	}
	
	public void removeExcluded(int lineIdx) {
		if(this.excludedIndices != null) this.excludedIndices.remove(lineIdx);
	}
	
	public HashSet<Integer> getExcludedIndices() {
		return this.excludedIndices;
	}
	
	public void setExcludedIndices(HashSet<Integer> indices) {
		this.excludedIndices = indices;
	}
	
	@Override public int[] getValues()
	{
		// These overrides send the superclass readers through the promo-aware versions, so callers
		// always see the promo when it is enabled.
		return this.getFeesWithPromo(this.hasPromoEnabled());
	}
	
	@Override public int getTotalValue()
	{
		return this.getTotalWithOptions(this.hasPromoEnabled());
	}
	
	@Override public int valueAt(int idx)
	{
		return this.getLineFeeWithPromo(idx, this.hasPromoEnabled());
	}
	
	@Override public int sumValues()
	{
		return this.getAmountWithPromo(this.hasPromoEnabled());
	}
	
	public void setHasPromo(boolean val)
	{
		this.hasPromo = val;
	}
	
	public boolean isPromoEligible() { return this.promoEligible; }
	
	public void setPromoEligible(boolean val)
	{
		this.promoEligible = val;
	}
	
	public int getActivePromoBonus() {
		// clearPromo sets hasPromo to false, so this returns 0 afterwards even though promoBonus
		// keeps its value.
		return !this.hasPromoEnabled() ? 0 : this.promoBonus;
	}
	
	public void clearPromo() {
		// promoBonus and dataBonus stay as they are; normalize may set them again.
		this.promoIndex = -1;
		this.hasPromo = false;
		this.promoEligible = false;
	}
	
	public void setPromoBonus(int promoBonus)
	{
		this.promoBonus = promoBonus;
	}
	
	public int getPromoIndex()
	{
		return this.promoIndex;
	}
	
	public void setPromoIndex(int promoIndex)
	{
		this.promoIndex = promoIndex;
	}
	
	public int getDataBonus()
	{
		return this.dataBonus;
	}
	
	public void setDataBonus(int dataBonus)
	{
		this.dataBonus = dataBonus;
	}
	
	public boolean isLocked() {
		return this.locked;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	/**
	 * Standard Android Parcelable factory, which rebuilds a plan through the Parcel constructor.
	 */
	public static final Parcelable.Creator<DataPlan> CREATOR =
			new Parcelable.Creator<DataPlan>()
			{
				public DataPlan createFromParcel(Parcel parcel)
				{
					return new DataPlan(parcel);
				}
				
				public DataPlan[] newArray(int size)
				{
					return new DataPlan[size];
				}
			};
	
	public DataPlan(Carrier carrier, Carrier itemCarrier, String name, PlanDetail[] details, Product phoneDetail, Product phoneDetail2, Product phoneDetail3)
	{
		// Each Product is wrapped in a one-element array for the superclass, with null in the
		// second carrier slot.
		super(carrier, null, itemCarrier, name, details, new Product[] {phoneDetail},
				new Product[] {phoneDetail2}, new Product[] { phoneDetail3});
	}
	
	public DataPlan(Carrier carrier1, String plan, PlanDetail[] planDetails, Product option1, Product option2, Product option3) {
		this(carrier1, carrier1, plan, planDetails, option1, option2, option3);
	}
	
	public DataPlan(DataPlan other)
	{
		super(other);
		
		this.dataBonus = other.dataBonus;
		this.promoBonus = other.promoBonus;
		this.hasPromo = other.hasPromo;
		this.promoEligible = other.promoEligible;
		this.promoIndex = other.promoIndex;
		this.bundled = other.bundled;
		
		// New sets, so that changes to the copy's opted or excluded lines do not touch the
		// original.
		this.optedIndices = new HashSet<Integer>();
		
		for(int index : other.optedIndices) this.optedIndices.add(index);
		
		this.excludedIndices = new HashSet<Integer>();
		
		for(int index : other.excludedIndices) this.excludedIndices.add(index);
		
		this.locked = other.locked;
	}
	
	public DataPlan(Parcel parcel)
	{
		super(parcel);
		
		this.dataBonus = parcel.readInt();
		this.promoBonus = parcel.readInt();
		// Booleans are stored as 0 for true; the read order must match writeToParcel field for
		// field.
		this.hasPromo = parcel.readInt() == 0;
		this.promoEligible = parcel.readInt() == 0;
		this.promoIndex = parcel.readInt();
		this.bundled = parcel.readInt() == 0;
		
		// Each array is read after its count, into a buffer of that length.
		this.optedIndices.clear();
		int[] temp = new int[parcel.readInt()];
		parcel.readIntArray(temp);
		
		for(int i : temp) this.optedIndices.add(i);
		
		temp = new int[parcel.readInt()];
		parcel.readIntArray(temp);
		
		for(int i : temp) this.excludedIndices.add(i);
		
		this.locked = parcel.readInt() == 0;
		 
	}

	@Override public DiscountSet copy()
	{
		return new DataPlan(this);
	}

	@Override public void writeToParcel(Parcel parcel, int flags)
	{
		
		super.writeToParcel(parcel, flags);
		
		parcel.writeInt(this.dataBonus);
		parcel.writeInt(this.promoBonus);
		
		// 0 means true, matching the Parcel constructor's readInt() == 0 test.
		parcel.writeInt(!this.hasPromo ? 1 : 0);
		parcel.writeInt(!this.promoEligible ? 1 : 0);
		
		parcel.writeInt(this.promoIndex);
		
		parcel.writeInt(!this.bundled ? 1 : 0);
		
		int[] temp = new int[this.optedIndices.size()];
		int index = 0;
		
		for(int i : this.optedIndices) temp[index++] = i;
		
		// The size comes first so that the reader can allocate the array before readIntArray.
		parcel.writeInt(this.optedIndices.size());
		parcel.writeIntArray(temp);
		
		temp = new int[this.excludedIndices.size()];
		index = 0;
		
		for(int i : this.excludedIndices) temp[index++] = i;
		
		parcel.writeInt(this.excludedIndices.size());
		parcel.writeIntArray(temp);
		
		parcel.writeInt(!this.locked ? 1 : 0);
	}
	

    // The opted extra lines, under the name the contract form reads (ContractFormPdf). GUESS
    public java.util.HashSet<Integer> getExtraLines() {
        // Returns the live opted set, not a copy.
        return getOptedIndices();
    }


	/** The bundle is based on mobile lines, with no internet product in it (app.invoice.ContractFormPdf). */
	public boolean isMobileBased() {
		Product[] products = getOptions();
		if (products == null) return true;
		// Any non-null option means the bundle has an internet product.
		for (Product p : products) if (p != null) return false;
		return true;
	}
    // ---- Called by CableDetailActivity. ----

    /** KT: the bundle has a basic (base) discount worked out (basicFee, set in normalize). */
    public boolean hasBasicFee() {
        // Only normalize's Carrier.KT distribution assigns basicFee, so for other carriers this
        // stays false.
        return basicFee > 0;
    }
}
