package artwork;

import android.content.Context;

import coil.memory.MemoryCache.Key;

import kotlin.text.StringsKt;

import coil.request.ImageRequest;

import coil.size.Dimension;
import coil.size.RealSizeResolver;
import coil.size.Size;

import coil.transition.Transition;

import app.vpn.MediaRoute;
import app.vpn.RelayManager;

public final class PosterRequestFactory {
    public static final PosterRequestFactory INSTANCE = new PosterRequestFactory();

    public static ImageRequest buildImageRequest(Context context, String imageUrl, int width, int height) {
        Route parsed = parseRoute(imageUrl);
        Key noKey = null;
        // Returns null when parseRoute yields no usable route.
        if (parsed == null) {
            return null;
        }
        String stableKey = parsed.stableKey;
        // Sizes up to 320x480 share a single "poster" memory cache entry.
        String sizeKey = (1 <= width && width < 321 && 1 <= height && height < 481) ? "poster" : width + "x" + height;
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(parsed.dataUrl);
        // A fixed size is set only when both dimensions are positive; the resolved fields are
        // cleared each time it is (inside size()).
        if (width > 0 && height > 0) {
            Size size = new Size(new Dimension.Pixels(width), new Dimension.Pixels(height));
            builder.size(new RealSizeResolver(size));
        }
        // The memory key varies by size bucket but the disk key does not; e.g. "quavezo:K@poster"
        // and "quavezo:K@640x960" share disk entry "quavezo:K".
        String memoryKey = "quavezo:" + stableKey + "@" + sizeKey;
        builder.memoryCacheKey(memoryKey != null ? new Key(memoryKey, kotlin.collections.MapsKt.emptyMap()) : noKey);
        builder.diskCacheKey("quavezo:".concat(stableKey));
        // Posters never animate, whatever the default transition would be.
        builder.transitionFactory(Transition.Factory.NONE);
        return builder.build();
    }

    public static Route parseRoute(String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        String imageUrl2 = StringsKt.isBlank(imageUrl) ? null : imageUrl;
        if (imageUrl2 == null) {
            return null;
        }
        MediaRoute url = RelayManager.resolveMediaRoute(imageUrl2);
        String dataUrl = url.dataUrl;
        if (dataUrl == null) {
            return null;
        }
        String dataUrl2 = StringsKt.isBlank(dataUrl) ? null : dataUrl;
        if (dataUrl2 == null) {
            return null;
        }
        String stableKey = url.cacheKey;
        if (stableKey != null) {
            if (StringsKt.isBlank(stableKey)) {
                stableKey = null;
            }
            // stableKey falls back to the data URL whenever the route gives none or s_2.n0 rejects
            // it.
            stableKey = stableKey != null ? stableKey : dataUrl2;
        } else {
            stableKey = dataUrl2;
        }
        return new Route(dataUrl2, stableKey, imageUrl2);
    }
}
