package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Stall detection: a fullscreen session's tracker (registered the way MediaLoadTask does) opens a
 * freeze window when displayed pictures stop advancing for the minimum gap, and closes it when
 * they advance again; the registry hands the window out as session evidence.
 */
public class FreezeTrackerTest {

    private static PlaybackSample sample(long elapsedMs, long displayed, boolean eligible) {
        VlcCounters counters = new VlcCounters(elapsedMs * 100, null, 0L, 0L, displayed, displayed, 0L, 0L, 0L);
        return new PlaybackSample(elapsedMs, counters, true, false, eligible, 100f, true, "MPEG_TS", "WIFI", null, false, null, null, "Playing", false);
    }

    private static FreezeTracker register(VideoSizeContent content, long startMs) {
        synchronized (FreezeRegistry.instance) {
            long sessionId = FreezeRegistry.lastUpdateMs + 1L;
            FreezeRegistry.lastUpdateMs = sessionId;
            FreezeTracker tracker = new FreezeTracker(sessionId, content, startMs, FreezeRegistry.sampleIntervalMs);
            FreezeRegistry.trackers.put(sessionId, tracker);
            return tracker;
        }
    }

    @Test
    public void stalledPicturesOpenAWindowThatRecoversWhenTheyAdvance() {
        VideoSizeContent content = new VideoSizeContent(1L, "LIVE", "stall-1");
        FreezeTracker tracker = register(content, 10_000L);
        tracker.onSample(sample(10_000L, 100, true));
        tracker.onSample(sample(12_500L, 150, true));
        // Pictures stop at 150 for 2.5 s (the minimum gap), then advance again at 17 500.
        tracker.onSample(sample(15_000L, 150, true));
        tracker.onSample(sample(17_500L, 200, true));

        PlaybackSessionEvidence evidence = FreezeRegistry.instance.snapshotFor(content, 18_000L);
        assertNotNull(evidence);
        List windows = evidence.events;
        assertEquals(1, windows.size());
        FreezeWindow window = (FreezeWindow) windows.get(0);
        assertEquals(12_500L, window.startedAtMs);
        assertEquals(Long.valueOf(17_500L), window.recoveredAtMs);

        // The stall report of that evidence names the session and the newest sample's counters.
        String report = FreezeReportFormatter.INSTANCE.buildReport(18_000L, evidence);
        assertTrue(report, report.contains("last=17500ms") && report.contains("displayedPictures=200"));
    }

    @Test
    public void ineligibleSampleInterruptsInsteadOfRecording() {
        VideoSizeContent content = new VideoSizeContent(1L, "LIVE", "stall-2");
        FreezeTracker tracker = register(content, 10_000L);
        tracker.onSample(sample(10_000L, 100, true));
        tracker.onSample(sample(12_500L, 150, true));
        tracker.onSample(sample(15_000L, 150, true));
        // A startup/seek sample (not eligible) interrupts the open window.
        tracker.onSample(sample(17_500L, 150, false));

        FreezeWindow window = (FreezeWindow) FreezeRegistry.instance.snapshotFor(content, 18_000L).events.get(0);
        assertNull(window.recoveredAtMs);
        assertEquals(Long.valueOf(17_500L), window.interruptedAtMs);
        assertEquals("startup, seek or terminal transition", window.interruption);
    }
}
