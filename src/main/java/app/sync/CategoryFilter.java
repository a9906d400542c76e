/*
 * Predicate that keeps an entity only when its category id is non-null and in the allowed id set;
 * the class id chosen at construction decides whether the argument is read as a MovieEntity or a
 * SeriesEntity.
 */
package app.sync;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.SeriesEntity;
import kotlin.jvm.functions.Function1;

import java.util.HashSet;

public final class CategoryFilter implements Function1 {
    public final int $r8$classId;
    public final HashSet<String> $allowedIds;

    public CategoryFilter(HashSet hashSet, int classId) {
        this.$r8$classId = classId;
        this.$allowedIds = hashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Class id 0 casts to MovieEntity and every other id to SeriesEntity, so passing the other
        // entity type throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                String categoryId = ((MovieEntity) obj).getCategoryId();
                return Boolean.valueOf(categoryId != null && this.$allowedIds.contains(categoryId));
            default:
                String categoryId2 = ((SeriesEntity) obj).getCategoryId();
                return Boolean.valueOf(categoryId2 != null && this.$allowedIds.contains(categoryId2));
        }
    }
}
