/*
 * Sets up the application process: it builds the Hilt component, hand-wires injected singletons
 * and a worker factory, sizes Coil's image loader to the device's memory, and schedules background
 * work. onCreate must run injectDependencies first, because the lateinit fields and the
 * WorkManager configuration it fills are read later in the same method. After that it registers
 * the network callback once, gives CrashLogger version and device details, enqueues two unique
 * periodic jobs and starts bootstrap coroutines on appScope. A watchdog thread starts even
 * earlier, during construction. The uncaught-exception handler is replaced last and wraps
 * whichever handler was installed before.
 */
package com.quavezo.player

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.lifecycleScope
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import app.audit.ForegroundRefreshOwner
import app.audit.TinyCookScheduler
import app.config.DeviceIdentity
import app.config.DeviceRegistrar
import app.playback2.NetworkMonitor
import app.playlist.ChannelLoader
import app.process.ProcessLifecycleTask
import app.shared.MergedLambda
import app.tasks.AppDependencyContainer
import app.tasks.AppEntryPoint
import app.tasks.AppWatchdog
import app.tasks.BootstrapJob
import app.tasks.ChainedExceptionHandler
import app.tasks.ContextInfo
import app.tasks.CrashLogger
import app.tasks.ImageCacheFactory
import app.tasks.LogUploadCoroutine
import app.tasks.SuspendTask
import app.tasks.ThumbnailPainterSource
import app.telemetry.Telemetry

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.transition.CrossfadeTransition
import coil.transition.Transition

import com.quavezo.player.data.maintenance.CacheMaintenanceWorker
import com.quavezo.player.data.sync.TinyCatalogCookWorker

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import artwork.ArtworkInterceptor

/**
 * Application class. Hosts the Hilt component and provides the app's Coil [ImageLoader].
 */
class QuavezoApp : Application(), ImageLoaderFactory, Configuration.Provider, GeneratedComponentManager<Any> {

    /**
     * Guards injectDependencies so the provider lookups and field assignments happen once per
     * instance.
     */
    var initialized = false

