/*
 * Collects the first value of a GuardedFlow for each folder from 1 to 16, one at a time, into a
 * map kept in folder order.
 */
package app.playlist

import android.content.Context
import kotlinx.coroutines.flow.first
import java.io.Serializable

class FolderSetLoader(
    val context: Context
) {
    suspend fun loadAllFolderSets(): Serializable {
        val result = LinkedHashMap<Int, Set<String>>(16)
        for (folderId in 1..16) {
            val flow = context.favoriteFoldersDs.data
            val wrapper = GuardedFlow(flow, this, folderId)
            result[folderId] = wrapper.first()
        }
        return result
    }
}
