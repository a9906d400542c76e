package app.player.ui;

import app.ui.AppHelpersKt;
import app.parental.ConstantValueSetter;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.util.TextFormat;
import browser.pane.PaneMetrics;

/**
 * Holds every value the player controls need and renders them in e. All fields are final, so a
 * changed setting arrives as a new instance rather than a mutation.
 */
public final class PlayerControls2 implements fa.f_2 {
    public final String title;
    public final boolean compact;
    public final boolean showScrim;
    public final boolean showOverlay;
    public final PlaybackState playbackState;
    public final fa.a_2 onAction;
    public final fa.c_2 onClick;
    public final fa.c_2 onSelect;
    public final long timeoutMillis;
    public final boolean autoHide;
    public final fa.c_2 onSettingsChanged;
    public final fa.a_2 onClose;
    public final fa.a_2 onHide;
    public final fa.c_2 onToggleMute;
    public final boolean showMenu;
    public final PlaybackMode videoInfo;
    public final fa.c_2 onMenuSelect;
    public final boolean forceHide;
    public final fa.e_2 onEvent;
    public final q1.z_2 iconColor;
    public final fa.a_2 onTap;
    public final boolean isExpanded;
    public final q1.z_2 activeColor;
    public final PlaybackCapabilities progressState;
    public final q1.z_2 disabledColor;
    public final fa.c_2 onReplay;
    public final q1.z_2 dimColor;
    public final boolean isMirrored;
    public final q1.z_2 bgColor;
    public final q1.z_2 pressedColor;
    public final fa.a_2 onPrevClick;
    public final fa.a_2 onPrevLongClick;
    public final q1.z_2 playIconColor;
    public final q1.z_2 forwardColor;
    public final fa.a_2 onPlayPause;
    public final q1.z_2 nextColor;
    public final boolean isNextEnabled;
    public final q1.z_2 settingsColor;
    public final fa.a_2 onNextClick;
    public final fa.a_2 onNextLongClick;
    public final q1.z_2 textColor;
    public final fa.a_2 onSettings;
    public final fa.a_2 onVideoSize;
    public final q1.z_2 labelColor;

