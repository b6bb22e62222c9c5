/*
 * One layout resource identifier held as an int constant set at class load.
 */
package resource.ids;

public abstract class LayoutRes {
  public static final int layout;

  static {
    layout = 2130968745;
  }
}
