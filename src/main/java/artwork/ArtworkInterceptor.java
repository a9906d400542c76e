/*
 * Builds OkHttp calls for artwork by resolving each request URL to a MediaRoute and sending the
 * rewritten request through one of two clients created once in the constructor. Routes marked
 * viaRelay use the client that does not follow redirects.
 */
package artwork;

import app.vpn.MediaRoute;
import app.vpn.RelayManager;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// The image loader's call factory (QuavezoApp.newImageLoader): artwork requests go to their media route.
public final class ArtworkInterceptor implements Call.Factory {
    public final OkHttpClient client;
    public final Function1<okhttp3.HttpUrl, MediaRoute> routeResolver;
    public final OkHttpClient streamingClient;

    public ArtworkInterceptor() {
        Function1<okhttp3.HttpUrl, MediaRoute> eventTextReference = url -> RelayManager.resolveMediaRoute(url.toString());
        this.routeResolver = eventTextReference;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The factory makes a new ResourceClosingListener for every call, so that listener's
        // resource field is never shared between calls.
        builder.eventListenerFactory(call -> new ResourceClosingListener());
        this.client = new OkHttpClient(builder);
        // Derived with newBuilder, so it keeps the listener factory and shares OkHttp's connection
        // pool and dispatcher with client; only redirect following differs.
        OkHttpClient.Builder b = this.client.newBuilder();
        b.followRedirects(false);
        b.followSslRedirects(false);
        this.streamingClient = new OkHttpClient(b);
    }

    @Override
    public Call newCall(Request request) {
        // Every request is retargeted to the resolved route URL and tagged with the route under
        // MediaRoute.class.
        MediaRoute route = this.routeResolver.invoke(request.url());
        Request.Builder builder = request.newBuilder();
        builder.url(route.dataUrl);
        builder.tag(MediaRoute.class, route);
        Request routed = builder.build();
        return (route.viaRelay ? this.streamingClient : this.client).newCall(routed);
    }
}
