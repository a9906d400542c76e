package app.ui.search;

import app.work.Dimensions;

import fa.Function0;
import fa.Function2;

import j2.l_2;

import l1.Modifier;

import app.home.ui.Unit;

import x0.Composer;
import x0.s_2;

/**
 * Restart lambda for Dimensions.FilterBar. It holds the arguments so the recompose scope can
 * repeat the same call.
 */
public final class FilterBarCall implements Function2 {
    public final Object model;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final l_2 contentScale;
    public final boolean enabled;
    public final Function2 content;
    public final int defaults;

    public FilterBarCall(Object obj, String str, String str2, Modifier modifier, Function0 action, Function0 action2, l_2 contentScale, boolean z, Function2 function2, int i, int i2) {
        this.model = obj;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.onClick = action;
        this.onLongClick = action2;
        this.contentScale = contentScale;
        this.enabled = z;
        this.content = function2;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Here only the constant 1 goes through s_2.K, not stored changed bits as in
        // SearchBarCall. The stored defaults are passed as they are.
        int updateChangedFlags = s_2.K(1);
        Object obj3 = this.model;
        String str = this.title;
        String str2 = this.subtitle;
        Modifier modifier = this.modifier;
        Function0 action = this.onClick;
        Function0 action2 = this.onLongClick;
        Dimensions.FilterBar(obj3, str, str2, modifier, action, action2, this.contentScale, this.enabled, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
