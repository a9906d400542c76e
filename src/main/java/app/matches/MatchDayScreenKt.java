package app.matches;

import android.support.v4.media.session.a_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import animation.AnimationSpecs;
import animation.FloatAnimatable;
import animation.FloatAnimations;

import builders.ListBuilder;

import callbacks.BoundCallLambda;
import callbacks.QuadRestartLambda;
import callbacks.SingleRestartLambda;

import checks.FunctionRef;

import clipping.Clipping;

import collections.ListBuilders;
import collections.ListUtils;

import com.quavezo.player.feature.matchday.MatchDayViewModel;

import composables.ComposableBlock;

import extras.EmptyExtras;
import extras.ViewModelExtras;

import factories.OwnerFactory;

import factoryhelpers.FactoryHelpers;

import focus.FocusModifiers;
import focus.FocusTarget;

import focusflags.FocusFlagSetter;

import focuslambdas.FocusLambda;

import fonts.TextWeight;

import foundation.Decorations;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;

import glow.FocusGlow;

import graphics.BrushCompanion;
import graphics.ColorValue;
import graphics.Colors;
import graphics.GradientBrush;
import graphics.ShapeSpec;

import headerlambdas.ActionRestartLambda;

import images.RemoteImages;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import keycallbacks.ClickKeyLambda;
import keycallbacks.QuintRestartLambda;

import keylambdas.ButtonRestartLambda;
import keylambdas.PairKeyLambda;

import keys.KeyModifiers;

import lambdas.DuoRestartLambda;
import lambdas.LeagueItemsContent;
import lambdas.TripleRestartLambda;

import layout.Arrangements;
import layout.BoxScopeImpl;
import layout.Boxes;
import layout.ColumnRule;
import layout.ColumnRules;
import layout.FillModifier;
import layout.LayoutWeight;
import layout.PaddingSet;
import layout.Paddings;
import layout.RowRule;
import layout.RowRules;
import layout.RowScopeImpl;
import layout.Sizes;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import listcontent.MatchItemsContent;

import lists.LazyColumns;

import measure.ContentScales;
import measure.MeasureRule;

import node.NodeCheck;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import nodes.NodeHelpers;

import owners.LocalOwners;

import perf.DeviceTier;

import preconditions.Requirements;

import references.MethodReference;

import restarts.PairRestartLambda;
import restarts.ValueRestartLambda;

import results.ResultFailure;

import runtime.CompositionTracing;
import runtime.EmptySlot;
import runtime.LocalValues;
import runtime.NodeUpdates;
import runtime.RestartScope;
import runtime.ScopeModifiers;
import runtime.SlotComposer;
import runtime.SlotComposerImpl;
import runtime.SlotMarkers;
import runtime.StateHolder;
import runtime.TraceMarker;

import scaling.ScaleEffect;
import scaling.ScaleLayer;

import shapes.RoundedCorners;
import shapes.RoundedShape;

import steps.ComposeSteps;

import support.StateHelpers;
import support.Texts;
import support.ViewModels;

import text.CallbackLambda;
import text.StringHelpers;
import text.StringReplace;

import textstyle.TextAlignment;

import uicore.Alignments;
import uicore.BoxAlignment;
import uicore.HorizontalAlignment;
import uicore.ModifierMaterializer;
import uicore.ModifierRoot;
import uicore.UiModifier;
import uicore.VerticalAlignment;

import units.Units;

import viewrefs.NoArgMethodReference;

/**
 * Match day screen: league panel, day tabs, league header and the match list.
 */
public abstract class MatchDayScreenKt {
    public static final int stable;
    /**
     * The accent color for focus borders, selection tints, kickoff times and the cached notice.
     */
    public static final long primaryColor;

    static {
        stable = 0;
        primaryColor = Colors.fromArgb(4287823658L);
    }

