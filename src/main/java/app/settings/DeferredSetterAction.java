/*
 * Deferred action that calls a two-argument setter with a stored item and boolean, in a form
 * chosen by variant.
 */
package app.settings;

import com.quavezo.player.data.db.CategoryEntity;
import favorites.FavoriteContentRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredSetterAction implements Function0 {
    public final int variant;
    public final Function2 setter;
    public final Object item;
    public final boolean value;

    public DeferredSetterAction(Function2 function2, Object obj, boolean z, int i) {
        this.variant = i;
        this.setter = function2;
        this.item = obj;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 treats item as a CategoryEntity and passes the negated value, so a
                // stored true sends false.
                this.setter.invoke((CategoryEntity) this.item, Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            default:
                // Other variants pass item as a FavoriteContentRef with value unchanged; an item
                // of the wrong type fails the cast with ClassCastException.
                this.setter.invoke((FavoriteContentRef) this.item, Boolean.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
