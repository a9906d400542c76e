package favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.favorite.ToastManager;
import app.favorite.ToastMessage;
import app.favorite.ToastStyle;
import org.junit.Test;

/** Rules the favourite folders and toasts rest on: one kind normalisation for folder and unlock keys. */
public class FavoriteKindsTest {
    @Test
    public void kindsAreNormalisedAndUnknownKindsRejected() {
        assertEquals("MOVIE", FavoriteKindsKt.normalizeKind(" movie "));
        // An episode favourite lives in the series folders.
        assertEquals("SERIES", FavoriteKindsKt.normalizeKind("episode"));
        assertEquals(CacheKeyFactory.LIVE, CacheKeyFactory.parseKind("live"));
        // The legacy import skips entries whose type is rejected.
        assertThrows(IllegalArgumentException.class, () -> FavoriteKindsKt.normalizeKind("radio"));
    }

    @Test
    public void toastsGoToTheQueueWithTheirStyle() {
        ToastManager.show("Favorite unavailable in the current playlist");
        ToastMessage info = (ToastMessage) ToastManager.messageQueue.getValue();
        assertEquals(ToastStyle.INFO, info.kind);
        assertEquals(3500L, info.durationMs);
        ToastManager.INSTANCE.showError("Could not add to Favorites. Please retry.");
        assertEquals(ToastStyle.ERROR, ((ToastMessage) ToastManager.messageQueue.getValue()).kind);
    }
}
