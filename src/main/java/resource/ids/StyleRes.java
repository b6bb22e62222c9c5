/*
 * One style resource identifier held as an int constant set at class load.
 */
package resource.ids;

public abstract class StyleRes {
  public static final int style;

  static {
    style = 2131951924;
  }
}
