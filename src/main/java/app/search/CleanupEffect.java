package app.search;

import androidx.navigation.h1_2;

import com.quavezo.player.feature.search.SearchViewModel;

import app.filter.FilterViewModelHolder;

import java.util.Map;

/**
 * Dispose callback. kind selects which cleanup runs, and any kind above 4 takes the default
 * branch.
 */
public final class CleanupEffect implements x0.i0_2 {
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
    public final void a() {
        switch (this.kind) {
            case 0:
                {
                    Map $this$DisposableEffect = (Map) this.$receiver;
                    String key = (String) this.$key;
                    // The entry is removed only if the same object is still stored under the key,
                    // compared by identity, so a newer registration under that key survives.
                    if ($this$DisposableEffect.get(key) == (q1.z_2) this.$state) {
                        $this$DisposableEffect.remove(key);
                    }
                    return;
                }
            case 1:
                ((androidx.lifecycle.p_2) this.$receiver).h((c.h_2) this.$key);
                ((SearchViewModel) this.$state).setScreenVisible(false);
                return;
            case 2:
                {
                    i1.f_2 registry = (i1.f_2) this.$receiver;
                    n.i0_2 entries = registry.g;
                    Object key = this.$key;
                    Object current = entries.k(key);
                    i1.k_2 entry = (i1.k_2) this.$state;
                    // Saved state is written only while this entry is still the one registered. An
                    // empty result removes the key instead of storing an empty map.
                    if (current == entry) {
                        Map savedStates = registry.f;
                        Map savedState = entry.d();
                        if (savedState.isEmpty()) {
                            savedStates.remove(key);
                        } else {
                            savedStates.put(key, savedState);
                        }
                    }
                    return;
                }
            case 3:
                {
                    j1.x_2 items = (j1.x_2) this.$receiver;
                    Object key = this.$key;
                    items.remove(key);
                    ((p.s_2) this.$state).d.k(key);
                    return;
                }
            case 4:
                {
                    ((androidx.lifecycle.v) this.$receiver).g().h((p4.c_2) this.$key);
                    FilterViewModelHolder holder = (FilterViewModelHolder) ((ga.y_2) this.$state).f;
                    // The holder may never have been set. In that case only the h call above runs.
                    if (holder != null) {
                        holder.viewModel.onScreenStopped();
                    }
                    return;
                }
            default:
                {
                    h1_2 navigator = (u4.o_2) this.$receiver;
                    androidx.navigation.m_2 entry = (androidx.navigation.m_2) this.$key;
                    // The entry is passed to the navigator before it is removed from the state
                    // list.
                    navigator.b().b(entry);
                    ((j1.x_2) this.$state).remove(entry);
                    return;
                }
        }
    }
}
