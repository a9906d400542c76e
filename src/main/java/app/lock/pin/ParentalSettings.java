/*
 * Sets up three static values once, at class load: a preferences DataStore delegate named
 * "parental", a property reference array describing its Context-based getter, and the string key
 * "pin_hash".
 */
package app.lock.pin;

import app.compat.DataStoreCompat;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Holds the persistence configuration for parental controls.
 */
public abstract class ParentalSettings {

    public static final KProperty[] properties;
    public static final ReadOnlyProperty parentalStore;

    /** Preference key for the stored hash of the parental PIN. */
    public static final Preferences.Key pinHashKey;

    static {
        PropertyReference1Impl ref = new PropertyReference1Impl(ParentalSettings.class, "parentalDs", "getParentalDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties = new KProperty[]{ref};

        parentalStore = DataStoreCompat.preferencesDataStore("parental");
        // Code that reads or writes the PIN hash must use this same key name, or it will look up a
        // different preferences entry.
        pinHashKey = PreferencesKeys.stringKey("pin_hash");
    }
}
