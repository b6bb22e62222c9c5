package app.card;

/**
 * 카드 리스트 정렬 순서
 *
 * <p>참고</p>
 * <ol>
 *      <li>[BASIC] 기본</li>
 *      <li>[BOOKMARK] 북마크 순</li>
 *      <li>[FAVOR] 선호 순</li>
 *      <li>[DISCOUNT] 할인 순</li>
 *      <li>[PROMOTION] 프로모션 순</li>
 *      <li>[CARD_NAME] 이름 순</li>
 * </ol>
 */
public enum SortOrder {
    /**
     * BASIC adds no ordering of its own, so only the index tie-break applies.
     */
    BASIC,
    BOOKMARK,
    FAVOR,
    DISCOUNT,
    PROMOTION,
    CARD_NAME;
}
