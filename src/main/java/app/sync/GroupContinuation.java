/*
 * Continuation for FavoriteSync.syncFavorites, with slots for an iterator, two LinkedHashMaps, a
 * list and several objects. When the Kotlin coroutine runtime resumes it, invokeSuspend saves the
 * value and calls syncFavorites(null, null, null, this).
 */
package app.sync;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object next;
    public Object owner;
    public Object result;
    public final FavoriteSync repo;
    public int state;
    public Object keys;
    public Object item;
    public List entries;
    public LinkedHashMap names;
    public LinkedHashMap ids;
    public Iterator iterator;
    public Object roots;

    public GroupContinuation(FavoriteSync favoriteSync, kotlin.coroutines.Continuation suspendContinuation) {
        super(suspendContinuation);
        this.repo = favoriteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and state are written here; every other slot keeps whatever was last stored
        // in it.
        this.state |= Integer.MIN_VALUE;
        return this.repo.syncFavorites(null, null, null, this);
    }
}
