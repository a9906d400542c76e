package app.tasks

import app.config.TransferApi
import java.util.Locale
import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.MutablePreferences
import app.playlist.RecentQueriesRepo
import app.search.CurrentSearchRequest
import com.quavezo.player.feature.search.SearchViewModel
import org.json.JSONObject

/**
 * One of the suspend lambdas R8 merged into a single class picked by [kind] (the compiled callers
 * build it as `new StateMachineContinuation(owner, [arg,] null, kind)`; the continuation argument
 * is the lambda's completion, which a Kotlin lambda object does not keep).
 *
 * Kind 24 is the body of [TransferApi.deleteConfig]: on the IO dispatcher it asks the maker's
 * backend to delete the panel-managed configuration [arg] (its remoteConfigId) of this device,
 * proving the device with its MAC and transfer proof. A refused request throws TransferException
 * (TransferApi.executeJson); its answer is not read.
 *
 * Kind 4 is the edit block of RecentQueriesRepo.clear (its receiver the store's MutablePreferences):
 * the recent queries' key goes. Kind 13 is the handler SearchTask kind 2 hands collectLatest (its
 * receiver the debounced CurrentSearchRequest): SearchViewModel.startTypedSearch.
 */
class StateMachineContinuation(
    private val owner: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? =
        when (kind) {
            // The recent search queries are cleared: their one key leaves the store.
            4 -> {
                (receiver as MutablePreferences).remove((owner as RecentQueriesRepo).recentQueriesDs)
                Unit
            }
            // Each new debounced request of the search as you type starts its search.
            13 -> {
                (owner as SearchViewModel).startTypedSearch(receiver as CurrentSearchRequest)
                Unit
            }
            24 -> {
                val api = owner as TransferApi
                val configId = arg as String
                val body = JSONObject()
                    .put("config_id", configId)
                    .put("mac", api.deviceMac.getDerivedMac().uppercase(Locale.ROOT))
                    .put("transfer_proof", api.deviceMac.transferProof.value as String)
                    .toString()
                TransferApi.executeJson(api, "/v1/transfer/config/delete", body)
            }
            // Kind 20: the VPN screen's locations load (LocationRefreshLambda mode 0 launches it).
            20 -> (owner as app.vpn.VpnConnectionManager).refreshLocations()
            // The provider report dialog's return-focus effect (ProviderReportComponents, keyed on
            // returnFocusToken): a token above 0 means the dialog was dismissed, so the caller's
            // onReturnFocus puts the focus back where the report was opened from.
            12 -> {
                val state = (arg as androidx.compose.runtime.State<*>).value as app.provider.job.ProviderReportUiState
                if (state.returnFocusToken > 0L) (owner as () -> Any?).invoke()
                Unit
            }
            else -> throw IllegalStateException("StateMachineContinuation kind $kind is not written yet")
        }
}
