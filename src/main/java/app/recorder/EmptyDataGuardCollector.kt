/*
 * Forwards non-null records to the wrapped collector; a null value throws EmptyLocalDataException
 * and ends collection before reaching downstream.
 */
package app.recorder

import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector
import sjw.core.monkeysphone.data.exception.EmptyLocalDataException

public class EmptyDataGuardCollector(
    private val collector: FlowCollector<Record>
) : FlowCollector<Record?> {

    override suspend fun emit(value: Record?) {
        if (value == null) {
            throw EmptyLocalDataException()
        }
        collector.emit(value)
    }
}
