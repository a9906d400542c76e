/*
 * Completion handler for one section load: given the failure or null, it drops the load's entries
 * from the repository's loadingStates and loadingJobs maps and logs a "section-finished" Telemetry
 * event carrying the provider id, the section and the failure type.
 */
package app.sync;

import app.sync2.ActiveStateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.telemetry.Telemetry;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SectionFinishedHandler implements Function1 {
    public final ProviderRepository this$0;
    public final String $key;
    public final ActiveStateHolder $loading;
    public final long $providerId;
    public final String $section;

    public SectionFinishedHandler(ProviderRepository providerRepository, String key, ActiveStateHolder loading, long providerId, String section) {
        this.this$0 = providerRepository;
        this.$key = key;
        this.$loading = loading;
        this.$providerId = providerId;
        this.$section = section;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null Throwable means normal completion and is logged as failureType "none"; otherwise
        // the exception's simple class name is logged, e.g. an IOException gives "IOException".
        Throwable th = (Throwable) obj;
        // Two-argument remove drops the entry only while it still maps to this $loading, so a
        // newer state under the key survives; loadingJobs is cleared only when this state was current.
        if (this.this$0.loadingStates.remove(this.$key, this.$loading)) {
            this.this$0.loadingJobs.remove(this.$key);
        }
        Telemetry telemetry = Telemetry.INSTANCE;
        Telemetry.logEvent("section-finished", MapsKt.mapOf(new Pair("providerId", String.valueOf(this.$providerId)), new Pair("section", this.$section), new Pair("failureType", th != null ? th.getClass().getSimpleName() : "none")), 1);
        synchronized (telemetry) {
            Intrinsics.checkNotNullParameter(this.$section, "section");
        }
        return Unit.INSTANCE;
    }
}
