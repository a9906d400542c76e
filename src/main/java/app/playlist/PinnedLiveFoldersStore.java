/*
 * Builds, once at class initialisation, a preferences DataStore delegate for the file
 * "pinned_live_folders". It also builds a one-element property array whose reference describes a
 * Context-to-DataStore getter for the delegate's getValue.
 */
package app.playlist;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** DataStore of pinned live folders ("pinned_live_folders"). */
public abstract class PinnedLiveFoldersStore {

    public static final KProperty[] delegates;
    public static final ReadOnlyProperty pinnedLiveFoldersDs;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(PinnedLiveFoldersStore.class, "pinnedLiveFoldersDs", "getPinnedLiveFoldersDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{reference};
        pinnedLiveFoldersDs = PlaylistDataStoresKt.preferencesDataStore("pinned_live_folders");
    }
}
