/*
 * Empty abstract base type with no state or behavior of its own.
 */
package app.util2;

public abstract class BaseHolder {
}
