@file:JvmName("MetricCards")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * A titled card of the analysis screens' metric rows (its restart lambda is
 * app.tasks.LambdaDispatcher kind 14: `MetricCards.MetricRowCard(title, content, composer, changed)`):
 * the [title] as a small bold caption over the [content] rows, on a rounded dark panel.
 */
@Composable
fun MetricRowCard(title: String, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth()
            .background(Color(0xFF161A22), RoundedCornerShape(12.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = Color(0xFF9AA3B2), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        content()
    }
}
