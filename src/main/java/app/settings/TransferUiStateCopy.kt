package app.settings

/*
 * The Kotlin side of TransferUiState (a data class compiled to Java): its default constructor and
 * copy(), as SettingsViewModel uses them. busy and success default to false, the texts to null.
 */

fun TransferUiState(): TransferUiState = TransferUiState(false, null, null, null, false)

fun TransferUiState.copy(
    busy: Boolean = this.busy,
    code: String? = this.code,
    expiresAt: String? = this.expiresAt,
    message: String? = this.message,
    success: Boolean = this.success,
): TransferUiState = TransferUiState(busy, code, expiresAt, message, success)
