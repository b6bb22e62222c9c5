package core.callback;

import app.flow.j_2;

/**
 * This is a single-method interface, so a lambda can implement it.
 */
public interface Callback {
    Object invoke(Object obj, j_2 arg);
}
