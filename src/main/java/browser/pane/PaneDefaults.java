package browser.pane;

import app.tasks.DefaultValueSupplier;

import x0.g3_2;

public abstract class PaneDefaults {

    public static final g3_2 cache;

    static {
        // Built once when the class loads and shared by every caller of getCache.
        cache = new g3_2(new DefaultValueSupplier(25));
    }

    public static final g3_2 getCache() {
        return cache;
    }
}
