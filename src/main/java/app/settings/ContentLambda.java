package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import app.filter.FilterScreenKt;
import app.filter.SortOrder;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One composable body shared by four call sites. Each constructor fixes mode, and mode decides
 * which composable runs and how the three untyped fields are cast. The stored objects must
 * therefore match the constructor that set the mode.
 * Mode 0 is VpnConsoleScreens.renderConsoleButton's restart, mode 1 SeriesScreenParts.PrefetchNextPagePosters' (the
 * release build's z5.e_2.v), mode 2 AppHelpers.emptyState's, mode 3 FilterScreenKt.FilterSortOptions'.
 */
public final class ContentLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object action;
    public final int stateId;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A field of the wrong type for its mode fails here with ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    String title = (String) this.title;
                    Function0 action = (Function0) this.action;
                    Modifier subtitle = (Modifier) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // stateId is forwarded as the callee's changed flags with the low bit forced
                    // on. For example, 4 becomes 5.
                    int iK = RecomposeScopeImplKt.updateChangedFlags(this.stateId | 1);
                    VpnConsoleScreens.renderConsoleButton(title, action, subtitle, this.enabled, composer, iK);
                    break;
                }
            case 1:
                {
                    Long action = (Long) this.action;
                    String title = (String) this.title;
                    Function4 subtitle = (Function4) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // In this mode stateId is an ordinary argument to timedOption. The flags are
                    // always 1, and the constructor's changed value is not kept.
                    int iK = RecomposeScopeImplKt.updateChangedFlags(1);
                    app.series.SeriesScreenParts.PrefetchNextPagePosters(action, title, this.stateId, this.enabled, subtitle, composer, iK);
                    break;
                }
            case 2:
                {
                    String title = (String) this.title;
                    String subtitle = (String) this.subtitle;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    app.theme.AppHelpers.emptyState(RecomposeScopeImplKt.updateChangedFlags(this.stateId | 1), action, title, subtitle, composer, this.enabled);
                    break;
                }
            default:
                {
                    SortOrder title = (SortOrder) this.title;
                    FocusRequester action = (FocusRequester) this.action;
                    Function1 subtitle = (Function1) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    int iK = RecomposeScopeImplKt.updateChangedFlags(this.stateId | 1);
                    FilterScreenKt.FilterSortOptions(title, this.enabled, action, subtitle, composer, iK);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /** Mode 3: the restart of FilterScreenKt.FilterSortOptions (sort, compact, focus requester, onSelect). */
    public ContentLambda(SortOrder title, boolean enabled, FocusRequester action, Function1 subtitle, int stateId) {
        this.mode = 3;
        this.title = title;
        this.enabled = enabled;
        this.action = action;
        this.subtitle = subtitle;
        this.stateId = stateId;
    }

    /**
     * Mode 1: the restart of SeriesScreenParts.PrefetchNextPagePosters (provider id, folder id, page, more to load,
     * loader: a suspend (Long, String, Int) function, a Function4 on the JVM). The trailing changed parameter is not stored.
     */
    public ContentLambda(Long action, String title, int stateId, boolean enabled, Function4 subtitle, int changed) {
        this.mode = 1;
        this.action = action;
        this.title = title;
        this.stateId = stateId;
        this.enabled = enabled;
        this.subtitle = subtitle;
    }

    /** Mode 2: the restart of AppHelpers.emptyState (changed, onRetry, error, empty text, loading). */
    public ContentLambda(int stateId, Function0 action, String title, String subtitle, boolean enabled) {
        this.mode = 2;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.stateId = stateId;
    }

    public ContentLambda(String title, Function0 action, Modifier subtitle, boolean enabled, int stateId) {
        this.mode = 0;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.stateId = stateId;
    }
}
