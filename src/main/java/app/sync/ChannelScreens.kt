package app.sync

/** Runs one of the [ScreenLoader] operations for a single id; [kind] picks which one. */
internal class ChannelScreens(
    private val loader: ScreenLoader,
    private val id: Long,
    private val kind: Int
) {
    /**
     * Any kind other than 0 or 1 falls through to fetchById.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> loader.loadById(id)
        1 -> loader.reloadById(id)
        else -> loader.fetchById(id)
    }
}
