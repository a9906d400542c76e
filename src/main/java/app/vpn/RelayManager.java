package app.vpn;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.c1_2;

import app.actions.DispatchTask;
import app.config.DeviceIdentity;
import app.icon.StateTransform;
import app.sync.ProviderUrlSupplier;
import app.sync.RequestBuilder;
import app.tasks.AppWatchdog;
import app.tasks.SwitchLambda;
import app.work.WorkToken;

import com.quavezo.player.data.db.ProviderEntity;

import filter.Predicate;

import j$.util.concurrent.ConcurrentHashMap;

import logging.LogFormat;

import playlist.M3uSessionBody;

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

public final class RelayManager {

    /**
     * Both bootstrapStatus and runPreflight stamp lastBootstrapTime, so a preflight also refreshes
     * the cache.
     */
    private static final long BOOTSTRAP_TTL_MS = 8_000L;
    private static final int PROTOCOL_V2 = 2;

    private static final String DEFAULT_API_BASE_URL = "https://api.stream.example";
    private static final String RELAY_HOST = "relay.stream.example";
    private static final String TAG = "STREAM-RELAY";

    public static volatile ScheduledFuture heartbeatTask;
    public static volatile int attemptCount;
    public static volatile boolean reconnecting;
    public static volatile int preferredIndex;
    public static volatile Entitlement vpnStatus;
    public static volatile long lastBootstrapTime;
    public static volatile boolean mediaBridgeSupported;
    public static volatile boolean sessionReady;
    public static volatile WorkToken preflightGuard;
    public static final RelayManager INSTANCE = new RelayManager();
    public static final jb.h0_2 JSON_MEDIA_TYPE;
    public static final jb.k0_2 httpClient;
    public static final ScheduledExecutorService scheduler;
    public static final ConcurrentHashMap manualSessions;
    public static final ConcurrentHashMap xtreamProviders;
    public static volatile String relayBaseUrl;
    public static volatile String relayTicket;
    public static volatile String relaySecret;
    public static final Gate connectionState;
    public static Object relayNodes;
    public static volatile Object providers;
    public static final ConcurrentHashMap.KeySetView mediaRouteKeys;

    static {
        JSON_MEDIA_TYPE = jb.g0_2.a("application/json; charset=utf-8");
        jb.i0_2 clientBuilder = new jb.i0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.b(12L, unit);
        clientBuilder.c(30L, unit);
        clientBuilder.a(40L, unit);
        clientBuilder.f = true;
        httpClient = new jb.k0_2(clientBuilder);
        scheduler = Executors.newSingleThreadScheduledExecutor();
        manualSessions = new ConcurrentHashMap<>();
        xtreamProviders = new ConcurrentHashMap<>();
        relayBaseUrl = "";
        relayTicket = "";
        relaySecret = "";
        connectionState = new Gate();
        // Both start as empty lists so lookups before the first preflight find nothing.
        providers = relayNodes = Collections.emptyList();
        mediaRouteKeys = ConcurrentHashMap.newKeySet();
    }

