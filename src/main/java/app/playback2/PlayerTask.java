/*
 * Runnable jobs for a player session, chosen by kind. Kind 0 makes a final video-track read, and
 * kind 1 rebuilds the video snapshot and capability summary and logs them. Kind 2 expires an
 * admission wait, and any other kind runs a deferred fallback video probe for live channels. Most
 * branches first check that the session is still active or still waiting. Several also check that
 * a stored sequence matches eventSequence, so a job queued for an earlier event does nothing.
 */
package app.playback2;

import com.quavezo.player.data.db.DispatchCallback;

import android.os.SystemClock;
import android.util.Log;

import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Locale;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final VlcPlayer player;

    public PlayerTask(VlcPlayer playerSession, int n) {
        this.kind = n;
        this.player = playerSession;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean isActive = this.player.isActive();
                // Only the event this job was scheduled for may trigger the read; after
                // eventSequence moves on, trackedStamp no longer matches and the job returns.
                if (!isActive || this.player.trackedStamp != this.player.eventSequence) {
                    return;
                }
                this.player.tryReadVideoTrack("BOUNDED_FINAL");
                return;
            }
            case 1: {
                boolean isActive = this.player.isActive();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.player.stateFlow;
                if (!isActive) {
                    return;
                }
                PlaybackState state = (PlaybackState) stateFlow.getValue();
                VideoInfo videoInfo = state.videoInfo;
                // Prefer the decoded size and fall back to the source size
                Integer decodedWidth = videoInfo.displayWidth > 0 ? Integer.valueOf(videoInfo.displayWidth) : null;
                // Width and height fall back separately. displayWidth 0 with width 1920 gives
                // 1920, while displayWidth 1280 gives 1280 whatever width is.
                int width = decodedWidth != null ? decodedWidth.intValue() : videoInfo.width;
                Integer decodedHeight = videoInfo.displayHeight > 0 ? Integer.valueOf(videoInfo.displayHeight) : null;
                int height = decodedHeight != null ? decodedHeight.intValue() : videoInfo.height;
                stateFlow.setValue(PlaybackState.copy(state, null, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, this.player.buildSnapshot(width, height, state.fps, state.codec), null, null, 458751));
                // Capabilities are read back from the state just written, not from the earlier
                // snapshot.
                PlaybackCapabilities capabilities = ((PlaybackState) stateFlow.getValue()).capabilities;
                int audioCount = capabilities.audioTracks.size();
                List subtitleTracks = capabilities.subtitleTracks;
                int subtitleCount = subtitleTracks.size();
                int selectedAudio = capabilities.selectedAudioTrackId;
                int selectedSubtitle = capabilities.selectedSubtitleTrackId;
                Log.i("QUAVEZO-TRACKS", new StringBuilder("audioCount=").append(audioCount).append(" subtitleCount=").append(subtitleCount).append(" selectedAudio=").append(selectedAudio).append(" selectedSubtitle=").append(selectedSubtitle).toString());
                QualityLevel quality = ((PlaybackState) stateFlow.getValue()).videoInfo.quality;
                boolean seekable = capabilities.seekable;
                List audioTracks = capabilities.audioTracks;
                // The summary takes quality from the refreshed videoInfo and the track counts from
                // the capability lists.
                stateFlow.setValue(PlaybackState.copy((PlaybackState) stateFlow.getValue(), null, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, new PlayerCapabilities(seekable, audioTracks.size(), subtitleTracks.size(), quality), null, 393215));
                // A track choice exists with two or more audio tracks or at least one subtitle
                // track; one audio track and no subtitles gives false.
                boolean hasTrackChoice = audioTracks.size() > 1 || !subtitleTracks.isEmpty();
                Log.i("QUAVEZO-CONTROLS", "timeline=" + seekable + " audioSubtitle=" + hasTrackChoice + " quality=" + app.util2.AppHelpers.toQualityLabel(quality) + " zap=" + capabilities.live);
                return;
            }
            case 2: {
                // A timeout that arrives after the wait ended, or after disposal or release, does
                // nothing.
                if (!this.player.admissionWaiting) return;
                if (this.player.disposing) return;
                if (this.player.released) {
                    return;
                }
                this.player.admissionExpired = true;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.player.stateFlow;
                // The session returns to Idle with PlaybackError code 3, and admissionExpired
                // records that the wait ran out.
                stateFlow.setValue(PlaybackState.copy((PlaybackState) stateFlow.getValue(), PlaybackStatus.Idle, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, new PlaybackError(3, "Previous playback is still closing. Please wait before trying again."), 262140));
                String owner = this.player.mode.name().toLowerCase(Locale.ROOT);
                // The waitMs value in this log is fixed text, not a measured duration.
                Log.w("QUAVEZO-VLC-LIFECYCLE", "owner=" + owner + " action=admission-timeout waitMs=6000");
                return;
            }
            default: {
                VlcPlayer player = this.player;
                if (!player.isActive()) return;
                // The probe runs only for the event it was scheduled for and only while
                // activeMedia is set.
                if (player.activeSeq != player.eventSequence) return;
                PendingMedia pending = player.activeMedia;
                if (pending == null) {
                    return;
                }
                String streamType = pending.streamType;
                long channelId = pending.channelId;
                // If the player already reports a video size, no probe is needed and activeMedia
                // is cleared.
                if (player.hasVideoSize()) {
                    Log.i("QUAVEZO-VIDEO-PROBE", "channel=" + channelId + " status=deferred result=skip-vlc-metadata-ready");
                    player.activeMedia = null;
                    return;
                }
                Log.i("QUAVEZO-VIDEO-PROBE", "channel=" + channelId + " status=deferred result=start-fallback");
                MediaProbe probe = player.progressTracker;
                String url = pending.url;
                // Only live channels with a valid id get a fallback probe
                if (!streamType.equals("LIVE") && !streamType.equals("LIVE_PREVIEW") || channelId < 0L) {
                    probe.cancelPending();
                    return;
                }
                // The channel is recorded as tracked even when the relay check below skips the
                // probe.
                player.trackedChannel = channelId;
                // A URL that starts with the relay base URL, compared ignoring case, is skipped
                // only while a relay session is open.
                if (app.vpn.RelayManager.isSessionOpen() && kotlin.text.StringsKt.startsWith(url, app.vpn.RelayManager.relayBaseUrl, true)) {
                    Log.i("QUAVEZO-VIDEO-PROBE", "channel=" + channelId + " status=skipped reason=relay-single-stream");
                    probe.cancelPending();
                    return;
                }
                long sequence = player.eventSequence;
                DispatchCallback callback = new DispatchCallback(player, sequence, pending, 4);
                // The generation is bumped and any earlier probe job cancelled before the cache
                // checks, so even a cache hit supersedes a probe still in flight. The new
                // generation is passed to the coroutine.
                long generation = probe.generation += 1L;
                Job previousJob = probe.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // A cached result goes to the callback synchronously, with no coroutine launched.
                VideoInfo cached = (VideoInfo) MediaProbe.probeCache.get(channelId);
                if (cached != null) {
                    Log.i("QUAVEZO-VIDEO-PROBE", "channel=" + channelId + " source=ANDROID_EXTRACTOR status=cache-hit");
                    callback.invoke(cached);
                    return;
                }
                Long backoffUntil = (Long) MediaProbe.pendingCache.get(channelId);
                // While the stored backoff deadline is still ahead on the elapsed-realtime clock,
                // the callback gets an all-zero VideoInfo with UNKNOWN quality instead of a probe.
                if (backoffUntil != null && backoffUntil.longValue() > SystemClock.elapsedRealtime()) {
                    Log.i("QUAVEZO-VIDEO-PROBE", "channel=" + channelId + " status=backoff");
                    callback.invoke(new VideoInfo(0, 0, 0, 0, null, null, null, null, null, null, QualityLevel.UNKNOWN));
                    return;
                }
                // The job is kept on the probe so the next run can cancel it. The coroutine gets
                // the channel, URL, an empty map, the generation and the callback.
                probe.job = kotlinx.coroutines.BuildersKt.launch(probe.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceAnalysisCoroutine(channelId, probe, url, kotlin.collections.MapsKt.emptyMap(), generation, callback, null));
                return;
            }
        }
    }
}
