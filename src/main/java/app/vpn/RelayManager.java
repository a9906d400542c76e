/*
 * Manages the relay session that provider API calls and playback go through, and decides for each
 * provider, stream or media URL whether it goes through the relay, passes on directly, or is
 * blocked. runPreflight fetches the device bootstrap, builds the relay node list and lets
 * VpnRouteSelector pick a node. It then stores the session credentials in shared static fields
 * (relayBaseUrl, relayTicket, relaySecret), which every URL builder reads to sign relay URLs with
 * the client, zt and zs parameters. While connectionState is enabled the builders fail closed:
 * requireRelay and checkState throw, and URLs that cannot be mapped to the relay become an empty
 * string. A scheduled heartbeat keeps the session alive and drops it after two failures in a row,
 * and reset or disconnect closes it on the relay and clears the per-session caches.
 */
package app.vpn;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import app.config.BackendUrls;
import app.config.DeviceIdentity;
import app.sync.ProviderUrlSupplier;
import app.work.ConnectionGuard;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.Request;

public final class RelayManager {

    /**
     * How long, in elapsedRealtime milliseconds, bootstrapStatus reuses vpnStatus before it
     * fetches the bootstrap again.
     */
    private static final long BOOTSTRAP_TTL_MS = 8_000L;
    /**
     * runPreflight rejects any relay bootstrap whose protocol_version differs from this value.
     */
    private static final int PROTOCOL_V2 = 2;

    private static final String DEFAULT_API_BASE_URL = "https://api.stream.example";
    private static final String RELAY_HOST = "relay.stream.example";
    private static final String TAG = "STREAM-RELAY";

    /**
     * Fixed-delay heartbeat job started by runPreflight; reset cancels it without interrupting a
     * run already in progress.
     */
    public static volatile ScheduledFuture heartbeatTask;
    /**
     * Consecutive heartbeat failures: a success sets it back to 0, and reaching 2 drops the
     * session.
     */
    public static volatile int attemptCount;
    /**
     * Set by heartbeat after it drops a failing session; while true, heartbeat sends nothing.
     * reset sets it back to false.
     */
    public static volatile boolean reconnecting;
    /**
     * Position in relayNodes of the node the last preflight adopted, used for log lines; readers
     * check its range before indexing.
     */
    public static volatile int preferredIndex;
    /**
     * Last entitlement built by bootstrapStatus or runPreflight; bootstrapStatus returns it while
     * it is younger than BOOTSTRAP_TTL_MS.
     */
    public static volatile Entitlement vpnStatus;
    /**
     * elapsedRealtime of the last bootstrap, or 0 after setSelectedLocation, which makes the next
     * age check count from boot.
     */
    public static volatile long lastBootstrapTime;
    /**
     * Whether the relay reported media_bridge support; resolveMediaRoute builds bridge URLs only
     * while this is true.
     */
    public static volatile boolean mediaBridgeSupported;
    /**
     * Set only at the end of a successful runPreflight and cleared by reset; isReady also requires
     * the credentials to be present.
     */
    public static volatile boolean sessionReady;
    /**
     * Guard of the preflight in progress; a finishing preflight clears it only while it still
     * holds its own guard, so a newer preflight's guard survives.
     */
    public static volatile ConnectionGuard preflightGuard;
    /**
     * Single instance whose monitor serialises reset, disconnect and the heartbeat's reconnect
     * decision.
     */
    public static final RelayManager INSTANCE = new RelayManager();
    /** The runner of the current relay connection; VpnConnectionManager.connect stops it before a new connect. */
    public static final RelayRunner xrayRunner = new RelayRunner();
    public static final okhttp3.MediaType JSON_MEDIA_TYPE;
    /**
     * Shared client for bootstrap, location, session and ping requests: 12 s connect, 30 s read
     * and 40 s write timeouts, with retry on connection failure.
     */
    public static final okhttp3.OkHttpClient httpClient;
    /**
     * One thread, so heartbeat runs never overlap each other.
     */
    public static final ScheduledExecutorService scheduler;
    /**
     * RegistrationKey to remote config id, filled by getOrCreateManualSession and seeded by
     * runPreflight; cleared on reset and when a preflight adopts a session.
     */
    public static final ConcurrentHashMap manualSessions;
    /**
     * Provider id as text to PlaylistBinding; resolvePlaybackUrl scans these bindings to map
     * direct provider stream URLs onto relay stream URLs.
     */
    public static final ConcurrentHashMap xtreamProviders;
    /**
     * The three session credentials: all must be non-blank for isSessionOpen, and an empty string
     * means no session. relayTicket is set from the bootstrap token before a node is chosen.
     */
    public static volatile String relayBaseUrl;
    public static volatile String relayTicket;
    public static volatile String relaySecret;
    /**
     * While enabled, direct provider access is refused by requireRelay and the URL builders need
     * its state to be READY through checkState.
     */
    public static final Gate connectionState;
    /**
     * RelayCandidate list from the last preflight, deduplicated by base URL; reset keeps it unless
     * clearNodes is set.
     */
    public static Object relayNodes;
    /**
     * ProviderEntity list the current session was opened for; resolveRemoteConfigId and
     * buildM3uUrl compare against it to decide whether a stored remote id still applies.
     */
    public static volatile Object providers;
    /**
     * Route keys resolveMediaRoute has already logged; cleared by applyCapabilities and on reset.
     */
    public static final ConcurrentHashMap.KeySetView mediaRouteKeys;

    static {
        JSON_MEDIA_TYPE = okhttp3.MediaType.get("application/json; charset=utf-8");
        okhttp3.OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(12L, unit);
        clientBuilder.readTimeout(30L, unit);
        clientBuilder.writeTimeout(40L, unit);
        clientBuilder.retryOnConnectionFailure(true);
        httpClient = new OkHttpClient(clientBuilder);
        scheduler = Executors.newSingleThreadScheduledExecutor();
        manualSessions = new ConcurrentHashMap<>();
        xtreamProviders = new ConcurrentHashMap<>();
        // Empty credentials mean no session is open until runPreflight adopts one.
        relayBaseUrl = "";
        relayTicket = "";
        relaySecret = "";
        connectionState = new Gate();
        // Both lists start empty, so the loops that cast and iterate them need no null checks.
        providers = relayNodes = Collections.emptyList();
        mediaRouteKeys = ConcurrentHashMap.newKeySet();
    }

    /**
     * Builds the location list from a vpn bootstrap object by merging its locations array with the
     * locations named by relay candidates, keyed by lowercased id so case variants merge. Blank
     * ids, blank names and the ids auto and default are skipped.
     */
    public static List parseLocations(JSONObject object) {
        LinkedHashMap map = new LinkedHashMap<>();
        JSONArray locations = object.optJSONArray("locations");
        if (locations != null) {
            int length = locations.length();
            for (int index = 0; index < length; index++) {
                JSONObject location = locations.optJSONObject(index);
                if (location != null) {
                    String id = kotlin.text.StringsKt.trim(location.optString("id")).toString().toLowerCase(Locale.ROOT);
                    String name = kotlin.text.StringsKt.trim(location.optString("name")).toString();
                    if (!kotlin.text.StringsKt.isBlank(id) && !Arrays.asList("auto", "default").contains(id) && !kotlin.text.StringsKt.isBlank(name)) {
                        // A missing, zero or negative count becomes 1.
                        int nodeCount = location.optInt("node_count", 1);
                        int ipv4Count = location.optInt("egress_ipv4_count", 1);
                        map.put(id, new LocationOption(nodeCount < 1 ? 1 : nodeCount, ipv4Count < 1 ? 1 : ipv4Count, id,
                                name));
                    }
                }
            }
        }
        JSONObject relay = object.optJSONObject("relay");
        JSONArray candidates = relay != null ? relay.optJSONArray("candidates") : null;
        if (candidates != null) {
            int length = candidates.length();
            for (int index = 0; index < length; index++) {
                JSONObject candidate = candidates.optJSONObject(index);
                if (candidate != null) {
                    String id = kotlin.text.StringsKt.trim(candidate.optString("location_id")).toString().toLowerCase(Locale.ROOT);
                    String name = kotlin.text.StringsKt.trim(candidate.optString("location_name")).toString();
                    if (!kotlin.text.StringsKt.isBlank(id) && !Arrays.asList("auto", "default").contains(id) && !kotlin.text.StringsKt.isBlank(name)) {
                        // A candidate adds its egress count (at least 1) and replaces the name
                        // with its location_name. Example: location de with node_count 2 and
                        // egress_ipv4_count 3, then candidates DE with counts 1 and 0, ends with 4
                        // nodes and 5 addresses.
                        LocationOption existing = (LocationOption) map.get(id);
                        int ipv4Count = candidate.optInt("egress_ipv4_count", 1);
                        // Each relay candidate counts as one more node for its location.
                        map.put(id, new LocationOption((existing != null ? existing.nodeCount : 0) + 1,
                                (existing != null ? existing.ipv4Count : 0) + (ipv4Count < 1 ? 1 : ipv4Count), id, name));
                    }
                }
            }
        }
        List sorted = new ArrayList<>(map.values());
        Collections.sort(sorted, new SortKeyComparator(1));
        return sorted;
    }

