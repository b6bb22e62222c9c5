package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.util2.AppUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 공유선을 추가할 수 있는 할인 모델<br/>
 *
 * 공유선 항목에 대한 정보를 기존 discountSet에 덧붙인다
 */
//공유선 요금은 U+ 회선에만 적용됨
public class SharedPlan extends ExtendedDiscountSet{
	/**
	 * Holds boxed Integer line indexes into items; each listed line adds its lineFees entry to
	 * values and totals.
	 */
	HashSet sharedLines;

	/**
	 * Per-line quota used as the line value in SHARE mode; -1 marks an unset quota, and the arrays
	 * are sized to items.length.
	 */
	int[] lineQuotas;
	int[] lineFees;

	private boolean unlimited;
	
	/**
	 * @param carrier 요금제가 소속된 통신사
	 * @param name 요금제 그룹명
	 * @param items {@link PlanDetail} 형태로 된 요금제 목록
	 * @param options 각각 {@link PlanDetail} 항목에 대한 옵션
	 * @param baseOptions 전체 적용되는 옵션
	 */
	public SharedPlan(Carrier carrier, String name, PlanDetail[] items, Product[] options, Product[] baseOptions) {
		// The delegate constructor already allocates both arrays, so this repeats the same
		// allocation and -1 fill.
		this(carrier, carrier, name, items, options, baseOptions);

		lineFees = new int[this.items.length];
		lineQuotas = new int[this.items.length];

		Arrays.fill(lineQuotas, -1);
	}
	
	public SharedPlan(Carrier carrier, Carrier carrier2, String name, PlanDetail[] items, Product[] options, Product[] baseOptions) {
		// The first carrier is passed in two places, and null fills the second argument of the
		// parent constructor.
		super(carrier, null, carrier2, name, items, options, baseOptions);

		sharedLines = new HashSet<Integer>();
		
		lineFees = new int[this.items.length];
		lineQuotas = new int[this.items.length];
		
		Arrays.fill(lineQuotas, -1);
	}

