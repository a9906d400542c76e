package app.sync;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import app.playback2.ProviderSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callable whose behaviour depends on kind, which the constructor fixes. Kind 1 finishes the live
 * preview's ProviderSession shutdown (app.player.ui.ContentLambda kind 8 hands it to the player's
 * shutdown, ActionThunk kind 8); kind 0, a repeated section-job trigger coalesced, is in the listed
 * ShutdownOrCoalesceJobRemoved.java. The Object fields are cast back according to kind.
 */
public final class ShutdownOrCoalesceJob implements Function0
{
    public final int kind;
    public final Object target;
    public final Object first;
    public final long id;
    public final Object second;
    public final Object third;
    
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
            // Kind 1, plus any value other than 0.
            default: {
                final ProviderSession providerSession = (ProviderSession)target;
                final MutableState mutableState = (MutableState)first;
                final MutableState mutableState2 = (MutableState)second;
                final MutableState mutableState3 = (MutableState)third;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                Log.i("ACME-PREVIEW", "shutdown-complete channel=" + id);
                // Clears the third state only if it still holds this session, so a session stored
                // there since then is left in place.
                if ((ProviderSession)mutableState3.getValue() == providerSession) {
                    mutableState3.setValue(null);
                }
                return unit;
            }
        }
    }
}
