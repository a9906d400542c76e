/*
 * Immutable snapshot of every user setting: layout, theme, player, subtitles, sync, language,
 * onboarding, buffering, decoding and benchmark state. The full constructor null-checks only the
 * enum arguments and stores every value as given. The no-argument constructor passes the default
 * values to it. equals, hashCode and toString each walk all 34 fields in declaration order.
 */
package app.playlist;

import app.reminders.ReminderHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** User preferences; the no-argument constructor gives the defaults. */
public final class UserPrefs {
    /**
     * Default LEFT. It is null-checked in the constructor, which hashCode relies on when it starts
     * from this field.
     */
    public final @NotNull SidebarSide sidebarPosition;
    /**
     * Default TECHNOLOGY, null-checked like the other enums.
     */
    public final @NotNull ThemeCategory theme;
    /**
     * Default INTERNAL; externalPlayerApp below defaults to VLC.
     */
    public final @NotNull PlayerKind defaultPlayer;
    public final @NotNull ExternalPlayerApp externalPlayerApp;
    /**
     * Default "off". It is stored unchecked, yet hashCode dereferences it, so it must not be null.
     */
    public final @NotNull String subtitleLanguage;
    /**
     * Default 150; no range is enforced here.
     */
    public final int subtitleTextSize;
    /**
     * Default "YELLOW", while subtitleBackground defaults to "TRANSPARENT"; equals compares both
     * by content.
     */
    public final @NotNull String subtitleTextColor;
    public final @NotNull String subtitleBackground;
    /**
     * Default 0; any int is accepted.
     */
    public final int subtitleTransparency;
    /**
     * Defaults: autoSyncOnLaunch false, showChannelNumbers true, hideAdultCategories false,
     * resumePlayback true, autoPlayNextEpisode true, launchAtBoot false.
     */
    public final boolean autoSyncOnLaunch;
    public final boolean showChannelNumbers;
    public final boolean hideAdultCategories;
    public final boolean resumePlayback;
    public final boolean autoPlayNextEpisode;
    public final boolean launchAtBoot;
    /** Auto-play the last item on launch. Off by default. */
    public final boolean autoPlayLastOnLaunch;
    /**
     * Default 0; the constructor does not reject zero or negative values.
     */
    public final int syncIntervalHours;
    // Time of the last sync in epoch millis; 0 by default.
    public final long lastSyncAtMs;
    /**
     * Default empty string; it must be non-null for hashCode.
     */
    public final @NotNull String workerBaseUrl;
    /**
     * hasSeenOnboarding and telemetryEnabled both default to false.
     */
    public final boolean hasSeenOnboarding;
    // Language tag; "en" by default.
    public final @NotNull String language;
    /**
     * Default empty string. It is kept as given and appears in toString like every other field.
     */
    public final @NotNull String configPassword;
    public final boolean telemetryEnabled;
    /** Buffer length in seconds. Default 15. */
    public final int bufferSeconds;
    /**
     * autoFrameRate defaults to true and preferSoftwareDecoder to false.
     */
    public final boolean autoFrameRate;
    public final boolean preferSoftwareDecoder;
    /** EPG time shift in minutes. Default 0. */
    public final int epgTimeOffsetMin;
    /**
     * Default empty string; it must be non-null for hashCode.
     */
    public final @NotNull String localLogosFolderUri;
    /**
     * fastMode false, fastBenchmarkPercent 0 and fastBenchmarkPending false by default; the
     * percent is not range-checked here.
     */
    public final boolean fastMode;
    public final int fastBenchmarkPercent;
    public final boolean fastBenchmarkPending;
    /** Default sort for content lists; NEWEST by default. */
    public final @NotNull ContentSort contentSort;
    /**
     * Default false.
     */
    public final boolean termsAccepted;
    /**
     * The only nullable field; default null.
     */
    public final @Nullable ReminderHolder uiMode;

