package app.settings;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import x0.f3_2;

import app.actions.ActionSupplier;
import app.actions.DispatchTask;
import app.actions.FocusRequesters;
import app.actions.StateActionLambda;
import app.config.DeviceLicenseState;
import app.coroutine.tasks.WorkLambda;
import app.device.DeviceType;
import app.parental.ActionLambda;
import app.parental.ConstantValueSetter;
import app.parental.DispatchLambda;
import app.parental.PlaytestInputHandler;
import app.playback.DebugFlags;
import app.player.ui.SectionSelectLambda;
import app.playlist.ContentSort;
import app.playlist.UserPrefs;
import app.provider.job.RestoreSeriesCoroutine;
import app.series.AddPlaylistHandler;
import app.series.KeyEventHandler;
import app.series.StateUpdateLambda;
import app.strings.AppStrings;
import app.sync.ManagementReadState;
import app.tasks.ActionThunk;
import app.tasks.SwitchLambda;
import app.ui.playlist.AddPlaylistResult;
import app.ui.playlist.PlaylistScreensKt;

/**
 * Renders the settings screen inside a box scope: a header row, then a sidebar and section panel,
 * then the provider-delete confirmation and the add-account, add-playlist and reset dialogs. Every
 * state holder and callback it reads is passed in through the constructor.
 */
public final class SettingsContent implements fa.f_2 {
    public final boolean compact;
    public final AccountPlaylistViewModel accountPlaylistViewModel;
    public final long backgroundColor;
    public final AppStrings strings;
    public final fa.a_2 onBack;
    public final boolean hasAccount;
    public final fa.a_2 onSignIn;
    public final x0.a1_2 selectedTab;
    public final q1.z_2 focusRequester;
    public final s.u1_2 scrollState;
    public final x0.a1_2 badgeEnabled;
    public final x0.i1_2 badgeCount;
    public final x0.a1_2 subscriptionState;
    public final x0.a1_2 loadState;
    public final x0.a1_2 detailState;
    public final SettingsViewModel settingsViewModel;
    public final f3_2 deviceState;
    public final x0.a1_2 nameState;
    public final f3_2 listItems;
    public final fa.c_2 onNavigate;
    public final ra.z_2 navigator;
    public final x0.a1_2 uiState;
    public final x0.a1_2 showAddAccountDialog;
    public final x0.a1_2 showAddPlaylistDialog;
    public final x0.a1_2 pendingProvider;
    public final x0.a1_2 managementState;
    public final f3_2 selectedIds;
    public final x0.a1_2 provider;
    public final x0.a1_2 providerName;
    public final x0.a1_2 appFasterEnabled;
    public final x0.a1_2 isVpnSupported;
    public final f3_2 deviceInfo;
    public final f3_2 isConnected;
    public final f3_2 connectionState;
    public final f3_2 deviceName;
    public final f3_2 isRefreshing;
    public final f3_2 dialogState;

    /**
     * Stores each argument unchanged. Several parameters typed x0.a1_2 are kept in fields typed
     * f3_2.
     */
    public SettingsContent(
            boolean compact,
            AccountPlaylistViewModel accountPlaylistViewModel,
            long backgroundColor,
            AppStrings strings,
            fa.a_2 onBack,
            boolean hasAccount,
            fa.a_2 onSignIn,
            x0.a1_2 selectedTab,
            q1.z_2 focusRequester,
            s.u1_2 scrollState,
            x0.a1_2 badgeEnabled,
            x0.i1_2 badgeCount,
            x0.a1_2 subscriptionState,
            x0.a1_2 loadState,
            x0.a1_2 detailState,
            SettingsViewModel settingsViewModel,
            x0.a1_2 deviceState,
            x0.a1_2 nameState,
            x0.a1_2 listItems,
            fa.c_2 onNavigate,
            ra.z_2 navigator,
            x0.a1_2 uiState,
            x0.a1_2 showAddAccountDialog,
            x0.a1_2 showAddPlaylistDialog,
            x0.a1_2 pendingProvider,
            x0.a1_2 managementState,
            x0.a1_2 selectedIds,
            x0.a1_2 provider,
            x0.a1_2 providerName,
            x0.a1_2 appFasterEnabled,
            x0.a1_2 isVpnSupported,
            x0.a1_2 deviceInfo,
            x0.a1_2 isConnected,
            x0.a1_2 connectionState,
            x0.a1_2 deviceName,
            x0.a1_2 isRefreshing,
            x0.a1_2 dialogState
    ) {
        this.compact = compact;
        this.accountPlaylistViewModel = accountPlaylistViewModel;
        this.backgroundColor = backgroundColor;
        this.strings = strings;
        this.onBack = onBack;
        this.hasAccount = hasAccount;
        this.onSignIn = onSignIn;
        this.selectedTab = selectedTab;
        this.focusRequester = focusRequester;
        this.scrollState = scrollState;
        this.badgeEnabled = badgeEnabled;
        this.badgeCount = badgeCount;
        this.subscriptionState = subscriptionState;
        this.loadState = loadState;
        this.detailState = detailState;
        this.settingsViewModel = settingsViewModel;
        this.deviceState = deviceState;
        this.nameState = nameState;
        this.listItems = listItems;
        this.onNavigate = onNavigate;
        this.navigator = navigator;
        this.uiState = uiState;
        this.showAddAccountDialog = showAddAccountDialog;
        this.showAddPlaylistDialog = showAddPlaylistDialog;
        this.pendingProvider = pendingProvider;
        this.managementState = managementState;
        this.selectedIds = selectedIds;
        this.provider = provider;
        this.providerName = providerName;
        this.appFasterEnabled = appFasterEnabled;
        this.isVpnSupported = isVpnSupported;
        this.deviceInfo = deviceInfo;
        this.isConnected = isConnected;
        this.connectionState = connectionState;
        this.deviceName = deviceName;
        this.isRefreshing = isRefreshing;
        this.dialogState = dialogState;
    }

