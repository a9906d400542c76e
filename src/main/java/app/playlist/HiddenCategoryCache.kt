/*
 * Keeps the set of hidden category keys in a Preferences DataStore and exposes it as a flow. Reads
 * map the string set stored under hidden_category_ids and fall back to an empty set. Writes go
 * through edit with a transform object, whose boolean outcome is written into a Ref.BooleanRef and
 * returned once edit completes. Keys take the kind:id:remoteId form built by buildKey.
 */
package app.playlist

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import edits.LoadCategoriesLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The "hidden_categories" DataStore (HiddenCategoriesKt). */
@Suppress("UNCHECKED_CAST")
private fun Context.auditor(): DataStore<Preferences> = HiddenCategoriesKt.getHiddenCatsDs(this) as DataStore<Preferences>

class HiddenCategoryCache(val context: Context) {
    val hiddenCategoryIdsKey = stringSetPreferencesKey("hidden_category_ids")
    // Each collection follows the DataStore's data flow, and an absent key yields emptySet, so
    // collectors never see null.
    val dataSource =
        context.auditor().data.map { it[hiddenCategoryIdsKey] ?: emptySet() }

    /** The hidden category keys ([buildKey]); empty while none is stored. */
    @Suppress("UNCHECKED_CAST")
    val hiddenKeys: Flow<Set<String>>
        get() = dataSource as Flow<Set<String>>

    suspend fun load(onSuccess: suspend () -> Boolean): Any? {
        val consumer = Ref.BooleanRef()
        context.auditor().edit(LoadCategoriesLambda(onSuccess, this, consumer, 5))
        // This is read only after edit returns, so it holds whatever the transform set. It stays
        // false, the BooleanRef default, if the transform never sets it.
        return consumer.element
    }

    suspend fun update(
        categoryId: String,
        hidden: Boolean,
        onSuccess: suspend () -> Boolean,
    ): Any? {
        val consumer = Ref.BooleanRef()
        context.auditor().edit(
            FolderPinToggle(
                onSuccess,
                this,
                hidden,
                categoryId,
                consumer,
                0,
            ),
        )
        return consumer.element
    }

    suspend fun store(
        premiumType: ArrayList<*>,
        hidden: Boolean,
        onSuccess: suspend () -> Boolean,
    ): Any? {
        // An empty list returns false at once and skips the DataStore write entirely.
        if (premiumType.isEmpty()) return false
        val consumer = Ref.BooleanRef()
        context.auditor().edit(
            FolderPinToggle(onSuccess, this, hidden, premiumType, consumer, 1),
        )
        return consumer.element
    }

    /** Hides or shows the categories of [keys] ([buildKey]) in one write. */
    suspend fun setHidden(keys: List<String>, hidden: Boolean): Any? = store(ArrayList(keys), hidden) { true }

    /** A hidden category's key ([buildKey]), as QuavezoSuspendTask's filter folders ask for it. */
    fun key(providerId: Long, kind: String, remoteId: String): String = buildKey(providerId, kind, remoteId)

    companion object {
        @JvmStatic
        fun buildKey(contentId: Long, kind: String, remoteId: String): String = buildString {
            // Example: contentId 12, kind "live" and remoteId "a7" give "live:12:a7". Kind comes
            // first even though the parameters list the id first.
            append(kind)
            append(":").append(contentId).append(":")
            append(remoteId)
        }
    }
}
