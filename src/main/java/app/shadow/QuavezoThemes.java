package app.shadow;

import a3.r_2;

import app.tasks.ContentLambda;
import app.tasks.LambdaDispatcher;

import app.playlist.ThemeCategory;

import java.util.Map;

import app.theme.n1_2;

import s1.b0_2;
import s1.o0_2;

import app.collections2.h0_2;

import u0.s_2;

import app.mapping.w0_2;

import x0.d1_2;
import x0.t_2;
import x0.y1_2;

/**
 * Per-category color themes and the app typography, built once in the static initializer.
 */
public abstract class QuavezoThemes {
    public static final Object themes;
    public static final n1_2 typography;

    static {
        // Each theme passes eight colors in QuavezoVisualTheme's constructor order: background,
        // surface, accent, focus, text primary, text secondary, border, glow. Border and glow go
        // through o0_2.c; the rest go through o0_2.e.
        ThemeCategory technology = ThemeCategory.TECHNOLOGY;
        long technologyBackground = o0_2.e(4278519565L);
        long technologySurface = o0_2.e(4278848788L);
        long technologyAccent = o0_2.e(4288485925L);
        long technologyFocus = o0_2.e(4292434792L);
        long technologyTextPrimary = o0_2.e(4294243832L);
        long technologyTextSecondary = o0_2.e(4291086547L);
        // Most themes share this border value. Kids, amoled and light use their own.
        long technologyBorder = o0_2.c(318767103);
        long technologyGlow = o0_2.c(1436359205);
        QuavezoVisualTheme technologyTheme = new QuavezoVisualTheme(technologyBackground, technologySurface, technologyAccent, technologyFocus, technologyTextPrimary, technologyTextSecondary, technologyBorder, technologyGlow);
        s9.k_2 technologyEntry = new s9.k_2(technology, technologyTheme);
        ThemeCategory calm = ThemeCategory.CALM;
        long calmBackground = o0_2.e(4278652952L);
        long calmSurface = o0_2.e(4279048225L);
        long calmAccent = o0_2.e(4286556616L);
        long calmFocus = o0_2.e(4289185243L);
        long calmTextPrimary = o0_2.e(4294178810L);
        long calmTextSecondary = o0_2.e(4290891478L);
        long calmBorder = o0_2.c(318767103);
        long calmGlow = o0_2.c(1434429896);
        QuavezoVisualTheme calmTheme = new QuavezoVisualTheme(calmBackground, calmSurface, calmAccent, calmFocus, calmTextPrimary, calmTextSecondary, calmBorder, calmGlow);
        s9.k_2 calmEntry = new s9.k_2(calm, calmTheme);
        ThemeCategory family = ThemeCategory.FAMILY;
        long familyBackground = o0_2.e(4279240720L);
        long familySurface = o0_2.e(4279963674L);
        long familyAccent = o0_2.e(4293231792L);
        long familyFocus = o0_2.e(4294944463L);
        long familyTextPrimary = o0_2.e(4294964730L);
        long familyTextSecondary = o0_2.e(4292397260L);
        long familyBorder = o0_2.c(318767103);
        long familyGlow = o0_2.c(1441105072);
        QuavezoVisualTheme familyTheme = new QuavezoVisualTheme(familyBackground, familySurface, familyAccent, familyFocus, familyTextPrimary, familyTextSecondary, familyBorder, familyGlow);
        s9.k_2 familyEntry = new s9.k_2(family, familyTheme);
        ThemeCategory kids = ThemeCategory.KIDS;
        long kidsBackground = o0_2.e(4279111716L);
        long kidsSurface = o0_2.e(4279835448L);
        long kidsAccent = o0_2.e(4294948414L);
        long kidsFocus = o0_2.e(4294955645L);
        long kidsTextPrimary = o0_2.e(4294965998L);
        long kidsTextSecondary = o0_2.e(4292532425L);
        long kidsBorder = o0_2.c(352321535);
        long kidsGlow = o0_2.c(1442821694);
        QuavezoVisualTheme kidsTheme = new QuavezoVisualTheme(kidsBackground, kidsSurface, kidsAccent, kidsFocus, kidsTextPrimary, kidsTextSecondary, kidsBorder, kidsGlow);
        s9.k_2 kidsEntry = new s9.k_2(kids, kidsTheme);
        ThemeCategory sport = ThemeCategory.SPORT;
        long sportBackground = o0_2.e(4278456330L);
        long sportSurface = o0_2.e(4278852371L);
        long sportAccent = o0_2.e(4281587849L);
        long sportFocus = o0_2.e(4285395117L);
        long sportTextPrimary = o0_2.e(4294049783L);
        long sportTextSecondary = o0_2.e(4290565831L);
        long sportBorder = o0_2.c(318767103);
        long sportGlow = o0_2.c(1429461129);
        QuavezoVisualTheme sportTheme = new QuavezoVisualTheme(sportBackground, sportSurface, sportAccent, sportFocus, sportTextPrimary, sportTextSecondary, sportBorder, sportGlow);
        s9.k_2 sportEntry = new s9.k_2(sport, sportTheme);
        ThemeCategory galaxy = ThemeCategory.GALAXY;
        long galaxyBackground = o0_2.e(4278387471L);
        long galaxySurface = o0_2.e(4278782238L);
        // Galaxy shares its accent and glow values with technology.
        long galaxyAccent = o0_2.e(4288485925L);
        long galaxyFocus = o0_2.e(4290988629L);
        long galaxyTextPrimary = o0_2.e(4294242815L);
        long galaxyTextSecondary = o0_2.e(4291347140L);
        long galaxyBorder = o0_2.c(318767103);
        long galaxyGlow = o0_2.c(1436359205);
        QuavezoVisualTheme galaxyTheme = new QuavezoVisualTheme(galaxyBackground, galaxySurface, galaxyAccent, galaxyFocus, galaxyTextPrimary, galaxyTextSecondary, galaxyBorder, galaxyGlow);
        s9.k_2 galaxyEntry = new s9.k_2(galaxy, galaxyTheme);
        ThemeCategory christmas = ThemeCategory.CHRISTMAS;
        long christmasBackground = o0_2.e(4278587401L);
        long christmasSurface = o0_2.e(4279049490L);
        long christmasAccent = o0_2.e(4293413707L);
        long christmasFocus = o0_2.e(4294931572L);
        long christmasTextPrimary = o0_2.e(4294965234L);
        long christmasTextSecondary = o0_2.e(4292069056L);
        long christmasBorder = o0_2.c(318767103);
        long christmasGlow = o0_2.c(1441286987);
        QuavezoVisualTheme christmasTheme = new QuavezoVisualTheme(christmasBackground, christmasSurface, christmasAccent, christmasFocus, christmasTextPrimary, christmasTextSecondary, christmasBorder, christmasGlow);
        s9.k_2 christmasEntry = new s9.k_2(christmas, christmasTheme);
        ThemeCategory amoled = ThemeCategory.AMOLED;
        b0_2.Companion.getClass();
        // AMOLED takes its background and primary text from b0_2 constants instead of literal
        // values.
        long amoledBackground = b0_2.b;
        long amoledSurface = o0_2.e(4278387461L);
        long amoledAccent = o0_2.e(4288485925L);
        long amoledFocus = o0_2.e(4292434792L);
        long amoledTextPrimary = b0_2.c;
        long amoledTextSecondary = o0_2.e(4291348688L);
        long amoledBorder = o0_2.c(285212671);
        long amoledGlow = o0_2.c(1436359205);
        QuavezoVisualTheme amoledTheme = new QuavezoVisualTheme(amoledBackground, amoledSurface, amoledAccent, amoledFocus, amoledTextPrimary, amoledTextSecondary, amoledBorder, amoledGlow);
        s9.k_2 amoledEntry = new s9.k_2(amoled, amoledTheme);
        // DARK differs from TECHNOLOGY only in background and surface; the other six values are
        // identical.
        ThemeCategory dark = ThemeCategory.DARK;
        long darkBackground = o0_2.e(4278716685L);
        long darkSurface = o0_2.e(4279111702L);
        long darkAccent = o0_2.e(4288485925L);
        long darkFocus = o0_2.e(4292434792L);
        long darkTextPrimary = o0_2.e(4294243832L);
        long darkTextSecondary = o0_2.e(4291086547L);
        long darkBorder = o0_2.c(318767103);
        long darkGlow = o0_2.c(1436359205);
        QuavezoVisualTheme darkTheme = new QuavezoVisualTheme(darkBackground, darkSurface, darkAccent, darkFocus, darkTextPrimary, darkTextSecondary, darkBorder, darkGlow);
        s9.k_2 darkEntry = new s9.k_2(dark, darkTheme);
        ThemeCategory blue = ThemeCategory.BLUE;
        long blueBackground = o0_2.e(4278454550L);
        long blueSurface = o0_2.e(4278850602L);
        long blueAccent = o0_2.e(4283926527L);
        long blueFocus = o0_2.e(4286752511L);
        long blueTextPrimary = o0_2.e(4294113023L);
        long blueTextSecondary = o0_2.e(4290693599L);
        long blueBorder = o0_2.c(318767103);
        long blueGlow = o0_2.c(1431799807);
        QuavezoVisualTheme blueTheme = new QuavezoVisualTheme(blueBackground, blueSurface, blueAccent, blueFocus, blueTextPrimary, blueTextSecondary, blueBorder, blueGlow);
        s9.k_2 blueEntry = new s9.k_2(blue, blueTheme);
        ThemeCategory light = ThemeCategory.LIGHT;
        long lightBackground = o0_2.e(4294309112L);
        long lightSurface = o0_2.e(4294769662L);
        long lightAccent = o0_2.e(4287502886L);
        long lightFocus = o0_2.e(4289145656L);
        long lightTextPrimary = o0_2.e(4279702556L);
        long lightTextSecondary = o0_2.e(4283057736L);
        long lightBorder = o0_2.c(373834822);
        long lightGlow = o0_2.c(864950822);
        QuavezoVisualTheme lightTheme = new QuavezoVisualTheme(lightBackground, lightSurface, lightAccent, lightFocus, lightTextPrimary, lightTextSecondary, lightBorder, lightGlow);
        // Eleven entries, one per category. applyTheme reads the result as a Map keyed by
        // ThemeCategory, so a category without an entry here gets the TECHNOLOGY theme.
        themes = h0_2.u(technologyEntry, calmEntry, familyEntry, kidsEntry, sportEntry, galaxyEntry, christmasEntry, amoledEntry, darkEntry, blueEntry, new s9.k_2(light, lightTheme));
        w0_2 headline = QuavezoTextStyles.headlineStyle;
        w0_2 title = QuavezoTextStyles.titleStyle;
        w0_2 label = QuavezoTextStyles.labelStyle;
        w0_2 body = QuavezoTextStyles.bodyStyle;
        w0_2 caption = QuavezoTextStyles.captionStyle;
        w0_2 overline = QuavezoTextStyles.overlineStyle;
        int defaultValue = QuavezoDefaults.defaultValue;
        long smallSize = z5.e_2.S(12);
        r_2.Companion.getClass();
        r_2 bodyWeight = r_2.k;
        // A seventh style built here rather than in QuavezoTextStyles, using bodyWeight and family
        // g_2.b.
        w0_2 smallStyle = new w0_2(0L, smallSize, bodyWeight, null, a3.g_2.b, 0L, null, 0, 0L, 16777177);
        // The order is headline, title, label, body, caption, overline, small. Label comes before
        // body here, unlike the declaration order in QuavezoTextStyles.
        typography = new n1_2(headline, title, label, body, caption, overline, smallStyle, 22950);
    }

