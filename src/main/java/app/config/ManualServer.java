/*
 * Value pair of a server url and an optional code, compared and hashed by both fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ManualServer {
    public final String url;
    /**
     * May be null; equals treats two null codes as equal.
     */
    public final String code;

    public ManualServer(String url, String code) {
        // A null url throws immediately, so url is non-null in every instance.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualServer)) {
            return false;
        }
        ManualServer manualServer = (ManualServer) obj;
        return Intrinsics.areEqual(this.url, manualServer.url) && Intrinsics.areEqual(this.code, manualServer.code);
    }

    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        String str = this.code;
        // A null code contributes 0, so ManualServer(u, null) hashes to u.hashCode() * 31.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ManualServer(url=" + this.url + ", code=" + this.code + ")";
    }
}
