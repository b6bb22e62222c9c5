/*
 * Function interface declaring invoke with two Object arguments and an Object result.
 */
package d6;

public interface p_2 extends kotlin.Function {
  Object invoke(Object obj, Object obj2);
}
