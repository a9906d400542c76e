package app.playlist;

import androidx.datastore.preferences.core.Preferences;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that wraps each collector in a FolderSetCollector before collecting the upstream flow. */
public final class GuardedFlow implements Flow<Set<String>> {
    public final Flow<Preferences> upstream;
    public final FolderSetLoader guard;
    public final int limit;

    public GuardedFlow(Flow<Preferences> upstream, FolderSetLoader guard, int limit) {
        this.upstream = upstream;
        this.guard = guard;
        this.limit = limit;
    }

    @Override
    public Object collect(FlowCollector<? super Set<String>> collector, Continuation<? super Unit> continuation) {
        // Each collect call gets its own FolderSetCollector, so guard and limit apply per
        // collection.
        FolderSetCollector folderSetCollector = new FolderSetCollector((FlowCollector<Set<String>>) collector, this.guard, this.limit);
        Object result = this.upstream.collect(folderSetCollector, continuation);
        // Any non-suspended result becomes Unit, so the upstream's return value is not passed
        // on.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
