package app.settings;

/**
 * Row content for the VPN action entry. Connected is tested before checking in every label, so a
 * row built with both flags true reads as connected.
 */
public final class VpnActionRow implements fa.f_2 {
  public final boolean connected;
  public final boolean checking;

  public VpnActionRow(boolean connected, boolean checking) {
    this.connected = connected;
    this.checking = checking;
  }

  @Override
  public final Object e(Object scope, Object composerArg, Object changedArg) {
    y.h1_2 VpnFlatActionRow = (y.h1_2) scope;
    x0.n_2 composer = (x0.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    int i;
    ga.m_2.f(VpnFlatActionRow, "$this$VpnFlatActionRow");
    // Mask 6 holds the scope's change bits. When the caller left them clear, they are filled here
    // with 4 if composer.g(scope) returns true and 2 otherwise, so the skip test below always sees
    // a decided value.
    if ((changed & 6) == 0) {
      i = changed | (((x0.r_2) composer).g(VpnFlatActionRow) ? 4 : 2);
    } else {
      i = changed;
    }
    // Recompose unless nothing changed and the composer allows skipping
    if (((i & 19) != 18) || !((x0.r_2) composer).H()) {
      x0.d1_2 compositionMarker = x0.t_2.a;
      y1.g_2 power;
      // The connected state shows the cached LinkOff icon, and every other state uses m5.l_2.x().
      if (this.connected) {
        power = m5.u_2.f;
        // Build the "Filled.LinkOff" icon once and cache it
        if (power == null) {
          y1.e_2 builder = new y1.e_2("Filled.LinkOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
          int defaultFillType = y1.h0_2.a;
          long fillColor = s1.b0_2.b;
          s1.t1_2 fill = new s1.t1_2(fillColor);
          e8.u2_2 path = new e8.u2_2(3);
          path.o(17.0F, 7.0F);
          path.l(-4.0F);
          path.v(1.9F);
          path.l(4.0F);
          path.i(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
          path.i(0.0F, 1.43F, -0.98F, 2.63F, -2.31F, 2.98F);
          path.n(1.46F, 1.46F);
          path.h(20.88F, 15.61F, 22.0F, 13.95F, 22.0F, 12.0F);
          path.i(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
          path.g();
          path.o(16.0F, 11.0F);
          path.l(-2.19F);
          path.n(2.0F, 2.0F);
          path.m(16.0F, 13.0F);
          path.g();
          path.o(2.0F, 4.27F);
          path.n(3.11F, 3.11F);
          path.h(3.29F, 8.12F, 2.0F, 9.91F, 2.0F, 12.0F);
          path.i(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
          path.l(4.0F);
          path.v(-1.9F);
          path.m(7.0F, 15.1F);
          path.i(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
          path.i(0.0F, -1.59F, 1.21F, -2.9F, 2.76F, -3.07F);
          path.m(8.73F, 11.0F);
          path.m(8.0F, 11.0F);
          path.v(2.0F);
          path.l(2.73F);
          path.m(13.0F, 15.27F);
          path.m(13.0F, 17.0F);
          path.l(1.73F);
          path.n(4.01F, 4.0F);
          path.m(20.0F, 19.74F);
          path.m(3.27F, 3.0F);
          path.m(2.0F, 4.27F);
          // The path has three contours, each ended by a g() call, and all three are added to the
          // builder as a single fill.
          path.g();
          y1.e_2.a(builder, path.a, 0, fill);
          power = builder.b();
          m5.u_2.f = power;
        }
      } else {
        power = m5.l_2.x();
      }
      long iconColor = s1.o0_2.e(4292793044L);
      l1.p_2 modifierCompanion = l1.s_2.Companion;
      u0.q_2.b(power, null, y.j1_2.k(modifierCompanion, 22), iconColor, composer, 3504, 0);
      y.c_2.d(y.j1_2.o(modifierCompanion, 12), composer);
      l1.s_2 columnModifier = x0.i_2.g(VpnFlatActionRow, modifierCompanion, 1.0F);
      y.b_2 arrangement = y.h_2.c;
      y.w_2 columnPolicy = y.u_2.a(arrangement, l1.c_2.n, composer, 0);
      long columnKey = x0.s_2.u(composer);
      // The 64-bit key is folded into an int by xoring its high and low halves, so
      // 0x0000000100000002 gives 3.
      int columnHash = (int) (columnKey ^ columnKey >>> 32);
      x0.r_2 composerImpl = (x0.r_2) composer;
      x0.s1_2 columnLocals = composerImpl.m();
      l1.s_2 columnMaterialized = l1.a_2.c(columnModifier, composer);
      l2.c0_2 factory = l2.f_2.b;
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(factory);
      } else {
        composerImpl.t0();
      }
      x0.s_2.H(l2.f_2.e, columnPolicy, composer);
      x0.s_2.H(l2.f_2.d, columnLocals, composer);
      x0.s_2.x(composer, columnHash, l2.f_2.f);
      x0.s_2.D(l2.f_2.g, composer);
      x0.s_2.H(l2.f_2.c, columnMaterialized, composer);
      long white = s1.b0_2.c;
      long titleSize = z5.e_2.S(15);
      a3.r_2 fontWeight = a3.r_2.l;
      // Title, subtitle and badge each pick from three texts in the same order: connected, then
      // checking, then idle.
      m5.m1_2.b(this.connected ? "Disconnect" : this.checking ? "Cancel checks" : "Connect", null, white, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
      m5.m1_2.b(this.connected ? "Turn off the ACME route" : this.checking ? "Stop the current route comparison" : "Open live route and playlist checks", null, s1.o0_2.e(4287539611L), z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
      composerImpl.q(true);
      m5.m1_2.b(this.connected ? "ON" : this.checking ? "TEST" : "OFF", null, white, z5.e_2.S(12), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
    } else {
      ((x0.r_2) composer).Z();
    }
    return s9.g0_2.a;
  }
}
