/*
 * Feeds two flows for a favorite toggle: whether an item is a favorite, and which folders are
 * visible for its kind. A null request yields a single default value instead.
 */
package app.favorite

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel

suspend fun FlowCollector<Boolean>.collectFavoriteFolder(
  model: FavoriteToggleViewModel,
  request: Triple<Long?, String, String>?,
) {
  if (request == null) {
    emitAll(flowOf(false))
    return
  }
  val providerId = request.first ?: model.provider.providerDao.firstActive()?.id
  // With no id and no active provider, the state falls back to false.
  if (providerId == null) {
    emitAll(flowOf(false))
    return
  }
  emitAll(model.favorites.observeFavoriteState(providerId, request.second, request.third))
}

suspend fun FlowCollector<List<String>>.collectVisibleFolders(
  model: FavoriteToggleViewModel,
  request: Triple<Long?, String, String>?,
) {
  if (request == null) {
    emitAll(flowOf(emptyList()))
    return
  }
  emitAll(model.favorites.observeVisibleFolders(request.second))
}
