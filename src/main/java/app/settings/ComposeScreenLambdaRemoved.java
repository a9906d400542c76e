/*
 * Emits one layout node that stacks a captured content lambda and a slot inside a box, with a
 * modifier carrying a callback bound to a captured mutable value. The call takes the composer and
 * a change-flags integer, and either builds or updates the node or skips the whole group. The
 * switch has only a default branch, so every kind runs the same body and returns the shared unit
 * value.
 */
package app.settings;

import app.common.VoidResult;
import app.content.ComposableContent;
import app.functions.Action;
import app.functions.Callback1;
import app.functions.Callback2;
import app.layout.BoxLayoutHelper;
import app.modifiers.LayoutModifiers;
import app.modifiers.LayoutPolicy;
import app.nodes.ComposeNode;
import app.nodes.ComposeNodeCompanion;
import app.nodes.NodeFactory;
import app.playlist.UserPrefs;
import app.runtime.ComposeRuntime;
import app.runtime.LocalMap;
import app.runtime.MutableValue;
import app.runtime.TraceMarker;
import app.runtime.Tracing;
import app.runtime.UiComposer;
import app.runtime.UiComposerCompanion;
import app.runtime.UiComposerImpl;
import app.screens.StateCallbacks;
import app.slots.ContentSlot;
import app.ui.BoxAlignment;
import app.ui.BoxAlignmentCompanion;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;

import com.quavezo.player.feature.settings.SettingsViewModel;

/**
 * Kind 1 of ComposeScreenLambda (a box-layout node holding the captured content and slot), moved out unchanged: a repeat of
 * foundation's ProvideBasicTextContextMenu content lambda (excluded-sources.txt);
 * its StateCallbacks, ContentSlot and LayoutModifiers.withCallback are that lambda's coordinates setter, menu provider and onGloballyPositioned.
 */
public final class ComposeScreenLambdaRemoved {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Action action;
    private final VoidResult unit = VoidResult.INSTANCE;

    public final Object call(Object p0, Object p1) {
        switch (kind) {
            default: {
                UiModifier modifier = (UiModifier) first;
                MutableValue state = (MutableValue) second;
                ComposableContent content = (ComposableContent) third;
                ContentSlot slot = (ContentSlot) fourth;
                UiComposer composer = (UiComposer) p0;
                int intValue = (Integer) p1;
                // The low two bits of p1 are the change flags, and a value of 2 means nothing
                // changed and no run is forced. For example, p1 = 3 gives changed true and flags
                // 1, while p1 = 2 gives changed false and flags 0.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(flags, changed)) {
                    TraceMarker marker = Tracing.marker;
                    // The callback object is built once and kept in the composer's slot table.
                    // Later recompositions read it back instead of allocating a new one, so the
                    // modifier chain keeps the same callback instance.
                    Object cached = composerImpl.readCached();
                    UiComposer.Companion.getClass();
                    if (cached == UiComposerCompanion.EMPTY) {
                        cached = new StateCallbacks(state, 18);
                        composerImpl.writeCached(cached);
                    }
                    UiModifier withCallback = LayoutModifiers.withCallback(modifier, (Callback1) cached);
                    BoxAlignment.Companion.getClass();
                    LayoutPolicy policy = BoxLayoutHelper.policy(BoxAlignmentCompanion.DEFAULT, true);
                    long hash = composerImpl.keyHash;
                    // Folds the 64-bit composite key hash into an int by xoring its high and low
                    // halves.
                    int keyHash = (int) (hash ^ hash >>> 32);
                    LocalMap locals = composerImpl.localMap();
                    UiModifier materialized = ModifierMaterializer.materialize(withCallback, composerImpl);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeCompanion.factory;
                    composerImpl.startNode();
                    // A new node is created from the factory only while inserting; on
                    // recomposition the existing node is reused and only its properties are set
                    // below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntime.set(ComposeNodeCompanion.setPolicy, policy, composerImpl);
                    ComposeRuntime.set(ComposeNodeCompanion.setLocals, locals, composerImpl);
                    ComposeRuntime.setKeyHash(composerImpl, keyHash, ComposeNodeCompanion.setKeyHash);
                    ComposeRuntime.update(ComposeNodeCompanion.setUpdate, composerImpl);
                    ComposeRuntime.set(ComposeNodeCompanion.setModifier, materialized, composerImpl);
                    // Content is composed before the slot, so the slot's output follows it inside
                    // the same box; end(true) closes the node opened by startNode.
                    content.call(composerImpl, 0);
                    slot.render(action, composerImpl, 6);
                    composerImpl.end(true);
                } else {
                    // Skipping leaves the node and its children from the previous composition
                    // untouched.
                    composerImpl.skipGroup();
                }
                return unit;
            }
        }
    }

    public ComposeScreenLambdaRemoved(UiModifier modifier, MutableValue state, ComposableContent content, ContentSlot slot, Action onDismiss) {
        kind = 1;
        first = modifier;
        second = state;
        third = content;
        fourth = slot;
        action = onDismiss;
    }
}
