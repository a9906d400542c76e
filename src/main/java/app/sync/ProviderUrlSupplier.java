/*
 * Supplier that, depending on its class id, returns the provider's base URL or builds a JSONObject
 * with type "XTREAM" and the provider's server, username and password.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ProviderUrlSupplier implements Function0 {
    public final int $r8$classId;
    public final ProviderEntity $provider;

    public ProviderUrlSupplier(ProviderEntity providerEntity, int classId) {
        this.$r8$classId = classId;
        this.$provider = providerEntity;
    }

    @Override
    public final Object invoke() {
        try {
            // Ids 0, 1 and 2 return getBaseUrl() as is; every other id takes the JSON branch.
            switch (this.$r8$classId) {
                case 0:
                    return this.$provider.getBaseUrl();
                case 1:
                    return this.$provider.getBaseUrl();
                case 2:
                    return this.$provider.getBaseUrl();
                default:
                    JSONObject put = new JSONObject().put("type", "XTREAM");
                    ProviderEntity providerEntity = this.$provider;
                    // JSONObject.put returns the same object, so the chain fills one object; a
                    // null value passed to put removes that key rather than storing it.
                    JSONObject put2 = put.put("server", providerEntity.getBaseUrl()).put("username", providerEntity.getUsername()).put("password", providerEntity.getPassword());
                    Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
                    return put2;
            }
        } catch (Throwable error) {
            // Any Throwable, including a checked JSONException from put, is rethrown unchanged, so
            // callers see the original exception type.
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
