/*
 * Zero-argument Kotlin lambda that runs one of many deferred actions, chosen by kind, on the two
 * objects it was built with. Each case casts primary and secondary to the types that case expects,
 * so a wrong pairing fails with ClassCastException. The actions cover work cancellation and
 * cleanup, modifier registration, datastore file paths, semantics collection over a layout node
 * chain, shape and clip updates, drag handle refresh, listener registration, and unregistering
 * network callbacks. Cases 2, 6 and 10 return a value. Every other case returns Unit.
 */
package app.coroutine.tasks;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.navigation.l0_2;
import androidx.navigation.m_2;
import androidx.room.RoomDatabase;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.UUID;

import app.accessibility.HandleNode;
import app.collections.MutableVector;
import app.compose.ComposeHelpers;
import app.constraints.ConstraintListener;
import app.constraints.ConstraintTracker;
import app.content.ContentHost;
import app.datastore.DataStoreName;
import app.geometry.Measurable;
import app.graphics.NodeCoordinatorSpec;
import app.input.Defaults;
import app.layout.DelegatingNode;
import app.layout.LayoutNode;
import app.layout.ModifierNodeHost;
import app.layout.NodeChain;
import app.layout.NodeKindKt;
import app.layout.SemanticsModifier;
import app.modifier.DrawModifierNode;
import app.navigation.BackStackState;
import app.network.NetworkCallbackImpl;
import app.network.NetworkConstraintTracker;
import app.network.NetworkConstraints;
import app.platform.AnchorState;
import app.platform.DragState;
import app.platform.FullAudit;
import app.pointer.PointerSpec;
import app.registry.ModifierRegistry;
import app.semantics.LayoutInfo;
import app.semantics.SemanticsAccessor;
import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsResult;
import app.semantics.ValueProvider;
import app.ui.node.NodeHost;
import app.ui.node.NodeListener;
import app.util2.AppHelpers;
import app.util2.WorkCleanup;
import app.util2.WorkManagerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import work.coroutine.Logger;

