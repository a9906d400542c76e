/*
 * Builds a focus action for one FocusRequester that calls ComposeUiCompat.requestFocus on it each
 * time it runs. The switch has 29 numbered cases plus a default, and each makes that same call on
 * the same target, so they split into only two behaviours. Cases 25 to 28 wrap the call in a try
 * block that catches any Throwable, which absorbs focus failures there. Both constructors set the
 * same two fields; the second also takes a ColumnScope, which it does not keep.
 */
package app.ui.playlist;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * Zero-argument action that hands its target to androidx.compose.ui.focus.FocusRequester.a and always returns the unit value. The
 * variant only decides whether a throwable from that call reaches the caller.
 */
public final class GuardedAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only whether this value falls in 25 to 28 affects behaviour, and it is read once per invoke.
     */
    public final int variant;
    /**
     * Stored as given with no null check, and the same requester is focused on every call.
     */
    public final androidx.compose.ui.focus.FocusRequester target;

    public GuardedAction(androidx.compose.ui.focus.FocusRequester target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester target = this.target;
        // Variants 0 to 24, and any value outside 0 to 28, let a throwable from androidx.compose.ui.focus.FocusRequester.a propagate
        // out of a().
        switch (this.variant) {
            // Cases 0 to 24 are interchangeable: each calls requestFocus and breaks to the shared
            // return at the end.
            case 0: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 1: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 2: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 3: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 4: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 5: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 6: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 7: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 8: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 9: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 10: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 11: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 12: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 13: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 14: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 15: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 16: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 17: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 18: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 19: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 20: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 21: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            // The order of cases in the source does not matter: 24 comes before 25 and 22 and 23
            // come after 28, yet each value still reaches its own label.
            case 24: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 25: {
                // Catching Throwable covers errors as well as exceptions, so any failure thrown by
                // requestFocus is absorbed in this variant.
                try {
                    app.compat.ComposeUiCompat.requestFocus(target);
                }
                catch (Throwable throwable) {
                    // the failure is wrapped and then discarded
                    kotlin.ResultKt.createFailure(throwable);
                }
                // Returns directly instead of breaking; the caller gets the same unit value as
                // from the other branches.
                return unit;
            }
            case 26: {
                try {
                    app.compat.ComposeUiCompat.requestFocus(target);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return unit;
            }
            case 27: {
                try {
                    app.compat.ComposeUiCompat.requestFocus(target);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return unit;
            }
            case 28: {
                try {
                    app.compat.ComposeUiCompat.requestFocus(target);
                }
                catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return unit;
            }
            case 22: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            case 23: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
            default: {
                app.compat.ComposeUiCompat.requestFocus(target);
                break;
            }
        }
        return unit;
    }

    /**
     * Keeps only target and variant, so an object built here behaves exactly like one built with
     * the two-argument constructor.
     */
    public GuardedAction(ColumnScope scope, androidx.compose.ui.focus.FocusRequester target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
