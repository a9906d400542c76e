package app.settings;

import app.ui.playlist.GuardedAction;
import app.focus.FocusCallback;
import app.text.Strings;
import app.vpn.LocationOption;
import app.vpn.UiState;
import app.vpn.VpnState;
import java.util.Iterator;

/**
 * Settings console panel that adapts to its measured bounds. It shows a header, a row of status
 * cells, scrolling output and a footer with a close button and an optional retry button.
 */
public final class VpnStatusPanel implements fa.f_2 {
  public final ConsoleSummary state;
  public final long accentColor;
  public final boolean showDetails;
  public final q1.z_2 onRouteTap;
  public final long contentColor;
  public final UiState routeState;
  public final q1.z_2 onReveal;
  public final fa.a_2 onCloseClick;
  public final fa.a_2 onRetry;

  public VpnStatusPanel(ConsoleSummary state, long accentColor, boolean showDetails, q1.z_2 onRouteTap, long contentColor, UiState routeState, q1.z_2 onReveal, fa.a_2 onCloseClick, fa.a_2 onRetry) {
    this.state = state;
    this.accentColor = accentColor;
    this.showDetails = showDetails;
    this.onRouteTap = onRouteTap;
    this.contentColor = contentColor;
    this.routeState = routeState;
    this.onReveal = onReveal;
    this.onCloseClick = onCloseClick;
    this.onRetry = onRetry;
  }

