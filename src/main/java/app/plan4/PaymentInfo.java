/*
 * A mutable record of how a bill is paid: the method, the card or account number, the holder, the
 * expiry, the issuer, the company, a memo and the consent and verification flags. It carries no
 * logic beyond its defaults and the isFilled check, so callers fill it through the setters and
 * read it back.
 */
package app.plan4;

public class PaymentInfo {
    /**
     * The contract kind, which starts as ContractType2.NONE.
     */
    private ContractType2 kind;
    /**
     * The payment method, which starts as NONE. Each method carries its own Korean display label
     * for screens and documents.
     */
    private PaymentType type;
    private String number;
    private String holderName;
    private String expiry;
    private String memo;
    private String birthDate;
    /**
     * Both flags start false and only change through setAgreed and setVerified.
     */
    private boolean isAgreed, isVerified;
    private String issuer;
    private String company;

    /**
     * Each constant carries a fixed Korean label that getLabel returns for display.
     */
    public enum PaymentType {
        NONE("미적용"),
        DANMALNUM("단말기 일련번호"),
        CARDNUM("신용카드 번호"),
        ACCOUNTNUM("요금납부 계좌번호"),
        GIRO("지로납부");

        String label;

        PaymentType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }
    /**
     * Only type, kind, memo and the two flags get defaults here. Number, holderName, expiry,
     * birthDate, issuer and company stay null until set.
     */
    public PaymentInfo() {
        this.type = PaymentType.NONE;
        this.memo = "";
        this.kind = ContractType2.NONE;
        this.isAgreed = false;
        this.isVerified = false;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public String getHolderName() {
        return this.holderName;
    }

    public String getMemo() {
        return this.memo;
    }

    public PaymentType getType() {
        return this.type;
    }

    public String getNumber() {
        return this.number;
    }

    public ContractType2 getKind() {
        return this.kind;
    }

    public String getCompany() {
        return this.company;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public boolean isAgreed() {
        return this.isAgreed;
    }

    public boolean isVerified() {
        return this.isVerified;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setAgreed(boolean agreed) {
        this.isAgreed = agreed;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setType(PaymentType type) {
        this.type = type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setKind(ContractType2 kind) {
        this.kind = kind;
    }

    public void setVerified(boolean verified) {
        this.isVerified = verified;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }


    /** The card / account number is written in (DocumentGenerator's pre-application line: 기입 / 미기입). */
    public boolean isFilled() {
        // A number that is null, empty or only whitespace counts as not filled in. For example, "
        // " gives false and "1234" gives true.
        return number != null && !number.trim().isEmpty();
    }
}
