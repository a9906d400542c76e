/*
 * Fetches this device's playlist configuration from the backend by MAC address, validates it and
 * mirrors it into the provider store through ProviderRepository. fetchDeviceConfig builds the
 * request URL and runs importConfig on the IO dispatcher. Under a mutex, importConfig downloads
 * the JSON, parses it with parseConfig, publishes the licence state to configState and rejects
 * inactive devices. It then normalizes the entries with buildPlaylists, resolves each host through
 * ServerRepository and upserts them one at a time. A SharedPreferences tombstone set, written by
 * recordTombstone, is read by buildPlaylists to drop playlists the user removed, and the manual
 * DNS helpers resolve DNS codes through dnsResolver.
 */
package app.config

import android.content.Context
import android.util.Log
import app.collections2.runInTransaction
import app.startup.StartupException
import app.sync.ProviderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import remote.ServerApi
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Manages the server-owned set of remote playlists configured for this device.
 */
class DeviceConfigRepository(
    httpClient: OkHttpClient,
    private val provider: ProviderRepository,
    val context: Context,
) {
    /**
     * newBuilder keeps the injected client's connection pool and dispatcher and only overrides the
     * timeouts. The 20 s call timeout bounds the whole call, including redirects, on top of the 10
     * s connect and 15 s read limits.
     */
    internal val client: OkHttpClient = httpClient.newBuilder().apply {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(15, TimeUnit.SECONDS)
        callTimeout(20, TimeUnit.SECONDS)
    }.build()

    // Same timeouts as [client], but redirects are not followed.
    private val noRedirectClient: OkHttpClient =
        client.newBuilder().followRedirects(false).followSslRedirects(false).build()

    /**
     * Unknown keys are ignored, so extra server fields do not break decoding of ConfigRoot.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }
    /**
     * importConfig writes this before the active check, so configFlow collectors see the new
     * licence state even when the import then throws for a blocked device.
     */
    internal val configState = MutableStateFlow(DeviceLicenseState("Unknown", null, 25))
    val configFlow: StateFlow<DeviceLicenseState> = configState.asStateFlow()

    // Remote ids of playlists the user removed; these are skipped on import.
    private val prefs = lazy { context.getSharedPreferences("device_config_tombstones", Context.MODE_PRIVATE) }
    // Serializes config imports.
    private val mutex = Mutex()
    // Client handed to the server resolver for panel hosts.
    internal val dnsClient: OkHttpClient by lazy {
        noRedirectClient.newBuilder().followRedirects(false).followSslRedirects(false).build()
    }

    suspend fun fetchDeviceConfig(
        mac: String,
        servers: ServerRepository,
        onStatus: (String) -> Unit,
    ): ImportResult {
        // An invalid MAC throws IllegalArgumentException here, before any network call is made.
        val normalized = normalizeMac(mac)
        val url = BackendUrls.base("https://api.orbit.example").toHttpUrl()
            .newBuilder()
            .addPathSegments("v1/device/config")
            .addQueryParameter("mac", normalized)
            .build()
        // deviceMac is non-null on this path, so importConfig uses noRedirectClient and offers
        // existing providers for matching.
        return withContext(Dispatchers.IO) { importConfig(url.toString(), servers, normalized, onStatus) }
    }

    /**
     * Fetches and validates the configuration, then upserts every playlist one after another. Remote
     * playlists missing from the configuration are only removed when no playlist failed.
     */
    suspend fun importConfig(
        url: String,
        servers: ServerRepository,
        deviceMac: String?,
        onStatus: (String) -> Unit,
    ): ImportResult = mutex.withLock {
        // onStatus runs on whatever dispatcher importConfig runs on; through fetchDeviceConfig
        // that is Dispatchers.IO.
        onStatus("Connecting to ORBIT\u2026")
        Log.i("ORBIT-DEVICE", "event=request_started endpoint=device_config")
        // Without a MAC, redirects are followed. A device-bound fetch does not follow a 3xx, so
        // that response fails the isSuccessful check in fetchConfigJson.
        val body = fetchConfigJson(url, if (deviceMac == null) client else noRedirectClient)
        // Passing true requires a playlists or providers array. A parse failure raises
        // StartupException before anything is written.
        val config = parseConfig(body, true)
        val licenseState = config.device.toLicenseState()
        configState.value = licenseState
        checkDeviceActive(config.device, licenseState)
        // Version, id, type and credential checks throw here, which aborts the whole import before
        // any upsert.
        val playlists = buildPlaylists(config, servers)
        Log.i("ORBIT-DEVICE", "event=config_valid version=${config.configVersion} playlistCount=${playlists.size}")
        onStatus("Updating ${playlists.size} playlist(s)\u2026")
        val importedIds = ArrayList<Long>(playlists.size)
        val needingPreparation = LinkedHashSet<Long>()
        val errors = ArrayList<String>()
        val existingProviders = if (deviceMac == null) emptyList() else provider.providerDao.all()
        // A playlist whose host cannot be resolved is skipped and reported.
        val resolved = playlists.map { playlist ->
            try {
                val resolvedUrl = servers.resolveCached(playlist.url) as String
                NormalizedSpec.withUrl(playlist, if (playlist.kind == "M3U") resolvedUrl else resolvedUrl.trimEnd('/'))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errors += "${playlist.name.ifBlank { "Playlist" }}: ${error.message ?: "DNS lookup failed"}"
                null
            }
        }.filterNotNull()
        // Two XTREAM entries with the same url, username and password give a count of 2, so
        // neither is matched against existing providers.
        val credentialCounts = resolved.groupingBy { credentialKey(it) }.eachCount()
        for (playlist in resolved) {
            val label = playlist.name.ifBlank { "Playlist" }
            try {
                // A failing playlist is recorded in errors and the loop continues with the next
                // one.
                val result = provider.upsertRemoteProvider(
                    playlist.id,
                    playlist.name,
                    playlist.kind,
                    playlist.url,
                    playlist.username,
                    playlist.password,
                    if (playlist.hasPanelId) deviceMac else null,
                    // Existing providers are only offered when the credentials are unique in the config.
                    if (credentialCounts[credentialKey(playlist)] == 1) existingProviders else emptyList(),
                )
                importedIds += result.providerId
                if (result.requiresPreparation) needingPreparation += result.providerId
                // Ids from movedManualIds join the preparation set as well.
                needingPreparation.addAll(result.movedManualIds as List<Long>)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errors += "$label: ${error.message ?: "could not be saved"}"
            }
        }
        var removedCount = 0
        if (errors.isEmpty()) {
            // Pruning runs only when no playlist failed to resolve or save. Tombstoned playlists
            // are already filtered out of playlists, so their providers are absent from this keep
            // set and are removed here.
            removedCount = provider.removeRemoteProvidersExcept(playlists.mapTo(LinkedHashSet()) { it.id })
        }
        // When no provider is active, the first imported one in config order (local entries before
        // legacy ones) becomes active.
        if (importedIds.isNotEmpty() && provider.providerDao.firstActive() == null) {
            provider.setActiveProvider(importedIds.first())
        }
        onStatus("Device configuration is ready")
        Log.i(
            "ORBIT-DEVICE",
            "event=import_completed version=${config.configVersion} imported=${importedIds.size} removed=$removedCount errors=${errors.size}",
        )
        // importedProviderIds lists imported ids first, then any prepared ids not already present,
        // with no duplicates.
        ImportResult(
            importedIds.size,
            removedCount,
            errors,
            config.configVersion,
            (importedIds + needingPreparation).distinct(),
            needingPreparation.toList(),
        )
    }

    /** Re-resolves the stored manual DNS of every user-added XTREAM playlist and updates its url when it
     *  changed, then re-fetches the device configuration. */
    suspend fun updateManualDns(mac: String): ImportResult {
        val errors = mutableListOf<String>()
        // The same ServerRepository instance is later passed into fetchDeviceConfig, so the config
        // import uses it too.
        val servers = ServerRepository(dnsResolver())
        for (entity in provider.providerDao.all()) {
            // Only user-added XTREAM providers whose stored manual DNS is a DNS code are
            // re-resolved.
            val savedDns = entity.manualDnsCode ?: continue
            if (entity.remoteManaged) continue
            if (entity.kind != "XTREAM") continue
            if (!ServerRepository.isDnsCode(savedDns)) continue
            try {
                // As the add form's resolveDnsSettings: resolveCached sends only absolute addresses to the backend.
                val resolved = servers.resolveCached(ServerRepository.normalizeServerUrl(savedDns, false)) as String
                val newUrl = ServerRepository.normalizeServerUrl(resolved, false)
                // Comparison is on the normalized url, so a result that only differs before
                // normalization causes no write.
                if (entity.baseUrl == newUrl) continue   // nothing changed
                // Name and credentials stay; only the url is replaced.
                provider.updatePanelDns(entity, entity.name, newUrl, entity.username, entity.password, savedDns)
            } catch (e: CancellationException) {
                throw e
            } catch (error: Exception) {
                // The user-facing message is generic; only the exception type is logged.
                errors += "Playlist DNS update failed"
                Log.w("ORBIT-DEVICE", "event=manual_dns_update_failed providerId=${entity.id} failureType=${error.javaClass.simpleName}")
            }
        }
        // The config import runs after the DNS pass whatever its outcome.
        val result = fetchDeviceConfig(mac, servers) { }
        // DNS failures are appended after the import's own errors; every other field is copied
        // unchanged.
        return if (errors.isEmpty()) result else ImportResult(result.imported, result.removed, result.errors + errors, result.configVersion, result.importedProviderIds, result.providersNeedingPreparation)
    }

    /**
     * Normalizes an entered server url, resolves it and keeps the entered value as manual DNS when it is
     * a DNS code.
     */
    /**
     * The server an add form names: a DNS code is resolved by the backend and kept as the manual DNS
     * ([ManualServer.code]); an address is only normalized.
     */
    suspend fun fetch(key: String): ManualServer =
        if (ServerRepository.isDnsCode(key)) ManualServer(ServerRepository.normalizeServerUrl(runServerRequest(1, key.trim()) as String, false), key.trim())
        else ManualServer(ServerRepository.normalizeServerUrl(key, false), null)

    suspend fun resolveDnsSettings(enteredUrl: String): ManualServer {
        val servers = ServerRepository(dnsResolver())
        // The entry is normalized before the DNS-code check, so the code is tested and stored in
        // its normalized form.
        val entered = ServerRepository.normalizeServerUrl(enteredUrl, false)
        val resolved = servers.resolveCached(entered) as String
        val normalized = ServerRepository.normalizeServerUrl(resolved, false)
        // A plain address yields a null code; only a DNS code is kept as the manual DNS.
        return ManualServer(normalized, entered.takeIf { ServerRepository.isDnsCode(it) })
    }

    /** The DNS-code resolver handed to [ServerRepository]: the backend's resolve endpoint, through [dnsClient]. */
    internal fun dnsResolver() = object : ServerApi {
        // A null value is sent as an empty string.
        override suspend fun resolve(value: String?): Any? = runServerRequest(1, value.orEmpty())
    }

    fun recordTombstone(remoteId: String?) {
        // A null or blank id is ignored, and a stored id is trimmed.
        val id = remoteId?.trim().orEmpty()
        if (id.isBlank()) return
        // The set returned by getStringSet must not be modified, so a mutable copy is edited and
        // written back.
        val updated = prefs.value
            .getStringSet("ids", emptySet())
            .orEmpty()
            .toMutableSet()
        // The set is written only when the id is new; apply persists it asynchronously.
        if (updated.add(id)) {
            prefs.value.edit().putStringSet("ids", updated).apply()
            Log.i("ORBIT-DEVICE", "event=playlist_tombstone_added remoteId=$id")
        }
    }

    fun parseConfig(body: String, enforceSnapshotCompleteness: Boolean): ConfigRoot = try {
        if (enforceSnapshotCompleteness) {
            // The top level must be a JSON object before the key checks.
            val root = json.parseToJsonElement(body) as? JsonObject
                ?: error("Device configuration is not an object")
            val arrays = listOf("playlists", "providers")
                .filter(root::containsKey)
            // At least one of the two keys must be present, and each present one must hold an
            // array. {"playlists":[]} passes; {} and {"providers":null} fail.
            require(arrays.isNotEmpty() && arrays.all { root[it] is JsonArray }) {
                "Device configuration has no complete playlist snapshot"
            }
        }
        json.decodeFromString(ConfigRoot.Companion.serializer(), body)
    } catch (error: Throwable) {
        // Throwable is caught, so the require failures above and serializer errors all end as
        // StartupException.
        Log.e("ORBIT-DEVICE", "event=parse_failed errorCategory=${error.javaClass.simpleName}")
        throw StartupException("Invalid device configuration", error)
    }

    suspend fun fetchConfigJson(url: String, client: OkHttpClient): String = client
        .newCall(
            Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Cache-Control", "no-cache")
                .header("User-Agent", "ORBIT-Player-Android")
                .build(),
        )
        .runInTransaction { response ->
            val body = response.body?.string().orEmpty()
            // The body is read in full before the status check; a non-2xx response discards it.
            if (!response.isSuccessful) throw MessageFailure("Device configuration failed")
            body
        }

    fun buildPlaylists(config: ConfigRoot, servers: ServerRepository): List<NormalizedSpec> {
        // Only version 1 is accepted.
        require(config.version == 1) {
            "Unsupported device config version ${config.version}"
        }
        // Disabled entries are dropped before any validation, so their ids and credentials are
        // never checked.
        val local = (config.playlists as List<PlaylistSpec>)
            .filter(PlaylistSpec::enabled)
            .map {
                // A blank type falls back to kind, uppercased.
                val type = it.type.ifBlank { it.kind }.uppercase()
                // For XTREAM, a DNS code in dns wins over the explicit url fields.
                val candidateDns = it.dns.trim().takeIf { type == "XTREAM" && ServerRepository.isDnsCode(it) }
                // The url falls back from serverUrl to m3uUrl to url to dns. For STALKER the
                // username slot holds the MAC, preferring macAddress over mac. The last argument
                // marks the entry as having a panel id.
                NormalizedSpec(
                    it.id.trim(),
                    it.name.trim(),
                    type,
                    ServerRepository.normalizeServerUrl(
                        candidateDns ?: it.serverUrl.ifBlank { it.m3uUrl }.ifBlank { it.url }.ifBlank { it.dns },
                        type == "M3U",
                    ),
                    if (type == "STALKER") it.macAddress.ifBlank { it.mac }.trim() else it.username.trim(),
                    it.password,
                    true,
                )
            }
        val legacy = (config.providers as List<LegacyProviderSpec>)
            .map {
                val type = it.kind.uppercase()
                // Providers without an id get a stable one derived from their connection data.
                val remoteId = it.id.trim().ifBlank {
                    // A provider without an id gets "legacy-" plus the first 24 hex characters (12
                    // bytes) of the SHA-256 of type|url|username|mac, so the same data yields the
                    // same id on every import.
                    val key = type + "|" + it.url + "|" + it.username + "|" + it.mac
                    val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
                    "legacy-" + hash.joinToString("") { byte -> "%02x".format(byte) }.take(24)
                }
                // The last argument is true only when the legacy entry had its own id, so
                // generated ids never get the device MAC when upserted.
                NormalizedSpec(remoteId, it.name.trim(), type, ServerRepository.normalizeServerUrl(it.url, type == "M3U"), if (type == "STALKER") it.mac.trim() else it.username.trim(), it.password, it.id.isNotBlank())
            }
        // Tombstones are re-read for every entry; entries with a blank id are not filtered here
        // and fail the next check.
        val playlists = (local + legacy).filterNot { playlist ->
            playlist.id.isNotBlank() && prefs.value.getStringSet("ids", emptySet())
                .orEmpty()
                .contains(playlist.id)
                .also { if (it) Log.i("ORBIT-DEVICE", "event=playlist_suppressed_by_user remoteId=${playlist.id}") }
        }
        // Every remaining id must be non-blank, for example a local entry whose id trims to empty.
        require(playlists.isEmpty() || playlists.all { it.id.isNotBlank() }) {
            "A playlist id is missing"
        }
        // Ids are compared case-insensitively, so "A1" and "a1" count as duplicates.
        require(playlists.map(NormalizedSpec::id).map(String::lowercase).distinct().size == playlists.size) {
            "Duplicate playlist id in device configuration"
        }
        playlists.forEach { playlist ->
            require(playlist.kind in setOf("XTREAM", "M3U", "STALKER")) {
                "Unsupported playlist type ${playlist.kind}"
            }
            // Only XTREAM needs a non-blank username and password; M3U and STALKER entries pass
            // without them.
            require(playlist.kind != "XTREAM" || playlist.username.isNotBlank() && playlist.password.isNotBlank()) {
                "Playlist ${playlist.name.ifBlank { playlist.id }} has incomplete Xtream credentials"
            }
        }
        return playlists
    }

    companion object {
        /**
         * This pattern matches six uppercase hex pairs joined by colons. " aa:bb:cc:dd:ee:ff "
         * normalizes to "AA:BB:CC:DD:EE:FF", while dash-separated input is rejected.
         */
        val MAC_PATTERN = Regex("^[0-9A-F]{2}(?::[0-9A-F]{2}){5}$")

        /** Normalizes a MAC address for the device config fetch. */
        fun normalizeMac(mac: String): String {
            val normalized = mac.trim().uppercase()
            require(MAC_PATTERN.matches(normalized)) { "Invalid ORBIT device MAC" }
            return normalized
        }

        /** Key under which playlists with the same connection data are counted. */
        fun credentialKey(spec: NormalizedSpec): List<String> =
            if (spec.kind == "M3U") {
                // M3U entries are keyed by kind and url only, so two with the same url count as
                // duplicates even with different usernames.
                listOf(spec.kind, spec.url)
            } else {
                listOf(spec.kind, spec.url, spec.username, spec.password)
            }

        /**
         * Declared on a nullable receiver so it can be called directly on config.device.
         */
        fun DeviceState?.toLicenseState(): DeviceLicenseState {
            // No device block on the response -> keep the active default.
            if (this == null) return DeviceLicenseState("active", true, 16)
            return DeviceLicenseState(status, activatedAt, expiresAt, active, true)
        }

        /**
         * Throws when the device block marks the device as inactive, expired or in one of the blocking
         * statuses. Without a device block this is a no-op.
         */
        fun checkDeviceActive(device: DeviceState?, state: DeviceLicenseState) {
            // With no device block the check is skipped, which matches the default state from
            // toLicenseState.
            if (device == null) return
            val status = state.status.trim().lowercase()
            // A null active flag does not block by itself; blocking needs active == false, expiry
            // at the current time, or a listed status after trim and lowercase, so " Suspended "
            // matches.
            val engaged = state.active == false ||
                state.isExpiredAt(System.currentTimeMillis()) ||
                status in setOf("blocked", "disabled", "suspended", "inactive", "not_activated", "not activated")
            if (engaged) {
                // The message uses the raw device status, with "inactive" when it is blank.
                throw MessageFailure("Device is ${device.status.ifBlank { "inactive" }}")
            }
        }
    }
}