    public PlayerControls2(String title, boolean compact, boolean showScrim, boolean showOverlay, PlaybackState playbackState, fa.a_2 onAction, fa.c_2 onClick, fa.c_2 onSelect, long timeoutMillis, boolean autoHide, fa.c_2 onSettingsChanged, fa.a_2 onClose, fa.a_2 onHide, fa.c_2 onToggleMute, boolean showMenu, PlaybackMode videoInfo, fa.c_2 onMenuSelect, boolean forceHide, fa.e_2 onEvent, q1.z_2 iconColor, fa.a_2 onTap, boolean isExpanded, q1.z_2 activeColor, PlaybackCapabilities progressState, q1.z_2 disabledColor, fa.c_2 onReplay, q1.z_2 dimColor, boolean isMirrored, q1.z_2 bgColor, q1.z_2 pressedColor, fa.a_2 onPrevClick, fa.a_2 onPrevLongClick, q1.z_2 playIconColor, q1.z_2 forwardColor, fa.a_2 onPlayPause, q1.z_2 nextColor, boolean isNextEnabled, q1.z_2 settingsColor, fa.a_2 onNextClick, fa.a_2 onNextLongClick, q1.z_2 textColor, fa.a_2 onSettings, fa.a_2 onVideoSize, q1.z_2 labelColor) {
        this.title = title;
        this.compact = compact;
        this.showScrim = showScrim;
        this.showOverlay = showOverlay;
        this.playbackState = playbackState;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.timeoutMillis = timeoutMillis;
        this.autoHide = autoHide;
        this.onSettingsChanged = onSettingsChanged;
        this.onClose = onClose;
        this.onHide = onHide;
        this.onToggleMute = onToggleMute;
        this.showMenu = showMenu;
        this.videoInfo = videoInfo;
        this.onMenuSelect = onMenuSelect;
        this.forceHide = forceHide;
        this.onEvent = onEvent;
        this.iconColor = iconColor;
        this.onTap = onTap;
        this.isExpanded = isExpanded;
        this.activeColor = activeColor;
        this.progressState = progressState;
        this.disabledColor = disabledColor;
        this.onReplay = onReplay;
        this.dimColor = dimColor;
        this.isMirrored = isMirrored;
        this.bgColor = bgColor;
        this.pressedColor = pressedColor;
        this.onPrevClick = onPrevClick;
        this.onPrevLongClick = onPrevLongClick;
        this.playIconColor = playIconColor;
        this.forwardColor = forwardColor;
        this.onPlayPause = onPlayPause;
        this.nextColor = nextColor;
        this.isNextEnabled = isNextEnabled;
        this.settingsColor = settingsColor;
        this.onNextClick = onNextClick;
        this.onNextLongClick = onNextLongClick;
        this.textColor = textColor;
        this.onSettings = onSettings;
        this.onVideoSize = onVideoSize;
        this.labelColor = labelColor;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 scope = (y.t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        x0.r_2 skippingComposer;
        // If bits 6 of changed are clear, bit 4 or bit 2 is added from c.g(scope). The body is
        // skipped only when the result masked with 0x13 equals 18 and H() is true. For example,
        // changed 0x10 with g false gives 0x12 and can skip, while g true gives 0x14 and renders.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            x0.r_2 c = (x0.r_2) composer;
            // Every c.f0 in this method is matched by a c.t() or c.q(false), and each pair sits
            // outside its if. The pair therefore runs whether or not the guarded content is
            // emitted, so keep them balanced when editing a branch.
            c.f0(-2018769160);
            // The title block is emitted only when oa.s_2.n0(title) is false.
            if (!oa.s_2.n0(title)) {
                l1.p_2 modifier = l1.s_2.Companion;
                // The title spans 90% of the width, with top padding of 2.5% of scope.b(); e.g.
                // scope.b() 800 gives 20.
                l1.s_2 titleModifier = y.c_2.r(y.j1_2.e(scope.a(modifier, l1.c_2.c), 0.9F), 0.0F, scope.b() * 0.025F, 0.0F, 0.0F, 13);
                s1.t_2 brushCompanion = s1.u_2.Companion;
                long shadeColor = s1.o0_2.e(3003121664L);
                s1.b0_2 shade = new s1.b0_2(shadeColor);
                long endColor = s1.b0_2.f;
                // The title is tagged "player_content_title" and drawn over a gradient running
                // from the shade color to endColor.
                l1.s_2 titleBox = m2.r0.q(y.c_2.o(s.j_2.e(titleModifier, s1.t_2.f(brushCompanion, t9.u_2.o0(new s1.b0_2[]{shade, new s1.b0_2(endColor)})),
                        6), 16, 10), "player_content_title");
                long titleColor = s1.b0_2.c;
                // The size is 18 when i3.h_2.a(scope.b(), 500) is negative and 24 otherwise.
                long titleSize = i3.h_2.a(scope.b(), 500) < 0 ? z5.e_2.S(18) : z5.e_2.S(24);
                a3.r_2 titleWeight = a3.r_2.k;
                h3.y_2 titleAlign = new h3.y_2(3);
                m5.m1_2.b(title, titleBox, titleColor, titleSize, titleWeight, null, 0L, titleAlign, 0L, 2, false, 2, 0, null, null, c, 196992, 3120, 120272);
            }
            c.q(false);
            i3.d_2 density = (i3.d_2) c.k(m2.u1_2.h);
            float width = scope.c();
            float height = scope.b();
            boolean compactMode = compact;
            // compactLayout needs both the compact flag and metrics.compactTouch. A compact
            // request on a pane without compactTouch keeps the regular sizes and the single-row
            // layout.
            PaneMetrics metrics = AppHelpersKt.computeLayoutMetrics(width, height, compactMode);
            boolean compactLayout = compactMode && metrics.compactTouch;
            // This is a fixed 6 in compact layout and 2.6% of scope.b() otherwise; e.g. 1000 gives
            // 26.
            float bottomPadding = compactLayout ? 6 : scope.b() * 0.026F;
            float paddingTop = scope.b() * 0.0145F;
            float paddingBottom = scope.b() * 0.01F;
            float paddingHorizontal = scope.c() * 0.0135F;
            // The sizes below are shares of scope.b() (height) or scope.c() (width). Several are
            // paired with a fixed value through g0; e.g. rowHeight pairs 7% of scope.b(), which is
            // 56 at 800, with 32.
            float rowHeight = ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(scope.b() * 0.07F), new i3.h_2(32))).f;
            float buttonHeight = ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(scope.b() * 0.062F), new i3.h_2(28))).f;
            float buttonWidth = ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(scope.c() * 0.0715F), new i3.h_2(42))).f;
            float buttonSpacing = scope.c() * 0.004F;
            float contentPaddingX = scope.c() * 0.0052F;
            float contentPaddingY = scope.b() * 0.0045F;
            float labelPaddingX = scope.c() * 0.0066F;
            float labelPaddingY = scope.b() * 0.0039F;
            // minBorder 1 is the fixed value paired with the border width here. It is also the
            // width of the back button border and the value passed to m3.f_2.C, so changing it
            // affects both places.
            float minBorder = 1;
            float borderWidth = ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(scope.b() * 0.0022F), new i3.h_2(minBorder))).f;
            // Text sizes are converted by density.s from a share of scope.b(); e.g. 2.02% of 1000
            // is 20.2 before conversion.
            long labelSize = density.s(scope.b() * 0.0202F);
            long subLabelSize = density.s(scope.b() * 0.0172F);
            long smallTextSize = density.s(scope.b() * 0.013F);
            float trackHeight = ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(scope.b() * 0.0042F), new i3.h_2(2))).f;
            // gapSize 3 is both the fixed value paired with thumbSize and the vertical gap between
            // the two compact rows. Changing it moves both.
            float gapSize = 3;
            float thumbSize = ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(scope.b() * 0.0062F), new i3.h_2(gapSize))).f;
            float seekSpacing = scope.b() * 0.01F;
            float seekBarHeight = scope.b() * 0.085F;
            float sectionSpacing = scope.b() * 0.013F;
            c.f0(-2018671892);
            l1.g_2 centerVertically = l1.c_2.l;
            x0.x0_2 emptyMarker = x0.m_2.b;
            // The panel and everything inside it (seek bar, live row and buttons) exists only when
            // showScrim is true. The overlay, the menu and the back button are drawn regardless.
            if (showScrim) {
                l1.p_2 modifier = l1.s_2.Companion;
                // The panel is 97% wide in compact layout and 91.6% otherwise, with bottomPadding
                // below it.
                l1.s_2 panelModifier = y.c_2.r(y.j1_2.e(modifier, compactLayout ? 0.97F : 0.916F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                s1.t_2 brushCompanion = s1.u_2.Companion;
                // The gradient has three stops at 0, 0.3 and 1, using scrimStart, scrimMiddle and
                // scrimEnd.
                Float firstOffset = 0.0F;
                s1.b0_2 firstColor = new s1.b0_2(PlayerUiKt.scrimStart);
                s9.k_2 firstStop = new s9.k_2(firstOffset, firstColor);
                Float middleOffset = 0.3F;
                s1.b0_2 middleColor = new s1.b0_2(PlayerUiKt.scrimMiddle);
                s9.k_2 middleStop = new s9.k_2(middleOffset, middleColor);
                Float lastOffset = 1.0F;
                s1.b0_2 lastColor = new s1.b0_2(PlayerUiKt.scrimEnd);
                l1.s_2 panel = s.j_2.m(y.c_2.q(s.j_2.e(panelModifier, s1.t_2.g(brushCompanion, new s9.k_2[]{firstStop, middleStop, new s9.k_2(lastOffset, lastColor)}), 6),
                        paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom));
                y.b_2 columnArrangement = y.h_2.c;
                y.w_2 columnPolicy = y.u_2.a(columnArrangement, l1.c_2.n, c, 0);
                long keyHash = c.T;
                // This folds the 64-bit c.T into an int by xoring its high and low halves; e.g.
                // 0x0000000100000002 becomes 3.
                int columnKey = (int) (keyHash ^ keyHash >>> 32);
                x0.s1_2 columnLocals = c.m();
                l1.s_2 columnMaterialized = l1.a_2.c(panel, c);
                l2.c0_2 columnFactory = l2.f_2.b;
                // Everything emitted from here up to the c.s() that closes the showScrim block
                // belongs to this column.
                c.j0();
                if (c.S) {
                    c.l(columnFactory);
                } else {
                    c.t0();
                }
                x0.s_2.H(l2.f_2.e, columnPolicy, c);
                x0.s_2.H(l2.f_2.d, columnLocals, c);
                x0.s_2.x(c, columnKey, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, c);
                x0.s_2.H(l2.f_2.c, columnMaterialized, c);
                // isExpanded takes precedence: the seek bar is shown even for live content. The
                // LIVE row appears only when the panel is not expanded and showLive is set.
                if (isExpanded) {
                    c.f0(-401542900);
                    PlayerUiKt.seekBar(activeColor, progressState.position, progressState.duration, disabledColor, onReplay, onHide, onToggleMute, trackHeight, thumbSize, smallTextSize, seekSpacing, seekBarHeight, c, 3078);
                    y.c_2.d(y.j1_2.g(modifier, sectionSpacing), c);
                    c.q(false);
                } else if (progressState.showLive) {
                    c.f0(-400808169);
                    l1.s_2 liveRowModifier = y.j1_2.e(modifier, 1.0F);
                    y.g1_2 liveRowPolicy = y.f1_2.a(y.h_2.a, centerVertically, c, 48);
                    int liveRowKey = TextFormat.compositeKeyHash(c.T);
                    x0.s1_2 liveRowLocals = c.C();
                    l1.s_2 liveRowMaterialized = l1.a_2.c(liveRowModifier, c);
                    l2.c0_2 liveRowFactory = l2.f_2.b();
                    if (!TextFormat.isValidApplier(c.A())) {
                        x0.s_2.y();
                        throw null;
                    }
                    c.j0();
                    if (c.G()) {
                        c.l(liveRowFactory);
                    } else {
                        c.t0();
                    }
                    x0.s_2.H(l2.f_2.d(), liveRowPolicy, c);
                    x0.s_2.H(l2.f_2.f(), liveRowLocals, c);
                    TextFormat.applyNodeUpdates(c, liveRowKey, c, c, liveRowMaterialized);
                    long liveColor = s1.o0_2.e(4292467946L);
                    long liveSize = z5.e_2.S(13);
                    m5.m1_2.b("LIVE", null, liveColor, liveSize, a3.r_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                            200070, 0, 131026);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.c_2.d(new y.p0_2(1.0F, true), c);
                    c.f0(1992201545);
                    // The status text in the live row appears only when n0 of statusMessage() is
                    // false. The same message is also emitted after the buttons, so both can show
                    // at once.
                    if (!oa.s_2.n0(playbackState.statusMessage())) {
                        m5.m1_2.b(playbackState.statusMessage(), null, s1.o0_2.e(4290164943L), z5.e_2.S(12), null, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, c, 3456, 0, 131058);
                    }
                    c.t();
                    c.s();
                    y.c_2.d(y.j1_2.g(modifier, 4), c);
                    c.t();
                } else {
                    c.f0(-400367070);
                    c.t();
                }
                if (compactLayout) {
                    // Compact layout: transport buttons on one row, settings and video size on a second row
                    c.f0(-400099385);
                    l1.s_2 rowModifier = y.j1_2.g(y.j1_2.f(modifier), rowHeight);
                    y.d_2 rowArrangement = y.h_2.d;
                    y.g1_2 rowPolicy = y.f1_2.a(rowArrangement, centerVertically, c, 54);
                    int rowKey = TextFormat.compositeKeyHash(x0.s_2.u(c));
                    x0.s1_2 rowLocals = c.C();
                    l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, c);
                    l2.c0_2 rowFactory = l2.f_2.b();
                    if (!TextFormat.isValidApplier(c.A())) {
                        x0.s_2.y();
                        throw null;
                    }
                    c.j0();
                    if (c.G()) {
                        c.l(rowFactory);
                    } else {
                        c.t0();
                    }
                    x0.s_2.H(l2.f_2.d(), rowPolicy, c);
                    x0.s_2.H(l2.f_2.f(), rowLocals, c);
                    TextFormat.applyNodeUpdates(c, rowKey, c, c, rowMaterialized);
                    // The Prev button gets bgColor only for seekable, non-live content. Live or
                    // non-seekable content falls back to disabledColor.
                    q1.z_2 prevRight;
                    if (!progressState.isLive() && progressState.canSeek()) {
                        prevRight = bgColor;
                    } else {
                        prevRight = disabledColor;
                    }
                    q1.z_2 prevUp = isExpanded ? activeColor : iconColor;
                    // Live content uses onPrevClick and any other content uses onPrevLongClick.
                    // The regular layout makes the same choice with the condition written the
                    // other way round.
                    PlayerUiKt.controlButton("Prev", dimColor, isMirrored, false, false, null, "player_prev", iconColor, prevRight, prevUp, pressedColor,
                            !progressState.isLive() ? onPrevLongClick : onPrevClick, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 14155830, 6,
                            16440);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    c.f0(1992250707);
                    // Rewind and forward are left out entirely for live content. For non-live
                    // content they are enabled only when canSeek() is true.
                    if (!progressState.isLive()) {
                        boolean isRewindEnabled = progressState.canSeek();
                        q1.z_2 rewindLeft = isMirrored ? dimColor : iconColor;
                        q1.z_2 rewindUp = isExpanded ? activeColor : iconColor;
                        c.f0(1992264053);
                        // The ConstantValueSetter is rebuilt only when c.g(onReplay) is true or
                        // the slot holds emptyMarker; otherwise the stored instance is used. Its
                        // first argument (6 and 7 here, 8 and 9 in the regular layout) differs per
                        // button and per layout.
                        boolean seekChanged = c.g(onReplay);
                        Object rewindAction = c.T();
                        if (seekChanged || rewindAction == emptyMarker) {
                            rewindAction = new ConstantValueSetter(6, onReplay);
                            c.q0(rewindAction);
                        }
                        fa.a_2 onRewind = (fa.a_2) rewindAction;
                        c.t();
                        PlayerUiKt.controlButton("\u221210s", bgColor, isRewindEnabled, false, false, null, "player_rewind", rewindLeft, disabledColor, rewindUp, pressedColor, onRewind, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 102236214, 6, 16440);
                        y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    }
                    c.t();
                    PlayerUiKt.controlButton(playbackState.isPlaying ? "Pause" : "Play", disabledColor, false, true, false, null, "player_play_pause", playIconColor, forwardColor,
                            isExpanded ? activeColor : iconColor, pressedColor, onPlayPause, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 1575984,
                            6, 16436);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    c.f0(1992313556);
                    if (!progressState.isLive()) {
                        boolean isForwardEnabled = progressState.canSeek();
                        // Forward's right-hand color follows isNextEnabled, not canSeek().
                        q1.z_2 forwardRight = isNextEnabled ? settingsColor : pressedColor;
                        q1.z_2 forwardUp = isExpanded ? activeColor : iconColor;
                        c.f0(1992326964);
                        boolean seekChanged = c.g(onReplay);
                        Object forwardAction = c.T();
                        if (seekChanged || forwardAction == emptyMarker) {
                            forwardAction = new ConstantValueSetter(7, onReplay);
                            c.q0(forwardAction);
                        }
                        fa.a_2 onForward = (fa.a_2) forwardAction;
                        c.t();
                        PlayerUiKt.controlButton("+10s", nextColor, isForwardEnabled, false, false, null, "player_forward", disabledColor, forwardRight, forwardUp, pressedColor, onForward, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 14155830, 6, 16440);
                        y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    }
                    c.t();
                    q1.z_2 nextLeft = !progressState.isLive() && progressState.canSeek() ? nextColor : disabledColor;
                    q1.z_2 nextUp = isExpanded ? activeColor : iconColor;
                    // Next is enabled by isNextEnabled. Live content uses onNextClick and other
                    // content uses onNextLongClick.
                    PlayerUiKt.controlButton("Next", settingsColor, isNextEnabled, false, false, null, "player_next", nextLeft, pressedColor, nextUp, pressedColor,
                            progressState.isLive() ? onNextClick : onNextLongClick, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 102236214, 6,
                            16440);
                    c.s();
                    // The two compact rows are separated by gapSize.
                    y.c_2.d(y.j1_2.g(modifier, gapSize), c);
                    l1.s_2 secondRowModifier = y.j1_2.g(y.j1_2.f(modifier), rowHeight);
                    y.g1_2 secondRowPolicy = y.f1_2.a(rowArrangement, centerVertically, c, 54);
                    int secondRowKey = TextFormat.compositeKeyHash(x0.s_2.u(c));
                    x0.s1_2 secondRowLocals = c.C();
                    l1.s_2 secondRowMaterialized = l1.a_2.c(secondRowModifier, c);
                    l2.c0_2 secondRowFactory = l2.f_2.b();
                    if (!TextFormat.isValidApplier(c.A())) {
                        x0.s_2.y();
                        throw null;
                    }
                    c.j0();
                    if (c.G()) {
                        c.l(secondRowFactory);
                    } else {
                        c.t0();
                    }
                    x0.s_2.H(l2.f_2.d(), secondRowPolicy, c);
                    x0.s_2.H(l2.f_2.f(), secondRowLocals, c);
                    TextFormat.applyNodeUpdates(c, secondRowKey, c, c, secondRowMaterialized);
                    String settingsSubtitle = PlayerUiKt.settingsLabel(playbackState);
                    // In compact layout Settings is 1.65× buttonWidth and Video Size is 1.25×;
                    // e.g. buttonWidth 60 gives 99 and 75. The regular layout uses 1.25× and 1×.
                    PlayerUiKt.controlButton("Settings", pressedColor, false, false, true, settingsSubtitle, "player_settings", q1.y_2.a(), textColor, disabledColor,
                            q1.y_2.a(), onSettings, onHide, onToggleMute, buttonHeight, buttonWidth * 1.65F, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 907567158,
                            0, 16396);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    PlayerUiKt.controlButton("Video Size", textColor, false, false, false, videoInfo.label, "player_screen", pressedColor, q1.y_2.a(), disabledColor,
                            q1.y_2.a(), onVideoSize, onHide, onToggleMute, buttonHeight, buttonWidth * 1.25F, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 819462198,
                            0, 16412);
                    c.f0(1992442478);
                    // The spacer is added inside the check, so no trailing gap follows Video Size
                    // when there is no message.
                    if (!oa.s_2.n0(playbackState.statusMessage())) {
                        y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                        String status = playbackState.statusMessage();
                        long statusColor = s1.o0_2.e(4290259026L);
                        m5.m1_2.b(status, null, statusColor, labelSize, a3.q_2.b(), null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                                196992, 0, 131026);
                    }
                    c.t();
                    c.s();
                    c.t();
                } else {
                    c.f0(-392589170);
                    l1.s_2 rowModifier = y.j1_2.g(y.j1_2.f(modifier), rowHeight);
                    y.g1_2 rowPolicy = y.f1_2.a(y.h_2.d, centerVertically, c, 54);
                    int rowKey = TextFormat.compositeKeyHash(x0.s_2.u(c));
                    x0.s1_2 rowLocals = c.C();
                    l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, c);
                    l2.c0_2 rowFactory = l2.f_2.b();
                    if (!TextFormat.isValidApplier(c.A())) {
                        x0.s_2.y();
                        throw null;
                    }
                    c.j0();
                    if (c.G()) {
                        c.l(rowFactory);
                    } else {
                        c.t0();
                    }
                    x0.s_2.H(l2.f_2.d(), rowPolicy, c);
                    x0.s_2.H(l2.f_2.f(), rowLocals, c);
                    TextFormat.applyNodeUpdates(c, rowKey, c, c, rowMaterialized);
                    // Prev, rewind, play and forward follow the same rules as the compact row.
                    // Here, Settings and Video Size share this single row instead of a second one.
                    q1.z_2 prevRight = !progressState.isLive() && progressState.canSeek() ? bgColor : disabledColor;
                    q1.z_2 prevUp = isExpanded ? activeColor : iconColor;
                    PlayerUiKt.controlButton("Prev", dimColor, isMirrored, false, false, null, "player_prev", iconColor, prevRight, prevUp, pressedColor, progressState.isLive() ? onPrevClick : onPrevLongClick,
                            onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 14155830, 6, 16440);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    c.f0(1992491343);
                    if (!progressState.isLive()) {
                        boolean isRewindEnabled = progressState.canSeek();
                        q1.z_2 rewindLeft = isMirrored ? dimColor : iconColor;
                        q1.z_2 rewindUp = isExpanded ? activeColor : iconColor;
                        c.f0(1992504085);
                        boolean seekChanged = c.g(onReplay);
                        Object rewindAction = c.T();
                        if (seekChanged || rewindAction == emptyMarker) {
                            // These codes differ from the compact layout's 6 and 7 for the same
                            // buttons.
                            rewindAction = new ConstantValueSetter(8, onReplay);
                            c.q0(rewindAction);
                        }
                        fa.a_2 onRewind = (fa.a_2) rewindAction;
                        c.t();
                        PlayerUiKt.controlButton("\u221210s", bgColor, isRewindEnabled, false, false, null, "player_rewind", rewindLeft, disabledColor, rewindUp, pressedColor, onRewind, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 102236214, 6, 16440);
                        y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    }
                    c.t();
                    PlayerUiKt.controlButton(playbackState.isPlaying ? "Pause" : "Play", disabledColor, false, true, false, null, "player_play_pause", playIconColor, forwardColor,
                            isExpanded ? activeColor : iconColor, pressedColor, onPlayPause, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 1575984,
                            6, 16436);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    c.f0(1992552528);
                    if (!progressState.isLive()) {
                        boolean isForwardEnabled = progressState.canSeek();
                        q1.z_2 forwardRight = isNextEnabled ? settingsColor : pressedColor;
                        q1.z_2 forwardUp = isExpanded ? activeColor : iconColor;
                        c.f0(1992565332);
                        boolean seekChanged = c.g(onReplay);
                        Object forwardAction = c.T();
                        if (seekChanged || forwardAction == emptyMarker) {
                            forwardAction = new ConstantValueSetter(9, onReplay);
                            c.q0(forwardAction);
                        }
                        fa.a_2 onForward = (fa.a_2) forwardAction;
                        c.t();
                        PlayerUiKt.controlButton("+10s", nextColor, isForwardEnabled, false, false, null, "player_forward", disabledColor, forwardRight, forwardUp, pressedColor, onForward, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 14155830, 6, 16440);
                        y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    }
                    c.t();
                    q1.z_2 nextLeft = !progressState.isLive() && progressState.canSeek() ? nextColor : disabledColor;
                    q1.z_2 nextUp = isExpanded ? activeColor : iconColor;
                    PlayerUiKt.controlButton("Next", settingsColor, isNextEnabled, false, false, null, "player_next", nextLeft, pressedColor, nextUp, pressedColor,
                            progressState.isLive() ? onNextClick : onNextLongClick, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 102236214, 6,
                            16440);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    String settingsSubtitle = PlayerUiKt.settingsLabel(playbackState);
                    q1.z_2 settingsUp = isExpanded ? activeColor : iconColor;
                    q1.z_2 settingsDown = q1.y_2.a();
                    // The regular Settings button takes labelColor and settingsDown, where the
                    // compact one uses q1.y_2.a() for both.
                    PlayerUiKt.controlButton("Settings", pressedColor, false, false, true, settingsSubtitle, "player_settings", labelColor, textColor, settingsUp, settingsDown, onSettings, onHide,
                            onToggleMute, buttonHeight, buttonWidth * 1.25F, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 102260790, 0, 16396);
                    y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                    String videoSizeLabel = videoInfo.label;
                    q1.z_2 videoSizeRight = q1.y_2.a();
                    q1.z_2 videoSizeUp = isExpanded ? activeColor : iconColor;
                    PlayerUiKt.controlButton("Video Size", textColor, false, false, false, videoSizeLabel, "player_screen", pressedColor, videoSizeRight, videoSizeUp, q1.y_2.a(),
                            onVideoSize, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, c, 14155830, 0, 16412);
                    c.f0(1992671106);
                    if (!oa.s_2.n0(playbackState.statusMessage())) {
                        y.c_2.d(y.j1_2.o(modifier, buttonSpacing), c);
                        String status = playbackState.statusMessage();
                        long statusColor = s1.o0_2.e(4290259026L);
                        m5.m1_2.b(status, null, statusColor, labelSize, a3.q_2.b(), null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                                196992, 0, 131026);
                    }
                    c.t();
                    c.s();
                    c.t();
                }
                c.s();
            }
            c.t();
            c.f0(-2018149761);
            // The overlay depends only on showOverlay, not on showScrim.
            if (showOverlay) {
                PlayerUiKt.playerOverlay(playbackState, compact, onAction, onClick, onSelect, timeoutMillis, autoHide, onSettingsChanged, onClose, onHide, onToggleMute, c);
            }
            c.t();
            c.f0(-2018128566);
            if (showMenu) {
                android.support.v4.media.session.a_2.V(videoInfo, onMenuSelect, onAction, playbackState, forceHide, onEvent, c, 0);
            }
            // backFocused starts as FALSE and is created only when the slot holds emptyMarker.
            // Later passes use the stored state object.
            Object focusedState = TextFormat.startGroupAndRemembered(c, -2018115901);
            if (focusedState == emptyMarker) {
                focusedState = x0.s_2.A(Boolean.FALSE);
                c.q0(focusedState);
            }
            x0.a1_2 backFocused = (x0.a1_2) focusedState;
            c.t();
            // Back button in the top corner
            l1.p_2 modifier = l1.s_2.Companion;
            float backOffset;
            // The back button is placed through scope.a with l1.c_2.b, offset 18 from start and
            // top and 46 high.
            l1.s_2 backBase = q1.d_2.k(y.j1_2.g(y.c_2.r(scope.a(modifier, l1.c_2.b), backOffset = 18, backOffset, 0.0F, 0.0F, 12), 46), iconColor);
            c.f0(-2018106751);
            Object keyHandler = c.T();
            if (keyHandler == emptyMarker) {
                // This is created only when the slot is empty, and nothing here checks
                // disabledColor. The instance built on the first pass, with the disabledColor of
                // that pass, is kept.
                keyHandler = new AspectRatio(disabledColor, 1);
                c.q0(keyHandler);
            }
            fa.c_2 onBackKey = (fa.c_2) keyHandler;
            c.t();
            l1.s_2 backTagged = m2.r0.q(q1.d_2.i(backBase, onBackKey), "player_back");
            // The background switches on backFocused, and the focused color is the same as the
            // border color.
            long backBackground = ((Boolean) backFocused.getValue()).booleanValue() ? s1.o0_2.e(4286256957L) : s1.o0_2.e(3859089164L);
            float cornerRadius = 12;
            l1.s_2 backStyled = m3.f_2.C(s.j_2.i(s.j_2.f(backTagged, backBackground, e0.f_2.b(cornerRadius)), minBorder, s1.o0_2.e(4286256957L), e0.f_2.b(cornerRadius)),
                    (Boolean) backFocused.getValue(), e0.f_2.b(cornerRadius), null, minBorder, 12);
            c.f0(-2018084032);
            // The handler is rebuilt when c.g(onToggleMute) is true. backFocused is the same
            // stored object every pass, so it is not checked.
            boolean muteChanged = c.g(onToggleMute);
            Object focusHandler = c.T();
            if (muteChanged || focusHandler == emptyMarker) {
                focusHandler = new ChannelScreens(onToggleMute, backFocused, 1);
                c.q0(focusHandler);
            }
            fa.c_2 onFocusChanged = (fa.c_2) focusHandler;
            c.t();
            l1.s_2 backFocusable = q1.d_2.u(backStyled, onFocusChanged);
            c.f0(-2018079105);
            boolean hideChanged = c.g(onHide);
            // The non-short-circuit | makes c.g(onTap) run on every pass, even when onHide
            // changed, so the number of c.g calls is the same each time.
            boolean clickChanged = hideChanged | c.g(onTap);
            Object clickHandler = c.T();
            if (clickChanged || clickHandler == emptyMarker) {
                clickHandler = new AccountStateStore(onHide, onTap, 3);
                c.q0(clickHandler);
            }
            fa.a_2 onBackClick = (fa.a_2) clickHandler;
            c.t();
            // This adds 14 of padding around the click target, inside the styled and focusable
            // background.
            l1.s_2 backModifier = y.c_2.p(s.j_2.l(backFocusable, false, null, null, onBackClick, 15), 14, 0.0F, 2);
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            int boxKey = TextFormat.compositeKeyHash(x0.s_2.u(c));
            x0.s1_2 boxLocals = c.C();
            l1.s_2 boxMaterialized = l1.a_2.c(backModifier, c);
            l2.c0_2 boxFactory = l2.f_2.b();
            if (!TextFormat.isValidApplier(c.A())) {
                x0.s_2.y();
                throw null;
            }
            c.j0();
            if (c.G()) {
                c.l(boxFactory);
            } else {
                c.t0();
            }
            x0.s_2.H(l2.f_2.d(), boxPolicy, c);
            x0.s_2.H(l2.f_2.f(), boxLocals, c);
            TextFormat.applyNodeUpdates(c, boxKey, c, c, boxMaterialized);
            // The row inside the box holds a 21-sized icon, a 6-wide spacer and a "Back" label of
            // size 13, centered vertically.
            y.g1_2 backRowPolicy = y.f1_2.a(y.h_2.a, centerVertically, c, 48);
            int backRowKey = TextFormat.compositeKeyHash(x0.s_2.u(c));
            x0.s1_2 backRowLocals = c.C();
            l1.s_2 backRowMaterialized = l1.a_2.c(modifier, c);
            l2.c0_2 backRowFactory = l2.f_2.b();
            if (!TextFormat.isValidApplier(c.A())) {
                x0.s_2.y();
                throw null;
            }
            c.j0();
            if (c.G()) {
                c.l(backRowFactory);
            } else {
                c.t0();
            }
            x0.s_2.H(l2.f_2.d(), backRowPolicy, c);
            x0.s_2.H(l2.f_2.f(), backRowLocals, c);
            x0.s_2.x(c, backRowKey, l2.f_2.c());
            x0.s_2.D(l2.f_2.a(), c);
            x0.s_2.H(l2.f_2.e(), backRowMaterialized, c);
            y1.g_2 backIcon = m3.f_2.p();
            long iconTint = s1.a0_2.a();
            u0.q_2.b(backIcon, "Back", y.j1_2.k(modifier, 21), iconTint, c, 3504, 0);
            y.c_2.d(y.j1_2.o(modifier, 6), c);
            long backTextColor = s1.a0_2.a();
            long backTextSize = z5.e_2.S(13);
            m5.m1_2.b("Back", null, backTextColor, backTextSize, a3.r_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 200070, 0,
                    131026);
            c.s();
            c.s();
        }
        return s9.g0_2.a;
    }
}
