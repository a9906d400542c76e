/*
 * Renders the first-run catalog preparation screen in Compose. BootstrapScreen reads a
 * BootstrapUiState and turns its stage into two terminal lines, its per-provider statuses and
 * folder counts into an overall percent, and its failure kind into a label. It then hosts a
 * BootstrapContent built from these in a full-screen BoxWithConstraints. BootstrapContent calls
 * back into TerminalPrompt, which types the primary line with a blinking cursor, and into
 * PercentProgress, which draws a bar and a three-digit percent. The static colors form the shared
 * palette, and each composable opens a restart group and registers a lambda that calls it again
 * with the same arguments.
 */
package app.bootstrap.ui;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import app.actions.CanvasDrawAction;

import app.sync3.BootstrapUiState;
import app.sync3.ContentTypeSelector;
import app.sync3.ProviderBootstrapProgress;
import app.sync3.StopReason;

import app.reminders.ReminderHolder;

import browser.pane.PaneDefaults;

import androidx.activity.compose.BackHandlerKt;



import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.text.StringsKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextOverflow;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeTextCompat;
import app.compat.ComposeUiCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;


import ia.UiSupport;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Bootstrap first-run preparation terminal UI. */
public abstract class BootstrapUi {
    public static final int NONE;

    /**
     * Compose color longs are built from ARGB literals once at class load; greenColor is the
     * prompt's text color and the source of the green shadows.
     */
    public static final long greenColor;

    /**
     * Used for the secondary line and the percent label.
     */
    public static final long accentColor;

    /**
     * Timer text color, also the base of its shadow.
     */
    public static final long warningColor;

    /**
     * Fill of the timer box.
     */
    public static final long dimColor;

    /**
     * Color of the detail line shown in the ERROR stage.
     */
    public static final long errorColor;

    static {
        NONE = 0;
        greenColor = ColorKt.Color(0xFF00FF66L);
        accentColor = ColorKt.Color(0xFF67FF9FL);
        warningColor = ColorKt.Color(0xFFFF4BBCL);
        dimColor = ColorKt.Color(0xF507050DL);
        errorColor = ColorKt.Color(0xFFFF7A8AL);
    }

    /**
     * Builds the two terminal lines from state.stage and an overall percent from the per-provider
     * stage statuses. It then hosts BootstrapContent over the full screen.
     */
    public static final void BootstrapScreen(
            BootstrapUiState state,
            Function0 onRetry,
            Function0 onContinue,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "state");

        // Folder counts feed both the dbLine text and the partial fraction in the percent.
        int progress = state.completedFolders;
        int progressTotal = state.totalFolders;
        StopReason progressState = state.stage;

        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");

