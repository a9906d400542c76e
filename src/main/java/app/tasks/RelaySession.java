package app.tasks;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.live.LiveMappingFunction;
import app.matches.UiState;
import app.parental.ListItemAccessor;
import app.parental.LockedChannelsContent;
import app.parental.SwitchFunction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Built: the default kind, the match-day league panel's LazyColumn content (MatchDayScreenKt.leagueSelector builds it
 * with caseId 19). The other kinds are in the listed RelaySessionRemoved.java.
 */
public final class RelaySession implements Function1 {
    public final int caseId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * caseId picks the branch of h; what each capture holds, and its type, depends on that branch.
     * A mismatched capture shows up only as a ClassCastException when h runs.
     */
    public RelaySession(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
        this.capture4 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The interface method declares no checked exceptions, but URLEncoder, JSONObject.put and
        // the stream reads can throw them; every branch runs inside this try so they leave
        // unchanged through rethrow.
        try {
            switch (this.caseId) {
                default: {
                    List entries = (List) this.capture1;
                    LazyListScope lazyListScope3 = (LazyListScope) obj;
                    LiveMappingFunction keyMapper3 = new LiveMappingFunction(3);
                    int size3 = entries.size();
                    SwitchFunction replace3 = new SwitchFunction(keyMapper3, 26, entries);
                    ListItemAccessor itemAccessor3 = new ListItemAccessor(20, entries);
                    LockedChannelsContent lockedChannelsContent3 = new LockedChannelsContent(entries, (UiState) this.capture2, (Function1) this.capture3, (Function0) this.capture4);
                    lazyListScope3.items(size3, replace3, itemAccessor3, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lockedChannelsContent3));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw only ends this path for the compiler.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
