/*
 * Callback with two arguments that forwards settings events to a SettingsViewModel. Type 0 changes
 * whether a provider's playlist is hidden. Every other type publishes a message string through the
 * view model's _message MutableStateFlow.
 */
package app.settings;

import kotlin.Unit;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderMessageHandler implements Function2 {
    public final int type;
    public final SettingsViewModel settingsViewModel;

    public ProviderMessageHandler(SettingsViewModel settingsViewModel, int type) {
        this.type = type;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                // The first argument is cast to ProviderEntity and must not be null. The second is
                // unboxed as the hidden flag.
                ProviderEntity providerEntity = (ProviderEntity) p0;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                Intrinsics.checkNotNullParameter(providerEntity, "provider");
                this.settingsViewModel.setPlaylistHidden(providerEntity, booleanValue);
                break;
            // Types 1, 2, 3 and the default branch are identical. The Integer argument is cast, so
            // a value of another type throws ClassCastException, but the number itself is never
            // used.
            case 1:
                String str = (String) p0;
                Integer integer = (Integer) p1;
                ((MutableStateFlow) this.settingsViewModel._message).setValue(str);
                break;
            case 2:
                String str2 = (String) p0;
                Integer integer2 = (Integer) p1;
                ((MutableStateFlow) this.settingsViewModel._message).setValue(str2);
                break;
            case 3:
                String str3 = (String) p0;
                Integer integer3 = (Integer) p1;
                ((MutableStateFlow) this.settingsViewModel._message).setValue(str3);
                break;
            default:
                String str4 = (String) p0;
                Integer integer4 = (Integer) p1;
                ((MutableStateFlow) this.settingsViewModel._message).setValue(str4);
                break;
        }
        return Unit.INSTANCE;
    }
}
