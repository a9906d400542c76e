/*
 * Continuation for ProviderRepository.syncProvider, holding a ProviderEntity, a Set, three untyped
 * values, a PlaylistSource and a boolean across suspension.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;
import playlist.PlaylistSource;
import app.coroutines2.c_2;

import java.util.Set;

public final class ProviderSyncContinuation extends c_2 {
    public ProviderEntity L$0;
    public Set L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public PlaylistSource L$5;
    public boolean Z$0;
    public ProviderRepository this$0;
    public final ProviderRepository this$1;
    public int label;
    public Object result;

    public ProviderSyncContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$1 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the result is saved, bit 31 of label is set, and syncProvider is re-entered
        // through this$1 with null, null, false, null and this object.
        return this.this$1.syncProvider(null, null, false, null, this);
    }
}
