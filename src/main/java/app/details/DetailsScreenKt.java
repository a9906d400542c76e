/*
 * Builds the browsing and details screens with Jetpack Compose, plus helpers that fetch and shape
 * title metadata. HomeScreen and SectionScreen keep a saveable item list and a selected key, and
 * run a loader effect keyed on the current section. Both render ItemGrid, whose ItemCard cells
 * report focus through onSelect and open a title through onDetail. DetailScreen loads one
 * TmdbDetail by path into remembered state, then shows a spinner, MovieDetailsContent or a
 * fallback message. Every composable follows the Compose runtime protocol: a restart group whose
 * change flags can skip the body, remembered values in replace groups, and layout nodes opened and
 * closed in strict nesting order. fetchMetadata, buildPosterUrl and joinGenreNames hold no Compose
 * state, and fetchMetadata blocks on the shared client.
 */
package app.details;

import app.text2.ActionRunner;
import app.actions.ListActions;
import app.config.BackendUrls;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import kotlin.io.CloseableKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;
import app.compat.CoilCompat;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.icon.StateTransform;
import app.player.ui.KeyEventFilter;
import app.search.SearchFocus;
import app.shadow.FocusBorders;
import app.shadow.StateSetter;
import app.theme.Palette;
import app.work.Dimensions;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Declares only static members: a shared HTTP client, a Saver, three plain helpers and the
 * composables, which pass state to one another only through their parameters.
 */
public abstract class DetailsScreenKt {
    /**
     * Built once in the static block below and used by fetchMetadata, so any change to its
     * timeouts applies to every request made through it.
     */
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Each timeout covers one phase: 12 s to connect, 20 s of read inactivity and 30 s of
        // write inactivity. A call that exceeds one of them fails with an IOException thrown out
        // of execute.
        builder.connectTimeout(12L, timeUnit);
        builder.readTimeout(20L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        client = builder.build();
    }

    /**
     * Returns null for a null path, a blank path or the literal text null. Any other path is
     * appended as given to a fixed image prefix that has no trailing slash, so the path must begin
     * with a slash. Example: "/x.jpg" becomes the prefix plus "/x.jpg", and "  " becomes null.
     */
    public static final String buildPosterUrl(String path) {
        if (path == null) {
            return null;
        }
        // Blank input and the four-letter text null both clear the path, so neither produces a
        // bare-prefix URL or one ending in the word null.
        if (StringsKt.isBlank(path) || path.equals("null")) {
            path = null;
        }
        return path != null ? "https://image.tmdb.org/t/p/w500".concat(path) : null;
    }

