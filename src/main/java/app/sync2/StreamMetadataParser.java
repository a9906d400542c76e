/*
 * Turns a loose map of catalog fields into a ResolvedMetadata by normalizing it first and then
 * probing ordered key lists. parseMetadata drops placeholder values through cleanValue and
 * lowercases keys, keeping the first value for each lowercased key. The year and rating loops stop
 * at the first key whose value parses, and every other field takes the first present key through
 * findFirstValue. The key lists and the two regexes are static and shared by all calls.
 */
package app.sync2;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class StreamMetadataParser {

    /**
     * List order is priority: the first key whose value holds a year in range wins, so releasedate
     * beats year.
     */
    public static final List<String> releaseDateKeys = CollectionsKt.listOf(
            new String[]{"releasedate", "release_date", "releaseDate", "release", "year"});
    /**
     * Series also accept first_air_date, which is tried last.
     */
    public static final List<String> seriesYearKeys = CollectionsKt.plus(releaseDateKeys, "first_air_date");
    /**
     * These values are already on a ten-point scale and are only clamped.
     */
    public static final List<String> ratingKeys = CollectionsKt.listOf(new String[]{"rating", "rating_imdb", "imdb_rating", "imdb"});
    /**
     * Five-point scores are doubled and consulted only when no ten-point key gave a positive
     * value.
     */
    public static final List<String> rating5BasedKeys = CollectionsKt.listOf("rating_5based");
    public static final List<String> genreKeys = CollectionsKt.listOf(new String[]{"genre", "genres", "genre_name"});
    public static final List<String> plotKeys = CollectionsKt.listOf(
            new String[]{"plot", "description", "overview", "storyline", "synopsis"});
    /**
     * Movies prefer movie_image and series prefer cover; both lists end with stream_icon.
     */
    public static final List<String> movieCoverKeys = CollectionsKt.listOf(
            new String[]{"movie_image", "cover_big", "cover", "stream_icon"});
    public static final List<String> seriesCoverKeys = CollectionsKt.listOf(
            new String[]{"cover", "cover_big", "movie_image", "stream_icon"});
    public static final List<String> backdropKeys = CollectionsKt.listOf(new String[]{"backdrop_path", "backdrop", "backdrop_image"});
    public static final List<String> durationKeys = CollectionsKt.listOf(new String[]{"duration", "runtime"});
    public static final List<String> directorKeys = CollectionsKt.listOf(new String[]{"director", "directors"});
    public static final List<String> castKeys = CollectionsKt.listOf(new String[]{"cast", "actors"});

    public static final Regex yearPattern;
    public static final Regex numberPattern;

    /**
     * Extracts resolved metadata for a single stream from a flat map of fields.
     *
     * @param fields   Flattened key → value map.
     * @param isSeries `true` for series streams, `false` for movie/VOD streams.
     */
    public static ResolvedMetadata parseMetadata(Map fields, boolean isSeries) {
        // Keys are lowercased so lookups ignore case, and putIfAbsent keeps the first cleaned
        // value in the source map's iteration order, e.g. Rating="N/A" then rating="8" keeps 8,
        // but Rating="7" then rating="8" keeps 7.
        LinkedHashMap fieldValues = new LinkedHashMap<>(fields.size());
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            String key = (String) entry.getKey();
            String cleanValue = cleanValue((String) entry.getValue());
            if (cleanValue == null) {
                continue;
            }
            fieldValues.putIfAbsent(key.toLowerCase(Locale.ROOT), cleanValue);
        }

        Integer year = null;
        String yearSource = "none";
        String releaseDate = null;
        // A key whose value has no year in range is skipped, so year="TBA" falls through to the
        // next key; releaseDate keeps the whole raw string, e.g. "2019-05-01" gives year 2019 and
        // that date.
        for (String key : (isSeries ? seriesYearKeys : releaseDateKeys)) {
            String value = (String) fieldValues.get(key.toLowerCase(Locale.ROOT));
            if (value == null) {
                continue;
            }
            Integer parsed = parseYear(value);
            if (parsed != null) {
                year = parsed;
                yearSource = key;
                releaseDate = value;
                break;
            }
        }

        Double rating = null;
        String ratingSource = "none";
        for (String key : ratingKeys) {
            Double value = parseNumber((String) fieldValues.get(key.toLowerCase(Locale.ROOT)));
            // Non-positive values are skipped: cleanValue drops only "0" and "0.0", so "0.00"
            // parses to 0.0 and is passed over here; e.g. "7.8/10" gives 7.8 and "12" is clamped
            // to 10.
            if (value != null && value.doubleValue() > 0.0) {
                rating = RangesKt.coerceIn(value.doubleValue(), 0.0, 10.0);
                ratingSource = key;
                break;
            }
        }
        if (rating == null) {
            // Ratings on a five-point scale are doubled to fit the ten-point scale.
            for (String key : rating5BasedKeys) {
                Double value = parseNumber((String) fieldValues.get(key.toLowerCase(Locale.ROOT)));
                if (value != null && value.doubleValue() > 0.0) {
                    // E.g. rating_5based "4.2" gives 8.4; any value above 5 clamps to 10.
                    rating = RangesKt.coerceIn(value.doubleValue() * 2.0, 0.0, 10.0);
                    ratingSource = key;
                    break;
                }
            }
        }

        // Container and id come from the same cleaned map, so a container of "none" or an id of
        // "0" comes back null; yearSource and ratingSource stay "none" when nothing matched.
        return new ResolvedMetadata(
                year,
                rating,
                findFirstValue(fieldValues, genreKeys),
                findFirstValue(fieldValues, plotKeys),
                findFirstValue(fieldValues, isSeries ? seriesCoverKeys : movieCoverKeys),
                findFirstValue(fieldValues, backdropKeys),
                releaseDate,
                findFirstValue(fieldValues, durationKeys),
                findFirstValue(fieldValues, directorKeys),
                findFirstValue(fieldValues, castKeys),
                findFirstValue(fieldValues, CollectionsKt.listOf("container_extension")),
                findFirstValue(fieldValues, CollectionsKt.listOf(new String[]{"stream_id", "series_id"})),
                yearSource,
                ratingSource
        );
    }

    /**
     * Each key is lowercased to match the normalized map; the first key with a value wins, and the
     * result is null when none has one.
     */
    public static String findFirstValue(LinkedHashMap values, List keys) {
        for (String key : (List<String>) keys) {
            String value = (String) values.get(key.toLowerCase(Locale.ROOT));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Takes the first run of digits with an optional fractional part anywhere in the string, e.g.
     * "IMDb 7.1" gives 7.1 and "8,5" gives 8.0; null input or a string without digits gives null.
     */
    public static Double parseNumber(String raw) {
        if (raw != null) {
            MatchResult matchResult = numberPattern.find(raw, 0);
            if (matchResult != null) {
                return StringsKt.toDoubleOrNull(matchResult.getValue());
            }
        }
        return null;
    }

    /**
     * Empty strings, null, n/a, none and undefined in any case, and the exact strings 0 and 0.0,
     * count as absent; other values come back trimmed, so "00" or "0.00" pass through.
     */
    public static String cleanValue(String value) {
        if (value != null) {
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            if (trimmed.length() > 0
                    && !trimmed.equalsIgnoreCase("null")
                    && !trimmed.equalsIgnoreCase("n/a")
                    && !trimmed.equalsIgnoreCase("none")
                    && !trimmed.equalsIgnoreCase("undefined")
                    && !trimmed.equals("0")
                    && !trimmed.equals("0.0")) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Returns the first four-digit number in [value] that lies between 1888 and 2100.
     */
    public static Integer parseYear(String value) {
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        // Matches are non-overlapping four-digit runs scanned left to right and stop at the first
        // hit, so "12019" yields only 1201 and is rejected, while "1080p 2014" skips 1080 and
        // returns 2014.
        Sequence matches = SequencesKt.map(yearPattern.findAll(value, 0), match -> Integer.valueOf(Integer.parseInt(match.getValue())));
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            Object result = iterator.next();
            int year = ((Number) result).intValue();
            if (1888 <= year && year < 2101) {
                return (Integer) result;
            }
        }
        return null;
    }

    static {
        // Both patterns are compiled once; yearPattern has no word boundaries, so it also matches
        // inside longer digit runs.
        yearPattern = new Regex("\\d{4}");
        numberPattern = new Regex("\\d+(?:\\.\\d+)?");
    }
}
