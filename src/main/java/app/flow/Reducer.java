/*
 * Describes a two-argument Function2 Source that combines two values and hands out a follow-on
 * ReducerStage.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

public interface Reducer extends Source, Function2 {
  /**
   * The returned stage is a Pipeline that is itself also a Function2.
   */
  Reducer.ReducerStage nextStage();

  Object combine(Object first, Object second);

  public interface ReducerStage extends Pipeline, Function2 {}
}
