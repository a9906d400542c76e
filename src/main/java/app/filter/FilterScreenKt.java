/*
 * Draws a content-filter screen with Jetpack Compose. ContentFilterScreen gets a
 * ContentFilterViewModel from the current ViewModelStoreOwner through the Hilt factory and turns
 * its seventeen flows into State. It passes those states to FilterScreenContent inside
 * BoxWithConstraints, together with remembered focus requesters, two FilterDropdown states, a
 * lazy-grid state and a result list deduplicated by provider and remote id. Launched effects keyed
 * on the arguments and on those states run a load task, the FilterEffects focus, ready and paging
 * bodies, a lifecycle-start callback and a back handler; no other function here reads the view
 * model. Every function builds a changed bitmask, skips its body when the composer allows and no
 * slot is marked changed, and on exit hands the restart scope a lambda built from its original
 * arguments.
 */
package app.filter;

import app.actions.RetainedLambda;
import androidx.compose.material.icons.filled.FilterAltKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import app.search.SearchFocus;
import app.tasks.StagedTaskCoroutine;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.compose.LifecycleEffectKt;
import app.compat.CoilCompat;
import app.compat.ComposeFoundationCompat;
import app.series.PosterCards;
import app.ui.FocusOverlayKt;
import app.ui.PosterImages;
import coil.request.ImageRequest;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.parental.ConstantValueSetter;
import app.parental.FolderActionsLambda;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;


import app.ui.playlist.TextBlockContent;
import app.ui.playlist.FilterLambda;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.feature.filter.ContentFilterViewModel;

import app.series.ScreenContentLambda;
import app.series.DeferredAction2;
import app.series.DeferredValueDispatcher;


import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members: composables that keep their state in the Composer they are given,
 * plus shared colors.
 */
public abstract class FilterScreenKt
{
    public static final int DefaultFlags;
    /**
     * Packed color built with ColorKt.Color from a long; FilterProgressContent uses it as the
     * first stop of the progress-bar gradient.
     */
    public static final long AccentColor;
    /**
     * Packed color shared by the progress heading, the middle progress-bar stop, the header filter
     * icon, the result-count label and the SOURCE caption, so changing it restyles all of them
     * together.
     */
    public static final long MutedTextColor;

    static {
        DefaultFlags = 0;
        AccentColor = ColorKt.Color(4286256957L);
        MutedTextColor = ColorKt.Color(4292258361L);
    }

