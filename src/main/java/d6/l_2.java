/*
 * Function interface declaring invoke with one Object argument and an Object result.
 */
package d6;

public interface l_2 extends kotlin.Function {
  Object invoke(Object obj);
}
