package app.sync;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0 {
    public final int kind;
    public final Ref.BooleanRef holder;

    public FlagSupplier(Ref.BooleanRef holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Both kinds read the shared holder at call time, so later writes to element are seen.
        switch (kind) {
            case 0:
                return Boolean.valueOf(holder.element);
            default:
                return Boolean.valueOf(this.holder.element);
        }
    }
}
