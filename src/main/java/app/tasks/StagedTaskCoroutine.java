/*
 * A single suspend lambda whose kind field picks one of several short coroutine bodies. Depending
 * on kind, it starts bootstrap work when UI and terms conditions hold, stores or clears a PIN
 * hash, keeps a recent-query list, opens a provider report, or parses an XMLTV programme guide
 * from an HTTP response. Other kinds log, reconcile a provider selection, configure a content
 * filter, or resolve channel playback. Constructors capture values in first, second and target;
 * invoke() calls create() to copy them into a fresh instance bound to the continuation (and to the
 * receiver for kinds 2, 3 and 6), then runs invokeSuspend on that copy with Unit. No body ever
 * returns COROUTINE_SUSPENDED, so each finishes within one invokeSuspend call. Any throwable from
 * a body, including checked parser exceptions, leaves through sneakyThrow unchanged.
 */
package app.tasks;

import android.util.Log;
import android.util.Xml;


import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.gates.GateState;
import kotlin.Unit;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.live.LiveCategoryContent;
import app.live.PresentedLivePane;
import app.lock.pin.ParentalSettings;
import app.lock.pin.PinVerifier;
import app.playlist.RecentQueriesRepo;
import app.playlist.UserPrefs;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.settings.ListMode;
import app.sourceanalysis.SourceAnalysisTarget;
import app.startup.StartupException;
import app.sync.ManagementReadState;
import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.sync3.BootstrapUiState;
import kotlin.text.StringsKt;
import app.xml.XmlDateReader;
import favorites.CategoryKey;
import favorites.FavoriteGroupKey;
import favorites.ItemsKey;
import favorites.NoGroup;
import favorites.PendingSourceFavorite;
import favorites.ProviderSelectionState;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.ChannelEntityKt;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.report.ProviderReportViewModel;


import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

