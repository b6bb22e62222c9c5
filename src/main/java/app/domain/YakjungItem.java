package app.domain;

/**
 * The request echoed in a validation row: business number, opening date and representative's name ("" when absent).
 */
public final class YakjungItem {
    private final String businessNumber;
    private final String startDate;
    private final String personName;

    public YakjungItem(String businessNumber, String startDate, String personName) {
        this.businessNumber = businessNumber;
        this.startDate = startDate;
        this.personName = personName;
    }
}
