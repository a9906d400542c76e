/*
 * Drives the boot receiver's background work directly and checks whether it starts the main
 * activity. bootWith builds the dependency container and hands its preference store to a fresh
 * receiver. It stores the launch-at-boot flag, runs the receiver's coroutine task to completion
 * inside runBlocking, then reads the next activity Robolectric recorded as started. The two tests
 * compare that result for each flag value.
 */
package com.quavezo.player

import android.content.BroadcastReceiver
import android.content.Intent
import app.playlist.ChannelLoader
import app.shared.MergedLambda
import app.tasks.AppDependencyContainer
import app.tasks.CoroutineTask
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launch on boot: BootReceiver's block (CoroutineTask kind 0) with the container's preference store. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The flag is written before invoke inside the same runBlocking, so the task only runs once
     * the value has been stored; the result is null when no activity was started.
     */
    private fun bootWith(launchAtBoot: Boolean): Intent? {
        val container = ApplicationComponentManager(MergedLambda(2, app)).generatedComponent() as AppDependencyContainer
        val receiver = BootReceiver()
        receiver.prefs = container.channelLoaderProvider.get() as ChannelLoader
        // An unordered, unregistered broadcast's result (what goAsync hands over).
        val pending = BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0)
        runBlocking {
            receiver.prefs.setLaunchAtBoot(launchAtBoot)
            CoroutineTask(receiver, app, pending, 0).invoke(this)
        }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun launchAtBootOpensMainActivityAfterBoot() {
        val started = bootWith(true)!!
        assertEquals("com.quavezo.player.MainActivity", started.component!!.className)
        // Masking with FLAG_ACTIVITY_NEW_TASK checks just that bit, so other flags on the intent
        // do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun withoutLaunchAtBootNothingOpens() {
        assertNull(bootWith(false))
    }
}
