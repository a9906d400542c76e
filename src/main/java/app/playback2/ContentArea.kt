package app.playback2

/**
 * The scope a video size mode is chosen for (the player's video-size screen offers them in this order):
 * this content, its series, or every content (the global default). PlayerActionHandler kind 3 applies
 * the controls' pick to CONTENT.
 */
enum class ContentArea { CONTENT, SERIES, GLOBAL }
