/*
 * Builds one LayoutItem per list index. It looks up the item and its key from the adapter,
 * measures the index through the inherited f with the stored scope, and chooses the trailing
 * spacing. Direction, arrangements, paddings and the item provider's probe are copied into every
 * item. The child constraints are computed once in the constructor from the parent constraints and
 * the reversed flag.
 */
package app.actions;

import java.util.List;

import androidx.lifecycle.p_2;

public final class LazyMeasureProvider extends p_2 {
    public final boolean reversed;
    public final c0.k0_2 measureScope2;
    public final int itemCount;
    public final int spacing;
    public final l1.f_2 horizontalArrangement;
    public final l1.g_2 verticalArrangement;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long contentPadding;
    public final LayoutResult itemProvider;
    public final LazyItemsAdapter state;
    public final c0.k0_2 measureScope;
    public final long constraints;

    public LazyMeasureProvider(long parentConstraints, boolean reversed, LazyItemsAdapter lazyItemsAdapter, c0.k0_2 lazyLayoutItem, int itemCount, int spacing, l1.f_2 alignment, l1.g_2 paddingValues, int beforeContentPadding, int afterContentPadding, long contentPadding, LayoutResult layoutResult) {
        // The value 1 is passed to the p_2 superclass constructor.
        super(1);
        this.reversed = reversed;
        this.measureScope2 = lazyLayoutItem;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalArrangement = alignment;
        this.verticalArrangement = paddingValues;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentPadding = contentPadding;
        this.itemProvider = layoutResult;
        this.state = lazyItemsAdapter;
        // This holds the same object as measureScope2: one supplies the layout direction, the
        // other is passed to f for measuring.
        this.measureScope = lazyLayoutItem;
        // When reversed, the first bound comes from i3.b_2.h of the parent constraints and the
        // second is Integer.MAX_VALUE. When not reversed, the first is Integer.MAX_VALUE and the
        // second comes from i3.b_2.g.
        this.constraints = i3.c_2.b(reversed ? i3.b_2.h(parentConstraints) : Integer.MAX_VALUE, !reversed ? i3.b_2.g(parentConstraints) : Integer.MAX_VALUE, 5);
    }

    public final LayoutItem createItem(int index, long childConstraints) {
        LazyItemsAdapter lazyItemsAdapter = this.state;
        Object item = lazyItemsAdapter.getItem(index);
        Object key = lazyItemsAdapter.slots.getKey(index);
        List placeables = f(this.measureScope, index, childConstraints);
        // Only the last index gets no trailing spacing. For example, with itemCount 5 and spacing
        // 8, indices 0 to 3 get 8 and index 4 gets 0.
        int itemSpacing = index == this.itemCount + (-1) ? 0 : this.spacing;
        boolean isReversed = this.reversed;
        i3.t_2 layoutDirection = this.measureScope2.g.getLayoutDirection();
        return new LayoutItem(index, placeables, isReversed, this.horizontalArrangement, this.verticalArrangement, layoutDirection, this.beforeContentPadding, this.afterContentPadding, itemSpacing, this.contentPadding, item, key, this.itemProvider.probe, childConstraints);
    }
}
