package app.sync2

import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import requests.ProviderRequest

/**
 * The IO blocks of XtreamCatalogClient's provider calls, by kind: 0 the account
 * (player_api.php without an action: user_info status and exp_date, recorded in the account
 * states), 3 the live categories, 4 the VOD categories, 5 the series categories, 15 the provider
 * sync (the account check).
 */
class ProviderTaskBlock(
    private val client: XtreamCatalogClient,
    private val provider: ProviderEntity,
    completion: Any?,
    private val owner: XtreamCatalogClient,
    private val target: ProviderEntity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0, 15 -> loadAccount()
        3 -> XtreamCatalogFetcher(owner, target, owner).fetchLiveCategories()
        4 -> XtreamCatalogFetcher(owner, target, owner).fetchVodCategories()
        else -> XtreamCatalogFetcher(owner, target, owner).fetchSeriesCategories()
    }

    private suspend fun loadAccount(): AccountStatus {
        val request = ProviderRequest.xtream(target, null)
        val status = XtreamCatalogClient.performRequest(owner, target, request, "account") { source ->
            val root = owner.lazyHelper.parseToJsonElement(source.readUtf8()).jsonObject
            val info = root["user_info"] as? JsonObject
                ?: throw IllegalStateException("Xtream account response without user_info")
            // Panels answer unknown credentials with auth 0 and no status.
            if (XtreamCatalogClient.primitiveContent(info["auth"]) == "0") {
                AccountStatus("disabled", null)
            } else {
                AccountStatus(
                    XtreamCatalogClient.primitiveContent(info["status"]) ?: "unknown",
                    XtreamCatalogClient.parseTimestampMillis(XtreamCatalogClient.primitiveContent(info["exp_date"])),
                )
            }
        } as AccountStatus
        owner.accountStates.store(target, status)
        return status
    }
}
