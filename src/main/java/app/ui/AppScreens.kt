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
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.i18n.ProvideAppStrings
import app.playlist.UserPrefs
import app.reminders.ReminderHolder
import app.dust.ActionInvoker
import app.home.DustBackground
import app.tasks.AppScreenContent
import app.tasks.ContentLambda2
import app.tasks.MultiActionCoroutine
import app.tasks.StagedTaskCoroutine
import com.quavezo.player.feature.app.AppViewModel
import com.quavezo.player.feature.bootstrap.BootstrapViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The root of the app's content (MainActivity, through WatchedLabelComposable kind 0). It reads the
 * licence gate, the user preferences and the first-preparation state, runs the start effects (the
 * launch refresh, the initial preparation once the gate is ready and the terms accepted) and lets
 * AppScreenContent pick the screen: the licence gate first, then terms, preparation or navigation.
 * [enabled] allows the light refresh at launch.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun AppRoot(appViewModel: AppViewModel? = null, bootstrapViewModel: BootstrapViewModel? = null, enabled: Boolean) {
    // The root's restart group: when what it reads changes, ContentLambda2 composes it again.
    currentComposer.startRestartGroup(APP_ROOT_KEY)
    AppRootContent(appViewModel, bootstrapViewModel, enabled)
    currentComposer.endRestartGroup()?.updateScope(
        ContentLambda2(appViewModel, bootstrapViewModel, enabled, 0, 0, 0) as (Composer, Int) -> Unit
    )
}

private const val APP_ROOT_KEY = 1460513585

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
private fun AppRootContent(appViewModel: AppViewModel?, bootstrapViewModel: BootstrapViewModel?, enabled: Boolean) {
    val appModel = appViewModel ?: hiltViewModel<AppViewModel>()
    val bootstrapModel = bootstrapViewModel ?: hiltViewModel<BootstrapViewModel>()
    val licenseState = appModel.licenseGate.collectAsState()
    val prefsState = appModel.store.userPrefs.collectAsState<UserPrefs, UserPrefs?>(null)
    val bootstrapState = bootstrapModel.state.collectAsState()
    val loadingState = remember { mutableStateOf(false) }
    val launchRefresh = remember { mutableStateOf(enabled) }
    val userPrefs = prefsState.value
    if (userPrefs == null) {
        // The preferences are read once at start; until then only the shell shows.
        StartupShell()
        return
    }
    LaunchedEffect(licenseState.value.open, userPrefs.termsAccepted, userPrefs.autoSyncOnLaunch) {
        (MultiActionCoroutine(userPrefs, appModel, licenseState, launchRefresh, null, 0) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(licenseState.value.ready, userPrefs.termsAccepted) {
        (StagedTaskCoroutine(userPrefs, bootstrapModel, licenseState, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Every screen reads the app's string table of the language setting.
    ProvideAppStrings(userPrefs.language) {
        AppScreenContent(userPrefs, appModel, bootstrapModel, userPrefs.uiMode, licenseState, loadingState, bootstrapState)
            .invoke(currentComposer, 0)
    }
    // The toasts of ToastManager (saved, failed, added...) show over every screen.
    app.util2.AppHelpers.ToastOverlay()
}

/**
 * The moving dust behind the home screen (drawn by HomeScreenParts.DustBackground through DustLayerFunction kind 0).
 * Its restart is ActionInvoker kind 0.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun ParticleBackground(modifier: Modifier) {
    currentComposer.startRestartGroup(PARTICLE_BACKGROUND_KEY)
    DustBackground(modifier)
    currentComposer.endRestartGroup()?.updateScope(ActionInvoker(1, 0, modifier) as (Composer, Int) -> Unit)
}

private const val PARTICLE_BACKGROUND_KEY = -1779322402
