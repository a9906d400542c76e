/*
 * Fills a lazy list for a track panel whose content follows the selected tab's ordinal, read from
 * the state holder on each call. Ordinal 0 lists subtitle tracks under a leading "off" item.
 * Ordinal 1 lists audio tracks. Ordinal 2 shows a delay readout, three delay control rows and a
 * toggle row. Track rows come from the playback state's capabilities, and the stored callbacks are
 * passed to the row content unchanged.
 */
package app.player.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.startup.StartupException;
import app.tasks.EntityMapper;
import app.tasks.SetupContent;
import app.playback2.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class TrackListContent implements Function1 {

    /**
     * A snapshot taken at construction; invoke lists the tracks of this state, not of any later
     * one.
     */
    public final PlaybackState playerState;
    public final MutableState stateHolder;
    public final Function1 offCallback;
    public final Function1 onCallback;
    /**
     * The value shown by the readout and handed to each delay control row on the third tab.
     */
    public final long position;
    public final Function1 seekCallback;
    public final boolean enabled;
    public final Function0 action;

    public TrackListContent(long position, PlaybackState playerState, Function0 action, Function1 offCallback, Function1 onCallback, Function1 seekCallback, MutableState stateHolder, boolean enabled) {
        this.playerState = playerState;
        this.stateHolder = stateHolder;
        this.offCallback = offCallback;
        this.onCallback = onCallback;
        this.position = position;
        this.seekCallback = seekCallback;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyListScope scope = (LazyListScope) lazyListScope;
        int index = ((TrackPanelTab) this.stateHolder.getValue()).ordinal();
        PlaybackState state = this.playerState;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Any ordinal beyond 2 fails with StartupException instead of leaving the list
                    // empty.
                    throw new StartupException(0);
                }
                long position = this.position;
                DelayReadoutItem streamsScreen = new DelayReadoutItem(position);
                // The rows get no key and are added in a fixed order: the readout, three control
                // rows, then the toggle with the enabled flag and action.
                scope.item(null, null, (Function3) new ComposableLambdaImpl(403943978, true, streamsScreen));
                Function1 seekCallback = this.seekCallback;
                // The three control rows share the callback and position. They differ by the
                // trailing kind, 0 and 2 here, or by using the two-argument constructor.
                DelayControlItem adjustRow = new DelayControlItem(seekCallback, position, 0);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-185333805, true, adjustRow));
                DelayControlItem adjustRow2 = new DelayControlItem(position, seekCallback);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-1927557646, true, adjustRow2));
                DelayControlItem adjustRow3 = new DelayControlItem(seekCallback, position, 2);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(625185809, true, adjustRow3));
                PlayerContentLambda toggleRow = new PlayerContentLambda(this.enabled, this.action, 0);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-1117038032, true, toggleRow));
            } else {
                // Count, key function, item accessor and row content all read the same list, so
                // the key and accessor see the indices 0 to count minus 1.
                List list = state.capabilities.audioTracks;
                EntityMapper mapper = new EntityMapper(12);
                int count = list.size();
                SwitchFunction keys = new SwitchFunction(mapper, 3, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(3, list);
                // Audio rows get onCallback; the offCallback given to the subtitle tab is not used
                // here.
                ChapterListItem routeActionFactory = new ChapterListItem(list, state, this.onCallback, 1);
                scope.items(count, keys, listItemAccessor, (Function4) new ComposableLambdaImpl(802480018, true, routeActionFactory));
                // With no audio tracks a single unkeyed placeholder item is added after the empty
                // items call.
                if (state.capabilities.audioTracks.isEmpty()) {
                    scope.item(null, null, (Function3) PlaybackStyles.secondaryStyle);
                }
            }
        } else {
            Function1 offCallback = this.offCallback;
            SetupContent informationScreen = new SetupContent(state, 1, offCallback);
            // The "off" row is always first with a fixed key, even when subtitle tracks exist.
            scope.item("off", null, (Function3) new ComposableLambdaImpl(-230066382, true, informationScreen));
            List list = state.capabilities.subtitleTracks;
            EntityMapper mapper = new EntityMapper(11);
            int count = list.size();
            SwitchFunction keys = new SwitchFunction(mapper, 2, list);
            ListItemAccessor listItemAccessor2 = new ListItemAccessor(2, list);
            // Subtitle rows get the same offCallback as the "off" row, with kind 0 instead of the
            // audio tab's 1.
            ChapterListItem routeActionFactory2 = new ChapterListItem(list, state, offCallback, 0);
            scope.items(count, keys, listItemAccessor2, (Function4) new ComposableLambdaImpl(802480018, true, routeActionFactory2));
            if (state.capabilities.subtitleTracks.isEmpty()) {
                // The "empty" key sits beside "off", and a placeholder follows only when no
                // subtitle tracks are listed.
                scope.item("empty", null, (Function3) PlaybackStyles.primaryStyle);
            }
        }
        return Unit.INSTANCE;
    }
}
