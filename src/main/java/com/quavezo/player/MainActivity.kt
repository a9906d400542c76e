/*
 * Sets the activity's Compose content once creation starts. super.onCreate runs first, then
 * WatchedLabelComposable kind 0 is wrapped in a tracked composable lambda under a fixed key and
 * handed to setContent.
 */
package com.quavezo.player

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.tasks.HiltComponentActivity
import app.tasks.WatchedLabelComposable

/**
 * The launcher activity (Hilt kind 0 of HiltComponentActivity). Its content is
 * WatchedLabelComposable kind 0: the first-compose log, then AppRoot.
 */
class MainActivity : HiltComponentActivity(0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content: ComposableLambda = composableLambdaInstance(CONTENT_KEY, true, WatchedLabelComposable(0, true))
        // setContent expects a composable function type, so the ComposableLambda is cast to one.
        @Suppress("UNCHECKED_CAST")
        setContent(content = content as @Composable () -> Unit)
    }

    private companion object {
        /**
         * The fixed key that composableLambdaInstance registers the content lambda under.
         */
        const val CONTENT_KEY = -1650000934
    }
}
