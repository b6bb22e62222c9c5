/*
 * Empty abstract class with no members, state or behaviour.
 */
package app.recorder;

public abstract class InjectionTarget {}
