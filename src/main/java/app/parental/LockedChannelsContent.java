/*
 * Draws one lazy-list row per call: invoke takes the item scope, an index, the Composer and
 * Compose change flags, reads items at that index and builds the row chosen by caseIndex. Case 0
 * renders a provider button, case 1 a category row with a lock toggle or an auto-lock label, case
 * 2 a channel row with its replay events, and any other index a country header or league row. The
 * untyped fields context, state and modifier carry different objects per case, so each constructor
 * must match the branch its caseIndex reaches. Provider rows, unlocked category rows and league
 * rows cache the action they pass down in the composer slot table.
 */
package app.parental;

import app.matches.Country;
import app.matches.League;
import app.matches.LeagueItem;
import app.matches.MatchDayScreenKt;
import app.matches.ProcessingSession;
import app.matches.UiState;
import app.channels.ChannelRowKt;
import app.replay.ReplayUiState;
import com.quavezo.player.data.db.ChannelEntity;

import java.util.List;
import app.compat.ComposeRuntimeCompat;
import app.shadow.QuavezoColors;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.tv.material3.ColorScheme;
import androidx.tv.material3.ColorSchemeKt;
import androidx.tv.material3.TextKt;
import kotlin.collections.CollectionsKt;
import java.util.Locale;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Lazy list item content; {@code caseIndex} selects provider rows, category rows,
 * channel rows or match-day list entries.
 */
public final class LockedChannelsContent implements Function4 {
    /**
     * Set by each constructor: the view model one takes it from the caller, the Function2 one
     * fixes 2, and the UiState one fixes 3, which reaches the default branch.
     */
    public final int caseIndex;
    public final List items;
    /**
     * The view model for cases 0 and 1, a State of ReplayUiState for case 2, and the league
     * selection callback for the default branch.
     */
    public final Object context;
    /**
     * The provider list whose first entry gets focus in case 0, a State holding the Set of locked
     * keys in case 1, the Function2 row callback in case 2, and the UiState in the default branch.
     */
    public final Object state;
    /**
     * A FocusRequester in cases 0 and 2, the State handed to the toggle action in case 1, and a
     * Function0 passed to each league row in the default branch.
     */
    public final Object modifier;

    public LockedChannelsContent(List list, UiState uiState, Function1 context, Function0 modifier) {
        this.caseIndex = 3;
        this.items = list;
        this.state = uiState;
        this.context = context;
        this.modifier = modifier;
    }

    /**
     * i must be 0 or 1. The other branches cast context to State or Function1, and a view model
     * would fail those casts.
     */
    public LockedChannelsContent(List list, kotlin.jvm.functions.Function2 state, FocusRequester modifier, State context) {
        this.caseIndex = 2;
        this.items = list;
        this.state = state;
        this.modifier = modifier;
        this.context = context;
    }

