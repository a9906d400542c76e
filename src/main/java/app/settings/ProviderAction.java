/*
 * Binds a provider entity to a one-argument callback so it can be used where a no-argument action
 * is expected. Each invoke passes the same entity, ignores the callback's result and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import com.quavezo.player.data.db.ProviderEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderAction implements Function0 {

    public final int $id;

    public final Function1 target;

    public final ProviderEntity provider;

    public ProviderAction(Function1 function1, ProviderEntity providerEntity, int id) {
        this.$id = id;
        this.target = function1;
        this.provider = providerEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.target;
        ProviderEntity providerEntity = this.provider;
        // Both branches behave the same, so the id does not change what a call does.
        switch (this.$id) {
            case 0:
                function1.invoke(providerEntity);
                return Unit.INSTANCE;
            default:
                function1.invoke(providerEntity);
                return Unit.INSTANCE;
        }
    }
}
