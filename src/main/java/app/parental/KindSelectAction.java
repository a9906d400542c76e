/*
 * A no-argument callback that forwards the stored kind to the view model's selectKind and returns
 * Unit. Both index branches make the same call, so index never changes the outcome.
 */
package app.parental;

import com.quavezo.player.feature.parental.LockedChannelsViewModel;

public final class KindSelectAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final LockedChannelsViewModel viewModel;
    public final String kind;

    public KindSelectAction(LockedChannelsViewModel viewModel, String str, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.kind = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.selectKind(this.kind);
                break;
            default:
                this.viewModel.selectKind(this.kind);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
