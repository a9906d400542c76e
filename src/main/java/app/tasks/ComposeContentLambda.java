/*
 * A composable Function2 that renders one screen fragment per kind from three captured objects,
 * taking the composer from p1. Most kinds forward first, second and third to a single composable,
 * though several pass third before second, and each hands on a fixed changed-flags value. Kind 5
 * alone builds its layout directly: it honours the incoming dirty bits, remembers a positioning
 * callback, emits a Box node and runs its content inside it.
 */
package app.tasks;

import app.bootstrap.ui.BootstrapUi;
import app.details.DetailsScreenKt;
import app.details.Section;
import app.gates.GateState;
import app.home.HomeScreenKt;
import app.matches.MatchDayScreenKt;
import app.matches.UiState;
import app.search.SearchHit;
import app.search.SearchScreenKt;
import app.series.StateUpdateLambda;
import app.settings.AccountSettings;
import app.sync3.BootstrapUiState;
import favorites.FavoriteSourcePickerKt;
import app.ui.AppHelpersKt;
import app.ui.playlist.PlaylistAccountStatus;
import app.ui.playlist.PlaylistScreensKt;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import favorites.CacheKeyFactory;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import app.compat.ComposeRuntimeCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/**
 * Most kinds treat p1 as the composer and cast p2 to Number without using its value, so a
 * non-numeric p2 still throws. Kind 12 treats both as floats instead.
 * Kinds 2 (a text selection container) and 12 (a decay fling step) were library lambdas and went;
 * kinds 8, 9 and 10 restarted app composables whose bodies and callers are gone (an episode chooser,
 * a favourite folder row and button): they went too.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    /**
     * Filled from action in the constructor that takes two leading ints, and from the third object
     * in the other two constructors.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * The leading int is not stored. action lands in third, while the two trailing objects become
     * first and second.
     */
    public ComposeContentLambda(int unused, int kind, Function0 action, Object param1, Object param2) {
        super();
        this.kind = kind;
        this.first = param1;
        this.third = action;
        this.second = param2;
    }

    public ComposeContentLambda(Object param1, Object param2, Object param3, int kind) {
        this.kind = kind;
        this.first = param1;
        this.second = param2;
        this.third = param3;
    }

    /**
     * Same positional layout as the four-argument form; the int before kind is dropped.
     */
    public ComposeContentLambda(Object param1, Object param2, Function param3, int unused, int kind) {
        super();
        this.kind = kind;
        this.first = param1;
        this.second = param2;
        this.third = param3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                final String manualInput = (String) this.first;
                final GateState deepLinkState = (GateState) this.second;
                final Function0 onCheckStatus = (Function0) this.third;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                // Each rendering call passes a fixed RecomposeScopeImplKt.updateChangedFlags value
                // instead of the incoming p2.
                AppHelpersKt.DeviceVerificationContent(manualInput, deepLinkState, onCheckStatus, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final ProviderEntity account = (ProviderEntity) this.first;
                final PlaylistAccountStatus xtreamPassword = (PlaylistAccountStatus) this.second;
                Function0 cancelDelete = (Function0) this.third;
                Composer deviceModel = (Composer) p1;
                ((Number) p2).intValue();
                // Uses 385 as the fixed flags input, where most kinds use 1.
                PlaylistScreensKt.ProviderStatusDialog(account, xtreamPassword, cancelDelete, deviceModel, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                final SearchHit hit = (SearchHit) this.first;
                Modifier modifier1 = (Modifier) this.second;
                final Function0 action = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SearchScreenKt.SearchResultItem(hit, modifier1, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final String query = (String) this.first;
                Function0 onSearchQueryChange = (Function0) this.third;
                final Function0 onSearchExecute = (Function0) this.second;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                // Passes third before second, so the callback stored as third reaches
                // SearchBarSection's second parameter.
                AccountSettings.SearchBarSection(query, onSearchQueryChange, onSearchExecute, $composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                final Modifier modifier = (Modifier) this.first;
                final MutableState hovered$delegate = (MutableState) this.second;
                final ComposableLambda content = (ComposableLambda) this.third;
                Composer $composer = (Composer) p1;
                // Here p2 is read as the dirty bitmask and must be an Integer, not just any
                // Number. changed is false only when the low two bits are exactly 2: dirty 2 or 6
                // gives false, while 0, 1 or 3 give true. Bit 0 is passed as the force flag.
                int $dirty = (Integer) p2;
                boolean changed = ($dirty & 3) != 2;
                int force = $dirty & 1;
                Composer composerImpl = $composer;
                // shouldExecute decides from changed and force whether this pass runs the body or
                // skips the group.
                if (composerImpl.shouldExecute(changed, force)) {
                    Object remembered = composerImpl.rememberedValue();
                    // The lambda is built only while the slot holds Composer.Companion.getEmpty()
                    // and is then stored with q0. Later passes reuse the stored instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdateLambda(hovered$delegate, 17);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    // The remembered callback is attached with onGloballyPositioned, so it is
                    // called with the box's layout coordinates when its global position changes.
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered);
                    // A top-start Box policy with propagateMinConstraints set to true, so the
                    // content receives the box's minimum constraints.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, positionedModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // On the first composition the node is created from the ComposeUiNode
                    // constructor; on later passes the existing node is used instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }

                    // The measure policy, composition locals, key hash and materialized modifier
                    // are applied after the node is created or reused, and before content emits
                    // its children.
                    ComposeRuntimeCompat.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // content runs with zero flags, and whatever it emits becomes children of this
                    // node until endNode closes it.
                    content.invoke(composerImpl, 0);
                    // Closes the node opened by startReusableNode; the two must pair on every
                    // executing pass, or the composer's group structure no longer matches.
                    composerImpl.endNode();
                } else {
                    // When shouldExecute declines, the whole group, including the node and
                    // content, is skipped and the earlier output stays.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                final BootstrapUiState uiState = (BootstrapUiState) this.first;
                final Function0 onEmail = (Function0) this.third;
                // Like kinds 7 and 11, this kind passes third before second to the composable.
                final Function0 onWhatsApp = (Function0) this.second;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                BootstrapUi.BootstrapScreen(uiState, onEmail, onWhatsApp, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                final Section section = (Section) this.first;
                final Function0 onBack = (Function0) this.third;
                Function1 onSourceSelected = (Function1) this.second;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                // Same swap: section first, then third as onBack, then second as the selection
                // callback.
                DetailsScreenKt.SectionScreen(section, onBack, onSourceSelected, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                final CacheKeyFactory state = (CacheKeyFactory) this.first;
                final Function0 onBack = (Function0) this.third;
                FavoriteSourceViewModel viewModel = (FavoriteSourceViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Passes the state, then third as onBack, then the view model taken from second.
                app.theme.AppHelpers.favoriteSourcePicker(state, onBack, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                final WatchHistoryEntity item = (WatchHistoryEntity) this.first;
                final Modifier modifier = (Modifier) this.second;
                final Function0 onClick = (Function0) this.third;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                HomeScreenKt.RecentCard(item, modifier, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                final UiState state = (UiState) this.first;
                final Function1 onSelect = (Function1) this.second;
                final Function0 onRetry = (Function0) this.third;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                // Passes first, second and third in order, as kinds 3 and 13 do.
                MatchDayScreenKt.leagueSelector(state, onSelect, onRetry, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any kind without its own case, including 2, 8, 9, 10 and 12, lands here. It needs
            // captures of this branch's types, or the casts throw ClassCastException.
            case 15:
            default: {
                final UiState state = (UiState) this.first;
                final List matches = (List) this.second;
                final Function1 onMatchClick = (Function1) this.third;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                MatchDayScreenKt.leagueList(state, matches, onMatchClick, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }

    }
}
