package app.live

/**
 * A live section's import as ProviderRepository.publicationMergeStats (app/sync/PublicationMergeStats.kt) takes it:
 * [count] is the channels the import brought (staged, or written in place when the section is rebuilt).
 */
class LiveImportResult(val count: Int)
