/*
 * Runs a focus request on a FocusRequester as a two-argument suspend lambda whose behaviour
 * depends on which constructor built it. The three-argument constructor sets variant 0, and create
 * later fills stage with the coroutine scope. The four-argument constructor sets variant 1 and
 * keeps a stage label string. invoke copies the lambda through create and runs invokeSuspend on
 * the copy at once, so every path returns Unit without suspending. Variant 1 requests focus when
 * enabled and logs the outcome, while variant 0 requests focus only when not enabled.
 */
package app.series;

import android.util.Log;

public final class FavoriteFocusLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by the constructors, to 0 or 1, and read by create, invoke and invokeSuspend to
     * pick a branch.
     */
    public final int variant;
    public final boolean isEnabled;
    public final androidx.compose.ui.focus.FocusRequester focusHandler;
    /**
     * Holds the String label for variant 1; for variant 0 it stays null until create stores the
     * scope in it.
     */
    public Object stage;

    public FavoriteFocusLogger(boolean d, androidx.compose.ui.focus.FocusRequester handler, String cause, kotlin.coroutines.Continuation c) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, c);
        this.variant = 1;
        this.isEnabled = d;
        this.focusHandler = handler;
        this.stage = cause;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation cont) {
        switch (variant) {
            case 0: {
                // Uses the three-argument constructor so the copy stays variant 0, then stores the
                // scope it was given.
                FavoriteFocusLogger fl = new FavoriteFocusLogger(isEnabled, focusHandler, cont);
                fl.stage = scope;
                return fl;
            }
            default: {
                // The cast holds because only the four-argument constructor yields variant 1, and
                // it stores a String here.
                String currentStage = (String) this.stage;
                return new FavoriteFocusLogger(isEnabled, focusHandler, currentStage, cont);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object inner) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) inner;
        switch (variant) {
            case 0: {
                // create returns a new instance, so this receiver's fields are never changed and
                // it can be invoked again.
                FavoriteFocusLogger fl = (FavoriteFocusLogger) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                fl.invokeSuspend(unit);
                return unit;
            }
            default: {
                FavoriteFocusLogger fl = (FavoriteFocusLogger) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                fl.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester focusHandler = this.focusHandler;
        boolean isEnabled = this.isEnabled;
        switch (variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.stage;
                // Variant 0 calls the handler only when disabled. Any Throwable it raises is
                // caught and passed to ResultKt.createFailure instead of propagating.
                if (!isEnabled) {
                    try {
                        app.compat.ComposeUiCompat.requestFocus(focusHandler);
                    } catch (Throwable t) {
                        kotlin.ResultKt.createFailure(t);
                    }
                }
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                if (isEnabled) {
                    boolean accepted = app.compat.ComposeUiCompat.requestFocus(focusHandler);
                    // For stage "open" and an accepted request, the message reads "stage=open
                    // event=entry accepted=true".
                    Log.i("ACME-FAVORITE-FOCUS", "stage=" + (String) this.stage + " event=entry accepted=" + accepted);
                }
                return unit;
            }
        }
    }

    /**
     * Variant 0 constructor, so stage stays unset here.
     */
    public FavoriteFocusLogger(boolean d, androidx.compose.ui.focus.FocusRequester handler, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.variant = 0;
        this.isEnabled = d;
        this.focusHandler = handler;
    }
}
