package app.collections2

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Runs the call without blocking the caller, hands the response to [block] and closes it after.
 * Cancelling the coroutine cancels the call.
 */
suspend fun <T> Call.runInTransaction(block: (Response) -> T): T {
    val response = suspendCancellableCoroutine<Response> { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response) { response.close() }
            }
        })
    }
    return response.use(block)
}
