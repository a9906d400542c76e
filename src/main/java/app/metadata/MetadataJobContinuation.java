/*
 * Saved state for MetadataCoordinator.scheduleRetry while suspended: a resume label, the resumed
 * result, and locals for the metadata job, its enrichment result, a text value and a long.
 * invokeSuspend stores the result, sets the label's sign bit and calls scheduleRetry again with
 * this object.
 */
package app.metadata;

import com.quavezo.player.data.db.MetadataJobEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataJobContinuation extends ContinuationImpl {
    public int label;

    public MetadataJobContinuation(MetadataCoordinator $outer, ContinuationImpl $completion) {
        super($completion);
        owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleRetry(null,  null, this);
    }

    public long longValue;
    public MetadataJobEntity job;
    public Object result;
    public EnrichmentResult enrichmentResult;
    public String text;
    public final MetadataCoordinator owner;
}
