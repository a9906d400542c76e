/*
 * Runs one of three suspend bodies picked by variant over a single target: a log line that a
 * WorkSpec's constraints changed, a trim and optional compaction of a disk cache, or a
 * text-classification session stored on a BlurRenderer. Each body first rethrows a failed resume
 * value, and any other variant throws IllegalStateException.
 */
package app.tasks;

import app.cache.DiskCache;
import app.io.Buffers;
import app.io.MemoryBuffer;
import app.theme.AppHelpers;
import constraints.tracking.ConstraintTrackingKt;
import work.coroutine.Logger;
import app.work.WorkSpec;
import app.coroutine.tasks.ApiHelper;
import app.work.BlurRenderer;
import java.io.IOException;

/**
 * Blocks of SuspendTask moved out unchanged: variants 5 (WorkManager's constraints-changed log) and 7 (Coil's disk cache
 * trim and compaction), library code merged in by R8, and 12 (text-classification session); nothing builds them.
 */
public final class SuspendTaskRemoved {
    private int variant;
    private Object target;

    public final Object invokeSuspend(Object obj) {
            switch (this.variant) {
                case 5:
                    AppHelpers.rethrowIfFailed(obj);
                    String str = ConstraintTrackingKt.TAG;
                    Logger.getInstance().info(str, "Constraints changed for " + ((WorkSpec) this.target));
                    return unit;
                case 7:
                    AppHelpers.rethrowIfFailed(obj);
                    DiskCache diskCache = (DiskCache) this.target;
                    // The work runs under the cache's own lock and only while the cache is open
                    // and not yet closed; otherwise nothing changes.
                    synchronized (diskCache) {
                        if (diskCache.open && !diskCache.closed) {
                            try {
                                diskCache.trimToSize();
                            } catch (IOException unused2) {
                                // A failed trim is only flagged, so compaction is still tried.
                                diskCache.trimToSizeFailed = true;
                            }
                            try {
                                // Compaction starts at 2000 entries: 1999 skips it and 2000 runs
                                // it.
                                if (diskCache.entryCount >= 2000) {
                                    diskCache.compact();
                                }
                            } catch (IOException unused3) {
                                diskCache.compactFailed = true;
                                // After a failed compaction the flag is set and the journal is
                                // swapped for one built over a new MemoryBuffer.
                                diskCache.journal$delegate = Buffers.create(new MemoryBuffer());
                                return unit;
                            }
                        }
                        return unit;
                    }
                case 12:
                    AppHelpers.rethrowIfFailed(obj);
                    BlurRenderer blurRenderer = (BlurRenderer) this.target;
                    // The new session is stored on the renderer and is also returned as the
                    // result.
                    return blurRenderer.session = ApiHelper.createTextClassificationSession(blurRenderer.context, blurRenderer.config);
                default:
                    throw new IllegalStateException();
            }
    }
}
