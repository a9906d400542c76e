package app.sync

/** What FavoriteMigrator finds in the catalog for a favourite: its title, artwork, stream and local id (empty when not found). */
data class FavoriteResolvedItem(
    val name: String = "",
    val image: String? = null,
    val streamUrl: String? = null,
    val id: Long? = null,
)
