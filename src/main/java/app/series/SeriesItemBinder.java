/*
 * Renders SeriesScreenKt.SeriesDetails for a stored grid item, entity and key whenever Compose
 * invokes it with a Composer and an int. Both kind branches make the same call, so kind does not
 * change the output.
 */
package app.series;

import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SeriesItemBinder implements Function2 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final SeriesGridItem item;
    public final SeriesEntity entity;
    public final String key;

    /**
     * The fourth int argument is not stored, and the fifth becomes kind.
     */
    public SeriesItemBinder(
            SeriesGridItem seriesGridItem,
            SeriesEntity seriesEntity,
            String str,
            int i,
            int i2) {
        this.kind = i2;
        this.item = seriesGridItem;
        this.entity = seriesEntity;
        this.key = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The changed flags are always updateChangedFlags(1), whatever int Compose passes
                // in. The incoming int is read only to unbox it.
                SeriesScreenKt.SeriesDetails(this.item, this.entity, this.key, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SeriesScreenKt.SeriesDetails(this.item, this.entity, this.key, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
