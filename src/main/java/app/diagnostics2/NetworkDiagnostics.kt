package app.diagnostics2

import android.content.Context
import android.os.SystemClock
import app.diagnostics.PingMethod
import app.diagnostics.PortResult
import app.diagnostics.resolveDiagnosticsTarget
import app.sync.ProviderRepository
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.ProviderEntity
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The playlist diagnostics engine (DI: app/tasks/ServiceProvider.java): for one playlist it resolves the
 * service's host (DNS), times a TCP connect to its port (PING, PORT, with the configured extra ports),
 * times the service's HTTP answer (RESPONSE), then opens one live channel and one movie of the playlist
 * and reads each for at most the configured bytes and time (LIVE TEST, MOVIE TEST); SPEED is the faster
 * of the two samples. Each finished step is handed to onPartial.
 */
class NetworkDiagnostics(
    val context: Context,
    val httpClient: OkHttpClient,
    val networkDetector: NetworkDetector,
    val channelDao: ChannelDao,
    val movieDao: MovieDao,
    val providerRepository: ProviderRepository,
) {
    suspend fun run(
        provider: ProviderEntity,
        section: String,
        config: DiagnosticsConfig,
        onPartial: (DiagnosticsRunResult) -> Unit,
    ): DiagnosticsRunResult = withContext(Dispatchers.IO) {
        val target = resolveDiagnosticsTarget(provider.id, section, provider.kind, provider.baseUrl)
            ?: throw IllegalArgumentException("Invalid playlist address")
        val timeout = config.probeTimeoutMs.toInt()
        val idle = DiagnosticsMetric(Availability.IDLE)
        var result = DiagnosticsRunResult(
            provider.id, section, provider.kind, target, networkDetector.networkType, idle,
            PingMetric(Availability.CHECKING, null, null, null, null, null, null), idle, idle,
            SpeedMetric(Availability.IDLE), StreamProbeMetric(Availability.IDLE), StreamProbeMetric(Availability.IDLE),
            emptyList<PortCheckResult>(), true, System.currentTimeMillis(), null, networkDetector.routePath, true, null,
        )
        fun publish(next: DiagnosticsRunResult) { result = next; onPartial(next) }

        // DNS
        val dnsStart = SystemClock.elapsedRealtime()
        val dns = try {
            InetAddress.getAllByName(target.host)
            DiagnosticsMetric(Availability.OK, SystemClock.elapsedRealtime() - dnsStart, target.host)
        } catch (e: UnknownHostException) {
            DiagnosticsMetric(Availability.ERROR, null, "HOST NOT FOUND")
        }
        publish(withSteps(result, dns = dns))

        // PING: ICMP echo first; without replies the TCP connect to the service's port stands in.
        // PORT: the service's own port, then the extra ports.
        val icmp = IcmpLatencyTask(1200, this@NetworkDiagnostics, target.host)()
        val ports = (listOf(target.port) + config.extraPorts).distinct().map { port -> connect(target.host, port, timeout) }
        val own = ports.first()
        val ping = if (icmp.availability == Availability.OK) {
            PingMetric(Availability.OK, icmp.observedMs, icmp.catalogValue, icmp.detail, null, SystemClock.elapsedRealtime(), null)
        } else if (own.status == PortResult.OPEN) {
            PingMetric(Availability.OK, own.latencyMs, PingMethod.TCP, "TCP CONNECT", null, SystemClock.elapsedRealtime(), null)
        } else {
            PingMetric(if (own.status == PortResult.TIMEOUT) Availability.TIMEOUT else Availability.UNAVAILABLE, null, PingMethod.TCP, own.status.name, null, SystemClock.elapsedRealtime(), null)
        }
        val tcp = DiagnosticsMetric(if (own.status == PortResult.OPEN) Availability.OK else Availability.ERROR, own.latencyMs, own.status.name)
        publish(DiagnosticsRunResult.copy(result, ping, tcp, null, null, null, ports, true, null, true, null, 512 or 1024 or 2048 or 8192 or 32768 or 131072 or 262144))

        // RESPONSE: the service's HTTP answer; a 429/503 keeps its Retry-After.
        val requestAt = SystemClock.elapsedRealtime()
        var http = DiagnosticsMetric(Availability.ERROR, null, "NO RESPONSE")
        var pingWithHttp = ping
        try {
            httpClient.newCall(Request.Builder().url(serviceUrl(provider)).get().build()).execute().use { response ->
                val ms = SystemClock.elapsedRealtime() - requestAt
                val retryAfter = response.header("Retry-After")?.trim()?.toLongOrNull()
                val ok = response.code in 200..399
                http = DiagnosticsMetric(if (ok) Availability.OK else Availability.ERROR, ms, "HTTP ${response.code}")
                pingWithHttp = PingMetric(
                    if (ok) Availability.OK else Availability.ERROR, ping.valueMs ?: ms,
                    if (ping.valueMs != null) ping.fallback else PingMethod.HTTP, "HTTP ${response.code}",
                    response.code, SystemClock.elapsedRealtime(), retryAfter,
                )
            }
        } catch (e: SocketTimeoutException) {
            http = DiagnosticsMetric(Availability.TIMEOUT, null, "TIMEOUT")
        } catch (e: IOException) {
            http = DiagnosticsMetric(Availability.ERROR, null, e.javaClass.simpleName)
        }
        publish(withSteps(DiagnosticsRunResult.copy(result, pingWithHttp, null, null, null, null, null, true, null, true, null, 128 or 512 or 1024 or 2048 or 4096 or 8192 or 32768 or 131072 or 262144), http = http))

        // LIVE TEST and MOVIE TEST, each on the playlist's probe candidate (ProbeCandidate), then SPEED from the faster sample.
        val channel = channelDao.observeNewest(provider.id, 1).first().firstOrNull()
            ?.let { ProbeCandidate("LIVE", it.remoteId, it.name, it.streamUrl, it.id) }
        val live = probe(provider, channel, config)
        publish(DiagnosticsRunResult.copy(result, null, null, null, live, null, null, true, null, true, null, 64 or 128 or 512 or 2048 or 4096 or 8192 or 32768 or 131072 or 262144))
        val movie = movieDao.windowAll(provider.id, 1, 0).firstOrNull()?.let { movieDao.byId(it.id) }
            ?.let { ProbeCandidate("MOVIE", it.remoteId, it.name, it.streamUrl, null) }
        val vod = probe(provider, movie, config)
        val best = listOfNotNull(live.sample, vod.sample).maxByOrNull { it.sampleMbps ?: 0.0 }
        val speed = if (best?.sampleMbps != null) SpeedMetric(Availability.OK, best.sampleMbps, best.bytesRead, "MEDIA SAMPLE")
        else SpeedMetric(Availability.UNAVAILABLE, null, 0L, "NO MEDIA DATA")
        // The route is checked again: a change during the run makes the measurements stale.
        val contextValid = networkDetector.routePath == result.routePath
        DiagnosticsRunResult.copy(result, null, null, speed, null, vod, null, false, System.currentTimeMillis(), contextValid, SystemClock.elapsedRealtime(), 64 or 128 or 1024 or 4096)
    }

    /** The run under the name the compiled frames (StateContinuation) use. */
    suspend fun runDiagnostics(
        provider: ProviderEntity,
        section: String,
        config: DiagnosticsConfig,
        onPartial: (DiagnosticsRunResult) -> Unit,
    ): DiagnosticsRunResult = run(provider, section, config, onPartial)

    private fun withSteps(r: DiagnosticsRunResult, dns: DiagnosticsMetric = r.dns, http: DiagnosticsMetric = r.http): DiagnosticsRunResult =
        DiagnosticsRunResult(
            r.providerId, r.playlistName, r.providerKind, r.target, r.networkMode, dns, r.ping, r.tcp, http, r.speed,
            r.liveProbe, r.movieProbe, r.ports, r.resultFinalizing, r.startedAtMs, r.completedAtMs, r.routePath,
            r.contextValid, r.observedAtElapsedMs,
        )

    /**
     * The address the service answers on: Xtream's player_api.php with the account, a Stalker portal's load.php (where its
     * handshake goes, StalkerApi.portalRoot), else the playlist's own URL.
     */
    private fun serviceUrl(provider: ProviderEntity): String {
        val base = provider.baseUrl.trimEnd('/')
        return if (provider.kind.equals("XTREAM", ignoreCase = true)) {
            "$base/player_api.php?username=${URLEncoder.encode("${provider.username}", "UTF-8")}&password=${URLEncoder.encode("${provider.password}", "UTF-8")}"
        } else if (provider.kind.equals("STALKER", ignoreCase = true)) {
            providerRepository.stalkerClient.portalRoot(provider)
        } else {
            base
        }
    }

    /**
     * The URL a stored stream URL plays with, as playback resolves it (ProviderRepository.resolveStreamUrl: a stalker://
     * link becomes the portal's link through SuspendWorker.resolveStalkerLink); null when the portal gives none.
     */
    private suspend fun playable(provider: ProviderEntity, url: String): String? = if (!url.startsWith("stalker://")) url else try {
        providerRepository.resolveStreamUrl(provider.id, url).ifEmpty { null }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** Samples [candidate]'s stream as playback resolves it; no candidate: NO CONTENT, no playable link: LINK NOT RESOLVED. */
    private suspend fun probe(provider: ProviderEntity, candidate: ProbeCandidate?, config: DiagnosticsConfig): StreamProbeMetric =
        if (candidate == null) StreamProbeMetric(Availability.SKIPPED, null, null, "NO CONTENT")
        else playable(provider, candidate.storedUrl)?.let { sample(candidate.title, it, config) }
            ?: StreamProbeMetric(Availability.ERROR, candidate.title, null, "LINK NOT RESOLVED")

    private fun connect(host: String, port: Int, timeoutMs: Int): PortCheckResult {
        val startedAt = SystemClock.elapsedRealtime()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
            PortCheckResult(port, PortResult.OPEN, SystemClock.elapsedRealtime() - startedAt)
        } catch (e: SocketTimeoutException) {
            PortCheckResult(port, PortResult.TIMEOUT, null)
        } catch (e: ConnectException) {
            PortCheckResult(port, PortResult.REFUSED, null)
        } catch (e: UnknownHostException) {
            PortCheckResult(port, PortResult.UNREACHABLE, null)
        } catch (e: IOException) {
            PortCheckResult(port, PortResult.UNAVAILABLE, null)
        }
    }

    /** A server's Retry-After holds the media probes back until it has passed. */
    private val backoff = BackoffStore()

    /**
     * Opens [url] and reads it for at most the configured bytes (MediaOpenJob: at most 4 MiB in 9 s, redirects and HLS
     * playlists followed for up to three hops). The diagnostics run with the player closed: no playback takes over.
     */
    private suspend fun sample(title: String, url: String, config: DiagnosticsConfig): StreamProbeMetric {
        val probe = MediaOpenJob(
            config.maxProbeBytes, backoff, url, httpClient, config.probeTimeoutMs, { false }, false,
            java.io.File(context.cacheDir, "diagnostics_probe.bin"),
        ).run()
        val telemetry = probe.telemetry
        val failure = telemetry.failureReason
        return when {
            telemetry.cooldownMs != null || failure == "http_error" && (probe.httpCode == 429 || probe.httpCode == 503) ->
                StreamProbeMetric(Availability.SKIPPED, title, probe.httpCode, "SERVER REQUESTED WAIT", telemetry, probe)
            failure == "timeout" -> StreamProbeMetric(Availability.TIMEOUT, title, probe.httpCode, "TIMEOUT", telemetry, probe)
            failure == "http_error" -> StreamProbeMetric(Availability.ERROR, title, probe.httpCode, "HTTP ${probe.httpCode}", telemetry, probe)
            failure != null -> StreamProbeMetric(Availability.ERROR, title, probe.httpCode, failure.uppercase(), telemetry, probe)
            probe.bytesRead > 0L -> StreamProbeMetric(Availability.OK, title, probe.httpCode, "OK", telemetry, probe)
            else -> StreamProbeMetric(Availability.ERROR, title, probe.httpCode, "NO DATA", telemetry, probe)
        }
    }

    companion object {
        /**
         * One ICMP echo to [host] through the system ping tool, waiting at most [timeoutMs]; the time
         * it took in milliseconds, or null without a reply (no tool, no answer, timeout).
         */
        @JvmStatic
        suspend fun pingHost(prober: NetworkDiagnostics, host: String, timeoutMs: Int): Long? = withContext(Dispatchers.IO) {
            val seconds = ((timeoutMs + 999) / 1000).coerceAtLeast(1)
            val startedAt = SystemClock.elapsedRealtime()
            val process = try {
                ProcessBuilder("ping", "-c", "1", "-W", seconds.toString(), host).redirectErrorStream(true).start()
            } catch (e: IOException) {
                return@withContext null
            }
            try {
                val finished = process.waitFor((timeoutMs + 500).toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
                if (finished && process.exitValue() == 0) SystemClock.elapsedRealtime() - startedAt else null
            } finally {
                process.destroy()
            }
        }
    }
}
