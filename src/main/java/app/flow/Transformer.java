/*
 * Describes a one-argument Function1 Source that reads a value from a receiver and hands out a
 * follow-on Stage.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public interface Transformer extends Source, Function1 {
  Transformer.Stage nextStage();

  Object get(Object receiver);

  public interface Stage extends Pipeline, Function1 {
  }
}
