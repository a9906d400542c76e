/*
 * Logs one info line when a paging source it is registered on is invalidated. The line echoes the
 * generation, provider, category and sort the source was built with, so it can be paired with the
 * creation log line. Kind 0 labels the screen SERIES, and any other kind labels it MOVIES.
 */
package app.series;

import android.util.Log;

import app.playlist.ContentSort;

public final class PagingInvalidationLogger implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final long generation;
    public final Long providerId;
    public final String categoryId;
    public final ContentSort sort;

    /**
     * Kind is the last argument, after the values it logs.
     */
    public PagingInvalidationLogger(long j, Long l, String str, ContentSort contentSort, int i) {
        this.kind = i;
        this.generation = j;
        this.providerId = l;
        this.categoryId = str;
        this.sort = contentSort;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Log.i("KESTREL-PAGING", "screen=SERIES event=source-invalidated generation=" + this.generation + " provider=" + this.providerId + " category=" + this.categoryId + " sort=" + this.sort);
                return kotlin.Unit.INSTANCE;
            default:
                Log.i("KESTREL-PAGING", "screen=MOVIES event=source-invalidated generation=" + this.generation + " provider=" + this.providerId + " category=" + this.categoryId + " sort=" + this.sort);
                return kotlin.Unit.INSTANCE;
        }
    }
}
