package app.guide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quavezo.player.feature.guide.GuideGridViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of {@link GuideScreenKt#GuideScreen}: composes the guide again with the arguments
 * it was called with and the caller's changed bits. The release build merged it into the two-argument
 * lambdas of app.tasks.LambdaDispatcher (kind 24), a class that can only be built after the guide and
 * eight other screens; the guide restarts through this class instead.
 */
public final class GuideScreenRestart implements Function2 {
    public final Function1 onPlayChannel;
    public final GuideGridViewModel viewModel;
    public final int changed;

    public GuideScreenRestart(Function1 onPlayChannel, GuideGridViewModel viewModel, int changed) {
        this.onPlayChannel = onPlayChannel;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        GuideScreenKt.GuideScreen(this.onPlayChannel, this.viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
