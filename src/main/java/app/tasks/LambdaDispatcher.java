/*
 * Implements one Function2 whose behaviour is fixed per instance by an integer id, so a single
 * class can stand in for many small callbacks. A constructor stores the id and two captured
 * values. Later, invoke casts those values, plus its own two arguments, to the types the chosen
 * branch expects and runs that branch. Most branches render a Compose screen or component with the
 * first argument as the Composer and return Unit. The others forward to a view model, build a
 * series stream address string, or return an updated bootstrap progress record. All three fields
 * are final, so an instance keeps one behaviour for its whole life.
 */
package app.tasks;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.guide.GuideGridViewModel;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import app.reminders.ReminderHolder;
import app.ui.AppHelpersKt;
import app.sync.ProviderIdentityFactory;
import app.sync3.ContentTypeSelector;
import app.sync3.ProviderBootstrapProgress;
import app.playlist.ThemeCategory;
import app.details.DetailsScreenKt;
import app.details.TmdbDetail;
import app.filter.FilterScreenKt;
import app.guide.GuideScreenKt;
import app.home.ui.HomeScreenKt;
import app.matches.League;
import app.matches.MatchDayScreenKt;
import app.shadow.QuavezoThemes;
import app.ui.callbacks.ImageFilter;
import analysis.ui.SourceAnalysisScreenKt;
import widgets.MetricCards;
import app.sync2.XtreamCatalogClient;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the bodies of several two-argument lambdas; {@code switchId} selects which one runs.
 */
public final class LambdaDispatcher implements Function2 {

    /**
     * Selects the branch in invoke; it comes from the last int of the four-argument constructors
     * and from the middle int of the three-argument one.
     */
    public final int switchId;
    /**
     * One of the two captured values. Which constructor argument lands here differs between
     * constructors, and each branch casts it to its own type, so a wrong pairing only fails, with
     * ClassCastException, when invoke runs.
     */
    public final Object capturedG;
    /**
     * The other captured value, cast per branch in the same way as capturedG.
     */
    public final Object capturedH;

    /**
     * The second int picks the case and the first int is ignored. The Function0 goes to capturedG, so
     * callers must pass it first here.
     */
    public LambdaDispatcher(Function0 action, Object obj, int i, int i2) {
        this.switchId = i2;
        this.capturedG = action;
        this.capturedH = obj;
    }

    /**
     * Unlike the Function0 constructor, the first object goes to capturedH and the second to
     * capturedG; the single int is the branch id.
     */
    public LambdaDispatcher(Object obj, int i, Object obj2) {
        this.switchId = i;
        this.capturedH = obj;
        this.capturedG = obj2;
    }

