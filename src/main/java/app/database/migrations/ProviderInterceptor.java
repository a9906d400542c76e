/*
 * Watches responses to `/v1/` requests that carry a `zt` query parameter and, when the status code
 * and body match known provider errors, pushes a state update into the VpnConnectionManager for
 * the stored Context. The response itself is passed back to the chain unchanged, and the body is
 * read only through a peeked copy. Updates are made only while auto-connect is not suppressed, the
 * phase is not DISCONNECTED and the subscription is active, and each one is passed the epoch read
 * just before the update is chosen. For provider rejections, a display name is found from the
 * path's playlist id through RelayManager's bindings and provider list.
 */
package app.database.migrations;

import android.content.Context;

import app.icon.StateTransform;

import app.vpn.ConnectionPhase;
import app.vpn.PlaylistBinding;
import app.vpn.RelayManager;
import app.vpn.TitleText;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import com.quavezo.player.data.db.ProviderEntity;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

import probe.ProbeFailure;

/**
 * An interceptor with two modes. Built with a {@link Context}, it watches `/v1/` requests that
 * carry a `zt` query parameter and turns provider rejections into connection state updates.
 * (Its merged second mode, built with a cookie jar, was OkHttp's BridgeInterceptor: the real
 * okhttp3 class serves it.)
 */
public final class ProviderInterceptor implements Interceptor {
    public final int kind;
    /**
     * Holds the Context given to the constructor, and intercept casts it back to look up the
     * shared manager.
     */
    public final Object field;

