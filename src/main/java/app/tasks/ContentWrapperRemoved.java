package app.tasks;

import app.icon.IconPanel;

/**
 * Kinds of ContentWrapper moved out unchanged: 1, a repeat of the restart of
 * androidx.compose.foundation.text.CoreTextFieldKt.SelectionToolbarAndHandles (a private library
 * composable over TextFieldSelectionManager), and 2, the restart of app.icon.IconPanel.display, a
 * composable that exists nowhere in the tree (no first-commit file calls it).
 */
public final class ContentWrapperRemoved {
    public final Object f(Object object, Object object2) {
        switch (kind) {
            case 1:
                q0.b1_2 manager = (q0.b1_2) target;
                ((Number) object2).intValue();
                f0.n_2.g(manager, flag, (x0.n_2) object, x0.s_2.K(1));
                break;
            case 2:
                fa.a_2 action2 = (fa.a_2) target;
                ((Number) object2).intValue();
                IconPanel.display(action2, flag, (x0.n_2) object, x0.s_2.K(1));
                break;
        }
        return s9.g0_2.a;
    }
}
