package app.provider

/**
 * Why a provider's movie or series section could not be opened (its sync failed and no cached publication stands):
 * the provider and the failure's message. The movie and series view models keep it in `_catalogOpenFailure`
 * (the provider scans of app/recording/FolderContinuation.kt set it; a retry clears it only for the same provider).
 */
data class CatalogOpenFailure(val providerId: Long, val message: String?)
