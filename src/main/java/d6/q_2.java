/*
 * Function interface declaring e with three Object arguments and an Object result.
 */
package d6;

public interface q_2 extends kotlin.Function {
  Object e(Object obj, Object obj2, Object obj3);
}
