@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.gates.GateState
import kotlin.coroutines.Continuation

/**
 * The licence gate screen: the device MAC the licence is bound to, why access is refused, and
 * RELOAD, which asks the backend again ("CHECKING…" while it does). RELOAD does nothing while the
 * gate is open.
 */
@Composable
fun DeviceVerificationContent(macAddress: String, gate: GateState, onReload: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B0F1A)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.widthIn(max = 560.dp).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Device verification", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text(
                "This device needs an active licence. Give this MAC address to your provider, then press RELOAD.",
                color = Color(0xFFB8C0D0),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            Text("MAC  $macAddress", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Medium)
            val message = gate.message
            if (message != null) {
                Text(message, color = Color(0xFFFF8A80), fontSize = 15.sp, textAlign = TextAlign.Center)
            }
            // ConditionalInvokeLambda: RELOAD runs only while the gate is shut.
            @Suppress("UNCHECKED_CAST")
            Button(onClick = app.tasks.ConditionalInvokeLambda(gate, onReload, 0) as () -> Unit) {
                Text(if (gate.checking) "CHECKING\u2026" else "RELOAD")
            }
        }
    }
}

/** Applies [transform] to the preferences in one atomic edit of the store. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<*>.executeGated(
    transform: Function2<*, *, *>,
): Preferences = (this as DataStore<Preferences>).edit(transform as suspend (MutablePreferences) -> Unit)
