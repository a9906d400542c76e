/*
 * Sends a provider's catalog, category and account requests and turns their loose JSON fields into
 * plain values. Each public fetch runs a task block on Dispatchers.IO. Requests pass through
 * execute, which checks the account, holds detail actions back during foreground work, picks a
 * priority and runs a HostThrottle block in a coroutine scope. executeCall then checks the host
 * and gate-key pauses, sends the call and, on a non-2xx status, stores a backoff before throwing.
 * The pause deadlines in "provider_request_protection_v1", accountStates, pausedReasons and
 * catalogKey are shared across these calls. The companion's parsing helpers turn ratings, years,
 * flags, timestamps and genre arrays into plain values.
 */
package app.sync2

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import app.vpn.Gate
import app.vpn.GatedSource
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.xtream.XtreamClient.XtreamHttpException
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import jobs.ProviderJob
import app.library.sync.HiddenCategoriesUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.BufferedSource
import okio.GzipSource
import okio.buffer
import playback.ForegroundWork
import requests.ProviderRequest
import rows.RowMapper
import app.sync.CategoryFilter
import tasks.ClientTask
import work.RequestWork

class XtreamCatalogClient(
    ok: OkHttpClient,
    val requestScheduler: RequestScheduler,
    context: Context,
) {

    // Pause deadlines are kept in protectionPrefs, keyed by host or gate key.
    val pauseGate = ProviderRequestGate(
        { key: String -> protectionPrefs.getLong(key, 0L) },
        // The write: DispatchLambda kind 11 over the same store (getSharedPreferences hands back one instance).
        app.parental.DispatchLambda(11, prefs.HostPreferences(context.getSharedPreferences("provider_request_protection_v1", 0))) as (String, Long) -> Unit,
    )
    /**
     * Backed by "provider_account_state_v1". isProviderUsable refreshes it, and
     * ensureAccountUsable reads statusFor, so a non-null status blocks every action except
     * "account".
     */
    internal val accountStates =
        ProviderStatusCache(context.getSharedPreferences("provider_account_state_v1", 0))
    /**
     * Retries and redirects are off, so each call is one attempt that reaches executeCall's status
     * handling. A 3xx reply is not isSuccessful (200..299), so it goes through the backoff path
     * with its own status.
     */
    val httpClient = ok.newBuilder()
        .retryOnConnectionFailure(false)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
    val lazyHelper = Json { ignoreUnknownKeys = true }
    /**
     * Last logged skip reason per provider id. isProviderUsable compares against it so that a
     * repeated reason is logged only once.
     */
    val pausedReasons = ConcurrentHashMap<Long, String>()
    /**
     * Same store the pause writer uses. executeCall reads the deadline for a gate key from here
     * when building its exception.
     */
    val protectionPrefs =
        context.getSharedPreferences("provider_request_protection_v1", 0)
    /**
     * Union of the parser's key groups plus image, duration, people and id keys. toSet drops names
     * that appear in more than one group.
     */
    val protectedParams = (StreamMetadataParser.releaseDateKeys + StreamMetadataParser.seriesYearKeys +
            StreamMetadataParser.ratingKeys + StreamMetadataParser.genreKeys + StreamMetadataParser.rating5BasedKeys + listOf(
        "movie_image",
        "cover_big",
        "cover",
        "stream_icon",
        "backdrop_path",
        "backdrop",
        "backdrop_image",
        "duration",
        "runtime",
        "director",
        "directors",
        "cast",
        "actors",
        "container_extension",
        "stream_id",
        "series_id",
    )).toSet()

    /**
     * Locale.ROOT keeps lowercasing independent of the device locale, so a key such as "Cover"
     * always maps to "cover".
     */
    val lowerProtectedParams = protectedParams
        .map { it.lowercase(Locale.ROOT) }
        .toSet()

    /**
     * Narrower than protectedParams: it leaves out the 5-based rating keys, duration, people,
     * container and id keys, and it is lowercased when built.
     */
    private val allowPartial = (StreamMetadataParser.releaseDateKeys + StreamMetadataParser.seriesYearKeys +
            StreamMetadataParser.ratingKeys + StreamMetadataParser.genreKeys + listOf(
        "movie_image",
        "cover_big",
        "cover",
        "stream_icon",
    )).map { it.lowercase(Locale.ROOT) }
        .toSet()

    // Provider id, catalog kind and category id of the catalog currently on screen.
    @Volatile
    var catalogKey: Triple<Long, String, String?>? = null

    /** The request counters of [providerId], or of every provider for null (BootstrapSnapshotWriter). */
    fun snapshot(providerId: Long?): ClientCounters {
        // A null id keeps every entry. The counters are summed, and lastSuccessAt takes the
        // largest value, or 0 when no metrics exist.
        val metrics = StreamMetricsRegistry.metricsByKey.filterKeys { providerId == null || it == providerId }.values.map { it as RequestMetrics }
        return ClientCounters(
            metrics.sumOf { it.totalRequests.get() }, metrics.sumOf { it.bytesRead.get() }, metrics.sumOf { it.timeoutCount.get() },
            metrics.sumOf { it.errorCount.get() }, providerStatus(providerId), metrics.maxOfOrNull { it.lastSuccessAt.get() } ?: 0L,
        )
    }

    fun providerStatus(providerId: Long?): Summary {
        val scheduler = requestScheduler
        // Reads the three scheduler values under its lock so they describe one moment. toMap
        // copies the map so later requests cannot change the summary.
        val state = synchronized(scheduler.lock) {
            Snapshot(scheduler.activeCount, scheduler.queue.size, scheduler.uncachedInFlightByProvider.toMap())
        }
        return StreamMetricsRegistry.buildSummary(providerId, state)
    }

    suspend fun isProviderUsable(provider: ProviderEntity): Boolean {
        // Only providers of kind XTREAM (any case) are checked. Every other kind counts as usable
        // without a lookup.
        if (!provider.kind.equals("XTREAM", ignoreCase = true)) {
            return true
        }
        val usable: Boolean = accountStates.refreshIfStale(provider, ProviderJob(this, provider, null, 5))
        if (usable) {
            pausedReasons.remove(provider.id)
        } else {
            // A provider that is unusable but has no stored status is reported as "restricted".
            val reason = accountStates.statusFor(provider) ?: "restricted"
            // put returns the previous reason, so a second skip with the same reason (say
            // "restricted" twice) logs only the first time.
            if (pausedReasons.put(provider.id, reason) != reason) {
                Log.i("NORDA-ACCOUNT", "provider=${provider.id} event=automatic-skipped reason=account-$reason")
            }
        }
        return usable
    }

    /**
     * syncProvider, fetchProviderInfo and the two category fetches all run the same
     * ProviderTaskBlock on IO. They differ only in the trailing number each passes.
     */
    suspend fun syncProvider(provider: ProviderEntity): Any? =
        withContext(Dispatchers.IO, ProviderTaskBlock(this, provider, null, this, provider, 15))

    suspend fun fetchProviderInfo(provider: ProviderEntity): Any? =
        withContext(Dispatchers.IO, ProviderTaskBlock(this, provider, null, this, provider, 0))

    /**
     * The account (user_info status and exp_date) of a server, user and password, as the playlist
     * manager checks it (recorded in the account states like any account read).
     */
    /** The account of a playlist not stored yet (the add forms' check before anything is saved). */
    suspend fun loadStatus(provider: ProviderEntity): AccountStatus = fetchProviderInfo(provider) as AccountStatus

    /**
     * Builds an unsaved ProviderEntity with an empty name. The result is cast to AccountStatus, so
     * a different return value throws ClassCastException.
     */
    suspend fun authenticate(baseUrl: String, username: String, password: String): AccountStatus =
        fetchProviderInfo(ProviderEntity(name = "", kind = "XTREAM", baseUrl = baseUrl, username = username, password = password)) as AccountStatus

    suspend fun fetchLiveCategories(provider: ProviderEntity): Any? =
        withContext(Dispatchers.IO, ProviderTaskBlock(this, provider, null, this, provider, 3))

    suspend fun fetchVodCategories(provider: ProviderEntity): Any? =
        withContext(Dispatchers.IO, ProviderTaskBlock(this, provider, null, this, provider, 4))

    /** A section's categories as CategoryProvisioner reads them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadLiveCatalog(provider: ProviderEntity): List<CategoryEntity> = fetchLiveCategories(provider) as List<CategoryEntity>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadVodCatalog(provider: ProviderEntity): List<CategoryEntity> = fetchVodCategories(provider) as List<CategoryEntity>

    /**
     * Series categories go through XtreamCatalogFetcher directly rather than through a task block.
     */
    suspend fun loadSeriesCatalog(provider: ProviderEntity): List<CategoryEntity> = XtreamCatalogFetcher(this, provider, this).fetchSeriesCategories()

    fun ensureAccountUsable(provider: ProviderEntity, action: String) {
        // The "account" action always passes, so the account check itself can run while catalog
        // downloads are paused. Every other action throws as soon as statusFor is non-null.
        if (action != "account") {
            val reason = accountStates.statusFor(provider)
            if (reason != null) {
                throw AccountPausedException("Playlist account $reason; catalog downloads paused")
            }
        }
    }

    /** The pause check QueuedRequest makes once its throttle turn has come. */
    fun ensureNotPaused(provider: ProviderEntity, action: String) = ensureAccountUsable(provider, action)

    /**
     * Runs the call of [source] (RequestRunner): [host]'s pauses and the detail gate key
     * ("host/action") are checked first; [onCall] gets the call before it is executed.
     */
    fun fetchWithRetry(providerId: Long, source: GatedSource, action: String, host: String, onCall: (Call) -> Any?): Response {
        // Detail actions get their own key: action get_vod_info on host h gives "h/get_vod_info",
        // so a backoff on details leaves list requests free. Every other action uses the host as
        // its key.
        val gateKey = if (action == "get_vod_info" || action == "get_series_info") "$host/$action" else host
        return executeCall(this, providerId, ProviderRequest(source.url), action, gateKey, onCall)
    }

    suspend fun fetchLiveStreams(
        provider: ProviderEntity,
        pageSize: Int,
        firstPageSize: Int = pageSize,
        categoryId: String? = null,
        maxItems: Int? = null,
        onPage: suspend (List<*>) -> Unit,
    ): Any? {
        // Live streams always start at page 0 and take no CategoryFilter. The series and VOD
        // fetches below pass startPage and filter through.
        val rowFilter = ClientTask(this, categoryId, provider, 16)
        val rowMapper = RowMapper(1, null, 2)
        return withContext(
            Dispatchers.IO,
            CatalogPageLoader(
                pageSize, firstPageSize, categoryId, provider, "get_live_streams", this, 0, maxItems,
                rowMapper, rowFilter, onPage, null, null,
            ),
        )
    }

    suspend fun fetchSeries(
        provider: ProviderEntity,
        pageSize: Int,
        firstPageSize: Int = pageSize,
        categoryId: String? = null,
        maxItems: Int? = null,
        startPage: Int = 0,
        filter: CategoryFilter? = null,
        onPage: suspend (List<*>) -> Unit,
    ): Any? {
        // Uses the same CatalogPageLoader as the live fetch; only the action string, row mapper
        // and row filter arguments differ.
        val rowMapper = RowMapper(1, null, 3)
        val rowFilter = ProviderRowFilter(provider, this, 0)
        return withContext(
            Dispatchers.IO,
            CatalogPageLoader(
                pageSize, firstPageSize, categoryId, provider, "get_series", this, startPage, maxItems,
                rowMapper, rowFilter, onPage, filter, null,
            ),
        )
    }

    suspend fun fetchVodStreams(
        provider: ProviderEntity,
        pageSize: Int,
        firstPageSize: Int = pageSize,
        categoryId: String? = null,
        maxItems: Int? = null,
        startPage: Int = 0,
        filter: CategoryFilter? = null,
        onPage: suspend (List<*>) -> Unit,
    ): Any? {
        val rowMapper = RowMapper(1, null, 4)
        val rowFilter = ProviderRowFilter(provider, this, 1)
        return withContext(
            Dispatchers.IO,
            CatalogPageLoader(
                pageSize, firstPageSize, categoryId, provider, "get_vod_streams", this, startPage, maxItems,
                rowMapper, rowFilter, onPage, filter, null,
            ),
        )
    }

    /** A request whose [handle] reads the Response itself (the series episodes: QuavezoSuspendTask kind 8 hands kind 7). */
    suspend fun execute(provider: ProviderEntity, request: ProviderRequest, action: String, handle: suspend (Response) -> Any?): Any? =
        execute(this, provider, request, action, handle)

    /** The response body un-gzipped, as performRequest hands it on. */
    fun trackedBody(body: ResponseBody): ResponseBody = openBodySource(this, body).asResponseBody(body.contentType(), -1L)

    companion object {
        @JvmStatic
        fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

        // Holds detail requests back while foreground work is running.
        @JvmStatic
        suspend fun waitWhileForegroundBusy(enabled: Boolean) {
            // Re-checks every 750 ms. With enabled false it returns at once, and delay lets
            // cancellation end the wait.
            while (enabled && (ForegroundWork.playbackActive || ForegroundWork.navigationActive)) {
                delay(750L)
            }
        }

        @JvmStatic
        fun decodeBase64(client: XtreamCatalogClient, value: String?): String? {
            if (value == null) return null
            // Malformed Base64 throws inside runCatching and gives null. Invalid UTF-8 bytes are
            // replaced rather than failing.
            return runCatching { String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8) }.getOrNull()
        }

        // Wraps the body in a gzip reader when it starts with the gzip magic bytes 0x1f 0x8b.
        @JvmStatic
        fun openBodySource(client: XtreamCatalogClient, body: ResponseBody): BufferedSource {
            val source = body.source()
            // request(2) buffers up to two bytes without consuming them. A body shorter than two
            // bytes fails the size check and is returned raw, and the plain path still reads from
            // the first byte.
            source.request(2L)
            return if (source.buffer.size >= 2L &&
                (source.buffer[0L].toInt() and 0xff) == 31 &&
                (source.buffer[1L].toInt() and 0xff) == 139
            ) {
                GzipSource(source).buffer()
            } else {
                source
            }
        }

        @JvmStatic
        @Throws(IOException::class, URISyntaxException::class)
        fun executeCall(
            client: XtreamCatalogClient,
            providerId: Long,
            request: ProviderRequest,
            action: String,
            gateKey: String,
            callTracker: (Call) -> Any?,
        ): Response {
            val gate = client.pauseGate
            val url = request.url
            // URI throws URISyntaxException on malformed text, which the method declares. The host
            // is lowercased so that keys written for different casings coincide.
            val host = URI(url).host
            val hostKey = (host ?: "").lowercase(Locale.ROOT)
            // Both keys are checked before any Call is created, so a pause is enforced without
            // network use.
            gate.checkPaused(hostKey)
            gate.checkPaused(gateKey)
            val httpRequest = Request.Builder()
                .url(url)
                .header("User-Agent", "NORDA VIEWER/1.4.7.66 (Android)")
                .header("Accept", "application/json, text/plain, */*")
                .build()
            val call = client.httpClient.newCall(httpRequest)
            // The tracker holds the call before execute blocks, so the caller can cancel it
            // mid-flight.
            callTracker(call)
            Log.i("NORDA-XTREAM", "event=request-start provider=$providerId action=$action")
            val response = call.execute()
            // If onExecuted throws, the response is closed before rethrowing so its connection is
            // released.
            try {
                request.onExecuted()
            } catch (e: IOException) {
                response.close()
                throw e
            }
            // A 2xx response is returned open, and the caller owns closing it.
            if (response.isSuccessful) {
                return response
            }
            val status = response.code
            val retryAfter = response.header("Retry-After")
            val retryAfterSeconds = retryAfter?.toLongOrNull()
            // Retry-After is either a number of seconds or an HTTP date.
            val retryAfterMs = if (retryAfterSeconds != null) {
                // "120" gives 120000 ms and "-5" gives 0. The cap of 86400 seconds (one day)
                // limits any pause to 86,400,000 ms.
                retryAfterSeconds.coerceIn(0L, 86400L) * 1000L
            } else {
                // A missing header makes parse("") throw, and an unparsable date also ends up as
                // 0. A date 30 s ahead gives about 30000, and a past date is clamped to 0.
                runCatching {
                    val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    val date = format.parse(retryAfter ?: "")!!
                    val remaining = date.time - System.currentTimeMillis()
                    if (remaining < 0L) 0L else remaining
                }.getOrDefault(0L)
            }
            response.close()
            // Counted on every non-2xx status, not only 429.
            StreamMetricsRegistry.metricsFor(providerId).throttleCount.incrementAndGet()
            // The gate key is always backed off. The host key is also backed off only for 429, 5xx
            // or a positive Retry-After. Example: a 404 on get_vod_info without Retry-After pauses
            // only "h/get_vod_info". For list actions the two keys are equal, so only one backoff
            // runs.
            gate.applyBackoff(status, retryAfterMs, gateKey)
            val pauseTransport = status == 429 || (status in 500 until 600) || retryAfterMs > 0L
            if (gateKey != hostKey && pauseTransport) {
                gate.applyBackoff(status, retryAfterMs, hostKey)
            }
            val scope = if (pauseTransport) "upstream-and-transport" else "upstream"
            Log.w(
                "NORDA-XTREAM",
                "event=provider-paused provider=$providerId action=$action status=$status " +
                    "retryAfterMs=$retryAfterMs scope=$scope noFallback=true",
            )
            // Carries the deadline just stored for the gate key, read back from protectionPrefs (0
            // if none was stored).
            throw XtreamHttpException(client.protectionPrefs.getLong(gateKey, 0L), status, action, hostKey)
        }

        @JvmStatic
        suspend fun runRequestWork(
            client: XtreamCatalogClient,
            provider: ProviderEntity,
            request: ProviderRequest,
        ): Any? = withContext(Dispatchers.IO, RequestWork(request, client, provider, null, 18))

        @JvmStatic
        fun rejectRow(client: XtreamCatalogClient, providerId: Long, action: String, row: Int, reason: String): Nothing {
            Log.w(
                "NORDA-XTREAM",
                "event=catalog-row-rejected provider=$providerId action=$action row=$row reason=$reason",
            )
            // The Nothing return type lets callers use rejectRow as an expression, for example
            // after an elvis operator.
            throw IllegalStateException("Invalid Xtream $action catalog row=$row reason=$reason")
        }

        // Rating on a 0..10 scale, falling back to a 5-based rating doubled.
        @JvmStatic
        fun normalizedRating(client: XtreamCatalogClient, rating: String?, rating5Based: String?): Double? {
            // parseNumber takes the first digit run: "7.5/10" gives 7.5 and "12" is capped to 10.
            // A rating of "0" falls through to the 5-based value, where "4" gives 8.0.
            val value = parseNumber(rating)
            if (value != null && value > 0.0) {
                return value.coerceIn(0.0, 10.0)
            }
            val fiveBased = parseNumber(rating5Based)?.takeIf { it > 0.0 }
            if (fiveBased != null) {
                return (fiveBased * 2.0).coerceIn(0.0, 10.0)
            }
            return null
        }

        @JvmStatic
        fun parseYear(client: XtreamCatalogClient, value: String?): Int? {
            if (value == null) return null
            // Returns the first 19xx or 20xx digit group, so "Released 2019-05-01" gives 2019 and
            // "1899" gives null.
            return Regex("(?:19|20)\\d{2}").find(value)?.value?.toIntOrNull()
        }

        /** [execute] with the response body handed to [parse] un-gzipped. */
        @JvmStatic
        suspend fun performRequest(
            client: XtreamCatalogClient,
            provider: ProviderEntity,
            request: ProviderRequest,
            action: String,
            parse: suspend (BufferedSource) -> Any?,
        ): Any? = client.execute(provider, request, action) { response ->
            val body = response.body ?: throw IllegalStateException("Empty Xtream $action response")
            // A null body throws IllegalStateException naming the action. Otherwise parse receives
            // the source, un-gzipped when the body starts with the gzip bytes.
            parse(openBodySource(client, body))
        }

        /** A provider's request through the gates and the scheduler, [handle] reading its Response. */
        @JvmStatic
        suspend fun execute(
            client: XtreamCatalogClient,
            provider: ProviderEntity,
            request: ProviderRequest,
            action: String,
            handle: suspend (Response) -> Any?,
        ): Any? {
            val url = request.url
            val providerId = provider.id
            val baseUrl = provider.baseUrl
            // The account check comes before the foreground wait, so a paused account fails at
            // once instead of waiting.
            client.ensureAccountUsable(provider, action)
            val isDetail = action == "get_vod_info" || action == "get_series_info"
            waitWhileForegroundBusy(isDetail)
            // Requests for the catalog on screen, or inside a priority scope, run with priority.
            val priority = if (!ForegroundWork.playbackActive && !ForegroundWork.navigationActive) {
                val current = coroutineContext[ActiveStateHolder.DEFAULT]
                // A priority scope's element is completed (ActiveStateHolder(priority); a manual trigger completes a
                // running section's: ShutdownOrCoalesceJob kind 0).
                if (current != null && current.state.isCompleted) {
                    true
                } else {
                    val key = client.catalogKey
                    if (key == null) {
                        false
                    } else if (key.first != providerId) {
                        false
                    } else {
                        val kind = when (action) {
                            "get_live_streams" -> "LIVE"
                            "get_vod_streams" -> "MOVIE"
                            "get_series" -> "SERIES"
                            else -> null
                        }
                        // With catalogKey (7, "MOVIE", "12"), a get_vod_streams URL for provider 7
                        // with category_id=12 runs with priority. Without category_id, the query
                        // value is null and matches only a null third field.
                        kind != null && key.second == kind &&
                            Uri.parse(url).getQueryParameter("category_id") == key.third
                    }
                }
            } else {
                false
            }
            val existing = coroutineContext[ActiveStateHolder.DEFAULT]
            // An existing holder is reused, so nested requests keep the outer scope's element. A
            // new holder is created only at the top level.
            val priorityContext = existing ?: ActiveStateHolder(priority)
            // The request source of the gated call; [handle] reads the response.
            val source = GatedSource(url, url.startsWith("https", ignoreCase = true), 0L, Gate())
            val block = HostThrottle(url, baseUrl, client, providerId, action, isDetail, provider, source, handle)
            return coroutineScope(HiddenCategoriesUpdater(priority, priorityContext, block, null))
        }

        @JvmStatic
        fun parseFlag(value: String?): Int {
            // "1", "true" and "yes" (any case, trimmed) give 1. Other integers pass through, so
            // "2" gives 2. Null, "" and "no" give 0.
            val text = value?.trim() ?: ""
            if (text == "1" || text.equals("true", ignoreCase = true) || text.equals("yes", ignoreCase = true)) {
                return 1
            }
            return text.toIntOrNull() ?: 0
        }

        @JvmStatic
        fun parseNumber(value: String?): Double? {
            if (value != null) {
                // Takes the first unsigned decimal, so "-3" gives 3, "8 of 10" gives 8, and text
                // without digits gives null.
                val match = Regex("\\d+(?:\\.\\d+)?").find(value)?.value
                if (match != null) {
                    return match.toDoubleOrNull()
                }
            }
            return null
        }

        @JvmStatic
        fun parseDateTime(value: String): Long? = runCatching {
            // A new SimpleDateFormat is made per call, so no formatter instance is shared between
            // threads. Parse failures become null through runCatching.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(value)?.time
        }.getOrNull()

        // Accepts epoch seconds, epoch millis or a "yyyy-MM-dd HH:mm:ss" UTC date.
        @JvmStatic
        fun parseTimestampMillis(value: String?): Long? {
            if (value != null) {
                val text = value.trim()
                // Blank (after trimming) and "0" both mean no timestamp.
                val nonZero = text.takeIf { it.isNotEmpty() && it != "0" }
                if (nonZero != null) {
                    val number = nonZero.toLongOrNull()
                    if (number != null) {
                        // Values up to 10^10 are treated as seconds, so "86400" gives 86,400,000.
                        // Larger values are taken as milliseconds unchanged.
                        return if (number > 10_000_000_000L) number else number * 1000L
                    }
                    // Text that is not a plain integer is tried as a "yyyy-MM-dd HH:mm:ss" UTC
                    // date, and returns null if that fails.
                    return parseDateTime(nonZero)
                }
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readJsonValue(reader: JsonReader, key: String): String? {
            // Only genre keys turn arrays and objects into text. For any other key, arrays and
            // objects fall to skipValue and give null.
            if (reader.peek() == JsonToken.BEGIN_ARRAY && StreamMetadataParser.genreKeys.contains(key)) {
                return readStringArray(reader)
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT && StreamMetadataParser.genreKeys.contains(key)) {
                return readNameField(reader)
            }
            return when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                // Numbers are read as their text, so "7.50" keeps its exact digits.
                JsonToken.NUMBER -> reader.nextString()
                JsonToken.BOOLEAN -> reader.nextBoolean().toString()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> {
                    reader.skipValue()
                    null
                }
            }
        }

        // Joins the distinct non-blank strings or object names of an array with ", ".
        @JvmStatic
        @Throws(IOException::class)
        fun readStringArray(reader: JsonReader): String? {
            // The reader must sit at BEGIN_ARRAY. Each element is read fully, so the reader ends
            // just past the array.
            val values = ArrayList<String>(4)
            reader.beginArray()
            while (reader.hasNext()) {
                var value: String? = null
                when (reader.peek()) {
                    JsonToken.STRING, JsonToken.NUMBER -> {
                        val text = reader.nextString().trim()
                        if (!text.isBlank()) {
                            value = text
                        }
                        if (value != null) {
                            values.add(value)
                        }
                    }
                    JsonToken.NULL -> reader.nextNull()
                    JsonToken.BEGIN_OBJECT -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val name = reader.nextName()
                            // Only "name" or "title" with a string or number value count. All
                            // other fields and value types are skipped so the object still ends
                            // cleanly.
                            if ((name != "name" && name != "title") ||
                                (reader.peek() != JsonToken.STRING && reader.peek() != JsonToken.NUMBER)
                            ) {
                                reader.skipValue()
                                continue
                            }
                            val text = reader.nextString().trim()
                            // The first non-blank name or title wins within one element. value is
                            // reset for each array element.
                            if ((value != null && !value.isBlank()) || text.isBlank()) {
                                continue
                            }
                            value = text
                        }
                        reader.endObject()
                        if (value != null) {
                            values.add(value)
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endArray()
            // distinct keeps first-seen order: ["Drama","Action","Drama"] gives "Drama, Action".
            // An array with no usable entries gives null.
            val joined = values.distinct().joinToString(", ")
            return if (!joined.isBlank()) joined else null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readNameField(reader: JsonReader): String? {
            // Uses the same first non-blank name-or-title rule as objects inside readStringArray,
            // and consumes the whole object.
            reader.beginObject()
            var value: String? = null
            while (reader.hasNext()) {
                val name = reader.nextName()
                if ((name != "name" && name != "title") ||
                    (reader.peek() != JsonToken.STRING && reader.peek() != JsonToken.NUMBER)
                ) {
                    reader.skipValue()
                    continue
                }
                val text = reader.nextString().trim()
                if ((value != null && !value.isBlank()) || text.isBlank()) {
                    continue
                }
                value = text
            }
            reader.endObject()
            return if (value != null && !value.isBlank()) value else null
        }

        @JvmStatic
        fun primitiveContent(element: JsonElement?): String? = (element as? JsonPrimitive)?.contentOrNull
    }
}
