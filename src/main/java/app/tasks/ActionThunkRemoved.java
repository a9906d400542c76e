/*
 * Dispatches on id to one small action over the two captured values, first and second. Each case
 * casts them to the types it expects, then either builds and returns a new object or changes some
 * state and returns a shared constant. Case 13 maps suggested names to element indices and throws
 * on a name used twice. Case 26 searches a table of groups and slots for the object in second and
 * returns the path to it. An id with no case throws IllegalStateException carrying the id.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.view.textclassifier.TextClassification;

import app.player.ui.ScreenState;

import x0.j2_2;
import x0.q2_2;
import x0.r2_2;
import x0.t2_2;

/**
 * Kinds of ActionThunk left out of the build, moved out of it unchanged. Kinds 2, 6, 7, 12, 13 and
 * 23-26 are library lambdas R8 merged in (text field selection and value, lazy layout, focus from
 * touch, serialization names, text toolbar and context menu, slot table lookup). Kind 3 is an
 * app kind that nothing builds and that names what exists nowhere (app.player.ui.ScreenState).
 */
public final class ActionThunkRemoved {
    /**
     * Selects the case in a(). first and second are untyped and each case casts them without
     * checking, so an id paired with values of other types fails with ClassCastException at the
     * cast.
     */
    int id;
    Object first;
    Object second;

