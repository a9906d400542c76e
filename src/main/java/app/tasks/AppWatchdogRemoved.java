/*
 * Holding the lock of a shared registry, goes over each registered view, from index 0 up to the
 * registry's count, and refreshes its layout-bounds display.
 */
package app.tasks;


/**
 * Blocks of AppWatchdog moved out unchanged: Compose's layout-bounds debug pass over the registered AndroidComposeViews
 * (library code merged in by R8); nothing calls it.
 */
public final class AppWatchdogRemoved {
    private final void applyLayoutBoundsDebug() {
        n.e0_2 registry = m2.d0_2.S0;
        synchronized (registry) {
            int sdk = Build.VERSION.SDK_INT;
            int index = 0;
            // Below API 30, each view's flag is reset from m2.s_2.a(), and its root is passed to
            // m2.d0_2.o only when the flag changed. From API 30, every root is passed without any
            // comparison.
            if (sdk < 30) {
                Object[] items = registry.a;
                int count = registry.b;
                for (; index < count; index++) {
                    m2.d0_2 view = (m2.d0_2) items[index];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    m2.d0_2.Companion.getClass();
                    view.setShowLayoutBounds(m2.s_2.a());
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        m2.d0_2.o(view.getRoot());
                    }
                }
            } else {
                Object[] items = registry.a;
                int count = registry.b;
                for (; index < count; index++) {
                    m2.d0_2.o(((m2.d0_2) items[index]).getRoot());
                }
            }
        }
    }
}
