package app.ui.playlist;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Ref;

public final class FloatResetLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Ref.FloatRef resetTarget;

    public FloatResetLambda(Ref.FloatRef floatRef, int i) {
        this.kind = i;
        this.resetTarget = floatRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Offset drawReceiver = (Offset) obj;
        // Every kind sets f to 0, so kind changes nothing here. obj is cast to Offset but never
        // read.
        switch (i) {
            case 0:
                this.resetTarget.element = 0.0f;
                break;
            case 1:
                this.resetTarget.element = 0.0f;
                break;
            default:
                this.resetTarget.element = 0.0f;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