    public final Object a() {
        k1.k_2 match = null;
        switch (this.id) {
            case 2:
                x0.g0_2 stateValue = (x0.g0_2) this.first;
                b0.c0_2 ds = (b0.c0_2) this.second;
                // Both values are read when a() runs, so the returned object holds the states
                // current at that moment.
                b0.j_2 st = (b0.j_2) stateValue.getValue();
                la.f_2 filterState = (la.f_2) ds.d.f.getValue();
                return new b0.m_2(ds, st, new c0.g1_2(filterState, st));
            case 3:
                ((x0.a1_2) this.second).setValue((ScreenState) this.first);
                return s9.g0_2.a;
            case 6:
                i1.h_2 configSource = (i1.h_2) this.first;
                i1.d_2 configSink = (i1.d_2) this.second;
                t9.c0_2 emptyMap = t9.c0_2.f;
                return new c0.f1_2(configSource, emptyMap, configSink);
            case 7:
                b3.j0_2 filterRequest = (b3.j0_2) this.first;
                x0.a1_2 mutableState = (x0.a1_2) this.second;
                // The state is replaced only when field b or field c differs from the stored
                // request's, so an equal request skips the write.
                if (!w2.u0_2.b(filterRequest.b, ((b3.j0_2) mutableState.getValue()).b) || !ga.m_2.a(filterRequest.c, ((b3.j0_2) mutableState.getValue()).c)) {
                    mutableState.setValue(filterRequest);
                }
                return s9.g0_2.a;
            case 12:
                b2.c_2 focusRequest = (b2.c_2) this.first;
                q1.z_2 scrollState = (q1.z_2) this.second;
                View requestFocus = ((b2.d_2) focusRequest).a.h;
                // Focus is requested from touch only in touch mode; otherwise only the call on
                // scrollState runs.
                if (requestFocus.isInTouchMode()) {
                    requestFocus.requestFocusFromTouch();
                }
                q1.z_2.a(scrollState);
                return s9.g0_2.a;
            case 13:
                db.f_2 desc = (db.f_2) this.first;
                gb.c_2 ctx = (gb.c_2) this.second;
                // Maps each suggested name to the index of the element declaring it, in the order
                // the names are found.
                Map map = new LinkedHashMap();
                gb.j_2 descriptorScope = ctx.a;
                hb.k_2.j(desc, ctx);
                int d3 = desc.d();
                for (int i4 = 0; i4 < d3; i4++) {
                    Iterable annotations = desc.i(i4);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof gb.s_2) {
                            arrayList.add(next);
                        }
                    }
                    // Only the annotation t9.s_2.c1 picks from the matching ones is used; when it
                    // is null, the element adds no names.
                    gb.s_2 nameAnnotation = (gb.s_2) t9.s_2.c1(arrayList);
                    if (nameAnnotation != null) {
                        String[] names = nameAnnotation.names();
                        if (names != null) {
                            for (String str2 : names) {
                                // The error wording depends on desc.c(): "enum value" when it
                                // equals db.h_2.c, "property" otherwise.
                                String str3 = ga.m_2.a(desc.c(), db.h_2.c) ? "enum value" : "property";
                                // A name already in the map belongs to an earlier element, or
                                // appears twice in one element, so the code throws instead of
                                // overwriting. Example: elements 0 and 2 both suggest "id";
                                // element 0 stores id→0, and at element 2 the message names e(2)
                                // and e(0).
                                if (map.containsKey(str2)) {
                                    int intValue = ((Number) t9.h0_2.q(str2, map)).intValue();
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str2);
                                    sb.append("' for ");
                                    sb.append(str3);
                                    sb.append(' ');
                                    sb.append(desc.e(i4));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str3);
                                    sb.append(' ');
                                    sb.append(desc.e(intValue));
                                    sb.append(" in ");
                                    sb.append(desc);
                                    String message = sb.toString();
                                    throw new bb.e_2(message);
                                }
                                map.put(str2, Integer.valueOf(i4));
                            }
                        }
                    }
                }
                // When no element suggests a name, the constant t9.c0_2.f is returned instead of
                // the empty LinkedHashMap.
                return map.isEmpty() ? t9.c0_2.f : map;
            case 23:
                return new i3.o_2(android.support.v4.media.session.a_2.z0(((m0.d_2) this.first).Z((j2.a0_2) ((fa.a_2) this.second).a())));
            case 24:
                i0.e_2 actionModeItem = (i0.e_2) this.first;
                actionModeItem.d.h((i0.h_2) this.second);
                return s9.g0_2.a;
            case 25:
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                k0.n_2.a(context, textClassification);
                return s9.g0_2.a;
            case 26:
                k1.f_2 snapshotScope = (k1.f_2) this.first;
                Object obj = this.second;
                // Searches snapshotTable group by group for obj. The first hit stops the search
                // and records the group index, plus the slot index for a slot hit.
                x0.r_2 composerImpl = snapshotScope.f;
                r2_2 snapshotTable = composerImpl.c;
                q2_2 snapshotCursor = snapshotTable.e();
                int groupIndex = 0;
                try {
                    int nextGroup;
                    groups:
                    for (; groupIndex < snapshotTable.g; groupIndex = nextGroup) {
                        nodeCheck:
                        {
                            // When l(groupIndex) holds, the group's own value is checked first.
                            // Either obj itself or a j2_2 whose field a is obj gives a group match
                            // with a null slot index; any other value falls through to the slot
                            // scan.
                            if (snapshotCursor.l(groupIndex)) {
                                Object node = snapshotCursor.n(groupIndex);
                                if (node != obj) {
                                    j2_2 composeSlot2 = node instanceof j2_2 ? (j2_2) node : null;
                                    if ((composeSlot2 != null ? composeSlot2.a : null) != obj) {
                                        break nodeCheck;
                                    }
                                }
                                match = new k1.k_2(groupIndex, null);
                                break;
                            }
                        }
                        int[] groupInfo = snapshotCursor.b;
                        int start = t2_2.c(groupIndex, groupInfo);
                        nextGroup = groupIndex + 1;
                        // A group's slots run from its start to the next group's start, read from
                        // groupInfo at nextGroup*5+4; the last group ends at snapshotCursor.e.
                        // Example: start 10 and a next entry of 14 give slotCount 4, slots 0 to 3.
                        int slotCount = (nextGroup < snapshotCursor.c ? groupInfo[(nextGroup * 5) + 4] : snapshotCursor.e) - start;
                        int slotIndex = 0;
                        while (slotIndex < slotCount) {
                            Object slot = snapshotCursor.h(groupIndex, slotIndex);
                            if (slot != obj) {
                                j2_2 composeSlot = slot instanceof j2_2 ? (j2_2) slot : null;
                                // Uses the same match rule as the group value; a hit leaves both
                                // loops through the groups label.
                                if ((composeSlot != null ? composeSlot.a : null) != obj) {
                                    slotIndex++;
                                    continue;
                                }
                            }
                            match = new k1.k_2(groupIndex, Integer.valueOf(slotIndex));
                            break groups;
                        }
                    }
                } finally {
                    // The cursor from e() is closed on every exit path, including both labelled
                    // breaks and any exception.
                    snapshotCursor.c();
                }
                List slotPath;
                if (match != null) {
                    int i10 = match.a;
                    Integer num = match.b;
                    q2_2 snapshotCursor2 = snapshotTable.e();
                    ArrayList slots;
                    try {
                        slots = r5.w_2.V(snapshotCursor2, i10, num);
                    } finally {
                        snapshotCursor2.c();
                    }
                    // t9.s_2.Y0 combines the slots found with composerImpl.M(); without a match,
                    // the path is the constant t9.b0_2.f.
                    slotPath = t9.s_2.Y0(slots, composerImpl.M());
                } else {
                    slotPath = t9.b0_2.f;
                }
                return new k1.a_2(slotPath);
        }
        throw new IllegalStateException(String.valueOf(this.id));
    }
}