    /**
     * Arguments are positional and many share a type: seven booleans run from autoSyncOnLaunch to
     * autoPlayLastOnLaunch, so two swapped values still compile and are stored silently.
     */
    public UserPrefs(
            @NotNull SidebarSide sidebarPosition,
            @NotNull ThemeCategory theme,
            @NotNull PlayerKind defaultPlayer,
            @NotNull ExternalPlayerApp externalPlayerApp,
            @NotNull String subtitleLanguage,
            int subtitleTextSize,
            @NotNull String subtitleTextColor,
            @NotNull String subtitleBackground,
            int subtitleTransparency,
            boolean autoSyncOnLaunch,
            boolean showChannelNumbers,
            boolean hideAdultCategories,
            boolean resumePlayback,
            boolean autoPlayNextEpisode,
            boolean launchAtBoot,
            boolean autoPlayLastOnLaunch,
            int syncIntervalHours,
            long lastSyncAtMs,
            @NotNull String workerBaseUrl,
            boolean hasSeenOnboarding,
            @NotNull String language,
            @NotNull String configPassword,
            boolean telemetryEnabled,
            int bufferSeconds,
            boolean autoFrameRate,
            boolean preferSoftwareDecoder,
            int epgTimeOffsetMin,
            @NotNull String localLogosFolderUri,
            boolean fastMode,
            int fastBenchmarkPercent,
            boolean fastBenchmarkPending,
            @NotNull ContentSort contentSort,
            boolean termsAccepted,
            @Nullable ReminderHolder uiMode
    ) {
        // Only the five enum arguments are passed to Intrinsics.checkNotNullParameter. The String and primitive arguments
        // are stored as given.
        Intrinsics.checkNotNullParameter(sidebarPosition, "sidebarPosition");
        // Each check throws at once on null, so a failing call assigns no field.
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(defaultPlayer, "defaultPlayer");
        Intrinsics.checkNotNullParameter(externalPlayerApp, "externalPlayerApp");
        Intrinsics.checkNotNullParameter(contentSort, "contentSort");
        this.sidebarPosition = sidebarPosition;
        this.theme = theme;
        this.defaultPlayer = defaultPlayer;
        this.externalPlayerApp = externalPlayerApp;
        this.subtitleLanguage = subtitleLanguage;
        this.subtitleTextSize = subtitleTextSize;
        this.subtitleTextColor = subtitleTextColor;
        this.subtitleBackground = subtitleBackground;
        this.subtitleTransparency = subtitleTransparency;
        this.autoSyncOnLaunch = autoSyncOnLaunch;
        this.showChannelNumbers = showChannelNumbers;
        this.hideAdultCategories = hideAdultCategories;
        this.resumePlayback = resumePlayback;
        this.autoPlayNextEpisode = autoPlayNextEpisode;
        this.launchAtBoot = launchAtBoot;
        this.autoPlayLastOnLaunch = autoPlayLastOnLaunch;
        this.syncIntervalHours = syncIntervalHours;
        this.lastSyncAtMs = lastSyncAtMs;
        this.workerBaseUrl = workerBaseUrl;
        this.hasSeenOnboarding = hasSeenOnboarding;
        this.language = language;
        this.configPassword = configPassword;
        this.telemetryEnabled = telemetryEnabled;
        this.bufferSeconds = bufferSeconds;
        this.autoFrameRate = autoFrameRate;
        this.preferSoftwareDecoder = preferSoftwareDecoder;
        this.epgTimeOffsetMin = epgTimeOffsetMin;
        this.localLogosFolderUri = localLogosFolderUri;
        this.fastMode = fastMode;
        this.fastBenchmarkPercent = fastBenchmarkPercent;
        this.fastBenchmarkPending = fastBenchmarkPending;
        this.contentSort = contentSort;
        this.termsAccepted = termsAccepted;
        this.uiMode = uiMode;
    }

