/*
 * One segment in a chain of kotlinx coroutines segments linked through prev, holding atomic slots.
 * When the waiter at a slot is cancelled, onCancellation overwrites that slot with the shared
 * cancelled symbol and then reports it through onSlotCleaned.
 */
package app.sync2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends Segment {

    private final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // Sized from the same value that getNumberOfSlots returns, so any index below that count
        // is a valid slot.
        this.slots = new AtomicReferenceArray(SemaphoreKt.getSegmentSize());
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreKt.getSegmentSize();
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        Symbol cancelled = SemaphoreKt.getCancelled();
        getSlots().set(index, cancelled);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }
}
