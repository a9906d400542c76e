package app.settings;

import app.compat.ComposeUiCompat;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.runtime.Applier;
import app.compat.ComposeMaterial3Compat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;

import app.actions.PollingLambda;
import app.actions.StateActionLambda;
import app.config.DeviceLicenseState;
import app.parental.FieldResetAction;
import app.parental.PlaytestScreen;
import app.ui.playlist.AddPlaylistResult;
import app.ui.playlist.PlaylistScreensKt;
import app.tasks.ActionThunk;
import app.tasks.MultiActionCoroutine;
import java.util.List;
import java.util.Locale;
import app.shadow.QuavezoColors;
import app.ui.LocalizedText;
import app.work.Dimensions;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteSweepKt;
import androidx.compose.material.icons.filled.RestartAltKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.ColorKt;
import app.shadow.FocusBorders;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.provider.job.RestoreSeriesCoroutine;
import app.parental.ConstantValueSetter;
import app.parental.CounterAction;
import app.parental.CoroutineAction;
import app.parental.SwitchFunction;
import app.search.SearchSectionAction;
import app.series.AddPlaylistHandler;
import app.sync.ManagementReadState;
import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.tasks.StagedTaskCoroutine;
import app.tasks.LambdaDispatcher;
import app.ui.playlist.ProviderScreenLambda;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;
import java.util.Iterator;
import java.util.Set;
import app.library.sync.ValueMapper;
import app.parental.ParentalRowContent;
import app.parental.SettingsFocusTask;
import app.series.StateUpdateLambda;
import app.ui.FocusOverlayKt;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import app.reminders.ReminderHolder;
import app.parental.KeyPressAction;
import app.playlist.ContentSort;
import app.provider.job.ReportClickLambda;
import app.startup.StartupException;
import app.tasks.SuspendTask;
import app.ui.QrCodeKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.tasks.ActionWrapper;
import app.tasks.LogUploadCoroutine;
import app.util2.AppHelpers;
import ia.UiSupport;
import app.playlist.UserPrefs;
import app.search.SearchContentLambda;
import app.ui.playlist.ConditionalInvoke;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.series.ScreenContentWithSettings;
import app.series.ViewModelActions;
import app.i18n.AppStrings;
import app.i18n.AppStringsKt;
import browser.pane.PaneDefaults;
import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import app.actions.DispatchTask;
import app.player.ui.PlayerContentLambda;
import app.handlers.ManagerCall;
import app.vpn.ConnectionPhase;
import app.vpn.LocationOption;
import app.vpn.VpnConnectionManager;
import app.vpn.VpnRouteReport;
import java.util.Arrays;
import java.util.HashSet;
import android.util.Log;

/**
 * Static composable helpers for the settings screens. Each method checks its arguments for
 * changes, caches its callbacks between recompositions, and registers a restart lambda at the end.
 */
/**
 * Settings screens built from composable functions. Each function works out which arguments
 * changed, skips its body when nothing did, and otherwise emits its content.
 */
/**
 * Compose screens for the account settings area; every function threads one Composer and keeps its
 * groups balanced.
 */
/**
 * Only one language pair is listed, so any picker built from this list offers English alone.
 */
/**
 * Holds the settings row composable. Its parameters carry composer change bits, so the call
 * pattern has to stay as it is.
 */
public abstract class AccountSettings {

    public static final List languages = kotlin.collections.CollectionsKt.listOf(new Pair("en", "English"));

    public static final void showAccountSettings(List list, SettingsSection settingsSection, boolean unlocked, kotlin.jvm.functions.Function0 onLocked, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.focus.FocusRequester scrollState, kotlin.jvm.functions.Function0 secondaryAction, boolean active, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composerImpl) {
        ProviderList(list, settingsSection, unlocked, onLocked, onSelect, scrollState, secondaryAction, active, modifier, composerImpl, 1769472);
    }

    /**
     * Opens the section at index, wrapping in both directions: with 5 sections, index -1 gives
     * ((-1 % 5) + 5) % 5 = 4 and index 7 gives 2. An empty list makes the modulo divide by zero
     * and throw ArithmeticException, so callers must pass at least one section.
     */
    public static final void openSelectedSection(int index, kotlin.jvm.functions.Function0 onLocked, kotlin.jvm.functions.Function1 onSelect, List sections, boolean unlocked) {
        int size = sections.size();
        int mod = ((index % size) + size) % size;
        SettingsSection section = (SettingsSection) ((kotlin.Pair) sections.get(mod)).getFirst();
        // ACCOUNT and VPN stay reachable while locked. Every other section goes to onLocked
        // instead of onSelect.
        if (unlocked || section == SettingsSection.ACCOUNT || section == SettingsSection.VPN) {
            onSelect.invoke(section);
        } else {
            onLocked.invoke();
        }
    }