    public static final void applyTheme(ThemeCategory category, f1.f_2 content, x0.n_2 composer, int changed) {
        x0.r_2 $composer = (x0.r_2) composer;
        $composer.h0(-1492029353);
        // The category adds 4 when changed and 2 otherwise. The body is skipped only when the
        // combined bits masked by 19 equal 18 and H() also agrees.
        if (((($composer.g(category) ? 4 : 2) | changed) & 19) == 18 && $composer.H()) {
            $composer.Z();
        } else {
            d1_2 localTheme = t_2.a;
            Object themeMap = themes;
            // A category without an entry in themes yields null here.
            QuavezoVisualTheme selectedTheme = (QuavezoVisualTheme) ((Map) themeMap).get(category);
            // Unknown categories fall back to the technology theme.
            QuavezoVisualTheme quavezoVisualTheme = selectedTheme == null ? (QuavezoVisualTheme) h0_2.q(ThemeCategory.TECHNOLOGY, (Map) themeMap) : selectedTheme;
            // Six slots of the ambient colors are overridden: surfaceLight at positions 0, 5 and
            // 9, surfaceMuted at 2, 7 and 11. The other 30 are copied.
            u0.h_2 baseColors = (u0.h_2) $composer.k(u0.j_2.a);
            long surfaceLight = QuavezoColors.surfaceLight;
            long surfaceMuted = QuavezoColors.surfaceMuted;
            // The selected theme does not feed these colors; it is handed to ContentLambda
            // together with content.
            s_2.a(new u0.h_2(surfaceLight, baseColors.b, surfaceMuted, baseColors.d, baseColors.e, surfaceLight, baseColors.g, surfaceMuted, baseColors.i, surfaceLight, baseColors.k, surfaceMuted, baseColors.m, baseColors.n, baseColors.o, baseColors.p_3, baseColors.q, baseColors.r, baseColors.s, baseColors.t, baseColors.u, baseColors.v, baseColors.w, baseColors.x, baseColors.y, baseColors.z, baseColors.A, baseColors.B, baseColors.C, baseColors.D, baseColors.E, baseColors.F, baseColors.G, baseColors.H, baseColors.I, baseColors.J), null, null, f1.g_2.e(-246628053, new ContentLambda(quavezoVisualTheme, 1, content), $composer), $composer, 3072);
        }
        y1_2 invalidation = $composer.v();
        // The handler is attached only when v() returns non-null. It receives the same category,
        // content and changed values.
        if (invalidation != null) {
            invalidation.d = new LambdaDispatcher(category, content, changed, 16);
        }
    }
}
