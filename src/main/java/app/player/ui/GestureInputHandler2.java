package app.player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Pointer input handler that runs the player's gesture detection with the captured states. */
public final class GestureInputHandler2 implements PointerInputEventHandler {
    public final ScaledLevel scope;
    public final x0.a1_2 volumeState;
    public final x0.a1_2 brightnessState;
    public final x0.a1_2 speedState;
    public final x0.a1_2 subtitleState;
    public final x0.a1_2 lockState;
    public final x0.a1_2 controlsState;

    public GestureInputHandler2(ScaledLevel scope, x0.a1_2 volumeState, x0.a1_2 brightnessState, x0.a1_2 speedState, x0.a1_2 subtitleState, x0.a1_2 lockState, x0.a1_2 controlsState) {
        this.scope = scope;
        this.volumeState = volumeState;
        this.brightnessState = brightnessState;
        this.speedState = speedState;
        this.subtitleState = subtitleState;
        this.lockState = lockState;
        this.controlsState = controlsState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        x0.a1_2 controls = this.controlsState;
        ScaledLevel level = this.scope;
        x0.a1_2 volume = this.volumeState;
        x0.a1_2 brightness = this.brightnessState;
        x0.a1_2 speed = this.speedState;
        x0.a1_2 subtitle = this.subtitleState;
        x0.a1_2 lock = this.lockState;
        Object result = u.c2_2.f(pointerInputScope, new PreflightResult(level, volume, brightness, speed, subtitle, lock, controls, null), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller waits for the gesture
        // loop to resume. Any completed result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
