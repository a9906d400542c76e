package app.tasks

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.shared.MergedLambda
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.home.HomeViewModel
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as SettingsViewModel2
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
}
