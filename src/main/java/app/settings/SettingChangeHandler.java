/*
 * Handles a value chosen in settings, using a type code. Type 0 takes a language string, stores it
 * in the state and applies it to the SettingsViewModel. Any other type takes a ContentSort,
 * applies it to the view model, and then sets the state to ResumePositionContinuation.MAIN.
 */
package app.settings;

import kotlin.Unit;
import app.playlist.ContentSort;
import com.quavezo.player.feature.settings.SettingsViewModel;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingChangeHandler implements Function1 {
    public final int type;
    public final SettingsViewModel settingsViewModel;
    public final MutableState state;

    public SettingChangeHandler(SettingsViewModel settingsViewModel, MutableState state, int type) {
        this.type = type;
        this.settingsViewModel = settingsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        switch (i) {
            case 0:
                String str = (String) p0;
                Intrinsics.checkNotNullParameter(str, "it");
                // The state receives the same string the view model gets, and it is written first.
                // A null argument is rejected before either write happens.
                mutableState.setValue(str);
                settingsViewModel.setLanguage(str);
                return unit;
            default:
                ContentSort contentSort = (ContentSort) p0;
                Intrinsics.checkNotNullParameter(contentSort, "it");
                // Unlike the language branch, the chosen sort is not stored in the state. The
                // state is set to the MAIN value after the view model call.
                settingsViewModel.setContentSort(contentSort);
                ResumePositionContinuation main = ResumePositionContinuation.MAIN;
                mutableState.setValue(main);
                return unit;
        }
    }
}