// One suspend lambda class shared by several call sites; "kind" selects the body that runs.
// Kinds 4 and 10 were library lambdas R8 merged into this class and went: kind 4 launched two
// UNDISPATCHED jobs of a Compose foundation pointer-input block (app.library.sync.FetchCoroutine,
// itself a library copy), kind 10 was navigation-compose's DialogHost effect that marks dialog back
// stack entries complete (Navigator.getState().markTransitionComplete). The real libraries run them.
public final class StagedTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create(), invoke() and invokeSuspend(), and so also fixes how first,
     * second and target are cast. Any value without its own case falls to the LiveViewModel
     * playback branch.
     */
    public final int kind;
    /**
     * Not final because create() fills it with the receiver after construction for kinds 2, 3
     * and 6.
     */
    public Object target;
    /**
     * Captured value whose type depends on kind; for kind 6 it is the XmlDateReader, while second
     * is the map from normalized EPG key to channel id.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 1 stores its arguments crosswise: the prefs go in second, the view model in target and
     * the state in first. Case 1 of create() reads them back in that same layout.
     */
    public StagedTaskCoroutine(UserPrefs userPrefs, BootstrapViewModel bootstrapViewModel, State mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.second = userPrefs;
        this.target = bootstrapViewModel;
        this.first = mutableState;
    }

    /**
     * General form used when kind is passed explicitly and target is known at construction.
     */
    public StagedTaskCoroutine(Object target, Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    // The target is filled in by create() with the lambda's receiver.
    public StagedTaskCoroutine(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8 puts the list in second and the state in first, the reverse of argument order. Case 8
     * of create() swaps them back when it calls this constructor again.
     */
    public StagedTaskCoroutine(ProviderSelectionState providerSelectionState, List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 8;
        this.target = providerSelectionState;
        this.second = list;
        this.first = mutableState;
    }

    /**
     * Kind 11 keeps the third state, the presented pane, in target; invokeSuspend reads it only
     * when building its log line.
     */
    public StagedTaskCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 11;
        this.first = mutableState;
        this.second = mutableState2;
        this.target = mutableState3;
    }

    /**
     * Each branch rebuilds the lambda with the same captured values and the new continuation, so
     * the instance built by a caller is never run itself. The casts make a captured value of the
     * wrong type fail here with ClassCastException instead of inside the body.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                return new StagedTaskCoroutine((BootstrapViewModel) this.target, (MutableState) first, (MutableState) second, continuation, 0);
            case 1:
                return new StagedTaskCoroutine((UserPrefs) second, (BootstrapViewModel) this.target, (State) first, continuation);
            case 2: {
                StagedTaskCoroutine stagedTaskCoroutine = new StagedTaskCoroutine((String) first, (PinVerifier) second, continuation, 2);
                stagedTaskCoroutine.target = receiver;
                return stagedTaskCoroutine;
            }
            case 3: {
                StagedTaskCoroutine stagedTaskCoroutine = new StagedTaskCoroutine((RecentQueriesRepo) first, (String) second, continuation, 3);
                stagedTaskCoroutine.target = receiver;
                return stagedTaskCoroutine;
            }
            case 5:
                return new StagedTaskCoroutine((SourceAnalysisTarget) this.target, (ProviderReportViewModel) first, (Function0) second, continuation, 5);
            case 6: {
                StagedTaskCoroutine stagedTaskCoroutine = new StagedTaskCoroutine((XmlDateReader) first, (Map) second, continuation, 6);
                stagedTaskCoroutine.target = receiver;
                return stagedTaskCoroutine;
            }
            case 7:
                return new StagedTaskCoroutine((ListMode) this.target, (ProviderEntity) first, (String) second, continuation, 7);
            case 8:
                return new StagedTaskCoroutine((ProviderSelectionState) this.target, (List) second, (MutableState) first, continuation);
            case 9:
                return new StagedTaskCoroutine((ContentFilterViewModel) this.target, (String) first, (String) second, continuation, 9);
            case 11:
                return new StagedTaskCoroutine((MutableState) first, (MutableState) second, (MutableState) this.target, continuation);
            // Any kind without its own case, including 12, is rebuilt as kind 12 with a
            // LiveViewModel target.
            default:
                return new StagedTaskCoroutine((LiveViewModel) this.target, (ChannelEntity) first, (Function2) second, continuation, 12);
        }
    }

    /**
     * The receiver cast matches what the body later reads: CoroutineScope for most kinds,
     * MutablePreferences for kinds 2 and 3, which the bodies write into, and an OkHttp Response
     * for kind 6. A receiver of another type fails with ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Most kinds discard the body's result and return Unit. Kind 6 returns it: the parsed
        // entry list.
        switch (this.kind) {
            case 0: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((MutablePreferences) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((MutablePreferences) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 6:
                // The value returned here is the ArrayList of EpgEntity built by case 6, which
                // becomes the lambda's result for the caller.
                return ((StagedTaskCoroutine) create((Response) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StagedTaskCoroutine stagedTaskCoroutine = (StagedTaskCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stagedTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Every branch calls throwOnFailure on the incoming result, so a failure result is rethrown
     * before any work is done. Cases 3 and 11 only cast captured values before that call, which
     * has no effect on the outcome.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Both states are read once, when the coroutine runs: browseNow is called only
                    // if the boolean is true and the bootstrap UI state is active; true with an
                    // inactive state does nothing.
                    if (((Boolean) ((MutableState) first).getValue()).booleanValue() && ((BootstrapUiState) ((MutableState) second).getValue()).active) {
                        ((BootstrapViewModel) this.target).browseNow();
                    }
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(result);
                    // ensureInitialPreparation runs only when the gate reports ready and the terms
                    // are accepted; either one false leaves the view model untouched.
                    if (((GateState) ((State) first).getValue()).ready && ((UserPrefs) second).termsAccepted) {
                        ((BootstrapViewModel) this.target).ensureInitialPreparation();
                    }
                    return unit;
                case 2:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences pinStore = (MutablePreferences) this.target;
                    String pin = (String) first;
                    // isBlank is true for empty or whitespace-only text, so a PIN such as three
                    // spaces removes the stored hash key instead of being hashed.
                    if (StringsKt.isBlank(pin)) {
                        Preferences.Key preferencesKey = ParentalSettings.pinHashKey;
                        // getClass() here only forces a NullPointerException if the preferences
                        // receiver is null.
                        pinStore.getClass();
                        Intrinsics.checkNotNullParameter(preferencesKey, "key");
                        // remove() checks first that the preferences are still mutable.
                        pinStore.remove(preferencesKey);
                    } else {
                        pinStore.set(ParentalSettings.pinHashKey, PinVerifier.sha256Hex(pin));
                    }
                    return unit;
                case 3:
                    String query = (String) second;
                    ResultKt.throwOnFailure(result);
                    MutablePreferences queryStore = (MutablePreferences) this.target;
                    RecentQueriesRepo recentQueriesRepo = (RecentQueriesRepo) first;
                    Preferences.Key recentKey = recentQueriesRepo.recentQueriesDs;
                    // A missing key yields an empty history. Blank pieces are dropped after
                    // splitting, so empty segments and a trailing separator add no empty entries;
                    // with separator ";", stored "news;;sport;" becomes [news, sport].
                    String stored = (String) queryStore.get(recentKey);
                    Iterable previous;
                    if (stored != null) {
                        Iterable parts = StringsKt.split(stored, new String[]{recentQueriesRepo.separator}, false, 0);
                        ArrayList nonBlank = new ArrayList();
                        previous = nonBlank;
                        for (Object part : parts) {
                            if (!StringsKt.isBlank((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                    } else {
                        previous = CollectionsKt.emptyList();
                    }
                    // Every earlier entry equal to the new query is removed before it is
                    // prepended, so a repeated query moves to the front instead of appearing
                    // twice. In the example above, query "sport" leaves others as [news] and saves
                    // "sport;news". The comparison is case-sensitive, so "Sport" and "sport" are
                    // both kept.
                    ArrayList others = new ArrayList();
                    for (Object previousQuery : previous) {
                        if (!Intrinsics.areEqual((String) previousQuery, query)) {
                            others.add(previousQuery);
                        }
                    }
                    // Newest query first, without duplicates, at most ten entries.
                    queryStore.set(recentKey, CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(query), others), 10), recentQueriesRepo.separator, "", "", -1, "...", null));
                    return unit;
                case 5:
                    ResultKt.throwOnFailure(result);
                    SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) this.target;
                    // With a null target neither the report is opened nor the callback run;
                    // otherwise the callback runs only after open() returns.
                    if (sourceAnalysisTarget != null) {
                        ((ProviderReportViewModel) first).open(sourceAnalysisTarget);
                        ((Function0) second).invoke();
                    }
                    return unit;
                case 6:
                    ResultKt.throwOnFailure(result);
                    Response response = (Response) this.target;
                    // OkHttp treats only status codes 200 to 299 as successful; a 404 throws "HTTP
                    // 404 fetching xmltv" before the body is touched.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(("HTTP " + response.code() + " fetching xmltv").toString());
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        throw new IllegalStateException("Empty xmltv body");
                    }
                    InputStream stream = responseBody.byteStream();
                    XmlDateReader xmlDateReader = (XmlDateReader) first;
                    Map map = (Map) second;
                    xmlDateReader.getClass();
                    // A fixed US locale keeps digit and pattern parsing independent of the device
                    // locale.
                    Locale locale = Locale.US;
                    // Two patterns are handed to parseDate together: the first expects fourteen
                    // digits, a space and a numeric zone offset, and the second takes the same
                    // fourteen digits with no offset and reads them as UTC. Non-lenient parsing
                    // rejects out-of-range fields instead of rolling them over into the next unit.
                    SimpleDateFormat zonedFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", locale);
                    zonedFormat.setLenient(false);
                    SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMddHHmmss", locale);
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    utcFormat.setLenient(false);
                    List formats = ArraysKt.asList(new SimpleDateFormat[]{zonedFormat, utcFormat});
                    XmlPullParser parser = Xml.newPullParser();
                    // With namespace processing off, getName() returns tag names exactly as
                    // written, so "tv", "programme", "title" and "desc" must appear unprefixed to
                    // match.
                    parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                    // A null encoding lets the parser detect the encoding from the stream itself.
                    parser.setInput(stream, null);
                    ArrayList entries = new ArrayList();
                    boolean foundRoot = false;
                    int invalidCount = 0;
                    // XmlPullParser event constants: 1 is END_DOCUMENT, 2 is START_TAG, 3 is
                    // END_TAG; the loop walks events until the document ends.
                    int eventType = parser.getEventType();
                    while (eventType != 1) {
                        // foundRoot limits the root check to the first start tag; any other first
                        // element name aborts the whole parse.
                        if (eventType == 2 && !foundRoot) {
                            if (!Intrinsics.areEqual(parser.getName(), "tv")) {
                                throw new IllegalArgumentException("XMLTV response has no tv root");
                            }
                            foundRoot = true;
                        }
                        if (eventType == 2 && Intrinsics.areEqual(parser.getName(), "programme")) {
                            // The channel attribute is normalized by normalizeEpgKey before the
                            // lookup, so the map keys must use the same normalization.
                            Long channelId = (Long) map.get(ChannelEntityKt.normalizeEpgKey(parser.getAttributeValue(null, "channel")));
                            if (channelId == null) {
                                // Skip the whole programme element of an unmapped channel.
                                int depth = 1;
                                // depth counts the programme tag itself as 1. For a programme
                                // holding one title: title start goes to 2, title end to 1,
                                // programme end to 0, and the loop stops on that end tag. End of
                                // document also stops it early.
                                while (depth > 0) {
                                    int next = parser.next();
                                    if (next == 1) {
                                        break;
                                    }
                                    if (next == 2) {
                                        depth++;
                                    }
                                    if (next == 3) {
                                        depth--;
                                    }
                                }
                            } else {
                                // Either time may come back null; the validity check after the
                                // child loop counts such a programme as invalid.
                                Long startTime = XmlDateReader.parseDate(parser.getAttributeValue(null, "start"), formats);
                                Long stopTime = XmlDateReader.parseDate(parser.getAttributeValue(null, "stop"), formats);
                                String title = null;
                                String description = null;
                                int next;
                                // Reads children until the programme's own end tag or the end of
                                // the document. Each title overwrites the previous one, only the
                                // first desc is kept, and any other element is skipped whole with
                                // the same depth counting as above.
                                do {
                                    next = parser.next();
                                    if (next == 3 && Intrinsics.areEqual(parser.getName(), "programme")) {
                                        break;
                                    }
                                    if (next == 2) {
                                        String name = parser.getName();
                                        if (Intrinsics.areEqual(name, "title")) {
                                            title = XmlDateReader.readText(parser);
                                        } else if (!Intrinsics.areEqual(name, "desc")) {
                                            Intrinsics.checkNotNullExpressionValue(parser.getName(), "getName(...)");
                                            int skipDepth = 1;
                                            while (skipDepth > 0) {
                                                int skipNext = parser.next();
                                                if (skipNext == 1) {
                                                    break;
                                                }
                                                if (skipNext == 2) {
                                                    skipDepth++;
                                                }
                                                if (skipNext == 3) {
                                                    skipDepth--;
                                                }
                                            }
                                        } else if (description == null) {
                                            description = XmlDateReader.readText(parser);
                                        }
                                    }
                                } while (next != 1);
                                // A programme is kept only with a title and both times, and the
                                // stop must be strictly after the start; equal start and stop
                                // counts as invalid. Entries are built with 0 as their id.
                                if (title != null && startTime != null && stopTime != null && stopTime.longValue() > startTime.longValue()) {
                                    entries.add(new EpgEntity(0L, channelId.longValue(), title, description, startTime.longValue(), stopTime.longValue()));
                                } else {
                                    invalidCount++;
                                }
                            }
                        }
                        eventType = parser.next();
                    }
                    // Reached when the stream had no start tag at all, for example an empty
                    // document.
                    if (!foundRoot) {
                        throw new IllegalArgumentException("XMLTV response has no tv root");
                    }
                    // An empty list is returned when no programme was mapped, but not when every
                    // mapped programme was invalid. Three mapped programmes all lacking a title
                    // give invalidCount 3 and an exception; one valid and two invalid return one
                    // entry.
                    if (entries.isEmpty() && invalidCount > 0) {
                        throw new IllegalArgumentException("XMLTV contains mapped programmes but none has valid timing/title");
                    }
                    return entries;
                case 7:
                    ResultKt.throwOnFailure(result);
                    // Logs the stage name, the provider id (-1 when the provider is null) and the
                    // kind string; no state changes.
                    String stage = ((ListMode) this.target).name();
                    ProviderEntity providerEntity = (ProviderEntity) first;
                    Log.i("ORBIT-SETTINGS-FOCUS", "event=stage-enter section=CATEGORY stage=" + stage + " provider=" + (providerEntity != null ? providerEntity.getId() : -1L) + " kind=" + ((String) second));
                    return unit;
                case 8:
                    ResultKt.throwOnFailure(result);
                    State readState = (MutableState) first;
                    // The selection is reconciled only once the read state has finished loading
                    // without an error; while loading or after an error it is left as is.
                    if (!((ManagementReadState) readState.getValue()).loading && ((ManagementReadState) readState.getValue()).error == null) {
                        ProviderSelectionState providerSelectionState = (ProviderSelectionState) this.target;
                        List list = (List) second;
                        providerSelectionState.getClass();
                        MutableState objectState = providerSelectionState.selectedItemId;
                        FavoriteGroupKey favoriteGroupKey = (FavoriteGroupKey) providerSelectionState.uiState.getValue();
                        NoGroup noGroup = NoGroup.INSTANCE;
                        ProviderIdentity providerIdentity;
                        // The identity comes from the current group key first: none for NoGroup,
                        // or the provider's identity for a category or items key.
                        if (Intrinsics.areEqual(favoriteGroupKey, noGroup)) {
                            providerIdentity = null;
                        } else if (favoriteGroupKey instanceof CategoryKey) {
                            ProviderIdentityFactory categoryFactory = ProviderIdentity.Companion;
                            ProviderEntity categoryProvider = ((CategoryKey) favoriteGroupKey).provider;
                            categoryFactory.getClass();
                            providerIdentity = ProviderIdentityFactory.fromProvider(categoryProvider);
                        } else {
                            if (!(favoriteGroupKey instanceof ItemsKey)) {
                                // A group key of any other type ends the coroutine with
                                // StartupException.
                                throw new StartupException(0);
                            }
                            ProviderIdentityFactory itemsFactory = ProviderIdentity.Companion;
                            ProviderEntity itemsProvider = ((ItemsKey) favoriteGroupKey).provider;
                            itemsFactory.getClass();
                            providerIdentity = ProviderIdentityFactory.fromProvider(itemsProvider);
                        }
                        // Without a group-key identity it falls back to the pending favorite's
                        // identity, then to selectedProvider.
                        if (providerIdentity == null) {
                            PendingSourceFavorite pendingSourceFavorite = (PendingSourceFavorite) objectState.getValue();
                            providerIdentity = pendingSourceFavorite != null ? pendingSourceFavorite.identity : null;
                            if (providerIdentity == null) {
                                providerIdentity = providerSelectionState.selectedProvider;
                            }
                        }
                        // When no identity is found at all, nothing is cleared. With an empty
                        // list, any found identity fails to match and the whole selection is
                        // reset.
                        if (providerIdentity != null) {
                            // Keep the selection while its provider is still in the list.
                            for (Object item : list) {
                                if (providerIdentity.matches((ProviderEntity) item)) {
                                    return unit;
                                }
                            }
                            // Resets group, provider, selected id, category and pending favorite
                            // together, so no part of the old selection remains.
                            providerSelectionState.onProviderEvent(noGroup);
                            providerSelectionState.selectedProvider = null;
                            providerSelectionState.selectedId.setValue(null);
                            providerSelectionState.selectedCategoryId.setValue(null);
                            objectState.setValue(null);
                        }
                    }
                    return unit;
                case 9:
                    ResultKt.throwOnFailure(result);
                    ((ContentFilterViewModel) this.target).configure((String) first, (String) second);
                    return unit;
                case 11:
                    State selectedCategoryState = (MutableState) second;
                    ResultKt.throwOnFailure(result);
                    State contentState = (MutableState) first;
                    // Only logs and changes no state: it fires when the content's category is
                    // non-blank and differs from the selected one, e.g. content "12" with selected
                    // "7" logs, while content "" never does.
                    if (!StringsKt.isBlank(((LiveCategoryContent) contentState.getValue()).categoryId) && !Intrinsics.areEqual(((LiveCategoryContent) contentState.getValue()).categoryId, (String) selectedCategoryState.getValue())) {
                        String categoryId = ((LiveCategoryContent) contentState.getValue()).categoryId;
                        String selectedCategory = (String) selectedCategoryState.getValue();
                        String presentedCategory = ((PresentedLivePane) ((MutableState) this.target).getValue()).categoryId;
                        Log.i("ORBIT-LIVE-LIST", "event=stale-category-suppressed contentCategory=" + categoryId + " selectedCategory=" + selectedCategory + " presentedCategory=" + presentedCategory);
                    }
                    return unit;
                default:
                    ResultKt.throwOnFailure(result);
                    ((LiveViewModel) this.target).resolveAndPlay((ChannelEntity) first, (Function2) second);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown with its own
        // type. The method never returns normally, and the RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
