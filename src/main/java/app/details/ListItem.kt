package app.details

/**
 * One row of a saved list (ListActions kind 25 saves it as six values, StateTransform kind 16
 * restores it): an id, a title and subtitle, an optional note and extra text, and an optional score.
 */
data class ListItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val note: String?,
    @JvmField val extra: String?,
    @JvmField val score: Double?,
)
