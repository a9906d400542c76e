package app.sync

/** What one catalog download of a provider did (ProviderRepository.fetchCatalog, read by the bootstrap). */
data class CatalogFetchSummary(
    val networkRequests: Int,
    val completedFolders: Int,
    val totalFolders: Int,
    val failedSections: Set<String>,
    val indexed: Int,
)
