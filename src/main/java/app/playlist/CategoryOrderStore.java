package app.playlist;

/** DataStore of the category order ("category_order"). */
public abstract class CategoryOrderStore {

    public static final ma.e_2[] delegates;
    public static final f4.b_2 categoryOrderDs;

    static {
        // The strings name the property and its getter signature. Keep them in step if the
        // accessor is renamed.
        ga.r_2 reference = new ga.r_2(CategoryOrderStore.class, "categoryOrderDs", "getCategoryOrderDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ga.z_2.a.getClass();
        delegates = new ma.e_2[]{reference};
        categoryOrderDs = r5.w_2.O("category_order");
    }
}
