/*
 * Builds, once when the class initialises, a preferences DataStore delegate for the file
 * "category_order". It also builds a one-element property array whose reference describes a getter
 * from Context to DataStore, to pass to the delegate's getValue.
 */
package app.playlist;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** DataStore of the category order ("category_order"). */
public abstract class CategoryOrderStore {

    public static final KProperty[] delegates;
    public static final ReadOnlyProperty categoryOrderDs;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(CategoryOrderStore.class, "categoryOrderDs", "getCategoryOrderDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegates = new KProperty[]{reference};
        categoryOrderDs = PlaylistDataStoresKt.preferencesDataStore("category_order");
    }
}
