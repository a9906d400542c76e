/*
 * Fills in the standard request headers a caller left out, sends the request down the chain, and
 * passes the response headers with the URL to ProcessingSession together with the object kept in
 * field. When it added the gzip request itself, it rebuilds the body of a gzip response. Headers
 * the caller already set are kept, except Content-Length and Transfer-Encoding: whenever there is
 * a request body, these two follow its length.
 */
package app.database.migrations;

import androidx.lifecycle.c1_2;
import app.checks.Intrinsics;
import app.concurrent.EmptyBytes;
import app.governor.GovernorCompanion;
import app.http.CatalogRepository;
import app.http.ClientContext;
import app.http.CoroutineScope;
import app.http.Headers;
import app.http.HttpUrl;
import app.http.IndexingStage;
import app.http.LockRequest;
import app.http.MediaType;
import app.http.RequestBodies;
import app.http.ResponseBody;
import app.http.RouteActionLambdaWithKey;
import app.preflight.PreflightResult;
import app.session.ProcessingSession;
import app.submit.SubmitContinuation;
import app.sync.RequestBuilder;
import probe.Clock;

/**
 * Kinds/blocks of ProviderInterceptor left out of the build: library code merged in by R8; moved out unchanged.
 */
public final class ProviderInterceptorRemoved {
    public final int kind;
    /**
     * This holds the constructor's argument and is cast at use both to GovernorCompanion and to
     * IndexingStage, so the stored object must be both.
     */
    public final Object field;

    public ProviderInterceptorRemoved(GovernorCompanion cookieJar) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        this.field = cookieJar;
    }

    public final CoroutineScope intercept(Clock chain) {
        switch (this.kind) {
            default: {
                ClientContext builder = (ClientContext) chain.request;
                c1_2 newBuilder = builder.requestBuilder();
                // This stays true only when this code adds Accept-Encoding itself; only then may
                // it replace the body of a gzip response, because the caller did not ask for
                // encoded bytes.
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
                    // A length of -1 marks an unknown length, so the body is sent chunked and any
                    // Content-Length is dropped. A known length, for example 512, sets
                    // Content-Length to 512 and drops Transfer-Encoding, so the two headers never
                    // coexist.
                    if (contentLength != -1L) {
                        newBuilder.p("Content-Length", String.valueOf(contentLength));
                        ((RequestBuilder) newBuilder.h).removePair("Transfer-Encoding");
                    } else {
                        newBuilder.p("Transfer-Encoding", "chunked");
                        ((RequestBuilder) newBuilder.h).removePair("Content-Length");
                    }
                }
                // When the caller gave no Host header, it is derived from the request URL.
                if (requestHeaders.get("Host") == null) {
                    newBuilder.p("Host", EmptyBytes.toHostHeader(httpUrl, false));
                }
                if (requestHeaders.get("Connection") == null) {
                    newBuilder.p("Connection", "Keep-Alive");
                }
                // A caller-set Accept-Encoding or a Range header means no gzip is requested here,
                // and the response body is left as received.
                if (requestHeaders.get("Accept-Encoding") == null && requestHeaders.get("Range") == null) {
                    newBuilder.p("Accept-Encoding", "gzip");
                } else {
                    transparentGzip = false;
                }
                GovernorCompanion governorCompanion = (GovernorCompanion) this.field;
                governorCompanion.getClass();
                Intrinsics.checkNotNullParameter(httpUrl, "url");
                if (requestHeaders.get("User-Agent") == null) {
                    newBuilder.p("User-Agent", "okhttp/4.12.0");
                }
                // The request sent on is the rebuilt one, but the response builder is pointed back
                // at the original request further down.
                CoroutineScope response = chain.proceed(newBuilder.h());
                Headers responseHeaders = response.headers;
                // The response headers go to ProcessingSession with the stored object and the URL
                // before any body rewrite, so it sees the headers as received.
                ProcessingSession.receiveHeaders((IndexingStage) this.field, httpUrl, responseHeaders);
                LockRequest responseBuilder = response.newBuilder();
                responseBuilder.request = builder;
                // All three conditions are needed: gzip was requested here, the server answered
                // with gzip, and the response promises a body.
                if (transparentGzip && "gzip".equalsIgnoreCase(CoroutineScope.header("Content-Encoding", response)) && ProcessingSession.promisesBody(response)) {
                    ResponseBody body = response.body;
                    if (body != null) {
                        PreflightResult gzipSource = new PreflightResult(body.source());
                        RequestBuilder headersBuilder = responseHeaders.newBuilder();
                        // Encoding and length no longer describe the replacement body, so both
                        // headers are removed, and the new body carries Content-Type with length
                        // -1, the same unknown-length marker used for requests.
                        headersBuilder.removePair("Content-Encoding");
                        headersBuilder.removePair("Content-Length");
                        responseBuilder.headers = headersBuilder.build().newBuilder();
                        responseBuilder.body = new CatalogRepository(CoroutineScope.header("Content-Type", response), -1L, SubmitContinuation.buffer(gzipSource), 1);
                    }
                }
                return responseBuilder.build();
            }
        }
    }
}
