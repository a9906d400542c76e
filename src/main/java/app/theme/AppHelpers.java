package app.theme;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.player.ui.ButtonItem;
import app.player.ui.PlayerProgressCanvas;
import app.reminders.ReminderHolder;
import app.series.StateUpdateLambda;
import app.shadow.FocusBorders;
import browser.pane.PaneDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's members of the merged AppHelpers class that the build has: the source analysis's content type
 * chooser (route `analysis`) and its tiles. The rest of the merged class is in the listed AppHelpersRemoved.java.
 */
public abstract class AppHelpers {
   public static final void contentTypeTile(int changed, Function0 onClick, String label, Composer composer, boolean compact) {
      Composer impl = composer.startRestartGroup(259569628);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(compact) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(onClick) ? 256 : 128;
      }
      // Each parameter has a three-bit slot. 146 = 2 + 16 + 128 means all three slots hold 2 and
      // bit 0 is clear. Only then, and when impl.H() agrees, is the body skipped.
      if ((dirty & 0x93) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceGroup(1069486570);
         Object rememberedFocus = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedFocus == empty) {
            rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(rememberedFocus);
         }
         MutableState focused = (MutableState) rememberedFocus;
         impl.endReplaceGroup();
         // Compact tiles are 105 units and others 165. The inner box is 94% of that: 98.7 or
         // 155.1.
         float tileSize = compact ? 105 : 165;
         Modifier modifier = Modifier.Companion;
         Modifier sized = ComposeFoundationCompat.size(modifier, tileSize);
         impl.startReplaceGroup(1069490818);
         Object rememberedOnFocus = impl.rememberedValue();
         if (rememberedOnFocus == empty) {
            rememberedOnFocus = new StateUpdateLambda(focused, 26);
            impl.updateRememberedValue(rememberedOnFocus);
         }
         Function1 onFocusChanged = (Function1) rememberedOnFocus;
         impl.endReplaceGroup();
         Modifier clickable = FocusableKt.focusable(ComposeFoundationCompat.clickable(FocusChangedModifierKt.onFocusChanged(sized, onFocusChanged), false, null, null, onClick, 15), true, null);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         long keyHash = impl.getCompositeKeyHashCode();
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickable);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeRuntimeCompat.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeRuntimeCompat.init(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeRuntimeCompat.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeRuntimeCompat.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         BoxKt.Box(FocusBorders.focusBorderFull(ComposeFoundationCompat.size(modifier, 0.94F * tileSize), (Boolean) focused.getValue(), RoundedCornerShapeKt.getCircleShape(), null, 3, 12), impl, 0);
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1f);
         impl.startReplaceGroup(-240829089);
         boolean sizeChanged = impl.changed(tileSize);
         Object rememberedDraw = impl.rememberedValue();
         if (sizeChanged || rememberedDraw == empty) {
            rememberedDraw = new PlayerProgressCanvas(tileSize, focused, 3);
            impl.updateRememberedValue(rememberedDraw);
         }
         Function1 onDraw = (Function1) rememberedDraw;
         impl.endReplaceGroup();
         CanvasKt.Canvas(fillMax, onDraw, impl, 6);
         long textColor;
         if ((Boolean) focused.getValue()) {
            textColor = ColorKt.Color(0xFFFFFFFFL);
         } else {
            textColor = ColorKt.Color(4294957432L);
         }
         long fontSize = TextUnitKt.getSp(compact ? 17 : 24);
         TvMaterialCompat.Text(label, null, textColor, fontSize, 0, FontWeight.Companion.getBlack(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
               131026, impl, 0, 0);
         impl.endNode();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ButtonItem(label, compact, onClick, changed, 1));
      }
   }

   public static final void aiAnalysisScreen(Function0 onBack, Function0 onLive, Function0 onMovie, Function0 onSeries, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Intrinsics.checkNotNullParameter(onLive, "onLive");
      Intrinsics.checkNotNullParameter(onMovie, "onMovie");
      Intrinsics.checkNotNullParameter(onSeries, "onSeries");
      Composer impl = composer.startRestartGroup(-819171944);
      // Four callback slots sit at bits 1-3, 4-6, 7-9 and 10-12. 1170 = 2 + 16 + 128 + 1024 is the
      // all-unchanged pattern tested below.
      int dirty = changed | (impl.changedInstance(onBack) ? 4 : 2) | (impl.changedInstance(onLive) ? 32 : 16) | (impl.changedInstance(onMovie) ? 256 : 128)
            | (impl.changedInstance(onSeries) ? 2048 : 1024);
      if ((dirty & 0x493) == 1170 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         // Only MOBILE gets the compact layout; every other device type gets the large one.
         boolean compact = impl.consume(PaneDefaults.cache) == ReminderHolder.MOBILE;
         // Shifting by 3 moves each slot up one place, so onBack's bits 1-3 land in the second
         // slot passed to a_2.D.
         int shifted = dirty << 3;
         BackHandlerKt.BackHandler(false, onBack, impl, shifted & 0x70, 1);
         Modifier modifier = Modifier.Companion;
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1f);
         modifier.then(fillMax);
         Modifier background = ComposeFoundationCompat.background(fillMax, ColorKt.Color(0xFF000000L), RectangleShapeKt.getRectangleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         long boxHash = impl.getCompositeKeyHashCode();
         int boxKey = (int) (boxHash ^ boxHash >>> 32);
         CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, background);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeRuntimeCompat.set(impl, boxPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeRuntimeCompat.set(impl, boxLocals, setLocalMap);
         Integer boxedKey = boxKey;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeRuntimeCompat.init(impl, boxedKey, setKeyHash);
         Function1 reuseBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeRuntimeCompat.reconcile(impl, reuseBlock);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeRuntimeCompat.set(impl, boxModifier, setModifier);
         Modifier padded = ComposeFoundationCompat.padding(fillMax, compact ? (float) 14 : 34);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, impl, 48);
         long columnHash = impl.getCompositeKeyHashCode();
         int columnKey = (int) (columnHash ^ columnHash >>> 32);
         CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, padded);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, columnPolicy, setMeasurePolicy);
         ComposeRuntimeCompat.set(impl, columnLocals, setLocalMap);
         ComposeRuntimeCompat.init(impl, columnKey, setKeyHash); ComposeRuntimeCompat.reconcile(impl, reuseBlock);
         ComposeRuntimeCompat.set(impl, columnModifier, setModifier);
         long accent = ColorKt.Color(4294957432L);
         long titleSize = compact ? TextUnitKt.getSp(22) : TextUnitKt.getSp(34);
         TvMaterialCompat.Text("AI ANALYSIS", null, accent, titleSize, 0, FontWeight.Companion.getBlack(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, impl, 0,
               0);
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 5), impl, 0);
         TvMaterialCompat.Text("SELECT CONTENT TYPE TO TEST", null, ColorKt.Color(4290623402L), TextUnitKt.getSp(compact ? 10 : 13), 0, null, null, 0L,
               null, 0, 0L, 0, false, 0, 0, null, null, 131058, impl, 0, 0);
         SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, !compact ? 30 : 16), impl, 0);
         Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), impl, 54);
         long rowHash = impl.getCompositeKeyHashCode();
         int rowKey = (int) (rowHash ^ rowHash >>> 32);
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, fillWidth);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeRuntimeCompat.set(impl, rowPolicy, setMeasurePolicy);
         ComposeRuntimeCompat.set(impl, rowLocals, setLocalMap);
         ComposeRuntimeCompat.init(impl, rowKey, setKeyHash); ComposeRuntimeCompat.reconcile(impl, reuseBlock);
         ComposeRuntimeCompat.set(impl, rowModifier, setModifier);
         // Each tile reads onClick from bits 7-9. onLive is shifted up from bits 4-6, onMovie is
         // already there, and onSeries is shifted down from bits 10-12. The added 6 fills the
         // label slot, so the constant label is never compared. The compact slot stays 0 and is
         // compared.
         contentTypeTile(shifted & 0x380 | 6, onLive, "LIVE", impl, compact);
         contentTypeTile(dirty & 0x380 | 6, onMovie, "MOVIE", impl, compact);
         contentTypeTile(dirty >> 3 & 0x380 | 6, onSeries, "SERIES", impl, compact);
         impl.endNode(); impl.endNode(); impl.endNode();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, i) -> { aiAnalysisScreen(onBack, onLive, onMovie, onSeries, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }
}
