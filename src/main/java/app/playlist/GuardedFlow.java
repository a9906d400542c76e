package app.playlist;

/** Flow that wraps each collector in a FolderSetCollector before collecting the upstream flow. */
public final class GuardedFlow implements ua.j_2 {
    public final ua.j_2 upstream;
    public final FolderSetLoader guard;
    public final int limit;

    public GuardedFlow(ua.j_2 upstream, FolderSetLoader guard, int limit) {
        this.upstream = upstream;
        this.guard = guard;
        this.limit = limit;
    }

    @Override
    public Object a(ua.k_2 collector, w9.c_2 continuation) {
        // Each collect call gets its own FolderSetCollector, so guard and limit apply per
        // collection.
        FolderSetCollector folderSetCollector = new FolderSetCollector(collector, this.guard, this.limit);
        Object result = this.upstream.a(folderSetCollector, continuation);
        // Any non-suspended result becomes s9.g0_2.a, so the upstream's return value is not passed
        // on.
        if (result != x9.a_2.COROUTINE_SUSPENDED) {
            result = s9.g0_2.a;
        }
        return result;
    }
}
