package app.ui.playlist;

public final class FloatResetAction implements fa.a_2 {
    public final int kind;
    public final ga.v target;

    public FloatResetAction(ga.v floatRef, int i) {
        this.kind = i;
        this.target = floatRef;
    }

    @Override
    public final Object a() {
        // Every kind from 0 to 6, and any other value through the default branch, sets target.f to
        // 0.0. The return value is always the same shared object.
        switch (this.kind) {
            case 0:
                this.target.f = 0.0f;
                break;
            case 1:
                this.target.f = 0.0f;
                break;
            case 2:
                this.target.f = 0.0f;
                break;
            case 3:
                this.target.f = 0.0f;
                break;
            case 4:
                this.target.f = 0.0f;
                break;
            case 5:
                this.target.f = 0.0f;
                break;
            case 6:
                this.target.f = 0.0f;
                break;
            default:
                this.target.f = 0.0f;
                break;
        }
        return s9.g0_2.a;
    }
}
