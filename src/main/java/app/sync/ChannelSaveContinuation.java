/*
 * Keeps the state of a suspended CatalogRepository.saveSeries call, such as the SeriesEntity being
 * saved and a parentId, between resumptions.
 */
package app.sync;

import com.quavezo.player.data.db.SeriesEntity;

public final class ChannelSaveContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final CatalogRepository receiver;
    public CatalogRepository savedReceiver;
    public ab.a_2 writer;
    public Object savedObject;
    public SeriesEntity item;
    public long parentId;
    public boolean result;

    public ChannelSaveContinuation(CatalogRepository catalogRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // After storing the resumed value and setting label's sign bit, re-enters the static
        // saveSeries with the receiver and this object.
        this.label |= Integer.MIN_VALUE;
        return CatalogRepository.saveSeries(this.receiver, 0L, false, this);
    }
}