  @Override
  public final Object e(Object scope, Object composerArg, Object changedArg) {
    y.t_2 BoxWithConstraints = (y.t_2) scope;
    x0.n_2 composer = (x0.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    int i;
    ga.m_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
    if ((changed & 6) == 0) {
      i = changed | (((x0.r_2) composer).g(BoxWithConstraints) ? 4 : 2);
    } else {
      i = changed;
    }
    // Recompose unless nothing changed and the composer allows skipping
    if (((i & 19) != 18) || !((x0.r_2) composer).H()) {
      x0.d1_2 compositionMarker = x0.t_2.a;
      // Either check alone switches to the compact layout: b() against 440 or c() against 650.
      // Compact trims padding from 22 to 12 and spacing from 12 to 8, and it drops the subtitle
      // line.
      final boolean compact = i3.h_2.a(BoxWithConstraints.b(), 440) < 0 || i3.h_2.a(BoxWithConstraints.c(), 650) < 0;
      final float padding = compact ? 12.0f : 22.0f;
      e0.e_2 shape = e0.f_2.b(16);
      l1.p_2 modifierCompanion = l1.s_2.Companion;
      l1.s_2 panelModifier = p1.f_2.b(y.j1_2.b(y.j1_2.e(y.j1_2.q(modifierCompanion, 0.0F, 920, 1), 0.94F), 0.9F), shape);
      s1.t_2 brushCompanion = s1.u_2.Companion;
      s1.b0_2 gradientStart = new s1.b0_2(s1.o0_2.e(4279048468L));
      long panelColor = VpnConsoleScreens.panelColor;
      l1.s_2 backgroundModifier = s.j_2.e(panelModifier, s1.t_2.f(brushCompanion, t9.u_2.o0(new s1.b0_2[]{gradientStart, new s1.b0_2(panelColor)})), 6);
      float borderWidth = 1;
      long accent = VpnConsoleScreens.accentColor;
      l1.s_2 paddedModifier = y.c_2.n(s.j_2.i(backgroundModifier, borderWidth, s1.b0_2.b(0.4F, accent), shape), padding);
      y.b_2 arrangementStart = y.h_2.a;
      y.f_2 spaced = y.h_2.g(compact ? 8.0f : 12.0f);
      l1.f_2 alignment = l1.c_2.n;
      y.w_2 columnPolicy = y.u_2.a(spaced, alignment, composer, 0);
      long columnKey = x0.s_2.u(composer);
      // The same fold is used for every node below: the high and low halves of the 64-bit key are
      // xored into an int.
      int columnHash = (int) (columnKey ^ columnKey >>> 32);
      x0.r_2 composerImpl = (x0.r_2) composer;
      x0.s1_2 columnLocals = composerImpl.m();
      l1.s_2 columnModifier = l1.a_2.c(paddedModifier, composer);
      l2.c0_2 factory = l2.f_2.b;
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(factory);
      } else {
        composerImpl.t0();
      }
      l2.e_2 setMeasurePolicy = l2.f_2.e;
      x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
      l2.e_2 setLocals = l2.f_2.d;
      x0.s_2.H(setLocals, columnLocals, composer);
      l2.e_2 setKeyHash = l2.f_2.f;
      x0.s_2.x(composer, columnHash, setKeyHash);
      l2.d_2 setNode = l2.f_2.g;
      x0.s_2.D(setNode, composer);
      l2.e_2 setModifier = l2.f_2.c;
      x0.s_2.H(setModifier, columnModifier, composer);

      // Header row
      l1.s_2 headerModifier = y.j1_2.e(modifierCompanion, 1.0F);
      y.b_2 rowArrangement = y.h_2.a;
      l1.g_2 centerVertically = l1.c_2.l;
      y.g1_2 headerPolicy = y.f1_2.a(rowArrangement, centerVertically, composer, 48);
      long headerKey = x0.s_2.u(composer);
      int headerHash = (int) (headerKey ^ headerKey >>> 32);
      x0.s1_2 headerLocals = composerImpl.m();
      l1.s_2 headerMaterialized = l1.a_2.c(headerModifier, composer);
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(factory);
      } else {
        composerImpl.t0();
      }
      x0.s_2.H(setMeasurePolicy, headerPolicy, composer);
      x0.s_2.H(setLocals, headerLocals, composer);
      a0.y_2.x(headerHash, composer, setKeyHash, composer, setNode);
      x0.s_2.H(setModifier, headerMaterialized, composer);
      long promptSize = z5.e_2.S(compact ? 20 : 26);
      a3.r_2 fontWeight = a3.r_2.l;
      a3.t_2 fontFamily = a3.g_2.d;
      u0.c1_2.b(">_", null, accent, promptSize, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 130962);
      y.c_2.d(y.j1_2.o(modifierCompanion, 12), composer);
      y.h1_2 rowScope = y.h1_2.a;
      l1.s_2 titleModifier = x0.i_2.g(rowScope, modifierCompanion, 1.0F);
      y.w_2 titlePolicy = y.u_2.a(y.h_2.c, alignment, composer, 0);
      long titleKey = x0.s_2.u(composer);
      int titleHash = (int) (titleKey ^ titleKey >>> 32);
      x0.s1_2 titleLocals = composerImpl.m();
      l1.s_2 titleMaterialized = l1.a_2.c(titleModifier, composer);
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(factory);
      } else {
        composerImpl.t0();
      }
      x0.s_2.H(setMeasurePolicy, titlePolicy, composer);
      x0.s_2.H(setLocals, titleLocals, composer);
      a0.y_2.x(titleHash, composer, setKeyHash, composer, setNode);
      x0.s_2.H(setModifier, titleMaterialized, composer);
      u0.c1_2.b("VPN CONNECTION", null, s1.b0_2.c, compact ? z5.e_2.S(16) : z5.e_2.S(21), fontWeight, null, z5.e_2.S(1), null, 0L, 0, false, 0, 0, null, composer, 12779910, 0, 130898);
      composerImpl.f0(1263024024);
      if (!compact) {
        u0.c1_2.b("LIVE ROUTE / PLAYLIST VERIFICATION", null, VpnConsoleScreens.mutedTextColor, z5.e_2.S(11), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130994);
      }
      composerImpl.q(false);
      composerImpl.q(true);
      ConsoleSummary state = this.state;
      String str = state.status;
      // The successful flag holds state.checking. It drives the ping cell, the footer's BACK hint
      // and the primary button label.
      final boolean successful = state.checking;
      long statusSize = compact ? z5.e_2.S(10) : z5.e_2.S(12);
      long contentColor = this.contentColor;
      long statusBackground = s1.b0_2.b(0.1F, contentColor);
      float statusCorner = 6;
      l1.s_2 modifierI2 = y.c_2.o(s.j_2.i(s.j_2.f(modifierCompanion, statusBackground, e0.f_2.b(statusCorner)), borderWidth, s1.b0_2.b(0.35F, contentColor), e0.f_2.b(statusCorner)), 10, 7);
      u0.c1_2.b(str, modifierI2, contentColor, statusSize, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 130960);
      composerImpl.q(true);

