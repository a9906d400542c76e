package app.favorite

/** How a toast is shown (read as `ViewMode`/`ToastType` in the compiled callers): plain, success or error. */
enum class ToastStyle {
    INFO,
    OK,
    ERROR,
}
