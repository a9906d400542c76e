package app.refs

import com.quavezo.player.feature.app.AppViewModel
import com.quavezo.player.feature.bootstrap.BootstrapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a no-argument view-model action, used as a remembered click handler by
 * AppScreenContent; [kind] picks the action: 1 AppViewModel.reloadLicense, 2 BootstrapViewModel.retry,
 * 3 BootstrapViewModel.browseNow.
 * Kind 15: ProviderReportViewModel.dismiss (the provider report dialog's BACK button, ProviderReportContent).
 */
class BoundActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> (receiver as AppViewModel).reloadLicense()
            2 -> (receiver as BootstrapViewModel).retry()
            3 -> (receiver as BootstrapViewModel).browseNow()
            15 -> (receiver as com.quavezo.player.feature.report.ProviderReportViewModel).dismiss()
            else -> throw IllegalStateException("Unknown action $kind")
        }
        return Unit
    }
}
