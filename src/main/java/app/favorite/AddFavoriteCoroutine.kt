/*
 * Adds a favorite through the model's favorites, logs the outcome and passes it to the callback.
 */
package app.favorite

import android.util.Log

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel

suspend fun addFavoriteCoroutine(
  request: Triple<Long?, String, String>,
  model: FavoriteToggleViewModel,
  folderId: Int,
  callback: (Boolean) -> kotlin.Unit,
) {
  // With no id and no active provider it returns early, so the callback is never called.
  val providerId = request.first ?: model.provider.providerDao.firstActive()?.id ?: return
  val added = with(model.favorites) {
    addFavoriteTransaction(
      providerId,
      request.second,
      request.third,
      folderId,
    )
  }
  Log.i(
    "ACME-FAVORITE-WRITE",
    "action=add providerId=$providerId kind=${request.second} remoteId=${request.third} folder=$folderId added=$added",
  )
  callback(added)
}
