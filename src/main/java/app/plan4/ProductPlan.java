/*
 * Enumerates carrier contract plan options; each constant carries four strings: a group title, a
 * display label, a short name and an HTML notice about plan-change settlement rules. Lombok
 * generates the constructor from the four final fields in declaration order and a getter for each,
 * so constants must pass arguments as title, label, name, description. Several constants share one
 * title, such as the two SK entries, and differ only in label and name.
 */
package app.plan4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 통신사별 약정 상품 구분값 및 취급주의 안내 문구(HTML)
 */
@AllArgsConstructor
@Getter
public enum ProductPlan {
    /**
     * All four strings are empty rather than null, so getters on NONE return "" safely.
     */
    NONE("", "", "", ""),
    SK_PREMIUM_PASS("프리미엄패스",
            "프리미엄패스 가입", "가입",
            "· 지원금 약정기간 : 24개월 / 요금제 약정기간 : 180일<br/>① <u>요금제 약정기간(180일) 이후</u> 하위 요금제로 변경 시 <font color=#eb4079>차액 정산금 미발생</font><br/>- 개통 요금제 기준 5G 42,000원 미만, LTE/3G 단말 20,000원 미만 요금제로 변경 시 차액 정산금 발생<br/>② 지원금 약정기간(24개월) 이내 상위 요금제로 변경 시 <font color=#eb4079>차액 정산금 추가 미지급</font>"),
    SK_PREMIUM_PASS_NONE("프리미엄패스",
            "프리미엄패스 미가입", "미가입",
            "<font color=#df0001>※ 개통 후 14일 이내 별도 해지 필수</font><br/><br/>· 지원금 약정기간 : 24개월 / 요금제 약정기간 : 24개월<br/>① <u>요금제 약정기간(24개월) 이내</u> 하위 요금제로 변경 시 <font color=#eb4079>차액 정산금 발생</font><br/>② 지원금 약정기간(24개월) 이내 상위 요금제로 변경 시 <font color=#eb4079>차액 정산금 추가 지급</font>"),
    KT_SIMPLE_COURSE("약정코스", "심플코스", "심플코스",
            "· 지원금 약정기간 : 24개월 / 요금제 약정기간 : 180일<br/>① <u>요금제 약정기간(180일) 이후</u> 하위 요금제로 변경 시 <font color=#eb4079>차액 정산금 미발생</font><br/>- 5G 단말 47,000원 미만, LTE/3G 단말 20,000원 미만 요금제로 변경 시 차액 정산금 발생<br/>(단, 시니어 A형/B형/C형 요금제로 변경 시 지원금 차액 미부과)<br/>② 지원금 약정기간(24개월) 이내 상위 요금제로 변경 시 <font color=#eb4079>차액 정산금 추가 미지급</font>"),
    KT_BASIC_COURSE("약정코스", "베이직코스", "베이직코스",
            "· 지원금 약정기간 : 24개월 / 요금제 약정기간 : 24개월<br/>① <u>요금제 약정기간(24개월) 이내</u> 하위 요금제로 변경 시 <font color=#eb4079>차액 정산금 발생</font><br/>② 지원금 약정기간(24개월) 이내 상위 요금제로 변경 시 <font color=#eb4079>차액 정산금 추가 지급</font>"),
    LG_SIX_PLAN("약정플랜", "식스플랜", "식스플랜",
            "· 지원금 약정기간 : 24개월 / 요금제 약정기간 : 180일<br/>① <u>요금제 약정기간(180일) 이후</u> 하위 요금제로 변경 시 <font color=#eb4079>차액 정산금 미발생</font><br/>- 5G 단말 45,000원 미만, LTE 단말 26,400원 미만 요금제로 변경 시 차액 정산금 발생<br/>* 정산금 발생 예외 기준<br/>- 데이터플랜 1.5GB~5GB(시니어), 데이터플랜 300MB~5GB(키즈), 5G 시니어 B형/C형, 5G 키즈 29/39, LTE 시니어 33, LTE 키즈 22/29/39 요금제로 변경 시 지원금 차액 미부과<br/>② 지원금 약정기간(24개월) 이내 상위 요금제로 변경 시 <font color=#eb4079>차액 정산금 추가 미지급</font>"),
    LG_BASIC_PLAN("약정플랜", "베이직플랜", "베이직플랜",
            "· 지원금 약정기간 : 24개월 / 요금제 약정기간 : 24개월<br/>① <u>요금제 약정기간(24개월) 이내</u> 하위 요금제로 변경 시 <font color=#eb4079>차액 정산금 발생</font><br/>② 지원금 약정기간(24개월) 이내 상위 요금제로 변경 시 <font color=#eb4079>차액 정산금 추가 지급</font>"),
    /**
     * These two entries have an empty description, so any HTML notice shown for them is blank.
     */
    UM_SIX_PLAN("약정플랜", "식스플랜", "식스플랜", ""),
    UM_BASIC_PLAN("약정플랜", "베이직플랜", "베이직플랜", "")
    ;
    /**
     * Reordering these fields changes the generated constructor's parameter order and silently
     * swaps every constant's strings.
     */
    final private String title;
    final private String label;
    final private String name;
    final private String description;
    /**
     * Kotlin's enumEntries wraps the values() array as a list of all constants.
     */
    private static final EnumEntries<ProductPlan> LOOKUP = EnumEntriesKt.enumEntries(values());

    /**
     * The plan type's value as the handset list takes it (MobileDetailActivity passes it as ValvoriaListFragment's
     * deviceType, which only keeps it in the arguments): the short name, "" for NONE. GUESS
     */
    public String getValue() {
        // Returns the name field, not Enum.name(): SK_PREMIUM_PASS gives "가입" and NONE gives "".
        return name;
    }
}
