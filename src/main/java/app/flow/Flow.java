/*
 * Combines ValueProvider and Source into one type and declares no members of its own.
 */
package app.flow;

public interface Flow extends ValueProvider, Source {}
