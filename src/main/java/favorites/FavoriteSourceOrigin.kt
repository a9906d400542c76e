package favorites

/** Where a page of favourite sources was read from: the local catalog (ROOM) or the provider (NETWORK). */
enum class FavoriteSourceOrigin {
    ROOM,
    NETWORK,
}
