package app.playlist;

import app.util2.AppHelpers;

public abstract class SearchStore {
    public static final ma.e_2[] delegates;
    public static final f4.b_2 dataStoreDelegate;

    static {
        ga.r_2 propertyReference = new ga.r_2(SearchStore.class, "searchDs",
                "getSearchDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        // Index 0 of delegates is the property reference paired with this store; both are set once
        // here.
        delegates = new ma.e_2[]{propertyReference};
        dataStoreDelegate = AppHelpers.createLocalSource("search_history");
    }
}
