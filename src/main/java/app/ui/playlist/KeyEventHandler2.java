/*
 * Turns remote-control key events into selection moves and picks for three list-like screens, with
 * kind choosing the branch. Kinds 0 and 1 come from the first constructor. In them, Left and Right
 * go to PlaylistScreensKt.throttledLaunch with the shared index state and a direction of -1 or +1,
 * and confirm keys wrap that index by count to pick from a fixed entry list. The second
 * constructor always builds the default kind. There Up and Down ask
 * LiveScreenSupport.nextUnlockedIndex for the next row, Left and Right defer to callbacks, and
 * confirm opens the row at count. The Boolean result tells Compose whether the key was consumed.
 */
package app.ui.playlist;

import favorites.ChannelItem;
import app.collections2.LiveScreenSupport;
import app.ui.search.HeaderParser;
import com.quavezo.player.data.db.ChannelEntity;
import ia.UiSupport;
import java.util.List;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;
import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compat.KeyInputCompat;


import java.util.List;

/**
 * Handles remote key events for the playlist menu (kind 0), the favourite hub (kind 1: Left / Right turn it)
 * and the live channel list (kind 2).
 */
public final class KeyEventHandler2 implements Function1 {

    /**
     * Picks the branch in invoke; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    /**
     * In kinds 0 and 1 this is the modulus used to wrap the selected index; in the default kind it
     * is the current row index.
     */
    public final int count;
    public final Function1 onSelect;
    /**
     * Holds a long[] for kinds 0 and 1 and a List of rows for the default kind; each branch casts
     * it to the type it expects.
     */
    public final Object items;
    public final boolean active;
    /**
     * These three slots hold the coroutine scope, the MutableIntState index and the Animatable for
     * kinds 0 and 1, and two Function0 callbacks plus a Function2 for the default kind.
     */
    public final Object onFirstAction;
    public final Object onSecondAction;
    public final Object onEntityPicked;

