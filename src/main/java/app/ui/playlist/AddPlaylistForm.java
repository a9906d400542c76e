package app.ui.playlist;

import app.parental.StateUpdateCallback;
import app.work.Dimensions;
import theme.AppColors;

/**
 * Content lambda for the add-playlist panel. It draws the title, the name and URL fields, one
 * status line, and the Save/Cancel row. All inputs come through the constructor, and only the
 * stored callbacks and the two field states are ever acted on.
 */
public final class AddPlaylistForm implements fa.f_2 {
    public final s.u1_2 $scrollState;
    public final q1.z_2 $focusRequester;
    public final boolean $loading;
    public final AddPlaylistMessage $message;
    public final x0.a1_2 $nameState;
    public final x0.a1_2 $urlState;
    public final fa.e_2 $onSave;
    public final fa.a_2 $onCancel;

    public AddPlaylistForm(s.u1_2 scrollState, q1.z_2 focusRequester, boolean loading, AddPlaylistMessage message,
            x0.a1_2 nameState, x0.a1_2 urlState, fa.e_2 onSave, fa.a_2 onCancel) {
        $scrollState = scrollState;
        $focusRequester = focusRequester;
        this.$loading = loading;
        this.$message = message;
        this.$nameState = nameState;
        this.$urlState = urlState;
        this.$onSave = onSave;
        $onCancel = onCancel;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        y.t_2 scope = (y.t_2) o;
        x0.n_2 composer = (x0.n_2) o1;
        int changed = ((Number) o2).intValue();
        ga.m_2.f(scope, "$this$BoxWithConstraints");
        // When bits 6 of changed are clear, they are filled with 4 if g(scope) is true, else 2.
        // Skipping needs (flags & 0x13) == 18. For example, changed 0x10 with g false gives 0x12,
        // which matches; any set 0x01 bit forces a full pass.
        x0.r_2 skipComposer;
        // Skip recomposition when the scope is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (x0.r_2) composer).H()) {
            skipComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 formModifier = y.c_2.n(s.j_2.r(s.j_2.f(p1.f_2.b(y.j1_2.i(y.j1_2.e(y.j1_2.q(modifierCompanion, 0.0F, 610, 1), 1.0F), 0.0F,
                    scope.b(), 1), e0.f_2.b(14)), AppColors.panel, s1.o0_2.b), $scrollState, true), 20);
            float spacing = 12;
            y.f_2 verticalArrangement = y.h_2.g(spacing);
            l1.d_2.Companion.getClass();
            y.w_2 columnPolicy = y.u_2.a(verticalArrangement, l1.c_2.n, composer, 6);
            long columnKey = x0.s_2.u(composer);
            // Folds the 64-bit key into an int by XOR of its halves, e.g. 0x1_0000_0002 gives 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(formModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            // Column node: create it when inserting, otherwise reuse the existing one
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            // After the node step the four setters always run in this order: measure policy,
            // locals, hash, modifier. The button row below repeats the same sequence.
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, columnLocals, composer);
            Integer columnHashKey = columnHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composer, columnHashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, columnModifier, composer);
            s1.b0_2.Companion.getClass();
            long titleColor = s1.b0_2.c;
            long titleSize = Dimensions.sp(25);
            a3.r_2.Companion.getClass();
            m5.m1_2.b("Add Playlist with M3U Link", null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200070, 0, 131026);
            int fieldFlags = PlaylistScreensKt.inputFlags;
            x0.a1_2 nameState = this.$nameState;
            String name = (String) nameState.getValue();
            // Every f0 group is closed by q(false) before the next widget starts, and each uses
            // its own fixed key. The three status branches below use three different keys.
            composerImpl.f0(-904327321);
            Object nameCallback = composerImpl.T();
            x0.n_2.Companion.getClass();
            x0.x0_2 emptySlot = x0.m_2.b;
            // The name callback is created only while the slot still holds emptySlot and is reused
            // on later passes. It captures nothing but nameState, so no change check is made.
            if (nameCallback == emptySlot) {
                nameCallback = new StateUpdateCallback(nameState, 12);
                composerImpl.q0(nameCallback);
            }
            fa.c_2 onNameChange = (fa.c_2) nameCallback;
            composerImpl.q(false);
            PlaylistScreensKt.playlistTextField("Playlist Name", name, onNameChange, false, null, q1.d_2.k(modifierCompanion, $focusRequester), false, composer, 390, 88);
            x0.a1_2 urlState = this.$urlState;
            String url = (String) urlState.getValue();
            composerImpl.f0(-904323610);
            Object urlCallback = composerImpl.T();
            if (urlCallback == emptySlot) {
                urlCallback = new StateUpdateCallback(urlState, 13);
                composerImpl.q0(urlCallback);
            }
            fa.c_2 onUrlChange = (fa.c_2) urlCallback;
            composerImpl.q(false);
            PlaylistScreensKt.playlistTextField("M3U URL", url, onUrlChange, false,
                    "http://host:port/get.php?username=...&password=...&type=m3u&output=hls", null, false, composer, 24966,
                    104);
            boolean loading = this.$loading;
            AddPlaylistMessage message = this.$message;
            // Loading wins over the message: while loading, any message is not shown. The third
            // branch opens and closes an empty group, so every branch leaves exactly one group.
            if (loading) {
                composerImpl.f0(2030869829);
                m5.m1_2.b("Please wait\u2026", null, PlaylistScreensKt.hintColor, Dimensions.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131058);
                composerImpl.q(false);
            } else if (message != null) {
                composerImpl.f0(2031000091);
                // Green for success, red for failure
                m5.m1_2.b(message.text, null, s1.o0_2.e(message.success ? 4281721711L : 4294925672L), Dimensions.sp(14), a3.r_2.k, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composerImpl.q(false);
            } else {
                composerImpl.f0(2031289352);
                composerImpl.q(false);
            }
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.g(spacing), l1.c_2.k, composer, 6);
            long rowKey = x0.s_2.u(composer);
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            x0.s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(modifierCompanion, composer);
            // Button row node
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
            x0.s_2.H(setLocals, rowLocals, composer);
            a0.y_2.x(rowHash, composer, setHash, composer, applyHash);
            x0.s_2.H(setModifier, rowModifier, composer);
            float buttonWidth = 130;
            l1.s_2 saveWidth = y.j1_2.o(modifierCompanion, buttonWidth);
            float buttonHeight = 48;
            l1.s_2 saveModifier = y.j1_2.g(saveWidth, buttonHeight);
            composerImpl.f0(-1795772213);
            // The non-short-circuit | makes h and every g call run on each pass. The action is
            // rebuilt when any of them is true or the slot is still empty.
            boolean saveInputsChanged = composerImpl.h(loading) | composerImpl.g(message);
            fa.e_2 onSave = this.$onSave;
            boolean saveInvalid = saveInputsChanged | composerImpl.g(onSave);
            Object saveCallback = composerImpl.T();
            if (saveInvalid || saveCallback == emptySlot) {
                // The action captures the current loading, message and onSave, which is why
                // exactly those three values are checked above.
                SavePlaylistAction saveAction = new SavePlaylistAction(loading, message, onSave, nameState, urlState);
                composerImpl.q0(saveAction);
                saveCallback = saveAction;
            }
            fa.a_2 onSaveClick = (fa.a_2) saveCallback;
            composerImpl.q(false);
            PlaylistScreensKt.actionButton(saveModifier, onSaveClick, DedupeContinuation.saveLabel, composer, 390);
            l1.s_2 cancelModifier = y.j1_2.g(y.j1_2.o(modifierCompanion, buttonWidth), buttonHeight);
            composerImpl.f0(-1795754061);
            boolean loadingChanged = composerImpl.h(loading);
            fa.a_2 onCancel = $onCancel;
            // Only loading and onCancel are captured by the cancel callback, so only those two are
            // checked.
            boolean cancelInvalid = loadingChanged | composerImpl.g(onCancel);
            Object cancelCallback = composerImpl.T();
            if (cancelInvalid || cancelCallback == emptySlot) {
                cancelCallback = new ConditionalInvoke(loading, onCancel, 2);
                composerImpl.q0(cancelCallback);
            }
            fa.a_2 onCancelClick = (fa.a_2) cancelCallback;
            composerImpl.q(false);
            PlaylistScreensKt.actionButton(cancelModifier, onCancelClick, DedupeContinuation.cancelLabel, composer, 390);
            // These two calls balance the two j0() calls: the button row first, then the column
            // that holds the whole form.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        return s9.g0_2.a;
    }
}
