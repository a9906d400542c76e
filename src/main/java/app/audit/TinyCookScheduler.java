package app.audit;

import android.content.Context;
import android.os.Build;

import app.logging.Telemetry;

import com.quavezo.player.data.sync.TinyCatalogCookWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TinyCookScheduler {
    /**
     * The constraints match DefaultConstraintsFactory exactly, so keep the two in step.
     */
    public static q5.g_2 createSyncConstraints() {
        Object companion = a6.m_2.Companion;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        a6.m_2 networkType = new a6.m_2(null);
        Set set = Build.VERSION.SDK_INT >= 24 ? t9.s_2.n1(linkedHashSet) : t9.d0_2.f;

        return new q5.g_2(
                networkType,
                2,
                false,
                false,
                false,
                true,
                -1L,
                -1L,
                set
        );
    }

    public static void enqueueTinyCatalogCook(Context context) {
        Telemetry telemetry = Telemetry.INSTANCE;
        // The log entry is written before the request is built, so it appears even if enqueueing
        // fails later.
        Telemetry.log("ACME-WORKER", "worker-enqueue-request",
                t9.h0_2.u(new s9.k_2("worker", "TinyCatalogCookWorker"), new s9.k_2("trigger", "SOURCE_NOT_PROPAGATED"), new s9.k_2("reason", "unique-keep")));
        q5.l0_2 builder = new q5.a0_2(TinyCatalogCookWorker.class);
        q5.g_2 constraints = createSyncConstraints();
        builder.c.j = constraints;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        q5.a0_2 builderTyped = (q5.a0_2) builder.d();
        q5.c0_2 request = (q5.c0_2) builderTyped.a();
        q5.k0_2.Companion.getClass();
        // The work name is a constant, so every call from anywhere addresses the same unique work
        // entry.
        q5.j0_2.a(context).a("quavezo-tiny-catalog-cook-immediate", request);
    }
}
