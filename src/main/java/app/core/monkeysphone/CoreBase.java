/*
 * Empty abstract class; declares no fields, methods or constructors itself.
 */
package app.core.monkeysphone;

public abstract class CoreBase {
}
