/*
 * A Function1 whose behaviour is chosen by kind. Kinds 0 and 3 or above set accessibility
 * semantics for a wheel item: role, content description and selected state. Kind 1 adds up to
 * eight items to a LazyRow. Kind 2 sets a MutableState to true. owner holds the object each kind
 * needs, and every branch returns Unit.
 */
package app.ui.playlist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import favorites.ChannelItem;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.library.sync.ValueMapper;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.tasks.NavRouteContent;

/**
 * One type serves four behaviours chosen by kind. owner's type must match the kind, or the cast
 * throws ClassCastException. Kind 0 is the semantics of the playlist hub's wheel item (PlaylistScreensKt.RadialItem),
 * the default (3) that of the favourite hub's (FavoriteHubKt.RadialItem).
 */
public final class SectionCallback implements Function1 {
    public final int kind;

    /**
     * Meaning depends on kind: the semantic selected state, a flag handed to the row content, or
     * the trigger for setting the state.
     */
    public final boolean selected;

    public final Object owner;

    /**
     * This constructor always sets kind 2, so owner must be a MutableState.
     */
    public SectionCallback(MutableState mutableState, boolean selected) {
        this.kind = 2;
        this.selected = selected;
        this.owner = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PlaylistMenuItem section = (PlaylistMenuItem) owner;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Role.Companion.getClass();
                // Both semantics branches set the same role value 0. They differ only in owner
                // type and description suffix.
                PlaylistScreensKt.setRole(semantics, 0);
                // A label "Movies" gives "Movies section" here, and "Movies favorite section" in
                // the default branch.
                SemanticsPropertiesKt.setContentDescription(semantics, section.getLabel() + " section");
                SemanticsPropertiesKt.setSelected(semantics, selected);
                break;
            }
            case 1: {
                List items = (List) owner;
                LazyListScope lazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                // Caps the row at eight items. A shorter list is kept whole, and an empty list
                // adds no items.
                List rowItems = CollectionsKt.take(items, 8);
                ValueMapper valueMapper = new ValueMapper(16);
                int size = rowItems.size();
                // The item count, both item factories and the composable content all read the same
                // capped list, so their indices agree.
                SwitchFunction switchFunction = new SwitchFunction(valueMapper, 10, rowItems);
                ListItemAccessor listItemAccessor = new ListItemAccessor(7, rowItems);
                NavRouteContent navRouteContent = new NavRouteContent(rowItems, selected);
                lazyRow.items(size, switchFunction, listItemAccessor, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, navRouteContent));
                break;
            }
            case 2: {
                MutableState mutableState = (MutableState) owner;
                Intrinsics.checkNotNullParameter(obj, "it");
                // Only ever sets true. When selected is false the state is left as it is, so this
                // branch never resets it.
                if (selected) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelItem item = (ChannelItem) owner;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Role.Companion.getClass();
                PlaylistScreensKt.setRole(semantics, 0);
                SemanticsPropertiesKt.setContentDescription(semantics, item.label + " favorite section");
                SemanticsPropertiesKt.setSelected(semantics, selected);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor, where the caller picks the kind and must pass the matching owner type.
     */
    public SectionCallback(Object owner, boolean selected, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.selected = selected;
    }
}