    /**
     * Compares every field. Enums and primitives use ==, and Strings go through Intrinsics.areEqual. A new
     * field must be added here, in hashCode and in toString, or equal objects can disagree.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserPrefs)) return false;
        UserPrefs other = (UserPrefs) obj;
        // Enum constants compare by identity, which for enums gives the same answer as equals.
        if (!(sidebarPosition == other.sidebarPosition)) return false;
        if (!(theme == other.theme)) return false;
        if (!(defaultPlayer == other.defaultPlayer)) return false;
        if (!(externalPlayerApp == other.externalPlayerApp)) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so String
        // fields compare by content.
        if (!Intrinsics.areEqual(subtitleLanguage, other.subtitleLanguage)) return false;
        if (!(subtitleTextSize == other.subtitleTextSize)) return false;
        if (!Intrinsics.areEqual(subtitleTextColor, other.subtitleTextColor)) return false;
        if (!Intrinsics.areEqual(subtitleBackground, other.subtitleBackground)) return false;
        if (!(subtitleTransparency == other.subtitleTransparency)) return false;
        if (!(autoSyncOnLaunch == other.autoSyncOnLaunch)) return false;
        if (!(showChannelNumbers == other.showChannelNumbers)) return false;
        if (!(hideAdultCategories == other.hideAdultCategories)) return false;
        if (!(resumePlayback == other.resumePlayback)) return false;
        if (!(autoPlayNextEpisode == other.autoPlayNextEpisode)) return false;
        if (!(launchAtBoot == other.launchAtBoot)) return false;
        if (!(autoPlayLastOnLaunch == other.autoPlayLastOnLaunch)) return false;
        if (!(syncIntervalHours == other.syncIntervalHours)) return false;
        if (!(lastSyncAtMs == other.lastSyncAtMs)) return false;
        if (!Intrinsics.areEqual(workerBaseUrl, other.workerBaseUrl)) return false;
        if (!(hasSeenOnboarding == other.hasSeenOnboarding)) return false;
        if (!Intrinsics.areEqual(language, other.language)) return false;
        if (!Intrinsics.areEqual(configPassword, other.configPassword)) return false;
        if (!(telemetryEnabled == other.telemetryEnabled)) return false;
        if (!(bufferSeconds == other.bufferSeconds)) return false;
        if (!(autoFrameRate == other.autoFrameRate)) return false;
        if (!(preferSoftwareDecoder == other.preferSoftwareDecoder)) return false;
        if (!(epgTimeOffsetMin == other.epgTimeOffsetMin)) return false;
        if (!Intrinsics.areEqual(localLogosFolderUri, other.localLogosFolderUri)) return false;
        if (!(fastMode == other.fastMode)) return false;
        if (!(fastBenchmarkPercent == other.fastBenchmarkPercent)) return false;
        if (!(fastBenchmarkPending == other.fastBenchmarkPending)) return false;
        if (!(contentSort == other.contentSort)) return false;
        if (!(termsAccepted == other.termsAccepted)) return false;
        // Reference comparison: two distinct ReminderHolder objects make the prefs unequal even if
        // the holders themselves are equal, and two nulls match.
        if (!(uiMode == other.uiMode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based and can change between runs of the process, so this
        // result should not be stored or compared across runs.
        int h = sidebarPosition.hashCode();
        h = 31 * h + theme.hashCode();
        h = 31 * h + defaultPlayer.hashCode();
        h = 31 * h + externalPlayerApp.hashCode();
        // Strings must be non-null here, since each is dereferenced directly.
        h = 31 * h + subtitleLanguage.hashCode();
        // Each step multiplies the running value by 31 and adds the next field. For example, h =
        // 10 followed by subtitleTextSize 150 gives 310 + 150 = 460.
        h = 31 * h + subtitleTextSize;
        h = 31 * h + subtitleTextColor.hashCode();
        h = 31 * h + subtitleBackground.hashCode();
        h = 31 * h + subtitleTransparency;
        // Booleans map to 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        h = 31 * h + (autoSyncOnLaunch ? 1231 : 1237);
        h = 31 * h + (showChannelNumbers ? 1231 : 1237);
        h = 31 * h + (hideAdultCategories ? 1231 : 1237);
        h = 31 * h + (resumePlayback ? 1231 : 1237);
        h = 31 * h + (autoPlayNextEpisode ? 1231 : 1237);
        h = 31 * h + (launchAtBoot ? 1231 : 1237);
        h = 31 * h + (autoPlayLastOnLaunch ? 1231 : 1237);
        h = 31 * h + syncIntervalHours;
        // Folds the high 32 bits into the low 32 as Long.hashCode does. 0L gives 0, and 1L << 32
        // also gives 1.
        h = 31 * h + (int) (lastSyncAtMs ^ (lastSyncAtMs >>> 32));
        h = 31 * h + workerBaseUrl.hashCode();
        h = 31 * h + (hasSeenOnboarding ? 1231 : 1237);
        h = 31 * h + language.hashCode();
        h = 31 * h + configPassword.hashCode();
        h = 31 * h + (telemetryEnabled ? 1231 : 1237);
        h = 31 * h + bufferSeconds;
        h = 31 * h + (autoFrameRate ? 1231 : 1237);
        h = 31 * h + (preferSoftwareDecoder ? 1231 : 1237);
        h = 31 * h + epgTimeOffsetMin;
        h = 31 * h + localLogosFolderUri.hashCode();
        h = 31 * h + (fastMode ? 1231 : 1237);
        h = 31 * h + fastBenchmarkPercent;
        h = 31 * h + (fastBenchmarkPending ? 1231 : 1237);
        h = 31 * h + contentSort.hashCode();
        h = 31 * h + (termsAccepted ? 1231 : 1237);
        // A null uiMode contributes 0.
        h = 31 * h + (uiMode == null ? 0 : uiMode.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, configPassword included. A null uiMode prints as
        // "null" through string concatenation.
        return "UserPrefs(sidebarPosition=" + sidebarPosition + ", theme=" + theme + ", defaultPlayer=" + defaultPlayer + ", externalPlayerApp=" + externalPlayerApp + ", subtitleLanguage=" + subtitleLanguage + ", subtitleTextSize=" + subtitleTextSize + ", subtitleTextColor=" + subtitleTextColor + ", subtitleBackground=" + subtitleBackground + ", subtitleTransparency=" + subtitleTransparency + ", autoSyncOnLaunch=" + autoSyncOnLaunch + ", showChannelNumbers=" + showChannelNumbers + ", hideAdultCategories=" + hideAdultCategories + ", resumePlayback=" + resumePlayback + ", autoPlayNextEpisode=" + autoPlayNextEpisode + ", launchAtBoot=" + launchAtBoot + ", autoPlayLastOnLaunch=" + autoPlayLastOnLaunch + ", syncIntervalHours=" + syncIntervalHours + ", lastSyncAtMs=" + lastSyncAtMs + ", workerBaseUrl=" + workerBaseUrl + ", hasSeenOnboarding=" + hasSeenOnboarding + ", language=" + language + ", configPassword=" + configPassword + ", telemetryEnabled=" + telemetryEnabled + ", bufferSeconds=" + bufferSeconds + ", autoFrameRate=" + autoFrameRate + ", preferSoftwareDecoder=" + preferSoftwareDecoder + ", epgTimeOffsetMin=" + epgTimeOffsetMin + ", localLogosFolderUri=" + localLogosFolderUri + ", fastMode=" + fastMode + ", fastBenchmarkPercent=" + fastBenchmarkPercent + ", fastBenchmarkPending=" + fastBenchmarkPending + ", contentSort=" + contentSort + ", termsAccepted=" + termsAccepted + ", uiMode=" + uiMode + ")";
    }

    /**
     * Defaults begin with LEFT sidebar, TECHNOLOGY theme, INTERNAL player and VLC external app,
     * and end with NEWEST sort, false termsAccepted and null uiMode. The values map to parameters
     * only by position, so they must follow the full constructor's order exactly.
     */
    public UserPrefs() {
        this(SidebarSide.LEFT, ThemeCategory.TECHNOLOGY, PlayerKind.INTERNAL, ExternalPlayerApp.VLC, "off", 150, "YELLOW", "TRANSPARENT", 0, false, true, false, true, true, false, false, 0, 0L, "", false, "en", "", false, 15, true, false, 0, "", false, 0, false, ContentSort.NEWEST, false, null);
    }
}
