/*
 * Runs one of many coroutine bodies, chosen by kind, over the captured first, second and third
 * values. invoke's receiver goes to the bodies that need a scope, producer or collector. Each body
 * casts its values unchecked, so values of the wrong types fail with ClassCastException. App
 * bodies load series episodes, enrich movies and series from Xtream info calls, download the EPG,
 * clear caches, import remote config and check review codes. The others drive Room table
 * observation and transactions, DataStore reads and updates, bring-into-view requests and snapshot
 * collection. Any kind without its own branch falls to followState.
 */
package app.tasks

import analysis.AnalysisTarget
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.RoomDatabase
import com.quavezo.player.BootReceiver
import com.quavezo.player.MainActivity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.SeriesGridItem
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel
import com.quavezo.player.feature.app.AppViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.parental.ParentalViewModel
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import config.ReviewCodeRejectedException
import endpoints.UrlSelector
import epg.EpgImporter
import flows.ForwardingCollector
import http.executeCall
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import license.LicenseGate
import lookup.findByIdentity
import messages.MessageBus
import app.vpn.ConnectionPhase
import network.ConnectionStatus
import network.NetworkManager
import parental.CollectorAdapter
import app.playback2.PlaybackState
import playback.StreamProbe
import prefs.StatePredicate
import repository.PlaybackItem
import app.sync.ProviderIdentity
import repository.SeriesRepository
import repository.SyncState
import ui.InteractionState
import xtream.XtreamClient

/**
 * The kinds of [CoroutineTask] that are left out of the build, as the release build merged them in: library kinds
 * (Room, DataStore, interactions, bring-into-view, pointer input, snapshots, lifecycle collection, animation) and app
 * kinds whose classes exist nowhere in the tree (their jobs are done by the readable classes named in CoroutineTask's KDoc).
 * Nothing constructs these kinds. Kept out of the build (excluded-sources.txt).
 */
