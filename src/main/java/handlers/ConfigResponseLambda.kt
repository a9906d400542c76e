package handlers

import app.diagnostics2.DiagnosticsConfig
import app.diagnostics2.ProbeHttpClient
import java.io.IOException
import okhttp3.Response

/**
 * The response handler of the diagnostics configuration's fetch (MultiCaseSuspendLambda kind 5 builds it as
 * ConfigResponseLambda(client, null, 27)): kind 27 reads a successful answer's body as a [DiagnosticsConfig]; any
 * other answer fails, so the fetch falls back to the defaults. [completion] is the compiled lambda's slot; callers
 * pass null.
 */
class ConfigResponseLambda(
    val client: ProbeHttpClient,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : (Response) -> Any? {
    override fun invoke(response: Response): Any? {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        return DiagnosticsConfig.parse(response.body?.string().orEmpty())
    }
}
