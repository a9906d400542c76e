/*
 * Picks a transition for each result: a FadeTransition for successful results not served from the
 * memory cache, and a NoneTransition for everything else.
 */
package transition;

import painter.ReportStep;

import request.AppComponent;
import request.IndexingStage;

import source.Lease;

public final class FadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    public FadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Enforces the same rule as FadeTransition, so a bad duration fails here before any
        // transition is created.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public Transition create(ReportStep target, AppComponent result) {
        if (!(result instanceof IndexingStage)) {
            return new NoneTransition(target, result);
        }
        if (((IndexingStage) result).dataSource == Lease.MEMORY_CACHE) {
            return new NoneTransition(target, result);
        }
        return new FadeTransition(target, result, this.durationMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeTransitionFactory)) {
            return false;
        }
        int i = ((FadeTransitionFactory) other).durationMillis;
        return this.durationMillis == i;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only durationMillis; e.g. 100 ms hashes to
        // 100*31+1237 = 4337.
        return (this.durationMillis * 31) + 1237;
    }
}
