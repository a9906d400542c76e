package app.actions

/**
 * Captureless `() -> Unit` callbacks of the release build's merged lambda holder; [kind] picks the
 * body. Only kind 6 is built (app.settings.CategoryListKt: the default onFocused of a category row
 * and the secondary action of the "Select all" row): it does nothing.
 */
class LambdaDispatcherHolder(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 6: no-op callback.
            else -> Unit
        }
    }
}
