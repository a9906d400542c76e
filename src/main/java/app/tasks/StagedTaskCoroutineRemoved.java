/*
 * Runs two suspend bodies picked by kind. Kind 4 launches two fetch coroutines for one source and
 * owner in the receiving scope. Kind 10 hands the navigator each active entry that no list still
 * holds. invoke calls create to build a fresh StagedTaskCoroutine with the same fields and the
 * continuation, then runs its invokeSuspend with Unit. For kind 4, create must store the receiver
 * in target, because invokeSuspend reads the scope from there.
 */
package app.tasks;

import androidx.navigation.h1_2;
import androidx.navigation.m_2;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineStart;
import app.library.sync.FetchOwner;
import app.navigation.ScreenNavigator;
import app.snapshots.MutableItemList;
import app.support.FetchSource;
import app.theme.AppHelpers;
import java.util.Set;
import app.continuations.Continuation;
import app.runtime.MutableState;


/**
 * Blocks of StagedTaskCoroutine moved out unchanged: kinds 4, 10 (and the kind-10 constructor), which nothing in the tree builds (code R8 merged into this
 * class whose builders or targets are gone: library bodies, restarts of composables the tree lacks).
 */
public final class StagedTaskCoroutineRemoved {
    /**
     * Selects the branch in create, invoke and invokeSuspend; only 4 and 10 are handled, and any
     * other value throws IllegalStateException.
     */
    private int kind;
    private Object first;
    private Object second;
    /**
     * For kind 4 this is the receiving coroutine scope, set by create; for kind 10 it is the
     * ScreenNavigator.
     */
    private Object target;

    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.kind) {
            case 4: {
                StagedTaskCoroutine stagedTaskCoroutine = new StagedTaskCoroutine((FetchSource) first, (FetchOwner) second, continuation, 4);
                // The new coroutine keeps its scope here so its invokeSuspend can launch into it.
                stagedTaskCoroutine.target = receiver;
                return stagedTaskCoroutine;
            }
            case 10:
                return new StagedTaskCoroutine((MutableState) first, (ScreenNavigator) this.target, (MutableItemList) second, continuation);
        }
        throw new IllegalStateException();
    }

    public final Object invoke(Object receiver, Object continuation) {
        switch (this.kind) {
            case 4:
                // Kind 4 returns what invokeSuspend returns, which is the second launch's result;
                // kind 10 below discards that and returns Unit.
                return ((StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException();
    }

    public final Object invokeSuspend(Object result) {
            switch (kind) {
                case 4:
                    // A failed resume value is rethrown before anything is launched.
                    AppHelpers.rethrowIfFailed(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    FetchSource fetchSource = (FetchSource) first;
                    FetchOwner fetchOwner = (FetchOwner) second;
                    // Both launches share the same source and owner, are started UNDISPATCHED and
                    // differ only in FetchCoroutine's kind, 1 then 2; the first launch's result is
                    // dropped.
                    CoroutineLauncher.launch(coroutineScope, null, start, new FetchCoroutine(fetchSource, fetchOwner, null, 1), 1);
                    return CoroutineLauncher.launch(coroutineScope, null, start, new FetchCoroutine(fetchSource, fetchOwner, null, 2), 1);
                case 10:
                    AppHelpers.rethrowIfFailed(result);
                    // The state's value must be a Set, or the cast throws.
                    Iterable activeEntries = (Iterable) (Set) ((MutableState) first).getValue();
                    h1_2 navigator = (ScreenNavigator) this.target;
                    MutableItemList mutableItemList = (MutableItemList) second;
                    for (m_2 entry : (Iterable<m_2>) activeEntries) {
                        // An entry goes to navigator.b().b only when neither list holds it: with
                        // active {A, B, C}, the navigator's list [A] and mutableItemList [B], only
                        // C is handed over.
                        if (!((List) navigator.b().e.f.getValue()).contains(entry) && !mutableItemList.contains(entry)) {
                            navigator.b().b(entry);
                        }
                    }
                    return Unit.INSTANCE;
        }
        throw new IllegalStateException();
    }

    public StagedTaskCoroutine(MutableState mutableState, ScreenNavigator screenNavigator, MutableItemList mutableItemList, Continuation continuation) {
        super(2, continuation);
        this.kind = 10;
        this.first = mutableState;
        this.target = screenNavigator;
        this.second = mutableItemList;
    }
}
