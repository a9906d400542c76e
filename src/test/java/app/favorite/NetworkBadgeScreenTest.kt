/*
 * Shapes the active network through Robolectric's ConnectivityManager shadow, then checks the
 * top-bar badge both on screen and through ConnectivityUtils.currentNetworkState. activeNetwork
 * always adds the Wi-Fi transport plus the capabilities it is given, so each test sets validation
 * by what it passes. The UI test registers a resolver entry for the Wi-Fi settings intent and
 * finds the badge by its content description through ScreenProbe. After clicking the badge, it
 * reads the started intent back from the activity's shadow.
 */
package app.favorite

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.HomeScreenKt
import app.parental.ScreenProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The network badge of the home screen's top bar (HomeScreenKt.TopBar -> ConnectivityUtils.NetworkStatusBar):
 * it reads the active network, says so to screen readers, and a click opens the Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkBadgeScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The !! fails at once if the application has no ConnectivityManager.
     */
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!

    private fun activeNetwork(vararg capabilities: Int) {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        capabilities.forEach { shadowOf(caps).addCapability(it) }
        // Capabilities are attached to manager.activeNetwork, so only the current active network
        // changes.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    @Test
    fun theTopBarBadgeShowsAValidatedWifiNetworkAndOpensWifiSettings() {
        activeNetwork(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val wifiSettings = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiSettings" } }
        // Registering an activity for ACTION_WIFI_SETTINGS makes that intent resolve in
        // Robolectric's package manager.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_WIFI_SETTINGS), wifiSettings)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // "12:30" is the clock text passed to the bar.
        activity.setContent { HomeScreenKt.TopBar("12:30", currentComposer, 0) }
        val probe = ScreenProbe(activity)
        // badge is the first content description containing "Internet", and null until the bar is
        // composed.
        fun badge() = probe.descriptions().firstOrNull { it.contains("Internet") }
        // With both INTERNET and VALIDATED set, the description must end in "Internet connected".
        assertTrue(probe.frames { badge()?.endsWith("Internet connected") == true })
        // The description serves as the failure message.
        assertTrue(badge()!!, badge()!!.startsWith("Wi-Fi signal "))
        probe.click { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.contains("Internet") } }
        // nextStartedActivity is null if the click started nothing, and then the action check
        // fails.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun aNetworkWithoutValidationIsNotVerifiedAndWifiBarsNeedAWifiNetwork() {
        activeNetwork(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val state = ConnectivityUtils.currentNetworkState(context, manager)
        // INTERNET without VALIDATED gives CHECKING, not connected.
        assertEquals(NetworkStatus.CHECKING, state.status)
        assertEquals(TransportType.WIFI, state.transport)
        // No signal reading on an active Wi-Fi network still gives one bar.
        assertTrue(state.signalLevel >= 1)
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).clearAllNetworks()
        // Once the default network is inactive and every network is cleared, the state becomes
        // DISCONNECTED.
        assertEquals(NetworkStatus.DISCONNECTED, ConnectivityUtils.currentNetworkState(context, manager).status)
    }
}
