/*
 * Collects unrelated helpers in one singleton object: storage factories for DataStore and
 * WorkManager, reflection-based platform probes, page-number arithmetic, and provider, audio and
 * resolution lookups. It also holds the parental-PIN composables, small array and bounds
 * utilities, and JSON serializer guards. The page helpers all route through wrapIndex, so every
 * result stays in 1..pageCount. The PIN keypad, PinField and SetPinDialog share their state
 * through MutableState holders that only setFlag, setActiveField, onDigitPin and onBackspacePin
 * mutate. Two caches are filled lazily on first use: the reflected trace method with its tag, and
 * the avatar image index for the configured folder.
 */
package app.util2

import app.ui.playlist.ProviderSelectionCoroutine
import app.parental.ClearFolderContent
import app.parental.ActionLogCallback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.parental.LabeledButtonContent
import app.parental.PageScrollHandler
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.provider.DocumentsContract
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import app.actions.RetainedLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.documentfile.provider.DocumentFile
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import androidx.work.Configuration
import app.work.ParentalSection
import app.settings.ConnectionSettingsContent
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.playlist.AudioSetting
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.parental.ParentalViewModel
import com.zigmaplayer.app.R
import app.reminders.ReminderHolder as FormFactor
import focus.focusOutline
import app.i18n.LocalAppStrings
import input.onSelectKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import app.playback2.QualityLevel
import ia.UiSupport
import palette.hueColor
import browser.pane.PaneDefaults.cache as LocalFormFactor
import app.sync.ImageUtils as AvatarImages
import app.sync.ProviderRepository
import app.favorite.ToastManager as ToastCenter
import androidx.tv.material3.LocalColorScheme
import androidx.navigation.NavArgument
import java.io.File
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.properties.ReadOnlyProperty

object AppHelpers {
    const val DEFAULT_MODE = 0

    @JvmField
    @Volatile
    var cachedEntries: ArrayList<Any?>? = null

    /**
     * Tag passed to the reflected isTagEnabled call; it stays 0 until the first call to
     * isTraceTagEnabled below API 29 reads it from the TRACE_TAG_APP field.
     */
    @JvmField
    var traceTagValue: Long = 0L

    /**
     * Null means the reflective lookup has not succeeded yet; it is assigned only after
     * traceTagValue has been read, so a non-null method implies a loaded tag.
     */
    @JvmField
    var isTagEnabledMethod: Method? = null

    @JvmField
    var enableTraceMethod: Method? = null

    @JvmField
    var getTraceTagMethod: Method? = null

    /** Creates a preferences DataStore backed by the file returned from [produceFile]. */
    @JvmStatic
    fun createPreferencesDataStore(
        migrations: List<DataMigration<Preferences>>,
        scope: CoroutineScope,
        produceFile: () -> File,
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            migrations = migrations,
            scope = scope,
            produceFile = produceFile,
        )

    /** Builds the WorkManager instance with its database, trackers and processor. */
    @JvmStatic
    fun createWorkManagerComponents(
        context: Context,
        configuration: Configuration,
    ): WorkManagerImpl {
        // The wrapper's serial executor is handed to the database, and the same wrapper goes to
        // trackers, processor and the manager, so all of them share one task executor.
        val workTaskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
        val applicationContext = context.applicationContext
        // A boolean resource chooses whether WorkDatabase.create builds its test variant; the
        // choice is fixed per build resource set, not per call.
        val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
        val database =
            WorkDatabase.create(
                applicationContext,
                workTaskExecutor.serialTaskExecutor,
                configuration.clock,
                useTestDatabase,
            )
        // Trackers and Processor get the application context, but WorkManagerImpl on the last line
        // receives the context exactly as passed in.
        val trackers = Trackers(context.applicationContext, workTaskExecutor)
        val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
        return WorkManagerImpl(context, configuration, workTaskExecutor, database, trackers, processor)
    }

    /** Maps weight and style to a typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic. */
    @JvmStatic
    fun classifyWeightLevel(
        fontWeight: FontWeight,
        fontStyle: FontStyle,
    ): Int {
        // Weights of 600 and above count as bold, so W500 maps to normal while W600 and W700 map
        // to bold.
        val i1 = fontWeight >= FontWeight.W600
        val i4 = fontStyle == FontStyle.Italic
        return when {
            // The combined case must come first; otherwise a bold italic font would stop at the
            // bold branch. Example: W700 with Italic gives 3, and W400 with Italic gives 2.
            i4 && i1 -> 3
            i1 -> 1
            i4 -> 2
            else -> 0
        }
    }

    /**
     * An exhaustive when with no else, so adding a QualityLevel constant fails compilation until
     * it gets a label; the three top levels print as 2K, 4K and 8K instead of their constant
     * names.
     */
    @JvmStatic
    fun toQualityLabel(level: QualityLevel): String =
        when (level) {
            QualityLevel.UNKNOWN -> "UNKNOWN"
            QualityLevel.SD -> "SD"
            QualityLevel.HD -> "HD"
            QualityLevel.FHD -> "FHD"
            QualityLevel.QHD_2K -> "2K"
            QualityLevel.UHD_4K -> "4K"
            QualityLevel.UHD_8K -> "8K"
        }