        composer.startRestartGroup(-2136263847);
        // Change bits per parameter: 4 or 2 for state, 32 or 16 for onRetry, and 256 or 128 for
        // onContinue.
        int param = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16) | (composer.changedInstance(onContinue) ? 256 : 128);

        // Skips only when all three parameters report unchanged (2 + 16 + 128 = 146), the force
        // bit 1 is clear, and the composer allows skipping.
        if ((param & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String providerName = state.providerName;

            // A blank or whitespace-only provider name falls back to PLAYLIST.
            String providerLabel = StringsKt.isBlank(providerName) ? "PLAYLIST" : providerName;

            Locale locale = Locale.US;

            Intrinsics.checkNotNullExpressionValue(locale, "US");

            // Locale.US keeps the uppercasing independent of the device language, which matters
            // for cases such as the Turkish dotted i.
            String providerUpper = providerLabel.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(providerUpper, "toUpperCase(...)");

            // The section is uppercased because it is compared below against LIVE, SERIES and
            // MOVIE, which makes the match case-insensitive.
            String providerSummary = state.activeSection.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(providerSummary, "toUpperCase(...)");

            String prefetchLine;
            String dbLine;
            // Branches on the enum ordinal, so reordering StopReason constants changes which text
            // each stage shows. An ordinal outside 0..7 throws NoWhenBranchMatchedException.
            switch (progressState.ordinal()) {
                case 0 -> {
                    prefetchLine = "> INITIALIZING QUAVEZO CORE...";
                    dbLine = "> WAITING FOR PLAYLIST DATA";
                }
                case 1 -> {
                    prefetchLine = "> CONNECTING TO PLAYLIST...";
                    dbLine = "> " + providerUpper + " — READING CATEGORIES";
                }
                case 2 -> {
                    // Any other section, including an empty one, falls back to the saving message.
                    prefetchLine = switch (providerSummary) {
                        case "LIVE" -> "> FETCHING LIVE CATALOG...";
                        case "SERIES" -> "> FETCHING SERIES CATALOG...";
                        case "MOVIE" -> "> FETCHING MOVIE CATALOG...";
                        default -> "> SAVING LOCAL DATABASE...";
                    };
                    // Items use US digit grouping, and folders appear only when the total is
                    // positive. For example, 12345 items and 3 of 10 folders give "> NAME — 12,345
                    // ITEMS — 3/10 FOLDERS".
                    String itemsPart = state.indexedItems > 0
                            ? " — " + NumberFormat.getIntegerInstance(locale).format((long) Math.max(0, state.indexedItems)) + " ITEMS"
                            : "";
                    String foldersPart = progressTotal > 0
                            ? " — " + progress + "/" + progressTotal + " FOLDERS"
                            : "";
                    dbLine = "> " + providerUpper + itemsPart + foldersPart;
                }
                case 3 -> {
                    prefetchLine = "> OPTIMIZING LOCAL CATALOG...";
                    dbLine = "> PREFETCHING POSTERS";
                }
                case 4 -> {
                    prefetchLine = "> SAVING LOCAL DATABASE...";
                    dbLine = "> INDEXING SEARCH DATA";
                }
                case 5 -> {
                    prefetchLine = "> [OK] PLAYLIST CATALOG READY";
                    dbLine = "> OPENING HOME SCREEN";
                }
                case 6 -> {
                    prefetchLine = "> CONTINUING IN BACKGROUND...";
                    dbLine = "> OPENING HOME — CATALOG DOWNLOAD STILL RUNNING";
                }
                case 7 -> {
                    prefetchLine = "> PLAYLIST CONNECTION PAUSED...";
                    dbLine = "> RETRY AVAILABLE";
                }
                default -> throw new NoWhenBranchMatchedException();
            }

            int percentPercent;

            String primaryLabel;

            // Collect every applicable per-provider stage status.
            Iterable providers = state.providers;
            ArrayList enumStrings2 = new ArrayList<>();

            for (ProviderBootstrapProgress it2 : (Iterable<ProviderBootstrapProgress>) providers) {
                // Each provider contributes up to three statuses, in live, movies, series order;
                // NOT_APPLICABLE ones are dropped so they don't dilute the average.
                Iterable stages = CollectionsKt.listOf(
                        new ContentTypeSelector[]{it2.live, it2.movies, it2.series});
                ArrayList applicable = new ArrayList<>();
                for (Object stage : stages) {
                    if ((ContentTypeSelector) stage != ContentTypeSelector.NOT_APPLICABLE) {
                        applicable.add(stage);
                    }
                }
                CollectionsKt.addAll(enumStrings2, applicable);
            }

            // With no applicable statuses the percent is all or nothing: 100 in COMPLETE and 0
            // otherwise.
            if (enumStrings2.isEmpty()) {
                percentPercent = progressState == StopReason.COMPLETE ? 100 : 0;
            } else {
                // Counts READY statuses; the negative check throws if the count overflows int.
                int n = 0;
                Iterator it3 = enumStrings2.iterator();
                while (it3.hasNext()) {
                    int n2 = n;
                    if (((ContentTypeSelector) it3.next()) != ContentTypeSelector.READY) {
                    } else {
                        if ((n = n2 + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                float percentPercent2 = (float) n;

                // Folder progress while indexing counts as a partial stage.
                float coerceInFloat = RangesKt.coerceIn(progressState == StopReason.INDEXING
                        && progressTotal > 0 && progress >= 0 && progress <= progressTotal
                        ? progress / (float) progressTotal : 0.0F, 0.0F, 0.99F);

                // The percent is (ready + fraction) / statuses × 100, truncated and capped at 99
                // until COMPLETE. For example, 4 statuses with 1 ready, in INDEXING at 3/10
                // folders, give (1 + 0.3) / 4 × 100 = 32.5, shown as 32. The fraction itself tops
                // out at 0.99, and out-of-range folder counts contribute 0.
                percentPercent = RangesKt.coerceIn(
                        (int) (((coerceInFloat + percentPercent2) / enumStrings2.size()) * 100.0F),
                        0, progressState == StopReason.COMPLETE ? 100 : 99);
            }

            // Failure kind ordinals 1 to 4 map to specific messages, while 0 and any other ordinal
            // fall back to PREPARATION PAUSED. The label becomes BootstrapContent's detail, shown
            // only in the ERROR stage.
            primaryLabel = switch (state.failureKind.ordinal()) {
                case 1 -> "NO NETWORK — CHECK CONNECTION";
                case 2 -> "SECURE ROUTE RECOVERING";
                case 3 -> "PLAYLIST SERVER NOT RESPONDING";
                case 4 -> "PLAYLIST SERVER RESPONDING SLOWLY";
                default -> "PREPARATION PAUSED";
            };
            String secondaryLabel = primaryLabel;

            BackHandlerKt.BackHandler(false, onContinue, composer, (param >> 3) & 0x70, 1);

            composer.startReplaceGroup(-489275896);

            // The FocusRequester survives recompositions in the slot table; only a pass that sees
            // the empty marker creates and stores one.
            Object listState = composer.rememberedValue();

            Composer.Companion.getClass();

            FocusRequester listState3 = (FocusRequester) (listState == Composer.Companion.getEmpty() ? newFocusRequester(composer) : listState);
            composer.endReplaceGroup();

            // Auto-focus is keyed by BOOTSTRAP and receives true when the consumed composition
            // local equals ReminderHolder.TV; the same requester later goes to the Continue
            // button.
            Modifier screenModifier = UiSupport.autoFocusModifier(
                    listState3, "BOOTSTRAP",
                    composer.consume(PaneDefaults.cache) == ReminderHolder.TV,
                    composer, 0x36, 0);
            Modifier.Companion modifier = Modifier.Companion;

            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifier.getClass();
            // Full-screen size is applied before the focus modifier, and the black rectangle
            // background wraps both.
            Modifier rc = fillMax.then(screenModifier);

            Color.Companion.getClass();
            // Each pass builds a new BootstrapContent with the current values.
            // rememberComposableLambda keeps one lambda identity under key 1448708291 and swaps in
            // the new block.
            BoxWithConstraintsKt.BoxWithConstraints(app.compat.ComposeFoundationCompat.background(rc, ComposeUiCompat.getBlack(), RectangleShapeKt.getRectangleShape()), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1448708291, true,
                            new BootstrapContent(state, new TerminalStatus(prefetchLine, dbLine),
                                    percentPercent, secondaryLabel, listState3, onContinue, onRetry),
                            composer, 54),
                    composer, 0xC00, 6);

        }
        // When the group can restart, the registered lambda reruns BootstrapScreen with the same
        // arguments and adds the force bit 1 to changed.
        ScopeUpdateScope composeDisposable = composer.endRestartGroup();
        if (composeDisposable != null) {
            composeDisposable.updateScope((c, ignored) -> { BootstrapScreen(state, onRetry, onContinue, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void PercentProgress(int percent, int changed, Modifier modifier, Composer composer) {
        composer.startRestartGroup(-1712629805);
        // The skip test looks at the percent's change bit plus the caller's flags;
        // BootstrapContent passes 0x30.
        if ((((composer.changed(percent) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // Out-of-range input is clamped, so -5 draws as 0 and 140 as 100.
            int n2 = RangesKt.coerceIn(percent, 0, 100);
            // Bar and label sit in a row 12 apart, centered vertically.
            MeasurePolicy horizontalRow = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12), Alignment.Companion.getCenterVertically(), composer, 0x36);

            long u = composer.getCompositeKeyHashCode();

            int keyHash = (int) (u ^ (u >>> 0x20));
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();

            Modifier c = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            app.compat.ComposeRuntimeCompat.set(composer, horizontalRow, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compat.ComposeRuntimeCompat.set(composer, c, ComposeUiNode.Companion.getSetModifier());

            Modifier.Companion companion = Modifier.Companion;

            float f = 1.0F;

            if (!(f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }

            boolean moduleInfoModifiers = true;
            // Weight 1 with fill gives the bar all the width left after the label, at a height of
            // 7; the weight must be positive or the check above throws.
            Modifier modifiersList = RowScopeInstance.INSTANCE.weight(Modifier.Companion, f, moduleInfoModifiers);
            companion.getClass();

            Modifier fillMaxWidth = app.compat.ComposeFoundationCompat.height(modifiersList, 7);

            composer.startReplaceGroup(97102600);

            // The draw action is rebuilt only when the clamped percent differs from the last pass;
            // otherwise Canvas gets the same instance.
            boolean changedState = composer.changed(n2);

            Object nextState = composer.rememberedValue();
            if (changedState || nextState == Composer.Companion.getEmpty()) {
                // Draws the progress bar for the coerced percent.
                nextState = new CanvasDrawAction(n2, 1);
                composer.updateRememberedValue(nextState);
            }
            Function1 drawBar = (Function1) nextState;
            composer.endReplaceGroup();

            CanvasKt.Canvas(fillMaxWidth, drawBar, composer, 0);
            // Zero-padded to three digits, so 7 prints 007% and 100 prints 100%; the doubled
            // percent sign is a literal %.
            String aspectRatio = String.format("%03d%%", Arrays.copyOf(new Object[]{Integer.valueOf(n2)}, 1));

            FontFamily.Companion.getClass();
            FontWeight fontFamily = FontWeight.Companion.getBold();

            long fontSize = TextUnitKt.getSp(13);

            TvMaterialCompat.Text(aspectRatio, null, accentColor, fontSize, 0, fontFamily,
                    FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130962,
                    composer, 200064, 0);
            // Closes the row node opened above.
            composer.endNode();
        }

        ScopeUpdateScope composeDisposable = composer.endRestartGroup();
        if (composeDisposable != null) {
            // Restarts with the same percent and modifier and with the force bit set.
            composeDisposable.updateScope((c, ignored) -> { PercentProgress(percent, RecomposeScopeImplKt.updateChangedFlags(changed | 1), modifier, c); return Unit.INSTANCE; });
        }
    }

    public static final void TerminalPrompt(String name, Modifier modifier, long time,
                                            long adjustedTime, Composer composer, int offset) {
        composer.startRestartGroup(-839636080);

        // 0xD80 marks both long parameters as static, so only the name's change bit and the
        // caller's flags in offset decide the skip test.
        int n2 = offset | (composer.changed(name) ? 4 : 2) | 0xD80;

        if ((n2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-526387022);
            Object state = composer.rememberedValue();

            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (state == empty) {
                // The typed text starts empty and lives in a remembered MutableState, so it
                // survives recompositions that don't change the name.
                state = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(state);
            }
            MutableState entry = (MutableState) state;

            composer.endReplaceGroup();
            composer.startReplaceGroup(-526384872);

            // True when the name's change bits equal 4, meaning the text differs from the last
            // pass.
            boolean n8 = (n2 & 0xe) == 4;
            Object nextState = composer.rememberedValue();
            State state2;
            // Reuses the stored typing block unless the name changed or nothing is stored yet.
            if (!n8 && nextState != empty) {
                state2 = entry;
            } else {
                // Types the text into the state one character at a time.
                SubmitContinuation typing = new SubmitContinuation(6L, name, entry, 18L, null);
                state2 = entry;
                composer.updateRememberedValue(typing);
                nextState = typing;
            }
            Function2 moduleInfoModifiers = (Function2) nextState;
            composer.endReplaceGroup();

            // Keyed on name, so a new name cancels the running typing coroutine and starts the
            // remembered block again, writing into the same state.
            EffectsKt.LaunchedEffect(name, moduleInfoModifiers, composer, 0);

            // Blinking cursor driven by an infinite reversing alpha animation.
            int visible = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("terminal-cursor", composer, 6, 0), 0.0F, 1.0F,
                    app.compat.ComposeAnimationCompat.infiniteRepeatable(AnimationSpecKt.tween(430, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "terminal-cursor-alpha", composer, 29112, 0)
                    .getValue()).floatValue() > 0.5F ? 1 : 0;

            // Reading the state during composition makes each character the typing block writes
            // trigger a redraw.
            String btn = (String) state2.getValue();
            // A space replaces the underscore when the cursor is hidden, so the monospace line
            // keeps the same width and doesn't jitter.
            String cursor = visible != 0 ? "_" : " ";
            String contentType = btn + cursor;

            FontFamily.Companion.getClass();
            FontWeight fontFamily = FontWeight.Companion.getBold();

            long fontSize = TextUnitKt.getSp(18);
            TextOverflow.Companion.getClass();
            Object disabled = TextStyle.Companion;
            Object shadowCompanion = Shadow.Companion;
            long backTextColor = greenColor;

            long b2 = ComposeUiCompat.copy(backTextColor, 0.72F);

            Offset.Companion.getClass();
            Shadow shadow = ComposeUiCompat.Shadow(b2, 0L, 9.0F);

            TextStyle style = ComposeTextCompat.TextStyle(shadow);

            // Bold 18sp monospace text in green on the caller's modifier, with a green shadow at
            // 0.72 alpha.
            TvMaterialCompat.Text(contentType, modifier, backTextColor, fontSize, 0,
                    fontFamily, FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 2, false, 1, 0,
                    null, style, 55184, composer, 200112, 1575984);
            // These values, rather than the caller's, are what the restart lambda carries forward.
            time = 18L;
            adjustedTime = 6L;
        }

        ScopeUpdateScope a = composer.endRestartGroup();
        if (a != null) {
            // Recomposition reruns TerminalPrompt through StatusLineContent with the captured
            // name, modifier and offset.
            a.updateScope(new StatusLineContent(name, modifier, time, adjustedTime, offset));
        }
    }

    /** The remembered focus requester of the screen, created on the first pass and stored in the slot. */
    private static FocusRequester newFocusRequester(Composer composer) {
        // Storing the new requester in the current slot lets later passes read it back from
        // rememberedValue instead of creating another one.
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
