package app.text2;

import androidx.compose.runtime.MutableState;
import app.filter.FilterDropdown;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind chooses how first and second are cast and used; a pair of the wrong types throws
 * ClassCastException.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit u = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 13:
            default:
                ContentFilterViewModel vm = (ContentFilterViewModel) first;
                MutableState state = (MutableState) second;
                FilterDropdown none = FilterDropdown.NONE;
                // The mode is reset to NONE before applyFilter runs.
                state.setValue((Object) none);
                vm.applyFilter();
                return u;
        }
    }

}
