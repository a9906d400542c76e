/*
 * Maps each ThemeCategory to a fixed set of eight colours and builds a TV Material Typography,
 * both once in the static initialiser. Initialising this class also initialises QuavezoTextStyles
 * and QuavezoDefaults, whose fields it reads. applyTheme is a composable that looks up the
 * category's QuavezoVisualTheme in that map. It copies the Material colour scheme already in the
 * composition with colours from QuavezoColors, then runs MaterialTheme with a content lambda built
 * from the chosen theme and the caller's content through ContentLambda.
 */
package app.shadow;

import androidx.compose.ui.text.font.FontWeight;

import app.tasks.ContentLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.playlist.ThemeCategory;

import java.util.Map;

import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeTextCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.ui.text.TextStyle;
import androidx.tv.material3.Typography;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class QuavezoThemes {
    /**
     * Read-only Kotlin map from ThemeCategory to QuavezoVisualTheme with eleven entries. Its type
     * is Object, so readers cast it to Map, as applyTheme does.
     */
    public static final Object themes;
    /**
     * TV Material typography made from the six QuavezoTextStyles fields plus one 12sp style built
     * further down.
     */
    public static final Typography typography;

    static {
        // Each theme passes eight colors in QuavezoVisualTheme's constructor order: background,
        // surface, accent, focus, text primary, text secondary, border, glow. Border and glow go
        // through o0_2.c; the rest go through o0_2.e.
        ThemeCategory technology = ThemeCategory.TECHNOLOGY;
        // applyTheme falls back to technology, so this entry must stay in the map.
        long technologyBackground = ColorKt.Color(4278519565L);
        long technologySurface = ColorKt.Color(4278848788L);
        // Technology, galaxy, amoled and dark use this same accent literal, which is also the
        // value of QuavezoColors.surfaceLight.
        long technologyAccent = ColorKt.Color(4288485925L);
        long technologyFocus = ColorKt.Color(4292434792L);
        long technologyTextPrimary = ColorKt.Color(4294243832L);
        long technologyTextSecondary = ColorKt.Color(4291086547L);
        // Eight of the eleven themes share this border value; kids, amoled and light each use
        // their own.
        long technologyBorder = ColorKt.Color(318767103);
        long technologyGlow = ColorKt.Color(1436359205);
        // QuavezoVisualTheme takes its eight colours by position, so swapping two arguments still
        // compiles but swaps those colours.
        QuavezoVisualTheme technologyTheme = new QuavezoVisualTheme(technologyBackground, technologySurface, technologyAccent, technologyFocus, technologyTextPrimary, technologyTextSecondary, technologyBorder, technologyGlow);
        Pair technologyEntry = new Pair(technology, technologyTheme);
        ThemeCategory calm = ThemeCategory.CALM;
        long calmBackground = ColorKt.Color(4278652952L);
        long calmSurface = ColorKt.Color(4279048225L);
        long calmAccent = ColorKt.Color(4286556616L);
        long calmFocus = ColorKt.Color(4289185243L);
        long calmTextPrimary = ColorKt.Color(4294178810L);
        long calmTextSecondary = ColorKt.Color(4290891478L);
        long calmBorder = ColorKt.Color(318767103);
        long calmGlow = ColorKt.Color(1434429896);
        QuavezoVisualTheme calmTheme = new QuavezoVisualTheme(calmBackground, calmSurface, calmAccent, calmFocus, calmTextPrimary, calmTextSecondary, calmBorder, calmGlow);
        Pair calmEntry = new Pair(calm, calmTheme);
        ThemeCategory family = ThemeCategory.FAMILY;
        long familyBackground = ColorKt.Color(4279240720L);
        long familySurface = ColorKt.Color(4279963674L);
        long familyAccent = ColorKt.Color(4293231792L);
        long familyFocus = ColorKt.Color(4294944463L);
        long familyTextPrimary = ColorKt.Color(4294964730L);
        long familyTextSecondary = ColorKt.Color(4292397260L);
        long familyBorder = ColorKt.Color(318767103);
        long familyGlow = ColorKt.Color(1441105072);
        QuavezoVisualTheme familyTheme = new QuavezoVisualTheme(familyBackground, familySurface, familyAccent, familyFocus, familyTextPrimary, familyTextSecondary, familyBorder, familyGlow);
        Pair familyEntry = new Pair(family, familyTheme);
        ThemeCategory kids = ThemeCategory.KIDS;
        long kidsBackground = ColorKt.Color(4279111716L);
        long kidsSurface = ColorKt.Color(4279835448L);
        long kidsAccent = ColorKt.Color(4294948414L);
        long kidsFocus = ColorKt.Color(4294955645L);
        long kidsTextPrimary = ColorKt.Color(4294965998L);
        long kidsTextSecondary = ColorKt.Color(4292532425L);
        long kidsBorder = ColorKt.Color(352321535);
        long kidsGlow = ColorKt.Color(1442821694);
        QuavezoVisualTheme kidsTheme = new QuavezoVisualTheme(kidsBackground, kidsSurface, kidsAccent, kidsFocus, kidsTextPrimary, kidsTextSecondary, kidsBorder, kidsGlow);
        Pair kidsEntry = new Pair(kids, kidsTheme);
        ThemeCategory sport = ThemeCategory.SPORT;
        long sportBackground = ColorKt.Color(4278456330L);
        long sportSurface = ColorKt.Color(4278852371L);
        long sportAccent = ColorKt.Color(4281587849L);
        long sportFocus = ColorKt.Color(4285395117L);
        long sportTextPrimary = ColorKt.Color(4294049783L);
        long sportTextSecondary = ColorKt.Color(4290565831L);
        long sportBorder = ColorKt.Color(318767103);
        long sportGlow = ColorKt.Color(1429461129);
        QuavezoVisualTheme sportTheme = new QuavezoVisualTheme(sportBackground, sportSurface, sportAccent, sportFocus, sportTextPrimary, sportTextSecondary, sportBorder, sportGlow);
        Pair sportEntry = new Pair(sport, sportTheme);
        ThemeCategory galaxy = ThemeCategory.GALAXY;
        long galaxyBackground = ColorKt.Color(4278387471L);
        long galaxySurface = ColorKt.Color(4278782238L);
        long galaxyAccent = ColorKt.Color(4288485925L);
        long galaxyFocus = ColorKt.Color(4290988629L);
        long galaxyTextPrimary = ColorKt.Color(4294242815L);
        long galaxyTextSecondary = ColorKt.Color(4291347140L);
        long galaxyBorder = ColorKt.Color(318767103);
        long galaxyGlow = ColorKt.Color(1436359205);
        QuavezoVisualTheme galaxyTheme = new QuavezoVisualTheme(galaxyBackground, galaxySurface, galaxyAccent, galaxyFocus, galaxyTextPrimary, galaxyTextSecondary, galaxyBorder, galaxyGlow);
        Pair galaxyEntry = new Pair(galaxy, galaxyTheme);
        ThemeCategory christmas = ThemeCategory.CHRISTMAS;
        long christmasBackground = ColorKt.Color(4278587401L);
        long christmasSurface = ColorKt.Color(4279049490L);
        long christmasAccent = ColorKt.Color(4293413707L);
        long christmasFocus = ColorKt.Color(4294931572L);
        long christmasTextPrimary = ColorKt.Color(4294965234L);
        long christmasTextSecondary = ColorKt.Color(4292069056L);
        long christmasBorder = ColorKt.Color(318767103);
        long christmasGlow = ColorKt.Color(1441286987);
        QuavezoVisualTheme christmasTheme = new QuavezoVisualTheme(christmasBackground, christmasSurface, christmasAccent, christmasFocus, christmasTextPrimary, christmasTextSecondary, christmasBorder, christmasGlow);
        Pair christmasEntry = new Pair(christmas, christmasTheme);
        ThemeCategory amoled = ThemeCategory.AMOLED;
        Color.Companion.getClass();
        // Amoled takes plain black and white from ComposeUiCompat for background and primary text
        // instead of literals.
        long amoledBackground = ComposeUiCompat.getBlack();
        long amoledSurface = ColorKt.Color(4278387461L);
        long amoledAccent = ColorKt.Color(4288485925L);
        long amoledFocus = ColorKt.Color(4292434792L);
        long amoledTextPrimary = ComposeUiCompat.getWhite();
        long amoledTextSecondary = ColorKt.Color(4291348688L);
        long amoledBorder = ColorKt.Color(285212671);
        long amoledGlow = ColorKt.Color(1436359205);
        QuavezoVisualTheme amoledTheme = new QuavezoVisualTheme(amoledBackground, amoledSurface, amoledAccent, amoledFocus, amoledTextPrimary, amoledTextSecondary, amoledBorder, amoledGlow);
        Pair amoledEntry = new Pair(amoled, amoledTheme);
        ThemeCategory dark = ThemeCategory.DARK;
        // Dark differs from technology only in background and surface; its other six colours are
        // the same literals.
        long darkBackground = ColorKt.Color(4278716685L);
        long darkSurface = ColorKt.Color(4279111702L);
        long darkAccent = ColorKt.Color(4288485925L);
        long darkFocus = ColorKt.Color(4292434792L);
        long darkTextPrimary = ColorKt.Color(4294243832L);
        long darkTextSecondary = ColorKt.Color(4291086547L);
        long darkBorder = ColorKt.Color(318767103);
        long darkGlow = ColorKt.Color(1436359205);
        QuavezoVisualTheme darkTheme = new QuavezoVisualTheme(darkBackground, darkSurface, darkAccent, darkFocus, darkTextPrimary, darkTextSecondary, darkBorder, darkGlow);
        Pair darkEntry = new Pair(dark, darkTheme);
        ThemeCategory blue = ThemeCategory.BLUE;
        long blueBackground = ColorKt.Color(4278454550L);
        long blueSurface = ColorKt.Color(4278850602L);
        long blueAccent = ColorKt.Color(4283926527L);
        long blueFocus = ColorKt.Color(4286752511L);
        long blueTextPrimary = ColorKt.Color(4294113023L);
        long blueTextSecondary = ColorKt.Color(4290693599L);
        long blueBorder = ColorKt.Color(318767103);
        long blueGlow = ColorKt.Color(1431799807);
        QuavezoVisualTheme blueTheme = new QuavezoVisualTheme(blueBackground, blueSurface, blueAccent, blueFocus, blueTextPrimary, blueTextSecondary, blueBorder, blueGlow);
        Pair blueEntry = new Pair(blue, blueTheme);
        ThemeCategory light = ThemeCategory.LIGHT;
        // No other theme uses light's border or glow literals.
        long lightBackground = ColorKt.Color(4294309112L);
        long lightSurface = ColorKt.Color(4294769662L);
        long lightAccent = ColorKt.Color(4287502886L);
        long lightFocus = ColorKt.Color(4289145656L);
        long lightTextPrimary = ColorKt.Color(4279702556L);
        long lightTextSecondary = ColorKt.Color(4283057736L);
        long lightBorder = ColorKt.Color(373834822);
        long lightGlow = ColorKt.Color(864950822);
        QuavezoVisualTheme lightTheme = new QuavezoVisualTheme(lightBackground, lightSurface, lightAccent, lightFocus, lightTextPrimary, lightTextSecondary, lightBorder, lightGlow);
        // mapOf keeps the last value for a repeated key. Each category appears here only once, so
        // all eleven themes can be looked up. The light pair is built inline as the final
        // argument.
        themes = MapsKt.mapOf(technologyEntry, calmEntry, familyEntry, kidsEntry, sportEntry, galaxyEntry, christmasEntry, amoledEntry, darkEntry, blueEntry, new Pair(light, lightTheme));
        TextStyle headline = QuavezoTextStyles.headlineStyle;
        TextStyle title = QuavezoTextStyles.titleStyle;
        TextStyle label = QuavezoTextStyles.labelStyle;
        TextStyle body = QuavezoTextStyles.bodyStyle;
        TextStyle caption = QuavezoTextStyles.captionStyle;
        TextStyle overline = QuavezoTextStyles.overlineStyle;
        int defaultValue = QuavezoDefaults.defaultValue;
        long smallSize = TextUnitKt.getSp(12);
        FontWeight.Companion.getClass();
        FontWeight bodyWeight = FontWeight.Companion.getSemiBold();
        // A seventh style built here rather than in QuavezoTextStyles, using bodyWeight and family
        // g_2.b.
        TextStyle smallStyle = ComposeTextCompat.TextStyle(0L, smallSize, bodyWeight, 0, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777177);
        // The order is headline, title, label, body, caption, overline, small. Label comes before
        // body here, unlike the declaration order in QuavezoTextStyles.
        typography = TvMaterialCompat.Typography(headline, title, label, body, caption, overline, smallStyle, 22950);
    }

    /**
     * Composable wrapper: category chooses the colours and content is the body to show. composer
     * and changed are Compose's current composer and change bits, so this must be called from
     * inside a composition.
     */
    public static final void applyTheme(ThemeCategory category, ComposableLambda content, Composer composer, int changed) {
        Composer $composer = composer;
        // Opens a restart group so Compose can re-run just this call. Both the skip path and the
        // run path reach the endRestartGroup below, which closes it.
        $composer.startRestartGroup(-1492029353);
        // The category adds 2 when the composer reports it unchanged and 4 otherwise; the caller's
        // changed bits are OR'd in and the result is masked with 19. Example: an unchanged
        // category with changed = 16 gives (2|16)&19 = 18, so while the composer is skipping the
        // whole body is skipped. Any changed value with bit 0 set masks to an odd number, which is
        // never 18, so such a call always runs the body.
        if (((($composer.changed(category) ? 4 : 2) | changed) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object themeMap = themes;
            // Map.get returns null for a category with no entry, and also for a null category.
            QuavezoVisualTheme selectedTheme = (QuavezoVisualTheme) ((Map) themeMap).get(category);
            // Unknown categories fall back to the technology theme.
            QuavezoVisualTheme quavezoVisualTheme = selectedTheme == null ? (QuavezoVisualTheme) MapsKt.getValue((Map) themeMap, ThemeCategory.TECHNOLOGY) : selectedTheme;
            // Starts from the colour scheme supplied by any enclosing MaterialTheme, so colours
            // set outside and not overridden below carry through.
            ColorScheme baseColors = MaterialTheme.INSTANCE.getColorScheme($composer, 0);
            long surfaceLight = QuavezoColors.surfaceLight;
            long surfaceMuted = QuavezoColors.surfaceMuted;
            // The copy overrides six colour arguments, alternating QuavezoColors.surfaceLight and
            // surfaceMuted. The null shapes and typography, with default mask 6, leave those two
            // at MaterialTheme's defaults. rememberComposableLambda keeps one lambda instance for
            // this call site across recompositions.
            MaterialThemeKt.MaterialTheme(ComposeMaterial3Compat.copy(baseColors, surfaceLight, surfaceMuted, surfaceLight, surfaceMuted, surfaceLight, surfaceMuted), null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-246628053, true, new ContentLambda(quavezoVisualTheme, 1, content), $composer, 54), $composer, 3072, 6);
        }
        ScopeUpdateScope invalidation = $composer.endRestartGroup();
        // The handler is attached only when v() returns non-null. It receives the same category,
        // content and changed values (the release build's merged LambdaDispatcher kind 16).
        if (invalidation != null) {
            invalidation.updateScope((c, i) -> { applyTheme(category, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
