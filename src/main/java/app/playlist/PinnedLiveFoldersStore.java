package app.playlist;

/** DataStore of pinned live folders ("pinned_live_folders"). */
public abstract class PinnedLiveFoldersStore {

    public static final ma.e_2[] delegates;
    public static final f4.b_2 pinnedLiveFoldersDs;

    static {
        ga.r_2 reference = new ga.r_2(PinnedLiveFoldersStore.class, "pinnedLiveFoldersDs", "getPinnedLiveFoldersDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        delegates = new ma.e_2[]{reference};
        // delegates[0] is the property reference used whenever the "pinned_live_folders" store is
        // resolved.
        pinnedLiveFoldersDs = r5.w_2.O("pinned_live_folders");
    }
}
