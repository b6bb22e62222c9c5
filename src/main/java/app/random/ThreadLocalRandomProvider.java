package app.random;

import randomness.DelegatingRandom;

import runtime.Intrinsics;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

/**
 * Supplies the calling thread's ThreadLocalRandom on every call. The delegate must not be cached
 * and shared across threads.
 */
public final class ThreadLocalRandomProvider extends DelegatingRandom {
    @Override
    public Random getDelegate() {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        // Fails when current() yields null. The label names the call in the error.
        Intrinsics.d(current, "current(...)");
        return current;
    }
}