class CoroutineTaskRemoved(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    /**
     * These constructors fix kind to 25 and 7 respectively, matching the dispatch in invoke.
     */
    constructor(lifecycle: Lifecycle, flow: Flow<*>) : this(null, lifecycle, flow, 25)

    /**
     * Both constructors leave first null and put their second argument in third, the slot that
     * collectWhileStarted and updateDataStore read it from.
     */
    constructor(dataStore: c4.e0_2, transform: suspend (Any?) -> Any?) : this(null, dataStore, transform, 7)

    /**
     * receiver is a ProducerScope for kind 3, a CoroutineScope for kinds 4, 7, 12 and the default,
     * and a FlowCollector for kind 6. Kinds 24 and 25 pass it on as it is.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        1 -> selectLockedProvider()
        3 -> observeTables(receiver)
        4 -> runInTransaction(receiver)
        6 -> emitDataStoreValues(receiver)
        7 -> updateDataStore(receiver)
        8 -> collectInteractions()
        10 -> bringIntoView()
        11 -> loadEpisodes()
        12 -> loadSeriesDetails(receiver)
        13 -> downloadEpg()
        14 -> clearCache()
        15 -> importRemoteConfig()
        17 -> showSyncFinished()
        18 -> enrichSeries()
        19 -> enrichMovie()
        20 -> runWithPointerNode()
        21 -> sendApplyNotifications()
        22 -> analyzeSource()
        23 -> submitReviewCode()
        24 -> collectSnapshot(receiver)
        25 -> collectWhileStarted(receiver)
        28 -> updateAnimationTarget()
        else -> followState(receiver)
    }

    private suspend fun selectLockedProvider(): Any? {
        val model = third as LockedChannelsViewModel
        val identity = ProviderIdentity.from(second as ProviderEntity)
        val provider = model.providerRepo.findByIdentity(identity)
        // The provider is selected only when the repository finds one with this identity;
        // otherwise both selection states keep their values.
        if (provider != null) {
            model._selectedIdentity.value = identity
            model._selectedProviderId.value = identity.providerId
        }
        return Unit
    }

    private suspend fun observeTables(receiver: Any?): Any? {
        val producer = receiver as ProducerScope<Any?>
        val database = second as RoomDatabase
        val tables = third as Array<String>
        val notYetEmitted = AtomicBoolean(true)
        val observer = androidx.room.r_2(tables, notYetEmitted, producer)
        // Inside a transaction context, the launch uses that element's field f as its context;
        // otherwise a.a_2.J(database) supplies it.
        val transaction = producer.coroutineContext[androidx.room.j0_2.h] as androidx.room.j0_2?
        val job = producer.launch(
            transaction?.f ?: a.a_2.J(database),
            block = androidx.room.e_2(database, observer, producer, tables, notYetEmitted, null)
                as suspend CoroutineScope.() -> Unit,
        )
        // Suspends until the channel closes, then runs androidx.room.z_2(0, job) over the launched
        // job.
        producer.awaitClose(androidx.room.z_2(0, job) as () -> Unit)
        return Unit
    }

    private suspend fun runInTransaction(receiver: Any?): Any? {
        val database = second as RoomDatabase
        // checkNotNull throws IllegalStateException when the receiver's context has no transaction
        // element. Its counter g is raised for the duration and lowered afterwards.
        val transaction = checkNotNull((receiver as CoroutineScope).coroutineContext[androidx.room.j0_2.h])
            as androidx.room.j0_2
        transaction.g.incrementAndGet()
        try {
            database.beginTransaction()
            try {
                val result = (third as suspend () -> Any?)()
                // Marked successful only when the block returns; an exception skips this, so
                // endTransaction rolls the work back.
                database.setTransactionSuccessful()
                return result
            } finally {
                database.endTransaction()
            }
        } finally {
            // Lowered in finally, even on failure. A count below zero throws, and that exception
            // replaces any other in flight.
            if (transaction.g.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }

    private suspend fun emitDataStoreValues(receiver: Any?): Any? {
        val dataStore = third as c4.e0_2
        val collector = receiver as FlowCollector<Any?>
        // The current state is read on the data store's own context before any updates are
        // followed.
        val state = withContext(
            dataStore.h.coroutineContext,
            c4.r_2(dataStore, null, 1) as suspend CoroutineScope.() -> Any?,
        )
        // Only c4.c_2 emits its value b first. c4.h0_2 rethrows its stored failure, c4.f0_2 ends
        // without emitting, and c4.o0_2 throws.
        when (state) {
            is c4.c_2 -> collector.emit(state.b)
            is c4.o0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is c4.h0_2 -> throw state.b
            is c4.f0_2 -> return Unit
        }
        val updates = ua.t_2(dataStore.l.g as ua.o1_2, StatePredicate(2, null, 7), 2)
        val step = SuspendStep(state, null, 11)
        // A collector of type ua.u1_2 makes the body throw that collector's field f before
        // collecting starts.
        if (collector is ua.u1_2) {
            throw collector.f
        }
        // Later updates, filtered by StatePredicate(2, null, 7), go to the collector together with
        // a step built from the first state.
        updates.collect(ForwardingCollector(ga.t_2(), CollectorAdapter(collector, 4), step))
        return Unit
    }

    private suspend fun updateDataStore(receiver: Any?): Any? {
        val dataStore = second as c4.e0_2
        // ack travels inside the message, and the body returns whatever ack is completed with.
        val ack = CompletableDeferred<Any?>()
        val message = c4.g0_2(
            third as suspend (Any?) -> Any?,
            ack,
            dataStore.l.j(),
            (receiver as CoroutineScope).coroutineContext,
        )
        val actor = dataStore.p
        val offered = (actor.h as ta.h_2).l(message)
        // A ta.m_2 result throws its cause, or a ta.s_2 when the cause is null; a ta.o_2 result
        // throws IllegalStateException.
        if (offered is ta.m_2) {
            throw offered.a ?: ta.s_2("Channel was closed normally")
        }
        if (offered is ta.o_2) {
            throw IllegalStateException("Check failed.")
        }
        // The first pending message starts the consumer.
        if (((actor.i as a0.f0_2).g as AtomicInteger).getAndIncrement() == 0) {
            (actor.f as CoroutineScope).launch(block = a5.c_2(actor, null, 8) as suspend CoroutineScope.() -> Unit)
        }
        // The caller suspends here, so the update's result or failure reaches the caller only
        // after the message is handled.
        return ack.await()
    }

    private suspend fun collectInteractions(): Any? {
        (first as w.k_2).a.collect(ValueCollector(second as InteractionState, 6, third as MutableState<*>))
        return Unit
    }

    private suspend fun bringIntoView(): Any? {
        val node = first as d0.g_2
        val responder = node.t
        val request = d0.f_2(node, second as l2.k1_2, third as a6.d_2)
        val bounds = request.a() as r1.g_2?
        if (bounds == null || u.f_2.G0(responder, bounds, 0L, 0L, 3)) {
            return Unit
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val entry = u.e_2(request, continuation as ra.k_2)
            val requests = responder.x_3
            val queue = requests.a
            // Bounds are read again inside the suspension; if they are now null, the continuation
            // resumes at once.
            val target = request.a() as r1.g_2?
            if (target == null) {
                continuation.resume(Unit)
            } else {
                // q.c0_2 over the request list and this entry runs if the caller is cancelled.
                continuation.invokeOnCancellation(q.c0_2(requests, 13, entry) as (Throwable?) -> Unit)
                run insert@{
                    // Newest requests sit at the end; place this one after the first it fully contains.
                    for (index in queue.h - 1 downTo 0) {
                        val existing = (queue.f[index] as u.e_2).a.a() as r1.g_2?
                        if (existing != null) {
                            val overlap = target.e(existing)
                            // An overlap equal to target means target lies inside the existing
                            // bounds, so the entry goes right after that one and the scan ends.
                            if (overlap == target) {
                                queue.a(index + 1, entry)
                                return@insert
                            }
                            if (overlap != existing) {
                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                var cancelIndex = queue.h - 1
                                if (cancelIndex <= index) {
                                    while (true) {
                                        (queue.f[index] as u.e_2).b.k(cause)
                                        if (cancelIndex == index) {
                                            break
                                        }
                                        cancelIndex++
                                    }
                                }
                            }
                        }
                    }
                    // When no queued request contains target, the entry goes to the front of the
                    // queue.
                    queue.a(0, entry)
                }
                if (!responder.A) {
                    responder.H0(0L)
                }
            }
        }
        return Unit
    }

    private suspend fun loadEpisodes(): Any? {
        val provider = first as ProviderEntity
        val repository = second as SeriesRepository
        val series = third as SeriesEntity
        val kind = provider.kind
        // Kinds are compared as exact strings: XTREAM loads on IO by remote and local id, STALKER
        // handshakes first and passes the session on, and any other value, including "xtream" in
        // lower case, throws.
        if (kind == "XTREAM") {
            val client = repository.xtreamClient
            val remoteId = series.remoteId
            val seriesId = series.id
            return withContext(Dispatchers.IO) {
                client.loadSeriesEpisodes(provider, remoteId, seriesId)
            }
        }
        if (kind != "STALKER") {
            throw IllegalStateException("Provider does not support series episodes")
        }
        val session = repository.stalkerClient.handshake(provider)
        return repository.stalkerClient.fetchSeriesEpisodes(provider, session, series.remoteId, series.id)
    }

    private suspend fun loadSeriesDetails(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val items = second as ArrayList<*>
        val model = third as SeriesListViewModel
        items.map { element ->
            val item = element as SeriesGridItem
            scope.async(block = androidx.lifecycle.n0_2(model, item, null, 3) as suspend CoroutineScope.() -> Any?)
        }.awaitAll()
        return Unit
    }

    private suspend fun downloadEpg(): Any? {
        val importer = second as EpgImporter
        val provider = first as ProviderEntity
        // Credentials are URL-encoded as UTF-8, so a password like "a&b" becomes "a%26b" and
        // cannot split the query.
        val url = provider.baseUrl + "/xmltv.php?username=" +
            URLEncoder.encode(provider.username, "UTF-8") + "&password=" +
            URLEncoder.encode(provider.password, "UTF-8")
        val route = NetworkManager.routes.acquire(true, UrlSelector(url, 1))
        val builder = androidx.lifecycle.c1_2(3)
        // The request uses route.url, taken from NetworkManager.routes.acquire, rather than url.
        builder.v(route.url)
        val call = importer.httpClient.a(builder.h())
        return executeCall(call, route, ImportTask(importer, third as Map<*, *>, null, 6))
    }

    private suspend fun clearCache(): Any? {
        val model = second as SettingsViewModel
        try {
            // Clears watch history, EPG data, search history and the match_day_daily_cache
            // preferences.
            model.db.watchHistoryDao().clearAllHistory()
            model.db.epgDao().clearAllEpg()
            model.searchHistory.clear()
            model.appContext.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE).edit().clear().apply()
            // Cache-directory deletion sits in runCatching, so a failure there does not stop the
            // success log or the callback in third.
            runCatching {
                val cacheDir = model.appContext.cacheDir
                cacheDir.deleteRecursively()
                model.appContext.cacheDir.mkdirs()
            }
            Log.i(
                "NOVA-MAINTENANCE",
                "action=clear-cache result=success preserved=providers,favorites,pin,hidden-categories",
            )
            (third as () -> Unit)()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels. Any other failure is logged
            // and posted to MessageBus with its message, or "unknown error" when the message is
            // null.
            if (e is CancellationException) {
                throw e
            }
            Log.e("NOVA-MAINTENANCE", "action=clear-cache result=failed", e)
            val message = e.message
            MessageBus.post("Clear cache failed: " + (message ?: "unknown error"))
        } finally {
            // The busy flag is cleared on success, failure and cancellation.
            model._maintenanceBusy.value = false
        }
        return Unit
    }

    private suspend fun importRemoteConfig(): Any? {
        val code = third as String
        val model = second as SettingsViewModel
        model._syncing.value = true
        model._message.value = "Fetching config from $code..."
        try {
            val remoteConfig = model.remoteConfig
            // The import runs on IO and writes its progress text into _message as it goes.
            val result = withContext(Dispatchers.IO) {
                remoteConfig.importConfig(code) { progress -> model._message.value = progress }
            }
            model.scheduleImportedProviderBootstrap(result)
            // Activate the first provider when the import added some and none is active yet.
            if (result.importedCount > 0 && model.repo.dao.firstActive() == null) {
                // Takes the first provider of the first list emitted; an empty list activates
                // nothing.
                val provider = model.repo.observeProviders().first().firstOrNull()
                if (provider != null) {
                    model.repo.setActive(provider.id)
                }
            }
            val errors = result.errors
            // Example: errors "a" and "b" give "  ·  2 error(s): a, b" after the count; no errors
            // give an empty suffix.
            val suffix = if (errors.isEmpty()) "" else "  \u00b7  " + errors.size + " error(s): " + errors.joinToString()
            model._message.value = "Imported " + result.importedCount + " provider(s)" + suffix
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            model._message.value = "Error: " + e.message
        } finally {
            // _syncing returns to false on every exit path.
            model._syncing.value = false
        }
        return Unit
    }

    private suspend fun showSyncFinished(): Any? {
        val visible = third as MutableState<Boolean>
        val wasSyncing = second as MutableState<Boolean>
        // While syncing, sets wasSyncing and hides visible. The first call after syncing ends
        // shows visible for 3000 ms, then resets both. A call with wasSyncing false does nothing.
        if ((first as MutableState<SyncState>).value.isSyncing) {
            wasSyncing.value = true
            visible.value = false
            return Unit
        }
        if (!wasSyncing.value) {
            return Unit
        }
        visible.value = true
        delay(3000L)
        visible.value = false
        wasSyncing.value = false
        return Unit
    }

    private suspend fun enrichSeries(): Any? {
        val client = first as XtreamClient
        val provider = second as ProviderEntity
        val series = third as SeriesEntity
        val requestedId = series.remoteId
        val meta = withContext(Dispatchers.IO) {
            // Uses action "get_series_info" with key "series_id"; the last argument is true here
            // and false in the movie call.
            client.fetchInfo(provider, "get_series_info", "series_id", requestedId, true)
        }
        Log.i(
            "NOVA-XTREAM-META",
            "kind=SERIES remoteId=" + series.remoteId +
                " releasedate=" + (meta.releaseDate != null) +
                " year=" + (meta.year != null) +
                " rating=" + (meta.rating != null) +
                " genre=" + !meta.genre.isNullOrBlank() +
                " plot=" + !meta.plot.isNullOrBlank() +
                " ratingSource=" + meta.ratingSource,
        )
        // Each field takes the fetched value when it is non-null and keeps the stored one
        // otherwise. An empty fetched string is non-null, so it still replaces the stored value.
        return series.copy(
            poster = meta.poster ?: series.poster,
            year = meta.year ?: series.year,
            rating = meta.rating ?: series.rating,
            plot = meta.plot ?: series.plot,
            genre = meta.genre ?: series.genre,
            backdrop = meta.backdrop ?: series.backdrop,
            releaseDate = meta.releaseDate ?: series.releaseDate,
            director = meta.director ?: series.director,
            cast = meta.cast ?: series.cast,
        )
    }

    private suspend fun enrichMovie(): Any? {
        val client = first as XtreamClient
        val provider = second as ProviderEntity
        val movie = third as MovieEntity
        val requestedId = movie.remoteId
        val meta = withContext(Dispatchers.IO) {
            client.fetchInfo(provider, "get_vod_info", "vod_id", requestedId, false)
        }
        val container = meta.container ?: movie.container
        // With no fetched stream id, the movie's remote id is used.
        val streamId = meta.streamId ?: movie.remoteId
        // A non-blank container rebuilds the URL with encoded credentials. Example: base B, user
        // u, password p, id 42 and container mkv give B/movie/u/p/42.mkv. A null or blank
        // container keeps the stored streamUrl.
        val streamUrl = if (container != null && !container.isBlank()) {
            val user = XtreamClient.encode(provider.username)
            val password = XtreamClient.encode(provider.password)
            provider.baseUrl + "/movie/" + user + "/" + password + "/" + streamId + "." + container
        } else {
            movie.streamUrl
        }
        // Logs only whether each field is present, never the values themselves.
        Log.i(
            "NOVA-XTREAM-META",
            "kind=MOVIE remoteId=" + movie.remoteId +
                " releasedate=" + (meta.releaseDate != null) +
                " year=" + (meta.year != null) +
                " rating=" + (meta.rating != null) +
                " genre=" + !meta.genre.isNullOrBlank() +
                " plot=" + !meta.plot.isNullOrBlank() +
                " ratingSource=" + meta.ratingSource,
        )
        return movie.copy(
            poster = meta.poster ?: movie.poster,
            streamUrl = streamUrl,
            container = container,
            year = meta.year ?: movie.year,
            rating = meta.rating ?: movie.rating,
            plot = meta.plot ?: movie.plot,
            genre = meta.genre ?: movie.genre,
            backdrop = meta.backdrop ?: movie.backdrop,
            releaseDate = meta.releaseDate ?: movie.releaseDate,
            duration = meta.duration ?: movie.duration,
            director = meta.director ?: movie.director,
            cast = meta.cast ?: movie.cast,
        )
    }

    private suspend fun runWithPointerNode(): Any? {
        val node = second as l0.k_2
        try {
            // node.x?.h() runs after the block on both success and failure. A failure in
            // node.w?.h() also reaches the catch.
            node.w?.h()
            (third as m0.e_2).a(node)
        } catch (e: Throwable) {
            node.x?.h()
            throw e
        }
        node.x?.h()
        return Unit
    }

    private suspend fun sendApplyNotifications(): Any? {
        (third as ReceiveChannel<*>).consumeEach {
            m2.y1_2.b.set(false)
            j1.i_2.f()
        }
        return Unit
    }

    private suspend fun analyzeSource(): Any? {
        return (first as SourceAnalysisViewModel).engine.analyze(second as AnalysisTarget, third as StreamProbe)
    }

    private suspend fun submitReviewCode(): Any? {
        val fallback = third as LicenseGate
        val model = first as AppViewModel
        try {
            val remoteConfig = model.remoteConfig
            val macAddress = model.getMacAddress()
            val code = second as String
            // Verifies the code on IO against getMacAddress()'s value; gateFor turns the answer
            // into the gate state.
            val access = withContext(Dispatchers.IO) {
                remoteConfig.verifyReviewCode(macAddress, code)
            }
            model._licenseGate.value = model.gateFor(access)
        } catch (e: ReviewCodeRejectedException) {
            model._licenseGate.value = model.gateAfterFailedCheck(fallback)
                .copy(loading = false, message = "The Google Play review code was not accepted.")
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            model._licenseGate.value = model.gateAfterFailedCheck(fallback)
                .copy(loading = false, message = "Review simulation could not be completed. Try again.")
            Log.w("NOVA-LICENSE", "event=review_access_failed reason=" + e.javaClass.simpleName)
        }
        return Unit
    }

    private suspend fun collectSnapshot(receiver: Any?): Any? {
        val state = second as q.m1_2
        snapshotFlow(androidx.room.z_2(18, state) as () -> Any?)
            .collect(ForwardingCollector(receiver, state, third as MutableState<*>, 3))
        return Unit
    }

    private suspend fun collectWhileStarted(receiver: Any?): Any? {
        val lifecycle = second as Lifecycle
        // repeatOnLifecycle starts the block each time the lifecycle reaches STARTED and cancels
        // it when the lifecycle drops below STARTED. It returns only once the lifecycle is
        // destroyed.
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            p4.b_2(third as Flow<*>, receiver, null, 1) as suspend CoroutineScope.() -> Unit,
        )
        return Unit
    }

    private suspend fun updateAnimationTarget(): Any? {
        val target = third as q.t0_2
        ((q.p1_2.b as Lazy<*>).value as j1.d0_2).d(target, q.p1_2.a, target.g)
        // Between mutex.e() and the guaranteed mutex.g(null), d takes b's current value. The
        // waiting continuation i is resumed with that value and cleared, so it resumes at most
        // once.
        val mutex = target.j
        mutex.e()
        try {
            target.d = target.b.value
            target.i?.resumeWith(Result.success(target.b.value))
            target.i = null
        } finally {
            mutex.g(null)
        }
        return Unit
    }

    private suspend fun followState(receiver: Any?): Any? {
        // Used for every kind without its own branch: collects the snapshot flow over the State in
        // second into a ValueCollector over third and the receiver scope.
        snapshotFlow(q0.m0_2(second as State<*>, 1) as () -> Any?)
            .collect(ValueCollector(third as q.a_2, 8, receiver as CoroutineScope))
        return Unit
    }

}
