/*
 * Distinct marker objects labelled NULL, UNINITIALIZED and DONE, for telling special states apart
 * from real values.
 */
package app.flow4;

import kotlinx.coroutines.internal.Symbol;

public abstract class StateSentinels {
    public static final Symbol NULL_SENTINEL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_SENTINEL = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_SENTINEL = new Symbol("DONE");
}
