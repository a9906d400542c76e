package app.database.migrations;

import android.content.Context;

import androidx.lifecycle.c1_2;

import app.checks.Intrinsics;

import app.collections2.ListUtils;

import app.compose.ComposeHelpers;

import app.concurrent.EmptyBytes;

import app.governor.GovernorCompanion;

import app.home.ui.Failure;

import app.http.CatalogRepository;
import app.http.ClientContext;
import app.http.CoroutineScope;
import app.http.Headers;
import app.http.HttpUrl;
import app.http.HttpUrlFactory;
import app.http.IndexingStage;
import app.http.LockRequest;
import app.http.MediaType;
import app.http.RequestBodies;
import app.http.ResponseBody;
import app.http.RouteActionFactory;
import app.http.RouteActionLambdaWithKey;

import app.icon.StateTransform;

import app.preflight.PreflightResult;

import app.session.ProcessingSession;

import app.submit.SubmitContinuation;

import app.sync.RequestBuilder;

import app.text2.MatchGroupList;
import app.text2.MatchResultImpl;
import app.text2.StringMatchUtils;
import app.text2.StringUtils;

import app.theme.AppHelpers;

import app.vpn.ConnectionPhase;
import app.vpn.PlaylistBinding;
import app.vpn.RelayManager;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import com.quavezo.player.data.db.ProviderEntity;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import probe.Clock;
import probe.ProbeFailure;

/**
 * An interceptor with two modes. Built with a {@link Context}, it watches `/v1/` requests that
 * carry a `zt` query parameter and turns provider rejections into connection state updates.
 * Built with a cookie jar, it fills in the default request headers and transparently unzips
 * gzip responses.
 */
public final class ProviderInterceptor implements RouteActionFactory {
    public final int kind;
    public final Object field;

    public ProviderInterceptor(Context context) {
        this.kind = 0;
        this.field = context;
    }

