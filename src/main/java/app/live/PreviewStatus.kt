package app.live

/**
 * Status of the live list's preview, published by PreviewStateCoroutine for the previewed channel:
 * ERROR once its playback reports an error, INITIAL (nothing to show over the picture) again once it
 * renders a frame or reports a video size; LOADING / STILL_LOADING while it is not ready 800 ms / 3 s
 * after the press (app.diagnostic.PreviewLoadJob kind 1, app.live.PlaybackState).
 */
enum class PreviewStatus { INITIAL, LOADING, STILL_LOADING, ERROR }
