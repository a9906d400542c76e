/*
 * Shows the watch history as a home screen with three tabs over a two-by-six card grid, and
 * gathers standalone helpers used elsewhere. HomeScreen reads the model's recentlyWatched flow and
 * a saved tab index, splits the entries into movie, series and live lists, and redraws the grid
 * for the selected tab. addToMultiMap, removeFromMultiMap and removeValueFromMultiMap share one
 * convention on a MutableScatterMap: a key holds either a single value or a MutableScatterSet of
 * values. The other helpers cover navigator setup, Bundle building, payload sniffing, coroutine
 * context elements, undispatched starts and window inset flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.home.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.quavezo.player.data.db.WatchHistoryEntity
import androidx.compose.runtime.currentComposer
import com.quavezo.player.feature.home.HomeViewModel
import components.HorizontalTabRow
import components.LiveChannelCard
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.ui.search.HeaderParser
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlin.jvm.internal.Ref

/**
 * Each recomposition splits the whole history again, so a new emission from recentlyWatched
 * redraws the grid. The card click receives the live list, not the active one, whichever tab is
 * shown.
 */
@Composable
fun HomeScreen(
    onPlay: (String, String) -> Unit,
    viewModel: HomeViewModel?,
) {
    // The route (NavRouteContent) passes null and the restart (LambdaDispatcher kind 25) the model in use.
    val model = viewModel ?: hiltViewModel<HomeViewModel>()
    // Collection follows the lifecycle, so the history is only read while the screen is at least
    // started.
    val historyState = model.recentlyWatched.collectAsStateWithLifecycle()
    // The index survives configuration changes and process recreation. Its value must stay in
    // 0..2, since it indexes both the three lists and the three tab labels.
    val tabState = rememberSaveable { mutableIntStateOf(0) }
    var tabIndex by tabState

    // Split the history into the three tabs
    val (movies, series, live) =
        run {
            // Every filter below keeps the history's order, so take(12) keeps the first twelve
            // matches, one per grid cell.
            val raw = historyState.value

            val m = raw.filter { it.kind == "MOVIE" }.take(12)

            // Episodes of one series collapse into a single card: the key uses parentRemoteId when
            // present and falls back to the entry's own remoteId. distinctBy keeps the first entry
            // seen for each key.
            val s = raw.filter { it.kind == "EPISODE" || it.kind == "SERIES" }
                .distinctBy { it.providerId to (it.parentRemoteId ?: it.remoteId) }.take(12)

            // Live entries whose title HeaderParser.isDecoratedHeader accepts are dropped before
            // deduplication, so they never take a grid cell.
            val l = raw.filter {
                it.kind == "LIVE" && !HeaderParser.isDecoratedHeader(it.title)
            }.distinctBy { it.providerId to it.remoteId }.take(12)

            listOf(m, s, l)
        }

    // Picks the list by position: 0 is movies, 1 is series and 2 is live, matching the order of
    // tiers below.
    val activeList = listOf(movies, series, live)[tabIndex]

    val tiers =
        listOf(
            "MOVIES",
            "SERIES",
            "LIVE TV",
        )

    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(Color(0xFF030611)),
    ) {
        // 2x6 Grid Layout Logic
        Column(Modifier.weight(1f).fillMaxWidth()) {
            // Cells are numbered row by row. For example, row 1, column 2 gives index 1 * 6 + 2 =
            // 8.
            for (row in 0 until 2) {
                Row(Modifier.weight(1f).fillMaxWidth()) {
                    for (col in 0 until 6) {
                        val index = row * 6 + col
                        val item = activeList.getOrNull(index)

                        // An empty Box with the same weight fills a missing cell, so a short list
                        // still leaves every card the same width.
                        if (item == null) {
                            Box(Modifier.weight(1f).fillMaxHeight())
                        } else {
                            // Prepare data
                            val processedPoster =
                                if (tabIndex ==
                                    2
                                ) {
                                    // On the live tab, a poster that is blank after trimming, or
                                    // that equals "null" or "none" in any letter case, becomes
                                    // null. For example, " None " gives no logo URL.
                                    item.poster?.trim()
                                        ?.takeIf {
                                            it.isNotEmpty() && !it.equals(
                                                "null",
                                                true,
                                            ) && !it.equals(
                                                "none",
                                                true,
                                            )
                                        }
                                } else {
                                    // Movie and series posters pass through untouched, including
                                    // blank strings.
                                    item.poster
                                }

                            // The id joins provider, kind and remote id, for example "3:LIVE:42".
                            // The same remoteId under two providers therefore still gives distinct
                            // cards.
                            LiveChannelCard(
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                id = "${item.providerId}:${item.kind}:${item.remoteId}",
                                title = item.title,
                                logoUrl = processedPoster,
                                // The card click (DeferredAction2 kind 2): a live entry of the live tab
                                // hands the tab's channels over as the zapping list.
                                onClick = app.series.DeferredAction2(item, model, live, onPlay, tabState) as () -> Unit,
                                contentScale = if (tabIndex == 2) ContentScale.Crop else ContentScale.Fit,
                                isChinaHybrid = tabIndex == 2,
                                progressContent = if (item.kind !=
                                    "LIVE" && item.durationMs > 0L
                                ) {
                                    // The watch-history progress row (percent and bar).
                                    { app.player.ui.ContentLambda2(1, item).invoke(currentComposer, 0) }
                                } else {
                                    // Live entries and entries with a durationMs of zero or less
                                    // get no progress row.
                                    null
                                },
                            )
                        }
                    }
                }
            }
        }

        // Selecting a tab only changes tabIndex. The grid then redraws from the matching list on
        // the next recomposition.
        HorizontalTabRow(
            tiers = tiers,
            selectedIndex = tabIndex,
            onSelect = { tabIndex = it },
        )
    }
}

