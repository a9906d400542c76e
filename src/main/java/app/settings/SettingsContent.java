/*
 * Draws a settings screen inside a box-with-constraints scope. The screen has a header with an
 * icon, a title and a back button. Below it is a row holding a section sidebar and a scrolling
 * panel for the selected section. After the layout come a removal confirmation and up to three
 * dialogs. Every view model, callback and state holder arrives through the constructor and is read
 * on each composition, so reading those states makes the screen recompose when they change. Event
 * callbacks are cached in the composer's slots and rebuilt only when their captured inputs change.
 * Layout nodes and replace groups must open and close in the same nesting and order on every pass.
 */
package app.settings;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.State;

import app.actions.ActionSupplier;
import app.actions.DispatchTask;
import app.actions.StateActionLambda;
import app.config.DeviceLicenseState;
import app.coroutine.tasks.WorkLambda;
import app.reminders.ReminderHolder;
import app.parental.ActionLambda;
import app.parental.ConstantValueSetter;
import app.parental.DispatchLambda;
import app.parental.PlaytestInputHandler;
import app.playback.DebugFlags;
import app.playlist.ContentSort;
import app.playlist.UserPrefs;
import app.provider.job.RestoreSeriesCoroutine;
import app.series.AddPlaylistHandler;
import app.series.KeyEventHandler;
import app.series.StateUpdateLambda;
import app.i18n.AppStrings;
import app.sync.ManagementReadState;
import app.tasks.ActionThunk;
import app.ui.playlist.AddPlaylistResult;
import app.ui.playlist.PlaylistScreensKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import favorites.FavoriteSettingsScreen;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;
import app.work.Dimensions;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Used as a three-argument function that takes the scope, the composer and the change flags, and
 * returns Unit. All fields are final and set only by the constructor. The composition only reads
 * the State holders; it never calls setValue on them, and leaves any writes to the callbacks it
 * builds.
 */
public final class SettingsContent implements Function3 {
    /**
     * True selects the tighter measurements. It is also a precondition for the tvSmall and
     * isTvTiny size classes, which are never set when this is false, whatever the box size.
     */
    public final boolean compact;
    public final AccountPlaylistViewModel accountPlaylistViewModel;
    /**
     * Despite the name, this colour tints the header icon and the section heading, and is handed
     * to the reset-player dialog content.
     */
    public final long backgroundColor;
    /**
     * The array is indexed directly at positions 204, 206 and 243. It must hold at least 244
     * entries, or composing throws ArrayIndexOutOfBoundsException.
     */
    public final AppStrings strings;
    public final Function0 onBack;
    public final boolean hasAccount;
    public final Function0 onSignIn;
    /**
     * Holds the current SettingsSection. Its ordinal picks the sidebar highlight input, the
     * heading text and the panel drawn on the right. The value is cast and ordinal() is called
     * without a null check, so it must never hold null.
     */
    public final MutableState selectedTab;
    public final FocusRequester focusRequester;
    public final ScrollState scrollState;
    /**
     * Gates badgeCount for the provider panel: when false, that panel receives a badge of 0
     * whatever the count is.
     */
    public final MutableState badgeEnabled;
    public final MutableIntState badgeCount;
    public final MutableState subscriptionState;
    public final MutableState loadState;
    public final MutableState detailState;
    public final SettingsViewModel settingsViewModel;
    public final State deviceState;
    public final MutableState nameState;
    public final State listItems;
    public final Function1 onNavigate;
    /**
     * A coroutine scope despite its name. The provider handler and the VPN action capture it.
     */
    public final CoroutineScope navigator;
    public final MutableState uiState;
    public final MutableState showAddAccountDialog;
    public final MutableState showAddPlaylistDialog;
    /**
     * When non-null, a removal confirmation for this provider is drawn after the main layout. Both
     * its dismiss and confirm callbacks capture this holder.
     */
    public final MutableState pendingProvider;
    public final MutableState managementState;
    public final State selectedIds;
    public final MutableState provider;
    public final MutableState providerName;
    /**
     * Together with isVpnSupported, it must be true for the focus-managed dialog at the end of the
     * composition to appear. The Clear Cache panel also reads it.
     */
    public final MutableState appFasterEnabled;
    public final MutableState isVpnSupported;
    public final State deviceInfo;
    public final State isConnected;
    public final State connectionState;
    public final State deviceName;
    /**
     * Read as the busy flag by the account panel and by both add dialogs. dialogState supplies
     * their shared result value.
     */
    public final State isRefreshing;
    public final State dialogState;

