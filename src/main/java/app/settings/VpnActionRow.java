/*
 * Renders the content of a horizontal action row that shows a VPN state through an icon, a
 * two-line label column and a short status tag. Compose calls invoke with the row scope, the
 * composer and a change mask, and invoke either emits the children or skips them. The connected
 * flag is tested before checking in every choice, which gives three visible states: connected,
 * checking and idle. The link-off vector is drawn once and kept in the shared
 * SettingsIconCache.linkOff field, so later calls reuse it.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PowerSettingsNewKt;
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
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the three-argument function shape Compose uses for row content, so an instance can be
 * passed as the row body. Both flags are fixed at construction, so a different state needs a new
 * instance.
 */
public final class VpnActionRow implements Function3 {
  public final boolean connected;
  public final boolean checking;

  public VpnActionRow(boolean connected, boolean checking) {
    this.connected = connected;
    this.checking = checking;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    RowScope rowScope = (RowScope) scope;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    int i;
    Intrinsics.checkNotNullParameter(rowScope, "$this$VpnFlatActionRow");
    // When neither of the two low bits for the scope is set, its stability is unknown, so the
    // composer is asked whether it changed and the answer is merged in as 4 (changed) or 2 (same).
    if ((changed & 6) == 0) {
      i = changed | (composer.changed(rowScope) ? 4 : 2);
    } else {
      i = changed;
    }
    // Recompose unless nothing changed and the composer allows skipping
    if (((i & 19) != 18) || !composer.getSkipping()) {
      ImageVector power;
      // A connected row shows the link-off glyph and any other row shows the stock power icon, so
      // the checking flag never affects the icon.
      if (this.connected) {
        power = SettingsIconCache.linkOff;
        // Build the "Filled.LinkOff" icon once and cache it
        if (power == null) {
          // The viewport is 24 by 24 units, so the coordinates below are in that square; the path
          // is made of three closed subpaths.
          ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.LinkOff", 24.0F, 24.0F, 24.0F, 24.0F, false);
          int defaultFillType = VectorKt.getDefaultFillType();
          long fillColor = ComposeUiCompat.getBlack();
          SolidColor fill = ComposeUiCompat.SolidColor(fillColor);
          PathBuilder path = new PathBuilder();
          path.moveTo(17.0F, 7.0F);
          path.horizontalLineToRelative(-4.0F);
          path.verticalLineToRelative(1.9F);
          path.horizontalLineToRelative(4.0F);
          path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
          path.curveToRelative(0.0F, 1.43F, -0.98F, 2.63F, -2.31F, 2.98F);
          path.lineToRelative(1.46F, 1.46F);
          path.curveTo(20.88F, 15.61F, 22.0F, 13.95F, 22.0F, 12.0F);
          path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
          path.close();
          path.moveTo(16.0F, 11.0F);
          path.horizontalLineToRelative(-2.19F);
          path.lineToRelative(2.0F, 2.0F);
          path.lineTo(16.0F, 13.0F);
          path.close();
          path.moveTo(2.0F, 4.27F);
          path.lineToRelative(3.11F, 3.11F);
          path.curveTo(3.29F, 8.12F, 2.0F, 9.91F, 2.0F, 12.0F);
          path.curveToRelative(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
          path.horizontalLineToRelative(4.0F);
          path.verticalLineToRelative(-1.9F);
          path.lineTo(7.0F, 15.1F);
          path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
          path.curveToRelative(0.0F, -1.59F, 1.21F, -2.9F, 2.76F, -3.07F);
          path.lineTo(8.73F, 11.0F);
          path.lineTo(8.0F, 11.0F);
          path.verticalLineToRelative(2.0F);
          path.horizontalLineToRelative(2.73F);
          path.lineTo(13.0F, 15.27F);
          path.lineTo(13.0F, 17.0F);
          path.horizontalLineToRelative(1.73F);
          path.lineToRelative(4.01F, 4.0F);
          path.lineTo(20.0F, 19.74F);
          path.lineTo(3.27F, 3.0F);
          path.lineTo(2.0F, 4.27F);
          path.close();
          // Adds the path with the black solid fill. The built vector is then stored, so the null
          // check above fails on every later call and the path is not rebuilt.
          ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
          power = builder.build();
          SettingsIconCache.linkOff = power;
        }
      } else {
        power = PowerSettingsNewKt.getPowerSettingsNew(Icons.Filled.INSTANCE);
      }
      long iconColor = ColorKt.Color(4292793044L);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Draws the chosen icon at size 22 with a fixed tint and no content description, so screen
      // readers rely on the texts beside it.
      ComposeMaterial3Compat.Icon(power, null, ComposeFoundationCompat.size(modifierCompanion, 22), iconColor, 0, composer, 3504);
      SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 12), composer, 0);
      // A weight of 1 with fill gives this column all the width left after the icon, the spacer
      // and the trailing tag, which pushes the tag to the end of the row.
      Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
      Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
      long columnKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      // Folds the 64-bit composite key into an int by XOR-ing its high and low halves, because the
      // key-hash setter takes an int.
      int columnHash = (int) (columnKey ^ columnKey >>> 32);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // Opens a layout node: a new one is created while the composer is inserting, otherwise the
      // existing node is reused. The endNode below must match this call or the slot table falls
      // out of step.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCompat.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeRuntimeCompat.init(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      ComposeRuntimeCompat.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
      long white = ComposeUiCompat.getWhite();
      long titleSize = TextUnitKt.getSp(15);
      FontWeight fontWeight = FontWeight.Companion.getBold();
      // Picks Disconnect, Cancel checks or Connect. For example, connected=false and checking=true
      // gives Cancel checks.
      TvMaterialCompat.Text(this.connected ? "Disconnect" : this.checking ? "Cancel checks" : "Connect", null, white, titleSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
      TvMaterialCompat.Text(this.connected ? "Turn off the ACME route" : this.checking ? "Stop the current route comparison" : "Open live route and playlist checks", null, ColorKt.Color(4287539611L), TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
      // Closes the label column, so the tag that follows becomes a sibling in the row rather than
      // a third line in the column.
      composer.endNode();
      // The trailing tag reads ON, TEST or OFF by the same precedence and uses the title's colour,
      // weight and masks.
      TvMaterialCompat.Text(this.connected ? "ON" : this.checking ? "TEST" : "OFF", null, white, TextUnitKt.getSp(12), 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
    } else {
      // Nothing changed and skipping is allowed, so the earlier output of this group is kept.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
