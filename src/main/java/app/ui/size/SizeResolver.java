/*
 * Contract that turns a resolve context into a size, returned untyped.
 */
package app.ui.size;

import app.resolve.ResolveContext;

public interface SizeResolver {
    Object resolve(ResolveContext coroutineScope);
}
