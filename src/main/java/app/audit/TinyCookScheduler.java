/*
 * Queues a one-time TinyCatalogCookWorker run under a fixed unique name, to start once a network
 * is connected, and logs a telemetry event first. constraints() builds the same values as
 * DefaultConstraintsFactory, including an empty trigger set on every API level.
 */
package app.audit;

import android.content.Context;
import android.os.Build;

import app.telemetry.Telemetry;

import com.quavezo.player.data.sync.TinyCatalogCookWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkManager;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.SetsKt;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TinyCookScheduler {
    public static Constraints constraints() {
        Object companion = NetworkRequestCompat.Companion;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        NetworkRequestCompat networkType = new NetworkRequestCompat(null);
        Set set = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(linkedHashSet) : SetsKt.emptySet();

        return new Constraints(
                networkType,
                NetworkType.CONNECTED,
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
        // The log call runs before any WorkManager step, so it records every request, even one
        // that KEEP later drops.
        Telemetry.log("ACME-WORKER", "worker-enqueue-request",
                MapsKt.mapOf(new Pair("worker", "TinyCatalogCookWorker"), new Pair("trigger", "SOURCE_NOT_PROPAGATED"), new Pair("reason", "unique-keep")));
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(TinyCatalogCookWorker.class);
        Constraints constraints = constraints();
        // The worker does not start until the connected-network requirement in constraints()
        // holds.
        builder.setConstraints(constraints);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        OneTimeWorkRequest.Builder builderTyped = (OneTimeWorkRequest.Builder) builder;
        OneTimeWorkRequest request = builderTyped.build();
        WorkManager.Companion.getClass();
        // Under ExistingWorkPolicy.KEEP, a call made while work of this name is still pending or
        // running keeps the existing work and discards the new request, so rapid repeated calls
        // produce one run.
        WorkManager.getInstance(context).enqueueUniqueWork("quavezo-tiny-catalog-cook-immediate", ExistingWorkPolicy.KEEP, request);
    }
}
