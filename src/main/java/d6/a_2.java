/*
 * Kotlin function type declaring one method, c, with no arguments.
 */
package d6;

public interface a_2 extends kotlin.Function {
  Object c();
}
