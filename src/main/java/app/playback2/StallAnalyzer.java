/*
 * Ranks likely causes of a playback freeze from the samples and events recorded around it.
 * diagnose keeps usable samples and takes those from the freeze start to 6 s after it. It then
 * compares counters between the first and last of these. It looks for a zero-input, zero-display
 * interval that overlaps buffering, or failing that for falling input rates from 8 s before to 6 s
 * after. It then adds demux, decoder, output and resource candidates from counter deltas and
 * readings. difference turns two counter readings into a non-negative delta or null, and each
 * result is a FreezeCandidate with a label, explanation and confidence word.
 */
package app.playback2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import ia.UiSupport;

public abstract class StallAnalyzer {
    /**
     * Event types that end or interrupt normal play. One of them inside an interval rules out a
     * delivery stall, and during the buffering scan each one resets the buffering state.
     */
    public static final Set<MediaStats> stallStates = SetsKt.setOf(new MediaStats[]{MediaStats.PAUSED, MediaStats.SEEK, MediaStats.ERROR, MediaStats.ENDED, MediaStats.STOPPED});

    /**
     * Returns an empty list when no kept sample falls in the window or when the first or last one
     * lacks counters; otherwise at least one candidate. playbackEvents must be in ascending
     * elapsedMs order, because the buffering scan stops at the first event at or past an
     * interval's end.
     */
    public static List diagnose(FreezeWindow freezeWindow) {
        List<PlaybackEvent> playbackEvents = freezeWindow.playbackEvents;
        long startedAtMs = freezeWindow.startedAtMs;
        Iterable<PlaybackSample> samples = freezeWindow.samples;
        ArrayList<PlaybackSample> eligibleSamples = new ArrayList();
        for (PlaybackSample playbackSample : samples) {
            // Samples must come strictly before the interruption and recovery times when those are
            // set; with interruptedAtMs 12000, a sample at 12000 is dropped and one at 11999 is
            // kept.
            if (playbackSample.eligible && !playbackSample.paused && playbackSample.attached && !playbackSample.error) {
                Long interruptedAtMs = freezeWindow.interruptedAtMs;
                if (interruptedAtMs == null || playbackSample.elapsedMs < interruptedAtMs.longValue()) {
                    Long recoveredAtMs = freezeWindow.recoveredAtMs;
                    if (recoveredAtMs == null || playbackSample.elapsedMs < recoveredAtMs.longValue()) {
                        eligibleSamples.add(playbackSample);
                    }
                }
            }
        }
        // With startedAtMs 20000, the diagnosis window is 20000..26000 inclusive and the lookback
        // range used for rate trends is 12000..26000.
        long lookbackStartMs = startedAtMs - 8000;
        long windowEndMs = 6000 + startedAtMs;
        ArrayList<PlaybackSample> windowSamples = new ArrayList();
        for (PlaybackSample windowSample : eligibleSamples) {
            long elapsedMs = windowSample.elapsedMs;
            if (elapsedMs >= startedAtMs && elapsedMs <= windowEndMs) {
                windowSamples.add(windowSample);
            }
        }
        // Counters of the first and last window samples decide everything below. If either is
        // missing, no candidate, not even UNKNOWN, is produced.
        PlaybackSample firstSample = kotlin.collections.CollectionsKt.firstOrNull(windowSamples);
        VlcCounters firstCounters = firstSample != null ? firstSample.counters : null;
        if (firstCounters != null) {
            PlaybackSample lastSample = kotlin.collections.CollectionsKt.lastOrNull(windowSamples);
            VlcCounters lastCounters = lastSample != null ? lastSample.counters : null;
            if (lastCounters != null) {
                // Whole-window deltas from the first to the last sample. A missing counter, or one
                // that went down, gives null, and a null delta never meets the candidate checks
                // further down.
                Long readBytesDelta = difference(firstCounters.readBytes, lastCounters.readBytes);
                Long decodedDelta = difference(firstCounters.decodedVideo, lastCounters.decodedVideo);
                Long displayedDelta = difference(firstCounters.displayedPictures, lastCounters.displayedPictures);
                Long corruptedDelta = difference(firstCounters.demuxCorrupted, lastCounters.demuxCorrupted);
                Long discontinuityDelta = difference(firstCounters.demuxDiscontinuity, lastCounters.demuxDiscontinuity);
                // zipWithNext pairs each sample with the next, so n window samples give n-1
                // contiguous intervals to test.
                List samplePairs = kotlin.collections.CollectionsKt.zipWithNext(windowSamples);
                boolean deliveryStalled = false;
                for (Object item : samplePairs) {
                    Pair pair = (Pair) item;
                    PlaybackSample previous = (PlaybackSample) pair.getFirst();
                    PlaybackSample next = (PlaybackSample) pair.getSecond();
                    Double bitrate = UiSupport.computeBitrate(previous, next);
                    long intervalStartMs = previous.elapsedMs;
                    long intervalEndMs = next.elapsedMs;
                    // Only an interval whose rate is exactly 0.0 and whose displayedPictures did
                    // not change qualifies; a null rate or a missing displayed counter skips the
                    // pair.
                    if (bitrate == null || bitrate.doubleValue() != 0.0d) {
                        continue;
                    }
                    Long displayedStep = difference(previous.counters != null ? previous.counters.displayedPictures : null, next.counters != null ? next.counters.displayedPictures : null);
                    if (displayedStep == null || displayedStep.longValue() != 0L) {
                        continue;
                    }
                    boolean overlapsBuffering;
                    overlap:
                    {
                        // An interruption event inside the interval rules out a delivery stall.
                        for (PlaybackEvent event : playbackEvents) {
                            // The interval is (start, end]: a stall-type event exactly at the
                            // start sample does not count, but one exactly at the end sample does.
                            if (stallStates.contains(event.type) && event.elapsedMs > intervalStartMs && event.elapsedMs <= intervalEndMs) {
                                overlapsBuffering = false;
                                break overlap;
                            }
                        }
                        // If either endpoint sample is below 99.5, the interval counts as
                        // overlapping buffering at once; only when both are at or above it are the
                        // events scanned.
                        if (!(previous.bufferingPercent < 99.5f) && !(next.bufferingPercent < 99.5f)) {
                            // Neither sample reports buffering, so follow the buffering events inside the interval.
                            boolean buffering = false;
                            for (PlaybackEvent event : playbackEvents) {
                                long eventMs = event.elapsedMs;
                                // The scan starts with buffering off at the interval start, so a
                                // buffering entry logged before the interval is not carried into
                                // it.
                                if (eventMs < intervalStartMs) {
                                    continue;
                                }
                                if (eventMs >= intervalEndMs) {
                                    break;
                                }
                                // Once buffering is on, any later event strictly inside the
                                // interval proves overlap. With an interval of 1000..2000, an
                                // eligible BUFFERING_ENTER at 1000 followed by any event at 1500
                                // gives true.
                                if (eventMs > intervalStartMs && buffering) {
                                    overlapsBuffering = true;
                                    break overlap;
                                }
                                if (event.type == MediaStats.BUFFERING_ENTER) {
                                    // An entry only turns buffering on when the event is eligible;
                                    // an ineligible entry turns it off.
                                    buffering = event.eligible;
                                } else if (event.type == MediaStats.BUFFERING_EXIT || event.type == MediaStats.PLAYING || stallStates.contains(event.type)) {
                                    buffering = false;
                                }
                            }
                            // If the scan ends with buffering still on, the interval counts. A
                            // lone eligible BUFFERING_ENTER at 1200 in 1000..2000 is enough.
                            overlapsBuffering = buffering;
                            break overlap;
                        }
                        overlapsBuffering = true;
                    }
                    // One qualifying interval is enough; the rate-trend search runs only when none
                    // is found.
                    if (overlapsBuffering) {
                        deliveryStalled = true;
                        break;
                    }
                }
                // Candidates are appended in a fixed order: DELIVERY, DEMUX, DECODER, OUTPUT,
                // RESOURCES, with UNKNOWN only when none of these applies.
                List candidates = CollectionsKt.createListBuilder();
                if (deliveryStalled) {
                    candidates.add(new FreezeCandidate("DELIVERY", "Input bytes and displayed frames stopped in a contiguous sampled interval overlapping observed buffering. Delivery-path interruption is a candidate; server, ISP, router and route cannot be separated by these observations.", "MODERATE"));
                } else {
                    ArrayList recentSamples = new ArrayList();
                    for (PlaybackSample recentSample : eligibleSamples) {
                        long elapsedMs = recentSample.elapsedMs;
                        if (lookbackStartMs <= elapsedMs && elapsedMs <= windowEndMs) {
                            recentSamples.add(recentSample);
                        }
                    }
                    // Windows of four consecutive samples, stepping by one, with partial windows
                    // dropped. Six samples give three windows, and fewer than four give none, so
                    // no trend candidate is possible.
                    List sampleWindows = kotlin.collections.CollectionsKt.windowed(recentSamples, 4, 1, false);
                    boolean ratesDeclining = false;
                    nextWindow:
                    for (Object windowItem : sampleWindows) {
                        List sampleWindow = (List) windowItem;
                        List windowPairs = kotlin.collections.CollectionsKt.zipWithNext(sampleWindow);
                        ArrayList rates = new ArrayList(windowPairs.size());
                        for (Object pairItem : windowPairs) {
                            Pair ratePair = (Pair) pairItem;
                            // Any null rate discards the whole window, so the three rates checked
                            // below always exist.
                            Double rate = UiSupport.computeBitrate((PlaybackSample) ratePair.getFirst(), (PlaybackSample) ratePair.getSecond());
                            if (rate == null) {
                                continue nextWindow;
                            }
                            rates.add(rate);
                        }
                        // The window only counts while one of its trailing samples is buffering.
                        boolean buffering = false;
                        // At least one of the window's last two samples must be below 99.5.
                        for (Object tailItem : kotlin.collections.CollectionsKt.takeLast(sampleWindow, 2)) {
                            if (((PlaybackSample) tailItem).bufferingPercent < 99.5f) {
                                buffering = true;
                                break;
                            }
                        }
                        if (!buffering) {
                            continue;
                        }
                        // Rates must fall strictly and the last must be positive: 300, 200, 100
                        // qualifies; 300, 200, 0 and 300, 300, 100 do not.
                        if (((Number) rates.get(0)).doubleValue() > ((Number) rates.get(1)).doubleValue() && ((Number) rates.get(1)).doubleValue() > ((Number) rates.get(2)).doubleValue() && ((Number) rates.get(2)).doubleValue() > 0.0d) {
                            ratesDeclining = true;
                            break;
                        }
                    }
                    if (ratesDeclining) {
                        candidates.add(new FreezeCandidate("DELIVERY", "Measured byte-delta input rates declined across three contiguous intervals while buffering. Delivery may not be keeping up, but required content bitrate was not measured; this cannot identify server versus ISP or prove a capacity shortage.", "MODERATE"));
                    }
                }
                // Input must have grown and either demux counter must have risen; a missing demux
                // delta counts as 0.
                if (readBytesDelta != null && readBytesDelta.longValue() > 0 && ((corruptedDelta == null ? 0L : corruptedDelta.longValue()) > 0 || (discontinuityDelta == null ? 0L : discontinuityDelta.longValue()) > 0)) {
                    candidates.add(new FreezeCandidate("DEMUX", "Input continued with demux corruption/discontinuity. Stream or transport corruption is a candidate, not a confirmed origin.", "MODERATE"));
                }
                // Needs a known decodedVideo delta of exactly 0; a missing decoded counter gives
                // no DECODER candidate.
                if (readBytesDelta != null && readBytesDelta.longValue() > 0 && decodedDelta != null && decodedDelta.longValue() == 0) {
                    candidates.add(new FreezeCandidate("DECODER", "Input continued without decoded-video progress. Decoder, demux starvation or stream content remains possible.", "LOW"));
                }
                // Needs decoded progress with a known displayed delta of exactly 0.
                if (decodedDelta != null && decodedDelta.longValue() > 0 && displayedDelta != null && displayedDelta.longValue() == 0) {
                    candidates.add(new FreezeCandidate("OUTPUT", "Decoded video progressed without displayed-picture progress. Surface/render output is a candidate; output-counter support must be checked on this device.", "LOW"));
                }
                boolean resourcePressure = false;
                for (PlaybackSample windowSample : windowSamples) {
                    Double cpuPercent = windowSample.cpuPercent;
                    // Only samples inside the diagnosis window are checked, not the lookback
                    // range. A null CPU reading counts as 0, so only memoryPressure or a reading
                    // of 85.0 or more sets the flag.
                    if (windowSample.memoryPressure || (cpuPercent != null ? cpuPercent.doubleValue() : 0.0d) >= 85.0d) {
                        resourcePressure = true;
                        break;
                    }
                }
                if (resourcePressure) {
                    candidates.add(new FreezeCandidate("RESOURCES", "A memory-pressure callback or high measured process CPU coincided with this window. Resource contention is a correlated candidate, not proof of causation.", "LOW"));
                }
                // UNKNOWN is added only when no other candidate was found, so it never appears
                // alongside one.
                if (candidates.isEmpty()) {
                    candidates.add(new FreezeCandidate("UNKNOWN", "Available counters do not isolate a cause. Audio-only, a still image or unsupported output statistics can resemble a freeze.", "LOW"));
                }
                return CollectionsKt.build(candidates);
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * From 100 to 150 the result is 50. From 150 to 100 the result is null, as it is when either
     * reading is missing, so a counter that went down is never read as progress.
     */
    public static final Long difference(Long start, Long end) {
        if (start == null || end == null || end.longValue() < start.longValue()) {
            return null;
        }
        return Long.valueOf(end.longValue() - start.longValue());
    }
}
