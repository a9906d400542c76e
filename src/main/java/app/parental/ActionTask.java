package app.parental;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

import app.matches.LeagueItem;
import app.settings.CategoryListKt;
import fa.Function0;
import fa.Function1;
import qb.s_2;
import qb.x_2;
import app.home.ui.Unit;
import x0.MutableState;

import java.io.IOException;

/**
 * A single Function0 whose work is chosen by kind. What target and argument hold depends on kind,
 * and each case casts them to its own types.
 */
public final class ActionTask implements Function0 {
    public final int kind;

    public final Object target;
    public final Object argument;

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * For kind 2 the fields are swapped compared with the general constructor: argument holds the
     * connection and target holds the reader.
     */
    public ActionTask(s_2 connection, x_2 reader) {
        kind = 2;
        argument = connection;
        target = reader;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                LockedChannelsViewModel screen = (LockedChannelsViewModel)this.target;
                screen.openProvider((ProviderEntity)this.argument);
                return unit;
            case 1:
                MutableState mutableState = (MutableState)this.target;
                int defaultCategories = CategoryListKt.DefaultCategories;
                // Kind 1 sets both states to null.
                mutableState.setValue(null);
                ((MutableState)this.argument).setValue(null);
                return unit;
            case 2:
                s_2 connection = (s_2)this.argument;
                x_2 reader = (x_2)this.target;
                try {
                    // The first call passes true and must return true; otherwise the missing
                    // SETTINGS preface is reported as an IOException. Later calls pass false and
                    // repeat until one returns false.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit reports its own code pair to the connection: IOException returns
                    // normally, any other throwable is rethrown, and a normal end uses (1, 9).
                    // Every path passes reader to kb.b_2.c.
                    connection.b(2, 2, e);
                    kb.b_2.c(reader);
                    return unit;
                } catch (Throwable th) {
                    connection.b(3, 3, null);
                    kb.b_2.c(reader);
                    throw th;
                }
                connection.b(1, 9, null);
                kb.b_2.c(reader);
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
        ((Function1)this.target).invoke(((LeagueItem)this.argument).league.value);
        return unit;
    }

}
