package app.playlist;

import android.content.Context;

/** DataStore of locked channels ("locked_channels"). */
public abstract class LockedChannelsStore {

    public static final ma.e_2[] delegates;
    public static final f4.b_2 lockedChsDs;

    static {
        ga.r_2 reference = new ga.r_2(LockedChannelsStore.class, "lockedChsDs", "getLockedChsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        delegates = new ma.e_2[]{reference};
        lockedChsDs = r5.w_2.O("locked_channels");
    }

    /**
     * Resolves with delegates[0], the reference built in the static block, so every caller gets
     * "locked_channels".
     */
    public static final c4.h_2 getLockedChsDs2(Context context) {
        return lockedChsDs.a(context, delegates[0]);
    }
}
