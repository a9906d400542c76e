/*
 * A two-argument function object whose f picks one of four behaviours by kind and casts g to the
 * type that behaviour needs. Kind 0 forwards a list and a continuation to
 * SyncStagingDao.putChannelCategoryLinks. Kind 1 computes and records a flag for one index of a
 * descriptor. Kind 2 and every other kind act only when the b() result changes between a previous
 * and a current state.
 */
package app.sync;

import com.quavezo.player.data.db.SyncStagingDao;

import java.util.List;

public final class SyncFunctionAdapter extends ga.k_2 implements fa.e_2 {
    public final int kind;

    /**
     * kind selects the branch in f; all other arguments go unchanged to the superclass
     * constructor.
     */
    public SyncFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                List list = (List) first;
                w9.c_2 continuation = (w9.c_2) second;
                // Returns the DAO call's result unchanged.
                return ((SyncStagingDao) this.g).putChannelCategoryLinks(list, continuation);
            }
            case 1: {
                db.f_2 descriptor = (db.f_2) first;
                int index = ((Number) second).intValue();
                ga.m_2.f(descriptor, "p0");
                hb.j_2 marker = (hb.j_2) this.g;
                marker.getClass();
                // The flag is true only when k(index) is false and j(index).h() is true; it is
                // written to marker.b before being returned, so the marker holds the last computed
                // value.
                boolean z = false;
                if (!descriptor.k(index) && descriptor.j(index).h()) {
                    z = true;
                }
                marker.b = z;
                return Boolean.valueOf(z);
            }
            case 2: {
                q1.d0_2 previous = (q1.d0_2) first;
                q1.d0_2 current = (q1.d0_2) second;
                l3.s_2 node = (l3.s_2) this.g;
                // Nothing changes unless node.s_3 is true and b() differs between previous and
                // current, so repeating the same state is a no-op.
                if (node.s_3) {
                    boolean active = ((q1.e0_2) current).b();
                    if (active != ((q1.e0_2) previous).b()) {
                        c0.o0_2 kept = null;
                        // On a change to true, a fresh ga.y_2 is handed to l2.k_2.p together with
                        // the node, and its f field is read afterwards; a non-null handle gets a()
                        // and is kept in node.w, otherwise node.w becomes null.
                        if (active) {
                            ga.y_2 ref = new ga.y_2();
                            l2.k_2.p(node, new a6.d_2(ref, 5, node));
                            c0.o0_2 handle = (c0.o0_2) ref.f;
                            if (handle != null) {
                                handle.a();
                                kept = handle;
                            }
                            node.w = kept;
                        } else {
                            // On a change to false, any kept handle gets b() and node.w is
                            // cleared, so the next activation starts from null.
                            c0.o0_2 handle = node.w;
                            if (handle != null) {
                                handle.b();
                            }
                            node.w = null;
                        }
                    }
                }
                return s9.g0_2.a;
            }
            default: {
                q1.d0_2 previous = (q1.d0_2) first;
                q1.d0_2 current = (q1.d0_2) second;
                s.e0_2 node = (s.e0_2) this.g;
                if (node.s_3) {
                    boolean active = ((q1.e0_2) current).b();
                    if (active != ((q1.e0_2) previous).b()) {
                        // Same gating as kind 2, but listener w receives the new state before
                        // anything else runs.
                        fa.c_2 listener = node.w;
                        if (listener != null) {
                            listener.h(Boolean.valueOf(active));
                        }
                        if (active) {
                            ra.b0_2.z(node.r0(), null, null, new a0.i0_2(node, null, 14), 3);
                            // node.y is filled the same way node.w is in kind 2, and J0 runs only
                            // if z is set and z.M0().s_3 is true.
                            ga.y_2 ref = new ga.y_2();
                            l2.k_2.p(node, new oa.n_2(ref, 9, node));
                            c0.o0_2 handle = (c0.o0_2) ref.f;
                            if (handle != null) {
                                handle.a();
                            } else {
                                handle = null;
                            }
                            node.y = handle;
                            l2.k1_2 coordinator = node.z;
                            if (coordinator != null && coordinator.M0().s_3) {
                                node.J0();
                            }
                        } else {
                            // On a change to false, the handle in node.y gets b() and is cleared,
                            // and J0 runs without any condition.
                            c0.o0_2 handle = node.y;
                            if (handle != null) {
                                handle.b();
                            }
                            node.y = null;
                            node.J0();
                        }
                        // After either branch, when node.v is set, an existing x is passed to I0
                        // wrapped in w.g_2 and then dropped; on activation, a new w.f_2 is then
                        // passed to I0 and kept in x.
                        l2.k_2.l(node);
                        w.k_2 source = node.v;
                        if (source != null) {
                            if (active) {
                                w.f_2 focus = node.x;
                                if (focus != null) {
                                    node.I0(source, new w.g_2(focus));
                                    node.x = null;
                                }
                                w.f_2 newFocus = new w.f_2();
                                node.I0(source, newFocus);
                                node.x = newFocus;
                            } else {
                                w.f_2 focus = node.x;
                                if (focus != null) {
                                    node.I0(source, new w.g_2(focus));
                                    node.x = null;
                                }
                            }
                        }
                    }
                }
                return s9.g0_2.a;
            }
        }
    }
}
