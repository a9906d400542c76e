package app.config

/**
 * Base address of the maker's backend. The code's own host (the default each caller passes) is used
 * unless the system property `quavezo.backend` names another one, e.g. `http://127.0.0.1:8123`
 * where the backend stand-in of stubs/servers listens.
 */
object BackendUrls {
    const val PROPERTY = "quavezo.backend"

    @JvmStatic
    fun base(defaultBase: String): String =
        System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: defaultBase
}
