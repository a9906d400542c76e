/*
 * Continuation for FolderSetLoader.loadAllFolderSets. On resumption it stores the incoming value
 * in value, sets the sign bit of state and calls loadAllFolderSets again with itself. The other
 * public fields are never written in this class.
 */
package app.playlist;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapCollectContinuation extends ContinuationImpl {
    public FolderSetLoader source;
    public LinkedHashMap accumulator;
    public Iterator iterator;
    public LinkedHashMap result;
    public Object key;
    public Object value;
    public int state;
    public final FolderSetLoader owner;

    public MapCollectContinuation(FolderSetLoader folderSetLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = folderSetLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAllFolderSets(this);
    }
}
