package app.tasks;

import android.content.Context;
import android.os.StatFs;

import com.quavezo.player.QuavezoApp;

import java.io.File;

/**
 * Mode 0 builds the image disk cache in cacheDir/image_cache with maxSize bytes. Any other mode
 * passes maxSize to the target and returns its result.
 */
public final class ImageCacheFactory implements fa.a_2 {

    public final int mode;
    public final long maxSize;
    public final Object target;

    public ImageCacheFactory(int mode, long maxSize, Object target) {
        this.mode = mode;
        this.target = target;
        this.maxSize = maxSize;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        Object target = this.target;
        long size = this.maxSize;
        switch (mode) {
            case 0:
                Context context = (QuavezoApp) target;
                int defaultValue = QuavezoApp.DEFAULT_VALUE;
                wb.y_2 fileSystem = wb.r_2.a;
                ya.f_2 defaultDispatcher = ra.l0_2.a;
                ya.e_2 ioDispatcher = ya.e_2.h;
                File cacheDir = context.getCacheDir();
                File cacheFolder = da.i_2.c0(cacheDir, "image_cache");
                wb.e0_2 directory = wb.d0_2.b(wb.e0_2.Companion, cacheFolder);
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
                        size = android.support.v4.media.session.a_2.k0((long) (maxSizePercent * stats.getBlockCountLong()
                                * stats.getBlockSizeLong()), 10485760L, 262144000L);
                    } catch (Exception ignored) {
                    }
                }
                return new g6.i_2(size, ioDispatcher, fileSystem, directory);
            default:
                return ((s1.o1_2) (s1.u_2) target).b(size);
        }
    }
}
