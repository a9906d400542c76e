package app.player.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import app.actions.TextBuilder;
import app.compose.ComposableBlock;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.startup.StartupException;
import app.tasks.EntityMapper;
import app.tasks.InformationScreen;
import app.playback2.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Fills the lazy list for whichever track panel the state holder selects.
 */
public final class TrackListContent implements Function1 {

    public final PlaybackState playerState;
    public final MutableState stateHolder;
    public final Function1 offCallback;
    public final Function1 onCallback;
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
        // Ordinal 0 builds the subtitle list, 1 the audio list, and 2 the stream and delay rows.
        // Any other ordinal throws StartupException.
        int index = ((TrackPanel) this.stateHolder.getValue()).ordinal();
        PlaybackState state = this.playerState;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw new StartupException(0);
                }
                long position = this.position;
                StreamsScreen streamsScreen = new StreamsScreen(position);
                // Rows appear in the order added. The three delay rows share position and
                // seekCallback and differ only in how they are constructed.
                TextBuilder.addItem(scope, null, new ComposableBlock(streamsScreen, true, 403943978), 3);
                Function1 seekCallback = this.seekCallback;
                DelayAdjustRow adjustRow = new DelayAdjustRow(seekCallback, position, 0);
                TextBuilder.addItem(scope, null, new ComposableBlock(adjustRow, true, -185333805), 3);
                DelayAdjustRow adjustRow2 = new DelayAdjustRow(position, seekCallback);
                TextBuilder.addItem(scope, null, new ComposableBlock(adjustRow2, true, -1927557646), 3);
                DelayAdjustRow adjustRow3 = new DelayAdjustRow(seekCallback, position, 2);
                TextBuilder.addItem(scope, null, new ComposableBlock(adjustRow3, true, 625185809), 3);
                DelayToggleRow toggleRow = new DelayToggleRow(this.enabled, this.action, 0);
                TextBuilder.addItem(scope, null, new ComposableBlock(toggleRow, true, -1117038032), 3);
            } else {
                List list = state.capabilities.audioTracks;
                EntityMapper mapper = new EntityMapper(12);
                int count = list.size();
                SwitchFunction keys = new SwitchFunction(mapper, 3, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(3, list);
                RouteActionFactory routeActionFactory = new RouteActionFactory(list, state, this.onCallback, 1);
                // The second argument supplies item keys, the third the content type, and the last
                // the row content. Audio rows call onCallback.
                scope.items(count, keys, listItemAccessor, new ComposableBlock(routeActionFactory, true, 802480018));
                // An empty track list still gets a single placeholder row.
                if (state.capabilities.audioTracks.isEmpty()) {
                    TextBuilder.addItem(scope, null, EmptyTrackContent.noAudioTracks, 3);
                }
            }
        } else {
            Function1 offCallback = this.offCallback;
            InformationScreen informationScreen = new InformationScreen(state, 1, offCallback);
            // The "off" row always comes first, even with no subtitle tracks. Its key and "empty"
            // must stay distinct from the track keys.
            TextBuilder.addItem(scope, "off", new ComposableBlock(informationScreen, true, -230066382), 2);
            List list = state.capabilities.subtitleTracks;
            EntityMapper mapper = new EntityMapper(11);
            int count = list.size();
            SwitchFunction keys = new SwitchFunction(mapper, 2, list);
            ListItemAccessor listItemAccessor2 = new ListItemAccessor(2, list);
            // Subtitle rows receive offCallback, the same callback as the off row.
            RouteActionFactory routeActionFactory2 = new RouteActionFactory(list, state, offCallback, 0);
            scope.items(count, keys, listItemAccessor2, new ComposableBlock(routeActionFactory2, true, 802480018));
            if (state.capabilities.subtitleTracks.isEmpty()) {
                TextBuilder.addItem(scope, "empty", EmptyTrackContent.noSubtitles, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
