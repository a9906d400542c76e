package favorites

/** No favourite-source group chosen yet: the idle state of ProviderSelectionState.uiState. */
object NoGroup : FavoriteGroupKey
