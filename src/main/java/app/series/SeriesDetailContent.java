package app.series;

import app.actions.StateActionLambda;
import app.actions.TextBuilder;
import app.movies.ui.DetailContentLambda;
import app.parental.CoroutineAction;
import app.parental.IntStateSetter;
import app.shadow.ThemeColors;
import app.shadow.ThemeDefaults;
import app.ui.playlist.GuardedAction;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.feature.series.SeriesDetailViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Composable lambda body with two shapes picked by kind. Kind 0 lays out the series detail screen
 * inside BoxWithConstraints. Any other kind is the ContentDetailBackdrop content, which builds a
 * kind-0 instance from its own fields.
 */
public final class SeriesDetailContent implements fa.f_2 {
    public final boolean compact;
    public final SeriesEntity series;
    public final List seasonList;
    public final x0.f3_2 seasonsState;
    public final int kind;
    public final x0.f3_2 isLoading;
    public final fa.c_2 onAction;
    public final q1.z_2 pagerState;
    public final x0.a1_2 loadingState;
    public final List episodes;
    public final x0.f3_2 errorState;
    public final x0.i1_2 seasonIndex;
    public final x0.i1_2 episodeIndex;
    public final x0.a1_2 favoriteState;
    public final q1.z_2 listState;
    public final x0.a1_2 episodeListState;
    public final fa.e_2 onRetry;
    public final x0.a1_2 subtitleState;
    public final x0.a1_2 expandedState;
    public final SeriesDetailViewModel viewModel;

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0:
                y.t_2 receiver2 = (y.t_2) receiver;
                x0.n_2 composer = (x0.n_2) composerArg;
                int changedFlags2 = ((Number) changedFlags).intValue();
                ga.m_2.f(receiver2, "$this$BoxWithConstraints");
                // The low change bits are still unknown, so the composer is asked whether the
                // receiver changed: 4 means changed, 2 means unchanged.
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= ((x0.r_2) composer).g(receiver2) ? 4 : 2;
                }
                // When the receiver is unchanged and the composer reports it may skip, the whole
                // body is skipped and the previous output stays.
                if ((changedFlags2 & 19) == 18) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 context = x0.t_2.a;
                // Compact layouts use tighter padding: 14/8/8 against 28/22/18 for horizontal, top
                // and bottom.
                float horizontalPadding = this.compact ? 14 : 28;
                float topPadding = this.compact ? 8 : 22;
                float bottomPadding = this.compact ? 8 : 18;
                // Header height: a share of the available space, clamped on compact screens, fixed otherwise
                float headerHeight = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(receiver2.b() * 0.46f), new i3.h_2(118), new i3.h_2(210))).f;
                if (!this.compact) {
                    headerHeight = 330;
                }
                float rowSpacing = this.compact ? 10 : 22;
                // 18% of c(), kept within 82..118. For example, c() of 500 gives 90. It is only
                // used on compact layouts; otherwise the season column is a fixed 150 wide.
                float seasonColumnWidth = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(receiver2.c() * 0.18f), new i3.h_2(82), new i3.h_2(118))).f;
                l1.p_2 companion = l1.s_2.Companion;
                y.d0_2 fillMaxSize = y.j1_2.c;
                companion.getClass();
                l1.s_2 paddedModifier = y.c_2.q(fillMaxSize, horizontalPadding, topPadding, horizontalPadding, bottomPadding);
                y.b_2 verticalArrangement = y.h_2.c;
                l1.d_2.Companion.getClass();
                l1.f_2 horizontalAlignment = l1.c_2.n;
                y.w_2 columnPolicy = y.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                long hash = x0.s_2.u(composer);
                // Folds the 64-bit key into an int by xoring its high and low halves.
                int compositeKeyHash = (int) (hash ^ (hash >>> 32));
                x0.r_2 composerImpl2 = (x0.r_2) composer;
                x0.s1_2 compositionContext = composerImpl2.m();
                l1.s_2 materialize = l1.a_2.c(paddedModifier, composer);
                l2.g_2.Companion.getClass();
                l2.c0_2 factory = l2.f_2.b;
                // On first insertion the layout node is created with the factory. On recomposition
                // the existing node is reused. The setters below must follow in this order.
                composerImpl2.j0();
                if (composerImpl2.S) {
                    composerImpl2.l(factory);
                } else {
                    composerImpl2.t0();
                }
                l2.e_2 setMeasurePolicy = l2.f_2.e;
                x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
                l2.e_2 setCompositionContext = l2.f_2.d;
                x0.s_2.H(setCompositionContext, compositionContext, composer);
                Integer num = compositeKeyHash;
                l2.e_2 setCompositeKeyHash = l2.f_2.f;
                x0.s_2.x(composer, num, setCompositeKeyHash);
                l2.d_2 reconcileBlock = l2.f_2.g;
                x0.s_2.D(reconcileBlock, composer);
                l2.e_2 setModifier = l2.f_2.c;
                x0.s_2.H(setModifier, materialize, composer);
                String name = this.series.getName();
                String subtitle = (String) this.subtitleState.getValue();
                Integer year = this.series.getYear();
                String yearText = year != null ? year.toString() : null;
                Number rating = this.series.getRating();
                // %.1f rounds half up and follows the default locale. For example, 7.25 becomes
                // "Rating 7.3", and some locales use a comma.
                String ratingText = rating != null ? String.format("Rating %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : null;
                // Year and rating are joined with " • ". For example, 2019 and 8.1 give "2019 •
                // Rating 8.1".
                String metaLine = t9.s_2.S0(t9.q_2.I(new String[]{yearText, ratingText}), " • ", null, null, null, 62);
                String genre = this.series.getGenre();
                String plot = this.series.getPlot();
                l1.s_2 height = y.j1_2.g(y.j1_2.e(companion, 1.0f), headerHeight);
                String director = this.series.getDirector();
                String directorLine = null;
                if (director != null) {
                    directorLine = "Director: ".concat(director);
                }
                String cast = this.series.getCast();
                z5.e_2.d(name, subtitle, metaLine, genre, plot, height, t9.q_2.I(new String[]{directorLine, cast != null ? "Cast: ".concat(cast) : null}), this.compact, f1.g_2.e(1142081445, new DetailContentLambda(this.favoriteState, this.series, this.seasonList, this.episodeIndex, this.viewModel, this.expandedState, this.loadingState), composer), composer, 100663296, 0);
                composerImpl2.f0(-1690592710);
                x0.f3_2 state = this.episodeListState;
                x0.x0_2 emptyValue = x0.m_2.b;
                // The banner appears above the row only when episodes are already listed and a
                // load or an error is pending. With an empty list, the status view sits inside the
                // row instead.
                if ((!((List) state.getValue()).isEmpty()) && (((Boolean) this.isLoading.getValue()).booleanValue() || ((String) this.errorState.getValue()) != null)) {
                    boolean booleanValue = ((Boolean) this.isLoading.getValue()).booleanValue();
                    String errorMessage = (String) this.errorState.getValue();
                    composerImpl2.f0(-1690584861);
                    boolean changedInstance = composerImpl2.i(this.viewModel);
                    Object rememberedValue = composerImpl2.T();
                    x0.n_2.Companion.getClass();
                    // The retry callback is rebuilt only when the view model instance changes or
                    // nothing has been stored yet.
                    if (changedInstance || rememberedValue == emptyValue) {
                        rememberedValue = new a5.d_2(0, this.viewModel, SeriesDetailViewModel.class, "retryEpisodes", "retryEpisodes()V", 0, 0, 16);
                        composerImpl2.q0(rememberedValue);
                    }
                    composerImpl2.q(false);
                    android.support.v4.media.session.a_2.S(booleanValue, errorMessage, (fa.a_2) ((ga.k_2) rememberedValue), this.compact, composer, 0);
                }
                composerImpl2.q(false);
                l1.s_2 fillMaxWidth2 = y.j1_2.e(companion, 1.0f);
                if (!(1.0f > 0.0d)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill lets the row take all height left under the header and
                // the banner.
                l1.s_2 then = fillMaxWidth2.h(new y.p0_2(1.0f, true));
                y.g1_2 rowPolicy = y.f1_2.a(y.h_2.g(rowSpacing), l1.c_2.k, composer, 0);
                long hash2 = x0.s_2.u(composer);
                int compositeKeyHash2 = (int) (hash2 ^ (hash2 >>> 32));
                x0.s1_2 compositionContext2 = composerImpl2.m();
                l1.s_2 materialize2 = l1.a_2.c(then, composer);
                composerImpl2.j0();
                if (composerImpl2.S) {
                    composerImpl2.l(factory);
                } else {
                    composerImpl2.t0();
                }
                x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
                x0.s_2.H(setCompositionContext, compositionContext2, composer);
                TextBuilder.composeNode(compositeKeyHash2, composer, setCompositeKeyHash, composer, reconcileBlock);
                x0.s_2.H(setModifier, materialize2, composer);
                List seasons = (List) this.seasonsState.getValue();
                // Weights set how the row splits its width between the first column and the middle
                // pane.
                float firstColumnWeight = this.compact ? 0.65f : 0.9f;
                y.h1_2 rowScope = y.h1_2.a;
                android.support.v4.media.session.a_2.F(seasons, y.j1_2.b(x0.i_2.g(rowScope, companion, firstColumnWeight), 1.0f), this.compact, composer, 0);
                // An empty episode list shows the loading/error pane with weight 1.75 in place of
                // the list and the season column.
                if (((List) state.getValue()).isEmpty()) {
                    composerImpl2.f0(1001026160);
                    boolean booleanValue2 = ((Boolean) this.isLoading.getValue()).booleanValue();
                    String errorMessage2 = (String) this.errorState.getValue();
                    composerImpl2.f0(-383345118);
                    boolean changedInstance2 = composerImpl2.i(this.viewModel);
                    Object rememberedValue2 = composerImpl2.T();
                    x0.n_2.Companion.getClass();
                    if (changedInstance2 || rememberedValue2 == emptyValue) {
                        rememberedValue2 = new a5.d_2(0, this.viewModel, SeriesDetailViewModel.class, "retryEpisodes", "retryEpisodes()V", 0, 0, 17);
                        composerImpl2.q0(rememberedValue2);
                    }
                    composerImpl2.q(false);
                    android.support.v4.media.session.a_2.T(0, 0, (fa.a_2) ((ga.k_2) rememberedValue2), errorMessage2, y.j1_2.b(x0.i_2.g(rowScope, companion, 1.75f), 1.0f), composer, booleanValue2, this.compact);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.f0(1001447109);
                    int episodeIndexValue = this.episodeIndex.g();
                    composerImpl2.f0(-383333623);
                    boolean changed = composerImpl2.g(this.episodeIndex);
                    Object rememberedValue3 = composerImpl2.T();
                    x0.n_2.Companion.getClass();
                    if (changed || rememberedValue3 == emptyValue) {
                        rememberedValue3 = new IntStateSetter(this.episodeIndex, 2);
                        composerImpl2.q0(rememberedValue3);
                    }
                    fa.c_2 onEpisodeIndexChange = (fa.c_2) rememberedValue3;
                    // Ends the previous group and reads the next remembered value
                    Object rememberCached = f2.q_2.t(-383329709, composerImpl2, false);
                    x0.n_2.Companion.getClass();
                    // Remembered with no keys, so it is built once for this position and keeps the
                    // first pagerState.
                    if (rememberCached == emptyValue) {
                        rememberCached = new GuardedAction(this.pagerState, 22);
                        composerImpl2.q0(rememberCached);
                    }
                    fa.a_2 pagerAction = (fa.a_2) rememberCached;
                    composerImpl2.q(false);
                    composerImpl2.f0(-383327045);
                    // Rebuilt whenever the view model, series or onRetry changes, so the action
                    // never holds a stale callback.
                    boolean changedInstance3 = composerImpl2.i(this.viewModel) | composerImpl2.g(this.series);
                    fa.e_2 retryCallback = this.onRetry;
                    boolean changed2 = changedInstance3 | composerImpl2.g(retryCallback);
                    Object rememberedValue4 = composerImpl2.T();
                    x0.n_2.Companion.getClass();
                    if (changed2 || rememberedValue4 == emptyValue) {
                        rememberedValue4 = new CoroutineAction(this.viewModel, this.series, retryCallback, 12);
                        composerImpl2.q0(rememberedValue4);
                    }
                    fa.c_2 onEpisodeAction = (fa.c_2) rememberedValue4;
                    composerImpl2.q(false);
                    // The middle pane weighs 1.05 on compact layouts and 0.7 otherwise.
                    android.support.v4.media.session.a_2.I(this.seasonList, episodeIndexValue, onEpisodeIndexChange, this.listState, pagerAction, onEpisodeAction, this.compact, false, y.j1_2.b(x0.i_2.g(rowScope, companion, this.compact ? 1.05f : 0.7f), 1.0f), composer, 27648, 128);
                    int seasonIndexValue = this.seasonIndex.g();
                    composerImpl2.f0(-383303052);
                    Object rememberedValue5 = composerImpl2.T();
                    // Built once with no keys, like the pager action above, so it keeps the first
                    // listState.
                    if (rememberedValue5 == emptyValue) {
                        rememberedValue5 = new GuardedAction(this.listState, 23);
                        composerImpl2.q0(rememberedValue5);
                    }
                    fa.a_2 listAction = (fa.a_2) rememberedValue5;
                    composerImpl2.q(false);
                    composerImpl2.f0(-383300611);
                    // Depends on both index holders, because the change handler writes to both.
                    boolean changed3 = composerImpl2.g(this.seasonIndex) | composerImpl2.g(this.episodeIndex);
                    Object rememberedValue6 = composerImpl2.T();
                    if (changed3 || rememberedValue6 == emptyValue) {
                        rememberedValue6 = new CatalogMerger2(this.seasonIndex, this.episodeIndex, 1);
                        composerImpl2.q0(rememberedValue6);
                    }
                    fa.c_2 onSeasonChange = (fa.c_2) rememberedValue6;
                    composerImpl2.q(false);
                    // The season column is fixed in width rather than weighted, so it does not
                    // stretch with the screen.
                    android.support.v4.media.session.a_2.P(this.episodes, seasonIndexValue, this.pagerState, listAction, onSeasonChange, this.compact, y.j1_2.b(y.j1_2.o(companion, this.compact ? seasonColumnWidth : 150), 1.0f), composer, 3456);
                    composerImpl2.q(false);
                }
                // Closes the row node and then the column node. These must match the earlier node
                // starts.
                composerImpl2.q(true);
                composerImpl2.q(true);
                composerImpl2.f0(-452517567);
                // Synopsis overlay shown while expandedState is set
                if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                    long overlayColor = s1.o0_2.e(3137339392L);
                    s1.m1_2 shape = s1.o0_2.b;
                    l1.s_2 backgroundModifier = s.j_2.f(fillMaxSize, overlayColor, shape);
                    composerImpl2.f0(-452515701);
                    Object rememberedValue7 = composerImpl2.T();
                    x0.n_2.Companion.getClass();
                    if (rememberedValue7 == emptyValue) {
                        rememberedValue7 = new StateActionLambda(this.expandedState, 16);
                        composerImpl2.q0(rememberedValue7);
                    }
                    fa.a_2 overlayAction = (fa.a_2) rememberedValue7;
                    composerImpl2.q(false);
                    // Clicking anywhere on the scrim runs overlayAction, which was remembered once
                    // against expandedState.
                    l1.s_2 clickableModifier = s.j_2.l(backgroundModifier, false, null, null, overlayAction, 15);
                    j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
                    long hash3 = x0.s_2.u(composer);
                    int compositeKeyHash3 = (int) (hash3 ^ (hash3 >>> 32));
                    x0.s1_2 compositionContext3 = composerImpl2.m();
                    l1.s_2 materialize3 = l1.a_2.c(clickableModifier, composer);
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(factory);
                    } else {
                        composerImpl2.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
                    x0.s_2.H(setCompositionContext, compositionContext3, composer);
                    TextBuilder.composeNode(compositeKeyHash3, composer, setCompositeKeyHash, composer, reconcileBlock);
                    x0.s_2.H(setModifier, materialize3, composer);
                    // Compact layouts use 88% of the width, capped at 700. Otherwise the panel is
                    // a fixed 700 wide.
                    l1.s_2 panelSize = this.compact ? y.j1_2.q(y.j1_2.e(companion, 0.88f), 0.0f, 700, 1) : y.j1_2.o(companion, 700);
                    float panelInset = 16;
                    // Inner padding is 16 on compact layouts and 24 otherwise.
                    l1.s_2 then2 = y.c_2.n(s.j_2.f(p1.f_2.b(panelSize, e0.f_2.b(panelInset)), ThemeColors.divider, shape), !this.compact ? 24 : panelInset);
                    y.w_2 columnPolicy2 = y.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    long hash4 = x0.s_2.u(composer);
                    int compositeKeyHash4 = (int) (hash4 ^ (hash4 >>> 32));
                    x0.s1_2 compositionContext4 = composerImpl2.m();
                    l1.s_2 materialize4 = l1.a_2.c(then2, composer);
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(factory);
                    } else {
                        composerImpl2.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, columnPolicy2, composer);
                    x0.s_2.H(setCompositionContext, compositionContext4, composer);
                    TextBuilder.composeNode(compositeKeyHash4, composer, setCompositeKeyHash, composer, reconcileBlock);
                    x0.s_2.H(setModifier, materialize4, composer);
                    long titleColor = ThemeColors.background;
                    int unspecified = ThemeDefaults.defaultValue;
                    m5.m1_2.b("Synopsis", null, titleColor, this.compact ? z5.e_2.S(18) : z5.e_2.S(22), null, a3.g_2.c, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 130994);
                    y.c_2.d(y.j1_2.g(companion, this.compact ? 8 : 12), composer);
                    String plot2 = this.series.getPlot();
                    // A missing plot shows placeholder text rather than an empty panel.
                    if (plot2 == null) {
                        plot2 = "No synopsis available";
                    }
                    s1.b0_2.Companion.getClass();
                    m5.m1_2.b(plot2, null, s1.b0_2.c, z5.e_2.S(this.compact ? 13 : 15), null, null, 0L, null, this.compact ? z5.e_2.S(18) : z5.e_2.S(23), 0, false, 0, 0, null, null, composer, 384, 0, 130034);
                    // Closes the panel column and then the scrim box.
                    composerImpl2.q(true);
                    composerImpl2.q(true);
                }
                composerImpl2.q(false);
                // Composed last in the box, so this panel draws above both the column and the
                // synopsis overlay.
                if (((Boolean) this.favoriteState.getValue()).booleanValue()) {
                    String name2 = this.series.getName();
                    long providerId = this.series.getProviderId();
                    List episodeItems = (List) state.getValue();
                    int seasonIndexValue2 = this.seasonIndex.g();
                    int episodeIndexValue2 = this.episodeIndex.g();
                    composerImpl2.f0(-452477633);
                    // Uses variant 0 of CatalogMerger2, while the season column at the top uses
                    // variant 1. The two are not interchangeable.
                    boolean changed4 = composerImpl2.g(this.seasonIndex) | composerImpl2.g(this.episodeIndex);
                    Object rememberedValue8 = composerImpl2.T();
                    if (changed4 || rememberedValue8 == emptyValue) {
                        rememberedValue8 = new CatalogMerger2(this.seasonIndex, this.episodeIndex, 0);
                        composerImpl2.q0(rememberedValue8);
                    }
                    fa.c_2 onSeasonChange2 = (fa.c_2) rememberedValue8;
                    composerImpl2.q(false);
                    composerImpl2.f0(-452475157);
                    boolean changed5 = composerImpl2.g(this.episodeIndex);
                    Object rememberedValue9 = composerImpl2.T();
                    if (changed5 || rememberedValue9 == emptyValue) {
                        // Variant 1 here differs from variant 2 used for the episode pane above.
                        rememberedValue9 = new IntStateSetter(this.episodeIndex, 1);
                        composerImpl2.q0(rememberedValue9);
                    }
                    fa.c_2 onEpisodeIndexChange2 = (fa.c_2) rememberedValue9;
                    composerImpl2.q(false);
                    composerImpl2.f0(-452473010);
                    // Rebuilt when the view model, series or onAction changes, which keeps the
                    // action bound to the current callback.
                    boolean changedInstance4 = composerImpl2.i(this.viewModel) | composerImpl2.g(this.series);
                    fa.c_2 actionCallback = this.onAction;
                    boolean changed6 = changedInstance4 | composerImpl2.g(actionCallback);
                    Object rememberedValue10 = composerImpl2.T();
                    if (changed6 || rememberedValue10 == emptyValue) {
                        rememberedValue10 = new CoroutineAction(this.viewModel, this.series, actionCallback, 11);
                        composerImpl2.q0(rememberedValue10);
                    }
                    fa.c_2 onEpisodeAction2 = (fa.c_2) rememberedValue10;
                    composerImpl2.q(false);
                    android.support.v4.media.session.a_2.Q(name2, providerId, this.episodes, episodeItems, seasonIndexValue2, episodeIndexValue2, onSeasonChange2, onEpisodeIndexChange2, onEpisodeAction2, this.compact, composer, 0);
                }
                x0.d1_2 context2 = x0.t_2.a;
                return s9.g0_2.a;
            default:
                y.q_2 receiver3 = (y.q_2) receiver;
                x0.n_2 composer2 = (x0.n_2) composerArg;
                int changedFlags3 = ((Number) changedFlags).intValue();
                ga.m_2.f(receiver3, "$this$ContentDetailBackdrop");
                if ((changedFlags3 & 17) == 16) {
                    x0.r_2 composerImpl3 = (x0.r_2) composer2;
                    if (composerImpl3.H()) {
                        composerImpl3.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 context3 = x0.t_2.a;
                l1.p_2 companion3 = l1.s_2.Companion;
                y.d0_2 fillMaxSize2 = y.j1_2.c;
                companion3.h(fillMaxSize2);
                // Every field is forwarded in the constructor's own parameter order, which differs
                // from the field order. The kind 0 selects the detail layout.
                y.c_2.a(fillMaxSize2, null, f1.g_2.e(1282198963, new SeriesDetailContent(this.compact, this.series, this.episodes, this.seasonIndex, this.episodeIndex, this.viewModel, this.onAction, this.subtitleState, this.favoriteState, this.seasonList, this.expandedState, this.loadingState, this.episodeListState, this.isLoading, this.errorState, this.listState, this.onRetry, this.pagerState, this.seasonsState, 0), composer2), composer2, 3078, 6);
                return s9.g0_2.a;
        }
    }

    /**
     * Parameter order is what callers and the backdrop branch rely on. Swapping same-typed state
     * arguments compiles but mixes up the screen state.
     */
    public SeriesDetailContent(boolean compact, SeriesEntity series, List episodes, x0.i1_2 seasonIndex, x0.i1_2 episodeIndex, SeriesDetailViewModel viewModel, fa.c_2 onAction, x0.a1_2 subtitleState, x0.a1_2 favoriteState, List seasonList, x0.a1_2 expandedState, x0.a1_2 loadingState, x0.a1_2 episodeListState, x0.f3_2 isLoading, x0.f3_2 errorState, q1.z_2 listState, fa.e_2 onRetry, q1.z_2 pagerState, x0.f3_2 seasonsState, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.series = series;
        this.episodes = episodes;
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.subtitleState = subtitleState;
        this.favoriteState = favoriteState;
        this.seasonList = seasonList;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.episodeListState = episodeListState;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.listState = listState;
        this.onRetry = onRetry;
        this.pagerState = pagerState;
        this.seasonsState = seasonsState;
    }
}
