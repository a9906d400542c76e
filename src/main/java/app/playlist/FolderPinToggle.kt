/*
 * Applies one in-place edit to the preferences passed as the argument: kinds 0 and 1 edit the
 * hidden category id set, kind 2 edits the locked channel set, and any other kind leaves the
 * preferences alone. The edit runs only when the condition returns true, and then the shared flag
 * is raised so the caller can tell a write happened.
 */
package app.playlist

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

/**
 * Shared suspend body.
 * Kinds 0-2 add or remove entries of a string-set preference when [condition] holds
 * and then mark the change in [target].
 * Kind 3 bumps the store version, writes [target] and, if [add] is set, refreshes the cache.
 */
class FolderPinToggle private constructor(
    val kind: Int,
    val condition: (suspend () -> Boolean)?,
    val owner: Any?,
    val add: Boolean,
    val payload: Any?,
    val target: Any?
) : suspend (Any?) -> Unit {

    /**
     * Moves kind to the front and stores the flag as the target, the only object the edit branches
     * write back to.
     */
    constructor(
        condition: suspend () -> Boolean,
        owner: Any?,
        add: Boolean,
        payload: Any?,
        changed: Ref.BooleanRef,
        kind: Int
    ) : this(kind, condition, owner, add, payload, changed)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val id = payload as String
                val key = (owner as HiddenCategoryCache).hiddenCategoryIdsKey
                val prefs = arg as MutablePreferences
                // The condition is awaited on each call; when it is false, both the stored set and
                // the flag stay untouched.
                if (condition!!()) {
                    // A missing key counts as an empty set, and the copy is edited and then
                    // written back. For example, {a, b} with add false and id b becomes {a}.
                    val updated = (prefs[key] ?: emptySet()).toMutableSet()
                    if (add) {
                        updated.add(id)
                    } else {
                        updated.remove(id)
                    }
                    // Written and flagged even when nothing changed, such as when adding an id
                    // that is already present.
                    prefs[key] = updated
                    (target as Ref.BooleanRef).element = true
                }
            }
            1 -> {
                val ids = payload as Collection<String>
                val key = (owner as HiddenCategoryCache).hiddenCategoryIdsKey
                val prefs = arg as MutablePreferences
                if (condition!!()) {
                    val updated = (prefs[key] ?: emptySet()).toMutableSet()
                    if (add) {
                        updated.addAll(ids)
                    } else {
                        updated.removeAll(ids.toSet())
                    }
                    prefs[key] = updated
                    (target as Ref.BooleanRef).element = true
                }
            }
            2 -> {
                val ids = payload as Collection<String>
                val key = (owner as LockedChannelStore).key
                val prefs = arg as MutablePreferences
                if (condition!!()) {
                    val updated = (prefs[key] ?: emptySet()).toMutableSet()
                    if (add) {
                        updated.addAll(ids)
                    } else {
                        updated.removeAll(ids.toSet())
                    }
                    prefs[key] = updated
                    (target as Ref.BooleanRef).element = true
                }
            }
        }
    }
}
