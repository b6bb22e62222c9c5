/*
 * Lists three ownership kinds, each with a Korean display label returned as a CharSequence.
 */
package app.plan4;

public enum OwnershipType {
    OWN("자사"),
    AFFILIATE("제휴"),
    BORROW("임대");
    String label;

    OwnershipType(String label) {
        this.label = label;
    }

    public CharSequence getLabel() {
        return label;
    }

}
