/*
 * Continuation for FolderSetCollector.emit. On resumption it stores the incoming value in result,
 * sets the sign bit of state and calls owner.emit again with a null value and itself.
 */
package app.playlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoOpContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FolderSetCollector owner;

    public RepoOpContinuation(FolderSetCollector folderSetCollector, Continuation continuation) {
        super(continuation);
        this.owner = folderSetCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
