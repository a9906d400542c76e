package app.sync;

import app.sync2.ActiveStateHolder;
import fa.c_2;
import app.checks.m_2;
import l8.ActionComposables;
import l8.Telemetry;
import app.home.ui.g0_2;
import app.home.ui.k_2;
import app.collections2.h0_2;

/**
 * Logs section-finished; a null th is reported as failureType "none", otherwise its simple class
 * name.
 */
public final class SectionFinishedHandler implements c_2 {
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
    public final Object h(Object obj) {
        Throwable th = (Throwable) obj;
        // Two-argument remove drops the entry only while it still maps to this $loading, so a
        // newer state under the key survives; loadingJobs.remove is unconditional.
        this.this$0.loadingStates.remove(this.$key, this.$loading);
        this.this$0.loadingJobs.remove(this.$key);
        Telemetry telemetry = Telemetry.INSTANCE;
        Telemetry.logEvent("section-finished", h0_2.u(new k_2("providerId", String.valueOf(this.$providerId)), new k_2("section", this.$section), new k_2("failureType", th != null ? th.getClass().getSimpleName() : "none")), 1);
        // Reads the current mode while holding the telemetry lock.
        synchronized (telemetry) {
            m_2.f(this.$section, "section");
            int mode = ActionComposables.mode;
        }
        return g0_2.a;
    }
}