    /**
     * Serves generatedComponent() and is cast to the dependency container when injecting.
     */
    val componentManager = ApplicationComponentManager(MergedLambda(2, this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Sizes the caches and the fetch/decode parallelism to the device's memory class. */
    override fun newImageLoader(): ImageLoader {
        val activityManager = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val memoryClassMb = activityManager.memoryClass
        val isLowRamDevice = activityManager.isLowRamDevice

        // Example: a device with memory class 192 MB that is not low-RAM gets 0.08.
        val memoryCacheFraction = when {
            isLowRamDevice -> 0.065
            memoryClassMb <= 256 -> 0.08
            else -> 0.10
        }

        // 1/32 of the free cache space, clamped to 32..256 MB (at most 96 MB on low-RAM devices).
        val diskCacheBytes = (cacheDir.usableSpace.coerceAtLeast(1L) / 32).coerceIn(32L shl 20, 256L shl 20)
            .let { if (isLowRamDevice) minOf(it, 96L shl 20) else it }

        // These values cap the fetcher pool below, so a 512 MB class device runs up to 6 fetches
        // and 3 decodes at once.
        val avatarConcurrency = when {
            isLowRamDevice -> 3
            memoryClassMb <= 256 -> 4
            else -> 6
        }
        val artworkConcurrency = when {
            isLowRamDevice -> 1
            memoryClassMb <= 256 -> 2
            else -> 3
        }
        // limitedParallelism shares the IO and Default pools but never runs more than the given
        // number of tasks at once on each view.
        val fetcherDispatcher = Dispatchers.IO.limitedParallelism(avatarConcurrency)
        val decoderDispatcher = Dispatchers.Default.limitedParallelism(artworkConcurrency)

        // Example for the disk cache size: 4 GiB free gives 128 MiB, 512 MiB free gives 16 MiB,
        // which is raised to 32 MiB, and 8 GiB on a low-RAM device gives 256 MiB, capped to 96
        // MiB.
        return ImageLoader.Builder(this)
            .callFactory(ArtworkInterceptor())
            .fetcherDispatcher(fetcherDispatcher)
            .decoderDispatcher(decoderDispatcher)
            .memoryCache(ThumbnailPainterSource(this, memoryCacheFraction) as () -> MemoryCache?)
            .diskCache(ImageCacheFactory(0, diskCacheBytes, this) as () -> DiskCache?)
            .respectCacheHeaders(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .transitionFactory(
                if (isLowRamDevice || memoryClassMb <= 256) Transition.Factory.NONE
                else CrossfadeTransition.Factory(100),
            )
            .build()
    }

    /**
     * SupervisorJob keeps one failing bootstrap coroutine from cancelling the others launched
     * here.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set only by injectDependencies, and the workManagerConfiguration getter reads it, so
     * WorkManager must not ask for its configuration before then or the read throws.
     */
    lateinit var workerFactory: HiltWorkerFactory

    /** WorkManager builds the app's workers through the Hilt worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    lateinit var deviceMac: DeviceIdentity

    lateinit var appDatabase: ChannelLoader

    lateinit var syncScheduler: ForegroundRefreshOwner

    lateinit var sessionStore: DeviceRegistrar

    /**
     * Runs at construction, before onCreate; the daemon flag keeps this thread from holding the
     * process open.
     */
    init {
        val anrThread = Thread(AppWatchdog(0), "quavezo-anr-watchdog")
        anrThread.isDaemon = true
        anrThread.start()
    }

    /**
     * Keys are the workers' fully qualified class names, which the factory matches against the
     * worker class WorkManager asks it to create.
     */
    fun injectDependencies() {
        if (!initialized) {
            initialized = true
            val container = componentManager.generatedComponent() as AppEntryPoint as AppDependencyContainer
            val workers = LinkedHashMap<String, Any>(5)
            workers["com.quavezo.player.data.maintenance.CacheMaintenanceWorker"] = container.cacheMaintenanceWorkerProvider
            workers["com.quavezo.player.data.sync.LightRefreshWorker"] = container.lightRefreshWorkerProvider
            workers["com.quavezo.player.data.recording.RecordingWorker"] = container.recordingWorkerProvider
            workers["com.quavezo.player.data.sync.SyncWorker"] = container.syncWorkerProvider
            workers["com.quavezo.player.data.sync.TinyCatalogCookWorker"] = container.tinyCatalogCookWorkerProvider
            val workerMap = if (workers.isEmpty()) Collections.EMPTY_MAP else Collections.unmodifiableMap(workers)
            workerFactory = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerMap as Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>>>)
            deviceMac = container.deviceIdentityProvider.get() as DeviceIdentity
            sessionStore = container.deviceRegistrarProvider.get() as DeviceRegistrar
            appDatabase = container.channelLoaderProvider.get() as ChannelLoader
            syncScheduler = container.foregroundRefreshOwnerProvider.get() as ForegroundRefreshOwner
        }
        // Runs on every call, even after the guard has skipped injection.
        super.onCreate()
    }

    /**
     * Injection comes first because deviceMac is read a few lines below.
     */
    override fun onCreate() {
        injectDependencies()

        // Locking the shared instance makes the check and the flag update one step, so the
        // callbacks are registered at most once.
        synchronized(NetworkMonitor.INSTANCE) {
            if (!NetworkMonitor.registered) {
                registerComponentCallbacks(NetworkMonitor.INSTANCE)
                NetworkMonitor.registered = true
            }
        }
        val processOwner = ProcessLifecycleOwner.get()
        processOwner.lifecycleScope.launch(block = ProcessLifecycleTask(processOwner, this, null, 1))

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val mac = deviceMac.getDerivedMac()
        val versionName = packageInfo.versionName.orEmpty()
        val versionCode = packageInfo.versionCode
        // The context and details are set before the upload coroutine starts and before the first
        // log call.
        CrashLogger.appContext = applicationContext
        val device = "${Build.MANUFACTURER} ${Build.MODEL}"
        CrashLogger.contextInfo = ContextInfo(versionCode, Build.VERSION.SDK_INT, mac, versionName, device)
        @Suppress("UNCHECKED_CAST")
        CrashLogger.scope.launch(block = LogUploadCoroutine(2, null, 0) as suspend CoroutineScope.() -> Unit)
        CrashLogger.info("app", "onCreate")

        // Uses a unique name, so later enqueues under the same name update the existing work instead of
        // adding a second 24-hour job.
        val cacheMaintenance = PeriodicWorkRequest.Builder(CacheMaintenanceWorker::class.java, 24L, TimeUnit.HOURS).build()
        // UPDATE keeps an already-enqueued job under this name and replaces its request with this
        // one.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("quavezo-cache-maintenance", ExistingPeriodicWorkPolicy.UPDATE, cacheMaintenance)

        // These fields describe the request built below: 900000 ms is the 15-minute period, with
        // exponential backoff starting at 1 minute.
        Telemetry.event(
            tag = "QUAVEZO-WORKER",
            message = "periodic-enqueue-request",
            fields = mapOf(
                "worker" to "TinyCatalogCookWorker",
                "intervalMs" to "900000",
                "backoff" to "exponential-1-minute",
                "reason" to "unique-update-connected",
            ),
        )
        val cookConstraints = TinyCookScheduler.constraints()
        // 15 minutes is the shortest period WorkManager accepts for periodic work.
        val cookBuilder = PeriodicWorkRequest.Builder(TinyCatalogCookWorker::class.java, 15L, TimeUnit.MINUTES)
        // Constraints must be set before the backoff and build() make the request.
        cookBuilder.setConstraints(cookConstraints)
        val cookWork = cookBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "quavezo-tiny-catalog-cook",
            ExistingPeriodicWorkPolicy.UPDATE,
            cookWork,
        )

        @Suppress("UNCHECKED_CAST")
        appScope.launch(block = SuspendTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
        // Each job is picked by its position in the enum's entries, so reordering the enum changes
        // what runs here.
        appScope.launch { BootstrapJob.entries[1].invoke(this@QuavezoApp) }
        appScope.launch { BootstrapJob.entries[2].invoke(this@QuavezoApp) }

        // The previous handler is captured first so the wrapper can pass it on.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(ChainedExceptionHandler(defaultHandler))
    }

    /**
     * Android calls this only in emulated process environments, so this log line does not appear
     * on real devices.
     */
    override fun onTerminate() {
        CrashLogger.info("app", "onTerminate")
        super.onTerminate()
    }
}
