/*
 * Builds a modal VPN connection-check dialog and the console-style Compose widgets used to draw
 * it. renderVpnStatus turns a UiState's phase, route reports and message into a cached
 * ConsoleSummary (status label, two flags and a multi-line report). It picks an accent color and
 * hands the summary, that color, two remembered FocusRequesters and the callbacks to a Dialog
 * whose content is a SettingsSectionContent lambda. renderConsoleButton and renderSectionHeader
 * draw a focus-aware button and a labelled caption box. renderConsoleBody shows text held in a
 * visibleLine state that launched effects fill, with key, pointer, focus and scroll handling
 * sharing remembered MutableState slots. Each of the four composables computes changed flags,
 * skips its body when the mask test shows nothing changed, and registers a restart lambda carrying
 * its own arguments.
 */
package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions.DispatchTask;
import app.library.sync.HiddenCategoriesUpdater;
import app.parental.PlaytestInputHandler;
import app.shadow.FocusBorders;
import app.series.StateUpdateLambda;
import app.tasks.ActionThunk;
import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.vpn.VpnPlaylistCheck;
import app.vpn.VpnRouteReport;
import diagnostics.evidence.GraphemeIndex;
import ui.painter.Mapper;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.vpn.ProbeStatus;
import app.vpn.TitleText;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.DragInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// VPN connection check dialog and the console widgets it is built from.
public abstract class VpnConsoleScreens {
    public static final int $stable = 0;
    /**
     * Packed color used as the accent for a connected phase, the button border and unfocused
     * button text, the section header border and the console body text.
     */
    public static final long connectedColor = ColorKt.Color(4282837368L);
    /**
     * Accent color for any phase that is not busy, not failed and not CONNECTED; also the color of
     * the small label line in renderSectionHeader.
     */
    public static final long idleColor = ColorKt.Color(4287539611L);
    /**
     * Despite its name, this is used only as the console body's background fill in
     * renderConsoleBody, not as a border.
     */
    public static final long borderColor = ColorKt.Color(4278519816L);

