/*
 * Record of one stored bitmap with its extras and the byte size that the sizer reports as its
 * weight.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final Map<String, String> extras;
    public final int sizeBytes;

    public BitmapEntry(Bitmap bitmap, Map<String, String> extras, int sizeBytes) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.sizeBytes = sizeBytes;
    }
}
