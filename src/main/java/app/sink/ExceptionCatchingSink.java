/*
 * Wraps an okio Sink so that write, flush and close share one failed flag. Once any of them
 * catches an IOException from the delegate, the flag stays set for the object's life. Later writes
 * still consume their bytes from the source, and later flush and close calls return at once. As a
 * result, the delegate is not closed by this wrapper after a failure.
 */
package app.sink;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/*
 * Forwards to the delegate sink. The first IOException is passed to onException,
 * and every later call is ignored.
 */
public class ExceptionCatchingSink extends ForwardingSink {
    private boolean failed;
    /**
     * Receives the caught IOException. Its return value is ignored.
     */
    private final Function1 onException;

    public ExceptionCatchingSink(Sink delegate, Function1 onException) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(onException, "onException");
        this.onException = onException;
    }

    /**
     * The IOException from close is caught and passed to onException, so callers of this close
     * never see it.
     */
    @Override
    public void close() {
        if (this.failed) {
            return;
        }

        try {
            if (false) {
                throw (IOException)(Object)null;
            } else {
                super.close();
            }
        } catch (IOException e) {
            // The flag is set before the callback runs, so even if onException throws, later calls
            // are still suppressed.
            this.failed = true;
            this.onException.invoke(e);
        }
    }

    /**
     * A failing flush is reported the same way as a failing close and marks the sink failed.
     */
    @Override
    public void flush() {
        if (this.failed) {
            return;
        }

        try {
            if (false) {
                throw (IOException)(Object)null;
            } else {
                super.flush();
            }
        } catch (IOException e) {
            this.failed = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Skipping byteCount bytes keeps the Sink contract that write removes that many bytes from
        // source. The caller's buffer then drains as if the write had succeeded.
        if (this.failed) {
            // Drop the data once the sink has failed
            source.skip(byteCount);
            return;
        }

        try {
            if (false) {
                throw (IOException)(Object)null;
            } else {
                super.write(source, byteCount);
            }
        } catch (IOException e) {
            // A failure part-way through the delegate's write is reported once. Nothing here
            // tracks how many bytes were already passed on.
            this.failed = true;
            this.onException.invoke(e);
        }
    }
}
