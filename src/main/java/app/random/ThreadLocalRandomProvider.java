/*
 * Kotlin Random backed by java.util.Random, where each getImpl call returns the calling thread's
 * ThreadLocalRandom, so threads never share generator state.
 */
package app.random;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        // current() is fetched on every call rather than cached, because the returned instance
        // belongs to the thread that obtained it.
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
