package app.settings;

import app.checks.Intrinsics;
import app.home.ui.Unit;
import app.playlist.ContentSort;
import com.quavezo.player.feature.settings.SettingsViewModel;
import functions.Function1;
import runtime.MutableState;

import java.util.List;

/**
 * Type 0 handles a language string; any other type handles a ContentSort.
 */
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
        Unit unit = Unit.UNIT;
        MutableState mutableState = this.state;
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        switch (i) {
            case 0:
                String str = (String) p0;
                Intrinsics.checkParam(str, "it");
                List list = AccountSettings.languages;
                // Type 0 stores the chosen language in the local state, then passes it to the view
                // model.
                mutableState.setValue(str);
                settingsViewModel.setLanguage(str);
                return unit;
            default:
                ContentSort contentSort = (ContentSort) p0;
                Intrinsics.checkParam(contentSort, "it");
                // After the sort is applied, the state goes back to MAIN, the same value that
                // StateSetter case 4 writes.
                settingsViewModel.setContentSort(contentSort);
                ResumePositionContinuation main = ResumePositionContinuation.MAIN;
                List list2 = AccountSettings.languages;
                mutableState.setValue(main);
                return unit;
        }
    }
}
