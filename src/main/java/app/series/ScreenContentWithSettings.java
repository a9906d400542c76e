/*
 * Replays one of two composables from a single set of fields. Each constructor fixes the kind and
 * fills the loosely typed slots with the exact types its branch casts back to: a List,
 * FocusRequester and Modifier for kind 0, and a String, Function0 and SettingsViewModel for kind
 * 1. The two int fields swap roles between the kinds. Kind 0 passes $$changed as a plain argument
 * and builds the flags from $$default, while kind 1 builds the flags from $$changed and passes
 * $$default last.
 */
package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import app.settings.AccountSettings;
import com.quavezo.player.feature.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda whose loosely typed slots $arg0, $arg2 and $arg3 are cast back per kind.
 * The first constructor gives kind 1 (AccountSettings.SettingsContent) and the second gives kind 0 (the series detail
 * page's season column, SeriesDetailParts.SeasonColumn).
 */
public final class ScreenContentWithSettings implements Function2 {

    /**
     * Fixed by the constructor, so the casts in invoke always match what was stored.
     */
    public final int kind;
    public final Function1 $onPlayStation$delegate;
    public final Function0 $onSettings;
    /**
     * A List in kind 0 and a String in kind 1.
     */
    public final Object $arg0;
    public final boolean $arg1;
    /**
     * A FocusRequester in kind 0 and a Function0 in kind 1.
     */
    public final Object $arg2;
    /**
     * A Modifier in kind 0 and a SettingsViewModel in kind 1.
     */
    public final Object $arg3;
    /**
     * In kind 0 this is an ordinary int argument of SeasonColumn; in kind 1 it is the change mask.
     */
    public final int $$changed;
    /**
     * In kind 0 this is the change mask; in kind 1 it is passed after the flags to
     * SettingsContent.
     */
    public final int $$default;

    public ScreenContentWithSettings(Function1 function1, Function0 action, String str, boolean z, Function0 action2, SettingsViewModel settingsViewModel, int i, int i2) {
        this.kind = 1;
        this.$onPlayStation$delegate = function1;
        this.$onSettings = action;
        this.$arg0 = str;
        this.$arg1 = z;
        this.$arg2 = action2;
        this.$arg3 = settingsViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: $$default = 8 gives 9 before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // $$changed goes in as the second, plain int argument.
                SeriesDetailParts.SeasonColumn((List) this.$arg0, this.$$changed, (FocusRequester) this.$arg2, this.$onSettings, this.$onPlayStation$delegate, this.$arg1, (Modifier) this.$arg3, composer, changedFlags);
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flags come from $$changed, e.g. 2 becomes 3.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AccountSettings.SettingsContent(this.$onPlayStation$delegate, this.$onSettings, (String) this.$arg0, this.$arg1, (Function0) this.$arg2, (SettingsViewModel) this.$arg3, composer2, changedFlags, this.$$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The final int goes into $$default, which this kind uses to build its change flags.
     */
    public ScreenContentWithSettings(List list, int i, FocusRequester focusTarget, Function0 action, Function1 function1, boolean z, Modifier modifier, int i2) {
        this.kind = 0;
        this.$arg0 = list;
        this.$$changed = i;
        this.$arg2 = focusTarget;
        this.$onSettings = action;
        this.$onPlayStation$delegate = function1;
        this.$arg1 = z;
        this.$arg3 = modifier;
        this.$$default = i2;
    }
}
