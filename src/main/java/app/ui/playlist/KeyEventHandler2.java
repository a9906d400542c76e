package app.ui.playlist;

import android.util.Log;
import android.view.KeyEvent;

import favorites.ChannelItem;
import app.ui.search.HeaderParser;
import com.quavezo.player.data.db.ChannelEntity;

import java.util.List;

/**
 * Handles remote key events for the playlist menu (kind 0), the favourite hub (kind 1)
 * and the live channel list (kind 2).
 */
public final class KeyEventHandler2 implements fa.c_2 {

    /**
     * The meaning of the fields depends on kind. For kinds 0 and 1, items is a long[] and the
     * three action slots hold a scope, an index holder and a launcher. For kind 2, items is a list
     * of ChannelEntity and the slots hold callbacks.
     */
    public final int kind;
    public final int count;
    public final fa.c_2 onSelect;
    public final Object items;
    public final boolean active;
    public final Object onFirstAction;
    public final Object onSecondAction;
    public final Object onEntityPicked;

    /**
     * Must be called with kind 0 or 1, because any other kind routes to the list branch, whose
     * casts expect the other constructor's types. index becomes count, the number of entries used
     * as the modulus.
     */
    public KeyEventHandler2(int index, fa.c_2 onSelect, long[] items, boolean active,
        ra.z_2 coroutineScope, x0.i1_2 viewSelectedIndex, q.a_2 launchLoadCategories, int categoryLoadKey) {
        this.kind = categoryLoadKey;
        this.count = index;
        this.onSelect = onSelect;
        this.items = items;
        this.active = active;
        this.onFirstAction = coroutineScope;
        this.onSecondAction = viewSelectedIndex;
        this.onEntityPicked = launchLoadCategories;
    }

