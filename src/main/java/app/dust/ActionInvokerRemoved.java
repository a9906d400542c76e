package app.dust;

import app.theme.CharUtils;
import x0.n_2;

/**
 * Kind 1 of ActionInvoker moved out unchanged: the restart of app.theme.CharUtils.Content, a composable that
 * exists nowhere in the tree (no first-commit file calls it).
 */
public final class ActionInvokerRemoved {
    public final Object f(Object obj, Object obj2) {
        switch (i) {
            default:
                int i3 = x0.s_2.K(1);
                CharUtils.Content(this.target, composer, i3);
                break;
        }
    }
}
