/*
 * One-argument callback whose kind selects the behaviour for a content filter view model. Kind 0
 * is a lifecycle start effect that reports the start and registers stop handling. Every other kind
 * splits a folder string into genres and returns them as a set.
 */
package app.filter;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCallbacks implements Function1 {
    public final int kind;
    public final ContentFilterViewModel viewModel;

    public FilterCallbacks(ContentFilterViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope)p1;
                Intrinsics.checkNotNullParameter(scope, "$this$LifecycleStartEffect");

                ContentFilterViewModel viewModel = this.viewModel;
                viewModel.onScreenStarted();

                // The returned stop-or-dispose result calls onScreenStopped, pairing each
                // onScreenStarted with a stop call when the effect stops or leaves composition.
                return scope.onStopOrDispose(owner -> { viewModel.onScreenStopped(); return Unit.INSTANCE; });
            }
            case 1: {
                String folderPath = (String)p1;
                // A null path is treated as the empty string, and toSet then drops duplicate
                // genres.
                if (folderPath == null) {
                    folderPath = "";
                }

                return CollectionsKt.toSet(this.viewModel.splitGenres(folderPath));
            }
            default: {
                String folder = (String)p1;
                if (folder == null) {
                     folder = "";
                }

                return CollectionsKt.toSet(this.viewModel.splitGenres(folder));
            }
        }
    }
}
