/*
 * Converts one catalog record, given as a map of string fields, into a database entity for one
 * provider; the kind passed at construction picks a series or a movie. Both paths pass the fields
 * through StreamMetadataParser for year, rating, plot, genre and poster, fill in the provider's
 * id, and leave the row id at 0 and the trailing fields null. A record without a usable id or name
 * yields null instead of an entity, so a caller mapping a list gets nulls for such records.
 */
package app.sync2;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.SeriesEntity;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Map;

public final class EntityMapper implements Function1 {
    /**
     * 0 selects the series branch; any other value selects the movie branch.
     */
    public final int kind;
    public final ProviderEntity provider;
    public final XtreamCatalogClient parser;

    public EntityMapper(ProviderEntity providerEntity, XtreamCatalogClient xtreamCatalogClient, int i) {
        this.kind = i;
        this.provider = providerEntity;
        this.parser = xtreamCatalogClient;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Map fields = (Map) p1;
                String seriesId = (String) fields.get("series_id");
                SeriesEntity entity = null;
                // A missing or blank series_id rejects the record, and so does a null name; a
                // blank name instead gets a generated title, e.g. id 42 with name "" gives "Series
                // 42".
                if (seriesId != null && !StringsKt.isBlank(seriesId)) {
                    String name = (String) fields.get("name");
                    if (name != null) {
                        String title = StringsKt.isBlank(name) ? "Series ".concat(seriesId) : name;
                        // true selects the series key lists, so the year may also come from
                        // first_air_date and the cover search starts with cover.
                        ResolvedMetadata metadata = StreamMetadataParser.parseMetadata(fields, true);
                        long providerId = this.provider.getId();
                        // The parsed poster comes from cleaned values; when none survives, the raw
                        // cover field is used as it is, possibly null.
                        String cover = metadata.poster == null ? (String) fields.get("cover") : metadata.poster;
                        String categoryId = (String) fields.get("category_id");
                        String lastModified = (String) fields.get("last_modified");
                        // last_modified wins over added whenever the key is present, even when its
                        // value is empty; the chosen string is turned into epoch milliseconds by
                        // the client's helper.
                        Long updatedAt = XtreamCatalogClient.parseTimestampMillis(
                                lastModified == null ? (String) fields.get("added") : lastModified);
                        entity = new SeriesEntity(0L, providerId, seriesId, title, cover, categoryId, metadata.year,
                                metadata.rating, metadata.plot, metadata.genre, updatedAt, null, null, null, null);
                    }
                }
                return entity;
            }
            default: {
                Map fields = (Map) p1;
                String streamId = (String) fields.get("stream_id");
                MovieEntity entity = null;
                if (streamId != null && !StringsKt.isBlank(streamId)) {
                    String name = (String) fields.get("name");
                    if (name != null) {
                        String title = StringsKt.isBlank(name) ? "Movie ".concat(streamId) : name;
                        ResolvedMetadata metadata = StreamMetadataParser.parseMetadata(fields, false);
                        // Extension order is the parsed container, then the raw
                        // container_extension, then mp4; the result is both the URL suffix and the
                        // stored extension.
                        String extension = metadata.container;
                        if (extension == null) {
                            extension = (String) fields.get("container_extension");
                            if (extension == null) {
                                extension = "mp4";
                            }
                        }
                        ProviderEntity provider = this.provider;
                        long providerId = provider.getId();
                        String cover = metadata.poster == null ? (String) fields.get("stream_icon") : metadata.poster;
                        String categoryId = (String) fields.get("category_id");
                        String baseUrl = provider.getBaseUrl();
                        String username = XtreamCatalogClient.urlEncode(provider.getUsername());
                        String password = XtreamCatalogClient.urlEncode(provider.getPassword());
                        String streamUrl = new StringBuilder().append(baseUrl).append("/movie/")
                                .append(username).append("/").append(password).append("/").append(streamId).append(".").append(extension).toString();
                        // Movies take their timestamp only from added, unlike series, which prefer
                        // last_modified.
                        Long addedAt = XtreamCatalogClient.parseTimestampMillis((String) fields.get("added"));
                        entity = new MovieEntity(0L, providerId, streamId, title, cover, categoryId, streamUrl,
                                extension, metadata.year, metadata.rating, metadata.plot, metadata.genre, addedAt,
                                null, null, null, null, null);
                    }
                }
                return entity;
            }
        }
    }
}
