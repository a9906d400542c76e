package app.parental;

import com.quavezo.player.feature.parental.LockedChannelsViewModel;

public final class KindSelectAction implements fa.a_2 {
    public final int index;
    public final LockedChannelsViewModel viewModel;
    public final String kind;

    public KindSelectAction(LockedChannelsViewModel viewModel, String str, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.kind = str;
    }

    @Override
    public final Object a() {
        // Every index gives the same call, selectKind with the stored kind, so index does not
        // change behaviour.
        switch (this.index) {
            case 0:
                this.viewModel.selectKind(this.kind);
                break;
            default:
                this.viewModel.selectKind(this.kind);
                break;
        }
        return s9.g0_2.a;
    }
}
