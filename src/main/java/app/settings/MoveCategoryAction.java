/*
 * Three-argument callback that asks SettingsViewModel to move a category row in a given direction.
 * It reads the current rows from the captured MutableState and builds a ProviderIdentity from the
 * captured provider. It then passes both to moveCategory, together with the row, the direction and
 * the onSaved callback.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.sync.ManagementReadState;
import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.playlist.NavDirection;
import androidx.compose.runtime.MutableState;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MoveCategoryAction implements Function3 {

    public final SettingsViewModel viewModel;
    public final ProviderEntity provider;
    public final MutableState state;

    public MoveCategoryAction(SettingsViewModel viewModel, ProviderEntity provider, MutableState state) {
        this.viewModel = viewModel;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        CategoryEntity row = (CategoryEntity) p0;
        NavDirection action = (NavDirection) p1;
        Function1 onSaved = (Function1) p2;
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onSaved, "onSaved");
        // Rows are read when the callback is called, not when it is built, so the move uses the
        // list as it stands now. The state must hold a ManagementReadState, or the cast throws.
        List rows = ((ManagementReadState) state.getValue()).rows;
        ProviderIdentity.Companion.getClass();
        ProviderIdentity identity = ProviderIdentityFactory.fromProvider(provider);
        viewModel.moveCategory(rows, row, action, identity, onSaved);
        return Unit.INSTANCE;
    }
}
