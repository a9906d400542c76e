/*
 * Mutable state for one sync run: its name, provider ids, start time and budget, a handle,
 * per-provider baseline maps, and counters and sets updated while the run goes on. The counters
 * are AtomicLongs that start at zero, and the two sets and the map are ConcurrentHashMap-backed.
 * The getters return these live objects and not copies, so callers change the session's own
 * counters. trackedBudgetMs and lastCpuTime are plain fields that start from the budget and from
 * the process CPU time at construction.
 */
package app.sync3;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import app.sync2.SyncHandle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SyncSession {

    public final String name;

    public final List<Long> providerIds;

    public final long startedAt;

    public final long budgetMs;

    public final SyncHandle handle;

    public final Map baselineNetworkByProvider;

    public final Map baselineMetadataCompleted;

    public final AtomicLong indexedItems;

    public final AtomicLong completedFolders;

    public final AtomicLong thirdCounter;

    public final AtomicLong networkRequests;

    public final AtomicLong fifthCounter;

    public final AtomicLong sixthCounter;

    /**
     * Created with ConcurrentHashMap.newKeySet, so it is a concurrent Set that rejects null
     * elements.
     */
    public final ConcurrentHashMap.KeySetView firstKeySet;

    public final ConcurrentHashMap.KeySetView secondKeySet;

    public final ConcurrentHashMap concurrentMap;

    /**
     * Starts equal to budgetMs; unlike budgetMs it is not final and can be changed after
     * construction.
     */
    public long trackedBudgetMs;

    /**
     * Initialized from Process.getElapsedCpuTime, the process's elapsed CPU time in milliseconds
     * at construction.
     */
    public long lastCpuTime;

    /** The Xtream client's counters at the session's start (SyncManager.newSession). */
    public app.sync2.ClientCounters clock;

    /**
     * Only providerIds and the two baseline maps are checked non-null, so name and handle may be
     * null; the maps are stored as given, not copied.
     */
    public SyncSession(String name, List providerIds, long startedAt, long budgetMs, SyncHandle handle, Map baselineNetworkByProvider, LinkedHashMap baselineMetadataCompleted) {
        Intrinsics.checkNotNullParameter(providerIds, "providerIds");
        Intrinsics.checkNotNullParameter(baselineNetworkByProvider, "baselineNetworkByProvider");
        Intrinsics.checkNotNullParameter(baselineMetadataCompleted, "baselineMetadataCompleted");
        this.name = name;
        this.providerIds = providerIds;
        this.startedAt = startedAt;
        this.budgetMs = budgetMs;
        this.handle = handle;
        this.baselineNetworkByProvider = baselineNetworkByProvider;
        this.baselineMetadataCompleted = baselineMetadataCompleted;
        this.indexedItems = new AtomicLong(0L);
        this.completedFolders = new AtomicLong(0L);
        this.thirdCounter = new AtomicLong(0L);
        this.networkRequests = new AtomicLong(0L);
        this.fifthCounter = new AtomicLong(0L);
        this.sixthCounter = new AtomicLong(0L);
        this.firstKeySet = ConcurrentHashMap.newKeySet();
        this.secondKeySet = ConcurrentHashMap.newKeySet();
        this.concurrentMap = new ConcurrentHashMap();
        this.trackedBudgetMs = budgetMs;
        this.lastCpuTime = android.os.Process.getElapsedCpuTime();
    }

    public final Map getBaselineMetadata$app_release() {
        return this.baselineMetadataCompleted;
    }

    public final AtomicLong getCompletedFolders$app_release() {
        return this.completedFolders;
    }

    public final AtomicLong getIndexedItems$app_release() {
        return this.indexedItems;
    }

    public final AtomicLong getNetworkRequests$app_release() {
        return this.networkRequests;
    }

    public final AtomicLong getThirdCounter() {
        return this.thirdCounter;
    }

    public final AtomicLong getSixthCounter() {
        return this.sixthCounter;
    }

    public final AtomicLong getFifthCounter() {
        return this.fifthCounter;
    }

    public final List<Long> getProviderIds() {
        return this.providerIds;
    }

    public final String getName() {
        return this.name;
    }

    public final long getBudgetMs() {
        return this.budgetMs;
    }
}
