/*
 * Wraps one deferred UI action as a no-argument callback: the constructor captures a target, an
 * argument and an integer kind, and invoke() switches on the kind to decide how the target
 * receives the argument. Each branch returns Unit.INSTANCE.
 */
package app.parental;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

import app.matches.LeagueItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ActionTask implements Function0 {
    public final int kind;

    public final Object target;
    public final Object argument;

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        // Kind 2, and any value not listed, falls through to the final call, which casts the
        // argument to LeagueItem and passes its league id to a Function1 target. A target or
        // argument of the wrong type for its kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                LockedChannelsViewModel screen = (LockedChannelsViewModel)this.target;
                screen.openProvider((ProviderEntity)this.argument);
                return unit;
            case 1:
                // Kind 1 clears two states to null, so both the target and the argument must be
                // MutableState.
                MutableState mutableState = (MutableState)this.target;
                mutableState.setValue(null);
                ((MutableState)this.argument).setValue(null);
                return unit;
            case 3:
                ((Function1)this.target).invoke(((FavoriteFolderEntity)this.argument).getSlot());
                return unit;
            case 4:
                ((MutableState)this.target).setValue(((String)this.argument));
                return unit;
            case 5:
                ((Function1)this.target).invoke(this.argument);
                return unit;
            case 6:
                ((ContentFilterViewModel)this.target).focus((FilterGridItem)this.argument);
                return unit;
            case 7:
                ((Function1)this.target).invoke(((String)this.argument));
                return unit;
        }
        ((Function1)this.target).invoke(((LeagueItem)this.argument).league.id);
        return unit;
    }

}
