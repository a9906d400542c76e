package app.sync;

import app.sync2.ActiveStateHolder;
import app.telemetry.Telemetry;
import j$.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;

/**
 * Kind 0 of ShutdownOrCoalesceJob moved out unchanged, with its constructor: a repeated section-job trigger
 * coalesced on a ProviderRepository (see excluded-sources.txt for why it stays out).
 */
public final class ShutdownOrCoalesceJobRemoved {
    public ShutdownOrCoalesceJob(final ProviderRepository target, final String first, final long id, final String second, final String third) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.id = id;
        this.second = second;
        this.third = third;
    }
    
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final ProviderRepository providerRepository = (ProviderRepository)target;
                final String key = (String)first;
                final String section = (String)second;
                final String fallbackTrigger = (String)third;
                final ConcurrentHashMap.KeySetView runningKeys = providerRepository.runningSectionKeys;
                final ConcurrentHashMap triggers = providerRepository.sectionTriggers;
                // a job for this section is already running: mark it as manually triggered
                if (runningKeys.contains(key)) {
                    // Overwrites any recorded trigger, so the telemetry below reports MANUAL for a
                    // running key.
                    triggers.put(key, "MANUAL");
                    final ActiveStateHolder activeStateHolder = (ActiveStateHolder)providerRepository.sectionJobs.get(key);
                    // The key can be marked running with no job entry. In that case only the
                    // trigger changes.
                    if (activeStateHolder != null) {
                        activeStateHolder.signal.X(unit);
                    }
                }
                // Logged whether or not the key was running. fallbackTrigger is used only when no
                // trigger is recorded for the key.
                final String currentTrigger = (String)triggers.get(key);
                Telemetry.log("trigger-coalesced", t9.h0_2.u(new Pair("providerId", String.valueOf(id)), new Pair("section", section), new Pair("trigger", currentTrigger != null ? currentTrigger : fallbackTrigger), new Pair("reason", "section-job-already-running")), 1);
                return unit;
            }
        }
    }
}
