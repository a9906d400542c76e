/*
 * Holds a static composition local whose value, wherever no provider sets one, comes from
 * DefaultValueSupplier(25); getCache returns that same instance.
 */
package browser.pane;

import app.tasks.DefaultValueSupplier;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PaneDefaults {

    public static final ProvidableCompositionLocal cache;

    static {
        cache = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(25));
    }

    public static final ProvidableCompositionLocal getCache() {
        return cache;
    }
}
