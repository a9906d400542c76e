/*
 * Runs a stored closure chosen by kind. Kinds 2, 8, 9 and 10 call a composable again with captured
 * arguments, with p1 cast as the composer. Kind 12 advances a decay animation by the float delta
 * in p1. first, second and third mean something different for each kind. Any kind not listed
 * throws IllegalStateException.
 */
package app.tasks;

import app.library.sync.KeyEventMatcher;
import app.theme.CharUtils;
import app.theme.ComposeHelpers;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import selection.SelectionHolder;

/**
 * Blocks of ComposeContentLambda.java that nothing calls, moved out unchanged: kinds 2, 8, 9, 10, 12 (no file builds them: selection render, episode chooser, favourite folder row/button restarts, decay-animation step).
 */
public final class ComposeContentLambdaRemoved {
    private int kind;
    /**
     * f casts these captured values per kind, so a value of the wrong type for the current kind
     * throws ClassCastException.
     */
    private Object first;
    private Object second;
    private Object third;

    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 2: {
                final l1.s_2 modifier = (l1.s_2) this.first;
                SelectionHolder focusedSelection = (SelectionHolder) this.second;
                final f1.f_2 composable = (f1.f_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                KeyEventMatcher.render(modifier, focusedSelection, composable, $composer, x0.s_2.K(385));
                return s9.g0_2.a;
            }
            case 8: {
                final List episodes = (List) this.first;
                final fa.c_2 onSelect = (fa.c_2) this.second;
                final fa.a_2 onBack = (fa.a_2) this.third;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                CharUtils.CharSelector(episodes, onSelect, onBack, $composer, x0.s_2.K(1));
                return s9.g0_2.a;
            }
            case 9: {
                final FavoriteFolderEntity folder = (FavoriteFolderEntity) this.first;
                final fa.a_2 onGaugeTap = (fa.a_2) this.third;
                fa.a_2 action = (fa.a_2) this.second;
                x0.n_2 composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                // third is passed before second here, and the same reordering is used in case 10.
                ComposeHelpers.favoriteFolderRow(folder, onGaugeTap, action, composer, x0.s_2.K(49));
                return s9.g0_2.a;
            }
            case 10: {
                final FavoriteFolderEntity folder = (FavoriteFolderEntity) this.first;
                final fa.a_2 onActivate = (fa.a_2) this.third;
                final fa.c_2 onRequestRename = (fa.c_2) this.second;
                x0.n_2 $composer = (x0.n_2) p1;
                ((Number) p2).intValue();
                ComposeHelpers.favoriteFolderButton(folder, onActivate, onRequestRename, $composer, x0.s_2.K(49));
                return s9.g0_2.a;
            }
            case 12: {
                // startOffset.f is changed in place, so each call measures delta against the total
                // built up by earlier calls.
                final ga.v startOffset = (ga.v) this.first;
                final u.l2_2 decayAnimationSpec = (u.l2_2) this.second;
                final u.k2_2 velocityDecay = (u.k2_2) this.third;
                float delta = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // For example, with startOffset.f at 10 and delta 25, only 15 reaches
                // decayAnimationSpec.d.
                long currentOffsetLong = decayAnimationSpec.h(decayAnimationSpec.d(delta - startOffset.f));
                e2.l_2.Companion.getClass();
                u.l2_2 logic = velocityDecay.a;
                float velocityFloat = decayAnimationSpec.d(decayAnimationSpec.g(logic.c(logic.k, currentOffsetLong, 1)));
                // The amount added is the value computed by the decay logic, not delta, so
                // startOffset.f tracks the logic's results.
                startOffset.f += velocityFloat;
                return s9.g0_2.a;
            }
        }
        // Any kind not handled above ends here, with no message.
        throw new IllegalStateException();
    }
}
