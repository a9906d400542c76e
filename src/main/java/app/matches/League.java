package app.matches;

import app.actions.TextBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all five fields; imageUrl is the only one allowed to be null.
 */
public final class League {
    public final String id;
    public final String name;
    public final String countryCode;
    public final String countryName;
    public final String imageUrl;

    public League(String id, String name, String countryCode, String countryName, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.countryName = countryName;
        // imageUrl is not checked and may be null. equals compares it with areEqual, and hashCode
        // counts a null as 0.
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
        int hash = p.a_2.f(p.a_2.f(p.a_2.f(this.id.hashCode() * 31, 31, this.name), 31, this.countryCode), 31, this.countryName);
        String url = this.imageUrl;
        // The last field is added without a further * 31, so a null imageUrl leaves the hash equal
        // to the combined value of the first four fields.
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, with imageUrl shown as "null" when absent.
        StringBuilder sb = TextBuilder.start("League(id=", this.id, ", name=", this.name, ", countryCode=");
        TextBuilder.appendAll(sb, this.countryCode, ", countryName=", this.countryName, ", imageUrl=");
        return TextBuilder.finish(sb, this.imageUrl, ")");
    }
}
