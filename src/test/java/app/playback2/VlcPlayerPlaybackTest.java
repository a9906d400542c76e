/*
 * Plays live channels from ProviderStandIn in a VlcPlayer built by PlayerFactory, driving
 * everything through the main looper. Each test starts ProviderStandIn with the catalog file,
 * attaches a ValidSurfaceView that has a parent, posts a MediaLoadTask and polls the published
 * state with runMainUntil. The first test then checks transport, the live flag, the served path,
 * the audio-delay clamp and shutdown; the second seeds MediaProbe.probeCache and checks that the
 * cached video size reaches the state. Shutdown is runOnMainLater with a callback that flags
 * completion, after which the player is released and gone from VlcPlayer.activeSessions.
 * ValidSurfaceView is also used by the other playback tests in this package.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.provider.ProviderStandIn;

/**
 * A live channel of the provider stand-in played by the fullscreen VlcPlayer as PlayerFactory
 * creates it, through the libVLC stand-in: load, events to a playing state, audio delay, shutdown.
 */
@RunWith(RobolectricTestRunner.class)
public class VlcPlayerPlaybackTest {

    /** Robolectric's SurfaceView holder has no Surface; this one hands out a valid one. */
    static final class ValidSurfaceView extends SurfaceView {
        /**
         * One holder per view, made with the view, so every getHolder call hands back the same
         * holder and the same Surface.
         */
        private final SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            // The Surface is backed by a new SurfaceTexture; false is that constructor's
            // single-buffer-mode flag.
            private final Surface surface = new Surface(new SurfaceTexture(false));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        ValidSurfaceView(Context context) {
            super(context);
        }

        @Override
        public SurfaceHolder getHolder() {
            return holder;
        }
    }

    @After
    public void stopStandIn() {
        // Runs after every test, also when one fails part way, so the next test can start
        // ProviderStandIn again.
        ProviderStandIn.stop();
    }

    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }

    @Test
    public void liveChannelPlaysTakesAudioDelayAndShutsDown() throws Exception {
        // The catalog is looked up relative to the parent directory first and then to the current
        // one, so the test finds it from either working directory.
        File catalog = new File("../stubs/servers/data/catalog.json").exists()
                ? new File("../stubs/servers/data/catalog.json") : new File("stubs/servers/data/catalog.json");
        String base = ProviderStandIn.start(catalog);
        Context context = RuntimeEnvironment.getApplication();
        VlcPlayer player = PlayerFactory.createPlayer(new PlayerFactory(context), false, 3);
        assertEquals(ScreenMode.FULLSCREEN, player.mode);

        FrameLayout parent = new FrameLayout(context);
        ValidSurfaceView view = new ValidSurfaceView(context);
        parent.addView(view);
        assertTrue(player.attachSurfaces(view, null));

        // The last argument is the id that the second test keys probeCache by; here it matches the
        // 101 in the path.
        player.runOnMain(new MediaLoadTask(player, base + "/live/demo/demo/101.ts", 0L, false, "LIVE", SystemClock.elapsedRealtime(), 101L));
        runMainUntil(() -> player.getState().getValue().isPlaying);

        PlaybackState playing = player.getState().getValue();
        assertTrue(playing.isPlaying);
        assertEquals("MPEG_TS", player.transport);
        assertTrue(playing.capabilities.live);
        assertTrue(ProviderStandIn.requests.contains("/live/demo/demo/101.ts"));

        // The audio delay is clamped to +-5 s and published with the capabilities.
        new PlayerControlAction(player, 7_000L, 1).invoke();
        // Asking for 7 000 ms lands on the 5 000 ms ceiling; action kind 1 is the audio-delay
        // action used here.
        assertEquals(5_000L, player.getState().getValue().capabilities.audioDelayMs);

        // A one-element array lets the lambda set the flag, since Java lambdas capture only
        // effectively final locals.
        boolean[] completed = new boolean[1];
        player.runOnMainLater(() -> {
            completed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        runMainUntil(() -> completed[0]);
        assertTrue(completed[0]);
        // Once the callback has run, the player is released and no longer in the static
        // activeSessions set.
        assertTrue(player.released);
        assertTrue(!VlcPlayer.activeSessions.contains(player));
    }

    @Test
    public void aLiveChannelsCachedProbeResultReachesThePlayer() throws Exception {
        File catalog = new File("../stubs/servers/data/catalog.json").exists()
                ? new File("../stubs/servers/data/catalog.json") : new File("stubs/servers/data/catalog.json");
        String base = ProviderStandIn.start(catalog);
        Context context = RuntimeEnvironment.getApplication();
        VlcPlayer player = PlayerFactory.createPlayer(new PlayerFactory(context), false, 3);
        FrameLayout parent = new FrameLayout(context);
        ValidSurfaceView view = new ValidSurfaceView(context);
        parent.addView(view);
        assertTrue(player.attachSurfaces(view, null));
        // A size probed earlier for channel 102: PlayerTask's fallback probe delivers it through
        // DispatchCallback kind 4 (ResumeSeekAction on the main thread) instead of probing again.
        MediaProbe.probeCache.put(102L, new VideoInfo(1280, 720, 0, 0, 1, 1, "h264", null, null, FlowSource.CACHE, QualityLevel.UNKNOWN));
        // try/finally removes the cache entry and closes the player even when the wait or the
        // assertion fails, so later tests don't see either one.
        try {
            player.runOnMain(new MediaLoadTask(player, base + "/live/demo/demo/102.ts", 0L, false, "LIVE", SystemClock.elapsedRealtime(), 102L));
            // Waits for the seeded 1280 width; the height check then shows the same entry arrived
            // whole.
            runMainUntil(() -> player.getState().getValue().videoInfo.width == 1280);
            assertEquals(720, player.getState().getValue().videoInfo.height);
        } finally {
            MediaProbe.probeCache.remove(102L);
            boolean[] closed = new boolean[1];
            player.runOnMainLater(() -> {
                closed[0] = true;
                return kotlin.Unit.INSTANCE;
            });
            // Waits for both the callback and the removal from activeSessions, since the finally
            // block asserts nothing itself.
            runMainUntil(() -> closed[0] && !VlcPlayer.activeSessions.contains(player));
        }
    }
}
