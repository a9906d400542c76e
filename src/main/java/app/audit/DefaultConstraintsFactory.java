package app.audit;

import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultConstraintsFactory {

    /**
     * Creates the default constraints for background work; the trigger set is
     * only frozen on API 24 and above.
     */
    public static q5.g_2 createDefaultConstraints() {
        Object companion = a6.m_2.Companion;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        a6.m_2 networkType = new a6.m_2(null);
        // Nothing is ever added to linkedHashSet, so the API 24+ branch always passes an empty
        // set.
        Set set = Build.VERSION.SDK_INT >= 24 ? t9.s_2.n1(linkedHashSet) : t9.d0_2.f;

        // TinyCookScheduler.createSyncConstraints builds the same arguments, so change both
        // together.
        return new q5.g_2(
                networkType,
                2,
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
