/*
 * Reads the first window of favorite sources for one LIVE category of a provider and bundles it
 * with the LIVE catalog revision and whether that category is complete.
 */
package app.sync

private class FavoriteWindowLoader(
    private val owner: CatalogRepository,
    private val providerId: Long,
    private val sectionName: String,
    private val limit: Int,
) {
    suspend operator fun invoke(): LivePageSnapshot {
        // Always starts at offset 0, so only the first limit rows come back.
        val sourceWindow = owner.channelDao.favoriteSourceWindow(
            providerId = providerId,
            categoryId = sectionName,
            limit = limit,
            offset = 0,
        )
        val revision = owner.catalogRevision(providerId, "LIVE")
        val ready = owner.isCategoryComplete(
            providerId = providerId,
            section = "LIVE",
            visibleSection = sectionName,
        )
        return LivePageSnapshot(revision, sourceWindow, ready)
    }
}
