package artwork;

import androidx.lifecycle.c1_2;

import jb.i0_2;
import jb.k0_2;
import jb.n0_2;

import listeners.ListenerFactory;

import nb.j_2;

import tasks.EventTextReference;

import app.vpn.GatedSource;
import app.vpn.RelayManager;

public final class ArtworkInterceptor implements jb.f_2 {
    public final k0_2 client;
    public final fa.c_2 routeResolver;
    public final k0_2 streamingClient;

    public ArtworkInterceptor() {
        EventTextReference eventTextReference = new EventTextReference(1, RelayManager.instance, RelayManager.class, "artworkRoute", "artworkRoute$app_release(Lokhttp3/HttpUrl;)Lcom/quavezo/player/core/vpn/CatalogRoute;", 0, 0, 12);
        this.routeResolver = eventTextReference;
        i0_2 builder = new i0_2();
        builder.e = new ListenerFactory(23);
        this.client = new k0_2(builder);
        // streamingClient starts from client's builder, so it shares its settings apart from h and
        // i set to false.
        i0_2 b = this.client.b();
        b.h = false;
        b.i = false;
        this.streamingClient = new k0_2(b);
    }

    @Override
    public j_2 a(n0_2 request) {
        // Every request is retargeted to the resolved route URL and tagged with the route under
        // GatedSource.class.
        GatedSource route = (GatedSource) this.routeResolver.h(request.a);
        c1_2 builder = request.b();
        builder.v(route.url);
        builder.u(GatedSource.class, route);
        n0_2 routed = builder.h();
        // Streaming routes go through streamingClient; all others through client.
        return (route.streaming ? this.streamingClient : this.client).a(routed);
    }
}