    /**
     * Returns the id the relay knows this provider by: the entity's own trimmed, non-blank remote
     * id when the provider is unknown to the session or unchanged, otherwise one registered
     * through getOrCreateManualSession.
     */
    public static String resolveRemoteConfigId(ProviderEntity entity) {
        ProviderEntity known = null;
        // Matches by id against the providers the current session was opened for.
        for (Object item : (Iterable) providers) {
            if (((ProviderEntity) item).getId() == entity.getId()) {
                known = (ProviderEntity) item;
                break;
            }
        }
        // A stored remote id is only trusted while the provider still matches the session's copy.
        boolean unchanged = known == null || (Objects.equals(known.getKind(), entity.getKind())
                && Objects.equals(known.getBaseUrl(), entity.getBaseUrl())
                && Objects.equals(known.getUsername(), entity.getUsername())
                && Objects.equals(known.getPassword(), entity.getPassword())
                && Objects.equals(known.getRemoteConfigId(), entity.getRemoteConfigId()));
        String remoteConfigId = entity.getRemoteConfigId();
        if (remoteConfigId != null) {
            String trimmed = kotlin.text.StringsKt.trim(remoteConfigId).toString();
            if (!kotlin.text.StringsKt.isBlank(trimmed) && unchanged) {
                return trimmed;
            }
        }
        // The key includes base URL, username and password, so a provider edited after the session
        // started, such as a changed password, gets its own registration instead of reusing an old
        // id.
        return getOrCreateManualSession(
                new RegistrationKey(entity.getId(), entity.getBaseUrl(), entity.getUsername(), entity.getPassword()),
                new ProviderUrlSupplier(entity, 3));
    }

    /**
     * Reads the stored location choice, answering auto when it is missing or blank.
     */
    public static String getSelectedLocation(Context context) {
        String value = context.getApplicationContext().getSharedPreferences("quavezo_vpn_preferences", 0)
                .getString("selected_location", "auto");
        if (value != null) {
            String trimmed = kotlin.text.StringsKt.trim(value).toString();
            if (!kotlin.text.StringsKt.isBlank(trimmed)) {
                return trimmed;
            }
        }
        return "auto";
    }

    /**
     * Fetches the bootstrap and builds an Entitlement once the relay config lists at least one
     * https endpoint with a host; the endpoints are only checked, not kept. A missing vpn object,
     * a missing active key or no usable endpoint each throw an IllegalStateException with its own
     * message.
     */
    public static Entitlement discoverVpn(Context context) {
        JSONObject vpn = fetchBootstrap(context).optJSONObject("vpn");
        if (vpn == null) {
            throw new IllegalStateException("vpn_discovery_missing_config");
        }
        if (!vpn.has("active")) {
            throw new IllegalStateException("vpn_discovery_missing_status");
        }
        JSONObject relay = vpn.optJSONObject("relay");
        String baseUrl = relay != null ? relay.optString("base_url") : null;
        // Blank URLs stay in the list as empty strings; new URI of an empty string has no scheme,
        // so they fail the https check below.
        ArrayList endpoints = new ArrayList<>(Arrays.asList(baseUrl == null ? "" : baseUrl));
        if (relay != null) {
            JSONArray candidates = relay.optJSONArray("candidates");
            if (candidates != null) {
                int length = candidates.length();
                for (int index = 0; index < length; index++) {
                    JSONObject candidate = candidates.optJSONObject(index);
                    String candidateUrl = candidate != null ? candidate.optString("base_url") : null;
                    endpoints.add(candidateUrl == null ? "" : candidateUrl);
                }
            }
        }
        for (Object endpoint : endpoints) {
            URI uri;
            try {
                uri = new URI((String) endpoint);
            } catch (Throwable e) {
                uri = null;
            }
            if (uri != null && Objects.equals(uri.getScheme(), "https")) {
                String host = uri.getHost();
                if (host != null && !kotlin.text.StringsKt.isBlank(host)) {
                    // The locations endpoint wins; the bootstrap's own lists are parsed only when
                    // it yields none.
                    List fetched = fetchLocations(context);
                    List locations = fetched.isEmpty() ? parseLocations(vpn) : fetched;
                    boolean active = vpn.optBoolean("active");
                    String expiresAt = vpn.optString("expires_at");
                    // org.json gives the text null for a JSON null, so that text counts as no
                    // expiry.
                    String expires = !kotlin.text.StringsKt.isBlank(expiresAt) && !expiresAt.equals("null") ? expiresAt : null;
                    String location = vpn.optString("location");
                    // A reported location of auto means none is pinned, so it becomes null.
                    String reportedLocation = !kotlin.text.StringsKt.isBlank(location) && !location.equals("auto") ? location : null;
                    String selectedLocation = getSelectedLocation(context);
                    return new Entitlement(active, expires, reportedLocation, selectedLocation, locations);
                }
            }
        }
        throw new IllegalStateException("vpn_discovery_missing_endpoints");
    }

