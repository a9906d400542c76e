/*
 * Immutable key for a relay registration made of provider id, URL, username, password and a
 * session value read from RelayManager.relaySecret. Equality and hashing include all five fields,
 * so keys built under different session values differ. toString prints only the provider id, which
 * keeps the credentials out of the printed form.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationKey {
    public final String password;
    public final long providerId;
    public final String session;
    public final String url;
    public final String username;

    public RegistrationKey(long providerId, String url, String username, String password) {
        // The session is read once at construction, so later changes to RelayManager.relaySecret
        // do not affect this key. A null value fails the check below.
        String session = RelayManager.relaySecret;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(session, "session");
        this.providerId = providerId;
        this.url = url;
        this.username = username;
        this.password = password;
        this.session = session;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegistrationKey)) {
            return false;
        }
        RegistrationKey registrationKey = (RegistrationKey) object;
        return this.providerId == registrationKey.providerId && Intrinsics.areEqual(this.url, registrationKey.url) && Intrinsics.areEqual(this.username, registrationKey.username) && Intrinsics.areEqual(this.password, registrationKey.password) && Intrinsics.areEqual(this.session, registrationKey.session);
    }

    @Override
    public final int hashCode() {
        long providerId = this.providerId;
        // The long id is folded into an int by XOR of its two halves, as Long.hashCode does,
        // before the strings are mixed in with multiplier 31.
        int combine = (((((int) (providerId ^ (providerId >>> 32))) * 31 + this.url.hashCode()) * 31 + this.username.hashCode()) * 31 + this.password.hashCode()) * 31;
        return this.session.hashCode() + combine;
    }

    @Override
    public final String toString() {
        return "RegistrationKey(providerId=" + this.providerId + ")";
    }
}
