package app.ui.playlist;

import app.home.HomeScreenKt;
import app.sync.Status;
import widgets.StatusViews;

public final class ForwardingLambda implements fa.e_2 {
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
    public final Object f(Object o, Object o1) {
        // first and second change type by variant. Variant 0 takes a title and content, 1 a Status
        // and modifier, 2 a text value and colors, and any other variant two actions.
        switch (variant) {
            case 0:
                {
                    String title = (String) this.first;
                    fa.e_2 content = (fa.e_2) this.second;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(changedFlags | 1);
                    PlaylistScreensKt.titledSection(title, flag, content, composer, changed);
                    break;
                }
            case 1:
                {
                    Status status = (Status) this.first;
                    l1.s_2 modifier = (l1.s_2) this.second;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(changedFlags | 1);
                    StatusViews.statusItem(status, modifier, flag, composer, changed);
                    break;
                }
            case 2:
                {
                    h3.w_2 textValue = (h3.w_2) this.first;
                    q0.b1_2 colors = (q0.b1_2) this.second;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(changedFlags | 1);
                    m5.o0_2.f(flag, textValue, colors, composer, changed);
                    break;
                }
            default:
                {
                    fa.a_2 firstAction = (fa.a_2) this.first;
                    fa.a_2 secondAction = (fa.a_2) this.second;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).intValue();
                    // Unlike the other branches, here the flags come first and flag comes last in
                    // the argument list.
                    HomeScreenKt.actionButtons(x0.s_2.K(changedFlags | 1), firstAction, secondAction, composer, flag);
                    break;
                }
        }
        return s9.g0_2.a;
    }

    /**
     * Fixes variant 0 with the title in first and the content in second.
     */
    public ForwardingLambda(String title, boolean flag, fa.e_2 content, int changedFlags) {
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
