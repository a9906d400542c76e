/*
 * Undoes one registration, picked by kind, when dispose runs. Depending on kind it removes a
 * listener from a loader, emits an update for a pending group event, unregisters component
 * callbacks on the application context, or removes a retry entry, child policy or retry state.
 * Kind 12 removes a lifecycle observer from a back-stack entry, and any other kind completes every
 * entry of a back-stack list. Each case reads target and argument as its own types, so one object
 * can handle only the registration it was built for.
 */
package app.player.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import app.config.ConfigLoader;
import app.interaction.GroupAdded;
import app.interaction.GroupEventSource;
import app.interaction.GroupUpdated;
import app.jobs.ConfigurationCallbacks;
import app.jobs.TrimMemoryCallbacks;
import app.navigation.EntryLifecycleObserver;
import app.navigation.EntryNavigator;
import app.retry.PendingRetry;
import app.retry.PendingRetryData;
import app.retry.RetryEntry;
import app.retry.RetryPolicy;
import app.retry.RetryScheduler;
import app.retry.RetryState;
import java.util.List;

/**
 * Kinds/blocks of ActionTask left out of the build: library code merged in by R8 (kind 1 lazy-layout saveable state,
 * 2 the press interaction's cancel, 4 and 5 the ui image-vector and resource-id caches' component callbacks, 8 to 11
 * animation Transition children and animations, 12 navigation's back-stack entry observer, the default the NavHost
 * transition completion); moved out unchanged. (Kind 3, the search feedback's dismissal, stands in ActionTask.)
 */
public final class ActionTaskRemoved {
    /**
     * Chooses the dispose branch. Because target and argument are cast by kind, a kind that does
     * not match the stored objects fails with ClassCastException when dispose runs, not when the
     * object is built.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Sets up kind 2: argument is the state that holds a pending GroupAdded or null, and target is
     * the event source to notify, which may itself be null.
     */
    public ActionTaskRemoved(MutableState argument, GroupEventSource target) {
        this.kind = 2;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Returns nothing in every case. Each case reads target and argument again when it is called,
     * so the values removed are the ones current at dispose time, not at construction.
     */
    public final void dispose() {
        switch (this.kind) {
            case 1: {
                ConfigLoader loader = (ConfigLoader) this.target;
                loader.listeners.remove(this.argument);
                return;
            }
            case 2: {
                // When the state holds a GroupAdded, dispose emits it again wrapped as
                // GroupUpdated and then clears the state. Clearing happens even when the source is
                // null, so a second dispose finds null and does nothing.
                MutableState executor = (MutableState) this.argument;
                GroupAdded groupAdded = (GroupAdded) executor.getValue();
                if (groupAdded != null) {
                    GroupUpdated groupUpdated = new GroupUpdated(groupAdded);
                    GroupEventSource source = (GroupEventSource) this.target;
                    if (source != null) {
                        source.tryEmit(groupUpdated);
                    }
                    executor.setValue(null);
                }
                return;
            }
            case 4: {
                Context context = (Context) this.target;
                ConfigurationCallbacks callbacks = (ConfigurationCallbacks) this.argument;
                // Unregisters through getApplicationContext(), so it only removes callbacks that
                // were registered on the application context with this same callbacks object.
                context.getApplicationContext().unregisterComponentCallbacks(callbacks);
                return;
            }
            case 5: {
                Context context = (Context) this.target;
                TrimMemoryCallbacks callbacks = (TrimMemoryCallbacks) this.argument;
                context.getApplicationContext().unregisterComponentCallbacks(callbacks);
                return;
            }
            case 8: {
                RetryScheduler holder = (RetryScheduler) this.target;
                RetryEntry callback = (RetryEntry) this.argument;
                holder.entries.remove(callback);
                return;
            }
            case 9: {
                RetryPolicy parent = (RetryPolicy) this.target;
                RetryPolicy child = (RetryPolicy) this.argument;
                parent.children.remove(child);
                return;
            }
            case 10: {
                RetryPolicy policy = (RetryPolicy) this.target;
                PendingRetry pending = (PendingRetry) this.argument;
                // Reads the pending value when dispose runs. If it holds no data, no retry state
                // is removed.
                PendingRetryData data = (PendingRetryData) pending.data.getValue();
                if (data != null) {
                    RetryState state = data.state;
                    policy.states.remove(state);
                }
                return;
            }
            case 11: {
                RetryPolicy policy = (RetryPolicy) this.target;
                RetryState state = (RetryState) this.argument;
                policy.states.remove(state);
                return;
            }
            case 12: {
                NavBackStackEntry entry = (NavBackStackEntry) this.target;
                EntryLifecycleObserver observer = (EntryLifecycleObserver) this.argument;
                entry.getLifecycle().removeObserver(observer);
                return;
            }
            default: {
                // For any kind not listed above, target is a State that holds a list of back-stack
                // entries, and each entry is completed on the argument's navigator state. An empty
                // list does nothing.
                for (NavBackStackEntry element : (List<NavBackStackEntry>) ((State) this.target).getValue()) {
                    ((EntryNavigator) this.argument).getState().complete(element);
                }
                return;
            }
        }
    }
}
