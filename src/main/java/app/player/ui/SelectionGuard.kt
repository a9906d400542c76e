package app.player.ui

/**
 * Marks that the user changed a selection (app.parental.ActionLambda kind 4 sets [userChanged]
 * before it forwards the chosen index), so a selection made by the user is told from one made by code.
 * The mobile player controls keep one per media (PlayerControlsKt's subtitle choice): [isDefault]
 * is set once the automatic subtitle pick (TrackLoadingContinuation kind 0, which reads
 * [userChanged] as the choice being forced) has been made or found a track already on.
 */
class SelectionGuard {
    @JvmField var userChanged: Boolean = false
    @JvmField var isDefault: Boolean = false
}