	/**
	 * discountSet을 복사하는 생성자
	 * @param discountSet
	 */
	public SharedPlan(SharedPlan discountSet) {
		super(discountSet);

		// If the source set is null, this empty set remains, so later iteration never meets a null
		// set.
		sharedLines = new HashSet<Integer>();

		if(discountSet.lineFees != null) {
			lineFees = new int[discountSet.lineFees.length];

			for(int i = 0; i < lineFees.length; i++) {
				lineFees[i] = discountSet.lineFees[i];
			}
		}

		if(discountSet.sharedLines != null) {
			sharedLines = new HashSet<Integer>();

			Iterator<Integer> iterator = discountSet.sharedLines.iterator();

			while (iterator.hasNext()) {
				sharedLines.add(iterator.next());
			}
		}
		
		if(discountSet.lineQuotas != null) {
			lineQuotas = new int[discountSet.lineQuotas.length];
			
			for(int i = 0; i < lineQuotas.length; i++) {
				lineQuotas[i] = discountSet.lineQuotas[i];
			}
		}

		unlimited = discountSet.unlimited;
	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them: the set size, the set as an int
	 * array, lineFees, lineQuotas, then the unlimited flag.
	 */
	public SharedPlan(Parcel parcel) {
		super(parcel);

		sharedLines = new HashSet<Integer>();
		sharedLines.clear();

		int itemCount = parcel.readInt();
		int[] buffer = new int[itemCount];
		parcel.readIntArray(buffer);
		
		for(int i = 0; i < itemCount; i++) {
			sharedLines.add(buffer[i]);
		}
		
		// Both arrays are read at items.length, so the parent must have restored items with the
		// same length that was written.
		buffer = new int[items.length];
		parcel.readIntArray(buffer);
		lineFees = buffer;
		
		buffer = new int[items.length];
		parcel.readIntArray(buffer);
		lineQuotas = buffer;

		// The flag is stored inverted, with 0 meaning true, to match writeToParcel.
		unlimited = parcel.readInt() == 0;
	}
	
	/**
	 * @return 아무 리스트를 만들기 위해 필요한 최소 회선 수
	 */
	public int requiredCount() {
		return 1;
	}
	
	public int getRequiredOptionCount() {
		return 5;
	}
	
	public int getMaxItemCount() {
		return 5;
	}
	
	public DiscountSet copy() {
		return new SharedPlan(this);
	}

	/**
	 * 공유선 추가 함수 - 공유선 관리용 Set에 추가하기만 한다
	 * @param index - 추가하고자 하는 선의 인덱스
	 */
	public void addSharedLine(int index) {
		if (sharedLines != null) {
			sharedLines.add(index);
		}
	}

	/**
	 * 공유선 삭제
	 * @param index - 삭제하고자 하는 공유선의 인덱스
	 */
	public void removeSharedLine(int index) {
		if (sharedLines != null) {
			sharedLines.remove(index);
		}
	}

	/**
	 * 공유선인지 아닌지에 대한 flag를 반환<br/>
     * 내용이 비어있는 행일 경우 해당 <i>index</i>항목을 삭제한다
	 * @param index - 공유선인지 체크하고자 하는 선의 인덱스
	 * @return isSharedLine
	 */
	public boolean isSharedLine(int index) {
		// This check has a side effect: when the slot is empty, the index is dropped from the
		// shared set before it is tested.
		if (items[index] == null) {
			sharedLines.remove(index);
		}

		return sharedLines != null && sharedLines.contains(index);
	}
	
	/**
	 * Stores the caller's set rather than a copy, and null is accepted; the null checks in add and
	 * remove allow for that.
	 */
	public void setSharedLines(HashSet sharedLines) {
		this.sharedLines = sharedLines;
	}
	
	public void setLineQuota(int index, int quota) {
		lineQuotas[index] = quota;
	}
	
	public void setLineQuotas(int[] lineQuotas) {
		this.lineQuotas = lineQuotas;
	}
	
	/**
	 * @return quota
	 */
	public int[] getLineQuotas() {
		return lineQuotas;
	}
	
	/**
	 * 각 항목의 값에 공유선 요금을 더한 배열을 반환한다
	 * @return 각 항목에 대한 값의 복사본
	 */
	public int[] getValues() {
		// Works on a copy, so the stored values never include the shared-line fees.
		int[] buffer = Arrays.copyOf(values, values.length);
		
		Iterator<Integer> sit = sharedLines.iterator();
		
		while (sit.hasNext()) {
			int index = sit.next();
			// getLineFees() rebuilds its whole array on every call, and it returns 0 for lines
			// that are not eligible with Carrier.LG.
			buffer[index] += getLineFees()[index];
		}
		
		return buffer;
	}
	
	/**
     * 선의 값에 공유선이면 공유선 요금을 가산해서 반환한다
	 * @param index 선의 인덱스
	 * @return value of the line
	 */
	public int valueAt(int index) {
		int buffer = super.valueAt(index);
		
		if(sharedLines.contains(index)) {
			return buffer + getLineFees()[index];
		}
		
		return buffer;
	}
	
	public int sumValues() {
		int sum = super.sumValues();

		Iterator<Integer> sharedLineIterator = sharedLines.iterator();

		while (sharedLineIterator.hasNext()) {
			int index = sharedLineIterator.next();
			sum += getLineFees()[index];
		}

		return sum;
	}
	
	/**
	 * 항목을 설정하고, 삭제된 경우 공유선과 회선별 할당량을 정리한다
	 * @param index 선의 인덱스
	 * @param item 설정할 항목 (null이면 삭제)
	 */
	public void setItemAt(int index, PlanDetail item) {
		super.setItemAt(index, item);

		// Counts only the non-empty slots that have a non-empty title, which can be fewer than
		// items.length.
		int realCount = 0;
		
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null && !AppUtils.isEmpty(items[i].getTitle())) {
				realCount++;
			}
		}