    /**
     * Stores categoryLoadKey as kind. The default branch needs a List and function objects, so
     * objects built here are only usable with kind 0 or 1.
     */
    public KeyEventHandler2(int index, Function1 onSelect, long[] items, boolean active,
        CoroutineScope coroutineScope, MutableIntState viewSelectedIndex, Animatable launchLoadCategories, int categoryLoadKey) {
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
                Intrinsics.checkNotNullParameter(event, "event");
                int eventType = KeyInputCompat.getType(event);
                // Only events whose type code is 2 are acted on; any other type, or a key not
                // listed below, returns false so the event keeps propagating.
                if (eventType == 2) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    // Left and right move the selection by -1 and +1 respectively.
                    if (keyCode == KeyInputCompat.getDirectionLeft()) {
                        PlaylistScreensKt.throttledLaunch((long[]) this.items, this.active, (CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, -1);
                        return Boolean.TRUE;
                    }
                    if (keyCode == KeyInputCompat.getDirectionRight()) {
                        PlaylistScreensKt.throttledLaunch((long[]) this.items, this.active, (CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, 1);
                        return Boolean.TRUE;
                    }
                    if (keyCode == KeyInputCompat.getDirectionCenter() || keyCode == KeyInputCompat.getEnter() || keyCode == KeyInputCompat.getNumPadEnter()) {
                        // floorMod keeps the result in 0..count-1 even for a negative index, e.g.
                        // -1 with count 5 gives 4. count must be non-zero, or floorMod throws
                        // ArithmeticException.
                        int idx = Math.floorMod(((MutableIntState) this.onSecondAction).getIntValue(), this.count);
                        PlaylistMenuItem activated = PlaylistMenuItem.getEntries().get(idx);
                        Log.i("NOVA-PLAYLIST-MENU", "enter=" + activated.name());
                        this.onSelect.invoke(activated);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }

            case 1: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event, "event");
                int eventType = KeyInputCompat.getType(event);
                if (eventType == 2) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    if (keyCode == KeyInputCompat.getDirectionLeft()) {
                        PlaylistScreensKt.throttledLaunch((long[]) this.items, this.active, (CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, -1);
                        return Boolean.TRUE;
                    }
                    if (keyCode == KeyInputCompat.getDirectionRight()) {
                        PlaylistScreensKt.throttledLaunch((long[]) this.items, this.active, (CoroutineScope) this.onFirstAction, (MutableIntState) this.onSecondAction, (Animatable) this.onEntityPicked, 1);
                        return Boolean.TRUE;
                    }
                    if (keyCode == KeyInputCompat.getDirectionCenter() || keyCode == KeyInputCompat.getEnter() || keyCode == KeyInputCompat.getNumPadEnter()) {
                        int idx = Math.floorMod(((MutableIntState) this.onSecondAction).getIntValue(), this.count);
                        ChannelItem item = ChannelItem.getEntries().get(idx);
                        Log.i("NOVA-FAVORITE-HUB", "enter=" + item.name());
                        // Unlike kind 0, which passes the menu entry itself, this branch passes
                        // the entry's cacheKey to onSelect.
                        this.onSelect.invoke(item.cacheKey);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }

            default: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
                List list = (List) this.items;
                Intrinsics.checkNotNullParameter(event, "event");
                // When inactive, every key passes through unhandled, confirm key events of type 1
                // included.
                if (!this.active) {
                    return Boolean.FALSE;
                }
                int eventType = KeyInputCompat.getType(event);
                // swallow the key-up of confirm keys; the action runs on key-down
                if (eventType == 1) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    // Only Enter and D-pad center are swallowed here; NumPadEnter appears neither
                    // in this check nor in the confirm branch below.
                    if (keyCode == KeyInputCompat.getEnter() || Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
                        return Boolean.TRUE;
                    }
                }
                if (KeyInputCompat.getType(event) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode = Key_androidKt.Key(event.getKeyCode());
                boolean handled = false;
                if (keyCode == KeyInputCompat.getDirectionUp()) {
                    Integer nextUnlocked = LiveScreenSupport.nextUnlockedIndex(list, this.count, -1);
                    // A null result means there is no row to move to; the key is still reported as
                    // handled, and the same holds for Down.
                    if (nextUnlocked != null) {
                        this.onSelect.invoke(nextUnlocked);
                    }
                    handled = true;
                } else if (keyCode == KeyInputCompat.getDirectionDown()) {
                    Integer nextUnlocked = LiveScreenSupport.nextUnlockedIndex(list, this.count, 1);
                    if (nextUnlocked != null) {
                        this.onSelect.invoke(nextUnlocked);
                    }
                    handled = true;
                } else if (keyCode == KeyInputCompat.getDirectionLeft()) {
                    // For Left and Right, the callback's Boolean decides whether the key is consumed.
                    handled = ((Boolean) ((Function0) this.onFirstAction).invoke()).booleanValue();
                } else if (keyCode == KeyInputCompat.getDirectionRight()) {
                    handled = ((Boolean) ((Function0) this.onSecondAction).invoke()).booleanValue();
                } else if (keyCode == KeyInputCompat.getEnter() || keyCode == KeyInputCompat.getDirectionCenter()) {
                    // getOrNull yields null when count is outside the list, and rows that
                    // HeaderParser reports as decorated headers are not opened; in both cases the
                    // key is still reported as handled.
                    ChannelEntity channel = (ChannelEntity) CollectionsKt.getOrNull(list, this.count);
                    if (channel != null && !HeaderParser.isDecoratedHeader(channel.getName())) {
                        ((Function2) this.onEntityPicked).invoke(this.count, channel);
                    }
                    handled = true;
                }

                if (handled) {
                    // Only consumed keys are logged, so a Left or Right whose callback returns
                    // false is not logged.
                    UiSupport.logKeyHandled("LIVE", "CONTENT", event, true);
                }

                return Boolean.valueOf(handled);
            }
        }
    }

    /**
     * Always builds the default kind. The rows, the current index and the three callbacks go into
     * the same slots that kinds 0 and 1 use for other types.
     */
    public KeyEventHandler2(boolean active, List list, int index, Function1 onSelect,
        Function0 onFirstAction, Function0 onSecondAction, Function2 onEntityPicked) {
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