    @Override
    public final Object h(Object keyEvent) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((d2.c_2) keyEvent).a;
                ga.m_2.f(event, "event");
                int eventType = d2.f_2.c(event);
                d2.e_2.Companion.getClass();
                // Only type 2 events act here. Anything else returns FALSE so the key passes on.
                if (eventType == 2) {
                    long keyCode = d2.f_2.a(event.getKeyCode());
                    d2.b_2.Companion.getClass();
                    // Keys g and h move the selection by -1 and +1 respectively.
                    if (d2.b_2.a(keyCode, d2.b_2.g)) {
                        z5.e_2.F((long[]) this.items, this.active, (ra.z_2) this.onFirstAction, (x0.i1_2) this.onSecondAction, (q.a_2) this.onEntityPicked, -1);
                        return Boolean.TRUE;
                    }
                    if (d2.b_2.a(keyCode, d2.b_2.h)) {
                        z5.e_2.F((long[]) this.items, this.active, (ra.z_2) this.onFirstAction, (x0.i1_2) this.onSecondAction, (q.a_2) this.onEntityPicked, 1);
                        return Boolean.TRUE;
                    }
                    if (d2.b_2.a(keyCode, d2.b_2.i) || d2.b_2.a(keyCode, d2.b_2.s) || d2.b_2.a(keyCode, d2.b_2.F)) {
                        // floorMod keeps the index in the range 0 to count-1 even when the stored
                        // index is negative or past the end. For example, -1 with count 5 gives 4,
                        // and 7 gives 2. count must be non-zero and no larger than the number of
                        // entries.
                        int idx = Math.floorMod(((x0.i1_2) this.onSecondAction).g(), this.count);
                        CollectContinuation activated = (CollectContinuation) CollectContinuation.entries.get(idx);
                        Log.i("NOVA-PLAYLIST-MENU", "enter=" + activated.name());
                        this.onSelect.h(activated);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }

            case 1: {
                KeyEvent event = ((d2.c_2) keyEvent).a;
                ga.m_2.f(event, "event");
                int eventType = d2.f_2.c(event);
                d2.e_2.Companion.getClass();
                if (eventType == 2) {
                    long keyCode = d2.f_2.a(event.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(keyCode, d2.b_2.g)) {
                        m4.a_2.j((long[]) this.items, this.active, (ra.z_2) this.onFirstAction, (x0.i1_2) this.onSecondAction, (q.a_2) this.onEntityPicked, -1);
                        return Boolean.TRUE;
                    }
                    if (d2.b_2.a(keyCode, d2.b_2.h)) {
                        m4.a_2.j((long[]) this.items, this.active, (ra.z_2) this.onFirstAction, (x0.i1_2) this.onSecondAction, (q.a_2) this.onEntityPicked, 1);
                        return Boolean.TRUE;
                    }
                    if (d2.b_2.a(keyCode, d2.b_2.i) || d2.b_2.a(keyCode, d2.b_2.s) || d2.b_2.a(keyCode, d2.b_2.F)) {
                        int idx = Math.floorMod(((x0.i1_2) this.onSecondAction).g(), this.count);
                        ChannelItem item = (ChannelItem) ChannelItem.entries.get(idx);
                        Log.i("NOVA-FAVORITE-HUB", "enter=" + item.name());
                        // Passes the entry's target on, not the entry itself.
                        this.onSelect.h(item.target);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }

            default: {
                KeyEvent event = ((d2.c_2) keyEvent).a;
                List list = (List) this.items;
                ga.m_2.f(event, "event");
                // An inactive list passes every key on.
                if (!this.active) {
                    return Boolean.FALSE;
                }
                int eventType = d2.f_2.c(event);
                d2.e_2.Companion.getClass();
                // swallow the key-down of confirm keys; the action runs on key-up
                if (eventType == 1) {
                    long keyCode = d2.f_2.a(event.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(keyCode, d2.b_2.s) || d2.b_2.a(d2.f_2.a(event.getKeyCode()), d2.b_2.i)) {
                        return Boolean.TRUE;
                    }
                }
                if (d2.f_2.c(event) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode = d2.f_2.a(event.getKeyCode());
                d2.b_2.Companion.getClass();
                boolean handled = false;
                if (d2.b_2.a(keyCode, d2.b_2.e)) {
                    // A null neighbour means no move, but the key is still consumed.
                    Integer nextUnlocked = t9.t_2.b0(list, this.count, -1);
                    if (nextUnlocked != null) {
                        this.onSelect.h(nextUnlocked);
                    }
                    handled = true;
                } else if (d2.b_2.a(keyCode, d2.b_2.f)) {
                    Integer nextUnlocked = t9.t_2.b0(list, this.count, 1);
                    if (nextUnlocked != null) {
                        this.onSelect.h(nextUnlocked);
                    }
                    handled = true;
                } else if (d2.b_2.a(keyCode, d2.b_2.g)) {
                    // For g and h, the callback's Boolean decides whether the key is consumed.
                    handled = ((Boolean) ((fa.a_2) this.onFirstAction).a()).booleanValue();
                } else if (d2.b_2.a(keyCode, d2.b_2.h)) {
                    handled = ((Boolean) ((fa.a_2) this.onSecondAction).a()).booleanValue();
                } else if (d2.b_2.a(keyCode, d2.b_2.s) || d2.b_2.a(keyCode, d2.b_2.i)) {
                    // An index outside the list, or a decorated header row, picks nothing but
                    // still consumes the key.
                    ChannelEntity channel = (ChannelEntity) t9.s_2.O0(this.count, list);
                    if (channel != null && !HeaderParser.isDecoratedHeader(channel.getName())) {
                        ((fa.e_2) this.onEntityPicked).f(this.count, channel);
                    }
                    handled = true;
                }

                if (handled) {
                    // Only consumed keys are logged.
                    ia.a_2.z("LIVE", "CONTENT", event, true);
                }

                return handled;
            }
        }
    }

    public KeyEventHandler2(boolean active, List list, int index, fa.c_2 onSelect,
        fa.a_2 onFirstAction, fa.a_2 onSecondAction, fa.e_2 onEntityPicked) {
        // This constructor always builds the list variant.
        this.kind = 2;
        this.active = active;
        this.items = list;
        this.count = index;
        this.onSelect = onSelect;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onEntityPicked = onEntityPicked;
    }
}
