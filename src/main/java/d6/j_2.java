/*
 * Empty interface extending kotlin.Function; it declares no methods itself.
 */
package d6;

public interface j_2 extends kotlin.Function {
}
