package app.settings;
import android.util.Log;
import java.util.Arrays;
import java.util.List;

public abstract class AccountSettings {

    public static final app.vpn.UiState readPlaylist(x0.a1_2 state) {
        return (app.vpn.UiState) state.getValue();
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean readFlag(x0.a1_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The version rises by one on every call, so selecting the same index twice still gives two
     * different version values.
     */
    public static final void selectIndex(x0.i1_2 index, x0.k1_2 version, x0.a1_2 pending, int value) {
        index.h(value);
        version.h(version.g() + 1L);
        pending.setValue(Boolean.TRUE);
    }

    public static final void PlaylistAccessContent(app.vpn.UiState uiState, x0.n_2 composerBase, int changed) {
        x0.r_2 composer = (x0.r_2) composerBase;
        composer.h0(954623622);
        // The body is skipped only when the composer allows it and the check on changed and
        // uiState passes; otherwise every child below is emitted again.
        if (((changed | (composer.i(uiState) ? 4 : 2)) & 3) == 2 && composer.H()) {
            composer.Z();
        } else {
            x0.d1_2 traceStart = x0.t_2.a;
            s.u1_2 scrollState = s.j_2.q(composer);
            // Each f0 call in this method is paired with a later q call; keep the pairs matched
            // when adding or removing branches.
            composer.f0(-429680886);
            Object focusedValue = composer.T();
            x0.x0_2 empty = x0.m_2.b;
            // Created once and reused on later passes; a new state replaces it only while the slot
            // still holds the empty marker.
            if (focusedValue == empty) {
                focusedValue = x0.s_2.A(Boolean.FALSE);
                composer.q0(focusedValue);
            }
            x0.a1_2 focused = (x0.a1_2) focusedValue;
            Object keyStateValue = f2.q_2.t(-429678961, composer, false);
            if (keyStateValue == empty) {
                keyStateValue = x0.s_2.A(null);
                composer.q0(keyStateValue);
            }
            x0.a1_2 keyState = (x0.a1_2) keyStateValue;
            composer.q(false);
            l1.s_2 sized = y.j1_2.i(y.j1_2.e(l1.s_2.Companion, 1.0F), 0.0F, 190, 1);
            boolean isFocused = (Boolean) focused.getValue();
            s1.m1_2 shape = s1.o0_2.b;
            float borderWidth = 1;
            l1.s_2 bordered = m3.FavoritesUi.quavezoFocusBorderFull(sized, isFocused, shape, null, borderWidth, 12);
            composer.f0(-429671038);
            Object focusHandlerValue = composer.T();
            if (focusHandlerValue == empty) {
                focusHandlerValue = new app.series.StateUpdateLambda(focused, 6);
                composer.q0(focusHandlerValue);
            }
            fa.c_2 onFocusChanged = (fa.c_2) focusHandlerValue;
            composer.q(false);
            l1.s_2 focusAware = q1.d_2.u(bordered, onFocusChanged);
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = theme.AppColors.highlight;
            } else {
                borderColor = s1.b0_2.f;
            }
            l1.s_2 outlined = s.j_2.i(focusAware, borderWidth, borderColor, shape);
            composer.f0(-429665109);
            boolean scrollChanged = composer.g(scrollState);
            Object keyHandlerValue = composer.T();
            // The key handler is rebuilt whenever scrollState changes, so it never keeps scrolling
            // a previous scroll state.
            if (scrollChanged || keyHandlerValue == empty) {
                keyHandlerValue = new ScrollKeyHandler(scrollState, keyState, 1);
                composer.q0(keyHandlerValue);
            }
            fa.c_2 onKeyEvent = (fa.c_2) keyHandlerValue;
            composer.q(false);
            l1.s_2 content = y.c_2.n(s.j_2.r(s.j_2.o(d2.f_2.e(outlined, onKeyEvent), false, null, 3), scrollState, true), 10);
            y.f_2 arrangement = y.h_2.g(5);
            y.w_2 measurePolicy = y.u_2.a(arrangement, l1.c_2.n, composer, 6);
            // Fold the 64-bit compound key into the int hash the node setters expect
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            x0.s1_2 localMap = composer.m();
            l1.s_2 materialized = l1.a_2.c(content, composer);
            l2.c0_2 constructor = l2.f_2.b;
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composer);
            x0.s_2.H(l2.f_2.d, localMap, composer);
            x0.s_2.x(composer, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composer);
            x0.s_2.H(l2.f_2.c, materialized, composer);
            long titleColor = s1.b0_2.c;
            long titleSize = z5.e_2.S(12);
            m5.m1_2.b("PLAYLIST ACCESS CHECKS", null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            composer.f0(-23720859);
            for (model.VpnNodeResult result : (List<model.VpnNodeResult>) uiState.results) {
                String nodeId = result.nodeId;
                List playlistChecks = result.playlistChecks;
                boolean selected = ga.m_2.a(nodeId, uiState.selectedNodeId);
                String heading = labels.NodeLabels.displayName(result.text).concat(selected ? " \u2014 SELECTED" : "");
                long textColor = s1.b0_2.c;
                long headingSize = z5.e_2.S(12);
                m5.m1_2.b(heading, null, textColor, headingSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026);
                Number latency = result.latencyMs;
                // A null latency is shown as "Not measured" rather than as zero.
                String latencyText = latency != null ? latency.longValue() + " ms" : "Not measured";
                m5.m1_2.b("Device \u2192 VPN (HTTP): ".concat(latencyText), null, s1.b0_2.b(0.65F, textColor), z5.e_2.S(11), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.f0(-23707323);
                // With no checks, emptyMessage is shown and the loop below draws nothing for this
                // node.
                if (playlistChecks.isEmpty()) {
                    m5.m1_2.b(result.emptyMessage, null, s1.o0_2.e(4294955882L), z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer, 3456, 0, 131058);
                }
                composer.q(false);
                composer.f0(-23702796);
                for (app.vpn.VpnPlaylistCheck check : (List<app.vpn.VpnPlaylistCheck>) playlistChecks) {
                    // Only ACCEPTED gets the first color; every other status uses the second.
                    m5.m1_2.b(check.summary(), null, s1.o0_2.e(check.status == app.vpn.ProbeStatus.ACCEPTED ? 4285589670L : 4294934159L),
                            z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    Number requestMs = check.requestMs;
                    String requestText = requestMs != null ? requestMs.longValue() + " ms" : "Not measured";
                    Number upstreamMs = check.upstreamMs;
                    // Upstream time is shown with one decimal, so 12.345 becomes "12.3 ms
                    // (server)"; String.format uses the default locale, so the separator may be a
                    // comma. A missing value reads "Not reported" and is never estimated.
                    String routeText = "Full route: " + requestText + " | VPN \u2192 IPTV: " + (upstreamMs != null
                            ? String.format("%.1f ms (server)",
                            Arrays.copyOf(new Object[]{Double.valueOf(upstreamMs.doubleValue())}, 1)) : "Not reported");
                    long detailColor = s1.b0_2.c;
                    m5.m1_2.b(routeText, null, s1.b0_2.b(0.65F, detailColor), z5.e_2.S(10), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131058);
                    String egressIp = check.egressIp;
                    // A null exit IP is replaced with a fixed label instead of being left blank.
                    if (egressIp == null) {
                        egressIp = "Not reported by relay";
                    }
                    m5.m1_2.b("VPN exit IP: ".concat(egressIp), null, s1.b0_2.b(0.65F, detailColor), z5.e_2.S(10), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.q(false);
            }
            composer.q(false);
            m5.m1_2.b("API/list access only. Stream acceptance can differ. Missing server metrics are not estimated.",
                    null, s1.b0_2.b(0.55F, s1.b0_2.c), z5.e_2.S(10), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131058);
            composer.q(true);
            x0.d1_2 traceEnd = x0.t_2.a;
        }
        // Registers a restart with the same uiState and changed values for the next recomposition.
        x0.y1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new composables.RecomposeLambda(changed, 8, uiState);
        }
    }

    /**
     * Only the code length is logged, never the code, and the log line is written before the
     * guard, so rejected attempts are logged too.
     */
    public static final void submitReviewCode(boolean z, fa.c_2 onSubmit, x0.a1_2 mutableState, x0.a1_2 mutableState2, String str) {
        String string = oa.s_2.J0((String) mutableState.getValue()).toString();
        Log.i("QUAVEZO-REVIEW", "event=submit source=" + str + " codeLength=" + string.length());
        if (oa.s_2.n0(string) || z) {
            return;
        }
        // mutableState2 is set before onSubmit runs, so it is already true while the callback
        // executes; when the early return is taken, neither happens.
        mutableState2.setValue(Boolean.TRUE);
        onSubmit.h(string);
    }
}
