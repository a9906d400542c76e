/*
 * Builds a coroutine block that waits 30 seconds, then loops forever, checking the shared call
 * reference on each pass. The loop has no exit of its own, so only cancellation of the scope or an
 * exception ends it.
 */
package app.player.ui

import android.os.SystemClock
import android.util.Log
import app.sync2.StreamMetricsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Call

// Logs every 30 s while a request is in flight; closes the request when this coroutine ends.
fun watchActiveRequest(
	activeRequest: AtomicReference<Call?>,
	providerId: Long,
	action: String,
	startedAt: Long
): suspend CoroutineScope.() -> Unit =
{
	try
	{
		delay(30000L)
		while (true)
		{
			// A call set or cleared after the block started is seen here, because the reference is
			// read again on every pass.
			if (activeRequest.get() != null)
			{
				val stats = StreamMetricsRegistry.snapshot()
				Log.i(
					"QUAVEZO-XTREAM",
					"event=request-active provider=$providerId action=$action" +
						" elapsedMs=${SystemClock.elapsedRealtime() - startedAt}" +
						" active=${stats.active} started=${stats.started} finished=${stats.finished}"
				)
			}
			delay(30000L)
		}
	}
	catch (e: Throwable)
	{
		// Cancellation arrives here as an exception. Rethrowing it keeps the coroutine cancelled
		// after the call is stopped.
		activeRequest.get()?.cancel()
		throw e
	}
}
