/*
 * Declares an abstract type with no fields or methods of its own.
 */
package app.invoice;

public abstract class GuideBase {
}
