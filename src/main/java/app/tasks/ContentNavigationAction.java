/*
 * Adapts one two-argument callback to four behaviours chosen by kind. Kind 0 renders
 * NavigationSection in Compose, and kinds 1 and 2 open the player route for a url and title,
 * tagged CONTENT or RECENT. Any other kind runs a DeferredAction for an id and a name. For every
 * kind except 0, enabled decides between that action and the fallback, so a disabled instance runs
 * only the fallback.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui.AppHelpersKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentNavigationAction implements Function2 {
    /**
     * Fixed at construction and read on every invoke(). Kinds 1 and 2 differ only in the route
     * tag, and any value other than 0, 1 or 2 takes the id-and-name branch.
     */
    public final int kind;

    public final NavHostController controller;

    public final boolean enabled;

    /**
     * Runs in place of the navigation when enabled is false; kind 0 hands it to NavigationSection
     * instead.
     */
    public final Function0 fallback;

    // Always builds kind 0; the last argument is not used.
    public ContentNavigationAction(NavHostController controller, boolean enabled, Function0 fallback, int flags) {
        this.kind = 0;
        this.controller = controller;
        this.enabled = enabled;
        this.fallback = fallback;
    }

    /**
     * The byte argument only separates this overload from the four-argument one; its value is
     * never read.
     */
    public ContentNavigationAction(NavHostController controller, boolean enabled, Function0 fallback, int kind, byte marker) {
        this.kind = kind;
        this.controller = controller;
        this.enabled = enabled;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean z = this.enabled;
        Function0 action = this.fallback;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The change flags come from updateChangedFlags applied to a fixed constant, not
                // from the incoming Integer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                AppHelpersKt.NavigationSection(this.controller, z, action, composer, changed);
                return Unit.INSTANCE;
            case 1:
                String url = (String) first;
                String title = (String) second;
                // A null url or title throws here, before either the navigation or the fallback
                // runs.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                if (z) {
                    AppHelpersKt.openPlayerRoute(this.controller.getContext(), url, title, "CONTENT");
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
                    AppHelpersKt.openPlayerRoute(this.controller.getContext(), recentUrl, recentTitle, "RECENT");
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException on a null id. The DeferredAction below is
                // built in both outcomes but invoked only when enabled, and it is always given 0
                // as its last argument.
                long longValue = (Long) first;
                String name = (String) second;
                Intrinsics.checkNotNullParameter(name, "name");
                Function0 deferredAction = new DeferredAction(this.controller, longValue, name, 0);
                if (z) {
                    deferredAction.invoke();
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
