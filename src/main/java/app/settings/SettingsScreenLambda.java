/*
 * Holds every argument that AccountSettings.CategoryScreen needs, so that Compose can call it
 * again. When invoked with a Composer, it forwards the eleven stored values and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import app.sync.ManagementReadState;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.Set;

public final class SettingsScreenLambda implements Function2 {
    public final ManagementReadState scope;
    public final Set keys;
    public final ProviderEntity provider;
    public final String name;
    public final ListMode settingsState;
    public final SettingsViewModel viewModel;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    // The last argument is accepted but not stored.
    public SettingsScreenLambda(ManagementReadState scope, Set keys, ProviderEntity provider, String name, ListMode settingsState, SettingsViewModel viewModel, int index, Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.scope = scope;
        this.keys = keys;
        this.provider = provider;
        this.name = name;
        this.settingsState = settingsState;
        this.viewModel = viewModel;
        this.index = index;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed constant goes through updateChangedFlags, so the integer Compose passes in is
        // unboxed but has no effect. The constructor's changed value is not used either.
        int changed = RecomposeScopeImplKt.updateChangedFlags(905969665);
        // The stored values are passed in the same order the constructor received them, followed
        // by the composer and the computed flags.
        AccountSettings.CategoryScreen(this.scope, this.keys, this.provider, this.name, this.settingsState, this.viewModel, this.index, this.onSelect, this.onChange, this.onDismiss, this.onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
