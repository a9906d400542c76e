/*
 * Runs checks of playlist providers through one VPN relay node: probe() gets or creates a remote
 * config reference for a provider entity and fetches its Xtream API or M3U list over the relay,
 * and pingLatency() measures round-trip time. Both send their requests through execute(), which
 * spaces them at least 300 ms apart under lock, registers each OkHttp call with the connection
 * guard, reads a capped body and returns a Reply. checkUsable() runs before and during this work,
 * so once close() sets released, waits and reads in progress stop with an IOException. close()
 * acts only once: it cancels the refresh task and posts a best-effort session close.
 */
package app.vpn;

import okhttp3.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.work.ConnectionGuard;

import com.quavezo.player.data.db.ProviderEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class CandidateSession implements VpnSession {
    /**
     * Shared by every session: 4 s connect, 6 s read and 8 s write timeouts, with redirects and
     * connection retries off, so a 3xx comes back as its own status and a failed request is not
     * repeated.
     */
    public static final OkHttpClient client;
    public static final OkHttpClient closeClient;
    public final JSONObject providerJson;
    /**
     * Cancelled without interrupting and then cleared by close().
     */
    public ScheduledFuture refreshTask;
    public final Object lock;
    /**
     * Set once by close(); after that checkUsable() throws, so every request, throttle wait and
     * body read of this session stops.
     */
    public final AtomicBoolean released;
    /**
     * When already true at close(), no session-close request is sent.
     */
    public final AtomicBoolean closeSent;
    public final Function0 sessionLimiter;
    public final ConnectionGuard connectionGuard;
    public final Function1 entityFilter;
    public final String relayHost;
    public final String relayToken;
    public final VpnRouteNode config;
    public final boolean telemetryEnabled;
    /**
     * System.nanoTime() at the start of the last request, guarded by lock; 0 means no request yet,
     * so the first call is not throttled.
     */
    public long lastRequestNanos;
    /**
     * Maps entity id to the reference used in its latest probe, in insertion order; a later probe
     * of the same entity overwrites the entry.
     */
    public final LinkedHashMap<Long, String> resultsByEntity;
    public final MediaType jsonMediaType;
    /**
     * Checked by checkUsable() alongside released; volatile, so a change made on another thread is
     * seen by loops already running.
     */
    public volatile boolean closed;

    static {
        Builder builder = new Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(4L, timeUnit);
        builder.readTimeout(6L, timeUnit);
        builder.writeTimeout(8L, timeUnit);
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        builder.retryOnConnectionFailure(false);
        client = new OkHttpClient(builder);
        // closeClient keeps every setting of client except 2 s connect, read and write timeouts,
        // so the close request cannot hold up close() for long.
        Builder closeBuilder = client.newBuilder();
        closeBuilder.connectTimeout(2L, timeUnit);
        closeBuilder.readTimeout(2L, timeUnit);
        closeBuilder.writeTimeout(2L, timeUnit);
        closeClient = new OkHttpClient(closeBuilder);
    }

    public CandidateSession(
            VpnRouteNode node,
            String relayHost,
            String relayToken,
            JSONObject providerJson,
            ConnectionGuard connectionGuard,
            Function0 sessionLimiter,
            ScheduledExecutorService scheduler,
            Function1 entityFilter) {
        this.config = node;
        this.relayHost = relayHost;
        this.relayToken = relayToken;
        this.providerJson = providerJson;
        this.connectionGuard = connectionGuard;
        this.sessionLimiter = sessionLimiter;
        this.entityFilter = entityFilter;
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
        // Telemetry parsing in probe() is on only when the capabilities object exists and its
        // playlist_preflight_telemetry_v1 flag is true; if either is missing it stays off.
        JSONObject capabilities = providerJson.optJSONObject("capabilities");
        this.telemetryEnabled = capabilities != null && capabilities.optBoolean("playlist_preflight_telemetry_v1", false);
        released = new AtomicBoolean(false);
        closeSent = new AtomicBoolean(false);
        lock = new Object();
        resultsByEntity = new LinkedHashMap<>();
    }

    /**
     * Returns a check result for one provider entity; network and parse failures become statuses,
     * and only cancellation or a failing checkUsable() escape. Order: filter, kind, then a
     * reference (the trimmed remote config id, or one created through a manual session), then a
     * fetch of the resource for that reference.
     */
    public final VpnPlaylistCheck probe(ProviderEntity entity) {
        this.checkUsable();
        String clean = TitleText.sanitizeTitle(entity.getName());
        Function1 filter = this.entityFilter;
        // Entities the filter rejects are reported as NOT_TESTED before any request is made.
        if (!(Boolean) filter.invoke(entity)) {
            long entityId = entity.getId();
            return new VpnPlaylistCheck(entityId, clean, ProbeStatus.NOT_TESTED, null, null, 120);
        }
        // Kind is upper-cased before matching, so "xtream" or "m3u" also pass; any other kind is
        // UNSUPPORTED.
        if (!kotlin.collections.SetsKt.setOf(new String[] { "XTREAM", "M3U" }).contains(entity.getKind().toUpperCase(Locale.ROOT))) {
            long entityId = entity.getId();
            return new VpnPlaylistCheck(entityId, clean, ProbeStatus.UNSUPPORTED, null, null, 120);
        }
        try {
            String ref = null;
            // A whitespace-only remote config id counts as none, so " " leads to a manual session.
            String configuredRemoteId = entity.getRemoteConfigId();
            if (configuredRemoteId != null) {
                String trimmed = StringsKt.trim(configuredRemoteId).toString();
                if (trimmed.length() > 0) {
                    ref = trimmed;
                }
            }
            if (ref == null) {
                // No remote config yet: open a manual session with the provider credentials.
                JSONObject payload = StringsKt.equals(entity.getKind(), "XTREAM", true)
                        ? new JSONObject().put("type", "XTREAM").put("server", entity.getBaseUrl()).put("username", entity.getUsername()).put("password", entity.getPassword())
                        : new JSONObject().put("type", "M3U").put("m3u_url", entity.getBaseUrl());
                Request.Builder sessionBuilder = new Request.Builder();
                sessionBuilder.url(this.buildUrl("/v1/manual/session"));
                sessionBuilder.post(RequestBody.create(payload.toString(), this.jsonMediaType));
                // The session reply body is read up to 131072 bytes (128 KiB).
                Reply sessionReply = this.execute(sessionBuilder.build(), 131072);
                int sessionStatus = sessionReply.status;
                // Any non-2xx status ends the probe here; the resolver maps status, kind and body
                // text to the reported access state.
                if (200 > sessionStatus || sessionStatus >= 300) {
                    long entityId = entity.getId();
                    ProbeStatus access = ProviderAccessResolver.resolveAccess(sessionStatus, entity.getKind(), sessionReply.text);
                    Long latencyMs = sessionReply.ms;
                    Integer statusCode = sessionStatus;
                    return new VpnPlaylistCheck(entityId, clean, access, latencyMs, statusCode, 48);
                }
                Object parsed;
                // A body that is not JSON, or JSON without an id, leaves an empty string, which is
                // reported as INVALID_RESPONSE below.
                try {
                    String id = new JSONObject(sessionReply.text).optString("id");
                    parsed = StringsKt.trim(id).toString();
                } catch (Throwable error) {
                    parsed = ResultKt.createFailure(error);
                }
                if (parsed instanceof Failure) {
                    parsed = "";
                }
                ref = ((String) parsed).length() <= 0 ? null : (String) parsed;
                if (ref == null) {
                    long entityId = entity.getId();
                    return new VpnPlaylistCheck(entityId, clean, ProbeStatus.INVALID_RESPONSE, null, null, 120);
                }
            }
            // The filter is asked again after the session round trip, so an entity it now rejects
            // is reported NOT_TESTED and its reference is not stored.
            if (!(Boolean) filter.invoke(entity)) {
                long entityId = entity.getId();
                return new VpnPlaylistCheck(entityId, clean, ProbeStatus.NOT_TESTED, null, null, 120);
            }
            this.resultsByEntity.put(Long.valueOf(entity.getId()), ref);
            String name = StringsKt.equals(entity.getKind(), "XTREAM", true) ? "xtream" : "m3u";
            String resourceType = name.equals("xtream") ? "api" : "list";
            // URLEncoder writes a space as "+", which a URL path keeps as a literal plus, so "+"
            // is replaced with %20; a real "+" was already encoded as %2B. Example: ref "a b"
            // becomes "a+b", then the path /v1/m3u/a%20b/list.
            String remoteRef = URLEncoder.encode(ref, "UTF-8");
            String remotePath = "/v1/" + name + "/" + StringsKt.replace(remoteRef, "+", "%20", false) + "/" + resourceType;
            Request.Builder diagnostics = new Request.Builder();
            diagnostics.url(this.buildUrl(remotePath));
            // Asks caches on the way not to serve a stored copy or store this response.
            diagnostics.header("Cache-Control", "no-cache, no-store");
            Reply reply = this.execute(diagnostics.build(), 131072);
            long entityId = entity.getId();
            String kind = entity.getKind();
            ProbeStatus access = ProviderAccessResolver.resolveAccess(reply.status, kind, reply.text);
            Long latencyMs = reply.ms;
            boolean telemetry = this.telemetryEnabled;
            // Server-Timing and egress-IP values go through VpnTelemetry only when the capability
            // flag is on; otherwise both stay null.
            Double upstreamLimit = telemetry ? VpnTelemetry.parseUpstreamLimit(reply.timing) : null;
            String egressIp = telemetry ? VpnTelemetry.isValidIpAddress(reply.ip) : null;
            Integer statusCode = reply.status;
            return new VpnPlaylistCheck(entityId, clean, access, latencyMs, upstreamLimit, egressIp, statusCode);
        } catch (CancellationException error) {
            throw error;
        } catch (Exception error) {
            // Any other failure is reported as unreachable below.
        }
        // A failure caused by the session being released is caught above as an IOException;
        // checking again here makes it throw instead of being reported as UNREACHABLE.
        this.checkUsable();
        long entityId = entity.getId();
        return new VpnPlaylistCheck(entityId, clean, ProbeStatus.UNREACHABLE, null, null, 120);
    }

    /**
     * Throws if the guard or the limiter throws, or once released or closed is set; the checked
     * IOException leaves through sneakyThrow, so no throws clause is needed.
     */
    public final void checkUsable() {
        try {
            this.connectionGuard.enter();
            sessionLimiter.invoke();
            if (released.get() || closed) {
                throw new IOException("Candidate session is no longer usable");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first call continue, so repeated or concurrent close() calls
        // send at most one close request.
        if (!released.compareAndSet(false, true)) {
            return;
        }
        // cancel(false) lets a refresh that is already running finish instead of interrupting it.
        ScheduledFuture task = refreshTask;
        if (task != null) {
            task.cancel(false);
        }
        refreshTask = null;
        if (closeSent.get()) {
            return;
        }
        try {
            // The request goes straight through closeClient rather than execute(), because
            // execute() starts with checkUsable(), which now throws since released is set; any
            // error is swallowed, so close() never fails on the network.
            OkHttpClient client = closeClient;
            Request.Builder builder = new Request.Builder();
            builder.url(this.buildUrl("/v1/session/close"));
            builder.post(RequestBody.create("{}", this.jsonMediaType));
            client.newCall(builder.build()).execute().close();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    /**
     * Sends one request and returns its status, at most maxBytes of body decoded as UTF-8, the
     * Server-Timing and egress-IP headers, and the latency in ms. The guard tracks the call for
     * its whole life, and each exit path, normal or failing, untracks it.
     */
    public final Reply execute(Request request, int maxBytes) throws IOException, InterruptedException {
        this.checkUsable();
        // Keep at least 300 ms between two requests of this session.
        synchronized (this.lock) {
            // The lock stays held while sleeping in 20 ms steps, so concurrent callers queue one
            // behind another; a call 100 ms after the previous one waits about 200 ms.
            while (this.lastRequestNanos != 0L && System.nanoTime() - this.lastRequestNanos < 300000000L) {
                this.checkUsable();
                Thread.sleep(20L);
            }
            // Stamped when the wait ends and before the call, so the 300 ms gap is measured
            // between request starts.
            this.lastRequestNanos = System.nanoTime();
        }
        Call call = client.newCall(request);
        this.connectionGuard.track(call);
        // The latency clock starts here and covers both the call and the body read.
        long now = System.nanoTime();
        Response response;
        try {
            response = call.execute();
        } catch (Throwable error) {
            this.connectionGuard.untrack(call);
            throw error;
        }
        Reply reply;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            ResponseBody body = response.body();
            if (body != null) {
                InputStream input = body.byteStream();
                try {
                    // Read at most maxBytes of the body.
                    byte[] chunk = new byte[8192];
                    // With maxBytes 0 the loop never runs, as in the HEAD pings; with 131072 it
                    // reads at most 16 full 8192-byte chunks, and checkUsable() between chunks
                    // stops the read once the session is released.
                    while (buffer.size() < maxBytes) {
                        this.checkUsable();
                        int read = input.read(chunk, 0, Math.min(8192, maxBytes - buffer.size()));
                        if (read < 0) {
                            break;
                        }
                        buffer.write(chunk, 0, read);
                    }
                } catch (Throwable error) {
                    CloseableKt.closeFinally(input, error);
                    throw error;
                }
                input.close();
            }
            int statusCode = response.code();
            String text = buffer.toString("UTF-8");
            long elapsedMs = (System.nanoTime() - now) / 1000000;
            // Latency is floored at 1 ms, so a sub-millisecond reply reports 1, not 0.
            long latencyMs = elapsedMs < 1L ? 1L : elapsedMs;
            String timing = response.header("Server-Timing");
            String egressIp = response.header("X-Quavezo-Egress-IP");
            reply = new Reply(text, timing, egressIp, statusCode, latencyMs);
        } catch (Throwable error) {
            try {
                CloseableKt.closeFinally(response, error);
            } finally {
                this.connectionGuard.untrack(call);
            }
            throw error;
        }
        // The response is closed before a last usability check, so a session released during the
        // call throws here rather than returning a reply.
        try {
            response.close();
            this.checkUsable();
        } catch (Throwable error) {
            this.connectionGuard.untrack(call);
            throw error;
        }
        this.connectionGuard.untrack(call);
        return reply;
    }

    /**
     * Returns the median latency of up to three HEAD pings, or null if none succeeded. An
     * IOException counts as a failed attempt, a 429 throws at once, and a 404 before any success
     * switches to one /health check whose latency (or null) is returned. execute() spaces the
     * attempts at least 300 ms apart.
     */
    public final Long pingLatency() {
        try {
            List<Long> samples = new ArrayList<>();
            for (int attempt = 0; attempt < 3; attempt++) {
                this.checkUsable();
                Reply reply;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(this.buildUrl("/v1/diagnostics/ping"));
                    builder.method("HEAD", null);
                    reply = this.execute(builder.build(), 0);
                } catch (CancellationException error) {
                    throw error;
                } catch (IOException error) {
                    this.checkUsable();
                    reply = null;
                }
                if (reply != null && reply.status == 429) {
                    throw new VpnIoException("VPN server rate limit; wait before trying again.");
                }
                IntRange success = new IntRange(200, 299);
                Integer status;
                if (reply != null) {
                    status = reply.status;
                } else {
                    status = null;
                }
                if (status != null && success.contains(status)) {
                    samples.add(reply.ms);
                } else if (reply != null && reply.status == 404 && samples.isEmpty()) {
                    // The ping endpoint is missing: fall back to a single health check.
                    Reply healthReply;
                    try {
                        Request.Builder builder = new Request.Builder();
                        builder.url(this.buildUrl("/health"));
                        builder.method("HEAD", null);
                        healthReply = this.execute(builder.build(), 0);
                    } catch (CancellationException error) {
                        throw error;
                    } catch (IOException error) {
                        this.checkUsable();
                        healthReply = null;
                    }
                    if (healthReply != null && healthReply.status == 429) {
                        throw new VpnIoException("VPN server rate limit; wait before trying again.");
                    }
                    IntRange healthSuccess = new IntRange(200, 299);
                    Integer healthStatus;
                    if (healthReply != null) {
                        healthStatus = healthReply.status;
                    } else {
                        healthStatus = null;
                    }
                    Long latency = null;
                    if (healthStatus != null && healthSuccess.contains(healthStatus)) {
                        latency = healthReply.ms;
                    }
                    return latency;
                }
            }
            // Median of the successful samples.
            List sorted = kotlin.collections.CollectionsKt.sorted(samples);
            if (sorted.isEmpty()) {
                sorted = null;
            }
            // Index size/2 picks the middle sample for odd counts and the upper middle for even
            // ones: [12, 25, 40] gives 25, [12, 40] gives 40.
            return sorted != null ? Long.valueOf(((Number) sorted.get(sorted.size() / 2)).longValue()) : null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Joins the node's base URL, the relay host, the relay token and the path through ApiUrls.
     */
    public final String buildUrl(String path) {
        return ApiUrls.buildUrl(config.baseUrl, relayHost, relayToken, path);
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