/**
 * The graph navigator is built from the same provider, so nested graphs resolve composable and
 * dialog destinations through the navigators added next. A graph using those destination types
 * needs them registered before it is set.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val provider = navController.navigatorProvider
    provider.addNavigator(ComposeNavGraphNavigator(provider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Writes length elements starting at offset, so offset + length must not exceed the array size. An
 * element identical to thisCollection prints as a marker rather than recursing into its own
 * toString. For example, ["a", itself, 1] gives "[a, (this Collection), 1]", and a length of 0
 * gives "[]".
 */
fun arrayRangeToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: AbstractCollection<*>): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            builder.append(", ")
        }
        val element = array[offset + i]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

// Stores a single value directly and promotes to a set once a key holds more than one value
@Suppress("UNCHECKED_CAST")
fun addToMultiMap(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
    // A negative index means the key is absent; its bitwise inverse is the slot to fill, so -6
    // becomes slot 5.
    val index = map.findInsertIndex(key)
    val isNew = index < 0
    val existing: Any? = if (isNew) null else map.values[index]
    var stored = value
    // A set gains the value. A different single instance is promoted to a two-element set. The
    // identical instance leaves the entry as it was.
    if (existing != null) {
        if (existing is MutableScatterSet<*>) {
            (existing as MutableScatterSet<Any>).add(value)
            stored = existing
        } else if (existing !== value) {
            val set = MutableScatterSet<Any>()
            set.add(existing)
            set.add(value)
            stored = set
        } else {
            stored = existing
        }
    }
    if (isNew) {
        val insertIndex = index.inv()
        map.keys[insertIndex] = key
        map.values[insertIndex] = stored
        return
    }
    map.values[index] = stored
}

