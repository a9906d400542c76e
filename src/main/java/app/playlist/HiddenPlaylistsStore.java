/*
 * Holds a preferences DataStore delegate for "hidden_playlists" and its property reference, both
 * set once at class initialisation. getHiddenPlaylistsDs2 resolves the DataStore for a Context
 * through that delegate.
 */
package app.playlist;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** DataStore of hidden playlists ("hidden_playlists"). */
public abstract class HiddenPlaylistsStore {

    public static final KProperty[] delegates;
    public static final ReadOnlyProperty hiddenPlaylistsDs;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(HiddenPlaylistsStore.class, "hiddenPlaylistsDs", "getHiddenPlaylistsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{reference};
        hiddenPlaylistsDs = PlaylistDataStoresKt.preferencesDataStore("hidden_playlists");
    }

    /**
     * Passes delegates[0] as the property argument, so the array must keep that reference at index
     * 0.
     */
    public static final DataStore getHiddenPlaylistsDs2(Context context) {
        return (DataStore) hiddenPlaylistsDs.getValue(context, delegates[0]);
    }
}
