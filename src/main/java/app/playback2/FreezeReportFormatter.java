/*
 * Turns retained playback-session evidence into one diagnostic text report about possible frame
 * freezes. buildReport collects lines in order: a session header, the stall threshold note, the
 * last sample's VLC counters, the newest same-content session, the last source sample and the
 * retained playback events. When no freeze window exists it then adds a frame-progress verdict;
 * otherwise it details up to three of the last windows, each with StallAnalyzer's candidate
 * causes, window events and per-sample lines. formatNumber and describeEvent render single values
 * and events. The formatter has no instance fields, and the lines are finally joined with " < ".
 */
package app.playback2;

import ia.UiSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FreezeReportFormatter {
    /**
     * Shared instance; the formatter has no fields, so one object can serve every caller.
     */
    public static final FreezeReportFormatter INSTANCE = new FreezeReportFormatter();

    /**
     * Renders one event as elapsed time, type and eligibility, and adds a buffer part only when
     * bufferingPercent is non-null. For example, 1200 ms, a 45.0 buffer and eligible give "1200ms
     * <type> buffer=45.0% eligible=true".
     */
    public static final String describeEvent(FreezeReportFormatter formatter, PlaybackEvent playbackEvent) {
        long elapsedMs = playbackEvent.elapsedMs;
        MediaStats type = playbackEvent.type;
        Number bufferingPercent = playbackEvent.bufferingPercent;
        String buffer = "";
        if (bufferingPercent != null) {
            buffer = " buffer=" + bufferingPercent.floatValue() + "%";
        }

        boolean eligible = playbackEvent.eligible;
        return elapsedMs + "ms " + type + buffer + " eligible=" + eligible;
    }

    /**
     * Returns the number's toString text, or "unavailable" when the number is null or its toString
     * yields null, so every counter slot in the report prints a word instead of "null".
     */
    public static final String formatNumber(Number number) {
        String text;
        if (number == null) {
            text = "unavailable";
        } else {
            text = number.toString();
            if (text == null) {
                text = "unavailable";
            }
        }

        return text;
    }

    public final String buildReport(long nowMs, PlaybackSessionEvidence playbackSessionEvidence) {
        // Without evidence the report is this single fixed sentence, and nothing below runs.
        if (playbackSessionEvidence == null) {
            return "Playback freeze was not measured for this content. No retained same-content VLC session exists; HTTP success or throughput cannot establish continuous playback.";
        } else {
            PlaybackSessionObservation newestSession = playbackSessionEvidence.newestSession;
            List samples = playbackSessionEvidence.samples;
            List windows = playbackSessionEvidence.events;
            // The last element of samples supplies the counters line and the evidence age.
            // counters stays null both when there are no samples and when that sample carries no
            // counters.
            PlaybackSample lastSample = (PlaybackSample)kotlin.collections.CollectionsKt.lastOrNull(samples);
            VlcCounters counters;
            if (lastSample != null) {
                counters = lastSample.counters;
            } else {
                counters = null;
            }

            String sourceLabel;
            // The historical label is used only when a newest session exists and at least one
            // freeze window was recorded; otherwise the header reads plainly "Same-content".
            if (newestSession != null && !windows.isEmpty()) {
                sourceLabel = "Historical freeze source: same-content";
            } else {
                sourceLabel = "Same-content";
            }

            Object lastAt;
            if (lastSample != null) {
                lastAt = Long.valueOf(lastSample.elapsedMs);
            } else {
                lastAt = "unavailable";
            }

            ArrayList<String> lines = new ArrayList<>();
            Object endedAt = playbackSessionEvidence.endedAtMs;
            if (endedAt == null) {
                endedAt = "active";
            }

            Object evidenceAge = "unavailable";
            if (lastSample != null) {
                // Age runs from the last sample to nowMs and is clamped at zero: now 10000 and
                // last 7500 give 2500, while a sample stamped after nowMs gives 0 instead of a
                // negative age.
                evidenceAge = Math.max(0L, nowMs - lastSample.elapsedMs);
            }

            lines.add(sourceLabel + " VLC session " + playbackSessionEvidence.sessionId + "; monotonic start=" + playbackSessionEvidence.startedAtMs + "ms, last=" + lastAt + "ms, ended=" + endedAt + "; evidence age=" + evidenceAge + "ms.");
            lines.add("Experimental displayed-frame stall threshold=" + playbackSessionEvidence.thresholdMs + "ms; approximately 2-second sampling means detection is quantized and is not validated across devices. Playing alone is not proof of frame progress.");
            // Each counter goes through formatNumber, so a missing counters object prints
            // "unavailable" for every field rather than failing.
            String readBytes = formatNumber(counters != null ? counters.readBytes : null);
            String inputBitrate = formatNumber(counters != null ? counters.inputBitrateNative : null);
            String demuxCorrupted = formatNumber(counters != null ? counters.demuxCorrupted : null);
            String demuxDiscontinuity = formatNumber(counters != null ? counters.demuxDiscontinuity : null);
            String decodedVideo = formatNumber(counters != null ? counters.decodedVideo : null);
            String displayedPictures = formatNumber(counters != null ? counters.displayedPictures : null);
            String lostPictures = formatNumber(counters != null ? counters.lostPictures : null);
            String lostAudioBuffers = formatNumber(counters != null ? counters.lostAudioBuffers : null);
            Long playedAudioBuffers = counters != null ? counters.playedAudioBuffers : null;
            StringBuilder countersLine = new StringBuilder("VLC counters: readBytes=");
            countersLine.append(readBytes).append(", inputBitrate(native units)=").append(inputBitrate).append(", demuxCorrupted=");
            countersLine.append(demuxCorrupted).append(", demuxDiscontinuity=").append(demuxDiscontinuity).append(", decodedVideo=");
            countersLine.append(decodedVideo).append(", displayedPictures=").append(displayedPictures).append(", lostPictures=");
            countersLine.append(lostPictures).append(", lostAbuffers=").append(lostAudioBuffers).append(", playedAbuffers=");
            lines.add(countersLine.append(formatNumber(playedAudioBuffers)).append(".").toString());
            if (newestSession != null) {
                Number sessionLastSample = newestSession.observedAtMs;
                Object sessionLast;
                // observedAtMs is the newest session's own last sample time. Null means it was
                // never sampled, which also makes the sample age below "unavailable".
                if (sessionLastSample == null) {
                    sessionLast = "not sampled";
                } else {
                    sessionLast = sessionLastSample;
                }

                Number sessionEndedAt = newestSession.endedAtMs;
                String lifecycle;
                // Lifecycle reads "ended at Nms" once endedAtMs is set and "open" otherwise.
                if (sessionEndedAt != null) {
                    lifecycle = "ended at " + sessionEndedAt.longValue() + "ms";
                } else {
                    lifecycle = null;
                }

                if (lifecycle == null) {
                    lifecycle = "open";
                }

                Object sampleAge;
                if (sessionLastSample != null) {
                    // Clamped like the evidence age, so a sample time after nowMs reports 0.
                    sampleAge = Math.max(0L, nowMs - sessionLastSample.longValue());
                } else {
                    sampleAge = "unavailable";
                }

                Object lastPlaying = newestSession.playing;
                if (lastPlaying == null) {
                    lastPlaying = "unavailable";
                }

                Object lastPaused = newestSession.paused;
                if (lastPaused == null) {
                    lastPaused = "unavailable";
                }

                String transport = newestSession.transport;
                if (transport == null) {
                    transport = "not sampled";
                }

                String route = newestSession.route;
                if (route == null) {
                    route = "not sampled";
                }

                StringBuilder sessionLine = new StringBuilder("Newest retained same-content session ").append(newestSession.sessionId).append("; monotonic start=");
                sessionLine.append(newestSession.startedAtMs).append("ms, last=").append(sessionLast).append("ms, lifecycle=");
                sessionLine.append(lifecycle).append(", sample age=").append(sampleAge).append("ms. Last sampled playing=");
                sessionLine.append(lastPlaying).append(", paused=").append(lastPaused);
                sessionLine.append(", network=").append(transport).append("/").append(route);
                lines.add(sessionLine.append(". These are separate observations; the historical source candidate does not establish this session's current progress or recovery.").toString());
                // The extra warning is added only when this session is not flagged as the latest
                // in the process.
                if (!newestSession.isLatestProcessSession) {
                    lines.add("A different-content session is newer than this selected-content history; this evidence does not describe the currently selected player session.");
                }
            }

            if (lastSample != null) {
                StringBuilder sourceLine = new StringBuilder("Source sample: ");
                // These values are appended as they are, not through formatNumber, so a null
                // String or object shows as "null" here.
                sourceLine.append(lastSample.transport).append("/").append(lastSample.route).append(", buffering=").append(lastSample.bufferingPercent).append("%, playing=");
                sourceLine.append(lastSample.playing).append(", paused=").append(lastSample.paused).append(", attached=").append(lastSample.attached).append(", event=");
                sourceLine.append(lastSample.lastEvent).append(", error=").append(lastSample.error).append(", processCPU(all-core normalized)=").append(formatNumber(lastSample.cpuPercent)).append("%, memoryPressureCallback=");
                sourceLine.append(lastSample.memoryPressure).append(", trimLevel=");
                lines.add(sourceLine.append(formatNumber(lastSample.memoryPressureLevel)).append(", trimAt=").append(formatNumber(lastSample.memoryPressureAtMs)).append("ms.").toString());
            }

            if (!playbackSessionEvidence.playbackEvents.isEmpty()) {
                kotlin.jvm.functions.Function1<Object, String> eventText = event -> describeEvent(this, (PlaybackEvent) event);
                // A limit of -1 means no truncation, so every retained event is listed, separated
                // by "; ".
                lines.add("Playback events (up to 64 retained transitions; callback/command times, no extra statistics polling): " + kotlin.collections.CollectionsKt.joinToString(playbackSessionEvidence.playbackEvents, "; ", "", "", -1, "...", eventText));
            }

            // True once the displayed-picture counter grew between two consecutive samples
            List samplePairs = kotlin.collections.CollectionsKt.zipWithNext(samples);
            boolean framesProgressed = false;
            // zipWithNext yields no pairs for fewer than two samples, which leaves the flag false.
            // A pair is skipped when either sample lacks a displayed-picture count. For counts
            // 100, 100, 150, the first pair fails and the second (100 to 150) sets the flag and
            // stops the scan.
            if (!samplePairs.isEmpty()) {
                Iterator pairIterator = samplePairs.iterator();
                while (pairIterator.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair)pairIterator.next();
                    PlaybackSample previous = (PlaybackSample)pair.getFirst();
                    PlaybackSample next = (PlaybackSample)pair.getSecond();
                    Long previousPictures = previous.counters != null ? previous.counters.displayedPictures : null;
                    Long nextPictures = next.counters != null ? next.counters.displayedPictures : null;
                    if (previousPictures != null && nextPictures != null && nextPictures > previousPictures) {
                        framesProgressed = true;
                        break;
                    }
                }
            }

            if (windows.isEmpty()) {
                Long lastPictures = counters != null ? counters.displayedPictures : null;
                // With no freeze window, the reassuring message needs both a displayed-picture
                // count on the last sample and some observed growth. Anything else, including
                // counters that stay at zero, gets the "not measured" message.
                if (lastPictures != null && framesProgressed) {
                    lines.add("No qualifying frame-stall candidate was measured in the retained window. This is not proof that playback never froze; startup, pause, seek, detached output and missing/reset counters are excluded.");
                } else {
                    lines.add("Playback freeze was not measured: frame statistics are unavailable or frame progress was never established. Unsupported or persistently zero counters cannot prove a freeze.");
                }
            }

            // Only the last three windows in list order are detailed; when there are fewer, all of
            // them are shown.
            Iterator windowIterator = kotlin.collections.CollectionsKt.takeLast(windows, 3).iterator();
            while (windowIterator.hasNext()) {
                FreezeWindow freezeWindow = (FreezeWindow)windowIterator.next();
                List windowSamples = freezeWindow.samples;
                long onsetMs = freezeWindow.startedAtMs;
                PlaybackSample firstWindowSample = (PlaybackSample)kotlin.collections.CollectionsKt.firstOrNull(windowSamples);
                Long windowStart = firstWindowSample != null ? firstWindowSample.elapsedMs : null;
                PlaybackSample lastWindowSample = (PlaybackSample)kotlin.collections.CollectionsKt.lastOrNull(windowSamples);
                Long windowEnd = lastWindowSample != null ? lastWindowSample.elapsedMs : null;

                // The 30 s before onset counts as retained when the window's first sample is at
                // least 30000 ms before onset. Onset 45000 with a first sample at 14000 passes
                // (14000 <= 15000), while a first sample at 16000 does not. An empty window gives
                // a null start and therefore "incomplete".
                boolean beforeRetained = windowStart != null && windowStart.longValue() <= onsetMs - 30000L;
                long durationMs = freezeWindow.getDurationMs();
                Number recoveredAtMs = freezeWindow.recoveredAtMs;
                String recovery;
                // Recovery, interruption time and reason fall back to "not observed", "no" and
                // "ongoing or recovered" when the window has none.
                if (recoveredAtMs != null) {
                    recovery = "approximately " + recoveredAtMs.longValue() + "ms";
                } else {
                    recovery = null;
                }

                if (recovery == null) {
                    recovery = "not observed";
                }

                Object interruptedAt = freezeWindow.interruptedAtMs;
                if (interruptedAt == null) {
                    interruptedAt = "no";
                }

                String interruption = freezeWindow.interruption;
                if (interruption == null) {
                    interruption = "ongoing or recovered";
                }

                Object windowStartText = windowStart;
                if (windowStart == null) {
                    windowStartText = "unavailable";
                }

                Object windowEndText = windowEnd;
                if (windowEnd == null) {
                    windowEndText = "unavailable";
                }

                String beforeState;
                if (beforeRetained) {
                    beforeState = "retained";
                } else {
                    beforeState = "incomplete";
                }

                String afterState = "retained";
                // The after side depends only on the window's postWindowComplete flag, not on
                // sample times.
                if (!freezeWindow.postWindowComplete) {
                    afterState = "incomplete/pending";
                }

                StringBuilder windowLine = new StringBuilder("Freeze candidate approximate onset t=").append(onsetMs).append("ms; observed duration=");
                windowLine.append(durationMs).append("ms, recovery=").append(recovery);
                windowLine.append(", interrupted=").append(interruptedAt).append(" (").append(interruption).append("); timing quantized by approximately 2s. Window=");
                windowLine.append(windowStartText).append("..").append(windowEndText);
                windowLine.append("ms; 30s before=").append(beforeState).append(", 30s after=").append(afterState);
                lines.add(windowLine.append(". Paused/detached samples are context, not freeze evidence.").toString());

                int candidateIndex = 0;
                // Candidates are numbered from 1 in the order StallAnalyzer.diagnose returns them,
                // one report line each.
                for (Iterator candidateIterator = StallAnalyzer.diagnose(freezeWindow).iterator(); candidateIterator.hasNext(); ++candidateIndex) {
                    FreezeCandidate candidate = (FreezeCandidate)candidateIterator.next();
                    int candidateNumber = candidateIndex + 1;
                    lines.add("Candidate " + candidateNumber + " " + candidate.cause + ", " + candidate.confidence + " heuristic confidence (not a probability): " + candidate.explanation);
                }

                if (!freezeWindow.playbackEvents.isEmpty()) {
                    kotlin.jvm.functions.Function1<Object, String> eventText = event -> describeEvent(FreezeReportFormatter.INSTANCE, (PlaybackEvent) event);
                    lines.add("Window events: " + kotlin.collections.CollectionsKt.joinToString(freezeWindow.playbackEvents, "; ", "", "", -1, "...", eventText));
                }

                ArrayList<String> sampleLines = new ArrayList<>(windowSamples.size());
                int sampleIndex = 0;

                for (Iterator sampleIterator = windowSamples.iterator(); sampleIterator.hasNext(); ++sampleIndex) {
                    PlaybackSample sample = (PlaybackSample)sampleIterator.next();
                    Number effectiveInput;
                    // The first sample has no predecessor, so its effective input is
                    // "unavailable". Every later one is computed by UiSupport.computeBitrate from
                    // the previous and current sample.
                    if (sampleIndex > 0) {
                        effectiveInput = UiSupport.computeBitrate((PlaybackSample)windowSamples.get(sampleIndex - 1), sample);
                    } else {
                        effectiveInput = null;
                    }

                    long elapsedMs = sample.elapsedMs;
                    VlcCounters sampleCounters = sample.counters;
                    String effectiveInputText;
                    if (effectiveInput != null) {
                        double effectiveMbps = effectiveInput.doubleValue();
                        // Locale.US fixes the decimal point, so 1.5 always prints as "1.500 Mbps"
                        // whatever the device locale.
                        effectiveInputText = String.format(Locale.US, "%.3f Mbps", Double.valueOf(effectiveMbps));
                    } else {
                        effectiveInputText = "unavailable";
                    }

                    String input = formatNumber(sampleCounters != null ? sampleCounters.readBytes : null);
                    String decode = formatNumber(sampleCounters != null ? sampleCounters.decodedVideo : null);
                    String display = formatNumber(sampleCounters != null ? sampleCounters.displayedPictures : null);
                    String lost = formatNumber(sampleCounters != null ? sampleCounters.lostPictures : null);
                    String audioLost = formatNumber(sampleCounters != null ? sampleCounters.lostAudioBuffers : null);
                    float buffering = sample.bufferingPercent;
                    String transport = sample.transport;
                    String route = sample.route;
                    String cpu = formatNumber(sample.cpuPercent);
                    boolean pressure = sample.memoryPressure;
                    boolean eligible = sample.eligible;
                    StringBuilder sampleLine = new StringBuilder();
                    sampleLine.append(elapsedMs).append("ms effectiveInput=").append(effectiveInputText).append(" input=");
                    sampleLine.append(input).append(" decode=").append(decode).append(" display=");
                    sampleLine.append(display).append(" lost=").append(lost).append(" audioLost=");
                    sampleLine.append(audioLost).append(" buffer=").append(buffering).append("% ");
                    sampleLine.append(transport).append("/").append(route).append(" cpu=");
                    sampleLine.append(cpu).append("% pressure=").append(pressure).append(" eligible=").append(eligible);
                    sampleLines.add(sampleLine.toString());
                }

                // All sample lines of a window are joined into one report line, separated by "; ".
                lines.add("Window samples: " + kotlin.collections.CollectionsKt.joinToString(sampleLines, "; ", "", "", -1, "...", null));
            }

            // This closing note is added on every evidence path, after any window details.
            lines.add("A later manual connection test is separate evidence, not a simultaneous measurement of the earlier freeze. No network, decoder or VPN setting was changed.");
            // Lines are joined with " < " into one string, with no limit applied.
            return kotlin.collections.CollectionsKt.joinToString(lines, " < ", "", "", -1, "...", null);
        }
    }
}
