/*
 * A channel-flow operator that wraps an upstream flow and, when fused, recreates itself with the
 * new context, capacity and overflow settings. Collecting goes straight to the upstream flow, and
 * dropping channel operators hands back that same upstream flow.
 */
package app.flow4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelFlowBuffer extends ChannelFlowOperator {

    /**
     * Default-argument constructor: bit 2 of mask picks the empty context, bit 4 capacity -3 and
     * bit 8 SUSPEND. For example, mask 6 sets the first two and keeps the given overflow.
     */
    public ChannelFlowBuffer(Flow flow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int mask, DefaultConstructorMarker marker) {
        this(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    protected ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return new ChannelFlowBuffer(this.flow, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public Flow dropChannelOperators() {
        return this.flow;
    }

    public ChannelFlowBuffer(Flow flow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, capacity, bufferOverflow);
    }

    /**
     * Passes the suspension marker through so the caller suspends, and reports Unit for any other
     * completed result.
     */
    @Override
    protected Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.flow.collect(flowCollector, continuation);
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