/**
 * The Bundle is sized to the number of pairs. A repeated key keeps the last value put. A null
 * value is stored as a null String under its key.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Only object arrays reach this branch, because primitive arrays are matched
                // above. String is tested before CharSequence so that Array<String> uses
                // putStringArray. Arrays of other serializable types, such as Array<Int>, fall to
                // putSerializable. An Array<Any> throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST")
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        bundle.putSerializable(key, value)
                    else -> {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $canonicalName for key \"$key\"",
                        )
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // Bundle is matched before Parcelable, and arrays are matched before Serializable,
                // so those values never reach the broader branches. Any remaining type throws,
                // naming its class and key.
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

fun requireNonNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

// Guesses what a downloaded payload is from its content type and its first bytes
fun sniffPayloadKind(contentType: String?, bytes: ByteArray): String {
    // Only the first 1024 bytes are decoded, trimmed of a leading byte order mark and whitespace,
    // and lowercased. A null content type becomes an empty string, so the bytes alone decide.
    if (bytes.isEmpty()) {
        return "empty"
    }
    val type = (contentType ?: "").lowercase(Locale.ROOT)
    val head = String(bytes.take(1024).toByteArray(), Charsets.UTF_8)
        .trimStart('\ufeff', ' ', '\r', '\n', '\t')
        .lowercase(Locale.ROOT)
    // HLS is tested first, so a manifest wins even when it is served as text/plain.
    if (head.startsWith("#extm3u") || type.contains("mpegurl")) {
        return "hls_manifest"
    }
    if (head.startsWith("<!doctype html") || head.startsWith("<html") || type.contains("text/html")) {
        return "html"
    }
    // Text-like content returns before any binary signature is read. For example, text/plain with
    // transport-stream bytes still gives "unknown".
    if (head.startsWith("<?xml") || head.startsWith("<mpd") || head.startsWith("{") ||
        type.startsWith("text/") || type.contains("json") || type.contains("xml")
    ) {
        return "unknown"
    }
    // ISO BMFF box type at offset 4
    val isMp4 = bytes.size >= 8 &&
        setOf("ftyp", "styp", "moof").contains(String(bytes, 4, 4, Charsets.US_ASCII))
    // EBML header of Matroska / WebM
    val isMatroska = bytes.size >= 4 &&
        bytes.take(4).map { it.toInt() and 0xff } == listOf(26, 69, 223, 163)
    // MPEG-TS sync byte at the start of two consecutive 188-byte packets
    val isTransportStream = bytes.size > 188 && bytes[0] == 71.toByte() && bytes[188] == 71.toByte()
    // The transport-stream test needs at least 189 bytes so that bytes[188] exists, which means a
    // 188-byte payload never matches. A video/ or audio/ content type counts as media even without
    // a signature.
    if (isMp4 || isMatroska || isTransportStream || type.startsWith("video/") || type.startsWith("audio/")) {
        return "media"
    }
    return "unknown"
}

fun newScatterMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

/**
 * The State starts at null and changes with each back stack entry emitted by the controller.
 */
@Composable
fun NavController.currentEntryAsState(): State<NavBackStackEntry?> =
    currentBackStackEntryFlow.collectAsState(null)

/**
 * The LinkedHashMap keeps keys in first-seen order. Each key's IntRef is changed in place while
 * the source is walked once, so keys a, b, a give {a=2, b=1}. An empty source gives an empty map.
 */
fun <T, K> countEach(grouping: Grouping<T, K>): Map<K, Int> {
    val counters = LinkedHashMap<K, Any>()
    val iterator = grouping.sourceIterator()
    while (iterator.hasNext()) {
        val key = grouping.keyOf(iterator.next())
        val counter = (counters[key] ?: Ref.IntRef()) as Ref.IntRef
        counter.element++
        counters[key] = counter
    }
    // Replace the counters by their values in place
    for (entry in counters.entries) {
        // The same map object is returned with its counters replaced by their counts, so no second
        // map is built.
        entry.setValue((entry.value as Ref.IntRef).element)
    }
    @Suppress("UNCHECKED_CAST")
    return counters as Map<K, Int>
}

fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumEntries<E> = enumEntries(entries)

/**
 * The element acts as a context holding only itself, so it answers its own key and nothing else.
 */
fun elementFor(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    if (element.key == key) {
        return element
    }
    return null
}

fun minusKeyOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * The fold starts from element and adds each element of context. An element of context with the
 * same key therefore replaces it: element A plus a context holding B of the same key gives B.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) {
        return element
    }
    return context.fold<CoroutineContext>(element) { acc, added -> acc + added }
}

/**
 * Returns false when the key is absent or the value is not stored there. A single stored value is
 * compared with ==, while addToMultiMap compares single values by identity.
 */
@Suppress("UNCHECKED_CAST")
fun removeFromMultiMap(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
    val current = map.get(key) ?: return false
    if (current is MutableScatterSet<*>) {
        val set = current as MutableScatterSet<Any>
        val removed = set.remove(value)
        // The key is dropped only when something was removed and set.isEmpty() then holds.
        if (removed && set.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    if (current == value) {
        map.remove(key)
        return true
    }
    return false
}

// Walks the occupied slots of the map's metadata groups and drops the value wherever it appears
@Suppress("UNCHECKED_CAST")
fun removeValueFromMultiMap(map: MutableScatterMap<Any, Any>, value: Any) {
    // Each Long in metadata packs eight one-byte slot entries. The loop shifts right by 8 per slot
    // and reads a slot only when its low byte is below 128. If metadata has fewer than two
    // entries, lastIndex is negative and nothing is walked.
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return
    }
    var groupIndex = 0
    while (true) {
        var slot = metadata[groupIndex]
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Before the last group, groupIndex - lastIndex is negative, so its inverse has a
            // clear top bit and ushr(31) gives 0, which means 8 slots. On the last group the
            // difference is 0, the inverse is -1, ushr(31) gives 1, and only 7 slots are read.
            val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                if (slot and 0xffL < 128L) {
                    val index = (groupIndex shl 3) + j
                    val current = map.values[index]
                    val isEmpty: Boolean
                    if (current is MutableScatterSet<*>) {
                        val set = current as MutableScatterSet<Any>
                        // Sets drop the value by equality. A single value goes only when it is the
                        // same instance.
                        set.remove(value)
                        isEmpty = set.isEmpty()
                    } else {
                        isEmpty = current === value
                    }
                    // For a set, the entry goes when set.isEmpty() is true after the removal; for a
                    // single value, when it is the same instance.
                    if (isEmpty) {
                        map.removeValueAt(index)
                    }
                }
                slot = slot shr 8
            }
            // Only the last group has fewer than 8 slots, so this ends the walk there.
            if (slotCount != 8) {
                return
            }
        }
        if (groupIndex == lastIndex) {
            return
        }
        groupIndex++
    }
}

/**
 * fromIndex is inclusive and toIndex exclusive. When fromIndex is not below toIndex, nothing is
 * cleared.
 */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 35) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        return
    }
    if (sdk >= 30) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        return
    }
    // true clears these flags and false sets them, leaving other visibility bits as they were.
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700: layout stable, hide navigation and fullscreen layout flags
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

/**
 * block runs at once on the calling thread, with receiver as its first argument and scope as its
 * second. A thrown exception is wrapped so that it completes the scope like a normal result.
 */
fun startUndispatched(scope: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: (ScopeCoroutine<Any?>, ScopeCoroutine<Any?>) -> Any?): Any? {
    val result: Any? = try {
        block(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    // The suspension marker passes straight back, and the scope is left to complete when the block
    // resumes.
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = scope.makeCompletingOnce(result)
    // Children still running count as suspended, because the scope finishes only when they do.
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    // A failed completion rethrows its cause. Otherwise unboxState unwraps the stored result.
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}

// Reads the long as unsigned
fun unsignedToDouble(value: Long): Double =
    (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()