    /**
     * Returns a flag emoji for a two-letter code taken from the timezone suffix, or else from a
     * fixed table of country names. Returns the globe for "auto" and for anything that resolves to
     * neither.
     */
    public static final String countryFlagEmoji(String timezone, String countryName) {
        String flagCode;
        String lowerCode;
        if (kotlin.text.StringsKt.equals(timezone, "auto", true)) {
            return "🌐";
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so a Turkish locale
        // cannot turn 'I' into a dotless i and break the match.
        String tzLower = kotlin.text.StringsKt.trim(timezone).toString().toLowerCase(Locale.ROOT);
        String tzSuffix = kotlin.text.StringsKt.substringBefore(tzLower, '-', tzLower);
        // Only a suffix of exactly two characters, both in 'a'..'z' ('{' is the character after
        // 'z'), counts as a code. Anything else falls through to the country-name table.
        if (tzSuffix.length() != 2) {
            flagCode = null;
        } else {
            int checkCursor = 0;
            flagCode = tzSuffix;
            while (checkCursor < tzSuffix.length()) {
                char ch2 = tzSuffix.charAt(checkCursor);
                if ('a' > ch2 || ch2 >= '{') {
                    flagCode = null;
                    break;
                }
                checkCursor++;
                flagCode = tzSuffix;
            }
        }
        if (flagCode != null) {
            lowerCode = flagCode;
        } else {
            // The country-name fallback only runs when the timezone gave no usable code. A
            // timezone code always wins over the name.
            String match = kotlin.text.StringsKt.trim(countryName).toString().toLowerCase(Locale.ROOT);
            switch (match) {
                case "turkey":
                case "türkiye":
                    lowerCode = "tr";
                    break;
                case "uk":
                case "great britain":
                case "united kingdom":
                    lowerCode = "gb";
                    break;
                case "usa":
                case "united states of america":
                case "united states":
                    lowerCode = "us";
                    break;
                case "canada":
                    lowerCode = "ca";
                    break;
                case "holland":
                case "netherlands":
                    lowerCode = "nl";
                    break;
                case "uae":
                case "united arab emirates":
                    lowerCode = "ae";
                    break;
                case "germany":
                case "deutschland":
                    lowerCode = "de";
                    break;
                case "france":
                    lowerCode = "fr";
                    break;
                case "switzerland":
                    lowerCode = "ch";
                    break;
                case "italy":
                    lowerCode = "it";
                    break;
                case "spain":
                    lowerCode = "es";
                    break;
                case "portugal":
                    lowerCode = "pt";
                    break;
                case "austria":
                    lowerCode = "at";
                    break;
                case "belgium":
                    lowerCode = "be";
                    break;
                case "sweden":
                    lowerCode = "se";
                    break;
                case "norway":
                    lowerCode = "no";
                    break;
                case "denmark":
                    lowerCode = "dk";
                    break;
                case "finland":
                    lowerCode = "fi";
                    break;
                case "ireland":
                    lowerCode = "ie";
                    break;
                case "poland":
                    lowerCode = "pl";
                    break;
                default:
                    lowerCode = null;
                    break;
            }
        }
        if (lowerCode == null) {
            return "🌐";
        }
        // Uppercasing is needed because the shift below is defined from 'A'. A lowercase letter
        // would land outside the flag symbols.
        String upperCode = lowerCode.toUpperCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        // Each letter becomes its own code point above the Basic Multilingual Plane, so toChars
        // returns a surrogate pair. For "GB": 'G' 71 + 127397 = U+1F1EC and 'B' 66 + 127397 =
        // U+1F1E7.
        for (int index = 0; index < upperCode.length(); index++) {
            // Shift 'A'..'Z' into the regional indicator symbols that render as a flag.
            char[] chars = Character.toChars(upperCode.charAt(index) + 127397);
            builder.append(new String(chars));
        }
        return builder.toString();
    }

    /**
     * Draws the account screen: the MAC row, setup transfer, the dialogs gated by state flags, and
     * the legal texts. Every argument is recorded at the end so the same call can be re-run.
     */
    public static final void AccountSettingsContent(int screenWidthPx, String macAddress, DeviceLicenseState licenseSummary, boolean connectedRoute, TransferUiState language, String timeZone, boolean setupEditing, AddPlaylistResult addResult, boolean setupSaving, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function4 setupTransferCallback, kotlin.jvm.functions.Function0 setupTransferAction, kotlin.jvm.functions.Function0 editDialogAction, kotlin.jvm.functions.Function1 editDialogCallback, kotlin.jvm.functions.Function1 macDialogCallback, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-281599209);
        // Each argument gets a 3-bit slot in dirty, starting at bit 1. A value of 4 in a slot is
        // what the checks below treat as changed. Reordering the parameters shifts every mask used
        // later.
        int dirty = changed | (composer.changed(screenWidthPx) ? 4 : 2) | (composer.changed(macAddress) ? 32 : 16);
        dirty |= composer.changed(licenseSummary) ? 256 : 128;
        dirty |= composer.changed(connectedRoute) ? 2048 : 1024;
        dirty |= (composer.changed(language) ? 16384 : 8192) | (composer.changed(timeZone) ? 131072 : 65536)
                | (composer.changed(setupEditing) ? 1048576 : 524288) | (composer.changed(addResult) ? 8388608 : 4194304);
        // dirty1 starts fresh rather than from changed, and it covers only the five callbacks, in
        // the same 3-bit slots.
        int dirty1 = (composer.changedInstance(setupTransferCallback) ? 4 : 2) | (composer.changedInstance(setupTransferAction) ? 32 : 16)
                | (composer.changedInstance(editDialogAction) ? 256 : 128) | (composer.changedInstance(editDialogCallback) ? 2048 : 1024)
                | (composer.changedInstance(macDialogCallback) ? 16384 : 8192);
        // Skip when no tracked argument changed and the composer allows skipping.
        if ((dirty & 0x492493) == 4793490 && (dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(47914745);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered value is created only on the first pass, when the slot still holds
            // the empty marker, and is stored so later passes reuse the same state object.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState updateCounter = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47916637);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState checkingState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47918458);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47920349);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState sendingState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47922429);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState editingState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47924605);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47926650);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState searchState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47928664);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.focus.FocusRequester scrollState = (androidx.compose.ui.focus.FocusRequester) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(47930648);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.focus.FocusRequester tabScrollState = (androidx.compose.ui.focus.FocusRequester) remembered;
            composer.endReplaceGroup();
            Integer screenWidthKey = screenWidthPx;
            composer.startReplaceGroup(47932921);
            // The width effect is rebuilt when the width slot reports a change, so the new lambda
            // captures the new width. The width is also the effect key, so the effect restarts.
            boolean widthChanged = (dirty & 0xe) == 4;
            remembered = composer.rememberedValue();
            if (widthChanged || remembered == empty) {
                remembered = new PollingLambda(screenWidthPx, tabScrollState, null);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function2 widthEffect = (kotlin.jvm.functions.Function2) remembered;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(screenWidthKey, widthEffect, composer, 0);
            Boolean checking = (Boolean) checkingState.getValue();
            composer.startReplaceGroup(47949270);
            remembered = composer.rememberedValue();
            // Built once and keyed by the current checking flag, so the effect reruns every time
            // checkingState flips.
            if (remembered == empty) {
                remembered = new ReviewCodeDialogEffect(checkingState, errorState, sendingState, scrollState, null, 11);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function2 checkingEffect = (kotlin.jvm.functions.Function2) remembered;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(checking, checkingEffect, composer, 0);
            String licenseKey = licenseSummary.status;
            Boolean licenseActive = licenseSummary.active;
            Boolean checkingKey = (Boolean) checkingState.getValue();
            composer.startReplaceGroup(47958573);
            // The license effect is rebuilt only when the license argument changed. It is keyed on
            // status, active and the checking flag, so a change to any of the three restarts it.
            boolean licenseChanged = (dirty & 0x380) == 256;
            remembered = composer.rememberedValue();
            if (licenseChanged || remembered == empty) {
                remembered = new MultiActionCoroutine(licenseSummary, checkingState, sendingState, errorState, null);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function2 licenseEffect = (kotlin.jvm.functions.Function2) remembered;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(licenseKey, licenseActive, checkingKey, licenseEffect, composer, 0);
            // The MAC address is shown uppercased with Locale.ROOT, for the same
            // locale-independence as above.
            String upperCase = macAddress.toUpperCase(Locale.ROOT);
            composer.startReplaceGroup(47976141);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new FieldResetAction(updateCounter, checkingState, 4);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 macClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            SettingsItem("⌁", "MAC Address", upperCase, tabScrollState, "ACCOUNT_MAC", false, macClick, composer, 1600566, 32);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float smallGap = 8;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(companion, smallGap), composer, 0);
            composer.startReplaceGroup(47991224);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The setup-transfer row's click handler is bound to editingState. That flag gates
                // the category dialog further down, not the transfer dialog under flagState.
                remembered = new StateActionLambda(editingState, 22);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 setupTransferClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            SettingsItem("⇄", "Setup Transfer", "›", null, "ACCOUNT_SETUP_TRANSFER", false, setupTransferClick, composer, 1597878, 40);
            ToggleChip("You can transfer your app license, playlists, and VPN subscription to another device up to 2 times.", "ACCOUNT_TEXT_TRANSFER_INFO", androidx.compose.ui.graphics.ColorKt.Color(4286191414L), androidx.compose.ui.unit.TextUnitKt.getSp(13), androidx.compose.ui.unit.TextUnitKt.getSp(18), ComposeFoundationCompat.padding(companion, 0.0F, 6, 0.0F, 4, 5), composer, 224694, 0);
            composer.startReplaceGroup(48004057);
            if ((Boolean) flagState.getValue()) {
                composer.startReplaceGroup(48009760);
                // The add and cancel actions share this check. Both must be rebuilt together when
                // setupTransferAction changes, or one would keep the old callback.
                boolean transferActionChanged = (dirty1 & 0x70) == 32;
                remembered = composer.rememberedValue();
                if (transferActionChanged || remembered == empty) {
                    remembered = new StateResetAction(setupTransferAction, flagState, 0);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 addSaveAction = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(48015200);
                remembered = composer.rememberedValue();
                if (transferActionChanged || remembered == empty) {
                    remembered = new StateResetAction(setupTransferAction, flagState, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 cancelSaveAction = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // Moves the parent's slots into the child's flag layout. dirty >> 18 & 0x7e brings
                // setupEditing (bits 19-21) and addResult (bits 22-24) to bits 1-6. dirty1 << 9 &
                // 0x1c00 moves setupTransferCallback from bits 1-3 to bits 10-12.
                PlaylistScreensKt.AddAccountDialog(setupEditing, addResult, addSaveAction, setupTransferCallback, cancelSaveAction, composer, dirty >> 18 & 0x7e | dirty1 << 9 & 0x1c00);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(48023265);
            if ((Boolean) checkingState.getValue()) {
                composer.startReplaceGroup(48021349);
                // The dismiss action captures connectedRoute, so it is rebuilt whenever that
                // argument's slot reports a change.
                boolean routeChanged = (dirty & 0x1c00) == 2048;
                remembered = composer.rememberedValue();
                if (routeChanged || remembered == empty) {
                    remembered = new ConditionalAction(connectedRoute, checkingState, 2);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 dismissChecking = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                AndroidDialog_androidKt.Dialog(dismissChecking, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(1141552270, true, new PlaytestScreen(scrollState, connectedRoute, macDialogCallback, timeZone, errorState, sendingState, checkingState), composer, 54), composer, 432, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(48159114);
            if ((Boolean) editingState.getValue()) {
                composer.startReplaceGroup(48156562);
                // The dismiss action captures language and is rebuilt when the language slot
                // reports a change.
                boolean languageChanged = (dirty & 0xe000) == 16384;
                remembered = composer.rememberedValue();
                if (languageChanged || remembered == empty) {
                    remembered = new ActionThunk(language, 15, editingState);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 dismissEditing = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                AndroidDialog_androidKt.Dialog(dismissEditing, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(1391653549, true, new TransferSetupScreen(macAddress, editDialogAction, language, editDialogCallback, searchState, editingState), composer, 54), composer, 432, 0);
            }
            composer.endReplaceGroup();
            // One 18-unit spacer value separates the transfer block, the legal heading, the legal
            // row and the disclaimers. smallGap (8) is reused as the top padding of the texts.
            float sectionGap = 18;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(companion, sectionGap), composer, 0);
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            TvMaterialCompat.Text("Legal / Credits", null, titleColor, titleSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
            ToggleChip("This product uses the TMDB API but is not endorsed or certified by TMDB.", "ACCOUNT_TEXT_TMDB", androidx.compose.ui.graphics.ColorKt.Color(4290230471L), androidx.compose.ui.unit.TextUnitKt.getSp(12), androidx.compose.ui.unit.TextUnitKt.getSp(17), ComposeFoundationCompat.padding(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), composer, 224694, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(companion, sectionGap), composer, 0);
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XORing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            LegalPage("Privacy", "https://lumenmedia.example/privacy", "How device and diagnostic data is processed, protected, retained, and how users can exercise their privacy rights.", composer, 438);
            LegalPage("DMCA", "https://lumenmedia.example/dmca", "Our copyright complaint process. Lumen Media does not host or provide streams, and rights holders can report alleged infringement.", composer, 438);
            LegalPage("Terms", "https://lumenmedia.example/terms", "The player-only service terms, acceptable use, licence conditions, and user responsibility for playlists and content rights.", composer, 438);
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(companion, sectionGap), composer, 0);
            ToggleChip("LUMEN MEDIA is a standalone media player. It does not provide, sell, host, distribute, or include channels, subscriptions, playlists, streaming links, or media content.", "ACCOUNT_TEXT_PLAYER_ONLY", androidx.compose.ui.graphics.ColorKt.Color(4290230471L), androidx.compose.ui.unit.TextUnitKt.getSp(12), androidx.compose.ui.unit.TextUnitKt.getSp(18), null, composer, 28086, 32);
            ToggleChip("All playlists and server credentials are supplied by the user or an independent provider. Users are responsible for ensuring they have the rights and permissions required to access their content.", "ACCOUNT_TEXT_USER_CONTENT", androidx.compose.ui.graphics.ColorKt.Color(4290230471L), androidx.compose.ui.unit.TextUnitKt.getSp(12), androidx.compose.ui.unit.TextUnitKt.getSp(18), ComposeFoundationCompat.padding(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), composer, 224694, 0);
            ToggleChip("LUMEN MEDIA does not promote piracy or unauthorized streaming. Third-party metadata helps identify media only and never supplies a streaming source.", "ACCOUNT_TEXT_ANTI_PIRACY", androidx.compose.ui.graphics.ColorKt.Color(4290230471L), androidx.compose.ui.unit.TextUnitKt.getSp(12), androidx.compose.ui.unit.TextUnitKt.getSp(18), ComposeFoundationCompat.padding(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), composer, 224694, 0);
            ToggleChip("Open-source notices: embedded libVLC is licensed under LGPL-2.1-or-later; ZXing is licensed under Apache-2.0. Notices are retained in the application package.", "ACCOUNT_TEXT_OPEN_SOURCE", androidx.compose.ui.graphics.ColorKt.Color(4290230471L), androidx.compose.ui.unit.TextUnitKt.getSp(11), androidx.compose.ui.unit.TextUnitKt.getSp(17), ComposeFoundationCompat.padding(companion, 0.0F, 10, 0.0F, 0.0F, 13), composer, 224694, 0);
        }
        // When a restart scope is returned, it gets a HolderState holding every argument and the
        // original changed flags, so this screen can be recomposed alone with the same inputs.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HolderState(screenWidthPx, macAddress, licenseSummary, connectedRoute, language, timeZone, setupEditing, addResult, setupSaving, action, setupTransferCallback, setupTransferAction, editDialogAction, editDialogCallback, macDialogCallback, changed));
        }
    }

    public static final void setFlag(androidx.compose.runtime.MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    // Scrollable, focus-highlighted card that lists the VPN connection steps.
    public static final void ConnectionGuide(Function0 action, Composer composer, int i) {
        composer.startRestartGroup(413750729);
        int dirty;
        // When bits 1-2 of i (mask 6) are zero, the caller has not said whether action changed, so
        // this composer checks it and records 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(action) ? 4 : 2);
        } else {
            dirty = i;
        }
        // The card is skipped only when action is known to be unchanged and the composer allows
        // skipping; otherwise everything below is emitted again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group must close before the coroutine scope is remembered. Its endGroup follows
            // the subscriber set.
            composer.startReplaceGroup(1005838276);
            Object stateValue = composer.rememberedValue();
            Composer.Companion.getClass();
            Object composerSlotKey = Composer.Companion.getEmpty();
            // The empty marker appears only on first composition, so this flag is created once and
            // keeps its value across recompositions.
            if (stateValue == composerSlotKey) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            State mutableState = (MutableState) stateValue;
            composer.endReplaceGroup(); composer.startReplaceGroup(1005840039); Object subscribersValue = composer.rememberedValue();
            if (subscribersValue == composerSlotKey) {
                subscribersValue = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(subscribersValue);
            }
            BringIntoViewRequester subscriberSet = (BringIntoViewRequester) subscribersValue;
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == composerSlotKey) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            composer.startReplaceGroup(1005844777);
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == composerSlotKey) {
                selectedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedValue);
            }
            MutableState mutableState2 = (MutableState) selectedValue;
            composer.endReplaceGroup();
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(12);
            long accent = ColorKt.Color(4282837368L);
            // Height is capped at 300, so longer guide text scrolls instead of growing the card.
            Modifier modifierS = ComposeFoundationCompat.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 300, 1);
            // Both the highlight and the border colour follow the boolean in mutableState, which
            // starts false.
            Modifier highlighted = FocusBorders.focusBorderFull(modifierS, ((Boolean) mutableState.getValue()).booleanValue(), shape, null, 1, 12);
            Modifier modifierF = ComposeFoundationCompat.background(highlighted, ColorKt.Color(4278652426L), shape);
            // When the flag is false, the border uses the accent colour at 22% alpha.
            long color = ((Boolean) mutableState.getValue()).booleanValue() ? QuavezoColors.cardSurface : ComposeUiCompat.copy(accent, 0.22f);
            Modifier modifierA = BringIntoViewRequesterKt.bringIntoViewRequester(ComposeFoundationCompat.border(modifierF, 1, color, shape), subscriberSet);
            composer.startReplaceGroup(1005861846);
            // A result of 4 for dirty & 14 means action changed. Any change in action, scope or
            // subscriber set rebuilds the click handler, so it never keeps an old action.
            boolean handlerChanged = ((dirty & 14) == 4) | composer.changed(coroutineScope) | composer.changed(subscriberSet);
            Object clickHandler = composer.rememberedValue();
            if (handlerChanged || clickHandler == composerSlotKey) {
                clickHandler = new app.tasks.RelaySession(coroutineScope, action, mutableState, subscriberSet, 6);
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceGroup(); Modifier modifierG = FocusChangedModifierKt.onFocusChanged(modifierA, (Function1) clickHandler); composer.startReplaceGroup(1005868127);
            boolean scrollChanged = composer.changedInstance(scrollState);
            Object keyHandler = composer.rememberedValue();
            // The key handler is rebuilt only for a new scroll state instance. mutableState2 is
            // remembered once, so it is always the same object.
            if (scrollChanged || keyHandler == composerSlotKey) {
                keyHandler = new DpadScrollKeyHandler(scrollState, mutableState2, 0);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 keyHandlerFunction = (Function1) keyHandler;
            composer.endReplaceGroup();
            // Padding is applied after verticalScroll, so it sits inside the scrolled content. Key
            // events are attached before focusable and scroll.
            Modifier modifierR = ComposeFoundationCompat.padding(ComposeFoundationCompat.verticalScroll(ComposeFoundationCompat.focusable(KeyInputModifierKt.onKeyEvent(modifierG, keyHandlerFunction), true, null), scrollState), 14);
            Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(12);
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            // This folds the 64-bit key hash into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierR);
            ComposeUiNode.Companion.getClass();
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHashInt, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            FontWeight.Companion.getClass();
            long titleSize = TextUnitKt.getSp(14);
            FontFamily.Companion.getClass();
            FontFamily fontFamily = FontFamily.Companion.getMonospace();
            long letterSpacing = TextUnitKt.getSp(0.8);
            TvMaterialCompat.Text(">_ CONNECTION GUIDE", null, accent, titleSize, 0, FontWeight.Companion.getBold(), fontFamily, letterSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130834, composer, 0, 0);
            TitledSection("01", "ACCESS & SCOPE",
                    "A separate VPN subscription is required. You or your IPTV provider can activate it for this device. VPN routing applies only inside QUAVEZO.",
                    composer, 438);
            TitledSection("02", "COMPARE AVAILABLE SERVERS",
                    "Non-hidden playlists help compare servers. Auto prefers more accepted playlists, then better measured response times. Playlist warnings never block VPN connection. With no usable playlist results, VPN response time guides selection. Missing measurements stay unreported.",
                    composer, 438);
            TitledSection("03", "YOU CONTROL THE CONNECTION",
                    "Choose Auto or a country, then Connect. In the console, Back or Cancel stops running checks. Closing a completed result keeps its connection state. After failure, Retry checks again; Turn VPN off explicitly returns to direct connection.",
                    composer, 438);
            TitledSection("04", "PLAYBACK & PERFORMANCE",
                    "Checks verify API/list access, not every stream. Playback also depends on the IPTV server, connection limits, network and device. VPN adds processing overhead; your TV's network port may limit throughput below your broadband speed.",
                    composer, 438);
            // A one-unit-high full-width strip separates the numbered sections from the closing
            // note.
            BoxKt.Box(ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), ComposeUiCompat.copy(accent, 0.16f), RectangleShapeKt.getRectangleShape()), composer, 6);
            TvMaterialCompat.Text("An access denial alone does not prove an IP block. QUAVEZO does not automatically rotate IPs around an explicit rejection.", null, ColorKt.Color(4290103742L), TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, 130034, composer, 0, 0);
            // This closes the node started before the column content.
            composer.endNode();
        }
        ScopeUpdateScope composeDisposable = composer.endRestartGroup();
        if (composeDisposable != null) {
            // Restart uses the original i, not dirty, so the next pass works out the change bits
            // again.
            composeDisposable.updateScope(new DeferredCallContent(action, i, 0));
        }
    }

    /**
     * Holds only the English code and name pair.
     */

    /**
     * Draws one of three category screens, chosen by mode: the playlist picker, the content type
     * picker or the folder checklist. Each argument has a 3-bit slot in $dirty: providersState
     * 0xe, selectedIds 0x70, selectedPlaylist 0x380, contentType 0x1c00, mode 0xe000, viewModel
     * 0x70000, retryToken 0x380000, onPlaylistSelected 0x1c00000. onCategoryToggle gets slot 0xe
     * of $dirty1.
     */
    public static final void CategoryScreen(ManagementReadState providersState, Set selectedIds, ProviderEntity selectedPlaylist,
            String contentType, ListMode mode, SettingsViewModel viewModel, int retryToken, kotlin.jvm.functions.Function1 onPlaylistSelected,
            kotlin.jvm.functions.Function1 onListModeSelected, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onCategoryToggle, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(2059460576);
        int $dirty = $changed
                | (composer.changedInstance(providersState) ? 4 : 2)
                | (composer.changedInstance(selectedIds) ? 32 : 16)
                | (composer.changed(selectedPlaylist) ? 256 : 128)
                | (composer.changed(contentType) ? 2048 : 1024)
                | (composer.changed(mode) ? 16384 : 8192)
                | (composer.changedInstance(viewModel) ? 131072 : 65536)
                | (composer.changed(retryToken) ? 1048576 : 524288)
                | (composer.changedInstance(onPlaylistSelected) ? 8388608 : 4194304);
        int $dirty1;
        if (composer.changedInstance(onCategoryToggle)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        // Skips only when every tested slot has its "unchanged" bit (2, 16, 128, …) and bit 0 is
        // clear. onListModeSelected and onBack are never tested, so the mask's bits 25 and 28 can
        // only come from $changed.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Long playlistId = selectedPlaylist != null ? Long.valueOf(selectedPlaylist.getId()) : null;
            composer.startReplaceGroup(-1284517393);
            int modeBits = 0xe000 & $dirty;
            // The focus requester is rebuilt when mode, playlist id, content type or retryToken
            // changes. A changed retryToken gives a fresh requester even for the same playlist.
            boolean invalid$iv = modeBits == 16384 | composer.changed(playlistId);
            int typeBits = $dirty & 0x1c00;
            boolean invalid$iv2 = (0x380000 & $dirty) == 1048576 | (invalid$iv | typeBits == 2048);
            Object value$iv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv2 || value$iv == empty) {
                value$iv = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(value$iv);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) value$iv;
            composer.endReplaceGroup();
            Long playlistId2 = selectedPlaylist != null ? Long.valueOf(selectedPlaylist.getId()) : null;
            composer.startReplaceGroup(-1284512444);
            // The load effect is rebuilt when mode, the selectedPlaylist slot or contentType
            // reports a change.
            int invalid$iv3 = (modeBits == 16384 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0) | (typeBits == 2048 ? 1 : 0);
            Object value$iv5 = composer.rememberedValue();
            if (invalid$iv3 != 0 || value$iv5 == empty) {
                value$iv5 = new StagedTaskCoroutine(mode, selectedPlaylist, contentType, null, 7);
                composer.updateRememberedValue(value$iv5);
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) value$iv5;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(mode, playlistId2, contentType, loadEffect, composer, 0);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-1284504957);
            // The key handler captures mode and onCategoryToggle, so a change to either rebuilds
            // it.
            int invalid$iv4 = (modeBits == 16384 ? 1 : 0) | (($dirty1 & 0xe) == 4 ? 1 : 0);
            Object value$iv6 = composer.rememberedValue();
            if (invalid$iv4 != 0 || value$iv6 == empty) {
                value$iv6 = new SwitchFunction(mode, 12, onCategoryToggle);
                composer.updateRememberedValue(value$iv6);
            }
            kotlin.jvm.functions.Function1 keyHandler = (kotlin.jvm.functions.Function1) value$iv6;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier categoryModifier = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(fillWidth, keyHandler);
            Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(10);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
            long l = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int currCompositeKeyHash = (int) (l ^ l >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, categoryModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, currCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(941018666);
            // 0: playlist picker, 1: content type picker, 2: folder checklist
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(307450105);
                        composer.endReplaceGroup();
                        // Any ordinal other than 0, 1 or 2 throws. A new ListMode constant needs
                        // its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(942864436);
                    // A null playlist in folder mode draws nothing inside the column. It only
                    // closes the two open groups.
                    if (selectedPlaylist == null) {
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        long id = selectedPlaylist.getId();
                        composer.startReplaceGroup(307510545);
                        // The retry counter goes back to 0 whenever the playlist id or content
                        // type changes.
                        boolean invalid$iv5 = composer.changed(id) | typeBits == 2048;
                        Object value$iv7 = composer.rememberedValue();
                        if (invalid$iv5 || value$iv7 == empty) {
                            value$iv7 = SnapshotIntStateKt.mutableIntStateOf(0);
                            composer.updateRememberedValue(value$iv7);
                        }
                        androidx.compose.runtime.MutableIntState retryCount = (androidx.compose.runtime.MutableIntState) value$iv7;
                        composer.endReplaceGroup();
                        ProviderIdentity identity = ProviderIdentityFactory.fromProvider(selectedPlaylist);
                        int retryValue = retryCount.getIntValue();
                        composer.startReplaceGroup(307513543);
                        boolean invalid$iv6 = composer.changed(identity) | typeBits == 2048;
                        // The categories flow is rebuilt when the identity, content type or retry
                        // counter value changes. Bumping retryCount is what makes the Retry row
                        // request the folders again.
                        boolean invalid$iv7 = composer.changed(retryValue) | invalid$iv6;
                        Object value$iv8 = composer.rememberedValue();
                        if (invalid$iv7 || value$iv8 == empty) {
                            value$iv8 = UiSupport.traced(viewModel.categories(ProviderIdentityFactory.fromProvider(selectedPlaylist), contentType),
                                    "CATEGORY");
                            composer.updateRememberedValue(value$iv8);
                        }
                        kotlinx.coroutines.flow.Flow categoriesFlow = (kotlinx.coroutines.flow.Flow) value$iv8;
                        composer.endReplaceGroup();
                        // This initial state is shown until categoriesFlow emits its first value.
                        androidx.compose.runtime.MutableState foldersState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(categoriesFlow, new ManagementReadState(null, false, 7), EmptyCoroutineContext.INSTANCE, composer, 0, 2);
                        // Joins name, a middle dot and contentType. For example, "Kids" and
                        // "movie" give "Kids · movie".
                        String title = selectedPlaylist.getName() + " \u00b7 " + contentType;
                        long titleColor = ComposeUiCompat.getWhite();
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                        TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                        String hintText = LocalizedText.localized("Checked = visible. Changes are saved instantly.",
                                new String[]{"Marcado = visible. Se guarda al instante.",
                                "Coch\u00e9 = visible. Enregistrement imm\u00e9diat.",
                                "\u062a\u06cc\u06a9\u200c\u062f\u0627\u0631 \u06cc\u0639\u0646\u06cc \u0646\u0645\u0627\u06cc\u0634\u061b \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0644\u0627\u0641\u0627\u0635\u0644\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."},
                                composer);
                        TvMaterialCompat.Text(hintText, null, androidx.compose.ui.graphics.ColorKt.Color(4290230471L), androidx.compose.ui.unit.TextUnitKt.getSp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 0, 0);
                        String backLabel = LocalizedText.localized("Back",
                                new String[]{"Atr\u00e1s", "Retour", "\u0628\u0627\u0632\u06af\u0634\u062a"}, composer);
                        composer.startReplaceGroup(307541350);
                        Object value$iv9 = composer.rememberedValue();
                        // Cached with no keys, so this keeps the onBack seen on the first
                        // composition of this branch.
                        if (value$iv9 == empty) {
                            value$iv9 = new SearchSectionAction(onBack, 7);
                            composer.updateRememberedValue(value$iv9);
                        }
                        kotlin.jvm.functions.Function0 backAction = (kotlin.jvm.functions.Function0) value$iv9;
                        composer.endReplaceGroup();
                        SettingsItem("\u2039", backLabel, "", focusRequester, "CATEGORY_FOLDERS_BACK", true, backAction, composer, 221574, 0);
                        // Order matters. Loading wins over error, error wins over an empty list,
                        // and only non-empty rows reach the checklist.
                        if (((ManagementReadState) foldersState.getValue()).loading) {
                            composer.startReplaceGroup(307543880);
                            TvMaterialCompat.Text("Loading saved folders\u2026", null, titleColor, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else if (((ManagementReadState) foldersState.getValue()).error != null) {
                            composer.startReplaceGroup(307546966);
                            String error = ((ManagementReadState) foldersState.getValue()).error;
                            // The state is read again here, so an error that has since turned null
                            // shows as an empty string.
                            String detail = error == null ? "" : error;
                            composer.startReplaceGroup(307549601);
                            boolean invalid$iv8 = composer.changed(retryCount);
                            Object value$iv10 = composer.rememberedValue();
                            if (invalid$iv8 || value$iv10 == empty) {
                                // The retry action is keyed only on the retryCount holder. Running
                                // it changes the counter that keys the flow above.
                                value$iv10 = new CounterAction(retryCount, 2);
                                composer.updateRememberedValue(value$iv10);
                            }
                            kotlin.jvm.functions.Function0 retryAction = (kotlin.jvm.functions.Function0) value$iv10;
                            composer.endReplaceGroup();
                            SettingsItem("\u21bb", "Retry", detail, null, "CATEGORY_FOLDER_RETRY", false, retryAction, composer, 24630, 40);
                            composer.endReplaceGroup();
                        } else if (((ManagementReadState) foldersState.getValue()).rows.isEmpty()) {
                            composer.startReplaceGroup(307551505);
                            TvMaterialCompat.Text("No saved folders yet. Playlist sync may still be running.", null, androidx.compose.ui.graphics.ColorKt.Color(4290230471L), 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131066, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(843060525);
                            composer.startMovableGroup(307556021, composer.joinKey(selectedPlaylist.getId(), contentType));
                            List folders = ((ManagementReadState) foldersState.getValue()).rows;
                            composer.startReplaceGroup(307561852);
                            // The per-folder action is rebuilt when the view model or the selected
                            // playlist changes.
                            boolean invalid$iv9 = composer.changedInstance(viewModel) | composer.changed(selectedPlaylist);
                            Object value$iv11 = composer.rememberedValue();
                            if (invalid$iv9 || value$iv11 == empty) {
                                value$iv11 = new LambdaDispatcher(viewModel, 9, selectedPlaylist);
                                composer.updateRememberedValue(value$iv11);
                            }
                            kotlin.jvm.functions.Function2 folderAction = (kotlin.jvm.functions.Function2) value$iv11;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(307566595);
                            // Both the toggle and the callback also capture foldersState. A new
                            // state holder therefore rebuilds them too.
                            boolean invalid$iv10 = composer.changedInstance(viewModel) | composer.changed(foldersState) | composer.changed(selectedPlaylist);
                            Object value$iv12 = composer.rememberedValue();
                            if (invalid$iv10 || value$iv12 == empty) {
                                value$iv12 = new CoroutineAction(viewModel, selectedPlaylist, foldersState, 15);
                                composer.updateRememberedValue(value$iv12);
                            }
                            kotlin.jvm.functions.Function1 folderToggle = (kotlin.jvm.functions.Function1) value$iv12;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(307571378);
                            boolean invalid$iv11 = composer.changedInstance(viewModel) | composer.changed(foldersState) | composer.changed(selectedPlaylist);
                            Object value$iv13 = composer.rememberedValue();
                            if (invalid$iv11 || value$iv13 == empty) {
                                value$iv13 = new MoveCategoryAction(viewModel, selectedPlaylist, foldersState);
                                composer.updateRememberedValue(value$iv13);
                            }
                            kotlin.jvm.functions.Function3 folderCallback = (kotlin.jvm.functions.Function3) value$iv13;
                            composer.endReplaceGroup();
                            CategoryListKt.CategoryListPanel(folders, selectedIds, folderAction, folderToggle, folderCallback,
                                    onCategoryToggle, composer, $dirty & 0x70 | 0x70000 & $dirty1 << 15);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(942132836);
                    String name;
                    // Falls back to "Playlist" when no playlist is selected or it has no name. The
                    // title then reads "Playlist · Categories".
                    if (selectedPlaylist == null || (name = selectedPlaylist.getName()) == null) {
                        name = "Playlist";
                    }
                    String title = name.concat(" \u00b7 Categories");
                    long titleColor = ComposeUiCompat.getWhite();
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                    TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                    composer.startReplaceGroup(307494886);
                    Object value$iv9 = composer.rememberedValue();
                    if (value$iv9 == empty) {
                        // Cached with no keys, like the folder screen's back action. A later
                        // onBack is not picked up.
                        value$iv9 = new SearchSectionAction(onBack, 6);
                        composer.updateRememberedValue(value$iv9);
                    }
                    kotlin.jvm.functions.Function0 backAction = (kotlin.jvm.functions.Function0) value$iv9;
                    composer.endReplaceGroup();
                    SettingsItem("\u2039", "Back to Playlists", "", focusRequester, "CATEGORY_TYPE_BACK", true, backAction, composer,
                            221622, 0);
                    composer.startReplaceGroup(307497997);
                    Object value$iv10 = composer.rememberedValue();
                    if (value$iv10 == empty) {
                        // These three actions are also cached with no keys. Each keeps the first
                        // onListModeSelected it was given.
                        value$iv10 = new ConstantValueSetter(16, onListModeSelected);
                        composer.updateRememberedValue(value$iv10);
                    }
                    kotlin.jvm.functions.Function0 liveAction = (kotlin.jvm.functions.Function0) value$iv10;
                    composer.endReplaceGroup();
                    SettingsItem("\u25a3", "Live", "\u203a", null, "CATEGORY_TYPE_LIVE", false, liveAction, composer, 25014, 40);
                    composer.startReplaceGroup(307501422);
                    Object value$iv11 = composer.rememberedValue();
                    if (value$iv11 == empty) {
                        value$iv11 = new ConstantValueSetter(17, onListModeSelected);
                        composer.updateRememberedValue(value$iv11);
                    }
                    kotlin.jvm.functions.Function0 moviesAction = (kotlin.jvm.functions.Function0) value$iv11;
                    composer.endReplaceGroup();
                    SettingsItem("\u25a4", "Movies", "\u203a", null, "CATEGORY_TYPE_MOVIE", false, moviesAction, composer, 25014, 40);
                    composer.startReplaceGroup(307504911);
                    Object value$iv12 = composer.rememberedValue();
                    if (value$iv12 == empty) {
                        value$iv12 = new ConstantValueSetter(18, onListModeSelected);
                        composer.updateRememberedValue(value$iv12);
                    }
                    kotlin.jvm.functions.Function0 seriesAction = (kotlin.jvm.functions.Function0) value$iv12;
                    composer.endReplaceGroup();
                    SettingsItem("\u25a5", "Series", "\u203a", null, "CATEGORY_TYPE_SERIES", false, seriesAction, composer, 25014, 40);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(940976691);
                long titleColor = ComposeUiCompat.getWhite();
                long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                TvMaterialCompat.Text("Select Playlist", null, titleColor, titleSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                boolean loading = providersState.loading;
                List playlists = providersState.rows;
                if (loading) {
                    composer.startReplaceGroup(307453386);
                    TvMaterialCompat.Text("Loading saved playlists\u2026", null, titleColor, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131066, composer, 0, 0);
                    composer.endReplaceGroup();
                } else if (providersState.error != null) {
                    composer.startReplaceGroup(307456874);
                    String error = providersState.error;
                    // Retry is passed as enabled only after at least one retry, that is, when
                    // retryToken is above 0.
                    boolean canRetry = retryToken > 0;
                    composer.startReplaceGroup(307461462);
                    boolean invalid$iv5 = composer.changedInstance(viewModel);
                    Object value$iv7 = composer.rememberedValue();
                    // The retry runner is keyed only on the view model.
                    if (invalid$iv5 || value$iv7 == empty) {
                        value$iv7 = new ViewModelActionRunner(viewModel, 0);
                        composer.updateRememberedValue(value$iv7);
                    }
                    kotlin.jvm.functions.Function0 retryAction = (kotlin.jvm.functions.Function0) value$iv7;
                    composer.endReplaceGroup();
                    SettingsItem("\u21bb", "Retry", error, focusRequester, "CATEGORY_RETRY", canRetry, retryAction, composer, 24630, 0);
                    composer.endReplaceGroup();
                } else if (playlists.isEmpty()) {
                    composer.startReplaceGroup(307464352);
                    // Uses the same retryToken > 0 rule as the error row above.
                    boolean canRetry2 = retryToken > 0;
                    composer.startReplaceGroup(307469591);
                    Object value$iv7 = composer.rememberedValue();
                    if (value$iv7 == empty) {
                        value$iv7 = new AddPlaylistHandler(7);
                        composer.updateRememberedValue(value$iv7);
                    }
                    kotlin.jvm.functions.Function0 addAction = (kotlin.jvm.functions.Function0) value$iv7;
                    composer.endReplaceGroup();
                    SettingsItem("+", "No playlist added", "Add one from Account", focusRequester, "CATEGORY_NO_PLAYLIST", canRetry2,
                            addAction, composer, 1597878, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(941683956);
                    Iterator iterator = playlists.iterator();
                    int index$iv = 0;
                    while (iterator.hasNext()) {
                        Object element$iv = iterator.next();
                        int index$iv2 = index$iv + 1;
                        // The index can only go negative after wrapping past Integer.MAX_VALUE
                        // rows. This path always ends in an exception.
                        if (index$iv < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProviderEntity playlist = (ProviderEntity) element$iv;
                        composer.startMovableGroup(-106809733, playlist.getId());
                        String name = playlist.getName();
                        // Only the first row gets the shared focus requester. It is flagged for
                        // focus only once retryToken is above 0.
                        androidx.compose.ui.focus.FocusRequester rowFocus = index$iv == 0 ? focusRequester : null;
                        String rowId = "CATEGORY_PLAYLIST_" + playlist.getId();
                        boolean focusFirst = index$iv == 0 && retryToken > 0;
                        composer.startReplaceGroup(-106802350);
                        // The select action is rebuilt when the onPlaylistSelected slot reports a
                        // change (8388608) or the playlist object differs.
                        boolean invalid$iv5 = ($dirty & 0x1c00000) == 8388608 | composer.changed(playlist);
                        Object value$iv7 = composer.rememberedValue();
                        if (invalid$iv5 || value$iv7 == empty) {
                            value$iv7 = new ProviderAction(onPlaylistSelected, playlist, 1);
                            composer.updateRememberedValue(value$iv7);
                        }
                        kotlin.jvm.functions.Function0 selectAction = (kotlin.jvm.functions.Function0) value$iv7;
                        composer.endReplaceGroup();
                        SettingsItem("\u25a4", name, "\u203a", rowFocus, rowId, focusFirst, selectAction, composer, 390, 0);
                        composer.endReplaceGroup();
                        index$iv = index$iv2;
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original $changed, not $dirty, so every
            // argument is checked again on restart.
            scope.updateScope(new SettingsScreenLambda(providersState, selectedIds, selectedPlaylist, contentType, mode, viewModel,
                    retryToken, onPlaylistSelected, onListModeSelected, onBack, onCategoryToggle, $changed));
        }
    }

    /**
     * Search field with its focus state. Slots: value 0xe, onDone 0x380. onClear has no check of
     * its own, so its "unchanged" bit (16) must arrive in $changed.
     */
    public static final void SearchBarSection(String value, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(1878957249);
        int $dirty = (composer.changed(value) ? 4 : 2) | $changed | (composer.changedInstance(onDone) ? 256 : 128);
        // Mask 0x93 tests bit 0 and the three "unchanged" bits. 146 means all three are set and
        // bit 0 is clear.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1394729628);
            Object value$iv5 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv5 == empty) {
                value$iv5 = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(value$iv5);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) value$iv5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1394728009);
            // The focused flag starts again at false whenever value reports a change.
            int invalid$iv = ($dirty & 0xe) == 4 ? 1 : 0;
            Object obj = composer.rememberedValue();
            if (invalid$iv != 0 || obj == empty) {
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) obj;
            composer.endReplaceGroup();
            Boolean focused = (Boolean) focusedState.getValue();
            composer.startReplaceGroup(-1394725045);
            boolean invalid$iv2 = composer.changed(focusedState);
            Object effect = composer.rememberedValue();
            // The focus coroutine captures focusedState and focusRequester. It is rebuilt only
            // when the state holder itself differs.
            if (invalid$iv2 || effect == empty) {
                effect = new RestoreSeriesCoroutine(focusedState, focusRequester, null, 1);
                composer.updateRememberedValue(effect);
            }
            kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) effect;
            composer.endReplaceGroup();
            // The focused flag, value and focusEffect are passed together here.
            EffectsKt.LaunchedEffect(focused, value, focusEffect, composer, 0);
            AndroidDialog_androidKt.Dialog(onClear, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-641405672, true, new ProviderScreenLambda(value, onClear, focusedState, focusRequester, onDone), composer, 54), composer, 438, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original $changed together with all three arguments.
            scope.updateScope(new RestartAction($changed, 4, onClear, value, onDone));
        }
    }

    /**
     * Shows the performance mode explanation, ON and OFF buttons of equal size, and status texts
     * that depend on enabled.
     */
    public static final void selectionTile(boolean enabled, int mode, kotlin.jvm.functions.Function1 onToggle, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = composer;
        $composer.startRestartGroup(2134920592);
        // Each parameter gets a pair of bits: enabled uses 4 or 2, mode uses 32 or 16, and
        // onToggle uses 256 or 128. The higher bit marks a changed value.
        int $dirty = $changed | ($composer.changed(enabled) ? 4 : 2) | ($composer.changed(mode) ? 32 : 16) | ($composer.changedInstance(onToggle) ? 256 : 128);
        // 0x93 is 147 and 146 is 2|16|128. The body is skipped only when all three parameters
        // carry their "unchanged" bit and bit 0 of $changed is clear.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long accentColor = TvMaterialCompat.getPrimary(androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme($composer, 0));
            $composer.startReplaceGroup(1698812276);
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                value$iv = new androidx.compose.ui.focus.FocusRequester();
                $composer.updateRememberedValue(value$iv);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) value$iv;
            $composer.endReplaceGroup(); $composer.startReplaceGroup(1698814169); Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(value$iv2);
            }
            androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) value$iv2;
            $composer.endReplaceGroup();
            Integer modeKey = mode;
            Boolean focusedKey = (Boolean) focusedState.getValue();
            $composer.startReplaceGroup(1698817315);
            // 0x70 holds the bits for mode. The value 32 means mode changed, so the focus task is
            // rebuilt with the new mode.
            boolean invalid$iv = ($dirty & 0x70) == 32;
            Object value$iv3 = $composer.rememberedValue();
            // Also built the first time, when nothing is stored yet.
            if (invalid$iv || value$iv3 == empty) {
                value$iv3 = new SettingsFocusTask(mode, focusedState, focusRequester);
                $composer.updateRememberedValue(value$iv3);
            }
            kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) value$iv3;
            $composer.endReplaceGroup();
            // Keyed on both mode and the focused flag, so the effect restarts whenever either one
            // changes.
            EffectsKt.LaunchedEffect(modeKey, focusedKey, focusEffect, $composer, 0);

            // Column holding the description, the two toggle buttons and the status texts
            Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(18);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer, 6);
            long rootId = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example,
            // 0x0000000100000002 becomes 3.
            int currentCompositeKeyHash = (int) (rootId ^ rootId >>> 32);
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set($composer, compositionContext, setDensity);
            Integer compositeKey = currentCompositeKeyHash;
            Function2 setResolvedCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init($composer, compositeKey, setResolvedCompositeKey);
            Function1 setCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile($composer, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set($composer, columnModifier, setModifier);
            long baseTextColor = ComposeUiCompat.getWhite();
            TvMaterialCompat.Text("Performance mode only simplifies visual effects. Playlists, Favorites, PIN, hidden categories, playback and every app feature stay unchanged.", null, ComposeUiCompat.copy(baseTextColor, 0.74F), androidx.compose.ui.unit.TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 0, 0);

            // Row with the ON / OFF buttons
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(16), Alignment.Companion.getTop(), $composer, 6);
            long rowRootId = $composer.getCompositeKeyHashCode();
            int currentCompositeKeyHash$iv = (int) (rowRootId ^ rowRootId >>> 32);
            CompositionLocalMap compositionContext2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeRuntimeCompat.set($composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set($composer, compositionContext2, setDensity);
            ComposeRuntimeCompat.init($composer, currentCompositeKeyHash$iv, setResolvedCompositeKey); ComposeRuntimeCompat.reconcile($composer, setCompositeKeyHash);
            ComposeRuntimeCompat.set($composer, rowModifier, setModifier);
            // Both buttons are 180 by 58. The OFF button repeats these values further down so the
            // two stay the same size.
            float buttonWidth = 180;
            androidx.compose.ui.Modifier widthModifier = ComposeFoundationCompat.width(modifierCompanion, buttonWidth);
            float buttonHeight = 58;
            androidx.compose.ui.Modifier sizeModifier = ComposeFoundationCompat.height(widthModifier, buttonHeight);
            $composer.startReplaceGroup(954769201);
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = new StateUpdateLambda(focusedState, 3);
                $composer.updateRememberedValue(value$iv4);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) value$iv4;
            $composer.endReplaceGroup();
            androidx.compose.ui.Modifier animateSize = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(sizeModifier, function12);
            $composer.startReplaceGroup(954771360);
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == empty) {
                value$iv5 = new ValueMapper(23);
                $composer.updateRememberedValue(value$iv5);
            }
            $composer.endReplaceGroup(); androidx.compose.ui.Modifier onButtonModifier = FocusChangedModifierKt.onFocusChanged(animateSize, (kotlin.jvm.functions.Function1) value$iv5); $composer.startReplaceGroup(954763496);
            // 0x380 holds the bits for onToggle, and 256 means the callback changed. Both the ON
            // and OFF handlers test this bit, so neither one keeps calling an earlier callback.
            int onToggleDirty = $dirty & 0x380;
            boolean onToggleChanged = onToggleDirty == 256;
            Object value$iv6 = $composer.rememberedValue();
            if (onToggleChanged || value$iv6 == empty) {
                value$iv6 = new ConstantValueSetter(14, onToggle);
                $composer.updateRememberedValue(value$iv6);
            }
            kotlin.jvm.functions.Function0 onEnable = (kotlin.jvm.functions.Function0) value$iv6;
            $composer.endReplaceGroup();
            // Only the ON button receives focusRequester. The focus task built from mode requests
            // focus through it, so the OFF button is never the target.
            SelectableItem(onEnable, false, onButtonModifier, focusRequester, null, 0L,
                    ComposableLambdaKt.rememberComposableLambda(983871684, true, new OnOffStatusRow(accentColor, enabled), $composer, 54), $composer, 1575936, 50);
            $composer.startReplaceGroup(954783335);
            boolean onToggleChanged2 = onToggleDirty == 256;
            Object value$iv7 = $composer.rememberedValue();
            if (onToggleChanged2 || value$iv7 == empty) {
                value$iv7 = new ConstantValueSetter(15, onToggle);
                $composer.updateRememberedValue(value$iv7);
            }
            kotlin.jvm.functions.Function0 onDisable = (kotlin.jvm.functions.Function0) value$iv7;
            $composer.endReplaceGroup();
            androidx.compose.ui.Modifier offButtonSize = ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion, buttonWidth), buttonHeight);
            $composer.startReplaceGroup(954787263);
            Object value$iv8 = $composer.rememberedValue();
            if (value$iv8 == empty) {
                value$iv8 = new ValueMapper(24);
                $composer.updateRememberedValue(value$iv8);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) value$iv8;
            $composer.endReplaceGroup();
            // The OFF button passes null for the focus requester and leaves it without one.
            SelectableItem(onDisable, false, androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(offButtonSize, function13), null, null, 0L,
                    ComposableLambdaKt.rememberComposableLambda(-172113683, true, new ParentalRowContent(4, enabled), $composer, 54), $composer, 1572864, 58);
            $composer.endNode();
            String value2 = enabled
                    ? "ON \u2014 decorative motion, continuous background animation and non-essential focus animations are simplified."
                    : "OFF \u2014 full AURELO visual effects are enabled.";
            long statusColor;
            if (enabled) {
                // When enabled, the ON status text uses a fixed color. The OFF text is derived
                // from baseTextColor with factor 0.62, so the two states look different.
                statusColor = androidx.compose.ui.graphics.ColorKt.Color(4292458436L);
            } else {
                statusColor = ComposeUiCompat.copy(baseTextColor, 0.62F);
            }
            TvMaterialCompat.Text(value2, null, statusColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 0, 0);
            TvMaterialCompat.Text("This setting reduces decorative animation. It does not measure device speed or change catalog loading, internet speed or playback.", null, ComposeUiCompat.copy(baseTextColor, 0.56F), androidx.compose.ui.unit.TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 0, 0);
            TvMaterialCompat.Text("Changes apply immediately without reloading the app screen.", null, ComposeUiCompat.copy(baseTextColor, 0.48F), androidx.compose.ui.unit.TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 0, 0);
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the same arguments together with the caller's $changed, not the locally
            // computed $dirty.
            endRestartGroup.updateScope(new SelectionCallback(enabled, mode, onToggle, $changed));
        }
    }