    /**
     * Stores each argument unchanged. Several parameters typed MutableState are kept in fields
     * typed State.
     */
    public SettingsContent(
            boolean compact,
            AccountPlaylistViewModel accountPlaylistViewModel,
            long backgroundColor,
            AppStrings strings,
            Function0 onBack,
            boolean hasAccount,
            Function0 onSignIn,
            MutableState selectedTab,
            FocusRequester focusRequester,
            ScrollState scrollState,
            MutableState badgeEnabled,
            MutableIntState badgeCount,
            MutableState subscriptionState,
            MutableState loadState,
            MutableState detailState,
            SettingsViewModel settingsViewModel,
            MutableState deviceState,
            MutableState nameState,
            MutableState listItems,
            Function1 onNavigate,
            CoroutineScope navigator,
            MutableState uiState,
            MutableState showAddAccountDialog,
            MutableState showAddPlaylistDialog,
            MutableState pendingProvider,
            MutableState managementState,
            MutableState selectedIds,
            MutableState provider,
            MutableState providerName,
            MutableState appFasterEnabled,
            MutableState isVpnSupported,
            MutableState deviceInfo,
            MutableState isConnected,
            MutableState connectionState,
            MutableState deviceName,
            MutableState isRefreshing,
            MutableState dialogState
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

    /**
     * Composes the whole screen for one pass. The body either runs completely, or the composer
     * skips to the group end, which leaves the previously emitted nodes in place.
     */
    @Override
    public final Object invoke(Object boxScopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) boxScopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Composer skipComposer;
        // Bits with mask 6 record whether the scope argument changed; if the caller left them
        // unset, composer.changed fills in 4 for changed or 2 for unchanged. Masking with 0x13
        // keeps the values 1, 2 and 16, and 18 means an unchanged scope with 16 set. Example:
        // changed 16 and an unchanged scope give 16|2 = 18, so a skipping composer skips. Changed
        // 0 gives 2, which is never 18, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            boolean compact = this.compact;

            // Smaller screens get tighter spacing and smaller text
            boolean tvSmall = compact
                    && (Float.compare(ComposeFoundationCompat.getMaxWidth(boxScope), 900) < 0 || Float.compare(ComposeFoundationCompat.getMaxHeight(boxScope), 500) < 0);
            // isTvTiny uses lower limits than tvSmall (760 and 420 against 900 and 500), so every
            // tiny layout is also small. Example: a compact box 800 wide and 600 high is small
            // (800 < 900) but not tiny (800 ≥ 760 and 600 ≥ 420).
            boolean isTvTiny = compact
                    && (Float.compare(ComposeFoundationCompat.getMaxWidth(boxScope), 760) < 0 || Float.compare(ComposeFoundationCompat.getMaxHeight(boxScope), 420) < 0);

            // Each measure picks the tvSmall value first, then the compact one, then the roomy
            // default. The 800 by 600 compact example gets margin 8, padding 8, icon 24, title 22
            // sp and back button 42. A non-compact box always gets 48, 28, 34, 32 sp and 58,
            // whatever its size.
            float pageMargin = tvSmall ? 8 : compact ? (float) 14 : 48;
            float panelPadding = tvSmall ? 8 : compact ? (float) 12 : 28;
            float iconSize = tvSmall ? 24 : compact ? (float) 28 : 34;
            long titleSize = tvSmall ? TextUnitKt.getSp(22) : compact ? TextUnitKt.getSp(26) : TextUnitKt.getSp(32);
            float backButtonSize = tvSmall ? 42 : compact ? (float) 48 : 58;
            // Only the sidebar width and the nav gap have a fourth, tiny step. The 800 by 600
            // compact example gives width 142 and gap 7. At 700 wide the box becomes tiny, and
            // these drop to 118 and 3.
            float sidebarWidth = isTvTiny ? 118 : tvSmall ? 142 : compact ? 190 : 270;
            float navGap = isTvTiny ? 3 : tvSmall ? 7 : compact ? (float) 12 : 24;
            float navItemSpacing = tvSmall ? 6 : compact ? (float) 8 : 12;

            Modifier.Companion modifier = Modifier.Companion;
            // Shared by the root column and the content row's transparent background; each adds
            // its own padding on top.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // pageMargin and panelPadding are passed as the two padding values of the root column
            // that frames the whole screen.
            Modifier rootModifier = ComposeFoundationCompat.padding(fillMaxSize, pageMargin, panelPadding);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // The root column stacks the header row, a spacer and the content row from the top,
            // aligned to the start edge.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long rootHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key into an int by XOR-ing its high half into its low
            // half. For example, 0x0000000100000002 becomes 2 ^ 1 = 3. Every node below uses the
            // same fold.
            int rootKey = (int) (rootHash ^ rootHash >>> 32);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // One factory is reused for the root, header and content row nodes; the section column
            // fetches its own.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node protocol used for each layout node here: start a reusable node, then create it
            // while the composer is inserting or reuse the existing one otherwise. Next, push the
            // measure policy, locals, key hash and modifier. Every startReusableNode needs a
            // matching endNode, and the nesting must stay the same between passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, rootLocals, setLocals);
            Integer rootKeyBoxed = rootKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, rootKeyBoxed, setKey);
            Function1 updateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, updateKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, rootMaterialized, setModifier);

            // Header row: icon + title
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row places the icon, a gap, the title, a weighted spacer and the back
            // button on one line, centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long headerHash = composer.getCompositeKeyHashCode();
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, headerLocals, setLocals);
            ComposeRuntimeCompat.init(composer, headerKey, setKey); ComposeRuntimeCompat.reconcile(composer, updateKey);
            ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
            ImageVector settingsIcon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
            Modifier iconModifier = ComposeFoundationCompat.size(modifier, iconSize);
            long color = this.backgroundColor;
            // The icon has no content description (null) and is tinted with the backgroundColor
            // field, not with white like the title.
            ComposeMaterial3Compat.Icon(settingsIcon, null, iconModifier, color, 0, composer, 48);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, tvSmall ? 8 : 12), composer, 0);
            String[] labels = this.strings.values;
            // The header title always comes from fixed position 204 of the translated strings,
            // bold and white.
            String title = labels[204];
            long white = ComposeUiCompat.getWhite();
            TvMaterialCompat.Text(title, null, white, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer,
                    196992, 0);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 with fill true takes all the space left in the row, which pushes the
            // back button to the far end.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
            Modifier backSize = ComposeFoundationCompat.size(modifier, backButtonSize);
            Function0 onBack = this.onBack;
            // onBack is wired twice: to the clickable modifier and to the Button itself. A
            // circular focus border is drawn around the clickable area.
            Modifier backModifier = FocusBorders.focusBorder(Dimensions.clickable(0, onBack, backSize, true, composer, 0), RoundedCornerShapeKt.getCircleShape(), null, 1, 2);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            // The button colours are fixed literal values with white content; only the size class
            // and onBack vary between passes.
            TvMaterialCompat.Button(onBack, backModifier, null, false, null, null, null,
                    TvMaterialCompat.colors(ColorKt.Color(4279702301L), white, ColorKt.Color(4286191414L), white, 0L, 0L, 0L, 0L, 240, composer, 0), 0.0F, null, null, null,
                    (Function3) ComposableSingletons.backButtonLambda, 3964, composer, 0, 384);
            // Closes the header row; the spacer that follows belongs to the root column.
            composer.endNode();

            // Gap below the header: 8 for small layouts, 12 for compact ones and 22 otherwise.
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, tvSmall ? 8 : compact ? 12 : 22), composer, 0);

            // Content row: left nav + right section
            Modifier panelBackground = ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.getTransparent(), RectangleShapeKt.getRectangleShape());
            float panelInset = tvSmall ? 2 : compact ? (float) 6 : 10;
            Modifier panelModifier = ComposeFoundationCompat.padding(panelBackground, panelInset);
            // The sidebar, spacer and section column are top-aligned and separated by navGap, on
            // top of the explicit spacer added after the sidebar.
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(navGap), Alignment.Companion.getTop(), composer, 0);
            long contentHash = composer.getCompositeKeyHashCode();
            int contentKey = (int) (contentHash ^ contentHash >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, contentPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, contentLocals, setLocals);
            ComposeRuntimeCompat.init(composer, contentKey, setKey);
            ComposeRuntimeCompat.reconcile(composer, updateKey);
            ComposeRuntimeCompat.set(composer, contentMaterialized, ComposeUiNode.Companion.getSetModifier());

            // Navigation entries, rebuilt when the translated labels change
            String profileLabel = labels[206];
            String providersLabel = labels[243];
            // The list of (section, label) pairs is rebuilt only when one of the two translated
            // labels changes or the slot is still empty. A language change therefore refreshes the
            // sidebar, while other recompositions reuse the same list instance.
            composer.startReplaceGroup(1099430333);
            boolean labelsChanged = composer.changed(profileLabel) | composer.changed(providersLabel);
            Object navCache = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelsChanged || navCache == empty) {
                EnumEntries sections = SettingsSection.getEntries();
                // Sized from the number of enum entries; collectionSizeOrDefault falls back to 10
                // only for inputs that are not collections.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                navCache = items;
                for (SettingsSection section : (Iterable<SettingsSection>) sections) {
                    String label;
                    // Ordinals 0 to 6 get fixed English text or translated strings 206 and 243;
                    // any later section uses its own title field. The heading switch further down
                    // repeats this mapping, and changing one without the other makes the heading
                    // differ from the sidebar text.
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
                    items.add(TuplesKt.to(section, label));
                }
                composer.updateRememberedValue(navCache);
            }
            List navList = (List) navCache;
            composer.endReplaceGroup();

            MutableState selectedTab = this.selectedTab;
            // This value is passed to the sidebar. Reading selectedTab during composition makes
            // the screen recompose when the tab changes.
            SettingsSection currentSection = (SettingsSection) selectedTab.getValue();
            composer.startReplaceGroup(1099461471);
            boolean tabChanged = composer.changed(selectedTab);
            Object selectCache = composer.rememberedValue();
            MutableState badgeEnabled = this.badgeEnabled;
            MutableIntState badgeCount = this.badgeCount;
            MutableState subscriptionState = this.subscriptionState;
            MutableState loadState = this.loadState;
            MutableState detailState = this.detailState;
            // Rebuilt only when selectedTab is a different holder object. A new value inside the
            // same holder keeps the cached handler.
            if (tabChanged || selectCache == empty) {
                selectCache = new app.player.ui.DispatchLambda(badgeEnabled, badgeCount, selectedTab, subscriptionState,
                        loadState, detailState);
                composer.updateRememberedValue(selectCache);
            }
            Function1 onSelectSection = (Function1) selectCache;
            composer.endReplaceGroup(); composer.startReplaceGroup(1099482393); Object clearBadgeCache = composer.rememberedValue();
            // Built once with no change check, so it keeps the first badgeEnabled and badgeCount
            // holders for as long as this slot lives.
            if (clearBadgeCache == empty) {
                clearBadgeCache = new ActionThunk(badgeEnabled, 20, badgeCount);
                composer.updateRememberedValue(clearBadgeCache);
            }
            Function0 onClearBadge = (Function0) clearBadgeCache;
            composer.endReplaceGroup();

            // Left nav sidebar
            Modifier navModifier = SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifier, sidebarWidth), 1f);
            boolean hasAccount = this.hasAccount;
            Function0 onSignIn = this.onSignIn;
            FocusRequester focusRequester = this.focusRequester;
            // Receives the remembered entries, the current section, the account flag with its
            // sign-in action, the select and clear-badge handlers, the shared focus requester, the
            // compact flag and the sidebar modifier.
            AccountSettings.showAccountSettings(navList, currentSection, hasAccount, onSignIn, onSelectSection,
                    focusRequester, onClearBadge, compact, navModifier, composer);
            // Extra gap after the sidebar: 2 when tiny, 8 otherwise.
            float navSpacer = isTvTiny ? 2 : 8;
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, navSpacer), composer, 0);

            // Right section: scrollable, with key handling
            Modifier sectionFill = SizeKt.fillMaxHeight(rowScope.weight(modifier, 1.0F, true), 1f);
            ScrollState scrollState = this.scrollState;
            Modifier scrollable = ComposeFoundationCompat.verticalScroll(sectionFill, scrollState);
            composer.startReplaceGroup(1099502084);
            boolean sectionChanged = composer.changed(selectedTab);
            Object keyCache = composer.rememberedValue();
            // The key handler is rebuilt when selectedTab is a different holder. It also captures
            // loadState, the badge holders and the shared focus requester.
            if (sectionChanged || keyCache == empty) {
                keyCache = new KeyEventHandler(selectedTab, loadState, badgeEnabled, badgeCount, focusRequester, 2);
                composer.updateRememberedValue(keyCache);
            }
            Function1 onKey = (Function1) keyCache;
            composer.endReplaceGroup();
            // onPreviewKeyEvent sees key events before the section's children do, and can consume
            // them by returning true. It is chained after verticalScroll on the same column.
            Modifier sectionModifier = KeyInputModifierKt.onPreviewKeyEvent(scrollable, onKey);
            // Section children are spaced by navItemSpacing: 6, 8 or 12 depending on the size
            // class.
            Arrangement.HorizontalOrVertical sectionArrangement = ComposeFoundationCompat.spacedBy(navItemSpacing);
            MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(sectionArrangement, startAlignment, composer, 0);
            long sectionHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0); int sectionKey = (int) (sectionHash ^ sectionHash >>> 32);
            CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            Function0 sectionFactory = ComposeUiNode.Companion.getConstructor();
            // Checks the applier before creating the section node. invalidApplier raises the
            // error, and the throw only satisfies Java's flow rules.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, sectionPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, sectionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, sectionKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, sectionMaterialized, ComposeUiNode.Companion.getSetModifier());

            // Section title
            String sectionTitle;
            // Reads selectedTab again and maps ordinals exactly as the sidebar does. The heading
            // is drawn semi-bold in the backgroundColor tint at 15, 16 or 18 sp.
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
            long sectionTitleSize = tvSmall ? TextUnitKt.getSp(15) : compact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(18);
            TvMaterialCompat.Text(sectionTitle, null, color, sectionTitleSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, 131026, composer, 196608, 0);

            // Section content
            int ordinal = ((SettingsSection) selectedTab.getValue()).ordinal();
            SettingsViewModel viewModel = this.settingsViewModel;
            State isVpnSupported = this.isVpnSupported;
            State appFasterEnabled = this.appFasterEnabled;
            State dialogState = this.dialogState;
            State isRefreshing = this.isRefreshing;
            MutableState pendingProvider = this.pendingProvider;
            AccountPlaylistViewModel accountViewModel = this.accountPlaylistViewModel;
            Function1 onNavigate = this.onNavigate;
            CoroutineScope navigator = this.navigator;
            State uiState = this.uiState;
            switch (ordinal) {
                case 0: {
                    // Setup panel: reads the name, the list items, the sort order and the
                    // subscription state for display, and builds one callback per action.
                    composer.startReplaceGroup(-1285169555);
                    MutableState nameState = this.nameState;
                    String setupName = (String) nameState.getValue();
                    State listItems = this.listItems;
                    List setupItems = (List) listItems.getValue();
                    ContentSort setupOrder = ((UserPrefs) uiState.getValue()).contentSort;
                    ResumePositionContinuation subscription = (ResumePositionContinuation) subscriptionState.getValue();
                    ReminderHolder deviceType = ((UserPrefs) uiState.getValue()).uiMode;
                    // A null uiMode falls back to ReminderHolder.TV, so the panel always receives
                    // a device type.
                    if (deviceType == null) {
                        deviceType = ReminderHolder.TV;
                    }
                    composer.startReplaceGroup(-595639473);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    State deviceState = this.deviceState;
                    // The device chooser is rebuilt when either the view model instance or the
                    // deviceState holder changes.
                    boolean deviceChanged = viewModelChanged | composer.changed(deviceState);
                    Object chooseDeviceCache = composer.rememberedValue();
                    if (deviceChanged || chooseDeviceCache == empty) {
                        chooseDeviceCache = new ActionLambda(viewModel, 24, deviceState);
                        composer.updateRememberedValue(chooseDeviceCache);
                    }
                    Function1 setupChooseDevice = (Function1) chooseDeviceCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595636596);
                    // The rename handler is rebuilt when the nameState holder or the view model
                    // changes; the refresh handler below depends on the view model only.
                    boolean renameChanged = composer.changed(nameState) | composer.changedInstance(viewModel);
                    Object renameCache = composer.rememberedValue();
                    if (renameChanged || renameCache == empty) {
                        renameCache = new SettingChangeHandler(viewModel, nameState, 0);
                        composer.updateRememberedValue(renameCache);
                    }
                    Function1 setupRename = (Function1) renameCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595633900);
                    boolean refreshChanged = composer.changedInstance(viewModel);
                    Object refreshCache = composer.rememberedValue();
                    if (refreshChanged || refreshCache == empty) {
                        refreshCache = new SettingsCallback(3, viewModel);
                        composer.updateRememberedValue(refreshCache);
                    }
                    Function1 setupRefresh = (Function1) refreshCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595631256);
                    // The add-account and add-playlist handlers share the same four change inputs
                    // and the same class. They differ only in the dialog flag they capture and the
                    // trailing number, 1 or 0.
                    boolean addAccountChanged = composer.changed(hasAccount) | composer.changed(onSignIn) | composer.changed(listItems)
                            | composer.changedInstance(accountViewModel);
                    Object addAccountCache = composer.rememberedValue();
                    if (addAccountChanged || addAccountCache == empty) {
                        addAccountCache = new PlaylistLimitCheck(hasAccount, onSignIn, accountViewModel, listItems,
                                showAddAccountDialog, 1);
                        composer.updateRememberedValue(addAccountCache);
                    }
                    Function0 setupAddAccount = (Function0) addAccountCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595612029);
                    boolean addPlaylistChanged = composer.changed(hasAccount) | composer.changed(onSignIn) | composer.changed(listItems)
                            | composer.changedInstance(accountViewModel);
                    Object addPlaylistCache = composer.rememberedValue();
                    if (addPlaylistChanged || addPlaylistCache == empty) {
                        addPlaylistCache = new PlaylistLimitCheck(hasAccount, onSignIn, accountViewModel, listItems,
                                showAddPlaylistDialog, 0);
                        composer.updateRememberedValue(addPlaylistCache);
                    }
                    Function0 setupAddPlaylist = (Function0) addPlaylistCache;
                    // Callbacks built with only an empty-slot check keep the holders captured on
                    // the first pass: subscriptionState here, and pendingProvider and the others
                    // below.
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595593461); Object addManualCache = composer.rememberedValue();
                    if (addManualCache == empty) {
                        addManualCache = new StateActionLambda(subscriptionState, 29);
                        composer.updateRememberedValue(addManualCache);
                    }
                    Function0 setupAddManual = (Function0) addManualCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595590583); Object addXtreamCache = composer.rememberedValue();
                    if (addXtreamCache == empty) {
                        addXtreamCache = new StateSetter(subscriptionState, 1);
                        composer.updateRememberedValue(addXtreamCache);
                    }
                    Function0 setupAddXtream = (Function0) addXtreamCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595587490);
                    boolean chooseBoxChanged = composer.changedInstance(viewModel);
                    Object chooseBoxCache = composer.rememberedValue();
                    if (chooseBoxChanged || chooseBoxCache == empty) {
                        chooseBoxCache = new ProviderMessageHandler(viewModel, 0);
                        composer.updateRememberedValue(chooseBoxCache);
                    }
                    Function2 setupChooseBox = (Function2) chooseBoxCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595584023); Object signOutCache = composer.rememberedValue();
                    if (signOutCache == empty) {
                        signOutCache = new StateSetter(subscriptionState, 3);
                        composer.updateRememberedValue(signOutCache);
                    }
                    Function0 setupSignOut = (Function0) signOutCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595581224); Object forgetDeviceCache = composer.rememberedValue();
                    if (forgetDeviceCache == empty) {
                        // Captures pendingProvider, the same holder whose non-null value drives
                        // the removal confirmation after the layout.
                        forgetDeviceCache = new StateUpdateLambda(pendingProvider, 11);
                        composer.updateRememberedValue(forgetDeviceCache);
                    }
                    Function1 setupForgetDevice = (Function1) forgetDeviceCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595579177);
                    boolean checkUpdateChanged = composer.changedInstance(viewModel);
                    Object checkUpdateCache = composer.rememberedValue();
                    if (checkUpdateChanged || checkUpdateCache == empty) {
                        // Rebuilt only when the view model changes, although it also captures
                        // subscriptionState.
                        checkUpdateCache = new SettingChangeHandler(viewModel, subscriptionState, 1);
                        composer.updateRememberedValue(checkUpdateCache);
                    }
                    Function1 setupCheckUpdate = (Function1) checkUpdateCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595576192); Object testLoginCache = composer.rememberedValue();
                    if (testLoginCache == empty) {
                        testLoginCache = new StateSetter(subscriptionState, 4);
                        composer.updateRememberedValue(testLoginCache);
                    }
                    Function0 setupTestLogin = (Function0) testLoginCache;
                    composer.endReplaceGroup();
                    // All seventeen inputs are passed by position, so their order must match the
                    // callee's parameter list.
                    AccountSettings.PlaylistSettings(setupName, setupItems, setupChooseDevice, setupOrder, subscription,
                            deviceType, setupRename, setupRefresh, setupAddAccount, setupAddPlaylist, setupAddManual,
                            setupAddXtream, setupChooseBox, setupSignOut, setupForgetDevice, setupCheckUpdate,
                            setupTestLogin, composer, 0);
                    // The setup page's last playlist row opens the categories route (show/hide, hide adult, reset).
                    if (subscription == ResumePositionContinuation.MAIN) AccountSettings.SettingsItem("▤", "Categories", "›", null, "SETUP_CATEGORIES", false, () -> { onNavigate.invoke("categories"); return Unit.INSTANCE; }, composer, 25014, 40);
                    // Closes the setup group. The categories row above sits inside it only when
                    // the subscription state is MAIN, and its lambda is created anew on every pass
                    // rather than remembered.
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    // Subtitle panel: the close and submit callbacks are built once around
                    // detailState, and the view model is passed straight through.
                    composer.startReplaceGroup(-595572465);
                    NodeCandidate subtitleState = (NodeCandidate) detailState.getValue();
                    UserPrefs prefs = (UserPrefs) uiState.getValue();
                    composer.startReplaceGroup(-595568506);
                    Object closeCache = composer.rememberedValue();
                    if (closeCache == empty) {
                        closeCache = new StateSetter(detailState, 5);
                        composer.updateRememberedValue(closeCache);
                    }
                    Function0 subClose = (Function0) closeCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595566942); Object submitCache = composer.rememberedValue();
                    if (submitCache == empty) {
                        submitCache = new StateSetter(detailState, 6);
                        composer.updateRememberedValue(submitCache);
                    }
                    Function0 subSubmit = (Function0) submitCache;
                    composer.endReplaceGroup();
                    AccountSettings.subtitleSettings(subtitleState, prefs, viewModel, subClose, subSubmit, composer, 27648);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    // Profile panel: only a navigation callback, rebuilt when onNavigate is a
                    // different function object, is handed to languagePicker.
                    composer.startReplaceGroup(-595563310);
                    composer.startReplaceGroup(-595562783);
                    boolean navigateChanged = composer.changed(onNavigate);
                    Object profileCache = composer.rememberedValue();
                    if (navigateChanged || profileCache == empty) {
                        profileCache = new ConstantValueSetter(19, onNavigate);
                        composer.updateRememberedValue(profileCache);
                    }
                    Function0 profileNav = (Function0) profileCache;
                    composer.endReplaceGroup();
                    AccountSettings.languagePicker(profileNav, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    // Provider panel: reads the management state, the selected ids, the current
                    // provider and its name, the list mode from loadState, and the badge.
                    composer.startReplaceGroup(-595558926);
                    ManagementReadState management = (ManagementReadState) managementState.getValue();
                    Set selected = (Set) selectedIds.getValue();
                    State provider = this.provider;
                    ProviderEntity currentProvider = (ProviderEntity) provider.getValue();
                    MutableState providerName = this.providerName;
                    String currentName = (String) providerName.getValue();
                    ListMode listMode = (ListMode) loadState.getValue();
                    // The badge shows only while badgeEnabled is true. For example, enabled false
                    // with a count of 5 passes 0, and enabled true passes 5.
                    int badge = ((Boolean) badgeEnabled.getValue()).booleanValue() ? badgeCount.getIntValue() : 0;
                    composer.startReplaceGroup(-595552927);
                    // Rebuilt when the navigator or the view model instance changes. It also
                    // captures the provider and loadState holders, which are not checked.
                    boolean providerChanged = composer.changedInstance(navigator) | composer.changedInstance(viewModel);
                    Object providerCache = composer.rememberedValue();
                    if (providerChanged || providerCache == empty) {
                        providerCache = new app.tasks.RelaySession(navigator, viewModel, provider, loadState, 7);
                        composer.updateRememberedValue(providerCache);
                    }
                    Function1 onProvider = (Function1) providerCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595538980); Object nameCache = composer.rememberedValue();
                    if (nameCache == empty) {
                        nameCache = new PlaytestInputHandler(providerName, loadState, 2);
                        composer.updateRememberedValue(nameCache);
                    }
                    Function1 onProviderName = (Function1) nameCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595536050); Object retryCache = composer.rememberedValue();
                    if (retryCache == empty) {
                        retryCache = new StateActionLambda(loadState, 28);
                        composer.updateRememberedValue(retryCache);
                    }
                    Function0 onRetry = (Function0) retryCache;
                    composer.endReplaceGroup(); composer.startReplaceGroup(-595530872); Object submitCache = composer.rememberedValue();
                    if (submitCache == empty) {
                        // The provider submit and the favourites action share CloseResourcesAction
                        // with the same holders and differ only in the trailing 0 or 1. Each lives
                        // in its own group with its own slot.
                        submitCache = new CloseResourcesAction(badgeEnabled, badgeCount, focusRequester, 0);
                        composer.updateRememberedValue(submitCache);
                    }
                    Function0 onSubmit = (Function0) submitCache;
                    composer.endReplaceGroup();
                    AccountSettings.CategoryScreen(management, selected, currentProvider, currentName, listMode,
                            viewModel, badge, onProvider, onProviderName, onRetry, onSubmit, composer, 905969664);
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    // Favourites panel: it reads the raw badgeCount, without the badgeEnabled gate
                    // used by the provider panel.
                    composer.startReplaceGroup(-595520439);
                    int count = badgeCount.getIntValue();
                    composer.startReplaceGroup(-595516312);
                    Object favoriteCache = composer.rememberedValue();
                    if (favoriteCache == empty) {
                        favoriteCache = new CloseResourcesAction(badgeEnabled, badgeCount, focusRequester, 1);
                        composer.updateRememberedValue(favoriteCache);
                    }
                    Function0 favoriteAction = (Function0) favoriteCache;
                    composer.endReplaceGroup();
                    FavoriteSettingsScreen.FavoriteSettings(count, favoriteAction, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    // Labelled App Faster in the sidebar. Its tile state comes from
                    // DebugFlags.isEnabled() and the badge count, not from appFasterEnabled.
                    composer.startReplaceGroup(-595506212);
                    boolean flagEnabled = DebugFlags.isEnabled();
                    int count = badgeCount.getIntValue();
                    composer.startReplaceGroup(-595499450);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object fastModeCache = composer.rememberedValue();
                    if (viewModelChanged || fastModeCache == empty) {
                        fastModeCache = new SettingsCallback(0, viewModel);
                        composer.updateRememberedValue(fastModeCache);
                    }
                    Function1 onFastMode = (Function1) fastModeCache;
                    composer.endReplaceGroup();
                    AccountSettings.selectionTile(flagEnabled, count, onFastMode, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(-595489456);
                    // Labelled Clear Cache in the sidebar. This case reads appFasterEnabled and
                    // passes it as the last argument of clearAndResetSection.
                    boolean enabled = (Boolean) appFasterEnabled.getValue();
                    composer.startReplaceGroup(-595486095);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object clearCache = composer.rememberedValue();
                    if (viewModelChanged || clearCache == empty) {
                        clearCache = new ViewModelActionRunner(viewModel, 1);
                        composer.updateRememberedValue(clearCache);
                    }
                    Function0 onClear = (Function0) clearCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595483128);
                    boolean dispatchChanged = composer.changedInstance(viewModel) | composer.changed(onNavigate);
                    Object dispatchCache = composer.rememberedValue();
                    if (dispatchChanged || dispatchCache == empty) {
                        // Rebuilt when the view model or onNavigate changes. It also captures
                        // isVpnSupported without checking it for changes.
                        dispatchCache = new DispatchTask(viewModel, isVpnSupported, onNavigate, 8);
                        composer.updateRememberedValue(dispatchCache);
                    }
                    Function0 onDispatch = (Function0) dispatchCache;
                    composer.endReplaceGroup();
                    AccountSettings.clearAndResetSection(0, onClear, onDispatch, composer, enabled);
                    composer.endReplaceGroup();
                    break;
                }
                case 7: {
                    // This ordinal falls to the enum title in both label switches. Its action
                    // captures the navigator and scrollState and is rebuilt when either changes.
                    composer.startReplaceGroup(-595475215);
                    composer.startReplaceGroup(-595473320);
                    boolean vpnChanged = composer.changedInstance(navigator) | composer.changed(scrollState);
                    Object vpnCache = composer.rememberedValue();
                    if (vpnChanged || vpnCache == empty) {
                        vpnCache = new ActionThunk(navigator, 19, scrollState);
                        composer.updateRememberedValue(vpnCache);
                    }
                    Function0 vpnAction = (Function0) vpnCache;
                    composer.endReplaceGroup();
                    AccountSettings.VpnContent(vpnAction, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 8: {
                    // Account panel: gathers device, licence, connection and dialog state plus
                    // five callbacks; hasAccount and onSignIn are passed straight through.
                    composer.startReplaceGroup(-595463035);
                    int count = badgeCount.getIntValue();
                    // The device address is requested from the view model on every pass through
                    // this case; it is not cached.
                    String deviceMacAddress = viewModel.getDeviceMacAddress();
                    DeviceLicenseState license = (DeviceLicenseState) deviceInfo.getValue();
                    boolean connected = (Boolean) isConnected.getValue();
                    TransferUiState connection = (TransferUiState) connectionState.getValue();
                    String deviceLabel = (String) this.deviceName.getValue();
                    boolean refreshing = (Boolean) isRefreshing.getValue();
                    AddPlaylistResult result = (AddPlaylistResult) dialogState.getValue();
                    composer.startReplaceGroup(-595443698);
                    boolean subscribeChanged = composer.changedInstance(accountViewModel);
                    Object subscribeCache = composer.rememberedValue();
                    if (subscribeChanged || subscribeCache == empty) {
                        // Uses trailing 0 here and 1 in the add-account dialog. Both are
                        // Function4, and both are rebuilt when accountViewModel changes.
                        subscribeCache = new AddManualAccountAction(accountViewModel, 0);
                        composer.updateRememberedValue(subscribeCache);
                    }
                    Function4 onSubscribe = (Function4) subscribeCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595439521);
                    boolean reloadChanged = composer.changedInstance(accountViewModel);
                    Object reloadCache = composer.rememberedValue();
                    if (reloadChanged || reloadCache == empty) {
                        reloadCache = new ActionSupplier(19, accountViewModel);
                        composer.updateRememberedValue(reloadCache);
                    }
                    Function0 onReload = (Function0) reloadCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595436965);
                    boolean registerChanged = composer.changedInstance(viewModel);
                    Object registerCache = composer.rememberedValue();
                    if (registerChanged || registerCache == empty) {
                        registerCache = new ViewModelActionRunner(viewModel, 2);
                        composer.updateRememberedValue(registerCache);
                    }
                    Function0 onRegister = (Function0) registerCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595434531);
                    boolean manualChanged = composer.changedInstance(viewModel);
                    Object manualCache = composer.rememberedValue();
                    if (manualChanged || manualCache == empty) {
                        // These two SettingsCallback instances differ only in their leading
                        // number, 1 and 2. The setup panel uses 3 and the App Faster panel uses 0.
                        manualCache = new SettingsCallback(1, viewModel);
                        composer.updateRememberedValue(manualCache);
                    }
                    Function1 onManual = (Function1) manualCache;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-595432031);
                    boolean workTabChanged = composer.changedInstance(viewModel);
                    Object workTabCache = composer.rememberedValue();
                    if (workTabChanged || workTabCache == empty) {
                        workTabCache = new SettingsCallback(2, viewModel);
                        composer.updateRememberedValue(workTabCache);
                    }
                    Function1 onWorkTab = (Function1) workTabCache;
                    composer.endReplaceGroup();
                    AccountSettings.AccountSettingsContent(count, deviceMacAddress, license, connected, connection,
                            deviceLabel, refreshing, result, hasAccount, onSignIn, onSubscribe, onReload, onRegister,
                            onManual, onWorkTab, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                // Any ordinal beyond 8 closes an empty group and throws
                // NoWhenBranchMatchedException, so a new SettingsSection entry needs its own case
                // here.
                default:
                    composer.startReplaceGroup(-595643991);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }

            float bottomSpacer;
            // The VPN section gets a taller bottom spacer (32, 48 or 92) than the others (8, 12 or
            // 16), which leaves more room below its content at the end of the scroll.
            if ((SettingsSection) selectedTab.getValue() != SettingsSection.VPN) {
                bottomSpacer = tvSmall ? 8 : compact ? (float) 12 : 16;
            } else {
                bottomSpacer = tvSmall ? 32 : compact ? (float) 48 : 92;
            }
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, bottomSpacer), composer, 0);
            // Closes, in order, the section column, the content row and the root column.
            // Everything below is emitted outside these layout nodes.
            composer.endNode();
            composer.endNode();
            composer.endNode();

            // Confirmation for removing the pending provider
            ProviderEntity pending = (ProviderEntity) pendingProvider.getValue();
            // This group opens whether or not a provider is pending, so the slot layout after it
            // stays the same on both paths.
            composer.startReplaceGroup(1319661476);
            if (pending != null) {
                String pendingName = pending.getName();
                composer.startReplaceGroup(156668828);
                Object dismissCache = composer.rememberedValue();
                if (dismissCache == empty) {
                    dismissCache = new StateSetter(pendingProvider, 0);
                    composer.updateRememberedValue(dismissCache);
                }
                Function0 onDismiss = (Function0) dismissCache;
                composer.endReplaceGroup();
                composer.startReplaceGroup(156670647);
                // Confirm is rebuilt when the pending provider value or the view model changes;
                // dismiss above is built once around pendingProvider.
                boolean confirmChanged = composer.changed(pending) | composer.changedInstance(viewModel);
                Object confirmCache = composer.rememberedValue();
                if (confirmChanged || confirmCache == empty) {
                    // Captures the pending provider, the view model, and both the pendingProvider
                    // and subscriptionState holders.
                    confirmCache = new WorkLambda(pending, viewModel, pendingProvider, subscriptionState, 5);
                    composer.updateRememberedValue(confirmCache);
                }
                Function0 onConfirm = (Function0) confirmCache;
                composer.endReplaceGroup();
                // Shows the pending provider's name with the dismiss and confirm actions.
                AccountSettings.SearchBarSection(pendingName, onDismiss, onConfirm, composer, 48);
            }
            composer.endReplaceGroup();

            // Dialogs
            composer.startReplaceGroup(1319674389);
            MutableState showAddAccountDialog = this.showAddAccountDialog;
            // Each add dialog sits in its own group that is always opened, and is composed only
            // while its flag is true. If both flags are true, both dialogs are composed, account
            // first.
            if ((Boolean) showAddAccountDialog.getValue()) {
                boolean busy = (Boolean) isRefreshing.getValue();
                // The busy flag and result come from isRefreshing and dialogState, the same
                // holders the account panel reads.
                AddPlaylistResult result = (AddPlaylistResult) dialogState.getValue();
                composer.startReplaceGroup(1319680605);
                boolean dismissChanged = composer.changedInstance(accountViewModel);
                Object dismissCache = composer.rememberedValue();
                if (dismissChanged || dismissCache == empty) {
                    // Dismiss and reset both use AddResultResetter around this dialog's flag, with
                    // trailing numbers 0 and 1 here and 2 and 3 for the playlist dialog.
                    dismissCache = new AddResultResetter(accountViewModel, showAddAccountDialog, 0);
                    composer.updateRememberedValue(dismissCache);
                }
                Function0 onDismiss = (Function0) dismissCache;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1319685429);
                boolean submitChanged = composer.changedInstance(accountViewModel);
                Object submitCache = composer.rememberedValue();
                if (submitChanged || submitCache == empty) {
                    submitCache = new AddManualAccountAction(accountViewModel, 1);
                    composer.updateRememberedValue(submitCache);
                }
                Function4 onSubmit = (Function4) submitCache;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1319690205);
                boolean resetChanged = composer.changedInstance(accountViewModel);
                Object resetCache = composer.rememberedValue();
                if (resetChanged || resetCache == empty) {
                    resetCache = new AddResultResetter(accountViewModel, showAddAccountDialog, 1);
                    composer.updateRememberedValue(resetCache);
                }
                Function0 onReset = (Function0) resetCache;
                composer.endReplaceGroup();
                PlaylistScreensKt.AddAccountDialog(busy, result, onDismiss, onSubmit, onReset, composer, 0);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(1319695724);
            MutableState showAddPlaylistDialog = this.showAddPlaylistDialog;
            if ((Boolean) showAddPlaylistDialog.getValue()) {
                boolean busy = (Boolean) isRefreshing.getValue();
                AddPlaylistResult result = (AddPlaylistResult) dialogState.getValue();
                composer.startReplaceGroup(1319701912);
                boolean dismissChanged = composer.changedInstance(accountViewModel);
                Object dismissCache = composer.rememberedValue();
                if (dismissChanged || dismissCache == empty) {
                    dismissCache = new AddResultResetter(accountViewModel, showAddPlaylistDialog, 2);
                    composer.updateRememberedValue(dismissCache);
                }
                Function0 onDismiss = (Function0) dismissCache;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1319706552);
                boolean submitChanged = composer.changedInstance(accountViewModel);
                Object submitCache = composer.rememberedValue();
                if (submitChanged || submitCache == empty) {
                    // The add-playlist submit handler has type Function2, while the add-account
                    // one has type Function4, so the two dialogs pass different argument shapes on
                    // submit.
                    submitCache = new DispatchLambda(9, accountViewModel);
                    composer.updateRememberedValue(submitCache);
                }
                Function2 onSubmit = (Function2) submitCache;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1319710424);
                boolean resetChanged = composer.changedInstance(accountViewModel);
                Object resetCache = composer.rememberedValue();
                if (resetChanged || resetCache == empty) {
                    resetCache = new AddResultResetter(accountViewModel, showAddPlaylistDialog, 3);
                    composer.updateRememberedValue(resetCache);
                }
                Function0 onReset = (Function0) resetCache;
                composer.endReplaceGroup();
                PlaylistScreensKt.AddPlaylistDialog(busy, result, onDismiss, onSubmit, onReset, composer, 0);
            }
            composer.endReplaceGroup();

            // The focus-managed dialog appears only when both isVpnSupported and appFasterEnabled
            // are true. Unlike the other branches, it is not wrapped in an outer group.
            if ((Boolean) isVpnSupported.getValue() && (Boolean) appFasterEnabled.getValue()) {
                composer.startReplaceGroup(1319717472);
                Object focusCache = composer.rememberedValue();
                // An empty slot yields a new requester, which createFocusRequester stores in this
                // same slot; later passes reuse it. The call must stay between rememberedValue and
                // endReplaceGroup.
                FocusRequester dialogFocus = (FocusRequester) (focusCache == empty ? createFocusRequester(composer) : focusCache);
                composer.endReplaceGroup(); composer.startReplaceGroup(1319719429); Object focusedCache = composer.rememberedValue();
                if (focusedCache == empty) {
                    // The focused flag starts false and stays remembered for as long as this
                    // branch remains composed.
                    focusedCache = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focusedCache);
                }
                MutableState focused = (MutableState) focusedCache;
                composer.endReplaceGroup();
                Boolean focusedValue = (Boolean) focused.getValue();
                composer.startReplaceGroup(1319721857);
                Object effectCache = composer.rememberedValue();
                if (effectCache == empty) {
                    // The focus effect is built once from the focused holder and dialogFocus, and
                    // is handed to EffectsKt.LaunchedEffect together with the current focused
                    // value.
                    effectCache = new RestoreSeriesCoroutine(focused, dialogFocus, null, 2);
                    composer.updateRememberedValue(effectCache);
                }
                Function2 focusEffect = (Function2) effectCache;
                composer.endReplaceGroup();
                // The effect is keyed on the focused value: each time it flips, the running effect
                // is cancelled and the remembered block starts again.
                EffectsKt.LaunchedEffect(focusedValue, focusEffect, composer, 0);
                composer.startReplaceGroup(1319725573);
                Object dismissCache = composer.rememberedValue();
                if (dismissCache == empty) {
                    // Built from a number alone, so it captures no state from this screen.
                    dismissCache = new AddPlaylistHandler(8);
                    composer.updateRememberedValue(dismissCache);
                }
                Function0 onDismiss = (Function0) dismissCache;
                composer.endReplaceGroup();
                // DialogProperties(false, false, false) turns off dismissal by back press and by
                // tapping outside, and drops the platform default width. rememberComposableLambda
                // keeps one lambda under its key and updates its block with the ResetPlayerContent
                // built on each pass.
                AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(false, false, false),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1701344752, true, new ResetPlayerContent(dialogFocus, focused, this.backgroundColor), composer, 54),
                        composer, 438, 0);
            }
        }
        // Always returns the same Unit.INSTANCE value, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    /** A new focus requester remembered in the current slot (the release build's FocusRequesters.create). */
    private static FocusRequester createFocusRequester(Composer c) {
        // Must run right after rememberedValue returned empty, inside the open group, so that the
        // update writes into the slot that was just read.
        FocusRequester requester = new FocusRequester();
        c.updateRememberedValue(requester);
        return requester;
    }
}
