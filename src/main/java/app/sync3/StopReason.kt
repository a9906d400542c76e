package app.sync3

/**
 * Phase of the first-run bootstrap. The bootstrap screen (app/bootstrap/ui/BootstrapUi.java)
 * switches on the ordinal, so the order is the screen's: waiting, reading categories, downloading
 * the catalog, enriching, saving, ready, continuing in the background after the time budget,
 * paused on an error.
 */
enum class StopReason {
    IDLE,
    CATEGORIES,
    INDEXING,
    ENRICHING,
    FINALIZING,
    COMPLETE,
    BUDGET_EXPIRED,
    ERROR,
}

/** The BootstrapCoordinator pieces name the same phases BootstrapStage. */
typealias BootstrapStage = StopReason

/** Why a provider's bootstrap made no progress, as the bootstrap screen reports it (BootstrapUi reads the ordinal: keep the order). */
enum class FailureKind {
    NONE,
    NO_NETWORK,
    TRANSPORT_RECOVERING,
    PROVIDER_UNRESPONSIVE,
    PROVIDER_SLOW,
}
