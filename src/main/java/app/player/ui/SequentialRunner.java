package app.player.ui;

/**
 * Runs first and then second. Every mode does the same. If first throws, second never runs.
 */
public final class SequentialRunner implements fa.a_2 {
    public final int mode;
    public final fa.a_2 first;
    public final fa.a_2 second;


    public SequentialRunner(fa.a_2 first, fa.a_2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch(mode) {
            case 0:
                first.a();
                second.a();
                break;
            case 1:
                first.a();
                second.a();
                break;
            case 2:
                first.a();
                second.a();
                break;
            default:
                first.a();
                second.a();
        }

        return s9.g0_2.a;
    }
}
