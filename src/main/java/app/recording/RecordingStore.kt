package app.recording

import android.content.Context
import com.quavezo.player.data.db.RecordingDao
import java.io.File

/**
 * The saved recordings (ServiceProvider builds it with the recording DAO; RecordingsViewModel reads
 * [dao] and removes rows through [remove]).
 */
class RecordingStore(private val context: Context, val dao: RecordingDao) {

    /** Deletes the recording's file (when it is there) and then its row. */
    suspend fun remove(id: Long) {
        val recording = dao.byId(id) ?: return
        val file = File(recording.filePath)
        if (file.isFile) {
            file.delete()
        }
        dao.delete(id)
    }
}
