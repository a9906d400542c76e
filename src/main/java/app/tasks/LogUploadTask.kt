package app.tasks

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Sends one redacted log line of CrashLogger.log ([kind] 0) to the remote log endpoint of [config],
 * with the upload client. A failed send is dropped: logging never fails the caller.
 */
class LogUploadTask(
    private val level: String,
    private val tag: String,
    private val message: String,
    private val config: RemoteLogConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) return
        val info = CrashLogger.contextInfo
        val body = JSONObject()
            .put("level", level)
            .put("tag", tag)
            .put("message", message)
            .put("mac", info?.mac.orEmpty())
            .put("version", info?.versionName.orEmpty())
            .toString()
        val request = Request.Builder()
            .url(config.endpoint)
            .header("X-Log-Token", config.token)
            .post(body.toRequestBody(CrashLogger.jsonMediaType))
            .build()
        runCatching { (CrashLogger.uploadClient.value as OkHttpClient).newCall(request).execute().close() }
    }
}
