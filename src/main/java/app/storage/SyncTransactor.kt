package app.storage

import androidx.room.withTransaction
import androidx.room.RoomDatabase

/** Runs one catalog write of a sync (a merged page, a whole merge) in a database transaction. */
class SyncTransactor(private val db: RoomDatabase) {
    suspend fun <R> run(block: suspend () -> R): R = db.withTransaction { block() }
}
