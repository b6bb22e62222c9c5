package app.callback;

import kotlin.coroutines.Continuation;

/**
 * Interface for handling primary and secondary click callbacks.
 *
 * Both callbacks are suspending functions.
 */
public interface Callback {

    /**
     * Invoked on a primary click.
     *
     * @param continuation Continuation of the suspending call
     * @return Result of the call or the suspension marker
     */
    Object onClickPrimary(Continuation continuation);

    /**
     * Invoked on a secondary click.
     *
     * @param continuation Continuation of the suspending call
     * @return Result of the call or the suspension marker
     */
    Object onClickSecondary(Continuation continuation);
}
