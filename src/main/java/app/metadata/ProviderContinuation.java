/*
 * Saved state for MetadataCoordinator.fetchDetail between suspension points: the resume label, the
 * resumed result, the metadata key and provider entity being handled, and two other saved values.
 * invokeSuspend stores the result, sets the label's sign bit and re-enters fetchDetail with
 * itself.
 */
package app.metadata;

import com.quavezo.player.data.db.ProviderEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl
{
    public int label;

    public ProviderContinuation(MetadataCoordinator $outer, ContinuationImpl $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDetail(null, this);
    }

    public Object firstObject;
    public MetadataKey key;
    public ProviderEntity provider;
    public Object secondObject;
    public Object result;
    public final MetadataCoordinator owner;
}