    /**
     * A title centered in the full available space, used for the league prompt and the empty-day
     * notice.
     */
    public static final void sectionTitle(String text, SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(-721062595);
        int dirty;
        // Zero caller bits for text mean no comparison was made yet. It is compared here and
        // recorded as 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            dirty = changed | (c.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when text recorded 2 and bit 0 is clear.
        if ((dirty & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            ModifierRoot modifierRoot = UiModifier.Companion;
            FillModifier fillMax = Sizes.fillMax;
            modifierRoot.then(fillMax);
            MeasureRule boxRule = Boxes.boxRule(Alignments.center, false);
            long keyHash = c.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its two halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(fillMax, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            // An inserting pass creates the node; any other pass reuses the existing node, and the
            // setters below update it in place.
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, boxRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            Texts.text(text, null, Colors.fromArgb(4290363856L), Units.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, c, dirty & 0xe | 0xd80, 0, 131058);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original changed bits, not dirty. A scoped
            // re-run therefore recomputes its own comparisons.
            scope.updateBlock = new ValueRestartLambda(changed, 2, text);
        }
    }

    /**
     * Row of day tabs; each tab remembers its own focus state.
     */
    public static final void leagueList(UiState state, List focusTargets, Callback1 onSelectDay, SlotComposer composer,
            int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(608797726);
        // Each parameter has three bits, starting at bit 1: state at 0xe, focusTargets at 0x70 and
        // onSelectDay at 0x380. In each slot, 4 means changed and 2 means unchanged.
        int dirty = changed | (c.changedInstance(state) ? 4 : 2) | (c.changedInstance(focusTargets) ? 32 : 16)
                | (c.changedInstance(onSelectDay) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of each slot. 146 = 2 + 16 + 128, so the body is
        // skipped only when all three parameters reported unchanged and bit 0 is clear.
        if ((dirty & 0x93) == 146 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            UiModifier rowModifier = Sizes.height(Sizes.fillWidth(UiModifier.Companion, 1.0F), 56);
            SpacedArrangement spacing = Arrangements.spacedBy(7);
            RowRule rowRule = RowRules.rowRule(spacing, Alignments.top, c, 6);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, rowRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            // The day loop sits in one replace group, so the number of tabs can differ between
            // passes.
            c.startReplaceGroup(-1617904069);
            Iterator iterator = state.days.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the count passed Integer.MAX_VALUE. This throws instead
                // of wrapping around.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Day day = (Day) next;
                String date = day.date;
                c.startReplaceGroup(66970764);
                boolean dateChanged = c.changed(date);
                // Focus state is keyed on the day's date. A different date at this position starts
                // unfocused instead of inheriting the previous tab's focus.
                Object focused = c.rememberedValue();
                EmptySlot empty = SlotMarkers.empty;
                if (!dateChanged) {
                    if (focused == empty) {
                        focused = NodeUpdates.stateOf(Boolean.FALSE);
                        c.updateRememberedValue(focused);
                    }
                } else {
                    focused = NodeUpdates.stateOf(Boolean.FALSE);
                    c.updateRememberedValue(focused);
                }
                StateHolder focusState = (StateHolder) focused;
                c.end(false);
                // state.selectedDay is read for every day, so it must be non-null whenever days is
                // non-empty.
                boolean selected = day.date.equals(state.selectedDay.date);
                if (!(1.0F > 0.0)) {
                    Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeight weight = new LayoutWeight(1.0F, true);
                UiModifier withTarget = FocusModifiers.focusRequester(Sizes.fillHeight(weight, 1.0F),
                        (FocusTarget) focusTargets.get(index));
                boolean isFocused = (Boolean) focusState.getValue();
                float radius = 10;
                RoundedShape shape = RoundedCorners.shape(radius);
                float focusedBorder = 2;
                UiModifier clipped = Clipping.clip(FocusGlow.glow(withTarget, isFocused, shape, null, focusedBorder, 12),
                        RoundedCorners.shape(radius));
                boolean isFocusedNow = (Boolean) focusState.getValue();
                long accent = primaryColor;
                float alpha;
                long fill;
                // Focus outranks selection for the fill. A focused tab uses the accent at 22%
                // alpha, a selected one uses it at 10%, and any other tab gets a fixed color.
                if (isFocusedNow) {
                    alpha = 0.22F;
                    fill = ColorValue.withAlpha(alpha, accent);
                } else if (!selected) {
                    fill = Colors.fromArgb(3339785760L);
                } else {
                    alpha = 0.1F;
                    fill = ColorValue.withAlpha(alpha, accent);
                }
                // The border is 2 wide when focused and 1 otherwise. It keeps the accent color
                // unless the tab is neither focused nor selected.
                UiModifier bordered = Decorations.border(Decorations.background(clipped, fill, Colors.rectangleShape),
                        ((Boolean) focusState.getValue()).booleanValue() ? focusedBorder : 1,
                        !((Boolean) focusState.getValue()).booleanValue() && !selected ? Colors.fromInt(1030848666)
                                : accent,
                        RoundedCorners.shape(radius));
                c.startReplaceGroup(66993303);
                boolean stateChanged = c.changed(focusState);
                Object focusCallback = c.rememberedValue();
                focusBlock: {
                    if (!stateChanged) {
                        if (focusCallback != empty) {
                            break focusBlock;
                        }
                    }
                    // The setter is rebuilt only when the focus state holder itself is replaced,
                    // which happens when the day's date changes.
                    focusCallback = new FocusFlagSetter(focusState, 29);
                    c.updateRememberedValue(focusCallback);
                }
                UiModifier focusAware = ComposeSteps.focusChangedThenGroup(c, false, bordered, (Callback1) focusCallback,
                        66995405);
                int selectBits = dirty & 0x380;
                // The non-short-circuit | makes c.changed(day) run on every pass. Each changed()
                // call reads a slot, so skipping it whenever the callback changed would shift
                // every remembered value after it.
                boolean keyChanged = selectBits == 256 | c.changed(day);
                Object keyHandler = c.rememberedValue();
                keyBlock: {
                    if (!keyChanged) {
                        if (keyHandler != empty) {
                            break keyBlock;
                        }
                    }
                    // The key and click handlers capture the day, so each is rebuilt when the day
                    // or onSelectDay changes.
                    keyHandler = new BoundCallLambda(onSelectDay, 25, day);
                    c.updateRememberedValue(keyHandler);
                }
                Callback1 onKey = (Callback1) keyHandler;
                c.end(false);
                UiModifier withKeys = KeyModifiers.onKeyEvent(focusAware, onKey);
                c.startReplaceGroup(67003897);
                boolean callbackChanged = selectBits == 256;
                // c.changed(day) comes first and is joined with | so its slot is read even when
                // the callback already reported a change.
                boolean clickChanged = c.changed(day) | callbackChanged;
                Object clickHandler = c.rememberedValue();
                clickBlock: {
                    if (!clickChanged) {
                        if (clickHandler != empty) {
                            break clickBlock;
                        }
                    }
                    clickHandler = new CallbackLambda(onSelectDay, 17, day);
                    c.updateRememberedValue(clickHandler);
                }
                Callback0 onClick = (Callback0) clickHandler;
                c.end(false);
                UiModifier tabModifier = Decorations.focusable(
                        Decorations.clickable(withKeys, false, null, null, onClick, 15), false, null, 3);
                ColumnRule columnRule = ColumnRules.columnRule(Arrangements.center, Alignments.centerHorizontally, c, 54);
                TraceMarker itemTrace = CompositionTracing.marker;
                long itemKeyHash = c.compoundKeyHash;
                int itemHash = (int) (itemKeyHash ^ itemKeyHash >>> 32);
                LocalValues itemLocals = c.currentLocals();
                UiModifier itemMaterialized = ModifierMaterializer.materialize(tabModifier, c);
                NodeFactory itemFactory = NodeSetters.constructor;
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(itemFactory);
                } else {
                    c.useNode();
                }
                NodeUpdates.set(NodeSetters.setMeasureRule, columnRule, c);
                NodeUpdates.set(NodeSetters.setLocals, itemLocals, c);
                NodeUpdates.setHash(c, itemHash, NodeSetters.setHash);
                NodeUpdates.check(NodeSetters.checkNode, c);
                NodeUpdates.set(NodeSetters.setModifier, itemMaterialized, c);
                String label = day.label;
                long white = ColorValue.white;
                long labelSize = Units.sp(12);
                // Selected tabs draw their label bold and others medium. The subtitle takes the
                // accent color when the tab is selected.
                Texts.text(label, null, white, labelSize, selected ? TextWeight.bold : TextWeight.medium, null, 0L, null,
                        0L, 0, false, 1, 0, null, null, c, 3456, 3072, 122834);
                Texts.text(day.subtitle, null, selected ? accent : Colors.fromArgb(4288522426L), Units.sp(10), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
                c.end(true);
                index = nextIndex;
            }
            c.end(false);
            c.end(true);
            TraceMarker endTrace = CompositionTracing.marker;
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleRestartLambda(state, focusTargets, onSelectDay, changed, 15);
        }
    }

    /**
     * Focusable button with a glow and accent border while focused.
     */
    public static final void focusButton(UiModifier modifier, Callback0 onClick, ComposableBlock content,
            SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(89461915);
        int dirty;
        // Non-zero caller bits for a parameter mean the caller has already decided whether it
        // changed. Only zero bits trigger a comparison here, and the same holds for the next two
        // parameters.
        if ((changed & 6) == 0) {
            dirty = (c.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            c.startReplaceGroup(954601479);
            // This remember has no key, so the focus flag lives as long as this button stays in
            // the composition.
            Object focused = c.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            if (focused == empty) {
                focused = NodeUpdates.stateOf(Boolean.FALSE);
                c.updateRememberedValue(focused);
            }
            StateHolder focusState = (StateHolder) focused;
            c.end(false);
            boolean isFocused = (Boolean) focusState.getValue();
            float radius = 9;
            RoundedShape shape = RoundedCorners.shape(radius);
            float focusedBorder = 2;
            UiModifier clipped = Clipping.clip(FocusGlow.glow(modifier, isFocused, shape, null, focusedBorder, 12),
                    RoundedCorners.shape(radius));
            boolean isFocusedNow = (Boolean) focusState.getValue();
            long accent = primaryColor;
            // The fill is the accent at 20% alpha while focused; the border widens to 2 and takes
            // the accent color.
            UiModifier bordered = Decorations.border(
                    Decorations.background(clipped,
                            isFocusedNow ? ColorValue.withAlpha(0.2F, accent) : Colors.fromArgb(3423737891L),
                            Colors.rectangleShape),
                    !((Boolean) focusState.getValue()).booleanValue() ? 1 : focusedBorder,
                    !((Boolean) focusState.getValue()).booleanValue() ? Colors.fromInt(1146249846) : accent,
                    RoundedCorners.shape(radius));
            c.startReplaceGroup(954614943);
            Object focusCallback = c.rememberedValue();
            // The listener is created only once, because the state holder it writes never changes
            // for this slot.
            if (focusCallback == empty) {
                focusCallback = new ButtonFocusListener(focusState, 0);
                c.updateRememberedValue(focusCallback);
            }
            UiModifier focusAware = ComposeSteps.focusChangedThenGroup(c, false, bordered, (Callback1) focusCallback,
                    954616678);
            // 32 in the onClick slot means the caller's callback changed, so the key handler that
            // captures it is rebuilt.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object keyHandler = c.rememberedValue();
            if (clickChanged != 0 || keyHandler == empty) {
                keyHandler = new ClickKeyLambda(onClick, 9);
                c.updateRememberedValue(keyHandler);
            }
            Callback1 onKey = (Callback1) keyHandler;
            c.end(false);
            UiModifier buttonModifier = Decorations.focusable(
                    Decorations.clickable(KeyModifiers.onKeyEvent(focusAware, onKey), false, null, null, onClick, 15),
                    false, null, 3);
            int contentFlags = dirty << 3 & 0x1c00 | 0x30;
            MeasureRule boxRule = Boxes.boxRule(Alignments.center, false);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(buttonModifier, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, boxRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            // Only the content bits carried over from 0x1c00 vary here. The constant 6 fills the
            // first slot, which holds the box scope argument.
            Integer blockFlags = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxScopeImpl.instance, c, blockFlags);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonRestartLambda(changed, 1, content, onClick, modifier);
        }
    }

    /**
     * One league entry; scales up while focused unless the device reduces motion.
     */
    public static final void leagueRow(League league, boolean selected, Callback0 onClick, Callback0 onMoveFocus,
            SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(351671044);
        int dirty = changed | (c.changed(league) ? 4 : 2) | (c.changedFlag(selected) ? 32 : 16)
                | (c.changedInstance(onClick) ? 256 : 128) | (c.changedInstance(onMoveFocus) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            String id = league.id;
            // Focus state is keyed by league id, so a row reused for another league starts
            // unfocused.
            c.startReplaceGroup(115820969);
            boolean idChanged = c.changed(id);
            Object focused = c.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            if (!idChanged) {
                if (focused == empty) {
                    focused = NodeUpdates.stateOf(Boolean.FALSE);
                    c.updateRememberedValue(focused);
                }
            } else {
                focused = NodeUpdates.stateOf(Boolean.FALSE);
                c.updateRememberedValue(focused);
            }
            StateHolder focusState = (StateHolder) focused;
            c.end(false);
            boolean reduceMotion = DeviceTier.reduceMotion();
            // The animation call only happens when motion is allowed, so it sits in its own
            // replace group. Without the group, flipping reduceMotion would shift every slot after
            // it.
            c.startReplaceGroup(115825488);
            float scale = 1.0F;
            if (!reduceMotion) {
                // A focused row animates to 1.045 and an unfocused one back to 1.0, over a 140 ms
                // tween. With reduced motion, scale stays 1.0 and no animation is started.
                scale = ((Number) FloatAnimations.animateFloat(
                        ((Boolean) focusState.getValue()).booleanValue() ? 1.045F : 1.0F,
                        AnimationSpecs.tween(140, 6, null), "leagueFocusScale", c, 3120, 20).getValue()).floatValue();
            }
            c.end(false);
            String animationKey = league.id;
            c.startReplaceGroup(115829698);
            // The animatable is replaced when the league id changes, so a reused row does not keep
            // another league's scale.
            boolean keyChanged = c.changed(animationKey);
            Object animated = c.rememberedValue();
            if (!keyChanged) {
                if (animated == empty) {
                    animated = AnimationSpecs.animatable();
                    c.updateRememberedValue(animated);
                }
            } else {
                animated = AnimationSpecs.animatable();
                c.updateRememberedValue(animated);
            }
            FloatAnimatable animatable = (FloatAnimatable) animated;
            c.end(false);
            Boolean focusedValue = (Boolean) focusState.getValue();
            Boolean reduceMotionKey = reduceMotion;
            c.startReplaceGroup(115832511);
            // The effect block is rebuilt when reduceMotion, the focus state holder or the
            // animatable changes. The effect itself re-runs whenever the focus value or
            // reduceMotion changes.
            boolean effectChanged = c.changedFlag(reduceMotion) | c.changed(focusState) | c.changedInstance(animatable);
            Object effect = c.rememberedValue();
            effectBlock: {
                if (!effectChanged) {
                    if (effect != empty) {
                        break effectBlock;
                    }
                }
                effect = new ScaleEffect(reduceMotion, animatable, focusState, null, 4);
                c.updateRememberedValue(effect);
            }
            Callback2 effectAction = (Callback2) effect;
            c.end(false);
            NodeUpdates.effect(focusedValue, reduceMotionKey, effectAction, c);
            ModifierRoot modifierRoot = UiModifier.Companion;
            UiModifier rowSize = Sizes.height(Sizes.fillWidth(modifierRoot, 1.0F), 48);
            c.startReplaceGroup(115847227);
            // The layer block captures scale, so it is rebuilt each time the animated value moves.
            boolean layerChanged = c.changedFloat(scale) | c.changedInstance(animatable);
            Object layer = c.rememberedValue();
            layerBlock: {
                if (!layerChanged) {
                    if (layer != empty) {
                        break layerBlock;
                    }
                }
                layer = new ScaleLayer(scale, 2, animatable);
                c.updateRememberedValue(layer);
            }
            Callback1 layerCallback = (Callback1) layer;
            c.end(false);
            UiModifier scaled = Colors.graphicsLayer(rowSize, layerCallback);
            boolean isFocused = (Boolean) focusState.getValue();
            float radius = 10;
            RoundedShape shape = RoundedCorners.shape(radius);
            float focusedBorder = (float) 1.5;
            UiModifier clipped = Clipping.clip(FocusGlow.glow(scaled, isFocused, shape, null, focusedBorder, 12),
                    RoundedCorners.shape(radius));
            boolean isFocusedNow = (Boolean) focusState.getValue();
            long accent = primaryColor;
            // The fill priority is focused first, then selected (accent at 10% alpha), then a
            // fixed color. The border shows the accent only while focused.
            UiModifier bordered = Decorations.border(Decorations.background(clipped,
                    isFocusedNow ? Colors.fromArgb(4280759068L)
                            : selected ? ColorValue.withAlpha(0.1F, accent) : Colors.fromInt(1376786210),
                    Colors.rectangleShape),
                    ((Boolean) focusState.getValue()).booleanValue() ? focusedBorder : 1,
                    !((Boolean) focusState.getValue()).booleanValue() ? Colors.fromInt(624839263) : accent,
                    RoundedCorners.shape(radius));
            c.startReplaceGroup(115866486);
            boolean stateChanged = c.changed(focusState);
            Object focusCallback = c.rememberedValue();
            focusBlock: {
                if (!stateChanged) {
                    if (focusCallback != empty) {
                        break focusBlock;
                    }
                }
                focusCallback = new FocusFlagSetter(focusState, 27);
                c.updateRememberedValue(focusCallback);
            }
            UiModifier focusAware = ComposeSteps.focusChangedThenGroup(c, false, bordered, (Callback1) focusCallback,
                    115868376);
            // 2048 in 0x1c00 means onMoveFocus changed, and 256 in 0x380 means onClick changed.
            // Either one rebuilds the key handler, because it holds both callbacks.
            int handlersChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object keyHandler = c.rememberedValue();
            keyBlock: {
                if (handlersChanged == 0) {
                    if (keyHandler != empty) {
                        break keyBlock;
                    }
                }
                keyHandler = new PairKeyLambda(onClick, onMoveFocus, 1);
                c.updateRememberedValue(keyHandler);
            }
            Callback1 onKey = (Callback1) keyHandler;
            c.end(false);
            // The horizontal padding reuses radius, which is 10.
            UiModifier rowModifier = Paddings.horizontal(Decorations.focusable(
                    Decorations.clickable(KeyModifiers.onKeyEvent(focusAware, onKey), false, null, null, onClick, 15),
                    false, null, 3), radius, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowRule rowRule = RowRules.rowRule(Arrangements.start, centerVertically, c, 48);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, rowRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            c.startReplaceGroup(-722795323);
            String logo = league.logo;
            // The logo and its spacer appear only for a non-null, non-blank URL. The surrounding
            // group keeps this optional content from shifting later slots.
            if (logo != null && !StringHelpers.isBlank(logo)) {
                String logoUrl = league.logo;
                RemoteImages.image(logoUrl, null, Sizes.size(modifierRoot, 28), ContentScales.fit, c, 1573296, 4024);
                Paddings.spacer(Sizes.width(modifierRoot, 9), c);
            }
            c.end(false);
            String title = league.title;
            long white = ColorValue.white;
            long titleSize = Units.sp(14);
            TextWeight weight;
            // The title is semi-bold when the row is focused or selected, and normal otherwise.
            if (!(Boolean) focusState.getValue() && !selected) {
                weight = TextWeight.normal;
            } else {
                weight = TextWeight.semiBold;
            }
            int overflow;
            if ((Boolean) focusState.getValue()) {
                overflow = 3;
            } else {
                overflow = 2;
            }
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Texts.text(title, new LayoutWeight(1.0F, true), white, titleSize, weight, null, 0L, null, 0L, overflow,
                    false, 1, 0, null, null, c, 3456, 3072, 120784);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuadRestartLambda(league, selected, onClick, onMoveFocus, changed, 5);
        }
    }

    /**
     * Header card for the selected league, with an optional logo and a title of up to two lines.
     */
    public static final void matchRowList(League league, UiModifier modifier, SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(-1697958805);
        // Only the league is compared here; the modifier slot depends on the caller's bits.
        // matchBody passes 48, and 48 & 0x13 = 16. With an unchanged league, 16 | 2 = 18, which
        // allows the skip.
        if ((((c.changed(league) ? 4 : 2) | changed) & 0x13) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            float radius = 12;
            UiModifier panel = Paddings.horizontal(Decorations.border(
                    Decorations.background(Clipping.clip(modifier, RoundedCorners.shape(radius)),
                            Colors.fromArgb(3070955802L), Colors.rectangleShape),
                    1, Colors.fromInt(860575852), RoundedCorners.shape(radius)), 14, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowRule rowRule = RowRules.rowRule(Arrangements.start, centerVertically, c, 48);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(panel, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, rowRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            c.startReplaceGroup(1953077686);
            String none = null;
            String logo;
            // league may be null. In that case there is no logo and the title falls back to
            // League.
            if (league != null) {
                logo = league.logo;
            } else {
                logo = null;
            }
            if (logo != null && !StringHelpers.isBlank(logo)) {
                String logoUrl = league != null ? league.logo : none;
                ModifierRoot modifierRoot = UiModifier.Companion;
                RemoteImages.image(logoUrl, null, Sizes.size(modifierRoot, 50), ContentScales.fit, c, 1573296, 4024);
                // The spacer width reuses radius, which is 12.
                Paddings.spacer(Sizes.width(modifierRoot, radius), c);
            }
            c.end(false);
            String title;
            if (league == null || (title = league.title) == null) {
                title = "League";
            }
            long white = ColorValue.white;
            long titleSize = Units.sp(17);
            TextWeight bold = TextWeight.bold;
            Texts.text(title, null, white, titleSize, bold, null, 0L, null, 0L, 2, false, 2, 0, null, null, c, 200064,
                    3120, 120786);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DuoRestartLambda(league, modifier, changed, 27);
        }
    }

    /**
     * League panel: a title, a divider and a lazy list of country headers with their league rows.
     */
    public static final void leagueSelector(UiState state, Callback1 onSelectLeague, Callback0 onMoveFocus,
            SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(811457851);
        int dirty = changed | (c.changedInstance(state) ? 4 : 2) | (c.changedInstance(onSelectLeague) ? 32 : 16)
                | (c.changedInstance(onMoveFocus) ? 256 : 128);
        if ((dirty & 0x93) == 146 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            List leagues = state.leagues;
            c.startReplaceGroup(1670811535);
            // The rows are regrouped only when the leagues list compares unequal to the stored
            // one. Otherwise the remembered rows are reused.
            boolean leaguesChanged = c.changed(leagues);
            Object items = c.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            itemsBlock: {
                if (!leaguesChanged) {
                    if (items != empty) {
                        break itemsBlock;
                    }
                }
                // group leagues by country, then emit a header followed by its leagues
                ListBuilder builder = ListBuilders.newBuilder();
                Iterable allLeagues = state.leagues;
                // LinkedHashMap keeps countries in first-seen order and each country's leagues in
                // input order. A null country is allowed as a key and forms its own group.
                LinkedHashMap byCountry = new LinkedHashMap<>();
                for (Object element : allLeagues) {
                    String country = ((League) element).country;
                    Object group = byCountry.get(country);
                    if (group == null) {
                        group = new ArrayList<>();
                        byCountry.put(country, group);
                    }
                    ((List) group).add(element);
                }
                // Each country yields a header followed by its leagues. For example, leagues A(x),
                // B(y), C(x) give: header x, A, C, header y, B.
                for (Map.Entry entry : (Set<Map.Entry>) byCountry.entrySet()) {
                    String country = (String) entry.getKey();
                    Iterable group = (List) entry.getValue();
                    builder.add(new CountryHeaderItem(country));
                    for (League league : (Iterable<League>) group) {
                        builder.add(new LeagueRowItem(league));
                    }
                }
                items = ListBuilders.build(builder);
                c.updateRememberedValue(items);
            }
            List rows = (List) items;
            c.end(false);
            ModifierRoot modifierRoot = UiModifier.Companion;
            UiModifier panelSize = Sizes.fillHeight(Sizes.width(modifierRoot, 300), 1.0F);
            float radius = 15;
            UiModifier clipped = Clipping.clip(panelSize, RoundedCorners.shape(radius));
            long panelColor = Colors.fromArgb(3238661655L);
            ShapeSpec rectangle = Colors.rectangleShape;
            UiModifier filled = Decorations.background(clipped, panelColor, rectangle);
            float lineWidth = 1;
            UiModifier bordered = Decorations.border(filled, lineWidth, Colors.fromInt(859785822),
                    RoundedCorners.shape(radius));
            VerticalArrangement top = Arrangements.top;
            ColumnRule columnRule = ColumnRules.columnRule(top, Alignments.start, c, 0);
            TraceMarker columnTrace = CompositionTracing.marker;
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(bordered, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, columnRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            long white = ColorValue.white;
            long titleSize = Units.sp(17);
            TextWeight bold = TextWeight.bold;
            Texts.text("LEAGUES", Paddings.symmetric(Sizes.fillWidth(modifierRoot, 1.0F), 16, 12), white, titleSize,
                    bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 200118, 0, 131024);
            Boxes.box(Decorations.background(Sizes.height(Sizes.fillWidth(modifierRoot, 1.0F), lineWidth),
                    Colors.fromInt(859785822), rectangle), c, 6);
            UiModifier listModifier = Paddings.symmetric(Sizes.fillMax, 8, 6);
            PaddingSet contentPadding = Paddings.all(22);
            SpacedArrangement spacing = Arrangements.spacedBy(3);
            c.startReplaceGroup(1299448411);
            // The list content is rebuilt when rows or state is a different instance, or when a
            // callback reported a change (32 for onSelectLeague, 256 for onMoveFocus).
            boolean contentChanged = c.changedInstance(rows) | c.changedInstance(state) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            Object content = c.rememberedValue();
            contentBlock: {
                if (!contentChanged) {
                    if (content != empty) {
                        break contentBlock;
                    }
                }
                LeagueItemsContent itemsContent = new LeagueItemsContent(rows, state, onSelectLeague, onMoveFocus, 19);
                c.updateRememberedValue(itemsContent);
                content = itemsContent;
            }
            Callback1 listContent = (Callback1) content;
            c.end(false);
            LazyColumns.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, listContent, c,
                    24966, 490);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleRestartLambda(state, onSelectLeague, onMoveFocus, changed, 14);
        }
    }

    /**
     * Screen root. It resolves the view model, builds the focus targets, and lays out the top bar,
     * league panel and match body over a shaded background image.
     */
    public static final void MatchDayScreen(Callback0 onBack, MatchDayViewModel model, SlotComposer composer,
            int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(-2040673622);
        // Bit 4 is always set for the model slot. Skipping therefore depends only on onBack being
        // unchanged and bit 0 being clear.
        int dirty = changed | (c.changedInstance(onBack) ? 4 : 2) | 0x10;
        MatchDayViewModel viewModel;
        if ((dirty & 0x13) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();
            viewModel = model;
        } else {
            c.startDefaults();
            int flags;
            // If bit 0 is set and the defaults are still valid, the caller has already resolved
            // the defaulted model, so the passed instance is kept as it is.
            if ((changed & 1) != 0 && !c.defaultsInvalid()) {
                c.skipToGroupEnd();
                // The model's bits at 0x70 are cleared, so later shifts of flags carry only
                // onBack's bits.
                flags = dirty & ~0x70;
                viewModel = model;
            } else {
                c.startReplaceableGroup(1890788296);
                // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
                ViewModelStoreOwner owner = LocalOwners.current(c);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                OwnerFactory factory = FactoryHelpers.factoryFor(owner, c);
                c.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it supplies them, and empty extras
                // otherwise.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.instance;
                ViewModel created = ViewModels.viewModel(MatchDayViewModel.class, owner, factory, extras, c);
                c.end(false);
                c.end(false);
                viewModel = (MatchDayViewModel) created;
                flags = dirty & ~0x70;
            }
            c.endDefaults();
            TraceMarker traceMarker = CompositionTracing.marker;
            StateHolder uiState = StateHelpers.collectAsState(viewModel.getUi(), c);
            c.startReplaceGroup(-717815539);
            Object targets = c.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            if (targets == empty) {
                // The seven targets are created once and never rebuilt. leagueList indexes them by
                // day position, so the day list must not exceed seven entries.
                ArrayList newTargets = new ArrayList<>(7);
                targets = newTargets;
                for (int i = 0; i < 7; i++) {
                    newTargets.add(new FocusTarget());
                }
                c.updateRememberedValue(targets);
            }
            List focusTargets = (List) targets;
            c.end(false);
            a_2.D(false, onBack, c, flags << 3 & 0x70, 1);
            ModifierRoot modifierRoot = UiModifier.Companion;
            FillModifier fillMax = Sizes.fillMax;
            modifierRoot.then(fillMax);
            UiModifier screen = Decorations.background(fillMax, Colors.fromArgb(4278454029L), Colors.rectangleShape);
            MeasureRule boxRule = Boxes.boxRule(Alignments.topStart, false);
            TraceMarker boxTrace = CompositionTracing.marker;
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(screen, c);
            NodeFactory nodeFactory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.setMeasureRule;
            NodeUpdates.set(setMeasureRule, boxRule, c);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, locals, c);
            Integer boxedHash = hash;
            NodeSetter setHash = NodeSetters.setHash;
            NodeUpdates.setHash(c, boxedHash, setHash);
            NodeCheck checkNode = NodeSetters.checkNode;
            NodeUpdates.check(checkNode, c);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, materialized, c);
            // The full-screen background image is cropped to fill the screen.
            RemoteImages.image(
                    "https://images.unsplash.com/photo-1579952363873-27f3bade9f55?auto=format&fit=crop&w=1800&q=82",
                    null, fillMax, ContentScales.crop, c, 1573302, 4024);
            BrushCompanion brushes = GradientBrush.Companion;
            long topShade = Colors.fromArgb(4194502416L);
            ColorValue topColor = new ColorValue(topShade);
            long middleShade = Colors.fromArgb(3993570839L);
            ColorValue middleColor = new ColorValue(middleShade);
            long bottomShade = Colors.fromArgb(3741649168L);
            // The gradient is emitted after the image so it draws over it. The column emitted
            // after both draws on top of them.
            Boxes.box(Decorations.brushBackground(fillMax, BrushCompanion.verticalGradient(brushes,
                    ListUtils.listOf(new ColorValue[]{topColor, middleColor, new ColorValue(bottomShade)}), 0.0F, 0.0F,
                    14), 6), c, 6);
            ColumnRule columnRule = ColumnRules.columnRule(Arrangements.top, Alignments.start, c, 0);
            long columnKeyHash = c.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalValues columnLocals = c.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(fillMax, c);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(setMeasureRule, columnRule, c);
            NodeUpdates.set(setLocals, columnLocals, c);
            NodeHelpers.setHashAndCheck(columnHash, c, setHash, c, checkNode);
            NodeUpdates.set(setModifier, columnMaterialized, c);
            topBar(onBack, c, flags & 0xe);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            UiModifier body = Sizes.fillWidth(new LayoutWeight(1.0F, true), 1.0F);
            float sidePadding = 24;
            float bottomPadding = 18;
            UiModifier padded = Paddings.only(body, sidePadding, 0.0F, sidePadding, bottomPadding, 2);
            RowRule rowRule = RowRules.rowRule(Arrangements.start, Alignments.top, c, 0);
            long rowKeyHash = c.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValues rowLocals = c.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(padded, c);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(setMeasureRule, rowRule, c);
            NodeUpdates.set(setLocals, rowLocals, c);
            NodeHelpers.setHashAndCheck(rowHash, c, setHash, c, checkNode);
            NodeUpdates.set(setModifier, rowMaterialized, c);
            UiState current = (UiState) uiState.getValue();
            c.startReplaceGroup(-1884837327);
            // Method references are remembered per view model instance and rebuilt only when that
            // instance changes.
            boolean modelChanged = c.changedInstance(viewModel);
            Object selectLeague = c.rememberedValue();
            selectLeagueBlock: {
                if (!modelChanged) {
                    if (selectLeague != empty) {
                        break selectLeagueBlock;
                    }
                }
                selectLeague = new MethodReference(1, viewModel, MatchDayViewModel.class, "selectLeague",
                        "selectLeague(Ljava/lang/String;)V", 0, 0, 19);
                c.updateRememberedValue(selectLeague);
            }
            FunctionRef selectLeagueRef = (FunctionRef) selectLeague;
            c.end(false);
            Callback1 onSelectLeague = (Callback1) selectLeagueRef;
            c.startReplaceGroup(-1884835387);
            // The focus action reads uiState and the targets, so it is rebuilt if either holder
            // changes.
            boolean focusChanged = c.changed(uiState) | c.changedInstance(focusTargets);
            Object focusAction = c.rememberedValue();
            focusBlock: {
                if (!focusChanged) {
                    if (focusAction != empty) {
                        break focusBlock;
                    }
                }
                focusAction = new FocusLambda(focusTargets, uiState, 1);
                c.updateRememberedValue(focusAction);
            }
            Callback0 onMoveFocus = (Callback0) focusAction;
            c.end(false);
            // Passing 0 gives no caller hints, so leagueSelector compares all its parameters
            // itself.
            leagueSelector(current, onSelectLeague, onMoveFocus, c, 0);
            Paddings.spacer(Sizes.width(modifierRoot, bottomPadding), c);
            UiState latest = (UiState) uiState.getValue();
            c.startReplaceGroup(-1884822482);
            boolean modelChangedForDay = c.changedInstance(viewModel);
            Object selectDay = c.rememberedValue();
            selectDayBlock: {
                if (!modelChangedForDay) {
                    if (selectDay != empty) {
                        break selectDayBlock;
                    }
                }
                MethodReference selectDayRef = new MethodReference(1, viewModel, MatchDayViewModel.class, "selectDay",
                        "selectDay(Ljava/lang/String;)V", 0, 0, 20);
                c.updateRememberedValue(selectDayRef);
                selectDay = selectDayRef;
            }
            FunctionRef selectDayFunction = (FunctionRef) selectDay;
            c.end(false);
            Callback1 onSelectDay = (Callback1) selectDayFunction;
            c.startReplaceGroup(-1884821039);
            boolean modelChangedForRetry = c.changedInstance(viewModel);
            Object retry = c.rememberedValue();
            retryBlock: {
                if (!modelChangedForRetry) {
                    if (retry != empty) {
                        break retryBlock;
                    }
                }
                NoArgMethodReference retryRef = new NoArgMethodReference(0, viewModel, MatchDayViewModel.class,
                        "retryMatches", "retryMatches()V", 0, 0, 6);
                c.updateRememberedValue(retryRef);
                retry = retryRef;
            }
            FunctionRef retryFunction = (FunctionRef) retry;
            c.end(false);
            matchBody(latest, focusTargets, onSelectDay, (Callback0) retryFunction, c, 0);
            ComposeSteps.endGroups(c, true, true, true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DuoRestartLambda(onBack, viewModel, changed, 28);
        }
    }

    /**
     * Top bar with a back button, the screen title and a caption pushed to the right end by a
     * weighted spacer.
     */
    public static final void topBar(Callback0 onBack, SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(304365052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (c.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            ModifierRoot modifierRoot = UiModifier.Companion;
            UiModifier bar = Paddings.horizontal(Decorations.background(
                    Sizes.height(Sizes.fillWidth(modifierRoot, 1.0F), 56), Colors.fromArgb(3993438994L),
                    Colors.rectangleShape), 24, 0.0F, 2);
            RowRule rowRule = RowRules.rowRule(Arrangements.start, Alignments.centerVertically, c, 48);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(bar, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, rowRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            focusButton(Sizes.size(modifierRoot, 36), onBack, MatchDayComposables.backIcon, c,
                    dirty << 3 & 0x70 | 0x186);
            Paddings.spacer(Sizes.width(modifierRoot, 14), c);
            long white = ColorValue.white;
            long titleSize = Units.sp(23);
            Texts.text("MATCH DAY", null, white, titleSize, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 200070, 0, 131026);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Paddings.spacer(new LayoutWeight(1.0F, true), c);
            Texts.text("ACME VIEWER", null, Colors.fromArgb(4290758359L), Units.sp(12), null, null,
                    Units.spDecimal(1.1), null, 0L, 0, false, 0, 0, null, null, c, 12586374, 0, 130930);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionRestartLambda(onBack, changed, 1);
        }
    }

    /**
     * Match panel: prompt, loading indicator, error with retry, empty notice or the match list.
     */
    public static final void matchContent(UiState state, Callback0 onRetry, SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(-1430150562);
        int base = changed | (c.changedInstance(state) ? 4 : 2);
        // onRetry is compared only when the caller sent no bits for it, while state is always
        // compared.
        int dirty = (changed & 0x30) == 0 ? base | (c.changedInstance(onRetry) ? 32 : 16) : base;
        if ((dirty & 0x13) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            ModifierRoot modifierRoot = UiModifier.Companion;
            FillModifier fillMax = Sizes.fillMax;
            modifierRoot.then(fillMax);
            float radius = 13;
            UiModifier panel = Decorations.border(Decorations.background(
                    Clipping.clip(fillMax, RoundedCorners.shape(radius)), Colors.fromArgb(3054112278L),
                    Colors.rectangleShape), 1, Colors.fromInt(859785822), RoundedCorners.shape(radius));
            MeasureRule boxRule = Boxes.boxRule(Alignments.topStart, false);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(panel, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.setMeasureRule;
            NodeUpdates.set(setMeasureRule, boxRule, c);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, locals, c);
            Integer boxedHash = hash;
            NodeSetter setHash = NodeSetters.setHash;
            NodeUpdates.setHash(c, boxedHash, setHash);
            NodeCheck checkNode = NodeSetters.checkNode;
            NodeUpdates.check(checkNode, c);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, materialized, c);
            // The branch order sets priority. No league shows the prompt. Loading hides any error.
            // An error hides the list. An empty match list shows the notice.
            if (state.selectedLeague == null) {
                c.startReplaceGroup(1900451169);
                sectionTitle("Select a league", c, 6);
                c.end(false);
            } else {
                boolean loading = state.loading;
                BoxAlignment center = Alignments.center;
                if (loading) {
                    c.startReplaceGroup(1900453465);
                    MeasureRule loadingRule = Boxes.boxRule(center, false);
                    long loadingKeyHash = c.compoundKeyHash;
                    int loadingHash = (int) (loadingKeyHash ^ loadingKeyHash >>> 32);
                    LocalValues loadingLocals = c.currentLocals();
                    UiModifier loadingMaterialized = ModifierMaterializer.materialize(fillMax, c);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    NodeUpdates.set(setMeasureRule, loadingRule, c);
                    NodeUpdates.set(setLocals, loadingLocals, c);
                    NodeHelpers.setHashAndCheck(loadingHash, c, setHash, c, checkNode);
                    NodeUpdates.set(setModifier, loadingMaterialized, c);
                    Units.loadingIndicator(0, 1, null, c);
                    c.end(true);
                    c.end(false);
                } else if (state.error != null) {
                    c.startReplaceGroup(1900458722);
                    UiModifier centered = BoxScopeImpl.instance.align(modifierRoot, center);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    ColumnRule columnRule = ColumnRules.columnRule(Arrangements.top, centerHorizontally, c, 48);
                    long errorKeyHash = c.compoundKeyHash;
                    int errorHash = (int) (errorKeyHash ^ errorKeyHash >>> 32);
                    LocalValues errorLocals = c.currentLocals();
                    UiModifier errorMaterialized = ModifierMaterializer.materialize(centered, c);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    NodeUpdates.set(setMeasureRule, columnRule, c);
                    NodeUpdates.set(setLocals, errorLocals, c);
                    NodeHelpers.setHashAndCheck(errorHash, c, setHash, c, checkNode);
                    NodeUpdates.set(setModifier, errorMaterialized, c);
                    Texts.text(state.error, null, Colors.fromArgb(4294942119L), Units.sp(14), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, c, 3456, 0, 131058);
                    Paddings.spacer(Sizes.height(modifierRoot, 10), c);
                    focusButton(Sizes.height(Sizes.width(modifierRoot, 120), 38), onRetry,
                            MatchDayComposables.retryContent, c, dirty & 0x70 | 0x186);
                    c.end(true);
                    c.end(false);
                } else if (state.matches.isEmpty()) {
                    c.startReplaceGroup(1900471995);
                    // selectedDay must be non-null here, because its label is read without a
                    // check.
                    sectionTitle("No matches for " + state.selectedDay.label, c, 0);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-1214823218);
                    UiModifier listModifier = Paddings.symmetric(fillMax, 10, 8);
                    SpacedArrangement spacing = Arrangements.spacedBy(4);
                    PaddingSet contentPadding = Paddings.all(16);
                    c.startReplaceGroup(1900482275);
                    // The match list content is rebuilt for every new state instance.
                    boolean stateChanged = c.changedInstance(state);
                    Object content = c.rememberedValue();
                    contentBlock: {
                        if (!stateChanged) {
                            if (content != SlotMarkers.empty) {
                                break contentBlock;
                            }
                        }
                        content = new MatchItemsContent(27, state);
                        c.updateRememberedValue(content);
                    }
                    Callback1 listContent = (Callback1) content;
                    c.end(false);
                    LazyColumns.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null,
                            listContent, c, 24966, 490);
                    c.end(false);
                }
            }
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestartLambda(state, onRetry, changed, 13);
        }
    }

    /**
     * Day tabs, then the selected league's header with country and day, then the match panel.
     */
    public static final void matchBody(UiState state, List focusTargets, Callback1 onSelectDay, Callback0 onRetry,
            SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(-775109065);
        int dirty = changed | (c.changedInstance(state) ? 4 : 2) | (c.changedInstance(focusTargets) ? 32 : 16)
                | (c.changedInstance(onSelectDay) ? 256 : 128) | (c.changedInstance(onRetry) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            ModifierRoot modifierRoot = UiModifier.Companion;
            FillModifier fillMax = Sizes.fillMax;
            modifierRoot.then(fillMax);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnRule columnRule = ColumnRules.columnRule(top, start, c, 0);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(fillMax, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.setMeasureRule;
            NodeUpdates.set(setMeasureRule, columnRule, c);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, locals, c);
            Integer boxedHash = hash;
            NodeSetter setHash = NodeSetters.setHash;
            NodeUpdates.setHash(c, boxedHash, setHash);
            NodeCheck checkNode = NodeSetters.checkNode;
            NodeUpdates.check(checkNode, c);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, materialized, c);
            int stateBits = dirty & 0xe;
            // Masking with 0x3fe keeps the first three parameter slots, which line up with
            // leagueList's parameters, and drops bit 0.
            leagueList(state, focusTargets, onSelectDay, c, dirty & 0x3fe);
            float gap = 8;
            Paddings.spacer(Sizes.height(modifierRoot, gap), c);
            UiModifier header = Sizes.height(Sizes.fillWidth(modifierRoot, 1.0F), 86);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowRule rowRule = RowRules.rowRule(Arrangements.start, centerVertically, c, 48);
            long rowKeyHash = c.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValues rowLocals = c.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(header, c);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(setMeasureRule, rowRule, c);
            NodeUpdates.set(setLocals, rowLocals, c);
            NodeHelpers.setHashAndCheck(rowHash, c, setHash, c, checkNode);
            NodeUpdates.set(setModifier, rowMaterialized, c);
            // 48 gives the modifier slot non-zero bits, so matchRowList can skip without comparing
            // the modifier.
            matchRowList(state.selectedLeague, Sizes.fillHeight(Sizes.width(modifierRoot, 300), 1.0F), c, 48);
            Paddings.spacer(Sizes.width(modifierRoot, 12), c);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnRule infoRule = ColumnRules.columnRule(top, start, c, 0);
            long infoKeyHash = c.compoundKeyHash;
            int infoHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            LocalValues infoLocals = c.currentLocals();
            UiModifier infoMaterialized = ModifierMaterializer.materialize(weight, c);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(setMeasureRule, infoRule, c);
            NodeUpdates.set(setLocals, infoLocals, c);
            NodeHelpers.setHashAndCheck(infoHash, c, setHash, c, checkNode);
            NodeUpdates.set(setModifier, infoMaterialized, c);
            League league = state.selectedLeague;
            String country;
            // With no league, or a league without a country, the prompt text replaces the country.
            if (league == null || (country = league.country) == null) {
                country = "Select a league";
            }
            Texts.text(country, null, Colors.fromArgb(4290232785L), Units.sp(13), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, c, 3456, 0, 131058);
            float smallGap = 4;
            Paddings.spacer(Sizes.height(modifierRoot, smallGap), c);
            String subtitle;
            // Without a league the subtitle is a hint. Otherwise it joins the day label and
            // subtitle with a middle dot.
            if (league == null) {
                subtitle = "Choose a league on the left.";
            } else {
                // A selected league requires selectedDay to be set, since it is dereferenced
                // without a null check.
                Day day = state.selectedDay;
                subtitle = ComposeSteps.concat(day.label, " \u00b7 ", day.subtitle);
            }
            long white = ColorValue.white;
            long subtitleSize = Units.sp(17);
            Texts.text(subtitle, null, white, subtitleSize, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, c, 200064, 0, 131026);
            c.startReplaceGroup(-1348768227);
            // The cached notice shows only when cachedAt is set. Its group keeps the optional text
            // from shifting later slots.
            if (state.cachedAt != null) {
                Paddings.spacer(Sizes.height(modifierRoot, smallGap), c);
                Texts.text("Schedule cached for today", null, ColorValue.withAlpha(0.72F, primaryColor), Units.sp(11),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 3462, 0, 131058);
            }
            ComposeSteps.endGroups(c, false, true, true);
            Paddings.spacer(Sizes.height(modifierRoot, gap), c);
            // onRetry's bits move from 0x1c00 down to 0x70 by shifting right 6, so a changed
            // onRetry (2048) arrives as 32. State's bits stay in the first slot.
            matchContent(state, onRetry, c, stateBits | dirty >> 6 & 0x70);
            c.end(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuintRestartLambda(state, focusTargets, onSelectDay, onRetry, changed, 9);
        }
    }

    /**
     * One match row: local kickoff time, home team, score, away team and status.
     */
    public static final void matchRow(Match match, SlotComposer composer, int changed) {
        SlotComposerImpl c = (SlotComposerImpl) composer;
        c.startRestartGroup(1300194664);
        if (((changed | (c.changed(match) ? 4 : 2)) & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            TraceMarker traceMarker = CompositionTracing.marker;
            Integer homeScore = match.homeScore;
            Integer awayScore;
            String score;
            // The score is shown only when both sides are present. If either is missing, the row
            // shows vs.
            if (homeScore != null && (awayScore = match.awayScore) != null) {
                score = homeScore + " - " + awayScore;
            } else {
                score = "vs";
            }
            String matchId = match.matchId;
            c.startReplaceGroup(-250170654);
            // Focus state is keyed by matchId, so a row reused for another match starts unfocused.
            boolean idChanged = c.changed(matchId);
            Object focused = c.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            if (!idChanged) {
                if (focused == empty) {
                    focused = NodeUpdates.stateOf(Boolean.FALSE);
                    c.updateRememberedValue(focused);
                }
            } else {
                focused = NodeUpdates.stateOf(Boolean.FALSE);
                c.updateRememberedValue(focused);
            }
            StateHolder focusState = (StateHolder) focused;
            c.end(false);
            UiModifier rowSize = Sizes.height(Sizes.fillWidth(UiModifier.Companion, 1.0F), 44);
            boolean isFocused = (Boolean) focusState.getValue();
            int suffixLength = 8;
            float radius = 8;
            RoundedShape shape = RoundedCorners.shape(radius);
            float focusedBorder = (float) 1.5;
            UiModifier card = Decorations.border(Decorations.background(
                    Clipping.clip(FocusGlow.glow(rowSize, isFocused, shape, null, focusedBorder, 12),
                            RoundedCorners.shape(radius)),
                    Colors.fromArgb(((Boolean) focusState.getValue()).booleanValue() ? 4280035866L : 2937132834L),
                    Colors.rectangleShape),
                    !((Boolean) focusState.getValue()).booleanValue() ? 1 : focusedBorder,
                    ((Boolean) focusState.getValue()).booleanValue() ? primaryColor : Colors.fromInt(641616476),
                    RoundedCorners.shape(radius));
            c.startReplaceGroup(-250155824);
            boolean stateChanged = c.changed(focusState);
            Object focusCallback = c.rememberedValue();
            focusBlock: {
                if (!stateChanged) {
                    if (focusCallback != empty) {
                        break focusBlock;
                    }
                }
                focusCallback = new FocusFlagSetter(focusState, 28);
                c.updateRememberedValue(focusCallback);
            }
            Callback1 onFocus = (Callback1) focusCallback;
            c.end(false);
            // Match rows take and track focus but have no click or key handling.
            UiModifier rowModifier = Paddings.horizontal(
                    Decorations.focusable(FocusModifiers.onFocusChanged(card, onFocus), false, null, 3), 12, 0.0F, 2);
            RowRule rowRule = RowRules.rowRule(Arrangements.start, Alignments.centerVertically, c, 48);
            long keyHash = c.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = c.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, c);
            NodeFactory factory = NodeSetters.constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasureRule, rowRule, c);
            NodeUpdates.set(NodeSetters.setLocals, locals, c);
            NodeUpdates.setHash(c, hash, NodeSetters.setHash);
            NodeUpdates.check(NodeSetters.checkNode, c);
            NodeUpdates.set(NodeSetters.setModifier, materialized, c);
            String kickoff = match.kickoffUtc;
            String time;
            // A blank kickoff shows --:-- and skips parsing entirely.
            if (StringHelpers.isBlank(kickoff)) {
                time = "--:--";
            } else {
                // UTC kickoff shown in local time; on parse failure the first five of the last eight characters
                Object parsed;
                try {
                    // Input is read with Locale.US in UTC, so digits and the literal Z parse the
                    // same on every device. Output uses the device locale and its default time
                    // zone.
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    utcFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                    DateFormat localFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    // The text must match the pattern from its first character. Text after the Z
                    // is ignored, but anything between the seconds and the Z fails and drops to
                    // the fallback.
                    Date date = utcFormat.parse(kickoff);
                    parsed = localFormat.format(date);
                } catch (Throwable error) {
                    // Any Throwable raised while parsing or formatting becomes a failure value,
                    // and that failure selects the fallback below.
                    parsed = StateHelpers.failureOf(error);
                }
                int length = kickoff.length();
                // The fallback takes the last 8 characters, or the whole string if it is shorter,
                // then the first 5 of those. A value ending in HH:mm:ss yields its HH:mm; a
                // 3-character value yields all 3 characters.
                String tail = kickoff.substring(length - (8 > length ? length : suffixLength));
                String fallback = StringHelpers.take(5, tail);
                time = (String) (parsed instanceof ResultFailure ? fallback : parsed);
            }
            long timeSize = Units.sp(12);
            TextWeight bold = TextWeight.bold;
            ModifierRoot modifierRoot = UiModifier.Companion;
            Texts.text(time, Sizes.width(modifierRoot, 62), primaryColor, timeSize, bold, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, c, 200112, 0, 131024);
            String homeTeam = match.homeTeam;
            long white = ColorValue.white;
            long teamSize = Units.sp(13);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            Texts.text(homeTeam, ScopeModifiers.weight(rowScope, modifierRoot, 1.0F), white, teamSize, null, null, 0L,
                    new TextAlignment(6), 0L, 2, false, 1, 0, null, null, c, 3456, 3120, 120304);
            long scoreColor = Colors.fromArgb(4290298062L);
            long scoreSize = Units.sp(12);
            Texts.text(score, Sizes.width(modifierRoot, 56), scoreColor, scoreSize, bold, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, c, 200112, 0, 130512);
            String awayTeam = match.awayTeam;
            long awaySize = Units.sp(13);
            Texts.text(awayTeam, ScopeModifiers.weight(rowScope, modifierRoot, 1.0F), white, awaySize, null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, null, c, 3456, 3120, 120816);
            // Underscores in the status are shown as spaces.
            String status = StringReplace.replace(match.status, '_', ' ');
            long statusColor = Colors.fromArgb(4286482845L);
            long statusSize = Units.sp(9);
            Texts.text(status, Sizes.width(modifierRoot, 72), statusColor, statusSize, null, null, 0L,
                    new TextAlignment(6), 0L, 0, false, 0, 0, null, null, c, 3504, 0, 130544);
            c.end(true);
            TraceMarker endTrace = CompositionTracing.marker;
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleRestartLambda(changed, 26, match);
        }
    }
}
