/*
 * Supplies the two-argument bodies selected by the integer field f: savers that turn scroll
 * positions and registries into storable values, fixed-span and fold steps, and restarts of
 * preview composables. Each case casts p1 and p2 to the types it expects, so a wrong pairing
 * throws ClassCastException. Savers return null when there is nothing to store, and the restart
 * cases return unit after calling their composable.
 */
package app.actions;

import app.icon.IconPreviews;
import app.feedback.ActionComposables;
import c0.f1_2;
import s.u1_2;


/**
 * Kinds of ListActions moved out unchanged: library savers, spans and context folds merged in by R8 (0 LazyListState,
 * 5 LazyGridState, 6 SaveableStateRegistry, 10 TextFieldScrollerPosition, 13 SaveableStateHolder, 14 the identity
 * saver, default ScrollState; 4 a lazy-grid span of 1; 26-28 CoroutineContext fold steps) and the restarts of preview
 * composables whose bodies are lost (16 StorageInfoSection, 17 IconPreview, 22/23 SamplePreview). Every other kind
 * is back in ListActions (1 and 20/21 too, the restarts of StartupShell and PreviewSurface).
 */
public final class ListActionsRemoved {
    public final Object f(Object p1, Object p2) {
        switch (f) {
            case 13: {

                i1.c_2 saverScope = (i1.c_2) p1;

                i1.f_2 registry = (i1.f_2) p2;

                // Case 13 writes each holder's current map into the registry's saved map under the
                // holder's key, then returns that map or null.
                Map saved = registry.f;

                n.i0_2 holders = registry.g;

                Object[] keys = holders.b;
                Object[] values = holders.c;
                // Keys and values sit in parallel arrays, and metadata holds one control byte per
                // slot, eight per long; lastGroup is the index of the final long walked.
                long[] metadata = holders.a;

                int lastGroup = metadata.length - 2;

                // Walk the occupied slots, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Groups that fail this mask test are skipped whole; only the others have
                        // their slots inspected.
                        if ((~word << 7 & word & 0x8080808080808080L)
                                != -9187201950435737472L) {

                            // Each group has 8 slots except the last, which gets 7: for a group
                            // below lastGroup the shifted difference is 0, and for the group equal
                            // to lastGroup it is 1.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A low byte under 128 marks an occupied slot. Its index is group
                                // * 8 + slot, so slot 3 of group 2 is index 19, and the shift
                                // below moves the next slot's byte into place.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object elementKey = keys[index];
                                    Map map = ((i1.h_2) values[index]).d();

                                    // An empty map removes the key so no stale entry is kept;
                                    // otherwise it replaces the stored map.
                                    if (map.isEmpty()) {
                                        saved.remove(elementKey);
                                    } else {
                                        saved.put(elementKey, map);
                                    }
                                }
                                word >>= 8;
                            }

                            // Only the last group has fewer than 8 slots, so reaching it ends the
                            // walk.
                            if (slots != 8) break;
                        }
                        if (group == lastGroup) break;
                        group++;
                    }
                }

                // Returns null rather than an empty map when nothing is stored.
                return saved.isEmpty() ? null : saved;
            }

            case 16: {

                x0.n_2 composer = (x0.n_2) p1;
                ((Integer) p2).getClass();

                // The Integer argument is only checked for null through getClass; the composable
                // is called with the fixed value from x0.s_2.K(1), as in cases 17, 22 and 23.
                int i5 = x0.s_2.K(1);

                AppHelpers.StorageInfoSection(i5, composer);

                return unit;
            }

            case 17: {

                x0.n_2 composer = (x0.n_2) p1;
                ((Integer) p2).getClass();

                int i6 = x0.s_2.K(1);

                IconPreviews.IconPreview(i6, composer);

                return unit;
            }

            case 10: {

                i1.c_2 saverScope = (i1.c_2) p1;
                v1_2 scrollerPosition = (v1_2) p2;

                // Stores the position's current value and whether its orientation is Vertical.
                return t9.u_2.o0(scrollerPosition.a.g(),

                        (n1_2) scrollerPosition.f.getValue() == n1_2.Vertical);
            }


            case 22: {

                x0.n_2 composer = (x0.n_2) p1;
                ((Integer) p2).getClass();

                int i12 = x0.s_2.K(1);

                Dimensions.SamplePreview(i12, composer);

                return unit;
            }

            case 23: {

                x0.n_2 composer = (x0.n_2) p1;
                ((Integer) p2).getClass();

                int i13 = x0.s_2.K(1);

                Dimensions.SamplePreview(i13, composer);

                return unit;
            }

            case 0: {

                i1.c_2 saverScope = (i1.c_2) p1;
                MappingCollector mappingCollector = (MappingCollector) p2;

                Integer[] values = new Integer[2];

                // Saves the index first and the offset second; case 5 uses the same order for the
                // grid state.
                values[0] = mappingCollector.scrollPosition.index.g();
                values[1] = mappingCollector.scrollPosition.offset.g();

                return t9.u_2.o0(values);
            }

            case 4: {

                b0.v item = (b0.v) p1;

                ((Integer) p2).getClass();

                // Returns a b0.d_2 built with 1 for every item; the index is only null-checked.
                return new b0.d_2(1);
            }

            case 5: {

                i1.c_2 saverScope = (i1.c_2) p1;
                b0.c0_2 gridState = (b0.c0_2) p2;

                Integer[] values = new Integer[2];
                values[0] = gridState.d.b.g();
                values[1] = gridState.d.c.g();

                return t9.u_2.o0(values);
            }

            case 6: {

                i1.c_2 saverScope = (i1.c_2) p1;
                Map m = ((f1_2) p2).d();

                // An empty map becomes null so nothing is stored.
                if (m.isEmpty()) {
                    m = null;
                }

                return m;
            }

            case 14: {

                i1.c_2 saverScope = (i1.c_2) p1;

                // Case 14 returns the value unchanged.
                return p2;
            }

            case 26: {

                Boolean flag = (Boolean) p1;
                // Unboxing makes a null flag throw; the element is ignored and the flag is
                // returned as it came.
                flag.booleanValue();

                w9.f_2 element = (w9.f_2) p2;

                return flag;
            }

            case 27: {

                w9.h_2 context = (w9.h_2) p1;
                w9.f_2 element = (w9.f_2) p2;

                // Cases 27 and 28 both fold by combining the context with the element through Q.
                return context.Q(element);
            }

            case 28: {

                w9.h_2 context = (w9.h_2) p1;
                w9.f_2 element = (w9.f_2) p2;

                return context.Q(element);
            }

            default: {

                i1.c_2 saverScope = (i1.c_2) p1;
                u1_2 scrollState = (u1_2) p2;

                // Any other value of f saves the scroll state's current value.
                return scrollState.a.g();
            }
        }
    }

}
