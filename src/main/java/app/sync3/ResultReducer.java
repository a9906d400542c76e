/*
 * Two-argument function whose behavior depends on which constructor built it: one form updates a
 * ProviderBootstrapProgress with its stored text, and the other renders the Logo composable with
 * that text.
 */
package app.sync3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultReducer implements Function2 {

    public final int variant;

    public final String text;

    public ResultReducer(String str) {
        this.variant = 0;
        this.text = str;
    }

    /**
     * The int argument is ignored; its only effect is choosing this constructor and so variant 1.
     */
    public ResultReducer(String str, int marker) {
        this.variant = 1;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Long id = (Long) obj;
                ProviderBootstrapProgress providerBootstrapProgress = (ProviderBootstrapProgress) obj2;
                Intrinsics.checkNotNullParameter(id, "<unused var>");
                Intrinsics.checkNotNullParameter(providerBootstrapProgress, "current");
                // The Long key is checked non-null but not otherwise used; the stored text goes
                // into the copy as its fourth argument, with mask 63.
                return ProviderBootstrapProgress.copy(providerBootstrapProgress, null, null, null, this.text, 63);
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreenKt.Logo(this.text, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
