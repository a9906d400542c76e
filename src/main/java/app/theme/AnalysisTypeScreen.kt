package app.theme

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.reminders.ReminderHolder
import app.shadow.focusBorderFull
import browser.pane.PaneDefaults

/**
 * Route `analysis`: "AI ANALYSIS", the content type chooser of the source analysis (the release
 * build's `AppHelpers.aiAnalysisScreen`, which callers name `AppHelpers.CategoryTabs`; that merged
 * class stays out of the build). Back goes to [onBack]; the LIVE, MOVIE and SERIES tiles open the
 * analysis list of that type. A phone (UI mode MOBILE) gets the compact layout.
 */
@Composable
fun CategoryTabs(onBack: () -> Unit, onLive: () -> Unit, onMovie: () -> Unit, onSeries: () -> Unit) {
    val compact = PaneDefaults.cache.current == ReminderHolder.MOBILE
    BackHandler(onBack = onBack)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        Column(
            Modifier.fillMaxSize().padding(if (compact) 14.dp else 34.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "AI ANALYSIS",
                color = Color(0xFFFFD978),
                fontSize = if (compact) 22.sp else 34.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(5.dp))
            Text("SELECT CONTENT TYPE TO TEST", color = Color(0xFFBDB7AA), fontSize = if (compact) 10.sp else 13.sp)
            Spacer(Modifier.height(if (!compact) 30.dp else 16.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ContentTypeTile(onLive, "LIVE", compact)
                ContentTypeTile(onMovie, "MOVIE", compact)
                ContentTypeTile(onSeries, "SERIES", compact)
            }
        }
    }
}

/**
 * One round tile of the chooser: 105 (compact) or 165 units, the selector halo on the inner 94%
 * while focused, the label white when focused and amber otherwise.
 */
@Composable
fun ContentTypeTile(onClick: () -> Unit, label: String, compact: Boolean) {
    var focused by remember { mutableStateOf(false) }
    val tileSize = if (compact) 105f else 165f
    Box(
        Modifier.size(tileSize.dp)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .focusable(),
        contentAlignment = Alignment.Center,
    ) {
        Box(focusBorderFull(Modifier.size((0.94f * tileSize).dp), focused, CircleShape, null, 3f, 12))
        Text(
            label,
            color = if (focused) Color.White else Color(0xFFFFD978),
            fontSize = if (compact) 17.sp else 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
