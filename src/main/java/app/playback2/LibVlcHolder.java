package app.playback2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

import org.videolan.libvlc.LibVLC;

import layout.Layouts;
import logging.LogFormat;

/**
 * Holds the shared LibVLC instance. Subtitle options are fixed when it is created, so a style
 * change means releasing it and building a new one.
 */
public final class LibVlcHolder {
    public static final LibVlcHolder INSTANCE = new LibVlcHolder();
    public static volatile LibVLC libVlc;

    // Builds a LibVLC instance whose subtitle options come from the saved subtitle style.
    public static LibVLC createLibVlc(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("vlc_subtitle_style", 0);
        // Stored values and null strings fall back to 100%, yellow and a transparent background.
        int sizePercent = android.support.v4.media.session.a_2.j0(sharedPreferences.getInt("size", 100), 70, 180);
        String color = sharedPreferences.getString("color", "YELLOW");
        if (color == null) {
            color = "YELLOW";
        }
        String background = sharedPreferences.getString("background", "TRANSPARENT");
        if (background == null) {
            background = "TRANSPARENT";
        }
        int transparency = android.support.v4.media.session.a_2.j0(sharedPreferences.getInt("transparency", 0), 0, 100);
        // The relative font size is 1600 divided by the size percent, so bigger text gives a
        // smaller value: 100 gives 16 and 180 gives 8. The divisor is kept at 1 or more to avoid
        // division by zero.
        int relSize = android.support.v4.media.session.a_2.j0((int) (1600.0f / (sizePercent >= 1 ? sizePercent : 1)), 9, 24);
        Locale locale = Locale.ROOT;
        String colorName = color.toUpperCase(locale);
        int colorValue;
        // Names are matched in upper case with Locale.ROOT, and any unknown name becomes white.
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
        int backgroundColor = !backgroundName.equals("WHITE") ? backgroundName.equals("DARK_GRAY") ? 0x202020 : 0 : 0xFFFFFF;
        // Transparency is turned into a 0–255 opacity: 0 gives 255 and 25 gives 191.
        int opacity = android.support.v4.media.session.a_2.j0((int) ((100 - transparency) * 255.0f / 100.0f), 0, 255);
        // A transparent background always gets opacity 0, whatever the transparency setting. The
        // name is matched case-insensitively.
        int backgroundOpacity = !background.equalsIgnoreCase("TRANSPARENT") ? opacity : 0;
        ArrayList list = t9.u_2.l0(new String[]{"--audio-time-stretch", "--freetype-font=Roboto",
                "--freetype-monofont=monospace", Layouts.prefixed(relSize, "--freetype-rel-fontsize="),
                Layouts.prefixed(colorValue, "--freetype-color="), Layouts.prefixed(opacity, "--freetype-opacity="),
                Layouts.prefixed(backgroundColor, "--freetype-background-color="),
                Layouts.prefixed(backgroundOpacity, "--freetype-background-opacity=")});
        Log.i("QUAVEZO-VLC-SUBTITLE",
                LogFormat.pairBuilder(sizePercent, relSize, "libvlc-create sizePercent=", " relSize=", " color=").append(color)
                .append(" colorValue=").append(colorValue).append(" background=").append(background)
                .append(" transparency=").append(transparency).toString());
        return new LibVLC(context, list);
    }

    /**
     * The field is cleared even when release throws, so the next user cannot get the old instance
     * back.
     */
    public final synchronized void releaseLibVlc() {
        try {
            LibVLC libVLC = libVlc;
            if (libVLC != null) {
                libVLC.release();
            }
        } catch (Throwable th) {
            m5.u_2.v(th);
        }
        libVlc = null;
        Log.i("QUAVEZO-VLC-SUBTITLE", "libvlc-invalidated reason=subtitle-style-change");
    }
}
