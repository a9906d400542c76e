/*
 * Serves an HLS master playlist with two audio tracks and one subtitle track from a local
 * HttpServer and plays it in a VlcPlayer to check track listing and selection. The test waits
 * until the published capabilities list at least two audio tracks, posts two TrackSelectTask runs
 * (audio, then subtitles), waits on the subtitle id and then asserts the audio id. Keeping the
 * server in a field lets stop shut it down even when the test fails.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Audio and subtitle tracks: a movie whose HLS playlist names two audio tracks and a subtitle track
 * publishes them with the capabilities; TrackSelectTask (kind 0 audio, 1 subtitles, as the player's
 * action handler builds it) switches the track and the capabilities follow.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackSelectionTest {
    private HttpServer server;

    @After
    public void stop() {
        // server stays null when HttpServer.create throws, so only a created server is stopped.
        if (server != null) server.stop(0);
    }

    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }

    @Test
    public void audioAndSubtitleTracksAreListedAndSelected() throws Exception {
        byte[] playlist = ("#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"English\",LANGUAGE=\"en\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"Deutsch\",LANGUAGE=\"de\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",NAME=\"English CC\",LANGUAGE=\"en\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=1280x720,AUDIO=\"a\"\n"
                + "video.m3u8\n").getBytes(StandardCharsets.UTF_8);
        // Port 0 takes any free port; the URL below reads the bound port back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/movie/u/p/9.m3u8", exchange -> {
            // The declared length is the exact byte count of the playlist; only this path has a
            // handler.
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        VlcPlayer player = PlayerFactory.createPlayer(new PlayerFactory(context), false, 3);
        FrameLayout parent = new FrameLayout(context);
        VlcPlayerPlaybackTest.ValidSurfaceView view = new VlcPlayerPlaybackTest.ValidSurfaceView(context);
        parent.addView(view);
        assertTrue(player.attachSurfaces(view, null));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/movie/u/p/9.m3u8";
        player.runOnMain(new MediaLoadTask(player, url, 0L, false, "MOVIE", SystemClock.elapsedRealtime(), 9L));
        runMainUntil(() -> player.getState().getValue().capabilities.audioTracks.size() >= 2);

        PlaybackCapabilities playing = player.getState().getValue().capabilities;
        assertTrue(playing.audioTracks.size() >= 2);
        assertTrue(!playing.subtitleTracks.isEmpty());
        // The current audio id picks the switch target: if 1 is selected the task asks for 2,
        // otherwise for 1, so the selection always changes.
        int first = playing.selectedAudioTrackId;

        int other = first == 1 ? 2 : 1;
        player.runOnMain(new TrackSelectTask(player, other, 0));
        player.runOnMain(new TrackSelectTask(player, 3, 1));
        // Waits only on the later subtitle change; the audio change is asserted right after.
        runMainUntil(() -> player.getState().getValue().capabilities.selectedSubtitleTrackId == 3);
        assertEquals(other, player.getState().getValue().capabilities.selectedAudioTrackId);
        assertEquals(3, player.getState().getValue().capabilities.selectedSubtitleTrackId);

        // Closes the player and waits for released, so the session ends with the test.
        player.runOnMainLater(() -> kotlin.Unit.INSTANCE);
        runMainUntil(() -> player.released);
    }
}
