package ia

import android.content.Context
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quavezo.player.data.sync.LightRefreshWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * UiSupport.enqueueLightRefresh (called when the sync interval changes) puts LightRefreshWorker in
 * WorkManager as one hourly unique work ("quavezo-bg-sync", 15-minute flex) that needs a connected network;
 * a second call updates that schedule instead of adding another. WorkManager runs on one background thread.
 */
@RunWith(RobolectricTestRunner::class)
class LightRefreshScheduleTest {
    @Test
    fun enqueuesOneHourlyConnectedLightRefresh() {
        val context: Context = RuntimeEnvironment.getApplication()
        // One background thread: WorkManager's database refuses the main thread, and its tasks run in order.
        val worker = Executors.newSingleThreadExecutor()
        // Another test class of this JVM may have initialized WorkManager already.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build()) }

        UiSupport.enqueueLightRefresh(context)
        UiSupport.enqueueLightRefresh(context)

        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("quavezo-bg-sync").get()
        assertEquals(1, infos.size)
        val info = infos[0]
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertTrue(info.tags.contains(LightRefreshWorker::class.java.name))
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        assertEquals(TimeUnit.HOURS.toMillis(1), info.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(TimeUnit.MINUTES.toMillis(15), info.periodicityInfo!!.flexIntervalMillis)
    }
}
