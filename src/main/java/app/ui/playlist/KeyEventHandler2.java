package app.ui.playlist;

import android.util.Log;
import android.view.KeyEvent;

import favorites.ChannelItem;
import app.ui.search.HeaderParser;
import com.quavezo.player.data.db.ChannelEntity;

import java.util.List;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.CollectionsKt;

/**
 * Handles remote key events for the playlist menu (kind 0), the favourite hub (kind 1)
 * and the live channel list (kind 2).
 */
public final class KeyEventHandler2 implements kotlin.jvm.functions.Function1 {

    /**
     * The meaning of the fields depends on kind. For kinds 0 and 1, items is a long[] and the
     * three action slots hold a scope, an index holder and a launcher. For kind 2, items is a list
     * of ChannelEntity and the slots hold callbacks.
     */
    public final int kind;
    public final int count;
    public final kotlin.jvm.functions.Function1 onSelect;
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
    public KeyEventHandler2(int index, kotlin.jvm.functions.Function1 onSelect, long[] items, boolean active,
        kotlinx.coroutines.CoroutineScope coroutineScope, MutableIntState viewSelectedIndex, Animatable launchLoadCategories, int categoryLoadKey) {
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
    public final Object invoke(Object keyEvent) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                int eventType = app.compat.KeyInputCompat.getType(event);
                KeyEventType.Companion.getClass();
                // Only type 2 events act here. Anything else returns FALSE so the key passes on.
                if (eventType == 2) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    Key.Companion.getClass();
                    // Keys g and h move the selection by -1 and +1 respectively.
                    if ((keyCode == app.compat.KeyInputCompat.getDirectionUp())) {
                        z5.e_2.F((long[]) this.items, this.active, (kotlinx.coroutines.CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, -1);
                        return Boolean.TRUE;
                    }
                    if ((keyCode == app.compat.KeyInputCompat.getDirectionDown())) {
                        z5.e_2.F((long[]) this.items, this.active, (kotlinx.coroutines.CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, 1);
                        return Boolean.TRUE;
                    }
                    if ((keyCode == app.compat.KeyInputCompat.getDirectionCenter()) || (keyCode == app.compat.KeyInputCompat.getEnter()) || (keyCode == Key.F)) {
                        // floorMod keeps the index in the range 0 to count-1 even when the stored
                        // index is negative or past the end. For example, -1 with count 5 gives 4,
                        // and 7 gives 2. count must be non-zero and no larger than the number of
                        // entries.
                        int idx = Math.floorMod(((MutableIntState) this.onSecondAction).getIntValue(), this.count);
                        CollectContinuation activated = (CollectContinuation) CollectContinuation.entries.get(idx);
                        Log.i("NOVA-PLAYLIST-MENU", "enter=" + activated.name());
                        this.onSelect.h(activated);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }

            case 1: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                int eventType = app.compat.KeyInputCompat.getType(event);
                KeyEventType.Companion.getClass();
                if (eventType == 2) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    Key.Companion.getClass();
                    if ((keyCode == app.compat.KeyInputCompat.getDirectionUp())) {
                        m4.a_2.j((long[]) this.items, this.active, (kotlinx.coroutines.CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, -1);
                        return Boolean.TRUE;
                    }
                    if ((keyCode == app.compat.KeyInputCompat.getDirectionDown())) {
                        m4.a_2.j((long[]) this.items, this.active, (kotlinx.coroutines.CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, 1);
                        return Boolean.TRUE;
                    }
                    if ((keyCode == app.compat.KeyInputCompat.getDirectionCenter()) || (keyCode == app.compat.KeyInputCompat.getEnter()) || (keyCode == Key.F)) {
                        int idx = Math.floorMod(((MutableIntState) this.onSecondAction).getIntValue(), this.count);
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
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
                List list = (List) this.items;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                // An inactive list passes every key on.
                if (!this.active) {
                    return Boolean.FALSE;
                }
                int eventType = app.compat.KeyInputCompat.getType(event);
                KeyEventType.Companion.getClass();
                // swallow the key-down of confirm keys; the action runs on key-up
                if (eventType == 1) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    Key.Companion.getClass();
                    if ((keyCode == app.compat.KeyInputCompat.getEnter()) || (Key_androidKt.Key(event.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter())) {
                        return Boolean.TRUE;
                    }
                }
                if (app.compat.KeyInputCompat.getType(event) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode = Key_androidKt.Key(event.getKeyCode());
                Key.Companion.getClass();
                boolean handled = false;
                if ((keyCode == app.compat.KeyInputCompat.getDirectionRight())) {
                    // A null neighbour means no move, but the key is still consumed.
                    Integer nextUnlocked = t9.t_2.b0(list, this.count, -1);
                    if (nextUnlocked != null) {
                        this.onSelect.invoke(nextUnlocked);
                    }
                    handled = true;
                } else if ((keyCode == app.compat.KeyInputCompat.getDirectionLeft())) {
                    Integer nextUnlocked = t9.t_2.b0(list, this.count, 1);
                    if (nextUnlocked != null) {
                        this.onSelect.invoke(nextUnlocked);
                    }
                    handled = true;
                } else if ((keyCode == app.compat.KeyInputCompat.getDirectionUp())) {
                    // For g and h, the callback's Boolean decides whether the key is consumed.
                    handled = ((Boolean) ((kotlin.jvm.functions.Function0) this.onFirstAction).invoke()).booleanValue();
                } else if ((keyCode == app.compat.KeyInputCompat.getDirectionDown())) {
                    handled = ((Boolean) ((kotlin.jvm.functions.Function0) this.onSecondAction).invoke()).booleanValue();
                } else if ((keyCode == app.compat.KeyInputCompat.getEnter()) || (keyCode == app.compat.KeyInputCompat.getDirectionCenter())) {
                    // An index outside the list, or a decorated header row, picks nothing but
                    // still consumes the key.
                    ChannelEntity channel = (ChannelEntity) CollectionsKt.getOrNull(this.count, list);
                    if (channel != null && !HeaderParser.isDecoratedHeader(channel.getName())) {
                        ((kotlin.jvm.functions.Function2) this.onEntityPicked).invoke(this.count, channel);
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

    public KeyEventHandler2(boolean active, List list, int index, kotlin.jvm.functions.Function1 onSelect,
        kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function2 onEntityPicked) {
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
