package com.quavezo.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.playlist.ChannelLoader
import app.tasks.AppDependencyContainer
import app.tasks.CoroutineTask
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Launch on boot: after BOOT_COMPLETED it opens MainActivity when the user enabled "launch at boot"
 * (CoroutineTask kind 0, startOnBoot). The preferences are injected from the app's container.
 */
class BootReceiver : BroadcastReceiver() {
    lateinit var prefs: ChannelLoader

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val container = BroadcastReceiverComponentManager.generatedComponent(context) as AppDependencyContainer
        prefs = container.channelLoaderProvider.get() as ChannelLoader
        // goAsync keeps the broadcast alive until startOnBoot finishes it.
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            CoroutineTask(this@BootReceiver, context, pendingResult, 0).invoke(this)
        }
    }
}
