/*
 * Function interface declaring n with five Object arguments and an Object result.
 */
package d6;

public interface s_2 extends kotlin.Function {
  Object n(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