		// remove
		if (item == null) {
			// check quota
			if (realCount < 2) {
				// With fewer than two real lines, sharing no longer applies, so all shared lines
				// and quotas reset.
				sharedLines.clear();
				lineQuotas = new int[items.length];
				
				Arrays.fill(lineQuotas, -1);
			}

			if (sharedLines.contains(index)) {
				sharedLines.remove(index);
			}

			int sharedLinesSize = sharedLines.size();
			int[] buffer = new int[sharedLinesSize];

			Iterator iterator = sharedLines.iterator();
			int bufferCursor = 0;

			while (iterator.hasNext()) {
				buffer[bufferCursor] = (int) iterator.next();
				bufferCursor++;
			}

			// Indexes above the removed slot move down by one, which keeps them aligned with items
			// after the removal. Example: removing index 1 turns the set {0, 3} into {0, 2}.
			for (int i = 0; i < sharedLinesSize; i++) {
				if (index < buffer[i]) {
					buffer[i]--;
				}
			}

			sharedLines.clear();

			for (int i = 0; i < sharedLinesSize; i++) {
				sharedLines.add(buffer[i]);
			}
			
			if(index != lineQuotas.length-1) {
				// Shifts each quota after the index one slot left, and the last slot becomes -1.
				// The loop runs to length so that i-1 can reach the last slot.
				for(int i = 0; i <= lineQuotas.length; i++) {
					if(index < i) {
						lineQuotas[i-1] = i == lineQuotas.length ? -1 : lineQuotas[i];
					}
				}
			}
			else {
				lineQuotas[index] = -1;
			}
		}

