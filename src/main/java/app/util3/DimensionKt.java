/*
 * Composable helper that returns the long ComposeCalls.densityDpToSp gives for a float under the
 * current LocalDensity, inside its own replace group.
 */
package app.util3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.compose.ComposeCalls;

public abstract class DimensionKt {
    public static final long toSp(final float value, final Composer composer, final int changed) {
        // startReplaceGroup must be paired with endReplaceGroup before returning; the key and the
        // trace calls bracket the same work, and tracing runs only while a trace is in progress.
        composer.startReplaceGroup(1072254069);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1072254069, changed, -1, "app.example.extensions.toSp (DImensionExt.kt:8)");
        }
        final long sp = ComposeCalls.densityDpToSp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), value);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return sp;
    }
}
