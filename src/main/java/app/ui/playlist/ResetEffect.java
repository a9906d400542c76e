/*
 * Runs a one-shot coroutine body that reads resetFlag once and, when it is true, requests focus on
 * focusRequester through ComposeUiCompat. Both variants run the same steps. create copies the
 * variant, flag and requester into a fresh instance bound to the new continuation, and invoke
 * builds that instance and runs invokeSuspend on it at once. The body has no suspension point, so
 * it finishes within the call, and later changes to resetFlag are not observed.
 */
package app.ui.playlist;

import androidx.compose.runtime.State;
import kotlin.ResultKt;

/**
 * Suspend block with variants 0 and 1. Both behave the same: they call androidx.compose.ui.focus.FocusRequester.a on focusRequester
 * when resetFlag reads true.
 */
public final class ResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int variant;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.MutableState resetFlag;

    public ResetEffect(int variant, androidx.compose.runtime.MutableState resetFlag, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the (scope, continuation) shape in which invoke is called.
        super(2, completion);
        this.variant = variant;
        this.focusRequester = focusRequester;
        this.resetFlag = resetFlag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.variant) {
            case 0:
                // Each copy keeps its source's variant, so a variant-0 block stays variant 0 on
                // every launch.
                return new ResetEffect(0, this.resetFlag, this.focusRequester, completion);
            default:
                return new ResetEffect(1, this.resetFlag, this.focusRequester, completion);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.variant) {
            case 0:
                ResetEffect effect = (ResetEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The value from invokeSuspend is dropped and Unit is returned; this matches
                // because the body never suspends.
                effect.invokeSuspend(unit);
                return unit;
            default:
                ResetEffect effect2 = (ResetEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                effect2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result carries a failure, before any state is read.
                ResultKt.throwOnFailure(result);

                State flag = this.resetFlag;
                // The value is unboxed from Boolean, so resetFlag must hold a non-null Boolean;
                // false leaves focus where it is.
                if ((Boolean) flag.getValue()) {
                    app.compat.ComposeUiCompat.requestFocus(this.focusRequester);
                }
                return unit;
            }
            default: {
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                State flag2 = this.resetFlag;
                if ((Boolean) flag2.getValue()) {
                    app.compat.ComposeUiCompat.requestFocus(this.focusRequester);
                }
                return unit2;
            }
        }
    }
}
