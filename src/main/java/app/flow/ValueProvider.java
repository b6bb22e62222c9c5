/*
 * Describes a zero-argument Function0 Source whose get returns a value without taking any input.
 */
package app.flow;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Source, Function0 {
  Object get();
}
