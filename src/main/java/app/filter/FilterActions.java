/*
 * Shared function-reference class whose actionId picks one of three no-argument actions on the
 * bound receiver: clearing genres, reading the playback flag, or retrying matches.
 */
package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import app.playback2.PlaybackFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FilterActions extends FunctionReferenceImpl implements Function0 {
    public final int actionId;

    public FilterActions(int arity, Object receiver, Class owner, String name, String signature, int a, int b, int actionId) {
        super(arity, receiver, owner, name, signature, a);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
    // actionId selects the call made on the receiver.
    // Case 2 returns PlaybackFlags.isEnabled() instead of unit.
    switch (this.actionId) {
    case 0: {
            ((ContentFilterViewModel)this.receiver).clearGenres();
            return Unit.INSTANCE;
        }
    case 2: {
            PlaybackFlags flags = (PlaybackFlags)this.receiver;
            // getClass() throws NullPointerException if the receiver is null, before the static
            // isEnabled call runs.
            flags.getClass();
            return PlaybackFlags.isEnabled();
	}
    // Any actionId other than 0 and 2, including 1, lands here, so the receiver must then be a
    // MatchDayViewModel or the cast fails.
    default: {
            ((MatchDayViewModel)this.receiver).retryMatches();
            return Unit.INSTANCE;
        }
    }
}
}
