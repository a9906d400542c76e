package app.ui.playlist;

import app.parental.StateUpdateCallback;
import app.shadow.AppColors;

/**
 * Content lambda for the add-playlist card. It holds the state holders and callbacks it was built
 * with, and reads them on every call of e.
 */
public final class PlaylistFormContent implements fa.f_2 {

    public final boolean compact;
    public final s.u1_2 colors;
    public final q1.z_2 focusRequester;
    public final boolean isLoading;
    public final AddPlaylistResult error;
    public final x0.a1_2 nameState;
    public final x0.a1_2 usernameState;
    public final x0.a1_2 passwordState;
    public final x0.a1_2 serverState;
    public final fa.g_2 onSave;
    public final fa.a_2 onCancel;

    public PlaylistFormContent(
        boolean compact,
        s.u1_2 colors,
        q1.z_2 focusRequester,
        boolean isLoading,
        AddPlaylistResult error,
        x0.a1_2 nameState,
        x0.a1_2 usernameState,
        x0.a1_2 passwordState,
        x0.a1_2 serverState,
        fa.g_2 onSave,
        fa.a_2 onCancel
    ) {
        this.compact = compact;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.isLoading = isLoading;
        this.error = error;
        this.nameState = nameState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.serverState = serverState;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object e(Object obj, Object obj1, Object obj2) {
        y.t_2 boxScope = (y.t_2) obj;
        x0.n_2 composer = (x0.n_2) obj1;
        int changed = ((Number) obj2).intValue();
        ga.m_2.f(boxScope, "$this$BoxWithConstraints");

        // Skip recomposition when nothing relevant changed
        x0.r_2 skippingComposer;
        // When the low two bits of changed are zero, bit 4 or bit 2 is ORed in, depending on
        // g(boxScope). The skip path is considered only when the masked value is exactly 18. For
        // example, changed 16 with g false gives 16|2=18, so H() decides. Changed 0 gives 2, which
        // never skips.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(boxScope) ? 4 : 2) : changed) & 0x13) == 18
            && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;

            // The compact card is sized from boxScope.b() minus 12, together with 610 and 0.96F,
            // and it is the only path that uses colors. The wide card uses 610 alone.
            l1.s_2 cardModifier = compact
                ? s.j_2.r(y.j1_2.i(y.j1_2.q(y.j1_2.e(l1.s_2.Companion, 0.96F), 0.0F, 610, 1), 0.0F, boxScope.b() - 12, 1), colors, true)
                : y.j1_2.o(l1.s_2.Companion, 610);

            float cornerRadius = 14;
            // The padding is 26 on the wide layout and reuses the 14 corner radius on the compact
            // one.
            l1.s_2 padded = y.c_2.n(
                s.j_2.f(
                    p1.f_2.b(cardModifier, e0.f_2.b(cornerRadius)),
                    AppColors.surfaceMuted,
                    s1.o0_2.b
                ),
                !compact ? 26 : cornerRadius
            );

            y.b_2 arrangement = y.h_2.a;
            y.f_2 vertical = y.h_2.g(compact ? (float) 8 : 12);
            l1.d_2.Companion.getClass();
            y.w_2 columnMeasurePolicy = y.u_2.a(vertical, l1.c_2.n, composer, 0);
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 1^2=3.
            long composite = x0.s_2.u(composer);
            int hash = (int) (composite ^ composite >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 compCtx = composerImpl.m();
            l1.s_2 mod = l1.a_2.c(padded, composer);

            l2.g_2.Companion.getClass();
            l2.c0_2 factory = l2.f_2.b;
            // Opens the column node. The four setter calls below must come after the S branch, and
            // the column is closed by the second q(true) at the end.
            composerImpl.j0();

            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnMeasurePolicy, composer);
            l2.e_2 setDensity = l2.f_2.d;
            x0.s_2.H(setDensity, compCtx, composer);
            Integer intObj = hash;
            l2.e_2 setCompositeKeyHash = l2.f_2.f;
            x0.s_2.x(composer, intObj, setCompositeKeyHash);
            l2.d_2 initNode = l2.f_2.g;
            x0.s_2.D(initNode, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, mod, composer);

            s1.b0_2.Companion.getClass();
            long cyan = s1.b0_2.c;
            // The title uses 19 in compact mode and 25 otherwise.
            long primary = compact ? z5.e_2.S(19) : z5.e_2.S(25);
            a3.r_2.Companion.getClass();
            m5.m1_2.b("Add Playlist Xtream", null, cyan, primary, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026);

            int section = PlaylistScreensKt.fieldFlags;
            String nameValue = (String) this.nameState.getValue();
            // Each field's change callback is stored in its own group. It is created only while
            // the slot still holds the empty marker, then reused. It is given the state holder,
            // not the text, so edits don't rebuild it.
            composerImpl.f0(-1212021872);
            Object nameCallback = composerImpl.T();
            x0.n_2.Companion.getClass();
            x0.x0_2 empty = x0.m_2.b;
            if (nameCallback == empty) {
                nameCallback = new StateUpdateCallback(this.nameState, 14);
                composerImpl.q0(nameCallback);
            }
            fa.c_2 nameChange = (fa.c_2) nameCallback;
            composerImpl.q(false);

            l1.p_2 modifierCompanion = l1.s_2.Companion;
            // Only the name field is attached to focusRequester.
            PlaylistScreensKt.ProviderCard(
                "Playlist Name", nameValue, nameChange, false, null,
                q1.d_2.k(modifierCompanion, this.focusRequester),
                compact, composer, 390, 24
            );

            String usernameValue = (String) this.usernameState.getValue();
            composerImpl.f0(-1212017456);
            Object usernameCallback = composerImpl.T();
            if (usernameCallback == empty) {
                usernameCallback = new StateUpdateCallback(this.usernameState, 15);
                composerImpl.q0(usernameCallback);
            }
            fa.c_2 usernameChange = (fa.c_2) usernameCallback;
            composerImpl.q(false);
            PlaylistScreensKt.ProviderCard(
                "Username", usernameValue, usernameChange, false, null,
                null, compact, composer, 390, 56
            );

            String passwordValue = (String) this.passwordState.getValue();
            composerImpl.f0(-1212014864);
            Object passwordCallback = composerImpl.T();
            if (passwordCallback == empty) {
                passwordCallback = new StateUpdateCallback(this.passwordState, 16);
                composerImpl.q0(passwordCallback);
            }
            fa.c_2 passwordChange = (fa.c_2) passwordCallback;
            composerImpl.q(false);
            PlaylistScreensKt.ProviderCard(
                "Password", passwordValue, passwordChange, true, null,
                null, compact, composer, 3462, 48
            );

            String serverValue = (String) this.serverState.getValue();
            composerImpl.f0(-1212011726);
            Object serverCallback = composerImpl.T();
            if (serverCallback == empty) {
                serverCallback = new StateUpdateCallback(this.serverState, 17);
                composerImpl.q0(serverCallback);
            }
            fa.c_2 serverChange = (fa.c_2) serverCallback;
            composerImpl.q(false);
            PlaylistScreensKt.ProviderCard(
                "Server", serverValue, serverChange, false, "http://server:port",
                null, compact, composer, 24966, 40
            );

            // The wait message takes precedence: the result text appears only when not loading.
            if (this.isLoading) {
                composerImpl.f0(1082443716);
                m5.m1_2.b(
                    "Please wait…", null, PlaylistScreensKt.secondaryTextColor, z5.e_2.S(14),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                );
                composerImpl.q(false);
            } else {
                AddPlaylistResult errorResult = this.error;
                if (errorResult != null) {
                    composerImpl.f0(1082565422);
                    // green for success, red for failure
                    long textColor = errorResult.success ? 4281721711L : 4294925672L;
                    m5.m1_2.b(
                        errorResult.message, null, s1.o0_2.e(textColor), z5.e_2.S(14),
                        a3.r_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
                    );
                    composerImpl.q(false);
                } else {
                    // With no result, an empty group is still opened and closed, so every branch
                    // has the same group structure.
                    composerImpl.f0(1082827775);
                    composerImpl.q(false);
                }
            }

            // The button row uses the same spacing as the column: 8 in compact mode, 12 otherwise.
            y.g1_2 rowMeasurePolicy = y.f1_2.a(y.h_2.g(compact ? 8 : 12), l1.c_2.k, composer, 0);
            long composite2 = x0.s_2.u(composer);
            int hash2 = (int) (composite2 ^ composite2 >>> 32);
            x0.s1_2 compCtx2 = composerImpl.m();
            l1.s_2 mod2 = l1.a_2.c(modifierCompanion, composer);

            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }

            x0.s_2.H(setMeasurePolicy, rowMeasurePolicy, composer);
            x0.s_2.H(setDensity, compCtx2, composer);
            a0.y_2.x(hash2, composer, setCompositeKeyHash, composer, initNode);
            x0.s_2.H(setModifier, mod2, composer);

            l1.p_2 addBtn = modifierCompanion;
            // Both buttons use 118 and 42 in compact mode, 130 and 48 otherwise.
            float addWidth = compact ? (float) 118 : 130;
            l1.s_2 sized = y.j1_2.g(
                y.j1_2.o(addBtn, addWidth),
                compact ? (float) 42 : 48
            );

            composerImpl.f0(-1618007971);
            boolean loading = this.isLoading;
            boolean changedLoading = composerImpl.h(loading);
            fa.g_2 saveCallback = this.onSave;
            // The save handler is rebuilt only when isLoading or onSave changes, or on first use.
            // It is handed the four state holders rather than their current values.
            boolean changedCallback = changedLoading | composerImpl.g(saveCallback);
            Object clickHandler = composerImpl.T();

            if (changedCallback || clickHandler == empty) {
                clickHandler = new ClickHandler(
                    loading, saveCallback, this.nameState, this.usernameState, this.passwordState, this.serverState
                );
                composerImpl.q0(clickHandler);
            }

            fa.a_2 addAction = (fa.a_2) clickHandler;
            composerImpl.q(false);

            PlaylistScreensKt.FocusScaleItem(
                sized, addAction, ComposableSingletons.lambda2, composer, 384
            );

            l1.p_2 cancelBtn = modifierCompanion;
            float cancelWidth = compact ? (float) 118 : 130;
            l1.s_2 cancelSized = y.j1_2.g(
                y.j1_2.o(cancelBtn, cancelWidth),
                compact ? (float) 42 : 48
            );

            composerImpl.f0(-1617986692);
            boolean loading2 = this.isLoading;
            boolean changedLoading2 = composerImpl.h(loading2);
            fa.a_2 cancelCallback = this.onCancel;
            // The cancel handler follows the same rule, keyed on isLoading and onCancel.
            boolean changedCallback2 = changedLoading2 | composerImpl.g(cancelCallback);
            Object cancelClickHandler = composerImpl.T();

            if (changedCallback2 || cancelClickHandler == empty) {
                cancelClickHandler = new ConditionalInvoke(loading2, cancelCallback, 3);
                composerImpl.q0(cancelClickHandler);
            }

            fa.a_2 cancelAction = (fa.a_2) cancelClickHandler;
            composerImpl.q(false);

            PlaylistScreensKt.FocusScaleItem(
                cancelSized, cancelAction, ComposableSingletons.lambda3, composer, 384
            );

            // The first call closes the button row and the second closes the column, matching the
            // two j0 calls in reverse order.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        return s9.g0_2.a;
    }
}
