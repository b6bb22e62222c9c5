/*
 * Combines Transformer and Source into one type and declares no members of its own.
 */
package app.flow;

public interface Channel extends Transformer, Source {}
