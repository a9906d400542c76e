/*
 * Reports a channel selection in two steps. invoke first passes the fixed index to the
 * index-changed callback, then passes the same index and the channel to the selection callback, so
 * the index listener always runs before the selection listener.
 */
package app.live;

import com.quavezo.player.data.db.ChannelEntity;

public final class ChannelSelectionAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 $onIndexChanged;

    public final int $index;

    public final kotlin.jvm.functions.Function2 $onChannelSelected;

    public final ChannelEntity $channel;

    public ChannelSelectionAction(kotlin.jvm.functions.Function1 $onIndexChanged, int $index, kotlin.jvm.functions.Function2 $onChannelSelected, ChannelEntity $channel) {
        this.$onIndexChanged = $onIndexChanged;
        this.$index = $index;
        this.$onChannelSelected = $onChannelSelected;
        this.$channel = $channel;
    }

    @Override
    public final Object invoke() {
        int index = this.$index;
        Integer boxedIndex = index;
        this.$onIndexChanged.invoke(boxedIndex);
        Integer selectedIndex = index;
        // The same int value reaches both callbacks, boxed separately for each call.
        this.$onChannelSelected.invoke(selectedIndex, this.$channel);
        return kotlin.Unit.INSTANCE;
    }
}
