/*
 * Starts the player's gesture loop for one pointer input scope. When Compose invokes it, it
 * creates a PreflightResult handler with the captured level and six mutable states, in the same
 * order as the constructor. It then runs that handler through awaitEachGesture, which repeats it
 * for each gesture.
 */
package app.player.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** Pointer input handler that runs the player's gesture detection with the captured states. */
public final class GestureInputHandler2 implements PointerInputEventHandler {
    public final ScaledLevel scope;
    /**
     * The handler receives these same state objects, not copies. Any writes it makes are therefore
     * seen by whatever reads these states.
     */
    public final MutableState volumeState;
    public final MutableState brightnessState;
    public final MutableState speedState;
    public final MutableState subtitleState;
    public final MutableState lockState;
    public final MutableState controlsState;

    public GestureInputHandler2(ScaledLevel scope, MutableState volumeState, MutableState brightnessState, MutableState speedState, MutableState subtitleState, MutableState lockState, MutableState controlsState) {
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
        MutableState controls = this.controlsState;
        ScaledLevel level = this.scope;
        MutableState volume = this.volumeState;
        MutableState brightness = this.brightnessState;
        MutableState speed = this.speedState;
        MutableState subtitle = this.subtitleState;
        MutableState lock = this.lockState;
        // awaitEachGesture keeps handling gestures until the pointer input coroutine is cancelled.
        Object result = ForEachGestureKt.awaitEachGesture(pointerInputScope, (Function2) new PreflightResult(level, volume, brightness, speed, subtitle, lock, controls, null), continuation);
        // If the call suspended, the suspension marker is returned so the caller suspends too.
        // Otherwise the result is Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
