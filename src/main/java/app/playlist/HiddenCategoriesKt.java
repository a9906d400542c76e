package app.playlist;

import android.content.Context;

import app.checks.PropertyRef;
import app.checks.ReflectionAccess;

import app.coroutines.DataStoreHandle;

import app.datastore.PreferencesDelegate;

import app.util2.AppHelpers;

import kotlin.reflect.KProperty;

public abstract class HiddenCategoriesKt {
    public static final KProperty[] $$delegatedProperties;
    public static final PreferencesDelegate hiddenCategoriesDelegate;

    static {
        // The name and signature strings must match getHiddenCatsDs, or the reflected property
        // will not describe this accessor.
        PropertyRef propertyRef = new PropertyRef(HiddenCategoriesKt.class, "hiddenCatsDs", "getHiddenCatsDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ReflectionAccess.instance.getClass();
        $$delegatedProperties = new KProperty[]{propertyRef};
        // One static delegate for the "hidden_categories" store, shared by every caller and
        // context.
        hiddenCategoriesDelegate = AppHelpers.createLocalSource("hidden_categories");
    }

    public static final DataStoreHandle getHiddenCatsDs(Context context) {
        // Index 0 is the only entry, and getValue requires this property reference.
        KProperty property = $$delegatedProperties[0];
        return hiddenCategoriesDelegate.getValue(context, property);
    }
}
