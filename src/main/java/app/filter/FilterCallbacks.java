package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

public final class FilterCallbacks implements fa.c_2 {
    public final int kind;
    public final ContentFilterViewModel viewModel;

    public FilterCallbacks(ContentFilterViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object p1) {
        int kind = this.kind;
        // Kind 0 notifies the view model that the screen started and returns an IndexingStage.
        // Every other kind splits the path into genres, treating null as an empty path.
        switch (kind) {
            case 0: {
                p4.e_2 scope = (p4.e_2)p1;
                ga.m_2.f(scope, "$this$LifecycleStartEffect");

                ContentFilterViewModel viewModel = this.viewModel;
                viewModel.onScreenStarted();

                return new IndexingStage(scope, viewModel);
            }
            case 1: {
                String folderPath = (String)p1;
                if (folderPath == null) {
                    folderPath = "";
                }

                return t9.s_2.D0(this.viewModel.splitGenres(folderPath));
            }
            default: {
                String folder = (String)p1;
                if (folder == null) {
                     folder = "";
                }

                return t9.s_2.D0(this.viewModel.splitGenres(folder));
            }
        }
    }
}
