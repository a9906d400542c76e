/*
 * Turns a Uri model into an image-cache key: normally its string form, with a suffix added for
 * resource URIs.
 */
package app.image;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import o6.m_2;

import s6.d_2;

public final class UriCacheKeyGenerator implements CacheKeyGenerator {
    @Override
    public final String generateKey(Object obj, m_2 options) {
        Uri uri = (Uri) obj;
        if (!ga.m_2.a(uri.getScheme(), "android.resource")) {
            return uri.toString();
        }
        String uri2 = uri.toString();
        // The configuration is read on each call, so a theme change yields a new key. For example,
        // night mode on sets 0x20, giving "<uri>-32", and night mode off gives "<uri>-16".
        Configuration configuration = options.a.getResources().getConfiguration();
        Bitmap.Config[] configArr = d_2.a;
        // Resource URIs are keyed together with the night-mode bits of the configuration.
        return uri2 + '-' + (configuration.uiMode & 48);
    }
}
