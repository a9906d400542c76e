package app.live

/**
 * Status of the live list's preview, published by PreviewStateCoroutine for the previewed channel:
 * ERROR once its playback reports an error, INITIAL (nothing to show over the picture) again once it
 * renders a frame or reports a video size.
 */
enum class PreviewStatus { INITIAL, ERROR }
