/*
 * State of a suspended EpisodeParser.parseEpisodeList call. The JsonReader, an optional count, a
 * list of entries, a set of ids, a Function2 callback, a timestamp, a strict flag and a loop index
 * are kept here between suspensions.
 */
package app.sync2;

import android.util.JsonReader;
import app.coroutines2.SuspendContinuation;
import functions.Function2;

import java.util.List;
import java.util.Set;

public final class ResolveContinuation extends SuspendContinuation {
    public EpisodeParser repository;
    public JsonReader reader;
    public Integer count;
    public List entries;
    public Set ids;
    public Function2 flow;
    public long timestamp;
    public boolean strict;
    public int index;
    public Object result;
    public int label;
    public final EpisodeParser owner;

    public ResolveContinuation(final EpisodeParser owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters parseEpisodeList with this continuation as its last argument; the top bit set
        // on label just before marks the call as a resume.
        return owner.parseEpisodeList(null, 0L, null, false, null, null, null, this);
    }
}
