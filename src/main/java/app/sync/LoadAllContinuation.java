/*
 * Resume object for FavoriteMigrator.migrateLegacyFavorites, with slots for three iterators, a
 * collection, strings, an index and a FolderSetLoader. invokeSuspend stores the value and calls
 * that method again with null and this object.
 */
package app.sync;

import java.util.Collection;
import java.util.Iterator;

public final class LoadAllContinuation extends y9.c_2 {
    public Iterator channel;
    public String direct;
    public Iterator first;
    public Iterator rest;
    public FavoriteMigrator migrator;
    public Object now;
    public int index;
    public String pageUrl;
    public Collection particles;
    public Object result;
    public final FavoriteMigrator repo;
    public int state;
    public FolderSetLoader stateMachine;

    public LoadAllContinuation(FavoriteMigrator favoriteMigrator, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = favoriteMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed in, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.repo.migrateLegacyFavorites(null, this);
    }
}
