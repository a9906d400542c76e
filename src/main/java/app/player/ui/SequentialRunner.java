/*
 * Runs two actions one after the other: invoke calls first, then second, and returns Unit. Every
 * mode takes this same path.
 */
package app.player.ui;

public final class SequentialRunner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;


    public SequentialRunner(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(mode) {
            case 0:
                // If first throws, second does not run and the exception leaves invoke. Because
                // the order is fixed, second sees any effects that first has made.
                first.invoke();
                second.invoke();
                break;
            case 1:
                first.invoke();
                second.invoke();
                break;
            case 2:
                first.invoke();
                second.invoke();
                break;
            default:
                first.invoke();
                second.invoke();
        }

        return kotlin.Unit.INSTANCE;
    }
}
