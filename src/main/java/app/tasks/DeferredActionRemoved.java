package app.tasks;

/**
 * Mode 4 of DeferredAction left out of the build, moved out unchanged: an M3U URL through
 * RelayManager.buildM3uUrl, which no first-commit file routes a download through.
 */
public final class DeferredActionRemoved {
    public int mode;
    public Object target;
    public long key;
    public Object arg;

    public DeferredActionRemoved(long key, String arg, String target) {
        this.mode = 4;
        this.key = key;
        this.arg = arg;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.mode) {
            default:
                // Mode 4 lands here. Note the order: key, then arg, then target, which is the
                // reverse of how the (long, String, String) constructor names its last two
                // parameters.
                return RelayManager.buildM3uUrl(this.key, (String) this.arg, (String) this.target);
        }
    }
}