    /**
     * Collects the non-blank name of each object element and joins them. A null array gives an
     * empty string rather than null, so callers can show the result directly.
     */
    public static final String joinGenreNames(JSONArray jSONArray) {
        if (jSONArray == null) {
            return "";
        }
        List names = CollectionsKt.createListBuilder();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            // optJSONObject returns null for elements that are not objects, so numbers or strings
            // in the array are skipped instead of failing.
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                // optString gives an empty string when name is absent, so such entries are dropped
                // by the blank check below.
                String strOptString = jSONObjectOptJSONObject.optString("name");
                if (strOptString != null) {
                    if (StringsKt.isBlank(strOptString)) {
                        strOptString = null;
                    }
                    if (strOptString != null) {
                        names.add(strOptString);
                    }
                }
            }
        }
        // Joins with a spaced bullet and no prefix or suffix. The -1 limit means no truncation, so
        // the "..." marker never appears. Example: names Drama, "  " and Crime give "Drama •
        // Crime", and an array with no usable names gives "".
        return CollectionsKt.joinToString(CollectionsKt.build(names), " • ", "", "", -1, "...", null);
    }

    /**
     * Performs a blocking GET on the calling thread and returns the parsed JSON object, or throws.
     * On Android it has to run off the main thread.
     */
    public static final JSONObject fetchMetadata(String str) {
        try {
            // Encodes the path as a query value, so slashes and question marks in it become %2F
            // and %3F and cannot break the query string. UTF-8 is always available, so encode does
            // not fail on the charset.
            String strEncode = URLEncoder.encode(str, "UTF-8");
            Request.Builder builder = new Request.Builder();
            // The base comes from BackendUrls.base, called with a literal host, and the encoded
            // path is the only query parameter. A malformed base makes url throw
            // IllegalArgumentException, which leaves through the outer catch.
            builder.url(BackendUrls.base("https://api.metadata.example") + "/v1/metadata/tmdb?path=" + strEncode);
            builder.header("Accept", "application/json");
            Request request = builder.build();
            Response response = client.newCall(request).execute();
            JSONObject jSONObject;
            try {
                // Any status outside 200–299 throws IllegalStateException carrying the code, and
                // the body is not read. Example: a 404 becomes the message "TMDB HTTP 404".
                if (!response.isSuccessful()) {
                    throw new IllegalStateException(("TMDB HTTP " + response.code()).toString());
                }
                ResponseBody responseBody = response.body();
                // A missing body becomes an empty string. JSONObject rejects that with
                // JSONException, so an empty response fails instead of returning an empty object.
                String strO = responseBody != null ? responseBody.string() : null;
                jSONObject = new JSONObject(strO == null ? "" : strO);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(response, error);
                }
            }
            // The success path closes the response here. The failure path already closed it in
            // closeFinally, so each response is closed once on either path.
            response.close();
            return jSONObject;
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow with its original type, including IOException
            // from execute and JSONException from parsing, even though the method declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * The Saver handed to rememberSaveable for the item lists of SectionScreen and HomeScreen. It
     * is a listSaver, so the saved form is a list written by one function object and read back by
     * the other.
     */
    public static final Saver placeholderSaver;

    static {
        // Following listSaver's argument order, ListActions(25) is the save function and
        // StateTransform(16) is the restore function. Changing either changes how saved item lists
        // are written or restored.
        placeholderSaver = ListSaverKt.listSaver(new ListActions(25), (Function1) new StateTransform(16));
    }

    /**
     * Shows one title for path. Back presses call onBack, and an effect keyed on path fills the
     * detail, loading and failed states that decide which of three bodies is drawn.
     */
    public static final void DetailScreen(String path, Function0 onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-1060042135);
        // path contributes 4 when it changed and 2 when it did not; onBack contributes 32 or 16.
        // The skip test masks with 0x13 and expects 18 (16 + 2), which means both inputs match the
        // last call and the value-1 bit is clear.
        int dirty = changed | (composer.changed(path) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 0x70 keeps only onBack's flags, which already sit in the second-parameter
            // position that BackHandler reads. The trailing 1 marks the first argument as
            // defaulted, so the false placeholder is not used as the enabled value.
            BackHandlerKt.BackHandler(false, onBack, composer, dirty & 0x70, 1);
            // Read during composition so that the trailer action below is rebuilt whenever a
            // different Context instance arrives.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(934388373);
            // Remember pattern: a slot holding the Composer's empty marker means first
            // composition. The state is then created once and stored, and later passes reuse the
            // same object.
            Object rememberedDetail = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDetail == empty) {
                // The detail starts null. Loading starts true, so the spinner branch is the one
                // drawn before the loader runs.
                rememberedDetail = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDetail);
            }
            MutableState detailState = (MutableState) rememberedDetail;
            composer.endReplaceGroup();
            composer.startReplaceGroup(934390472);
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = ComposeRuntimeCompat.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.endReplaceGroup();
            composer.startReplaceGroup(934392137);
            Object rememberedFailed = composer.rememberedValue();
            if (rememberedFailed == empty) {
                rememberedFailed = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            MutableState failedState = (MutableState) rememberedFailed;
            composer.endReplaceGroup();
            composer.startReplaceGroup(934394161);
            // (dirty & 0xe) == 4 holds only when path changed. A new loader capturing the new path
            // then replaces the stored one; otherwise the stored lambda is reused.
            boolean pathChanged = (dirty & 0xe) == 4;
            Object rememberedLoader = composer.rememberedValue();
            if (pathChanged || rememberedLoader == empty) {
                // The loader closes over the three states and the path, so it reads and writes the
                // same MutableState objects that this screen renders from.
                rememberedLoader = BoxOfficeLambdas.loadDetail(loadingState, failedState, path, detailState);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function2 loadDetail = (Function2) rememberedLoader;
            composer.endReplaceGroup();
            // Only path is the effect key, so a new path cancels the running coroutine and
            // launches loadDetail. A rebuilt loader alone does not restart the effect.
            EffectsKt.LaunchedEffect(path, loadDetail, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            long backgroundColor = ColorKt.Color(4278388241L);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // The root Box paints an opaque background over the whole screen. fillMaxSize is
            // reused as the base modifier for the backdrop, the overlay and the message boxes
            // below.
            Modifier rootModifier = ComposeFoundationCompat.background(fillMaxSize, backgroundColor, rectangleShape);
            Alignment.Companion.getClass();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Composite key hash of the current group.
            long compoundKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves.
            // Example: a key of 0x0000000500000003 gives 5 ^ 3 = 6.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node protocol for the root Box: start a reusable node, create it on first insertion
            // or reuse the existing node, then apply measure policy, locals, key hash and modifier
            // before any child is emitted. The endNode near the end of the method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // Read once per composition. The same value decides both the backdrop and, together
            // with the two flags, the content branch.
            TmdbDetail detail = (TmdbDetail) detailState.getValue();
            composer.startReplaceGroup(452942519);
            // The backdrop and a dark overlay are drawn only for a detail that has a backdrop.
            // They are emitted before the content, so the Box stacks them beneath it.
            if ((detail != null ? detail.backdrop : null) != null) {
                String backdrop = detail.backdrop;
                ContentScale.Companion.getClass();
                CoilCompat.AsyncImage(backdrop, null, fillMaxSize, ContentScale.Companion.getCrop(), composer, 0);
                Color.Companion.getClass();
                // copy with 0.7 sets the overlay's alpha to 70%, so the backdrop stays faintly
                // visible behind the white text.
                BoxKt.Box(ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.copy(ComposeUiCompat.getBlack(),
                        0.7F), rectangleShape), composer, 6);
            }
            composer.endReplaceGroup();
            // Three exclusive branches follow. Loading wins. Otherwise content needs failed to be
            // false and a detail to be present. Anything else shows the message, including loading
            // false with no detail and no failure.
            boolean isLoading = (Boolean) loadingState.getValue();
            Alignment contentAlignment = Alignment.Companion.getCenter();
            if (isLoading) {
                // Each branch opens its own replace group key, so switching branch discards the
                // previous branch's nodes and remembered values instead of reusing them.
                composer.startReplaceGroup(452954394);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, boxKeyHash, setKeyHash);
                ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
                ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
                SearchFocus.LoadingIndicator(Modifier.Companion, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!(Boolean) failedState.getValue() && detail != null) {
                composer.startReplaceGroup(452966217);
                composer.startReplaceGroup(452966744);
                // The trailer action is rebuilt when either the detail instance or the context
                // instance changes, so it always captures the current pair.
                boolean inputsChanged = composer.changedInstance(detail) | composer.changedInstance(context);
                Object rememberedTrailerAction = composer.rememberedValue();
                if (inputsChanged || rememberedTrailerAction == empty) {
                    rememberedTrailerAction = new ActionRunner(detail, 3, context);
                    composer.updateRememberedValue(rememberedTrailerAction);
                }
                Function0 onTrailer = (Function0) rememberedTrailerAction;
                composer.endReplaceGroup();
                // The trailing 0 passes no change information, so MovieDetailsContent compares
                // both of its arguments itself.
                MovieDetailsContent(detail, onTrailer, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(452960297);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, boxKeyHash, setKeyHash);
                ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
                ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
                Color.Companion.getClass();
                // Plain fallback text. It is reached on failure and also when loading finished
                // without producing a detail.
                TvMaterialCompat.Text("Details unavailable", null, ComposeUiCompat.getWhite(), TextUnitKt.getSp(18), 0, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the root Box. Every startReusableNode must meet exactly one endNode in
            // nesting order, or later siblings would attach to the wrong parent.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart callback: it reruns DetailScreen with the same arguments and passes the
            // caller's flags with the value-1 bit set, which is the bit the skip test requires
            // clear.
            scope.updateScope((c, i) -> { DetailScreen(path, onBack, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows one section as a titled grid. Its saveable item list is tied to section, the selected
     * key is kept across sections, and a loader effect keyed on section fills items and loading.
     */
    public static final void SectionScreen(Section section, Function0 onBack, Function1 onDetail, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onDetail, "onDetail");
        composer.startRestartGroup(-1212026798);
        // Three parameters use the pairs 4/2, 32/16 and 256/128. Masking with 0x93 keeps the
        // unchanged bits and the value-1 bit, so 146 (128 + 16 + 2) means every argument matches
        // the last call.
        int dirty = changed | (composer.changed(section) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onDetail) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Using section as the only input makes rememberSaveable drop the saved list whenever
            // section changes, so a new section starts from the initializer instead of showing the
            // old items.
            Object[] itemsInputs = {section};
            composer.startReplaceGroup(1035992068);
            Object rememberedItemsInit = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedItemsInit == empty) {
                // Remembered once so that rememberSaveable receives the same initializer object on
                // every pass. HomeScreen uses the same GovernorCompanion(0) for its list.
                rememberedItemsInit = new GovernorCompanion(0);
                composer.updateRememberedValue(rememberedItemsInit);
            }
            Function0 itemsInit = (Function0) rememberedItemsInit;
            composer.endReplaceGroup();
            MutableState itemsState = ComposeRuntimeCompat.rememberSaveable(itemsInputs, placeholderSaver, itemsInit,
                    composer, 0);
            Object[] selectionInputs = new Object[0];
            composer.startReplaceGroup(1035995093);
            Object rememberedSelectionInit = composer.rememberedValue();
            if (rememberedSelectionInit == empty) {
                rememberedSelectionInit = new GovernorCompanion(1);
                composer.updateRememberedValue(rememberedSelectionInit);
            }
            Function0 selectionInit = (Function0) rememberedSelectionInit;
            composer.endReplaceGroup();
            // With no inputs the selected key is never reset by a section change, and being
            // saveable it also survives recreation. The trailing 48 is passed as given.
            MutableState selectedKeyState = (MutableState) RememberSaveableKt.rememberSaveable(selectionInputs, selectionInit, composer, 48);
            composer.startReplaceGroup(1035996789);
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = ComposeRuntimeCompat.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            // Loading is plain remembered state, not saveable, so it starts true again whenever
            // the screen is composed afresh, even when restored items exist.
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, onBack, composer, dirty & 0x70, 1);
            composer.startReplaceGroup(1036000013);
            // The loader is rebuilt when section changed ((dirty & 0xe) == 4) or when itemsState
            // is a different object from the last pass.
            boolean loaderInputsChanged = (dirty & 0xe) == 4 | composer.changed(itemsState);
            Object rememberedLoader = composer.rememberedValue();
            if (loaderInputsChanged || rememberedLoader == empty) {
                rememberedLoader = BoxOfficeLambdas.loadSection(itemsState, loadingState, section);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function2 loadItems = (Function2) rememberedLoader;
            composer.endReplaceGroup();
            // Only section is the effect key, so changing section cancels the running load and
            // launches the current loader.
            EffectsKt.LaunchedEffect(section, loadItems, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            // The background is applied before the 12 of padding, so the dark color reaches the
            // screen edges while the content is inset.
            Modifier rootModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(fillMaxSize,
                    ColorKt.Color(4278388241L), RectangleShapeKt.getRectangleShape()), 12);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(),
                    composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            String title = section.title;
            Color.Companion.getClass();
            long titleColor = Palette.titleColor;
            long titleSize = TextUnitKt.getSp(22);
            FontWeight.Companion.getClass();
            TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0,
                    0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
            // An 8-high gap separates the title from the spinner or the grid.
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 8), composer, 0);
            // While loading, the whole grid is replaced by a centered spinner, even when restored
            // items exist. HomeScreen differs here by keeping cached items visible.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-1345681493);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, boxKeyHash, setKeyHash);
                ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
                ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
                SearchFocus.LoadingIndicator(Modifier.Companion, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1345677207);
                List items = (List) itemsState.getValue();
                String selectedKey = (String) selectedKeyState.getValue();
                composer.startReplaceGroup(-1345675059);
                // The setter is rebuilt only if selectedKeyState is a different object. That state
                // is remembered, so the same setter is normally reused across recompositions.
                boolean selectionChanged = composer.changed(selectedKeyState);
                Object rememberedSetter = composer.rememberedValue();
                if (selectionChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(selectedKeyState, 2);
                    composer.updateRememberedValue(rememberedSetter);
                }
                Function1 onSelect = (Function1) rememberedSetter;
                composer.endReplaceGroup();
                // dirty << 3 & 0x1c00 moves onDetail's flags from this method's third slot
                // (128/256) to ItemGrid's fourth slot (1024/2048): 256 << 3 = 2048 means changed.
                // The other slots are left at 0, so ItemGrid compares those arguments itself.
                ItemGrid(items, selectedKey, onSelect, onDetail, composer, dirty << 3 & 0x1c00);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SectionScreen(section, onBack, onDetail, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the home screen: a content area above a row of section chips. The chosen section, its
     * item list and the selected key are saveable, while loading and error are plain state written
     * by the loader.
     */
    public static final void HomeScreen(Function0 onBack, Function1 onDetail, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onDetail, "onDetail");
        composer.startRestartGroup(1470464540);
        // Here onBack is the first parameter (4/2) and onDetail the second (32/16), so 0x13 and 18
        // test the same positions as in DetailScreen.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onDetail) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onBack occupies this method's first slot (2/4), so << 3 moves it into BackHandler's
            // second slot: 4 << 3 = 32 and 2 << 3 = 16. The & 0x70 then drops every other bit.
            BackHandlerKt.BackHandler(false, onBack, composer, dirty << 3 & 0x70, 1);
            Object[] sectionInputs = new Object[0];
            composer.startReplaceGroup(1762042975);
            Object rememberedSectionInit = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSectionInit == empty) {
                rememberedSectionInit = new GovernorCompanion(2);
                composer.updateRememberedValue(rememberedSectionInit);
            }
            Function0 sectionInit = (Function0) rememberedSectionInit;
            composer.endReplaceGroup();
            // The current section is saveable with no inputs, so it survives recreation.
            // GovernorCompanion(2) supplies the initial section.
            MutableState sectionState = (MutableState) RememberSaveableKt.rememberSaveable(sectionInputs, sectionInit, composer, 48);
            // The list's only input is the current section value, so switching tabs resets the
            // saved list to its initial value for the newly chosen section.
            Object[] itemsInputs = {(Section) sectionState.getValue()};
            composer.startReplaceGroup(1762046822);
            Object rememberedItemsInit = composer.rememberedValue();
            if (rememberedItemsInit == empty) {
                rememberedItemsInit = new GovernorCompanion(0);
                composer.updateRememberedValue(rememberedItemsInit);
            }
            Function0 itemsInit = (Function0) rememberedItemsInit;
            composer.endReplaceGroup();
            MutableState itemsState = ComposeRuntimeCompat.rememberSaveable(itemsInputs, placeholderSaver, itemsInit,
                    composer, 0);
            composer.startReplaceGroup(1762048983);
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = ComposeRuntimeCompat.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1762050624);
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                // The error message starts null. A non-null message is shown only while the item
                // list is empty.
                rememberedError = ComposeRuntimeCompat.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            composer.endReplaceGroup();
            Object[] selectionInputs = new Object[0];
            composer.startReplaceGroup(1762053463);
            Object rememberedSelectionInit = composer.rememberedValue();
            if (rememberedSelectionInit == empty) {
                rememberedSelectionInit = new GovernorCompanion(1);
                composer.updateRememberedValue(rememberedSelectionInit);
            }
            Function0 selectionInit = (Function0) rememberedSelectionInit;
            composer.endReplaceGroup();
            MutableState selectedKeyState = (MutableState) RememberSaveableKt.rememberSaveable(selectionInputs, selectionInit, composer, 48);
            Section section = (Section) sectionState.getValue();
            composer.startReplaceGroup(1762055847);
            // The loader is rebuilt when either the items state or the section state is a
            // different object from the last pass.
            boolean loaderInputsChanged = composer.changed(itemsState) | composer.changed(sectionState);
            Object rememberedLoader = composer.rememberedValue();
            if (loaderInputsChanged || rememberedLoader == empty) {
                Function2 loader = BoxOfficeLambdas.loadHome(itemsState, loadingState, errorState, sectionState);
                composer.updateRememberedValue(loader);
                rememberedLoader = loader;
            }
            Function2 loadItems = (Function2) rememberedLoader;
            composer.endReplaceGroup();
            // The effect is keyed on the section value read above. Choosing a different section
            // relaunches it; the same value keeps the running effect.
            EffectsKt.LaunchedEffect(section, loadItems, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            Modifier rootModifier = ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(4278388241L),
                    RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(),
                    composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            double weight = 1.0F;
            // A weight must be positive. The constant 1 always passes, so this check never throws
            // here.
            if (!(weight > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The content box takes the full width and all the height left after the 76-high tab
            // row (weight 1 with fill true).
            Modifier contentModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F,
                    true), 1.0F);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, contentPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, contentLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, contentKeyHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, contentMaterialized, setModifier);
            boolean isLoading = (Boolean) loadingState.getValue();
            Alignment messageAlignment = Alignment.Companion.getCenter();
            // The spinner appears only while loading with no items yet. With cached items the grid
            // stays visible during a reload.
            if (isLoading && ((List) itemsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1013214992);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(messageAlignment, false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, boxKeyHash, setKeyHash);
                ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
                ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
                SearchFocus.LoadingIndicator(Modifier.Companion, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if ((String) errorState.getValue() != null && ((List) itemsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1013221655);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(messageAlignment, false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
                ComposeRuntimeCompat.init(composer, boxKeyHash, setKeyHash);
                ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
                ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
                String errorMessage = (String) errorState.getValue();
                // Asserts that the message, read again here, is non-null, as the branch condition
                // already established.
                Intrinsics.checkNotNull(errorMessage);
                TvMaterialCompat.Text(errorMessage, null, ColorKt.Color(4292597463L), TextUnitKt.getSp(16), 0, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1013227626);
                List items = (List) itemsState.getValue();
                String selectedKey = (String) selectedKeyState.getValue();
                composer.startReplaceGroup(1013229774);
                boolean selectionChanged = composer.changed(selectedKeyState);
                Object rememberedSetter = composer.rememberedValue();
                if (selectionChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(selectedKeyState, 1);
                    composer.updateRememberedValue(rememberedSetter);
                }
                Function1 onSelect = (Function1) rememberedSetter;
                composer.endReplaceGroup();
                // dirty << 6 & 0x1c00 moves onDetail from this method's second slot (16/32) to
                // ItemGrid's fourth slot: 32 << 6 = 2048 means changed and 16 << 6 = 1024 means
                // unchanged.
                ItemGrid(items, selectedKey, onSelect, onDetail, composer, dirty << 6 & 0x1c00);
                composer.endReplaceGroup();
            }
            // Closes the content box. The tab row emitted next is its sibling inside the root
            // column.
            composer.endNode();
            // The tab row is 76 high and full width, with no spacing between chips and the chips
            // centered vertically.
            Modifier tabsModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 76);
            MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(0),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            long tabsKey = composer.getCompositeKeyHashCode();
            int tabsKeyHash = (int) (tabsKey ^ tabsKey >>> 32);
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ComposedModifierKt.materializeModifier(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, tabsPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, tabsLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, tabsKeyHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, tabsMaterialized, setModifier);
            composer.startReplaceGroup(1013239805);
            // One chip per Section entry, in entry order. Remembered click actions inside the loop
            // are matched by their position in it, so the entry order has to stay the same between
            // compositions.
            List entries = Section.getEntries();
            entries.getClass();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Section tab = (Section) iterator.next();
                // Compared by identity with the current section, so the chip for that entry is
                // drawn as selected.
                boolean selected = (Section) sectionState.getValue() == tab;
                Modifier.Companion tabCompanion = Modifier.Companion;
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier tabWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                tabCompanion.getClass();
                Modifier tabModifier = SizeKt.fillMaxHeight(tabWeight, 1.0F);
                composer.startReplaceGroup(1534492969);
                // The click action is rebuilt when the section state object or this chip's entry
                // changes. It captures both, so clicking can act on the shared section state.
                boolean tabInputsChanged = composer.changed(sectionState) | composer.changed(tab);
                Object rememberedClick = composer.rememberedValue();
                if (tabInputsChanged || rememberedClick == empty) {
                    rememberedClick = new ActionRunner(tab, 2, sectionState);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onTabClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // Every chip gets equal width and full row height. The trailing 0 leaves all
                // change checks to SectionChip.
                SectionChip(tab, selected, tabModifier, onTabClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Closes the tab row first, then the root column, in reverse of the order they were
            // opened.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart callback: it reruns HomeScreen with the same two callbacks and the caller's
            // flags with the value-1 bit set.
            scope.updateScope((c, i) -> { HomeScreen(onBack, onDetail, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one selectable, focusable section label. Its own focus state drives the border and
     * highlight, and both click and key input call onClick.
     */
    public static final void SectionChip(Section section, boolean selected, Modifier modifier, Function0 onClick,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-1106722903);
        int dirty = changed | (composer.changed(section) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Four parameters: 0x493 keeps the unchanged bit of each (2, 16, 128, 1024) plus the
        // value-1 bit. The result 1170 is their sum without the 1, meaning all four arguments
        // match.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1784788408);
            // Focus state is recreated when section changes, so a chip slot that is reused for
            // another entry starts unfocused.
            boolean sectionChanged = (dirty & 0xe) == 4;
            Object rememberedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sectionChanged || rememberedFocus == empty) {
                rememberedFocus = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            boolean focused = (Boolean) focusedState.getValue();
            float cornerRadius = 8;
            RoundedCornerShape focusShape = ComposeFoundationCompat.RoundedCornerShape(cornerRadius);
            float focusedBorderWidth = 2;
            // Modifier order sets the drawing order: a focus border, a clip to an 8 radius, then a
            // brush background that highlights when selected or focused. Last comes a border that
            // is 2 wide in borderFocused when focused, or 1 wide in dividerColor otherwise.
            Modifier styledModifier = ComposeFoundationCompat.border(BackgroundKt.background(ClipKt.clip(FocusBorders.focusBorderFull(modifier, focused, focusShape, null, focusedBorderWidth, 12), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), SearchFocus.highlightBrush(selected || (Boolean) focusedState.getValue()), RectangleShapeKt.getRectangleShape(), 1.0F), ((Boolean) focusedState.getValue()).booleanValue() ? focusedBorderWidth : 1, ((Boolean) focusedState.getValue()).booleanValue() ? Palette.borderFocused : Palette.dividerColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
            composer.startReplaceGroup(1784804487);
            boolean focusChanged = composer.changed(focusedState);
            Object rememberedFocusListener = composer.rememberedValue();
            if (focusChanged || rememberedFocusListener == empty) {
                // The focus listener is built around focusedState and is replaced only if that
                // state object changes.
                rememberedFocusListener = new StateSetter(focusedState, 3);
                composer.updateRememberedValue(rememberedFocusListener);
            }
            composer.endReplaceGroup();
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(styledModifier, (Function1) rememberedFocusListener);
            composer.startReplaceGroup(1784806284);
            // (dirty & 0x1c00) == 2048 holds when onClick changed, so the key handler always wraps
            // the current onClick.
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedKeyHandler = composer.rememberedValue();
            if (clickChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new KeyEventFilter(onClick, 3);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Function1 keyHandler = (Function1) rememberedKeyHandler;
            composer.endReplaceGroup();
            // Key events are handled first, then clickable with onClick. focusable(true) lets
            // focus land on the chip, which is what fires the focus listener above.
            Modifier chipModifier = FocusableKt.focusable(ComposeFoundationCompat.clickable(KeyInputModifierKt.onKeyEvent(focusModifier, keyHandler), onClick), true, null);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = section.title;
            Color.Companion.getClass();
            long titleColor = Palette.titleColor;
            long titleSize = TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            // The label is 11 sp semibold in titleColor, centered by the Box policy above.
            TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null,
                    0, 0L, 0, false, 2, 0, null, null, 122834, composer, 200064, 3072);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart callback: it reruns SectionChip with the same four arguments and the
            // caller's flags with the value-1 bit set.
            scope.updateScope((c, i) -> { SectionChip(section, selected, modifier, onClick, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out a detail page: a header row with the poster and an info column (text lines and an
     * optional trailer button), then a cast row of up to six members padded to six equal slots.
     */
    public static final void MovieDetailsContent(TmdbDetail tmdbDetail, Function0 onTrailer, Composer composer, int changed) {
        // Requires a non-null detail: its title is read before the restart group opens and is
        // reused as the heading and the poster description.
        String title = tmdbDetail.title;
        composer.startRestartGroup(2079898300);
        // Both arguments use instance comparison (4/2 and 32/16), so a new TmdbDetail object
        // counts as changed even if its fields are equal.
        int dirty = changed | (composer.changedInstance(tmdbDetail) ? 4 : 2) | (composer.changedInstance(onTrailer) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            float pagePadding = 28;
            // All sides are padded by 28, and the same 28 is reused as the horizontal gap between
            // poster and info column.
            Modifier rootModifier = ComposeFoundationCompat.padding(fillMaxSize, pagePadding);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The header row takes the height left after the cast heading and the fixed 112-high
            // cast row, so the poster's height follows the screen's height.
            Modifier headerModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F,
                    true), 1.0F);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, rowAlignment, composer, 0);
            long headerKey = composer.getCompositeKeyHashCode();
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, headerLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, headerKeyHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
            String poster = tmdbDetail.poster;
            List cast = tmdbDetail.cast;
            String releaseDate = tmdbDetail.releaseDate;
            ContentScale.Companion.getClass();
            // The poster is 230 wide and as tall as the header row, cropped and clipped to a 10
            // radius. A null poster is handed to AsyncImage as it is.
            Modifier posterModifier = ClipKt.clip(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifierCompanion, 230),
                    1.0F), ComposeFoundationCompat.RoundedCornerShape(10));
            ContentScale crop = ContentScale.Companion.getCrop();
            CoilCompat.AsyncImage(poster, title, posterModifier, crop, composer, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, pagePadding), composer, 0);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The info column takes the width left after the poster and the 28 gap, and the full
            // header height.
            Modifier infoModifier = SizeKt.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F, true), 1.0F);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
            long infoKey = composer.getCompositeKeyHashCode();
            int infoKeyHash = (int) (infoKey ^ infoKey >>> 32);
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, infoPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, infoLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, infoKeyHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, infoMaterialized, setModifier);
            Color.Companion.getClass();
            long white = Palette.titleColor;
            long titleSize = TextUnitKt.getSp(34);
            FontWeight.Companion.getClass();
            FontWeight boldWeight = FontWeight.Companion.getBold();
            TvMaterialCompat.Text(title, null, white, titleSize, 0, boldWeight, null, 0L, null, 0, 0L, 0, false, 2, 0, null,
                    null, 122834, composer, 200064, 3072);
            float smallGap = 8;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallGap), composer, 0);
            String year = tmdbDetail.year;
            String runtime = tmdbDetail.runtime;
            String genres = tmdbDetail.genres;
            // Blank genres become null, so filterNotNull drops them instead of leaving an empty
            // segment between two separators.
            String shownGenres = !StringsKt.isBlank(genres) ? genres : null;
            Number rating = tmdbDetail.rating;
            String ratingText;
            if (rating != null) {
                // Formats the rating to one decimal after a star, so 7.56 becomes "★ 7.6".
                // String.format uses the default locale, so the decimal mark follows it.
                ratingText = String.format("\u2605 %.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
            } else {
                ratingText = null;
            }
            // The non-null parts are joined by a spaced bullet. Example: year 2010, runtime null,
            // genres Drama and rating 8.0 give "2010   •   Drama   •   ★ 8.0".
            TvMaterialCompat.Text(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{year, runtime, shownGenres,
                    ratingText}), "   \u2022   ", "", "", -1, "...", null), null, ColorKt.Color(4292992221L),
                    TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer,
                    3456, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallGap), composer, 0);
            TvMaterialCompat.Text(tmdbDetail.country, null, ColorKt.Color(4292398543L), TextUnitKt.getSp(15), 0, null, null,
                    0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
            float sectionGap = 18;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, sectionGap), composer, 0);
            // One accent color is shared by the OVERVIEW and CAST headings.
            long accentColor = Palette.chipFocused;
            TvMaterialCompat.Text("OVERVIEW", null, accentColor, TextUnitKt.getSp(14), 0, boldWeight, null, 0L, null, 0, 0L,
                    0, false, 0, 0, null, null, 131026, composer, 200070, 0);
            float lineGap = 5;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, lineGap), composer, 0);
            String overview = tmdbDetail.overview;
            // A blank overview is replaced by a fixed sentence, so this area never renders empty.
            TvMaterialCompat.Text(StringsKt.isBlank(overview) ? "No overview available." : overview, null, white,
                    TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 7, 0, null, null, 122866, composer,
                    3456, 3072);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 16), composer, 0);
            // Only the exact text tv switches the label to Creator. Any other value, including
            // other letter casing, shows Director.
            String directorLabel = tmdbDetail.mediaType.equals("tv") ? "Creator" : "Director";
            String director = tmdbDetail.directorOrCreator;
            // A blank name shows an em dash after the label instead of an empty value.
            TvMaterialCompat.Text(directorLabel + ": " + String.valueOf(StringsKt.isBlank(director) ? "\u2014" : director),
                    null, white, TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058,
                    composer, 3456, 0);
            composer.startReplaceGroup(906308942);
            // The release line and the spacer above it are both inside the condition, so a missing
            // or blank date leaves no extra gap.
            if (releaseDate != null && !StringsKt.isBlank(releaseDate)) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, lineGap), composer, 0);
                TvMaterialCompat.Text("Release: ".concat(releaseDate), null, white, TextUnitKt.getSp(15), 0, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, sectionGap), composer, 0);
            composer.startReplaceGroup(906317616);
            // The button appears only when trailerUrl is non-null. dirty >> 3 & 0xe moves
            // onTrailer's flags from 16/32 down to the first slot, 2/4; onTrailer is also passed
            // to Dimensions.clickable for the button's modifier.
            if (tmdbDetail.trailerUrl != null) {
                TvMaterialCompat.Button(onTrailer, FocusBorders.focusBorder(Dimensions.clickable(0, onTrailer,
                        modifierCompanion, true, composer, 0), RoundedCornerShapeKt.getCircleShape(), null, 1, 2), null,
                        false, null, null, null, null, 0.0F, null, null, null,
                        (Function3) TrailerButtonHolder.trailerButtonLambda,
                        4092, composer, dirty >> 3 & 0xe, 384);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Closes the info column first, then the header row, so the cast heading below is a
            // child of the root column.
            composer.endNode();
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 14), composer, 0);
            TvMaterialCompat.Text("CAST", null, accentColor, TextUnitKt.getSp(15), 0, boldWeight, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, 131026, composer, 200070, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 7), composer, 0);
            // The cast row is full width and 112 high, spaces members by 12 and aligns them to the
            // top.
            Modifier castRowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 112);
            MeasurePolicy castRowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12), rowAlignment,
                    composer, 6);
            long castRowKey = composer.getCompositeKeyHashCode();
            int castRowKeyHash = (int) (castRowKey ^ castRowKey >>> 32);
            CompositionLocalMap castRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier castRowMaterialized = ComposedModifierKt.materializeModifier(composer, castRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, castRowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, castRowLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, castRowKeyHash, setKeyHash);
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, castRowMaterialized, setModifier);
            composer.startReplaceGroup(-1987506201);
            // At most six members are drawn. Each is a centered column of weight 1 holding a 76
            // square photo clipped to an 8 radius (smallGap reused as the corner radius), a 4 gap
            // and the name.
            for (CastMember castMember : (List<CastMember>) CollectionsKt.take(cast, 6)) {
                Modifier.Companion memberCompanion = Modifier.Companion;
                Modifier memberModifier = SizeKt.fillMaxHeight(rowScope.weight(memberCompanion, 1.0F, true), 1.0F);
                Alignment.Companion.getClass();
                Alignment.Horizontal memberAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy memberPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), memberAlignment,
                        composer, 48);
                long memberKey = composer.getCompositeKeyHashCode();
                int memberKeyHash = (int) (memberKey ^ memberKey >>> 32);
                CompositionLocalMap memberLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier memberMaterialized = ComposedModifierKt.materializeModifier(composer, memberModifier);
                ComposeUiNode.Companion.getClass();
                Function0 memberConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(memberConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, memberPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, memberLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, memberKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, memberMaterialized, ComposeUiNode.Companion.getSetModifier());
                String image = castMember.image;
                String name = castMember.name;
                ContentScale.Companion.getClass();
                CoilCompat.AsyncImage(image, name, ClipKt.clip(ComposeFoundationCompat.size(memberCompanion, 76),
                        ComposeFoundationCompat.RoundedCornerShape(smallGap)), crop, composer, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(memberCompanion, 4), composer, 0);
                Color.Companion.getClass();
                TvMaterialCompat.Text(name, null, ComposeUiCompat.getWhite(), TextUnitKt.getSp(11), 0, null, null, 0L, null,
                        0, 0L, 0, false, 1, 0, null, null, 122866, composer, 3456, 3072);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1987486917);
            // Pad the cast row to six equal slots.
            int emptySlots = 6 - CollectionsKt.take(cast, 6).size();
            // take never yields more than six, so this only keeps the count at zero or above.
            if (emptySlots < 0) {
                emptySlots = 0;
            }
            // Example: four members leave two weighted spacers, so each member keeps one sixth of
            // the row's width after spacing.
            for (int slot = 0; slot < emptySlots; slot++) {
                SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Closes the cast row and then the root column, in reverse of the order they were
            // opened.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart callback: it reruns MovieDetailsContent with the same detail and action and
            // the caller's flags with the value-1 bit set.
            scope.updateScope((c, i) -> { MovieDetailsContent(tmdbDetail, onTrailer, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a fixed two-by-six grid of ItemCard cells from the head of list. It keeps one
     * FocusRequester that is attached to the selected or first card and handed to an effect that
     * runs whenever the list changes.
     */
    public static final void ItemGrid(List list, String selectedKey, Function1 onSelect, Function1 onDetail, Composer composer,
            int changed) {
        composer.startRestartGroup(209640996);
        int dirty;
        // Each argument is compared only when the caller left its flags at zero. The screens pass
        // onDetail's flags, so only list, selectedKey and onSelect are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDetail) ? 2048 : 1024;
        }
        // Same four-slot skip test as SectionChip: 1170 means every argument matches and the
        // value-1 bit is clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-710275289);
            Object rememberedFocusRequester = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The FocusRequester is created once by newFocusRequester, which stores it in this
            // slot. Later compositions reuse the same object.
            FocusRequester focusRequester = (FocusRequester) (rememberedFocusRequester == empty ? newFocusRequester(composer)
                    : rememberedFocusRequester);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-710273407);
            // The focus effect lambda is rebuilt whenever a different list instance arrives, even
            // one with equal contents.
            boolean listChanged = composer.changedInstance(list);
            Object rememberedFocusEffect = composer.rememberedValue();
            if (listChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = BoxOfficeLambdas.focusFirstItem(list, focusRequester);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            Function2 focusEffect = (Function2) rememberedFocusEffect;
            composer.endReplaceGroup();
            // The effect restarts only when list differs by equals from the last key. A new but
            // equal list rebuilds focusEffect, yet the running effect keeps going.
            EffectsKt.LaunchedEffect(list, focusEffect, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(),
                    composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-573729460);
            // Two rows of six cards; missing items leave empty slots.
            for (int row = 0; row < 2; row++) {
                Modifier.Companion rowCompanion = Modifier.Companion;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each row has weight 1, so the two rows split the grid's height equally whatever
                // the number of items.
                Modifier rowWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                rowCompanion.getClass();
                Modifier rowModifier = SizeKt.fillMaxWidth(rowWeight, 1.0F);
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Companion.getClass();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(),
                        composer, 0);
                long rowKey = composer.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1059820153);
                for (int column = 0; column < 6; column++) {
                    // The index is row * 6 + column, so row 1, column 2 is item 8. getOrNull
                    // yields null past the end, which picks the spacer branch: with 8 items the
                    // second row holds two cards and four spacers.
                    ListItem item = (ListItem) CollectionsKt.getOrNull(list, row * 6 + column);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    if (item != null) {
                        composer.startReplaceGroup(-1723577837);
                        ListItem selectedItem = null;
                        // Searches only the twelve cells shown, and repeats the search for every
                        // cell. A selected item at index 12 or later is not found, so the
                        // fallback below applies.
                        Iterator iterator = CollectionsKt.take(list, 12).iterator();
                        while (iterator.hasNext()) {
                            ListItem candidate = (ListItem) iterator.next();
                            if (Intrinsics.areEqual(candidate.key(), selectedKey)) {
                                selectedItem = candidate;
                                break;
                            }
                        }
                        String focusKey;
                        // Falls back to the first item's key when no selected item is found or its
                        // key is null. This branch runs only for a present item, so the list is
                        // non-empty and the fallback always has an item.
                        if (selectedItem == null || (focusKey = selectedItem.key()) == null) {
                            ListItem fallbackItem = (ListItem) CollectionsKt.firstOrNull(list);
                            if (fallbackItem != null) {
                                focusKey = fallbackItem.key();
                            } else {
                                focusKey = null;
                            }
                        }
                        // Every card whose key equals the target gets the requester, so exactly
                        // one card has it only when keys are unique among the shown items.
                        boolean isFocusTarget = Intrinsics.areEqual(item.key(), focusKey);
                        Modifier.Companion cardCompanion = Modifier.Companion;
                        Modifier focusModifier = cardCompanion;
                        // The cell fills its equal share of the row and the full row height. The
                        // focus requester, when present, is chained after it.
                        Modifier cellModifier = SizeKt.fillMaxHeight(rowScope.weight(cardCompanion, 1.0F, true), 1.0F);
                        if (isFocusTarget) {
                            focusModifier = FocusRequesterModifierKt.focusRequester(focusModifier, focusRequester);
                        }
                        Modifier cardModifier = cellModifier.then(focusModifier);
                        composer.startReplaceGroup(82962719);
                        // (dirty & 0x380) == 256 means onSelect changed. That or a changed item
                        // rebuilds the focus callback, which binds onSelect to this item.
                        boolean selectInputsChanged = (dirty & 0x380) == 256 | composer.changed(item);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectInputsChanged || rememberedSelect == empty) {
                            rememberedSelect = new ActionCallback(onSelect, item, 0);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Function0 onItemFocus = (Function0) rememberedSelect;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(82964800);
                        // (dirty & 0x1c00) == 2048 means onDetail changed. That or a changed item
                        // rebuilds the click callback, which binds onDetail to this item.
                        boolean detailInputsChanged = (dirty & 0x1c00) == 2048 | composer.changed(item);
                        Object rememberedDetail = composer.rememberedValue();
                        if (detailInputsChanged || rememberedDetail == empty) {
                            rememberedDetail = new ActionCallback(onDetail, item, 1);
                            composer.updateRememberedValue(rememberedDetail);
                        }
                        Function0 onItemClick = (Function0) rememberedDetail;
                        composer.endReplaceGroup();
                        // The trailing 0 passes no change information, so ItemCard compares all
                        // four of its arguments itself.
                        ItemCard(item, cardModifier, onItemFocus, onItemClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1722976127);
                        // An empty cell is a weighted spacer, so short lists keep six equal
                        // columns instead of stretching the cards that are present.
                        SpacerKt.Spacer(SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 1.0F, true), 1.0F),
                                composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the grid column after both rows. Each row node was already closed at the end
            // of its own loop iteration.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback is built from the four arguments and the caller's original
            // flags.
            scope.updateScope(new app.ui.playlist.AppComponent(list, selectedKey, onSelect, onDetail, changed));
        }
    }

    /**
     * Draws one poster card that tracks its own focus. Focus changes the z order, border,
     * background and title weight; focus is reported through onFocus, and both click and key input
     * call onClick.
     */
    public static final void ItemCard(ListItem listItem, Modifier modifier, Function0 onFocus, Function0 onClick,
            Composer composer,
            int changed) {
        String title = listItem.title;
        composer.startRestartGroup(-67412367);
        int dirty = changed | (composer.changed(listItem) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onFocus) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String key = listItem.key();
            composer.startReplaceGroup(1847118730);
            // Focus state is keyed on the item's key, so a cell that now shows a different item
            // starts unfocused.
            boolean keyChanged = composer.changed(key);
            Object rememberedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyChanged || rememberedFocus == empty) {
                rememberedFocus = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            // zIndex 1 while focused, so the card's border and highlight draw over its neighbours
            // in the row.
            Modifier layeredModifier = ZIndexModifierKt.zIndex(modifier,
                    ((Boolean) focusedState.getValue()).booleanValue() ? 1.0F : 0.0F);
            boolean focused = (Boolean) focusedState.getValue();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            float focusedBorderWidth = 3;
            // The focus border is 3 wide, followed by a background that is the highlight brush
            // when focused and a dark solid fill otherwise.
            Modifier backgroundModifier = FocusBorders.focusBorderFull(layeredModifier, focused, rectangleShape, null,
                    focusedBorderWidth, 12)
                    .then(((Boolean) focusedState.getValue()).booleanValue()
                            ? BackgroundKt.background(Modifier.Companion, SearchFocus.highlightBrush(true),
                                    RectangleShapeKt.getRectangleShape(), 1.0F)
                            : ComposeFoundationCompat.background(Modifier.Companion, ColorKt.Color(4278782478L), rectangleShape));
            // The border is 3 wide in borderFocused when focused, and 0 wide and transparent
            // otherwise, so an unfocused card shows no border.
            float borderWidth = ((Boolean) focusedState.getValue()).booleanValue() ? focusedBorderWidth : 0;
            long borderColor;
            if ((Boolean) focusedState.getValue()) {
                borderColor = Palette.borderFocused;
            } else {
                Color.Companion.getClass();
                borderColor = ComposeUiCompat.getTransparent();
            }
            Modifier borderedModifier = ComposeFoundationCompat.border(backgroundModifier, borderWidth, borderColor, rectangleShape);
            composer.startReplaceGroup(1847137585);
            // (dirty & 0x380) == 256 means onFocus changed. That or a different focusedState
            // object rebuilds the listener, which captures both.
            boolean focusInputsChanged = composer.changed(focusedState) | (dirty & 0x380) == 256;
            Object rememberedFocusListener = composer.rememberedValue();
            if (focusInputsChanged || rememberedFocusListener == empty) {
                rememberedFocusListener = BoxOfficeLambdas.focusReporter(onFocus, focusedState);
                composer.updateRememberedValue(rememberedFocusListener);
            }
            composer.endReplaceGroup();
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(borderedModifier, (Function1) rememberedFocusListener);
            composer.startReplaceGroup(1847140281);
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedKeyHandler = composer.rememberedValue();
            if (clickChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new KeyEventFilter(onClick, 4);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Function1 keyHandler = (Function1) rememberedKeyHandler;
            composer.endReplaceGroup();
            // Same chain as SectionChip: key events first, then clickable with onClick, then
            // focusable(true) so the card can take focus.
            Modifier cardModifier = FocusableKt.focusable(ComposeFoundationCompat.clickable(KeyInputModifierKt.onKeyEvent(focusModifier, keyHandler), onClick), true, null);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(10726782);
            String poster = listItem.poster;
            // The poster is drawn only when it is non-null. It fills the whole card and is
            // cropped, and it is emitted first so everything else sits above it.
            if (poster != null) {
                ContentScale.Companion.getClass();
                Modifier.Companion posterCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                posterCompanion.getClass();
                CoilCompat.AsyncImage(poster, title, fillMaxSize, ContentScale.Companion.getCrop(), composer, 0);
            }
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scrimSize = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48);
            Alignment scrimAlignment = Alignment.Companion.getBottomCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A 48-high scrim aligned to the bottom fades from transparent to dark. It is emitted
            // after the poster and before the title, so the text sits on the darker band.
            Modifier scrimModifier = boxScope.align(scrimSize, scrimAlignment);
                        Color.Companion.getClass();
            long transparent = ComposeUiCompat.getTransparent();
            Long transparentColor = transparent;
            long scrimColor = ColorKt.Color(3858759680L);
            BoxKt.Box(BackgroundKt.background(scrimModifier,
                    ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{transparentColor, scrimColor})),
                    RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            long titleColor = Palette.titleColor;
            long titleSize = TextUnitKt.getSp(12);
            FontWeight titleWeight;
            // The title is bold while focused and medium otherwise, so the focused card's title
            // stands out without changing its size.
            if ((Boolean) focusedState.getValue()) {
                FontWeight.Companion.getClass();
                titleWeight = FontWeight.Companion.getBold();
            } else {
                FontWeight.Companion.getClass();
                titleWeight = FontWeight.Companion.getMedium();
            }
            // The title is placed at the bottom-start corner with 7 of padding and is emitted
            // last, so it draws above the poster and the scrim.
            TvMaterialCompat.Text(title, ComposeFoundationCompat.padding(boxScope.align(modifierCompanion,
                    Alignment.Companion.getBottomStart()), 7), titleColor, titleSize, 0, titleWeight, null, 0L, null, 0, 0L,
                    0, false, 2, 0, null, null, 122832, composer, 3456, 3072);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart callback: it reruns ItemCard with the same item, modifier and callbacks and
            // the caller's flags with the value-1 bit set.
            scope.updateScope((c, i) -> { ItemCard(listItem, modifier, onFocus, onClick, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    // The remembered FocusRequester of ItemGrid, created when its slot is still empty.
    private static FocusRequester newFocusRequester(Composer composer) {
        FocusRequester focusRequester = new FocusRequester();
        // Stores the requester in the slot opened by ItemGrid's replace group. It must be called
        // inside that group and only when the slot is empty, or it would overwrite another
        // remembered value.
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }
}
