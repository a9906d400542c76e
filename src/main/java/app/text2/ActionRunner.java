/*
 * Packs several small UI callbacks into one Function0: the kind code chosen at construction
 * selects a branch of invoke, and the two Object slots carry that branch's inputs, cast to the
 * types the branch expects. Each branch performs one side effect and returns Unit, such as writing
 * a Compose state, opening a trailer link, stepping back through favorites grouping, or forwarding
 * a callback. Callers must pair each kind with matching first and second values, because a
 * mismatch only fails, with a ClassCastException, when invoke runs.
 */
package app.text2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import app.details.Section;
import app.details.TmdbDetail;
import kotlin.ResultKt;
import app.filter.FilterDropdown;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke: 2, 3, 7, 11, 12, 13 and 14 have their own branches, and every
     * other value falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, kind, second, which differs from the field order.
     */
    public ActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit u = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                {
                    Section section = (Section) first;
                    MutableState state = (MutableState) second;
                    state.setValue(section);
                    return u;
                }
            // Opens the detail's trailer URL with an ACTION_VIEW intent. A null URL does nothing,
            // and any Throwable from parsing or starting the activity is caught, so the click
            // still returns Unit.
            case 3:
                {
                    TmdbDetail detail = (TmdbDetail) first;
                    Object o = second;
                    Context ctx = (Context) o;
                    String tu = detail.trailerUrl;
                    if (tu == null) {
                        return u;
                    }
                    try {
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(tu));
                        ctx.startActivity(i);
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                    return u;
                }
            case 7:
                {
                    com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel pdvm = (com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel) first;
                    Function0 a = (Function0) second;
                    // Diagnostics are stopped before the follow-up callback runs, so the callback
                    // sees a stopped view model.
                    pdvm.stop();
                    a.invoke();
                    return u;
                }
            // Steps one level back out of favorites grouping. An items key becomes its provider's
            // category key, and a category key becomes no grouping. When already ungrouped, it
            // stays ungrouped and calls onExit first. Any other key type throws, and every other
            // path passes the new key to onProviderEvent.
            case 11:
                {
                    favorites.ProviderSelectionState selectionState = (favorites.ProviderSelectionState) first;
                    Function0 onExit = (Function0) second;
                    favorites.FavoriteGroupKey current = (favorites.FavoriteGroupKey) selectionState.uiState.getValue();
                    favorites.FavoriteGroupKey next;
                    if (current instanceof favorites.ItemsKey) {
                        next = new favorites.CategoryKey(((favorites.ItemsKey) current).provider);
                    } else if (current instanceof favorites.CategoryKey) {
                        next = favorites.NoGroup.INSTANCE;
                    } else {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(current, favorites.NoGroup.INSTANCE)) {
                            throw new app.startup.StartupException(0);
                        }
                        next = favorites.NoGroup.INSTANCE;
                        onExit.invoke();
                    }
                    selectionState.onProviderEvent(next);
                    return u;
                }
            case 12:
                {
                    favorites.FavoriteSourcePage fsp = (favorites.FavoriteSourcePage) first;
                    androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) second;
                    // Stores the page's next offset so the following load starts where this page
                    // ended.
                    state.setIntValue(fsp.nextOffset);
                    return u;
                }
            // Closes any open dropdown by setting it to NONE before the filter is applied.
            case 13:
                ContentFilterViewModel vm = (ContentFilterViewModel) first;
                MutableState state = (MutableState) second;
                FilterDropdown none = FilterDropdown.NONE;
                state.setValue((Object) none);
                vm.applyFilter();
                return u;
            case 14:
                {
                    com.quavezo.player.data.db.ChannelEntity ce = (com.quavezo.player.data.db.ChannelEntity) first;
                    Function0 nc = (Function0) second;
                    // Logs the channel id at info level before invoking the navigation callback.
                    android.util.Log.i("ACME-PREVIEW-TOUCH", "action=open-fullscreen channel=" + ce.getId());
                    nc.invoke();
                    return u;
                }
            // Treats first as a one-argument callback and passes it the day's apiDate.
            default:
                kotlin.jvm.functions.Function1 next = (kotlin.jvm.functions.Function1) first;
                app.matches.Day day = (app.matches.Day) second;
                next.invoke(day.apiDate);
                return u;
        }
    }

}
