/*
 * Restart lambda for Dimensions.SearchBar. The constructor stores every argument of the call,
 * including the changed and defaults bits, and invoke repeats the call with the composer it is
 * handed.
 */
package app.ui.search;

import app.work.Dimensions;

import fa.Function0;
import fa.Function2;

import j2.l_2;

import l1.Modifier;

import app.home.ui.Unit;

import x0.Composer;
import x0.s_2;

public final class SearchBarCall implements Function2 {
    public final Object model;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final l_2 contentScale;
    public final float alpha;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * Arguments arrive in the order Dimensions.SearchBar takes them, with the changed bits and the
     * defaults bits last.
     */
    public SearchBarCall(Object obj, String str, String str2, Modifier modifier, Function0 action, Function0 action2, l_2 contentScale, float f, Function2 function2, int i, int i2) {
        this.model = obj;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.onClick = action;
        this.onLongClick = action2;
        this.contentScale = contentScale;
        this.alpha = f;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed bits, with 1 ORed in, go through s_2.K, and the result becomes the
        // changed argument of the repeated call.
        int updateChangedFlags = s_2.K(this.changed | 1);
        Object obj3 = this.model;
        String str = this.title;
        String str2 = this.subtitle;
        Modifier modifier = this.modifier;
        Function0 action = this.onClick;
        Function0 action2 = this.onLongClick;
        // The Integer argument is unboxed but not used. The model goes on as a plain Object, and
        // the stored defaults are passed unchanged.
        Dimensions.SearchBar(obj3, str, str2, modifier, action, action2, this.contentScale, this.alpha, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
