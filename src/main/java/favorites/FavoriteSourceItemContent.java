package favorites;

import app.parental.ActionTask;

import java.util.List;

import app.theme.AppHelpers;

/**
 * Draws one category row at the given position. The row is marked when its key matches the key of
 * the entry at index.
 */
public final class FavoriteSourceItemContent implements fa.g_2 {
    public final List items;

    public final fa.c_2 labelOf;

    public final fa.c_2 keyOf;

    public final List keys;

    public final int index;

    public final l1.s_2 modifier;

    public final fa.c_2 onClick;

    public FavoriteSourceItemContent(List list, fa.c_2 function1, fa.c_2 function12, List list2, int i, l1.s_2 modifier, fa.c_2 function13) {
        this.items = list;
        this.labelOf = function1;
        this.keyOf = function12;
        this.keys = list2;
        this.index = i;
        this.modifier = modifier;
        this.onClick = function13;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 itemScope = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        x0.n_2 composer = (x0.n_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // Worked flags: incoming 0 with both checks false gives 2 | 16 = 18. 18 & 147 is 18, not
        // 146, so z is true.
        if ((intValue2 & 6) == 0) {
            i = (((x0.r_2) composer).g(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((x0.r_2) composer).e(intValue) ? 32 : 16;
        }
        boolean z = (i & 147) != 146;
        x0.r_2 composerImpl = (x0.r_2) composer;
        if (composerImpl.W(i & 1, z)) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            Object obj5 = this.items.get(intValue);
            composerImpl.f0(-669527948);
            String str = (String) this.labelOf.h(obj5);
            // keyOf is applied both to this item and to keys.get(index). Every item whose key
            // equals the selected key is marked, and index must lie within keys.
            fa.c_2 function1 = this.keyOf;
            // Only the currently selected item gets the extra modifier.
            l1.s_2 itemModifier = ga.m_2.a(function1.h(obj5), function1.h(this.keys.get(this.index))) ? this.modifier : l1.s_2.Companion;
            composerImpl.f0(-1268518317);
            fa.c_2 onClick = this.onClick;
            // The click action is rebuilt only when changed is true or nothing has been stored
            // yet. Otherwise the stored ActionTask is reused.
            boolean changed = composerImpl.g(onClick) | composerImpl.i(obj5);
            Object rememberedValue = composerImpl.T();
            if (changed || rememberedValue == x0.m_2.b) {
                rememberedValue = new ActionTask(onClick, 5, obj5);
                composerImpl.q0(rememberedValue);
            }
            fa.a_2 action = (fa.a_2) rememberedValue;
            composerImpl.q(false);
            AppHelpers.CategoryRow(0, action, str, itemModifier, composerImpl);
            composerImpl.q(false);
        } else {
            composerImpl.Z();
        }
        return s9.g0_2.a;
    }
}
