/*
 * Static lookup tables that map enum ordinals to small case numbers starting at 1, for enums used
 * in this package and by the playlist and VPN types. Each table is sized to its enum's current
 * values() length. Each entry is written inside its own try, so a missing enum constant
 * (NoSuchFieldError) leaves only that slot at 0 instead of failing class loading.
 */
package app.settings;

import app.playlist.ContentSort;
import app.vpn.ConnectionState;

public abstract class SwitchMappings {
    /**
     * Although named after SettingsCategory, this field receives the ContentSort table built
     * below: RATING maps to 1, OLDEST to 2, AZ to 3 and ZA to 4.
     */
    public static final int[] $SwitchMap$app$settings$SettingsCategory;

    static {
        // Array entries default to 0, so any ordinal that is not assigned here maps to 0.
        int[] categories = new int[SettingsCategory.values().length];
        try {
            // The SettingsCategory entries set ordinals 0 to 8 to the cases 1 to 9; this relies on
            // the enum having at least nine constants.
            categories[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsCategory category = SettingsCategory.GENERAL;
            categories[8] = 9;
        } catch (NoSuchFieldError e) {}
        // ContentKind ordinals map in reverse: ordinal 2 maps to 1, ordinal 1 to 2, and ordinal 0
        // to 3.
        int[] contentKinds = new int[ContentKind.values().length];
        try {
            contentKinds[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentKind kind = ContentKind.PLAYLIST;
            contentKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentKind kind = ContentKind.PLAYLIST;
            contentKinds[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinal 3 maps to 1, and ordinals 1, 2, 4 and 5 map to 2 to 5; ordinal 0 stays 0.
        int[] connectionStates = new int[ConnectionState.values().length];
        try {
            connectionStates[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.DISCONNECTED;
            connectionStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.DISCONNECTED;
            connectionStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.DISCONNECTED;
            connectionStates[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.DISCONNECTED;
            connectionStates[5] = 5;
        } catch (NoSuchFieldError e) {}
        int[] sortOrders = new int[ContentSort.values().length];
        try {
            // This table indexes by ordinal() rather than a fixed position, so reordering
            // ContentSort still maps each named constant to the same case.
            sortOrders[ContentSort.RATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[ContentSort.OLDEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[ContentSort.AZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[ContentSort.ZA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Of the tables built here, only this one is stored in a field.
        $SwitchMap$app$settings$SettingsCategory = sortOrders;
        // SettingsPage ordinals 0 to 3 map to the cases 1 to 4.
        int[] pages = new int[SettingsPage.values().length];
        try {
            pages[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.MAIN;
            pages[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.MAIN;
            pages[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.MAIN;
            pages[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
