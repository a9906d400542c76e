package com.quavezo.player.data.sync

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.playback2.PlaybackFlags
import com.quavezo.player.data.maintenance.CacheMaintenanceWorker
import app.playlist.PrefKeys
import app.playlist.UserPrefsStore
import app.shared.MergedLambda
import app.tasks.AppDependencyContainer
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * SyncWorker and LightRefreshWorker made by the worker factory QuavezoApp.injectDependencies gives
 * WorkManager (HiltWorkerFactory over the container's worker map) and run with WorkManager's own
 * task executor.
 */
@RunWith(RobolectricTestRunner::class)
class WorkerFactoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val executor = Executors.newSingleThreadExecutor()

    @Before
    fun ownUserPrefsStore() {
        // The user_prefs DataStore is a process-wide singleton (UserPrefsStore's preferencesDataStore
        // delegate) that outlives a Robolectric test class in the shared test JVM. In the full run an
        // earlier class leaves it with a write that never finishes (reads still answer, every later
        // write waits for ever), and SyncWorker's edit hung here. Each test here starts from the store
        // of its own application, as a new process would.
        val delegate = UserPrefsStore.dataStoreDelegate
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    @After
    fun close() {
        PlaybackFlags.debugEnabled = false
        executor.shutdown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun factory(): WorkerFactory {
        val container = ApplicationComponentManager(MergedLambda(2, context)).generatedComponent() as AppDependencyContainer
        // The same map as QuavezoApp.injectDependencies (keys are the workers' class names).
        val workers = LinkedHashMap<String, Any>(5)
        workers["com.quavezo.player.data.maintenance.CacheMaintenanceWorker"] = container.cacheMaintenanceWorkerProvider
        workers["com.quavezo.player.data.sync.LightRefreshWorker"] = container.lightRefreshWorkerProvider
        workers["com.quavezo.player.data.recording.RecordingWorker"] = container.recordingWorkerProvider
        workers["com.quavezo.player.data.sync.SyncWorker"] = container.syncWorkerProvider
        workers["com.quavezo.player.data.sync.TinyCatalogCookWorker"] = container.tinyCatalogCookWorkerProvider
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>)
    }

    private fun params() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO,
        WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null },
        { _, _, _ -> ResolvableFuture.create<Void>().apply { set(null) } }, { _, _, _ -> ResolvableFuture.create<Void>().apply { set(null) } },
    )

    @Suppress("UNCHECKED_CAST")
    private fun lastSync(): Long? = runBlocking {
        (UserPrefsStore.getUserPrefsStore(context) as DataStore<Preferences>).data.first()[PrefKeys.lastSyncAtMs]
    }

    @Test
    fun syncWorkerFromTheFactoryRecordsTheSyncTime() {
        val before = System.currentTimeMillis()
        val worker = factory().createWorker(context, SyncWorker::class.java.name, params()) as SyncWorker
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        assertTrue(lastSync()!! >= before)
    }

    @Test
    fun lightRefreshDuringPlaybackIsDeferredAndRetried() {
        // Playback running: the refresh is skipped as one deferral, so WorkManager retries later
        // and no sync time is recorded.
        PlaybackFlags.debugEnabled = true
        val recorded = lastSync()
        val worker = factory().createWorker(context, LightRefreshWorker::class.java.name, params()) as LightRefreshWorker
        assertEquals(ListenableWorker.Result.retry(), worker.startWork().get())
        assertEquals(recorded, lastSync())
    }

    @Test
    fun theFactoryMakesTheMaintenanceAndTinyCookWorkersToo() {
        val factory = factory()
        assertTrue(factory.createWorker(context, CacheMaintenanceWorker::class.java.name, params()) is CacheMaintenanceWorker)
        assertTrue(factory.createWorker(context, TinyCatalogCookWorker::class.java.name, params()) is TinyCatalogCookWorker)
        // A class name outside the map falls back to WorkManager's default (reflective) creation.
        assertNull(factory.createWorker(context, "com.quavezo.player.data.sync.NoSuchWorker", params()))
    }
}
