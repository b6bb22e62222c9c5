/*
 * Declares a single callback that receives a Promotion each time it is invoked.
 */
package app.listener;

import app.plan4.Promotion;

public interface StateListener {
  void onChanged(Promotion state);
}
