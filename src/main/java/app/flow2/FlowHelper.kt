package app.flow2

import g0.j_2
import m0.g_2
import y.C_2
import z0.F_2
import z0.K_2
import z0.b_2
import z0.c_2
import z0.p_2
import z0.s_2
import z0.z_2

// Awaits pointer events until one passes the button check and has every change passing the change check, then returns its first change.
suspend fun c_2.awaitFirst(): z_2 {
    // This loops indefinitely until a qualifying event arrives, and returns only from inside the
    // loop.
    while (true) {
        val event = b_2.a(this)
        if (s_2.c(event.b()) && event.c().all { p_2.a(it) }) {
            // Returns just the first change, even when the event holds several.
            return event.c()[0]
        }
    }
}

fun j_2.collectOn(sink: CollectorSink): j_2 {
    // The work is keyed by GestureKey.KEY, and each qualifying gesture forwards a Tick to the
    // sink.
    return K_2.c(this, GestureKey.KEY) { collectLatestSnapshot(DurationSink(sink)) }
}

suspend fun F_2.collectLatestSnapshot(block: (g_2) -> Unit) {
    y.o_2.c(this) {
        val item = awaitFirst()
        // The first change is acted on before its value is handed to the block.
        item.a()
        block.invoke(item.h())
        val next = C_2.l(this)
        // The follow-up change may be null, so the safe call skips acting on it.
        next?.a()
    }
}
