package app.player.ui;

import android.util.JsonReader;
import android.util.JsonToken;
import app.collections2.ArrayUtils;
import app.collections2.CollectionUtils;
import app.collections2.CollectionUtils2;
import app.playback2.PlaybackCapabilities;
import app.playback2.VlcTrack;
import app.ranges.RangeUtils;
import app.sync2.ResolvedMetadata;
import app.sync2.StreamMetadataParser;
import app.sync2.XtreamCatalogClient;
import app.text2.CharsetDefaults;
import app.text2.StringUtils;
import bytes.SourceBuffer;
import coroutines.CoroutineLauncher;
import focus.FocusTarget;
import http.HttpBody;
import http.HttpResponse;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import json.JsonList;
import json.JsonMap;
import json.JsonNode;
import json.JsonNodes;
import json.JsonNullValue;
import json.JsonValue;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import serialization.ValueDescriptor;
import state.StateHolder;

/**
 * Blocks of TrackLoadingContinuation moved out unchanged: state 1 (a list focus request) and state 2 (an Xtream
 * catalog metadata response parse), with their constructors and create/invoke branches; nothing builds them
 * (their types FocusTarget, StateHolder, XtreamCatalogClient... exist nowhere). Only state 0 (the mobile player
 * controls' subtitle auto-pick, PlayerControlsKt's SubtitleAutoSelectEffect) stays.
 */
