/*
 * Builds WorkManager constraints that require a connected network, passing every field
 * positionally to the Constraints constructor.
 */
package app.audit;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultConstraintsFactory {

    /**
     * Creates the default constraints for background work; the trigger set is
     * only frozen on API 24 and above.
     */
    public static Constraints createDefaultConstraints() {
        Object companion = NetworkRequestCompat.Companion;
        // Nothing is ever added to this set, so the trigger set passed on is empty on every API
        // level.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        // No platform NetworkRequest is wrapped here; the network requirement is stated by
        // NetworkType.CONNECTED below.
        NetworkRequestCompat networkType = new NetworkRequestCompat(null);
        Set set = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(linkedHashSet) : SetsKt.emptySet();

        return new Constraints(
                networkType,
                NetworkType.CONNECTED,
                false,
                false,
                false,
                true,
                -1L,
                -1L,
                set
        );
    }
}