    public ProviderInterceptor(Context context) {
        this.kind = 0;
        this.field = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // kind 0 (Context constructor) is the one mode left; the cookie-jar mode (kind 1) was
        // OkHttp's BridgeInterceptor.
        switch (this.kind) {
            default: {
                // These codes are named because they appear in both status lists below.
                Integer forbidden = 403;
                Integer unavailableForLegalReasons = 451;
                Integer unauthorized = 401;
                Request request = chain.request();
                // The request goes ahead first, so inspection only happens after a response exists
                // and never alters it.
                Response response = chain.proceed(request);
                // Both tests must pass: a `zt` parameter with any value, even an empty one, and
                // "/v1/" anywhere in the encoded path, matched case-sensitively. For example,
                // /api/v1/x?zt= passes as well.
                if (request.url().queryParameter("zt") != null && StringsKt.contains(request.url().encodedPath(), "/v1/", false)) {
                    VpnConnectionManager manager = VpnConnectionManager.Companion.getInstance((Context) this.field);
                    if (response.isSuccessful()) {
                        if (!manager.autoConnectSuppressed) {
                            ConnectionPhase phase = manager.state.getValue().phase;
                            ConnectionPhase connectionPhase = ConnectionPhase.CONNECTED;
                            if (phase == connectionPhase) {
                                RelayManager relayManager = RelayManager.INSTANCE;
                                if (RelayManager.isReady()) {
                                    synchronized (manager.stateLock) {
                                        if (manager.state.getValue().phase == connectionPhase) {
                                            RelayManager.isReady();
                                        }
                                    }
                                }
                            }
                        }
                    } else if (CollectionsKt.listOf(new Integer[]{unauthorized, forbidden, 409, 429, unavailableForLegalReasons, 502}).contains(Integer.valueOf(response.code()))) {
                        Object bodyResult;
                        try {
                            // peekBody buffers a copy of the body so the caller can still read the
                            // original. If reading fails, the text becomes empty, and empty text
                            // matches none of the markers below.
                            bodyResult = response.peekBody(Long.MAX_VALUE).string();
                        } catch (Throwable exception) {
                            bodyResult = ResultKt.createFailure(exception);
                        }
                        boolean isFailure = bodyResult instanceof Failure;
                        String bodyText = (String) (isFailure ? "" : bodyResult);
                        // Markers are matched case-insensitively anywhere in the body.
                        // "upstream_http_" matches any suffix, such as upstream_http_503, and has
                        // no branch of its own: on its own it ends in the last else unless the
                        // code is 401, 403 or 451.
                        if (StringsKt.contains(bodyText, "provider_connection_failed", true)
                                || StringsKt.contains(bodyText, "playlist_line_in_use", true)
                                || StringsKt.contains(bodyText, "client_action_throttled", true)
                                || StringsKt.contains(bodyText, "upstream_http_", true)) {
                            int code = response.code();
                            String requestUrl = request.url().toString();
                            if (!manager.autoConnectSuppressed && manager.state.getValue().phase != ConnectionPhase.DISCONNECTED && manager.state.getValue().subscriptionActive) {
                                // The epoch is read before a transform is picked, so the update is
                                // tied to the state that was seen when the response arrived.
                                long currentEpoch = manager.epoch.get();
                                // Branch order decides the outcome. A 429 needs the throttled
                                // marker, and a 409 needs the in-use marker. For example, a 409
                                // whose body only holds "provider_connection_failed" misses every
                                // earlier test and reaches the last else.
                                if (code == 429 && StringsKt.contains(bodyText, "client_action_throttled", true)) {
                                    manager.updateStateIfCurrent(currentEpoch, (Function1) new StateTransform(15));
                                } else if (code == 409 && StringsKt.contains(bodyText, "playlist_line_in_use", true)) {
                                    manager.updateStateIfCurrent(currentEpoch, (Function1) new StateTransform(8));
                                } else if (CollectionsKt.listOf(new Integer[]{unauthorized, forbidden, unavailableForLegalReasons}).contains(Integer.valueOf(code)) || (code == 502 && StringsKt.contains(bodyText, "provider_connection_failed", true))) {
                                    RelayManager relayManager = RelayManager.INSTANCE;
                                    Object parsed;
                                    try {
                                        HttpUrl.Companion.getClass();
                                        // The URL string is parsed again, and any parse error is
                                        // kept as a failure value that becomes null below.
                                        parsed = HttpUrl.get(requestUrl);
                                    } catch (Throwable exception) {
                                        parsed = ResultKt.createFailure(exception);
                                    }
                                    String playlistName = null;
                                    HttpUrl httpUrl = (HttpUrl) (parsed instanceof Failure ? null : parsed);
                                    String playlistId;
                                    if (httpUrl != null) {
                                        // The whole encoded path must match, with exactly one
                                        // segment between the type and the endpoint. For example,
                                        // /v1/xtream/abc%20x/api yields "abc%20x", which decodes
                                        // to "abc x", while /v1/xtream/a/b/api does not match.
                                        Pattern pattern = Pattern.compile("^/v1/(?:xtream|m3u)/([^/]+)/(?:api|stream|timeshift|list)$");
                                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                        String encodedPath = httpUrl.encodedPath();
                                        Matcher matcher = pattern.matcher(encodedPath);
                                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                        Matcher matchEntire;
                                        if (!matcher.matches()) {
                                            matchEntire = null;
                                        } else {
                                            matchEntire = matcher;
                                        }
                                        if (matchEntire != null) {
                                            Object decoded;
                                            try {
                                                // A malformed escape such as a stray "%" makes
                                                // decoding fail, which leaves playlistId null, so
                                                // the fallback name is used.
                                                decoded = URLDecoder.decode(matchEntire.group(1), "UTF-8");
                                            } catch (Throwable exception) {
                                                decoded = ResultKt.createFailure(exception);
                                            }
                                            playlistId = (String) (decoded instanceof Failure ? null : decoded);
                                        } else {
                                            playlistId = null;
                                        }
                                    } else {
                                        playlistId = null;
                                    }
                                    if (playlistId != null) {
                                        // Takes the first binding whose playlistId equals the
                                        // decoded id. That entry's key, parsed as a long, becomes
                                        // providerId, and a key that is not numeric gives null.
                                        Set entrySet = RelayManager.xtreamProviders.entrySet();
                                        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
                                        Iterator entryIterator = ((Iterable) entrySet).iterator();
                                        Object foundEntry;
                                        while (true) {
                                            if (!entryIterator.hasNext()) {
                                                foundEntry = null;
                                                break;
                                            }
                                            foundEntry = entryIterator.next();
                                            if (Intrinsics.areEqual(((PlaylistBinding) ((Map.Entry) foundEntry).getValue()).playlistId, playlistId)) {
                                                break;
                                            }
                                        }
                                        Map.Entry entry = (Map.Entry) foundEntry;
                                        Long providerId;
                                        String key;
                                        if (entry != null && (key = (String) entry.getKey()) != null) {
                                            providerId = StringsKt.toLongOrNull(key);
                                        } else {
                                            providerId = null;
                                        }
                                        // A provider matches either by the id taken from the
                                        // binding or by a remoteConfigId equal to the playlist id,
                                        // and the first match wins.
                                        Iterator providerIterator = ((Iterable) RelayManager.providers).iterator();
                                        Object foundProvider;
                                        while (true) {
                                            if (!providerIterator.hasNext()) {
                                                foundProvider = null;
                                                break;
                                            }
                                            foundProvider = providerIterator.next();
                                            ProviderEntity providerEntity = (ProviderEntity) foundProvider;
                                            long id = providerEntity.getId();
                                            if ((providerId != null && id == providerId.longValue()) || Intrinsics.areEqual(providerEntity.getRemoteConfigId(), playlistId)) {
                                                break;
                                            }
                                        }
                                        ProviderEntity matchedProvider = (ProviderEntity) foundProvider;
                                        if (matchedProvider != null) {
                                            String name = matchedProvider.getName();
                                            if (name != null) {
                                                // The stored name is sanitized before it is shown,
                                                // and a provider without a name leaves the fallback
                                                // in place.
                                                playlistName = TitleText.sanitizeTitle(name);
                                            }
                                        }
                                    }
                                    if (playlistName == null) {
                                        // This fallback is used whenever the URL, path, decode,
                                        // binding or provider lookup comes up empty.
                                        playlistName = "This playlist";
                                    }
                                    String displayName = playlistName;
                                    // The failure passes on the HTTP status together with the
                                    // resolved display name.
                                    manager.updateStateIfCurrent(currentEpoch, new ProbeFailure(code, 2, displayName));
                                } else {
                                    manager.updateStateIfCurrent(currentEpoch, (Function1) new StateTransform(9));
                                }
                            }
                        }
                    }
                }
                // The same response object is returned on every path, whether or not state was
                // updated.
                return response;
            }
        }
    }
}
