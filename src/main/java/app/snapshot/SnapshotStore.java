/*
 * Holds process-wide pending snapshots in static volatile fields, so every instance shares them.
 * setPending records a live selection. Each take method returns the pending value and clears it,
 * so a second take returns null until a new value is stored.
 */
package app.snapshot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SnapshotStore {

public static final SnapshotStore instance = new SnapshotStore();

public static final SnapshotStore fallbackInstance = new SnapshotStore();

public static volatile Snapshot lastSnapshot;

public static volatile LiveSnapshot liveSnapshot;

public static volatile Snapshot snapshot;

public synchronized void setPending(String categoryId, String remoteId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // Blank ids are ignored and leave the pending snapshot untouched
        if (StringsKt.isBlank(categoryId) || StringsKt.isBlank(remoteId)) {
            return;
        }
        liveSnapshot = new LiveSnapshot(categoryId, remoteId);
    }

    public synchronized LiveSnapshot takePendingLiveSnapshot() {
        // Reading and clearing under the class lock makes each take a single step, so two
        // concurrent callers cannot both receive the same snapshot.
        synchronized (SnapshotStore.class) {
            LiveSnapshot pending;
            pending = liveSnapshot;
            liveSnapshot = null;
            return pending;
        }
    }

    public synchronized Snapshot takePendingSnapshot() {
        synchronized (SnapshotStore.class) {
            Snapshot pending;
            pending = snapshot;
            snapshot = null;
            return pending;
        }
    }
}
