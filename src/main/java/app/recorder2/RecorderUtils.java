/*
 * Abstract class with no members, so it adds no behavior.
 */
package app.recorder2;

public abstract class RecorderUtils {}
