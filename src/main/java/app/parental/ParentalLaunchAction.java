package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

/** Launches a {@link PinVerifyAction} in {@code scope}; {@code step} selects its variant. */
public final class ParentalLaunchAction implements fa.a_2 {
    public final ParentalViewModel viewModel;
    public final fa.a_2 onFinished;
    public final x0.a1_2 pinState;
    public final x0.a1_2 confirmState;
    public final ra.z_2 scope;
    public final int step;

    public ParentalLaunchAction(
            ra.z_2 scope, ParentalViewModel viewModel, fa.a_2 onFinished,
            x0.a1_2 pinState, x0.a1_2 confirmState, int step) {
        this.step = step;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onFinished = onFinished;
        this.pinState = pinState;
        this.confirmState = confirmState;
    }

    /**
     * Each call launches a new PinVerifyAction in scope, so repeated calls start separate runs.
     * Step maps to variant as 0 to 2, 1 to 0, and anything else to 1, so the step and variant
     * numbers differ.
     */
    @Override
    public final Object a() {
        switch (step) {
            case 0: {
                PinVerifyAction pinVerifyAction = new PinVerifyAction(viewModel, onFinished, pinState, confirmState, null, 2);
                ra.b0_2.z(scope, null, null, pinVerifyAction, 3);
                return s9.g0_2.a;
            }
            case 1: {
                PinVerifyAction pinVerifyAction = new PinVerifyAction(viewModel, onFinished, pinState, confirmState, null, 0);
                ra.b0_2.z(scope, null, null, pinVerifyAction, 3);
                return s9.g0_2.a;
            }
            default: {
                PinVerifyAction pinVerifyAction = new PinVerifyAction(viewModel, onFinished, pinState, confirmState, null, 1);
                ra.b0_2.z(scope, null, null, pinVerifyAction, 3);
                return s9.g0_2.a;
            }
        }
    }
}
