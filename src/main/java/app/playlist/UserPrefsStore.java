package app.playlist;

import android.content.Context;
import androidx.datastore.core.DataStore;
import app.util2.AppHelpers;

public abstract class UserPrefsStore {
    public static final ma.e_2[] delegates;
    public static final f4.b_2 dataStoreDelegate;

    static {
        ga.r_2 propertyReference = new ga.r_2(UserPrefsStore.class, "userPrefsDs",
                "getUserPrefsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        delegates = new ma.e_2[]{propertyReference};
        dataStoreDelegate = AppHelpers.createLocalSource("user_prefs");
    }

    /**
     * Resolves the store for this context through the single delegate, always passing delegates[0]
     * as the property reference.
     */
    public static final DataStore getUserPrefsStore(Context context) {
        return dataStoreDelegate.a(context, delegates[0]);
    }
}