    @Override
    public final Object e(Object boxScopeArg, Object composerArg, Object changedArg) {
        y.t_2 boxScope = (y.t_2) boxScopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        x0.r_2 skipComposer;
        // The body is skipped only when this check passes and the composer's H() also passes. If
        // bits 1 and 2 of changed are both clear, they are first filled from a check on boxScope:
        // 4 when g(boxScope) is true, otherwise 2. The result is then masked with 0x13 and must
        // equal 18 exactly. For example, changed 16 with g false gives 18 and can skip, while
        // changed 0 with g false gives 2, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (x0.r_2) composer).H()) {
            skipComposer.Z();
        } else {
            x0.d1_2 localHolder = x0.t_2.a;
            boolean compact = this.compact;

            // Smaller screens get tighter spacing and smaller text
            boolean tvSmall = compact
                    && (i3.h_2.a(boxScope.c(), 900) < 0 || i3.h_2.a(boxScope.b(), 500) < 0);
            // Each tiny threshold (760, 420) is below the matching tvSmall threshold (900, 500).
            // The two flags are tested in the order isTvTiny, then tvSmall, then compact, so the
            // narrowest level that applies wins.
            boolean isTvTiny = compact
                    && (i3.h_2.a(boxScope.c(), 760) < 0 || i3.h_2.a(boxScope.b(), 420) < 0);

            // Each spacing value has three levels: tvSmall, then compact, then full. For example,
            // pageMargin is 8 on a tvSmall screen, 14 on a compact one that is not tvSmall, and 48
            // when not compact.
            float pageMargin = tvSmall ? 8 : compact ? (float) 14 : 48;
            float panelPadding = tvSmall ? 8 : compact ? (float) 12 : 28;
            float iconSize = tvSmall ? 24 : compact ? (float) 28 : 34;
            long titleSize = tvSmall ? z5.e_2.S(22) : compact ? z5.e_2.S(26) : z5.e_2.S(32);
            float backButtonSize = tvSmall ? 42 : compact ? (float) 48 : 58;
            // The sidebar width has four levels instead of three: 118 when tiny, 142 when tvSmall,
            // 190 when compact, and 270 otherwise. navGap follows the same order: 3, 7, 12, 24.
            float sidebarWidth = isTvTiny ? 118 : tvSmall ? 142 : compact ? 190 : 270;
            float navGap = isTvTiny ? 3 : tvSmall ? 7 : compact ? (float) 12 : 24;
            float navItemSpacing = tvSmall ? 6 : compact ? (float) 8 : 12;

            l1.p_2 modifier = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            l1.s_2 rootModifier = y.c_2.o(fillMaxSize, pageMargin, panelPadding);
            y.b_2 topArrangement = y.h_2.c;
            l1.f_2 startAlignment = l1.c_2.n;
            y.w_2 rootPolicy = y.u_2.a(topArrangement, startAlignment, composer, 0);
            long rootHash = x0.s_2.u(composer);
            // The 64-bit hash is folded to an int by XOR-ing its high and low halves. The header,
            // content and section keys below repeat the same folding.
            int rootKey = (int) (rootHash ^ rootHash >>> 32);
            x0.r_2 c = (x0.r_2) composer;
            x0.s1_2 rootLocals = c.m();
            l1.s_2 rootMaterialized = l1.a_2.c(rootModifier, c);
            l2.c0_2 nodeFactory = l2.f_2.b;
            c.j0();
            if (c.S) {
                c.l(nodeFactory);
            } else {
                c.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, rootPolicy, c);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, rootLocals, c);
            Integer rootKeyBoxed = rootKey;
            l2.e_2 setKey = l2.f_2.f;
            x0.s_2.x(c, rootKeyBoxed, setKey);
            l2.d_2 updateKey = l2.f_2.g;
            x0.s_2.D(updateKey, c);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, rootMaterialized, c);

            // Header row: icon + title
            l1.g_2 centerVertically = l1.c_2.l;
            y.g1_2 headerPolicy = y.f1_2.a(y.h_2.a, centerVertically, c, 48);
            long headerHash = c.T;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            x0.s1_2 headerLocals = c.m();
            l1.s_2 headerMaterialized = l1.a_2.c(modifier, c);
            c.j0();
            if (c.S) {
                c.l(nodeFactory);
            } else {
                c.t0();
            }
            x0.s_2.H(setMeasurePolicy, headerPolicy, c);
            x0.s_2.H(setLocals, headerLocals, c);
            p.a_2.s(headerKey, c, setKey, c, updateKey);
            x0.s_2.H(setModifier, headerMaterialized, c);
            y1.g_2 settingsIcon = m3.f_2.v();
            l1.s_2 iconModifier = y.j1_2.k(modifier, iconSize);
            long color = this.backgroundColor;
            // backgroundColor is used here as the icon tint. It is also used later as the
            // section-title color, not as a fill.
            u0.q_2.b(settingsIcon, null, iconModifier, color, c, 48, 0);
            y.c_2.d(y.j1_2.o(modifier, tvSmall ? 8 : 12), c);
            String[] labels = this.strings.values;
            String title = labels[204];
            long white = s1.b0_2.c;
            m5.m1_2.b(title, null, white, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                    196992, 0, 131026);
            y.h1_2 rowScope = y.h1_2.a;
            y.c_2.d(x0.i_2.g(rowScope, modifier, 1.0F), c);
            l1.s_2 backSize = y.j1_2.k(modifier, backButtonSize);
            fa.a_2 onBack = this.onBack;
            l1.s_2 backModifier = m3.f_2.D(z5.e_2.U(0, onBack, backSize, c, true), e0.f_2.a, null, 1, 2);
            e0.e_2 buttonShape = m5.g_2.a;
            m5.l_2.a(onBack, backModifier, false, null, null,
                    m5.g_2.a(s1.o0_2.e(4279702301L), white, s1.o0_2.e(4286191414L), white, c, 240), null,
                    ViewMode.backContent, c, 0, 384, 3964);
            c.q(true);

            y.c_2.d(y.j1_2.g(modifier, tvSmall ? 8 : compact ? 12 : 22), c);

            // Content row: left nav + right section
            l1.s_2 panelBackground = s.j_2.f(fillMaxSize, s1.b0_2.f, s1.o0_2.b);
            float panelInset = tvSmall ? 2 : compact ? (float) 6 : 10;
            l1.s_2 panelModifier = y.c_2.n(panelBackground, panelInset);
            y.g1_2 contentPolicy = y.f1_2.a(y.h_2.g(navGap), l1.c_2.k, c, 0);
            x0.d1_2 contentLocalHolder = x0.t_2.a;
            long contentHash = c.T;
            int contentKey = (int) (contentHash ^ contentHash >>> 32);
            x0.s1_2 contentLocals = c.m();
            l1.s_2 contentMaterialized = l1.a_2.c(panelModifier, c);
            c.j0();
            if (c.S) {
                c.l(nodeFactory);
            } else {
                c.t0();
            }
            x0.s_2.H(setMeasurePolicy, contentPolicy, c);
            x0.s_2.H(setLocals, contentLocals, c);
            x0.s_2.x(c, contentKey, setKey);
            x0.s_2.D(updateKey, c);
            x0.s_2.H(l2.f_2.e(), contentMaterialized, c);

            // Navigation entries, rebuilt when the translated labels change
            String profileLabel = labels[206];
            String providersLabel = labels[243];
            c.f0(1099430333);
            boolean labelsChanged = c.g(profileLabel) | c.g(providersLabel);
            Object navCache = c.T();
            x0.x0_2 empty = x0.m_2.b;
            // The nav list is rebuilt only when one of the two translated labels changes, or when
            // the cache holds the empty marker. The other entries use fixed text, so they need no
            // tracking.
            if (labelsChanged || navCache == empty) {
                t9.f_2 sections = SettingsSection.getEntries();
                ArrayList items = new ArrayList<>(t9.v.t0(sections, 10));
                navCache = items;
                for (SettingsSection section : (Iterable<SettingsSection>) sections) {
                    String label;
                    // Ordinals 0 to 6 get fixed or translated labels, and any later section falls
                    // back to its own title. The section-title switch further down repeats this
                    // mapping, so the two must be edited together or the nav and heading will
                    // disagree.
                    switch (section.ordinal()) {
                        case 0: label = "Setup"; break;
                        case 1: label = "Subtitle"; break;
                        case 2: label = labels[206]; break;
                        case 3: label = labels[243]; break;
                        case 4: label = "Favorite"; break;
                        case 5: label = "App Faster"; break;
                        case 6: label = "Clear Cache"; break;
                        default: label = section.title; break;
                    }
                    items.add(m5.o0_2.I(section, label));
                }
                c.q0(navCache);
            }
            List navList = (List) navCache;
            c.t();

            x0.a1_2 selectedTab = this.selectedTab;
            SettingsSection currentSection = (SettingsSection) selectedTab.getValue();
            c.f0(1099461471);
            boolean tabChanged = c.g(selectedTab);
            Object selectCache = c.T();
            x0.a1_2 badgeEnabled = this.badgeEnabled;
            x0.i1_2 badgeCount = this.badgeCount;
            x0.a1_2 subscriptionState = this.subscriptionState;
            x0.a1_2 loadState = this.loadState;
            x0.a1_2 detailState = this.detailState;
            // The section-select handler is rebuilt only when the selectedTab holder changes. The
            // badge, subscription, load and detail holders it captures do not trigger a rebuild.
            if (tabChanged || selectCache == empty) {
                selectCache = new SectionSelectLambda(badgeEnabled, badgeCount, selectedTab, subscriptionState,
                        loadState, detailState);
                c.q0(selectCache);
            }
            fa.c_2 onSelectSection = (fa.c_2) selectCache;
            // The clear-badge action is created only once, when the slot is empty. Its captured
            // holders are read when the action runs, not when it is built.
            Object clearBadgeCache = p.a_2.k(c, 1099482393);
            if (clearBadgeCache == empty) {
                clearBadgeCache = new ActionThunk(badgeEnabled, 20, badgeCount);
                c.q0(clearBadgeCache);
            }
            fa.a_2 onClearBadge = (fa.a_2) clearBadgeCache;
            c.t();

            // Left nav sidebar
            l1.s_2 navModifier = y.j1_2.c(y.j1_2.o(modifier, sidebarWidth));
            boolean hasAccount = this.hasAccount;
            fa.a_2 onSignIn = this.onSignIn;
            q1.z_2 focusRequester = this.focusRequester;
            AccountSettings.SettingsNavigation(navList, currentSection, hasAccount, onSignIn, onSelectSection,
                    focusRequester, onClearBadge, compact, navModifier, c);
            float navSpacer = isTvTiny ? 2 : 8;
            y.c_2.d(y.j1_2.o(modifier, navSpacer), c);

            // Right section: scrollable, with key handling
            l1.s_2 sectionFill = y.j1_2.c(x0.i_2.g(rowScope, modifier, 1.0F));
            s.u1_2 scrollState = this.scrollState;
            l1.s_2 scrollable = s.j_2.r(sectionFill, scrollState, true);
            c.f0(1099502084);
            boolean sectionChanged = c.g(selectedTab);
            Object keyCache = c.T();
            // The key handler tracks only selectedTab. loadState, the badge holders and
            // focusRequester are captured once together with it.
            if (sectionChanged || keyCache == empty) {
                keyCache = new KeyEventHandler(selectedTab, loadState, badgeEnabled, badgeCount, focusRequester, 2);
                c.q0(keyCache);
            }
            fa.c_2 onKey = (fa.c_2) keyCache;
            c.t();
            l1.s_2 sectionModifier = d2.f_2.e(scrollable, onKey);
            y.f_2 sectionArrangement = y.h_2.g(navItemSpacing);
            y.w_2 sectionPolicy = y.u_2.a(sectionArrangement, startAlignment, c, 0);
            int sectionKey = p.a_2.h(x0.s_2.u(c));
            x0.s1_2 sectionLocals = c.C();
            l1.s_2 sectionMaterialized = l1.a_2.c(sectionModifier, c);
            l2.c0_2 sectionFactory = l2.f_2.b();
            if (!p.a_2.z(c.A())) {
                x0.s_2.y();
                throw null;
            }
            c.j0();
            if (c.G()) {
                c.l(sectionFactory);
            } else {
                c.t0();
            }
            x0.s_2.H(l2.f_2.d(), sectionPolicy, c);
            x0.s_2.H(l2.f_2.f(), sectionLocals, c);
            p.a_2.v(c, sectionKey, c, c, sectionMaterialized);

            // Section title
            String sectionTitle;
            // The heading is re-read from selectedTab here, as are the content switch and the
            // bottom spacer, rather than taken from currentSection. All three therefore follow the
            // tab value current at each read.
            switch (((SettingsSection) selectedTab.getValue()).ordinal()) {
                case 0: sectionTitle = "Setup"; break;
                case 1: sectionTitle = "Subtitle"; break;
                case 2: sectionTitle = labels[206]; break;
                case 3: sectionTitle = labels[243]; break;
                case 4: sectionTitle = "Favorite"; break;
                case 5: sectionTitle = "App Faster"; break;
                case 6: sectionTitle = "Clear Cache"; break;
                default: sectionTitle = ((SettingsSection) selectedTab.getValue()).title; break;
            }
            long sectionTitleSize = tvSmall ? z5.e_2.S(15) : compact ? z5.e_2.S(16) : z5.e_2.S(18);
            m5.m1_2.b(sectionTitle, null, color, sectionTitleSize, a3.q_2.b(), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, c, 196608, 0, 131026);

            // Section content
            int ordinal = ((SettingsSection) selectedTab.getValue()).ordinal();
            SettingsViewModel viewModel = this.settingsViewModel;
            f3_2 isVpnSupported = this.isVpnSupported;
            f3_2 appFasterEnabled = this.appFasterEnabled;
            f3_2 dialogState = this.dialogState;
            f3_2 isRefreshing = this.isRefreshing;
            x0.a1_2 pendingProvider = this.pendingProvider;
            AccountPlaylistViewModel accountViewModel = this.accountPlaylistViewModel;
            fa.c_2 onNavigate = this.onNavigate;
            ra.z_2 navigator = this.navigator;
            f3_2 uiState = this.uiState;
            // Each case brackets its work with f0 using a distinct key and closes it with t()
            // before break. An added section needs its own key and a matching close.
            switch (ordinal) {
                case 0: {
                    c.f0(-1285169555);
                    x0.a1_2 nameState = this.nameState;
                    String setupName = (String) nameState.getValue();
                    f3_2 listItems = this.listItems;
                    List setupItems = (List) listItems.getValue();
                    ContentSort setupOrder = ((UserPrefs) uiState.getValue()).sort;
                    SubscriptionState subscription = (SubscriptionState) subscriptionState.getValue();
                    DeviceType deviceType = ((UserPrefs) uiState.getValue()).deviceType;
                    // A null device type in the preferences falls back to DeviceType.TV before
                    // reaching SetupSection.
                    if (deviceType == null) {
                        deviceType = DeviceType.TV;
                    }
                    c.f0(-595639473);
                    boolean viewModelChanged = c.i(viewModel);
                    f3_2 deviceState = this.deviceState;
                    boolean deviceChanged = viewModelChanged | c.g(deviceState);
                    Object chooseDeviceCache = c.T();
                    if (deviceChanged || chooseDeviceCache == empty) {
                        chooseDeviceCache = new ActionLambda(viewModel, 24, deviceState);
                        c.q0(chooseDeviceCache);
                    }
                    fa.c_2 setupChooseDevice = (fa.c_2) chooseDeviceCache;
                    c.t();
                    c.f0(-595636596);
                    boolean renameChanged = c.g(nameState) | c.i(viewModel);
                    Object renameCache = c.T();
                    if (renameChanged || renameCache == empty) {
                        renameCache = new SettingChangeHandler(viewModel, nameState, 0);
                        c.q0(renameCache);
                    }
                    fa.c_2 setupRename = (fa.c_2) renameCache;
                    c.t();
                    c.f0(-595633900);
                    boolean refreshChanged = c.i(viewModel);
                    Object refreshCache = c.T();
                    if (refreshChanged || refreshCache == empty) {
                        refreshCache = new OffsetContinuation(viewModel, 3);
                        c.q0(refreshCache);
                    }
                    fa.c_2 setupRefresh = (fa.c_2) refreshCache;
                    c.t();
                    c.f0(-595631256);
                    // The add-account and add-playlist handlers track the same four inputs. They
                    // differ only in which dialog flag they get and in the final argument, 1
                    // versus 0.
                    boolean addAccountChanged = c.h(hasAccount) | c.g(onSignIn) | c.g(listItems)
                            | c.i(accountViewModel);
                    Object addAccountCache = c.T();
                    if (addAccountChanged || addAccountCache == empty) {
                        addAccountCache = new PlaylistLimitCheck(hasAccount, onSignIn, accountViewModel, listItems,
                                showAddAccountDialog, 1);
                        c.q0(addAccountCache);
                    }
                    fa.a_2 setupAddAccount = (fa.a_2) addAccountCache;
                    c.t();
                    c.f0(-595612029);
                    boolean addPlaylistChanged = c.h(hasAccount) | c.g(onSignIn) | c.g(listItems)
                            | c.i(accountViewModel);
                    Object addPlaylistCache = c.T();
                    if (addPlaylistChanged || addPlaylistCache == empty) {
                        addPlaylistCache = new PlaylistLimitCheck(hasAccount, onSignIn, accountViewModel, listItems,
                                showAddPlaylistDialog, 0);
                        c.q0(addPlaylistCache);
                    }
                    fa.a_2 setupAddPlaylist = (fa.a_2) addPlaylistCache;
                    // The handlers built from subscriptionState or pendingProvider alone are
                    // created once, when the cache holds the empty marker, and are never rebuilt
                    // afterwards.
                    Object addManualCache = p.a_2.k(c, -595593461);
                    if (addManualCache == empty) {
                        addManualCache = new StateActionLambda(subscriptionState, 29);
                        c.q0(addManualCache);
                    }
                    fa.a_2 setupAddManual = (fa.a_2) addManualCache;
                    Object addXtreamCache = p.a_2.k(c, -595590583);
                    if (addXtreamCache == empty) {
                        addXtreamCache = new StateSetter(subscriptionState, 1);
                        c.q0(addXtreamCache);
                    }
                    fa.a_2 setupAddXtream = (fa.a_2) addXtreamCache;
                    c.t();
                    c.f0(-595587490);
                    boolean chooseBoxChanged = c.i(viewModel);
                    Object chooseBoxCache = c.T();
                    if (chooseBoxChanged || chooseBoxCache == empty) {
                        chooseBoxCache = new ProviderMessageHandler(viewModel, 0);
                        c.q0(chooseBoxCache);
                    }
                    fa.e_2 setupChooseBox = (fa.e_2) chooseBoxCache;
                    Object signOutCache = p.a_2.k(c, -595584023);
                    if (signOutCache == empty) {
                        signOutCache = new StateSetter(subscriptionState, 3);
                        c.q0(signOutCache);
                    }
                    fa.a_2 setupSignOut = (fa.a_2) signOutCache;
                    Object forgetDeviceCache = p.a_2.k(c, -595581224);
                    if (forgetDeviceCache == empty) {
                        forgetDeviceCache = new StateUpdateLambda(pendingProvider, 11);
                        c.q0(forgetDeviceCache);
                    }
                    fa.c_2 setupForgetDevice = (fa.c_2) forgetDeviceCache;
                    c.t();
                    c.f0(-595579177);
                    boolean checkUpdateChanged = c.i(viewModel);
                    Object checkUpdateCache = c.T();
                    if (checkUpdateChanged || checkUpdateCache == empty) {
                        checkUpdateCache = new SettingChangeHandler(viewModel, subscriptionState, 1);
                        c.q0(checkUpdateCache);
                    }
                    fa.c_2 setupCheckUpdate = (fa.c_2) checkUpdateCache;
                    Object testLoginCache = p.a_2.k(c, -595576192);
                    if (testLoginCache == empty) {
                        testLoginCache = new StateSetter(subscriptionState, 4);
                        c.q0(testLoginCache);
                    }
                    fa.a_2 setupTestLogin = (fa.a_2) testLoginCache;
                    c.t();
                    AccountSettings.SetupSection(setupName, setupItems, setupChooseDevice, setupOrder, subscription,
                            deviceType, setupRename, setupRefresh, setupAddAccount, setupAddPlaylist, setupAddManual,
                            setupAddXtream, setupChooseBox, setupSignOut, setupForgetDevice, setupCheckUpdate,
                            setupTestLogin, c, 0);
                    c.t();
                    break;
                }
                case 1: {
                    c.f0(-595572465);
                    SubtitleState subtitleState = (SubtitleState) detailState.getValue();
                    UserPrefs prefs = (UserPrefs) uiState.getValue();
                    c.f0(-595568506);
                    Object closeCache = c.T();
                    if (closeCache == empty) {
                        closeCache = new StateSetter(detailState, 5);
                        c.q0(closeCache);
                    }
                    fa.a_2 subClose = (fa.a_2) closeCache;
                    Object submitCache = p.a_2.k(c, -595566942);
                    if (submitCache == empty) {
                        submitCache = new StateSetter(detailState, 6);
                        c.q0(submitCache);
                    }
                    fa.a_2 subSubmit = (fa.a_2) submitCache;
                    c.t();
                    AccountSettings.SubtitleSection(subtitleState, prefs, viewModel, subClose, subSubmit, c, 27648);
                    c.t();
                    break;
                }
                case 2: {
                    c.f0(-595563310);
                    c.f0(-595562783);
                    boolean navigateChanged = c.g(onNavigate);
                    Object profileCache = c.T();
                    if (navigateChanged || profileCache == empty) {
                        profileCache = new ConstantValueSetter(19, onNavigate);
                        c.q0(profileCache);
                    }
                    fa.a_2 profileNav = (fa.a_2) profileCache;
                    c.t();
                    AccountSettings.ProfileSection(profileNav, c, 0);
                    c.t();
                    break;
                }
                case 3: {
                    c.f0(-595558926);
                    ManagementReadState management = (ManagementReadState) managementState.getValue();
                    Set selected = (Set) selectedIds.getValue();
                    f3_2 provider = this.provider;
                    ProviderEntity currentProvider = (ProviderEntity) provider.getValue();
                    x0.a1_2 providerName = this.providerName;
                    String currentName = (String) providerName.getValue();
                    ListMode listMode = (ListMode) loadState.getValue();
                    // The providers section shows the badge count only while badgeEnabled is true,
                    // and 0 otherwise. The favorite and app-faster cases read badgeCount directly
                    // without this check.
                    int badge = ((Boolean) badgeEnabled.getValue()).booleanValue() ? badgeCount.g() : 0;
                    c.f0(-595552927);
                    // The provider handler is rebuilt when navigator or viewModel changes. The
                    // provider and loadState holders it captures do not trigger a rebuild.
                    boolean providerChanged = c.i(navigator) | c.i(viewModel);
                    Object providerCache = c.T();
                    if (providerChanged || providerCache == empty) {
                        providerCache = new SwitchLambda(navigator, viewModel, provider, loadState, 7);
                        c.q0(providerCache);
                    }
                    fa.c_2 onProvider = (fa.c_2) providerCache;
                    Object nameCache = p.a_2.k(c, -595538980);
                    if (nameCache == empty) {
                        nameCache = new PlaytestInputHandler(providerName, loadState, 2);
                        c.q0(nameCache);
                    }
                    fa.c_2 onProviderName = (fa.c_2) nameCache;
                    Object retryCache = p.a_2.k(c, -595536050);
                    if (retryCache == empty) {
                        retryCache = new StateActionLambda(loadState, 28);
                        c.q0(retryCache);
                    }
                    fa.a_2 onRetry = (fa.a_2) retryCache;
                    Object submitCache = p.a_2.k(c, -595530872);
                    if (submitCache == empty) {
                        submitCache = new CloseResourcesAction(badgeEnabled, badgeCount, focusRequester, 0);
                        c.q0(submitCache);
                    }
                    fa.a_2 onSubmit = (fa.a_2) submitCache;
                    c.t();
                    AccountSettings.ProvidersSection(management, selected, currentProvider, currentName, listMode,
                            viewModel, badge, onProvider, onProviderName, onRetry, onSubmit, c, 905969664);
                    c.t();
                    break;
                }
                case 4: {
                    c.f0(-595520439);
                    int count = badgeCount.g();
                    c.f0(-595516312);
                    Object favoriteCache = c.T();
                    if (favoriteCache == empty) {
                        favoriteCache = new CloseResourcesAction(badgeEnabled, badgeCount, focusRequester, 1);
                        c.q0(favoriteCache);
                    }
                    fa.a_2 favoriteAction = (fa.a_2) favoriteCache;
                    c.t();
                    m5.l_2.e(count, favoriteAction, null, c, 0);
                    c.t();
                    break;
                }
                case 5: {
                    c.f0(-595506212);
                    boolean flagEnabled = DebugFlags.isEnabled();
                    int count = badgeCount.g();
                    c.f0(-595499450);
                    boolean viewModelChanged = c.i(viewModel);
                    Object fastModeCache = c.T();
                    if (viewModelChanged || fastModeCache == empty) {
                        fastModeCache = new OffsetContinuation(viewModel, 0);
                        c.q0(fastModeCache);
                    }
                    fa.c_2 onFastMode = (fa.c_2) fastModeCache;
                    c.t();
                    AccountSettings.AppFasterSection(flagEnabled, count, onFastMode, c, 0);
                    c.t();
                    break;
                }
                case 6: {
                    c.f0(-595489456);
                    boolean enabled = (Boolean) appFasterEnabled.getValue();
                    c.f0(-595486095);
                    boolean viewModelChanged = c.i(viewModel);
                    Object clearCache = c.T();
                    if (viewModelChanged || clearCache == empty) {
                        clearCache = new ViewModelActionRunner(viewModel, 1);
                        c.q0(clearCache);
                    }
                    fa.a_2 onClear = (fa.a_2) clearCache;
                    c.t();
                    c.f0(-595483128);
                    boolean dispatchChanged = c.i(viewModel) | c.g(onNavigate);
                    Object dispatchCache = c.T();
                    if (dispatchChanged || dispatchCache == empty) {
                        dispatchCache = new DispatchTask(viewModel, isVpnSupported, onNavigate, 8);
                        c.q0(dispatchCache);
                    }
                    fa.a_2 onDispatch = (fa.a_2) dispatchCache;
                    c.t();
                    // ClearCacheSection takes the appFasterEnabled value as its last argument,
                    // after the composer, and a literal 0 first.
                    AccountSettings.ClearCacheSection(0, onClear, onDispatch, c, enabled);
                    c.t();
                    break;
                }
                case 7: {
                    c.f0(-595475215);
                    c.f0(-595473320);
                    boolean vpnChanged = c.i(navigator) | c.g(scrollState);
                    Object vpnCache = c.T();
                    if (vpnChanged || vpnCache == empty) {
                        // The VPN action is rebuilt when navigator or the scrollState passed in
                        // changes.
                        vpnCache = new ActionThunk(navigator, 19, scrollState);
                        c.q0(vpnCache);
                    }
                    fa.a_2 vpnAction = (fa.a_2) vpnCache;
                    c.t();
                    AccountSettings.VpnSection(vpnAction, c, 0);
                    c.t();
                    break;
                }
                case 8: {
                    c.f0(-595463035);
                    int count = badgeCount.g();
                    // The MAC address is fetched from the view model on every pass through this
                    // case, not cached.
                    String deviceMacAddress = viewModel.getDeviceMacAddress();
                    DeviceLicenseState license = (DeviceLicenseState) deviceInfo.getValue();
                    boolean connected = (Boolean) isConnected.getValue();
                    ConnectionStatus connection = (ConnectionStatus) connectionState.getValue();
                    String deviceLabel = (String) this.deviceName.getValue();
                    boolean refreshing = (Boolean) isRefreshing.getValue();
                    AddPlaylistResult result = (AddPlaylistResult) dialogState.getValue();
                    c.f0(-595443698);
                    boolean subscribeChanged = c.i(accountViewModel);
                    Object subscribeCache = c.T();
                    if (subscribeChanged || subscribeCache == empty) {
                        subscribeCache = new AddManualAccountAction(accountViewModel, 0);
                        c.q0(subscribeCache);
                    }
                    fa.g_2 onSubscribe = (fa.g_2) subscribeCache;
                    c.t();
                    c.f0(-595439521);
                    boolean reloadChanged = c.i(accountViewModel);
                    Object reloadCache = c.T();
                    if (reloadChanged || reloadCache == empty) {
                        reloadCache = new ActionSupplier(19, accountViewModel);
                        c.q0(reloadCache);
                    }
                    fa.a_2 onReload = (fa.a_2) reloadCache;
                    c.t();
                    c.f0(-595436965);
                    boolean registerChanged = c.i(viewModel);
                    Object registerCache = c.T();
                    if (registerChanged || registerCache == empty) {
                        registerCache = new ViewModelActionRunner(viewModel, 2);
                        c.q0(registerCache);
                    }
                    fa.a_2 onRegister = (fa.a_2) registerCache;
                    c.t();
                    c.f0(-595434531);
                    boolean manualChanged = c.i(viewModel);
                    Object manualCache = c.T();
                    if (manualChanged || manualCache == empty) {
                        manualCache = new OffsetContinuation(viewModel, 1);
                        c.q0(manualCache);
                    }
                    fa.c_2 onManual = (fa.c_2) manualCache;
                    c.t();
                    c.f0(-595432031);
                    boolean workTabChanged = c.i(viewModel);
                    Object workTabCache = c.T();
                    if (workTabChanged || workTabCache == empty) {
                        workTabCache = new OffsetContinuation(viewModel, 2);
                        c.q0(workTabCache);
                    }
                    fa.c_2 onWorkTab = (fa.c_2) workTabCache;
                    c.t();
                    AccountSettings.DeviceSection(count, deviceMacAddress, license, connected, connection,
                            deviceLabel, refreshing, result, hasAccount, onSignIn, onSubscribe, onReload, onRegister,
                            onManual, onWorkTab, c, 0);
                    c.t();
                    break;
                }
                // Any ordinal outside 0 to 8 lands here. It closes the group it opened and then
                // throws, so a new SettingsSection entry without a case fails at render time.
                default:
                    c.f0(-595643991);
                    c.t();
                    throw new k5.c_2();
            }

            float bottomSpacer;
            // The VPN section gets a much taller bottom spacer than the others: 32, 48 or 92
            // against 8, 12 or 16 at the same size levels.
            if ((SettingsSection) selectedTab.getValue() != SettingsSection.VPN) {
                bottomSpacer = tvSmall ? 8 : compact ? (float) 12 : 16;
            } else {
                bottomSpacer = tvSmall ? 32 : compact ? (float) 48 : 92;
            }
            y.c_2.d(y.j1_2.g(modifier, bottomSpacer), c);
            c.s();
            c.s();
            c.s();

            // Confirmation for removing the pending provider
            ProviderEntity pending = (ProviderEntity) pendingProvider.getValue();
            c.f0(1319661476);
            if (pending != null) {
                String pendingName = pending.getName();
                c.f0(156668828);
                Object dismissCache = c.T();
                if (dismissCache == empty) {
                    // Dismissing with StateSetter mode 0 on pendingProvider is the only handler
                    // here that takes the dialog down without using the view model.
                    dismissCache = new StateSetter(pendingProvider, 0);
                    c.q0(dismissCache);
                }
                fa.a_2 onDismiss = (fa.a_2) dismissCache;
                c.t();
                c.f0(156670647);
                // The confirm handler tracks the pending entity itself, so a different provider
                // set for removal gets a handler that captures that entity.
                boolean confirmChanged = c.g(pending) | c.i(viewModel);
                Object confirmCache = c.T();
                if (confirmChanged || confirmCache == empty) {
                    // The confirm handler also captures subscriptionState, so confirming can
                    // update it as well as pendingProvider.
                    confirmCache = new WorkLambda(pending, viewModel, pendingProvider, subscriptionState, 5);
                    c.q0(confirmCache);
                }
                fa.a_2 onConfirm = (fa.a_2) confirmCache;
                c.t();
                AccountSettings.DeleteProviderDialog(pendingName, onDismiss, onConfirm, c, 48);
            }
            c.t();

            // Dialogs
            c.f0(1319674389);
            x0.a1_2 showAddAccountDialog = this.showAddAccountDialog;
            // The add-account dialog is shown only while its flag is true. It shares isRefreshing
            // and dialogState with the add-playlist dialog below, so both dialogs show the same
            // busy state and result.
            if ((Boolean) showAddAccountDialog.getValue()) {
                boolean busy = (Boolean) isRefreshing.getValue();
                AddPlaylistResult result = (AddPlaylistResult) dialogState.getValue();
                c.f0(1319680605);
                boolean dismissChanged = c.i(accountViewModel);
                Object dismissCache = c.T();
                if (dismissChanged || dismissCache == empty) {
                    // Dismiss and reset both use AddResultResetter on the same flag and differ
                    // only in mode, 0 versus 1. The add-playlist dialog uses modes 2 and 3.
                    dismissCache = new AddResultResetter(accountViewModel, showAddAccountDialog, 0);
                    c.q0(dismissCache);
                }
                fa.a_2 onDismiss = (fa.a_2) dismissCache;
                c.t();
                c.f0(1319685429);
                boolean submitChanged = c.i(accountViewModel);
                Object submitCache = c.T();
                if (submitChanged || submitCache == empty) {
                    submitCache = new AddManualAccountAction(accountViewModel, 1);
                    c.q0(submitCache);
                }
                fa.g_2 onSubmit = (fa.g_2) submitCache;
                c.t();
                c.f0(1319690205);
                boolean resetChanged = c.i(accountViewModel);
                Object resetCache = c.T();
                if (resetChanged || resetCache == empty) {
                    resetCache = new AddResultResetter(accountViewModel, showAddAccountDialog, 1);
                    c.q0(resetCache);
                }
                fa.a_2 onReset = (fa.a_2) resetCache;
                c.t();
                PlaylistScreensKt.AddAccountDialog(busy, result, onDismiss, onSubmit, onReset, c, 0);
            }
            c.t();

            c.f0(1319695724);
            x0.a1_2 showAddPlaylistDialog = this.showAddPlaylistDialog;
            if ((Boolean) showAddPlaylistDialog.getValue()) {
                boolean busy = (Boolean) isRefreshing.getValue();
                AddPlaylistResult result = (AddPlaylistResult) dialogState.getValue();
                c.f0(1319701912);
                boolean dismissChanged = c.i(accountViewModel);
                Object dismissCache = c.T();
                if (dismissChanged || dismissCache == empty) {
                    dismissCache = new AddResultResetter(accountViewModel, showAddPlaylistDialog, 2);
                    c.q0(dismissCache);
                }
                fa.a_2 onDismiss = (fa.a_2) dismissCache;
                c.t();
                c.f0(1319706552);
                boolean submitChanged = c.i(accountViewModel);
                Object submitCache = c.T();
                if (submitChanged || submitCache == empty) {
                    // The add-playlist submit handler has type fa.e_2, while the add-account one
                    // has type fa.g_2, so the two dialogs pass different argument shapes on
                    // submit.
                    submitCache = new DispatchLambda(9, accountViewModel);
                    c.q0(submitCache);
                }
                fa.e_2 onSubmit = (fa.e_2) submitCache;
                c.t();
                c.f0(1319710424);
                boolean resetChanged = c.i(accountViewModel);
                Object resetCache = c.T();
                if (resetChanged || resetCache == empty) {
                    resetCache = new AddResultResetter(accountViewModel, showAddPlaylistDialog, 3);
                    c.q0(resetCache);
                }
                fa.a_2 onReset = (fa.a_2) resetCache;
                c.t();
                PlaylistScreensKt.AddPlaylistDialog(busy, result, onDismiss, onSubmit, onReset, c, 0);
            }
            c.t();

            // The reset dialog is shown only when both isVpnSupported and appFasterEnabled are
            // true.
            if ((Boolean) isVpnSupported.getValue() && (Boolean) appFasterEnabled.getValue()) {
                c.f0(1319717472);
                Object focusCache = c.T();
                q1.z_2 dialogFocus = (q1.z_2) (focusCache == empty ? FocusRequesters.create(c) : focusCache);
                Object focusedCache = p.a_2.k(c, 1319719429);
                if (focusedCache == empty) {
                    // The focused flag starts as FALSE and is created once per appearance of this
                    // block.
                    focusedCache = x0.s_2.A(Boolean.FALSE);
                    c.q0(focusedCache);
                }
                x0.a1_2 focused = (x0.a1_2) focusedCache;
                c.t();
                Boolean focusedValue = (Boolean) focused.getValue();
                c.f0(1319721857);
                Object effectCache = c.T();
                if (effectCache == empty) {
                    // The focus effect is built once from the focused holder and dialogFocus, and
                    // is handed to x0.s_2.e together with the current focused value.
                    effectCache = new RestoreSeriesCoroutine(focused, dialogFocus, null, 2);
                    c.q0(effectCache);
                }
                fa.e_2 focusEffect = (fa.e_2) effectCache;
                c.t();
                x0.s_2.e(focusEffect, focusedValue, c);
                c.f0(1319725573);
                Object dismissCache = c.T();
                if (dismissCache == empty) {
                    // The dialog's dismiss handler captures nothing from this class and is built
                    // once.
                    dismissCache = new AddPlaylistHandler(8);
                    c.q0(dismissCache);
                }
                fa.a_2 onDismiss = (fa.a_2) dismissCache;
                c.t();
                m3.f_2.a(onDismiss, new m3.t_2(false, false, false),
                        f1.g_2.e(-1701344752, new ResetPlayerContent(dialogFocus, focused, this.backgroundColor), c),
                        c, 438);
            }
            x0.d1_2 endLocalHolder = x0.t_2.a;
        }
        // Always returns the same s9.g0_2.a value, whether the body ran or was skipped.
        return s9.g0_2.a;
    }
}
