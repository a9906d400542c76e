/*
 * Continuation frame for CatalogSync.stagePages that holds an id, a flag, a key, the list in
 * progress and a Function2 transform between suspensions. On resume it records the value, marks
 * the frame and re-enters stagePages.
 */
package app.sync;


import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PlaybackRepositoryContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long id;
    public boolean flag;
    public int label;
    public final CatalogSync owner;
    public Function2 transform;
    public CatalogSync merger;
    public Object result;
    public String key;
    public List items;

    public PlaybackRepositoryContinuation(CatalogSync owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells stagePages to continue this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.stagePages(0L, null, false, null, this);
    }
}
