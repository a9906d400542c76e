package app.ui.playlist;

import catalog.MediaItem;
import app.work.Dimensions;
import java.util.Arrays;
import java.util.Locale;

/**
 * Draws the hero card for a HomeHeroFrame. widthScale and heightScale multiply every fractional
 * position and size, so the same fractions work at any card size.
 */
public final class MediaCardContent implements fa.f_2 {
    public final float widthScale;

    public final float heightScale;

    public MediaCardContent(float widthScale, float heightScale) {
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    @Override
    public final Object e(Object frameArg, Object composerArg, Object changedArg) {
        HomeHeroFrame current = (HomeHeroFrame) frameArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Float one = 1.0f;
        Float zero = 0.0f;
        ga.m_2.f(current, "current");
        x0.r_2 skippingComposer;
        // Skip the whole body when the frame is unchanged and the composer may skip.
        if ((((intValue & 6) == 0 ? intValue | (((x0.r_2) composer).g(current) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            x0.d1_2 localContent = x0.t_2.a;
            MediaItem mediaItem = current.item;
            String title = mediaItem.title;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 columnScope = y.j1_2.c;
            modifierCompanion.h(columnScope);
            l1.d_2.Companion.getClass();
            j2.v0_2 boxMeasurePolicy = y.n_2.d(l1.c_2.b, false);
            // Folds the 64-bit key into an int by XORing its high and low halves;
            // 0x0000000100000002 gives 3.
            long currentKeyHash = x0.s_2.u(composer);
            int keyHash = (int) (currentKeyHash ^ (currentKeyHash >>> 32));
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 materializedModifier = l1.a_2.c(columnScope, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            x0.s_2.H(setPolicy, boxMeasurePolicy, composer);
            l2.e_2 setLocalMap = l2.f_2.d;
            x0.s_2.H(setLocalMap, localMap, composer);
            Integer keyHashValue = keyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composer, keyHashValue, setKeyHash);
            l2.d_2 applyBlock = l2.f_2.g;
            x0.s_2.D(applyBlock, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, materializedModifier, composer);
            String subtitle = mediaItem.subtitle;
            String fallbackSubtitle = mediaItem.fallbackSubtitle;
            Number number = null;
            // A subtitle that n0 rejects falls back to fallbackSubtitle, as a null one does. The
            // fallback itself is not checked until the image call below.
            if (subtitle != null) {
                subtitle = !oa.s_2.n0(subtitle) ? subtitle : null;
                if (subtitle == null) {
                    subtitle = fallbackSubtitle;
                }
            } else {
                subtitle = fallbackSubtitle;
            }
            composerImpl.f0(-1477577347);
            j2.a1_2 contentStyle = j2.k_2.b;
            // Checked again because fallbackSubtitle may also be null or rejected by n0. In that
            // case no image is emitted.
            if (subtitle != null && !oa.s_2.n0(subtitle)) {
                j2.l_2.Companion.getClass();
                e6.n_2.c(subtitle, null, columnScope, contentStyle, composer, 1573296, 4024);
            }
            // q(false) runs even when the image branch is skipped, so each f0 call stays paired
            // with one close.
            composerImpl.q(false);
            s1.t_2 brushCompanion = s1.u_2.Companion;
            // Stop fractions must stay ascending: 0, 0.45, 0.74, 1. Reordering them moves the
            // colour bands.
            long topColorValue = s1.o0_2.e(3254779904L);
            s1.b0_2 topColor = new s1.b0_2(topColorValue);
            s9.k_2 topStop = new s9.k_2(zero, topColor);
            Float upperFraction = 0.45f;
            long upperColorValue = s1.o0_2.c(1459617792);
            s1.b0_2 upperColor = new s1.b0_2(upperColorValue);
            s9.k_2 upperStop = new s9.k_2(upperFraction, upperColor);
            Float lowerFraction = 0.74f;
            long lowerColorValue = s1.o0_2.c(687865856);
            s1.b0_2 lowerColor = new s1.b0_2(lowerColorValue);
            s9.k_2 lowerStop = new s9.k_2(lowerFraction, lowerColor);
            long bottomColorValue = s1.o0_2.e(2231369728L);
            s1.b0_2 bottomColor = new s1.b0_2(bottomColorValue);
            s9.k_2 bottomStop = new s9.k_2(one, bottomColor);
            y.n_2.a(s.j_2.e(columnScope, s1.t_2.b(brushCompanion, new s9.k_2[]{topStop, upperStop, lowerStop, bottomStop}), 6), composer, 0);
            s1.b0_2.Companion.getClass();
            // The second overlay stays transparent from 0 to 0.55 and only darkens over the rest.
            long transparent = s1.b0_2.f;
            s1.b0_2 startColor = new s1.b0_2(transparent);
            s9.k_2 startStop = new s9.k_2(zero, startColor);
            Float middleFraction = 0.55f;
            s1.b0_2 middleColor = new s1.b0_2(transparent);
            s9.k_2 middleStop = new s9.k_2(middleFraction, middleColor);
            long endColorValue = s1.o0_2.e(2650800128L);
            s1.b0_2 endColor = new s1.b0_2(endColorValue);
            y.n_2.a(s.j_2.e(columnScope, s1.t_2.g(brushCompanion, new s9.k_2[]{startStop, middleStop, new s9.k_2(one, endColor)}), 6), composer, 0);
            composerImpl.f0(-1477528912);
            float width = this.widthScale;
            float height = this.heightScale;
            // The poster appears only for a fallbackSubtitle that n0 accepts. That value is its
            // source, and title is passed with it.
            if (fallbackSubtitle != null && !oa.s_2.n0(fallbackSubtitle)) {
                String posterSource = mediaItem.fallbackSubtitle;
                // The poster spans 0.016 to 0.193 of widthScale, and the column below starts at
                // 0.211. With widthScale 1000 that leaves 18 units between them, so change both
                // together to keep them apart.
                l1.s_2 posterModifier = p1.f_2.b(y.j1_2.g(y.j1_2.o(y.c_2.l(modifierCompanion, 0.016f * width, 0.07f * height), 0.177f * width), 0.86f * height),
                        e0.f_2.b(6));
                j2.l_2.Companion.getClass();
                e6.n_2.c(posterSource, title, posterModifier, contentStyle, composer, 1572864, 4024);
            }
            composerImpl.q(false);
            l1.s_2 columnModifier = y.j1_2.g(y.j1_2.o(y.c_2.l(modifierCompanion, 0.211f * width, 0.09f * height), width * 0.757f), height * 0.82f);
            y.w_2 columnMeasurePolicy = y.u_2.a(y.h_2.c, l1.c_2.n, composer, 0);
            long columnKeyHash = x0.s_2.u(composer);
            int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            x0.s1_2 columnLocalMap = composerImpl.m();
            l1.s_2 materializedColumn = l1.a_2.c(columnModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setPolicy, columnMeasurePolicy, composer);
            x0.s_2.H(setLocalMap, columnLocalMap, composer);
            a0.y_2.x(columnHash, composer, setKeyHash, composer, applyBlock);
            x0.s_2.H(setModifier, materializedColumn, composer);
            String sectionLabel = current.section.label;
            // Locale.US keeps the uppercased label independent of the device locale, where Turkish
            // rules would give a dotted capital for "i".
            Locale locale = Locale.US;
            ga.m_2.e(locale, "US");
            String upperCase = sectionLabel.toUpperCase(locale);
            ga.m_2.e(upperCase, "toUpperCase(...)");
            long labelColor = s1.o0_2.e(4294937518L);
            long labelSize = Dimensions.sp(10);
            a3.r_2.Companion.getClass();
            a3.r_2 fontFamily = a3.r_2.l;
            m5.m1_2.b(upperCase, null, labelColor, labelSize, fontFamily, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
            float spacing = 4;
            y.c_2.d(y.j1_2.g(modifierCompanion, spacing), composer);
            long titleColor = s1.o0_2.e(4292467946L);
            long titleSize = Dimensions.sp(20);
            long titleLineHeight = Dimensions.sp(22);
            h3.q0_2.Companion.getClass();
            m5.m1_2.b(title, null, titleColor, titleSize, fontFamily, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 200064, 3126, 119762);
            u9.c_2 details = t9.t_2.M();
            String genres = mediaItem.genres;
            if (genres != null) {
                String nonBlankGenres = !oa.s_2.n0(genres) ? genres : null;
                if (nonBlankGenres != null) {
                    details.add(nonBlankGenres);
                }
            }
            Number rating = mediaItem.rating;
            if (rating != null) {
                // A zero, negative or NaN rating fails this test and adds nothing to details.
                if (rating.doubleValue() > 0.0d) {
                    number = rating;
                }
                if (number != null) {
                    // The rating shows "★" and one decimal in US format, so 6.76 becomes "★ 6.8"
                    // with a dot on any device.
                    details.add(String.format(locale, "★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue())}, 1)));
                }
            }
            // Genres come before the rating, separated by "  ·  ".
            String detailLine = t9.s_2.S0(t9.t_2.H(details), "  ·  ", null, null, null, 62);
            composerImpl.f0(342411339);
            // The spacer is drawn only together with the detail line, so an omitted line leaves no
            // gap.
            if (!oa.s_2.n0(detailLine)) {
                y.c_2.d(y.j1_2.g(modifierCompanion, spacing), composer);
                m5.m1_2.b(detailLine, null, s1.o0_2.e(4293321449L), Dimensions.sp(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
            }
            composerImpl.q(false);
            String overview = oa.s_2.J0(mediaItem.overview).toString();
            composerImpl.f0(342426330);
            // The heading, both spacers and the overview text appear together or not at all.
            if (!oa.s_2.n0(overview)) {
                y.c_2.d(y.j1_2.g(modifierCompanion, 7), composer);
                m5.m1_2.b("OVERVIEW", null, s1.o0_2.e(4292467946L), Dimensions.sp(9), a3.r_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                y.c_2.d(y.j1_2.g(modifierCompanion, 2), composer);
                m5.m1_2.b(overview, null, s1.o0_2.e(4294110965L), Dimensions.sp(10), null, null, 0L, null, Dimensions.sp(13), 2, false, 3, 0, null, null, composer, 3456, 3126, 119794);
            }
            f2.q_2.Q(composerImpl, false, true, true);
        }
        return s9.g0_2.a;
    }
}
