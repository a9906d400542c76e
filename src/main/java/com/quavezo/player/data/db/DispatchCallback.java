package com.quavezo.player.data.db;

import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;

import app.diagnostics2.DiagnosticsProgress;
import app.diagnostics2.DiagnosticsRunResult;
import app.playback2.PendingMedia;
import app.playback2.ResumeSeekAction;
import app.playback2.VideoInfo;
import app.playback2.VlcPlayer;
import app.sync.PlaylistDiagnosticsCoroutine;
import app.sync.ProviderRepository;

import app.checks.m_2;
import app.checks.y_2;

import ra.e0_2;
import ra.n1_2;

import app.home.ui.g0_2;

import java.util.List;

/** Shared callback for several dispatch actions; {@code kind} selects which one runs on the captured values. */
public final class DispatchCallback implements fa.c_2 {
    public final int kind;
    public final Object receiver;
    public final long longArg;
    public final Object first;

    /**
     * General constructor. Any kind other than 0 to 4 runs the diagnostics branch.
     */
    public DispatchCallback(Object receiver, long longArg, Object first, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.longArg = longArg;
        this.first = first;
    }

    /**
     * Fixes kind 3. job must be an n1_2, or the cast here throws.
     */
    public DispatchCallback(ProviderRepository receiver, long longArg, e0_2 job) {
        this.kind = 3;
        this.receiver = receiver;
        this.longArg = longArg;
        this.first = (n1_2) job;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        long longArg = this.longArg;
        Object first = this.first;
        Object receiver = this.receiver;
        g0_2 unit = g0_2.a;
        switch (kind) {
            case 0:
                ChannelDao_Impl channelDao_Impl = (ChannelDao_Impl) receiver;
                return ChannelDao_Impl.invokeDeleteForCategory(channelDao_Impl, longArg, (String) first, (w9.c_2) obj);
            case 1:
                EpgDao_Impl epgDao_Impl = (EpgDao_Impl) receiver;
                return EpgDao_Impl.callReplaceForProvider(epgDao_Impl, longArg, (List) first, (w9.c_2) obj);
            case 2:
                EpisodeDao_Impl episodeDao_Impl = (EpisodeDao_Impl) receiver;
                return EpisodeDao_Impl.callReplaceForSeries(episodeDao_Impl, longArg, (List) first, (w9.c_2) obj);
            case 3:
                ProviderRepository providerRepository = (ProviderRepository) receiver;
                // The two-argument remove drops the entry only while it still maps to this job, so
                // a newer job registered under the same id survives.
                synchronized (providerRepository.activeJobs) {
                    providerRepository.activeJobs.remove(Long.valueOf(longArg), first);
                }
                return unit;
            case 4:
                // The seek goes through runOnMain rather than running on the calling thread.
                PendingMedia pendingMedia = (PendingMedia) first;
                VideoInfo videoInfo = (VideoInfo) obj;
                m_2.f(videoInfo, "info");
                ((VlcPlayer) receiver).runOnMain(new ResumeSeekAction((VlcPlayer) receiver, longArg, pendingMedia, videoInfo));
                return unit;
            default:
                PlaylistDiagnosticsViewModel playlistDiagnosticsViewModel = (PlaylistDiagnosticsViewModel) receiver;
                // A result from an older generation is dropped, so a stale run cannot overwrite
                // the state of a newer one.
                if (playlistDiagnosticsViewModel.generation.isCurrent(longArg)) {
                    PlaylistDiagnosticsCoroutine.publishState((y_2) first, playlistDiagnosticsViewModel, longArg, DiagnosticsProgress.copy$default((DiagnosticsProgress) ((y_2) first).f, null, null, (DiagnosticsRunResult) obj, null, 0L, null, 123));
                }
                return unit;
        }
    }
}
