@file:JvmName("ReportDialogParts")

package app.provider.job

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/*
 * The pieces of the provider report dialog (ProviderReportContent) that the release build kept in its
 * merged helper class z5.e_2 and that exist nowhere else in the tree, written from their calls:
 * the app's labelled button (z5.e_2.w) and two plain wrappers, for the Java caller, of material3's
 * outlined text field and its colours (their JVM names carry a '-', Color being a value class).
 */

/**
 * The dialog's button (BACK, each reason, SEND, RETRY): [icon] then [label]. [screen] and [action] name it
 * ("REPORT", "SEND"); [focusRequester] is attached when given (BACK takes the dialog's requester, so the
 * dialog can put the focus on it); [compact] is the mobile form (smaller padding); [selected] marks a
 * chosen reason. [testTag] tags the node when given. The callers pass null for the focus callbacks
 * (onFocused, onLeft, onRight, onDown) and onLongClick; they are taken and not used.
 */
@Composable
fun AppButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    focusRequester: FocusRequester? = null,
    onFocused: Any? = null,
    onLeft: Any? = null,
    onRight: Any? = null,
    onDown: Any? = null,
    testTag: String? = null,
    screen: String,
    action: String,
    compact: Boolean = false,
    selected: Boolean = false,
    onLongClick: Any? = null,
) {
    var m = modifier
    if (focusRequester != null) m = m.focusRequester(focusRequester)
    if (testTag != null) m = m.testTag(testTag)
    val colors =
        if (selected) ButtonDefaults.buttonColors(containerColor = Color(0xFFFFD76A), contentColor = Color.Black)
        else ButtonDefaults.buttonColors()
    val padding = if (compact) PaddingValues(horizontal = 10.dp, vertical = 4.dp) else ButtonDefaults.ContentPadding
    Button(onClick = onClick, modifier = m, colors = colors, contentPadding = padding) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(if (compact) 14.dp else 18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(label)
    }
}

/**
 * material3 OutlinedTextField with the arguments the report's notes field passes (value, onValueChange,
 * modifier, enabled, placeholder, maxLines, colors).
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    placeholder: (@Composable () -> Unit)?,
    maxLines: Int,
    colors: TextFieldColors,
) {
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = placeholder,
        maxLines = maxLines,
        colors = colors,
    )
}

/**
 * OutlinedTextFieldDefaults.colors with the colours (packed Color longs) the report's notes field sets, in the
 * order R8 kept them: text (focused, unfocused, disabled), container (focused, unfocused, disabled), cursor,
 * border (focused, unfocused, disabled), two left unset (0), then the label/placeholder colours (focused,
 * unfocused, disabled).
 */
@Composable
fun outlinedTextFieldColors(
    focusedTextColor: Long,
    unfocusedTextColor: Long,
    disabledTextColor: Long,
    focusedContainerColor: Long,
    unfocusedContainerColor: Long,
    disabledContainerColor: Long,
    cursorColor: Long,
    focusedBorderColor: Long,
    unfocusedBorderColor: Long,
    disabledBorderColor: Long,
    unused10: Long,
    unused11: Long,
    focusedLabelColor: Long,
    unfocusedLabelColor: Long,
    disabledLabelColor: Long,
): TextFieldColors {
    fun c(v: Long) = Color(v.toULong())
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = c(focusedTextColor),
        unfocusedTextColor = c(unfocusedTextColor),
        disabledTextColor = c(disabledTextColor),
        focusedContainerColor = c(focusedContainerColor),
        unfocusedContainerColor = c(unfocusedContainerColor),
        disabledContainerColor = c(disabledContainerColor),
        cursorColor = c(cursorColor),
        focusedBorderColor = c(focusedBorderColor),
        unfocusedBorderColor = c(unfocusedBorderColor),
        disabledBorderColor = c(disabledBorderColor),
        focusedLabelColor = c(focusedLabelColor),
        unfocusedLabelColor = c(unfocusedLabelColor),
        disabledLabelColor = c(disabledLabelColor),
        focusedPlaceholderColor = c(focusedLabelColor),
        unfocusedPlaceholderColor = c(unfocusedLabelColor),
        disabledPlaceholderColor = c(disabledLabelColor),
    )
}
