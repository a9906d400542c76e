package app.favorite

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

suspend fun ProducerScope<NetworkBadgeState>.networkStatusCoroutine(context: Context) {
  // Without a ConnectivityManager, one CHECKING state is sent and the producer closes immediately.
  val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
  if (manager == null) {
    trySend(NetworkBadgeState(NetworkStatus.CHECKING, TransportType.NONE, 0))
    close()
    return
  }
  // Wake-up signals that trigger a re-check of the network state.
  val signals = Channel<Unit>(Channel.CONFLATED)
  val stateJob = launch(Dispatchers.IO) {
    publishNetworkStates(signals, this@networkStatusCoroutine, context, manager)
  }
  val signalJob = launch(Dispatchers.IO) {
    forwardNetworkSignals(signals)
  }
  val callback = NetworkCallbackDispatcher(0, signals)
  var registered = false
  try {
    // registerDefaultNetworkCallback exists only from API 24; older devices register a request
    // requiring internet capability.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      manager.registerDefaultNetworkCallback(callback)
    } else {
      manager.registerNetworkCallback(
        NetworkRequest.Builder()
          .clearCapabilities()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
          .build(),
        callback,
      )
    }
    registered = true
    // An initial signal is sent even when registration throws, so a state is still published once.
    signals.trySend(Unit)
  } catch (e: RuntimeException) {
    signals.trySend(Unit)
  }
  awaitClose {
    // Only a registered callback is unregistered; unregistering an unknown callback throws.
    if (registered) {
      manager.unregisterNetworkCallback(callback)
    }
    signals.close()
    stateJob.cancel()
    signalJob.cancel()
  }
}

/** The badge state flow of the badge composable: a new state each time the network changes. */
fun networkStatusFlow(context: Context): Flow<NetworkBadgeState> =
  callbackFlow<NetworkBadgeState> { networkStatusCoroutine(context) }.distinctUntilChanged()

/** Re-reads the network state on every wake-up signal and sends it to the badge. */
suspend fun publishNetworkStates(
  signals: Channel<Unit>,
  producer: ProducerScope<NetworkBadgeState>,
  context: Context,
  manager: ConnectivityManager,
) {
  for (signal in signals) {
    producer.trySend(ConnectivityUtils.currentNetworkState(context, manager))
  }
}

/**
 * Wakes the state reader at a fixed pace as well, since the Wi-Fi signal level changes without
 * a network callback.
 */
suspend fun forwardNetworkSignals(signals: Channel<Unit>) {
  while (true) {
    delay(SIGNAL_REFRESH_MS)
    signals.trySend(Unit)
  }
}

/** Wakes the state reader from a network callback (Java callers). */
fun pokeNetworkSignals(signals: SendChannel<Unit>) {
  signals.trySend(Unit)
}

private const val SIGNAL_REFRESH_MS = 10_000L
