package app.tasks

import android.os.Looper
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.shared.MergedLambda
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.home.HomeViewModel
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The DI container as QuavezoApp builds it, and a view model made by its Hilt view-model map. */
@RunWith(RobolectricTestRunner::class)
class AppDependencyContainerTest {
    @Test
    fun theContainersHomeViewModelShowsRecentFromTheContainersDatabase() {
        val app = RuntimeEnvironment.getApplication()
        // QuavezoApp's component (MergedLambda kind 2), the retained component and the view-model
        // component of ViewModelRegistry.getViewModelComponentBuilder.
        val container = ApplicationComponentManager(MergedLambda(2, app)).generatedComponent() as AppDependencyContainer
        val viewModels = ViewModelCBuilder(container, ActivityComponent(container))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelComponentImpl
        val model = viewModels.hiltViewModelMap[HomeViewModel::class.java]!!.get() as HomeViewModel
        val pid = runBlocking {
            container.providerRepositoryProvider.get().addProvider("Demo", "http://provider.invalid", "demo", "demo", null)
        }
        model.playFromHistory(WatchHistoryEntity(pid, "MOVIE", "m1", "Half seen", null, "http://provider.invalid/m1", 2_700_000, 5_400_000))
        model.viewModelScope.launch { model.recentlyWatched.collect {} }
        val end = System.currentTimeMillis() + 5_000
        while (model.recentlyWatched.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Half seen"), model.recentlyWatched.value.map { it.title })
    }

    @Test
    fun aLegacyDatabaseStillInPlaceKeepsItsLogAndTheCurrentDatabaseKeepsItsPlaylists() {
        val app = RuntimeEnvironment.getApplication()
        // The current database, as the container builds it (ServiceProvider case 4), holding one playlist.
        val first = ApplicationComponentManager(MergedLambda(2, app)).generatedComponent() as AppDependencyContainer
        val db = first.quavezoDb.get()
        val pid = runBlocking { db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = "http://provider.invalid", username = "demo", password = "demo")) }
        db.close()
        // The legacy database is still there, with the write-ahead log its last session left behind.
        val legacy = app.getDatabasePath("sample-legacy.db")
        val wal = File(legacy.path + "-wal")
        val saved = File(legacy.path + ".saved-wal")
        SQLiteDatabase.openOrCreateDatabase(legacy, null).use { old ->
            old.enableWriteAheadLogging()
            old.execSQL("CREATE TABLE note(text TEXT)")
            old.execSQL("INSERT INTO note VALUES('old')")
            wal.copyTo(saved, overwrite = true)
        }
        saved.copyTo(wal, overwrite = true)
        // The next start opens the current database again: the legacy log must not be replayed into it.
        val second = ApplicationComponentManager(MergedLambda(2, app)).generatedComponent() as AppDependencyContainer
        val name = runBlocking { second.quavezoDb.get().providerDao().byId(pid)?.name }
        assertEquals("Demo", name)
        assertTrue(wal.exists())
        second.quavezoDb.get().close()
    }
}
