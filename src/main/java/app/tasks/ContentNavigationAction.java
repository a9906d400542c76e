package app.tasks;

import androidx.navigation.r0;

import app.checks.Intrinsics;
import app.functions.Action;
import app.functions.Function2;
import app.home.ui.Unit;
import app.runtime.Composer;
import app.runtime.RecomposeFlags;
import app.ui.AppHelpersKt;

/**
 * Kind 0 renders NavigationSection. Kinds 1 and 2 open media tagged CONTENT or RECENT. Any other
 * kind runs a DeferredAction. For all kinds except 0, enabled chooses between doing that and
 * calling fallback.
 */
public final class ContentNavigationAction implements Function2 {
    public final int kind;

    public final r0 controller;

    public final boolean enabled;

    public final Action fallback;

    // Always builds kind 0; the last argument is not used.
    public ContentNavigationAction(r0 controller, boolean enabled, Action fallback, int flags) {
        this.kind = 0;
        this.controller = controller;
        this.enabled = enabled;
        this.fallback = fallback;
    }

    /**
     * The marker parameter only tells this overload apart from the four-argument one.
     */
    public ContentNavigationAction(r0 controller, boolean enabled, Action fallback, int kind, byte marker) {
        this.kind = kind;
        this.controller = controller;
        this.enabled = enabled;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean z = this.enabled;
        Action action = this.fallback;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The caller's Integer is not used; a fixed value is run through
                // updateChangedFlags instead.
                int changed = RecomposeFlags.updateChangedFlags(385);
                AppHelpersKt.NavigationSection(this.controller, z, action, composer, changed);
                return Unit.INSTANCE;
            case 1:
                String url = (String) first;
                String title = (String) second;
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                if (z) {
                    AppHelpersKt.openMedia(this.controller.a, url, title, "CONTENT");
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                String recentUrl = (String) first;
                String recentTitle = (String) second;
                Intrinsics.checkNotNullParameter(recentUrl, "url");
                Intrinsics.checkNotNullParameter(recentTitle, "title");
                if (z) {
                    AppHelpersKt.openMedia(this.controller.a, recentUrl, recentTitle, "RECENT");
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws if first is null.
                long longValue = (Long) first;
                String name = (String) second;
                Intrinsics.checkNotNullParameter(name, "name");
                // Built before enabled is checked, but invoked only when enabled is true.
                Action deferredAction = new DeferredAction(this.controller, longValue, name, 0);
                if (z) {
                    deferredAction.invoke();
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
