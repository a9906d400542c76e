package app.search;

/**
 * Blocks of CleanupEffect moved out unchanged: kinds 2 and 3, the release build's copies of Compose internals (the
 * saveable state registry and AnimatedContent disposal); nothing builds them.
 */
public final class CleanupEffectRemoved {
    public final void a() {
        switch (this.kind) {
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
        }
    }

}
