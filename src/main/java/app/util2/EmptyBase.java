/*
 * Declares an abstract class with no members.
 */
package app.util2;

public abstract class EmptyBase {
}
