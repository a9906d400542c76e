package app.ui.search;

import app.work.Dimensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for Dimensions.mediaCard (the favourites card). It holds the arguments so the recompose scope can
 * repeat the same call.
 */
public final class FilterBarCall implements Function2 {
    public final Object model;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ContentScale contentScale;
    public final boolean enabled;
    public final Function2 content;
    public final int defaults;

    public FilterBarCall(Object obj, String str, String str2, Modifier modifier, Function0 action, Function0 action2, ContentScale contentScale, boolean z, Function2 function2, int i, int i2) {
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
        // Here only the constant 1 goes through updateChangedFlags, not stored changed bits as in
        // SearchBarCall. The stored defaults are passed as they are.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Object obj3 = this.model;
        String str = this.title;
        String str2 = this.subtitle;
        Modifier modifier = this.modifier;
        Function0 action = this.onClick;
        Function0 action2 = this.onLongClick;
        Dimensions.mediaCard((String) obj3, str, str2, modifier, action, action2, this.contentScale, this.enabled, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
