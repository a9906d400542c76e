package app.ui.playlist;

import app.home.HomeScreenKt;
import app.sync.Status;
import widgets.StatusViews;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changedFlags;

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
        // and modifier, 2 a text value and colors, and any other variant two actions.
        switch (variant) {
            case 0:
                {
                    String title = (String) this.first;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PlaylistScreensKt.titledSection(title, flag, content, composer, changed);
                    break;
                }
            case 1:
                {
                    Status status = (Status) this.first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StatusViews.statusItem(status, modifier, flag, composer, changed);
                    break;
                }
            case 2:
                {
                    h3.w_2 textValue = (h3.w_2) this.first;
                    q0.b1_2 colors = (q0.b1_2) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    m5.o0_2.f(flag, textValue, colors, composer, changed);
                    break;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.first;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Unlike the other branches, here the flags come first and flag comes last in
                    // the argument list.
                    HomeScreenKt.actionButtons(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), firstAction, secondAction, composer, flag);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes variant 0 with the title in first and the content in second.
     */
    public ForwardingLambda(String title, boolean flag, kotlin.jvm.functions.Function2 content, int changedFlags) {
        variant = 0;
        this.first = title;
        this.flag = flag;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 2. Variants 1 and 3 are only reachable through the general constructor.
     */
    public ForwardingLambda(boolean flag, h3.w_2 textValue, q0.b1_2 colors, int changedFlags) {
        variant = 2;
        this.flag = flag;
        this.first = textValue;
        this.second = colors;
        this.changedFlags = changedFlags;
    }
}
