/*
 * Sets up a preferences DataStore delegate named search_history, paired with a one-element array
 * holding a property reference for searchDs, which is the KProperty supplied when the delegate is
 * read.
 */
package app.playlist;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;


public abstract class SearchStore {
    public static final KProperty[] delegates;
    public static final ReadOnlyProperty dataStoreDelegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(SearchStore.class, "searchDs",
                "getSearchDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{propertyReference};
        dataStoreDelegate = PlaylistDataStoresKt.preferencesDataStore("search_history");
    }
}
