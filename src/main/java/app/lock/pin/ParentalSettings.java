package app.lock.pin;

import app.preferences.PreferencesKey;
import app.store.DataStoreDelegate;
import app.util2.AppHelpers;
import app.work.Dimensions;

import app.checks.r_2;
import app.checks.z_2;

import ma.e_2;

/**
 * Holds the persistence configuration for parental controls.
 */
public abstract class ParentalSettings {

    public static final e_2[] properties;
    public static final DataStoreDelegate parentalStore;

    /** Preference key for the stored hash of the parental PIN. */
    public static final PreferencesKey pinHashKey;

    static {
        // Property reference for the parentalDs getter that takes a Context. It is stored at index
        // 0 of properties.
        r_2 ref = new r_2(ParentalSettings.class, "parentalDs", "getParentalDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        z_2.a.getClass();
        properties = new e_2[]{ref};

        // Changing "parental" or "pin_hash" below makes values already stored under the old names
        // unreachable.
        parentalStore = AppHelpers.createLocalSource("parental");
        pinHashKey = Dimensions.stringKey("pin_hash");
    }
}
