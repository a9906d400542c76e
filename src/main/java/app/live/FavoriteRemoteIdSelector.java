/*
 * Maps a FavoriteEntity to its remote id. The single shared INSTANCE holds no state, so it can be
 * reused wherever this selector is needed.
 */
package app.live;

import com.quavezo.player.data.db.FavoriteEntity;

public final class FavoriteRemoteIdSelector implements kotlin.jvm.functions.Function1 {

    public static final FavoriteRemoteIdSelector INSTANCE = new FavoriteRemoteIdSelector();

    public FavoriteRemoteIdSelector() {
    }

    @Override
    public final Object invoke(Object obj) {
        FavoriteEntity entity = (FavoriteEntity) obj;
        // A null argument fails here, reporting the parameter name it, before getRemoteId is
        // called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "it");
        return entity.getRemoteId();
    }
}
