/*
 * Empty abstract class declaring no fields, methods or behaviour.
 */
package app.selection;

public abstract class AbstractScreen {
}
