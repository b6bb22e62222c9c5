/*
 * A flow that can fuse new context, capacity and overflow settings into itself and return the
 * resulting flow. The nested helper fills in the defaults for calls that leave arguments out.
 */
package app.flow4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;

public interface FusableFlow extends Flow {

    public abstract class FusableFlowDefaults {
        /**
         * Bit 1 of mask means empty context, bit 2 capacity -3 and bit 4 SUSPEND, and a non-null
         * last argument is rejected. For example, mask 5 keeps only the given capacity.
         */
        public static Flow fuseWith$default(FusableFlow fusableFlow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            if ((mask & 1) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            if ((mask & 2) != 0) {
                capacity = -3;
            }
            if ((mask & 4) != 0) {
                bufferOverflow = BufferOverflow.SUSPEND;
            }
            return fusableFlow.fuseWith(coroutineContext, capacity, bufferOverflow);
        }
    }

    Flow fuseWith(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow);
}
