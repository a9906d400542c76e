package app.live;

import com.quavezo.player.data.db.FavoriteEntity;

/**
 * Maps a favorite to its remote id. One shared instance with no state.
 */
public final class FavoriteRemoteIdSelector implements fa.c_2 {

    public static final FavoriteRemoteIdSelector INSTANCE = new FavoriteRemoteIdSelector();

    public FavoriteRemoteIdSelector() {
    }

    @Override
    public final Object h(Object obj) {
        FavoriteEntity entity = (FavoriteEntity) obj;
        ga.m_2.f(entity, "it");
        return entity.getRemoteId();
    }
}
