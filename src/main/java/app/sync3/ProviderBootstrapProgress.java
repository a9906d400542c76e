/*
 * Immutable per-provider bootstrap record: an id and a name, one ContentTypeSelector each for
 * live, movies and series, a catalog-ready flag and an optional error text. The short constructor
 * builds the starting record. copy derives an updated record, taking each field either from the
 * old record or from the arguments. equals and hashCode use the same seven fields, so two records
 * can be compared to tell whether anything changed.
 */
package app.sync3;

/**
 * Snapshot of one provider's bootstrap state. equals compares all seven fields, and the three
 * ContentTypeSelector fields are compared by reference.
 */
public final class ProviderBootstrapProgress {
    public final long providerId;

    public final String providerName;

    public final ContentTypeSelector live;

    public final ContentTypeSelector movies;

    public final ContentTypeSelector series;

    public final boolean catalogReady;

    public final String error;

    // A set bit in the mask keeps the current value, a clear bit takes the argument.
    public static ProviderBootstrapProgress copy(ProviderBootstrapProgress providerBootstrapProgress, ContentTypeSelector viewMode, ContentTypeSelector viewMode2, ContentTypeSelector viewMode3, String str, int i) {
        // providerId and providerName are always carried over; copy has no argument that could
        // change them.
        long j = providerBootstrapProgress.providerId;
        String str2 = providerBootstrapProgress.providerName;
        if ((i & 4) != 0) {
            viewMode = providerBootstrapProgress.live;
        }
        ContentTypeSelector viewMode4 = viewMode;
        if ((i & 8) != 0) {
            viewMode2 = providerBootstrapProgress.movies;
        }
        ContentTypeSelector viewMode5 = viewMode2;
        if ((i & 16) != 0) {
            viewMode3 = providerBootstrapProgress.series;
        }
        ContentTypeSelector viewMode6 = viewMode3;
        // catalogReady has no argument: a clear bit 32 forces it to true, and a set bit keeps the
        // old value. Example: mask 92 (4+8+16+64) keeps live, movies, series and error, and leaves
        // bit 32 clear, so only catalogReady changes, to true.
        boolean z = (i & 32) != 0 ? providerBootstrapProgress.catalogReady : true;
        if ((i & 64) != 0) {
            str = providerBootstrapProgress.error;
        }
        // These checks throw if a null selector was passed with its mask bit clear, because that
        // null would otherwise reach the new record.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "providerName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode4, "live");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode5, "movies");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode6, "series");
        return new ProviderBootstrapProgress(j, str2, viewMode4, viewMode5, viewMode6, z, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderBootstrapProgress)) {
            return false;
        }
        ProviderBootstrapProgress providerBootstrapProgress = (ProviderBootstrapProgress) obj;
        if (this.providerId != providerBootstrapProgress.providerId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.providerName, providerBootstrapProgress.providerName)) {
            return false;
        }
        if (this.live != providerBootstrapProgress.live) {
            return false;
        }
        if (this.movies != providerBootstrapProgress.movies) {
            return false;
        }
        if (this.series != providerBootstrapProgress.series) {
            return false;
        }
        if (this.catalogReady != providerBootstrapProgress.catalogReady) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, providerBootstrapProgress.error);
    }

    @Override
    public final int hashCode() {
        long j = this.providerId;
        // Folds the id, the name and the three selectors with the usual multiply-by-31 scheme; the
        // long id becomes an int by xoring its high and low halves.
        int hashCode = (this.series.hashCode() + ((this.movies.hashCode() + ((this.live.hashCode() + (((int) (j ^ (j >>> 32))) * 31 + this.providerName.hashCode()) * 31) * 31)) * 31)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i = this.catalogReady ? 1231 : 1237;
        String str = this.error;
        // A null error adds zero, matching equals, which treats two null errors as equal.
        return ((hashCode + i) * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderBootstrapProgress(providerId=").append(this.providerId).append(", providerName=").append(this.providerName);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", catalogReady=");
        sb.append(this.catalogReady);
        return sb.append(", error=").append(this.error).append(")").toString();
    }

    /**
     * providerName and the three selectors must be non-null; error may be null.
     */
    public ProviderBootstrapProgress(long j, String str, ContentTypeSelector viewMode, ContentTypeSelector viewMode2, ContentTypeSelector viewMode3, boolean z, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "providerName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode, "live");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode2, "movies");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode3, "series");
        this.providerId = j;
        this.providerName = str;
        this.live = viewMode;
        this.movies = viewMode2;
        this.series = viewMode3;
        this.catalogReady = z;
        this.error = str2;
    }

    public ProviderBootstrapProgress(long j, String str, int i) {
        // live always starts WAITING, catalogReady false and error null. Bit 8 of the mask makes
        // movies WAITING and bit 16 makes series WAITING; a clear bit gives NOT_APPLICABLE.
        // Example: mask 8 gives WAITING live and movies and NOT_APPLICABLE series.
        this(j, str, ContentTypeSelector.WAITING, (i & 8) != 0 ? ContentTypeSelector.WAITING : ContentTypeSelector.NOT_APPLICABLE, (i & 16) != 0 ? ContentTypeSelector.WAITING : ContentTypeSelector.NOT_APPLICABLE, false, null);
    }
}
