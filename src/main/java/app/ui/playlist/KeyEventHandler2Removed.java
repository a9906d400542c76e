package app.ui.playlist;

import app.ui.search.HeaderParser;
import com.quavezo.player.data.db.ChannelEntity;

/**
 * The list kind (the live channel list's keys: its makers, the compiled live list, are not built; t9.t_2.b0 and
 * ia.a_2.z exist nowhere) of KeyEventHandler2, moved out unchanged.
 */
final class KeyEventHandler2Removed {
    public final Object h(Object keyEvent) {
        switch (this.kind) {
            default: {
                KeyEvent event = ((d2.c_2) keyEvent).a;
                List list = (List) this.items;
                Intrinsics.checkNotNullParameter(event, "event");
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
                    handled = ((Boolean) ((Function0) this.onFirstAction).a()).booleanValue();
                } else if (d2.b_2.a(keyCode, d2.b_2.h)) {
                    handled = ((Boolean) ((Function0) this.onSecondAction).a()).booleanValue();
                } else if (d2.b_2.a(keyCode, d2.b_2.s) || d2.b_2.a(keyCode, d2.b_2.i)) {
                    // An index outside the list, or a decorated header row, picks nothing but
                    // still consumes the key.
                    ChannelEntity channel = (ChannelEntity) t9.s_2.O0(this.count, list);
                    if (channel != null && !HeaderParser.isDecoratedHeader(channel.getName())) {
                        ((Function2) this.onEntityPicked).f(this.count, channel);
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

    public KeyEventHandler2(boolean active, List list, int index, Function1 onSelect,
        Function0 onFirstAction, Function0 onSecondAction, Function2 onEntityPicked) {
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
