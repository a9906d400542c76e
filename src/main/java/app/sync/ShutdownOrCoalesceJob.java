/*
 * Runs one of two short jobs when invoked, both returning Unit, with the Object fields read
 * according to kind. Only kind 0 takes the coalescing branch. Any other kind, which here means 1,
 * runs the session shutdown branch. Coalescing reads and writes maps held by the
 * ProviderRepository, so it acts on state shared with the repository's running section jobs.
 */
package app.sync;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import app.playback2.ProviderSession;
import app.sync2.ActiveStateHolder;
import app.telemetry.Telemetry;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * One callable whose behaviour depends on kind, which the constructor fixes. Kind 0 coalesces a
 * repeated section-job trigger on a ProviderRepository (ProviderRepository.refreshSection), and kind 1
 * finishes the live preview's ProviderSession shutdown (app.player.ui.ContentLambda kind 8 hands it to
 * the player's shutdown, ActionThunk kind 8). The Object fields are cast back according to kind.
 */
public final class ShutdownOrCoalesceJob implements Function0
{
    /**
     * Fixed by the chosen constructor: 0 for the repository form and 1 for the session form.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    /**
     * For kind 0 this is the provider id sent to telemetry. For kind 1 it is the channel written
     * to the log.
     */
    public final long id;
    public final Object second;
    public final Object third;
    
    /**
     * Kind 0 layout: target is the repository, first is the section key, second is the section
     * name, and third is the trigger used when no trigger is stored for the key.
     */
    public ShutdownOrCoalesceJob(final ProviderRepository target, final String first, final long id, final String second, final String third) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.id = id;
        this.second = second;
        this.third = third;
    }
    
    /**
     * Kind 1 layout: target is the session being shut down, and first, second and third are the
     * three states the shutdown updates.
     */
    public ShutdownOrCoalesceJob(final long id, final ProviderSession target, final MutableState first, final MutableState second, final MutableState third) {
        this.kind = 1;
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final long id = this.id;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Object target = this.target;
        switch (kind) {
            // Clears first to false and second to null, then logs the channel.
            default: {
                final ProviderSession providerSession = (ProviderSession)target;
                final MutableState mutableState = (MutableState)first;
                final MutableState mutableState2 = (MutableState)second;
                final MutableState mutableState3 = (MutableState)third;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                Log.i("ACME-PREVIEW", "shutdown-complete channel=" + id);
                // third is cleared only while it still holds this exact session. If another
                // session was stored there meanwhile, it is left in place.
                if ((ProviderSession)mutableState3.getValue() == providerSession) {
                    mutableState3.setValue(null);
                }
                return unit;
            }
            case 0: {
                final ProviderRepository providerRepository = (ProviderRepository)target;
                final String key = (String)first;
                final String section = (String)second;
                final String fallbackTrigger = (String)third;
                final ConcurrentHashMap.KeySetView runningKeys = providerRepository.runningSectionKeys;
                final ConcurrentHashMap triggers = providerRepository.sectionTriggers;
                // a job for this section is already running: mark it as manually triggered
                if (runningKeys.contains(key)) {
                    // Writing MANUAL before the read below makes the telemetry event report MANUAL
                    // whenever a job for the key is running. The loading state for the key, if one
                    // exists, has complete() called on its state.
                    triggers.put(key, "MANUAL");
                    final ActiveStateHolder activeStateHolder = providerRepository.loadingStates.get(key);
                    if (activeStateHolder != null) {
                        activeStateHolder.state.complete();
                    }
                }
                // If the key is not running, the stored trigger is whatever was there before. When
                // nothing is stored, third is used. For example, with no running job and no entry,
                // the event reports the fallback passed in at construction.
                final String currentTrigger = (String)triggers.get(key);
                // The event is logged on both paths, whether or not a job for the key was found
                // running. Its reason is always section-job-already-running.
                Telemetry.log("trigger-coalesced", MapsKt.mapOf(new Pair("providerId", String.valueOf(id)), new Pair("section", section), new Pair("trigger", currentTrigger != null ? currentTrigger : fallbackTrigger), new Pair("reason", "section-job-already-running")), 1);
                return unit;
            }
        }
    }
}