    /**
     * The caller's changed flags arrive in i. The value j is not read here; it is passed to the
     * dialog content and to the restart lambda.
     */
    public static final void renderVpnStatus(UiState uiState, long j, Function0 onCancel, Function0 onClose, Function0 onRetry, Composer composer, int i) {
        // uiState is null-checked before any of its fields are read; the three callback checks
        // follow the field reads.
        Intrinsics.checkNotNullParameter(uiState, "state");
        String activeNodeId = uiState.selectedNodeId;
        List<VpnRouteReport> playlistResults = uiState.routeReports;
        String details = uiState.message;
        ConnectionPhase phase = uiState.phase;
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        composer.startRestartGroup(-1433519362);
        // Each parameter owns a 3-bit slot in flags: a reported change adds the slot's high bit
        // (4, 32, 256, 2048, 16384) and no change adds the low bit (2, 16, 128, 1024, 8192), ORed
        // onto the caller's i. With all five unchanged and i = 0, flags is 9362.
        int flags = i | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024) | (composer.changedInstance(onRetry) ? 16384 : 8192);
        // The else branch is taken only when this masked value equals 9362 (2+16+128+1024+8192),
        // meaning every parameter set its low bit and bit 0 of i is clear, and when
        // composer.H() also returns true. Any high bit, or bit 0 from the caller, forces the
        // body to run.
        if ((flags & 9363) != 9362 || !composer.getSkipping()) {
            // verifiedPlaylistCount is not printed anywhere, but it is one of the remember keys,
            // so a change in that count alone still rebuilds the summary.
            int reportCount = uiState.verifiedPlaylistCount;
            composer.startReplaceGroup(-2002310117);
            // The summary is cached in the composition slot and rebuilt only on first composition
            // (slot still holds the empty marker) or when phase, message, route list, selected
            // node id or the count reports a change.
            boolean inputsChanged = composer.changed(phase) | composer.changed(details) | composer.changed(playlistResults) | composer.changed(activeNodeId);
            boolean changed = composer.changed(reportCount) | inputsChanged;
            Object remembered = composer.rememberedValue();
            Object composerSlotKey = Composer.Companion.getEmpty();
            if (changed || remembered == composerSlotKey) {
                // All phase tests below compare the enum constant's name as a string, so renaming
                // a ConnectionPhase constant silently sends it to the default branch.
                String phaseName = phase.name();
                Intrinsics.checkNotNullParameter(phaseName, "phase");
                Intrinsics.checkNotNullParameter(details, "message");
                Intrinsics.checkNotNullParameter(playlistResults, "reports");
                // The initial "CHECKING" is kept only by the CHECKING case, which just breaks.
                String state = "CHECKING";
                // ROTATING and CONNECTING count as busy as well as CHECKING, even though the
                // switch labels those two COMPARING.
                boolean busy = phaseName.equals("CHECKING") || phaseName.equals("CONNECTING") || phaseName.equals("ROTATING");
                boolean failed = phaseName.equals("ERROR");
                // Phase name to status label: CHECKING stays CHECKING, ROTATING and CONNECTING
                // give COMPARING, CONNECTED gives CONNECTED, ERROR gives CONNECTION FAILED, and
                // any other name gives OFF.
                switch (phaseName) {
                    case "CHECKING":
                        break;
                    case "ROTATING":
                        state = "COMPARING";
                        break;
                    case "CONNECTED":
                        state = "CONNECTED";
                        break;
                    case "CONNECTING":
                        state = "COMPARING";
                        break;
                    case "ERROR":
                        state = "CONNECTION FAILED";
                        break;
                    default:
                        state = "OFF";
                        break;
                }
                // Report lines are collected in a Kotlin list builder and frozen with build()
                // before joining.
                List<String> lines = CollectionsKt.createListBuilder();
                lines.add("> QUAVEZO / VPN CONNECTION CHECK");
                lines.add("> Visible playlists only. Hidden playlists are excluded.");
                // Each route block starts with a blank line, then the server line and the device
                // latency line, then either the route detail (no playlists) or three lines per
                // playlist.
                for (VpnRouteReport route : playlistResults) {
                    lines.add("");
                    // A route is tagged [SELECTED] only in the CONNECTED phase and only when its
                    // nodeId equals the selected id; areEqual also matches when both are null.
                    boolean selected = phaseName.equals("CONNECTED") && Intrinsics.areEqual(route.nodeId, activeNodeId);
                    String summary2 = TitleText.sanitizeTitle(route.nodeName);
                    lines.add("> SERVER: " + summary2 + (selected ? " [SELECTED]" : ""));
                    lines.add("> Device > VPN (HTTP): " + VpnConsoleSupport.latencyText(route.clientMs));
                    List<VpnPlaylistCheck> list = route.playlists;
                    // With an empty playlist list, the route's sanitized detail text takes the
                    // place of the per-playlist lines.
                    if (list.isEmpty()) {
                        lines.add("> " + TitleText.sanitizeTitle(route.detail));
                    }
                    for (VpnPlaylistCheck playlist : list) {
                        // Ordinal 0 is OK and ordinal 10 is SKIP; every other status is a warning.
                        int ordinal = playlist.access.ordinal();
                        // The label is OK when the status ordinal equals ProbeStatus.OK's,
                        // otherwise SKIP when it equals SKIPPED's, otherwise WARN, followed by the
                        // playlist's summary().
                        String egressLine = "> [" + (ordinal != ProbeStatus.OK.ordinal() ? ordinal != ProbeStatus.SKIPPED.ordinal() ? "WARN" : "SKIP" : "OK") + "] " + playlist.summary();
                        lines.add(egressLine);
                        String clientLatency = VpnConsoleSupport.latencyText(playlist.requestMs);
                        Number reportedLatency = playlist.upstreamMs;
                        String upstreamLatency;
                        // Only finite, non-negative relay measurements are shown.
                        if (reportedLatency != null && Math.abs(reportedLatency.doubleValue()) <= Double.MAX_VALUE && reportedLatency.doubleValue() >= 0.0d) {
                            // Example: upstreamMs of 12.345 gives "12.3 ms (relay)"; Locale.US
                            // keeps a dot as the decimal separator whatever the device locale.
                            upstreamLatency = String.format(Locale.US, "%.1f ms (relay)", reportedLatency.doubleValue());
                        } else {
                            // Reached for null, negative, infinite or NaN values; NaN fails the
                            // abs <= MAX_VALUE test because every comparison with NaN is false.
                            upstreamLatency = "Not reported";
                        }
                        // Example: with a relay value of 12.345 the line reads "  Full route: "
                        // plus the latencyText of requestMs, then " | VPN > IPTV: 12.3 ms
                        // (relay)".
                        lines.add("  Full route: " + clientLatency + " | VPN > IPTV: " + upstreamLatency);
                        String egress = playlist.egressIp;
                        // A null or blank egress IP shows the fallback text; any other value is
                        // passed through sanitizeTitle first.
                        String exitIp = egress != null && !StringsKt.isBlank(egress) ? TitleText.sanitizeTitle(egress) : "Not reported by relay";
                        lines.add("  Exit IP: " + exitIp);
                    }
                }
                // Blank line separating the route blocks from the footer lines.
                lines.add("");
                if (phaseName.equals("CONNECTED")) {
                    // Linear search for the first route whose nodeId equals the selected id; it
                    // leaves vpnRouteReport null when no route matches or the list is empty.
                    Iterator<VpnRouteReport> it = playlistResults.iterator();
                    VpnRouteReport vpnRouteReport = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        VpnRouteReport next = it.next();
                        if (Intrinsics.areEqual(next.nodeId, activeNodeId)) {
                            vpnRouteReport = next;
                            break;
                        }
                    }
                    VpnRouteReport selected2 = vpnRouteReport;
                    // Both counts fall to 0 when no route matched. Example: a selected route with
                    // 3 playlists and acceptedCount() of 2 prints "> 2 visible playlist API/list
                    // checks passed on the selected route (3 checked)."
                    int checkedCount = selected2 != null && selected2.playlists != null ? selected2.playlists.size() : 0;
                    int passedCount = selected2 != null ? selected2.acceptedCount() : 0;
                    // Zero checks covers both a missing selected route and one with no playlists;
                    // either way the session is still reported as connected.
                    if (checkedCount == 0) {
                        lines.add("> No visible playlist checks. The VPN session is connected.");
                    } else {
                        lines.add("> " + passedCount + " visible playlist API/list checks passed on the selected route (" + checkedCount + " checked).");
                    }
                    lines.add("> Playlist warnings do not block the VPN connection or other playlists.");
                }
                // The UiState message is added only when it has non-whitespace content, and it is
                // sanitized like every other outside string.
                if (!StringsKt.isBlank(details)) {
                    lines.add("> " + TitleText.sanitizeTitle(details));
                }
                if (failed) {
                    lines.add("> VPN traffic stays paused until Retry or explicit OFF.");
                }
                lines.add("> Playback is not tested. Missing server measurements are not estimated.");
                // The lines are joined with "\n" and no prefix or postfix; the limit of -1 means
                // no truncation, so the "..." marker is never appended. The result replaces the
                // cached slot value.
                remembered = new ConsoleSummary(state, busy, failed, CollectionsKt.joinToString(CollectionsKt.build(lines), "\n", "", "", -1, "...", null));
                composer.updateRememberedValue(remembered);
            }
            ConsoleSummary summary = (ConsoleSummary) remembered;
            composer.endReplaceGroup();
            // The reduced-motion preference is read on every composition, outside the summary
            // cache, and is passed to the dialog content.
            boolean reduceMotion = VpnConsoleSupport.prefersReducedMotion(composer, 0);
            composer.startReplaceGroup(-2002299625);
            // Two FocusRequesters are created once, on first composition only, so the same
            // instances survive recomposition and summary rebuilds.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == composerSlotKey) {
                remembered2 = new FocusRequester(); composer.updateRememberedValue(remembered2);
            }
            FocusRequester scrollState = (FocusRequester) remembered2;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2002297961); Object slot2 = composer.rememberedValue();
            if (slot2 == composerSlotKey) {
                slot2 = new FocusRequester(); composer.updateRememberedValue(slot2);
            }
            FocusRequester scrollState2 = (FocusRequester) slot2;
            composer.endReplaceGroup();
            // Precedence is inProgress, then failed, then a CONNECTED phase, then idle. Example:
            // phase CONNECTED with both flags false gives connectedColor; a failed summary wins
            // over any phase.
            long accentColor = summary.inProgress ? ColorKt.Color(4294955882L) : summary.failed ? ColorKt.Color(4294935189L) : phase == ConnectionPhase.CONNECTED ? connectedColor : idleColor;
            composer.startReplaceGroup(-2002290265);
            // The masks 896 and 7168 cover the onCancel and onClose slots; equality with 256 or
            // 2048 means that slot's changed bit is set. onRetry is not a key here because it goes
            // straight into the content lambda.
            boolean dismissChanged = composer.changed(summary) | ((flags & 896) == 256) | ((flags & 7168) == 2048);
            Object remembered3 = composer.rememberedValue();
            if (dismissChanged || remembered3 == composerSlotKey) {
                // The same DispatchTask instance is used as the dialog's dismiss request and
                // passed into the content lambda, so both see one action.
                DispatchTask dispatchTask = new DispatchTask(summary, onCancel, onClose, 9);
                composer.updateRememberedValue(dispatchTask);
                remembered3 = dispatchTask;
            }
            Function0 action = (Function0) remembered3;
            composer.endReplaceGroup();
            // DialogProperties(true, true, false) lets back press and outside taps call the
            // dismiss action and turns off the platform default width, leaving the content to size
            // itself.
            AndroidDialog_androidKt.Dialog(action, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(1198456149, true, new SettingsSectionContent(summary, j, reduceMotion, scrollState, accentColor, uiState, scrollState2, action, onRetry, 1), composer, 54), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing in this group read state; otherwise
        // ToolbarContent, holding the same six arguments, is what Compose calls to recompose this
        // function alone.
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new ToolbarContent(uiState, j, onCancel, onClose, onRetry, i));
        }
    }

    /**
     * Bordered text button: focus changes its fill, border alpha and text color, and both a click
     * and the key handler receive the action. compact selects the smaller height, minimum width,
     * padding and font size.
     */
    public static final void renderConsoleButton(String text, Function0 action, Modifier modifier, boolean compact, Composer composer, int i) {
        int textFlags;
        composer.startRestartGroup(1712357275);
        // The text slot is checked only when the caller left its two bits clear; if the caller
        // already supplied them, they are trusted as given.
        if ((i & 6) == 0) {
            textFlags = i | (composer.changed(text) ? 4 : 2);
        } else {
            textFlags = i;
        }
        int flags = textFlags | (composer.changedInstance(action) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(compact) ? 2048 : 1024);
        // 1171 covers bit 0 plus the low bits of the four slots; 1170 means all four were reported
        // unchanged, and only then can the body be skipped.
        if ((flags & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(-617204624);
            Object remembered = composer.rememberedValue();
            Object composerSlotKey = Composer.Companion.getEmpty();
            if (remembered == composerSlotKey) {
                // focused and pressed are plain boolean states created once and shared with the
                // focus and key handlers below.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup(); composer.startReplaceGroup(-617202960); Object t = composer.rememberedValue();
            if (t == composerSlotKey) {
                t = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(t);
            }
            MutableState pressed = (MutableState) t;
            composer.endReplaceGroup();
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(8);
            // Height is 40 or 46 and minimum width 82 or 120 depending on compact; the trailing 2
            // is the default mask leaving the maximum width unset.
            Modifier sized = ComposeFoundationCompat.widthIn(ComposeFoundationCompat.height(modifier, compact ? 40 : 46), compact ? 82 : 120, 0.0f, 2);
            boolean isFocused = (Boolean) focused.getValue();
            // The focus border is drawn before the clip, and the fill color switches on the
            // focused state.
            Modifier background = ComposeFoundationCompat.background(ClipKt.clip(FocusBorders.focusBorderFull(sized, isFocused, shape, null, 1, 12), shape), ColorKt.Color(((Boolean) focused.getValue()).booleanValue() ? 4279845165L : 4278983186L), RectangleShapeKt.getRectangleShape());
            // The border is fully opaque when focused and at 35% alpha otherwise.
            float borderAlpha = ((Boolean) focused.getValue()).booleanValue() ? 1.0f : 0.35f;
            long contentColor = connectedColor;
            Modifier bordered = ComposeFoundationCompat.border(background, 1, ComposeUiCompat.copy(contentColor, borderAlpha), shape);
            composer.startReplaceGroup(-617188502);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == composerSlotKey) {
                // Created once and installed as the onFocusChanged callback; it receives both the
                // focused and pressed states.
                focusHandler = new PlaytestInputHandler(focused, pressed, 3);
                composer.updateRememberedValue(focusHandler);
            }
            composer.endReplaceGroup(); Modifier focusAware = FocusChangedModifierKt.onFocusChanged(bordered, (Function1) focusHandler); composer.startReplaceGroup(-617185144);
            // Bits 112 are the action slot; 32 means the action changed, so the key handler is
            // rebuilt to call the new action instead of a stale one.
            boolean actionChanged = (flags & 112) == 32;
            Object keyHandler = composer.rememberedValue();
            if (actionChanged || keyHandler == composerSlotKey) {
                keyHandler = new ButtonKeyHandler(action, focused, pressed, 1);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            composer.endReplaceGroup();
            // onPreviewKeyEvent sees key events before any child does.
            Modifier keyed = KeyInputModifierKt.onPreviewKeyEvent(focusAware, onKey);
            // Clicks go through the same action as keys; horizontal padding is 10 when compact and
            // 16 otherwise.
            Modifier clickable = ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(keyed, false, null, ComposeUiCompat.Role(0), action, 11), compact ? 10 : 16, 0.0f, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded to an int by XORing its high and low halves; for
            // example, a key with high half 1 and low half 2 gives 3.
            int layoutHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its measure policy, locals, key hash and modifier are reapplied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, layoutHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The text turns white while focused and stays connectedColor otherwise.
            if ((Boolean) focused.getValue()) {
                contentColor = ComposeUiCompat.getWhite();
            }
            long fontSize = TextUnitKt.getSp(compact ? 11 : 13);
            // (flags & 14) forwards the text slot's changed bits so the inner Text can skip when
            // the label is unchanged.
            ComposeMaterial3Compat.Text(text, null, contentColor, fontSize, 0, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130962, composer, (flags & 14) | 196608, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // ContentLambda re-invokes this button with the same arguments when its scope is
        // recomposed.
        ScopeUpdateScope v2 = composer.endRestartGroup();
        if (v2 != null) {
            v2.updateScope(new ContentLambda(text, action, modifier, compact, i));
        }
    }

    /**
     * Labelled box: text is drawn as a small monospace label and caption as a larger line below it
     * in a top-aligned column.
     */
    public static final void renderSectionHeader(String text, String caption, Modifier modifier, boolean compact, Composer composer, int i) {
        composer.startRestartGroup(-791248300);
        // text is never checked here, so its slot bits come only from the caller's i; the mask
        // test below can skip only when the caller marked text unchanged.
        int flags = i | (composer.changed(caption) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(compact) ? 2048 : 1024);
        if ((flags & 1171) != 1170 || !composer.getSkipping()) {
            long backgroundColor = ColorKt.Color(4278916368L);
            // Rounded fill and a 12% alpha connectedColor border, with 10 horizontal padding and 5
            // or 9 vertical padding depending on compact.
            Modifier padded = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(modifier, backgroundColor, ComposeFoundationCompat.RoundedCornerShape(8)), 1, ComposeUiCompat.copy(connectedColor, 0.12f), ComposeFoundationCompat.RoundedCornerShape(8)), 10, compact ? (float) 5 : 9);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            int layoutHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, layoutHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long fontSize = TextUnitKt.getSp(9);
            // The label uses idleColor at 9sp in a monospace family.
            ComposeMaterial3Compat.Text(text, null, idleColor, fontSize, 0, null, FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, 3462, 0);
            long textColor2 = ComposeUiCompat.getWhite();
            long fontSize2 = TextUnitKt.getSp(compact ? 11 : 13);
            FontWeight fontStyle = FontWeight.Companion.getMedium();
            // (flags >> 3) & 14 moves caption's slot bits down into the first-parameter position
            // of the Text call; the caption is white, medium weight, at 11 or 13sp.
            ComposeMaterial3Compat.Text(caption, null, textColor2, fontSize2, 0, fontStyle, null, 0L, null, 0, 0L, 2, false, 2, 0, null, null, 120786, composer, ((flags >> 3) & 14) | 196992, 3120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v3 = composer.endRestartGroup();
        if (v3 != null) {
            // SectionHeaderRestart re-invokes this header with the same arguments when its scope
            // is recomposed.
            v3.updateScope(new SectionHeaderRestart(text, caption, modifier, compact, i));
        }
    }

    // Console body: the text can be typed out progressively, and the box is focusable and scrollable.
    public static final void renderConsoleBody(String line, long j, boolean highlightAuthor, boolean noAnimation, FocusRequester scrollState, Function0 onCommand, Modifier modifier, Composer composer, int i) {
        // Only line, j, highlightAuthor, noAnimation and modifier are checked; scrollState and
        // onCommand take their bits from i.
        composer.startRestartGroup(1604044374);
        int flags = i | (composer.changed(line) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changed(highlightAuthor) ? 256 : 128) | (composer.changed(noAnimation) ? 2048 : 1024) | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is 2+16+128+1024+8192+65536+524288, so skipping also needs the caller to have
        // marked scrollState (8192) and onCommand (65536) unchanged, since neither is checked
        // here.
        if ((599187 & flags) != 599186 || !composer.getSkipping()) {
            // isEmulator holds the result of isTvDevice and gates the typing, focus and cursor
            // effects below.
            boolean isEmulator = VpnConsoleSupport.isTvDevice(composer, 0);
            composer.startReplaceGroup(409363726);
            Object remembered = composer.rememberedValue();
            Object composerSlotKey = Composer.Companion.getEmpty();
            // Bits 112 are j's slot; a change in j recreates progress, visibleLine, cursorVisible
            // and collapsed, so j acts as a reset key for the typing and collapse state.
            if ((flags & 112) == 32 || remembered == composerSlotKey) {
                StreamInfo streamInfo = new StreamInfo();
                // name starts empty, so a non-empty line does not match stream.name and
                // visibleText stays empty until something sets name to the current line.
                streamInfo.name = "";
                streamInfo.source = new GraphemeIndex("");
                remembered = streamInfo;
                composer.updateRememberedValue(remembered);
            }
            StreamInfo progress = (StreamInfo) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(409365645);
            Object remembered2 = composer.rememberedValue();
            if ((flags & 112) == 32 || remembered2 == composerSlotKey) {
                remembered2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState visibleLine = (MutableState) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(409367472);
            Object remembered3 = composer.rememberedValue();
            if ((flags & 112) == 32 || remembered3 == composerSlotKey) {
                remembered3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            MutableState cursorVisible = (MutableState) remembered3;
            composer.endReplaceGroup(); composer.startReplaceGroup(409369385); Object slot = composer.rememberedValue();
            // rowFocused, isFocused, isLaunching and launchingLine are created once and are not
            // reset by a change in j.
            if (slot == composerSlotKey) {
                slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot);
            }
            MutableState rowFocused = (MutableState) slot;
            composer.endReplaceGroup(); composer.startReplaceGroup(409371113); Object slot2 = composer.rememberedValue();
            if (slot2 == composerSlotKey) {
                slot2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot2);
            }
            MutableState isFocused = (MutableState) slot2;
            composer.endReplaceGroup(); composer.startReplaceGroup(409372969); Object slot3 = composer.rememberedValue();
            if (slot3 == composerSlotKey) {
                slot3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot3);
            }
            MutableState isLaunching = (MutableState) slot3;
            composer.endReplaceGroup(); composer.startReplaceGroup(409374894); Object slot4 = composer.rememberedValue();
            if (slot4 == composerSlotKey) {
                slot4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot4);
            }
            MutableState launchingLine = (MutableState) slot4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(409376847);
            Object remembered4 = composer.rememberedValue();
            if ((flags & 112) == 32 || remembered4 == composerSlotKey) {
                // collapsed starts true and is reset to true whenever j changes.
                remembered4 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered4);
            }
            MutableState collapsed = (MutableState) remembered4;
            composer.endReplaceGroup();
            ScrollState listState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Despite its name, isAtBottom is true while the scroll container is being dragged.
            State isAtBottom = DragInteractionKt.collectIsDraggedAsState(listState.getInteractionSource(), composer, 0);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // 48dp converted to pixels with the current density and handed to the key handler.
            float collapsedHeight = ComposeUiCompat.toPx(density, 48);
            // The typing effect is cancelled and relaunched whenever j, line, isEmulator or
            // noAnimation changes.
            Object[] keys = {j, line, isEmulator, noAnimation};
            composer.startReplaceGroup(409385584);
            boolean progressChanged = composer.changedInstance(progress);
            StreamInfo stream = progress;
            // (flags & 7168) == 2048 marks a noAnimation change and (flags & 14) == 4 a line
            // change; either rebuilds the typing coroutine so it captures current values.
            boolean typingChanged = ((flags & 7168) == 2048) | (((flags & 14) == 4) | progressChanged | composer.changed(isEmulator)) | composer.changed(visibleLine);
            Object remembered5 = composer.rememberedValue();
            if (typingChanged || remembered5 == composerSlotKey) {
                remembered5 = new FocusKeyHandler3(progress, line, isEmulator, noAnimation, visibleLine, null);
                composer.updateRememberedValue(remembered5);
            }
            Function2 function2 = (Function2) remembered5;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(keys, function2, composer, 0);
            Boolean bool = (Boolean) rowFocused.getValue();
            composer.startReplaceGroup(409399338);
            boolean emulatorChanged = composer.changed(isEmulator);
            Object remembered7 = composer.rememberedValue();
            if (emulatorChanged || remembered7 == composerSlotKey) {
                remembered7 = new HiddenCategoriesUpdater(isEmulator, rowFocused, scrollState, null);
                composer.updateRememberedValue(remembered7);
            }
            Function2 function22 = (Function2) remembered7;
            composer.endReplaceGroup();
            // Second effect, keyed on j, the current rowFocused value and isEmulator; it receives
            // rowFocused and the caller's FocusRequester.
            EffectsKt.LaunchedEffect(Long.valueOf(j), bool, Boolean.valueOf(isEmulator), function22, composer, 0);
            // The cursor only blinks while the text is still being typed out.
            boolean broadcastPending = isEmulator && !noAnimation && Intrinsics.areEqual(stream.name, line) && ((String) visibleLine.getValue()).length() < line.length();
            // Example: a 40-character line with 12 characters visible gives true; once all 40 are
            // visible it turns false and the blink effect restarts.
            Boolean valueOf = Boolean.valueOf(broadcastPending);
            composer.startReplaceGroup(409409354);
            boolean blinkChanged = composer.changed(cursorVisible) | composer.changed(broadcastPending);
            Object remembered8 = composer.rememberedValue();
            if (blinkChanged || remembered8 == composerSlotKey) {
                remembered8 = new ToggleBlinkJob(broadcastPending, cursorVisible, null, 0);
                composer.updateRememberedValue(remembered8);
            }
            Function2 function23 = (Function2) remembered8;
            composer.endReplaceGroup();
            // Restarting on the pending flag means the blink coroutine ends when typing finishes.
            EffectsKt.LaunchedEffect(valueOf, function23, composer, 0);
            Boolean bool2 = (Boolean) isAtBottom.getValue();
            composer.startReplaceGroup(409414410);
            boolean bottomChanged = composer.changed(isAtBottom) | composer.changed(collapsed);
            Object remembered9 = composer.rememberedValue();
            if (bottomChanged || remembered9 == composerSlotKey) {
                remembered9 = new ConsoleScrollEffect(isAtBottom, collapsed, null, 1);
                composer.updateRememberedValue(remembered9);
            }
            Function2 function24 = (Function2) remembered9;
            composer.endReplaceGroup();
            // Relaunched each time the drag state flips.
            EffectsKt.LaunchedEffect(bool2, function24, composer, 0);
            String currentText = (String) visibleLine.getValue();
            Boolean valueOf2 = Boolean.valueOf(isEmulator);
            composer.startReplaceGroup(409416821);
            boolean scrollChanged = composer.changed(isEmulator) | composer.changed(collapsed) | composer.changed(isAtBottom) | composer.changed(listState);
            Object remembered10 = composer.rememberedValue();
            if (scrollChanged || remembered10 == composerSlotKey) {
                remembered10 = new HiddenCategoriesUpdater(isEmulator, listState, collapsed, isAtBottom, null);
                composer.updateRememberedValue(remembered10);
            }
            Function2 function25 = (Function2) remembered10;
            composer.endReplaceGroup();
            // Relaunched on every change of the visible text and on isEmulator, with access to the
            // scroll state, collapsed and the drag state.
            EffectsKt.LaunchedEffect(currentText, valueOf2, function25, composer, 0);
            // Alpha sits at 0.6 while nothing is visible and animates to 1 once the first
            // character appears; with noAnimation the tween lasts 0 ms, and 0.01 is the visibility
            // threshold.
            State alpha = AnimateAsStateKt.animateFloatAsState(((String) visibleLine.getValue()).length() > 0 ? 1.0f : 0.6f, AnimationSpecKt.tween(noAnimation ? 0 : 120, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "vpn-console-body", null, composer, 3072, 20);
            composer.startReplaceGroup(409425880);
            boolean commandChanged = composer.changedInstance(stream) | composer.changed(visibleLine);
            Object remembered11 = composer.rememberedValue();
            if (commandChanged || remembered11 == composerSlotKey) {
                // One remembered command action shared by the key handler and the pointer handler,
                // rebuilt when stream or visibleLine changes.
                remembered11 = new ActionThunk(stream, 21, visibleLine);
                composer.updateRememberedValue(remembered11);
            }
            Function0 onCommand2 = (Function0) remembered11;
            composer.endReplaceGroup();
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(9);
            boolean bool3 = (Boolean) isFocused.getValue();
            // The focus border follows isFocused; the box is clipped before the background so the
            // fill keeps the rounded shape.
            Modifier focusable = FocusBorders.focusBorderFull(modifier, bool3, shape, null, 1, 12);
            Modifier padded = ClipKt.clip(focusable, shape);
            Modifier keyed = ComposeFoundationCompat.background(padded, borderColor, RectangleShapeKt.getRectangleShape());
            // Border alpha is 0.65 when focused and 0.18 otherwise.
            float borderAlpha = ((Boolean) isFocused.getValue()).booleanValue() ? 0.65f : 0.18f;
            long textColor = connectedColor;
            Modifier keyed2 = ComposeFoundationCompat.border(keyed, 1, ComposeUiCompat.copy(textColor, borderAlpha), shape);
            composer.startReplaceGroup(409436760);
            Object remembered12 = composer.rememberedValue();
            if (remembered12 == composerSlotKey) {
                // Created once and installed as the onGloballyPositioned callback, with access to
                // rowFocused.
                remembered12 = new StateUpdateLambda(rowFocused, 13);
                composer.updateRememberedValue(remembered12);
            }
            Function1 function1 = (Function1) remembered12;
            composer.endReplaceGroup();
            // Binds the caller's FocusRequester to this box so the focus effect and the caller can
            // target it.
            Modifier focusTracked = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(keyed2, function1), scrollState);
            composer.startReplaceGroup(409439273);
            Object remembered13 = composer.rememberedValue();
            if (remembered13 == composerSlotKey) {
                remembered13 = new PlaytestInputHandler(isFocused, isLaunching, 4);
                composer.updateRememberedValue(remembered13);
            }
            composer.endReplaceGroup(); Modifier modifier2 = FocusChangedModifierKt.onFocusChanged(focusTracked, (Function1) remembered13); composer.startReplaceGroup(409443815);
            boolean keyChanged = composer.changed(onCommand2) | composer.changed(listState) | composer.changed(collapsed) | composer.changed(collapsedHeight) | composer.changedInstance(onCommand);
            Object remembered14 = composer.rememberedValue();
            if (keyChanged || remembered14 == composerSlotKey) {
                // isLaunching and launchingLine are not keys because those state objects are
                // created once and never replaced.
                remembered14 = new KeyEventHandler3(onCommand2, listState, collapsedHeight, onCommand, isLaunching, launchingLine, collapsed);
                composer.updateRememberedValue(remembered14);
            }
            Function1 function12 = (Function1) remembered14;
            composer.endReplaceGroup();
            // focusable comes after the key handler in the chain so the box can take focus and
            // receive the key events.
            Modifier modifier3 = ComposeFoundationCompat.focusable(KeyInputModifierKt.onPreviewKeyEvent(modifier2, function12), true, null);
            composer.startReplaceGroup(409495273);
            boolean handlerChanged = composer.changed(onCommand2);
            Object remembered15 = composer.rememberedValue();
            if (handlerChanged || remembered15 == composerSlotKey) {
                remembered15 = new PointerActionHandler(onCommand2, 0);
                composer.updateRememberedValue(remembered15);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered15;
            composer.endReplaceGroup();
            // Pointer input restarts when j or line changes; the handler itself is rebuilt only
            // when the command action changes.
            Modifier pointerAware = SuspendingPointerInputFilterKt.pointerInput(modifier3, Long.valueOf(j), line, handler);
            composer.startReplaceGroup(409497356);
            Object remembered16 = composer.rememberedValue();
            // The semantics mapper is rebuilt only when line changes, when (flags & 14) == 4.
            if ((flags & 14) == 4 || remembered16 == composerSlotKey) {
                remembered16 = new Mapper(line, 4);
                composer.updateRememberedValue(remembered16);
            }
            Function1 function13 = (Function1) remembered16;
            composer.endReplaceGroup();
            // highlightAuthor picks the compact look: padding 10 instead of 16, font 12sp instead
            // of 16sp, line height 17sp instead of 23sp.
            Modifier scrollable = ComposeFoundationCompat.padding(SemanticsModifierKt.semantics(pointerAware, false, function13), highlightAuthor ? (float) 10 : 16);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            int layoutHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollable);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, layoutHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Example: stream.name equals line, visibleLine holds "> QUAV", the cursor is on and
            // typing is pending, so "> QUAV_" is shown; if name does not match, only the cursor
            // can show.
            String visibleText = (Intrinsics.areEqual(stream.name, line) ? (String) visibleLine.getValue() : "") + (((Boolean) cursorVisible.getValue()).booleanValue() && broadcastPending ? "_" : "");
            // The text fills the box and scrolls vertically with listState, faded by the animated
            // alpha.
            Modifier alphaApplied = AlphaKt.alpha(ComposeFoundationCompat.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), listState), ((Number) alpha.getValue()).floatValue());
            long fontSize = highlightAuthor ? TextUnitKt.getSp(12) : TextUnitKt.getSp(16);
            long lineHeight = TextUnitKt.getSp(highlightAuthor ? 17 : 23);
            int textStyle2 = 1;
            ComposeMaterial3Compat.Text(visibleText, alphaApplied, textColor, fontSize, 0, null, FontFamily.Companion.getMonospace(), 0L, null, textStyle2, lineHeight, 0, true, 0, 0, null, null, 125360, composer, 384, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v3 = composer.endRestartGroup();
        if (v3 != null) {
            // RedeemScreenLambda re-invokes this body with all eight arguments when its scope is
            // recomposed.
            v3.updateScope(new RedeemScreenLambda(line, j, highlightAuthor, noAnimation, scrollState, onCommand, modifier, i));
        }
    }

    /** Restart lambda of renderSectionHeader (R8 merged it into a class of another name). */
    static final class SectionHeaderRestart implements Function2<Composer, Integer, kotlin.Unit> {
        final String text;
        final String caption;
        final Modifier modifier;
        final boolean compact;
        /**
         * Caller's changed flags from the original call, reused on every restart.
         */
        final int changed;

        SectionHeaderRestart(String text, String caption, Modifier modifier, boolean compact, int changed) {
            this.text = text;
            this.caption = caption;
            this.modifier = modifier;
            this.compact = compact;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // ORing in 1 sets bit 0, which the 1171 mask test in renderSectionHeader never accepts
            // as skippable, so a restart always re-runs the header body.
            renderSectionHeader(text, caption, modifier, compact, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
