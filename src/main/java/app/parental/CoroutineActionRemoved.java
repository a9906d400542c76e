/*
 * Dispatches a single-argument callback by caseIndex: owner, target and extra hold the captured
 * values, and each case casts them to its own types before reading p1. Case 4 plays an item picked
 * from watch history. Case 5 reports a channel-saving progress message. Case 10 and the default
 * case remove a finished job from a shared collection. Case 16 turns one map of string fields into
 * a parsed channel, or null when required fields are unusable. Any throwable raised inside a case
 * leaves h through rethrow.
 */
package app.parental;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpisodeEntity;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import com.quavezo.player.feature.series.SeriesDetailViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import app.sync.ProviderIdentityFactory;
import app.sync.ProviderIdentity;
import app.sync.ManagementReadState;
import providers.ProviderRepository;

import app.library.sync.x1_2;
import app.library.sync.y1_2;

import app.series.ObserverDisposer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.feature.coroutines.k2_2;
import app.feature.coroutines.l2_2;
import app.feature.coroutines.w2_2;

import x0.f3_2;

/**
 * App kinds of CoroutineAction that nothing built constructs, moved out unchanged (the library blocks R8 merged into
 * the class are in CoroutineActionRepeatRemoved): 4 (home history click), 5 (save progress), 10 (requests.RequestDeduper cleanup), 16 (Xtream live stream row parse) and default
 * (tasks.TaskRegistry cleanup); excluded-sources.txt names what stops each one. Kept in CoroutineAction:
 * kind 0 (LockedChannelsScreen: the playlists' lazy rows), 1 (LockedChannelsViewModel.purgeCurrentFolder's check), 2 (player seek bar, SeekBarSemantics), 11 and 12 (series
 * detail page: analyze / play an episode), 15 (AccountSettings: all categories of a provider visible / hidden), 19
 * (ConnectReportHandler: a route report during a VPN connect) and 22 with its constructor (FavoritesUi.favoritesFolderPicker).
 */
public final class CoroutineActionRemoved {
    /**
     * Chooses the branch of h. Only 4, 5, 10 and 16 have their own cases; every other value runs
     * the default task-cleanup branch.
     */
    public final int caseIndex;
    /**
     * First captured value. Its type depends on caseIndex: the home view model in case 4, the
     * progress callback in case 5, the deduper in case 10, the parser in case 16 and the task
     * registry by default.
     */
    public final Object owner;
    /**
     * Second captured value, cast per case: the VOD play callback, the repository, the in-flight
     * key, the stream kind string or the task key.
     */
    public final Object target;
    /**
     * Third captured value, cast per case: the recent-history holder, the provider, the drain job
     * or the task runner.
     */
    public final Object extra;



