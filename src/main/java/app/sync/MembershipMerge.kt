/*
 * Syncs staged memberships for a provider: it deletes obsolete rows, then inserts missing ones. It
 * returns 0, the change count read after the insert, and the deleted count.
 */
package app.sync

import com.quavezo.player.data.db.CatalogMergeStats

internal suspend fun CatalogSync.membershipMerge(providerId: Long): CatalogMergeStats {
    val deleted = stagingDao.deleteObsoleteMemberships(providerId)
    stagingDao.insertMissingMemberships(providerId)
    val changes = stagingDao.lastChanges()
    return CatalogMergeStats(0, changes, deleted)
}
