/*
 * Times the network phases of HTTP calls and records them on one shared RequestInfo. Each call
 * gets its own listener object, yet all of them write into the same [info]. Each start stamps
 * elapsedRealtime and sets the phase, and each end turns a stamp into a duration. No failure
 * callback is overridden, so a failed call leaves the phase it last reached.
 */
package events

import android.os.SystemClock
import app.diagnostics2.RequestInfo
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

/**
 * The media probe client's event listener (MediaOpenJob): each call's DNS lookup, connect and TLS handshake set
 * [info]'s phase and times, and the request's headers set the phase back to "headers".
 */
class PhaseListenerFactory(private val info: RequestInfo) : EventListener.Factory {
    override fun create(call: Call): EventListener = object : EventListener() {
        override fun dnsStart(call: Call, domainName: String) {
            info.phase = "dns"
            info.dnsStart = SystemClock.elapsedRealtime()
        }

        // The duration stays null when no start was stamped; for example, a start at 1000 and an
        // end at 1040 give dnsMs 40.
        override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
            info.dnsMs = info.dnsStart?.let { SystemClock.elapsedRealtime() - it }
        }

        override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            info.phase = "connect"
            info.connectStart = SystemClock.elapsedRealtime()
        }

        override fun secureConnectStart(call: Call) {
            info.phase = "tls"
            info.tlsStart = SystemClock.elapsedRealtime()
        }

        override fun secureConnectEnd(call: Call, handshake: Handshake?) {
            info.tlsMs = info.tlsStart?.let { SystemClock.elapsedRealtime() - it }
        }

        // The TLS handshake runs inside the connect window, so connectMs includes tlsMs.
        override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
            info.connectMs = info.connectStart?.let { SystemClock.elapsedRealtime() - it }
        }

        override fun requestHeadersStart(call: Call) {
            info.phase = "headers"
        }
    }
}
