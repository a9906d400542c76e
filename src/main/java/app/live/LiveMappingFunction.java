/*
 * A single Function1 whose behaviour is picked by classId, so one class serves several small
 * mapping callbacks. Depending on the case it returns an id or key from the argument, invokes a
 * held dispatch, makes a focus target unfocusable, builds a string key or returns a throwable's
 * cause. Most cases cast the argument to the type their case expects, so a mismatched argument
 * fails with a ClassCastException.
 */
package app.live;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.matches.Country;
import app.matches.ProcessingSession;
import app.matches.LeagueItem;
import app.layout.ListRow;
import app.matches.Match;
import app.runtime.DispatchHolder;
import app.sourceanalysis.SourceAnalysisTarget;
import app.startup.StartupException;

public final class LiveMappingFunction implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 11 fall to the default case.
     */
    public final int classId;

    public LiveMappingFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = "$this$focusProperties";
        String str3 = "it";
        switch (this.classId) {
            case 0:
                EpgEntity epgEntity = (EpgEntity) obj;
                Intrinsics.checkNotNullParameter(epgEntity, str3);
                return epgEntity.getId();
            case 1:
                // A null dispatch is skipped; Unit is returned either way.
                Function0 dispatch = ((DispatchHolder) obj).dispatch;
                if (dispatch != null) {
                    dispatch.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                return ((ChannelEntity) obj).getCategoryId();
            case 3:
                ProcessingSession filterItem = (ProcessingSession) obj;
                Intrinsics.checkNotNullParameter(filterItem, str3);
                // Builds a prefixed key, e.g. a Country named France gives "country:France"; any
                // other filter type throws StartupException(0).
                if (filterItem instanceof Country) {
                    str3 = ((Country) filterItem).name;
                    str2 = "country:";
                } else if (filterItem instanceof LeagueItem) {
                    str3 = ((LeagueItem) filterItem).league.name;
                    str2 = "league:";
                } else {
                    throw new StartupException(0);
                }
                return str2 + str3;
            case 4:
                Match match = (Match) obj;
                Intrinsics.checkNotNullParameter(match, str3);
                return match.id;
            case 5:
                return ((ListRow) obj).key;
            case 6:
                Intrinsics.checkNotNullParameter((SourceAnalysisTarget) obj, str3);
                return Unit.INSTANCE;
            case 7:
                FocusProperties focusProperties = (FocusProperties) obj;
                // str2 is used here only as the name in the null-check message.
                Intrinsics.checkNotNullParameter(focusProperties, str2);
                focusProperties.setCanFocus(false);
                return Unit.INSTANCE;
            case 8:
                // Works on any argument, e.g. 3 gives "movie-slot:3" and null gives
                // "movie-slot:null".
                return "movie-slot:" + obj;
            case 9:
                ((Integer) obj).getClass();
                return "poster";
            case 10:
                // Cases 10, 11 and the default all return the cause, which is null when there is
                // none.
                return ((Throwable) obj).getCause();
            case 11:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, str3);
                return th.getCause();
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, str3);
                return th2.getCause();
        }
    }
}
