/*
 * Wraps one of two channel-screen click actions as a no-argument function, chosen by the variant
 * number. Variant 0 toggles a category in the locked-channels view model, passing the folder state
 * it reads from a MutableState. Any other variant prepares playback of a channel in the guide view
 * model, then passes that channel to a one-argument callback.
 */
package app.parental;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.guide.GuideGridViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ChannelActionCallback implements Function0 {
    public final int variant;
    public final ViewModel $viewModel;
    public final Object $entity;
    public final Object $handler;

    public ChannelActionCallback(ViewModel viewModel, Object obj, Object obj2, int i) {
        this.variant = i;
        this.$viewModel = viewModel;
        this.$entity = obj;
        this.$handler = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((LockedChannelsViewModel) this.$viewModel).toggle((CategoryEntity) this.$entity, (ParentalFolderState) ((MutableState) this.$handler).getValue());
                return Unit.INSTANCE;
            default:
                GuideGridViewModel guideGridViewModel = (GuideGridViewModel) this.$viewModel;
                ChannelEntity channelEntity = (ChannelEntity) this.$entity;
                guideGridViewModel.preparePlayback(channelEntity);
                ((Function1) this.$handler).invoke(channelEntity);
                return Unit.INSTANCE;
        }
    }
}
