package app.movies.ui;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.feature.movies.MovieDetailViewModel;
import com.quavezo.player.feature.series.SeriesDetailViewModel;

import app.actions.DispatchTask;
import app.actions.StateActionLambda;
import app.coroutine.tasks.WorkLambda;
import app.detail.ContentDetailComponents;
import app.series.DeferredAction2;
import app.strings.AppStrings;

import app.sync.u2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import s1.t1_2;
import s1.v1_2;
import s1.x1_2;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.d1_2;
import x0.i1_2;
import x0.x0_2;

import y.h1_2;
import y.j1_2;

import y1.h0_2;

/**
 * One class serves three composable slots, chosen by the classId each constructor sets: 0 is the
 * movie header action row, 1 the movie backdrop and 2 the series header action row. The fields
 * hold different types per slot, as each constructor shows.
 */
public final class DetailContentLambda implements fa.f_2 {
    public final int classId;
    public final Object $actionsLambda;
    public final Object $contentLambda;
    public final a1_2 $leftState;
    public final Object $viewModel;
    public final a1_2 $rightState;
    public final Object $dataHolder;
    public final Object $movieEntity;

    /**
     * The classId 1 movie backdrop. Its e call builds a classId 0 instance from these same values
     * as the header row content.
     */
    public DetailContentLambda(MovieEntity movieEntity, AppStrings dataHolder, MovieDetailViewModel viewModel, fa.e_2 contentLambda, fa.c_2 actionsLambda, a1_2 leftState, a1_2 rightState) {
        this.classId = 1;
        this.$movieEntity = movieEntity;
        this.$dataHolder = dataHolder;
        this.$viewModel = viewModel;
        this.$contentLambda = contentLambda;
        this.$actionsLambda = actionsLambda;
        this.$leftState = leftState;
        this.$rightState = rightState;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        a1_2 rightState = this.$rightState;
        x0_2 empty = x0.m_2.b;
        g0_2 unit = g0_2.a;
        Object actionsLambda = this.$actionsLambda;
        Object dataHolder = this.$dataHolder;
        Object viewModel = this.$viewModel;
        Object contentLambda = this.$contentLambda;
        Object movieEntity = this.$movieEntity;
        switch (this.classId) {
            case 0: {
                h1_2 rowScope = (h1_2) o;
                x0.n_2 composer = (x0.n_2) o1;
                int changed = ((Number) o2).intValue();
                fa.c_2 onAnalyze = (fa.c_2) actionsLambda;
                fa.e_2 onPlay = (fa.e_2) contentLambda;
                MovieDetailViewModel model = (MovieDetailViewModel) viewModel;
                MovieEntity entity = (MovieEntity) movieEntity;
                ga.m_2.f(rowScope, "$this$ContentDetailHeader");
                // Nothing changed and the composer may skip
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(rowScope) ? 4 : 2) : changed) & 0x13) == 18) {
                    // Reached only when changed, after the fill-in above, has 0x10 and 0x02 set
                    // and 0x01 clear. For example 0x12 passes and 0x13 does not.
                    x0.r_2 skipping = (x0.r_2) composer;
                    if (skipping.H()) {
                        skipping.Z();
                        return unit;
                    }
                }
                d1_2 currentLocal = x0.t_2.a;
                // Locale.ROOT keeps the upper-casing independent of the device language, so
                // Turkish rules cannot produce a dotted capital I.
                String playLabel = ((AppStrings) dataHolder).values[246].toUpperCase(Locale.ROOT);
                ga.m_2.e(playLabel, "toUpperCase(...)");
                y1.g_2 playIcon = m4.a_2.B();
                l1.p_2 companion = l1.s_2.Companion;
                l1.s_2 playModifier = x0.i_2.g(rowScope, companion, 1.0F);
                x0.r_2 composerImpl = (x0.r_2) composer;
                composerImpl.f0(-2021234277);
                boolean playChanged = composerImpl.i(model) | composerImpl.g(entity) | composerImpl.g(onPlay);
                Object playAction = composerImpl.T();
                // The play action is rebuilt only when model, entity or onPlay is reported
                // changed, or when playAction equals empty. A new leftState alone keeps the
                // earlier WorkLambda.
                if (playChanged || playAction == empty) {
                    playAction = new WorkLambda(model, entity, onPlay, this.$leftState, 10);
                    composerImpl.q0(playAction);
                }
                fa.a_2 onPlayClick = (fa.a_2) playAction;
                composerImpl.q(false);
                ContentDetailComponents.ActionButton(playLabel, onPlayClick, playModifier, playIcon, null, null, null, null, null,
                        "movie_play_action", "MOVIE_DETAIL", "PLAY", true, false, null, composerImpl, 805306368, 438, 25072);
                String remoteId = entity.getRemoteId();
                long providerId = entity.getProviderId();
                ContentDetailComponents.FavoriteButton("MOVIE", remoteId, x0.i_2.g(rowScope, companion, 1.0F), null, null, null,
                        null, null, "movie_favorite_action", providerId, null, true, "FAVORITE", true, null, composerImpl,
                        100663302, 17656);
                y1.g_2 analysisIcon = m5.l_2.l();
                l1.s_2 analysisModifier = x0.i_2.g(rowScope, companion, 1.0F);
                composerImpl.f0(-2021192703);
                boolean analysisChanged = composerImpl.i(model) | composerImpl.g(entity) | composerImpl.g(onAnalyze);
                Object analysisAction = composerImpl.T();
                // Same rebuild rule as play, with onAnalyze in place of onPlay.
                if (analysisChanged || analysisAction == empty) {
                    analysisAction = new DispatchTask(model, entity, onAnalyze, 21);
                    composerImpl.q0(analysisAction);
                }
                fa.a_2 onAnalysisClick = (fa.a_2) analysisAction;
                composerImpl.q(false);
                ContentDetailComponents.ActionButton("AI ANALYSIS", onAnalysisClick, analysisModifier, analysisIcon, null, null, null,
                        null, null, "movie_analysis_action", "MOVIE_DETAIL", null, true, false, null, composerImpl, 805306374,
                        390, 27120);
                y1.g_2 reportIcon = m5.u_2.C();
                l1.s_2 reportModifier = x0.i_2.g(rowScope, companion, 1.0F);
                composerImpl.f0(-2021179732);
                // rightState is not part of this check, so the report action keeps the rightState
                // it was built with until model or entity changes.
                boolean reportChanged = composerImpl.i(model) | composerImpl.g(entity);
                Object reportAction = composerImpl.T();
                if (reportChanged || reportAction == empty) {
                    reportAction = new DispatchTask(model, entity, rightState, 22);
                    composerImpl.q0(reportAction);
                }
                fa.a_2 onReportClick = (fa.a_2) reportAction;
                composerImpl.q(false);
                ContentDetailComponents.ActionButton("REPORT", onReportClick, reportModifier, reportIcon, null, null, null, null,
                        null, "movie_report_action", "MOVIE_DETAIL", null, true, false, null, composerImpl, 805306374, 390,
                        27120);
                return unit;
            }
            case 1: {
                y.q_2 boxScope = (y.q_2) o;
                x0.n_2 composer = (x0.n_2) o1;
                int changed = ((Number) o2).intValue();
                MovieEntity entity = (MovieEntity) movieEntity;
                ga.m_2.f(boxScope, "$this$ContentDetailBackdrop");
                // Nothing changed and the composer may skip
                if ((changed & 0x11) == 16) {
                    // Reached only when changed has 0x10 set and 0x01 clear. For example 0x10
                    // passes, while 0x11 and 0x01 do not.
                    x0.r_2 skipping = (x0.r_2) composer;
                    if (skipping.H()) {
                        skipping.Z();
                        return unit;
                    }
                }
                d1_2 currentLocal = x0.t_2.a;
                String name = entity.getName();
                String poster = entity.getPoster();
                String releaseDate = entity.getReleaseDate();
                // A missing release date falls back to the year as text. When both are missing,
                // releaseDate stays null.
                if (releaseDate == null) {
                    Integer year = entity.getYear();
                    if (year != null) {
                        releaseDate = year.toString();
                    } else {
                        releaseDate = null;
                    }
                }
                String duration = entity.getDuration();
                Number rating = entity.getRating();
                // The rating is formatted with one decimal in the default locale, so 7.36 gives
                // "Rating 7.4", or "Rating 7,4" under a comma-decimal locale. A null rating
                // contributes null.
                String subtitle = t9.s_2.S0(t9.q_2.I(new String[]{releaseDate, duration,
                        rating != null
                        ? String.format("Rating %.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : null}), " \u2022 ",
                        null, null, null, 62);
                String genre = entity.getGenre();
                String plot = entity.getPlot();
                l1.p_2 companion = l1.s_2.Companion;
                y.d0_2 fillElement = j1_2.c;
                companion.getClass();
                l1.s_2 headerModifier = y.c_2.n(fillElement, 28);
                String director = entity.getDirector();
                // Each credit line is null when its field is null. For example, director "A" gives
                // "Director: A".
                String directorLine = director != null ? "Director: ".concat(director) : null;
                String cast = entity.getCast();
                ArrayList credits = t9.q_2.I(new String[]{directorLine, cast != null ? "Cast: ".concat(cast) : null});
                AppStrings strings = (AppStrings) dataHolder;
                MovieDetailViewModel model = (MovieDetailViewModel) viewModel;
                fa.e_2 onPlay = (fa.e_2) contentLambda;
                fa.c_2 onAnalyze = (fa.c_2) actionsLambda;
                a1_2 leftState = this.$leftState;
                // The row content is a classId 0 instance built from the same values. Its
                // constructor takes the arguments in a different order from the classId 1
                // constructor.
                ContentDetailComponents.ContentDetailHeader(name, poster, subtitle, genre, plot, headerModifier, credits, false,
                        f1.g_2.e(1365045370, new DetailContentLambda(strings, model, entity, onPlay, onAnalyze, leftState,
                                rightState), composer), composer, 100859904, 128);
                return unit;
            }
            default: {
                // These casts follow the field reuse set up by the classId 2 constructor.
                SeriesDetailViewModel model = (SeriesDetailViewModel) contentLambda;
                List items = (List) viewModel;
                h1_2 rowScope = (h1_2) o;
                x0.n_2 composer = (x0.n_2) o1;
                int changed = ((Number) o2).intValue();
                SeriesEntity entity = (SeriesEntity) dataHolder;
                ga.m_2.f(rowScope, "$this$ContentDetailHeader");
                // Nothing changed and the composer may skip
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(rowScope) ? 4 : 2) : changed) & 0x13) == 18) {
                    x0.r_2 skipping = (x0.r_2) composer;
                    if (skipping.H()) {
                        skipping.Z();
                        return unit;
                    }
                }
                d1_2 currentLocal = x0.t_2.a;
                y1.g_2 analysisIcon = m5.l_2.l();
                l1.p_2 companion = l1.s_2.Companion;
                l1.s_2 analysisModifier = x0.i_2.g(rowScope, companion, 1.0F);
                x0.r_2 composerImpl = (x0.r_2) composer;
                composerImpl.f0(-383439218);
                a1_2 leftState = this.$leftState;
                // Only leftState drives the rebuild, and the action receives nothing else.
                boolean analysisChanged = composerImpl.g(leftState);
                Object analysisAction = composerImpl.T();
                if (analysisChanged || analysisAction == empty) {
                    analysisAction = new StateActionLambda(leftState, 17);
                    composerImpl.q0(analysisAction);
                }
                fa.a_2 onAnalysisClick = (fa.a_2) analysisAction;
                composerImpl.q(false);
                ContentDetailComponents.ActionButton("AI ANALYSIS", onAnalysisClick, analysisModifier, analysisIcon, null, null, null,
                        null, null, "series_analysis_action", "SERIES_DETAIL", null, true, false, null, composerImpl, 805306374,
                        390, 27120);
                String remoteId = entity.getRemoteId();
                long providerId = entity.getProviderId();
                ContentDetailComponents.FavoriteButton("SERIES", remoteId, x0.i_2.g(rowScope, companion, 1.0F), null, null, null,
                        null, null, "series_favorite_action", providerId, null, true, "FAVORITE", true, null, composerImpl,
                        100663302, 17656);
                // Builds the Filled.MoreHoriz icon once and caches it
                y1.g_2 moreIcon = m4.a_2.i;
                // m4.a_2.i is filled only while it is null, so later calls reuse the same icon
                // object.
                if (moreIcon == null) {
                    y1.e_2 iconBuilder = new y1.e_2("Filled.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = h0_2.a;
                    s1.b0_2.Companion.getClass();
                    long color = s1.b0_2.b;
                    t1_2 fill = new t1_2(color);
                    v1_2.Companion.getClass();
                    x1_2.Companion.getClass();
                    // The three subpaths repeat one shape and differ only in their start x of 6,
                    // 18 and 12, each at y 10 in the 24 by 24 viewport.
                    u2_2 path = new u2_2(3);
                    path.o(6.0F, 10.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.q(0.9F, 2.0F, 2.0F, 2.0F);
                    path.q(2.0F, -0.9F, 2.0F, -2.0F);
                    path.q(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.g();
                    path.o(18.0F, 10.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.q(0.9F, 2.0F, 2.0F, 2.0F);
                    path.q(2.0F, -0.9F, 2.0F, -2.0F);
                    path.q(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.g();
                    path.o(12.0F, 10.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.q(0.9F, 2.0F, 2.0F, 2.0F);
                    path.q(2.0F, -0.9F, 2.0F, -2.0F);
                    path.q(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.g();
                    y1.e_2.a(iconBuilder, path.a, 0, fill);
                    moreIcon = iconBuilder.b();
                    m4.a_2.i = moreIcon;
                }
                l1.s_2 moreModifier = x0.i_2.g(rowScope, companion, 1.0F);
                composerImpl.f0(-383409528);
                Object moreAction = composerImpl.T();
                // This action has no change check. It is built once and keeps the first rightState
                // even if a different one arrives later.
                if (moreAction == empty) {
                    moreAction = new StateActionLambda(rightState, 18);
                    composerImpl.q0(moreAction);
                }
                fa.a_2 onMoreClick = (fa.a_2) moreAction;
                composerImpl.q(false);
                ContentDetailComponents.ActionButton("MORE", onMoreClick, moreModifier, moreIcon, null, null, null, null, null,
                        "series_more_action", "SERIES_DETAIL", null, true, false, null, composerImpl, 805306422, 390, 27120);
                y1.g_2 reportIcon = m5.u_2.C();
                l1.s_2 reportModifier = x0.i_2.g(rowScope, companion, 1.0F);
                composerImpl.f0(-383395768);
                // reportState is not in this check, so it stays fixed until items, selectedIndex,
                // model or entity changes.
                boolean reportChanged = composerImpl.i(items) | composerImpl.g((i1_2) movieEntity) | composerImpl.i(model)
                        | composerImpl.g(entity);
                i1_2 selectedIndex = (i1_2) movieEntity;
                a1_2 reportState = (a1_2) actionsLambda;
                Object reportAction = composerImpl.T();
                if (reportChanged || reportAction == empty) {
                    reportAction = new DeferredAction2(items, model, entity, selectedIndex, reportState);
                    composerImpl.q0(reportAction);
                }
                fa.a_2 onReportClick = (fa.a_2) reportAction;
                composerImpl.q(false);
                ContentDetailComponents.ActionButton("REPORT", onReportClick, reportModifier, reportIcon, null, null, null, null,
                        null, "series_report_action", "SERIES_DETAIL", null, true, false, null, composerImpl, 805306374, 390,
                        27120);
                return unit;
            }
        }
    }

    /**
     * The classId 0 movie header row, holding the play, favorite, AI analysis and report buttons.
     */
    public DetailContentLambda(AppStrings dataHolder, MovieDetailViewModel viewModel, MovieEntity movieEntity, fa.e_2 contentLambda, fa.c_2 actionsLambda, a1_2 leftState, a1_2 rightState) {
        this.classId = 0;
        this.$dataHolder = dataHolder;
        this.$viewModel = viewModel;
        this.$movieEntity = movieEntity;
        this.$contentLambda = contentLambda;
        this.$actionsLambda = actionsLambda;
        this.$leftState = leftState;
        this.$rightState = rightState;
    }

    /**
     * classId 2 reuses the fields under other types: $dataHolder holds the SeriesEntity,
     * $viewModel the item list, $movieEntity an i1_2, $contentLambda the SeriesDetailViewModel and
     * $actionsLambda the report state.
     */
    public DetailContentLambda(a1_2 leftState, SeriesEntity dataHolder, List viewModel, i1_2 movieEntity, SeriesDetailViewModel contentLambda, a1_2 rightState, a1_2 actionsLambda) {
        this.classId = 2;
        this.$leftState = leftState;
        this.$dataHolder = dataHolder;
        this.$viewModel = viewModel;
        this.$movieEntity = movieEntity;
        this.$contentLambda = contentLambda;
        this.$rightState = rightState;
        this.$actionsLambda = actionsLambda;
    }
}
