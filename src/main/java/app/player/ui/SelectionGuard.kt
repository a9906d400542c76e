package app.player.ui

/**
 * Marks that the user changed a selection (app.parental.ActionLambda kind 4 sets [userChanged]
 * before it forwards the chosen index), so a selection made by the user is told from one made by code.
 */
class SelectionGuard {
    @JvmField var userChanged: Boolean = false
}
