package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/*
 * The two pieces the Recent screen (app.home.ui.HomeScreen) is built from: a card of the 2x6 grid and
 * the row of tabs under it. Both are D-pad focusable; the focused one is outlined.
 */

/**
 * One card of the Recent grid: the poster (or channel logo) with the title under it, and an optional
 * progress bar ([progressContent]) at the bottom. [isChinaHybrid] is the live-channel form: the logo is
 * shown whole on a dark panel with padding, as logos of channels are not posters. [id] keys the card.
 */
@Composable
fun LiveChannelCard(
    modifier: Modifier,
    id: String,
    title: String,
    logoUrl: String?,
    onClick: () -> Unit,
    contentScale: ContentScale,
    isChinaHybrid: Boolean,
    progressContent: (@Composable () -> Unit)?,
) {
    var focused by remember(id) { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier =
            modifier
                .padding(6.dp)
                .clip(shape)
                .border(2.dp, if (focused) Color.White else Color.Transparent, shape)
                .background(Color(0xFF0B1224))
                .onFocusChanged { focused = it.isFocused }
                .clickable(onClick = onClick),
    ) {
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(if (isChinaHybrid) Color(0xFF050A18) else Color.Transparent)
                    .padding(if (isChinaHybrid) 12.dp else 0.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (logoUrl != null) {
                AsyncImage(
                    model = logoUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale,
                )
            }
        }
        Text(
            text = title,
            color = if (focused) Color.White else Color(0xFFB8C0D8),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        )
        progressContent?.invoke()
    }
}

/** The row of tabs under the grid: one focusable label per tier; the selected one is bold and lit. */
@Composable
fun HorizontalTabRow(
    tiers: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        tiers.forEachIndexed { index, label ->
            var focused by remember { mutableStateOf(false) }
            val selected = index == selectedIndex
            Text(
                text = label,
                color = if (selected || focused) Color.White else Color(0xFF7D87A6),
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(if (focused) Color(0x33FFFFFF) else Color.Transparent)
                        .onFocusChanged { focused = it.isFocused }
                        .clickable { onSelect(index) }
                        .padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
    }
}
