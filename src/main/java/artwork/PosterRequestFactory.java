package artwork;

import android.content.Context;

import app.cache.CacheKey;

import app.text2.s_2;

import request.CacheMetadata;
import request.CollectJobCountsContinuation;

import app.ui.size.FixedSizeResolver;
import app.ui.size.PixelDimension;
import app.ui.size.Size2;

import transition.TransitionFactory;

import app.vpn.MediaRoute;
import app.vpn.RelayManager;

public final class PosterRequestFactory {
    public static final PosterRequestFactory INSTANCE = new PosterRequestFactory();

    public static CollectJobCountsContinuation buildImageRequest(Context context, String imageUrl, int width, int height) {
        Route parsed = parseRoute(imageUrl);
        CacheKey noKey = null;
        // Returns null when parseRoute yields no usable route.
        if (parsed == null) {
            return null;
        }
        String stableKey = parsed.stableKey;
        // Sizes up to 320x480 share a single "poster" memory cache entry.
        String sizeKey = (1 <= width && width < 321 && 1 <= height && height < 481) ? "poster" : width + "x" + height;
        CacheMetadata builder = new CacheMetadata(context);
        builder.data = parsed.dataUrl;
        // A fixed size is set only when both dimensions are positive; the resolved fields are
        // cleared each time it is.
        if (width > 0 && height > 0) {
            Size2 size = new Size2(new PixelDimension(width), new PixelDimension(height));
            builder.sizeResolver = new FixedSizeResolver(size);
            builder.resolvedLifecycle = null;
            builder.resolvedSizeResolver = null;
            builder.resolvedScale = null;
        }
        // The memory key varies by size bucket but the disk key does not; e.g. "quavezo:K@poster"
        // and "quavezo:K@640x960" share disk entry "quavezo:K".
        String memoryKey = "quavezo:" + stableKey + "@" + sizeKey;
        builder.memoryCacheKey = memoryKey != null ? new CacheKey(memoryKey) : noKey;
        builder.diskCacheKey = "quavezo:".concat(stableKey);
        // Posters never animate, whatever the default transition would be.
        builder.transitionFactory = TransitionFactory.NONE;
        return builder.build();
    }

    public static Route parseRoute(String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        String imageUrl2 = s_2.n0(imageUrl) ? null : imageUrl;
        if (imageUrl2 == null) {
            return null;
        }
        RelayManager relay = RelayManager.instance;
        MediaRoute url = RelayManager.resolveMediaRoute(imageUrl2);
        String dataUrl = url.dataUrl;
        if (dataUrl == null) {
            return null;
        }
        String dataUrl2 = s_2.n0(dataUrl) ? null : dataUrl;
        if (dataUrl2 == null) {
            return null;
        }
        String stableKey = url.cacheKey;
        if (stableKey != null) {
            if (s_2.n0(stableKey)) {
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
