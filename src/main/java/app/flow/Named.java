/*
 * Extends Keyed with a key, a label and a predicate that tells whether a given value is accepted.
 */
package app.flow;

public interface Named extends Keyed {
  String getKey();
  String getLabel();
  boolean accepts(Object val);
}
