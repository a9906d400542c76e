package com.quavezo.player.feature.settings

import android.util.Log
import app.config.DeviceConfigRepository
import app.config.ImportResult
import app.config.RedeemResult
import app.config.BackendUrls
import app.config.DeviceState
import app.config.ServerRepository
import app.config.TransferApi
import app.config.TransferException
import app.playlist.HiddenCategoryCache
import app.playlist.NavDirection
import app.playlist.OrderRepository
import app.sync.BackupManager
import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import com.quavezo.player.data.db.CategoryEntity
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import app.playlist.BackgroundTaskLambda

/*
 * The calls SettingsViewModel makes on the stores and repositories, in the form it makes them: a
 * playlist added from Settings is an ImportResult with its one provider id (so its content import is
 * scheduled like a backend import's), category edits go by the managed provider and category.
 */

/** The result of adding one provider by hand. */
internal fun importedProvider(providerId: Long): ImportResult =
    ImportResult(1, 0, emptyList<Any>(), 0L, listOf(providerId), emptyList<Any>())

/** Adds an M3U playlist by its http(s) URL. */
suspend fun ProviderRepository.addM3uUrl(name: String, url: String): Result<ImportResult> =
    runCatching { importedProvider(addM3uProvider(name, url)) }

/** Adds an Xtream account. */
suspend fun ProviderRepository.addXtream(
    name: String,
    baseUrl: String,
    username: String,
    password: String,
): Result<ImportResult> = runCatching { importedProvider(addProvider(name, baseUrl, username, password, null)) }

/** Imports the device configuration again now; a refused licence leaves its state in configFlow. */
suspend fun DeviceConfigRepository.refresh(mac: String) {
    runCatching { fetchDeviceConfig(mac, ServerRepository(dnsResolver())) { } }
        .onFailure {
            if (it is CancellationException) throw it
            Log.w("QUAVEZO-SETTINGS", "event=device_config_refresh_failed error=${it.javaClass.simpleName}")
        }
}

/**
 * After a transfer code was redeemed the licence server holds this device's playlists; they come with
 * the next device configuration, so nothing is written here.
 */
@Suppress("UNUSED_PARAMETER")
fun BackupManager.applyTransfer(result: RedeemResult) {
    Log.i("QUAVEZO-SETTINGS", "event=transfer_redeemed playlists=${result.transferredPlaylists}")
}

private fun CategoryEntity.hiddenKey(expected: ProviderIdentity): String =
    HiddenCategoryCache.buildKey(expected.id, kind, remoteId)

/** Hides or shows every category given, in one write. */
suspend fun HiddenCategoryCache.setAllHidden(expected: ProviderIdentity, categories: List<CategoryEntity>, hidden: Boolean) {
    setHidden(categories.map { it.hiddenKey(expected) }, hidden)
}

/**
 * Moves [category] within [categories] (one kind of the managed provider) and stores the order;
 * returns the list in its new order (unchanged when the category is not in it).
 */
suspend fun OrderRepository.move(
    expected: ProviderIdentity,
    categories: List<CategoryEntity>,
    category: CategoryEntity,
    action: NavDirection,
): List<CategoryEntity> {
    val index = saveOrder(expected.id, category.kind, categories.map { it.remoteId }, category.remoteId, action) { true }
    val from = categories.indexOf(category)
    if (index == null || index < 0 || from < 0 || index == from) return categories
    return categories.toMutableList().apply { add(index, removeAt(from)) }
}

/**
 * Imports the provider configuration published at [url] (Settings > server import), as the device
 * configuration is imported; the providers it added are in the result.
 */
suspend fun DeviceConfigRepository.importFromRemoteConfig(url: String): Result<ImportResult> =
    runCatching { importConfig(url.trim(), ServerRepository(dnsResolver()), null) { } }

/**
 * Sends the Google Play review code to the licence server (`POST /v1/review/activate`, SettingsActionJob
 * variant 0): the server starts the review test, whose test access is expired, and answers the device's
 * state (status, active, expires_at). The answer is read by BackgroundTaskLambda
 * kind 12 (a refused code: StorageFailure, HTTP 400 / 403).
 */
@Suppress("UNCHECKED_CAST")
suspend fun DeviceConfigRepository.requestReviewExpiry(mac: String, code: String): DeviceState {
    val body = JSONObject()
        .put("mac", DeviceConfigRepository.normalizeMac(mac))
        .put("code", code.trim())
        .toString()
    val request = Request.Builder()
        .url(BackendUrls.base("https://api.streamhub.example") + "/v1/review/activate")
        .header("Accept", "application/json")
        .post(body.toRequestBody("application/json".toMediaType()))
        .build()
    val text = client.newCall(request).execute().use { response ->
        (BackgroundTaskLambda(2, null, 12) as suspend (Response) -> Any?).invoke(response) as String
    }
    return Json { ignoreUnknownKeys = true }.decodeFromString(DeviceState.Companion.serializer(), text)
}

/**
 * Re-syncs one provider for the settings screen (ProviderSyncJob): the provider's whole catalogue,
 * progress texts going to [onProgress]; the deferred gives the live channel count. [kind] and
 * [force] are the section and force flag the screen asks for; the sync covers every section.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ProviderRepository.syncAsync(
    providerId: Long,
    kind: String,
    force: Boolean,
    onProgress: suspend (String) -> Unit,
): Deferred<Int> = coroutineScope { async { syncProvider(providerId, null, onProgress) } }

/** Makes the provider the default (active) one. */
suspend fun ProviderRepository.setDefaultProvider(providerId: Long) = setActiveProvider(providerId)
