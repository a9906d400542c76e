package app.log

/**
 * Masks credentials in text bound for the log (the Replays screen's EPG bootstrap logs a refresh
 * error with it): the value of each username, password or token key=value pair, any letter case,
 * as the bootstrap's failure messages mask them.
 */
object LogSanitizer {
    private val credential = Regex("(?i)(username|password|token)=([^&\\s]+)")

    fun sanitize(text: String): String = credential.replace(text, "$1=***")
}
