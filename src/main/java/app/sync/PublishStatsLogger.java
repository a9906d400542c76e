/*
 * Callback taking a phase name, a chunk count and CatalogMergeStats that reports one publish step
 * in up to three ways: a search-index Telemetry event for the "complete" phase only, a catalog
 * Telemetry event named "publish-" plus the phase for every call, and a Logcat line under
 * "NOVA-DB-PERF". Elapsed time in both reports is measured from $startTime.
 */
package app.sync;

import android.os.SystemClock;

import android.util.Log;
import com.quavezo.player.data.db.CatalogMergeStats;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.telemetry.Telemetry;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PublishStatsLogger implements Function3 {
    /**
     * $startedAt is the value reported as providerId in every output, while $startTime is the
     * elapsedRealtime base for elapsedMs.
     */
    public final long $startedAt;
    public final String $section;
    public final long $startTime;

    public PublishStatsLogger(long startedAt, long startTime, String section) {
        this.$startedAt = startedAt;
        this.$section = section;
        this.$startTime = startTime;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String phase = (String) first;
        // The count is unboxed here, so a null second argument throws NullPointerException before
        // phase and stats are checked.
        int chunks = (Integer) second;
        CatalogMergeStats stats = (CatalogMergeStats) third;
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(stats, "stats");
        // equals is case-sensitive, so only exactly "complete" adds the search-index event, which
        // is logged before the catalog event.
        if (phase.equals("complete")) {
            Telemetry telemetry = Telemetry.INSTANCE;
            Telemetry.log("NOVA-SEARCH-REVISION", "search-index-state", MapsKt.mapOf(new Pair("providerId", String.valueOf(this.$startedAt)), new Pair("section", this.$section), new Pair("status", "committed-room-indexes"), new Pair("reason", "search-queries-same-transactional-room-generation")));
        }
        Telemetry telemetry2 = Telemetry.INSTANCE;
        String str2 = "publish-".concat(phase);
        long providerId = this.$startedAt;
        String section = this.$section;
        Telemetry.log("NOVA-CATALOG-REVISION", str2, MapsKt.mapOf(new Pair("providerId", String.valueOf(providerId)), new Pair("section", section), new Pair("inserted", String.valueOf(stats.getInserted())), new Pair("updated", String.valueOf(stats.getUpdated())), new Pair("deleted", String.valueOf(stats.getDeleted())), new Pair("elapsedMs", String.valueOf(SystemClock.elapsedRealtime() - this.$startTime)), new Pair("reason", "atomic-section-transaction"), new Pair("uiInvalidated", "pending-active-observers")));
        int updated = stats.getUpdated();
        int inserted = stats.getInserted();
        int deleted = stats.getDeleted();
        // Elapsed time is read again instead of reusing the Telemetry value, so the Logcat figure
        // can be equal or larger; e.g. start 1000, Telemetry read at 1250 and this read at 1252
        // report 250 and 252.
        long elapsed = SystemClock.elapsedRealtime() - this.$startTime;
        StringBuilder builder = new StringBuilder("provider=").append(providerId).append(" section=").append(section);
        builder.append(" operation=publish-").append(phase).append(" chunks=").append(chunks);
        builder.append(" updated=").append(updated).append(" inserted=").append(inserted);
        Log.i("NOVA-DB-PERF", builder.append(" deleted=").append(deleted).append(" elapsedMs=").append(elapsed).toString());
        return Unit.INSTANCE;
    }
}
