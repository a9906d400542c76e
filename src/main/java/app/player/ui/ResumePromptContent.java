package app.player.ui;

import app.parental.SwitchFunction;
import app.tasks.DeferredAction;

public final class ResumePromptContent implements fa.e_2 {
    public final fa.c_2 onBack;
    public final q1.z_2 player;
    public final x0.a1_2 titleState;
    public final String title;
    public final long positionMs;

    public ResumePromptContent(fa.c_2 function1, q1.z_2 focusRequester, x0.a1_2 mutableState, String str, long j) {
        this.onBack = function1;
        this.player = focusRequester;
        this.titleState = mutableState;
        this.title = str;
        this.positionMs = j;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        // Only the low two bits of the flags are read. Value 2 with H() true returns before
        // anything is drawn.
        int changed = ((Number) obj2).intValue() & 3;
        s9.g0_2 unit = s9.g0_2.a;
        if (changed == 2) {
            x0.r_2 comp = (x0.r_2) composer;
            if (comp.H()) {
                comp.Z();
                return unit;
            }
        }
        x0.d1_2 layoutInfo = x0.t_2.a;
        x0.r_2 comp2 = (x0.r_2) composer;
        comp2.f0(17540088);
        Object savedInputs = comp2.T();
        x0.n_2.Companion.getClass();
        q1.z_2 focusRequester = this.player;
        x0.x0_2 emptySlot = x0.m_2.b;
        // No inputs are compared here, so this is built only once and keeps the first
        // focusRequester, even if player later changes.
        if (savedInputs == emptySlot) {
            savedInputs = new WarmupCoroutine(0, focusRequester, null);
            comp2.q0(savedInputs);
        }
        fa.e_2 focusEffect = (fa.e_2) savedInputs;
        comp2.q(false);
        x0.s_2.e(focusEffect, unit, comp2);
        l1.p_2 modifierCompanion = l1.s_2.Companion;
        l1.s_2 sizedModifier = y.j1_2.e(y.j1_2.q(modifierCompanion, 0.0F, 460, 1), 0.9F);
        long backgroundColor = s1.o0_2.e(4278848530L);
        // The background and the border use the same radius of 18, so their outlines coincide.
        float cornerRadius = 18;
        l1.s_2 withBackground = s.j_2.f(sizedModifier, backgroundColor, e0.f_2.b(cornerRadius));
        float borderWidth = 1;
        l1.s_2 withBorder = s.j_2.i(withBackground, borderWidth, s1.o0_2.e(4284968059L), e0.f_2.b(cornerRadius));
        comp2.f0(17550298);
        fa.c_2 onBack = this.onBack;
        boolean callbackChanged = comp2.g(onBack);
        Object keyHandler = comp2.T();
        x0.a1_2 state = this.titleState;
        // Rebuilt only when onBack changes. state is captured but is not part of the check.
        if (callbackChanged || keyHandler == emptySlot) {
            keyHandler = new SwitchFunction(onBack, 4, state);
            comp2.q0(keyHandler);
        }
        fa.c_2 onKey = (fa.c_2) keyHandler;
        comp2.q(false);
        l1.s_2 baseModifier = m2.r0.q(y.c_2.n(d2.f_2.e(withBorder, onKey), 24), "player_resume_prompt");
        y.f_2 columnSpacing = y.h_2.g(16);
        l1.d_2.Companion.getClass();
        y.w_2 columnMeasurePolicy = y.u_2.a(columnSpacing, l1.c_2.n, comp2, 6);
        long columnKey = comp2.T;
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example,
        // 0x1_00000002 gives 3.
        int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
        x0.s1_2 context = comp2.m();
        l1.s_2 modifier = l1.a_2.c(baseModifier, comp2);
        l2.g_2.Companion.getClass();
        l2.c0_2 factory = l2.f_2.b;
        comp2.j0();
        if (comp2.S) {
            comp2.l(factory);
        } else {
            comp2.t0();
        }
        l2.e_2 setPolicy = l2.f_2.e;
        x0.s_2.H(setPolicy, columnMeasurePolicy, comp2);
        l2.e_2 setContext = l2.f_2.d;
        x0.s_2.H(setContext, context, comp2);
        Integer columnKeyHashValue = columnKeyHash;
        l2.e_2 setKeyHash = l2.f_2.f;
        x0.s_2.x(comp2, columnKeyHashValue, setKeyHash);
        l2.d_2 inflate = l2.f_2.g;
        x0.s_2.D(inflate, comp2);
        l2.e_2 setModifier = l2.f_2.c;
        x0.s_2.H(setModifier, modifier, comp2);
        s1.b0_2.Companion.getClass();
        long textColor = s1.b0_2.c;
        long fontSize = z5.e_2.S(22);
        a3.r_2.Companion.getClass();
        u0.c1_2.b("Continue watching?", null, textColor, fontSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, comp2, 200070, 0, 131026);
        // String.concat throws NullPointerException when title is null.
        u0.c1_2.b("Resume from ".concat(this.title), null, s1.o0_2.e(4291810011L), z5.e_2.S(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, comp2, 3456, 0, 131058);
        l1.s_2 rowModifier = y.j1_2.e(modifierCompanion, 1.0F);
        // The row spans the full width with 12 spacing. Both buttons take weight 1.0F, so they
        // split it evenly.
        y.g1_2 rowMeasurePolicy = y.f1_2.a(y.h_2.g(12), l1.c_2.k, comp2, 6);
        long rowKey = comp2.T;
        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
        x0.s1_2 rowContext = comp2.m();
        l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, comp2);
        comp2.j0();
        if (comp2.S) {
            comp2.l(factory);
        } else {
            comp2.t0();
        }
        x0.s_2.H(setPolicy, rowMeasurePolicy, comp2);
        x0.s_2.H(setContext, rowContext, comp2);
        p.a_2.s(rowKeyHash, comp2, setKeyHash, comp2, inflate);
        x0.s_2.H(setModifier, rowMaterialized, comp2);
        comp2.f0(-708292878);
        boolean startOverChanged = comp2.g(onBack);
        Object startOverCached = comp2.T();
        if (startOverChanged || startOverCached == emptySlot) {
            // The start-over action uses PromptAction kind 1, which ignores position, so only
            // onBack is checked.
            startOverCached = new PromptAction(onBack, state, 1);
            comp2.q0(startOverCached);
        }
        fa.a_2 onStartOver = (fa.a_2) startOverCached;
        comp2.q(false);
        y.h1_2 rowScope = y.h1_2.a;
        u0.q0_2.a(onStartOver, m2.r0.q(m3.f_2.D(x0.i_2.g(rowScope, modifierCompanion, 1.0F), u0.b_2.c(comp2), null, borderWidth, 6), "player_start_over"), false,
                null, u0.b_2.a(s1.o0_2.e(4280296236L), textColor, 0L, 0L, comp2, 12), null, null, ControlStyles.primaryStyle, comp2, 805306368, 492);
        comp2.f0(-708280422);
        boolean resumeCallbackChanged = comp2.g(onBack);
        long position = this.positionMs;
        // The resume action also depends on positionMs, so a new position always yields a fresh
        // action rather than resuming at an old one.
        boolean resumeChanged = resumeCallbackChanged | comp2.f(position);
        Object resumeCached = comp2.T();
        if (resumeChanged || resumeCached == emptySlot) {
            resumeCached = new DeferredAction(position, onBack, state);
            comp2.q0(resumeCached);
        }
        fa.a_2 onResume = (fa.a_2) resumeCached;
        comp2.q(false);
        // Only the resume button is attached to focusRequester, which the one-time effect above
        // was built with.
        u0.q0_2.a(onResume,
                m2.r0.q(m3.f_2.D(q1.d_2.k(x0.i_2.g(rowScope, modifierCompanion, 1.0F), focusRequester), u0.b_2.c(comp2), null, borderWidth, 6), "player_resume"),
                false, null, u0.b_2.a(s1.o0_2.e(4284887108L), textColor, 0L, 0L, comp2, 12), null, null, ControlStyles.secondaryStyle, comp2, 805306368,
                492);
        // There is one q(true) for each j0 above, closing the row and then the column. Keep the
        // counts equal.
        comp2.q(true);
        comp2.q(true);
        return unit;
    }
}
