/*
 * Converts each value from an upstream flow into the form a downstream collector expects, and uses
 * an integer mode, fixed at construction, to choose the conversion. Every call to emit switches on
 * that mode, casts the incoming value to the type that branch assumes, and then emits at most one
 * result to downstream. Some branches only filter, so downstream can receive fewer values than
 * were collected. No state is kept between calls apart from the two constructor fields, so each
 * value is handled on its own. A value of the wrong type for the mode fails its cast with a
 * ClassCastException, which propagates out of emit.
 */
package app.lock.pin

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import androidx.datastore.preferences.core.Preferences
import app.live.FavoriteRemoteIdSelector
import app.playlist.ChannelLoader
import app.playlist.ContentSort
import app.playlist.ExternalPlayerApp
import app.playlist.PlayerKind
import app.playlist.PrefKeys
import app.playlist.SidebarSide
import app.playlist.ThemeCategory
import app.playlist.UserPrefs
import app.reminders.ReminderHolder
import app.startup.StartupException
import app.sync.LivePageSnapshot
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that transforms each value according to [mode] and forwards the result to [downstream].
 */
@Suppress("UNCHECKED_CAST")
class FlowDispatcher(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    /**
     * Always selects mode 3, the preferences-to-UserPrefs mapping, whatever loader is passed.
     */
    constructor(downstream: FlowCollector<Any?>, loader: ChannelLoader) : this(downstream, 3)

    // Emits the id of the first active provider, falling back to the first provider.
    private suspend fun emitActiveProviderId(value: Any?) {
        // Because of erasure, the cast only checks that the value is a List; an element that is
        // not a ProviderEntity fails later, when its active flag is read.
        val providers = value as List<ProviderEntity>
        // Example: with [A inactive, B active] the id of B is emitted; with [A, B] both inactive
        // the id of A is emitted; an empty list emits null.
        val provider = providers.firstOrNull { it.active } ?: providers.firstOrNull()
        downstream.emit(provider?.id)
    }

    /**
     * Forwards the same list instance unchanged and drops an empty one, so downstream never sees a
     * list become empty; mode 25 uses it.
     */
    private suspend fun emitNonEmptyList(value: Any?) {
        if (!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }

    /**
     * Same non-empty filter as emitNonEmptyList; mode 26 uses it.
     */
    private suspend fun emitNonEmptyResults(value: Any?) {
        if (!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }

    private suspend fun emitDistinctSet(value: Any?) {
        val sequence = (value as List<*>).asSequence()
        // Each element is mapped through FavoriteRemoteIdSelector.INSTANCE, and toSet then
        // collapses duplicate results. Unlike mode 25, an empty input still emits an empty set.
        val distinctSet = sequence.map(FavoriteRemoteIdSelector.INSTANCE).toSet()
        downstream.emit(distinctSet)
    }

    /**
     * Same non-empty filter again; mode 28 uses it.
     */
    private suspend fun emitNonEmptyItems(value: Any?) {
        if (!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }

    /**
     * Suspends until downstream accepts the result. The branches cast without checking first, so
     * callers must pair each mode with the upstream type its branch expects.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Emits the value stored under pinHashKey, or null when that key is absent.
            0 -> downstream.emit((value as Preferences)[pinHashKey])
            // Modes 1, 2 and 20 all reduce a nullable string to a presence flag: null gives false,
            // and any other string gives true.
            1 -> downstream.emit((value as String?) != null)
            2 -> downstream.emit((value as String?) != null)
            3 -> {
                // Invalid or missing entries fall back to their defaults.
                val preferences = value as Preferences
                val encoded = preferences[PrefKeys.sidebarPosition]
                val sidebarSide = if (encoded == null) {
                    SidebarSide.LEFT
                } else {
                    // valueOf throws IllegalArgumentException for a name that matches no constant;
                    // runCatching turns that into LEFT, so an unknown stored name does not fail
                    // the flow. The other enum keys below follow the same pattern.
                    runCatching { SidebarSide.valueOf(encoded) }.getOrDefault(SidebarSide.LEFT)
                }
                val encoded2 = preferences[PrefKeys.theme]
                val themeCategory = if (encoded2 == null) {
                    ThemeCategory.TECHNOLOGY
                } else {
                    runCatching { ThemeCategory.valueOf(encoded2) }.getOrDefault(ThemeCategory.TECHNOLOGY)
                }
                val encoded3 = preferences[PrefKeys.defaultPlayer]
                val playerKind = if (encoded3 == null) {
                    PlayerKind.INTERNAL
                } else {
                    runCatching { PlayerKind.valueOf(encoded3) }.getOrDefault(PlayerKind.INTERNAL)
                }
                val encoded4 = preferences[PrefKeys.externalPlayerApp]
                val externalPlayerApp = if (encoded4 == null) {
                    ExternalPlayerApp.VLC
                } else {
                    runCatching { ExternalPlayerApp.valueOf(encoded4) }.getOrDefault(ExternalPlayerApp.VLC)
                }
                // Absent scalar keys take the literal after the elvis operator; for example, a
                // missing subtitleTextSize entry yields 150.
                val subtitleLanguage = preferences[PrefKeys.subtitleLanguage] ?: "off"
                val subtitleTextSize = preferences[PrefKeys.subtitleTextSize] ?: 150
                val subtitleTextColor = preferences[PrefKeys.subtitleTextColor] ?: "YELLOW"
                val subtitleBackground = preferences[PrefKeys.subtitleBackground] ?: "TRANSPARENT"
                val subtitleTransparency = preferences[PrefKeys.subtitleTransparency] ?: 0
                val autoSyncOnLaunch = preferences[PrefKeys.autoSyncOnLaunch] ?: false
                val showChannelNumbers = preferences[PrefKeys.showChannelNumbers] ?: true
                val hideAdult = preferences[PrefKeys.hideAdult] ?: false
                val resumePlayback = preferences[PrefKeys.resumePlayback] ?: true
                val autoPlayNext = preferences[PrefKeys.autoPlayNext] ?: true
                val launchAtBoot = preferences[PrefKeys.launchAtBoot] ?: false
                val autoPlayLastOnLaunch = preferences[PrefKeys.autoPlayLastOnLaunch] ?: false
                val syncIntervalHours = preferences[PrefKeys.syncIntervalHours] ?: 0
                val lastSyncAtMs = preferences[PrefKeys.lastSyncAtMs] ?: 0L
                val workerBaseUrl = preferences[PrefKeys.workerBaseUrl] ?: ""
                val hasSeenOnboarding = preferences[PrefKeys.hasSeenOnboarding] ?: false
                val language = preferences[PrefKeys.language] ?: "en"
                val configPassword = preferences[PrefKeys.configPassword] ?: ""
                val telemetryEnabled = preferences[PrefKeys.telemetryEnabled] ?: false
                val bufferSeconds = preferences[PrefKeys.bufferSeconds] ?: 15
                val autoFrameRate = preferences[PrefKeys.autoFrameRate] ?: true
                val preferSoftwareDecoder = preferences[PrefKeys.preferSoftwareDecoder] ?: false
                val epgOffsetMin = preferences[PrefKeys.epgOffsetMin] ?: 0
                val localLogosUri = preferences[PrefKeys.localLogosUri] ?: ""
                val fastMode = preferences[PrefKeys.fastMode] ?: false
                val fastBenchmarkPercent = preferences[PrefKeys.fastBenchmarkPercent] ?: 0
                val fastBenchmarkPending = preferences[PrefKeys.fastBenchmarkPending] ?: false
                val encoded5 = preferences[PrefKeys.contentSort]
                val contentSort = if (encoded5 == null) {
                    ContentSort.NEWEST
                } else {
                    runCatching { ContentSort.valueOf(encoded5) }.getOrDefault(ContentSort.NEWEST)
                }
                val termsAccepted = preferences[PrefKeys.termsAccepted] ?: false
                // Only the exact strings "TV" and "MOBILE" map to a value. Any other string, or a
                // missing key, yields null rather than a default, unlike the enum keys above.
                val appUiMode = when (preferences[PrefKeys.appUiMode]) {
                    "TV" -> ReminderHolder.TV
                    "MOBILE" -> ReminderHolder.MOBILE
                    else -> null
                }
                // Arguments are passed by position, so their order must match UserPrefs's
                // constructor. Moving a parameter on either side would silently swap same-typed
                // fields, such as the many Booleans.
                val userPrefs = UserPrefs(
                    sidebarSide, themeCategory, playerKind, externalPlayerApp, subtitleLanguage,
                    subtitleTextSize, subtitleTextColor, subtitleBackground, subtitleTransparency,
                    autoSyncOnLaunch, showChannelNumbers, hideAdult, resumePlayback, autoPlayNext,
                    launchAtBoot, autoPlayLastOnLaunch, syncIntervalHours, lastSyncAtMs, workerBaseUrl,
                    hasSeenOnboarding, language, configPassword, telemetryEnabled, bufferSeconds,
                    autoFrameRate, preferSoftwareDecoder, epgOffsetMin, localLogosUri, fastMode,
                    fastBenchmarkPercent, fastBenchmarkPending, contentSort, termsAccepted, appUiMode
                )
                downstream.emit(userPrefs)
            }
            6 -> {
                val size = value as Size
                val undefined: Dimension = Dimension.Undefined
                // An unspecified size maps to coil.size.Size.ORIGINAL. A size under 0.5 in either dimension, or
                // with a NaN dimension, emits nothing.
                val coilSize: coil.size.Size? = if (size == Size.Unspecified) {
                    coil.size.Size.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    // Example: Size(100.4f, 200.6f) becomes Pixels(100) by Pixels(201);
                    // Size(100.4f, 0.3f) emits nothing. An infinite dimension becomes
                    // Dimension.Undefined instead of a pixel count.
                    val width: Dimension = if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else undefined
                    val height: Dimension = if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else undefined
                    coil.size.Size(width, height)
                } else {
                    null
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            7 -> {
                val constraints = value as Constraints
                val undefined: Dimension = Dimension.Undefined
                // A zero maximum in either direction emits nothing. An unbounded side becomes
                // Undefined; for example, maxWidth 1080 with unbounded height gives
                // Size(Pixels(1080), Undefined).
                val coilSize: coil.size.Size? = if (constraints.maxWidth == 0 || constraints.maxHeight == 0) {
                    null
                } else {
                    val width: Dimension = if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else undefined
                    val height: Dimension = if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else undefined
                    coil.size.Size(width, height)
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            8 -> {
                // Builds a new list in the same order and leaves the entities unchanged; the
                // locked flag is the stored flag OR the name match.
                val categories = value as List<CategoryEntity>
                // An adult folder is locked of itself, as in LockedChannelsViewModel.autoLocked.
                val items = categories.map { category ->
                    CategoryListItem(category.providerId, category.remoteId, category.name, category.locked || app.text2.AdultFolderFilter.matches(category.name))
                }
                downstream.emit(items)
            }
            9 -> {
                // Taking a Number means both Int and Long ids work. Every id produces a fresh
                // snapshot with an empty list and the flag set to true.
                val providerId = (value as Number).toLong()
                downstream.emit(LivePageSnapshot(providerId, emptyList<Any?>(), true))
            }
            // Removes duplicates while keeping the order in which elements first appear.
            10 -> downstream.emit((value as List<*>).toSet())
            11 -> {
                // A missing bootstrap row counts as not ready, so null emits false.
                val bootstrap = value as PlaylistBootstrapEntity?
                downstream.emit(bootstrap != null && bootstrap.catalogReady)
            }
            // sortedWith returns a new list and leaves the input unchanged.
            // ReplayComparator(0) (R8's shared comparator class, kind 0): channels by id.
            12 -> downstream.emit((value as List<Any?>).sortedWith(compareBy { (it as ChannelEntity).id }))
            13 -> downstream.emit((value as UserPrefs).language)
            14 -> {
                // Falls back to the first provider when none is active.
                val providers = value as List<ProviderEntity>
                // Same selection as emitActiveProviderId, which mode 24 uses; the two need to
                // change together to stay consistent.
                val provider = providers.firstOrNull { it.active } ?: providers.firstOrNull()
                downstream.emit(provider?.id)
            }
            // Modes 15 and 16 both emit contentSort on every UserPrefs value, even when it has not
            // changed since the last one.
            15 -> downstream.emit((value as UserPrefs).contentSort)
            16 -> downstream.emit((value as UserPrefs).contentSort)
            17 -> {
                // The test uses the truncated Int, but the original object is what gets emitted.
                // Example: 2.7 truncates to 2 and is emitted as 2.7; 0.5 truncates to 0 and is
                // dropped; negatives are dropped.
                if ((value as Number).toInt() > 0) {
                    downstream.emit(value)
                }
            }
            18 -> downstream.emit((value as UserPrefs).localLogosFolderUri)
            19 -> downstream.emit(value as UserPrefs)
            20 -> downstream.emit((value as String?) != null)
            21 -> {
                // Mode 21 only filters out nulls and passes every other value through unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            23 -> {
                // The first element of the pair is discarded, and a pair whose second element is
                // null emits nothing.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            // Modes 24 to 28 delegate to the private helpers above.
            24 -> emitActiveProviderId(value)
            25 -> emitNonEmptyList(value)
            26 -> emitNonEmptyResults(value)
            27 -> emitDistinctSet(value)
            28 -> emitNonEmptyItems(value)
            else -> {
                // Any mode not listed above is treated as a non-empty list filter; a value that is
                // not a List throws ClassCastException here.
                if (!(value as List<*>).isEmpty()) {
                    downstream.emit(value)
                }
            }
        }
    }
}
