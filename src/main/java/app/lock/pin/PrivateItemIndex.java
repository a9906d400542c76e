package app.lock.pin;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Locale;

/**
 * Thread-safe index of PIN-protected items.
 */
public final class PrivateItemIndex {

    /** Active set of locked item keys. */
    public final ConcurrentHashMap.KeySetView privateItems = ConcurrentHashMap.newKeySet();

    /** Builds a composite string key identifying a locked item (ID + Kind + remote id). */
    public static String buildKey(long id, String kind, String remoteId) {
        // Locale.ROOT keeps the upper-cased kind the same on every device locale. This means
        // "video" and "Video" share a key.
        String upperKind = kind.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperKind, "toUpperCase(...)");
        return new StringBuilder().append(id).append(":").append(upperKind).append(":").append(remoteId).toString();
    }

    /** Adds an item key to the active restricted list. */
    public final void addPrivateItem(long id, String kind, String remoteId) {
        // Only remoteId is null-checked. A null kind fails at toUpperCase inside buildKey.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        ConcurrentHashMap.KeySetView privateItems = this.privateItems;
        Intrinsics.checkNotNullExpressionValue(privateItems, "privateItems");
        // Keys go into a set, so adding the same item twice keeps one entry. A remoteId differing
        // only in case still gives a separate key.
        privateItems.add(buildKey(id, kind, remoteId));
    }
}
