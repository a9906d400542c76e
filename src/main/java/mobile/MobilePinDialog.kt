package mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.util2.AppHelpers

/**
 * The touch-screen form of the set-PIN dialog (app.util2.AppHelpers.SetPinDialog on a MOBILE form factor):
 * the title, the two PIN fields (a tap selects one), the error line, the digit keypad and the cancel and
 * confirm buttons. Written from its caller; the state lives in the caller, this dialog only draws it and
 * reports the user's actions.
 */
@Composable
fun MobilePinDialog(
    title: String,
    firstLabel: String,
    firstPin: String,
    confirmLabel: String,
    confirmPin: String,
    activeField: Int,
    error: String?,
    confirmText: String,
    cancelText: String,
    confirmEnabled: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onSelectField: (Int) -> Unit,
    onDigit: (Char) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
) {
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(Color(0xFF161012)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title, color = Color.White)
            Column(Modifier.clickable { onSelectField(0) }) {
                AppHelpers.PinField(firstLabel, firstPin, activeField == 0, 0.8f)
            }
            Column(Modifier.clickable { onSelectField(1) }) {
                AppHelpers.PinField(confirmLabel, confirmPin, activeField == 1, 0.8f)
            }
            if (error != null) {
                Text(text = error, color = Color(0xFFEFA6BF))
            }
            AppHelpers.NumericKeypad(
                onDigit = { digit -> onDigit(digit.first()) },
                onBackspace = onBackspace,
                onClear = onClear,
                firstKeyFocus = null,
                scale = 0.8f,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = onCancel) {
                    Text(text = cancelText)
                }
                Button(onClick = onConfirm, enabled = confirmEnabled) {
                    Text(text = confirmText)
                }
            }
        }
    }
}
