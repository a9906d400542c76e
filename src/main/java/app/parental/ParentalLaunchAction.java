/*
 * Starts a PIN verification coroutine each time it is invoked, with step choosing the variant.
 * Each call builds a new PinVerifyAction that shares the same view model, completion callback and
 * two mutable states. It launches that action in the stored scope with an empty context and
 * default start, and returns Unit without waiting for it. Step 0 maps to variant 2, step 1 to
 * variant 0, and any other step to variant 1.
 */
package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

/** Launches a {@link PinVerifyAction} in {@code scope}; {@code step} selects its variant. */
public final class ParentalLaunchAction implements kotlin.jvm.functions.Function0 {
    public final ParentalViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onFinished;
    public final androidx.compose.runtime.MutableState pinState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Only 0 and 1 have their own branches. Every other value, negatives included, uses variant 1.
     */
    public final int step;

    public ParentalLaunchAction(
            kotlinx.coroutines.CoroutineScope scope, ParentalViewModel viewModel, kotlin.jvm.functions.Function0 onFinished,
            androidx.compose.runtime.MutableState pinState, androidx.compose.runtime.MutableState confirmState, int step) {
        this.step = step;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onFinished = onFinished;
        this.pinState = pinState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        switch (step) {
            case 0: {
                PinVerifyAction pinVerifyAction = new PinVerifyAction(viewModel, onFinished, pinState, confirmState, 2);
                // launch returns at once, and the coroutine lives and is cancelled with the scope.
                // No result from the verification comes back through this invoke.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pinVerifyAction);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PinVerifyAction pinVerifyAction = new PinVerifyAction(viewModel, onFinished, pinState, confirmState, 0);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pinVerifyAction);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PinVerifyAction pinVerifyAction = new PinVerifyAction(viewModel, onFinished, pinState, confirmState, 1);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pinVerifyAction);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
