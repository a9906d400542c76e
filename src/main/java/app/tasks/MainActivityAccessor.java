/*
 * Defers reads from the held MainActivity until invoke: kind 0 yields its database, kind 1 its
 * reveal state, and any other kind its engine, fetched anew on each call.
 */
package app.tasks;

import com.quavezo.player.MainActivity;

import app.checks.LambdaBase;

public final class MainActivityAccessor extends LambdaBase implements functions.Action {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAccessor(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDb();
            case 1:
                return this.activity.getRevealState();
            default:
                return this.activity.getEngine();
        }
    }
}
