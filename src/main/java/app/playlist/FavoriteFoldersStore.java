package app.playlist;

/** DataStore of favorite folders ("favorite_folders"). */
public abstract class FavoriteFoldersStore {

    public static final ma.e_2[] delegates;
    public static final f4.b_2 favoriteFoldersDs;

    static {
        ga.r_2 reference = new ga.r_2(FavoriteFoldersStore.class, "favoriteFoldersDs", "getFavoriteFoldersDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        delegates = new ma.e_2[]{reference};
        // delegates[0] is the property reference used whenever the "favorite_folders" store is
        // resolved.
        favoriteFoldersDs = r5.w_2.O("favorite_folders");
    }
}
