/*
 * Lists when a registration or payment was completed relative to the 15th of the month, each with
 * a display label; NONE has an empty one.
 */
package app.plan4;

public enum RegistrationPeriod {
    NONE(""),
    EARLY("15일 까지 가입(납입) 완료"),
    LATE("15일 이후 가입(납입) 완료");

    String label;

    RegistrationPeriod(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
