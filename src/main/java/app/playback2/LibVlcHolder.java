/*
 * Builds and tears down the LibVLC engine, setting its subtitle rendering from the
 * "vlc_subtitle_style" preferences. createLibVlc reads size, color, background and transparency,
 * clamps each value, maps color names to RGB integers and passes everything as freetype options to
 * a new LibVLC. releaseLibVlc releases the instance held in the static libVlc field, if there is
 * one, and sets the field to null.
 */
package app.playback2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

import org.videolan.libvlc.LibVLC;


public final class LibVlcHolder {
    public static final LibVlcHolder INSTANCE = new LibVlcHolder();
    /**
     * Volatile, so a thread that reads the field sees the latest write; releaseLibVlc is
     * synchronized on INSTANCE.
     */
    public static volatile LibVLC libVlc;

    // Builds a LibVLC instance whose subtitle options come from the saved subtitle style.
    public static LibVLC createLibVlc(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("vlc_subtitle_style", 0);
        // Size defaults to 100 and is held to 70..180 before it is used as a divisor below.
        int sizePercent = kotlin.ranges.RangesKt.coerceIn(sharedPreferences.getInt("size", 100), 70, 180);
        String color = sharedPreferences.getString("color", "YELLOW");
        if (color == null) {
            color = "YELLOW";
        }
        String background = sharedPreferences.getString("background", "TRANSPARENT");
        if (background == null) {
            background = "TRANSPARENT";
        }
        int transparency = kotlin.ranges.RangesKt.coerceIn(sharedPreferences.getInt("transparency", 0), 0, 100);
        // Font size is inversely proportional: 100 gives 1600/100 = 16, 70 gives 22, and 180 gives
        // 8, which is raised to the floor of 9.
        int relSize = kotlin.ranges.RangesKt.coerceIn((int) (1600.0f / (sizePercent >= 1 ? sizePercent : 1)), 9, 24);
        Locale locale = Locale.ROOT;
        String colorName = color.toUpperCase(locale);
        int colorValue;
        // The name is upper-cased with Locale.ROOT, so any letter case matches; an unknown name
        // falls through to white.
        switch (colorName) {
            case "YELLOW":
                colorValue = 0xFFFF00;
                break;
            case "CYAN":
                colorValue = 0x00FFFF;
                break;
            case "GREEN":
                colorValue = 0x00FF00;
                break;
            case "MAGENTA":
                colorValue = 0xFF00FF;
                break;
            default:
                colorValue = 0xFFFFFF;
                break;
        }
        String backgroundName = background.toUpperCase(locale);
        // WHITE maps to 0xFFFFFF and DARK_GRAY to 0x202020; any other name, TRANSPARENT included,
        // maps to 0.
        int backgroundColor = !backgroundName.equals("WHITE") ? backgroundName.equals("DARK_GRAY") ? 0x202020 : 0 : 0xFFFFFF;
        // Transparency is converted to an alpha value from 0 to 255: 0 gives 255, and 50 gives
        // 127.5, truncated to 127.
        int opacity = kotlin.ranges.RangesKt.coerceIn((int) ((100 - transparency) * 255.0f / 100.0f), 0, 255);
        // A TRANSPARENT background always gets opacity 0, while the text keeps the computed
        // opacity.
        int backgroundOpacity = !background.equalsIgnoreCase("TRANSPARENT") ? opacity : 0;
        ArrayList<String> list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"--audio-time-stretch", "--freetype-font=Roboto",
                "--freetype-monofont=monospace", "--freetype-rel-fontsize=" + relSize,
                "--freetype-color=" + colorValue, "--freetype-opacity=" + opacity,
                "--freetype-background-color=" + backgroundColor,
                "--freetype-background-opacity=" + backgroundOpacity});
        Log.i("QUAVEZO-VLC-SUBTITLE",
                new StringBuilder("libvlc-create sizePercent=").append(sizePercent).append(" relSize=").append(relSize).append(" color=").append(color)
                .append(" colorValue=").append(colorValue).append(" background=").append(background)
                .append(" transparency=").append(transparency).toString());
        return new LibVLC(context, list);
    }

    public final synchronized void releaseLibVlc() {
        // A failure during release is swallowed, and the field is still cleared afterwards.
        try {
            LibVLC libVLC = libVlc;
            if (libVLC != null) {
                libVLC.release();
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        libVlc = null;
        Log.i("QUAVEZO-VLC-SUBTITLE", "libvlc-invalidated reason=subtitle-style-change");
    }
}
