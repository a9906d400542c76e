package app.tasks;

import java.util.List;

import app.theme.AppColors;
import app.theme.AppPalette;
import app.theme.AppTypography;
import x0.g3_2;
import x0.s1_2;

/**
 * Runs one of several bodies chosen by lambdaId. What first and second must hold depends on the
 * id: for 0 an fa.a_2 and a q1.z_2, for 1 an AppPalette and an f1.f_2, and for any other id a List
 * and an fa.c_2.
 */
public final class ContentLambda implements fa.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes lambdaId between the two objects, unlike the field order, so callers
     * must pass (first, id, second).
     */
    public ContentLambda(Object first, int lambdaId, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    /**
     * The casts below throw ClassCastException when first, second, o or o1 do not match the types
     * the id expects.
     */
    @Override
    public final Object f(Object o, Object o1) {
        int id = lambdaId;
        l1.h_2 alignment = l1.c_2.f;
        s1.m1_2 shape = s1.o0_2.b;
        s9.g0_2 unit = s9.g0_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    x0.n_2 composer = (x0.n_2) o;
                    // The body is skipped only when the low two bits of o1 equal 2 and H() holds.
                    // For example 2 & 3 = 2 and 6 & 3 = 2, but 3 & 3 = 3 always runs the body.
                    if ((((Number) o1).intValue() & 3) == 2) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 localValue = x0.t_2.a;
                    l1.p_2 modifier = l1.s_2.Companion;
                    y.d0_2 fillModifier = y.j1_2.c;
                    modifier.h(fillModifier);
                    s1.b0_2.Companion.getClass();
                    l1.s_2 background = s.j_2.f(fillModifier, s1.b0_2.b(0.68F, s1.b0_2.b), shape);
                    l1.d_2.Companion.getClass();
                    fa.a_2 callback = (fa.a_2) first;
                    q1.z_2 state = (q1.z_2) second;
                    j2.v0_2 measurePolicy = y.n_2.d(alignment, false);
                    long keyHash = x0.s_2.u(composer);
                    // This folds the 64-bit hash into 32 bits. For example 0x0000000100000002
                    // gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(background, composer);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 nodeFactory = l2.f_2.b;
                    // Every j0 call here is closed by the q(true) at the end of the case. Adding
                    // or removing one without the other breaks the pairing.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    // These setters run in a fixed order. The default case uses the same order for
                    // both of its nodes.
                    x0.s_2.H(l2.f_2.e, measurePolicy, composer);
                    x0.s_2.H(l2.f_2.d, localMap, composer);
                    x0.s_2.x(composer, compositeKeyHash, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composer);
                    x0.s_2.H(l2.f_2.c, materialized, composer);
                    l1.s_2 sized = y.j1_2.o(modifier, 610);
                    m5.d_2 defaults = m5.x0_2.a;
                    m5.i1_2.b(sized, m5.x0_2.a(6, 2, s1.o0_2.e(4279309083L), composer),
                            f1.g_2.e(940344546, new SetupContent(callback, 0, state), composer), composer, 1572870);
                    composerImpl.q(true);
                    return unit;
                }
            case 1:
                {
                    x0.n_2 composer = (x0.n_2) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 localValue = x0.t_2.a;
                    AppPalette palette = (AppPalette) first;
                    m5.e0_2 colorScheme;
                    // A bright background picks the light scheme, otherwise the dark one.
                    if (s1.o0_2.u(palette.background) > 0.5F) {
                        long primary = AppColors.primary;
                        s1.b0_2.Companion.getClass();
                        long white = s1.b0_2.c;
                        long primaryContainer = AppColors.primaryContainer;
                        long backgroundColor = palette.background;
                        long onBackground = palette.onBackground;
                        long surface = palette.surface;
                        long onSurfaceVariant = palette.onSurfaceVariant;
                        long outline = palette.outline;
                        colorScheme = m5.g0_2.b(primary, white, primaryContainer, AppColors.tertiary, backgroundColor,
                                onBackground, surface, onBackground, surface, onSurfaceVariant,
                                s1.o0_2.e(4279702556L), white, outline, 466099704);
                    } else {
                        long primary = AppColors.primary;
                        s1.b0_2.Companion.getClass();
                        long white = s1.b0_2.c;
                        long primaryContainer = AppColors.primaryContainer;
                        long backgroundColor = palette.background;
                        long onBackground = palette.onBackground;
                        long surface = palette.surface;
                        long onSurfaceVariant = palette.onSurfaceVariant;
                        long outline = palette.outline;
                        long tertiary = AppColors.tertiary;
                        long inverseSurface = s1.o0_2.e(4294112247L);
                        long inverseOnSurface = s1.o0_2.e(4278782736L);
                        g3_2 localColorScheme = m5.g0_2.a;
                        long onPrimaryContainer = n5.a_2.f;
                        long inversePrimary = n5.a_2.c;
                        long secondary = n5.a_2.m;
                        long onSecondary = n5.a_2.g;
                        long secondaryContainer = n5.a_2.n;
                        long onSecondaryContainer = n5.a_2.h;
                        long onTertiary = n5.a_2.i;
                        long tertiaryContainer = n5.a_2.o;
                        long onTertiaryContainer = n5.a_2.j;
                        long error = n5.a_2.a;
                        long onError = n5.a_2.d;
                        long errorContainer = n5.a_2.b;
                        long onErrorContainer = n5.a_2.e;
                        long outlineVariant = n5.a_2.k;
                        long scrim = n5.a_2.l;
                        // All 29 arguments are positional longs, so swapping two of them still
                        // compiles but changes the colors. primary, onBackground and surface each
                        // appear twice on purpose.
                        colorScheme = new m5.e0_2(primary, white, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, backgroundColor, onBackground, surface,
                                onBackground, surface, onSurfaceVariant, primary, inverseSurface, inverseOnSurface,
                                error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim);
                    }
                    // Both schemes share AppColors.primary, the white value and the palette's
                    // background, surface and outline. Only the remaining slots differ between the
                    // branches.
                    m3.f_2.e(colorScheme, null, AppTypography.typography, (f1.f_2) second, composer, 384);
                    return unit;
                }
            default:
                {
                    x0.n_2 composer = (x0.n_2) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 localValue = x0.t_2.a;
                    l1.p_2 modifier = l1.s_2.Companion;
                    y.d0_2 fillModifier = y.j1_2.c;
                    modifier.h(fillModifier);
                    s1.b0_2.Companion.getClass();
                    // This uses alpha 0.78, compared with 0.68 in case 0, so the folder dialog
                    // darkens more of the screen.
                    l1.s_2 background = s.j_2.f(fillModifier, s1.b0_2.b(0.78F, s1.b0_2.b), shape);
                    l1.d_2.Companion.getClass();
                    List folders = (List) first;
                    fa.c_2 onFolderSelected = (fa.c_2) second;
                    j2.v0_2 measurePolicy = y.n_2.d(alignment, false);
                    long keyHash = x0.s_2.u(composer);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(background, composer);
                    l2.g_2.Companion.getClass();
                    l2.c0_2 nodeFactory = l2.f_2.b;
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    l2.e_2 setMeasurePolicy = l2.f_2.e;
                    x0.s_2.H(setMeasurePolicy, measurePolicy, composer);
                    l2.e_2 setLocalMap = l2.f_2.d;
                    x0.s_2.H(setLocalMap, localMap, composer);
                    Integer boxedKeyHash = compositeKeyHash;
                    l2.e_2 setKeyHash = l2.f_2.f;
                    x0.s_2.x(composer, boxedKeyHash, setKeyHash);
                    l2.d_2 keyHashCheck = l2.f_2.g;
                    x0.s_2.D(keyHashCheck, composer);
                    l2.e_2 setModifier = l2.f_2.c;
                    x0.s_2.H(setModifier, materialized, composer);
                    l1.s_2 sized = y.j1_2.i(y.j1_2.e(y.j1_2.q(modifier, 0.0F, 560, 1), 0.86F), 0.0F, 620, 1);
                    // The same inset is used twice: once as the argument wrapped around the sized
                    // modifier, and once as the inner padding applied by y.c_2.n. Changing this
                    // value moves both together.
                    float dialogInset = 18;
                    l1.s_2 padded = y.c_2.n(s.j_2.f(p1.f_2.b(sized, e0.f_2.b(dialogInset)), s1.o0_2.e(4278716686L), shape), dialogInset);
                    y.w_2 columnPolicy = y.u_2.a(y.h_2.c, l1.c_2.n, composer, 0);
                    long columnKeyHash = x0.s_2.u(composer);
                    int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    s1_2 columnLocalMap = composerImpl.m();
                    l1.s_2 columnMaterialized = l1.a_2.c(padded, composer);
                    // This second j0 opens a node inside the first one. It is closed by the first
                    // of the two q(true) calls at the end.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
                    x0.s_2.H(setLocalMap, columnLocalMap, composer);
                    // The argument order differs from x0.s_2.x above, with composer passed twice.
                    // Keep this order.
                    a0.y_2.x(columnCompositeKeyHash, composer, setKeyHash, composer, keyHashCheck);
                    x0.s_2.H(setModifier, columnMaterialized, composer);
                    m5.m1_2.b("ADD TO FAVORITE FOLDER", null, s1.b0_2.c, z5.e_2.S(20), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3462, 0, 131058);
                    y.c_2.d(y.j1_2.g(modifier, 12), composer);
                    y.f_2 arrangement = y.h_2.g(7);
                    // This f0 is closed by the q(false) after the cached value is read.
                    composerImpl.f0(326530996);
                    // The non-short-circuit | makes both i and g run every time. Using || would
                    // skip g whenever the folder list reports a change.
                    boolean changed = composerImpl.i(folders) | composerImpl.g(onFolderSelected);
                    Object cached = composerImpl.T();
                    // The stored value is reused only when neither input changed and it is not
                    // x0.m_2.b. Otherwise a new one is built from the current folders and
                    // callback, then stored.
                    remembered: {
                        if (!changed) {
                            x0.n_2.Companion.getClass();
                            if (cached != x0.m_2.b) {
                                break remembered;
                            }
                        }
                        cached = new q.c0_2(folders, 10, onFolderSelected);
                        composerImpl.q0(cached);
                    }
                    fa.c_2 listContent = (fa.c_2) cached;
                    composerImpl.q(false);
                    a.a_2.c(null, null, null, arrangement, null, null, false, null, listContent, composer, 24576, 495);
                    // The two q(true) calls close the column node and then the outer box, in
                    // reverse order of opening.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    return unit;
                }
        }
    }
}
