/*
 * Draws the connection option rows and the status message. Each instance is fixed to one $id and
 * reads the shared statusState on every invocation, so what it draws follows the current state
 * value. Ids 0 and 1 lay out an icon, a 12-unit spacer, a weighted column holding a bold title and
 * a dimmed description, and a trailing status at the row's end. The column node is emitted by hand
 * through the composer, so its start, setter and end calls must stay together and in order. Any
 * other id draws a colour-coded rounded message, or nothing when the state holds null.
 */
package app.settings;

import java.util.Arrays;

import androidx.compose.runtime.State;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.tv.material3.ColorScheme;
import kotlin.Pair;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.search.SearchFocus;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one of three contents picked by $id: 0 the auto-connect row, 1 the speed-test row, any
 * other value the status message. statusState must hold an app.vpn.UiState for ids 0 and 1, and an
 * app.favorite.ToastMessage or null otherwise, or the casts fail.
 */
public final class ConnectionSettingsContent implements Function3 {
    /**
     * Chooses the branch of invoke. It is set once in the constructor, and any value other than 0
     * or 1 selects the message branch.
     */
    public final int $id;

    /**
     * Read through getValue inside invoke rather than copied at construction, so each composition
     * sees the value the state holds at that moment.
     */
    public final State statusState;

    public ConnectionSettingsContent(State mutableState, int i) {
        this.$id = i;
        this.statusState = mutableState;
    }

