/*
 * Draws one entry of the lazy source list as a pager button. It takes the item at the given index,
 * labels it with labelOf, and adds the given modifier only when the item's key equals the key of
 * keys at the stored index. The click action wraps onClick and the item in an ActionTask and is
 * remembered until either of them changes.
 */
package favorites;

import app.parental.ActionTask;

import java.util.List;


public final class FavoriteSourceItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;

    public final kotlin.jvm.functions.Function1 labelOf;

    public final kotlin.jvm.functions.Function1 keyOf;

    public final List keys;

    /**
     * Position in keys of the selected entry; it must be a valid index for keys, since every row
     * reads it.
     */
    public final int index;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function1 onClick;

    public FavoriteSourceItemContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, List list2, int i, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function13) {
        this.items = list;
        this.labelOf = function1;
        this.keyOf = function12;
        this.keys = list2;
        this.index = i;
        this.modifier = modifier;
        this.onClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // The flags are filled in as in the other lazy row bodies: 4 or 2 for the scope and 32 or
        // 16 for the index, and the body may be skipped only when the masked value is 146.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        boolean z = (i & 147) != 146;
        if (composer.shouldExecute(z, i & 1)) {
            Object obj5 = this.items.get(intValue);
            composer.startReplaceGroup(-669527948);
            String str = (String) this.labelOf.invoke(obj5);
            // The keys are compared with null-tolerant equality, so if keyOf gives equal keys for
            // several items, each of them receives the modifier.
            kotlin.jvm.functions.Function1 function1 = this.keyOf;
            // Only the currently selected item gets the extra modifier.
            androidx.compose.ui.Modifier itemModifier = kotlin.jvm.internal.Intrinsics.areEqual(function1.invoke(obj5), function1.invoke(this.keys.get(this.index))) ? this.modifier : androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(-1268518317);
            kotlin.jvm.functions.Function1 onClick = this.onClick;
            // The item is compared by instance, so a new but equal item object still rebuilds the
            // click action.
            boolean changed = composer.changed(onClick) | composer.changedInstance(obj5);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ActionTask(onClick, 5, obj5);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            app.theme.AppHelpers.pagerButton(0, action, str, itemModifier, composer);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
