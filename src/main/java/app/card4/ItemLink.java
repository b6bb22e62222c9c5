package app.card4;

/**
 * The base that CardData (a Kotlin data class of this package) extends; CardData overrides
 * equals, hashCode and toString itself. No caller reads a member of the base.
 */
public abstract class ItemLink {
}
