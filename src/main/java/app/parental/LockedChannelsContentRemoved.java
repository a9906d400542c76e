package app.parental;

import app.channels.ChannelsUiState;

import app.shadow.AppColors;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

import java.util.List;
import java.util.Set;

import x0.f3_2;

/**
 * Block of LockedChannelsContent left out of the build (kind 2, channel rows; kinds 0 and 1 stand back in the class):
 * nothing calls it and it names classes that exist nowhere (z5.e_2.q channel row, app.channels.ChannelsUiState);
 * moved out unchanged.
 */
public final class LockedChannelsContentRemoved {
    public int caseIndex;
    public List items;
    public Object context;
    public Object state;
    public Object modifier;

    public LockedChannelsContentRemoved(List list, fa.e_2 state, q1.z_2 modifier, x0.a1_2 context) {
        this.caseIndex = 2;
        this.items = list;
        this.state = state;
        this.modifier = modifier;
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = items;
        Object modifierArg = modifier;
        Object stateArg = state;
        Object contextArg = context;
        switch (this.caseIndex) {
            case 2: {
                a0.d_2 focusPair = (a0.d_2) obj;
                int index = ((Number) obj2).intValue();
                x0.r_2 composer = (x0.r_2) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.g(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (!composer.W(flags & 1, (flags & 147) != 146)) {
                    composer.Z();
                    return s9.g0_2.a;
                }
                ChannelEntity channelEntity = (ChannelEntity) list.get(index);
                composer.f0(579031107);
                // A channel with no entry in itemsByChannelId gets t9.b0_2.f instead of null.
                List channelItems = (List) ((ChannelsUiState) ((x0.a1_2) contextArg).getValue()).itemsByChannelId.get(channelEntity.getId());
                // Only the first row receives the focus requester
                z5.e_2.q(channelEntity, channelItems == null ? t9.b0_2.f : channelItems, (fa.e_2) stateArg,
                        index == 0 ? (q1.z_2) modifierArg : null, composer, 0);
                composer.q(false);
                return s9.g0_2.a;
            }
        }
        return null;
    }
}
