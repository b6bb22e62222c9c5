/*
 * An empty abstract class with no members, so subclasses inherit nothing from it.
 */
package app.core.monkeysphone;

public abstract class AbstractBase {
}
