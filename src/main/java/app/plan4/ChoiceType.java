package app.plan4;

/**
 * How the customer takes the selective-contract (선택약정) addon benefit: not at all, as points, as cash, as a
 * storage card, or another way. Written to parcels with writeSerializable.
 */
public enum ChoiceType {
    NONE,
    POINT,
    CASH,
    STORAGE_CARD,
    OTHER
}