    /**
     * Signs a relay path: base URL plus path, then client, zt and zs, then params in the map's
     * iteration order. Throws when no session is open; an invalid base plus path throws from
     * HttpUrl.get. Example: /v1/m3u/abc/list with no params gives that path with
     * client=android-<sdk>, zt and zs.
     */
    public static String buildRelayUrl(String path, Map params) {
        if (!isSessionOpen()) {
            throw new IllegalStateException("relay_session_not_open");
        }
        okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get(relayBaseUrl + path).newBuilder();
        builder.addQueryParameter("client", "android-" + Build.VERSION.SDK_INT);
        builder.addQueryParameter("zt", relayTicket);
        // zs always carries relaySecret here; buildRelayRequestUrl is the variant that can leave
        // it out.
        builder.addQueryParameter("zs", relaySecret);
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            builder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * Acts only with a full session, and writes READY when the gate is enabled, DISCONNECTED
     * otherwise; the write happens under the gate's lock so it does not interleave with other code
     * that synchronizes on the gate.
     */
    public static void refreshState() {
        if (isReady()) {
            Gate gate = connectionState;
            synchronized (gate) {
                gate.setState(gate.isEnabled() ? TransportState.READY : TransportState.DISCONNECTED);
            }
        }
    }

    /**
     * Maps a playback URL for the current transport. Without a session the URL passes through
     * unless it is relay-signed. With a session, an existing relay URL is re-signed, a provider
     * URL matching a registered Xtream binding becomes a relay stream URL, and anything else is
     * blocked with an empty string.
     */
    public static String resolvePlaybackUrl(String url) {
        // Fails closed first: with the gate enabled, any state other than READY throws
        // ProviderTransportException.
        if (connectionState.isEnabled()) {
            checkState();
        }
        if (!isSessionOpen()) {
            // Throws when the gate is enabled, so the direct path below is reached only while the
            // relay is not required.
            requireRelay();
            okhttp3.HttpUrl signed = null;
            if (kotlin.text.StringsKt.contains(url, "zt=", false) && kotlin.text.StringsKt.contains(url, "zs=", false)) {
                try {
                    signed = okhttp3.HttpUrl.get(url);
                } catch (Throwable e) {
                    signed = null;
                }
            }
            // A relay-signed URL is useless without an open session.
            return signed != null && kotlin.text.StringsKt.startsWith(signed.encodedPath(), "/v1/", false) && signed.queryParameter("zt") != null
                    && signed.queryParameter("zs") != null ? "" : url;
        }
        okhttp3.HttpUrl parsed;
        try {
            parsed = okhttp3.HttpUrl.get(url);
        } catch (Throwable e) {
            parsed = null;
        }
        // Relay URLs are recognised by a /v1/ path with a zt parameter and a host that matches a
        // known node or the current base URL.
        if (parsed != null && kotlin.text.StringsKt.startsWith(parsed.encodedPath(), "/v1/", false) && parsed.queryParameter("zt") != null) {
            boolean relayHost = false;
            for (Object item : (Iterable) relayNodes) {
                RelayCandidate node = (RelayCandidate) item;
                boolean sameHost;
                try {
                    sameHost = kotlin.text.StringsKt.equals(okhttp3.HttpUrl.get(node.baseUrl).host(), parsed.host(), true);
                } catch (Throwable e) {
                    sameHost = false;
                }
                if (sameHost) {
                    relayHost = true;
                    break;
                }
            }
            // Falls back to the current base URL's host, which also covers a node missing from
            // relayNodes.
            if (!relayHost) {
                try {
                    relayHost = kotlin.text.StringsKt.equals(okhttp3.HttpUrl.get(relayBaseUrl).host(), parsed.host(), true);
                } catch (Throwable e) {
                    relayHost = false;
                }
            }
            if (relayHost) {
                // Re-sign an existing relay URL with the current session, keeping its own parameters.
                Map params = new LinkedHashMap<>();
                // Names are collected in order and duplicates collapse; queryParameter returns the
                // first value of a repeated name, so only that value survives. client, zt and zs
                // are dropped and re-added by buildRelayUrl with current values:
                // ?zt=old&zs=old&id=7&ext=ts becomes
                // ?client=…&zt=<current>&zs=<current>&id=7&ext=ts.
                List namesAndValues = queryNamesAndValues(parsed);
                Set names;
                if (namesAndValues == null) {
                    names = Collections.emptySet();
                } else {
                    LinkedHashSet set = new LinkedHashSet<>();
                    for (int index = 0; index < namesAndValues.size(); index += 2) {
                        set.add(namesAndValues.get(index));
                    }
                    names = Collections.unmodifiableSet(set);
                }
                ArrayList kept = new ArrayList<>();
                for (Object name : names) {
                    if (!Arrays.asList("client", "zt", "zs").contains((String) name)) {
                        kept.add(name);
                    }
                }
                for (Object item : kept) {
                    String name = (String) item;
                    String value = parsed.queryParameter(name);
                    if (value != null) {
                        params.put(name, value);
                    }
                }
                return buildRelayUrl(parsed.encodedPath(), params);
            }
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (Throwable e) {
            uri = null;
        }
        // An unparseable URL is blocked while the gate is enabled and passed through otherwise;
        // the same rule holds below for schemes other than http and https.
        if (uri == null) {
            Gate gate = connectionState;
            if (gate.isEnabled()) {
                Log.e(TAG, "event=direct_playback_blocked reason=invalid_url");
            }
            return gate.isEnabled() ? "" : url;
        }
        if (!kotlin.text.StringsKt.equals(uri.getScheme(), "http", true) && !kotlin.text.StringsKt.equals(uri.getScheme(), "https", true)) {
            Gate gate = connectionState;
            if (gate.isEnabled()) {
                String scheme = uri.getScheme();
                Log.e(TAG, "event=direct_playback_blocked reason=unsupported_scheme scheme="
                        .concat(scheme == null ? "" : scheme));
            }
            return gate.isEnabled() ? "" : url;
        }
        String rawPath = uri.getRawPath();
        if (rawPath == null) {
            rawPath = "";
        }
        // Each Xtream binding is tried in turn. Hosts compare ignoring case, and a missing port
        // counts as 443 for https and 80 otherwise, so a URL with an explicit :443 matches an
        // https base written without a port.
        for (Object value : xtreamProviders.values()) {
            PlaylistBinding binding = (PlaylistBinding) value;
            URI base;
            try {
                base = new URI(binding.base);
            } catch (Throwable e) {
                base = null;
            }
            if (base == null || !kotlin.text.StringsKt.equals(uri.getHost(), base.getHost(), true)) {
                continue;
            }
            int port = uri.getPort() >= 0 ? uri.getPort() : kotlin.text.StringsKt.equals(uri.getScheme(), "https", true) ? 443 : 80;
            int basePort = base.getPort() >= 0 ? base.getPort() : kotlin.text.StringsKt.equals(base.getScheme(), "https", true) ? 443 : 80;
            if (port != basePort) {
                continue;
            }
            String basePath = base.getRawPath();
            if (basePath == null) {
                basePath = "";
            }
            // A base path of / trims to empty, so the prefix test becomes a leading /, which every
            // absolute path passes.
            String prefix = kotlin.text.StringsKt.trimEnd(basePath, '/');
            if (kotlin.text.StringsKt.startsWith(rawPath, prefix + "/", false)) {
                String rest = kotlin.text.StringsKt.removePrefix(rawPath, prefix);
                // Expects /<type>/<user>/<password>/<id>.<ext> after the base path; for example
                // /movie/u/p/123.mkv gives type movie, id 123 and extension mkv. The id cannot
                // contain a dot or slash.
                Pattern pattern = Pattern.compile("^/(live|movie|series)/([^/]+)/([^/]+)/([^/.]+)\\.([A-Za-z0-9]+)$", 66);
                Matcher matcher = pattern.matcher(rest);
                if (!matcher.matches()) {
                    continue;
                }
                String username;
                try {
                    username = URLDecoder.decode(matcher.group(2), "UTF-8");
                } catch (Throwable e) {
                    username = null;
                }
                String password;
                try {
                    password = URLDecoder.decode(matcher.group(3), "UTF-8");
                } catch (Throwable e) {
                    password = null;
                }
                // Path credentials are URL-decoded before they are compared with the binding; a
                // failed decode leaves null on that side of the comparison.
                if (Objects.equals(username, binding.username) && Objects.equals(password, binding.password)) {
                    String kind;
                    // The relay uses movies for movie; live and series pass through lowercased.
                    // The example above becomes /v1/xtream/<playlistId>/stream with kind movies,
                    // id 123 and ext mkv.
                    if (kotlin.text.StringsKt.equals(matcher.group(1), "movie", true)) {
                        kind = "movies";
                    } else {
                        kind = matcher.group(1).toLowerCase(Locale.ROOT);
                    }
                    // The playlist id is path-encoded, so a space becomes %20 rather than +.
                    String path = "/v1/xtream/" + encodeForPath(binding.playlistId) + "/stream";
                    Map params = new LinkedHashMap<>();
                    params.put("kind", kind);
                    params.put("id", matcher.group(4));
                    params.put("ext", matcher.group(5));
                    return buildRelayUrl(path, params);
                }
            }
        }
        // Passes the URL only if the session has closed meanwhile and the gate is not enabled;
        // otherwise the unmapped URL is logged with its host and blocked.
        if (!isSessionOpen() && !connectionState.isEnabled()) {
            return url;
        }
        String host = uri.getHost();
        Log.e(TAG, "event=direct_playback_blocked reason=unmapped_provider_url host=".concat(host == null ? "" : host));
        return "";
    }

    /**
     * Normalises the choice before storing it: trim, lowercase, every character outside a-z, 0-9
     * and hyphen becomes a hyphen, then outer hyphens go. Example: " New York " is stored as
     * new-york, and "!!!" becomes empty and is stored as auto.
     */
    public static void setSelectedLocation(Context context, String location) {
        String lowerCase = kotlin.text.StringsKt.trim(location).toString().toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("[^a-z0-9-]");
        String replaced = pattern.matcher(lowerCase).replaceAll("-");
        String trimmed = kotlin.text.StringsKt.trim(replaced, '-');
        String value = kotlin.text.StringsKt.isBlank(trimmed) ? "auto" : trimmed;
        context.getApplicationContext().getSharedPreferences("quavezo_vpn_preferences", 0).edit()
                .putString("selected_location", value).apply();
        // With the bootstrap time at 0, bootstrapStatus measures the cache age from boot, so the
        // next call normally fetches a bootstrap carrying the new location.
        lastBootstrapTime = 0L;
    }

    /**
     * media_bridge counts when either capabilities.media_bridge or the top-level media_bridge is
     * true. Clearing the route keys lets resolveMediaRoute log each host again under the new
     * capabilities.
     */
    public static void applyCapabilities(JSONObject object) {
        JSONObject capabilities = object.optJSONObject("capabilities");
        mediaBridgeSupported = capabilities != null && capabilities.optBoolean("media_bridge", false)
                || object.optBoolean("media_bridge", false);
        mediaRouteKeys.clear();
        Log.i(TAG, "event=relay_capabilities mediaBridge=" + mediaBridgeSupported);
    }

    /**
     * Builds an Xtream API URL. Without a session it is the provider's own player_api.php with
     * URL-encoded credentials; with one it is the relay's /v1/xtream/<id>/api, carrying only
     * action and extras, since the relay knows the provider by its remote config id.
     */
    public static String buildXtreamUrl(ProviderEntity provider, String action, Map extra) {
        if (connectionState.isEnabled()) {
            checkState();
        }
        if (!isSessionOpen()) {
            requireRelay();
            List parts = new ArrayList<>();
            // Example: action get_live_streams and extra category_id=5 give
            // <base>/player_api.php?username=…&password=…&action=get_live_streams&category_id=5; a
            // blank extra value is left out and trailing slashes of the base are trimmed.
            parts.add("username=".concat(urlEncode(provider.getUsername())));
            parts.add("password=".concat(urlEncode(provider.getPassword())));
            if (action != null && !kotlin.text.StringsKt.isBlank(action)) {
                parts.add("action=".concat(urlEncode(action)));
            }
            for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!kotlin.text.StringsKt.isBlank(value)) {
                    parts.add(urlEncode(key) + "=" + urlEncode(value));
                }
            }
            String query = String.join("&", parts);
            return kotlin.text.StringsKt.trimEnd(provider.getBaseUrl(), '/') + "/player_api.php?" + query;
        }
        // Registering the binding here lets resolvePlaybackUrl later map this provider's direct
        // stream URLs onto the relay.
        String remoteConfigId = resolveRemoteConfigId(provider);
        registerXtreamProvider(provider, remoteConfigId);
        LinkedHashMap params = new LinkedHashMap<>();
        if (action != null && !kotlin.text.StringsKt.isBlank(action)) {
            params.put("action", action);
        }
        AbstractMap nonBlank = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
            String value = (String) entry.getValue();
            if (!kotlin.text.StringsKt.isBlank(value)) {
                nonBlank.put(entry.getKey(), entry.getValue());
            }
        }
        params.putAll(nonBlank);
        return buildRelayUrl("/v1/xtream/" + encodeForPath(remoteConfigId) + "/api", params);
    }

    /**
     * When bit 2 of mask is set the given action is replaced by null; the call runs through
     * connectionState's exclusive runner with no extras.
     */
    public static Object launchRelayCall(ProviderEntity entity, String action, kotlin.coroutines.Continuation continuation, int mask) {
        String resolvedAction = (mask & 2) != 0 ? null : action;
        return INSTANCE.runExclusive(entity, resolvedAction, Collections.emptyMap(), continuation);
    }

    /**
     * Blank or null input counts as a bridge URL, while an unparseable one does not. Otherwise
     * host and path are compared lowercased, so only /v1/media or /v1/media/bridge on RELAY_HOST
     * match.
     */
    public static boolean isBridgeUrl(String url) {
        String trimmed = url != null ? kotlin.text.StringsKt.trim(url).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (kotlin.text.StringsKt.isBlank(trimmed)) {
            return true;
        }
        okhttp3.HttpUrl parsed;
        try {
            parsed = okhttp3.HttpUrl.get(trimmed);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) {
            return false;
        }
        String host = parsed.host().toLowerCase(Locale.ROOT);
        String path = parsed.encodedPath().toLowerCase(Locale.ROOT);
        return host.equals(RELAY_HOST) && (path.equals("/v1/media") || path.equals("/v1/media/bridge"));
    }

    /**
     * Asks the locations endpoint for this device's list and falls back to parsing the bootstrap
     * when the request fails or yields nothing. A failed request or a failed fallback gives an
     * empty list instead of an exception.
     */
    public static List fetchLocations(Context context) {
        context.getApplicationContext();
        String mac = new DeviceIdentity(context.getApplicationContext()).getDerivedMac().toUpperCase(Locale.ROOT);
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(BackendUrls.base(DEFAULT_API_BASE_URL)).newBuilder();
        urlBuilder.addPathSegments("v1/vpn/locations");
        urlBuilder.addQueryParameter("mac", mac);
        urlBuilder.addQueryParameter("platform", "android-tv");
        // t is the current time, so each request URL differs; together with the no-cache header
        // this keeps caches from answering.
        urlBuilder.addQueryParameter("t", String.valueOf(System.currentTimeMillis()));
        okhttp3.HttpUrl url = urlBuilder.build();
        JSONObject response;
        try {
            Headers.Builder requestBuilder = new Headers.Builder();
            requestBuilder.set("Cache-Control", "no-cache");
            okhttp3.Headers headers = requestBuilder.build();
            response = executeJson(new Request(url, "GET", headers, null, Collections.emptyMap()));
        } catch (Throwable e) {
            response = null;
        }
        List locations;
        if (response != null) {
            JSONObject vpn = response.optJSONObject("vpn");
            JSONObject relay = vpn != null ? vpn.optJSONObject("relay") : null;
            JSONObject data = response.optJSONObject("data");
            ArrayList arrays = new ArrayList<>();
            // The location list may sit at any of these levels of the response.
            for (JSONArray array : new JSONArray[]{response.optJSONArray("locations"),
                    data != null ? data.optJSONArray("locations") : null,
                    vpn != null ? vpn.optJSONArray("locations") : null,
                    relay != null ? relay.optJSONArray("locations") : null}) {
                if (array != null) {
                    arrays.add(array);
                }
            }
            // A later array overwrites an earlier entry with the same id, while the LinkedHashMap
            // keeps each id where it first appeared.
            LinkedHashMap map = new LinkedHashMap<>();
            for (Object arrayItem : arrays) {
                JSONArray array = (JSONArray) arrayItem;
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    Object item = array.opt(index);
                    if (item == null) {
                        continue;
                    }
                    LocationOption option;
                    // A plain string entry is its own id, lowercased, and its own name, with both
                    // counts 1; for example US gives id us and name US.
                    if (item instanceof String) {
                        String text = (String) item;
                        String id = kotlin.text.StringsKt.trim(text).toString().toLowerCase(Locale.ROOT);
                        if (!kotlin.text.StringsKt.isBlank(id) && !Arrays.asList("auto", "default").contains(id)) {
                            option = new LocationOption(1, 1, id, kotlin.text.StringsKt.trim(text).toString());
                        } else {
                            option = null;
                        }
                    } else if (item instanceof JSONObject) {
                        JSONObject location = (JSONObject) item;
                        String rawId = null;
                        // The first non-blank of these keys gives the id, and the first non-blank
                        // name key gives the name; without a name the raw id is shown.
                        for (String key : new String[]{"id", "code", "slug", "country_code", "country"}) {
                            String value = kotlin.text.StringsKt.trim(location.optString(key)).toString();
                            if (!kotlin.text.StringsKt.isBlank(value)) {
                                rawId = value;
                                break;
                            }
                        }
                        if (rawId == null) {
                            continue;
                        }
                        String id = rawId.toLowerCase(Locale.ROOT);
                        if (Arrays.asList("auto", "default").contains(id)) {
                            continue;
                        }
                        String name = null;
                        for (String key : new String[]{"name", "label", "country", "city"}) {
                            String value = kotlin.text.StringsKt.trim(location.optString(key)).toString();
                            if (!kotlin.text.StringsKt.isBlank(value)) {
                                name = value;
                                break;
                            }
                        }
                        String displayName = name != null ? name : rawId;
                        // An explicit online flag wins over status; otherwise status offline or
                        // disabled, in any case, hides the entry. Example: code FR, label Paris
                        // and status Offline is skipped, as is any entry with enabled false.
                        String status = location.optString("status", "online");
                        boolean enabled = location.has("enabled") ? location.optBoolean("enabled", true) : true;
                        boolean online = location.has("online") ? location.optBoolean("online", true)
                                : !kotlin.text.StringsKt.equals(status, "offline", true) && !kotlin.text.StringsKt.equals(status, "disabled", true);
                        if (!enabled || !online) {
                            continue;
                        }
                        int nodeCount = location.optInt("node_count", 1);
                        if (nodeCount < 1) {
                            nodeCount = 1;
                        }
                        int ipv4Count = location.optInt("egress_ipv4_count", 1);
                        if (ipv4Count < 1) {
                            ipv4Count = 1;
                        }
                        option = new LocationOption(nodeCount, ipv4Count, id, displayName);
                    } else {
                        option = null;
                    }
                    if (option != null) {
                        map.put(option.id, option);
                    }
                }
            }
            locations = new ArrayList<>(map.values());
            Collections.sort(locations, new SortKeyComparator(2));
        } else {
            locations = null;
        }
        List empty = Collections.emptyList();
        if (locations == null) {
            locations = empty;
        }
        if (!locations.isEmpty()) {
            return locations;
        }
        try {
            // The fallback bootstrap may fail too; that error is swallowed and the empty list
            // returned.
            JSONObject vpn = fetchBootstrap(context).optJSONObject("vpn");
            return parseLocations(vpn == null ? new JSONObject() : vpn);
        } catch (Throwable e) {
            return empty;
        }
    }

    /**
     * Passes the suspension marker through unchanged when the gate's await suspends, and otherwise
     * finishes with Unit.
     */
    public static Object awaitReady(kotlin.coroutines.Continuation continuation) {
        Object result = connectionState.await(continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Like buildRelayUrl but without a session check or extra parameters, for session control
     * calls; zs is added only when asked for and non-blank. With an empty base URL HttpUrl.get
     * throws.
     */
    public static String buildRelayRequestUrl(String path, boolean includeSecret) {
        okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get(relayBaseUrl + path).newBuilder();
        builder.addQueryParameter("client", "android-" + Build.VERSION.SDK_INT);
        builder.addQueryParameter("zt", relayTicket);
        if (includeSecret && !kotlin.text.StringsKt.isBlank(relaySecret)) {
            builder.addQueryParameter("zs", relaySecret);
        }
        return builder.build().toString();
    }

    /**
     * GET of v1/device/bootstrap for the device's derived MAC in uppercase, the android-tv
     * platform and the selected location. Non-success responses and bodies that are not a JSON
     * object throw through executeJson.
     */
    public static JSONObject fetchBootstrap(Context context) {
        Context applicationContext = context.getApplicationContext();
        String mac = new DeviceIdentity(applicationContext).getDerivedMac().toUpperCase(Locale.ROOT);
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(BackendUrls.base(DEFAULT_API_BASE_URL)).newBuilder();
        urlBuilder.addPathSegments("v1/device/bootstrap");
        urlBuilder.addQueryParameter("mac", mac);
        urlBuilder.addQueryParameter("platform", "android-tv");
        urlBuilder.addQueryParameter("location", getSelectedLocation(context));
        urlBuilder.addQueryParameter("t", String.valueOf(System.currentTimeMillis()));
        okhttp3.HttpUrl url = urlBuilder.build();
        Headers.Builder requestBuilder = new Headers.Builder();
        requestBuilder.set("Cache-Control", "no-cache");
        okhttp3.Headers headers = requestBuilder.build();
        return executeJson(new Request(url, "GET", headers, null, Collections.emptyMap()));
    }

    /**
     * Builds the playback URL for a stream. The extension comes from the source's ext query
     * parameter, else a 1 to 8 character alphanumeric suffix of its path, else ts for live, mkv
     * for series and mp4 otherwise. Example: kind LIVE with a path ending 123.m3u8 gives m3u8; a
     * path /stream has no dot, so the suffix is empty and ts is used.
     */
    public static String resolveStreamUrl(ProviderEntity provider, String kind, String remoteId, String sourceUrl) {
        okhttp3.HttpUrl parsed;
        try {
            parsed = okhttp3.HttpUrl.get(sourceUrl);
        } catch (Throwable e) {
            parsed = null;
        }
        String ext = parsed != null ? parsed.queryParameter("ext") : null;
        if (ext != null && kotlin.text.StringsKt.isBlank(ext)) {
            ext = null;
        }
        String pathExt;
        try {
            String path = new URI(sourceUrl).getPath();
            pathExt = kotlin.text.StringsKt.substringAfterLast(path == null ? "" : path, '.', "");
        } catch (Throwable e) {
            pathExt = null;
        }
        String validPathExt = null;
        if (pathExt != null && Pattern.compile("[A-Za-z0-9]{1,8}").matcher(pathExt).matches()) {
            validPathExt = pathExt;
        }
        String route;
        // LIVE maps to live, SERIES and EPISODE to series, and every other kind to movie; the kind
        // is compared uppercased.
        switch (kind.toUpperCase(Locale.ROOT)) {
            case "LIVE":
                route = "live";
                break;
            case "SERIES":
            case "EPISODE":
                route = "series";
                break;
            default:
                route = "movie";
                break;
        }
        String defaultExt = route.equals("live") ? "ts" : route.equals("series") ? "mkv" : "mp4";
        if (ext == null) {
            ext = validPathExt == null ? defaultExt : validPathExt;
        }
        // Without a session the source URL is returned unchanged once requireRelay has checked the
        // gate.
        if (!isSessionOpen()) {
            requireRelay();
            Log.i(TAG, "event=playback_route transport=direct kind=" + route + " source=b40");
            return sourceUrl;
        }
        if (connectionState.isEnabled()) {
            checkState();
        }
        String resolved;
        if (!isSessionOpen()) {
            requireRelay();
            String baseUrl = kotlin.text.StringsKt.trimEnd(provider.getBaseUrl(), '/');
            String username = urlEncode(provider.getUsername());
            String password = urlEncode(provider.getPassword());
            StringBuilder builder = new StringBuilder();
            builder.append(baseUrl);
            builder.append("/");
            builder.append(route);
            builder.append("/");
            builder.append(username);
            builder.append("/");
            builder.append(password);
            builder.append("/");
            builder.append(remoteId);
            builder.append(".");
            builder.append(ext);
            resolved = builder.toString();
        } else {
            String remoteConfigId = resolveRemoteConfigId(provider);
            registerXtreamProvider(provider, remoteConfigId);
            // movie becomes movies, matching the kind names resolvePlaybackUrl produces for the
            // same relay path.
            String streamKind = route.equalsIgnoreCase("movie") ? "movies" : route;
            Map params = new LinkedHashMap<>();
            params.put("kind", streamKind);
            params.put("id", remoteId);
            params.put("ext", ext);
            resolved = buildRelayUrl("/v1/xtream/" + encodeForPath(remoteConfigId) + "/stream", params);
        }
        // preferredIndex is range-checked, so an empty node list only skips the log line.
        List nodes = (List) relayNodes;
        int index = preferredIndex;
        RelayCandidate node = index >= 0 && index < nodes.size() ? (RelayCandidate) nodes.get(index) : null;
        if (node != null) {
            logEvent(new StringBuilder("event=playback_route transport=relay node=").append(node.id)
                    .append(" location=").append(node.locationId).append(" kind="), route, TAG);
        }
        return resolved;
    }

    /**
     * Called on each direct path: with the gate enabled direct access is refused, so callers fail
     * closed instead of reaching the provider.
     */
    public static void requireRelay() {
        if (connectionState.isEnabled()) {
            throw new IllegalStateException("secure_relay_unavailable_fail_closed");
        }
    }

    /**
     * Returns the cached entitlement while it is younger than BOOTSTRAP_TTL_MS unless force is
     * set; calls 3 s apart reuse it, 9 s apart refetch. A missing vpn object reads as empty,
     * giving an inactive entitlement with no locations. The result and its time are stored for the
     * next call.
     */
    public static Entitlement bootstrapStatus(Context context, boolean force) {
        context.getApplicationContext();
        long now = SystemClock.elapsedRealtime();
        if (!force && now - lastBootstrapTime < BOOTSTRAP_TTL_MS) {
            Entitlement cached = vpnStatus;
            if (cached != null) {
                return cached;
            }
        }
        JSONObject vpn = fetchBootstrap(context).optJSONObject("vpn");
        if (vpn == null) {
            vpn = new JSONObject();
        }
        List locations = parseLocations(vpn);
        boolean active = vpn.optBoolean("active", false);
        String expiresAt = vpn.optString("expires_at");
        String expires = !kotlin.text.StringsKt.isBlank(expiresAt) && !expiresAt.equals("null") ? expiresAt : null;
        String location = vpn.optString("location");
        String reportedLocation = !kotlin.text.StringsKt.isBlank(location) && !location.equals("auto") ? location : null;
        String selectedLocation = getSelectedLocation(context);
        Entitlement entitlement = new Entitlement(active, expires, reportedLocation, selectedLocation, locations);
        String preferred = getSelectedLocation(context);
        int locationCount = locations.size();
        int candidateCount = 0;
        JSONObject relay = vpn.optJSONObject("relay");
        if (relay != null) {
            JSONArray candidates = relay.optJSONArray("candidates");
            if (candidates != null) {
                candidateCount = candidates.length();
            }
        }
        Log.i(TAG, "event=bootstrap active=" + active + " preferred=" + preferred + " locations=" + locationCount
                + " candidates=" + candidateCount);
        vpnStatus = entitlement;
        lastBootstrapTime = now;
        return entitlement;
    }

    /**
     * Throws ProviderTransportException carrying the current state when the gate is enabled and
     * not READY; the catch rethrows the same throwable unchecked.
     */
    public static void checkState() {
        try {
            Gate gate = connectionState;
            if (gate.isEnabled() && gate.state.getValue() != TransportState.READY) {
                throw new ProviderTransportException(gate.state.getValue());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: " DE " gives de, while Default, auto, the text null or blank input give null.
     */
    public static final String normalizeLocationId(String value) {
        String cleaned = cleanValue(value);
        if (cleaned != null) {
            String lowerCase = cleaned.toLowerCase(Locale.ROOT);
            if (!lowerCase.equals("auto") && !lowerCase.equals("default")) {
                return lowerCase;
            }
        }
        return null;
    }

    /**
     * Trims, then treats empty text and the text null in any case as absent, since org.json's
     * optString yields that text for a JSON null.
     */
    public static final String cleanValue(String value) {
        String trimmed = kotlin.text.StringsKt.trim(value).toString();
        if (trimmed.length() > 0 && !trimmed.equalsIgnoreCase("null")) {
            return trimmed;
        }
        return null;
    }

    /**
     * Returns the URL to play for raw input, or null. With the gate disabled a relay-signed URL is
     * refused and anything else returned unchanged. With it enabled an unsigned URL is first
     * mapped by resolvePlaybackUrl, and the result must point at the current relay and carry the
     * current credentials.
     */
    public static String resolveRawUrl(String raw) {
        // Throws before any parsing when the gate is enabled and not READY.
        checkState();
        okhttp3.HttpUrl parsed;
        try {
            parsed = okhttp3.HttpUrl.get(raw);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) {
            return null;
        }
        boolean signed = kotlin.text.StringsKt.startsWith(parsed.encodedPath(), "/v1/", false) && parsed.queryParameter("zs") != null && parsed.queryParameter("zt") != null;
        if (!connectionState.isEnabled()) {
            return signed ? null : raw;
        }
        if (!signed) {
            try {
                // resolvePlaybackUrl answers an empty string when it blocks a URL; HttpUrl.get
                // then throws and the result becomes null.
                parsed = okhttp3.HttpUrl.get(resolvePlaybackUrl(raw));
            } catch (Throwable e) {
                parsed = null;
            }
            if (parsed == null) {
                return null;
            }
        }
        okhttp3.HttpUrl relayUrl;
        try {
            relayUrl = okhttp3.HttpUrl.get(relayBaseUrl);
        } catch (Throwable e) {
            relayUrl = null;
        }
        if (relayUrl == null) {
            return null;
        }
        // Only hand out URLs that point at the current relay and carry the current session credentials.
        return isSessionOpen() && Objects.equals(parsed.scheme(), relayUrl.scheme()) && Objects.equals(parsed.host(), relayUrl.host())
                && parsed.port() == relayUrl.port() && Objects.equals(parsed.queryParameter("zs"), relaySecret)
                && Objects.equals(parsed.queryParameter("zt"), relayTicket) ? parsed.toString() : null;
    }

    /**
     * SHA-256 over the relay base URL, a bar and the secret, returned as 64 lowercase hex
     * characters; %02x on a byte gives two digits even for negative values.
     */
    public static String computeSessionHash() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = (relayBaseUrl + "|" + relaySecret).getBytes(StandardCharsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return kotlin.collections.ArraysKt.joinToString(hash, "", "", "", -1, "...", value -> String.format("%02x", value));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Form encoding: a space becomes + and a literal + becomes %2B.
     */
    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Swaps the + that URLEncoder gives for a space for %20 so the value fits a path segment; a
     * literal + is already %2B and stays intact. Example: my list becomes my%20list.
     */
    public static String encodeForPath(String value) {
        return urlEncode(value).replace("+", "%20");
    }

    /**
     * Open only when base URL, ticket and secret are all non-blank; reset empties all three.
     */
    public static boolean isSessionOpen() {
        return !kotlin.text.StringsKt.isBlank(relayBaseUrl) && !kotlin.text.StringsKt.isBlank(relayTicket) && !kotlin.text.StringsKt.isBlank(relaySecret);
    }

    public static boolean isReady() {
        return sessionReady && isSessionOpen();
    }

    /**
     * Runs the request synchronously, closes the response on every path and parses the body as a
     * JSON object. A non-success status throws relay_http_<code> with the first 160 characters of
     * the body; a body that is not a JSON object throws from the JSONObject constructor.
     */
    public static JSONObject executeJson(okhttp3.Request request) {
        try {
            try (okhttp3.Response response = httpClient.newCall(request).execute()) {
                okhttp3.ResponseBody body = response.body();
                String text = body != null ? body.string() : null;
                if (text == null) {
                    text = "";
                }
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("relay_http_" + response.code() + ":" + kotlin.text.StringsKt.take(text, 160));
                }
                return new JSONObject(text);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relay list URL for an M3U provider. The given remote id is used only when the provider is
     * unknown to the session, or known as M3U with the same source URL and remote id; otherwise a
     * manual registration is keyed by provider id and source URL with empty credentials. Without a
     * session the source URL is returned after requireRelay.
     */
    public static String buildM3uUrl(long providerId, String remoteConfigId, String sourceUrl) {
        if (connectionState.isEnabled()) {
            checkState();
        }
        if (!isSessionOpen()) {
            requireRelay();
            return sourceUrl;
        }
        ProviderEntity known = null;
        for (Object item : (Iterable) providers) {
            if (((ProviderEntity) item).getId() == providerId) {
                known = (ProviderEntity) item;
                break;
            }
        }
        String configId = null;
        if (remoteConfigId != null) {
            String trimmed = kotlin.text.StringsKt.trim(remoteConfigId).toString();
            if (!kotlin.text.StringsKt.isBlank(trimmed) && (known == null || Objects.equals(known.getKind(), "M3U")
                    && Objects.equals(known.getBaseUrl(), sourceUrl)
                    && Objects.equals(known.getRemoteConfigId(), trimmed))) {
                configId = trimmed;
            }
        }
        String listId = configId == null
                ? getOrCreateManualSession(new RegistrationKey(providerId, sourceUrl, "", ""),
                        new app.player.ui.PlaybackSource(sourceUrl, 2))
                : configId;
        return buildRelayUrl("/v1/m3u/" + encodeForPath(listId) + "/list", Collections.emptyMap());
    }

    /**
     * Returns the cached id for the key, else posts the factory's JSON to /v1/manual/session with
     * the secret and caches the trimmed id from the reply. A cache hit needs no open session; a
     * miss without one throws, and so does a blank id.
     */
    public static String getOrCreateManualSession(RegistrationKey key, kotlin.jvm.functions.Function0 bodyFactory) {
        ConcurrentHashMap sessions = manualSessions;
        String cached = (String) sessions.get(key);
        if (cached != null) {
            return cached;
        }
        if (!isSessionOpen()) {
            throw new IllegalStateException("relay_session_not_open");
        }
        Request.Builder builder = new Request.Builder();
        builder.url(buildRelayRequestUrl("/v1/manual/session", true));
        String body = ((JSONObject) bodyFactory.invoke()).toString();
        builder.post(okhttp3.RequestBody.create(body, JSON_MEDIA_TYPE));
        String id = kotlin.text.StringsKt.trim(executeJson(builder.build()).optString("id")).toString();
        if (kotlin.text.StringsKt.isBlank(id)) {
            throw new IllegalStateException("manual_relay_registration_failed");
        }
        sessions.put(key, id);
        return id;
    }

    /**
     * Times a HEAD request to a relay path in milliseconds, with 1 as the floor so a very fast
     * reply never reads as 0; any failure, including a non-success status, gives null.
     */
    public static final Long pingRelay(String path, boolean includeSecret) {
        long started = SystemClock.elapsedRealtime();
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(buildRelayRequestUrl(path, includeSecret));
            builder.method("HEAD", null);
            try (okhttp3.Response response = httpClient.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("relay_ping_" + response.code());
                }
            }
            long elapsed = SystemClock.elapsedRealtime() - started;
            return elapsed < 1L ? 1L : elapsed;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Chooses how a media URL is fetched. Blank input gives nulls and false, and an unparseable
     * URL is used as both strings with false. A /v1/media URL with a non-blank r is re-signed
     * while a session is open; other http or https URLs go through /v1/media/bridge when a session
     * is open and the bridge is supported, and are otherwise used directly.
     */
    public static MediaRoute resolveMediaRoute(String url) {
        String trimmed = kotlin.text.StringsKt.trim(url).toString();
        if (kotlin.text.StringsKt.isBlank(trimmed)) {
            return new MediaRoute(null, null, false);
        }
        okhttp3.HttpUrl parsed;
        try {
            parsed = okhttp3.HttpUrl.get(trimmed);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) {
            return new MediaRoute(trimmed, trimmed, false);
        }
        // Only the exact path /v1/media counts as a media reference; its r value goes into both
        // the target and the key.
        if (parsed.encodedPath().equals("/v1/media")) {
            String reference = parsed.queryParameter("r");
            if (reference != null && !kotlin.text.StringsKt.isBlank(reference)) {
                String target = isSessionOpen()
                        ? buildRelayUrl("/v1/media", Collections.singletonMap("r", reference))
                        : trimmed;
                // The key is a fixed prefix plus the reference, so it stays the same across
                // sessions while the signed target changes.
                return new MediaRoute(target, "quavezo-media:".concat(reference), isSessionOpen());
            }
        }
        boolean web = kotlin.text.StringsKt.equals(parsed.scheme(), "http", true) || kotlin.text.StringsKt.equals(parsed.scheme(), "https", true);
        if (web && isSessionOpen() && mediaBridgeSupported) {
            // The whole trimmed URL travels Base64-encoded in u64, so its own query string reaches
            // the bridge intact.
            byte[] bytes = trimmed.getBytes(StandardCharsets.UTF_8);
            String encoded = Base64.encodeToString(bytes, 11);
            String bridgeUrl = buildRelayUrl("/v1/media/bridge", Collections.singletonMap("u64", encoded));
            String routeKey = "relay:".concat(parsed.host().toLowerCase(Locale.ROOT));
            ConcurrentHashMap.KeySetView keys = mediaRouteKeys;
            // Each route is logged once per session, up to 64 hosts.
            if (keys.size() < 64 && keys.add(routeKey)) {
                List nodes = (List) relayNodes;
                int index = preferredIndex;
                RelayCandidate node = index >= 0 && index < nodes.size() ? (RelayCandidate) nodes.get(index) : null;
                if (node != null) {
                    logEvent(new StringBuilder("event=media_route transport=relay node=").append(node.id)
                            .append(" location=").append(node.locationId).append(" host="), parsed.host(), TAG);
                }
            }
            // A bridge route keeps the original URL as its second string and is marked true.
            return new MediaRoute(bridgeUrl, trimmed, true);
        }
        if (web) {
            String transport = isSessionOpen() ? "legacy-direct" : "direct";
            // Keys are prefixed by transport (relay, direct or legacy-direct), so one host can be
            // logged once per transport within the shared limit of 64 keys.
            String routeKey = transport + ":" + parsed.host().toLowerCase(Locale.ROOT);
            ConcurrentHashMap.KeySetView keys = mediaRouteKeys;
            if (keys.size() < 64 && keys.add(routeKey)) {
                logEvent(new StringBuilder("event=media_route transport=").append(transport)
                        .append(" bridgeSupported=").append(mediaBridgeSupported).append(" host="), parsed.host(), TAG);
            }
        }
        return new MediaRoute(trimmed, trimmed, false);
    }

    /**
     * Keyed by provider id, so a later registration replaces the earlier binding; the base URL is
     * stored without trailing slashes to fit the prefix test in resolvePlaybackUrl.
     */
    public static void registerXtreamProvider(ProviderEntity entity, String remoteConfigId) {
        xtreamProviders.put(String.valueOf(entity.getId()), new PlaylistBinding(remoteConfigId,
                kotlin.text.StringsKt.trimEnd(entity.getBaseUrl(), '/'), entity.getUsername(), entity.getPassword()));
    }

    public final Object runExclusive(ProviderEntity entity, String action, Map extra, kotlin.coroutines.Continuation continuation) {
        return connectionState.runExclusive(false, new app.actions.DispatchTask(entity, action, extra, 13), continuation);
    }

    /**
     * Tears the session down in an order that matters: heartbeat cancelled and counters cleared,
     * then /v1/session/close posted while the credentials still exist, then credentials and caches
     * cleared. clearNodes also forgets relayNodes and preferredIndex; resetGate picks
     * connectionState.reset() over a release at the end.
     */
    public final synchronized void reset(boolean resetGate, boolean clearNodes) {
        Gate gate = connectionState;
        if (gate.isEnabled()) {
            gate.release();
        }
        Future task = heartbeatTask;
        if (task != null) {
            task.cancel(false);
        }
        heartbeatTask = null;
        attemptCount = 0;
        reconnecting = false;
        sessionReady = false;
        providers = Collections.emptyList();
        // buildRelayRequestUrl reads the credentials, so the close request must be sent before
        // they are emptied below.
        if (isSessionOpen()) {
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(buildRelayRequestUrl("/v1/session/close", true));
                builder.post(okhttp3.RequestBody.create("{}", JSON_MEDIA_TYPE));
                executeJson(builder.build());
            } catch (Throwable e) {
                // Closing the session on the relay is best effort.
            }
        }
        relaySecret = "";
        relayTicket = "";
        relayBaseUrl = "";
        manualSessions.clear();
        xtreamProviders.clear();
        mediaBridgeSupported = false;
        mediaRouteKeys.clear();
        if (clearNodes) {
            relayNodes = Collections.emptyList();
            preferredIndex = 0;
        }
        // With resetGate the gate is reset; otherwise an enabled gate is released and a disabled
        // one reset.
        if (resetGate) {
            connectionState.reset();
        } else if (gate.isEnabled()) {
            gate.release();
        } else {
            gate.reset();
        }
    }

    /**
     * Bootstraps the relay, probes the eligible nodes and opens a session on the chosen one.
     */
    public final PreflightResult runPreflight(Context context, List visibleProviders, Function0 cancellation,
            Function1 listener, Function1 filter) {
        // cancellation is invoked between steps as the cancellation check; the reset drops any
        // earlier session but keeps relayNodes until they are rebuilt below.
        cancellation.invoke();
        context.getApplicationContext();
        reset(false, false);
        connectionState.beginConnecting();
        Log.i(TAG, "event=preflight_bootstrap_started");
        JSONObject bootstrap = fetchBootstrap(context);
        cancellation.invoke();
        JSONObject vpn = bootstrap.optJSONObject("vpn");
        // Checks run in this order, each with its own IllegalStateException: vpn object, active
        // subscription, relay transport, relay object, non-blank token, protocol version.
        if (vpn == null) {
            throw new IllegalStateException("relay_bootstrap_missing_vpn");
        }
        if (!vpn.optBoolean("active", false)) {
            throw new IllegalStateException("vpn_subscription_inactive");
        }
        if (!Objects.equals(vpn.optString("transport"), "relay")) {
            throw new IllegalStateException("relay_transport_not_enabled");
        }
        JSONObject relay = vpn.optJSONObject("relay");
        if (relay == null) {
            throw new IllegalStateException("relay_bootstrap_missing_config");
        }
        String token = kotlin.text.StringsKt.trim(relay.optString("token")).toString();
        if (kotlin.text.StringsKt.isBlank(token)) {
            throw new IllegalStateException("relay_bootstrap_incomplete");
        }
        if (relay.optInt("protocol_version", 0) != PROTOCOL_V2) {
            throw new IllegalStateException("relay_protocol_not_supported");
        }
        String primaryBaseUrl = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim(relay.optString("base_url")).toString(), '/');
        // The primary node's location comes from node_location_id, else the vpn's
        // selected_location_id; its name from node_location_name, else the vpn's location.
        String primaryLocationId = normalizeLocationId(relay.optString("node_location_id"));
        if (primaryLocationId == null) {
            primaryLocationId = normalizeLocationId(vpn.optString("selected_location_id"));
        }
        String primaryLocationName = cleanValue(relay.optString("node_location_name"));
        if (primaryLocationName == null) {
            primaryLocationName = cleanValue(vpn.optString("location"));
        }
        ArrayList candidates = new ArrayList<>();
        JSONArray candidateArray = relay.optJSONArray("candidates");
        String legacyLocation = normalizeLocationId(getSelectedLocation(context));
        // The stored selection only names the primary node when it is the single candidate and a known location.
        boolean legacyKnown = false;
        // Example: one candidate, no node_location_id and a stored choice de that parseLocations
        // also lists lets the primary node take location de.
        if (legacyLocation != null && candidateArray != null && candidateArray.length() == 1
                && primaryLocationId == null) {
            for (Object item : parseLocations(vpn)) {
                if (Objects.equals(((LocationOption) item).id, legacyLocation)) {
                    legacyKnown = true;
                    break;
                }
            }
        }
        if (!legacyKnown) {
            legacyLocation = null;
        }
        String primaryDisplayName = "VPN server";
        if (candidateArray != null) {
            int length = candidateArray.length();
            for (int index = 0; index < length; index++) {
                JSONObject candidate = candidateArray.optJSONObject(index);
                if (candidate == null) {
                    continue;
                }
                String baseUrl = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim(candidate.optString("base_url")).toString(), '/');
                // Only https candidates are kept; trailing slashes are trimmed so base URLs
                // compare equal with the primary's.
                if (!kotlin.text.StringsKt.startsWith(baseUrl, "https://", false)) {
                    continue;
                }
                boolean primary = !kotlin.text.StringsKt.isBlank(primaryBaseUrl) && baseUrl.equalsIgnoreCase(primaryBaseUrl);
                String locationId = normalizeLocationId(candidate.optString("location_id"));
                String resolvedLocationId;
                // A candidate without location_id inherits the primary location, or the checked
                // stored choice, only when it is the primary node; any other gets null and so the
                // key auto.
                if (locationId == null) {
                    resolvedLocationId = primaryLocationId == null ? legacyLocation : primaryLocationId;
                    if (!primary) {
                        resolvedLocationId = null;
                    }
                } else {
                    resolvedLocationId = locationId;
                }
                if (primary && locationId == null && primaryLocationId == null && legacyLocation != null) {
                    Log.i(TAG, "event=preflight_country_source source=legacy_selected_primary");
                }
                String name = cleanValue(candidate.optString("name"));
                if (name == null) {
                    name = "VPN server";
                }
                // Ids fall back to the relay's node_id for the primary node, else to
                // relay-<index>, where index counts every entry of the JSON array including
                // skipped ones. Example: a non-primary third entry without id becomes relay-2.
                String id = cleanValue(candidate.optString("id"));
                if (id == null) {
                    id = cleanValue(relay.optString("node_id"));
                    if (!primary) {
                        id = null;
                    }
                    if (id == null) {
                        id = "relay-" + index;
                    }
                }
                String locationKey = resolvedLocationId == null ? "auto" : resolvedLocationId;
                // location_name, else the primary's location name when this is the primary node in
                // the primary location, else the node name, which is at least VPN server.
                String locationName = cleanValue(candidate.optString("location_name"));
                if (locationName == null) {
                    if (primary && (locationId == null || locationId.equals(primaryLocationId))) {
                        locationName = primaryLocationName;
                    } else {
                        locationName = null;
                    }
                    if (locationName == null) {
                        locationName = name;
                    }
                }
                candidates.add(new RelayCandidate(id, name, locationKey, locationName, baseUrl));
            }
        }
        boolean hasPrimary = false;
        for (Object item : candidates) {
            if (((RelayCandidate) item).baseUrl.equalsIgnoreCase(primaryBaseUrl)) {
                hasPrimary = true;
                break;
            }
        }
        // A primary base URL that no candidate carried is added at the front, with node_id or
        // default as id and the primary location or auto.
        if (!hasPrimary && kotlin.text.StringsKt.startsWith(primaryBaseUrl, "https://", false)) {
            String nodeId = cleanValue(relay.optString("node_id"));
            String primaryId = nodeId == null ? "default" : nodeId;
            String nodeName = cleanValue(relay.optString("node_name"));
            if (nodeName == null) {
                nodeName = primaryLocationName == null ? "VPN server" : primaryLocationName;
            }
            String locationKey = primaryLocationId == null ? "auto" : primaryLocationId;
            if (primaryLocationName == null) {
                String fromNodeName = cleanValue(relay.optString("node_name"));
                if (fromNodeName != null) {
                    primaryDisplayName = fromNodeName;
                }
            } else {
                primaryDisplayName = primaryLocationName;
            }
            candidates.add(0, new RelayCandidate(primaryId, nodeName, locationKey, primaryDisplayName, primaryBaseUrl));
        }
        if (candidates.isEmpty()) {
            throw new IllegalStateException("relay_bootstrap_incomplete");
        }
        // Deduplicates by lowercased base URL, keeping the first entry for each URL.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : candidates) {
            if (seen.add(((RelayCandidate) item).baseUrl.toLowerCase(Locale.ROOT))) {
                unique.add(item);
            }
        }
        relayNodes = unique;
        // The token is stored before selection, but isSessionOpen stays false until base URL and
        // secret come from the chosen session.
        relayTicket = token;
        connectionState.beginConnecting();
        ConnectionGuard guard = new ConnectionGuard();
        preflightGuard = guard;
        CandidateSession session = null;
        boolean handedOff = false;
        PreflightResult result;
        try {
            // All nodes are eligible for auto; otherwise only those whose location equals the
            // stored choice ignoring case, so nodes with location auto drop out for any specific
            // choice.
            String preferred = getSelectedLocation(context);
            ArrayList eligible = new ArrayList<>();
            for (Object item : (Iterable) relayNodes) {
                RelayCandidate node = (RelayCandidate) item;
                if (preferred.equals("auto") || node.locationId.equalsIgnoreCase(preferred)) {
                    eligible.add(item);
                }
            }
            Log.i(TAG, "event=preflight_candidates preferred=" + preferred + " total=" + ((List) relayNodes).size()
                    + " eligible=" + eligible.size() + " visible=" + visibleProviders.size());
            int position = 0;
            for (Object item : (Iterable) relayNodes) {
                RelayCandidate node = (RelayCandidate) item;
                Log.i(TAG, "event=preflight_candidate index=" + position + " reason=" + (eligible.contains(node)
                        ? "eligible" : node.locationId.equals("auto") ? "country_not_reported" : "different_country"));
                position++;
            }
            VpnRouteSelector selector = new VpnRouteSelector();
            ArrayList specs = new ArrayList<>(eligible.size());
            for (Object item : eligible) {
                RelayCandidate node = (RelayCandidate) item;
                specs.add(new VpnRouteNode(node.id, node.locationName, node.locationId, node.baseUrl));
            }
            // The selector receives the eligible nodes as VpnRouteNode specs, the visible
            // providers, a RelaySession built from the token and guard, and checkPreflight as the
            // step check; its result holds the chosen session and per-node reports.
            VpnPreflightSelection selection = selector.selectRoute(specs, visibleProviders,
                    new app.tasks.RelaySession(token, guard, (ConnectInternalAction) cancellation, filter), () -> checkPreflight(guard, cancellation), listener,
                    filter);
            session = (CandidateSession) selection.session;
            // The session is checked, then cancellation, then the session again, so one that went
            // bad during the cancellation check is not adopted.
            session.checkUsable();
            cancellation.invoke();
            session.checkUsable();
            // The candidate's refresh task is cancelled and closeSent set before its credentials
            // become the global session, which reset later closes through /v1/session/close.
            Future expiry = session.refreshTask;
            if (expiry != null) {
                expiry.cancel(false);
            }
            session.refreshTask = null;
            session.closeSent.set(true);
            relayBaseUrl = session.config.baseUrl;
            relayTicket = token;
            relaySecret = session.relayToken;
            // preferredIndex becomes the chosen route's position in relayNodes, or 0 when its id
            // is not there.
            int nodeIndex = -1;
            int current = 0;
            for (Object item : (List) relayNodes) {
                if (Objects.equals(((RelayCandidate) item).id, session.config.routeId)) {
                    nodeIndex = current;
                    break;
                }
                current++;
            }
            preferredIndex = nodeIndex < 0 ? 0 : nodeIndex;
            manualSessions.clear();
            xtreamProviders.clear();
            ArrayList allowed = new ArrayList<>();
            for (Object provider : visibleProviders) {
                if ((Boolean) filter.invoke(provider)) {
                    allowed.add(provider);
                }
            }
            // A provider the session returned an id for and that has no remote id of its own is
            // seeded into manualSessions under the same key resolveRemoteConfigId builds, so it
            // needs no second registration; Xtream providers are also bound for
            // resolvePlaybackUrl.
            for (Object item : allowed) {
                ProviderEntity entity = (ProviderEntity) item;
                String configId = session.resultsByEntity.get(entity.getId());
                if (configId != null) {
                    String remoteConfigId = entity.getRemoteConfigId();
                    if (remoteConfigId == null || kotlin.text.StringsKt.isBlank(remoteConfigId)) {
                        manualSessions.put(new RegistrationKey(entity.getId(), entity.getBaseUrl(),
                                entity.getUsername(), entity.getPassword()), configId);
                    }
                    if (kotlin.text.StringsKt.equals(entity.getKind(), "XTREAM", true)) {
                        registerXtreamProvider(entity, configId);
                    }
                }
            }
            ArrayList sessionProviders = new ArrayList<>();
            for (Object provider : visibleProviders) {
                if ((Boolean) filter.invoke(provider)) {
                    sessionProviders.add(provider);
                }
            }
            // providers holds the filtered visible list that resolveRemoteConfigId and buildM3uUrl
            // compare against.
            providers = sessionProviders;
            applyCapabilities(session.providerJson);
            long interval = session.providerJson.optLong("heartbeat_interval_seconds", 20L);
            // The interval is clamped to 10 to 60 seconds, default 20; for example 5 becomes 10
            // and 90 becomes 60.
            long heartbeatSeconds = interval < 10L ? 10L : interval > 60L ? 60L : interval;
            heartbeatTask = scheduler.scheduleWithFixedDelay(RelayManager::heartbeat, heartbeatSeconds, heartbeatSeconds,
                    TimeUnit.SECONDS);
            String expiresAt = vpn.optString("expires_at");
            String expires = !kotlin.text.StringsKt.isBlank(expiresAt) && !expiresAt.equals("null") ? expiresAt : null;
            Entitlement entitlement = new Entitlement(true, expires, session.config.name, preferred,
                    parseLocations(vpn));
            vpnStatus = entitlement;
            lastBootstrapTime = SystemClock.elapsedRealtime();
            // Set only after credentials, caches and heartbeat are in place, so isReady turns true
            // only for a fully built session.
            sessionReady = true;
            cancellation.invoke();
            // From here the session counts as handed off: a later failure still propagates but no
            // longer closes the session.
            handedOff = true;
            VpnRouteReport probe = null;
            for (Object item : selection.reports) {
                if (Objects.equals(((VpnRouteReport) item).nodeId, session.config.routeId)) {
                    probe = (VpnRouteReport) item;
                    break;
                }
            }
            if (probe == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Log.i(TAG, "event=session_ready node=" + session.config.routeId + " checked=" + probe.playlists.size()
                    + " accepted=" + probe.acceptedCount() + " policy=advisory");
            int maxAttempts = relay.optInt("max_attempts", 3);
            // max_attempts is clamped to 1 to 3, default 3; 0 becomes 1 and 5 becomes 3.
            int attempts = maxAttempts < 1 ? 1 : maxAttempts > 3 ? 3 : maxAttempts;
            result = new PreflightResult(entitlement.expiresAt, entitlement.location, attempts,
                    entitlement.selectedLocationId, entitlement.locations, probe.clientMs, session.config.routeId,
                    selection.reports);
        } catch (Throwable e) {
            // A session that was never handed off must not stay open on the relay.
            if (!handedOff && session != null) {
                session.close();
            }
            // Cleared only if no newer preflight has replaced the guard meanwhile.
            if (preflightGuard == guard) {
                preflightGuard = null;
            }
            throw sneakyThrow(e);
        }
        if (preflightGuard == guard) {
            preflightGuard = null;
        }
        return result;
    }

    public final synchronized void disconnect(boolean resetGate) {
        // Always clears relayNodes and preferredIndex as well as the session.
        reset(resetGate, true);
    }

    /** VpnConnectionManager's teardown: the session is closed and direct provider access opens again. */
    public static void disconnect(Context context, long operation) {
        // Resets the gate instead of releasing it, as the instance disconnect is called with true.
        INSTANCE.disconnect(true);
    }

    /**
     * One relay heartbeat, scheduled every heartbeat_interval_seconds once a preflight adopted its
     * session. No heartbeat is sent while no session is open or a reconnect is pending, so the
     * failure count does not grow during a reconnect. After two failures in a row the session is
     * dropped and the gate stays closed until a reconnect.
     */
    public static void heartbeat() {
        if (isSessionOpen() && !reconnecting) {
            Object result;
            try {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(buildRelayRequestUrl("/v1/session/heartbeat", true));
                requestBuilder.post(okhttp3.RequestBody.create("{}", JSON_MEDIA_TYPE));
                result = executeJson(requestBuilder.build());
            } catch (Throwable ex) {
                // Any throwable from building or sending the request counts like an error reply.
                result = kotlin.ResultKt.createFailure(ex);
            }
            // A success clears the failure count, so only failures in a row count: fail, succeed,
            // fail leaves the count at 1.
            if (!(result instanceof kotlin.Result.Failure)) {
                attemptCount = 0;
                return;
            }
            Throwable error = ((kotlin.Result.Failure) result).exception;
            attemptCount++;
            Log.e(TAG, "event=heartbeat_failed failures=" + attemptCount + " error=" + error.getClass().getSimpleName());
            if (attemptCount >= 2) {
                RelayManager manager = INSTANCE;
                synchronized (manager) {
                    // Re-checked under the instance lock: another thread may have started the
                    // reconnect after the unlocked check.
                    if (!reconnecting) {
                        Gate gate = connectionState;
                        if (gate.isEnabled()) {
                            // reset sets reconnecting to false and attemptCount to 0, so
                            // reconnecting is set after it to keep later heartbeats quiet until a
                            // reconnect.
                            manager.reset(false, true);
                            reconnecting = true;
                            gate.release();
                            Log.e(TAG, "event=heartbeat_session_failed_reconnect_required");
                        }
                    }
                }
            }
        }
    }

    /** A preflight step may go on only while its guard is current and its operation is not cancelled. */
    private static Object checkPreflight(ConnectionGuard guard, Function0 cancellation) {
        guard.enter();
        cancellation.invoke();
        return Unit.INSTANCE;
    }

    /** The query of the URL as alternating names and values, or null when it has none. */
    private static List queryNamesAndValues(okhttp3.HttpUrl url) {
        if (url.encodedQuery() == null) {
            return null;
        }
        // Example: ?a=1&b=2 gives a, 1, b, 2; a name without = contributes a null value.
        ArrayList namesAndValues = new ArrayList<>();
        for (int index = 0; index < url.querySize(); index++) {
            namesAndValues.add(url.queryParameterName(index));
            namesAndValues.add(url.queryParameterValue(index));
        }
        return namesAndValues;
    }

    /**
     * Appends the value to the prebuilt message and logs the result at info level under the tag.
     */
    private static void logEvent(StringBuilder message, String value, String tag) {
        Log.i(tag, message.append(value).toString());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
