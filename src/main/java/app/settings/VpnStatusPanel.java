/*
 * Renders a bordered console panel for VPN route and playlist checks inside a BoxWithConstraints
 * and shrinks it in small spaces. invoke first picks a compact layout from the box limits. It then
 * emits one column that holds a header row, a row of three stat cells, the console body and a
 * footer row with buttons. Text comes from the ConsoleSummary (status, output, inProgress, failed)
 * and from the route UiState (phase, location, ping, playlist count, reports). The two
 * FocusRequesters are shared between the console body, the primary button and remembered helpers,
 * and the two callbacks drive the Close/Cancel and Retry buttons.
 */
package app.settings;

import app.ui.playlist.GuardedAction;
import app.focus.FocusCallback;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.vpn.ConnectionPhase;
import app.vpn.TitleText;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function2;
import app.vpn.LocationOption;
import app.vpn.UiState;
import java.util.Iterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content body for BoxWithConstraints. Every input is fixed at construction, so changed inputs
 * need a new instance.
 */
public final class VpnStatusPanel implements Function3<Object, Object, Object, Object> {
  public final ConsoleSummary state;
  public final long accentColor;
  public final boolean showDetails;
  /**
   * Passed to the console body, and captured by both remembered FocusCallback helpers in the
   * footer.
   */
  public final FocusRequester onRouteTap;
  public final long contentColor;
  public final UiState routeState;
  /**
   * Attached to the primary button through focusRequester, and captured by the remembered
   * GuardedAction that the console body gets as its tap action.
   */
  public final FocusRequester onReveal;
  /**
   * Run by the primary button, whose label is Cancel checks or Close depending on
   * state.inProgress.
   */
  public final Function0 onCloseClick;
  /**
   * Run by the Retry button, which is emitted only when state.failed is true.
   */
  public final Function0 onRetry;

