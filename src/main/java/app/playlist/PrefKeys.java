/*
 * Declares the typed DataStore preference keys the app reads and writes, each built once in the
 * static initializer from a fixed snake_case name. The type argument of each key (String, Integer,
 * Boolean or Long) decides what value type can be stored and read under it, so a caller must store
 * a matching type. The name string is what identifies the stored entry, so renaming one leaves
 * values saved under the old name unreachable through the new key.
 */
package app.playlist;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PrefKeys {
    public static final Preferences.Key<String> sidebarPosition;
    public static final Preferences.Key<String> theme;
    public static final Preferences.Key<String> defaultPlayer;
    public static final Preferences.Key<String> externalPlayerApp;
    public static final Preferences.Key<String> subtitleLanguage;
    public static final Preferences.Key<Integer> subtitleTextSize;
    public static final Preferences.Key<String> subtitleTextColor;
    public static final Preferences.Key<String> subtitleBackground;
    public static final Preferences.Key<Integer> subtitleTransparency;
    public static final Preferences.Key<Boolean> autoSyncOnLaunch;
    public static final Preferences.Key<Boolean> showChannelNumbers;
    public static final Preferences.Key<Boolean> hideAdult;
    public static final Preferences.Key<Boolean> resumePlayback;
    public static final Preferences.Key<Boolean> autoPlayNext;
    public static final Preferences.Key<Boolean> launchAtBoot;
    public static final Preferences.Key<Boolean> autoPlayLastOnLaunch;
    public static final Preferences.Key<Integer> syncIntervalHours;
    public static final Preferences.Key<Long> lastSyncAtMs;
    public static final Preferences.Key<String> workerBaseUrl;
    public static final Preferences.Key<Boolean> hasSeenOnboarding;
    public static final Preferences.Key<String> language;
    public static final Preferences.Key<String> configPassword;
    public static final Preferences.Key<Boolean> telemetryEnabled;
    public static final Preferences.Key<Integer> bufferSeconds;
    public static final Preferences.Key<Boolean> autoFrameRate;
    public static final Preferences.Key<Boolean> preferSoftwareDecoder;
    public static final Preferences.Key<Integer> epgOffsetMin;
    public static final Preferences.Key<String> localLogosUri;
    public static final Preferences.Key<Boolean> fastMode;
    public static final Preferences.Key<Integer> fastBenchmarkPercent;
    public static final Preferences.Key<Boolean> fastBenchmarkPending;
    public static final Preferences.Key<String> contentSort;
    public static final Preferences.Key<Boolean> termsAccepted;
    public static final Preferences.Key<String> appUiMode;

    static {
        // Preference keys compare by name, so two fields given the same string would address the
        // same stored entry; every name in this block is distinct.
        sidebarPosition = PreferencesKeys.stringKey("sidebar_position");
        theme = PreferencesKeys.stringKey("theme");
        defaultPlayer = PreferencesKeys.stringKey("default_player");
        externalPlayerApp = PreferencesKeys.stringKey("external_player_app");
        subtitleLanguage = PreferencesKeys.stringKey("subtitle_language");
        // subtitleTextSize and subtitleTransparency are built directly from their names, unlike
        // the other subtitle keys, which come from PreferencesKeys.stringKey.
        subtitleTextSize = new Preferences.Key<>("subtitle_text_size");
        subtitleTextColor = PreferencesKeys.stringKey("subtitle_text_color");
        subtitleBackground = PreferencesKeys.stringKey("subtitle_background");
        subtitleTransparency = new Preferences.Key<>("subtitle_transparency");
        // Boolean, Integer and Long keys are built with the constructor; their type comes from the
        // declared field type rather than from a typed factory, so the field declaration is the
        // only place that fixes it.
        autoSyncOnLaunch = new Preferences.Key<>("auto_sync_on_launch");
        showChannelNumbers = new Preferences.Key<>("show_channel_numbers");
        hideAdult = new Preferences.Key<>("hide_adult");
        resumePlayback = new Preferences.Key<>("resume_playback");
        autoPlayNext = new Preferences.Key<>("auto_play_next");
        launchAtBoot = new Preferences.Key<>("launch_at_boot");
        autoPlayLastOnLaunch = new Preferences.Key<>("auto_play_last_on_launch");
        // sync_interval_hours holds a whole hour count as Integer, while last_sync_at_ms below is
        // a Long because Integer.MAX_VALUE milliseconds is under 25 days, far too small for time
        // values in milliseconds.
        syncIntervalHours = new Preferences.Key<>("sync_interval_hours");
        lastSyncAtMs = new Preferences.Key<>("last_sync_at_ms");
        workerBaseUrl = PreferencesKeys.stringKey("worker_base_url");
        hasSeenOnboarding = new Preferences.Key<>("has_seen_onboarding");
        language = PreferencesKeys.stringKey("language");
        configPassword = PreferencesKeys.stringKey("config_password");
        telemetryEnabled = new Preferences.Key<>("telemetry_enabled");
        bufferSeconds = new Preferences.Key<>("buffer_seconds");
        autoFrameRate = new Preferences.Key<>("auto_frame_rate");
        preferSoftwareDecoder = new Preferences.Key<>("prefer_software_decoder");
        // Integer keys such as epg_offset_min accept negative values as well as positive ones;
        // nothing here limits their range.
        epgOffsetMin = new Preferences.Key<>("epg_offset_min");
        localLogosUri = PreferencesKeys.stringKey("local_logos_uri");
        fastMode = new Preferences.Key<>("fast_mode");
        fastBenchmarkPercent = new Preferences.Key<>("fast_benchmark_percent");
        fastBenchmarkPending = new Preferences.Key<>("fast_benchmark_pending");
        contentSort = PreferencesKeys.stringKey("content_sort");
        termsAccepted = new Preferences.Key<>("terms_accepted");
        appUiMode = PreferencesKeys.stringKey("app_ui_mode");
    }
}
