/*
 * Immutable description of a league: identifier, name, country code and country name, and an
 * optional image URL. Equality compares all five fields and the hash folds the same five, so equal
 * leagues hash alike and can serve as map or set keys; LeagueItem relies on this for its own
 * equality.
 */
package app.matches;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class League {
    public final String id;
    public final String name;
    public final String countryCode;
    public final String countryName;
    public final String imageUrl;

    /**
     * The first four values must be non-null and throw otherwise; imageUrl may be null.
     */
    public League(String id, String name, String countryCode, String countryName, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof League)) {
            return false;
        }
        League league = (League) obj;
        if (!Intrinsics.areEqual(this.id, league.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, league.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, league.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, league.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, league.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as running hash times 31 plus the next field's hash, in declaration
        // order.
        int hash = ((((((this.id.hashCode() * 31) + Objects.hashCode(this.name)) * 31) + Objects.hashCode(this.countryCode)) * 31) + Objects.hashCode(this.countryName)) * 31;
        String url = this.imageUrl;
        // A missing image URL contributes 0, so a league without an image still hashes.
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        // Builds text like League(id=..., name=..., ...), with imageUrl printed as null when
        // absent.
        StringBuilder sb = new StringBuilder("League(id=").append(this.id).append(", name=").append(this.name).append(", countryCode=");
        sb.append(this.countryCode).append(", countryName=").append(this.countryName).append(", imageUrl=");
        return sb.append(this.imageUrl).append(")").toString();
    }
}
