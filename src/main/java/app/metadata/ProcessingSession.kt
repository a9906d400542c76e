package app.metadata

/**
 * Why a metadata detail request gave no usable detail (EnrichmentResult.failureKind); it decides
 * what becomes of the job (MetadataCoordinator.scheduleRetry).
 */
enum class ProcessingSession {
    /** The provider could not be asked or answered with an error: retried with back-off. */
    UNAVAILABLE,

    /** The provider has no detail for the item, or the row or provider is gone: the job is closed. */
    NOT_FOUND,

    /** The provider's detail requests are paused until EnrichmentResult.providerPauseUntil. */
    PAUSED,
}
