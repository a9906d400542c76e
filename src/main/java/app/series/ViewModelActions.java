/*
 * Actions for the series, movies and settings screens and a VPN location picker, packed into one
 * Function0 whose kind is fixed by the constructor used. Kind 0 opens a series category, kinds 1
 * and 4 open or close the series or movies page selector, kind 2 applies a VPN location choice,
 * and kind 3 steps back through settings subpages. Each action reads and writes the Compose state
 * holders it was given, so its effect shows in whatever observes them. Fields are reused across
 * kinds under names that fit only some kinds; the constructors show which value lands in which
 * field.
 */
package app.series;

import android.content.Context;

import app.movies.ui.MoviePageState;

import app.settings.AccountSettings;
import app.settings.ResumePositionContinuation;
import app.settings.ListMode;
import app.settings.NodeCandidate;
import app.settings.SettingsSection;

import app.vpn.ConnectionPhase;
import app.vpn.LocationOption;
import app.vpn.RelayManager;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import kotlin.jvm.functions.Function0;


import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.compat.ComposeUiCompat;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ViewModelActions implements Function0 {

    /**
     * Holds, by kind: the item list (0), the strip page IntState (1), the VPN manager (2), the
     * action to run (3), or the MoviesViewModel (4).
     */
    public final Object items;
    public final MutableState queryState;
    /**
     * Holds the category id string in kinds 0, 1 and 4, the chosen LocationOption in kind 2, and a
     * FocusRequester in kind 3.
     */
    public final Object categoryId;
    public final MutableState pageState;
    public final MutableState categoryState;
    /**
     * A MutableState in every kind except 2, where it holds the FocusRequester to refocus.
     */
    public final Object loadingState;
    /**
     * Holds the SeriesListViewModel in kinds 0 and 1, the index IntState in kind 2, the player
     * subpage state in kind 3, and the page IntState in kind 4.
     */
    public final Object viewModel;
    public final int kind;

    /**
     * Kind 3. Parameters land by slot, not by name: action goes to items, the FocusRequester value to
     * categoryId, and the last state, read as the player subpage, to viewModel.
     */
    public ViewModelActions(Function0 action, MutableState queryState, FocusRequester categoryId, MutableState pageState, MutableState categoryState, MutableState loadingState, MutableState viewModel) {
        this.kind = 3;
        this.items = action;
        this.queryState = queryState;
        this.categoryId = categoryId;
        this.pageState = pageState;
        this.categoryState = categoryState;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List items = (List) this.items;
                String categoryId = (String) this.categoryId;
                SeriesListViewModel viewModel = (SeriesListViewModel) this.viewModel;
                State queryState = this.queryState;
                MutableState pageState = this.pageState;
                MutableState categoryState = this.categoryState;
                MutableState loadingState = (MutableState) this.loadingState;
                SeriesGridItem firstItem = (SeriesGridItem) CollectionsKt.firstOrNull(items);
                // The result of this comparison is not used; the category is always applied below.
                if (Intrinsics.areEqual((String) queryState.getValue(), categoryId) && firstItem != null && !categoryId.equals("__NEW__")) {
                    Intrinsics.areEqual(firstItem.getCategoryId(), categoryId);
                }
                // Kind 0 stores the category id in pageState, "RIGHT" in categoryState and true in
                // loadingState, and only then calls the view model. It returns Boolean.TRUE, not
                // Unit.
                pageState.setValue(categoryId);
                categoryState.setValue("RIGHT");
                Boolean result = Boolean.TRUE;
                loadingState.setValue(result);
                viewModel.ensureCategoryReady(categoryId);
                return result;
            }
            case 1: {
                String categoryId = (String) this.categoryId;
                SeriesListViewModel viewModel = (SeriesListViewModel) this.viewModel;
                State queryState = this.queryState;
                State pageState = this.pageState;
                MutableState categoryState = this.categoryState;
                MutableState loadingState = (MutableState) this.loadingState;
                MutableIntState stripPage = (MutableIntState) this.items;
                // Kind 1 does nothing while the query state equals this category id or a page load
                // is in progress.
                if (!Intrinsics.areEqual((String) queryState.getValue(), categoryId) && !((SeriesPageState) pageState.getValue()).isLoading) {
                    // With totalPages below 1, it sets categoryState to true and asks the view
                    // model to prepare the selector, instead of toggling.
                    if (((SeriesPageState) pageState.getValue()).totalPages < 1) {
                        categoryState.setValue(Boolean.TRUE);
                        viewModel.preparePageSelector();
                    } else {
                        // Otherwise loadingState flips, and the strip page is reset to the current
                        // page only on the flip from false to true.
                        boolean shown = ((Boolean) loadingState.getValue()).booleanValue();
                        boolean toggled = !shown;
                        if (!shown) {
                            int currentPage = ((SeriesPageState) pageState.getValue()).currentPage;
                            int totalPages = ((SeriesPageState) pageState.getValue()).totalPages;
                            // The page is clamped into 1..totalPages, so currentPage 0 with 5
                            // pages gives 1 and currentPage 9 gives 5. The upper bound is kept at
                            // least 1, so the range passed to coerceIn is never empty, which would
                            // make it throw.
                            stripPage.setIntValue(RangesKt.coerceIn(currentPage, 1, totalPages < 1 ? 1 : totalPages));
                        }
                        loadingState.setValue(Boolean.valueOf(toggled));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.items;
                LocationOption locationOption = (LocationOption) this.categoryId;
                MutableState pickerVisible = this.queryState;
                MutableIntState indexState = (MutableIntState) this.viewModel;
                MutableLongState listState = (MutableLongState) this.categoryState;
                MutableState pageState = this.pageState;
                FocusRequester target = (FocusRequester) this.loadingState;
                // Kind 2 hides the picker first, even when the choice is then rejected or ignored.
                pickerVisible.setValue(Boolean.FALSE);
                String locationId = locationOption.id;
                Intrinsics.checkNotNullParameter(locationId, "locationId");
                // Ids are trimmed and lowercased with Locale.ROOT, so " DE " becomes "de" under
                // any device locale, and a blank id becomes "auto".
                String trimmed = StringsKt.trim(locationId).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = trimmed.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String normalizedId = StringsKt.isBlank(lowerCase) ? "auto" : lowerCase;
                // Nothing changes while the manager's connecting flag is set, or when the
                // normalized id exactly equals the selected one; that comparison is
                // case-sensitive.
                if (!vpnConnectionManager.connecting && !normalizedId.equals(vpnConnectionManager.state.getValue().selectedLocationId)) {
                    boolean unavailable = false;
                    // "auto" is always accepted. Any other id must match a listed location
                    // ignoring case, so an empty list rejects every id other than "auto".
                    if (!normalizedId.equals("auto")) {
                        List<LocationOption> locations = vpnConnectionManager.state.getValue().locations;
                        boolean empty = locations != null && locations.isEmpty();
                        unavailable = true;
                        if (!empty) {
                            Iterator<LocationOption> it = locations.iterator();
                            while (it.hasNext()) {
                                if (StringsKt.equals(it.next().id, normalizedId, true)) {
                                    unavailable = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (unavailable) {
                        MutableStateFlow stateFlow = vpnConnectionManager._state;
                        Object value;
                        // Compare-and-set loop: if another writer replaced the state between
                        // getValue and compareAndSet, the loop rereads and retries, so no
                        // concurrent update is lost. This branch only posts the unavailable
                        // message.
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, null, null, false, null, null, false, null, false, 0L, 0, "This VPN location is currently unavailable", true, null, null, 0, 950271)));
                    } else {
                        RelayManager relayManager = RelayManager.INSTANCE;
                        Context context = vpnConnectionManager.appContext;
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        // The choice is stored in RelayManager and in the "selected_location"
                        // preference before the UI state changes.
                        RelayManager.setSelectedLocation(context, normalizedId);
                        vpnConnectionManager.prefs.edit().putString("selected_location", normalizedId).apply();
                        // A reconnect happens only with an active subscription and either an open
                        // relay session or a phase of CONNECTED, ERROR or ROTATING; otherwise the
                        // location is only saved.
                        boolean reconnect = vpnConnectionManager.state.getValue().subscriptionActive && (RelayManager.isSessionOpen() || ArraysKt.toSet(new ConnectionPhase[]{ConnectionPhase.CONNECTED, ConnectionPhase.ERROR, ConnectionPhase.ROTATING}).contains(vpnConnectionManager.state.getValue().phase));
                        MutableStateFlow stateFlow = vpnConnectionManager._state;
                        Object value;
                        String message;
                        do {
                            value = stateFlow.getValue();
                            // The message depends on the outcome: a reconnect, a switch to auto,
                            // or a plain save.
                            message = reconnect ? "Changing VPN location…" : normalizedId.equals("auto") ? "Location set to Auto" : "VPN location saved";
                        } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, normalizedId, null, false, null, null, false, null, false, 0L, 0, message, false, null, null, 0, 1015791)));
                        if (reconnect) {
                            // connect runs after the state already holds the new location id.
                            vpnConnectionManager.connect(false, true);
                        }
                    }
                }
                // The phase is read again here, after any update or connect call above, and this
                // part runs even when the choice was ignored.
                String phaseName = vpnConnectionManager.state.getValue().phase.name();
                Intrinsics.checkNotNullParameter(phaseName, "phase");
                // Outside CHECKING, CONNECTING and ROTATING, focus returns to the target. A failed
                // requestFocus is caught and its failure value discarded, so the action still
                // completes.
                if (!phaseName.equals("CHECKING") && !phaseName.equals("CONNECTING") && !phaseName.equals("ROTATING")) {
                    try {
                        ComposeUiCompat.requestFocus(target);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                } else {
                    // During those busy phases focus is not moved; the index, list and page states
                    // are passed to AccountSettings.recordAcceptance instead.
                    AccountSettings.recordAcceptance(indexState, listState, pageState, 1);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = (Function0) this.items;
                MutableState expanded = this.queryState;
                FocusRequester target = (FocusRequester) this.categoryId;
                State sectionState = this.pageState;
                MutableState generalSubpage = this.categoryState;
                MutableState listMode = (MutableState) this.loadingState;
                MutableState playerSubpage = (MutableState) this.viewModel;
                // Kind 3 first collapses an expanded element and returns focus to the target;
                // nothing else happens on that call.
                if (((Boolean) expanded.getValue()).booleanValue()) {
                    expanded.setValue(Boolean.FALSE);
                    try {
                        ComposeUiCompat.requestFocus(target);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                } else {
                    // Step back to the section's main page before leaving the screen.
                    if ((SettingsSection) sectionState.getValue() == SettingsSection.GENERAL) {
                        ResumePositionContinuation subpage = (ResumePositionContinuation) generalSubpage.getValue();
                        if (subpage != ResumePositionContinuation.MAIN) {
                            generalSubpage.setValue(ResumePositionContinuation.MAIN);
                            return Unit.INSTANCE;
                        }
                    }
                    // In CATEGORY, any list mode other than PLAYLIST steps back one level: ordinal
                    // 2 goes to TYPE, and every other ordinal goes straight to PLAYLIST.
                    if ((SettingsSection) sectionState.getValue() == SettingsSection.CATEGORY) {
                        ListMode mode = (ListMode) listMode.getValue();
                        if (mode != ListMode.PLAYLIST) {
                            int ordinal = ((ListMode) listMode.getValue()).ordinal();
                            listMode.setValue(ordinal != 1 && ordinal == 2 ? ListMode.TYPE : ListMode.PLAYLIST);
                            return Unit.INSTANCE;
                        }
                    }
                    // The action runs only when there is no level left to step back from: the
                    // PLAYER section at its MAIN subpage, or any other section that passed the
                    // subpage checks above.
                    if ((SettingsSection) sectionState.getValue() == SettingsSection.PLAYER) {
                        NodeCandidate subpage = (NodeCandidate) playerSubpage.getValue();
                        if (subpage != NodeCandidate.MAIN) {
                            playerSubpage.setValue(NodeCandidate.MAIN);
                        } else {
                            action.invoke();
                        }
                    } else {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String categoryId = (String) this.categoryId;
                MoviesViewModel viewModel = (MoviesViewModel) this.items;
                State queryState = this.queryState;
                State pageState = this.pageState;
                MutableState categoryState = this.categoryState;
                MutableState loadingState = (MutableState) this.loadingState;
                MutableIntState pageIndex = (MutableIntState) this.viewModel;
                // Kind 4 repeats kind 1 for movies, reading MoviePageState.loading and writing the
                // clamped page into pageIndex; for example, currentPage 3 with 2 pages stores 2.
                if (!Intrinsics.areEqual((String) queryState.getValue(), categoryId) && !((MoviePageState) pageState.getValue()).loading) {
                    if (((MoviePageState) pageState.getValue()).totalPages < 1) {
                        categoryState.setValue(Boolean.TRUE);
                        viewModel.preparePageSelector();
                    } else {
                        boolean shown = ((Boolean) loadingState.getValue()).booleanValue();
                        boolean toggled = !shown;
                        if (!shown) {
                            int currentPage = ((MoviePageState) pageState.getValue()).currentPage;
                            int totalPages = ((MoviePageState) pageState.getValue()).totalPages;
                            pageIndex.setIntValue(RangesKt.coerceIn(currentPage, 1, totalPages < 1 ? 1 : totalPages));
                        }
                        loadingState.setValue(Boolean.valueOf(toggled));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 4 puts the MoviesViewModel into items and the page IntState into viewModel.
     */
    public ViewModelActions(String categoryId, MoviesViewModel moviesViewModel, MutableState queryState, MutableState pageState, MutableState categoryState, MutableState loadingState, MutableIntState pageIndex) {
        this.kind = 4;
        this.categoryId = categoryId;
        this.items = moviesViewModel;
        this.queryState = queryState;
        this.pageState = pageState;
        this.categoryState = categoryState;
        this.loadingState = loadingState;
        this.viewModel = pageIndex;
    }

    /**
     * Kind 1 puts the view model into viewModel and the strip page IntState into items.
     */
    public ViewModelActions(String categoryId, SeriesListViewModel seriesListViewModel, MutableState queryState, MutableState pageState, MutableState categoryState, MutableState loadingState, MutableIntState stripPage) {
        this.kind = 1;
        this.categoryId = categoryId;
        this.viewModel = seriesListViewModel;
        this.queryState = queryState;
        this.pageState = pageState;
        this.categoryState = categoryState;
        this.loadingState = loadingState;
        this.items = stripPage;
    }

    /**
     * Kind 0 is the only kind whose arguments land in the fields of the same name.
     */
    public ViewModelActions(List items, String categoryId, SeriesListViewModel seriesListViewModel, MutableState queryState, MutableState pageState, MutableState categoryState, MutableState loadingState) {
        this.kind = 0;
        this.items = items;
        this.categoryId = categoryId;
        this.viewModel = seriesListViewModel;
        this.queryState = queryState;
        this.pageState = pageState;
        this.categoryState = categoryState;
        this.loadingState = loadingState;
    }

    /**
     * Kind 2 puts the manager into items, the location into categoryId, the picker flag into
     * queryState, the index into viewModel, the list state into categoryState and the focus target
     * into loadingState.
     */
    public ViewModelActions(VpnConnectionManager vpnConnectionManager, LocationOption locationOption, MutableState pickerVisible, MutableIntState indexState, MutableLongState listState, MutableState pageState, FocusRequester target) {
        this.kind = 2;
        this.items = vpnConnectionManager;
        this.categoryId = locationOption;
        this.queryState = pickerVisible;
        this.viewModel = indexState;
        this.categoryState = listState;
        this.pageState = pageState;
        this.loadingState = target;
    }
}
