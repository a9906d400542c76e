package app.coroutine.tasks;

import app.settings.StateSetter;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The meaning of the four slots depends on kind. Each case casts them to the types it expects, so
 * a slot in the wrong position fails with ClassCastException.
 */
public final class WorkLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last, after the four slots.
     */
    public WorkLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 5: {
                final ProviderEntity $provider = (ProviderEntity) this.first;
                final SettingsViewModel $viewModel = (SettingsViewModel) this.second;
                final MutableState $deleteId = (MutableState) this.third;
                final MutableState $showAdultFilterWarning = (MutableState) this.fourth;
                long id1 = $provider.getId();
                // deleteId is cleared before the delete request is issued.
                $deleteId.setValue(null);
                $viewModel.delete(id1, new StateSetter($showAdultFilterWarning, 2));
                break;
            }
        }

        // Kinds 4, 5, 6 and 9 break out of the switch and return the same unit value here.
        return Unit.INSTANCE;
    }
}
