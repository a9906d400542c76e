/*
 * Starts two sibling coroutines from one scope for kind 4 of a multi-action coroutine. create
 * copies the captured library source, sync item and selection holder into a new
 * MultiActionCoroutine and stores its receiver in first. invokeSuspend then reads first back as
 * the CoroutineScope that both launches use. Any kind other than 4 throws IllegalStateException in
 * both methods, so create must run before invokeSuspend.
 */
package app.tasks;

import app.library.sync.SyncItem;
import app.theme.AppHelpers;
import app.library.LibrarySource;
import app.selection.SelectionHolder;
import app.jobs.CoroutineStart;
import app.jobs.CoroutineLauncher;


/**
 * Blocks of MultiActionCoroutine moved out unchanged: kinds 4, which nothing in the tree builds (code R8 merged into this
 * class whose builders or targets are gone: library bodies, restarts of composables the tree lacks).
 */
public final class MultiActionCoroutineRemoved {
    public final Object invokeSuspend(Object obj) {
            switch (i) {
                case 4:
                    AppHelpers.rethrowIfFailed(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    // Both children use this start mode and the same scope, so they run as
                    // siblings under coroutineScope2, with the fetch launched before the selection
                    // action.
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    LibrarySource librarySource = (LibrarySource) obj5;
                    CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new FetchCoroutine(librarySource, (SyncItem) obj4, null, 0), 1);
                    CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new SuspendActionLambda(librarySource, (SelectionHolder) obj3, null, 14), 1);
                    return unit;
                default:
                    throw new IllegalStateException();
        }
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 4:
                MultiActionCoroutine multiActionCoroutine4 = new MultiActionCoroutine((LibrarySource) this.second, (SyncItem) this.third, (SelectionHolder) this.fourth, continuation, 4);
                // invokeSuspend casts first to CoroutineScope, so the receiver passed here must be
                // that scope; without this assignment the launches in invokeSuspend would get no
                // scope.
                multiActionCoroutine4.first = obj;
                return multiActionCoroutine4;
            default:
                throw new IllegalStateException();
        }
    }

}
