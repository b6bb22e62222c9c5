/*
 * Two color resource identifiers held as int constants, assigned once when the class loads.
 */
package resource.ids;

public abstract class ColorRes {
  public static final int color1;

  public static final int color2;

  static {
    color1 = 2131099708;
    color2 = 2131099709;
  }
}
