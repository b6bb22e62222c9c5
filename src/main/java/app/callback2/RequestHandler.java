package app.callback2;

import V5.e_2;

public interface RequestHandler {
    /**
     * The result is returned as Object, so callers must cast it themselves.
     */
    Object handle(e_2 $completion);
}
