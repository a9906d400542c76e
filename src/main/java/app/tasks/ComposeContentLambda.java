package app.tasks;

import app.bootstrap.ui.BootstrapUi;
import app.details.DetailsScreenKt;
import app.details.Section;
import app.gates.GateState;
import app.home.HomeScreenKt;
import app.library.sync.KeyEventMatcher;
import app.matches.MatchDayScreenKt;
import app.matches.UiState;
import app.search.SearchHit;
import app.search.SearchScreenKt;
import app.series.StateUpdateLambda;
import app.settings.AccountSettings;
import app.sync3.BootstrapUiState;
import app.theme.AppHelpers;
import app.theme.CharUtils;
import app.theme.ComposeHelpers;
import app.ui.AppHelpersKt;
import app.ui.playlist.PlaylistAccountStatus;
import app.ui.playlist.PlaylistScreensKt;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import favorites.CacheKeyFactory;

import java.util.List;

import selection.SelectionHolder;

/**
 * Most kinds treat p1 as the composer and cast p2 to Number without using its value, so a
 * non-numeric p2 still throws. Kind 12 treats both as floats instead.
 */
public final class ComposeContentLambda implements fa.e_2 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * The first int is ignored. action goes to the third slot, and the two params go to the first
     * and second slots.
     */
    public ComposeContentLambda(int unused, int kind, fa.a_2 action, Object param1, Object param2) {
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
     * The int before kind is ignored.
     */
    public ComposeContentLambda(Object param1, Object param2, s9.e_2 param3, int unused, int kind) {
        super();
        this.kind = kind;
        this.first = param1;
        this.second = param2;
        this.third = param3;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                final String manualInput = (String) this.first;
                final GateState deepLinkState = (GateState) this.second;
                final fa.a_2 onCheckStatus = (fa.a_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                // Each rendering call passes a fixed x0.s_2.K value instead of the incoming p2.
                AppHelpersKt.DeviceVerificationContent(manualInput, deepLinkState, onCheckStatus, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 1: {
                final ProviderEntity account = (ProviderEntity) this.first;
                final PlaylistAccountStatus xtreamPassword = (PlaylistAccountStatus) this.second;
                fa.a_2 cancelDelete = (fa.a_2) this.third;
                x0.n_2 deviceModel = (x0.n_2) p1;
                ((Number) p2).intValue();
                PlaylistScreensKt.ProviderStatusDialog(account, xtreamPassword, cancelDelete, deviceModel, x0.s_2.K(385));
                return s9.g0_2.a;
            }
            case 2: {
                final l1.s_2 modifier = (l1.s_2) this.first;
                SelectionHolder focusedSelection = (SelectionHolder) this.second;
                final f1.f_2 composable = (f1.f_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                KeyEventMatcher.render(modifier, focusedSelection, composable, $composer, x0.s_2.K(385));
                return s9.g0_2.a;
            }
            case 3: {
                final SearchHit hit = (SearchHit) this.first;
                l1.s_2 modifier1 = (l1.s_2) this.second;
                final fa.a_2 action = (fa.a_2) this.third;
                x0.n_2 composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                SearchScreenKt.SearchResultItem(hit, modifier1, action, composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 4: {
                final String query = (String) this.first;
                fa.a_2 onSearchQueryChange = (fa.a_2) this.third;
                final fa.a_2 onSearchExecute = (fa.a_2) this.second;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                // The third slot is passed before the second one here, and the same swap appears
                // in kinds 6, 7, 9, 10 and 11.
                AccountSettings.SearchBarSection(query, onSearchQueryChange, onSearchExecute, $composer, x0.s_2.K(49));
                return s9.g0_2.a;
            }
            case 5: {
                final l1.s_2 modifier = (l1.s_2) this.first;
                final x0.a1_2 hovered$delegate = (x0.a1_2) this.second;
                final f1.f_2 content = (f1.f_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                int $dirty = (Integer) p2;
                // changed is true unless the low two bits of $dirty equal 2. A $dirty of 2 gives
                // false, while 0, 1 or 3 give true.
                boolean changed = ($dirty & 3) != 2;
                int force = $dirty & 1;
                x0.r_2 composerImpl = (x0.r_2) $composer;
                if (composerImpl.W(force, changed)) {
                    x0.d1_2 localsHolder = x0.t_2.a;
                    Object remembered = composerImpl.T();
                    x0.n_2.Companion.getClass();
                    // The lambda is built only while the slot holds x0.m_2.b and is then stored
                    // with q0. Later passes reuse the stored instance.
                    if (remembered == x0.m_2.b) {
                        remembered = new StateUpdateLambda(hovered$delegate, 17);
                        composerImpl.q0(remembered);
                    }

                    l1.s_2 positionedModifier = j2.d0_2.n(modifier, (fa.c_2) remembered);
                    l1.d_2.Companion.getClass();
                    j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.b, true);
                    long keyHash = composerImpl.T;
                    // The operator >>> binds tighter than ^, so the halves are XORed and then
                    // truncated to 32 bits. For example, 0x0000000100000002 gives 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    x0.s1_2 localMap = composerImpl.m();
                    l1.s_2 materializedModifier = l1.a_2.c(positionedModifier, composerImpl);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 factory = l2.f_2.b;
                    composerImpl.j0();
                    // Both branches are followed by the same setter sequence, and content is
                    // called before q(true).
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.t0();
                    }

                    x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
                    x0.s_2.H(l2.f_2.d, localMap, composerImpl);
                    x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composerImpl);
                    x0.s_2.H(l2.f_2.c, materializedModifier, composerImpl);
                    content.f(composerImpl, 0);
                    composerImpl.q(true);
                } else {
                    // When W returns false, none of the layout above runs.
                    composerImpl.Z();
                }

                return s9.g0_2.a;
            }
            case 6: {
                final BootstrapUiState uiState = (BootstrapUiState) this.first;
                final fa.a_2 onEmail = (fa.a_2) this.third;
                final fa.a_2 onWhatsApp = (fa.a_2) this.second;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                BootstrapUi.BootstrapScreen(uiState, onEmail, onWhatsApp, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 7: {
                final Section section = (Section) this.first;
                final fa.a_2 onBack = (fa.a_2) this.third;
                fa.c_2 onSourceSelected = (fa.c_2) this.second;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                DetailsScreenKt.SectionScreen(section, onBack, onSourceSelected, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 8: {
                final List episodes = (List) this.first;
                final fa.c_2 onSelect = (fa.c_2) this.second;
                final fa.a_2 onBack = (fa.a_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                CharUtils.CharSelector(episodes, onSelect, onBack, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 9: {
                final FavoriteFolderEntity folder = (FavoriteFolderEntity) this.first;
                final fa.a_2 onGaugeTap = (fa.a_2) this.third;
                fa.a_2 action = (fa.a_2) this.second;
                x0.n_2 composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                ComposeHelpers.favoriteFolderRow(folder, onGaugeTap, action, composer, x0.s_2.K(49));
                return s9.g0_2.a;
            }
            case 10: {
                final FavoriteFolderEntity folder = (FavoriteFolderEntity) this.first;
                final fa.a_2 onActivate = (fa.a_2) this.third;
                final fa.c_2 onRequestRename = (fa.c_2) this.second;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                ComposeHelpers.favoriteFolderButton(folder, onActivate, onRequestRename, $composer, x0.s_2.K(49));
                return s9.g0_2.a;
            }
            case 11: {
                final CacheKeyFactory state = (CacheKeyFactory) this.first;
                final fa.a_2 onBack = (fa.a_2) this.third;
                FavoriteSourceViewModel viewModel = (FavoriteSourceViewModel) this.second;
                x0.n_2 composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                AppHelpers.FavoritesScreen(state, onBack, viewModel, composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 12: {
                // startOffset.f is changed in place, so each call measures delta against the total
                // built up by earlier calls.
                final ga.v startOffset = (ga.v) this.first;
                final u.l2_2 decayAnimationSpec = (u.l2_2) this.second;
                final u.k2_2 velocityDecay = (u.k2_2) this.third;
                float delta = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                long currentOffsetLong = decayAnimationSpec.h(decayAnimationSpec.d(delta - startOffset.f));
                e2.l_2.Companion.getClass();
                u.l2_2 logic = velocityDecay.a;
                float velocityFloat = decayAnimationSpec.d(decayAnimationSpec.g(logic.c(logic.k, currentOffsetLong, 1)));
                startOffset.f += velocityFloat;
                return s9.g0_2.a;
            }
            case 13: {
                final WatchHistoryEntity item = (WatchHistoryEntity) this.first;
                final l1.s_2 modifier = (l1.s_2) this.second;
                final fa.a_2 onClick = (fa.a_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                HomeScreenKt.ContinueWatchingCard(item, modifier, onClick, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 14: {
                final UiState state = (UiState) this.first;
                final fa.c_2 onSelect = (fa.c_2) this.second;
                final fa.a_2 onRetry = (fa.a_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                MatchDayScreenKt.leagueSelector(state, onSelect, onRetry, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            // Any unknown kind falls through to the league list, just like kind 15.
            case 15:
            default: {
                final UiState state = (UiState) this.first;
                final List matches = (List) this.second;
                final fa.c_2 onMatchClick = (fa.c_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                MatchDayScreenKt.leagueList(state, matches, onMatchClick, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
        }

    }
}
