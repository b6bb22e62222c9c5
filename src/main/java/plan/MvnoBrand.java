package plan;

/**
 * MVNO (Mobile Virtual Network Operator) 브랜드 목록
 * <p>
 * 알뜰폰(가상이동통신사)의 브랜드를 정의합니다.
 */
public enum MvnoBrand {
    /**
     * Brand constants; NONE marks no MVNO brand.
     */
    SEVEN_MOBILE,
    TOSS_MOBILE,
    LIIV_MOBILE,
    EYAGI_MOBILE,
    EYES_MOBILE,
    MOBING_MOBILE,
    T_PLUS,
    SMT,
    NONE
}
