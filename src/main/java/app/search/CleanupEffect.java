package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

import app.filter.FilterViewModelHolder;

import java.util.Map;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.internal.Ref;

/**
 * Dispose callback. kind selects which cleanup runs, and any kind above 4 takes the default
 * branch.
 */
public final class CleanupEffect implements DisposableEffectResult {
    public final int kind;
    public final Object $receiver;
    public final Object $key;
    public final Object $state;

    public CleanupEffect(Object receiver, Object key, Object state, int i) {
        this.kind = i;
        this.$receiver = receiver;
        this.$key = key;
        this.$state = state;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                {
                    Map $this$DisposableEffect = (Map) this.$receiver;
                    String key = (String) this.$key;
                    // The entry is removed only if the same object is still stored under the key,
                    // compared by identity, so a newer registration under that key survives.
                    if ($this$DisposableEffect.get(key) == (androidx.compose.ui.focus.FocusRequester) this.$state) {
                        $this$DisposableEffect.remove(key);
                    }
                    return;
                }
            case 1:
                ((androidx.lifecycle.Lifecycle) this.$receiver).removeObserver((androidx.lifecycle.LifecycleObserver) this.$key);
                ((SearchViewModel) this.$state).setScreenVisible(false);
                return;
            // Kinds 2 and 3 were the release build's copies of Compose internals (the saveable
            // state registry and AnimatedContent); only the library used them, and they go.
            case 4:
                {
                    ((androidx.lifecycle.LifecycleOwner) this.$receiver).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.$key);
                    FilterViewModelHolder holder = (FilterViewModelHolder) ((Ref.ObjectRef) this.$state).element;
                    // The holder may never have been set. In that case only the observer removal above runs.
                    if (holder != null) {
                        holder.viewModel.onScreenStopped();
                    }
                    return;
                }
            default:
                // The default branch was a copy of navigation's DialogHost cleanup (library only).
                return;
        }
    }
}
