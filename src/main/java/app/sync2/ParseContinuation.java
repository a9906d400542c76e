/*
 * Saved state of a suspended EpisodeParser.parseEpisodes call: the JsonReader being read,
 * collected items, a HashSet named seen, a timestamp, a loop index and a Function2 callback. These
 * are kept across suspensions and used again when invokeSuspend re-enters parseEpisodes.
 */
package app.sync2;

import android.util.JsonReader;
import app.coroutines2.SuspendContinuation;
import functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;

public final class ParseContinuation extends SuspendContinuation {
    public EpisodeParser repository;
    public Function2 flow;
    public JsonReader reader;
    public ArrayList items;
    public HashSet seen;
    public long timestamp;
    public int index;
    public Object result;
    public int label;
    public final EpisodeParser owner;

    public ParseContinuation(final EpisodeParser owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.parseEpisodes(null, 0L, null, this);
    }
}
