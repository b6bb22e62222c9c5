package model;

/**
 * A temporary certificate number for an enrolment (_app/McareEnrollment/modeGetTempCertNumber).
 */
public final class TempCertNumber {
    private final String result;
    private final String tempCertNumber;

    public TempCertNumber(String result, String tempCertNumber) {
        this.result = result;
        this.tempCertNumber = tempCertNumber;
    }

    public final String getResult() {
        return result;
    }

    public final String getTempCertNumber() {
        return tempCertNumber;
    }
}
