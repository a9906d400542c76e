package app.parental;

import localization.AppStrings;

/**
 * Full-screen notice over a locked folder, with one button that calls onUnlock and one that calls
 * onBack.
 */
public final class LockedFolderMessage implements fa.e_2 {

    public final q1.z_2 modifier;

    public final fa.a_2 onUnlock;

    public final fa.a_2 onBack;

    public final AppStrings resources;

    public LockedFolderMessage(q1.z_2 modifier, fa.a_2 onUnlock, fa.a_2 onBack, AppStrings resources) {
        this.modifier = modifier;
        this.onUnlock = onUnlock;
        this.onBack = onBack;
        this.resources = resources;
    }

    @Override
    public final Object f(Object object, Object object2) {
        x0.n_2 $composer = (x0.n_2) object;
        x0.r_2 skippingComposer;
        // Same skip test: flags ending in 2 plus H() returning true mean Z() replaces the body.
        if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (x0.r_2) $composer).H()) {
            skippingComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.h(fillMaxSize);
            s1.b0_2.Companion.getClass();
            // The scrim colour is derived with factor 0.78.
            long scrimColor = s1.b0_2.b(0.78f, s1.b0_2.b);
            s1.m1_2 rectangleShape = s1.o0_2.b;
            l1.s_2 scrimModifier = s.j_2.f(fillMaxSize, scrimColor, rectangleShape);
            l1.d_2.Companion.getClass();
            j2.v0_2 scrimMeasurePolicy = y.n_2.d(l1.c_2.f, false);
            long long2 = x0.s_2.u($composer);
            // XOR of the high and low 32 bits, as in Long.hashCode.
            int hashCode = (int) (long2 ^ (long2 >>> 32));
            x0.r_2 composerImpl = (x0.r_2) $composer;
            x0.s1_2 compositionContext = composerImpl.m();
            l1.s_2 materializedModifier = l1.a_2.c(scrimModifier, $composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 composeFactory = l2.f_2.b;
            // Three nodes are opened with j0() here and below: the scrim box, the card column and
            // the button row.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 nodeSetter = l2.f_2.e;
            x0.s_2.H(nodeSetter, scrimMeasurePolicy, $composer);
            l2.e_2 nodeSetter2 = l2.f_2.d;
            x0.s_2.H(nodeSetter2, compositionContext, $composer);
            Integer hash = hashCode;
            l2.e_2 nodeSetter3 = l2.f_2.f;
            x0.s_2.x($composer, hash, nodeSetter3);
            l2.d_2 nodeSetter4 = l2.f_2.g;
            x0.s_2.D(nodeSetter4, $composer);
            l2.e_2 nodeSetter5 = l2.f_2.c;
            x0.s_2.H(nodeSetter5, materializedModifier, $composer);
            // The same radius 22 shapes both the fill clip and the 1.5-wide border. These sizes
            // are fixed, unlike the PIN prompt, which scales them.
            float cornerRadius = 22;
            l1.s_2 finalModifierResolved = y.c_2.o(s.j_2.i(s.j_2.f(p1.f_2.b(modifierCompanion, e0.f_2.b(cornerRadius)), s1.o0_2.e(4279438616L), rectangleShape), (float) 1.5,
                    s1.o0_2.e(4286192684L), e0.f_2.b(cornerRadius)), 30, 26);
            y.w_2 col1 = y.u_2.a(y.h_2.g(14), l1.c_2.n, $composer, 6);
            long long4 = x0.s_2.u($composer);
            int hashCode2 = (int) (long4 ^ (long4 >>> 32));
            x0.s1_2 compositionContext2 = composerImpl.m();
            l1.s_2 finalModifierResolved2 = l1.a_2.c(finalModifierResolved, $composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(nodeSetter, col1, $composer);
            x0.s_2.H(nodeSetter2, compositionContext2, $composer);
            a0.y_2.x(hashCode2, $composer, nodeSetter3, $composer, nodeSetter4);
            x0.s_2.H(nodeSetter5, finalModifierResolved2, $composer);

            long textColorWhite = s1.b0_2.c;
            long textSize = z5.e_2.S(23);
            a3.r_2.Companion.getClass();

            // The title and the body text below are literal strings; the back button's label is
            // the only text here built from resources.
            m5.m1_2.b("\ud83d\udd12  Adult content locked", null, textColorWhite, textSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);

            android.support.v4.media.session.a_2.D0("This folder contains adult and pornographic content and is locked automatically. Create a Parental Control PIN before it can be opened.",
                    new String[]{"Esta carpeta contiene contenido para adultos y est\u00e1 bloqueada autom\u00e1ticamente. Crea primero un PIN de Control parental.",
                    "Ce dossier contient du contenu pour adultes et est verrouill\u00e9 automatiquement. Cr\u00e9ez d\u2019abord un code PIN parental.",
                    "\u0627\u06cc\u0646 \u0641\u0648\u0644\u062f\u0631 \u062d\u0627\u0648\u06cc \u0641\u06cc\u0644\u0645\u200c\u0647\u0627\u06cc \u067e\u0648\u0631\u0646 \u0648 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0632\u0631\u06af\u0633\u0627\u0644 \u0627\u0633\u062a \u0648 \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0642\u0641\u0644 \u0634\u062f\u0647. \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0622\u0646 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0631\u0645\u0632 \u06a9\u0646\u062a\u0631\u0644 \u0648\u0627\u0644\u062f\u06cc\u0646 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f."},
                    $composer);

            m5.m1_2.b("This folder contains adult and pornographic content and is locked automatically. Create a Parental Control PIN before it can be opened.", null, s1.o0_2.e(4292333018L), z5.e_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);

            y.g1_2 row1 = y.f1_2.a(y.h_2.g(12), l1.c_2.k, $composer, 6);

            long long6 = x0.s_2.u($composer);
            int hashCode3 = (int) (long6 ^ (long6 >>> 32));
            x0.s1_2 compositionContext3 = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(modifierCompanion, $composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(nodeSetter, row1, $composer);
            x0.s_2.H(nodeSetter2, compositionContext3, $composer);
            a0.y_2.x(hashCode3, $composer, nodeSetter3, $composer, nodeSetter4);
            x0.s_2.H(nodeSetter5, rowModifier, $composer);

            l1.s_2 unlockModifier = q1.d_2.k(modifierCompanion, this.modifier);
            fa.a_2 unlock = this.onUnlock;
            // Both buttons are clickable in every state; no PIN length check applies here.
            l1.s_2 unlockClickable = z5.e_2.U(0, unlock, unlockModifier, $composer, true);
            e0.e_2 buttonShape = e0.f_2.a;
            float borderWidth = 1;

            // onUnlock is passed both to the click modifier and as the button action, and its
            // label comes from the shared PinLambdas.pinPadLambda.
            m5.l_2.a(unlock, m3.f_2.D(unlockClickable, buttonShape, null, borderWidth, 2), false, null, null, null, null, PinLambdas.pinPadLambda, $composer, 0, 384, 4092);

            fa.a_2 back = this.onBack;
            m5.l_2.a(back, m3.f_2.D(z5.e_2.U(0, back, modifierCompanion, $composer, true), buttonShape, null, borderWidth, 2), false, null, null, null, null,
                    f1.g_2.e(1712245283, new RemoteLogSink(this.resources, 1), $composer), $composer, 0, 384, 4092);
            // The three true flags must stay in step with the three j0() openings above.
            f2.q_2.Q(composerImpl, true, true, true);
        }
        return s9.g0_2.a;
    }
}