    /**
     * obj is the receiver scope, obj2 the Composer and i the boxed $changed mask; each branch
     * casts them to the types it needs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        int id = this.$id;
        // Start alignment for the hand-built columns of ids 0 and 1; the message branch does not
        // use it.
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        // Flag ORed into the $changed mask when the composer reports the row scope as changed; 2
        // is ORed in when it is unchanged.
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        State state = statusState;
        switch (id) {
            case 0:
                {
                    RowScope $this$VpnFlatActionRow = (RowScope) obj;
                    Composer $composer = (Composer) obj2;
                    int changed = ((Number) i).intValue();
                    // A null receiver throws here, before anything is emitted.
                    Intrinsics.checkNotNullParameter($this$VpnFlatActionRow, "$this$VpnFlatActionRow");
                    // Skips the content when the composer can reuse the previous result
                    if ((((changed & 6) == 0 ? changed | (!$composer.changed($this$VpnFlatActionRow) ? 2 : changedBit) : changed) & 0x13) == 18) {
                        // The body can only be skipped when the masked value is 18. With changed
                        // 16 and an unchanged scope, 16|2 = 18 passes; with a changed scope, 16|4
                        // = 20 masks to 16 and the row is drawn again.
                        Composer composerImpl = $composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Static slot shared by every instance. It stays null until the first
                    // invocation builds the icon, and after that all rows reuse the same
                    // ImageVector.
                    ImageVector syncIcon = SettingsIconCache.sync;
                    // Builds the sync icon once and caches it
                    if (syncIcon == null) {
                        ImageVector.Builder iconBuilder = ComposeUiCompat.Builder("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        long fillColor = ComposeUiCompat.getBlack();
                        SolidColor fill = ComposeUiCompat.SolidColor(fillColor);
                        PathBuilder builder = new PathBuilder();
                        // The coordinates form two groups, each followed by builder.close(). Keep that
                        // pairing when editing the shape.
                        builder.moveTo(12.0f, 4.0f);
                        builder.lineTo(12.0f, 1.0f);
                        builder.lineTo(8.0f, 5.0f);
                        builder.lineToRelative(4.0f, 4.0f);
                        builder.lineTo(12.0f, 6.0f);
                        builder.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        builder.curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                        builder.lineToRelative(1.46f, 1.46f);
                        builder.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                        builder.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                        builder.close();
                        // The second subpath is the first one turned half a turn about the centre
                        // (12,12). For example, the start point (12,4) maps to (12,20) and the
                        // arrow tip (8,5) maps to (16,19).
                        builder.moveTo(12.0f, 18.0f);
                        builder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        builder.curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                        builder.lineTo(5.24f, 7.74f);
                        builder.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                        builder.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        builder.verticalLineToRelative(3.0f);
                        builder.lineToRelative(4.0f, -4.0f);
                        builder.lineToRelative(-4.0f, -4.0f);
                        builder.verticalLineToRelative(3.0f);
                        builder.close();
                        // Adds both subpaths as one path with a solid black fill.
                        ComposeUiCompat.addPath(iconBuilder, builder.getNodes(), 0, fill);
                        syncIcon = iconBuilder.build();
                        // Stored only after build returns, so a failure while building leaves the
                        // slot null and the next call builds again.
                        SettingsIconCache.sync = syncIcon;
                    }
                    // Same tint constant as the speed icon of id 1, so the two rows match.
                    long iconTint = ColorKt.Color(4292793044L);
                    Modifier.Companion companion = Modifier.Companion;
                    // Drawn at size 21 with no content description.
                    ComposeMaterial3Compat.Icon(syncIcon, null, ComposeFoundationCompat.size(companion, 21), iconTint, 0, $composer, 3504);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(companion, 12), $composer, 0);
                    // Weight 1 with fill true makes the column take all the width left after the
                    // icon and spacer, which pushes the ON/OFF text to the row's end.
                    Modifier $this$fillMaxWidth = $this$VpnFlatActionRow.weight(companion, 1.0f, true);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    // A top-arranged, start-aligned column policy, obtained through the composer.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, $composer, 0);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
                    // Folds the 64-bit key hash into an int by XORing its halves. For example,
                    // 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    Composer composerImpl = $composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves composed modifiers, including the weight, against this composer
                    // before the result is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, $this$fillMaxWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits the column node that holds the title and the description
                    composerImpl.startReusableNode();
                    // A new layout node is created on first composition; on recomposition, useNode
                    // reuses the node already in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updates target the node just started, so they must run after
                    // startReusableNode and before any child is emitted.
                    ComposeRuntimeCompat.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    long color = ComposeUiCompat.getWhite();
                    long titleSize = TextUnitKt.getSp(15);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    // Bold white title at 15sp. This Text and the next become children of the
                    // column because both run before endNode.
                    TvMaterialCompat.Text("Auto connect", null, color, titleSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200070, 0);
                    // Description at 11sp in the same white with its alpha copied down to 0.58.
                    TvMaterialCompat.Text("Connect automatically when ORBITA starts", null, ComposeUiCompat.copy(color, 0.58f), TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 3462, 0);
                    // Closes the column; anything emitted after this line sits beside it in the
                    // row.
                    composerImpl.endNode();
                    // Shows ON or OFF from autoConnectEnabled in bold 12sp, after the weighted
                    // column.
                    TvMaterialCompat.Text(((app.vpn.UiState) state.getValue()).autoConnectEnabled ? "ON" : "OFF", null, color, TextUnitKt.getSp(12), 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200064, 0);
                    return unit;
                }
            case 1:
                {
                    RowScope $this$VpnFlatActionRow = (RowScope) obj;
                    Composer $composer = (Composer) obj2;
                    int changed = ((Number) i).intValue();
                    Intrinsics.checkNotNullParameter($this$VpnFlatActionRow, "$this$VpnFlatActionRow");
                    if ((((changed & 6) == 0 ? changed | (!$composer.changed($this$VpnFlatActionRow) ? 2 : changedBit) : changed) & 0x13) == 18) {
                        // Same skip rule as id 0: only a masked value of 18 lets the composer
                        // skip.
                        Composer composerImpl = $composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Unlike the sync icon, this one comes from the material icons (Filled.Speed) rather than from a
                    // cache in this class.
                    ImageVector speedIcon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
                    long iconTint = ColorKt.Color(4292793044L);
                    Modifier.Companion companion = Modifier.Companion;
                    ComposeMaterial3Compat.Icon(speedIcon, null, ComposeFoundationCompat.size(companion, 21), iconTint, 0, $composer, 3504);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(companion, 12), $composer, 0);
                    // Same weighted column as id 0, which leaves the trailing status at the row's
                    // end.
                    Modifier $this$fillMaxWidth = $this$VpnFlatActionRow.weight(companion, 1.0f, true);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, $composer, 0);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    Composer composerImpl = $composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, $this$fillMaxWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntimeCompat.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    long color = ComposeUiCompat.getWhite();
                    long titleSize = TextUnitKt.getSp(15);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    // The title contains a Unicode right arrow between its two words.
                    TvMaterialCompat.Text("Device \u2192 relay download", null, color, titleSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200070, 0);
                    TvMaterialCompat.Text("Measure the active VPN connection", null, ComposeUiCompat.copy(color, 0.58f), TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 3462, 0);
                    // Ends the column, so the status that follows is a sibling in the row.
                    composerImpl.endNode();
                    // Shows a progress indicator while the speed test runs, else the last result
                    if (((app.vpn.UiState) state.getValue()).speedTestRunning) {
                        // Each branch opens a replace group with its own key, so when
                        // speedTestRunning flips, the composer replaces the indicator with the
                        // text or the text with the indicator.
                        composerImpl.startReplaceGroup(-1127524926);
                        // A 28-unit loading indicator stands in for the result text while the test
                        // runs.
                        SearchFocus.LoadingIndicator(ComposeFoundationCompat.size(companion, 28), $composer, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1127404708);
                        // Read again from the state rather than reused; null means no result has
                        // been stored yet.
                        Number speedMbps = ((app.vpn.UiState) state.getValue()).speedMbps;
                        // One decimal place in the default locale, so 42.37 gives "42.4 Mbps"
                        // where the decimal separator is a dot; a null value shows RUN instead.
                        TvMaterialCompat.Text(speedMbps != null
                                ? String.format("%.1f Mbps", Arrays.copyOf(new Object[]{Double.valueOf(speedMbps.doubleValue())}, 1)) : "RUN", null, color,
                                TextUnitKt.getSp(12), 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200064, 0);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    // Receives an AnimatedVisibilityScope instead of a RowScope. The $changed
                    // value is unboxed but not tested, so this branch has no skip path.
                    AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer $composer = (Composer) obj2;
                    ((Number) i).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    app.favorite.ToastMessage message = (app.favorite.ToastMessage) state.getValue();
                    // For a null message nothing is emitted and the scope's content is left empty.
                    if (message != null) {
                        // The choice depends on the kind's ordinal, so reordering the kind enum
                        // changes which colours each message gets.
                        int ordinal = message.kind.ordinal();
                        // Background and content colours chosen by the message kind
                        Pair colors;
                        // Ordinal 0 takes the inverse surface colours of the scheme, 1 the primary ones, 2
                        // a fixed background with white as content colour. Any other ordinal
                        // throws NoWhenBranchMatchedException after its group calls.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Composer composerImpl = $composer;
                                    // The group is opened and closed before the throw, so the
                                    // composer's group nesting stays even.
                                    composerImpl.startReplaceGroup(-466058216);
                                    composerImpl.endReplaceGroup();
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                // This branch reads no composition local, so endReplaceGroup runs before
                                // its colours are built. The scheme branches call it only after
                                // reading the colour scheme.
                                Composer composerImpl = $composer;
                                composerImpl.startReplaceGroup(-466053318);
                                composerImpl.endReplaceGroup();
                                // A fixed background colour that does not change with the theme.
                                long backgroundValue = ColorKt.Color(4290918970L);
                                Long backgroundColor = Long.valueOf(backgroundValue);
                                long contentValue = ComposeUiCompat.getWhite();
                                Long contentColor = Long.valueOf(contentValue);
                                colors = new Pair(backgroundColor, contentColor);
                            } else {
                                Composer composerImpl = $composer;
                                composerImpl.startReplaceGroup(-466056888);
                                // Reads the current TV Material colour scheme from the
                                // composition; the message gets primary as its background and
                                // onPrimary as its content colour.
                                ColorScheme colorSchemeLocal = androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0);
                                long backgroundValue = TvMaterialCompat.getPrimary(colorSchemeLocal);
                                Long backgroundColor = Long.valueOf(backgroundValue);
                                long contentValue = TvMaterialCompat.getOnPrimary(colorSchemeLocal);
                                Long contentColor = Long.valueOf(contentValue);
                                colors = new Pair(backgroundColor, contentColor);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            Composer composerImpl = $composer;
                            composerImpl.startReplaceGroup(-466049240);
                            // Inverse surface as the background and inverse on-surface as the
                            // content colour, both from the current scheme.
                            ColorScheme colorSchemeLocal = androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0);
                            long backgroundValue = TvMaterialCompat.getInverseSurface(colorSchemeLocal);
                            Long backgroundColor = Long.valueOf(backgroundValue);
                            long contentValue = TvMaterialCompat.getInverseOnSurface(colorSchemeLocal);
                            Long contentColor = Long.valueOf(contentValue);
                            colors = new Pair(backgroundColor, contentColor);
                            composerImpl.endReplaceGroup();
                        }
                        // Unboxes the pair. Both halves are Longs set by whichever branch got
                        // here, since the throwing branch never reaches this line.
                        long background = (Long) colors.getFirst();
                        long contentColor = (Long) colors.getSecond();
                        String text = message.text;
                        long fontSize = TextUnitKt.getSp(15);
                        // Medium weight at 15sp, applied to the message text only.
                        FontWeight fontWeight = FontWeight.Companion.getMedium();
                        Modifier companion = Modifier.Companion;
                        // spacing goes both to the corner shape and as the vertical padding, so
                        // one change alters both.
                        float spacing = 10;
                        // The modifiers are chained clip, then background, then padding. The
                        // background is given a rectangle shape and is cut to rounded corners by
                        // the clip applied before it, and the padding of 16 and spacing sits
                        // inside the coloured area around the text.
                        TvMaterialCompat.Text(text, ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ClipKt.clip(companion, ComposeFoundationCompat.RoundedCornerShape(spacing)), background, RectangleShapeKt.getRectangleShape()), 16, spacing), contentColor, fontSize, 0, fontWeight,
                                null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, $composer, 199680, 0);
                    }
                    return unit;
                }
        }
    }
}
