package app.playlist;

import android.content.Context;

/** DataStore of hidden playlists ("hidden_playlists"). */
public abstract class HiddenPlaylistsStore {

    public static final ma.e_2[] delegates;
    public static final f4.b_2 hiddenPlaylistsDs;

    static {
        ga.r_2 reference = new ga.r_2(HiddenPlaylistsStore.class, "hiddenPlaylistsDs", "getHiddenPlaylistsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        // delegates[0] is the property reference passed whenever the store is resolved for a
        // Context.
        delegates = new ma.e_2[]{reference};
        hiddenPlaylistsDs = r5.w_2.O("hidden_playlists");
    }

    /**
     * Always resolves with delegates[0], so every caller gets the store named "hidden_playlists".
     */
    public static final c4.h_2 getHiddenPlaylistsDs2(Context context) {
        return hiddenPlaylistsDs.a(context, delegates[0]);
    }
}
