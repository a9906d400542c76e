/*
 * Draws parts of the movie and series detail screens as a Compose lambda taking a scope, the
 * Composer and change flags. The classId picks the part: 0 lays out the movie action row of play,
 * favorite, analysis and report buttons, 1 fills the movie backdrop with a ContentDetailHeader,
 * and 2 lays out the series action row. Case 1 builds a new classId 0 instance over the same
 * captures and passes it to the header as its action row. Each click handler is stored in the
 * composer's remembered slot and is rebuilt only when one of the inputs it checks changes.
 */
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
import app.i18n.AppStrings;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AnalyticsKt;
import androidx.compose.material.icons.filled.FlagKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.SolidColor;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailContentLambda implements Function3 {
    /**
     * Fixed by the constructor and never reassigned: the first constructor sets 1, the second sets
     * 0 and the third sets 2.
     */
    public final int classId;
    /**
     * These captures are typed Object because case 2 stores different types in them than the movie
     * cases do, and each case casts them back.
     */
    public final Object $actionsLambda;
    public final Object $contentLambda;
    public final MutableState $leftState;
    public final Object $viewModel;
    public final MutableState $rightState;
    public final Object $dataHolder;
    public final Object $movieEntity;
    /**
     * Static, so it is shared by every instance; it stays null until the series row is first
     * drawn.
     */
    private static ImageVector cachedMoreIcon;

    /**
     * Builds the classId 1 backdrop lambda for one movie, with its strings, view model, play and
     * analysis callbacks and two state holders.
     */
    public DetailContentLambda(MovieEntity movieEntity, AppStrings dataHolder, MovieDetailViewModel viewModel, Function2 contentLambda, Function1 actionsLambda, MutableState leftState, MutableState rightState) {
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
    public final Object invoke(Object o, Object o1, Object o2) {
        // All captures are copied into locals before the switch; each case casts only the ones its
        // constructor filled.
        MutableState rightState = this.$rightState;
        // This is the sentinel the composer returns for a slot that holds nothing yet; the handler
        // checks below compare against it to detect first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object actionsLambda = this.$actionsLambda;
        Object dataHolder = this.$dataHolder;
        Object viewModel = this.$viewModel;
        Object contentLambda = this.$contentLambda;
        Object movieEntity = this.$movieEntity;
        switch (this.classId) {
            case 0: {
                RowScope rowScope = (RowScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Function1 onAnalyze = (Function1) actionsLambda;
                Function2 onPlay = (Function2) contentLambda;
                MovieDetailViewModel model = (MovieDetailViewModel) viewModel;
                MovieEntity entity = (MovieEntity) movieEntity;
                Intrinsics.checkNotNullParameter(rowScope, "$this$ContentDetailHeader");
                // Nothing changed and the composer may skip
                if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The play label is entry 246 of the AppStrings values, upper-cased with
                // Locale.ROOT, so the result does not depend on the device language.
                String playLabel = ((AppStrings) dataHolder).values[246].toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(playLabel, "toUpperCase(...)");
                ImageVector playIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                Modifier.Companion companion = Modifier.Companion;
                // Each of the four buttons in this row gets weight 1 with fill, so they split the
                // row width equally.
                Modifier playModifier = rowScope.weight(companion, 1.0F, true);
                composer.startReplaceGroup(-2021234277);
                // Uses | rather than || so that every changed call runs and records its input in
                // the composer, even when an earlier call already returned true.
                boolean playChanged = composer.changedInstance(model) | composer.changed(entity) | composer.changed(onPlay);
                Object playAction = composer.rememberedValue();
                // A new WorkLambda is built only on first composition or when the model, entity or
                // play callback changed. leftState is captured but not compared, so a new state
                // object alone keeps the old handler.
                if (playChanged || playAction == empty) {
                    playAction = new WorkLambda(model, entity, onPlay, this.$leftState, 10);
                    composer.updateRememberedValue(playAction);
                }
                Function0 onPlayClick = (Function0) playAction;
                composer.endReplaceGroup();
                ContentDetailComponents.ActionButton(playLabel, onPlayClick, playModifier, playIcon, null, null, null, null, null,
                        "movie_play_action", "MOVIE_DETAIL", "PLAY", true, false, null, composer, 805306368, 438, 25072);
                // The favorite button takes data, not a click lambda, so no remembered group is
                // needed; it is keyed by the movie's remote id and provider id under the MOVIE
                // type.
                String remoteId = entity.getRemoteId();
                long providerId = entity.getProviderId();
                ContentDetailComponents.FavoriteButton("MOVIE", remoteId, rowScope.weight(companion, 1.0F, true), null, null, null,
                        null, null, "movie_favorite_action", providerId, null, true, "FAVORITE", true, null, composer,
                        100663302, 17656);
                ImageVector analysisIcon = AnalyticsKt.getAnalytics(Icons.Filled.INSTANCE);
                Modifier analysisModifier = rowScope.weight(companion, 1.0F, true);
                composer.startReplaceGroup(-2021192703);
                // The analysis handler is rebuilt when the model, the entity or the analysis
                // callback changes.
                boolean analysisChanged = composer.changedInstance(model) | composer.changed(entity) | composer.changed(onAnalyze);
                Object analysisAction = composer.rememberedValue();
                if (analysisChanged || analysisAction == empty) {
                    analysisAction = new DispatchTask(model, entity, onAnalyze, 21);
                    composer.updateRememberedValue(analysisAction);
                }
                Function0 onAnalysisClick = (Function0) analysisAction;
                composer.endReplaceGroup();
                // This label is a fixed English string, unlike the play label, which comes from
                // AppStrings.
                ContentDetailComponents.ActionButton("AI ANALYSIS", onAnalysisClick, analysisModifier, analysisIcon, null, null, null,
                        null, null, "movie_analysis_action", "MOVIE_DETAIL", null, true, false, null, composer, 805306374,
                        390, 27120);
                ImageVector reportIcon = FlagKt.getFlag(Icons.Filled.INSTANCE);
                Modifier reportModifier = rowScope.weight(companion, 1.0F, true);
                composer.startReplaceGroup(-2021179732);
                // Only the model and entity are compared, so a different rightState object alone
                // does not rebuild the report handler.
                boolean reportChanged = composer.changedInstance(model) | composer.changed(entity);
                Object reportAction = composer.rememberedValue();
                if (reportChanged || reportAction == empty) {
                    // Both the analysis and report handlers are DispatchTask instances; the report
                    // one receives rightState instead of the callback and carries tag 22 instead
                    // of 21.
                    reportAction = new DispatchTask(model, entity, rightState, 22);
                    composer.updateRememberedValue(reportAction);
                }
                Function0 onReportClick = (Function0) reportAction;
                composer.endReplaceGroup();
                ContentDetailComponents.ActionButton("REPORT", onReportClick, reportModifier, reportIcon, null, null, null, null,
                        null, "movie_report_action", "MOVIE_DETAIL", null, true, false, null, composer, 805306374, 390,
                        27120);
                return unit;
            }
            // The backdrop case builds the header text from the movie's fields and passes the
            // action row to ContentDetailHeader.
            case 1: {
                BoxScope boxScope = (BoxScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                MovieEntity entity = (MovieEntity) movieEntity;
                Intrinsics.checkNotNullParameter(boxScope, "$this$ContentDetailBackdrop");
                // Nothing changed and the composer may skip
                if ((changed & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                String name = entity.getName();
                String poster = entity.getPoster();
                String releaseDate = entity.getReleaseDate();
                // When the release date is missing, the year is used instead; when both are
                // missing, the date part is dropped.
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
                // Missing parts are filtered out and the rest are joined with a bullet separator,
                // with no prefix, suffix or limit. For example, year 2010, duration 2h and rating
                // 8.0 give "2010 • 2h • Rating 8.0", and a rating alone gives "Rating 8.0".
                // String.format uses the default locale, so the decimal separator can differ
                // between devices.
                String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{releaseDate, duration,
                        rating != null
                        ? String.format("Rating %.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : null}), " \u2022 ",
                        "", "", -1, "...", null);
                String genre = entity.getGenre();
                String plot = entity.getPlot();
                Modifier.Companion companion = Modifier.Companion;
                // The header first fills the whole box, then ComposeFoundationCompat applies
                // padding 28 to it.
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                companion.getClass();
                Modifier headerModifier = ComposeFoundationCompat.padding(fillElement, 28);
                String director = entity.getDirector();
                String directorLine = director != null ? "Director: ".concat(director) : null;
                String cast = entity.getCast();
                // The credits list holds zero to two lines, with the director first; each line is
                // present only when its value is non-null.
                List credits = ArraysKt.filterNotNull(new String[]{directorLine, cast != null ? "Cast: ".concat(cast) : null});
                AppStrings strings = (AppStrings) dataHolder;
                MovieDetailViewModel model = (MovieDetailViewModel) viewModel;
                Function2 onPlay = (Function2) contentLambda;
                Function1 onAnalyze = (Function1) actionsLambda;
                MutableState leftState = this.$leftState;
                // The action row is a new classId 0 instance over the same captures, wrapped by
                // rememberComposableLambda under key 1365045370 with tracking on. This keeps one
                // lambda object across recompositions and updates its captures in place.
                ContentDetailComponents.ContentDetailHeader(name, poster, subtitle, genre, plot, headerModifier, credits, false,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1365045370, true, new DetailContentLambda(strings, model, entity, onPlay, onAnalyze, leftState,
                                rightState), composer, 54), composer, 100859904, 128);
                return unit;
            }
            // The series row shows analysis, favorite, more and report buttons, each given an
            // equal share of the width.
            default: {
                SeriesDetailViewModel model = (SeriesDetailViewModel) contentLambda;
                List items = (List) viewModel;
                RowScope rowScope = (RowScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                SeriesEntity entity = (SeriesEntity) dataHolder;
                Intrinsics.checkNotNullParameter(rowScope, "$this$ContentDetailHeader");
                // Nothing changed and the composer may skip
                if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector analysisIcon = AnalyticsKt.getAnalytics(Icons.Filled.INSTANCE);
                Modifier.Companion companion = Modifier.Companion;
                Modifier analysisModifier = rowScope.weight(companion, 1.0F, true);
                composer.startReplaceGroup(-383439218);
                MutableState leftState = this.$leftState;
                // The analysis handler depends only on leftState; StateActionLambda receives it
                // with tag 17.
                boolean analysisChanged = composer.changed(leftState);
                Object analysisAction = composer.rememberedValue();
                if (analysisChanged || analysisAction == empty) {
                    analysisAction = new StateActionLambda(leftState, 17);
                    composer.updateRememberedValue(analysisAction);
                }
                Function0 onAnalysisClick = (Function0) analysisAction;
                composer.endReplaceGroup();
                ContentDetailComponents.ActionButton("AI ANALYSIS", onAnalysisClick, analysisModifier, analysisIcon, null, null, null,
                        null, null, "series_analysis_action", "SERIES_DETAIL", null, true, false, null, composer, 805306374,
                        390, 27120);
                // The series favorite button uses the SERIES type with the series' remote id and
                // provider id.
                String remoteId = entity.getRemoteId();
                long providerId = entity.getProviderId();
                ContentDetailComponents.FavoriteButton("SERIES", remoteId, rowScope.weight(companion, 1.0F, true), null, null, null,
                        null, null, "series_favorite_action", providerId, null, true, "FAVORITE", true, null, composer,
                        100663302, 17656);
                // Builds the Filled.MoreHoriz icon once and caches it
                ImageVector moreIcon = cachedMoreIcon;
                // cachedMoreIcon is filled only while it is null, so later calls reuse the same icon
                // object.
                if (moreIcon == null) {
                    // The icon is drawn on a 24 by 24 viewport. Each of the three subpaths traces
                    // a circle of radius 2: the first starts at (6,10), the relative curve reaches
                    // (4,12), and the reflective curves pass through (6,14) and (8,12) back to
                    // (6,10), centred on (6,12). The other two circles are centred on (18,12) and
                    // (12,12).
                    ImageVector.Builder iconBuilder = ComposeUiCompat.Builder("Filled.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F);
                    int fillType = VectorKt.getDefaultFillType();
                    long color = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(color);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(6.0F, 10.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(18.0F, 10.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(12.0F, 10.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    ComposeUiCompat.addPath(iconBuilder, path.getNodes(), 0, fill);
                    moreIcon = iconBuilder.build();
                    cachedMoreIcon = moreIcon;
                }
                Modifier moreModifier = rowScope.weight(companion, 1.0F, true);
                composer.startReplaceGroup(-383409528);
                Object moreAction = composer.rememberedValue();
                // No input is compared, so the handler built on first composition stays in this
                // slot, still bound to the rightState it was first given.
                if (moreAction == empty) {
                    moreAction = new StateActionLambda(rightState, 18);
                    composer.updateRememberedValue(moreAction);
                }
                Function0 onMoreClick = (Function0) moreAction;
                composer.endReplaceGroup();
                ContentDetailComponents.ActionButton("MORE", onMoreClick, moreModifier, moreIcon, null, null, null, null, null,
                        "series_more_action", "SERIES_DETAIL", null, true, false, null, composer, 805306422, 390, 27120);
                ImageVector reportIcon = FlagKt.getFlag(Icons.Filled.INSTANCE);
                Modifier reportModifier = rowScope.weight(companion, 1.0F, true);
                composer.startReplaceGroup(-383395768);
                // The report handler is rebuilt when the item list, the selected index state, the
                // model or the entity changes. reportState is captured but not compared.
                boolean reportChanged = composer.changedInstance(items) | composer.changed((MutableIntState) movieEntity) | composer.changedInstance(model)
                        | composer.changed(entity);
                MutableIntState selectedIndex = (MutableIntState) movieEntity;
                MutableState reportState = (MutableState) actionsLambda;
                Object reportAction = composer.rememberedValue();
                if (reportChanged || reportAction == empty) {
                    // DeferredAction2 receives the series items, the view model, the entity, the
                    // selected index state and the report state.
                    reportAction = new DeferredAction2(items, model, entity, selectedIndex, reportState);
                    composer.updateRememberedValue(reportAction);
                }
                Function0 onReportClick = (Function0) reportAction;
                composer.endReplaceGroup();
                ContentDetailComponents.ActionButton("REPORT", onReportClick, reportModifier, reportIcon, null, null, null, null,
                        null, "series_report_action", "SERIES_DETAIL", null, true, false, null, composer, 805306374, 390,
                        27120);
                return unit;
            }
        }
    }

    /**
     * Builds the classId 0 movie action row. Case 1 calls this with the same captures it holds, so
     * both instances share the state holders and callbacks.
     */
    public DetailContentLambda(AppStrings dataHolder, MovieDetailViewModel viewModel, MovieEntity movieEntity, Function2 contentLambda, Function1 actionsLambda, MutableState leftState, MutableState rightState) {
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
     * $viewModel the item list, $movieEntity a MutableIntState, $contentLambda the SeriesDetailViewModel and
     * $actionsLambda the report state.
     */
    public DetailContentLambda(MutableState leftState, SeriesEntity dataHolder, List viewModel, MutableIntState movieEntity, SeriesDetailViewModel contentLambda, MutableState rightState, MutableState actionsLambda) {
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
