/*
 * Function interface declaring i with four Object arguments and an Object result.
 */
package d6;

public interface r_2 extends kotlin.Function {
  Object i(Object obj, Object obj2, Object obj3, Object obj4);
}
