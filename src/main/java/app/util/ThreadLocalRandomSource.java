/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, fetched fresh on each call,
 * so an instance holds no state of its own.
 */
package app.util;

import app.checks.Intrinsics;

import app.random.RandomBase;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

/**
 * A {@link RandomBase} backed by {@code ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final int nextInt2(int i) {
        // Results range from 0 inclusive to i exclusive, and ThreadLocalRandom throws unless i is
        // positive.
        return ThreadLocalRandom.current().nextInt(0, i);
    }

    @Override
    public final long nextLongUntil(long j) {
        return ThreadLocalRandom.current().nextLong(j);
    }

    @Override
    public final long nextLongRange(long j) {
        // This covers the same range as nextLongUntil, from 0 inclusive to j exclusive, and j must
        // be positive.
        return ThreadLocalRandom.current().nextLong(0, j);
    }

    @Override
    public final Random asJavaRandom() {
        // The returned object belongs to the current thread, so it should be used only on the
        // thread that asked for it.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
