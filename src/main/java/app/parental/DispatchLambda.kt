/*
 * A single two-argument function class carries many small callbacks, choosing the body by the
 * integer id fixed at construction and reading its captured object from target. p1 and p2 are cast
 * to whatever each branch expects, so each id must be paired with matching argument types or a
 * ClassCastException follows. Composable branches forward to restart, which finds a static method
 * by class and method name through a method handle and calls it with the argument, composer and
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parental

import prefs.HostPreferences
import android.graphics.RectF

import app.playlist.NavDirection
import app.settings.CategoryListKt
import com.quavezo.player.feature.categories.CategoriesViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.settings.AccountPlaylistViewModel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntSize

/**
 * Shared two-argument callback: [id] selects which body runs against [target].
 */
class DispatchLambda(@JvmField val id: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is accepted and discarded; only id and target are kept.
     */
    constructor(arity: Int, id: Int, target: Any?) : this(id, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any id not listed below falls to the else branch and has its target treated as a
        // vertical alignment.
        when (id) {
            0 -> {
                // The view model may be null here, unlike branch 19, which casts to a non-null
                // type.
                val viewModel = target as LockedChannelsViewModel?
                // a_2.L is the Kotlin LockedChannelsScreen, reached as compiled (view model, composer, flags).
                restart("app.parental.LockedChannelsScreenKt", "LockedChannelsScreen", LockedChannelsViewModel::class.java, viewModel, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val saver = target as Saver<Any?, Any>
                val scope = p1 as SaverScope
                val state = p2 as androidx.compose.runtime.MutableState<Any?>
                // Only SnapshotMutableState states can be saved this way; any other state fails fast.
                if (state !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // Only the inner value goes through the wrapped saver; a null result means there
                // is nothing to keep, and the branch returns null.
                val saved = with(saver) { scope.save(state.value) }
                if (saved != null) {
                    @Suppress("UNCHECKED_CAST")
                    val policy = state.policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>
                    // Wraps the saved value in a new state that keeps the original's mutation
                    // policy.
                    return androidx.compose.runtime.mutableStateOf(saved, policy)
                }
                return null
            }
            7 -> {
                // Unlike branches 0 and 19, this calls the composable directly with the direction,
                // composer and flags.
                CategoryListKt.SidebarToggle(target as NavDirection, p1 as androidx.compose.runtime.Composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                restart("app.categories.CategoriesScreenKt", "CategoriesScreen", CategoriesViewModel::class.java, target as CategoriesViewModel, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val viewModel = target as AccountPlaylistViewModel
                viewModel.addM3uLink(p1 as String, p2 as String)
                return Unit
            }
            15 -> {
                val chars = target as CharArray
                val text = p1 as CharSequence
                val start = p2 as Int
                // This search is case-sensitive, and a hit is one character, so the length is
                // always 1; for example, chars ",;" in "a;b" from 0 give (1, 1).
                val index = text.indexOfAny(chars, start, false)
                return if (index >= 0) Pair(index, 1) else null
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val delimiters = target as List<String>
                val text = p1 as CharSequence
                val start = p2 as Int
                // A single delimiter uses plain indexOf; several are scanned position by position,
                // and at one position the first delimiter in list order wins, so ["a","ab"] on
                // "xab" gives (1, 1), not (1, 2).
                val match: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = text.indexOf(delimiter, start, false)
                    if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // First position from which any delimiter matches.
                    var found: Pair<Int, String>? = null
                    // The range includes text.length so an empty delimiter can match at the end; a
                    // negative start is clamped to 0.
                    for (index in start.coerceAtLeast(0)..text.length) {
                        val matching = delimiters.firstOrNull {
                            (it as CharSequence).regionMatches(0, text, index, it.length, false)
                        }
                        if (matching != null) {
                            found = Pair(index, matching)
                            break
                        }
                    }
                    found
                }
                // The result is (index, delimiter length), the same shape branch 15 returns.
                return if (match != null) Pair(match.first, match.second.length) else null
            }
            18 -> {
                val offsetRef = target as kotlin.jvm.internal.Ref.LongRef
                val change = p1 as PointerInputChange
                // Consuming the change marks it handled; the offset's packed long is then stored
                // in the shared reference for the capturing code to read.
                change.consume()
                offsetRef.element = (p2 as androidx.compose.ui.geometry.Offset).packedValue
                return Unit
            }
            22 -> {
                val comparator = target as TextInclusionStrategy
                // Both platform rectangles are converted to Compose rects before the strategy
                // decides inclusion.
                return comparator.isIncluded((p1 as RectF).toComposeRect(), (p2 as RectF).toComposeRect())
            }
            11 -> {
                val preferences = target as HostPreferences
                // commit() writes synchronously, and its success result is ignored.
                preferences.prefs.edit().putLong(p1 as String, p2 as Long).commit()
                return Unit
            }
            else -> {
                val alignment = target as androidx.compose.ui.Alignment.Vertical
                val size = p1 as IntSize
                // Packs x = 0 into the high 32 bits and the aligned y into the low 32, aligning
                // content of height 0 within the size's height (its low half);
                // Alignment.CenterVertically in height 100 gives y 50.
                val packed = (0L shl 32) or (0xffffffffL and alignment.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong())
                return androidx.compose.ui.unit.IntOffset(packed)
            }
        }
    }
}

/**
 * Calls a Kotlin composable of one argument the way a compiled restart does (argument, composer, flags): Kotlin
 * source can't hand a composer on itself, so the compiled static is reached through a method handle.
 */
private fun restart(owner: String, name: String, type: Class<*>, argument: Any?, composer: Composer, changed: Int) {
    // publicLookup finds only public static methods of public classes; Class.forName throws if the
    // owner class is absent.
    java.lang.invoke.MethodHandles.publicLookup().findStatic(
        Class.forName(owner), name,
        java.lang.invoke.MethodType.methodType(Void.TYPE, type, Composer::class.java, Integer.TYPE),
    ).invokeWithArguments(argument, composer, changed)
}
