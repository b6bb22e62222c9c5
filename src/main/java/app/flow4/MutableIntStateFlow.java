/*
 * An integer state flow built on a shared flow that replays one value, drops the oldest and starts
 * from the initial value.
 */
package app.flow4;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class MutableIntStateFlow extends SharedFlowImpl implements StateFlow {
    public MutableIntStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(Integer.valueOf(initialValue));
    }

    @Override
    public Integer getValue() {
        Integer num;
        synchronized (this) {
            num = (Integer) getLastReplayedLocked();
        }
        return num;
    }

    public final boolean addValue(int delta) {
        boolean emitted;
        synchronized (this) {
            // Read and emit share one lock, so two concurrent addValue(1) calls starting from 5
            // end at 7 rather than both writing 6.
            emitted = tryEmit(Integer.valueOf(((Number) getLastReplayedLocked()).intValue() + delta));
        }
        return emitted;
    }
}
