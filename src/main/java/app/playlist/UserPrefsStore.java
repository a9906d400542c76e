/*
 * Sets up the user_prefs preferences DataStore delegate and gives access to it per Context through
 * getUserPrefsStore, which reads the delegate using the userPrefsDs property reference kept in
 * delegates.
 */
package app.playlist;

import android.content.Context;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class UserPrefsStore {
    public static final KProperty[] delegates;
    public static final ReadOnlyProperty dataStoreDelegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(UserPrefsStore.class, "userPrefsDs",
                "getUserPrefsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{propertyReference};
        dataStoreDelegate = PlaylistDataStoresKt.preferencesDataStore("user_prefs");
    }

    public static final DataStore getUserPrefsStore(Context context) {
        // delegates has exactly one element, and the static initializer has filled both fields
        // before any static method of the class runs, so index 0 is always present.
        return (DataStore) dataStoreDelegate.getValue(context, delegates[0]);
    }
}
