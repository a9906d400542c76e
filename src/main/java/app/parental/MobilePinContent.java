package app.parental;

/**
 * Content of the mobile PIN dialog: a title, a scrollable body and a row of two buttons.
 */
public final class MobilePinContent implements fa.f_2 {
    public final String title;
    public final f1.f_2 content;
    public final fa.a_2 onPrimaryClick;
    public final fa.a_2 onSecondaryClick;
    public final boolean enabled;
    public final String primaryText;
    public final String secondaryText;

    public MobilePinContent(
            String title, f1.f_2 content, fa.a_2 onPrimaryClick, fa.a_2 onSecondaryClick,
            boolean enabled, String primaryText, String secondaryText) {
        this.title = title;
        this.content = content;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Lays out a fixed-size rounded dialog column with three parts. First comes the title, then a
     * weighted scrollable body that takes the remaining height, then a full-width row of two
     * equal-weight buttons at least 48 tall. Always returns s9.g0_2.a.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.t_2 scope = (y.t_2) obj;
        x0.n_2 composer = (x0.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        ga.m_2.f(scope, "$this$BoxWithConstraints");
        x0.r_2 skippingComposer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            float maxWidth = scope.c();
            float maxHeight = scope.b();
            boolean isWide;
            // Wide means at least 600 across and wider than tall. So 800x400 is wide, while
            // 700x900 and 500x300 are not.
            if (maxWidth >= 600.0F && maxWidth > maxHeight) {
                isWide = true;
            } else {
                isWide = false;
            }
            float currentWidth = scope.c();
            i3.h_2 widthDp = new i3.h_2(currentWidth);
            // Wide layouts pair the larger width limit with the smaller height limit: 840x440
            // against 480x680.
            float widthLimit = isWide ? 840 : 480;
            float dialogWidth = ((i3.h_2) v9.a_2.r(widthDp, new i3.h_2(widthLimit))).f;
            float currentHeight = scope.b();
            i3.h_2 heightDp = new i3.h_2(currentHeight);
            float heightLimit = isWide ? 440 : 680;
            float dialogHeight = ((i3.h_2) v9.a_2.r(heightDp, new i3.h_2(heightLimit))).f;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 sizeModifier = y.j1_2.g(y.j1_2.o(modifierCompanion, dialogWidth), dialogHeight);
            float cornerRadius = 20;
            l1.s_2 dialogModifier = m2.r0.q(y.c_2.n(s.j_2.i(s.j_2.f(p1.f_2.b(sizeModifier, e0.f_2.b(cornerRadius)), s1.o0_2.e(4279438616L), s1.o0_2.b),
                    (float) 1.5, s1.o0_2.e(4288557400L), e0.f_2.b(cornerRadius)), 14), "mobile_pin_dialog");
            float spacing = 10;
            y.f_2 columnArrangement = y.h_2.g(spacing);
            l1.d_2.Companion.getClass();
            l1.f_2 horizontalAlignment = l1.c_2.n;
            y.w_2 dialogPolicy = y.u_2.a(columnArrangement, horizontalAlignment, composer, 6);
            long dialogKey = x0.s_2.u(composer);
            // Folds the 64-bit key into an int by XOR of its two halves. For example, key
            // 0x1_0000_0002 gives hash 3.
            int dialogKeyHash = (int) (dialogKey ^ dialogKey >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 dialogLocals = composerImpl.m();
            l1.s_2 dialogMaterialized = l1.a_2.c(dialogModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            // Each of the three nodes follows the same order. It opens with j0(), then creates the
            // node when S is set or reuses it otherwise, then sets policy, locals, key hash and
            // modifier. The q(true) calls close the nodes, body first, then actions, then the
            // dialog.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, dialogPolicy, composer);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, dialogLocals, composer);
            Integer dialogKeyValue = dialogKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composer, dialogKeyValue, setKeyHash);
            l2.d_2 keyHashBlock = l2.f_2.g;
            x0.s_2.D(keyHashBlock, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, dialogMaterialized, composer);
            s1.b0_2.Companion.getClass();
            long titleColor = s1.b0_2.c;
            long titleSize = z5.e_2.S(20);
            a3.r_2.Companion.getClass();
            a3.r_2 titleWeight = a3.r_2.l;
            h3.q0_2.Companion.getClass();
            u0.c1_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 200064, 3120, 120786);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            l1.s_2 bodyModifier = m2.r0.q(s.j_2.r(y.j1_2.e(new y.p0_2(1.0F, true), 1.0F), s.j_2.q(composer), true), "mobile_pin_body");
            y.w_2 bodyPolicy = y.u_2.a(y.h_2.c, horizontalAlignment, composer, 0);
            long bodyKey = x0.s_2.u(composer);
            int bodyKeyHash = (int) (bodyKey ^ bodyKey >>> 32);
            x0.s1_2 bodyLocals = composerImpl.m();
            l1.s_2 bodyMaterialized = l1.a_2.c(bodyModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, bodyPolicy, composer);
            x0.s_2.H(setLocals, bodyLocals, composer);
            a0.y_2.x(bodyKeyHash, composer, setKeyHash, composer, keyHashBlock);
            x0.s_2.H(setModifier, bodyMaterialized, composer);
            Boolean orientation = isWide;
            Integer contentChanged = 0;
            // The body content receives the same isWide flag, with 0 as its changed flags.
            content.e(orientation, composer, contentChanged);
            composerImpl.q(true);
            l1.s_2 actionsModifier = m2.r0.q(y.j1_2.e(modifierCompanion, 1.0F), "mobile_pin_actions");
            y.g1_2 actionsPolicy = y.f1_2.a(y.h_2.g(12), l1.c_2.k, composer, 6);
            long actionsKey = x0.s_2.u(composer);
            int actionsKeyHash = (int) (actionsKey ^ actionsKey >>> 32);
            x0.s1_2 actionsLocals = composerImpl.m();
            l1.s_2 actionsMaterialized = l1.a_2.c(actionsModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, actionsPolicy, composer);
            x0.s_2.H(setLocals, actionsLocals, composer);
            a0.y_2.x(actionsKeyHash, composer, setKeyHash, composer, keyHashBlock);
            x0.s_2.H(setModifier, actionsMaterialized, composer);
            y.h1_2 rowScope = y.h1_2.a;
            l1.s_2 primaryWeighted = x0.i_2.g(rowScope, modifierCompanion, 1.0F);
            float minHeight = 48;
            l1.s_2 primarySized = y.j1_2.i(primaryWeighted, minHeight, 0.0F, 2);
            s1.r1_2 buttonShape = u0.b_2.c(composer);
            float outlineWidth = 1;
            l1.s_2 primaryModifier = m3.f_2.D(primarySized, buttonShape, null, outlineWidth, 6);
            u0.a_2 primaryColors = u0.b_2.a(s1.o0_2.e(4281346616L), titleColor, 0L, 0L, composer, 12);
            float horizontalPadding = 8;
            float verticalPadding = spacing;
            y.b1_2 primaryPadding = new y.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            f1.f_2 primaryLabel = f1.g_2.e(1966922213, new ButtonLabel(primaryText, 3), composer);
            u0.q0_2.a(onPrimaryClick, primaryModifier, false, null, primaryColors, null, primaryPadding, primaryLabel, composer, 817889280, 364);
            l1.s_2 secondaryModifier = m3.f_2.D(y.j1_2.i(x0.i_2.g(rowScope, modifierCompanion, 1.0F), minHeight, 0.0F, 2), u0.b_2.c(composer), null, outlineWidth, 6);
            u0.a_2 secondaryColors = u0.b_2.a(s1.o0_2.e(4294922115L), s1.b0_2.b, s1.o0_2.e(4283184449L), s1.o0_2.e(4290358965L), composer,
                    0);
            y.b1_2 secondaryPadding = new y.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            f1.f_2 secondaryLabel = f1.g_2.e(-906361010, new ButtonLabel(this.secondaryText, 4), composer);
            // Only the secondary button takes the enabled field. The primary passes the constant
            // false in that argument position.
            u0.q0_2.a(this.onSecondaryClick, secondaryModifier, enabled, null, secondaryColors, null, secondaryPadding, secondaryLabel, composer, 817889280, 360);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        return s9.g0_2.a;
    }
}
