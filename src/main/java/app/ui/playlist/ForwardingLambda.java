/*
 * Forwards a two-argument composable call to one of three composables picked by variant, using
 * first, second and flag cast per branch. Variant 0 calls PlaylistScreensKt.titledSection, variant
 * 1 StatusViews.statusItem, and every other value HomeScreenKt.BottomBar. In each branch
 * changedFlags has bit 1 ORed in and goes through updateChangedFlags before the call. Only variant
 * 0 has a typed constructor; the general constructor leaves type matching to its caller.
 */
package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeScreenKt;
import app.sync.Status;
import androidx.compose.ui.Modifier;
import widgets.StatusViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changedFlags;

    /**
     * No type checks happen here; a mismatched first or second fails with ClassCastException in
     * invoke.
     */
    public ForwardingLambda(Object first, Object second, boolean flag, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // first and second change type by variant. Variant 0 takes a title and content, 1 a Status
        // and modifier, 2 a text value and colors, and any other variant two actions (variant 2, library code, is
        // in ForwardingLambdaRemoved).
        switch (variant) {
            case 0:
                {
                    String title = (String) this.first;
                    Function2 content = (Function2) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // For example, changedFlags 6 becomes 7 before updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PlaylistScreensKt.titledSection(title, flag, content, composer, changed);
                    break;
                }
            case 1:
                {
                    Status status = (Status) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // flag goes between the modifier and the composer.
                    StatusViews.statusItem(status, modifier, flag, composer, changed);
                    break;
                }
            default:
                {
                    Function0 firstAction = (Function0) this.first;
                    Function0 secondAction = (Function0) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Unlike the other branches, here the flags come first and flag comes last in
                    // the argument list (HomeScreenKt.BottomBar: Settings and Refresh, refreshing).
                    HomeScreenKt.BottomBar(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), firstAction, secondAction, composer, flag);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 0 constructor: parameters come as title, flag, content, while content is stored in
     * second.
     */
    public ForwardingLambda(String title, boolean flag, Function2 content, int changedFlags) {
        variant = 0;
        this.first = title;
        this.flag = flag;
        this.second = content;
        this.changedFlags = changedFlags;
    }
}