    /** Reads the platform emoji consistency set; any failure or unexpected element yields an empty set. */
    @JvmStatic
    fun loadEmojiConsistencySet(): Set<IntArray> {
        // Catching Throwable turns a missing class, a missing method or a failing invocation on
        // older platforms into the empty set instead of an error.
        return try {
            val clazz = Class.forName("android.text.EmojiConsistency")
            // invoke receives null as its receiver because getEmojiConsistencySet is called as a
            // static method.
            val o = clazz.getMethod("getEmojiConsistencySet").invoke(null)
            if (o == null) {
                emptySet()
            } else {
                @Suppress("UNCHECKED_CAST")
                val set = o as Set<Any?>
                // Every element is checked before the unchecked cast below, and a single element
                // that is not an IntArray discards the whole set.
                for (element in set) {
                    if (element !is IntArray) return emptySet()
                }
                @Suppress("UNCHECKED_CAST")
                set as Set<IntArray>
            }
        } catch (_: Throwable) {
            emptySet()
        }
    }

    /**
     * Returns the nested bundle stored under key; Bundle.getBundle yields null both for an absent
     * key and for a value of another type, and require then throws IllegalArgumentException.
     */
    @JvmStatic
    fun requireBundle(
        key: String,
        bundle: Bundle,
    ): Bundle {
        val bundle1 = bundle.getBundle(key)
        require(bundle1 != null) {
            "No valid saved state was found for the key '$key'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        }
        return bundle1
    }

    /** Rethrows the cause of a failed reflective call, or logs any other reflection failure. */
    @JvmStatic
    fun logReflectionError(
        s3: String,
        e1: Exception,
    ) {
        // InvocationTargetException means the reflected method itself threw, so its cause is
        // surfaced to the caller instead of being logged.
        if (e1 is InvocationTargetException) {
            val cause = e1.cause
            if (cause is RuntimeException) {
                throw cause
            }
            // Checked exceptions and errors from the target are wrapped so they can propagate from
            // this non-throwing signature.
            throw RuntimeException(cause)
        }
        // Lookup and access failures such as NoSuchMethodException are only logged at verbose
        // level, and the caller carries on with its own fallback.
        Log.v("Trace", "Unable to call $s3 via reflection", e1)
    }

    /** Returns the 5-bit field of [i] starting at bit [i1]. */
    @JvmStatic
    fun extractBits(
        i: Int,
        i1: Int,
    ): Int = (i shr i1) and 31

    /** Checks whether app tracing is enabled, using reflection before API 29. */
    @JvmStatic
    fun isTraceTagEnabled(): Boolean {
        // From API 29 the public Trace.isEnabled is used, and the reflective path below is never
        // touched.
        return if (Build.VERSION.SDK_INT >= 29) {
            Trace.isEnabled()
        } else {
            try {
                // The field and method are resolved only once; later calls reuse the cached tag
                // and method.
                if (isTagEnabledMethod == null) {
                    val fieldTagApp = Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagValue = fieldTagApp.getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                isTagEnabledMethod!!.invoke(null, traceTagValue) as Boolean
            } catch (e1: Exception) {
                // If isTagEnabled itself threw, logReflectionError rethrows that cause and false
                // is never reached; other reflection failures fall through to false.
                logReflectionError("isTagEnabled", e1)
                false
            }
        }
    }

    /** Returns the keys of arguments that are neither nullable nor defaulted and match [c]. */
    @JvmStatic
    fun filterEnabledKeys(
        map: Map<String, NavArgument>,
        c: (String) -> Boolean,
    ): List<String> {
        // LinkedHashMap keeps the input order, so the returned keys follow the iteration order of
        // the given map.
        val map1 = LinkedHashMap<String, NavArgument>()
        for ((key, value) in map) {
            // Only arguments that must be supplied pass this step: nullable arguments and
            // arguments with a default value are dropped before c is consulted.
            if (!value.isNullable && !value.isDefaultValuePresent) {
                map1[key] = value
            }
        }

        val list = ArrayList<String>()
        for (o1 in map1.keys) {
            if (c(o1)) {
                list.add(o1)
            }
        }

        return list
    }

    /** Returns the 1-based page after [i], wrapping to 1 after the last of [i1In] pages. */
    @JvmStatic
    fun nextWrappedIndex(
        i: Int,
        i1In: Int,
    ): Int {
        // The page count is forced to at least 1 because it is also used in the comparison below.
        // With a count of 0 or less the result is always 1.
        val i1 = maxOf(1, i1In)
        val i4 = wrapIndex(i, i1)
        // Example with 5 pages: i = 2 gives 3, i = 5 wraps to 1, and i = 0 first wraps to 5 and
        // then returns 1.
        return if (i4 >= i1) 1 else i4 + 1
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toSharedFlow(repository: ProviderRepository): Flow<List<ProviderEntity>> {
        // The blocked-provider filter (ProviderSelectionCoroutine mode 2): Xtream accounts the
        // provider refused go; other playlists stay.
        val blockedFilter = ProviderSelectionCoroutine(2, repository)
        // combine emits only after both the provider list and the revision state have emitted
        // once, and it refilters on every change of either. distinctUntilChanged then drops
        // results equal to the previous list.
        return combine(repository.providers, repository.xtreamClient.accountStates.revisionState) { providers, revision ->
            blockedFilter.invoke(providers, revision) as List<ProviderEntity>
        }.distinctUntilChanged()
    }

    /** Preferences DataStore delegate for [s3] running on the IO dispatcher. */
    @JvmStatic
    fun createLocalSource(s3: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(
            name = s3,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )

    /** Returns the 1-based page before [i], wrapping to the last of [i1In] pages. */
    @JvmStatic
    fun previousWrappedIndex(
        i: Int,
        i1In: Int,
    ): Int {
        val i1 = maxOf(1, i1In)
        val i4 = wrapIndex(i, i1)
        // Example with 5 pages: i = 3 gives 2, i = 1 wraps to 5, and i = 7 first wraps to 2 and
        // then returns 1.
        return if (i4 <= 1) i1 else i4 - 1
    }

    /** Loads the remembered audio track and delay for a content item, or null when not remembered. */
    @JvmStatic
    fun loadAudioSettings(
        context: Context,
        l: Long,
        kind: String,
        remoteId: String,
    ): AudioSetting? {
        // Locale.ROOT makes the key independent of the device locale, and upper-casing lets "live"
        // and "LIVE" share one entry. Example key: 42|LIVE|abc.
        val upperCase = kind.uppercase(Locale.ROOT)
        val str = "$l|$upperCase|$remoteId"
        val prefs =
            context.applicationContext
                .getSharedPreferences("per_content_audio_settings_v1", 0)
        // The remember flag gates everything: stored track and delay values are ignored while it
        // is false or absent.
        return if (!prefs.getBoolean("$str|remember", false)) {
            null
        } else {
            // -1 is returned as the track when the flag is set but no track was stored.
            val i = prefs.getInt("$str|track", -1)
            val j =
                prefs.getLong("$str|delay", 0L)
                    .coerceIn(-5_000L..5_000L)
            AudioSetting(i, j)
        }
    }

    @JvmStatic
    fun readRemaining(reader: Reader): String {
        val writer = StringWriter()
        val cs = CharArray(8 * 1024)
        var read = reader.read(cs)
        // Reader.read returns -1 only at end of input, so a zero-length read keeps the loop going
        // rather than ending it.
        while (read >= 0) {
            writer.write(cs, 0, read)
            read = reader.read(cs)
        }
        return writer.toString()
    }

    /**
     * Requests focus up to three times, waiting before every attempt, and logs
     * failed attempts and a still unresolved focus.
     */
    @JvmStatic
    suspend fun requestFocusWithRetry(
        isFocused: () -> Boolean,
        awaitFrame: suspend () -> Unit,
        requestFocus: () -> Unit,
        log: (String) -> Unit,
    ) {
        // Each attempt first waits a frame and returns as soon as focus is present, so a later
        // attempt never re-requests focus that has already landed.
        repeat(3) { attempt ->
            awaitFrame()
            if (isFocused()) return
            try {
                requestFocus()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IllegalStateException) {
                log(
                    "event=focus-request-failed attempt=${attempt + 1} type=${e.javaClass.name} message=${e.message}"
                )
            }
        }
        // A final frame lets the third request take effect before the outcome is checked. The
        // unresolved case is only logged, never thrown.
        awaitFrame()
        if (!isFocused()) {
            log("event=focus-unresolved attempts=3")
        }
    }

    /** Returns the first provider accepted by [matches], unless it is an expired Xtream account. */
    @JvmStatic
    suspend fun findProviderEntity(
        repository: ProviderRepository,
        matches: (ProviderEntity) -> Boolean,
    ): ProviderEntity? {
        // Only the first emission of the providers flow is read, and the search stops at the first
        // match. If that match is an expired XTREAM-kind account, null is returned without looking
        // at later matches.
        val entity = repository.providers.first().firstOrNull { matches(it) }
        if (entity != null &&
            (!entity.kind.equals("XTREAM", ignoreCase = true) || !repository.isAccountExpired(entity))
        ) {
            return entity
        }
        return null
    }

    /** Converts a pair of packed ints into a pair of packed floats. */
    @JvmStatic
    fun intPairToFloatPair(l: Long): Long {
        // Each 32-bit half is read as a signed int and converted to the float of the same value.
        // Example: high 3 and low 5 give raw bits 0x40400000 and 0x40A00000.
        val high = (l shr 32).toInt().toFloat().toRawBits().toLong()
        val low = (l and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
        // The low half is masked because toLong sign-extends negative raw bits, such as those of
        // -1f, which would otherwise overwrite the high half. The shift drops the sign extension
        // of the high half.
        return (low and 0xffffffffL) or (high shl 32)
    }

    @JvmStatic
    fun truncateToMaxLength(s3: String): String {
        val length = s3.length
        // Strings longer than 127 characters keep their first 127, so a 128-character string loses
        // its last character and shorter strings come back unchanged.
        return if (length > 127) s3.substring(0, 127) else s3
    }

    /** Returns the pages to show around [i]: all pages when there are at most four. */
    @JvmStatic
    fun buildWrappedRange(
        i: Int,
        i1In: Int,
    ): List<Int> {
        val i1 = maxOf(1, i1In)
        val i4 = wrapIndex(i, i1)
        // With four pages or fewer the whole list 1..n is returned in order whatever i is; a count
        // of 0 or less gives [1].
        return if (i1 <= 4) {
            (1..i1).toList()
        } else {
            // The window is two pages before i, i itself and one page after. Example with 10 pages
            // and i = 1: offsets -1, 0, 1, 2 wrap to [9, 10, 1, 2].
            listOf(-2, -1, 0, 1).map { wrapIndex(it + i4, i1) }
        }
    }

    /** Adjusts [range] after the text in [deleted] has been removed. */
    @JvmStatic
    fun intersectRange(
        range: TextRange,
        deleted: TextRange,
    ): TextRange {
        var start = range.start
        var end = range.end
        // Half-open overlap test: ranges that only touch, such as 2..5 and 5..8, do not count as
        // overlapping.
        if (deleted.start < range.end && range.start < deleted.end) {
            // A range lying wholly inside the deletion collapses to the deletion's start. Example:
            // range 4..6 with deleted 3..7 becomes 3..3.
            if (deleted.start <= range.start && range.end <= deleted.end) {
                start = deleted.start
                end = start
            } else if (range.start <= deleted.start && deleted.end <= range.end) {
                end -= deleted.length
            } else {
                val deletedStart = deleted.start
                // Partial overlap. When the deletion starts after the range start, the range keeps
                // its head and ends where the deletion began. Example: range 2..6 with deleted
                // 4..9 becomes 2..4.
                if (start >= deleted.end || deletedStart > start) {
                    end = deleted.start
                } else {
                    // When the deletion covers the range's head, start moves back to the deletion
                    // start and end shifts left. Example: range 5..10 with deleted 3..7 becomes
                    // 3..6.
                    start = deleted.start
                    end -= deleted.length
                }
            }
        } else if (end > deleted.start) {
            start -= deleted.length
            end -= deleted.length
        }
        return TextRange(start, end)
    }

    /** Wraps [i] into the 1-based range 1..[i1In]. */
    @JvmStatic
    fun wrapIndex(
        i: Int,
        i1In: Int,
    ): Int {
        val i1 = maxOf(1, i1In)
        // Kotlin's % keeps the dividend's sign, so i1 is added before the second modulo to lift
        // negative remainders. Example with 5: 0 gives 5, 6 gives 1, -1 gives 4 and -4 gives 1.
        return (((i - 1) % i1) + i1) % i1 + 1
    }

    /** Avatar showing a local folder image, the given image or the name's initials. */
    @JvmStatic
    @Composable
    fun AvatarInitials(
        name: String,
        imageUrl: String?,
        hue: Int,
        size: Float,
        highlighted: Boolean,
    ) {
        val context = LocalContext.current
        // The remember keys include the configured folder, so changing the folder re-runs the
        // lookup. A folder image takes precedence over imageUrl, which is used only when the
        // lookup returns null.
        val imageModel =
            remember(name, imageUrl, AvatarImages.cachedHost) {
                resolveAvatarUri(context, name)?.toString() ?: imageUrl
            }
        // The name is split on spaces, hyphens and underscores, and blank pieces are dropped.
        // Example: "john-smith" gives JS, "Ann" gives AN, "Q" stays Q and an empty name draws no
        // text.
        val parts = name.split(' ', '-', '_').filter { !it.isBlank() }
        val rawInitials =
            if (parts.size >= 2) {
                "${parts[0].first()}${parts[1].first()}"
            } else if (name.length >= 2) {
                name.take(2)
            } else {
                name
            }
        val initials = rawInitials.take(2).uppercase(Locale.ROOT)
        // The double modulo maps negative hues into 0..359, so -30 becomes 330 and 400 becomes 40.
        val normalizedHue = ((hue % 360) + 360) % 360
        // Both gradient ends use the same hue and differ only in hueColor's second argument, 0.45f
        // for the start and 0.18f for the end.
        val startColor = hueColor(normalizedHue, 0.45f)
        val endColor = hueColor(normalizedHue, 0.18f)
        // Corner radius and text size scale with size: size 100 gives 22dp corners and 36sp text.
        val corner = (0.22f * size).dp
        Box(
            modifier =
                Modifier
                    .size(size.dp)
                    .clip(RoundedCornerShape(corner))
                    .background(Brush.linearGradient(listOf(startColor, endColor)))
                    .border(1.dp, Color(0x14FFFFFF), RoundedCornerShape(corner)),
            contentAlignment = Alignment.Center,
        ) {
            // Initials are drawn only when there is no image model at all; with a model present,
            // the box shows only the AsyncImage.
            if (imageModel != null) {
                coil.compose.AsyncImage(
                    model = imageModel,
                    contentDescription = name,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                Text(
                    text = initials,
                    color = Color.White,
                    style =
                        TextStyle(
                            fontSize = (0.36f * size).sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = (-0.3).sp,
                        ),
                )
            }
        }
    }

    /**
     * Looks up the avatar image for [name] in the configured folder, reloading the
     * folder index when the configured folder changed.
     */
    private fun resolveAvatarUri(context: Context, name: String): Uri? {
        // A blank folder setting disables folder lookups entirely and leaves the existing index
        // untouched.
        if (AvatarImages.cachedHost.isBlank()) {
            return null
        }
        val folder = AvatarImages.cachedHost
        // The unsynchronized comparison keeps the common path lock-free. The repeated check inside
        // the lock makes sure only one thread rebuilds the index after a folder change.
        if (folder != AvatarImages.cachedBase) {
            synchronized(AvatarImages.INSTANCE) {
                if (folder != AvatarImages.cachedBase) {
                    // The index is cleared first, so entries from the previous folder never
                    // survive, even when the new folder cannot be read.
                    AvatarImages.imageCache.clear()
                    // Folder access failures leave the index empty.
                    runCatching {
                        val treeUri = Uri.parse(folder)
                        val treeDocId = DocumentsContract.getTreeDocumentId(treeUri)
                        // A tree URI that also names a document is listed from that document;
                        // otherwise the tree's own root document is used.
                        val rootDocId = if (DocumentsContract.isDocumentUri(context, treeUri)) {
                            DocumentsContract.getDocumentId(treeUri)
                        } else {
                            treeDocId
                        }
                        DocumentFile.fromTreeUri(
                            context,
                            DocumentsContract.buildDocumentUriUsingTree(treeUri, rootDocId),
                        )?.listFiles()?.forEach { file ->
                            file.name?.let { fileName ->
                                if (!AvatarImages.isImageFile(fileName)) {
                                    return@let
                                }
                                // Keys are the normalized base names, so "Jane Doe.png" is stored
                                // under normalize("Jane Doe"); a name without a dot is kept whole.
                                // A later file with the same normalized key overwrites an earlier
                                // one.
                                AvatarImages.imageCache[AvatarImages.normalize(
                                    fileName.substringBeforeLast('.', fileName)
                                )] = file.uri
                            }
                        }
                    }
                    // The folder is marked as indexed even when listing failed, so it is not read
                    // again until the configured folder changes.
                    AvatarImages.cachedBase = folder
                }
            }
        }
        // The lookup normalizes the name with the same function as the keys; a miss returns null
        // and the caller falls back to imageUrl.
        return AvatarImages.imageCache[AvatarImages.normalize(name)] as Uri?
    }

    /**
     * Composes nothing of its own; it only opens and closes its restart group.
     */
    @Suppress("UNCHECKED_CAST")
    @NonRestartableComposable
    @Composable
    fun PreviewSurface() {
        androidx.compose.runtime.currentComposer.startRestartGroup(-1604227917)
        // Its restart is ListActions kind 20, which calls it again.
        androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
            app.actions.ListActions(20) as (androidx.compose.runtime.Composer, Int) -> Unit
        )
    }

    /** Vertical lazy grid with the given arrangements. */
    @Composable
    fun VerticalGrid(
        columns: GridCells,
        modifier: Modifier = Modifier,
        state: LazyGridState = rememberLazyGridState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyGridScope.() -> Unit,
    ) {
        // Pure pass-through to LazyVerticalGrid. Unlike the other parameters, both arrangements
        // have no default, so every caller must supply them.
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect,
            content = content,
        )
    }

    /** Three rows of digit keys followed by clear, zero and backspace keys (restarted by PageScrollHandler 0). */
    @NonRestartableComposable
    @Composable
    fun NumericKeypad(
        onDigit: (String) -> Unit,
        onBackspace: () -> Unit,
        onClear: () -> Unit,
        firstKeyFocus: FocusRequester?,
        scale: Float,
    ) {
        // The content runs inside a manual restart group. endRestartGroup returns a scope only
        // when the group read state, and updateScope hands it a lambda that recomposes with the
        // same five arguments.
        currentComposer.startRestartGroup(NUMERIC_KEYPAD_KEY)
        NumericKeypadKeys(onDigit, onBackspace, onClear, firstKeyFocus, scale)
        currentComposer.endRestartGroup()?.updateScope(
            PageScrollHandler(onDigit, onBackspace, onClear, firstKeyFocus, scale, 0) as (Composer, Int) -> Unit
        )
    }

    @NonRestartableComposable
    @Composable
    private fun NumericKeypadKeys(
        onDigit: (String) -> Unit,
        onBackspace: () -> Unit,
        onClear: () -> Unit,
        firstKeyFocus: FocusRequester?,
        scale: Float,
    ) {
        // One color set is shared by all twelve keys; only the focused key switches to the second
        // container color.
        val colors =
            ButtonDefaults.colors(
                containerColor = Color(0xFF21181A),
                contentColor = Color.White,
                focusedContainerColor = Color(0xFF7A1736),
                focusedContentColor = Color.White,
            )
        // All key dimensions scale with scale: at 1.5 each key is 156 by 78 dp with 12 dp spacing.
        val spacing = (8 * scale).dp
        val keyWidth = (104 * scale).dp
        val keyHeight = (52 * scale).dp
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            listOf(
                listOf("1", "2", "3"),
                listOf("4", "5", "6"),
                listOf("7", "8", "9"),
            ).forEachIndexed { rowIndex, row ->
                Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                    row.forEachIndexed { keyIndex, label ->
                        var focusModifier: Modifier = Modifier
                        // The first key receives the initial focus.
                        if (rowIndex == 0 && keyIndex == 0 && firstKeyFocus != null) {
                            focusModifier = focusModifier.focusRequester(firstKeyFocus)
                        }
                        Button(
                            onClick = { onDigit(label) },
                            modifier =
                                Modifier
                                    .width(keyWidth)
                                    .height(keyHeight)
                                    .then(focusModifier)
                                    .onSelectKey(enabled = true, onSelect = { onDigit(label) })
                                    .focusOutline(shape = CircleShape, width = 1.dp),
                            colors = colors,
                        ) {
                            Text(text = label)
                        }
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                Button(
                    onClick = onClear,
                    modifier =
                        Modifier
                            .width(keyWidth)
                            .height(keyHeight)
                            .onSelectKey(enabled = true, onSelect = onClear)
                            .focusOutline(shape = CircleShape, width = 1.dp),
                    colors = colors,
                ) {
                    Text(text = "C")
                }
                Button(
                    onClick = { onDigit("0") },
                    modifier =
                        Modifier
                            .width(keyWidth)
                            .height(keyHeight)
                            .onSelectKey(enabled = true, onSelect = { onDigit("0") })
                            .focusOutline(shape = CircleShape, width = 1.dp),
                    colors = colors,
                ) {
                    Text(text = "0")
                }
                Button(
                    onClick = onBackspace,
                    modifier =
                        Modifier
                            .width(keyWidth)
                            .height(keyHeight)
                            .onSelectKey(enabled = true, onSelect = onBackspace)
                            .focusOutline(shape = CircleShape, width = 1.dp),
                    colors = colors,
                ) {
                    Text(text = "\u232B")
                }
            }
        }
    }

    /** Parental PIN status with actions to set, remove and manage the PIN. */
    @Suppress("UNCHECKED_CAST")
    @NonRestartableComposable
    @Composable
    fun ParentalControlScreen(
        model: ParentalViewModel? = null,
        onManage: () -> Unit,
    ) {
        // Its restart is RetainedLambda kind 1; the content reads the arguments from it (and takes the view model
        // from the Hilt map when none is given, inside the restart group).
        val restart = RetainedLambda(model, onManage, 0, 1)
        // Same manual restart pattern as NumericKeypad; the RetainedLambda built above is both the
        // argument holder for the content and the restart lambda.
        currentComposer.startRestartGroup(PARENTAL_CONTROL_SCREEN_KEY)
        ParentalControlContent(restart)
        currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
    }

    private const val PARENTAL_CONTROL_SCREEN_KEY = -1210498617

    @Suppress("UNCHECKED_CAST")
    @NonRestartableComposable
    @Composable
    private fun ParentalControlContent(arguments: RetainedLambda) {
        // A supplied model wins; otherwise hiltViewModel() provides one, and because it is called
        // inside the restart group, that lookup also runs there on recomposition.
        val model = arguments.captured as ParentalViewModel? ?: hiltViewModel()
        val onManage = arguments.extra as () -> Unit
        // pinSet is collected as state, so setting or clearing the PIN recomposes this screen and
        // switches the row's label.
        val pinSet by model.pinSet.collectAsState()
        // Dialog visibility lives in plain remember, so it resets to hidden whenever this content
        // leaves composition.
        val showSetPinDialog = remember { mutableStateOf(false) }
        val strings = LocalAppStrings.current

        // The row itself is ParentalSection (restarted by app/parental/ParentalScreenContent).
        ParentalSection(
            if (pinSet) strings.values[24] else strings.values[25],
            { showSetPinDialog.value = true },
            { model.clearPin() },
            onManage,
            model,
        )
        // On confirm the PIN is stored before the dialog hides; cancelling only hides it.
        if (showSetPinDialog.value) {
            SetPinDialog(
                onCancel = { showSetPinDialog.value = false },
                onConfirm = { pin ->
                    model.setPin(pin)
                    showSetPinDialog.value = false
                },
            )
        }
    }

    /** Labelled row of four PIN cells showing a dot for each entered digit (SettingRow; restarted by LabeledButtonContent). */
    @NonRestartableComposable
    @Composable
    fun PinField(
        label: String,
        value: String,
        isActive: Boolean,
        scale: Float,
        onClick: () -> Unit = {},
    ) {
        // Same manual restart-group pattern; the lambda passed to updateScope also carries
        // onClick, which the cells themselves never use.
        currentComposer.startRestartGroup(PIN_FIELD_KEY)
        PinFieldCells(label, value, isActive, scale)
        currentComposer.endRestartGroup()?.updateScope(
            LabeledButtonContent(label, value, isActive, scale, onClick, 0, 0) as (Composer, Int) -> Unit
        )
    }

    private const val PIN_FIELD_KEY = 1466513236
    private const val NUMERIC_KEYPAD_KEY = -1208330718

    @NonRestartableComposable
    @Composable
    private fun PinFieldCells(
        label: String,
        value: String,
        isActive: Boolean,
        scale: Float,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy((6 * scale).dp)) {
            // The label is tinted when the field is active; otherwise it is white at 55% opacity.
            val labelColor = if (isActive) Color(0xFFEFA6BF) else Color.White.copy(alpha = 0.55f)
            Text(
                text = label,
                color = labelColor,
                fontSize = (12.0f * scale).coerceAtLeast(9.0f).sp,
            )
            // Read out as "label, n of 4 digits" (ActionLogCallback kind 0).
            Row(
                modifier = Modifier.semantics(properties = ActionLogCallback(label, value, 0) as SemanticsPropertyReceiver.() -> Unit),
                horizontalArrangement = Arrangement.spacedBy((10 * scale).dp),
            ) {
                // Always four cells. The value's length decides how many dots show, so "12" fills
                // the first two cells and a longer value still shows only four.
                for (index in 0 until 4) {
                    val cellShape = RoundedCornerShape(11.dp)
                    val borderColor = if (isActive) Color(0xFFB73862) else Color.White.copy(alpha = 0.08f)
                    Box(
                        modifier =
                            Modifier
                                .size((52 * scale).dp)
                                .clip(cellShape)
                                .background(Color(if (isActive) 0xFF34131F else 0xFF201719))
                                .border(1.5.dp, borderColor, cellShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = if (index < value.length) "\u2022" else "",
                            color = Color.White,
                            fontSize = (28.0f * scale).coerceAtLeast(16.0f).sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }

    /** Dialog for entering and confirming a new four-digit PIN. */
    @Composable
    fun SetPinDialog(
        onCancel: () -> Unit,
        onConfirm: (String) -> Unit,
    ) {
        // All dialog state is remembered here: both PIN strings, the active field (0 for the first
        // PIN, 1 for the confirmation) and the mismatch flag.
        val firstPin = remember { mutableStateOf("") }
        val confirmPin = remember { mutableStateOf("") }
        val activeField = remember { mutableIntStateOf(0) }
        val mismatch = remember { mutableStateOf(false) }
        val firstFocus = remember { FocusRequester() }
        val confirmFocus = remember { FocusRequester() }
        val strings = LocalAppStrings.current

        // Compares the strings only; lengths are not checked here. A mismatch keeps both entries
        // and raises the flag, which the next digit, backspace or clear resets.
        val submit = {
            if (firstPin.value == confirmPin.value) {
                onConfirm(firstPin.value)
            } else {
                setFlag(mismatch, true)
            }
        }
        // Clear empties only the active field; the other PIN keeps its digits.
        val clear = {
            setFlag(mismatch, false)
            if (activeField.intValue == 0) firstPin.value = "" else confirmPin.value = ""
        }

        // On the mobile form factor a separate dialog takes over and the function returns early,
        // so the focus effects and the Dialog below never run there.
        if (LocalFormFactor.current == FormFactor.MOBILE) {
            UiSupport.PinEntryDialog(
                strings.values[30],
                strings.values[31],
                firstPin.value,
                strings.values[32],
                confirmPin.value,
                activeField.intValue,
                if (mismatch.value) "PINs do not match" else null,
                strings.values[250],
                strings.cancelText(),
                firstPin.value.length == 4 && confirmPin.value.length == 4,
                submit,
                onCancel,
                { field: Int -> setActiveField(activeField, field) },
                { digit: Char -> onDigitPin(mismatch, activeField, firstPin, confirmPin, digit) },
                { onBackspacePin(mismatch, activeField, confirmPin, firstPin) },
                clear,
            )
            return
        }

        // Keyed on Unit, so initial focus is requested once per entry into composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            firstFocus.requestFocus()
        }
        // Re-keyed on the confirmation length, so focus moves to the confirm requester exactly
        // when the fourth confirmation digit arrives.
        LaunchedEffect(confirmPin.value.length) {
            if (confirmPin.value.length == 4) {
                confirmFocus.requestFocus()
            }
        }
        Dialog(
            onDismissRequest = onCancel,
            properties =
                DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                ),
        ) {
            // The PIN card over its scrim (app/parental/ClearFolderContent -> PinEntryScreen).
            ClearFolderContent(strings, firstFocus, firstPin, activeField, confirmPin, mismatch, onCancel, confirmFocus, onConfirm)
                .invoke(currentComposer, 0)
        }
    }

    @JvmStatic
    fun setActiveField(activeField: MutableIntState, value: Int) {
        activeField.intValue = value
    }

    @JvmStatic
    fun setFlag(a1: MutableState<Boolean>, z1: Boolean) {
        a1.value = z1
    }

    /** Shows the current toast message at the bottom of the screen. */
    @Composable
    fun ToastOverlay() {
        // Messages come from the shared queue; collectAsState recomposes this overlay whenever the
        // current message changes.
        val toastState = ToastCenter.messageQueue.collectAsState()
        val toastId = toastState.value?.timestampNanos
        // The effect is keyed on the message timestamp, so a new message cancels the running delay
        // and restarts the three-second timer for itself.
        LaunchedEffect(toastId) {
            // With no message the effect ends at once and nothing is scheduled.
            val shown = toastState.value ?: return@LaunchedEffect
            delay(3_000)
            // Dismissal names the timestamp that was shown, passing the message's own id rather
            // than whatever the queue holds after the delay.
            ToastCenter.dismiss(shown.timestampNanos)
        }
        Box(
            modifier = Modifier.fillMaxSize().padding(PaddingValues(24.dp)),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Visibility follows whether a message exists, so the banner fades in on arrival and
            // fades out after dismissal.
            AnimatedVisibility(
                visible = toastState.value != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The banner is the status-message content (ConnectionSettingsContent, id 2).
                ConnectionSettingsContent(toastState, 2).invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Removes the last digit from the active PIN input or returns focus when the
     * confirmation field is empty.
     */
    @JvmStatic
    fun onBackspacePin(
        mismatch: MutableState<Boolean>,
        activeField: MutableIntState,
        confirmPin: MutableState<String>,
        firstPin: MutableState<String>,
    ) {
        // Any edit clears the mismatch flag, so an error message disappears as soon as the user
        // corrects input.
        setFlag(mismatch, false)
        // Branch order matters. In the confirmation field, a non-empty value loses its last digit
        // and an empty one hands focus back to the first field without deleting. Only in the first
        // field does the third branch trim the first PIN.
        when {
            activeField.intValue == 1 && confirmPin.value.isNotEmpty() ->
                confirmPin.value = confirmPin.value.dropLast(1)
            // Example: first 1234, confirm empty, field 1. The first backspace switches to field
            // 0, and the next one leaves 123.
            activeField.intValue == 1 && confirmPin.value.isEmpty() -> setActiveField(activeField, 0)
            firstPin.value.isNotEmpty() -> firstPin.value = firstPin.value.dropLast(1)
        }
    }

    /** Appends a digit to the active PIN input and moves on once the first PIN is complete. */
    @JvmStatic
    fun onDigitPin(
        mismatch: MutableState<Boolean>,
        activeField: MutableIntState,
        firstPin: MutableState<String>,
        confirmPin: MutableState<String>,
        c1: Char,
    ) {
        setFlag(mismatch, false)
        if (activeField.intValue == 0) {
            // Digits past the fourth are ignored, so the first PIN never exceeds four characters.
            if (firstPin.value.length < 4) firstPin.value = firstPin.value + c1
            // The fourth digit advances to the confirmation field automatically. Example: 123 plus
            // 4 gives 1234 and field 1.
            if (firstPin.value.length == 4) setActiveField(activeField, 1)
        } else {
            // The confirmation is capped at four digits as well. Nothing is submitted here;
            // submission stays with the dialog's submit action.
            if (confirmPin.value.length < 4) confirmPin.value = confirmPin.value + c1
        }
    }

    /**
     * Splits [total] minus the spacing between [count] parts into [count] sizes,
     * giving the remainder to the first parts.
     */
    @JvmStatic
    fun distributeEvenly(
        total: Int,
        count: Int,
        spacing: Int,
    ): ArrayList<Int> {
        // Spacing occurs between parts only, count minus one times. Example: total 100, count 3,
        // spacing 4 leaves 92 for content.
        val content = total - (count - 1) * spacing
        val base = content / count
        val remainder = content % count
        return ArrayList<Int>(count).also { out ->
            for (idx in 0 until count) {
                // Continuing the example: base 30, remainder 2, result [31, 31, 30], which with
                // two gaps of 4 adds back to 100. A count of 0 throws ArithmeticException at the
                // division above.
                out.add(base + if (idx < remainder) 1 else 0)
            }
        }
    }

    /** Returns a copy of [os] with [o] and [o2] inserted at [i]. */
    @JvmStatic
    fun insertPair(
        os: Array<Any?>,
        i: Int,
        o: Any?,
        o2: Any?,
    ): Array<Any?> {
        // i must lie in 0..size; otherwise copyInto throws. Example: [a, b, c] with i = 1 and x, y
        // gives [a, x, y, b, c].
        val os1 = arrayOfNulls<Any?>(os.size + 2)
        os.copyInto(os1, 0, 0, i)
        // The tail from i onward shifts two slots right, leaving i and i + 1 free for the new
        // pair.
        os.copyInto(os1, i + 2, i, os.size)
        os1[i] = o
        os1[i + 1] = o2
        return os1
    }

    /** Returns a copy of [os] without the two entries at [i]. */
    @JvmStatic
    fun removePair(
        i: Int,
        os: Array<Any?>,
    ): Array<Any?> {
        // Needs at least two entries from i onward. Example: [a, x, y, b] with i = 1 gives [a, b].
        val os1 = arrayOfNulls<Any?>(os.size - 2)
        os.copyInto(os1, 0, 0, i)
        os.copyInto(os1, i, i + 2, os.size)
        return os1
    }

    /** Returns a copy of [os] without the entry at [i]. */
    @JvmStatic
    fun removeAt(
        i: Int,
        os: Array<Any?>,
    ): Array<Any?> {
        // i must name an existing entry. Example: [a, b, c] with i = 1 gives [a, c].
        val os1 = arrayOfNulls<Any?>(os.size - 1)
        os.copyInto(os1, 0, 0, i)
        os.copyInto(os1, i, i + 1, os.size)
        return os1
    }

    @JvmStatic
    fun requireJsonEncoder(encoder: Encoder) {
        // error() throws IllegalStateException, so any non-JSON format fails before serialization
        // starts.
        if (encoder !is JsonEncoder) {
            error("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${encoder::class}")
        }
    }

    @JvmStatic
    fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
        // The safe cast both checks the format and returns the decoder typed as JsonDecoder for
        // callers that need JSON elements.
        return decoder as? JsonDecoder
            ?: error("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${decoder::class}")
    }

    /** Validates [index] is a legal read position for a collection with [size] elements. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The half-open range excludes size, so an empty collection rejects every index.
        if (index !in 0..<size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /** Validates [index] is a legal insertion position for a collection with [size] elements. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // size itself is accepted because inserting at the end is a legal position; size + 1 is
        // not.
        if (index !in 0..size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /** Validates the [startIndex]…[endIndex] range for a source of [size] elements. */
    @JvmStatic
    fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
        when {
            // Bounds are checked before order, so (-1, -2) reports IndexOutOfBoundsException
            // rather than IllegalArgumentException. startIndex equal to endIndex is an accepted
            // empty range.
            startIndex < 0 || endIndex > size ->
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            startIndex > endIndex ->
                throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
        }
    }

    /** Classifies a video size by its longer side. */
    @JvmStatic
    fun classifyResolution(i: Int, i1: Int): QualityLevel {
        // A non-positive or missing dimension yields UNKNOWN instead of SD.
        if (i <= 0 || i1 <= 0) return QualityLevel.UNKNOWN
        // Using the longer side makes orientation irrelevant. Example: 1080 by 1920 and 1920 by
        // 1080 both give FHD; 1280 by 720 gives HD, 2560 by 1440 gives 2K, and 720 by 576 gives
        // SD.
        val max = maxOf(i, i1)
        return when {
            max >= 7000 -> QualityLevel.UHD_8K
            max >= 3200 -> QualityLevel.UHD_4K
            max >= 2300 -> QualityLevel.QHD_2K
            max >= 1600 -> QualityLevel.FHD
            max >= 1000 -> QualityLevel.HD
            else -> QualityLevel.SD
        }
    }

    /** Converts an int or long array to a LongArray; returns null for other types. */
    @JvmStatic
    fun toLongArray(serializable: Serializable?): LongArray? = when {
        // Int arrays are widened into a new LongArray, while a LongArray is returned as the same
        // instance; null and any other type give null.
        serializable is IntArray -> LongArray(serializable.size) { i -> serializable[i].toLong() }
        serializable is LongArray -> serializable
        else -> null
    }
}
