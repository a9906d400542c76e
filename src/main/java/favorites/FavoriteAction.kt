package favorites

/**
 * The last action chosen on a favourites folder (rename, hide/show, PIN lock, clear): the folder
 * settings keep it in a state to give focus back to that action's button afterwards
 * (app/sync/ProviderSyncCoroutine kind 1 maps the ordinals 0-3 to its four focus requesters, in this
 * order).
 */
enum class FavoriteAction {
    RENAME,
    VISIBILITY,
    PIN,
    CLEAR,
}