    /**
     * In case 0 state must be a non-empty provider list and modifier a FocusRequester; in case 1
     * state and modifier must both be State objects.
     */
    public LockedChannelsContent(List list, LockedChannelsViewModel lockedChannelsViewModel, Object state, Object modifier, int i) {
        this.caseIndex = i;
        this.items = list;
        this.context = lockedChannelsViewModel;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int caseIndex = this.caseIndex;
        List list = this.items;
        Object modifierArg = this.modifier;
        Object stateArg = this.state;
        Object contextArg = this.context;
        switch (caseIndex) {
            case 0: {
                LazyItemScope focusPair = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // The scope bits (mask 6) are 0 when the caller left them unset; they are then
                // filled from the slot table, 4 for changed and 2 for unchanged. Bits 32 and 16 do
                // the same for index.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when the masked flags equal 146, meaning scope
                // and index both marked unchanged, bit 128 set and the lowest bit clear; only then
                // may the composer skip the body, otherwise the row is rebuilt.
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                LockedChannelsViewModel viewModel = (LockedChannelsViewModel) contextArg;
                // list.get throws IndexOutOfBoundsException if index is past the end of items.
                ProviderEntity providerEntity = (ProviderEntity) list.get(index);
                composer.startReplaceGroup(493863900);
                String name = providerEntity.getName();
                composer.startReplaceGroup(1678502274);
                // The action is rebuilt only when the view model or provider differs, or the slot
                // holds the empty marker. Otherwise the stored ReportStep is reused.
                boolean changed = composer.changedInstance(viewModel) | composer.changed(providerEntity);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new ReportStep(viewModel, 0, providerEntity);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                // The button below gets the focus requester when this provider's id equals the id
                // of the first entry in state, so any object with that id gets it; first throws
                // NoSuchElementException on an empty list.
                composer.endReplaceGroup();
                // The first provider's row receives the focus requester
                LockedChannelsRowsKt.ParentalRowButton(action, name,
                        providerEntity.getId() == ((ProviderEntity) CollectionsKt.first((List) stateArg)).getId()
                        ? FocusRequesterModifierKt.focusRequester(Modifier.Companion, (FocusRequester) modifierArg) : Modifier.Companion, composer, 0);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope focusPair = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // pendingState is only passed into the toggle action and used as one of its
                // remember keys; this branch never reads its value.
                State pendingState = (State) modifierArg;
                LockedChannelsViewModel viewModel = (LockedChannelsViewModel) contextArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CategoryEntity categoryEntity = (CategoryEntity) list.get(index);
                composer.startReplaceGroup(497591433);
                boolean autoLocked = viewModel.autoLocked(categoryEntity);
                // Auto-locked categories count as locked without reading the locked-key set, since
                // the second operand of || is not evaluated.
                boolean locked = autoLocked || ((Set) ((State) stateArg).getValue()).contains(viewModel.key(categoryEntity));
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Locked categories get a highlighted background
                long background = locked ? QuavezoColors.primaryText : ComposeUiCompat.getTransparent();
                Modifier rowModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(fillWidth, background, ComposeFoundationCompat.RoundedCornerShape(10)), 12, 5);
                // Lays the row out from the start edge with children centered vertically; the node
                // built below uses this policy.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                long compoundKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // Folds the 64-bit composite key into an int by XORing its high and low 32-bit
                // halves.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // While inserting, a new layout node is created; otherwise the existing node is
                // reused and updated.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are written onto the
                // node before its children are emitted.
                ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                String name2 = categoryEntity.getName();
                if (1.0f <= 0.0d) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true gives the name all the width the label or toggle leave
                // over.
                Modifier weighted = ComposeFoundationCompat.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
                TextStyle baseStyle = composer.consume(TextKt.getLocalTextStyle());
                TextStyle textStyle = baseStyle;
                long textColor = TvMaterialCompat.getOnPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                TvMaterialCompat.Text(name2, weighted, textColor, TextUnitKt.getSp(15), 0, null, null, 0L, null, 5, 0L, 2, false, 1, 0, null, textStyle, 54768, composer, 3072, 3120);
                // Auto-locked categories get a fixed AUTO LOCKED label and no toggle, so the row
                // offers no action for them.
                if (autoLocked) {
                    composer.startReplaceGroup(-1706076510);
                    long labelColor = ColorKt.Color(4294937770L);
                    long labelSize = TextUnitKt.getSp(12);
                    TvMaterialCompat.Text("AUTO LOCKED", null, labelColor, labelSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1706072089);
                    composer.startReplaceGroup(-1706071577);
                    // The toggle is rebuilt when the view model, the category or pendingState
                    // changes, or when the slot holds the empty marker.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(categoryEntity) | composer.changed(pendingState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ColdFolderException(viewModel, categoryEntity, pendingState, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.endReplaceGroup();
                    // locked is passed to the remembered composable lambda that draws the toggle's
                    // content, and the cached action is the toggle's first argument.
                    LockedChannelsRowsKt.LockToggle(action, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2136311336, true, new FolderContinuation(0, locked), composer, 54), composer, 384, 2);
                    composer.endReplaceGroup();
                }
                // Closes the row node opened by startReusableNode; the replace group is closed
                // after it, so this path leaves groups balanced.
                composer.endNode();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope focusPair = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This branch caches nothing: the Function2 from state goes to ChannelRow
                // unchanged, and the events lookup uses the channel id as key.
                ChannelEntity channelEntity = (ChannelEntity) list.get(index);
                composer.startReplaceGroup(579031107);
                // A channel with no entry in eventsByChannel gets an empty list instead of null.
                List channelItems = (List) ((ReplayUiState) ((State) contextArg).getValue()).eventsByChannel.get(channelEntity.getId());
                // Only the first row receives the focus requester
                ChannelRowKt.ChannelRow(channelEntity, channelItems == null ? CollectionsKt.emptyList() : channelItems, (kotlin.jvm.functions.Function2) stateArg,
                        index == 0 ? (FocusRequester) modifierArg : null, composer, 0);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope focusPair = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // The callback comes from context and is a remember key for the cached league
                // action.
                Function1 onLeagueSelected = (Function1) contextArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ProcessingSession item = (ProcessingSession) list.get(index);
                composer.startReplaceGroup(390508798);
                // Country entries become headers and LeagueItem entries become selectable rows.
                // Any other MatchListItem closes its group and throws NoWhenBranchMatchedException.
                if (item instanceof Country) {
                    composer.startReplaceGroup(390553220);
                    String str = ((Country) item).name;
                    // The header is the country name upper-cased with the default locale, so its
                    // text depends on the device locale.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = str.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    long headerColor = ComposeUiCompat.copy(MatchDayScreenKt.primaryColor, 0.78f);
                    long headerSize = TextUnitKt.getSp(11);
                    FontWeight headerWeight = FontWeight.Companion.getBold();
                    TvMaterialCompat.Text(upperCase, ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 10, 9, 0.0f, 3, 4), headerColor, headerSize, 0, headerWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, composer, 200112, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(item instanceof LeagueItem)) {
                        composer.startReplaceGroup(-957234267);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-957219994);
                    LeagueItem leagueItem = (LeagueItem) item;
                    League league = leagueItem.league;
                    League selectedLeague = ((UiState) stateArg).selectedLeague;
                    // Selected when the selected league's id equals this league's id; with no
                    // selected league null is compared, so only a league whose id is null would
                    // match.
                    boolean selected = Intrinsics.areEqual(selectedLeague != null ? selectedLeague.id : null, league.id);
                    composer.startReplaceGroup(-957214673);
                    boolean callbackChanged = composer.changed(onLeagueSelected);
                    // Uses | rather than || so every changed call runs on each pass; each call
                    // checks its own slot, and skipping one would shift the later reads.
                    boolean changed = composer.changedInstance(item) | callbackChanged;
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // The action wraps the callback together with this LeagueItem and is
                        // rebuilt only when either differs or the slot is empty.
                        cached = new ActionTask(onLeagueSelected, 8, leagueItem);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.endReplaceGroup();
                    // The modifier field's Function0 is handed to every league row unchanged.
                    MatchDayScreenKt.leagueItem(league, selected, action, (Function0) modifierArg, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