    /**
     * Draws text inside a focusable rounded box. subtitle is not drawn here; it is only handed to
     * the focus handler.
     */
    public static final void ToggleChip(String text, String subtitle, long textColor, long indicatorActive, long indicatorInactive, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        androidx.compose.runtime.Composer $composer = composer;
        $composer.startRestartGroup(934876802);
        int $dirty = $changed;
        // Bit 32 of $default means no modifier was passed. Setting both flag bits (0x30000) treats
        // the modifier as unchanged.
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(modifier) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the bits 2, 16, 128, 1024, 8192 and 65536, and 74898 is the same
        // without bit 0. Skipping needs every argument to report "unchanged". For all arguments
        // except modifier, that comes only from the caller's $changed.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (($default & 32) != 0) {
                // Falls back to the companion modifier when the caller passed none.
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            $composer.startReplaceGroup(-947916311);
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                value$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(value$iv);
            }
            androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) value$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-947913822);
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = BringIntoViewRequesterKt.BringIntoViewRequester();
                $composer.updateRememberedValue(value$iv2);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) value$iv2;
            $composer.endReplaceGroup();
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                value$iv3 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(value$iv3);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value$iv3;
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean focused = (Boolean) focusedState.getValue();
            // The same radius of 10 is used for the focus border and the clip shape, so the
            // outline and the background edges match.
            float cornerRadius = 10;
            androidx.compose.ui.Modifier modifier4 = androidx.compose.ui.draw.ClipKt.clip(FocusBorders.focusBorderFull(modifier2, focused, ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 12), ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
            // Highlighted background while focused, transparent otherwise
            long backgroundColor;
            if ((Boolean) focusedState.getValue()) {
                backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(1076761632);
            } else {
                backgroundColor = ComposeUiCompat.getTransparent();
            }
            androidx.compose.ui.Modifier modifier5 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(ComposeFoundationCompat.background(modifier4, backgroundColor, RectangleShapeKt.getRectangleShape()), bringIntoViewRequester);
            $composer.startReplaceGroup(-947898149);
            // The focus handler is rebuilt when the focused state, the coroutine scope or the
            // bring-into-view requester is a different instance.
            boolean invalid$iv = $composer.changed(focusedState) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(bringIntoViewRequester);
            Object value$iv4 = $composer.rememberedValue();
            if (invalid$iv || value$iv4 == empty) {
                FocusEventLogger focusHandler = new FocusEventLogger(coroutineScope, subtitle, focusedState, bringIntoViewRequester, 1);
                $composer.updateRememberedValue(focusHandler);
                value$iv4 = focusHandler;
            }
            kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) value$iv4;
            $composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier7 = ComposeFoundationCompat.padding(androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier5, onFocusChanged), true, null), cornerRadius, 8);
            androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy$iv = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long rootId = $composer.getCompositeKeyHashCode();
            int currentCompositeKeyHash$iv = (int) (rootId ^ rootId >>> 32);
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier8 = ComposedModifierKt.materializeModifier($composer, modifier7);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            ComposeRuntimeCompat.set($composer, maybeCachedBoxMeasurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set($composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init($composer, currentCompositeKeyHash$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set($composer, modifier8, ComposeUiNode.Companion.getSetModifier());
            TvMaterialCompat.Text(text, null, textColor, indicatorActive, 0, null, null, 0L, null, 0, indicatorInactive, 0, false, 0, 0, null, null, 130034, $composer, 0, 0);
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleSubtitleLambda(text, subtitle, textColor, indicatorActive, indicatorInactive, modifier, $changed, $default));
        }
    }

    /**
     * Each Pair is a language code and a display name; the main page falls back to "English" when
     * the current code has no entry here.
     */

    /**
     * One screen whose content depends on the ordinal of resumePositionContinuation: 0 is the main
     * menu, 1 is delete, 2 is hide, 3 is display order, and anything else throws. Every
     * startReplaceableGroup must meet an endGroup(false) on every path, including the throwing
     * one.
     */
    public static final void PlaylistSettings(String str, List list, Function1 function1, ContentSort contentSort, ResumePositionContinuation resumePositionContinuation, ReminderHolder reminderHolder, Function1 function12, Function1 function13, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function2 function2, Function0 action5, Function1 function14, Function1 function15, Function0 action6, Composer composer, int i) {
        composer.startRestartGroup(1470273325);
        // Each of the first ten parameters gets a 3-bit slot. The higher bit means changed and the
        // lower bit means the same, so str uses 4/2, list uses 32/16, and so on up to action2 at
        // 536870912/268435456. The masks below read these slots back.
        int i2 = i | (composer.changed(str) ? 4 : 2)
                | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changedInstance(function1) ? 256 : 128)
                | (composer.changed(contentSort) ? 2048 : 1024)
                | (composer.changed(resumePositionContinuation) ? 16384 : 8192)
                | (composer.changed(reminderHolder) ? 131072 : 65536)
                | (composer.changedInstance(function12) ? 1048576 : 524288)
                | (composer.changedInstance(function13) ? 8388608 : 4194304)
                | (composer.changedInstance(action) ? 67108864 : 33554432)
                | (composer.changedInstance(action2) ? 536870912 : 268435456);
        // This second word only tracks function2 (256/128) and function15 (131072/65536). The
        // other slots are filled from the constant, so the remaining parameters have no say in
        // whether the body is skipped.
        int i4 = 0x186c36 | (composer.changedInstance(function2) ? 256 : 128)
                | (composer.changedInstance(function15) ? 131072 : 65536);
        // The body is skipped only when all ten slots in i2, plus function2 and function15 in i4,
        // carry their "same" bit and the composer allows skipping. Otherwise the whole page is
        // rebuilt.
        if ((i2 & 0x12492493) == 306783378 && (0x12493 & i4) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Providers are reduced to their ids, so a new list holding the same providers
            // compares equal. For example, ids [3, 7] rebuilt from fresh objects still give [3,
            // 7], and no new focus requester is made.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((ProviderEntity) it.next()).getId()));
            }
            composer.startReplaceableGroup(-586826989);
            int i3 = i2 & 0xe000;
            boolean pageChanged = i3 == 16384;
            // i3 == 16384 is the changed bit of the page slot. A new focus requester is taken
            // whenever the provider ids or the page change; otherwise the remembered one is kept.
            boolean zChanged = composer.changed(arrayList) | pageChanged;
            Object objRememberedValue = composer.rememberedValue();
            Object composerSlotKey = Composer.Companion.getEmpty();
            if (!zChanged) {
                if (objRememberedValue == composerSlotKey) {
                    objRememberedValue = new FocusRequester(); composer.updateRememberedValue(objRememberedValue);
                }
            } else {
                objRememberedValue = new FocusRequester(); composer.updateRememberedValue(objRememberedValue);
            }
            FocusRequester focusRequester = (FocusRequester) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-586824133);
            boolean zChanged2 = i3 == 16384;
            Object objRememberedValue2 = composer.rememberedValue();
            // The effect object is rebuilt only when the page changes, or when the slot is still
            // empty.
            if (zChanged2 || objRememberedValue2 == composerSlotKey) {
                objRememberedValue2 = new SuspendTask(resumePositionContinuation, null, 8);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 effect = (Function2) objRememberedValue2;
            composer.endReplaceGroup();
            // The effect is keyed on the page value, so it runs again each time the page changes.
            EffectsKt.LaunchedEffect(resumePositionContinuation, effect, composer, 0);
            int iOrdinal = resumePositionContinuation.ordinal();
            if (iOrdinal == 0) {
                // Main setup page
                composer.startReplaceableGroup(-1011474182);
                // This is a linear search for the first entry whose code equals str. If nothing
                // matches, obj ends up null.
                Iterator it5 = languages.iterator();
                Object obj;
                while (true) {
                    if (!it5.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it5.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Pair) obj).getFirst(), str)) {
                        break;
                    }
                }
                Pair pair2 = (Pair) obj;
                String languageName;
                // If the code is unknown or its name is null, the row shows "English". For
                // example, str "fr" has no entry, so "English" is shown.
                if (pair2 == null || (languageName = (String) pair2.getSecond()) == null) {
                    languageName = "English";
                }
                // Only ReminderHolder.TV gets the TV label; every other value reads as mobile.
                String str12 = reminderHolder == ReminderHolder.TV ? "TV / Android Box" : "Mobile / Tablet";
                composer.startReplaceableGroup(-586806113);
                // The click wrapper is rebuilt when function13 changes (0x1c00000 slot) or when
                // reminderHolder changes (0x70000 slot), so it captures both current values.
                boolean zChanged6 = ((i2 & 0x1c00000) == 8388608) | ((i2 & 0x70000) == 131072);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue6 == composerSlotKey) {
                    objRememberedValue6 = new ActionThunk(function13, reminderHolder);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function0 action11 = (Function0) objRememberedValue6;
                composer.endReplaceGroup();
                // On the main page this row alone carries the focus requester.
                SettingsItem("▣", "Device Interface", str12, focusRequester, "SETUP_DEVICE_INTERFACE", false, action11, composer, 24630, 32);
                String languageLabel = LocalizedText.localized("App Language", new String[]{"Idioma de la app", "Langue de l’app", "زبان برنامه"}, composer);
                composer.startReplaceableGroup(-586792034);
                // Rebuilt when str (low slot) or function12 changes, so the click passes the
                // current language code.
                boolean zChanged7 = ((i2 & 0xe) == 4) | ((i2 & 0x380000) == 1048576);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue7 == composerSlotKey) {
                    objRememberedValue7 = new KeyPressAction(function12, str, 2);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function0 action12 = (Function0) objRememberedValue7;
                composer.endReplaceGroup();
                SettingsItem("◉", languageLabel, languageName, null, "SETUP_LANGUAGE", false, action12, composer, 24582, 40);
                composer.startReplaceableGroup(-586782679);
                // Keyed only on the changed bit of action.
                boolean zChanged8 = (i2 & 0xe000000) == 67108864;
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue8 == composerSlotKey) {
                    objRememberedValue8 = new SearchSectionAction(action, 1);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Function0 action14 = (Function0) objRememberedValue8;
                composer.endReplaceGroup();
                SettingsItem("+", "Add Playlist Xtream", ">", null, "SETUP_ADD_PLAYLIST_XTREAM", false, action14, composer, 25014, 40);
                composer.startReplaceableGroup(-586778804);
                // Keyed only on the changed bit of action2.
                boolean zChanged9 = (i2 & 0x70000000) == 536870912;
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChanged9 || objRememberedValue9 == composerSlotKey) {
                    objRememberedValue9 = new SearchSectionAction(action2, 2);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Function0 action16 = (Function0) objRememberedValue9;
                composer.endReplaceGroup();
                SettingsItem("+", "Add Playlist with M3U Link", ">", null, "SETUP_ADD_PLAYLIST_M3U", false, action16, composer, 25014, 40);
                composer.startReplaceableGroup(-586775220);
                // No key is compared here. The wrapper is built once for this slot and then
                // reused; the same holds for the next three rows below.
                Object objRememberedValue10 = composer.rememberedValue();
                if (objRememberedValue10 == composerSlotKey) {
                    objRememberedValue10 = new SearchSectionAction(action3, 3);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Function0 action17 = (Function0) objRememberedValue10;
                composer.endReplaceGroup();
                SettingsItem("⌫", "Delete Playlist", "›", null, "SETUP_DELETE_PLAYLIST", false, action17, composer, 25014, 40);
                composer.startReplaceableGroup(-586771766);
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == composerSlotKey) {
                    objRememberedValue11 = new SearchSectionAction(action4, 4);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                Function0 action18 = (Function0) objRememberedValue11;
                composer.endReplaceGroup();
                SettingsItem("◌", "Hide Playlist", "›", null, "SETUP_HIDE_PLAYLIST", false, action18, composer, 25014, 40);
                String orderLabel;
                // These labels must match the ones offered on the display order page.
                switch (contentSort) {
                    case RATING:
                        orderLabel = "Rating";
                        break;
                    case OLDEST:
                        orderLabel = "Oldest";
                        break;
                    case AZ:
                        orderLabel = "A–Z";
                        break;
                    case ZA:
                        orderLabel = "Z–A";
                        break;
                    // NEWEST, and any constant not listed above, shows as "Newest".
                    default:
                        orderLabel = "Newest";
                        break;
                }
                composer.startReplaceableGroup(-586757398);
                Object objRememberedValue12 = composer.rememberedValue();
                if (objRememberedValue12 == composerSlotKey) {
                    objRememberedValue12 = new SearchSectionAction(action5, 5);
                    composer.updateRememberedValue(objRememberedValue12);
                }
                Function0 action19 = (Function0) objRememberedValue12;
                composer.endReplaceGroup();
                SettingsItem("⇅", "Display Order", orderLabel, null, "SETUP_DISPLAY_ORDER", false, action19, composer, 24630, 40);
                composer.endReplaceGroup();
            } else if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    // Ordinals above 3 have no page. The group is opened and closed before
                    // throwing so that group nesting stays balanced.
                    if (iOrdinal != 3) {
                        composer.startReplaceableGroup(-586815986);
                        composer.endReplaceGroup();
                        throw new StartupException(0);
                    }
                    // Display order page
                    composer.startReplaceableGroup(-1007626772);
                    // The rows appear in this fixed order whatever the current sort is, so the
                    // first row, "Rating", always gets focus.
                    Iterator it3 = CollectionsKt.listOf(new Pair[]{new Pair(ContentSort.RATING, "Rating"), new Pair(ContentSort.NEWEST, "Newest"), new Pair(ContentSort.OLDEST, "Oldest"), new Pair(ContentSort.AZ, "A–Z"), new Pair(ContentSort.ZA, "Z–A")}).iterator();
                    int i8 = 0;
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        int i9 = i8 + 1;
                        // This guards the running index against int overflow before it is used.
                        if (i8 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next2;
                        ContentSort contentSort2 = (ContentSort) pair.getFirst();
                        String str4 = (String) pair.getSecond();
                        // Only the row whose sort equals contentSort shows the filled marker and
                        // "Selected"; the others show an empty caption.
                        String str5 = contentSort2 == contentSort ? "●" : "○";
                        String str6 = contentSort2 == contentSort ? "Selected" : "";
                        // Only index 0 gets the shared focus requester and true for the boolean
                        // argument; all other rows get null and false.
                        FocusRequester focusRequester4 = i8 == 0 ? focusRequester : null;
                        // The test tag comes from the enum name. For example, AZ gives
                        // "DISPLAY_ORDER_AZ".
                        String str7 = ("DISPLAY_ORDER_" + contentSort2.name());
                        boolean z2 = i8 == 0;
                        composer.startReplaceableGroup(-1499738810);
                        // Rebuilt when function15 changes (i4 slot 0x70000) or when this row's
                        // sort changes, so each row passes its own constant.
                        boolean zChanged4 = (i4 & 0x70000) == 131072 | composer.changed(contentSort2);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == composerSlotKey) {
                            objRememberedValue4 = new ActionThunk(function15, 14, contentSort2);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 action9 = (Function0) objRememberedValue4;
                        composer.endReplaceGroup();
                        SettingsItem(str5, str4, str6, focusRequester4, str7, z2, action9, composer, 0, 0);
                        i8 = i9;
                    }
                    composer.endReplaceGroup();
                } else {
                    // Hide playlist page
                    composer.startReplaceableGroup(-1008749313);
                    long jG2 = ComposeUiCompat.getWhite();
                    long jSp3 = Dimensions.sp(22);
                    TvMaterialCompat.Text("Hide Playlist", null, jG2, jSp3, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                    TvMaterialCompat.Text("Hidden playlists stay available to Favorites and Recently Played, but are removed from the playlist menu and skipped by automatic refresh.", null, ComposeUiCompat.copy(jG2, 0.62f), Dimensions.sp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                    // With no providers there is no row to take the focus requester.
                    if (list.isEmpty()) {
                        composer.startReplaceableGroup(-1008377065);
                        TvMaterialCompat.Text("No playlists added.", null, ComposeUiCompat.copy(jG2, 0.62f), Dimensions.sp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1008241254);
                        Iterator it4 = list.iterator();
                        int i11 = 0;
                        while (it4.hasNext()) {
                            Object next3 = it4.next();
                            int i12 = i11 + 1;
                            if (i11 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProviderEntity providerEntity2 = (ProviderEntity) next3;
                            // function1 decides per provider whether it is currently hidden. It
                            // must return a Boolean, because the result is cast.
                            boolean zBooleanValue = ((Boolean) function1.invoke(providerEntity2)).booleanValue();
                            String str9 = zBooleanValue ? "◉" : "○";
                            String name2 = providerEntity2.getName();
                            String str10 = zBooleanValue ? "Hidden" : "Visible";
                            FocusRequester focusRequester5 = i11 == 0 ? focusRequester : null;
                            String strKeyFor2 = ("HIDE_PLAYLIST_" + providerEntity2.getId());
                            boolean z3 = i11 == 0;
                            composer.startReplaceableGroup(-1499770110);
                            // Keyed on function2, the provider and the hidden flag, so a click
                            // always reports the state that is shown.
                            boolean zChanged5 = (i4 & 0x380) == 256 | composer.changed(providerEntity2) | composer.changed(zBooleanValue);
                            Object objRememberedValue5 = composer.rememberedValue();
                            if (zChanged5 || objRememberedValue5 == composerSlotKey) {
                                objRememberedValue5 = new ReportClickLambda(function2, providerEntity2, zBooleanValue);
                                composer.updateRememberedValue(objRememberedValue5);
                            }
                            Function0 action10 = (Function0) objRememberedValue5;
                            composer.endReplaceGroup();
                            SettingsItem(str9, name2, str10, focusRequester5, strKeyFor2, z3, action10, composer, 0, 0);
                            i11 = i12;
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                // Delete playlist page
                composer.startReplaceableGroup(-1009519756);
                long jG = ComposeUiCompat.getWhite();
                long jSp = Dimensions.sp(22);
                TvMaterialCompat.Text("Select a playlist to delete", null, jG, jSp, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                // With no providers only the message is shown, and no row gets the focus
                // requester.
                if (list.isEmpty()) {
                    composer.startReplaceableGroup(-1009383945);
                    TvMaterialCompat.Text("No playlists added.", null, ComposeUiCompat.copy(jG, 0.62f), Dimensions.sp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1009251947);
                    Iterator it2 = list.iterator();
                    int i5 = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProviderEntity providerEntity = (ProviderEntity) next;
                        String name = providerEntity.getName();
                        FocusRequester focusRequester2 = i5 == 0 ? focusRequester : null;
                        // The test tag combines the provider id with the "DELETE_PLAYLIST_"
                        // prefix, so rows stay distinct even when names repeat.
                        String strKeyFor = ("DELETE_PLAYLIST_" + providerEntity.getId());
                        boolean z = i5 == 0;
                        composer.startReplaceableGroup(-1499805999);
                        // Keyed only on the provider, so each row's click refers to its own entry.
                        boolean zChanged3 = composer.changed(providerEntity);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == composerSlotKey) {
                            objRememberedValue3 = new ProviderAction(function14, providerEntity, 0);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 action7 = (Function0) objRememberedValue3;
                        composer.endReplaceGroup();
                        SettingsItem("▤", name, "Delete", focusRequester2, strKeyFor, z, action7, composer, 390, 0);
                        i5 = i6;
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        }
        // A null scope means nothing read here can trigger recomposition. Otherwise a restart with
        // the same arguments and the same i is stored so the screen can be recomposed on its own.
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope(new VpnLocationList(str, list, function1, contentSort, resumePositionContinuation, reminderHolder, function12, function13, action, action2, action3, action4, function2, action5, function14, function15, action6, i));
        }
    }

    /**
     * A single legal link tile: a QR code for str2, the title str, and the caption str3, inside a
     * focusable box 190 wide.
     */
    public static final void LegalPage(String str, String str2, String str3, Composer composer, int i) {
        composer.startRestartGroup(-2023030205);
        // No changed() checks are made here. Skipping depends entirely on the bits the caller put
        // in i: bits 1, 4 and 7 set and bit 0 clear.
        if ((i & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(2090259752);
            Object objRememberedValue = composer.rememberedValue();
            Object composerSlotKey = Composer.Companion.getEmpty();
            // The flag starts as false and is kept across recompositions. It is handed to the
            // shimmer below and to the focus handler.
            if (objRememberedValue == composerSlotKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(2090262148);
            Object objRememberedValue2 = composer.rememberedValue();
            // This BringIntoViewRequester is created once per slot and attached to the box modifier, and
            // the focus handler receives the same instance.
            if (objRememberedValue2 == composerSlotKey) {
                objRememberedValue2 = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(objRememberedValue2);
            }
            BringIntoViewRequester subscriberSet = (BringIntoViewRequester) objRememberedValue2;
            composer.endReplaceGroup();
            // This scope belongs to the composition, so work launched from the focus handler can
            // outlive a single recomposition.
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == composerSlotKey) {
                objRememberedValue3 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objRememberedValue3);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue3;
            // Locale.ROOT keeps the tag stable whatever the device language is. For example,
            // "Privacy" always gives "ACCOUNT_LEGAL_PRIVACY".
            String upperCase = str.toUpperCase(Locale.ROOT);
            String str4 = "ACCOUNT_LEGAL_".concat(upperCase);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierRequester = BringIntoViewRequesterKt.bringIntoViewRequester(ComposeFoundationCompat.width(modifierCompanion, 190), subscriberSet);
            composer.startReplaceableGroup(2090272029);
            // Any change to the state, scope, subscriber set or tag creates a new handler, so it
            // never holds stale references.
            boolean zChanged = composer.changed(mutableState) | composer.changedInstance(coroutineScope2) | composer.changedInstance(subscriberSet) | composer.changed(str4);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == composerSlotKey) {
                FocusEventLogger bufferState = new FocusEventLogger(coroutineScope2, str4, mutableState, subscriberSet, 0);
                composer.updateRememberedValue(bufferState);
                objRememberedValue4 = bufferState;
            }
            Function1 function1 = (Function1) objRememberedValue4;
            composer.endReplaceGroup();
            // onFocusChanged is placed before focusable in the chain, and the handler is bound to
            // this tile's tag.
            Modifier modifierFocusable = ComposeFoundationCompat.focusable(FocusChangedModifierKt.onFocusChanged(modifierRequester, function1), true, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            // The 64-bit key hash is folded into an int by XOR-ing its two halves. For example,
            // 0x0000000100000002 becomes 3.
            int iFormat = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierFocusable);
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused on later passes. The setters that
            // follow refresh it either way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, nodeSetter2);
            Integer numValueOf = iFormat;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, numValueOf, nodeSetter3);
            Function1 nodeBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, modifierMaterializeModifier, nodeSetter4);
            Modifier modifierFillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            float spacing = 6;
            Modifier modifierPadded = ComposeFoundationCompat.padding(modifierFillWidth, spacing);
            // The column sits inside the box and centres its children horizontally, with 6 of
            // padding on all sides.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            long compositeKeyHash2 = composer.getCompositeKeyHashCode();
            int compoundKeyHash = (int) (compositeKeyHash2 ^ (compositeKeyHash2 >>> 32));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, nodeSetter);
            ComposeRuntimeCompat.set(composer, localMap2, nodeSetter2);
            ComposeRuntimeCompat.init(composer, compoundKeyHash, nodeSetter3); ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            ComposeRuntimeCompat.set(composer, modifierMaterializeModifier2, nodeSetter4);
            // The QR image is 96 square with corners rounded by the same 6 used for padding. Its
            // description is the title followed by " legal page QR code".
            QrCodeKt.QrCodeImage(str2, str.concat(" legal page QR code"), ClipKt.clip(ComposeFoundationCompat.size(modifierCompanion, 96), ComposeFoundationCompat.RoundedCornerShape(spacing)), 320, composer, 3078);
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 7), composer, 0);
            long w = ComposeUiCompat.getWhite();
            long jSp = Dimensions.sp(12);
            TvMaterialCompat.Text(str, null, w, jSp, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
            long captionColor = ColorKt.Color(4290230471L);
            long jSp2 = Dimensions.sp(10);
            long lineHeight = Dimensions.sp(14);
            TvMaterialCompat.Text(str3, ComposeFoundationCompat.padding(modifierCompanion, 0.0f, 5, 0.0f, 0.0f, 13), captionColor, jSp2, 0, null, null, 0L, null, 0, lineHeight, 0, false, 0, 0, null, null, 130032, composer, 3510, 6);
            // This closes the column node. The shimmer that follows is a sibling of the column
            // inside the box, drawn after it.
            composer.endNode();
            // The shimmer reads the remembered flag, so it appears or disappears whenever that
            // state changes.
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) mutableState.getValue(), composer, 6);
            // This closes the box node opened above.
            composer.endNode();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart receives the same i and the same three strings, so a recomposition
            // redraws this tile unchanged.
            recomposeScopeImplEndRestartGroup.updateScope(new ScreenBinding(i, 0, str, str2, str3));
        }
    }

    public static final void clearAndResetSection(int $changed, kotlin.jvm.functions.Function0 onClearOnly, kotlin.jvm.functions.Function0 onResetAll, androidx.compose.runtime.Composer $composer,
            boolean enabled) {
        androidx.compose.runtime.Composer composer = $composer;
        composer.startRestartGroup(-1784776304);
        // Packs three bits per parameter: enabled at 0xe, onClearOnly at 0x70, onResetAll at
        // 0x380. A changed argument sets the upper bit of its slot (4, 32, 256) and an unchanged
        // one the lower bit (2, 16, 128).
        int dirty = (composer.changed(enabled) ? 4 : 2) | $changed | (composer.changedInstance(onClearOnly) ? 32 : 16)
                | (composer.changedInstance(onResetAll) ? 256 : 128);
        // Skips only when bit 0 is clear, each of the three slots has its lower bit set, and
        // composer.getSkipping() also returns true. Any changed argument forces the body to run.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(18);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by xoring its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Create the column node on first composition, reuse it afterwards.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TvMaterialCompat.Text("Clear temporary data without touching your playlists, Favorites, Parental PIN or hidden categories.", null, ComposeUiCompat.copy(ComposeUiCompat.getWhite(), 0.72F), androidx.compose.ui.unit.TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
            androidx.compose.ui.graphics.vector.ImageVector clearIcon = DeleteSweepKt.getDeleteSweep(Icons.Filled.INSTANCE);
            // Both items get the inverse of enabled as their selected flag.
            boolean itemsSelected = !enabled;
            settingsItem("Clear Cache",
                    "Clears Recently Played, EPG cache, search history, Match Day daily cache and image/temp cache.",
                    clearIcon, itemsSelected, false, onClearOnly, composer, dirty << 12 & 0x70000 | 0x36, 16);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 8), composer, 0);
            settingsItem("Reset",
                    "Returns the app to first-run state and removes settings, Favorites, PIN, hidden categories, history and downloaded catalog data. Playlists are kept.",
                    RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE), itemsSelected, true, onResetAll, composer,
                    dirty << 9 & 0x70000 | 0x6036, 0);
            composer.endNode();
        }
        // Hands the restart scope the caller's original $changed, not the computed dirty.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchContentLambda(enabled, onClearOnly, onResetAll, $changed));
        }
    }

    public static final void languagePicker(kotlin.jvm.functions.Function0 onLanguageReady, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer;
        composer.startRestartGroup(562672902);
        // languagePicker skips only on onLanguageReady's own flag. Its bits are then shifted left
        // by 3 into slot 1 of LanguageScreen, because it is that call's second argument.
        int dirty = (composer.changedInstance(onLanguageReady) ? 4 : 2) | $changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppHelpers.INSTANCE.ParentalControlScreen(null, onLanguageReady, composer, dirty << 3 & 0x70, 1);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionWrapper(onLanguageReady, $changed, 2));
        }
    }

    public static final void subtitleSettings(NodeCandidate section, UserPrefs prefs, SettingsViewModel viewModel,
            kotlin.jvm.functions.Function0 onRowButtonCheck, kotlin.jvm.functions.Function0 onTabButtonCheck, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer;
        composer.startRestartGroup(-1835485539);
        // Only prefs (0x70) and viewModel (0x380) are checked here. section and both callbacks
        // never enter dirty; they only reach the restart scope.
        int dirty = $changed | (composer.changed(prefs) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        // Skips when bit 0 is clear and neither prefs nor viewModel is flagged as changed, and
        // composer.getSkipping() also returns true.
        if ((dirty & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each f0 group below is closed by q(false) before the next opens. T() reads the
            // stored values in this order, so reordering these blocks changes which value each
            // read returns.
            composer.startReplaceGroup(-353497162);
            Object rememberedRequester = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The requester is created once and kept. Only the first row (text size) receives it;
            // the other rows get null.
            if (rememberedRequester == empty) {
                rememberedRequester = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            androidx.compose.ui.focus.FocusRequester firstFocusRequester = (androidx.compose.ui.focus.FocusRequester) rememberedRequester;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-353495347);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                // Stored without any inputs to compare, so this instance is kept for all later
                // passes.
                rememberedEffect = new LogUploadCoroutine(2, null, 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, effect, composer, 0);
            String textSizeLabel = LocalizedText.localized("Subtitle Text Size",
                    new String[]{"Tama\u00f1o del subt\u00edtulo", "Taille des sous-titres",
                    "\u0627\u0646\u062f\u0627\u0632\u0647 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String textSize = prefs.subtitleTextSize + "%";
            composer.startReplaceGroup(-353485752);
            int prefsBits = dirty & 0x70;
            // prefsBits == 32 means prefs was reported as changed. Either that or a changed
            // viewModel rebuilds the action, so it never keeps an old prefs or viewModel.
            boolean textSizeInvalid = prefsBits == 32 | composer.changedInstance(viewModel);
            Object rememberTextSizeAction = composer.rememberedValue();
            if (textSizeInvalid || rememberTextSizeAction == empty) {
                // The last argument (0 to 3) picks which subtitle setting the SubtitleCycleAction acts
                // on. Keep it matched to the row it is passed to.
                rememberTextSizeAction = new SubtitleCycleAction(prefs, viewModel, 0);
                composer.updateRememberedValue(rememberTextSizeAction);
            }
            kotlin.jvm.functions.Function0 textSizeAction = (kotlin.jvm.functions.Function0) rememberTextSizeAction;
            composer.endReplaceGroup();
            SettingsItem("T\u2195", textSizeLabel, textSize, firstFocusRequester, "SUBTITLE_TEXT_SIZE", false,
                    textSizeAction, composer, 27654, 32);
            String textColorLabel = LocalizedText.localized("Subtitle Text Color",
                    new String[]{"Color del subt\u00edtulo", "Couleur des sous-titres",
                    "\u0631\u0646\u06af \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String subtitleTextColor = prefs.subtitleTextColor;
            composer.startReplaceGroup(-353474485);
            boolean prefsChangedForColor = prefsBits == 32;
            boolean textColorInvalid = composer.changedInstance(viewModel) | prefsChangedForColor;
            Object rememberTextColorAction = composer.rememberedValue();
            if (textColorInvalid || rememberTextColorAction == empty) {
                rememberTextColorAction = new SubtitleCycleAction(prefs, viewModel, 1);
                composer.updateRememberedValue(rememberTextColorAction);
            }
            kotlin.jvm.functions.Function0 textColorAction = (kotlin.jvm.functions.Function0) rememberTextColorAction;
            composer.endReplaceGroup();
            SettingsItem("\u270e", textColorLabel, subtitleTextColor, null, "SUBTITLE_TEXT_COLOR", false,
                    textColorAction, composer, 24582, 40);
            String backgroundLabel = LocalizedText.localized("Subtitle Background",
                    new String[]{"Fondo del subt\u00edtulo", "Fond des sous-titres",
                    "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String subtitleBackground = prefs.subtitleBackground;
            composer.startReplaceGroup(-353463027);
            boolean prefsChangedForBackground = prefsBits == 32;
            boolean backgroundInvalid = composer.changedInstance(viewModel) | prefsChangedForBackground;
            Object rememberBackgroundAction = composer.rememberedValue();
            if (backgroundInvalid || rememberBackgroundAction == empty) {
                rememberBackgroundAction = new SubtitleCycleAction(prefs, viewModel, 2);
                composer.updateRememberedValue(rememberBackgroundAction);
            }
            kotlin.jvm.functions.Function0 backgroundAction = (kotlin.jvm.functions.Function0) rememberBackgroundAction;
            composer.endReplaceGroup();
            SettingsItem("\u25b0", backgroundLabel, subtitleBackground, null, "SUBTITLE_BACKGROUND", false,
                    backgroundAction, composer, 24582, 40);
            String transparencyLabel = LocalizedText.localized("Subtitle Transparency",
                    new String[]{"Transparencia", "Transparence",
                    "\u0634\u0641\u0627\u0641\u06cc\u062a \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String transparency = prefs.subtitleTransparency + "%";
            composer.startReplaceGroup(-353451658);
            boolean prefsChangedForTransparency = prefsBits == 32;
            boolean transparencyInvalid = composer.changedInstance(viewModel) | prefsChangedForTransparency;
            Object rememberTransparencyAction = composer.rememberedValue();
            if (transparencyInvalid || rememberTransparencyAction == empty) {
                rememberTransparencyAction = new SubtitleCycleAction(prefs, viewModel, 3);
                composer.updateRememberedValue(rememberTransparencyAction);
            }
            kotlin.jvm.functions.Function0 transparencyAction = (kotlin.jvm.functions.Function0) rememberTransparencyAction;
            composer.endReplaceGroup();
            SettingsItem("\u25d0", transparencyLabel, transparency, null, "SUBTITLE_TRANSPARENCY", false,
                    transparencyAction, composer, 24582, 40);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeScreenLambda(section, prefs, viewModel, onRowButtonCheck, onTabButtonCheck, $changed));
        }
    }

    public static final void settingsItem(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, boolean selected, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        androidx.compose.runtime.Composer composer = $composer;
        composer.startRestartGroup(518263137);
        int dirty;
        // A slot the caller has already filled in $changed is trusted. Only slots left at 0 are
        // compared here.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 plus the lower bit of all six slots. The body is skipped only when
        // bit 0 is clear and none of the six is flagged as changed.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = false;
            }
            composer.startReplaceGroup(-1983671001);
            int titleBits = dirty & 0xe;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object rememberedFocused = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new title resets the remembered state.
            if (titleChanged == 0) {
                if (rememberedFocused == empty) {
                    rememberedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedFocused);
                }
            } else {
                rememberedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFocused);
            }
            androidx.compose.runtime.MutableState isFocused = (androidx.compose.runtime.MutableState) rememberedFocused;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1983668921);
            int titleChangedForPressed = titleBits == 4 ? 1 : 0;
            Object rememberedPressed = composer.rememberedValue();
            if (titleChangedForPressed == 0) {
                if (rememberedPressed == empty) {
                    rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedPressed);
                }
            } else {
                rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPressed);
            }
            androidx.compose.runtime.MutableState isPressed = (androidx.compose.runtime.MutableState) rememberedPressed;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1983666525);
            Object rememberedRequester = composer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) rememberedRequester;
            composer.endReplaceGroup();
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(ComposeFoundationCompat.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 86, 0.0F, 2), bringIntoViewRequester);
            composer.startReplaceGroup(-1983657547);
            // The handler captures title, both states, the scope and the requester. A change to
            // any of these creates a new handler.
            boolean focusHandlerInvalid = composer.changed(isFocused) | composer.changed(isPressed) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(bringIntoViewRequester) | titleBits == 4;
            Object focusHandler = composer.rememberedValue();
            if (focusHandlerInvalid || focusHandler == empty) {
                focusHandler = new FocusLogCollector(coroutineScope, title, isFocused, isPressed,
                        bringIntoViewRequester, 1);
                composer.updateRememberedValue(focusHandler);
            }
            composer.endReplaceGroup(); androidx.compose.ui.Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(sizedModifier, (kotlin.jvm.functions.Function1) focusHandler); composer.startReplaceGroup(-1983643318);
            boolean statesChanged = composer.changed(isPressed) | composer.changed(isFocused);
            int selectedBits = dirty & 0x1c00;
            int onClickBits = 0x70000 & dirty;
            // 2048 and 131072 are the changed flags for selected and onClick. The key handler
            // captures both, so either change rebuilds it.
            boolean keyHandlerInvalid = statesChanged | selectedBits == 2048 | onClickBits == 131072;
            Object rememberedKeyHandler = composer.rememberedValue();
            if (keyHandlerInvalid || rememberedKeyHandler == empty) {
                ToggleKeyHandler itemKeyHandler = new ToggleKeyHandler(selected, onClick, isFocused, isPressed, 0);
                composer.updateRememberedValue(itemKeyHandler);
                rememberedKeyHandler = itemKeyHandler;
            }
            kotlin.jvm.functions.Function1 keyHandler = (kotlin.jvm.functions.Function1) rememberedKeyHandler;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier keyEventModifier = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(focusModifier, keyHandler);
            composer.startReplaceGroup(-1983624296);
            // The click action depends only on selected and onClick, so only their changed flags
            // rebuild it.
            int clickInvalid = (onClickBits == 131072 ? 1 : 0) | (selectedBits == 2048 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == empty) {
                rememberedClick = new ConditionalInvoke(selected, onClick, 5);
                composer.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedClick;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier boxModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.focusable(ComposeFoundationCompat.clickable(keyEventModifier, clickAction), true, null), 22, 16);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxCompositeKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
            Integer boxedCompositeKey = boxCompositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedCompositeKey, setCompositeKey);
            Function1 initializeNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, initializeNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxMaterialized, setModifier);
            Modifier fillWidth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            State focusedState = isFocused;
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowCompositeKey, setCompositeKey);
            ComposeRuntimeCompat.reconcile(composer, initializeNode);
            ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            long iconTint = androidx.compose.ui.graphics.ColorKt.Color(enabled ? 4294938286L : 4292924887L);
            // dirty >> 6 & 0xe moves icon's slot down to slot 0 of this call. For example, a
            // changed icon gives 256 >> 6 = 4.
            ComposeMaterial3Compat.Icon(icon, null, ComposeFoundationCompat.size(modifier, 30), iconTint, 0, composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, 18), composer, 0);
            // The check always passes for the constant 1.0F.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnCompositeKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            ComposeRuntimeCompat.init(composer, columnCompositeKey, setCompositeKey);
            ComposeRuntimeCompat.reconcile(composer, initializeNode);
            ComposeRuntimeCompat.set(composer, columnMaterialized, setModifier);
            long white = ComposeUiCompat.getWhite();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            TvMaterialCompat.Text(title, null, white, titleSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, titleBits | 0x30d80, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 5), composer, 0);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            TvMaterialCompat.Text(subtitle, null, ComposeUiCompat.copy(white, 0.68F), subtitleSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, dirty >> 3 & 0xe | 0xd80, 0);
            // Closes the column and then the row. The box stays open, so the next call adds its
            // content inside the box.
            composer.endNode();
            composer.endNode();
            // Reads the focused state here, so a focus change recomposes this scope.
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) focusedState.getValue(), composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemListContent(title, subtitle, icon, selected, enabled, onClick, $changed, $default));
        }
    }

    /**
     * changedFlags packs three bits per parameter after bit 0: tag at 0xe, title at 0x70,
     * valueText at 0x380, focusHandle at 0x1c00, itemKey at 0xe000, requestFocus at 0x70000 and
     * onClick at 0x380000. In each slot the low bit means same, the next means different, and both
     * mean static. defaultFlags bit 8 defaults focusHandle and bit 0x20 defaults requestFocus.
     */
    public static final void SettingsItem(String tag, String title, String valueText, FocusRequester focusHandle,
            String itemKey, boolean requestFocus, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-842467339);
        int dirty;
        // Title's bits are computed here only when the caller left them empty: 32 when the
        // composer reports a new title, 16 when it is the same.
        if ((changedFlags & 0x30) == 0) {
            dirty = (composer.changed(title) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(valueText) ? 256 : 128;
        }
        int handleDefault = defaultFlags & 8;
        FocusRequester handle;
        if (handleDefault != 0) {
            // A defaulted focusHandle is marked static (0xc00), so it never counts as changed and
            // never blocks skipping.
            dirty |= 0xc00;
            handle = focusHandle;
        } else if ((changedFlags & 0xc00) == 0) {
            handle = focusHandle;
            dirty |= composer.changed(focusHandle) ? 2048 : 1024;
        } else {
            handle = focusHandle;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(itemKey) ? 16384 : 8192;
        }
        int requestFocusDefault = defaultFlags & 0x20;
        if (requestFocusDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            // The boolean uses the primitive change check, which avoids boxing.
            dirty |= composer.changed(requestFocus) ? 131072 : 65536;
        }
        // onClick is compared as an instance. A fresh lambda on every call counts as changed and
        // stops skipping.
        int dirtyFlags = (0x180000 & changedFlags) == 0
                ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288)
                : dirty;
        // The mask keeps bit 0 plus the low bit of each slot from title through onClick. The body
        // is skipped only when that bit is set for every one of these (same or static) and bit 0
        // is clear. A single changed parameter among them forces a full run.
        if ((0x92491 & dirtyFlags) == 599184 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the caller's resolved values are kept and
            // defaults are not reapplied.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaults: with no focus handle the row attaches no focus handle, and
                // requestFocus becomes false.
                if (handleDefault != 0) {
                    handle = null;
                }
                if (requestFocusDefault != 0) {
                    requestFocus = false;
                }
            }
            composer.endDefaults();
            int isMobile;
            if (composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE) {
                isMobile = 1;
            } else {
                isMobile = 0;
            }
            Configuration configuration = composer
                    .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Compact sizes on small mobile screens
            int isCompact;
            // Only mobile devices can be compact. A screen counts as small if either side is
            // short, for example 1280x480 dp. TV and other types always take the largest sizes.
            if (isMobile != 0 && (configuration.screenWidthDp < 900 || configuration.screenHeightDp < 500)) {
                isCompact = 1;
            } else {
                isCompact = 0;
            }
            // The three tiers line up across all sizes: compact uses 44 dp height, 14 sp title and
            // 12 sp value; mobile uses 50/15/13; other devices use 58/17/15.
            float minHeight = isCompact != 0 ? 44 : isMobile != 0 ? 50 : 58;
            long titleSize = isCompact != 0 ? TextUnitKt.getSp(14)
                    : isMobile != 0 ? TextUnitKt.getSp(15) : TextUnitKt.getSp(17);
            long valueSize = isCompact != 0 ? TextUnitKt.getSp(12) : TextUnitKt.getSp(isMobile != 0 ? 13 : 15);
            int paddingValue;
            float horizontalPadding;
            // Horizontal padding is 10, 14 or 18 for compact, mobile and other. paddingValue is
            // only a temporary, and the mobile branch never sets it.
            if (isCompact != 0) {
                paddingValue = 10;
                horizontalPadding = paddingValue;
            } else if (isMobile != 0) {
                horizontalPadding = 14;
            } else {
                paddingValue = 18;
                horizontalPadding = paddingValue;
            }
            // Vertical padding follows the same tiers: 7, 9 or 12.
            float verticalPadding = isCompact != 0 ? 7 : isMobile != 0 ? (float) 9 : 12;
            // Each remembered state sits in its own replace group with a fixed key. Slot order
            // must stay the same between compositions, or a state would be read from another
            // call's slot.
            composer.startReplaceGroup(-1235543991);
            int handleBits = dirtyFlags & 0x1c00;
            int requestBits = dirtyFlags & 0x70000;
            // placedState is rebuilt as false when focusHandle or requestFocus is marked different
            // (2048 and 131072 are the "different" values of those slots). Otherwise it survives
            // recomposition.
            int placedKeysChanged = (handleBits == 2048 ? 1 : 0) | (requestBits == 131072 ? 1 : 0);
            Object placedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (placedKeysChanged == 0) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (placedSlot == empty) {
                    placedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(placedSlot);
                }
            } else {
                placedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(placedSlot);
            }
            androidx.compose.runtime.MutableState placedState = (androidx.compose.runtime.MutableState) placedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1235540791);
            // requestedState resets on the same two keys as placedState, so the two flags always
            // start over together.
            int requestedKeysChanged = (requestBits == 131072 ? 1 : 0) | (handleBits == 2048 ? 1 : 0);
            Object requestedSlot = composer.rememberedValue();
            if (requestedKeysChanged == 0) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (requestedSlot == empty) {
                    requestedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(requestedSlot);
                }
            } else {
                requestedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(requestedSlot);
            }
            androidx.compose.runtime.MutableState requestedState = (androidx.compose.runtime.MutableState) requestedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1235537906);
            // This is (dirtyFlags & 0xe000) ^ 0x6000, since & binds tighter than ^. itemKey counts
            // as changed when its slot says different, or when its bits are unknown and the
            // composer reports a new value. Same and static never count.
            int keyBits = 0xe000 & dirtyFlags ^ 0x6000;
            int focusedKeyChanged;
            if ((keyBits <= 16384 || !composer.changed(itemKey)) && (dirtyFlags & 0x6000) != 16384) {
                focusedKeyChanged = 0;
            } else {
                focusedKeyChanged = 1;
            }
            // focusedState resets to false whenever itemKey changes, so a reused row does not keep
            // the old item's focus.
            Object focusedSlot = composer.rememberedValue();
            if (focusedKeyChanged == 0) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (focusedSlot == empty) {
                    focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focusedSlot);
                }
            } else {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) focusedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1235535730);
            int keyStateKeyChanged;
            if ((keyBits <= 16384 || !composer.changed(itemKey)) && (dirtyFlags & 0x6000) != 16384) {
                keyStateKeyChanged = 0;
            } else {
                keyStateKeyChanged = 1;
            }
            // keyState uses the same itemKey rule as focusedState, and both reset together.
            Object keySlot = composer.rememberedValue();
            if (keyStateKeyChanged == 0) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (keySlot == empty) {
                    keySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(keySlot);
                }
            } else {
                keySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(keySlot);
            }
            androidx.compose.runtime.MutableState keyState = (androidx.compose.runtime.MutableState) keySlot;
            // The view requester is created once per call site and never rebuilt by parameter
            // changes. Modifiers and callbacks below must all refer to this same instance.
            composer.endReplaceGroup(); composer.startReplaceGroup(-1235533241); Object requesterSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            if (requesterSlot == empty) {
                requesterSlot = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(requesterSlot);
            }
            BringIntoViewRequester viewRequester = (BringIntoViewRequester) requesterSlot;
            composer.endReplaceGroup();
            // The coroutine scope is remembered with no keys, so it lives as long as this call
            // site stays in composition.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            // Reading placedState here makes the value a key of the effect below, so the effect
            // restarts whenever the placed flag flips.
            Boolean placed = (Boolean) placedState.getValue();
            placed.getClass();
            Boolean requestKey = requestFocus;
            composer.startReplaceGroup(-1235527541);
            // The non-short-circuit | makes every changed() call run on each pass. Each call
            // consumes a slot, so the number of slot reads has to stay fixed.
            boolean effectChanged = requestBits == 131072 | handleBits == 2048 | composer.changed(placedState)
                    | composer.changed(requestedState)
                    | (keyBits > 16384 && composer.changed(itemKey) || (dirtyFlags & 0x6000) == 16384);
            Object effectSlot = composer.rememberedValue();
            // The effect block is rebuilt when handle or requestFocus is different, when either
            // state object is replaced, or when itemKey changes. Otherwise the cached block is
            // reused.
            if (effectChanged || effectSlot == empty) {
                MatchDayWeekLoader effect = new MatchDayWeekLoader(requestFocus, handle, itemKey, placedState,
                        requestedState, null);
                composer.updateRememberedValue(effect);
                effectSlot = effect;
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effectSlot;
            composer.endReplaceGroup();
            int shiftedFlags = dirtyFlags >> 6;
            // The effect is keyed on the placed flag, the handle and requestFocus. A change to any
            // of them cancels the running block and starts it again.
            EffectsKt.LaunchedEffect(placed, handle, requestKey, effectBlock, composer, 0);
            composer.startReplaceGroup(-1235514409);
            Modifier focusModifier;
            // Only rows with a focus handle get the position callback and the handle modifier.
            // Rows without one use the empty modifier and never update placedState through this
            // path.
            if (handle != null) {
                Modifier.Companion companion = Modifier.Companion;
                composer.startReplaceGroup(-1235512386);
                boolean placedChanged = composer.changed(placedState);
                Object positionedSlot = composer.rememberedValue();
                // The position callback is rebuilt only when the placedState object itself
                // changes, not when its value does.
                if (placedChanged || positionedSlot == empty) {
                    positionedSlot = new StateUpdateLambda(placedState, 7);
                    composer.updateRememberedValue(positionedSlot);
                }
                kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1) positionedSlot;
                composer.endReplaceGroup();
                focusModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, onPositioned), handle);
            } else {
                focusModifier = Modifier.Companion;
            }
            composer.endReplaceGroup();
            // Icon chosen by keywords in the title
            ImageVector icon;
            // The icon comes from substring checks on the title. The checks run in this order and
            // the first hit wins: language, player, subtitle, lock, theme, refresh, folder, back,
            // account, about, and otherwise tune. "Playback" contains "back", so it gets the back
            // icon. "Update subtitles" gets the caption icon, because the "subt" check runs before
            // "update". "Account lock" gets the lock icon.
            if (!StringsKt.contains(title, "language", true) && !StringsKt.contains(title, "idioma", true)
                    && !StringsKt.contains(title, "langue", true)) {
                if (!StringsKt.contains(title, "player", true) && !StringsKt.contains(title, "reproduct", true)
                        && !StringsKt.contains(title, "lecteur", true)) {
                    if (!StringsKt.contains(title, "subtitle", true) && !StringsKt.contains(title, "subt", true)) {
                        if (!StringsKt.contains(title, "parent", true) && !StringsKt.contains(title, "locked", true)
                                && !StringsKt.contains(title, "lock", true)) {
                            if (StringsKt.contains(title, "theme", true)) {
                                // The icon is built on the first use that finds the shared field
                                // null and stored there. Every later row reuses the same image.
                                icon = SettingsIconCache.palette;
                                if (icon == null) {
                                    // The path coordinates below are in a 24x24 viewport, matching
                                    // the 24 dp default size.
                                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Palette", 24.0F,
                                            24.0F, 24.0F, 24.0F, false);
                                    int fillType = VectorKt.getDefaultFillType();
                                    long fill = ComposeUiCompat.getBlack();
                                    SolidColor brush = ComposeUiCompat.SolidColor(fill);
                                    PathBuilder path = new PathBuilder();
                                    path.moveTo(12.0F, 2.0F);
                                    path.curveTo(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                                    path.reflectiveCurveToRelative(4.49F, 10.0F, 10.0F, 10.0F);
                                    path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                                    path.curveToRelative(0.0F, -0.61F, -0.23F, -1.2F, -0.64F, -1.67F);
                                    path.curveToRelative(-0.08F, -0.1F, -0.13F, -0.21F, -0.13F, -0.33F);
                                    path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                                    path.horizontalLineTo(16.0F);
                                    path.curveToRelative(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                                    path.curveTo(22.0F, 6.04F, 17.51F, 2.0F, 12.0F, 2.0F);
                                    path.close();
                                    path.moveTo(17.5F, 13.0F);
                                    path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                                    path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                                    path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                                    path.curveTo(19.0F, 12.33F, 18.33F, 13.0F, 17.5F, 13.0F);
                                    path.close();
                                    path.moveTo(14.5F, 9.0F);
                                    path.curveTo(13.67F, 9.0F, 13.0F, 8.33F, 13.0F, 7.5F);
                                    path.curveTo(13.0F, 6.67F, 13.67F, 6.0F, 14.5F, 6.0F);
                                    path.reflectiveCurveTo(16.0F, 6.67F, 16.0F, 7.5F);
                                    path.curveTo(16.0F, 8.33F, 15.33F, 9.0F, 14.5F, 9.0F);
                                    path.close();
                                    path.moveTo(5.0F, 11.5F);
                                    path.curveTo(5.0F, 10.67F, 5.67F, 10.0F, 6.5F, 10.0F);
                                    path.reflectiveCurveTo(8.0F, 10.67F, 8.0F, 11.5F);
                                    path.curveTo(8.0F, 12.33F, 7.33F, 13.0F, 6.5F, 13.0F);
                                    path.reflectiveCurveTo(5.0F, 12.33F, 5.0F, 11.5F);
                                    path.close();
                                    path.moveTo(11.0F, 7.5F);
                                    path.curveTo(11.0F, 8.33F, 10.33F, 9.0F, 9.5F, 9.0F);
                                    path.reflectiveCurveTo(8.0F, 8.33F, 8.0F, 7.5F);
                                    path.curveTo(8.0F, 6.67F, 8.67F, 6.0F, 9.5F, 6.0F);
                                    path.reflectiveCurveTo(11.0F, 6.67F, 11.0F, 7.5F);
                                    path.close();
                                    ComposeUiCompat.addPath(builder, path.getNodes(), 0, brush);
                                    icon = builder.build();
                                    SettingsIconCache.palette = icon;
                                }
                            } else if (!StringsKt.contains(title, "refresh", true)
                                    && !StringsKt.contains(title, "update", true)) {
                                if (!StringsKt.contains(title, "category", true)
                                        && !StringsKt.contains(title, "folder", true)) {
                                    // "back" is tested before "account" and "about", so a title
                                    // holding both picks the back icon.
                                    if (StringsKt.contains(title, "back", true)) {
                                        icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
                                    } else if (!StringsKt.contains(title, "account", true)
                                            && !StringsKt.contains(title, "MAC", true)) {
                                        if (!StringsKt.contains(title, "about", true)
                                                && !StringsKt.contains(title, "package", true)) {
                                            icon = SettingsIconCache.tune;
                                            if (icon == null) {
                                                ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Tune",
                                                        24.0F, 24.0F, 24.0F, 24.0F, false);
                                                int fillType = VectorKt.getDefaultFillType();
                                                long fill = ComposeUiCompat.getBlack();
                                                SolidColor brush = ComposeUiCompat.SolidColor(fill);
                                                PathBuilder path = new PathBuilder();
                                                path.moveTo(3.0F, 17.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(6.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.lineTo(3.0F, 17.0F);
                                                path.close();
                                                path.moveTo(3.0F, 5.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(10.0F);
                                                path.lineTo(13.0F, 5.0F);
                                                path.lineTo(3.0F, 5.0F);
                                                path.close();
                                                path.moveTo(13.0F, 21.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(8.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(-8.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.verticalLineToRelative(6.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.close();
                                                path.moveTo(7.0F, 9.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.lineTo(3.0F, 11.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(4.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.lineTo(9.0F, 9.0F);
                                                path.lineTo(7.0F, 9.0F);
                                                path.close();
                                                path.moveTo(21.0F, 13.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.lineTo(11.0F, 11.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(10.0F);
                                                path.close();
                                                path.moveTo(15.0F, 9.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.lineTo(17.0F, 7.0F);
                                                path.horizontalLineToRelative(4.0F);
                                                path.lineTo(21.0F, 5.0F);
                                                path.horizontalLineToRelative(-4.0F);
                                                path.lineTo(17.0F, 3.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.verticalLineToRelative(6.0F);
                                                path.close();
                                                ComposeUiCompat.addPath(builder, path.getNodes(), 0, brush);
                                                icon = builder.build();
                                                SettingsIconCache.tune = icon;
                                            }
                                        } else {
                                            icon = SettingsIconCache.info;
                                            if (icon == null) {
                                                ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Info",
                                                        24.0F, 24.0F, 24.0F, 24.0F, false);
                                                int fillType = VectorKt.getDefaultFillType();
                                                long fill = ComposeUiCompat.getBlack();
                                                SolidColor brush = ComposeUiCompat.SolidColor(fill);
                                                PathBuilder path = new PathBuilder();
                                                path.moveTo(12.0F, 2.0F);
                                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                                path.close();
                                                path.moveTo(13.0F, 17.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.verticalLineToRelative(-6.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.verticalLineToRelative(6.0F);
                                                path.close();
                                                path.moveTo(13.0F, 9.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.lineTo(11.0F, 7.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.close();
                                                ComposeUiCompat.addPath(builder, path.getNodes(), 0, brush);
                                                icon = builder.build();
                                                SettingsIconCache.info = icon;
                                            }
                                        }
                                    } else {
                                        icon = SettingsIconCache.person;
                                        if (icon == null) {
                                            ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Person",
                                                    24.0F, 24.0F, 24.0F, 24.0F, false);
                                            int fillType = VectorKt.getDefaultFillType();
                                            long fill = ComposeUiCompat.getBlack();
                                            SolidColor brush = ComposeUiCompat.SolidColor(fill);
                                            PathBuilder path = new PathBuilder();
                                            path.moveTo(12.0F, 12.0F);
                                            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                                            path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                                            path.close();
                                            path.moveTo(12.0F, 14.0F);
                                            path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                                            path.verticalLineToRelative(2.0F);
                                            path.horizontalLineToRelative(16.0F);
                                            path.verticalLineToRelative(-2.0F);
                                            path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                                            path.close();
                                            ComposeUiCompat.addPath(builder, path.getNodes(), 0, brush);
                                            icon = builder.build();
                                            SettingsIconCache.person = icon;
                                        }
                                    }
                                } else {
                                    icon = FolderKt.getFolder(Icons.Filled.INSTANCE);
                                }
                            } else {
                                icon = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                            }
                        } else {
                            icon = LockKt.getLock(Icons.Filled.INSTANCE);
                        }
                    } else {
                        icon = SettingsIconCache.closedCaption;
                        if (icon == null) {
                            ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.ClosedCaption", 24.0F,
                                    24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            long fill = ComposeUiCompat.getBlack();
                            SolidColor brush = ComposeUiCompat.SolidColor(fill);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(19.0F, 4.0F);
                            path.lineTo(5.0F, 4.0F);
                            path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(11.0F, 11.0F);
                            path.lineTo(9.5F, 11.0F);
                            path.verticalLineToRelative(-0.5F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(9.5F, 13.0F);
                            path.lineTo(11.0F, 13.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.lineTo(7.0F, 15.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            path.moveTo(18.0F, 11.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.verticalLineToRelative(-0.5F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(16.5F, 13.0F);
                            path.lineTo(18.0F, 13.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            ComposeUiCompat.addPath(builder, path.getNodes(), 0, brush);
                            icon = builder.build();
                            SettingsIconCache.closedCaption = icon;
                        }
                    }
                } else {
                    icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                }
            } else {
                icon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the width and is at least minHeight tall with no upper bound. The
            // focus modifier is applied after sizing, and the view requester wraps everything.
            Modifier rowModifier = BringIntoViewRequesterKt.bringIntoViewRequester(
                    ComposeFoundationCompat.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), minHeight, 0.0F, 2)
                            .then(focusModifier),
                    viewRequester);
            composer.startReplaceGroup(-1235470322);
            // All four checks always run, for the same slot-count reason as above.
            boolean statesChanged = composer.changed(focusedState) | composer.changed(keyState) | composer.changedInstance(scope)
                    | composer.changedInstance(viewRequester);
            // The focus callback is rebuilt when itemKey changes, or when the states, the scope or
            // the requester change.
            boolean focusCallbackChanged = (keyBits > 16384 && composer.changed(itemKey)
                    || (dirtyFlags & 0x6000) == 16384) | statesChanged;
            Object focusCallbackSlot = composer.rememberedValue();
            if (focusCallbackChanged || focusCallbackSlot == empty) {
                focusCallbackSlot = new FocusLogCollector(scope, itemKey, focusedState, keyState, viewRequester, 2);
                composer.updateRememberedValue(focusCallbackSlot);
            }
            composer.endReplaceGroup(); Modifier focusedModifier = FocusChangedModifierKt.onFocusChanged(rowModifier, (kotlin.jvm.functions.Function1) focusCallbackSlot); composer.startReplaceGroup(-1235456445);
            // The key handler is rebuilt when either state object changes or onClick is marked
            // different (1048576 in its slot).
            boolean keyHandlerChanged = composer.changed(keyState) | composer.changed(focusedState)
                    | (0x380000 & dirtyFlags) == 1048576;
            Object keyHandlerSlot = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerSlot == empty) {
                keyHandlerSlot = new FocusKeyHandler(onClick, focusedState, keyState, 0);
                composer.updateRememberedValue(keyHandlerSlot);
            }
            kotlin.jvm.functions.Function1 keyHandler = (kotlin.jvm.functions.Function1) keyHandlerSlot;
            composer.endReplaceGroup();
            // Key events are handled before the click and focus modifiers, so the key handler sees
            // keys first. The row is also focusable, which lets D-pad navigation reach it.
            Modifier clickModifier = ComposeFoundationCompat.focusable(ComposeFoundationCompat.clickable(KeyInputModifierKt.onKeyEvent(focusedModifier, keyHandler), onClick), true, null);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The 64-bit compound key is folded to an int by XOR of its halves. For example,
            // 0x0000000100000002 becomes 3.
            long boxKey = composer.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When inserting, a new layout node is created. Otherwise the existing node at this
            // position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters run in this order: measure policy, locals, key hash, apply
            // callback, modifier. The row node below repeats the same order.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxKeyHashValue, setKeyHash);
            Function1 applyCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxMaterialized, setModifier);
            // Padding applies inside the box, so the clickable and focusable area covers the full
            // row, padding included.
            Modifier contentModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    horizontalPadding, verticalPadding);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerAlignment, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
            ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            ComposeRuntimeCompat.init(composer, rowKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyCallback);
            ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            // The tint reads focusedState, so focusing a row recomposes it with the focused color.
            long iconTint = ColorKt.Color(((Boolean) focusedState.getValue()).booleanValue() ? 4294943166L : 4292793044L);
            Modifier iconModifier = ComposeFoundationCompat.size(modifierCompanion, isCompact != 0 ? (float) 17 : 20);
            State focusedValue = focusedState;
            // The title's change bits (0x70) are passed through unchanged, because the title is
            // the icon's second parameter here too.
            TvMaterialCompat.Icon(icon, title, iconModifier, iconTint, 0, composer, dirtyFlags & 0x70);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, isCompact != 0 ? (float) 8 : 14), composer, 0);
            // The title's bits are shifted from 0x70 down to the text's first slot (0xe). 0x180
            // marks the color as static. The color is the library's Color.White (a Color companion constant
            // read after Color.Companion: Color.Companion.getWhite(), per names/compose-ui.tsv), not the app's dark
            // red QuavezoColors.primaryText.
            TvMaterialCompat.Text(title, null, ComposeUiCompat.getWhite(), titleSize, 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122866, composer, dirtyFlags >> 3 & 0xe | 0x180, 3072);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes all remaining width, which pushes the value to the row's
            // end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // A chevron value is drawn as an icon, any other value as text
            if (Intrinsics.areEqual(valueText, "\u203a")) {
                composer.startReplaceGroup(-522737166);
                // The chevron image is cached in a shared field, the same way as the title icons.
                ImageVector chevron = SettingsIconCache.chevronRight;
                if (chevron == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.ChevronRight", 24.0F, 24.0F, 24.0F,
                            24.0F, false);
                    int fillType = VectorKt.getDefaultFillType();
                    long chevronFill = ComposeUiCompat.getBlack();
                    SolidColor brush = ComposeUiCompat.SolidColor(chevronFill);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(10.0F, 6.0F));
                    nodes.add(new PathNode.LineTo(8.59F, 7.41F));
                    nodes.add(new PathNode.LineTo(13.17F, 12.0F));
                    nodes.add(new PathNode.RelativeLineTo(-4.58F, 4.59F));
                    nodes.add(new PathNode.LineTo(10.0F, 18.0F));
                    nodes.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    nodes.add(PathNode.Close.INSTANCE);
                    ComposeUiCompat.addPath(builder, nodes, 0, brush);
                    chevron = builder.build();
                    SettingsIconCache.chevronRight = chevron;
                }
                long chevronTint = ColorKt.Color(4290230471L);
                TvMaterialCompat.Icon(chevron, null, ComposeFoundationCompat.size(modifierCompanion, 20), chevronTint, 0, composer, 3504);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(valueText, "\u2039")) {
                composer.startReplaceGroup(-522602285);
                ImageVector chevron = SettingsIconCache.chevronLeft;
                if (chevron == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F,
                            24.0F, false);
                    int fillType = VectorKt.getDefaultFillType();
                    long chevronFill = ComposeUiCompat.getBlack();
                    SolidColor brush = ComposeUiCompat.SolidColor(chevronFill);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(15.41F, 7.41F));
                    nodes.add(new PathNode.LineTo(14.0F, 6.0F));
                    nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                    nodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                    nodes.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                    nodes.add(new PathNode.LineTo(10.83F, 12.0F));
                    nodes.add(PathNode.Close.INSTANCE);
                    ComposeUiCompat.addPath(builder, nodes, 0, brush);
                    chevron = builder.build();
                    SettingsIconCache.chevronLeft = chevron;
                }
                long chevronTint = ColorKt.Color(4290230471L);
                TvMaterialCompat.Icon(chevron, null, ComposeFoundationCompat.size(modifierCompanion, 20), chevronTint, 0, composer, 3504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-522468706);
                // shiftedFlags moves valueText's bits from 0x380 down to the text's first slot
                // (0xe).
                TvMaterialCompat.Text(valueText, null, ColorKt.Color(4290230471L), valueSize, 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122866, composer, shiftedFlags & 0xe | 0x180, 3072);
                composer.endReplaceGroup();
            }
            // This closes the row node, and the next close ends the box node. They must pair with
            // the two startReusableNode calls.
            composer.endNode();
            FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, (Boolean) focusedValue.getValue(), composer, 6);
            composer.endNode();
        }
        // There is no restart scope when nothing read during this pass can trigger a
        // recomposition. The restart block passes the same flags back, so defaults are applied
        // again on recomposition.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart of SettingsItem: DispatchLambda kind 0.
            restartScope.updateScope(new DispatchLambda(tag, title, valueText, handle, itemKey, requestFocus,
                    onClick, changedFlags, defaultFlags));
        }
    }

    /**
     * Only one language pair is offered: the code "en" with the label "English".
     */

    public static final void SettingsContent(kotlin.jvm.functions.Function1 onNavigate, kotlin.jvm.functions.Function0 onBack, String sectionName, boolean fullSettings,
            kotlin.jvm.functions.Function0 onFinish, SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(47560848);
        // Each parameter gets a slot in dirty: the higher value means the argument differs from
        // the last call, the lower one means it is the same. For onNavigate that is 4 or 2, and
        // for onBack 32 or 16.
        int dirty = (composer.changedInstance(onNavigate) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        int sectionDefault = defaults & 4;
        String sectionName2;
        if (sectionDefault != 0) {
            dirty |= 0x180;
            sectionName2 = sectionName;
        } else if ((changed & 0x180) == 0) {
            sectionName2 = sectionName;
            dirty |= composer.changed(sectionName) ? 256 : 128;
        } else {
            sectionName2 = sectionName;
        }
        // The viewModel slot is always 0x10000, the "same" value, so viewModel never counts as
        // changed here. The slot (0x70000) is cleared again once viewModel2 is resolved.
        int dirty2 = dirty | (composer.changed(fullSettings) ? 2048 : 1024) | (composer.changedInstance(onFinish) ? 16384 : 8192) | 0x10000;
        SettingsViewModel viewModel2;
        // 0x12493 is 74899 and 74898 is that minus bit 0. The body is skipped only when bit 0 of
        // changed is clear and every slot holds its "same" value: 2, 16, 128, 1024, 8192 and
        // 0x10000.
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        } else {
            composer.startDefaults();
            int dirty3;
            // In this case the viewModel argument is kept as it was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70000;
                viewModel2 = viewModel;
            } else {
                // Otherwise the viewModel argument is never used: a SettingsViewModel is always
                // fetched from the current ViewModelStoreOwner.
                if (sectionDefault != 0) {
                    sectionName2 = null;
                }
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // There is no fallback when no owner is in scope; composing this screen throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners without a default factory get the fixed CreationExtras.Empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createViewModel = ViewModelKt.viewModel(SettingsViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel2 = (SettingsViewModel) createViewModel;
                dirty3 = dirty2 & ~0x70000;
            }
            composer.endDefaults();
            androidx.compose.runtime.MutableState managementProvidersState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getManagementProviders(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState providersState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getProviders(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState userPrefsState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getUserPrefs(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState hiddenCategoryKeysState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getHiddenCategoryKeys(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState hiddenPlaylistState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getHiddenPlaylistKeys(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState syncingState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getSyncing(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getMessage(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState maintenanceBusyState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getMaintenanceBusy(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState deviceLicenseState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getDeviceLicense(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState transferState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(viewModel2.getTransferState(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            composer.startReplaceableGroup(1890788296);
            // AccountPlaylistViewModel is fetched from the owner in the same way and follows the
            // same rules. There is no parameter for passing it in.
            ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(owner2, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel createViewModel2 = ViewModelKt.viewModel(AccountPlaylistViewModel.class, owner2, null, factory2, extras2, composer, 0, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            AccountPlaylistViewModel accountPlaylistViewModel = (AccountPlaylistViewModel) createViewModel2;
            androidx.compose.runtime.MutableState accountBusyState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(accountPlaylistViewModel.getBusy(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            androidx.compose.runtime.MutableState accountResultState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(accountPlaylistViewModel.getResult(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            AppStrings strings = composer.consume(AppStringsKt.getLocalAppStrings());
            Context ctx = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean isMobile = composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE;
            composer.startReplaceGroup(1504005947);
            // The value is 1 when the sectionName slot holds 256 or the fullSettings slot holds
            // 2048, the "changed" values for those two parameters.
            int sectionKeysChanged = ((dirty3 & 0x380) == 256 ? 1 : 0) | ((dirty3 & 0x1c00) == 2048 ? 1 : 0);
            Object it = composer.rememberedValue();
            Object empty = composer.Companion.getEmpty();
            // Starting section: ACCOUNT when only the account is shown, else the named section or GENERAL.
            rememberSection: {
                // The stored section survives recomposition. It is computed again, which discards
                // any section the user moved to, only when sectionName or fullSettings changes.
                if (sectionKeysChanged == 0) {
                    if (it != empty) {
                        break rememberSection;
                    }
                }
                SettingsSection initialSection;
                // Without fullSettings, sectionName is ignored.
                if (!fullSettings) {
                    initialSection = SettingsSection.ACCOUNT;
                } else {
                    Object parsed;
                    if (sectionName2 != null) {
                        // valueOf throws for null-free names that match no constant exactly, and
                        // the match is case-sensitive. The catch keeps that from leaving the
                        // composition.
                        try {
                            parsed = SettingsSection.valueOf(sectionName2);
                        } catch (Throwable error) {
                            parsed = kotlin.ResultKt.createFailure(error);
                        }
                    } else {
                        parsed = null;
                    }
                    // A parsed value that is an kotlin.Result.Failure counts as no section.
                    initialSection = (SettingsSection) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    // A null name or a rejected name both end on GENERAL.
                    if (initialSection == null) {
                        initialSection = SettingsSection.GENERAL;
                    }
                }
                it = SnapshotStateKt.mutableStateOf(initialSection, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it);
            }
            androidx.compose.runtime.MutableState section = (androidx.compose.runtime.MutableState) it;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504014417);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = SnapshotStateKt.mutableStateOf(NodeCandidate.MAIN, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it2);
            }
            androidx.compose.runtime.MutableState focusArea = (androidx.compose.runtime.MutableState) it2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504016695);
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                it3 = SnapshotStateKt.mutableStateOf(ListMode.PLAYLIST, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it3);
            }
            androidx.compose.runtime.MutableState channelsIndex = (androidx.compose.runtime.MutableState) it3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504019254);
            Object it4 = composer.rememberedValue();
            if (it4 == empty) {
                it4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it4);
            }
            androidx.compose.runtime.MutableState selectedProviderState = (androidx.compose.runtime.MutableState) it4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504021639);
            Object it5 = composer.rememberedValue();
            if (it5 == empty) {
                it5 = SnapshotStateKt.mutableStateOf("LIVE", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it5);
            }
            androidx.compose.runtime.MutableState seriesFilter = (androidx.compose.runtime.MutableState) it5;
            composer.endReplaceGroup();
            ManagementReadState managementReadState = (ManagementReadState) managementProvidersState.getValue();
            ProviderEntity providerEntity = (ProviderEntity) selectedProviderState.getValue();
            composer.startReplaceGroup(1504024993);
            boolean changed2 = composer.changed(managementProvidersState);
            Object it6 = composer.rememberedValue();
            androidx.compose.runtime.MutableState managementProvidersState3;
            // The block is rebuilt only when the managementProvidersState object itself changes.
            // It keeps the selectedProviderState, seriesFilter and channelsIndex captured when it
            // was built.
            if (!changed2 && it6 != empty) {
                managementProvidersState3 = managementProvidersState;
            } else {
                it6 = new MultiActionCoroutine(selectedProviderState, managementProvidersState3 = managementProvidersState,
                        seriesFilter, channelsIndex, null);
                composer.updateRememberedValue(it6);
            }
            kotlin.jvm.functions.Function2 it7 = (kotlin.jvm.functions.Function2) it6;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(managementReadState, providerEntity, it7, composer, 0);
            String language = ((UserPrefs) userPrefsState.getValue()).language;
            composer.startReplaceGroup(1504037759);
            // languageState is rebuilt whenever the saved language changes. Local edits held in it
            // are then replaced by the saved value. Between such changes it keeps whatever was set
            // locally.
            boolean changed3 = composer.changed(language);
            Object obj = composer.rememberedValue();
            if (changed3 || obj == empty) {
                obj = SnapshotStateKt.mutableStateOf(((UserPrefs) userPrefsState.getValue()).language, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            androidx.compose.runtime.MutableState languageState = (androidx.compose.runtime.MutableState) obj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504040368);
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = SnapshotStateKt.mutableStateOf(ResumePositionContinuation.MAIN, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj2);
            }
            androidx.compose.runtime.MutableState resumeFocusState = (androidx.compose.runtime.MutableState) obj2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504042678);
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj3);
            }
            androidx.compose.runtime.MutableState initialProviderId = (androidx.compose.runtime.MutableState) obj3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504045158);
            Object obj4 = composer.rememberedValue();
            if (obj4 == empty) {
                obj4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj4);
            }
            androidx.compose.runtime.MutableState pinEligibleState = (androidx.compose.runtime.MutableState) obj4;
            composer.endReplaceGroup();
            Boolean maintenanceBusy = (Boolean) maintenanceBusyState.getValue();
            composer.startReplaceGroup(1504047457);
            // Rebuilt only when the maintenanceBusyState object changes. Its effect is keyed on
            // the current busy value.
            boolean changed4 = composer.changed(maintenanceBusyState);
            Object it8 = composer.rememberedValue();
            if (changed4 || it8 == empty) {
                it8 = new CatalogRevisionLogger(maintenanceBusyState, pinEligibleState, null, 0);
                composer.updateRememberedValue(it8);
            }
            kotlin.jvm.functions.Function2 it9 = (kotlin.jvm.functions.Function2) it8;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(maintenanceBusy, it9, composer, 0);
            composer.startReplaceGroup(1504050630);
            Object it10 = composer.rememberedValue();
            if (it10 == empty) {
                it10 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it10);
            }
            androidx.compose.runtime.MutableState categoryPickerOpen = (androidx.compose.runtime.MutableState) it10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504052806);
            Object it11 = composer.rememberedValue();
            if (it11 == empty) {
                it11 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it11);
            }
            androidx.compose.runtime.MutableState showExitConfirmation = (androidx.compose.runtime.MutableState) it11;
            composer.endReplaceGroup();
            androidx.compose.foundation.ScrollState categoryListState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object it12 = composer.rememberedValue();
            if (it12 == empty) {
                it12 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(it12);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) it12;
            composer.startReplaceGroup(1504058177);
            Object it13 = composer.rememberedValue();
            if (it13 == empty) {
                it13 = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(it13);
            }
            androidx.compose.ui.focus.FocusRequester sidebarScroll = (androidx.compose.ui.focus.FocusRequester) it13;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504060198);
            Object it14 = composer.rememberedValue();
            if (it14 == empty) {
                it14 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it14);
            }
            androidx.compose.runtime.MutableState sidebarExpanded = (androidx.compose.runtime.MutableState) it14;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1504062245);
            Object it15 = composer.rememberedValue();
            if (it15 == empty) {
                it15 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(it15);
            }
            androidx.compose.runtime.MutableIntState focusIndex = (androidx.compose.runtime.MutableIntState) it15;
            composer.endReplaceGroup();
            SettingsSection currentSection = (SettingsSection) section.getValue();
            composer.startReplaceGroup(1504064257);
            // Rebuilt when categoryListState changes. The effect at 271 is keyed on the current
            // section.
            boolean changed5 = composer.changed(categoryListState);
            Object it16 = composer.rememberedValue();
            if (changed5 || it16 == empty) {
                it16 = new RetryJob(categoryListState, null, 0);
                composer.updateRememberedValue(it16);
            }
            kotlin.jvm.functions.Function2 it17 = (kotlin.jvm.functions.Function2) it16;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(currentSection, it17, composer, 0);
            composer.startReplaceGroup(1504066503);
            // (dirty3 & 0x70) == 32 means onBack changed. The action is also rebuilt when the
            // section state object changes.
            boolean changed6 = composer.changed(section) | (dirty3 & 0x70) == 32;
            Object it18 = composer.rememberedValue();
            if (changed6 || it18 == empty) {
                it18 = new ViewModelActions(onBack, sidebarExpanded, sidebarScroll, section, resumeFocusState, channelsIndex,
                        focusArea);
                composer.updateRememberedValue(it18);
            }
            kotlin.jvm.functions.Function0 backAction = (kotlin.jvm.functions.Function0) it18;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            androidx.tv.material3.ColorScheme themeLocal = androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0);
            long accentColor = TvMaterialCompat.getPrimary(themeLocal);
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(ComposeFoundationCompat.background(fillMax, TvMaterialCompat.getBackground(themeLocal), RectangleShapeKt.getRectangleShape()), null, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-487452570, true, new SettingsContent(isMobile, accountPlaylistViewModel, accentColor, strings, onBack, fullSettings,
                    onFinish, section, sidebarScroll, categoryListState, sidebarExpanded, focusIndex, resumeFocusState,
                    channelsIndex, focusArea, viewModel2, hiddenPlaylistState, languageState, providersState, onNavigate,
                    coroutineScope, userPrefsState, categoryPickerOpen, showExitConfirmation, initialProviderId,
                    managementProvidersState3, hiddenCategoryKeysState, selectedProviderState, seriesFilter,
                    maintenanceBusyState, pinEligibleState, deviceLicenseState, syncingState, transferState, messageState,
                    accountBusyState, accountResultState), composer, 54), composer, 3072, 6);
        }
        // The restart block gets sectionName2, which is already null when the default applied, and
        // the resolved viewModel2. The original changed and defaults are passed on unchanged.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentWithSettings(onNavigate, onBack, sectionName2, fullSettings, onFinish, viewModel2,
                    changed, defaults));
        }
    }

    public static final void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void ProviderList(List items, SettingsSection activeSection, boolean inputFocus, kotlin.jvm.functions.Function0 onExpand,
            kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.focus.FocusRequester sidebarScroll, kotlin.jvm.functions.Function0 onFocusSettings, boolean pointerEnabled, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1178904357);
        // Slots: items 4/2, activeSection 32/16, inputFocus 256/128, onExpand 2048/1024, onSelect
        // 16384/8192, pointerEnabled 8388608/4194304 and modifier 67108864/33554432. sidebarScroll
        // and onFocusSettings get no bits here.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(activeSection) ? 32 : 16)
                | (composer.changed(inputFocus) ? 256 : 128) | (composer.changedInstance(onExpand) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changed(pointerEnabled) ? 8388608 : 4194304);
        int dirty2 = (composer.changed(modifier) ? 67108864 : 33554432) | dirty;
        // The mask requires 0x10000 and 0x80000, the "same" bits for sidebarScroll and
        // onFocusSettings. These can only come from the caller's changed, so without them the body
        // always runs.
        if ((0x2492493 & dirty2) != 38347922 || !composer.getSkipping()) {
            // An empty list draws nothing. It registers restart variant 0 and returns before any
            // state is remembered.
            if (items.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ListActionLambda(items, activeSection, inputFocus, onExpand, onSelect, sidebarScroll,
                            onFocusSettings, pointerEnabled, modifier, changed, 0));
                    return;
                }
                return;
            }
            androidx.compose.ui.focus.FocusManager focusManager = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            composer.startReplaceGroup(1991609968);
            Object it = composer.rememberedValue();
            Object empty = composer.Companion.getEmpty();
            if (it == empty) {
                it = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it);
            }
            androidx.compose.runtime.MutableState pickerFocused = (androidx.compose.runtime.MutableState) it;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1991611760);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it2);
            }
            androidx.compose.runtime.MutableState settingsOpen = (androidx.compose.runtime.MutableState) it2;
            composer.endReplaceGroup();
            // Index of the active section, 0 when it is not in the list.
            Iterator iterator = items.iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // The -1 marks that no match was found and is clamped to 0 below, so the first
                    // item is treated as selected.
                    currentIndex = -1;
                    break;
                }
                if (((kotlin.Pair) iterator.next()).getFirst() == activeSection) {
                    break;
                }
                currentIndex++;
            }
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            Boolean focused = (Boolean) pickerFocused.getValue();
            composer.startReplaceGroup(1991616595);
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                // Built once. It keeps the sidebarScroll from the first composition even if a
                // different one is passed later. The effect reruns each time the focused value
                // flips.
                it3 = new SettingsFocusTask(pickerFocused, sidebarScroll, 4);
                composer.updateRememberedValue(it3);
            }
            kotlin.jvm.functions.Function2 it4 = (kotlin.jvm.functions.Function2) it3;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(focused, it4, composer, 0);
            composer.startReplaceGroup(1991632032);
            int selectedIndex;
            androidx.compose.ui.Modifier dragModifier;
            if (pointerEnabled) {
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                // The drag modifier is keyed on pointerEnabled, the index and the list size. For
                // example, removing one of 5 items changes the size key from 5 to 4.
                Object[] keys = {pointerEnabled, currentIndex, items.size()};
                composer.startReplaceGroup(1991634647);
                // The handler is rebuilt when the index, the items object, inputFocus (256),
                // onExpand (2048) or onSelect (16384) changes.
                boolean changedInstance = composer.changed(currentIndex) | composer.changedInstance(items) | (dirty2 & 0x380) == 256
                        | (dirty2 & 0x1c00) == 2048 | (dirty2 & 0xe000) == 16384;
                Object it5 = composer.rememberedValue();
                Object handlerObject;
                rememberHandler: {
                    if (!changedInstance) {
                        if (it5 != empty) {
                            selectedIndex = currentIndex;
                            handlerObject = it5;
                            break rememberHandler;
                        }
                    }
                    handlerObject = new PointerDragHandler(selectedIndex = currentIndex, onExpand, onSelect, items,
                            inputFocus);
                    composer.updateRememberedValue(handlerObject);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
                composer.endReplaceGroup();
                dragModifier = SuspendingPointerInputFilterKt.pointerInput(companion, keys, handler);
            } else {
                selectedIndex = currentIndex;
                dragModifier = androidx.compose.ui.Modifier.Companion;
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier.then(dragModifier), sidebarScroll);
            composer.startReplaceGroup(1991666623);
            Object it6 = composer.rememberedValue();
            if (it6 == empty) {
                // Both focus callbacks are built once, with modes 4 and 5, around their own
                // remembered flags.
                it6 = new StateUpdateLambda(pickerFocused, 4);
                composer.updateRememberedValue(it6);
            }
            kotlin.jvm.functions.Function1 onPickerFocus = (kotlin.jvm.functions.Function1) it6;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier menuModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(focusModifier, onPickerFocus);
            composer.startReplaceGroup(1991668106);
            Object it7 = composer.rememberedValue();
            androidx.compose.runtime.MutableState settingsOpen2;
            if (it7 == empty) {
                it7 = new StateUpdateLambda(settingsOpen2 = settingsOpen, 5);
                composer.updateRememberedValue(it7);
            } else {
                settingsOpen2 = settingsOpen;
            }
            composer.endReplaceGroup(); androidx.compose.ui.Modifier contentModifier = FocusChangedModifierKt.onFocusChanged(menuModifier, (kotlin.jvm.functions.Function1) it7); composer.startReplaceGroup(1991671261);
            // onFocusSettings is not among these keys. The remembered key handler keeps the
            // onFocusSettings it was built with until one of the listed inputs changes;
            // activeSection is counted through its slot value 32.
            boolean keysChanged = composer.changedInstance(items) | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048
                    | (dirty2 & 0xe000) == 16384 | composer.changed(selectedIndex) | (dirty2 & 0x70) == 32
                    | composer.changedInstance(focusManager);
            Object it8 = composer.rememberedValue();
            int selectedIndex2;
            if (!keysChanged && it8 != empty) {
                selectedIndex2 = selectedIndex;
            } else {
                KeyEventHandler2 keyHandler = new KeyEventHandler2(selectedIndex2 = selectedIndex, onFocusSettings,
                        activeSection, focusManager, items, inputFocus, onExpand, onSelect);
                composer.updateRememberedValue(keyHandler);
                it8 = keyHandler;
            }
            kotlin.jvm.functions.Function1 onKey = (kotlin.jvm.functions.Function1) it8;
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(ComposeFoundationCompat.focusable(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(contentModifier, onKey), true, null), null, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1044674181, true, new BoxWithConstraintsContent(pointerEnabled, selectedIndex2, items, inputFocus,
                    onExpand, onSelect, settingsOpen2), composer, 54), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart variant 1 is used after a normal pass, as opposed to variant 0 for the empty
        // list.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListActionLambda(items, activeSection, inputFocus, onExpand, onSelect, sidebarScroll,
                    onFocusSettings, pointerEnabled, modifier, changed, 1));
        }
    }

    /**
     * Each parameter has a 3-bit slot in changed and dirty, at bits 3i+1..3i+3: action bits 1-3,
     * enabled 4-6, modifier 7-9, scrollState 10-12, focusTag 13-15, backgroundColor 16-18 and
     * content 19-21. Bit 0 stays apart from the slots.
     */
    public static final void SelectableItem(kotlin.jvm.functions.Function0 action, boolean enabled, androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester scrollState, String focusTag, long backgroundColor, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(551067974);
        int dirty;
        // The check runs only if the caller left both of the slot's low two bits clear. Its result
        // writes 4 on true and 2 on false, so the two outcomes never share a bit.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter fills its slot with both bits (0x30 here). That value never equals
        // the single "true" bit that later rebuild tests compare against.
        int defaultEnabled = defaults & 2;
        if (defaultEnabled != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int defaultScrollState = defaults & 8;
        androidx.compose.ui.focus.FocusRequester scrollState2 = scrollState;
        if (defaultScrollState != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(scrollState) ? 2048 : 1024;
        }
        int defaultFocusTag = defaults & 0x10;
        String focusTag2 = focusTag;
        if (defaultFocusTag != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusTag) ? 16384 : 8192;
        }
        int defaultBackgroundColor = defaults & 0x20;
        if (defaultBackgroundColor != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 131072 : 65536;
        }
        // 0x92493 selects bit 0 plus the lowest bit of all seven slots, and 599186 is the same set
        // without bit 0. The body is bypassed only when bit 0 is clear, every slot recorded the
        // false result (2, 16, 128, 1024, 8192, 65536, and bit 19 from the caller), and
        // composer.getSkipping() holds.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only inside the executed branch. When the body is bypassed, the
            // restart below captures the arguments as passed.
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultScrollState != 0) {
                // A null scrollState leaves modifier untouched at the focusRequester step. A null
                // focusTag is passed as-is to ProviderFlowFactory.
                scrollState2 = null;
            }
            if (defaultFocusTag != 0) {
                focusTag2 = null;
            }
            if (defaultBackgroundColor != 0) {
                androidx.compose.ui.graphics.Color.Companion.getClass();
                backgroundColor = ComposeUiCompat.getTransparent();
            }
            composer.startReplaceGroup(823210200);
            // 16384 is the "true" bit of the focusTag slot. When focusTag reports a change, both
            // the focused and pressed states are created again as FALSE instead of reusing the
            // stored ones. A defaulted focusTag (0x6000) never causes this.
            int focusTagBits = 0xe000 & dirty;
            boolean focusTagChanged = focusTagBits == 16384;
            Object focusedValue = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (!focusTagChanged) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (focusedValue == emptySlot) {
                    focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focusedValue);
                }
            } else {
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedValue);
            }
            androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) focusedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(823212376);
            boolean focusTagChanged2 = focusTagBits == 16384;
            Object pressedValue = composer.rememberedValue();
            if (!focusTagChanged2) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (pressedValue == emptySlot) {
                    pressedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(pressedValue);
                }
            } else {
                pressedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressedValue);
            }
            androidx.compose.runtime.MutableState pressedState = (androidx.compose.runtime.MutableState) pressedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(823214865);
            Object interactionValue = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            if (interactionValue == emptySlot) {
                interactionValue = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(interactionValue);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester interactionSource = (androidx.compose.foundation.relocation.BringIntoViewRequester) interactionValue;
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == emptySlot) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            androidx.compose.ui.Modifier modifierK2 = scrollState2 != null ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, scrollState2) : modifier;
            boolean focused = (Boolean) focusedState.getValue();
            // The same 8 radius feeds the focus border, the clip shape and the outline, so all
            // three stay aligned.
            float cornerRadius = 8;
            androidx.compose.foundation.shape.RoundedCornerShape shapeB = ComposeFoundationCompat.RoundedCornerShape(cornerRadius);
            float borderWidth = 1;
            androidx.compose.ui.Modifier modifierBorder = androidx.compose.ui.draw.ClipKt.clip(FocusBorders.focusBorderFull(modifierK2, focused, shapeB, null, borderWidth, 12), ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
            long fillColor;
            // A focused item uses a fixed fill and outline. An unfocused item uses backgroundColor
            // and androidx.compose.ui.graphics.Color.f, which is also the default background.
            if ((Boolean) focusedState.getValue()) {
                fillColor = androidx.compose.ui.graphics.ColorKt.Color(4281209888L);
            } else {
                fillColor = backgroundColor;
            }
            androidx.compose.ui.Modifier modifierF = ComposeFoundationCompat.background(modifierBorder, fillColor, RectangleShapeKt.getRectangleShape());
            long outlineColor;
            if ((Boolean) focusedState.getValue()) {
                outlineColor = QuavezoColors.cardSurface;
            } else {
                androidx.compose.ui.graphics.Color.Companion.getClass();
                outlineColor = ComposeUiCompat.getTransparent();
            }
            androidx.compose.ui.Modifier modifierA = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(ComposeFoundationCompat.border(modifierF, borderWidth, outlineColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), interactionSource);
            composer.startReplaceGroup(823242738);
            // The handler is rebuilt when any value it captures reports a change, or when the slot
            // is still empty. Otherwise the stored instance is reused.
            boolean focusHandlerChanged = composer.changed(focusedState) | composer.changed(pressedState) | composer.changedInstance(coroutineScope) | composer.changedInstance(interactionSource) | focusTagBits == 16384;
            Object focusHandler = composer.rememberedValue();
            if (focusHandlerChanged || focusHandler == emptySlot) {
                focusHandler = new FocusLogCollector(coroutineScope, focusTag2, focusedState, pressedState, interactionSource, 0);
                composer.updateRememberedValue(focusHandler);
            }
            composer.endReplaceGroup(); androidx.compose.ui.Modifier modifierG = FocusChangedModifierKt.onFocusChanged(modifierA, (kotlin.jvm.functions.Function1) focusHandler); composer.startReplaceGroup(823257432);
            boolean statesChanged = composer.changed(pressedState) | composer.changed(focusedState);
            int enabledBits = dirty & 0x70;
            int actionBits = dirty & 0xe;
            // 32 and 4 are the "true" bits of the enabled and action slots. The key handler is
            // rebuilt when either of those changed or when either state reports a change.
            boolean keyHandlerChanged = statesChanged | enabledBits == 32 | actionBits == 4;
            Object keyValue = composer.rememberedValue();
            Object keyHandler;
            if (!keyHandlerChanged && keyValue != emptySlot) {
                keyHandler = keyValue;
            } else {
                keyHandler = new ToggleKeyHandler(enabled, action, focusedState, pressedState, 1);
                composer.updateRememberedValue(keyHandler);
            }
            kotlin.jvm.functions.Function1 onKeyEvent = (kotlin.jvm.functions.Function1) keyHandler;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierE = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifierG, onKeyEvent);
            composer.startReplaceGroup(823276454);
            // The click handler follows the same enabled/action rule without the state check,
            // because ConditionalInvoke receives only enabled and action.
            boolean clickHandlerChanged = enabledBits == 32 | actionBits == 4;
            Object clickValue = composer.rememberedValue();
            if (clickHandlerChanged || clickValue == emptySlot) {
                clickValue = new ConditionalInvoke(enabled, action, 4);
                composer.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierK4 = ComposeFoundationCompat.clickable(modifierE, onClick);
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            // This folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int boxKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierK4);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, nodeSetter2);
            Integer boxKey = boxKeyHash;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxKey, nodeSetter3);
            Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, nodeSetter4);
            Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, modifierC, nodeSetter5);
            // Row inside the box that hosts the caller's content
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // The inner row fills the width with a padding of 16.
            androidx.compose.ui.Modifier modifierO = ComposeFoundationCompat.padding(fillWidth, 16, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment2, composer, 48);
            long rowCompoundKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierO);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, nodeSetter);
            ComposeRuntimeCompat.set(composer, localMap2, nodeSetter2);
            ComposeRuntimeCompat.init(composer, rowKeyHash, nodeSetter3);
            ComposeRuntimeCompat.reconcile(composer, nodeSetter4);
            ComposeRuntimeCompat.set(composer, modifierC2, nodeSetter5);
            // 54 is the changed value handed to content, together with RowScopeInstance.INSTANCE.
            Integer contentChanged = 54;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            // There is one q(true) for each j0 above, closing the row first and then the box.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This captures the resolved scrollState2 and focusTag2 but the original changed and
            // defaults, so a rerun applies the same defaults again.
            restartScope.updateScope(new ComposeRowBinding(action, enabled, modifier, scrollState2, focusTag2, backgroundColor, content, changed, defaults));
        }
    }

    public static final void TitledSection(String label, String title, String description, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-576262542);
        // 0x93 selects bit 0 and the lowest bit of the label, title and description slots, and 146
        // is those three bits without bit 0. None of the three are checked here, so only the
        // caller's changed can make this branch skip.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierE = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // A gap of 12 separates the label from the column, and a gap of 4 separates title from
            // description.
            Arrangement.HorizontalOrVertical arrangementG = ComposeFoundationCompat.spacedBy(12);
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementG, Alignment.Companion.getTop(), composer, 6);
            long compoundKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierE);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rowPolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, nodeSetter2);
            Integer rowKey = rowKeyHash;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, rowKey, nodeSetter3);
            Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, nodeSetter4);
            Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, modifierC, nodeSetter5);
            long labelColor = androidx.compose.ui.graphics.ColorKt.Color(4282837368L);
            long jS = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontFamily.Companion.getClass();
            TvMaterialCompat.Text(label, ComposeFoundationCompat.padding(ComposeFoundationCompat.background(modifierCompanion, androidx.compose.ui.graphics.ColorKt.Color(4279248666L), ComposeFoundationCompat.RoundedCornerShape(6)), 7), labelColor, jS, 0, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130992, composer, 0, 0);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
            long columnCompoundKey = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnCompoundKey ^ columnCompoundKey >>> 32);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, nodeSetter);
            ComposeRuntimeCompat.set(composer, localMap2, nodeSetter2);
            ComposeRuntimeCompat.init(composer, columnKeyHash, nodeSetter3);
            ComposeRuntimeCompat.reconcile(composer, nodeSetter4);
            ComposeRuntimeCompat.set(composer, modifierC2, nodeSetter5);
            androidx.compose.ui.graphics.Color.Companion.getClass();
            long titleColor = ComposeUiCompat.getWhite();
            long jS2 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            TvMaterialCompat.Text(title, null, titleColor, jS2, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, androidx.compose.ui.unit.TextUnitKt.getSp(0.5), null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 0, 0);
            TvMaterialCompat.Text(description, null, androidx.compose.ui.graphics.ColorKt.Color(4290103742L), androidx.compose.ui.unit.TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, androidx.compose.ui.unit.TextUnitKt.getSp(18), 0, false, 0, 0, null, null, 130034, composer, 0, 0);
            // These close the column first and then the row, matching the two j0 calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBinding(changed, 1, label, title, description));
        }
    }

    public static final void ColoredLabel(String label, String value, long valueColor, boolean showDivider, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1373408791);
        // The value, valueColor and showDivider checks run regardless of the caller's bits. The
        // label slot (bits 1-3) comes only from changed.
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        int defaultValueColor = defaults & 4;
        if (defaultValueColor != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(valueColor) ? 256 : 128;
        }
        int defaultShowDivider = defaults & 8;
        if (defaultShowDivider != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(showDivider) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the lowest bit of the label, value, valueColor and showDivider
        // slots. The body is skipped only when all four read "unchanged" and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultValueColor != 0) {
                androidx.compose.ui.graphics.Color.Companion.getClass();
                valueColor = ComposeUiCompat.getWhite();
            }
            if (defaultShowDivider != 0) {
                showDivider = true;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierE = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementTop, Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierE);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, nodeSetter2);
            Integer columnKey = columnKeyHash;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, columnKey, nodeSetter3);
            Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, nodeSetter4);
            Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, modifierC, nodeSetter5);
            // Each row is 38 high, with the 12 spacing used for both padding and the gap between
            // cells.
            androidx.compose.ui.Modifier modifierHeight = ComposeFoundationCompat.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 38, 0.0F, 2);
            float spacing = 12;
            androidx.compose.ui.Modifier modifierO = ComposeFoundationCompat.padding(modifierHeight, spacing, 7);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
            long rowCompoundKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierO);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, nodeSetter);
            ComposeRuntimeCompat.set(composer, localMap2, nodeSetter2);
            ComposeRuntimeCompat.init(composer, rowKeyHash, nodeSetter3);
            ComposeRuntimeCompat.reconcile(composer, nodeSetter4);
            ComposeRuntimeCompat.set(composer, modifierC2, nodeSetter5);
            long labelColor = androidx.compose.ui.graphics.ColorKt.Color(4287539611L);
            long jS = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The label takes 0.42 and the value 0.58 of the row, which adds up to the full row.
            TvMaterialCompat.Text(label, rowScope.weight(modifierCompanion, 0.42F, true), labelColor, jS, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 0, 0);
            long jS2 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long jS3 = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            androidx.compose.ui.text.font.FontFamily.Companion.getClass();
            androidx.compose.ui.text.style.TextAlign.Companion.getClass();
            androidx.compose.ui.Modifier valueModifier = rowScope.weight(modifierCompanion, 0.58F, true);
            int textAlign = 6;
            // dirty >> 3 & 0xe moves the value slot (bits 4-6) into slot 0 for the text argument.
            // dirty & 0x380 passes the valueColor slot through in the same position. 0x30c00 fills
            // the slots of the fixed arguments.
            TvMaterialCompat.Text(value, valueModifier, valueColor, jS2, 0, fontWeight, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, textAlign, jS3, 0, false, 0, 0, null, null, 129424, composer, 0, 0);
            composer.endNode();
            // The group around the divider is opened and closed (q(false)) whether or not the
            // divider is drawn.
            composer.startReplaceGroup(2083289263);
            // Thin divider under the row
            if (showDivider) {
                // The divider is 1 high and uses a 0.1 alpha of the label-side color.
                androidx.compose.foundation.layout.BoxKt.Box(ComposeFoundationCompat.background(ComposeFoundationCompat.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1), ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(4282837368L), 0.1F), RectangleShapeKt.getRectangleShape()), composer, 6);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Like the other restarts, this passes the resolved valueColor and showDivider along
            // with the original changed and defaults.
            restartScope.updateScope(new PlayerSettingsContent(label, value, valueColor, showDivider, changed, defaults));
        }
    }

    /**
     * This holds a single pair, with code "en" and name "English".
     */

    // VPN screen: header with status badge, actions, location picker, route status card and console.
    public static final void VpnContent(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-648759621);
        // Bit 4 marks onBack as different from the remembered value and bit 2 marks it as the
        // same. The body runs unless the low two bits are exactly 2 and H() returns true.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1567545764);
            boolean contextChanged = composer.changed(context);
            Object managerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The manager is remembered per context. A new context always fetches it again; with
            // the same context it is fetched only while the slot is still empty.
            if (!contextChanged) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (managerSlot == empty) {
                    managerSlot = VpnConnectionManager.Companion.getInstance(context);
                    composer.updateRememberedValue(managerSlot);
                }
            } else {
                managerSlot = VpnConnectionManager.Companion.getInstance(context);
                composer.updateRememberedValue(managerSlot);
            }
            VpnConnectionManager manager = (VpnConnectionManager) managerSlot;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState profileState = (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(manager.state, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            composer.startReplaceGroup(1567551254);
            Object expandedSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            if (expandedSlot == empty) {
                // The locations list starts collapsed.
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            androidx.compose.runtime.MutableState locationsExpanded = (androidx.compose.runtime.MutableState) expandedSlot;
            composer.endReplaceGroup(); composer.startReplaceGroup(1567553457);
            Object locationFocusSlot = composer.rememberedValue();
            // Each focus requester is created once and then reused, so the focus block keeps
            // pointing at the same objects.
            androidx.compose.ui.focus.FocusRequester locationFocus = (androidx.compose.ui.focus.FocusRequester) (locationFocusSlot == empty ? newRequester(composer) : locationFocusSlot);
            composer.endReplaceGroup(); composer.startReplaceGroup(1567555473);
            Object firstLocationFocusSlot = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester firstLocationFocus = (androidx.compose.ui.focus.FocusRequester) (firstLocationFocusSlot == empty ? newRequester(composer) : firstLocationFocusSlot);
            composer.endReplaceGroup(); composer.startReplaceGroup(1567557489);
            Object connectFocusSlot = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester connectFocus = (androidx.compose.ui.focus.FocusRequester) (connectFocusSlot == empty ? newRequester(composer) : connectFocusSlot);
            composer.endReplaceGroup(); composer.startReplaceGroup(1567559505);
            Object consoleFocusSlot = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester consoleFocus = (androidx.compose.ui.focus.FocusRequester) (consoleFocusSlot == empty ? newRequester(composer) : consoleFocusSlot);
            composer.endReplaceGroup(); composer.startReplaceGroup(1567561206);
            Object consoleVisibleSlot = composer.rememberedValue();
            if (consoleVisibleSlot == empty) {
                // The console dialog starts hidden.
                consoleVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(consoleVisibleSlot);
            }
            androidx.compose.runtime.MutableState consoleVisible = (androidx.compose.runtime.MutableState) consoleVisibleSlot;
            composer.endReplaceGroup(); composer.startReplaceGroup(1567563095);
            Object timestampSlot = composer.rememberedValue();
            if (timestampSlot == empty) {
                // actionTimestamp starts at 0, and the open console and select actions write into
                // it.
                timestampSlot = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(timestampSlot);
            }
            androidx.compose.runtime.MutableLongState actionTimestamp = (androidx.compose.runtime.MutableLongState) timestampSlot;
            composer.endReplaceGroup(); composer.startReplaceGroup(1567565237);
            Object focusTargetSlot = composer.rememberedValue();
            if (focusTargetSlot == empty) {
                // focusTarget and focusSignal both start at 0 and are shared by the connect,
                // select and open console actions.
                focusTargetSlot = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(focusTargetSlot);
            }
            androidx.compose.runtime.MutableIntState focusTarget = (androidx.compose.runtime.MutableIntState) focusTargetSlot;
            composer.endReplaceGroup(); composer.startReplaceGroup(1567567317);
            Object focusSignalSlot = composer.rememberedValue();
            if (focusSignalSlot == empty) {
                focusSignalSlot = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(focusSignalSlot);
            }
            androidx.compose.runtime.MutableIntState focusSignal = (androidx.compose.runtime.MutableIntState) focusSignalSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1567574468);
            boolean managerChanged = composer.changedInstance(manager);
            Object closeConsoleSlot = composer.rememberedValue();
            // Close console captures the manager, so a new manager instance rebuilds it. The
            // visibility and signal holders it also captures are remembered once.
            if (managerChanged || closeConsoleSlot == empty) {
                closeConsoleSlot = new DispatchTask(manager, consoleVisible, focusSignal, 7);
                composer.updateRememberedValue(closeConsoleSlot);
            }
            kotlin.jvm.functions.Function0 closeConsole = (kotlin.jvm.functions.Function0) closeConsoleSlot;
            composer.endReplaceGroup();
            // focusSignal is read here during composition, so a change to it recomposes this
            // function and supplies the new key.
            Integer focusKey = focusSignal.getIntValue();
            composer.startReplaceGroup(1567587529);
            Object focusEffectSlot = composer.rememberedValue();
            // The focus block is built once. It is passed with focusSignal's current value as its
            // key, so changing focusSignal is what triggers another focus request.
            if (focusEffectSlot == empty) {
                VpnFocusEffect focusEffect = new VpnFocusEffect(locationFocus, consoleFocus, connectFocus, focusSignal, focusTarget, null, 4);
                composer.updateRememberedValue(focusEffect);
                focusEffectSlot = focusEffect;
            }
            kotlin.jvm.functions.Function2 focusBlock = (kotlin.jvm.functions.Function2) focusEffectSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(focusKey, focusBlock, composer, 0);
            composer.startReplaceGroup(1567598975);
            boolean managerChangedForLaunch = composer.changedInstance(manager);
            Object launchSlot = composer.rememberedValue();
            // The launch block is rebuilt only for a new manager, and its key is a fixed static
            // value.
            if (managerChangedForLaunch || launchSlot == empty) {
                launchSlot = new LocationRefreshLambda(manager, null, 0);
                composer.updateRememberedValue(launchSlot);
            }
            kotlin.jvm.functions.Function2 launchBlock = (kotlin.jvm.functions.Function2) launchSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, launchBlock, composer, 0);
            boolean expanded = readFlag(locationsExpanded);
            composer.startReplaceGroup(1567601776);
            Object collapseSlot = composer.rememberedValue();
            if (collapseSlot == empty) {
                collapseSlot = new StateActionLambda(locationsExpanded, 23);
                composer.updateRememberedValue(collapseSlot);
            }
            kotlin.jvm.functions.Function0 collapseLocations = (kotlin.jvm.functions.Function0) collapseSlot;
            composer.endReplaceGroup();
            // This receives the expanded flag and the collapse action, a StateAction on the same
            // holder, so the open list can be collapsed from here.
            BackHandlerKt.BackHandler(expanded, collapseLocations, composer, 48, 0);
            boolean connected = readPlaylist(profileState).getPhase() == ConnectionPhase.CONNECTED;
            boolean busy = kotlin.collections.SetsKt.setOf(new ConnectionPhase[]{ConnectionPhase.CHECKING, ConnectionPhase.CONNECTING, ConnectionPhase.ROTATING})
                    .contains(readPlaylist(profileState).getPhase());
            // The ordinals follow the phaseLabel table below (1 CHECKING, 2 CONNECTING, 3
            // CONNECTED, 4 VERIFYING, 5 ERROR). Reordering ConnectionPhase changes both colour and
            // label.
            int ordinal = readPlaylist(profileState).getPhase().ordinal();
            long accentColor;
            // Ordinals 1, 2 and 4 share one colour, and 3 and 5 each get their own. Every other
            // ordinal, including 0, gets the white base at 0.7 alpha.
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    accentColor = androidx.compose.ui.graphics.ColorKt.Color(4285589670L);
                } else if (ordinal != 4) {
                    if (ordinal != 5) {
                        androidx.compose.ui.graphics.Color.Companion.getClass();
                        accentColor = ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0.7F);
                    } else {
                        accentColor = androidx.compose.ui.graphics.ColorKt.Color(4294934159L);
                    }
                } else {
                    accentColor = androidx.compose.ui.graphics.ColorKt.Color(4294955882L);
                }
            } else {
                accentColor = androidx.compose.ui.graphics.ColorKt.Color(4294955882L);
            }
            long connectedSeconds = readPlaylist(profileState).connectedSeconds;
            composer.startReplaceGroup(1567631420);
            boolean secondsChanged = composer.changed(connectedSeconds);
            Object sessionTimeSlot = composer.rememberedValue();
            // The text is rebuilt only when connectedSeconds changes. For example, 3725 gives
            // hours 1, remainder 125, minutes 2 and seconds 5, so "01:02:05".
            if (secondsChanged || sessionTimeSlot == empty) {
                long seconds = readPlaylist(profileState).connectedSeconds;
                long secondsPerHour = 3600;
                // Hours are not capped or wrapped, so 360000 seconds gives "100:00:00". %02d only
                // pads to a minimum of two digits.
                Long hours = seconds / secondsPerHour;
                long remainder = seconds % secondsPerHour;
                long secondsPerMinute = 60;
                sessionTimeSlot = String.format("%02d:%02d:%02d",
                        Arrays.copyOf(new Object[]{hours, Long.valueOf(remainder / secondsPerMinute), Long.valueOf(seconds % secondsPerMinute)}, 3));
                composer.updateRememberedValue(sessionTimeSlot);
            }
            String sessionTime = (String) sessionTimeSlot;
            composer.endReplaceGroup();
            List rawLocations = readPlaylist(profileState).locations;
            composer.startReplaceGroup(1567637748);
            boolean locationsChanged = composer.changed(rawLocations);
            Object locationsSlot = composer.rememberedValue();
            if (locationsChanged || locationsSlot == empty) {
                // "auto" always comes first; later options with an already seen code are dropped.
                List autoOption = kotlin.collections.CollectionsKt.listOf(new LocationOption(1, 1, "auto", "Auto - Best"));
                Iterable source = readPlaylist(profileState).locations;
                // Every source entry whose code matches "auto" is removed here, so the synthetic
                // option prepended above is the only auto entry.
                ArrayList withoutAuto = new ArrayList<>();
                for (Object item : source) {
                    if (!kotlin.text.StringsKt.equals(((LocationOption) item).getId(), "auto", true)) {
                        withoutAuto.add(item);
                    }
                }
                List combined = kotlin.collections.CollectionsKt.plus(autoOption, withoutAuto);
                HashSet seenCodes = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                int size = combined.size();
                int index = 0;
                while (index < size) {
                    Object item = combined.get(index);
                    index++;
                    // Lower-casing with Locale.ROOT keeps the duplicate check independent of the
                    // device language. For example, [de, DE, us] becomes [de, us], and the first
                    // spelling wins.
                    String code = ((LocationOption) item).getId().toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(code, "toLowerCase(...)");
                    if (seenCodes.add(code)) {
                        unique.add(item);
                    }
                }
                // The result is cached until the check on rawLocations reports a change, so
                // deduplication does not rerun on every recomposition.
                composer.updateRememberedValue(unique);
                locationsSlot = unique;
            }
            List locations = (List) locationsSlot;
            composer.endReplaceGroup();
            Boolean expandedKey = readFlag(locationsExpanded);
            Integer locationCount = locations.size();
            composer.startReplaceGroup(1567647727);
            boolean listChanged = composer.changedInstance(locations);
            Object expandEffectSlot = composer.rememberedValue();
            if (listChanged || expandEffectSlot == empty) {
                expandEffectSlot = new MultiActionCoroutine(locations, locationsExpanded, firstLocationFocus, null, 9);
                composer.updateRememberedValue(expandEffectSlot);
            }
            kotlin.jvm.functions.Function2 expandBlock = (kotlin.jvm.functions.Function2) expandEffectSlot;
            composer.endReplaceGroup();
            // The expand block runs again whenever the expanded flag or the number of locations
            // changes. It is rebuilt only when the list changes.
            EffectsKt.LaunchedEffect(expandedKey, locationCount, expandBlock, composer, 0);
            Iterator iterator = locations.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!kotlin.text.StringsKt.equals(((LocationOption) match).getId(), readPlaylist(profileState).selectedLocationId, true));
            LocationOption matchedLocation = (LocationOption) match;
            LocationOption selectedLocation = matchedLocation == null ? (LocationOption) kotlin.collections.CollectionsKt.first(locations) : matchedLocation;
            String activeLabel = readPlaylist(profileState).location;
            // When activeLabel is null, or n0 reports it, the selected location's label is used
            // instead.
            if (activeLabel != null) {
                if (kotlin.text.StringsKt.isBlank(activeLabel)) {
                    activeLabel = null;
                }
                if (activeLabel == null) {
                    activeLabel = selectedLocation.name;
                }
            } else {
                activeLabel = selectedLocation.name;
            }
            // This lookup scans the raw manager list, not the deduplicated one. An activeLabel
            // that only the synthetic auto option carries therefore finds nothing, and the code
            // falls back to the selected location.
            Iterator labelIterator = readPlaylist(profileState).locations.iterator();
            Object labelMatch;
            do {
                if (!labelIterator.hasNext()) {
                    labelMatch = null;
                    break;
                }
                labelMatch = labelIterator.next();
            } while (!kotlin.text.StringsKt.equals(((LocationOption) labelMatch).name, activeLabel, true));
            LocationOption activeLocation = (LocationOption) labelMatch;
            String activeCode;
            // If no raw location carries the active label, the flag lookup uses the selected
            // location's code.
            if (activeLocation == null || (activeCode = activeLocation.getId()) == null) {
                activeCode = selectedLocation.getId();
            }
            float padding = 12;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = ComposeFoundationCompat.RoundedCornerShape(padding);
            long borderColor = ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(4282837368L), 0.22F);
            long cardColor = androidx.compose.ui.graphics.ColorKt.Color(4278519816L);
            float spacing = 10;
            Arrangement.HorizontalOrVertical columnArrangement = ComposeFoundationCompat.spacedBy(spacing);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 6);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Every node opened with j0 here is closed by a matching s() in reverse order, and
            // every f0 group by a t(). The tree below follows these pairs, so children must be
            // added inside them.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier headerFill = SizeKt.fillMaxWidth(modifier, 1f);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerFill);
            Function0 headerFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, headerHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, headerModifier, ComposeUiNode.Companion.getSetModifier());
            // weight stays 1 and is checked again before the message row below.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier titleWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int titleHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWeight);
            Function0 titleFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, titlePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, titleLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, titleHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, titleModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.graphics.Color.Companion.getClass();
            long titleColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            TvMaterialCompat.Text("ACME TUNNEL", null, titleColor, titleSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
            float smallGap = 3;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, smallGap), composer, 0);
            long subtitleColor = androidx.compose.ui.graphics.ColorKt.Color(4287539611L);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            androidx.compose.ui.text.font.FontFamily.Companion.getClass();
            androidx.compose.ui.text.font.FontFamily codeFont = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
            TvMaterialCompat.Text("PRIVATE ROUTE / VERIFIED PLAYLIST ACCESS", null, subtitleColor, subtitleSize, 0, null, codeFont, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, 0, 0);
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, spacing), composer, 0);
            long badgeColor = ComposeUiCompat.copy(accentColor, 0.12F);
            float badgeRadius = 22;
            androidx.compose.ui.Modifier badgeBackground = ComposeFoundationCompat.background(modifier, badgeColor, ComposeFoundationCompat.RoundedCornerShape(badgeRadius));
            float borderWidth = 1;
            androidx.compose.ui.Modifier badgeBorder = ComposeFoundationCompat.border(badgeBackground, borderWidth, ComposeUiCompat.copy(accentColor, 0.42F), ComposeFoundationCompat.RoundedCornerShape(badgeRadius));
            float badgePadding = 9;
            androidx.compose.ui.Modifier badgeFill = ComposeFoundationCompat.padding(badgeBorder, badgePadding, 5);
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int badgeHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier badgeModifier = ComposedModifierKt.materializeModifier(composer, badgeFill);
            Function0 badgeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(badgeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, badgePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, badgeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, badgeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, badgeModifier, ComposeUiNode.Companion.getSetModifier());
            int phaseOrdinal = readPlaylist(profileState).getPhase().ordinal();
            // Any ordinal outside 1 to 5 shows OFF.
            String phaseLabel = phaseOrdinal != 1
                    ? phaseOrdinal != 2
                    ? phaseOrdinal != 3 ? phaseOrdinal != 4 ? phaseOrdinal != 5 ? "OFF" : "ERROR" : "VERIFYING" : "CONNECTED"
                    : "CONNECTING" : "CHECKING";
            TvMaterialCompat.Text(phaseLabel, null, accentColor, androidx.compose.ui.unit.TextUnitKt.getSp(11), 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
            composer.endNode();
            composer.endNode();
            androidx.compose.ui.Modifier actionsFill = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(modifier, 1f), androidx.compose.ui.graphics.ColorKt.Color(4278519045L)), 0.0F, smallGap, 1);
            MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(2), start, composer, 6);
            int actionsHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, actionsFill);
            Function0 actionsFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionsFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, actionsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, actionsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, actionsHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, actionsModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(219417962);
            // The connect action captures connected and busy by value, so it must be rebuilt when
            // either flips. Otherwise it would act on a stale phase.
            boolean connectChanged = composer.changed(connected) | composer.changed(busy) | composer.changedInstance(manager);
            Object connectSlot = composer.rememberedValue();
            if (connectChanged || connectSlot == empty) {
                ExitSidebarAction connectAction = new ExitSidebarAction(connected, busy, manager, focusTarget, actionTimestamp, consoleVisible);
                composer.updateRememberedValue(connectAction);
                connectSlot = connectAction;
            }
            kotlin.jvm.functions.Function0 onConnect = (kotlin.jvm.functions.Function0) connectSlot;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1f);
            float buttonHeight = 50;
            // The connect button is always enabled and owns connectFocus, the requester the focus
            // block can target.
            SelectableItem(onConnect, true, ComposeFoundationCompat.height(fullWidth, buttonHeight), connectFocus, "VPN_CONNECT", androidx.compose.ui.graphics.ColorKt.Color(4278913549L),
                    ComposableLambdaKt.rememberComposableLambda(1636276249, true, new VpnActionRow(connected, busy), composer, 54), composer, 1797552, 0);
            composer.startReplaceGroup(219460529);
            boolean autoConnectChanged = composer.changedInstance(manager) | composer.changed(profileState);
            Object autoConnectSlot = composer.rememberedValue();
            if (autoConnectChanged || autoConnectSlot == empty) {
                autoConnectSlot = new ActionThunk(manager, 17, profileState);
                composer.updateRememberedValue(autoConnectSlot);
            }
            kotlin.jvm.functions.Function0 onAutoConnect = (kotlin.jvm.functions.Function0) autoConnectSlot;
            composer.endReplaceGroup();
            SelectableItem(onAutoConnect, false, ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1f), buttonHeight), null, "VPN_AUTO_CONNECT", androidx.compose.ui.graphics.ColorKt.Color(4278913549L),
                    ComposableLambdaKt.rememberComposableLambda(1016362000, true, new ConnectionSettingsContent(profileState, 0), composer, 54), composer, 1794432, 10);
            composer.startReplaceGroup(219490244);
            boolean speedTestChanged = composer.changedInstance(manager);
            Object speedTestSlot = composer.rememberedValue();
            if (speedTestChanged || speedTestSlot == empty) {
                speedTestSlot = new ManagerCall(manager, 19);
                composer.updateRememberedValue(speedTestSlot);
            }
            kotlin.jvm.internal.FunctionReferenceImpl onSpeedTest = (kotlin.jvm.internal.FunctionReferenceImpl) speedTestSlot;
            composer.endReplaceGroup();
            // Speed testing is enabled only while connected and while no test is already running.
            SelectableItem((kotlin.jvm.functions.Function0) onSpeedTest, connected && !readPlaylist(profileState).speedTestRunning, ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1f), buttonHeight), null,
                    "VPN_SPEED_TEST", androidx.compose.ui.graphics.ColorKt.Color(4278913549L),
                    ComposableLambdaKt.rememberComposableLambda(-2115024111, true, new ConnectionSettingsContent(profileState, 1), composer, 54), composer, 1794432, 8);
            composer.endNode();
            androidx.compose.ui.Modifier locationFill = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(modifier, 1f), androidx.compose.ui.graphics.ColorKt.Color(4278716424L), cardShape), borderWidth,
                    ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0.045F), cardShape), spacing);
            MeasurePolicy locationPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(8), start, composer, 6);
            int locationHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap locationLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier locationModifier = ComposedModifierKt.materializeModifier(composer, locationFill);
            Function0 locationFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(locationFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, locationPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locationLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, locationHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, locationModifier, ComposeUiNode.Companion.getSetModifier());
            TvMaterialCompat.Text("LOCATION", null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), androidx.compose.ui.unit.TextUnitKt.getSp(12), 0, FontWeight.Companion.getSemiBold(), null, androidx.compose.ui.unit.TextUnitKt.getSp(0.8), null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 0, 0);
            composer.startReplaceGroup(219542027);
            boolean busyChanged = composer.changed(busy);
            Object toggleSlot = composer.rememberedValue();
            // The toggle captures busy by value and is rebuilt when it changes. The location
            // button and every option are enabled only while idle.
            if (busyChanged || toggleSlot == empty) {
                toggleSlot = new ConditionalAction(busy, locationsExpanded, 1);
                composer.updateRememberedValue(toggleSlot);
            }
            kotlin.jvm.functions.Function0 onToggleLocations = (kotlin.jvm.functions.Function0) toggleSlot;
            composer.endReplaceGroup();
            boolean idle = !busy;
            SelectableItem(onToggleLocations, idle, ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1f), 48), locationFocus, "VPN_LOCATION", androidx.compose.ui.graphics.ColorKt.Color(4279045391L),
                    ComposableLambdaKt.rememberComposableLambda(1788677136, true, new LocationRowContent(selectedLocation, profileState, locationsExpanded, 0), composer, 54), composer,
                    1797504, 0);
            composer.startReplaceGroup(219582514);
            if (readFlag(locationsExpanded)) {
                androidx.compose.ui.Modifier listFill = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(modifier, 1f), androidx.compose.ui.graphics.ColorKt.Color(4278716424L)), borderWidth,
                        ComposeUiCompat.copy(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0.07F), RectangleShapeKt.getRectangleShape()), 6);
                MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(smallGap), start, composer, 6);
                int listHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier listModifier = ComposedModifierKt.materializeModifier(composer, listFill);
                Function0 listFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(listFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, listHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, listModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-174842787);
                Iterator optionIterator = locations.iterator();
                int position = 0;
                while (optionIterator.hasNext()) {
                    Object next = optionIterator.next();
                    int nextPosition = position + 1;
                    // position goes negative only if the count passes Integer.MAX_VALUE, and this
                    // check stops iteration at that point.
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LocationOption option = (LocationOption) next;
                    // Selection is compared against selectedCode, not activeLabel, so the
                    // highlighted row follows the chosen code even while a different label is
                    // active.
                    boolean isSelected = kotlin.text.StringsKt.equals(readPlaylist(profileState).selectedLocationId, option.getId(), true);
                    composer.startReplaceGroup(-743697947);
                    // Each option's select action is rebuilt when the manager or that option
                    // changes. It captures every state holder it may update, including the
                    // locations toggle and console visibility.
                    boolean optionChanged = composer.changedInstance(manager) | composer.changed(option);
                    Object selectSlot = composer.rememberedValue();
                    if (optionChanged || selectSlot == empty) {
                        ViewModelActions selectAction = new ViewModelActions(manager, option, locationsExpanded, focusTarget, actionTimestamp,
                                consoleVisible, locationFocus);
                        composer.updateRememberedValue(selectAction);
                        selectSlot = selectAction;
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) selectSlot;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier optionModifier = ComposeFoundationCompat.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), 44);
                    androidx.compose.ui.focus.FocusRequester optionFocus;
                    // Only the first option receives firstLocationFocus, the requester that is
                    // also handed to the expand block.
                    if (position == 0) {
                        optionFocus = firstLocationFocus;
                    } else {
                        optionFocus = null;
                    }
                    // The tag uses the upper-cased code, so "de" becomes "VPN_LOCATION_DE". The
                    // case-insensitive deduplication above keeps these tags distinct.
                    String upperCode = option.getId().toUpperCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
                    String optionTag = "VPN_LOCATION_".concat(upperCode);
                    long optionColor;
                    if (isSelected) {
                        optionColor = androidx.compose.ui.graphics.ColorKt.Color(4279702301L);
                    } else {
                        androidx.compose.ui.graphics.Color.Companion.getClass();
                        optionColor = ComposeUiCompat.getTransparent();
                    }
                    SelectableItem(onSelect, idle, optionModifier, optionFocus, optionTag, optionColor,
                            ComposableLambdaKt.rememberComposableLambda(984093486, true, new PlayerContentLambda(option, isSelected, 2), composer, 54), composer, 1573248, 0);
                    position = nextPosition;
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-1627468955);
            ConnectionPhase phase = readPlaylist(profileState).getPhase();
            ConnectionPhase errorPhase = ConnectionPhase.ERROR;
            // The explicit off button appears only in the ERROR phase.
            if (phase == errorPhase) {
                composer.startReplaceGroup(-1627465434);
                boolean turnOffChanged = composer.changedInstance(manager);
                Object turnOffSlot = composer.rememberedValue();
                if (turnOffChanged || turnOffSlot == empty) {
                    turnOffSlot = new ManagerCall(manager, 20);
                    composer.updateRememberedValue(turnOffSlot);
                }
                kotlin.jvm.internal.FunctionReferenceImpl onTurnOff = (kotlin.jvm.internal.FunctionReferenceImpl) turnOffSlot;
                composer.endReplaceGroup();
                SelectableItem((kotlin.jvm.functions.Function0) onTurnOff, false, ComposeFoundationCompat.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), 44), null, "VPN_EXPLICIT_OFF",
                        androidx.compose.ui.graphics.ColorKt.Color(4278913549L), ComposableSingletons.vpnOffRowLambda, composer, 1794432, 10);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion routeBase = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier routeFill = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(routeBase, 1f), cardColor, cardShape), borderWidth, borderColor, cardShape), 0.0F, 4, 1);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy routePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int routeHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap routeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier routeModifier = ComposedModifierKt.materializeModifier(composer, routeFill);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 routeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(routeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, routePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, routeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, routeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, routeModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier routeHeaderFill = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(routeBase, 1f), padding, spacing);
            MeasurePolicy routeHeaderPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int routeHeaderHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap routeHeaderLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier routeHeaderModifier = ComposedModifierKt.materializeModifier(composer, routeHeaderFill);
            Function0 routeHeaderFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(routeHeaderFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, routeHeaderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, routeHeaderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, routeHeaderHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, routeHeaderModifier, ComposeUiNode.Companion.getSetModifier());
            long promptColor = androidx.compose.ui.graphics.ColorKt.Color(4282837368L);
            androidx.compose.ui.text.font.FontFamily.Companion.getClass();
            TvMaterialCompat.Text(">_", null, promptColor, androidx.compose.ui.unit.TextUnitKt.getSp(18), 0, null, codeFont, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, 0, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.width(routeBase, spacing), composer, 0);
            long routeTitleColor = androidx.compose.ui.graphics.ColorKt.Color(4282837368L);
            long routeTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            TvMaterialCompat.Text("ROUTE STATUS", null, routeTitleColor, routeTitleSize, 0, FontWeight.Companion.getSemiBold(), null, androidx.compose.ui.unit.TextUnitKt.getSp(1), null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 0, 0);
            composer.endNode();
            // Status priority is connected, then busy (CHECKING, CONNECTING or ROTATING), then
            // error, then off.
            ColoredLabel("Status",
                    connected ? "Connected"
                    : busy ? "Checking routes / playlists" : readPlaylist(profileState).getPhase() == errorPhase ? "Connection failed" : "Off",
                    accentColor, false, composer, 6, 8);
            String speedText = "\u2014";
            String locationText;
            if (connected) {
                locationText = (countryFlagEmoji(activeCode, activeLabel) + "  " + activeLabel);
            } else {
                locationText = "\u2014";
            }
            ColoredLabel("Active location", locationText, 0L, false, composer, 6, 12);
            Number latency;
            String latencyText;
            // Latency appears only while connected and only when latencyMs is present. For
            // example, 42 gives "42 ms".
            if (!connected || (latency = readPlaylist(profileState).pingMs) == null || (latencyText = latency.longValue() + " ms") == null) {
                latencyText = "\u2014";
            }
            ColoredLabel("Device \u2192 VPN", latencyText, 0L, false, composer, 6, 12);
            // While connected, a running test shows "Testing…", then a measured speed, then
            // speedMessage, then "Not tested". While disconnected the row keeps the dash.
            if (connected) {
                if (readPlaylist(profileState).speedTestRunning) {
                    speedText = "Testing\u2026";
                } else if (readPlaylist(profileState).speedMbps != null) {
                    // %.1f rounds to one decimal place, so 87.36 becomes "87.4 Mbps".
                    // String.format uses the default locale, so the decimal separator follows the
                    // device.
                    speedText = String.format("%.1f Mbps", Arrays.copyOf(new Object[]{readPlaylist(profileState).speedMbps}, 1));
                } else {
                    speedText = readPlaylist(profileState).speedError;
                    if (speedText == null) {
                        speedText = "Not tested";
                    }
                }
            }
            ColoredLabel("Speed", speedText, 0L, false, composer, 6, 12);
            // While disconnected the row shows zeros, not the cached sessionTime, which may still
            // hold the last session's value.
            ColoredLabel("Connected", !connected ? "00:00:00" : sessionTime, 0L, !readPlaylist(profileState).routeReports.isEmpty(), composer, 6, 4);
            composer.startReplaceGroup(219710266);
            // The log list is shown only when logs are present.
            if (!readPlaylist(profileState).routeReports.isEmpty()) {
                PlaylistAccessContent(readPlaylist(profileState), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-1627397247);
            // The message card is hidden for an empty message, as n0 reports it, and for the two
            // routine texts. The list match is exact and case-sensitive.
            if (!kotlin.text.StringsKt.isBlank(readPlaylist(profileState).message)
                    && !kotlin.collections.SetsKt.setOf(new String[]{"VPN connected", "VPN is off"}).contains(readPlaylist(profileState).message)) {
                androidx.compose.ui.Modifier messageFill = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(routeBase, 1f), cardColor, cardShape), borderWidth, borderColor, cardShape), padding);
                MeasurePolicy messagePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(badgePadding), Alignment.Companion.getTop(), composer, 6);
                int messageHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier messageModifier = ComposedModifierKt.materializeModifier(composer, messageFill);
                Function0 messageFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(messageFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, messagePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, messageLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, messageHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, messageModifier, ComposeUiNode.Companion.getSetModifier());
                TvMaterialCompat.Text(">", null, androidx.compose.ui.graphics.ColorKt.Color(4282837368L), 0L, 0, null, codeFont, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131002, composer, 0, 0);
                String message = readPlaylist(profileState).message;
                long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                long messageLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                if (!(weight > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                TvMaterialCompat.Text(message, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), accentColor, messageSize, 0, null, codeFont, 0L, null, 0, messageLineHeight, 0, false, 0, 0, null, null, 129968, composer, 0, 0);
                composer.endNode();
            }
            // This action is built once and never rebuilt. Every holder it captures is itself
            // remembered once in this composition.
            composer.endReplaceGroup(); composer.startReplaceGroup(-1627375387);
            Object openConsoleSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            if (openConsoleSlot == empty) {
                openConsoleSlot = new DispatchTask(focusTarget, actionTimestamp, consoleVisible, 6);
                composer.updateRememberedValue(openConsoleSlot);
            }
            kotlin.jvm.functions.Function0 onOpenConsole = (kotlin.jvm.functions.Function0) openConsoleSlot;
            composer.endReplaceGroup();
            SelectableItem(onOpenConsole, false, ComposeFoundationCompat.height(SizeKt.fillMaxWidth(routeBase, 1f), 46), consoleFocus, "VPN_CONSOLE", androidx.compose.ui.graphics.ColorKt.Color(4278916880L),
                    ComposableSingletons.viewLogRowLambda, composer, 1797510, 2);
            // The mask 0xe keeps only onBack's bits (2, 4 and 8) from dirty, so no other flags
            // reach VpnStatusBar.
            ConnectionGuide(onBack, composer, dirty & 0xe);
            composer.endNode();
            // The dialog exists only while consoleVisible is true. closeConsole serves as both of
            // its close callbacks and hides it again.
            if ((Boolean) consoleVisible.getValue()) {
                app.vpn.UiState profile = readPlaylist(profileState);
                long openedAt = actionTimestamp.getLongValue();
                composer.startReplaceGroup(1568072573);
                boolean clearChanged = composer.changedInstance(manager);
                Object clearSlot = composer.rememberedValue();
                if (clearChanged || clearSlot == empty) {
                    // The clear action is rebuilt only when the manager changes. It shares
                    // actionTimestamp with the dialog, which reads openedAt from it.
                    clearSlot = new ActionThunk(manager, 16, actionTimestamp);
                    composer.updateRememberedValue(clearSlot);
                }
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clearSlot;
                composer.endReplaceGroup();
                VpnConsoleScreens.renderVpnStatus(profile, openedAt, closeConsole, closeConsole, onClear, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the caller's original changed value, not dirty, so a rerun
        // recomputes onBack's bits itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionWrapper(onBack, changed, 3));
        }
    }

    public static final app.vpn.UiState readPlaylist(androidx.compose.runtime.MutableState state) {
        return (app.vpn.UiState) state.getValue();
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean readFlag(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The version rises by one on every call, so selecting the same index twice still gives two
     * different version values.
     */
    public static final void recordAcceptance(androidx.compose.runtime.MutableIntState index, androidx.compose.runtime.MutableLongState version, androidx.compose.runtime.MutableState pending, int value) {
        index.setIntValue(value);
        version.setLongValue(version.getLongValue() + 1L);
        pending.setValue(Boolean.TRUE);
    }

    public static final void PlaylistAccessContent(app.vpn.UiState uiState, androidx.compose.runtime.Composer composerBase, int changed) {
        composerBase.startRestartGroup(954623622);
        // The body is skipped only when the composerBase allows it and the check on changed and
        // uiState passes; otherwise every child below is emitted again.
        if (((changed | (composerBase.changedInstance(uiState) ? 4 : 2)) & 3) == 2 && composerBase.getSkipping()) {
            composerBase.skipToGroupEnd();
        } else {
            androidx.compose.foundation.ScrollState scrollState = ScrollKt.rememberScrollState(0, composerBase, 0, 1);
            // Each f0 call in this method is paired with a later q call; keep the pairs matched
            // when adding or removing branches.
            composerBase.startReplaceGroup(-429680886);
            Object focusedValue = composerBase.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once and reused on later passes; a new state replaces it only while the slot
            // still holds the empty marker.
            if (focusedValue == empty) {
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerBase.updateRememberedValue(focusedValue);
            }
            androidx.compose.runtime.MutableState focused = (androidx.compose.runtime.MutableState) focusedValue;
            composerBase.endReplaceGroup();
            composerBase.startReplaceGroup(-429678961);
            Object keyStateValue = composerBase.rememberedValue();
            if (keyStateValue == empty) {
                keyStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerBase.updateRememberedValue(keyStateValue);
            }
            androidx.compose.runtime.MutableState keyState = (androidx.compose.runtime.MutableState) keyStateValue;
            composerBase.endReplaceGroup();
            androidx.compose.ui.Modifier sized = ComposeFoundationCompat.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 190, 1);
            boolean isFocused = (Boolean) focused.getValue();
            androidx.compose.ui.graphics.Shape shape = RectangleShapeKt.getRectangleShape();
            float borderWidth = 1;
            androidx.compose.ui.Modifier bordered = FocusBorders.focusBorderFull(sized, isFocused, shape, null, borderWidth, 12);
            composerBase.startReplaceGroup(-429671038);
            Object focusHandlerValue = composerBase.rememberedValue();
            if (focusHandlerValue == empty) {
                focusHandlerValue = new app.series.StateUpdateLambda(focused, 6);
                composerBase.updateRememberedValue(focusHandlerValue);
            }
            kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) focusHandlerValue;
            composerBase.endReplaceGroup();
            androidx.compose.ui.Modifier focusAware = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(bordered, onFocusChanged);
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = QuavezoColors.focusRing;
            } else {
                borderColor = ComposeUiCompat.getTransparent();
            }
            androidx.compose.ui.Modifier outlined = ComposeFoundationCompat.border(focusAware, borderWidth, borderColor, shape);
            composerBase.startReplaceGroup(-429665109);
            boolean scrollChanged = composerBase.changed(scrollState);
            Object keyHandlerValue = composerBase.rememberedValue();
            // The key handler is rebuilt whenever scrollState changes, so it never keeps scrolling
            // a previous scroll state.
            if (scrollChanged || keyHandlerValue == empty) {
                keyHandlerValue = new DpadScrollKeyHandler(scrollState, keyState, 1);
                composerBase.updateRememberedValue(keyHandlerValue);
            }
            kotlin.jvm.functions.Function1 onKeyEvent = (kotlin.jvm.functions.Function1) keyHandlerValue;
            composerBase.endReplaceGroup();
            androidx.compose.ui.Modifier content = ComposeFoundationCompat.padding(ComposeFoundationCompat.verticalScroll(androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(outlined, onKeyEvent), true, null), scrollState), 10);
            Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(5);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerBase, 6);
            // Fold the 64-bit compound key into the int hash the node setters expect
            long keyHash = composerBase.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerBase.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerBase, content);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerBase.startReusableNode();
            if (composerBase.getInserting()) {
                composerBase.createNode(constructor);
            } else {
                composerBase.useNode();
            }
            ComposeRuntimeCompat.set(composerBase, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composerBase, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composerBase, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composerBase, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composerBase, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            TvMaterialCompat.Text("PLAYLIST ACCESS CHECKS", null, titleColor, titleSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composerBase, 0, 0);
            composerBase.startReplaceGroup(-23720859);
            for (VpnRouteReport result : (List<VpnRouteReport>) uiState.routeReports) {
                String nodeId = result.nodeId;
                List playlistChecks = result.playlists;
                boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(nodeId, uiState.selectedNodeId);
                String heading = String.valueOf(result.nodeName).concat(selected ? " \u2014 SELECTED" : "");
                long textColor = ComposeUiCompat.getWhite();
                long headingSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                TvMaterialCompat.Text(heading, null, textColor, headingSize, 0, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composerBase, 0, 0);
                Number latency = result.clientMs;
                // A null latency is shown as "Not measured" rather than as zero.
                String latencyText = latency != null ? latency.longValue() + " ms" : "Not measured";
                TvMaterialCompat.Text("Device \u2192 VPN (HTTP): ".concat(latencyText), null, ComposeUiCompat.copy(textColor, 0.65F), androidx.compose.ui.unit.TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composerBase, 0, 0);
                composerBase.startReplaceGroup(-23707323);
                // With no checks, emptyMessage is shown and the loop below draws nothing for this
                // node.
                if (playlistChecks.isEmpty()) {
                    TvMaterialCompat.Text(result.detail, null, androidx.compose.ui.graphics.ColorKt.Color(4294955882L), androidx.compose.ui.unit.TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composerBase, 0, 0);
                }
                composerBase.endReplaceGroup();
                composerBase.startReplaceGroup(-23702796);
                for (app.vpn.VpnPlaylistCheck check : (List<app.vpn.VpnPlaylistCheck>) playlistChecks) {
                    // Only ACCEPTED gets the first color; every other status uses the second.
                    TvMaterialCompat.Text(check.summary(), null, androidx.compose.ui.graphics.ColorKt.Color(check.access == app.vpn.ProbeStatus.ACCEPTED ? 4285589670L : 4294934159L), androidx.compose.ui.unit.TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composerBase, 0, 0);
                    Number requestMs = check.requestMs;
                    String requestText = requestMs != null ? requestMs.longValue() + " ms" : "Not measured";
                    Number upstreamMs = check.upstreamMs;
                    // Upstream time is shown with one decimal, so 12.345 becomes "12.3 ms
                    // (server)"; String.format uses the default locale, so the separator may be a
                    // comma. A missing value reads "Not reported" and is never estimated.
                    String routeText = "Full route: " + requestText + " | VPN \u2192 IPTV: " + (upstreamMs != null
                            ? String.format("%.1f ms (server)",
                            Arrays.copyOf(new Object[]{Double.valueOf(upstreamMs.doubleValue())}, 1)) : "Not reported");
                    long detailColor = ComposeUiCompat.getWhite();
                    TvMaterialCompat.Text(routeText, null, ComposeUiCompat.copy(detailColor, 0.65F), androidx.compose.ui.unit.TextUnitKt.getSp(10), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composerBase, 0, 0);
                    String egressIp = check.egressIp;
                    // A null exit IP is replaced with a fixed label instead of being left blank.
                    if (egressIp == null) {
                        egressIp = "Not reported by relay";
                    }
                    TvMaterialCompat.Text("VPN exit IP: ".concat(egressIp), null, ComposeUiCompat.copy(detailColor, 0.65F), androidx.compose.ui.unit.TextUnitKt.getSp(10), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composerBase, 0, 0);
                }
                composerBase.endReplaceGroup();
            }
            composerBase.endReplaceGroup();
            TvMaterialCompat.Text("API/list access only. Stream acceptance can differ. Missing server metrics are not estimated.", null, ComposeUiCompat.copy(ComposeUiCompat.getWhite(), 0.55F), androidx.compose.ui.unit.TextUnitKt.getSp(10), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composerBase, 0, 0);
            composerBase.endNode();
        }
        // Registers a restart with the same uiState and changed values for the next recomposition.
        ScopeUpdateScope scope = composerBase.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(changed, 8, uiState));
        }
    }

    /**
     * Only the code length is logged, never the code, and the log line is written before the
     * guard, so rejected attempts are logged too.
     */
    public static final void submitReviewCode(boolean z, kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, String str) {
        String string = kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString();
        Log.i("QUAVEZO-REVIEW", "event=submit source=" + str + " codeLength=" + string.length());
        if (kotlin.text.StringsKt.isBlank(string) || z) {
            return;
        }
        // mutableState2 is set before onSubmit runs, so it is already true while the callback
        // executes; when the early return is taken, neither happens.
        mutableState2.setValue(Boolean.TRUE);
        onSubmit.invoke(string);
    }

    /** The remembered focus requester of a slot that was still empty (R8 outlined this into one helper). */
    private static FocusRequester newRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Restart of AccountSettingsContent with its arguments. */
    static final class HolderState implements Function2<Composer, Integer, kotlin.Unit> {
        final int screenWidthPx;
        final String macAddress;
        final DeviceLicenseState licenseSummary;
        final boolean connectedRoute;
        final TransferUiState language;
        final String timeZone;
        final boolean setupEditing;
        final AddPlaylistResult addResult;
        final boolean setupSaving;
        final kotlin.jvm.functions.Function0 action;
        final kotlin.jvm.functions.Function4 setupTransferCallback;
        final kotlin.jvm.functions.Function0 setupTransferAction;
        final kotlin.jvm.functions.Function0 editDialogAction;
        final kotlin.jvm.functions.Function1 editDialogCallback;
        final kotlin.jvm.functions.Function1 macDialogCallback;
        final int changed;

        HolderState(int screenWidthPx, String macAddress, DeviceLicenseState licenseSummary, boolean connectedRoute, TransferUiState language, String timeZone, boolean setupEditing, AddPlaylistResult addResult, boolean setupSaving, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function4 setupTransferCallback, kotlin.jvm.functions.Function0 setupTransferAction, kotlin.jvm.functions.Function0 editDialogAction, kotlin.jvm.functions.Function1 editDialogCallback, kotlin.jvm.functions.Function1 macDialogCallback, int changed) {
            this.screenWidthPx = screenWidthPx;
            this.macAddress = macAddress;
            this.licenseSummary = licenseSummary;
            this.connectedRoute = connectedRoute;
            this.language = language;
            this.timeZone = timeZone;
            this.setupEditing = setupEditing;
            this.addResult = addResult;
            this.setupSaving = setupSaving;
            this.action = action;
            this.setupTransferCallback = setupTransferCallback;
            this.setupTransferAction = setupTransferAction;
            this.editDialogAction = editDialogAction;
            this.editDialogCallback = editDialogCallback;
            this.macDialogCallback = macDialogCallback;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer force) {
            AccountSettingsContent(screenWidthPx, macAddress, licenseSummary, connectedRoute, language, timeZone, setupEditing, addResult, setupSaving, action, setupTransferCallback, setupTransferAction, editDialogAction, editDialogCallback, macDialogCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }


    /** Restart of SearchBarSection (kind 4, the only kind built here). */
    static final class RestartAction implements Function2<Composer, Integer, kotlin.Unit> {
        final int changed;
        final int kind;
        final kotlin.jvm.functions.Function0 onClear;
        final String value;
        final kotlin.jvm.functions.Function0 onDone;

        RestartAction(int changed, int kind, kotlin.jvm.functions.Function0 onClear, String value, kotlin.jvm.functions.Function0 onDone) {
            this.changed = changed;
            this.kind = kind;
            this.onClear = onClear;
            this.value = value;
            this.onDone = onDone;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer force) {
            SearchBarSection(value, onClear, onDone, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Restart of PlaylistAccessContent (kind 8, the only kind built here). */
    static final class RecomposeLambda implements Function2<Composer, Integer, kotlin.Unit> {
        final int changed;
        final int kind;
        final app.vpn.UiState uiState;

        RecomposeLambda(int changed, int kind, app.vpn.UiState uiState) {
            this.changed = changed;
            this.kind = kind;
            this.uiState = uiState;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer force) {
            PlaylistAccessContent(uiState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