    /**
     * Uses the same field mapping as the three-argument constructor: first object to capturedH,
     * second to capturedG. As in the Function0 constructor, only the second int selects the
     * branch.
     */
    public LambdaDispatcher(Object obj, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.capturedH = obj;
        this.capturedG = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In the composable cases obj is the Composer. obj2 is either the changed-flags Integer or
        // not used at all. Any id outside 0 to 27 falls through to the default match-day screen.
        // Kinds 2-5, 11, 12, 19, 21, 23 and 26 were library lambdas R8 merged into this class (lazy grid
        // cell sizes, lazy list items and measure, text context menu and selection toolbar, a float
        // animation step, the composition's slot recording): they went with the real library.
        switch (this.switchId) {
            // The flags argument is a constant passed through updateChangedFlags, not obj2; the
            // same pattern holds in every composable branch below.
            case 0:
                ReminderHolder reminderHolder = (ReminderHolder) this.capturedH;
                Function0 action = (Function0) this.capturedG;
                Composer composer = (Composer) obj;
                AppHelpersKt.TermsOfUseScreen(reminderHolder, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // capturedG must be the Function0 and capturedH the Modifier, the mapping the
            // Function0-first constructor produces.
            case 1:
                Function0 action2 = (Function0) this.capturedG;
                Modifier modifier = (Modifier) this.capturedH;
                Composer composer2 = (Composer) obj;
                AppHelpersKt.BackButtonBar(action2, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // obj is unboxed to a primitive long, so a null id throws NullPointerException before
            // the view model is reached.
            case 6:
                PlaylistManagerViewModel playlistManagerViewModel = (PlaylistManagerViewModel) this.capturedH;
                Function2 function2 = (Function2) this.capturedG;
                long jLongValue = (Long) obj;
                playlistManagerViewModel.openProvider(jLongValue, function2);
                return Unit.INSTANCE;
            // The state is set to true before the wrapped callback runs, so anything the callback
            // reads or triggers already sees the flag set; the string and integer pass through
            // unchanged.
            case 7:
                Function2 function22 = (Function2) this.capturedH;
                MutableState mutableState = (MutableState) this.capturedG;
                String str = (String) obj;
                Integer integer = (Integer) obj2;
                mutableState.setValue(Boolean.TRUE);
                function22.invoke(str, integer);
                return Unit.INSTANCE;
            // Here capturedH holds the navigation-style Function2 and capturedG the view model,
            // the reverse of the Function0-first mapping.
            case 8:
                Function2 function23 = (Function2) this.capturedH;
                RecordingsViewModel recordingsViewModel = (RecordingsViewModel) this.capturedG;
                Composer composer5 = (Composer) obj;
                AppHelpersKt.RecordingsScreen(function23, recordingsViewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The provider identity is rebuilt from the captured ProviderEntity on every toggle
            // rather than stored; a null Boolean in obj2 fails on unboxing.
            case 9:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.capturedH;
                ProviderEntity providerEntity = (ProviderEntity) this.capturedG;
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                boolean zBooleanValue = (Boolean) obj2;
                settingsViewModel.setCategoryVisible(categoryEntity, zBooleanValue, ProviderIdentityFactory.fromProvider(providerEntity));
                return Unit.INSTANCE;
            // Returns a String, not Unit: the base URL, then /series/, then the URL-encoded
            // username, password and first argument, a dot, and the encoded second argument. For
            // example, first argument "42" and second "mkv" give a string ending in
            // /series/<user>/<pass>/42.mkv. The base URL is appended as is, while the four other
            // parts go through the static urlEncode.
            case 10:
                ProviderEntity providerEntity2 = (ProviderEntity) this.capturedH;
                XtreamCatalogClient xtreamCatalogClient = (XtreamCatalogClient) this.capturedG;
                String str2 = (String) obj;
                String str3 = (String) obj2;
                String baseUrl = providerEntity2.getBaseUrl();
                String username = providerEntity2.getUsername();
                String strUrlEncode = XtreamCatalogClient.urlEncode(username);
                String strUrlEncode2 = XtreamCatalogClient.urlEncode(providerEntity2.getPassword());
                String strUrlEncode3 = XtreamCatalogClient.urlEncode(str2);
                String strUrlEncode4 = XtreamCatalogClient.urlEncode(str3);
                StringBuilder sb = new StringBuilder();
                sb.append(baseUrl).append("/series/").append(strUrlEncode).append("/").append(strUrlEncode2);
                return sb.append("/").append(strUrlEncode3).append(".").append(strUrlEncode4).toString();
            // Draws the captured drawable through the captured filter, using obj as the Composer.
            case 13:
                ImageFilter imageFilter = (ImageFilter) this.capturedH;
                Drawable drawable = (Drawable) this.capturedG;
                Composer composer8 = (Composer) obj;
                imageFilter.draw(drawable, composer8, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // The captured ComposableLambda is passed on as the card's content slot.
            case 14:
                String str4 = (String) this.capturedH;
                ComposableLambda composableLambda2 = (ComposableLambda) this.capturedG;
                Composer composer9 = (Composer) obj;
                MetricCards.MetricRowCard(str4, (Function2) composableLambda2, composer9, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // capturedG holds the back-style Function0 and capturedH the view model, matching the
            // Function0-first constructor.
            case 15:
                Function0 action3 = (Function0) this.capturedG;
                SourceAnalysisViewModel sourceAnalysisViewModel = (SourceAnalysisViewModel) this.capturedH;
                Composer composer10 = (Composer) obj;
                SourceAnalysisScreenKt.SourceAnalysisScreen(action3, sourceAnalysisViewModel, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Wraps the captured content lambda in the theme chosen by the captured category.
            case 16:
                ThemeCategory themeCategory = (ThemeCategory) this.capturedH;
                ComposableLambda composableLambda3 = (ComposableLambda) this.capturedG;
                Composer composer11 = (Composer) obj;
                QuavezoThemes.applyTheme(themeCategory, composableLambda3, composer11, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // The detail object and callback are passed straight through; neither is checked here.
            case 17:
                TmdbDetail tmdbDetail = (TmdbDetail) this.capturedH;
                Function0 action4 = (Function0) this.capturedG;
                Composer composer12 = (Composer) obj;
                DetailsScreenKt.MovieDetailsContent(tmdbDetail, action4, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The captured string is handed to DetailScreen unparsed, so any lookup by it happens
            // there.
            case 18:
                String str5 = (String) this.capturedH;
                Function0 action5 = (Function0) this.capturedG;
                Composer composer13 = (Composer) obj;
                DetailsScreenKt.DetailScreen(str5, action5, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Returns a ProviderBootstrapProgress rather than Unit. The captured content-type
            // string picks which position of the copy receives the captured selector. Upper-casing
            // with Locale.ROOT makes "live", "Live" and "LIVE" all match, whatever the device
            // locale. Any other string returns the incoming progress object itself.
            case 20:
                String str7 = (String) this.capturedH;
                ContentTypeSelector contentTypeSelector = (ContentTypeSelector) this.capturedG;
                Long l = (Long) obj;
                ProviderBootstrapProgress providerBootstrapProgress = (ProviderBootstrapProgress) obj2;
                String upperCase = str7.toUpperCase(Locale.ROOT);
                // The switch compares hash codes first and then confirms with equals, so a
                // different string that shares one of these hash codes still falls through to
                // returning the progress unchanged.
                switch (upperCase.hashCode()) {
                    case -1852509577:
                        if (upperCase.equals("SERIES")) {
                            // Each matching branch passes the selector in its own argument
                            // position, with null in the other three and an int that differs per
                            // branch. For example, "movie" upper-cases to MOVIE and puts the
                            // selector second.
                            return ProviderBootstrapProgress.copy(providerBootstrapProgress, null, null, contentTypeSelector, null, 111);
                        }
                        return providerBootstrapProgress;
                    case 2337004:
                        if (upperCase.equals("LIVE")) {
                            return ProviderBootstrapProgress.copy(providerBootstrapProgress, contentTypeSelector, null, null, null, 123);
                        }
                        return providerBootstrapProgress;
                    case 73549584:
                        if (upperCase.equals("MOVIE")) {
                            return ProviderBootstrapProgress.copy(providerBootstrapProgress, null, contentTypeSelector, null, null, 119);
                        }
                        return providerBootstrapProgress;
                    default:
                        return providerBootstrapProgress;
                }
            // capturedG is the callback and capturedH the dialog content, again the
            // Function0-first mapping.
            case 22:
                Function0 action6 = (Function0) this.capturedG;
                ComposableLambda composableLambda4 = (ComposableLambda) this.capturedH;
                Composer composer15 = (Composer) obj;
                FilterScreenKt.FilterDialog(action6, composableLambda4, composer15, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            // The captured Function1 is forwarded as the guide screen's callback along with the
            // captured view model.
            case 24:
                Function1 function1 = (Function1) this.capturedH;
                GuideGridViewModel guideGridViewModel = (GuideGridViewModel) this.capturedG;
                Composer composer16 = (Composer) obj;
                GuideScreenKt.GuideScreen(function1, guideGridViewModel, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The Function2 callback and HomeViewModel come from capturedH and capturedG
            // respectively.
            case 25:
                Function2 function24 = (Function2) this.capturedH;
                HomeViewModel homeViewModel = (HomeViewModel) this.capturedG;
                Composer composer17 = (Composer) obj;
                HomeScreenKt.HomeScreen(function24, homeViewModel, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Draws a league header with the captured Modifier; obj must be the Composer or the
            // cast fails.
            case 27:
                League league = (League) this.capturedH;
                Modifier modifier2 = (Modifier) this.capturedG;
                Composer composer18 = (Composer) obj;
                MatchDayScreenKt.leagueHeader(league, modifier2, composer18, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Reached by every id without its own case, including unlisted ids inside the handled
            // range. The captured values must then be a Function0 and a MatchDayViewModel, or the
            // casts fail.
            default:
                Function0 action7 = (Function0) this.capturedG;
                MatchDayViewModel matchDayViewModel = (MatchDayViewModel) this.capturedH;
                Composer composer19 = (Composer) obj;
                MatchDayScreenKt.matchDayScreen(action7, matchDayViewModel, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
