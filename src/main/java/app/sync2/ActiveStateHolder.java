package app.sync2;

import app.home.ui.Unit;
import coroutines.ActiveJob;
import coroutines.CoroutineLauncher;
import continuation.ContextElement;

public final class ActiveStateHolder extends ContextElement {
    public static final EpisodeParser DEFAULT = new EpisodeParser();
    public final ActiveJob state;

    public ActiveStateHolder(final boolean completed) {
        super(DEFAULT);
        final ActiveJob activeJob = CoroutineLauncher.newJob();
        // When completed is true, the job finishes with Unit at once, so waiting on state returns
        // immediately.
        if (completed) {
            activeJob.complete(Unit.UNIT);
        }
        this.state = activeJob;
    }
}
