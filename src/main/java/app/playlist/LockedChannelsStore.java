/*
 * Holds a preferences DataStore delegate for "locked_channels" and its property reference, both
 * set once at class initialisation. getLockedChsDs2 resolves the DataStore for a Context through
 * them.
 */
package app.playlist;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** DataStore of locked channels ("locked_channels"). */
public abstract class LockedChannelsStore {

    public static final KProperty[] delegates;
    public static final ReadOnlyProperty lockedChsDs;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(LockedChannelsStore.class, "lockedChsDs", "getLockedChsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{reference};
        lockedChsDs = PlaylistDataStoresKt.preferencesDataStore("locked_channels");
    }

    /**
     * Passes delegates[0] as the property argument, so the reference must stay at index 0.
     */
    public static final DataStore getLockedChsDs2(Context context) {
        return (DataStore) lockedChsDs.getValue(context, delegates[0]);
    }
}
