/*
 * Forwards each g_2 value to the collector sink as a Tick event.
 */
package app.flow2

import m0.g_2

internal class DurationSink(private val sink: CollectorSink) : (g_2) -> Unit {
    override fun invoke(p1: g_2) {
        this.sink.send(CollectorSink.Event.Tick(p1))
    }
}