public final class TrackLoadingContinuationRemoved {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 1:
                TrackLoadingContinuation trackLoadingContinuation2 = (TrackLoadingContinuation) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                trackLoadingContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                return ((TrackLoadingContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        try {
            switch (i) {
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Focus is requested only when enabled, the state holder reads true and the
                    // list has entries.
                    if (z && (Boolean) ((StateHolder) target).getValue() && !((List) this.input).isEmpty()) {
                        FocusTarget.request((FocusTarget) source);
                    }
                    return unit;
                }
                default: {
                    Set set = (Set) target;
                    XtreamCatalogClient xtreamCatalogClient = (XtreamCatalogClient) source;
                    ResultKt.throwOnFailure(obj);
                    // input is the HttpResponse given to create. A missing body yields empty
                    // metadata rather than an error.
                    HttpBody responseBody = ((HttpResponse) this.input).body;
                    ResolvedMetadata resolvedMetadata;
                    if (responseBody == null) {
                        resolvedMetadata = new ResolvedMetadata();
                    } else {
                        SourceBuffer sourceBuffer = XtreamCatalogClient.decompressIfGzip(xtreamCatalogClient, responseBody);
                        Set set2 = xtreamCatalogClient.protectedParams;
                        InputStream stream = sourceBuffer.inputStream();
                        Charset charset = CharsetDefaults.DEFAULT;
                        JsonReader jsonReader = new JsonReader(new InputStreamReader(stream, charset));
                        // Lenient mode accepts JSON that strict parsing would reject.
                        jsonReader.setLenient(true);
                        // Any top-level value other than an object is consumed and yields empty
                        // metadata.
                        if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                            jsonReader.skipValue();
                            resolvedMetadata = new ResolvedMetadata();
                        } else {
                            // Values are kept per section so the merge below can rank them. Linked
                            // maps keep keys in the order they were first seen.
                            LinkedHashMap infoValues = new LinkedHashMap<>(set2.size());
                            LinkedHashMap mediaValues = new LinkedHashMap<>(set2.size());
                            LinkedHashMap otherValues = new LinkedHashMap<>(set2.size());
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                // Checking cancellation for each top-level key lets a cancelled
                                // caller stop partway through a long response.
                                CoroutineLauncher.ensureActive(getContext());
                                String name = jsonReader.nextName();
                                Intrinsics.checkNotNullExpressionValue(name, "nextName(...)");
                                // Keys are lowercased with Locale.ROOT so matching does not depend
                                // on the device locale.
                                String strToLowerCase = name.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                                int iHashCode = strToLowerCase.hashCode();
                                Map section;
                                // The hash comparison only narrows the choice and the equals check
                                // decides. Every other key goes to otherValues.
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
                                // A section given as an object contributes only its wanted keys,
                                // matched in lowercase. Every other value is skipped so the reader
                                // stays positioned on the next key.
                                if ((strToLowerCase.equals("info") || strToLowerCase.equals("movie_data") || strToLowerCase.equals("series_data")) && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String nestedName = jsonReader.nextName();
                                        Intrinsics.checkNotNullExpressionValue(nestedName, "nextName(...)");
                                        String strToLowerCase2 = nestedName.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(strToLowerCase2, "toLowerCase(...)");
                                        if (set.contains(strToLowerCase2)) {
                                            section.put(strToLowerCase2, XtreamCatalogClient.readJsonValue(jsonReader, strToLowerCase2));
                                            continue;
                                        }
                                        jsonReader.skipValue();
                                    }
                                    jsonReader.endObject();
                                } else if (!strToLowerCase.equals("info") && !strToLowerCase.equals("movie_data")
                                        && !strToLowerCase.equals("series_data") || jsonReader.peek() != JsonToken.STRING) {
                                    if (set.contains(strToLowerCase)) {
                                        section.put(strToLowerCase, XtreamCatalogClient.readJsonValue(jsonReader, strToLowerCase));
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                } else {
                                    // A section sent as a string is read as JSON text embedded in
                                    // that string.
                                    String next = jsonReader.nextString();
                                    Intrinsics.checkNotNullExpressionValue(next, "nextString(...)");
                                    Object parsed;
                                    try {
                                        // Parse failures and non-object results both reduce to
                                        // null, and then the section contributes nothing.
                                        JsonNode node = xtreamCatalogClient.lazyHelper.parse(next);
                                        if (node instanceof JsonMap) {
                                            parsed = (JsonMap) node;
                                        } else {
                                            parsed = null;
                                        }
                                    } catch (Throwable th) {
                                        parsed = ResultKt.createFailure(th);
                                    }
                                    if (parsed instanceof Result.Failure) {
                                        parsed = null;
                                    }
                                    JsonMap jsonMap = (JsonMap) parsed;
                                    if (jsonMap != null) {
                                        // Only keys in the wanted set are stored. A null text is
                                        // still stored here and is dropped during the merge.
                                        for (Map.Entry entry : (Set<Map.Entry>) jsonMap.content.entrySet()) {
                                            String str = (String) entry.getKey();
                                            JsonNode value = (JsonNode) entry.getValue();
                                            String strToLowerCase3 = str.toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(strToLowerCase3, "toLowerCase(...)");
                                            if (set.contains(strToLowerCase3)) {
                                                String text;
                                                if (value instanceof JsonValue) {
                                                    JsonValue jsonValue = (JsonValue) value;
                                                    ValueDescriptor descriptor = JsonNodes.descriptor;
                                                    if (jsonValue instanceof JsonNullValue) {
                                                        text = null;
                                                    } else {
                                                        text = jsonValue.getContent();
                                                    }
                                                } else if (value instanceof JsonList) {
                                                    // Arrays are read only for genre keys; array values
                                                    // under other keys become null.
                                                    if (StreamMetadataParser.genreKeys.contains(strToLowerCase3)) {
                                                        Iterable iterable = (Iterable) value;
                                                        ArrayList arrayList = new ArrayList<>();
                                                        for (JsonNode item : (Iterable<JsonNode>) iterable) {
                                                            String itemText;
                                                            if (item instanceof JsonValue) {
                                                                JsonValue itemValue = (JsonValue) item;
                                                                ValueDescriptor itemDescriptor = JsonNodes.descriptor;
                                                                if (!(itemValue instanceof JsonNullValue)) {
                                                                    itemText = itemValue.getContent();
                                                                } else {
                                                                    itemText = null;
                                                                }
                                                            } else if (item instanceof JsonMap) {
                                                                JsonMap itemMap = (JsonMap) item;
                                                                // For an object entry the name field is preferred.
                                                                // Title is the fallback when name is absent or
                                                                // yields no text.
                                                                JsonNode nameNode = (JsonNode) itemMap.get("name");
                                                                if (nameNode == null || (itemText = XtreamCatalogClient.extractText(nameNode)) == null) {
                                                                    JsonNode titleNode = (JsonNode) itemMap.get("title");
                                                                    if (titleNode != null) {
                                                                        itemText = XtreamCatalogClient.extractText(titleNode);
                                                                    } else {
                                                                        itemText = null;
                                                                    }
                                                                }
                                                            } else {
                                                                itemText = null;
                                                            }
                                                            String strJ0;
                                                            // Entries are trimmed and blank ones are dropped.
                                                            if (itemText == null
                                                                    || (strJ0 = StringUtils.trim(itemText).toString()) == null
                                                                    || StringUtils.isBlank(strJ0)) {
                                                                strJ0 = null;
                                                            }
                                                            if (strJ0 != null) {
                                                                arrayList.add(strJ0);
                                                            }
                                                        }
                                                        // Example: ["Drama", {"title": " Action "}, ""]
                                                        // becomes "Drama, Action". If nothing is left the
                                                        // value is null.
                                                        text = CollectionUtils.joinToString(CollectionUtils.distinct(arrayList), ", ", null, null, null, 62);
                                                        if (StringUtils.isBlank(text)) {
                                                            text = null;
                                                        }
                                                    } else {
                                                        text = null;
                                                    }
                                                } else if (value instanceof JsonMap && StreamMetadataParser.genreKeys.contains(strToLowerCase3)) {
                                                    JsonMap valueMap = (JsonMap) value;
                                                    JsonNode nameNode = (JsonNode) valueMap.get("name");
                                                    if (nameNode == null || (text = XtreamCatalogClient.extractText(nameNode)) == null) {
                                                        JsonNode titleNode = (JsonNode) valueMap.get("title");
                                                        if (titleNode != null) {
                                                            text = XtreamCatalogClient.extractText(titleNode);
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
                            List sections = ArrayUtils.listOf(new LinkedHashMap[]{infoValues, mediaValues, otherValues});
                            Map merged = new LinkedHashMap<>();
                            Iterator iterator = sections.iterator();
                            while (iterator.hasNext()) {
                                for (Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    String normalizedKey = key.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(normalizedKey, "toLowerCase(...)");
                                    // The first accepted value for a key wins. A rejected value
                                    // leaves the key open for a later section.
                                    if (!merged.containsKey(normalizedKey)) {
                                        String cleaned = StreamMetadataParser.cleanValue(value);
                                        // A value that cleanValue rejects is skipped without
                                        // claiming the key.
                                        if (cleaned == null) {
                                            continue;
                                        }
                                        ArrayList dateFieldKeys = StreamMetadataParser.dateFieldKeys;
                                        int capacity = CollectionUtils2.collectionSizeOrDefault(dateFieldKeys, 10);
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
                                        // A date field is kept only when its cleaned text parses
                                        // as a date.
                                        if (lowerDateKeys.contains(normalizedKey)) {
                                            if (StreamMetadataParser.parseDate(cleaned) == null) {
                                                continue;
                                            }
                                        } else if (StreamMetadataParser.ratingKeys.contains(normalizedKey) || StreamMetadataParser.scoreKeys.contains(normalizedKey)) {
                                            Number number = StreamMetadataParser.parseNumber(cleaned);
                                            Double rating;
                                            if (number != null) {
                                                if (!(number.doubleValue() > 0.0)) {
                                                    number = null;
                                                }
                                                if (number != null) {
                                                    rating = RangeUtils.coerceInDouble(number.doubleValue(), 0.0, 10.0);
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
                            // enabled is passed through to parseMetadata unchanged.
                            resolvedMetadata = StreamMetadataParser.parseMetadata(merged, z);
                        }
                    }
                    return resolvedMetadata;
                }
            }
        }
    }

    public TrackLoadingContinuation(boolean z, List list, FocusTarget focusTarget, StateHolder stateHolder, Continuation continuation) {
        this.stateIndex = 1;
        this.enabled = z;
        this.input = list;
        this.source = focusTarget;
        this.target = stateHolder;
        super(2, continuation);
    }

    /**
     * State 2 leaves input unset, and create fills it with the response passed as the first
     * argument.
     */
    public TrackLoadingContinuation(XtreamCatalogClient xtreamCatalogClient, Set set, boolean z, Continuation continuation) {
        this.stateIndex = 2;
        this.source = xtreamCatalogClient;
        this.target = set;
        this.enabled = z;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 1:
                return new TrackLoadingContinuation(this.enabled, (List) this.input, (FocusTarget) this.source, (StateHolder) this.target, continuation);
            default:
                TrackLoadingContinuation trackLoadingContinuation = new TrackLoadingContinuation((XtreamCatalogClient) this.source, (Set) this.target, this.enabled, continuation);
                // Only state 2 takes its input from the invoke argument; states 0 and 1 ignore it.
                trackLoadingContinuation.input = obj;
                return trackLoadingContinuation;
        }
    }
}