public final class ComputeLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments come in as primary, kind, secondary, so kind is the middle argument.
     */
    public ComputeLambda(Object primary, int kind, Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WorkManagerImpl manager = (WorkManagerImpl) primary;
                RoomDatabase database = manager.workDatabase;
                Intrinsics.checkNotNullExpressionValue(database, "workManagerImpl.workDatabase");
                UUID id = (UUID) secondary;
                CommandRunnable cmd = new CommandRunnable(manager, 0, id);
                // The command runs inside one database transaction. Cleanup scheduling comes after
                // runInTransaction returns.
                database.runInTransaction(cmd);
                // Uses the manager's configuration, database and schedulers, so it runs against
                // the same database the transaction just used.
                WorkCleanup.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                break;
            }
            case 1: {
                ModifierRegistry registry = (ModifierRegistry) primary;
                DrawModifierNode node = (DrawModifierNode) secondary;
                registry.register(node);
                break;
            }
            case 2: {
                Context context = (Context) primary;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((DataStoreName) secondary).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // Builds the datastore file path under the app's files directory; for name
                // "settings" the result is filesDir/datastore/settings.preferences_pb.
                String fileName = name + ".preferences_pb";
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
            }
            case 3: {
                // Walks the node chain from firstNode through child links. For each node carrying
                // bit 8, a depth-first pass runs over that node and its delegates, and each
                // semantics modifier found writes into the configuration held by holder.
                NodeChain chain = ((LayoutNode) primary).nodeChain;
                Ref.ObjectRef holder = (Ref.ObjectRef) secondary;
                // Applies every node whose kind set has bit 8 to the shared configuration.
                if ((chain.head.aggregateKindSet & 8) == 0) break;
                DrawModifierNode chainNode = chain.firstNode;
                while (chainNode != null) {
                    if ((chainNode.kindSet & 8) != 0) {
                        MutableVector stack = null;
                        DrawModifierNode cur = chainNode;
                        while (cur != null) {
                            if (cur instanceof SemanticsModifier) {
                                SemanticsModifier semantics = (SemanticsModifier) cur;
                                // Clearing replaces the holder's configuration with a fresh one
                                // marked clearing, so properties applied by earlier nodes are no
                                // longer in what the holder points to.
                                if (semantics.clearsDescendants()) {
                                    SemanticsConfiguration c = new SemanticsConfiguration();
                                    holder.element = c;
                                    c.clearing = true;
                                }
                                if (semantics.mergesDescendants()) {
                                    ((SemanticsConfiguration) holder.element).merging = true;
                                }
                                semantics.applySemantics((SemanticsAccessor) holder.element);
                            } else if ((cur.kindSet & 8) != 0 && (cur instanceof DelegatingNode)) {
                                DrawModifierNode delegate = ((DelegatingNode) cur).delegate;
                                // Counts delegates that carry bit 8. With exactly one, the walk
                                // moves straight to it without the stack. With two or more, the
                                // current node and every matching delegate go on the stack, and
                                // cur is nulled so the pop below picks the next one.
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            cur = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is only allocated once a second matching
                                                // delegate appears, with an initial capacity of 16.
                                                stack = new MutableVector(new DrawModifierNode[16]);
                                            }
                                            if (cur != null) {
                                                stack.add(cur);
                                                cur = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.next;
                                }
                                if (count == 1) {
                                    // A single matching delegate is now cur, so the inner loop
                                    // restarts on it and skips the pop.
                                    continue;
                                }
                            }
                            // Takes the next pending node; the inner loop ends once this yields
                            // null.
                            cur = NodeKindKt.pop(stack);
                        }
                    }
                    chainNode = chainNode.child;
                }
                break;
            }
            case 4: {
                Function1 configure = (Function1) primary;
                // The configure function writes into one shared static spec, so the fields read
                // below are whatever it just set.
                NodeCoordinatorSpec spec = ModifierNodeHost.SHARED_SPEC;
                configure.invoke(spec);
                ModifierNodeHost host = (ModifierNodeHost) secondary;
                boolean selChanged = host.shape != spec.shape;
                boolean flagChanged = host.clip != spec.clip;
                if (selChanged || flagChanged) {
                    host.shape = spec.shape;
                    host.clip = spec.clip;
                    // Invalidates the layer only when a shape was applied before and either the
                    // clip flag changed or clipping is on and the shape changed. For example, a
                    // new shape with clip off and unchanged only updates the fields.
                    if (host.shapeApplied && (flagChanged || spec.clip && selChanged)) {
                        host.owner.invalidateLayer();
                    }
                }
                // Set after the check, so the first run for a host never invalidates its layer.
                host.shapeApplied = true;
                // The outline is recomputed from the spec's shape, size, layout direction and
                // density on every run, even when nothing changed.
                spec.outline = spec.shape.compute(spec.size, spec.direction, spec.density);
                break;
            }
            case 5: {
                Ref.ObjectRef holder2 = (Ref.ObjectRef) primary;
                PointerSpec spec2 = (PointerSpec) secondary;
                holder2.element = NodeKindKt.createNode(spec2, Defaults.DEFAULT);
                break;
            }
            case 6: {
                FullAudit audit = (FullAudit) primary;
                KeyEvent keyEvent = (KeyEvent) secondary;
                return FullAudit.handleKey(audit, keyEvent);
            }
            case 7: {
                AnchorState state = (AnchorState) secondary;
                DragState drag = (DragState) primary;
                ValueProvider leftValue = drag.leftValue;
                ValueProvider rightValue = drag.rightValue;
                Float originalLeft = drag.leftStart;
                Float originalRight = drag.rightStart;
                float leftOffset = 0.0f;
                if (leftValue != null && originalLeft != null) {
                    // Offset is the current value minus the value recorded at the last run. With
                    // leftStart 10 and a current value of 14, leftOffset is 4.
                    leftOffset = ((Number) leftValue.value.invoke()).floatValue() - originalLeft.floatValue();
                }
                float rightOffset = 0.0f;
                if (rightValue != null && originalRight != null) {
                    rightOffset = ((Number) rightValue.value.invoke()).floatValue() - originalRight.floatValue();
                }
                // When neither side moved, the handle, view and node updates are skipped, but the
                // start values below are still refreshed.
                if (leftOffset != 0.0f || rightOffset != 0.0f) {
                    int currentIndex = state.findIndex(drag.nodeId);
                    LayoutInfo leftInfo = (LayoutInfo) state.layoutInfo().get(state.firstId);
                    if (leftInfo != null) {
                        // An IllegalStateException while placing this handle is swallowed, so the
                        // second handle, the view and the node are still updated.
                        try {
                            HandleNode handleView = state.firstHandle;
                            if (handleView != null) {
                                Rect bounds = state.getBounds(leftInfo);
                                handleView.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    LayoutInfo rightInfo = (LayoutInfo) state.layoutInfo().get(state.secondId);
                    if (rightInfo != null) {
                        try {
                            HandleNode handleView2 = state.secondHandle;
                            if (handleView2 != null) {
                                Rect bounds2 = state.getBounds(rightInfo);
                                handleView2.info.setBoundsInScreen(bounds2);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    View anchorView = state.view;
                    // Redraws the anchor view after both handles have new screen bounds.
                    anchorView.invalidate();

                    LayoutInfo currentInfo = (LayoutInfo) state.layoutInfo().get(currentIndex);
                    if (currentInfo != null) {
                        SemanticsResult result = currentInfo.semantics;
                        if (result != null) {
                            LayoutNode node = result.layoutNode;
                            if (node != null) {
                                if (leftValue != null) {
                                    // Stores the value providers at the dragged node's index
                                    // before that node is invalidated, so the invalidation sees
                                    // the new values.
                                    state.leftValues.set(currentIndex, leftValue);
                                }
                                if (rightValue != null) {
                                    state.rightValues.set(currentIndex, rightValue);
                                }
                                state.invalidateNode(node);
                            }
                        }
                    }
                }

                if (leftValue != null) {
                    // Recording the current values as the new starts makes the next run measure
                    // only movement since this one.
                    drag.leftStart = (Float) leftValue.value.invoke();
                }
                if (rightValue != null) {
                    drag.rightStart = (Float) rightValue.value.invoke();
                }
                break;
            }
            case 8: {
                NodeHost host2 = (NodeHost) primary;
                NodeListener listener = (NodeListener) secondary;
                host2.listeners.add(listener);
                break;
            }
            case 9: {
                Ref.ObjectRef holder3 = (Ref.ObjectRef) primary;
                ContentHost host3 = (ContentHost) secondary;
                holder3.element = host3.getSize();
                break;
            }
            case 10: {
                Function0 provider = (Function0) primary;
                Measurable view = null;
                Measurable result3;
                // A non-null result from the provider wins. Otherwise a value is built from the
                // host's size only while its node is attached, and null is returned when it is
                // detached.
                if (provider != null && (result3 = (Measurable) provider.invoke()) != null) {
                    return result3;
                }
                ModifierNodeHost node3 = (ModifierNodeHost) secondary;
                ModifierNodeHost safe = node3.getNode().isAttached ? node3 : null;
                if (safe != null) {
                    view = ComposeHelpers.colorFromLong(AppHelpers.swapFloatHalves(safe.size));
                }
                return view;
            }
            case 11: {
                BackStackState controller = (BackStackState) primary;
                m_2 entry = (m_2) secondary;
                controller.pop(entry, false);
                break;
            }
            case 12: {
                Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                ConnectivityManager manager2 = ((NetworkConstraintTracker) primary).connectivityManager;
                NetworkCallbackImpl callback = (NetworkCallbackImpl) secondary;
                // Unregisters the same callback object held in secondary, after logging the
                // unregister.
                manager2.unregisterNetworkCallback(callback);
                break;
            }
            default: {
                ConstraintTracker tracker = (ConstraintTracker) primary;
                ConstraintListener listener2 = (ConstraintListener) secondary;
                l0_2 flow = tracker.source;
                boolean removed;
                // Removal and the empty check happen under the source's lock, so no listener can
                // be added between them. flow.f() runs only when this call removed the last
                // listener; removing a listener that is not in the set changes nothing and calls
                // nothing.
                synchronized (flow.c) {
                    removed = ((LinkedHashSet) flow.d).remove(listener2);
                    if (removed && ((LinkedHashSet) flow.d).isEmpty()) {
                        flow.f();
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