    /**
     * Entry composable for the screen. contentType and folderId key the load task, folderName only
     * feeds the title fallback, and onOpenMovie and onOpenSeries go straight to the content
     * lambda. model is used only when bit 0 of changed is set and the composer's defaults are
     * still valid; otherwise the Hilt-provided view model replaces it.
     */
    public static final void ContentFilterScreen(String contentType, String folderId, String folderName, Function0 onBack,
            Function1 onOpenMovie, Function1 onOpenSeries, ContentFilterViewModel model, Composer composer, int changed) {
        // The three callbacks are checked before the restart group opens, so a null callback fails
        // before any composer state is touched.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenMovie, "onOpenMovie");
        Intrinsics.checkNotNullParameter(onOpenSeries, "onOpenSeries");
        // Opens the group that endRestartGroup closes at the bottom; both the body path and the
        // skip path reach that close, which keeps the composer's group nesting balanced.
        composer.startRestartGroup(1835339640);
        // Packs one three-bit slot per argument, starting at bit 1: 4, 32, 256, 2048, 16384 and
        // 131072 mean that argument differs from last time; 2, 16, 128, 1024, 8192 and 65536 mean
        // it is the same. The model slot always gets 0x80000, its "same" value, so the view model
        // never forces a re-run by itself. For example, a new folderId with everything else equal
        // puts 32 instead of 16 in bits 4-6.
        int dirty = changed | (composer.changed(contentType) ? 4 : 2) | (composer.changed(folderId) ? 32 : 16)
                | (composer.changed(folderName) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onOpenMovie) ? 16384 : 8192) | (composer.changedInstance(onOpenSeries) ? 131072 : 65536)
                | 0x80000;
        ContentFilterViewModel restartModel;
        // The body runs unless every slot shows its "same" bit and bit 0 is clear while the
        // composer is skipping. 0x92493 picks bit 0 plus the low bit of each of the seven slots,
        // and 599186 (0x92492) is that pattern without bit 0. In the folderId example above, bit 4
        // is missing, the compare fails and the body runs.
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            // Argument defaults are resolved between startDefaults and endDefaults, before any
            // flow is collected.
            composer.startDefaults();
            ContentFilterViewModel viewModel;
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the passed model is
            // kept and the defaults group is skipped; every other pass fetches the view model
            // below instead.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 19-21 drops the model slot, so the later checks against flags only
                // see the six explicit arguments; the other branch applies the same mask.
                flags = dirty & ~0x380000;
                viewModel = model;
            } else {
                // Default view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                // LocalViewModelStoreOwner yields null when nothing up the tree provides an owner,
                // and that case throws instead of continuing without a view model.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory is created for this owner, so the view model is built with its
                // injected dependencies rather than by the owner's plain default factory.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras hand them to the factory; any other
                // owner gets CreationExtras.Empty.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With a null key, viewModel(...) looks the instance up in the owner's
                // ViewModelStore by class, so repeated passes and configuration changes get the
                // same ContentFilterViewModel for as long as the owner lives.
                ViewModel created = ViewModelKt.viewModel(ContentFilterViewModel.class, storeOwner, null, factory, extras, composer, 0, 0);
                // These two ends close the groups opened for the extras and for the owner lookup,
                // innermost first; dropping either would leave every group after them nested one
                // level off.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (ContentFilterViewModel) created;
                flags = dirty & ~0x380000;
            }
            composer.endDefaults();
            // Each collectAsState subscribes to one view-model flow and returns a State whose
            // reads make the reader recompose on emission. Seventeen flows are collected; most are
            // handed to the content lambda as State holders without being read here.
            State foldersState = SnapshotStateKt.collectAsState(viewModel.getFolders(), null, composer, 0, 1);
            State selectedFoldersState = SnapshotStateKt.collectAsState(viewModel.getSelectedFolders(), null, composer, 0, 1);
            State genresState = SnapshotStateKt.collectAsState(viewModel.getGenres(), null, composer, 0, 1);
            State selectedGenresState = SnapshotStateKt.collectAsState(viewModel.getSelectedGenres(), null, composer, 0, 1);
            State minimumRatingState = SnapshotStateKt.collectAsState(viewModel.getMinimumRating(), null, composer, 0, 1);
            State sortState = SnapshotStateKt.collectAsState(viewModel.getSort(), null, composer, 0, 1);
            State resultsState = SnapshotStateKt.collectAsState(viewModel.getResults(), null, composer, 0, 1);
            State totalCountState = SnapshotStateKt.collectAsState(viewModel.getTotalCount(), null, composer, 0, 1);
            State progressState = SnapshotStateKt.collectAsState(viewModel.getProgress(), null, composer, 0, 1);
            State readyState = SnapshotStateKt.collectAsState(viewModel.getReady(), null, composer, 0, 1);
            State entryErrorState = SnapshotStateKt.collectAsState(viewModel.getEntryError(), null, composer, 0, 1);
            State metadataPendingState = SnapshotStateKt.collectAsState(viewModel.getMetadataPending(), null, composer, 0, 1);
            State filterCoverageState = SnapshotStateKt.collectAsState(viewModel.getFilterCoverage(), null, composer, 0, 1);
            State hasAppliedState = SnapshotStateKt.collectAsState(viewModel.getHasApplied(), null, composer, 0, 1);
            State awaitingMetadataState = SnapshotStateKt.collectAsState(viewModel.getAwaitingMetadata(), null, composer, 0, 1);
            State focusedDetailState = SnapshotStateKt.collectAsState(viewModel.getFocusedDetail(), null, composer, 0, 1);
            State loadingMoreState = SnapshotStateKt.collectAsState(viewModel.getLoadingMore(), null, composer, 0, 1);
            // The focus-target state starts at FilterDropdown.NONE and lives in the slot table, so
            // it survives recomposition but not leaving the composition.
            composer.startReplaceGroup(1793407469);
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            // empty is the sentinel rememberedValue returns for a slot that has never been
            // written; every cache check below compares against it by identity.
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(FilterDropdown.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState focusTargetState = (MutableState) cached;
            composer.endReplaceGroup();
            // The grid scroll state starts at the first item with no offset and is remembered, so
            // the paging effect and the content lambda always share one instance.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(1793411418);
            Object cachedFirst = composer.rememberedValue();
            // Each of the three focus requesters is created on the first pass and reused
            // afterwards, so both focus effects and the content lambda always work with the same
            // three objects.
            FocusRequester firstFocus = (FocusRequester) (cachedFirst == empty ? new FocusRequester() : cachedFirst);
            if (cachedFirst == empty) composer.updateRememberedValue(firstFocus);
            composer.endReplaceGroup(); composer.startReplaceGroup(1793413210); Object cachedSecond = composer.rememberedValue();
            FocusRequester secondFocus = (FocusRequester) (cachedSecond == empty ? new FocusRequester() : cachedSecond);
            if (cachedSecond == empty) composer.updateRememberedValue(secondFocus);
            composer.endReplaceGroup(); composer.startReplaceGroup(1793414938); Object cachedThird = composer.rememberedValue();
            FocusRequester thirdFocus = (FocusRequester) (cachedThird == empty ? new FocusRequester() : cachedThird);
            if (cachedThird == empty) composer.updateRememberedValue(thirdFocus);
            composer.endReplaceGroup(); composer.startReplaceGroup(1793416717); Object cachedPending = composer.rememberedValue();
            // A second FilterDropdown state, also starting at NONE; the focus, ready and back
            // logic receive it alongside the focus target.
            if (cachedPending == empty) {
                cachedPending = SnapshotStateKt.mutableStateOf(FilterDropdown.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedPending);
            }
            MutableState pendingFocusState = (MutableState) cachedPending;
            composer.endReplaceGroup();
            // Reading both values here subscribes this function to them; they become the keys of
            // the launched effect below.
            FilterDropdown focusTarget = (FilterDropdown) focusTargetState.getValue();
            FilterDropdown pendingFocus = (FilterDropdown) pendingFocusState.getValue();
            composer.startReplaceGroup(1793426266);
            Object cachedFocusEffect = composer.rememberedValue();
            // The focus effect is created only while the slot is empty and is never rebuilt. That
            // holds because everything it captures is itself remembered and keeps its identity for
            // the life of this call site.
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = FilterEffects.focusRestoreEffect(firstFocus, secondFocus, thirdFocus, focusTargetState,
                        pendingFocusState);
                composer.updateRememberedValue(cachedFocusEffect);
            }
            Function2 focusEffect = (Function2) cachedFocusEffect;
            composer.endReplaceGroup();
            // LaunchedEffect cancels the running coroutine and starts focusEffect again whenever
            // focusTarget or pendingFocus differs from the previous pass by equals.
            EffectsKt.LaunchedEffect(focusTarget, pendingFocus, focusEffect, composer, 0);
            composer.startReplaceGroup(1793442130);
            // FilterCallbacks is rebuilt only when a different view-model instance arrives, so
            // otherwise the lifecycle effect keeps one stable callback.
            boolean modelChanged = composer.changedInstance(viewModel);
            Object cachedEvents = composer.rememberedValue();
            if (modelChanged || cachedEvents == empty) {
                cachedEvents = new FilterCallbacks(viewModel, 0);
                composer.updateRememberedValue(cachedEvents);
            }
            Function1 onEvent = (Function1) cachedEvents;
            composer.endReplaceGroup();
            // LifecycleStartEffect runs onEvent each time the current lifecycle reaches STARTED,
            // and it re-registers when the view-model key changes.
            LifecycleEffectKt.LifecycleStartEffect(viewModel, null, onEvent, composer, 0, 2);
            composer.startReplaceGroup(1793446477);
            // The load task is rebuilt when folderId's slot says changed (bits 4-6 equal 32), when
            // contentType's slot does (bits 1-3 equal 4), or when the view-model instance differs.
            // folderName is not part of this key.
            boolean argsChanged = (flags & 0x70) == 32 | (composer.changedInstance(viewModel) | (flags & 0xe) == 4);
            Object cachedLoad = composer.rememberedValue();
            if (argsChanged || cachedLoad == empty) {
                // StagedTaskCoroutine captures the view model, contentType and folderId when it is
                // created, which is why it must be rebuilt whenever any of them changes.
                StagedTaskCoroutine launcher = new StagedTaskCoroutine(viewModel, contentType,
                        folderId, null, 9);
                composer.updateRememberedValue(launcher);
                cachedLoad = launcher;
            }
            Function2 loadEffect = (Function2) cachedLoad;
            composer.endReplaceGroup();
            // Keyed on contentType and folderId: switching either cancels the running load
            // coroutine and starts the rebuilt task, while a new folderName alone restarts
            // nothing.
            EffectsKt.LaunchedEffect(contentType, folderId, loadEffect, composer, 0);
            // Reading readyState here subscribes this function to readiness and makes readiness a
            // key of the ready effect.
            Boolean ready = ((Boolean) readyState.getValue()).booleanValue();
            FilterDropdown currentTarget = (FilterDropdown) focusTargetState.getValue();
            composer.startReplaceGroup(1793449351);
            // composer.changed on the State object compares the holder, not the value it wraps;
            // the effect reads current readiness through the holder it captured.
            boolean readyChanged = composer.changed(readyState);
            Object cachedReady = composer.rememberedValue();
            if (readyChanged || cachedReady == empty) {
                cachedReady = FilterEffects.readyFocusEffect(firstFocus, readyState, focusTargetState, pendingFocusState);
                composer.updateRememberedValue(cachedReady);
            }
            Function2 readyEffect = (Function2) cachedReady;
            composer.endReplaceGroup();
            // Restarts the ready effect whenever readiness or the current focus target changes.
            EffectsKt.LaunchedEffect(ready, currentTarget, readyEffect, composer, 0);
            composer.startReplaceGroup(1793456372);
            // The back action is rebuilt when the ready State holder, the view-model instance or
            // onBack changes; onBack's slot is bits 10-12, and 2048 is its changed value.
            boolean backChanged = composer.changed(readyState) | composer.changedInstance(viewModel) | (flags & 0x1c00) == 2048;
            Object cachedBack = composer.rememberedValue();
            if (backChanged || cachedBack == empty) {
                // DeferredAction2 receives the view model, onBack, the ready state and both focus
                // states when it is created.
                cachedBack = new DeferredAction2(viewModel, onBack, readyState, focusTargetState, pendingFocusState, 1);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 onBackPressed = (Function0) cachedBack;
            composer.endReplaceGroup();
            // Registers onBackPressed as the back callback for as long as this call stays in the
            // composition.
            BackHandlerKt.BackHandler(false, onBackPressed, composer, 0, 1);
            // The paging keys use the raw result count, taken before deduplication, together with
            // the total and the loading flag.
            Integer resultCount = ((List) resultsState.getValue()).size();
            Integer totalCount = ((Number) totalCountState.getValue()).intValue();
            Boolean loadingMore = (Boolean) loadingMoreState.getValue();
            // getClass() dereferences loadingMore, so a null emission fails here rather than
            // inside the effect.
            loadingMore.getClass();
            // LaunchedEffect compares the key array element by element. The effect therefore
            // restarts when, for example, results grow from 40 to 80 rows, the total changes or
            // loadingMore flips.
            Object[] pagingKeys = new Object[4];
            pagingKeys[0] = gridState;
            pagingKeys[1] = resultCount;
            pagingKeys[2] = totalCount;
            pagingKeys[3] = loadingMore;
            composer.startReplaceGroup(1793464536);
            // The effect body is rebuilt when the grid state, any of the three State holders or
            // the view-model instance changes; after that, the captured States supply live values.
            boolean pagingChanged = composer.changed(gridState) | composer.changed(resultsState)
                    | composer.changed(totalCountState) | composer.changed(loadingMoreState) | composer.changedInstance(viewModel);
            Object cachedPaging = composer.rememberedValue();
            if (pagingChanged || cachedPaging == empty) {
                cachedPaging = FilterEffects.pagingEffect(gridState, viewModel, resultsState, totalCountState,
                        loadingMoreState);
                composer.updateRememberedValue(cachedPaging);
            }
            Function2 pagingEffect = (Function2) cachedPaging;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(pagingKeys, pagingEffect, composer, 0);
            // Locale.ROOT keeps the upper-casing independent of the device language, so "series"
            // always becomes "SERIES" whatever the local case rules are.
            String upperType = contentType.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperType, "toUpperCase(...)");
            // Anything other than SERIES after upper-casing maps to MOVIE: "Series" gives SERIES
            // and "vod" gives MOVIE.
            String mediaType = "SERIES";
            if (!upperType.equals("SERIES")) {
                mediaType = "MOVIE";
            }
            List results = (List) resultsState.getValue();
            composer.startReplaceGroup(1793475110);
            // changed(results) compares with equals, so a new list with equal rows reuses the
            // cached dedup result; only different contents trigger a rebuild.
            boolean resultsChanged = composer.changed(results);
            Object cachedUnique = composer.rememberedValue();
            if (resultsChanged || cachedUnique == empty) {
                // Keep only the first result for each provider and remote id
                Iterable source = (List) resultsState.getValue();
                // seen.add returns false for a pair already present, so list order is kept and
                // later repeats drop out. Rows (1,"a"), (2,"a"), (1,"a") give the first two; Pair
                // compares both components, null ones included.
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object element : source) {
                    FilterGridItem item = (FilterGridItem) element;
                    Long providerId = item.getProviderId();
                    String remoteId = item.getRemoteId();
                    if (seen.add(new Pair(providerId, remoteId))) {
                        distinct.add(element);
                    }
                }
                // The filtered list is cached in this group, so the pass over all results runs
                // only when the results change.
                composer.updateRememberedValue(distinct);
                cachedUnique = distinct;
            }
            List uniqueResults = (List) cachedUnique;
            composer.endReplaceGroup();
            // First folder that is currently selected
            Iterator folderIterator = ((List) foldersState.getValue()).iterator();
            CategoryListItem folder;
            Object selected;
            // The loop stops at the first folder, in list order, whose remoteId is in the selected
            // set; with no match, or an empty folder list, selected stays null.
            do {
                if (!folderIterator.hasNext()) {
                    selected = null;
                    break;
                }
                selected = folderIterator.next();
                folder = (CategoryListItem) selected;
            } while (!((Set) selectedFoldersState.getValue()).contains(folder.getRemoteId()));
            CategoryListItem selectedFolder = (CategoryListItem) selected;
            String folderTitle;
            // Title fallback: the selected folder's name, else folderName when it has
            // non-whitespace text, else CURRENT FOLDER. A selected folder with a null name also
            // falls through; with folders [A, B] and only B selected, B's name is used.
            if (selectedFolder == null || (folderTitle = selectedFolder.getName()) == null) {
                if (StringsKt.isBlank(folderName)) {
                    folderTitle = "CURRENT FOLDER";
                } else {
                    folderTitle = folderName;
                }
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-size box on a fixed rectangular background; BoxWithConstraints lets the content
            // lambda read the size available to it.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // Keeping the resolved view model lets the restart lambda re-invoke with it rather
            // than with the original model argument.
            restartModel = viewModel;
            // The content lambda is remembered under a fixed key and receives a fresh
            // FilterScreenContent each pass. That object carries every State, the focus
            // requesters, the grid state, the deduplicated list, the media type, the computed
            // title, the view model and the three callbacks.
            BoxWithConstraintsKt.BoxWithConstraints(ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(4278454029L),
                    RectangleShapeKt.getRectangleShape()), null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1595110430,
                    true, new FilterScreenContent(mediaType, readyState, viewModel, onBack, folderTitle, progressState,
                    entryErrorState, filterCoverageState, metadataPendingState, firstFocus, secondFocus, thirdFocus,
                    selectedGenresState, focusTargetState, minimumRatingState, sortState, pendingFocusState,
                    genresState, focusedDetailState, totalCountState, awaitingMetadataState, resultsState,
                    hasAppliedState, gridState, uniqueResults, onOpenMovie, onOpenSeries), composer, 54), composer, 3078, 6);
        } else {
            // Skipped pass: nothing inside the group is revisited, and the passed model is what a
            // later restart reuses.
            composer.skipToGroupEnd();
            restartModel = model;
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda stored in it re-invokes with the same arguments and the caller's original changed
        // value, so comparisons are redone rather than taken from this pass's dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterLambda(contentType, folderId, folderName, onBack, onOpenMovie, onOpenSeries,
                    restartModel, changed, 2));
        }
    }

    /**
     * Clickable APPLY button that fills the height of its modifier. Unlike most functions here,
     * changed comes first and compact last; compact shrinks the icon, the gap and the label.
     */
    public static final void FilterApplyBar(int changed, Function0 onClick, Modifier modifier, Composer composer,
            boolean compact) {
        composer.startRestartGroup(-872198126);
        // Slots here are compact (bits 1-3), modifier (4-6) and onClick (7-9). 0x93 keeps bit 0
        // and each slot's "same" bit, and 146 is all three "same" bits without bit 0.
        if (((changed | (composer.changed(compact) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1605391959);
            // The interaction source is created once and shared by clickable, which reports focus
            // into it, and collectIsFocusedAsState, which turns that into a State for
            // FocusOverlay.
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == Composer.Companion.getEmpty() ? InteractionSourceKt.MutableInteractionSource() : cached);
            if (cached == Composer.Companion.getEmpty()) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // The clip comes before the background and click modifiers, so the gradient is painted
            // inside the rounded shape.
            Modifier shaped = ClipKt.clip(SizeKt.fillMaxHeight(modifier, 1.0F), ComposeFoundationCompat.RoundedCornerShape(10));
            Brush.Companion brushes = Brush.Companion;
            // Gradient with equal first and last stops and a different middle stop, so the band
            // looks the same at top and bottom.
            long startValue = ColorKt.Color(4280553754L);
            Object startColor = ComposeUiCompat.boxColor(startValue);
            long middleValue = ColorKt.Color(4283767348L);
            Object middleColor = ComposeUiCompat.boxColor(middleValue);
            long endValue = ColorKt.Color(4280553754L);
            Modifier clickable = ComposeFoundationCompat.clickable(BackgroundKt.background(shaped,
                    ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, middleColor, ComposeUiCompat.boxColor(endValue)}), 0.0F, 0.0F, 0, 14), RectangleShapeKt.getRectangleShape(), 1.0F), interactionSource, null, onClick);
            Alignment.Companion.getClass();
            // Outer box with top-start alignment; it holds the content row and, emitted after it,
            // the focus overlay.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by xor-ing its high half into its low
            // half; a key of 0x0000000500000003 gives 3 ^ 5 = 6.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier factories in the chain against
            // this composer before the modifier is stored on the node.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission: on the first composition at this position the composer is inserting
            // and builds a new layout node from the factory; on later passes useNode moves onto
            // the existing one. Either way the calls that follow set the node's values before
            // endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Values are handed over in this order: measure policy, composition locals, key hash,
            // deactivation check, modifier. Every node this file emits follows the same order.
            ComposeRuntimeCompat.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocals);
            Integer hashKey = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // The inner row fills the box and centers the icon and the label on both axes.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            ImageVector icon = FilterAltKt.getFilterAlt(Icons.Filled.INSTANCE);
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            // Compact sizes are 15 for the icon, 4 for the gap and 10sp for the text; otherwise
            // 18, 7 and 13sp.
            ComposeMaterial3Compat.Icon(icon, null, ComposeFoundationCompat.size(modifierCompanion, compact ? 15 : 18), white, 0, composer, 3120);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, !compact ? 7 : 4), composer, 0);
            long fontSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(13);
            FontWeight.Companion.getClass();
            // Fixed bold white APPLY label; its text does not change with any state.
            TvMaterialCompat.Text("APPLY", null, white, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 196998, 0);
            // Closes the row. FocusOverlay is emitted afterwards inside the box, so it is drawn on
            // top of the row, and the second endNode closes the box.
            composer.endNode();
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) focusedState.getValue(), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from modifier, onClick, compact and the caller's changed value.
            scope.updateScope(new app.search.SearchContentLambda(modifier, onClick, compact, changed));
        }
    }

    /**
     * Centered card for the index-building phase. error == null selects the loading layout with a
     * progress bar, and any non-null error swaps the bar block for the error text. progress is
     * dereferenced only on the loading path.
     */
    public static final void FilterProgressContent(String title, FilterProgress progress, String error,
            boolean compact, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(948685421);
        // Five slots: title, progress, error, compact and modifier. The values are compared
        // through changed, which uses equals.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(progress) ? 32 : 16)
                | (composer.changed(error) ? 256 : 128) | (composer.changed(compact) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 checks bit 0 and the "same" bit of the five slots; 9362 is those five bits alone.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocals);
            Integer hashKey = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Card width is a fraction of the parent, 0.92 in compact mode and 0.78 otherwise: in
            // a 600-wide parent that is 552 or 468, before widthIn applies its 620 bound.
            Modifier card = ClipKt.clip(ComposeFoundationCompat.widthIn(SizeKt.fillMaxWidth(modifierCompanion, compact ? 0.92F : 0.78F), 0.0F, 620, 1),
                    ComposeFoundationCompat.RoundedCornerShape(24));
            Brush.Companion brushes = Brush.Companion;
            long topValue = ColorKt.Color(4281012253L);
            Object topColor = ComposeUiCompat.boxColor(topValue);
            long middleValue = ColorKt.Color(4279241230L);
            Object middleColor = ComposeUiCompat.boxColor(middleValue);
            long bottomValue = ColorKt.Color(4278650377L);
            // Padding is larger in the non-compact layout, 38 and 30 against 20 and 18.
            Modifier paddedCard = ComposeFoundationCompat.padding(BackgroundKt.background(card, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topColor, middleColor, ComposeUiCompat.boxColor(bottomValue)})), RectangleShapeKt.getRectangleShape(),
                    1.0F), compact ? 20 : 38, compact ? 18 : 30);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column centers each child horizontally; children stack from the top in the order
            // they are emitted below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedCard);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, columnLocalMap, setLocals);
            ComposeRuntimeCompat.init(composer, columnHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            SearchFocus.LoadingIndicator(ComposeFoundationCompat.size(modifierCompanion, compact ? 68 : 86), composer, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 10), composer, 0);
            // Apart from the lower block, the heading is the only text that differs between the
            // two states: LOADING FILTER without an error, FILTER NOT READY with one.
            String heading = error == null ? "LOADING FILTER" : "FILTER NOT READY";
            long headingSize = TextUnitKt.getSp(compact ? 17 : 21);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            long headingColor = MutedTextColor;
            TvMaterialCompat.Text(heading, null, headingColor, headingSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 196992, 0);
            float smallGap = 8;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallGap), composer, 0);
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long titleSize = compact ? TextUnitKt.getSp(13) : TextUnitKt.getSp(16);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextOverflow.Companion.getClass();
            TvMaterialCompat.Text(title, null, white, titleSize, 0, semiBold, null, 0L, null, 0, 0L, 2, false, 2, 0, null,
                    null, 120786, composer, dirty & 0xe | 0x30180, 3120);
            float mediumGap = 12;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, mediumGap), composer, 0);
            // Each branch sits in its own replace group with a distinct key, so switching between
            // loading and error replaces that block's nodes instead of reusing them.
            if (error == null) {
                composer.startReplaceGroup(-680531646);
                TvMaterialCompat.Text("Reading titles and extracting genres\u2026", null, ColorKt.Color(4292925916L),
                        compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 390, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, mediumGap), composer, 0);
                // Track: full width, 14 tall, on a fixed color, with 50 percent corners so both
                // ends are semicircles.
                Modifier track = ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 14),
                        RoundedCornerShapeKt.RoundedCornerShape(50)), ColorKt.Color(4280360224L), RectangleShapeKt.getRectangleShape());
                MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                long trackKey = composer.getCompositeKeyHashCode();
                int trackHash = (int) (trackKey ^ trackKey >>> 32);
                CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier trackModifier = ComposedModifierKt.materializeModifier(composer, track);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, trackPolicy, setPolicy);
                ComposeRuntimeCompat.set(composer, trackLocalMap, setLocals);
                ComposeRuntimeCompat.init(composer, trackHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
                ComposeRuntimeCompat.set(composer, trackModifier, setModifier);
                // Bar width follows the percentage, clamped to 0..100
                Modifier bar = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion,
                        RangesKt.coerceIn(
                        RangesKt.coerceIn(progress.percent, 0, 100) / 100.0F, 0.0F, 1.0F)),
                        1.0F);
                // The bar's gradient runs from AccentColor through MutedTextColor to a third fixed
                // color.
                Object barStart = ComposeUiCompat.boxColor(FilterScreenKt.AccentColor);
                Object barMiddle = ComposeUiCompat.boxColor(headingColor);
                long barEndValue = ColorKt.Color(4294959242L);
                // The bar is the track's only child and sits at its top-start corner, so it grows
                // from the start edge as the percentage rises.
                BoxKt.Box(BackgroundKt.background(bar, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{barStart, barMiddle, ComposeUiCompat.boxColor(barEndValue)}), 0.0F, 0.0F, 0, 14), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                // Closes the track box opened above.
                composer.endNode();
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallGap), composer, 0);
                // Shows the clamped percent but the raw foundCount (the rows indexed so far), for
                // example "42%  ·  1200 indexed".
                TvMaterialCompat.Text(RangesKt.coerceIn(progress.percent, 0,
                        100) + "%  \u00b7  "
                        + progress.foundCount + " indexed", null, white, compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                // Error branch: dirty >> 6 & 0xe moves the error slot from bits 7-9 down to bits
                // 1-3, the first slot of the Text call, so the message can skip when error is
                // unchanged.
                composer.startReplaceGroup(-679699606);
                TvMaterialCompat.Text(error, null, ColorKt.Color(4292925916L), compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, dirty >> 6 & 0xe | 0x180, 0);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 14), composer, 0);
            // The BACK hint is shown in both states, after the if/else.
            TvMaterialCompat.Text("BACK to return", null, ColorKt.Color(4290227890L), compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(11), 0, null, null,
                    0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 390, 0);
            // Closes the column, then the outer box.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from title, progress, error, compact, modifier and the caller's
            // changed value.
            scope.updateScope(new TextBlockContent(title, progress, error, compact, modifier, changed));
        }
    }

    /**
     * Top bar: a back button, the filter icon and a heading that reads SERIES FILTER or MOVIES
     * FILTER, plus a fixed trailing label outside compact mode.
     */
    public static final void FilterTypeHeader(int changed, Function0 onBack, String contentType, Composer composer,
            boolean compact) {
        composer.startRestartGroup(186715449);
        // Slots: contentType (bits 1-3), onBack (4-6) and compact (7-9); the skip check below uses
        // the same 0x93 and 146 pattern as FilterApplyBar.
        int dirty = changed | (composer.changed(contentType) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changed(compact) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Bar height is 44 in compact mode or 56 otherwise, on a fixed background color, with
            // horizontal padding of 10 or 24.
            Modifier bar = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), compact ? 44 : 56), ColorKt.Color(3993438994L), RectangleShapeKt.getRectangleShape()), compact ? (float) 10 : 24, 0.0F, 2);
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, bar);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier backSize = ComposeFoundationCompat.size(modifierCompanion, 36);
            ComposableLambda backContent = FilterComposables.filterLambda;
            // FilterSortSection draws the 36-sized back button. dirty >> 3 & 0xe moves onBack's
            // slot into its onClick slot, and 0x1b0 presets its modifier and content slots, so it
            // skips comparing those two.
            FilterSortSection(onBack, backSize, composer, dirty >> 3 & 0xe | 0x1b0);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 14), composer, 0);
            ComposeMaterial3Compat.Icon(FilterAltKt.getFilterAlt(Icons.Filled.INSTANCE), null, ComposeFoundationCompat.size(modifierCompanion, 24), MutedTextColor, 0, composer, 3504);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 9), composer, 0);
            // Exact, case-sensitive match: only "SERIES" gives SERIES FILTER, and any other value,
            // "series" included, gives MOVIES FILTER.
            String heading = (!contentType.equals("SERIES") ? "MOVIES" : "SERIES").concat(" FILTER");
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long headingSize = TextUnitKt.getSp(compact ? 17 : 23);
            FontWeight.Companion.getClass();
            TvMaterialCompat.Text(heading, null, white, headingSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 196992, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes the remaining width and pushes the trailing label to the end
            // of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            composer.startReplaceGroup(1199779435);
            // The trailing label is inside a replace group, so adding or removing it when compact
            // flips does not shift the groups around it.
            if (!compact) {
                TvMaterialCompat.Text("ORBIT TV", null, ColorKt.Color(4290758359L), TextUnitKt.getSp(12), 0, null, null, TextUnitKt.getSp(1.1), null, 0,
                        0L, 0, false, 0, 0, null, null, 130930, composer, 12586374, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from contentType, onBack, compact and the caller's changed
            // value.
            scope.updateScope(new app.search.SearchContentLambda(contentType, onBack, compact, changed, 4));
        }
    }

    /**
     * Rounded card with a two-stop gradient and 12 padding that lays its content out in a
     * top-start column.
     */
    public static final void FilterSectionCard(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(2125046902);
        // No argument is compared here: 0x13 reads bit 0 and the "same" bits of the modifier and
        // content slots straight from the caller, so with changed == 0 the body always runs.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier shaped = ClipKt.clip(modifier, ComposeFoundationCompat.RoundedCornerShape(18));
            Brush.Companion brushes = Brush.Companion;
            long topValue = ColorKt.Color(3994360871L);
            Object topColor = ComposeUiCompat.boxColor(topValue);
            long bottomValue = ColorKt.Color(4060811288L);
            // Clip first, then the gradient background, then the padding, so the padding sits
            // inside the painted card.
            Modifier padded = ComposeFoundationCompat.padding(BackgroundKt.background(shaped, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{topColor, ComposeUiCompat.boxColor(bottomValue)})), RectangleShapeKt.getRectangleShape(), 1.0F), 12);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            Integer contentChanged = 54;
            // content runs with ColumnScopeInstance as its receiver and a fixed changed value of
            // 54, and is composed as a child of this column node before endNode closes it.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from modifier, content and the caller's changed value.
            scope.updateScope(new app.series.FocusComposeLambda(modifier, content, changed, 2));
        }
    }

    /**
     * Grid cell for one result, drawn as a full-width poster card of the given height that
     * forwards clicks and focus to the two callbacks.
     */
    public static final void FilterGridCell(FilterGridItem item, float height, Function0 onClick, Function0 onFocused,
            Composer composer, int changed) {
        composer.startRestartGroup(1643707321);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(height) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onFocused) ? 2048 : 1024);
        // 0x493 checks bit 0 and the four slots of item, height, onClick and onFocused.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Card key is "filter:<providerId>:<remoteId>", for example "filter:3:tt01" for
            // provider 3 and remote id tt01; it is built from the same pair ContentFilterScreen
            // deduplicates on.
            String key = "filter:" + item.getProviderId() + ":" + item.getRemoteId();
            String name = item.getName();
            String poster = item.getPoster();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // dirty << 6 moves onClick's slot from bits 7-9 to 13-15 and onFocused's from 10-12 to
            // 16-18, the slots of PosterCard's fifth and sixth arguments. dirty << 18 moves height
            // from bits 4-6 to 22-24, its eighth; 0xc00 presets the slot of the fill-width
            // modifier.
            int shifted = dirty << 6;
            PosterCards.PosterCard(key, name, poster, fillWidth, onClick, onFocused, null, height, null, composer,
                    shifted & 0x70000 | (0xe000 & shifted | 0xc00) | dirty << 18 & 0x1c00000, 320);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from item, height, both callbacks and the caller's changed
            // value.
            scope.updateScope(new FilterGridItemLambda(item, height, onClick, onFocused, changed));
        }
    }

    /**
     * Summary strip: an optional poster, the name and a facts line on the left; the result count
     * and the index mode on the right. detail may be null, and then only the fallback title and
     * the count text appear.
     */
    public static final void FilterResultsSummary(FilterDetail detail, int count, boolean searching, ViewMode indexMode,
            boolean compact, float height, Composer composer, int changed) {
        composer.startRestartGroup(-1085260193);
        // Six slots: detail, count, searching, indexMode, compact and height. 0x12493 and 74898
        // are the bit-0 and "same"-bit pattern for six slots.
        if (((changed | (composer.changed(detail) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changed(searching) ? 256 : 128) | (composer.changed(indexMode) ? 2048 : 1024)
                | (composer.changed(compact) ? 16384 : 8192) | (composer.changed(height) ? 131072 : 65536)) & 0x12493)
                == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width with the caller's fixed height, 15 rounding, a three-stop gradient and 12
            // padding.
            Modifier shaped = ClipKt.clip(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), height), ComposeFoundationCompat.RoundedCornerShape(15));
            Brush.Companion brushes = Brush.Companion;
            long startValue = ColorKt.Color(3910602773L);
            Object startColor = ComposeUiCompat.boxColor(startValue);
            long middleValue = ColorKt.Color(3943238932L);
            Object middleColor = ComposeUiCompat.boxColor(middleValue);
            long endValue = ColorKt.Color(3842574861L);
            Modifier background = BackgroundKt.background(shaped, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, middleColor, ComposeUiCompat.boxColor(endValue)}), 0.0F, 0.0F, 0, 14), RectangleShapeKt.getRectangleShape(), 1.0F);
            float padding = 12;
            Modifier padded = ComposeFoundationCompat.padding(background, padding);
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocals);
            Integer hashKey = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            // rememberPosterModel is called on every pass, with null when detail is null, so its
            // remembered state keeps its position; a null result leaves out both the image and its
            // spacer.
            ImageRequest posterPainter = PosterImages.rememberPosterModel(detail != null ? detail.getPoster() : null, 320, 480, composer, 432);
            composer.startReplaceGroup(-1961424827);
            if (posterPainter != null) {
                ContentScale.Companion.getClass();
                // The poster is 58 wide, fills the row height, is cropped to fill and has 8
                // rounded corners.
                CoilCompat.AsyncImage(posterPainter, null, ClipKt.clip(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifierCompanion, 58), 1.0F), ComposeFoundationCompat.RoundedCornerShape(8)),
                        ContentScale.Companion.getCrop(), composer, 48);
                SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, padding), composer, 0);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the text column take all the width the count column does not need.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, columnLocalMap, setLocals);
            ComposeRuntimeCompat.init(composer, columnHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            String title;
            // Falls back to FILTER RESULTS when detail or its name is null.
            if (detail == null || (title = detail.getName()) == null) {
                title = "FILTER RESULTS";
            }
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long titleSize = compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(19);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TextOverflow.Companion.getClass();
            TvMaterialCompat.Text(title, null, white, titleSize, 0, bold, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120786,
                    composer, 196992, 3120);
            float gap = 5;
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, gap), composer, 0);
            // Year, rating and subtitle joined into one line
            List facts = CollectionsKt.createListBuilder();
            if (detail != null) {
                Number year = detail.getYear();
                if (year != null) {
                    // intValue() drops any fraction, so a year of 2019 prints as 2019 whatever
                    // numeric type carries it.
                    facts.add(String.valueOf(year.intValue()));
                }
            }
            if (detail != null) {
                Number rating = detail.getRating();
                if (rating != null) {
                    // The rating is printed with one decimal in the default locale: 7.25 becomes ★
                    // 7.3, or ★ 7,3 in a locale with a decimal comma.
                    facts.add("\u2605 "
                            .concat(String.format("%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1))));
                }
            }
            // The genre is added only when it has non-whitespace text; a blank string is treated
            // like null.
            if (detail != null) {
                String subtitle = detail.getGenre();
                if (subtitle != null) {
                    if (StringsKt.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle != null) {
                        facts.add(subtitle);
                    }
                }
            }
            // Joined with a dot separator and no length limit: year 2019, rating 7.25 and genre
            // Drama give "2019  ·  ★ 7.3  ·  Drama".
            String factsLine = CollectionsKt.joinToString(CollectionsKt.build(facts), "  \u00b7  ", "", "", -1, "...", null);
            // When no fact is present, the line falls back to "<count> found", for example "12
            // found".
            TvMaterialCompat.Text(StringsKt.isBlank(factsLine) ? count + " found" : factsLine, null, ColorKt.Color(4292397497L),
                    compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120818, composer, 384, 3120);
            String description;
            // The plot shows under the facts only when it is non-null and not blank; its spacer
            // sits in the same replace group, so both appear and disappear together.
            if (detail == null || (description = detail.getPlot()) == null || StringsKt.isBlank(description)) {
                description = null;
            }
            composer.startReplaceGroup(1005958956);
            if (description != null) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, gap), composer, 0);
                TvMaterialCompat.Text(description, null, ColorKt.Color(4289377216L), TextUnitKt.getSp(compact ? 9 : 11), 0, null, null, 0L, null, 0,
                        0L, 2, false, 2, 0, null, null, 120818, composer, 384, 3120);
            }
            composer.endReplaceGroup();
            // Closes the text column; the count column that follows is its sibling inside the same
            // row.
            composer.endNode();
            // End-aligned column with no modifier of its own, so it takes only the width its two
            // labels need.
            MeasurePolicy countPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getEnd(), composer, 48);
            long countKey = composer.getCompositeKeyHashCode();
            int countHash = (int) (countKey ^ countKey >>> 32);
            CompositionLocalMap countLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier countModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, countPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, countLocalMap, setLocals);
            ComposeRuntimeCompat.init(composer, countHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, countModifier, setModifier);
            StringBuilder builder;
            String suffix;
            // searching picks the suffix: a count of 12 gives "12 MATCHES SO FAR" while searching
            // and "12 FOUND" otherwise.
            if (searching) {
                builder = new StringBuilder();
                builder.append(count);
                suffix = " MATCHES SO FAR";
            } else {
                builder = new StringBuilder();
                builder.append(count);
                suffix = " FOUND";
            }
            String countLabel = builder.append(suffix).toString();
            long countSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(13);
            TvMaterialCompat.Text(countLabel, null, MutedTextColor, countSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 196992, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, gap), composer, 0);
            // Only ViewMode.LIGHT shows the single-folder caption; every other mode shows MULTI
            // FOLDER.
            TvMaterialCompat.Text(indexMode == ViewMode.LIGHT ? "INDEX \u00b7 1 FOLDER" : "INDEX \u00b7 MULTI FOLDER", null,
                    ColorKt.Color(4287535272L), TextUnitKt.getSp(10), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
            // Closes the count column, then the row.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from all six values and the caller's changed value.
            scope.updateScope(new FilterItemLambda(detail, count, searching, indexMode, compact, height, changed));
        }
    }

    /**
     * Selectable chip. Bit 4 of defaults gives compact its default of false. Bit 8 gives modifier
     * the plain Modifier.Companion. Both defaults are applied only when the body runs. label and
     * onClick must be non-null.
     */
    public static final void FilterChip(int changed, int defaults, Function0 onClick, String label, Modifier modifier,
            Composer composer, boolean selected, boolean compact) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1141487139);
        int dirty;
        // A slot is compared only when the caller left it zero; a caller that already knows the
        // answer presets the slot, and the comparison is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // While the compact default applies, its slot is forced to 0x180, so the passed compact
        // value never triggers a re-run.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier chipModifier;
        // The modifier default likewise presets its slot, to 0xc00.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            chipModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            chipModifier = modifier;
        }
        // onClick is compared by instance, so a new lambda object counts as changed even if it
        // behaves the same.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        // 0x2493 with 9362 means bit 0 is clear and all five slots (label, selected, compact,
        // modifier, onClick) are marked the same.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the body path; on a skip, the emitted nodes keep what
            // the last run applied.
            if (compactDefault != 0) {
                compact = false;
            }
            if (modifierDefault != 0) {
                chipModifier = Modifier.Companion;
            }
            composer.startReplaceGroup(-346276921);
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == Composer.Companion.getEmpty() ? InteractionSourceKt.MutableInteractionSource() : cached);
            if (cached == Composer.Companion.getEmpty()) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // Height is 34 (compact) or 42, and widthIn gets 64 (compact) or 88 together with 260.
            Modifier sized = ComposeFoundationCompat.widthIn(ComposeFoundationCompat.height(chipModifier, compact ? 34 : 42), compact ? 64 : 88, 260);
            float cornerRadius = 11;
            // Selected and unselected chips differ in this fill color and the check icon; focus
            // changes the font weight and the overlay.
            Modifier clickable = ComposeFoundationCompat.clickable(ComposeFoundationCompat.background(ClipKt.clip(sized,
                    ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ColorKt.Color(selected ? 4279384618L : 3842970652L), RectangleShapeKt.getRectangleShape()), interactionSource, null, onClick);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocals);
            Integer hashKey = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row's horizontal padding reuses the corner-radius value 11.
            Modifier rowBase = ComposeFoundationCompat.padding(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), cornerRadius, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            composer.startReplaceGroup(-1877556730);
            // The check icon and its gap are in a replace group, so toggling selected adds or
            // removes just these two nodes.
            if (selected) {
                ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                long checkColor = ColorKt.Color(4287557816L);
                ComposeMaterial3Compat.Icon(checkIcon, null, ComposeFoundationCompat.size(modifierCompanion, 15), checkColor, 0, composer, 3504);
                SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 5), composer, 0);
            }
            composer.endReplaceGroup();
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long labelSize = TextUnitKt.getSp(compact ? 10 : 12);
            FontWeight fontWeight;
            // Semi-bold when the chip is focused or selected; normal only when neither holds.
            if (!(Boolean) focusedState.getValue() && !selected) {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.Companion.getNormal();
            } else {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.Companion.getSemiBold();
            }
            TextOverflow.Companion.getClass();
            // dirtyAll & 0xe forwards the label slot, so the Text call can skip when the label is
            // unchanged.
            TvMaterialCompat.Text(label, null, white, labelSize, 0, fontWeight, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                    null, 120786, composer, dirtyAll & 0xe | 0x180, 3120);
            composer.endNode();
            // The overlay is emitted after the row inside the box, so it draws above the label.
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) focusedState.getValue(), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets chipModifier and the original defaults mask. Even if
            // chipModifier already holds Modifier.Companion, the mask makes the next run apply the
            // default again.
            scope.updateScope(new ScreenContentLambda(label, selected, compact, chipModifier, onClick, changed, defaults));
        }
    }

    /**
     * Shows content in a platform dialog that reports dismissal through onDismiss; the dialog body
     * is a FolderActionsLambda built from a remembered focus requester, content and onDismiss.
     */
    public static final void FilterDialog(Function0 onDismiss, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-602562166);
        // As in FilterSectionCard, the caller's changed value alone decides skipping; onDismiss
        // and content are not compared here.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1886166044);
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            // The focus requester is created once per call site, so the dialog body receives the
            // same instance on every recomposition.
            FocusRequester focusRequester = (FocusRequester) (cached == Composer.Companion.getEmpty() ? new FocusRequester() : cached);
            if (cached == Composer.Companion.getEmpty()) composer.updateRememberedValue(focusRequester);
            composer.endReplaceGroup();
            // The dialog's content lambda is remembered under a fixed key and updated each pass
            // with a new FolderActionsLambda.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1172042209, true, new FolderActionsLambda(focusRequester, content, onDismiss), composer, 54),
                    composer, 438, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from onDismiss, content and the caller's changed value.
            scope.updateScope(new app.tasks.LambdaDispatcher(onDismiss, content, changed, 22));
        }
    }

    /**
     * Single-line strip: a bold SOURCE caption followed by the source text.
     */
    public static final void FilterSourceLabel(String source, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(1937383231);
        // Slots: source (bits 1-3) and compact (4-6); 0x13 and 18 are their bit-0 and "same"-bit
        // pattern.
        int dirty = changed | (composer.changed(source) ? 4 : 2) | (composer.changed(compact) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier shaped = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ComposeFoundationCompat.RoundedCornerShape(11));
            Brush.Companion brushes = Brush.Companion;
            long startValue = ColorKt.Color(3424719130L);
            Object startColor = ComposeUiCompat.boxColor(startValue);
            long middleValue = ColorKt.Color(3427473200L);
            Object middleColor = ComposeUiCompat.boxColor(middleValue);
            long endValue = ColorKt.Color(3424719130L);
            // Gradient with equal end stops, on full width with 11 rounding; padding gets 12 and 6
            // (compact) or 8.
            Modifier padded = ComposeFoundationCompat.padding(BackgroundKt.background(shaped,
                    ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, middleColor, ComposeUiCompat.boxColor(endValue)}), 0.0F, 0.0F, 0, 14), RectangleShapeKt.getRectangleShape(), 1.0F), 12, compact ? (float) 6 : 8);
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            long labelSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text("SOURCE", null, MutedTextColor, labelSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, 131026, composer, 196998, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 8), composer, 0);
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long sourceSize = compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextOverflow.Companion.getClass();
            // dirty & 0xe forwards source's slot, so the value text can skip when source is
            // unchanged.
            TvMaterialCompat.Text(source, null, white, sourceSize, 0, semiBold, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                    null, 120786, composer, dirty & 0xe | 0x30180, 3120);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from source, compact and the caller's changed value.
            scope.updateScope(new app.tasks.ContentWrapper(source, compact, changed, 4));
        }
    }

    /**
     * Option entry whose gradient shows selection and whose text color and weight follow focus.
     */
    public static final void FilterOptionRow(String label, boolean selected, boolean compact, Modifier modifier,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(328580232);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(compact) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // onClick is not compared, so bit 13, its "same" bit inside 0x2493, is set only when the
        // caller's changed already carries it; with changed == 0 the body always runs.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-469125730);
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == Composer.Companion.getEmpty() ? InteractionSourceKt.MutableInteractionSource() : cached);
            if (cached == Composer.Companion.getEmpty()) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            Brush brush;
            // Selected rows get a three-stop gradient with equal end stops; unselected rows get a
            // two-stop one.
            if (selected) {
                Brush.Companion brushes = Brush.Companion;
                long startValue = ColorKt.Color(3711046175L);
                Object startColor = ComposeUiCompat.boxColor(startValue);
                long middleValue = ColorKt.Color(3714325818L);
                Object middleColor = ComposeUiCompat.boxColor(middleValue);
                long endValue = ColorKt.Color(3711046175L);
                brush = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, middleColor, ComposeUiCompat.boxColor(endValue)}), 0.0F, 0.0F, 0, 14);
            } else {
                Brush.Companion brushes = Brush.Companion;
                long startValue = ColorKt.Color(3709213991L);
                Object startColor = ComposeUiCompat.boxColor(startValue);
                long endValue = ColorKt.Color(3708621337L);
                brush = ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, ComposeUiCompat.boxColor(endValue)}), 0.0F, 0.0F, 0,
                        14);
            }
            // The row fills the modifier's height, is clipped to 12 rounding and reports focus
            // through the remembered interaction source.
            Modifier clickable = ComposeFoundationCompat.clickable(BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxHeight(modifier, 1.0F), ComposeFoundationCompat.RoundedCornerShape(12)), brush, RectangleShapeKt.getRectangleShape(),
                    1.0F), interactionSource, null, onClick);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier labelPadding = ComposeFoundationCompat.padding(Modifier.Companion, 11, 0.0F, 2);
            long textColor;
            // White when focused, otherwise a fixed lighter tone; selection does not change the
            // text color.
            if ((Boolean) focusedState.getValue()) {
                Color.Companion.getClass();
                textColor = ComposeUiCompat.getWhite();
            } else {
                textColor = ColorKt.Color(4293980918L);
            }
            long labelSize = TextUnitKt.getSp(compact ? 10 : 13);
            FontWeight fontWeight;
            // Bold when focused or selected, medium otherwise.
            if (!(Boolean) focusedState.getValue() && !selected) {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.Companion.getMedium();
            } else {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.Companion.getBold();
            }
            TextOverflow.Companion.getClass();
            TvMaterialCompat.Text(label, labelPadding, textColor, labelSize, 0, fontWeight, null, 0L, null, 0, 0L, 2, false, 1, 0,
                    null, null, 120784, composer, dirty & 0xe | 0x30, 3120);
            // The overlay is added after the label, so it sits on top of it inside the same box.
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) focusedState.getValue(), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from the five arguments and the caller's changed value.
            scope.updateScope(new app.icon.NavContentLambda(label, selected, compact, modifier, onClick, changed, 3));
        }
    }

    /**
     * Rounded, clickable box with centered content and a focus overlay. The content is always
     * FilterComposables.filterLambda, not a parameter; FilterTypeHeader uses this as its back
     * button.
     */
    public static final void FilterSortSection(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposableLambda content = FilterComposables.filterLambda;
        composer.startRestartGroup(-265925364);
        int dirty;
        // Each of the three slots (onClick, modifier, content) is compared only when the caller
        // left it zero; FilterTypeHeader presets the last two.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 with 146 means bit 0 is clear and all three slots are marked the same.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1118221429);
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == Composer.Companion.getEmpty() ? InteractionSourceKt.MutableInteractionSource() : cached);
            if (cached == Composer.Companion.getEmpty()) composer.updateRememberedValue(interactionSource);
            composer.endReplaceGroup();
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            Modifier clickable = ComposeFoundationCompat.clickable(ComposeFoundationCompat.background(ClipKt.clip(modifier, ComposeFoundationCompat.RoundedCornerShape(10)), ColorKt.Color(3339785760L),
                    RectangleShapeKt.getRectangleShape()), interactionSource, null, onClick);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0x70 moves content's slot from bits 7-9 to 4-6, and 6 fills the first
            // slot, before content is invoked in the box scope.
            Integer contentChanged = dirty >> 3 & 0x70 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            // The overlay is emitted after the content, so it draws over it.
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) focusedState.getValue(), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda takes only onClick, modifier and changed, because the content
            // never varies.
            scope.updateScope(new RetainedLambda(onClick, modifier, changed));
        }
    }

    /**
     * A heading plus a fixed-height genre grid. The grid's items come from GenreGridContent, built
     * from the genres, the selection, compact, the focus requester and both callbacks.
     */
    public static final void FilterGenreSection(List genres, Set selectedGenres, boolean compact, float height,
            FocusRequester focusRequester, Function1 onToggle, Function0 onExit, Composer composer, int changed) {
        composer.startRestartGroup(442262212);
        int dirty;
        // genres and selectedGenres are compared by instance, so a new list or set with the same
        // entries still counts as changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(genres) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(selectedGenres) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onExit) ? 1048576 : 524288;
        }
        // Seven slots; 0x92493 with 599186 requires bit 0 clear and every slot marked the same.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long headingSize = TextUnitKt.getSp(14);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text("GENRE \u00b7 multi-select \u00b7 provider language", ComposeFoundationCompat.padding(modifierCompanion, 4), white,
                    headingSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, composer, 200118, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 6), composer, 0);
            // Columns come from GridCellsAdaptive with 126, and both row and column spacing are 7.
            GridCells columns = ComposeFoundationCompat.GridCellsAdaptive(126);
            // The caller fixes the grid height, so the grid scrolls inside that height instead of
            // growing with the genre count.
            Modifier gridModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), height);
            float spacing = 7;
            Arrangement.HorizontalOrVertical rowSpacing = ComposeFoundationCompat.spacedBy(spacing);
            Arrangement.HorizontalOrVertical columnSpacing = ComposeFoundationCompat.spacedBy(spacing);
            composer.startReplaceGroup(546519860);
            // The item content is rebuilt when the onExit, compact, focusRequester or onToggle
            // slots say changed, or when genres or selectedGenres are new instances. height is not
            // part of the key because only the grid modifier uses it.
            boolean contentChanged = (0x380000 & dirty) == 1048576 | ((dirty & 0x380) == 256
                    | composer.changedInstance(selectedGenres) | (0xe000 & dirty) == 16384) | composer.changedInstance(genres)
                    | (dirty & 0x70000) == 131072;
            Object cached = composer.rememberedValue();
            Composer.Companion.getClass();
            if (contentChanged || cached == Composer.Companion.getEmpty()) {
                GenreGridContent gridContent = new GenreGridContent(genres, selectedGenres, compact, focusRequester, onExit, onToggle);
                composer.updateRememberedValue(gridContent);
                cached = gridContent;
            }
            Function1 gridItems = (Function1) cached;
            composer.endReplaceGroup();
            // LazyVerticalGrid runs gridItems to declare the items and composes only those that
            // are visible.
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, columnSpacing, rowSpacing, null, false, null, gridItems,
                    composer, 1769472, 0, 924);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from all seven arguments and the caller's changed value.
            scope.updateScope(new FilterContentLambda(genres, selectedGenres, compact, height, focusRequester, onToggle,
                    onExit, changed));
        }
    }

    /**
     * Row of chips, one for each entry of SelectableModes.selectableModes, with the chip for the current
     * minimum marked selected.
     */
    public static final void FilterRatingSection(double minimumRating, boolean compact, FocusRequester focusRequester,
            Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1837125379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(minimumRating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the minimumRating, compact, focusRequester and onSelect slots.
        // The condition is inverted compared with the other functions: the body runs here and the
        // skip sits in the else branch.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocals);
            Integer hashKey = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            Color.Companion.getClass();
            long white = ComposeUiCompat.getWhite();
            long headingSize = TextUnitKt.getSp(14);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text("RATING", ComposeFoundationCompat.padding(modifierCompanion, 4), white, headingSize, 0, bold, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, 131024, composer, 200118, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 7), composer, 0);
            Modifier rowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The row spaces chips 8 apart; each chip below takes weight 1, so all chips share the
            // width equally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocals);
            ComposeRuntimeCompat.init(composer, rowHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            composer.startReplaceGroup(-435491406);
            // One chip per rating step; the selected one takes the focus requester
            Iterator ratings = SelectableModes.selectableModes.iterator();
            while (true) {
                boolean hasNext = ratings.hasNext();
                boolean callbackChanged = true;
                if (!hasNext) {
                    break;
                }
                int rating = ((Number) ratings.next()).intValue();
                // Step 0 is labelled ALL and every other step +n; for example, 7 gives +7.
                String label = rating == 0 ? "ALL" : ("+" + rating);
                // The minimum is truncated toward zero before the compare: 7.9 selects +7, 6.5
                // selects +6 when 6 is a step, and a minimum that matches no step selects no chip.
                int current = (int) minimumRating;
                boolean selected = current == rating;
                Modifier chipBase = Modifier.Companion;
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                chipBase.getClass();
                // Only the selected chip carries the focus requester, so a focus request lands on
                // the current rating; the requester comes before the weight in the chain.
                if (current == rating) {
                    chipBase = FocusRequesterModifierKt.focusRequester(chipBase, focusRequester);
                }
                Modifier chipModifier = chipBase.then(weight);
                composer.startReplaceGroup(-1840079639);
                // callbackChanged stays true only when onSelect's slot (bits 10-12) is 2048, its
                // changed value.
                if ((dirty & 0x1c00) != 2048) {
                    callbackChanged = false;
                }
                // Each chip's click lambda lives in its own group at its loop position and is
                // rebuilt when the rating at that position or onSelect changes.
                boolean keyChanged = composer.changed(rating) | callbackChanged;
                Object cached = composer.rememberedValue();
                Composer.Companion.getClass();
                if (keyChanged || cached == Composer.Companion.getEmpty()) {
                    // DeferredValueDispatcher captures onSelect and this chip's rating.
                    cached = new DeferredValueDispatcher(onSelect, rating, 4);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.endReplaceGroup();
                // dirty << 3 & 0x380 moves compact's slot into FilterChip's compact slot. The
                // other FilterChip slots stay zero, so it compares label, selected, modifier and
                // onClick itself; defaults is 0, so chipModifier is used as given.
                FilterChip(dirty << 3 & 0x380, 0, onClick, label, chipModifier, composer, selected, compact);
            }
            // Closes the loop's replace group, then the row, then the column.
            composer.endReplaceGroup(); composer.endNode(); composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from the four arguments and the caller's changed value.
            scope.updateScope(new SectionContentLambda(minimumRating, compact, focusRequester, onSelect, changed));
        }
    }

    /**
     * Two chips, NEWEST and OLDEST, in a row spaced 8 apart. The chip equal to sort is selected
     * and carries focusRequester; a sort value that is neither leaves both chips unselected and
     * without the requester.
     */
    public static final void FilterSortOptions(SortOrder sort, boolean compact, FocusRequester focusRequester,
            Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1844116921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sort) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(8);
            Alignment.Companion.getClass();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            long compositeKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            SortOrder newest = SortOrder.NEWEST;
            boolean newestSelected = sort == newest;
            Modifier newestModifier = sort == newest ? FocusRequesterModifierKt.focusRequester(modifierCompanion, focusRequester) : modifierCompanion;
            composer.startReplaceGroup(1666129005);
            // onSelect's slot bits; 2048 means it changed, and that is the only reason besides an
            // empty slot to rebuild the two click lambdas.
            int callbackDirty = dirty & 0x1c00;
            int newestChanged = callbackDirty == 2048 ? 1 : 0;
            Object cachedNewest = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Composer.Companion.getClass();
            if (newestChanged != 0 || cachedNewest == empty) {
                // Click lambda built from onSelect with a constant argument for this chip; the
                // OLDEST chip's lambda uses a different constant.
                cachedNewest = new ConstantValueSetter(21, onSelect);
                composer.updateRememberedValue(cachedNewest);
            }
            Function0 onNewest = (Function0) cachedNewest;
            composer.endReplaceGroup();
            // Forwards compact into FilterChip's compact slot and sets its label slot to 6, so the
            // literal label is not compared.
            int chipChanged = dirty << 3 & 0x380 | 6;
            // No weight modifier is applied, so each chip sizes itself within its own width
            // bounds.
            FilterChip(chipChanged, 0, onNewest, "NEWEST", newestModifier, composer, newestSelected, compact);
            SortOrder oldest = SortOrder.OLDEST;
            boolean oldestSelected = sort == oldest;
            // Same construction as NEWEST but in its own group, so the two cached lambdas never
            // share a slot.
            Modifier oldestModifier = sort == oldest ? FocusRequesterModifierKt.focusRequester(modifierCompanion, focusRequester) : modifierCompanion;
            composer.startReplaceGroup(1666136397);
            int oldestChanged = callbackDirty == 2048 ? 1 : 0;
            Object cachedOldest = composer.rememberedValue();
            Composer.Companion.getClass();
            if (oldestChanged != 0 || cachedOldest == empty) {
                cachedOldest = new ConstantValueSetter(22, onSelect);
                composer.updateRememberedValue(cachedOldest);
            }
            Function0 onOldest = (Function0) cachedOldest;
            composer.endReplaceGroup();
            FilterChip(chipChanged, 0, onOldest, "OLDEST", oldestModifier, composer, oldestSelected, compact);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda built from sort, compact, focusRequester, onSelect and the caller's
            // changed value.
            scope.updateScope(new app.settings.ContentLambda(sort, compact, focusRequester, onSelect, changed));
        }
    }
}
