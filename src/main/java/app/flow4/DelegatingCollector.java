/*
 * Bridges a flow collector onto a send channel, so each emitted value is sent to the channel and
 * emit suspends while send does.
 */
package app.flow4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DelegatingCollector implements FlowCollector {
    private final SendChannel delegate;

    public DelegatingCollector(SendChannel sendChannel) {
        this.delegate = sendChannel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Object objSend = this.delegate.send(obj, continuation);
        // Any result other than the suspension marker is reported as Unit.
        return objSend == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objSend : Unit.INSTANCE;
    }
}
