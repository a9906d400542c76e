package app.series;

import android.support.v4.media.session.a_2;
import fa.c_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q1.z_2;
import x0.n_2;
import x0.s_2;

/**
 * Forwards every captured value plus the composer to a_2.I, and ignores the second argument's
 * value.
 */
public final class ContentRenderer implements Function2 {
    public final List items;
    public final int page;
    public final c_2 onLoad;
    public final z_2 navigator;
    public final Function0 onBack;
    public final c_2 onSelect;
    public final boolean showHeader;
    public final boolean focused;
    public final l1.s_2 state;
    public final int sortIndex;
    public final int pageSize;

    public ContentRenderer(
            List list,
            int i,
            c_2 function1,
            z_2 navigator,
            Function0 action,
            c_2 function12,
            boolean z,
            boolean z1,
            l1.s_2 modifier,
            int i2,
            int i3) {
        this.items = list;
        this.page = i;
        this.onLoad = function1;
        this.navigator = navigator;
        this.onBack = action;
        this.onSelect = function12;
        this.showHeader = z;
        this.focused = z1;
        this.state = modifier;
        this.sortIndex = i2;
        this.pageSize = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        ((Number) p2).intValue();
        a_2.I(
                this.items, this.page, this.onLoad, this.navigator, this.onBack, this.onSelect, this.showHeader, this.focused, this.state,
                composer, s_2.K(this.sortIndex | 1), this.pageSize);
        return Unit.INSTANCE;
    }
}
