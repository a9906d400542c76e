/*
 * Detects frozen video from periodic playback samples and keeps the evidence around each freeze.
 * onSample keeps a bounded sample history, extends post-freeze windows, and compares the
 * displayed-picture counter with the previous sample. A picture advance arms detection, a stall
 * lasting minGapMs opens a new FreezeWindow, and an unusable sample interrupts the open window.
 * onEvent keeps a bounded event history, deduplicates buffering transitions through pendingState,
 * attaches events to nearby windows and interrupts the open window on certain event types. Both
 * entry points ignore input while seekTargetMs is set or before minTimeMs, and both modify the
 * newest open window through applyUpdate.
 */
package app.playback2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class FreezeTracker {
    public final long startMs;
    public VideoSizeContent sessionKey;
    public final long minTimeMs;
    public final long minGapMs;
    public final ArrayDeque recentSamples;
    public final ArrayDeque recentEvents;
    public final ArrayList candidates;
    public PlaybackSample lastSample;
    public Long seekTargetMs;
    /**
     * Last buffering state and eligibility recorded; onEvent drops a buffering event that would
     * repeat it.
     */
    public kotlin.Pair pendingState;
    /**
     * Time of the last picture advance or interruption; a new freeze window starts at this time.
     */
    public long lastTransitionMs;
    /**
     * Set after a picture advance between two usable samples; only then can a stall open a window.
     */
    public boolean freezeActive;
    /**
     * Keeps one stall from opening more than one window until the next advance or interruption.
     */
    public boolean candidateAdded;

    public FreezeTracker(long startMs, VideoSizeContent sessionKey, long minTimeMs, long minGapMs) {
        this.startMs = startMs;
        this.sessionKey = sessionKey;
        this.minTimeMs = minTimeMs;
        // The freeze threshold is clamped to 2000–3000 ms: a requested 1000 becomes 2000 and 5000
        // becomes 3000.
        this.minGapMs = kotlin.ranges.RangesKt.coerceIn(minGapMs, 2000L, 3000L);
        this.recentSamples = new ArrayDeque();
        this.recentEvents = new ArrayDeque();
        this.candidates = new ArrayList();
    }

    public final void onSample(PlaybackSample sample) {
        boolean terminal = sample.error;
        boolean transition = sample.attached;
        boolean paused = sample.paused;
        float progress = sample.bufferingPercent;
        boolean trusted = sample.eligible;
        long currentTimeMs = sample.elapsedMs;
        if (this.seekTargetMs == null && currentTimeMs >= this.minTimeMs) {
            ArrayDeque samples = this.recentSamples;
            PlaybackSample newest = (PlaybackSample) kotlin.collections.CollectionsKt.lastOrNull(samples);
            // Samples at or before the newest stored one are ignored entirely, detection included.
            if ((newest != null ? newest.elapsedMs : -1L) < currentTimeMs) {
                samples.addLast(sample);
                // Buffering at 99.5% or more counts as having left buffering, so onEvent drops a
                // following buffering-exit event with the same eligibility.
                if (progress >= 99.5F) {
                    this.pendingState = new kotlin.Pair(MediaStats.BUFFERING_EXIT, Boolean.valueOf(trusted));
                }
                // Keep at most 91 samples from the last three minutes.
                while (!samples.isEmpty() && (currentTimeMs - ((PlaybackSample) samples.getFirst()).elapsedMs > 180000L || samples.size() > 0x5B)) {
                    samples.removeFirst();
                }
                ArrayList filteredList = this.candidates;
                int ci;
                int length_ci = filteredList.size();
                for (ci = 0; ci < length_ci; ++ci) {
                    FreezeWindow window = (FreezeWindow) filteredList.get(ci);
                    // Windows still in their post-freeze phase keep collecting samples until 30000
                    // ms after their start.
                    if (!window.postWindowComplete) {
                        long sampleMs = ((PlaybackSample) kotlin.collections.CollectionsKt.last(window.samples)).elapsedMs;
                        long postWindowEndMs = window.startedAtMs + 0x7530L;
                        // Extend only while the window's last sample is before start+30000 and
                        // this sample is no later than start+35000, so a sample just past the
                        // 30000 ms mark can still be appended and close the phase.
                        if (sampleMs < postWindowEndMs && currentTimeMs <= window.startedAtMs + 0x88B8L) {
                            List mutableList = kotlin.collections.CollectionsKt.plus((java.util.Collection) window.samples, sample);
                            HashSet seenTimes = new HashSet();
                            ArrayList filteredArrayList = new ArrayList();
                            int size = mutableList.size();
                            int index = 0;
                            while (index < size) {
                                Object element = mutableList.get(index);
                                index++;
                                // Samples whose elapsed time was already seen are dropped, keeping
                                // the first occurrence.
                                if (seenTimes.add(((PlaybackSample) element).elapsedMs)) {
                                    filteredArrayList.add(element);
                                }
                            }
                            // Mask 0xF9 replaces only the samples (last 32 unique) and
                            // postWindowComplete. Example: with startedAt 100000, a sample at
                            // 131000 is added and completes the window since 131000 ≥ 130000.
                            filteredList.set(ci, FreezeWindow.copyWith(window, kotlin.collections.CollectionsKt.takeLast(filteredArrayList, 0x20), currentTimeMs >= postWindowEndMs, null, null, null, 0L, null, 0xF9));
                            continue;
                        }
                    }
                    // A window that could not take the sample, such as after a gap past 35000 ms,
                    // is still closed once 30000 ms have passed; mask 0xFB replaces only
                    // postWindowComplete.
                    if (!window.postWindowComplete && currentTimeMs > window.startedAtMs + 0x7530L) {
                        filteredList.set(ci, FreezeWindow.copyWith(window, null, true, null, null, null, 0L, null, 0xFB));
                    }
                }
                PlaybackSample previous = this.lastSample;
                VlcCounters counters = sample.counters;
                VlcCounters previousCounters;
                if (previous != null) {
                    previousCounters = previous.counters;
                } else {
                    previousCounters = null;
                }
                // Both this and the previous sample must be usable and at most 5000 ms apart; the
                // previous one skips the playing/buffering test. A null lastSample, as left by
                // interrupting events, always fails.
                boolean eligible = trusted && !paused && transition && !terminal && (sample.playing || progress < 99.5F)
                        && counters != null && counters.displayedPictures != null
                        && previousCounters != null && previousCounters.displayedPictures != null
                        && previous.eligible && !previous.paused && previous.attached && !previous.error
                        && currentTimeMs - previous.elapsedMs <= 5000L;
                // A counter that went backwards means the statistics were reset or wrapped.
                boolean counterReset;
                detect: {
                    if (counters != null && previousCounters != null) {
                        // A decrease in any of bytes read, decoded video or displayed pictures
                        // counts; a null value on either side skips that pair.
                        List pairs = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
                                new kotlin.Pair(counters.readBytes, previousCounters.readBytes),
                                new kotlin.Pair(counters.decodedVideo, previousCounters.decodedVideo),
                                new kotlin.Pair(counters.displayedPictures, previousCounters.displayedPictures)});
                        Iterator iterator = pairs.iterator();
                        while (iterator.hasNext()) {
                            kotlin.Pair pair = (kotlin.Pair) iterator.next();
                            Long currentValue = (Long) pair.getFirst();
                            Long previousValue = (Long) pair.getSecond();
                            if (currentValue != null && previousValue != null && currentValue < previousValue) {
                                counterReset = true;
                                break detect;
                            }
                        }
                    }
                    counterReset = false;
                }
                // counters and previousCounters are non-null here because eligible requires them.
                if (eligible && !counterReset) {
                    if (counters.displayedPictures > previousCounters.displayedPictures) {
                        // Pictures advanced since the previous sample.
                        this.applyUpdate(new StyleCopier(sample, 0));
                        // An advance re-arms detection and restarts the stall clock from this
                        // sample.
                        this.freezeActive = true;
                        this.lastTransitionMs = currentTimeMs;
                        this.candidateAdded = false;
                    } else {
                        this.applyUpdate(new StyleCopier(sample, 1));
                        if (this.freezeActive && !this.candidateAdded) {
                            long frozenSinceMs = this.lastTransitionMs;
                            // Example with minGapMs 2500: after the last advance at 100000, a
                            // stalled sample at 102000 is too soon, and one at 102600 (2600 ≥
                            // 2500) opens a window starting at 100000.
                            if (currentTimeMs - frozenSinceMs >= this.minGapMs) {
                                ArrayList windowSamples = new ArrayList();
                                for (Object element : samples) {
                                    // The window copies samples from 30000 ms before the last
                                    // advance onward, and events within 30000 ms either side of
                                    // it.
                                    if (((PlaybackSample) element).elapsedMs >= this.lastTransitionMs - 0x7530L) {
                                        windowSamples.add(element);
                                    }
                                }
                                ArrayList filterWithArrayList = new ArrayList();
                                for (Object element : this.recentEvents) {
                                    PlaybackEvent event = (PlaybackEvent) element;
                                    long transitionMs = this.lastTransitionMs;
                                    if (transitionMs - 0x7530L <= event.elapsedMs && event.elapsedMs <= transitionMs + 0x7530L) {
                                        filterWithArrayList.add(element);
                                    }
                                }
                                PlaybackSample lastInWindow;
                                // observedUntilMs starts at the newest copied sample, or at the
                                // freeze start if none was copied.
                                filteredList.add(new FreezeWindow(frozenSinceMs, windowSamples, false, null, null, null,
                                        (lastInWindow = (PlaybackSample) kotlin.collections.CollectionsKt.lastOrNull(windowSamples)) != null ? lastInWindow.elapsedMs : frozenSinceMs,
                                        filterWithArrayList));
                                // At most four windows are kept, dropping the oldest first.
                                while (filteredList.size() > 4) {
                                    filteredList.remove(0);
                                }
                                this.candidateAdded = true;
                            }
                        }
                    }
                } else {
                    // The first matching condition names the interruption, in this priority order.
                    String reason = paused ? "pause"
                            : !transition ? "output detached"
                            : terminal ? "terminal error"
                            : counterReset ? "counter reset or wrap"
                            : !trusted ? "startup, seek or terminal transition" : "statistics unavailable or sampling gap";
                    this.applyUpdate(new WindowInterruption(sample, reason));
                    // Disarm so no window opens until pictures advance again between two usable
                    // samples.
                    this.freezeActive = false;
                    this.lastTransitionMs = currentTimeMs;
                    this.candidateAdded = false;
                }
                // Stored even when unusable, so the next sample is compared against this one.
                this.lastSample = sample;
            }
        }
    }

    public final void onEvent(PlaybackEvent event) {
        if (this.seekTargetMs != null)
            return;
        long rawMs = event.elapsedMs;
        long minTimeMs = this.minTimeMs;
        if (rawMs < minTimeMs)
            return;
        ArrayDeque events = this.recentEvents;
        PlaybackEvent newest = (PlaybackEvent) kotlin.collections.CollectionsKt.lastOrNull(events);
        // Unlike samples, an event with the same time as the newest stored one is accepted; an
        // empty history compares against minTimeMs.
        if (rawMs < (newest != null ? newest.elapsedMs : minTimeMs))
            return;
        if (event.type == MediaStats.BUFFERING) {
            Float percent = event.bufferingPercent;
            if (percent == null)
                return;
            // NaN and infinite percentages fail this test and drop the event.
            if (!(Math.abs(percent.floatValue()) <= Float.MAX_VALUE))
                percent = null;
            if (percent == null)
                return;
            float parameter = percent;
            // Example: 42.0 maps to BUFFERING_ENTER and 100.0 to BUFFERING_EXIT; a repeat of the
            // same state and eligibility returns just below.
            MediaStats bufferingState = parameter < 99.5f ? MediaStats.BUFFERING_ENTER : MediaStats.BUFFERING_EXIT;
            kotlin.Pair newState = new kotlin.Pair(bufferingState, Boolean.valueOf(event.eligible));
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.pendingState, newState))
                return;
            this.pendingState = newState;
            // The stored event carries the mapped type and a percentage clamped to 0–100.
            Float clampedPercent = kotlin.ranges.RangesKt.coerceIn(parameter, 0.0f, 100.0f);
            event = new PlaybackEvent(event.elapsedMs, bufferingState, clampedPercent, event.eligible);
        }

        MediaStats type = event.type;
        rawMs = event.elapsedMs;
        // Playing implies buffering finished, so a later buffering-exit with the same eligibility
        // is dropped.
        if (type == MediaStats.PLAYING) {
            this.pendingState = new kotlin.Pair(MediaStats.BUFFERING_EXIT, Boolean.valueOf(event.eligible));
        }

        events.addLast(event);
        // Keep at most 64 events, all within 180000 ms of the newest; the newest itself always
        // survives.
        while (events.size() > 0x40 || rawMs - ((PlaybackEvent) events.getFirst()).elapsedMs > 180000L) {
            events.removeFirst();
        }

        ArrayList filteredList = this.candidates;
        int ci = 0;
        for (int length_ci = filteredList.size(); ci < length_ci; ++ci) {
            FreezeWindow w = (FreezeWindow) filteredList.get(ci);
            // Each window starting within 30000 ms of the event gets it appended, keeping the last
            // 64; mask 0x7F replaces only playbackEvents.
            if (w.startedAtMs - 0x7530L <= rawMs && rawMs <= w.startedAtMs + 0x7530L) {
                filteredList.set(ci, FreezeWindow.copyWith(w, null, false, null, null, null, 0L, kotlin.collections.CollectionsKt.takeLast(kotlin.collections.CollectionsKt.plus((java.util.Collection) w.playbackEvents, event), 0x40), 0x7F));
            }
        }

        String reason;
        // MediaStats ordinals 4 to 8 interrupt the open window; any other type is only recorded.
        switch (type.ordinal()) {
            case 4: {
                reason = "pause";
                break;
            }
            case 5: {
                reason = "seek";
                break;
            }
            case 6: {
                reason = "terminal error";
                break;
            }
            case 7:
            case 8: {
                reason = "terminal transition";
                break;
            }
            default: {
                reason = null;
                break;
            }
        }

        if (reason != null) {
            this.applyUpdate(new WindowInterruption(event, reason));
            // Clearing lastSample makes the next sample unusable for lack of previous counters, so
            // detection needs two fresh samples.
            this.lastSample = null;
            this.freezeActive = false;
            this.candidateAdded = false;
            this.lastTransitionMs = rawMs;
            // Forget the buffering state so the next buffering event is recorded even if it
            // repeats an earlier one.
            this.pendingState = null;
        }
    }

    // Applies the update to the newest window that has neither recovered nor been interrupted.
    public final void applyUpdate(kotlin.jvm.functions.Function1 action) {
        // Scans from the end; when no window exists or every one has recovered or been
        // interrupted, the action is never invoked.
        ArrayList filteredList = this.candidates;
        int last = filteredList.size();
        while (true) {
            if (!(last - 1 >= 0)) {
                last = -1;
                break;
            }

            --last;
            FreezeWindow window = (FreezeWindow) filteredList.get(last);
            if (window.recoveredAtMs == null && window.interruptedAtMs == null) {
                break;
            }
        }

        if (last < 0) {
            return;
        }

        // The action's result replaces the window in place, keeping list order.
        filteredList.set(last, action.invoke(filteredList.get(last)));
    }
}
