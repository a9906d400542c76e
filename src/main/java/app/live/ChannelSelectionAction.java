package app.live;

import com.quavezo.player.data.db.ChannelEntity;

public final class ChannelSelectionAction implements fa.a_2 {

    public final fa.c_2 $onIndexChanged;

    public final int $index;

    public final fa.e_2 $onChannelSelected;

    public final ChannelEntity $channel;

    public ChannelSelectionAction(fa.c_2 $onIndexChanged, int $index, fa.e_2 $onChannelSelected, ChannelEntity $channel) {
        this.$onIndexChanged = $onIndexChanged;
        this.$index = $index;
        this.$onChannelSelected = $onChannelSelected;
        this.$channel = $channel;
    }

    @Override
    public final Object a() {
        // The index callback always runs before the selection callback, and both get the same
        // index.
        int index = this.$index;
        Integer boxedIndex = index;
        this.$onIndexChanged.h(boxedIndex);
        Integer selectedIndex = index;
        this.$onChannelSelected.f(selectedIndex, this.$channel);
        return s9.g0_2.a;
    }
}