      // Status cells row
      l1.s_2 statsModifier = y.j1_2.e(modifierCompanion, 1.0F);
      float padding2 = 8;
      y.g1_2 statsPolicy = y.f1_2.a(y.h_2.g(padding2), l1.c_2.k, composer, 6);
      long statsKey = x0.s_2.u(composer);
      int statsHash = (int) (statsKey ^ statsKey >>> 32);
      x0.s1_2 statsLocals = composerImpl.m();
      l1.s_2 statsMaterialized = l1.a_2.c(statsModifier, composer);
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(factory);
      } else {
        composerImpl.t0();
      }
      x0.s_2.H(setMeasurePolicy, statsPolicy, composer);
      x0.s_2.H(setLocals, statsLocals, composer);
      a0.y_2.x(statsHash, composer, setKeyHash, composer, setNode);
      x0.s_2.H(setModifier, statsMaterialized, composer);
      UiState routeState = this.routeState;
      // Only CONNECTED counts as connected, and every other VpnState shows the selected route
      // rather than the live server.
      final boolean connected = routeState.state == VpnState.CONNECTED;
      String selectedLocation = routeState.selectedLocation;
      String selectedName;
      // While connected, the route name is the reported server, or "Not reported" when there is
      // none. Otherwise "auto" shows "Auto", and any other id is looked up in locations.
      if (connected) {
        String connectedServer = routeState.connectedServer;
        selectedName = connectedServer != null ? Strings.sanitizeTitle(connectedServer) : "Not reported";
      } else if (!ga.m_2.a(selectedLocation, "auto")) {
        // The loop stops at the first matching id. When nothing matches or the match has no name,
        // the raw selectedLocation is sanitized and shown instead.
        Iterator<LocationOption> it = routeState.locations.iterator();
        LocationOption location = null;
        while (it.hasNext()) {
          LocationOption candidate = it.next();
          if (ga.m_2.a(candidate.id, selectedLocation)) {
            location = candidate;
            break;
          }
        }
        if (location != null) {
          String locationName = location.name;
          if (locationName != null) {
            selectedLocation = locationName;
          }
        }
        selectedName = Strings.sanitizeTitle(selectedLocation);
      } else {
        selectedName = "Auto";
      }
      l1.p_2 companion = l1.s_2.Companion;
      VpnConsoleScreens.StatusCell("ROUTE", selectedName, x0.i_2.g(rowScope, companion, 1.0F), compact, composer, 6);
      String str2 = "Not measured";
      String pingText;
      // Latency is shown only while connected, so 42 becomes "42 ms", and without a reading the
      // cell stays "Not measured". While disconnected, the cell reads "Checking" during checks.
      if (connected) {
        Number latencyMs = routeState.latencyMs;
        pingText = latencyMs != null ? latencyMs.longValue() + " ms" : str2;
      } else {
        if (successful) {
          str2 = "Checking";
        }
        pingText = str2;
      }
      VpnConsoleScreens.StatusCell("DEVICE > VPN", pingText, x0.i_2.g(rowScope, companion, 1.0F), compact, composer, 6);
      String playlistsText;
      // While connected, this cell counts accepted playlists, e.g. "5 accepted". Otherwise it
      // shows the number of route reports, e.g. "3 route reports".
      if (connected) {
        int acceptedPlaylists = routeState.acceptedPlaylists;
        playlistsText = acceptedPlaylists + " accepted";
      } else {
        int outcomesCount = routeState.routeReports.size();
        playlistsText = outcomesCount + " route reports";
      }
      VpnConsoleScreens.StatusCell("PLAYLISTS", playlistsText, x0.i_2.g(rowScope, companion, 1.0F), compact, composer, 6);
      composerImpl.q(true);

      String output = state.output;
      composerImpl.f0(-106145420);
      // A new GuardedAction is built only when the slot holds emptySlot, and any other stored
      // value is reused as is.
      Object ScrollState = composerImpl.T();
      q1.z_2 onReveal = this.onReveal;
      x0.x0_2 emptySlot = x0.m_2.b;
      if (ScrollState == emptySlot) {
        ScrollState = new GuardedAction(onReveal, 29);
        composerImpl.q0(ScrollState);
      }
      fa.a_2 onRouteTapAction = (fa.a_2) ScrollState;
      composerImpl.q(false);
      double weightValue = 1.0F;
      if (!(weightValue > 0.0)) {
        z.a_2.a("invalid weight; must be greater than zero");
      }
      y.p0_2 layoutWeight = new y.p0_2(1.0F, true);
      l1.s_2 modifierI3 = y.j1_2.e(layoutWeight, 1.0F);
      long accentColor = this.accentColor;
      boolean showDetails = this.showDetails;
      q1.z_2 onRouteTap = this.onRouteTap;
      VpnConsoleScreens.ConsoleOutput(output, accentColor, compact, showDetails, onRouteTap, onRouteTapAction, modifierI3, composer, 221184);

      // Footer row
      l1.s_2 footerModifier = y.j1_2.e(companion, 1.0F);
      y.g1_2 footerPolicy = y.f1_2.a(y.h_2.g(padding2), centerVertically, composer, 54);
      long footerKey = x0.s_2.u(composer);
      int footerHash = (int) (footerKey ^ footerKey >>> 32);
      x0.s1_2 footerLocals = composerImpl.m();
      l1.s_2 footerMaterialized = l1.a_2.c(footerModifier, composer);
      l2.c0_2 footerFactory = l2.f_2.b;
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(footerFactory);
      } else {
        composerImpl.t0();
      }
      x0.s_2.H(l2.f_2.e, footerPolicy, composer);
      x0.s_2.H(l2.f_2.d, footerLocals, composer);
      x0.s_2.x(composer, footerHash, l2.f_2.f);
      x0.s_2.D(l2.f_2.g, composer);
      x0.s_2.H(l2.f_2.c, footerMaterialized, composer);

      // The compact hint fits on one line. The wide hint adds a second line naming what BACK does,
      // which follows the same checking flag as the primary button.
      String footerHint = compact ? "OK: reveal  /  ↑↓: scroll" : "OK / TAP: reveal text   •   ↑↓: scroll\n" + (successful ? "BACK: cancel checks" : "BACK: close this window");
      long mutedColor = VpnConsoleScreens.mutedTextColor;
      long footerSize = compact ? z5.e_2.S(9) : z5.e_2.S(11);
      long lineHeight = z5.e_2.S(16);
      if (!(weightValue > 0.0)) {
        z.a_2.a("invalid weight; must be greater than zero");
      }
      u0.c1_2.b(footerHint, new y.p0_2(1.0F, true), mutedColor, footerSize, null, fontFamily, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 384, 6, 129968);

      // Both labels fire onCloseClick, and only the text changes while checking.
      String primaryButton = successful ? "Cancel checks" : "Close";
      l1.s_2 focusModifier = q1.d_2.k(companion, onReveal);
      composerImpl.f0(-906132885);
      Object rememberedFocus = composerImpl.T();
      // This uses the same create-once rule as the slot above, under its own group key.
      if (rememberedFocus == emptySlot) {
        rememberedFocus = new FocusCallback(onRouteTap, 2);
        composerImpl.q0(rememberedFocus);
      }
      fa.c_2 onFocusChanged = (fa.c_2) rememberedFocus;
      composerImpl.q(false);
      l1.s_2 modifierI4 = q1.d_2.i(focusModifier, onFocusChanged);
      VpnConsoleScreens.ConsoleButton(primaryButton, this.onCloseClick, modifierI4, compact, composer, 0);
      composerImpl.f0(-906128897);
      // Retry is added only when state.canRetry is set. Its focus callback is built with 3 instead
      // of the close button's 2.
      if (state.canRetry) {
        composerImpl.f0(-906125621);
        Object Continuation = composerImpl.T();
        if (Continuation == emptySlot) {
          Continuation = new FocusCallback(onRouteTap, 3);
          composerImpl.q0(Continuation);
        }
        fa.c_2 onRetryAction = (fa.c_2) Continuation;
        composerImpl.q(false);
        l1.s_2 modifierI5 = q1.d_2.i(companion, onRetryAction);
        VpnConsoleScreens.ConsoleButton("Retry", this.onRetry, modifierI5, compact, composer, 6);
      }
      f2.q_2.Q(composerImpl, false, true, true);
      x0.d1_2 trailingMarker = x0.t_2.a;
    } else {
      ((x0.r_2) composer).Z();
    }
    return s9.g0_2.a;
  }
}
