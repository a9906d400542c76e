/*
 * Runs one of two tasks chosen by stateIndex, which is fixed by the constructor used: state 0
 * picks a default subtitle track, and state 2 reads a catalog JSON response into ResolvedMetadata.
 * invoke always builds a fresh copy through create and runs invokeSuspend on it with Unit, so the
 * instance holding the constructor arguments serves only as a template. For state 2, create stores
 * the body given as the first argument in input. State 0 reads and updates the SelectionGuard
 * flags, reports its choice through the Function1 callback and returns Unit. State 2 streams the
 * body once with a lenient JsonReader, gathers allowed keys from three sections, merges them with
 * precedence and validation, and hands the result to StreamMetadataParser.parseMetadata.
 */
package app.player.ui;

import android.util.JsonReader;
import android.util.JsonToken;
import app.sync2.ResolvedMetadata;
import app.sync2.StreamMetadataParser;
import app.sync2.XtreamCatalogClient;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okio.BufferedSource;
import app.playback2.PlaybackCapabilities;
import app.playback2.VlcTrack;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are typed Object and cast per state, so a constructor and its create branch must agree on
 * what each one holds.
 */
public final class TrackLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 or 2 by the constructor; invoke, invokeSuspend and create treat every non-zero
     * value as the metadata task.
     */
    public final int stateIndex;
    /**
     * The SelectionGuard in state 0; in state 2 it starts null, and create fills it with the
     * response body, a BufferedSource.
     */
    public Object input;
    /**
     * State 0 auto-selects only when this is true; state 2 forwards it to parseMetadata.
     */
    public final boolean enabled;
    /**
     * PlaybackCapabilities in state 0, the XtreamCatalogClient in state 2.
     */
    public final Object source;
    /**
     * Function1 receiving the chosen subtitle id in state 0; in state 2, the set of lower-case
     * keys to keep.
     */
    public final Object target;

    /**
     * Each call builds a fresh instance via create and runs it with Unit, so this object only
     * keeps the arguments; obj2 must be the Continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // State 0 always returns Unit. Only state 2 returns the ResolvedMetadata from
        // invokeSuspend (state 1 stands in TrackLoadingContinuationRemoved.java).
        switch (this.stateIndex) {
            case 0:
                TrackLoadingContinuation trackLoadingContinuation = (TrackLoadingContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                trackLoadingContinuation.invokeSuspend(unit);
                return unit;
            default:
                return ((TrackLoadingContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs to completion in one call with no suspension point; the only cancellation check is
     * ensureActive in the state-2 key loop.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.stateIndex;
            Unit unit = Unit.INSTANCE;
            boolean z = this.enabled;
            Object source = this.source;
            Object target = this.target;
            switch (i) {
                case 0: {
                    // Rethrows the exception if resumed with a failed Result; the Unit sent by
                    // invoke passes through.
                    ResultKt.throwOnFailure(obj);
                    SelectionGuard bufferState = (SelectionGuard) this.input;
                    PlaybackCapabilities playbackCapabilities = (PlaybackCapabilities) source;
                    // A value of 0 or more is taken as a track already selected by the player.
                    int i2 = playbackCapabilities.selectedSubtitleTrackId;
                    Iterable trackSessionList = playbackCapabilities.subtitleTracks;
                    String language = Locale.getDefault().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                    // Throws NullPointerException here if the guard is null, before any of its
                    // flags are read.
                    bufferState.getClass();
                    Intrinsics.checkNotNullParameter(trackSessionList, "tracks");
                    Integer num;
                    // Nothing is chosen once isDefault or userChanged is set, or when enabled is
                    // false; the guard is then left unchanged.
                    if (z && !bufferState.userChanged && !bufferState.isDefault) {
                        if (i2 >= 0) {
                            // An existing selection is kept: the guard is marked done and no id is
                            // sent.
                            bufferState.isDefault = true;
                            num = null;
                        } else {
                            ArrayList trackSessionList2 = new ArrayList<>();
                            // Tracks with negative ids are left out of the candidates.
                            for (Object track : trackSessionList) {
                                if (((VlcTrack) track).id >= 0) {
                                    trackSessionList2.add(track);
                                }
                            }
                            // With no candidates isDefault stays false, so a later run with a
                            // fuller track list can still pick one.
                            if (!trackSessionList2.isEmpty()) {
                                bufferState.isDefault = true;
                                // The device language is normalized once and compared against each
                                // track's normalized language, then its name.
                                String normalizeLanguage = LanguageCodes.normalizeLanguage(language);
                                int size = trackSessionList2.size();
                                int index = 0;
                                VlcTrack match = null;
                                while (index < size) {
                                    VlcTrack vlcTrack = (VlcTrack) trackSessionList2.get(index);
                                    index++;
                                    String trackLanguage = vlcTrack.language;
                                    if (trackLanguage == null) {
                                        // A missing language becomes an empty string, so such a
                                        // track can still match on its name.
                                        trackLanguage = "";
                                    }
                                    // The first matching candidate in list order wins; e.g. ids
                                    // -1, 3, 4 where only 4's language normalizes to the device
                                    // language give 4, and with no match the fallback is 3.
                                    if (LanguageCodes.normalizeLanguage(trackLanguage).equals(normalizeLanguage) || LanguageCodes.normalizeLanguage(vlcTrack.name).equals(normalizeLanguage)) {
                                        match = vlcTrack;
                                        break;
                                    }
                                }
                                num = (match == null ? (VlcTrack) CollectionsKt.first(trackSessionList2) : match).id;
                            } else {
                                num = null;
                            }
                        }
                    } else {
                        num = null;
                    }
                    // The callback fires only when an id was chosen; state 0 returns Unit either
                    // way.
                    if (num != null) {
                        ((Function1) target).invoke(num);
                    }
                    return unit;
                }
                default: {
                    Set set = (Set) target;
                    XtreamCatalogClient xtreamCatalogClient = (XtreamCatalogClient) source;
                    ResultKt.throwOnFailure(obj);
                    // input is the response body given to create (performRequest hands it on
                    // un-gzipped). A missing body yields empty metadata rather than an error.
                    BufferedSource responseBody = (BufferedSource) this.input;
                    ResolvedMetadata resolvedMetadata;
                    if (responseBody == null) {
                        resolvedMetadata = new ResolvedMetadata();
                    } else {
                        BufferedSource sourceBuffer = responseBody;
                        // The client's protected params only size the three maps below; the keys
                        // kept are those in target.
                        Set set2 = xtreamCatalogClient.getProtectedParams();
                        InputStream stream = sourceBuffer.inputStream();
                        Charset charset = Charsets.UTF_8;
                        JsonReader jsonReader = new JsonReader(new InputStreamReader(stream, charset));
                        // Lenient mode tolerates JSON such as unquoted names; the stream is
                        // decoded as UTF-8.
                        jsonReader.setLenient(true);
                        // A top-level value that is not an object, such as an array, is skipped
                        // and yields empty metadata.
                        if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                            jsonReader.skipValue();
                            resolvedMetadata = new ResolvedMetadata();
                        } else {
                            // Each map collects one section's allowed values keyed by lower-case
                            // name, in the order first inserted.
                            LinkedHashMap infoValues = new LinkedHashMap<>(set2.size());
                            LinkedHashMap mediaValues = new LinkedHashMap<>(set2.size());
                            LinkedHashMap otherValues = new LinkedHashMap<>(set2.size());
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                // Checks cancellation before each top-level name, throwing if the
                                // coroutine's job is cancelled.
                                JobKt.ensureActive(getContext());
                                String name = jsonReader.nextName();
                                Intrinsics.checkNotNullExpressionValue(name, "nextName(...)");
                                // Locale.ROOT keeps the lower-casing independent of the device
                                // locale, so "INFO" and "Info" route the same way everywhere.
                                String strToLowerCase = name.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                                int iHashCode = strToLowerCase.hashCode();
                                Map section;
                                // Each hash match is confirmed with equals: info goes to
                                // infoValues, movie_data and series_data share mediaValues, and
                                // every other name goes to otherValues.
                                if (iHashCode != -1912136590) {
                                    if (iHashCode != -1829935271) {
                                        if (iHashCode == 3237038 && strToLowerCase.equals("info")) {
                                            section = infoValues;
                                        } else {
                                            section = otherValues;
                                        }
                                    } else if (strToLowerCase.equals("movie_data")) {
                                        section = mediaValues;
                                    } else {
                                        section = otherValues;
                                    }
                                } else if (strToLowerCase.equals("series_data")) {
                                    section = mediaValues;
                                } else {
                                    section = otherValues;
                                }
                                // A section name holding an object is read one level deep, keeping
                                // its allowed members in that section's map.
                                if ((strToLowerCase.equals("info") || strToLowerCase.equals("movie_data") || strToLowerCase.equals("series_data")) && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String nestedName = jsonReader.nextName();
                                        Intrinsics.checkNotNullExpressionValue(nestedName, "nextName(...)");
                                        String strToLowerCase2 = nestedName.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(strToLowerCase2, "toLowerCase(...)");
                                        // Names are lower-cased before the lookup, so a mixed-case
                                        // entry in target can never match.
                                        if (set.contains(strToLowerCase2)) {
                                            // Within one section a repeated key is overwritten, so
                                            // its last occurrence wins; precedence between
                                            // sections is settled only at the merge.
                                            section.put(strToLowerCase2, XtreamCatalogClient.readJsonValue(jsonReader, strToLowerCase2));
                                            continue;
                                        }
                                        // Skips the whole value, nested arrays or objects
                                        // included, so the reader stays aligned.
                                        jsonReader.skipValue();
                                    }
                                    jsonReader.endObject();
                                } else if (!strToLowerCase.equals("info") && !strToLowerCase.equals("movie_data")
                                        && !strToLowerCase.equals("series_data") || jsonReader.peek() != JsonToken.STRING) {
                                    // Reached for ordinary names and for a section name whose
                                    // value is neither an object nor a string; such a section
                                    // value is kept under its own name, in its own map, only if
                                    // target lists that name.
                                    if (set.contains(strToLowerCase)) {
                                        section.put(strToLowerCase, XtreamCatalogClient.readJsonValue(jsonReader, strToLowerCase));
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                } else {
                                    // A section sent as a string is treated as embedded JSON text,
                                    // e.g. an info value that is the text of a JSON object.
                                    String next = jsonReader.nextString();
                                    Intrinsics.checkNotNullExpressionValue(next, "nextString(...)");
                                    Object parsed;
                                    // A parse error, like a parsed value that is not an object,
                                    // leaves jsonMap null, and the string is dropped without
                                    // failing the request.
                                    try {
                                        JsonElement node = xtreamCatalogClient.getLazyHelper().parseToJsonElement(next);
                                        if (node instanceof JsonObject) {
                                            parsed = (JsonObject) node;
                                        } else {
                                            parsed = null;
                                        }
                                    } catch (Throwable th) {
                                        parsed = ResultKt.createFailure(th);
                                    }
                                    if (parsed instanceof Result.Failure) {
                                        parsed = null;
                                    }
                                    JsonObject jsonMap = (JsonObject) parsed;
                                    if (jsonMap != null) {
                                        for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonMap.entrySet()) {
                                            String str = (String) entry.getKey();
                                            JsonElement value = (JsonElement) entry.getValue();
                                            String strToLowerCase3 = str.toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(strToLowerCase3, "toLowerCase(...)");
                                            // Only allowed keys are recorded, and a key is
                                            // recorded even when its text ends up null.
                                            if (set.contains(strToLowerCase3)) {
                                                String text;
                                                if (value instanceof JsonPrimitive) {
                                                    JsonPrimitive jsonValue = (JsonPrimitive) value;
                                                    // A JSON null yields null text rather than the
                                                    // string "null".
                                                    if (jsonValue instanceof JsonNull) {
                                                        text = null;
                                                    } else {
                                                        text = jsonValue.getContent();
                                                    }
                                                } else if (value instanceof JsonArray) {
                                                    // Arrays are read only under genre keys; an array
                                                    // under any other key records null.
                                                    if (StreamMetadataParser.genreKeys.contains(strToLowerCase3)) {
                                                        Iterable iterable = (Iterable) value;
                                                        ArrayList arrayList = new ArrayList<>();
                                                        for (JsonElement item : (Iterable<JsonElement>) iterable) {
                                                            String itemText;
                                                            if (item instanceof JsonPrimitive) {
                                                                JsonPrimitive itemValue = (JsonPrimitive) item;
                                                                if (!(itemValue instanceof JsonNull)) {
                                                                    itemText = itemValue.getContent();
                                                                } else {
                                                                    itemText = null;
                                                                }
                                                            } else if (item instanceof JsonObject) {
                                                                JsonObject itemMap = (JsonObject) item;
                                                                JsonElement nameNode = itemMap.get("name");
                                                                // An object item uses its name, falling back to
                                                                // title when name is absent or gives no text.
                                                                if (nameNode == null || (itemText = XtreamCatalogClient.primitiveContent(nameNode)) == null) {
                                                                    JsonElement titleNode = itemMap.get("title");
                                                                    if (titleNode != null) {
                                                                        itemText = XtreamCatalogClient.primitiveContent(titleNode);
                                                                    } else {
                                                                        itemText = null;
                                                                    }
                                                                }
                                                            } else {
                                                                itemText = null;
                                                            }
                                                            String strJ0;
                                                            // Items are trimmed and blank ones dropped.
                                                            if (itemText == null
                                                                    || (strJ0 = StringsKt.trim((CharSequence) itemText).toString()) == null
                                                                    || StringsKt.isBlank(strJ0)) {
                                                                strJ0 = null;
                                                            }
                                                            if (strJ0 != null) {
                                                                arrayList.add(strJ0);
                                                            }
                                                        }
                                                        // Duplicates are removed keeping first-seen order,
                                                        // and a limit of -1 means no truncation; e.g.
                                                        // ["Drama", " Crime ", "Drama", " "] becomes "Drama,
                                                        // Crime".
                                                        text = CollectionsKt.joinToString(CollectionsKt.distinct(arrayList), ", ", "", "", -1, "...", null);
                                                        // An array with no usable items joins to an empty
                                                        // string and so records null.
                                                        if (StringsKt.isBlank(text)) {
                                                            text = null;
                                                        }
                                                    } else {
                                                        text = null;
                                                    }
                                                } else if (value instanceof JsonObject && StreamMetadataParser.genreKeys.contains(strToLowerCase3)) {
                                                    JsonObject valueMap = (JsonObject) value;
                                                    JsonElement nameNode = valueMap.get("name");
                                                    if (nameNode == null || (text = XtreamCatalogClient.primitiveContent(nameNode)) == null) {
                                                        JsonElement titleNode = valueMap.get("title");
                                                        if (titleNode != null) {
                                                            text = XtreamCatalogClient.primitiveContent(titleNode);
                                                        } else {
                                                            text = null;
                                                        }
                                                    }
                                                } else {
                                                    text = null;
                                                }
                                                section.put(strToLowerCase3, text);
                                            }
                                        }
                                    }
                                }
                            }
                            jsonReader.endObject();
                            List list = StreamMetadataParser.releaseDateKeys;
                            // Earlier sections win: info first, then movie/series data, then top-level keys.
                            List sections = CollectionsKt.listOf(new LinkedHashMap[]{infoValues, mediaValues, otherValues});
                            Map merged = new LinkedHashMap<>();
                            Iterator iterator = sections.iterator();
                            while (iterator.hasNext()) {
                                for (Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    String normalizedKey = key.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(normalizedKey, "toLowerCase(...)");
                                    // Once a section has supplied an accepted value for a key,
                                    // later sections are ignored for that key.
                                    if (!merged.containsKey(normalizedKey)) {
                                        String cleaned = StreamMetadataParser.cleanValue(value);
                                        // A value that cleans to null is skipped without reserving
                                        // the key, so a later section can still supply it.
                                        if (cleaned == null) {
                                            continue;
                                        }
                                        // The lower-case year key list is rebuilt for each entry
                                        // that reaches this point.
                                        List dateFieldKeys = StreamMetadataParser.seriesYearKeys;
                                        int capacity = dateFieldKeys.size();
                                        ArrayList lowerDateKeys = new ArrayList<>(capacity);
                                        int size = dateFieldKeys.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object dateKey = dateFieldKeys.get(index);
                                            index++;
                                            String lowerDateKey = ((String) dateKey).toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(lowerDateKey, "toLowerCase(...)");
                                            lowerDateKeys.add(lowerDateKey);
                                        }
                                        if (lowerDateKeys.contains(normalizedKey)) {
                                            // A year field is kept only when parseYear finds a
                                            // year in it; otherwise a later section may supply
                                            // one.
                                            if (StreamMetadataParser.parseYear(cleaned) == null) {
                                                continue;
                                            }
                                        } else if (StreamMetadataParser.ratingKeys.contains(normalizedKey) || StreamMetadataParser.rating5BasedKeys.contains(normalizedKey)) {
                                            Number number = StreamMetadataParser.parseNumber(cleaned);
                                            Double rating;
                                            if (number != null) {
                                                if (!(number.doubleValue() > 0.0)) {
                                                    number = null;
                                                }
                                                if (number != null) {
                                                    rating = RangesKt.coerceIn(number.doubleValue(), 0.0, 10.0);
                                                } else {
                                                    rating = null;
                                                }
                                            } else {
                                                rating = null;
                                            }
                                            if (rating == null) {
                                                continue;
                                            }
                                        }
                                        merged.put(normalizedKey, cleaned);
                                    }
                                }
                            }
                            // The enabled flag is passed through unchanged to parseMetadata.
                            resolvedMetadata = StreamMetadataParser.parseMetadata(merged, z);
                        }
                    }
                    return resolvedMetadata;
                }
            }
        } catch (Throwable thrown) {
            // Cancellation and runtime exceptions also leave unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Template for subtitle auto-selection; arity 2 matches the two-argument invoke.
     */
    public TrackLoadingContinuation(SelectionGuard bufferState, boolean z, PlaybackCapabilities playbackCapabilities, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.input = bufferState;
        this.enabled = z;
        this.source = playbackCapabilities;
        this.target = function1;
    }

    /**
     * Template for metadata parsing; input stays null here, so running invokeSuspend on this
     * object itself returns empty metadata.
     */
    public TrackLoadingContinuation(XtreamCatalogClient xtreamCatalogClient, Set set, boolean z, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 2;
        this.source = xtreamCatalogClient;
        this.target = set;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                // State 0 ignores obj, since all its inputs come from this object's fields.
                return new TrackLoadingContinuation((SelectionGuard) this.input, this.enabled, (PlaybackCapabilities) this.source, (Function1) this.target, continuation);
            default:
                TrackLoadingContinuation trackLoadingContinuation = new TrackLoadingContinuation((XtreamCatalogClient) this.source, (Set) this.target, this.enabled, continuation);
                // The first invoke argument becomes the body read by invokeSuspend.
                trackLoadingContinuation.input = obj;
                return trackLoadingContinuation;
        }
    }

    // Rethrows checked exceptions from the JSON reader without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown as is; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
