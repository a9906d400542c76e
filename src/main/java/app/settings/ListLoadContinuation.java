/*
 * Continuation for ListLoader.load. When resumed, it stores the result, marks label, and calls
 * load again with a null first argument and itself. flow and categories are neither read nor
 * written in this class.
 */
package app.settings;

import app.async.Resumable;
import app.coroutines2.SuspendContinuation;
import app.loaders.ListLoader;
import app.streams.Emitter;

import java.util.List;

public final class ListLoadContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public Emitter flow;
    public List categories;
    public final ListLoader loader;

    public ListLoadContinuation(ListLoader loader, Resumable continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        label |= -2147483648;
        return loader.load(null, this);
    }
}
