package app.settings;

import app.collections2.LiveScreenSupport;
import app.movies.ui.MovieScreenComponents;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;

/**
 * One class behind three call sites; the constructor overload sets kind, and each kind stores
 * different types in first to fifth.
 */
public final class DispatchLambda implements fa.e_2 {
    // Selects which screen this lambda renders.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final fa.a_2 action;
    public final boolean safe;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int changed1;

    /**
     * kind 2: action is passed fourth to moviesScreen, after the three first arguments.
     */
    public DispatchLambda(fa.c_2 first, fa.e_2 second, fa.e_2 third, fa.a_2 action, boolean safe, fa.c_2 fourth, MoviesViewModel fifth, int changed, int changed1) {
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
     * kind 1: action is passed second to LiveScreen, ahead of second and third.
     */
    public DispatchLambda(fa.e_2 first, fa.a_2 action, fa.a_2 second, fa.a_2 third, boolean safe, fa.c_2 fourth, LiveViewModel fifth, int changed, int changed1) {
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
     * kind 0: fifth holds the focus requester and fourth holds a string, matching the casts in f.
     */
    public DispatchLambda(String first, String second, String third, q1.z_2 fifth, String fourth, boolean safe, fa.a_2 action, int changed, int changed1) {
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
    public final Object f(Object o, Object o1) {
        // Each cast assumes kind matches the constructor that set it; only 0 to 2 occur, and 2
        // takes the default branch. The second argument is ignored; changed gets its low bit set
        // and changed1 passes through.
        switch (kind) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    q1.z_2 focusRequester = (q1.z_2) this.fifth;
                    String fourthText = (String) this.fourth;
                    x0.n_2 composer = (x0.n_2) o;
                    int updatedChanged = x0.s_2.K(this.changed | 1);
                    AccountSettings.settingRow(firstText, secondText, thirdText, focusRequester, fourthText, safe, action, composer, updatedChanged, changed1);
                    break;
                }
            case 1:
                {
                    fa.e_2 content = (fa.e_2) this.first;
                    fa.a_2 secondAction = (fa.a_2) this.second;
                    fa.a_2 thirdAction = (fa.a_2) this.third;
                    fa.c_2 callback = (fa.c_2) this.fourth;
                    LiveViewModel viewModel = (LiveViewModel) this.fifth;
                    x0.n_2 composer = (x0.n_2) o;
                    int updatedChanged = x0.s_2.K(this.changed | 1);
                    LiveScreenSupport.LiveScreen(content, action, secondAction, thirdAction, safe, callback, viewModel, composer, updatedChanged, changed1);
                    break;
                }
            default:
                {
                    fa.c_2 firstCallback = (fa.c_2) this.first;
                    fa.e_2 secondContent = (fa.e_2) this.second;
                    fa.e_2 thirdContent = (fa.e_2) this.third;
                    fa.c_2 callback = (fa.c_2) this.fourth;
                    MoviesViewModel viewModel = (MoviesViewModel) this.fifth;
                    x0.n_2 composer = (x0.n_2) o;
                    int updatedChanged = x0.s_2.K(this.changed | 1);
                    MovieScreenComponents.moviesScreen(firstCallback, secondContent, thirdContent, action, safe, callback, viewModel, composer, updatedChanged, changed1);
                    break;
                }
        }
        return s9.g0_2.a;
    }
}
