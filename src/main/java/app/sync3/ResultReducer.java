package app.sync3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultReducer implements Function2 {

    public final int variant;

    public final String text;

    /**
     * Variant 0 is a progress reducer that sets text on the current value.
     */
    public ResultReducer(String str) {
        this.variant = 0;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Long id = (Long) obj;
                ProviderBootstrapProgress providerBootstrapProgress = (ProviderBootstrapProgress) obj2;
                // The key is only null-checked; the result depends on current and text alone.
                Intrinsics.checkNotNullParameter(id, "<unused var>");
                Intrinsics.checkNotNullParameter(providerBootstrapProgress, "current");
                return ProviderBootstrapProgress.copy(providerBootstrapProgress, null, null, null, this.text, 63);
            default:
                // Kind 1, the restart of HomeScreenKt.Logo, is in ResultReducerRemoved.java.
                throw new IllegalStateException("ResultReducer kind " + this.variant);
        }
    }
}
