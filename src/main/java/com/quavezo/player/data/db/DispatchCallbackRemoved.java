package com.quavezo.player.data.db;

// Blocks of DispatchCallback.java moved out unchanged (see excluded-sources.txt): kinds 0-2, the transaction
// lambdas of ChannelDao_Impl.deleteForCategory, EpgDao_Impl.replaceForProvider and EpisodeDao_Impl.replaceForSeries
// (built as the lambdas of those methods), kind 3 with its constructor (a finished job dropped from the lost compiled
// ProviderRepository's activeJobs map) and the default (the partial-result publish of the built
// app/sync/PlaylistDiagnosticsCoroutine.kt). Kind 4, the player's probe result callback, stands in the class.

public final class DispatchCallbackRemoved {
    /**
     * Fixes kind 3. job must be an n1_2, or the cast here throws.
     */
    public DispatchCallback(ProviderRepository receiver, long longArg, e0_2 job) {
        this.kind = 3;
        this.receiver = receiver;
        this.longArg = longArg;
        this.first = (n1_2) job;
    }

    public final Object h(Object obj) {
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
