/*
 * Writes a subtitle style into the vlc_subtitle_style preferences and checks the freetype options
 * of the LibVLC instance that LibVlcHolder.createLibVlc builds from it, once with values in range
 * and once with values that must be clamped or defaulted.
 */
package app.playback2;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.LibVLC;

/** The saved subtitle style becomes the options LibVLC is created with (LibVlcHolder). */
@RunWith(RobolectricTestRunner.class)
public class SubtitleStyleTest {

    @Test
    public void savedStyleBecomesFreetypeOptions() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are stored before createLibVlc reads them.
        context.getSharedPreferences("vlc_subtitle_style", 0).edit()
                .putInt("size", 160).putString("color", "cyan").putString("background", "DARK_GRAY")
                .putInt("transparency", 25).commit();

        List<String> options = ((LibVLC) LibVlcHolder.createLibVlc(context)).getOptions();

        // 1600 / 160 = 10; cyan is 0x00FFFF; 25% transparency is opacity 191.
        assertTrue(options.contains("--freetype-rel-fontsize=10"));
        assertTrue(options.contains("--freetype-color=" + 0x00FFFF));
        // DARK_GRAY is expected to come out as 0x202020.
        assertTrue(options.contains("--freetype-background-color=" + 0x202020));
        assertTrue(options.contains("--freetype-background-opacity=191"));
    }

    @Test
    public void outOfRangeSizeIsClampedAndTransparentBackgroundHasNoOpacity() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("vlc_subtitle_style", 0).edit()
                .putInt("size", 500).putString("color", "PINK").putString("background", "transparent").commit();

        List<String> options = LibVlcHolder.createLibVlc(context).getOptions();

        // 500 is clamped to 180: 1600 / 180 = 8, raised to the floor of 9. Unknown colours are white.
        assertTrue(options.contains("--freetype-rel-fontsize=9"));
        assertTrue(options.contains("--freetype-color=" + 0xFFFFFF));
        assertTrue(options.contains("--freetype-background-opacity=0"));
    }
}
