/*
 * Opens the same live channel in two VlcPlayer instances in a row to check that the second waits
 * for the first's shutdown. open builds a player as the other playback tests do, attaches a
 * ValidSurfaceView that has a parent, and posts a MediaLoadTask; runMainUntil idles the main
 * looper until a condition holds or 10 s pass. The order matters: the first must be playing and
 * have its shutdown posted but not yet run when the second opens.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.provider.ProviderStandIn;

/**
 * The single-session admission wait: a player opened while the previous one is still closing holds
 * its start (Opening, no error) and starts once the previous session has closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionWaitTest {

    @After
    public void stopStandIn() {
        ProviderStandIn.stop();
    }

    private static VlcPlayer open(Context context, String url) {
        // Same factory call as in VlcPlayerPlaybackTest, whose test asserts it yields a FULLSCREEN
        // player.
        VlcPlayer player = PlayerFactory.createPlayer(new PlayerFactory(context), false, 3);
        FrameLayout parent = new FrameLayout(context);
        VlcPlayerPlaybackTest.ValidSurfaceView view = new VlcPlayerPlaybackTest.ValidSurfaceView(context);
        parent.addView(view);
        assertTrue(player.attachSurfaces(view, null));
        player.runOnMain(new MediaLoadTask(player, url, 0L, false, "LIVE", SystemClock.elapsedRealtime(), 101L));
        return player;
    }

    private static void runMainUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        // Returns silently on timeout, so a failed wait shows only in the assertions that follow.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }

    @Test
    public void secondPlayerWaitsForTheClosingOneThenStarts() throws Exception {
        File catalog = new File("../stubs/servers/data/catalog.json").exists()
                ? new File("../stubs/servers/data/catalog.json") : new File("stubs/servers/data/catalog.json");
        String base = ProviderStandIn.start(catalog);
        Context context = RuntimeEnvironment.getApplication();
        VlcPlayer first = open(context, base + "/live/demo/demo/101.ts");
        runMainUntil(() -> first.getState().getValue().isPlaying);

        // The first player starts closing; its completion runs on the main looper, not yet idled.
        first.runOnMainLater(() -> kotlin.Unit.INSTANCE);
        VlcPlayer second = open(context, base + "/live/demo/demo/101.ts");
        // Right after open, the second player reports admissionWaiting, phase Opening and no
        // error, so the wait is not surfaced as a failure.
        assertTrue(second.admissionWaiting);
        PlaybackState waiting = second.getState().getValue();
        assertEquals(PlaybackStatus.Opening, waiting.phase);
        assertEquals(null, waiting.error);

        // Idling now runs the first player's shutdown; the three assertions below check together
        // that it was released and that the second then left the wait and started.
        runMainUntil(() -> second.getState().getValue().isPlaying);
        assertTrue(first.released);
        assertFalse(second.admissionWaiting);
        assertTrue(second.getState().getValue().isPlaying);
        // Closes the second player too and waits for its release, so no session outlives the test.
        second.runOnMainLater(() -> kotlin.Unit.INSTANCE);
        runMainUntil(() -> second.released);
    }
}
