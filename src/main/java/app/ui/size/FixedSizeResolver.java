/*
 * Resolves to the one Size2 it was built with and ignores the passed context. Equality and hashing
 * follow that stored size, so two resolvers holding equal sizes are equal.
 */
package app.ui.size;

import app.resolve.ResolveContext;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSizeResolver implements SizeResolver {
    public final Size2 size;

    public FixedSizeResolver(Size2 size) {
        this.size = size;
    }

    @Override
    public final Object resolve(ResolveContext resolveContext) {
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof FixedSizeResolver && Intrinsics.areEqual(this.size, ((FixedSizeResolver)object).size);
    }

    @Override
    public final int hashCode() {
        // Throws if size is null, although equals tolerates a null size.
        return this.size.hashCode();
    }
}
