package app.ui.playlist;

public final class FloatResetLambda implements fa.c_2 {
    public final int kind;
    public final ga.v resetTarget;

    public FloatResetLambda(ga.v floatRef, int i) {
        this.kind = i;
        this.resetTarget = floatRef;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        r1.e_2 drawReceiver = (r1.e_2) obj;
        // Every kind sets f to 0, so kind changes nothing here. obj is cast to r1.e_2 but never
        // read.
        switch (i) {
            case 0:
                this.resetTarget.f = 0.0f;
                break;
            case 1:
                this.resetTarget.f = 0.0f;
                break;
            default:
                this.resetTarget.f = 0.0f;
                break;
        }
        return s9.g0_2.a;
    }
}
