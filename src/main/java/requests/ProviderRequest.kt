package requests

import com.quavezo.player.data.db.ProviderEntity

/**
 * One request to a provider: the URL to call. onExecuted runs once the call has returned, before
 * the response is looked at; it counts the calls made with this request.
 */
class ProviderRequest(val url: String) {
    @Volatile
    var executions: Int = 0
        private set

    fun onExecuted() {
        executions++
    }

    companion object {
        /**
         * The provider's own player_api.php URL: credentials in the query, then the action, then
         * the non-blank extra values (the form of RelayManager.buildXtreamUrl without a relay
         * session).
         */
        @JvmStatic
        fun xtream(provider: ProviderEntity, action: String?, extra: Map<String, String?> = emptyMap()): ProviderRequest {
            val parts = ArrayList<String>()
            parts.add("username=" + app.sync2.XtreamCatalogClient.urlEncode(provider.username))
            parts.add("password=" + app.sync2.XtreamCatalogClient.urlEncode(provider.password))
            if (action != null && action.isNotBlank()) {
                parts.add("action=" + app.sync2.XtreamCatalogClient.urlEncode(action))
            }
            for ((key, value) in extra) {
                if (value != null && value.isNotBlank()) {
                    parts.add(app.sync2.XtreamCatalogClient.urlEncode(key) + "=" + app.sync2.XtreamCatalogClient.urlEncode(value))
                }
            }
            return ProviderRequest(provider.baseUrl.trimEnd('/') + "/player_api.php?" + parts.joinToString("&"))
        }
    }
}
