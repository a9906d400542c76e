package app.ui.playlist;

import favorites.ChannelItem;
import java.util.List;
import app.library.sync.ValueMapper;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.tasks.NavRouteContent;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.collections.CollectionsKt;

/**
 * One type serves four behaviours chosen by kind. owner's type must match the kind, or the cast
 * throws ClassCastException.
 */
public final class SectionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final boolean selected;

    public final Object owner;

    /**
     * This constructor always builds kind 2, the state-setting callback.
     */
    public SectionCallback(androidx.compose.runtime.MutableState mutableState, boolean selected) {
        this.kind = 2;
        this.selected = selected;
        this.owner = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // The accessibility text is the label followed by " section", and selected becomes the
            // selected state.
            case 0: {
                HomeSection section = (HomeSection) owner;
                t2.c0_2 semantics = (t2.c0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                t2.k_2.Companion.getClass();
                t2.z_2.c(semantics, 0);
                t2.z_2.b(semantics, section.label + " section");
                t2.z_2.d(semantics, selected);
                break;
            }
            case 1: {
                List items = (List) owner;
                LazyListScope lazyRow = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                List rowItems = CollectionsKt.take(items, 8);
                ValueMapper valueMapper = new ValueMapper(16);
                int size = rowItems.size();
                SwitchFunction switchFunction = new SwitchFunction(valueMapper, 10, rowItems);
                ListItemAccessor listItemAccessor = new ListItemAccessor(7, rowItems);
                NavRouteContent navRouteContent = new NavRouteContent(rowItems, selected);
                lazyRow.p(size, switchFunction, listItemAccessor, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, navRouteContent));
                break;
            }
            case 2: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((e6.f_2) obj, "it");
                // Only a selected instance writes TRUE. An unselected one leaves the state
                // unchanged and never writes FALSE.
                if (selected) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ChannelItem item = (ChannelItem) owner;
                t2.c0_2 semantics = (t2.c0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                t2.k_2.Companion.getClass();
                t2.z_2.c(semantics, 0);
                t2.z_2.b(semantics, item.label + " favorite section");
                t2.z_2.d(semantics, selected);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Any kind other than 0, 1 or 2 falls to the default branch and needs a ChannelItem owner.
     */
    public SectionCallback(Object owner, boolean selected, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.selected = selected;
    }
}
