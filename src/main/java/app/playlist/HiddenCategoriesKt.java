/*
 * Exposes the DataStore named hidden_categories per Context. getHiddenCatsDs reads it from a
 * ReadOnlyProperty delegate that the static block builds once, passing the hiddenCatsDs property
 * reference as the KProperty.
 */
package app.playlist;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class HiddenCategoriesKt {
    public static final KProperty[] $$delegatedProperties;
    public static final ReadOnlyProperty hiddenCategoriesDelegate;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(HiddenCategoriesKt.class, "hiddenCatsDs", "getHiddenCatsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new KProperty[]{propertyRef};
        hiddenCategoriesDelegate = PlaylistDataStoresKt.preferencesDataStore("hidden_categories");
    }

    public static final DataStore getHiddenCatsDs(Context context) {
        // Index 0 is the only entry, and the static block sets it before any call can reach this
        // line.
        KProperty property = $$delegatedProperties[0];
        return (DataStore) hiddenCategoriesDelegate.getValue(context, property);
    }
}
