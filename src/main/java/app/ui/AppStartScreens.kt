/*
 * Draws the two screens shown before main navigation: a blank full-screen shell on the app's dark
 * background, and the terms screen with an interface toggle and accept and decline buttons.
 * StartupShell wraps its box in a restart group with a fixed key, so the runtime can compose that
 * group again on its own. TermsOfUseScreen takes its view model and activity from the composition,
 * and each button passes these or the current mode to an ActionThunk that does the work.
 */
@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.reminders.ReminderHolder
import app.tasks.ActionThunk
import app.tasks.BoundDelegateReference
import com.quavezo.player.feature.app.AppViewModel

/** The empty shell shown while the start has nothing to show yet. */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun StartupShell() {
    // The start and end calls must pair up: what is emitted between them belongs to this group,
    // and the constant key tells the composer which group it is.
    androidx.compose.runtime.currentComposer.startRestartGroup(STARTUP_SHELL_KEY)
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF0B0F1A)))
    // Its restart is ListActions kind 1, which calls it again.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.actions.ListActions(1) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val STARTUP_SHELL_KEY = 1386913437

/**
 * The terms of use, accepted once. [uiMode] is the interface chosen so far (TV or mobile); the
 * choice itself is stored by AppViewModel.setUiMode.
 * The buttons run the compiled screen's handlers: ActionThunk kind 0 (accept: logged, then [onAccept]),
 * kind 1 (decline: logged, the app's task closes) and kind 18 (interface toggle TV <-> mobile through
 * BoundDelegateReference kind 0 = AppViewModel::setUiMode).
 */
@Composable
fun TermsOfUseScreen(uiMode: ReminderHolder?, onAccept: () -> Unit) {
    val appViewModel = hiltViewModel<AppViewModel>()
    // This can be null when no activity is in the composition, and it is handed to the decline
    // handler as it is.
    val activity = LocalActivity.current
    // A null choice counts as TV, so the toggle acts as though TV is active until a mode is
    // stored.
    val mode = uiMode ?: ReminderHolder.TV
    // Keyed on the view model, so the same bound reference is kept across recompositions and a new
    // one is made only for a new model instance.
    val setUiMode = remember(appViewModel) {
        BoundDelegateReference(1, appViewModel, AppViewModel::class.java, "setUiMode", "setUiMode(Lapp/reminders/ReminderHolder;)Lkotlinx/coroutines/Job;", 8, 0)
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B0F1A)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.widthIn(max = 640.dp).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Terms of use", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text(
                "This app is a player only. It does not host or provide any content: you add your own playlists " +
                    "and are responsible for what they contain.",
                color = Color(0xFFB8C0D0),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // This reads uiMode rather than mode, but both show TV for null, so the label and
                // the toggle always agree.
                Text(
                    "Interface: " + if (uiMode == ReminderHolder.MOBILE) "Mobile" else "TV",
                    color = Color(0xFFB8C0D0),
                    fontSize = 15.sp,
                )
                Button(onClick = { ActionThunk(setUiMode, mode).invoke() }) {
                    // The label names the mode a press switches to, which is the opposite of mode.
                    Text(if (mode == ReminderHolder.TV) "USE MOBILE" else "USE TV")
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { ActionThunk(mode, 0, onAccept).invoke() }) { Text("ACCEPT") }
                Button(onClick = { ActionThunk(mode, 1, activity).invoke() }) { Text("DECLINE") }
            }
        }
    }
}
