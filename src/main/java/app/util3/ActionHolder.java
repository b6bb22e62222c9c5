package app.util3;

import kotlin.jvm.functions.Function0;

/**
 * Whatever implements this receives a Function0 to hold as its action.
 */
public interface ActionHolder
{
    void setAction(final Function0<kotlin.Unit> action);
}
