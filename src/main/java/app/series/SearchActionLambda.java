package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose kind selects one of three composable calls. target and content are
 * cast per kind: kind 0 (the restart of the series detail page's status banner,
 * SeriesDetailParts.EpisodeStatusBanner) needs a String and a Function0; kinds 1 and the others are
 * in the listed SearchActionLambdaRemoved.
 */
public final class SearchActionLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final boolean visible;
    public final boolean loading;

    /**
     * The int i is not read; kind comes from i2.
     */
    public SearchActionLambda(Object obj, Object obj2, boolean z, boolean z2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.content = obj2;
        this.visible = z;
        this.loading = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                Function0 action = (Function0) this.content;
                Composer composer = (Composer) obj;
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                // Call order differs from field order: visible comes before the string, and
                // loading after the action.
                SeriesDetailParts.EpisodeStatusBanner(this.visible, str, action, this.loading, composer, changedInstance);
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds a kind 0 callback; the int i is not read.
     */
    public SearchActionLambda(boolean z, String str, Function0 action, boolean z2, int i) {
        this.kind = 0;
        this.visible = z;
        this.target = str;
        this.content = action;
        this.loading = z2;
    }
}
