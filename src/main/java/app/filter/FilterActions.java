package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import app.playback2.PlaybackFlags;

import app.home.ui.g0_2;

public final class FilterActions extends ga.k_2 implements fa.a_2 {
    public final int actionId;

    public FilterActions(int arity, Object receiver, Class owner, String name, String signature, int a, int b, int actionId) {
        super(arity, receiver, owner, name, signature, a, b);
        this.actionId = actionId;
    }

    @Override
    public final Object a() {
    // actionId selects the call made on this.g. Cases 3 to 5 write TRUE or FALSE to its d field.
    // Case 2 returns PlaybackFlags.isEnabled() instead of unit.
    switch (this.actionId) {
    case 0: {
            ((ContentFilterViewModel)this.g).clearGenres();
            return g0_2.a;
        }
    case 1: {
            ((nb.j_2)this.g).d();
            return g0_2.a;
        }
    case 2: {
            PlaybackFlags flags = (PlaybackFlags)this.g;
            flags.getClass();
            return PlaybackFlags.isEnabled();
	}
	case 3: {
            ((v4.b0_2)this.g).d.h(Boolean.TRUE);
            return g0_2.a;
        }
    case 4: {
            ((v4.b0_2)this.g).d.h(Boolean.FALSE);
            return g0_2.a;
	}
    case 5: {
            ((v4.b0_2)this.g).d.h(Boolean.FALSE);
            return g0_2.a;
        }
    default: {
            ((MatchDayViewModel)this.g).retryMatches();
            return g0_2.a;
        }
    }
}
}
