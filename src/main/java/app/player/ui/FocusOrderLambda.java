package app.player.ui;

import java.util.List;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Ref;

/**
 * A single class serves five behaviors chosen by mode. What first, second and index mean depends
 * on the mode. The (int, List, EnumEntries) constructor always sets mode 0.
 */
public final class FocusOrderLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final int index;
    public final Object first;
    public final Object second;

    public FocusOrderLambda(int index, List items, EnumEntries entries) {
        this.mode = 0;
        this.index = index;
        this.first = items;
        this.second = entries;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                List list = (List) this.first;
                EnumEntries items = (EnumEntries) this.second;
                FocusProperties focusProperties = (FocusProperties) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                int position = this.index;
                FocusRequester previous;
                // At position 0 there is no earlier item, so FocusRequester.Default is used instead.
                if (position > 0) {
                    previous = (FocusRequester) list.get(position - 1);
                } else {
                    previous = FocusRequester.Companion.getDefault();
                }
                focusProperties.setLeft(previous);
                FocusRequester next;
                // list must hold an element at position + 1 whenever position is below
                // kotlin.collections.CollectionsKt.getLastIndex(items). Otherwise get throws IndexOutOfBoundsException.
                if (position < kotlin.collections.CollectionsKt.getLastIndex(items)) {
                    next = (FocusRequester) list.get(position + 1);
                } else {
                    next = FocusRequester.Companion.getCancel();
                }
                focusProperties.setRight(next);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 1 and 3 and the default were the release build's copies of Compose internals
            // (text field cursor scrolling, the scroll node's placement, recompose-scope pruning);
            // only the library used them, and they go.
            case 2: {
                Ref.FloatRef floatRef = (Ref.FloatRef) this.first;
                Ref.IntRef intRef = (Ref.IntRef) this.second;
                Offset offset = (Offset) arg;
                floatRef.element = 0.0f;
                intRef.element = this.index;
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    public FocusOrderLambda(Object first, int index, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public FocusOrderLambda(Object first, Object second, int index, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
