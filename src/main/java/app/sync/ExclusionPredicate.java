/*
 * A one-argument predicate whose test depends on kind: kind 0 filters category names, and any
 * other kind tests integers for membership in the excluded set.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class ExclusionPredicate implements Function1 {
    public final int kind;
    public final Set excluded;

    public ExclusionPredicate(Set excluded, int kind) {
        this.kind = kind;
        this.excluded = excluded;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                String categoryName = (String) it;
                // Rejects a name that is blank, starts with "__" (case-sensitive) or is in the
                // set. For example "News" passes unless it is excluded, and "__all" never passes.
                return Boolean.valueOf((kotlin.text.StringsKt.isBlank(categoryName) || kotlin.text.StringsKt.startsWith(categoryName, "__", false) || this.excluded.contains(categoryName)) ? false : true);
            default:
                Integer num = (Integer) it;
                // A null element throws NullPointerException when it is unboxed here.
                num.intValue();
                return Boolean.valueOf(this.excluded.contains(num));
        }
    }
}
