package app.util3;

import functions.a_2;

/**
 * Whatever implements this receives an a_2 to hold as its action.
 */
public interface ActionHolder
{
    void setAction(final a_2 action);
}
