/*
 * Frame for the static CatalogRepository.getMovieDetail. It keeps the MovieEntity, an
 * EnrichmentResult, a DetailIdentity and the movie id across suspensions. Resuming calls
 * getMovieDetail(owner2, 0L, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;
import app.metadata.EnrichmentResult;

import com.quavezo.player.data.db.MovieEntity;

public final class MovieContinuation extends ContinuationImpl {
    public CatalogRepository owner;
    public MovieEntity movie;
    public final CatalogRepository owner2;
    public EnrichmentResult enrichment;
    public DetailIdentity identity;
    public long movieId;
    public Object result;
    public int state;

    public MovieContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getMovieDetail that this continuation is being resumed.
        this.state |= Integer.MIN_VALUE;
        return CatalogRepository.getMovieDetail(this.owner2, 0L, this);
    }
}
