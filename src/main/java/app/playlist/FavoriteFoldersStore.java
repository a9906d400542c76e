/*
 * Builds, once at class initialisation, a preferences DataStore delegate for the file
 * "favorite_folders". It also builds a one-element property array whose reference describes a
 * Context-to-DataStore getter for the delegate's getValue.
 */
package app.playlist;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** DataStore of favorite folders ("favorite_folders"). */
public abstract class FavoriteFoldersStore {

    public static final KProperty[] delegates;
    public static final ReadOnlyProperty favoriteFoldersDs;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(FavoriteFoldersStore.class, "favoriteFoldersDs", "getFavoriteFoldersDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{reference};
        favoriteFoldersDs = PlaylistDataStoresKt.preferencesDataStore("favorite_folders");
    }
}
