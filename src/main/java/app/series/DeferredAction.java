package app.series;

import java.util.List;

public final class DeferredAction implements fa.a_2 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Kind 0 passes value to a callback target. Any other kind expects target to be a list of
     * focus requesters.
     */
    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((fa.c_2) this.target).h(this.value);
                return s9.g0_2.a;
            // Requires value + 1 to be below the list size, or List.get throws
            // IndexOutOfBoundsException.
            default:
                // Focus the entry after the given position.
                q1.z_2.a((q1.z_2) ((List) this.target).get(this.value + 1));
                return s9.g0_2.a;
        }
    }
}