    /**
     * Merges the "locations" list with the relay candidates into one entry per lowercased id;
     * "auto" and "default" are dropped. Counts below 1 become 1. Each candidate adds one node and
     * its own IPv4 count, and its location_name replaces the earlier name. Example: "de" with
     * node_count 2 and egress 1, plus candidates with egress 3 and 0, yields 4 nodes and 1+3+1 = 5
     * addresses.
     */
    public static List parseLocations(JSONObject object) {
        LinkedHashMap map = new LinkedHashMap<>();
        JSONArray locations = object.optJSONArray("locations");
        if (locations != null) {
            int length = locations.length();
            for (int index = 0; index < length; index++) {
                JSONObject location = locations.optJSONObject(index);
                if (location != null) {
                    String id = oa.s_2.J0(location.optString("id")).toString().toLowerCase(Locale.ROOT);
                    String name = oa.s_2.J0(location.optString("name")).toString();
                    if (!oa.s_2.n0(id) && !Arrays.asList("auto", "default").contains(id) && !oa.s_2.n0(name)) {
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
                    String id = oa.s_2.J0(candidate.optString("location_id")).toString().toLowerCase(Locale.ROOT);
                    String name = oa.s_2.J0(candidate.optString("location_name")).toString();
                    if (!oa.s_2.n0(id) && !Arrays.asList("auto", "default").contains(id) && !oa.s_2.n0(name)) {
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
     * Reuses the provider's stored remote id only while it matches the session's copy in
     * "providers". A provider absent from that list also counts as unchanged. Otherwise a manual
     * session keyed by id, base URL and credentials is looked up or registered on the relay.
     */
    public static String resolveRemoteConfigId(ProviderEntity entity) {
        ProviderEntity known = null;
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
            String trimmed = oa.s_2.J0(remoteConfigId).toString();
            if (!oa.s_2.n0(trimmed) && unchanged) {
                return trimmed;
            }
        }
        return getOrCreateManualSession(
                new RegistrationKey(entity.getId(), entity.getBaseUrl(), entity.getUsername(), entity.getPassword()),
                new ProviderUrlSupplier(entity, 3));
    }

    public static String getSelectedLocation(Context context) {
        String value = context.getApplicationContext().getSharedPreferences("quavezo_vpn_preferences", 0)
                .getString("selected_location", "auto");
        if (value != null) {
            String trimmed = oa.s_2.J0(value).toString();
            if (!oa.s_2.n0(trimmed)) {
                return trimmed;
            }
        }
        return "auto";
    }

    /**
     * Needs a "vpn" object with an "active" key, and at least one https endpoint with a host among
     * base_url and the candidates. Otherwise it throws. A literal "null" expiry counts as absent.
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
                if (host != null && !oa.s_2.n0(host)) {
                    // This makes network calls. An empty result falls back to the locations and
                    // candidates in this bootstrap.
                    List fetched = fetchLocations(context);
                    List locations = fetched.isEmpty() ? parseLocations(vpn) : fetched;
                    boolean active = vpn.optBoolean("active");
                    String expiresAt = vpn.optString("expires_at");
                    String expires = !oa.s_2.n0(expiresAt) && !expiresAt.equals("null") ? expiresAt : null;
                    String location = vpn.optString("location");
                    String reportedLocation = !oa.s_2.n0(location) && !location.equals("auto") ? location : null;
                    String selectedLocation = getSelectedLocation(context);
                    return new Entitlement(active, expires, reportedLocation, selectedLocation, locations);
                }
            }
        }
        throw new IllegalStateException("vpn_discovery_missing_endpoints");
    }

    /**
     * Throws without an open session. client, zt and zs are added before the caller's parameters,
     * so callers must not pass those names themselves.
     */
    public static String buildRelayUrl(String path, Map params) {
        if (!isSessionOpen()) {
            throw new IllegalStateException("relay_session_not_open");
        }
        jb.b0_2 builder = jb.c0_2.c(relayBaseUrl + path).f();
        builder.b("client", "android-" + Build.VERSION.SDK_INT);
        builder.b("zt", relayTicket);
        builder.b("zs", relaySecret);
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            builder.b((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.c().h;
    }

    public static void refreshState() {
        if (isReady()) {
            Gate gate = connectionState;
            synchronized (gate) {
                gate.setState(gate.isEnabled() ? TransportState.READY : TransportState.DISCONNECTED);
            }
        }
    }

    /**
     * Maps a playback URL onto the current transport. An empty result means playback is blocked.
     */
    public static String resolvePlaybackUrl(String url) {
        // While the gate is enabled, anything but READY throws before any mapping happens.
        if (connectionState.isEnabled()) {
            checkState();
        }
        // Past requireRelay, the gate is known to be disabled. Only URLs that parse as
        // relay-signed (a /v1/ path with zt and zs) are blanked; everything else passes through
        // unchanged.
        if (!isSessionOpen()) {
            requireRelay();
            jb.d0_2 signed = null;
            // Both markers must appear in the text before the URL is parsed at all.
            if (oa.s_2.b0(url, "zt=", false) && oa.s_2.b0(url, "zs=", false)) {
                try {
                    signed = jb.c0_2.c(url);
                } catch (Throwable e) {
                    signed = null;
                }
            }
            // A relay-signed URL is useless without an open session.
            return signed != null && oa.z_2.X(signed.b(), "/v1/", false) && signed.g("zt") != null
                    && signed.g("zs") != null ? "" : url;
        }
        jb.d0_2 parsed;
        try {
            parsed = jb.c0_2.c(url);
        } catch (Throwable e) {
            parsed = null;
        }
        // A /v1/ URL carrying zt on any known node's host, or on the current relay host, is
        // re-signed. Its own parameters are kept, minus client, zt and zs, which buildRelayUrl
        // adds fresh.
        if (parsed != null && oa.z_2.X(parsed.b(), "/v1/", false) && parsed.g("zt") != null) {
            boolean relayHost = false;
            for (Object item : (Iterable) relayNodes) {
                RelayCandidate node = (RelayCandidate) item;
                boolean sameHost;
                try {
                    sameHost = oa.z_2.P(jb.c0_2.c(node.baseUrl).d, parsed.d, true);
                } catch (Throwable e) {
                    sameHost = false;
                }
                if (sameHost) {
                    relayHost = true;
                    break;
                }
            }
            if (!relayHost) {
                try {
                    relayHost = oa.z_2.P(jb.c0_2.c(relayBaseUrl).d, parsed.d, true);
                } catch (Throwable e) {
                    relayHost = false;
                }
            }
            if (relayHost) {
                // Re-sign an existing relay URL with the current session, keeping its own parameters.
                Map params = new LinkedHashMap<>();
                List namesAndValues = parsed.f;
                Set names;
                if (namesAndValues == null) {
                    names = Collections.emptySet();
                } else {
                    LinkedHashSet set = new LinkedHashSet<>();
                    // The list holds names and values alternately, so every even index is a name.
                    // Repeated names collapse, and each kept name contributes a single value.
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
                    String value = parsed.g(name);
                    if (value != null) {
                        params.put(name, value);
                    }
                }
                return buildRelayUrl(parsed.b(), params);
            }
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (Throwable e) {
            uri = null;
        }
        // An unparsable URL or a scheme other than http(s) is blocked only while the gate is
        // enabled; otherwise it is returned as given.
        if (uri == null) {
            Gate gate = connectionState;
            if (gate.isEnabled()) {
                Log.e(TAG, "event=direct_playback_blocked reason=invalid_url");
            }
            return gate.isEnabled() ? "" : url;
        }
        if (!oa.z_2.P(uri.getScheme(), "http", true) && !oa.z_2.P(uri.getScheme(), "https", true)) {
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
        for (Object value : xtreamProviders.values()) {
            PlaylistBinding binding = (PlaylistBinding) value;
            URI base;
            try {
                base = new URI(binding.base);
            } catch (Throwable e) {
                base = null;
            }
            if (base == null || !oa.z_2.P(uri.getHost(), base.getHost(), true)) {
                continue;
            }
            int port = uri.getPort() >= 0 ? uri.getPort() : oa.z_2.P(uri.getScheme(), "https", true) ? 443 : 80;
            int basePort = base.getPort() >= 0 ? base.getPort() : oa.z_2.P(base.getScheme(), "https", true) ? 443 : 80;
            if (port != basePort) {
                continue;
            }
            String basePath = base.getRawPath();
            if (basePath == null) {
                basePath = "";
            }
            String prefix = oa.s_2.L0(basePath, '/');
            if (oa.z_2.X(rawPath, prefix + "/", false)) {
                String rest = oa.s_2.u0(rawPath, prefix);
                // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE. The stream id may not contain
                // dots or slashes, and the extension must be alphanumeric.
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
                if (Objects.equals(username, binding.username) && Objects.equals(password, binding.password)) {
                    String kind;
                    if (oa.z_2.P(matcher.group(1), "movie", true)) {
                        kind = "movies";
                    } else {
                        kind = matcher.group(1).toLowerCase(Locale.ROOT);
                    }
                    String path = "/v1/xtream/" + encodeForPath(binding.remoteConfigId) + "/stream";
                    Map params = new LinkedHashMap<>();
                    params.put("kind", kind);
                    params.put("id", matcher.group(4));
                    params.put("ext", matcher.group(5));
                    return buildRelayUrl(path, params);
                }
            }
        }
        // A URL that matches no binding passes through only when neither a session nor the gate is
        // active; otherwise it is blocked.
        if (!isSessionOpen() && !connectionState.isEnabled()) {
            return url;
        }
        String host = uri.getHost();
        Log.e(TAG, "event=direct_playback_blocked reason=unmapped_provider_url host=".concat(host == null ? "" : host));
        return "";
    }

    /**
     * Normalizes before storing: lowercase, and every character outside a-z, 0-9 and '-' becomes
     * '-'. "São Paulo" becomes "s-o-paulo", and a blank result is stored as "auto". Clearing
     * lastBootstrapTime makes the next bootstrapStatus fetch again.
     */
    public static void setSelectedLocation(Context context, String location) {
        String lowerCase = oa.s_2.J0(location).toString().toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("[^a-z0-9-]");
        String replaced = pattern.matcher(lowerCase).replaceAll("-");
        String trimmed = oa.s_2.K0(replaced, '-');
        String value = oa.s_2.n0(trimmed) ? "auto" : trimmed;
        context.getApplicationContext().getSharedPreferences("quavezo_vpn_preferences", 0).edit()
                .putString("selected_location", value).apply();
        lastBootstrapTime = 0L;
    }

    /**
     * Media bridging is read from "capabilities" or from the top level. Clearing the route keys
     * lets routes be logged again for the new session.
     */
    public static void applyCapabilities(JSONObject object) {
        JSONObject capabilities = object.optJSONObject("capabilities");
        mediaBridgeSupported = capabilities != null && capabilities.optBoolean("media_bridge", false)
                || object.optBoolean("media_bridge", false);
        mediaRouteKeys.clear();
        Log.i(TAG, "event=relay_capabilities mediaBridge=" + mediaBridgeSupported);
    }

    /**
     * Without a session, and with the gate disabled, this builds the provider's own player_api.php
     * URL with the credentials in the query. With a session, the provider is bound first so its
     * later stream URLs map to the relay. Blank extra values are dropped in both cases.
     */
    public static String buildXtreamUrl(ProviderEntity provider, String action, Map extra) {
        if (connectionState.isEnabled()) {
            checkState();
        }
        if (!isSessionOpen()) {
            requireRelay();
            List parts = new ArrayList<>();
            parts.add("username=".concat(urlEncode(provider.getUsername())));
            parts.add("password=".concat(urlEncode(provider.getPassword())));
            if (action != null && !oa.s_2.n0(action)) {
                parts.add("action=".concat(urlEncode(action)));
            }
            for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!oa.s_2.n0(value)) {
                    parts.add(urlEncode(key) + "=" + urlEncode(value));
                }
            }
            String query = String.join("&", parts);
            return oa.s_2.L0(provider.getBaseUrl(), '/') + "/player_api.php?" + query;
        }
        String remoteConfigId = resolveRemoteConfigId(provider);
        registerXtreamProvider(provider, remoteConfigId);
        LinkedHashMap params = new LinkedHashMap<>();
        if (action != null && !oa.s_2.n0(action)) {
            params.put("action", action);
        }
        AbstractMap nonBlank = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
            String value = (String) entry.getValue();
            if (!oa.s_2.n0(value)) {
                nonBlank.put(entry.getKey(), entry.getValue());
            }
        }
        params.putAll(nonBlank);
        return buildRelayUrl("/v1/xtream/" + encodeForPath(remoteConfigId) + "/api", params);
    }

    /**
     * When bit 2 is set in the mask, the action is passed as null.
     */
    public static Object launchRelayCall(ProviderEntity entity, String action, y9.i_2 continuation, int mask) {
        String resolvedAction = (mask & 2) != 0 ? null : action;
        return INSTANCE.runExclusive(entity, resolvedAction, Collections.emptyMap(), continuation);
    }

    /**
     * Blank or null input counts as a bridge URL; an unparsable one does not. The host must equal
     * RELAY_HOST and the path must be /v1/media or /v1/media/bridge, both compared in lowercase.
     */
    public static boolean isBridgeUrl(String url) {
        String trimmed = url != null ? oa.s_2.J0(url).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (oa.s_2.n0(trimmed)) {
            return true;
        }
        jb.d0_2 parsed;
        try {
            parsed = jb.c0_2.c(trimmed);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) {
            return false;
        }
        String host = parsed.d.toLowerCase(Locale.ROOT);
        String path = parsed.b().toLowerCase(Locale.ROOT);
        return host.equals(RELAY_HOST) && (path.equals("/v1/media") || path.equals("/v1/media/bridge"));
    }

    /**
     * Failures of the locations call are swallowed. Lists found at any level are merged by id, and
     * a later duplicate replaces an earlier one. If nothing usable is found, the bootstrap's
     * locations are used, and any failure there yields an empty list.
     */
    public static List fetchLocations(Context context) {
        context.getApplicationContext();
        String mac = new DeviceIdentity(context.getApplicationContext()).getDerivedMac().toUpperCase(Locale.ROOT);
        jb.b0_2 urlBuilder = jb.c0_2.c(DEFAULT_API_BASE_URL).f();
        urlBuilder.a("v1/vpn/locations");
        urlBuilder.b("mac", mac);
        urlBuilder.b("platform", "android-tv");
        urlBuilder.b("t", String.valueOf(System.currentTimeMillis()));
        jb.d0_2 url = urlBuilder.c();
        JSONObject response;
        try {
            RequestBuilder requestBuilder = new RequestBuilder(1);
            requestBuilder.setPair("Cache-Control", "no-cache");
            jb.z_2 headers = requestBuilder.build();
            response = executeJson(new jb.n0_2(url, "GET", headers, null, Collections.emptyMap()));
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
                    if (item instanceof String) {
                        String text = (String) item;
                        String id = oa.s_2.J0(text).toString().toLowerCase(Locale.ROOT);
                        if (!oa.s_2.n0(id) && !Arrays.asList("auto", "default").contains(id)) {
                            option = new LocationOption(1, 1, id, oa.s_2.J0(text).toString());
                        } else {
                            option = null;
                        }
                    } else if (item instanceof JSONObject) {
                        JSONObject location = (JSONObject) item;
                        String rawId = null;
                        // The id comes from the first non-blank of these keys, and the name falls
                        // back to the raw id.
                        for (String key : new String[]{"id", "code", "slug", "country_code", "country"}) {
                            String value = oa.s_2.J0(location.optString(key)).toString();
                            if (!oa.s_2.n0(value)) {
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
                            String value = oa.s_2.J0(location.optString(key)).toString();
                            if (!oa.s_2.n0(value)) {
                                name = value;
                                break;
                            }
                        }
                        String displayName = name != null ? name : rawId;
                        String status = location.optString("status", "online");
                        // Explicit enabled and online flags win. Without an online flag, a status
                        // of offline or disabled excludes the entry, ignoring case.
                        boolean enabled = location.has("enabled") ? location.optBoolean("enabled", true) : true;
                        boolean online = location.has("online") ? location.optBoolean("online", true)
                                : !oa.z_2.P(status, "offline", true) && !oa.z_2.P(status, "disabled", true);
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
            JSONObject vpn = fetchBootstrap(context).optJSONObject("vpn");
            return parseLocations(vpn == null ? new JSONObject() : vpn);
        } catch (Throwable e) {
            return empty;
        }
    }

    public static Object awaitReady(y9.i_2 continuation) {
        Object result = connectionState.await(continuation);
        if (result == x9.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return s9.g0_2.a;
    }

    /**
     * Unlike buildRelayUrl, this does not require an open session. zs is added only when it is
     * asked for and a secret is set.
     */
    public static String buildRelayRequestUrl(String path, boolean includeSecret) {
        jb.b0_2 builder = jb.c0_2.c(relayBaseUrl + path).f();
        builder.b("client", "android-" + Build.VERSION.SDK_INT);
        builder.b("zt", relayTicket);
        if (includeSecret && !oa.s_2.n0(relaySecret)) {
            builder.b("zs", relaySecret);
        }
        return builder.c().h;
    }

    public static JSONObject fetchBootstrap(Context context) {
        Context applicationContext = context.getApplicationContext();
        String mac = new DeviceIdentity(applicationContext).getDerivedMac().toUpperCase(Locale.ROOT);
        jb.b0_2 urlBuilder = jb.c0_2.c(DEFAULT_API_BASE_URL).f();
        urlBuilder.a("v1/device/bootstrap");
        urlBuilder.b("mac", mac);
        urlBuilder.b("platform", "android-tv");
        urlBuilder.b("location", getSelectedLocation(context));
        urlBuilder.b("t", String.valueOf(System.currentTimeMillis()));
        jb.d0_2 url = urlBuilder.c();
        RequestBuilder requestBuilder = new RequestBuilder(1);
        requestBuilder.setPair("Cache-Control", "no-cache");
        jb.z_2 headers = requestBuilder.build();
        return executeJson(new jb.n0_2(url, "GET", headers, null, Collections.emptyMap()));
    }

    /**
     * The extension comes from the query "ext" if non-blank, else from the path if it is 1 to 8
     * alphanumerics, else it is ts for live, mkv for series and mp4 otherwise. LIVE maps to live,
     * SERIES and EPISODE to series, and any other kind to movie.
     */
    public static String resolveStreamUrl(ProviderEntity provider, String kind, String remoteId, String sourceUrl) {
        jb.d0_2 parsed;
        try {
            parsed = jb.c0_2.c(sourceUrl);
        } catch (Throwable e) {
            parsed = null;
        }
        String ext = parsed != null ? parsed.g("ext") : null;
        if (ext != null && oa.s_2.n0(ext)) {
            ext = null;
        }
        String pathExt;
        try {
            String path = new URI(sourceUrl).getPath();
            pathExt = oa.s_2.E0(path == null ? "" : path, '.', "");
        } catch (Throwable e) {
            pathExt = null;
        }
        String validPathExt = null;
        if (pathExt != null && Pattern.compile("[A-Za-z0-9]{1,8}").matcher(pathExt).matches()) {
            validPathExt = pathExt;
        }
        String route;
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
        // Without a session, the source URL is returned unchanged, but only if the gate is
        // disabled.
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
            String baseUrl = oa.s_2.L0(provider.getBaseUrl(), '/');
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
            String streamKind = route.equalsIgnoreCase("movie") ? "movies" : route;
            Map params = new LinkedHashMap<>();
            params.put("kind", streamKind);
            params.put("id", remoteId);
            params.put("ext", ext);
            resolved = buildRelayUrl("/v1/xtream/" + encodeForPath(remoteConfigId) + "/stream", params);
        }
        List nodes = (List) relayNodes;
        int index = preferredIndex;
        RelayCandidate node = index >= 0 && index < nodes.size() ? (RelayCandidate) nodes.get(index) : null;
        if (node != null) {
            LogFormat.logEvent(new StringBuilder("event=playback_route transport=relay node=").append(node.id)
                    .append(" location=").append(node.locationId).append(" kind="), route, TAG);
        }
        return resolved;
    }

    public static void requireRelay() {
        if (connectionState.isEnabled()) {
            throw new IllegalStateException("secure_relay_unavailable_fail_closed");
        }
    }

    /**
     * Returns the cached status for up to 8 seconds after the last fetch unless forced.
     * SystemClock.elapsedRealtime keeps wall-clock changes from affecting this. A failed fetch
     * throws and leaves the cache untouched.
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
        // A missing "vpn" object is read as an inactive subscription with no locations.
        if (vpn == null) {
            vpn = new JSONObject();
        }
        List locations = parseLocations(vpn);
        boolean active = vpn.optBoolean("active", false);
        String expiresAt = vpn.optString("expires_at");
        String expires = !oa.s_2.n0(expiresAt) && !expiresAt.equals("null") ? expiresAt : null;
        String location = vpn.optString("location");
        String reportedLocation = !oa.s_2.n0(location) && !location.equals("auto") ? location : null;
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
     * Any failure is rethrown unchanged through sneakyThrow.
     */
    public static void checkState() {
        try {
            Gate gate = connectionState;
            if (gate.isEnabled() && gate.state.getValue() != TransportState.READY) {
                throw new ProviderTransportException((TransportState) gate.reasonHolder.reason.getValue());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * "auto" and "default" mean no specific location, so they normalize to null.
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
     * The literal text "null", in any case, counts as absent, since JSON nulls can be read as that
     * string.
     */
    public static final String cleanValue(String value) {
        String trimmed = oa.s_2.J0(value).toString();
        if (trimmed.length() > 0 && !trimmed.equalsIgnoreCase("null")) {
            return trimmed;
        }
        return null;
    }

    /**
     * checkState runs unconditionally first, so a non-READY enabled gate always throws. With the
     * gate disabled, relay-signed URLs give null and others are returned unchanged. With the gate
     * enabled, unsigned URLs are mapped through resolvePlaybackUrl first.
     */
    public static String resolveRawUrl(String raw) {
        checkState();
        jb.d0_2 parsed;
        try {
            parsed = jb.c0_2.c(raw);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) {
            return null;
        }
        boolean signed = oa.z_2.X(parsed.b(), "/v1/", false) && parsed.g("zs") != null && parsed.g("zt") != null;
        if (!connectionState.isEnabled()) {
            return signed ? null : raw;
        }
        if (!signed) {
            try {
                parsed = jb.c0_2.c(resolvePlaybackUrl(raw));
            } catch (Throwable e) {
                parsed = null;
            }
            if (parsed == null) {
                return null;
            }
        }
        jb.d0_2 relayUrl;
        try {
            relayUrl = jb.c0_2.c(relayBaseUrl);
        } catch (Throwable e) {
            relayUrl = null;
        }
        if (relayUrl == null) {
            return null;
        }
        // Only hand out URLs that point at the current relay and carry the current session credentials.
        return isSessionOpen() && Objects.equals(parsed.a, relayUrl.a) && Objects.equals(parsed.d, relayUrl.d)
                && parsed.e == relayUrl.e && Objects.equals(parsed.g("zs"), relaySecret)
                && Objects.equals(parsed.g("zt"), relayTicket) ? parsed.h : null;
    }

    /**
     * SHA-256 over base URL, "|" and secret, so the result changes whenever either of them
     * changes.
     */
    public static String computeSessionHash() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = (relayBaseUrl + "|" + relaySecret).getBytes(StandardCharsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return t9.q_2.M(hash, "", new StateTransform(7), 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * URLEncoder encodes spaces as '+', which would be literal in a path, so "a b" becomes
     * "a%20b".
     */
    public static String encodeForPath(String value) {
        return urlEncode(value).replace("+", "%20");
    }

    public static boolean isSessionOpen() {
        return !oa.s_2.n0(relayBaseUrl) && !oa.s_2.n0(relayTicket) && !oa.s_2.n0(relaySecret);
    }

    /**
     * Ready needs both the flag set at the end of preflight and the three session credentials.
     */
    public static boolean isReady() {
        return sessionReady && isSessionOpen();
    }

    /**
     * Any non-success status throws with the code and part of the body. An empty successful body
     * fails JSON parsing and also throws. The response is always closed.
     */
    public static JSONObject executeJson(jb.n0_2 request) {
        try {
            try (jb.s0 response = httpClient.a(request).e()) {
                jb.w0_2 body = response.l;
                String text = body != null ? body.o() : null;
                if (text == null) {
                    text = "";
                }
                if (!response.g()) {
                    throw new IllegalStateException("relay_http_" + response.i + ":" + oa.s_2.I0(160, text));
                }
                return new JSONObject(text);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A caller-supplied remote id is used only if the provider is unknown, or if it is a known M3U
     * entry with the same source URL and remote id. Otherwise the list is registered as a manual
     * session keyed with empty credentials.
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
            String trimmed = oa.s_2.J0(remoteConfigId).toString();
            if (!oa.s_2.n0(trimmed) && (known == null || Objects.equals(known.getKind(), "M3U")
                    && Objects.equals(known.getBaseUrl(), sourceUrl)
                    && Objects.equals(known.getRemoteConfigId(), trimmed))) {
                configId = trimmed;
            }
        }
        String listId = configId == null
                ? getOrCreateManualSession(new RegistrationKey(providerId, sourceUrl, "", ""),
                        new M3uSessionBody(sourceUrl, 2))
                : configId;
        return buildRelayUrl("/v1/m3u/" + encodeForPath(listId) + "/list", Collections.emptyMap());
    }

    /**
     * The cache is checked before the session, so a cached id is returned even without an open
     * session. Every path that clears the credentials also clears this map. Registration fails
     * when the relay returns no id.
     */
    public static String getOrCreateManualSession(RegistrationKey key, fa.a_2 bodyFactory) {
        ConcurrentHashMap sessions = manualSessions;
        String cached = (String) sessions.get(key);
        if (cached != null) {
            return cached;
        }
        if (!isSessionOpen()) {
            throw new IllegalStateException("relay_session_not_open");
        }
        c1_2 builder = new c1_2(3);
        builder.v(buildRelayRequestUrl("/v1/manual/session", true));
        String body = ((JSONObject) bodyFactory.a()).toString();
        builder.s(jb.p0_2.a(body, JSON_MEDIA_TYPE));
        String id = oa.s_2.J0(executeJson(builder.h()).optString("id")).toString();
        if (oa.s_2.n0(id)) {
            throw new IllegalStateException("manual_relay_registration_failed");
        }
        sessions.put(key, id);
        return id;
    }

    /**
     * Returns the round-trip time in milliseconds, at least 1, or null on any failure, including a
     * non-success status.
     */
    public static final Long pingRelay(String path, boolean includeSecret) {
        long started = SystemClock.elapsedRealtime();
        try {
            c1_2 builder = new c1_2(3);
            builder.v(buildRelayRequestUrl(path, includeSecret));
            builder.r("HEAD", null);
            try (jb.s0 response = httpClient.a(builder.h()).e()) {
                if (!response.g()) {
                    throw new IllegalStateException("relay_ping_" + response.i);
                }
            }
            long elapsed = SystemClock.elapsedRealtime() - started;
            return elapsed < 1L ? 1L : elapsed;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The route holds the URL to play, a key identifying the source, and whether it goes through
     * the relay. Blank input yields nulls, and unparsable input is returned as is.
     */
    public static MediaRoute resolveMediaRoute(String url) {
        String trimmed = oa.s_2.J0(url).toString();
        if (oa.s_2.n0(trimmed)) {
            return new MediaRoute(null, null, false);
        }
        jb.d0_2 parsed;
        try {
            parsed = jb.c0_2.c(trimmed);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) {
            return new MediaRoute(trimmed, trimmed, false);
        }
        // A /v1/media reference is re-signed with the current session when one is open. Its key is
        // the reference, so it stays the same across sessions.
        if (parsed.b().equals("/v1/media")) {
            String reference = parsed.g("r");
            if (reference != null && !oa.s_2.n0(reference)) {
                String target = isSessionOpen()
                        ? buildRelayUrl("/v1/media", Collections.singletonMap("r", reference))
                        : trimmed;
                return new MediaRoute(target, "quavezo-media:".concat(reference), isSessionOpen());
            }
        }
        boolean web = oa.z_2.P(parsed.a, "http", true) || oa.z_2.P(parsed.a, "https", true);
        if (web && isSessionOpen() && mediaBridgeSupported) {
            byte[] bytes = trimmed.getBytes(StandardCharsets.UTF_8);
            // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so the encoded source fits in one
            // query value.
            String encoded = Base64.encodeToString(bytes, 11);
            String bridgeUrl = buildRelayUrl("/v1/media/bridge", Collections.singletonMap("u64", encoded));
            String routeKey = "relay:".concat(parsed.d.toLowerCase(Locale.ROOT));
            ConcurrentHashMap.KeySetView keys = mediaRouteKeys;
            // Each route is logged once per session, up to 64 hosts.
            if (keys.size() < 64 && keys.add(routeKey)) {
                List nodes = (List) relayNodes;
                int index = preferredIndex;
                RelayCandidate node = index >= 0 && index < nodes.size() ? (RelayCandidate) nodes.get(index) : null;
                if (node != null) {
                    LogFormat.logEvent(new StringBuilder("event=media_route transport=relay node=").append(node.id)
                            .append(" location=").append(node.locationId).append(" host="), parsed.d, TAG);
                }
            }
            return new MediaRoute(bridgeUrl, trimmed, true);
        }
        if (web) {
            String transport = isSessionOpen() ? "legacy-direct" : "direct";
            String routeKey = transport + ":" + parsed.d.toLowerCase(Locale.ROOT);
            ConcurrentHashMap.KeySetView keys = mediaRouteKeys;
            if (keys.size() < 64 && keys.add(routeKey)) {
                LogFormat.logEvent(new StringBuilder("event=media_route transport=").append(transport)
                        .append(" bridgeSupported=").append(mediaBridgeSupported).append(" host="), parsed.d, TAG);
            }
        }
        return new MediaRoute(trimmed, trimmed, false);
    }

    /**
     * Bindings are keyed by provider id, so registering again replaces the earlier binding.
     */
    public static void registerXtreamProvider(ProviderEntity entity, String remoteConfigId) {
        xtreamProviders.put(String.valueOf(entity.getId()), new PlaylistBinding(remoteConfigId,
                oa.s_2.L0(entity.getBaseUrl(), '/'), entity.getUsername(), entity.getPassword()));
    }

    public final Object runExclusive(ProviderEntity entity, String action, Map extra, y9.i_2 continuation) {
        return connectionState.runExclusive(false, new DispatchTask(entity, action, extra, 13), continuation);
    }

    /**
     * Tears down the current relay session. The close request is sent while the base URL, ticket
     * and secret are still set, because it needs all three; the credentials are cleared only
     * afterwards. With clearNodes false the node list and preferredIndex survive for the next
     * preflight.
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
        // A failed close is swallowed, so the local state is cleared even when the relay cannot be
        // reached.
        if (isSessionOpen()) {
            try {
                c1_2 builder = new c1_2(3);
                builder.v(buildRelayRequestUrl("/v1/session/close", true));
                builder.s(jb.p0_2.a("{}", JSON_MEDIA_TYPE));
                executeJson(builder.h());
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
        // With resetGate false, the gate is released again if it is still enabled and reset
        // otherwise.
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
    public final PreflightResult runPreflight(Context context, List visibleProviders, CancellationSignal cancellation,
            PreflightListener listener, Predicate filter) {
        cancellation.throwIfCancelled();
        context.getApplicationContext();
        reset(false, false);
        connectionState.beginConnecting();
        Log.i(TAG, "event=preflight_bootstrap_started");
        JSONObject bootstrap = fetchBootstrap(context);
        cancellation.throwIfCancelled();
        JSONObject vpn = bootstrap.optJSONObject("vpn");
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
        String token = oa.s_2.J0(relay.optString("token")).toString();
        if (oa.s_2.n0(token)) {
            throw new IllegalStateException("relay_bootstrap_incomplete");
        }
        if (relay.optInt("protocol_version", 0) != PROTOCOL_V2) {
            throw new IllegalStateException("relay_protocol_not_supported");
        }
        String primaryBaseUrl = oa.s_2.L0(oa.s_2.J0(relay.optString("base_url")).toString(), '/');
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
                // Only https candidates are kept; any other base URL is skipped.
                String baseUrl = oa.s_2.L0(oa.s_2.J0(candidate.optString("base_url")).toString(), '/');
                if (!oa.z_2.X(baseUrl, "https://", false)) {
                    continue;
                }
                // The primary node is the candidate whose base URL equals the relay base_url,
                // ignoring case. Only the primary may inherit the relay-level location and node
                // id.
                boolean primary = !oa.s_2.n0(primaryBaseUrl) && baseUrl.equalsIgnoreCase(primaryBaseUrl);
                String locationId = normalizeLocationId(candidate.optString("location_id"));
                String resolvedLocationId;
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
                // A candidate without its own id gets the relay node_id, but only if it is the
                // primary. Otherwise it gets "relay-" plus its array position, which counts
                // skipped entries: the third entry becomes "relay-2".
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
                // A candidate with no resolved location is stored under "auto". With a specific
                // preference it is then never eligible, and it is logged as country_not_reported.
                String locationKey = resolvedLocationId == null ? "auto" : resolvedLocationId;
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
        // If no https candidate matches the relay base_url, the primary is inserted at the front.
        // The first-wins de-duplication below then keeps it over any later entry with the same
        // URL.
        if (!hasPrimary && oa.z_2.X(primaryBaseUrl, "https://", false)) {
            String nodeId = cleanValue(relay.optString("node_id"));
            String primaryId = nodeId == null ? "default" : nodeId;
            String nodeName = cleanValue(relay.optString("node_name"));
            if (nodeName == null) {
                nodeName = primaryLocationName == null ? "VPN server" : primaryLocationName;
            }
            String locationKey = primaryLocationId == null ? getSelectedLocation(context) : primaryLocationId;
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
        // Candidates are de-duplicated by lowercased base URL, and the first occurrence wins.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : candidates) {
            if (seen.add(((RelayCandidate) item).baseUrl.toLowerCase(Locale.ROOT))) {
                unique.add(item);
            }
        }
        relayNodes = unique;
        // The ticket is published before selection, but isSessionOpen stays false until the secret
        // is set from the chosen session.
        relayTicket = token;
        connectionState.beginConnecting();
        WorkToken guard = new WorkToken(6);
        preflightGuard = guard;
        RelaySession session = null;
        boolean handedOff = false;
        PreflightResult result;
        try {
            String preferred = getSelectedLocation(context);
            ArrayList eligible = new ArrayList<>();
            for (Object item : (Iterable) relayNodes) {
                RelayCandidate node = (RelayCandidate) item;
                // "auto" makes every node eligible; otherwise a node's location must equal the
                // stored selection, ignoring case.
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
            NodeSelector selector = new NodeSelector();
            ArrayList specs = new ArrayList<>(eligible.size());
            for (Object item : eligible) {
                RelayCandidate node = (RelayCandidate) item;
                specs.add(new NodeSpec(node.id, node.locationName, node.locationId, node.baseUrl));
            }
            SelectionResult selection = selector.select(specs, visibleProviders,
                    new SwitchLambda(token, guard, cancellation, filter), new oa.n_2(guard, 1, cancellation), listener,
                    filter);
            session = (RelaySession) selection.session;
            session.ensureOpen();
            cancellation.throwIfCancelled();
            session.ensureOpen();
            // The chosen session's pending expiry task is cancelled and the session is marked
            // adopted before its node, ticket and secret become the global session.
            Future expiry = session.expiryTask;
            if (expiry != null) {
                expiry.cancel(false);
            }
            session.expiryTask = null;
            session.adopted.set(true);
            relayBaseUrl = session.node.baseUrl;
            relayTicket = token;
            relaySecret = session.secret;
            int nodeIndex = -1;
            int current = 0;
            for (Object item : (List) relayNodes) {
                if (Objects.equals(((RelayCandidate) item).id, session.node.id)) {
                    nodeIndex = current;
                    break;
                }
                current++;
            }
            // preferredIndex points into relayNodes at the chosen node, or 0 if its id is not
            // found. Readers bounds-check it against the current list.
            preferredIndex = nodeIndex < 0 ? 0 : nodeIndex;
            manualSessions.clear();
            xtreamProviders.clear();
            ArrayList allowed = new ArrayList<>();
            for (Object provider : visibleProviders) {
                if ((Boolean) filter.test(provider)) {
                    allowed.add(provider);
                }
            }
            // A session-issued config id is cached as a manual session only for providers without
            // their own remote id. Xtream providers are also bound so their direct URLs can be
            // rewritten to relay URLs.
            for (Object item : allowed) {
                ProviderEntity entity = (ProviderEntity) item;
                String configId = (String) session.providerConfigIds.get(entity.getId());
                if (configId != null) {
                    String remoteConfigId = entity.getRemoteConfigId();
                    if (remoteConfigId == null || oa.s_2.n0(remoteConfigId)) {
                        manualSessions.put(new RegistrationKey(entity.getId(), entity.getBaseUrl(),
                                entity.getUsername(), entity.getPassword()), configId);
                    }
                    if (oa.z_2.P(entity.getKind(), "XTREAM", true)) {
                        registerXtreamProvider(entity, configId);
                    }
                }
            }
            ArrayList sessionProviders = new ArrayList<>();
            for (Object provider : visibleProviders) {
                if ((Boolean) filter.test(provider)) {
                    sessionProviders.add(provider);
                }
            }
            providers = sessionProviders;
            applyCapabilities(session.response);
            long interval = session.response.optLong("heartbeat_interval_seconds", 20L);
            // The heartbeat interval defaults to 20 seconds and is clamped to 10..60: 5 becomes 10
            // and 90 becomes 60.
            long heartbeatSeconds = interval < 10L ? 10L : interval > 60L ? 60L : interval;
            heartbeatTask = scheduler.scheduleWithFixedDelay(new AppWatchdog(3), heartbeatSeconds, heartbeatSeconds,
                    TimeUnit.SECONDS);
            String expiresAt = vpn.optString("expires_at");
            String expires = !oa.s_2.n0(expiresAt) && !expiresAt.equals("null") ? expiresAt : null;
            Entitlement entitlement = new Entitlement(true, expires, session.node.locationName, preferred,
                    parseLocations(vpn));
            vpnStatus = entitlement;
            lastBootstrapTime = SystemClock.elapsedRealtime();
            sessionReady = true;
            cancellation.throwIfCancelled();
            // From here on the session counts as handed off. A later failure, such as a missing
            // probe for the chosen node, no longer closes it.
            handedOff = true;
            ProbeResult probe = null;
            for (Object item : selection.probes) {
                if (Objects.equals(((ProbeResult) item).nodeId, session.node.id)) {
                    probe = (ProbeResult) item;
                    break;
                }
            }
            if (probe == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Log.i(TAG, "event=session_ready node=" + session.node.id + " checked=" + probe.checked.size()
                    + " accepted=" + probe.acceptedCount() + " policy=advisory");
            int maxAttempts = relay.optInt("max_attempts", 3);
            // Attempts default to 3 and are clamped to 1..3: 0 becomes 1 and 7 becomes 3.
            int attempts = maxAttempts < 1 ? 1 : maxAttempts > 3 ? 3 : maxAttempts;
            result = new PreflightResult(entitlement.expiresAt, entitlement.location, attempts,
                    entitlement.selectedLocation, entitlement.locations, probe.latencyMs, session.node.id,
                    selection.probes);
        } catch (Throwable e) {
            // A session that was never handed off must not stay open on the relay.
            if (!handedOff && session != null) {
                session.close();
            }
            // The guard is cleared only if it is still this run's token, so a newer preflight
            // keeps its own.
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

    /**
     * Unlike the reset done at the start of preflight, this also drops the node list and
     * preferredIndex.
     */
    public final synchronized void disconnect(boolean resetGate) {
        reset(resetGate, true);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable, checked or not, is rethrown unchanged. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
