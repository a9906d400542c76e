/*
 * Re-invokes one of three composable screens with captured arguments, chosen by the kind that the
 * constructor sets: 0 calls AccountSettings.SettingsItem, 1 calls LiveScreenSupport.LiveScreen,
 * and any other value calls MovieScreenComponents.MovieScreen. The generic fields first to fifth
 * hold different types for each kind, and invoke casts them back by kind, so a field's meaning
 * depends on which constructor ran. Each call takes the Composer from the first invoke argument
 * and passes changed with its low bit set through updateChangedFlags, with changed1 as is; the
 * second invoke argument is ignored.
 */
package app.settings;

import app.collections2.LiveScreenSupport;
import app.movies.ui.MovieScreenComponents;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which screen this lambda renders.
    public final int kind;
    /**
     * A String for kind 0, a Function2 for kind 1 and a Function1 for kind 2.
     */
    public final Object first;
    /**
     * A String for kind 0, a Function0 for kind 1 and a Function2 for kind 2; third holds the same
     * type as second within each kind.
     */
    public final Object second;
    public final Object third;
    public final Function0 action;
    /**
     * Passed through unchanged as each target's boolean argument, just after the action or
     * callback arguments.
     */
    public final boolean safe;
    /**
     * A String for kind 0 and a Function1 callback for kinds 1 and 2.
     */
    public final Object fourth;
    /**
     * A FocusRequester for kind 0 and the view model for kinds 1 and 2.
     */
    public final Object fifth;
    public final int changed;
    /**
     * Passed to the target as given, without the low-bit update applied to changed.
     */
    public final int changed1;

    /**
     * kind 2: action is passed fourth to MovieScreen, after the three first arguments.
     */
    public DispatchLambda(Function1 first, Function2 second, Function2 third, Function0 action, boolean safe, Function1 fourth, MoviesViewModel fifth, int changed, int changed1) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.safe = safe;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * kind 1: action is passed second to LiveScreen, right after first, with second and third
     * following it.
     */
    public DispatchLambda(Function2 first, Function0 action, Function0 second, Function0 third, boolean safe, Function1 fourth, LiveViewModel fifth, int changed, int changed1) {
        kind = 1;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
        this.safe = safe;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * kind 0: fifth, the FocusRequester, is passed fourth and fourth, the String, fifth, matching
     * SettingsItem's argument order.
     */
    public DispatchLambda(String first, String second, String third, FocusRequester fifth, String fourth, boolean safe, Function0 action, int changed, int changed1) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.safe = safe;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind cannot change after construction, so each branch's casts match what the chosen
        // constructor stored; the default branch serves kind 2.
        switch (kind) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    FocusRequester focusRequester = (FocusRequester) this.fifth;
                    String fourthText = (String) this.fourth;
                    Composer composer = (Composer) o;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AccountSettings.SettingsItem(firstText, secondText, thirdText, focusRequester, fourthText, safe, action, composer, updatedChanged, changed1);
                    break;
                }
            case 1:
                {
                    Function2 content = (Function2) this.first;
                    Function0 secondAction = (Function0) this.second;
                    Function0 thirdAction = (Function0) this.third;
                    Function1 callback = (Function1) this.fourth;
                    LiveViewModel viewModel = (LiveViewModel) this.fifth;
                    Composer composer = (Composer) o;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LiveScreenSupport.LiveScreen(content, action, secondAction, thirdAction, safe, callback, viewModel, composer, updatedChanged, changed1);
                    break;
                }
            default:
                {
                    Function1 firstCallback = (Function1) this.first;
                    Function2 secondContent = (Function2) this.second;
                    Function2 thirdContent = (Function2) this.third;
                    Function1 callback = (Function1) this.fourth;
                    MoviesViewModel viewModel = (MoviesViewModel) this.fifth;
                    Composer composer = (Composer) o;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    MovieScreenComponents.MovieScreen(firstCallback, secondContent, thirdContent, action, safe, callback, viewModel, composer, updatedChanged, changed1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
