/*
 * Compose content blocks for two layouts, chosen by mode, with each captured field read as a
 * different type depending on the mode. Mode 0 fills a VPN location row from left to right: a flag
 * emoji, a weighted column with the location name and subtitle, a loading spinner while locations
 * load, and an up or down arrow. Any other mode fills a filter pane: it runs a selector lambda
 * with a FocusRequester, adds a spacer, then adds a "DONE" chip. Both paths skip their work when
 * Compose reports that the inputs are unchanged and skipping is allowed.
 */
package app.settings;

import app.filter.FilterScreenKt;
import app.vpn.LocationOption;
import app.vpn.UiState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.search.SearchFocus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRowContent implements Function3 {
    public final int mode;
    /**
     * Holds a LocationOption in mode 0 and a ComposableLambda selector in any other mode.
     */
    public final Object option;
    /**
     * Holds a MutableState of UiState in mode 0, read for locationsLoading, and a FocusRequester
     * in any other mode.
     */
    public final Object isPlaying;
    /**
     * Holds a MutableState of Boolean in mode 0, which chooses the arrow, and a Function0 click
     * action for the DONE chip in any other mode.
     */
    public final Object activeCard;

    public LocationRowContent(Object option, Object isPlaying, Object activeCard, int mode) {
        this.mode = mode;
        this.option = option;
        this.isPlaying = isPlaying;
        this.activeCard = activeCard;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int n = ((Number) changed).intValue();
                LocationOption option = (LocationOption) this.option;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VpnFlatActionRow");
                // If the caller did not yet know the scope's state (bits 6 clear), 4 or 2 is added
                // according to whether the scope changed. Skipping then needs the masked result to
                // equal 18. For example, n=16 with the same scope gives 18, which skips; with a
                // changed scope it gives 20, and 20&19=16 recomposes.
                if ((((n & 6) == 0 ? n | (composer.changed(rowScope) ? 4 : 2) : n) & 19) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The flag text comes from the option's id and name, and is drawn at 23 sp before
                // the name column.
                TvMaterialCompat.Text(AccountSettings.countryFlagEmoji(option.id, option.name), null, 0L, TextUnitKt.getSp(23), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 3072, 0);
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(ComposeFoundationCompat.width(companion, 12), composer, 0);
                // With a weight of 1 and fill set, the name column takes all the width left over
                // from the flag, spinner and arrow, which pushes the arrow to the end of the row.
                Modifier modifier = rowScope.weight(companion, 1.0F, true);
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
                long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // Folds the 64-bit composite key hash into an int by XOR-ing its high and low
                // halves.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Column node holding the location name and its subtitle
                composer.startReusableNode();
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused. Either way the setters that follow apply to that node, so they
                // must come after this call and before endNode.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The node receives, in order, its column measure policy, the current composition
                // locals, the key hash and the materialized modifier.
                ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                String name = option.name;
                long textColor = ComposeUiCompat.getWhite();
                long fontSize = TextUnitKt.getSp(15);
                TvMaterialCompat.Text(name, null, textColor, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
                // Only the id "auto" gets the "Best available location" subtitle; any other id is
                // shown as "Country selected".
                String subtitle = Intrinsics.areEqual(option.id, "auto") ? "Best available location" : "Country selected";
                // The subtitle uses the same white at 58% alpha, so it reads as secondary to the
                // name.
                long subtitleColor = ComposeUiCompat.copy(textColor, 0.58F);
                long subtitleSize = TextUnitKt.getSp(11);
                TvMaterialCompat.Text(subtitle, null, subtitleColor, subtitleSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                composer.endNode();
                // The spinner sits in its own replaceable group, so showing or hiding it does not
                // shift the slots of the spacer and icon after it.
                composer.startReplaceGroup(-174865961);
                boolean loading = ((UiState) ((MutableState) isPlaying).getValue()).locationsLoading;
                if (loading) {
                    SearchFocus.LoadingIndicator(ComposeFoundationCompat.size(companion, 24), composer, 6);
                }
                composer.endReplaceGroup();
                SpacerKt.Spacer(ComposeFoundationCompat.width(companion, 8), composer, 0);
                // The arrow points up while the Boolean state is true and down otherwise.
                ImageVector icon = ((Boolean) ((MutableState) activeCard).getValue()).booleanValue() ?
                        KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE) :
                        KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                Modifier iconModifier = ComposeFoundationCompat.size(companion, 23);
                long tint = ColorKt.Color(4292793044L);
                ComposeMaterial3Compat.Icon(icon, null, iconModifier, tint, 0, composer, 3504);
                return unit;
            }
            default: {
                // Filter pane branch: here the captured fields are a selector lambda, a
                // FocusRequester and a click action.
                ColumnScope filterPaneScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composerArg;
                int n2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(filterPaneScope, "$this$FilterPane");
                // This block checks no scope flag: it skips only when bit 16 is set, bit 0 is
                // clear, and the composer allows skipping.
                if ((n2 & 17) == 16) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposableLambda selector = (ComposableLambda) option;
                // The FocusRequester is handed to the selector, so the selector decides where
                // focus lands.
                selector.invoke((FocusRequester) isPlaying, composer2, 6);
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(ComposeFoundationCompat.height(companion, 8), composer2, 0);
                Modifier modifier = TestTagKt.testTag(companion, "filter_selector_done");
                // The DONE chip calls the captured Function0 when clicked; its test tag lets UI
                // tests find it.
                FilterScreenKt.FilterChip(3126, 4, (Function0) activeCard, "DONE", modifier, composer2, false, false);
                return unit;
            }
        }
    }
}
