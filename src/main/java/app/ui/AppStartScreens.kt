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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reminders.ReminderHolder

/** The empty shell shown while the start has nothing to show yet. */
@Composable
fun StartupShell() {
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF0B0F1A)))
}

/**
 * The terms of use, accepted once. [uiMode] is the interface chosen so far (TV or mobile); the
 * choice itself is stored by AppViewModel.setUiMode.
 */
@Composable
fun TermsOfUseScreen(uiMode: ReminderHolder?, onAccept: () -> Unit) {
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
                Text(
                    "Interface: " + if (uiMode == ReminderHolder.MOBILE) "Mobile" else "TV",
                    color = Color(0xFFB8C0D0),
                    fontSize = 15.sp,
                )
            }
            Button(onClick = onAccept) { Text("ACCEPT") }
        }
    }
}
