package app.tasks;

import android.content.Context;
import android.os.StatFs;

import coil.disk.RealDiskCache;

import com.quavezo.player.QuavezoApp;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okio.FileSystem;
import okio.Path;

import java.io.File;

/**
 * Mode 0 builds the image disk cache in cacheDir/image_cache with maxSize bytes (the body of
 * Coil's DiskCache.Builder.build).
 */
public final class ImageCacheFactory implements Function0 {

    public final int mode;
    public final long maxSize;
    public final Object target;

    public ImageCacheFactory(int mode, long maxSize, Object target) {
        this.mode = mode;
        this.target = target;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        long size = this.maxSize;
        switch (mode) {
            case 0:
                Context context = (QuavezoApp) target;
                FileSystem fileSystem = FileSystem.SYSTEM;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                File cacheDir = context.getCacheDir();
                File cacheFolder = FilesKt.resolve(cacheDir, "image_cache");
                Path directory = Path.Companion.get(cacheFolder);
                // A zero or negative size fails here, before any cache object exists.
                if (size <= 0L) {
                    throw new IllegalArgumentException("size must be > 0.");
                }
                // Sizing by a share of the free disk is disabled: the share is 0.0.
                double maxSizePercent = 0.0;
                // With the share fixed at 0.0 this block never runs. If it did, size would start
                // at 10485760 bytes (10 MiB) and stay there whenever reading the disk stats threw.
                if (maxSizePercent > 0.0) {
                    size = 10485760L;
                    try {
                        File folder = directory.toFile();
                        folder.mkdir();
                        StatFs stats = new StatFs(folder.getAbsolutePath());
                        size = RangesKt.coerceIn((long) (maxSizePercent * stats.getBlockCountLong()
                                * stats.getBlockSizeLong()), 10485760L, 262144000L);
                    } catch (Exception ignored) {
                    }
                }
                return new RealDiskCache(size, directory, fileSystem, ioDispatcher);
            default:
                // Only mode 0 is built by the app; the other mode was a library lambda (a shader
                // brush) merged into this class.
                throw new IllegalStateException("Unknown image cache mode " + mode);
        }
    }
}