    /**
     * p1's meaning also depends on caseIndex: a history entry, an Integer count, a Throwable cause
     * or a field map. Case 16 returns the parsed channel or null; every other branch returns
     * s9.g0_2.a after its side effect.
     */
    @Override
    public final Object h(Object p1) {
        try {
            switch (this.caseIndex) {
                case 4: {
                    HomeViewModel viewModel = (HomeViewModel) this.owner;
                    fa.e_2 onVodPlay = (fa.e_2) this.target;
                    f3_2 recentHistory = (x0.a1_2) this.extra;
                    WatchHistoryEntity entity = (WatchHistoryEntity) p1;
                    ga.m_2.f(entity, "item");
                    // Live entries are handed to playLiveFromHistory together with a filtered list
                    // of live history items. Every other kind goes to playFromHistory and then to
                    // onVodPlay with the entry's stream URL and title.
                    if (oa.z_2.P(entity.getKind(), "LIVE", true)) {
                        // The holder's value is read at click time, so the list reflects history
                        // as it stands when the entry is chosen.
                        Iterable history = (List) recentHistory.getValue();
                        ArrayList liveOnly = new ArrayList<>();
                        for (Object item : history) {
                            WatchHistoryEntity historyItem = (WatchHistoryEntity) item;
                            // Keeps history order and drops non-live items and titles rejected by
                            // isExcluded. For example, [LIVE A, VOD B, LIVE C rejected] yields
                            // [LIVE A]. The clicked entry itself is passed separately.
                            if (oa.z_2.P(historyItem.getKind(), "LIVE", true)
                                    && !titles.TitleRules.isExcluded(historyItem.getTitle())) {
                                liveOnly.add(item);
                            }
                        }
                        viewModel.playLiveFromHistory(liveOnly, entity, onVodPlay);
                    } else {
                        viewModel.playFromHistory(entity);
                        onVodPlay.f(entity.getStreamUrl(), entity.getTitle());
                    }
                    return s9.g0_2.a;
                }
                case 5: {
                    fa.c_2 onProgress = (fa.c_2) this.owner;
                    ProviderRepository sourceViewModel = (ProviderRepository) this.target;
                    ProviderEntity provider = (ProviderEntity) this.extra;
                    // p1 is the channel count. It is passed with the "Saving " prefix and the "
                    // channels…" suffix to build the message text.
                    String text = x0.i_2.c((Integer) p1, "Saving ", " channels\u2026");
                    // The fixed 90 is passed as the progress value alongside the message, whatever
                    // the count.
                    ProviderRepository.reportProgress(onProgress, sourceViewModel, provider, text, 90);
                    return s9.g0_2.a;
                }
                case 10: {
                    requests.RequestDeduper deduper = (requests.RequestDeduper) this.owner;
                    String drainKey = (String) this.target;
                    ra.e0_2 drainJob = (ra.e0_2) this.extra;
                    Throwable cause = (Throwable) p1;
                    // The removal runs under inFlight's own lock, so it cannot interleave with
                    // other code that synchronizes on the same object.
                    synchronized (deduper.inFlight) {
                        // The two-argument Map.remove deletes the entry only while drainKey still
                        // maps to this drainJob. A newer job registered under the same key is left
                        // in place.
                        deduper.inFlight.remove(drainKey, drainJob);
                    }
                    return s9.g0_2.a;
                }
                case 16: {
                    parsing.LiveStreamParser parser = (parsing.LiveStreamParser) this.owner;
                    String kind = (String) this.target;
                    ProviderEntity provider = (ProviderEntity) this.extra;
                    Map f = (Map) p1;
                    ga.m_2.f(f, "f");
                    Object channel = null;
                    // A row with no stream_id, or with one flagged by oa.s_2.n0, returns the
                    // initial null. Each nested check falls through to that null when its field is
                    // unusable.
                    String streamId = (String) f.get("stream_id");
                    if (streamId != null) {
                        if (oa.s_2.n0(streamId)) {
                            streamId = null;
                        }
                        if (streamId != null) {
                            String name = (String) f.get("name");
                            if (name != null) {
                                // A name flagged by oa.s_2.n0 becomes "Channel " plus the stream
                                // id; for example, stream 42 yields "Channel 42". A missing name
                                // key still drops the row.
                                String resolvedName = oa.s_2.n0(name) ? "Channel ".concat(streamId) : name;
                                if (resolvedName != null) {
                                    String tvArchiveRaw = (String) f.get("tv_archive");
                                    parser.getClass();
                                    int hasArchive = parsing.LiveStreamParser.parseFlag(tvArchiveRaw);
                                    String durationRaw = (String) f.get("tv_archive_duration");
                                    int duration;
                                    Integer parsedDuration;
                                    // The duration falls back to 0 when the field is absent or
                                    // oa.z_2.Z returns null for it.
                                    if (durationRaw != null && (parsedDuration = oa.z_2.Z(durationRaw)) != null) {
                                        duration = parsedDuration;
                                    } else {
                                        duration = 0;
                                    }
                                    String categoryIdRaw = (String) f.get("category_id");
                                    String categoryId;
                                    // category_id is passed through oa.s_2.J0 and becomes null
                                    // when the result is flagged by oa.s_2.n0. The kind string
                                    // below gets the same treatment.
                                    if (categoryIdRaw == null || (categoryId = oa.s_2.J0(categoryIdRaw).toString()) == null
                                            || oa.s_2.n0(categoryId)) {
                                        categoryId = null;
                                    }
                                    parsing.CategoryIds categoryParser = parsing.CategoryIds.INSTANCE;
                                    // hasCategories is taken from this first collection, before
                                    // any kind-derived id is added. It therefore reflects only the
                                    // row's own category_id and category_ids.
                                    Collection derivedCategoryIds = categoryParser.collect(categoryId,
                                            (String) f.get("category_ids"));
                                    String kindId;
                                    if (kind == null || (kindId = oa.s_2.J0(kind).toString()) == null
                                            || oa.s_2.n0(kindId)) {
                                        kindId = null;
                                    }
                                    boolean hasCategories = !derivedCategoryIds.isEmpty();
                                    LinkedHashSet categoryIds = categoryParser.collect(categoryId,
                                            (String) f.get("category_ids"));
                                    String kindCategoryId = parsing.CategoryIds.kindCategoryId(kindId);
                                    if (kindCategoryId != null) {
                                        String[] ids = {kindCategoryId};
                                        // The kind-derived id goes first in a new ordered set,
                                        // followed by the row's ids. The LinkedHashSet keeps
                                        // insertion order and drops a repeated id.
                                        LinkedHashSet merged = new LinkedHashSet<>(t9.h0_2.s(1));
                                        t9.q_2.R(ids, merged);
                                        merged.addAll(categoryIds);
                                        categoryIds = merged;
                                    }
                                    // An explicit category_id wins. Otherwise the primary category
                                    // is whatever t9.s_2.M0 picks from the merged set.
                                    String primaryCategoryId = categoryId == null ? (String) t9.s_2.M0(categoryIds)
                                            : categoryId;
                                    long providerId = provider.getId();
                                    String iconUrl = (String) f.get("stream_icon");
                                    String baseUrl = provider.getBaseUrl();
                                    String username = parsing.LiveStreamParser.encodeCredential(provider.getUsername());
                                    String password = parsing.LiveStreamParser.encodeCredential(provider.getPassword());
                                    // The URL is built from baseUrl, "/live/", and the encoded
                                    // username and password. That builder then goes to f2.q_2.y
                                    // with "/", the stream id and ".ts".
                                    String streamUrl = f2.q_2.y(new StringBuilder().append(baseUrl).append("/live/")
                                            .append(username).append("/").append(password), "/", streamId, ".ts");
                                    String epgRaw = (String) f.get("epg_channel_id");
                                    String epgChannelId = epgRaw != null && !oa.s_2.n0(epgRaw) ? epgRaw : null;
                                    int archiveDays = 0;
                                    // Without the tv_archive flag the archive days stay 0. With
                                    // it, they equal the duration, but at least 1: flag 1 with
                                    // duration 0 gives 1, and duration 7 gives 7.
                                    if (hasArchive >= 1) {
                                        if (duration < 1) {
                                            archiveDays = 1;
                                        } else {
                                            archiveDays = duration;
                                        }
                                    }
                                    // The entity is created with id 0L and the provider's id. The
                                    // remaining constants are passed as they stand.
                                    ChannelEntity entity = new ChannelEntity(0L, providerId, streamId, resolvedName,
                                            iconUrl, primaryCategoryId, streamUrl, null, epgChannelId, null, archiveDays,
                                            0, 129, null);
                                    // Pairs the entity with the merged id set and the flag
                                    // computed before the merge.
                                    channel = new parsing.ParsedChannel(entity, categoryIds, hasCategories);
                                }
                            }
                        }
                    }
                    return channel;
                }
                default: {
                    // Default branch: the same removal as case 10, but without taking a lock.
                    tasks.TaskRegistry this$0 = (tasks.TaskRegistry) this.owner;
                    tasks.TaskKey key = (tasks.TaskKey) this.target;
                    tasks.TaskRunner runner = (tasks.TaskRunner) this.extra;
                    Throwable cause = (Throwable) p1;
                    this$0.running.remove(key, runner);
                    return s9.g0_2.a;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable from any case passes through rethrow before leaving h.
            throw rethrow(throwable);
        }
    }
}