		if(getDiscountType() == PlanMode.SHARE) {
			int activeSize = realCount;

			// With fewer than three active lines, a zero quota is treated as unset.
			if(activeSize < 3) {
				for(int i = 0; i < activeSize; i++) {
					if(lineQuotas[i] == 0) {
						setLineQuota(i, -1);
					}
				}
			}

			int minFee = 0;
            boolean isAll = true;

			for(int i = 0; i < realCount; i++) {
				// Sums only the quotas that are set, so -1 adds nothing.
				minFee += Math.max(lineQuotas[i], 0);

				if(i != index && lineQuotas[i] == -1) {
                    isAll = false;
                }
			}

			// If no quota is set, there is nothing to fill in.
			if(minFee == 0) {
				return;
			}

			// check quota
			if(index == activeSize - 1
					&& lineQuotas[index] == -1) {

				feeForCount(activeSize - 1);

				if(isAll) {
					// The last line gets whatever remains of the per-count total. Example: with 3
					// lines and quotas of 10000 and 12000, it gets 12727*3 - 22000 = 16181.
					setLineQuota(index, feeForCount(activeSize) * activeSize - minFee);
				}
			}
		}
	}

	public boolean isSingleLineSpecial() {
		int realCount = countValidItems();
		PlanDetail callingPlan = itemAt(0);
		
		// Requires exactly one valid line, a matching Slim option, and a qualifying subtitle on
		// item 0.
		boolean check = realCount == 1
				        && hasSlimPlan()
						&& hasFiveGLine(callingPlan);
		
		return check;
	}
	
	public boolean isPairEligible(PlanDetail callingItem, PlanDetail item) {
		int realCount = countValidItems();

		return realCount == 1
				&& hasSlimPlan()
				&& hasFiveGLine(callingItem)
				&& hasFiveGLine(item);
	}
	
	private boolean hasFiveGLine(PlanDetail planDetail) {
		if(planDetail != null && !AppUtils.isEmpty(planDetail.getSubtitle())) {
			String subTitle = planDetail.getSubtitle();

			return subTitle.contains("5G 시그니처")
				   || subTitle.contains("5G 프리미어")
				   || subTitle.contains("LTE 프리미어 플러스")
				   || subTitle.contains("플러스플랜");
		}

		return false;
	}
	
	private boolean hasSlimPlan() {
		for(Product product : options) {
			if(product != null
					&& product.getDetailText() != null) {
				if(product.getDetailText().contains("기가 Slim안심")
				   || product.getDetailText().contains("기가 안심")) {
					
					return true;
				}
			}
		}
		
		return false;
	}
	
	public void resetValues() {
		super.resetValues();

		lineFees = new int[items.length];
	}
	
	public void refreshItems() {
		super.refreshItems();
	}
	
	public boolean isSatisfied() {
		int checkItemCount = countValidItems();
		
		if(getDiscountType() == PlanMode.ALL_IN_ONE) {
			return isSingleLineSpecial();
		}
		else {
			int gigaPlanCount = 0;

			for (Product product : options) {
				// getDetailText() is passed without a null check, unlike in hasSlimPlan.
				if (product != null && isGigaPlan(product.getDetailText())) {
					gigaPlanCount++;
				}
			}

			// One line on its own qualifies only when at least one giga option is present.
			return (checkItemCount > 1) || (checkItemCount == 1 && gigaPlanCount > 0);
		}
	}

	public int computeBaseFee(int count) {
		return computeFee(count, false);
	}

	public int getTotalFee() {
		return computeFee(countValidItems(), true) + sumCounts();
	}

    public int computeFee(int count, boolean includeShareLineFees) {
        int fee = 0;

        // With 4 or more lines, the rate is 18182 per line, one more than feeForCount(4) returns,
        // so the base fee here does not equal feeForCount(count)*count. Example: 4 lines give
        // 72728, not 72724.
        if (count >= 4) {
            fee = 18182 * count;
        }
        else if (count == 3) {
            fee = feeForCount(3) * count;
        }
        else if (count == 2) {
            fee = feeForCount(2) * count;
        }

        if(includeShareLineFees) {
            Iterator<Integer> sharedLineIterator = sharedLines.iterator();

            while (sharedLineIterator.hasNext()) {
                int index = sharedLineIterator.next();
                fee += getLineFees()[index];
            }
        }

        return fee;
    }
	
	/**
	 * The per-line amount for a given line count. Counts of 0 or 1 return 0.
	 */
	public static int feeForCount(int count) {
		int fee = 0;
		
		if(count >= 4) {
			fee = 18181;
		}
		else if(count == 3) {
			fee = 12727;
		}
		else if(count == 2) {
			fee = 9091;
		}

		return fee;
	}

	public boolean isUnlimited() {
		return unlimited;
	}

	public void setUnlimited(boolean unlimited) {
		this.unlimited = unlimited;
	}

	/**
	 * 회선 수에 따라 각 회선의 값, 공유선 요금, 옵션별 금액을 다시 계산한다
	 */
	protected void normalize() {
		super.normalize();
		
		int count = countValidItems();
		boolean line5G = hasGigaLine();
		
		// Uses the parent's requiredCount, not the override in this class that returns 1.
		if(count >= super.requiredCount()) {
			int feeForCount = feeForCount(count);
			
			if(discountType == PlanMode.CHOICE) {
				setValueAt(selectedIndex, count * feeForCount);
			}
			else if(discountType == PlanMode.SHARE) {
				for(int i = 0; i < count; i++) {
					// Assumes the valid lines occupy the first count slots.
					setValueAt(i, getLineQuotas()[i]);
				}
			}
			else {
				for(int i = 0; i < count; i++) {
					setValueAt(i, feeForCount);
				}
			}
			
			// The shared-line fees are refreshed only when there is more than one line; otherwise
			// the old values stay.
			if(count > 1) {
				for(int i = 0; i < count; i++) {
					if(sharedLines.contains(i)) {
						lineFees[i] = 9091;
					}
					else {
						lineFees[i] = 0;
					}
				}
			}
			
			for(int i = 0; i < options.length; i++) {
				if(options[i] != null && !AppUtils.isEmpty(options[i].getDetailText())) {
					String detailText = options[i].getDetailText();
					
					if(discountType == PlanMode.ALL_IN_ONE && isSingleLineSpecial() && (detailText.contains("기가 Slim안심") || detailText.contains("기가 안심"))) {

						boolean checkCallPlan = false;
						
						if(bonusOptions != null) {
							for(Product bonusProduct : bonusOptions) {
								if(bonusProduct != null
								   && !AppUtils.isEmpty(bonusProduct.getPlanName())) {
									
									checkCallPlan = true;
									break;
								}
							}
						}
							
						
						// The amount is lower when any bonus option carries a plan name.
						counts[i] = checkCallPlan ? 25000 : 30000;
						
					}
					else {
						if(options[i] != null && isGigaPlan(options[i].getDetailText())) {
							counts[i] = 10000;
						}						
					}
				}
			}
		}
	}
	
	public boolean hasGigaLine() {
		
		for(Product product : options) {
			if(product != null && isGigaPlan(product.getDetailText())) {
				return true;
			}
		}
		
		return false;
	}
	
	private boolean isGigaPlan(String detailText) {
		// Any uppercase G matches, so "GIGA" and "5G" texts already match through "G".
		if(detailText.contains("500M")
			|| detailText.contains("G") || detailText.contains("GIGA") || detailText.contains("기가")){
			
			return true;
			
		}
		return false;
	}

	protected boolean isCountable(PlanDetail item) {
		return item != null && item.isEligible(carrier, name);
	}
	
	public int[] getLineFees() {
		int[] buffer = new int[lineFees.length];

		for(int i = 0; i < buffer.length; i++) {
			// Only lines that are eligible with LG contribute a shared fee.
			if(items[i] != null
				&& items[i].isEligible(Carrier.LG, name)) {
			
				buffer[i] = lineFees[i];
			}
			else {
				buffer[i] = 0;
			}
		}

		return buffer;
	}

	public HashSet<Integer> getSharedLines() {
		return sharedLines;
	}

	/**
	 * discountSet 의 내용을 파쇌블 형태로 기록
	 * @param dest - 내용을 기록할 인스턴스
	 * @param flags - 0 or {@link android.os.Parcelable#PARCELABLE_WRITE_RETURN_VALUE}
	 */
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		Iterator<Integer> sharedLineIterator = sharedLines.iterator();
		int[] buffer = new int[sharedLines.size()];

		int bufferCursor = 0;

		while (sharedLineIterator.hasNext()) {
			buffer[bufferCursor] = sharedLineIterator.next();
			bufferCursor++;
		}

		dest.writeInt(sharedLines.size());
		dest.writeIntArray(buffer);

		dest.writeIntArray(lineFees);
		dest.writeIntArray(lineQuotas);

		// Written inverted, with true stored as 0, and must stay the mirror of the parcel
		// constructor.
		dest.writeInt(unlimited ? 0 : 1);
	}

	/**
	 * Parcel에서 {@link SharedPlan}을 생성하는 용도로 사용
	 */
	public static final Parcelable.Creator<SharedPlan> CREATOR = new Parcelable.Creator<SharedPlan>() {
		public SharedPlan createFromParcel(Parcel source) {
			return new SharedPlan(source);
		}

		public SharedPlan[] newArray(int count) {
			return new SharedPlan[count];
		}
	};

	// Names MobileDetailActivity calls for members this class has under other names
	// (GUESS where said). Each one returns the member it names.

	/** The base fee for count lines (the youth dialog's name for computeBaseFee). */
	public int getBaseFee(int count) {
		return computeBaseFee(count);
	}

	/** The fee for count lines, with the shared lines' fees when includeShareLineFees (= computeFee). */
	public int getBaseFee(int count, boolean includeShareLineFees) {
		return computeFee(count, includeShareLineFees);
	}

	public void setMode(PlanMode mode) {
		setDiscountType(mode);
	}

	public void update() {
		refreshItems();
	}

	/** The bundle's name. GUESS */
	public String getLabel() {
		return getName();
	}

	// Names MobileDetailActivity calls for the all-in-one promotion and the copy onto the tagged model.

	/** The number of lines the bundle is counted with (copied onto the tagged model's bundle; not in the parcel). GUESS */
	private int lineCount;

	public int getLineCount() {
		return lineCount;
	}

	public void setLineCount(int lineCount) {
		this.lineCount = lineCount;
	}

	/** ALL_IN_ONE holds only for the single-line special case (isSatisfied's ALL_IN_ONE rule). */
	public boolean isAllInOneAvailable() {
		return isSingleLineSpecial();
	}

	/** The all-in-one promotion is the U+ bundle's (the shared-line fees apply only to U+ lines). GUESS */
	public boolean isPromotionEnabled() {
		return carrier == Carrier.LG;
	}
}