  public VpnStatusPanel(ConsoleSummary state, long accentColor, boolean showDetails, FocusRequester onRouteTap, long contentColor, UiState routeState, FocusRequester onReveal, Function0 onCloseClick, Function0 onRetry) {
    this.state = state;
    this.accentColor = accentColor;
    this.showDetails = showDetails;
    this.onRouteTap = onRouteTap;
    this.contentColor = contentColor;
    this.routeState = routeState;
    this.onReveal = onReveal;
    this.onCloseClick = onCloseClick;
    this.onRetry = onRetry;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scope;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    int i;
    Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
    // If the mask carries no stability bits for the scope, the composer decides: 4 means changed
    // and 2 means unchanged.
    if ((changed & 6) == 0) {
      i = changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2);
    } else {
      i = changed;
    }
    // Recompose unless nothing changed and the composer allows skipping
    if (((i & 19) != 18) || !composer.getSkipping()) {
      // The layout is compact when the width is under 440 or the height is under 650. For example,
      // a 960 by 540 box is compact by height alone, which gives padding 12, spacing 8 and the
      // smaller font sizes below.
      final boolean compact = Float.compare(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), 440) < 0 || Float.compare(ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope), 650) < 0;
      final float padding = compact ? 12.0f : 22.0f;
      RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(16);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Caps the width at 920, then takes 94% of the available width and 90% of the height, and
      // clips to the 16-radius shape so the gradient and border follow the rounded corners.
      Modifier panelModifier = ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 920, 1), 0.94F), 0.9F), shape);
      Brush.Companion brushCompanion = Brush.Companion;
      long gradientStart = ColorKt.Color(4279048468L);
      long panelColor = VpnConsoleScreens.borderColor;
      // Paints a vertical gradient from a fixed start colour to VpnConsoleScreens.borderColor as a
      // plain rectangle, and the clip above rounds it.
      Modifier backgroundModifier = BackgroundKt.background(panelModifier, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{gradientStart, panelColor})), RectangleShapeKt.getRectangleShape(), 1.0f);
      float borderWidth = 1;
      long accent = VpnConsoleScreens.connectedColor;
      // The border uses the connected colour at 40% alpha with the same shape. Padding is applied
      // after the border, so content sits inside it.
      Modifier paddedModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(backgroundModifier, borderWidth, ComposeUiCompat.copy(accent, 0.4F), shape), padding);
      Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
      Arrangement.HorizontalOrVertical spaced = ComposeFoundationCompat.spacedBy(compact ? 8.0f : 12.0f);
      Alignment.Horizontal alignment = Alignment.Companion.getStart();
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, alignment, composer, 0);
      long columnKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      // Folds the 64-bit key into the int the key-hash setter expects.
      int columnHash = (int) (columnKey ^ columnKey >>> 32);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // Opens the outer panel column. It stays open until the final endNode at the bottom, and
      // every nested row or column in between must close its own node first.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      // These node setters are read once here and reused for every nested node below.
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeRuntimeCompat.init(composer, columnHash, setKeyHash);
      Function1 setNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      ComposeRuntimeCompat.reconcile(composer, setNode);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeRuntimeCompat.set(composer, columnModifier, setModifier);

      // Header row
      Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
      long headerKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int headerHash = (int) (headerKey ^ headerKey >>> 32);
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
      ComposeRuntimeCompat.set(composer, headerLocals, setLocals);
      ComposeRuntimeCompat.init(composer, headerHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, setNode);
      ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
      long promptSize = TextUnitKt.getSp(compact ? 20 : 26);
      FontWeight fontWeight = FontWeight.Companion.getBold();
      FontFamily fontFamily = FontFamily.Companion.getMonospace();
      // Monospace prompt glyph in the accent colour, size 20 when compact and 26 otherwise.
      ComposeMaterial3Compat.Text(">_", null, accent, promptSize, 0, fontWeight, fontFamily, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130962, composer, 196998, 0);
      SpacerKt.Spacer(ComposeFoundationCompat.width(modifierCompanion, 12), composer, 0);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The weighted title column takes the space between the prompt and the status chip, which
      // pushes the chip to the right end of the header.
      Modifier titleModifier = rowScope.weight(modifierCompanion, 1.0F, true);
      androidx.compose.ui.layout.MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
      long titleKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int titleHash = (int) (titleKey ^ titleKey >>> 32);
      CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
      Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeRuntimeCompat.set(composer, titlePolicy, setMeasurePolicy);
      ComposeRuntimeCompat.set(composer, titleLocals, setLocals);
      ComposeRuntimeCompat.init(composer, titleHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, setNode);
      ComposeRuntimeCompat.set(composer, titleMaterialized, setModifier);
      ComposeMaterial3Compat.Text("VPN CONNECTION", null, ComposeUiCompat.getWhite(), compact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(21), 0, fontWeight, null, TextUnitKt.getSp(1), null, 0, 0L, 0, false, 0, 0, null, null, 130898, composer, 12779910, 0);
      // The replace group keeps the slot layout stable whether the subtitle is emitted or not, for
      // example when compact toggles on a resize.
      composer.startReplaceGroup(1263024024);
      if (!compact) {
        ComposeMaterial3Compat.Text("LIVE ROUTE / PLAYLIST VERIFICATION", null, VpnConsoleScreens.idleColor, TextUnitKt.getSp(11), 0, null, fontFamily, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, 3462, 0);
      }
      composer.endReplaceGroup();
      // Closes the title column; the endNode after the status chip then closes the header row.
      composer.endNode();
      ConsoleSummary state = this.state;
      String str = state.status;
      // This flag sets the Checking ping text, the BACK line of the footer hint and the primary
      // button label.
      final boolean successful = state.inProgress;
      long statusSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12);
      long contentColor = this.contentColor;
      long statusBackground = ComposeUiCompat.copy(contentColor, 0.1F);
      float statusCorner = 6;
      // Status chip: a 10% fill and a 35% border, both in contentColor with corner radius 6, and
      // padding of 10 by 7 around the text.
      Modifier modifierI2 = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(modifierCompanion, statusBackground, ComposeFoundationCompat.RoundedCornerShape(statusCorner)), borderWidth, ComposeUiCompat.copy(contentColor, 0.35F), ComposeFoundationCompat.RoundedCornerShape(statusCorner)), 10, 7);
      ComposeMaterial3Compat.Text(str, modifierI2, contentColor, statusSize, 0, fontWeight, fontFamily, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130960, composer, 196608, 0);
      composer.endNode();

      // Status cells row
      Modifier statsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      float padding2 = 8;
      androidx.compose.ui.layout.MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(padding2), Alignment.Companion.getTop(), composer, 6);
      long statsKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int statsHash = (int) (statsKey ^ statsKey >>> 32);
      CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
      Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeRuntimeCompat.set(composer, statsPolicy, setMeasurePolicy);
      ComposeRuntimeCompat.set(composer, statsLocals, setLocals);
      ComposeRuntimeCompat.init(composer, statsHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, setNode);
      ComposeRuntimeCompat.set(composer, statsMaterialized, setModifier);
      UiState routeState = this.routeState;
      // All three stat cells change their wording depending on whether the route phase is
      // CONNECTED.
      final boolean connected = routeState.phase == ConnectionPhase.CONNECTED;
      String selectedLocation = routeState.selectedLocationId;
      String selectedName;
      // When connected, the reported server is sanitized and shown, and a null location shows Not
      // reported.
      if (connected) {
        String connectedServer = routeState.location;
        selectedName = connectedServer != null ? TitleText.sanitizeTitle(connectedServer) : "Not reported";
      } else if (!Intrinsics.areEqual(selectedLocation, "auto")) {
        Iterator<LocationOption> it = routeState.locations.iterator();
        LocationOption location = null;
        while (it.hasNext()) {
          LocationOption candidate = it.next();
          if (Intrinsics.areEqual(candidate.id, selectedLocation)) {
            location = candidate;
            break;
          }
        }
        if (location != null) {
          String locationName = location.name;
          if (locationName != null) {
            selectedLocation = locationName;
          }
        }
        selectedName = TitleText.sanitizeTitle(selectedLocation);
      } else {
        // The auto id shows Auto and skips the lookup.
        selectedName = "Auto";
      }
      Modifier.Companion companion = Modifier.Companion;
      VpnConsoleScreens.renderSectionHeader("ROUTE", selectedName, rowScope.weight(companion, 1.0F, true), compact, composer, 6);
      String str2 = "Not measured";
      String pingText;
      // When connected, pingMs is shown as whole milliseconds: 42.7 becomes 42 ms through
      // longValue, and a null ping stays Not measured. Otherwise the cell shows Checking while
      // inProgress is true and Not measured when it is false.
      if (connected) {
        Number latencyMs = routeState.pingMs;
        pingText = latencyMs != null ? latencyMs.longValue() + " ms" : str2;
      } else {
        if (successful) {
          str2 = "Checking";
        }
        pingText = str2;
      }
      VpnConsoleScreens.renderSectionHeader("DEVICE > VPN", pingText, rowScope.weight(companion, 1.0F, true), compact, composer, 6);
      String playlistsText;
      // When connected, the cell counts verified playlists, for example 3 accepted; otherwise it
      // shows the number of route reports, so an empty list gives 0 route reports.
      if (connected) {
        int acceptedPlaylists = routeState.verifiedPlaylistCount;
        playlistsText = acceptedPlaylists + " accepted";
      } else {
        int outcomesCount = routeState.routeReports.size();
        playlistsText = outcomesCount + " route reports";
      }
      VpnConsoleScreens.renderSectionHeader("PLAYLISTS", playlistsText, rowScope.weight(companion, 1.0F, true), compact, composer, 6);
      // Closes the stats row so the console body goes into the outer column.
      composer.endNode();

      String output = state.output;
      composer.startReplaceGroup(-106145420);
      // The GuardedAction is built only the first time this slot is composed and is reused on
      // later passes, so it keeps the onReveal requester that was current then.
      Object rememberedTapAction = composer.rememberedValue();
      FocusRequester onReveal = this.onReveal;
      Object emptySlot = Composer.Companion.getEmpty();
      if (rememberedTapAction == emptySlot) {
        rememberedTapAction = new GuardedAction(onReveal, 29);
        composer.updateRememberedValue(rememberedTapAction);
      }
      Function0 onRouteTapAction = (Function0) rememberedTapAction;
      composer.endReplaceGroup();
      double weightValue = 1.0F;
      if (!(weightValue > 0.0)) {
        throw new IllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Weight 1 in the outer column gives the console body all the height left after the header,
      // stats and footer rows, and the body also fills the width.
      Modifier layoutWeight = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
      Modifier modifierI3 = SizeKt.fillMaxWidth(layoutWeight, 1.0F);
      long accentColor = this.accentColor;
      boolean showDetails = this.showDetails;
      FocusRequester onRouteTap = this.onRouteTap;
      // The body gets the output text, the accent, the compact flag, the details flag, the
      // onRouteTap requester and the remembered tap action.
      VpnConsoleScreens.renderConsoleBody(output, accentColor, compact, showDetails, onRouteTap, onRouteTapAction, modifierI3, composer, 221184);

      // Footer row
      Modifier footerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
      androidx.compose.ui.layout.MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(padding2), centerVertically, composer, 54);
      long footerKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int footerHash = (int) (footerKey ^ footerKey >>> 32);
      CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
      Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
      Function0 footerFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(footerFactory);
      } else {
        composer.useNode();
      }
      ComposeRuntimeCompat.set(composer, footerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCompat.set(composer, footerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeRuntimeCompat.init(composer, footerHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      ComposeRuntimeCompat.set(composer, footerMaterialized, ComposeUiNode.Companion.getSetModifier());

      // A compact layout gives one short line. Otherwise the hint has two lines, and the second
      // names the BACK action: inProgress true gives BACK: cancel checks.
      String footerHint = compact ? "OK: reveal  /  ↑↓: scroll" : "OK / TAP: reveal text   •   ↑↓: scroll\n" + (successful ? "BACK: cancel checks" : "BACK: close this window");
      long mutedColor = VpnConsoleScreens.idleColor;
      long footerSize = compact ? TextUnitKt.getSp(9) : TextUnitKt.getSp(11);
      long lineHeight = TextUnitKt.getSp(16);
      if (!(weightValue > 0.0)) {
        throw new IllegalArgumentException("invalid weight; must be greater than zero");
      }
      // The weighted hint takes the row's free width, so the buttons end up at the right end of
      // the footer.
      ComposeMaterial3Compat.Text(footerHint, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), mutedColor, footerSize, 0, null, fontFamily, 0L, null, 0, lineHeight, 0, false, 0, 0, null, null, 129968, composer, 384, 6);

      String primaryButton = successful ? "Cancel checks" : "Close";
      // Because the primary button carries the onReveal requester, focus requests on onReveal land
      // on this button.
      Modifier focusModifier = FocusRequesterModifierKt.focusRequester(companion, onReveal);
      composer.startReplaceGroup(-906132885);
      Object rememberedFocus = composer.rememberedValue();
      if (rememberedFocus == emptySlot) {
        // Builds the FocusCallback over onRouteTap once per slot and passes it to focusProperties
        // on the primary button.
        rememberedFocus = new FocusCallback(onRouteTap, 2);
        composer.updateRememberedValue(rememberedFocus);
      }
      Function1 onFocusChanged = (Function1) rememberedFocus;
      composer.endReplaceGroup();
      Modifier modifierI4 = FocusPropertiesKt.focusProperties(focusModifier, onFocusChanged);
      VpnConsoleScreens.renderConsoleButton(primaryButton, this.onCloseClick, modifierI4, compact, composer, 0);
      composer.startReplaceGroup(-906128897);
      // Retry is shown only for a failed summary. The surrounding replace group keeps slot
      // positions stable when the button appears or disappears, and it gets its own remembered
      // FocusCallback variant over the same requester.
      if (state.failed) {
        composer.startReplaceGroup(-906125621);
        Object rememberedRetryAction = composer.rememberedValue();
        if (rememberedRetryAction == emptySlot) {
          rememberedRetryAction = new FocusCallback(onRouteTap, 3);
          composer.updateRememberedValue(rememberedRetryAction);
        }
        Function1 onRetryAction = (Function1) rememberedRetryAction;
        composer.endReplaceGroup();
        Modifier modifierI5 = FocusPropertiesKt.focusProperties(companion, onRetryAction);
        VpnConsoleScreens.renderConsoleButton("Retry", this.onRetry, modifierI5, compact, composer, 6);
      }
      // Closes the retry group, then the footer row, then the outer panel column, in that order.
      composer.endReplaceGroup(); composer.endNode(); composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
