package app.playlist;

import app.work.Dimensions;

/**
 * Preference keys. The quoted string is the name each value is stored under, so renaming one
 * leaves values saved under the old name unread, and no two fields may share a name.
 */
public abstract class PrefKeys {
    public static final g4.d_2 sidebarPosition;
    public static final g4.d_2 theme;
    public static final g4.d_2 defaultPlayer;
    public static final g4.d_2 externalPlayerApp;
    public static final g4.d_2 subtitleLanguage;
    public static final g4.d_2 subtitleTextSize;
    public static final g4.d_2 subtitleTextColor;
    public static final g4.d_2 subtitleBackground;
    public static final g4.d_2 subtitleTransparency;
    public static final g4.d_2 autoSyncOnLaunch;
    public static final g4.d_2 showChannelNumbers;
    public static final g4.d_2 hideAdult;
    public static final g4.d_2 resumePlayback;
    public static final g4.d_2 autoPlayNext;
    public static final g4.d_2 launchAtBoot;
    public static final g4.d_2 autoPlayLastOnLaunch;
    public static final g4.d_2 syncIntervalHours;
    public static final g4.d_2 lastSyncAtMs;
    public static final g4.d_2 workerBaseUrl;
    public static final g4.d_2 hasSeenOnboarding;
    public static final g4.d_2 language;
    public static final g4.d_2 configPassword;
    public static final g4.d_2 telemetryEnabled;
    public static final g4.d_2 bufferSeconds;
    public static final g4.d_2 autoFrameRate;
    public static final g4.d_2 preferSoftwareDecoder;
    public static final g4.d_2 epgOffsetMin;
    public static final g4.d_2 localLogosUri;
    public static final g4.d_2 fastMode;
    public static final g4.d_2 fastBenchmarkPercent;
    public static final g4.d_2 fastBenchmarkPending;
    public static final g4.d_2 contentSort;
    public static final g4.d_2 termsAccepted;
    public static final g4.d_2 appUiMode;

    static {
        sidebarPosition = Dimensions.stringKey("sidebar_position");
        theme = Dimensions.stringKey("theme");
        defaultPlayer = Dimensions.stringKey("default_player");
        externalPlayerApp = Dimensions.stringKey("external_player_app");
        subtitleLanguage = Dimensions.stringKey("subtitle_language");
        // subtitleTextSize and subtitleTransparency are built directly from their names, unlike
        // the other subtitle keys, which come from Dimensions.stringKey.
        subtitleTextSize = new g4.d_2("subtitle_text_size");
        subtitleTextColor = Dimensions.stringKey("subtitle_text_color");
        subtitleBackground = Dimensions.stringKey("subtitle_background");
        subtitleTransparency = new g4.d_2("subtitle_transparency");
        // autoSyncOnLaunch, showChannelNumbers, hideAdult, resumePlayback, autoPlayNext,
        // launchAtBoot, autoPlayLastOnLaunch, telemetryEnabled, autoFrameRate,
        // preferSoftwareDecoder and fastMode all receive boolean values from SetPrefSuspendAction,
        // so their stored type must stay boolean.
        autoSyncOnLaunch = new g4.d_2("auto_sync_on_launch");
        showChannelNumbers = new g4.d_2("show_channel_numbers");
        hideAdult = new g4.d_2("hide_adult");
        resumePlayback = new g4.d_2("resume_playback");
        autoPlayNext = new g4.d_2("auto_play_next");
        launchAtBoot = new g4.d_2("launch_at_boot");
        autoPlayLastOnLaunch = new g4.d_2("auto_play_last_on_launch");
        syncIntervalHours = new g4.d_2("sync_interval_hours");
        lastSyncAtMs = new g4.d_2("last_sync_at_ms");
        workerBaseUrl = Dimensions.stringKey("worker_base_url");
        hasSeenOnboarding = new g4.d_2("has_seen_onboarding");
        language = Dimensions.stringKey("language");
        configPassword = Dimensions.stringKey("config_password");
        telemetryEnabled = new g4.d_2("telemetry_enabled");
        bufferSeconds = new g4.d_2("buffer_seconds");
        autoFrameRate = new g4.d_2("auto_frame_rate");
        preferSoftwareDecoder = new g4.d_2("prefer_software_decoder");
        epgOffsetMin = new g4.d_2("epg_offset_min");
        localLogosUri = Dimensions.stringKey("local_logos_uri");
        fastMode = new g4.d_2("fast_mode");
        // fastBenchmarkPercent and fastBenchmarkPending are separate entries from fastMode; of the
        // three, only fastMode is written by SetPrefSuspendAction.
        fastBenchmarkPercent = new g4.d_2("fast_benchmark_percent");
        fastBenchmarkPending = new g4.d_2("fast_benchmark_pending");
        contentSort = Dimensions.stringKey("content_sort");
        termsAccepted = new g4.d_2("terms_accepted");
        appUiMode = Dimensions.stringKey("app_ui_mode");
    }
}
