package app.sync;

import android.os.SystemClock;

import com.quavezo.player.data.db.CatalogMergeStats;
import f2.LogFormat;
import fa.f_2;
import app.checks.m_2;
import l8.Telemetry;
import app.home.ui.g0_2;
import app.home.ui.k_2;
import app.collections2.h0_2;

/**
 * Logs one publish phase; $startedAt is logged as providerId, and $startTime must come from
 * SystemClock.elapsedRealtime() for elapsedMs to hold.
 */
public final class PublishStatsLogger implements f_2 {
    public final long $startedAt;
    public final String $section;
    public final long $startTime;

    public PublishStatsLogger(long startedAt, long startTime, String section) {
        this.$startedAt = startedAt;
        this.$section = section;
        this.$startTime = startTime;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        String phase = (String) first;
        // A null second argument throws NullPointerException on unboxing; chunks appears only in
        // the NOVA-DB-PERF line.
        int chunks = (Integer) second;
        CatalogMergeStats stats = (CatalogMergeStats) third;
        m_2.f(phase, "phase");
        m_2.f(stats, "stats");
        // Only phase "complete" adds the search-index event, and it is logged before
        // publish-complete.
        if (phase.equals("complete")) {
            Telemetry telemetry = Telemetry.INSTANCE;
            Telemetry.log("NOVA-SEARCH-REVISION", "search-index-state", h0_2.u(new k_2("providerId", String.valueOf(this.$startedAt)), new k_2("section", this.$section), new k_2("status", "committed-room-indexes"), new k_2("reason", "search-queries-same-transactional-room-generation")));
        }
        Telemetry telemetry2 = Telemetry.INSTANCE;
        String str2 = "publish-".concat(phase);
        long providerId = this.$startedAt;
        String section = this.$section;
        Telemetry.log("NOVA-CATALOG-REVISION", str2, h0_2.u(new k_2("providerId", String.valueOf(providerId)), new k_2("section", section), new k_2("inserted", String.valueOf(stats.getInserted())), new k_2("updated", String.valueOf(stats.getUpdated())), new k_2("deleted", String.valueOf(stats.getDeleted())), new k_2("elapsedMs", String.valueOf(SystemClock.elapsedRealtime() - this.$startTime)), new k_2("reason", "atomic-section-transaction"), new k_2("uiInvalidated", "pending-active-observers")));
        int updated = stats.getUpdated();
        int inserted = stats.getInserted();
        int deleted = stats.getDeleted();
        // The clock is read again here, so this can exceed the elapsedMs already sent to
        // Telemetry.
        long elapsed = SystemClock.elapsedRealtime() - this.$startTime;
        StringBuilder builder = LogFormat.longBuilder(providerId, "provider=", " section=", section);
        LogFormat.appendStringInt(builder, " operation=publish-", phase, " chunks=", chunks);
        LogFormat.appendTwoInts(updated, inserted, " updated=", " inserted=", builder);
        LogFormat.appendAndLog(elapsed, "NOVA-DB-PERF", builder.append(" deleted=").append(deleted).append(" elapsedMs="));
        return g0_2.a;
    }
}
