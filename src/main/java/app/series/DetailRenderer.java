/*
 * Replays a SeriesDetailScreen call with its stored generation, action, callback, focus flag and
 * view model whenever Compose invokes it with a Composer and an int. The kind switch has two
 * branches, but both make the same call with the same arguments, so the rendered result does not
 * depend on kind.
 */
package app.series;


import com.quavezo.player.feature.series.SeriesDetailViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DetailRenderer implements Function2 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Function2 action;
    public final Function1 callback;
    public final boolean focused;
    public final long generation;
    public final SeriesDetailViewModel viewModel;
    public final int sortIndex;
    public final int pageSize;

    /**
     * The trailing int is kind, not a flag. The constructor order is generation, action, callback,
     * focused, viewModel, sortIndex, pageSize, kind, which differs from the field order, so
     * positional mistakes are easy.
     */
    public DetailRenderer(
            long j,
            Function2 function2,
            Function1 function1,
            boolean z1,
            SeriesDetailViewModel seriesDetailViewModel,
            int i,
            int i2,
            int i3) {
        this.kind = i3;
        this.generation = j;
        this.action = function2;
        this.callback = function1;
        this.focused = z1;
        this.viewModel = seriesDetailViewModel;
        this.sortIndex = i;
        this.pageSize = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SeriesDetailScreenKt.SeriesDetailScreen(
                        this.generation, this.action, this.callback, this.focused, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.sortIndex | 1), this.pageSize);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SeriesDetailScreenKt.SeriesDetailScreen(
                        this.generation, this.action, this.callback, this.focused, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.sortIndex | 1), this.pageSize);
                return Unit.INSTANCE;
            }
        }
    }
}
