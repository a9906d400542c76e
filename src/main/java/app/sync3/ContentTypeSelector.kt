package app.sync3

/**
 * Bootstrap state of one content section (live, movies, series) of a provider, as
 * ProviderBootstrapProgress holds it and the bootstrap screen shows it. Only the states the
 * callers name.
 */
enum class ContentTypeSelector { WAITING, SAVING, READY, NOT_APPLICABLE }
