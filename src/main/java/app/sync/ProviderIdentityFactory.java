package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Locale;

public final class ProviderIdentityFactory {
    public static ProviderIdentity fromProvider(ProviderEntity providerEntity) {
        String normalizedUrl;
        ga.m_2.f(providerEntity, "provider");
        long id = providerEntity.getId();
        // Locale.ROOT keeps the uppercased kind the same whatever the device language.
        String kind = oa.s_2.J0(providerEntity.getKind()).toString().toUpperCase(Locale.ROOT);
        ga.m_2.e(kind, "toUpperCase(...)");
        String baseUrl = providerEntity.getBaseUrl();
        jb.d0_2.Companion.getClass();
        jb.d0_2 url = jb.c0_2.e(oa.s_2.J0(baseUrl).toString());
        if (url == null) {
            // A base URL that does not parse is kept as text with trailing slashes stripped, so
            // "host/" and "host" still compare equal.
            normalizedUrl = oa.s_2.L0(oa.s_2.J0(baseUrl).toString(), '/');
        } else {
            // Rebuild the URL with trailing slashes removed from its path.
            jb.b0_2 builder = url.f();
            String path = oa.s_2.L0(url.b(), '/');
            // Stripping every slash can leave an empty path, so it is reset to "/".
            if (path.length() == 0) {
                path = "/";
            }
            if (!oa.z_2.X(path, "/", false)) {
                throw new IllegalArgumentException("unexpected encodedPath: ".concat(path).toString());
            }
            builder.f(0, path.length(), path);
            normalizedUrl = builder.c().h;
        }
        return new ProviderIdentity(id, kind, normalizedUrl, providerEntity.getUsername(), providerEntity.getPassword(), providerEntity.getRemoteConfigId());
    }
}