    @Override
    public final CoroutineScope intercept(Clock chain) {
        // kind 0 (Context constructor) takes case 0; the cookie-jar constructor sets kind 1, which
        // falls to this default branch.
        switch (this.kind) {
            default: {
                ClientContext builder = (ClientContext) chain.request;
                c1_2 newBuilder = builder.requestBuilder();
                boolean transparentGzip = true;
                Headers requestHeaders = builder.headers;
                HttpUrl httpUrl = builder.url;
                RequestBodies requestBodies = builder.body;
                if (requestBodies != null) {
                    MediaType contentType = ((RouteActionLambdaWithKey) requestBodies).contentType;
                    if (contentType != null) {
                        newBuilder.p("Content-Type", contentType.mediaType);
                    }
                    long contentLength = ((RouteActionLambdaWithKey) requestBodies).contentLength;
                    // A length of -1 means the body size is unknown, so it is sent chunked.
                    // Content-Length and Transfer-Encoding exclude each other, so the other one is
                    // always removed.
                    if (contentLength != -1L) {
                        newBuilder.p("Content-Length", String.valueOf(contentLength));
                        ((RequestBuilder) newBuilder.h).removePair("Transfer-Encoding");
                    } else {
                        newBuilder.p("Transfer-Encoding", "chunked");
                        ((RequestBuilder) newBuilder.h).removePair("Content-Length");
                    }
                }
                if (requestHeaders.get("Host") == null) {
                    newBuilder.p("Host", EmptyBytes.toHostHeader(httpUrl, false));
                }
                if (requestHeaders.get("Connection") == null) {
                    newBuilder.p("Connection", "Keep-Alive");
                }
                // gzip is only requested when the caller set neither Accept-Encoding nor Range.
                // Otherwise the caller owns the encoding and the body is passed through still
                // encoded.
                if (requestHeaders.get("Accept-Encoding") == null && requestHeaders.get("Range") == null) {
                    newBuilder.p("Accept-Encoding", "gzip");
                } else {
                    transparentGzip = false;
                }
                GovernorCompanion governorCompanion = (GovernorCompanion) this.field;
                governorCompanion.getClass();
                Intrinsics.checkNotNullParameter(httpUrl, "url");
                if (requestHeaders.get("User-Agent") == null) {
                    // Only added when absent; a caller-supplied User-Agent is kept.
                    newBuilder.p("User-Agent", "okhttp/4.12.0");
                }
                // The response headers are handed to the cookie jar together with the request URL.
                CoroutineScope response = chain.proceed(newBuilder.h());
                Headers responseHeaders = response.headers;
                ProcessingSession.receiveHeaders((IndexingStage) this.field, httpUrl, responseHeaders);
                LockRequest responseBuilder = response.newBuilder();
                // The response reports the caller's original request, without the headers added
                // above.
                responseBuilder.request = builder;
                // Only unzip what this interceptor asked for itself: our own gzip request, a gzip
                // reply, and a response that promises a body.
                if (transparentGzip && "gzip".equalsIgnoreCase(CoroutineScope.header("Content-Encoding", response)) && ProcessingSession.promisesBody(response)) {
                    ResponseBody body = response.body;
                    if (body != null) {
                        PreflightResult gzipSource = new PreflightResult(body.source());
                        RequestBuilder headersBuilder = responseHeaders.newBuilder();
                        // Both headers describe the compressed bytes and would be wrong for the
                        // unzipped stream. The new body's length is therefore -1 (unknown).
                        headersBuilder.removePair("Content-Encoding");
                        headersBuilder.removePair("Content-Length");
                        responseBuilder.headers = headersBuilder.build().newBuilder();
                        responseBuilder.body = new CatalogRepository(CoroutineScope.header("Content-Type", response), -1L, SubmitContinuation.buffer(gzipSource), 1);
                    }
                }
                return responseBuilder.build();
            }
            case 0: {
                Integer forbidden = 403;
                Integer unavailableForLegalReasons = 451;
                Integer unauthorized = 401;
                ClientContext request = (ClientContext) chain.request;
                CoroutineScope response = chain.proceed(request);
                // Only `/v1/` requests that carry a `zt` query parameter are inspected; every
                // other response is returned untouched.
                if (request.url.queryParameter("zt") != null && StringMatchUtils.contains(request.url.encodedPath(), "/v1/", false)) {
                    VpnConnectionManager manager = VpnConnectionManager.Companion.getInstance((Context) this.field);
                    // On success no connection state is changed here; the ready check is repeated
                    // under stateLock only while still CONNECTED.
                    if (response.isSuccessful()) {
                        if (!manager.autoConnectSuppressed) {
                            ConnectionPhase phase = ((UiState) manager.state.getValue()).phase;
                            ConnectionPhase connectionPhase = ConnectionPhase.CONNECTED;
                            if (phase == connectionPhase) {
                                RelayManager relayManager = RelayManager.INSTANCE;
                                if (RelayManager.isReady()) {
                                    synchronized (manager.stateLock) {
                                        if (((UiState) manager.state.getValue()).phase == connectionPhase) {
                                            RelayManager.isReady();
                                        }
                                    }
                                }
                            }
                        }
                    } else if (ListUtils.listOf(new Integer[]{unauthorized, forbidden, 409, 429, unavailableForLegalReasons, 502}).contains(Integer.valueOf(response.code))) {
                        Object bodyResult;
                        // If reading the body throws, the text becomes empty, no marker matches,
                        // and the state is left as it is.
                        try {
                            bodyResult = response.body().string();
                        } catch (Throwable exception) {
                            bodyResult = AppHelpers.failureOf(exception);
                        }
                        boolean isFailure = bodyResult instanceof Failure;
                        String bodyText = (String) (isFailure ? "" : bodyResult);
                        // The markers are matched case-insensitively anywhere in the body.
                        if (StringUtils.contains(bodyText, "provider_connection_failed", true)
                                || StringUtils.contains(bodyText, "playlist_line_in_use", true)
                                || StringUtils.contains(bodyText, "client_action_throttled", true)
                                || StringUtils.contains(bodyText, "upstream_http_", true)) {
                            int code = response.code;
                            String requestUrl = request.url.string;
                            // No state change while auto-connect is suppressed, while
                            // disconnected, or without an active subscription.
                            if (!manager.autoConnectSuppressed && ((UiState) manager.state.getValue()).phase != ConnectionPhase.DISCONNECTED && ((UiState) manager.state.getValue()).subscriptionActive) {
                                // The epoch is read once, before any update, and every update
                                // below is made against this same value.
                                long currentEpoch = manager.epoch.get();
                                // The pairing is strict: 429 needs the throttled marker and 409
                                // needs the line-in-use marker. Other combinations fall to the
                                // last branch.
                                if (code == 429 && StringUtils.contains(bodyText, "client_action_throttled", true)) {
                                    manager.updateStateIfCurrent(currentEpoch, new StateTransform(15));
                                } else if (code == 409 && StringUtils.contains(bodyText, "playlist_line_in_use", true)) {
                                    manager.updateStateIfCurrent(currentEpoch, new StateTransform(8));
                                } else if (ListUtils.listOf(new Integer[]{unauthorized, forbidden, unavailableForLegalReasons}).contains(Integer.valueOf(code)) || (code == 502 && StringUtils.contains(bodyText, "provider_connection_failed", true))) {
                                    RelayManager relayManager = RelayManager.INSTANCE;
                                    Object parsed;
                                    try {
                                        HttpUrl.Companion.getClass();
                                        // The URL is parsed again from its string form. A parse
                                        // failure gives a null URL and the generic playlist name.
                                        parsed = HttpUrlFactory.parse(requestUrl);
                                    } catch (Throwable exception) {
                                        parsed = AppHelpers.failureOf(exception);
                                    }
                                    String playlistName = null;
                                    HttpUrl httpUrl = (HttpUrl) (parsed instanceof Failure ? null : parsed);
                                    String playlistId;
                                    if (httpUrl != null) {
                                        // The whole path must match. For example,
                                        // "/v1/xtream/ab%20c/api" gives group 1 "ab%20c", which
                                        // decodes to "ab c". A path with an extra segment does not
                                        // match, and the id stays null.
                                        Pattern pattern = Pattern.compile("^/v1/(?:xtream|m3u)/([^/]+)/(?:api|stream|timeshift|list)$");
                                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                        String encodedPath = httpUrl.encodedPath();
                                        Matcher matcher = pattern.matcher(encodedPath);
                                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                        MatchResultImpl matchEntire;
                                        if (!matcher.matches()) {
                                            matchEntire = null;
                                        } else {
                                            matchEntire = new MatchResultImpl(matcher, encodedPath);
                                        }
                                        if (matchEntire != null) {
                                            Object decoded;
                                            try {
                                                // The group comes from the encoded path, so it is
                                                // percent-decoded. A decoding failure leaves the id
                                                // null.
                                                decoded = URLDecoder.decode((String) ((MatchGroupList) matchEntire.getGroups()).get(1), "UTF-8");
                                            } catch (Throwable exception) {
                                                decoded = AppHelpers.failureOf(exception);
                                            }
                                            playlistId = (String) (decoded instanceof Failure ? null : decoded);
                                        } else {
                                            playlistId = null;
                                        }
                                    } else {
                                        playlistId = null;
                                    }
                                    if (playlistId != null) {
                                        // Takes the first entry whose binding has this playlist
                                        // id; iteration order decides between duplicates.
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
                                            // A missing entry or a non-numeric key gives a null
                                            // providerId, so only remoteConfigId can match below.
                                            providerId = StringMatchUtils.toLongOrNull(key);
                                        } else {
                                            providerId = null;
                                        }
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
                                            // A provider matches on the numeric id or on
                                            // remoteConfigId equal to the playlist id. The first
                                            // match in list order wins.
                                            if ((providerId != null && id == providerId.longValue()) || Intrinsics.areEqual(providerEntity.getRemoteConfigId(), playlistId)) {
                                                break;
                                            }
                                        }
                                        ProviderEntity matchedProvider = (ProviderEntity) foundProvider;
                                        if (matchedProvider != null) {
                                            String name = matchedProvider.getName();
                                            if (name != null) {
                                                playlistName = ComposeHelpers.sanitizeTitle(name);
                                            }
                                        }
                                    }
                                    // Used when the id, the provider or its name could not be
                                    // found.
                                    if (playlistName == null) {
                                        playlistName = "This playlist";
                                    }
                                    String displayName = playlistName;
                                    manager.updateStateIfCurrent(currentEpoch, new ProbeFailure(code, 2, displayName));
                                } else {
                                    manager.updateStateIfCurrent(currentEpoch, new StateTransform(9));
                                }
                            }
                        }
                    }
                }
                return response;
            }
        }
    }

    /**
     * Selects the header-filling and gzip mode; the cookie jar must be non-null.
     */
    public ProviderInterceptor(GovernorCompanion cookieJar) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        this.field = cookieJar;
    }
}
