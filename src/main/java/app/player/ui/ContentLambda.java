/*
 * Packs three unrelated two-argument callbacks into one class, chosen by caseIndex, with the four
 * captured objects cast to what each case needs. Case 0 turns a horizontal drag into a seek
 * position. Case 1 re-invokes the channel row composable with the composer it is given. Case 8
 * tears down a preview session and reports whether its view ended up detached. Any other caseIndex
 * does nothing and returns Unit; each case reads the captured fields by position, so its casts
 * must match the order the caller passed them in.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import android.util.Log;
import app.compat.PointerInputCompat;
import app.playback2.PlaybackFlags;
import app.playback2.ProviderSession;
import app.playback2.VlcPlayer;
import app.sync.ShutdownOrCoalesceJob;
import app.tasks.ActionThunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class ContentLambda implements Function2 {
    public final int caseIndex;
    public final Object receiver;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.receiver = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
    }

    /**
     * Takes the MutableState second but stores it in param3, shifting the next two arguments into
     * param1 and param2; switching constructors without reordering the arguments changes which
     * field each value lands in.
     */
    public ContentLambda(Object obj, MutableState mutableState, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.receiver = obj;
        this.param3 = mutableState;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Long position = null;
        switch (this.caseIndex) {
            case 0: {
                Ref.FloatRef offsetRef = (Ref.FloatRef) this.receiver;
                ScaledLevel state = (ScaledLevel) this.param1;
                PointerInputScope pointerScope = (PointerInputScope) this.param2;
                MutableState positionState = (MutableState) this.param3;
                PointerInputChange change = (PointerInputChange) obj;
                Offset dragAmount = (Offset) obj2;
                Intrinsics.checkNotNullParameter(change, "change");
                // Consumes the change so other pointer handlers do not also act on this drag.
                change.consume();
                float accumulated = offsetRef.element;
                // The high 32 bits of the packed Offset hold the x float's bits, so only
                // horizontal movement is added to the running total that offsetRef keeps across
                // drag events.
                float offset = Float.intBitsToFloat((int) (PointerInputCompat.unboxOffset(dragAmount) >> 32)) + accumulated;
                offsetRef.element = offset;
                // The pointer area's size packs the width as an int in the high 32 bits; it is
                // widened to float for the division below.
                float width = (int) (PointerInputCompat.getSize(pointerScope) >> 32);
                if (state.current != null) {
                    // Map the accumulated horizontal drag onto the seek range around the anchor
                    long anchor = state.anchor;
                    long range = state.range;
                    // The abs checks reject NaN and infinite values, since any comparison with NaN
                    // is false; a zero or negative width or range skips the mapping and leaves
                    // position null.
                    if (range > 0L && Math.abs(offset) <= Float.MAX_VALUE && Math.abs(width) <= Float.MAX_VALUE
                            && !(width <= 0.0F)) {
                        double rangeValue = range;
                        // Example: range 60000, anchor 10000, width 1000 and offset 250 give
                        // 250/1000*60000+10000 = 25000, while offset -500 gives -20000, clamped to
                        // 0; clamping as a double and again as a long keeps the result within
                        // 0..range.
                        position = RangesKt.coerceIn((long) RangesKt.coerceIn((double) offset
                                / width * rangeValue + anchor, 0.0, rangeValue), 0L, range);
                    }
                    // When the mapping was skipped, the previous position is kept instead.
                    if (position == null) {
                        position = state.current;
                    }
                    state.current = position;
                }
                // If state.current was null, nothing is mapped and positionState is set to null.
                positionState.setValue(position);
                break;
            }
            case 1: {
                // The restart of the replay screen's channel row (app.channels.ChannelRow).
                com.quavezo.player.data.db.ChannelEntity channel = (com.quavezo.player.data.db.ChannelEntity) this.receiver;
                java.util.List channels = (java.util.List) this.param1;
                Function2 onAction = (Function2) this.param2;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.param3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is ignored; the composable gets the captured arguments plus the composer
                // passed in.
                app.channels.ChannelRowKt.ChannelRow(channel, channels, onAction, focusRequester, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 8: {
                // The live preview's controller (RelaySession kind 14 hands it to the live screen): it shuts the
                // preview session down before the screen goes on (a channel's report, Back).
                ProviderSession providerSession = (ProviderSession) this.receiver;
                MutableState previewState = (MutableState) this.param3;
                MutableState title = (MutableState) this.param1;
                MutableState selectedUrl = (MutableState) this.param2;
                long channelId = (Long) obj;
                Function1 complete = (Function1) obj2;
                Intrinsics.checkNotNullParameter(complete, "complete");
                // Without a session there is nothing to shut down, so completion reports true at
                // once.
                if (providerSession == null) {
                    complete.invoke(Boolean.TRUE);
                } else {
                    // Clears a process-wide flag before any shutdown work is posted.
                    PlaybackFlags.testEnabled = false;
                    Log.i("ACME-PREVIEW", "shutdown-request channel=" + channelId);
                    ShutdownOrCoalesceJob job = new ShutdownOrCoalesceJob(channelId, providerSession, previewState, title, selectedUrl);
                    VlcPlayer player = (VlcPlayer) providerSession;
                    // The job is handed to the player's main-thread runner wrapped in an
                    // ActionThunk of kind 8; the cast assumes the session object is that player
                    // type.
                    player.runOnMain(new ActionThunk(player, 8, job));
                    // Attachment is read right after posting, and complete receives true only when
                    // the view reports as not attached at that moment.
                    boolean detached = !player.isViewAttached();
                    Log.i("ACME-PREVIEW", "detached channel=" + channelId + " verified=" + detached);
                    complete.invoke(detached);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
