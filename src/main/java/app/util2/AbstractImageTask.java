/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.util2;

public abstract class AbstractImageTask {

}
