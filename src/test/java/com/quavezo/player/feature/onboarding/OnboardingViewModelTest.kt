package com.quavezo.player.feature.onboarding

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.playlist.UserPrefsStore
import app.shared.MergedLambda
import app.tasks.ActivityComponent
import app.tasks.AppDependencyContainer
import app.tasks.ViewModelComponentImpl
import app.tasks.ViewModelCBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding dialog's view model as the container's view-model map makes it: shown until dismissed or an Xtream playlist exists. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    @Before
    fun ownUserPrefsStore() {
        // The user_prefs DataStore outlives test classes in the shared JVM and an earlier class can leave it with a
        // write that never finishes: start from the store of this test's own application (as WorkerFactoryTest does).
        val delegate = UserPrefsStore.dataStoreDelegate
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    @Test
    fun shownUntilDismissedOrAnXtreamPlaylistExists() {
        val container = ApplicationComponentManager(MergedLambda(2, RuntimeEnvironment.getApplication())).generatedComponent() as AppDependencyContainer
        val viewModels = ViewModelCBuilder(container, ActivityComponent(container))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelComponentImpl
        val model = viewModels.hiltViewModelMap[OnboardingViewModel::class.java]!!.get() as OnboardingViewModel
        val prefs = container.channelLoaderProvider.get()
        // user_prefs outlives test classes: start from "not done".
        runBlocking { prefs.setOnboardingDone(false) }
        model.viewModelScope.launch { model.show.collect {} }
        settle { model.show.value }
        assertEquals(true, model.show.value)
        model.dismiss()
        settle { !model.show.value }
        assertEquals(false, model.show.value)

        runBlocking { prefs.setOnboardingDone(false) }
        settle { model.show.value }
        assertEquals(true, model.show.value)
        runBlocking { container.providerRepositoryProvider.get().addProvider("Demo", "http://provider.invalid", "demo", "demo", null) }
        settle { !model.show.value }
        assertEquals(false, model.show.value)
    }

    /** Runs the main looper until [done] holds, for at most 5 s. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
