/*
 * Declares an empty public interface that Named extends, with no members to implement.
 */
package app.flow;

public interface Keyed {
}
