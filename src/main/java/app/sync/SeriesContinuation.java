package app.sync;

import app.coroutines2.ContinuationImpl;
import app.metadata.EnrichmentResult;

import com.quavezo.player.data.db.SeriesEntity;

/**
 * Frame for the static CatalogRepository.getSeriesDetail. It keeps the SeriesEntity, an
 * EnrichmentResult, a DetailIdentity and the series id across suspensions. Resuming calls
 * getSeriesDetail(owner2, 0L, this).
 */
public final class SeriesContinuation extends ContinuationImpl {
    public CatalogRepository owner;
    public final CatalogRepository owner2;
    public EnrichmentResult enrichment;
    public DetailIdentity identity;
    public SeriesEntity series;
    public long seriesId;
    public Object result;
    public int state;

    public SeriesContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getSeriesDetail that this continuation is being resumed.
        this.state |= Integer.MIN_VALUE;
        return CatalogRepository.getSeriesDetail(this.owner2, 0L, this);
    }
}
