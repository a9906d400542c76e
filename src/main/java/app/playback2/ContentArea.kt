package app.playback2

/**
 * The scope a video size mode is chosen for (the player's video-size screen offers them in this order,
 * each under its [label]): this content, its series, or every content (the global default). A content
 * choice wins over the series one, and that over the global one (QuavezoPlayerActivity.resolveMode).
 * PlayerActionHandler kind 3 applies the controls' pick to CONTENT.
 */
enum class ContentArea(@JvmField val label: String) { CONTENT("This content"), SERIES("This series"), GLOBAL("All content") }
