/*
 * Runs one of three bodies from h, chosen by mode, with index as a shared integer and first and
 * second as captures typed per mode. Mode 1 lets a holder's scroll state adjust to a cursor rect,
 * then places the placeable shifted up by the scroll value. Mode 3 places the placeable offset by
 * a clamped scroll amount along one axis. Any other mode walks a slot table held in 8-slot words
 * and removes entries whose recorded token differs from index, updating observation records first.
 */
package app.player.ui;

/**
 * Kinds/blocks of FocusOrderLambda left out of the build: library code merged in by R8; moved out unchanged.
 */
public final class FocusOrderLambdaRemoved {
    public final int mode;
    public final int index;
    public final Object first;
    public final Object second;

    public FocusOrderLambdaRemoved(int mode, int index, Object first, Object second) {
        this.mode = mode;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public final Object h(Object arg) {
        switch (this.mode) {
            case 1: {
                f0.b2_2 holder = (f0.b2_2) this.first;
                j2.i1_2 placeable = (j2.i1_2) this.second;
                j2.h1_2 placementScope = (j2.h1_2) arg;
                // The cursor rect is built from this offset and the current layout result, if any.
                // It is then passed to scrollState.a with index and the placeable's height, so the
                // scroll value is updated before placement reads it.
                int cursorOffset = holder.b;
                f0.v1_2 scrollState = holder.a;
                b3.q0_2 transformation = holder.c;
                f0.x1_2 layoutResult = (f0.x1_2) holder.d.a();
                r1.g_2 cursorRect = f0.n_2.i(placementScope, cursorOffset, transformation, layoutResult != null ? layoutResult.a : null, false, placeable.f);
                u.n1_2 orientation = u.n1_2.Vertical;
                int height = placeable.g;
                scrollState.a(orientation, cursorRect, this.index, height);
                // Places at x 0 and y equal to the negated scroll value, rounded; for example, a
                // scroll of 12.6 gives y -13.
                j2.h1_2.k(placementScope, placeable, 0, Math.round(-scrollState.a.g()));
                return s9.g0_2.a;
            }
            case 3: {
                s.s1_2 scrollNode = (s.s1_2) this.first;
                j2.i1_2 placeable = (j2.i1_2) this.second;
                j2.h1_2 placementScope = (j2.h1_2) arg;
                // Clamps the scroll value to the range 0 to index; for example, -5 gives 0, and 40
                // with index 30 gives 30. The shift is its negation.
                int min = Math.min(Math.max(scrollNode.t.a.g(), 0), this.index);
                int shift = -min;
                // u_3 picks the axis: true shifts vertically, false horizontally.
                if (scrollNode.u_3) {
                    // f is set just for the one placement call and cleared right after, on both
                    // paths.
                    placementScope.f = true;
                    j2.h1_2.n(placementScope, placeable, 0, shift);
                    placementScope.f = false;
                    return s9.g0_2.a;
                }
                placementScope.f = true;
                j2.h1_2.n(placementScope, placeable, shift, 0);
                placementScope.f = false;
                return s9.g0_2.a;
            }
            default: {
                x0.y1_2 scope = (x0.y1_2) this.first;
                n.a0_2 tokens = (n.a0_2) this.second;
                x0.u_2 composition = (x0.u_2) arg;
                // Nothing is removed unless scope.e equals index, ga.m_2.a accepts tokens against
                // scope.f, and the composition is an x0.y_2.
                if (scope.e == this.index && ga.m_2.a(tokens, scope.f) && (composition instanceof x0.y_2)) {
                    long[] metadata = tokens.a;
                    // A negative lastGroup, meaning fewer than two metadata words, skips the scan
                    // entirely.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word for which this masked test equals the constant is skipped as
                            // a whole, without checking its slots.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Words before lastGroup hold 8 slots. At group == lastGroup, ~0
                                // >>> 31 is 1, so only 7 are visited.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only slots whose low metadata byte is below 128 are
                                    // examined.
                                    if ((255 & word) < 128) {
                                        int slotIndex = (group << 3) + slot;
                                        Object instance = tokens.b[slotIndex];
                                        // An entry is stale when its recorded token differs from
                                        // index. Its observation for this scope is removed, and
                                        // for an x0.g0_2 instance the derived-state records are
                                        // updated too.
                                        boolean stale = tokens.c[slotIndex] != this.index;
                                        if (stale) {
                                            x0.y_2 compositionImpl = (x0.y_2) composition;
                                            n.i0_2 observations = compositionImpl.l;
                                            s9.i0_2.o(observations, instance, scope);
                                            if (instance instanceof x0.g0_2) {
                                                x0.g0_2 derivedState = (x0.g0_2) instance;
                                                if (!observations.c(derivedState)) {
                                                    s9.i0_2.p(compositionImpl.o, derivedState);
                                                }
                                                n.i0_2 derivedStates = scope.g;
                                                if (derivedStates != null) {
                                                    derivedStates.k(instance);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The slot is removed only after its observations are
                                            // cleared.
                                            tokens.f(slotIndex);
                                        }
                                    }
                                    // Moves the next slot's byte into the low position.
                                    word >>= 8;
                                }
                                // A word with fewer than 8 slots is the last one, so the scan ends
                                // there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return s9.g0_2.a;
            }
        }
    }
}
